package com.soltevo.stubs.scriptplugin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the script plugin, the install's separate service that runs an alert's script: the server's
 * ScriptAlertAction (dfm.impl.alert) posts the event as XML (its ScriptResponse: root "ScriptResponse", the script's
 * "File-Name" and folder "File-Location", the event's fields) to the option script.plugin.url followed by the script's
 * name. The stand-in runs that file of that folder with each other plain field of the request as an argument pair
 * ("-Event-ID 12 -Event-Name ..."), waits for it (at most a minute) and answers 200 with its exit code; a name with a
 * path in it or a body that is no such request is refused (400), a file that isn't there is not found (404), any other
 * method is not allowed (405). HTTP on 127.0.0.1.
 * Usage: {@code ScriptPluginStandIn [-port 8446]}.
 */
public class ScriptPluginStandIn implements AutoCloseable {
    public static final String PATH = "/um/scriptplugin/";

    private HttpServer server;

    public ScriptPluginStandIn start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 10);
        server.createContext(PATH, this::answer);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URL the server's option script.plugin.url takes. */
    public String url() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    private void answer(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, exchange.getRequestMethod() + " is not allowed");
            return;
        }
        Element request;
        try (InputStream body = exchange.getRequestBody()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            request = factory.newDocumentBuilder().parse(body).getDocumentElement();
        } catch (Exception e) {
            request = null;
        }
        String name = request == null ? null : field(request, "File-Name");
        String folder = request == null ? null : field(request, "File-Location");
        if (!"ScriptResponse".equals(request == null ? null : request.getTagName()) || name == null || folder == null
                || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            reply(exchange, 400, "The request names no script file and folder");
            return;
        }
        File script = new File(folder, name);
        if (!script.isFile()) {
            reply(exchange, 404, "No script " + script);
            return;
        }
        List<String> command = new ArrayList<>(List.of(script.getAbsolutePath()));
        for (Node child = request.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element field && !"File-Name".equals(field.getTagName())
                    && !"File-Location".equals(field.getTagName()) && !(field.getFirstChild() instanceof Element)) {
                command.add("-" + field.getTagName());
                command.add(field.getTextContent());
            }
        }
        try {
            Process process = new ProcessBuilder(command).directory(script.getParentFile()).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                reply(exchange, 500, "The script " + name + " did not end within a minute");
                return;
            }
            reply(exchange, 200, "exit " + process.exitValue());
        } catch (IOException | InterruptedException e) {
            reply(exchange, 500, "The script " + name + " could not run: " + e.getMessage());
        }
    }

    private static String field(Element request, String name) {
        for (Node child = request.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element field && name.equals(field.getTagName())) {
                return field.getTextContent();
            }
        }
        return null;
    }

    private void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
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
        int port = 8446;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("-port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            }
        }
        ScriptPluginStandIn plugin = new ScriptPluginStandIn().start(port);
        System.out.println("script plugin stand-in on " + plugin.url());
    }
}
