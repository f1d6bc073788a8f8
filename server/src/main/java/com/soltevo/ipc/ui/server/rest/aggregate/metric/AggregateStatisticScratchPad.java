/*
 * Holds one aggregate's performance statistics for a single sample time, as a mutable bean that is
 * filled through setters and read back through getters. Latency and throughput values are stored
 * as given and passed through the StatisticUtils converters each time they are read, so a getter
 * can return a different number from the one that was set. Operation counts, utilization, headroom
 * and available ops are returned exactly as stored. The statistic type class and the sample
 * timestamp are kept by the superclass.
 */
package com.soltevo.ipc.ui.server.rest.aggregate.metric;

import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;

public class AggregateStatisticScratchPad extends ResourceStatisticScratchPad<AggregateStatisticType> {

    /**
     * The three latency fields hold raw values; only getLatency, getReadLatency and
     * getWriteLatency apply StatisticUtils.convertLatency, so code that reads these fields
     * directly sees them unconverted.
     */
    private Float latency;
    private Float readLatency;
    private Float writeLatency;
    private Float ops;
    private Float readOps;
    private Float writeOps;
    private Float otherOps;
    /**
     * The three throughput fields hold raw values and go through StatisticUtils.convertMbps only
     * in their getters.
     */
    private Float mbps;
    private Float readMbps;
    private Float writeMbps;
    private Float utilization;
    private Float usedHeadroom;
    private Float usedHeadroomInternalWorkload;
    private Float usedHeadroomNoInternalWorkload;
    private Float freeHeadroom;
    private Float availableOps;

    /**
     * Every field starts null; any statistic that is never set stays null.
     */
    public AggregateStatisticScratchPad(Class<AggregateStatisticType> resourceStatisticType, long sampleTimestamp) {
        super(resourceStatisticType, sampleTimestamp);
    }


    public void setLatency(Float latency) {
        this.latency = latency;
    }

    public void setOps(Float ops) {
        this.ops = ops;
    }

    public void setMbps(Float mbps) {
        this.mbps = mbps;
    }

    public void setUtilization(Float utilization) {
        this.utilization = utilization;
    }

    public Float getOps() {
        return ops;
    }

    /**
     * Converts on every read rather than at set time, so repeated reads convert the same stored
     * value again instead of building on an earlier result.
     */
    public Float getMbps() {
        return StatisticUtils.convertMbps(mbps);
    }

    public Float getUtilization() {
        return utilization;
    }

    /**
     * Returns the converted latency; a caller that wants the stored value has no getter for it.
     */
    public Float getLatency() {
        return StatisticUtils.convertLatency(latency);
    }

    public Float getReadLatency() {
        return StatisticUtils.convertLatency(readLatency);
    }

    public void setReadLatency(Float readLatency) {
        this.readLatency = readLatency;
    }

    public Float getWriteLatency() {
        return StatisticUtils.convertLatency(writeLatency);
    }

    public void setWriteLatency(Float writeLatency) {
        this.writeLatency = writeLatency;
    }

    public Float getReadOps() {
        return readOps;
    }

    public void setReadOps(Float readOps) {
        this.readOps = readOps;
    }

    public Float getWriteOps() {
        return writeOps;
    }

    public void setWriteOps(Float writeOps) {
        this.writeOps = writeOps;
    }

    public Float getOtherOps() {
        return otherOps;
    }

    public void setOtherOps(Float otherOps) {
        this.otherOps = otherOps;
    }

    public Float getReadMbps() {
        return StatisticUtils.convertMbps(readMbps);
    }

    public void setReadMbps(Float readMbps) {
        this.readMbps = readMbps;
    }

    public Float getWriteMbps() {
        return StatisticUtils.convertMbps(writeMbps);
    }

    public void setWriteMbps(Float writeMbps) {
        this.writeMbps = writeMbps;
    }

    /**
     * The headroom and available-ops values pass through unchanged, unlike latency and throughput.
     */
    public Float getUsedHeadroom() {
        return usedHeadroom;
    }

    public void setUsedHeadroom(Float usedHeadroom) {
        this.usedHeadroom = usedHeadroom;
    }

    public Float getFreeHeadroom() {
        return freeHeadroom;
    }

    public void setFreeHeadroom(Float freeHeadroom) {
        this.freeHeadroom = freeHeadroom;
    }

    public Float getUsedHeadroomInternalWorkload() {
        return usedHeadroomInternalWorkload;
    }

    public void setUsedHeadroomInternalWorkload(Float usedHeadroomInternalWorkload) {
        this.usedHeadroomInternalWorkload = usedHeadroomInternalWorkload;
    }

    public Float getUsedHeadroomNoInternalWorkload() {
        return usedHeadroomNoInternalWorkload;
    }

    public void setUsedHeadroomNoInternalWorkload(Float usedHeadroomNoInternalWorkload) {
        this.usedHeadroomNoInternalWorkload = usedHeadroomNoInternalWorkload;
    }

    public Float getAvailableOps() {
        return availableOps;
    }

    public void setAvailableOps(Float availableOps) {
        this.availableOps = availableOps;
    }
}
