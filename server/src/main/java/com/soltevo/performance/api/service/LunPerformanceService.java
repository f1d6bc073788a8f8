/*
 * Narrows the generic metrics contract so getMetrics returns a LunPerformanceDto for a resource
 * key and Interval, or throws ResourceUnavailableException.
 */
package com.soltevo.performance.api.service;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.lun.LunPerformanceDto;
import com.soltevo.performance.api.util.Interval;

public interface LunPerformanceService extends PerformanceMetricsService<LunPerformanceDto> {

  @Override
  LunPerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException;

}
