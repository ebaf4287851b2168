package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.admin_invitation.Requests.SignUpRequest;
import com.mimetro.models.users.response.getallusers.User;
import com.mimetro.utils.MySQLConnector;
import com.mimetro.utils.StringUtils;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class UserActions extends BaseActionsClass {

    public UserActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    /**
     * Signs the invited user up with a random password. The invitation token is read from the
     * database, where it is kept with the invited e-mail as its owner, so a database connection is
     * needed. The server does not answer the password, so it is set on the returned user, which
     * can then log in.
     */
    @Attachment
    @Step("Accept invitation(email: {0})")
    public User acceptInvitation(String email) {
        String invitationToken = MySQLConnector.getDbConnection().getVerificationCodeForNumber(email);
        String password = "Password1-" + StringUtils.generateRandomString(8);
        User user = requestEngine.postRequest("/invitations/{invitationToken}/accepted", invitationToken,
                new SignUpRequest(password)).as(User.class);
        user.setPassword(password);
        return user;
    }
}
