/*
 * Groups three queues of DailyHistogram entries, for IOPS, latency and capacity, under a key of
 * cluster id, object id and object type. SampleHistogramDao uses the same three values as the
 * table's primary key and in its WHERE clauses. The DAO writes each queue as a serialized
 * histogram plus a JSON summary, and reads them back through SampleHistogramRowMapper. The
 * constructor, getters and setters pass queue references along rather than copying them.
 */
package com.soltevo.ipc.services.samples.bean;

import org.apache.commons.collections4.queue.CircularFifoQueue;

public class SampleHistogram {
	private long clusterId;
	private long objId;
	private String objType;
	/**
	 * A CircularFifoQueue has a fixed capacity and drops its oldest element when a new one is
	 * added while it is full. Each queue therefore keeps only the latest entries, up to the
	 * capacity chosen by whoever builds it.
	 */
	private CircularFifoQueue<DailyHistogram> iopsHistogram;
	private CircularFifoQueue<DailyHistogram> latencyHistogram;
	private CircularFifoQueue<DailyHistogram> capHistogram;

	public SampleHistogram() {
		super();
	}

	public SampleHistogram(long clusterId, long objId, String objType, CircularFifoQueue<DailyHistogram> iopsHistogram,
			CircularFifoQueue<DailyHistogram> latencyHistogram, CircularFifoQueue<DailyHistogram> capHistogram) {
		super();
		this.clusterId = clusterId;
		this.objId = objId;
		this.objType = objType;
		this.iopsHistogram = iopsHistogram;
		this.latencyHistogram = latencyHistogram;
		this.capHistogram = capHistogram;
	}

	public long getClusterId() {
		return clusterId;
	}

	public void setClusterId(long clusterId) {
		this.clusterId = clusterId;
	}

	public long getObjId() {
		return objId;
	}

	public void setObjId(long objId) {
		this.objId = objId;
	}

	public String getObjType() {
		return objType;
	}

	public void setObjType(String objType) {
		this.objType = objType;
	}

	public CircularFifoQueue<DailyHistogram> getIopsHistogram() {
		return iopsHistogram;
	}

	public void setIopsHistogram(CircularFifoQueue<DailyHistogram> iopsHistogram) {
		this.iopsHistogram = iopsHistogram;
	}

	public CircularFifoQueue<DailyHistogram> getLatencyHistogram() {
		return latencyHistogram;
	}

	public void setLatencyHistogram(CircularFifoQueue<DailyHistogram> latencyHistogram) {
		this.latencyHistogram = latencyHistogram;
	}

	public CircularFifoQueue<DailyHistogram> getCapHistogram() {
		return capHistogram;
	}

	public void setCapHistogram(CircularFifoQueue<DailyHistogram> capHistogram) {
		this.capHistogram = capHistogram;
	}

}
