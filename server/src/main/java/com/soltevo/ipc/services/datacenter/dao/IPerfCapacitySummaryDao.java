package com.soltevo.ipc.services.datacenter.dao;

import com.soltevo.ipc.domain.datacenter.PerfCapacitySummaryData;

import java.util.Date;
import java.util.List;

/**
 * Summary lookups over a date range. Both methods take a list of cluster ids and a start and end
 * date and return one combined summary.
 */
public interface IPerfCapacitySummaryDao {
    
    /**
     * Get performance and capacity summary for the given clusters
     *
     * @return {@link PerfCapacitySummaryData}
     */
    PerfCapacitySummaryData getPerformanceCapacitySummary(List<Long> clusterIds, Date startDate, Date endDate);

    /**
     * Get performance and capacity summary for all clusters
     *
     * @return {@link PerfCapacitySummaryData}
     */
    PerfCapacitySummaryData getAllPerformanceCapacitySummary(List<Long> clusterIds, Date startDate, Date endDate);

}
