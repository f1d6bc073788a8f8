package com.soltevo.stubs.signin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.soltevo.stubs.tls.SelfSignedTls;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the sign-in service from which the solutions API (solutions.service.ImtRestExecutor) takes the
 * client-credentials token that it sends to the interoperability service (IMT) on each call. The code posts the token
 * request to an address it fixes, through the solutions' HTTPS proxy when one is set (the options
 * imt.https.proxy.host and imt.https.proxy.port, RestService.setupProxy): this stand-in is that proxy, on loopback. It
 * answers a CONNECT to the host it is given, then, in the tunnel, speaks TLS with a self-signed certificate of that
 * host and answers a POST of the form grant_type=client_credentials, client_id, client_secret to a path ending in
 * /token: for its one client, {"token_type", "expires_in", "access_token"}, a token (Tokens) signed with the key that
 * ImtStandIn checks; else {"error", "error_description"} (400 another grant, 401 another client). A CONNECT to any
 * other host gets 502, any other request 405.
 * Usage: {@code SignInStandIn -host NAME -client ID -secret SECRET -key KEY [-port 8447]}; the certificate's store
 * (PKCS12, password "stand-in") is printed at start for the server's trust store.
 */
public class SignInStandIn implements AutoCloseable {
    private static final long TOKEN_SECONDS = 3600;

    private final ObjectMapper mapper = new ObjectMapper();
    private final String host;
    private final String client;
    private final String secret;
    private final String key;
    private SelfSignedTls tls;
    private ServerSocket server;
    private ExecutorService threads;

    public SignInStandIn(String host, String client, String secret, String key) {
        this.host = host;
        this.client = client;
        this.secret = secret;
        this.key = key;
    }

    public SignInStandIn start(int port) throws IOException {
        tls = SelfSignedTls.create("signin", "dns:" + host);
        server = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
        threads = Executors.newCachedThreadPool();
        threads.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    threads.execute(() -> tunnel(socket));
                } catch (IOException e) {
                    return;
                }
            }
        });
        return this;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The store that holds the stand-in's certificate, for its clients' trust store. */
    public File trustStore() {
        return tls.store();
    }

    /** The proxy's side: a CONNECT to the sign-in host opens the tunnel, in which the sign-in service answers. */
    private void tunnel(Socket socket) {
        try (Socket plain = socket) {
            InputStream in = plain.getInputStream();
            String[] request = String.valueOf(line(in)).split(" ");
            for (String header = line(in); header != null && !header.isEmpty(); header = line(in)) {
                // the proxy's request headers
            }
            OutputStream out = plain.getOutputStream();
            if (!"CONNECT".equals(request[0]) || request.length < 2) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            if (!request[1].startsWith(host + ":")) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            try (SSLSocket tunneled = (SSLSocket) tls.context().getSocketFactory().createSocket(plain, host, plain.getPort(), true)) {
                tunneled.setUseClientMode(false);
                answer(tunneled.getInputStream(), tunneled.getOutputStream());
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    /** The sign-in service's side: one token request. */
    private void answer(InputStream in, OutputStream out) throws IOException {
        String[] request = String.valueOf(line(in)).split(" ");
        int length = 0;
        for (String header = line(in); header != null && !header.isEmpty(); header = line(in)) {
            int colon = header.indexOf(':');
            if (colon > 0 && "Content-Length".equalsIgnoreCase(header.substring(0, colon).trim())) {
                length = Integer.parseInt(header.substring(colon + 1).trim());
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String field : new String(in.readNBytes(length), StandardCharsets.UTF_8).split("&")) {
            int equals = field.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(field.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(field.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        if (!"POST".equals(request[0]) || request.length < 2 || !request[1].endsWith("/token")) {
            reply(out, 405, error("invalid_request", "Only the token endpoint's POST is served"));
        } else if (!"client_credentials".equals(form.get("grant_type"))) {
            reply(out, 400, error("unsupported_grant_type", "The grant type " + form.get("grant_type") + " is not supported"));
        } else if (!client.equals(form.get("client_id")) || !secret.equals(form.get("client_secret"))) {
            reply(out, 401, error("invalid_client", "The client " + form.get("client_id") + " or its secret is not known"));
        } else {
            reply(out, 200, mapper.createObjectNode().put("token_type", "Bearer").put("expires_in", TOKEN_SECONDS)
                    .put("access_token", Tokens.issue(key, client, TOKEN_SECONDS)));
        }
    }

    /** A line of the request's head (without its end), or null at the stream's end. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                return line.size() == 0 ? null : line.toString(StandardCharsets.US_ASCII);
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.US_ASCII);
    }

    private ObjectNode error(String error, String description) {
        return mapper.createObjectNode().put("error", error).put("error_description", description);
    }

    private void reply(OutputStream out, int status, ObjectNode body) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(body);
        out.write(("HTTP/1.1 " + status + " " + (status == 200 ? "OK" : "Error") + "\r\nContent-Type: application/json\r\n"
                + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        if (server != null) {
            server.close();
            threads.shutdownNow();
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            options.put(args[i], args[i + 1]);
        }
        if (!options.keySet().containsAll(List.of("-host", "-client", "-secret", "-key"))) {
            System.err.println("usage: SignInStandIn -host NAME -client ID -secret SECRET -key KEY [-port 8447]");
            System.exit(2);
        }
        SignInStandIn signIn = new SignInStandIn(options.get("-host"), options.get("-client"), options.get("-secret"),
                options.get("-key")).start(Integer.parseInt(options.getOrDefault("-port", "8447")));
        System.out.println("Sign-in stand-in: HTTPS proxy on 127.0.0.1:" + signIn.port() + " for " + options.get("-host")
                + ", certificate store " + signIn.trustStore());
    }
}
