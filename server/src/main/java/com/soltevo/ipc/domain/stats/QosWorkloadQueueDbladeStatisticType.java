package com.soltevo.ipc.domain.stats;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;

import java.util.Set;

/**
 * Encapsulates the StatisticsTypes for QosVolumeWorkloadQueue in dblade space
 * <b>Notice:</b> You are already declared to be using this enum by storage for a specific enumValue, you must not change the value, since it will affect historical data, aka corrupt the database.
 */
public enum QosWorkloadQueueDbladeStatisticType implements IStatisticType<QosWorkloadQueueDbladeStatisticType>  {

    /** The time this workload spent waiting at the cpu dblade, cpu residence_time or response_time.  */
    CPU_DBLADE_RESIDENCE_TIME( null ),
    /** The total time spent on the cpu dblade to service ONLY client client/foreground work for this workload.   */
    CPU_DBLADE_UTIL_SERVICE_TIME( null ),
    /** The total time spent on the cpu dblade to service background work for this workload.   */
    CPU_DBLADE_BACKGROUND_SERVICE_TIME( null ),

    /** The time this workload spent on the disk HDD performing background type work, compression, dedup, scrubbing, ect.  */
    DISK_HDD_BACKGROUND_SERVICE_TIME( null ),
    /** The time this workload spent on the disk SSD performing background type work, compression, dedup, scrubbing, ect.  */
    DISK_SSD_BACKGROUND_SERVICE_TIME( null ),

    /** The time this workload spent waiting on WAFL CP, which could be due to suspend_Count contention.   */
    DELAY_WAFL_SUSP_CP_WAIT_TIME( null ),
    /** The time this workload spent waiting on disk IO.  */
    DELAY_DISK_IO_WAIT_TIME( null ),
    /** The time this workload spent transferring to nvlog, or waiting on nvlog.  */
    DELAY_NVLOG_TRANSFER_WAIT_TIME( null ),
    
    /** The time this workload spent in cloud io, for write, resolve, storage failover */
    DELAY_CLOUD_IO_WAIT_TIME( null ),
    
    /** The time this workload spent in synchronous replication */
    DELAY_SYNC_REPL_WAIT_TIME( null ),
    
    /** The time this workload spent in coop requests */
    DELAY_COP_WAIT_TIME( null ),
    
    /**
     * Time for this data point.
     */
    COLLECTION_PERIOD( null, false, true ),
    
    /**
     * Worlkoad cache miss rate in percent.
     */
    CACHE_MISS_RATE( null ),
    
    /**
     * Percent cpu dblade utilization.
     */
    CPU_DBLADE_PERCENT_UTILIZATION( null );
    


    /** The statistic type used for weighted averaging when aggregating same stat type. */
    private final QosWorkloadQueueDbladeStatisticType weightType;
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
    private QosWorkloadQueueDbladeStatisticType( QosWorkloadQueueDbladeStatisticType weightType, boolean calculated ) {
        this.weightType = weightType;
        this.calculated = calculated;
        this.skipAveraging = false;
    }

    /**
     * Constructor
     *
     * @param weightType The statistic to use as a weight when aggregating this type.
     */
    private QosWorkloadQueueDbladeStatisticType( QosWorkloadQueueDbladeStatisticType weightType ) {
        this( weightType, false );
    }

    /**
     * Used only by COLLECTION_PERIOD, which must not be averaged.
     */
    private QosWorkloadQueueDbladeStatisticType( QosWorkloadQueueDbladeStatisticType weightType, boolean calculated, boolean skipAveraging ) {
        this.weightType = weightType;
        this.calculated = calculated;
        this.skipAveraging = skipAveraging;
    }


    @Override
    public QosWorkloadQueueDbladeStatisticType weightType() {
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
     * Convenience method used to retrieve all DbladeStatisticTypes for the given resources.
     *
     * @param qosWorkloadResourceDetails Set of actual resources.
     * @return Array of QosWorkloadQueueDbladeStatisticType's based on the resource detail list, always including COLLECTION_PERIOD
     */
    public static QosWorkloadQueueDbladeStatisticType[] getQDbladeStatisticTypesForResources( Set<QosWorkloadResourceDetail> qosWorkloadResourceDetails ) {
        // A set collapses duplicates, so two details with the same resource type add each stat
        // only once.
        Set<QosWorkloadQueueDbladeStatisticType> qDbladeStatisticTypes = Sets.newHashSet();

        // A null argument throws NullPointerException. An empty set still yields a one-element
        // array holding COLLECTION_PERIOD.
        for( QosWorkloadResourceDetail qosWrd : qosWorkloadResourceDetails ) {
            switch( qosWrd.getResourceType() ) {

                // A CPU_DBLADE resource contributes two stats, service time and residence time.
                case CPU_DBLADE:
                    qDbladeStatisticTypes.add( CPU_DBLADE_UTIL_SERVICE_TIME );
                    qDbladeStatisticTypes.add( CPU_DBLADE_RESIDENCE_TIME );
                    break;
                case CPU_DBLADE_BGND:
                    qDbladeStatisticTypes.add( CPU_DBLADE_BACKGROUND_SERVICE_TIME );
                    break;

                case DELAY_CENTER_DISK_IO:
                    qDbladeStatisticTypes.add( DELAY_DISK_IO_WAIT_TIME );
                    break;
                case DELAY_CENTER_WAFL_SUSP_CP:
                    qDbladeStatisticTypes.add( DELAY_WAFL_SUSP_CP_WAIT_TIME );
                    break;

                case DISK_HDD:
                    qDbladeStatisticTypes.add( DISK_HDD_BACKGROUND_SERVICE_TIME );
                    break;
                case DISK_SSD:
                    qDbladeStatisticTypes.add( DISK_SSD_BACKGROUND_SERVICE_TIME );
                    break;

                case DELAY_CENTER_NVLOG_TRANSFER:
                    qDbladeStatisticTypes.add( DELAY_NVLOG_TRANSFER_WAIT_TIME );
                    break;
                case DELAY_CENTER_CLOUD_IO:
                    qDbladeStatisticTypes.add( DELAY_CLOUD_IO_WAIT_TIME );
                    break;
                case DELAY_CENTER_SYNC_REPLICATION:
                    qDbladeStatisticTypes.add( DELAY_SYNC_REPL_WAIT_TIME );
                    break;
                case DELAY_CENTER_COP:
                    qDbladeStatisticTypes.add( DELAY_COP_WAIT_TIME );
                    break;
                // Resource types handled on the nblade side, or not mapped here, add nothing.
                // CACHE_MISS_RATE and CPU_DBLADE_PERCENT_UTILIZATION are never returned by this
                // method.
                default:
                    break;
            }

        }

        //Always include COLLECTION_PERIOD
        qDbladeStatisticTypes.add( COLLECTION_PERIOD );


        // The array order follows HashSet iteration, not declaration order, so callers must not
        // rely on position.
        QosWorkloadQueueDbladeStatisticType[] qDbladeStatTypesArr = new QosWorkloadQueueDbladeStatisticType[qDbladeStatisticTypes.size()];
        qDbladeStatisticTypes.toArray( qDbladeStatTypesArr );

        return qDbladeStatTypesArr;
    }


}
