package com.mimetro.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.mimetro.stubs.StandIn.Call;
import static com.mimetro.stubs.StandIn.JSON;
import static com.mimetro.stubs.StandIn.Reply;
import static com.mimetro.stubs.StandIn.error;
import static com.mimetro.stubs.StandIn.message;

/**
 * STAND-IN: roles, invitations, admin invitations and the users' list of the stand-in under
 * stubs/. Each scope gets a copy of the starting roles on its first use, beside the roles it makes.
 * Invitations (/invitations for an account, /admin/invitations for admin) keep a token that is
 * written to the database beside the invited e-mail; accepting it makes a user.
 */
class PeopleRoutes {

    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Set<String> SEEDED = ConcurrentHashMap.newKeySet();

    static void register(StandIn standIn) {
        standIn.listField("/roles", "roles");
        standIn.listField("/users", "users");
        registerRoles(standIn);
        for (String collection : List.of("/invitations", "/admin/invitations")) {
            registerInvitations(standIn, collection);
        }

        standIn.route("POST", "/api/invitations/csv", call -> csvUpload(standIn, call));

        // An account's users, or for admin the users it invited.
        standIn.route("GET", "/api/users", call -> {
            List<ObjectNode> users = new ArrayList<>();
            if (call.session.admin) {
                standIn.members("admin", "/admin/invitations").forEach(invitation -> users.add(view(invitation)));
            } else {
                for (ObjectNode user : standIn.members(AuthRoutes.USERS, "/users")) {
                    if (account(user, call.scope()) != null) {
                        ObjectNode shown = user.deepCopy();
                        shown.remove(List.of("password", "accounts"));
                        users.add(shown);
                    }
                }
            }
            return standIn.list(call, "/users", users);
        });
    }

    // ---- roles ----

    private static void registerRoles(StandIn standIn) {
        standIn.route("GET", "/api/roles", call -> {
            List<ObjectNode> roles = new ArrayList<>();
            roles(standIn, call.scope()).forEach(role -> roles.add(roleView(role, false)));
            return standIn.list(call, "/roles", roles);
        });

        standIn.route("POST", "/api/roles", call -> {
            roles(standIn, call.scope());
            String solution = call.headers.getFirst("solution") != null ? call.headers.getFirst("solution") : call.text("solution");
            boolean known = false;
            for (JsonNode item : standIn.data.get("solutions")) {
                known |= item.asText().equals(solution);
            }
            if (!known) {
                return StandIn.errors(400, "solution", "Unknown solution " + solution);
            }
            ObjectNode role = standIn.add(call.scope(), "/roles", JSON.createObjectNode().put("admin", false));
            merge(role, call.body);
            role.put("solution", solution);
            return Reply.json(201, JSON.createObjectNode().put("roleId", role.get("id").asText()));
        });

        standIn.route("GET", "/api/roles/{roleId}", call -> {
            ObjectNode role = role(standIn, call);
            return role == null ? noRole(call) : Reply.json(200, roleView(role, "true".equals(call.query.get("details"))));
        });

        standIn.route("PUT", "/api/roles/{roleId}", call -> {
            ObjectNode role = role(standIn, call);
            if (role == null) {
                return noRole(call);
            }
            merge(role, call.body);
            return Reply.json(200, roleView(role, true).put("message", "Role was updated"));
        });

        standIn.route("DELETE", "/api/roles/{roleId}", call -> {
            roles(standIn, call.scope());
            return standIn.generic(call);
        });

        standIn.route("GET", "/api/roles/{roleId}/permissions", call -> {
            ObjectNode role = role(standIn, call);
            return role == null ? noRole(call)
                    : Reply.json(200, JSON.createObjectNode().set("permissionsIds", role.get("permissions")));
        });

        standIn.route("PUT", "/api/roles/{roleId}/permissions", call -> {
            ObjectNode role = role(standIn, call);
            if (role == null) {
                return noRole(call);
            }
            JsonNode ids = call.body == null ? null : call.body.get("permissionsIds");
            if (ids == null || !ids.isArray()) {
                return StandIn.errors(400, "permissionsIds", "is required");
            }
            role.set("permissions", ids.deepCopy());
            return Reply.json(200, message("Permissions were replaced"));
        });

        standIn.route("POST", "/api/roles/{roleId}/permissions/{permissionId}", call -> {
            ObjectNode role = role(standIn, call);
            if (role == null) {
                return noRole(call);
            }
            if (standIn.find("permissions", "id", call.param(1)) == null) {
                return error(404, "permissionId", "Unknown permission " + call.param(1));
            }
            if (indexOf(role.get("permissions"), call.param(1)) < 0) {
                ((ArrayNode) role.get("permissions")).add(call.param(1));
            }
            return Reply.json(200, message("Permission was added"));
        });

        standIn.route("DELETE", "/api/roles/{roleId}/permissions/{permissionId}", call -> {
            ObjectNode role = role(standIn, call);
            if (role == null) {
                return noRole(call);
            }
            int index = indexOf(role.get("permissions"), call.param(1));
            if (index < 0) {
                return error(404, "permissionId", "The role has no permission " + call.param(1));
            }
            ((ArrayNode) role.get("permissions")).remove(index);
            return Reply.json(200, message("Permission was removed"));
        });
    }

    /** The roles of a scope; the starting roles are copied into it on its first use. */
    static synchronized List<ObjectNode> roles(StandIn standIn, String scope) {
        if (SEEDED.add(scope)) {
            for (JsonNode role : standIn.data.get("roles")) {
                standIn.put(scope, "/roles/" + role.get("id").asText(), role.deepCopy());
            }
        }
        return standIn.members(scope, "/roles");
    }

    private static ObjectNode role(StandIn standIn, Call call) {
        roles(standIn, call.scope());
        return standIn.get(call.scope(), "/roles/" + call.param(0));
    }

    private static Reply noRole(Call call) {
        return error(404, "roleId", "Unknown role " + call.param(0));
    }

    /** Sets the body's fields on the role; its permissionsIds become the role's permissions. */
    private static void merge(ObjectNode role, JsonNode body) {
        if (body != null && body.isObject()) {
            role.setAll((ObjectNode) body.deepCopy());
        }
        if (role.has("permissionsIds")) {
            role.set("permissions", role.remove("permissionsIds"));
        }
        if (!role.path("permissions").isArray()) {
            role.putArray("permissions");
        }
    }

    /** A role; its permissions are shown only with details. */
    private static ObjectNode roleView(ObjectNode role, boolean details) {
        ObjectNode view = role.deepCopy();
        if (!details) {
            view.remove("permissions");
        }
        return view;
    }

    private static int indexOf(JsonNode array, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).asText().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    // ---- invitations ----

    private static void registerInvitations(StandIn standIn, String collection) {
        String prefix = "/api" + collection;

        standIn.route("POST", prefix, call -> {
            JsonNode invitations = call.body == null ? JSON.missingNode() : call.body.path("invitations");
            ArrayNode errors = JSON.createArrayNode();
            if (!invitations.isArray() || invitations.isEmpty()) {
                errors.addObject().put("field", "invitations").put("message", "is required");
            }
            for (JsonNode invitation : invitations) {
                if (!EMAIL.matcher(invitation.path("email").asText()).matches()) {
                    errors.addObject().put("field", "email").put("message", "is malformed: " + invitation.path("email").asText());
                }
                if (!knownRoles(standIn, call.scope(), invitation.path("roleIds"))) {
                    errors.addObject().put("field", "roleIds").put("message", "must name roles of the account");
                }
            }
            if (!errors.isEmpty()) {
                return Reply.json(400, errors);
            }
            ObjectNode answer = JSON.createObjectNode();
            ArrayNode made = answer.putArray("invitations");
            for (JsonNode invitation : invitations) {
                made.add(view(invite(standIn, call.scope(), collection, invitation)));
            }
            return Reply.json(201, answer);
        });

        standIn.route("GET", prefix + "/{invitationId}/profile", call -> {
            ObjectNode invitation = standIn.get(call.scope(), collection + "/" + call.param(0));
            return invitation == null ? noInvitation(call) : Reply.json(200, profile(invitation));
        });

        // A new e-mail makes a new invitation, with a new id and token, in place of the old one.
        standIn.route("PUT", prefix + "/{invitationId}/profile", call -> {
            ObjectNode invitation = standIn.get(call.scope(), collection + "/" + call.param(0));
            if (invitation == null) {
                return noInvitation(call);
            }
            ArrayNode errors = JSON.createArrayNode();
            if (!EMAIL.matcher(String.valueOf(call.text("email"))).matches()) {
                errors.addObject().put("field", "email").put("message", "is missing or malformed");
            }
            for (String field : List.of("firstName", "lastName")) {
                if (call.text(field) == null) {
                    errors.addObject().put("field", field).put("message", "is required");
                }
            }
            if (call.body != null && call.body.has("roles") && !knownRoles(standIn, call.scope(), call.body.get("roles"))) {
                errors.addObject().put("field", "roles").put("message", "must name roles of the account");
            }
            if (!errors.isEmpty()) {
                return Reply.json(400, errors);
            }
            ObjectNode changes = call.body.deepCopy();
            if (changes.has("roles")) {
                changes.set("roleIds", changes.remove("roles"));
            }
            if (!call.text("email").equals(invitation.get("email").asText())) {
                standIn.remove(call.scope(), collection + "/" + call.param(0));
                ObjectNode renewed = invitation.deepCopy();
                renewed.remove(List.of("id", "createdAt", "token"));
                invitation = invite(standIn, call.scope(), collection, renewed.setAll(changes));
            } else {
                invitation.setAll(changes);
            }
            return Reply.json(200, profile(invitation).put("message", "Profile was updated"));
        });

        standIn.route("PUT", prefix + "/{invitationId}/token", call -> {
            ObjectNode invitation = standIn.get(call.scope(), collection + "/" + call.param(0));
            if (invitation == null) {
                return noInvitation(call);
            }
            sendToken(standIn, invitation);
            return Reply.json(200, message("Invitation was sent again to " + invitation.get("email").asText()));
        });

        standIn.route("GET", prefix + "/{invitationToken}", call -> {
            ObjectNode invitation = byToken(standIn, call, collection);
            return invitation == null ? error(404, "invitationToken", "Unknown invitation token")
                    : Reply.json(200, view(invitation));
        });

        // An account's invited user joins that account; an admin-invited user gets an account of its own.
        standIn.route("POST", prefix + "/{invitationToken}/accepted", call -> {
            ObjectNode invitation = byToken(standIn, call, collection);
            if (invitation == null) {
                return error(404, "invitationToken", "Unknown invitation token");
            }
            if (call.text("password") == null) {
                return StandIn.errors(400, "password", "is required");
            }
            if (AuthRoutes.userByEmail(standIn, invitation.get("email").asText()) != null) {
                return StandIn.errors(400, "email", "is taken");
            }
            ObjectNode body = JSON.createObjectNode().put("password", call.text("password"));
            for (String field : List.of("email", "firstName", "lastName")) {
                body.set(field, invitation.get(field));
            }
            ObjectNode user = AuthRoutes.newUser(standIn, body);
            if (!call.session.admin) {
                // The inviter's own account node, shared, so its activation shows for both users.
                ObjectNode inviter = standIn.get(AuthRoutes.USERS, "/users/" + call.session.userId);
                user.putArray("accounts").add(account(inviter, call.scope()));
            }
            invitation.remove("token");
            invitation.put("status", "ACCEPTED").put("userId", user.get("id").asText());
            ObjectNode answer = user.deepCopy();
            answer.remove("password");
            return Reply.json(201, answer);
        });
    }

    /** Keeps an invitation and sends its token. */
    private static ObjectNode invite(StandIn standIn, String scope, String collection, JsonNode fields) {
        ObjectNode invitation = standIn.add(scope, collection, fields);
        if (!invitation.has("roleIds")) {
            invitation.putArray("roleIds");
        }
        invitation.put("status", "PENDING");
        sendToken(standIn, invitation);
        return invitation;
    }

    private static void sendToken(StandIn standIn, ObjectNode invitation) {
        String token = StandIn.newToken();
        invitation.put("token", token);
        standIn.sendCode("invitation", invitation.get("email").asText(), token);
    }

    private static ObjectNode byToken(StandIn standIn, Call call, String collection) {
        for (ObjectNode invitation : standIn.members(call.scope(), collection)) {
            if (invitation.path("token").asText().equals(call.param(0))) {
                return invitation;
            }
        }
        return null;
    }

    private static boolean knownRoles(StandIn standIn, String scope, JsonNode roleIds) {
        if (!roleIds.isArray() || roleIds.isEmpty()) {
            return false;
        }
        roles(standIn, scope);
        for (JsonNode id : roleIds) {
            if (standIn.get(scope, "/roles/" + id.asText()) == null) {
                return false;
            }
        }
        return true;
    }

    private static Reply noInvitation(Call call) {
        return error(404, "invitationId", "Unknown invitation " + call.param(0));
    }

    /** An invitation without its token. */
    private static ObjectNode view(ObjectNode invitation) {
        ObjectNode view = invitation.deepCopy();
        view.remove("token");
        return view;
    }

    private static ObjectNode profile(ObjectNode invitation) {
        ObjectNode profile = JSON.createObjectNode();
        for (String field : List.of("id", "email", "firstName", "lastName", "phoneNumber")) {
            profile.set(field, invitation.get(field));
        }
        profile.set("roles", invitation.get("roleIds"));
        return profile;
    }

    /** The user's account of that id, or null. */
    private static ObjectNode account(ObjectNode user, String accountId) {
        for (JsonNode account : user.path("accounts")) {
            if (account.path("id").asText().equals(accountId)) {
                return (ObjectNode) account;
            }
        }
        return null;
    }

    // ---- CSV upload ----

    /**
     * Invites a row per line of the uploaded file. With a header row its names (email, firstName,
     * lastName) name the columns; without, the columns are in that order.
     */
    private static Reply csvUpload(StandIn standIn, Call call) {
        Map<String, String> form = multipart(call);
        String separator = form.getOrDefault("fieldSeparator", "");
        List<String> lines = new ArrayList<>();
        for (String line : form.getOrDefault("file", "").split("\r?\n")) {
            if (!line.isBlank()) {
                lines.add(line);
            }
        }
        List<String> columns = List.of("email", "firstName", "lastName");
        if (Boolean.parseBoolean(form.get("firstRowHeader")) && !lines.isEmpty()) {
            columns = new ArrayList<>();
            for (String name : lines.remove(0).split(Pattern.quote(separator.isEmpty() ? "," : separator), -1)) {
                columns.add(name.trim());
            }
        }
        if (lines.isEmpty() || !columns.contains("email")) {
            return error(400, "file", "The file holds no rows with an email column");
        }
        List<ObjectNode> rows = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            String[] cells = lines.get(i).split(Pattern.quote(separator.isEmpty() ? "," : separator), -1);
            if (cells.length != columns.size()) {
                return error(400, "file", "Line " + (i + 1) + " has " + cells.length + " fields, not " + columns.size());
            }
            ObjectNode row = JSON.createObjectNode();
            for (int j = 0; j < cells.length; j++) {
                row.put(columns.get(j), cells[j].trim());
            }
            rows.add(row);
        }
        String collection = call.session.admin ? "/admin/invitations" : "/invitations";
        for (ObjectNode row : rows) {
            if (EMAIL.matcher(row.path("email").asText()).matches()) {
                invite(standIn, call.scope(), collection, row.deepCopy());
                row.put("status", "INVITED").putNull("error");
            } else {
                row.put("status", "FAILED").put("error", "The e-mail is malformed");
            }
        }
        return Reply.json(200, rows);
    }

    /** The fields of a multipart/form-data body, by name. */
    private static Map<String, String> multipart(Call call) {
        Map<String, String> fields = new HashMap<>();
        String type = String.valueOf(call.headers.getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return fields;
        }
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : new String(call.raw, StandardCharsets.UTF_8).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher matcher = name.matcher(part);
            if (split >= 0 && matcher.find() && matcher.start() < split) {
                String value = part.substring(split + 4);
                fields.put(matcher.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        }
        return fields;
    }
}
