package com.mimetro.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mimetro.utils.ConfigApp;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN, not the real services: one small HTTP server on this machine that answers for the back
 * end's REST API (under /api), TRACT billing (under /tract) and the geocoding service (under
 * /geocode). It keeps what it is sent in a generic document store, computes the routes that need
 * more from what it holds, and writes the codes that the back end would send by SMS or e-mail to
 * the database. Its port and the database come from ConfigApp's settings.
 */
public class StandIn {

    public static final ObjectMapper JSON = new ObjectMapper();

    /** Words that, after a member's id, record a change of state on that member. */
    static final Set<String> STATE_WORDS = Set.of("activity", "archived", "seen", "deactivated", "renewed",
            "confirmed", "ordered", "approved", "declined", "completed", "state", "account-limit", "token");

    /** Query parameters that steer a list and name no field. */
    static final Set<String> LIST_PARAMETERS = Set.of("orderBy", "asc", "from", "to", "pageNumber", "pageSize");

    private static StandIn running;

    public final ObjectNode data;
    /** Documents by scope and path, in the order they were made. */
    final Map<String, ObjectNode> documents = new LinkedHashMap<>();
    /** Live tokens and the sessions they open. */
    public final Map<String, Session> sessions = Collections.synchronizedMap(new HashMap<>());
    /** A collection whose list is answered inside an object, under this field. */
    final Map<String, String> listFields = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> openPrefixes = new ArrayList<>();
    private long sequence = 1000;
    private HttpServer server;

    public StandIn(File dataFile) throws IOException {
        data = (ObjectNode) JSON.readTree(dataFile);
        open("/auth/sign-up", "/auth/accounts", "/auth/availability-check", "/admin/auth/sign-in",
                "/common-data", "/app-config");
        AuthRoutes.register(this);
        AccountRoutes.register(this);
        CommonDataRoutes.register(this);
        PeopleRoutes.register(this);
        UserRoutes.register(this);
        IntegrationRoutes.register(this);
        TwoWayRoutes.register(this);
        OrderRoutes.register(this);
        GeocodingRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in listening on " + ConfigApp.STANDIN_URL);
    }

    /**
     * Starts the stand-in once in this JVM, on the port of ConfigApp.STANDIN_URL.
     */
    public static synchronized StandIn start() throws IOException {
        if (running == null) {
            StandIn standIn = new StandIn(new File(System.getProperty("STANDIN_DATA", "stubs/data.json")));
            standIn.server = HttpServer.create(new InetSocketAddress("localhost",
                    URI.create(ConfigApp.STANDIN_URL).getPort()), 0);
            standIn.server.createContext("/", standIn::handle);
            standIn.server.setExecutor(Executors.newFixedThreadPool(4));
            standIn.server.start();
            running = standIn;
        }
        return running;
    }

    // ---- what the area files use ----

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /**
     * A route of its own; {name} in the pattern matches one path segment, and the values are in
     * Call.params in order.
     */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pattern.replaceAll("\\{[^/]+?}", "([^/]+)")), handler));
    }

    /** Back end routes under these prefixes need no token. */
    public void open(String... prefixes) {
        openPrefixes.addAll(List.of(prefixes));
    }

    public void listField(String collection, String field) {
        listFields.put(collection, field);
    }

    public synchronized String newId() {
        return String.valueOf(++sequence);
    }

    public static String newToken() {
        return UUID.randomUUID().toString();
    }

    /** Writes a code that the back end would send, as the schema's sent_codes keeps it. */
    public void sendCode(String purpose, String owner, String code) {
        try (Connection connection = DriverManager.getConnection(ConfigApp.DB_URL, ConfigApp.DB_USER, ConfigApp.DB_PASSWORD);
             PreparedStatement statement = connection.prepareStatement(
                     "INSERT INTO sent_codes (purpose, owner, code) VALUES (?, ?, ?)")) {
            statement.setString(1, purpose);
            statement.setString(2, owner);
            statement.setString(3, code);
            statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized ObjectNode get(String scope, String path) {
        return documents.get(scope + path);
    }

    public synchronized void put(String scope, String path, ObjectNode document) {
        documents.put(scope + path, document);
    }

    public synchronized ObjectNode remove(String scope, String path) {
        documents.keySet().removeIf(key -> key.startsWith(scope + path + "/"));
        return documents.remove(scope + path);
    }

    /** The members of a collection, in the order they were made. */
    public synchronized List<ObjectNode> members(String scope, String collection) {
        String prefix = scope + collection + "/";
        List<ObjectNode> members = new ArrayList<>();
        documents.forEach((key, value) -> {
            if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0) {
                members.add(value);
            }
        });
        return members;
    }

    /** Adds a member with a new id, a creation time and the body's fields. */
    public ObjectNode add(String scope, String collection, JsonNode body) {
        ObjectNode member = JSON.createObjectNode();
        String id = newId();
        member.put("id", id);
        member.put("createdAt", System.currentTimeMillis());
        if (body != null && body.isObject()) {
            member.setAll((ObjectNode) body);
        }
        member.put("id", id);
        put(scope, collection + "/" + id, member);
        return member;
    }

    public static ObjectNode message(String text) {
        return JSON.createObjectNode().put("message", text);
    }

    public static Reply error(int status, String field, String message) {
        return Reply.json(status, JSON.createObjectNode().put("field", field).put("message", message));
    }

    public static Reply errors(int status, String field, String message) {
        ArrayNode errors = JSON.createArrayNode();
        errors.addObject().put("field", field).put("message", message);
        return Reply.json(status, errors);
    }

    // ---- the generic store ----

    Reply generic(Call call) {
        String scope = call.scope();
        String path = call.path;
        String[] segments = path.substring(1).split("/");
        String last = segments[segments.length - 1];
        String parent = path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : "";
        switch (call.method) {
            case "GET":
                if (get(scope, path) != null) {
                    return Reply.json(200, get(scope, path));
                }
                if (last.equals("count")) {
                    return Reply.json(200, JSON.createObjectNode().put("count", filtered(call, members(scope, parent)).size()));
                }
                if (last.equals("csv") || last.equals("export")) {
                    return Reply.text(200, "text/csv", csv(filtered(call, members(scope, parent))));
                }
                // A missing member, or an id (ids are numbers) that the caller's scope doesn't hold.
                if (members(scope, path).isEmpty() && parent.length() > 0 && (!members(scope, parent).isEmpty() || last.matches("\\d+"))) {
                    return error(404, "id", "Nothing at " + path);
                }
                return list(call, path, members(scope, path));
            case "POST":
                if (segments.length >= 3 && STATE_WORDS.contains(last)) {
                    return changeState(call, scope, parent, last);
                }
                return Reply.json(201, add(scope, path, call.body));
            case "PUT":
                if (segments.length >= 3 && STATE_WORDS.contains(last)) {
                    return changeState(call, scope, parent, last);
                }
                ObjectNode document = get(scope, path);
                if (document == null) {
                    if (!members(scope, parent).isEmpty()) {
                        return error(404, "id", "Nothing at " + path);
                    }
                    document = JSON.createObjectNode();
                    put(scope, path, document);
                }
                if (call.body != null && call.body.isObject()) {
                    document.setAll((ObjectNode) call.body);
                }
                return Reply.json(200, document.deepCopy().put("message", "Updated"));
            case "DELETE":
                if (remove(scope, path) == null) {
                    return error(404, "id", "Nothing at " + path);
                }
                return Reply.json(200, message("Deleted"));
            default:
                return error(405, "method", call.method + " is not served");
        }
    }

    private Reply changeState(Call call, String scope, String memberPath, String word) {
        ObjectNode member = get(scope, memberPath);
        if (member == null) {
            return error(404, "id", "Nothing at " + memberPath);
        }
        if (call.body != null && call.body.isObject()) {
            member.setAll((ObjectNode) call.body);
        }
        member.put("state", word);
        return Reply.json(200, message("State is " + word));
    }

    /** Filters by the query's field parameters and bounds a date field by from and to. */
    public List<ObjectNode> filtered(Call call, List<ObjectNode> members) {
        List<ObjectNode> result = new ArrayList<>();
        long from = time(call.query.get("from"), Long.MIN_VALUE);
        long to = time(call.query.get("to"), Long.MAX_VALUE);
        for (ObjectNode member : members) {
            boolean keep = true;
            for (Map.Entry<String, String> parameter : call.query.entrySet()) {
                JsonNode value = member.get(parameter.getKey());
                if (!LIST_PARAMETERS.contains(parameter.getKey()) && value != null && !value.isContainerNode()
                        && !value.asText().equals(parameter.getValue())) {
                    keep = false;
                }
            }
            long date = member.path(dateField(member)).asLong();
            if (keep && date >= from && date <= to) {
                result.add(member);
            }
        }
        String orderBy = call.query.get("orderBy");
        if (orderBy != null || call.query.containsKey("asc")) {
            String field = orderBy != null ? orderBy : dateField(result.isEmpty() ? JSON.createObjectNode() : result.get(0));
            Comparator<ObjectNode> comparator = Comparator.comparing(m -> m.path(field).isNumber()
                    ? String.format("%020d", m.path(field).asLong()) : m.path(field).asText());
            result.sort("false".equals(call.query.get("asc")) ? comparator.reversed() : comparator);
        }
        return result;
    }

    private static String dateField(ObjectNode member) {
        for (Iterator<String> names = member.fieldNames(); names.hasNext(); ) {
            String name = names.next();
            if (name.endsWith("Date") && member.get(name).isNumber()) {
                return name;
            }
        }
        return "createdAt";
    }

    /**
     * A time given as epoch milliseconds or as yyyy-MM-dd, where a date-only upper bound covers its
     * whole day; "null" or nothing leaves it open.
     */
    private static long time(String value, long open) {
        if (value == null || value.isEmpty() || value.equals("null")) {
            return open;
        }
        if (value.matches("-?\\d+")) {
            return Long.parseLong(value);
        }
        LocalDate day = LocalDate.parse(value.substring(0, 10));
        boolean wholeDay = open == Long.MAX_VALUE && value.length() == 10;
        return (wholeDay ? day.plusDays(1) : day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() - (wholeDay ? 1 : 0);
    }

    /** A list page: filtered, sorted, paged, and put under the collection's field where it has one. */
    public Reply list(Call call, String collection, List<ObjectNode> members) {
        List<ObjectNode> all = filtered(call, members);
        List<ObjectNode> page = all;
        int pageSize = Integer.parseInt(call.query.getOrDefault("pageSize", "0"));
        if (pageSize > 0) {
            int first = Math.min(all.size(), (Integer.parseInt(call.query.getOrDefault("pageNumber", "1")) - 1) * pageSize);
            page = all.subList(first, Math.min(all.size(), first + pageSize));
        }
        ArrayNode array = JSON.valueToTree(page);
        String field = listFields.get(collection);
        if (field == null) {
            return Reply.json(200, array);
        }
        ObjectNode wrapper = JSON.createObjectNode();
        wrapper.set(field, array);
        wrapper.put("totalElements", all.size());
        wrapper.put("pageCount", pageSize > 0 ? (all.size() + pageSize - 1) / pageSize : 1);
        return Reply.json(200, wrapper);
    }

    /** CSV text with a header row of every field that the rows hold, containers left out. */
    public static String csv(List<ObjectNode> rows) {
        List<String> header = new ArrayList<>();
        rows.forEach(row -> row.fieldNames().forEachRemaining(name -> {
            if (!header.contains(name) && !row.get(name).isContainerNode()) {
                header.add(name);
            }
        }));
        StringBuilder text = new StringBuilder(String.join(",", header)).append("\n");
        for (ObjectNode row : rows) {
            List<String> cells = new ArrayList<>();
            header.forEach(name -> cells.add(row.has(name) ? "\"" + row.get(name).asText().replace("\"", "\"\"") + "\"" : ""));
            text.append(String.join(",", cells)).append("\n");
        }
        return text.toString();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(new Call(exchange));
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, "server", String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(Call call) throws Exception {
        if (call.service.equals("api")) {
            call.session = sessions.get(call.headers.getFirst("Authorization"));
            boolean open = openPrefixes.stream().anyMatch(call.path::startsWith);
            if (!open && call.session == null && !call.path.equals("/messages")) {
                return error(401, "Authorization", "No live token");
            }
        }
        String fullPath = "/" + call.service + call.path;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(fullPath);
            if (route.method.equals(call.method) && matcher.matches()) {
                call.params = new String[matcher.groupCount()];
                for (int i = 0; i < call.params.length; i++) {
                    call.params[i] = matcher.group(i + 1);
                }
                return route.handler.handle(call);
            }
        }
        return generic(call);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** Who a token belongs to. An account session has an accountId; an admin session is admin. */
    public static class Session {
        public final String userId;
        public final String accountId;
        public final boolean admin;

        public Session(String userId, String accountId, boolean admin) {
            this.userId = userId;
            this.accountId = accountId;
            this.admin = admin;
        }
    }

    public static class Call {
        public final String method;
        /** The service: api, tract or geocode. */
        public final String service;
        /** The path within the service, without the query. */
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Headers headers;
        public final byte[] raw;
        public final JsonNode body;
        public String[] params;
        public Session session;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String full = exchange.getRequestURI().getRawPath().replaceAll("/+$", "");
            int second = full.indexOf('/', 1);
            service = second < 0 ? full.substring(1) : full.substring(1, second);
            path = second < 0 ? "" : URLDecoder.decode(full.substring(second), StandardCharsets.UTF_8);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] parts = pair.split("=", 2);
                    query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                            parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
                }
            }
            headers = exchange.getRequestHeaders();
            raw = exchange.getRequestBody().readAllBytes();
            JsonNode parsed = null;
            if (raw.length > 0 && !String.valueOf(headers.getFirst("Content-Type")).startsWith("multipart")) {
                try {
                    parsed = JSON.readTree(raw);
                } catch (IOException e) {
                    parsed = null;
                }
            }
            body = parsed;
        }

        public String param(int index) {
            return params[index];
        }

        /** Whose documents the call sees: the session's account, or admin's. */
        public String scope() {
            if (session == null) {
                return "open";
            }
            return session.admin ? "admin" : session.accountId;
        }

        public String text(String field) {
            return body == null || body.get(field) == null || body.get(field).isNull() ? null : body.get(field).asText();
        }
    }

    public static class Reply {
        public final int status;
        public final String contentType;
        public final String body;

        public Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, Object body) {
            try {
                return new Reply(status, "application/json", JSON.writeValueAsString(body));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        public static Reply text(int status, String contentType, String body) {
            return new Reply(status, contentType, body);
        }
    }

    /** Looks a list of the starting data up by a field's value. */
    public ObjectNode find(String list, String field, String value) {
        for (JsonNode item : data.path(list)) {
            if (item.path(field).asText().equals(value)) {
                return (ObjectNode) item;
            }
        }
        return null;
    }
}
