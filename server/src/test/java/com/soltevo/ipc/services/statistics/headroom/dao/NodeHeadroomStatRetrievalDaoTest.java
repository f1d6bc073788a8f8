package com.soltevo.ipc.services.statistics.headroom.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomCPUMeasurements;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * A node's headroom statistics as read from its headroom measurements.
 */
class NodeHeadroomStatRetrievalDaoTest {

    @Test
    void aNodeWithNoProjectedHaOpsHasNoPrimaryShareOfTheHaHeadroom() {
        OpmHeadRoomCPUMeasurements measurement = new OpmHeadRoomCPUMeasurements();
        // a node at half its optimal point's utilization, whose HA projection has no operations
        ReflectionTestUtils.setField(measurement, "mOptimalPointOps", 1000f);
        ReflectionTestUtils.setField(measurement, "mOptimalPointUtil", 50f);
        ReflectionTestUtils.setField(measurement, "oOperationalPointAllWorkloads", 25f);
        ReflectionTestUtils.setField(measurement, "oOperationalPointInternalWorkloads", 5f);
        ReflectionTestUtils.setField(measurement, "haOpsProjection", 0f);
        ReflectionTestUtils.setField(measurement, "haHRoomUsedNoInternalProjection", 40f);
        ReflectionTestUtils.setField(measurement, "haHRoomUsedProjection", 60f);

        assertEquals(0f, NodeHeadroomStatRetrievalDao.getStatisticValue(measurement,
                NodeHeadroomStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS));
        // the partner takes the whole projected HA headroom
        assertEquals(60f, NodeHeadroomStatRetrievalDao.getStatisticValue(measurement,
                NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_TAKEOVER));
    }
}
