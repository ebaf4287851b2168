/*
 * Holds one text message with a getter and a setter.
 */
package com.mimetro.models.report_dashboard.response;

public class Message {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
