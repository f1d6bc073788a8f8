/*
 * Exercises the operations that drive an existing cluster mirror relationship: pause then resume,
 * a break followed by the precutover resync, and abort. Each test builds its project through
 * mirroredProject and reads relationship fields back from the cluster inventory via
 * StandInMirrors. The resync test runs no whole operation. It takes one SnapmirrorHelper and one
 * relation map from a TransitionResyncOp and hands both to the break and resync helpers. Their
 * results reach the job only when the containers are printed.
 */
package com.soltevo.transition.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.operations.complete.ResyncHelper;
import com.soltevo.transition.operations.complete.SnapmirrorCommonOperations;
import com.soltevo.transition.operations.complete.SnapmirrorHelper;
import com.soltevo.transition.operations.complete.SnapmirrorRelationInfo;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.PrecutoverResultContainer;
import com.soltevo.transition.operations.pause.EPauseOption;
import com.soltevo.transition.session.TransitionSession;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The operations of a copy-based project that act on its mirror relationships on the stand-in cluster:
 * pause quiesces them and resume resumes them; the precutover's resync mirrors a broken one again;
 * abort breaks and deletes them.
 */
class TransitionMirrorOpsTest extends WithStandInCredentials {

    /** @return a new project whose volume pair copies vol_nfs to the cluster volume, mirroring it */
    private static TransitionSession mirroredProject(final String name, final String volCMode) throws Exception {
        final TransitionSession session = newProject(name);
        session.addVolumePair("vol_nfs", volCMode, "aggr1", null);
        // Only the cluster inventory is seeded. The record is keyed by the cluster volume name,
        // takes the 7-Mode host name, and starts in the snapmirrored state.
        StandInMirrors.add(cluster.inventory(), sevenMode.hostName(), volCMode, "snapmirrored");
        return session;
    }

    /**
     * Joins the result codes in the order the job recorded them. They serve as assertion messages
     * and, in the resync test, as the value under test.
     */
    private static String codes(final InMemoryJob job) {
        return job.getJobResultList().stream().map(e -> e.getResult().getCode()).collect(Collectors.joining(","));
    }

    @Test
    void pauseQuiescesAndResumeResumesTheMirror() throws Exception {
        final TransitionSession session = mirroredProject("PAUSE_OK", "vol_paused");
        final InMemoryJob job = new InMemoryJob();

        // Pause and resume each get a fresh cache but share one job, so the final success check
        // covers both operations together.
        new TransitionPauseOp(new TransitionOperationsInfoCache(session, job), EPauseOption.FOR_PAUSE).execute();
        assertEquals("quiesced", StandInMirrors.field(cluster.inventory(), "vol_paused", "relationship-status"), codes(job));

        new TransitionResumeOp(new TransitionOperationsInfoCache(session, job)).execute();
        assertEquals("idle", StandInMirrors.field(cluster.inventory(), "vol_paused", "relationship-status"), codes(job));
        assertTrue(job.isJobSuccessSoFar(), codes(job));
    }

    @Test
    void precutoverResyncMirrorsTheBrokenRelationshipAgain() throws Exception {
        final TransitionSession session = mirroredProject("RESYNC_OK", "vol_resynced");
        final InMemoryJob job = new InMemoryJob();
        final AbstractOp op = new TransitionResyncOp(new TransitionOperationsInfoCache(session, job));
        final SnapmirrorHelper helper = new SnapmirrorHelper(op);
        // The relation map is read once, before the break, and both the break and the resync below
        // work from that same map.
        final Map<String, SnapmirrorRelationInfo> relations = helper.getSessionSnapMirrorRelationInfo(op.getOnTapDpgCModeOps());
        final CompleteResultContainer completeRc = new CompleteResultContainer(MigrationType.CBT);
        // The break writes its results into completeRc rather than the job; an empty map is passed
        // here and to the resync.
        new SnapmirrorCommonOperations(op, helper, relations, completeRc).breakVsmRelationshipOfDest(Collections.emptyMap());
        assertEquals("broken-off", StandInMirrors.field(cluster.inventory(), "vol_resynced", "mirror-state"));

        final PrecutoverResultContainer precutoverRc = new PrecutoverResultContainer(MigrationType.CBT);
        new ResyncHelper(op, helper, relations).resyncVsmRelationshipOfDest(new OperationStreamManagementInfo(50, 10, 0),
                Collections.emptyMap(), precutoverRc);
        // Printing moves each container's results into the job, and printing complete before
        // precutover fixes the order of the two codes checked below.
        completeRc.print(job);
        precutoverRc.print(job);

        assertEquals("snapmirrored", StandInMirrors.field(cluster.inventory(), "vol_resynced", "mirror-state"), codes(job));
        // Exactly two codes are expected, one per container, so any extra warning or failure code
        // also fails the test.
        assertEquals("COMPLETE_SNAPMIRROR_BREAK_SUCCESS,PRECUTOVER_SNAPMIRROR_RESYNC_SUCCESS_LIST", codes(job));
    }

    @Test
    void abortBreaksAndDeletesTheMirror() throws Exception {
        final TransitionSession session = mirroredProject("ABORT_OK", "vol_aborted");
        final InMemoryJob job = new InMemoryJob();

        new TransitionAbortOp(new TransitionOperationsInfoCache(session, job)).execute();

        // A mirror-state of "none" shows that abort removed the relationship, not just broke it.
        assertEquals("none", StandInMirrors.field(cluster.inventory(), "vol_aborted", "mirror-state"), codes(job));
        assertTrue(job.isJobSuccessSoFar(), codes(job));
    }
}
