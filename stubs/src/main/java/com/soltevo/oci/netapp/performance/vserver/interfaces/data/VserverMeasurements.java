/*
 * Stand-in for com.soltevo.oci.netapp.performance.vserver.interfaces.data.VserverMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.vserver.interfaces.data;

public class VserverMeasurements {

    private float opmLatency = Float.MIN_VALUE;
    private float opmOps = Float.MIN_VALUE;
    private float opmReadLatency = Float.MIN_VALUE;
    private float opmReadOps = Float.MIN_VALUE;
    private float opmReadThroughput = Float.MIN_VALUE;
    private float opmThroughput = Float.MIN_VALUE;
    private float opmWriteLatency = Float.MIN_VALUE;
    private float opmWriteOps = Float.MIN_VALUE;
    private float opmWriteThroughput = Float.MIN_VALUE;

    public float getOpmLatency() {
        return opmLatency;
    }

    public float getOpmOps() {
        return opmOps;
    }

    public float getOpmReadLatency() {
        return opmReadLatency;
    }

    public float getOpmReadOps() {
        return opmReadOps;
    }

    public float getOpmReadThroughput() {
        return opmReadThroughput;
    }

    public float getOpmThroughput() {
        return opmThroughput;
    }

    public float getOpmWriteLatency() {
        return opmWriteLatency;
    }

    public float getOpmWriteOps() {
        return opmWriteOps;
    }

    public float getOpmWriteThroughput() {
        return opmWriteThroughput;
    }
}
