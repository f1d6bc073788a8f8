/*
 * Narrows the generic metrics contract so getMetrics returns a VolumePerformanceDto for a resource
 * key and Interval, or throws ResourceUnavailableException.
 */
package com.soltevo.performance.api.service;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.volume.VolumePerformanceDto;
import com.soltevo.performance.api.util.Interval;

public interface VolumePerformanceService extends PerformanceMetricsService<VolumePerformanceDto> {

  @Override
  VolumePerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException;

}
