/*
 * Carries aggregate workload totals: a count, total, used and available capacity and IOPS, plus
 * nested conformance and service level summaries. Fields start at zero or at empty nested
 * summaries, so a fresh summary reads as all zeros rather than nulls. Setters return void and
 * store values as given, except available IOPS, which is clamped at zero.
 */
package com.soltevo.ipc.domain.provision;

import java.io.Serializable;

/**
 * Because it implements Serializable, the nested ConformanceSummary and StorageServiceLevelSummary
 * instances must also be serializable, or writing this object throws NotSerializableException.
 */
public class WorkloadSummary implements Serializable {
    private String description;
    private Long totalWorkloadCount = 0L;
    private Long totalCapacity = 0L;
    private Long usedCapacity = 0L;
    private Long availableCapacity = 0L;
    private Float totalIops = 0f;
    private Float usedIops = 0f;
    private Float availableIops = 0f;
    /**
     * Created eagerly so both nested summary getters return an object to fill in; passing null to
     * their setters removes that guarantee.
     */
    private ConformanceSummary conformanceSummary = new ConformanceSummary();
    private StorageServiceLevelSummary storageServiceLevelSummary =
            new StorageServiceLevelSummary();

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getTotalWorkloadCount() {
        return totalWorkloadCount;
    }

    public void setTotalWorkloadCount(Long totalWorkloadCount) {
        this.totalWorkloadCount = totalWorkloadCount;
    }

    public Long getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(Long totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public Long getUsedCapacity() {
        return usedCapacity;
    }

    public void setUsedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    public Long getAvailableCapacity() {
        return availableCapacity;
    }

    public void setAvailableCapacity(Long availableCapacity) {
        this.availableCapacity = availableCapacity;
    }

    public Float getTotalIops() {
        return totalIops;
    }

    public void setTotalIops(Float totalIops) {
        this.totalIops = totalIops;
    }

    public Float getUsedIops() {
        return usedIops;
    }

    public void setUsedIops(Float usedIops) {
        this.usedIops = usedIops;
    }

    public Float getAvailableIops() {
        return availableIops;
    }

    public void setAvailableIops(Float availableIops) {
        // Negative values become 0, so -12.5f is stored as 0.0f while 30f stays 30f; the
        // comparison unboxes the argument, so null throws NullPointerException.
        this.availableIops = (availableIops < 0) ? 0 : availableIops;
    }

    public ConformanceSummary getConformanceSummary() {
        return conformanceSummary;
    }

    public void setConformanceSummary(ConformanceSummary conformanceSummary) {
        this.conformanceSummary = conformanceSummary;
    }

    public StorageServiceLevelSummary getStorageServiceLevelSummary() {
        return storageServiceLevelSummary;
    }

    public void setStorageServiceLevelSummary(
            StorageServiceLevelSummary storageServiceLevelSummary) {
        this.storageServiceLevelSummary = storageServiceLevelSummary;
    }

}
