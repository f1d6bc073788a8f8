/*
 * Deletes each stored event of the type with unique name performance-data-collection-has-stopped
 * whose encoded arguments lack any of the five parameter names that Event.isOldEvent checks. Rows
 * are read through EventRowMapper and deleted one id at a time inside the single transaction of
 * migrate.
 */
package com.soltevo.dfm.migrations.versions.version10.minor7;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * drop missing data events, that do not contains new properties "time-range",
 * "critical-threshold", "critical-event-suffix", "recommendation-type" and
 * "polling-interval-in-min" in encodedArguments field
 */
public class DropOutDatedMissingDataEventsStep implements MigrationStep {
    /**
     * The subquery is compared with =, so it must return at most one id; if no type value matches,
     * it yields null and no event is selected.
     */
    private static final String SQL_GET_ALL_MISSING_DATA_CRITICAL_EVENTS = "SELECT id, encodedArguments FROM ocum.event WHERE value_id="
                                                                                 + "(  SELECT id "
                                                                                 + "  FROM ocum.eventtypevalue "
                                                                                 + " WHERE uniqueName='performance-data-collection-has-stopped')";
    private static final String SQL_DROP_EVENT_BY_IDS                    = "DELETE FROM ocum.event where id=?";

    @Inject
    private JDBCTemplate        jdbcTemplate;

    @Override
    @Transactional
    public void migrate() {
        List<Event> events = jdbcTemplate.query(SQL_GET_ALL_MISSING_DATA_CRITICAL_EVENTS,
                new EventRowMapper());

        for (Event event : events) {
            // Events that hold all five parameter names are kept.
            if (event.isOldEvent()) {
                jdbcTemplate.update(SQL_DROP_EVENT_BY_IDS, new Object[] { event.getId() });
            }
        }

    }
}
