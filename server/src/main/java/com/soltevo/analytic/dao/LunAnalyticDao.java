/*
 * Configures analytic data access for LUNs, naming the model and sample tables and mapping sample
 * fields to SQL expressions for the fork-join query tasks. Unlike the CIFS and node variants, the
 * performance table is split per cluster by a suffix.
 */
package com.soltevo.analytic.dao;

import com.soltevo.analytic.rowmapper.LunSampleRowMapper;
import com.soltevo.analytic.rowmapper.LunSummaryRowMapper;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 *
 * For Lun
 */
@Named
@RequestScoped
public class LunAnalyticDao extends AnalyticDao {

    public LunAnalyticDao() {
        this.uiToDbPerfMap.put("objid", "objid");
        // SummaryTask matches this exact string to emit only MIN and MAX for the timestamp, never
        // AVG.
        this.uiToDbPerfMap.put("timestamp", "time AS timestamp");
        this.uiToDbPerfMap.put("readIops", "readOps AS readIops");
        this.uiToDbPerfMap.put("writeIops", "writeOps AS writeIops");
        this.uiToDbPerfMap.put("totalIops", "totalOps AS totalIops");
        this.uiToDbPerfMap.put("otherIops", "otherOps AS otherIops");
        this.uiToDbPerfMap.put("readLatency", "avgReadLatency AS readLatency");
        this.uiToDbPerfMap.put("writeLatency", "avgWriteLatency AS writeLatency");
        this.uiToDbPerfMap.put("totalLatency", "avgLatency AS totalLatency");
        // Reads otherOps directly, so the divisor is the stored count rather than a difference of
        // columns.
        this.uiToDbPerfMap.put("otherLatency", "((totalOps*avgLatency)-(readOps*avgReadLatency)-(writeOps*avgWriteLatency))/(otherOps) AS otherLatency");

        // LUNs are named by path, so the name attribute resolves to that column.
        this.uiToDbModelMap.put("name", "path");
        this.uiToDbModelMap.put("key", "resourceKey");

        this.perfMap.put(AttributeType.OBJ_ID, new SQLColumn("objId", String.class));
        this.perfMap.put(AttributeType.TIMESTAMP, new SQLColumn("time", String.class));

        this.modelMap.put(AttributeType.NAME, new SQLColumn("path", String.class));
        this.modelMap.put(AttributeType.KEY, new SQLColumn("resourceKey", String.class));

        super.setModelSchema("netapp_model");
        super.setModelTable("lun");
        super.setPerformanceSchema("netapp_performance");
        super.setPerformanceTable("sample_lun");
        super.setSampleMapper(new LunSampleRowMapper());
        super.setSummaryMapper(new LunSummaryRowMapper());
        // path is aliased to name so result rows carry the same name column as the other resource
        // types.
        super.setGetAllQuery("SELECT objId,resourceKey,uuid,path AS name,clusterId");
    }

    @Override
    public String getShradedPerformanceTable(Long clusterId) {
        String finalTable = getPerformanceTable();

        if (clusterId != null) {
            // Example: clusterId 7 gives sample_lun_7, while null leaves sample_lun.
            finalTable = getPerformanceTable() + "_" + clusterId.toString();
        }

        return finalTable;
    }
}
