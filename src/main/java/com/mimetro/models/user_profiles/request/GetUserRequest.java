/*
 * Pairs an e-mail with a password; the constructor needs both, and a setter can replace either,
 * for example to send a wrong password.
 */
package com.mimetro.models.user_profiles.request;

public class GetUserRequest {

    private String email;
    private String password;

    public GetUserRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
