/*
 * Runs a JDK HttpServer on the loopback address that answers XML API calls for a test. Every
 * request, whatever its path, goes to handle. handle checks the Basic credentials, parses the body
 * for the API name, records the path and name, and answers with an element built from the results
 * map. The map is kept by reference, not copied. A test starts the listener, points its client at
 * port(), reads calls() and closes it.
 */
package com.soltevo.testing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A listener on 127.0.0.1 that answers XML API calls for a test: it takes the user and password
 * the calls must send (else HTTP 401) and, per API name, the content of the passed results; any
 * other API fails with errno 13005, as an unknown API does.
 */
public final class ZapiListener implements AutoCloseable {
    private final HttpServer server;
    private final String credentials;
    private final Map<String, String> results;
    /**
     * The server's thread adds to this list while the test thread reads it, so it is a
     * copy-on-write list.
     */
    private final List<String> calls = new CopyOnWriteArrayList<String>();

    private ZapiListener(int port, String user, String password, Map<String, String> results) throws IOException {
        // Kept as "user:password" and Base64-encoded again on each request.
        this.credentials = user + ":" + password;
        this.results = results;
        // Port 0 binds an ephemeral port. 10 is the connection backlog.
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 10);
        // The context "/" matches every request path.
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    /**
     * Starts listening; a port of 0 takes a free one.
     */
    public static ZapiListener start(int port, String user, String password, Map<String, String> results)
            throws IOException {
        return new ZapiListener(port, user, password, results);
    }

    public int port() {
        // Gives the bound port, which is the only way to learn it when start was given 0.
        return server.getAddress().getPort();
    }

    /**
     * The request paths and API names received, as "path api".
     */
    public List<String> calls() {
        // This is the live list, so calls received later still show up in it.
        return calls;
    }

    @Override
    public void close() {
        // A delay of 0 stops without waiting for exchanges in progress.
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Closing the exchange here covers every exit: the 401 return, a normal answer and a parse
        // failure.
        try (exchange) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // The header is compared as an exact string. User "admin" with password "secret" must
            // send exactly "Basic YWRtaW46c2VjcmV0".
            if (auth == null || !auth.equals("Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)))) {
                // A length of -1 sends no body.
                exchange.sendResponseHeaders(401, -1);
                return;
            }
            // A body that does not parse throws here, so nothing is recorded and no answer is
            // written.
            String api = apiName(exchange);
            calls.add(exchange.getRequestURI().getPath() + " " + api);
            // A missing or null entry gives the failed element. An empty string gives passed
            // results with no children.
            String content = results.get(api);
            String answer = "<?xml version='1.0' encoding='UTF-8'?><netapp version='1.0' xmlns='http://www.soltevo.com/filer/admin'>"
                    + (content != null ? "<results status='passed'>" + content + "</results>"
                            : "<results status='failed' errno='13005' reason='Unable to find API: " + api + "'/>")
                    + "</netapp>";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String apiName(HttpExchange exchange) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            // A DOCTYPE naming an external DTD is not fetched. A parser that lacks this feature
            // throws, and the call then fails as IOException.
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Element netapp = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
            // The first element child of the root names the API, and text and whitespace nodes are
            // skipped. Namespace awareness makes getLocalName return the name without a prefix
            // instead of null.
            for (Node n = netapp.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    return n.getLocalName();
                }
            }
            // A root with no element child gives "", which is then looked up in the map like any
            // other name.
            return "";
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
