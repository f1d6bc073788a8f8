/*
 * Narrows the generic metrics contract so getMetrics returns an IPInterfacePerformanceDto for a
 * resource key and Interval, or throws ResourceUnavailableException.
 */
package com.soltevo.performance.api.service;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.ipinterface.IPInterfacePerformanceDto;
import com.soltevo.performance.api.util.Interval;

public interface IPInterfacePerformanceService extends PerformanceMetricsService<IPInterfacePerformanceDto> {

  @Override
  IPInterfacePerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException;

}
