/*
 * Carries one snapshot policy's settings together with the list of schedule mappings it uses, and
 * can be handled through IWorkloadPolicy. Setters return this for chaining. The two timestamps
 * each have two setter overloads, one boxed and one primitive, and both write the same Long field.
 * Their getters return primitive long, so the timestamps must be set before they are read.
 */
package com.soltevo.ipc.domain.provision;

import java.io.Serializable;
import java.util.List;

/**
 * DTO for Snapshot Policy.
 *
 */
public class SnapshotPolicy implements Serializable, IWorkloadPolicy {

    private long         id;
    private String       uuid;
    private String       name;
    private String       description;
    /**
     * A Float that may be null; no range is enforced on the percentage.
     */
    private Float        snapshotReservePercent;
    private AutoDelete   snapshotAutoDelete;
    /**
     * Stored and returned by reference, so changes made through the list passed to the setter or
     * the list returned by the getter show up in both places.
     */
    private List<SnapshotPolicyScheduleMapping> snapshotScheduleMapping;
    /**
     * An Integer, unlike the Long count in StorageServiceLevel, so it stays null until set.
     */
    private Integer      workloadCount;
    private Boolean      systemDefined;
    private Long         createTime;
    private Long         updateTime;


    public long getId() {
        return id;
    }
    public SnapshotPolicy setId(long id) {
        this.id = id;
        return this;
    }
    public String getUuid() {
        return uuid;
    }
    public SnapshotPolicy setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getName() {
        return name;
    }

    public SnapshotPolicy setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public SnapshotPolicy setDescription(String description) {
        this.description = description;
        return this;
    }

    public Float getSnapshotReservePercent() {
        return snapshotReservePercent;
    }

    public SnapshotPolicy setSnapshotReservePercent(Float snapshotReservePercent) {
        this.snapshotReservePercent = snapshotReservePercent;
        return this;
    }

    public AutoDelete getSnapshotAutoDelete() {
        return snapshotAutoDelete;
    }

    public SnapshotPolicy setSnapshotAutoDelete(AutoDelete snapshotAutoDelete) {
        this.snapshotAutoDelete = snapshotAutoDelete;
        return this;
    }

    public List<SnapshotPolicyScheduleMapping> getSnapshotScheduleMapping() {
        return snapshotScheduleMapping;
    }

    public SnapshotPolicy setSnapshotScheduleMapping(List<SnapshotPolicyScheduleMapping> snapshotScheduleMapping) {
        this.snapshotScheduleMapping = snapshotScheduleMapping;
        return this;
    }

    
    /**
     * This overload takes a boxed Long and accepts null. A Long argument selects it, while a
     * primitive argument selects the long overload further down. Both store into the same field.
     */
    public SnapshotPolicy setCreateTime(Long createTime) {
        this.createTime = createTime;
        return this;
    }

    public SnapshotPolicy setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
        return this;
    }
    public Integer getWorkloadCount() {
        return workloadCount;
    }
    public SnapshotPolicy setWorkloadCount(Integer workloadCount) {
        this.workloadCount = workloadCount;
        return this;
    }

    public Boolean getSystemDefined() {
        return systemDefined;
    }

    public SnapshotPolicy setSystemDefined(Boolean systemDefined) {
        this.systemDefined = systemDefined;
        return this;
    }

    /**
     * The Long field is unboxed on return, so calling this before any create time is set throws
     * NullPointerException.
     */
    public long getCreateTime() {
        return createTime;
    }
    public SnapshotPolicy setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }
    /**
     * Unboxes like getCreateTime and throws NullPointerException if no update time was ever set.
     */
    public long getUpdateTime() {
        return updateTime;
    }
    public SnapshotPolicy setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
