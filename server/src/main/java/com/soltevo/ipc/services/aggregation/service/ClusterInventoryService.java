/*
 * Reads cluster inventory rows for grids and for cache refresh. Grid reads and counts go to a
 * caller-named shadow table through the cluster inventory DAO. Cache refresh asks the DAO for
 * cluster stats over a start and end time. The generic inventory methods forward to the
 * cluster-specific ones, and getInventoryCreateSchema returns the DDL for the shadow table, with
 * the table name left as {0}.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.ClusterInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterInventoryDao;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterInventoryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClusterInventoryService implements IClusterInventoryService {

	@Autowired
	IClusterInventoryDao clusterInventoryDao;

	@Override
	public List<ClusterInventoryData> getClusterInventoryData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, 
			String shadowTableName, Integer limit, Integer offset) {
		// The table name is passed first to the DAO, followed by filters, search, sorts and
		// paging, all unchanged.
		return clusterInventoryDao.fetchFromShadowTable(shadowTableName, filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
	}

	@Override
	public List<ClusterInventoryData> getClusterInventoryDataForCacheRefresh(long startTime, long endTime) {
		// Unlike the aggregate service, no cluster list is passed; the DAO is given only the time
		// window.
		return clusterInventoryDao.fetchClusterInventoryStats(startTime, endTime);
	}

	@Override
	public int getTotalNumberOfRecordsForTable(String tableName, List<FilterCriterion> filterCriteria, String searchQueryString) {
		// Counts the matching rows in the named table without sorts or paging, to give the grid's
		// total.
		return clusterInventoryDao.getTotalNumberOfRecordsForTable(tableName, filterCriteria, searchQueryString);
	}

	@Override
	public List<ClusterInventoryData> getInventoryData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts,
			String shadowTableName, Integer limit, Integer offset) {
		// Generic entry point from the inventory interface, forwarding to getClusterInventoryData.
		return getClusterInventoryData(filterCriteria, searchQueryString, gridColumnSorts, shadowTableName, limit, offset);
	}

	@Override
	public List<ClusterInventoryData> getInventoryDataForCacheRefresh(long startTime, long endTime) {
		return getClusterInventoryDataForCacheRefresh(startTime, endTime);
	}

	@Override
	public String getInventoryCreateSchema() {
		// Cluster shadow table DDL: objid is the primary key with one index on name, and the {0}
		// placeholder must be replaced by the table name before the statement is run.
		return "CREATE TABLE opm.{0}( objid BIGINT(20) NOT NULL DEFAULT '0', "
			+ "eventSeverity smallint(6) DEFAULT NULL, "
			+ "name VARCHAR(255) DEFAULT NULL, resourceKey VARCHAR(512) DEFAULT NULL, managementIp varchar(255) DEFAULT NULL, "
			+ "version varchar(255) DEFAULT NULL, nodeCount int DEFAULT NULL, "
			+ "numberOfHours SMALLINT(4) DEFAULT NULL, ops FLOAT DEFAULT NULL, throughput FLOAT DEFAULT NULL, "
			+ "freeCapacity BIGINT(20) DEFAULT NULL, totalCapacity BIGINT(20) DEFAULT NULL, "
			+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL,"
	        + " clusterFqdn VARCHAR(255) DEFAULT NULL, PRIMARY KEY (objid), KEY name(name) )"
	        + "ENGINE=INNODB DEFAULT CHARSET=utf8";
	}

}
