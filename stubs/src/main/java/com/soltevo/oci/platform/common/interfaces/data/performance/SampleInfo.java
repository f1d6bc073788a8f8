/*
 * Stand-in for com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo of the acquisition
 * engine's platform library: one sample of an object as the performance queries hand it out, its time and its
 * measurements.
 */
package com.soltevo.oci.platform.common.interfaces.data.performance;

import java.util.Date;

public class SampleInfo<M> {

    private final Date time;
    private final M sampleData;

    public SampleInfo(Date time, M sampleData) {
        this.time = time;
        this.sampleData = sampleData;
    }

    public Date getTime() {
        return time;
    }

    public M getSampleData() {
        return sampleData;
    }
}
