package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Aggregate type as provided by OnTap.
 */
@RuntimeRetainedGwtCompatible
public enum AggregateType implements OntapEnum<String>
{
    HDD("hdd"),
    SSD("ssd"),
    HYBRID("hybrid"),
    LUN("lun"),
    VMDISK("vmdisk"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    /**
     * The null value on BARD_UNMAPPED flows out of both toOntapValue and toZapiValue.
     */
    private String ontapValue;

    /**
     * Constructor which sets the appropriate Ontap value.
     */
    private AggregateType(String therapiValue) {
        this.ontapValue = therapiValue;
    }

    /**
     * {@inheritDoc}
     * @see #toOntapValue()
     */
    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    /**
     * {@inheritDoc}
     * @see OntapEnum#toOntapValue()
     */
    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    /**
     * Return the appropriate enum value for the given OnTAP value
     * @param value The OnTAP value
     * @return The enum value (or BARD_UNMAPPED as default)
     */
    public static AggregateType fromOntapValue(String value)
    {
        // Any type not listed above, including a newer type, parses to BARD_UNMAPPED.
        return OntapEnumUtils.fromOntapValue(AggregateType.class, BARD_UNMAPPED, value);
    }
}
