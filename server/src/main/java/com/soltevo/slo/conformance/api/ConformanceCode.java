/*
 * Outcome codes for a conformance check, each tied to a fixed int so it can be stored or passed as
 * a number and mapped back with getByValue.
 */
package com.soltevo.slo.conformance.api;

public enum ConformanceCode {
    SUCCESS_WITH_RESULTS(1),      // Conformance check generated results
    SUCCESS_NO_RESULTS(2),        // Conformance check did not generate results
    ERROR(3)
;
    
    private final int value;
    
    private ConformanceCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
    
    /**
     * Linear scan over the constants; an unmatched number such as 0 or 4 yields null rather than
     * an exception, so callers must handle null.
     */
    public static ConformanceCode getByValue(int value) {
        for (ConformanceCode conformanceCode : values()) {
            if (conformanceCode.value == value) {
                return conformanceCode;
            }
        }
        return null;
    }

   
}
