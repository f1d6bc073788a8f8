package com.soltevo.dfm.migrations.versions.version12.minor111;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * This removes deprecated QoS and S3 EMS event types.
 * This migration makes sure we cleanly remove old versions of the event types in the eventtype and eventtypeValue tables.
 */
public class RemoveDeprecatedEmsEventType implements MigrationStep {

    /**
     * Rows are removed by uniqueName here and by name in eventtype, so the two lists refer to the
     * same event types under different naming schemes.
     */
    private static final String EVENT_TYPE_VALUE_REMOVAL =
            "DELETE FROM eventtypeValue WHERE uniqueName IN ('qos.violation.report', 's3.bucket.signatureMismatch')";

    private static final String EVENT_TYPE_REMOVAL =
            "DELETE FROM eventtype WHERE name IN ('node.qos-violation-report', 'node.s3-bucket-signature-status')";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    public void migrate() {
        // Values are deleted before their event types, so the child rows go before the parent rows
        // they point to.
        jdbcTemplate.batchUpdate(EVENT_TYPE_VALUE_REMOVAL, EVENT_TYPE_REMOVAL);
    }
}
