<#-- The views of the web UI's live lists (SqlLiveListDao: a live list DAO reads the rows of its view), a column for each
     column the code reads. The SnapMirror relationships (the web UI's RelationshipSqlLiveListDao and its volume and SVM
     forms, the health aggregation's RelationshipDao): one row a relationship of the inventory (netapp_model_view, which
     DbMain init makes before the migrations run) with the server's own rows of it and of its objects. A reference
     column X comes as XId, XName and XHealthStatus. The inventory keeps the end time of the last transfer serialized (a
     Joda DateTime), which SQL cannot read: those columns stay null. -->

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
