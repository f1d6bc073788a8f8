/*
 * Stand-in for com.soltevo.oci.platform.framework.performance.data.Summary of the acquisition engine's
 * performance framework: the measurements of one object summed up over a period (a row of
 * netapp_performance.summary_<object type>_<cluster id>).
 */
package com.soltevo.oci.platform.framework.performance.data;

import com.soltevo.oci.platform.common.TimeSpan;

public class Summary<M> {

    private final long objId;
    private final TimeSpan timeSpan;
    private final M summaryData;

    public Summary(long objId, TimeSpan timeSpan, M summaryData) {
        this.objId = objId;
        this.timeSpan = timeSpan;
        this.summaryData = summaryData;
    }

    public long getObjId() {
        return objId;
    }

    public TimeSpan getTimeSpan() {
        return timeSpan;
    }

    public M getSummaryData() {
        return summaryData;
    }
}
