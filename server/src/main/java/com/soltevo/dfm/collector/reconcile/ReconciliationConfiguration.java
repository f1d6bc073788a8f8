package com.soltevo.dfm.collector.reconcile;

import static com.soltevo.dfm.app.common.jdbc.SqlFragment.sql;
import static com.soltevo.dfm.collector.MsgKey.USER_QUOTA_USERS_ALL_USERS;
import static com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole.CLUSTER;
import static com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole.CLUSTER_MGMT;
import static com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole.INTERCLUSTER;
import static com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole.NODE_MGMT;
import static com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole.UNDEF;
import static com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle.FLEXGROUP;
import static com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle.FLEXVOL;
import static com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle.INFINIVOL;
import static java.lang.String.format;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.SqlFragment;
import com.soltevo.dfm.collector.reconcile.ReconciliationTargetTable.DynamicColumnValue;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverType;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeMoveHistory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Formatter;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Defines reconciliation tables used by Manage ONTAP.
 */
@Configuration
@SuppressFBWarnings("CD_CIRCULAR_DEPENDENCY")
class ReconciliationConfiguration {

    @Bean
    InventoryTableReconciler clusterReconciler() {
        // hasSingleNode is true only when exactly one inventory node row points at the cluster.
        // Zero or two or more rows give false.
        return new ClusterTableReconciler("cluster")
                .withCollectorClusterIdColumnName("objId").withCollectorUpdateTimeColumnName("lastUpdateTime")
                .withIndexed(true)
                .addDynamicColumnValue("dataSource_id",
                        new DynamicColumnValue("${collectorTable}.datasourceId"))
                .addDynamicColumnValue("hasSingleNode",
                        new DynamicColumnValue("CASE WHEN (SELECT COUNT(node.objid) FROM ${inventorySchema}.node WHERE node.clusterId = ${collectorTable}.objid) = 1 THEN true ELSE false END", true));
    }

    @Bean
    InventoryTableReconciler clusterNodeReconciler() {
        // mtAutomaticUso is taken from the inventory node row.
        return new InventoryTableReconciler("node", "ClusterNode", ResourceType.CLUSTER_NODE)
                .addDynamicColumnValue("mtAutomaticUso",
                        new DynamicColumnValue("${inventorySchema}.node.mtAutomaticUso", true))
                .withIndexed(true);
    }

    /**
     * Shares with no volume keep derivedStyle NULL through the left join and pass the IS NULL
     * branch. Shares whose vserver is missing from the vserver collector table are dropped by the
     * inner join.
     */
    @Bean
    InventoryTableReconciler cifsShareReconciler() {
        // Sibling bean methods on a @Configuration class return the container's singleton, so this
        // reads the table names of the shared vserver and volume reconcilers rather than building
        // new ones.
        String volumeCollectorTable = volumeReconciler().getFullCollectorTableName();
        String vserverCollectorTable = vserverReconciler().getFullCollectorTableName();
        // lastKnownVolumeId and lastKnownQtreeId keep the stored ids when a share arrives without
        // them. For example, stored volume 42 and incoming NULL writes 42 again, while incoming 57
        // writes 57. The same join alias is also selected so those stored values are available.
        return new CifsShareTableReconciler("cifs_share", "CifsShare", ResourceType.CIFS_SHARE)
                .withAdditionalSelectExpression("${collectorTable}.volumeId", "inventoryVolumeId")
                .withAdditionalSelectExpression("${collectorTable}.qtreeId", "inventoryQtreeId")
                .withAdditionalSelectExpression("${bardTable}_for_dynamic.lastKnownVolumeId", "lastKnownVolumeId")
                .withAdditionalSelectExpression("${bardTable}_for_dynamic.lastKnownQtreeId", "lastKnownQtreeId")
                .withFilterCollectorTableCriteriaFromFragment(
                        sql( // shares can come without volumes, so left join
                                format(" LEFT JOIN %1$s ON %1$s.objid = ${collectorTable}.volumeId", volumeCollectorTable)
                                        + format(" INNER JOIN %1$s ON %1$s.objid = ${collectorTable}.vserverId", vserverCollectorTable)))
                // Exclude home directory shares and the admin$ and ipc$ shares
                // Keep only shares on FlexVol or FlexGroup volumes (or without a volume) and skip repository vservers
                .withFilterCollectorTableCriteriaWhereFragment(
                        sql("${collectorTable}.shareProperties NOT LIKE 'homedirectory' AND ${collectorTable}.name NOT REGEXP 'admin\\\\$|ipc\\\\$'"
                                + format(
                                        " AND ((%1$s.derivedStyle IN ('%2$s', '%3$s')) OR (%1$s.derivedStyle IS NULL))",
                                        volumeCollectorTable,
                                        FLEXVOL.toOntapValue(), FLEXGROUP.toOntapValue())
                                + format(
                                        " AND NOT %s.isRepository",
                                        vserverCollectorTable)))
                .addDynamicColumnValue("lastKnownVolumeId",
                        new DynamicColumnValue("CASE WHEN ${collectorTable}.volumeId IS NOT NULL THEN ${collectorTable}.volumeId ELSE ${bardTable}_for_dynamic.lastKnownVolumeId END",
                                true))
                .addDynamicColumnValue("lastKnownQtreeId",
                        new DynamicColumnValue("CASE WHEN ${collectorTable}.qtreeId IS NOT NULL THEN ${collectorTable}.qtreeId ELSE ${bardTable}_for_dynamic.lastKnownQtreeId END",
                                true))
                .withInsertUpdateJoinFragment(
                        sql("LEFT JOIN ${bardTable} ${bardTable}_for_dynamic ON ${collectorTable}.objId = ${bardTable}_for_dynamic.id"))
                .withIndexed(true);
    }

    @Bean
    InventoryTableReconciler vserverReconciler() {
        // Only data vservers are reconciled. The type value is bound as a parameter.
        return new VserverTableReconciler("vserver", this).withIndexed(true)
                .withFilterCollectorTableCriteriaWhereFragment(sql("${collectorTable}.typeRaw = ?", VserverType.DATA.toOntapValue()));
    }

    @Bean
    InventoryTableReconciler aggregateObjectStoreReconciler() {
        return new InventoryTableReconciler("objectstore_config", "objectstore_config", ResourceType.OBJECTSTORE_CONFIG);
    }

    @Bean
    InventoryTableReconciler mediatorReconciler() {
        return new InventoryTableReconciler("mediator", "mediator", ResourceType.MEDIATOR);
    }

    @Bean
    InventoryTableReconciler ethernetSwitchReconciler() {
        return new InventoryTableReconciler("ethernet_switch", "EthernetSwitch", ResourceType.ETHERNET_SWITCH);
    }

    @Bean
    InventoryTableReconciler aggregateReconciler() {
        // Growth-rate and regression companion rows are keyed by aggregate_id.
        return new InventoryTableReconciler("aggregate").withIndexed(true)
                .addCompanionTable(new BardCompanionTable("AggregateGrowthRateInfo", "aggregate_id"))
                .addCompanionTable(new BardCompanionTable("AggregateRegressionInfo", "aggregate_id"));
    }

    @Bean
    InventoryTableReconciler storageClassReconciler() {
        return new InventoryTableReconciler("storage_service", "StorageClass", ResourceType.INFINITEVOL_STORAGE_SERVICE)
                .withObjectNameExpression("${collectorTable}.storageServiceName");
    }

    /**
     * dfSnapshotBytesUsed prefers sizeUsedBySnapshots. Otherwise it estimates reserve times
     * percent used, for example 1000 * 40 / 100.0 = 400. dfSnapshotBytesAvail checks its branches
     * in order: a NULL percent gives NULL, a percent of 100 or more gives 0, a zero reserve gives
     * 0, a NULL used size gives ROUND(1000 * 60 / 100.0) = 600, and otherwise it is reserve minus
     * used.
     */
    @Bean
    InventoryTableReconciler volumeReconciler() {
        // systemStorageClass_id comes from a left join on the system storage-class identifier, so
        // it is NULL when no such storage class exists for the volume.
        String vserverCollectorTable = vserverReconciler().getFullCollectorTableName();
        String storageClassCollectorTable = storageClassReconciler().getFullCollectorTableName();
        // Shared by both companion tables, so growth-rate and regression rows are inserted only
        // for FlexVol, Infinite Volume and FlexGroup volumes.
        SqlFragment isManagedVolume = sql(format(
                "${collectorTable}.derivedStyle IN ('%s', '%s', '%s')",
                FLEXVOL.toOntapValue(),
                INFINIVOL.toOntapValue(),
                FLEXGROUP.toOntapValue()));
        // The filter keeps only volumes whose vserver row has the data type. The value is written
        // into the SQL text here, while the vserver reconciler binds the same value as a
        // parameter.
        return new VolumeTableReconciler("volume", "Volume", ResourceType.VOLUME)
                .withIndexed(true)
                .withAdditionalSelectExpression("${collectorTable}.derivedStyle", "derivedStyle")
                .withFilterCollectorTableCriteriaFromFragment(sql(format(
                        " INNER JOIN %1$s ON %1$s.objid = ${collectorTable}.vserverId", vserverCollectorTable)))
                .withFilterCollectorTableCriteriaWhereFragment(sql(format("%s.typeRaw = '%s'",
                        vserverCollectorTable, VserverType.DATA.toOntapValue())))
                .withInsertUpdateJoinFragment(sql(format("LEFT JOIN %1$s ON %1$s.volumeId = ${collectorTable}.objId AND %1$s.storageServiceIdentifier = %2$d",
                        storageClassCollectorTable, StorageClass.SYSTEM_STORAGE_CLASS_IDENTIFIER)))
                .addDynamicColumnValue("systemStorageClass_id", new DynamicColumnValue(format("%1$s.objId", storageClassCollectorTable), true))
                .addDynamicColumnValue("dfSnapshotBytesUsed", new DynamicColumnValue(
                        "COALESCE (${collectorTable}.sizeUsedBySnapshots, (COALESCE(${collectorTable}.snapshotReserveSize, 0) * (COALESCE(${collectorTable}.percentageSnapshotReserveUsed, 0) / 100.0)))",
                        true))
                .addDynamicColumnValue("dfSnapshotBytesAvail", new DynamicColumnValue(
                        "CASE WHEN volume.percentageSnapshotReserveUsed IS NULL THEN NULL " +
                                "WHEN volume.percentageSnapshotReserveUsed >= 100 THEN 0 " +
                                "WHEN volume.snapshotReserveSize = 0 THEN 0 " +
                                "WHEN volume.sizeUsedBySnapshots IS NULL " +
                                "THEN ROUND(volume.snapshotReserveSize * ((100 - volume.percentageSnapshotReserveUsed)/100.0)) " +
                                "ELSE volume.snapshotReserveSize - volume.sizeUsedBySnapshots END", true))
                .addCompanionTable(new BardCompanionTable("VolumeGrowthRateInfo", "volume_id")
                        .withInsertWhereFragment(isManagedVolume))
                .addCompanionTable(new BardCompanionTable("VolumeRegressionInfo", "volume_id")
                        .withInsertWhereFragment(isManagedVolume));
    }

    @Bean
    InventoryTableReconciler volumeMoveReconciler() {
        // Builds the CASE that maps the raw collector state to the stored move state. Any raw
        // state without a branch falls to ELSE NULL.
        Formatter caseStatement = new Formatter();
        caseStatement.format("CASE%n");
        // Each move state with an ONTAP value adds one WHEN branch, so a new enum constant is
        // picked up without editing the SQL. Constants whose toOntapValue is null add no branch.
        for (VolumeMoveHistory.OntapMoveState ontapState : VolumeMoveHistory.OntapMoveState.values()) {
            if (ontapState.toOntapValue() != null) {
                caseStatement.format("WHEN ${collectorTable}.stateRaw = '%s' THEN '%s'%n", ontapState.toOntapValue(), ontapState.toMappedValue());
            }
        }
        caseStatement.format("ELSE NULL%n"); // unmapped states become NULL
        caseStatement.format("END%n");
        // Read the text before closing, because a closed Formatter throws FormatterClosedException
        // on toString.
        String caseStatementString = caseStatement.toString();
        caseStatement.close();
        // The inner join keeps only move jobs whose volumeId matches a row in the unqualified
        // volume table. The object name is always the empty string.
        return new InventoryTableReconciler("volume_move_job", "VolumeMoveHistory", ResourceType.VOLUME_MOVE)
                .withFilterCollectorTableCriteriaFromFragment(sql(format(" INNER JOIN volume ON volume.id = ${collectorTable}.volumeId")))
                .addDynamicColumnValue("moveState", new DynamicColumnValue(caseStatementString, true))
                .withObjectNameExpression("''");
    }

    @Bean
    InventoryTableReconciler qtreeReconciler() {
        // The qtree with identifier 0 is never reconciled. quota_id is NULL for qtrees without a
        // quota row.
        return new InventoryTableReconciler("qtree")
                .withIndexed(true)
                .withInsertUpdateJoinFragment(sql(
                        // because Qtrees have Quotas, we need to grab the associated quota ID
                        "LEFT JOIN ${inventorySchema}.qtree_quota ON ${collectorTable}.objId = ${inventorySchema}.qtree_quota.qtreeId"))
                .addDynamicColumnValue("quota_id", new DynamicColumnValue("${inventorySchema}.qtree_quota.objId", true))
                .withFilterCollectorTableCriteriaWhereFragment(sql("${collectorTable}.qtreeIdentifier <> 0"));
    }

    @Bean
    InventoryTableReconciler networkPortReconciler() {
        // previousLinkStatus moves the stored current status into previous only when the status
        // changed. For example, stored up and incoming down gives previous up and current down.
        // When the status is unchanged, the old previous value is kept. For a new port the joined
        // row is NULL, so the comparison is unknown and previous stays NULL. Ports of type vip are
        // skipped.
        return new InventoryTableReconciler("network_port", "NetworkPort", ResourceType.NETWORK_PORT)
                .addDynamicColumnValue("previousLinkStatus",
                        new DynamicColumnValue(
                                "CASE WHEN ${collectorTable}.linkStatusRaw != ${bardTable}_for_dynamic.currentLinkStatus THEN ${bardTable}_for_dynamic.currentLinkStatus ELSE ${bardTable}_for_dynamic.previousLinkStatus END",
                                true))
                .addDynamicColumnValue("currentLinkStatus",
                        new DynamicColumnValue("${collectorTable}.linkStatusRaw", true))
                .withInsertUpdateJoinFragment(sql("LEFT JOIN ${bardTable} ${bardTable}_for_dynamic ON ${collectorTable}.objId = ${bardTable}_for_dynamic.id"))
                .withFilterCollectorTableCriteriaWhereFragment(
                        sql("${collectorTable}.portTypeRaw != 'vip'"));
    }

    /**
     * Because the home port comes from a left join, a LIF with no matching port has portTypeRaw
     * NULL. The condition != 'vip' is then unknown, so such LIFs are filtered out as well.
     */
    @Bean
    InventoryTableReconciler ethernetLogicalInterfaceReconciler() {
        // owner_id and owner_type must stay branch-for-branch aligned. Cluster, cluster-management
        // and intercluster roles map to the cluster, node management maps to the home node, and
        // data maps to the vserver. Any other role gives NULL in both columns. In owner_type,
        // %1$-%3$ are type names and %4$-%8$ are roles.
        return new InventoryTableReconciler("network_lif", "LogicalInterface", ResourceType.NETWORK_LIF)
                .withResourceTypeDiscriminatorColumn()
                .withFilterCollectorTableCriteriaFromFragment(sql(format(
                        " LEFT JOIN %1$s ON %1$s.objid = ${collectorTable}.homeportid", networkPortReconciler().getFullCollectorTableName())))
                .addDynamicColumnValue("owner_id", new DynamicColumnValue(format(
                        "CASE WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.clusterId "
                                + "WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.clusterId "
                                + "WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.clusterId "
                                + "WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.homeNodeId "
                                + "WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.vserverId ELSE NULL END",
                        CLUSTER.toOntapValue(),
                        CLUSTER_MGMT.toOntapValue(),
                        INTERCLUSTER.toOntapValue(),
                        NODE_MGMT.toOntapValue(),
                        LogicalInterfaceRole.DATA.toOntapValue()), true))
                .addDynamicColumnValue("owner_type", new DynamicColumnValue(format(
                        "CASE WHEN ${collectorTable}.roleRaw = '%4$s' THEN '%1$s' "
                                + "WHEN ${collectorTable}.roleRaw = '%5$s' THEN '%1$s' "
                                + "WHEN ${collectorTable}.roleRaw = '%6$s' THEN '%1$s' "
                                + "WHEN ${collectorTable}.roleRaw = '%7$s' THEN '%2$s' "
                                + "WHEN ${collectorTable}.roleRaw = '%8$s' THEN '%3$s' ELSE NULL END",
                        "inventory.ontap.fas.Cluster",
                        "inventory.ontap.fas.ClusterNode",
                        "inventory.ontap.fas.Vserver",
                        CLUSTER.toOntapValue(),
                        CLUSTER_MGMT.toOntapValue(),
                        INTERCLUSTER.toOntapValue(),
                        NODE_MGMT.toOntapValue(),
                        LogicalInterfaceRole.DATA.toOntapValue()), true))
                // skip LIFs with an undefined role and LIFs whose home port is of type vip
                .withFilterCollectorTableCriteriaWhereFragment(
                        sql(format(" ${collectorTable}.roleRaw != '%1$s' AND %2$s.portTypeRaw != 'vip'", UNDEF.toOntapValue(),networkPortReconciler().getFullCollectorTableName())));
    }

    @Bean
    InventoryTableReconciler fibreChannelLogicalInterfaceReconciler() {
        // Same mapping as Ethernet LIFs but without the cluster-management role, so the positional
        // indices stop at %7$. All three LIF reconcilers share the LogicalInterface table and are
        // told apart by the discriminator column.
        return new InventoryTableReconciler("fcp_lif", "LogicalInterface", ResourceType.FCP_LIF)
                .withResourceTypeDiscriminatorColumn()
                .addDynamicColumnValue("owner_id", new DynamicColumnValue(format(
                        "CASE WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.clusterId "
                                + "WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.clusterId "
                                + "WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.homeNodeId "
                                + "WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.vserverId ELSE NULL END",
                        CLUSTER.toOntapValue(),
                        INTERCLUSTER.toOntapValue(),
                        NODE_MGMT.toOntapValue(),
                        LogicalInterfaceRole.DATA.toOntapValue()), true))
                .addDynamicColumnValue("owner_type", new DynamicColumnValue(format(
                        "CASE WHEN ${collectorTable}.roleRaw = '%4$s' THEN '%1$s' "
                                + "WHEN ${collectorTable}.roleRaw = '%5$s' THEN '%1$s' "
                                + "WHEN ${collectorTable}.roleRaw = '%6$s' THEN '%2$s' "
                                + "WHEN ${collectorTable}.roleRaw = '%7$s' THEN '%3$s' ELSE NULL END",
                        "inventory.ontap.fas.Cluster",
                        "inventory.ontap.fas.ClusterNode",
                        "inventory.ontap.fas.Vserver",
                        CLUSTER.toOntapValue(),
                        INTERCLUSTER.toOntapValue(),
                        NODE_MGMT.toOntapValue(),
                        LogicalInterfaceRole.DATA.toOntapValue()), true))
                .withFilterCollectorTableCriteriaWhereFragment(sql("${collectorTable}.roleRaw != ?", UNDEF.toOntapValue()));
    }

    @Bean
    InventoryTableReconciler nvmfFcLogicalInterfaceReconciler() {
        // Mirrors the Fibre Channel LIF mapping. Keep the two in step when roles change.
        return new InventoryTableReconciler("nvmf_fc_lif", "LogicalInterface", ResourceType.NVMF_FC_LIF)
                .withResourceTypeDiscriminatorColumn()
                .addDynamicColumnValue("owner_id", new DynamicColumnValue(format(
                        "CASE WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.clusterId "
                                + "WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.clusterId "
                                + "WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.homeNodeId "
                                + "WHEN ${collectorTable}.roleRaw = '%s' THEN ${collectorTable}.vserverId ELSE NULL END",
                        CLUSTER.toOntapValue(),
                        INTERCLUSTER.toOntapValue(),
                        NODE_MGMT.toOntapValue(),
                        LogicalInterfaceRole.DATA.toOntapValue()), true))
                .addDynamicColumnValue("owner_type", new DynamicColumnValue(format(
                        "CASE WHEN ${collectorTable}.roleRaw = '%4$s' THEN '%1$s' "
                                + "WHEN ${collectorTable}.roleRaw = '%5$s' THEN '%1$s' "
                                + "WHEN ${collectorTable}.roleRaw = '%6$s' THEN '%2$s' "
                                + "WHEN ${collectorTable}.roleRaw = '%7$s' THEN '%3$s' ELSE NULL END",
                        "inventory.ontap.fas.Cluster",
                        "inventory.ontap.fas.ClusterNode",
                        "inventory.ontap.fas.Vserver",
                        CLUSTER.toOntapValue(),
                        INTERCLUSTER.toOntapValue(),
                        NODE_MGMT.toOntapValue(),
                        LogicalInterfaceRole.DATA.toOntapValue()), true))
                .withFilterCollectorTableCriteriaWhereFragment(sql("${collectorTable}.roleRaw != ?", UNDEF.toOntapValue()));
    }

    /**
     * Since AND binds tighter than OR, the filter keeps non-constituent relationships whose
     * destination style is FlexVol, FlexGroup or NULL, plus constituents protected by a
     * consistency group.
     */
    @Bean
    InventoryTableReconciler snapMirrorReconciler() {
        // Example names: "vs1:vol1->vs2:vol1_dst" for a volume relationship,
        // "vs1:/cg/cg1->vs2:/cg/cg2" for a consistency-group relationship, and "vs1:->vs2:" when
        // there is no volume and no consistency group. The destination side uses inventory names,
        // so it needs the joins. The name column reuses this expression.
        return new SnapMirrorTableReconciler("snap_mirror", "SnapMirrorRelationship", ResourceType.SNAP_MIRROR, this)
                .withCollectorClusterIdColumnName("destinationClusterId")
                // Left outer join to volume, because SM relationship may not have a volume (for SVM - SVM SM relationships we don't
                // have destination volume field). Inner join to vserver, because destination vserver must be managed.
                .withInsertUpdateJoinFragment(sql(
                        "JOIN ${inventorySchema}.vserver ON ${inventorySchema}.vserver.objid = ${collectorTable}.destinationVserverId "
                        + " LEFT OUTER JOIN ${inventorySchema}.volume ON ${inventorySchema}.volume.objid = ${collectorTable}.destinationVolumeId"))
                .withObjectNameExpression(
                        "CONCAT(${collectorTable}.sourceVserver, ':', CASE "
                                + "WHEN ${collectorTable}.destinationVolumeId IS NULL "
                                    + "THEN CASE WHEN ${collectorTable}.sourceCg IS NULL THEN '' ELSE CONCAT('/cg/', ${collectorTable}.sourceCg) END "
                                + "ELSE ${collectorTable}.sourceVolume END, '->',"
                                + "${inventorySchema}.vserver.name, ':', CASE "
                                + "WHEN ${collectorTable}.destinationVolumeId IS NULL "
                                    + "THEN CASE WHEN ${collectorTable}.destinationCg IS NULL THEN '' ELSE CONCAT('/cg/', ${collectorTable}.destinationCg) END  "
                                + "ELSE ${inventorySchema}.volume.name END)")
                .addDynamicColumnValue("name", new DynamicColumnValue("${objectNameExpression}", true))
                // Skip SM relationships on constituents which are not a part of CG.
                .withFilterCollectorTableCriteriaWhereFragment(sql(
                        "((${collectorTable}.isConstituent = 0 OR ${collectorTable}.isConstituent IS NULL) "
                                + format(
                                        "AND (${collectorTable}.destVolDerivedStyle = '%s' OR ${collectorTable}.destVolDerivedStyle = '%s' "
                                                + "OR ${collectorTable}.destVolDerivedStyle IS NULL)"
                                                + "OR (${collectorTable}.isConstituent = 1 AND ${collectorTable}.protectedBy ='%s'))",
                                        FLEXVOL.toOntapValue(), FLEXGROUP.toOntapValue(), ProtectionSouceType.CONSISTENCY_GROUP.toOntapValue())));
    }

    /**
     * The last-known raid group and interface type fall back to the stored value only for broken
     * disks that report NULL. A non-broken disk with NULL stores NULL. lastFailedTime is set to
     * updateTime when the disk is broken and the stored value is 0 or NULL, keeps the stored value
     * while the disk stays broken, and is 0 for a disk that is not broken. role reports 'spare' for
     * spares and the raid position otherwise.
     */
    @Bean
    InventoryTableReconciler diskReconciler() {
        // The WHEN order sets precedence. broken and spare win over every flag, the first set flag
        // wins among the rest, and a disk with no match is 'present'.
        return new InventoryTableReconciler("disk", "WAFLDisk", ResourceType.DISK)
                .addDynamicColumnValue("raidState",
                        new DynamicColumnValue("CASE WHEN ${collectorTable}.containerTypeRaw = 'broken' THEN 'broken' "
                                + "WHEN ${collectorTable}.containerTypeRaw = 'spare' THEN 'spare' "
                                + "WHEN ${collectorTable}.isOffline = 1 THEN 'offline' "
                                + "WHEN ${collectorTable}.isReconstructing = 1 THEN 'reconstructing' "
                                + "WHEN ${collectorTable}.isZeroing = 1 THEN 'zeroing' "
                                + "WHEN ${collectorTable}.isZeroed = 1 THEN 'zeroed' "
                                + "WHEN ${collectorTable}.isPrefailed = 1 THEN 'prefailed' "
                                + "WHEN ${collectorTable}.isReplacing = 1 THEN 'replacing' ELSE 'present' END",
                                true))
                .addDynamicColumnValue("lastKnownRaidGroupId",
                        new DynamicColumnValue(
                                "CASE WHEN ${collectorTable}.raidGroupId IS NOT NULL THEN ${collectorTable}.raidGroupId "
                                        + "WHEN ${collectorTable}.containerTypeRaw != 'broken' THEN NULL "
                                        + "ELSE ${bardTable}_for_dynamic.lastKnownRaidGroupId END",
                                true))
                .addDynamicColumnValue("lastKnownEffectiveInterfaceTypeRaw",
                        new DynamicColumnValue(
                                "CASE WHEN ${collectorTable}.effectiveInterfaceTypeRaw IS NOT NULL THEN ${collectorTable}.effectiveInterfaceTypeRaw "
                                        + "WHEN ${collectorTable}.containerTypeRaw != 'broken' THEN NULL "
                                        + "ELSE ${bardTable}_for_dynamic.lastKnownEffectiveInterfaceTypeRaw END",
                                true))
                .addDynamicColumnValue("role",
                        new DynamicColumnValue(
                                "CASE WHEN ${collectorTable}.containerTypeRaw = 'spare' THEN 'spare' ELSE ${collectorTable}.raidPositionRaw END",
                                true))
                .addDynamicColumnValue("lastFailedTime",
                        new DynamicColumnValue(
                                "CASE WHEN ${collectorTable}.containerTypeRaw = 'broken' THEN (CASE WHEN COALESCE(${bardTable}_for_dynamic.lastFailedTime, 0) = 0 THEN ${collectorTable}.updateTime ELSE ${bardTable}_for_dynamic.lastFailedTime END) ELSE 0 END",
                                true))
                .withInsertUpdateJoinFragment(sql("LEFT JOIN ${bardTable} ${bardTable}_for_dynamic ON ${collectorTable}.objId = ${bardTable}_for_dynamic.id"));
    }

    @Bean
    InventoryTableReconciler snapshotPolicyReconciler() {
        return new InventoryTableReconciler("snapshot_policy", "SnapshotPolicy", ResourceType.SNAPSHOT_POLICY);
    }

    @Bean
    InventoryTableReconciler efficiencyPolicyReconciler() {
        return new InventoryTableReconciler("sis_policy", "EfficiencyPolicy", ResourceType.SIS_POLICY);
    }

    @Bean
    InventoryTableReconciler fcpTargetReconciler() {
        // Unlike the network port reconciler, this CASE has no ELSE, so previousState is NULL
        // whenever the state did not change or no stored row exists.
        return new InventoryTableReconciler("fcp_port", "FcpTarget", ResourceType.FCP_PORT)
                .withObjectNameExpression("${collectorTable}.adapter")
                .addDynamicColumnValue("previousState",
                        new DynamicColumnValue("CASE WHEN ${collectorTable}.stateRaw != ${bardTable}_for_dynamic.currentState THEN ${bardTable}_for_dynamic.currentState END",
                                true))
                .addDynamicColumnValue("currentState",
                        new DynamicColumnValue("${collectorTable}.stateRaw", true))
                .withInsertUpdateJoinFragment(sql("LEFT JOIN ${bardTable} ${bardTable}_for_dynamic ON ${collectorTable}.objId = ${bardTable}_for_dynamic.id"));
    }

    @Bean
    InventoryTableReconciler initiatorGroupReconciler() {
        return new InventoryTableReconciler("igroup", "InitiatorGroup", ResourceType.IGROUP).withIndexed(true);
    }

    @Bean
    InventoryTableReconciler initiatorReconciler() {
        return new InventoryTableReconciler("igroup_initiator", "Initiator", ResourceType.IGROUP_INITIATOR)
                .withObjectNameExpression("${collectorTable}.initiatorName").withIndexed(true);
    }

    @Bean
    InventoryTableReconciler flashCardReconciler() {
        // The name is node name and serial joined by ':', with the node name looked up from the
        // inventory node table by nodeId.
        return new InventoryTableReconciler("flash_device", "FlashCard", ResourceType.FLASH_DEVICE)
                .withObjectNameExpression(
                        "CONCAT((SELECT name FROM ${inventorySchema}.node WHERE objId = ${collectorTable}.nodeId), ':', ${collectorTable}.serialNumber)");
    }

    @Bean
    InventoryTableReconciler lunReconciler() {
        // SQL SUBSTRING is 1-based, so position 6 drops the first five characters. For example,
        // "/vol/v1/l1" becomes "v1/l1". qtree_id is NULL when the inventory qtree has no matching
        // QTree row.
        return new InventoryTableReconciler("lun", "LUN", ResourceType.LUN)
                .withObjectNameExpression("SUBSTRING(${collectorTable}.path, 6)")
                .addDynamicColumnValue("name", new DynamicColumnValue("${objectNameExpression}", true))
                .addDynamicColumnValue("qtree_id",
                        new DynamicColumnValue("(SELECT Q.id FROM ${inventorySchema}.qtree IQ LEFT JOIN QTree Q ON Q.id = IQ.objId WHERE IQ.objId = ${collectorTable}.qtreeId)",
                                true));
    }

    @Bean
    InventoryTableReconciler namespaceReconciler() {
        // Same path trimming and qtree lookup as LUNs.
        return new InventoryTableReconciler("namespace", "namespace", ResourceType.NAMESPACE)
                .withObjectNameExpression("SUBSTRING(${collectorTable}.path, 6)")
                .addDynamicColumnValue("name", new DynamicColumnValue("${objectNameExpression}", true))
                .addDynamicColumnValue("qtree_id",
                        new DynamicColumnValue("(SELECT Q.id FROM ${inventorySchema}.qtree IQ LEFT JOIN QTree Q ON Q.id = IQ.objId WHERE IQ.objId = ${collectorTable}.qtreeId)",
                                true));
    }

    @Bean
    InventoryTableReconciler targetPortalGroupReconciler() {
        return new InventoryTableReconciler("iscsi_portal_group", "TargetPortalGroup", ResourceType.ISCSI_PORTAL_GROUP);
    }

    @Bean
    InventoryTableReconciler exportPolicyReconciler() {
        return new InventoryTableReconciler("export_policy", "ExportPolicy", ResourceType.EXPORT_POLICY);
    }

    @Bean
    InventoryTableReconciler exportRuleReconciler() {
        // The name is the rule's objId cast to text.
        return new ExportRuleTableReconciler("export_rule", "ExportRule", ResourceType.EXPORT_RULE, this)
                .withObjectNameExpression("CAST(${inventorySchema}.export_rule.objId AS CHAR)");
    }

    @Bean
    InventoryTableReconciler portSetReconciler() {
        return new InventoryTableReconciler("portset", "PortSet", ResourceType.PORTSET);
    }

    @Bean
    InventoryTableReconciler storageShelfReconciler() {
        // The name is the shelf identifier cast to text and is also written to the name column.
        return new InventoryTableReconciler("storage_shelf", "StorageShelf", ResourceType.STORAGE_SHELF)
                .withObjectNameExpression("CAST(${inventorySchema}.storage_shelf.shelfIdentifier AS CHAR)")
                .addDynamicColumnValue("name", new DynamicColumnValue("${objectNameExpression}", true));
    }

    /**
     * qtree_Id is NULL for the default qtree (identifier 0) and when the left join finds no
     * inventory qtree.
     */
    @Bean
    InventoryTableReconciler userQuotaReconciler() {
        // The object name depends on the users value and target. NULL users with target "*" gives
        // the all-users label. NULL or empty users otherwise gives 'Unknown'.
        return new InventoryTableReconciler("user_quota", "UserQuota")
                // Treat NULL or "" from ONTAP as either "Unknown" or all users (for the "*" target)
                .withObjectNameExpression("(CASE "
                        + " WHEN (isNull(${collectorTable}.users) AND ${collectorTable}.quotaTarget = '*') THEN '" + USER_QUOTA_USERS_ALL_USERS
                        + "' WHEN (isNull(${collectorTable}.users) OR ${collectorTable}.users = '') THEN 'Unknown' ELSE ${collectorTable}.users END)")
                .withInsertUpdateJoinFragment(sql(
                        "LEFT JOIN ${inventorySchema}.qtree invQtree ON ${collectorTable}.qtreeId = invQtree.objid"))
                // Set qtree_Id when the associated qtree is not the "default" qtree
                .addDynamicColumnValue("qtree_Id", 
                        new DynamicColumnValue("(CASE "
                        + " WHEN invQtree.qtreeIdentifier <> 0 THEN invQtree.objid ELSE NULL END)", true))
                .addDynamicColumnValue("name", new DynamicColumnValue("${objectNameExpression}", true))
                .withIndexed(true);
    }

    @Bean
    InventoryTableReconciler ontapAlertReconciler() {
        return new InventoryTableReconciler("system_health_alert", "OntapAlert", ResourceType.SYSTEM_HEALTH_ALERT)
                .withObjectNameExpression("${inventorySchema}.system_health_alert.alertId");
    }

    @Bean
    InventoryTableReconciler plexReconciler() {
        return new InventoryTableReconciler("plex", "Plex", ResourceType.PLEX)
                .addDynamicColumnValue("isOnline", new DynamicColumnValue("${inventorySchema}.plex.isOnline", true));
    }
}
