/*
 * Declares read access to forecasts: samples for object IDs over a window, samples aligned to
 * existing statistic samples, cache-first retrieval with database fill-in, lookup by forecast ID,
 * and an existence check for a prediction time and object.
 */
package com.soltevo.ipc.services.analysis.forecast.service;

import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The interface is responsible for getting Forecast statistics.
 *
 */
public interface IForecastQueryService {
  Map<Long, List<Sample<ForecastStatisticType>>> getPerformanceSamples(Set<Long> qosVolumeWorkloadObjIds, Date fromTime, Date toTime,
		  ForecastStatisticType... statisticTypes);

	<E extends Enum<E>>	Map<Long, List<Sample<ForecastStatisticType>>> getForcastSamplesAlignedToStatSamples(
			Map<Long, List<Sample<E>>> statSampleMap, Date fromTime, Date toTime, ForecastStatisticType... statisticTypes);

  /**
   * Covers all seven forecast statistic types, with samples keyed by object ID.
   */
  Map<Long, List<Sample<ForecastStatisticType>>> getForecastsFromCacheOrDB(Set<Long> objIds, Date fromTime, Date toTime);

  List<Forecast> getForecast(long id);

  boolean doesForecastExistForTime(long predictionTime, long objid);

}
