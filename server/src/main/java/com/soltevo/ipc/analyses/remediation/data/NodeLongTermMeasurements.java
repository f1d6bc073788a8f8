/*
 * Mutable record of one node's long-term measurements, keyed by a long objid. It keeps optimal
 * figures (latency, util percent, ops) beside measured ones (util percent, summed workload util
 * percent, ops, internal workload portion). The objid is set only by the constructor and has no
 * setter, while the seven Double fields start null and are filled through setters. equals and
 * hashCode cover all eight fields, so two instances with the same objid but different measurements
 * are not equal.
 */
package com.soltevo.ipc.analyses.remediation.data;

public class NodeLongTermMeasurements {
	/**
	 * Only the constructor assigns this, so it is the one field that stays fixed for an instance's
	 * life.
	 */
	private long objid;
	private Double optimalDbladeLatency;
	private Double optimalUtilPct;
	private Double optimalOps;
	private Double mDbladeUtilPct;
	private Double mWorkloadSumDbladeUtilPct; // sum of workload utils
	private Double mDbladeOps;
	private Double mDbladeInternalWorkloadPortion;
	
	/**
	 * Leaves all seven Double measurements null until their setters run.
	 */
	public NodeLongTermMeasurements(long objid) {
		this.objid = objid;
	}

	public long getObjid() {
		return objid;
	}

	public Double getmDbladeInternalWorkloadPortion() {
		return mDbladeInternalWorkloadPortion;
	}

	public void setmDbladeInternalWorkloadPortion(
			Double mDbladeInternalWorkloadPortion) {
		this.mDbladeInternalWorkloadPortion = mDbladeInternalWorkloadPortion;
	}

	public Double getOptimalOps() {
		return optimalOps;
	}

	public void setOptimalOps(Double optimalOps) {
		this.optimalOps = optimalOps;
	}

	public Double getmDbladeOps() {
		return mDbladeOps;
	}

	public void setmDbladeOps(Double mDbladeOps) {
		this.mDbladeOps = mDbladeOps;
	}

	public Double getOptimalUtilPct() {
		return optimalUtilPct;
	}

	public void setOptimalUtilPct(Double optimalUtilPct) {
		this.optimalUtilPct = optimalUtilPct;
	}

	public Double getmDbladeUtilPct() {
		return mDbladeUtilPct;
	}

	public void setmDbladeUtilPct(Double mDbladeUtilPct) {
		this.mDbladeUtilPct = mDbladeUtilPct;
	}

	public Double getmWorkloadSumDbladeUtilPct() {
		return mWorkloadSumDbladeUtilPct;
	}

	public void setmWorkloadSumDbladeUtilPct(Double mWorkloadSumDbladeUtilPct) {
		this.mWorkloadSumDbladeUtilPct = mWorkloadSumDbladeUtilPct;
	}

	public Double getOptimalDbladeLatency() {
		return optimalDbladeLatency;
	}

	public void setOptimalDbladeLatency(Double optimalDbladeLatency) {
		this.optimalDbladeLatency = optimalDbladeLatency;
	}

	@Override
	public String toString() {
		// Prints every field, including nulls, which appear as the text null.
		return "NodeLongTermMeasurements [objid=" + objid
				+ ", optimalDbladeLatency="
				+ optimalDbladeLatency + ", optimalUtilPct=" + optimalUtilPct
				+ ", optimalOps=" + optimalOps + ", mDbladeUtilPct="
				+ mDbladeUtilPct + ", mWorkloadSumDbladeUtilPct="
				+ mWorkloadSumDbladeUtilPct + ", mDbladeOps="
				+ mDbladeOps + ", mDbladeInternalWorkloadPortion="
				+ mDbladeInternalWorkloadPortion + "]";
	}

	@Override
	public int hashCode() {
		// Every Double field is mutable and feeds the hash, so calling a setter after the object
		// is in a HashSet or is a HashMap key changes its hash and can make it unreachable there.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((mDbladeInternalWorkloadPortion == null) ? 0
						: mDbladeInternalWorkloadPortion.hashCode());
		result = prime * result
				+ ((mDbladeOps == null) ? 0 : mDbladeOps.hashCode());
		result = prime * result
				+ ((mDbladeUtilPct == null) ? 0 : mDbladeUtilPct.hashCode());
		result = prime
				* result
				+ ((mWorkloadSumDbladeUtilPct == null) ? 0
						: mWorkloadSumDbladeUtilPct.hashCode());

		// Folds the 64-bit id into an int by XOR of its high and low halves, the same as
		// Long.hashCode; for example objid 1 and objid 4294967296 (1L<<32) both give 1 and collide
		// here.
		result = prime * result + (int) (objid ^ (objid >>> 32));
		result = prime
				* result
				+ ((optimalDbladeLatency == null) ? 0 : optimalDbladeLatency
						.hashCode());
		result = prime * result
				+ ((optimalOps == null) ? 0 : optimalOps.hashCode());
		result = prime * result
				+ ((optimalUtilPct == null) ? 0 : optimalUtilPct.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, not instanceof, so subclass instances never compare equal to this
		// class.
		if (getClass() != obj.getClass())
			return false;
		NodeLongTermMeasurements other = (NodeLongTermMeasurements) obj;

		// Each nullable field matches only if both sides are null or Double.equals holds;
		// Double.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0 differ.
		if (mDbladeInternalWorkloadPortion == null) {
			if (other.mDbladeInternalWorkloadPortion != null)
				return false;
		} else if (!mDbladeInternalWorkloadPortion
				.equals(other.mDbladeInternalWorkloadPortion))
			return false;
		if (mDbladeOps == null) {
			if (other.mDbladeOps != null)
				return false;
		} else if (!mDbladeOps.equals(other.mDbladeOps))
			return false;
		if (mDbladeUtilPct == null) {
			if (other.mDbladeUtilPct != null)
				return false;
		} else if (!mDbladeUtilPct.equals(other.mDbladeUtilPct))
			return false;
		if (mWorkloadSumDbladeUtilPct == null) {
			if (other.mWorkloadSumDbladeUtilPct != null)
				return false;
		} else if (!mWorkloadSumDbladeUtilPct
				.equals(other.mWorkloadSumDbladeUtilPct))
			return false;

		// The primitive objid is compared with == between the measured and the optimal fields; the
		// order only decides which mismatch ends the check first.
		if (objid != other.objid)
			return false;
		if (optimalDbladeLatency == null) {
			if (other.optimalDbladeLatency != null)
				return false;
		} else if (!optimalDbladeLatency.equals(other.optimalDbladeLatency))
			return false;
		if (optimalOps == null) {
			if (other.optimalOps != null)
				return false;
		} else if (!optimalOps.equals(other.optimalOps))
			return false;
		if (optimalUtilPct == null) {
			if (other.optimalUtilPct != null)
				return false;
		} else if (!optimalUtilPct.equals(other.optimalUtilPct))
			return false;
		return true;
	}
}
