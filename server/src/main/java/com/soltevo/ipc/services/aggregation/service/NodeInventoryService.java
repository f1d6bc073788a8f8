/*
 * Serves node inventory rows from a DAO and adds a derived flash-cache read percentage to rows
 * read from the shadow table. The grid read fetches a page of rows, then computeCacheReadsPct
 * fills that percentage on each row in place. The cache-refresh read and the count pass straight
 * through to the DAO, and the cache-refresh rows do not get the percentage. The generic inventory
 * methods forward to the node-specific ones, and getInventoryCreateSchema gives the shadow-table
 * DDL template, with {0} for the table name.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NodeInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.INodeInventoryDao;
import com.soltevo.ipc.services.aggregation.interfaces.INodeInventoryService;
import com.soltevo.narwhal.util.MathUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NodeInventoryService implements INodeInventoryService {

    private INodeInventoryDao nodeInventoryDao;

    @Override
    public List<NodeInventoryData> getNodeInventoryData(List<FilterCriterion> filterCriteria,
            String searchQueryString,
            List<GridColumnSort> gridColumnSorts,
            String shadowTableName,
            Integer limit,
            Integer offset) {

        List<NodeInventoryData> nodeInventoryList = nodeInventoryDao.fetchNodeInventoryStatsFromShadowTable(shadowTableName,
                filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
        // Rows are changed in place, so the returned list holds the same objects with the
        // percentage filled in; the return value of computeCacheReadsPct is not needed.
        for (NodeInventoryData node : nodeInventoryList) {
            computeCacheReadsPct(node);
        }
        return nodeInventoryList;
    }

    @Override
    public List<NodeInventoryData> getNodeInventoryDataForCacheRefresh(final long startTime, final long endTime) {
        // Unlike the LUN and namespace services, no cluster ids are passed; only the time window
        // scopes the query.
        return nodeInventoryDao.fetchNodeInventoryStats(startTime, endTime);
    }

    /**
     * @see  INodeInventoryService#getTotalNumberOfRecordsForTable(String, List, String)
     */
    @Override
    public int getTotalNumberOfRecordsForTable(final String tableName,
            final List<FilterCriterion> filterCriteria,
            final String searchQueryString) {
        // Count over the same filters and search with no paging, giving the total behind the paged
        // grid read.
        return nodeInventoryDao.getTotalNumberOfRecordsForTable(tableName, filterCriteria, searchQueryString);
    }

    @Override
    public List<NodeInventoryData> getInventoryData(List<FilterCriterion> filterCriteria,
            String searchQueryString,
            List<GridColumnSort> gridColumnSorts,
            String shadowTableName,
            Integer limit,
            Integer offset) {

        // Generic entry point, so it also computes the cache read percentage on every row.
        return getNodeInventoryData(filterCriteria, searchQueryString, gridColumnSorts, shadowTableName, limit, offset);
    }

    @Override
    public List<NodeInventoryData> getInventoryDataForCacheRefresh(long startTime, long endTime) {
        // Forwards unchanged, so these rows are not given the cache read percentage either.
        return getNodeInventoryDataForCacheRefresh(startTime, endTime);
    }

    /**
     * @see com.soltevo.ipc.services.aggregation.interfaces.INodeInventoryService#getInventoryCreateSchema()
     */
    @Override
    public String getInventoryCreateSchema() {
        // MySQL DDL for the node shadow table. It stores cacheReadThroughput and readThroughput
        // but no percentage column, so the percentage exists only after computeCacheReadsPct runs
        // on read.
        return "CREATE TABLE opm.{0}("
                + " objid BIGINT(20) NOT NULL DEFAULT '0',"
                + " elementName VARCHAR(255) DEFAULT NULL,"
                + " elementResourceKey VARCHAR(512) DEFAULT NULL, "
                + " eventSeverity INT(1) DEFAULT NULL,"
                + " numberOfHours SMALLINT(4) DEFAULT NULL,"
                + " latency FLOAT DEFAULT NULL,"
                + " ops FLOAT DEFAULT NULL,"
                + " throughput FLOAT DEFAULT NULL,"
                + " readThroughput FLOAT DEFAULT NULL,"
                + " nodeUtilization FLOAT DEFAULT NULL,"
                + " cacheReadThroughput FLOAT DEFAULT NULL,"
                + " usedHeadroom FLOAT DEFAULT NULL,"
                + " availableOps FLOAT DEFAULT NULL,"
                + " freeCapacity BIGINT(20) DEFAULT NULL,"
                + " totalCapacity BIGINT(20) DEFAULT NULL,"
                + " clusterId BIGINT(20) DEFAULT NULL,"
                + " clusterName VARCHAR(255) DEFAULT NULL,"
                + " clusterResourceKey VARCHAR(512) DEFAULT NULL,"
                + " thresholdPolicyId VARCHAR(512) DEFAULT NULL,"
                + " thresholdPolicyName TEXT DEFAULT NULL,"
                + " clusterFqdn VARCHAR(255) DEFAULT NULL,"
                + " PRIMARY KEY (objid),"
                + " KEY element_name(elementName) "
                + ")"
                + "ENGINE=INNODB DEFAULT CHARSET=utf8" ;

    }

    /**
     * Derives cacheReads as a percentage of readThroughput and stores it on the node. For example,
     * 30 of 120 gives 25, and 150 of 120 is capped to 120 and gives 100.
     */
    NodeInventoryData computeCacheReadsPct(NodeInventoryData node) {
        Float cacheReads = node.getCacheReadThroughput();
        Float totalReads = node.getReadThroughput();

        // With no cache read value, the node is returned untouched, and any percentage it already
        // carries is kept.
        if (cacheReads == null) {
            return node;
        }

        // Stays null when total reads are null, so the setter below clears any earlier percentage
        // in that case.
        Float cacheReadsPct = null;

        if (totalReads != null) {
            // Cap cache reads to totalReads
            if (cacheReads > totalReads) {
                // Capping keeps the result at no more than 100 percent when the two throughput
                // samples disagree.
                cacheReads = totalReads;
            }

            // Compute percentage
            // Guard against divide by zero
            if (MathUtils.floatEquals(totalReads, 0f)) {
                // By definition, if total reads
                // are zero, then cache reads must be zero.
                // So a zero result is safe.
                // This prevents divide by zero.
                cacheReadsPct = 0f;
            }
            else {
                // Values stay as Float boxes; here cacheReads is at most totalReads, so the result
                // falls between 0 and 100 for non-negative inputs.
                cacheReadsPct  = (cacheReads/totalReads)*100;
            }
        }
        // Runs whenever cacheReads is non-null, including when the result is null.
        node.setFlashCacheReadsPct(cacheReadsPct);

        return node;

    }

    /**
     * Setter injection point for the DAO; it must be called before any read method.
     */
    @Autowired
    public void setNodeInventoryDao(INodeInventoryDao nodeInventoryDao) {
        this.nodeInventoryDao = nodeInventoryDao;
    }
}
