/*
 * Kinds of conformance result, each with a fixed int from 0 to 3; getByValue maps an int back and
 * returns null for anything else, such as 4.
 */
package com.soltevo.slo.conformance.api;

public enum ConformanceType {
    NONE(0),
    RISK(1),
    INCIDENT(2),
    STAT(3)
;

    private final int value;

    private ConformanceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ConformanceType getByValue(int value) {
        for (ConformanceType conformanceType : values()) {
            if (conformanceType.value == value) {
                return conformanceType;
            }
        }
        return null;
    }
}
