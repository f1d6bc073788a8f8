package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Volume's space guarantee according to OnTap
 */
@RuntimeRetainedGwtCompatible
public enum VolumeSpaceGuarantee implements OntapEnum<String>
{
    NONE("none"),
    VOLUME("volume"),
    FILE("file"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeSpaceGuarantee(String ontapValue) {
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

    public static VolumeSpaceGuarantee fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(VolumeSpaceGuarantee.class, BARD_UNMAPPED, ontapValue);
    }
}
