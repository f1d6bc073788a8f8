package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.dataexport.ExtDataConfig;

import java.util.Date;

/**
 * Provides retrieval of performance statistics.
 * <p>
 */
public interface IPerformanceStatProviderService {

    /**
     * Retrieves performance statistics for a resource in a date range.
     * 
     * @param format       The data format.
     * @param statGroup    The group of stats.
     * @param resourceName The name of the resource whose data is being retrieved.
     * @param startDate    The start date for the date range requested.
     * @param endDate      The end date for the date range requested.
     * @return          A String containing the formatted data.
     */
    String getPerformanceStatData(ExtDataConfig.DataFormat format, ExtDataConfig.StatGroup statGroup, String resourceName, Date startDate, Date endDate);
}
