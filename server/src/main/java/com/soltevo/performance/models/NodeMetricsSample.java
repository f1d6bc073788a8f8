/*
 * Holds one performance sample for a node as a plain bean of boxed values, tied to its node
 * through objid and stamped with sampleTime. Each getter and setter reads or writes one field
 * directly, with no checks, derivation or copying, so every value is null until set, and a null
 * can be stored back. Fields marked as calculated in the database are only carried here; nothing
 * in this class computes them or keeps them consistent with one another.
 */
package com.soltevo.performance.models;

import java.io.Serializable;

/**
 * The fields have no access modifier, so any class in com.soltevo.performance.models can read and
 * write them directly, bypassing the accessors below.
 */
public class NodeMetricsSample implements Serializable {
    /**
     * This is an Integer here, whereas SvmMetricsSample keys its samples with a Long objid, so ids
     * moved between the two classes need conversion.
     */
    Integer objid;                  // foreign key to Nodes
    Double readIops;                // Estimated
    Double writeIops;               // Estimated
    /**
     * Nothing here checks that this equals the sum of its parts. Given total, read and write,
     * VolumeMetricsSample.calculateOther returns the remainder as total - (read + write), for
     * example 100 - (60 + 30) = 10, and it returns null if any input is null.
     */
    Double totalIops;               // Calculated in DB (readIops + writeIops + otherIops)
    Double otherIops;               // Estimated
    Double readLatency;             // Estimated
    Double writeLatency;            // Estimated
    Double totalLatency;            // Calculated in DB as weighted average from the I/O request counter base counters
    Double otherLatency;            // Estimated
    Double readThroughput;          // Calculated in DB
    Double writeThroughput;         // Calculated in DB
    Double totalThroughput;         // Calculated in DB
    Double otherThroughput;         // Calculated in DB
    /**
     * The four local counters mirror the read, write, total and other IOPS above, but they are set
     * independently and are never compared with them.
     */
    Double localReadIops;           // Requests serviced from local nodes storage (excluding flash cache)
    Double localWriteIops;          // Subset of Total Write IOPS
    Double localTotalIops;          // Subset of Total IOPS
    Double localOtherIops;          // Subset of Other IOPS
    /**
     * Used and free headroom are stored separately; this class does not derive one from the other
     * or check how they relate.
     */
    Double usedHeadroom;            // Used Headroom in context of the controller maximum maximum processor Ops/s
    Double freeHeadroom;            // Free Headroom in context of the controller maximum maximum processor Ops/s
    Double systemWorkload;          // Estimated
    Double userWorkload;            // Estimated
    Double utilization;             // Estimated
    Double availableIops;           // Estimated
    /**
     * This is a boxed Long, so a missing timestamp is null rather than 0, and callers that unbox
     * it must handle null.
     */
    Long sampleTime;                // Sample collection time, usually top of the minute
    
    /**
     * Returns the field as stored; unboxing a null result into an int throws NullPointerException.
     */
    public Integer getObjid() {
        return objid;
    }

    public void setObjid(Integer objid) {
        this.objid = objid;
    }

    public Double getReadIops() {
        return readIops;
    }

    public void setReadIops(Double readIops) {
        this.readIops = readIops;
    }

    public Double getWriteIops() {
        return writeIops;
    }

    public void setWriteIops(Double writeIops) {
        this.writeIops = writeIops;
    }

    public Double getTotalIops() {
        return totalIops;
    }

    public void setTotalIops(Double totalIops) {
        this.totalIops = totalIops;
    }

    public Double getOtherIops() {
        return otherIops;
    }

    public void setOtherIops(Double otherIops) {
        this.otherIops = otherIops;
    }

    public Double getReadLatency() {
        return readLatency;
    }

    public void setReadLatency(Double readLatency) {
        this.readLatency = readLatency;
    }

    public Double getWriteLatency() {
        return writeLatency;
    }

    public void setWriteLatency(Double writeLatency) {
        this.writeLatency = writeLatency;
    }

    public Double getTotalLatency() {
        return totalLatency;
    }

    public void setTotalLatency(Double totalLatency) {
        this.totalLatency = totalLatency;
    }

    public Double getOtherLatency() {
        return otherLatency;
    }

    public void setOtherLatency(Double otherLatency) {
        this.otherLatency = otherLatency;
    }
    
    public Double getReadThroughput() {
        return readThroughput;
    }

    public void setReadThroughput(Double readThroughput) {
        this.readThroughput = readThroughput;
    }

    public Double getWriteThroughput() {
        return writeThroughput;
    }

    public void setWriteThroughput(Double writeThroughput) {
        this.writeThroughput = writeThroughput;
    }

    public Double getTotalThroughput() {
        return totalThroughput;
    }

    public void setTotalThroughput(Double totalThroughput) {
        this.totalThroughput = totalThroughput;
    }

    /**
     * The matching setter is not beside this getter but comes after setLocalOtherIops, further
     * down.
     */
    public Double getOtherThroughput() {
        return otherThroughput;
    }

    public Double getLocalReadIops() {
        return localReadIops;
    }

    public void setLocalReadIops(Double localReadIops) {
        this.localReadIops = localReadIops;
    }

    public Double getLocalWriteIops() {
        return localWriteIops;
    }

    public void setLocalWriteIops(Double localWriteIops) {
        this.localWriteIops = localWriteIops;
    }

    public Double getLocalTotalIops() {
        return localTotalIops;
    }

    public void setLocalTotalIops(Double localTotalIops) {
        this.localTotalIops = localTotalIops;
    }

    public Double getLocalOtherIops() {
        return localOtherIops;
    }

    public void setLocalOtherIops(Double localOtherIops) {
        this.localOtherIops = localOtherIops;
    }

    /**
     * This is the setter for otherThroughput, placed apart from its getter; like every setter
     * here, it stores the given value, null included.
     */
    public void setOtherThroughput(Double otherThroughput) {
        this.otherThroughput = otherThroughput;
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

    public Long getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(Long sampleTime) {
        this.sampleTime = sampleTime;
    }

}
