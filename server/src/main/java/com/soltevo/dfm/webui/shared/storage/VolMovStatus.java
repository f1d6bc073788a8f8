/*
 * Volume move states, each pairing a lowercase mapped string with a capitalized display label.
 */
package com.soltevo.dfm.webui.shared.storage;

public enum VolMovStatus {

	IN_PROGRESS ("in_progress", "In Progress"),
	COMPLETED ("completed", "Completed"),
	FAILED("failed", "Failed"),
	PAUSED("paused", "Paused");

	private String mappedValue;
	private String displayValue;

	private VolMovStatus(String mappedValue, String displayValue) {
		this.mappedValue = mappedValue;
		this.displayValue = displayValue;
	}

	/**
	 * Returns the lowercase code, for example in_progress for IN_PROGRESS, not the label.
	 */
	public String toMappedValue() {
		return this.mappedValue;
	}

	public String getDisplayValue() {
		return this.displayValue;
	}
}
