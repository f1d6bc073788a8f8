/*
 * Polls the WFA service for the state of a datasource acquisition job and lets the task finish
 * only once that job reports COMPLETED. Both execute and resume run the same single check through
 * doExecute. FAILED or CANCELED ends the task with a ProtectionTaskException that carries the
 * job's error message. Any other unfinished status raises a RetryException with a ten-second
 * delay.
 */
package com.soltevo.dfm.protect.wfa.task;

import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.ResumeState;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.SuspendableTask;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskResumer;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.task.ProtectionTask;
import com.soltevo.dfm.protect.task.ProtectionTaskException;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.WfaDataAccessService;
import com.soltevo.dfm.protect.wfa.WfaJobStatusEnum;
import com.soltevo.dfm.protect.wfa.response.WfaDatasourceAcquisitionJobStatusResponse;

import jakarta.inject.Inject;

import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

/**
 * Task to poll the WFA server for the status of cache acquisition job
 *
 */
@SpecifiesTaskType(TaskType.WFA_CACHE_ACQUISITION)
public class WaitForDatasourceAcquisitionTask implements ProtectionTask,
        SuspendableTask<SuspendableTask.NullCallbackData> {

    @Inject
    private transient WfaDataAccessService wfaDataAccessService;

    /**
     * Id of the acquisition job being tracked. Neither constructor sets it, so it must be
     * populated before execute runs.
     */
    @TaskInput
    private String wfaJobId;

    private AbstractWorkflowJobRequest workflowRequest;

    /**
     * This constructor leaves workflowRequest null, and doExecute passes that null straight to
     * trackDatasourceAcquisition.
     */
    public WaitForDatasourceAcquisitionTask() {
        super();
    }

    public WaitForDatasourceAcquisitionTask(AbstractWorkflowJobRequest workflowRequest) {
        super();
        this.workflowRequest = workflowRequest;
    }

    @Override
    public String getName() {
        return "wait.for.wfa.cache.acquisition";
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_WFA_WAIT_FOR_DATASOURCE_ACQUISITION.localize();
    }

    @Override
    @Transactional
    public void execute() {
        doExecute();
    }

    private void doExecute() {
        WfaDatasourceAcquisitionJobStatusResponse response = wfaDataAccessService.trackDatasourceAcquisition(
                workflowRequest, wfaJobId);

        // The failure statuses are checked before COMPLETED, so a failed or canceled job ends the
        // task instead of being polled forever.
        if (response.getAcquisitionJobStatus() == WfaJobStatusEnum.FAILED
                || response.getAcquisitionJobStatus() == WfaJobStatusEnum.CANCELED) {
            throw new ProtectionTaskException(MsgKey.PROTECTION_WFA_DATASOURCE_ACQUISITION_ERROR.localize(response
                    .getDatasourceJobStatus().getErrorMessage()));
        } else if (response.getAcquisitionJobStatus() != WfaJobStatusEnum.COMPLETED) {
            // Joda Duration takes milliseconds, so 10000L is a ten-second wait before the next
            // poll.
            throw new RetryException(new Duration(10000L));
        }
    }

    /**
     * Suspension needs no bookkeeping, because resume simply repeats the same status poll.
     */
    @Override
    public void onSuspend(TaskResumer<NullCallbackData> resumer) {

    }

    @Override
    @Transactional
    public void resume(ResumeState<NullCallbackData> continuation) {
        doExecute();
    }

}
