package com.soltevo.dfm.provision.rest.dto.v2;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class PerformanceServiceLevelModifyDto implements Serializable {

    private String name;
    private String uuid;
    private boolean acknowledged;
    private String description;
    private String iopsDetails;
    private String latencyDetails;

    public PerformanceServiceLevelModifyDto() {
    }
}
