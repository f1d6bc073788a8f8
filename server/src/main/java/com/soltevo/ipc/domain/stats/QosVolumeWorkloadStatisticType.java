package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

/**
 * Enumeration for QosVolumeWorkloadHistory Statistics.
 * <b>Notice:</b> You are already declared to be using this enum by storage for a specific enumValue, you must not change the value, since it will affect historical data, aka corrupt the database.
 */
public enum QosVolumeWorkloadStatisticType implements IStatisticType<QosVolumeWorkloadStatisticType>, IQosStatisticType<QosVolumeWorkloadStatisticType> {
    /** Operations per second */
    OPS( null ),
    /** Current average latency */
    LATENCY( OPS ),
    /** Total data (read + write) in bytes/sec */
    TOTAL_DATA( null ),
    /** Read throughput in bytes/sec */
    READ_DATA( null ),
    /** Read requests per second */
    READ_OPS( null ),
    /** Read latency */
    READ_LATENCY( READ_OPS ),
    /** Write throughput in bytes/sec */
    WRITE_DATA( null ),
    /** Write requests per second */
    WRITE_OPS( null ),
    /** Write latency */
    WRITE_LATENCY( WRITE_OPS ),
    /**
     * Percentage of accesses that require loading data
     * from a disk.
     * DataONTAP does not give us cache hit rate, rather cache miss rate.
     */
    CACHE_MISS_RATE( null ),
    /** Total MB/s */
    TOTAL_MBPS( null ),
    /** Logical size of the volume in bytes. */
    LOGICAL_SIZE_BYTES( null ),
    /** IOPS per TB (total_data converted), */
    IOPS_PER_TB( null ),
    /** Qos Minimum IOPS */
    MIN_IOPS( true ),
    /** Qos Maximum IOPS */
    MAX_IOPS( true ),
    /** Qos Maximum MB/s */
    MAX_MBPS( true ),
    /** Qos Minimum IOPS per TB */
    MIN_IOPS_PER_TB( true ),
    /** Qos Maximum IOPS per TB */
    MAX_IOPS_PER_TB( true ),
    /** Calculated cache hit rate, 100% - cache_miss_rate, DataONTAP does not give us cache hit rate */
    CALCULATED_CACHE_HIT_RATE( null, true ),
    /** Calculated other ops, total ops - ( read ops + write ops ), DataONTAP does not give us other ops */
    CALCULATED_OTHER_OPS( null, true ),
    /** Calculated other data, total data - ( write data + read data ), DataONTAP does not give us other data */
    CALCULATED_OTHER_DATA( null, true ),
    /** Calculated other latency, weighted avg of ( total ops - ( read ops + write ops ) ), DataONTAP does not give us other latency */
    CALCULATED_OTHER_LATENCY( CALCULATED_OTHER_OPS, true ),

    /** Provisioned capacity of the volume. */
    TOTAL_CAPACITY_KB( null ),
    /** Used capacity of the volume. */
    USED_CAPACITY_KB( null ),
    /** The volume snapshot capacity that is consumed. */
    SNAPSHOT_RESERVE_USED_KB( null ),
    /** The total capacity that is present in the volume for storing snapshots. */
    SNAPSHOT_RESERVE_TOTAL_KB( null ),
    /** Logical used capacity of the volume. */
    LOGICAL_USED_CAPACITY_KB( null ),
    /** Available capacity of the volume. */
    AVAILABLE_CAPACITY_KB( null ),
    /** The performance tier cap footprint size. */
    PERF_TIER_CAP_FOOTPRINT_KB( null ),
    /** The cloud tier cap footprint size. */
    CLOUD_TIER_CAP_FOOTPRINT_KB( null ),

    /**
     * The volume level cloud read data in bytes, represents the amount of data read from the cloud storage at the volume level.
     */
    CLOUD_READ_DATA_BYTES( null ),
    /**
     * The volume level cloud write data in bytes, represents the amount of data written to the cloud storage at the volume level.
     */
    CLOUD_WRITE_DATA_BYTES( null ),

    /**
     * The volume level cloud read capacity transferred in bytes.
     */
    CLOUD_READ_CAPACITY_TRANSFERRED_BYTES( null ),
    /**
     * The volume level cloud write capacity transferred in bytes.
     */
    CLOUD_WRITE_CAPACITY_TRANSFERRED_BYTES( null ),

    /** Applications storage efficiency ratio. */
    STORAGE_EFFICIENCY( null ),
    /** Storage efficiency weighted average */
    STORAGE_EFFICIENCY_AVG( null ),
    /** Max storage efficiency differential percentage between user selected time range of (current - previous)/previous */
    STORAGE_EFFICIENCY_VARIABILITY( null ),
    /** Max storage efficiency prev differential percentage between user selected time range of (current - previous)/previous */
    STORAGE_EFFICIENCY_VARIABILITY_PREV( null );


    /** The statistic type used for weighted averaging when aggregating same stat type. */
    private final QosVolumeWorkloadStatisticType weightType;
    
    /** Indicates whether this stat is calculated from others. */
    private final boolean calculated;

    /**
     * Indicates whether this stat is a qos threshold.
     */
    private final boolean isQosThreshold;
    
    /**
     * Constructor
     *
     * @param weightType The statistic to use as a weight when aggregating this type.
     * @param calculated Indicates whether or not this is a calculated stat.
     */
    private QosVolumeWorkloadStatisticType( QosVolumeWorkloadStatisticType weightType, boolean calculated ) {
        this.weightType = weightType;
        this.calculated = calculated;
        // Only the boolean constructor marks an entry as a QoS threshold; all other entries keep
        // this flag false.
        this.isQosThreshold = false;
    }

    /**
     * Constructor
     *
     * @param weightType The statistic to use as a weight when aggregating this type.
     */
    private QosVolumeWorkloadStatisticType( QosVolumeWorkloadStatisticType weightType ) {
        // A non-null weight makes the entry a weighted average. For example,
        // CALCULATED_OTHER_LATENCY is weighted by CALCULATED_OTHER_OPS, so other latency counts in
        // proportion to the other-ops volume.
        this( weightType, false );
    }
    
    /**
     * Constructor
     *
     * @param isQosThreshold Indicates whether or not this is a qos threshold statistic.
     */
    private QosVolumeWorkloadStatisticType( boolean isQosThreshold ) {
        // Threshold entries are limits, not measurements, so they carry no weight type and are not
        // calculated.
        this.weightType = null;
        this.calculated = false;
        this.isQosThreshold = isQosThreshold;
    }

    @Override
    public QosVolumeWorkloadStatisticType weightType() {
        return this.weightType;
    }

    @Override
    public boolean isCalculated() {
        return this.calculated;
    }

    @Override
    public boolean skipAveraging() {
        return false;
    }

    @Override
    public boolean isQosThreshold() {
        return this.isQosThreshold;
    }

    /**
     * Convenience method that tries to take an external StatType given by the backend and convert it to internal type.
     * @param statType Stat type from the volume workload data.
     * @return the ordinal of the matching internal type, an instance of {@link QosVolumeWorkloadStatisticType}
     * @throws IllegalArgumentException if unable to find a matching statType
     */
    public static int getStatisticTypeByStatType( final StatType statType ) throws IllegalArgumentException {
        // The value -1 is the no-match sentinel that the check after the switch tests for.
        int ordinal = -1;

        // A null statType throws NullPointerException here.
        switch( statType ) {
            case AVG_LATENCY_MICROSEC_PER_OP:
                ordinal = LATENCY.ordinal();
                break;
            case AVG_TOTAL_IOPS:
                ordinal = OPS.ordinal();
                break;
            case AVG_TOTAL_BYTES_PS:
                ordinal = TOTAL_DATA.ordinal();
                break;
            case CACHE_MISS_RATIO_PERCENT:
                ordinal = CACHE_MISS_RATE.ordinal();
                break;
            case AVG_TOTAL_MBPS:
                ordinal = TOTAL_MBPS.ordinal();
                break;
            case IOPS_PER_TB:
                ordinal = IOPS_PER_TB.ordinal();
                break;
            // Both IOPS_WITH_BLOCKSIZE_PER_TB and AVG_TOTAL_BYTES_PS map to TOTAL_DATA, so this
            // mapping is not one-to-one and cannot be reversed back to a single StatType.
            case IOPS_WITH_BLOCKSIZE_PER_TB:
                ordinal = TOTAL_DATA.ordinal();
                break;
            // STORAGE_EFFICIENCY and STORAGE_EFFICIENCY_VARIABILITY_PREV have no StatType mapping
            // here; only the average and the variability are mapped.
            case LOGICAL_SIZE:
                ordinal = LOGICAL_SIZE_BYTES.ordinal();
                break;
            case STORAGE_EFFICIENCY_AVG:
                ordinal = STORAGE_EFFICIENCY_AVG.ordinal();
                break;
            case STORAGE_EFFICIENCY_VARIABILITY:
                ordinal = STORAGE_EFFICIENCY_VARIABILITY.ordinal();
                break;
            default:
                break;
        }

        // Unmapped StatType values are rejected instead of being given a default ordinal.
        if( ordinal == -1 ) {
            throw new IllegalArgumentException( "Unable to match statType '" + statType.name() +
                "' to any statistics type in '" + QosVolumeWorkloadStatisticType.class.getSimpleName() +"'." );
        }

        // The ordinal is tied to declaration order, which the storage notice above says must stay
        // fixed.
        return ordinal;
    }
}
