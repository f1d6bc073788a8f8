/*
 * Declares per-resource metric fetching over an Interval. Its defaults map the interval to a
 * sample frequency, which implementations use both to pick a query and to label the result.
 */
package com.soltevo.performance.api.service;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.api.util.SampleFrequency;

public interface PerformanceMetricsService<T> {

  T getMetrics(String key, Interval interval) throws ResourceUnavailableException;

  default boolean showFiveMinSample(Interval interval) {
    // Compares against the sampleSwitch result, so the query choice and the reported sample type
    // cannot disagree.
    return SampleFrequency.PT5M.getValue().equals(sampleSwitch(interval));
  }

  default String sampleSwitch(Interval interval) {
    String sampleFrequency = SampleFrequency.PT1H.getValue();
    // Switching on a null interval throws NullPointerException. Only these five intervals give
    // PT5M; every other one keeps PT1H.
    switch (interval) {
      case LAST_1HOUR:
      case LAST_12HOURS:
      case LAST_1DAY:
      case LAST_2DAYS:
      case LAST_3DAYS:
        sampleFrequency = SampleFrequency.PT5M.getValue();
        break;
      default:
        break;
    }
    return sampleFrequency;
  }
}
