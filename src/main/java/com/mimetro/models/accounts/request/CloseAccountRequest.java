/*
 * Request body whose only field is the reason for closing an account.
 */
package com.mimetro.models.accounts.request;

public class CloseAccountRequest {

    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
