/*
 * Holds the values gathered for one node while a query is processed, so that several statistics
 * for that node can be built from a single object. The statistic type class and the sample
 * timestamp are handed to ResourceStatisticScratchPad. Callers fill the fields through the setters
 * as values arrive and read them back through the getters when the statistics are built. Every
 * field is a boxed Float that stays null until its setter runs, so readers must allow for a metric
 * that was never supplied. Setters store the value unchanged. The latency getters and the
 * throughput and read getters apply a StatisticUtils conversion on each read, and the other
 * getters return the stored value as is.
 */
package com.soltevo.ipc.ui.server.rest.node.metric;

import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;

/**
 * Data structure to hold incremental data about a node during a query in order to build statistics for multiple 
 * metrics associated with one node
 */
public class NodeStatisticScratchPad extends ResourceStatisticScratchPad<NodeStatisticType>{
	//Latency
    private Float latency;
	/**
	 * The read and write latency fields keep the value exactly as it was set; only their getters
	 * pass it through StatisticUtils.convertLatency.
	 */
	private Float readLatency;
	private Float writeLatency;
	//Ops
	private Float ops;
	/**
	 * The total, read, write, other and local operation counts have no conversion step, so what a
	 * setter stores is what the getter returns.
	 */
	private Float readOps;
	private Float writeOps;
	private Float otherOps;
	private Float localOps;
	private Float localReadOps;
	private Float localWriteOps;
	private Float localOtherOps;
	//Throughput
	private Float mbps;
	/**
	 * The read and write throughput fields hold the value as given, and their getters apply
	 * StatisticUtils.convertKbpsToMbps in the same way as getMbps.
	 */
	private Float readMbps;
	private Float writeMbps;
	//Utilization
	private Float utilization;
	// Headroom
	private Float usedHeadroom;
	/**
	 * Of the headroom and HA fields, only haProjectedLatency is converted on read, through
	 * convertLatency; every other one is returned as it was set.
	 */
	private Float usedHAHeadroom;
	private Float usedHeadroomWTW;
	private Float haProjectedLatency;
	private Float haOpsProjection;
	private Float haUtilProjection;
	private Float usedHeadroomInternalWorkload;
	private Float freeHeadroom;
	private Float usedHeadroomPartnerNoInternalWorkload;
	private Float usedHeadroomPartnerInternalWorkload;
    private Float usedHeadroomPrimaryNoInternalWorkload;
    private Float usedHeadroomPrimaryInternalWorkload;
	private Float haFreeHeadroom;
	private Float haUsedHeadroomNoInternalWorkload;
	private Float haUsedHeadroomInternalWorkload;
	//Other
	private Float flashCacheReads;
	/**
	 * The disk read and flash cache read values are stored before conversion, because their
	 * getters use the same kbps-to-Mbps converter as the throughput fields.
	 */
	private Float diskReads;
	private Float usedHeadroomPartnerTakeover;
    private Float availableOps;
    private Float dbladeOps;
    /**
     * Among the dblade fields only dbladeLatency is converted on read; the ops, utilization,
     * workload sum and common internal workload portion values come back as set.
     */
    private Float dbladeLatency;
    private Float dbladeUtilization;
    private Float workloadSumDbladeUtil;
    private Float dbladeCommonInternalWorkloadPortion;

    /**
     * Passes both arguments straight to the superclass and sets no metric field, so every metric
     * reads as unset until its setter is called.
     */
    public NodeStatisticScratchPad(Class<NodeStatisticType> resourceStatisticType, long sampleTimestamp){
		super(resourceStatisticType, sampleTimestamp);
		
	}
	
	/**
	 * The value is stored as it arrives and is converted only in getMbps, so feeding the result of
	 * getMbps back into this setter would apply the conversion twice on the next read.
	 */
	public void setMbps(final Float mbps) {
		this.mbps = mbps;
	}

	public void setLatency(final Float latency) {
		this.latency = latency;
	}

	public void setOps(final Float ops) {
		this.ops = ops;
	}
	

	/**
	 * Converts on every call instead of once in the setter, so the field always keeps the caller's
	 * original value and repeated reads repeat the conversion.
	 */
	public Float getLatency() {
		return StatisticUtils.convertLatency(latency);
	}

	/**
	 * Unlike latency and throughput, the ops total goes through no StatisticUtils call.
	 */
	public Float getOps() {
		return ops;
	}

	public Float getMbps() {
		return StatisticUtils.convertKbpsToMbps(mbps);
	}

	/**
	 * Returned exactly as stored, with no scaling or conversion.
	 */
	public Float getUtilization() {
		return utilization;
	}
	
	public void setUtilization(final Float utilization) {
		this.utilization = utilization;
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

	public Float getLocalOps() {
		return localOps;
	}

	public void setLocalOps(Float localOps) {
		this.localOps = localOps;
	}

	public Float getLocalReadOps() {
		return localReadOps;
	}

	public void setLocalReadOps(Float localReadOps) {
		this.localReadOps = localReadOps;
	}

	public Float getLocalWriteOps() {
		return localWriteOps;
	}

	public void setLocalWriteOps(Float localWriteOps) {
		this.localWriteOps = localWriteOps;
	}

	public Float getLocalOtherOps() {
		return localOtherOps;
	}

	public void setLocalOtherOps(Float localOtherOps) {
		this.localOtherOps = localOtherOps;
	}

	public Float getReadMbps() {
		return StatisticUtils.convertKbpsToMbps(readMbps);
	}

	public void setReadMbps(Float readMbps) {
		this.readMbps = readMbps;
	}

	public Float getWriteMbps() {
		return StatisticUtils.convertKbpsToMbps(writeMbps);
	}

	public void setWriteMbps(Float writeMbps) {
		this.writeMbps = writeMbps;
	}

	public Float getUsedHeadroom() {
		return usedHeadroom;
	}

	public void setUsedHeadroom(Float usedHeadroom) {
		this.usedHeadroom = usedHeadroom;
	}

	public Float getUsedHAHeadroom() {
		return usedHAHeadroom;
	}

	public void setUsedHAHeadroom(Float usedHAHeadroom) {
		this.usedHAHeadroom = usedHAHeadroom;
	}

	public Float getUsedHeadroomWTW() {
		return usedHeadroomWTW;
	}

	public void setUsedHeadroomWTW(Float usedHeadroomWTW) {
		this.usedHeadroomWTW = usedHeadroomWTW;
	}

	/**
	 * The only headroom-related getter that converts its value, using the same latency conversion
	 * as getLatency.
	 */
	public Float getHAProjectedLatency() {
		return StatisticUtils.convertLatency(haProjectedLatency);
	}

	public void setHAProjectedLatency(Float haProjectedLatency) {
		this.haProjectedLatency = haProjectedLatency;
	}

	/**
	 * Uses the throughput converter rather than the latency one, so the stored value must be in
	 * the same unit as the one passed to setMbps.
	 */
	public Float getFlashCacheReads() {
		return StatisticUtils.convertKbpsToMbps(flashCacheReads);
	}

	public void setFlashCacheReads(Float flashCacheReads) {
		this.flashCacheReads = flashCacheReads;
	}

	/**
	 * Converted the same way as getFlashCacheReads, which keeps the two read values directly
	 * comparable.
	 */
	public Float getDiskReads() {
		return StatisticUtils.convertKbpsToMbps(diskReads);
	}

	public void setDiskReads(Float diskReads) {
		this.diskReads = diskReads;
	}

	
	public Float getHaOpsProjection() {
		return haOpsProjection;
	}

	public void setHaOpsProjection(Float haOpsProjection) {
		this.haOpsProjection = haOpsProjection;
	}

	public Float getHaUtilProjection() {
		return haUtilProjection;
	}

	public void setHaUtilProjection(Float haUtilProjection) {
		this.haUtilProjection = haUtilProjection;
	}

	public Float getUsedHeadroomInternalWorkload() {
		return usedHeadroomInternalWorkload;
	}

	public void setUsedHeadroomInternalWorkload(
			Float usedHeadroomInternalWorkload) {
		this.usedHeadroomInternalWorkload = usedHeadroomInternalWorkload;
	}

	public Float getFreeHeadroom() {
		return freeHeadroom;
	}

	public void setFreeHeadroom(Float freeHeadroom) {
		this.freeHeadroom = freeHeadroom;
	}

	
	public Float getUsedHeadroomPartnerNoInternalWorkload() {
		return usedHeadroomPartnerNoInternalWorkload;
	}

	/**
	 * The parameter name differs from the field, but the value is written to
	 * usedHeadroomPartnerNoInternalWorkload and read back by the getter above unchanged.
	 */
	public void setUsedHeadroomPartnerNoInternalWorkload(
			Float haUsedHeadroomWothoutThrottleWorkload) {
		this.usedHeadroomPartnerNoInternalWorkload = haUsedHeadroomWothoutThrottleWorkload;
	}

	public Float getUsedHeadroomPartnerInternalWorkload() {
		return usedHeadroomPartnerInternalWorkload;
	}

	/**
	 * Writes usedHeadroomPartnerInternalWorkload whatever the parameter is called; it does not
	 * touch haUsedHeadroomInternalWorkload, which has its own setter further down.
	 */
	public void setUsedHeadroomPartnerInternalWorkload(
			Float haUsedHeadroomInternalWorkload) {
		this.usedHeadroomPartnerInternalWorkload = haUsedHeadroomInternalWorkload;
	}

	public Float getHaFreeHeadroom() {
		return haFreeHeadroom;
	}

	public void setHaFreeHeadroom(Float haFreeHeadroom) {
		this.haFreeHeadroom = haFreeHeadroom;
	}

	public Float getUsedHeadroomPartnerTakeover() {
		return usedHeadroomPartnerTakeover;
	}

	public void setUsedHeadroomPartnerTakeover(Float usedHeadroomPartnerTakeover) {
		this.usedHeadroomPartnerTakeover = usedHeadroomPartnerTakeover;
	}

    public Float getAvailableOps() {
        return availableOps;
    }

    public void setAvailableOps(Float availableOps) {
        this.availableOps = availableOps;
    }

    public Float getDbladeOps() {
        return dbladeOps;
    }

    public void setDbladeOps(Float dbladeOps) {
        this.dbladeOps = dbladeOps;
    }

    /**
     * Applies convertLatency like the other latency getters, so callers receive the same unit as
     * getLatency.
     */
    public Float getDbladeLatency() {
        return StatisticUtils.convertLatency(dbladeLatency);
    }

    public void setDbladeLatency(Float dbladeLatency) {
        this.dbladeLatency = dbladeLatency;
    }

    /**
     * Returned as set, in contrast to getDbladeLatency just above, which converts its value.
     */
    public Float getDbladeUtilization() {
        return dbladeUtilization;
    }

    public void setDbladeUtilization(Float dbladeUtilization) {
        this.dbladeUtilization = dbladeUtilization;
    }

    public Float getWorkloadSumDbladeUtil() {
        return workloadSumDbladeUtil;
    }

    public void setWorkloadSumDbladeUtil(Float workloadSumDbladeUtil) {
        this.workloadSumDbladeUtil = workloadSumDbladeUtil;
    }

    public Float getDbladeCommonInternalWorkloadPortion() {
        return dbladeCommonInternalWorkloadPortion;
    }

    public void setDbladeCommonInternalWorkloadPortion(Float dbladeCommonInternalWorkloadPortion) {
        this.dbladeCommonInternalWorkloadPortion = dbladeCommonInternalWorkloadPortion;
    }

    /**
     * The primary headroom values, with and without internal workload, are separate fields from
     * the partner ones, and setting one pair never changes the other.
     */
    public Float getUsedHeadroomPrimaryNoInternalWorkload() {
        return usedHeadroomPrimaryNoInternalWorkload;
    }

    public void setUsedHeadroomPrimaryNoInternalWorkload(Float usedHeadroomPrimaryNoInternalWorkload) {
        this.usedHeadroomPrimaryNoInternalWorkload = usedHeadroomPrimaryNoInternalWorkload;
    }

    public Float getUsedHeadroomPrimaryInternalWorkload() {
        return usedHeadroomPrimaryInternalWorkload;
    }

    public void setUsedHeadroomPrimaryInternalWorkload(Float usedHeadroomPrimaryInternalWorkload) {
        this.usedHeadroomPrimaryInternalWorkload = usedHeadroomPrimaryInternalWorkload;
    }

    /**
     * The HA used-headroom pair is independent of both the partner and the primary headroom
     * fields, and all of these return their stored values unchanged.
     */
    public Float getHaUsedHeadroomNoInternalWorkload() {
        return haUsedHeadroomNoInternalWorkload;
    }

    public void setHaUsedHeadroomNoInternalWorkload(Float haUsedHeadroomNoInternalWorkload) {
        this.haUsedHeadroomNoInternalWorkload = haUsedHeadroomNoInternalWorkload;
    }

    public Float getHaUsedHeadroomInternalWorkload() {
        return haUsedHeadroomInternalWorkload;
    }

    public void setHaUsedHeadroomInternalWorkload(Float haUsedHeadroomInternalWorkload) {
        this.haUsedHeadroomInternalWorkload = haUsedHeadroomInternalWorkload;
    }
}
