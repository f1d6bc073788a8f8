/*
 * Holds the figures recorded for one performance update (timestamp, package, datasource, duration,
 * container key, sample counts and lease time), fixed at construction and exposed only through
 * getters, with a readable toString.
 */
package com.soltevo.ipc.domain.resource;

import java.util.Date;

public class PerformanceUpdateHistory {
    private Long time;
    private String pkg;
    private Long datasourceId;
    private Long duration;
    private String containerKey;
    private Long samplesReported;
    private Long samplesInserted;
    private Long leaseTime;

    /**
     * Leaves every numeric field null and both string fields empty, so an instance built this way
     * has no usable time.
     */
    protected PerformanceUpdateHistory() {
        time = null;
        pkg = "";
        datasourceId = null;
        duration = null;
        containerKey = "";
        samplesReported = null;
        samplesInserted = null;
        leaseTime = null;
    }

    /**
     * Stores each argument as given; nothing is checked or defaulted here, so nulls pass straight
     * through to the getters.
     */
    public PerformanceUpdateHistory(Long time, String pkg, Long datasourceId, Long duration, String containerKey, Long samplesReported, Long samplesInserted, Long leaseTime) {
        this.time = time;
        this.pkg = pkg;
        this.datasourceId = datasourceId;
        this.duration = duration;
        this.containerKey = containerKey;
        this.samplesReported = samplesReported;
        this.samplesInserted = samplesInserted;
        this.leaseTime = leaseTime;
    }

    public Long getTime() {
        return time;
    }

    public String getPkg() {
        return pkg;
    }

    public Long getDatasourceId() {
        return datasourceId;
    }

    public Long getDuration() {
        return duration;
    }

    public String getContainerKey() {
        return containerKey;
    }

    public Long getSamplesReported() {
        return samplesReported;
    }

    public Long getSamplesInserted() {
        return samplesInserted;
    }

    public Long getLeaseTime() {
        return leaseTime;
    }

    @Override
    public String toString() {
        // Wraps time in java.util.Date, which reads it as epoch milliseconds; time must be
        // non-null here, because unboxing a null Long for new Date throws a NullPointerException.
        return "PerformanceUpdateHistory [time=" + new Date(time) + ", pkg=" + pkg + ", datasourceId=" + datasourceId
                + ", duration=" + duration + ", containerKey=" + containerKey + ", samplesReported=" + samplesReported
                + ", samplesInserted=" + samplesInserted + ", leaseTime=" + leaseTime + "]";
    }

}
