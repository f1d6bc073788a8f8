/*
 * Removes four missing-performance-data event type values in a method marked @Transactional, and
 * for each one it first removes the events whose value_id points at that value.
 */
package com.soltevo.dfm.migrations.versions.version10.minor3;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Migration to drop the missing performance data EventTypeValues, together
 * with all events table's entries that reference them.
 */
public class DropMissingDataEventTypeValuesStep implements MigrationStep {
    private static final String SQL_DELETE_EVENT_TYPE_VALUE = "DELETE FROM ocum.eventtypevalue WHERE uniqueName=?";
    private static final String SQL_DELETE_EVENT_BY_EVENT_TYPE_VALUE = "DELETE FROM ocum.event WHERE value_id=(SELECT id FROM ocum.eventtypevalue WHERE uniqueName=?)";

    private static final String[] EVENT_TYPE_VALUES = {
        "unified-manager-missing-performance-data",
        "unified-manager-missing-performance-data-from-single-cluster",
        "unified-manager-missing-performance-data-from-several-clusters",
        "unified-manager-not-missing-performance-data" };

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    public void migrate() {

        for (String uniqueName : EVENT_TYPE_VALUES) {
            // Events go first because their delete finds the value id through a subquery on
            // eventtypevalue; deleting the value first would leave that subquery empty and the
            // events in place. An absent unique name makes both deletes match nothing.
            jdbcTemplate.update(SQL_DELETE_EVENT_BY_EVENT_TYPE_VALUE,
                    uniqueName);
            jdbcTemplate.update(SQL_DELETE_EVENT_TYPE_VALUE, uniqueName);
        }
    }

}
