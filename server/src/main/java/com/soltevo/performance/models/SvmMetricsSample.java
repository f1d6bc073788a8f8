/*
 * Holds one performance sample for the object identified by objid, with overall read, write, total
 * and other IOPS, latency and throughput, plus read, write and total IOPS split by the fc, iscsi,
 * nfs, cifs and nvmf prefixes. Every field is a private boxed value reached only through its
 * accessors, and each accessor stores or returns its field unchanged, so an unset metric stays
 * null. The class does no arithmetic and does not check that the per-prefix counts add up to the
 * overall ones.
 */
package com.soltevo.performance.models;

import java.io.Serializable;

public class SvmMetricsSample implements Serializable {
    /**
     * This is a Long here, unlike the Integer objid of NodeMetricsSample, so code moving ids
     * between the two must convert them.
     */
    private Long objid;                // foreign key to Vservers
    private Double readIops;
    private Double writeIops;
    private Double totalIops;
    /**
     * Other IOPS has no per-prefix breakdown. VolumeMetricsSample.calculateOther gives total -
     * (read + write) and turns a small negative result into 0. For example, with total 100, read
     * 60 and write 40.0005, the difference is -0.0005, which is above the margin min(-1, -0.001) =
     * -1, so 0 is returned.
     */
    private Double otherIops;
    /**
     * Each prefix group carries read, write and total only; nothing here ties a group's total to
     * its own read and write values or to the overall totals.
     */
    private Double fcReadIops;
    private Double fcWriteIops;
    private Double fcTotalIops;
    private Double iscsiReadIops;
    private Double iscsiWriteIops;
    private Double iscsiTotalIops;
    private Double nfsReadIops;
    private Double nfsWriteIops;
    private Double nfsTotalIops;
    private Double cifsReadIops;
    private Double cifsWriteIops;
    private Double cifsTotalIops;
    private Double nvmfReadIops;
    private Double nvmfWriteIops;
    private Double nvmfTotalIops;
    private Double readLatency;
    private Double writeLatency;
    private Double totalLatency;
    private Double otherLatency;
    private Double readThroughput;
    private Double writeThroughput;
    private Double totalThroughput;
    private Double otherThroughput;
    /**
     * Unlike the node sample, this field has no note on when it is taken; it is a boxed Long, so
     * an unset time is null, not 0.
     */
    private Long sampleTime;

    /**
     * Returns the key as stored; auto-unboxing a null result into a long throws
     * NullPointerException.
     */
    public Long getObjid() {
        return objid;
    }

    public void setObjid(Long objid) {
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
     * The matching setter is not beside this getter but comes after setCifsTotalIops, further
     * down.
     */
    public Double getOtherThroughput() {
        return otherThroughput;
    }

    public Long getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(Long sampleTime) {
        this.sampleTime = sampleTime;
    }

    /**
     * The per-prefix accessors follow the overall ones and sampleTime, and they keep the read,
     * write, total order used by the fields.
     */
    public Double getFcReadIops() {
        return fcReadIops;
    }

    public void setFcReadIops(Double fcReadIops) {
        this.fcReadIops = fcReadIops;
    }

    public Double getFcWriteIops() {
        return fcWriteIops;
    }

    public void setFcWriteIops(Double fcWriteIops) {
        this.fcWriteIops = fcWriteIops;
    }

    public Double getFcTotalIops() {
        return fcTotalIops;
    }

    public void setFcTotalIops(Double fcTotalIops) {
        this.fcTotalIops = fcTotalIops;
    }

    public Double getIscsiReadIops() {
        return iscsiReadIops;
    }

    public void setIscsiReadIops(Double iscsiReadIops) {
        this.iscsiReadIops = iscsiReadIops;
    }

    public Double getIscsiWriteIops() {
        return iscsiWriteIops;
    }

    public void setIscsiWriteIops(Double iscsiWriteIops) {
        this.iscsiWriteIops = iscsiWriteIops;
    }

    public Double getIscsiTotalIops() {
        return iscsiTotalIops;
    }

    public void setIscsiTotalIops(Double iscsiTotalIops) {
        this.iscsiTotalIops = iscsiTotalIops;
    }

    public Double getNfsReadIops() {
        return nfsReadIops;
    }

    public void setNfsReadIops(Double nfsReadIops) {
        this.nfsReadIops = nfsReadIops;
    }

    public Double getNfsWriteIops() {
        return nfsWriteIops;
    }

    public void setNfsWriteIops(Double nfsWriteIops) {
        this.nfsWriteIops = nfsWriteIops;
    }

    public Double getNfsTotalIops() {
        return nfsTotalIops;
    }

    public void setNfsTotalIops(Double nfsTotalIops) {
        this.nfsTotalIops = nfsTotalIops;
    }

    public Double getCifsReadIops() {
        return cifsReadIops;
    }

    public void setCifsReadIops(Double cifsReadIops) {
        this.cifsReadIops = cifsReadIops;
    }

    public Double getCifsWriteIops() {
        return cifsWriteIops;
    }

    public void setCifsWriteIops(Double cifsWriteIops) {
        this.cifsWriteIops = cifsWriteIops;
    }

    public Double getCifsTotalIops() {
        return cifsTotalIops;
    }

    public void setCifsTotalIops(Double cifsTotalIops) {
        this.cifsTotalIops = cifsTotalIops;
    }

    /**
     * This is the setter for otherThroughput, placed apart from its getter; it stores the given
     * value, null included.
     */
    public void setOtherThroughput(Double otherThroughput) {
        this.otherThroughput = otherThroughput;
    }

    /**
     * The nvmf accessors close the class; like all the others, they copy nothing and accept null.
     */
    public Double getNvmfReadIops() {
        return nvmfReadIops;
    }

    public void setNvmfReadIops(Double nvmfReadIops) {
        this.nvmfReadIops = nvmfReadIops;
    }

    public Double getNvmfWriteIops() {
        return nvmfWriteIops;
    }

    public void setNvmfWriteIops(Double nvmfWriteIops) {
        this.nvmfWriteIops = nvmfWriteIops;
    }

    public Double getNvmfTotalIops() {
        return nvmfTotalIops;
    }

    public void setNvmfTotalIops(Double nvmfTotalIops) {
        this.nvmfTotalIops = nvmfTotalIops;
    }
}
