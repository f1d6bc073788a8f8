/*
 * Maps one row of a budget summary query to a BudgetSummary, reading each column by label and
 * applying it through the object's chained setters.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.BudgetSummary;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class BudgetSummaryRowMapper implements RowMapper<BudgetSummary> {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_REPORT_DATE = "reportDate";
    public static final String COLUMN_SSL_ID = "sslId";
    public static final String COLUMN_CHANGED_IOPS = "changed_iops";
    public static final String COLUMN_OPERATION_TYPE = "operationType";
    public static final String COLUMN_WORKLOAD_COUNT = "workloadCount";

    @Override
    public BudgetSummary mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Only id and reportDate use plain JDBC getters, and getLong gives 0 for a NULL id; the
        // wrapper-typed fields are read through RowMapperUtils.
        long id = rs.getLong(COLUMN_ID);
        Date reportDate = rs.getDate(COLUMN_REPORT_DATE);
        Long sslId = RowMapperUtils.getLong(rs, COLUMN_SSL_ID);
        Float changedIops = RowMapperUtils.getFloat(rs, COLUMN_CHANGED_IOPS);
        // getByName turns the stored operation-type text into a BudgetOperation, so the summary
        // holds the enum, not the raw string.
        BudgetSummary.BudgetOperation operationType = BudgetSummary.BudgetOperation.getByName(rs.getString(COLUMN_OPERATION_TYPE));
        Long workloadCount = RowMapperUtils.getLong(rs, COLUMN_WORKLOAD_COUNT);

        return new BudgetSummary().setId(id)
            .setReportDate(reportDate)
            .setSslId(sslId)
            .setChangedIops(changedIops)
            .setOperationType(operationType)
            .setWorkloadCount(workloadCount);
    }
}
