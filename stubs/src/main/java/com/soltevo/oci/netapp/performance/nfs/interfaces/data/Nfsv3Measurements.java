/*
 * Stand-in for com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv3Measurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.nfs.interfaces.data;

public class Nfsv3Measurements {

    private float latency = Float.MIN_VALUE;
    private float nfsv3Ops = Float.MIN_VALUE;
    private float nfsv3ReadOps = Float.MIN_VALUE;
    private float nfsv3ReadThroughput = Float.MIN_VALUE;
    private float nfsv3Throughput = Float.MIN_VALUE;
    private float nfsv3WriteOps = Float.MIN_VALUE;
    private float nfsv3WriteThroughput = Float.MIN_VALUE;
    private float readAvgLatency = Float.MIN_VALUE;
    private float readTotal = Float.MIN_VALUE;
    private float writeAvgLatency = Float.MIN_VALUE;
    private float writeTotal = Float.MIN_VALUE;

    public float getLatency() {
        return latency;
    }

    public float getNfsv3Ops() {
        return nfsv3Ops;
    }

    public float getNfsv3ReadOps() {
        return nfsv3ReadOps;
    }

    public float getNfsv3ReadThroughput() {
        return nfsv3ReadThroughput;
    }

    public float getNfsv3Throughput() {
        return nfsv3Throughput;
    }

    public float getNfsv3WriteOps() {
        return nfsv3WriteOps;
    }

    public float getNfsv3WriteThroughput() {
        return nfsv3WriteThroughput;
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
