/*
 * Holds one FC port sample as a serializable bean with only throughput and utilization. It does
 * not extend IoMetricsSample, so FC port samples have no iops or latency fields.
 */
package com.soltevo.performance.models;

import java.io.Serializable;

/**
 * One per-FC-port sample: throughput and utilization.
 * Every metric is a wrapper type: null means it was not collected.
 */
public class FCPortMetricsSample implements Serializable {
    /**
     * Integer, unlike the Long objid of FCInterfaceMetricsSample and ResourceAnalytics.
     */
    private Integer objid;
    private Double readThroughput;
    private Double writeThroughput;
    private Double otherThroughput;
    /**
     * Stored as set, not summed from read, write and other throughput: with those set to 3, 4 and
     * 1 and this one never set, it reads null, not 8.
     */
    private Double totalThroughput;
    private Double utilization;
    /**
     * Boxed, so a sample without a time reads null.
     */
    private Long sampleTime;

    public Integer getObjid() {
        return objid;
    }

    public void setObjid(Integer objid) {
        this.objid = objid;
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

    public Double getOtherThroughput() {
        return otherThroughput;
    }

    public void setOtherThroughput(Double otherThroughput) {
        this.otherThroughput = otherThroughput;
    }

    public Double getTotalThroughput() {
        return totalThroughput;
    }

    public void setTotalThroughput(Double totalThroughput) {
        this.totalThroughput = totalThroughput;
    }

    public Double getUtilization() {
        return utilization;
    }

    public void setUtilization(Double utilization) {
        this.utilization = utilization;
    }

    public Long getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(Long sampleTime) {
        this.sampleTime = sampleTime;
    }
}
