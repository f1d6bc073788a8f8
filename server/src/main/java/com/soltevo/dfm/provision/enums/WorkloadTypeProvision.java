/*
 * Enum of workload types carrying numeric codes, with lookup by code and by the domain enum's
 * ordinal.
 */
package com.soltevo.dfm.provision.enums;

import com.soltevo.ipc.domain.provision.WorkloadType;

public enum WorkloadTypeProvision {
	file_share(0), lun(1), unknown(2);

	private int value;
	
	private static final String COMMON_BUNDLE = "i18n/common/common";
	private static final String WORKLOAD_TYPE_PREFIX = "WORKLOAD_TYPE_";

	WorkloadTypeProvision(int value) {
		this.value = value;
	}

	/**
	 * Scans all constants for a matching code and falls back to `unknown` for any other value, so
	 * 5 yields `unknown`.
	 */
	public static WorkloadTypeProvision fromIntValue(int value) {
		for (WorkloadTypeProvision workloadType : values()) {
			if (workloadType.getValue() == value) {
				return workloadType;
			}
		}
		return unknown;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Uses the domain ordinal rather than the stored code; the two agree only because each code
	 * here equals the constant's own ordinal.
	 */
	public static WorkloadTypeProvision dbToEnum(WorkloadType workloadType) {
		return values()[workloadType.ordinal()];
	}
}
