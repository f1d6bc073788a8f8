/*
 * Stand-in for com.soltevo.oci.netapp.performance.aggregate.interfaces.data.AggregateMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.aggregate.interfaces.data;

/**
 * Carries one sample's aggregate measurements as read-only floats. Nothing in this stub assigns
 * them, so every getter returns its initial Float.MIN_VALUE. That value is the smallest positive
 * float, not a negative one, and it marks that there is no value.
 */
public class AggregateMeasurements {

    private float cpReadBlocks = Float.MIN_VALUE;
    private float cpReads = Float.MIN_VALUE;
    private float opmAggrCpReadLatency = Float.MIN_VALUE;
    private float opmAggrLatency = Float.MIN_VALUE;
    private float opmAggrThroughput = Float.MIN_VALUE;
    private float opmAggrUserReadLatency = Float.MIN_VALUE;
    private float opmAggrUserWriteLatency = Float.MIN_VALUE;
    private float opmAggrUtilization = Float.MIN_VALUE;
    private float totalTransfers = Float.MIN_VALUE;
    private float totalTransfersHdd = Float.MIN_VALUE;
    private float totalTransfersSsd = Float.MIN_VALUE;
    private float userReadBlocks = Float.MIN_VALUE;
    private float userReadBlocksHdd = Float.MIN_VALUE;
    private float userReadBlocksSsd = Float.MIN_VALUE;
    private float userReads = Float.MIN_VALUE;
    private float userReadsHdd = Float.MIN_VALUE;
    private float userReadsSsd = Float.MIN_VALUE;
    private float userWriteBlocks = Float.MIN_VALUE;
    private float userWriteBlocksHdd = Float.MIN_VALUE;
    private float userWriteBlocksSsd = Float.MIN_VALUE;
    private float userWrites = Float.MIN_VALUE;
    private float userWritesHdd = Float.MIN_VALUE;
    private float userWritesSsd = Float.MIN_VALUE;

    public float getCpReadBlocks() {
        return cpReadBlocks;
    }

    public float getCpReads() {
        return cpReads;
    }

    public float getOpmAggrCpReadLatency() {
        return opmAggrCpReadLatency;
    }

    public float getOpmAggrLatency() {
        return opmAggrLatency;
    }

    public float getOpmAggrThroughput() {
        return opmAggrThroughput;
    }

    public float getOpmAggrUserReadLatency() {
        return opmAggrUserReadLatency;
    }

    public float getOpmAggrUserWriteLatency() {
        return opmAggrUserWriteLatency;
    }

    public float getOpmAggrUtilization() {
        return opmAggrUtilization;
    }

    public float getTotalTransfers() {
        return totalTransfers;
    }

    public float getTotalTransfersHdd() {
        return totalTransfersHdd;
    }

    public float getTotalTransfersSsd() {
        return totalTransfersSsd;
    }

    public float getUserReadBlocks() {
        return userReadBlocks;
    }

    public float getUserReadBlocksHdd() {
        return userReadBlocksHdd;
    }

    public float getUserReadBlocksSsd() {
        return userReadBlocksSsd;
    }

    public float getUserReads() {
        return userReads;
    }

    public float getUserReadsHdd() {
        return userReadsHdd;
    }

    public float getUserReadsSsd() {
        return userReadsSsd;
    }

    public float getUserWriteBlocks() {
        return userWriteBlocks;
    }

    public float getUserWriteBlocksHdd() {
        return userWriteBlocksHdd;
    }

    public float getUserWriteBlocksSsd() {
        return userWriteBlocksSsd;
    }

    public float getUserWrites() {
        return userWrites;
    }

    public float getUserWritesHdd() {
        return userWritesHdd;
    }

    public float getUserWritesSsd() {
        return userWritesSsd;
    }
}
