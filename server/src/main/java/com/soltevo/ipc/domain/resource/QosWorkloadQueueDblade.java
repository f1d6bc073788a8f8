/*
 * Mutable record of one timing sample for a workload's queue: object id, sample time, an empty
 * marker, several CPU, disk and delay times, a cache miss rate and the collection period. It does
 * not extend Element, so it carries no element type, name or object state. Every field is set in
 * the one constructor and has a plain getter and setter with no validation, so any value passed
 * in, including negative or NaN floats, is stored and returned unchanged. toString prints the
 * fields in a different order from the constructor, with the collection period before the cache
 * miss rate.
 */
package com.soltevo.ipc.domain.resource;

public class QosWorkloadQueueDblade {
    private long objId;
    /**
     * Stored as an int, not a boolean, and never range-checked.
     */
    private int empty;
    private long time;
    /**
     * The eight float fields from here on are kept exactly as passed, with no unit conversion.
     */
    private float cpuDBladeResidenceTime;
    private float cpuDBladeUtilServiceTime;
    private float cpuDBladeBackgroundServiceTime;
    private float diskHDDBackgroundServiceTime;
    private float diskSSDBackgroundServiceTime;
    private float delayWAFLSuspCPWaitTime;
    private float delayDiskIOWaitTime;
    private float cacheMissRate;
    private long collectionPeriod;

    /**
     * Twelve positional arguments, eight of them adjacent floats, so swapping two of them still
     * compiles and silently stores values in the wrong fields.
     */
    public QosWorkloadQueueDblade(long objId, int empty, long time, float cpuDBladeResidenceTime,
            float cpuDBladeUtilServiceTime, float cpuDBladeBackgroundServiceTime, float diskHDDBackgroundServiceTime,
            float diskSSDBackgroundServiceTime, float delayWAFLSuspCPWaitTime, float delayDiskIOWaitTime,
            float cacheMissRate, long collectionPeriod) {
        this.objId = objId;
        this.empty = empty;
        this.time = time;
        this.cpuDBladeResidenceTime = cpuDBladeResidenceTime;
        this.cpuDBladeUtilServiceTime = cpuDBladeUtilServiceTime;
        this.cpuDBladeBackgroundServiceTime = cpuDBladeBackgroundServiceTime;
        this.diskHDDBackgroundServiceTime = diskHDDBackgroundServiceTime;
        this.diskSSDBackgroundServiceTime = diskSSDBackgroundServiceTime;
        this.delayWAFLSuspCPWaitTime = delayWAFLSuspCPWaitTime;
        this.delayDiskIOWaitTime = delayDiskIOWaitTime;
        this.cacheMissRate = cacheMissRate;
        this.collectionPeriod = collectionPeriod;
    }

    public long getCollectionPeriod() {
        return collectionPeriod;
    }

    /**
     * No check is made; zero or negative periods are accepted.
     */
    public void setCollectionPeriod(long collectionPeriod) {
        this.collectionPeriod = collectionPeriod;
    }

    public long getObjId() {
        return objId;
    }

    /**
     * Changes only this record's id; nothing else is updated with it.
     */
    public void setObjId(long objId) {
        this.objId = objId;
    }

    public int getEmpty() {
        return empty;
    }

    /**
     * Any int is accepted.
     */
    public void setEmpty(int empty) {
        this.empty = empty;
    }

    public long getTime() {
        return time;
    }

    /**
     * Any long is accepted.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public float getCpuDBladeResidenceTime() {
        return cpuDBladeResidenceTime;
    }

    public void setCpuDBladeResidenceTime(float cpuDBladeResidenceTime) {
        this.cpuDBladeResidenceTime = cpuDBladeResidenceTime;
    }

    public float getCpuDBladeUtilServiceTime() {
        return cpuDBladeUtilServiceTime;
    }

    public void setCpuDBladeUtilServiceTime(float cpuDBladeUtilServiceTime) {
        this.cpuDBladeUtilServiceTime = cpuDBladeUtilServiceTime;
    }

    public float getCpuDBladeBackgroundServiceTime() {
        return cpuDBladeBackgroundServiceTime;
    }

    public void setCpuDBladeBackgroundServiceTime(float cpuDBladeBackgroundServiceTime) {
        this.cpuDBladeBackgroundServiceTime = cpuDBladeBackgroundServiceTime;
    }

    public float getDiskHDDBackgroundServiceTime() {
        return diskHDDBackgroundServiceTime;
    }

    public void setDiskHDDBackgroundServiceTime(float diskHDDBackgroundServiceTime) {
        this.diskHDDBackgroundServiceTime = diskHDDBackgroundServiceTime;
    }

    public float getDiskSSDBackgroundServiceTime() {
        return diskSSDBackgroundServiceTime;
    }

    public void setDiskSSDBackgroundServiceTime(float diskSSDBackgroundServiceTime) {
        this.diskSSDBackgroundServiceTime = diskSSDBackgroundServiceTime;
    }

    public float getDelayWAFLSuspCPWaitTime() {
        return delayWAFLSuspCPWaitTime;
    }

    public void setDelayWAFLSuspCPWaitTime(float delayWAFLSuspCPWaitTime) {
        this.delayWAFLSuspCPWaitTime = delayWAFLSuspCPWaitTime;
    }

    public float getDelayDiskIOWaitTime() {
        return delayDiskIOWaitTime;
    }

    public void setDelayDiskIOWaitTime(float delayDiskIOWaitTime) {
        this.delayDiskIOWaitTime = delayDiskIOWaitTime;
    }

    public float getCacheMissRate() {
        return cacheMissRate;
    }

    /**
     * Like the other float setters, stores the value unchanged with no range check.
     */
    public void setCacheMissRate(float cacheMissRate) {
        this.cacheMissRate = cacheMissRate;
    }

    @Override
    public String toString() {
        // Lists every field, but not in constructor order: the collection period is printed before
        // the cache miss rate.
        return new StringBuilder().append("QosWorkloadQueueDblade [objId=").append(objId).append(", empty=")
                .append(empty).append(", time=").append(time).append(", cpuDBladeResidenceTime=")
                .append(cpuDBladeResidenceTime).append(", cpuDBladeUtilServiceTime=").append(cpuDBladeUtilServiceTime)
                .append(", cpuDBladeBackgroundServiceTime=").append(cpuDBladeBackgroundServiceTime)
                .append(", diskHDDBackgroundServiceTime=").append(diskHDDBackgroundServiceTime)
                .append(", diskSSDBackgroundServiceTime=").append(diskSSDBackgroundServiceTime)
                .append(", delayWAFLSuspCPWaitTime=").append(delayWAFLSuspCPWaitTime).append(", delayDiskIOWaitTime=")
                .append(delayDiskIOWaitTime).append(", collectionPeriod=").append(collectionPeriod)
                .append(", cacheMissRate=").append(cacheMissRate).append("]").toString();
    }

}
