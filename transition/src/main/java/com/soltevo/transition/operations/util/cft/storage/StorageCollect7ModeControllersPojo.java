/*
 * Maps controller host names to their collected 7-mode storage info.
 */
package com.soltevo.transition.operations.util.cft.storage;

import java.util.HashMap;
import java.util.Map;

public class StorageCollect7ModeControllersPojo {

	private transient Map<String, StorageCollectCftInfo> storageCollectControllesMap = new HashMap<String, StorageCollectCftInfo>();

	public Map<String, StorageCollectCftInfo> getStorageCollectControllesMap() {
		return this.storageCollectControllesMap;
	}

	public void setStorageCollectControllerConfig(String controllerHostName,
			StorageCollectCftInfo storageCollectControllerInfo) {
		// Replaces any existing entry for the same controller host name.
		this.storageCollectControllesMap.put(controllerHostName, storageCollectControllerInfo);
	}
}
