/*
 * Status codes for the interpolation and analysis steps, each with a fixed integer code. getEnum
 * maps a code back to a constant and falls back to UNDEFINED, and getDisplayName turns a constant
 * into its label by comparing codes.
 */
package com.soltevo.narwhal.tsa.domain;

import com.soltevo.narwhal.tsa.enums.EnumReverseLookupTsa;
import com.soltevo.narwhal.tsa.enums.EnumReversibleTsa;

/**
 * The enumeration of Error Codes produced by the Analysis package.
 *
 */
public enum TsaCoreInterpolationErrorCodes implements EnumReversibleTsa {
    /**
     * UNDEFINED has code 0 and is what getEnum returns for any code it cannot resolve.
     */
    UNDEFINED(0),           // This is the default value
    TOO_MANY_CONSECUTIVE_NULLS(1),      // We have a run of too many consecutive null values
    TOO_MANY_TOTAL_NULLS(2),            // We have too many missing values
    NOT_ENOUGH_DATA_POINTS(3),          // The analysis period is too short
    NO_STAT_DATA(4),                    // There was no statistics data
    NOT_ENOUGH_DAYS(5),
    UNKNOWN(6),                         // Some error that is not understood.
    GOOD(7),
    NULL_TSA_OUTPUT(8);                 // Null TSA Output
    
    private final int value;
    private final static EnumReverseLookupTsa<TsaCoreInterpolationErrorCodes> MAP =
            new EnumReverseLookupTsa<TsaCoreInterpolationErrorCodes>(TsaCoreInterpolationErrorCodes.class);

    TsaCoreInterpolationErrorCodes(int val) {
        this.value = val;
    }

    public int toInt() {
        return this.value;
    }

    /**
     * If MAP yields null for a code, UNDEFINED is substituted, so this method never returns null.
     */
    public static TsaCoreInterpolationErrorCodes getEnum(int val) {
        TsaCoreInterpolationErrorCodes enumVal = MAP.get(val);
        if (enumVal == null) {
            enumVal = TsaCoreInterpolationErrorCodes.UNDEFINED;
        }
        return enumVal;
    }
    
    /**
     * This returns the same field as toInt.
     */
    public int value() {
        return this.value;
    }
    
    /**
     * The chain compares this constant's code with each constant's code in turn. The codes are
     * distinct, so exactly one branch matches, and each of the nine labels equals the constant's
     * name(). A constant added without its own branch would fall to the final else and get the
     * label "UNKNOWN".
     */
    public String getDisplayName() {
        String dispName = "";
        if (this.value == TsaCoreInterpolationErrorCodes.UNDEFINED.value()) {
            dispName = "UNDEFINED";
        } else if (this.value == TsaCoreInterpolationErrorCodes.TOO_MANY_CONSECUTIVE_NULLS.value()) {
            dispName = "TOO_MANY_CONSECUTIVE_NULLS";
        } else if (this.value == TsaCoreInterpolationErrorCodes.TOO_MANY_TOTAL_NULLS.value()) {
            dispName = "TOO_MANY_TOTAL_NULLS";
        } else if (this.value == TsaCoreInterpolationErrorCodes.NOT_ENOUGH_DATA_POINTS.value()) {
            dispName = "NOT_ENOUGH_DATA_POINTS";
        } else if (this.value == TsaCoreInterpolationErrorCodes.NO_STAT_DATA.value()) {
            dispName = "NO_STAT_DATA";
        } else if (this.value == TsaCoreInterpolationErrorCodes.NOT_ENOUGH_DAYS.value()) {
            dispName = "NOT_ENOUGH_DAYS";
        } else if (this.value == TsaCoreInterpolationErrorCodes.UNKNOWN.value()) {
            dispName = "UNKNOWN";
        } else if (this.value == TsaCoreInterpolationErrorCodes.GOOD.value()) {
            dispName = "GOOD";
        } else if (this.value == TsaCoreInterpolationErrorCodes.NULL_TSA_OUTPUT.value()) {
            dispName = "NULL_TSA_OUTPUT";
        }else {
            dispName = "UNKNOWN";
        }
        return dispName;
    }
}
