/*
 * Stand-in for com.soltevo.oci.netapp.performance.disk.interfaces.data.DiskMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.disk.interfaces.data;

/**
 * Carries one sample's disk measurements as read-only fields. Nothing in this stub assigns them,
 * so every getter returns its initial marker: Long.MIN_VALUE for the busy base, and
 * Float.MIN_VALUE, the smallest positive float, for the rest.
 */
public class DiskMeasurements {

    private long baseForDiskBusy = Long.MIN_VALUE;
    private float cpReadBlocks = Float.MIN_VALUE;
    private float cpReadLatency = Float.MIN_VALUE;
    private float cpReads = Float.MIN_VALUE;
    private float diskBusy = Float.MIN_VALUE;
    private float guaranteedReadBlocks = Float.MIN_VALUE;
    private float guaranteedReadLatency = Float.MIN_VALUE;
    private float guaranteedReads = Float.MIN_VALUE;
    private float guaranteedWriteBlocks = Float.MIN_VALUE;
    private float guaranteedWriteLatency = Float.MIN_VALUE;
    private float guaranteedWrites = Float.MIN_VALUE;
    private float totalTransfers = Float.MIN_VALUE;
    private float userReadBlocks = Float.MIN_VALUE;
    private float userReadLatency = Float.MIN_VALUE;
    private float userReads = Float.MIN_VALUE;
    private float userWriteBlocks = Float.MIN_VALUE;
    private float userWriteLatency = Float.MIN_VALUE;
    private float userWrites = Float.MIN_VALUE;

    public long getBaseForDiskBusy() {
        return baseForDiskBusy;
    }

    public float getCpReadBlocks() {
        return cpReadBlocks;
    }

    public float getCpReadLatency() {
        return cpReadLatency;
    }

    public float getCpReads() {
        return cpReads;
    }

    public float getDiskBusy() {
        return diskBusy;
    }

    public float getGuaranteedReadBlocks() {
        return guaranteedReadBlocks;
    }

    public float getGuaranteedReadLatency() {
        return guaranteedReadLatency;
    }

    public float getGuaranteedReads() {
        return guaranteedReads;
    }

    public float getGuaranteedWriteBlocks() {
        return guaranteedWriteBlocks;
    }

    public float getGuaranteedWriteLatency() {
        return guaranteedWriteLatency;
    }

    public float getGuaranteedWrites() {
        return guaranteedWrites;
    }

    public float getTotalTransfers() {
        return totalTransfers;
    }

    public float getUserReadBlocks() {
        return userReadBlocks;
    }

    public float getUserReadLatency() {
        return userReadLatency;
    }

    public float getUserReads() {
        return userReads;
    }

    public float getUserWriteBlocks() {
        return userWriteBlocks;
    }

    public float getUserWriteLatency() {
        return userWriteLatency;
    }

    public float getUserWrites() {
        return userWrites;
    }
}
