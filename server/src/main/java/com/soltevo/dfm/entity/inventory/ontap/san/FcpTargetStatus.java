/*
 * Maps the online or offline status string of an FC target port to constants and back.
 * FcpTarget.getStatusEnum converts its raw status column through fromOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum FcpTargetStatus implements OntapEnum<String>
{
    ONLINE("online"),
    OFFLINE("offline"),
    /**
     * The only constant with a null value, handed to OntapEnumUtils with the class.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;

    private FcpTargetStatus(String ontapValue)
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

    public static FcpTargetStatus fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(FcpTargetStatus.class, BARD_UNMAPPED, ontapValue);
    }
}
