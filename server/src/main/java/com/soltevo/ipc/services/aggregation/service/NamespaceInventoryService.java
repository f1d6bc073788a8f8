/*
 * Serves namespace inventory rows by handing each request to the namespace DAO. Grid reads page,
 * filter, search and sort a named shadow table, and a matching count over that table gives the
 * total for pagination. The cache-refresh read fetches stats for a time window across the cluster
 * ids from the cluster service. The generic inventory methods forward to the namespace-specific
 * ones, and getInventoryCreateSchema supplies the shadow-table DDL template, with {0} standing in
 * for the table name.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NamespaceInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.INamespaceInventoryDao;
import com.soltevo.ipc.services.aggregation.interfaces.INamespaceInventoryService;
import com.soltevo.ipc.services.resource.service.IClusterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton with no state beyond its injected DAO and cluster service.
 */
@Service
public class NamespaceInventoryService implements INamespaceInventoryService {
    
    /**
     * Field-injected DAO behind every read in this class.
     */
    @Autowired
    INamespaceInventoryDao nameSpaceInventoryDao ;
    
    /**
     * Consulted only for the cluster ids that scope the cache-refresh query.
     */
    @Autowired
    IClusterService clusterService ;

    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.INamespaceInventoryService#getNamespaceInventoryData
     *  (List, String, List, String, Integer, Integer)
     */
    @Override
    public List<NamespaceInventoryData> getNamespaceInventoryData( final List<FilterCriterion> filterCriteria,
            final String searchQueryString,
            final List<GridColumnSort> gridColumnSorts,
            final String shadowTableName,
            final Integer limit, final Integer offset) {
        // Arguments are reordered to the DAO's order, with the table name first.
        return nameSpaceInventoryDao.fetchFromShadowTable(shadowTableName, filterCriteria, searchQueryString,
                gridColumnSorts, limit, offset) ;
    }

    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.INamespaceInventoryService#getNamespaceInventoryDataForCacheRefresh
     *      (long, long)
     */
    @Override
    public List<NamespaceInventoryData> getNamespaceInventoryDataForCacheRefresh(final long startTime,
           final long endTime) {
        // Cluster ids are fetched fresh on each call, so the refresh always covers the clusters
        // currently known.
        return nameSpaceInventoryDao.fetchNamespaceInventoryStats(clusterService.getClusterIds(), startTime, endTime) ;
    }
    
    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.INamespaceInventoryService#getTotalNumberOfRecordsForTable
     *      (String, List, String)
     */
    @Override
    public int getTotalNumberOfRecordsForTable(final String tableName, final List<FilterCriterion> filterCriteria,
            final String searchQueryString) {
        // Same filters and search as the grid read but no sort or paging, so it counts all
        // matching rows.
        return nameSpaceInventoryDao.getTotalNumberOfRecordsForTable(tableName,filterCriteria, searchQueryString) ;
    }
    
    @Override
    public List<NamespaceInventoryData>
    getInventoryData(List<FilterCriterion> filterCriteria,
            String searchQueryString,
            List<GridColumnSort> gridColumnSorts,
            String shadowTableName,
            Integer limit,
            Integer offset) {

        // Generic entry point, identical in effect to getNamespaceInventoryData.
        return getNamespaceInventoryData(filterCriteria, searchQueryString, gridColumnSorts, shadowTableName, limit, offset);
    }
    
    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.INamespaceInventoryService#getInventoryDataForCacheRefresh
     *      (long, long)
     */
    @Override
    public List<NamespaceInventoryData>
    getInventoryDataForCacheRefresh(long startTime, long endTime) {
        // Forwards unchanged, so the window is applied across all current cluster ids.
        return getNamespaceInventoryDataForCacheRefresh(startTime, endTime);
    }
    

    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.INamespaceInventoryService#getInventoryCreateSchema()
     */
    @Override
    public String getInventoryCreateSchema() {
        // MySQL DDL for the namespace shadow table: objid is the non-null primary key defaulting
        // to 0, and unlike the LUN table it adds state and subsystem and has no node, aggregate or
        // QoS columns. Indexed lookups are limited to cluster, SVM and volume names.
        return "CREATE TABLE opm.{0}("
                + " objid BIGINT(20) NOT NULL DEFAULT '0',"
                + " name VARCHAR(255) DEFAULT NULL," 
                + " state VARCHAR(255) DEFAULT NULL,"
                + " resourceKey VARCHAR(512) DEFAULT NULL, "
                + " subsystem VARCHAR(255) DEFAULT NULL,"
                + " numberOfHours SMALLINT(4) DEFAULT NULL,"
                + " latency FLOAT DEFAULT NULL,"
                + " ops FLOAT DEFAULT NULL,"
                + " throughput FLOAT DEFAULT NULL,"
                + " freeCapacity BIGINT(20) DEFAULT NULL,"
                + " totalCapacity BIGINT(20) DEFAULT NULL,"
                + " clusterId BIGINT(20) DEFAULT NULL,"
                + " clusterName VARCHAR(255) DEFAULT NULL,"
                + " clusterResourceKey VARCHAR(512) DEFAULT NULL,"
                + " svmId BIGINT(20) DEFAULT NULL,"
                + " svmName VARCHAR(255) DEFAULT NULL,"
                + " svmResourceKey VARCHAR(512) DEFAULT NULL,"
                + " volumeId BIGINT(20) DEFAULT NULL,"
                + " volumeName VARCHAR(255) DEFAULT NULL,"
                + " volumeResourceKey VARCHAR(512) DEFAULT NULL,"
                + " thresholdPolicyId VARCHAR(512) DEFAULT NULL,"
                + " thresholdPolicyName TEXT DEFAULT NULL,"
                + " eventSeverity SMALLINT(4) DEFAULT NULL,"
                + " clusterFqdn VARCHAR(255) DEFAULT NULL,"
                + " PRIMARY KEY (objid),"
                + " KEY cluster_name (clusterName),"
                + " KEY svm_name (svmName),"
                + " KEY volume_name (volumeName)"
                + ")"
                + "ENGINE=INNODB DEFAULT CHARSET=utf8";
    }
    
}
