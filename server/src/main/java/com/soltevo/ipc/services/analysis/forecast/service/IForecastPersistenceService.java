/*
 * Declares saving forecasts either to the database alone or to the database and then the in-memory
 * cache, each returning the saved list.
 */
package com.soltevo.ipc.services.analysis.forecast.service;

import com.soltevo.ipc.domain.analysis.forecast.Forecast;

import java.util.List;
import java.util.Map;

public interface IForecastPersistenceService {
  /**
   * Persist Forecast to DB.
   */
  public abstract List<Forecast> saveForecasts(Map<Long, List<Forecast>> forecasts);

  public abstract List<Forecast> saveForecastsToCacheAndDB(Map<Long, List<Forecast>> forecasts);

}
