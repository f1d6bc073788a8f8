/*
 * Replaces a storage service level with a new version as a job task that produces data, with stats
 * checks before and after the update. execute first has the stats sync service validate the change
 * from the current level to the new one. It then saves the new level and runs the post-update
 * analysis on the same pair. Finally it stores the returned UUID under performanceServiceLevelUuid
 * for getData.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.provision.service.IProvisionStatsSyncService;
import com.soltevo.ipc.services.provision.service.StorageServiceLevelService;

import jakarta.inject.Inject;

@SpecifiesTaskType(TaskType.PERFORMANCE_SERVICE_LEVEL_UPDATE)
public class UpdateStorageServiceLevelTask implements DataTask {
    private static final SystemLogger logger = SystemLogger.getLogger(UpdateStorageServiceLevelTask.class);

    /**
     * Serves only as the before-state for the stats sync calls; updateStorageServiceLevel itself
     * receives just sslToUpdate.
     */
    private StorageServiceLevel currentSsl;
    private StorageServiceLevel sslToUpdate;
    private TaskDataDto taskDataDto;

    @Inject
    private transient StorageServiceLevelService storageServiceLevelService;

    @Inject
    private transient IProvisionStatsSyncService provisionStatsSyncService;

    public UpdateStorageServiceLevelTask(StorageServiceLevel oldSsl, StorageServiceLevel newSsl) {
        this.currentSsl = oldSsl;
        this.sslToUpdate = newSsl;
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }

    @Override
    public String getName() {
        return TaskType.PERFORMANCE_SERVICE_LEVEL_UPDATE.name();
    }

    @Override
    public String getDescription() {
        return String.format(MsgKey.STORAGE_SERVICE_UPDATE.localize());
    }

    @Override
    public void execute() {
        try {
            // Validation comes first, so if it throws, the update call below is never made.
            provisionStatsSyncService.preSslUpdateValidate(currentSsl, sslToUpdate);
            String uuid = storageServiceLevelService.updateStorageServiceLevel(sslToUpdate);
            // Runs only after the update returns; if the analysis throws, the task fails and
            // taskDataDto is not set even though a UUID was returned.
            provisionStatsSyncService.postSslUpdateRunAnalysis(currentSsl, sslToUpdate);

            taskDataDto = new TaskDataDto("performanceServiceLevelUuid", uuid);
        } catch (Exception e) {
            logger.error("Failed to update performance service level", e);
            throw new ApiException("Failed to update performance service level.", e);
        }
    }

}
