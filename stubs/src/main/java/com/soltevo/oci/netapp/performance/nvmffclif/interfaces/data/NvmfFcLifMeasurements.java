/*
 * Stand-in for com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data;

public class NvmfFcLifMeasurements {

    private float avgLatency = Float.MIN_VALUE;
    private float otherOps = Float.MIN_VALUE;
    private float readData = Float.MIN_VALUE;
    private float readOps = Float.MIN_VALUE;
    private float throughput = Float.MIN_VALUE;
    private float totalOps = Float.MIN_VALUE;
    private float writeData = Float.MIN_VALUE;
    private float writeOps = Float.MIN_VALUE;

    public float getAvgLatency() {
        return avgLatency;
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

    public float getTotalOps() {
        return totalOps;
    }

    public float getWriteData() {
        return writeData;
    }

    public float getWriteOps() {
        return writeOps;
    }
}
