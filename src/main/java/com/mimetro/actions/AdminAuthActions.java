/*
 * Signs in through the admin auth endpoints using a shared RequestEngine, then swaps that engine's
 * request specification so later requests carry an Authorization header. The admin login path
 * posts credentials, reads the token from the response and rebuilds the specification. Callers
 * holding a token can install it directly. Login must run before any request that needs admin
 * authorisation.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.user_profiles.request.GetAccountsRequest;
import com.mimetro.models.users.response.sign_in.SignInResponse;
import com.mimetro.utils.ConfigApp;

import io.restassured.builder.RequestSpecBuilder;
import io.restassured.filter.log.LogDetail;
import io.restassured.http.ContentType;

public class AdminAuthActions {

    /**
     * Shared with callers; both login methods overwrite its specification, affecting every later
     * request.
     */
    RequestEngine requestEngine;

    public AdminAuthActions(RequestEngine requestEngine) {
        this.requestEngine = requestEngine;
    }

    /**
     * The caller picks the response type.
     */
    public <T> T signInAsAdmin(GetAccountsRequest request, Class<T> clazz) {

        var signInResponse = requestEngine.postRequest("/admin/auth/sign-in", request);

        return signInResponse.as(clazz);
    }

    public Boolean loginAsAdmin(GetAccountsRequest request) {

        // Get raw -> token from the signInAsAdmin response
        String token = signInAsAdmin(request, SignInResponse.class).getToken();

        // Replace the request specification with one carrying the valid token
        requestEngine.requestSpecification = new RequestSpecBuilder()
                .addHeader("Authorization", token)
                .setBaseUri(ConfigApp.BASE_API_URL)
                .log(LogDetail.ALL)
                .setContentType(ContentType.JSON)
                .build();

        return true;
    }

    /**
     * The token is used exactly as given, with no scheme prefix added.
     */
    public Boolean loginAsAdmin(String token) {

        // Replace the request specification with one carrying the valid token
        requestEngine.requestSpecification = new RequestSpecBuilder()
                .addHeader("Authorization", token)
                .setBaseUri(ConfigApp.BASE_API_URL)
                .log(LogDetail.ALL)
                .setContentType(ContentType.JSON)
                .build();

        return true;
    }

    public <T> T signInAsUser(String userId, Class<T> clazz) {

        // userId is passed alongside the templated path.
        var signInAsUserResponse = requestEngine.getRequest("/admin/auth/sign-in/{userId}", userId);

        return signInAsUserResponse.as(clazz);
    }

}
