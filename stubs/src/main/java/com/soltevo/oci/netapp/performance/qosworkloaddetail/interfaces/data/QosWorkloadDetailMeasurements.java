/*
 * Stand-in for com.soltevo.oci.netapp.performance.qosworkloaddetail.interfaces.data.QosWorkloadDetailMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.qosworkloaddetail.interfaces.data;

public class QosWorkloadDetailMeasurements {

    private long collectionPeriod = Long.MIN_VALUE;
    private long serviceTime = Long.MIN_VALUE;
    private long waitTime = Long.MIN_VALUE;

    public long getCollectionPeriod() {
        return collectionPeriod;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public long getWaitTime() {
        return waitTime;
    }
}
