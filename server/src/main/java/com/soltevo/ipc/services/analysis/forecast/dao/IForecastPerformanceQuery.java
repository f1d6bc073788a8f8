package com.soltevo.ipc.services.analysis.forecast.dao;

import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistence and lookup of per-day forecast rows. Every read expands stored rows back into
 * per-point Forecast lists.
 */
public interface IForecastPerformanceQuery {

    /**
     * Saves forecast in to the database
     * 
     * @param forecasts
     * @return list of forecasts which is persisted in database
     */
    List<Forecast> saveForecasts(Map<Long, List<Forecast>> forecasts);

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

    /**
     * Gets Samples for the given object ids, object type, from time, and to time.
     * 
     * @param objIds
     * @param objType
     * @param fromTime
     * @param toTime
     * @return Map where keys are object Ids, and values are list of Samples associated with the
     *         object ID
     * 
     */
    Map<Long, List<SampleInfo<Forecast>>> getSamples(Set<Long> objIds, ElementType objType, Date fromTime, Date toTime);
}
