/*
 * Stand-in for com.soltevo.oci.netapp.performance.fcpport.interfaces.data.FcpPortMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.fcpport.interfaces.data;

public class FcpPortMeasurements {

    private float avgOtherLatency = Float.MIN_VALUE;
    private float avgReadLatency = Float.MIN_VALUE;
    private float avgWriteLatency = Float.MIN_VALUE;
    private float otherOps = Float.MIN_VALUE;
    private float readData = Float.MIN_VALUE;
    private float readOps = Float.MIN_VALUE;
    private float throughput = Float.MIN_VALUE;
    private float utilization = Float.MIN_VALUE;
    private float writeData = Float.MIN_VALUE;
    private float writeOps = Float.MIN_VALUE;

    public float getAvgOtherLatency() {
        return avgOtherLatency;
    }

    public float getAvgReadLatency() {
        return avgReadLatency;
    }

    public float getAvgWriteLatency() {
        return avgWriteLatency;
    }

    public float getOtherOps() {
        return otherOps;
    }

    public float getReadData() {
        return readData;
    }

    public float getReadOps() {
        return readOps;
    }

    public float getThroughput() {
        return throughput;
    }

    public float getUtilization() {
        return utilization;
    }

    public float getWriteData() {
        return writeData;
    }

    public float getWriteOps() {
        return writeOps;
    }
}
