/*
 * Adds a Long object id to the I/O metrics and sample time inherited from IoMetricsSample.
 */
package com.soltevo.performance.models;

/**
 * One per-LUN sample.
 */
public class LunMetricsSample extends IoMetricsSample {
    private Long objid;

    public Long getObjid() {
        return objid;
    }

    public void setObjid(Long objid) {
        this.objid = objid;
    }
}
