/*
 * Reads vCenter topology, datastore performance counters and vCenter datasource ids through the
 * JdbcTemplate supplied by the base DAO. For a datastore, getDataStorePerfMericsFromONTAP resolves
 * the vCenter and datastore rows, finds the latest host-datastore sample time, then branches on
 * the stored datastore type. NFS datastores are traced through DataStoreUtil to a network LIF and
 * volume, and VMFS datastores to a LUN by WWN. Both branches then read the newest ops and latency
 * values for the datastore and hand them to updateDatastoreModel. Exceptions inside that method
 * are caught and reported as a DatastoreStatus on the returned model rather than thrown.
 */
package com.soltevo.vmware.dao;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.oci.platform.common.table.TableException;
import com.soltevo.vmware.DataStoreUtil;
import com.soltevo.vmware.Lun;
import com.soltevo.vmware.NASDataStoreDetails;
import com.soltevo.vmware.NetworkLif;
import com.soltevo.vmware.SANDataStoreDetails;
import com.soltevo.vmware.Volume;
import com.soltevo.vmware.model.DatastoreModel;
import com.soltevo.vmware.model.DatastoreStatus;
import com.soltevo.vmware.model.TopologyModel;
import com.soltevo.vmware.model.VMProtocols;
import com.soltevo.vmware.utils.TimeUtils;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * The DAO to fetch the latest performance counter values from ONTAP for
 * VMWare vCenter managed clusters
 */
@Repository

public class TopologyDaoImpl extends OPMSpringDao implements ITopologyDao {

    /**
     * Joins datasource to vcenter, so the result is the datasource id of the vCenter whose uuid is
     * bound to the single parameter.
     */
    static final String DATASOURCE_STATUS_QUERY = "select ds.id from ocum.datasource ds inner join vmware_model.vcenter vc on vc.datasourceid=ds.id and vc.uuid=?";
    static final String MAX_TIME_FROM_WORKLOAD_TABLE = "select max(fromtime) from {0} where objid={1}";
    static final String DATASTORE_LATENCY = "datastoreLatency";
    static final String DATASTORE_OPS = "datastoreOps";
    static final String DS_TYPE="type";
    static final String OBJID = "objid";
    static final String IS_ACCESSIBLE="isAccessible";
    static final String VSERVER_ID = "vserverid";
    static final String CLUSTER_ID = "clusterid";
    static final String VOLUME_ID = "volumeid";
    /**
     * This is passed with the latest sample time to TimeUtils to derive the lower and upper
     * cutoffs. Those cutoffs are then only shown in log messages.
     */
    static final long MINUTES_AWAY_FROM_SAMPLE = 60;
    static final String NETAPP_PERFORMANCE_SUMMARY_QOS_VOLUME_WORKLOAD = "netapp_performance.summary_qos_volume_workload_{0}";
    static final String WORKLOAD_ID_QUERY = "select objid from netapp_model.qos_workload where holderid={0}";
    static final String DATASTORE_TIMESTAMP_QUERY = "select max(time) from vmware_performance.summary_host_datastore where datastoreid=" ;
    /**
     * Both parameters are bound: the datastore uuid, and the vCenter objid from VCENTER_QUERY, so
     * the datastore is looked up within that one vCenter.
     */
    static final String DATASTORE_ACCESSIBILITY_QUERY = "select objId, type, isAccessible from vmware_model.datastore where uuid=? and vcenterId=?";
    static final String VCENTER_QUERY="select objid from vmware_model.vcenter where uuid=?";
    /**
     * The {0} placeholder appears twice and both occurrences take the same datastore id. The
     * subquery picks the newest timeWorkload, and limit 1 keeps queryForMap from failing when
     * several rows share that time.
     */
    static final String NETAPP_DATASTORE_METRICS_MAX_QUERY = "select datastoreOps, datastoreLatency from vmware_performance.summary_vm_Workload where datastoreid={0} and timeWorkload = ( select max(timeWorkload) from vmware_performance.summary_vm_workload where datastoreid={0}) limit 1";

    private static final Logger LOG = LoggerFactory
            .getLogger(TopologyDaoImpl.class);

    /**
     * Latency is divided by this, so a stored 2500 becomes 2.5 in the model.
     */
    static final double DIVISOR = 1000d;

    /**
     * Sets the schema that getToplogy formats into its topology query through the inherited schema
     * field.
     */
    public TopologyDaoImpl() {
        setSchema("vmware_model_view");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<TopologyModel> getToplogy(TopologyType toplogyType, String uuid) {
        LOG.debug("Retrieving topology for " + toplogyType + " uuid:" + uuid);
        String formattedSql = null;
        // Only the VM type is handled. Any other topology type returns null instead of an empty
        // list.
        if (toplogyType.equals(TopologyType.VM)) {
            // MessageFormat only inserts the schema name, while the uuid stays a bound parameter.
            formattedSql = MessageFormat.format("select * from {0}.topology where vm_uuid=?", schema);
            return getJdbcTemplate().query(formattedSql,
                    new TopologyRowMapper(), new Object[] { uuid });
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DatastoreModel getDataStorePerfMericsFromONTAP(String datastoreUuid, String vcenterUuid) {
        DatastoreModel dsm = new DatastoreModel();
        try {
            // queryForObject and queryForMap throw EmptyResultDataAccessException when no vCenter
            // or datastore row matches. The first catch turns that into FAILED_TO_FIND_PERF_DATA.
            long vcenterId = getJdbcTemplate().queryForObject(VCENTER_QUERY, Long.class, vcenterUuid);
            Map<String, Object> dsProtocolObjid = getJdbcTemplate().queryForMap(DATASTORE_ACCESSIBILITY_QUERY,
                    datastoreUuid, vcenterId);
            // Values are read through toString and parsed, so the code does not depend on the Java
            // type the driver returns for each column. A null column here throws and ends in the
            // general catch.
            String protocol = dsProtocolObjid.get(DS_TYPE).toString();
            long datastoreId = Long.parseLong(dsProtocolObjid.get(OBJID).toString());
            boolean isAccessible = Boolean.parseBoolean(dsProtocolObjid.get(IS_ACCESSIBLE).toString());
            
            LOG.info("datastore id use to fetch the perf counters:{}", datastoreId);
            long datastoreLatestSampleTimeInMillis = 0L;
            long lowerCutOffTimeInMillis = 0L;
            long upperCutOffTimeInMillis = 0L;
            
            try {
                // max(time) always yields one row, which is null when the datastore has no host
                // samples yet. That is why a null check, rather than an exception, detects the
                // not-yet-available case.
                Long datastoreLatestSampleTimeInSeconds = getJdbcTemplate().queryForObject(DATASTORE_TIMESTAMP_QUERY + datastoreId , Long.class);
                if(datastoreLatestSampleTimeInSeconds == null) {
                    dsm.setDatastoreStatus(DatastoreStatus.HOST_DS_PERF_DATA_NOT_AVAILABLE_YET);
                    return dsm;
                }
                datastoreLatestSampleTimeInMillis = TimeUtils.getTimeInMillis(datastoreLatestSampleTimeInSeconds);
                lowerCutOffTimeInMillis = TimeUtils.getLoweCutOffTimeInMillis(datastoreLatestSampleTimeInSeconds,
                        MINUTES_AWAY_FROM_SAMPLE);
                upperCutOffTimeInMillis = TimeUtils.getUpperCutOffTimeInMillis(datastoreLatestSampleTimeInSeconds,
                        MINUTES_AWAY_FROM_SAMPLE);
            } catch (Exception e) {
                LOG.error("Failed to find max sample time from datastore");
            }
            
            LOG.info("Time stamp picked to retrieve sample from ontap:{}", datastoreLatestSampleTimeInMillis);
            LOG.debug("Datastore protocol and accessibility :{}", protocol + " , " + isAccessible);
            // The stored type is compared exactly with the enum names. A type other than NFS or
            // VMFS returns the model with no status set by this method.
            if (protocol.equals(VMProtocols.NFS.name())) {
                
                updatePerfCountersforNFS(datastoreUuid, datastoreId, vcenterUuid, dsm, isAccessible, lowerCutOffTimeInMillis,
                        upperCutOffTimeInMillis);
                return dsm;
            } else if (protocol.equals(VMProtocols.VMFS.name())) {
                // find lunid and volumeid for vcenter process
                updatePerfCountersForVMFS(datastoreUuid, datastoreId, vcenterUuid, dsm, isAccessible, lowerCutOffTimeInMillis,
                        upperCutOffTimeInMillis);
                return dsm;
            }
            return dsm;
        } catch (EmptyResultDataAccessException e) {
            LOG.info("No Perf metrics could be retrieved for datastore {}", datastoreUuid);
            dsm.setDatastoreStatus(DatastoreStatus.FAILED_TO_FIND_PERF_DATA);
            return dsm;
        } catch (Exception e) {
            LOG.error("[{}] Perf metrics retrieval for datastore got failed: {}.", datastoreUuid, e.getMessage());
            dsm.setDatastoreStatus(DatastoreStatus.FAILED_TO_FIND_PERF_DATA);
            return dsm;
        }
    }

    private void updatePerfCountersforNFS(String datastoreUuid, long datastoreId, String vcenterUuid, DatastoreModel dsm,
            boolean isDatastoreAccessible, long lowerCutOffTimeInMillis, long upperCutOffTimeInMillis) {
        NASDataStoreDetails nasDataStoreDetails = findNASDataStoreDetails(datastoreUuid, vcenterUuid);
        LOG.info("DataStore details -  {}", nasDataStoreDetails);

        NetworkLif networkLif = nasDataStoreDetails.getNetworkLif();
        String remoteHost = nasDataStoreDetails.getRemoteHost();

        // EMPTY_NETWORK_LIF and MULTIPLE_NETWORK_LIF are compared by identity. The details object
        // must return those exact sentinel instances for these branches to match.
        if ((networkLif == null) || (networkLif == NetworkLif.EMPTY_NETWORK_LIF)) {
            LOG.info("No lif detail available for remotehost {}", remoteHost);
            dsm.setDatastoreStatus(DatastoreStatus.CLUSTER_MAY_NOT_BE_MANAGED_BY_SYSTEM);
            return;
        } else if (networkLif == NetworkLif.MULTIPLE_NETWORK_LIF) {
            LOG.info("Found multiple NAS lif(s) with same IP address {}. This configuration is not supported yet.", remoteHost);
            dsm.setDatastoreStatus(DatastoreStatus.MULTIPLE_NAS_LIFS_FOUND);
            return;
        } else {
            Long vServerId = networkLif.getVServerId();
            Long clusterId = networkLif.getClusterId();
            
            LOG.debug("vserverid and cluster id for the remote host in ONTAP:{}", vServerId + "," + clusterId);
            
            // Cluster and vserver ids are stored before the volume check, so they stay on the
            // model even when a later step sets a failure status.
            dsm.setClusterId(clusterId);
            dsm.setVserverId(vServerId);

            String remotePath = nasDataStoreDetails.getRemotePath();

            Volume volume = nasDataStoreDetails.getVolume();
            if (volume == null) {
                LOG.info("No Volume found for Vserver: {} and junctionPath: {}", vServerId, remotePath);
                dsm.setDatastoreStatus(DatastoreStatus.FAILED_TO_FIND_PERF_DATA);
                return;
            }

            Long volumeId = volume.getVolumeId();
            String volumeName = volume.getVolumeName();

            dsm.setVolumeId(volumeId);
            dsm.setVolumeName(volumeName);
            
            LOG.debug("Volume holds the datastore:{}", volumeId);
            Map<String, Object> dsMap;
            try {
                // Metrics are looked up by datastore id, not by the volume found above; the volume
                // only adds ids and a name to the model and the log. String.valueOf keeps
                // MessageFormat from applying number grouping, which would turn 1234567 into
                // 1,234,567 inside the SQL.
                dsMap = getJdbcTemplate().queryForMap(MessageFormat.format(NETAPP_DATASTORE_METRICS_MAX_QUERY,
                        String.valueOf(datastoreId)));
            } catch (EmptyResultDataAccessException e) {
                LOG.info("No perfsample found for volume: {} between {} and {}", volumeName, lowerCutOffTimeInMillis,
                        upperCutOffTimeInMillis);
                dsm.setDatastoreStatus(DatastoreStatus.NO_PERF_DATA_MATCHING_VC_SAMPLE_TIME);
                return;
            }
            updateDatastoreModel(dsMap, dsm, isDatastoreAccessible);
        }

    }

    private void updatePerfCountersForVMFS(String datastoreUuid, long datastoreId, String vcenterUuid, DatastoreModel dsm,
            boolean isDatastoreAccessible, long lowerCutOffTimeInMillis, long upperCutOffTimeInMillis) throws TableException {
        // startTime and endTime only measure how long the LUN resolution takes, for the debug log.
        long startTime = System.currentTimeMillis();
        SANDataStoreDetails sanDataStoreDetails = findSANDataStoreDetails(datastoreUuid, vcenterUuid);
        LOG.info("SAN DataStore details -  {}", sanDataStoreDetails);

        String wwn = sanDataStoreDetails.getWwn();
        LOG.debug("[{}] WWN from the datastore: {}", datastoreUuid, wwn);
        // A null or empty WWN stops here with FAILED_TO_FIND_PERF_DATA before any LUN checks.
        if (StringUtils.isEmpty(wwn)) {
            LOG.error("[{}] Invalid WWN, it should start with prefix naa but it is: {}", datastoreUuid, wwn);
            dsm.setDatastoreStatus(DatastoreStatus.FAILED_TO_FIND_PERF_DATA);
            return;
        }

        List<Lun> luns = sanDataStoreDetails.getLuns();
        Lun activeLun = sanDataStoreDetails.getActiveLun();

        if (CollectionUtils.isEmpty(luns)) {
            LOG.error("[{}] WWN with value {} was not found in the lun table, this could happen when server is not managing the cluster.",
                    datastoreUuid, wwn);
            dsm.setDatastoreStatus(DatastoreStatus.CLUSTER_MAY_NOT_BE_MANAGED_BY_SYSTEM);
            return;
        }

        // two LUNs for one wwn are accepted only when one of them is active;
        // otherwise the multiple LUNs found status is set
        if ((luns.size() == 2 && activeLun == null) || (luns.size() > 2)) {
            LOG.info("Found multiple LUNs with same serialID, unable to find the right LUN for this WWN {}", wwn);
            dsm.setDatastoreStatus(DatastoreStatus.MULTIPLE_LUNS_FOUND);
            return;
        } else if (null == activeLun) {
            LOG.error("No LUN information was found in the lun table for wwn {}", wwn);
            dsm.setDatastoreStatus(DatastoreStatus.CLUSTER_MAY_NOT_BE_MANAGED_BY_SYSTEM);
            return;
        }

        long endTime = System.currentTimeMillis();
        LOG.debug("[{}] Total time took to find the lunid: {}ms", datastoreUuid, endTime - startTime);

        // if lun details are found in the table we fill the clusterid & vserverid in datastoremodel
        Long vserverId = activeLun.getVserverId();
        Long clusterId = activeLun.getClusterId();
        Long lunId = activeLun.getLunId();
        Long volumeId = activeLun.getVolumeId();

        dsm.setClusterId(clusterId);
        dsm.setVserverId(vserverId);

        String volumeName = sanDataStoreDetails.getVolumeName();

        // As in the NFS branch, the cluster and vserver ids already set stay on the model when the
        // volume name is missing. The LUN and volume ids are only set after this check passes.
        if (StringUtils.isEmpty(volumeName)) {
            LOG.info("[{}] No Volume name found for the lun: {} and VolumeId {}", datastoreUuid, lunId, volumeId);
            dsm.setDatastoreStatus(DatastoreStatus.FAILED_TO_FIND_PERF_DATA);
            return;
        }
        dsm.setVolumeName(volumeName);
        dsm.setLunId(lunId);
        dsm.setVolumeId(volumeId);

        LOG.debug("vServerId and clusterId for the remote host in ONTAP: {}", vserverId + "," + clusterId);
        LOG.debug("lun id that belongs to a datastore:{}", lunId);

        Map<String, Object> dsMap;
        try {
            // This is the same per-datastore metrics query, with the same grouping-free id
            // formatting, as the NFS branch.
            dsMap = getJdbcTemplate().queryForMap(MessageFormat.format(NETAPP_DATASTORE_METRICS_MAX_QUERY, String.valueOf(datastoreId)));
        } catch (EmptyResultDataAccessException e) {
            LOG.info("No perf sample found for Volume: {} between {} and {}", volumeName, lowerCutOffTimeInMillis,
                    upperCutOffTimeInMillis);
            dsm.setDatastoreStatus(DatastoreStatus.NO_PERF_DATA_MATCHING_VC_SAMPLE_TIME);
            return;
        }
        updateDatastoreModel(dsMap, dsm, isDatastoreAccessible);
    }

    /**
     * These package-private wrappers around the static DataStoreUtil calls let a subclass in the
     * same package, such as a test, return prepared details instead of querying.
     */
    @VisibleForTesting
    NASDataStoreDetails findNASDataStoreDetails(String dataStoreUuid, String vcenterUuid) {
        return DataStoreUtil.getNASDataStoreDetails(dataStoreUuid, vcenterUuid);
    }

    @VisibleForTesting
    SANDataStoreDetails findSANDataStoreDetails(String dataStoreUuid, String vcenterUuid) throws TableException {
        return DataStoreUtil.getSANDataStoreDetails(dataStoreUuid, vcenterUuid);
    }

    private void updateDatastoreModel(Map<String, Object> dsMap, DatastoreModel dsm, boolean isAccessible) {
        // latency is divided by DIVISOR before it is stored in the model
        if (dsMap.get(DATASTORE_OPS) != null) {
            dsm.setOps(Double.parseDouble(dsMap.get(DATASTORE_OPS).toString()));
        }
        if (dsMap.get(DATASTORE_LATENCY) != null) {
            dsm.setLatency(Double.parseDouble(dsMap.get(DATASTORE_LATENCY).toString()) / DIVISOR);
        }
        // The status depends only on the accessibility flag read earlier. It is set only once a
        // metrics row was found.
        if (isAccessible) {
            dsm.setDatastoreStatus(DatastoreStatus.AVAILABLE);
        } else {
            dsm.setDatastoreStatus(DatastoreStatus.INACCESSIBLE);
        }
    }

    @Override
    public long getDatasourceId(String vCenterUUID) {
        // When no row matches, queryForObject throws EmptyResultDataAccessException. This method
        // does not catch it, so it reaches the caller.
        long dataSourceId = getJdbcTemplate().queryForObject(DATASOURCE_STATUS_QUERY,
                Long.class, vCenterUUID);
        LOG.debug("Found the datasource Id " + dataSourceId + " for the VCenter with UUID " + vCenterUUID);
        return dataSourceId;
    }
}
