/*
 * Creates a tenant with the given name and status through the tenant service, and exposes the
 * returned UUID as task data under "tenantKey". getData returns null until execute has completed
 * successfully.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.services.provision.service.ITenantService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_TENANT)
public class CreateTenantTask implements DataTask {

    @Autowired
    private transient ITenantService tenantService;

    @TaskInput
    private String name;
    @TaskInput
    private Tenant.Status status;

    private TaskDataDto taskDataDto;

    public CreateTenantTask(String name, Tenant.Status status) {
        this.name = name;
        this.status = status;
    }

    @Override
    public String getName() {
        return "provision.create.tenant";
    }

    @Override
    public String getDescription() {
        return "Create a Tenant";
    }

    @Override
    @Transactional
    public void execute() {
        // Unlike the read-only tasks alongside it, this call runs in a read-write transaction; the
        // returned UUID is exactly what getData hands back.
        String uuid = tenantService.createTenant(name, status);
        taskDataDto = new TaskDataDto("tenantKey", uuid);
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }
}
