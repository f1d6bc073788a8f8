/*
 * Keeps revert-preparation data per controller host name in a string-keyed map, with get-or-create
 * access.
 */
package com.soltevo.transition.operations.util.cft.revert;

import java.util.HashMap;
import java.util.Map;

public class RevertCftPojo {
	
	private Map<String, RevertCftPrepareInfo> cftPrepareInfoMap = new HashMap<String, RevertCftPrepareInfo>();

	public final Map<String, RevertCftPrepareInfo> getCftPrepareInfoMap() {
		return this.cftPrepareInfoMap;
	}
	
	public final void setCftPrepareInfoMap(Map<String, RevertCftPrepareInfo> cftPrepareInfoMap) {
		this.cftPrepareInfoMap = cftPrepareInfoMap;
	}
	
	/**
	 * Creates and stores an empty RevertCftPrepareInfo when the host has no entry or its value is
	 * null. The same object is then returned on later calls, so changes to it stay in the map.
	 */
	public RevertCftPrepareInfo getCftPrepareInfo(String controllerHostName) {
		if (cftPrepareInfoMap.get(controllerHostName) == null) {
			cftPrepareInfoMap.put(controllerHostName, new RevertCftPrepareInfo());
		}
		return cftPrepareInfoMap.get(controllerHostName);
	}
	
	public void setCftPrepareInfo(String controllerHostName, RevertCftPrepareInfo cftPrepareInfo) {
		// Replaces any existing entry for the host. A null value here is replaced by a fresh
		// object on the next getCftPrepareInfo call.
		cftPrepareInfoMap.put(controllerHostName, cftPrepareInfo);
	}
}
