/*
 * Lists ONTAP LIF failover policies, each tied to its lowercase ONTAP string. The same string is
 * used for ONTAP and ZAPI, and lookup by string falls back to BARD_UNMAPPED.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

import java.io.Serializable;

@RuntimeRetainedGwtCompatible
public enum EthernetLogicalInterfaceFailoverPolicy implements OntapEnum<String>, Serializable
{
    /**
     * Each constant's argument must match the exact ONTAP string, because lookup compares against
     * it.
     */
    NEXTAVAIL("nextavail"), PRIORITY("priority"), DISABLED("disabled"), SYSTEM_DEFINED("system_defined"),
    LOCAL_ONLY("local_only"), SFO_PARTNER_ONLY("sfo_partner_only"), IPSPACE_WIDE("ipspace_wide"),
    BROADCAST_DOMAIN_WIDE("broadcast_domain_wide"),

    /**
     * Fallback for ONTAP values that match no other constant.
     */
    BARD_UNMAPPED(null);

    /**
     * Null only for BARD_UNMAPPED, so converting that constant back gives null.
     */
    private final String ontapValue;

    private EthernetLogicalInterfaceFailoverPolicy(final String ontapValue)
    {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue()
    {
        return ontapValue;
    }

    /**
     * ZAPI uses the same string as ONTAP, so this just delegates.
     */
    @Override
    public String toZapiValue()
    {
        return toOntapValue();
    }

    public static EthernetLogicalInterfaceFailoverPolicy fromOntapValue(final String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(EthernetLogicalInterfaceFailoverPolicy.class, BARD_UNMAPPED, ontapValue);
    }
}
