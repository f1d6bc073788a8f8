/*
 * Holds the LUN statistic values for one sample, identified by the statistic type class and sample
 * timestamp passed to the superclass. Callers fill it through setters that store values unchanged.
 * The three throughput getters pass the stored value through StatisticUtils.convertMbps on every
 * read, so setting a throughput and reading it back returns the converted form. The latency,
 * operation-count and capacity getters return exactly what was set.
 */
package com.soltevo.ipc.ui.server.rest.lun.metric;

import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;

public class LunStatisticScratchPad extends ResourceStatisticScratchPad<LunStatisticType> {

    /**
     * All fields are boxed Floats that start null until set, so a statistic the sample did not
     * supply reads as null.
     */
    private Float latency;
	private Float readLatency;
	private Float writeLatency;
    private Float ops;
	private Float readOps;
	private Float writeOps;
	private Float otherOps;
    private Float mbps;
	private Float readMbps;
	private Float writeMbps;
    private Float totalCapacity;
    private Float usedCapacity;

    /**
     * The type class and timestamp are handed straight to the superclass; this class keeps no copy
     * of them.
     */
    public LunStatisticScratchPad(final Class<LunStatisticType> resourceStatisticType, final long sampleTimestamp) {
        super(resourceStatisticType, sampleTimestamp);
    }

	public void setLatency(final Float latency) {
		this.latency = latency;
	}

	public void setOps(final Float ops) {
		this.ops = ops;
	}

    public Float getLatency() {
        return latency;
    }

    public Float getOps() {
        return ops;
    }

	public Float getMbps() {
        // Conversion happens at read time, so the stored value stays raw and repeated reads
        // convert it again without altering the field.
        return StatisticUtils.convertMbps(mbps);
	}

    public void setMbps(final Float mbps) {
        this.mbps = mbps;
    }
	
	public Float getReadLatency() {
		return readLatency;
	}

	public void setReadLatency(Float readLatency) {
		this.readLatency = readLatency;
	}

	public Float getWriteLatency() {
		return writeLatency;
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
        // Read throughput gets the same read-time convertMbps step as total throughput.
        return StatisticUtils.convertMbps(readMbps);
	}

	public void setReadMbps(Float readMbps) {
		this.readMbps = readMbps;
	}

	public Float getWriteMbps() {
        // Write throughput is converted the same way.
        return StatisticUtils.convertMbps(writeMbps);
	}

	public void setWriteMbps(Float writeMbps) {
		this.writeMbps = writeMbps;
	}

	public Float getTotalCapacity() {
		return totalCapacity;
	}

	public void setTotalCapacity(Float totalCapacity) {
		this.totalCapacity = totalCapacity;
	}

	public Float getUsedCapacity() {
		return usedCapacity;
	}

	public void setUsedCapacity(Float usedCapacity) {
		this.usedCapacity = usedCapacity;
	}
}
