package com.mimetro;

import com.mimetro.actions.AuthActions;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.users.request.newuser.UserSignupRequest;
import com.mimetro.models.users.response.getallusers.User;
import com.mimetro.stubs.StandIn;

import org.testng.annotations.BeforeSuite;

/**
 * Starts the stand-in in this JVM before the suite, and signs new users up and in.
 */
public abstract class BaseTest {

    @BeforeSuite(alwaysRun = true)
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    /** A new user, signed up and logged in to its account through the engine. */
    protected static User loggedInUser(RequestEngine engine) {
        UserSignupRequest signup = new UserSignupRequest();
        AuthActions authActions = new AuthActions(engine);
        authActions.createAccount(signup);
        User user = new User();
        user.setEmail(signup.getEmail());
        user.setPassword(signup.getPassword());
        authActions.loginToAccount(user);
        return user;
    }
}
