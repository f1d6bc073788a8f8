/*
 * Holds HA-related flags: a string-keyed map of per-entry info and one Boolean for the 7-mode
 * side.
 */
package com.soltevo.transition.operations.util.cft.storage;

import java.util.HashMap;
import java.util.Map;

public class CftHAUtilsPojo {
	
	private transient Map<String, CftHaCModeUtilsInfo> cftHaCModeUtilsMap = new HashMap<String, CftHaCModeUtilsInfo>();
	private transient Boolean cfDisabledOn7Mode;
	
	/**
	 * There is no setter, so entries are added by changing the returned map directly.
	 */
	public Map<String, CftHaCModeUtilsInfo> getCftHaCModeUtilsMap() {
		return cftHaCModeUtilsMap;
	}
	
	/**
	 * Returns null until set, which keeps it apart from an explicit false.
	 */
	public Boolean getCfDisabledOn7Mode() {
		return cfDisabledOn7Mode;
	}
	
	public void setCfDisabledOn7Mode(Boolean cfDisabledOn7Mode) {
		this.cfDisabledOn7Mode = cfDisabledOn7Mode;
	}
}
