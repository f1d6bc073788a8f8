package com.soltevo.ipc.services.analysis.forecast.dao;

import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Forecast access for QoS volume workloads, both as generic statistic samples and as raw Forecast
 * lists.
 */
public interface IForecastStatDao {

    /**
     * Retrieves statistics for given set of element ids (only Qos Volume Workloads) filtered by
     * given forecast statistic types.
     * 
     * @param objIds
     * @param fromTime
     * @param toTime
     * @param preFillGapsWithNulls
     * @param types
     * @return Map where keys are object Ids, and values are list of samples for that
     *         object ID
     */
    Map<Long, List<Sample<ForecastStatisticType>>> getPerformanceSamples(final Set<Long> objIds, final Date fromTime,
            final Date toTime, boolean preFillGapsWithNulls,
            ForecastStatisticType... types);

    /**
     * Saves forecast in to the database
     * 
     * @param forecasts
     * @return list of forecasts which is persisted in database
     */
    List<Forecast> saveForecasts(Map<Long, List<Forecast>> forecasts);

    /**
     * Gets forecast
     */
    public List<Forecast> getForecast(long id);

    /**
     * checks if the forecast exist for a given time or not
     * 
     * @param predictionTime
     * @param objid
     */
    boolean doesForecastExistForTime(long predictionTime, long objid);

    /**
     * Gets a list of forecasts for the given object id, type, and start and end times. Returns an
     * empty list if no forecasts are available
     * 
     * @param objId
     * @param objType
     * @param startTime
     * @param endTime
     * @return List of forecasts
     */
    List<Forecast> getForecasts(long objId, ElementType objType, long startTime, long endTime);

    /**
     * Gets forecasts for the given object ids, object type, start time, and end time.
     * 
     * Only returns objects which have at least one entry
     * 
     * @param objIds
     * @param objType
     * @param startTime
     * @param endTime
     * @return Map where keys are object Ids, and values are list of forecasts associated with the
     *         object ID
     * 
     */
    public Map<Long, List<Forecast>> getForecasts(final Set<Long> objIds, final ElementType objType, long startTime,
            long endTime);
}
