/*
 * Stand-in for com.soltevo.oci.platform.framework.performance.data.Sample of the acquisition engine's
 * performance framework: the measurements of one object at one time, as the performance database holds them
 * (a row of netapp_performance.sample_<object type>_<cluster id>) and as the sample listeners receive them.
 */
package com.soltevo.oci.platform.framework.performance.data;

public class Sample<M> {

    private final long objId;
    private final long time;
    private final M sampleData;

    public Sample(long objId, long time, M sampleData) {
        this.objId = objId;
        this.time = time;
        this.sampleData = sampleData;
    }

    public long getId() {
        return objId;
    }

    public long getTime() {
        return time;
    }

    public M getSampleData() {
        return sampleData;
    }
}
