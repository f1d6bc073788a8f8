/*
 * Records this product's registration on an ONTAP cluster as a named application record over ZAPI,
 * and reads, updates and removes that record. Each cluster call resolves the cluster entity by id,
 * gets a ZAPI connection from the provider factory and runs a request keyed by "app-" plus the
 * product name and UUID. The record value is the JSON form of ClusterApplicationInfo, written by
 * marshal and read back by unmarshal. getRegisteredApplication reads the stored value from the
 * local inventory database rather than from the cluster. checkRegistryForUpdate uses that local
 * copy to decide whether to rewrite the cluster record.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.autozapi.ApiException;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.ClusterApplicationInfo;
import com.soltevo.dfm.ontap.outbound.service.IOntapClusterApplicationRecordService;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterApplicationRecordModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ontap.api.cluster.ClusterApplicationRecordCreateRequest;
import com.soltevo.ontap.api.cluster.ClusterApplicationRecordDeleteRequest;
import com.soltevo.ontap.api.cluster.ClusterApplicationRecordGetIterRequest;
import com.soltevo.ontap.api.cluster.ClusterApplicationRecordInfo;
import com.soltevo.ontap.api.cluster.ClusterApplicationRecordModifyRequest;

import jakarta.inject.Inject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("cluster_application_record-zapi")
public class OntapClusterApplicationRecordZapiService implements IOntapClusterApplicationRecordService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapClusterApplicationRecordZapiService.class);

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Override
    public void updateClusterRegistry(long clusterId, String value, String applicationRecordName) {
        // The modify request replaces the value of the record with exactly the given name, so
        // callers pass the already prefixed record name, as checkRegistryForUpdate does, not the
        // bare application name.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(clusterEntityManager.findById(clusterId));
        ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection();
        zapiConnection.run(new ClusterApplicationRecordModifyRequest().withRecordName(applicationRecordName).withRecordValue(value));
    }

    @Override
    public List<ClusterApplicationInfo> getRegisteredApplications(long clusterId) {
        // Defaults the application name to product name plus UUID, so the lookup targets this
        // installation's own record.
        return getRegisteredApplications(clusterId,getApplicationUUID());
    }

    @Override
    public List<ClusterApplicationInfo> getRegisteredApplications(long clusterId,String applicationName) {
        List<ClusterApplicationInfo>  applicationRecords = new ArrayList<ClusterApplicationInfo> ();

        // Each record value is parsed from JSON; a value that fails to parse adds a null entry
        // rather than being skipped, so callers must tolerate nulls in the returned list.
        for (ClusterApplicationRecordModel appRecord :  lookupApplicationRecords(clusterId, applicationName)) {
            applicationRecords.add(unmarshal(appRecord.getValue()));
        }
        return applicationRecords;
    }

    @Override
    public ClusterApplicationInfo getRegisteredApplication(long clusterId) {
        return getRegisteredApplication(clusterId,getApplicationUUID());
    }

    @Override
    @Transactional(readOnly = true)
    public ClusterApplicationInfo getRegisteredApplication(long clusterId,String applicationName) {
        // Reads from the inventory schema's application_record table, not from the cluster, keyed
        // by cluster id and prefixed record name; a stored value that fails to parse also maps to
        // null through unmarshal.
        return jdbcTemplate.queryForObjectAllowNull(
                String.format("SELECT recordValue FROM %s.application_record WHERE clusterId = ? and recordName = ?", DatabasePlatform.INVENTORY_SCHEMA),
                new Object[]{clusterId, getApplicationRecordName(applicationName)},
                new RowMapper<ClusterApplicationInfo>() {
                    @Override
                    public ClusterApplicationInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
                        return unmarshal(rs.getString("recordValue"));
                    }
                });
    }

    @Override
    public ClusterApplicationRecordModel lookupApplicationRecord(long clusterId, String applicationName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(clusterEntityManager.findById(clusterId));
        ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection();
        // Asks the cluster only for records whose name equals the prefixed name and converts just
        // the first one; an empty result or a null first element gives null.
        List<ClusterApplicationRecordInfo> applicationRecords = zapiConnection
                .list(new ClusterApplicationRecordGetIterRequest().withQuery(new ClusterApplicationRecordInfo().withRecordName(getApplicationRecordName(applicationName))));
        if (!applicationRecords.isEmpty()) {
            return applicationRecords.get(0) != null  ?
                    ClusterApplicationRecordModel.fromZapi(applicationRecords.get(0)) :
                    null;
        } else {
            return null;
        }
    }

    @Override
    public List<ClusterApplicationRecordModel> lookupApplicationRecords(long clusterId, String applicationName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(clusterEntityManager.findById(clusterId));
        ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection();
        // First tries an exact match on the prefixed record name, e.g. "app-P-u1" for product P
        // with UUID u1.
        List<ClusterApplicationRecordInfo> applicationRecords = zapiConnection
                .list(new ClusterApplicationRecordGetIterRequest()
                        .withQuery(new ClusterApplicationRecordInfo().withRecordName(getApplicationRecordName(applicationName))));
        if (!applicationRecords.isEmpty()) {
            return applicationRecords.stream().map(app -> ClusterApplicationRecordModel.fromZapi(app))
                    .collect(Collectors.toList());
        } else {
           // With no exact match, lists every record on the cluster unfiltered and keeps those
           // whose name contains the product name, so records registered under another UUID of the
           // same product are returned too.
           applicationRecords = zapiConnection.list(new  ClusterApplicationRecordGetIterRequest().withQuery(new ClusterApplicationRecordInfo()));
           List<ClusterApplicationRecordInfo> registeredApplications = new ArrayList<ClusterApplicationRecordInfo>();
                   for (ClusterApplicationRecordInfo regApp : applicationRecords) {

                       if (regApp.getRecordName().contains(DfmEnvironmentProperties.getProductName())) {
                           registeredApplications.add(regApp);
                       }
                   }
           return registeredApplications.stream().map(app -> ClusterApplicationRecordModel.fromZapi(app))
                     .collect(Collectors.toList());
        }
    }

    /**
     * Joins product name, a hyphen and product UUID; name P with UUID u1 gives "P-u1".
     */
    public  String getApplicationUUID() {
        return DfmEnvironmentProperties.getProductName() + "-" + DfmEnvironmentProperties.getProductUuid();
    }

    /**
     * Forms the record name stored on the cluster, so "P-u1" becomes "app-P-u1"; the create,
     * lookup and delete requests in this class all build their names here.
     */
    public  String getApplicationRecordName(String applicationName ) {
        return "app-" + applicationName;
    }

    @Override
    public OntapVersion.Release getClusterRelease(Long clusterId){
        // Reads the cluster's version string from the inventory cluster table by object id, passed
        // as a bind parameter, and parses it into a release.
        return OntapVersion.Release.fromClusterSystemVersionString(jdbcTemplate.queryForStringAllowNull(String.format("SELECT version FROM %s.cluster WHERE objId = ? ", DatabasePlatform.INVENTORY_SCHEMA), new Object[]{clusterId}));
    }

    public  ClusterApplicationInfo unmarshal(String recordValue) {
        try {
            // A new ObjectMapper is made per call; any parse, mapping or I/O failure falls through
            // to return null, so callers see bad JSON the same way as a missing record.
            return new ObjectMapper().readValue(recordValue, ClusterApplicationInfo.class);
        } catch (JsonParseException e) {
            // ignore
        } catch (JsonMappingException e) {
            // ignore
        } catch (IOException e) {
            // ignore
        }
        return null;
    }

    public String marshal(ClusterApplicationInfo applicationInfo) {
        try {
            // Unlike unmarshal, serialisation failures are rethrown wrapped in RuntimeException,
            // so a value that cannot be written stops the caller.
            return new ObjectMapper().writeValueAsString(applicationInfo);
        } catch (JsonGenerationException e) {
            throw new RuntimeException(e);
        } catch (JsonMappingException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public  String getHostOSName() throws IOException {
        String errorMsg =  "Failed to find Host OS";
        String hostOSName = null;

        // Lower-casing lets the "win" and "linux" checks match os.name regardless of case; any
        // other OS falls through to the fixed error text.
        hostOSName = System.getProperty("os.name").toLowerCase();
        if  (hostOSName.contains("win")) {
            return hostOSName;
        } else  if (hostOSName.contains("linux")) {
            Process process;
            try {
                // Reads the Red Hat release file through a shell and checks only its first line; a
                // line naming Red Hat or CentOS Linux is returned unchanged.
                process = new ProcessBuilder("/bin/sh", "-c", "cat /etc/redhat-release").start();
            } catch (IOException e) {
                logger.error("Failed to find linux host OS");
                return errorMsg;
            }
            BufferedReader bufferReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            String readLine;
            if ((readLine = bufferReader.readLine()) !=null && (readLine.contains("Red Hat") || readLine.contains("CentOS Linux"))) {
                bufferReader.close();
                return readLine;
            }
            bufferReader.close();
            try {
                // Otherwise reads the os-release file and checks only its first line for Debian,
                // returning the text between its first two double quotes; for a line KEY="abc"
                // that is abc.
                process = new ProcessBuilder("/bin/sh", "-c", "cat /etc/os-release").start();
            } catch (IOException e) {
                logger.error("Failed to find debian release info");
                return errorMsg;
            }
            bufferReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            if ((readLine = bufferReader.readLine()) !=null && readLine.contains("Debian")) {
                bufferReader.close();
                return readLine.substring(readLine.indexOf('"')+1, readLine.indexOf('"',readLine.indexOf('"')+1));
            }
            bufferReader.close();
        }
        // Hosts that are neither Windows nor Linux, and Linux hosts matching neither file, get the
        // fixed error text instead of an exception.
        return errorMsg;
    }
    
    @Override
    public void registerApplication(long clusterId){
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(clusterEntityManager.findById(clusterId));
        ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection();
        String applicationName = getApplicationUUID();
        String value = null;
        // The lookup runs before the value is built, and the create request is sent only when no
        // record with this name exists yet, so an existing registration is left as it is here.
        ClusterApplicationRecordModel applicationRecord = lookupApplicationRecord(clusterId,applicationName);
        try {
             // The added time and the final time field are both set to now on first registration;
             // checkRegistryForUpdate later keeps the stored added time and refreshes only the
             // last one.
             value = marshal(new  ClusterApplicationInfo(DfmEnvironmentProperties.getProductUuid(),
                    DfmEnvironmentProperties.getURLWithoutSlashUM().toString(),
                    DfmEnvironmentProperties.getProductVersion(),
                    new Timestamp(new Date().getTime()).toString(),
                    getHostOSName(),
                    DfmEnvironmentProperties.getHostName(),
                    new Timestamp(new Date().getTime()).toString()));
        } catch (IOException ioException) {
            logger.error("Error occured while computing the value for cluster registry");
        }
        if (applicationRecord == null) {
            zapiConnection.run(new ClusterApplicationRecordCreateRequest().withRecordName(getApplicationRecordName(applicationName)).withRecordValue(value));
        }
    }

    @Override
    public void unregisterApplication(long clusterId) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(clusterEntityManager.findById(clusterId));
        ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection();
        String applicationName = getApplicationUUID();

            try {
                // Reads the cluster records, including the product-name fallback, and deletes only
                // when a parsed entry carries this installation's product UUID as its id; entries
                // that failed to parse or lack an id are skipped.
                List<ClusterApplicationInfo> registeredApplication = getRegisteredApplications(clusterId, applicationName);
                if (registeredApplication != null && !registeredApplication.isEmpty()) {
                    for (ClusterApplicationInfo regApp : registeredApplication) {
                        if (null == regApp || null == regApp.getId())
                            continue;
                        if (DfmEnvironmentProperties.getProductUuid().equals(regApp.getId())) {
                            // The delete targets the record name built from this installation's
                            // application name, not the matched entry's own name, and the loop
                            // stops after the first delete.
                            zapiConnection.run(new ClusterApplicationRecordDeleteRequest().withRecordName(getApplicationRecordName(applicationName)));
                            break;
                        }
                    }
                }
            } catch (ApiException e) {
                // An ApiException from lookup or delete is dropped here, so it does not reach the
                // caller.
                return;
            }
    }

    @Override
    public void checkRegistryForUpdate(Cluster cluster) {
        String applicationName = getApplicationUUID();
        String applicationRecordName = getApplicationRecordName(applicationName);
        ClusterApplicationInfo registeredApplication = null;
        // Presence is judged from the local inventory copy, not the cluster, so a cluster record
        // with no matching database row is not updated.
        registeredApplication = getRegisteredApplication(cluster.getObjectId(), applicationName);
        String value = null;
        if (registeredApplication != null) {
            try {
                 // Keeps the stored added date from the existing value while refreshing URL,
                 // version, host OS, host name and the final timestamp.
                 value = marshal(new ClusterApplicationInfo(DfmEnvironmentProperties.getProductUuid(),
                 DfmEnvironmentProperties.getURLWithoutSlashUM().toString(),
                 DfmEnvironmentProperties.getProductVersion(),
                 registeredApplication.getdateAdded(),
                 getHostOSName(),
                 DfmEnvironmentProperties.getHostName(),
                 new Timestamp(new Date().getTime()).toString()));
            } catch (IOException ioException) {
                logger.error(String.format("Error occured while computing the value of cluster registry for cluster id %s",cluster.getObjectId()));
                return;
            }
            try {
                // Any failure of the modify call is logged and dropped, so an error on one cluster
                // does not propagate to the caller.
                updateClusterRegistry(cluster.getObjectId(), value, applicationRecordName);
            } catch (Exception e){
                logger.error(String.format("Error occured while updating the cluster registry for cluster id %s",cluster.getObjectId()));
                return;
            }
        } else {
            logger.info(String.format("The entry does not exist in cluster registry for cluster id %s , hence cant be updated",cluster.getObjectId()));
            return;
        }
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
