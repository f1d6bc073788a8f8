package com.soltevo.ipc.services.analysis.forecast.service;

import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementations hold forecasts in memory, keyed by prediction time and then object ID.
 */
public interface IForecastCacheService {
  /**
   * @param forecastList A list of Forecast to add to the cache. Null forecastList are ignored by the method.
   */
  public void addForecast(List<Forecast> forecastList);

  /**
   *  @param objectIds Semantics: a list of object ID.
   *  @param fromTime Semantics: inclusive of the start time.
   *  @param toTime Semantics: inclusive of the end time.
   *  @return Semantics: a map where key is the object ID, and value is a sorted (time-ascending order) list of
   *  corresponding forecast in the given period.
   */
  public Map<Long, List<Sample<ForecastStatisticType>>> getForecast(Set<Long> objectIds, Date fromTime, Date toTime);

  /**
   * Semantics: remove all the objects earlier than or equal to the time.
   */
  public void removeForecast(Date time);

  /**
   * Semantics: clear all the forecasts for the given clusterId
   */
  public void clear(long clusterId);
}
