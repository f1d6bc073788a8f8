package com.soltevo.stubs.asup;

import com.soltevo.stubs.tls.SelfSignedTls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the vendor's AutoSupport endpoint, to which the tiebreaker's AutoSupport sender
 * posts its packed bundle over HTTPS, and the server's support bundle upload puts its chunks (one
 * path per chunk; HEAD on a path answers the byte count held for it): keeps each message it is sent
 * (path, headers and body), in memory and, when given a directory, as files there (N.7z and
 * N.headers).
 *
 * Usage: {@code AutoSupportReceiver [-port 8443] [-dir DIR]}; the certificate is self-signed, its
 * store (PKCS12, password "stand-in") is printed at start for the sender's trust store.
 */
public class AutoSupportReceiver implements AutoCloseable {

    /** One message as it came. */
    public static class Message {
        public final String path;
        public final Map<String, String> headers;
        public final byte[] body;

        Message(String path, Map<String, String> headers, byte[] body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    private final File directory;
    private final List<Message> messages = Collections.synchronizedList(new ArrayList<Message>());
    private SelfSignedTls tls;
    private HttpsServer server;

    public AutoSupportReceiver(File directory) {
        this.directory = directory;
    }

    public AutoSupportReceiver start(int port) throws IOException {
        tls = SelfSignedTls.create("asup-receiver");
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 10);
        server.setHttpsConfigurator(new HttpsConfigurator(tls.context()));
        server.createContext("/", this::receive);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The store that holds the receiver's certificate, for the sender's trust store. */
    public File trustStore() {
        return tls.store();
    }

    public List<Message> messages() {
        synchronized (messages) {
            return new ArrayList<Message>(messages);
        }
    }

    private void receive(HttpExchange exchange) throws IOException {
        try {
            if ("HEAD".equals(exchange.getRequestMethod())) {
                // how much of a path (a chunk of an upload) is held: the length of the last message sent to it
                Message held = lastTo(exchange.getRequestURI().getPath());
                if (held == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.getResponseHeaders().set("Content-Length", Integer.toString(held.body.length));
                    exchange.sendResponseHeaders(200, -1);
                }
                exchange.close();
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod()) && !"PUT".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "POST or PUT only");
                return;
            }
            Map<String, String> headers = new LinkedHashMap<String, String>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey(), String.join(",", header.getValue()));
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            Message message = new Message(exchange.getRequestURI().getPath(), headers, body);
            int number;
            synchronized (messages) {
                messages.add(message);
                number = messages.size();
            }
            if (directory != null) {
                Files.write(new File(directory, number + ".7z").toPath(), body);
                StringBuilder text = new StringBuilder();
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    text.append(header.getKey()).append(": ").append(header.getValue()).append('\n');
                }
                Files.write(new File(directory, number + ".headers").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
            }
            reply(exchange, 200, "received " + body.length + " bytes\n");
        } catch (IOException e) {
            reply(exchange, 500, e.toString());
        }
    }

    private Message lastTo(String path) {
        synchronized (messages) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).path.equals(path)) {
                    return messages.get(i);
                }
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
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
        int port = 8443;
        File dir = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
            case "-port": port = Integer.parseInt(args[i + 1]); break;
            case "-dir": dir = new File(args[i + 1]); break;
            default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (dir != null) {
            Files.createDirectories(dir.toPath());
        }
        AutoSupportReceiver receiver = new AutoSupportReceiver(dir).start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(receiver::close));
        System.out.println("AutoSupport receiver on https://127.0.0.1:" + receiver.port() + "/ (trust store "
                + receiver.trustStore() + ")");
        Thread.currentThread().join();
    }
}
