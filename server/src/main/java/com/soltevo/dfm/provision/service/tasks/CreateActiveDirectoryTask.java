/*
 * Creates an Active Directory entry through IActiveDirectoryService and exposes the UUID it
 * returns under the label activeDirectoryKey. The constructor stores every input; execute() makes
 * a single service call inside a writable transaction.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.ipc.services.provision.service.IActiveDirectoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_ACTIVE_DIRECTORY)
public class CreateActiveDirectoryTask implements DataTask {
    @Autowired
    private transient IActiveDirectoryService activeDirectoryService;

    @TaskInput
    private String username;
    @TaskInput
    private String password;
    @TaskInput
    private String domain;
    @TaskInput
    private String dns;
    /**
     * Passed to the service together with the credentials, domain and DNS value.
     */
    @TaskInput
    private long tenantId;

    private TaskDataDto taskDataDto;

    public CreateActiveDirectoryTask(String username, String password, String domain, String dns, long tenantId) {
        this.username = username;
        this.password = password;
        this.domain = domain;
        this.dns = dns;
        this.tenantId = tenantId;
    }

    @Override
    public String getName() {
        return "provision.create.active.directory";
    }

    @Override
    public String getDescription() {
        return "Create an Active Directory";
    }

    @Override
    @Transactional
    public void execute() {
        // The returned UUID is what the CIFS server task later passes to getActiveDirectoryByUuid
        // as its activeDirectoryKey.
        String uuid = activeDirectoryService.createActiveDirectory(username, password, domain, dns, tenantId);
        taskDataDto = new TaskDataDto("activeDirectoryKey", uuid);
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }
}
