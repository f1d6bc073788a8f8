/*
 * Immutable record of one foundation poll of a data source; FoundationPollMetricMonitor builds it
 * per accepted message with each long already parsed by castObjectTolong, which gives 0 for a
 * missing or unparsable value.
 */
package com.soltevo.dfm.common.metrics.clusterdiscovery;

public class FoundationClusterInfo {
	private String dataSourceName;
	private long dataSourceId;
	private long pollstartTime;
	private long updateTime;
	/**
	 * The monitor adds reconcileDuration, lagDuration and megaDuration into its total and compares
	 * it with a 900000 ms limit: 600000 + 200000 + 150000 = 950000 is a breach.
	 */
	private long reconcileDuration;
	private long lagDuration;
	private long megaDuration;
	/**
	 * Reported by the data source's latest-foundation-poll-time gauge while this record is the
	 * latest one stored.
	 */
	private long systemTime;
	/**
	 * Never "Failed", in any case, when built by the monitor, which drops such messages.
	 */
	private String operationState;
	
	public FoundationClusterInfo(final String dataSourceName, final long dataSourceId, final long pollstartTime, final long updateTime, final long reconcileDuration,
			final long lagDuration, final long megaDuration, final long systemTime, final String operationState) {
		this.dataSourceName = dataSourceName;
		this.dataSourceId = dataSourceId;
		this.pollstartTime = pollstartTime;
		this.updateTime = updateTime;
		this.reconcileDuration = reconcileDuration;
		this.lagDuration = lagDuration;
		this.megaDuration = megaDuration;
		this.systemTime = systemTime;
		this.operationState = operationState;
	}
	
	public String getDataSourceName(){
		return this.dataSourceName;
	}
	
	public long getDataSourceId() {
		return this.dataSourceId;
	}
	
	public long getPollstartTime() {
		return this.pollstartTime;
	}
	
	public long getUpdateTime() {
		return this.updateTime;
	}
	
	public long getReconcileDuration() {
		return this.reconcileDuration;
	}

	public long getLagDuration() {
		return this.lagDuration;
	}
	
	public long getMegaDuration() {
	    return this.megaDuration;
	}
	
	public long getSystemTime() {
		return this.systemTime;
	}
	
	public String getOperationState() {
		return this.operationState;
	}
}
