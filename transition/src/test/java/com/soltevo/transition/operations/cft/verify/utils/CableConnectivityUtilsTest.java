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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The cabling seen from the collected shelf and adapter data of both nodes: which cables a shelf has,
 * and which adapters lead to the shelves.
 */
class CableConnectivityUtilsTest {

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

    private static Map<String, AdapterDetailInfo> adapters(final String withCable, final String withoutCable) {
        final SasQsfpCableInfo cable = new SasQsfpCableInfo();
        cable.setCableSerialNumber("Q-" + withCable);
        final AdapterSasInfo sas = new AdapterSasInfo();
        sas.setSasQsfpCable(cable);
        final AdapterDetailInfo cabled = new AdapterDetailInfo();
        cabled.setAdapterName(withCable);
        cabled.setAdapterType("SAS Host Adapter");
        cabled.setAdapterSas(sas);
        final AdapterDetailInfo bare = new AdapterDetailInfo();
        bare.setAdapterName(withoutCable);
        final Map<String, AdapterDetailInfo> map = new HashMap<>();
        map.put(withCable, cabled);
        map.put(withoutCable, bare);
        return map;
    }

    @Test
    void theTopologyOfBothNodesComesFromTheirCollectedData() throws Exception {
        CableConnectivityUtils.generateTopology("n1", "n2", channel("0a", 10, "C1", "C2"), channel("0b", 20, "C3"),
                adapters("0a", "0c"), adapters("0b", "0d"));

        final List<CableConnectivityInfo> shelf10 = CableConnectivityUtils.getConnectionInfo("n1", 10);
        assertEquals(2, shelf10.size());
        assertTrue(shelf10.stream().allMatch(c -> c.getDevice() == DeviceType.Shelf && "0a".equals(c.getChannelName())));
        assertTrue(CableConnectivityUtils.getConnectionInfo("n1", 20).isEmpty());
        assertEquals(1, CableConnectivityUtils.getConnectionInfo("n2", 20).size());

        final List<CableConnectivityInfo> toShelves = CableConnectivityUtils.getNodeToShelfConnectivityInfo("n1");
        assertEquals(1, toShelves.size());
        assertEquals("Q-0a", toShelves.get(0).getCableSerialNo());
        assertEquals(DeviceType.Adapter, toShelves.get(0).getDevice());
    }
}
