package com.soltevo.transition.gui.server.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.util.ontap.OnTapDpg7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The screens learn from a 7-Mode controller (the stand-in, system fas1) which of its volumes are
 * mirror sources and which are mirror destinations, from its mirror status and destinations.
 */
class ControllerSnapMirrorRelationShipTest extends WithStandInCredentials {

    @Test
    void sourcesListTheirDestinationsAndDestinationsTheirUnbrokenSource() throws Exception {
        status("fas1:vol_smsrc", "fas9:vol_smdst", "snapmirrored");
        status("fas9:vol_far", "fas1:vol_smmirror", "snapmirrored");
        status("fas9:vol_old", "fas1:vol_smbroken", "broken-off");
        destination("fas1:vol_smsrc", "fas9:vol_smdst");
        destination("fas1:vol_smsrc", "fas8:vol_smdr");
        destination("fas1:vol_smsrc", "fas1:vol_smsrc[clone:sm.0]");
        final ZapiRunner7Mode runner = new ZapiRunner7Mode(sevenMode.hostName());

        final ControllerSnapMirrorRelationShip relations = new ControllerSnapMirrorRelationShip(
                new OnTapDpg7ModeOps(runner), runner);

        final List<String> destinations = relations.getDestSMRelations("vol_smsrc");
        assertEquals(Set.of("fas9:vol_smdst", "fas8:vol_smdr"), new HashSet<String>(destinations));
        assertEquals(2, destinations.size());
        assertEquals("fas9:vol_far", relations.getSourceSMRelation("vol_smmirror"));
        assertEquals("", relations.getSourceSMRelation("vol_smbroken"));
        assertTrue(relations.doesVolumeHasQSMSources("vol_smsrc"));
        assertFalse(relations.isPrimaryAndSecondary("vol_smsrc"));
    }

    private static void status(final String source, final String destination, final String state) {
        sevenMode.inventory().add("snapmirror-status-info", "fas1", JsonNodeFactory.instance.objectNode()
                .put("source-location", source).put("destination-location", destination).put("state", state));
    }

    private static void destination(final String source, final String destination) {
        sevenMode.inventory().add("destination-info", "fas1", JsonNodeFactory.instance.objectNode()
                .put("source-location", source).put("destination-location", destination));
    }
}
