/*
 * Reads and writes application registration records kept per cluster, each named "app-" plus an
 * application name and holding a ClusterApplicationInfo as JSON. Lookups and updates go to the
 * cluster over ZAPI, with a connection provider resolved on each call from the cluster entity
 * found by id. getRegisteredApplication and getClusterRelease read the inventory schema through
 * JDBC instead. Overloads without a name use getApplicationUUID, which is the product name and
 * product UUID joined by a hyphen. The class also reports the host operating system name from JVM
 * properties and release files.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ontap.api.cluster.ClusterApplicationRecordGetIterRequest;
import com.soltevo.ontap.api.cluster.ClusterApplicationRecordInfo;
import com.soltevo.ontap.api.cluster.ClusterApplicationRecordModifyRequest;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
public class ClusterApplicationRecordService {
    private static final SystemLogger logger = SystemLogger.getLogger(ClusterApplicationRecordService.class);

    /**
     * Used only by the two inventory-database reads.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Turns a cluster id into the entity that the connection provider factory takes.
     */
    @Inject
    private ClusterEntityManager clusterEntityManager;

    
    /**
     * Uses this product's own name; for example, product name P and UUID U give the record name
     * "app-P-U".
     */
    public List<ClusterApplicationInfo> getRegisteredApplications(long clusterId) {
        return getRegisteredApplications(clusterId, getApplicationUUID());
    }

    public List<ClusterApplicationInfo> getRegisteredApplications(long clusterId, String applicationName) {
        List<ClusterApplicationInfo> applicationRecords = new ArrayList<ClusterApplicationInfo>();
        // This goes through lookupApplicationRecords, so when no record has the exact name, the
        // result holds every record whose name contains the product name. A value that fails to
        // parse adds a null entry.
        for (ClusterApplicationRecordInfo appRecord : lookupApplicationRecords(clusterId, applicationName)) {
            applicationRecords.add(unmarshal(appRecord.getRecordValue()));
        }
        return applicationRecords;
    }
    
    public ClusterApplicationInfo getRegisteredApplication(long clusterId) {
        return getRegisteredApplication(clusterId, getApplicationUUID());
    }

    /**
     * This method looks up the application record from the database
     * and unmarshals its JSON value into a ClusterApplicationInfo.
     */
    @Transactional(readOnly = true)
    public ClusterApplicationInfo getRegisteredApplication(long clusterId, String applicationName) {
        // The schema name is formatted into the SQL, while the cluster id and the prefixed record
        // name are bound as parameters. The recordValue column is unmarshalled, so unparsable JSON
        // yields null.
        return jdbcTemplate.queryForObjectAllowNull(
                String.format("SELECT recordValue FROM %s.application_record WHERE clusterId = ? and recordName = ?", DatabasePlatform.INVENTORY_SCHEMA),
                new Object[] { clusterId, getApplicationRecordName(applicationName) }, new RowMapper<ClusterApplicationInfo>() {
                    @Override
                    public ClusterApplicationInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
                        return unmarshal(rs.getString("recordValue"));
                    }
                });
    }

    /**
     * This method looks up the application record from the Cluster by name only
     */
    public ClusterApplicationRecordInfo lookupApplicationRecord(long clusterId, String applicationName) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(clusterEntityManager.findById(clusterId));
        
        ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection();
        List<ClusterApplicationRecordInfo> applicationRecords = zapiConnection.list(
                new ClusterApplicationRecordGetIterRequest()
                    .withQuery(new ClusterApplicationRecordInfo()
                        .withRecordName(getApplicationRecordName(applicationName))));

        // Returns only the first exact-name match, in the order the cluster lists them, or null
        // when there is none.
        return applicationRecords.isEmpty() ? null : applicationRecords.get(0);
    }

    /**
     * This method looks up the application records from the Cluster by name; if none match,
     * it returns all records whose name contains the product name
     */
    public List<ClusterApplicationRecordInfo> lookupApplicationRecords(long clusterId, String applicationName) {
        
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(clusterEntityManager.findById(clusterId));
        
        ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection();
        List<ClusterApplicationRecordInfo> applicationRecords = zapiConnection.list(
                new ClusterApplicationRecordGetIterRequest()
                    .withQuery(new ClusterApplicationRecordInfo().withRecordName(getApplicationRecordName(applicationName))));

        if (!applicationRecords.isEmpty()) {
            return applicationRecords;
        }

        // Fallback: an empty query lists every application record on the cluster. Names are then
        // kept by a case-sensitive substring test, so "app-P-V", written under another UUID, also
        // matches product name P.
        applicationRecords = zapiConnection.list( new ClusterApplicationRecordGetIterRequest().withQuery(new ClusterApplicationRecordInfo()));

        List<ClusterApplicationRecordInfo> registeredApplications = new ArrayList<ClusterApplicationRecordInfo>();
        for (ClusterApplicationRecordInfo regApp : applicationRecords) {
            if (regApp.getRecordName().contains(DfmEnvironmentProperties.getProductName())) {
                registeredApplications.add(regApp);
            }
        }
        return registeredApplications;
    }

    public String getApplicationUUID() {
        return DfmEnvironmentProperties.getProductName() + "-" + DfmEnvironmentProperties.getProductUuid();
    }

    /**
     * Adds the "app-" prefix that the lookups and the database query depend on.
     * updateClusterRegistry does not add it, so its caller must pass the full name.
     */
    public String getApplicationRecordName(String applicationName) {
        return "app-" + applicationName;
    }

    /**
     * Parses the version string stored in the inventory cluster row, so no cluster connection is
     * opened.
     */
    public OntapVersion.Release getClusterRelease(Long clusterId) {
        return OntapVersion.Release.fromClusterSystemVersionString(
            jdbcTemplate.queryForStringAllowNull(String.format("SELECT version FROM %s.cluster WHERE objId = ? ", DatabasePlatform.INVENTORY_SCHEMA),
            new Object[] { clusterId }));
      }

    /**
     * Any parse or mapping failure is swallowed and null is returned, so callers must treat null
     * as a missing or unreadable record.
     */
    public ClusterApplicationInfo unmarshal(String recordValue) {
        try {
            return new ObjectMapper().readValue(recordValue,ClusterApplicationInfo.class);
        } catch (JsonParseException e) {
        } catch (JsonMappingException e) {
        } catch (IOException e) {
        }
        return null;
    }
    
    /**
     * Unlike unmarshal, this rethrows serialization failures wrapped in RuntimeException.
     */
    public String marshal(ClusterApplicationInfo applicationInfo) {
        try {
            return new ObjectMapper().writeValueAsString(applicationInfo);
        } catch (JsonGenerationException e) {
            throw new RuntimeException(e);
        } catch (JsonMappingException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Modifies the record named exactly applicationRecordName, with no prefix added, and stores
     * value as given.
     */
    public void updateClusterRegistry(long clusterId, String value, String applicationRecordName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(clusterEntityManager.findById(clusterId));
        
        ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection();
        
        zapiConnection.run(new ClusterApplicationRecordModifyRequest().withRecordName(applicationRecordName).withRecordValue(value) );
    }
    
    /**
     * Returns the lowercased os.name when it contains "win". On Linux it returns a distribution
     * line read from release files. In every other case, including a failure to start the shell,
     * it returns the fixed "Failed to find Host OS" text.
     */
    public String getHostOSName() throws IOException {
        
        String errorMsg = "Failed to find Host OS";
        String hostOSName = null;
        BufferedReader bufferReader;
        
        hostOSName = (System.getProperty("os.name")).toLowerCase();
        String redHatString = "Red Hat";
        String centOSString = "CentOS Linux";
        if(hostOSName.contains("win")) {
            return hostOSName;
        }
        else if(hostOSName.contains("linux")) {
            
            Process process;
            try {
                // If the file is missing, cat writes to stderr, so stdout is empty and readLine
                // below returns null.
                process = new ProcessBuilder("/bin/sh", "-c", "cat /etc/redhat-release").start();
            } catch (IOException e) {
                logger.error("Failed to find linux host OS");
                return errorMsg;
            }
            
            String readLine;
            bufferReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            
            try {
                // Only the first line is checked, and it is returned whole when it contains either
                // accepted distribution string.
                if( (readLine = bufferReader.readLine()) != null) {
                    if(readLine.contains(redHatString) || readLine.contains(centOSString)) {
                        bufferReader.close();
                        return readLine;
                    }
                }
                
                /*if /etc/redhat-release does not contain redhat/centos check for /etc/os-release*/
                bufferReader.close();
                
                try {
                    process = new ProcessBuilder("/bin/sh", "-c", "cat /etc/os-release").start();
                } catch (IOException e) {
                    logger.error("Failed to find debian release info");
                    return errorMsg;
                }
                
                bufferReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                // Again only the first line is read, so the third distribution string must appear
                // on that line.
                if( (readLine = bufferReader.readLine()) != null) {
                    if(readLine.contains("Debian")) {
                        bufferReader.close();
                        // Returns the text between the first two double quotes; for example,
                        // KEY="A B" gives A B.
                        return readLine.substring(readLine.indexOf('"')+1, readLine.indexOf('"', readLine.indexOf('"')+1));
                    }
                }
                
                bufferReader.close();
            } finally {
                // Runs on every exit from the try, including the early returns, so the current
                // reader is closed even when it was already closed above.
                bufferReader.close();    
            }
        }

        // Reached for names containing neither "win" nor "linux", and when neither release file
        // matches.
        return errorMsg;
    }
}
