/*
 * Lists notifications and marks one as seen through the inherited RequestEngine, returning replies
 * mapped to the caller's class.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class NotificationActions extends BaseActionsClass {

    public NotificationActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Get list of notifications")
    public <T> T getListOfNotifications(Class<T> clazz) {
        return requestEngine.getRequest("/notifications", clazz);
    }

    /**
     * The notification id fills the path template and the POST body is null.
     */
    @Attachment
    @Step("Marks notification as seen(notificationId: {0})")
    public <T> T marksNotificationAsSeen(String notificationId, Class<T> clazz) {
        return requestEngine.postRequest("/notifications/{notificationId}/seen", notificationId, null).as(clazz);
    }

}
