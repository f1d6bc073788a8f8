/*
 * Polling task for the planning phase of a WFA job: the base class fetches the job status, and
 * this class decides whether to poll again or let the task finish. A null, SCHEDULED, PLANNING or
 * PENDING status ends the run with a RetryException carrying the polling interval, and any other
 * status completes the task.
 */
package com.soltevo.dfm.protect.wfa.task;

import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.WfaJobStatusEnum;
import com.soltevo.dfm.protect.wfa.response.WorkflowProgressTrackingResponse;

import org.joda.time.Duration;

public class WfaPlanningProgressTrackingTask extends WfaProgressTrackingTask {
    public WfaPlanningProgressTrackingTask(String url, String workflowName, long pollingInterval) {
        super(url, workflowName, pollingInterval);
    }

    /**
     * @return task name
     */
    @Override
    public String getName() {
        // String.format with no arguments returns the literal unchanged, so every instance reports
        // the same name whatever the workflow.
        return String.format("track.workflow.planning.progress");
    }

    /**
     * @return task description
     */
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_WFA_JOB_PLANNING_PROGRESS_TRACKING.localize(workflowName);
    }

    /**
     * Process the response of the Wfa job progress query based on the job status.
     * Retries after the polling interval while the planning is not completed yet.
     */
    @Override
    protected void processWfaJobStatus(WorkflowProgressTrackingResponse progressResponse, String url) {
        // A null status counts as not yet planned, and it is tested first so the toString call in
        // the else branch never sees null. Any status outside these four, whatever it is, is
        // treated as planning done.
        if (progressResponse.getJobStatus() == null || progressResponse.getJobStatus() == WfaJobStatusEnum.SCHEDULED ||
                progressResponse.getJobStatus() == WfaJobStatusEnum.PLANNING ||
                progressResponse.getJobStatus() == WfaJobStatusEnum.PENDING) {
            logger.debug(String.format("The job %s status is %s, and the planning is not completed yet", wfaJobId, String.valueOf(progressResponse.getJobStatus())));
            // Joda's Duration(long) reads pollingInterval as milliseconds, so the retry is
            // scheduled that many milliseconds later.
            throw new RetryException(new Duration(pollingInterval));
        }else {
            logger.debug(String.format("The WFA job %s status is %s, and planning is completed", wfaJobId, progressResponse.getJobStatus().toString()));
        }
    }
}
