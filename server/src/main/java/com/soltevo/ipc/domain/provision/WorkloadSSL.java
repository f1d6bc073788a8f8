/*
 * Pairs a storage service level with one workload's allocated and used capacity and its max and
 * expected IOPS; every setter returns the same instance for chaining.
 */
package com.soltevo.ipc.domain.provision;

public class WorkloadSSL {
    private StorageServiceLevel ssl;
    // The unit is byte.
    private long capacityAllocatedInBytes;
    /**
     * Used capacity is a double, not a long like the allocation, so fractional byte counts
     * survive; the class never compares it with the allocation.
     */
    private double capacityUsedInBytes;
    /**
     * Boxed, so both IOPS values read null until set, while the capacity fields read 0.
     */
    private Float maxIops;
    private Float expectedIops;

    public StorageServiceLevel getSsl() {
        return ssl;
    }

    public WorkloadSSL setSsl(StorageServiceLevel ssl) {
        this.ssl = ssl;
        return this;
    }

    public long getCapacityAllocatedInBytes() {
        return capacityAllocatedInBytes;
    }

    public WorkloadSSL setCapacityAllocatedInBytes(long capacityAllocatedInBytes) {
        this.capacityAllocatedInBytes = capacityAllocatedInBytes;
        return this;
    }

    public double getCapacityUsedInBytes() {
        return capacityUsedInBytes;
    }

    public WorkloadSSL setCapacityUsedInBytes(double capacityUsedInBytes) {
        this.capacityUsedInBytes = capacityUsedInBytes;
        return this;
    }

    public Float getMaxIops() {
        return maxIops;
    }

    public WorkloadSSL setMaxIops(Float maxIops) {
        this.maxIops = maxIops;
        return this;
    }

    public Float getExpectedIops() {
        return expectedIops;
    }

    public WorkloadSSL setExpectedIops(Float expectedIops) {
        this.expectedIops = expectedIops;
        return this;
    }

}
