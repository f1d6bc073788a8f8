/*
 * Configures analytic data access for volumes, drawing samples from the per-cluster
 * sample_qos_volume_workload tables and model rows from the volume table. The tasks read these
 * maps and settings when they build column lists, where filters and row mapping, so a field with
 * no entry in uiToDbPerfMap is left out of every query without error.
 */
package com.soltevo.analytic.dao;

import com.soltevo.analytic.rowmapper.VolumeSampleRowMapper;
import com.soltevo.analytic.rowmapper.VolumeSummaryRowMapper;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * All the data dao related functions
 */
@Named
@RequestScoped
public class VolumeAnalyticDao extends AnalyticDao {

    public VolumeAnalyticDao() {

        // From UI to database Name mapping
        this.uiToDbPerfMap.put("objid", "objid");
        this.uiToDbPerfMap.put("timestamp", "time AS timestamp");
        this.uiToDbPerfMap.put("readIops", "readOps AS readIops");
        this.uiToDbPerfMap.put("writeIops", "writeOps AS writeIops");
        // Volume workload rows store the total as ops, and other ops are derived as ops minus
        // reads and writes.
        this.uiToDbPerfMap.put("totalIops", "ops AS totalIops");
        this.uiToDbPerfMap.put("otherIops", "ops-readOps-writeOps AS otherIops");
        this.uiToDbPerfMap.put("readLatency", "readLatency");
        this.uiToDbPerfMap.put("writeLatency", "writeLatency");
        this.uiToDbPerfMap.put("totalLatency", "latency AS totalLatency");
        // Example: ops 10 at latency 4, readOps 6 at 2, writeOps 2 at 5 gives (40-12-10)/2 = 9.
        this.uiToDbPerfMap.put("otherLatency", "((ops*latency)-(readOps*readLatency)-(writeOps*writeLatency))/(ops-readOps-writeOps) AS otherLatency");

        this.uiToDbModelMap.put("name", "name");
        this.uiToDbModelMap.put("key", "resourceKey");

        this.perfMap.put(AttributeType.OBJ_ID, new SQLColumn("objId", String.class));
        this.perfMap.put(AttributeType.TIMESTAMP, new SQLColumn("time", String.class));

        this.modelMap.put(AttributeType.NAME, new SQLColumn("name", String.class));
        this.modelMap.put(AttributeType.KEY, new SQLColumn("resourceKey", String.class));

        // Database components
        super.setPerformanceSchema("netapp_performance");
        super.setPerformanceTable("sample_qos_volume_workload");
        super.setModelSchema("netapp_model");
        super.setModelTable("volume");
        super.setSampleMapper(new VolumeSampleRowMapper());
        super.setSummaryMapper(new VolumeSummaryRowMapper());
        super.setGetAllQuery("SELECT objId,resourceKey,uuid,name,clusterId");
    }

    @Override
    public String getShradedPerformanceTable(Long clusterId) {
        // Starts from the base table so a null clusterId still yields a usable table name.
        String finalTable = getPerformanceTable();

        if (clusterId != null) {
            // Appends the cluster id as a suffix, e.g. clusterId 12 reads
            // sample_qos_volume_workload_12.
            finalTable = getPerformanceTable() + "_" + clusterId.toString();
        }

        return finalTable;
    }
}
