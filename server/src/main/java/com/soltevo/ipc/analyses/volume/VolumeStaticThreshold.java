/*
 * Flags a volume workload sample as crossing a fixed limit when both its latency and its OPS
 * exceed the thresholds given at construction. The forecast sample passed to cross is not read.
 */
package com.soltevo.ipc.analyses.volume;

import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.narwhal.workload.Sample;

/**
 * Static latency and ops thresholds for volume workloads.
 *
 */
public class VolumeStaticThreshold implements IStaticThreshold<QosVolumeWorkloadStatisticType> {

  private final long rtThreshold;
  private final long opsThreshold;

  public VolumeStaticThreshold(long rtThreshold, long opsThreshold) {
    this.rtThreshold = rtThreshold;
    this.opsThreshold = opsThreshold;
  }

  @Override
  public boolean cross(
      Sample<QosVolumeWorkloadStatisticType> stat, Sample<ForecastStatisticType> forecast
  ) {
    // Both comparisons are strict and must hold together, so high latency at low OPS does not
    // cross. With thresholds 20 and 100, latency 25 with OPS 100 gives false.
    return (stat.getStatistic(QosVolumeWorkloadStatisticType.LATENCY) > rtThreshold
            && stat.getStatistic(QosVolumeWorkloadStatisticType.OPS) > opsThreshold);
  }
}
