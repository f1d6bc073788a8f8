package com.soltevo.stubs.imt;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.soltevo.stubs.signin.Tokens;
import com.soltevo.stubs.tls.SelfSignedTls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the interoperability service (IMT), which the server's solutions API (solutions.service.ImtCloudService,
 * at the setting imt.server.url of its server.properties) calls over HTTPS: POST of a solution (its name "solution"
 * and its "components", as ImtSolution writes them) to /imt/api/compatibility answers whether the table of supported
 * configurations holds it ("compatible") and, per component, whether any supported configuration of that solution has
 * its value ("compatibility_details"); a body without a solution is refused (400, "errorField" and "message"), and any
 * other method is not allowed (405). Each call must bear the sign-in service's token (header "Authorization: Bearer
 * TOKEN", ImtRestRunner), as the sign-in service's stand-in gives it out (SignInStandIn, Tokens: signed with the key
 * the two share, not expired); else it is refused (401).
 *
 * The table is a JSON file: {"configurations": [{"solution": NAME, "components": {NAME: VALUE, ...}}, ...]}.
 * Usage: {@code ImtStandIn -table FILE -key KEY [-port 8445]}; the certificate is self-signed, its store (PKCS12, password
 * "stand-in") is printed at start for the server's trust store.
 */
public class ImtStandIn implements AutoCloseable {
    public static final String PATH = "/imt/api/compatibility";

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode configurations;
    private final String tokenKey;
    private SelfSignedTls tls;
    private HttpsServer server;

    public ImtStandIn(File table, String tokenKey) throws IOException {
        configurations = new ObjectMapper().readTree(table).path("configurations");
        this.tokenKey = tokenKey;
    }

    public ImtStandIn start(int port) throws IOException {
        tls = SelfSignedTls.create("imt");
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 10);
        server.setHttpsConfigurator(new HttpsConfigurator(tls.context()));
        server.createContext(PATH, this::answer);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The store that holds the stand-in's certificate, for its clients' trust store. */
    public File trustStore() {
        return tls.store();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || !Tokens.valid(tokenKey, authorization.substring(7))) {
            reply(exchange, 401, error("authorization", "The call bears no valid token of the sign-in service"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method", exchange.getRequestMethod() + " is not allowed"));
            return;
        }
        JsonNode solution;
        try {
            solution = mapper.readTree(exchange.getRequestBody());
        } catch (IOException e) {
            solution = null;
        }
        if (solution == null || !solution.path("solution").isTextual() || !solution.path("components").isObject()) {
            reply(exchange, 400, error("solution", "The request names no solution and its components"));
            return;
        }
        String name = solution.get("solution").asText();
        JsonNode components = solution.get("components");
        boolean compatible = false;
        ObjectNode details = mapper.createObjectNode();
        for (Iterator<String> fields = components.fieldNames(); fields.hasNext();) {
            details.put(fields.next(), false);
        }
        for (JsonNode configuration : configurations) {
            if (!name.equals(configuration.path("solution").asText())) {
                continue;
            }
            boolean all = true;
            for (Iterator<Map.Entry<String, JsonNode>> fields = components.fields(); fields.hasNext();) {
                Map.Entry<String, JsonNode> component = fields.next();
                boolean held = component.getValue().asText().equals(configuration.path("components").path(component.getKey()).asText(null));
                all &= held;
                if (held) {
                    details.put(component.getKey(), true);
                }
            }
            compatible |= all;
        }
        ObjectNode result = mapper.createObjectNode().put("compatible", compatible);
        result.set("compatibility_details", details);
        reply(exchange, 200, result);
    }

    private ObjectNode error(String field, String message) {
        return mapper.createObjectNode().put("errorField", field).put("message", message);
    }

    private void reply(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }

    public static void main(String[] args) throws Exception {
        String table = null;
        String key = null;
        int port = 8445;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("-table".equals(args[i])) {
                table = args[i + 1];
            } else if ("-key".equals(args[i])) {
                key = args[i + 1];
            } else if ("-port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            }
        }
        if (table == null || key == null) {
            System.err.println("usage: ImtStandIn -table FILE -key KEY [-port 8445]");
            System.exit(2);
        }
        ImtStandIn imt = new ImtStandIn(new File(table), key).start(port);
        System.out.println("IMT stand-in on https://127.0.0.1:" + imt.port() + PATH + ", certificate store " + imt.trustStore());
    }
}
