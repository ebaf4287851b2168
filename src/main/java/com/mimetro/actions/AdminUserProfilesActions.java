/*
 * Updates a user's account limit with a PUT on the admin user-profiles path, placing
 * userMetadataId in the template and sending the caller's body object as given.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class AdminUserProfilesActions extends BaseActionsClass {
    public AdminUserProfilesActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Update user quota(userMetadataId: {0}, body: {1})")
    public <T> T updateUserQuota(String userMetadataId, Object body, Class<T> clazz) {
        return requestEngine.putRequest("/admin/user-profiles/{userMetadataId}/account-limit", userMetadataId, body).as(clazz);
    }
}
