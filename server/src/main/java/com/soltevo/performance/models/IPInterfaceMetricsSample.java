/*
 * Holds one IP interface sample as a serializable bean of received, sent and total errors, packets
 * and throughput, plus an object id and the sample time. No method derives one value from another,
 * so each getter returns only what its setter last stored.
 */
package com.soltevo.performance.models;

import java.io.Serializable;

/**
 * One per-IP-interface sample: errors, packets and throughput received and sent.
 * Every metric is a wrapper type: null means it was not collected.
 */
public class IPInterfaceMetricsSample implements Serializable {
    /**
     * Integer object id, narrower than the Long held by ResourceAnalytics; unboxing a null into an
     * int throws NullPointerException.
     */
    private Integer objid;
    private Double recievedErrors;
    private Double recievedPackets;
    private Double recievedThroughput;
    private Double sentErrors;
    private Double sentPackets;
    private Double sentThroughput;
    /**
     * The three total fields are set independently: recievedErrors 2 and sentErrors 3 leave
     * totalErrors null until it is set, to 5 or to any other value.
     */
    private Double totalErrors;
    private Double totalPackets;
    /**
     * Like totalErrors and totalPackets, this is never recomputed when the received or sent
     * throughput changes.
     */
    private Double totalThroughput;
    /**
     * A boxed Long, so a sample without a time reads null.
     */
    private Long sampleTime;

    public Integer getObjid() {
        return objid;
    }

    public void setObjid(Integer objid) {
        this.objid = objid;
    }

    public Double getRecievedErrors() {
        return recievedErrors;
    }

    public void setRecievedErrors(Double recievedErrors) {
        this.recievedErrors = recievedErrors;
    }

    public Double getRecievedPackets() {
        return recievedPackets;
    }

    public void setRecievedPackets(Double recievedPackets) {
        this.recievedPackets = recievedPackets;
    }

    public Double getRecievedThroughput() {
        return recievedThroughput;
    }

    public void setRecievedThroughput(Double recievedThroughput) {
        this.recievedThroughput = recievedThroughput;
    }

    public Double getSentErrors() {
        return sentErrors;
    }

    public void setSentErrors(Double sentErrors) {
        this.sentErrors = sentErrors;
    }

    public Double getSentPackets() {
        return sentPackets;
    }

    public void setSentPackets(Double sentPackets) {
        this.sentPackets = sentPackets;
    }

    public Double getSentThroughput() {
        return sentThroughput;
    }

    public void setSentThroughput(Double sentThroughput) {
        this.sentThroughput = sentThroughput;
    }

    public Double getTotalErrors() {
        return totalErrors;
    }

    public void setTotalErrors(Double totalErrors) {
        this.totalErrors = totalErrors;
    }

    public Double getTotalPackets() {
        return totalPackets;
    }

    public void setTotalPackets(Double totalPackets) {
        this.totalPackets = totalPackets;
    }

    public Double getTotalThroughput() {
        return totalThroughput;
    }

    public void setTotalThroughput(Double totalThroughput) {
        this.totalThroughput = totalThroughput;
    }

    public Long getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(Long sampleTime) {
        this.sampleTime = sampleTime;
    }
}
