/*
 * Serves LUN inventory rows by handing each request to the LUN DAO. Grid reads page, filter,
 * search and sort a named shadow table, and a count over the same table with the same filters
 * gives the total behind those pages. The cache-refresh read pulls stats for a time window across
 * the cluster ids reported by the cluster service. The generic getInventoryData and
 * getInventoryDataForCacheRefresh forward to the LUN-specific methods, so both entry points return
 * identical results. getInventoryCreateSchema supplies the DDL template for the shadow table, with
 * {0} standing in for the table name.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LunInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.ILunInventoryDao;
import com.soltevo.ipc.services.aggregation.interfaces.ILunInventoryService;
import com.soltevo.ipc.services.resource.service.IClusterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose only state is the two injected collaborators, so calls share nothing else
 * and can run concurrently.
 */
@Service
public class LunInventoryService implements ILunInventoryService {
    
    /**
     * Field-injected DAO that every read in this class goes through.
     */
    @Autowired
    ILunInventoryDao lunInventoryDao ;
    
    /**
     * Used only to supply the cluster ids that scope the cache-refresh query.
     */
    @Autowired
    IClusterService clusterService ;

    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.ILunInventoryService#getLunInventoryData
     *  (List, String, List, String, Integer, Integer)
     */
    @Override
    public List<LunInventoryData> getLunInventoryData(final List<FilterCriterion> filterCriteria,
            final String searchQueryString,
            final List<GridColumnSort> gridColumnSorts,
            final String shadowTableName,
            final Integer limit, final Integer offset) {
        // The DAO takes the table name first, unlike this method's signature, so arguments are
        // reordered here; keep that order if either signature changes.
        return lunInventoryDao.fetchFromShadowTable(shadowTableName, filterCriteria, searchQueryString,
                gridColumnSorts, limit, offset) ;
    }

    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.ILunInventoryService#getLunInventoryDataForCacheRefresh
     *      (long, long)
     */
    @Override
    public List<LunInventoryData> getLunInventoryDataForCacheRefresh(final long startTime,
           final long endTime) {
        // Cluster ids are looked up again on every call, so a cluster added since the last refresh
        // is included in the next one.
        return lunInventoryDao.fetchLunInventoryStats(clusterService.getClusterIds(), startTime, endTime) ;
    }
    
    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.ILunInventoryService#getTotalNumberOfRecordsForTable
     *      (String, List, String)
     */
    @Override
    public int getTotalNumberOfRecordsForTable(final String tableName, final List<FilterCriterion> filterCriteria,
            final String searchQueryString) {
        // Uses the same filters and search text as the grid read but no sort, limit or offset, so
        // the result is the full match count used to size pagination.
        return lunInventoryDao.getTotalNumberOfRecordsForTable(tableName,filterCriteria, searchQueryString) ;
    }
    
    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.ILunInventoryService#getInventoryData
     *      (List, String, List, String, Integer, Integer)
     */
    @Override
    public List<LunInventoryData>
    getInventoryData(List<FilterCriterion> filterCriteria,
            String searchQueryString,
            List<GridColumnSort> gridColumnSorts,
            String shadowTableName,
            Integer limit,
            Integer offset) {

        // Generic entry point that forwards unchanged, so it behaves exactly like
        // getLunInventoryData.
        return getLunInventoryData(filterCriteria, searchQueryString, gridColumnSorts, shadowTableName, limit, offset);
    }
    
    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.ILunInventoryService#getInventoryDataForCacheRefresh
     *      (long, long)
     */
    @Override
    public List<LunInventoryData>
    getInventoryDataForCacheRefresh(long startTime, long endTime) {
        // Forwards unchanged, so this also queries across all cluster ids from the cluster
        // service.
        return getLunInventoryDataForCacheRefresh(startTime, endTime);
    }
    

    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.ILunInventoryService#getInventoryCreateSchema()
     */
    @Override
    public String getInventoryCreateSchema() {
        // MySQL DDL with objid as a non-null primary key defaulting to 0 and every other column
        // nullable, plus secondary indexes on the name columns. Column names here must match what
        // the DAO reads and writes for the shadow table.
        return "CREATE TABLE opm.{0}("
                + " objid BIGINT(20) NOT NULL DEFAULT '0',"
                + " name VARCHAR(255) DEFAULT NULL," 
                + " resourceKey VARCHAR(512) DEFAULT NULL, "
                + " numberOfHours SMALLINT(4) DEFAULT NULL,"
                + " latency FLOAT DEFAULT NULL,"
                + " ops FLOAT DEFAULT NULL,"
                + " throughput FLOAT DEFAULT NULL,"
                + " freeCapacity BIGINT(20) DEFAULT NULL,"
                + " totalCapacity BIGINT(20) DEFAULT NULL,"
                + " clusterId BIGINT(20) DEFAULT NULL,"
                + " clusterName VARCHAR(255) DEFAULT NULL,"
                + " clusterResourceKey VARCHAR(512) DEFAULT NULL,"
                + " nodeId BIGINT(20) DEFAULT NULL,"
                + " nodeName VARCHAR(255) DEFAULT NULL,"
                + " nodeResourceKey VARCHAR(512) DEFAULT NULL,"
                + " svmId BIGINT(20) DEFAULT NULL,"
                + " svmName VARCHAR(255) DEFAULT NULL,"
                + " svmResourceKey VARCHAR(512) DEFAULT NULL,"
                + " aggregateId BIGINT(20) DEFAULT NULL,"
                + " aggregateName VARCHAR(255) DEFAULT NULL,"
                + " aggregateResourceKey VARCHAR(512) DEFAULT NULL,"
                + " volumeId BIGINT(20) DEFAULT NULL,"
                + " volumeName VARCHAR(255) DEFAULT NULL,"
                + " volumeResourceKey VARCHAR(512) DEFAULT NULL,"
                + " thresholdPolicyId VARCHAR(512) DEFAULT NULL,"
                + " thresholdPolicyName TEXT DEFAULT NULL,"
                + " eventSeverity SMALLINT(4) DEFAULT NULL,"
                + " qosPolicyGroupId BIGINT(20) DEFAULT NULL,"
                + " qosPolicyGroup VARCHAR(255) DEFAULT NULL,"
                + " clusterFqdn VARCHAR(255) DEFAULT NULL,"
                + " PRIMARY KEY (objid),"
                + " KEY aggregate_name(name),"
                + " KEY cluster_name (clusterName),"
                + " KEY node_name (nodeName),"
                + " KEY svm_name (svmName),"
                + " KEY volume_name (volumeName)"
                + ")"
                + "ENGINE=INNODB DEFAULT CHARSET=utf8";
    }
    
}
