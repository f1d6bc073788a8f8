/*
 * Stand-in for com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomCPUMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data;

/**
 * Holds one CPU headroom sample as getters over fields that are never assigned in this class. Each
 * float getter therefore returns Float.MIN_VALUE, the smallest positive float (about 1.4e-45).
 */
public class OpmHeadRoomCPUMeasurements {

    private float availableOps = Float.MIN_VALUE;
    private float haHRoomUsedNoInternalProjection = Float.MIN_VALUE;
    private float haHRoomUsedProjection = Float.MIN_VALUE;
    private float haLatencyProjection = Float.MIN_VALUE;
    private float haOpsProjection = Float.MIN_VALUE;
    private float haUtilProjection = Float.MIN_VALUE;
    private float mcOptimalPointLatency = Float.MIN_VALUE;
    private float mcOptimalPointOps = Float.MIN_VALUE;
    private float mcOptimalPointUtil = Float.MIN_VALUE;
    private float obConfidenceLevel = Float.MIN_VALUE;
    private float obOptimalPointLatency = Float.MIN_VALUE;
    private float obOptimalPointOps = Float.MIN_VALUE;
    private float obOptimalPointUtil = Float.MIN_VALUE;
    private float obcOptimalPointLatency = Float.MIN_VALUE;
    private float obcOptimalPointOps = Float.MIN_VALUE;
    private float obcOptimalPointUtil = Float.MIN_VALUE;
    private float serviceTime = Float.MIN_VALUE;
    private float cHRoomInUsePercent = Float.MIN_VALUE;
    private float cHRoomUsedNoInternalPercent = Float.MIN_VALUE;
    private float cOperationalPointAllWorkloads = Float.MIN_VALUE;
    private float cOperationalPointInternalWorkloads = Float.MIN_VALUE;
    private float mConfidenceLevel = Float.MIN_VALUE;
    private float mOptimalPointLatency = Float.MIN_VALUE;
    private float mOptimalPointOps = Float.MIN_VALUE;
    private float mOptimalPointUtil = Float.MIN_VALUE;
    private float oOperationalPointAllWorkloads = Float.MIN_VALUE;
    private float oOperationalPointInternalWorkloads = Float.MIN_VALUE;
    /**
     * Unlike the float fields, this flag has no marker value: it starts at Java's default false. A
     * reader therefore gets false both when the value is false and when no value was set, and
     * cannot tell the two apart.
     */
    private boolean observationBased;

    public float getAvailableOps() {
        return availableOps;
    }

    public float getHaHRoomUsedNoInternalProjection() {
        return haHRoomUsedNoInternalProjection;
    }

    public float getHaHRoomUsedProjection() {
        return haHRoomUsedProjection;
    }

    public float getHaLatencyProjection() {
        return haLatencyProjection;
    }

    public float getHaOpsProjection() {
        return haOpsProjection;
    }

    public float getHaUtilProjection() {
        return haUtilProjection;
    }

    public float getMcOptimalPointLatency() {
        return mcOptimalPointLatency;
    }

    public float getMcOptimalPointOps() {
        return mcOptimalPointOps;
    }

    public float getMcOptimalPointUtil() {
        return mcOptimalPointUtil;
    }

    public float getObConfidenceLevel() {
        return obConfidenceLevel;
    }

    public float getObOptimalPointLatency() {
        return obOptimalPointLatency;
    }

    public float getObOptimalPointOps() {
        return obOptimalPointOps;
    }

    public float getObOptimalPointUtil() {
        return obOptimalPointUtil;
    }

    public float getObcOptimalPointLatency() {
        return obcOptimalPointLatency;
    }

    public float getObcOptimalPointOps() {
        return obcOptimalPointOps;
    }

    public float getObcOptimalPointUtil() {
        return obcOptimalPointUtil;
    }

    public float getServiceTime() {
        return serviceTime;
    }

    public float getcHRoomInUsePercent() {
        return cHRoomInUsePercent;
    }

    public float getcHRoomUsedNoInternalPercent() {
        return cHRoomUsedNoInternalPercent;
    }

    public float getcOperationalPointAllWorkloads() {
        return cOperationalPointAllWorkloads;
    }

    public float getcOperationalPointInternalWorkloads() {
        return cOperationalPointInternalWorkloads;
    }

    public float getmConfidenceLevel() {
        return mConfidenceLevel;
    }

    public float getmOptimalPointLatency() {
        return mOptimalPointLatency;
    }

    public float getmOptimalPointOps() {
        return mOptimalPointOps;
    }

    public float getmOptimalPointUtil() {
        return mOptimalPointUtil;
    }

    public float getoOperationalPointAllWorkloads() {
        return oOperationalPointAllWorkloads;
    }

    public float getoOperationalPointInternalWorkloads() {
        return oOperationalPointInternalWorkloads;
    }

    public boolean isObservationBased() {
        return observationBased;
    }
}
