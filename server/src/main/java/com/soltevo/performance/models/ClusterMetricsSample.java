package com.soltevo.performance.models;

import java.io.Serializable;

/**
 * One per-cluster sample: iops and throughput.
 * Every metric is a wrapper type: null means it was not collected.
 */
public class ClusterMetricsSample implements Serializable {
    private Integer objid;
    private Double iops;
    private Double throughput;
    private Long sampleTime;

    public Integer getObjid() {
        return objid;
    }

    public void setObjid(Integer objid) {
        this.objid = objid;
    }

    public Double getIops() {
        return iops;
    }

    public void setIops(Double iops) {
        this.iops = iops;
    }

    public Double getThroughput() {
        return throughput;
    }

    public void setThroughput(Double throughput) {
        this.throughput = throughput;
    }

    public Long getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(Long sampleTime) {
        this.sampleTime = sampleTime;
    }
}
