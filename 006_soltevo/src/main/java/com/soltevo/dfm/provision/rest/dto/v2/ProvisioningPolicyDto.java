package com.soltevo.dfm.provision.rest.dto.v2;

import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class ProvisioningPolicyDto implements Serializable {

    private String uuid;
    private String name;
    private String description;
    private String createTime;
    private String updateTime;
    private String systemDefined;
    private String workloadCount;
    private String deduplication;
    private String compression;
    private String spaceThinProvisioned;

    public ProvisioningPolicyDto() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSystemDefined() {
        return systemDefined;
    }

    public void setSystemDefined(String systemDefined) {
        this.systemDefined = systemDefined;
    }

    public String getWorkloadCount() {
        return workloadCount;
    }

    public void setWorkloadCount(String workloadCount) {
        this.workloadCount = workloadCount;
    }

    public String getDeduplication() {
        return deduplication;
    }

    public void setDeduplication(String deduplication) {
        this.deduplication = deduplication;
    }

    public String getCompression() {
        return compression;
    }

    public void setCompression(String compression) {
        this.compression = compression;
    }

    public String getSpaceThinProvisioned() {
        return spaceThinProvisioned;
    }

    public void setSpaceThinProvisioned(String spaceThinProvisioned) {
        this.spaceThinProvisioned = spaceThinProvisioned;
    }
}
