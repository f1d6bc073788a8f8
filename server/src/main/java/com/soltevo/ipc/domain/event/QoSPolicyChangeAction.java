/*
 * Describes a change to a workload's QoS policy as an Action: the workload, its maximum and
 * optional minimum throughput, a unit, and the current policy id. @JsonTypeName names the type
 * "qosPolicyChangeAction" for Jackson. The constructor sets every field except the minimum, which
 * a chainable setter adds afterwards. equals and hashCode cover all five fields, so actions with
 * equal values act as one key in sets and maps.
 */
package com.soltevo.ipc.domain.event;

import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * Action object for updating a workload at a high-level
 */
@JsonTypeName("qosPolicyChangeAction")
public class QoSPolicyChangeAction implements Action {

	private long workloadId;

	private long maxThroughput;

	/**
	 * Boxed so it can be null, meaning no minimum; the four-argument constructor leaves it null.
	 */
	private Long minThroughput;

	private String unit;

	/**
	 * May be null; equals and hashCode treat two nulls as equal.
	 */
	private Long currQoSPolicyId;

	public QoSPolicyChangeAction(long workloadId, long maxThroughput,
			String unit, Long currentQoSPolicyId) {
		super();
		this.workloadId = workloadId;
		this.maxThroughput = maxThroughput;
		this.unit = unit;
		this.currQoSPolicyId = currentQoSPolicyId;
	}

	/**
	 * Leaves the primitives at 0 and the references null.
	 */
	public QoSPolicyChangeAction() {
	}

	public long getWorkloadId() {
		return workloadId;
	}

	public Long getMinThroughput() {
		return minThroughput;
	}

	/**
	 * Returns this so the minimum can be chained onto construction, e.g. new
	 * QoSPolicyChangeAction(7L, 500L, unit, null).setMinThroughput(100L).
	 */
	public QoSPolicyChangeAction setMinThroughput(Long minThroughput) {
		this.minThroughput = minThroughput;
		return this;
	}

	public long getMaxThroughput() {
		return maxThroughput;
	}

	public String getUnit() {
		return unit;
	}

	public Long getCurrQoSPolicyId() {
		return currQoSPolicyId;
	}

	@Override
	public int hashCode() {
		// Folds each field into the result with the usual 31 multiplier; a null field adds 0.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((currQoSPolicyId == null) ? 0 : currQoSPolicyId.hashCode());
		// XOR of the high and low 32 bits squeezes the long into an int; for 500 the high half is
		// zero, so it adds 500.
		result = prime * result
				+ (int) (maxThroughput ^ (maxThroughput >>> 32));
		result = prime * result
				+ ((minThroughput == null) ? 0 : minThroughput.hashCode());
		result = prime * result + ((unit == null) ? 0 : unit.hashCode());
		result = prime * result + (int) (workloadId ^ (workloadId >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass instead of instanceof, so an instance never equals an instance of a
		// subclass.
		if (getClass() != obj.getClass())
			return false;
		QoSPolicyChangeAction other = (QoSPolicyChangeAction) obj;
		if (currQoSPolicyId == null) {
			if (other.currQoSPolicyId != null)
				return false;
		} else if (!currQoSPolicyId.equals(other.currQoSPolicyId))
			return false;
		if (maxThroughput != other.maxThroughput)
			return false;
		if (minThroughput == null) {
			if (other.minThroughput != null)
				return false;
		} else if (!minThroughput.equals(other.minThroughput))
			return false;
		if (unit == null) {
			if (other.unit != null)
				return false;
		} else if (!unit.equals(other.unit))
			return false;
		if (workloadId != other.workloadId)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "QoSPolicyChangeAction [workloadId=" + workloadId
				+ ", maxThroughput=" + maxThroughput + ", minThroughput="
				+ minThroughput + ", unit=" + unit + ", currQoSPolicyId="
				+ currQoSPolicyId + "]";
	}

}
