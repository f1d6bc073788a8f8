/*
 * Reads aggregate inventory rows for grids and for cache refresh. Grid reads and counts go to a
 * named shadow table through the inventory DAO. Cache refresh instead asks the DAO for aggregated
 * stats over a time window, across the clusters the cluster service returns. The generic inventory
 * methods forward to the aggregate-specific ones, and getInventoryCreateSchema supplies the DDL
 * for a shadow table whose name fills the {0} placeholder.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.AggregateInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateInventoryDao;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateInventoryService;
import com.soltevo.ipc.services.resource.service.IClusterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AggregateInventoryService implements IAggregateInventoryService {

	@Autowired
	IAggregateInventoryDao aggregateInventoryDao;

	 /**
	  * Used only by the cache-refresh path, to supply the clusters whose aggregates are gathered.
	  */
	 @Autowired
	 IClusterService clusterService;

	/**
	 * The caller picks which shadow table to read through shadowTableName. The table name comes
	 * first in the DAO call, ahead of the filters.
	 */
	@Override
	public List<AggregateInventoryData> getAggregateInventoryData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, 
			String shadowTableName, Integer limit, Integer offset) {
		return aggregateInventoryDao.fetchFromShadowTable(shadowTableName, filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
	}

	@Override
	public List<AggregateInventoryData> getAggregateInventoryDataForCacheRefresh(long startTime, long endTime) {
		// The cluster list is requested from the cluster service on each call and is passed, with
		// startTime and endTime unchanged, to the DAO, which does the aggregation.
		return aggregateInventoryDao.fetchAggregatedAggregateStats(clusterService.getClusters(), startTime, endTime);
	}

	@Override
	public int getTotalNumberOfRecordsForTable(String tableName, List<FilterCriterion> filterCriteria, String searchQueryString) {
		// Counts the rows in the named table that match the filters and search, ignoring sorts and
		// paging, so the grid can size its pages.
		return aggregateInventoryDao.getTotalNumberOfRecordsForTable(tableName, filterCriteria, searchQueryString);
	}

	@Override
	public List<AggregateInventoryData> getInventoryData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts,
			String shadowTableName, Integer limit, Integer offset) {
		// Generic entry point from the inventory interface; it forwards to
		// getAggregateInventoryData, so any change there applies here too.
		return getAggregateInventoryData(filterCriteria, searchQueryString, gridColumnSorts, shadowTableName, limit, offset);
	}

	@Override
	public List<AggregateInventoryData> getInventoryDataForCacheRefresh(long startTime, long endTime) {
		return getAggregateInventoryDataForCacheRefresh(startTime, endTime);

	}

	@Override
	public String getInventoryCreateSchema() {
		// MySQL-style DDL (BIGINT(20), ENGINE=INNODB) with objid as primary key and indexes on
		// name, clusterName and nodeName. The {0} placeholder must be replaced with the table name
		// before execution.
		return  "CREATE TABLE opm.{0}( objid BIGINT(20) NOT NULL DEFAULT '0', "
				+ "name VARCHAR(255) DEFAULT NULL, resourceKey VARCHAR(512) DEFAULT NULL, "
				+ " aggregateType VARCHAR(255) DEFAULT NULL, aggregateDerivedType VARCHAR(255) DEFAULT NULL, numberOfHours SMALLINT(4) DEFAULT NULL, "
				+ "latency FLOAT DEFAULT NULL, ops FLOAT DEFAULT NULL, throughput FLOAT DEFAULT NULL, aggregateUtilization FLOAT DEFAULT NULL, "
				+ "usedHeadroom FLOAT DEFAULT NULL, availableOps FLOAT DEFAULT NULL, freeCapacity BIGINT(20) DEFAULT NULL, totalCapacity BIGINT(20) DEFAULT NULL, "
				+ "isInactiveDataReportingEnabled  VARCHAR(255) DEFAULT NULL, clusterId BIGINT(20) DEFAULT NULL, clusterName VARCHAR(255) DEFAULT NULL, "
				+ "clusterResourceKey VARCHAR(512) DEFAULT NULL, nodeId BIGINT(20) DEFAULT NULL, nodeName VARCHAR(255) DEFAULT NULL, nodeResourceKey VARCHAR(512) DEFAULT NULL, "
				+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, eventSeverity SMALLINT(4) DEFAULT NULL,"
				+ " clusterFqdn VARCHAR(255) DEFAULT NULL, PRIMARY KEY (objid), KEY aggregate_name(name), KEY cluster_name (clusterName), KEY node_name (nodeName))"
				+ "ENGINE=INNODB DEFAULT CHARSET=utf8";
	}
}
