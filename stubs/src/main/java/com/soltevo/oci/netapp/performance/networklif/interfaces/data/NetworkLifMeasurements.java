/*
 * Stand-in for com.soltevo.oci.netapp.performance.networklif.interfaces.data.NetworkLifMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.networklif.interfaces.data;

public class NetworkLifMeasurements {

    private float opmLifThroughput = Float.MIN_VALUE;
    private float recvData = Float.MIN_VALUE;
    private float recvErrors = Float.MIN_VALUE;
    private float recvPacket = Float.MIN_VALUE;
    private float sentData = Float.MIN_VALUE;
    private float sentErrors = Float.MIN_VALUE;
    private float sentPacket = Float.MIN_VALUE;

    public float getOpmLifThroughput() {
        return opmLifThroughput;
    }

    public float getRecvData() {
        return recvData;
    }

    public float getRecvErrors() {
        return recvErrors;
    }

    public float getRecvPacket() {
        return recvPacket;
    }

    public float getSentData() {
        return sentData;
    }

    public float getSentErrors() {
        return sentErrors;
    }

    public float getSentPacket() {
        return sentPacket;
    }
}
