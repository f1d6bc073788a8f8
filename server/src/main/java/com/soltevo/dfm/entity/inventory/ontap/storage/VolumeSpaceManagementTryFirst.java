package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * What a volume tries first when it runs out of space, according to OnTap
 */
@RuntimeRetainedGwtCompatible
public enum VolumeSpaceManagementTryFirst implements OntapEnum<String>
{
    VOLUME_GROW("volume_grow"),
    SNAP_DELETE("snap_delete"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeSpaceManagementTryFirst(String ontapValue) {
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

    public static VolumeSpaceManagementTryFirst fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(VolumeSpaceManagementTryFirst.class, BARD_UNMAPPED, ontapValue);
    }
}
