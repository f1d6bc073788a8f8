/*
 * Lists the two project modes, create and edit, each carrying a lowercase string that
 * getOperatingMode returns.
 */
package com.soltevo.transition.gui.client.views;

public enum ProjectOperatingMode {

	CREATE("create"),
	EDIT("edit")
;
	private ProjectOperatingMode(final String operatingMode) {
		setOperatingMode(operatingMode);
	}

	private String operatingMode;

	public String getOperatingMode() {
		return operatingMode;
	}

	public void setOperatingMode(final String operatingMode) {
		this.operatingMode = operatingMode;
	}

}
