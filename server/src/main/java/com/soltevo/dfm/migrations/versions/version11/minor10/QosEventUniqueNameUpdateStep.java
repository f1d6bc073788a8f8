/*
 * Renames one stored event type value's unique name with a single SQL update through the injected
 * JDBC template.
 */
package com.soltevo.dfm.migrations.versions.version11.minor10;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

public class QosEventUniqueNameUpdateStep implements MigrationStep {
    private static final String SQL_UPDATE_PERF_EVENT_NAME = "UPDATE ocum.eventtypevalue SET uniqueName=? WHERE uniqueName=?";

    @Inject
    private JDBCTemplate jdbcTemplate;


    @Override
    public void migrate() {
        // Parameters bind in SQL order: the first is the new uniqueName and the second is the old
        // one matched in WHERE, so rows already renamed match nothing.
        jdbcTemplate.update(SQL_UPDATE_PERF_EVENT_NAME, new Object[] {"node-ha-pair-over-utilized-informational-threshold-breached","node-ha-pair-over-utilized-information"});
    }
}
