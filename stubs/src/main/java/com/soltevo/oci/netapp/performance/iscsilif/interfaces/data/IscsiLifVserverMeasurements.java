/*
 * Stand-in for com.soltevo.oci.netapp.performance.iscsilif.interfaces.data.IscsiLifVserverMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.iscsilif.interfaces.data;

public class IscsiLifVserverMeasurements {

    private float avgLatency = Float.MIN_VALUE;
    private long cmdTransfered = Long.MIN_VALUE;
    private long dataInBlocks = Long.MIN_VALUE;
    private long dataOutBlocks = Long.MIN_VALUE;
    private float iscsiReadOps = Float.MIN_VALUE;
    private float iscsiWriteOps = Float.MIN_VALUE;
    private float opmIscsiLifOps = Float.MIN_VALUE;
    private float protocolErrors = Float.MIN_VALUE;
    private float readData = Float.MIN_VALUE;
    private float writeData = Float.MIN_VALUE;

    public float getAvgLatency() {
        return avgLatency;
    }

    public long getCmdTransfered() {
        return cmdTransfered;
    }

    public long getDataInBlocks() {
        return dataInBlocks;
    }

    public long getDataOutBlocks() {
        return dataOutBlocks;
    }

    public float getIscsiReadOps() {
        return iscsiReadOps;
    }

    public float getIscsiWriteOps() {
        return iscsiWriteOps;
    }

    public float getOpmIscsiLifOps() {
        return opmIscsiLifOps;
    }

    public float getProtocolErrors() {
        return protocolErrors;
    }

    public float getReadData() {
        return readData;
    }

    public float getWriteData() {
        return writeData;
    }
}
