/*
 * Narrows the generic metrics contract so getMetrics returns an SvmPerformanceDto for a resource
 * key and Interval, or throws ResourceUnavailableException.
 */
package com.soltevo.performance.api.service;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.svm.SvmPerformanceDto;
import com.soltevo.performance.api.util.Interval;

public interface SvmPerformanceService extends PerformanceMetricsService<SvmPerformanceDto> {

  @Override
  SvmPerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException;

}
