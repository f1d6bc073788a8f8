package com.soltevo.dfm.api;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Enumeration containing possible Application types.
 */
@RuntimeRetainedGwtCompatible
public enum ApplicationType {
	ONTAP,
	AIQ_UM;
	
	/**
	 * Returns the specified application type.
	 * @param v Application type as a string.
	 * @return Application type as an {@link ApplicationType} object.
	 */
	public static ApplicationType fromString(String v) {
		// A missing value means ONTAP, matching how ResourceKey leaves out app_type for ONTAP; an
		// unknown name makes valueOf throw IllegalArgumentException.
		return (v == null) ? ONTAP : valueOf(v.toUpperCase());
	}
}
