/*
 * Checks CableConnectivityUtils twice over the same shelf and adapter data. The first test calls
 * generateTopology directly with two node names. The second goes through main, which reads a saved
 * CFT project and its stored collection data from the folder named by the tool.install.dir
 * property. The channel and adapters helpers build minimal collected objects, and both tests read
 * results through the same static queries after the topology is built, so the topology is held in
 * CableConnectivityUtils itself.
 */
package com.soltevo.transition.operations.cft.verify.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.ontap.api.ses.ConnectorInfo;
import com.soltevo.ontap.api.ses.SasConnectorInfo;
import com.soltevo.ontap.api.ses.ShelfEnvironChannelInfo;
import com.soltevo.ontap.api.ses.ShelfEnvironShelfInfo;
import com.soltevo.ontap.api.storageadapter.AdapterDetailInfo;
import com.soltevo.ontap.api.storageadapter.AdapterSasInfo;
import com.soltevo.ontap.api.storageadapter.SasQsfpCableInfo;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.cft.project.dal.JsonTransitionCFTProjectPojo;
import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.operations.util.cft.storage.StorageCollectCModeControllersPojo;
import com.soltevo.transition.operations.util.cft.storage.StorageCollectCModeInfo;
import com.soltevo.transition.operations.util.storage.StorageCtaCModeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

/**
 * The cabling seen from the collected shelf and adapter data of both nodes: which cables a shelf has,
 * and which adapters lead to the shelves.
 */
class CableConnectivityUtilsTest {

    /**
     * Builds one channel entry with one shelf of the given id, whose single connector lists one
     * connected SAS cable per serial. For example, channel("0a", 10, "C1", "C2") gives shelf 10 on
     * channel 0a with cables C1 and C2.
     */
    private static Map<String, ShelfEnvironChannelInfo> channel(final String name, final int shelfId, final String... cables) {
        final ConnectorInfo connector = new ConnectorInfo();
        connector.setSasConnectorList(Arrays.stream(cables).map(serial -> {
            final SasConnectorInfo sas = new SasConnectorInfo();
            sas.setCableSerialNo(serial);
            sas.setCableConnected(Boolean.TRUE);
            sas.setShelfModule("A");
            return sas;
        }).toList());
        final ShelfEnvironShelfInfo shelf = new ShelfEnvironShelfInfo();
        shelf.setShelfId(shelfId);
        shelf.setShelfType("DS2246");
        shelf.setConnectorInformation(Arrays.asList(connector));
        final ShelfEnvironChannelInfo channel = new ShelfEnvironChannelInfo();
        channel.setShelfEnvironShelfList(Arrays.asList(shelf));
        final Map<String, ShelfEnvironChannelInfo> map = new HashMap<>();
        map.put(name, channel);
        return map;
    }

    /**
     * Builds two adapters for one node: the first carries a QSFP cable with serial "Q-" plus its
     * name, the second has no SAS data. Only the first should count as leading to a shelf.
     */
    private static Map<String, AdapterDetailInfo> adapters(final String withCable, final String withoutCable) {
        final SasQsfpCableInfo cable = new SasQsfpCableInfo();
        cable.setCableSerialNumber("Q-" + withCable);
        final AdapterSasInfo sas = new AdapterSasInfo();
        sas.setSasQsfpCable(cable);
        final AdapterDetailInfo cabled = new AdapterDetailInfo();
        cabled.setAdapterName(withCable);
        cabled.setAdapterType("SAS Host Adapter");
        cabled.setAdapterSas(sas);
        // The bare adapter gets only a name: no type and no SAS info.
        final AdapterDetailInfo bare = new AdapterDetailInfo();
        bare.setAdapterName(withoutCable);
        final Map<String, AdapterDetailInfo> map = new HashMap<>();
        map.put(withCable, cabled);
        map.put(withoutCable, bare);
        return map;
    }

    @Test
    void theTopologyOfBothNodesComesFromTheirCollectedData() throws Exception {
        // Node n1 gets shelf 10 on channel 0a with two cables and adapters 0a and 0c. Node n2 gets
        // shelf 20 on 0b with one cable and adapters 0b and 0d.
        CableConnectivityUtils.generateTopology("n1", "n2", channel("0a", 10, "C1", "C2"), channel("0b", 20, "C3"),
                adapters("0a", "0c"), adapters("0b", "0d"));

        final List<CableConnectivityInfo> shelf10 = CableConnectivityUtils.getConnectionInfo("n1", 10);
        // Two entries, one per cable serial (C1 and C2) on shelf 10.
        assertEquals(2, shelf10.size());
        assertTrue(shelf10.stream().allMatch(c -> c.getDevice() == DeviceType.Shelf && "0a".equals(c.getChannelName())));
        // Queries are per node: shelf 20 belongs only to n2, so n1 has nothing for it.
        assertTrue(CableConnectivityUtils.getConnectionInfo("n1", 20).isEmpty());
        assertEquals(1, CableConnectivityUtils.getConnectionInfo("n2", 20).size());

        final List<CableConnectivityInfo> toShelves = CableConnectivityUtils.getNodeToShelfConnectivityInfo("n1");
        // Only adapter 0a has a cable, so n1 has a single adapter-to-shelf link, with serial Q-0a.
        assertEquals(1, toShelves.size());
        assertEquals("Q-0a", toShelves.get(0).getCableSerialNo());
        assertEquals(DeviceType.Adapter, toShelves.get(0).getDevice());
    }

    /**
     * Wraps one node's channels and adapters in the per-node object that the storage store call
     * takes.
     */
    private static StorageCollectCModeInfo collected(final Map<String, ShelfEnvironChannelInfo> channels,
            final Map<String, AdapterDetailInfo> adapters) {
        final StorageCollectCModeInfo node = new StorageCollectCModeInfo();
        node.setShelfEnvironChannelInfoCmodeMap(channels);
        node.setStorageAdapterInfoMap(adapters);
        return node;
    }

    /** The manual driver: the cabling of project test007 in its fixed install folder, from the nodes' collected data. */
    @Test
    void mainPrintsTheCablingOfTheProjectsNodesFromTheirCollectedData() throws Exception {
        // Keeps the current property value so the finally block can restore it, or clear it if it
        // was unset.
        final String installDir = System.getProperty("tool.install.dir");
        final File install = new File("/u/devuser/p4/transition/Trans_2.2_Dev");
        // Climbs while the parent is missing and stops at the first folder on the install path
        // whose parent exists; cleanup deletes from that folder down.
        File made = install;
        while (!made.getParentFile().exists()) {
            made = made.getParentFile();
        }
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // The project and collection files below are written under this folder, and main reads
            // them back from there.
            System.setProperty("tool.install.dir", install.getPath());
            final JsonTransitionCFTProjectPojo project = new JsonTransitionCFTProjectPojo();
            project.setUuid(UUID.randomUUID());
            // Each pair maps a 7-Mode controller to a cluster node. The first pair fills the Mode1
            // slot and the second fills Mode2, chosen by whether Mode1 is still null.
            for (String[] pair : new String[][] { { "fas1", "cluster1-01" }, { "fas2", "cluster1-02" } }) {
                final Controller7ModeInfo controller = new Controller7ModeInfo(pair[0]);
                controller.setControllerName(pair[0]);
                if (project.getController7ModeInfoContainer().getController7Mode1Info() == null) {
                    project.getController7ModeInfoContainer().setController7Mode1Info(controller);
                } else {
                    project.getController7ModeInfoContainer().setController7Mode2Info(controller);
                }
                project.addNodeMapping(pair[0], new NodeMappingInfo(pair[0], pair[1], null, null));
            }
            // mkdirs also returns false when the folder already exists, so a leftover folder ends
            // the test here instead of mixing old files in.
            if (!CftProjectPathUtils.getTransitionProjectCtaDir("test007").mkdirs()) {
                throw new IllegalStateException("Cannot create " + install);
            }
            TransitionCFTProjectUtil.saveJsonTransitionCFTProject("test007", project);
            final StorageCollectCModeControllersPojo collect = new StorageCollectCModeControllersPojo();
            // Collection data is keyed by cluster node name, matching the node mappings above,
            // with the same shelves and adapters as the direct test.
            collect.setStorageCollectControllerConfig("cluster1-01", collected(channel("0a", 10, "C1", "C2"), adapters("0a", "0c")));
            collect.setStorageCollectControllerConfig("cluster1-02", collected(channel("0b", 20, "C3"), adapters("0b", "0d")));
            StorageCtaCModeUtils.storeStorageCollectCModeConfig("test007", collect);

            // Output is redirected only around the main call, with autoflush on, so printed holds
            // just what main wrote.
            System.setOut(new PrintStream(printed, true));
            CableConnectivityUtils.main(new String[0]);
        } finally {
            System.setOut(out);
            FileUtils.deleteQuietly(made);
            if (installDir == null) {
                System.clearProperty("tool.install.dir");
            } else {
                System.setProperty("tool.install.dir", installDir);
            }
        }

        // The topology main built stays queryable under the cluster node names, and sorting makes
        // the check independent of map order.
        assertEquals("0a 10 C1,0a 10 C2", CableConnectivityUtils.getConnectionInfo("cluster1-01", 10).stream()
                .map(c -> c.getChannelName() + " " + c.getId() + " " + c.getCableSerialNo()).sorted().reduce((a, b) -> a + "," + b).get());
        assertEquals("Q-0b", CableConnectivityUtils.getNodeToShelfConnectivityInfo("cluster1-02").get(0).getCableSerialNo());
        // Each node's printed block starts with its name, then an S2S divider line, then the shelf
        // connections.
        assertTrue(printed.toString().contains("cluster1-02\n~~~~~~~~~~~~S2S~~~~~~~~~~~~~~~\nCableConnectivityInfo [channelName=0b, device=Shelf, id=20"),
                printed.toString());
    }
}
