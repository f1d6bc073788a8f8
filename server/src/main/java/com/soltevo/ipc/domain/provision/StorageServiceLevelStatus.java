/*
 * Names the states a workload's storage service level can be in, with a lookup from text that
 * never throws.
 */
package com.soltevo.ipc.domain.provision;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum StorageServiceLevelStatus {
    IDLE,
    LEARNING,
    OVERPROVISIONED,
    STORAGE_SERVICE_LEVEL_ASSIGNED,
    STORAGE_SERVICE_LEVEL_ASSIGNED_BY_OTHER_TOOLS,
    STORAGE_SERVICE_LEVEL_SUGGESTED,
    NEW_STORAGE_SERVICE_LEVEL_SUGGESTED;

    private static final Logger LOG = LoggerFactory.getLogger(StorageServiceLevelStatus.class);

    /**
     * Null returns null without logging. Other text is upper-cased before lookup, so "learning"
     * gives LEARNING. Text that matches no constant makes valueOf throw; the exception is logged
     * and null is returned.
     */
    public static StorageServiceLevelStatus getByName(String name) {
        if (name == null) {
            return null;
        } else {
            try {
                return StorageServiceLevelStatus.valueOf(name.toUpperCase());
            } catch (Exception e) {
                LOG.error("Caught exception when converting performance service level status string \"" + name + "\" to enum", e);
                return null;
            }
        }
    }
}
