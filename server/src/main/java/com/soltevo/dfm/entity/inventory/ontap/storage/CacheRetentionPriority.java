package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum CacheRetentionPriority implements OntapEnum<String>
{
    /*
     * Indicates that the data has a high retention priority in cache.
     */
    HIGH("high"),

    /*
     * Indicates that the data has a low retention priority in cache.
     */
    LOW("low"),

    /*
     * Indicates that the data has a normal retention priority in cache.
     */
    NORMAL("normal"),

    /*
     * The default value, which will be set if a value unmapped from OnCommand is received
     */
    BARD_UNMAPPED("not_mapped");

    private String ontapValue;

    /**
     * Constructor which sets the appropriate Ontap value.
     */
    private CacheRetentionPriority(String therapiValue)
    {
        this.ontapValue = therapiValue;
    }

    /*
     * {@inheritDoc}
     * @see OntapEnum#toZapiValue()
     */
    @Override
    public String toZapiValue()
    {
        return ontapValue;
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

    /**
     * toString returns the raw value, so string concatenation and logging show "high", not "HIGH".
     * Code that expects name() from toString would break.
     */
    @Override
    public String toString()
    {
        return ontapValue;
    }

    /**
     * Gets an instance of {@link CacheRetentionPriority} from the given raw value
     * @param ontapValue
     * @return  Parsed instance of the given value.
     */
    public static CacheRetentionPriority fromOntapValue(String ontapValue)
    {
        // An unknown value gives BARD_UNMAPPED. Whether the literal "not_mapped" also maps to it
        // depends on OntapEnumUtils.
        return OntapEnumUtils.fromOntapValue(CacheRetentionPriority.class, BARD_UNMAPPED, ontapValue);
    }
}
