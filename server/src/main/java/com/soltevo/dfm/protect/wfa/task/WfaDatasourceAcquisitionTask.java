/*
 * Submits a datasource acquisition request to WFA and publishes the returned acquisition job id as
 * a task output. execute forwards the request to startDatasourceAcquisition. A null or empty job
 * id fails the task with a ProtectionTaskException. Otherwise the id is stored in wfaJobId and
 * exposed through getWfaJobId.
 */
package com.soltevo.dfm.protect.wfa.task;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.task.ProtectionTask;
import com.soltevo.dfm.protect.task.ProtectionTaskException;
import com.soltevo.dfm.protect.wfa.WfaDataAccessService;
import com.soltevo.dfm.protect.wfa.WorkflowDatasourceAcquisitionRequest;
import com.soltevo.dfm.protect.wfa.response.WfaDatasourceAcquisitionResponse;

import jakarta.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * Task to submit datasource acquisition job for WFA server
 *
 */
@SpecifiesTaskType(TaskType.WFA_CACHE_ACQUISITION)
public class WfaDatasourceAcquisitionTask implements ProtectionTask {

    private static final SystemLogger logger = SystemLogger.getLogger(WfaDatasourceAcquisitionTask.class);

    /**
     * The no-arg constructor leaves this null, and both getDescription and execute use it, so that
     * instance must be filled before it runs.
     */
    private WorkflowDatasourceAcquisitionRequest workflowRequest;

    @Inject
    private transient WfaDataAccessService wfaDataAccessService;

    @TaskOutput
    private String wfaJobId;

    public WfaDatasourceAcquisitionTask() {
        super();
    }

    public WfaDatasourceAcquisitionTask(WorkflowDatasourceAcquisitionRequest workflowRequest) {
        super();
        this.workflowRequest = workflowRequest;
    }

    @Override
    public String getName() {
        return "submit.wfa.cache.acquisition.request";
    }

    @Override
    public String getDescription() {
        // The datasource name is inserted into the localized description, so the request must be
        // non-null here.
        return MsgKey.TASK_DESCRIPTION_WFA_DATASOURCE_ACQUISITION.localize(workflowRequest.getDatasourceName());
    }

    @Override
    @Transactional
    public void execute() {
        WfaDatasourceAcquisitionResponse response = wfaDataAccessService.startDatasourceAcquisition(workflowRequest);
        // StringUtils.isEmpty is true for both null and "", so either value aborts the task with
        // the generic acquisition error.
        if (StringUtils.isEmpty(response.getAcquisitionJobId())) {
            throw new ProtectionTaskException(MsgKey.PROTECTION_WFA_DATASOURCE_ACQUISITION_ERROR.localize());
        }

        // Assigned only after the check, so a failed submission leaves wfaJobId unset rather than
        // empty.
        wfaJobId = response.getAcquisitionJobId();
        logger.debug("WFA datasource acquisition job id is %s", wfaJobId);
    }

    public String getWfaJobId() {
        return this.wfaJobId;
    }
}
