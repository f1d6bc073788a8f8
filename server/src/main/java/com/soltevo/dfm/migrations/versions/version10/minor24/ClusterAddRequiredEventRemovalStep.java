/*
 * Deletes two event type values and then the cluster.add.required event type, with each name
 * formatted straight into the SQL text.
 */
package com.soltevo.dfm.migrations.versions.version10.minor24;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class ClusterAddRequiredEventRemovalStep implements MigrationStep {

    private static final String CLUSTER_ALREADY_ADDED_EVENT_TYPE_VALUE_NAME =
            "cluster-already-added-to-receive-performance-incidents";
    private static final String CLUSTER_ADD_REQUIRED_EVENT_TYPE_VALUE_NAME =
            "cluster-add-required-to-receive-performance-incidents";
    /**
     * Each %s sits inside quotes in the SQL and is replaced by String.format with one of the fixed
     * name constants.
     */
    private static final String CLUSTER_ADD_EVENT_TYPE_VALUE_REMOVE_QUERY =
            "DELETE FROM EventTypeValue WHERE EventTypeValue.uniquename = '%s'";
    private static final String CLUSTER_ADD_REQUIRED_EVENT_TYPE_REMOVE_QUERY =
            "DELETE FROM EventType WHERE EventType.name = '%s'";

    // Database access
    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    public void migrate() {
        jdbcTemplate.update(String.format(CLUSTER_ADD_EVENT_TYPE_VALUE_REMOVE_QUERY,
                CLUSTER_ALREADY_ADDED_EVENT_TYPE_VALUE_NAME));

        jdbcTemplate.update(String.format(CLUSTER_ADD_EVENT_TYPE_VALUE_REMOVE_QUERY,
                CLUSTER_ADD_REQUIRED_EVENT_TYPE_VALUE_NAME));

        jdbcTemplate.update(String.format(CLUSTER_ADD_REQUIRED_EVENT_TYPE_REMOVE_QUERY,
                "cluster.add.required"));
    }

}
