package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Volume's state according to OnTap
 */
@RuntimeRetainedGwtCompatible
public enum VolumeState implements OntapEnum<String>
{
    ONLINE("online"),
    OFFLINE("offline"),
    RESTRICTED("restricted"),
    MIXED("mixed"),
    ERROR("error"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeState(String ontapValue) {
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

    public static VolumeState fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(VolumeState.class, BARD_UNMAPPED, ontapValue);
    }
}
