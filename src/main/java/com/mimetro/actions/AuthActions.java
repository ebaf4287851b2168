/*
 * Drives the user and admin authentication endpoints. Most methods are a single POST or GET that
 * returns either a Response or a body mapped to a chosen class. The login methods build on them:
 * they get a token, store it in the static currentToken, and install a new request specification
 * on the RequestEngine with that token in the Authorization header. Every later call through the
 * same engine then carries the token. A user login has two stages: the credentials go to
 * /auth/accounts to get a token and an account list, then that token and one account id go to
 * /auth/accounts/sign-in to get the session token.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.accounts.Account;
import com.mimetro.models.user_profiles.UserProfile;
import com.mimetro.models.user_profiles.request.GetAccountsRequest;
import com.mimetro.models.user_profiles.request.GetUserRequest;
import com.mimetro.models.users.request.newuser.UserSignupRequest;
import com.mimetro.models.users.request.sign_in.UserSignInRequest;
import com.mimetro.models.users.response.getallusers.User;
import com.mimetro.models.users.response.newuser.UserSignupResponse;
import com.mimetro.models.users.response.sign_in.SignInResponse;
import com.mimetro.utils.ConfigApp;

import io.restassured.builder.RequestSpecBuilder;
import io.restassured.filter.log.LogDetail;
import io.restassured.http.ContentType;
import io.restassured.response.Response;

import java.util.function.Predicate;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class AuthActions extends BaseActionsClass {
    /**
     * Static, so it holds the token from the most recent login by any instance; each login
     * overwrites it and nothing here clears it.
     */
    public static String currentToken;


    public AuthActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Get list of accounts with token(user: {0})")
    public UserProfile getListOfAccountsWithToken(User user) {
        return requestEngine.postRequest("/auth/accounts", new GetAccountsRequest(user.getEmail(),
                user.getPassword())).as(UserProfile.class);
    }

    /**
     * Same endpoint as getListOfAccountsWithToken but sends a GetUserRequest body. It is not
     * recorded as an Allure step or attachment.
     */
    public UserProfile getListOfAccountsWithTokenAndCaptcha(User user) {
        return requestEngine.postRequest("/auth/accounts", new GetUserRequest(user.getEmail(),
                user.getPassword())).as(UserProfile.class);
    }

    @Attachment
    @Step("Get list of accounts(accountsRequest: {0})")
    public Response getListOfAccounts(GetAccountsRequest accountsRequest) {
        return requestEngine.postRequest("/auth/accounts", accountsRequest);
    }

    @Attachment
    @Step("Get list of accounts(accountsRequest: {0})")
    public <T> T getListOfAccounts(GetAccountsRequest accountsRequest, Class<T> clazz) {
        return requestEngine.postRequest("/auth/accounts", accountsRequest).as(clazz);
    }

    @Attachment
    @Step("Create account(userSignupRequest: {0})")
    public Response createAccount(UserSignupRequest userSignupRequest) {
        return requestEngine.postRequest("/auth/sign-up", userSignupRequest);
    }

    @Attachment
    @Step("Sign in user(userSignInRequest: {0})")
    public Response signInUser(UserSignInRequest userSignInRequest) {
        return requestEngine.postRequest("/auth/accounts/sign-in", userSignInRequest);
    }

    @Attachment
    @Step("Create new user(userSignupRequest: {0})")
    public UserSignupResponse createNewUser(UserSignupRequest userSignupRequest) {
        return requestEngine.postRequest("/auth/sign-up", userSignupRequest).as(UserSignupResponse.class);
    }

    @Step("Login to account(user: {0}, accountName: {1})")
    public boolean loginToAccount(final User user, final String... accountName) {
        String accountId;
        UserProfile userProfile = getListOfAccountsWithToken(user);
        // With no name the first account in the list is used; any names after the first are
        // ignored.
        if (accountName.length > 0) {
            Predicate<Account> predicate = p -> p.getName().equals(accountName[0]);
            // findFirst().get() throws NoSuchElementException when no account has that exact name,
            // so the login stops before any sign-in request is sent.
            accountId = userProfile.getAccounts().stream().filter(predicate).findFirst().get().getId();
        } else {
            // get(0) throws when the profile lists no accounts.
            accountId = userProfile.getAccounts().get(0).getId();
        }
        // The token from the first stage only picks the account; the token returned by sign-in is
        // the one kept for later calls.
        currentToken = signInUser(new UserSignInRequest(userProfile.getToken(), accountId)).
                jsonPath().getString("token");
        // Installs a newly built specification with the base URI, full logging, JSON content type
        // and the new token. Any earlier specification is not built on.
        requestEngine.setRequestSpecification(new RequestSpecBuilder()
                .addHeader("Authorization", currentToken)
                .setBaseUri(ConfigApp.BASE_API_URL)
                .log(LogDetail.ALL)
                .setContentType(ContentType.JSON)
                .build());
        // Always returns true; failures show up as exceptions from the steps above.
        return true;
    }

    @Attachment
    @Step("Unsuccessful login(userSignInRequest: {0})")
    public <T> T unsuccessfulLogin(UserSignInRequest userSignInRequest, Class<T> clazz) {
        return signInUser(userSignInRequest).as(clazz);
    }

    @Attachment
    @Step("Activate account(accountActivationId: {0})")
    public <T> T activateAccount(final String accountActivationId, Class<T> clazz) {
        // Passes the activation id for the path template and null as the last argument; the
        // response is mapped to clazz.
        return requestEngine.postRequest("/auth/accounts/{accountActivationId}/activated", accountActivationId, null).as(clazz);
    }

    @Attachment
    @Step
    public Response logoutFromAccount() {
        return requestEngine.getRequest("/auth/logout");
    }

    @Attachment
    @Step("Check if email: {0} is available.")
    public <T> T emailAvailabilityCheck(final String email, final Class<T> clazz) {
        // The email is concatenated straight into the query string.
        return requestEngine.getRequest("/auth/availability-check?email=" + email).as(clazz);
    }

    @Attachment
    @Step("Check if email: {0} is available.")
    public Response emailAvailabilityCheck(final String email) {
        return requestEngine.getRequest("/auth/availability-check?email=" + email);
    }

    @Attachment
    @Step("Sign in as admin(getAccountsRequest: {0})")
    public <T> T signInAsAdmin(final GetAccountsRequest getAccountsRequest, final Class<T> clazz) {
        return requestEngine.postRequest("/admin/auth/sign-in", getAccountsRequest).as(clazz);
    }

    @Attachment
    @Step("Sign in as admin(getAccountsRequest: {0})")
    public Response signInAsAdmin(final GetAccountsRequest getAccountsRequest) {
        return requestEngine.postRequest("/admin/auth/sign-in", getAccountsRequest);
    }

    @Step("Login as admin(getAccountsRequest: {0})")
    public Boolean loginAsAdmin(final GetAccountsRequest getAccountsRequest) {
        // Admin login is a single request: the token in SignInResponse is used directly, with no
        // account selection.
        currentToken = signInAsAdmin(getAccountsRequest, SignInResponse.class).getToken();
        requestEngine.setRequestSpecification(new RequestSpecBuilder()
                .addHeader("Authorization", currentToken)
                .setBaseUri(ConfigApp.BASE_API_URL)
                .log(LogDetail.ALL)
                .setContentType(ContentType.JSON)
                .build());
        return true;
    }

    /**
     * Sends no request; the given token is stored and installed unchecked, with the same
     * specification settings as the other logins.
     */
    public Boolean loginAsAdmin(final String token) {
        currentToken = token;
        requestEngine.setRequestSpecification(new RequestSpecBuilder()
                .addHeader("Authorization", currentToken)
                .setBaseUri(ConfigApp.BASE_API_URL)
                .log(LogDetail.ALL)
                .setContentType(ContentType.JSON)
                .build());
        return true;
    }

    @Attachment
    @Step("Sign in as user(userId: {0})")
    public <T> T signInAsUser(final String userId, final Class<T> clazz) {
        return requestEngine.getRequest("/admin/auth/sign-in/{userId}", userId).as(clazz);
    }
}
