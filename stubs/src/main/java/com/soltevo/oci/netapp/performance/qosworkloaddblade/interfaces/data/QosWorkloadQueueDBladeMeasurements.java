/*
 * Stand-in for com.soltevo.oci.netapp.performance.qosworkloaddblade.interfaces.data.QosWorkloadQueueDBladeMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.qosworkloaddblade.interfaces.data;

public class QosWorkloadQueueDBladeMeasurements {

    private float cacheMissRate = Float.MIN_VALUE;
    private float collectionPeriod = Float.MIN_VALUE;
    private long cpuDBladeBackgroundBackgroundDeleteServiceTime = Long.MIN_VALUE;
    private long cpuDBladeBackgroundRAStripXServiceTime = Long.MIN_VALUE;
    private long cpuDBladeBackgroundServiceTime = Long.MIN_VALUE;
    private long cpuDBladeBackgroundWAFLCPServiceTime = Long.MIN_VALUE;
    private float cpuDBladeResidenceTime = Float.MIN_VALUE;
    private float cpuDBladeUtilServiceTime = Float.MIN_VALUE;
    private float delayCloudIOWaitTime = Float.MIN_VALUE;
    private float delayCopWaitTime = Float.MIN_VALUE;
    private float delayDiskIOWaitTime = Float.MIN_VALUE;
    private float delayNvlogTransferWaitTime = Float.MIN_VALUE;
    private float delaySyncReplWaitTime = Float.MIN_VALUE;
    private float delayWAFLSuspCPWaitTime = Float.MIN_VALUE;
    private long diskHDDBackgroundBackgroundDeleteServiceTime = Long.MIN_VALUE;
    private long diskHDDBackgroundRAStripeXServiceTime = Long.MIN_VALUE;
    private long diskHDDBackgroundServiceTime = Long.MIN_VALUE;
    private long diskHDDBackgroundWAFLCPServiceTime = Long.MIN_VALUE;
    private long diskSSDBackgroundBackgroundDeleteServiceTime = Long.MIN_VALUE;
    private long diskSSDBackgroundRAStripeXServiceTime = Long.MIN_VALUE;
    private long diskSSDBackgroundServiceTime = Long.MIN_VALUE;
    private long diskSSDBackgroundWAFLCPServiceTime = Long.MIN_VALUE;

    public float getCacheMissRate() {
        return cacheMissRate;
    }

    public float getCollectionPeriod() {
        return collectionPeriod;
    }

    public long getCpuDBladeBackgroundBackgroundDeleteServiceTime() {
        return cpuDBladeBackgroundBackgroundDeleteServiceTime;
    }

    public long getCpuDBladeBackgroundRAStripXServiceTime() {
        return cpuDBladeBackgroundRAStripXServiceTime;
    }

    public long getCpuDBladeBackgroundServiceTime() {
        return cpuDBladeBackgroundServiceTime;
    }

    public long getCpuDBladeBackgroundWAFLCPServiceTime() {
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

    public long getDiskHDDBackgroundBackgroundDeleteServiceTime() {
        return diskHDDBackgroundBackgroundDeleteServiceTime;
    }

    public long getDiskHDDBackgroundRAStripeXServiceTime() {
        return diskHDDBackgroundRAStripeXServiceTime;
    }

    public long getDiskHDDBackgroundServiceTime() {
        return diskHDDBackgroundServiceTime;
    }

    public long getDiskHDDBackgroundWAFLCPServiceTime() {
        return diskHDDBackgroundWAFLCPServiceTime;
    }

    public long getDiskSSDBackgroundBackgroundDeleteServiceTime() {
        return diskSSDBackgroundBackgroundDeleteServiceTime;
    }

    public long getDiskSSDBackgroundRAStripeXServiceTime() {
        return diskSSDBackgroundRAStripeXServiceTime;
    }

    public long getDiskSSDBackgroundServiceTime() {
        return diskSSDBackgroundServiceTime;
    }

    public long getDiskSSDBackgroundWAFLCPServiceTime() {
        return diskSSDBackgroundWAFLCPServiceTime;
    }
}
