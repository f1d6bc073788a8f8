/*
 * Renames two performance event values in ocum.eventtypevalue by rewriting their uniqueName, one
 * for volumes and one for LUNs. Each update matches on the old name, so a rerun finds no rows and
 * changes nothing.
 */
package com.soltevo.dfm.migrations.versions.version11.minor6;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

public class PerformanceEventUniqueNameUpdateStep implements MigrationStep {
    @Inject
    private JDBCTemplate jdbcTemplate;
    private static final String SQL_UPDATE_PERF_EVENT_NAME = "UPDATE ocum.eventtypevalue SET uniqueName=? WHERE uniqueName=?";

    @Override
    public void migrate() {
        jdbcTemplate.update(SQL_UPDATE_PERF_EVENT_NAME,
                "qos-volume-max-iops/tb-warning-threshold-breached", "qos-volume-max-iops-per-tb-warning");
        jdbcTemplate.update(SQL_UPDATE_PERF_EVENT_NAME,
                "qos-lun-max-iops/tb-warning-threshold-breached", "qos-lun-max-iops-per-tb-warning");
    }
}
