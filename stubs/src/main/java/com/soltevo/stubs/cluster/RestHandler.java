package com.soltevo.stubs.cluster;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for a storage cluster's REST API (part of the cluster stand-in host): answers the JSON
 * calls under /api/ from the inventory's tables, as the server's REST client (com.soltevo.connection.core
 * with the com.soltevo.resource classes) makes them. The cluster is the one reached at the address
 * the request came in on, with the credentials of its access record (as for the XML API).
 *
 * A table whose name starts with "/" is a REST collection named by its path ("/api/storage/volumes"),
 * its records in the REST form (JSON names, nested objects); a path segment "{svm.uuid}" stands for
 * any value, which is then the record's field of that name ("/api/storage/volumes/{volume.uuid}/snapshots").
 * Table "rest-paths" holds, by "path", what a collection needs beyond its records: "keys", the fields
 * whose values follow the path to name one record (default ["uuid"]; [] makes the path one record,
 * as /api/cluster); "unique", the fields no two records share (default the keys); "jobs": true where
 * the cluster runs the collection's writes as jobs.
 *
 * GET of a collection returns the records that match the query's field filters (dotted names; "a|b",
 * "*" and "!" as in the XML API's queries), max_records at a time, each page naming the next in
 * _links.next.href; GET of a record returns it (every field: "fields" is not heeded). POST adds a
 * record (a new uuid where "uuid" is a key and none is given; with return_records=true the answer
 * holds it); PATCH merges the body into the records named (one, or those of a collection that match
 * the filters); DELETE removes them. Where writes are jobs the answer is 202 with the job, whose record
 * (in /api/cluster/jobs) holds the outcome. Errors are {"error": {"message": ..., "code": ...}}:
 * 401 code 6 for wrong credentials, 404 code 3 for a path that names no table, 404 code 4 for no such
 * record, 409 code 1 for a POST of a record that is there already, 400 code 7 for a body that is no
 * JSON object or a bad max_records. A cut-off cluster answers nothing.
 */
class RestHandler implements HttpHandler {
    private static final Logger logger = LoggerFactory.getLogger(RestHandler.class);
    static final String PATHS = "rest-paths";
    static final String JOBS = "/api/cluster/jobs";
    /** Query parameters that are not field filters. */
    private static final Set<String> CONTROLS = Set.of("fields", "max_records", "start", "return_records",
            "return_timeout", "order_by");
    private static final int CODE_DUPLICATE = 1;
    private static final int CODE_NO_API = 3;
    private static final int CODE_NOT_FOUND = 4;
    private static final int CODE_NOT_AUTHORIZED = 6;
    private static final int CODE_INVALID = 7;

    private final Inventory inventory;
    private final ObjectMapper mapper = new ObjectMapper();

    RestHandler(Inventory inventory) {
        this.inventory = inventory;
    }

    /** An answer: status, JSON body and, for a new record, its Location. */
    private static final class Answer {
        final int status;
        final ObjectNode body;
        String location;

        Answer(int status, ObjectNode body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A request path taken as a table, the values of its "{...}" segments and the key values after it. */
    private static final class Target {
        final String table;
        final int length;
        final List<String> keys;
        final List<String> keyValues;
        final Map<String, String> bound;
        final ObjectNode spec;

        Target(String table, int length, List<String> keys, List<String> keyValues, Map<String, String> bound, ObjectNode spec) {
            this.table = table;
            this.length = length;
            this.keys = keys;
            this.keyValues = keyValues;
            this.bound = bound;
            this.spec = spec;
        }

        /** True where the path names one record rather than a collection. */
        boolean namesOne() {
            return keys.isEmpty() || !keyValues.isEmpty();
        }

        Predicate<ObjectNode> filter(Map<String, String> query) {
            return record -> {
                for (Map.Entry<String, String> field : bound.entrySet()) {
                    if (!values(record, field.getKey()).contains(field.getValue())) {
                        return false;
                    }
                }
                for (int i = 0; i < keyValues.size(); i++) {
                    if (!values(record, keys.get(i)).contains(keyValues.get(i))) {
                        return false;
                    }
                }
                for (Map.Entry<String, String> param : query.entrySet()) {
                    if (!CONTROLS.contains(param.getKey()) && !matches(values(record, param.getKey()), param.getValue())) {
                        return false;
                    }
                }
                return true;
            };
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            ObjectNode access = ZapiHandler.admit(exchange, inventory, (status, message) ->
                    reply(exchange, new Answer(status, error(status == 401 ? CODE_NOT_AUTHORIZED : CODE_NO_API, message))));
            if (access == null) {
                return;
            }
            String cluster = access.path(Inventory.OWNER).asText();
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            logger.debug("{} <- {} {}", cluster, method, path);
            Target target = resolve(segments(path));
            if (target == null) {
                reply(exchange, new Answer(404, error(CODE_NO_API, "API not found: " + path)));
            } else if ("GET".equals(method)) {
                reply(exchange, get(cluster, target, path, query));
            } else {
                Answer answer = write(method, cluster, target, path, query, body);
                reply(exchange, target.spec.path("jobs").asBoolean(false) ? job(cluster, method + " " + path, answer) : answer);
            }
        } catch (RuntimeException e) {
            logger.warn("request failed", e);
            reply(exchange, new Answer(500, error(CODE_INVALID, e.toString())));
        }
    }

    /** The table whose path the request's path is, or is followed by the values of its keys; the longest. */
    private Target resolve(List<String> segments) {
        Target best = null;
        for (String table : inventory.tableNames()) {
            if (!table.startsWith("/")) {
                continue;
            }
            String[] pattern = table.substring(1).split("/");
            ObjectNode spec = spec(table);
            List<String> keys = strings(spec.get("keys"), List.of("uuid"));
            int extra = segments.size() - pattern.length;
            if ((extra != 0 && extra != keys.size()) || (best != null && best.length >= pattern.length)) {
                continue;
            }
            Map<String, String> bound = new LinkedHashMap<String, String>();
            boolean match = true;
            for (int i = 0; i < pattern.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    bound.put(pattern[i].substring(1, pattern[i].length() - 1), segments.get(i));
                } else {
                    match = pattern[i].equals(segments.get(i));
                }
            }
            if (match) {
                best = new Target(table, pattern.length, keys, segments.subList(pattern.length, segments.size()), bound, spec);
            }
        }
        return best;
    }

    private ObjectNode spec(String table) {
        for (ObjectNode spec : inventory.records(PATHS, null)) {
            if (table.equals(spec.path("path").asText())) {
                return spec;
            }
        }
        return mapper.createObjectNode();
    }

    private Answer get(String cluster, Target target, String path, Map<String, String> query) {
        List<ObjectNode> matching = new ArrayList<ObjectNode>();
        for (ObjectNode record : inventory.records(target.table, cluster)) {
            if (target.filter(query).test(record)) {
                matching.add(visible(record));
            }
        }
        if (target.namesOne()) {
            return matching.isEmpty() ? new Answer(404, error(CODE_NOT_FOUND, "entry doesn't exist"))
                    : new Answer(200, matching.get(0));
        }
        int max;
        int start;
        try {
            max = Integer.parseInt(query.getOrDefault("max_records", String.valueOf(Integer.MAX_VALUE)));
            start = Integer.parseInt(query.getOrDefault("start", "0"));
        } catch (NumberFormatException e) {
            return new Answer(400, error(CODE_INVALID, "invalid max_records or start: " + e.getMessage()));
        }
        int end = (int) Math.min((long) start + Math.max(max, 1), matching.size());
        ObjectNode page = mapper.createObjectNode();
        ArrayNode records = page.putArray("records");
        for (int i = start; i < end; i++) {
            records.add(matching.get(i));
        }
        page.put("num_records", records.size());
        if (end < matching.size()) {
            StringBuilder next = new StringBuilder(path).append('?');
            for (Map.Entry<String, String> param : query.entrySet()) {
                if (!param.getKey().equals("max_records") && !param.getKey().equals("start")) {
                    next.append(encode(param.getKey())).append('=').append(encode(param.getValue())).append('&');
                }
            }
            next.append("max_records=").append(max).append("&start=").append(end);
            page.putObject("_links").putObject("next").put("href", next.toString());
        }
        return new Answer(200, page);
    }

    private Answer write(String method, String cluster, Target target, String path, Map<String, String> query, byte[] body) {
        ObjectNode given = mapper.createObjectNode();
        if (body.length > 0 || "POST".equals(method)) {
            JsonNode parsed;
            try {
                parsed = mapper.readTree(body);
            } catch (IOException e) {
                parsed = null;
            }
            if (parsed == null || !parsed.isObject()) {
                return new Answer(400, error(CODE_INVALID, "the body is no JSON object"));
            }
            given = (ObjectNode) parsed;
        }
        if ("POST".equals(method) && !target.namesOne()) {
            return post(cluster, target, path, query, given);
        }
        int count;
        if ("PATCH".equals(method)) {
            final ObjectNode changes = given;
            count = inventory.change(target.table, cluster, target.filter(query), record -> merge(record, changes));
        } else if ("DELETE".equals(method)) {
            count = inventory.remove(target.table, cluster, target.filter(query));
        } else {
            return new Answer(405, error(CODE_INVALID, method + " is not allowed on " + path));
        }
        if (count == 0 && target.namesOne()) {
            return new Answer(404, error(CODE_NOT_FOUND, "entry doesn't exist"));
        }
        ObjectNode answer = mapper.createObjectNode();
        answer.put("num_records", count);
        return new Answer(200, answer);
    }

    private Answer post(String cluster, Target target, String path, Map<String, String> query, ObjectNode record) {
        for (Map.Entry<String, String> field : target.bound.entrySet()) {
            set(record, field.getKey(), field.getValue());
        }
        if (target.keys.contains("uuid") && !record.has("uuid")) {
            record.put("uuid", UUID.randomUUID().toString());
        }
        List<String> unique = strings(target.spec.get("unique"), target.keys);
        synchronized (inventory) {
            for (ObjectNode existing : inventory.records(target.table, cluster)) {
                if (!unique.isEmpty() && sameValues(existing, record, unique)) {
                    return new Answer(409, error(CODE_DUPLICATE, "duplicate entry: " + unique));
                }
            }
            inventory.add(target.table, cluster, record);
        }
        ObjectNode body = mapper.createObjectNode();
        if ("true".equals(query.get("return_records"))) {
            body.put("num_records", 1);
            body.putArray("records").add(visible(record));
        }
        Answer answer = new Answer(201, body);
        StringBuilder location = new StringBuilder(path);
        for (String key : target.keys) {
            location.append('/').append(encode(String.join(",", values(record, key))));
        }
        answer.location = location.toString();
        return answer;
    }

    /** A write run as a job: the job, done at once, holds its outcome; the answer is 202 naming it. */
    private Answer job(String cluster, String description, Answer outcome) {
        String uuid = UUID.randomUUID().toString();
        ObjectNode job = mapper.createObjectNode();
        job.put("uuid", uuid);
        job.put("description", description);
        if (outcome.status < 300) {
            job.put("state", "success");
            job.put("message", "success");
            job.put("code", 0);
        } else {
            job.put("state", "failure");
            job.put("message", outcome.body.path("error").path("message").asText());
            job.put("code", outcome.body.path("error").path("code").asInt());
        }
        String now = OffsetDateTime.now().withNano(0).toString();
        job.put("start_time", now);
        job.put("end_time", now);
        inventory.add(JOBS, cluster, job);
        ObjectNode body = outcome.status < 300 ? outcome.body : mapper.createObjectNode();
        ObjectNode reference = body.putObject("job");
        reference.put("uuid", uuid);
        reference.putObject("_links").putObject("self").put("href", JOBS + "/" + uuid);
        Answer answer = new Answer(202, body);
        answer.location = outcome.location;
        return answer;
    }

    /** The scalar values at a dotted path of the record; an array on the way gives each item's. */
    static List<String> values(JsonNode record, String dotted) {
        List<String> out = new ArrayList<String>();
        collect(record, dotted.split("\\."), 0, out);
        return out;
    }

    private static void collect(JsonNode node, String[] path, int i, List<String> out) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return;
        }
        if (node.isArray()) {
            for (JsonNode item : node) {
                collect(item, path, i, out);
            }
        } else if (i == path.length) {
            if (node.isValueNode()) {
                out.add(node.asText());
            }
        } else {
            collect(node.get(path[i]), path, i + 1, out);
        }
    }

    private static boolean matches(List<String> values, String query) {
        if (values.isEmpty()) {
            return ZapiHandler.matchesValue(null, query);
        }
        for (String value : values) {
            if (ZapiHandler.matchesValue(value, query)) {
                return true;
            }
        }
        return false;
    }

    private static boolean sameValues(JsonNode a, JsonNode b, List<String> fields) {
        for (String field : fields) {
            List<String> value = values(b, field);
            if (value.isEmpty() || !value.equals(values(a, field))) {
                return false;
            }
        }
        return true;
    }

    private static void set(ObjectNode record, String dotted, String value) {
        String[] path = dotted.split("\\.");
        ObjectNode parent = record;
        for (int i = 0; i < path.length - 1; i++) {
            parent = parent.get(path[i]) instanceof ObjectNode ? (ObjectNode) parent.get(path[i]) : parent.putObject(path[i]);
        }
        parent.put(path[path.length - 1], value);
    }

    /** Objects are merged member by member; any other value replaces the record's. */
    private static void merge(ObjectNode record, ObjectNode changes) {
        for (Iterator<Map.Entry<String, JsonNode>> it = changes.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> field = it.next();
            JsonNode old = record.get(field.getKey());
            if (old instanceof ObjectNode && field.getValue().isObject()) {
                merge((ObjectNode) old, (ObjectNode) field.getValue());
            } else {
                record.set(field.getKey(), field.getValue().deepCopy());
            }
        }
    }

    /** The record as the clients see it: without the stand-in's own members. */
    private ObjectNode visible(ObjectNode record) {
        ObjectNode copy = mapper.createObjectNode();
        for (Iterator<Map.Entry<String, JsonNode>> it = Inventory.visibleFields(record); it.hasNext();) {
            Map.Entry<String, JsonNode> field = it.next();
            copy.set(field.getKey(), field.getValue());
        }
        return copy;
    }

    private static List<String> strings(JsonNode array, List<String> otherwise) {
        if (array == null || !array.isArray()) {
            return otherwise;
        }
        List<String> out = new ArrayList<String>();
        array.forEach(item -> out.add(item.asText()));
        return out;
    }

    private static List<String> segments(String rawPath) {
        List<String> segments = new ArrayList<String>();
        for (String segment : rawPath.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(decode(segment.replace("+", "%2B")));
            }
        }
        return segments;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (!pair.isEmpty()) {
                    String[] parts = pair.split("=", 2);
                    query.put(decode(parts[0]), parts.length > 1 ? decode(parts[1]) : "");
                }
            }
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private ObjectNode error(int code, String message) {
        ObjectNode body = mapper.createObjectNode();
        ObjectNode error = body.putObject("error");
        error.put("message", message);
        error.put("code", String.valueOf(code));
        return body;
    }

    private void reply(HttpExchange exchange, Answer answer) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(answer.body);
        exchange.getResponseHeaders().set("Content-Type", "application/hal+json");
        if (answer.location != null) {
            exchange.getResponseHeaders().set("Location", answer.location);
        }
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
