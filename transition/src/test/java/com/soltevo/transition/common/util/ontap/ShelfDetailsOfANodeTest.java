/*
 * Checks OnTapStorageCModeControllerOps.fetchStorageShelfGetShelfInfo for node cluster1-01. The
 * test records one shelf twice in shelf-info, first over the partner channel and then over the
 * node's own channel, and adds a detail record only for the own channel. The result is expected to
 * hold that shelf once, with the own channel's details. The added records are removed in finally,
 * because the inventory is shared.
 */
package com.soltevo.transition.common.util.ontap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.soltevo.ontap.api.ses.StorageShelfGetShelfInfoResponse;
import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The details of the disk shelves a node of the cluster sees, as the copy-free transition collects
 * them, from the stand-in cluster.
 */
class ShelfDetailsOfANodeTest extends WithStandInCredentials {

    /**
     * Both shelf-info records carry this uid, and the result map is keyed by it.
     */
    private static final String SHELF_UID = "50:0a:09:80:00:00:00:09";

    @Test
    void aShelfListedFirstOverThePartnerChannelHasItsDetailsReadOverTheNodesOwnChannel() throws Exception {
        final JsonNodeFactory json = JsonNodeFactory.instance;
        // The "PARTNER.0a" record comes first, so taking the first listed channel would miss the
        // detail record.
        for (final String channel : new String[] { "PARTNER.0a", "0b" }) {
            cluster.inventory().add("shelf-info", "cluster1", json.objectNode().put("shelf-uid", SHELF_UID)
                    .put("shelf-id", 9).put("channel-name", channel).put("node-name", "cluster1-01"));
        }
        // The detail record is matched by channel "0b" and shelf-id 9; its bay count of 24 shows
        // which record was used.
        final ObjectNode shelf = json.objectNode().put("channel-name", "0b").put("shelf-id", 9)
                .put("shelf-type", "DS4243").put("bay-count", 24);
        cluster.inventory().add("shelf-detail-info", "cluster1", shelf);

        final Map<String, StorageShelfGetShelfInfoResponse> details;
        try {
            details = new OnTapStorageCModeControllerOps(new ZapiRunnerCMode(cluster.hostName()))
                    .fetchStorageShelfGetShelfInfo("cluster1-01");
        } finally {
            // The records are removed by uid and by shelf-id, even when the fetch throws.
            cluster.inventory().remove("shelf-info", "cluster1", r -> SHELF_UID.equals(r.path("shelf-uid").asText()));
            cluster.inventory().remove("shelf-detail-info", "cluster1", r -> r.path("shelf-id").asInt() == 9);
        }

        // Two shelf-info records give one key, so the shelf is not counted twice.
        assertEquals(List.of(SHELF_UID), new ArrayList<String>(details.keySet()));
        assertEquals(Integer.valueOf(24), details.get(SHELF_UID).getBayCount());
    }
}
