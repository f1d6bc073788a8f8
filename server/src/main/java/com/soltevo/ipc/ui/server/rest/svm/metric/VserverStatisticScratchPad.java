/*
 * Holds one sample's SVM statistics, tied to the statistic type class and sample timestamp handed
 * to the parent. Setters store raw values. The latency and throughput getters convert through
 * StatisticUtils each time they are read, while every ops getter returns its field unchanged. Any
 * metric that is never set stays null.
 */
package com.soltevo.ipc.ui.server.rest.svm.metric;

import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;

public class VserverStatisticScratchPad extends ResourceStatisticScratchPad<VserverStatisticType>  {

	/**
	 * These fields hold values exactly as set. Conversion happens in the getters, so read through
	 * the getters to get reported units.
	 */
	private Float latency;
	private Float ops;
	private Float mbps;

	private Float readLatency;
	private Float readOps;
	private Float readMbps;

	private Float writeLatency;
	private Float writeOps;
	private Float writeMbps;

	/**
	 * Other traffic tracks only ops and throughput, with no latency field.
	 */
	private Float otherOps;
	private Float otherMbps;

	/**
	 * Per-protocol operation counts, returned without conversion.
	 */
	private Float nfsOps;
	private Float cifsOps;
	private Float fcpOps;
	private Float iscsiOps;
	private Float nvmfOps;

	/**
	 * Both arguments are passed unchanged to the parent constructor.
	 */
	public VserverStatisticScratchPad(Class<VserverStatisticType> resourceStatisticType, long sampleTimestamp) {
		super(resourceStatisticType, sampleTimestamp);
	}

	public void setMbps(final Float mbps) { this.mbps = mbps; }
	
	public void setLatency(final Float latency) { this.latency = latency; }
	
	public void setOps(final Float ops) { this.ops = ops; }
	
	/**
	 * Converted on every read; the stored field keeps the raw value.
	 */
	public Float getLatency() { return StatisticUtils.convertLatency(latency); }
	
	public Float getOps() { return ops; }
	
	/**
	 * Throughput is converted on read, in the same way as the read, write and other throughput
	 * getters.
	 */
	public Float getMbps() { return StatisticUtils.convertMbps(mbps); }

	public Float getReadLatency() { return StatisticUtils.convertLatency(readLatency); }

	public void setReadLatency(Float readLatency) { this.readLatency = readLatency; }

	public Float getReadOps() { return readOps; }

	public void setReadOps(Float readOps) { this.readOps = readOps; }

	public Float getReadMbps() { return StatisticUtils.convertMbps(readMbps); }

	public void setReadMbps(Float readMbps) { this.readMbps = readMbps; }

	public Float getWriteLatency() { return StatisticUtils.convertLatency(writeLatency); }

	public void setWriteLatency(Float writeLatency) { this.writeLatency = writeLatency; }

	public Float getWriteOps() { return writeOps; }

	public void setWriteOps(Float writeOps) { this.writeOps = writeOps; }

	public Float getWriteMbps() { return StatisticUtils.convertMbps(writeMbps); }

	public void setWriteMbps(Float writeMbps) { this.writeMbps = writeMbps; }

	public Float getNfsOps() { return nfsOps; }

	public void setNfsOps(Float nfsOps) { this.nfsOps = nfsOps; }

	public Float getCifsOps() { return cifsOps; }

	public void setCifsOps(Float cifsOps) { this.cifsOps = cifsOps; }

	public Float getFcpOps() { return fcpOps; }

	public void setFcpOps(Float fcpOps) { this.fcpOps = fcpOps; }

	public Float getIscsiOps() { return iscsiOps; }

	public void setIscsiOps(Float iscsiOps) { this.iscsiOps = iscsiOps; }

	public Float getOtherOps() { return otherOps; }

	public void setOtherOps(Float otherOps) { this.otherOps = otherOps; }

	public Float getOtherMbps() { return StatisticUtils.convertMbps(otherMbps); }

	public void setOtherMbps(Float otherMbps) { this.otherMbps = otherMbps; }

	public Float getNvmfOps() { return nvmfOps; }

	public void setNvmfOps(Float nvmfOps) { this.nvmfOps = nvmfOps; }
}
