/*
 * Maps the lower-case extended volume style strings from OnTap to constants, with BARD_UNMAPPED
 * for strings that match none. ZAPI uses the same string as OnTap.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Volume's extended style according to OnTap
 */
@RuntimeRetainedGwtCompatible
public enum VolumeStyleExtended implements OntapEnum<String>
{
    FLEXVOL("flexvol"),
    FLEXGROUP("flexgroup"),
    FLEXGROUP_CONSTITUENT("flexgroup_constituent"),
    INFINITEVOL("infinitevol"),
    INFINITEVOL_CONSTITUENT("infinitevol_constituent"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeStyleExtended(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        // BARD_UNMAPPED gives null here, so callers that send this value must handle a null
        // string.
        return ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    public static VolumeStyleExtended fromOntapValue(String ontapValue)
    {
        // OntapEnumUtils does the matching, with BARD_UNMAPPED passed as the fallback constant.
        return OntapEnumUtils.fromOntapValue(VolumeStyleExtended.class, BARD_UNMAPPED, ontapValue);
    }
}
