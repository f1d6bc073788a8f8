/*
 * Holds the configuration key strings for scale monitor settings as package-private constants, so
 * only classes in this service package can read them. Defaults for the same settings sit under
 * matching field names in ScaleMonitorConfigDefault, grouped the same way.
 */
package com.soltevo.scalemonitor.service;

/**
 * This is the Constants class for all the configurable and hardcoded parameters needed for Scale Monitor.
 * All the fields in this class are holders for the property names that are used as configuration keys.
 */
public class ScaleMonitorConfigConstants {

    /**
     * Disk space check settings: the interval in minutes, warning and critical percentages, and
     * how many days of data to keep.
     */
    static final String APP_KPI_DISK_SPACE_CHECK_INTERVAL_IN_MINUTES    = "APP_KPI_DISK_SPACE_CHECK_INTERVAL_IN_MINUTES";
    static final String APP_KPI_DISK_SPACE_PERCENT_WARNING              = "APP_KPI_DISK_SPACE_PERCENT_WARNING";
    static final String APP_KPI_DISK_SPACE_PERCENT_CRITICAL             = "APP_KPI_DISK_SPACE_PERCENT_CRITICAL";
    static final String APP_KPI_DISK_KEEP_DATA_IN_DAYS                  = "APP_KPI_DISK_KEEP_DATA_IN_DAYS";

    /**
     * Missing data check settings: the interval, warning and critical percentages, and the time
     * range and wait time in hours.
     */
    static final String APP_KPI_MISSING_DATA_CHECK_INTERVAL_IN_MINUTES  = "APP_KPI_MISSING_DATA_CHECK_INTERVAL_IN_MINUTE";
    static final String APP_KPI_MISSING_DATA_PERCENT_WARNING            = "APP_KPI_MISSING_DATA_PERCENT_WARNING";
    static final String APP_KPI_MISSING_DATA_PERCENT_CRITICAL           = "APP_KPI_MISSING_DATA_PERCENT_CRITICAL";
    static final String APP_KPI_MISSING_DATA_TIME_RANGE_IN_HOURS        = "APP_KPI_MISSING_DATA_TIME_RANGE_IN_HOURS";
    static final String APP_KPI_MISSING_DATA_WAIT_TIME_IN_HOURS         = "APP_KPI_MISSING_DATA_WAIT_TIME_IN_HOURS";

    /**
     * Internal KPI settings: the pruning interval, the days to keep data with AutoSupport enabled
     * or disabled, and the collection interval.
     */
    static final String INTERNAL_KPI_PRUNING_INTERVAL_IN_HOURS             = "INTERNAL_KPI_PRUNING_INTERVAL_IN_HOURS";
    static final String INTERNAL_KPI_KEEP_DATA_IN_DAYS_ASUP_ENABLED        = "INTERNAL_KPI_KEEP_DATA_IN_DAYS_ASUP_ENABLED";
    static final String INTERNAL_KPI_KEEP_DATA_IN_DAYS_ASUP_DISABLED       = "INTERNAL_KPI_KEEP_DATA_IN_DAYS_ASUP_DISABLED";
    static final String INTERNAL_KPI_COLLECTION_INTERVAL_IN_MINUTES        = "INTERNAL_KPI_COLLECTION_INTERVAL_IN_MINUTES";

    /**
     * Memory settings, with separate warning and critical percentages for the UM and AU names,
     * plus the check interval and sample count; the MySQL log file size interval also sits here.
     */
    static final String APP_KPI_MEMORY_UM_G1_GC_PERCENT_WARNING         = "APP_KPI_MEMORY_UM_G1_GC_PERCENT_WARNING";
    static final String APP_KPI_MEMORY_UM_G1_GC_PERCENT_CRITICAL        = "APP_KPI_MEMORY_UM_G1_GC_PERCENT_CRITICAL";
    static final String APP_KPI_MEMORY_AU_G1_GC_PERCENT_WARNING         = "APP_KPI_MEMORY_AU_G1_GC_PERCENT_WARNING";
    static final String APP_KPI_MEMORY_AU_G1_GC_PERCENT_CRITICAL        = "APP_KPI_MEMORY_AU_G1_GC_PERCENT_CRITICAL";
    static final String APP_KPI_MEMORY_CHECK_INTERVAL_IN_MINUTES        = "APP_KPI_MEMORY_CHECK_INTERVAL_IN_MINUTES";
    static final String APP_KPI_MYSQL_LOG_FILE_SIZE_CHECK_INTERVAL_IN_MINUTES        = "APP_KPI_MYSQL_LOG_FILE_SIZE_CHECK_INTERVAL_IN_MINUTES";
    static final String APP_KPI_MEMORY_NUMBER_OF_SAMPLES                = "APP_KPI_MEMORY_NUMBER_OF_SAMPLES";

    /**
     * The private constructor keeps this class from being instantiated, so it serves only as a
     * holder of constants.
     */
    private ScaleMonitorConfigConstants() {}

}
