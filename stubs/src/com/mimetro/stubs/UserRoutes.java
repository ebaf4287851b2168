package com.mimetro.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

import static com.mimetro.stubs.AuthRoutes.USERS;
import static com.mimetro.stubs.StandIn.JSON;
import static com.mimetro.stubs.StandIn.Reply;
import static com.mimetro.stubs.StandIn.error;
import static com.mimetro.stubs.StandIn.message;

/**
 * STAND-IN: the admin's users lists and a user's own profile (e-mail and password) of the stand-in
 * under stubs/. Reads the users that AuthRoutes keeps; a pending e-mail change and a password reset
 * are kept in the "users" scope under their ids, which are written to the database.
 */
class UserRoutes {

    static void register(StandIn standIn) {
        // Forgetting a password and saving a new one happen without a login: the routes that need one check it.
        standIn.open("/user-profiles/");
        standIn.listField("/admin/users", "users");

        standIn.route("GET", "/api/admin/users/csv", admin(call ->
                Reply.text(200, "text/csv", StandIn.csv(standIn.filtered(call, rows(standIn))))));
        standIn.route("GET", "/api/admin/users/search", admin(call -> standIn.list(call, "/admin/users", rows(standIn))));
        standIn.route("GET", "/api/admin/users/registrations/csv", admin(call ->
                Reply.text(200, "text/csv", StandIn.csv(standIn.filtered(registrationDates(call), rows(standIn))))));
        standIn.route("GET", "/api/admin/users/registrations/search", admin(call ->
                standIn.list(registrationDates(call), "/admin/users", rows(standIn))));
        standIn.route("GET", "/api/admin/users/{userId}", admin(call -> {
            ObjectNode user = standIn.get(USERS, "/users/" + call.param(0));
            if (user == null) {
                return error(404, "userId", "Unknown user");
            }
            ObjectNode info = user.deepCopy();
            info.remove("password");
            return Reply.json(200, info);
        }));

        standIn.route("PUT", "/api/user-profiles/email", call -> {
            ObjectNode user = caller(standIn, call);
            String email = call.text("email");
            if (user == null) {
                return error(401, "Authorization", "No live token");
            }
            if (email == null || AuthRoutes.userByEmail(standIn, email) != null) {
                return error(400, "email", "is missing or taken");
            }
            String id = StandIn.newToken();
            standIn.put(USERS, "/email-changes/" + id, JSON.createObjectNode().put("userId", user.get("id").asText()).put("email", email));
            standIn.sendCode("new-email", email, id);
            return Reply.json(200, message("E-mail to confirm the new address was sent"));
        });

        standIn.route("POST", "/api/user-profiles/email/{newUserEmailId}/confirm", call -> {
            if (call.session == null) {
                return error(401, "Authorization", "No live token");
            }
            ObjectNode change = standIn.remove(USERS, "/email-changes/" + call.param(0));
            if (change == null) {
                return error(404, "newUserEmailId", "Unknown id");
            }
            standIn.get(USERS, "/users/" + change.get("userId").asText()).put("email", change.get("email").asText());
            return Reply.json(200, message("E-mail was changed"));
        });

        standIn.route("PUT", "/api/user-profiles/password", call -> {
            ObjectNode user = caller(standIn, call);
            if (user == null) {
                return error(401, "Authorization", "No live token");
            }
            if (!user.get("password").asText().equals(call.text("currentPassword"))) {
                return error(400, "currentPassword", "is wrong");
            }
            user.put("password", call.text("newPassword"));
            return Reply.json(200, message("Password was changed"));
        });

        standIn.route("POST", "/api/user-profiles/reset-password-email", call -> {
            ObjectNode user = AuthRoutes.userByEmail(standIn, call.text("email"));
            if (user == null) {
                return error(404, "email", "Unknown e-mail");
            }
            String id = StandIn.newToken();
            standIn.put(USERS, "/password-resets/" + id, JSON.createObjectNode().put("userId", user.get("id").asText()));
            standIn.sendCode("password-reset", user.get("email").asText(), id);
            return Reply.json(200, message("Password reset e-mail was sent"));
        });

        standIn.route("PUT", "/api/user-profiles/{passwordResetId}/password", call -> {
            ObjectNode reset = standIn.get(USERS, "/password-resets/" + call.param(0));
            if (reset == null) {
                return error(404, "passwordResetId", "Unknown id");
            }
            standIn.remove(USERS, "/password-resets/" + call.param(0));
            standIn.get(USERS, "/users/" + reset.get("userId").asText()).put("password", call.text("password"));
            return Reply.json(200, message("Password was saved"));
        });
    }

    /** A handler that answers admin sessions only. */
    private static StandIn.Handler admin(StandIn.Handler handler) {
        return call -> call.session == null || !call.session.admin ? error(401, "Authorization", "Admins only") : handler.handle(call);
    }

    /** The signed-up users with their dates (createdAt), without passwords and accounts. */
    private static List<ObjectNode> rows(StandIn standIn) {
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode user : standIn.members(USERS, "/users")) {
            ObjectNode row = user.deepCopy();
            row.remove(List.of("password", "accounts"));
            rows.add(row);
        }
        return rows;
    }

    /** A registrations request bounds the sign-up date by dateFrom and dateTo: the store's from and to. */
    private static StandIn.Call registrationDates(StandIn.Call call) {
        if (call.query.containsKey("dateFrom")) {
            call.query.put("from", call.query.get("dateFrom"));
        }
        if (call.query.containsKey("dateTo")) {
            call.query.put("to", call.query.get("dateTo"));
        }
        return call;
    }

    /** The user of the caller's session, or null without one. */
    private static ObjectNode caller(StandIn standIn, StandIn.Call call) {
        return call.session == null ? null : standIn.get(USERS, "/users/" + call.session.userId);
    }
}
