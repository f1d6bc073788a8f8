/*
 * Stores the tiebreaker configuration in four relational tables reached through a pooled JDBC data
 * source, and rebuilds a Config object from them. Instances are built through createConfiguration,
 * whose constructor points the pool at a local socket file and creates any missing tables, seeding
 * the settings table with one default row. Each public operation borrows a fresh connection with
 * auto-commit off, keeps it and its statements in shared instance fields, commits or rolls back,
 * and ends with close(). The monitor and autosupport changes then call notifyConfigurationModified
 * once the transaction has finished without an exception. Because the connection, statement and
 * result set live in fields, each call overwrites what any earlier call left there.
 */
package com.soltevo.mcctb.config;

import com.google.common.base.Preconditions;
import com.soltevo.mcctb.MCCTBProperties;
import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.exception.MCCTBConfigFileException;
import com.soltevo.mcctb.monitor.MCCDiscovery;
import com.soltevo.mcctb.snmp.SNMPProperties;
import com.soltevo.ontap.api.cluster.ClusterIdentityInfo;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.UUID;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads and writes data from a MariaDB database
 */
public class DataBase extends Configuration {

    private final Logger logger = LoggerFactory.getLogger("DataBase");

    /**
     * Set by createConfiguration to the instance it last built successfully; it stays null until
     * one construction succeeds.
     */
    private static DataBase databaseInstance;

    /**
     * Configured once in setupDataBase; every operation borrows its connection from this pool and
     * hands it back through close().
     */
    private BasicDataSource dataSource = new BasicDataSource();
    /**
     * Shared by all operations: each one overwrites these fields, and close() closes connect,
     * resultSet and statement.
     */
    private Connection connect;
    private Statement statement;
    private PreparedStatement preparedStatement;
    private ResultSet resultSet;

    /**
     * Fails if the socket file is missing or table creation throws, which createConfiguration
     * catches and prints.
     */
    private DataBase() throws Exception {
        setupDataBase();
    }

    /**
     * Leaves its connection open in connect, so the caller must call close() afterwards;
     * readConfig does, and addMonitorToConfiguration keeps using this connection for its inserts.
     * Besides building the Config it has two side effects: it may write the product UUID file and
     * it may load SNMP settings into the shared SNMPProperties singleton.
     */
    public Config read() throws Exception {
        connect = dataSource.getConnection();
        connect.setAutoCommit(false);
        statement = connect.createStatement();
        DatabaseMetaData meta = connect.getMetaData();
        // When Monitor_Config does not exist yet, an empty Config comes back and Tiebreaker_Config
        // is not read at all, so neither the UUID file nor the SNMP settings are touched.
        ResultSet res = meta.getTables(null, null, "Monitor_Config", null);
        if (!res.next()) return new Config();

        preparedStatement = connect.prepareStatement("SELECT * from Metrocluster_Tiebreaker.Monitor_Config");
        resultSet = preparedStatement.executeQuery();

        Config config = new Config();
        ArrayList<MCCConfig> mccList = new ArrayList<>();
        // For each monitor row, its mapping rows are looked up and each mapped UUID is resolved in
        // Cluster_Config. The first mapping becomes cluster A, the second cluster B, and any later
        // ones are ignored. The counter advances even when no cluster row is found. For example,
        // with mappings u1, u2 and u3 where u2 has no Cluster_Config row, A comes from u1, B stays
        // null and u3 is skipped. The query has no ORDER BY, so which cluster is A follows the
        // order the database returns.
        while (resultSet.next()) {
            int i = 0;
            ClusterConfig clusterConfigA = null;
            ClusterConfig clusterConfigB = null;
            preparedStatement = connect.prepareStatement("SELECT * from Metrocluster_Tiebreaker.Monitor_Cluster_Mapping where monitorName = ?; ");
            preparedStatement.setString(1, resultSet.getString("monitorName"));
            ResultSet mappingSet = preparedStatement.executeQuery();
            while (mappingSet.next()) {
                preparedStatement = connect.prepareStatement("SELECT * from Metrocluster_Tiebreaker.Cluster_Config where clusterUuid = ? ; ");
                preparedStatement.setString(1, mappingSet.getString("clusterUuid"));
                ResultSet clusterSet = preparedStatement.executeQuery();
                if (clusterSet.next()) {
                    if (i == 0) {
                        // Passwords are stored encrypted, and Crypt.decrypt turns them back into
                        // the plain value ClusterConfig is built with.
                        clusterConfigA = new ClusterConfig(clusterSet.getString("clusterIpAddress"), clusterSet.getString("clusterUsername"), Crypt.decrypt(clusterSet.getString("clusterPassword")));
                        clusterConfigA.setName(clusterSet.getString("clusterName"));
                    } else if (i == 1) {
                        clusterConfigB = new ClusterConfig(clusterSet.getString("clusterIpAddress"), clusterSet.getString("clusterUsername"), Crypt.decrypt(clusterSet.getString("clusterPassword")));
                        clusterConfigB.setName(clusterSet.getString("clusterName"));
                    }
                }
                i++;
            }
            // A monitor with fewer than two resolvable clusters is still added, with null for each
            // missing side.
            MCCConfig mccConfig = new MCCConfig(resultSet.getString("monitorName"), clusterConfigA, clusterConfigB);
            mccConfig.setEnableMonitor(resultSet.getBoolean("enableMonitor"));
            mccConfig.setObserverMode(resultSet.getBoolean("observerMode"));
            mccConfig.setOverrideVetoes(resultSet.getBoolean("overrideVetoes"));
            mccConfig.setSilentPeriod(resultSet.getInt("silentPeriod"));
            mccList.add(mccConfig);
        }
        config.setMonitor(mccList);

        preparedStatement = connect.prepareStatement("SELECT * from Metrocluster_Tiebreaker.Tiebreaker_Config");
        ResultSet configSet = preparedStatement.executeQuery();
        // Only the first Tiebreaker_Config row is read; createTablesIfNotExist seeds exactly one.
        if (configSet.next()) {

            config.setEnableAutosupport(configSet.getBoolean("autosupportEnable"));
            config.setVersion(configSet.getString("version"));

            boolean snmpEnable = configSet.getBoolean("snmpEnable");
            String uuid = configSet.getString("productUuid");

            // The UUID from the database is written only when the file does not exist yet, so an
            // existing file is never overwritten. The file is then made read-only, and
            // checkArgument throws IllegalArgumentException if that fails.
            if (uuid != null && !MCCTBProperties.UUID_FILE.exists()) {
                FileUtils.writeStringToFile(MCCTBProperties.UUID_FILE, uuid);
                Preconditions.checkArgument(MCCTBProperties.UUID_FILE.setReadOnly());
            }

            // Only an enabled flag copies the columns into the singleton; a false flag leaves the
            // singleton's current values, including its enable flag, unchanged.
            if (snmpEnable) {
                SNMPProperties snmpProp = SNMPProperties.getSnmpProperties();
                snmpProp.setSnmpEnable(true);
                snmpProp.setSnmpVersion(configSet.getString("snmpVersion"));
                snmpProp.setSnmpHost(configSet.getString("snmpHost"));
                snmpProp.setSnmpPort(configSet.getInt("snmpPort"));
                snmpProp.setSnmpV1Community(configSet.getString("snmpV1Community"));
                snmpProp.setSnmpV3AuthenticationProtocol(configSet.getString("snmpV3AuthenticationProtocol"));
                snmpProp.setSnmpV3AuthenticationPassword(configSet.getString("snmpV3AuthenticationPassword"));
                snmpProp.setSnmpV3PrivacyProtocol(configSet.getString("snmpV3PrivacyProtocol"));
                snmpProp.setSnmpV3PrivacyPassword(configSet.getString("snmpV3PrivacyPassword"));
                snmpProp.setSnmpV3SecurityName(configSet.getString("snmpV3SecurityName"));

            }

        }

        logger.debug(MsgKey.MCCTB_DATABASE_READ_SUCCEEDED.localize());
        return config;
    }

    /**
     * @return a Config based on the data in the database
     * @throws Exception if an error occurs during reading the configuration data
     */

    @Override
    public Config readConfig() throws Exception {
        // close() runs even when read() throws; in that case the exception propagates and no
        // Config is returned.
        Config config = null;
        try {
            config = read();
        } finally {
            close();
        }
        return config;
    }

    /**
     * Adds a single mcc to the data base configuration
     *
     * @param mccConfig MCCConfig to add to the configuration
     * @throws Exception if an error occurs while adding the mcc config
     */

    @Override
    public void addMonitorToConfiguration(MCCConfig mccConfig) throws Exception {
        try {
            // The insert order is fixed: Cluster_Config rows, then the Monitor_Config row, then
            // the two mapping rows, because the mapping table's foreign keys need both parent rows
            // to exist first.
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);
            statement = connect.createStatement();
            // read() reopens and replaces the connection obtained just above, so the inserts run
            // on the connection read() created; the replaced one is closed here.
            Connection replaced = connect;
            Config config;
            try {
                config = read();
            } finally {
                if (replaced != connect) replaced.close();
            }
            // Both clusters are contacted before anything is written. The cluster UUID each
            // returns becomes the row key, and its reported name replaces whatever name the caller
            // supplied.
            ClusterIdentityInfo clusterAInfo = MCCDiscovery.getClusterInfo(mccConfig.getClusterConfigA());
            ClusterIdentityInfo clusterBInfo = MCCDiscovery.getClusterInfo(mccConfig.getClusterConfigB());
            mccConfig.getClusterConfigA().setName(clusterAInfo.getClusterName());
            mccConfig.getClusterConfigB().setName(clusterBInfo.getClusterName());
            // These checks run on the Config read from the tables before any insert, so an
            // exception from them is rolled back with nothing written.
            config.addMonitor(mccConfig);
            config.sanitizeConfigFile();
            // Values are bound by position in the column order of CLUSTER_TABLE_SCHEMA: uuid,
            // name, username, encrypted password, IP address. A cluster UUID that already has a
            // row violates the primary key, so the whole addition rolls back.
            preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Cluster_Config values (?, ?, ?, ?, ?)");
            preparedStatement.setString(1, clusterAInfo.getClusterUuid());
            preparedStatement.setString(2, clusterAInfo.getClusterName());
            preparedStatement.setString(3, mccConfig.getClusterConfigA().getUsername());
            preparedStatement.setString(4, mccConfig.getClusterConfigA().getEncryptedPassword());
            preparedStatement.setString(5, mccConfig.getClusterConfigA().getClusterIpAddr());
            preparedStatement.executeUpdate();
            preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Cluster_Config values (?, ?, ?, ?, ?)");
            preparedStatement.setString(1, clusterBInfo.getClusterUuid());
            preparedStatement.setString(2, clusterBInfo.getClusterName());
            preparedStatement.setString(3, mccConfig.getClusterConfigB().getUsername());
            preparedStatement.setString(4, mccConfig.getClusterConfigB().getEncryptedPassword());
            preparedStatement.setString(5, mccConfig.getClusterConfigB().getClusterIpAddr());
            preparedStatement.executeUpdate();
            // Bound in MCC_TABLE_SCHEMA order: name, enableMonitor, observerMode, overrideVetoes,
            // silentPeriod; a duplicate monitor name fails on the primary key.
            preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Monitor_Config values (?, ?, ?, ?, ?)");
            preparedStatement.setString(1, mccConfig.getName());
            preparedStatement.setBoolean(2, mccConfig.getEnableMonitor());
            preparedStatement.setBoolean(3, mccConfig.getObserverMode());
            preparedStatement.setBoolean(4, mccConfig.getOverrideVetoes());
            preparedStatement.setInt(5, mccConfig.getSilentPeriod());
            preparedStatement.executeUpdate();
            preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Monitor_Cluster_Mapping values (?, ?)");
            preparedStatement.setString(1, mccConfig.getName());
            preparedStatement.setString(2, clusterAInfo.getClusterUuid());
            preparedStatement.executeUpdate();
            preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Monitor_Cluster_Mapping values (?, ?)");
            preparedStatement.setString(1, mccConfig.getName());
            preparedStatement.setString(2, clusterBInfo.getClusterUuid());
            preparedStatement.executeUpdate();
            logger.debug(MsgKey.MCCTB_DATABSE_ADD_MONITOR.localize(mccConfig.getName()));
            // The commit comes only after all five inserts, so any failure before this point
            // undoes every row added by this call.
            connect.commit();

        } catch (Exception e) {
            connect.rollback();
            throw e;

        } finally {
            close();
        }
        // Reached only when no exception was thrown, so listeners hear only about committed
        // additions.
        notifyConfigurationModified();

    }

    /**
     * Removes an individual MCC from the configuration
     *
     * @param monitorName the name of the MCC to remove
     * @throws Exception if an error occurs while removing the MCC from the config
     */

    @Override
    public void removeMonitorFromConfiguration(String monitorName) throws Exception {
        // A missing monitor is reported by throwing; the catch then rolls back and rethrows, so
        // nothing is changed and listeners are not notified.
        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);
            statement = connect.createStatement();
            preparedStatement = connect.prepareStatement("select * from Metrocluster_Tiebreaker.Monitor_Config where monitorName = ?;");
            preparedStatement.setString(1, monitorName);
            resultSet = preparedStatement.executeQuery();
            if (!resultSet.next()) {
                throw new Exception("Monitor " + monitorName + " does not exist.");

            } else {
                // The mapping rows are queried before they are deleted so that their cluster UUIDs
                // are still available for removing the Cluster_Config rows. Deletion runs mapping,
                // then clusters, then monitor, the reverse of the insert order, so no foreign key
                // is left pointing at a removed row.
                preparedStatement = connect.prepareStatement("SELECT * from Metrocluster_Tiebreaker.Monitor_Cluster_Mapping where monitorName = ?; ");
                preparedStatement.setString(1, resultSet.getString("monitorName"));
                ResultSet mappingSet = preparedStatement.executeQuery();
                preparedStatement = connect.prepareStatement("delete from Metrocluster_Tiebreaker.Monitor_Cluster_Mapping where monitorName = ? ; ");
                preparedStatement.setString(1, monitorName);
                preparedStatement.executeUpdate();
                while (mappingSet.next()) {
                    preparedStatement = connect.prepareStatement("delete from Metrocluster_Tiebreaker.Cluster_Config where clusterUuid = ? ; ");
                    preparedStatement.setString(1, mappingSet.getString("clusterUuid"));
                    preparedStatement.executeUpdate();
                }
                preparedStatement = connect.prepareStatement("delete from Metrocluster_Tiebreaker.Monitor_Config where monitorName = ? ; ");
                preparedStatement.setString(1, monitorName);
                preparedStatement.executeUpdate();
            }
            logger.debug(MsgKey.MCCTB_DATABASE_REMOVE_MONITOR.localize(monitorName));
            connect.commit();
        } catch (Exception e) {
            connect.rollback();
            throw e;
        } finally {
            close();
        }
        notifyConfigurationModified();
    }

    /**
     * Closes the connection first, then the result set and statement. A SQLException here is
     * printed rather than thrown, so a failure during cleanup does not replace the outcome the
     * caller already got.
     */
    private void close() {
        try {
            if (connect != null) connect.close();
            if (resultSet != null) resultSet.close();
            if (statement != null) statement.close();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Modifies the information of an individual tiebreaker monitor
     *
     * @param monitorName  the name of the tiebreaker monitor to modify
     * @param observerMode the new value of observerMode
     * @param enableMonitor the new value of enableMonitor
     * @param overrideVetoes the new value of overrideVetoes
     * @param silentPeriod the new value of silentPeriod
     * @throws Exception if an error occurs during the modify monitor operation
     */

    @Override
    public void modifyMonitorInConfiguration(final String monitorName, final Boolean observerMode,
                                             final Boolean enableMonitor, final Boolean overrideVetoes,
                                             final Integer silentPeriod) throws Exception {
        // A null argument keeps the value already stored in the row, so callers pass only what
        // should change. Example: observerMode null, enableMonitor false, overrideVetoes null,
        // silentPeriod 30 keeps the stored observerMode and overrideVetoes and writes false and
        // 30. The parameters arrive as observerMode, enableMonitor, while the SQL binds
        // enableMonitor first.
        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);
            statement = connect.createStatement();
            preparedStatement = connect.prepareStatement("select * from Metrocluster_Tiebreaker.Monitor_Config where monitorName = ?;");
            preparedStatement.setString(1, monitorName);
            resultSet = preparedStatement.executeQuery();
            if (!resultSet.next()) {
                throw new Exception("Monitor " + monitorName + " does not exist.");

            } else {
                // The stored row read just above supplies the fallback for every null argument, so
                // the update always writes all four columns.
                preparedStatement = connect.prepareStatement("update Metrocluster_Tiebreaker.Monitor_Config set " +
                        "enableMonitor = ?, " +
                        "observerMode = ?, " +
                        "overrideVetoes = ?, " +
                        "silentPeriod = ? " +
                        "where monitorName = ?;");

                if (enableMonitor != null)  preparedStatement.setBoolean(1, enableMonitor);
                else preparedStatement.setBoolean(1, resultSet.getBoolean("enableMonitor"));

                if (observerMode != null)  preparedStatement.setBoolean(2, observerMode);
                else preparedStatement.setBoolean(2, resultSet.getBoolean("observerMode"));

                if (overrideVetoes != null)  preparedStatement.setBoolean(3, overrideVetoes);
                else preparedStatement.setBoolean(3, resultSet.getBoolean("overrideVetoes"));

                if (silentPeriod != null)  preparedStatement.setInt(4, silentPeriod);
                else preparedStatement.setInt(4, resultSet.getInt("silentPeriod"));

                preparedStatement.setString(5, monitorName);

                preparedStatement.executeUpdate();
            }
            logger.debug(MsgKey.MCCTB_DATABASE_REMOVE_MONITOR.localize(monitorName));
            connect.commit();
        } catch (Exception e) {
            connect.rollback();
            e.printStackTrace();
            throw e;
        } finally {
            close();
        }
        notifyConfigurationModified();
    }

    /**
     * Tune the JDBC driver to use Unix domain sockets for local connections (localhost)
     * <p>
     * Also, validate each returned connection before use.
     */
    private void configureCommonDataSourceProperties(BasicDataSource dataSource) {
        // Without the socket file this throws IllegalStateException, which makes construction
        // fail. The localSocket property makes the driver connect through that file, and SELECT 1
        // is the query the pool uses to validate connections.
        File socketFile = new File(MCCTBProperties.getSocketFile());
        logger.debug(MsgKey.MCCTB_DATABASE_CONFIGURE_UDS.localize());
        if (!socketFile.exists()) {
            throw new IllegalStateException(String.format("MySQL socket file '%s' does not exist.  Ensure MySQL is started and listening for connections through this socket file.",
                    socketFile));
        }
        dataSource.addConnectionProperty("localSocket", socketFile.getAbsolutePath());
        dataSource.setValidationQuery("SELECT 1");
    }

    /**
     * The pool must be fully configured before createTablesIfNotExist, because that call borrows
     * the first connection; no password is set on the pool.
     */
    private void setupDataBase() throws SQLException {
        dataSource.setDriverClassName(DataBaseProperties.JDBC_DRIVER);
        dataSource.setUrl(DataBaseProperties.DB_URL);
        dataSource.setUsername(DataBaseProperties.DATABASE_USERNAME);

        configureCommonDataSourceProperties(dataSource);
        createTablesIfNotExist();
    }


    /**
     * Each table is created only if metadata does not list it, so repeated startups keep existing
     * data. Monitor_Config and Cluster_Config are created before Monitor_Cluster_Mapping, whose
     * foreign keys reference them.
     */
    private void createTablesIfNotExist() throws SQLException {
        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);
            statement = connect.createStatement();
            DatabaseMetaData meta = connect.getMetaData();
            ResultSet res = meta.getTables(null, null, "Tiebreaker_Config", null);
            if (!res.next()) {
                statement.executeUpdate(DataBaseProperties.CONFIG_TABLE_SCHEMA);
                // Add the default configuration row
                preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Tiebreaker_Config values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                // Values bind by position in CONFIG_TABLE_SCHEMA order. The default row has
                // version "1.0", autosupport off, a random product UUID and SNMP off. Port 0 and
                // the single-space strings fill SNMP columns that are declared NOT NULL.
                preparedStatement.setString(1, "1.0");
                preparedStatement.setBoolean(2, false);
                preparedStatement.setString(3, UUID.randomUUID().toString());

                preparedStatement.setBoolean(4, false);
                preparedStatement.setString(5, " ");
                preparedStatement.setString(6, " ");
                preparedStatement.setInt(7, 0);
                preparedStatement.setString(8, " ");
                preparedStatement.setString(9, " ");
                preparedStatement.setString(10, " ");
                preparedStatement.setString(11, " ");
                preparedStatement.setString(12, " ");
                preparedStatement.setString(13, " ");
                preparedStatement.executeUpdate();
                logger.debug(MsgKey.MCCTB_DATABASE_CREATE_TABLE.localize("Tiebreaker_Config"));
            }

            // Metadata is fetched again before each table check, and each check reuses the same
            // connection and statement.
            meta = connect.getMetaData();
            res = meta.getTables(null, null, "Monitor_Config", null);
            if (!res.next()) {
                statement.executeUpdate(DataBaseProperties.MCC_TABLE_SCHEMA);
                logger.debug(MsgKey.MCCTB_DATABASE_CREATE_TABLE.localize("Monitor_Config"));
            }

            meta = connect.getMetaData();
            res = meta.getTables(null, null, "Cluster_Config", null);
            if (!res.next()) {
                statement.executeUpdate(DataBaseProperties.CLUSTER_TABLE_SCHEMA);
                logger.debug(MsgKey.MCCTB_DATABASE_CREATE_TABLE.localize("Cluster_Config"));
            }

            meta = connect.getMetaData();
            res = meta.getTables(null, null, "Monitor_Cluster_Mapping", null);
            if (!res.next()) {
                statement.executeUpdate(DataBaseProperties.MCC_CLUSTER_MAPPING_TABLE_SCHEMA);
                logger.debug(MsgKey.MCCTB_DATABASE_CREATE_TABLE.localize("Monitor_Cluster_Mapping"));
            }
            connect.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            connect.rollback();
            throw e;
        } finally {
            close();
        }
    }

    /**
     * Intentionally empty: changes reach the tables through the per-operation methods instead of
     * whole-config writes.
     */
    @Override
    public void writeConfig(Config config) {
        // not needed
    }

    /**
     * The update has no WHERE clause, so it sets every Tiebreaker_Config row; in practice that is
     * the single seeded row.
     */
    @Override
    public void modifyAutosupportInConfiguration(boolean enableAutoSupport) throws SQLException {
        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);
            statement = connect.createStatement();
            preparedStatement = connect.prepareStatement("update Metrocluster_Tiebreaker.Tiebreaker_Config set " +
                    "autosupportEnable = ?;");
            preparedStatement.setBoolean(1, enableAutoSupport);
            preparedStatement.executeUpdate();
            connect.commit();
        } catch (SQLException e) {
            connect.rollback();
            throw e;
        } finally {
            close();
        }
        notifyConfigurationModified();

    }

    /**
     * Empty body: the tables and their rows are left in place.
     */
    @Override
    public void destroyConfiguration() throws MCCTBConfigFileException {

    }

    /**
     * Creates the DataBase configuration instance.
     *
     * @return the DataBase object
     */

    public static Configuration createConfiguration() {
        // Each call builds a new instance and replaces the stored one. A construction failure is
        // only printed, so the caller receives the previously stored instance, or null if none was
        // ever built.
        try {
            databaseInstance = new DataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return databaseInstance;
    }

    /**
     * Writes the flag as true together with all SNMP columns into every Tiebreaker_Config row. It
     * neither updates the SNMPProperties singleton nor notifies listeners; the singleton picks the
     * values up on the next read().
     */
    @Override
    public void addSnmpConfiguration(SNMPProperties snmpProp) throws Exception {
        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);
            statement = connect.createStatement();
            preparedStatement = connect.prepareStatement("update Metrocluster_Tiebreaker.Tiebreaker_Config set " +
                    "snmpEnable = ?, " +
                    "snmpVersion = ?, " +
                    "snmpHost = ?, " +
                    "snmpPort = ?, " +
                    "snmpV1Community = ?, " +
                    "snmpV3AuthenticationProtocol = ?, " +
                    "snmpV3AuthenticationPassword = ?, " +
                    "snmpV3PrivacyProtocol = ?, " +
                    "snmpV3PrivacyPassword = ?, " +
                    "snmpV3SecurityName = ?");
            preparedStatement.setBoolean(1, true);
            preparedStatement.setString(2, snmpProp.getSnmpVersion().getValue());
            preparedStatement.setString(3, snmpProp.getSnmpHost());
            preparedStatement.setInt(4, snmpProp.getSnmpPort());
            preparedStatement.setString(5, snmpProp.getSnmpV1Community());
            preparedStatement.setString(6, snmpProp.getSnmpV3AuthenticationProtocol().getName());
            preparedStatement.setString(7, snmpProp.getSnmpV3AuthenticationPassword());
            preparedStatement.setString(8, snmpProp.getSnmpV3PrivacyProtocol().getName());
            preparedStatement.setString(9, snmpProp.getSnmpV3PrivacyPassword());
            preparedStatement.setString(10, snmpProp.getSnmpV3SecurityName());
            preparedStatement.executeUpdate();
            connect.commit();
        } catch (Exception e) {
            connect.rollback();
            e.printStackTrace();
            throw e;
        } finally {
            close();
        }

    }


    /**
     * The in-memory flag is cleared before the update runs, so it stays false even if the update
     * is rolled back. Only snmpEnable is reset; the other SNMP columns keep their values for a
     * later re-enable.
     */
    @Override
    public void deleteSnmpConfiguration() throws Exception {
        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);
            statement = connect.createStatement();
            SNMPProperties.getSnmpProperties().setSnmpEnable(false);
            preparedStatement = connect.prepareStatement("update Metrocluster_Tiebreaker.Tiebreaker_Config set " +
                    "snmpEnable = ?");
            preparedStatement.setBoolean(1, false);
            preparedStatement.executeUpdate();
            connect.commit();
        } catch (Exception e) {
            connect.rollback();
            e.printStackTrace();
            throw e;
        } finally {
            close();
        }

    }

}
