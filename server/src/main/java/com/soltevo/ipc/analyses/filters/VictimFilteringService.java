package com.soltevo.ipc.analyses.filters;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastQueryService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Ranks workloads by latency deviation from their response-time forecast. Unlike the bully
 * service, it reads its statistic constants directly instead of through overridable getters.
 */
@Service
public class VictimFilteringService extends WorkloadRankingService implements IVictimFilteringService
{
  private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
  private IForecastQueryService forecastQueryService;
  private IQosVolumeWorkloadService qosVolumeWorkloadService;

  private static final QosVolumeWorkloadStatisticType CURRENT_QOS_VOLUME_WORKLOAD_STATISTIC_TYPE =
                                                      QosVolumeWorkloadStatisticType.LATENCY;
  private static final ForecastStatisticType UPPER_BOUND_FORECAST_STATISTIC_TYPE = 
                                               ForecastStatisticType.RT_UPPER_BOUND;
  private static final ForecastStatisticType PREDICTED_FORECAST_STATISTIC_TYPE = 
                                               ForecastStatisticType.RT_PREDICTED;

  /**
   * This method fetches the top N latency sensitive volume workloads by 
   * deviation on each of the given service centers. For each service center, it retrieves all the 
   * associated qos volume workloads, sorts them based on latency deviation in descending order,
   * and returns top N workloads from each service center.
   * 
   * @param serviceCenterIds
   * @param time
   * @param n 
   * @return
   */
  @Override
  public Map<Long, List<QosVolumeWorkload>> getFilteredVictimQosVolumeWorkloadsByQosServiceCenter(Set<Long> serviceCenterIds,
      Date time, int n)
  {
    // Retrieve qos volume workloads for each qos service center
    Map<Long, Set<QosVolumeWorkload>> serviceCenterIdsToVolumeWorkloadIds =
                           qosVolumeWorkloadService.getQosVolumeWorkloadsByQosServiceCenter(serviceCenterIds, false, false);
    
    Map<Long, List<QosVolumeWorkload>> filteredServiceCenterIdsToVolumeWorkloadIds = Maps.newHashMap();
    for (Entry<Long, Set<QosVolumeWorkload>> entry : serviceCenterIdsToVolumeWorkloadIds.entrySet())
    {
      // Cached forecasts are always allowed. An empty set for a center throws through the
      // non-empty precondition in getRankedListOfWorkloads.
      List<QosVolumeWorkload> filteredWorkloads = 
                              getTopNPotentialVictimsByDeviation(entry.getValue(), time, true, n); 
      filteredServiceCenterIdsToVolumeWorkloadIds.put(entry.getKey(), filteredWorkloads);
    }
    
    return filteredServiceCenterIdsToVolumeWorkloadIds;
  }

  /**
   * Sorts the given set of qos volume workloads based on their latency deviation values in descending order,
   * and returns top N workloads from the list with the highest deviation. 
   * 
   * @param qosVolumeWorkloads
   * @param time 
   * @param useCache
   * @param n
   * @return
   */
  @Override
  public List<QosVolumeWorkload> getTopNPotentialVictimsByDeviation(Set<QosVolumeWorkload> qosVolumeWorkloads, 
      Date time, boolean useCache, int n)
  {
    // The set is copied into a list because the ranking API takes a list.
    List<QosVolumeWorkload> allWorkloads = Lists.newArrayListWithExpectedSize(qosVolumeWorkloads.size());
    allWorkloads.addAll(qosVolumeWorkloads);
    List<QosVolumeWorkload> rankedWorkloads = getRankedListOfWorkloads(allWorkloads, time, useCache, n);
    
    // Workloads without stats, forecasts or a non-null deviation are dropped, so the result can be
    // shorter than n.
    int totalPotentialVictimWorkloads = Math.min(n, rankedWorkloads.size());
    List<QosVolumeWorkload> returnList = Lists.newArrayListWithExpectedSize(totalPotentialVictimWorkloads);
    returnList.addAll(rankedWorkloads.subList(0, totalPotentialVictimWorkloads));
    return returnList;
  }
  
  @Override
  protected Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> 
                               retrieveStatistics(List<QosVolumeWorkload> workloads, Date time)
  {
    // Every workload must share the first workload's cluster id, since only that id is sent with
    // the query.
    long clusterId = workloads.iterator().next().getClusterId();
    
    Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStats = 
                             qosVolumeWorkloadStatService.getPerformanceSamples(clusterId, 
                                                         ElementUtils.getElementObjIds(workloads),
                                                         time, 1, CURRENT_QOS_VOLUME_WORKLOAD_STATISTIC_TYPE);
    return workloadStats;
  }

  /**
   * The forecast window is a single instant, already aligned by the caller.
   */
  @Override
  protected Map<Long, List<Sample<ForecastStatisticType>>>  retrieveForecasts(Set<Long> workloadIds, Date time)
  {
    return forecastQueryService.getForecastsFromCacheOrDB(workloadIds, time, time);
  }

  /**
   * A workload X can be a victim for the service center to which it belongs if latency of 
   * workload X is going higher than it's forecasted boundary. 
   *
   * @param workload
   * @param workloadSample
   * @param forecastSample
   * @return
   */
  @Override
  public Float calculateRankingValueForWorkload(QosVolumeWorkload workload,
      Sample<QosVolumeWorkloadStatisticType> workloadSample, 
      Sample<ForecastStatisticType> forecastSample)
  {
    Float currentValue = workloadSample.getStatistic(CURRENT_QOS_VOLUME_WORKLOAD_STATISTIC_TYPE);
    Float upperBound = forecastSample.getStatistic(UPPER_BOUND_FORECAST_STATISTIC_TYPE);
    Float predictedValue = forecastSample.getStatistic(PREDICTED_FORECAST_STATISTIC_TYPE);
    return StatisticUtils.deviation(currentValue, upperBound, predictedValue);
  }

  /*
   * Spring service dependency injection setter methods
   */
  @Autowired
  public void setQosVolumeWorkloadStatService(
                          IQosVolumeWorkloadStatService qosVolumeWorkloadStatService)
  {
    this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
  }

  /**
   * The base class needs the config service to compute the analysis period.
   */
  @Override
  @Autowired
  public void setConfigService(IConfigService configService)
  {
    this.configService = configService;
  }
  
  @Autowired
  public void setForecastQueryService(IForecastQueryService forecastQueryService)
  {
    this.forecastQueryService = forecastQueryService;
  }
  
  @Autowired
  public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService)
  {
    this.qosVolumeWorkloadService = qosVolumeWorkloadService;
  }
}
