/*
 * Configures analytic data access for cluster nodes: model table node, performance table
 * sample_node, and the field-to-expression map used to build the sample and summary select lists.
 * No per-cluster table is used, so every cluster's node samples share one table.
 */
package com.soltevo.analytic.dao;

import com.soltevo.analytic.rowmapper.NodeSampleRowMapper;
import com.soltevo.analytic.rowmapper.NodeSummaryRowMapper;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Data dao access class for node sections
 */
@Named
@RequestScoped
public class NodeAnalyticDao extends AnalyticDao {

    public NodeAnalyticDao() {
        this.uiToDbPerfMap.put("objid", "objid");
        this.uiToDbPerfMap.put("timestamp", "time AS timestamp");
        this.uiToDbPerfMap.put("readIops", "readOps AS readIops");
        this.uiToDbPerfMap.put("writeIops", "writeOps AS writeIops");
        this.uiToDbPerfMap.put("totalIops", "totalOps AS totalIops");
        this.uiToDbPerfMap.put("otherIops", "otherOps AS otherIops");
        // The column already has the field's name, so no alias is needed for the row mapper to
        // find it.
        this.uiToDbPerfMap.put("readLatency", "readLatency");
        this.uiToDbPerfMap.put("writeLatency", "writeLatency");
        this.uiToDbPerfMap.put("totalLatency", "avgLatency AS totalLatency");
        // Subtracts the latency-weighted read and write ops from the weighted total and spreads
        // the remainder over otherOps.
        this.uiToDbPerfMap.put("otherLatency",
                "((totalOps*avgLatency)-(readOps*readLatency)-(writeOps*writeLatency))/(otherOps) AS otherLatency");

        this.uiToDbModelMap.put("name", "name");
        this.uiToDbModelMap.put("key", "resourceKey");

        // perfMap is handed to InventorySelectBuilder as its column map, so filter criteria
        // resolve against these object id and time columns.
        this.perfMap.put(AttributeType.OBJ_ID, new SQLColumn("objId", String.class));
        this.perfMap.put(AttributeType.TIMESTAMP, new SQLColumn("time", String.class));

        this.modelMap.put(AttributeType.NAME, new SQLColumn("name", String.class));
        this.modelMap.put(AttributeType.KEY, new SQLColumn("resourceKey", String.class));

        super.setModelSchema("netapp_model");
        super.setModelTable("node");
        super.setPerformanceSchema("netapp_performance");
        super.setPerformanceTable("sample_node");
        super.setSampleMapper(new NodeSampleRowMapper());
        super.setSummaryMapper(new NodeSummaryRowMapper());
        super.setGetAllQuery("SELECT objId,resourceKey,uuid,name,clusterId");
    }

    /**
     * clusterId is accepted but not used here.
     */
    @Override
    public String getShradedPerformanceTable(Long clusterId) {
        // Not obtaining the performance data from sharded table
        return getPerformanceTable();
    }
}
