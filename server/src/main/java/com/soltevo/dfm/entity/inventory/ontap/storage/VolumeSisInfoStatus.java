/*
 * Deduplication operation status of a volume, with each constant tied to capitalised ONTAP text
 * such as "Idle". Lookup goes through OntapEnumUtils with BARD_UNMAPPED as the fallback, and the
 * same text serves as the ZAPI value.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum VolumeSisInfoStatus implements OntapEnum<String>
{
    /**
     * The values are capitalised, unlike those in the phase and state enums, so callers must pass
     * matching text.
     */
    IDLE("Idle"),
    INITIALIZING("Initializing"),
    ACTIVE("Active"),
    UNDOING("Undoing"),
    PENDING("Pending"),
    DOWNGRADING("Downgrading"),
    DISABLED("Disabled"),
    BARD_UNMAPPED(null);

    private String ontapValue;


    VolumeSisInfoStatus(String ontapValue)
    {  this.ontapValue = ontapValue;   }


    @Override
    public String toOntapValue()
    { return ontapValue;    }


    @Override
    public String toZapiValue()
    { return toOntapValue();    }


    /**
     * Example: "Active" is expected to give ACTIVE.
     */
    public static VolumeSisInfoStatus fromOntapValue(String ontapValue)
    { return OntapEnumUtils.fromOntapValue(VolumeSisInfoStatus.class, BARD_UNMAPPED, ontapValue); }
}
