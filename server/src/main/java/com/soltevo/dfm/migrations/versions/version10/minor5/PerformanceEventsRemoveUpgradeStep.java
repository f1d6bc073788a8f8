package com.soltevo.dfm.migrations.versions.version10.minor5;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * <b>Purpose</b>: This class contains the logic to remove old Performance Events.
 * </p>
 * <b>Description</b>:This class contains the logic to delete events with the
 * performance impact area from the event table.
 */

public class PerformanceEventsRemoveUpgradeStep implements MigrationStep {

    /**
     * constant for Performance event table name.
     */
    private static final String UM_EVENT_TABLE = "Event";

    /**
     * Compared as an exact string literal, so rows with another case or spelling of the impact
     * area stay.
     */
    private static final String IMPACT_AREA_IS_PERFORMANCE = "PERFORMANCE";

    /**
     * constant for remove query
     */
    private static final String OLD_PERFORMANCE_EVENTS_REMOVE_QUERY = "DELETE FROM %s WHERE impactArea = '%s'";

    /**
     * jdbc template for executing the remove query
     */
    @Inject
    private JDBCTemplate        jdbcTemplate;

    /**
     * This function removes the old performance events.
     */
    @Override
    @Transactional
    public void migrate() {
        /*
         * Remove old performance events from the database.
         */
        jdbcTemplate.update(String.format(OLD_PERFORMANCE_EVENTS_REMOVE_QUERY, UM_EVENT_TABLE,
                IMPACT_AREA_IS_PERFORMANCE));
    }

}
