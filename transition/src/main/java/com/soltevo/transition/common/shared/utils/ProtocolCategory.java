/*
 * Two protocol categories, each carrying the label that getDisplayString returns.
 */
package com.soltevo.transition.common.shared.utils;

public enum ProtocolCategory {
    NAS("NAS"),
    SAN("SAN");

    private final String displayString;

    /**
     * Each constant's label matches its name.
     */
    ProtocolCategory (final String displayString) {
        this.displayString = displayString;
    }

    public String getDisplayString() {
        return this.displayString;
    }

}
