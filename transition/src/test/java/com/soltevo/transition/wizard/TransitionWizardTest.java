package com.soltevo.transition.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInSystems;
import com.soltevo.transition.api.transition.ClusterModeLifInformation;
import com.soltevo.transition.api.transition.StorageSystemInfo7Mode;
import com.soltevo.transition.api.transition.TransitionCredentialsAddRequest;
import com.soltevo.transition.api.transition.TransitionSessionCreateRequest;
import com.soltevo.transition.api.transition.TransitionSessionVolumePairAddRequest;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.jobmanager.TransitionThreadPoolExecutor;
import com.soltevo.transition.server.RunningTransitionServer;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.setup.wizard.util.WizardContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang.StringUtils;
import org.junit.jupiter.api.Test;

/**
 * The transition wizard driven at its prompts through its standard input, against the tool's server
 * and the stand-in 7-Mode system and cluster.
 */
class TransitionWizardTest extends WithStandInSystems {

    @Test
    void createsASessionWithItsSystemsAndVolumePairAndStartsAPrecheck() throws Exception {
        // the address the wizard is given is the cluster's management interface
        cluster.inventory().add("net-interface-info", "cluster1", new ObjectMapper().createObjectNode()
                .put("interface-name", "cluster_mgmt").put("vserver", "cluster1").put("address", "127.0.0.1")
                .put("role", "cluster_mgmt").put("administrative-status", "up"));
        // a second address of the 7-Mode system that a LIF of the SVM has already
        final ObjectMapper json = new ObjectMapper();
        sevenMode.inventory().add("interface-config-info", "fas1", json.createObjectNode().put("interface-name", "e0b")
                .set("v4-primary-address", json.createObjectNode().set("ip-address-info", json.createObjectNode()
                        .put("address", "127.0.0.5").put("netmask-or-prefix", "255.0.0.0"))));
        cluster.inventory().add("net-interface-info", "cluster1", json.createObjectNode().put("interface-name", "lif1")
                .put("vserver", "vs1").put("address", "127.0.0.5").put("netmask", "255.0.0.0")
                .put("home-node", "cluster1-01").put("home-port", "e0c").put("role", "data"));
        final String output = runWizard("wizardRun1", "yes", "standalone", // create the session named at the start
                sevenMode.hostName(), "root", "seven-pw", "127.0.0.1", "", // the 7-Mode system, no alternate address
                "vol_nfs", "no", // its volume
                cluster.hostName(), "admin", "cluster-pw", // the cluster
                "vs_missing", // not an SVM of the cluster: asked again
                "vs1", //
                "aggr_missing", // not an aggregate of the cluster: asked again
                "aggr1", // the aggregate of the cluster volume
                "127.0.0.9", // not an address of the 7-Mode system: asked again
                "127.0.0.1, 127.0.0.5", // the first is the cluster's management address: left out
                "", // take the selection
                "", // no new address
                "", // no data copy schedule
                "no"); // no precheck yet

        final List<ClusterModeLifInformation> lifs = new ArrayList<>(WizardContext.getContext().getStoreInfoLIF()
                .getSessionLifsList());
        final String precheck = runWizard("wizardRun1", "4", "yes"); // the session from the main menu: run precheck

        final TransitionSession session = TransitionSession.getTransitionSession("wizardRun1");
        try {
            assertEquals(sevenMode.hostName(), session.getHostName7Mode(), output);
            assertEquals("vs1", session.getVserverName(), output);
            final CmodeVolumeInfo pair = session.getVolumeMap().get("vol_nfs");
            assertEquals("vol_nfs", pair.getVolumeName(), output);
            assertEquals("aggr1", pair.getAggregate(), output);
            assertEquals(2, StringUtils.countMatches(output, "Enter the name of the SVM"), output);
            assertEquals(2, StringUtils.countMatches(output, "Enter the aggregate for the cluster volume of vol_nfs"),
                    output);
            assertTrue(output.contains("127.0.0.9 is not one of the IP addresses listed."), output);
            assertTrue(output.contains("127.0.0.1 is the address of a LIF of SVM cluster1: it is left out."), output);
            assertEquals(1, lifs.size(), output);
            assertEquals("127.0.0.5", lifs.get(0).getIpAddress(), output);
            assertEquals("cluster1-01:e0c", lifs.get(0).getHomeNode() + ":" + lifs.get(0).getHomePort(), output);
            assertTrue(output.contains("Run the precheck of the session now?"), output);
            // the precheck ran as the tool's job to its end (it finds that the session has no schedule)
            assertTrue(precheck.contains("Running the precheck of session wizardRun1"), precheck);
            assertTrue(precheck.matches("(?s).*Job [0-9a-f-]+: COMPLETED.*"), precheck);
            assertTrue(output.contains("Main menu (session: wizardRun1)"), output);
        } finally {
            // the precheck's thread lets go of the systems it locked; its SVM may be the target of one project only
            final long deadline = System.currentTimeMillis() + 60_000;
            while (TransitionThreadPoolExecutor.getInstance().getActiveCount() > 0
                    && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            session.deleteTransitionSession();
        }
    }

    @Test
    void anExistingSessionIsLoadedAndShownFromTheMainMenu() throws Exception {
        final ZapiRunnerTransitionServer client = RunningTransitionServer.client();
        client.executeZapi(new TransitionCredentialsAddRequest().withHostName(sevenMode.hostName())
                .withUsername("root").withPassword("seven-pw"));
        client.executeZapi(new TransitionSessionCreateRequest().withSessionName("wizardRun2")
                .withSessionType("standalone").withSessionCreatedBy("CLI")
                .withFilerInfo7Mode(new StorageSystemInfo7Mode().withStorageSystemName(sevenMode.hostName())
                        .withDataCopyIpaddress("127.0.0.1")));
        client.executeZapi(new TransitionSessionVolumePairAddRequest().withSessionName("wizardRun2")
                .withVolumeName7Mode("vol_nfs").withTransitionAsStandalone(true));

        final String output = runWizard("wizardRun2", "99", // not an item of the menu: asked again
                "6", ""); // view the session, Enter

        assertTrue(output.contains("Session wizardRun2 (standalone"), output);
        assertTrue(output.contains("Invalid answer \"99\""), output);
        assertTrue(output.matches("(?s).*7-Mode system +" + sevenMode.hostName() + ".*"), output);
        assertTrue(output.matches("(?s).*\\n  vol_nfs .*"), output);
        assertEquals(2, StringUtils.countMatches(output, "Main menu (session: wizardRun2)"), output);
    }

    /** Runs the wizard with the answers as its input; returns what it printed. */
    private static String runWizard(final String sessionName, final String... answers) throws Exception {
        final InputStream in = System.in;
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        WizardContext.getContext().resetContext();
        WizardContext.getContext().setSetupMenuActivated(false);
        System.setIn(new ByteArrayInputStream((String.join("\n", answers) + "\n").getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            new TransitionWizard(RunningTransitionServer.client(), sessionName, false).run();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }
}
