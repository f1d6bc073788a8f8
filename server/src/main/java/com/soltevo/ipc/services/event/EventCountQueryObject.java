/*
 * Carries one cluster's event counts for five groups (storage capacity, performance capacity,
 * workload performance, workload IOPS and security); the constructor sets them all at once and the
 * setters change them one by one.
 */
package com.soltevo.ipc.services.event;

public class EventCountQueryObject {

    /**
     * A boxed Long, yet the constructor and setClusterId both take a primitive long, so
     * getClusterId never returns null.
     */
    private Long clusterId;
    //storage capacity groups
    private int storageCapacityEventCount;
    //performance capacity groups
    private int performanceCapacityEventCount;
    //workload performance groups
    private int workloadPerformanceEventCount;
    //workload IOPS groups
    private int workloadIopsEventCount;
    /**
     * Security count, the last of the five per-group totals.
     */
    private int securityEventCount;

    /**
     * The five counts are positional ints of one type, so the compiler cannot catch two swapped
     * arguments; keep the order storage capacity, performance capacity, workload performance,
     * workload IOPS, security.
     */
    public EventCountQueryObject(long clusterId, int storageCapacityEventCount, int performanceCapacityEventCount, int workloadPerformanceEventCount, int workloadIopsEventCount, int securityEventCount) {
        this.clusterId = clusterId;
        this.storageCapacityEventCount = storageCapacityEventCount;
        this.performanceCapacityEventCount = performanceCapacityEventCount;
        this.workloadPerformanceEventCount = workloadPerformanceEventCount;
        this.workloadIopsEventCount = workloadIopsEventCount;
        this.securityEventCount = securityEventCount;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }

    public int getStorageCapacityEventCount() {
        return storageCapacityEventCount;
    }

    public void setStorageCapacityEventCount(int storageCapacityEventCount) {
        this.storageCapacityEventCount = storageCapacityEventCount;
    }

    public int getPerformanceCapacityEventCount() {
        return performanceCapacityEventCount;
    }

    public void setPerformanceCapacityEventCount(int performanceCapacityEventCount) {
        this.performanceCapacityEventCount = performanceCapacityEventCount;
    }

    public int getWorkloadPerformanceEventCount() {
        return workloadPerformanceEventCount;
    }

    public void setWorkloadPerformanceEventCount(int workloadPerformanceEventCount) {
        this.workloadPerformanceEventCount = workloadPerformanceEventCount;
    }

    public int getWorkloadIopsEventCount() {
        return workloadIopsEventCount;
    }

    public void setWorkloadIopsEventCount(int workloadIopsEventCount) {
        this.workloadIopsEventCount = workloadIopsEventCount;
    }

    public int getSecurityEventCount() {
        return securityEventCount;
    }

    public void setSecurityEventCount(int securityEventCount) {
        this.securityEventCount = securityEventCount;
    }
}
