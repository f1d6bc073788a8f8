/*
 * Serves a REST API over loopback HTTPS, with basic authentication against one fixed user and
 * password. Every routed request runs under the server's lock, so workflows, jobs and credentials
 * can share plain maps. Workflows have to be registered with workflow before jobs of them can be
 * started. answer routes each path by pattern to job, commands or credential, and any exception
 * becomes a 400 carrying its message. A job's status is worked out from how many times it has been
 * read.
 */
package com.soltevo.stubs.wfa;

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
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the workflow automation server that the server's protection pairs with: its REST API over HTTPS
 * (basic authentication as the paired user, XML bodies) for the calls the server makes.
 * <ul>
 * <li>cluster credentials, kept by address: {@code GET|PUT /rest/credentials/ADDRESS}, {@code POST /rest/credentials};</li>
 * <li>workflows, each given to the stand-in by its UUID, name and the display names of its commands:
 * {@code POST /rest/workflows/UUID/jobs} starts a job with the user inputs posted, {@code GET
 * /rest/workflows/UUID/jobs/ID} reads its status, {@code GET /rest/workflows/executions/ID} its commands.</li>
 * </ul>
 * A job moves one step each time its status is read: SCHEDULED, PLANNING, EXECUTING each command in turn,
 * COMPLETED; its answer carries the user inputs it was started with.
 *
 * Usage: {@code WfaServer USER PASSWORD [PORT] [UUID NAME COMMAND[,COMMAND...]]...} (port 443 by default), on
 * 127.0.0.1; the certificate is self-signed, its store (PKCS12, password "stand-in") is printed at start.
 */
public class WfaServer implements AutoCloseable {

    /** A job of a workflow as the stand-in runs it. */
    public static final class Job {
        public final String id;
        public final String workflowUuid;
        public final Map<String, String> inputs;
        private int reads;

        Job(String id, String workflowUuid, Map<String, String> inputs) {
            this.id = id;
            this.workflowUuid = workflowUuid;
            this.inputs = inputs;
        }

        /** The status the last read of it gave, SCHEDULED before any. */
        public synchronized String status(List<String> commands) {
            // With two commands the GETs give: first (reads 1) SCHEDULED, second PLANNING, third
            // and fourth EXECUTING, fifth on COMPLETED; a real server advances jobs on its own,
            // not on reads.
            int step = Math.max(reads - 1, 0);
            return step == 0 ? "SCHEDULED" : step == 1 ? "PLANNING" : step < 2 + commands.size() ? "EXECUTING" : "COMPLETED";
        }

        synchronized int read() {
            return reads++;
        }
    }

    private static final Pattern JOBS = Pattern.compile("/rest/workflows/([^/]+)/jobs(?:/(\\d+))?");
    private static final Pattern EXECUTIONS = Pattern.compile("/rest/workflows/executions/(\\d+)");
    private static final Pattern CREDENTIALS = Pattern.compile("/rest/credentials(?:/([^/]+))?");

    private final String user;
    private final String password;
    private final Map<String, String> workflowNames = new LinkedHashMap<String, String>();
    private final Map<String, List<String>> workflowCommands = new LinkedHashMap<String, List<String>>();
    private final Map<String, Map<String, String>> credentials = new LinkedHashMap<String, Map<String, String>>();
    private final Map<String, Job> jobs = new LinkedHashMap<String, Job>();
    private SelfSignedTls tls;
    private HttpsServer server;

    public WfaServer(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public static void main(String[] args) throws Exception {
        WfaServer wfa = new WfaServer(args[0], args[1]);
        for (int i = 3; i + 2 < args.length; i += 3) {
            wfa.workflow(args[i], args[i + 1], args[i + 2].split(","));
        }
        wfa.start(args.length > 2 ? Integer.parseInt(args[2]) : 443);
        System.out.println("WFA stand-in on https://127.0.0.1:" + wfa.port() + ", certificate in " + wfa.trustStore());
    }

    /** A workflow this server runs. */
    public synchronized WfaServer workflow(String uuid, String name, String... commands) {
        workflowNames.put(uuid, name);
        workflowCommands.put(uuid, List.of(commands));
        return this;
    }

    public WfaServer start(int port) throws IOException {
        tls = SelfSignedTls.create("wfa");
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 10);
        server.setHttpsConfigurator(new HttpsConfigurator(tls.context()));
        server.createContext("/rest/", this::answer);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The store that holds this server's certificate, for its clients' trust. */
    public File trustStore() {
        return tls.store();
    }

    /** The credentials held for an address (ip, userName, password, ...), null for none. */
    public synchronized Map<String, String> credential(String address) {
        return credentials.get(address);
    }

    public synchronized List<Job> jobs() {
        return new ArrayList<Job>(jobs.values());
    }

    /** The status of a job as its last read gave it. */
    public synchronized String status(Job job) {
        return job.status(workflowCommands.get(job.workflowUuid));
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password)
                    .getBytes(StandardCharsets.UTF_8));
            if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, "<error>Unauthorized</error>");
                return;
            }
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            Matcher match;
            synchronized (this) {
                if ((match = EXECUTIONS.matcher(path)).matches() && "GET".equals(method)) {
                    commands(exchange, jobs.get(match.group(1)));
                } else if ((match = JOBS.matcher(path)).matches()) {
                    job(exchange, method, match.group(1), match.group(2), body);
                } else if ((match = CREDENTIALS.matcher(path)).matches()) {
                    credential(exchange, method, match.group(1), body);
                } else {
                    send(exchange, 404, "<error>NoObjectFoundException: " + path + "</error>");
                }
            }
        } catch (Exception e) {
            send(exchange, 400, "<error>" + escape(String.valueOf(e.getMessage())) + "</error>");
        } finally {
            exchange.close();
        }
    }

    private void job(HttpExchange exchange, String method, String uuid, String id, byte[] body) throws Exception {
        List<String> commands = workflowCommands.get(uuid);
        if (commands == null) {
            send(exchange, 404, "<error>NoObjectFoundException: no workflow with UUID " + escape(uuid) + "</error>");
        } else if (id == null && "POST".equals(method)) {
            Map<String, String> inputs = new LinkedHashMap<String, String>();
            NodeList entries = parse(body).getElementsByTagName("userInputEntry");
            for (int i = 0; i < entries.getLength(); i++) {
                Element entry = (Element) entries.item(i);
                inputs.put(entry.getAttribute("key"), entry.getAttribute("value"));
            }
            Job job = new Job(String.valueOf(jobs.size() + 1), uuid, inputs);
            jobs.put(job.id, job);
            send(exchange, 201, jobXml(job, commands));
        } else if (id != null && "GET".equals(method) && jobs.containsKey(id) && jobs.get(id).workflowUuid.equals(uuid)) {
            Job job = jobs.get(id);
            job.read();
            send(exchange, 200, jobXml(job, commands));
        } else {
            send(exchange, 404, "<error>NoObjectFoundException: no job " + escape(String.valueOf(id)) + "</error>");
        }
    }

    private String jobXml(Job job, List<String> commands) {
        String status = job.status(commands);
        int index = "EXECUTING".equals(status) ? Math.max(job.reads - 3, 0) : "COMPLETED".equals(status) ? commands.size() - 1 : -1;
        StringBuilder xml = new StringBuilder("<job jobId=\"").append(job.id).append("\"><workflow uuid=\"")
                .append(escape(job.workflowUuid)).append("\"><name>").append(escape(workflowNames.get(job.workflowUuid)))
                .append("</name></workflow><jobStatus><jobStatus>").append(status).append("</jobStatus>")
                .append("<workflow-execution-progress>");
        if (index >= 0) {
            xml.append("<current-command>").append(escape(commands.get(index))).append("</current-command>")
                    .append("<current-command-index>").append(index).append("</current-command-index>");
        }
        xml.append("</workflow-execution-progress><userInputValues>");
        for (Map.Entry<String, String> input : job.inputs.entrySet()) {
            xml.append("<userInputEntry><key>").append(escape(input.getKey())).append("</key><value>")
                    .append(escape(input.getValue())).append("</value></userInputEntry>");
        }
        // returnParameters is always empty here, whatever the workflow, though a real workflow may
        // return parameters.
        return xml.append("</userInputValues><returnParameters/></jobStatus></job>").toString();
    }

    private void commands(HttpExchange exchange, Job job) throws IOException {
        if (job == null) {
            send(exchange, 404, "<error>NoObjectFoundException: no such job</error>");
            return;
        }
        StringBuilder xml = new StringBuilder("<collection>");
        List<String> commands = workflowCommands.get(job.workflowUuid);
        for (int i = 0; i < commands.size(); i++) {
            // The representation is the display name followed by " -key value" for each job input,
            // not the command's own arguments.
            StringBuilder representation = new StringBuilder(commands.get(i));
            for (Map.Entry<String, String> input : job.inputs.entrySet()) {
                representation.append(" -").append(input.getKey()).append(' ').append(input.getValue());
            }
            xml.append("<command-execution-arguments><command-display-name>").append(escape(commands.get(i)))
                    .append("</command-display-name><command-string-representation>").append(escape(representation.toString()))
                    .append("</command-string-representation><command-index>").append(i)
                    .append("</command-index></command-execution-arguments>");
        }
        send(exchange, 200, xml.append("</collection>").toString());
    }

    private void credential(HttpExchange exchange, String method, String address, byte[] body) throws Exception {
        if ("GET".equals(method) && address != null) {
            Map<String, String> held = credentials.get(address);
            if (held == null) {
                send(exchange, 404, "<error>NoObjectFoundException: no credentials for " + escape(address) + "</error>");
                return;
            }
            StringBuilder xml = new StringBuilder("<credential>");
            for (Map.Entry<String, String> field : held.entrySet()) {
                if (!"password".equals(field.getKey())) {
                    xml.append('<').append(field.getKey()).append('>').append(escape(field.getValue()))
                            .append("</").append(field.getKey()).append('>');
                }
            }
            send(exchange, 200, xml.append("</credential>").toString());
        } else if (("POST".equals(method) && address == null) || ("PUT".equals(method) && credentials.containsKey(address))) {
            Map<String, String> fields = new LinkedHashMap<String, String>();
            NodeList children = parse(body).getDocumentElement().getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                if (children.item(i) instanceof Element) {
                    fields.put(children.item(i).getNodeName(), children.item(i).getTextContent());
                }
            }
            credentials.put(address == null ? fields.get("ip") : address, fields);
            send(exchange, "POST".equals(method) ? 201 : 200, new String(body, StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "<error>NoObjectFoundException: no credentials for " + escape(String.valueOf(address))
                    + "</error>");
        }
    }

    private static Document parse(byte[] body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
