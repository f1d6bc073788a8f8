/*
 * Translates anti-ransomware state strings reported by ONTAP into constants and back. The static
 * block indexes every constant by its ontapValue, and fromOntapValue looks strings up there.
 * Unknown strings and null fall back to NOT_MAPPED, so callers never receive null.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.Map;

@RuntimeRetainedGwtCompatible
public enum VserverAntiRansomwareSvmState
{
    NOT_MAPPED("not_mapped"),
    DISABLED("disabled"),
    DRY_RUN("dry_run"),
    ENABLED("enabled");

    private final String ontapValue;

    /**
     * Must be declared before the static block, because static initializers run in source order
     * and the block writes into this map.
     */
    private static final Map<String, VserverAntiRansomwareSvmState> ONTAP_VALUES =
            Maps.newHashMapWithExpectedSize(VserverAntiRansomwareSvmState.values().length);

    static
    {
        for (VserverAntiRansomwareSvmState valueEnum : VserverAntiRansomwareSvmState.values())
        {
            ONTAP_VALUES.put(valueEnum.ontapValue, valueEnum);
        }
    }

    private VserverAntiRansomwareSvmState(String value)
    {
        this.ontapValue = value;
    }

    public String toOntapValue()
    {
        return this.ontapValue;
    }

    public static VserverAntiRansomwareSvmState fromOntapValue(String ontapValue)
    {
        VserverAntiRansomwareSvmState ontapValueEnum =
                VserverAntiRansomwareSvmState.ONTAP_VALUES.get(ontapValue);
        return ontapValueEnum != null ? ontapValueEnum : NOT_MAPPED;
    }
}
