/*
 * Reads forecast samples for objects over a time window, mostly from the forecast DAO.
 * getForecastsFromCacheOrDB first takes what the in-memory cache holds and queries the DAO only
 * for the leading and trailing parts of the window the cache lacks. Those missing spans are
 * grouped by identical date range, so objects sharing a range share one DAO call. Results are
 * merged per object ID and re-sorted by time. getForcastSamplesAlignedToStatSamples instead loads
 * DAO samples pre-filled with nulls and aligns them to existing statistic samples using the
 * polling interval history.
 */
package com.soltevo.ipc.services.analysis.forecast.service;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.TimeTracker;
import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.services.analysis.forecast.dao.IForecastStatDao;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The class is responsible for getting Forecast statistics.
 *
 *
 */
@Service
public class ForecastQueryService implements IForecastQueryService {
  private IConfigService configService;
  private IForecastStatDao forecastStatDao;
  private IForecastCacheService forecastCacheService;
  private IPollingIntervalHistoryService pollingIntervalHistoryService;

  // time tracking controlled via static field
  private static boolean enableTimeTracking = false;

  @Override
  public List<Forecast> getForecast(long id) {
   // dumpResults receives the static enableTimeTracking flag, which starts false and is set
   // nowhere in this class.
   TimeTracker tt = new TimeTracker("Forecast - getForecast by forecast id test");
   tt.start();
   List<Forecast> fc = forecastStatDao.getForecast(id);
   tt.mark("Retrieved forecast");
   tt.dumpResults(enableTimeTracking);
   return fc;
  }

  @Override
  public boolean doesForecastExistForTime(long predictionTime, long objid){
	  return forecastStatDao.doesForecastExistForTime(predictionTime, objid);
  }

  @Override
  public <E extends Enum<E>> Map<Long, List<Sample<ForecastStatisticType>>> getForcastSamplesAlignedToStatSamples(
			Map<Long, List<Sample<E>>> statSampleMap, Date fromTime, Date toTime, ForecastStatisticType... statisticTypes) {

    // The map is sized for one entry per statistic object, but objects without forecasts are
    // skipped, so it may end up with fewer keys.
    final Map<Long, List<Sample<ForecastStatisticType>>> forecastMap = Maps
        .newHashMapWithExpectedSize(statSampleMap.size());
    // Passes true for null pre-filling, unlike the public overload. A fromTime after toTime yields
    // an empty map here, so every object is skipped and the result is empty.
    final Map<Long, List<Sample<ForecastStatisticType>>> forecastSamplesMap = getPerformanceSamples(statSampleMap.keySet(), fromTime, toTime,
				true, statisticTypes);
    for (Map.Entry<Long, List<Sample<E>>> statEntry : statSampleMap.entrySet()) {

      final List<Sample<ForecastStatisticType>> forecastList = forecastSamplesMap.get(statEntry.getKey());
      // If there's not forecast samples for this object ID, there won't be in our aligned map
      if (forecastList == null) {
        continue;
      }
      // The polling interval history is fetched again for each object that has forecasts.
      final List<Sample<ForecastStatisticType>> alignedThresholdSamples = StatisticUtils.getAlignedSamplesInRange(
          statEntry.getValue(), forecastList,
          ForecastStatisticType.class, pollingIntervalHistoryService.getPollingIntervalHistory());

      forecastMap.put(statEntry.getKey(), alignedThresholdSamples);
    }
    return forecastMap;
  }

  @Override
  public Map<Long, List<Sample<ForecastStatisticType>>> getPerformanceSamples(
			Set<Long> qosVolumeWorkloadObjIds, Date fromTime, Date toTime, ForecastStatisticType... statisticTypes) {
		// The public overload never asks the DAO to pre-fill samples with nulls.
		return getPerformanceSamples(qosVolumeWorkloadObjIds, fromTime, toTime, false, statisticTypes);
  }

  private Map<Long, List<Sample<ForecastStatisticType>>> getPerformanceSamples(
			Set<Long> qosVolumeWorkloadObjIds, Date fromTime, Date toTime, boolean preFillSamplesWithNulls, ForecastStatisticType... statisticTypes) {
    // Only a reversed window is rejected; a window with equal fromTime and toTime still reaches
    // the DAO.
    if (fromTime.after(toTime)) {
      return Collections.emptyMap();
    }
    return forecastStatDao.getPerformanceSamples(qosVolumeWorkloadObjIds, fromTime, toTime, preFillSamplesWithNulls, statisticTypes);
  }

  @Override
  public Map<Long, List<Sample<ForecastStatisticType>>> getForecastsFromCacheOrDB(Set<Long> objIds, Date fromTime, Date toTime) {
    // Cached lists are already in ascending time order, so they are copied without sorting.
    Map<Long, List<Sample<ForecastStatisticType>>> cachedForecastMap = forecastCacheService.getForecast(objIds, fromTime, toTime);

    final Map<Long, List<Sample<ForecastStatisticType>>> forecastMap = Maps.newHashMap();
    updateForecastMap(cachedForecastMap, forecastMap, false);

    // Key is the date range, and values are set of forecast object IDs whose forecast are in date range
    final Map<List<Date>, Set<Long>> notInCacheIdMap = Maps.newHashMap();

    // An object with no cached samples needs the whole window. All such objects share the key
    // [fromTime, toTime], and so they share one DAO query.
    for (Long objId : objIds) {
      final List<Sample<ForecastStatisticType>> cachedForecastList = cachedForecastMap.get(objId);
      if ((cachedForecastList == null) || cachedForecastList.isEmpty()) {
        updateDateIdMap(notInCacheIdMap, fromTime, toTime, objId);
        continue;
      }

      // Taking the first and last entries as the bounds relies on the cache returning lists in
      // ascending time order.
      final Date firstCachedForestTime = cachedForecastList.get(0).getTimestamp();
      final Date lastCachedForestTime = cachedForecastList.get(cachedForecastList.size() - 1).getTimestamp();

      // Each sample in "cachedForecastList" is sample-time aligned per Object ID, thus subtracting the
      // sample time interval is used to compute the start time for this Object ID.
      final Date cacheStartTime = new Date(firstCachedForestTime.getTime() - configService.getStatTimePeriodInMillis() + 1000);

      // A similar calculation is used to compute end time for this Object ID.
      final Date cacheEndTime = new Date(lastCachedForestTime.getTime() + configService.getStatTimePeriodInMillis() - 1000);

      // Example with a stat period of 300000 ms, a first cached sample at 1000000 and a last at
      // 2000000: cacheStartTime is 701000 and cacheEndTime is 2299000. A fromTime of 600000 adds
      // the span 600000 to 999000, which ends one second before the first cached sample. A toTime
      // of 2200000 is not after 2299000, so no trailing span is added. Gaps between the first and
      // last cached samples are never looked up.
      if (fromTime.before(cacheStartTime)) {
        updateDateIdMap(notInCacheIdMap, fromTime, new Date(firstCachedForestTime.getTime() - 1000), objId);
      }

      // The trailing span starts one second after the last cached sample and runs to toTime.
      if (toTime.after(cacheEndTime)) {
        updateDateIdMap(notInCacheIdMap, new Date(lastCachedForestTime.getTime() + 1000), toTime, objId);
      }
    }

    // When the cache covers every object's window, only cached samples are returned.
    if (notInCacheIdMap.isEmpty()) {
      return forecastMap;
    }

    for (Map.Entry<List<Date>, Set<Long>> entry : notInCacheIdMap.entrySet()) {

      final List<Date> dateRange = entry.getKey();
      final Set<Long> idSet = entry.getValue();

      // Each distinct range costs one DAO call, which always asks for all seven statistic types
      // without null pre-filling; element 0 is the start and element 1 the end.
      final Map<Long, List<Sample<ForecastStatisticType>>> dbForecastMap =
          forecastStatDao.getPerformanceSamples(idSet, dateRange.get(0), dateRange.get(1), false,
            ForecastStatisticType.RT_UPPER_BOUND, ForecastStatisticType.RT_LOWER_BOUND, ForecastStatisticType.RT_PREDICTED,
            ForecastStatisticType.IOPS_UPPER_BOUND, ForecastStatisticType.IOPS_PREDICTED,
            ForecastStatisticType.WRITE_DATA_UPPER_BOUND, ForecastStatisticType.WRITE_DATA_PREDICTED);
      if (dbForecastMap.isEmpty()) {
        continue;
      }

      // Database samples can fall before or after the cached ones, so merged lists are re-sorted.
      updateForecastMap(dbForecastMap, forecastMap, true);
    }

    return forecastMap;
  }

  /**
   * Groups object IDs by [start, end]. A List key works because ArrayList equality compares
   * elements and Date equality compares milliseconds, so identical ranges from different objects
   * land in one set. A null map is ignored.
   */
  private static void updateDateIdMap(Map<List<Date>, Set<Long>> dateIdMap, Date newStartTime, Date newEndTime, Long newObjId) {

    if (dateIdMap == null) {
      return;
    }

    final List<Date> dateRange = Lists.newArrayList(newStartTime, newEndTime);
    Set<Long> idSet = dateIdMap.get(dateRange);
    if (idSet == null) {
      dateIdMap.put(dateRange, Sets.newHashSet(newObjId));
    } else {
      idSet.add(newObjId);
    }
  }

  /*
   * forecastMap appends the new forecast found in newForecastMap to the forecast list per Object ID
   * and sort the forecast by time, as the new forecast can be randomly added to the list.
   */
  private static void updateForecastMap(Map<Long, List<Sample<ForecastStatisticType>>> newForecastMap,
		  Map<Long, List<Sample<ForecastStatisticType>>> forecastMap, boolean sortForecast) {
    // A null target makes checkArgument throw IllegalArgumentException.
    Preconditions.checkArgument(forecastMap != null, "ForecastMap cannot be null.");

    if ((newForecastMap == null) || newForecastMap.isEmpty()) {
      return;
    }

    // When the target is empty, the source lists are stored by reference, so a later addAll also
    // grows the lists held by the source map.
    if (forecastMap.isEmpty()) {
      forecastMap.putAll(newForecastMap);
      return;
    }

    for (Map.Entry<Long, List<Sample<ForecastStatisticType>>> newForecastEntry : newForecastMap.entrySet()) {
      final Long objId = newForecastEntry.getKey();
      final List<Sample<ForecastStatisticType>> newForecasts = newForecastEntry.getValue();

      if ((newForecasts == null) || newForecasts.isEmpty()) {
        continue;
      }

      final List<Sample<ForecastStatisticType>> existingForecastList = forecastMap.get(objId);
      if (existingForecastList == null) {
        // An object seen for the first time takes the incoming list as it is, without sorting.
        forecastMap.put(objId, newForecasts);
        continue;
      }

      existingForecastList.addAll(newForecasts);

      // Sort forecast only for the forecast retrieved from DB to get a date-sorted forecast list per object ID
      if (sortForecast) {
        // Sorts by sample time in ascending order, and Collections.sort keeps equal times in
        // append order. For example, cached [1000, 1300] plus database [400, 700] becomes [400,
        // 700, 1000, 1300].
        Collections.sort(existingForecastList, new Comparator<Sample<ForecastStatisticType>>() {
          @Override
          public int compare(Sample<ForecastStatisticType> s1, Sample<ForecastStatisticType> s2) {
            return Long.compare(s1.getTime(), s2.getTime());
          }
        });
      }
    }

    return;
  }

  @Autowired
  public void setforecastStatDao(IForecastStatDao forecastStatDao) {
    this.forecastStatDao = forecastStatDao;
  }

  @Autowired
  public void setForecastCacheService(IForecastCacheService forecastCacheService) {
    this.forecastCacheService = forecastCacheService;
  }

  @Autowired
  public void setConfigService(IConfigService configService) {
    this.configService = configService;
  }

  @Autowired
  public void setPollingIntervalHistoryService(IPollingIntervalHistoryService pollingIntervalHistoryService) {
    this.pollingIntervalHistoryService = pollingIntervalHistoryService;
  }
}
