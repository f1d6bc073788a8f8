/*
 * Maps the link state strings of an FC target port to constants and back. It also publishes
 * OFFLINE_STATES, the raw strings of the states grouped as offline. FcpTarget uses fromOntapValue
 * for both its current state and its previous state.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.google.common.collect.ImmutableList;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

import java.util.List;

@RuntimeRetainedGwtCompatible
public enum FcpTargetState implements OntapEnum<String>
{
    STARTUP("startup"),
    UNITIALIZED("uninitialized"),
    /**
     * Several values contain spaces or a slash, so stored strings must match these phrases exactly
     * rather than the constant names.
     */
    INITIALIZING_FIRMWARE("initializing firmware"),
    LINK_NOT_CONNECTED("link not connected"),
    WAITING_FOR_LINK_UP("waiting for link up"),
    ONLINE("online"),
    LINK_DISCONNECTED("link disconnected"),
    RESETTING("resetting"),
    OFFLINE("offline"),
    OFFLINED_BY_USER_SYSTEM("offlined by user/system"),
    UNKNOWN("unknown"),
    BARD_UNMAPPED(null);

    /**
     * Holds strings rather than constants, so it can be checked against raw state columns. ONLINE,
     * LINK_NOT_CONNECTED, UNKNOWN and BARD_UNMAPPED are left out; for example, "link not
     * connected" is not in the list. Java initializes every enum constant before this static
     * field, so each toOntapValue call here sees its value already set.
     */
    public static final List<String> OFFLINE_STATES = ImmutableList.of(STARTUP.toOntapValue(),
                                                                UNITIALIZED.toOntapValue(),
                                                                INITIALIZING_FIRMWARE
                                                                        .toOntapValue(),
                                                                LINK_DISCONNECTED.toOntapValue(),
                                                                WAITING_FOR_LINK_UP
                                                                        .toOntapValue(),
                                                                RESETTING.toOntapValue(),
                                                                OFFLINE.toOntapValue(),
                                                                OFFLINED_BY_USER_SYSTEM
                                                                        .toOntapValue());

    private String ontapValue;

    private FcpTargetState(String ontapValue)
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

    public static FcpTargetState fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(FcpTargetState.class, BARD_UNMAPPED, ontapValue);
    }
}
