package com.soltevo.testing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A mail listener on a free port of 127.0.0.1 for a test: it speaks the plain SMTP exchange of a client that sends
 * mail without TLS and authentication (HELO/EHLO, MAIL, RCPT, DATA, RSET, NOOP, QUIT) and keeps each message it takes,
 * its recipients and its text.
 */
public final class MailListener implements AutoCloseable {
    /** A message taken: the recipients of its envelope and its text (headers and body). */
    public record Mail(List<String> recipients, String text) {
    }

    private final ServerSocket socket;
    private final BlockingQueue<Mail> mails = new LinkedBlockingQueue<>();

    public MailListener() throws IOException {
        socket = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "mail-listener");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The next message taken, waiting at most the seconds; null if none came. */
    public Mail next(int seconds) throws InterruptedException {
        return mails.poll(seconds, TimeUnit.SECONDS);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                client.setSoTimeout(30_000);
                talk(client);
            } catch (IOException e) {
                // closed, or the client went away: the next one
            }
        }
    }

    private void talk(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
        OutputStream out = client.getOutputStream();
        reply(out, "220 127.0.0.1 mail listener");
        List<String> recipients = new ArrayList<>();
        String line;
        while ((line = in.readLine()) != null) {
            String command = line.length() < 4 ? line.toUpperCase() : line.substring(0, 4).toUpperCase();
            switch (command) {
            case "HELO", "EHLO", "NOOP" -> reply(out, "250 127.0.0.1");
            case "MAIL" -> {
                recipients = new ArrayList<>();
                reply(out, "250 OK");
            }
            case "RCPT" -> {
                recipients.add(line.substring(line.indexOf(':') + 1).trim().replaceAll("[<>]", ""));
                reply(out, "250 OK");
            }
            case "DATA" -> {
                reply(out, "354 end with <CRLF>.<CRLF>");
                StringBuilder text = new StringBuilder();
                while ((line = in.readLine()) != null && !line.equals(".")) {
                    text.append(line.startsWith("..") ? line.substring(1) : line).append('\n');
                }
                mails.add(new Mail(recipients, text.toString()));
                reply(out, "250 OK");
            }
            case "RSET" -> {
                recipients = new ArrayList<>();
                reply(out, "250 OK");
            }
            case "QUIT" -> {
                reply(out, "221 bye");
                return;
            }
            default -> reply(out, "502 not implemented");
            }
        }
    }

    private static void reply(OutputStream out, String line) throws IOException {
        out.write((line + "\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }
}
