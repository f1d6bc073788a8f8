package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Volume's type according to OnTap
 */
@RuntimeRetainedGwtCompatible
public enum VolumeType implements OntapEnum<String>
{
    RW("rw"),
    DP("dp"),
    LS("ls"),
    DC("dc"),
    TMP("tmp"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeType(String ontapValue) {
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

    public static VolumeType fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(VolumeType.class, BARD_UNMAPPED, ontapValue);
    }
}
