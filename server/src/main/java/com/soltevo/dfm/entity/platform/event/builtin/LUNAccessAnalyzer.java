/*
 * Builds LUN path availability events for one cluster each time its collection completes.
 * onCompletion loads the Cluster and returns early for a SAN-optimized cluster with more than two
 * nodes. Otherwise it runs exactly one of three SQL queries: the full query the first time a
 * cluster id is seen, and after that one of two refresh queries, chosen by a count of LIF and
 * portset-port change records. Each query feeds the same per-call AccessPathRowHandler, and its
 * rows, keyed by LUN id, drive event building for each online LUN. The static clusterIds set is
 * the only state kept between calls, and events are saved in one batch at the end.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.apache.commons.text.StringSubstitutor;
import org.hibernate.Session;
import org.joda.time.DateTime;

/**
 * Request-scoped analyzer that runs after each cluster collection and turns LUN-to-LIF path data
 * into LUN access events. Any state that must outlive one request is kept in static fields.
 */
@Named
@RequestScoped
public class LUNAccessAnalyzer extends
        AbstractLunAccessAnalyzer implements CollectionCompletionListener {

    /**
     * Ids of clusters that have already had a full LUN access query in this JVM. It is static
     * because a new instance is made per request, and concurrent because callbacks for different
     * clusters may run at once. Nothing shown removes an id, so after the first full pass a
     * cluster only ever takes the refresh path.
     */
    private static Set<Long> clusterIds = Sets.newConcurrentHashSet();
    /**
     * Runs every query in this class with positional parameters. The three LUN access queries go
     * through query with the row handler, and the change-record count goes through queryForObject.
     * The argument lists in onCompletion must match each SQL string's placeholder count exactly.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;
    /**
     * Receives the collected event specs in a single createAndSaveEvents call at the end of
     * onCompletion. That call is skipped when the handler holds no rows. It is still made when
     * rows exist but every LUN was skipped as composite, in which case the list it gets is empty.
     */
    @Inject
    private EventEntityManager eventEntityManager;
    /**
     * Used only to load the Cluster entity by id. Its SAN-optimized flag and node collection drive
     * the early exit, and the same entity is then handed to the LUN loading and per-LUN steps.
     */
    @Inject
    private Session session;
    /**
     * Supplies two per-cluster lookups, each read once per callback: the ids of composite LUNs,
     * which the loop skips, and a set of igroup names passed to every per-LUN call.
     */
    @Inject
    private LunAccessEventUtils lunAccessEventUtils;
    /**
     * Full LUN access query for one cluster. It takes two positional parameters, both the cluster
     * id, one per UNION branch. The first branch covers igroups bound to a portset and only joins
     * LIFs named in that portset. The second covers igroups with no portset and joins every data
     * LIF of the vserver. For a "mixed" igroup, both iSCSI and FCP LIFs match; otherwise the LIF
     * protocol must equal the igroup type. The LIF joins are outer joins, and the filter allows
     * lif.objState to be NULL, so a mapped LUN with no matching LIF still yields a row. That row
     * has lifCount 0, and every path flag is FALSE through COALESCE. Because the path flags are in
     * GROUP BY, one LUN can return several rows. For example, 3 LIFs on the owning node and 1 on
     * the partner give one row with isOptimalPath and lifCount 3, and one row with isPartnerPath
     * and lifCount 1. Schema names are substituted once, when the class loads.
     */
    private static final String SELECT_LUN_ACCESS_INFO = StringSubstitutor.replace(
            "SELECT "
                    + "lun.objId AS lunId, "
                    + "MIN(lif.name) AS lifName, "
                    + "COUNT(DISTINCT lif.name) AS lifCount, "
                    + "vserver.name AS vserverName, "
                    + "igroup.name AS igroupName, "
                    + "portset.name AS portsetName, "
                    + "node.name AS volumeNodeName, "
                    + "partnerNode.name AS partnerNodeName, "
                    + "COALESCE(" + "(volume.nodeId = lif.currentNodeId), FALSE" + ") AS isOptimalPath, "
                    + "COALESCE(" + "(node.partnerNodeId = lif.currentNodeId), FALSE" + ") AS isPartnerPath, "
                    + "COALESCE(((FIND_IN_SET(lif.currentNodeId, GROUP_CONCAT(lunmap_reportingNode.nodeId)) > 0) "
                    + "AND lif.currentNodeId<>volume.nodeId and lif.currentNodeId<>node.partnerNodeId)"
                    + ", FALSE" + ") as isAlternatePath, "
                    + "COALESCE(" + "(lif.administrativeStatusRaw = 'up' AND lif.operationalStatusRaw = 'up')"
                    + ", FALSE" + ") AS isActive "
                    + "FROM ${inventorySchema}.lun "
                    + "INNER JOIN ${inventorySchema}.volume ON volume.objId = lun.volumeId "
                    + "INNER JOIN ${inventorySchema}.vserver ON vserver.objId = lun.vserverId AND vserver.stateRaw = 'running' AND vserver.clusterId = ? "
                    + "INNER JOIN ${inventorySchema}.lun_map AS lunMap ON lunMap.lunId = lun.objId "
                    + "INNER JOIN ${inventorySchema}.igroup ON igroup.objId = lunMap.igroupId "
                    + "INNER JOIN ${inventorySchema}.portset_to_igroup ON portset_to_igroup.igroupId = igroup.objId "
                    + "INNER JOIN ${inventorySchema}.portset ON portset.objId = portset_to_igroup.portsetId "
                    + "LEFT OUTER JOIN ${inventorySchema}.portset_to_port ON portset_to_port.portsetId = portset.objId "
                    + "LEFT OUTER JOIN ${inventorySchema}.lif_full AS lif ON lif.name = portset_to_port.portName "
                    + "AND (IF (igroup.typeRaw = 'mixed', lif.dataprotocols IN ('iscsi', 'fcp'), lif.dataprotocols = igroup.typeRaw)) "
                    + "AND lif.vserverId = lun.vserverId "
                    + " LEFT OUTER JOIN ${inventorySchema}.node ON node.objId = volume.nodeId "
                    + "LEFT OUTER JOIN ${inventorySchema}.node as partnerNode ON partnerNode.objId = node.partnernodeId "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.lun_map_reporting_node AS lunmap_reportingNode ON lunmap_reportingnode.lunMapId = lunMap.objId AND lunmap_reportingnode.objState='LIVE' "
                    + "WHERE lun.isOnline = TRUE "
                    + "AND (lif.objState = 'LIVE' OR lif.objState IS NULL ) "
                    + " GROUP BY lunId, vserverName, igroupName, "
                    + "volumeNodeName, isOptimalPath, isActive, isPartnerPath "
                    + "UNION SELECT "
                    + "lun.objId AS lunId, "
                    + "MIN(lif.name) AS lifName, "
                    + "COUNT(DISTINCT lif.name) AS lifCount, "
                    + "vserver.name AS vserverName, "
                    + "igroup.name AS igroupName, "
                    + "NULL AS portsetName, "
                    + "node.name AS volumeNodeName, "
                    + "partnerNode.name AS partnerNodeName, "
                    + "COALESCE(" + "(volume.nodeId = lif.currentNodeId), FALSE" + ") AS isOptimalPath, "
                    + "COALESCE(" + "(node.partnerNodeId = lif.currentNodeId), FALSE" + ") AS isPartnerPath, "
                    + "COALESCE(((FIND_IN_SET(lif.currentNodeId, GROUP_CONCAT(lunmap_reportingNode.nodeId)) > 0) "
                    + "AND lif.currentNodeId<>volume.nodeId and lif.currentNodeId<>node.partnerNodeId)"
                    + ", FALSE" + ") as isAlternatePath, "
                    + "COALESCE(" + "(lif.administrativeStatusRaw = 'up' AND lif.operationalStatusRaw = 'up')"
                    + ", FALSE" + ") AS isActive "
                    + "FROM ${inventorySchema}.lun "
                    + "INNER JOIN ${inventorySchema}.volume ON volume.objId = lun.volumeId "
                    + "INNER JOIN ${inventorySchema}.vserver ON vserver.objId = lun.vserverId AND vserver.stateRaw = 'running' AND vserver.clusterId = ? "
                    + "INNER JOIN ${inventorySchema}.lun_map AS lunMap ON lunMap.lunId = lun.objId "
                    + "INNER JOIN ${inventorySchema}.igroup ON igroup.objId = lunMap.igroupId "
                    + "LEFT OUTER JOIN ${inventorySchema}.lif_full AS lif ON lif.vserverId = vserver.objId "
                    + "AND lif.roleRaw = 'data' AND "
                    + "(IF (igroup.typeRaw = 'mixed', lif.dataprotocols IN ('iscsi', 'fcp'), lif.dataprotocols = igroup.typeRaw)) "
                    + "LEFT OUTER JOIN ${inventorySchema}.node ON node.objId = volume.nodeId "
                    + "LEFT OUTER JOIN ${inventorySchema}.node as partnerNode ON partnerNode.objId = node.partnernodeId "
                    + "LEFT OUTER JOIN ${inventorySchema}.portset_to_igroup ON portset_to_igroup.igroupId = igroup.objId "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.lun_map_reporting_node AS lunmap_reportingNode ON lunmap_reportingnode.lunMapId = lunMap.objId AND lunmap_reportingnode.objState='LIVE' "
                    + "WHERE lun.isOnline = TRUE "
                    + "AND (lif.objState = 'LIVE' OR lif.objState IS NULL ) "
                    + " AND portset_to_igroup.portsetId IS NULL GROUP BY lunId, "
                    + "vserverName, igroupName, volumeNodeName, isOptimalPath, "
                    + "isActive, isPartnerPath",
            ImmutableMap.of("inventorySchema", DatabasePlatform.INVENTORY_SCHEMA, "inventoryModelSchema", "netapp_model"));
    /**
     * Counts LIF and portset-port change records for one cluster at one update time. It takes two
     * parameters: the cluster id, then the update time in epoch milliseconds. A count above zero
     * selects the refresh query that also joins LIF and portset-port change and delete records.
     */
    private static final String SELECT_ADDED_UPDATED_DELETED_LIFS_COUNT = StringSubstitutor.replace(
            "   SELECT    "
            + "  COUNT(objId) "
            + " FROM    "
            + "  ${inventorySchema}.change_record "
            + " WHERE    "
            + "  clusterId = ? "
            + "     AND (changeType = 'ADDED' OR changeType = 'UPDATED' OR changeType = 'DELETED') "
            + "     AND (objectType = 'network_lif' OR objectType = 'fcp_lif' OR objectType = 'portset_port') "
            + "     AND updateTime = ? ",
            ImmutableMap.of("inventorySchema", DatabasePlatform.INVENTORY_SCHEMA));
    /**
     * Refresh query used when LIFs or portset ports changed in this update. The outer SELECT and
     * GROUP BY match SELECT_LUN_ACCESS_INFO, so the row handler reads both the same way. The
     * ChangedLuns derived table supplies the LUN ids joined in. Placeholders are positional and
     * must stay in step with the call in onCompletion. In the portset branch they are cluster id,
     * cluster id, then eight update times. In the no-portset branch they are cluster id, cluster
     * id, then six update times. Adding or removing a change_record or change_delete_detail join
     * changes this count.
     */
    private static final String SELECT_REFRESH_LUN_ACCESS_INFO_WITH_LIF_ADD_OR_DELETE = StringSubstitutor.replace(
            "SELECT "
                    + "lun.objId AS lunId, "
                    + "MIN(lif.name) AS lifName, "
                    + "COUNT(DISTINCT lif.name) AS lifCount, "
                    + "vserver.name AS vserverName, "
                    + "igroup.name AS igroupName, "
                    + "portset.name AS portsetName, "
                    + "node.name AS volumeNodeName, "
                    + "partnerNode.name AS partnerNodeName, "
                    + "COALESCE(" + "(volume.nodeId = lif.currentNodeId), FALSE" + ") AS isOptimalPath, "
                    + "COALESCE(" + "(node.partnerNodeId = lif.currentNodeId), FALSE" + ") AS isPartnerPath, "
                    + "COALESCE(((FIND_IN_SET(lif.currentNodeId, GROUP_CONCAT(lunmap_reportingNode.nodeId)) > 0) "
                    + "AND lif.currentNodeId<>volume.nodeId and lif.currentNodeId<>node.partnerNodeId)"
                    + ", FALSE" + ") as isAlternatePath, "
                    + "COALESCE(" + "(lif.administrativeStatusRaw = 'up' AND lif.operationalStatusRaw = 'up')"
                    + ", FALSE" + ") AS isActive "
                    + "FROM "
                    + " ${inventorySchema}.lun "
                    + "INNER JOIN ${inventorySchema}.volume ON volume.objId = lun.volumeId "
                    + "INNER JOIN ${inventorySchema}.vserver ON vserver.objId = lun.vserverId AND vserver.stateRaw = 'running' AND vserver.clusterId = ? "
                    + " INNER JOIN ${inventorySchema}.lun_map AS lunMap ON lunMap.lunId = lun.objId "
                    + "INNER JOIN ${inventorySchema}.igroup ON igroup.objId = lunMap.igroupId "
                    + "INNER JOIN ${inventorySchema}.portset_to_igroup ON portset_to_igroup.igroupId = igroup.objId "
                    + "INNER JOIN ${inventorySchema}.portset ON portset.objId = portset_to_igroup.portsetId "
                    + "LEFT OUTER JOIN ${inventorySchema}.portset_to_port ON portset_to_port.portsetId = portset.objId "
                    + "LEFT OUTER JOIN ${inventorySchema}.lif AS lif ON lif.name = portset_to_port.portName "
                    + "AND (IF (igroup.typeRaw = 'mixed', lif.dataprotocols IN ('iscsi', 'fcp'), lif.dataprotocols = igroup.typeRaw)) "
                    + "AND lif.vserverId = lun.vserverId "
                    + " LEFT OUTER JOIN ${inventorySchema}.node ON node.objId = volume.nodeId "
                    + "LEFT OUTER JOIN ${inventorySchema}.node as partnerNode ON partnerNode.objId = node.partnernodeId "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.lun_map_reporting_node AS lunmap_reportingNode ON lunmap_reportingnode.lunMapId = lunMap.objId AND lunmap_reportingnode.objState='LIVE' "
                    + "INNER JOIN ( "
                    + " SELECT DISTINCT lun.objId AS lunId FROM "
                    + " ${inventoryModelSchema}.lun "
                    + "INNER JOIN ${inventoryModelSchema}.vserver "
                    + "ON vserver.objId = lun.vserverId AND vserver.stateRaw = 'running' AND vserver.clusterId = ? "
                    + "INNER JOIN ${inventoryModelSchema}.lun_map ON lun_map.lunId = lun.objId "
                    + "INNER JOIN ${inventoryModelSchema}.igroup ON igroup.objId = lun_map.igroupId "
                    + "INNER JOIN ${inventorySchema}.portset_to_igroup ON portset_to_igroup.igroupId = igroup.objId "
                    + "INNER JOIN ${inventoryModelSchema}.portset ON portset.objId = portset_to_igroup.portsetId "
                    + "LEFT OUTER JOIN ${inventorySchema}.portset_to_port ON portset_to_port.portsetId = portset.objId "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.lif AS lif ON lif.vserverId = vserver.objid "
                    + " LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_lun "
                    + "ON cr_lun.objId = lun.objId AND cr_lun.objectType = 'lun' AND cr_lun.objId IS NOT NULL AND cr_lun.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_lunmapping ON cr_lunmapping.objId = lun_map.objId AND cr_lunmapping.objectType = 'lun_map' AND cr_lunmapping.objId IS NOT NULL AND cr_lunmapping.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_igroup ON cr_igroup.objId = igroup.objId AND cr_igroup.objectType = 'igroup' AND cr_igroup.objId IS NOT NULL AND cr_igroup.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_portset ON cr_portset.objId = portset.objId AND cr_portset.objectType = 'portset' AND cr_portset.objId IS NOT NULL AND cr_portset.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_portset_to_port ON cr_portset_to_port.objId = portset_to_port.objId AND cr_portset_to_port.objectType = 'portset_port' AND cr_portset_to_port.objId IS NOT NULL AND cr_portset_to_port.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_iscsi_lif ON cr_iscsi_lif.objId = lif.objId AND cr_iscsi_lif.objectType in ('network_lif','fcp_lif') AND cr_iscsi_lif.objId IS NOT NULL AND cr_iscsi_lif.updateTime = ? "
                    + "LEFT OUTER JOIN ${ocumSchema}.Event event ON event.resolvedTimestamp IS NOT NULL AND event.isChecked IS FALSE AND event.source_resourceType = 'lun' AND event.cluster_Id = vserver.clusterId AND event.source_Id = lun.objId AND event.source_id IS NOT NULL "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_delete_detail cr_iscsi_lif_deleted ON cr_iscsi_lif_deleted.objectType in ('network_lif','fcp_lif') AND cr_iscsi_lif_deleted.vserverId = vserver.objId AND cr_iscsi_lif_deleted.objId IS NOT NULL AND cr_iscsi_lif_deleted.deleteTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_delete_detail cr_ptop_deleted ON cr_ptop_deleted.objectType = 'portset_port' AND cr_ptop_deleted.name = lif.name AND cr_ptop_deleted.objID IS NOT NULL AND cr_ptop_deleted.deleteTime = ? "
                    + "WHERE (lun.objState='LIVE' and "
                    + "vserver.objState='LIVE' and "
                    + "lun_map.objState='LIVE' and "
                    + "igroup.objState='LIVE' and "
                    + "portset.objState='LIVE') "
                    + " ) AS ChangedLuns ON ChangedLuns.lunId = lun.objId "
                    + "WHERE lun.isOnline = TRUE "
                    + "GROUP BY lunId, vserverName, igroupName, "
                    + "volumeNodeName, isOptimalPath, isActive, isPartnerPath "
                    + "UNION SELECT "
                    + "lun.objId AS lunId, "
                    + "MIN(lif.name) AS lifName, "
                    + "COUNT(DISTINCT lif.name) AS lifCount, "
                    + "vserver.name AS vserverName, "
                    + "igroup.name AS igroupName, "
                    + "NULL AS portsetName, "
                    + "node.name AS volumeNodeName, "
                    + "partnerNode.name AS partnerNodeName, "
                    + "COALESCE(" + "(volume.nodeId = lif.currentNodeId), FALSE" + ") AS isOptimalPath, "
                    + "COALESCE(" + "(node.partnerNodeId = lif.currentNodeId), FALSE" + ") AS isPartnerPath, "
                    + "COALESCE(((FIND_IN_SET(lif.currentNodeId, GROUP_CONCAT(lunmap_reportingNode.nodeId)) > 0) "
                    + "AND lif.currentNodeId<>volume.nodeId and lif.currentNodeId<>node.partnerNodeId)"
                    + ", FALSE" + ") as isAlternatePath, "
                    + "COALESCE(" + "(lif.administrativeStatusRaw = 'up' AND lif.operationalStatusRaw = 'up')"
                    + ", FALSE" + ") AS isActive "
                    + "FROM "
                    + "${inventorySchema}.lun "
                    + "INNER JOIN ${inventorySchema}.volume ON volume.objId = lun.volumeId "
                    + "INNER JOIN ${inventorySchema}.vserver ON vserver.objId = lun.vserverId AND vserver.stateRaw = 'running' AND vserver.clusterId = ? "
                    + "INNER JOIN ${inventorySchema}.lun_map AS lunMap ON lunMap.lunId = lun.objId "
                    + "INNER JOIN ${inventorySchema}.igroup ON igroup.objId = lunMap.igroupId "
                    + "LEFT OUTER JOIN ${inventorySchema}.lif AS lif ON lif.vserverId = vserver.objId "
                    + "AND lif.roleRaw = 'data' AND "
                    + "(IF (igroup.typeRaw = 'mixed', lif.dataprotocols IN ('iscsi', 'fcp'), lif.dataprotocols = igroup.typeRaw)) "
                    + "LEFT OUTER JOIN ${inventorySchema}.node ON node.objId = volume.nodeId "
                    + "LEFT OUTER JOIN ${inventorySchema}.node as partnerNode ON partnerNode.objId = node.partnernodeId "
                    + "LEFT OUTER JOIN ${inventorySchema}.portset_to_igroup ON portset_to_igroup.igroupId = igroup.objId "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.lun_map_reporting_node AS lunmap_reportingNode ON lunmap_reportingnode.lunMapId = lunMap.objId AND lunmap_reportingnode.objState='LIVE' "
                    + "INNER JOIN ( "
                    + " SELECT DISTINCT lun.objId AS lunId FROM "
                    + " ${inventoryModelSchema}.lun "
                    + "INNER JOIN ${inventoryModelSchema}.vserver "
                    + "ON vserver.objId = lun.vserverId AND vserver.stateRaw = 'running' "
                    + " AND vserver.clusterId = ? "
                    + "INNER JOIN ${inventoryModelSchema}.lun_map ON lun_map.lunId = lun.objId "
                    + "INNER JOIN ${inventoryModelSchema}.igroup ON igroup.objId = lun_map.igroupId "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.lif AS lif ON lif.vserverId = vserver.objid "
                    + " LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_lun "
                    + "ON cr_lun.objId = lun.objId AND cr_lun.objectType = 'lun' AND cr_lun.objId IS NOT NULL AND cr_lun.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_lunmapping ON cr_lunmapping.objId = lun_map.objId AND cr_lunmapping.objectType = 'lun_map' AND cr_lunmapping.objId IS NOT NULL AND cr_lunmapping.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_igroup ON cr_igroup.objId = igroup.objId AND cr_igroup.objectType = 'igroup' AND cr_igroup.objId IS NOT NULL AND cr_igroup.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_iscsi_lif ON cr_iscsi_lif.objId = lif.objId AND cr_iscsi_lif.objectType = 'network_lif' AND cr_iscsi_lif.objId IS NOT NULL AND cr_iscsi_lif.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_fcp_lif ON cr_fcp_lif.objId = lif.objId AND cr_fcp_lif.objectType = 'fcp_lif' AND cr_fcp_lif.objId IS NOT NULL AND cr_fcp_lif.updateTime = ? "
                    + "LEFT OUTER JOIN ${ocumSchema}.Event event ON event.resolvedTimestamp IS NOT NULL AND event.isChecked IS FALSE AND event.source_resourceType = 'lun' AND event.cluster_Id = vserver.clusterId AND event.source_Id = lun.objId AND event.source_id IS NOT NULL "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_delete_detail cr_iscsi_lif_deleted ON cr_iscsi_lif_deleted.objectType in ('fcp_lif','network_lif') AND cr_iscsi_lif_deleted.vserverId = vserver.objId AND cr_iscsi_lif_deleted.objId IS NOT NULL AND cr_iscsi_lif_deleted.deleteTime = ? "
                    + "WHERE (lun.objState='LIVE' and "
                    + "vserver.objState='LIVE' and "
                    + "lun_map.objState='LIVE' and "
                    + "igroup.objState='LIVE') "
                    + " ) AS ChangedLuns ON ChangedLuns.lunId = lun.objId "
                    + "WHERE lun.isOnline = TRUE AND "
                    + "portset_to_igroup.portsetId IS NULL GROUP BY lunId, "
                    + "vserverName, igroupName, volumeNodeName, isOptimalPath, "
                    + "isActive, isPartnerPath",
            ImmutableMap.of("inventorySchema", DatabasePlatform.INVENTORY_SCHEMA,
                    "ocumSchema", "ocum",
                    "inventoryModelSchema", "netapp_model"));
    /**
     * Refresh query used when no LIF or portset-port change records exist for this update. It has
     * the same outer shape as the full query, so row handling is the same. Placeholders are
     * cluster id, cluster id, four update times, then cluster id, cluster id, three update times.
     * This order must match the argument list in onCompletion.
     */
    private static final String SELECT_REFRESH_LUN_ACCESS_INFO = StringSubstitutor.replace(
            "SELECT "
                    + "lun.objId AS lunId, "
                    + "MIN(lif.name) AS lifName, "
                    + "COUNT(DISTINCT lif.name) AS lifCount, "
                    + "vserver.name AS vserverName, "
                    + "igroup.name AS igroupName, "
                    + "portset.name AS portsetName, "
                    + "node.name AS volumeNodeName, "
                    + "partnerNode.name AS partnerNodeName, "
                    + "COALESCE(" + "(volume.nodeId = lif.currentNodeId), FALSE" + ") AS isOptimalPath, "
                    + "COALESCE(" + "(node.partnerNodeId = lif.currentNodeId), FALSE" + ") AS isPartnerPath, "
                    + "COALESCE(((FIND_IN_SET(lif.currentNodeId, GROUP_CONCAT(lunmap_reportingNode.nodeId)) > 0) "
                    + "AND lif.currentNodeId<>volume.nodeId and lif.currentNodeId<>node.partnerNodeId)"
                    + ", FALSE" + ") as isAlternatePath, "
                    + "COALESCE(" + "(lif.administrativeStatusRaw = 'up' AND lif.operationalStatusRaw = 'up')"
                    + ", FALSE" + ") AS isActive "
                    + "FROM "
                    + " ${inventorySchema}.lun "
                    + "INNER JOIN ${inventorySchema}.volume ON volume.objId = lun.volumeId "
                    + "INNER JOIN ${inventorySchema}.vserver ON vserver.objId = lun.vserverId AND vserver.stateRaw = 'running' AND vserver.clusterId = ? "
                    + " INNER JOIN ${inventorySchema}.lun_map AS lunMap ON lunMap.lunId = lun.objId "
                    + "INNER JOIN ${inventorySchema}.igroup ON igroup.objId = lunMap.igroupId "
                    + "INNER JOIN ${inventorySchema}.portset_to_igroup ON portset_to_igroup.igroupId = igroup.objId "
                    + "INNER JOIN ${inventorySchema}.portset ON portset.objId = portset_to_igroup.portsetId "
                    + "LEFT OUTER JOIN ${inventorySchema}.portset_to_port ON portset_to_port.portsetId = portset.objId "
                    + "LEFT OUTER JOIN ${inventorySchema}.lif_full AS lif ON lif.name = portset_to_port.portName "
                    + "AND (IF (igroup.typeRaw = 'mixed', lif.dataprotocols IN ('iscsi', 'fcp'), lif.dataprotocols = igroup.typeRaw)) "
                    + "AND lif.vserverId = lun.vserverId "
                    + " LEFT OUTER JOIN ${inventorySchema}.node ON node.objId = volume.nodeId "
                    + "LEFT OUTER JOIN ${inventorySchema}.node as partnerNode ON partnerNode.objId = node.partnernodeId "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.lun_map_reporting_node AS lunmap_reportingNode ON lunmap_reportingnode.lunMapId = lunMap.objId AND lunmap_reportingnode.objState='LIVE' "
                    + "INNER JOIN ( "
                    + " SELECT DISTINCT lun.objId AS lunId FROM "
                    + " ${inventoryModelSchema}.lun "
                    + "INNER JOIN ${inventoryModelSchema}.vserver "
                    + "ON vserver.objId = lun.vserverId AND vserver.stateRaw = 'running' AND vserver.clusterId = ? "
                    + "INNER JOIN ${inventoryModelSchema}.lun_map ON lun_map.lunId = lun.objId "
                    + "INNER JOIN ${inventoryModelSchema}.igroup ON igroup.objId = lun_map.igroupId "
                    + "INNER JOIN ${inventorySchema}.portset_to_igroup ON portset_to_igroup.igroupId = igroup.objId "
                    + "INNER JOIN ${inventoryModelSchema}.portset ON portset.objId = portset_to_igroup.portsetId "
                    + "LEFT OUTER JOIN ${inventorySchema}.portset_to_port ON portset_to_port.portsetId = portset.objId "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.lif AS lif ON lif.vserverId = vserver.objid "
                    + " LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_lun "
                    + "ON cr_lun.objId = lun.objId AND cr_lun.objectType = 'lun' AND cr_lun.objId IS NOT NULL AND cr_lun.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_lunmapping ON cr_lunmapping.objId = lun_map.objId AND cr_lunmapping.objectType = 'lun_map' AND cr_lunmapping.objId IS NOT NULL AND cr_lunmapping.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_igroup ON cr_igroup.objId = igroup.objId AND cr_igroup.objectType = 'igroup' AND cr_igroup.objId IS NOT NULL AND cr_igroup.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_portset ON cr_portset.objId = portset.objId AND cr_portset.objectType = 'portset' AND cr_portset.objId IS NOT NULL AND cr_portset.updateTime = ? "
                    + "LEFT OUTER JOIN ${ocumSchema}.Event event ON event.resolvedTimestamp IS NOT NULL AND event.isChecked IS FALSE AND event.source_resourceType = 'lun' AND event.cluster_Id = vserver.clusterId AND event.source_Id = lun.objId AND event.source_id IS NOT NULL "
                    + "WHERE (lun.objState='LIVE' and "
                    + "vserver.objState='LIVE' and "
                    + "lun_map.objState='LIVE' and "
                    + "igroup.objState='LIVE' and "
                    + "portset.objState='LIVE') "
                    + " ) AS ChangedLuns ON ChangedLuns.lunId = lun.objId "
                    + "WHERE lun.isOnline = TRUE AND (lif.objState = 'LIVE' OR lif.objState IS NULL) "
                    + "GROUP BY lunId, vserverName, igroupName, "
                    + "volumeNodeName, isOptimalPath, isActive, isPartnerPath "
                    + "UNION SELECT "
                    + "lun.objId AS lunId, "
                    + "MIN(lif.name) AS lifName, "
                    + "COUNT(DISTINCT lif.name) AS lifCount, "
                    + "vserver.name AS vserverName, "
                    + "igroup.name AS igroupName, "
                    + "NULL AS portsetName, "
                    + "node.name AS volumeNodeName, "
                    + "partnerNode.name AS partnerNodeName, "
                    + "COALESCE(" + "(volume.nodeId = lif.currentNodeId), FALSE" + ") AS isOptimalPath, "
                    + "COALESCE(" + "(node.partnerNodeId = lif.currentNodeId), FALSE" + ") AS isPartnerPath, "
                    + "COALESCE(((FIND_IN_SET(lif.currentNodeId, GROUP_CONCAT(lunmap_reportingNode.nodeId)) > 0) "
                    + "AND lif.currentNodeId<>volume.nodeId and lif.currentNodeId<>node.partnerNodeId)"
                    + ", FALSE" + ") as isAlternatePath, "
                    + "COALESCE(" + "(lif.administrativeStatusRaw = 'up' AND lif.operationalStatusRaw = 'up')"
                    + ", FALSE" + ") AS isActive "
                    + "FROM "
                    + "${inventorySchema}.lun "
                    + "INNER JOIN ${inventorySchema}.volume ON volume.objId = lun.volumeId "
                    + "INNER JOIN ${inventorySchema}.vserver ON vserver.objId = lun.vserverId AND vserver.stateRaw = 'running' AND vserver.clusterId = ? "
                    + "INNER JOIN ${inventorySchema}.lun_map AS lunMap ON lunMap.lunId = lun.objId "
                    + "INNER JOIN ${inventorySchema}.igroup ON igroup.objId = lunMap.igroupId "
                    + "LEFT OUTER JOIN ${inventorySchema}.lif_full AS lif ON lif.vserverId = vserver.objId "
                    + "AND lif.roleRaw = 'data' AND "
                    + "(IF (igroup.typeRaw = 'mixed', lif.dataprotocols IN ('iscsi', 'fcp'), lif.dataprotocols = igroup.typeRaw)) "
                    + "LEFT OUTER JOIN ${inventorySchema}.node ON node.objId = volume.nodeId "
                    + "LEFT OUTER JOIN ${inventorySchema}.node as partnerNode ON partnerNode.objId = node.partnernodeId "
                    + "LEFT OUTER JOIN ${inventorySchema}.portset_to_igroup ON portset_to_igroup.igroupId = igroup.objId "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.lun_map_reporting_node AS lunmap_reportingNode ON lunmap_reportingnode.lunMapId = lunMap.objId AND lunmap_reportingnode.objState='LIVE' "
                    + "INNER JOIN ( "
                    + " SELECT DISTINCT lun.objId AS lunId FROM "
                    + " ${inventoryModelSchema}.lun "
                    + "INNER JOIN ${inventoryModelSchema}.vserver "
                    + "ON vserver.objId = lun.vserverId AND vserver.stateRaw = 'running' "
                    + " AND vserver.clusterId = ? "
                    + "INNER JOIN ${inventoryModelSchema}.lun_map ON lun_map.lunId = lun.objId "
                    + "INNER JOIN ${inventoryModelSchema}.igroup ON igroup.objId = lun_map.igroupId "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_lun "
                    + "ON cr_lun.objId = lun.objId AND cr_lun.objectType = 'lun' AND cr_lun.objId IS NOT NULL AND cr_lun.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_lunmapping ON cr_lunmapping.objId = lun_map.objId AND cr_lunmapping.objectType = 'lun_map' AND cr_lunmapping.objId IS NOT NULL AND cr_lunmapping.updateTime = ? "
                    + "LEFT OUTER JOIN ${inventoryModelSchema}.change_record cr_igroup ON cr_igroup.objId = igroup.objId AND cr_igroup.objectType = 'igroup' AND cr_igroup.objId IS NOT NULL AND cr_igroup.updateTime = ? "
                    + "LEFT OUTER JOIN ${ocumSchema}.Event event ON event.resolvedTimestamp IS NOT NULL AND event.isChecked IS FALSE AND event.source_resourceType = 'lun' AND event.cluster_Id = vserver.clusterId AND event.source_Id = lun.objId AND event.source_id IS NOT NULL "
                    + "WHERE (lun.objState='LIVE' and "
                    + "vserver.objState='LIVE' and "
                    + "lun_map.objState='LIVE' and "
                    + "igroup.objState='LIVE') "
                    + " ) AS ChangedLuns ON ChangedLuns.lunId = lun.objId "
                    + "WHERE lun.isOnline = TRUE AND (lif.objState = 'LIVE' OR lif.objState IS NULL) AND "
                    + "portset_to_igroup.portsetId IS NULL GROUP BY lunId, "
                    + "vserverName, igroupName, volumeNodeName, isOptimalPath, "
                    + "isActive, isPartnerPath",
            ImmutableMap.of("inventorySchema", DatabasePlatform.INVENTORY_SCHEMA,
                    "ocumSchema", "ocum",
                    "inventoryModelSchema", "netapp_model"));

    /**
     * Position of this listener among collection completion listeners.
     */
    @Override
    public int getOrder() {
        // Fixed value that nothing in this class reads; it is only reported through the listener
        // interface.
        return 100;
    }

    /**
     * Together with getMinUnsupported, this spans the whole release range, so the analyzer applies
     * to every ONTAP version.
     */
    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        // Returned unchanged for every cluster, and onCompletion does no version check of its own.
        return OntapVersion.Release.MAX_RELEASE;
    }

    //TODO: fix memory bloat
    @SuppressFBWarnings(value = "PMB_POSSIBLE_MEMORY_BLOAT", justification = "will correct later")
    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {
        // True when this cluster already had a full pass, which means only the refresh queries
        // run.
        final Long clusterId = clusterRef.getObjectId();
        // Computed once, before any query. Both branches later pass this same value to
        // logClusterDetails and getAllOnlineClusterLuns. So on a first pass they still see false,
        // even though the id has been added to the set by then.
        Boolean onClusterAdd = clusterIds.contains(clusterId);
        // Loaded through the Hibernate session before any SQL runs, because the SAN-optimized
        // check below reads this entity's flag and its node collection.
        final Cluster cluster = session.get(Cluster.class, clusterId);
        // Declared without a value and assigned only in the else branch. The compiler accepts this
        // because the other branch returns.
        AccessPathRowHandler rowHandler;
        //restrict the lun access analyzer on SAN optimized cluster with number of nodes more than 2
        if (Unboxer.unbox(cluster.getIsSanOptimizedRaw()) && cluster.getNodes().size() > 2) {
            // Example: a SAN-optimized cluster with 3 nodes logs here and stops. With 2 nodes, or
            // with the flag false at any node count, processing continues.
            logger.debug("All SAN Array Cluster detected with more than 2 nodes , hence not processing for events");
            // Returning here skips every query, the stopwatch, the event save and the
            // clusterIds.add. Such a cluster is therefore never recorded, and it would take the
            // full path if this check ever stopped matching.
            return;
        } else {
            // A new handler per callback, so rows never carry over between updates or clusters.
            // Only the single query that runs below fills its allInfos map.
            rowHandler = new AccessPathRowHandler();
        }
        // on the first callback for a cluster get all LUNs, afterwards only the LUNs whose
        // related objects changed in this update
        final StopWatch stopWatch = new StopWatch().withCategory("lun.lunAccessAnalyzer").withTag("lunAccessAnalyzerSql.%s", clusterId).start();
        // The second number is the update time in epoch milliseconds. The same value is bound into
        // every update-time placeholder of the refresh and count queries below.
        logger.trace("LUNAccessAnalyzer:onEntry: For cluster id: %d %d", clusterId, updateTime.getMillis());
        // First callback for this cluster in this JVM: read all mapped online LUNs. The id is
        // added only after the query and logging succeed. If either throws, the next callback
        // repeats the full pass instead of refreshing from an incomplete base.
        if (!onClusterAdd) {
            // In every query, isAlternatePath is TRUE when the LIF's current node appears in the
            // comma list that GROUP_CONCAT builds from reporting node ids, and is neither the
            // volume's node nor its partner. Example: reporting nodes 5 and 7, volume on node 5,
            // partner node 6, LIF on node 7. FIND_IN_SET gives 2, so the flag is TRUE; a LIF on
            // node 5 gives FALSE. lifName is the smallest LIF name in a row's group, so LIFs lif_b
            // and lif_a give lifName lif_a and lifCount 2.
            logger.trace("executing :SELECT_LUN_ACCESS_INFO: %s", SELECT_LUN_ACCESS_INFO);
            // The cluster id is passed twice, once for each UNION branch's vserver filter.
            jdbcTemplate.query(SELECT_LUN_ACCESS_INFO, rowHandler, clusterId, clusterId);
            // Passed false here, because onClusterAdd was read before the add. The handler already
            // holds every row of the full query when this runs. UNION drops rows that are
            // identical across both branches, and the second branch always reports a NULL
            // portsetName.
            logClusterDetails(rowHandler, clusterId, updateTime, onClusterAdd);
            // Adding an id that is already present leaves the set unchanged.
            clusterIds.add(clusterId);
        } else {
// Check if there are any LIF or portset port changes in this cluster in this update
            Integer addedLifCount = jdbcTemplate.queryForObject(SELECT_ADDED_UPDATED_DELETED_LIFS_COUNT, Integer.class, clusterId, updateTime.getMillis());
            // The count query binds the cluster id and updateTime.getMillis(), so it matches only
            // records whose updateTime equals that value exactly. Example: one UPDATED network_lif
            // record at this update time gives 1 and selects the LIF-aware refresh query. Records
            // from any other update time are not counted, which gives 0 and the plain refresh
            // query. COUNT returns one row even when nothing matches, so the value is 0 rather
            // than absent.
            if (addedLifCount > 0) {
                // This query differs from the plain refresh in two ways. Inside its derived table
                // it also joins LIF and portset-port change records and change_delete_detail rows.
                // In its outer joins it reads the lif table rather than lif_full. It takes 18
                // arguments, and every getMillis call returns the same instant, so all update-time
                // slots bind one value.
                logger.trace("executing :SELECT_REFRESH_LUN_ACCESS_INFO_WITH_LIF_ADD_OR_DELETE: %s", SELECT_REFRESH_LUN_ACCESS_INFO_WITH_LIF_ADD_OR_DELETE);
                // Argument order: cluster id ×2, update time ×8 for the portset branch, then
                // cluster id ×2, update time ×6 for the no-portset branch.
                jdbcTemplate.query(SELECT_REFRESH_LUN_ACCESS_INFO_WITH_LIF_ADD_OR_DELETE, rowHandler, clusterId, clusterId, updateTime.getMillis(), updateTime.getMillis(), updateTime.getMillis(),
                        updateTime.getMillis(), updateTime.getMillis(), updateTime.getMillis(), updateTime.getMillis(), updateTime.getMillis(), clusterId, clusterId, updateTime.getMillis(),
                        updateTime.getMillis(), updateTime.getMillis(), updateTime.getMillis(), updateTime.getMillis(), updateTime.getMillis());

            } else {
                // Used when the count is 0. Its 11 arguments split into two groups. The portset
                // branch takes 2 cluster ids and 4 update times, for the lun, lun_map, igroup and
                // portset change records. The no-portset branch takes 2 cluster ids and 3 update
                // times, for lun, lun_map and igroup. Adding a change_record join to either branch
                // needs one more update-time argument at the matching position.
                logger.trace("executing :SELECT_REFRESH_LUN_ACCESS_INFO: %s", SELECT_REFRESH_LUN_ACCESS_INFO);
                // Argument order: cluster id ×2, update time ×4, then cluster id ×2, update time
                // ×3.
                jdbcTemplate.query(SELECT_REFRESH_LUN_ACCESS_INFO, rowHandler, clusterId, clusterId, updateTime.getMillis(), updateTime.getMillis(), updateTime.getMillis(), updateTime.getMillis(),
                        clusterId, clusterId, updateTime.getMillis(), updateTime.getMillis(), updateTime.getMillis());
            }
            // Called with true on both refresh paths, after whichever refresh query ran has filled
            // the handler.
            logClusterDetails(rowHandler, clusterId, updateTime, onClusterAdd);
        }
        // Stops the timer that was started before the branch. The logged time covers the chosen
        // query, including the count query on refresh paths, and logClusterDetails, but not LUN
        // loading or event saving. The timer's tag carries the cluster id.
        stopWatch.stopAndLog();
        // if there are no LUN-LIF associations, exit early from this method
        if (rowHandler.allInfos.isEmpty()) {
            // An empty row map means the query that ran returned no rows for this cluster, so no
            // LUNs are loaded and no events are saved. On a first pass the id is already in
            // clusterIds by this point, so the next callback still refreshes rather than repeating
            // the full query.
            return;
        }
// get all online LUNs of this cluster
        final List<LUN> allOnlineClusterLUNs = getAllOnlineClusterLuns(cluster, rowHandler, onClusterAdd);
        // Fetched once per callback, before the loop. The LUN list above is built from the
        // cluster, the handler and the onClusterAdd snapshot. This is a List, so each contains
        // check in the loop scans it: with L online LUNs and C composite ids that is up to L×C
        // comparisons.
        List<Long> compositeLunIds = this.lunAccessEventUtils.getCompositeLunIds();

        // Only the cluster id is logged here; the LUN count appears in the summary trace after the
        // loop.
        logger.trace("allOnlineClusterLUNs: For cluster id: %d", clusterId);
        // Specs from all LUNs collect here, so they can be saved in a single call after the loop.
        final List<EventSpec> eventSpecs = Lists.newArrayList();

        // Looked up once per cluster and passed unchanged to every processSingleLUN call, so all
        // LUNs in this callback see the same igroup set.
        Set<String> igroupNames = this.lunAccessEventUtils.getSLMEnabledIgroups(clusterId);

// generate events for each LUN, skipping composite LUNs
        for (LUN lun : allOnlineClusterLUNs) {
            // Composite LUNs are skipped entirely, so they never get path availability events from
            // this analyzer.
            if (compositeLunIds.contains(lun.getObjectId())) {
                // Logged at info level, so a composite LUN produces this line on every callback
                // that reaches the loop.
                logger.info("The lun with id: %d is composite lun, hence not processing for path availability events", lun.getObjectId());
            } else {
                // Rows are keyed by LUN object id. A LUN with no rows in the handler gets whatever
                // the map returns for a missing key.
                processSingleLUN(eventSpecs, lun, rowHandler.allInfos.get(lun.getObjectId()), igroupNames, cluster);
            }
        }
        // The two counts need not match, because the online LUN count includes the composite LUNs
        // that were skipped.
        logger.trace("LUNAccessAnalyzer:onCompletion: # eventSpecs = %d, # online LUNS = %d", eventSpecs.size(), allOnlineClusterLUNs.size());
// save all created LUN events
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }
}
