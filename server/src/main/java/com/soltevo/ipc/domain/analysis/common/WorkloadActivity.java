/*
 * Mirrors Activity as numeric codes. Each constant's value is the ordinal of the Activity constant
 * with the same name, and VOLUME takes one code past the last of them. getWorkloadActivityByValue
 * maps a code back by linear scan.
 */
package com.soltevo.ipc.domain.analysis.common;

import org.apache.log4j.Logger;

public enum WorkloadActivity {
	/**
	 * Codes follow Activity's declaration order, so reordering or inserting Activity constants
	 * shifts these values.
	 */
	BACKGROUND_DELETE(Activity.BACKGROUND_DELETE.ordinal()),
	DEDUP(Activity.DEDUP.ordinal()),
	DELETED_WORKLOADS(Activity.DELETED_WORKLOADS.ordinal()),
	INTERNAL_LOAD_GENERATOR(Activity.INTERNAL_LOAD_GENERATOR.ordinal()),
	RAID(Activity.RAID.ordinal()),
	RAIDIO_READ_DONE(Activity.RAIDIO_READ_DONE.ordinal()),
	RA_STRIPE_X(Activity.RA_STRIPE_X.ordinal()),
	SNAPMIRROR(Activity.SNAPMIRROR.ordinal()),
	STORAGE(Activity.STORAGE.ordinal()),
	USERSPACE_APPS(Activity.USERSPACE_APPS.ordinal()),
	WAFL(Activity.WAFL.ordinal()),
	WAFL_CP(Activity.WAFL_CP.ordinal()),
	SPARSE(Activity.SPARSE.ordinal()),
	OVERFLOW(Activity.OVERFLOW.ordinal()),
	AGED_OUT_WORK(Activity.AGED_OUT_WORK.ordinal()) , 
	
	EFFICIENCY_BACKGROUND_DEDUP(Activity.EFFICIENCY_BACKGROUND_DEDUP.ordinal()),
	EFFICIENCY_BESTEFFORT_DEDUP(Activity.EFFICIENCY_BESTEFFORT_DEDUP.ordinal()),
	SCAN_BACKGROUND(Activity.SCAN_BACKGROUND.ordinal()),
	SCAN_BESTEFFORT(Activity.SCAN_BESTEFFORT.ordinal()),
	SYSTEM_DEFAULT(Activity.SYSTEM_DEFAULT.ordinal()),
	USER_DEFAULT(Activity.USER_DEFAULT.ordinal()),
	OCS_VAAI(Activity.OCS_VAAI.ordinal()),
	OCS_VSERVER(Activity.OCS_VSERVER.ordinal()),
	
	/**
	 * OCS_VSERVER is already constructed at this point. Activity.OCS_VSERVER has ordinal 22, so
	 * VOLUME gets 23, above every other code.
	 */
	VOLUME(OCS_VSERVER.getValue() + 1),
	
	; 
	
	private static final Logger logger = Logger.getLogger(WorkloadActivity.class);

	int value;
	
	WorkloadActivity(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	
	/**
	 * Codes are distinct, so the first match is the only one; an unknown code returns null.
	 */
	public static WorkloadActivity getWorkloadActivityByValue(int value) {
		WorkloadActivity wActivity = null;
		
		for(WorkloadActivity a: values()) {
			if(a.getValue() == value) {
				wActivity = a;
				break;
			}
		}
		
		return wActivity;
	}
}
