/*
 * Automatic deduplication states, stored as capitalised ONTAP text. Lookup ignores case, returns
 * null for a null input and returns BARD_UNMAPPED when nothing matches.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;

@RuntimeRetainedGwtCompatible
public enum VolumeSisAutoState implements OntapEnum<String>
{
    AUTO("Auto"),
    DEPRIORITIZED("Deprioritized"),
    BARD_UNMAPPED(null);

    private String value;


    VolumeSisAutoState(String value)
    { this.value = value; }

    /**
     * Hands null to the one-argument constructor, giving a constant with no ONTAP text.
     */
    VolumeSisAutoState()
    { this(null);   }



    @Override
    public String toOntapValue()
    { return value; }


    @Override
    public String toZapiValue()
    { return toOntapValue();    }


    /**
     * Example: "auto" or "AUTO" gives AUTO, and "paused" gives BARD_UNMAPPED.
     */
    public static VolumeSisAutoState fromOntapValue(String ontapValue)
    {
        if (ontapValue == null) { return null; }
        else   {
            for(VolumeSisAutoState autoStateValue : VolumeSisAutoState.values()) {
                // BARD_UNMAPPED has no value, so compare from the non-null side
                if (ontapValue.equalsIgnoreCase(autoStateValue.toOntapValue()))
                {   return autoStateValue;   }
            }
        }
        // Also reached when the loop finds no match, not only in the non-null branch.
        return BARD_UNMAPPED;
    }
}
