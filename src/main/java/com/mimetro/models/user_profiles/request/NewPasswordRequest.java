package com.mimetro.models.user_profiles.request;

/**
 * The password to save for a password reset.
 */
public class NewPasswordRequest {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
