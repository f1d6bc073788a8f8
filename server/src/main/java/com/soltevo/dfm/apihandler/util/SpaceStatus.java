/*
 * Maps each space status to and from the lowercase string used in API requests and responses,
 * reading any unrecognised string as UNKNOWN.
 */
package com.soltevo.dfm.apihandler.util;

public enum SpaceStatus
{
    UNKNOWN("unknown"),
    OK("ok"),
    NEARLY_FULL("nearly_full"),
    FULL("full");

    // Enum value converted to string
    // as used in API requests and responses.
    private String apiValue;

    private SpaceStatus(String apiValue)
    {
        this.apiValue = apiValue;
    }

    public String toApiString()
    {
        return this.apiValue;
    }

    public static SpaceStatus fromApiString(String apiString)
    {
        if (apiString == null) {
            return null;
        }

        for (SpaceStatus value : SpaceStatus.class.getEnumConstants()) {
            if (apiString.equals(value.toApiString())) {
                return value;
            }
        }
        // A non-null string that matches no constant, such as "empty", returns UNKNOWN instead of
        // throwing; only null input returns null.
        return SpaceStatus.UNKNOWN;
    }
}
