package com.mimetro.models.notification_settings;

import java.util.List;

/**
 * The account's notification settings, one Setting per category: answered by the settings GET and
 * sent as they are by the POST.
 */
public class NotificationSettingsResponseRequest {

    private List<Setting> settings;

    public List<Setting> getSettings() {
        return settings;
    }

    public NotificationSettingsResponseRequest setSettings(final List<Setting> settings) {
        this.settings = settings;
        return this;
    }
}
