/*
 * Deletes the five performance event type values and then the 'performance' event type itself,
 * sending both DELETE statements as one JDBC batch inside a single transaction.
 */
package com.soltevo.dfm.migrations.versions.version10.minor18;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class PerformanceEventTypeRemovalStep implements MigrationStep {

    private static final String PERFORMANCE_EVENT_TYPE_VALUE_REMOVAL = "DELETE eventtypevalue " +
            "FROM eventtypeValue WHERE uniqueName IN ('performance-error', " +
            "'performance-incident', 'performance-incident-cleared', 'performance-information', " +
            "'performance-warning')";

    private static final String PERFORMANCE_EVENT_TYPE_REMOVAL = "DELETE eventtype " +
            "FROM eventtype WHERE name = 'performance'";

    @Inject
    private JDBCTemplate jdbcTemplate;


    @Override
    @Transactional
    public void migrate() {
        // The value rows point at their event type through type_id, so they are placed first in
        // the batch and are deleted before the event type row.
        jdbcTemplate.batchUpdate(new String[]{PERFORMANCE_EVENT_TYPE_VALUE_REMOVAL,
            PERFORMANCE_EVENT_TYPE_REMOVAL});
    }
}
