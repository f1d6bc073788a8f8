package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.common.job.ResultEntry;

import java.util.stream.Collectors;

/**
 * Runs a job of the tool as its callers do (queued through JobUtil.executeJob) and reads it back by its id once it has
 * ended and its thread has let go of the systems it locked.
 */
final class JobRuns {

    private static final long TIMEOUT_MILLIS = 180_000;

    private JobRuns() {
    }

    static AbstractJob runToEnd(final AbstractJob job) throws Exception {
        JobUtil.executeJob(job);
        final String jobId = job.getUniqueId().toString();
        final long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        AbstractJob ended = JobUtil.getJob(jobId);
        while (ended.getJobStatus() == JobInfo.JobStatus.QUEUED || ended.getJobStatus() == JobInfo.JobStatus.RUNNING
                || ended.getJobStatus() == JobInfo.JobStatus.INIT) {
            assertTrue(System.currentTimeMillis() < deadline, "the job did not end");
            Thread.sleep(100);
            ended = JobUtil.getJob(jobId);
        }
        while (TransitionThreadPoolExecutor.getInstance().getActiveCount() > 0) {
            assertTrue(System.currentTimeMillis() < deadline, "the job's thread did not end");
            Thread.sleep(50);
        }
        return ended;
    }

    /** Runs the job to its end, which it must reach completed, with no blocking error. */
    static AbstractJob runCompleted(final AbstractJob job) throws Exception {
        final AbstractJob ended = runToEnd(job);
        assertFalse(ended.hasBlockingErrors(), codes(ended, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals(JobInfo.JobStatus.COMPLETED, ended.getJobStatus());
        return ended;
    }

    /** @return the codes of the job's results of that type, comma-separated */
    static String codes(final AbstractJob job, final ResultEntry.Type type) {
        return job.getJobResultList().stream().filter(e -> e.getResult().getType() == type)
                .map(e -> e.getResult().getCode()).collect(Collectors.joining(","));
    }
}
