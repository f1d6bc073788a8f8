/*
 * Stand-in for com.soltevo.oci.netapp.performance.volumeobjectstore.interfaces.data.VolumeObjectstoreMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.volumeobjectstore.interfaces.data;

public class VolumeObjectstoreMeasurements {

    private float avgReadLatency = Float.MIN_VALUE;
    private float avgWriteLatency = Float.MIN_VALUE;
    private float otherOps = Float.MIN_VALUE;
    private long readCapacityTransferred = Long.MIN_VALUE;
    private float readData = Float.MIN_VALUE;
    private float readOps = Float.MIN_VALUE;
    private float totalOps = Float.MIN_VALUE;
    private long writeCapacityTransferred = Long.MIN_VALUE;
    private float writeData = Float.MIN_VALUE;
    private float writeOps = Float.MIN_VALUE;

    public float getAvgReadLatency() {
        return avgReadLatency;
    }

    public float getAvgWriteLatency() {
        return avgWriteLatency;
    }

    public float getOtherOps() {
        return otherOps;
    }

    public long getReadCapacityTransferred() {
        return readCapacityTransferred;
    }

    public float getReadData() {
        return readData;
    }

    public float getReadOps() {
        return readOps;
    }

    public float getTotalOps() {
        return totalOps;
    }

    public long getWriteCapacityTransferred() {
        return writeCapacityTransferred;
    }

    public float getWriteData() {
        return writeData;
    }

    public float getWriteOps() {
        return writeOps;
    }
}
