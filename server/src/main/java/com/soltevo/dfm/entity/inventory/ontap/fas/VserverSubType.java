/*
 * Converts Vserver subtype strings from ONTAP into constants and back through
 * OntapEnumUtils.fromOntapValueBoxed, passing LEGACY_VSERVER as the fallback.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum VserverSubType implements OntapEnum<String>
{

    /**
     * NOT_MAPPED has a real string value, so "not_mapped" resolves to it, while LEGACY_VSERVER
     * alone carries null and its toOntapValue and toZapiValue return null.
     */
    NOT_MAPPED("not_mapped"), DEFAULT("default"), DP_DESTINATION("dp_destination"), SYNC_SOURCE(
            "sync_source"), SYNC_DESTINATION("sync_destination"), LEGACY_VSERVER(null);
    private String ontapValue;

    private VserverSubType(String ontapValue)
    {
        this.ontapValue = ontapValue;
    }


    @Override
    public String toOntapValue()
    {
        return this.ontapValue;
    }


    @Override
    public String toZapiValue()
    {
        return toOntapValue();
    }


    public static VserverSubType fromOntapValue(final String ontapValue)
    {
        return OntapEnumUtils.fromOntapValueBoxed(VserverSubType.class, LEGACY_VSERVER, ontapValue);
    }

}
