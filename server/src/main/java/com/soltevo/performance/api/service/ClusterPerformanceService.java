/*
 * Narrows the generic metrics contract so getMetrics returns a ClusterPerformanceDto for a
 * resource key and Interval, or throws ResourceUnavailableException.
 */
package com.soltevo.performance.api.service;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.cluster.ClusterPerformanceDto;
import com.soltevo.performance.api.util.Interval;

public interface ClusterPerformanceService extends PerformanceMetricsService<ClusterPerformanceDto> {

  @Override
  ClusterPerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException;

}
