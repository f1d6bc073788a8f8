/*
 * Stand-in for com.soltevo.oci.netapp.performance.wafl.interfaces.data.WaflMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.wafl.interfaces.data;

public class WaflMeasurements {

    private float cpCount = Float.MIN_VALUE;
    private float p2Flush = Float.MIN_VALUE;
    private float totalCpMsecs = Float.MIN_VALUE;
    private float waflCpBlksRead = Float.MIN_VALUE;

    public float getCpCount() {
        return cpCount;
    }

    public float getP2Flush() {
        return p2Flush;
    }

    public float getTotalCpMsecs() {
        return totalCpMsecs;
    }

    public float getWaflCpBlksRead() {
        return waflCpBlksRead;
    }
}
