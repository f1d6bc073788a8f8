/*
 * Holds capacity figures for a repository vserver or storage class, each stored as a Long size
 * paired with a Double percentage. Every field starts null and is filled by chained with-methods,
 * each of which sets one size and its percentage and returns the same object. Public string
 * constants repeat each property name, so GXT bean-model code can look values up by name through
 * the companion marker interface. Nothing here derives or checks a percentage against its size;
 * callers supply both.
 */
package com.soltevo.dfm.webui.client.storage.vserver.model;

/**
 * A holder class for passing around view data (holding corresponding bean
 * model mirror) for <br/>
 * a) Repository Vserver <br/>
 * b) Storage class data.
 */
public class RepositoryVserverOrStorageClassCapacityData
{
    // Field names
    public static final String TOTAL_SIZE = "totalSize";
    
    /**
     * Data-area size keys; each string equals the name of the field and getter property below,
     * which name-based bean-model lookup relies on, so renaming a field without its constant
     * leaves the key unmatched.
     */
    public static final String EFFECTIVE_USED_DATA_SIZE = "effectiveUsedDataSize";
    public static final String USED_DATA_SIZE = "usedDataSize";
    public static final String AVAILABLE_DATA_SIZE = "availableDataSize";
    public static final String TOTAL_DATA_SIZE = "totalDataSize";
    /**
     * Snapshot overflow and snapshot reserve keys follow the same naming rule as the data keys
     * above.
     */
    public static final String TOTAL_DATA_SNAPSHOT_OVERFLOW_SIZE = "totalDataSnapshotOverflowSize";
    public static final String USED_DATA_SNAPSHOT_RESERVE_SIZE = "usedDataSnapshotReserveSize";
    public static final String AVAILABLE_DATA_SNAPSHOT_RESERVE_SIZE = "availableDataSnapshotReserveSize";
    public static final String TOTAL_DATA_SNAPSHOT_RESERVE_SIZE = "totalDataSnapshotReserveSize";
    public static final String TOTAL_DATA_SNAPSHOT_SIZE = "totalDataSnapshotSize";
    
    /**
     * System-area keys, the third group next to the overall total and the data group.
     */
    public static final String USED_SYSTEM_SIZE = "usedSystemSize";
    public static final String AVAILABLE_SYSTEM_SIZE = "availableSystemSize";
    public static final String TOTAL_SYSTEM_SIZE = "totalSystemSize";
    
    /**
     * Overall size with no area prefix; set together with totalSizePercent by
     * withTotalSizeAndPercent.
     */
    private Long totalSize;
    
    /**
     * Data-area sizes; each stays null until its with-method runs, and the getters return it as
     * stored, so readers must allow for null.
     */
    private Long effectiveUsedDataSize;
    private Long usedDataSize;
    private Long availableDataSize;
    private Long totalDataSize;
    /**
     * Snapshot-related sizes, stored exactly as the caller passes them.
     */
    private Long totalDataSnapshotOverflowSize;
    private Long usedDataSnapshotReserveSize;
    private Long availableDataSnapshotReserveSize;
    private Long totalDataSnapshotReserveSize;
    private Long totalDataSnapshotSize;
    
    /**
     * System-area sizes, filled only by the three system with-methods.
     */
    private Long usedSystemSize;
    private Long availableSystemSize;
    private Long totalSystemSize;

    // Field names
    public static final String TOTAL_SIZE_PERCENT = "totalSizePercent";
    
    public static final String EFFECTIVE_USED_DATA_SIZE_PERCENT = "effectiveUsedDataSizePercent";
    public static final String USED_DATA_SIZE_PERCENT = "usedDataSizePercent";
    public static final String AVAILABLE_DATA_SIZE_PERCENT = "availableDataSizePercent";
    public static final String TOTAL_DATA_SIZE_PERCENT = "totalDataSizePercent";
    public static final String TOTAL_DATA_SNAPSHOT_OVERFLOW_SIZE_PERCENT = "totalDataSnapshotOverflowSizePercent";
    public static final String USED_DATA_SNAPSHOT_RESERVE_SIZE_PERCENT = "usedDataSnapshotReserveSizePercent";
    public static final String AVAILABLE_DATA_SNAPSHOT_RESERVE_SIZE_PERCENT = "availableDataSnapshotReserveSizePercent";
    public static final String TOTAL_DATA_SNAPSHOT_RESERVE_SIZE_PERCENT = "totalDataSnapshotReserveSizePercent";
    public static final String TOTAL_DATA_SNAPSHOT_SIZE_PERCENT = "totalDataSnapshotSizePercent";
    
    public static final String USED_SYSTEM_SIZE_PERCENT = "usedSystemSizePercent";
    public static final String AVAILABLE_SYSTEM_SIZE_PERCENT = "availableSystemSizePercent";
    public static final String TOTAL_SYSTEM_SIZE_PERCENT = "totalSystemSizePercent";
    
    /**
     * Percentages are boxed Doubles, while the sizes are boxed Longs; either may be null.
     */
    private Double totalSizePercent;
    
    private Double effectiveUsedDataSizePercent;
    private Double usedDataSizePercent;
    private Double availableDataSizePercent;
    private Double totalDataSizePercent;
    private Double totalDataSnapshotOverflowSizePercent;
    private Double usedDataSnapshotReserveSizePercent;
    private Double availableDataSnapshotReserveSizePercent;
    private Double totalDataSnapshotReserveSizePercent;
    private Double totalDataSnapshotSizePercent;
    
    /**
     * System-area percentages, set only together with their sizes.
     */
    private Double usedSystemSizePercent;
    private Double availableSystemSizePercent;
    private Double totalSystemSizePercent;

    /**
     * @return the totalSize
     */
    public Long getTotalSize()
    {
        // Returns null until withTotalSizeAndPercent has been called.
        return totalSize;
    }

    /**
     * @return the effectiveUsedDataSize
     */
    public Long getEffectiveUsedDataSize()
    {
        return effectiveUsedDataSize;
    }

    /**
     * @return the usedDataSize
     */
    public Long getUsedDataSize()
    {
        // Returns null until withUsedDataSizeAndPercent has been called.
        return usedDataSize;
    }

    /**
     * @return the availableDataSize
     */
    public Long getAvailableDataSize()
    {
        return availableDataSize;
    }

    /**
     * @return the totalDataSize
     */
    public Long getTotalDataSize()
    {
        return totalDataSize;
    }

    /**
     * @return the totalDataSnapshotOverflowSize
     */
    public Long getTotalDataSnapshotOverflowSize()
    {
        // Returns the stored overflow value; it is not computed from the reserve or snapshot
        // totals.
        return totalDataSnapshotOverflowSize;
    }

    /**
     * @return the usedDataSnapshotReserveSize
     */
    public Long getUsedDataSnapshotReserveSize()
    {
        return usedDataSnapshotReserveSize;
    }

    /**
     * @return the availableDataSnapshotReserveSize
     */
    public Long getAvailableDataSnapshotReserveSize()
    {
        return availableDataSnapshotReserveSize;
    }

    /**
     * @return the totalDataSnapshotReserveSize
     */
    public Long getTotalDataSnapshotReserveSize()
    {
        return totalDataSnapshotReserveSize;
    }

    /**
     * @return the totalDataSnapshotSize
     */
    public Long getTotalDataSnapshotSize()
    {
        return totalDataSnapshotSize;
    }

    /**
     * @return the usedSystemSize
     */
    public Long getUsedSystemSize()
    {
        // Returns null until withUsedSystemSizeAndPercent has been called.
        return usedSystemSize;
    }

    /**
     * @return the availableSystemSize
     */
    public Long getAvailableSystemSize()
    {
        return availableSystemSize;
    }

    /**
     * @return the totalSystemSize
     */
    public Long getTotalSystemSize()
    {
        return totalSystemSize;
    }

    /**
     * @return the totalSizePercent
     */
    public Double getTotalSizePercent()
    {
        // Returns the percentage passed with the total size, not a value computed here.
        return totalSizePercent;
    }

    /**
     * @return the effectiveUsedDataSizePercent
     */
    public Double getEffectiveUsedDataSizePercent()
    {
        return effectiveUsedDataSizePercent;
    }

    /**
     * @return the usedDataSizePercent
     */
    public Double getUsedDataSizePercent()
    {
        return usedDataSizePercent;
    }

    /**
     * @return the availableDataSizePercent
     */
    public Double getAvailableDataSizePercent()
    {
        return availableDataSizePercent;
    }

    /**
     * @return the totalDataSizePercent
     */
    public Double getTotalDataSizePercent()
    {
        return totalDataSizePercent;
    }

    /**
     * @return the totalDataSnapshotOverflowSizePercent
     */
    public Double getTotalDataSnapshotOverflowSizePercent()
    {
        return totalDataSnapshotOverflowSizePercent;
    }

    /**
     * @return the usedDataSnapshotReserveSizePercent
     */
    public Double getUsedDataSnapshotReserveSizePercent()
    {
        return usedDataSnapshotReserveSizePercent;
    }

    /**
     * @return the availableDataSnapshotReserveSizePercent
     */
    public Double getAvailableDataSnapshotReserveSizePercent()
    {
        return availableDataSnapshotReserveSizePercent;
    }

    /**
     * @return the totalDataSnapshotReserveSizePercent
     */
    public Double getTotalDataSnapshotReserveSizePercent()
    {
        return totalDataSnapshotReserveSizePercent;
    }

    /**
     * @return the totalDataSnapshotSizePercent
     */
    public Double getTotalDataSnapshotSizePercent()
    {
        return totalDataSnapshotSizePercent;
    }

    /**
     * @return the usedSystemSizePercent
     */
    public Double getUsedSystemSizePercent()
    {
        return usedSystemSizePercent;
    }

    /**
     * @return the availableSystemSizePercent
     */
    public Double getAvailableSystemSizePercent()
    {
        return availableSystemSizePercent;
    }

    /**
     * @return the totalSystemSizePercent
     */
    public Double getTotalSystemSizePercent()
    {
        return totalSystemSizePercent;
    }

    /**
     * Sets the overall size and percentage together and returns this for chaining; a second call
     * overwrites both, and nulls are stored as given.
     */
    public RepositoryVserverOrStorageClassCapacityData withTotalSizeAndPercent(Long totalSize, Double totalSizePercent)
    {
        this.totalSize = totalSize;
        this.totalSizePercent = totalSizePercent;
        return this;
    }

    /**
     * Effective used data is stored separately from usedDataSize; neither is derived from the
     * other.
     */
    public RepositoryVserverOrStorageClassCapacityData withEffectiveUsedDataSizeAndPercent(Long effectiveUsedDataSize,
            Double effectiveUsedDataSizePercent)
    {
        this.effectiveUsedDataSize = effectiveUsedDataSize;
        this.effectiveUsedDataSizePercent = effectiveUsedDataSizePercent;
        return this;
    }

    /**
     * Example: new RepositoryVserverOrStorageClassCapacityData().withUsedDataSizeAndPercent(40L,
     * 40.0).withAvailableDataSizeAndPercent(60L, 60.0) gives used 40 and 40.0, available 60 and
     * 60.0, and leaves every other field null.
     */
    public RepositoryVserverOrStorageClassCapacityData withUsedDataSizeAndPercent(Long usedDataSize,
            Double usedDataSizePercent)
    {
        this.usedDataSize = usedDataSize;
        this.usedDataSizePercent = usedDataSizePercent;
        return this;
    }

    public RepositoryVserverOrStorageClassCapacityData withAvailableDataSizeAndPercent(Long availableDataSize,
            Double availableDataSizePercent)
    {
        this.availableDataSize = availableDataSize;
        this.availableDataSizePercent = availableDataSizePercent;
        return this;
    }

    /**
     * Nothing checks that the total equals used plus available; the stored values are whatever the
     * caller passes.
     */
    public RepositoryVserverOrStorageClassCapacityData withTotalDataSizeAndPercent(Long totalDataSize,
            Double totalDataSizePercent)
    {
        this.totalDataSize = totalDataSize;
        this.totalDataSizePercent = totalDataSizePercent;
        return this;
    }

    /**
     * The overflow percentage is whatever the caller passes, not derived from
     * totalDataSnapshotOverflowSize.
     */
    public RepositoryVserverOrStorageClassCapacityData withTotalDataSnapshotOverflowSizeAndPercent(
            Long totalDataSnapshotOverflowSize, Double totalDataSnapshotOverflowSizePercent)
    {
        this.totalDataSnapshotOverflowSize = totalDataSnapshotOverflowSize;
        this.totalDataSnapshotOverflowSizePercent = totalDataSnapshotOverflowSizePercent;
        return this;
    }

    /**
     * Reserve used, available and total are three independent setters, so their consistency
     * depends on the caller.
     */
    public RepositoryVserverOrStorageClassCapacityData withUsedDataSnapshotReserveSizeAndPercent(
            Long usedDataSnapshotReserveSize, Double usedDataSnapshotReserveSizePercent)
    {
        this.usedDataSnapshotReserveSize = usedDataSnapshotReserveSize;
        this.usedDataSnapshotReserveSizePercent = usedDataSnapshotReserveSizePercent;
        return this;
    }

    public RepositoryVserverOrStorageClassCapacityData withAvailableDataSnapshotReserveSizeAndPercent(
            Long availableDataSnapshotReserveSize, Double availableDataSnapshotReserveSizePercent)
    {
        this.availableDataSnapshotReserveSize = availableDataSnapshotReserveSize;
        this.availableDataSnapshotReserveSizePercent = availableDataSnapshotReserveSizePercent;
        return this;
    }

    public RepositoryVserverOrStorageClassCapacityData withTotalDataSnapshotReserveSizeAndPercent(
            Long totalDataSnapshotReserveSize, Double totalDataSnapshotReserveSizePercent)
    {
        this.totalDataSnapshotReserveSize = totalDataSnapshotReserveSize;
        this.totalDataSnapshotReserveSizePercent = totalDataSnapshotReserveSizePercent;
        return this;
    }

    public RepositoryVserverOrStorageClassCapacityData withTotalDataSnapshotSizeAndPercent(Long totalDataSnapshotSize,
            Double totalDataSnapshotSizePercent)
    {
        this.totalDataSnapshotSize = totalDataSnapshotSize;
        this.totalDataSnapshotSizePercent = totalDataSnapshotSizePercent;
        return this;
    }

    /**
     * System-area setters follow the same pair-and-return pattern as the data-area ones.
     */
    public RepositoryVserverOrStorageClassCapacityData withUsedSystemSizeAndPercent(Long usedSystemSize, Double usedSystemSizePercent)
    {
        this.usedSystemSize = usedSystemSize;
        this.usedSystemSizePercent = usedSystemSizePercent;
        return this;
    }

    public RepositoryVserverOrStorageClassCapacityData withAvailableSystemSizeAndPercent(
            Long availableSystemSize, Double availableSystemSizePercent)
    {
        this.availableSystemSize = availableSystemSize;
        this.availableSystemSizePercent = availableSystemSizePercent;
        return this;
    }

    /**
     * Last setter in the chain pattern; like the others it replaces both values on each call.
     */
    public RepositoryVserverOrStorageClassCapacityData withTotalSystemSizeAndPercent(
            Long totalSystemSize, Double totalSystemSizePercent)
    {
        this.totalSystemSize = totalSystemSize;
        this.totalSystemSizePercent = totalSystemSizePercent;
        return this;
    }
}
