/*
 * Mutable holder for three nullable Float percentages describing a node after a move, with equals
 * and hashCode based on the values of all three fields. There is no constructor, so every field
 * starts null until its setter is called. Null is accepted everywhere and hashes as 0.
 */
package com.soltevo.ipc.analyses.remediation.data;

public class MoveImpactNodeMeasurements {
	private Float afterMoveUtilPct;
	private Float afterMovePCUPct;
	private Float afterMovePCUChangePct;

	public Float getAfterMoveUtilPct() {
		return afterMoveUtilPct;
	}

	public void setAfterMoveUtilPct(Float afterMoveUtilPct) {
		this.afterMoveUtilPct = afterMoveUtilPct;
	}

	public Float getAfterMovePCUPct() {
		return afterMovePCUPct;
	}

	public void setAfterMovePCUPct(Float afterMovePCUPct) {
		this.afterMovePCUPct = afterMovePCUPct;
	}

	public Float getAfterMovePCUChangePct() {
		return afterMovePCUChangePct;
	}

	public void setAfterMovePCUChangePct(Float afterMovePCUChangePct) {
		this.afterMovePCUChangePct = afterMovePCUChangePct;
	}

	@Override
	public String toString() {
		return "MoveImpactNodeMeasurements [afterMoveUtilPct="
				+ afterMoveUtilPct + ", afterMovePCUPct=" + afterMovePCUPct
				+ ", afterMovePCUChangePct=" + afterMovePCUChangePct + "]";
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier fold over the fields in the order PCU change, PCU, util; with all
		// three null the result is 31*31*31 = 29791.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((afterMovePCUChangePct == null) ? 0 : afterMovePCUChangePct
						.hashCode());
		result = prime * result
				+ ((afterMovePCUPct == null) ? 0 : afterMovePCUPct.hashCode());
		result = prime
				* result
				+ ((afterMoveUtilPct == null) ? 0 : afterMoveUtilPct.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match rather than instanceof, so an instance never equals a subclass
		// instance.
		if (getClass() != obj.getClass())
			return false;
		MoveImpactNodeMeasurements other = (MoveImpactNodeMeasurements) obj;
		// Float.equals compares bit patterns, so two NaN values count as equal while 0.0f and
		// -0.0f do not.
		if (afterMovePCUChangePct == null) {
			if (other.afterMovePCUChangePct != null)
				return false;
		} else if (!afterMovePCUChangePct.equals(other.afterMovePCUChangePct))
			return false;
		if (afterMovePCUPct == null) {
			if (other.afterMovePCUPct != null)
				return false;
		} else if (!afterMovePCUPct.equals(other.afterMovePCUPct))
			return false;
		if (afterMoveUtilPct == null) {
			if (other.afterMoveUtilPct != null)
				return false;
		} else if (!afterMoveUtilPct.equals(other.afterMoveUtilPct))
			return false;
		return true;
	}
}
