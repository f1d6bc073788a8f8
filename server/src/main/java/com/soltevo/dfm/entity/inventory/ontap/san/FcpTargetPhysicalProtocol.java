/*
 * Maps the physical protocol strings of an FC target port, fibre_channel or ethernet, to constants
 * and back. FcpTarget.getPhysicalProtocolEnum converts its raw column through fromOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum FcpTargetPhysicalProtocol implements OntapEnum<String>
{
    FIBRE_CHANNEL("fibre_channel"),
    ETHERNET("ethernet"),
    /**
     * The one constant with a null value; toOntapValue and toZapiValue both return null for it.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;

    private FcpTargetPhysicalProtocol(String ontapValue)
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

    public static FcpTargetPhysicalProtocol fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils
                .fromOntapValue(FcpTargetPhysicalProtocol.class, BARD_UNMAPPED, ontapValue);
    }
}
