/*
 * Declares the string keys under which this package's configuration settings are looked up,
 * grouped by area: polling and retention, static thresholds, minimum-bound rules, bully and victim
 * filtering, disk space, historical polls, data aggregation, QoS policy, PSL recommendation,
 * graphs and capacity analysis. ConfigDefault in the same package declares many fields with the
 * same names that hold the fallback values. The keys are only constants. Reading a stored setting
 * and falling back to its default is left to the code that uses them.
 */
package com.soltevo.ipc.services.config.service;

/**
 * Every field is static final String with no access modifier, so it is package-private and can
 * only be referenced from com.soltevo.ipc.services.config.service. Apart from the DATAPS group
 * below, each value is spelled exactly like its field name.
 */
public class ConfigConstants {
    
    //Configuration values
    static final String STAT_TIME_PERIOD_IN_MINUTES = "STAT_TIME_PERIOD_IN_MINUTES";
    static final String ANALYSIS_TIME_PERIOD_IN_MINUTES = "ANALYSIS_TIME_PERIOD_IN_MINUTES";
    static final String NUMBER_OF_DAYS_TO_RETAIN_DATA = "NUMBER_OF_DAYS_TO_RETAIN_DATA";
    static final String NUMBER_OF_DAYS_TO_RETAIN_HISTORY_DATA = "NUMBER_OF_DAYS_TO_RETAIN_HISTORY_DATA";
    static final String ENABLE_DAILY_TSA_FORECAST = "ENABLE_DAILY_TSA_FORECAST";
    static final String ENABLE_TOP_N_METRICS_CACHE = "ENABLE_TOP_N_METRICS_CACHE";
    static final String MAX_NUM_MISSED_POLLS_FOR_GAP_FILL = "MAX_NUM_MISSED_POLLS_FOR_GAP_FILL";
    static final String TSA_NUM_OF_SAMPLES_FOR_AGGREGATION = "TSA_NUM_OF_SAMPLES_FOR_AGGREGATION";
    static final String IN_PROGRESS_CYCLE_COUNT = "IN_PROGRESS_CYCLE_COUNT";
    /**
     * ConfigDefault holds 2 for both this key and IN_PROGRESS_CYCLE_COUNT, as long values.
     */
    static final String CONTINUOUS_EVENT_COUNT = "CONTINUOUS_EVENT_COUNT";
    
    //static thresholds
    static final String ENABLE_STATIC_ANALYSIS_THRESHOLD = "ENABLE_STATIC_ANALYSIS_THRESHOLD";
    static final String RT_THRESHOLD = "RT_THRESHOLD";
    static final String OPS_THRESHOLD = "OPS_THRESHOLD";   
    static final String RT_THRESHOLD_AFF = "RT_THRESHOLD_AFF";
    /**
     * The AFF keys sit beside the plain RT and OPS keys. Their ConfigDefault values differ from
     * the plain ones: 1000 against 5000 for response time, and 100 against 10 for ops.
     */
    static final String OPS_THRESHOLD_AFF = "OPS_THRESHOLD_AFF";           
    
    //Rule IDs
    static final String PEAK_UTIL_CHANGE_WORKLOAD_FILTER = "PEAK_UTIL_CHANGE_WORKLOAD_FILTER";
    static final String MINIMUM_RESOURCE_UTILIZATION_PERCENT_THRESHOLD = "MINIMUM_RESOURCE_UTILIZATION_PERCENT_THRESHOLD";
    /**
     * This is the percent fallback used where no metric-specific bound applies. ConfigDefault
     * gives it 5, the same as every metric-specific percent default it declares.
     */
    static final String MINIMUM_BOUND_PERCENT_DEFAULT = "MINIMUM_BOUND_PERCENT_DEFAULT";
    
    //Workloads Rule IDs
    static final String MINIMUM_BOUND_PERCENT_AVERAGE_READ_IOPS = "MINIMUM_BOUND_PERCENT_AVERAGE_READ_IOPS";
    static final String MINIMUM_BOUND_PERCENT_AVERAGE_WRITE_IOPS = "MINIMUM_BOUND_PERCENT_AVERAGE_WRITE_IOPS";
    static final String MINIMUM_BOUND_PERCENT_AVERAGE_TOTAL_IOPS = "MINIMUM_BOUND_PERCENT_AVERAGE_TOTAL_IOPS";
    /**
     * Here the string values end in DATA_PS while the field names end in DATAPS, so the stored key
     * for this field is MINIMUM_BOUND_PERCENT_AVERAGE_READ_DATA_PS. Anything that builds or
     * matches keys as text must use the underscored form. The same holds for the WRITE and TOTAL
     * keys on the next two lines.
     */
    static final String MINIMUM_BOUND_PERCENT_AVERAGE_READ_DATAPS = "MINIMUM_BOUND_PERCENT_AVERAGE_READ_DATA_PS";
    static final String MINIMUM_BOUND_PERCENT_AVERAGE_WRITE_DATAPS = "MINIMUM_BOUND_PERCENT_AVERAGE_WRITE_DATA_PS";
    static final String MINIMUM_BOUND_PERCENT_AVERAGE_TOTAL_DATAPS = "MINIMUM_BOUND_PERCENT_AVERAGE_TOTAL_DATA_PS";    
    /**
     * ConfigDefault has no field named like these three millisecond-latency keys. Its nearest
     * latency default is MINIMUM_BOUND_PERCENT_AVG_LATENCY_MICROSEC_PER_OP.
     */
    static final String MINIMUM_BOUND_PERCENT_AVERAGE_MILLISECOND_READ_LATENCY = "MINIMUM_BOUND_PERCENT_AVERAGE_MILLISECOND_READ_LATENCY";
    static final String MINIMUM_BOUND_PERCENT_AVERAGE_MILLISECOND_WRITE_LATENCY = "MINIMUM_BOUND_PERCENT_AVERAGE_MILLISECOND_WRITE_LATENCY";
    static final String MINIMUM_BOUND_PERCENT_AVERAGE_MILLISECOND_TOTAL_LATENCY = "MINIMUM_BOUND_PERCENT_AVERAGE_MILLISECOND_TOTAL_LATENCY";       
    static final String MINIMUM_BOUND_PERCENT_AVERAGE_QUEUE_DEPTH = "MINIMUM_BOUND_PERCENT_AVERAGE_QUEUE_DEPTH";
    
    //Resources Rule IDs    
    static final String MINIMUM_BOUND_PERCENT_DISK_USAGE_INDEX = "MINIMUM_BOUND_PERCENT_DISK_USAGE_INDEX";
    static final String MINIMUM_BOUND_PERCENT_DISK_UTILIZATION = "MINIMUM_BOUND_PERCENT_DISK_UTILIZATION";
    static final String MINIMUM_BOUND_PERCENT_UTILIZATION = "MINIMUM_BOUND_PERCENT_UTILIZATION";
    static final String MINIMUM_BOUND_PERCENT_DISK_QUEUE_DEPTH = "MINIMUM_BOUND_PERCENT_DISK_QUEUE_DEPTH";
    static final String MINIMUM_BOUND_PERCENT_ELEMENT_UTILIZATION = "MINIMUM_BOUND_PERCENT_ELEMENT_UTILIZATION";
    static final String MINIMUM_BOUND_PERCENT_SERVICE_TIME_PER_VISIT = "MINIMUM_BOUND_PERCENT_SERVICE_TIME_PER_VISIT";
    static final String MINIMUM_BOUND_PERCENT_WAIT_TIME_PER_VISIT = "MINIMUM_BOUND_PERCENT_WAIT_TIME_PER_VISIT";
    static final String MINIMUM_BOUND_PERCENT_VISITS = "MINIMUM_BOUND_PERCENT_VISITS";
    static final String MINIMUM_BOUND_PERCENT_RESPONSE_TIME_PER_OP = "MINIMUM_BOUND_PERCENT_RESPONSE_TIME_PER_OP";
    static final String MINIMUM_BOUND_PERCENT_PERCENT_QUEUE_CONTRIBUTION = "MINIMUM_BOUND_PERCENT_PERCENT_QUEUE_CONTRIBUTION";
    /**
     * Absolute bounds are a separate family from the percent bounds above. Their ConfigDefault
     * fallback is 0, except for response time per op, which is 1000.
     */
    static final String MINIMUM_BOUND_ABSOLUTE_DEFAULT = "MINIMUM_BOUND_ABSOLUTE_DEFAULT";
    static final String MINIMUM_BOUND_ABSOLUTE_RESPONSE_TIME_PER_OP = "MINIMUM_BOUND_ABSOLUTE_RESPONSE_TIME_PER_OP";
    /**
     * ConfigDefault declares no field with this name.
     */
    static final String MINIMUM_BOUND_ABSOLUTE_AVERAGE_TOTAL_IOPS = "MINIMUM_BOUND_ABSOLUTE_AVERAGE_TOTAL_IOPS";
    
    /**
     * Its ConfigDefault value is 1, so time series analysis runs on a single thread unless the
     * setting is changed.
     */
    static final String MAX_NUM_OF_CONCURRENT_TSA_THREADS = "MAX_NUM_OF_CONCURRENT_TSA_THREADS";
    
    //Filtering bullies
    static final String FILTERING_PHASE3_ENABLE = "FILTERING_PHASE3_ENABLE";
    static final String FILTERING_BULLIES_NUMBER_OF_BULLIES_TO_ANALYZE_PER_ITERATION = "FILTERING_BULLIES_NUMBER_OF_BULLIES_TO_ANALYZE_PER_ITERATION";
    /**
     * ConfigDefault pairs a per-iteration count of 50 with an overall maximum of 200 for bullies.
     * That is four iterations' worth before the cap is reached.
     */
    static final String FILTERING_BULLIES_MAXIMUM_NUMBER_OF_BULLIES_TO_ANALYZE = "FILTERING_BULLIES_MAXIMUM_NUMBER_OF_BULLIES_TO_ANALYZE";
    static final String FILTERING_VICTIMS_MAXIMUM_NUMBER_OF_VICTIMS_TO_ANALYZE = "FILTERING_VICTIMS_MAXIMUM_NUMBER_OF_VICTIMS_TO_ANALYZE";
    
    static final String DATA_DISK_SPACE_WARNING_PERCENT = "DATA_DISK_SPACE_WARNING_PERCENT";
    /**
     * The defaults keep the warning level below the critical level, 90 then 95.
     */
    static final String DATA_DISK_SPACE_CRITICAL_PERCENT = "DATA_DISK_SPACE_CRITICAL_PERCENT";
    static final String DATA_AGGREGATION_MIN_TIME_PERIOD = "DATA_AGGREGATION_MIN_TIME_PERIOD";

    //Historical poll analysis settings
    static final String DISPLAY_BANNER_WHEN_HISTORICAL_POLL_COLLECTS_MORE_THAN_HOURS = "DISPLAY_BANNER_WHEN_HISTORICAL_POLL_COLLECTS_MORE_THAN_HOURS";
    /**
     * Both banner keys default to 1 hour in ConfigDefault.
     */
    static final String DISPLAY_BANNER_WHEN_HISTORICAL_POLL_TAKES_LONGER_THAN_HOURS = "DISPLAY_BANNER_WHEN_HISTORICAL_POLL_TAKES_LONGER_THAN_HOURS";
    static final String DYNAMIC_ANALYSIS_FOR_HISTORICAL_POLL_ENABLE = "DYNAMIC_ANALYSIS_FOR_HISTORICAL_POLL_ENABLE";
    static final String HEADROOM_ANALYSIS_FOR_HISTORICAL_POLL_ENABLE = "HEADROOM_ANALYSIS_FOR_HISTORICAL_POLL_ENABLE";


    //Frequency of running disk space monitor
    static final String DISK_SPACE_MONITOR_RUN_FREQUENCY_MINUTES = "DISK_SPACE_MONITOR_RUN_FREQUENCY_MINUTES";
    
    //When to run periodic data aggregation
    static final String ENABLE_PERIODIC_DATA_AGGREGATION = "ENABLE_PERIODIC_DATA_AGGREGATION";    
    /**
     * The matching default is the float 2.0, not an integer, so a reader of this setting should
     * parse it as a decimal.
     */
    static final String DATA_AGGREGATION_DELAY_FACTOR = "DATA_AGGREGATION_DELAY_FACTOR";
    
    //Qos Policy
    static final String QOS_POLICY_ENABLED = "QOS_POLICY_ENABLED";
    /**
     * ConfigDefault gives the duration as the int 60 and the warning threshold as the float 90.0.
     */
    static final String QOS_POLICY_DURATION = "QOS_POLICY_DURATION";
    static final String QOS_POLICY_WARNING_THRESHOLD_PERCENT = "QOS_POLICY_WARNING_THRESHOLD_PERCENT";
    
    //PSL recommendation
    static final String LONG_TERM_MIN_NUM_OF_HOURS_OF_STATS = "LONG_TERM_MIN_NUM_OF_HOURS_OF_STATS";
    static final String LONG_TERM_MAX_NUM_OF_DAYS_OF_STATS = "LONG_TERM_MAX_NUM_OF_DAYS_OF_STATS";
    static final String PSL_RECOMMEND_MIN_NUM_OF_HOURS_OF_STATS = "PSL_RECOMMEND_MIN_NUM_OF_HOURS_OF_STATS";
    static final String AUTO_ASSIGN_PSL_MIN_NUM_OF_DAYS_OF_STATS = "AUTO_ASSIGN_PSL_MIN_NUM_OF_DAYS_OF_STATS";
    static final String WORKLOAD_PSL_MAX_IOPS_BUFFER_FACTOR = "WORKLOAD_PSL_MAX_IOPS_BUFFER_FACTOR";
    /**
     * The matching default is the float 1.1, while the buffer factor above defaults to the int 3.
     */
    static final String SYS_SUGGESTED_PSL_MAX_IOPS_PER_TB_BUFFER = "SYS_SUGGESTED_PSL_MAX_IOPS_PER_TB_BUFFER";
    static final String SYS_SUGGESTED_PSL_MIN_CAPACITY = "SYS_SUGGESTED_PSL_MIN_CAPACITY";
    
    //Graph options
    static final String ENABLE_PROVISION_LOG = "ENABLE_PROVISION_LOG";
    static final String ENABLE_TREND_GRAPH = "ENABLE_TREND_GRAPH";
    
    //Capacity Analysis
    static final String CA_NUMBER_CONCURRENT_THREADS = "CA_NUMBER_CONCURRENT_THREADS";
    /**
     * This is the only key whose ConfigDefault value is a String. That value is a cron expression
     * rather than a number.
     */
    static final String CA_CRON_SCHEDULE = "CA_CRON_SCHEDULE";
    
    //Capacity Analysis - Provision factors
    static final String EXPECTED_OVERPROVISION_FACTOR = "EXPECTED_OVERPROVISION_FACTOR";
    static final String MAX_OVERPROVISION_FACTOR = "MAX_OVERPROVISION_FACTOR";
    static final String EXPECTED_BUDGETED_OPS_BUFFER = "EXPECTED_BUDGETED_OPS_BUFFER";
    static final String MAX_BUDGETED_OPS_BUFFER = "MAX_BUDGETED_OPS_BUFFER";
    /**
     * The ONTAP validation switch defaults to true.
     */
    static final String ENABLE_VOL_MOVE_VALIDATION_BY_ONTAP = "ENABLE_VOL_MOVE_VALIDATION_BY_ONTAP";
    
    //Capacity Analysis - Thresholds
    static final String VOLUME_TOO_BUSY_PCT = "VOLUME_TOO_BUSY_PCT";
    static final String VOLUME_TOO_FREE_PCT = "VOLUME_TOO_FREE_PCT";   
    static final String VOLUME_MIN_CPU_DBLADE_PCT = "VOLUME_MIN_CPU_DBLADE_PCT";
    static final String VOLUME_MAX_CPU_DBLADE_PCT = "VOLUME_MAX_CPU_DBLADE_PCT";  
    static final String MIN_DAYS_STATS_FOR_MOVE = "MIN_DAYS_STATS_FOR_MOVE";
    static final String MIN_PCU_FOR_NODE_OVERLOAD = "MIN_PCU_FOR_NODE_OVERLOAD"; 
    static final String NODE_OVERLOAD_FACTOR = "NODE_OVERLOAD_FACTOR";    
    /**
     * It defaults to 7 days, used together with CAPACITY_IMBALANCE_PCNT, which defaults to 70.
     */
    static final String CAPACITY_IMBALANCE_FORECAST_DAYS = "CAPACITY_IMBALANCE_FORECAST_DAYS";  
    static final String CAPACITY_IMBALANCE_PCNT = "CAPACITY_IMBALANCE_PCNT"; 
    static final String AGGR_CAPACITY_USED_BUFFER = "AGGR_CAPACITY_USED_BUFFER"; 
    static final String CAP_IMBALANCE_MIN_PCNT_TOTAL = "CAP_IMBALANCE_MIN_PCNT_TOTAL";
    static final String UNDERFLOW_OVERFLOW_MIN_DIFF_PCNT = "UNDERFLOW_OVERFLOW_MIN_DIFF_PCNT";
    
    //Capacity Analysis - performance driven analysis
    static final String VOL_MOVE_ONTAP_PRECHECK_MAX_NUM_OF_AGGRS = "VOL_MOVE_ONTAP_PRECHECK_MAX_NUM_OF_AGGRS";
    /**
     * Seed IOPS defaults to 5000. The HDD and SSD factors default to 4 and 20.
     */
    static final String DEFAULT_SEED_IOPS = "DEFAULT_SEED_IOPS"; 
    static final String HDD_AGGREGATE_SEED_IOPS_FACTOR = "HDD_AGGREGATE_SEED_IOPS_FACTOR";
    static final String SSD_AGGREGATE_SEED_IOPS_FACTOR = "SSD_AGGREGATE_SEED_IOPS_FACTOR";
    
    /**
     * The private constructor means no instance can be created from outside, so the class is used
     * only through its static fields.
     */
    private ConfigConstants(){
	
    }
}
