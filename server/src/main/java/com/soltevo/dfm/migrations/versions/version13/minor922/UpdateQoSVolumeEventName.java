/*
 * Migration step that changes the display names of two QoS volume event type values, the
 * block-size peak IOPS per TB warning and its cleared value, matching each row by its uniqueName.
 */
package com.soltevo.dfm.migrations.versions.version13.minor922;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * This class is used to update QoS volume event name
 */
public class UpdateQoSVolumeEventName implements MigrationStep
{
    @Inject
    private JDBCTemplate jdbcTemplate;

    @SuppressWarnings("deprecation")
    @Override
    @Transactional
    public void migrate()
    {
        // Each batchUpdate call sends one fixed statement. If no row has that uniqueName, nothing
        // changes, and a second run writes the same text again.
        jdbcTemplate.batchUpdate("UPDATE eventtypevalue"
                + " set eventDisplayName = 'QoS Volume Peak IOPS/TB with Block Size Warning Threshold Breached'"
                + " WHERE uniqueName = 'qos-volume-max-iops-blocksize-per-tb-warning'");
        // This runs in the same @Transactional method as the first update, so under a Spring proxy
        // both changes commit or roll back together.
        jdbcTemplate.batchUpdate("UPDATE eventtypevalue"
                + " set eventDisplayName = 'QoS Volume Peak IOPS/TB with Block Size Event Obsoleted'"
                + " WHERE uniqueName = 'qos-volume-max-iops-blocksize-per-tb-cleared'");
    }
}
