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
 * Ranks a service center's user-defined workloads by IOPS impact: the current OPS value against
 * its IOPS forecast bounds. Subclasses can rank by another statistic by overriding the three
 * statistic-type getters.
 */
@Service
public class BullyFilteringService extends WorkloadRankingService implements IBullyFilteringService
{
  private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
  private IForecastQueryService forecastQueryService;
  private IQosVolumeWorkloadService qosVolumeWorkloadService;

  private static final QosVolumeWorkloadStatisticType CURRENT_QOS_VOLUME_WORKLOAD_STATISTIC_TYPE =
                                                                        QosVolumeWorkloadStatisticType.OPS;
  private static final ForecastStatisticType UPPER_BOUND_FORECAST_STATISTIC_TYPE = 
                                               ForecastStatisticType.IOPS_UPPER_BOUND;
  private static final ForecastStatisticType PREDICTED_FORECAST_STATISTIC_TYPE = 
                                               ForecastStatisticType.IOPS_PREDICTED;
  
  /**
   * This method fetches the top N bullying volume workloads by impact on each of the given 
   * service centers. For each service center, it retrieves all the associated qos volume workloads, 
   * separates the system defined workloads, and sorts the rest based on impact, then the system 
   * defined workloads plus the top N workloads from each service center will be returned.
   * 
   * @param serviceCenterIds
   * @param includeSystemWorkloads
   * @param time
   * @param n
   * @return
   */
  @Override
  public Map<Long, List<QosVolumeWorkload>> getFilteredBullyQosVolumeWorkloadsByQosServiceCenter(
                                Set<Long> serviceCenterIds, boolean includeSystemWorkloads, Date time, int n)
  {
    // Retrieve qos volume workloads for each qos service center
    Map<Long, Set<QosVolumeWorkload>> serviceCenterIdsToVolumeWorkloadIds =
                           qosVolumeWorkloadService.getQosVolumeWorkloadsByQosServiceCenter(serviceCenterIds, includeSystemWorkloads, false);
    
    // Each result list is built independently from one service center's workloads, keyed by that
    // center's id.
    Map<Long, List<QosVolumeWorkload>> filteredServiceCenterIdsToVolumeWorkloadIds = Maps.newHashMap();
    for (Entry<Long, Set<QosVolumeWorkload>> entry : serviceCenterIdsToVolumeWorkloadIds.entrySet())
    {
      // Cached forecasts are always allowed here. A center whose workloads are all system-defined
      // skips ranking and gets back only its system-defined workloads.
      List<QosVolumeWorkload> filteredWorkloads = 
                              getTopNPotentialBulliesByImpact(entry.getValue(), time, true, n); 
      filteredServiceCenterIdsToVolumeWorkloadIds.put(entry.getKey(), filteredWorkloads);
    }
    return filteredServiceCenterIdsToVolumeWorkloadIds;
  }

  /**
   * First separate the system defined workloads from the given set of qos volume workloads.
   * Then, compute impact for each of the remaining user defined workloads in the set, 
   * sort the workloads by impact in descending order, and retain only the first N workloads 
   * with highest impact. Finally, it returns all the system defined workloads followed by 
   * the N user defined workloads.
   * 
   * @param qosVolumeWorkloads
   * @param time
   * @param useCache
   * @param n 
   * @return
   */
  @Override
  public List<QosVolumeWorkload> getTopNPotentialBulliesByImpact(Set<QosVolumeWorkload> qosVolumeWorkloads,
                                                                 Date time, boolean useCache, int n)
  {
    // Only user-defined workloads are ranked. System-defined ones are always returned, whatever
    // their impact.
    List<QosVolumeWorkload> userDefinedWorkloads = Lists.newArrayList(); 
    List<QosVolumeWorkload> systemDefinedWorkloads = Lists.newArrayList(); 
    // Separate out system defined workloads.
    for (QosVolumeWorkload qosVolumeWorkload : qosVolumeWorkloads)
    {
      if (qosVolumeWorkload.isUserDefinedWorkload())
      {
        userDefinedWorkloads.add(qosVolumeWorkload);
      } 
      else
      {
        systemDefinedWorkloads.add(qosVolumeWorkload);
      }
    }
    
    // Compute impact for the user defined qos volume workloads and sort them based on impact in descending order.
    List<QosVolumeWorkload> rankedWorkloads = userDefinedWorkloads.isEmpty() ? userDefinedWorkloads
                                              : getRankedListOfWorkloads(userDefinedWorkloads, time, useCache, n);
    
    // Workloads lacking stats, forecasts or a non-null impact are dropped during ranking, so fewer
    // than n may remain. For example, with n = 5 and 3 ranked workloads, only 3 are kept.
    int totalPotentialBullyWorkloads = Math.min(n, rankedWorkloads.size());
    List<QosVolumeWorkload> returnList = Lists.newArrayListWithExpectedSize(systemDefinedWorkloads.size() + totalPotentialBullyWorkloads);
    // System-defined workloads come first, in the set's iteration order, followed by the ranked
    // user-defined ones.
    returnList.addAll(systemDefinedWorkloads);
    returnList.addAll(rankedWorkloads.subList(0, totalPotentialBullyWorkloads));
    return returnList;
  }
  
  /**
   * All workloads are queried under the cluster id of the first one, so every workload in the list
   * must belong to the same cluster. The precondition in the caller guarantees the list is not
   * empty.
   */
  @Override
  protected Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> 
                               retrieveStatistics(List<QosVolumeWorkload> workloads, Date time)
  {
    long clusterId = workloads.iterator().next().getClusterId();
    
    // Requests one sample per workload at the exact, unaligned time. The type comes from the
    // getter, so a subclass also fetches the statistic it ranks by.
    Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStats = 
                             qosVolumeWorkloadStatService.getPerformanceSamples(clusterId, 
                                                         ElementUtils.getElementObjIds(workloads),
                                                         time, 1, getCurrentStatisticType());
    return workloadStats;
  }

  @Override
  protected Map<Long, List<Sample<ForecastStatisticType>>>  retrieveForecasts(Set<Long> workloadIds, Date time)
  {
    // Start and end are the same instant. The caller passes the time already aligned to the
    // analysis period.
    return forecastQueryService.getForecastsFromCacheOrDB(workloadIds, time, time);
  }
  
  /**
   * A workload X can be a bully for it's service center if any of the key stats of 
   * workload X is going far outside it's forecasted boundary. 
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
    // The getters are used rather than the constants, so the statistics read here match whatever a
    // subclass fetched in retrieveStatistics.
    Float currentValue = workloadSample.getStatistic(getCurrentStatisticType());
    Float upperBound = forecastSample.getStatistic(getUpperBoundStatisticType());
    Float predictedValue = forecastSample.getStatistic(getPredictedStatisticType());
    return StatisticUtils.impact(currentValue, upperBound, predictedValue);
  }

  protected QosVolumeWorkloadStatisticType getCurrentStatisticType()
  {
    return CURRENT_QOS_VOLUME_WORKLOAD_STATISTIC_TYPE;
  }
  
  protected ForecastStatisticType getUpperBoundStatisticType()
  {
    return UPPER_BOUND_FORECAST_STATISTIC_TYPE;
  }
  
  protected ForecastStatisticType getPredictedStatisticType()
  {
    return PREDICTED_FORECAST_STATISTIC_TYPE;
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
   * Feeds the analysis period used to align forecast lookups in the base class.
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
