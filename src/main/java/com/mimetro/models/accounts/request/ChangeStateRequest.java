package com.mimetro.models.accounts.request;

/**
 * The state an admin moves an account to, and why.
 */
public class ChangeStateRequest {

    private String state;
    private String reason;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
