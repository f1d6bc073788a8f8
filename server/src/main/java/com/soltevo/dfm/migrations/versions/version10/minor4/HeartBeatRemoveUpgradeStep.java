package com.soltevo.dfm.migrations.versions.version10.minor4;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * <b>Purpose</b>: This class contains the logic to remove Heart beat
 * monitoring.
 * </p>
 * <b>Description</b>:This class contains the logic to execute remove queries for
 * Heart beat monitoring.
 */
public class HeartBeatRemoveUpgradeStep implements MigrationStep {

    /**
     * constant to define the table name for heartbeat client.
     */
    private final static String HEARTBEAT_CLIENT_TABLE       = "heartbeatclient";
    /**
     * constant to define the table name for heartbeat service.
     */
    private final static String HEARTBEAT_SERVICE_TABLE      = "heartbeatservice";

    /**
     * Takes two table names; the service table is passed first and the client table second.
     */
    private final static String HEARTBEAT_TABLE_REMOVE_QUERY = "DROP TABLE IF EXISTS %s, %s";

    /**
     * Constant to define remove query for event which get genranted by heart
     * beat
     */
    private static final String HEARTBEAT_EVENT_TYPE_VALUE_REMOVE_QUERY = "DELETE FROM EventTypeValue WHERE EventTypeValue.uniquename = '%s'";

    /**
     * Constant to define remove query for type of event which get genranted by
     * heart beat
     */
    private static final String HEARTBEAT_EVENT_TYPE_REMOVE_QUERY = "DELETE FROM EventType"
                                                                          + " WHERE EventType.name = '%s'";

    /**
     * Constant to define the name of the event category by which items get
     * grouped.
     */
    private static final String CLUSTER_NOT_REACHABLE_OR_OPM_PERFORMACE_COLLECTION_FAILED = "Cluster is not reachable through OPM or OPM performance collection failed";

    /**
     * Constant to define remove query for category of event by which item get
     * grouped.
     */
    private static final String HEARTBEAT_EVENT_TYPE_CATEGORY_CONTAINER_REMOVE_QUERY = "DELETE FROM eventtypecategorycontainer WHERE name = '%s'";

    /**
     * Constant to define remove query for id for entity related to hibernate
     * sequences..
     */
    private static final String HEARTBEAT_HIBERNATE_SEQUENCE_REMOVE_QUERY = "DELETE FROM hibernate_sequences where sequence_name = 'heartbeat.HeartbeatClient' OR sequence_name = 'heartbeat.HeartbeatService'";
    /**
     * jdbc template for heart beat monitoring
     */
    @Inject
    private JDBCTemplate                                                             jdbcTemplate;

    /**
     * This function removes the tables for HeartBeatClient and HeartBeatService
     * together with the related events, event types, categories and hibernate
     * sequences.
     */
    @Override
    @Transactional
    public void migrate() {
        // Both tables go in one DROP TABLE IF EXISTS statement, so a rerun, or a database that
        // never had heartbeat tables, does not fail, and the whole step runs in one transaction.
        jdbcTemplate.update(String.format(HEARTBEAT_TABLE_REMOVE_QUERY, HEARTBEAT_SERVICE_TABLE,
                HEARTBEAT_CLIENT_TABLE));

        // Event type values are deleted before their parent event type, so any row that still
        // points at the type is gone first.
        jdbcTemplate.update(String.format(HEARTBEAT_EVENT_TYPE_VALUE_REMOVE_QUERY, "heartbeat-service-status-up"));

        // This value is removed by its unique name, while its category below is removed by display
        // text, so the two strings must be kept in step by hand.
        jdbcTemplate.update(String.format(HEARTBEAT_EVENT_TYPE_VALUE_REMOVE_QUERY,
                "cluster-is-not-reachable-through-opm-or-opm-performance-collection-failed"));

        // Names are inserted into the SQL with String.format and no escaping, so a name containing
        // a single quote would break the statement.
        jdbcTemplate.update(String.format(HEARTBEAT_EVENT_TYPE_REMOVE_QUERY, "heartbeat.service.status"));

        jdbcTemplate.update(String.format(HEARTBEAT_EVENT_TYPE_CATEGORY_CONTAINER_REMOVE_QUERY, CLUSTER_NOT_REACHABLE_OR_OPM_PERFORMACE_COLLECTION_FAILED));

        // These sequence names carry no format placeholders, so the query is run as it stands;
        // deleting no rows is fine.
        jdbcTemplate.update(HEARTBEAT_HIBERNATE_SEQUENCE_REMOVE_QUERY);

    }

}
