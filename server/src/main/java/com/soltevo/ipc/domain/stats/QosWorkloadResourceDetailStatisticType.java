package com.soltevo.ipc.domain.stats;

/**
 * Enumeration for QosWorkloadResourceDetailHistory Statistics.
 *
 * <b>Notice:</b> You are already declared to be using this enum by storage for a specific enumValue, you must not change the value, since it will affect historical data, aka corrupt the database.
 */
public enum QosWorkloadResourceDetailStatisticType implements IStatisticType<QosWorkloadResourceDetailStatisticType>  {


    /** 
     * Visit count * service_time.
     */
    TOTAL_SERVICE_TIME( null ),
    /**
     * Visit count * wait_time.
     */
    TOTAL_WAIT_TIME( null ),
    /** 
     * Visit count.
     */
    CALCULATED_OPS( null, true ),
    /** 
     * TOTAL_SERVICE_TIME / CALCULATED_OPS.
     */
    CALCULATED_SERVICE_TIME_PER_OP( CALCULATED_OPS, true ),
    /** 
     * TOTAL_WAIT_TIME / CALCULATED_OPS.
     */
    CALCULATED_WAIT_TIME_PER_OP( CALCULATED_OPS, true ),

    /**
     * Latency, weighted by CALCULATED_OPS.
     */
    CALCULATED_LATENCY( CALCULATED_OPS, true ),

    /**
     * Time for this data point.
     */
    COLLECTION_PERIOD( null, false, true ),

    /**
     * Percent utilization has to happen at cluster rollup, as all stats must be cumulative, but percent is naturally an average.
     * Derived from CALCULATED_OPS and Average Service Time.
     */
    CALCULATED_PERCENT_UTILIZATION( null, true ),

    /**
     * How much qdepth this resource contributes to overall workload.
     * Needs to be calculated at cluster rollup for same reason as CALCULATED_PERCENT_UTILIZATION.
     */
    CALCULATED_PERCENT_QUEUE_CONTRIBUTION( null, true ),

    /**
     * The calculated queue depth for this workload.
     * Needs to be calculated at cluster rollup for same reason as CALCULATED_PERCENT_UTILIZATION.
     */
    CALCULATED_QUEUE_DEPTH( null, true ),

    /**
     * How much qdepth contributes to latency, this needs to be average, <b>AND IS NOT AVERAGE OF AVERAGES</b>.
     * Needs to be calculated at cluster rollup for same reason as CALCULATED_PERCENT_UTILIZATION.
     */
    CALCULATED_PERCENT_LATENCY( null, true ),

    /**
     * Should help contextualize data point to overall CPU time.
     */
    CALCULATED_TOTAL_CPU_TIME( null, true );



    /** The statistic type used for weighted averaging when aggregating same stat type. */
    private final QosWorkloadResourceDetailStatisticType weightType;

    /** Indicates whether this stat is calculated from others. */
    private final boolean calculated;

    /** Some stat types can be represented as averages, but do not fit well within ClusterStatsRow functionality. Some Qos stats are just averages.  */
    private final boolean skipAveraging;

    /**
     * Constructor
     *
     * @param weightType The statistic to use as a weight when aggregating this type.
     * @param calculated Indicates whether or not this is a calculated stat.
     */
    private QosWorkloadResourceDetailStatisticType( QosWorkloadResourceDetailStatisticType weightType, boolean calculated ) {
        // Entries built this way are averaged; only COLLECTION_PERIOD turns averaging off.
        this.weightType = weightType;
        this.calculated = calculated;
        this.skipAveraging = false;
    }

    /**
     * Constructor
     *
     * @param weightType The statistic to use as a weight when aggregating this type.
     */
    private QosWorkloadResourceDetailStatisticType( QosWorkloadResourceDetailStatisticType weightType ) {
        this( weightType, false );
    }

    /**
     * Only COLLECTION_PERIOD uses this constructor, making it the one entry that skips averaging.
     */
    private QosWorkloadResourceDetailStatisticType( QosWorkloadResourceDetailStatisticType weightType, boolean calculated, boolean skipAveraging ) {
        this.weightType = weightType;
        this.calculated = calculated;
        this.skipAveraging = skipAveraging;
    }


    @Override
    public QosWorkloadResourceDetailStatisticType weightType() {
        // The per-op and latency entries are weighted by CALCULATED_OPS, so merging 2 ms over 100
        // visits with 6 ms over 100 visits gives 4 ms. The percent and queue-depth entries have no
        // weight and are derived at rollup instead.
        return this.weightType;
    }

    @Override
    public boolean isCalculated() {
        // True for every CALCULATED_ entry; only TOTAL_SERVICE_TIME, TOTAL_WAIT_TIME and
        // COLLECTION_PERIOD are collected directly.
        return this.calculated;
    }

    @Override
    public boolean skipAveraging() {
        return skipAveraging;
    }



}
