/*
 * Collects totals for one storage service level, with workload counts split by conformance status,
 * capacity and IOPS. The constructor sets every number to zero, so the add methods can be called
 * straight away and each one adds its argument to a running total. The set methods for available
 * capacity and available IOPS replace the total instead. Instances are gathered into
 * StorageServiceLevelSummary.
 */
package com.soltevo.ipc.domain.provision;

import java.io.Serializable;

/**
 * DTO for Storage Service Level information, used as a statistic part of StorageServiceLevelSummary.
 *
 */
public class StorageServiceLevelInfo implements Serializable {
    private String                     uuid;
    private String                     name;
    private Long                       workloadCount;
    private Long                       conformantWorkloadCount;
    private Long                       nonConformantWorkloadCount;
    private Long                       unknownStatusWorkloadCount;
    private Long                       usedCapacity;
    private Long                       availableCapacity;
    private Float                      usedIops;
    private Float                      availableIops;
    private Float                      expectedLatency;

    /**
     * The name comes first and the uuid second. Zeroing every number here means no add method ever
     * unboxes a null field.
     */
    public StorageServiceLevelInfo(String name, String uuid) {
        this.uuid = uuid;
        this.name = name;
        this.workloadCount = 0L;
        this.conformantWorkloadCount = 0L;
        this.nonConformantWorkloadCount = 0L;
        this.unknownStatusWorkloadCount = 0L;
        this.usedCapacity = 0L;
        this.availableCapacity = 0L;
        this.usedIops = 0F;
        this.availableIops = 0F;
        this.expectedLatency = 0F;
    }

    public String getUuid() {
        return uuid;
    }

    public StorageServiceLevelInfo setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getName() {
        return name;
    }

    public StorageServiceLevelInfo setName(String name) {
        this.name = name;
        return this;
    }

    public Long getWorkloadCount() {
        return workloadCount;
    }

    /**
     * Adds to the running total, e.g. addWorkloadCount(3L) then addWorkloadCount(2L) leaves 5. A
     * null argument throws NullPointerException when it is unboxed, and the same holds for every
     * add method below.
     */
    public StorageServiceLevelInfo addWorkloadCount(Long workloadCount) {
        this.workloadCount += workloadCount;
        return this;
    }

    public Long getConformantWorkloadCount() {
        return conformantWorkloadCount;
    }

    public StorageServiceLevelInfo addConformantWorkloadCount(Long conformantWorkloadCount) {
        this.conformantWorkloadCount += conformantWorkloadCount;
        return this;
    }

    public Long getNonConformantWorkloadCount() {
        return nonConformantWorkloadCount;
    }

    public StorageServiceLevelInfo addNonConformantWorkloadCount(Long nonConformantWorkloadCount) {
        this.nonConformantWorkloadCount += nonConformantWorkloadCount;
        return this;
    }

    public Long getUnknownStatusWorkloadCount() {
        return unknownStatusWorkloadCount;
    }

    public StorageServiceLevelInfo addUnknownStatusWorkloadCount(Long unknownStatusWorkloadCount) {
        this.unknownStatusWorkloadCount += unknownStatusWorkloadCount;
        return this;
    }

    public Long getUsedCapacity() {
        return usedCapacity;
    }

    public StorageServiceLevelInfo addUsedCapacity(Long usedCapacity) {
        this.usedCapacity += usedCapacity;
        return this;
    }

    public Long getAvailableCapacity() {
        return availableCapacity;
    }

    public StorageServiceLevelInfo addAvailableCapacity(Long availableCapacity) {
        this.availableCapacity += availableCapacity;
        return this;
    }

    /**
     * Replaces the accumulated total rather than adding to it, and unlike setAvailableIops it does
     * not clamp negative values.
     */
    public StorageServiceLevelInfo setAvailableCapacity(Long availableCapacity) {
        this.availableCapacity = availableCapacity;
        return this;
    }

    public Float getUsedIops() {
        return usedIops;
    }

    public StorageServiceLevelInfo addUsedIops(Float usedIops) {
        this.usedIops += usedIops;
        return this;
    }

    public Float getAvailableIops() {
        return availableIops;
    }

    public StorageServiceLevelInfo addAvailableIops(Float availableIops) {
        this.availableIops += availableIops;
        return this;
    }

    public StorageServiceLevelInfo setAvailableIops(Float availableIops) {
        // Clamps negative values to zero, e.g. -12.5F is stored as 0 and 40F as 40.
        // addAvailableIops does not clamp, so a total built only through adds can go below zero.
        this.availableIops = availableIops < 0 ? 0 : availableIops;
        return this;
    }

    public Float getExpectedLatency() {
        return expectedLatency;
    }

    /**
     * Replaces the value; it is not accumulated like the other figures and starts at 0 from the
     * constructor.
     */
    public StorageServiceLevelInfo setExpectedLatency(Float expectedLatency) {
        this.expectedLatency = expectedLatency;
        return this;
    }
}
