/*
 * Looks up a node by its resource key and returns a performance DTO built from the node's stored
 * metric samples for the requested interval. The resolved reference supplies two things: its
 * object id drives the sample query, and its key, uuid and name become the nested identity on the
 * DTO. The helpers showFiveMinSample and sampleSwitch are inherited from the implemented service
 * interface, and they pick the sample source and the sample type.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.dao.NodeDao;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.builder.NodePerformanceDTOBuilder;
import com.soltevo.performance.api.dtos.node.NodePerformanceDto;
import com.soltevo.performance.api.service.NodePerformanceService;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.dao.NodeSampleMetricsDao;
import com.soltevo.performance.models.NodeMetricsSample;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterNodePerformanceMetricsService")
@RequestScoped
public class NodePerformanceMetricsService implements NodePerformanceService{
	
	@Inject
	private NodeDao nodeDao;
	
	@Inject
	private NodeSampleMetricsDao nodeSampleMetricsDao;
	
	private static final  Logger logger = LoggerFactory.getLogger(NodePerformanceMetricsService.class);
	
	@Override
	public NodePerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException {
		ObjectReference node = nodeDao.getNodeRefrenceByResourceKey(key);

		// An unknown key ends the request with ResourceUnavailableException, which names the key
		// parameter, before any sample query runs.
		if (Objects.isNull(node)) {
			logger.info(MessageFormat.format("Key : {0} not found", key));
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}
		
		// Nodes are sampled without a cluster id filter
		List<NodeMetricsSample> nodeMetricsSampleList = showFiveMinSample(interval)
				? nodeSampleMetricsDao.getFiveMinSamples(node.getObjid(),null, interval.name())
				: nodeSampleMetricsDao.getHourlySamples(node.getObjid(),null, interval.name());
				
		// Start and end time are set from the interval on every path, so an empty sample list
		// still yields a DTO with its time window.
		NodePerformanceDTOBuilder dtoBuilder = new NodePerformanceDTOBuilder(
				new NestedObjectDTO(node.getResourceKey(), node.getUuid(), node.getName()))
				.buildStartAndEndTime(interval);
		// The sample type is added only when at least one sample came back; for an empty list this
		// method never sets it.
		dtoBuilder = nodeMetricsSampleList.isEmpty() ? dtoBuilder : dtoBuilder.buildSampleType(sampleSwitch(interval));
		
		return dtoBuilder.buildDTO(nodeMetricsSampleList);
	}
	
}
