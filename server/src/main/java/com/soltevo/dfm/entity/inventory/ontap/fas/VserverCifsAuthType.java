/*
 * Converts CIFS authentication type strings from ONTAP into constants and back, using a map that
 * the static block builds from each constant's ontapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.Map;

@RuntimeRetainedGwtCompatible
public enum VserverCifsAuthType
{
    AD("ad"), NT4("nt4"), WORKGROUP("workgroup"), PASSWD("passwd"), BARD_UNMAPPED(null);

    private static final Map<String, VserverCifsAuthType> ONTAP_VALUES = Maps
            .newHashMapWithExpectedSize(VserverCifsAuthType.values().length);

    static
    {
        for (VserverCifsAuthType valueEnum : VserverCifsAuthType.values())
        {
            // BARD_UNMAPPED is stored under a null key, which HashMap allows, so
            // fromOntapValue(null) finds it directly; an unknown string such as "kerberos" reaches
            // it through the fallback instead.
            ONTAP_VALUES.put(valueEnum.ontapValue, valueEnum);
        }
    }

    private VserverCifsAuthType(final String value)
    {
        this.ontapValue = value;
    }

    public String toOntapValue()
    {
        return this.ontapValue;
    }

    public static VserverCifsAuthType fromOntapValue(final String ontapValue)
    {
        VserverCifsAuthType ontapValueEnum = ONTAP_VALUES.get(ontapValue);
        return ontapValueEnum != null ? ontapValueEnum : BARD_UNMAPPED;
    }

    private final String ontapValue;
}
