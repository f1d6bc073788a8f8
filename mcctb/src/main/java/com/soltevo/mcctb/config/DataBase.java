/*
 * Stores the tiebreaker configuration in a MariaDB database reached through a local Unix socket,
 * and implements Configuration's read and change operations on it. Construction configures the
 * connection pool and creates the four tables if they are missing, seeding Tiebreaker_Config with
 * one row. Each public operation takes a pooled connection into the shared connect field with
 * auto-commit off, runs the private helpers read, addMonitor and removeMonitor on that same
 * connection, then commits or rolls back and calls close(). The helpers therefore depend on a
 * caller having set connect first. A monitor is stored as one Monitor_Config row, two
 * Cluster_Config rows keyed by cluster UUID, and two Monitor_Cluster_Mapping rows that link them.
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
 * Instances come only from createConfiguration, since the constructor is private; all JDBC handles
 * below are instance fields shared by every method, so they describe one operation at a time.
 */
public class DataBase extends Configuration {

	private final Logger logger = LoggerFactory.getLogger("DataBase");

	// Holds the instance last created by createConfiguration()
	private static DataBase databaseInstance = null;
    /**
     * Created at field initialisation but configured later, in setupDataBase, which the
     * constructor runs before any connection is taken.
     */
    private BasicDataSource dataSource = new BasicDataSource();
    /**
     * Connection of the operation in progress; each public method assigns a fresh pooled
     * connection here and close() closes it.
     */
    private Connection connect;
    private Statement statement;
	/**
	 * Reassigned for every query or update, so only the most recently prepared statement is
	 * referenced by this field.
	 */
	private PreparedStatement preparedStatement;
    /**
     * Written by read, removeMonitor and modifyMonitorInConfiguration;
     * modifyMonitorInConfiguration reads column values from it after its select, and close()
     * closes whatever it last held.
     */
    private ResultSet resultSet;
	
    /**
     * Fails with an exception if the socket file is missing or the tables cannot be created,
     * because setupDataBase connects to the database immediately.
     */
    private DataBase() throws Exception {
		setupDataBase();
    }

    /**
     * Requires connect to be open; builds one MCCConfig per Monitor_Config row and fills the
     * tiebreaker settings from the first Tiebreaker_Config row, decrypting cluster passwords that
     * addMonitor stored encrypted.
     */
    private Config read() throws Exception {

        statement = connect.createStatement();
        DatabaseMetaData meta = connect.getMetaData();
        // Only Monitor_Config is checked; when it is absent the returned Config has no monitors
        // and none of the tiebreaker settings or SNMP values below are applied.
        ResultSet res = meta.getTables(null, null, "Monitor_Config", null);
        if(!res.next()) {
            // empty database
            return new Config();
        }

        preparedStatement = connect.prepareStatement("SELECT * from Metrocluster_Tiebreaker.Monitor_Config");
        resultSet = preparedStatement.executeQuery();

        Config config = new Config();

        ArrayList<MCCConfig> mccList = new ArrayList<>();

        //mcc loop
        while(resultSet.next()) {
            // Counts mapping rows, not matched cluster rows: with mappings u1 and u2 where u1 has
            // no Cluster_Config row, i goes 0 then 1, so cluster A stays null and cluster B comes
            // from u2.
            int i = 0;
            ClusterConfig clusterConfigA = null;
            ClusterConfig clusterConfigB = null;
            // iterate over cluster mappings
            preparedStatement = connect.prepareStatement("SELECT * from Metrocluster_Tiebreaker.Monitor_Cluster_Mapping where monitorName = ?; ");
            preparedStatement.setString(1, resultSet.getString("monitorName"));
            ResultSet mappingSet = preparedStatement.executeQuery();


            // The mapping query has no ORDER BY, so which cluster becomes A and which becomes B
            // follows the order the database returns the rows in; a third or later mapping row is
            // counted but ignored.
            while (mappingSet.next()) {
                preparedStatement = connect.prepareStatement("SELECT * from Metrocluster_Tiebreaker.Cluster_Config where clusterUuid = ? ; ");
                preparedStatement.setString(1, mappingSet.getString("clusterUuid"));
                ResultSet clusterSet = preparedStatement.executeQuery();

                if(clusterSet.next()) {
                    if ( i == 0 ) {
                        clusterConfigA = new ClusterConfig(clusterSet.getString("clusterIpAddress"),
                                clusterSet.getString("clusterUsername"),
                                Crypt.decrypt(clusterSet.getString("clusterPassword")));
                        clusterConfigA.setName(clusterSet.getString("clusterName"));
                    } else if (i == 1) {
                        clusterConfigB = new ClusterConfig(clusterSet.getString("clusterIpAddress"),
                                clusterSet.getString("clusterUsername"),
                                Crypt.decrypt(clusterSet.getString("clusterPassword")));
                        clusterConfigB.setName(clusterSet.getString("clusterName"));
                    }
                }
                // Incremented even when the cluster lookup finds nothing, which keeps a missing
                // cluster from shifting the next one into slot A.
                i++;
            }

            // Either cluster may be null here when a monitor has fewer than two mapping rows or a
            // mapped cluster row is absent.
            MCCConfig mccConfig = new MCCConfig(resultSet.getString("monitorName"), clusterConfigA,clusterConfigB);
            mccConfig.setEnableMonitor(resultSet.getBoolean("enableMonitor"));
            mccConfig.setObserverMode(resultSet.getBoolean("observerMode"));
            mccConfig.setOverrideVetoes(resultSet.getBoolean("overrideVetoes"));
            mccConfig.setSilentPeriod(resultSet.getInt("silentPeriod"));
            mccList.add(mccConfig);
        }

        config.setMonitor(mccList);

        preparedStatement = connect.prepareStatement("SELECT * from Metrocluster_Tiebreaker.Tiebreaker_Config");
        ResultSet configSet = preparedStatement.executeQuery();

        // Only the first row is read; the update statements elsewhere in this class carry no WHERE
        // clause and change every row.
        if(configSet.next()){
            //this is enough we should only have 1
            //technically we should only have one row anyway
            config.setEnableAutosupport(configSet.getBoolean("autosupportEnable"));
            config.setVersion(configSet.getString("version"));

            boolean snmpEnable = configSet.getBoolean("snmpEnable");
            String uuid = configSet.getString("productUuid");
            // The stored UUID is written to the file only when the file does not exist yet, so an
            // existing file keeps its content; checkArgument throws IllegalArgumentException if
            // the file cannot be made read-only.
            if (uuid != null && !MCCTBProperties.UUID_FILE.exists()) {
                FileUtils.writeStringToFile(MCCTBProperties.UUID_FILE, uuid);
                Preconditions.checkArgument(MCCTBProperties.UUID_FILE.setReadOnly());
            }
            // Changes the process-wide SNMPProperties object; when snmpEnable is false that object
            // is left as it was rather than being disabled here.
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
	 * Reads only, so nothing is committed; the connection is closed in finally whether read
	 * succeeds or throws, and any exception from read reaches the caller.
	 */
	@Override
    public Config readConfig() throws Exception {
		Config config = null;
		connect = dataSource.getConnection();
        connect.setAutoCommit(false);

        try {
    		config = read(); 
        } finally {
            close();
        }
        return config;
    }
    
    
    /**
     * The passed Config is ignored; stored changes are made only through the specific add, modify
     * and remove methods of this class.
     */
    @Override
    public void writeConfig(Config config){
    	//Do Nothing
	}

    /**
     * Runs inside the caller's transaction on connect and does not commit; the Config built from
     * read plus the new monitor is only checked in memory and is not saved by this method.
     */
    private void addMonitor(MCCConfig mccConfig) throws Exception {

        statement = connect.createStatement();
        Config config = read();

        // The identity info supplies the cluster names that replace any names on the configs and
        // the UUIDs that key the Cluster_Config and mapping rows.
        ClusterIdentityInfo clusterAInfo = MCCDiscovery.getClusterInfo(mccConfig.getClusterConfigA());
        ClusterIdentityInfo clusterBInfo = MCCDiscovery.getClusterInfo(mccConfig.getClusterConfigB());

        mccConfig.getClusterConfigA().setName(clusterAInfo.getClusterName());
        mccConfig.getClusterConfigB().setName(clusterBInfo.getClusterName());

        config.addMonitor(mccConfig);
        config.sanitizeConfigFile();

        // write both cluster into the db
        preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Cluster_Config values (?, ?, ?, ?, ?)");
        //values: unique clusteruuid, clustername, username, password, ipaddr
        preparedStatement.setString(1, clusterAInfo.getClusterUuid());
        // The positional insert depends on the Cluster_Config column order created in
        // createTablesIfNotExist: uuid, name, username, password, IP address; a UUID already
        // present violates the primary key and the SQLException ends the transaction through the
        // caller's rollback.
        preparedStatement.setString(2, clusterAInfo.getClusterName());
        preparedStatement.setString(3, mccConfig.getClusterConfigA().getUsername());
        preparedStatement.setString(4, mccConfig.getClusterConfigA().getEncryptedPassword());
        preparedStatement.setString(5, mccConfig.getClusterConfigA().getClusterIpAddr());
        preparedStatement.executeUpdate();

        preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Cluster_Config values (?, ?, ?, ?, ?)");
        //values: unique clusteruuid, clustername, username, password, ipaddr
        preparedStatement.setString(1, clusterBInfo.getClusterUuid());
        preparedStatement.setString(2, clusterBInfo.getClusterName());
        preparedStatement.setString(3, mccConfig.getClusterConfigB().getUsername());
        preparedStatement.setString(4, mccConfig.getClusterConfigB().getEncryptedPassword());
        preparedStatement.setString(5, mccConfig.getClusterConfigB().getClusterIpAddr());
        preparedStatement.executeUpdate();

        // monitor config
        preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Monitor_Config values (?, ?, ?, ?, ?)");
        //values: monitorname, enableMonitor, observerMode, overrideVetoes, silentPeriod
        preparedStatement.setString(1, mccConfig.getName());
        // Values follow the Monitor_Config column order; a monitor name that already exists
        // violates that table's primary key.
        preparedStatement.setBoolean(2, mccConfig.getEnableMonitor());
        preparedStatement.setBoolean(3, mccConfig.getObserverMode());
        preparedStatement.setBoolean(4, mccConfig.getOverrideVetoes());
        preparedStatement.setInt(5, mccConfig.getSilentPeriod());
        preparedStatement.executeUpdate();

        //mapping monitor - cluster uuid - monitor1 <-> uuid1
        preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Monitor_Cluster_Mapping values (?, ?)");
        // The mapping rows are inserted last because their foreign keys reference Monitor_Config
        // and Cluster_Config, whose rows must already exist.
        preparedStatement.setString(1, mccConfig.getName());
        preparedStatement.setString(2, clusterAInfo.getClusterUuid());
        preparedStatement.executeUpdate();
        preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Monitor_Cluster_Mapping values (?, ?)");
        preparedStatement.setString(1, mccConfig.getName());
        preparedStatement.setString(2, clusterBInfo.getClusterUuid());
        preparedStatement.executeUpdate();

        logger.debug(MsgKey.MCCTB_DATABSE_ADD_MONITOR.localize(mccConfig.getName()));
    }

    /**
     * All inserts commit together or are rolled back together; notifyConfigurationModified runs
     * only on success, because a rethrown exception skips it.
     */
    @Override
    public void addMonitorToConfiguration(MCCConfig mccConfig) throws Exception {
        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);

            addMonitor(mccConfig);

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
     * Runs inside the caller's transaction and throws a plain Exception when the monitor is
     * unknown; deletes happen in reverse insert order, mappings first, so no foreign key still
     * points at a cluster or monitor row when it is removed.
     */
    private void removeMonitor(String monitorName) throws Exception {

        statement = connect.createStatement();

        preparedStatement = connect.prepareStatement("select * from Metrocluster_Tiebreaker.Monitor_Config where monitorName = ?;");
        preparedStatement.setString(1, monitorName);
        resultSet = preparedStatement.executeQuery();
        if (!resultSet.next()) {
            throw new Exception("Monitor " + monitorName + " does not exist.");
        }

        // collect the cluster mappings before deleting them
        preparedStatement = connect.prepareStatement("SELECT * from Metrocluster_Tiebreaker.Monitor_Cluster_Mapping where monitorName = ?; ");
        // Equal to the monitorName argument, since the select above matched on it; the mapping
        // rows are fetched first because their cluster UUIDs are needed to find the Cluster_Config
        // rows to delete.
        preparedStatement.setString(1, resultSet.getString("monitorName"));
        ResultSet mappingSet = preparedStatement.executeQuery();
        preparedStatement = connect.prepareStatement("delete from Metrocluster_Tiebreaker.Monitor_Cluster_Mapping where monitorName = ? ; ");
        preparedStatement.setString(1, monitorName);
        preparedStatement.executeUpdate();
        while (mappingSet.next()) {
            // Each cluster mapped to this monitor loses its Cluster_Config row.
            preparedStatement = connect.prepareStatement("delete from Metrocluster_Tiebreaker.Cluster_Config where clusterUuid = ? ; ");
            preparedStatement.setString(1, mappingSet.getString("clusterUuid"));
            preparedStatement.executeUpdate();
        }

        // The monitor row goes last, once no mapping row references it.
        preparedStatement = connect.prepareStatement("delete from Metrocluster_Tiebreaker.Monitor_Config where monitorName = ? ; ");
        preparedStatement.setString(1, monitorName);
        preparedStatement.executeUpdate();

        logger.debug(MsgKey.MCCTB_DATABASE_REMOVE_MONITOR.localize(monitorName));
    }

    /**
     * Same transaction pattern as addMonitorToConfiguration: the deletes commit together, roll
     * back together on any exception, and listeners are notified only after a commit.
     */
    @Override
    public void removeMonitorFromConfiguration(String monitorName) throws Exception {


        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);

            removeMonitor(monitorName);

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
     * Errors while closing are printed and not thrown, so callers never get an SQLException from
     * here; the fields are not reset to null.
     */
    private void close() {
        try {
            if (connect != null) {
                connect.close();
            }
            if (resultSet != null) {
                resultSet.close();
            }
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

	/**
	 * Null arguments keep the stored value: modify with observerMode null, enableMonitor false,
	 * overrideVetoes null, silentPeriod 30 and no new name stores enableMonitor false and
	 * silentPeriod 30 and copies observerMode and overrideVetoes from the current row.
	 */
	@Override
	public void modifyMonitorInConfiguration(String monitorName, Boolean observerMode, Boolean enableMonitor,
			Boolean overrideVetoes, Integer silentPeriod, String newMonitorName) throws Exception {

        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);

            statement = connect.createStatement();

            // fail if the monitor does not exist
            preparedStatement = connect.prepareStatement("select * from Metrocluster_Tiebreaker.Monitor_Config where monitorName = ?;");
            preparedStatement.setString(1, monitorName);
            resultSet = preparedStatement.executeQuery();

            if (!resultSet.next()) {
                throw new Exception("Monitor " + monitorName + " does not exist.");
            }

            // All four columns are always set; a value passed as null is bound from the row just
            // selected into resultSet, so it is rewritten unchanged.
            preparedStatement = connect.prepareStatement("update Metrocluster_Tiebreaker.Monitor_Config set " +
                    "enableMonitor = ?, " +
                    "observerMode = ?, " +
                    "overrideVetoes = ?, " +
                    "silentPeriod = ? " +
                    "where monitorName = ?;");
            if (enableMonitor != null) {
                preparedStatement.setBoolean(1,enableMonitor);
            } else {
                preparedStatement.setBoolean(1,resultSet.getBoolean("enableMonitor"));
            }
            if (observerMode != null) {
                preparedStatement.setBoolean(2, observerMode);
            } else {
                preparedStatement.setBoolean(2, resultSet.getBoolean("observerMode"));
            }
            if (overrideVetoes != null) {
                preparedStatement.setBoolean(3, overrideVetoes);
            } else {
                preparedStatement.setBoolean(3, resultSet.getBoolean("overrideVetoes"));
            }
            if (silentPeriod != null) {
                preparedStatement.setInt(4, silentPeriod);
            } else {
                preparedStatement.setInt(4, resultSet.getInt("silentPeriod"));
            }
            preparedStatement.setString(5, monitorName);
            preparedStatement.executeUpdate();

            // change the base name
            if (newMonitorName != null && !monitorName.equals(newMonitorName)) {
                // easiest approach, read the entire config again and start from there
                Config config = read();

                // read runs on the same connection and transaction, so it sees the flag update
                // above; monitorName is Monitor_Config's primary key, so at most one entry matches
                // and is removed and re-added under the new name, with its clusters queried again
                // in addMonitor.
                for (MCCConfig mccConfig : config.getMonitor()) {
                    if (mccConfig.getName().equals(monitorName)) {
                        // remove old instance
                        removeMonitor(mccConfig.getName());
                        // The name is changed before addMonitor so the new rows, including both
                        // mapping rows, are written under newMonitorName.
                        mccConfig.setName(newMonitorName);
                        // add with the new name
                        addMonitor(mccConfig);
                    }
                }

            }

            logger.debug(MsgKey.MCCTB_DATABASE_MODIFY_MONITOR.localize(monitorName));
            // One commit covers the flag update and the remove and re-add of a rename, so a
            // failure in any of them rolls back all of them.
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
	 * Leaves the database and its tables untouched.
	 */
	@Override
	public void destroyConfiguration() throws MCCTBConfigFileException {
        //Do nothing for now
        return;
    }


    /**
     * Throws IllegalStateException before any connection is attempted when the socket file is
     * missing; the localSocket property makes the MariaDB driver connect through that file, and
     * SELECT 1 gives the pool a query for validating connections.
     */
    private void configureCommonDataSourceProperties(BasicDataSource dataSource) {
        File socketFile = new File(MCCTBProperties.getSocketFile());
        logger.debug(MsgKey.MCCTB_DATABASE_CONFIGURE_UDS.localize());
        if (!socketFile.exists()) {
            throw new IllegalStateException(String.format("MySQL socket file '%s' does not exist.  Ensure MySQL is started " +
                    "and listening for connections through this socket file.", socketFile));
        }
        dataSource.addConnectionProperty("localSocket", socketFile.getAbsolutePath());
        dataSource.setValidationQuery("SELECT 1");
    }

    /**
     * Only a user name is set here; the connection goes through the socket configured in
     * configureCommonDataSourceProperties, and the tables are checked right after, so a
     * constructed instance has all four tables.
     */
    private void setupDataBase() throws SQLException {

        dataSource.setDriverClassName("org.mariadb.jdbc.Driver");
        dataSource.setUrl("jdbc:mariadb://localhost/Metrocluster_Tiebreaker");
        dataSource.setUsername("mcctb");
        configureCommonDataSourceProperties(dataSource);

        createTablesIfNotExist();
    }

    /**
     * Each table is created only when getTables does not find it; Monitor_Cluster_Mapping comes
     * last because its foreign keys need Monitor_Config and Cluster_Config to exist, and any
     * SQLException is printed, rolled back and rethrown.
     */
    private void createTablesIfNotExist() throws SQLException {
        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);
            statement = connect.createStatement();
            DatabaseMetaData meta = connect.getMetaData();
            ResultSet res = meta.getTables(null, null, "Tiebreaker_Config", null);

            // The default row is inserted only when the table is created here, so the table starts
            // with exactly one row that later updates change in place.
            if(!res.next()) {
                //table does not exist, create it with a default row
                statement.executeUpdate("CREATE TABLE Tiebreaker_Config (" +
                        "version VARCHAR(255) not NULL, " +
                        " autosupportEnable BOOLEAN  not NULL, " +
                        " productUuid VARCHAR(255) not NULL, " +
                        "snmpEnable BOOLEAN  not NULL, " +
                        "snmpVersion VARCHAR(255) not NULL, " +
                        "snmpHost VARCHAR(255) not NULL, " +
                        "snmpPort INTEGER not NULL, " +
                        "snmpV1Community VARCHAR(255) not NULL, " +
                        "snmpV3AuthenticationProtocol VARCHAR(255) not NULL, " +
                        "snmpV3AuthenticationPassword VARCHAR(255) not NULL, " +
                        "snmpV3PrivacyProtocol VARCHAR(255) not NULL, " +
                        "snmpV3PrivacyPassword VARCHAR(255) not NULL, " +
                        "snmpV3SecurityName VARCHAR(255) not NULL, " +
                        "PRIMARY KEY (version))");
                // Thirteen parameters matching the thirteen columns of the table above, in
                // declaration order.
                preparedStatement = connect.prepareStatement("insert into  Metrocluster_Tiebreaker.Tiebreaker_Config values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                preparedStatement.setString(1, "1.1");
                preparedStatement.setBoolean(2, false);
                // A random UUID is stored once per new table; read later copies it into the UUID
                // file if that file does not exist.
                preparedStatement.setString(3, UUID.randomUUID().toString());
                //values: version, autosupportENable, uuid, snmpEnable, snmpVersion, snmpHost, snmpPort, snmpV1Commuinity,
                // snmpV3AuthProt, snmpV3AuthPW, snmpV3PrivacyProt, snmpV3PrivacyPW, snmpV3SecurityName
                preparedStatement.setBoolean(4, false);
                // Every column is declared not NULL, so the SNMP columns get fixed initial values
                // while snmpEnable is false; read ignores them until SNMP is enabled.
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

            meta = connect.getMetaData();
            res = meta.getTables(null, null, "Monitor_Config", null);

            // Created without foreign keys, so the order relative to Cluster_Config does not
            // matter, only that both precede the mapping table.
            if(!res.next()) {
                //table does not exist, create it
                statement.executeUpdate("CREATE TABLE Monitor_Config (" +
                        "monitorName VARCHAR(255) not NULL, " +
                        " enableMonitor BOOLEAN not NULL, " +
                        " observerMode BOOLEAN not NULL, " +
                        " overrideVetoes BOOLEAN not NULL, " +
                        " silentPeriod INTEGER not NULL, " +
                        " PRIMARY KEY (monitorName))");
                logger.debug(MsgKey.MCCTB_DATABASE_CREATE_TABLE.localize("Monitor_Config"));
            }

            meta = connect.getMetaData();
            res = meta.getTables(null, null, "Cluster_Config", null);

            if(!res.next()) {
                //table does not exist, create it
                statement.executeUpdate("CREATE TABLE Cluster_Config (" +
                        "clusterUuid VARCHAR(255) not NULL, " +
                        " clusterName VARCHAR(255) not NULL, " +
                        " clusterUsername VARCHAR(255) not NULL, " +
                        " clusterPassword VARCHAR(255) not NULL, " +
                        " clusterIpAddress VARCHAR(255) not NULL, " +
                        "PRIMARY KEY (clusterUuid))");

                logger.debug(MsgKey.MCCTB_DATABASE_CREATE_TABLE.localize("Cluster_Config"));
            }

            meta = connect.getMetaData();
            res = meta.getTables(null, null, "Monitor_Cluster_Mapping", null);

            // The composite primary key allows each monitor and cluster pair only once, and the
            // foreign keys require the referenced monitor and cluster rows to exist.
            if(!res.next()) {
                //table does not exist, create it
                statement.executeUpdate("CREATE TABLE Monitor_Cluster_Mapping(" +
                        "monitorName VARCHAR(255) not NULL, " +
                        " clusterUuid VARCHAR(255) not NULL, " +
                        " PRIMARY KEY (monitorName, clusterUuid), " +
                        " Foreign Key (monitorName) REFERENCES Monitor_Config(monitorName)," +
                        " Foreign Key (clusterUuid) REFERENCES Cluster_Config(clusterUuid))");

                logger.debug(MsgKey.MCCTB_DATABASE_CREATE_TABLE.localize("Monitor_Cluster_Mapping"));
            }

            connect.commit();

        } catch(SQLException e) {
            e.printStackTrace();
            connect.rollback();
            throw e;
        }
        finally {
            close();
        }
    }

	/**
	 * The update has no WHERE clause, so it changes every Tiebreaker_Config row; only SQLException
	 * is caught, rolled back and rethrown, and listeners are notified only after a commit.
	 */
	@Override
	public void modifyAutosupportInConfiguration(boolean enableAutoSupport) throws SQLException {
        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);
            statement = connect.createStatement();
            preparedStatement = connect.prepareStatement("update Metrocluster_Tiebreaker.Tiebreaker_Config set autosupportEnable = ?;");
            preparedStatement.setBoolean(1, enableAutoSupport);
            preparedStatement.executeUpdate();
            connect.commit();
        } catch(SQLException e) {
            connect.rollback();
            throw e;
        } finally {
            close();
        }

        notifyConfigurationModified();

	}

    /**
	 * Create and get a new database Configuration.
	 */
	public static Configuration createConfiguration() {
		
		// Each call builds a new instance and replaces the static one; if construction throws, the
		// trace is printed and the previously stored instance is returned, which is null when no
		// call has succeeded yet.
		try {
			databaseInstance = new DataBase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return databaseInstance;
	}

	/**
	 * Writes the SNMP settings to the database only; it neither changes the process-wide
	 * SNMPProperties object nor calls notifyConfigurationModified.
	 */
	@Override
	public void addSnmpConfiguration(SNMPProperties snmpProp) throws Exception{
		//Set SNMP data in database
		try {
			connect = dataSource.getConnection();
			connect.setAutoCommit(false);
			statement = connect.createStatement();
			preparedStatement = connect.prepareStatement("update Metrocluster_Tiebreaker.Tiebreaker_Config set snmpEnable = ?, snmpVersion = ?, snmpHost = ?, snmpPort = ?, snmpV1Community = ?, snmpV3AuthenticationProtocol = ?, snmpV3AuthenticationPassword = ?, snmpV3PrivacyProtocol = ?, snmpV3PrivacyPassword = ?, snmpV3SecurityName = ?");
			// snmpEnable is always stored as true, and the version and protocols are stored as
			// their value and name strings so read can pass them back to the SNMPProperties
			// setters.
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
		} catch(Exception e) {
			connect.rollback();
			e.printStackTrace();
			throw e;
		} finally {
			close();
		}
	}

	/**
	 * Only the snmpEnable flag is cleared; the other SNMP columns keep their values, and read
	 * skips them while the flag is false.
	 */
	@Override
	public void deleteSnmpConfiguration() throws Exception {
        try {
            connect = dataSource.getConnection();
            connect.setAutoCommit(false);
            statement = connect.createStatement();
            // The in-memory flag is cleared before the database update, and a rollback of that
            // update does not set it back.
            SNMPProperties.getSnmpProperties().setSnmpEnable(false);
            preparedStatement = connect.prepareStatement("update Metrocluster_Tiebreaker.Tiebreaker_Config set snmpEnable = ?");
			preparedStatement.setBoolean(1, false);
			preparedStatement.executeUpdate();
			connect.commit();
		} catch(Exception e) {
			connect.rollback();
			e.printStackTrace();
			throw e;
		} finally {
			close();
		}
	}
}
