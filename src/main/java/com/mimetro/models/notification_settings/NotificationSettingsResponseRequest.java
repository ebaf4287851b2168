package com.mimetro.models.notification_settings;

public class NotificationSettingsResponseRequest {
}
