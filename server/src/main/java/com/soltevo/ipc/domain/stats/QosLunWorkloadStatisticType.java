package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

/**
 * Enumeration for QosLunWorkloadHistory Statistics.
 */
public enum QosLunWorkloadStatisticType implements IStatisticType<QosLunWorkloadStatisticType>, IQosStatisticType<QosLunWorkloadStatisticType> {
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
    /** Total MB/s */
    TOTAL_MBPS( null ),
    /** Logical size of the LUN in bytes. */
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
    /** Calculated other ops, total ops - ( read ops + write ops ), DataONTAP does not give us other ops */
    CALCULATED_OTHER_OPS( null, true ),
    /** Calculated other data, total data - ( write data + read data ), DataONTAP does not give us other data */
    CALCULATED_OTHER_DATA( null, true );

    /** The statistic type used for weighted averaging when aggregating same stat type. */
    private final QosLunWorkloadStatisticType weightType;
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
    private QosLunWorkloadStatisticType( QosLunWorkloadStatisticType weightType, boolean calculated ) {
        // Entries built through this constructor are never QoS thresholds; only the boolean
        // constructor sets that flag.
        this.weightType = weightType;
        this.calculated = calculated;
        this.isQosThreshold = false;
    }

    /**
     * Constructor
     *
     * @param weightType The statistic to use as a weight when aggregating this type.
     */
    private QosLunWorkloadStatisticType( QosLunWorkloadStatisticType weightType ) {
        // A non-null weight type makes the stat a weighted average, as LATENCY weighted by OPS, so
        // an aggregate of 10 ms at 100 ops and 20 ms at 300 ops gives 17.5 ms, not 15 ms.
        this( weightType, false );
    }
    
    /**
     * Constructor
     *
     * @param isQosThreshold Indicates whether or not this is a qos threshold statistic.
     */
    private QosLunWorkloadStatisticType( boolean isQosThreshold ) {
        // Threshold entries have no weight type and are not calculated, so they are never
        // weighted-averaged or derived from other stats.
        this.weightType = null;
        this.calculated = false;
        this.isQosThreshold = isQosThreshold;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QosLunWorkloadStatisticType weightType() {
        return this.weightType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isCalculated() {
        return this.calculated;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean skipAveraging() {
        // No LUN workload stat opts out of averaging, unlike the queue and service center enums
        // that mark COLLECTION_PERIOD.
        return false;
    }

    @Override
    public boolean isQosThreshold() {
        return this.isQosThreshold;
    }
    
    
    /**
     * Convenience method that tries to take an external StatType given by the backend and convert it to internal type.
     * @param statType external StatType type
     * @return the ordinal of the matching internal type, an instance of {@link QosLunWorkloadStatisticType}
     * @throws IllegalArgumentException if unable to find a matching statType
     */
    public static int getStatisticTypeByStatType( final StatType statType ) throws IllegalArgumentException {
        // The value -1 means no match, since it can never be a valid ordinal; the check after the
        // switch depends on it.
        int ordinal = -1;
        // A null statType throws NullPointerException here, before any mapping is attempted.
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
            case AVG_TOTAL_MBPS:
                ordinal = TOTAL_MBPS.ordinal();
                break;
            case IOPS_PER_TB:
                ordinal = IOPS_PER_TB.ordinal();
                break;
            // StatType values with no LUN counterpart, including CACHE_MISS_RATIO_PERCENT, fall
            // through and are rejected below.
            default:
               // for all others
                break;
        }

        // The caller gets an ordinal, not the constant, so the result stays valid only while the
        // declaration order of this enum is unchanged.
        if( ordinal == -1 ) {
            throw new IllegalArgumentException( "Unable to match statType '" + statType.name() +
                "' to any statistics type in '" + QosLunWorkloadStatisticType.class.getSimpleName() +"'." );
        }

        return ordinal;
    }

}
