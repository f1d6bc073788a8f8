/*
 * Maps the protection source kind reported by ONTAP to an enum constant and back. fromOntapValue
 * converts a raw string, and toZapiValue returns the same string as toOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum ProtectionSouceType implements OntapEnum<String> {
    STORAGE_VM("STORAGE_VM"),
    VOLUME("VOLUME"),
    /**
     * The wire value is "CG", not the constant name, so Enum.valueOf("CG") fails and lookups must
     * go through fromOntapValue.
     */
    CONSISTENCY_GROUP("CG"),
    BARD_UNMAPPED("NOT_MAPPED");

    private String ontapValue;

    ProtectionSouceType(String ontapValue) {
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

    public static ProtectionSouceType fromOntapValue(final String ontapValue) {
        return OntapEnumUtils.fromOntapValue(ProtectionSouceType.class, BARD_UNMAPPED, ontapValue);
    }
}
