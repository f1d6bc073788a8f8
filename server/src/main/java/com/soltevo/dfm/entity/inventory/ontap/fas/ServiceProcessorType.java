/*
 * Maps the raw service processor type strings rlm and sp to constants; toZapiValue returns the
 * same string as toOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum ServiceProcessorType implements OntapEnum<String>
{
    RLM("rlm"),
    /** sp: Service Processor */
    SP("sp"),
    BARD_UNMAPPED(null);

    private String ontapValue;

    private ServiceProcessorType(String ontapValue)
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

    /**
     * Passes BARD_UNMAPPED, whose value is null, together with the raw string to OntapEnumUtils,
     * which does the lookup.
     */
    public static ServiceProcessorType fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(ServiceProcessorType.class, BARD_UNMAPPED, ontapValue);
    }
}
