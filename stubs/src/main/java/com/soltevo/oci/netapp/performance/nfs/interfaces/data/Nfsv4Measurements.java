/*
 * Stand-in for com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv4Measurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.nfs.interfaces.data;

public class Nfsv4Measurements {

    private float latency = Float.MIN_VALUE;
    private float nfsv4Ops = Float.MIN_VALUE;
    private float nfsv4ReadThroughput = Float.MIN_VALUE;
    private float nfsv4Throughput = Float.MIN_VALUE;
    private float nfsv4WriteThroughput = Float.MIN_VALUE;
    private float readAvgLatency = Float.MIN_VALUE;
    private float readTotal = Float.MIN_VALUE;
    private float writeAvgLatency = Float.MIN_VALUE;
    private float writeTotal = Float.MIN_VALUE;

    public float getLatency() {
        return latency;
    }

    public float getNfsv4Ops() {
        return nfsv4Ops;
    }

    public float getNfsv4ReadThroughput() {
        return nfsv4ReadThroughput;
    }

    public float getNfsv4Throughput() {
        return nfsv4Throughput;
    }

    public float getNfsv4WriteThroughput() {
        return nfsv4WriteThroughput;
    }

    public float getReadAvgLatency() {
        return readAvgLatency;
    }

    public float getReadTotal() {
        return readTotal;
    }

    public float getWriteAvgLatency() {
        return writeAvgLatency;
    }

    public float getWriteTotal() {
        return writeTotal;
    }
}
