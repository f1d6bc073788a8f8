/*
 * Migration step that adds one OcumMonitoringStatus row per Cluster row, copying the cluster id
 * and setting metroClusterMonitorStatus to 0, inside one transaction.
 */
package com.soltevo.dfm.migrations.versions.version3;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class OcumMonitoringStatusStep implements MigrationStep {
    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void migrate() {
        // The count is unboxed from the Integer result, and an empty Cluster table leaves the step
        // without any writes.
        int clusterCount = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM Cluster", Integer.class);
        if (clusterCount != 0) {

            jdbcTemplate.update(
                    "INSERT INTO OcumMonitoringStatus(cluster_id, metroClusterMonitorStatus) "
                    + "SELECT id, 0 FROM Cluster");
        }
    }
}
