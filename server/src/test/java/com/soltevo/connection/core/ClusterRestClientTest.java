package com.soltevo.connection.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltevo.resource.Igroup;
import com.soltevo.resource.Node;
import com.soltevo.resource.Svm;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The cluster REST client (connection.core) and the REST model classes against a small cluster REST API
 * on loopback: tables of records by collection path, paged reads, reads by uuid, writes through jobs.
 */
class ClusterRestClientTest {

    private static final String USER = "admin";
    private static final String PASSWORD = "secret";

    private HttpServer server;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final Map<String, JsonObject> jobs = new HashMap<>();

    @BeforeEach
    void startCluster() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api", this::handle);
        server.start();
        table("/api/cluster/nodes").add(record("{'uuid': 'n1', 'name': 'node-01'}"));
        table("/api/cluster/nodes").add(record("{'uuid': 'n2', 'name': 'node-02'}"));
        table("/api/cluster/nodes").add(record("{'uuid': 'n3', 'name': 'node-03'}"));
        table("/api/svm/svms").add(record("{'uuid': 's1', 'name': 'vs1', 'state': 'running'}"));
        table("/api/protocols/san/igroups");
    }

    @AfterEach
    void stopCluster() {
        server.stop(0);
    }

    private HostConnection connection(String password) {
        HostConnection connection = new HostConnection("127.0.0.1", USER, password);
        connection.setProtocol("http");
        connection.setPortNumber(server.getAddress().getPort());
        return connection;
    }

    @Test
    void readsACollectionPageByPage() throws Exception {
        List<Node> nodes = Node.getCollection(connection(PASSWORD), (HashMap<String, String>) null, 2);

        assertEquals(List.of("node-01", "node-02", "node-03"), nodes.stream().map(Node::getName).toList());
        assertEquals(2, requests.stream().filter(r -> r.startsWith("GET /api/cluster/nodes")).count());
    }

    @Test
    void readsOneRecordByItsKey() throws Exception {
        Svm svm = new Svm("s1");
        svm.setConnection(connection(PASSWORD));

        svm.get();

        assertEquals("vs1", svm.getName());
        assertEquals(Svm.StateEnum.RUNNING, svm.getState());
        assertTrue(requests.contains("GET /api/svm/svms/s1"));
    }

    @Test
    void aMissingRecordAndARefusedLoginEndInOntapRestException() {
        Svm missing = new Svm("nope");
        missing.setConnection(connection(PASSWORD));
        OntapRestException notFound = assertThrows(OntapRestException.class, missing::get);
        assertEquals(404, notFound.getHttpStatusCode());
        assertEquals(4, notFound.getErrorCodeFromOntap());

        Svm refused = new Svm("s1");
        refused.setConnection(connection("wrong"));
        OntapRestException unauthorized = assertThrows(OntapRestException.class, refused::get);
        assertEquals(401, unauthorized.getHttpStatusCode());
        assertNull(refused.getName());
    }

    @Test
    void aPostSendsThePostableFieldsAndWaitsForItsJob() throws Exception {
        Igroup igroup = new Igroup().withName("ig1").withSvm(new Svm().withName("vs1"))
                .withOsType(Igroup.OsTypeEnum.LINUX).withProtocol(Igroup.ProtocolEnum.ISCSI);
        igroup.setConnection(connection(PASSWORD));

        igroup.post();

        JsonObject stored = table("/api/protocols/san/igroups").get(0);
        assertEquals("ig1", stored.get("name").getAsString());
        assertEquals("vs1", stored.getAsJsonObject("svm").get("name").getAsString());
        assertEquals("linux", stored.get("os_type").getAsString());
        assertEquals("iscsi", stored.get("protocol").getAsString());
        assertTrue(requests.stream().anyMatch(r -> r.startsWith("GET /api/cluster/jobs/")));
    }

    @Test
    void aFailedJobEndsInOntapRestException() {
        Igroup igroup = new Igroup().withName("fail-ig");
        igroup.setConnection(connection(PASSWORD));

        OntapRestException failed = assertThrows(OntapRestException.class, igroup::post);

        assertEquals(5374852, failed.getErrorCodeFromOntap());
    }

    // ---- the loopback cluster ----

    private List<JsonObject> table(String path) {
        return tables.computeIfAbsent(path, p -> new ArrayList<>());
    }

    private static JsonObject record(String json) {
        return JsonParser.parseString(json.replace('\'', '"')).getAsJsonObject();
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(method + " " + path);
        String expected = "Basic " + Base64.getEncoder()
                .encodeToString((USER + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, error("not authorized for that account", 6), null);
            return;
        }
        if (path.startsWith("/api/cluster/jobs/")) {
            JsonObject job = jobs.get(path.substring(path.lastIndexOf('/') + 1));
            reply(exchange, job == null ? 404 : 200, job == null ? error("entry doesn't exist", 4) : job, null);
        } else if (tables.containsKey(path) && "GET".equals(method)) {
            reply(exchange, 200, page(path, query(uri)), null);
        } else if (tables.containsKey(path) && "POST".equals(method)) {
            JsonObject created = JsonParser.parseString(body).getAsJsonObject();
            created.addProperty("uuid", UUID.randomUUID().toString());
            JsonObject job = new JsonObject();
            job.addProperty("uuid", UUID.randomUUID().toString());
            if (created.get("name").getAsString().startsWith("fail")) {
                job.addProperty("state", "failure");
                job.addProperty("message", "duplicate entry");
                job.addProperty("code", 5374852);
            } else {
                job.addProperty("state", "success");
                table(path).add(created);
            }
            jobs.put(job.get("uuid").getAsString(), job);
            JsonObject answer = new JsonObject();
            answer.add("job", record("{'uuid': '" + job.get("uuid").getAsString() + "', '_links': {'self': {'href': '/api/cluster/jobs/"
                    + job.get("uuid").getAsString() + "'}}}"));
            reply(exchange, 202, answer, path + "/" + created.get("uuid").getAsString());
        } else {
            String collection = path.substring(0, path.lastIndexOf('/'));
            String key = path.substring(path.lastIndexOf('/') + 1);
            JsonObject found = table(collection).stream()
                    .filter(r -> key.equals(r.get("uuid").getAsString())).findFirst().orElse(null);
            reply(exchange, found == null ? 404 : 200, found == null ? error("entry doesn't exist", 4) : found, null);
        }
    }

    private JsonObject page(String path, Map<String, String> query) {
        List<JsonObject> records = table(path);
        int max = Integer.parseInt(query.getOrDefault("max_records", "10000"));
        int start = Integer.parseInt(query.getOrDefault("start", "0"));
        JsonArray page = new JsonArray();
        records.subList(start, Math.min(records.size(), start + max)).forEach(page::add);
        JsonObject answer = new JsonObject();
        answer.add("records", page);
        answer.addProperty("num_records", page.size());
        if (start + max < records.size()) {
            answer.add("_links", record("{'next': {'href': '" + path + "?max_records=" + max + "&start=" + (start + max) + "'}}"));
        }
        return answer;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> query = new HashMap<>();
        if (uri.getQuery() != null) {
            for (String pair : uri.getQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? parts[1] : "");
            }
        }
        return query;
    }

    private static JsonObject error(String message, int code) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("code", String.valueOf(code));
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    private static void reply(HttpExchange exchange, int status, JsonElement body, String location) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/hal+json");
        if (location != null) {
            exchange.getResponseHeaders().add("Location", location);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
