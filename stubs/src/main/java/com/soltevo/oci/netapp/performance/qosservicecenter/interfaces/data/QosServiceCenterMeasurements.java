/*
 * Stand-in for com.soltevo.oci.netapp.performance.qosservicecenter.interfaces.data.QosServiceCenterMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.qosservicecenter.interfaces.data;

public class QosServiceCenterMeasurements {

    private float collectionPeriod = Float.MIN_VALUE;
    private float utilization = Float.MIN_VALUE;
    private float waitTime = Float.MIN_VALUE;

    public float getCollectionPeriod() {
        return collectionPeriod;
    }

    public float getUtilization() {
        return utilization;
    }

    public float getWaitTime() {
        return waitTime;
    }
}
