/*
 * Workflow task that sets a tenant's status through the tenant service, identified by tenant key;
 * it makes no cluster or ONTAP call. Both execute and getDescription call status.name(), so a null
 * status throws NullPointerException there.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.services.provision.service.ITenantService;

import jakarta.inject.Inject;

@SpecifiesTaskType(TaskType.PROVISION_MODIFY_TENANT)
public class ModifyTenantTask implements Task {

    private final static SystemLogger logger = SystemLogger.getLogger(ModifyTenantTask.class);
    
    private final String tenantKey;
    private final Tenant.Status status;
    
    @Inject private transient ITenantService tenantService;
    
    public ModifyTenantTask(String tenantKey, Tenant.Status status) {
        this.tenantKey = tenantKey;
        this.status = status;
    }

    @Override
    public void execute() {
        // The log line follows the update, so it is written only if updateTenant returns without
        // throwing.
        tenantService.updateTenant(tenantKey, status);
        logger.info("Changed the status of tenant %s to %s", tenantKey, status.name());
    }

    @Override
    public String getDescription() {
       return String.format("Change the status of tenant %s to %s", tenantKey, status.name());
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_MODIFY_TENANT.name();
    }

}
