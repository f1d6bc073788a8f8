/*
 * Stand-in for com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv41Measurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.nfs.interfaces.data;

public class Nfsv41Measurements {

    private float latency = Float.MIN_VALUE;
    private float nfsv41Ops = Float.MIN_VALUE;
    private float nfsv41ReadThroughput = Float.MIN_VALUE;
    private float nfsv41Throughput = Float.MIN_VALUE;
    private float nfsv41WriteThroughput = Float.MIN_VALUE;
    private float readAvgLatency = Float.MIN_VALUE;
    private float readTotal = Float.MIN_VALUE;
    private float writeAvgLatency = Float.MIN_VALUE;
    private float writeTotal = Float.MIN_VALUE;

    public float getLatency() {
        return latency;
    }

    public float getNfsv41Ops() {
        return nfsv41Ops;
    }

    public float getNfsv41ReadThroughput() {
        return nfsv41ReadThroughput;
    }

    public float getNfsv41Throughput() {
        return nfsv41Throughput;
    }

    public float getNfsv41WriteThroughput() {
        return nfsv41WriteThroughput;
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
