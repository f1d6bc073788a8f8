package com.soltevo.ipc.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.migrations.ViewRefresher;
import com.soltevo.testing.RenamedSchemas;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The performance schema made by the code's UpgradeRunner on a fresh database (MariaDB on the address
 * the server's database settings name; .ci/mariadb-setup starts it). The code names its schemas (opm,
 * and ocum and netapp_model_view in the views); the test's connection puts them under names of its own.
 */
class UpgradeRunnerTest {

    private final RenamedSchemas schemas = new RenamedSchemas(Map.of(
            "opm", "ocum_t11_opm", "ocum", "ocum_t11_dfm", "netapp_model_view", "ocum_t11_inventory"));

    @Test
    void upgradesAFreshDatabaseToTheLatestVersionAndMakesTheViews() throws Exception {
        Connection connection = schemas.open();
        try (Statement statement = connection.createStatement()) {
            // the tables of the server's and the inventory's schemas that the views read
            statement.execute("CREATE DATABASE ocum_t11_dfm");
            statement.execute("CREATE TABLE ocum_t11_dfm.event (id BIGINT PRIMARY KEY, value_id BIGINT, cluster_id BIGINT,"
                    + " vserver_id BIGINT, state VARCHAR(32), source_id BIGINT, source_fullName VARCHAR(255),"
                    + " source_resourceType VARCHAR(64), source_type VARCHAR(64))");
            statement.execute("CREATE TABLE ocum_t11_dfm.eventtypevalue (id BIGINT PRIMARY KEY, uniqueName VARCHAR(255))");
            statement.execute("CREATE TABLE ocum_t11_dfm.job (id BIGINT PRIMARY KEY, status VARCHAR(32))");
            statement.execute("CREATE DATABASE ocum_t11_inventory");
            statement.execute("CREATE TABLE ocum_t11_inventory.cluster (objid BIGINT PRIMARY KEY, name VARCHAR(255),"
                    + " uuid VARCHAR(64), resourceKey VARCHAR(255))");
            statement.execute("CREATE TABLE ocum_t11_inventory.vserver (objid BIGINT PRIMARY KEY, name VARCHAR(255),"
                    + " uuid VARCHAR(64), resourceKey VARCHAR(255))");
            statement.execute("CREATE TABLE ocum_t11_inventory.volume (objid BIGINT PRIMARY KEY, name VARCHAR(255),"
                    + " uuid VARCHAR(64), resourceKey VARCHAR(255), vserverId BIGINT, size BIGINT, sizeUsed BIGINT,"
                    + " state VARCHAR(32), volType VARCHAR(32))");
            statement.execute("CREATE TABLE ocum_t11_inventory.lun (objid BIGINT PRIMARY KEY, name VARCHAR(255),"
                    + " uuid VARCHAR(64), resourceKey VARCHAR(255), volumeId BIGINT, size BIGINT, sizeUsed BIGINT,"
                    + " isOnline BIT(1))");
        }

        ViewRefresher serverViews = new ViewRefresher() {
            @Override
            public void refreshViews() {
                // the server's own views (dfm.migrations) are not part of the performance schema
            }
        };
        UpgradeRunner runner = new UpgradeRunner(schemas.renaming(connection), serverViews);
        runner.run();

        int steps = UpgradeRegistry.INSTANCE.getVersions().size();
        try (Statement statement = connection.createStatement()) {
            assertEquals(UpgradeRegistry.INSTANCE.getLatestVersion().toString(),
                    single(statement, "SELECT CONCAT_WS('.', major, minor, maintenance, patch) FROM ocum_t11_opm.version"));
            assertEquals(String.valueOf(steps), single(statement, "SELECT COUNT(*) FROM ocum_t11_opm.upgrade_history"));
            // the flags ConfigService updates only where the table holds them (the EMS listener resets them at start)
            assertEquals("3", single(statement, "SELECT COUNT(*) FROM ocum_t11_opm.config WHERE value = 'false' AND name IN"
                    + " ('JBOSS_SERVER_CERT_REGENERATED', 'JBOSS_CLIENT_CERT_REGENERATED', 'RESTORE_TRIGGERED')"));

            statement.execute("INSERT INTO ocum_t11_inventory.cluster VALUES (7, 'c1', 'uuid-c1', 'key-c1')");
            statement.execute("INSERT INTO ocum_t11_inventory.vserver VALUES (8, 'svm1', 'uuid-svm1', 'key-svm1')");
            statement.execute("INSERT INTO ocum_t11_inventory.volume VALUES (9, 'vol1', 'uuid-vol1', 'key-vol1', 8,"
                    + " 2199023255552, 1024, 'online', 'rw')");
            // the volume (ElementType VOLUME, 13) on the system-defined service level Value (100 IOPS per TB expected),
            // which the upgrade made
            statement.execute("INSERT INTO ocum_t11_opm.workload_provision_mapping (clusterId, workloadId, workloadKey,"
                    + " workloadType, storageServiceLevelId) SELECT 7, 9, 'key-vol1', 13, id"
                    + " FROM ocum_t11_opm.storage_service_level WHERE name = 'Value'");
            assertEquals("vol1 svm1 c1 Value Unassigned 200 1", single(statement, "SELECT CONCAT_WS(' ', workloadName,"
                    + " workloadSvmName, clusterName, assignedSslName, provisioningPolicyName,"
                    + " ROUND(assignedExpectedIops), isOnline) FROM ocum_t11_opm.workload_view"));
            assertEquals("1 1", single(statement, "SELECT CONCAT_WS(' ', workloadCount, systemDefined)"
                    + " FROM ocum_t11_opm.storage_service_level_view WHERE name = 'Value'"));
        }

        // at the latest version a second run changes nothing
        new UpgradeRunner(schemas.renaming(connection), serverViews).run();
        try (Statement statement = connection.createStatement()) {
            assertEquals(String.valueOf(steps), single(statement, "SELECT COUNT(*) FROM ocum_t11_opm.upgrade_history"));
        }
    }

    @AfterEach
    void dropTestSchemas() throws Exception {
        schemas.close();
    }

    private static String single(Statement statement, String sql) throws Exception {
        try (ResultSet result = statement.executeQuery(sql)) {
            result.next();
            return result.getString(1);
        }
    }
}
