/*
 * Ranks potential bully workloads by write-data impact instead of operation counts, reusing the
 * inherited bully filtering and changing only the three statistic types it reads.
 */
package com.soltevo.ipc.analyses.filters;

import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;

import org.springframework.stereotype.Service;

@Service
public class WriteDataBullyFilteringService extends BullyFilteringService
{

  /**
   * The parent's constants are private and cannot be overridden, so these take effect only through
   * the getter overrides below.
   */
  private static final QosVolumeWorkloadStatisticType CURRENT_QOS_VOLUME_WORKLOAD_STATISTIC_TYPE =
                                                          QosVolumeWorkloadStatisticType.WRITE_DATA;
  private static final ForecastStatisticType UPPER_BOUND_FORECAST_STATISTIC_TYPE = 
                                               ForecastStatisticType.WRITE_DATA_UPPER_BOUND;
  private static final ForecastStatisticType PREDICTED_FORECAST_STATISTIC_TYPE = 
                                               ForecastStatisticType.WRITE_DATA_PREDICTED;
  
  /**
   * The inherited retrieveStatistics also calls this, so the fetched samples hold write data
   * rather than operation counts.
   */
  @Override
  protected QosVolumeWorkloadStatisticType getCurrentStatisticType()
  {
    return CURRENT_QOS_VOLUME_WORKLOAD_STATISTIC_TYPE;
  }
  
  @Override
  protected ForecastStatisticType getUpperBoundStatisticType()
  {
    return UPPER_BOUND_FORECAST_STATISTIC_TYPE;
  }
  
  @Override
  protected ForecastStatisticType getPredictedStatisticType()
  {
    return PREDICTED_FORECAST_STATISTIC_TYPE;
  }
}
