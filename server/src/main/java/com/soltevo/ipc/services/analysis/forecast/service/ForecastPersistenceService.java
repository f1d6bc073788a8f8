/*
 * Saves forecasts through the DAO and, on request, copies what the DAO returns into the in-memory
 * forecast cache. When the DAO throws, saveForecasts logs the error and scans the input for
 * repeated object ID, type and time combinations. It then returns null rather than rethrowing, and
 * saveForecastsToCacheAndDB relies on the cache ignoring that null.
 */
package com.soltevo.ipc.services.analysis.forecast.service;

import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.services.analysis.forecast.dao.IForecastStatDao;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = false)
public class ForecastPersistenceService implements IForecastPersistenceService {
  private final static Logger LOG = LoggerFactory.getLogger(ForecastPersistenceService.class);
  private IForecastStatDao forecastDao;
  private IForecastCacheService forecastCacheService;

  @Override
  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public List<Forecast> saveForecasts(Map<Long, List<Forecast>> forecasts) {
    List<Forecast> result = null;
    try {
      // A DAO failure is logged with any duplicate keys and not rethrown; the method returns null.
      result = forecastDao.saveForecasts(forecasts);
    } catch (Exception e) {
      LOG.error("Forecast Persistence failed to save forecasts", e);
      // On failure, log any duplicate keys found in the input
      Set<String> keys = new HashSet<String>();
      if (forecasts.entrySet() != null) {
        for (Map.Entry<Long, List<Forecast> > entry : forecasts.entrySet()) {
          if (entry.getValue() != null) {
            for (Forecast f : entry.getValue()) {
              // check that id set is clean...
              StringBuilder keyBuilder = new StringBuilder();
              keyBuilder.append(Long.toString(f.getObjId())).append(f.getObjType().toString()).append(Long.toString(f.getTime()));
              String id = keyBuilder.toString();
              if (!keys.add(id)) {
                LOG.error("Forecast Persistence found duplicate key of Object ID {} Object Type {} Time {}" , f.getObjId() , f.getObjType().toString() , Long.toString(f.getTime()));
              }
            }
          }
        }
      }
    }

    return result;
  }

  @Override
  public List<Forecast> saveForecastsToCacheAndDB(Map<Long, List<Forecast>> forecasts) {
    // On failure this is null, which addForecast ignores, so the cache receives only forecasts the
    // DAO returned.
    final List<Forecast> persistedForecasts = saveForecasts(forecasts);
    forecastCacheService.addForecast(persistedForecasts);

    return persistedForecasts;
  }

  @Autowired
  public void setForecastDao(IForecastStatDao forecastDao) {
    this.forecastDao = forecastDao;
  }

  @Autowired
  public void setForecastCacheService(IForecastCacheService forecastCacheService) {
    this.forecastCacheService = forecastCacheService;
  }
}
