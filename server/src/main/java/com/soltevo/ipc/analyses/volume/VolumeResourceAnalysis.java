package com.soltevo.ipc.analyses.volume;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.narwhal.contention.workloadresource.WorkloadResourceAnalysis;
import com.soltevo.narwhal.workload.Sample;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * This class is used to detect workload resource contention for volumes.
 * It derives from the WorkloadResourceAnalysis base class which handles all analysis. The injected
 * strategy class does all volume specific lookups.
 *
 */
@Service
@Scope("prototype")
public class VolumeResourceAnalysis extends
    WorkloadResourceAnalysis<QosWorkloadResourceDetailStatisticType, ElementType, StatType, VolumeResourceAnalysisStrategy> {

  private VolumeResourceAnalysisStrategy volumeResourceAnalysisStrategy;

  @Autowired
  public VolumeResourceAnalysis(VolumeResourceAnalysisStrategy volumeResourceAnalysisStrategy) {
    // The base analysis is built around CALCULATED_LATENCY, so the strategy must supply that stat
    // among the samples it returns.
    super(volumeResourceAnalysisStrategy, QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY);
    this.volumeResourceAnalysisStrategy = volumeResourceAnalysisStrategy;
  }

  /**
   * Drops the strategy's cached volume workloads and ops samples; call between runs so later
   * analyses fetch fresh data.
   */
  public void clearMaps() {
    volumeResourceAnalysisStrategy.clearMaps();
  }

  protected boolean isStatInsignificant(
      final Sample<QosWorkloadResourceDetailStatisticType> stat) {
    // Every sample is reported as insignificant, whatever its values.
    return true;
  }
}
