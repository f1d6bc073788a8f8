/*
 * Carries aggregate figures for one QoS policy group, keyed by qosPolicyGroupId: capacity sums,
 * counts of associated objects, LUNs and volumes, and an event count. It is a plain mutable holder
 * with no export method, unlike the inventory rows. Each field is a primitive long, so any figure
 * never set reads as 0.
 */
package com.soltevo.ipc.services.aggregation.domain;

public class QosPolicyGroupAssociateObjectStat {
    long qosPolicyGroupId;
    long totalCapacitySum;
    long usedCapacitySum;
    /**
     * Stored independently; nothing here keeps objectCount equal to lunCount plus volumeCount.
     */
    long objectCount;
    long lunCount;
    long volumeCount;
    long eventCount;

    public long getQosPolicyGroupId() {
        return qosPolicyGroupId;
    }

    public void setQosPolicyGroupId(long qosPolicyGroupId) {
        this.qosPolicyGroupId = qosPolicyGroupId;
    }

    public long getTotalCapacitySum() {
        return totalCapacitySum;
    }

    public void setTotalCapacitySum(long totalCapacitySum) {
        this.totalCapacitySum = totalCapacitySum;
    }

    public long getUsedCapacitySum() {
        return usedCapacitySum;
    }

    public void setUsedCapacitySum(long usedCapacitySum) {
        this.usedCapacitySum = usedCapacitySum;
    }

    public long getObjectCount() {
        return objectCount;
    }

    public void setObjectCount(long objectCount) {
        this.objectCount = objectCount;
    }

    public long getLunCount() {
        return lunCount;
    }

    public void setLunCount(long lunCount) {
        this.lunCount = lunCount;
    }

    public long getVolumeCount() {
        return volumeCount;
    }

    public void setVolumeCount(long volumeCount) {
        this.volumeCount = volumeCount;
    }

    public long getEventCount() {
        return eventCount;
    }

    public void setEventCount(long eventCount) {
        this.eventCount = eventCount;
    }
}
