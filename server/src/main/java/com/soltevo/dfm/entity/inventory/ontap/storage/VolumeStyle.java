package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Volume's style according to OnTap, as the inventory's derivedStyle column holds it (the Volume entity's discriminator)
 */
@RuntimeRetainedGwtCompatible
public enum VolumeStyle implements OntapEnum<String>
{
    FLEXVOL("FLEXVOL"),
    INFINIVOL("INFINIVOL"),
    FLEXGROUP("FLEXGROUP"),
    CONSTITUENT("CONSTITUENT"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeStyle(String ontapValue) {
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

    public static VolumeStyle fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(VolumeStyle.class, BARD_UNMAPPED, ontapValue);
    }
}
