/*
 * Wraps the admin user endpoints as Allure steps. Each method sends one GET through the shared
 * RequestEngine and either returns the body as plain text or maps it to a class the caller picks.
 * The search and registration methods take a request object that supplies the query parameters.
 * getUserInfo instead puts the user id into the path template.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.admin_users.request.AdminUserRegistrationRequest;
import com.mimetro.models.admin_users.request.AdminUserSearchRequest;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class AdminUsersActions extends BaseActionsClass {
    public AdminUsersActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Get user list(adminUserSearchRequest: {0})")
    public String getUserList(final AdminUserSearchRequest adminUserSearchRequest) {
        // Returns the body as a String rather than mapping it, so the CSV text goes through
        // unchanged to the caller and to the Allure attachment.
        return requestEngine.getRequestWithQueryParameters("/admin/users/csv", adminUserSearchRequest).asString();
    }

    @Attachment
    @Step("Get registration list(adminUserRegistrationRequest: {0})")
    public String getRegistrationList(final AdminUserRegistrationRequest adminUserRegistrationRequest) {
        return requestEngine.getRequestWithQueryParameters("/admin/users/registrations/csv", adminUserRegistrationRequest).asString();
    }

    @Attachment
    @Step("Search registration list(adminUserRegistrationRequest: {0})")
    public <T> T searchRegistrationList(final AdminUserRegistrationRequest adminUserRegistrationRequest, final Class<T> clazz) {
        // Mapping to clazz lets one method serve both a success model and an error model; the
        // mapping fails when the body does not fit clazz.
        return requestEngine.getRequestWithQueryParameters("/admin/users/registrations/search", adminUserRegistrationRequest).as(clazz);
    }

    @Attachment
    @Step("Search user list(adminUserSearchRequest: {0}")
    public <T> T searchUserList(final AdminUserSearchRequest adminUserSearchRequest, final Class<T> clazz) {
        return requestEngine.getRequestWithQueryParameters("/admin/users/search", adminUserSearchRequest).as(clazz);
    }

    @Attachment
    @Step("Get user info(userId: {0})")
    public <T> T getUserInfo(final String userId, final Class<T> clazz) {
        return requestEngine.getRequest("/admin/users/{userId}", userId).as(clazz);
    }
}
