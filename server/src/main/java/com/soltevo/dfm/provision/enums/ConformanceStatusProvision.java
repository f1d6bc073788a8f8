/*
 * Enum of workload conformance states, serialized to JSON as its string value and converted from
 * the workload view's status by ordinal.
 */
package com.soltevo.dfm.provision.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.soltevo.ipc.domain.provision.WorkloadView;

public enum ConformanceStatusProvision {
	unknown("unknown"), unassigned("unassigned"), non_conforming_error("non_conforming_error"), conforming(
			"conforming");

	private String value;

	ConformanceStatusProvision(String value) {
		this.value = value;
	}

	@JsonValue
	public String getValue() {
		return value;
	}

	/**
	 * Matches by position only: the fourth constant of `ConformanceStatus` becomes `conforming`,
	 * and a fifth would throw `ArrayIndexOutOfBoundsException`.
	 */
	public static ConformanceStatusProvision dbToEnum(WorkloadView.ConformanceStatus conformanceStatus) {
		return values()[conformanceStatus.ordinal()];
	}
}
