/*
 * Carries one sample of a workload's measurements, taken at a given time: latency, throttle and
 * total IOPS, capacity allocated, used and saved, and several node utilization figures. The
 * two-argument constructor and every setter pass their value through InputValidationUtils before
 * storing it. The no-argument constructor skips all checks and leaves the key null and every
 * number at zero. equals, hashCode and toString cover all twelve fields, and clone copies a sample
 * by writing each value back through its setter.
 */
package com.soltevo.slo.conformance.api;

import com.soltevo.slo.conformance.util.InputValidationUtils;

import java.io.Serializable;

public class WorkloadStats implements
    Serializable,
    Cloneable {

    /**
     * Null only after the no-argument constructor and before setWorkloadKey; equals and hashCode
     * handle that null.
     */
    private String workloadKey;
    /**
     * Set only through the constructor or setTime, both of which apply the positive-long check;
     * the no-argument constructor leaves it at 0.
     */
    private long time;

    /**
     * Each of the ten float metrics starts at 0 and is written only through a setter that applies
     * the non-negative check.
     */
    private float latencyMillisec;
    private float currentThrottleIops;
    private float capacityAllocatedTB;
    private float capacityUsedTB;
    private float capacitySavedTB;
    private float currentTotalIops;
    private float qosDelayCenterLatency;
    private float nodeUtilization;
    private float clusterNodeUtilizationVariance;
    private float pcuUtilSingleNode;

    /**
     * Leaves every field at its Java default without validation, so callers fill the sample
     * through the setters afterwards.
     */
    public WorkloadStats() {
    }

    /**
     * Only the key and time are set and checked here; every metric stays at 0 until its own setter
     * is called.
     */
    public WorkloadStats(String key, long time) {
        InputValidationUtils.checkString("Workload key", key);
        InputValidationUtils.checkPositiveLong("Time", time);
        workloadKey = key;
        this.time = time;
    }

    public String getWorkloadKey() {
        return workloadKey;
    }

    public long getTime() {
        return time;
    }

    public float getLatencyMillisec() {
        return latencyMillisec;
    }

    public float getCurrentThrottleIops() {
        return currentThrottleIops;
    }

    public float getCapacityAllocatedTB() {
        return capacityAllocatedTB;
    }

    public float getCapacityUsedTB() {
        return capacityUsedTB;
    }

    public float getCapacitySavedTB() {
        return capacitySavedTB;
    }

    public float getCurrentTotalIops() {
        return currentTotalIops;
    }

    public float getPcuUtilSingleNode() {
        return pcuUtilSingleNode;
    }

    public void setWorkloadKey(String workloadKey) {
        InputValidationUtils.checkString("Workload key", workloadKey);
        this.workloadKey = workloadKey;
    }

    public void setTime(long time) {
        // Unlike the float setters, time goes through the positive check rather than the
        // non-negative one.
        InputValidationUtils.checkPositiveLong("Time", time);
        this.time = time;
    }

    public void setLatencyMillisec(float latencyMillisec) {
        InputValidationUtils.checkNonNegativeFloat("Latency", latencyMillisec);
        this.latencyMillisec = latencyMillisec;
    }

    public void setCurrentThrottleIops(float currentThrottleIops) {
        InputValidationUtils.checkNonNegativeFloat("Current throttle IOPS", currentThrottleIops);
        this.currentThrottleIops = currentThrottleIops;
    }

    public void setCapacityAllocatedTB(float capacityAllocatedTB) {
        InputValidationUtils.checkNonNegativeFloat("Capacity allocation", capacityAllocatedTB);
        this.capacityAllocatedTB = capacityAllocatedTB;
    }

    public void setCapacityUsedTB(float capacityUsedTB) {
        InputValidationUtils.checkNonNegativeFloat("Capacity used", capacityUsedTB);
        this.capacityUsedTB = capacityUsedTB;
    }

    public void setCapacitySavedTB(float capacitySavedTB) {
        InputValidationUtils.checkNonNegativeFloat("Capacity saved", capacitySavedTB);
        this.capacitySavedTB = capacitySavedTB;
    }

    public void setCurrentTotalIops(float currentTotalIops) {
        InputValidationUtils.checkNonNegativeFloat("Current Total Iops", currentTotalIops);
        this.currentTotalIops = currentTotalIops;
    }

    public float getQosDelayCenterLatency() {
        return qosDelayCenterLatency;
    }

    public void setQosDelayCenterLatency(float qosDelayCenterLatency) {
        InputValidationUtils.checkNonNegativeFloat("Qos Delay Center Latency", qosDelayCenterLatency);
        this.qosDelayCenterLatency = qosDelayCenterLatency;
    }

    public float getClusterNodeUtilizationVariance() {
        return clusterNodeUtilizationVariance;
    }

    public float getNodeUtilization() {
        return nodeUtilization;
    }

    public void setClusterNodeUtilizationVariance(float clusterNodeUtilizationVariance) {
        InputValidationUtils.checkNonNegativeFloat("Cluster Node Utilization Variance", clusterNodeUtilizationVariance);
        this.clusterNodeUtilizationVariance = clusterNodeUtilizationVariance;
    }

    public void setNodeUtilization(float nodeUtilization) {
        InputValidationUtils.checkNonNegativeFloat("Node Utilization", nodeUtilization);
        this.nodeUtilization = nodeUtilization;
    }

    public void setPcuUtilSingleNode(float pcuUtilSingleNode) {
        InputValidationUtils.checkNonNegativeFloat("PcuUtilSingleNode", pcuUtilSingleNode);
        this.pcuUtilSingleNode = pcuUtilSingleNode;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts at 1, then for each field multiplies by 31 and adds that field's hash. For
        // example, capacityAllocatedTB = 0.0f gives 31*1 + 0 = 31, and capacitySavedTB = 0.0f then
        // gives 31*31 + 0 = 961.
        int result = 1;
        result = prime * result + Float.floatToIntBits(capacityAllocatedTB);
        result = prime * result + Float.floatToIntBits(capacitySavedTB);
        result = prime * result + Float.floatToIntBits(capacityUsedTB);
        result = prime * result + Float.floatToIntBits(currentThrottleIops);
        result = prime * result + Float.floatToIntBits(latencyMillisec);
        result = prime * result + Float.floatToIntBits(currentTotalIops);
        result = prime * result + Float.floatToIntBits(qosDelayCenterLatency);
        result = prime * result + Float.floatToIntBits(clusterNodeUtilizationVariance);
        result = prime * result + Float.floatToIntBits(nodeUtilization);
        result = prime * result + Float.floatToIntBits(pcuUtilSingleNode);
        // Folds the 64-bit time into an int by XOR-ing its high and low halves; time 1 gives 1,
        // and time 2^32 also gives 1, because its high half is 1 and its low half is 0.
        result = prime * result + (int) (time ^ (time >>> 32));
        // A null key adds 0, so an instance built by the no-argument constructor can still be
        // hashed.
        result = prime * result + ((workloadKey == null) ? 0 : workloadKey.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass rather than instanceof, so an instance of any subclass never equals a
        // plain WorkloadStats, and the reverse also holds.
        if (getClass() != obj.getClass())
            return false;
        WorkloadStats other = (WorkloadStats) obj;
        // Floats are compared by bit pattern, as in hashCode, so NaN equals NaN and 0.0f differs
        // from -0.0f.
        if (Float.floatToIntBits(capacityAllocatedTB) != Float.floatToIntBits(other.capacityAllocatedTB))
            return false;
        if (Float.floatToIntBits(capacitySavedTB) != Float.floatToIntBits(other.capacitySavedTB))
            return false;
        if (Float.floatToIntBits(capacityUsedTB) != Float.floatToIntBits(other.capacityUsedTB))
            return false;
        if (Float.floatToIntBits(currentThrottleIops) != Float.floatToIntBits(other.currentThrottleIops))
            return false;
        if (Float.floatToIntBits(latencyMillisec) != Float.floatToIntBits(other.latencyMillisec))
            return false;
        if (Float.floatToIntBits(pcuUtilSingleNode) != Float.floatToIntBits(other.pcuUtilSingleNode))
            return false;
        if (Float.floatToIntBits(currentTotalIops) != Float.floatToIntBits(other.currentTotalIops))
            return false;
        if (Float.floatToIntBits(qosDelayCenterLatency) != Float.floatToIntBits(other.qosDelayCenterLatency))
            return false;
        if (Float.floatToIntBits(clusterNodeUtilizationVariance) != Float
            .floatToIntBits(other.clusterNodeUtilizationVariance))
            return false;
        if (Float.floatToIntBits(nodeUtilization) != Float.floatToIntBits(other.nodeUtilization))
            return false;
        if (time != other.time)
            return false;
        // Two null keys count as equal; a null key never equals a non-null one.
        if (workloadKey == null) {
            if (other.workloadKey != null)
                return false;
        }
        else if (!workloadKey.equals(other.workloadKey))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "WorkloadStats [workloadKey=" + workloadKey + ", time=" + time + ", latencyMillisec=" + latencyMillisec
            + ", currentThrottleIops=" + currentThrottleIops + ", capacityAllocatedTB=" + capacityAllocatedTB
            + ", capacityUsedTB=" + capacityUsedTB + ", capacitySavedTB=" + capacitySavedTB + ", currentTotalIops="
            + currentTotalIops + ", qosDelayCenterLatency=" + qosDelayCenterLatency + ", nodeUtilization="
            + nodeUtilization + ", clusterNodeUtilizationVariance=" + clusterNodeUtilizationVariance
            + ", pcuUtilSingleNode=" + pcuUtilSingleNode + "]";
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone already copies every field; the setters then write the same values back, so
        // each value passes its validation check again.
        WorkloadStats newObj = (WorkloadStats) super.clone();
        newObj.setWorkloadKey(this.workloadKey);
        newObj.setTime(this.time);
        newObj.setLatencyMillisec(this.latencyMillisec);
        newObj.setCurrentThrottleIops(this.currentThrottleIops);
        newObj.setCapacityAllocatedTB(this.capacityAllocatedTB);
        newObj.setCapacityUsedTB(this.capacityUsedTB);
        newObj.setCapacitySavedTB(this.capacitySavedTB);
        newObj.setCurrentTotalIops(this.currentTotalIops);
        newObj.setQosDelayCenterLatency(this.qosDelayCenterLatency);
        newObj.setNodeUtilization(this.nodeUtilization);
        newObj.setClusterNodeUtilizationVariance(this.clusterNodeUtilizationVariance);
        newObj.setPcuUtilSingleNode(this.pcuUtilSingleNode);
        return newObj;
    }

}
