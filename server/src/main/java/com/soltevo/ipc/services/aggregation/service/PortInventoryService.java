/*
 * Serves port inventory rows by handing each request to the port DAO: paged, filtered, searched
 * and sorted reads of a named shadow table, a count over that table for pagination, and a
 * time-window stats read for cache refresh. The generic inventory methods forward to the
 * port-specific ones, and getInventoryCreateSchema supplies the shadow-table DDL template, with
 * {0} for the table name.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PortInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.IPortInventoryDao;
import com.soltevo.ipc.services.aggregation.interfaces.IPortInventoryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton with the DAO as its only state.
 */
@Service
public class PortInventoryService implements IPortInventoryService {
    
    /**
     * Field-injected DAO behind every read here.
     */
    @Autowired
    IPortInventoryDao portInventoryDao ;

    @Override
    public List<PortInventoryData> getPortInventoryData(final List<FilterCriterion> filterCriteria,
            final String searchQueryString,
            final List<GridColumnSort> gridColumnSorts,
            final String shadowTableName,
            final Integer limit, final Integer offset) {
        // Arguments are reordered so that the table name comes first, as the DAO expects.
        return portInventoryDao.fetchFromShadowTable(shadowTableName, filterCriteria, searchQueryString,
                gridColumnSorts, limit, offset) ;
    }

    @Override
    public List<PortInventoryData> getPortInventoryDataForCacheRefresh(final long startTime, final long endTime) {
        // Only the time window is passed; unlike the LUN and namespace services, no cluster ids
        // scope this query.
        return portInventoryDao.fetchPortInventoryStats(startTime, endTime) ;
    }

    @Override
    public int getTotalNumberOfRecordsForTable(final String tableName, final List<FilterCriterion> filterCriteria,
            final String searchQueryString) {
        // Same filters and search with no sort or paging, so it returns the full match count for
        // the grid.
        return portInventoryDao.getTotalNumberOfRecordsForTable(tableName, filterCriteria, searchQueryString) ;
    }

    @Override
    public List<PortInventoryData> getInventoryData(List<FilterCriterion> filterCriteria,
            String searchQueryString,
            List<GridColumnSort> gridColumnSorts,
            String shadowTableName,
            Integer limit,
            Integer offset) {

        // Generic entry point, identical in effect to getPortInventoryData.
        return getPortInventoryData(filterCriteria, searchQueryString, gridColumnSorts, shadowTableName, limit, offset);
    }

    @Override
    public List<PortInventoryData> getInventoryDataForCacheRefresh(long startTime, long endTime) {
        // Forwards unchanged to the port-specific cache-refresh read.
        return getPortInventoryDataForCacheRefresh(startTime, endTime);
    }

    
    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.IPortInventoryService#getInventoryCreateSchema()
     */
    @Override
    public String getInventoryCreateSchema() {
        // MySQL DDL for the port shadow table. objid is the non-null primary key defaulting to 0,
        // and it carries port-specific type, speed, role and utilization columns, with indexes
        // only on cluster and node names.
        return "CREATE TABLE opm.{0}("
                + " objid BIGINT(20) NOT NULL DEFAULT '0',"
                + " name VARCHAR(255) DEFAULT NULL," 
                + " resourceKey VARCHAR(512) DEFAULT NULL, "
                + " type VARCHAR(255) DEFAULT NULL,"
                + " numberOfHours SMALLINT(4) DEFAULT NULL,"
                + " throughput FLOAT DEFAULT NULL,"
                + " utilization FLOAT DEFAULT NULL,"
                + " speed BIGINT(20) DEFAULT NULL,"
                + " role VARCHAR(255) DEFAULT NULL,"
                + " clusterId BIGINT(20) DEFAULT NULL,"
                + " clusterName VARCHAR(255) DEFAULT NULL,"
                + " clusterResourceKey VARCHAR(512) DEFAULT NULL,"
                + " nodeId BIGINT(20) DEFAULT NULL,"
                + " nodeName VARCHAR(255) DEFAULT NULL,"
                + " nodeResourceKey VARCHAR(512) DEFAULT NULL,"
                + " thresholdPolicyId VARCHAR(512) DEFAULT NULL,"
                + " thresholdPolicyName TEXT DEFAULT NULL,"
                + " eventSeverity SMALLINT(4) DEFAULT NULL,"
                + " clusterFqdn VARCHAR(255) DEFAULT NULL,"
                + " PRIMARY KEY (objid),"
                + " KEY cluster_name (clusterName),"
                + " KEY node_name (nodeName)"
                + ")"
                + "ENGINE=INNODB DEFAULT CHARSET=utf8";
    }
    

}
