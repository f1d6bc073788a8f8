package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RuntimeRetainedGwtCompatible
public enum VserverState implements OntapEnum<String>
{
    /**
     * BARD_UNMAPPED is the fallback constant and has no ONTAP value.
     */
    RUNNING("running"), STOPPED("stopped"), STARTING("starting"), STOPPING(
            "stopping"), BARD_UNMAPPED(null);

    private final String ontapValue;

    private static final Map<String, VserverState> ENUM_MAP;
    static
    {
        // BARD_UNMAPPED is left out so ENUM_MAP lists only real states and has no null key.
        Map<String, VserverState> map = new HashMap<String, VserverState>();
        for (VserverState vserverState : VserverState.values())
        {
            if (vserverState != BARD_UNMAPPED)
            {
                map.put(vserverState.ontapValue, vserverState);
            }
        }
        // Wrapped read-only because getEnumMap hands out this same instance to callers.
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    private VserverState(String value)
    {
        ontapValue = value;
    }

    /**
     * Returns mapping of allowed values for this object.
     *
     * @return a map of the allowed value to enumeration objects. Value is the string value.
     */
    public static Map<String, VserverState> getEnumMap()
    {
        return ENUM_MAP;
    }

    /**
     * Returns {@link VserverState} for a state value.
     *
     * @param value
     *            the state
     * @return {@link VserverState} for the value, null if the value is not a known state.
     */
    public static VserverState fromAllowedVolumeType(String value)
    {
        // Unlike fromOntapValue, this returns null for unknown or null input instead of
        // BARD_UNMAPPED.
        return ENUM_MAP.get(value);
    }

    @Override
    public String toOntapValue()
    {
        return ontapValue;
    }

    @Override
    public String toZapiValue()
    {
        return toOntapValue();
    }
    public static VserverState fromOntapValue(final String ontapValue)
    {
        // Unknown values resolve to BARD_UNMAPPED through the shared helper.
        return OntapEnumUtils.fromOntapValue(VserverState.class, BARD_UNMAPPED, ontapValue);
    }
}
