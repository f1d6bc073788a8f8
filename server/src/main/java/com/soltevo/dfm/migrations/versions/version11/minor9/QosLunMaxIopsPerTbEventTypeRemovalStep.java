/*
 * Deletes two event type values, matched by unique name, and the qos.lun.max.iops.per.tb event
 * type, sending both DELETE statements to the database as one batch through the injected
 * JDBCTemplate.
 */
package com.soltevo.dfm.migrations.versions.version11.minor9;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class QosLunMaxIopsPerTbEventTypeRemovalStep implements MigrationStep
{
    private static final String EVENT_TYPE_VALUE_REMOVAL = "DELETE FROM eventtypeValue WHERE uniqueName IN (" +
            "'qos-lun-max-iops/tb-warning-threshold-breached', " +
            "'qos-lun-max-iops-per-tb-cleared')";

    private static final String EVENT_TYPE_REMOVAL = "DELETE FROM eventtype WHERE name='qos.lun.max.iops.per.tb'";

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Runs the batch in one transaction, so a failure in either delete leaves both tables
     * unchanged.
     */
    @Transactional
    @Override
    public void migrate()
    {
        jdbcTemplate.batchUpdate(EVENT_TYPE_VALUE_REMOVAL,
                EVENT_TYPE_REMOVAL);
    }
}
