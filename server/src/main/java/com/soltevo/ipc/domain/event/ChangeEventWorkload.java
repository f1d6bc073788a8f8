/*
 * Immutable link between a change event id and one workload, identified by its id and element
 * type.
 */
package com.soltevo.ipc.domain.event;

import com.soltevo.ipc.domain.resource.ElementType;

public class ChangeEventWorkload {
	private final long changeEventId;
	private final long workloadId;
	private final ElementType workloadType;

	/**
	 * The first argument is stored as the change event id.
	 */
	public ChangeEventWorkload(long id, long workloadId,
			ElementType workloadIdType) {
		changeEventId = id;
		this.workloadId = workloadId;
		this.workloadType = workloadIdType;
	}

	public long getChangeEventId() {
		return changeEventId;
	}

	public long getWorkloadId() {
		return workloadId;
	}

	public ElementType getWorkloadType() {
		return workloadType;
	}

	/**
	 * The change event id is printed under the label "id".
	 */
	@Override
	public String toString() {
		return "ChangeEventWorkload [id=" + changeEventId + ", workloadId="
				+ workloadId + ", workloadIdTypes=" + workloadType + "]";
	}
}
