/*
 * Contract for ranking resources in a cluster over a time range by an attribute type and a sort
 * order. Each of the five resource kinds (nodes, aggregates, vservers, volumes and LUNs) has a get
 * method that returns its top N metrics and a void set method with the same parameters.
 * populateTopNMetrics takes only a cluster id. getTopNClusters ranks the clusters themselves, so
 * it takes no cluster id.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.StatisticsMetric;

import java.util.Date;
import java.util.List;

public interface ICriticalResourcesService {

	public List<StatisticsMetric> getTopNNodes(Date fromTime, Date toTime, long clusterId, AttributeType attributeType, 
			SortOrder sortOrder, int topN);
	
	public List<StatisticsMetric> getTopNAggregates(Date fromTime, Date toTime, long clusterId, AttributeType attributeType, 
			SortOrder sortOrder, int topN);
	
	public List<StatisticsMetric> getTopNVservers(Date fromTime, Date toTime, long clusterId, AttributeType attributeType, 
			SortOrder sortOrder, int topN);
	
	public List<StatisticsMetric> getTopNVolumes(Date fromTime, Date toTime, long clusterId, AttributeType attributeType, 
			SortOrder sortOrder, int topN);
	
	public List<StatisticsMetric> getTopNLuns(Date fromTime, Date toTime, long clusterId, AttributeType attributeType, 
			SortOrder sortOrder, int topN);
	
	/**
	 * Each set method mirrors the parameters of its get counterpart but returns nothing.
	 */
	public void setTopNNodes(Date fromTime, Date toTime, long clusterId, AttributeType attributeType, 
			SortOrder sortOrder, int topN);
	
	public void setTopNAggregates(Date fromTime, Date toTime, long clusterId, AttributeType attributeType, 
			SortOrder sortOrder, int topN);
	
	public void setTopNVservers(Date fromTime, Date toTime, long clusterId, AttributeType attributeType, 
			SortOrder sortOrder, int topN);
	
	public void setTopNVolumes(Date fromTime, Date toTime, long clusterId, AttributeType attributeType, 
			SortOrder sortOrder, int topN);
	
	public void setTopNLuns(Date fromTime, Date toTime, long clusterId, AttributeType attributeType, 
			SortOrder sortOrder, int topN);

	/**
	 * Takes no time range, attribute type, sort order or size, only the cluster id.
	 */
	public void populateTopNMetrics(long clusterId);
	
	/**
	 * This is the only ranking method here without a cluster id.
	 */
	public List<StatisticsMetric> getTopNClusters(Date fromTime, Date toTime,
			AttributeType attributeType, SortOrder sortOrder, int topN);
	
}
