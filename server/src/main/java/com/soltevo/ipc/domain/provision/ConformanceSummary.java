/*
 * Running totals of workloads by conformance status. They start at zero and change only through
 * the add methods.
 */
package com.soltevo.ipc.domain.provision;

import java.io.Serializable;

public class ConformanceSummary implements Serializable {

	private Long conformantWorkloadCount = 0L;
	private Long nonConformantWorkloadCount = 0L;
	private Long unknownStatusWorkloadCount = 0L;

	public Long getConformantWorkloadCount() {
		return conformantWorkloadCount;
	}

	/**
	 * Unboxes both sides and stores a new Long. A count reads 0 when nothing was added, and a null
	 * argument throws NullPointerException.
	 */
	public void addConformantWorkloadCount(Long conformantWorkloadCount) {
		this.conformantWorkloadCount += conformantWorkloadCount;
	}

	public Long getNonConformantWorkloadCount() {
		return nonConformantWorkloadCount;
	}

	public void addNonConformantWorkloadCount(Long nonConformantWorkloadCount) {
		this.nonConformantWorkloadCount += nonConformantWorkloadCount;
	}

	public Long getUnknownStatusWorkloadCount() {
		return unknownStatusWorkloadCount;
	}

	public void addUnknownStatusWorkloadCount(Long unknownStatusWorkloadCount) {
		this.unknownStatusWorkloadCount += unknownStatusWorkloadCount;
	}

}
