package com.soltevo.transition.common.shared.utils;

/**
 * All possible SnapLock types in cDOT environment.
 */
public enum SnapLockType {

    NON_SNAPLOCK                ("non_snaplock",        "Non SnapLock"),
    ENTERPRISE                  ("enterprise",          "SnapLock Enterprise"),
    COMPLIANCE                  ("compliance",          "SnapLock Compliance");

    private final String snapLockTypeString;
    private final String displayString;

    private SnapLockType(String snapLockType, String displayString) {
        snapLockTypeString = snapLockType;
        this.displayString = displayString;
    }

    /**
     * @return the snap lock type string
     */
    public String getSnapLockTypeString() {
        return snapLockTypeString;
    }

    /**
     * @return the display string
     */
    public String getDisplayString() {
        return displayString;
    }

    /**
     * Gets the enum from the snap lock type string.
     *
     * @param snapLockType the snap lock type
     * @return the snap lock type enum
     */
    public static SnapLockType getEnumFromSnapLockTypeString(String snapLockType) {
        // Starts at NON_SNAPLOCK so that null or unrecognised strings map to non-SnapLock instead
        // of null, unlike the other lookups in this package.
        SnapLockType matchingSnapLockType = SnapLockType.NON_SNAPLOCK;

        for (SnapLockType snapLockAvailableType : SnapLockType.values()) {
            // Matching is case-sensitive: "Enterprise" does not match and falls back to
            // NON_SNAPLOCK. The loop does not break, but the type strings are distinct, so at most
            // one constant matches.
            if (snapLockType != null &&  snapLockType.equals(snapLockAvailableType.getSnapLockTypeString())) {
                matchingSnapLockType = snapLockAvailableType;
            }
        }

        return matchingSnapLockType;
    }
}
