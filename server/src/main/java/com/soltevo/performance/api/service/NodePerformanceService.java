/*
 * Narrows the generic metrics contract so getMetrics returns a NodePerformanceDto for a resource
 * key and Interval, or throws ResourceUnavailableException.
 */
package com.soltevo.performance.api.service;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.node.NodePerformanceDto;
import com.soltevo.performance.api.util.Interval;

public interface NodePerformanceService extends PerformanceMetricsService<NodePerformanceDto> {

  @Override
  NodePerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException;

}
