/*
 * Serves a SOAP endpoint on loopback HTTPS that answers four operations from a JSON inventory read
 * once by the constructor, and start must run before port or any request. handle takes the first
 * element of the SOAP body as the call, dispatches on its local name and reads the session cookie
 * that Login sets. Login adds a random key to a concurrent set, which RetrievePropertiesEx
 * requires and Logout removes. Answers and faults are built as text and written by reply, and the
 * exchange is closed after each request.
 */
package com.soltevo.stubs.vcenter;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.stubs.tls.SelfSignedTls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the virtualisation manager (vCenter), a host that the server registers as a data source: its web
 * service (SOAP, namespace urn:vim25, posted to /sdk over HTTPS on a port of 127.0.0.1, self-signed certificate) for
 * the calls the server's vCenter check makes (com.vmware.vim25.VimPortType of stubs/): RetrieveServiceContent (what
 * the manager tells about itself, its session manager and property collector), Login (a user and password of the
 * inventory; a session cookie) and Logout (ends the session); and for the acquisition engine stand-in's inventory poll
 * RetrievePropertiesEx: the objects of each type its specSet names, each with all its properties (the pathSet is not
 * heeded; a property whose value is an object is answered as its fields' elements). The answers come from an
 * inventory file (JSON) of its own: "about" (name, version, apiType, instanceUuid, licenseProductName), "users" (name:
 * password) and "objects" (its datacenters, hosts, datastores, networks and virtual machines by their managed object
 * type, each record with its "moid"); a wrong login, an unknown call or a call without a session is answered with a
 * SOAP fault.
 *
 * Usage: {@code VCenterStandIn -inventory FILE [-port 8445]}.
 */
public class VCenterStandIn implements AutoCloseable {
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String VIM_NS = "urn:vim25";
    private static final String COOKIE = "vmware_soap_session";

    private final JsonNode inventory;
    /**
     * Sessions here last until Logout or shutdown with no idle timeout, unlike the real service,
     * whose unused sessions expire.
     */
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private HttpsServer server;

    public VCenterStandIn(File inventory) throws IOException {
        this.inventory = new ObjectMapper().readTree(inventory);
    }

    /** Opens the web service on the port of 127.0.0.1 (0: a free one). */
    public VCenterStandIn start(int port) throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(SelfSignedTls.create("vcenter").context()));
        server.createContext("/sdk", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestMethod().equals("POST")) {
                reply(exchange, 405, fault("ServerFaultCode", "POST a SOAP envelope"), null);
                return;
            }
            Element call = call(exchange.getRequestBody().readAllBytes());
            String operation = call.getLocalName();
            String session = session(exchange.getRequestHeaders().getFirst("Cookie"));
            switch (operation) {
            case "RetrieveServiceContent":
                reply(exchange, 200, answer(operation, serviceContent()), null);
                break;
            case "Login":
                String user = text(call, "userName");
                JsonNode password = inventory.path("users").get(user == null ? "" : user);
                if (password == null || !password.asText().equals(text(call, "password"))) {
                    reply(exchange, 500, fault("InvalidLogin",
                            "Cannot complete login due to an incorrect user name or password."), null);
                } else {
                    String made = UUID.randomUUID().toString();
                    sessions.add(made);
                    // The session returned holds only key and userName, whereas the real
                    // UserSession also carries fields such as fullName and loginTime.
                    reply(exchange, 200, answer(operation, "<returnval><key>" + made + "</key><userName>"
                            + escape(user) + "</userName></returnval>"), COOKIE + "=\"" + made + "\"; Path=/");
                }
                break;
            case "RetrievePropertiesEx":
                if (session == null || !sessions.contains(session)) {
                    reply(exchange, 500, fault("NotAuthenticated", "The session is not authenticated."), null);
                } else {
                    reply(exchange, 200, answer(operation, properties(call)), null);
                }
                break;
            case "Logout":
                if (session == null || !sessions.remove(session)) {
                    reply(exchange, 500, fault("NotAuthenticated", "The session is not authenticated."), null);
                } else {
                    reply(exchange, 200, answer(operation, ""), null);
                }
                break;
            default:
                reply(exchange, 500, fault("ServerFaultCode", "Unsupported call " + operation), null);
            }
        } catch (Exception e) {
            reply(exchange, 500, fault("ServerFaultCode", String.valueOf(e.getMessage())), null);
        } finally {
            exchange.close();
        }
    }

    private String serviceContent() {
        JsonNode about = inventory.path("about");
        // rootFolder, propertyCollector and sessionManager are fixed references here, not read
        // from the inventory.
        StringBuilder xml = new StringBuilder("<returnval><rootFolder type=\"Folder\">group-d1</rootFolder><about>");
        about.fields().forEachRemaining(field -> xml.append('<').append(field.getKey()).append('>')
                .append(escape(field.getValue().asText())).append("</").append(field.getKey()).append('>'));
        return xml.append("</about><propertyCollector type=\"PropertyCollector\">propertyCollector</propertyCollector>"
                + "<sessionManager type=\"SessionManager\">SessionManager</sessionManager></returnval>").toString();
    }

    /** The objects of the types that the call's specSet names, with their properties. */
    private String properties(Element call) {
        StringBuilder xml = new StringBuilder("<returnval>");
        // Every type element anywhere in the call is read, so a TraversalSpec's type counts too;
        // unlike the real property collector, the objectSet's starting object and traversals are
        // not followed, and all objects of the type come back at once with no paging token.
        org.w3c.dom.NodeList types = call.getElementsByTagNameNS(VIM_NS, "type");
        for (int i = 0; i < types.getLength(); i++) {
            String type = types.item(i).getTextContent();
            for (JsonNode object : inventory.path("objects").path(type)) {
                xml.append("<objects><obj type=\"").append(escape(type)).append("\">")
                        .append(escape(object.path("moid").asText())).append("</obj>");
                object.fields().forEachRemaining(field -> {
                    if (!field.getKey().equals("moid")) {
                        xml.append("<propSet><name>").append(escape(field.getKey())).append("</name><val>")
                                .append(value(field.getValue())).append("</val></propSet>");
                    }
                });
                xml.append("</objects>");
            }
        }
        return xml.append("</returnval>").toString();
    }

    private static String value(JsonNode value) {
        if (!value.isObject()) {
            return escape(value.asText());
        }
        StringBuilder xml = new StringBuilder();
        value.fields().forEachRemaining(field -> xml.append('<').append(field.getKey()).append('>')
                .append(escape(field.getValue().asText())).append("</").append(field.getKey()).append('>'));
        return xml.toString();
    }

    /** The operation element in the body of the posted envelope. */
    private static Element call(byte[] envelope) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(envelope));
        Element body = (Element) document.getElementsByTagNameNS(SOAP_NS, "Body").item(0);
        for (Node node = body.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        throw new IOException("empty SOAP body");
    }

    private static String text(Element parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName())) {
                return node.getTextContent();
            }
        }
        return null;
    }

    private static String session(String cookieHeader) {
        if (cookieHeader != null) {
            for (String cookie : cookieHeader.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(COOKIE)) {
                    return pair[1].replace("\"", "");
                }
            }
        }
        return null;
    }

    private static String answer(String operation, String content) {
        return envelope("<" + operation + "Response xmlns=\"" + VIM_NS + "\">" + content + "</" + operation + "Response>");
    }

    private static String fault(String code, String message) {
        return envelope("<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + escape(message)
                + "</faultstring><detail><" + code + "Fault xmlns=\"" + VIM_NS + "\"/></detail></soapenv:Fault>");
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS
                + "\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>";
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void reply(HttpExchange exchange, int status, String xml, String cookie) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        if (cookie != null) {
            exchange.getResponseHeaders().set("Set-Cookie", cookie);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        String inventory = null;
        int port = 8445;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
            case "-inventory": inventory = args[i + 1]; break;
            case "-port": port = Integer.parseInt(args[i + 1]); break;
            default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (inventory == null) {
            System.err.println("usage: VCenterStandIn -inventory FILE [-port N]");
            System.exit(2);
        }
        VCenterStandIn standIn = new VCenterStandIn(new File(inventory)).start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::close));
        System.out.println("vCenter stand-in answering on https://127.0.0.1:" + standIn.port() + "/sdk");
        Thread.currentThread().join();
    }
}
