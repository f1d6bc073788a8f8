/*
 * Stand-in for com.soltevo.oci.netapp.performance.cifsvserver.interfaces.data.CifsVserverMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.cifsvserver.interfaces.data;

public class CifsVserverMeasurements {

    private float cifsLatency = Float.MIN_VALUE;
    private long cifsLatencyBase = Long.MIN_VALUE;
    private float cifsOps = Float.MIN_VALUE;
    private float cifsReadLatency = Float.MIN_VALUE;
    private float cifsReadOps = Float.MIN_VALUE;
    private float cifsWriteLatency = Float.MIN_VALUE;
    private float cifsWriteOps = Float.MIN_VALUE;

    public float getCifsLatency() {
        return cifsLatency;
    }

    public long getCifsLatencyBase() {
        return cifsLatencyBase;
    }

    public float getCifsOps() {
        return cifsOps;
    }

    public float getCifsReadLatency() {
        return cifsReadLatency;
    }

    public float getCifsReadOps() {
        return cifsReadOps;
    }

    public float getCifsWriteLatency() {
        return cifsWriteLatency;
    }

    public float getCifsWriteOps() {
        return cifsWriteOps;
    }
}
