/*
 * Colour-coded status whose numeric codes 0 to 4 follow the declaration order.
 */
package com.soltevo.vmware.model;

public enum ManagementStatus {
    UNKNOWN, GRAY, RED, YELLOW, GREEN;

    /**
     * Maps codes 0–4 to the constants in order and any other code to UNKNOWN. For example, 3 gives
     * YELLOW and 7 gives UNKNOWN. Switching on the Integer unboxes it, so a null argument throws
     * NullPointerException instead of returning UNKNOWN.
     */
    public static ManagementStatus from(Integer status) {
        switch (status) {
            case 0:
                return UNKNOWN;
            case 1:
                return GRAY;
            case 2:
                return RED;
            case 3:
                return YELLOW;
            case 4:
                return GREEN;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns the ordinal, so from(getValue()) gives the same constant back only while the
     * declaration order matches the codes in from.
     */
    public int getValue() {
        return this.ordinal();
    }
}
