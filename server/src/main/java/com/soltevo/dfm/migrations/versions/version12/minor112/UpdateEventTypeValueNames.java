/*
 * Renames two event type values by rewriting their uniqueName in eventtypeValue. Both UPDATE
 * statements are sent together as one batch.
 */
package com.soltevo.dfm.migrations.versions.version12.minor112;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class UpdateEventTypeValueNames implements MigrationStep {

    private static final String UPDATE_NETWORK_LIF_EVENT_NAME = "UPDATE eventtypeValue " +
            "SET uniqueName = 'network_lif-mbps-critical-threshold-breached' " +
            "WHERE uniqueName ='lif-mbps-critical-threshold-breached'";

    private static final String UPDATE_AGGREGATE_LATENCY_EVENT_NAME = "UPDATE eventtypeValue " +
            "SET uniqueName = 'aggregate-latency-warning-threshold-breached' " +
            "WHERE uniqueName ='aggregate-latency-warning'";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    public void migrate() {
        // Each statement matches on the old name only. Rows that were already renamed are left
        // alone, so running the step again changes nothing.
        jdbcTemplate.batchUpdate(UPDATE_NETWORK_LIF_EVENT_NAME, UPDATE_AGGREGATE_LATENCY_EVENT_NAME);
    }
}
