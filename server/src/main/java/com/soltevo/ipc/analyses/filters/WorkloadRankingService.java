package com.soltevo.ipc.analyses.filters;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.narwhal.util.Utils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Template for ranking workloads. Subclasses supply the stat and forecast lookups and the
 * per-workload ranking value, and this class filters, sorts and returns them.
 */
public abstract class WorkloadRankingService
{
  private static final Logger LOG = LoggerFactory.getLogger(WorkloadRankingService.class);
  protected IConfigService configService;
  
  protected abstract void setConfigService(IConfigService configService);
  
  protected abstract Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> 
                                           retrieveStatistics(List<QosVolumeWorkload> workloads, Date time);
  protected abstract Map<Long, List<Sample<ForecastStatisticType>>> 
                                           retrieveForecasts(Set<Long> workloadIds, Date time);
  public abstract Float calculateRankingValueForWorkload(QosVolumeWorkload workload, 
    Sample<QosVolumeWorkloadStatisticType> workloadSample, 
    Sample<ForecastStatisticType> forecastSample);

  /**
   * Converts the configured period from minutes to milliseconds. For example, 5 minutes gives
   * 300000 ms.
   */
  protected long getAnalysisTimePeriodInMS()
  {
    return TimeUnit.MINUTES.toMillis(configService.getAnalysisTimePeriodInMins());
  }

  /**
   * Computes a filter value of all workloads, sorts them based on filter value in 
   * descending order and returns the sorted workloads. 
   * 
   *
   * @param qosVolumeWorkloads
   * @param time 
   * @param useCache 
   * @param n
   * @return
   */
  public List<QosVolumeWorkload> getRankedListOfWorkloads(List<QosVolumeWorkload> qosVolumeWorkloads, 
                                   Date time, boolean useCache, int n)
  {
    Preconditions.checkNotNull(qosVolumeWorkloads, "WorkloadRankingService.getRankedListOfWorkloads : Parameter qosVolumeWorkloads is null");
    Preconditions.checkArgument(!qosVolumeWorkloads.isEmpty(), "WorkloadRankingService.getRankedListOfWorkloads : Parameter qosVolumeWorkloads is empty.");

    // Forecasts are keyed to period boundaries, so the time is moved to the next boundary for the
    // forecast lookup only. Stats still use the raw time.
    Date alignedTime = new Date(DateUtil.alignToTheNextClockTime(time.getTime(), getAnalysisTimePeriodInMS()));
    Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> stats = retrieveStatistics(qosVolumeWorkloads, time);

    // Forecasts are requested only for workloads that returned stats, keyed by object id.
    Map<Long, List<Sample<ForecastStatisticType>>> forecasts = retrieveForecasts(stats.keySet(), alignedTime);
    int numOfStats = Utils.getNumberOfObjects(stats.values());
    
    // All three checks matter. A stats map can be non-empty while every list in it is empty, which
    // is why numOfStats is counted.
    if (!stats.isEmpty() && (numOfStats != 0) && (! forecasts.isEmpty()))
    {
      Map<QosVolumeWorkload, Float> mapOfWorkloadToFilterValueUnsorted = 
                               calculateRankingValueForAllWorkloads(qosVolumeWorkloads, stats, forecasts);
      // Sort workloads by the ranking function
      List<QosVolumeWorkload> sortedList = sortWorkloads(mapOfWorkloadToFilterValueUnsorted);
      return sortedList;
    }
    
    if (stats.isEmpty() || (numOfStats == 0))
    {
      LOG.debug("No stats available for {} at {}", ElementType.QOS_VOLUME_WORKLOAD, alignedTime);
    }
    
    if (forecasts.isEmpty())
    {
      LOG.debug("No forecast available for {} at {}", ElementType.QOS_VOLUME_WORKLOAD, alignedTime);
    }
    
    // An empty list, never null, is returned when stats or forecasts are missing. Callers'
    // subList(0, min(n, 0)) then yields nothing.
    return Lists.newArrayList();
  }
  
  /**
   * Based on the given workload statistics and forecast data, calculates a workload ranking value for 
   * each of the given workloads. But only returns the workloads for which ranking value is not null, 
   * in other words for which workload statistics, workload sample and forecast data are available. 
   * And returns a map of qos volume workloads and their ranking values.
   * 
   * @param workloads
   * @param workloadStats
   * @param forecastsSampleMap
   * @return
   */
  Map<QosVolumeWorkload, Float> calculateRankingValueForAllWorkloads(List<QosVolumeWorkload> workloads, 
    Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStats, 
    Map<Long, List<Sample<ForecastStatisticType>>> forecastsSampleMap)
  {
    Map<QosVolumeWorkload, Float> unsortedMap = Maps.newHashMapWithExpectedSize(workloads.size());
    for (QosVolumeWorkload workload : workloads)
    {
      long objId = workload.getObjId();
      List<Sample<QosVolumeWorkloadStatisticType>> stats = workloadStats.get(objId);
      List<Sample<ForecastStatisticType>> forecasts = forecastsSampleMap.get(objId);

      Float value = null;
      // Only the first sample of each list is used. Workloads missing either kind of data get no
      // entry at all.
      if (stats != null && !stats.isEmpty() && forecasts != null && !forecasts.isEmpty())
      {
          Sample<QosVolumeWorkloadStatisticType> workloadSample = workloadStats.get(objId).get(0);
          Sample<ForecastStatisticType> forecastSample = forecastsSampleMap.get(objId).get(0);
          
          value = calculateRankingValueForWorkload(workload, workloadSample, forecastSample);
          // Null ranking values are excluded here, which keeps the comparator's compareTo from
          // seeing a null.
          if(value != null)
          {
            unsortedMap.put(workload, value);
          }
      }
    }
    
    return unsortedMap;
  }

  /**
   * Sort the workloads based on filter value in descending order.
   *
   * @param unsortedMap
   * @return
   */
  List<QosVolumeWorkload> sortWorkloads(Map<QosVolumeWorkload, Float> unsortedMap)
  {
    // The input is a HashMap, so workloads with equal values end up in an unspecified relative
    // order even though the sort itself is stable.
    List<Entry<QosVolumeWorkload, Float>> list = Lists.newArrayList(unsortedMap.entrySet());
    
    Collections.sort(list,getSortingComparator());

    List<QosVolumeWorkload> sortedList = Lists.newArrayList();
    
    Iterator<Entry<QosVolumeWorkload, Float>> it = list.iterator();
    while (it.hasNext())
    {
      Entry<QosVolumeWorkload, Float> entry = it.next();
      QosVolumeWorkload wk = entry.getKey();
      sortedList.add(wk);
    }

    return sortedList;
  }

  /**
   * Sorting comparator for ranking values
   * 
   * @return
   */
  protected Comparator<Entry<QosVolumeWorkload, Float>> getSortingComparator()
  {
    return new Comparator<Map.Entry<QosVolumeWorkload, Float>>()
    {
      /**
       * Compares the filter values between two workloads in descending order.
       */
      @Override
      public int compare(Entry<QosVolumeWorkload, Float> e1, Entry<QosVolumeWorkload, Float> e2)
      {
        // Arguments are reversed to sort in descending order. For example, values 3.0, 7.5 and 1.2
        // sort to 7.5, 3.0, 1.2.
        return e2.getValue().compareTo(e1.getValue());
      }
    };
  }
}
