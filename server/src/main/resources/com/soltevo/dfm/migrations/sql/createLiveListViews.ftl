<#-- The views of the web UI's live lists (SqlLiveListDao: a live list DAO reads the rows of its view), a column for each
     column the code reads. The SnapMirror relationships (the web UI's RelationshipSqlLiveListDao and its volume and SVM
     forms, the health aggregation's RelationshipDao): one row a relationship of the inventory (netapp_model_view, which
     DbMain init makes before the migrations run) with the server's own rows of it and of its objects. A reference
     column X comes as XId, XName and XHealthStatus. The inventory keeps the end time of the last transfer serialized (a
     Joda DateTime), which SQL cannot read: those columns stay null. -->

-- the aggregates (AggregateSqlLiveListDao, the health aggregation's AggregateHealthDao): the inventory's aggregate with
-- the server's rows of it, its cluster, its node and its resource pool; the space in bytes and percent of the total;
-- the inventory holds no derived type (HDD, SSD, ...) and no resync progress: those columns stay null
create or replace view AggregateLiveListDtoView as
select a.objid as id, a.name as name, oa.healthStatus as healthStatus, a.stateRaw as state,
        a.clusterId as clusterId, c.name as clusterName, oc.healthStatus as clusterHealthStatus, oc.fqdn as clusterFqdn,
        a.nodeId as clusterNodeId, n.name as clusterNodeName, onode.healthStatus as clusterNodeHealthStatus,
        a.sizeUsed as dfBytesUsed, a.sizeUsed * 100 / nullif(a.sizeTotal, 0) as dfBytesUsedPercent,
        a.sizeAvail as dfBytesAvail, a.sizeAvail * 100 / nullif(a.sizeTotal, 0) as dfBytesAvailPercent,
        a.sizeTotal as dfBytesTotal, a.totalCommitted as dfBytesTotalCommitted,
        a.totalDataReductionLogicalUsed as dfTotalDataReductionLogicalUsed,
        a.raidTypeRaw as raidType, a.raidStatus as raidStatus, a.isHybridEnabled as isHybridEnabled,
        a.hasLocalRoot as hasLocalRoot, a.hasPartnerRoot as hasPartnerRoot,
        c.versionGeneration as versionGeneration, c.versionMajor as versionMajor, c.versionMinor as versionMinor,
        cast(null as char) as aggregateDerivedType, a.mirrorStatusRaw as mirrorStatusRaw,
        cast(null as signed) as resyncPercent, a.snapLockTypeRaw as snapLockType, a.isCftPrecommit as isCftPrecommit,
        a.totalUsedExternalLicensedSpace as usedExternalTierCapacity,
        a.totalStorageEfficiencyRatio as totalStorageEfficiencyRatio,
        a.totalDataReductionEfficiencyRatio as totalDataReductionEfficiencyRatio, rpa.resourcePool_id as resourcePoolId
    from netapp_model_view.aggregate a
        left join Aggregate oa on oa.id = a.objid
        left join netapp_model_view.cluster c on c.objid = a.clusterId
        left join Cluster oc on oc.id = a.clusterId
        left join netapp_model_view.node n on n.objid = a.nodeId
        left join ClusterNode onode on onode.id = a.nodeId
        left join ResourcePoolAggregates rpa on rpa.aggregate_id = a.objid;

-- the SVMs (VserverSqlLiveListDao, the health aggregation's SvmHealthDao): the inventory's SVM with the server's rows of
-- it (its volumes' space) and of its cluster; its root volume and its count of volumes; its protection role from its SVM
-- relationships (those without volumes); the inventory holds no allowed volume type: that column stays null
create or replace view VserverLiveListDtoView as
select v.objid as id, v.name as name, ov.healthStatus as healthStatus, v.stateRaw as state,
        v.clusterId as clusterId, c.name as clusterName, oc.healthStatus as clusterHealthStatus, oc.fqdn as clusterFqdn,
        v.isRepository as isRepository, ov.volumeBytesAvail as bytesAvail, ov.volumeBytesUsed as bytesUsed,
        ov.volumeBytesTotal as bytesTotal,
        v.rootVolumeId as rootVolumeId, rv.name as rootVolumeName, orv.healthStatus as rootVolumeHealthStatus,
        v.nisEnabled as nisEnabled, v.activeNisDomainName as activeNisDomainName, v.dnsEnabled as dnsEnabled,
        v.dnsDomainNames as dnsDomainNames, v.allowedProtocols as allowedProtocols,
        c.versionGeneration as versionGeneration, c.versionMajor as versionMajor, c.versionMinor as versionMinor,
        cast(null as char) as allowedVolumeType, v.maximumVolumes as maximumVolumes,
        v.nameServerSwitch as nameServerSwitch, v.ldapClientEnabled as ldapEnabled,
        (select count(*) from netapp_model_view.volume vol where vol.vserverId = v.objid) as volumeCount,
        case when exists (select 1 from netapp_model_view.snap_mirror sm where sm.destinationVolumeId is null
                and sm.destinationVserverId = v.objid) then 'destination'
            when exists (select 1 from netapp_model_view.snap_mirror sm where sm.destinationVolumeId is null
                and sm.sourceVserverId = v.objid) then 'protected'
            else 'unprotected' end as protectionRole, v.antiRansomwareSvmStateRaw as antiRansomwareState
    from netapp_model_view.vserver v
        left join Vserver ov on ov.id = v.objid
        left join netapp_model_view.cluster c on c.objid = v.clusterId
        left join Cluster oc on oc.id = v.clusterId
        left join netapp_model_view.volume rv on rv.objid = v.rootVolumeId
        left join Volume orv on orv.id = v.rootVolumeId;

-- the groups (GroupSqlLiveListDao, GroupEntityManager's membership counts): a group's actions and membership rules,
-- and its members of each type (GroupMembership: a row per member and rule that matched it)
create or replace view GroupLiveListDtoView as
select g.id as id, g.name as name, g.description as description,
        (select count(*) from GroupAction a where a.groupId = g.id) as numberOfActions,
        (select count(*) from GroupMembershipRule r where r.groupId = g.id) as numberOfMembershipRules,
        (select count(distinct m.resourceId) from GroupMembership m
            where m.groupId = g.id and m.storageObjectType = 'cluster') as numberOfClusters,
        (select count(distinct m.resourceId) from GroupMembership m
            where m.groupId = g.id and m.storageObjectType = 'vserver') as numberOfSVMs,
        (select count(distinct m.resourceId) from GroupMembership m
            where m.groupId = g.id and m.storageObjectType = 'volume') as numberOfVolumes
    from StorageGroups g;

-- the membership rules of the groups (GroupMembershipRuleSqlLiveListDao, GroupMembershipRuleEntityManager): the
-- objects each matched
create or replace view GroupMembershipRuleLiveListDtoView as
select r.id as id, r.name as name,
        (select count(*) from GroupMembership m where m.groupMembershipRuleId = r.id) as numberOfMatchingObjects,
        r.storageObjectType as storageObjectType, r.groupId as groupId, g.name as groupName
    from GroupMembershipRule r
        left join StorageGroups g on g.id = r.groupId;

-- the actions of the groups (GroupActionSqlLiveListDao)
create or replace view GroupActionLiveListDtoView as
select a.id as id, a.name as name, a.description as description, a.priority as priority,
        a.groupActionType as groupActionType, a.groupId as groupId, g.name as groupName
    from GroupAction a
        left join StorageGroups g on g.id = a.groupId;

-- the resource pools (ResourcePoolSqlLiveListDao): their capacity as ResourcePoolCapacityCalculator sums it up from
-- their aggregates
create or replace view ResourcePoolLiveListDtoView as
select p.id as id, p.objectName as name, p.description as description, p.snapLockType as snapLockType,
        p.capacityAvailable as capacityAvailable, p.capacityTotal as capacityTotal, p.capacityUsed as capacityUsed,
        p.capacityUsed * 100 / nullif(p.capacityTotal, 0) as capacityUsedPercent
    from ResourcePool p;

-- the alert scripts (ScriptSqlLiveListDao)
create or replace view ScriptLiveListDtoView as
select id, name, description from Script;

-- the clusters (ClusterSqlLiveListDao, the health aggregation's ClusterHealthDao): the inventory's cluster with the
-- server's row of it and of its data source; the times in milliseconds
create or replace view ClusterLiveListDtoView as
select c.objid as id, c.name as name, oc.healthStatus as healthStatus, c.managementIp as primaryHostName,
        c.contact as contact, c.location as location, c.version as shortOSVersion,
        (select count(*) from netapp_model_view.node n where n.clusterId = c.objid) as numberOfNodes,
        c.lastUpdateTime as lastUpdateTime,
        cast(unix_timestamp(current_timestamp(3)) * 1000 as signed) - c.lastUpdateTime as durationSinceLastUpdate,
        ds.communicationStatus as communicationStatus, c.diagnosisStatusRaw as diagnosisStatus, oc.fqdn as fqdn,
        c.sslFipsEnabled as sslFipsEnabled, c.isMetrocluster as isMetroCluster, c.isSanOptimized as isSanOptimized,
        c.aggrTotalLogicalUsed as logicalSpaceUsed
    from netapp_model_view.cluster c
        left join Cluster oc on oc.id = c.objid
        left join DataSource ds on ds.id = oc.dataSource_id;

-- the clusters' protection summaries (ClusterProtectionDao), one row a cluster of the inventory: its FlexVol and
-- FlexGroup volumes with a scheduled Snapshot policy (and, of those, by the space their Snapshot copies use of their
-- reserve, as VolumeHealthDaoUtils tells it) and those without; its read-write volumes by what protects them: the
-- source of a volume relationship (vol_dr), of a consistency group's (protectedBy CG), their SVM the source of an SVM
-- relationship (svm_dr), or none; the relationships of which it holds the source by health and by the lag status of
-- the server's row of the relationship (none: not applicable)
create or replace view ClusterProtectionView as
select c.objid as objid, c.resourceKey as resourceKey, c.uuid as uuid, c.name as name,
        sum(v.scheduled) as vols_snapshot_scheduled, sum(v.flex and not v.scheduled) as vols_snapshot_not_scheduled,
        sum(v.scheduled and v.snapshotReserveSize >= 0 and v.sizeUsedBySnapshots = 0) as vols_not_using_reservespace,
        sum(v.scheduled and v.snapshotReserveSize > 0 and v.sizeUsedBySnapshots > 0
            and v.sizeUsedBySnapshots <= v.snapshotReserveSize) as vols_using_allocated_reservespace,
        sum(v.scheduled and v.snapshotReserveSize >= 0
            and v.sizeUsedBySnapshots > v.snapshotReserveSize) as vols_breaching_reservespace,
        sum(v.rw and v.byVolume and not v.bySvm and not v.byCg) as vols_protected_by_vol_dr,
        sum(v.rw and v.bySvm and not v.byVolume) as vols_protected_by_svm_dr,
        sum(v.rw and v.byVolume and v.bySvm) as vols_protected_by_vol_svm_dr,
        sum(v.rw and v.byCg and not v.byVolume) as vols_protected_by_cg,
        sum(v.rw and v.byCg and v.byVolume) as vols_protected_by_cg_and_snapmirror,
        sum(v.rw and not v.byVolume and not v.bySvm and not v.byCg) as vols_protected_by_none,
        (select count(*) from netapp_model_view.snap_mirror sm
            where sm.sourceClusterId = c.objid and sm.isHealthy) as relationships_is_healthy,
        (select count(*) from netapp_model_view.snap_mirror sm
            where sm.sourceClusterId = c.objid and not sm.isHealthy) as relationships_is_unhealthy,
        (select count(*) from netapp_model_view.snap_mirror sm join SnapMirrorRelationship smr on smr.id = sm.objid
            where sm.sourceClusterId = c.objid and smr.lagStatus = 'ERROR') as relationships_lag_status_error,
        (select count(*) from netapp_model_view.snap_mirror sm join SnapMirrorRelationship smr on smr.id = sm.objid
            where sm.sourceClusterId = c.objid and smr.lagStatus = 'WARNING') as relationships_lag_status_warning,
        (select count(*) from netapp_model_view.snap_mirror sm join SnapMirrorRelationship smr on smr.id = sm.objid
            where sm.sourceClusterId = c.objid and smr.lagStatus = 'NORMAL') as relationships_lag_status_normal,
        (select count(*) from netapp_model_view.snap_mirror sm left join SnapMirrorRelationship smr on smr.id = sm.objid
            where sm.sourceClusterId = c.objid and coalesce(smr.lagStatus, 'NOT_APPLICABLE') = 'NOT_APPLICABLE')
            as relationships_lag_status_not_applicable,
        c.isMetrocluster as is_metro_cluster
    from netapp_model_view.cluster c
        left join (select vol.clusterId as clusterId, vol.snapshotReserveSize as snapshotReserveSize,
                vol.sizeUsedBySnapshots as sizeUsedBySnapshots, vol.volTypeRaw = 'rw' as rw,
                vol.derivedStyle in ('FLEXVOL', 'FLEXGROUP') as flex,
                vol.derivedStyle in ('FLEXVOL', 'FLEXGROUP') and exists (select 1 from netapp_model_view.snapshot_policy_schedule s
                    where s.snapshotPolicyId = vol.snapshotPolicyId) as scheduled,
                exists (select 1 from netapp_model_view.snap_mirror sm where sm.sourceVolumeId = vol.objid
                    and sm.destinationVolumeId is not null and coalesce(sm.protectedBy, '') <> 'CG') as byVolume,
                exists (select 1 from netapp_model_view.snap_mirror sm where sm.sourceVserverId = vol.vserverId
                    and sm.destinationVolumeId is null) as bySvm,
                exists (select 1 from netapp_model_view.snap_mirror sm where sm.sourceVolumeId = vol.objid
                    and sm.protectedBy = 'CG') as byCg
            from netapp_model_view.volume vol) v on v.clusterId = c.objid
    group by c.objid;

-- the MetroCluster configurations (ClusterProtectionGridDao: the clusters' protection grid and the MetroCluster
-- relationships), one row a cluster of the inventory in one, with its DR partner, their node counts, its configuration
-- type and the server's health of it; the inventory holds no mediator and no switchover state: those columns stay null
create or replace view MetroClusterLiveListDtoView as
select c.objid as id, c.name as name, c.mtDrPartnerClusterId as partnerClusterId, p.name as partnerCluster,
        oc.healthStatus as healthStatus,
        (select count(*) from netapp_model_view.node n where n.clusterId = c.objid) as localClusterNodeCount,
        (select count(*) from netapp_model_view.node n where n.clusterId = p.objid) as remoteClusterNodeCount,
        c.location as location, c.diagnosisStatusRaw as diagnosisStatus, c.mtConfigurationType as type,
        cast(null as char) as mediator, cast(null as signed) as mediatorConnectivity,
        cast(null as char) as mediatorPeerConnectivity, cast(null as char) as switchOverStatus
    from netapp_model_view.cluster c
        left join netapp_model_view.cluster p on p.objid = c.mtDrPartnerClusterId
        left join Cluster oc on oc.id = c.objid
    where c.isMetrocluster;

-- the relationships (RelationshipDao: the REST grids of volume and SVM relationships by sourceType; the web UI's by id):
-- of volumes and of SVMs (SVM disaster recovery, no volumes; source and destination: the volumes, else the SVMs); the
-- source type in lower case (storage_vm, volume, cg: RelationshipEnum's values); the node of an SVM's, a consistency
-- group's or a FlexGroup's relationship is the count of its nodes (none till the server counted them); the inventory
-- holds no mediator: that column stays null
create or replace view VolumeRelationshipLiveListDtoView as
select sm.objid as id, smr.name as name, smr.healthStatus as healthStatus,
        sm.sourceClusterId as sourceClusterId, sc.name as sourceClusterName, osc.healthStatus as sourceClusterHealthStatus,
        sm.destinationClusterId as destinationClusterId, dc.name as destinationClusterName,
        odc.healthStatus as destinationClusterHealthStatus,
        sm.sourceVserverId as sourceVserverId, svs.name as sourceVserverName, osvs.healthStatus as sourceVserverHealthStatus,
        sm.destinationVserverId as destinationVserverId, dvs.name as destinationVserverName,
        odvs.healthStatus as destinationVserverHealthStatus,
        sv.nodeId as sourceClusterNodeId, case when sm.protectionSourceType in ('STORAGE_VM', 'CG')
            or sv.derivedStyle = 'FLEXGROUP' then coalesce(smr.sourceNodeCount, 0) else sn.name end as sourceClusterNodeName,
        osn.healthStatus as sourceClusterNodeHealthStatus, dv.nodeId as destinationClusterNodeId,
        case when sm.protectionSourceType in ('STORAGE_VM', 'CG') or dv.derivedStyle = 'FLEXGROUP'
            then coalesce(smr.destinationNodeCount, 0) else dn.name end as destinationClusterNodeName,
        odn.healthStatus as destinationClusterNodeHealthStatus,
        sv.aggregateId as sourceAggregateId, sa.name as sourceAggregateName, osa.healthStatus as sourceAggregateHealthStatus,
        dv.aggregateId as destinationAggregateId, da.name as destinationAggregateName,
        oda.healthStatus as destinationAggregateHealthStatus,
        sm.sourceVolumeId as sourceVolumeId, sv.name as sourceVolumeName, osv.healthStatus as sourceVolumeHealthStatus,
        sm.destinationVolumeId as destinationVolumeId, dv.name as destinationVolumeName,
        odv.healthStatus as destinationVolumeHealthStatus,
        sv.volTypeRaw as sourceVolumeType, dv.volTypeRaw as destinationVolumeType,
        sv.stateRaw as sourceVolumeState, dv.stateRaw as destinationVolumeState,
        sv.derivedStyle as sourceVolumeStyle, dv.derivedStyle as destinationVolumeStyle,
        sc.version as sourceClusterVersion, sc.versionGeneration as sourceClusterVersionGeneration,
        sc.versionMajor as sourceClusterVersionMajor, sc.versionMinor as sourceClusterVersionMinor,
        dc.version as destinationClusterVersion, dc.versionGeneration as destinationClusterVersionGeneration,
        dc.versionMajor as destinationClusterVersionMajor, dc.versionMinor as destinationClusterVersionMinor,
        osc.fqdn as sourceClusterFqdn, odc.fqdn as destinationClusterFqdn,
        smr.sourceNodeCount as sourceNodeCount, smr.destinationNodeCount as destinationNodeCount,
        sm.sourceLocation as sourcePath, sm.destinationLocation as destinationPath,
        sm.sourceLocation as source, sm.destinationLocation as destination, lower(sm.protectionSourceType) as sourceType,
        coalesce(sm.sourceVolumeId, sm.sourceVserverId) as sourceId,
        coalesce(sm.destinationVolumeId, sm.destinationVserverId) as destinationId, cast(null as char) as mediators,
        sm.mirrorStateRaw as relationshipState, sm.relationshipStatusRaw as relationshipStatus,
        sm.relationshipTypeRaw as relationshipType, sm.derivedRelationshipType as derivedRelationshipType,
        sm.relationshipControlPlane as controlPlane, sm.currentTransferPriorityRaw as transferPriority,
        smr.isVersionFlexibleReplicationEnabled as versionFlexibleReplication,
        smr.lagStatus as lagStatus, smr.overallStatus as overallStatus, sm.isHealthy as isHealthy,
        sm.unhealthyReason as unhealthyReason, sm.lagTime as lagDuration,
        sm.lastTransferDuration as lastTransferDuration, sm.lastTransferSize as lastTransferSize,
        cast(null as datetime) as lastTransferEndTime, cast(null as signed) as lastSuccessfulUpdateTime,
        sm.isConstituent as isConstituentRelationship, sm.protectedBy as protectedBy,
        (select min(svm.objid) from netapp_model_view.snap_mirror svm where svm.destinationVolumeId is null
            and svm.destinationVserverId = sm.destinationVserverId
            and svm.sourceVserverId = sm.sourceVserverId) as vserverSnapMirrorId,
        sm.snapMirrorPolicyId as snapMirrorPolicyId, p.name as snapMirrorPolicyName,
        sm.jobScheduleId as scheduleId, js.name as scheduleName,
        ss.storageServiceName as storageServiceName,
        sm.uuid as uuid, sm.relationshipIdentifier as relationshipIdentifier
    from netapp_model_view.snap_mirror sm
        left join SnapMirrorRelationship smr on smr.id = sm.objid
        left join netapp_model_view.cluster sc on sc.objid = sm.sourceClusterId
        left join Cluster osc on osc.id = sm.sourceClusterId
        left join netapp_model_view.cluster dc on dc.objid = sm.destinationClusterId
        left join Cluster odc on odc.id = sm.destinationClusterId
        left join netapp_model_view.vserver svs on svs.objid = sm.sourceVserverId
        left join Vserver osvs on osvs.id = sm.sourceVserverId
        left join netapp_model_view.vserver dvs on dvs.objid = sm.destinationVserverId
        left join Vserver odvs on odvs.id = sm.destinationVserverId
        left join netapp_model_view.volume sv on sv.objid = sm.sourceVolumeId
        left join Volume osv on osv.id = sm.sourceVolumeId
        left join netapp_model_view.volume dv on dv.objid = sm.destinationVolumeId
        left join Volume odv on odv.id = sm.destinationVolumeId
        left join netapp_model_view.node sn on sn.objid = sv.nodeId
        left join ClusterNode osn on osn.id = sv.nodeId
        left join netapp_model_view.node dn on dn.objid = dv.nodeId
        left join ClusterNode odn on odn.id = dv.nodeId
        left join netapp_model_view.aggregate sa on sa.objid = sv.aggregateId
        left join Aggregate osa on osa.id = sv.aggregateId
        left join netapp_model_view.aggregate da on da.objid = dv.aggregateId
        left join Aggregate oda on oda.id = dv.aggregateId
        left join netapp_model_view.snap_mirror_policy p on p.objid = sm.snapMirrorPolicyId
        left join netapp_model_view.job_schedule js on js.objid = sm.jobScheduleId
        left join netapp_model_view.storage_service ss on ss.objid = dv.storageServiceId;

-- the SVM relationships (SVM disaster recovery): those between two SVMs, without a destination volume
create or replace view SVMRelationshipLiveListDtoView as
select sm.objid as id, smr.name as name, smr.healthStatus as healthStatus,
        sm.sourceClusterId as sourceClusterId, sc.name as sourceClusterName, osc.healthStatus as sourceClusterHealthStatus,
        sm.destinationClusterId as destinationClusterId, dc.name as destinationClusterName,
        odc.healthStatus as destinationClusterHealthStatus,
        sm.sourceVserverId as sourceVserverId, svs.name as sourceVserverName, osvs.healthStatus as sourceVserverHealthStatus,
        sm.destinationVserverId as destinationVserverId, dvs.name as destinationVserverName,
        odvs.healthStatus as destinationVserverHealthStatus,
        osc.fqdn as sourceClusterFqdn, odc.fqdn as destinationClusterFqdn,
        sm.mirrorStateRaw as relationshipState, sm.relationshipStatusRaw as relationshipStatus,
        sm.derivedRelationshipType as derivedRelationshipType,
        smr.lagStatus as lagStatus, smr.overallStatus as overallStatus, sm.isHealthy as isHealthy,
        sm.lagTime as lagDuration, sm.lastTransferDuration as lastTransferDuration, sm.lastTransferSize as lastTransferSize,
        cast(null as signed) as lastSuccessfulUpdateTime,
        sm.isConstituent as isConstituentRelationship, sm.protectedBy as protectedBy,
        cast(null as signed) as vserverSnapMirrorId,
        sm.snapMirrorPolicyId as snapMirrorPolicyId, p.name as snapMirrorPolicyName,
        sm.jobScheduleId as scheduleId, js.name as scheduleName
    from netapp_model_view.snap_mirror sm
        left join SnapMirrorRelationship smr on smr.id = sm.objid
        left join netapp_model_view.cluster sc on sc.objid = sm.sourceClusterId
        left join Cluster osc on osc.id = sm.sourceClusterId
        left join netapp_model_view.cluster dc on dc.objid = sm.destinationClusterId
        left join Cluster odc on odc.id = sm.destinationClusterId
        left join netapp_model_view.vserver svs on svs.objid = sm.sourceVserverId
        left join Vserver osvs on osvs.id = sm.sourceVserverId
        left join netapp_model_view.vserver dvs on dvs.objid = sm.destinationVserverId
        left join Vserver odvs on odvs.id = sm.destinationVserverId
        left join netapp_model_view.snap_mirror_policy p on p.objid = sm.snapMirrorPolicyId
        left join netapp_model_view.job_schedule js on js.objid = sm.jobScheduleId
    where sm.destinationVolumeId is null;

-- the cluster nodes (ClusterNodeSqlLiveListDao, the health aggregation's NodeHealthDao): the inventory's node with the
-- server's rows of it and of its cluster; the space of its aggregates and disks (the spare disks it owns), the SVMs of
-- the volumes on its aggregates, its ports, flash cards, shelves and disks; the HA state and the time the node went
-- down come from the server's events, not the inventory: those columns stay null
create or replace view ClusterNodeLiveListDtoView as
select n.objid as id, n.name as name, onode.healthStatus as healthStatus, n.isNodeHealthy as isUp,
        cast(null as char) as haState, n.clusterId as clusterId, c.name as clusterName,
        oc.healthStatus as clusterHealthStatus, oc.fqdn as clusterFqdn, n.model as model,
        n.isAllFlashOptimized as isAllFlashOptimized, cast(null as datetime) as downTimestamp,
        n.cpuFirmwareRelease as firmwareVersion, c.contact as contact, n.location as location,
        n.aggregateBytesUsed as aggrBytesUsed, n.aggregateBytesTotal as aggrBytesTotal,
        (select sum(d.totalBytes) from netapp_model_view.disk d
            where d.ownerNodeId = n.objid and d.containerTypeRaw = 'spare') as rawBytesSpare,
        n.rawDiskBytesUsed as rawBytesUsed, n.rawDiskBytesTotal as rawBytesTotal, n.serialNumber as serialNumber,
        (select count(distinct vol.vserverId) from netapp_model_view.volume vol
            join netapp_model_view.aggregate a on a.objid = vol.aggregateId where a.nodeId = n.objid) as svmCount,
        (select count(*) from netapp_model_view.fcp_port p
            where p.nodeId = n.objid and p.physicalProtocolRaw <> 'ethernet') as fcPortCount,
        (select count(*) from netapp_model_view.fcp_port p
            where p.nodeId = n.objid and p.physicalProtocolRaw = 'ethernet') as fcoePortCount,
        (select count(*) from netapp_model_view.network_port p where p.nodeId = n.objid) as ethernetPortCount,
        (select sum(f.capacityGB) from netapp_model_view.flash_device f where f.nodeId = n.objid) as flashCardSize,
        (select count(*) from netapp_model_view.flash_device f where f.nodeId = n.objid) as flashCardCount,
        (select count(*) from netapp_model_view.storage_shelf s where s.nodeId = n.objid) as diskShelveCount,
        (select count(*) from netapp_model_view.disk d where d.ownerNodeId = n.objid) as diskCount,
        n.version as version, n.version as shortOSVersion, n.versionGeneration as versionGeneration,
        n.versionMajor as versionMajor, n.versionMinor as versionMinor,
        n.isInterconnectUp as isInterconnectUp, n.isInterconnectUp as isSfoPairInterconnectUp,
        n.isFailoverEnabled as isFailoverEnabled, n.failedFanCount as failedFanCount,
        n.failedPowerSupplyCount as failedPowerSupplyCount, n.isOverTemperature as isOverTemperature,
        n.upTime as upTime
    from netapp_model_view.node n
        left join ClusterNode onode on onode.id = n.objid
        left join netapp_model_view.cluster c on c.objid = n.clusterId
        left join Cluster oc on oc.id = n.clusterId;

-- the data sources (DataSourceSqlLiveListDao): the server's data sources with their cluster; the server keeps the times
-- of their operations serialized (Joda DateTime), which SQL cannot read: those columns stay null
create or replace view DataSourceLiveListDtoView as
select ds.id as id, ds.objectName as name, ds.operation as operation, ds.operationState as operationState,
        cast(null as datetime) as operationStartTime, cast(null as datetime) as operationEndTime,
        cast(null as datetime) as lastOperationSuccessTime, cast(null as datetime) as lastOperationFailureTime,
        cast(null as signed) as durationSinceLastSuccess, cast(null as signed) as durationSinceLastFailure,
        (select min(oc.id) from Cluster oc where oc.dataSource_id = ds.id) as clusterId
    from DataSource ds;

-- the ports (PortSqlLiveListDao): the inventory's Ethernet ports (with the server's rows of them) and its FC ports, each
-- with its node and the LIFs whose current port it is
create or replace view PortLiveListDtoView as
select p.objid as id, p.name as name, onp.healthStatus as healthStatus, 'ethernet' as portType,
        p.nodeId as nodeId, n.name as nodeName, onode.healthStatus as nodeHealthStatus,
        p.linkStatusRaw as state, p.roleRaw as role,
        (select count(*) from netapp_model_view.network_lif l where l.currentPortId = p.objid) as lifCount
    from netapp_model_view.network_port p
        left join NetworkPort onp on onp.id = p.objid
        left join netapp_model_view.node n on n.objid = p.nodeId
        left join ClusterNode onode on onode.id = p.nodeId
union all
select p.objid as id, p.portName as name, cast(null as signed) as healthStatus, 'fcp' as portType,
        p.nodeId as nodeId, n.name as nodeName, onode.healthStatus as nodeHealthStatus,
        p.stateRaw as state, cast(null as char) as role,
        (select count(*) from netapp_model_view.fcp_lif l where l.currentPortId = p.objid) as lifCount
    from netapp_model_view.fcp_port p
        left join netapp_model_view.node n on n.objid = p.nodeId
        left join ClusterNode onode on onode.id = p.nodeId;

-- the qtrees (QTreeSqlLiveListDao): the inventory's qtree with the server's rows of it, its volume and its SVM, and its
-- quota (the limits in KB as the QTree entity reads them; the used percent of the hard limit; the total of a used bar is
-- the hard limit)
create or replace view QTreeLiveListDtoView as
select q.objid as id, q.name as name, oq.healthStatus as healthStatus,
        q.volumeId as volumeId, vol.name as volumeName, ovol.healthStatus as volumeHealthStatus,
        q.vserverId as vserverId, v.name as vserverName, ov.healthStatus as vserverHealthStatus,
        qq.diskLimit as diskHardLimit, qq.softDiskLimit as diskSoftLimit, qq.threshold as diskThreshold,
        qq.diskLimit as diskTotal, qq.diskLimitUnlimited as diskHardLimitUnlimited,
        qq.softDiskLimitUnlimited as diskSoftLimitUnlimited, qq.thresholdUnlimited as diskThresholdUnlimited,
        qq.fileLimitUnlimited as fileUsedUnlimited, qq.fileLimitUnlimited as fileHardLimitUnlimited,
        qq.softFileLimitUnlimited as fileSoftLimitUnlimited,
        qq.diskUsed * 100 / nullif(qq.diskLimit, 0) as diskUsedPercent,
        qq.fileUsed * 100 / nullif(qq.fileLimit, 0) as fileUsedPercent,
        qq.softFileLimit as fileSoftLimit, qq.fileLimit as fileHardLimit, qq.qtreeId is not null as isQuotaSet
    from netapp_model_view.qtree q
        left join QTree oq on oq.id = q.objid
        left join netapp_model_view.qtree_quota qq on qq.qtreeId = q.objid
        left join netapp_model_view.volume vol on vol.objid = q.volumeId
        left join Volume ovol on ovol.id = q.volumeId
        left join netapp_model_view.vserver v on v.objid = q.vserverId
        left join Vserver ov on ov.id = q.vserverId;

-- the rules of the export policies (ExportRuleSqlLiveListDao): the inventory's rule with its policy and its SVM (and
-- the server's rows of them)
create or replace view ExportRuleLiveListDtoView as
select r.objid as id, r.ruleIndex as ruleIndex, r.accessProtocol as accessProtocol, r.clientMatch as clientMatch,
        r.roRule as roRule, r.rwRule as rwRule,
        r.exportPolicyId as exportPolicyId, p.name as exportPolicyName, op.healthStatus as exportPolicyHealthStatus,
        r.vserverId as vserverId, v.name as vserverName, ov.healthStatus as vserverHealthStatus
    from netapp_model_view.export_rule r
        left join netapp_model_view.export_policy p on p.objid = r.exportPolicyId
        left join ExportPolicy op on op.id = r.exportPolicyId
        left join netapp_model_view.vserver v on v.objid = r.vserverId
        left join Vserver ov on ov.id = r.vserverId;

-- the NFS exports (the health aggregation's NFSDao): a row per rule of the export policy of each volume, and of each
-- qtree whose policy is not its volume's, with the volume's junction path (through which the qtree is reached); the
-- status is the server's health status of the export policy (Normal where it has none)
create or replace view nfsexportsreportview as
select case when coalesce(op.healthStatus, 0) = 0 then 'Normal' else 'Error' end as nfsStatus,
        v.clusterId as clusterId, c.name as clusterName, oc.fqdn as clusterFqdn,
        v.vserverId as vserverId, s.name as vserverName, v.objid as volumeId, v.name as volumeName,
        cast(null as signed) as qtreeId, cast(null as char) as qtreeName, v.stateRaw as volumeState,
        v.junctionPath as junctionPath, v.isJunctionActive as isJunctionPathActive,
        p.objid as exportPolicyId, p.name as exportPolicyName, r.ruleIndex as ruleIndex,
        r.accessProtocol as ruleAccessProtocol, r.clientMatch as ruleClientMatch, r.roRule as ruleRoRule,
        r.rwRule as ruleRwRule, v.securityStyleRaw as securityStyle, v.securityPermissions as securityPermission
    from netapp_model_view.volume v
        join netapp_model_view.export_policy p on p.objid = v.exportPolicyId
        left join netapp_model_view.export_rule r on r.exportPolicyId = p.objid
        left join ExportPolicy op on op.id = p.objid
        left join netapp_model_view.vserver s on s.objid = v.vserverId
        left join netapp_model_view.cluster c on c.objid = v.clusterId
        left join Cluster oc on oc.id = v.clusterId
union all
select case when coalesce(op.healthStatus, 0) = 0 then 'Normal' else 'Error' end as nfsStatus,
        v.clusterId as clusterId, c.name as clusterName, oc.fqdn as clusterFqdn,
        v.vserverId as vserverId, s.name as vserverName, v.objid as volumeId, v.name as volumeName,
        q.objid as qtreeId, q.name as qtreeName, v.stateRaw as volumeState,
        v.junctionPath as junctionPath, v.isJunctionActive as isJunctionPathActive,
        p.objid as exportPolicyId, p.name as exportPolicyName, r.ruleIndex as ruleIndex,
        r.accessProtocol as ruleAccessProtocol, r.clientMatch as ruleClientMatch, r.roRule as ruleRoRule,
        r.rwRule as ruleRwRule, q.securityStyleRaw as securityStyle, v.securityPermissions as securityPermission
    from netapp_model_view.qtree q
        join netapp_model_view.volume v on v.objid = q.volumeId
        join netapp_model_view.export_policy p on p.objid = q.exportPolicyId
        left join netapp_model_view.export_rule r on r.exportPolicyId = p.objid
        left join ExportPolicy op on op.id = p.objid
        left join netapp_model_view.vserver s on s.objid = v.vserverId
        left join netapp_model_view.cluster c on c.objid = v.clusterId
        left join Cluster oc on oc.id = v.clusterId
    where q.exportPolicyId <> v.exportPolicyId;

-- the user and group quotas (UserQuotaSqlLiveListDao): the inventory's quota with the server's row of it (its name and
-- qtree), its SVM, volume and qtree; its target; the limits in KB as the UserQuota entity reads them, the used percent of
-- the hard limit, the total of a used bar the hard limit
create or replace view UserQuotaLiveListDtoView as
select u.objid as id, coalesce(ou.name, u.users) as quota, ou.healthStatus as healthStatus,
        u.vserverId as vserverId, v.name as vserverName, ov.healthStatus as vserverHealthStatus,
        u.volumeId as volumeId, vol.name as volumeName, ovol.healthStatus as volumeHealthStatus,
        u.quotaType as quotaType, u.quotaTarget as quotaSource,
        ou.qtree_Id as qtreeId, q.name as qtreeName, oq.healthStatus as qtreeHealthStatus,
        u.diskLimit as diskHardLimit, u.softDiskLimit as diskSoftLimit, u.diskLimitUnlimited as diskHardLimitUnlimited,
        u.softDiskLimitUnlimited as diskSoftLimitUnlimited, u.diskLimit as diskTotal,
        u.diskUsed * 100 / nullif(u.diskLimit, 0) as diskUsedPercent, u.threshold as diskThreshold,
        u.thresholdUnlimited as diskThresholdUnlimited, u.softFileLimit as fileSoftLimit, u.fileLimit as fileHardLimit,
        u.fileLimitUnlimited as fileUsedUnlimited, u.fileLimitUnlimited as fileHardLimitUnlimited,
        u.softFileLimitUnlimited as fileSoftLimitUnlimited, u.fileUsed * 100 / nullif(u.fileLimit, 0) as fileUsedPercent
    from netapp_model_view.user_quota u
        left join UserQuota ou on ou.id = u.objid
        left join netapp_model_view.vserver v on v.objid = u.vserverId
        left join Vserver ov on ov.id = u.vserverId
        left join netapp_model_view.volume vol on vol.objid = u.volumeId
        left join Volume ovol on ovol.id = u.volumeId
        left join netapp_model_view.qtree q on q.objid = ou.qtree_Id
        left join QTree oq on oq.id = ou.qtree_Id;

-- the volumes (VolumeSqlLiveListDao, the unprotected volume counts): the inventory's volume with the server's rows of
-- it (its aggregate and node counts) and of its SVM, aggregate, node and cluster; the space in bytes and percent of the
-- total (logical space reporting not applicable where the inventory has no flag); thin provisioned without a space
-- guarantee; deduplication and compression as the volume's efficiency state;
-- the protection role from the SnapMirror relationships (a destination, else protected as a source, else
-- unprotected); what protects it (VolumeHealthDao's names), as ClusterProtectionView tells it; the encryption as software
-- (the volume's), hardware (its disks') or both; the inventory keeps the start times of volume moves serialized (so the
-- last move's state stays null) and holds no SnapMirror synchronous participation, consistency group or automatic
-- deduplication state: those columns stay null; the id again as objectId (read by the sub-selects of RelationshipDao,
-- VolumeHealthDaoUtils and ClusterProtectionDao)
create or replace view VolumeLiveListDtoView as
select v.objid as id, v.objid as objectId, v.name as name, ov.healthStatus as healthStatus, v.stateRaw as state,
        v.vserverId as vserverId, s.name as vserverName, os.healthStatus as vserverHealthStatus,
        v.aggregateId as aggregateId, a.name as aggregateName, oa.healthStatus as aggregateHealthStatus,
        v.nodeId as clusterNodeId, n.name as clusterNodeName, onode.healthStatus as clusterNodeHealthStatus,
        v.clusterId as clusterId, c.name as clusterName, oc.healthStatus as clusterHealthStatus, oc.fqdn as clusterFqdn,
        c.version as clusterVersion, c.versionGeneration as clusterVersionGeneration,
        c.versionMajor as clusterVersionMajor, c.versionMinor as clusterVersionMinor,
        v.size as dfBytesActualSize, v.sizeUsed as dfBytesUsed, v.sizeTotal as dfBytesTotal, v.sizeAvail as dfBytesAvail,
        v.sizeUsed * 100 / nullif(v.sizeTotal, 0) as dfBytesUsedPercent,
        v.sizeAvail * 100 / nullif(v.sizeTotal, 0) as dfBytesAvailablePercent,
        v.percentLogicalSpaceUsed as dfBytesLogicalSpaceUsedPercent, v.logicalSpaceUsed as dfBytesLogicalSpaceUsed,
        case v.isLogicalSpaceReportingEnabled when 1 then 'enabled' when 0 then 'disabled' else 'notApplicable' end
            as logicalSpaceReportingStatus,
        v.junctionPath as junctionPath, v.spaceGuaranteeRaw = 'none' as isThinProvisioned,
        cast(null as char) as lastVolumeMoveState, v.sisStateRaw = 'enabled' as dedupeEnabled,
        v.sisStateRaw = 'enabled' and v.isSisCompressionEnabled = 1 as compressionState,
        v.volTypeRaw as volType, v.derivedStyle as volStyle, v.styleExtendedRaw as styleExtended,
        v.tieringPolicyRaw as tieringPolicy, sp.name as localSnapshotPolicyName,
        case when exists (select 1 from netapp_model_view.snap_mirror sm where sm.destinationVolumeId = v.objid)
                then 'destination'
            when exists (select 1 from netapp_model_view.snap_mirror sm where sm.sourceVolumeId = v.objid)
                then 'protected'
            else 'unprotected' end as protectionRole,
        case when pv.byVolume and pv.bySvm then 'svmdr_and_snapmirror' when pv.byVolume and pv.byCg then 'cg_and_snapmirror'
            when pv.byVolume then 'snapmirror' when pv.bySvm then 'storage_vm_dr' when pv.byCg then 'consistency_group'
            else 'not_applicable' end as protectedBy, cast(null as char) as syncMirrorRelationshipParticipantStatus,
        v.cachingPolicy as cachingPolicy, v.cacheRetentionPriority as cacheRetentionPriority,
        v.isCftPrecommit as isCftPrecommit, ov.aggregateCount as aggregateCount, ov.nodeCount as nodeCount,
        v.constituentRoleRaw as constituentRole, ss.storageServiceName as storageClassName,
        v.snapLockTypeRaw as snapLockType, cast(null as char) as sourceCg, cast(null as signed) as parentCGRelationshipId,
        cast(null as char) as sisAutoState,
        case when v.isEncrypt and v.isHardwareEncrypted then 'software_and_hardware' when v.isEncrypt then 'software'
            when v.isHardwareEncrypted then 'hardware' else 'none' end as encryptionType
    from netapp_model_view.volume v
        left join Volume ov on ov.id = v.objid
        left join netapp_model_view.vserver s on s.objid = v.vserverId
        left join Vserver os on os.id = v.vserverId
        left join netapp_model_view.aggregate a on a.objid = v.aggregateId
        left join Aggregate oa on oa.id = v.aggregateId
        left join netapp_model_view.node n on n.objid = v.nodeId
        left join ClusterNode onode on onode.id = v.nodeId
        left join netapp_model_view.cluster c on c.objid = v.clusterId
        left join Cluster oc on oc.id = v.clusterId
        left join netapp_model_view.snapshot_policy sp on sp.objid = v.snapshotPolicyId
        left join netapp_model_view.storage_service ss on ss.objid = v.storageServiceId
        left join (select vol.objid as volumeId,
                exists (select 1 from netapp_model_view.snap_mirror sm where sm.sourceVolumeId = vol.objid
                    and sm.destinationVolumeId is not null and coalesce(sm.protectedBy, '') <> 'CG') as byVolume,
                exists (select 1 from netapp_model_view.snap_mirror sm where sm.sourceVserverId = vol.vserverId
                    and sm.destinationVolumeId is null) as bySvm,
                exists (select 1 from netapp_model_view.snap_mirror sm where sm.sourceVolumeId = vol.objid
                    and sm.protectedBy = 'CG') as byCg
            from netapp_model_view.volume vol) pv on pv.volumeId = v.objid;

-- the LUNs (LunSqlLiveListDao): the inventory's LUN with the server's rows of it and of its volume, qtree and SVM; the
-- container is the LUN's path without its name; thin provisioned without a space reservation; the LUN IDs of its maps;
-- the inventory holds no consistency groups and no partner LUNs of SnapMirror active sync: those columns stay null
create or replace view LunLiveListDtoView as
select l.objid as id, l.name as name, ol.healthStatus as healthStatus,
        l.volumeId as volumeId, vol.name as volumeName, ovol.healthStatus as volumeHealthStatus,
        l.qtreeId as qtreeId, q.name as qtreeName, oq.healthStatus as qtreeHealthStatus,
        l.vserverId as vserverId, v.name as vserverName, ov.healthStatus as vserverHealthStatus,
        l.isOnline as isOnline, left(l.path, length(l.path) - length(substring_index(l.path, '/', -1)) - 1) as container,
        l.size as lunSize, not l.isSpaceReservationEnabled as isThinProvision, l.serialNumber as serialNumber,
        l.isMapped as isMapped, l.multiprotocolTypeRaw as osType,
        (select group_concat(distinct m.lun order by m.lun separator ', ') from netapp_model_view.lun_map m
            where m.lunId = l.objid) as mappedLunIdentifier,
        cast(null as char) as cgName, cast(null as char) as partnerLunPath, cast(null as signed) as partnerSvmId,
        cast(null as signed) as snapMirrorObjId, cast(null as signed) as partnerLunId
    from netapp_model_view.lun l
        left join LUN ol on ol.id = l.objid
        left join netapp_model_view.volume vol on vol.objid = l.volumeId
        left join Volume ovol on ovol.id = l.volumeId
        left join netapp_model_view.qtree q on q.objid = l.qtreeId
        left join QTree oq on oq.id = l.qtreeId
        left join netapp_model_view.vserver v on v.objid = l.vserverId
        left join Vserver ov on ov.id = l.vserverId;

-- the initiator groups (IgroupSqlLiveListDao): the inventory's igroup with its SVM (and the server's row of it), the
-- counts of its LUN maps and initiators, the LUN IDs of its maps; the LIFs it is reached through: the port set bound to
-- it with its count of LIFs, as "name(count)", or ALL (every SAN LIF of the SVM) without a port set
create or replace view IgroupLiveListDtoView as
select i.objid as id, i.name as igroupName, i.typeRaw as igroupType, i.osType as osType,
        i.vserverId as vserverId, v.name as vserverName, ov.healthStatus as vserverHealthStatus,
        (select count(*) from netapp_model_view.lun_map m where m.igroupId = i.objid) as lunMappedIgroupCount,
        (select count(*) from netapp_model_view.igroup_initiator ii where ii.igroupId = i.objid)
            as initiatorMappedIgroupCount,
        coalesce((select concat(ps.name, '(', (select count(*) from netapp_model_view.portset_to_port pp
                    where pp.portsetId = ps.objid), ')')
                from netapp_model_view.portset_to_igroup pi
                    join netapp_model_view.portset ps on ps.objid = pi.portsetId
                where pi.igroupId = i.objid limit 1), 'ALL') as lifMappedIgroupCount,
        (select group_concat(distinct m.lun order by m.lun separator ', ') from netapp_model_view.lun_map m
            where m.igroupId = i.objid) as mappedLunIdentifier
    from netapp_model_view.igroup i
        left join netapp_model_view.vserver v on v.objid = i.vserverId
        left join Vserver ov on ov.id = i.vserverId;

-- the LIFs (LogicalInterfaceSqlLiveListDao): the inventory's Ethernet LIFs (with their routing group and their current
-- and home ports), FC LIFs and NVMe/FC LIFs (on FC ports, addressed by their WWPN), each with the server's row of it
-- (its health and its owner: the cluster, a node or an SVM, else its SVM), of its cluster and of its ports, its
-- failover group and the port sets of its SVM that name it; a LIF without data protocols serves none
create or replace view LogicalInterfaceLiveListDtoView as
select l.id as id, l.name as name, oli.healthStatus as healthStatus, l.dataProtocols as dataProtocols,
        l.adminStatus as adminStatus, l.status as status, l.address as address,
        l.routingGroupId as routingGroupId, rg.routingGroupName as routingGroupName,
        l.currentPortId as currentPortId, l.currentPortName as currentPortName,
        ocp.healthStatus as currentPortHealthStatus,
        l.homePortId as homePortId, l.homePortName as homePortName, ohp.healthStatus as homePortHealthStatus,
        l.role as role, fg.name as failoverGroup, l.failoverPolicy as failoverPolicy,
        coalesce(oli.owner_id, l.vserverId) as ownerId,
        case oli.owner_type when 'inventory.ontap.fas.Cluster' then c.name
            when 'inventory.ontap.fas.ClusterNode' then n.name else v.name end as ownerName,
        case oli.owner_type when 'inventory.ontap.fas.Cluster' then oc.healthStatus
            when 'inventory.ontap.fas.ClusterNode' then onode.healthStatus else ov.healthStatus end as ownerHealthStatus,
        l.clusterId as clusterId, c.name as clusterName, oc.healthStatus as clusterHealthStatus,
        (select group_concat(ps.name order by ps.name) from netapp_model_view.portset ps
            join netapp_model_view.portset_to_port pp on pp.portsetId = ps.objid
            where ps.vserverId = l.vserverId and pp.portName = l.name) as portsetNames
    from (select objid as id, name, coalesce(dataProtocols, 'none') as dataProtocols,
                administrativeStatusRaw as adminStatus, operationalStatusRaw as status, address, routingGroupId,
                currentPortId, (select p.name from netapp_model_view.network_port p where p.objid = currentPortId)
                    as currentPortName,
                homePortId, (select p.name from netapp_model_view.network_port p where p.objid = homePortId)
                    as homePortName,
                roleRaw as role, failoverGroupId, failoverPolicyRaw as failoverPolicy, vserverId, clusterId
            from netapp_model_view.network_lif
        union all
        select objid, name, coalesce(dataProtocols, 'fcp'), administrativeStatusRaw, operationalStatusRaw, portName,
                null, currentPortId, (select p.portName from netapp_model_view.fcp_port p where p.objid = currentPortId),
                homePortId, (select p.portName from netapp_model_view.fcp_port p where p.objid = homePortId),
                roleRaw, failoverGroupId, null, vserverId, clusterId
            from netapp_model_view.fcp_lif
        union all
        select objid, name, coalesce(dataProtocols, 'fc_nvme'), administrativeStatusRaw, operationalStatusRaw, portName,
                null, currentPortId, (select p.portName from netapp_model_view.fcp_port p where p.objid = currentPortId),
                homePortId, (select p.portName from netapp_model_view.fcp_port p where p.objid = homePortId),
                roleRaw, failoverGroupId, null, vserverId, clusterId
            from netapp_model_view.nvmf_fc_lif) l
        left join LogicalInterface oli on oli.id = l.id
        left join netapp_model_view.routing_group rg on rg.objid = l.routingGroupId
        left join NetworkPort ocp on ocp.id = l.currentPortId
        left join NetworkPort ohp on ohp.id = l.homePortId
        left join netapp_model_view.network_failover_group fg on fg.objid = l.failoverGroupId
        left join netapp_model_view.vserver v on v.objid = coalesce(oli.owner_id, l.vserverId)
        left join Vserver ov on ov.id = coalesce(oli.owner_id, l.vserverId)
        left join netapp_model_view.node n on n.objid = oli.owner_id
        left join ClusterNode onode on onode.id = oli.owner_id
        left join netapp_model_view.cluster c on c.objid = l.clusterId
        left join Cluster oc on oc.id = l.clusterId;

-- the initiators (InitiatorSqlLiveListDao): each initiator of an igroup with its SVM (and the server's row of it), the
-- type of its igroup and the count of the SVM's igroups it is in
create or replace view InitiatorDtoViewList as
select ii.objid as id, ii.initiatorName as initiatorName, i.typeRaw as initiatorType,
        (select count(distinct o.igroupId) from netapp_model_view.igroup_initiator o
            where o.vserverId = ii.vserverId and o.initiatorName = ii.initiatorName) as igroupMappedInitiatorCount,
        ii.vserverId as vserverId, v.name as vserverName, ov.healthStatus as vserverHealthStatus
    from netapp_model_view.igroup_initiator ii
        left join netapp_model_view.igroup i on i.objid = ii.igroupId
        left join netapp_model_view.vserver v on v.objid = ii.vserverId
        left join Vserver ov on ov.id = ii.vserverId;

-- the NFS exports (NfsExportSqlLiveListDao): a row per volume with a junction path and per qtree of it whose export
-- policy is not its volume's, with the volume, the SVM (NFS among its allowed protocols), the export policy and the
-- server's rows of them; an export is online while its volume is online and its junction path active, else offline
create or replace view NfsExportLiveListDtoView as
select v.objid as id, v.name as name, ov.healthStatus as healthStatus,
        case when v.stateRaw = 'online' and v.isJunctionActive then 'online' else 'offline' end as nfsExportStatus,
        v.vserverId as vserverId, s.name as vserverName, os.healthStatus as vserverHealthStatus,
        v.objid as volumeId, v.name as volumeName, ov.healthStatus as volumeHealthStatus, v.derivedStyle as derivedStyle,
        cast(null as signed) as qtreeId, cast(null as char) as qtreeName, cast(null as signed) as qtreeHealthStatus,
        v.junctionPath as junctionPath, v.isJunctionActive as isJunctionPathActive, v.stateRaw as volumeState,
        find_in_set('nfs', s.allowedProtocols) > 0 as isNfsEnabled, v.securityStyleRaw as securityStyle,
        v.securityPermissions as securityPermission,
        v.exportPolicyId as exportPolicyId, p.name as exportPolicyName, op.healthStatus as exportPolicyHealthStatus,
        ov.unAvailableParentVolumeId as unAvailableParentVolumeId, v.isVserverRoot as isVserverRoot
    from netapp_model_view.volume v
        left join Volume ov on ov.id = v.objid
        left join netapp_model_view.vserver s on s.objid = v.vserverId
        left join Vserver os on os.id = v.vserverId
        left join netapp_model_view.export_policy p on p.objid = v.exportPolicyId
        left join ExportPolicy op on op.id = v.exportPolicyId
    where v.junctionPath is not null
union all
select q.objid, v.name, ov.healthStatus,
        case when v.stateRaw = 'online' and v.isJunctionActive then 'online' else 'offline' end,
        v.vserverId, s.name, os.healthStatus, v.objid, v.name, ov.healthStatus, v.derivedStyle,
        q.objid, q.name, oq.healthStatus, concat(v.junctionPath, '/', q.name), v.isJunctionActive, v.stateRaw,
        find_in_set('nfs', s.allowedProtocols) > 0, q.securityStyleRaw, v.securityPermissions,
        q.exportPolicyId, p.name, op.healthStatus, ov.unAvailableParentVolumeId, v.isVserverRoot
    from netapp_model_view.qtree q
        join netapp_model_view.volume v on v.objid = q.volumeId
        left join QTree oq on oq.id = q.objid
        left join Volume ov on ov.id = v.objid
        left join netapp_model_view.vserver s on s.objid = v.vserverId
        left join Vserver os on os.id = v.vserverId
        left join netapp_model_view.export_policy p on p.objid = q.exportPolicyId
        left join ExportPolicy op on op.id = q.exportPolicyId
    where v.junctionPath is not null and q.exportPolicyId <> v.exportPolicyId;

-- the CIFS shares (CifsShareSqlLiveListDao): the inventory's share with the volume and qtree the server last knew it on
-- (and their rows), its SVM and the export policy of its qtree or volume; the object it is on: the volume (its junction
-- path; the volume's default qtree has no name), a qtree of it (the junction path and the qtree's name) or a directory
-- in either; Normal while its volume is
-- online and its junction path active, else Error; NFS equivalent where that export policy has a rule for NFS
create or replace view CifsShareLiveListDtoView as
select cs.objid as id, cs.name as name,
        case when vol.stateRaw = 'online' and vol.isJunctionActive then 0 else 3 end as cifsStatus,
        cs.vserverId as vserverId, s.name as vserverName, os.healthStatus as vserverHealthStatus,
        ocs.lastKnownVolumeId as volumeId, vol.name as volumeName, ovol.healthStatus as volumeHealthStatus,
        vol.derivedStyle as derivedStyle,
        ocs.lastKnownQtreeId as qtreeId, q.name as qtreeName, oq.healthStatus as qtreeHealthStatus,
        p.objid as exportPolicyId, p.name as exportPolicyName, op.healthStatus as exportPolicyHealthStatus,
        coalesce(nullif(q.name, ''), vol.name) as containingObject,
        case when vol.objid is null then 'unknown'
            when coalesce(q.name, '') = '' and cs.path = vol.junctionPath then 'VOLUME'
            when coalesce(q.name, '') = '' then 'DIR_ON_VOLUME'
            when cs.path = concat(vol.junctionPath, '/', q.name) then 'QTREE_ON_VOLUME'
            else 'DIR_ON_QTREE_ON_VOLUME' end as containingObjectType,
        cs.path as path, vol.isJunctionActive as isJunctionPathActive, vol.junctionPath as junctionPath,
        vol.stateRaw as volumeState, coalesce(q.securityStyleRaw, vol.securityStyleRaw) as securityStyle,
        exists (select 1 from netapp_model_view.export_rule r
            where r.exportPolicyId = p.objid and r.accessProtocol regexp 'nfs|any') as nfsEquivalent,
        ovol.unAvailableParentVolumeId as unAvailableParentVolumeId, vol.isVserverRoot as isVserverRoot
    from netapp_model_view.cifs_share cs
        left join CifsShare ocs on ocs.id = cs.objid
        left join netapp_model_view.vserver s on s.objid = cs.vserverId
        left join Vserver os on os.id = cs.vserverId
        left join netapp_model_view.volume vol on vol.objid = ocs.lastKnownVolumeId
        left join Volume ovol on ovol.id = ocs.lastKnownVolumeId
        left join netapp_model_view.qtree q on q.objid = ocs.lastKnownQtreeId
        left join QTree oq on oq.id = ocs.lastKnownQtreeId
        left join netapp_model_view.export_policy p on p.objid = coalesce(q.exportPolicyId, vol.exportPolicyId)
        left join ExportPolicy op on op.id = p.objid;

-- the CIFS shares' report (the health aggregation's CIFSSharesDAO): the shares as their live list has them, with their
-- cluster and properties, a row per access control entry of each share (a share without one has a row of its own)
create or replace view cifssharesreportview as
select l.id as id, case l.cifsStatus when 0 then 'Normal' else 'Error' end as status, l.name as name, l.path as path,
        cs.clusterId as clusterId, c.name as clusterName, oc.fqdn as clusterFqdn, l.vserverId as svmId,
        l.vserverName as svmName, l.volumeId as volumeId, l.volumeName as volumeName, l.qtreeId as qtreeId,
        l.qtreeName as qtreeName, l.volumeState as volumeState, l.isJunctionPathActive as isJunctionPathActive,
        l.exportPolicyId as exportPolicyId, l.exportPolicyName as exportPolicyName, l.securityStyle as securityStyle,
        cs.shareProperties as properties, a.userOrGroup as user, a.permission as permission,
        l.nfsEquivalent as nfsEquivalent
    from CifsShareLiveListDtoView l
        join netapp_model_view.cifs_share cs on cs.objid = l.id
        left join netapp_model_view.cifs_share_acl a on a.cifsShareId = l.id
        left join netapp_model_view.cluster c on c.objid = cs.clusterId
        left join Cluster oc on oc.id = cs.clusterId;

-- the disks (DiskLiveListDao): the inventory's disk with the server's row of it (its health and RAID state) and of its
-- cluster and owner node; its RAID position, types, place (shelf and bay), RAID group and storage pool; the aggregates
-- it serves (the first of them and their count); the wear level as the spares consumed; the inventory holds no rated
-- life used, and storage pools have no server rows: those columns stay null
create or replace view DiskLiveListDtoView as
select d.objid as id, d.name as name, od.healthStatus as healthStatus,
        d.clusterId as clusterId, c.name as clusterName, oc.healthStatus as clusterHealthStatus,
        d.ownerNodeId as ownerNodeId, n.name as ownerNodeName, onode.healthStatus as ownerNodeHealthStatus,
        n.clusterId as ownerNodeClusterId, od.raidState as raidState, d.containerTypeRaw as containerType,
        d.raidPositionRaw as raidType, d.usedBytes as usedBytes, d.totalBytes as totalBytes,
        d.interfaceTypeRaw as diskType, d.isLocalAttach as isLocalAttach, d.effectiveInterfaceTypeRaw as effectiveType,
        d.firmwareRevision as firmwareRevision, d.rpm as rpm, d.vendor as vendorName, d.model as model,
        d.shelf as shelf, d.shelfBay as bay, rg.name as raidGroupName,
        dar.aggregateId as impactedAggregateId, ia.name as impactedAggregateName,
        oia.healthStatus as impactedAggregateHealthStatus, dar.aggregateCount as impactedAggregatesCount,
        d.storagePoolId as storagePoolId, sp.name as storagePoolName, cast(null as signed) as storagePoolHealthStatus,
        d.percentSparesConsumed as wearLevelPercent, cast(null as signed) as percentRatedLifeUsed
    from netapp_model_view.disk d
        left join WAFLDisk od on od.id = d.objid
        left join netapp_model_view.cluster c on c.objid = d.clusterId
        left join Cluster oc on oc.id = d.clusterId
        left join netapp_model_view.node n on n.objid = d.ownerNodeId
        left join ClusterNode onode on onode.id = d.ownerNodeId
        left join netapp_model_view.raid_group rg on rg.objid = d.raidGroupId
        left join (select r.diskId as diskId, min(r.aggregateId) as aggregateId,
                    count(distinct r.aggregateId) as aggregateCount
                from netapp_model_view.disk_aggregate_relationship r group by r.diskId) dar on dar.diskId = d.objid
        left join netapp_model_view.aggregate ia on ia.objid = dar.aggregateId
        left join Aggregate oia on oia.id = dar.aggregateId
        left join netapp_model_view.storage_pool sp on sp.objid = d.storagePoolId;

-- the storage pools of the aggregates (AggregateStoragePoolSqlLiveListDao, listed by the aggregate's id): a row per
-- aggregate and storage pool it takes cache from, with the server's row of the aggregate; the cache allocated to it
-- (its allocation units of the pool's unit size) and the pool's disks; storage pools have no server rows
create or replace view AggregateStoragePoolLiveListDtoView as
select r.aggregateId as id, a.name as name, oa.healthStatus as healthStatus,
        r.allocatedUnitCount * sp.allocationUnitSize as allocatedCache, r.allocatedUnitCount as allocationUnits,
        sp.diskCount as containerDisksCount,
        r.storagePoolId as storagePoolId, sp.name as storagePoolName, cast(null as signed) as storagePoolHealthStatus
    from netapp_model_view.storage_pool_aggregate_relationship r
        left join netapp_model_view.aggregate a on a.objid = r.aggregateId
        left join Aggregate oa on oa.id = r.aggregateId
        left join netapp_model_view.storage_pool sp on sp.objid = r.storagePoolId;

-- the routes of the routing groups (RoutesSqlLiveListDao): the route each routing group of the inventory holds
create or replace view RoutingGroupRoutesView as
select rg.objid as id, rg.destinationAddress as route, rg.gatewayAddress as gateway, rg.objid as routingGroupId
    from netapp_model_view.routing_group rg;

-- the SVM associations (VserverAssociationSqlLiveListDao): the server's SVM destinations of its storage services, with
-- the inventory's source and destination SVMs and their clusters
create or replace view VserverAssociationLiveListDtoView as
select a.id as id, a.connectionType as connectionType,
        a.destinationVserver_id as destinationVserverId, dv.name as destinationVserverName,
        dv.clusterId as destinationClusterId, dc.name as destinationClusterName,
        a.sourceVserver_id as sourceVserverId, sv.name as sourceVserverName,
        sv.clusterId as sourceClusterId, sc.name as sourceClusterName
    from StorageServiceVserverDestination a
        left join netapp_model_view.vserver dv on dv.objid = a.destinationVserver_id
        left join netapp_model_view.cluster dc on dc.objid = dv.clusterId
        left join netapp_model_view.vserver sv on sv.objid = a.sourceVserver_id
        left join netapp_model_view.cluster sc on sc.objid = sv.clusterId;

-- the annotated objects (AnnotationSqlLiveListDao, listed by the resource's id): each annotation of an object, by a rule
-- or by hand, with its type and the inventory's name of the cluster, SVM or volume annotated
create or replace view AnnotationResourceObjectLiveListDtoView as
select aro.resource_id as resourceId, aro.resource_type as resourceType,
        case aro.resource_type
            when 'cluster' then (select c.name from netapp_model_view.cluster c where c.objid = aro.resource_id)
            when 'vserver' then (select v.name from netapp_model_view.vserver v where v.objid = aro.resource_id)
            when 'volume' then (select vol.name from netapp_model_view.volume vol where vol.objid = aro.resource_id)
            end as resourceName,
        a.name as annotationName, t.name as annotationTypeName
    from AnnotationResourceObject aro
        left join Annotation a on a.id = aro.annotation_id
        left join AnnotationType t on t.id = aro.annotationType_id;

-- the annotation rules (AnnotationRuleSqlLiveListDao): each rule with its annotation type and value (a value's full name
-- is its name, as for every object the UI lists) and the objects it annotated
create or replace view AnnotationRuleLiveListDtoView as
select r.id as id, r.name as name, r.`rank` as `rank`, r.resourceType as resourceType,
        r.annotationTypeId as annotationTypeId, t.name as annotationTypeName,
        r.annotationValueId as annotationValueId, a.name as annotationValueName, a.name as annotationValueFullName,
        (select count(*) from AnnotationResourceObject aro where aro.annotationRule_id = r.id) as numberOfAnnotatedObjects
    from AnnotationRule r
        left join AnnotationType t on t.id = r.annotationTypeId
        left join Annotation a on a.id = r.annotationValueId;

-- the values of the annotation types with the clusters, SVMs and volumes they annotate
-- (AnnotationValueBreakDownSqlLiveListDao; a value has no health status, by which its details tab grid sorts); those
-- annotated by hand, without a rule (ManualAnnotationValueBreakDownSqlLiveListDao)
create or replace view AnnotationValueBreakDownLiveListDtoView as
select a.id as annotationValueId, a.name as annotationValueName, a.name as annotationValueFullName,
        a.type_id as annotationTypeId, t.name as annotationTypeName, cast(null as char) as healthStatus,
        (select count(distinct aro.resource_id) from AnnotationResourceObject aro
            where aro.annotation_id = a.id and aro.resource_type = 'cluster') as clusterCount,
        (select count(distinct aro.resource_id) from AnnotationResourceObject aro
            where aro.annotation_id = a.id and aro.resource_type = 'vserver') as vserverCount,
        (select count(distinct aro.resource_id) from AnnotationResourceObject aro
            where aro.annotation_id = a.id and aro.resource_type = 'volume') as volumeCount
    from Annotation a
        left join AnnotationType t on t.id = a.type_id;

create or replace view ManualAnnotationBreakDownLiveListDto as
select a.id as annotationValueId, a.name as annotationValueName, a.name as annotationValueFullName,
        a.type_id as annotationTypeId, t.name as annotationTypeName,
        (select count(distinct aro.resource_id) from AnnotationResourceObject aro where aro.annotation_id = a.id
            and aro.annotationRule_id is null and aro.resource_type = 'cluster') as clusterCount,
        (select count(distinct aro.resource_id) from AnnotationResourceObject aro where aro.annotation_id = a.id
            and aro.annotationRule_id is null and aro.resource_type = 'vserver') as vserverCount,
        (select count(distinct aro.resource_id) from AnnotationResourceObject aro where aro.annotation_id = a.id
            and aro.annotationRule_id is null and aro.resource_type = 'volume') as volumeCount
    from Annotation a
        left join AnnotationType t on t.id = a.type_id;

-- the anti-ransomware states of the clusters' volumes and data SVMs, counted per cluster, and whether a cluster is
-- licensed for anti-ransomware (a licence package of it) and runs a release that has it (9.10.1 on): what the security
-- dashboard reads of a cluster (ClusterSecurityDao)
create or replace view volumeArwCountView as
select v.clusterId as clusterId,
        sum(v.antiRansomwareState is null or v.antiRansomwareState = 'NOT_MAPPED') as volumeNotMappedCount,
        sum(v.antiRansomwareState = 'DISABLED') as volumeDisabledCount,
        sum(v.antiRansomwareState = 'ENABLED') as volumeEnabledCount,
        sum(v.antiRansomwareState = 'DRY_RUN') as volumeDryRunCount,
        sum(v.antiRansomwareState = 'DRY_RUN_PAUSED') as volumeDryRunPausedCount,
        sum(v.antiRansomwareState = 'ENABLE_PAUSED') as volumeEnablePausedCount,
        sum(v.antiRansomwareState = 'DISABLE_IN_PROGRESS') as volumeDisableInProgressCount
    from netapp_model_view.volume v
    group by v.clusterId;

create or replace view stoargeVmArwCountView as
select s.clusterId as clusterId,
        sum(s.antiRansomwareSvmStateRaw is null or upper(s.antiRansomwareSvmStateRaw) = 'NOT_MAPPED') as svmNotMappedCount,
        sum(upper(s.antiRansomwareSvmStateRaw) = 'DISABLED') as svmDisabledCount,
        sum(upper(s.antiRansomwareSvmStateRaw) = 'DRY_RUN') as svmDryRunCount
    from netapp_model_view.vserver s
    where s.type = 'DATA'
    group by s.clusterId;

create or replace view clusterAntiRansomwareLicenseView as
select c.objid as objid,
        exists (select 1 from netapp_model_view.license l where l.clusterId = c.objid
            and lower(l.package) in ('anti_ransomware', 'mt_ek_mgmt')) as isArwLicensed,
        (c.versionGeneration, c.versionMajor, c.versionMinor) >= (9, 10, 1) as isArwSupported
    from netapp_model_view.cluster c;

-- the clusters' security checks, one row a cluster (the security grid, ClusterSecurityGridDao and its row mapper): each
-- check as the name of its value (BooleanTypeEnum, lower case), as the security dashboard (ClusterSecurityDao) and the
-- compliance checkers read the inventory's cluster, its admin SVM and its cluster peers, with the server's row of it
-- (FQDN, compliance, certificate); AutoSupport's HTTPS does not apply (na) to a cluster without AutoSupport, nor log
-- forwarding to one that forwards no log. The inventory keeps only whether OCSP is on: the column is null when it is,
-- else all the applications of OCSP (OcspApp).
create or replace view ClusterSecurityGridView as
select c.objid as clusterId, c.name as name, oc.fqdn as fqdn,
        if(c.sslFipsEnabled, 'enabled', 'disabled') as sslFips,
        if(c.telnetEnabled, 'enabled', 'disabled') as telnet,
        if(v.sshSecured, 'no', 'yes') as insecureSshSettings,
        if(v.loginBannerConfigured, 'enabled', 'disabled') as loginBanner,
        c.ntpServerCount as ntpServerCount,
        if(c.asupEnabled, if(c.asupHttpsConfigured, 'enabled', 'disabled'), 'na') as asup,
        if(c.defaultAdminEnabled, 'enabled', 'disabled') as defaultAdmin,
        if(c.ocspEnabled, null, 'autosupport,audit_log,fabricpool,ems,kmip,ldap_ad,ldap_nis_namemap') as ocspEnabled,
        if(c.samlAdminEnabled, 'configured', 'unconfigured') as samlAdmin,
        if(c.domainAdminEnabled, 'configured', 'unconfigured') as domainAdmin,
        if(c.ldapAdminEnabled, 'configured', 'unconfigured') as ldapAdmin,
        if(c.certAdminEnabled, 'configured', 'unconfigured') as certAdmin,
        if(c.localAdminEnabled, 'configured', 'unconfigured') as localAdmin,
        if(c.isMD5PasswordHashUsed, 'yes', 'no') as isMd5PasswordHashUsed,
        case when not exists (select 1 from netapp_model_view.cluster_peer p where p.clusterId = c.objid) then 'no_peer'
            when c.clusterPeerEncrypted then 'encrypted' else 'not_encrypted' end as clusterPeer,
        case when c.logForwardEncrypted is null then 'na'
            when c.logForwardEncrypted then 'encrypted' else 'not_encrypted' end as logForward,
        if(oc.isSecurityCompliant, 'yes', 'no') as compliant,
        if(c.rshEnabled, 'enabled', 'disabled') as rsh,
        coalesce(oc.certificateIssuerType, 'unknown') as certificateIssuerType,
        coalesce(oc.certificateExpiryStatus, 'unknown') as certificateExpiryStatus
    from netapp_model_view.cluster c
        join Cluster oc on oc.id = c.objid
        left join netapp_model_view.vserver v on v.clusterId = c.objid and v.type = 'ADMIN';

-- the data SVMs' security checks (the SVM security grid, StorageVMSecurityGridDao), from the inventory's SVM as the
-- SVM's security (ClusterSecurityService) reads it: a check the inventory has no value of is null (NA)
create or replace view StorageVmSecurityLiveListDtoView as
select v.objid as id, v.name as name, v.clusterId as clusterId, c.name as clusterName, oc.fqdn as clusterFqdn,
        case v.auditLogEnabled when 1 then 'enabled' when 0 then 'disabled' end as auditLog,
        case v.loginBannerConfigured when 1 then 'enabled' when 0 then 'disabled' end as loginBanner,
        case v.cifsNtlmEnabled when 1 then 'enabled' when 0 then 'disabled' end as ntlmAuthentication,
        case v.cifsLdapSigned or v.cifsLdapEncrypted when 1 then 'enabled' when 0 then 'disabled' end as ldapPayloadSigning,
        case v.cifsLdapEncrypted when 1 then 'enabled' when 0 then 'disabled' end as ldapEncryption,
        case v.sshSecured when 1 then 'no' when 0 then 'yes' end as insecureSshSettings,
        case v.isSmbEncryptionRequired when 1 then 'yes' when 0 then 'no' end as smbEncryptionRequired,
        case v.isSmbSigningRequired when 1 then 'yes' when 0 then 'no' end as smbSigningRequired,
        case v.iscsiChapEnabled when 1 then 'enabled' when 0 then 'disabled' end as chapSettings,
        case v.isKerberosEnabled when 1 then 'enabled' when 0 then 'disabled' end as kerberos,
        case v.nisEnabled when 1 then 'enabled' when 0 then 'disabled' end as nisAuthentication,
        case v.isFpolicyStatusActive when 1 then 'yes' when 0 then 'no' end as fpolicyStatusActive,
        if(ov.isSecurityCompliant, 'yes', 'no') as compliant
    from netapp_model_view.vserver v
        join netapp_model_view.cluster c on c.objid = v.clusterId
        left join Cluster oc on oc.id = v.clusterId
        left join Vserver ov on ov.id = v.objid
    where v.type = 'DATA';

-- the anti-ransomware grids of the data SVMs and of the volumes (SvmSecurityArwGridDao, VolumeSecurityArwGridDao)
create or replace view StorageVmSecurityARWLiveListDtoView as
select v.objid as id, v.name as name, v.clusterId as clusterId, c.name as clusterName, ov.healthStatus as healthStatus,
        (select count(*) from netapp_model_view.volume vol where vol.vserverId = v.objid) as volumeCount,
        upper(v.antiRansomwareSvmStateRaw) as antiRansomwareState
    from netapp_model_view.vserver v
        join netapp_model_view.cluster c on c.objid = v.clusterId
        left join Vserver ov on ov.id = v.objid
    where v.type = 'DATA';

create or replace view VolumeSecurityARWLiveListDtoView as
select v.objid as id, v.name as name, ov.healthStatus as healthStatus, v.vserverId as vserverId, s.name as vserverName,
        v.clusterId as clusterId, c.name as clusterName, v.antiRansomwareState as antiRansomwareState
    from netapp_model_view.volume v
        join netapp_model_view.vserver s on s.objid = v.vserverId
        join netapp_model_view.cluster c on c.objid = v.clusterId
        left join Volume ov on ov.id = v.objid;

-- the hardware inventory's CSV (SoftwareAndHardwareComponentDao): a row a cluster with its licences' packages, a row a
-- node with its raw capacity, its shelves' types, its disks' types and its flash cards' models and sizes, each entry
-- "<id>|<value>"
create or replace view ClusterSoftwareAndHardwareComponents as
select c.name as cluster, c.location as location, c.contact as contact,
        (select group_concat(distinct l.package order by l.package) from netapp_model_view.license l
            where l.clusterId = c.objid) as licenses
    from netapp_model_view.cluster c;

create or replace view NodeHardwareComponents as
select n.name as name, n.serialNumber as serialNumber, c.name as cluster, n.location as location, c.contact as contact,
        n.model as model, coalesce(n.rawDiskBytesTotal, 0) as capacity,
        (select group_concat(concat(s.objid, '|', s.shelfType)) from netapp_model_view.storage_shelf s
            where s.nodeId = n.objid) as shelvesInformation,
        (select group_concat(concat(d.objid, '|', d.effectiveInterfaceTypeRaw)) from netapp_model_view.disk d
            where d.ownerNodeId = n.objid) as disksInformation,
        (select group_concat(concat(f.objid, '|', f.modelName, '/', f.capacityGB)) from netapp_model_view.flash_device f
            where f.nodeId = n.objid) as flashCardTypeInformation,
        (select count(*) from netapp_model_view.storage_shelf s where s.nodeId = n.objid) as numberOfShelves,
        (select count(*) from netapp_model_view.disk d where d.ownerNodeId = n.objid) as numberOfDisks
    from netapp_model_view.node n
        join netapp_model_view.cluster c on c.objid = n.clusterId;

-- the capacity grids of the object API (ontap/clusters, ontap/aggregates, ontap/volumes, ontap/qtrees as
-- inventory.capacity). An HA pair is its nodes' names, the lower first. The inventory holds no capacity history: the
-- growth rates and days to full stay null.
-- the storage summary (StorageSummaryDao): a row an HA pair (a node and its partner) of a cluster, its capacities in TB:
-- its nodes' disks (unconfigured: those of no aggregate, broken, spare or shared container), their aggregates, the
-- volumes on them (protection: SnapMirror destinations) and the LUNs in those volumes (allocated: mapped)
create or replace view StorageSummary as
select c.objid as clusterId, c.name as clusterName, oc.fqdn as clusterFqdn, c.resourceKey as resourceKey,
        if(p.name is null, n.name, concat(n.name, ' - ', p.name)) as haPair, n.model as model, c.version as ontapVersion,
        (select sum(d.totalBytes) from netapp_model_view.disk d where d.ownerNodeId in (n.objid, p.objid)
            and d.containerTypeRaw not in ('aggregate', 'broken', 'spare', 'shared')) / power(1024, 4) as unconfiguredRawCapacity,
        (select sum(d.totalBytes) from netapp_model_view.disk d where d.ownerNodeId in (n.objid, p.objid)) / power(1024, 4)
            as rawCapacity,
        sum(a.sizeTotal) / power(1024, 4) as aggregateCapacity, sum(a.sizeUsed) / power(1024, 4) as aggregateUsedCapacity,
        sum(a.totalLogicalUsed) / power(1024, 4) as logicalSpaceUsedCapacity,
        sum(a.totalUsedExternalLicensedSpace) / power(1024, 4) as totalExternalCapacityTierSpaceUsed,
        c.aggrTotalDataReductionRatio as dataReduction, cast(null as char) as totalDataReduction,
        (select sum(v.sizeTotal) from netapp_model_view.volume v join netapp_model_view.aggregate va on va.objid = v.aggregateId
            where va.nodeId in (n.objid, p.objid)) / power(1024, 4) as volumeCapacity,
        (select sum(v.sizeUsed) from netapp_model_view.volume v join netapp_model_view.aggregate va on va.objid = v.aggregateId
            where va.nodeId in (n.objid, p.objid)) / power(1024, 4) as volumeUsedCapacity,
        (select sum(v.sizeTotal) from netapp_model_view.volume v join netapp_model_view.aggregate va on va.objid = v.aggregateId
            where va.nodeId in (n.objid, p.objid) and exists (select 1 from netapp_model_view.snap_mirror sm
                where sm.destinationVolumeId = v.objid)) / power(1024, 4) as volumeProtectionCapacity,
        (select sum(l.size) from netapp_model_view.lun l join netapp_model_view.volume v on v.objid = l.volumeId
            join netapp_model_view.aggregate va on va.objid = v.aggregateId
            where va.nodeId in (n.objid, p.objid) and l.isMapped) / power(1024, 4) as allocatedLunCapacity,
        (select sum(l.size) from netapp_model_view.lun l join netapp_model_view.volume v on v.objid = l.volumeId
            join netapp_model_view.aggregate va on va.objid = v.aggregateId
            where va.nodeId in (n.objid, p.objid) and not l.isMapped) / power(1024, 4) as unallocatedLunCapacity,
        c.contact as contact, c.location as location
    from netapp_model_view.node n
        left join netapp_model_view.node p on p.objid = n.partnerNodeId
        join netapp_model_view.cluster c on c.objid = n.clusterId
        left join Cluster oc on oc.id = n.clusterId
        left join netapp_model_view.aggregate a on a.nodeId in (n.objid, p.objid)
    where p.objid is null or n.name < p.name
    group by n.objid, p.objid;

-- the aggregates' capacity (AggregateCapacityDao): the space in bytes and percent of the total, the snapshot reserve's,
-- the committed space in percent of the total; the inventory holds no object store of an aggregate: that column stays null
create or replace view AggregateCapacityUtilizationView as
select a.objid as aggrId, a.name as aggrName, a.clusterId as clusterId, c.name as ClusterName, oc.fqdn as clusterFqdn,
        case when p.name is null then n.name when n.name < p.name then concat(n.name, ' - ', p.name)
            else concat(p.name, ' - ', n.name) end as haPair,
        a.sizeTotal as totalDataCapacity, a.totalDataReductionLogicalUsed as totalDataReductionLogicalUsed,
        a.sizeUsed as usedDataCapacity, a.sizeUsed * 100 / nullif(a.sizeTotal, 0) as usedDataCapacityPercentage,
        a.sizeAvail as availableDataCapacity, a.sizeAvail * 100 / nullif(a.sizeTotal, 0) as availableDataCapacityPercentage,
        a.snapshotSizeUsed as snapshotReserveUsedCapacity, a.snapshotSizeAvail as snapshotReserveAvailCapacity,
        a.snapshotSizeTotal as snapshotReserveTotalCapacity,
        a.snapshotSizeUsed * 100 / nullif(a.snapshotSizeTotal, 0) as snapshotReserveUsedPercentage,
        a.snapshotSizeAvail * 100 / nullif(a.snapshotSizeTotal, 0) as snapshotReserveAvailPercentage,
        a.totalCommitted as totalCommitted, a.totalCommitted * 100 / nullif(a.sizeTotal, 0) as overCommittedCapacityPercentage,
        cast(null as signed) as bytesUsedPerDay, cast(null as signed) as daysToFull, cast(null as double) as dailyGrowthRate,
        a.aggregateTypeRaw as aggregateType, a.raidTypeRaw as raidType, a.stateRaw as state, a.snapLockTypeRaw as snapLockType,
        a.totalUsedExternalLicensedSpace as usedExternalCapacityTierSpace, cast(null as char) as objectStoreName,
        a.nodeId as clusternodeId, n.name as clusterNodeName, a.resourceKey as resourcekey,
        a.totalStorageEfficiencyRatio as totalStorageEfficiencyRatio,
        a.totalDataReductionEfficiencyRatio as totalDataReductionEfficiencyRatio
    from netapp_model_view.aggregate a
        left join netapp_model_view.cluster c on c.objid = a.clusterId
        left join Cluster oc on oc.id = a.clusterId
        left join netapp_model_view.node n on n.objid = a.nodeId
        left join netapp_model_view.node p on p.objid = n.partnerNodeId;

-- the volumes' capacity (VolumeCapacityDao): the space in bytes and percent of the total, the snapshot reserve's (its
-- overflow: the snapshots' use beyond it, in percent of it), the inodes used in percent; thin provisioned without a
-- space guarantee, auto grow unless the autosize mode is off; the protection role as in VolumeLiveListDtoView; the
-- inventory holds no disk type of a volume and no SnapLock expiry: those columns stay null
create or replace view volumecapacityutilizationview as
select v.objid as volumeId, v.name as volumeName, v.clusterId as clusterId, c.name as clusterName, oc.fqdn as clusterFqdn,
        v.vserverId as vserverId, s.name as vserverName, v.resourceKey as resourceKey,
        v.sizeTotal as totalDataCapacity, v.sizeUsed as usedDataCapacity, v.logicalSpaceUsed as logicalSpaceUsedCapacity,
        v.sizeUsed * 100 / nullif(v.sizeTotal, 0) as usedData, v.sizeAvail as availableDataCapacity,
        v.sizeAvail * 100 / nullif(v.sizeTotal, 0) as availableData,
        cast(null as double) as dailyGrowthRate, cast(null as signed) as daysToFull,
        greatest(v.sizeUsedBySnapshots - v.snapshotReserveSize, 0) * 100 / nullif(v.snapshotReserveSize, 0) as snapshotOverflow,
        least(v.sizeUsedBySnapshots, v.snapshotReserveSize) as snapshotReserveUsedCapacity,
        v.percentageSnapshotReserveUsed as snapshotReserveUsed,
        greatest(v.snapshotReserveSize - v.sizeUsedBySnapshots, 0) as snapshotReserveAvailableCapacity,
        100 - least(v.percentageSnapshotReserveUsed, 100) as snapshotReserveAvailable,
        v.snapshotReserveSize as snapshotReserveTotalCapacity, v.inodeFilesTotal as totalNumberOfInodes,
        v.inodeFilesUsed * 100 / nullif(v.inodeFilesTotal, 0) as inodeUtilization,
        v.quotaCommitted as quotaCommittedCapacity, v.quotaOverCommitted as quotaOverCommittedCapacity,
        v.isSnapshotAutoDeleteEnabled as snapshotAutoDelete, v.sisStateRaw = 'enabled' as deduplication,
        v.sisStateRaw = 'enabled' and v.isSisCompressionEnabled = 1 as compression,
        v.cachingPolicy as cachingPolicy, v.cacheRetentionPriority as cacheRetentionPriority,
        v.spaceGuaranteeRaw = 'none' as thinProvisioned, v.autosizeModeRaw <> 'off' as autoGrow,
        v.spaceGuaranteeRaw as spaceGuarantee, v.stateRaw as state, v.snapLockTypeRaw as snapLockType,
        cast(null as char) as snapLockExpiryDate, v.tieringPolicyRaw as tieringPolicy,
        case when exists (select 1 from netapp_model_view.snap_mirror sm where sm.destinationVolumeId = v.objid)
                then 'destination'
            when exists (select 1 from netapp_model_view.snap_mirror sm where sm.sourceVolumeId = v.objid)
                then 'protected'
            else 'unprotected' end as protectionRole,
        cast(null as char) as diskType, v.snapshotCount as snapshotCopies
    from netapp_model_view.volume v
        left join netapp_model_view.vserver s on s.objid = v.vserverId
        left join netapp_model_view.cluster c on c.objid = v.clusterId
        left join Cluster oc on oc.id = v.clusterId;

-- the qtrees' capacity (QtreeCapacityDao): a row a qtree's tree quota, with the server's health of the qtree; the limits
-- in KB as in QTreeLiveListDtoView, the used percent of the hard limits
create or replace view QTreeCapacityUtilizationReportView as
select oq.healthStatus as healthStatus, q.clusterId as clusterId, c.name as clusterName, oc.fqdn as clusterFqdn,
        q.vserverId as vserverId, v.name as vserverName, q.volumeId as volumeId, vol.name as volumeName,
        q.objid as qtreeId, q.name as qtreeName, 'tree' as quotaType, cast(null as char) as quotaUserName,
        qq.diskUsed * 100 / nullif(qq.diskLimit, 0) as diskUsedPercent, qq.diskLimit as diskHardLimit,
        qq.softDiskLimit as diskSoftLimit, qq.fileUsed * 100 / nullif(qq.fileLimit, 0) as fileUsedPercent,
        qq.fileLimit as fileHardLimit, qq.softFileLimit as fileSoftLimit, qq.diskLimitUnlimited as diskHardLimitUnlimited,
        qq.softDiskLimitUnlimited as diskSoftLimitUnlimited, qq.fileLimitUnlimited as fileHardLimitUnlimited,
        qq.softFileLimitUnlimited as fileSoftLimitUnlimited
    from netapp_model_view.qtree_quota qq
        join netapp_model_view.qtree q on q.objid = qq.qtreeId
        left join QTree oq on oq.id = q.objid
        left join netapp_model_view.vserver v on v.objid = q.vserverId
        left join netapp_model_view.volume vol on vol.objid = q.volumeId
        left join netapp_model_view.cluster c on c.objid = q.clusterId
        left join Cluster oc on oc.id = q.clusterId;
