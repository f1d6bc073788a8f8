/*
 * Snapshot reserve states whose toString returns a lower-case label instead of the constant name,
 * e.g. BREACHED prints breached.
 */
package com.soltevo.ipc.services.aggregation.domain;

public enum SnapshotReserveStatusEnum {
	
	NOT_USING("not_using"),
	USING_ALLOCATED("using_allocated"),
	BREACHED("breached"),
	NOT_BREACHED("not_breached");
	
	String value;

	SnapshotReserveStatusEnum(String value) {
        this.value = value;
    }
	
	@Override
	public String toString() {
		return value;
	}
}
