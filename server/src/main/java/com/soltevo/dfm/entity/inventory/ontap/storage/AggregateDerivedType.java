/*
 * Lists derived aggregate types, each with the string used as its ONTAP value; toZapiValue returns
 * that same string. A lookup by string goes through OntapEnumUtils, with BARD_UNMAPPED passed
 * alongside the value.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum AggregateDerivedType implements OntapEnum<String> {
    HDD("HDD"),
    SSD("SSD"),
    SSD_FABRICPOOL("SSD_FABRICPOOL"),
    HYBRID("HYBRID"),
    HYBRID_FLASH_POOL("HYBRID_FLASH_POOL"),
    LUN_FLEXARRAY("LUN_FLEXARRAY"),
    VMDISK_SDS("VMDISK_SDS"),
    VMDISK_FABRICPOOL("VMDISK_FABRICPOOL"),
    /**
     * Its ONTAP string "NOT_MAPPED" differs from the constant name, so name() and toOntapValue()
     * give different results.
     */
    BARD_UNMAPPED("NOT_MAPPED"),
    HDD_FABRICPOOL("HDD_FABRICPOOL");

    private String ontapValue;

    AggregateDerivedType(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    @Override
    public String toOntapValue() {
        return this.ontapValue;
    }

    public static AggregateDerivedType fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(AggregateDerivedType.class, BARD_UNMAPPED, ontapValue);
    }
}
