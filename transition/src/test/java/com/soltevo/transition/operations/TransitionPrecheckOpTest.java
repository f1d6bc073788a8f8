package com.soltevo.transition.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.session.TransitionSession;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The precheck of a copy-based project from vfiler0 of the stand-in 7-Mode system to SVM vs1 of the
 * stand-in cluster: the full precheck passes; the 7-Mode precheck a start runs fails on a volume that
 * is not online; a LIF whose home port the cluster lacks fails the full precheck.
 */
class TransitionPrecheckOpTest extends WithStandInCredentials {

    private InMemoryJob precheck(final String projectName, final String volume, final String lifHomePort,
            final boolean sevenModeOnly) throws Exception {
        final TransitionSession session = newProject(projectName);
        session.addVolumePair(volume, volume, "aggr1", null);
        session.addLif(new LifInfo("10.0.0.10", "255.255.255.0", null, "cluster1-01", lifHomePort, false, "vs1"));
        session.addScheduleInfo("nightly", "0-23", "0-59", null, null, 0L, 30L, 3L);
        final InMemoryJob job = new InMemoryJob();
        new TransitionPrecheckOp(new TransitionOperationsInfoCache(session, job), sevenModeOnly).execute();
        return job;
    }

    private static String blocking(final InMemoryJob job) {
        return job.getJobResultList().stream().filter(e -> e.getResult().getType() == ResultEntry.Type.BLOCKING_ERROR)
                .map(e -> e.getResult().getCode()).collect(Collectors.joining(","));
    }

    @Test
    void fullPrecheckOfAnOnlineVolumePasses() throws Exception {
        final InMemoryJob job = precheck("PRE_OK", "vol_nfs", "e0c", false);
        assertTrue(job.isJobSuccessSoFar(), blocking(job));
    }

    @Test
    void sevenModePrecheckFailsOnAVolumeThatIsNotOnline() throws Exception {
        assertEquals("WAFL_PRECHECK_7MODE_VOLUME_STATE_OFFLINE", blocking(precheck("PRE_OFFLINE", "vol_lost", "e0c", true)));
    }

    @Test
    void fullPrecheckFailsOnALifWhoseHomePortIsMissing() throws Exception {
        assertEquals("SESSION_PRECHECK_LIF_HOME_PORT_MISSING", blocking(precheck("PRE_NO_PORT", "vol_nfs", "e0z", false)));
    }
}
