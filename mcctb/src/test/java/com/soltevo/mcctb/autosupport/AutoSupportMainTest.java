package com.soltevo.mcctb.autosupport;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.stubs.asup.AutoSupportReceiver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * An AutoSupport asked for by the user: the files of the AutoSupport directory and the manifest are
 * packed with 7-Zip and posted over HTTPS to the endpoint (the receiver stand-in on 127.0.0.1).
 */
class AutoSupportMainTest {
    private static final byte[] SEVEN_ZIP_SIGNATURE = { '7', 'z', (byte) 0xBC, (byte) 0xAF, 0x27, 0x1C };

    private static AutoSupportReceiver receiver;
    private static File packed;

    @BeforeAll
    static void start() throws Exception {
        receiver = new AutoSupportReceiver(null).start(0);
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
        assertTrue(message.headers.get("X-netapp-asup-subject").contains("USER_TRIGGERED"), message.headers.toString());
        assertArrayEquals(SEVEN_ZIP_SIGNATURE, Arrays.copyOf(message.body, SEVEN_ZIP_SIGNATURE.length));

        Files.write(packed.toPath(), message.body);
        Process list = new ProcessBuilder("7za", "l", packed.getPath()).redirectErrorStream(true).start();
        String listing = new String(list.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, list.waitFor(), listing);
        assertTrue(listing.contains("metrocluster-tiebreaker.log"), listing);
        assertTrue(listing.contains("manifest.xml"), listing);
        assertTrue(listing.contains("x-headers-data.txt"), listing);
    }
}
