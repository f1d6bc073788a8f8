/*
 * Deletes a tenant by its key through the tenant service and logs the key once that call returns.
 * The key given to the constructor is the only state, and it drives both the delete and the
 * description.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.ipc.services.provision.service.ITenantService;

import jakarta.inject.Inject;

/**
 * Deletes a tenant.
 */
@SpecifiesTaskType(TaskType.PROVISION_DELETE_TENANT)
public class DeleteTenantTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(DeleteTenantTask.class);

    private final String tenantKey;

    @Inject
    private transient ITenantService tenantService;

    /**
     * Constructs a Delete Tenant task.
     *
     * @param tenantKey
     *            tenant key
     */
    public DeleteTenantTask(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    @Override
    public void execute() {
        tenantService.deleteTenant(tenantKey);
        // Logged only after deleteTenant returns; if that call throws, nothing is logged here.
        logger.info("Deleted tenant: %s", tenantKey);
    }

    @Override
    public String getDescription() {
        return String.format("Delete tenant %s", tenantKey);
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_DELETE_TENANT.name();
    }
}
