/*
 * Holds the outcome of one data collection for a cluster: completion time, message receipt time,
 * success flag, two durations and a historical flag. The public constructors chain into the
 * seven-argument one, filling in zero durations and a false historical flag when those are
 * omitted. toString renders both timestamps as dates.
 */
package com.soltevo.ipc.domain.resource;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Acquisition info object class for cluster cache in cluster
 *
 */
public class AcquisitionInfo {

	/**
	 * time data collection agent completed data collection.
	 */
	private Long time;
	/**
	 * Receipt time of the collection message. toString formats it as epoch milliseconds, the same
	 * way as time.
	 */
	private Long msgRcvTime;

	/**
	 * True if data collection is successful; False otherwise.
	 */
	private Boolean success;

	/**
	 * Specified cluster id
	 */
	private Long clusterId;

	/**
	 * analysisDuration
	 */
	private Long analysisDuration;

	/**
	 * collectionDuration
	 */
	private Long collectionDuration;

	/**
	 * Is history data
	 */
	private boolean isHistorical;

	/**
	 * Unlike the public four-argument form, this leaves both durations null rather than 0, sets
	 * success to false, and leaves isHistorical false.
	 */
	protected AcquisitionInfo() {
		super();
		this.time = null;
		this.success = false;
		this.clusterId = null;
		this.msgRcvTime = null;
	}

	public AcquisitionInfo(Long time, Boolean success, Long clusterId, Long msgRcvTime) {
		// Omitted durations become 0L, not null.
		this(time, success, clusterId, 0L, 0L, msgRcvTime);
	}

	public AcquisitionInfo(Long time, Boolean success, Long clusterId, Long analysisDuration, Long collectionDuration, Long msgRcvTime) {
		// Data built through this form is never marked historical.
		this(time, success, clusterId, analysisDuration, collectionDuration, msgRcvTime, false);
	}

	public AcquisitionInfo(Long time, Boolean success, Long clusterId, Long analysisDuration, Long collectionDuration, Long msgRcvTime, boolean isHistorical) {
		super();
		this.time = time;
		this.success = success;
		this.clusterId = clusterId;
		this.analysisDuration = analysisDuration;
		this.collectionDuration = collectionDuration;
		this.msgRcvTime = msgRcvTime;
		this.isHistorical = isHistorical;
	}

	/**
	 *
	 * @return the time data collection
	 */
	public Long getTime() {
		return time;
	}

	public Long getMsgRcvTime() {
		return msgRcvTime;
	}

	/**
	 *
	 * @return the success
	 */
	public Boolean getSuccess() {
		return success;
	}

	/**
	 * @param success the success to set
	 */
	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public Long getClusterId() {
		return clusterId;
	}

	public void setClusterId(Long clusterId) {
		this.clusterId = clusterId;
	}

	/**
	 * @return analysisDuration
	 */
	public Long getAnalysisDuration() {
		return analysisDuration;
	}

	public void setAnalysisDuration(Long analysisDuration) {
		this.analysisDuration = analysisDuration;
	}

	/**
	 * @return collectionDuration
	 */
	public Long getCollectionDuration() {
		return collectionDuration;
	}

	public void setCollectionDuration(Long collectionDuration) {
		this.collectionDuration = collectionDuration;
	}

	/**
	 * @return isHistorical
	 */
	public boolean getIsHistorical() {
		return isHistorical;
	}

	public void setIsHistorical(boolean isHistorical) {
		this.isHistorical = isHistorical;
	}

	@Override
	public String toString() {
		// A new formatter is built on each call because SimpleDateFormat keeps mutable state.
		// Month names follow the default locale.
		SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy hh:mm:ss", Locale.getDefault());
		// Both timestamps must be set here, because DateFormat.format throws
		// IllegalArgumentException for null, for example on an instance from the protected
		// constructor.
		return "AcquisitionInfo [time=" + sdf.format(time) + ", msgRcvTime=" + sdf.format(msgRcvTime) + ", success=" + success + ", clusterId=" + clusterId + ", analysisDuration="
				+ analysisDuration + ", collectionDuration=" + collectionDuration + ", isHistorical=" + isHistorical+ "]";
	}
	
}
