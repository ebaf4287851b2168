/*
 * register installs each route on the StandIn as a lambda that reads and writes JSON object
 * documents by scope and path. kept creates a missing document while holding the StandIn's lock,
 * and merged copies a request body's fields into that document. The sandbox routes share one map
 * holding the latest code per scope and number id, which each newly sent code overwrites.
 */
package com.mimetro.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import static com.mimetro.stubs.StandIn.JSON;
import static com.mimetro.stubs.StandIn.Reply;
import static com.mimetro.stubs.StandIn.error;
import static com.mimetro.stubs.StandIn.errors;
import static com.mimetro.stubs.StandIn.message;

/**
 * STAND-IN: routes of the stand-in under stubs/ that need more than the generic store: an account's
 * billing info, profile, balance, display currency and closing; its sandbox numbers and their
 * verification codes; and the admin's account and user-quota routes. An account's documents are
 * kept in its own scope under /accounts and /sandbox-numbers.
 */
class AccountRoutes {

    static final String BILLING = "/accounts/billing-info";
    static final String PROFILE = "/accounts/account-profile";
    static final String BALANCE = "/accounts/balance";
    static final String CURRENCY = "/accounts/display-currency";
    static final String SANDBOX = "/sandbox-numbers";

    static void register(StandIn standIn) {
        // The verification code last sent for each sandbox number, by scope and number id.
        Map<String, String> codes = new ConcurrentHashMap<>();
        standIn.listField(SANDBOX, "sandboxNumberList");
        standIn.listField("/admin/accounts/two-way", "accounts");

        // ---- the account's own documents ----

        standIn.route("GET", "/api" + BILLING, call -> {
            ObjectNode info = standIn.get(call.scope(), BILLING);
            return info == null ? error(404, "billingInfo", "No billing info yet") : Reply.json(200, info);
        });

        standIn.route("PUT", "/api" + BILLING, call -> {
            ObjectNode info = merged(standIn, call, BILLING);
            if (!info.has("id")) {
                info.put("id", standIn.newId());
            }
            return Reply.json(200, info.deepCopy().put("message", "Billing info was updated"));
        });

        standIn.route("PUT", "/api" + PROFILE, call -> {
            String typeId = call.text("accountTypeId");
            if (typeId != null && standIn.find("accountTypes", "id", typeId) == null) {
                return errors(400, "accountTypeId", "Unknown account type");
            }
            ObjectNode[] owner = account(standIn, call.scope());
            if (owner == null) {
                return error(404, "accountId", "No account signed in");
            }
            merged(standIn, call, PROFILE);
            if (call.text("accountName") != null) {
                owner[1].put("name", call.text("accountName"));
            }
            return Reply.json(200, profile(standIn, call.scope()));
        });

        standIn.route("GET", "/api" + BALANCE, call -> Reply.json(200, balance(standIn, call.scope())));

        standIn.route("POST", "/api" + BALANCE, call -> {
            JsonNode amount = call.body == null ? null : call.body.get("amount");
            if (amount == null || !amount.isNumber() || amount.asDouble() <= 0) {
                return errors(400, "amount", "must be above 0");
            }
            ObjectNode kept = kept(standIn, call.scope(), BALANCE);
            kept.put("amount", kept.path("amount").asDouble() + amount.asDouble());
            return Reply.json(200, balance(standIn, call.scope()));
        });

        standIn.route("POST", "/api" + BALANCE + "/auto", call -> {
            ObjectNode auto = kept(standIn, call.scope(), BALANCE).putObject("autoTopUp");
            if (call.body != null && call.body.isObject()) {
                auto.setAll((ObjectNode) call.body);
            }
            return Reply.json(200, auto.deepCopy().put("message", "Auto top-up was saved"));
        });

        standIn.route("GET", "/api" + CURRENCY, call -> Reply.json(200,
                JSON.createObjectNode().put("currency", displayCurrency(standIn, call.scope()))));

        standIn.route("PUT", "/api" + CURRENCY, call -> {
            String currency = call.text("currency");
            if (!contains(standIn.data.get("displayCurrencies"), currency)) {
                return errors(400, "currency", "is not a display currency");
            }
            kept(standIn, call.scope(), CURRENCY).put("currency", currency);
            return Reply.json(200, JSON.createObjectNode().put("currency", currency).put("message", "Display currency was updated"));
        });

        standIn.route("POST", "/api/accounts/close", call -> {
            ObjectNode[] owner = account(standIn, call.scope());
            if (owner == null) {
                return error(404, "accountId", "No account signed in");
            }
            changeState(owner[1], "CLOSED", call.text("reason"), owner[0].path("email").asText(), false);
            return Reply.json(200, message("Account was closed"));
        });

        // ---- sandbox numbers ----

        standIn.route("POST", "/api" + SANDBOX, call -> {
            if (call.text("number") == null) {
                return errors(400, "number", "is required");
            }
            if (standIn.members(call.scope(), SANDBOX).size() >= limit(standIn)) {
                return errors(400, "number", "The registered numbers limit is reached");
            }
            ObjectNode number = standIn.add(call.scope(), SANDBOX, call.body).put("verified", false);
            sendNewCode(standIn, codes, call.scope(), number.get("id").asText());
            return Reply.json(201, number);
        });

        standIn.route("GET", "/api" + SANDBOX + "/registered-numbers-limit", call -> Reply.json(200,
                JSON.createObjectNode().put("limit", limit(standIn)).put("used", standIn.members(call.scope(), SANDBOX).size())));

        standIn.route("POST", "/api" + SANDBOX + "/{id}/verified-codes", call -> {
            ObjectNode number = standIn.get(call.scope(), SANDBOX + "/" + call.param(0));
            if (number == null) {
                return error(404, "phoneId", "Unknown sandbox number");
            }
            if (call.text("verificationCode") == null
                    || !call.text("verificationCode").equals(codes.get(call.scope() + "/" + call.param(0)))) {
                return error(400, "verificationCode", "Wrong verification code");
            }
            number.put("verified", true);
            return Reply.json(200, message("Number was approved"));
        });

        standIn.route("POST", "/api" + SANDBOX + "/{id}/verification-codes", call -> {
            if (standIn.get(call.scope(), SANDBOX + "/" + call.param(0)) == null) {
                return error(404, "phoneId", "Unknown sandbox number");
            }
            sendNewCode(standIn, codes, call.scope(), call.param(0));
            return Reply.json(200, message("Verification code was sent"));
        });

        standIn.route("POST", "/api" + SANDBOX + "/{id}/test-messages", call -> {
            ObjectNode number = standIn.get(call.scope(), SANDBOX + "/" + call.param(0));
            if (number == null) {
                return error(404, "phoneId", "Unknown sandbox number");
            }
            if (!number.path("verified").asBoolean()) {
                return error(400, "phoneId", "The number is not verified");
            }
            standIn.add(call.scope(), SANDBOX + "/" + call.param(0) + "/test-messages", JSON.createObjectNode()
                    .put("number", number.path("number").asText()).put("text", "Test message"));
            return Reply.json(200, message("Test message was sent to " + number.path("number").asText()));
        });

        // ---- admin ----

        standIn.route("GET", "/api/admin/accounts/two-way", call -> {
            if (!call.session.admin) {
                return error(401, "Authorization", "Admins only");
            }
            List<ObjectNode> rows = new ArrayList<>();
            for (ObjectNode user : standIn.members(AuthRoutes.USERS, "/users")) {
                for (JsonNode account : user.get("accounts")) {
                    int numbers = standIn.members(account.get("id").asText(), "/two-way").size();
                    if (numbers > 0) {
                        rows.add(JSON.createObjectNode().put("id", account.get("id").asText())
                                .put("accountName", account.get("name").asText()).put("email", user.path("email").asText())
                                .put("twoWayNumbers", numbers).put("createdAt", user.path("createdAt").asLong()));
                    }
                }
            }
            return standIn.list(call, "/admin/accounts/two-way", rows);
        });

        standIn.route("GET", "/api/admin/accounts/{accountId}", call -> {
            ObjectNode[] owner = account(standIn, call.param(0));
            if (!call.session.admin || owner == null) {
                return call.session.admin ? error(404, "accountId", "Unknown account") : error(401, "Authorization", "Admins only");
            }
            ObjectNode info = profile(standIn, call.param(0)).put("id", call.param(0))
                    .put("userId", owner[0].get("id").asText()).put("email", owner[0].path("email").asText())
                    .put("active", owner[1].path("active").asBoolean()).put("state", owner[1].path("state").asText("ACTIVE"));
            info.set("changedStateReason", owner[1].get("changedStateReason"));
            return Reply.json(200, info);
        });

        standIn.route("PUT", "/api/admin/accounts/{accountId}/state", call -> {
            ObjectNode[] owner = account(standIn, call.param(0));
            if (!call.session.admin || owner == null) {
                return call.session.admin ? error(404, "accountId", "Unknown account") : error(401, "Authorization", "Admins only");
            }
            if (call.text("state") == null) {
                return errors(400, "state", "is required");
            }
            ObjectNode reason = changeState(owner[1], call.text("state"), call.text("reason"),
                    standIn.data.get("adminUser").get("email").asText(), true);
            return Reply.json(200, reason.deepCopy().put("state", call.text("state")).put("message", "State is " + call.text("state")));
        });

        standIn.route("PUT", "/api/admin/user-profiles/{userId}/account-limit", call -> {
            ObjectNode user = standIn.get(AuthRoutes.USERS, "/users/" + call.param(0));
            if (!call.session.admin || user == null) {
                return call.session.admin ? error(404, "userMetadataId", "Unknown user") : error(401, "Authorization", "Admins only");
            }
            JsonNode limit = call.body == null ? null : call.body.get("accountLimit");
            if (limit == null || !limit.canConvertToInt() || limit.asInt() < 1) {
                return errors(400, "accountLimit", "must be a whole number above 0");
            }
            user.put("accountLimit", limit.asInt());
            return Reply.json(200, JSON.createObjectNode().put("userId", call.param(0))
                    .put("accountLimit", limit.asInt()).put("message", "Account limit was updated"));
        });
    }

    /** The document at the path in the call's scope, made empty first if there is none, with the body merged in. */
    private static ObjectNode merged(StandIn standIn, StandIn.Call call, String path) {
        ObjectNode document = kept(standIn, call.scope(), path);
        if (call.body != null && call.body.isObject()) {
            document.setAll((ObjectNode) call.body);
        }
        return document;
    }

    private static ObjectNode kept(StandIn standIn, String scope, String path) {
        synchronized (standIn) {
            ObjectNode document = standIn.get(scope, path);
            if (document == null) {
                document = JSON.createObjectNode();
                standIn.put(scope, path, document);
            }
            return document;
        }
    }

    /** The user holding the account and the account itself, or null. */
    static ObjectNode[] account(StandIn standIn, String accountId) {
        for (ObjectNode user : standIn.members(AuthRoutes.USERS, "/users")) {
            for (JsonNode account : user.get("accounts")) {
                if (account.get("id").asText().equals(accountId)) {
                    return new ObjectNode[]{user, (ObjectNode) account};
                }
            }
        }
        return null;
    }

    /** The account's profile as AccountProfileResponse reads it: countries and the type by id and name. */
    private static ObjectNode profile(StandIn standIn, String accountId) {
        ObjectNode kept = standIn.get(accountId, PROFILE);
        ObjectNode answer = JSON.createObjectNode();
        answer.set("companyName", kept == null ? null : kept.get("companyName"));
        ObjectNode details = kept == null || !kept.path("profileDetails").isObject() ? null : kept.get("profileDetails").deepCopy();
        if (details != null) {
            for (String address : new String[]{"companyAddress", "adminAddress"}) {
                if (details.path(address).isObject()) {
                    ObjectNode place = (ObjectNode) details.get(address);
                    place.set("country", idName(standIn.find("countries", "id", place.path("countryId").asText())));
                    place.remove("countryId");
                }
            }
        }
        answer.set("profileDetails", details);
        answer.set("accountType", kept == null ? null : idName(standIn.find("accountTypes", "id", kept.path("accountTypeId").asText())));
        ObjectNode[] owner = account(standIn, accountId);
        answer.put("accountName", owner == null ? null : owner[1].path("name").asText());
        return answer;
    }

    private static ObjectNode idName(ObjectNode item) {
        return item == null ? null : JSON.createObjectNode().put("id", item.get("id").asInt()).put("name", item.get("name").asText());
    }

    /** The balance, in the billing info's currency or else the first display currency, with any auto top-up. */
    private static ObjectNode balance(StandIn standIn, String scope) {
        ObjectNode kept = kept(standIn, scope, BALANCE);
        ObjectNode billing = standIn.get(scope, BILLING);
        ObjectNode answer = JSON.createObjectNode().put("amount", kept.path("amount").asDouble())
                .put("currency", billing != null && billing.hasNonNull("currency") ? billing.get("currency").asText()
                        : standIn.data.get("displayCurrencies").get(0).asText());
        answer.set("autoTopUp", kept.get("autoTopUp"));
        return answer;
    }

    private static String displayCurrency(StandIn standIn, String scope) {
        ObjectNode kept = standIn.get(scope, CURRENCY);
        return kept != null ? kept.get("currency").asText() : standIn.data.get("displayCurrencies").get(0).asText();
    }

    /** Records the account's new state and why, in the shape of ChangedStateReason. */
    private static ObjectNode changeState(ObjectNode account, String state, String reason, String byUser, boolean byAdmin) {
        account.put("state", state);
        return account.putObject("changedStateReason").put("reason", reason)
                .put("closedDte", "CLOSED".equalsIgnoreCase(state) ? LocalDate.now().toString() : null)
                .put("byUser", byUser).put("byAdmin", byAdmin);
    }

    private static boolean contains(JsonNode values, String value) {
        for (JsonNode item : values) {
            if (item.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static int limit(StandIn standIn) {
        return standIn.data.path("sandboxNumbersLimit").asInt();
    }

    private static void sendNewCode(StandIn standIn, Map<String, String> codes, String scope, String phoneId) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        codes.put(scope + "/" + phoneId, code);
        standIn.sendCode("sandbox-verification", phoneId, code);
    }
}
