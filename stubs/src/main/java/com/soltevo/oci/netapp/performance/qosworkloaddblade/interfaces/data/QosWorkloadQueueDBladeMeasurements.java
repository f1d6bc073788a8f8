/*
 * Stand-in for com.soltevo.oci.netapp.performance.qosworkloaddblade.interfaces.data.QosWorkloadQueueDBladeMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.qosworkloaddblade.interfaces.data;

public class QosWorkloadQueueDBladeMeasurements {

    private float cacheMissRate = Float.MIN_VALUE;
    private float collectionPeriod = Float.MIN_VALUE;
    private float cpuDBladeBackgroundBackgroundDeleteServiceTime = Float.MIN_VALUE;
    private float cpuDBladeBackgroundRAStripXServiceTime = Float.MIN_VALUE;
    private float cpuDBladeBackgroundServiceTime = Float.MIN_VALUE;
    private float cpuDBladeBackgroundWAFLCPServiceTime = Float.MIN_VALUE;
    private float cpuDBladeResidenceTime = Float.MIN_VALUE;
    private float cpuDBladeUtilServiceTime = Float.MIN_VALUE;
    private float delayCloudIOWaitTime = Float.MIN_VALUE;
    private float delayCopWaitTime = Float.MIN_VALUE;
    private float delayDiskIOWaitTime = Float.MIN_VALUE;
    private float delayNvlogTransferWaitTime = Float.MIN_VALUE;
    private float delaySyncReplWaitTime = Float.MIN_VALUE;
    private float delayWAFLSuspCPWaitTime = Float.MIN_VALUE;
    private float diskHDDBackgroundBackgroundDeleteServiceTime = Float.MIN_VALUE;
    private float diskHDDBackgroundRAStripeXServiceTime = Float.MIN_VALUE;
    private float diskHDDBackgroundServiceTime = Float.MIN_VALUE;
    private float diskHDDBackgroundWAFLCPServiceTime = Float.MIN_VALUE;
    private float diskSSDBackgroundBackgroundDeleteServiceTime = Float.MIN_VALUE;
    private float diskSSDBackgroundRAStripeXServiceTime = Float.MIN_VALUE;
    private float diskSSDBackgroundServiceTime = Float.MIN_VALUE;
    private float diskSSDBackgroundWAFLCPServiceTime = Float.MIN_VALUE;

    public float getCacheMissRate() {
        return cacheMissRate;
    }

    public float getCollectionPeriod() {
        return collectionPeriod;
    }

    public float getCpuDBladeBackgroundBackgroundDeleteServiceTime() {
        return cpuDBladeBackgroundBackgroundDeleteServiceTime;
    }

    public float getCpuDBladeBackgroundRAStripXServiceTime() {
        return cpuDBladeBackgroundRAStripXServiceTime;
    }

    public float getCpuDBladeBackgroundServiceTime() {
        return cpuDBladeBackgroundServiceTime;
    }

    public float getCpuDBladeBackgroundWAFLCPServiceTime() {
        return cpuDBladeBackgroundWAFLCPServiceTime;
    }

    public float getCpuDBladeResidenceTime() {
        return cpuDBladeResidenceTime;
    }

    public float getCpuDBladeUtilServiceTime() {
        return cpuDBladeUtilServiceTime;
    }

    public float getDelayCloudIOWaitTime() {
        return delayCloudIOWaitTime;
    }

    public float getDelayCopWaitTime() {
        return delayCopWaitTime;
    }

    public float getDelayDiskIOWaitTime() {
        return delayDiskIOWaitTime;
    }

    public float getDelayNvlogTransferWaitTime() {
        return delayNvlogTransferWaitTime;
    }

    public float getDelaySyncReplWaitTime() {
        return delaySyncReplWaitTime;
    }

    public float getDelayWAFLSuspCPWaitTime() {
        return delayWAFLSuspCPWaitTime;
    }

    public float getDiskHDDBackgroundBackgroundDeleteServiceTime() {
        return diskHDDBackgroundBackgroundDeleteServiceTime;
    }

    public float getDiskHDDBackgroundRAStripeXServiceTime() {
        return diskHDDBackgroundRAStripeXServiceTime;
    }

    public float getDiskHDDBackgroundServiceTime() {
        return diskHDDBackgroundServiceTime;
    }

    public float getDiskHDDBackgroundWAFLCPServiceTime() {
        return diskHDDBackgroundWAFLCPServiceTime;
    }

    public float getDiskSSDBackgroundBackgroundDeleteServiceTime() {
        return diskSSDBackgroundBackgroundDeleteServiceTime;
    }

    public float getDiskSSDBackgroundRAStripeXServiceTime() {
        return diskSSDBackgroundRAStripeXServiceTime;
    }

    public float getDiskSSDBackgroundServiceTime() {
        return diskSSDBackgroundServiceTime;
    }

    public float getDiskSSDBackgroundWAFLCPServiceTime() {
        return diskSSDBackgroundWAFLCPServiceTime;
    }
}
