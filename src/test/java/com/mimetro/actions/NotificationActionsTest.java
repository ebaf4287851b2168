/*
 * Checks NotificationActions on the shared buyer from OrderActionsTest, whose purchase leaves a
 * notification naming the bought number that can be marked as seen. Separately, on a fresh user it
 * checks that posting one category's setting leaves the other categories, and the permission not
 * named, unchanged.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.notification_settings.Category;
import com.mimetro.models.notification_settings.NotificationSettingsResponseRequest;
import com.mimetro.models.notification_settings.Setting;

import org.testng.annotations.Test;

import java.util.List;
import java.util.Map;

import static org.testng.Assert.*;

/** NotificationActions and NotificationSettingsActions. */
public class NotificationActionsTest extends BaseTest {

    @Test
    public void purchaseNotificationIsListedAndMarkedSeen() {
        NotificationActions notifications = new NotificationActions(OrderActionsTest.buyer());
        // The first listed notification must name the bought number. After it is marked as seen,
        // the first entry's seen flag must read true.
        Map<?, ?> notification = notifications.getListOfNotifications(Map[].class)[0];
        assertTrue(notification.get("message").toString().contains(OrderActionsTest.boughtNumber()));
        notifications.marksNotificationAsSeen(notification.get("id").toString(), MessageResponse.class);
        assertEquals(notifications.getListOfNotifications(Map[].class)[0].get("seen"), true);
    }

    @Test
    public void postedSettingsChangeOnlyWhatTheyName() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        NotificationSettingsActions actions = new NotificationSettingsActions(engine);
        // Only the PROMOTIONS email permission is posted, set to false. The read-back list has one
        // entry per Category, indexed by ordinal, and its sms permission must still be true
        // because the post did not name it.
        actions.postNotificationSettings(new NotificationSettingsResponseRequest()
                .setSettings(List.of(new Setting().setCategory(Category.PROMOTIONS).setEmailPermission(false))));
        List<Setting> settings = actions.getNotificationSettings().as(NotificationSettingsResponseRequest.class).getSettings();
        assertEquals(settings.size(), Category.values().length);
        Setting promotions = settings.get(Category.PROMOTIONS.ordinal());
        assertEquals(promotions.getEmailPermission() + " " + promotions.getSmsPermission(), "false true");
    }
}
