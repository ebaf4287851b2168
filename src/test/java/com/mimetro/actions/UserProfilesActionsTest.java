/*
 * Covers a user's profile changes: moving to a new email address through a confirmation id,
 * changing the password with the current one, and resetting a forgotten password through an
 * emailed id. Ids sent out by the service are read back from the database with sentId. Each change
 * is then proved with login, which uses a new engine that was never logged in.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.user_profiles.request.GetAccountsRequest;
import com.mimetro.models.user_profiles.request.NewEmailRequest;
import com.mimetro.models.user_profiles.request.NewPasswordRequest;
import com.mimetro.models.user_profiles.request.SendPasswordResetEmailRequest;
import com.mimetro.models.user_profiles.request.UpdatePasswordRequest;
import com.mimetro.models.users.response.getallusers.User;
import com.mimetro.utils.MySQLConnector;

import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNotNull;

public class UserProfilesActionsTest extends BaseTest {

    /** The status of a login with these credentials: 200, or 401 when they are wrong. */
    private static int login(String email, String password) {
        return new AuthActions(new RequestEngine()).getListOfAccounts(new GetAccountsRequest(email, password)).getStatusCode();
    }

    /**
     * Reads the id sent to the given address from the database, through the connector's
     * getVerificationCodeForNumber lookup keyed by that address.
     */
    private static String sentId(String owner) {
        return MySQLConnector.getDbConnection().getVerificationCodeForNumber(owner);
    }

    @Test
    public void newEmailIsSentAndConfirmedOnce() {
        RequestEngine engine = new RequestEngine();
        User user = loggedInUser(engine);
        UserProfilesActions actions = new UserProfilesActions(engine);
        NewEmailRequest request = new NewEmailRequest();
        // Prefixing the user's current address gives an address distinct from it.
        request.setEmail("new-" + user.getEmail());
        assertNotNull(actions.sendEmailForNewEmailAddress(request, MessageResponse.class).getMessage());
        // The id is looked up only after the send above has returned.
        String id = sentId(request.getEmail());

        assertEquals(actions.confirmNewUserEmail(id, MessageResponse.class).getMessage(), "E-mail was changed");
        assertEquals(login(request.getEmail(), user.getPassword()), 200);
        // After the change the old address no longer logs in, although the password is unchanged.
        assertEquals(login(user.getEmail(), user.getPassword()), 401);
        // The id works once; a second confirmation fails on newUserEmailId.
        assertEquals(actions.confirmNewUserEmail(id, ErrorMessage.class).getField(), "newUserEmailId");
        // Asking again for the address the user now has is refused on the email field.
        assertEquals(actions.sendEmailForNewEmailAddress(request, ErrorMessage.class).getField(), "email");
    }

    @Test
    public void profileChangesNeedALogin() {
        // This engine is never logged in, so both calls below must fail on the Authorization
        // field.
        UserProfilesActions actions = new UserProfilesActions(new RequestEngine());
        NewEmailRequest request = new NewEmailRequest();
        request.setEmail("someone@example.com");
        assertEquals(actions.sendEmailForNewEmailAddress(request, ErrorMessage.class).getField(), "Authorization");
        assertEquals(actions.sendEmailForPasswordReset(new UpdatePasswordRequest(), ErrorMessage.class).getField(), "Authorization");
    }

    @Test
    public void passwordChangesOnlyWithTheRightCurrentOne() {
        RequestEngine engine = new RequestEngine();
        User user = loggedInUser(engine);
        UserProfilesActions actions = new UserProfilesActions(engine);
        UpdatePasswordRequest request = new UpdatePasswordRequest();
        request.setCurrentPassword("wrong");
        request.setNewPassword("New-Pass-1");
        assertEquals(actions.sendEmailForPasswordReset(request, ErrorMessage.class).getField(), "currentPassword");
        // The refused attempt must leave the password as it was, so the new one still fails to log
        // in.
        assertEquals(login(user.getEmail(), "New-Pass-1"), 401);

        request.setCurrentPassword(user.getPassword());
        assertEquals(actions.sendEmailForPasswordReset(request, MessageResponse.class).getMessage(), "Password was changed");
        assertEquals(login(user.getEmail(), "New-Pass-1"), 200);
        // After the change only the new password is accepted.
        assertEquals(login(user.getEmail(), user.getPassword()), 401);
    }

    @Test
    public void resetEmailWithoutLoginThenNewPasswordSavedOnceWithItsId() {
        // The user is logged in on one engine, but the reset runs on a second, new one, so the
        // reset must work without a login.
        User user = loggedInUser(new RequestEngine());
        UserProfilesActions actions = new UserProfilesActions(new RequestEngine());
        SendPasswordResetEmailRequest request = new SendPasswordResetEmailRequest();
        request.setEmail(user.getEmail());
        assertNotNull(actions.resetPasswordEmail(request, MessageResponse.class).getMessage());
        NewPasswordRequest password = new NewPasswordRequest();
        password.setPassword("Reset-Pass-1");
        // Looked up only after resetPasswordEmail above has returned.
        String id = sentId(user.getEmail());

        assertEquals(actions.saveNewPassword(id, password, MessageResponse.class).getMessage(), "Password was saved");
        assertEquals(login(user.getEmail(), "Reset-Pass-1"), 200);
        // A reset id that was already used is refused on passwordResetId.
        assertEquals(actions.saveNewPassword(id, password, ErrorMessage.class).getField(), "passwordResetId");
        request.setEmail("unknown-" + user.getEmail());
        // An address with no user behind it is refused on the email field.
        assertEquals(actions.resetPasswordEmail(request, ErrorMessage.class).getField(), "email");
    }
}
