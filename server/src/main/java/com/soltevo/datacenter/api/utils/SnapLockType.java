/*
 * Translates in both directions between the lowercase SnapLock constant names and their uppercase
 * mapped values, with non_snaplock mapped to NOT_MAPPED.
 */
package com.soltevo.datacenter.api.utils;

public enum SnapLockType {
    
    non_snaplock("NOT_MAPPED"),
    compliance("COMPLIANCE"), enterprise("ENTERPRISE");
    
    String mappedValue;
    
    private SnapLockType(String mappedValue) {
        this.mappedValue = mappedValue;
    }
    
    public String getMappedValue() {
        return mappedValue;
    }
    
    public void setMappedValue(String mappedValue) {
        this.mappedValue = mappedValue;
    }
    
    /**
     * Exact, case-sensitive match on the mapped value, so "NOT_MAPPED" gives "non_snaplock" but
     * "compliance" gives null.
     */
    public static String getSnapLockType(String type) {
        String snapLock = null;
        if (type == null) {
            return snapLock;
        } 
        for (final SnapLockType snapLockType : SnapLockType.values()) {
            if (type.equals(snapLockType.getMappedValue())) {
                snapLock = snapLockType.name();
                break;
            }
        }
        return snapLock;
    }

    /**
     * Reverse lookup by exact constant name, so "enterprise" gives "ENTERPRISE"; null or unknown
     * input gives null.
     */
    public static String getMappedSnaplockType(String type) {
        String mappedType = null;
        if (type == null) {
            return mappedType;
        } 
        for (final SnapLockType snapLockType : SnapLockType.values()) {
            if (type.equals(snapLockType.name())) {
                mappedType = snapLockType.getMappedValue();
                break;
            }
        }
        return mappedType;
    }
}
