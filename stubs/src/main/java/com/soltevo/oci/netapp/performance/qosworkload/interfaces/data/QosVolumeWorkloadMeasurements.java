/*
 * Stand-in for com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosVolumeWorkloadMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.qosworkload.interfaces.data;

public class QosVolumeWorkloadMeasurements {

    private float cacheMissRate = Float.MIN_VALUE;
    private float latency = Float.MIN_VALUE;
    private float logicalSize = Float.MIN_VALUE;
    private float maxIOPS = Float.MIN_VALUE;
    private float maxIOPSPerTB = Float.MIN_VALUE;
    private float maxMBPS = Float.MIN_VALUE;
    private float minIOPS = Float.MIN_VALUE;
    private float minIOPSPerTB = Float.MIN_VALUE;
    private float ops = Float.MIN_VALUE;
    private float opsPerTB = Float.MIN_VALUE;
    private float readData = Float.MIN_VALUE;
    private float readLatency = Float.MIN_VALUE;
    private float readOps = Float.MIN_VALUE;
    private float storageEfficiency = Float.MIN_VALUE;
    private float storageEfficiencyAverage = Float.MIN_VALUE;
    private float storageEfficiencyVariability = Float.MIN_VALUE;
    private float storageEfficiencyVariabilityPrev = Float.MIN_VALUE;
    private float totalData = Float.MIN_VALUE;
    private float writeData = Float.MIN_VALUE;
    private float writeLatency = Float.MIN_VALUE;
    private float writeOps = Float.MIN_VALUE;

    public float getCacheMissRate() {
        return cacheMissRate;
    }

    public float getLatency() {
        return latency;
    }

    public float getLogicalSize() {
        return logicalSize;
    }

    public float getMaxIOPS() {
        return maxIOPS;
    }

    public float getMaxIOPSPerTB() {
        return maxIOPSPerTB;
    }

    public float getMaxMBPS() {
        return maxMBPS;
    }

    public float getMinIOPS() {
        return minIOPS;
    }

    public float getMinIOPSPerTB() {
        return minIOPSPerTB;
    }

    public float getOps() {
        return ops;
    }

    public float getOpsPerTB() {
        return opsPerTB;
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

    public float getStorageEfficiency() {
        return storageEfficiency;
    }

    public float getStorageEfficiencyAverage() {
        return storageEfficiencyAverage;
    }

    public float getStorageEfficiencyVariability() {
        return storageEfficiencyVariability;
    }

    public float getStorageEfficiencyVariabilityPrev() {
        return storageEfficiencyVariabilityPrev;
    }

    public float getTotalData() {
        return totalData;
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
