/*
 * Stand-in for com.soltevo.oci.netapp.performance.node.interfaces.data.NodeMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.node.interfaces.data;

/**
 * Holds one node sample as getters over fields that start at their marker value; nothing in this
 * class assigns a field after that, so each getter returns its initial value. Float.MIN_VALUE is
 * the smallest positive float (about 1.4e-45), not a negative number.
 */
public class NodeMeasurements {

    private float avgProcessorBusy = Float.MIN_VALUE;
    private float cifsOps = Float.MIN_VALUE;
    private float cpuBusy = Float.MIN_VALUE;
    /**
     * This is the only long field here, so its marker is Long.MIN_VALUE, the most negative long,
     * unlike the positive Float.MIN_VALUE used by the float fields.
     */
    private long cpuElapsedTime = Long.MIN_VALUE;
    private float diskShelfFibreChannelLoopUtilization = Float.MIN_VALUE;
    private float fcpDataRecv = Float.MIN_VALUE;
    private float fcpDataSent = Float.MIN_VALUE;
    private float fcpOps = Float.MIN_VALUE;
    private float iscsiOps = Float.MIN_VALUE;
    private float localUserMbps = Float.MIN_VALUE;
    private float localUserOps = Float.MIN_VALUE;
    private float localUserReadMbps = Float.MIN_VALUE;
    private float localUserReadOps = Float.MIN_VALUE;
    private float localUserWriteMbps = Float.MIN_VALUE;
    private float localUserWriteOps = Float.MIN_VALUE;
    private float maxAggregateUtilization = Float.MIN_VALUE;
    private float netDataRecv = Float.MIN_VALUE;
    private float netDataSent = Float.MIN_VALUE;
    private float nfsOps = Float.MIN_VALUE;
    private float nvmfDataRecv = Float.MIN_VALUE;
    private float nvmfDataSent = Float.MIN_VALUE;
    private float nvmfOps = Float.MIN_VALUE;
    private float opmSysReadThroughput = Float.MIN_VALUE;
    private float opmSysThroughput = Float.MIN_VALUE;
    private float opmSysUtilization = Float.MIN_VALUE;
    private float opmSysWriteThroughput = Float.MIN_VALUE;
    private float otherOps = Float.MIN_VALUE;
    private float percentCleanTimeUtil = Float.MIN_VALUE;
    private float readOps = Float.MIN_VALUE;
    private float sysAvgLatency = Float.MIN_VALUE;
    private float sysReadLatency = Float.MIN_VALUE;
    private float sysWriteLatency = Float.MIN_VALUE;
    private float totalOps = Float.MIN_VALUE;
    private float writeOps = Float.MIN_VALUE;

    public float getAvgProcessorBusy() {
        return avgProcessorBusy;
    }

    public float getCifsOps() {
        return cifsOps;
    }

    public float getCpuBusy() {
        return cpuBusy;
    }

    public long getCpuElapsedTime() {
        return cpuElapsedTime;
    }

    public float getDiskShelfFibreChannelLoopUtilization() {
        return diskShelfFibreChannelLoopUtilization;
    }

    public float getFcpDataRecv() {
        return fcpDataRecv;
    }

    public float getFcpDataSent() {
        return fcpDataSent;
    }

    public float getFcpOps() {
        return fcpOps;
    }

    public float getIscsiOps() {
        return iscsiOps;
    }

    public float getLocalUserMbps() {
        return localUserMbps;
    }

    public float getLocalUserOps() {
        return localUserOps;
    }

    public float getLocalUserReadMbps() {
        return localUserReadMbps;
    }

    public float getLocalUserReadOps() {
        return localUserReadOps;
    }

    public float getLocalUserWriteMbps() {
        return localUserWriteMbps;
    }

    public float getLocalUserWriteOps() {
        return localUserWriteOps;
    }

    public float getMaxAggregateUtilization() {
        return maxAggregateUtilization;
    }

    public float getNetDataRecv() {
        return netDataRecv;
    }

    public float getNetDataSent() {
        return netDataSent;
    }

    public float getNfsOps() {
        return nfsOps;
    }

    public float getNvmfDataRecv() {
        return nvmfDataRecv;
    }

    public float getNvmfDataSent() {
        return nvmfDataSent;
    }

    public float getNvmfOps() {
        return nvmfOps;
    }

    public float getOpmSysReadThroughput() {
        return opmSysReadThroughput;
    }

    public float getOpmSysThroughput() {
        return opmSysThroughput;
    }

    public float getOpmSysUtilization() {
        return opmSysUtilization;
    }

    public float getOpmSysWriteThroughput() {
        return opmSysWriteThroughput;
    }

    public float getOtherOps() {
        return otherOps;
    }

    public float getPercentCleanTimeUtil() {
        return percentCleanTimeUtil;
    }

    public float getReadOps() {
        return readOps;
    }

    public float getSysAvgLatency() {
        return sysAvgLatency;
    }

    public float getSysReadLatency() {
        return sysReadLatency;
    }

    public float getSysWriteLatency() {
        return sysWriteLatency;
    }

    public float getTotalOps() {
        return totalOps;
    }

    public float getWriteOps() {
        return writeOps;
    }
}
