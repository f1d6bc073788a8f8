/*
 * Deduplication enabled state for a volume, each constant tied to its lowercase ONTAP text. Lookup
 * delegates to OntapEnumUtils and falls back to BARD_UNMAPPED.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum VolumeSisInfoState implements OntapEnum<String>
{
    ENABLED("enabled"),
    DISABLED("disabled"),
    /**
     * The only constant with no ONTAP text, serving as the fallback.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;


    VolumeSisInfoState(String ontapValue)
    {  this.ontapValue = ontapValue;   }


    @Override
    public String toOntapValue()
    { return ontapValue;    }


    @Override
    public String toZapiValue()
    { return toOntapValue();    }


    /**
     * Example: "disabled" is expected to give DISABLED.
     */
    public static VolumeSisInfoState fromOntapValue(String ontapValue)
    { return OntapEnumUtils.fromOntapValue(VolumeSisInfoState.class, BARD_UNMAPPED, ontapValue); }
}
