/*
 * Copies system health alerts from the inventory schema table into ontapFaultInfo, choosing which
 * rows to copy from the alert mapping and deferred-change tables. migrate() returns early when the
 * schema, the table or its rows are missing, so a system without that data is left untouched. It
 * then builds two id sets: alerts still active (mapped ids, minus ids with a deferred delete, plus
 * ids with a deferred active change) and deferred-deleted alerts. Each non-empty set becomes one
 * INSERT ... SELECT; active rows are flagged true, and deleted rows are flagged false and given a
 * delete time.
 */
package com.soltevo.dfm.migrations.versions.version4;

import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * Migrate alerts from System_health_alert_full table to ontapFaultInfo table.
 */
public class MccOntapAlertUpgradeStep implements MigrationStep {

    private static final String OCIE_SCHEMA = DatabasePlatform.INVENTORY_SCHEMA;
    private static final String SHM_TABLE = "system_health_alert_full";
    private static final String SHM_TABLE_WITH_SCHEMA = OCIE_SCHEMA + "." + SHM_TABLE;


    /**
     * Both checks count matches in information_schema, so each yields 0 or 1; the schema and table
     * names are fixed constants spliced into the SQL text.
     */
    private static final String SQL_TO_CHECK_SCHEMA_EXISTS =
            "   SELECT " +
                    "     COUNT(schema_name) " +
                    " FROM " +
                    "     information_schema.schemata " +
                    " WHERE " +
                    "     schema_name = '" + OCIE_SCHEMA + "'";
    private static final String SQL_TO_CHECK_TABLE_EXISTS =
            "   SELECT " +
                    "     COUNT(table_name) " +
                    " FROM " +
                    "     information_schema.tables " +
                    " WHERE " +
                    "     table_schema = '" + OCIE_SCHEMA +
                    "' AND table_name = '" + SHM_TABLE + "'";

    @Inject
    private JDBCTemplate jdbcTemplate;


    @Override
    @Transactional
    @SuppressFBWarnings({"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", // Should not happen
    })
    public void migrate() {
        // The schema is checked before the table, and the table before its rows, because the
        // SELECT COUNT(*) below would fail on a table that does not exist.
        if (jdbcTemplate.queryForObject(SQL_TO_CHECK_SCHEMA_EXISTS, Integer.class) == 0) {
            return;
        }
        if (jdbcTemplate.queryForObject(SQL_TO_CHECK_TABLE_EXISTS, Integer.class) == 0) {
            return;
        }

        int systemHealthAlertCount = jdbcTemplate.queryForObject(String.format("SELECT COUNT(*) FROM %s", SHM_TABLE_WITH_SCHEMA), Integer.class);

        if (systemHealthAlertCount == 0) {
            return;
        }

        Set<Integer> activeMappedAlerts = Sets.newHashSet(jdbcTemplate.queryForList(
                "SELECT alert_id FROM eventontapsystemhealthalertmapping", Integer.class));

        /*
         * changeType == 2 for delete alerts in deferredOntapAlert.
         * remove mapped alerts that are marked deleted and not processed.
         */
        Set<Integer> deferredDeletedAlerts =
                Sets.newHashSet(jdbcTemplate.queryForList("SELECT ontapAlert_id FROM deferredOntapAlert WHERE changeType = 2", Integer.class));

        // Removal runs before the addition. Example: mapping ids {1,2,3}, changeType 2 ids {2,5}
        // and changeType 0 ids {4} give active {1,3,4} and deleted {2,5}; id 5 is still copied as
        // deleted although it had no mapping.
        activeMappedAlerts.removeAll(deferredDeletedAlerts);

        /*
         * changeType == 0 for active alerts in deferredOntapAlert.
         * add active alerts deferredOntapAlert table to above mentioned recovered mapped alerts.
         */
        activeMappedAlerts.addAll(jdbcTemplate.queryForList("SELECT ontapAlert_id FROM deferredOntapAlert WHERE changeType = 0", Integer.class));

        // Skipped when empty because IN () with no ids is not valid SQL; otherwise objid becomes
        // the ontapFaultInfo id, objVersion starts at 0, lastSync is set to 100 and alertOrigin to
        // SYSTEM_HEALTH_ALERT.
        if (!activeMappedAlerts.isEmpty()) {
            String mappedAlertString = CollectionUtils.collectionToString(activeMappedAlerts, ",");
            jdbcTemplate.update(String.format("INSERT INTO ontapFaultInfo (id,objVersion,resourceKey," +
                            "cluster_id,alertingResource,alertId,alertingResourceName,additionalInfo," +
                            "correctiveActions,indicationTime,perceivedSeverity," +
                            "possibleEffect,probableCause,probableCauseDescription,alertOrigin," +
                            "lastSync,uuid,isActiveAlert) SELECT objid,0,resourceKey," +
                            "clusterId,alertingResource,alertId,alertingResourceName,additionalInfo," +
                            "correctiveActions,indicationTime,perceivedSeverity," +
                            "possibleEffect,probableCause,probableCauseDescription," +
                            "\"SYSTEM_HEALTH_ALERT\",100, uuid,true " +
                            "FROM %s WHERE objid IN (%s)",
                    SHM_TABLE_WITH_SCHEMA, mappedAlertString));
        }

        // Same column mapping as the active insert, but these rows are flagged inactive and
        // stamped with the database's current time in deleteTime.
        if (!deferredDeletedAlerts.isEmpty()) {
            String deletedAlertStringList = CollectionUtils.collectionToString(deferredDeletedAlerts, ",");
            jdbcTemplate.update(String.format("INSERT INTO ontapFaultInfo (id,objVersion,resourceKey," +
                            "cluster_id,alertingResource,alertId,alertingResourceName,additionalInfo," +
                            "correctiveActions,indicationTime,perceivedSeverity," +
                            "possibleEffect,probableCause,probableCauseDescription,alertOrigin," +
                            "lastSync,uuid,isActiveAlert,deleteTime) SELECT objid,0,resourceKey," +
                            "clusterId,alertingResource,alertId,alertingResourceName,additionalInfo," +
                            "correctiveActions,indicationTime,perceivedSeverity," +
                            "possibleEffect,probableCause,probableCauseDescription," +
                            "\"SYSTEM_HEALTH_ALERT\",100, uuid,false,NOW() " +
                            "FROM %s WHERE objid IN (%s)",
                    SHM_TABLE_WITH_SCHEMA, deletedAlertStringList));
        }
    }

}
