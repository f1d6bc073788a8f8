package com.soltevo.dfm.provision.rest.dto.v2;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class TaskReportDto implements Serializable {

    private String startedTimestamp;
    private String completedTimestamp;

    public TaskReportDto() {
    }
}
