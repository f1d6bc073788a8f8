/*
 * Holds one sample of queue metrics for a QoS workload, identified by objId and time. It covers
 * operation counts, latencies and data amounts split into read, write and other, plus CPU
 * residence and service times, three kinds of wait delay and the collection period. Every value is
 * passed in through the single constructor and read back through getters. There are no setters, so
 * a sample does not change once it is built.
 */
package com.soltevo.ipc.domain.resource;

public class QosWorkloadQueueNblade
{
    /**
     * These initial zeros never survive, since the only constructor assigns every field.
     */
    private long objId = 0L;
    private int empty = 0;
    private long time = 0L;
    /**
     * The float fields start from the long literal 0L, which Java widens to 0.0f.
     */
    private float readOps = 0L;
    private float writeOps = 0L;
    private float otherOps = 0L;
    private float readLatency= 0L;
    private float writeLatency = 0L;
    private float otherLatency = 0L;
    private float readData = 0L;
    private float writeData = 0L;
    private float cpuNBladeResidenceTime = 0L;
    private float cpuNBladeUtilServiceTime = 0L;
    private float delayClusterInterconnectWaitTime = 0L;
    private float delayQosLimitWaitTime = 0L;
    private float delayNetworkWaitTime = 0L;
    private float collectionPeriod = 0L;

    /**
     * There are seventeen positional arguments, fourteen of them floats in a row, so swapping two
     * of them still compiles; callers must pass them in exactly the declared order.
     */
    public QosWorkloadQueueNblade(long objId, int empty, long time, float readOps, float writeOps, float otherOps,
                                  float readLatency, float writeLatency, float otherLatency, float readData, float writeData,
                                  float cpuNBladeResidenceTime, float cpuNBladeUtilServiceTime, float delayClusterInterconnectWaitTime,
                                  float delayQosLimitWaitTime, float delayNetworkWaitTime, float collectionPeriod) {
        super();
        this.objId = objId;
        this.empty = empty;
        this.time = time;
        this.readOps = readOps;
        this.writeOps = writeOps;
        this.otherOps = otherOps;
        this.readLatency = readLatency;
        this.writeLatency = writeLatency;
        this.otherLatency = otherLatency;
        this.readData = readData;
        this.writeData = writeData;
        this.cpuNBladeResidenceTime = cpuNBladeResidenceTime;
        this.cpuNBladeUtilServiceTime = cpuNBladeUtilServiceTime;
        this.delayClusterInterconnectWaitTime = delayClusterInterconnectWaitTime;
        this.delayQosLimitWaitTime = delayQosLimitWaitTime;
        this.delayNetworkWaitTime = delayNetworkWaitTime;
        this.collectionPeriod = collectionPeriod;
    }

    public long getObjId() {
        return objId;
    }

    /**
     * empty is kept as a plain int and returned unchanged; nothing limits it to any range.
     */
    public int getEmpty() {
        return empty;
    }

    public long getTime() {
        return time;
    }

    public float getReadOps() {
        return readOps;
    }

    public float getWriteOps() {
        return writeOps;
    }

    public float getOtherOps() {
        return otherOps;
    }

    public float getReadLatency() { return readLatency; }

    public float getWriteLatency() {
        return writeLatency;
    }

    public float getOtherLatency() {
        return otherLatency;
    }

    public float getReadData() {
        return readData;
    }

    public float getWriteData() {
        return writeData;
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

    public float getDelayQosLimitWaitTime() {
        return delayQosLimitWaitTime;
    }

    public float getDelayNetworkWaitTime() {
        return delayNetworkWaitTime;
    }

    /**
     * collectionPeriod is stored as given, with no check that it is positive.
     */
    public float getCollectionPeriod() {
        return collectionPeriod;
    }
}
