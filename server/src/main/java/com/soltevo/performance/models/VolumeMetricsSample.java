package com.soltevo.performance.models;

import java.io.Serializable;

/**
 * One per-volume sample. Every metric is a wrapper type, so null means the value was not collected
 * and must not be read as zero.
 */
public class VolumeMetricsSample implements Serializable {
    /**
     * Integer, unlike the Long objid used by SvmMetricsSample; keep joins consistent with this
     * type.
     */
    private Integer volumeId;
    private String name;            // Used by topRanks
    private Double readIops;
    private Double writeIops;
    private Double totalIops;
    private Double readLatency;
    private Double writeLatency;
    private Double totalLatency;
    private Double readThroughput;
    private Double writeThroughput;
    private Double totalThroughput;
    private Double iopsPerTb;
    /**
     * Stored as supplied; the class itself never bounds it to 0..1.
     */
    private Double cacheMissRatio;
    /**
     * Same Long time key as the node and SVM samples, so samples from all three can be aligned by
     * equal values.
     */
    private Long sampleTime;

    public Integer getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(Integer volumeId) {
        this.volumeId = volumeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Long getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(Long sampleTime) {
        this.sampleTime = sampleTime;
    }
    
    public Double getCacheMissRatio() {
        return cacheMissRatio;
    }

    public void setCacheMissRatio(Double cacheMissRatio) {
        this.cacheMissRatio = cacheMissRatio;
    }

    public Double getIopsPerTb() {
        return iopsPerTb;
    }

    public void setIopsPerTb(Double iopsPerTb) {
        this.iopsPerTb = iopsPerTb;
    }
    
    /**
     * Calculates the number of operations or IOPS that are neither reads nor writes.
     *
     * Ideally, only total ops or total IOPS will be provided in the variables.
     *
     * @param total Total IOPS to subtract from
     * @param read Any read IOPS in the total
     * @param write Any write IOPS in the total
     * @return Returns null if there are any null parameters, otherwise it returns the difference (total - (read + write)),
     *         with small negative differences within the rounding margin reported as 0
     */
    public static Double calculateOther(Double total, Double read, Double write) {
        Double other = null;
        if ((total != null) && (read != null) && (write != null)) {
            // Unboxing happens only after the null check; moving it above the check would throw
            // NullPointerException on absent counters.
            other = total - (read + write);
            // A negative difference can only come from rounding when read and write are estimated
            // separately from total, so only small shortfalls are clamped.
            if(other < 0) {
                // The margin is the larger of 1 IOP and 0.001% of total. For total = 1000: -|0.01|
                // = -0.01, min(-1, -0.01) = -1. For total = 5,000,000: min(-1, -50) = -50.
                Double margin = Math.min(-1, - Math.abs(total * 0.00001));
                // A shortfall inside the margin becomes 0. One at or beyond it, for example -60
                // against 5,000,000, is returned negative unchanged. NaN fails both comparisons
                // and passes through as NaN.
                if(other > margin) other = 0d;
            }
        }
        return other;
    }
    
}
