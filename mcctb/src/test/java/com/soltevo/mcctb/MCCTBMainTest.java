/*
 * Runs one daemon for the whole class, started through init and start as jsvc would with a copy of
 * mcc-config.xml, against a ClusterStandIn loaded from mcc-inventory.json. The tests drive it
 * through MCCTBCommandClient, whose output client captures by swapping System.out. The tests share
 * that daemon and rely on their order: tests 1 to 3 need it running and test 3 rewrites its
 * configuration, test 4 stops it, and test 5 binds its own server at the freed socket path.
 * @AfterAll closes only the clusters because test 4 already stops the daemon.
 */
package com.soltevo.mcctb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.daemon.DaemonContext;
import org.apache.commons.daemon.DaemonController;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.newsclub.net.unix.AFUNIXServerSocket;
import org.newsclub.net.unix.AFUNIXSocketAddress;

/**
 * The daemon started as jsvc starts it, with {@code -configType ConfigurationFile -config FILE}, on
 * the cluster stand-in; the command client's one-shot commands over the Unix socket; the heartbeat
 * in the clusters' event logs; a clean stop; no command to a socket that another user made.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class MCCTBMainTest {
    private static ClusterStandIn clusters;
    private static MCCTBMain daemon;
    /**
     * Where the tests expect the daemon's command socket; test 4 checks it is gone after the stop
     * and test 5 binds another server there.
     */
    private static Path socket;
    /**
     * A copy, so test 3 can rewrite what the daemon reads without touching the test resource.
     */
    private static Path config;

    @BeforeAll
    static void start() throws Exception {
        Path run = Paths.get(System.getProperty("java.io.tmpdir"));
        Files.createDirectories(run);
        socket = run.resolve("junixsocket-mcctbcmd.sock");
        config = run.resolve("config.xml");
        // REPLACE_EXISTING resets a copy that test 3 of an earlier run left renamed to mcc9.
        Files.copy(Paths.get(MCCTBMainTest.class.getResource("/mcc-config.xml").toURI()), config,
                StandardCopyOption.REPLACE_EXISTING);
        File inventory = new File(MCCTBMainTest.class.getResource("/mcc-inventory.json").toURI());
        clusters = new ClusterStandIn(new Inventory(inventory)).start(443, 0, 22);

        daemon = new MCCTBMain();
        daemon.init(context("-configType", "ConfigurationFile", "-config", config.toString()));
        daemon.start();
    }

    @AfterAll
    static void stopClusters() {
        clusters.close();
    }

    /**
     * Builds the DaemonContext jsvc would hand to init, carrying only the arguments; getController
     * gives null. MCCSwitchoverTest reuses it.
     */
    public static DaemonContext context(final String... args) {
        return new DaemonContext() {
            @Override
            public DaemonController getController() {
                return null;
            }

            @Override
            public String[] getArguments() {
                return args;
            }
        };
    }

    /** Runs the command client once with the words of a command and gives what it printed. */
    public static String client(String... command) throws Exception {
        // Kept so the finally block restores it even when main throws. System.out is global, so
        // anything another thread prints during the call lands in the buffer too.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            MCCTBCommandClient.main(command);
        } finally {
            System.setOut(console);
        }
        // An empty result means nothing was printed, which tests 4 and 5 read as no daemon having
        // answered.
        return printed.toString(StandardCharsets.UTF_8.name());
    }

    /**
     * Polls once a second, at most 60 times, stopping once the status contains expected. It
     * returns the last output either way, so when the wait ran out the caller's assertion shows
     * the final status.
     */
    static String waitForStatus(String expected) throws Exception {
        String status = "";
        for (int i = 0; i < 60 && !status.contains(expected); i++) {
            Thread.sleep(1000);
            status = client("monitor", "show", "-status");
        }
        return status;
    }

    @Test
    @Order(1)
    void monitorsThePairOfTheConfigurationFileAndAnswersTheClient() throws Exception {
        String status = waitForStatus("Monitor State: Normal");
        assertTrue(status.contains("MetroCluster: mcc1"), status);
        assertTrue(status.contains("Monitor State: Normal"), status);
        assertTrue(status.contains("Node: node_B_2(UUID:b2000000-0000-0000-0000-000000000002)"), status);

        assertTrue(client("version", "show").startsWith("NetApp MetroCluster Tiebreaker"));
        assertTrue(client("monitor").contains("Usage : monitor add/remove/modify/show/dump {options}"));
    }

    @Test
    @Order(2)
    void logsTheHeartbeatIntoTheEventLogOfBothClusters() throws Exception {
        waitForStatus("Monitor State: Normal");
        for (String cluster : new String[] { "cluster_A", "cluster_B" }) {
            // Reads the event-log records the daemon wrote into the inventory for that cluster;
            // only get(0) is checked, so the heartbeat must be the first record.
            List<ObjectNode> messages = clusters.inventory().records("ems-message-info", cluster);
            assertFalse(messages.isEmpty(), cluster);
            assertEquals("Monitoring Metro Cluster in Observer Mode", messages.get(0).get("event-description").asText());
            assertEquals("Monitor", messages.get(0).get("category").asText());
        }
    }

    @Test
    @Order(3)
    void startsAndStopsMonitorsAsTheConfigurationFileChanges() throws Exception {
        waitForStatus("Monitor State: Normal");
        // Starts from the resource rather than the current file and replaces the exact opening
        // tag; a tag written differently would leave the text unchanged and the wait below would
        // run out.
        String renamed = new String(Files.readAllBytes(Paths.get(MCCTBMainTest.class.getResource("/mcc-config.xml").toURI())),
                StandardCharsets.UTF_8).replace("<monitor name=\"mcc1\">", "<monitor name=\"mcc9\">");
        Files.write(config, renamed.getBytes(StandardCharsets.UTF_8));

        String status = "";
        // All three conditions must hold in one status, so a status read between stopping mcc1 and
        // starting mcc9 does not end the wait.
        for (int i = 0; i < 60 && !(status.contains("MetroCluster: mcc9") && !status.contains("MetroCluster: mcc1")
                && status.contains("Monitor State: Normal")); i++) {
            Thread.sleep(1000);
            status = client("monitor", "show", "-status");
        }
        assertTrue(status.contains("MetroCluster: mcc9"), status);
        assertTrue(status.contains("Monitor State: Normal"), status);
        assertFalse(status.contains("MetroCluster: mcc1"), status);
    }

    @Test
    @Order(4)
    void stopsCleanly() throws Exception {
        daemon.stop();
        daemon.destroy();
        assertFalse(Files.exists(socket), "the command socket is removed at stop");
        assertEquals("", client("version", "show"), "no daemon answers after the stop");
    }

    @Test
    @Order(5)
    void sendsNoCommandToTheSocketOfAnotherUser() throws Exception {
        // Giving the socket file to the user nobody needs root, so the test is skipped for any
        // other user.
        assumeTrue("root".equals(System.getProperty("user.name")), "only root can give the socket to another user");
        AFUNIXServerSocket other = AFUNIXServerSocket.newInstance();
        // The path is free after test 4; once this server's file belongs to another user, the
        // client is expected to refuse to send to it.
        other.bind(new AFUNIXSocketAddress(socket.toFile()));
        Files.setOwner(socket, socket.getFileSystem().getUserPrincipalLookupService().lookupPrincipalByName("nobody"));
        AtomicReference<String> received = new AtomicReference<>();
        // Acts like a daemon: reads one command, answers, then waits; received stays null unless
        // the client actually sends.
        Thread listener = new Thread(() -> {
            // accept blocks until other.close in the finally block makes it throw, which ends the
            // thread when no client comes.
            try (Socket connection = other.accept()) {
                DataInputStream in = new DataInputStream(connection.getInputStream());
                received.set(in.readUTF());
                new DataOutputStream(connection.getOutputStream()).writeUTF("answered by another user");
                in.readUTF();
            } catch (IOException e) {
                // closed below when no client came
            }
        });
        listener.start();
        try {
            assertEquals("", client("version", "show"));
        } finally {
            other.close();
            listener.join(10000);
            // Removes the file the bind created so that a later bind at this path is not blocked
            // by it.
            Files.deleteIfExists(socket);
        }
        // Null shows that no command was sent at all, which the empty output alone does not prove.
        assertNull(received.get());
    }
}
