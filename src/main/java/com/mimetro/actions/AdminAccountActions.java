/*
 * Admin-side account calls: changing an account's state, querying the two-way listing and reading
 * one account, with getAccountInfo offered both deserialized and as the raw Response.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.accounts.request.ChangeStateRequest;
import com.mimetro.models.admin_accounts.AdminAccountsTwoWayRequest;

import io.restassured.response.Response;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class AdminAccountActions extends BaseActionsClass {

    public AdminAccountActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Update account state(changeStateRequest: {0}, id: {1})")
    public <T> T updateAccountState(ChangeStateRequest changeStateRequest, String id, Class<T> clazz) {
        // The id fills the {accountId} placeholder in the path template, and the state request is
        // sent as the body.
        return  requestEngine.putRequest("/admin/accounts/{accountId}/state", id, changeStateRequest).as(clazz);
    }


    @Attachment
    @Step("Get /admin/accounts/two-way{0}.getParams()")
    public Response getAdminAccountsTwoWay(AdminAccountsTwoWayRequest adminAccountsTwoWayRequest) {
        // The result of getParams() is appended with no separator added here, so it has to carry
        // its own leading query syntax or be empty.
        return requestEngine.getRequest("/admin/accounts/two-way" + adminAccountsTwoWayRequest.getParams());
    }

    @Attachment
    @Step("Get account info")
    public <T> T getAccountInfo(String accountId, Class<T> clazz) {
        return requestEngine.getRequest("/admin/accounts/{accountId}", accountId).as(clazz);
    }

    @Attachment
    @Step("Get account info")
    public Response getAccountInfo(String accountId) {
        return requestEngine.getRequest("/admin/accounts/{accountId}", accountId);
    }
}
