/*
 * Contract for the scale-monitor settings, keyed by name: properties can be refreshed, updated one
 * at a time or in bulk, and read as a map, with a typed getter for each setting.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.scalemonitor.domain.ScaleMonitorConfigProperty;

import java.util.Map;

public interface IScaleMonitorConfigService {
    void refreshProperties();
    /**
     * The return value is an int, and what it means is up to the implementation.
     */
    int updateProperty(String name, String value);
    int updateProperties(Map<String, String> properties);
    Map<String, ScaleMonitorConfigProperty> getAllProperties();

    /**
     * Disk-space settings. DiskMonitorService grades usage with >= against the warning and
     * critical percentages, and reaching critical stops acquisition.
     */
    long getAppKpiDiskSpaceCheckIntervalInMinutes();
    long getAppKpiDiskSpacePercentWarning();
    long getAppKpiDiskSpacePercentCritical();
    long getAppKpiDiskKeepDataInDays();

    /**
     * Missing-data settings: check interval, warning and critical percentages, the time range
     * examined and a wait time.
     */
    long getAppKpiMissingDataCheckIntervalInMinutes();
    long getAppKpiMissingDataPercentWarning();
    long getAppKpiMissingDataPercentCritical();
    long getAppKpiMissingDataTimeRangeInHours();
    long getAppKpiMissingDataWaitTimeInHours();
    /**
     * Settings for the internal KPI samples: pruning interval, retention in days and collection
     * interval.
     */
    long getInternalKPIPruningIntervalInHours();
    long getInternalKPIDataAsupEnabledInDays();
    long getInternalKPIDataAsupDisabledInDays();
    long getInternalKPICollectionIntervalInMinutes();
    
    /**
     * G1 GC percentage thresholds, with separate warning and critical values for UM and AU, plus
     * the memory check interval.
     */
    long getAppKPIUMMemoryG1GcPercentWarning();
    long getAppKPIUMMemoryG1GcPercentCritical();
    long getAppKPIAUMemoryG1GcPercentWarning();
    long getAppKPIAUMemoryG1GcPercentCritical();
    long getAppKPIMemoryCheckIntervalInMinutes();
    
    /**
     * Returns the number of minutes after which mysql log files size should be monitored.
     */
    int getAppKPIMysqlLogFileSizeCheckIntervalInMinutes();
    
    /**
     * Returns the total number of samples (data region)
     */
    int getAppKPIMemoryNumberOfSamples();
}
