package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * The raw values mix underscores and hyphens, as in "noread-random_write". The hyphen separates
 * the read policy from the write addition, so the strings must be kept exactly as written.
 */
@RuntimeRetainedGwtCompatible
public enum CachingPolicyType implements OntapEnum<String>
{
    /*
     * Nothing is stored in the FlashPool cache.
     */
    NONE("none"),

    /*
     * Cache policy that has behavior based on the relative SSD capacity to working-set ratio.
     */
    AUTO("auto"),

    /*
     * Store all user data and metadata in the FlashPool cache.
     */
    ALL("all"),

    /*
     * Store metdata blocks in the FlashPool cache.
     */
    META("meta"),

    /*
     * Only read last-access random data blocks are inserted in the FlashPool cache.
     */
    RANDOM_READ("random_read"),

    /*
     * Only read and recently-overwritten random data blocks are inserted in the FlashPool cache.
     */
    RANDOM_READ_WRITE("random_read_write"),

    /*
     * Caches every data block that is required to be read into cache and doesn't get evicted until trimmed or overwritten.
     */
    ALL_READ("all_read"),

    /*
     * Caches every data blocks that is required to be read into cache and doesn't get evicted until trimmed or overwritten and also every
     * random write is cached.
     */
    ALL_READ_RANDOM_WRITE("all_read_random_write"),

    /*
     * Same as none, plus caches every random write. This policy also maintains a weekly access records that can be used to pre-warm the SSD cache.
     */
    NOREAD_RANDOM_WRITE("noread-random_write"),

    /*
     * Same as meta, plus caches every random write. This policy also maintains a weekly access records that can be used to pre-warm the SSD cache.
     */
    META_RANDOM_WRITE("meta-random_write"),

    /*
     * Same as random_read_write, plus caches every random write. This policy also maintains a weekly access records that can be used to pre-warm
     * the SSD cache.
     */
    RANDOM_READ_WRITE_RANDOM_WRITE("random_read_write-random_write"),

    /*
     * Same as all_read, plus caches every random write. This policy also maintains a weekly access records that can be used to pre-warm the SSD
     * cache.
     */
    ALL_READ_RANDOMWRITE("all_read-random_write"),

    /*
     * Same as all_read_random_write, plus caches every random write. This policy also maintains a weekly access records that can be used to pre-
     * warm the SSD cache.
     */
    ALL_READ_WRITE_RANDOM_WRITE("all_read_random_write-random_write"),

    /*
     * Same as all, plus caches every random write. This policy also maintains a weekly access records that can be used to pre-warm the SSD cache.
     */
    ALL_RANDOM_WRITE("all-random_write"),

    /*
     * The default value, which will be set if a value unmapped from OnCommand is received
     */
    BARD_UNMAPPED("not_mapped");

    /**
     * This field is package-private and not final, so other classes in the package can reassign it
     * and change every use of the constant.
     */
    String                     ontapValue;

    /**
     * Constructor which sets the appropriate Ontap value.
     */
    private CachingPolicyType(String therapiValue)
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

    @Override
    public String toOntapValue()
    {
        return ontapValue;
    }

    /**
     * toString returns the raw value, not the constant name. Code that uses valueOf(toString())
     * will therefore fail.
     */
    @Override
    public String toString()
    {
        return ontapValue;
    }

    /**
     * Gets an instance of {@link CachingPolicyType} from the given raw value
     * @param ontapValue
     * @return  Parsed instance of the given value.
     */
    public static CachingPolicyType fromOntapValue(String ontapValue)
    {
        // Values not listed, such as newly added policies, parse to BARD_UNMAPPED.
        return OntapEnumUtils.fromOntapValue(CachingPolicyType.class, BARD_UNMAPPED, ontapValue);
    }
}
