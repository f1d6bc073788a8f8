/*
 * Configures analytic data access for CIFS shares by filling the inherited lookup maps and table
 * settings in the constructor. The sample, latest-sample and summary tasks read uiToDbPerfMap to
 * turn each sample field name into a select expression. They read from the performance schema plus
 * the table returned by getShradedPerformanceTable, and build where filters through perfMap.
 */
package com.soltevo.analytic.dao;

import com.soltevo.analytic.rowmapper.CifsShareSampleRowMapper;
import com.soltevo.analytic.rowmapper.CifsShareSummaryRowMapper;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Cifs share data dao access class
 */
@Named
@RequestScoped
public class CifsShareAnalyticDao extends AnalyticDao {

    public CifsShareAnalyticDao() {
        // SummaryTask matches the exact value objid to keep it as the grouping column instead of
        // aggregating it.
        this.uiToDbPerfMap.put("objid", "objid");
        this.uiToDbPerfMap.put("timestamp", "time AS timestamp");
        this.uiToDbPerfMap.put("readIops", "cifsReadOps AS readIops");
        this.uiToDbPerfMap.put("writeIops", "cifsWriteOps AS writeIops");
        this.uiToDbPerfMap.put("totalIops", "cifsOps AS totalIops");
        this.uiToDbPerfMap.put("otherIops", "cifsOps-cifsReadOps-cifsWriteOps AS otherIops");
        this.uiToDbPerfMap.put("readLatency", "cifsReadLatency AS readLatency");
        this.uiToDbPerfMap.put("writeLatency", "cifsWriteLatency AS writeLatency");
        this.uiToDbPerfMap.put("totalLatency", "cifsLatency AS totalLatency");
        // Weighted remainder: with 100 ops at latency 2, 50 reads at 1 and 30 writes at 3, it
        // gives (200-50-90)/20 = 3.
        this.uiToDbPerfMap.put("otherLatency",
                "((cifsOps*cifsLatency)-(cifsReadOps*cifsReadLatency)-(cifsWriteOps*cifsWriteLatency))/(cifsOps-cifsReadOps-cifsWriteOps) AS otherLatency");

        this.uiToDbModelMap.put("name", "name");
        this.uiToDbModelMap.put("key", "resourceKey");

        this.perfMap.put(AttributeType.OBJ_ID, new SQLColumn("objId", String.class));
        this.perfMap.put(AttributeType.TIMESTAMP, new SQLColumn("time", String.class));

        this.modelMap.put(AttributeType.NAME, new SQLColumn("name", String.class));
        this.modelMap.put(AttributeType.KEY, new SQLColumn("resourceKey", String.class));

        super.setModelSchema("netapp_model");
        super.setModelTable("cifs_share");
        super.setPerformanceSchema("netapp_performance");
        super.setPerformanceTable("sample_cifsvserver");
        super.setSampleMapper(new CifsShareSampleRowMapper());
        super.setSummaryMapper(new CifsShareSummaryRowMapper());
        super.setGetAllQuery("SELECT objId,resourceKey,uuid,name,clusterId");
    }

    /**
     * Ignores clusterId, so all clusters read the one sample_cifsvserver table and only the objid
     * list narrows the rows.
     */
    @Override
    public String getShradedPerformanceTable(Long clusterId) {
        // Not obtaining the performance data from sharded table
        return getPerformanceTable();
    }
}
