/*
 * Holds the package-private connection settings and CREATE TABLE statements that DataBase uses to
 * reach and lay out its tables; the class has no instances. The four schemas describe global
 * settings, monitors and clusters, and a mapping table that ties each monitor to its clusters
 * through foreign keys.
 */
package com.soltevo.mcctb.config;

public class DataBaseProperties {

    private DataBaseProperties() {
    }

    /**
     * DataBase adds a localSocket property, so connections to this localhost URL travel over the
     * configured socket file.
     */
    static final String JDBC_DRIVER = "org.mariadb.jdbc.Driver";
    static final String DB_URL = "jdbc:mariadb://localhost/Metrocluster_Tiebreaker";
    static final String DATABASE_USERNAME = "mcctb";

    /**
     * DataBase's positional inserts depend on this column order. Every column is NOT NULL, which
     * is why the default row fills the unused SNMP columns with placeholders.
     */
    static final String CONFIG_TABLE_SCHEMA =
            "CREATE TABLE Tiebreaker_Config (" +
                    "version VARCHAR(255) not NULL, " +
                    " autosupportEnable BOOLEAN  not NULL, " +
                    " productUuid VARCHAR(255) not NULL," +
                    " snmpEnable BOOLEAN  not NULL," +
                    " snmpVersion VARCHAR(255) not NULL," +
                    " snmpHost VARCHAR(255) not NULL," +
                    " snmpPort INTEGER not NULL," +
                    " snmpV1Community VARCHAR(255) not NULL," +
                    " snmpV3AuthenticationProtocol VARCHAR(255) not NULL," +
                    " snmpV3AuthenticationPassword VARCHAR(255) not NULL," +
                    " snmpV3PrivacyProtocol VARCHAR(255) not NULL," +
                    " snmpV3PrivacyPassword VARCHAR(255) not NULL," +
                    " snmpV3SecurityName VARCHAR(255) not NULL," +
                    " PRIMARY KEY (version))";

    static final String MCC_TABLE_SCHEMA =
            "CREATE TABLE Monitor_Config (" +
                    "monitorName VARCHAR(255) not NULL, " +
                    " enableMonitor BOOLEAN not NULL, " +
                    " observerMode BOOLEAN not NULL, " +
                    " overrideVetoes BOOLEAN not NULL, " +
                    " silentPeriod INTEGER not NULL, " +
                    " PRIMARY KEY (monitorName))";


    /**
     * clusterUuid is the key, so a given cluster can be stored only once across all monitors.
     */
    static final String CLUSTER_TABLE_SCHEMA =
            "CREATE TABLE Cluster_Config (" +
                    "clusterUuid VARCHAR(255) not NULL, " +
                    " clusterName VARCHAR(255) not NULL, " +
                    " clusterUsername VARCHAR(255) not NULL, " +
                    " clusterPassword VARCHAR(255) not NULL, " +
                    " clusterIpAddress VARCHAR(255) not NULL," +
                    " PRIMARY KEY (clusterUuid))";

    /**
     * The composite key allows a monitor to map to several clusters but only once to each. The
     * foreign keys require parent rows before mapping inserts and the removal of mappings before
     * their parent rows are deleted.
     */
    static final String MCC_CLUSTER_MAPPING_TABLE_SCHEMA =
            "CREATE TABLE Monitor_Cluster_Mapping(" +
                    "monitorName VARCHAR(255) not NULL, " +
                    " clusterUuid VARCHAR(255) not NULL, " +
                    " PRIMARY KEY (monitorName, clusterUuid), " +
                    " Foreign Key (monitorName) REFERENCES Monitor_Config(monitorName)," +
                    " Foreign Key (clusterUuid) REFERENCES Cluster_Config(clusterUuid))";

}
