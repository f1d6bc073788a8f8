/*
 * Narrows the generic metrics contract so getMetrics returns an AggregatePerformanceDto for a
 * resource key and Interval, or throws ResourceUnavailableException.
 */
package com.soltevo.performance.api.service;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.aggregate.AggregatePerformanceDto;
import com.soltevo.performance.api.util.Interval;

public interface AggregatePerformanceService extends PerformanceMetricsService<AggregatePerformanceDto> {

  @Override
  AggregatePerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException;

}
