/*
 * Narrows the generic metrics contract so getMetrics returns an EthernetPortPerformanceDto for a
 * resource key and Interval, or throws ResourceUnavailableException.
 */
package com.soltevo.performance.api.service;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.ethernetport.EthernetPortPerformanceDto;
import com.soltevo.performance.api.util.Interval;

public interface EthernetPortPerformanceService extends PerformanceMetricsService<EthernetPortPerformanceDto> {

  @Override
  EthernetPortPerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException;

}
