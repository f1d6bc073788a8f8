/*
 * Lists the source kinds a contention analysis can use; ARRAY_DISKGROUPS is the only constant.
 */
package com.soltevo.ipc.analyses.contention.domain.statistics;

public enum IpcContentionAnalysisSourceType {
	ARRAY_DISKGROUPS;	
}
