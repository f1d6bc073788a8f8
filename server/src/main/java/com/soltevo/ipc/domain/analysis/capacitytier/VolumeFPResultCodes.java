/*
 * Result codes for a volume FP evaluation: SUCCESS, or one of seven named reasons it did not
 * succeed.
 */
package com.soltevo.ipc.domain.analysis.capacitytier;

public enum VolumeFPResultCodes {

	SUCCESS,
	CLOUD_ANALYSIS_DISABLED,
	FAILURE_NULL_INACTIVEDATA,
	INVALID_AGGR_DERIVED_TYPE,
	INVALID_TIERING_POLICY,
	INVALID_FULLNESS_THRESHOLD,
	NO_OBJECT_STORE_FOUND,
	INVALID_PROVIDER_TYPE_LICENSE_OR_TIER_CAPACITY,
	;
	
}
