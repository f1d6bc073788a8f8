package com.soltevo.transition.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInSystems;
import com.soltevo.transition.api.transition.ClusterModeLifInformation;
import com.soltevo.transition.api.transition.StorageSystemInfo7Mode;
import com.soltevo.transition.api.transition.TransitionSessionCreateRequest;
import com.soltevo.transition.server.RunningTransitionServer;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.setup.wizard.lif.util.LifUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The setup wizard driven at its prompts through its standard input, against the tool's server and
 * the stand-in 7-Mode system.
 */
class TransitionSetupWizardTest extends WithStandInSystems {

    @BeforeAll
    static void clusterManagementInterface() {
        // the address the wizard is given is the cluster's management interface
        cluster.inventory().add("net-interface-info", "cluster1", new ObjectMapper().createObjectNode()
                .put("interface-name", "cluster_mgmt").put("vserver", "cluster1").put("address", "127.0.0.1")
                .put("role", "cluster_mgmt").put("administrative-status", "up"));
    }

    @Test
    void createsASessionWithItsSystemAndVolumeAskingAgainForWrongAnswers() throws Exception {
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
    void takesThe7ModeAddressAndANewAddressAsLifsWithTheirDetailsAskingAgainForWrongOnes() throws Exception {
        final ObjectMapper json = new ObjectMapper();
        sevenMode.inventory().add("interface-config-info", "fas1", json.createObjectNode().put("interface-name", "e0b")
                .set("v4-primary-address", json.createObjectNode().set("ip-address-info", json.createObjectNode()
                        .put("address", "192.168.10.5").put("netmask-or-prefix", "255.255.255.0"))));
        final String output = runWizard("wizardLifs1", newSessionAnd( //
                "192.168.10.5", "", // the 7-Mode address taken: its details
                "255.255.0.255", "255.255.255.0", // not a netmask: asked again
                "cluster1-09", "cluster1-02", // not a node of the cluster: asked again
                "e0z", "e0c", "", // not a port of the node: asked again; no gateway
                "192.168.10.6", // a new address: its details
                "255.255.255.0", "cluster1-01", "e0c", //
                "192.168.99.1", "192.168.10.1", // a gateway outside its subnet: asked again
                "", "no", // no data copy schedule, no precheck
                "4", "", "no", "", // the setup menu's LIFs: no address more
                "9")); // exit

        final List<ClusterModeLifInformation> lifs = WizardContext.getContext().getStoreInfoLIF().getSessionLifsList();
        assertEquals(2, lifs.size(), output);
        assertEquals("192.168.10.5 255.255.255.0 cluster1-02:e0c  true", describe(lifs.get(0)), output);
        assertEquals("192.168.10.6 255.255.255.0 cluster1-01:e0c 192.168.10.1 false", describe(lifs.get(1)), output);
        assertTrue(output.contains("255.255.0.255 is not a netmask."), output);
        assertTrue(output.contains("Invalid answer \"cluster1-09\""), output);
        assertTrue(output.contains("Invalid answer \"e0z\""), output);
        assertTrue(output.contains("The gateway 192.168.99.1 is not an address of the subnet"), output);
        // the setup menu shows them
        assertTrue(output.matches("(?s).*LIFs of session wizardLifs1:\n  192\\.168\\.10\\.5 +255\\.255\\.255\\.0 +"
                + "cluster1-02:e0c\n  192\\.168\\.10\\.6 .*"), output);
    }

    @Test
    void aLifThatCouldNotBePlacedIsModifiedOrRemovedInTheLifMenu() throws Exception {
        // a node without ports
        cluster.inventory().add("node-details-info", "cluster1", new ObjectMapper().createObjectNode()
                .put("node", "cluster1-03").put("is-node-healthy", "true"));
        final String output = runWizard("wizardLifs2", newSessionAnd( //
                "", "no", // no 7-Mode address
                "192.168.20.7, 192.168.20.8", // two new addresses, homed on the node without ports
                "255.255.255.0", "cluster1-03", "e0a", "", //
                "255.255.255.0", "cluster1-03", "e0a", "", //
                "1", "192.168.20.7", "", "cluster1-01", "e0c", "", "yes", // the LIF menu: modify the first
                "2", "192.168.20.8", "yes", // remove the second
                "3", // done
                "", "no", "9")); // no data copy schedule, no precheck; exit

        final List<ClusterModeLifInformation> lifs = WizardContext.getContext().getStoreInfoLIF().getSessionLifsList();
        assertEquals(1, lifs.size(), output);
        assertEquals("192.168.20.7 255.255.255.0 cluster1-01:e0c  false", describe(lifs.get(0)), output);
        assertTrue(output.contains("Node cluster1-03 has no port for LIF 192.168.20.8"), output);
        assertTrue(output.matches("(?s).*LIFs not placed yet.*\n  192\\.168\\.20\\.7 +255\\.255\\.255\\.0 +"
                + "cluster1-03:e0a\n  192\\.168\\.20\\.8 .*"), output);
        assertTrue(LifUtil.getAutoPlacementEntries().isEmpty(), output);
    }

    @Test
    void aClusterAddressThatNoInterfaceOfTheClusterHasIsUsedAsItIsWhenNoManagementInterfaceIsUp() throws Exception {
        final List<ObjectNode> interfaces = cluster.inventory().records("net-interface-info", "cluster1");
        cluster.inventory().remove("net-interface-info", "cluster1", lif -> true);
        final String output;
        try {
            output = runWizard("wizardNoMgmtLif", "yes", "standalone", sevenMode.hostName(), "root", "seven-pw",
                    "127.0.0.1", "", "vol_nfs", "no", cluster.hostName(), "admin", "cluster-pw");
        } finally {
            for (final ObjectNode lif : interfaces) {
                cluster.inventory().add("net-interface-info", "cluster1", lif);
            }
        }

        assertTrue(output.contains("No cluster management LIF of cluster cluster1 is up."), output);
        assertTrue(output.contains("Using " + cluster.hostName() + " to reach cluster cluster1."), output);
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

    /** The answers that set up a new standalone session of vol_nfs on SVM vs1 up to its LIFs, then these. */
    private static String[] newSessionAnd(final String... answers) {
        return (String[]) ArrayUtils.addAll(new String[] { "yes", "standalone", sevenMode.hostName(), "root", "seven-pw",
                "127.0.0.1", "", "vol_nfs", "no", cluster.hostName(), "admin", "cluster-pw", "vs1", "aggr1" },
                answers);
    }

    private static String describe(final ClusterModeLifInformation lif) {
        return lif.getIpAddress() + " " + lif.getNetmask() + " " + lif.getHomeNode() + ":" + lif.getHomePort() + " "
                + lif.getDefaultGateway() + " " + lif.isExistingOn7mode();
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
