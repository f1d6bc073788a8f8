/*
 * Describes one provisioning policy as a serializable bean: its uuid, name and description,
 * thin-provisioning flag, deduplication and compression settings, workload count, system-defined
 * flag, and create and update times. It also implements IWorkloadPolicy, and each setter returns
 * this so values can be chained.
 */
package com.soltevo.ipc.domain.provision;

import java.io.Serializable;

public class ProvisioningPolicy implements Serializable, IWorkloadPolicy {

    private long id;
    private String uuid; // uuid of the provisioning policy
    private String name; // provisioning policy name
    private String description; // provisioning policy description
    /**
     * Boolean rather than boolean, so null stands for "not set" apart from false; the same holds
     * for systemDefined.
     */
    private Boolean spaceThinProvisioned; // set to true if thin provisioned, false otherwise
    private Deduplication deduplication;
    private Compression compression;
    /**
     * Only stored here, never counted, so it changes only through setWorkloadCount and is null
     * until then.
     */
    private Long workloadCount; // the number of workloads that use this provisioning policy
    private Boolean systemDefined; // defines if object is system defined or user defined

    /**
     * Stored boxed and null until set, but read and written through primitive long getters and
     * setters.
     */
    private Long createTime;
    private Long updateTime;

    public long getId() {
        return id;
    }

    public ProvisioningPolicy setId(long id) {
        this.id = id;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public ProvisioningPolicy setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getName() {
        return name;
    }

    public ProvisioningPolicy setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ProvisioningPolicy setDescription(String description) {
        this.description = description;
        return this;
    }

    public Boolean getSpaceThinProvisioned() {
        return spaceThinProvisioned;
    }

    public ProvisioningPolicy setSpaceThinProvisioned(Boolean spaceThinProvisioned) {
        this.spaceThinProvisioned = spaceThinProvisioned;
        return this;
    }

    public Deduplication getDeduplication() {
        return deduplication;
    }

    public ProvisioningPolicy setDeduplication(Deduplication deduplication) {
        this.deduplication = deduplication;
        return this;
    }

    public Compression getCompression() {
        return compression;
    }

    public ProvisioningPolicy setCompression(Compression compression) {
        this.compression = compression;
        return this;
    }

    public Long getWorkloadCount() {
        return workloadCount;
    }

    public ProvisioningPolicy setWorkloadCount(Long workloadCount) {
        this.workloadCount = workloadCount;
        return this;
    }

    public Boolean getSystemDefined() {
        return systemDefined;
    }

    public ProvisioningPolicy setSystemDefined(Boolean systemDefined) {
        this.systemDefined = systemDefined;
        return this;
    }

    /**
     * Unboxes createTime, so calling this before setCreateTime throws NullPointerException;
     * getUpdateTime behaves the same way for updateTime.
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Takes a primitive, so once a time is set it can't be put back to null through this setter.
     */
    public ProvisioningPolicy setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public ProvisioningPolicy setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
