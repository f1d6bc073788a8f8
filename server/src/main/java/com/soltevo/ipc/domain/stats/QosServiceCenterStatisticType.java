package com.soltevo.ipc.domain.stats;

/**
 * Encapsulates the StatisticsTypes for QoS ServiceCenters
 * <b>Notice:</b> You are already declared to be using this enum by storage for a specific enumValue, you must not change the value, since it will affect historical data, aka corrupt the database.
 */
public enum QosServiceCenterStatisticType implements IStatisticType<QosServiceCenterStatisticType> {

    /** 
     * Time in ns spent waiting in queue. 
     */
    WAIT_TIME( null ),
    /** 
     * Percentage of time spent servicing requests.
     */
    UTILIZATION( null ),
    /** 
     * Average number of requests that are delayed within the resource as a result of some internal activity that occurs.
     */
    UTILIZATION_DELAY_CENTER( null, true ),

    /**
     * Time for this data point. 
     */
    COLLECTION_PERIOD( null, false, true );

    /** The statistic type used for weighted averaging when aggregating same stat type. */
    private final QosServiceCenterStatisticType weightType;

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
    private QosServiceCenterStatisticType( QosServiceCenterStatisticType weightType, boolean calculated ) {
        this.weightType = weightType;
        this.calculated = calculated;
        // Only the three-argument constructor can turn on skipAveraging; every other entry is
        // averaged.
        this.skipAveraging = false;
    }

    /**
     * Constructor
     *
     * @param weightType The statistic to use as a weight when aggregating this type.
     */
    private QosServiceCenterStatisticType( QosServiceCenterStatisticType weightType ) {
        this( weightType, false );
    }
    
    /**
     * Used only by COLLECTION_PERIOD, which is neither weighted nor calculated but must not be
     * averaged.
     */
    private QosServiceCenterStatisticType( QosServiceCenterStatisticType weightType, boolean calculated, boolean skipAveraging ) {
        this.weightType = weightType;
        this.calculated = calculated;
        this.skipAveraging = skipAveraging;
    }

    @Override
    public QosServiceCenterStatisticType weightType() {
        return this.weightType;
    }

    @Override
    public boolean isCalculated() {
        return this.calculated;
    }

    @Override
    public boolean skipAveraging() {
        // True only for COLLECTION_PERIOD; a time span per data point has no meaning as an
        // average.
        return skipAveraging;
    }


}
