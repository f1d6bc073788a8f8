package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * This enum has no GWT-compatible annotation, unlike the other enums here.
 */
public enum BlockType implements OntapEnum<String>
{
    /*
     * Indicates that this aggregate uses 32-bit block format.
     */
    _32_BIT("32_bit"),

    /*
     * Indicates that this aggregate uses 64-bit block format.<br>
     */
    _64_BIT("64_bit"),

    /**
     * The default value, which will be set if a value unmapped from OnCommand is received
     */
    BARD_UNMAPPED(null);

    /**
     * BARD_UNMAPPED holds null, so a block type that was not recognised serialises as null.
     */
    private String ontapValue;

    /**
     * Constructor which sets the appropriate Ontap value.
     */
    private BlockType(String therapiValue)
    {
        this.ontapValue = therapiValue;
    }

    /*
     * {@inheritDoc}
     * @see OntapEnum#toOntapValue()
     */
    @Override
    public String toOntapValue()
    {
        return ontapValue;
    }

    /*
     * {@inheritDoc}
     * @see #toOntapValue()
     */
    @Override
    public String toZapiValue()
    {
        return toOntapValue();
    }

    /**
     * Gets an instance of {@link BlockType} from the given raw value
     * @param ontapValue
     * @return  Parsed instance of the given value.
     */
    public static BlockType fromOntapValue(String ontapValue)
    {
        // Any value other than "32_bit" or "64_bit" gives BARD_UNMAPPED.
        return OntapEnumUtils.fromOntapValue(BlockType.class, BARD_UNMAPPED, ontapValue);
    }
}
