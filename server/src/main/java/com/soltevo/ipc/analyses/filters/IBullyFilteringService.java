package com.soltevo.ipc.analyses.filters;

import com.soltevo.ipc.domain.resource.QosVolumeWorkload;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Selects workloads whose activity most exceeds their forecast, grouped by QoS service center.
 */
public interface IBullyFilteringService
{
  /**
   * This method fetches the top N bullying volume workloads by impact on each of the given 
   * service centers. For each service center, it retrieves all the associated qos volume workloads,
   * separates the system defined workloads, and sorts the rest based on impact. The system defined 
   * workloads plus the top N workloads from each service center will be returned.
   * 
   * @param serviceCenterIds
   * @param includeSystemWorkloads
   * @param time
   * @param n
   * @return
   */
  Map<Long, List<QosVolumeWorkload>> getFilteredBullyQosVolumeWorkloadsByQosServiceCenter(Set<Long> serviceCenterIds,
      boolean includeSystemWorkloads, Date time, int n);

  /**
   * Ranks a list of given qosVolumeWorkloads by impact to each one's corresponding service center. 
   * First separate the system defined workloads from the given set of qos volume workloads. Then, 
   * compute impact for each of the remaining user defined workloads in the set, sort them
   * by impact in descending order, and retain only the first N workloads with highest impact, 
   * and finally return the workload list by prepending the given system defined workloads. 
   * 
   * @param qosVolumeWorkloads
   * @param time
   * @param useCache
   * @param n
   * @return
   */
  List<QosVolumeWorkload> getTopNPotentialBulliesByImpact(Set<QosVolumeWorkload> qosVolumeWorkloads,
      Date time, boolean useCache, int n);

}
