package com.soltevo.scalemonitor.service;

/**
 * This is the Default class for all the configurable and hardcoded parameters needed for Scale Monitor.
 * Here the default values are declared for each of the configurable properties.
 */
public class ScaleMonitorConfigDefault {

    /// The name of each duration carries the unit of its value (minutes/hours/days).

    static final long APP_KPI_DISK_SPACE_CHECK_INTERVAL_IN_MINUTES    = 60L;
    /**
     * A warning at 90 percent disk usage comes before the critical level at 95.
     */
    static final long APP_KPI_DISK_SPACE_PERCENT_WARNING              = 90L;
    static final long APP_KPI_DISK_SPACE_PERCENT_CRITICAL             = 95L;
    static final long APP_KPI_DISK_KEEP_DATA_IN_DAYS                  = 30L;

    /**
     * Missing data is checked every 5 minutes against a 24-hour range.
     */
    static final long APP_KPI_MISSING_DATA_CHECK_INTERVAL_IN_MINUTES  = 5L;
    /**
     * Both missing-data thresholds default to 0 percent.
     */
    static final long APP_KPI_MISSING_DATA_PERCENT_WARNING            = 0L;
    static final long APP_KPI_MISSING_DATA_PERCENT_CRITICAL           = 0L;
    static final long APP_KPI_MISSING_DATA_TIME_RANGE_IN_HOURS        = 24L;
    static final long APP_KPI_MISSING_DATA_WAIT_TIME_IN_HOURS         = 24L;

    static final long INTERNAL_KPI_PRUNING_INTERVAL_IN_HOURS             = 24L;
    /**
     * These match the 7 and 30 days of resolved events that the AutoSupport provider sends.
     */
    static final long INTERNAL_KPI_KEEP_DATA_IN_DAYS_ASUP_ENABLED        = 7L;
    static final long INTERNAL_KPI_KEEP_DATA_IN_DAYS_ASUP_DISABLED       = 30L;
    static final long INTERNAL_KPI_COLLECTION_INTERVAL_IN_MINUTES        = 60L;

    static final long APP_KPI_MEMORY_UM_G1_GC_PERCENT_WARNING         = 7L;
    static final long APP_KPI_MEMORY_UM_G1_GC_PERCENT_CRITICAL        = 6L;
    static final long APP_KPI_MEMORY_AU_G1_GC_PERCENT_WARNING         = 7L;
    static final long APP_KPI_MEMORY_AU_G1_GC_PERCENT_CRITICAL        = 5L;
    static final long APP_KPI_MEMORY_CHECK_INTERVAL_IN_MINUTES        = 60L;
    /**
     * 1440 minutes is a once-a-day check. This value and the sample count are int, while the
     * others are long.
     */
    static final int APP_KPI_MYSQL_LOG_FILE_SIZE_CHECK_INTERVAL_IN_MINUTES        = 1440;
    static final int APP_KPI_MEMORY_NUMBER_OF_SAMPLES                = 3;

    /**
     * Holds defaults only, so it cannot be instantiated.
     */
    private ScaleMonitorConfigDefault() {}

}
