/*
 * Mutable record of one failover change, holding a change event id, a time value, source and
 * destination node ids and a FailOverState. The long fields start at 0 until set.
 */
package com.soltevo.ipc.domain.event.change;

public class HAFailoverChangeRecord {
	private long changeEventId;
	private long time;
	private long srcNodeId;
	private long destNodeId;

	/**
	 * Null until setFoState is called; UNKNOWN is an ordinary constant and is not applied as a
	 * default.
	 */
	private FailOverState foState;

	public enum FailOverState {
		FAILOVER_COMPLETED, GIVEBACK_COMPLETED, PARTIAL_GIVEBACK, PARTIAL_GIVEBACK_COMPLETED, UNKNOWN
	};

	public HAFailoverChangeRecord() {
	}

	public long getSrcNodeId() {
		return srcNodeId;
	}

	public void setSrcNodeId(long srcNodeId) {
		this.srcNodeId = srcNodeId;
	}

	public long getDestNodeId() {
		return destNodeId;
	}

	public void setDestNodeId(long destNodeId) {
		this.destNodeId = destNodeId;
	}

	public HAFailoverChangeRecord.FailOverState getFOState() {
		return foState;
	}

	public void setFoState(HAFailoverChangeRecord.FailOverState foState) {
		this.foState = foState;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public long getChangeEventId() {
		return changeEventId;
	}

	public void setChangeEventId(long changeEventId) {
		this.changeEventId = changeEventId;
	}
}
