/*
 * Maps the administrative up or down string of an FC target port to constants and back.
 * toZapiValue returns the same string as toOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum FcpTargetStatusAdmin implements OntapEnum<String>
{
    UP("up"),
    DOWN("down"),
    /**
     * The only constant with a null value; fromOntapValue passes it to OntapEnumUtils.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;

    private FcpTargetStatusAdmin(String ontapValue)
    {
        this.ontapValue = ontapValue;
    }

    public String toOntapValue()
    {
        return ontapValue;
    }

    public String toZapiValue()
    {
        return toOntapValue();
    }

    public static FcpTargetStatusAdmin fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(FcpTargetStatusAdmin.class, BARD_UNMAPPED, ontapValue);
    }
}
