package com.mimetro.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import static com.mimetro.stubs.StandIn.JSON;
import static com.mimetro.stubs.StandIn.Reply;
import static com.mimetro.stubs.StandIn.Session;
import static com.mimetro.stubs.StandIn.error;
import static com.mimetro.stubs.StandIn.message;

/**
 * STAND-IN: sign-up, login, logout and admin sign-in of the stand-in under stubs/. Users are kept
 * under /users in the "users" scope, each with its accounts.
 */
class AuthRoutes {

    static final String USERS = "users";

    static void register(StandIn standIn) {
        ObjectNode admin = (ObjectNode) standIn.data.get("adminUser");

        standIn.route("POST", "/api/auth/sign-up", call -> {
            String email = call.text("email");
            if (email == null || call.text("password") == null) {
                return StandIn.errors(400, email == null ? "email" : "password", "is required");
            }
            if (userByEmail(standIn, email) != null) {
                return StandIn.errors(400, "email", "is taken");
            }
            ObjectNode user = newUser(standIn, call.body);
            ObjectNode account = (ObjectNode) user.get("accounts").get(0);
            standIn.sendCode("account-activation", email, account.get("activationId").asText());
            ObjectNode answer = user.deepCopy();
            answer.remove("password");
            answer.put("accountId", account.get("id").asText());
            return Reply.json(201, answer);
        });

        standIn.route("POST", "/api/auth/accounts", call -> {
            ObjectNode user = userByEmail(standIn, call.text("email"));
            if (user == null || !user.get("password").asText().equals(call.text("password"))) {
                return error(401, "password", "Wrong e-mail or password");
            }
            String token = StandIn.newToken();
            standIn.sessions.put(token, new Session(user.get("id").asText(), null, false));
            ObjectNode profile = JSON.createObjectNode().put("token", token).put("userId", user.get("id").asText());
            ArrayNode accounts = profile.putArray("accounts");
            user.get("accounts").forEach(a -> accounts.addObject().put("id", a.get("id").asText())
                    .put("name", a.get("name").asText()).put("active", a.get("active").asBoolean()));
            return Reply.json(200, profile);
        });

        standIn.route("POST", "/api/auth/accounts/sign-in", call -> {
            Session profile = standIn.sessions.get(call.text("token"));
            if (profile == null || profile.accountId != null) {
                return error(401, "token", "Unknown token");
            }
            ObjectNode user = standIn.get(USERS, "/users/" + profile.userId);
            for (JsonNode account : user.get("accounts")) {
                if (account.get("id").asText().equals(call.text("accountId"))) {
                    String token = StandIn.newToken();
                    standIn.sessions.put(token, new Session(profile.userId, call.text("accountId"), false));
                    return Reply.json(200, JSON.createObjectNode().put("token", token));
                }
            }
            return error(403, "accountId", "Not an account of this user");
        });

        standIn.route("POST", "/api/auth/accounts/{activationId}/activated", call -> {
            for (ObjectNode user : standIn.members(USERS, "/users")) {
                for (JsonNode account : user.get("accounts")) {
                    if (account.get("activationId").asText().equals(call.param(0))) {
                        ((ObjectNode) account).put("active", true);
                        return Reply.json(200, message("Account was activated"));
                    }
                }
            }
            return error(404, "accountActivationId", "Unknown activation id");
        });

        standIn.route("GET", "/api/auth/logout", call -> {
            standIn.sessions.remove(call.headers.getFirst("Authorization"));
            return Reply.json(200, message("Logged out"));
        });

        standIn.route("GET", "/api/auth/availability-check", call ->
                Reply.json(200, JSON.createObjectNode().put("available", userByEmail(standIn, call.query.get("email")) == null)));

        standIn.route("POST", "/api/admin/auth/sign-in", call -> {
            if (!admin.get("email").asText().equals(call.text("email")) || !admin.get("password").asText().equals(call.text("password"))) {
                return error(401, "password", "Wrong e-mail or password");
            }
            String token = StandIn.newToken();
            standIn.sessions.put(token, new Session(admin.get("id").asText(), null, true));
            return Reply.json(200, JSON.createObjectNode().put("token", token));
        });

        standIn.route("GET", "/api/admin/auth/sign-in/{userId}", call -> {
            ObjectNode user = standIn.get(USERS, "/users/" + call.param(0));
            if (call.session == null || !call.session.admin) {
                return error(401, "Authorization", "Admins only");
            }
            if (user == null) {
                return error(404, "userId", "Unknown user");
            }
            String token = StandIn.newToken();
            standIn.sessions.put(token, new Session(call.param(0), user.get("accounts").get(0).get("id").asText(), false));
            return Reply.json(200, JSON.createObjectNode().put("token", token));
        });

        standIn.route("GET", "/api/solutions", call -> Reply.json(200, JSON.createObjectNode().set("solutions", standIn.data.get("solutions"))));
        standIn.route("GET", "/api/app-config/profile", call -> Reply.json(200, standIn.data.get("appConfig")));
    }

    /** Keeps a new user with one account named by the body's accountName. */
    static ObjectNode newUser(StandIn standIn, JsonNode body) {
        ObjectNode user = standIn.add(USERS, "/users", body);
        String accountName = body.hasNonNull("accountName") ? body.get("accountName").asText() : user.get("email").asText();
        user.putArray("accounts").addObject().put("id", standIn.newId()).put("name", accountName)
                .put("activationId", StandIn.newToken()).put("active", false);
        return user;
    }

    static ObjectNode userByEmail(StandIn standIn, String email) {
        for (ObjectNode user : standIn.members(USERS, "/users")) {
            if (user.path("email").asText().equalsIgnoreCase(String.valueOf(email))) {
                return user;
            }
        }
        return null;
    }
}
