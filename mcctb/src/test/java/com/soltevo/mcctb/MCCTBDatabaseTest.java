/*
 * Drives the daemon end to end through its command client, against a local MariaDB schema and a
 * cluster simulator started once in start(). The ordered tests share that one daemon and database
 * and depend on each other. Test 2 adds mcc1, renames it to mcc9 and removes it. Test 3 re-adds
 * mcc1 through the interactive wizard and keeps it, so test 4 can read its stats and history. Test
 * 8 stops the daemon. Most commands are sent through MCCTBMainTest.client. Where the daemon
 * applies a change after answering, the result is polled with waitFor or waitForStatus rather than
 * read once.
 */
package com.soltevo.mcctb;

import static com.soltevo.mcctb.MCCTBMainTest.client;
import static com.soltevo.mcctb.MCCTBMainTest.context;
import static com.soltevo.mcctb.MCCTBMainTest.waitForStatus;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The daemon with {@code -configType Database} on the MariaDB schema Metrocluster_Tiebreaker (made by
 * the module's mcctb-database.sql, reached on the socket {@code mysql.socket.file} names; default the Debian
 * server's), on the cluster stand-in; the command client's commands that change the configuration,
 * one-shot and interactive.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class MCCTBDatabaseTest {
    /**
     * One-shot add command for the first monitor; words() splits it on spaces. Test 2 derives a
     * second, failing add from it by renaming the monitor and replacing the peer cluster password.
     */
    private static final String ADD_MCC1 = "monitor add -monitor-name mcc1 -cluster-ip-address 127.0.0.1"
            + " -cluster-username admin -cluster-password netapp-a -peer-cluster-ip-address 127.0.0.4"
            + " -peer-cluster-username admin -peer-cluster-password netapp-b";
    /**
     * Simulated clusters from the test inventory; closed in stopClusters.
     */
    private static ClusterStandIn clusters;
    /**
     * Started in start() and stopped only by the last ordered test, stopsCleanly.
     */
    private static MCCTBMain daemon;
    /**
     * The JVM temp directory; the interactive client gets it as its own tmpdir, and stopsCleanly
     * looks for the command socket file in it.
     */
    private static Path run;
    /**
     * File the support script appends each callhome reason to; test 5 reads it.
     */
    private static Path callhomes;

    @BeforeAll
    static void start() throws Exception {
        // A socket given on the command line wins; MCCTBProperties.getSocketFile reads this
        // property when the JDBC URL below is built.
        if (System.getProperty("mysql.socket.file") == null) {
            System.setProperty("mysql.socket.file", "socket /run/mysqld/mysqld.sock");
        }
        run = Paths.get(System.getProperty("java.io.tmpdir"));
        Files.createDirectories(run);
        // the callhome script: notes the reason, and answers "sent" as the support script does
        callhomes = run.resolve("callhomes.txt");
        // Deleted first so test 5's exact one-line comparison is not disturbed by reasons left
        // from an earlier run.
        Files.deleteIfExists(callhomes);
        Path support = run.resolve("support-script");
        // The script appends its first argument, the callhome reason, to the callhomes file.
        Files.write(support, ("#!/bin/sh\necho \"$1\" >> " + callhomes + "\nexit 1\n").getBytes(StandardCharsets.UTF_8));
        // Without the execute bit the daemon could not run the script.
        support.toFile().setExecutable(true);
        // Set before the daemon starts, so the daemon sees this script path at startup.
        System.setProperty("mcctb.support.script", support.toString());

        // Connects over the local socket as user mcctb with a null password, then drops the four
        // configuration tables so the daemon starts on an empty schema and has to create its
        // tables itself.
        try (Connection db = DriverManager.getConnection("jdbc:mariadb://localhost/Metrocluster_Tiebreaker?localSocket="
                + MCCTBProperties.getSocketFile(), "mcctb", null); Statement drop = db.createStatement()) {
            for (String table : new String[] { "Monitor_Cluster_Mapping", "Monitor_Config", "Cluster_Config", "Tiebreaker_Config" }) {
                drop.executeUpdate("DROP TABLE IF EXISTS " + table);
            }
        }
        File inventory = new File(MCCTBDatabaseTest.class.getResource("/mcc-inventory.json").toURI());
        clusters = new ClusterStandIn(new Inventory(inventory)).start(443, 0, 22);
        daemon = new MCCTBMain();
        // Database mode makes the daemon read and write its configuration through the schema
        // cleared above.
        daemon.init(context("-configType", "Database"));
        daemon.start();
    }

    /**
     * Closes only the cluster simulator; the daemon has already been stopped and destroyed by
     * stopsCleanly.
     */
    @AfterAll
    static void stopClusters() {
        clusters.close();
    }

    /**
     * Sends the command once, then retries up to 60 times with a one-second pause until the
     * predicate accepts the answer. For example, if the third answer matches, the method sleeps
     * twice and returns it. If no answer matches, the last answer is returned anyway, so the
     * caller's assertion fails and shows the final text.
     */
    private static String waitFor(Predicate<String> seen, String... command) throws Exception {
        String answer = client(command);
        for (int i = 0; i < 60 && !seen.test(answer); i++) {
            Thread.sleep(1000);
            answer = client(command);
        }
        return answer;
    }

    /**
     * Splits on single spaces only, so no argument may contain a space, and a doubled space would
     * send an empty argument.
     */
    private static String[] words(String command) {
        return command.split(" ");
    }

    @Test
    @Order(1)
    void startsOnTheDatabaseAndCreatesItsTables() throws Exception {
        // The tables were dropped in start(), so the daemon begins with no configuration and no
        // AutoSupport setting.
        assertEquals("NetApp MetroCluster Tiebreaker does not contain any MetroCluster Configuration.\n\n",
                client("configuration", "show"));
        assertTrue(client("autosupport", "show").startsWith("AutoSupport is not enabled."));
        assertTrue(MCCTBProperties.UUID_FILE.exists(), "the product uuid of the new settings row is kept");
    }

    @Test
    @Order(2)
    void startsAndStopsMonitorsAsTheyAreAddedModifiedAndRemoved() throws Exception {
        // Only the monitor name is given, which is answered with the usage text.
        assertTrue(client("monitor", "add", "-monitor-name", "mcc1").startsWith("Usage : monitor add wizard"));
        assertEquals("Successfully added monitor to NetApp MetroCluster Tiebreaker software.\n\n", client(words(ADD_MCC1)));
        String status = waitForStatus("Monitor State: Normal");
        assertTrue(status.contains("MetroCluster: mcc1"), status);

        // The replaced peer password makes the add fail; the next line checks that the failure
        // leaves no mcc2 in the configuration.
        String wrong = client(words(ADD_MCC1.replace("mcc1", "mcc2").replace("netapp-b", "wrong")));
        assertTrue(wrong.startsWith("Unable to add monitor to NetApp MetroCluster Tiebreaker software. Reason : "), wrong);
        assertFalse(client("configuration", "show").contains("mcc2"));

        assertTrue(client(words("monitor modify -monitor-name mcc1 -silent-period 30")).startsWith("Successfully modified"));
        assertTrue(client(words("monitor modify -monitor-name mcc1 -override-vetoes true")).startsWith("Successfully modified"));
        assertTrue(client(words("monitor modify -monitor-name mcc1 -observer-mode false")).startsWith("Successfully modified"));
        // Polls on the last of the three modifies; once observer mode shows, the same answer is
        // checked for the other two settings.
        status = waitFor(s -> s.contains("Observer Mode: false"), "monitor", "show", "-status");
        assertTrue(status.contains("Silent Period: 30") && status.contains("Override Vetoes: true"), status);

        // A disabled monitor stops being watched but keeps its configuration row, as the check on
        // configuration show confirms.
        assertTrue(client(words("monitor modify -monitor-name mcc1 -enable-monitor false")).startsWith("Successfully modified"));
        assertTrue(waitFor(s -> !s.contains("MetroCluster: mcc1"), "monitor", "show", "-status")
                .contains("not monitoring any MetroCluster Configuration"));
        assertTrue(client("configuration", "show").contains("Monitor Enabled: false"));
        // Re-enabling and renaming in one command; the status check below proves that silent
        // period and observer mode carried over to mcc9.
        assertTrue(client(words("monitor modify -monitor-name mcc1 -enable-monitor true -new-monitor-name mcc9"))
                .startsWith("Successfully modified"));
        status = waitFor(s -> s.contains("MetroCluster: mcc9") && s.contains("Monitor State: Normal"), "monitor", "show", "-status");
        assertTrue(status.contains("Observer Mode: false") && status.contains("Silent Period: 30"), status);
        // A repeated option is answered with the usage text.
        assertTrue(client(words("monitor modify -monitor-name mcc9 -silent-period 5 -silent-period 6")).startsWith("Usage : monitor modify"));
        assertTrue(client(words("monitor modify -monitor-name mcc7 -silent-period 5"))
                .startsWith("Unable to modify monitor in NetApp MetroCluster Tiebreaker software. Reason : Monitor mcc7 does not exist."));

        assertEquals("Successfully removed monitor from NetApp MetroCluster Tiebreaker software.\n\n",
                client(words("monitor remove -monitor-name mcc9")));
        assertTrue(waitFor(s -> !s.contains("MetroCluster: mcc9"), "monitor", "show", "-status")
                .contains("not monitoring any MetroCluster Configuration"));
        // Removing twice reports the missing monitor instead of succeeding silently.
        assertTrue(client(words("monitor remove -monitor-name mcc9")).contains("Reason : Monitor mcc9 does not exist."));
        assertTrue(client("monitor", "remove").startsWith("Usage : monitor remove -monitor-name"));
    }

    /** The interactive client in a process of its own, typed into on its standard input. */
    @Test
    @Order(3)
    void interactiveClientRunsTheWizardsHelpClearAndQuit() throws Exception {
        // Each line answers the next prompt in order. The wizard rejects the password "short" and
        // asks again, so "auth-pass-1" answers the repeated prompt. "N" declines the removal, and
        // "quit" ends the client.
        List<String> typed = Arrays.asList("monitor add wizard", "mcc1", "127.0.0.1", "admin", "netapp-a", "127.0.0.4",
                "admin", "netapp-b", "clear", "help", "snmp config wizard", "V3", "127.0.0.1", "10162", "tiebreaker", "SHA",
                "short", "auth-pass-1", "AES", "priv-pass-1", "snmp config show", "monitor remove -monitor-name mcc1", "N",
                "quit");
        // A separate JVM with the test classpath and the same tmpdir. The unsupported jline
        // terminal is needed because standard input is a pipe, not a console, and standard error
        // is merged so the screen text holds all output.
        Process client = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Djava.io.tmpdir=" + run,
                "-Dmcctb.log.dir=" + System.getProperty("mcctb.log.dir", run.toString()),
                "-Djline.terminal=jline.UnsupportedTerminal", MCCTBCommandClient.class.getName())
                .redirectErrorStream(true).start();
        // All input is written at once; closing the stream gives the client end of input after
        // "quit".
        client.getOutputStream().write((String.join("\n", typed) + "\n").getBytes(StandardCharsets.UTF_8));
        client.getOutputStream().close();
        // waitFor returns false if the client has not exited within 60 seconds.
        assertTrue(client.waitFor(60, TimeUnit.SECONDS));
        String screen = new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, client.exitValue(), screen);

        assertTrue(screen.contains("Enter Peer Cluster Password:"), screen);
        assertTrue(screen.contains("Successfully added monitor to NetApp MetroCluster Tiebreaker software."), screen);
        assertTrue(screen.contains("   clear            Clears the screen"), screen);
        assertTrue(screen.contains("Error:"), "a short SNMPv3 password is asked for again: " + screen);
        assertTrue(screen.contains("Successfully added SNMP properties to NetApp MetroCluster Tiebreaker software."), screen);
        assertTrue(screen.contains("SNMP V3 Authentication protocol: SHA"), screen);
        assertTrue(screen.contains("Are you sure you want to remove monitor \"mcc1\"? [Y/N]:"), screen);
        // The declined removal leaves mcc1 in place for test 4.
        assertTrue(client("configuration", "show").contains("MetroCluster: mcc1"), "N keeps the monitor");
    }

    @Test
    @Order(4)
    void showsStatsHistoryStacktracesAndDumpsTheStatus() throws Exception {
        // Relies on mcc1 as left by the interactive test.
        waitForStatus("Monitor State: Normal");
        String stats = client("monitor", "show", "-stats");
        assertTrue(stats.contains("MetroCluster: mcc1") && stats.contains("Last Switchover Start Time : -"), stats);
        assertTrue(stats.contains("Last Node Unreachable Time : -"), stats);
        String history = client("monitor", "show", "-operation-history", "-monitor-name", "mcc1");
        assertTrue(history.startsWith("MetroCluster: mcc1\n [ "), history);
        String stacks = client("monitor", "show", "-stacktrace");
        assertTrue(stacks.contains("MetroCluster: mcc1") && stacks.contains("sshConnectionManager:"), stacks);
        // Both views answer an unmonitored name with a message, not the usage text.
        for (String show : new String[] {"-stats", "-operation-history"}) {
            String unknown = client("monitor", "show", show, "-monitor-name", "mcc5");
            assertTrue(unknown.contains("mcc5 is not monitored"), unknown);
        }
        assertTrue(client("monitor", "show").startsWith("Usage : monitor show -operation-history/-stats/-status"));

        File dump = new File(MCCTBProperties.LOG_DIR, "metrocluster-tiebreaker-status.xml");
        // The status dump and the stacktrace file are written to the log directory.
        assertEquals("MCCTB status successfully dumped in file " + dump + "\n\n", client("monitor", "dump", "-status"));
        assertTrue(new String(Files.readAllBytes(dump.toPath()), StandardCharsets.UTF_8).contains("<mccMonitorMap>"));
        assertTrue(new File(MCCTBProperties.LOG_DIR, "metrocluster-tiebreaker-stacktrace.txt").length() > 0);
        assertTrue(client("monitor", "dump").startsWith("Usage : monitor dump -status"));
    }

    @Test
    @Order(5)
    void enablesShowsInvokesAndDisablesAutoSupport() throws Exception {
        assertEquals("Successfully enabled AutoSupport.\n\n", client("autosupport", "enable"));
        // Enabling is confirmed by polling show, because the setting may appear after the enable
        // command has already answered.
        assertEquals("AutoSupport is enabled.\n\n", waitFor(s -> s.startsWith("AutoSupport is enabled."), "autosupport", "show"));
        assertEquals("AutoSupport already enabled.\n\n", client("autosupport", "enable"));
        assertEquals("Successfully sent AutoSupport data to NetApp.\n\n", client("autosupport", "invoke"));
        // The file was deleted in start(), so the user-triggered invoke must be the only reason
        // written to it.
        assertEquals(Arrays.asList("USER_TRIGGERED"), Files.readAllLines(callhomes));

        assertEquals("Successfully disabled AutoSupport.\n\n", client("autosupport", "disable"));
        waitFor(s -> s.startsWith("AutoSupport is not enabled."), "autosupport", "show");
        // Invoke while AutoSupport is disabled only reports the state.
        assertEquals("AutoSupport is not enabled.\n\n", client("autosupport", "invoke"));
        assertTrue(client("autosupport", "send").startsWith("Usage : autosupport invoke/enable/disable/show"));
    }

    @Test
    @Order(6)
    void configuresShowsAndDeletesTheSnmpDestination() throws Exception {
        assertEquals("Successfully added SNMP properties to NetApp MetroCluster Tiebreaker software.\n\n",
                client(words("snmp config -snmp-version V1 -snmp-host 127.0.0.1 -snmp-port 10162 -snmpv1-community tb-public")));
        assertEquals("SNMP Version: V1\nSNMP Host: 127.0.0.1\nSNMP Port: 10162\nSNMP V1 Community: tb-public\n\n",
                client("snmp", "config", "show"));
        // RC4 is rejected as a privacy protocol; the expected text includes the space before the
        // line breaks.
        assertEquals("Failed to add SNMP properties. Invalid Privacy protocol. \n\n",
                client(words("snmp config -snmp-version V3 -snmp-host 127.0.0.1 -snmp-port 10162 -snmpv3-security-name tb"
                        + " -snmpv3-authentication-protocol MD5 -snmpv3-authentication-password auth-pass-1"
                        + " -snmpv3-privacy-protocol RC4 -snmpv3-privacy-password priv-pass-1")));
        assertEquals("Successfully deleted SNMP properties from NetApp MetroCluster Tiebreaker software.\n\n",
                client("snmp", "config", "delete"));
        assertEquals("SNMP not configured\n\n", client("snmp", "config", "show"));
        // Deleting when nothing is configured answers the same as show does.
        assertEquals("SNMP not configured\n\n", client("snmp", "config", "delete"));
        // the client offers "test", which the daemon answers with its usage
        assertTrue(client("snmp", "config", "test").startsWith("Usage : snmp config wizard/delete/show"));
    }

    @Test
    @Order(7)
    void answersWrongCommandsWithTheUsage() throws Exception {
        assertTrue(client("help").contains("   snmp             Configures SNMP information to send SNMP traps"));
        // An unknown first word is named back, while a known command with missing arguments gets
        // its usage.
        assertEquals("frobnicate is unrecognized command\n\n", client("frobnicate"));
        assertTrue(client("configuration").startsWith("Usage : configuration show"));
        assertTrue(client("monitor", "modify", "-monitor-name", "mcc1").startsWith("Usage : monitor modify"));
    }

    @Test
    @Order(8)
    void stopsCleanly() throws Exception {
        // stop and then destroy; after both, the command socket file must be gone from the temp
        // directory.
        daemon.stop();
        daemon.destroy();
        assertFalse(Files.exists(run.resolve("junixsocket-mcctbcmd.sock")));
    }
}
