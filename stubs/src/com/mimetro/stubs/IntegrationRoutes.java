package com.mimetro.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mimetro.models.admin_message_reports.AdminMessagesReportCsvResponse;
import com.opencsv.bean.CsvBindByName;
import com.opencsv.bean.CsvBindByPosition;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.LocalDate;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.mimetro.stubs.StandIn.JSON;
import static com.mimetro.stubs.StandIn.Reply;
import static com.mimetro.stubs.StandIn.error;

/**
 * STAND-IN: integrations, messages, stopped numbers and reports of the stand-in under stubs/. An
 * integration gets an API key; /messages keeps one message per receiver in the scope of the account
 * that owns the key's integration, where /messages/sent and /reports read them; the admin report
 * reads the messages of every account.
 */
class IntegrationRoutes {

    static final String INTEGRATIONS = "/integrations";
    static final String SENT = "/messages/sent";
    static final String STOPPED = "/stopped-numbers";
    static final String FILTERS = "/reports/filters";

    /** The report CSV's fields, in the column order of AdminMessagesReportCsvResponse. */
    static final List<Field> CSV_COLUMNS = Arrays.stream(AdminMessagesReportCsvResponse.class.getDeclaredFields())
            .filter(field -> field.isAnnotationPresent(CsvBindByPosition.class))
            .sorted(Comparator.comparingInt(field -> field.getAnnotation(CsvBindByPosition.class).position()))
            .toList();

    static void register(StandIn standIn) {
        standIn.route("POST", "/api/integrations", call -> {
            ObjectNode integration = standIn.add(call.scope(), INTEGRATIONS, call.body);
            integration.put("apiKey", StandIn.newToken());
            return Reply.json(201, integration);
        });

        standIn.route("PUT", "/api/integrations/{id}/api-keys", call -> {
            ObjectNode integration = standIn.get(call.scope(), INTEGRATIONS + "/" + call.param(0));
            if (integration == null) {
                return error(404, "id", "Unknown integration");
            }
            String key = StandIn.newToken();
            integration.put("apiKey", key);
            return Reply.json(200, JSON.createObjectNode().put("renewedAPIKey", key));
        });

        standIn.route("POST", "/api/messages", call -> {
            String key = call.headers.getFirst("Authorization");
            SimpleEntry<String, ObjectNode> owner = inEveryScope(standIn, INTEGRATIONS).stream()
                    .filter(entry -> entry.getValue().path("apiKey").asText().equals(key)).findFirst().orElse(null);
            if (owner == null) {
                return error(401, "Authorization", "Unknown API key");
            }
            ArrayNode sent = JSON.createArrayNode();
            for (JsonNode receiver : call.body.path("receivers")) {
                ObjectNode message = ((ObjectNode) call.body).deepCopy();
                message.remove("receivers");
                message.put("receiver", receiver.asText()).put("status", "SENT")
                        .put("integrationId", owner.getValue().get("id").asText())
                        .put("integrationName", owner.getValue().path("details").path("name").asText());
                ObjectNode kept = standIn.add(owner.getKey(), SENT, message);
                sent.add(kept.put("messageId", kept.get("id").asText()));
            }
            return Reply.json(200, sent);
        });

        standIn.route("POST", "/api/stopped-numbers", call -> {
            ObjectNode number = standIn.add(call.scope(), STOPPED, call.body);
            if (!number.path("stoppedDate").isNumber()) {
                number.put("stoppedDate", number.get("createdAt").asLong());
            }
            return Reply.json(201, number);
        });
        standIn.listField(STOPPED, "data");
        standIn.route("GET", "/api/stopped-numbers/stopped-numbers/csv", call ->
                Reply.text(200, "text/csv", StandIn.csv(standIn.filtered(call, standIn.members(call.scope(), STOPPED)))));

        standIn.route("GET", "/api/admin/messages/report(/count|/csv)?", call -> {
            if (call.session == null || !call.session.admin) {
                return error(403, "Authorization", "Admins only");
            }
            dayBounds(call);
            List<ObjectNode> rows = reportRows(standIn);
            String statuses = call.query.get("statuses");
            String search = call.query.get("searchParam");
            rows.removeIf(row -> statuses != null && !Arrays.asList(statuses.split(",")).contains(row.path("mc2StatusDescription").asText())
                    || search != null && !holds(row, search));
            if ("/count".equals(call.param(0))) {
                return Reply.json(200, JSON.createObjectNode().put("count", standIn.filtered(call, rows).size()));
            }
            if ("/csv".equals(call.param(0))) {
                List<ObjectNode> lines = new ArrayList<>();
                for (ObjectNode row : standIn.filtered(call, rows)) {
                    ObjectNode line = JSON.createObjectNode();
                    CSV_COLUMNS.forEach(field -> line.put(field.getAnnotation(CsvBindByName.class).column(), row.path(field.getName()).asText()));
                    lines.add(line);
                }
                return Reply.text(200, "text/csv", StandIn.csv(lines));
            }
            return standIn.list(call, "/admin/messages/report", rows);
        });

        standIn.route("GET", "/api/reports", call -> report(standIn, call, null));
        standIn.route("GET", "/api/reports/saved", call -> {
            String filterId = call.query.get("filterId");
            ObjectNode filter = filterId == null ? null : standIn.get(call.scope(), FILTERS + "/" + filterId);
            if (filterId != null && filter == null) {
                return error(404, "filterId", "Unknown filter");
            }
            return report(standIn, call, filter == null ? null : filter.get("criteria"));
        });
        standIn.route("POST", "/api/reports/{dashboardName}/filters", call ->
                Reply.json(201, standIn.add(call.scope(), FILTERS, call.body).put("dashboardName", call.param(0))));
        standIn.route("GET", "/api/reports/{dashboardName}/filters", call -> {
            call.query.put("dashboardName", call.param(0));
            return standIn.list(call, FILTERS, standIn.members(call.scope(), FILTERS));
        });
    }

    /** The members of a collection in every scope, each beside its scope, in the order they were made. */
    static List<SimpleEntry<String, ObjectNode>> inEveryScope(StandIn standIn, String collection) {
        Pattern member = Pattern.compile("([^/]+)" + Pattern.quote(collection) + "/[^/]+");
        List<SimpleEntry<String, ObjectNode>> found = new ArrayList<>();
        synchronized (standIn) {
            standIn.documents.forEach((key, document) -> {
                Matcher matcher = member.matcher(key);
                if (matcher.matches()) {
                    found.add(new SimpleEntry<>(matcher.group(1), document));
                }
            });
        }
        return found;
    }

    /** A row of the admin report per kept message, named as AdminMessagesReportCsvResponse names it. */
    static List<ObjectNode> reportRows(StandIn standIn) {
        Map<String, ObjectNode> owners = new HashMap<>();
        Map<String, String> accountNames = new HashMap<>();
        for (ObjectNode user : standIn.members(AuthRoutes.USERS, "/users")) {
            user.path("accounts").forEach(account -> {
                owners.put(account.get("id").asText(), user);
                accountNames.put(account.get("id").asText(), account.get("name").asText());
            });
        }
        List<ObjectNode> rows = new ArrayList<>();
        for (SimpleEntry<String, ObjectNode> entry : inEveryScope(standIn, SENT)) {
            ObjectNode message = entry.getValue();
            long createdAt = message.get("createdAt").asLong();
            rows.add(JSON.createObjectNode().put("createdAt", createdAt)
                    .put("usageTimestamp", Instant.ofEpochMilli(createdAt).toString())
                    .put("mc2MessageId", message.get("messageId").asText())
                    .put("destinationAddress", message.get("receiver").asText())
                    .put("accountName", accountNames.get(entry.getKey()))
                    .put("accountOwnerEmail", owners.containsKey(entry.getKey()) ? owners.get(entry.getKey()).path("email").asText() : null)
                    .put("integrationName", message.path("integrationName").asText())
                    .put("mc2StatusDescription", message.path("status").asText()));
        }
        return rows;
    }

    /** Whether one of the row's values contains the text. */
    static boolean holds(ObjectNode row, String text) {
        for (JsonNode value : row) {
            if (value.asText().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rewrites from and to given as M-d-yyyy (as AdminMessagesReportRequest writes them) as
     * yyyy-MM-dd, which the store's filter reads as whole days.
     */
    static void dayBounds(StandIn.Call call) {
        for (String bound : List.of("from", "to")) {
            String value = call.query.get(bound);
            if (value != null && value.matches("\\d{1,2}-\\d{1,2}-\\d{4}")) {
                String[] parts = value.split("-");
                call.query.put(bound, LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]), Integer.parseInt(parts[1])).toString());
            }
        }
    }

    /** The account's kept messages of a report, bounded by a saved filter's criteria where one is given. */
    static Reply report(StandIn standIn, StandIn.Call call, JsonNode criteria) {
        List<String> integrationIds = new ArrayList<>();
        if (criteria != null) {
            criteria.path("integrationIds").forEach(id -> integrationIds.add(id.asText()));
            for (String bound : List.of("from", "to")) {
                if (criteria.hasNonNull(bound)) {
                    call.query.put(bound, criteria.get(bound).asText());
                }
            }
        }
        List<ObjectNode> messages = standIn.filtered(call, standIn.members(call.scope(), SENT));
        messages.removeIf(message -> !integrationIds.isEmpty() && !integrationIds.contains(message.path("integrationId").asText()));
        ObjectNode report = JSON.createObjectNode().put("type", call.query.get("type")).put("count", messages.size());
        report.set("data", JSON.valueToTree(messages));
        return Reply.json(200, report);
    }
}
