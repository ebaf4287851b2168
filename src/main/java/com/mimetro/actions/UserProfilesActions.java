/*
 * Wraps user-profile endpoints: each method sends a PUT or POST through the inherited request
 * engine to a fixed path and converts the response to the type the caller passes as clazz. Allure
 * records each call as a report step with its arguments filled in and attaches the returned
 * object.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.user_profiles.request.NewEmailRequest;
import com.mimetro.models.user_profiles.request.NewPasswordRequest;
import com.mimetro.models.user_profiles.request.SendPasswordResetEmailRequest;
import com.mimetro.models.user_profiles.request.UpdatePasswordRequest;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class UserProfilesActions extends BaseActionsClass {

    /**
     * Hands the engine to the base class, whose requestEngine field every method below uses.
     */
    public UserProfilesActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Send email for new email address(newEmailRequest: {0})")
    public <T> T sendEmailForNewEmailAddress(NewEmailRequest newEmailRequest, Class<T> clazz) {
        return requestEngine.putRequest("/user-profiles/email", newEmailRequest).as(clazz);
    }

    @Attachment
    @Step("Confirm new user email(newUserEmailId: {0})")
    public <T> T confirmNewUserEmail(String newUserEmailId, Class<T> clazz) {
        // The id is passed beside a template holding a {newUserEmailId} placeholder; null fills
        // the last argument, so no request object accompanies it.
        return requestEngine.postRequest("/user-profiles/email/{newUserEmailId}/confirm", newUserEmailId, null).as(clazz);
    }

    @Attachment
    @Step("Send email for password reset(updatePasswordRequest: {0})")
    public <T> T sendEmailForPasswordReset(UpdatePasswordRequest updatePasswordRequest, Class<T> clazz) {
        return requestEngine.putRequest("/user-profiles/password", updatePasswordRequest).as(clazz);
    }

    @Attachment
    @Step("Reset password email(sendPasswordResetEmailRequest: {0})")
    public <T> T resetPasswordEmail(SendPasswordResetEmailRequest sendPasswordResetEmailRequest, Class<T> clazz) {
        return requestEngine.postRequest("/user-profiles/reset-password-email", sendPasswordResetEmailRequest)
                .as(clazz);
    }

    @Attachment
    @Step("saveNewPassword(passwordResetId: {0}, body: {1})")
    public <T> T saveNewPassword(String passwordResetId, NewPasswordRequest body, Class<T> clazz) {
        // As in confirmNewUserEmail, the reset id is passed separately from a template with a
        // {passwordResetId} placeholder, here together with a NewPasswordRequest.
        return requestEngine.putRequest("/user-profiles/{passwordResetId}/password", passwordResetId
                ,body).as(clazz);
    }
}
