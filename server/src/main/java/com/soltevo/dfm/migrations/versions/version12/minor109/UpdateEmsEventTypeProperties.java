/*
 * Sets ignoresDuplicates to 1 and isMultiCurrent to 0 for a fixed list of EMS event types, using
 * one UPDATE whose IN list is built when the step runs.
 */
package com.soltevo.dfm.migrations.versions.version12.minor109;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

import static org.springframework.util.StringUtils.quote;

public class UpdateEmsEventTypeProperties implements MigrationStep {

    /**
     * The %s placeholder receives the comma-separated list of quoted names. Names with no matching
     * eventtype row are skipped, and the update just affects fewer rows.
     */
    private static final String SQL_EMS_EVENT_TYPE_UPDATE = "UPDATE eventtype " +
            "SET ignoresDuplicates = 1, " +
            "isMultiCurrent = 0 " +
            "WHERE eventtype.name IN (%s)";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    public void migrate() {
        final StringBuilder emsEventTypes = new StringBuilder();
        // Spring's StringUtils.quote wraps each name in single quotes. Every name except the last
        // is followed by a comma, giving for example 'a','b' with no trailing comma to break the
        // SQL.
        emsEventTypes.append(quote("aggregate.arl-netra-ca-check") + ",")
                .append(quote("aggregate.gb-netra-ca-check") + ",")
                .append(quote("node.objstore-host-resolvability") + ",")
                .append(quote("node.objstore-interclusterlif-status") + ",")
                .append(quote("aggregate.wafl-ca-latency-threshold") + ",")
                .append(quote("node.s3-bucket-signature-status") + ",")
                .append(quote("node.cloud-aws-metadataConn-status") + ",")
                .append(quote("node.cloud-aws-iamcreds-status") + ",")
                .append(quote("node.cloud-aws-iamrole-status") + ",")
                .append(quote("node.qos-monitor-memory-status") + ",")
                .append(quote("node.qos-violation-report") + ",")
                .append(quote("nvme.namespace.status") + ",")
                .append(quote("nvme.namespace.space") + ",")
                .append(quote("nvme.namespace") + ",")
                .append(quote("flexgroup.constituent.space.status") + ",")
                .append(quote("flexgroup.constituent.inodes.status"));
        // The quoted names are pasted into the SQL text instead of being bound as parameters. This
        // works because each one is a fixed literal with no quote characters inside.
        jdbcTemplate.update(String.format(SQL_EMS_EVENT_TYPE_UPDATE, emsEventTypes));
    }
}
