/*
 * Reads and posts the notification settings through the inherited RequestEngine and returns raw
 * RestAssured Responses, so callers check the status and map the bodies themselves.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.notification_settings.NotificationSettingsResponseRequest;

import io.restassured.response.Response;

public class NotificationSettingsActions extends BaseActionsClass {

    public NotificationSettingsActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    public Response getNotificationSettings() {
        return requestEngine.getRequest("/notificationSettings");
    }

    public Response postNotificationSettings(NotificationSettingsResponseRequest request) {
        return requestEngine.postRequest("/notificationSettings", request);
    }
}
