package com.soltevo.transition.gui.util;

import com.soltevo.transition.common.job.JobOverallResult;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.jobmanager.JobInfo;
import com.soltevo.transition.jobmanager.JobUtil;
import com.soltevo.transition.common.job.JobManagerException;

import java.util.NavigableSet;

/**
 * What the GUI asks about the operations run on a copy-based project.
 */
public final class TransitionGUIOperationUtil {

    private TransitionGUIOperationUtil() {
    }

    /**
     * @return the overall result of the latest job of the operation on the project, null when the operation never ran
     */
    public static JobOverallResult getlastRunJobStatus(final String sessionName, final TransitionOperation operation)
            throws JobManagerException {
        final NavigableSet<JobInfo> jobs = JobUtil.getJobInfoSet(MigrationType.CBT, sessionName, operation);
        return jobs.isEmpty() ? null : jobs.first().getJobCurrentOverallResult();
    }
}
