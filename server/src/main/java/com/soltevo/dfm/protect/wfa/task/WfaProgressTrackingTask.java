/*
 * Base for tasks that poll one WFA job over REST until a subclass stops retrying. Both execute and
 * resume run the same step: GET wfaUrl + "/" + wfaJobId through WfaRestService, log the returned
 * status, and hand the response to the subclass's processWfaJobStatus. Suspension keeps no
 * callback data, so each resume simply queries again. wfaJobId is not set by the constructor and
 * must hold the job id before the first run, or the URL ends in "null".
 */
package com.soltevo.dfm.protect.wfa.task;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.ResumeState;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.SuspendableTask;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskResumer;
import com.soltevo.dfm.protect.task.ProtectionTask;
import com.soltevo.dfm.protect.wfa.WfaRestService;
import com.soltevo.dfm.protect.wfa.response.WorkflowProgressTrackingResponse;

import jakarta.inject.Inject;

import org.springframework.http.HttpMethod;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.WORKFLOW_PROGRESS_TRACKING)
public abstract class WfaProgressTrackingTask implements ProtectionTask, SuspendableTask<SuspendableTask.NullCallbackData> {
    protected static final SystemLogger logger = SystemLogger.getLogger(WfaProgressTrackingTask.class);
    /**
     * Transient, so Java serialization of the task skips it; the service is injected, not stored.
     */
    @Inject
    protected transient WfaRestService wfaRestService;
    /**
     * Marked as task input rather than a constructor argument; it is the only part of the URL that
     * varies per job.
     */
    @TaskInput
    protected String wfaJobId;
    protected String workflowName;
    protected String wfaUrl;
    /**
     * Interpreted by subclasses as milliseconds when building their retry Duration.
     */
    protected long pollingInterval;

    public WfaProgressTrackingTask(String url, String workflowName, long pollingInterval) {
        this.wfaUrl = url;
        this.workflowName = workflowName;
        this.pollingInterval = pollingInterval;
    }

    @Transactional
    @Override
    public void execute() {
        // Calls the same private step as resume, so a first run and a resumed run behave alike.
        doExecute();
    }

    private void doExecute() {
        WorkflowProgressTrackingResponse progressResponse = checkWfaJobStatus();
        // String.valueOf keeps a null status printable as "null" instead of throwing.
        logger.debug(String.format("Wfa job %s status is  %s", wfaJobId, String.valueOf(progressResponse.getJobStatus())));
        // The URL passed here is the same string that getJobProgressUrl builds.
        processWfaJobStatus(progressResponse, wfaUrl + "/" + wfaJobId);
    }

    /**
     * Get Job Progress URL - Wfa job id API
     *
     * @return job execution status api URL to query the job status
     */
    protected String getJobProgressUrl() {
        return wfaUrl + "/" + wfaJobId;
    }

    protected WorkflowProgressTrackingResponse checkWfaJobStatus() {
        // Same concatenation as getJobProgressUrl; any change to the URL format must be made in
        // both places.
        String url =  wfaUrl + "/" + wfaJobId;
        // A GET with no request body; the reply is mapped into WorkflowProgressTrackingResponse,
        // whose job status may be null.
        return wfaRestService.connectAndSubmitRequest(url, HttpMethod.GET,
                String.format("Get Job %s Status", wfaJobId), null, WorkflowProgressTrackingResponse.class);
    }

    /**
     * Process the job status returned by the WFA job progress query
     *
     * @param progressResponse  workflow planning and excution response
     * @param url wfa api job progress url
     */
    protected abstract void processWfaJobStatus(WorkflowProgressTrackingResponse progressResponse, String url);

    /**
     * Nothing to record on suspend, because resume re-queries the status from scratch.
     */
    @Override
    public void onSuspend(TaskResumer<NullCallbackData> taskResumer) {
    }

    @Transactional
    @Override
    public void resume(ResumeState<NullCallbackData> state) {
        doExecute();
    }


}
