/*
 * Narrows the generic metrics contract so getMetrics returns an FCInterfacePerformanceDto for a
 * resource key and Interval, or throws ResourceUnavailableException.
 */
package com.soltevo.performance.api.service;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.fcinterface.FCInterfacePerformanceDto;
import com.soltevo.performance.api.util.Interval;

public interface FCInterfacePerformanceService extends PerformanceMetricsService<FCInterfacePerformanceDto> {

  @Override
  FCInterfacePerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException;

}
