/*
 * Maps the raw service processor status strings stored by ServiceProcessor to constants;
 * toZapiValue returns the same string as toOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum ServiceProcessorStatus implements OntapEnum<String>
{
    ONLINE("online"),
    OFFLINE("offline"),
    SP_DAEMON_OFFLINE("sp_daemon_offline"),
    NODE_OFFLINE("node_offline"),
    DEGRADED("degraded"),
    REBOOTING("rebooting"),
    UNKNOWN("unknown"),
    /**
     * Holds a null value and is the constant that fromOntapValue passes alongside the raw string
     * to OntapEnumUtils.fromOntapValue.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;

    private ServiceProcessorStatus(String ontapValue)
    {
        this.ontapValue = ontapValue;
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

    public static ServiceProcessorStatus fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(ServiceProcessorStatus.class, BARD_UNMAPPED, ontapValue);
    }
}
