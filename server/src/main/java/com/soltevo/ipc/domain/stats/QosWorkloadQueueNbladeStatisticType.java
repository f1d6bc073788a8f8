package com.soltevo.ipc.domain.stats;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;

import java.util.Set;

/**
 * Encapsulates the StatisticsTypes for QosVolumeWorkloadQueue in nblade space
 * <b>Notice:</b> You are already declared to be using this enum by storage for a specific enumValue, you must not change the value, since it will affect historical data, aka corrupt the database.
 */
public enum QosWorkloadQueueNbladeStatisticType implements IStatisticType<QosWorkloadQueueNbladeStatisticType> {

    /** Read requests per second */
    READ_OPS( null ),
    /** Write requests per second */
    WRITE_OPS( null ),
    /** Other requests per second. */
    OTHER_OPS( null ),
    /** Read latency */
    READ_LATENCY( READ_OPS ),
    /** Write latency */
    WRITE_LATENCY( WRITE_OPS ),
    /** Other latency */
    OTHER_LATENCY( OTHER_OPS ),
    /** Read throughput in bytes/sec */
    READ_DATA( null ),
    /** Write throughput in bytes/sec */
    WRITE_DATA( null ),

    /** The time this workload spent at the cpu nblade, cpu residence_time or response_time  */
    CPU_NBLADE_RESIDENCE_TIME( null ),
    /** The total time spent on the cpu nblade to service ONLY client client/foreground work for this workload.  */
     CPU_NBLADE_UTIL_SERVICE_TIME( null ),

    /** The time this workload spent waiting on internal cluster interconnect.  */
    DELAY_CLUSTER_INTERCONNECT_WAIT_TIME( null ),
    /** The time this workload spent waiting on QOS limit policy.  */
    DELAY_QOS_LIMIT_WAIT_TIME( null ),
    /** The time this workload spent waiting on the network. */
    DELAY_NETWORK_WAIT_TIME( null ),
    /** The time this workload spent waiting on qos min throughput. */
    DELAY_QOS_MIN_THROUGHPUT_WAIT_TIME( null ),

    /** Operations per second */
    OPS( null ),
    /** Average latency */
    LATENCY( OPS ),
    /**
     * Time for this data point.
     */
    COLLECTION_PERIOD( null, false, true ),

    /** This should be used with in combination with LATENCY, the average nblade service time per op. */
    CPU_NBLADE_LATENCY_PER_OP( null );

    /** The statistic type used for weighted averaging when aggregating same stat type. */
    private final QosWorkloadQueueNbladeStatisticType weightType;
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
    private QosWorkloadQueueNbladeStatisticType( QosWorkloadQueueNbladeStatisticType weightType, boolean calculated ) {
        this.weightType = weightType;
        this.calculated = calculated;
        this.skipAveraging = false;
    }

    /**
     * Constructor
     *
     * @param weightType The statistic to use as a weight when aggregating this type.
     */
    private QosWorkloadQueueNbladeStatisticType( QosWorkloadQueueNbladeStatisticType weightType ) {
        this( weightType, false );
    }

    /**
     * Used only by COLLECTION_PERIOD, the one entry that skips averaging.
     */
    private QosWorkloadQueueNbladeStatisticType( QosWorkloadQueueNbladeStatisticType weightType, boolean calculated, boolean skipAveraging ) {
        this.weightType = weightType;
        this.calculated = calculated;
        this.skipAveraging = skipAveraging;
    }


    @Override
    public QosWorkloadQueueNbladeStatisticType weightType() {
        return this.weightType;
    }

    @Override
    public boolean isCalculated() {
        return this.calculated;
    }

    @Override
    public boolean skipAveraging() {
        return skipAveraging;
    }



    /**
     * Convenience method used to retrieve all NbladeStatisticTypes for the given resources.
     *
     * @param qosWorkloadResourceDetails Set of actual resources.
     * @return Array of QosWorkloadQueueNbladeStatisticType's based on the resource detail list, always including COLLECTION_PERIOD
     */
    public static QosWorkloadQueueNbladeStatisticType[] getQNbladeStatisticTypesForResources( Set<QosWorkloadResourceDetail> qosWorkloadResourceDetails ) {
        // The set removes duplicate resource types, so each stat appears at most once.
        Set<QosWorkloadQueueNbladeStatisticType> qNbladeStatisticTypes = Sets.newHashSet();

        // A null argument throws NullPointerException. An empty set returns an array containing
        // only COLLECTION_PERIOD.
        for( QosWorkloadResourceDetail qosWrd : qosWorkloadResourceDetails ) {
            switch( qosWrd.getResourceType() ) {

                case DELAY_CENTER_NETWORK:
                    qNbladeStatisticTypes.add( DELAY_NETWORK_WAIT_TIME );
                    break;

                // A CPU_NBLADE resource contributes both residence and service time.
                case CPU_NBLADE:
                    qNbladeStatisticTypes.add( CPU_NBLADE_RESIDENCE_TIME );
                    qNbladeStatisticTypes.add( CPU_NBLADE_UTIL_SERVICE_TIME );
                    break;

                case DELAY_CENTER_QOS_LIMIT:
                    qNbladeStatisticTypes.add( DELAY_QOS_LIMIT_WAIT_TIME );
                    break;
                case DELAY_CENTER_CLUSTER_INTERCONNECT:
                    qNbladeStatisticTypes.add( DELAY_CLUSTER_INTERCONNECT_WAIT_TIME );
                    break;
                case DELAY_CENTER_QOS_MIN_THROUGHPUT:
                    qNbladeStatisticTypes.add( DELAY_QOS_MIN_THROUGHPUT_WAIT_TIME );
                    break;
                // Dblade resource types fall through here. Ops, latency, data and
                // CPU_NBLADE_LATENCY_PER_OP are never selected by this method.
                default:
                    break;
            }

        }

        //Always include COLLECTION_PERIOD
        qNbladeStatisticTypes.add( COLLECTION_PERIOD );


        // Element order comes from the HashSet and is unspecified.
        QosWorkloadQueueNbladeStatisticType[] qNbladeStatTypesArr = new QosWorkloadQueueNbladeStatisticType[qNbladeStatisticTypes.size()];
        qNbladeStatisticTypes.toArray( qNbladeStatTypesArr );

        return qNbladeStatTypesArr;
    }


}
