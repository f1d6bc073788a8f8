package com.soltevo.transition.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInSystems;
import com.soltevo.transition.api.transition.StorageSystemInfo7Mode;
import com.soltevo.transition.api.transition.TransitionSessionCreateRequest;
import com.soltevo.transition.server.RunningTransitionServer;
import com.soltevo.transition.session.TransitionSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang.StringUtils;
import org.junit.jupiter.api.Test;

/**
 * The setup wizard driven at its prompts through its standard input, against the tool's server and
 * the stand-in 7-Mode system.
 */
class TransitionSetupWizardTest extends WithStandInSystems {

    @Test
    void createsASessionWithItsSystemAndVolumeAskingAgainForWrongAnswers() throws Exception {
        // the address the wizard is given is the cluster's management interface
        cluster.inventory().add("net-interface-info", "cluster1", new ObjectMapper().createObjectNode()
                .put("interface-name", "cluster_mgmt").put("vserver", "cluster1").put("address", "127.0.0.1")
                .put("role", "cluster_mgmt").put("administrative-status", "up"));
        final String output = runWizard("wizardSession1", "yes", // create the session named at the start
                "triple", // not a session type: asked again
                "standalone", sevenMode.hostName(), "root", "wrong-pw", // refused: asked again
                sevenMode.hostName(), "root", "seven-pw",
                "10.99.99.99", // not an address of the system: asked again
                "127.0.0.1", "", // no alternate address
                "vol_missing", // no such volume: asked again
                "vol_nfs", "no", //
                cluster.hostName(), "admin", "cluster-pw", // then the cluster
                "vs1", "aggr1", // its SVM, the aggregate of the cluster volume
                "127.0.0.1", "no", "", // the 7-Mode address as LIF: the cluster's own, left out, not again; no new one
                "", "no", // no data copy schedule, no precheck
                "9"); // then the setup menu: exit

        final TransitionSession session = TransitionSession.getTransitionSession("wizardSession1");
        assertEquals(sevenMode.hostName(), session.getFilerInfo().getHostName());
        assertTrue(session.get7ModeVolumes().contains("vol_nfs"), output);
        assertEquals(cluster.hostName(), session.getClusterInfo().getHostName(), output);
        assertEquals("vs1", session.getVserverName(), output);
        assertEquals("aggr1", session.getVolumeMap().get("vol_nfs").getAggregate(), output);
        assertEquals(2, StringUtils.countMatches(output, "Enter the session type"), output);
        assertEquals(2, StringUtils.countMatches(output, "Enter the IP address for data copy"), output);
        assertEquals(2, StringUtils.countMatches(output, "Enter the name of a 7-Mode volume to transition"), output);
        assertEquals(1, StringUtils.countMatches(output, "refused the user name or password"), output);
    }

    @Test
    void exitAtAPromptLeavesTheWizardWithoutASession() throws Exception {
        final String output = runWizard("wizardSession2", "yes", "exit", "standalone");

        assertFalse(TransitionSession.exists("wizardSession2"));
        assertEquals(1, StringUtils.countMatches(output, "Enter the session type"), output);
    }

    @Test
    void aSessionThatExistsIsNotSetUpAgain() throws Exception {
        RunningTransitionServer.client().executeZapi(new TransitionSessionCreateRequest()
                .withSessionName("wizardSession3").withSessionType("standalone").withSessionCreatedBy("CLI")
                .withFilerInfo7Mode(new StorageSystemInfo7Mode().withStorageSystemName(sevenMode.hostName())
                        .withDataCopyIpaddress("127.0.0.1")));

        final String output = runWizard("wizardSession3", "standalone");

        assertTrue(output.contains("Session \"wizardSession3\" exists already"), output);
        assertFalse(output.contains("Enter the session type"), output);
    }

    /** Runs the wizard with the answers as its input, to its own end; returns what it printed. */
    private static String runWizard(final String sessionName, final String... answers) throws Exception {
        final InputStream in = System.in;
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new SequenceInputStream(new ByteArrayInputStream((String.join("\n", answers) + "\n")
                .getBytes(StandardCharsets.UTF_8)), new InputStream() {
                    @Override
                    public int read() {
                        throw new IllegalStateException("The wizard asks more than the answers given");
                    }
                }));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            new TransitionSetupWizard(RunningTransitionServer.client(), sessionName, false).run();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }
}
