package com.soltevo.ipc.common.util;

/**
 * Builds the keys under which the user interface's property files hold the display texts of enum
 * constants.
 */
public final class EnumKeyDisplayUtils {

    // Hidden Constructor
    private EnumKeyDisplayUtils() {
    }

    /**
     * The key of a constant: its enum's simple name and its own name joined by a dot, e.g.
     * "VolumeState.ONLINE".
     */
    public static String getPropertyFileKey(String enumSimpleName, String constantName) {
        return enumSimpleName + "." + constantName;
    }
}
