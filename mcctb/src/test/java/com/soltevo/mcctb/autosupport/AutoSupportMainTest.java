/*
 * Calls AutoSupportMain.generateAndSendAutoSupport for an on-demand AutoSupport and checks what
 * arrives. In one test that is an HTTPS post to an AutoSupportReceiver; in the other it is a mail
 * to a one-shot SMTP listener run by the test. The setup works through JVM-wide system properties
 * (trust store, endpoint URL, and in the mail test SMTP host and port), which stay set after the
 * class. It also writes a known log file into the asup directory under
 * AutoSupportProperties.getLogDir, so the archive's contents can be checked by name.
 */
package com.soltevo.mcctb.autosupport;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.stubs.asup.AutoSupportReceiver;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * An AutoSupport asked for by the user: the files of the AutoSupport directory and the manifest are
 * packed with 7-Zip and posted over HTTPS to the endpoint (the receiver stand-in on 127.0.0.1), or
 * mailed through the SMTP server the mail.smtp.* properties name (a listener of the test on 127.0.0.1).
 */
class AutoSupportMainTest {
    /**
     * Compared with the first bytes of the posted body before the archive is listed with 7za.
     */
    private static final byte[] SEVEN_ZIP_SIGNATURE = { '7', 'z', (byte) 0xBC, (byte) 0xAF, 0x27, 0x1C };

    private static AutoSupportReceiver receiver;
    private static File packed;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, read back through port().
        receiver = new AutoSupportReceiver(null).start(0);
        // The default JSSE trust store is taken from these properties, so they must be set before
        // the JVM first builds its default SSL context; the HTTPS client then accepts the
        // receiver's certificate.
        System.setProperty("javax.net.ssl.trustStore", receiver.trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("mcctb.asup.url", "https://127.0.0.1:" + receiver.port() + "/asupprod/post/1.0/postAsup");
        File asup = new File(AutoSupportProperties.getLogDir(), "asup");
        asup.mkdirs();
        Files.write(new File(asup, "metrocluster-tiebreaker.log").toPath(),
                "2026-01-01 00:00:00.000 INFO [main] MCCTBMain - The tiebreaker daemon started.\n".getBytes(StandardCharsets.UTF_8));
        packed = new File(AutoSupportProperties.getLogDir(), "received.7z");
    }

    @AfterAll
    static void stop() {
        receiver.close();
        packed.delete();
    }

    @Test
    void packsTheLogsAndPostsThemToTheEndpoint() throws Exception {
        assertTrue(AutoSupportMain.generateAndSendAutoSupport(new String[] { "-netapp" }, AutoSupportType.ON_DEMAND));

        List<AutoSupportReceiver.Message> messages = receiver.messages();
        assertEquals(1, messages.size());
        AutoSupportReceiver.Message message = messages.get(0);
        assertEquals("/asupprod/post/1.0/postAsup", message.path);
        assertEquals("application/x-7z-compressed", message.headers.get("Content-type"));
        // The ON_DEMAND type shows up as USER_TRIGGERED in the subject header.
        assertTrue(message.headers.get("X-netapp-asup-subject").contains("USER_TRIGGERED"), message.headers.toString());
        assertArrayEquals(SEVEN_ZIP_SIGNATURE, Arrays.copyOf(message.body, SEVEN_ZIP_SIGNATURE.length));

        Files.write(packed.toPath(), message.body);
        // Error output is merged so a failure's message lands in the listing. The output is read
        // fully before waitFor so that a full pipe cannot block the process.
        Process list = new ProcessBuilder("7za", "l", packed.getPath()).redirectErrorStream(true).start();
        String listing = new String(list.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, list.waitFor(), listing);
        assertTrue(listing.contains("metrocluster-tiebreaker.log"), listing);
        assertTrue(listing.contains("manifest.xml"), listing);
        assertTrue(listing.contains("x-headers-data.txt"), listing);
    }

    @Test
    void mailsThePackedLogsToEachAddress() throws Exception {
        // Backlog 1 on loopback and port 0 for a free port; the socket is closed when the test
        // ends.
        try (ServerSocket smtp = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The mailer is expected to take the SMTP host and port from these system properties.
            System.setProperty("mail.smtp.host", "127.0.0.1");
            System.setProperty("mail.smtp.port", Integer.toString(smtp.getLocalPort()));
            // The listener runs on another thread, started before the send, because the send
            // blocks on the SMTP dialogue with it.
            CompletableFuture<String> mail = CompletableFuture.supplyAsync(() -> receiveOneMail(smtp));

            assertTrue(AutoSupportMain.generateAndSendAutoSupport(new String[] { "-email", "storage-admin@example.com" },
                    AutoSupportType.ON_DEMAND));

            // get fails with a TimeoutException if receiveOneMail has not returned within 30
            // seconds.
            String session = mail.get(30, TimeUnit.SECONDS);
            assertTrue(session.contains("RCPT TO:<storage-admin@example.com>"), session);
            assertTrue(session.contains("MAIL FROM:<tiebreaker@mailer.example>"), session);
            assertTrue(session.contains("USER_TRIGGERED"), session);
            // (?s) lets . match line breaks, so the attachment's filename ending in .7z is found
            // anywhere in the session.
            assertTrue(session.matches("(?s).*filename=\\S+\\.7z.*"), session);
        }
    }

    /** A minimal SMTP server for one mail: gives every command and the data lines it was sent. */
    private static String receiveOneMail(ServerSocket smtp) {
        StringBuilder session = new StringBuilder();
        try (Socket client = smtp.accept();
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
                Writer out = new OutputStreamWriter(client.getOutputStream(), StandardCharsets.US_ASCII)) {
            // The greeting goes first because an SMTP client waits for the 220 before sending its
            // first command.
            out.write("220 127.0.0.1 ESMTP\r\n");
            out.flush();
            boolean data = false;
            for (String line; (line = in.readLine()) != null;) {
                session.append(line).append('\n');
                // Default reply for any command not handled below, such as EHLO, MAIL FROM or RCPT
                // TO.
                String reply = "250 OK";
                // Inside DATA no line gets a reply until the lone dot ends the message, which is
                // then acknowledged with 250.
                if (data) {
                    if (!line.equals(".")) {
                        continue;
                    }
                    data = false;
                } else if (line.startsWith("DATA")) {
                    data = true;
                    reply = "354 go on";
                } else if (line.startsWith("QUIT")) {
                    // QUIT gets 221 and ends the loop, which closes the connection.
                    out.write("221 bye\r\n");
                    out.flush();
                    break;
                }
                out.write(reply + "\r\n");
                out.flush();
            }
        } catch (Exception e) {
            // A failure is appended to the transcript instead of thrown, so it appears in the
            // test's assertion message.
            session.append(e);
        }
        return session.toString();
    }
}
