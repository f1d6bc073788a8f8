/*
 * Extends the IoMetricsSample base with aggregate fields: an object id, utilization, available
 * iops, used and free headroom, and system and user workload. Each is a wrapper type with a plain
 * getter and setter, so an unset value reads as null, and unboxing it into a primitive throws a
 * NullPointerException.
 */
package com.soltevo.performance.models;

/**
 * One per-aggregate sample.
 */
public class AggregateMetricsSample extends IoMetricsSample {
    /**
     * Integer, not int, so a sample without an id keeps null.
     */
    private Integer objid;
    private Double utilization;
    private Double availableIops;
    private Double usedHeadroom;
    /**
     * Used and free headroom are stored separately; nothing here checks that they add up or
     * derives one from the other.
     */
    private Double freeHeadroom;
    private Double systemWorkload;
    private Double userWorkload;

    public Integer getObjid() {
        return objid;
    }

    public void setObjid(Integer objid) {
        this.objid = objid;
    }

    public Double getUtilization() {
        return utilization;
    }

    public void setUtilization(Double utilization) {
        this.utilization = utilization;
    }

    public Double getAvailableIops() {
        return availableIops;
    }

    public void setAvailableIops(Double availableIops) {
        this.availableIops = availableIops;
    }

    public Double getUsedHeadroom() {
        return usedHeadroom;
    }

    public void setUsedHeadroom(Double usedHeadroom) {
        this.usedHeadroom = usedHeadroom;
    }

    public Double getFreeHeadroom() {
        return freeHeadroom;
    }

    public void setFreeHeadroom(Double freeHeadroom) {
        this.freeHeadroom = freeHeadroom;
    }

    public Double getSystemWorkload() {
        return systemWorkload;
    }

    public void setSystemWorkload(Double systemWorkload) {
        this.systemWorkload = systemWorkload;
    }

    public Double getUserWorkload() {
        return userWorkload;
    }

    public void setUserWorkload(Double userWorkload) {
        this.userWorkload = userWorkload;
    }
}
