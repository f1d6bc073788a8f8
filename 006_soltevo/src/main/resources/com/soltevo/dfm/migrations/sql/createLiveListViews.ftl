<#-- The views of the web UI's live lists (SqlLiveListDao: a live list DAO reads the rows of its view), a column for each
     column the code reads. The SnapMirror relationships (the web UI's RelationshipSqlLiveListDao and its volume and SVM
     forms, the health aggregation's RelationshipDao): one row a relationship of the inventory (netapp_model_view, which
     DbMain init makes before the migrations run) with the server's own rows of it and of its objects. A reference
     column X comes as XId, XName and XHealthStatus. The inventory keeps the end time of the last transfer serialized (a
     Joda DateTime), which SQL cannot read: those columns stay null. -->

-- the aggregates (AggregateSqlLiveListDao, the health aggregation's AggregateHealthDao): the inventory's aggregate with
-- the server's rows of it, its cluster and its node; the space in bytes and percent of the total; the inventory holds
-- no derived type (HDD, SSD, ...) and no resync progress: those columns stay null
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
        a.totalDataReductionEfficiencyRatio as totalDataReductionEfficiencyRatio
    from netapp_model_view.aggregate a
        left join Aggregate oa on oa.id = a.objid
        left join netapp_model_view.cluster c on c.objid = a.clusterId
        left join Cluster oc on oc.id = a.clusterId
        left join netapp_model_view.node n on n.objid = a.nodeId
        left join ClusterNode onode on onode.id = a.nodeId;

-- the SVMs (VserverSqlLiveListDao, the health aggregation's SvmHealthDao): the inventory's SVM with the server's rows of
-- it (its volumes' space) and of its cluster; its root volume and its count of volumes; the inventory holds neither the
-- allowed volume type nor the protection role: those columns stay null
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
        cast(null as char) as protectionRole, v.antiRansomwareSvmStateRaw as antiRansomwareState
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

-- the volume relationships: those with a destination volume
create or replace view VolumeRelationshipLiveListDtoView as
select sm.objid as id, smr.name as name, smr.healthStatus as healthStatus,
        sm.sourceClusterId as sourceClusterId, sc.name as sourceClusterName, osc.healthStatus as sourceClusterHealthStatus,
        sm.destinationClusterId as destinationClusterId, dc.name as destinationClusterName,
        odc.healthStatus as destinationClusterHealthStatus,
        sm.sourceVserverId as sourceVserverId, svs.name as sourceVserverName, osvs.healthStatus as sourceVserverHealthStatus,
        sm.destinationVserverId as destinationVserverId, dvs.name as destinationVserverName,
        odvs.healthStatus as destinationVserverHealthStatus,
        sv.nodeId as sourceClusterNodeId, sn.name as sourceClusterNodeName, osn.healthStatus as sourceClusterNodeHealthStatus,
        dv.nodeId as destinationClusterNodeId, dn.name as destinationClusterNodeName,
        odn.healthStatus as destinationClusterNodeHealthStatus,
        sv.aggregateId as sourceAggregateId, sa.name as sourceAggregateName, osa.healthStatus as sourceAggregateHealthStatus,
        dv.aggregateId as destinationAggregateId, da.name as destinationAggregateName,
        oda.healthStatus as destinationAggregateHealthStatus,
        sm.sourceVolumeId as sourceVolumeId, sv.name as sourceVolumeName, osv.healthStatus as sourceVolumeHealthStatus,
        sm.destinationVolumeId as destinationVolumeId, dv.name as destinationVolumeName,
        odv.healthStatus as destinationVolumeHealthStatus,
        sv.volTypeRaw as sourceVolumeType, dv.volTypeRaw as destinationVolumeType,
        sv.stateRaw as sourceVolumeState, dv.stateRaw as destinationVolumeState,
        sv.styleRaw as sourceVolumeStyle, dv.styleRaw as destinationVolumeStyle,
        sc.version as sourceClusterVersion, sc.versionGeneration as sourceClusterVersionGeneration,
        sc.versionMajor as sourceClusterVersionMajor, sc.versionMinor as sourceClusterVersionMinor,
        dc.version as destinationClusterVersion, dc.versionGeneration as destinationClusterVersionGeneration,
        dc.versionMajor as destinationClusterVersionMajor, dc.versionMinor as destinationClusterVersionMinor,
        osc.fqdn as sourceClusterFqdn, odc.fqdn as destinationClusterFqdn,
        smr.sourceNodeCount as sourceNodeCount, smr.destinationNodeCount as destinationNodeCount,
        sm.sourceLocation as sourcePath, sm.destinationLocation as destinationPath,
        sm.sourceLocation as source, sm.destinationLocation as destination, sm.protectionSourceType as sourceType,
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
        left join netapp_model_view.storage_service ss on ss.objid = dv.storageServiceId
    where sm.destinationVolumeId is not null;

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
