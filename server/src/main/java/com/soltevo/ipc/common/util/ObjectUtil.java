package com.soltevo.ipc.common.util;

/**
 * Helpers for comparing objects that may be null.
 */
public final class ObjectUtil {

    // Hidden Constructor
    private ObjectUtil() {
    }

    /**
     * Whether both are null or both are equal.
     */
    public static boolean objectEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
