package com.mimetro.models.subscriptions.request;

/**
 * Turns auto-renewal of the account's subscriptions on (true) or off (false).
 */
public class SubscriptionsAutorenewRequest {

    private Boolean autorenewed;

    public SubscriptionsAutorenewRequest(Boolean autorenewed) {
        this.autorenewed = autorenewed;
    }

    public Boolean getAutorenewed() {
        return autorenewed;
    }
}
