package com.mimetro.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static com.mimetro.stubs.StandIn.Call;
import static com.mimetro.stubs.StandIn.JSON;
import static com.mimetro.stubs.StandIn.Reply;
import static com.mimetro.stubs.StandIn.error;
import static com.mimetro.stubs.StandIn.message;

/**
 * STAND-IN: two-way numbers of the stand-in under stubs/. The stock of long numbers and short
 * codes is kept in the "stock" scope at /numbers/{digits}; an account's own numbers are at
 * /two-way/{id} in its scope. A short-code application is kept in the applicant's scope and, the
 * same document, at the admin's path, so both sides see its states.
 */
class TwoWayRoutes {

    static final String STOCK = "stock";
    static final String LONG = "LONG_NUMBER";
    static final String SHORT = "SHORT_NUMBER";
    static final String APPLICATIONS = "/two-way/short/application";
    static final String ADMIN_APPLICATIONS = "/admin/two-way-numbers/short/application";
    static final String SEARCH = "/admin/two-way-numbers/search";
    static final Set<String> SEARCH_ORDERS = Set.of("number", "status", "type", "storage",
            "account.companyName", "account.name", "ownerCountry");

    static void register(StandIn standIn) {
        standIn.data.path("longNumbers").forEach(n -> toStock(standIn, (ObjectNode) n, LONG));
        standIn.data.path("shortCodes").forEach(n -> toStock(standIn, (ObjectNode) n, SHORT));
        standIn.listField(SEARCH, "data");

        standIn.route("GET", "/api/two-way/long/available", call -> available(standIn, call, LONG));
        standIn.route("GET", "/api/admin/two-way-numbers/short/available", call -> available(standIn, call, SHORT));

        standIn.route("GET", "/api/two-way/long/subscription-plans", call -> {
            ArrayNode answer = JSON.createArrayNode();
            for (String id : call.query.getOrDefault("numberIds", "").split(",")) {
                if (!id.isEmpty()) {
                    answer.addObject().put("numberId", id).set("subscriptionPlans", standIn.data.get("subscriptionPlans"));
                }
            }
            return Reply.json(200, answer);
        });
        standIn.route("GET", "/api/two-way/short/subscription-plans", call ->
                Reply.json(200, standIn.filtered(call, plans(standIn))));

        standIn.route("POST", "/api/two-way/long/reserved", call -> {
            JsonNode wanted = call.body == null ? JSON.createArrayNode() : call.body.path("numbersToReserve");
            synchronized (standIn) {
                for (JsonNode one : wanted) {
                    ObjectNode number = standIn.get(STOCK, "/numbers/" + one.path("numberId").asText());
                    if (number == null || !number.get("type").asText().equals(LONG)) {
                        return error(400, "numberId", "Number " + one.path("numberId").asText() + " is not in stock");
                    }
                }
                for (JsonNode one : wanted) {
                    ObjectNode number = standIn.remove(STOCK, "/numbers/" + one.path("numberId").asText());
                    ObjectNode item = ((ObjectNode) one).deepCopy().put("item", number.get("number").asText()).put("type", LONG);
                    standIn.add(call.scope(), "/orders/items", item.put("countryId", number.get("countryId").asInt()));
                }
            }
            return Reply.json(200, message("Numbers are reserved"));
        });

        standIn.route("POST", "/api/two-way/short/application", call -> {
            ObjectNode application = standIn.add(call.scope(), APPLICATIONS, call.body);
            application.put("accountId", call.scope());
            standIn.put("admin", ADMIN_APPLICATIONS + "/" + application.get("id").asText(), application);
            return Reply.json(201, application);
        });
        standIn.route("DELETE", "/api/two-way/short/application/{id}", call -> {
            if (standIn.remove(call.scope(), APPLICATIONS + "/" + call.param(0)) == null) {
                return error(404, "applicationId", "No application " + call.param(0));
            }
            standIn.remove("admin", ADMIN_APPLICATIONS + "/" + call.param(0));
            return Reply.json(200, message("Deleted"));
        });
        standIn.route("POST", "/api/two-way/short/application/{id}/ordered", call -> {
            ObjectNode application = standIn.get(call.scope(), APPLICATIONS + "/" + call.param(0));
            if (application == null) {
                return error(404, "applicationId", "No application " + call.param(0));
            }
            ObjectNode item = call.body != null && call.body.isObject() ? call.body.deepCopy() : JSON.createObjectNode();
            item.put("item", "Short code for " + application.path("companyName").asText()).put("type", SHORT)
                    .put("applicationId", call.param(0));
            standIn.add(call.scope(), "/orders/items", item);
            application.put("state", "ordered");
            return Reply.json(200, message("State is ordered"));
        });
        standIn.route("POST", "/api/admin/two-way-numbers/short/application/{id}/completed", call -> {
            ObjectNode application = standIn.get("admin", ADMIN_APPLICATIONS + "/" + call.param(0));
            if (application == null) {
                return error(404, "applicationId", "No application " + call.param(0));
            }
            String number = digits(call.query.get("number"));
            if (!number.isEmpty()) {
                synchronized (standIn) {
                    ObjectNode code = standIn.get(STOCK, "/numbers/" + number);
                    if (code == null || !code.get("type").asText().equals(SHORT)) {
                        return error(400, "number", "Short code " + number + " is not in stock");
                    }
                    standIn.remove(STOCK, "/numbers/" + number);
                    ObjectNode owned = code.deepCopy().put("status", "ACTIVE");
                    owned.remove("id");
                    standIn.add(application.get("accountId").asText(), "/two-way", owned);
                    application.put("number", code.get("number").asText());
                }
            }
            application.put("state", "completed");
            return Reply.json(200, message("State is completed"));
        });

        standIn.route("GET", "/api/two-way/countries", call -> countries(standIn, call.query.get("type")));
        standIn.route("GET", "/api/admin/two-way-numbers/countries", call -> countries(standIn, call.query.get("type")));

        standIn.route("GET", "/api" + SEARCH, call -> {
            String orderBy = call.query.get("orderBy");
            if (orderBy != null && !SEARCH_ORDERS.contains(orderBy)) {
                return Reply.json(400, JSON.createObjectNode().put("error", "Numbers can't be ordered by " + orderBy));
            }
            return standIn.list(call, SEARCH, allNumbers(standIn, call));
        });
        standIn.route("GET", "/api/admin/two-way-numbers/export", call ->
                Reply.text(200, "text/csv", StandIn.csv(standIn.filtered(call, allNumbers(standIn, call)))));

        standIn.route("POST", "/api/admin/two-way-numbers/replace", call -> {
            synchronized (standIn) {
                String[] owner = owner(standIn, call.text("oldNumber"));
                if (owner == null) {
                    return error(404, "oldNumber", call.text("oldNumber") + " is no account's number");
                }
                ObjectNode fresh = standIn.remove(STOCK, "/numbers/" + digits(call.text("newNumber")));
                if (fresh == null) {
                    return error(400, "newNumber", call.text("newNumber") + " is not in stock");
                }
                ObjectNode owned = standIn.get(owner[0], owner[1]);
                toStock(standIn, owned, owned.get("type").asText());
                owned.put("number", fresh.get("number").asText()).put("type", fresh.get("type").asText())
                        .put("countryId", fresh.get("countryId").asInt());
            }
            return Reply.json(200, message("Numbers are replaced"));
        });
        standIn.route("DELETE", "/api/admin/two-way-numbers/{number}", call -> {
            synchronized (standIn) {
                String[] owner = owner(standIn, call.param(0));
                if (owner == null) {
                    return error(404, "number", call.param(0) + " is no account's number");
                }
                ObjectNode owned = standIn.remove(owner[0], owner[1]);
                toStock(standIn, owned, owned.get("type").asText());
            }
            return Reply.json(200, message("Number is removed from the account"));
        });
    }

    /** Puts a number into the stock, its id being its digits. */
    static void toStock(StandIn standIn, ObjectNode number, String type) {
        String id = digits(number.get("number").asText());
        standIn.put(STOCK, "/numbers/" + id, JSON.createObjectNode().put("id", id).put("number", number.get("number").asText())
                .put("countryId", number.get("countryId").asInt()).put("type", type).put("status", "AVAILABLE"));
    }

    static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    static boolean given(String value) {
        return value != null && !value.isEmpty() && !value.equals("null");
    }

    static List<ObjectNode> plans(StandIn standIn) {
        List<ObjectNode> plans = new ArrayList<>();
        standIn.data.path("subscriptionPlans").forEach(plan -> plans.add((ObjectNode) plan));
        return plans;
    }

    /** The stock of one type in numberGroups, a group per country; an asked country always has its group. */
    static Reply available(StandIn standIn, Call call, String type) {
        String country = call.query.get("countryId");
        String prefix = digits(call.query.get("phonePrefix"));
        Map<String, ArrayNode> groups = new LinkedHashMap<>();
        if (given(country)) {
            groups.put(country, JSON.createArrayNode());
        }
        for (ObjectNode number : standIn.members(STOCK, "/numbers")) {
            String numberCountry = number.get("countryId").asText();
            if (number.get("type").asText().equals(type) && number.get("id").asText().startsWith(prefix)
                    && (!given(country) || numberCountry.equals(country))) {
                groups.computeIfAbsent(numberCountry, c -> JSON.createArrayNode()).add(number);
            }
        }
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode numberGroups = answer.putArray("numberGroups");
        groups.forEach((id, numbers) -> numberGroups.addObject().put("countryId", Integer.parseInt(id)).set("numbers", numbers));
        return Reply.json(200, answer);
    }

    /** The countries that have stock, of the type where one is given. */
    static Reply countries(StandIn standIn, String type) {
        Set<Integer> ids = new TreeSet<>();
        standIn.members(STOCK, "/numbers").stream()
                .filter(n -> !given(type) || n.get("type").asText().equals(type))
                .forEach(n -> ids.add(n.get("countryId").asInt()));
        ArrayNode answer = JSON.createArrayNode();
        ids.forEach(id -> answer.add(country(standIn, id)));
        return Reply.json(200, answer);
    }

    static ObjectNode country(StandIn standIn, int id) {
        ObjectNode country = standIn.find("countries", "id", String.valueOf(id));
        return JSON.createObjectNode().put("id", id).put("name", country == null ? "" : country.get("name").asText());
    }

    /** Scope and path of every account's own number. */
    static List<String[]> ownedPaths(StandIn standIn) {
        List<String[]> paths = new ArrayList<>();
        synchronized (standIn) {
            for (String key : standIn.documents.keySet()) {
                int slash = key.indexOf('/');
                if (slash > 0 && key.startsWith("/two-way/", slash) && key.indexOf('/', slash + 9) < 0) {
                    paths.add(new String[]{key.substring(0, slash), key.substring(slash)});
                }
            }
        }
        return paths;
    }

    /** The scope and path of the account's number with these digits, or null. */
    static String[] owner(StandIn standIn, String number) {
        for (String[] path : ownedPaths(standIn)) {
            if (digits(standIn.get(path[0], path[1]).path("number").asText()).equals(digits(number))) {
                return path;
            }
        }
        return null;
    }

    /**
     * The stock and every account's numbers, each with its country and, if owned, its account.
     * Sorted here by a nested orderBy (account.name, ownerCountry); the store's own sort leaves
     * that order, as it finds no such field.
     */
    static List<ObjectNode> allNumbers(StandIn standIn, Call call) {
        List<ObjectNode> rows = new ArrayList<>();
        standIn.members(STOCK, "/numbers").forEach(n -> rows.add(n.deepCopy()));
        for (String[] path : ownedPaths(standIn)) {
            ObjectNode row = standIn.get(path[0], path[1]).deepCopy();
            row.putObject("account").put("id", path[0]).put("name", accountName(standIn, path[0]));
            rows.add(row);
        }
        rows.forEach(row -> row.set("country", country(standIn, row.path("countryId").asInt())));
        String orderBy = call.query.get("orderBy");
        if (orderBy != null && (orderBy.contains(".") || orderBy.equals("ownerCountry"))) {
            String pointer = "/" + (orderBy.equals("ownerCountry") ? "country.name" : orderBy).replace('.', '/');
            Comparator<ObjectNode> comparator = Comparator.comparing(row -> row.at(pointer).asText());
            rows.sort("false".equals(call.query.get("asc")) ? comparator.reversed() : comparator);
        }
        return rows;
    }

    static String accountName(StandIn standIn, String accountId) {
        for (ObjectNode user : standIn.members(AuthRoutes.USERS, "/users")) {
            for (JsonNode account : user.path("accounts")) {
                if (account.path("id").asText().equals(accountId)) {
                    return account.path("name").asText();
                }
            }
        }
        return "";
    }
}
