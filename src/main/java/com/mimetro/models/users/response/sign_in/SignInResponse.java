/*
 * Holds the single token returned by sign-in.
 */
package com.mimetro.models.users.response.sign_in;

public class SignInResponse {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
