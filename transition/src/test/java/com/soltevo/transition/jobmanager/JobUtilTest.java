/*
 * Checks that listing a project's jobs skips a job file the job cache does not hold. It builds a
 * copy-based project, creates a precheck job without running it, and copies that job's file under
 * a fresh random id in the same folder. Both overloads of JobUtil.getJobInfoSet must then return
 * exactly the one created job.
 */
package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.util.TransitionLocks;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The listing of a project's jobs: a job file that the job cache does not hold (as one left in the project's folder
 * by hand) is left out and the project's other jobs are listed.
 */
class JobUtilTest extends WithStandInCredentials {

    @Test
    void theJobsOfAProjectAreListedPastAJobFileThatTheJobCacheDoesNotHold() throws Exception {
        // The systems' ids are read into the project before the job is built.
        final TransitionSession session = newProject("JOB_LIST_UNCACHED");
        session.updateFilerInfo();
        session.updateClusterInfo();
        // The job is only constructed, never queued. Its file must already exist at
        // JobUtil.getJobFilePath, or the Files.copy below throws.
        final AbstractJob job = new PrecheckJob("JOB_LIST_UNCACHED", false);
        // Released by hand because this job is never run to the point where it would let go of the
        // project's controller lock.
        TransitionLocks.release7ModeCModeControllerLock("JOB_LIST_UNCACHED");
        final File jobFile = JobUtil.getJobFilePath(job.getUniqueId());
        // The copy sits in the same folder with a valid job-file name, a random UUID plus the job
        // extension. The listing therefore meets it, but the cache has no entry under that id.
        Files.copy(jobFile.toPath(),
                new File(jobFile.getParentFile(), UUID.randomUUID() + JobUtil.getJobFileExtension()).toPath());

        // Comparing with a singleton list proves both things at once: the copy is left out (the
        // list would have two ids otherwise) and the real job is still listed.
        assertEquals(Collections.singletonList(job.getUniqueId()),
                JobUtil.getJobInfoSet(MigrationType.CBT, "JOB_LIST_UNCACHED").stream().map(JobInfo::getUniqueId)
                        .collect(Collectors.toList()));
        // The overload that filters by operation must skip the uncached file in the same way.
        assertEquals(Collections.singletonList(job.getUniqueId()),
                JobUtil.getJobInfoSet(MigrationType.CBT, "JOB_LIST_UNCACHED", TransitionOperation.PRECHECK).stream()
                        .map(JobInfo::getUniqueId).collect(Collectors.toList()));
    }
}
