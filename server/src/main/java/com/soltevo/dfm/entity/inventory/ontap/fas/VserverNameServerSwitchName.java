/*
 * Converts name-service source strings from ONTAP into constants and back, with toZapiValue
 * returning the same string as toOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum VserverNameServerSwitchName implements OntapEnum<String>
{
    FILE("file"), NIS("nis"), LDAP("ldap"), BARD_UNMAPPED(null);

    private final String ontapValue;

    @Override
    public String toZapiValue()
    {
        return toOntapValue();
    }

    private VserverNameServerSwitchName(String value)
    {
        ontapValue = value;
    }

    @Override
    public String toOntapValue()
    {
        return ontapValue;
    }

    public static VserverNameServerSwitchName fromOntapValue(final String ontapValue)
    {
        // Lookup is delegated to OntapEnumUtils with BARD_UNMAPPED passed as the fallback
        // constant; BARD_UNMAPPED itself carries a null ontapValue.
        return OntapEnumUtils.fromOntapValue(VserverNameServerSwitchName.class, BARD_UNMAPPED,
            ontapValue);
    }
}
