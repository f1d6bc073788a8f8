/*
 * Stand-in for com.soltevo.oci.netapp.performance.resourceheadroom.interfaces.data.ResourceHeadRoomCPUMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.resourceheadroom.interfaces.data;

public class ResourceHeadRoomCPUMeasurements {

    private float currentLatency = Float.MIN_VALUE;
    private float currentOps = Float.MIN_VALUE;
    private float currentUtil = Float.MIN_VALUE;
    private long currentUtilTotal = Long.MIN_VALUE;
    private float inWorkloadUtilization = Float.MIN_VALUE;
    private float userWorkloadSumDbladeUtil = Float.MIN_VALUE;
    private long waflCpPriInterArrivalTimeCount = Long.MIN_VALUE;
    private long waflCpPriInterArrivalTimeMean = Long.MIN_VALUE;
    private long waflCpPriInterArrivalTimeVariance = Long.MIN_VALUE;
    private long waflCpPriServiceTimeCount = Long.MIN_VALUE;
    private float waflCpPriServiceTimeSum = Float.MIN_VALUE;
    private float waflCpPriServiceTimeSumOfSqaures = Float.MIN_VALUE;
    private long waflHiPriInterArrivalTimeCount = Long.MIN_VALUE;
    private long waflHiPriInterArrivalTimeMean = Long.MIN_VALUE;
    private long waflHiPriInterArrivalTimeVariance = Long.MIN_VALUE;
    private long waflHiPriServiceTimeCount = Long.MIN_VALUE;
    private float waflHiPriServiceTimeSum = Float.MIN_VALUE;
    private float waflHiPriServiceTimeSumOfSquares = Float.MIN_VALUE;
    private long waflLoPriInterArrivalTimeCount = Long.MIN_VALUE;
    private long waflLoPriInterArrivalTimeMean = Long.MIN_VALUE;
    private long waflLoPriInterArrivalTimeVariance = Long.MIN_VALUE;
    private long waflLoPriServiceTimeCount = Long.MIN_VALUE;
    private float waflLoPriServiceTimeSum = Float.MIN_VALUE;
    private float waflLoPriServiceTimeSumOfSquares = Float.MIN_VALUE;
    private float workloadSumDbladeUtil = Float.MIN_VALUE;

    public float getCurrentLatency() {
        return currentLatency;
    }

    public float getCurrentOps() {
        return currentOps;
    }

    public float getCurrentUtil() {
        return currentUtil;
    }

    public long getCurrentUtilTotal() {
        return currentUtilTotal;
    }

    public float getInWorkloadUtilization() {
        return inWorkloadUtilization;
    }

    public float getUserWorkloadSumDbladeUtil() {
        return userWorkloadSumDbladeUtil;
    }

    public long getWaflCpPriInterArrivalTimeCount() {
        return waflCpPriInterArrivalTimeCount;
    }

    public long getWaflCpPriInterArrivalTimeMean() {
        return waflCpPriInterArrivalTimeMean;
    }

    public long getWaflCpPriInterArrivalTimeVariance() {
        return waflCpPriInterArrivalTimeVariance;
    }

    public long getWaflCpPriServiceTimeCount() {
        return waflCpPriServiceTimeCount;
    }

    public float getWaflCpPriServiceTimeSum() {
        return waflCpPriServiceTimeSum;
    }

    public float getWaflCpPriServiceTimeSumOfSqaures() {
        return waflCpPriServiceTimeSumOfSqaures;
    }

    public long getWaflHiPriInterArrivalTimeCount() {
        return waflHiPriInterArrivalTimeCount;
    }

    public long getWaflHiPriInterArrivalTimeMean() {
        return waflHiPriInterArrivalTimeMean;
    }

    public long getWaflHiPriInterArrivalTimeVariance() {
        return waflHiPriInterArrivalTimeVariance;
    }

    public long getWaflHiPriServiceTimeCount() {
        return waflHiPriServiceTimeCount;
    }

    public float getWaflHiPriServiceTimeSum() {
        return waflHiPriServiceTimeSum;
    }

    public float getWaflHiPriServiceTimeSumOfSquares() {
        return waflHiPriServiceTimeSumOfSquares;
    }

    public long getWaflLoPriInterArrivalTimeCount() {
        return waflLoPriInterArrivalTimeCount;
    }

    public long getWaflLoPriInterArrivalTimeMean() {
        return waflLoPriInterArrivalTimeMean;
    }

    public long getWaflLoPriInterArrivalTimeVariance() {
        return waflLoPriInterArrivalTimeVariance;
    }

    public long getWaflLoPriServiceTimeCount() {
        return waflLoPriServiceTimeCount;
    }

    public float getWaflLoPriServiceTimeSum() {
        return waflLoPriServiceTimeSum;
    }

    public float getWaflLoPriServiceTimeSumOfSquares() {
        return waflLoPriServiceTimeSumOfSquares;
    }

    public float getWorkloadSumDbladeUtil() {
        return workloadSumDbladeUtil;
    }
}
