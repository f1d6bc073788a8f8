package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Describes the Derived style of the Volume.
 * This is derived from Style, ContainerStyle and RequestedStyle
 */
@RuntimeRetainedGwtCompatible
public enum DerivedStyle implements OntapEnum<String> {
    // this corresponds to StyleType.FlexVol
    FLEXVOL("FLEXVOL"),
    // this corresponds to StyleType.ContainerStyle
    INFINIVOL("INFINIVOL"),
    // this corresponds to StyleType.Constituent
    CONSTITUENT("CONSTITUENT"),
    // this corresponds to StyleType.Striped
    STRIPED("STRIPED"),
    // this corresponds to StyleType.FlexGroup
    FLEXGROUP("FLEXGROUP"),
    // undefined value
    UNKNOWN("UNKNOWN");

    /**
     * Each ontap value equals its constant's name, so stored strings and enum names are
     * interchangeable.
     */
    private final String ontapValue;

    DerivedStyle(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    /**
     * An unrecognised or null string maps to UNKNOWN, so an unexpected style degrades instead of
     * failing.
     */
    public static DerivedStyle fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(DerivedStyle.class, UNKNOWN, ontapValue);
    }
}
