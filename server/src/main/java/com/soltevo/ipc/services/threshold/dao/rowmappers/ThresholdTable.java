/*
 * Names the two threshold tables, exposing each table's SQL name through getValue.
 */
package com.soltevo.ipc.services.threshold.dao.rowmappers;

public enum ThresholdTable {
	THRESHOLD("threshold"),
	THRESHOLD_POLICY("threshold_policy");

	private final String value;
	
	private ThresholdTable(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return this.value;
	}
}
