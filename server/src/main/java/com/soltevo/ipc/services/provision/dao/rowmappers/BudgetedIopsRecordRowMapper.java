/*
 * Builds a BudgetedIopsRecord from one row of a budgeted IOPS query. The identifiers and the
 * recommendation flag come from plain JDBC getters. The sslId, the eight IOPS figures and the
 * create time come from RowMapperUtils. The request-type text is converted to an enum. Everything
 * is then applied in one chain of fluent setters.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.BudgetedIopsRecord;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class BudgetedIopsRecordRowMapper implements RowMapper<BudgetedIopsRecord> {

    /**
     * These are the column labels the query must return. Aggregate and node each have four IOPS
     * columns: expected and peak, for both budgeted and non-budgeted load.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_API_REQUEST_TYPE = "apiRequestType";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_WORKLOAD_ID = "workloadId";
    public static final String COLUMN_SSL_ID = "sslId";
    public static final String COLUMN_ATTRIBUTE_CHANGED = "attributeChanged";
    public static final String COLUMN_AGGREGATE_ID = "aggregateId";
    public static final String COLUMN_AGGREGATE_EXPECTED_BUDGETED_IOPS = "aggregateExpectedBudgetedIOPS";
    public static final String COLUMN_AGGREGATE_PEAK_BUDGETED_IOPS = "aggregatePeakBudgetedIOPS";
    public static final String COLUMN_AGGREGATE_EXPECTED_NON_BUDGETED_IOPS = "aggregateExpectedNonBudgetedIOPS";
    public static final String COLUMN_AGGREGATE_PEAK_NON_BUDGETED_IOPS = "aggregatePeakNonBudgetedIOPS";
    public static final String COLUMN_NODE_ID = "nodeId";
    public static final String COLUMN_NODE_EXPECTED_BUDGETED_IOPS = "nodeExpectedBudgetedIOPS";
    public static final String COLUMN_NODE_PEAK_BUDGETED_IOPS = "nodePeakBudgetedIOPS";
    public static final String COLUMN_NODE_EXPECTED_NON_BUDGETED_IOPS = "nodeExpectedNonBudgetedIOPS";
    public static final String COLUMN_NODE_PEAK_NON_BUDGETED_IOPS = "nodePeakNonBudgetedIOPS";
    public static final String COLUMN_IS_RECOMMENDED_ASSIGNEMNT = "isRecommendedAssignment";
    public static final String COLUMN_CREATE_TIME = "createTime";

    @Override
    public BudgetedIopsRecord mapRow(ResultSet rs, int rowNum) throws SQLException {
        // clusterId, workloadId, nodeId and aggregateId are primitives read with getLong, so a
        // NULL in any of them becomes 0 instead of null.
        long id = rs.getLong(COLUMN_ID);
        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        long workloadId = rs.getLong(COLUMN_WORKLOAD_ID);
        long nodeId = rs.getLong(COLUMN_NODE_ID);
        long aggregateId = rs.getLong(COLUMN_AGGREGATE_ID);
        // Unlike the other ids, sslId is kept as a wrapper Long and is read through RowMapperUtils
        // rather than getLong.
        Long sslId = RowMapperUtils.getLong(rs, COLUMN_SSL_ID);
        String attributeChanged = rs.getString(COLUMN_ATTRIBUTE_CHANGED);
        // getByName maps the request-type text to ApiRequestMethod; the record stores the enum,
        // not the string.
        BudgetedIopsRecord.ApiRequestMethod apiRequestType = BudgetedIopsRecord.ApiRequestMethod.getByName(rs.getString(COLUMN_API_REQUEST_TYPE));
        // The eight IOPS values are read as Float wrappers, in the same aggregate-then-node order
        // as the column constants.
        Float aggregateExpectedBudgetedIOPS = RowMapperUtils.getFloat(rs, COLUMN_AGGREGATE_EXPECTED_BUDGETED_IOPS);
        Float aggregatePeakBudgetedIOPS = RowMapperUtils.getFloat(rs, COLUMN_AGGREGATE_PEAK_BUDGETED_IOPS);
        Float aggregateExpectedNonBudgetedIOPS = RowMapperUtils.getFloat(rs, COLUMN_AGGREGATE_EXPECTED_NON_BUDGETED_IOPS);
        Float aggregatePeakNonBudgetedIOPS = RowMapperUtils.getFloat(rs, COLUMN_AGGREGATE_PEAK_NON_BUDGETED_IOPS);
        Float nodeExpectedBudgetedIOPS = RowMapperUtils.getFloat(rs, COLUMN_NODE_EXPECTED_BUDGETED_IOPS);
        Float nodePeakBudgetedIOPS = RowMapperUtils.getFloat(rs, COLUMN_NODE_PEAK_BUDGETED_IOPS);
        Float nodeExpectedNonBudgetedIOPS = RowMapperUtils.getFloat(rs, COLUMN_NODE_EXPECTED_NON_BUDGETED_IOPS);
        Float nodePeakNonBudgetedIOPS = RowMapperUtils.getFloat(rs, COLUMN_NODE_PEAK_NON_BUDGETED_IOPS);
        // getBoolean yields false for a NULL flag, so an unset value reads as not a recommended
        // assignment.
        boolean isRecommendedAssignment = rs.getBoolean(COLUMN_IS_RECOMMENDED_ASSIGNEMNT);
        long createTime = RowMapperUtils.getLong(rs, COLUMN_CREATE_TIME);

        // setApirequestType receives the enum converted above. Each setter returns the record, so
        // the end of the chain is the mapped row.
        return new BudgetedIopsRecord().setId(id)
            .setClusterId(clusterId)
            .setWorkloadId(workloadId)
            .setSslId(sslId)
            .setNodeId(nodeId)
            .setAggregateId(aggregateId)
            .setAttributeChanged(attributeChanged)
            .setApirequestType(apiRequestType)
            .setAggregateExpectedBudgetedIOPS(aggregateExpectedBudgetedIOPS)
            .setAggregatePeakBudgetedIOPS(aggregatePeakBudgetedIOPS)
            .setAggregateExpectedNonBudgetedIOPS(aggregateExpectedNonBudgetedIOPS)
            .setAggregatePeakNonBudgetedIOPS(aggregatePeakNonBudgetedIOPS)
            .setNodeExpectedBudgetedIOPS(nodeExpectedBudgetedIOPS)
            .setNodePeakBudgetedIOPS(nodePeakBudgetedIOPS)
            .setNodeExpectedNonBudgetedIOPS(nodeExpectedNonBudgetedIOPS)
            .setNodePeakNonBudgetedIOPS(nodePeakNonBudgetedIOPS)
            .setRecommendedAssignment(isRecommendedAssignment)
            .setCreateTime(createTime);
    }

}
