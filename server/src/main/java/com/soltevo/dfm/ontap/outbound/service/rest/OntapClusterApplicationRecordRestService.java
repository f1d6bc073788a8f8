/*
 * Keeps an application record for this product on ONTAP clusters through the REST Note resource,
 * and reads a locally stored copy of that record from the inventory database. Each cluster call
 * loads the Cluster entity by id, gets a connection provider for it from the factory and takes the
 * REST host connection from that provider. Record names are "app-" plus the product name, a dash
 * and the product uuid. Record values are a ClusterApplicationInfo written as JSON with Jackson.
 * Registration posts a record only when a lookup finds none, and unregistration deletes one only
 * when a stored entry carries this product's uuid. checkRegistryForUpdate patches the cluster
 * record only when the database copy exists.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.ClusterApplicationInfo;
import com.soltevo.dfm.ontap.outbound.service.IOntapClusterApplicationRecordService;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterApplicationRecordModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.resource.Note;

import jakarta.inject.Inject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("cluster_application_record-rest")
public class OntapClusterApplicationRecordRestService implements
        IOntapClusterApplicationRecordService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapClusterApplicationRecordRestService.class);

    /**
     * Query keys for Note collection lookups: NAME filters by record name, and FIELDS set to
     * NAME_VALUE requests only each record's name and value.
     */
    private static final String NAME = "name";
    private static final String FIELDS = "fields";
    private static final String NAME_VALUE = "name,value";

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Inject
    private JDBCTemplate jdbcTemplate;

    public OntapClusterApplicationRecordRestService() {}

    /**
     * Returns the uuid of the cluster's ADMIN-type vserver from the inventory database, or null
     * when no row matches; updateClusterRegistry uses it as the owner of the record it patches.
     */
    private String getVserverUuid(long clusterUuid) {
        return jdbcTemplate.queryForStringAllowNull(String.format("SELECT uuid FROM %s.vserver WHERE clusterId = ? and type = 'ADMIN'", DatabasePlatform.INVENTORY_SCHEMA),
                new Object[] {clusterUuid});
    }

    /** Retrieves the conectionProvider for cluster and updates the cluster registry entry
     * with proivded value
     *
     * @param clusterId
     * @param value
     * @param applicationRecordName
     */
    @Override
    public void updateClusterRegistry(long clusterId, String value,
            String applicationRecordName) {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class,
                clusterId);
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        HostConnection restConnection = ontapConnectionProvider.getRESTConnection().getHostConnection();

        // The record is addressed by the admin vserver uuid plus the record name; get() reads its
        // current state before setValue replaces the value and patch() sends the change.
        String ownerUuid =  getVserverUuid(clusterId);
        Note note = new Note(ownerUuid, applicationRecordName);
        note.setConnection(restConnection);
        note.get();
        note.setValue(value);
        note.patch();
    }

    @Override
    public ClusterApplicationRecordModel lookupApplicationRecord(long clusterId, String applicationName) {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        HostConnection restConnection = ontapConnectionProvider.getRESTConnection().getHostConnection();

        // Filters by the exact name "app-" + applicationName; with no records, or a null first
        // element, the result is null, otherwise only the first record is converted.
        HashMap<String,String> queryMap = new HashMap<String,String>();
        queryMap.put(NAME,getApplicationRecordName(applicationName));
        List<Note> records = Note.getCollection(restConnection,queryMap, null);

        if (records == null || records.isEmpty()) {
            return null;
        }
        return records.get(0) != null ? ClusterApplicationRecordModel.fromRest(records.get(0)) : null;
    }

    /**
     * Looks up all application records for the given application name. If none match the
     * record name exactly, all records whose name contains the product name are returned.
     */
    @Override
    public List<ClusterApplicationRecordModel> lookupApplicationRecords(long clusterId, String applicationName) {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        HostConnection restConnection = ontapConnectionProvider.getRESTConnection().getHostConnection();

        List<Note> records = null;
        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put(NAME, getApplicationRecordName(applicationName));
        // The FIELDS entry stays in the map for the fallback query below, so both queries return
        // only name and value.
        queryMap.put(FIELDS, NAME_VALUE);

        records = Note.getCollection(restConnection,queryMap, null);

        if (records != null && !records.isEmpty()) {
            return records.stream().map(rec -> ClusterApplicationRecordModel.fromRest(rec)).collect(Collectors.toList());
        } else {
            // no exact match: fetch all records and filter by product name
            queryMap.remove(NAME);
            records = Note.getCollection(restConnection, queryMap, null);

            // The fallback keeps any record whose name contains the product name, so records of
            // other applications stay out but a record such as "app-" + product name + "-" +
            // another uuid is included.
            return records.stream().filter(rec -> rec.getName().contains(DfmEnvironmentProperties.getProductName()))
                        .map(rec -> ClusterApplicationRecordModel.fromRest(rec)).collect(Collectors.toList());
        }
    }

    /**
     * Gets the connection provider from factory based on cluster information, and then if we were
     * unable to find the application record then we post a new record to the cluster.
     *
     */
    @Override
    public void registerApplication(long clusterId) {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        HostConnection restConnection = ontapConnectionProvider.getRESTConnection().getHostConnection();

        // applicationName is the product name and product uuid joined by a dash, so the record
        // posted below is named "app-" followed by it.
        String applicationName = getApplicationUUID();
        String value = null;
        ClusterApplicationRecordModel applicationRecordModel = lookupApplicationRecord(clusterId, applicationName);
        try {
            // Both timestamp arguments are the current time as Timestamp.toString() text;
            // checkRegistryForUpdate later keeps the fourth argument and replaces the last one.
            value = marshal(new ClusterApplicationInfo(DfmEnvironmentProperties.getProductUuid(),
                    DfmEnvironmentProperties.getURLWithoutSlashUM().toString(),
                    DfmEnvironmentProperties.getProductVersion(),
                    new Timestamp(new Date().getTime()).toString(),
                    getHostOSName(),
                    DfmEnvironmentProperties.getHostName(),
                    new Timestamp(new Date().getTime()).toString()));
        } catch (IOException ioException) {
            // The catch only covers the IOException declared by getHostOSName; marshal reports its
            // own failures as RuntimeException, which is not caught here.
            logger.error("Error occured while computing the value for cluster registry");
        }
        // only post a new record if none exists yet
        if (applicationRecordModel == null) {
            Note rec = new Note();
            rec.setConnection(restConnection);
            rec.setName(getApplicationRecordName(applicationName));
            rec.setValue(value);
            rec.post();
        }
    }

    @Override
    public void unregisterApplication(long clusterId) {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        HostConnection restConnection = ontapConnectionProvider.getRESTConnection().getHostConnection();


        String applicationName = getApplicationUUID();
        // Values that unmarshal could not parse appear as null entries, which the check below
        // skips.
        List<ClusterApplicationInfo> registeredApp = getRegisteredApplications(clusterId, applicationName);

        if((null != registeredApp) && !registeredApp.isEmpty()){
            for(ClusterApplicationInfo regApp : registeredApp){
                // Only an entry whose id equals this product's uuid triggers deletion; the deleted
                // record is the first one returned by a fresh exact-name query, and the loop stops
                // after that one delete.
                if ((null != regApp) && (null != regApp.getId()) && DfmEnvironmentProperties.getProductUuid().equals(regApp.getId())) {

                    HashMap<String, String> queryMap = new HashMap<String, String>();
                    queryMap.put(NAME, getApplicationRecordName(applicationName));
                    List<Note> records= Note.getCollection(restConnection,queryMap, null);

                    Note rec = records.get(0);
                    rec.setConnection(restConnection);
                    rec.delete();
                    break;

                }
            }
        }
    }

    @Override
    public List<ClusterApplicationInfo> getRegisteredApplications(long clusterId) {
        String applicationName = getApplicationUUID();

        return getRegisteredApplications(clusterId, applicationName);
    }

    /**
     * Retrieves all the records registered from 'applicationName' for clusterId
     *
     * @param  clusterId  uuid of ontap Cluster
     * @param  applicationName application name for which to check or register.
     * @return list of application info registered for a particular applicationName for clusterId
     */
    @Override
    public List<ClusterApplicationInfo> getRegisteredApplications(long clusterId, String applicationName) {

        // Each record value goes through unmarshal, so an unparseable value adds a null entry
        // instead of failing, and the list keeps the order of the lookup results.
        List<ClusterApplicationInfo> applicationRecords = new ArrayList<ClusterApplicationInfo>();
        List<ClusterApplicationRecordModel> applicationRecordModels = lookupApplicationRecords(clusterId, applicationName);

        for (ClusterApplicationRecordModel appRecord : applicationRecordModels) {
            ClusterApplicationInfo applicationInfo = unmarshal(appRecord.getValue());
            applicationRecords.add(applicationInfo);
        }
        return applicationRecords;
    }

    /**
     * Retrieves the record registered from default 'applicationName'
     * for clusterId
     *
     * @param  clusterId  uuid of ontap Cluster
     * @return application info registered for the default applicationName for clusterId
     */
    @Override
    public ClusterApplicationInfo getRegisteredApplication(long clusterId) {
        return getRegisteredApplication(clusterId, getApplicationUUID());
    }

    /**
     * Retrieves the registered application from application table
     *
     * @param  clusterId
     * @param  applicationName
     * @return application info, or null if none is stored
     */
    @Override
    @Transactional(readOnly = true)
    public ClusterApplicationInfo getRegisteredApplication(long clusterId, String applicationName) {

        // Unlike getRegisteredApplications, this reads the application_record table in the
        // inventory database rather than the cluster, keyed by cluster id and the "app-" record
        // name; an unparseable stored value also gives null through unmarshal.
        ClusterApplicationInfo applicationInfo = jdbcTemplate.queryForObjectAllowNull(
                String.format("SELECT recordValue FROM %s.application_record WHERE clusterId = ? and recordName = ?", DatabasePlatform.INVENTORY_SCHEMA),
                new Object[] {clusterId, getApplicationRecordName(applicationName)},
                new RowMapper<ClusterApplicationInfo>() {
                    @Override
                    public ClusterApplicationInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
                        return unmarshal(rs.getString("recordValue"));
                    }
                });

        return applicationInfo;
    }

    /**
     * Sets the prefix for application name so that one can create a unique
     * entry in application table
     *
     * @param applicationName
     * @return passed application name with prefix as "app-"
     */
    public String getApplicationRecordName(String applicationName) {
        // For example, applicationName "P-42" gives the record name "app-P-42".
        return "app-" + applicationName;
    }

    /**
     * Retrieves the cluster release based on cluster id
     *
     * @param clusterId
     */
    @Override
    public OntapVersion.Release getClusterRelease(Long clusterId) {

        // Reads the stored version string by object id; the query allows no row, and any resulting
        // null string is passed unchanged to OntapVersion.Release for parsing.
        String clusterVersionStr = jdbcTemplate.queryForStringAllowNull(
                String.format("SELECT version FROM %s.cluster WHERE objId = ? ", DatabasePlatform.INVENTORY_SCHEMA),
                new Object[] {clusterId});

        return OntapVersion.Release.fromClusterSystemVersionString(clusterVersionStr);
    }

    /**
     * Unmarshal the json string into result class using Jackson.
     *
     * @param recordValue
     *
     * @return ClusterApplicationInfo
     */
    public ClusterApplicationInfo unmarshal(String recordValue) {

        // All Jackson failures are swallowed and return null, so every caller must allow a null
        // result; a new ObjectMapper is built on each call.
        ObjectMapper mapper = new ObjectMapper();
        try {
            return mapper.readValue(recordValue, ClusterApplicationInfo.class);
        } catch (JsonParseException e) {
            // ignored, falls through to null
        } catch (JsonMappingException e) {
            // ignored, falls through to null
        } catch (IOException e) {
            // ignored, falls through to null
        }
        // return null otherwise
        return null;
    }

    /**
     * Marshals the application info into a json string.
     *
     * @param applicationInfo
     *
     * @return jsonOutput
     */
    public String marshal(ClusterApplicationInfo applicationInfo){
        // Unlike unmarshal, failures here are rethrown unchecked with the Jackson exception as the
        // cause.
        ObjectMapper mapper = new ObjectMapper();
        try {

            return mapper.writeValueAsString(applicationInfo);
        } catch (JsonGenerationException e) {
            throw new RuntimeException(e);
        } catch (JsonMappingException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This method checks for updation of id of cluster registry and calls for updation
     *
     * @param cluster
     *
     */
    @Override
    public void checkRegistryForUpdate(Cluster cluster) {
        String value = null;
        String applicationName = getApplicationUUID();
        String applicationRecordName = getApplicationRecordName(applicationName);
        // The decision uses the database copy, not a live cluster lookup; when it exists, the
        // rebuilt value keeps its dateAdded and refreshes the URL, version, OS, host name and
        // final timestamp.
        ClusterApplicationInfo clusterApplicationInfo = getRegisteredApplication(cluster.getObjectId(),applicationName);

        if(clusterApplicationInfo != null) {
            //If null is returned then nothing to be done
            try {
                value = marshal(new ClusterApplicationInfo(DfmEnvironmentProperties.getProductUuid(),
                        DfmEnvironmentProperties.getURLWithoutSlashUM().toString(),
                        DfmEnvironmentProperties.getProductVersion(),
                        clusterApplicationInfo.getdateAdded(),
                        getHostOSName(),
                        DfmEnvironmentProperties.getHostName(),
                        new Timestamp(new Date().getTime()).toString()));
            } catch (IOException ioException) {
                // An IOException from getHostOSName drops the update for this cluster without any
                // patch.
                logger.error(String.format("Error occured while computing the value of cluster registry for cluster id %s",cluster.getObjectId()));
                return;
            }

            try {
                // Any failure while patching, including connection errors, is logged and not
                // passed on to the caller.
                updateClusterRegistry(cluster.getObjectId(), value, applicationRecordName);
            } catch (Exception e){
                logger.error(String.format("Error occured while updating the cluster registry for cluster id %s",cluster.getObjectId()));
                return;
            }

        } else {
            logger.info(String.format("The entry does not exist in cluster registry for cluster id %s , hence cant be updated",cluster.getObjectId()));
        }
    }

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }

    public String getApplicationUUID() {
        // For example, product name "P" and uuid "42" give "P-42", which becomes the record name
        // "app-P-42".
        return DfmEnvironmentProperties.getProductName() + "-" + DfmEnvironmentProperties.getProductUuid();
    }

    /**
     * Returns the lower-cased os.name on Windows; on Linux it returns the first line of
     * /etc/redhat-release when that line names Red Hat or CentOS Linux, or else the quoted value
     * from the first line of /etc/os-release when that line contains Debian; every other case
     * returns the error message text.
     */
    public String getHostOSName() throws IOException {

        String errorMsg = "Failed to find Host OS";
        String hostOSName = null;
        // os.name is lower-cased, so the checks below match "win" and "linux" whatever the case of
        // the property value.
        hostOSName = System.getProperty("os.name").toLowerCase();

        if (hostOSName.contains("win")) {
            return hostOSName;
        }

        else if (hostOSName.contains("linux")) {

            Process process;
            try {
                // cat runs through /bin/sh; when the file is missing its standard output is empty,
                // so readLine returns null and the next file is tried.
                process = new ProcessBuilder("/bin/sh", "-c", "cat /etc/redhat-release").start();
            } catch (IOException e) {
                logger.error("Failed to find linux host OS");
                return errorMsg;
            }
            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            String line;
            if ((line = br.readLine()) != null && (line.contains("Red Hat") || line.contains("CentOS Linux"))) {
                br.close();
                return line;
            }
            br.close();
            try {
                process = new ProcessBuilder("/bin/sh", "-c", "cat /etc/os-release").start();
            } catch (IOException e) {
                logger.error("Failed to find debian release info");
                return errorMsg;
            }
            br = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            // Only the first line is checked; for example a first line PRETTY_NAME="Debian
            // GNU/Linux" returns Debian GNU/Linux.
            if ((line = br.readLine()) != null && line.contains("Debian")) {
                br.close();
                // value between the first pair of double quotes
                return line.substring(line.indexOf('"')+1, line.indexOf('"', line.indexOf('"')+1));
            }
            br.close();
        }
        return errorMsg;
    }
}
