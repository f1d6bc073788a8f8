package com.soltevo.dfm.provision.rest.dto.v2;

import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class PerformanceServiceLevelModifyDto implements Serializable {

    private String name;
    private String uuid;
    private boolean acknowledged;
    private String description;
    private String iopsDetails;
    private String latencyDetails;

    public PerformanceServiceLevelModifyDto() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIopsDetails() {
        return iopsDetails;
    }

    public void setIopsDetails(String iopsDetails) {
        this.iopsDetails = iopsDetails;
    }

    public String getLatencyDetails() {
        return latencyDetails;
    }

    public void setLatencyDetails(String latencyDetails) {
        this.latencyDetails = latencyDetails;
    }
}
