package com.mimetro.example;

import com.mimetro.actions.AuthActions;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.accounts.Account;
import com.mimetro.models.users.request.newuser.UserSignupRequest;
import com.mimetro.models.users.response.getallusers.User;

/**
 * Signs a new user up, logs in to its account by the account's name and prints the user's
 * accounts. Runs against the back end at ConfigApp.BASE_API_URL (the stand-in, by default).
 */
public class SignUpExample {

    public static void main(String[] args) {
        RequestEngine engine = new RequestEngine();
        AuthActions authActions = new AuthActions(engine);

        UserSignupRequest signup = new UserSignupRequest();
        authActions.createAccount(signup);

        User user = new User();
        user.setEmail(signup.getEmail());
        user.setPassword(signup.getPassword());
        authActions.loginToAccount(user, signup.getAccountName());

        System.out.println("Logged in as " + user.getEmail() + " with token " + AuthActions.currentToken);
        for (Account account : authActions.getListOfAccountsWithToken(user).getAccounts()) {
            System.out.println("Account " + account.getId() + ": " + account.getName());
        }
    }
}
