/*
 * Translates port types to and from their stored database strings.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum NetworkPortType {//NOSONAR

    ETHERNET("ethernet"),
    FIBRE_CHANNEL("fibre_channel"),
    FCoE("FCoE");

    private final String dbValue;
    
    private NetworkPortType(String dbValue) {
        this.dbValue = dbValue;
    }

    public String toDbValue() {
        return dbValue;
    }

    /**
     * Matches by exact, case-sensitive equals, so "fcoe" finds nothing and returns null, as does a
     * null input; callers must handle null.
     */
    public static NetworkPortType fromDbValue(String dbValue) {
        if (dbValue == null) {
            return null;
        }
        for (NetworkPortType value : values()) {
            if (dbValue.equals(value.dbValue)) {
                return value;
            }
        }
        return null;
    }
}
