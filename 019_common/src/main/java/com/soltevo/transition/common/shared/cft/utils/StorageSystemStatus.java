package com.soltevo.transition.common.shared.cft.utils;

/**
 * Whether a storage system answered.
 */
public enum StorageSystemStatus {
    UP,
    ERROR
}
