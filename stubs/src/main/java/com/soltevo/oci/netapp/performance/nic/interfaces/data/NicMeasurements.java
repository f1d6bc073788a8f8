/*
 * Stand-in for com.soltevo.oci.netapp.performance.nic.interfaces.data.NicMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.nic.interfaces.data;

public class NicMeasurements {

    private float opmNicTotalBytePerSec = Float.MIN_VALUE;
    private float opmNicTotalErrorRate = Float.MIN_VALUE;
    private float opmNicUtilization = Float.MIN_VALUE;
    private float rxBytes = Float.MIN_VALUE;
    private float rxErrors = Float.MIN_VALUE;
    private float txBytes = Float.MIN_VALUE;
    private float txErrors = Float.MIN_VALUE;

    public float getOpmNicTotalBytePerSec() {
        return opmNicTotalBytePerSec;
    }

    public float getOpmNicTotalErrorRate() {
        return opmNicTotalErrorRate;
    }

    public float getOpmNicUtilization() {
        return opmNicUtilization;
    }

    public float getRxBytes() {
        return rxBytes;
    }

    public float getRxErrors() {
        return rxErrors;
    }

    public float getTxBytes() {
        return txBytes;
    }

    public float getTxErrors() {
        return txErrors;
    }
}
