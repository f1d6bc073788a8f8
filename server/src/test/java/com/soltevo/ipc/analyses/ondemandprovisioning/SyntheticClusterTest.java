package com.soltevo.ipc.analyses.ondemandprovisioning;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningVolumeHostChange;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The generated cluster that stands in for an observed one: its volumes and the changes of their hosts.
 */
class SyntheticClusterTest {

    @Test
    void theHostChangesOfAVolumeAreFoundByItsId() {
        SyntheticCluster cluster = new SyntheticCluster();
        cluster.createVolume(new Date(), "Vol1000000001", 1_000_000_001L, 42L, new TimeSeries(), new TimeSeries(), null);

        List<ProvisioningVolumeHostChange> changes = cluster.getVolumeHostChangesForVolume(1_000_000_001L);

        assertEquals(1, changes.size());
        assertEquals(42L, changes.get(0).getAggregateId());
    }
}
