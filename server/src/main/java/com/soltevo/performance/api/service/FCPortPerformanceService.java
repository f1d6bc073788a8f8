/*
 * Narrows the generic metrics contract so getMetrics returns an FCPortPerformanceDto for a
 * resource key and Interval, or throws ResourceUnavailableException.
 */
package com.soltevo.performance.api.service;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.fcport.FCPortPerformanceDto;
import com.soltevo.performance.api.util.Interval;

public interface FCPortPerformanceService extends PerformanceMetricsService<FCPortPerformanceDto> {

  @Override
  FCPortPerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException;

}
