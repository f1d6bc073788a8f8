/*
 * Holds one ethernet port sample as a plain serializable bean. Each metric is stored and returned
 * exactly as set, with no arithmetic or checks between fields, so the received, transmitted and
 * total values do not depend on one another.
 */
package com.soltevo.performance.models;

import java.io.Serializable;

/**
 * One per-ethernet-port sample: bytes and errors received and transmitted, and utilization.
 * Every metric is a wrapper type: null means it was not collected.
 */
public class EthernetPortMetricsSample implements Serializable {
    /**
     * Integer here, whereas ResourceAnalytics holds objid as a Long, so moving a value between the
     * two needs a widening conversion; unboxing a null into a primitive throws
     * NullPointerException.
     */
    private Integer objid;
    private Double recievedBytes;
    private Double transmittedBytes;
    /**
     * Never derived from the received and transmitted bytes: setting them to 10 and 5 leaves this
     * field at whatever was last set, which is null by default.
     */
    private Double totalBytes;
    private Double recievedErrors;
    private Double transmittedErrors;
    private Double totalErrors;
    private Double utilization;
    /**
     * A Long rather than a primitive, so a sample stored without a time reads back as null.
     */
    private Long sampleTime;

    public Integer getObjid() {
        return objid;
    }

    public void setObjid(Integer objid) {
        this.objid = objid;
    }

    public Double getRecievedBytes() {
        return recievedBytes;
    }

    public void setRecievedBytes(Double recievedBytes) {
        this.recievedBytes = recievedBytes;
    }

    public Double getTransmittedBytes() {
        return transmittedBytes;
    }

    public void setTransmittedBytes(Double transmittedBytes) {
        this.transmittedBytes = transmittedBytes;
    }

    public Double getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(Double totalBytes) {
        this.totalBytes = totalBytes;
    }

    public Double getRecievedErrors() {
        return recievedErrors;
    }

    public void setRecievedErrors(Double recievedErrors) {
        this.recievedErrors = recievedErrors;
    }

    public Double getTransmittedErrors() {
        return transmittedErrors;
    }

    public void setTransmittedErrors(Double transmittedErrors) {
        this.transmittedErrors = transmittedErrors;
    }

    public Double getTotalErrors() {
        return totalErrors;
    }

    public void setTotalErrors(Double totalErrors) {
        this.totalErrors = totalErrors;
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
