package com.soltevo.transition.jobmanager;

import com.soltevo.transition.jobmanager.JobInfo.JobStatus;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * The status changes a job may make: a new job is queued (or refused), a queued job runs (or is
 * refused), a running job completes, is aborted or crashes; a job left INIT, QUEUED or RUNNING by a
 * stopped server is marked crashed at the next start. COMPLETED, REJECTED, ABORTED and CRASHED are
 * final.
 */
public final class JobManagerStateMapping {

    private static final Map<JobStatus, Set<JobStatus>> NEXT = new EnumMap<JobStatus, Set<JobStatus>>(JobStatus.class);

    static {
        NEXT.put(JobStatus.INIT, EnumSet.of(JobStatus.QUEUED, JobStatus.REJECTED, JobStatus.ABORTED, JobStatus.CRASHED));
        NEXT.put(JobStatus.QUEUED, EnumSet.of(JobStatus.RUNNING, JobStatus.REJECTED, JobStatus.ABORTED, JobStatus.CRASHED));
        NEXT.put(JobStatus.RUNNING, EnumSet.of(JobStatus.COMPLETED, JobStatus.ABORTED, JobStatus.CRASHED));
        NEXT.put(JobStatus.COMPLETED, EnumSet.noneOf(JobStatus.class));
        NEXT.put(JobStatus.REJECTED, EnumSet.noneOf(JobStatus.class));
        NEXT.put(JobStatus.ABORTED, EnumSet.noneOf(JobStatus.class));
        NEXT.put(JobStatus.CRASHED, EnumSet.noneOf(JobStatus.class));
    }

    private JobManagerStateMapping() {
    }

    /**
     * @return true if a job in status from may move to status to
     */
    public static boolean isValidStateChange(final JobStatus from, final JobStatus to) {
        return from != null && to != null && NEXT.get(from).contains(to);
    }
}
