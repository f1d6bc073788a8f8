package com.soltevo.dfm.webui.shared.dto.protection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.dfm.webui.shared.dto.storage.OrdinalStatus;

/**
 * The topology graph colours an edge by the lag status of its relationship; an edge whose relationship has no lag
 * status has none (the graph then draws it as normal).
 */
class EdgeDtoTest {

    @Test
    void edgeShowsTheLagStatusOfItsRelationship() {
        SnapMirrorRelationshipDto relationship = new SnapMirrorRelationshipDto();
        EdgeDto edge = new EdgeDto();
        edge.setRelationship(relationship);
        assertNull(edge.getLagStatus());

        relationship.setLagStatus(SnapMirrorRelationshipLagStatus.ERROR);
        assertEquals(OrdinalStatus.ERROR, edge.getLagStatus());
        relationship.setLagStatus(SnapMirrorRelationshipLagStatus.NOT_APPLICABLE);
        assertEquals(OrdinalStatus.NOT_APPLICABLE, edge.getLagStatus());
    }
}
