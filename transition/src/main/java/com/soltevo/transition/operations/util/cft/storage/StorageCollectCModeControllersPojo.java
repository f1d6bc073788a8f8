/*
 * Maps node host names to their collected C-mode storage info.
 */
package com.soltevo.transition.operations.util.cft.storage;

import java.util.HashMap;
import java.util.Map;

public class StorageCollectCModeControllersPojo {

    private transient Map<String, StorageCollectCModeInfo> storageCollectCModeInfoMap = new HashMap<String, StorageCollectCModeInfo>();

    public Map<String, StorageCollectCModeInfo> getStorageCollectCModeInfoMap() {
        return this.storageCollectCModeInfoMap;
    }

    public void setStorageCollectControllerConfig(String nodeHostName, StorageCollectCModeInfo storageCollectCModeInfo) {
	// Writes through the getter into the same map that callers read, and overwrites an earlier
	// entry for the same node.
	this.getStorageCollectCModeInfoMap().put(nodeHostName, storageCollectCModeInfo);
    }
}
