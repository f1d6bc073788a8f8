/*
 * Holds one Boolean setting, which is null until it is set.
 */
package com.soltevo.transition.operations.util.cft.storage;

public class CftHaCModeUtilsInfo {
	
	private transient Boolean autoDiskAssignEnabled;

	public Boolean getAutoDiskAssignEnabled() {
		return autoDiskAssignEnabled;
	}

	public void setAutoDiskAssignEnabled(Boolean autoDiskAssignEnabled) {
		this.autoDiskAssignEnabled = autoDiskAssignEnabled;
	}
	
}
