package com.mimetro.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mimetro.models.notification_settings.Category;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;

import static com.mimetro.stubs.StandIn.JSON;
import static com.mimetro.stubs.StandIn.Reply;
import static com.mimetro.stubs.StandIn.error;
import static com.mimetro.stubs.StandIn.message;

/**
 * STAND-IN: the cart, its confirmation, payment methods, subscriptions, invoices, notifications,
 * notification settings and the admin purchase report of the stand-in under stubs/, and TRACT's
 * card reference and billing account (under /tract). The cart's items are the order items that
 * reserving a number keeps at /orders/items; confirming one makes a subscription, an invoice, a
 * number of the account's (/two-way), a notification and a row of the purchase report. TRACT's
 * documents are kept in the "tract" scope; a TRACT billing account's id is the account's id.
 */
class OrderRoutes {

    static final String TRACT = "tract";
    static final String TRACT_NS = "http://www.tractbilling.com/billing/1_30/domain";

    static void register(StandIn standIn) {
        standIn.listField("/orders/items", "items");
        standIn.listField("/payment-methods", "paymentMethods");

        standIn.route("GET", "/api/orders", call -> standIn.list(call, "/orders/items", standIn.members(call.scope(), "/orders/items")));

        // Removing a reserved long number from the cart puts it back into the stock.
        standIn.route("DELETE", "/api/orders/items/{itemId}", call -> {
            ObjectNode item = standIn.remove(call.scope(), "/orders/items/" + call.param(0));
            if (item == null) {
                return error(404, "itemId", "No order item " + call.param(0));
            }
            if (TwoWayRoutes.LONG.equals(item.path("type").asText())) {
                TwoWayRoutes.toStock(standIn, item.deepCopy().put("number", item.path("item").asText()), TwoWayRoutes.LONG);
            }
            return Reply.json(200, message("Deleted"));
        });

        standIn.route("POST", "/api/orders/confirmed", call -> {
            String scope = call.scope();
            String itemId = call.text("purchaseOrderNumber");
            ObjectNode item = standIn.get(scope, "/orders/items/" + itemId);
            if (item == null) {
                return error(404, "purchaseOrderNumber", "No order item " + itemId);
            }
            if (standIn.get(scope, "/payment-methods/" + call.text("paymentMethodId")) == null) {
                return error(400, "paymentMethodId", "Not a payment method of this account");
            }
            confirm(standIn, call, item);
            standIn.remove(scope, "/orders/items/" + itemId);
            return Reply.json(200, JSON.createObjectNode().put("purchaseOrderNumber", itemId).put("status", "CONFIRMED"));
        });

        // ---- payment methods and TRACT ----

        standIn.route("GET", "/api/payment-methods/reference-token", call -> {
            if (call.session.accountId == null) {
                return error(403, "Authorization", "Only an account has a billing account");
            }
            String token = StandIn.newToken();
            standIn.put(TRACT, "/reference-tokens/" + token, JSON.createObjectNode().put("accountId", call.scope()));
            return Reply.json(200, JSON.createObjectNode().put("billingAccountId", Integer.valueOf(call.scope()))
                    .put("referencedToken", token));
        });

        standIn.route("POST", "/tract/p/1.0/hosted-payment/reference-cc-payment-method", call -> {
            ObjectNode token = standIn.get(TRACT, "/reference-tokens/" + call.text("referenceToken"));
            if (token == null || call.text("cardNumber") == null) {
                return error(400, token == null ? "referenceToken" : "cardNumber", "is unknown or missing");
            }
            String reference = StandIn.newToken();
            ObjectNode card = ((ObjectNode) call.body).deepCopy().put("accountId", token.get("accountId").asText());
            standIn.put(TRACT, "/references/" + reference, card);
            return Reply.json(200, JSON.createObjectNode().put("reference", reference));
        });

        standIn.route("POST", "/api/payment-methods/credit-cards", call -> {
            ObjectNode card = standIn.get(TRACT, "/references/" + call.text("referenceKey"));
            if (card == null || !card.get("accountId").asText().equals(call.scope())) {
                return error(400, "referenceKey", "No card of this account under that reference");
            }
            String number = card.path("cardNumber").asText();
            ObjectNode method = JSON.createObjectNode().put("type", "CREDIT_CARD")
                    .put("cardHolderName", card.path("firstName").asText() + " " + card.path("lastName").asText())
                    .put("cardNumber", "************" + number.substring(Math.max(0, number.length() - 4)))
                    .put("expirationMonth", card.path("expirationMonth").asText())
                    .put("expirationYear", card.path("expirationYear").asText())
                    .put("referenceKey", call.text("referenceKey"))
                    .put("authorizedToStoreCard", call.body.path("authorizedToStoreCard").asBoolean());
            return Reply.json(201, standIn.add(call.scope(), "/payment-methods", method));
        });

        standIn.route("GET", "/api/payment-methods/tract-callback/{accountId}/{status}", call -> {
            ObjectNode billingInfo = standIn.get(call.param(0), "/accounts/billing-info");
            if (billingInfo == null) {
                return error(404, "accountId", "No billing account " + call.param(0));
            }
            billingInfo.put("tractStatus", call.param(1));
            return Reply.json(200, message("TRACT status of account " + call.param(0) + " is " + call.param(1)));
        });

        standIn.route("GET", "/tract/r/{version}/billingAccounts/{billingId}", call -> {
            ObjectNode info = standIn.get(call.param(1), "/accounts/billing-info");
            if (info == null) {
                return Reply.text(404, "application/xml", "<error xmlns=\"" + TRACT_NS + "\">No billing account "
                        + xml(call.param(1)) + "</error>");
            }
            ObjectNode country = standIn.find("countries", "id", info.path("countryId").asText());
            String xml = "<billingAccount xmlns=\"" + TRACT_NS + "\" eid=\"" + xml(call.param(1))
                    + "\" accountNum=\"" + xml(call.param(1)) + "\" currencyType=\"" + xml(info.path("currency").asText())
                    + "\" status=\"ACTIVE\" queryScope=\"" + xml(call.query.getOrDefault("queryScope", "")) + "\">"
                    + "<person><firstName>" + xml(info.path("firstName").asText()) + "</firstName>"
                    + "<lastName>" + xml(info.path("lastName").asText()) + "</lastName><addresses>"
                    + "<telecomAddress number=\"" + info.path("phone").asText().replaceAll("\\D", "") + "\" purpose=\"BILLING\"/>"
                    + "<emailAddress email=\"" + xml(info.path("email").asText()) + "\" purpose=\"BILLING\"/>"
                    + "<postalAddress street=\"" + xml(info.path("addressLine1").asText()) + "\" city=\"" + xml(info.path("city").asText())
                    + "\" postalCode=\"" + xml(info.path("zipCode").asText()) + "\" country=\""
                    + xml(country == null ? "" : country.path("name").asText()) + "\"/>"
                    + "</addresses></person></billingAccount>";
            return Reply.text(200, "application/xml", xml);
        });

        // ---- subscriptions ----

        standIn.route("GET", "/api/subscriptions/autorenewed", call -> {
            ObjectNode setting = standIn.get(call.scope(), "/subscription-settings");
            return Reply.json(200, JSON.createObjectNode().put("autorenewed", setting != null && setting.path("autorenewed").asBoolean()));
        });

        standIn.route("POST", "/api/subscriptions/autorenewed", call -> {
            boolean on = call.body != null && call.body.path("autorenewed").asBoolean();
            standIn.put(call.scope(), "/subscription-settings", JSON.createObjectNode().put("autorenewed", on));
            standIn.members(call.scope(), "/subscriptions").forEach(s -> s.put("autorenewed", on));
            return Reply.json(200, message("Auto-renewal is " + (on ? "on" : "off")));
        });

        standIn.route("POST", "/api/subscriptions/{eid}/deactivated", call -> {
            ObjectNode subscription = standIn.get(call.scope(), "/subscriptions/" + call.param(0));
            if (subscription == null) {
                return error(404, "subscriptionEid", "No subscription " + call.param(0));
            }
            subscription.put("status", "DEACTIVATED");
            return Reply.json(200, message("Subscription was deactivated"));
        });

        standIn.route("POST", "/api/subscriptions/{eid}/renewed", call -> {
            ObjectNode subscription = standIn.get(call.scope(), "/subscriptions/" + call.param(0));
            if (subscription == null) {
                return error(404, "subscriptionEid", "No subscription " + call.param(0));
            }
            subscription.put("status", "ACTIVE").put("expiryDate", LocalDate.parse(subscription.get("expiryDate").asText())
                    .plusMonths(months(subscription.path("recurrencePeriod").asText())).toString());
            return Reply.json(200, message("Subscription was renewed"));
        });

        // ---- invoices and notifications ----

        standIn.route("GET", "/api/invoices/{number}/download", call -> {
            for (ObjectNode invoice : standIn.members(call.scope(), "/invoices")) {
                if (invoice.path("number").asText().equals(call.param(0))) {
                    String text = "Invoice " + invoice.get("number").asText() + "\nDate: " + invoice.get("invoiceDate").asText()
                            + "\n" + invoice.get("item").asText() + ": " + invoice.get("amount").asText() + " "
                            + invoice.get("currency").asText() + "\n";
                    return Reply.json(200, JSON.createObjectNode().put("number", call.param(0))
                            .put("fileName", "invoice-" + call.param(0) + ".txt").put("contentType", "text/plain")
                            .put("content", Base64.getEncoder().encodeToString(text.getBytes())));
                }
            }
            return error(404, "number", "No invoice " + call.param(0));
        });

        standIn.route("POST", "/api/notifications/{id}/seen", call -> {
            ObjectNode notification = standIn.get(call.scope(), "/notifications/" + call.param(0));
            if (notification == null) {
                return error(404, "notificationId", "No notification " + call.param(0));
            }
            notification.put("seen", true);
            return Reply.json(200, message("Notification was seen"));
        });

        standIn.route("GET", "/api/notificationSettings", call -> Reply.json(200, settings(standIn, call.scope())));

        standIn.route("POST", "/api/notificationSettings", call -> {
            ObjectNode settings = settings(standIn, call.scope());
            for (JsonNode sent : call.body == null ? JSON.createArrayNode() : call.body.path("settings")) {
                for (JsonNode kept : settings.get("settings")) {
                    if (kept.get("category").asText().equals(sent.path("category").asText())) {
                        sent.fields().forEachRemaining(f -> {
                            if (!f.getValue().isNull()) {
                                ((ObjectNode) kept).set(f.getKey(), f.getValue());
                            }
                        });
                    }
                }
            }
            standIn.put(call.scope(), "/notificationSettings", settings);
            return Reply.json(200, settings);
        });
    }

    /** Turns a cart item into a subscription, an invoice, a number, a notification and a report row. */
    private static void confirm(StandIn standIn, StandIn.Call call, ObjectNode item) {
        String scope = call.scope();
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        ObjectNode plan = standIn.find("subscriptionPlans", "id", item.path("productId").asText());
        String period = plan == null ? "MONTH" : plan.path("recurrencePeriod").asText();
        JsonNode price = plan == null ? JSON.createObjectNode() : plan.path("recurringPrice");
        ObjectNode setting = standIn.get(scope, "/subscription-settings");

        String eid = standIn.newId();
        ObjectNode subscription = JSON.createObjectNode().put("id", eid).put("serviceEid", eid)
                .put("subscription", item.path("item").asText()).put("subscriptionType", item.path("type").asText())
                .put("solution", "TWO_WAY").put("paymentPlan", plan == null ? period : plan.path("name").asText())
                .put("recurrencePeriod", period)
                .put("expiryDate", LocalDate.parse(today).plusMonths(months(period)).toString())
                .put("status", "ACTIVE").put("orderDate", today).put("orderNumber", item.path("id").asText())
                .put("autorenewed", setting != null && setting.path("autorenewed").asBoolean())
                .put("createdAt", System.currentTimeMillis());
        subscription.set("recurringPrice", price.path("amount"));
        standIn.put(scope, "/subscriptions/" + eid, subscription);

        ObjectNode invoice = JSON.createObjectNode().put("orderNumber", item.path("id").asText())
                .put("item", item.path("item").asText()).put("invoiceDate", today)
                .put("currency", price.path("currency").asText()).put("status", "PAID")
                .put("paymentMethodId", call.text("paymentMethodId"));
        invoice.set("amount", price.path("amount"));
        invoice = standIn.add(scope, "/invoices", invoice);
        invoice.put("number", "INV-" + invoice.get("id").asText());

        // A long number is the account's now; a short code becomes one when the admin completes its application.
        String numberId = item.path("numberId").asText();
        if (!numberId.isEmpty()) {
            standIn.put(scope, "/two-way/" + numberId, JSON.createObjectNode().put("id", numberId)
                    .put("number", item.path("item").asText()).put("type", item.path("type").asText())
                    .put("status", "ACTIVE").put("countryId", item.path("countryId").asInt())
                    .put("subscriptionEid", eid).put("createdAt", System.currentTimeMillis()));
        }

        standIn.add(scope, "/notifications", JSON.createObjectNode().put("type", "ORDER_CONFIRMED")
                .put("message", "Number " + item.path("item").asText() + " was purchased, invoice " + invoice.get("number").asText())
                .put("seen", false));

        ObjectNode user = standIn.get(AuthRoutes.USERS, "/users/" + call.session.userId);
        ObjectNode info = standIn.get(scope, "/accounts/billing-info");
        ObjectNode row = JSON.createObjectNode().put("orderNumber", item.path("id").asText()).put("item", item.path("item").asText());
        if (user != null) {
            row.put("registrationDate", LocalDate.ofEpochDay(user.path("createdAt").asLong() / 86_400_000L).toString())
                    .put("userName", user.path("email").asText()).put("firstName", user.path("firstName").asText())
                    .put("lastName", user.path("lastName").asText());
            for (JsonNode account : user.path("accounts")) {
                if (account.path("id").asText().equals(scope)) {
                    row.put("accountName", account.path("name").asText());
                }
            }
        }
        if (info != null) {
            ObjectNode country = standIn.find("countries", "id", info.path("countryId").asText());
            row.put("contactNumber", info.path("phone").asText()).put("billingRegion", info.path("state").asText())
                    .put("billingCountry", country == null ? "" : country.path("name").asText());
        }
        row.set("amount", price.path("amount"));
        row.put("currency", price.path("currency").asText());
        standIn.add("admin", "/admin/purchases/report", row);
    }

    /** The account's notification settings: those it posted, else each category with both permissions on. */
    private static ObjectNode settings(StandIn standIn, String scope) {
        ObjectNode kept = standIn.get(scope, "/notificationSettings");
        if (kept != null) {
            return kept.deepCopy();
        }
        ObjectNode settings = JSON.createObjectNode();
        ArrayNode list = settings.putArray("settings");
        for (Category category : Category.values()) {
            list.addObject().put("category", category.name()).put("emailPermission", true).put("smsPermission", true);
        }
        return settings;
    }

    private static int months(String period) {
        return period.equals("YEAR") ? 12 : period.equals("QUARTER") ? 3 : 1;
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
