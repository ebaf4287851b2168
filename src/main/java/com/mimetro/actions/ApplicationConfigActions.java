/*
 * Fetches the application profile through the shared RequestEngine and returns the raw Response,
 * leaving status and body checks to the caller.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;

import io.restassured.response.Response;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class ApplicationConfigActions extends BaseActionsClass {
    public ApplicationConfigActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step
    public Response getAppInfo() {
        return requestEngine.getRequest("/app-config/profile");
    }
}
