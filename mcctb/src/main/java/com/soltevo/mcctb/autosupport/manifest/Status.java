/*
 * Collection outcomes; getValue gives the hyphenated text written to the status column.
 */
package com.soltevo.mcctb.autosupport.manifest;

public enum Status {
	COMPLETED("completed"),
	GENERAL_ERROR("general-error"),
	FILE_NOT_FOUND("file-not-found");
	
	private String value;
	private Status(String value) {
		this.value = value;
	}

	String getValue() {
		return value;
	}
}
