/*
 * Holds one sample's QoS workload figures for one resource, tied to the statistic type class and
 * sample time given to the superclass. Each figure is a nullable Float with a plain setter. The
 * service time, wait time and latency getters pass the stored value through
 * StatisticUtils.convertLatency, and every other getter returns the field unchanged. Callers must
 * therefore set the per-op times in their raw form.
 */
package com.soltevo.ipc.ui.server.rest.volume.metric;

import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;

/**
 * Per-sample statistics of a QoS workload at one resource (service center). Setters store the raw values; the
 * per-operation times (latency, service and wait time per op) are converted from microseconds to milliseconds on
 * every read; totals, rates, percentages, queue depth, CPU time and collection period are returned as stored.
 */
public class QoSStatisticScratchPad extends ResourceStatisticScratchPad<QosWorkloadResourceDetailStatisticType> {

    /**
     * This total and the next one are returned exactly as set.
     */
    private Float totalServiceTime;
    private Float totalWaitTime;
    /**
     * The ops figure is not converted on read.
     */
    private Float calculatedOps;
    /**
     * Stored raw and converted only in its getter. A value that was already converted before being
     * set would be converted a second time.
     */
    private Float calculatedServiceTimePerOp;
    /**
     * Follows the same rule as the service time per op: raw in, converted out.
     */
    private Float calculatedWaitTimePerOp;
    /**
     * The third field that is converted on read, so it also must be set raw.
     */
    private Float calculatedLatency;
    /**
     * Returned as set; no conversion is applied to the period.
     */
    private Float collectionPeriod;
    /**
     * This and the other percentage fields are returned as set.
     */
    private Float calculatedPercentUtilization;
    private Float calculatedPercentQueueContribution;
    /**
     * The queue depth is returned as set.
     */
    private Float calculatedQueueDepth;
    private Float calculatedPercentLatency;
    /**
     * The CPU time is returned as set, unlike the per-op times.
     */
    private Float calculatedTotalCpuTime;

    /**
     * Both arguments go straight to the superclass, and every figure stays null until its setter
     * runs.
     */
    public QoSStatisticScratchPad(Class<QosWorkloadResourceDetailStatisticType> resourceStatisticType, long sampleTimestamp) {
        super(resourceStatisticType, sampleTimestamp);
    }

    public Float getTotalServiceTime() {
        return totalServiceTime;
    }

    public void setTotalServiceTime(Float totalServiceTime) {
        this.totalServiceTime = totalServiceTime;
    }

    public Float getTotalWaitTime() {
        return totalWaitTime;
    }

    public void setTotalWaitTime(Float totalWaitTime) {
        this.totalWaitTime = totalWaitTime;
    }

    public Float getCalculatedOps() {
        return calculatedOps;
    }

    public void setCalculatedOps(Float calculatedOps) {
        this.calculatedOps = calculatedOps;
    }

    /**
     * Converts on each read and never writes the result back, so the field keeps the raw value.
     */
    public Float getCalculatedServiceTimePerOp() {
        return StatisticUtils.convertLatency(calculatedServiceTimePerOp);
    }

    public void setCalculatedServiceTimePerOp(Float calculatedServiceTimePerOp) {
        this.calculatedServiceTimePerOp = calculatedServiceTimePerOp;
    }

    /**
     * Converted the same way as the service time per op.
     */
    public Float getCalculatedWaitTimePerOp() {
        return StatisticUtils.convertLatency(calculatedWaitTimePerOp);
    }

    public void setCalculatedWaitTimePerOp(Float calculatedWaitTimePerOp) {
        this.calculatedWaitTimePerOp = calculatedWaitTimePerOp;
    }

    /**
     * Converted the same way, from the raw latency kept in the field.
     */
    public Float getCalculatedLatency() {
        return StatisticUtils.convertLatency(calculatedLatency);
    }

    public void setCalculatedLatency(Float calculatedLatency) {
        this.calculatedLatency = calculatedLatency;
    }

    public Float getCollectionPeriod() {
        return collectionPeriod;
    }

    public void setCollectionPeriod(Float collectionPeriod) {
        this.collectionPeriod = collectionPeriod;
    }

    public Float getCalculatedPercentUtilization() {
        return calculatedPercentUtilization;
    }

    public void setCalculatedPercentUtilization(Float calculatedPercentUtilization) {
        this.calculatedPercentUtilization = calculatedPercentUtilization;
    }

    public Float getCalculatedPercentQueueContribution() {
        return calculatedPercentQueueContribution;
    }

    public void setCalculatedPercentQueueContribution(Float calculatedPercentQueueContribution) {
        this.calculatedPercentQueueContribution = calculatedPercentQueueContribution;
    }

    public Float getCalculatedQueueDepth() {
        return calculatedQueueDepth;
    }

    public void setCalculatedQueueDepth(Float calculatedQueueDepth) {
        this.calculatedQueueDepth = calculatedQueueDepth;
    }

    public Float getCalculatedPercentLatency() {
        return calculatedPercentLatency;
    }

    public void setCalculatedPercentLatency(Float calculatedPercentLatency) {
        this.calculatedPercentLatency = calculatedPercentLatency;
    }

    public Float getCalculatedTotalCpuTime() {
        return calculatedTotalCpuTime;
    }

    public void setCalculatedTotalCpuTime(Float calculatedTotalCpuTime) {
        this.calculatedTotalCpuTime = calculatedTotalCpuTime;
    }
}
