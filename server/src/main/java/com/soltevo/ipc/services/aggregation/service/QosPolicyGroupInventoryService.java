/*
 * Serves the QoS policy group inventory report by delegating every read to the injected inventory
 * DAO. Grid pages and record counts are read from a named shadow table. Cache-refresh reads pull
 * stats for a time window across the cluster IDs supplied by the cluster service. The generic
 * getInventoryData and getInventoryDataForCacheRefresh entry points forward to the report-specific
 * methods, and getInventoryCreateSchema supplies the DDL for the shadow table those reads use. A
 * separate per-policy-group method merges LUN and volume statistics into one combined record.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupAssociateObjectStat;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.IQosPolicyGroupInventoryDao;
import com.soltevo.ipc.services.aggregation.interfaces.IQosPolicyGroupInventoryService;
import com.soltevo.ipc.services.resource.service.IClusterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service class for Qos Policy Group Inventory report. Implements
 * IQosPolicyGroupInventoryService interface and provides method which uses
 * IQosPolicyGroupInventoryDao to get the data for the Qos Policy Group
 * Inventory Report.
 */
@Service
public class QosPolicyGroupInventoryService implements IQosPolicyGroupInventoryService {

    /**
     * Source of every data read in this class; both grid and cache-refresh queries go through it.
     */
    @Autowired
    IQosPolicyGroupInventoryDao qosPolicyGroupInventoryDao;

    /**
     * Used only during cache refresh, to decide which clusters the stats query covers.
     */
    @Autowired
    IClusterService clusterService;

    @Override
    public List<QosPolicyGroupInventoryData> getQosPolicyGroupInventoryData(List<FilterCriterion> filterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts, final String shadowTableName,
            Integer limit, Integer offset) {
        // Pages through the named shadow table rather than fetching fresh stats. Filter, search
        // and sort values are passed through unchanged, and limit and offset select the page.
        return qosPolicyGroupInventoryDao.fetchFromShadowTable(shadowTableName, filterCriteria, searchQueryString,
                gridColumnSorts, limit, offset);
    }

    @Override
    public List<QosPolicyGroupInventoryData> getQosPolicyGroupInventoryDataForCacheRefresh(long startTime,
            long endTime) {
        // Cluster IDs are fetched again on every call, so a refresh covers whatever clusters the
        // cluster service reports at that moment, over the startTime to endTime window.
        return qosPolicyGroupInventoryDao.fetchQosPolicyGroupInventoryStats(clusterService.getClusterIds(), startTime,
                endTime);
    }

    @Override
    public int getTotalNumberOfRecordsForTable(String tableName, List<FilterCriterion> filterCriteria,
            String searchQueryString) {
        // Counts rows in the given table under the same filter and search used for a page, so a
        // grid can show a total next to a limited page.
        return qosPolicyGroupInventoryDao.getTotalNumberOfRecordsForTable(tableName, filterCriteria, searchQueryString);
    }

    @Override
    public List<QosPolicyGroupInventoryData> getInventoryData(List<FilterCriterion> filterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts, final String shadowTableName,
            final Integer limit, final Integer offset) {

        // Generic inventory entry point; forwarding keeps it and the report-specific method
        // returning identical results.
        return getQosPolicyGroupInventoryData(filterCriteria, searchQueryString, gridColumnSorts, shadowTableName, limit, offset);
    }

    @Override
    public List<QosPolicyGroupInventoryData> getInventoryDataForCacheRefresh(long startTime, long endTime) {

        return getQosPolicyGroupInventoryDataForCacheRefresh(startTime, endTime);
    }

    @Override
    public String getInventoryCreateSchema() {
        // The table name is left as the {0} placeholder inside the opm schema, so it must be
        // substituted before the statement can run. objid is the primary key, clusterName is
        // indexed, and the flag columns such as isShared and isAdaptive are TINYINT(1).
        return "CREATE TABLE opm.{0}( objid BIGINT(20) NOT NULL DEFAULT '0', "
        + "name VARCHAR(255) DEFAULT NULL, "
        + "resourceKey VARCHAR(512) DEFAULT NULL,  "
        + "clusterId BIGINT(20) DEFAULT NULL, "
        + "clusterName VARCHAR(255) DEFAULT NULL, "
        + "clusterResourceKey VARCHAR(512) DEFAULT NULL, "
        + "vserverId BIGINT(20) DEFAULT NULL, "
        + "vserverName VARCHAR(255) DEFAULT NULL, "
        + "vserverResourceKey VARCHAR(512) DEFAULT NULL, "
        + "policyGroupClass VARCHAR(255) DEFAULT NULL, "
        + "maxThroughput VARCHAR(255) DEFAULT NULL, "
        + "minThroughput VARCHAR(255) DEFAULT NULL, "
        + "minIOPsAllocation VARCHAR(255) DEFAULT NULL, "
        + "minAllocation VARCHAR(255) DEFAULT NULL, "
        + "isShared TINYINT(1) DEFAULT NULL, "
        + "isAdaptive TINYINT(1) DEFAULT NULL, "
        + "enforceFloor TINYINT(1) DEFAULT NULL, "
        + "blockSize VARCHAR(255) DEFAULT NULL, "
        + "capacityUnit VARCHAR(256) DEFAULT NULL, "
        + "associatedObjectCount BIGINT(20) DEFAULT NULL, "
        + "expectedLatency DECIMAL(15,3) DEFAULT NULL, "
        + "managedByNslm TINYINT(1) DEFAULT NULL, "
        + "clusterFqdn VARCHAR(255) DEFAULT NULL, "
        + "PRIMARY KEY (objid), "
        + "KEY cluster_name (clusterName))"
        + "ENGINE=INNODB DEFAULT CHARSET=utf8";
    }


    @Override
    public QosPolicyGroupAssociateObjectStat getQosPolicyGrouAssociatedObjectStat(Long clusterId, Long qosPolicyGroupId){

        // LUN and volume statistics are fetched separately for the same cluster and policy group.
        // Both results are dereferenced below, so a null from either lookup would throw
        // NullPointerException.
        QosPolicyGroupAssociateObjectStat lunStat =
                qosPolicyGroupInventoryDao.fetchQosPolicyGroupLunStat(clusterId, qosPolicyGroupId);
        QosPolicyGroupAssociateObjectStat volumeStat =
                qosPolicyGroupInventoryDao.fetchQosPolicyGroupVolumeStat(clusterId, qosPolicyGroupId);

        // Builds a new result object instead of changing either DAO result.
        QosPolicyGroupAssociateObjectStat objectStat = new QosPolicyGroupAssociateObjectStat();
        objectStat.setQosPolicyGroupId(qosPolicyGroupId);
        objectStat.setLunCount(lunStat.getObjectCount());
        objectStat.setVolumeCount(volumeStat.getObjectCount());
        // Totals add the two sources field by field. For example, 3 LUNs and 5 volumes give
        // lunCount 3, volumeCount 5 and objectCount 8, and the used and total capacity sums
        // combine the same way.
        objectStat.setObjectCount(lunStat.getObjectCount() + volumeStat.getObjectCount());
        objectStat.setUsedCapacitySum(lunStat.getUsedCapacitySum() + volumeStat.getUsedCapacitySum());
        objectStat.setTotalCapacitySum(lunStat.getTotalCapacitySum() + volumeStat.getTotalCapacitySum());

        return objectStat;
    }

}
