/*
 * Holds a performance service level change: name, uuid, description, an acknowledged flag and
 * nested IOPS and latency settings, with getters and setters from Lombok.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

import jakarta.validation.Valid;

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
    /**
     * Valid makes bean validation check the nested IOPS and latency objects too.
     */
    @Valid
    @JsonProperty("iops")
    private IopsModifyDto iopsDetails;
    @Valid
    @JsonProperty("latency")
    private LatencyModifyDto latencyDetails;

    public PerformanceServiceLevelModifyDto() {
    }
}
