/*
 * Runs the update operation over two volume pairs seeded in the cluster inventory with
 * StandInMirrors: one snapmirrored, one broken off. The test checks the exact ordered result codes
 * and each volume's newest snapshot, which starts as baseline.<volume>.
 */
package com.soltevo.transition.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.session.TransitionSession;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The update of a copy-based project whose baseline is done: the mirrored volume gets a new snapshot
 * from its 7-Mode source; a volume whose relationship is broken off is reported and not updated.
 */
class TransitionUpdateOpTest extends WithStandInCredentials {

    @Test
    void updateTransfersANewSnapshotToEachMirroredVolume() throws Exception {
        final TransitionSession session = newProject("UPD_OK");
        session.addVolumePair("vol_nfs", "vol_nfs", "aggr1", null);
        session.addVolumePair("vol0", "vol0", "aggr1", null);
        StandInMirrors.add(cluster.inventory(), sevenMode.hostName(), "vol_nfs", "snapmirrored");
        // Both pairs use the same volume name on each side, so each relationship record is keyed
        // by that shared name.
        StandInMirrors.add(cluster.inventory(), sevenMode.hostName(), "vol0", "broken-off");

        final InMemoryJob job = new InMemoryJob();
        new TransitionUpdateOp(new TransitionOperationsInfoCache(session, job), new OperationStreamManagementInfo(50, 10, 0))
                .execute();

        // Exactly three codes are expected, in this order. The broken-off volume yields a status
        // code rather than a failure code, and no code is emitted per volume.
        assertEquals("COMPLETE_STANDALONE_SNAPMIRROR_ABORT_SUCCESS,COMPLETE_CMODE_VOLUME_FINAL_UPDATE_SUCCESS_LIST,"
                + "PRECUTOVER_SNAPMIRROR_RELATIONSHIP_STATUS_BROKEN_OFF",
                job.getJobResultList().stream().map(e -> e.getResult().getCode()).collect(Collectors.joining(",")));
        // Checked by inequality, so any new snapshot name passes as long as it replaced the
        // baseline one.
        assertNotEquals("baseline.vol_nfs", StandInMirrors.field(cluster.inventory(), "vol_nfs", "newest-snapshot"));
        // The broken-off volume still has its baseline snapshot, which shows the update skipped
        // it.
        assertEquals("baseline.vol0", StandInMirrors.field(cluster.inventory(), "vol0", "newest-snapshot"));
    }
}
