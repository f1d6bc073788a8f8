package com.soltevo.ocf.rest.core.dto.jobs;

/**
 * A name and value a job's task reports with its result (e.g. the file name of a support bundle),
 * in the same form as the provisioning jobs' task data.
 */
public class TaskDataDto extends com.soltevo.dfm.provision.rest.dto.TaskDataDto {

    public TaskDataDto(String name, String value) {
        super(name, value);
    }
}
