package com.soltevo.ipc.domain.event;

import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * Remediates an event by assigning a workload another performance service level.
 */
@JsonTypeName(Action.PSL_CHANGE_ACTION_TYPE)
public class PslChangeAction implements Action {

	private long pslId;

	private long workloadId;

	public PslChangeAction(long pslId, long workloadId) {
		this.pslId = pslId;
		this.workloadId = workloadId;
	}

	public PslChangeAction() {
	}

	/**
	 * @return the id of the suggested performance service level
	 */
	public long getPslId() {
		return pslId;
	}

	public long getWorkloadId() {
		return workloadId;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(pslId) * 31 + Long.hashCode(workloadId);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof PslChangeAction && pslId == ((PslChangeAction) obj).pslId
				&& workloadId == ((PslChangeAction) obj).workloadId;
	}

	@Override
	public String toString() {
		return "PslChangeAction [pslId=" + pslId + ", workloadId=" + workloadId + "]";
	}
}
