package com.soltevo.transition.common.shared.cft.utils;

/**
 * Whether a storage system answered.
 */
public enum StorageSystemStatus {
    UP,
    ERROR;

    /** @return the status as the screens show it: Up, Error */
    public String getSystemStatusToString() {
        return name().charAt(0) + name().substring(1).toLowerCase();
    }
}
