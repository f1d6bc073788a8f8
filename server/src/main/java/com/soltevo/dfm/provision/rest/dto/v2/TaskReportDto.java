package com.soltevo.dfm.provision.rest.dto.v2;

/**
 * The version 2 API's task report: the same fields as version 1's.
 */
public class TaskReportDto extends com.soltevo.dfm.provision.rest.dto.TaskReportDto {

    public TaskReportDto() {
    }
}
