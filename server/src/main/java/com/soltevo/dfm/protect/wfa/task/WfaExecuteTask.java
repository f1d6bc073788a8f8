/*
 * Submits a WFA workflow execution request and records the WFA job id that comes back. Before
 * submitting, it optionally waits on a separate job, identified by wfaAcquisitionJobId, that is
 * looked up in the local job engine. execute and resume share doExecute. While that job is RUNNING
 * the task retries, logging the wait message only once; FAILED or PARTIALLY_SUCCEEDED aborts; any
 * other status lets the submission go ahead. For three workflow request types, a WfaJobResumeInput
 * is built from the input and the new job id and exposed through getData; for every other type
 * getData returns null.
 */
package com.soltevo.dfm.protect.wfa.task;

import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.JobStatus;
import com.soltevo.dfm.job.ResumeState;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.SuspendableTask;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.job.TaskResumer;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.task.ProtectionTask;
import com.soltevo.dfm.protect.wfa.WfaRestService;
import com.soltevo.dfm.protect.wfa.dto.ProtectionWorkflowExecutionException;
import com.soltevo.dfm.protect.wfa.dto.WfaJobResumeInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;
import com.soltevo.dfm.protect.wfa.response.WorkflowExecuteResponse;

import jakarta.inject.Inject;

import java.util.EnumSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpMethod;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.WORKLFOW_SUBMIT_EXECUTE_REQUEST)
public class WfaExecuteTask implements ProtectionTask, DataTask, SuspendableTask<SuspendableTask.NullCallbackData> {

    private static final SystemLogger logger = SystemLogger.getLogger(WfaExecuteTask.class);

    @Inject
    private transient TaskMessageLogger messageLogger;

    @Inject
    private transient JobEngine jobEngine;

    @Inject
    private transient WfaRestService restService;

    /**
     * Target URL for the POST submission, also exposed through getWfaWorkflowUrl.
     */
    private String wfaUrl;

    /**
     * Request body, sent unchanged to the WFA REST call.
     */
    private String workflowInput;

    private String workflowName;

    private String taskDescription;

    private WfaWorkflowMapperInput input;

    @TaskOutput
    private String wfaJobId;

    /**
     * Stays null unless the request type is one listed in resumableInputRequestTypes.
     */
    private WfaJobResumeInput wfaJobResumeInput;

    /**
     * A job-engine id, not a WFA id. When it is null, the wait step is skipped entirely.
     */
    private String wfaAcquisitionJobId;

    /**
     * Kept as a field so that the wait message is logged on the first retry only and not on every
     * later poll.
     */
    private Boolean firstRetry;

    /**
     * The input and its getWfaRequestInfo must both be non-null, because the name and the info
     * message are read here.
     */
    public WfaExecuteTask(String url, String workflowInput, WfaWorkflowMapperInput input, String acquisitionJobId) {
        wfaUrl = url;
        this.workflowInput = workflowInput;
        workflowName = input.getWfaRequestInfo().getName();
        taskDescription = input.getInfoMessage();
        this.input = input;
        wfaAcquisitionJobId = acquisitionJobId;
        firstRetry = true;
    }

    @Override
    public String getName() {
        // String.format with no arguments returns the text unchanged.
        return String.format("submit.workflow.execution.request");
    }

    @Override
    public String getDescription() {
        return taskDescription;
    }

    public String getWfaJobId() {
        return wfaJobId;
    }

    public String getWfaWorkflowUrl() {
        return wfaUrl;
    }

    @Override
    @Transactional
    public void execute() {

        doExecute();

    }

    private void doExecute() {

        if (wfaAcquisitionJobId != null) {
            // The status is read straight from findJob's result, so the job id must resolve to an
            // existing job.
            JobStatus wfaAcquisitionStatus = jobEngine.findJob(new Identifier(wfaAcquisitionJobId)).getStatus();
            if (wfaAcquisitionStatus == JobStatus.RUNNING) {
                if (firstRetry) {
                    firstRetry = false;
                    messageLogger.info(MsgKey.WFA_WAIT_FOR_CONFIGURATION_JOB.localize(wfaAcquisitionJobId));
                }
                // The delay is passed as an Integer, not as a Duration as the other tracking tasks
                // do.
                throw new RetryException(Integer.valueOf(5000));
            } else if (wfaAcquisitionStatus == JobStatus.FAILED || wfaAcquisitionStatus == JobStatus.PARTIALLY_SUCCEEDED) {
                throw new ProtectionWorkflowExecutionException(MsgKey.WFA_CONFIGURATION_JOB_FAILED.localize(wfaAcquisitionJobId));
            }
        }

        // Reached only once the awaited job has finished without failing, or when there is no job
        // to wait for.
        WorkflowExecuteResponse response = restService.connectAndSubmitRequest(wfaUrl, HttpMethod.POST, workflowName,
                workflowInput, WorkflowExecuteResponse.class);

        // A response without a job id is treated as a failed submission, because later tracking
        // has nothing to poll.
        if (StringUtils.isEmpty(response.getJobId())) {
            throw new ProtectionWorkflowExecutionException(
                    MsgKey.PROTECTION_WORKFLOW_EXECUTION_ERROR_JOBID_NOTFOUND.localize());
        }

        wfaJobId = response.getJobId();
        messageLogger.info(MsgKey.WFA_JOBID_WORKFLOW_INFO.localize(wfaJobId));
        logger.debug("Workflow execution job id is %s", wfaJobId);

        // Only these workflow types produce resume data. For example, a protection relationship
        // workflow gets a WfaJobResumeInput, while other types leave getData returning null.
        if (resumableInputRequestTypes().contains(input.getWfaRequestInfo().getType())) {
            wfaJobResumeInput = new WfaJobResumeInput(input, wfaJobId);
        }
    }

    @Override
    public Object getData() {
        return wfaJobResumeInput;
    }

    /**
     * Nothing to record on suspend, because resume reruns doExecute and re-checks the awaited job.
     */
    @Override
    public void onSuspend(TaskResumer<NullCallbackData> resumer) {

    }

    @Override
    @Transactional
    public void resume(ResumeState<NullCallbackData> continuation) {
        doExecute();
    }

    public String getWfaAcquisitionJobId() {
        return wfaAcquisitionJobId;
    }

    /**
     * A new EnumSet is built on each call, so callers cannot change the shared set of types.
     */
    private Set<WfaRequestType> resumableInputRequestTypes() {
        return EnumSet.of(WfaRequestType.PROTECTION_RELATIONSHIP_WORKFLOW,
                WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW,
                WfaRequestType.RESUME_PROTECTION_RELATIONSHIP_WORKFLOW);
    }
}
