package com.mimetro.models.admin_invitation.Requests;

/**
 * Completes the sign-up of an invited user: the invitation already holds the e-mail and names, so
 * only the password is sent.
 */
public class SignUpRequest {

    private String password;

    public SignUpRequest(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
