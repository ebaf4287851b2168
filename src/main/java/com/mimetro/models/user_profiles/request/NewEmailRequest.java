/*
 * Holds one e-mail address, null until setEmail is called.
 */
package com.mimetro.models.user_profiles.request;

public class NewEmailRequest {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
