/*
 * Enum of seven notification categories; Setting pairs one with its email and SMS flags.
 */
package com.mimetro.models.notification_settings;

public enum Category {
    ACCOUNT_BALANCE_UPDATES,
    EDUCATIONAL_SERIES,
    DIRECT_SALES_CONTACT,
    MARKETING_COMMUNICATION,
    PRODUCT_UPDATES,
    PROMOTIONS,
    SERVICE_NOTIFICATIONS
}
