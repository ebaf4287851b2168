/*
 * Response body carrying one message text; toString prints it, which makes it readable in logs and
 * assertion output.
 */
package com.mimetro.models;

public class MessageResponse {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MessageResponse{" +
                "message='" + message + '\'' +
                '}';
    }
}
