/*
 * Serves as the shared base for per-resource I/O samples. FCInterfaceMetricsSample and
 * LunMetricsSample extend it and add only an object id, so both inherit these twelve metrics, the
 * sample time and Serializable. Each metric is a plain field with a getter and setter and no
 * checks, so negative or inconsistent values are kept as given.
 */
package com.soltevo.performance.models;

import java.io.Serializable;

/**
 * The read, write, other and total iops, latency and throughput of one sample of a resource, and its time.
 * Every metric is a wrapper type: null means it was not collected.
 */
public class IoMetricsSample implements Serializable {
    /**
     * Iops, latency and throughput each come as read, write, other and total; no code here links
     * the total to the other three.
     */
    private Double readIops;
    private Double writeIops;
    private Double otherIops;
    private Double totalIops;
    /**
     * Total latency is likewise stored, not averaged: a read latency of 2.0 and a write latency of
     * 4.0 leave it null unless it is set.
     */
    private Double readLatency;
    private Double writeLatency;
    private Double otherLatency;
    private Double totalLatency;
    /**
     * Neither subclass declares throughput fields of its own, so FC interface and LUN samples
     * report throughput only through these four.
     */
    private Double readThroughput;
    private Double writeThroughput;
    private Double otherThroughput;
    private Double totalThroughput;
    /**
     * Boxed, so a sample without a time reads null; no unit or range is enforced.
     */
    private Long sampleTime;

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

    public Double getOtherIops() {
        return otherIops;
    }

    public void setOtherIops(Double otherIops) {
        this.otherIops = otherIops;
    }

    public Double getTotalIops() {
        return totalIops;
    }

    public void setTotalIops(Double totalIops) {
        this.totalIops = totalIops;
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

    public Double getOtherLatency() {
        return otherLatency;
    }

    public void setOtherLatency(Double otherLatency) {
        this.otherLatency = otherLatency;
    }

    public Double getTotalLatency() {
        return totalLatency;
    }

    public void setTotalLatency(Double totalLatency) {
        this.totalLatency = totalLatency;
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

    public Long getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(Long sampleTime) {
        this.sampleTime = sampleTime;
    }
}
