package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * State of the last storage efficiency operation of a volume according to OnTap
 */
@RuntimeRetainedGwtCompatible
public enum VolumeSisLastOperationState implements OntapEnum<String>
{
    SUCCESS("success"),
    FAILURE("failure"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeSisLastOperationState(String ontapValue) {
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

    public static VolumeSisLastOperationState fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(VolumeSisLastOperationState.class, BARD_UNMAPPED, ontapValue);
    }
}
