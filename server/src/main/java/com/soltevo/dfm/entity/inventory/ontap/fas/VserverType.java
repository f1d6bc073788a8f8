/*
 * Converts Vserver type strings from ONTAP into constants and back, and flags which types count as
 * monitorable; only CLUSTER and DATA do.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;

import java.util.Objects;

@RuntimeRetainedGwtCompatible
public enum VserverType implements OntapEnum<String>
{
    CLUSTER("cluster", true), DATA("data", true), ADMIN("admin", false), NODE("node", false), BARD_UNMAPPED(
            null, false);

    private String ontapValue;
    private boolean monitorable;

    VserverType(final String ontapValue, final boolean monitorable)
    {
        this.ontapValue = ontapValue;
        this.monitorable = monitorable;
    }

    public static VserverType fromOntapValue(final String ontapValue)
    {
        for (VserverType t : values())
        {
            // Objects.equals makes a null input match BARD_UNMAPPED, the one constant with a null
            // value. For example, "admin" returns ADMIN, whose isMonitorable is false, and an
            // unknown string also ends at BARD_UNMAPPED.
            if (Objects.equals(t.ontapValue, ontapValue))
            {
                return t;
            }
        }
        return BARD_UNMAPPED;
    }

    public boolean isMonitorable()
    {
        return this.monitorable;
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
}
