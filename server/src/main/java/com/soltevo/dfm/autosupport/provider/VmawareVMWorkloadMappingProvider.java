/*
 * Builds a VM-to-storage mapping report for AutoSupport from the vmware_model_view topology table
 * and saves it as XML. attachToAutosupport first loads one TopologyData per VM/datastore/vCenter
 * group through a row callback. It then groups NFS and VMFS datastore UUIDs by vCenter and asks
 * DataStoreUtil for the backing NetApp volume or active LUN. Those ids are resolved to names,
 * UUIDs and clusters with two batched netapp_model_view queries. The results are copied back onto
 * the matching TopologyData rows, which generateReportInformation and addTopologyDataToXmlBuilder
 * turn into XML table rows using the FieldInfo constants.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.vmware.DataStoreUtil;
import com.soltevo.vmware.NASDataStoreDetails;
import com.soltevo.vmware.SANDataStoreDetails;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * This Provider generates the Autosupport document containing VM to workload mapping information.
 * Topology information is collected from topology table.
 */
public class VmawareVMWorkloadMappingProvider implements ServerContextAutoSupportProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(VmawareVMWorkloadMappingProvider.class);

    /**
     * Runs the plain topology query; the rows are streamed into getTopologyRowbackhandler.
     */
    @Inject
    private JdbcTemplate jdbcTemplate;

    /**
     * Used for the LUN and volume lookups, whose queries bind the id list to the named ":ids"
     * parameter of an IN clause.
     */
    @Inject
    private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

    /**
     * Creates the report document, declares its columns and appends one row per TopologyData.
     */
    @Inject
    private XMLTables xmlTables;

    /**
     * Each FieldInfo name does double duty: it is the SQL column alias in QUERY_TOPOLOGY, read
     * back by getTopologyRowbackhandler, and it is the key of a report row. Renaming one therefore
     * changes the query and the XML together.
     */
    private static final XMLTables.FieldInfo VCENTER_NAME = new XMLTables.FieldInfo("vcenter-name", "vCenter name",
            XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final XMLTables.FieldInfo VCENTER_UUID = new XMLTables.FieldInfo("vcenter-uuid", "vCenter UUID",
            XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final XMLTables.FieldInfo HOST_NAME = new XMLTables.FieldInfo("host-name", "ESXI Host name",
            XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final XMLTables.FieldInfo HOST_UUID = new XMLTables.FieldInfo("host-uuid", "ESXI Host UUID",
            XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final XMLTables.FieldInfo VM_NAME = new XMLTables.FieldInfo("vm-name", "VM name",
            XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final XMLTables.FieldInfo VM_UUID = new XMLTables.FieldInfo("vm-uuid", "VM UUID",
            XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);
    //This field provides only the count of vdisks of the VM
    private static final XMLTables.FieldInfo VDISK_COUNT = new XMLTables.FieldInfo(
            "vdisk-count", "Count of all vdisks of the VM",  XMLTables.FieldType.TEXT,
            XMLTables.Qualification.READ);


    private static final XMLTables.FieldInfo DATASTORE_UUID = new XMLTables.FieldInfo("datastore-uuid",
            "Datastore identifier from vCenter", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final XMLTables.FieldInfo DATASTORE_NAME = new XMLTables.FieldInfo("datastore-name",
            "Datastore Name", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final XMLTables.FieldInfo DATASTORE_TYPE = new XMLTables.FieldInfo("datastore-type",
            "Datastore Type", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    /**
     * Filled from the volume UUID for NFS datastores or the LUN UUID for VMFS datastores;
     * otherwise it keeps TopologyData's "--" default.
     */
    private static final XMLTables.FieldInfo WORKLOAD_UUID = new XMLTables.FieldInfo("workload-uuid",
            "UUID of workload which is underlying storage for VM", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.READ);

    /**
     * For NFS this is the volume name; for VMFS it is the LUN path, not a name.
     */
    private static final XMLTables.FieldInfo WORKLOAD_NAME = new XMLTables.FieldInfo("workload-name",
            "Name of workload which is underlying storage for VM", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.READ);

    private static final XMLTables.FieldInfo CLUSTER_UUID = new XMLTables.FieldInfo("cluster-uuid",
            "Cluster UUID of workload", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final XMLTables.FieldInfo CLUSTER_NAME = new XMLTables.FieldInfo("cluster-name",
            "Cluster name of workload", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    /**
     * Column aliases for QUERY_LUN and QUERY_VOLUME, read back by name in the LUN and volume row
     * handlers. CLUSTERUUID and CLUSTERNAME are shared by both queries.
     */
    private static final String LUNID = "lunid";

    private static final String CLUSTERUUID = "clusteruuid";

    private static final String CLUSTERNAME = "clustername";

    private static final String LUNUUID = "lunuuid";

    private static final String LUNPATH = "lunpath";

    private static final String VOLID = "volid";

    private static final String VOLUUID = "voluuid";

    private static final String VOLNAME = "volname";

    /**
     * Passed to addTableInfo to declare the report's columns. Row maps are keyed by these same
     * constants, so a new column needs an entry both here and in addTopologyDataToXmlBuilder.
     */
    private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
            VCENTER_NAME,
            VCENTER_UUID,
            HOST_NAME,
            HOST_UUID,
            VM_NAME,
            VM_UUID,
            VDISK_COUNT,
            DATASTORE_UUID,
            DATASTORE_NAME,
            DATASTORE_TYPE,
            WORKLOAD_NAME,
            WORKLOAD_UUID,
            CLUSTER_NAME,
            CLUSTER_UUID
    );

    /**
     * Aliases are backquoted because the FieldInfo names contain hyphens. The grouping gives one
     * row per VM, datastore and vCenter. For example, a VM with three vmdks on datastore A and one
     * on datastore B yields two rows, with counts 3 and 1. The other columns are not in the GROUP
     * BY, so they come from the group's rows as the database returns them.
     */
    private static final String QUERY_TOPOLOGY =
            String.format("select vcentre_name as `%s`,vcentre_uuid as `%s`," +
                            "host_name as `%s`,host_uuid as `%s`," +
                            "vm_name as `%s`,vm_uuid as `%s`,count(vmdk_uuid) as `%s`," +
                            " datastore_uuid as `%s`," +
                            "datastore_name as `%s`," +
                            "datastore_type as `%s` " +
                            "from `%s`.topology group by `vm_uuid`,`datastore_uuid`,`vcentre_uuid`"
                    ,VCENTER_NAME.getName(),VCENTER_UUID.getName(),
                    HOST_NAME.getName(),HOST_UUID.getName(),
                    VM_NAME.getName(),VM_UUID.getName(),VDISK_COUNT.getName(),
                    DATASTORE_UUID.getName(),
                    DATASTORE_NAME.getName(),
                    DATASTORE_TYPE.getName(),
                    "vmware_model_view");

    /**
     * Joins each LUN to its cluster through clusterid; ":ids" is expanded from the List bound in
     * getLunDetails. LUNs without a matching cluster row are dropped by the inner join.
     */
    private static final String QUERY_LUN =
            String.format("select l.objid as %s, l.path as %s," +
                            "l.uuid as %s, c.uuid %s, c.name as %s " +
                            "from %s.lun l," +
                            "%s.cluster c where l.clusterid = c.objid " +
                            "and l.objid in (:ids)",
                    LUNID,LUNPATH,LUNUUID,CLUSTERUUID,CLUSTERNAME,
                    "netapp_model_view",
                    "netapp_model_view");

    /**
     * Same shape as QUERY_LUN, but for volumes; VOLNAME supplies the workload name that the LUN
     * query takes from the path.
     */
    private static final String QUERY_VOLUME =
            String.format("select v.objid as %s, v.name as %s," +
                            "v.uuid as %s, c.uuid %s, c.name as %s " +
                            "from %s.volume v," +
                            " %s.cluster c where v.clusterid = c.objid " +
                            "and v.objid in (:ids)",
                    VOLID, VOLNAME, VOLUUID, CLUSTERUUID, CLUSTERNAME,
                    "netapp_model_view",
                    "netapp_model_view");

    /**
     * Namespace of the report root element built in generateReportInformation.
     */
    private static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/vmaware-vm-workload-report/1.0";

    private static final String XML_ROOT_ELEMENT = "vmaware-vm-workload-report";

    /**
     * Queries the topology table, resolves the NetApp volume or LUN backing each
     * NFS or VMFS datastore, and saves the resulting VM to workload mapping
     * report into the ASUP.
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Used only for the elapsed-time debug message at the end.
        final long startTime = System.currentTimeMillis();
        // Filled by the row callback as a side effect of the query below; later steps update these
        // same objects in place.
        final List<TopologyData> topologyDataList = new ArrayList<>();

        // reading topology information from the topology table
        jdbcTemplate.query(QUERY_TOPOLOGY, getTopologyRowbackhandler(topologyDataList));

        // Getting all NFS & VMFS datastore with corresponding vcentre[unique]
        Map<String, Set<String>> nasDsMap = new HashMap<>();
        // Keyed by vCenter UUID because a datastore UUID is unique only within its vCenter. Sets
        // collapse repeats: rows (vc1, ds1), (vc1, ds1), (vc1, ds2) give {vc1: {ds1, ds2}}.
        Map<String, Set<String>> sanDsMap = new HashMap<>();
        // The type test is exact and case-sensitive. Rows of any other type, or with an empty
        // type, are left out of both maps and keep "--" workload fields.
        for (TopologyData topologyData: topologyDataList) {
            if (!StringUtils.isEmpty(topologyData.getDatastoreType())
                    && topologyData.getDatastoreType().equals("NFS")) {
                if (nasDsMap.get(topologyData.getVcentreUUID()) != null) {
                    nasDsMap.get(topologyData.getVcentreUUID()).add(topologyData.getDatastoreUUID());
                } else {
                    Set<String> nasDsSet = new HashSet<>();
                    nasDsSet.add(topologyData.getDatastoreUUID());
                    nasDsMap.put(topologyData.getVcentreUUID(), nasDsSet);
                }
            } else if (!StringUtils.isEmpty(topologyData.getDatastoreType())
                    && topologyData.getDatastoreType().equals("VMFS")) {
                if (sanDsMap.get(topologyData.getVcentreUUID()) != null) {
                    sanDsMap.get(topologyData.getVcentreUUID()).add(topologyData.getDatastoreUUID());
                } else {
                    Set<String> sanDsSet = new HashSet<>();
                    sanDsSet.add(topologyData.getDatastoreUUID());
                    sanDsMap.put(topologyData.getVcentreUUID(), sanDsSet);
                }
            }
        }

        // Keep the per-vCenter lookup results so the second pass over topologyDataList can find
        // each row's datastore details without calling DataStoreUtil again.
        Map<String, Map<String,NASDataStoreDetails>> nasDsWithVCMap = new HashMap<>();
        Map<String, Map<String,SANDataStoreDetails>> sanDsWithVCMap = new HashMap<>();
        // Ids are collected as strings so they match the map keys built by the row handlers, which
        // use Long.toString of the objid. The lists may repeat an id when several datastores share
        // a volume or LUN; the result maps hold one entry per id.
        List<String> volumeIds = new ArrayList<>();
        List<String> lunIds = new ArrayList<>();
        // One DataStoreUtil call per vCenter, passing all of that vCenter's distinct NFS datastore
        // UUIDs at once.
        for (String vcenterUUID: nasDsMap.keySet()) {
            List<String> uniqueNasDsList = new ArrayList<>();
            uniqueNasDsList.addAll(nasDsMap.get(vcenterUUID));
            //Getting Netapp volume using vCenter uuid as well as Nas datastore uuid as each vcenter
            //has uniquely identified datastore uuid
            Map<String,NASDataStoreDetails> nasDataStoreDetailsMap =
                    DataStoreUtil.getNASDataStoreDetails(uniqueNasDsList,vcenterUUID);
            // Stored even if no volume is found, so the second pass can look up this vCenter for
            // every NFS row.
            nasDsWithVCMap.put(vcenterUUID,nasDataStoreDetailsMap);
            // Datastores with no volume or no volume id are skipped here; their rows keep the "--"
            // defaults.
            volumeIds.addAll(nasDataStoreDetailsMap.values().stream()
                    .filter(nasDataStoreDetails1 ->
                    nasDataStoreDetails1.getVolume()!=null &&
                    nasDataStoreDetails1.getVolume().getVolumeId()!=null)
                    .map(nasDataStoreDetails1 ->
                            nasDataStoreDetails1.getVolume().getVolumeId().toString())
                            .collect(Collectors.toList()));
        }
        // Same procedure for VMFS datastores, except that the workload is the datastore's active
        // LUN rather than a volume.
        for (String vcenterUUID: sanDsMap.keySet()) {
            List<String> uniqueSanDsList = new ArrayList<>();
            uniqueSanDsList.addAll(sanDsMap.get(vcenterUUID));
            //Getting Netapp LUN using vCenter uuid as well as San datastore uuid as each vcenter
            //has uniquely identified datastore uuid
            Map<String,SANDataStoreDetails> sanDataStoreDetailsMap =
                    DataStoreUtil.getSANDataStoreDetails(uniqueSanDsList,vcenterUUID);
            // Stored for every vCenter that has VMFS rows, so the second pass can look up each
            // VMFS row by vCenter and datastore.
            sanDsWithVCMap.put(vcenterUUID,sanDataStoreDetailsMap);
            // Datastores with no active LUN or no LUN id add nothing.
            lunIds.addAll(sanDataStoreDetailsMap.values().stream()
                    .filter(sanDataStoreDetails1 -> sanDataStoreDetails1.getActiveLun()!=null &&
                            sanDataStoreDetails1.getActiveLun().getLunId()!=null)
                    .map(sanDataStoreDetails1 ->
                            sanDataStoreDetails1.getActiveLun().getLunId().toString())
                            .collect(Collectors.toList()));

        }

        // Both helpers return an empty map without querying when there are no ids, so a topology
        // with no NFS or VMFS datastores runs only the topology query.
        Map<String, VolDetails> volDetailsMap = getVolDetails(volumeIds);
        Map<String, LunDetails> lunDetailsMap = getLunDetails(lunIds);
        // setting vol & lun details to topologyDataList
        for (TopologyData tpData: topologyDataList) {
            if (!StringUtils.isEmpty(tpData.getDatastoreType())
                    && tpData.getDatastoreType().equals("NFS")) {
                // When no volume details came back there is nothing to copy, so NFS rows are
                // skipped without any lookups.
                if(MapUtils.isNotEmpty(volDetailsMap)) {
                    NASDataStoreDetails nasDataStoreDetails =
                            nasDsWithVCMap.get(tpData.getVcentreUUID())
                                    .get(tpData.getDatastoreUUID());

                    if (!Objects.isNull(nasDataStoreDetails) && nasDataStoreDetails.getVolume() != null
                            && nasDataStoreDetails.getVolume().getVolumeId() != null) {
                        // The lookup succeeds only when the volume id's toString equals the
                        // decimal text of the objid column, the key form used by
                        // getVolDetailsRowHandler.
                        VolDetails volDetails =
                                volDetailsMap.get(nasDataStoreDetails.getVolume().
                                        getVolumeId().toString());
                        if (volDetails != null) {
                            tpData.setClusterName(volDetails.getClusterName());
                            tpData.setClusterUUID(volDetails.getClusterUUID());
                            tpData.setWorkloadName(volDetails.getVolName());
                            tpData.setWorkloadUUID(volDetails.getVolUUID());
                        }
                    }
                }
            } else if (!StringUtils.isEmpty(tpData.getDatastoreType())
                    && tpData.getDatastoreType().equals("VMFS")) {
                // Mirrors the NFS branch above: skipped when no LUN details came back.
                if(MapUtils.isNotEmpty(lunDetailsMap)) {
                    SANDataStoreDetails sanDataStoreDetails =
                            sanDsWithVCMap.get(tpData.getVcentreUUID())
                                    .get(tpData.getDatastoreUUID());
                    if (!Objects.isNull(sanDataStoreDetails) && sanDataStoreDetails.getActiveLun() != null
                            && sanDataStoreDetails.getActiveLun().getLunId() != null) {
                        LunDetails lunDetails =
                                lunDetailsMap.get(sanDataStoreDetails
                                        .getActiveLun().getLunId().toString());
                        if (lunDetails != null) {
                            tpData.setClusterName(lunDetails.getClusterName());
                            tpData.setClusterUUID(lunDetails.getClusterUUID());
                            // The LUN path fills the workload name column, because QUERY_LUN
                            // selects no LUN name.
                            tpData.setWorkloadName(lunDetails.getLunPath());
                            tpData.setWorkloadUUID(lunDetails.getLunUUID());
                        }
                    }
                }
            }
        }
        // Every TopologyData becomes one XML row, whether or not its workload was resolved.
        final XMLBuilder xmlBuilder = generateReportInformation(topologyDataList);
        if (xmlBuilder != null) {
            logger.info("Create vmaware report.");
            // Saved under the APP subsystem as BASIC content.
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
            logger.info("Successfully created vmaware report.");
        }
        logger.debug("Time taken to create the VM-workload mapping is {} ms", System.currentTimeMillis()-startTime);
    }

    //can be refactored to make common for NAS & SAN LUNs
    private Map<String, LunDetails> getLunDetails(List<String> lunIds) {
        // Filled by the row handler as QUERY_LUN streams rows; it is returned as-is.
        Map<String, LunDetails> lunDetailsMap = new HashMap<>();
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        if(CollectionUtils.isNotEmpty(lunIds)) {
            parameters.addValue("ids", lunIds);
            namedParameterJdbcTemplate.query(QUERY_LUN,parameters,
                    getLunDetailsRowHandler(lunDetailsMap));
        }
        return lunDetailsMap;
    }

    /**
     * Volume counterpart of getLunDetails, with the same empty-list short cut and the same key
     * form.
     */
    private Map<String, VolDetails> getVolDetails(List<String> volIds) {
        Map<String, VolDetails> volDetailsMap = new HashMap<>();
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        // The query runs only for a non-empty list, so the ":ids" IN clause is never expanded with
        // no values.
        if(CollectionUtils.isNotEmpty(volIds)) {
            parameters.addValue("ids", volIds);
            namedParameterJdbcTemplate.query(QUERY_VOLUME,parameters,
                    getVolDetailsRowHandler(volDetailsMap));
        }
        return volDetailsMap;
    }

    /**
     * ASUP gets triggered for only on periodic calls and, on-demand calls.
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only on-demand and scheduled AutoSupport runs include this report; every other type
        // returns false.
        return AutoSupportType.ON_DEMAND.equals(type) || AutoSupportType.SCHEDULED.equals(type);
    }

    /**
     * Generate the XML information for the given 'topologyData'
     *
     * @return The XML information
     */
    private XMLBuilder generateReportInformation(final List<TopologyData> topologyDataList) {

        // The table description must be added before the rows, so addTableInfo runs before
        // addTopologyDataToXmlBuilder.
        final XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        logger.info("Generate vmaware vm - workload report information");
        addTopologyDataToXmlBuilder(topologyDataList, xmlBuilder);
        return xmlBuilder;
    }



    /**
     * Appends one row per TopologyData, in list order.
     */
    private void addTopologyDataToXmlBuilder(final List<TopologyData> topologyDataList, XMLBuilder xmlBuilder) {
        for(TopologyData topologyData: topologyDataList) {
            // A fresh map per row, keyed by FieldInfo, so column order comes from FIELDS rather
            // than from the order of these puts.
            final Map<XMLTables.FieldInfo, String> rowProperties = Maps.newHashMap();

            rowProperties.put(VCENTER_NAME, topologyData.getVcentreName());
            rowProperties.put(VCENTER_UUID,topologyData.getVcentreUUID());
            rowProperties.put(HOST_NAME,topologyData.getHostName());
            rowProperties.put(HOST_UUID,topologyData.getHostUUID());
            rowProperties.put(VM_NAME,topologyData.getVmName());
            rowProperties.put(VM_UUID,topologyData.getVmUUID());
            // Holds the count text from the query, or "0" when that column was null.
            rowProperties.put(VDISK_COUNT,topologyData.getVdiskCount());
            rowProperties.put(DATASTORE_NAME,topologyData.getDatastoreName());
            rowProperties.put(DATASTORE_UUID,topologyData.getDatastoreUUID());
            rowProperties.put(DATASTORE_TYPE,topologyData.getDatastoreType());
            // These four hold "--" unless the second pass in attachToAutosupport resolved the
            // datastore's workload.
            rowProperties.put(WORKLOAD_UUID,topologyData.getWorkloadUUID());
            rowProperties.put(WORKLOAD_NAME,topologyData.getWorkloadName());
            rowProperties.put(CLUSTER_NAME,topologyData.getClusterName());
            rowProperties.put(CLUSTER_UUID,topologyData.getClusterUUID());

            xmlTables.addRow(xmlBuilder, rowProperties);
        }
    }

    /**
     * Builds one LunDetails per result row into the caller's map. A repeated objid overwrites the
     * earlier entry.
     */
    private RowCallbackHandler getLunDetailsRowHandler(Map<String, LunDetails> lunDetailsMap) {
        return new RowCallbackHandler(){
            @Override
            public void processRow(ResultSet rs) throws SQLException
            {
                LunDetails lunDetails = new LunDetails();
                // getLong returns 0 for a SQL NULL, so such a row would be stored under the key
                // "0".
                lunDetails.setLunId(rs.getLong(LUNID));
                // Null text columns become "", which keeps a resolved row's report cells non-null.
                lunDetails.setLunPath(rs.getString(LUNPATH) == null ? "" : rs.getString(LUNPATH));
                lunDetails.setLunUUID(rs.getString(LUNUUID) == null ? "" : rs.getString(LUNUUID));
                lunDetails.setClusterName(rs.getString(CLUSTERNAME) == null ? "" : rs.getString(CLUSTERNAME));
                lunDetails.setClusterUUID(rs.getString(CLUSTERUUID) == null ? "" : rs.getString(CLUSTERUUID));
                // The key is the decimal text of the id, matching the strings passed in as lunIds.
                lunDetailsMap.put(lunDetails.getLunId().toString(),lunDetails);
            }
        };
    }

    /**
     * Same handling as the LUN handler, for QUERY_VOLUME rows.
     */
    private RowCallbackHandler getVolDetailsRowHandler(Map<String, VolDetails> volDetailsMap) {
        return new RowCallbackHandler(){
            @Override
            public void processRow(ResultSet rs) throws SQLException
            {
                VolDetails volDetails = new VolDetails();
                volDetails.setVolId(rs.getLong(VOLID));
                volDetails.setVolName(rs.getString(VOLNAME) == null ? "" : rs.getString(VOLNAME));
                volDetails.setVolUUID(rs.getString(VOLUUID) == null ? "" : rs.getString(VOLUUID));
                volDetails.setClusterName(rs.getString(CLUSTERNAME) == null ? "" : rs.getString(CLUSTERNAME));
                volDetails.setClusterUUID(rs.getString(CLUSTERUUID) == null ? "" : rs.getString(CLUSTERUUID));
                // The key uses the same Long.toString form as the volumeIds strings.
                volDetailsMap.put(volDetails.getVolId().toString(), volDetails);
            }
        };
    }

    /**
     * Turns each grouped topology row into a TopologyData and appends it to the caller's list.
     * Column names come from FieldInfo.getName(), matching the aliases in QUERY_TOPOLOGY.
     */
    private RowCallbackHandler getTopologyRowbackhandler(List<TopologyData> topologyDataList) {
        return new RowCallbackHandler()
        {
            @Override
            public void processRow(ResultSet rs) throws SQLException
            {
                TopologyData topologyData = new TopologyData();
                // Each column is read once for the null test and again for the value; null becomes
                // "", so later code can compare strings without null checks.
                topologyData.setVcentreName(rs.getString(VCENTER_NAME.getName()) == null ? "" : rs.getString(VCENTER_NAME.getName()));
                topologyData.setVcentreUUID(rs.getString(VCENTER_UUID.getName()) == null ? "" : rs.getNString(VCENTER_UUID.getName()));
                topologyData.setHostName(rs.getString(HOST_NAME.getName()) == null ? "" : rs.getString(HOST_NAME.getName()));
                topologyData.setHostUUID(rs.getString(HOST_UUID.getName()) == null ? "" : rs.getString(HOST_UUID.getName()));
                topologyData.setVmName(rs.getString(VM_NAME.getName()) == null ? "" : rs.getString(VM_NAME.getName()));
                topologyData.setVmUUID(rs.getString(VM_UUID.getName()) == null ? "" : rs.getString(VM_UUID.getName()));
                // A null count becomes "0" rather than "", because this column is a number
                // rendered as text.
                topologyData.setVdiskCount(rs.getString(VDISK_COUNT.getName()) == null ? "0" : rs.getString(VDISK_COUNT.getName()));
                topologyData.setDatastoreName(rs.getString(DATASTORE_NAME.getName()) == null ? "" : rs.getString(DATASTORE_NAME.getName()));
                topologyData.setDatastoreUUID(rs.getString(DATASTORE_UUID.getName()) == null ? "" : rs.getString(DATASTORE_UUID.getName()));
                // The NFS and VMFS branches in attachToAutosupport test this value.
                topologyData.setDatastoreType(rs.getString(DATASTORE_TYPE.getName()) == null ? "" : rs.getString(DATASTORE_TYPE.getName()));
                topologyDataList.add(topologyData);
            }
        };
    }

    /**
     * Class to hold the Topology information data
     */
    class TopologyData {
        /**
         * The first ten fields are set once by the topology row handler.
         */
        private String vcentreName;
        private String vcentreUUID;
        private String hostName;
        private String hostUUID;
        private String vmUUID;
        private String vmName;
        private String vdiskCount;
        private String datastoreName;
        private String datastoreUUID;
        private String datastoreType;
        /**
         * "--" marks a workload or cluster that was not resolved; it stays unless
         * attachToAutosupport finds volume or LUN details for the row's datastore. This
         * distinguishes it from the "" that the row handlers use for SQL NULL.
         */
        private String workloadUUID = "--";
        private String workloadName = "--";
        private String clusterUUID = "--";
        private String clusterName = "--";

        public String getVcentreName() {
            return vcentreName;
        }

        public void setVcentreName(String vcentreName) {
            this.vcentreName = vcentreName;
        }

        public String getVcentreUUID() {
            return vcentreUUID;
        }

        public void setVcentreUUID(String vcentreUUID) {
            this.vcentreUUID = vcentreUUID;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getHostUUID() {
            return hostUUID;
        }

        public void setHostUUID(String hostUUID) {
            this.hostUUID = hostUUID;
        }

        public String getVmUUID() {
            return vmUUID;
        }

        public void setVmUUID(String vmUUID) {
            this.vmUUID = vmUUID;
        }

        public String getVmName() {
            return vmName;
        }

        public void setVmName(String vmName) {
            this.vmName = vmName;
        }

        public String getVdiskCount() {
            return vdiskCount;
        }

        public void setVdiskCount(String vdiskCount) {
            this.vdiskCount = vdiskCount;
        }

        public String getDatastoreName() {
            return datastoreName;
        }

        public void setDatastoreName(String datastoreName) {
            this.datastoreName = datastoreName;
        }

        public String getDatastoreUUID() {
            return datastoreUUID;
        }

        public void setDatastoreUUID(String datastoreUUID) {
            this.datastoreUUID = datastoreUUID;
        }

        public String getDatastoreType() {
            return datastoreType;
        }

        public void setDatastoreType(String datastoreType) {
            this.datastoreType = datastoreType;
        }

        public String getWorkloadUUID() {
            return workloadUUID;
        }

        /**
         * Set only in the second pass of attachToAutosupport, from a volume or LUN UUID.
         */
        public void setWorkloadUUID(String workloadUUID) {
            this.workloadUUID = workloadUUID;
        }

        public String getWorkloadName() {
            return workloadName;
        }

        /**
         * For VMFS rows this receives the LUN path, not a name.
         */
        public void setWorkloadName(String workloadName) {
            this.workloadName = workloadName;
        }

        public String getClusterUUID() {
            return clusterUUID;
        }

        public void setClusterUUID(String clusterUUID) {
            this.clusterUUID = clusterUUID;
        }

        public String getClusterName() {
            return clusterName;
        }

        public void setClusterName(String clusterName) {
            this.clusterName = clusterName;
        }
    }

    /**
     * One row of QUERY_LUN, filled by getLunDetailsRowHandler; lunId is also the map key in text
     * form.
     */
    class LunDetails {
        /**
         * Boxed Long, whose toString supplies the lookup key.
         */
        private Long lunId;
        private String lunPath;
        private String lunUUID;
        private String clusterUUID;
        private String clusterName;

        public Long getLunId() {
            return lunId;
        }

        public void setLunId(Long lunId) {
            this.lunId = lunId;
        }

        public String getLunPath() {
            return lunPath;
        }

        /**
         * Holds the LUN path, which becomes the row's workload name for VMFS datastores.
         */
        public void setLunPath(String lunPath) {
            this.lunPath = lunPath;
        }

        public String getLunUUID() {
            return lunUUID;
        }

        public void setLunUUID(String lunUUID) {
            this.lunUUID = lunUUID;
        }

        public String getClusterUUID() {
            return clusterUUID;
        }

        public void setClusterUUID(String clusterUUID) {
            this.clusterUUID = clusterUUID;
        }

        public String getClusterName() {
            return clusterName;
        }

        public void setClusterName(String clusterName) {
            this.clusterName = clusterName;
        }
    }

    /**
     * One row of QUERY_VOLUME, filled by getVolDetailsRowHandler; volId is also the map key in
     * text form.
     */
    class VolDetails {
        /**
         * Always set from rs.getLong by the handler, so it is 0 rather than null when the column
         * is NULL.
         */
        private Long volId;
        private String volName;
        private String volUUID;
        private String clusterUUID;
        private String clusterName;

        public Long getVolId() {
            return volId;
        }

        public void setVolId(Long volId) {
            this.volId = volId;
        }

        public String getVolName() {
            return volName;
        }

        /**
         * Becomes the row's workload name for NFS datastores.
         */
        public void setVolName(String volName) {
            this.volName = volName;
        }

        public String getVolUUID() {
            return volUUID;
        }

        public void setVolUUID(String volUUID) {
            this.volUUID = volUUID;
        }

        public String getClusterUUID() {
            return clusterUUID;
        }

        public void setClusterUUID(String clusterUUID) {
            this.clusterUUID = clusterUUID;
        }

        public String getClusterName() {
            return clusterName;
        }

        public void setClusterName(String clusterName) {
            this.clusterName = clusterName;
        }
    }
}
