/*
 * Declares the forecast diagnostic operations: comparing cache with database for a cluster, and
 * showing one workload's forecasts.
 */
package com.soltevo.ipc.mbean.forecast;

public interface IForecastMgmt {
    String compareForecastCacheWithDatabase(Long clusterId, String startTime, String endTime, boolean onlyMismatched);

    String displayForecastCacheForWorkload(Long workloadId, String startTime, String endTime);

    String displayForecastCacheOrDBForWorkload(Long workloadId, String startTime, String endTime);
}
