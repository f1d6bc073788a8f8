/*
 * Mutable holder for the statistics of one namespace sample at the timestamp passed to the parent
 * scratch pad. It holds latency, operations and throughput, each with read and write parts, and
 * operations also have an other part. Setters store raw values. The three throughput getters pass
 * the stored value through StatisticUtils.convertMbps on every read, while the latency and ops
 * getters return what was stored. A field stays null until its setter is called.
 */
package com.soltevo.ipc.ui.server.rest.namespace.metric;

import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;

public class NamespaceStatisticScratchPad extends ResourceStatisticScratchPad<NamespaceStatisticType>{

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
    
    /**
     * Passes the statistic type class and the sample timestamp to ResourceStatisticScratchPad.
     */
    public NamespaceStatisticScratchPad(Class<NamespaceStatisticType> resourceStatisticType, long sampleTimestamp) {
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
		// Conversion happens on read and the field is never changed, so setMbps must receive the
		// unconverted value, and repeated reads give the same result.
		return StatisticUtils.convertMbps(this.mbps);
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

}
