package com.mimetro.models.two_way_short.request;

/**
 * Why an admin declines a short-code application.
 */
public class DeclineApplicationFormRequest {

    private String reason;

    public DeclineApplicationFormRequest(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
