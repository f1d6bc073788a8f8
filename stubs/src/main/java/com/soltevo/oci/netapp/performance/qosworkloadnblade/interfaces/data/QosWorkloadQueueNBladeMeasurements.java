/*
 * Stand-in for com.soltevo.oci.netapp.performance.qosworkloadnblade.interfaces.data.QosWorkloadQueueNBladeMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.qosworkloadnblade.interfaces.data;

public class QosWorkloadQueueNBladeMeasurements {

    private float collectionPeriod = Float.MIN_VALUE;
    private float cpuNBladeResidenceTime = Float.MIN_VALUE;
    private float cpuNBladeUtilServiceTime = Float.MIN_VALUE;
    private float delayClusterInterconnectWaitTime = Float.MIN_VALUE;
    private float delayNetworkWaitTime = Float.MIN_VALUE;
    private float delayQosLimitWaitTime = Float.MIN_VALUE;
    private float delayQosMinimumThroughputWaitTime = Float.MIN_VALUE;
    private float otherLatency = Float.MIN_VALUE;
    private float otherOps = Float.MIN_VALUE;
    private float readData = Float.MIN_VALUE;
    private float readLatency = Float.MIN_VALUE;
    private float readOps = Float.MIN_VALUE;
    private float writeData = Float.MIN_VALUE;
    private float writeLatency = Float.MIN_VALUE;
    private float writeOps = Float.MIN_VALUE;

    public float getCollectionPeriod() {
        return collectionPeriod;
    }

    public float getCpuNBladeResidenceTime() {
        return cpuNBladeResidenceTime;
    }

    public float getCpuNBladeUtilServiceTime() {
        return cpuNBladeUtilServiceTime;
    }

    public float getDelayClusterInterconnectWaitTime() {
        return delayClusterInterconnectWaitTime;
    }

    public float getDelayNetworkWaitTime() {
        return delayNetworkWaitTime;
    }

    public float getDelayQosLimitWaitTime() {
        return delayQosLimitWaitTime;
    }

    public float getDelayQosMinimumThroughputWaitTime() {
        return delayQosMinimumThroughputWaitTime;
    }

    public float getOtherLatency() {
        return otherLatency;
    }

    public float getOtherOps() {
        return otherOps;
    }

    public float getReadData() {
        return readData;
    }

    public float getReadLatency() {
        return readLatency;
    }

    public float getReadOps() {
        return readOps;
    }

    public float getWriteData() {
        return writeData;
    }

    public float getWriteLatency() {
        return writeLatency;
    }

    public float getWriteOps() {
        return writeOps;
    }
}
