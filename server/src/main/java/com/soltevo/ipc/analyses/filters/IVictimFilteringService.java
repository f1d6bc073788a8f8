package com.soltevo.ipc.analyses.filters;

import com.soltevo.ipc.domain.resource.QosVolumeWorkload;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Selects workloads whose latency deviates most from forecast, grouped by QoS service center.
 */
public interface IVictimFilteringService
{
  /**
   * @return the top N latency victims for each of the given service centers, keyed by service center id
   */
  Map<Long, List<QosVolumeWorkload>> getFilteredVictimQosVolumeWorkloadsByQosServiceCenter(Set<Long> serviceCenterIds,
      Date time, int n);

  /**
   * Computes deviation for all the given qosVolumeWorkloads, sorts them based on deviation value in descending order,
   * and returns top N workloads with the highest deviation.
   * 
   * @param qosVolumeWorkloads
   * @param time 
   * @param useCache
   * @param n
   * @return
   */
  List<QosVolumeWorkload> getTopNPotentialVictimsByDeviation(Set<QosVolumeWorkload> qosVolumeWorkloads, 
      Date time, boolean useCache, int n);

}
