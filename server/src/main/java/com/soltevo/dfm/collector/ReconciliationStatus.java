/*
 * Tracks which datasources are mid-reconciliation as rows of the reconciliationStatus table in the
 * netapp_model schema. A row is inserted when reconciliation starts and deleted when it completes,
 * and the whole table can be emptied. Each query template gets its schema filled in by
 * String.format before it runs through the JDBC template.
 */
package com.soltevo.dfm.collector;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class ReconciliationStatus {
    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * ON DUPLICATE KEY UPDATE turns a repeated start for an existing row into a harmless update
     * instead of a key error, which is why the id is bound twice.
     */
    private static final String INSERT_QUERY =
            "INSERT INTO %1$s.reconciliationStatus (datasourceId) VALUES (?) "
                    + "ON DUPLICATE KEY UPDATE datasourceId = ?";
    private static final String DELETE_QUERY =
            "DELETE FROM %1$s.reconciliationStatus WHERE datasourceId = ?";
    private static final String CLEAR_TABLE = "DELETE FROM %1$s.reconciliationStatus";

    public void reconciliationStarted(long datasourceId) {
        this.jdbcTemplate.update(String.format(INSERT_QUERY, "netapp_model"),
            new Object[] { datasourceId, datasourceId });
    }

    public void reconciliationCompleted(long datasourceId) {
        this.jdbcTemplate.update(String.format(DELETE_QUERY, "netapp_model"),
            new Object[] { datasourceId });
    }

    public void clearingReconciliationTable() {
        this.jdbcTemplate.update(String.format(CLEAR_TABLE, "netapp_model"));
    }
}
