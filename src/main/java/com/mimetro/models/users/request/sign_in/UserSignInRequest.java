package com.mimetro.models.users.request.sign_in;

/**
 * Swaps the profile token for a token of one of its accounts.
 */
public class UserSignInRequest {

    private String token;
    private String accountId;

    public UserSignInRequest(String token, String accountId) {
        this.token = token;
        this.accountId = accountId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
