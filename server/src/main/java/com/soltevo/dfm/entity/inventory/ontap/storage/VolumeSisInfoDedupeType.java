/*
 * Deduplication types, each tied to its lowercase ONTAP text. Lookup goes through OntapEnumUtils
 * with BARD_UNMAPPED as the fallback. The same text is used for ONTAP and ZAPI values.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum VolumeSisInfoDedupeType implements OntapEnum<String>
{
    REGULAR("regular"),
    SNAPVAULT("snapvault"),
    /**
     * Its value is the text "null" rather than a null reference. So toOntapValue returns those
     * four characters, and lookup compares them like any other value.
     */
    BARD_UNMAPPED("null");
    
    private String ontapValue;
    
    
    VolumeSisInfoDedupeType(String ontapValue)
    {  this.ontapValue = ontapValue;   }
    
    
    @Override
    public String toOntapValue()
    { return ontapValue;    }
    
    
    @Override
    public String toZapiValue()
    { return toOntapValue();    }
    
    
    public static VolumeSisInfoDedupeType fromOntapValue(String ontapValue)
    { return OntapEnumUtils.fromOntapValue(VolumeSisInfoDedupeType.class, BARD_UNMAPPED, ontapValue); }

}
