/*
 * Reads LIF inventory rows for grids, cache refresh and change tracking. Grid reads and counts go
 * to a caller-named shadow table through the LIF DAO. Cache refresh, configuration changes and
 * stats changes each ask the DAO for rows within a start and end time. The generic inventory
 * methods forward to the LIF-specific ones, and getInventoryCreateSchema returns the shadow table
 * DDL with the name left as {0}.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LifInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.ILifInventoryDao;
import com.soltevo.ipc.services.aggregation.interfaces.ILifInventoryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LifInventoryService implements ILifInventoryService{

	@Autowired
	ILifInventoryDao lifInventoryDao;

	@Override
	public List<LifInventoryData> getLifInventoryData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts,
												String shadowTableName, Integer limit, Integer offset) {
		// The shadow table name goes first to the DAO, followed by filters, search, sorts and
		// paging, all unchanged.
		return lifInventoryDao.fetchFromShadowTable(shadowTableName, filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
	}

	@Override
	public List<LifInventoryData> getLifInventoryDataForCacheRefresh(long startTime, long endTime) {
		// Only the time window is passed; choosing which LIFs and stats to return is left to the
		// DAO.
		return lifInventoryDao.fetchLifInventoryStats(startTime, endTime);
	}

	@Override
	public int getTotalNumberOfRecordsForTable(String tableName, List<FilterCriterion> filterCriteria, String searchQueryString) {
		// Counts the matching rows in the named table with no sorts or paging, so the grid can
		// show the total across pages.
		return lifInventoryDao.getTotalNumberOfRecordsForTable(tableName, filterCriteria, searchQueryString);
	}

	@Override
	public List<LifInventoryData> getInventoryData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, String shadowTableName, Integer limit, Integer offset) {
		// Generic entry point from the inventory interface, forwarding to getLifInventoryData.
		return getLifInventoryData(filterCriteria, searchQueryString, gridColumnSorts, shadowTableName, limit, offset);
	}

	@Override
	public List<LifInventoryData> getInventoryDataForCacheRefresh(long startTime, long endTime) {
		return getLifInventoryDataForCacheRefresh(startTime,endTime);
	}

	@Override
	public String getInventoryCreateSchema() {
		// The DDL records both home and current node, port and location for each LIF. It indexes
		// name, type, clusterName, svmName, homeLocation and currentLocation, with objid as the
		// primary key. The {0} placeholder must be replaced by the table name before execution.
		return "CREATE TABLE opm.{0}( objid BIGINT(20) NOT NULL DEFAULT '0', "
				+ "name VARCHAR(255) DEFAULT NULL, resourceKey VARCHAR(512) DEFAULT NULL, "
				+ " role VARCHAR(255) DEFAULT NULL, type VARCHAR(255) DEFAULT NULL, numberOfHours SMALLINT(4) DEFAULT NULL, "
				+ "latency FLOAT DEFAULT NULL, ops FLOAT DEFAULT NULL, throughput FLOAT DEFAULT NULL, "
				+ "clusterId BIGINT(20) DEFAULT NULL, clusterName VARCHAR(255) DEFAULT NULL, "
				+ "clusterResourceKey VARCHAR(512) DEFAULT NULL, homeNodeId BIGINT(20) DEFAULT NULL, homeNodeName VARCHAR(255) DEFAULT NULL, "
				+ "homeNodeResourceKey VARCHAR(512) DEFAULT NULL, currentNodeId BIGINT(20) DEFAULT NULL, "
				+ "currentNodeName VARCHAR(255) DEFAULT NULL, currentNodeResourceKey VARCHAR(512) DEFAULT NULL, "
				+ "homePortId BIGINT(20) DEFAULT NULL, homePortName VARCHAR(255) DEFAULT NULL, "
				+ "homePortResourceKey VARCHAR(512) DEFAULT NULL, currentPortId BIGINT(20) DEFAULT NULL, "
				+ "currentPortName VARCHAR(255) DEFAULT NULL, currentPortResourceKey VARCHAR(512) DEFAULT NULL, "
				+ "homeLocation VARCHAR(255) DEFAULT NULL, currentLocation VARCHAR(255) DEFAULT NULL, svmId BIGINT(20) DEFAULT NULL, svmName VARCHAR(255) DEFAULT NULL, "
				+ "svmResourceKey VARCHAR(512) DEFAULT NULL, "
				+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, eventSeverity SMALLINT(4) DEFAULT NULL,"
				+ " clusterFqdn VARCHAR(255) DEFAULT NULL, PRIMARY KEY (objid), KEY lif_name(name), KEY lif_type(type), KEY cluster_name (clusterName), KEY svm_name (svmName),"
				+ " KEY home_location (homeLocation), KEY current_location (currentLocation))ENGINE=INNODB DEFAULT CHARSET=utf8";
	}

	/**
	 * Returns a list of LIFs which have undergone configuration changes during the given
	 * time range.
	 *
	 * @param startTime
	 * @param endTime
	 * @return List of LifInventoryData
	 */
	@Override
	public List<LifInventoryData> getLifInventoryConfigChanges(long startTime, long endTime) {
		return lifInventoryDao.fetchLifInventoryConfigChanges(startTime, endTime);
	}
	/**
	 * Takes lastRefreshTime in addition to the start and end times and passes all three to the DAO
	 * in the same order; how they are combined is decided there.
	 */
	@Override
	public List<LifInventoryData> getLifInventoryStatsChanges(long startTime, long endTime, long lastRefreshTime) {
		return lifInventoryDao.fetchLifInventoryStatsChanges(startTime,endTime,lastRefreshTime);
	}

}
