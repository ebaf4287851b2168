package com.mimetro.models.user_profiles;

import com.mimetro.models.accounts.Account;

import java.util.List;

/**
 * The answer to the credentials: a profile token and the accounts it may be swapped for.
 */
public class UserProfile {

    private String token;
    private List<Account> accounts;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }
}
