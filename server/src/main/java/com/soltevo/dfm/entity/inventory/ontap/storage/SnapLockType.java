package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * This enumeration represents the types of SnapLock volumes.
 */
@RuntimeRetainedGwtCompatible
public enum SnapLockType implements OntapEnum<String> {
    /**
     * Represents a non snap lock volume.
     */
    NON_SNAPLOCK("non_snaplock"),

    /**
     * Represents a snap lock compliance type volume.
     */
    COMPLIANCE("compliance"),

    /**
     * Represents a snap lock enterprise type volume.
     */
    ENTERPRISE("enterprise"),

    /**
     * Represents unmapped value obtained from system for SnapLockType
     * from when Unexpected value is retrieved
     */
    BARD_UNMAPPED("not_mapped");

    /**
     * One string serves as both the ZAPI value and the ONTAP value.
     */
    private String ontapValue;

    SnapLockType(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toZapiValue() {
        return ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    public static SnapLockType fromOntapValue(String ontapValue) {
        // A value that doesn't match any constant maps to BARD_UNMAPPED, so callers should expect
        // that result rather than an exception.
        return OntapEnumUtils.fromOntapValue(SnapLockType.class, SnapLockType.BARD_UNMAPPED, ontapValue);
    }

    public static final String SL_TYPE_COMPLIANCE = "Compliance";
    public static final String SL_TYPE_ENTERPRISE = "Enterprise";
    public static final String SL_TYPE_NON_SNAPLOCK = "Non-SnapLock";

    /**
     * Get the corresponding Volume Provision SnapLock type enum for OnTap's user-friendly SnapLock type name
     * @param snapLockTypeVal SnapLock type name in OnTap's user-friendly format (strings defined above)
     * @return A string representing the SnapLock type.
     */
    public static String getOntapValueFromSnapLockType(String snapLockTypeVal) {
        // Null and unknown names both map to non_snaplock. The name match ignores case.
        if (snapLockTypeVal == null) {
            return NON_SNAPLOCK.toOntapValue();
        }
        else if (snapLockTypeVal.equalsIgnoreCase(SL_TYPE_COMPLIANCE)) {
            return COMPLIANCE.toOntapValue();
        }
        else if (snapLockTypeVal.equalsIgnoreCase(SL_TYPE_ENTERPRISE)) {
            return ENTERPRISE.toOntapValue();
        }
        else {
            // default
            return NON_SNAPLOCK.toOntapValue();
        }
    }

    /**
     * Get the corresponding OnTap's user-friendly SnapLock type name from Volume Provision SnapLock type enum
     * @param snapLockTypeVal Volume Provision SnapLock type enum
     * @return SnapLock type name in OnTap's user-friendly format (strings defined above)
     */
    public static String getSnapLockTypeFromOntapValue(String snapLockTypeVal) {
        // The match here is case-sensitive against the ONTAP values, unlike the reverse mapping.
        // Null, unknown and not_mapped values all map to "Non-SnapLock".
        if (snapLockTypeVal == null) {
            return SL_TYPE_NON_SNAPLOCK;
        }
        else if (snapLockTypeVal.equals(COMPLIANCE.toOntapValue())) {
            return SL_TYPE_COMPLIANCE;
        }
        else if (snapLockTypeVal.equals(ENTERPRISE.toOntapValue())) {
            return SL_TYPE_ENTERPRISE;
        }
        else {
            return SL_TYPE_NON_SNAPLOCK;
        }
    }
}
