/*
 * Deletes a built-in event type, its two values and any events raised under those values. migrate
 * runs as one transaction. For each value name it first deletes the events that point at that
 * value, then the value row. Only after both values are gone does it delete the event type by its
 * name.
 */
package com.soltevo.dfm.migrations.versions.version16.minor072;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class DropAutoSupportPrivateDataEventStep implements MigrationStep {

    private static final String SQL_DELETE_EVENT_TYPE_VALUE = "DELETE FROM ocum.eventtypevalue WHERE uniqueName=?";
    private static final String SQL_DELETE_EVENT_TYPE = "DELETE FROM ocum.eventtype WHERE name=?";
    /**
     * The subquery is compared with "=", so it must yield at most one id for the given uniqueName.
     */
    private static final String SQL_DELETE_EVENT_BY_EVENT_TYPE_VALUE = "DELETE FROM ocum.event WHERE value_id=(SELECT id FROM ocum.eventtypevalue WHERE uniqueName=?)";
    private static final String[] EVENT_TYPE_VALUES = new String[] { "cluster-asup-private-data-removed-enabled",
            "cluster-asup-private-data-removed-disabled" };

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    public void migrate() {
        for (String uniqueName : EVENT_TYPE_VALUES) {
            // The events go first, while the subquery can still find the value's id.
            jdbcTemplate.update(SQL_DELETE_EVENT_BY_EVENT_TYPE_VALUE, uniqueName);
            jdbcTemplate.update(SQL_DELETE_EVENT_TYPE_VALUE, uniqueName);
        }
        // This runs after the loop, so the type row is removed only once both of its listed values
        // are gone.
        jdbcTemplate.update(SQL_DELETE_EVENT_TYPE, "cluster.asup.private.data");
    }

}
