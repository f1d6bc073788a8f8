/*
 * Holds the built-in fallback values for this package's configuration settings. Most fields share
 * a name with a key in ConfigConstants. Some differ in naming, such as the BYTES_PS percent bounds
 * or the split of retention into MAX and DEFAULT, and some have no key at all. The values are
 * typed as long, int, float, boolean or, once, String, so callers must read each setting with the
 * matching type.
 */
package com.soltevo.ipc.services.config.service;

/**
 * All fields are package-private static final primitives or a String. Being compile-time
 * constants, they are copied into the classes that use them when those classes are compiled.
 */
public class ConfigDefault {

    static final long STAT_TIME_PERIOD_IN_MINUTES = 5;
    static final long ANALYSIS_TIME_PERIOD_IN_MINUTES = 5;    
    /**
     * The retention default of 180 days lies within the maximum of 390.
     */
    static final int MAX_NUMBER_OF_DAYS_TO_RETAIN_DATA = 390;
    static final int DEFAULT_NUMBER_OF_DAYS_TO_RETAIN_DATA = 180;
    static final int NUMBER_OF_DAYS_TO_RETAIN_HISOTRY_DATA = 30;
    static final boolean ENABLE_DAILY_TSA_FORECAST = true;
    static final boolean ENABLE_STARTUP_TSA_FORECAST = true;    
    static final int TSA_MINIMUM_NUMBER_OF_DAYS = 3;
    static final int TSA_MAXIMUM_NUMBER_OF_DAYS = 15;
    /**
     * The cast is required because 3.0 is a double literal and cannot be assigned to a float field
     * without it. 3.0 converts exactly.
     */
    static final float SIGMA_FACTOR = (float)3.0;
    static final long MAX_NUM_MISSED_POLLS_FOR_GAP_FILL = 2;
    static final int TSA_NUM_OF_SAMPLES_FOR_AGGREGATION = 6;

    static final boolean ENABLE_TOP_N_METRICS_CACHE = false;
    static final long MAXIMUM_RANGE_CHANGE = 0;
    static final int NUMBER_OF_TOP_WORKLOADS_TO_PERSIST = 50;
    
    static final long IN_PROGRESS_CYCLE_COUNT = 2;
    static final long CONTINUOUS_EVENT_COUNT = 2;
    
    static final int MINIMUM_RESOURCE_UTILIZATION_PERCENT_THRESHOLD = 10;
    /**
     * As a float, 0.05 is stored as the nearest representable value, about 0.0500000007. Exact
     * equality tests against it should be avoided.
     */
    static final float PEAK_CHANGE_IN_UTILIZATION_WORKLOAD_FILTER = (float)0.05;
    
    static final boolean ENABLE_STATIC_ANALYSIS_THRESHOLD = true;
    static final long RT_THRESHOLD = 5000;
    static final long OPS_THRESHOLD = 10;
    static final long RT_THRESHOLD_AFF = 1000;
    static final long OPS_THRESHOLD_AFF = 100;
    static final long CLUSTER_INTERCONNECT_RT_THRESHOLD = 1000;
    static final long NVLOG_TRANSFER_RT_THRESHOLD = 1500;
    
    //Bad Rule Percentages - workloads
    static final int MINIMUM_BOUND_PERCENT_DEFAULT = 5;    
    static final int MINIMUM_BOUND_PERCENT_AVERAGE_READ_IOPS = 5;
    static final int MINIMUM_BOUND_PERCENT_AVERAGE_WRITE_IOPS = 5;
    static final int MINIMUM_BOUND_PERCENT_AVERAGE_TOTAL_IOPS = 5;
    /**
     * These defaults are named BYTES_PS, while the matching keys in ConfigConstants use DATAPS in
     * their names and DATA_PS in their values.
     */
    static final int MINIMUM_BOUND_PERCENT_AVERAGE_READ_BYTES_PS = 5;
    static final int MINIMUM_BOUND_PERCENT_AVERAGE_WRITE_BYTES_PS = 5;
    static final int MINIMUM_BOUND_PERCENT_AVERAGE_TOTAL_BYTES_PS = 5;
    static final int MINIMUM_BOUND_PERCENT_AVERAGE_QUEUE_DEPTH = 5;
    
    
    //Bad Rule Percentages - resources
    static final int MINIMUM_BOUND_PERCENT_UTILIZATION = 5;
    static final int MINIMUM_BOUND_PERCENT_AVG_LATENCY_MICROSEC_PER_OP = 5;
    static final int MINIMUM_BOUND_PERCENT_PERCENT_QUEUE_CONTRIBUTION = 5;

    //Bad Rule Absolutes - resources
    static final int MINIMUM_BOUND_ABSOLUTE_DEFAULT = 0;
    /**
     * An absolute response-time bound of 1000 replaces the absolute default of 0 for that metric.
     */
    static final int MINIMUM_BOUND_ABSOLUTE_RESPONSE_TIME_PER_OP = 1000;
    
    static final int MAX_NUM_OF_CONCURRENT_TSA_THREADS = 1;
    
    //Filtering bullies
    static final boolean FILTERING_PHASE3_ENABLE = true;
    static final int FILTERING_BULLIES_NUMBER_OF_BULLIES_TO_ANALYZE_PER_ITERATION = 50;
    static final int FILTERING_BULLIES_MAXIMUM_NUMBER_OF_BULLIES_TO_ANALYZE = 200;
    static final int FILTERING_VICTIMS_MAXIMUM_NUMBER_OF_VICTIMS_TO_ANALYZE = 50;
    
    //Data aggregation for storage service    
    static final int DATA_DISK_SPACE_WARNING_PERCENT = 90;
    /**
     * A warning at 90 percent always fires before the critical level at 95 percent as usage rises.
     */
    static final int DATA_DISK_SPACE_CRITICAL_PERCENT = 95;
    /**
     * This value is in minutes, as are STAT_TIME_PERIOD_IN_MINUTES and
     * DISK_SPACE_MONITOR_RUN_FREQUENCY_MINUTES.
     */
    static final int DATA_AGGREGATION_MIN_TIME_PERIOD = 15;//mins
    
    // Historical poll analysis settings
    static final int DISPLAY_BANNER_WHEN_HISTORICAL_POLL_COLLECTS_MORE_THAN_HOURS = 1;//hrs
    static final int DISPLAY_BANNER_WHEN_HISTORICAL_POLL_TAKES_LONGER_THAN_HOURS = 1;//hrs
    static final boolean DYNAMIC_ANALYSIS_FOR_HISTORICAL_POLL_ENABLE = false;
    static final boolean HEADROOM_ANALYSIS_FOR_HISTORICAL_POLL_ENABLE = true;

    //Disk space monitor
    static final int DISK_SPACE_MONITOR_RUN_FREQUENCY_MINUTES = 60;    
    
    //Data aggregation
    static final boolean ENABLE_PERIODIC_DATA_AGGREGATION = true;
    static final float DATA_AGGREGATION_DELAY_FACTOR = (float)2.0;
    
    //Qos policy
    static final boolean QOS_POLICY_ENABLED = true;
    static final int QOS_POLICY_DURATION = 60;
    /**
     * The percent is held as the float 90.0 rather than as a fraction, so 90 means ninety percent.
     */
    static final float QOS_POLICY_WARNING_THRESHOLD_PERCENT = (float)90.0;
    
    //PSL recommendation
    static final int LONG_TERM_MIN_NUM_OF_HOURS_OF_STATS = 8;
    static final int LONG_TERM_MAX_NUM_OF_DAYS_OF_STATS = 10;
    static final int PSL_RECOMMEND_MIN_NUM_OF_HOURS_OF_STATS = 24;
    static final int AUTO_ASSIGN_PSL_MIN_NUM_OF_DAYS_OF_STATS = 7;
    static final int WORKLOAD_PSL_MAX_IOPS_BUFFER_FACTOR = 3;
    /**
     * The float 1.1 is stored as roughly 1.10000002, so products built from it carry that tiny
     * excess.
     */
    static final float SYS_SUGGESTED_PSL_MAX_IOPS_PER_TB_BUFFER = (float)1.1;
    static final int SYS_SUGGESTED_PSL_MIN_CAPACITY = 125;    
    
    //Graph options
    static final boolean ENABLE_PROVISION_LOG = false;
    static final boolean ENABLE_TREND_GRAPH = false;
        
    //Capacity Analysis
    static final int CA_NUMBER_CONCURRENT_THREADS = 1;
    /**
     * This is a six-field cron with seconds first. It fires at second 0 of minutes 0, 15, 30 and
     * 45 of every hour.
     */
    static final String CA_CRON_SCHEDULE = "0 0/15 * * * *";
    
    //Capacity Analysis - provisioning factor
    static final int EXPECTED_OVERPROVISION_FACTOR = 4;
    static final int MAX_OVERPROVISION_FACTOR = 10;
    static final int EXPECTED_BUDGETED_OPS_BUFFER = 200;
    static final int MAX_BUDGETED_OPS_BUFFER = 100;
    static final boolean ENABLE_VOL_MOVE_VALIDATION_BY_ONTAP = true;
    
    //Capacity Analysis - thresholds
    static final int VOLUME_TOO_BUSY_PCT = 50;
    static final int VOLUME_TOO_FREE_PCT = 5;
    static final int VOLUME_MAX_CPU_DBLADE_PCT = 50;
    static final int VOLUME_MIN_CPU_DBLADE_PCT = 5;
    static final int MIN_DAYS_STATS_FOR_MOVE = 1;
    static final int MIN_PCU_FOR_NODE_OVERLOAD = 120;
    static final int NODE_OVERLOAD_FACTOR = 1;
    static final int CAPACITY_IMBALANCE_FORECAST_DAYS = 7;
    static final int CAPACITY_IMBALANCE_PCNT = 70;
    static final int AGGR_CAPACITY_USED_BUFFER = 10;
    static final int CAP_IMBALANCE_MIN_PCNT_TOTAL = 10;
    static final int UNDERFLOW_OVERFLOW_MIN_DIFF_PCNT = 25;
    
    //Capacity Analysis - performance driven analysis
    static final int VOL_MOVE_ONTAP_PRECHECK_MAX_NUM_OF_AGGRS = 5;
	static final int DEFAULT_SEED_IOPS = 5000;
    static final int HDD_AGGREGATE_SEED_IOPS_FACTOR = 4;
    static final int SSD_AGGREGATE_SEED_IOPS_FACTOR = 20;
     
    /**
     * The private constructor blocks instances from outside, so the defaults are reached only as
     * static fields.
     */
    private ConfigDefault() {
    }
}
