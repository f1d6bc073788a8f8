/*
 * Maps the lowercase security style strings to enum constants and back: toString gives each
 * constant's string, and getSecurityStyle finds a constant by exact, case-sensitive match on that
 * string.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

public enum SecurityStyle {

    UNIX("unix"),
    UNIFIED("unified"),
    NTFS("ntfs"),
    MIXED("mixed"),
    // fallback for values that match none of the styles above
    BARD_UNMAPPED(null);

    private final String securityStyle;

    private SecurityStyle(String value) {
        securityStyle = value;
    }

    @Override
    public String toString() {
        return securityStyle;
    }

    /**
     * Null input or no match, such as "UNIX" in capitals, gives BARD_UNMAPPED. BARD_UNMAPPED's
     * toString is null, so a non-null value can never match it in the loop.
     */
    public static SecurityStyle getSecurityStyle(String value) {
        if (value != null) {
            for (SecurityStyle secStyle : SecurityStyle.values()) {
                if (value.equals(secStyle.toString())) {
                    return secStyle;
                }
            }
        }
        return SecurityStyle.BARD_UNMAPPED;
    }

}
