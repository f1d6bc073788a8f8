/*
 * Serves the storage VM inventory report through one injected DAO. Grid pages and record counts
 * are read from a named shadow table, cache-refresh data is fetched for a start and end time, and
 * getInventoryCreateSchema returns the DDL for that shadow table. The generic inventory methods
 * forward to the SVM-specific ones, so both paths return the same data.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SVMInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.ISVMInventoryDao;
import com.soltevo.ipc.services.aggregation.interfaces.ISVMInventoryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SVMInventoryService implements ISVMInventoryService {

    /**
     * Set by the autowired setter at the end of the class and null until then. An instance built
     * by hand needs that setter called before any method is used.
     */
    private ISVMInventoryDao svmInventoryDao;

    @Override
    public List<SVMInventoryData> getSVMInventoryDataForAllClusters(
            List<FilterCriterion> filterCriteria, String searchQueryString,
            List<GridColumnSort> gridColumnSorts, final String shadowTableName, Integer limit, Integer offset) {
        // Reads one page from the shadow table. Limit and offset select the page, and filters,
        // search and sorts pass through unchanged.
        return svmInventoryDao.fetchFromShadowTable(shadowTableName, filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public List<SVMInventoryData> getSVMInventoryDataForCacheRefresh(
            long startTime, long endTime) {
        // No cluster list is passed here, only the startTime to endTime window, unlike the QoS
        // policy group refresh, which passes cluster IDs.
        return svmInventoryDao.fetchSVMInventoryStats(
                startTime, endTime);
    }

    @Override
    public int getTotalNumberOfRecordsForTable(String tableName, List<FilterCriterion> filterCriteria,
            String searchQueryString) {
        // Applies the same filter and search as the page query, so the count matches the rows a
        // grid pages through.
        return svmInventoryDao.getTotalNumberOfRecordsForTable(tableName, filterCriteria,
                searchQueryString);
    }

    @Override
    public List<SVMInventoryData> getInventoryData(List<FilterCriterion> filterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts, final String shadowTableName,
            final Integer limit, final Integer offset) {

        // Generic inventory entry point, forwarding every argument unchanged.
        return getSVMInventoryDataForAllClusters(filterCriteria, searchQueryString, gridColumnSorts, shadowTableName, limit, offset);
    }

    @Override
    public List<SVMInventoryData> getInventoryDataForCacheRefresh(long startTime, long endTime) {
        return getSVMInventoryDataForCacheRefresh(startTime, endTime);
    }

    @Override
    public String getInventoryCreateSchema() {
        // Uses the same {0} table-name placeholder as the other inventory schemas. elementName and
        // clusterName are both indexed, the latency, ops and data metrics are FLOAT, and the
        // capacity columns are BIGINT.
        return "CREATE TABLE opm.{0}( objid BIGINT(20) NOT NULL DEFAULT '0', "
        + "elementName VARCHAR(255) DEFAULT NULL, "
        + "elementResourceKey VARCHAR(512) DEFAULT NULL,  "
        + "numberOfHours SMALLINT(4) DEFAULT NULL, "
        + "latency FLOAT DEFAULT NULL, "
        + "ops FLOAT DEFAULT NULL, data FLOAT DEFAULT NULL, "
        + "freeCapacity BIGINT(20) DEFAULT NULL, "
        + "totalCapacity BIGINT(20) DEFAULT NULL, "
        + "clusterId BIGINT(20) DEFAULT NULL, "
        + "clusterName VARCHAR(255) DEFAULT NULL,"
        + " clusterResourceKey VARCHAR(512) DEFAULT NULL, "
        + "thresholdPolicyId VARCHAR(512) DEFAULT NULL, "
        + "thresholdPolicyName TEXT DEFAULT NULL, "
        + "eventSeverity SMALLINT(4) DEFAULT NULL, "
        + "clusterFqdn VARCHAR(255) DEFAULT NULL, "
        + "PRIMARY KEY (objid), "
        + "KEY element_name(elementName), "
        + "KEY cluster_name (clusterName))"
        + "ENGINE=INNODB DEFAULT CHARSET=utf8";
    }

    /**
     * Setter injection point for the DAO field above.
     */
    @Autowired
    public void setSVMInventoryDao(ISVMInventoryDao svmInventoryDao) {
        this.svmInventoryDao = svmInventoryDao;
    }
}
