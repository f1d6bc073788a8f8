/*
 * Updates a conformance policy as a job task that produces data. execute passes the policy given
 * at construction to the injected ConformancePolicyService. It stores the returned UUID in a
 * TaskDataDto under the key conformancePolicyUuid, and getData exposes that DTO. getData returns
 * null until execute has completed successfully, and the DTO stays null after a failure.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.ipc.domain.provision.ConformancePolicy;
import com.soltevo.ipc.services.provision.service.ConformancePolicyService;

import jakarta.inject.Inject;

@SpecifiesTaskType(TaskType.CONFORMANCE_POLICY_UPDATE)
public class UpdateConformancePolicyTask implements DataTask {
    private static final SystemLogger logger = SystemLogger.getLogger(UpdateConformancePolicyTask.class);

    private ConformancePolicy conformancePolicy;
    private TaskDataDto taskDataDto;

    @Inject
    private transient ConformancePolicyService conformancePolicyService;

    public UpdateConformancePolicyTask(ConformancePolicy conformancePolicy) {
        this.conformancePolicy = conformancePolicy;
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }

    @Override
    public String getName() {
        return TaskType.CONFORMANCE_POLICY_UPDATE.name();
    }

    @Override
    public String getDescription() {
        // String.format with no arguments treats the localized text itself as the format pattern.
        return String.format(MsgKey.CONFORMANCE_POLICY_UPDATE.localize());
    }

    @Override
    public void execute() {
        // Any exception, checked or unchecked, is logged and rethrown as ApiException with the
        // original as cause, and taskDataDto is then left unset.
        try {
            String uuid = this.conformancePolicyService.updateConformancePolicy(this.conformancePolicy);
            this.taskDataDto = new TaskDataDto("conformancePolicyUuid", uuid);
        } catch (Exception e) {
            logger.error("Failed to update conformance policy", e);
            throw new ApiException("Failed to update conformance policy.", e);
        }
    }

}
