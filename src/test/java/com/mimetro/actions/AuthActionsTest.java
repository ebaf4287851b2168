/*
 * Exercises AuthActions end to end. It covers sign-up, listing a user's accounts by token, by
 * token with captcha or by credentials, login with or without an account name, logout, admin
 * sign-in and signing in as another user, account activation and email availability. Each test
 * builds its own RequestEngine and passes it to the action classes, so a login made through one of
 * them is carried by other actions built on that same engine, such as SolutionsActions. Fresh
 * UserSignupRequest objects are expected to carry their own email, password and account name,
 * because the tests read those values back.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.auth.response.StatusList;
import com.mimetro.models.user_profiles.UserProfile;
import com.mimetro.models.user_profiles.request.GetAccountsRequest;
import com.mimetro.models.users.request.newuser.UserSignupRequest;
import com.mimetro.models.users.request.sign_in.UserSignInRequest;
import com.mimetro.models.users.response.getallusers.User;
import com.mimetro.models.users.response.newuser.UserSignupResponse;
import com.mimetro.models.users.response.sign_in.SignInResponse;
import com.mimetro.utils.MySQLConnector;

import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNotNull;
import static org.testng.Assert.assertTrue;

public class AuthActionsTest extends BaseTest {

    /**
     * Admin credentials shared by both admin tests. The wrong-password case builds its own request
     * inline.
     */
    static final GetAccountsRequest ADMIN = new GetAccountsRequest("admin@standin.local", "Admin-Pass-1");

    /**
     * Builds the minimal User that the login and account-listing methods take. Only the email and
     * password are copied from the sign-up; nothing else on the User is set.
     */
    private static User user(UserSignupRequest signup) {
        User user = new User();
        user.setEmail(signup.getEmail());
        user.setPassword(signup.getPassword());
        return user;
    }

    @Test
    public void signUpListAccountsAndLogInByName() {
        RequestEngine engine = new RequestEngine();
        AuthActions authActions = new AuthActions(engine);
        UserSignupRequest signup = new UserSignupRequest();
        UserSignupResponse created = authActions.createNewUser(signup);
        assertEquals(created.getEmail(), signup.getEmail());
        // A second, independent sign-up through createAccount returns the raw response, where 201
        // is the expected created status.
        assertEquals(authActions.createAccount(new UserSignupRequest()).getStatusCode(), 201);

        User user = user(signup);
        // A fresh sign-up has exactly one account, named as in the request. Both the token listing
        // and the token-plus-captcha listing must show it.
        UserProfile profile = authActions.getListOfAccountsWithToken(user);
        assertEquals(profile.getAccounts().get(0).getName(), signup.getAccountName());
        assertEquals(authActions.getListOfAccountsWithTokenAndCaptcha(user).getAccounts().size(), 1);
        // The credentials overloads post the email and password directly. One returns the raw
        // response; the other maps it to UserProfile, whose token must be present.
        GetAccountsRequest credentials = new GetAccountsRequest(signup.getEmail(), signup.getPassword());
        assertEquals(authActions.getListOfAccounts(credentials).getStatusCode(), 200);
        assertNotNull(authActions.getListOfAccounts(credentials, UserProfile.class).getToken());

        // Logging in by account name goes through the same engine, so SolutionsActions built on it
        // afterwards is authorised, and PLATFORM must be the first solution.
        assertTrue(authActions.loginToAccount(user, signup.getAccountName()));
        assertEquals(new SolutionsActions(engine).getSolutions().getSolutions().get(0), "PLATFORM");
    }

    @Test
    public void loginWithoutNameThenLogoutRefusesTheOldToken() {
        RequestEngine engine = new RequestEngine();
        AuthActions authActions = new AuthActions(engine);
        UserSignupRequest signup = new UserSignupRequest();
        authActions.createAccount(signup);
        // A login without a name is followed by logout. The old token must then be refused: a raw
        // GET on /solutions through the same engine returns 401 instead of the list.
        authActions.loginToAccount(user(signup));
        assertEquals(authActions.logoutFromAccount().getStatusCode(), 200);
        assertEquals(new SolutionsActions(engine).getRequestEngine().getRequest("/solutions").getStatusCode(), 401);
    }

    @Test
    public void wrongPasswordAndWrongTokenAreErrors() {
        AuthActions authActions = new AuthActions(new RequestEngine());
        UserSignupRequest signup = new UserSignupRequest();
        authActions.createAccount(signup);
        // The ErrorMessage field names what was wrong. A wrong password reports password, and an
        // unknown sign-in token reports token.
        ErrorMessage wrongPassword = authActions.getListOfAccounts(
                new GetAccountsRequest(signup.getEmail(), "wrong"), ErrorMessage.class);
        assertEquals(wrongPassword.getField(), "password");
        ErrorMessage wrongToken = authActions.unsuccessfulLogin(new UserSignInRequest("no-such-token", "1"), ErrorMessage.class);
        assertEquals(wrongToken.getField(), "token");
    }

    @Test
    public void accountIsActivatedWithTheIdFromTheDatabase() {
        AuthActions authActions = new AuthActions(new RequestEngine());
        UserSignupRequest signup = new UserSignupRequest();
        authActions.createAccount(signup);
        // The activation id is read from the database by the sign-up email. The real id activates
        // the account, while an unknown id fails on the accountActivationId field.
        String activationId = MySQLConnector.getDbConnection().getVerificationCodeForNumber(signup.getEmail());
        assertEquals(authActions.activateAccount(activationId, MessageResponse.class).getMessage(), "Account was activated");
        assertEquals(authActions.activateAccount("unknown", ErrorMessage.class).getField(), "accountActivationId");
    }

    @Test
    public void emailAvailability() {
        AuthActions authActions = new AuthActions(new RequestEngine());
        UserSignupRequest signup = new UserSignupRequest();
        authActions.createAccount(signup);
        // A registered email is reported unavailable. Prefixing it gives an unregistered address,
        // which must be reported available.
        assertFalse(authActions.emailAvailabilityCheck(signup.getEmail()).jsonPath().getBoolean("available"));
        assertTrue(authActions.emailAvailabilityCheck("free-" + signup.getEmail()).jsonPath().getBoolean("available"));
    }

    @Test
    public void adminSignsInAndSignsInAsUser() {
        RequestEngine engine = new RequestEngine();
        AuthActions authActions = new AuthActions(engine);
        UserSignupResponse created = authActions.createNewUser(new UserSignupRequest());
        // A wrong admin password gives 401. The token from a successful sign-in is kept so that
        // loginAsAdmin(String) is tested separately from loginAsAdmin(credentials).
        assertEquals(authActions.signInAsAdmin(new GetAccountsRequest("admin@standin.local", "wrong")).getStatusCode(), 401);
        String token = authActions.signInAsAdmin(ADMIN, SignInResponse.class).getToken();
        assertTrue(authActions.loginAsAdmin(ADMIN));
        assertNotNull(authActions.signInAsUser(created.getId(), SignInResponse.class).getToken());
        authActions.loginAsAdmin(token);
        // The token overload must leave AuthActions.currentToken equal to the token it was given.
        // That field is static, so every AuthActions instance shares it.
        assertEquals(AuthActions.currentToken, token);
        assertNotNull(authActions.signInAsUser(created.getId(), SignInResponse.class).getToken());
    }

    @Test
    public void adminAuthActionsLogInThroughTheirOwnEngine() {
        RequestEngine engine = new RequestEngine();
        AdminAuthActions adminAuthActions = new AdminAuthActions(engine);
        UserSignupResponse created = new AuthActions(new RequestEngine()).createNewUser(new UserSignupRequest());
        // The user is created through a separate engine, leaving this one with no login. Signing
        // in as that user therefore fails on the Authorization field until an admin logs in.
        assertEquals(adminAuthActions.signInAsUser(created.getId(), ErrorMessage.class).getField(), "Authorization");
        String token = adminAuthActions.signInAsAdmin(ADMIN, SignInResponse.class).getToken();
        assertTrue(adminAuthActions.loginAsAdmin(ADMIN));
        assertNotNull(adminAuthActions.signInAsUser(created.getId(), SignInResponse.class).getToken());
        adminAuthActions.loginAsAdmin(token);
        assertNotNull(adminAuthActions.signInAsUser(created.getId(), SignInResponse.class).getToken());
    }

    @Test
    public void solutionsNeedALoginAndAppInfoDoesNot() {
        RequestEngine engine = new RequestEngine();
        // loggedInUser is given the engine that SolutionsActions then uses.
        // getSolutionsWithoutLogin must still get 401, and the app info is read on a new engine
        // with no login at all.
        loggedInUser(engine);
        SolutionsActions solutionsActions = new SolutionsActions(engine);
        assertTrue(solutionsActions.getSolutions().getSolutions().contains("TWO_WAY"));
        assertEquals(solutionsActions.getSolutionsWithoutLogin().getStatusCode(), 401);
        StatusList appInfo = new ApplicationConfigActions(new RequestEngine()).getAppInfo().as(StatusList.class);
        assertEquals(appInfo.getCentral(), "1.0");
        assertFalse(appInfo.getMc2());
    }
}
