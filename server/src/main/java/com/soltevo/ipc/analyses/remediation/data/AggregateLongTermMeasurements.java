package com.soltevo.ipc.analyses.remediation.data;

/**
 * Long-term figures of an aggregate keyed by objid: its performance capacity used (percent), null meaning not set.
 */
public class AggregateLongTermMeasurements {
	private long objid;
	private Float perfCapacityUsed;

	public AggregateLongTermMeasurements(long objid) {
		this.objid = objid;
	}

	public long getObjid() {
		return objid;
	}

	public Float getPerfCapacityUsed() {
		return perfCapacityUsed;
	}

	public void setPerfCapacityUsed(Float perfCapacityUsed) {
		this.perfCapacityUsed = perfCapacityUsed;
	}

	@Override
	public String toString() {
		return "AggregateLongTermMeasurements [objid=" + objid + ", perfCapacityUsed=" + perfCapacityUsed + "]";
	}
}
