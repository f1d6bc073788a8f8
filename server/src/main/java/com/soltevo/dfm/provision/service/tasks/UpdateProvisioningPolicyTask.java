/*
 * Updates a provisioning policy as a job task that produces data; the task type, log messages and
 * result key all call it a storage efficiency policy. execute passes the policy to the injected
 * ProvisioningPolicyService and keeps the returned UUID in a TaskDataDto under
 * storageEfficiencyPolicyUuid. getData returns that DTO, which is null before a successful
 * execute.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.provision.service.ProvisioningPolicyService;

import jakarta.inject.Inject;

@SpecifiesTaskType(TaskType.STORAGE_EFFICIENCY_POLICY_UPDATE)
public class UpdateProvisioningPolicyTask implements DataTask {
    private static final SystemLogger logger = SystemLogger.getLogger(UpdateProvisioningPolicyTask.class);

    private ProvisioningPolicy provisioningPolicy;
    private TaskDataDto taskDataDto;

    @Inject
    private transient ProvisioningPolicyService provisioningPolicyService;

    public UpdateProvisioningPolicyTask(ProvisioningPolicy provisioningPolicy) {
        this.provisioningPolicy = provisioningPolicy;
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }

    @Override
    public String getName() {
        // Returns the same STORAGE_EFFICIENCY_POLICY_UPDATE type named in the class annotation,
        // not a provisioning-policy type.
        return TaskType.STORAGE_EFFICIENCY_POLICY_UPDATE.name();
    }

    @Override
    public String getDescription() {
        return String.format(MsgKey.PROVISIONG_POLICY_UPDATE.localize());
    }

    @Override
    public void execute() {
        // Any exception is logged and rethrown as ApiException with the original as cause;
        // taskDataDto is assigned only after the update returns a UUID.
        try {
            String uuid = provisioningPolicyService.updateProvisioningPolicy(provisioningPolicy);
            taskDataDto = new TaskDataDto("storageEfficiencyPolicyUuid", uuid);
        } catch (Exception e) {
            logger.error("Failed to update storage efficiency policy", e);
            throw new ApiException("Failed to update storage efficiency policy.", e);
        }
    }

}
