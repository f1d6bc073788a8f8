-- The schemas of the acquisition engine: its data sources (acquisition) and the inventory (netapp_model_view), the
-- cluster objects it writes and the server reads (the entities of com.soltevo.dfm.entity mapped to it). DbMain init
-- runs this file, from the folder that -Docum.database.files.dir names, unless the inventory schema exists. A column of
-- a field of a primitive type defaults to 0.
CREATE DATABASE IF NOT EXISTS acquisition CHARACTER SET utf8 COLLATE utf8_bin;

-- the data sources (one a cluster), their settings, and the settings each type of data source takes
create table acquisition.ds (
        id bigint not null,
        name varchar(255),
        ds_type_id bigint,
        au_id bigint,
        status varchar(64),
        statusext text,
        time bigint,
        mutualtlsstatus varchar(64),
        primary key (id)
    ) engine=InnoDB;

create table acquisition.ds_attrs (
        ds_id bigint not null,
        name varchar(255) not null,
        value text,
        primary key (ds_id, name)
    ) engine=InnoDB;

create table acquisition.ds_type_attrs (
        ds_type_id bigint not null,
        name varchar(255) not null,
        type varchar(64),
        label varchar(255),
        description text,
        guiorder integer,
        manual integer,
        enum text,
        min varchar(64),
        max varchar(64),
        role varchar(64),
        vendor varchar(255),
        model varchar(255),
        primary key (ds_type_id, name)
    ) engine=InnoDB;

CREATE DATABASE IF NOT EXISTS netapp_model_view CHARACTER SET utf8 COLLATE utf8_bin;

create table netapp_model_view.aggregate (
        hasLocalRoot bit,
        hasPartnerRoot bit,
        is64BitUpgradeInProgress bit,
        isCftPrecommit bit,
        isComposite bit,
        isHybrid bit,
        isHybridEnabled bit,
        isSnapLock bit,
        usesSharedDisks bit,
        clusterId bigint,
        hybridCacheSizeTotal bigint,
        nodeId bigint,
        objid bigint not null,
        raidSize bigint,
        sizeAvail bigint,
        sizeTotal bigint,
        sizeUsed bigint,
        snapshotSizeAvail bigint,
        snapshotSizeTotal bigint,
        snapshotSizeUsed bigint,
        totalCommitted bigint,
        totalDataReductionLogicalUsed bigint,
        totalDataReductionSavings bigint,
        totalLogicalUsed bigint,
        totalUsedExternalLicensedSpace bigint,
        volumeCompressionSpaceSavings bigint,
        volumeDedupeSpaceSavings bigint,
        aggregateTypeRaw varchar(255),
        blockTypeRaw varchar(255),
        mirrorStatusRaw varchar(255),
        name varchar(255),
        raidStatus varchar(255),
        raidTypeRaw varchar(255),
        resourceKey varchar(255),
        snapLockTypeRaw varchar(255),
        stateRaw varchar(255),
        totalDataReductionEfficiencyRatio varchar(255),
        totalStorageEfficiencyRatio varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.aggregate_objectstore_config_mapping (
        aggregateId bigint not null,
        objectstoreId bigint not null,
        primary key (aggregateId, objectstoreId)
    ) engine=InnoDB;

create table netapp_model_view.cifs_share (
        clusterId bigint,
        objid bigint not null,
        vserverId bigint,
        name varchar(255),
        path varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.cifs_share_acl (
        cifsShareId bigint,
        clusterId bigint,
        objid bigint not null,
        updateTime bigint default 0,
        vserverId bigint,
        permission varchar(255),
        resourceKey varchar(255),
        userOrGroup varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.cluster (
        asupEnabled bit,
        asupHttpsConfigured bit,
        clusterPeerEncrypted bit,
        defaultAdminEnabled bit,
        isMD5PasswordHashUsed bit,
        isMetrocluster bit,
        isSanOptimized bit,
        logForwardEncrypted bit,
        rshEnabled bit,
        sslFipsEnabled bit,
        telnetEnabled bit,
        versionGeneration integer,
        versionMajor integer,
        versionMinor integer,
        aggrTotalDataReductionLogicalUsed bigint,
        aggrTotalLogicalUsed bigint,
        certificateExpiryDate bigint,
        dataSourceId bigint,
        lastUpdateTime bigint,
        mtDrPartnerClusterId bigint,
        ntpServerCount bigint,
        objid bigint not null,
        rawDiskBytesTotal bigint default 0,
        rawDiskBytesUsed bigint default 0,
        totalExternalLicensedSpace bigint,
        aggrTotalDataReductionRatio varchar(255),
        contact varchar(255),
        diagnosisStatusRaw varchar(255),
        location varchar(255),
        managementIp varchar(255),
        mtConfigurationStateRaw varchar(255),
        mtConfigurationType varchar(255),
        mtModeRaw varchar(255),
        name varchar(255),
        resourceKey varchar(255),
        timeZone varchar(255),
        uuid varchar(255),
        version varchar(255),
        certificatePEM text,
        primary key (objid)
    ) engine=InnoDB;

-- the clusters' peers and the disks of each aggregate, which the server's completion listeners read
-- (ClusterPeerEncryptedEventTypeController, ClusterSecurityDao; DiskToAggregateRelationshipController, AggregateEntityManager)
create table netapp_model_view.cluster_peer (
        clusterId bigint,
        objid bigint not null,
        name varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.disk_aggregate_relationship (
        aggregateId bigint,
        clusterId bigint,
        diskId bigint,
        objid bigint not null,
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.disk (
        bytesPerSector integer,
        isInFdr bit,
        isLocalAttach bit,
        isMediaScrubbing bit,
        isOffline bit,
        isPrefailed bit,
        isReconstructing bit,
        isReplacing bit,
        isShared bit,
        isVirtual integer not null,
        isZeroed bit,
        isZeroing bit,
        percentSparesConsumed integer,
        pool integer,
        rpm integer,
        zeroingPercent integer,
        capacitySectors bigint,
        clusterId bigint,
        homeNodeId bigint,
        objid bigint not null,
        ownerNodeId bigint,
        physicalBlocks bigint,
        raidGroupId bigint,
        storagePoolId bigint,
        totalBytes bigint,
        usableDataSize bigint,
        usableRootSize bigint,
        usedBlocks bigint,
        usedBytes bigint,
        checksumCompatibility varchar(255),
        containerType varchar(255),
        containerTypeRaw varchar(255),
        effectiveInterfaceTypeRaw varchar(255),
        failedReason varchar(255),
        firmwareRevision varchar(255),
        interfaceTypeRaw varchar(255),
        model varchar(255),
        name varchar(255),
        raidPositionRaw varchar(255),
        resourceKey varchar(255),
        serialNumber varchar(255),
        shelf varchar(255),
        shelfBay varchar(255),
        uid varchar(255),
        uuid varchar(255),
        vendor varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.disk_path (
        clusterId bigint,
        diskId bigint,
        nodeId bigint,
        objid bigint not null,
        updateTime bigint default 0,
        diskPort varchar(255),
        diskPortName varchar(255),
        resourceKey varchar(255),
        targetWWNN varchar(255),
        targetWWPN varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.ethernet_switch (
        isDiscovered bit default 0,
        isMonitored bit default 0,
        clusterId bigint,
        objid bigint not null,
        address varchar(255),
        model varchar(255),
        name varchar(255),
        resourceKey varchar(255),
        serialNumber varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.export_policy (
        clusterId bigint,
        objid bigint not null,
        vserverId bigint,
        name varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.export_rule (
        clusterId bigint,
        exportPolicyId bigint,
        objid bigint not null,
        ruleIndex bigint default 0,
        vserverId bigint,
        accessProtocol varchar(255),
        clientMatch varchar(255),
        resourceKey varchar(255),
        roRule varchar(255),
        rwRule varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.fcp_lif (
        isAutoRevert bit,
        isHome bit,
        clusterId bigint,
        currentNodeId bigint,
        currentPortId bigint,
        failoverGroupId bigint,
        homeNodeId bigint,
        homePortId bigint,
        objid bigint not null,
        vserverId bigint,
        administrativeStatusRaw varchar(255),
        dataProtocols varchar(255),
        name varchar(255),
        nodeName varchar(255),
        operationalStatusRaw varchar(255),
        portName varchar(255),
        resourceKey varchar(255),
        roleRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.fcp_port (
        clusterId bigint,
        dataLinkRate bigint,
        maxSpeed bigint,
        nodeId bigint,
        objid bigint not null,
        adapter varchar(255),
        firmwareRev varchar(255),
        mediaTypeRaw varchar(255),
        nodeName varchar(255),
        physicalProtocolRaw varchar(255),
        portName varchar(255),
        resourceKey varchar(255),
        speedRaw varchar(255),
        stateRaw varchar(255),
        statusAdminRaw varchar(255),
        statusRaw varchar(255),
        switchPort varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.flash_device (
        percentOnline integer,
        slotNumber integer,
        capacityGB bigint,
        clusterId bigint,
        nodeId bigint,
        objid bigint not null,
        serviceTime bigint,
        firmwareRevision varchar(255),
        modelName varchar(255),
        resourceKey varchar(255),
        serialNumber varchar(255),
        statusRaw varchar(255),
        thresholdProfile varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.igroup (
        aluaEnabled bit,
        vsaEnabled bit,
        clusterId bigint,
        objid bigint not null,
        vserverId bigint,
        name varchar(255),
        osType varchar(255),
        resourceKey varchar(255),
        typeRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.igroup_initiator (
        clusterId bigint,
        igroupId bigint,
        objid bigint not null,
        vserverId bigint,
        initiatorName varchar(255),
        resourceKey varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.iscsi_portal_group (
        clusterId bigint,
        objid bigint not null,
        tag bigint,
        vserverId bigint,
        name varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.iscsi_portal_group_lif (
        lifId bigint not null,
        targetPortalGroupId bigint not null,
        primary key (lifId, targetPortalGroupId)
    ) engine=InnoDB;

create table netapp_model_view.job_schedule (
        clusterId bigint,
        intervalDays bigint,
        intervalHours bigint,
        intervalMinutes bigint,
        intervalSeconds bigint,
        objid bigint not null,
        updateTime bigint default 0,
        scheduleTypeRaw varchar(255) not null,
        cronDayOfMonth varchar(255),
        cronDayOfWeek varchar(255),
        cronHour varchar(255),
        cronMinute varchar(255),
        cronMonth varchar(255),
        description varchar(255),
        name varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.license (
        clusterId bigint,
        objid bigint not null,
        ownerNodeId bigint,
        updateTime bigint default 0,
        description varchar(255),
        package varchar(255),
        resourceKey varchar(255),
        serialNumber varchar(255),
        uuid varchar(255),
        expirationTime varbinary(255),
        ownerType varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.lun (
        isMapped bit,
        isOnline bit,
        isSpaceAllocEnabled bit,
        isSpaceReservationEnabled bit,
        clusterId bigint,
        objid bigint not null,
        qosPolicyGroupId bigint,
        qtreeId bigint,
        size bigint,
        sizeUsed bigint,
        volumeId bigint,
        vserverId bigint,
        comment varchar(255),
        lunClassRaw varchar(255),
        multiprotocolTypeRaw varchar(255),
        name varchar(255),
        resourceKey varchar(255),
        serialNumber varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.lun_map (
        clusterId bigint,
        igroupId bigint,
        lun bigint,
        lunId bigint,
        objid bigint not null,
        updateTime bigint default 0,
        vserverId bigint,
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.mediator (
        reachable bit,
        clusterId bigint,
        objid bigint not null,
        peerClusterId bigint,
        port bigint,
        ipAddress varchar(255),
        name varchar(255),
        peerMediatorConnectivity varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.namespace (
        isReadOnly bit,
        restoreInaccessible bit,
        blockSize bigint,
        clusterId bigint,
        objid bigint not null,
        qosPolicyGroupId bigint,
        qtreeId bigint,
        size bigint,
        sizeUsed bigint,
        volumeId bigint,
        vserverId bigint,
        comment varchar(255),
        osTypeRaw varchar(255),
        path varchar(255),
        resourceKey varchar(255),
        stateRaw varchar(255),
        subsystem varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.network_failover_group (
        clusterId bigint,
        objid bigint not null,
        updateTime bigint default 0,
        vserverId bigint,
        name varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.network_lif (
        isAutoRevert bit,
        isHome bit,
        netmaskLength integer,
        clusterId bigint,
        currentNodeId bigint,
        currentPortId bigint,
        failoverGroupId bigint,
        homeNodeId bigint,
        homePortId bigint,
        objid bigint not null,
        routingGroupId bigint,
        vserverId bigint,
        address varchar(255),
        administrativeStatusRaw varchar(255),
        dataProtocols varchar(255),
        failoverPolicyRaw varchar(255),
        name varchar(255),
        operationalStatusRaw varchar(255),
        resourceKey varchar(255),
        roleRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.network_port (
        isAdministrativeUp bit,
        mtu integer,
        vlanIdentifier integer,
        clusterId bigint,
        ifgrpPortId bigint,
        nodeId bigint,
        objid bigint not null,
        vlanPortId bigint,
        portTypeRaw varchar(255) not null,
        linkStatusRaw varchar(255),
        macAddress varchar(255),
        name varchar(255),
        operationalSpeedRaw varchar(255),
        resourceKey varchar(255),
        roleRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.network_route (
        clusterId bigint,
        objid bigint not null,
        updateTime bigint default 0,
        vserverId bigint,
        addressFamilyRaw varchar(255),
        destination varchar(255),
        gateway varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.network_route_lif (
        lifId bigint,
        networkRouteId bigint not null,
        primary key (networkRouteId)
    ) engine=InnoDB;

create table netapp_model_view.nis_domain (
        vserverId bigint not null,
        nisDomain varchar(255),
        nisServers varchar(255)
    ) engine=InnoDB;

create table netapp_model_view.node (
        failedFanCount integer,
        failedPowerSupplyCount integer,
        isAllFlashOptimized bit,
        isFailoverEnabled bit,
        isInterconnectUp bit,
        isNodeHealthy bit,
        isOverTemperature bit,
        isTakeoverPossible bit,
        mtInterconnectMirroringState bit,
        mtIsGatewayConfigured bit,
        numberOfProcessors integer,
        versionGeneration integer,
        versionMajor integer,
        versionMinor integer,
        aggregateBytesTotal bigint,
        aggregateBytesUsed bigint,
        clusterId bigint,
        mtDrPartnerNodeId bigint,
        nvramId bigint,
        objid bigint not null,
        partnerNodeId bigint,
        rawDiskBytesTotal bigint default 0,
        rawDiskBytesUsed bigint default 0,
        upTime bigint,
        boardType varchar(255),
        cpuFirmwareRelease varchar(255),
        currentMode varchar(255),
        envFailedFanMessage varchar(255),
        envFailedPowerSupplyMessage varchar(255),
        failoverState varchar(255),
        giveBackState varchar(255),
        interconnectLinks varchar(255),
        interconnectType varchar(255),
        localFirmwareState varchar(255),
        location varchar(255),
        model varchar(255),
        mtDrOperationStateRaw varchar(255),
        name varchar(255),
        nodeStorageConfigurationRaw varchar(255),
        nvramBatteryStatusRaw varchar(255),
        owner varchar(255),
        partnerFirmwareState varchar(255),
        resourceKey varchar(255),
        serialNumber varchar(255),
        takeoverByPartnerNotPossibleReason varchar(255),
        takeoverFailureReason varchar(255),
        takeoverOfPartnerNotPossibleReason varchar(255),
        uuid varchar(255),
        version varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.nvmf_fc_lif (
        isAutoRevert bit,
        isHome bit,
        clusterId bigint,
        currentNodeId bigint,
        currentPortId bigint,
        failoverGroupId bigint,
        homeNodeId bigint,
        homePortId bigint,
        objid bigint not null,
        vserverId bigint,
        administrativeStatusRaw varchar(255),
        dataProtocols varchar(255),
        name varchar(255),
        operationalStatusRaw varchar(255),
        portName varchar(255),
        resourceKey varchar(255),
        roleRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.objectstore_config (
        isSslEnabled bit,
        port integer,
        clusterId bigint,
        objid bigint not null,
        accessKey varchar(255),
        authType varchar(255),
        azureAccount varchar(255),
        containerName varchar(255),
        ipspace varchar(255),
        name varchar(255),
        providerTypeRaw varchar(255),
        resourceKey varchar(255),
        server varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.objectstore_space_detail (
        clusterId bigint,
        objid bigint not null,
        updateTime bigint default 0,
        usedSpace bigint,
        resourceKey varchar(255),
        uuid varchar(255),
        providerType varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.plex (
        resyncPercent integer,
        aggregateId bigint,
        clusterId bigint,
        nodeId bigint,
        objid bigint not null,
        name varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.portset (
        clusterId bigint,
        objid bigint not null,
        vserverId bigint,
        name varchar(255),
        resourceKey varchar(255),
        typeRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.portset_to_igroup (
        igroupId bigint not null,
        portsetId bigint,
        primary key (igroupId)
    ) engine=InnoDB;

create table netapp_model_view.portset_to_port (
        portsetId bigint not null,
        portName varchar(255)
    ) engine=InnoDB;

create table netapp_model_view.qtree (
        clusterId bigint,
        exportPolicyId bigint,
        objid bigint not null,
        volumeId bigint,
        vserverId bigint,
        name varchar(255),
        oplocks varchar(255),
        resourceKey varchar(255),
        securityStyleRaw varchar(255),
        statusRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.qtree_quota (
        diskLimitUnlimited bit,
        fileLimitUnlimited bit,
        softDiskLimitUnlimited bit,
        softFileLimitUnlimited bit,
        thresholdUnlimited bit,
        diskLimit bigint,
        diskUsed bigint,
        fileLimit bigint,
        fileUsed bigint,
        qtreeId bigint not null,
        softDiskLimit bigint,
        softFileLimit bigint,
        threshold bigint,
        primary key (qtreeId)
    ) engine=InnoDB;

create table netapp_model_view.raid_group (
        aggregateId bigint,
        clusterId bigint,
        nodeId bigint,
        objid bigint not null,
        plexId bigint,
        updateTime bigint default 0,
        name varchar(255),
        raidTypeRaw varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.routing_group (
        clusterId bigint,
        objid bigint not null,
        updateTime bigint default 0,
        vserverId bigint,
        addressFamilyRaw varchar(255),
        destinationAddress varchar(255),
        gatewayAddress varchar(255),
        resourceKey varchar(255),
        routingGroupName varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.service_processor (
        isIpConfigured bit,
        clusterId bigint,
        nodeId bigint,
        objid bigint not null,
        updateTime bigint default 0,
        ipAddress varchar(255),
        macAddress varchar(255),
        resourceKey varchar(255),
        statusRaw varchar(255),
        typeRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.sis_policy (
        isEnabled bit,
        clusterId bigint,
        jobScheduleId bigint,
        objid bigint not null,
        vserverId bigint,
        duration varchar(255),
        name varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.snap_mirror (
        isConstituent bit,
        isConstituentProtectionRelationship bit,
        isHealthy bit,
        isIdentityPreserve bit,
        tries integer,
        currentMaxTransferRate bigint,
        destinationClusterId bigint,
        destinationNodeId bigint,
        destinationVolumeId bigint,
        destinationVserverId bigint,
        exportedSnapshotId bigint,
        jobScheduleId bigint,
        lagTime bigint,
        lastTransferDuration bigint,
        lastTransferSize bigint,
        maxTransferRate bigint,
        newestSnapshotId bigint,
        objid bigint not null,
        relationshipProgress bigint,
        snapMirrorPolicyId bigint,
        snapshotCheckpoint bigint,
        snapshotProgress bigint,
        sourceClusterId bigint,
        sourceVolumeId bigint,
        sourceVserverId bigint,
        currentTransferError varchar(255),
        currentTransferPriorityRaw varchar(255),
        currentTransferTypeRaw varchar(255),
        derivedRelationshipType varchar(255),
        destVolDerivedStyle varchar(255),
        destinationCg varchar(255),
        destinationLocation varchar(255),
        lastTransferError varchar(255),
        lastTransferErrorCodes varchar(255),
        lastTransferTypeRaw varchar(255),
        mirrorStateRaw varchar(255),
        policyType varchar(255),
        protectedBy varchar(255),
        protectionSourceType varchar(255),
        relationshipControlPlane varchar(255),
        relationshipGroupType varchar(255),
        relationshipIdentifier varchar(255),
        relationshipStatusRaw varchar(255),
        relationshipTypeRaw varchar(255),
        resourceKey varchar(255),
        sourceCg varchar(255),
        sourceCluster varchar(255),
        sourceLocation varchar(255),
        sourceVolume varchar(255),
        sourceVserver varchar(255),
        transferSnapshot varchar(255),
        unhealthyReason varchar(255),
        uuid varchar(255),
        lastTransferEndTimestamp varbinary(255),
        progressLastUpdated varbinary(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.snap_mirror_policy (
        clusterId bigint,
        objid bigint not null,
        totalKeep bigint,
        updateTime bigint default 0,
        vserverId bigint,
        comment varchar(255),
        name varchar(255),
        resourceKey varchar(255),
        transferPriorityRaw varchar(255),
        uuid varchar(255),
        type varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.snap_mirror_policy_rule (
        preserve bit,
        clusterId bigint,
        objid bigint not null,
        snapMirrorPolicyId bigint,
        updateTime bigint default 0,
        warn bigint,
        keep varchar(255),
        resourceKey varchar(255),
        snapMirrorLabel varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.snapshot (
        cumulativePercentageOfTotalBlocks integer default 0,
        isBusy bit default 0,
        percentageOfTotalBlocks integer default 0,
        clusterId bigint,
        creationTime datetime(6),
        lastSync bigint default 0,
        objid bigint not null,
        volumeId bigint,
        dependency varchar(255),
        instanceUuid varchar(255),
        name varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        versionUuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.snapshot_policy (
        isEnabled bit,
        clusterId bigint,
        objid bigint not null,
        vserverId bigint,
        name varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.snapshot_policy_schedule (
        count integer,
        clusterId bigint,
        jobScheduleId bigint,
        objid bigint not null,
        snapshotPolicyId bigint,
        updateTime bigint default 0,
        prefix varchar(255),
        resourceKey varchar(255),
        snapMirrorLabel varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.storage_adapter (
        isInUse bit,
        clusterId bigint,
        nodeId bigint,
        objid bigint not null,
        updateTime bigint default 0,
        adapterType varchar(255),
        attachedSerialNumber varchar(255),
        cableEndIdentifier varchar(255),
        cableLength varchar(255),
        cableManufacturer varchar(255),
        cablePartNumber varchar(255),
        cableSerialNumber varchar(255),
        cableTechnology varchar(255),
        fcNodeName varchar(255),
        fcPortName varchar(255),
        model varchar(255),
        name varchar(255),
        resourceKey varchar(255),
        stateRaw varchar(255),
        status varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.storage_pool (
        isHealthy bit,
        allocationUnitSize bigint,
        clusterId bigint,
        diskCount bigint,
        objid bigint not null,
        poolTotalSize bigint,
        poolUsableSize bigint,
        updateTime bigint default 0,
        name varchar(255),
        resourceKey varchar(255),
        storageTypeRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.storage_pool_aggregate_relationship (
        aggregateId bigint,
        allocatedUnitCount bigint,
        clusterId bigint,
        objid bigint not null,
        storagePoolId bigint,
        updateTime bigint default 0,
        usedCapacity bigint,
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.storage_pool_available (
        allocationUnitCount bigint,
        allocationUnitSize bigint,
        availableSize bigint,
        clusterId bigint,
        nodeId bigint,
        objid bigint not null,
        storagePoolId bigint,
        updateTime bigint default 0,
        resourceKey varchar(255),
        storageTypeRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.storage_service (
        clusterId bigint,
        compressionSpaceSaved bigint,
        deduplicationSpaceSaved bigint,
        objid bigint not null,
        sizeTotal bigint,
        sizeUsed bigint,
        sizeUsedBySnapshots bigint,
        snapshotReserveSize bigint,
        storageServiceIdentifier bigint,
        volumeId bigint,
        vserverId bigint,
        resourceKey varchar(255),
        storageServiceName varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.storage_shelf (
        isLocalAttach bit,
        clusterId bigint,
        coolingElementCount bigint,
        coolingElementFailedCount bigint,
        currentSensorCount bigint,
        currentSensorFailedCount bigint,
        nodeId bigint,
        objid bigint not null,
        powerSupplyCount bigint,
        powerSupplyFailedCount bigint,
        shelfIdentifier bigint,
        temperatureSensorCount bigint,
        temperatureSensorFailedCount bigint,
        voltageSensorCount bigint,
        voltageSensorFailedCount bigint,
        channelName varchar(255),
        firmwareRevisionA varchar(255),
        firmwareRevisionB varchar(255),
        module varchar(255),
        resourceKey varchar(255),
        sesProductId varchar(255),
        shelfType varchar(255),
        shelfUuid varchar(255),
        stackId varchar(255),
        stateRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.storage_shelf_cable (
        isCableConnected bit,
        isConnectorError bit,
        isShelfChannelFailure bit default 0,
        clusterId bigint,
        connectorNumber bigint,
        nodeId bigint,
        objid bigint not null,
        shelfId bigint,
        updateTime bigint default 0,
        attachedSerialNumber varchar(255),
        channelName varchar(255),
        connectorDesignator varchar(255),
        endIdentifier varchar(255),
        length varchar(255),
        manufacturer varchar(255),
        partNumber varchar(255),
        resourceKey varchar(255),
        serialNumber varchar(255),
        shelfModule varchar(255),
        technology varchar(255),
        type varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.system_health_alert (
        acknowledge bit default 0,
        suppress bit default 0,
        clusterId bigint,
        nodeId bigint,
        objid bigint not null,
        acknowledger varchar(255),
        additionalInfo varchar(255),
        alertId varchar(255),
        alertingResource varchar(255),
        alertingResourceName varchar(255),
        correctiveActions varchar(255),
        monitorRAW varchar(255),
        perceivedSeverity varchar(255),
        policy varchar(255),
        possibleEffect varchar(255),
        probableCause varchar(255),
        probableCauseDescription varchar(255),
        resourceKey varchar(255),
        subSystem varchar(255),
        suppressor varchar(255),
        uuid varchar(255),
        indicationTime varbinary(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.user_quota (
        diskLimitUnlimited bit default 0,
        fileLimitUnlimited bit default 0,
        softDiskLimitUnlimited bit default 0,
        softFileLimitUnlimited bit default 0,
        thresholdUnlimited bit default 0,
        clusterId bigint,
        diskLimit bigint,
        diskUsed bigint,
        fileLimit bigint,
        fileUsed bigint,
        objid bigint not null,
        softDiskLimit bigint,
        softFileLimit bigint,
        threshold bigint,
        volumeId bigint,
        vserverId bigint,
        quotaTarget varchar(255),
        quotaType varchar(255),
        resourceKey varchar(255),
        users varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

-- a volume's derived style is the name of Volume.DerivedVolumeStyle, in its order: its number (getValue) is the index
-- (the volumes' health grid filters on it, as VolumeInventoryDao's table holds it)
create table netapp_model_view.volume (
        isAtimeUpdateEnabled bit,
        isAutoSnapshotsEnabled bit,
        isCftPrecommit bit,
        isConvertUcodeEnabled bit,
        isCreateUcodeEnabled bit,
        isI2PEnabled bit,
        isInlineDedupeEnabled bit,
        isJunctionActive bit,
        isLogicalSpaceEnforcementEnabled bit,
        isLogicalSpaceReportingEnabled bit,
        isManagedByService bit,
        isSisCompressionEnabled bit,
        isSisInlineCompressionEnabled bit,
        isSnapDiffEnabled bit,
        isSnapDirAccessEnabled bit,
        isSnapshotAutoDeleteEnabled bit,
        isSnapshotCloneDependencyEnabled bit,
        isSpaceGuaranteeEnabled bit,
        isVserverRoot bit,
        percentLogicalSpaceUsed integer,
        percentageCompressionSpaceSaved integer,
        percentageDeduplicationSpaceSaved integer,
        percentageFractionalReserve integer,
        percentageSnapshotReserve integer,
        snapshotAutoDeleteTargetFreeSpace integer,
        snapshotCount integer,
        aggregateId bigint,
        autosizeMaximumSize bigint,
        cloneChildCount bigint,
        cloneParentId bigint,
        cloneSplitEstimate bigint,
        cloudTierFootprintBytes bigint,
        clusterId bigint,
        compressionSpaceSaved bigint,
        deduplicationSpaceSaved bigint,
        exportPolicyId bigint,
        flexcacheMinReserve bigint,
        flexgroupId bigint,
        flexgroupIndex bigint,
        inodeFilesTotal bigint,
        inodeFilesUsed bigint,
        junctionParentId bigint,
        logicalSpaceAvail bigint,
        logicalSpaceUsed bigint,
        maxDataConstituentSize bigint,
        maxNamespaceConstituentSize bigint,
        nodeId bigint,
        objid bigint not null,
        overwriteReserve bigint,
        overwriteReserveAvail bigint,
        overwriteReserveUsed bigint,
        performanceTierFootprintBytes bigint,
        quotaCommitted bigint,
        quotaOverCommitted bigint,
        sisLastOpSize bigint,
        sisPolicyId bigint,
        size bigint,
        sizeAvail bigint,
        sizeAvailableForSnapshot bigint,
        sizeTotal bigint,
        sizeUsed bigint,
        snapshotPolicyId bigint,
        snapshotReserveSize bigint,
        storageServiceId bigint,
        vserverId bigint,
        derivedStyle enum('NOT_MAPPED','FLEXVOL','INFINIVOL','STRIPED','CONSTITUENT','FLEXGROUP','UNKNOWN') not null,
        antiRansomwareStateRaw varchar(255),
        autosizeModeRaw varchar(255),
        constituentRoleRaw varchar(255),
        flexgroupUuid varchar(255),
        inodeBlockTypeRaw varchar(255),
        instanceUUID varchar(255),
        junctionPath varchar(255),
        languageCode varchar(255),
        name varchar(255),
        qosPolicyGroupId varchar(255),
        quotaStatusRaw varchar(255),
        resourceKey varchar(255),
        securityGroupID varchar(255),
        securityPermissions varchar(255),
        securityStyleRaw varchar(255),
        securityUserID varchar(255),
        sisLastOpError varchar(255),
        sisLastOpStateRaw varchar(255),
        sisProgress varchar(255),
        sisSchedule varchar(255),
        sisStateRaw varchar(255),
        sisStatusRaw varchar(255),
        sisTypeRaw varchar(255),
        snapLockType varchar(255),
        snapLockTypeRaw varchar(255),
        snapshotAutoDeleteCommitmentRaw varchar(255),
        snapshotAutoDeleteDeferDeleteRaw varchar(255),
        snapshotAutoDeleteDeleteOrderRaw varchar(255),
        snapshotAutoDeleteDestroyList varchar(255),
        snapshotAutoDeletePrefix varchar(255),
        snapshotAutoDeleteTriggerRaw varchar(255),
        spaceGuaranteeRaw varchar(255),
        spaceMgmtOptionTryFirstRaw varchar(255),
        stateRaw varchar(255),
        styleExtendedRaw varchar(255),
        styleRaw varchar(255),
        tieringPolicyRaw varchar(255),
        uuid varchar(255),
        volTypeRaw varchar(255),
        oldestSnapshotTimestamp varbinary(255),
        sisLastOpBeginTimestamp varbinary(255),
        sisLastOpEndTimestamp varbinary(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.volume_move_job (
        inactive bit,
        percentComplete integer,
        clusterId bigint,
        destinationAggregateId bigint,
        jobIdentifier bigint,
        objid bigint not null,
        sourceAggregateId bigint,
        updateTime bigint,
        volumeId bigint,
        details varchar(255),
        phaseRaw varchar(255),
        resourceKey varchar(255),
        stateRaw varchar(255),
        uuid varchar(255),
        completionTime varbinary(255),
        estimatedCompletionTime varbinary(255),
        startTime varbinary(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.vserver (
        auditLogEnabled bit,
        cifsEnabled bit,
        dnsEnabled bit,
        exportPolicyEnabled bit,
        fcpEnabled bit,
        isConfigLockedForChanges bit,
        isKerberosEnabled bit,
        isRepository bit,
        iscsiEnabled bit,
        ldapClientEnabled bit,
        loginBannerConfigured bit,
        nfs41AclEnabled bit,
        nfsEnabled bit,
        nfsV3Supported bit,
        nfsV41Supported bit,
        nfsV4Supported bit,
        nfsv41MigrationEnabled bit,
        nfsv41PnfsEnabled bit,
        nfsv41ReferralsEnabled bit,
        nfsv4MigrationEnabled bit,
        nfsv4ReadDelegationEnabled bit,
        nfsv4ReferralsEnabled bit,
        nfsv4WriteDelegationEnabled bit,
        nisEnabled bit,
        nvmeEnabled bit,
        sshSecured bit,
        clusterId bigint,
        maximumVolumes bigint,
        objid bigint not null,
        rootVolumeId bigint,
        snapshotPolicyId bigint,
        activeNisDomainName varchar(255),
        activeNisServers varchar(255),
        allowedProtocols varchar(255),
        antiRansomwareSvmStateRaw varchar(255),
        cifsAuthenticationStyleRaw varchar(255),
        cifsDomain varchar(255),
        cifsServer varchar(255),
        disallowedProtocols varchar(255),
        dnsDomainNames varchar(255),
        dnsServers varchar(255),
        language varchar(255),
        name varchar(255),
        nameServerSwitch varchar(255),
        resourceKey varchar(255),
        stateRaw varchar(255),
        subTypeRaw varchar(255),
        typeRaw varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.vserver_name_mapping (
        position integer default 0,
        clusterId bigint,
        objid bigint not null,
        updateTime bigint default 0,
        vserverId bigint,
        directionRaw varchar(255),
        pattern varchar(255),
        replacement varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table netapp_model_view.vserver_to_aggregate (
        aggregateId bigint not null,
        vserverId bigint not null,
        primary key (aggregateId, vserverId)
    ) engine=InnoDB;

alter table netapp_model_view.cluster 
       add constraint UKgx2ha0deyktlpm49090e5anrw unique (mtDrPartnerClusterId);

alter table netapp_model_view.node 
       add constraint UKk9lpnq8x41w83ktv12gs5sdp7 unique (mtDrPartnerNodeId);

alter table netapp_model_view.node 
       add constraint UKi8pofwwo705b7k22dni0aok7k unique (partnerNodeId);

alter table netapp_model_view.service_processor 
       add constraint UKkgfegve3sb88oh0nfc2d0jcfr unique (nodeId);

alter table netapp_model_view.snap_mirror 
       add constraint UK6cs8f51j1hykig7ux2ibew1iu unique (destinationNodeId);

alter table netapp_model_view.snap_mirror 
       add constraint UK5adneo833apfyfaatx2ms0sso unique (destinationVolumeId);

alter table netapp_model_view.volume 
       add constraint UK5msc029kt569g83uph4sa02lv unique (junctionParentId);

alter table netapp_model_view.vserver 
       add constraint UKensk2bnvd8gj0h4wta54e55gf unique (rootVolumeId);

-- The change log of the foundation polls, as the server's reconcilers (com.soltevo.dfm.collector.reconcile) read it:
-- the poll's update time of each object row (the cluster's is lastUpdateTime), the objects added, updated and deleted
-- by each poll, their changed values and what a deleted object belonged to; and the values the reconcilers copy or
-- derive that no entity maps (a node's automatic unplanned switchover, a volume's snapshot reserve and its use, the id of
-- a qtree's quota in the change log).
alter table netapp_model_view.node add column updateTime bigint, add column mtAutomaticUso bit;
alter table netapp_model_view.aggregate add column updateTime bigint;
alter table netapp_model_view.vserver add column updateTime bigint;
alter table netapp_model_view.volume add column updateTime bigint, add column sizeUsedBySnapshots bigint,
       add column percentageSnapshotReserveUsed integer;
alter table netapp_model_view.qtree_quota add column objId bigint;
-- the columns that the performance engine's inventory summaries read (ipc.services.aggregation.dao: ClusterInventoryDao,
-- SVMInventoryDao, LifInventoryDao, PortInventoryDataRowMapper, VolumeInventoryDao, NamespaceInventoryDao, the nodes' and
-- aggregates' query builders): the time an
-- object was first collected, an SVM's type and the capacity of its volumes, the role of a LIF and of a network port, the
-- disk types of an aggregate, the state of a namespace (an SVM's volume capacity is 0 until summed: the Vserver entity
-- maps its total and used to primitives)
alter table netapp_model_view.cluster add column createTime bigint;
alter table netapp_model_view.node add column createTime bigint;
alter table netapp_model_view.vserver add column createTime bigint, add column type varchar(255) as (upper(typeRaw)) virtual,
       add column volumeBytesTotal bigint default 0, add column volumeBytesAvail bigint default 0;
alter table netapp_model_view.network_lif add column createTime bigint, add column role varchar(255) as (upper(roleRaw)) virtual;
alter table netapp_model_view.fcp_lif add column createTime bigint, add column role varchar(255) as (upper(roleRaw)) virtual;
alter table netapp_model_view.nvmf_fc_lif add column createTime bigint, add column role varchar(255) as (upper(roleRaw)) virtual;
alter table netapp_model_view.network_port add column role varchar(255) as (upper(roleRaw)) virtual;
-- a network port's administrative speed, which the performance engine's reader of ports reads (NetworkPortRowMapper)
alter table netapp_model_view.network_port add column administrativeSpeed varchar(255);
alter table netapp_model_view.aggregate add column diskTypes varchar(255);
alter table netapp_model_view.namespace add column state varchar(255);
-- a CIFS share's comment and an igroup's protocol, which the datacenter REST API reads (datacenter.dao CifsSharesDao,
-- IgroupDao)
alter table netapp_model_view.cifs_share add column comment varchar(255);
alter table netapp_model_view.igroup add column type varchar(255) as (typeRaw) virtual;
-- the UUID of a network port and of an FC port in the cluster's REST API, which the REST API's events give as the key of
-- their source (manage.v2 EventDao)
alter table netapp_model_view.network_port add column restUuid varchar(255);
alter table netapp_model_view.fcp_port add column restUuid varchar(255);
-- the columns of a network LIF that the performance engine's reader of LIFs reads (ipc.services.resource.dao
-- NetworkLifRowMapper; the coherence lookup of a LIF by its key, e.g. the storage provider's access endpoint): its states
-- and failover policy under the names of its enums (UP, SYSTEM_DEFINED, ...), its netmask and DNS domain
alter table netapp_model_view.network_lif add column operationalStatus varchar(255) as (upper(operationalStatusRaw)) virtual,
       add column administrativeStatus varchar(255) as (upper(administrativeStatusRaw)) virtual,
       add column failoverPolicy varchar(255) as (upper(failoverPolicyRaw)) virtual, add column netmask varchar(255),
       add column dnsDomainName varchar(255);

create table netapp_model_view.change_record (
        id bigint not null auto_increment,
        objectType varchar(255) not null,
        changeType varchar(255) not null,
        objId bigint not null,
        clusterId bigint not null,
        updateTime bigint not null,
        primary key (id),
        key (clusterId, updateTime)
    ) engine=InnoDB;

create table netapp_model_view.changed_attribute (
        id bigint not null auto_increment,
        objid bigint not null,
        objectType varchar(255) not null,
        clusterId bigint not null,
        updateTime bigint not null,
        attribute varchar(255) not null,
        oldValue text,
        newValue text,
        primary key (id),
        key (clusterId, updateTime)
    ) engine=InnoDB;

create table netapp_model_view.change_delete_detail (
        objid bigint not null,
        objectType varchar(255) not null,
        clusterId bigint,
        vserverId bigint,
        volumeId bigint,
        nodeId bigint,
        aggregateId bigint,
        name varchar(255),
        ancestorDeleted integer,
        updateTime bigint,
        primary key (objid, objectType)
    ) engine=InnoDB;

-- The vCenters of the engine's virtualisation package (vcfoundation), as the server's VCenterDao reads them.
CREATE DATABASE IF NOT EXISTS vmware_model_view CHARACTER SET utf8 COLLATE utf8_bin;

create table vmware_model_view.vcenter_view (
        objid bigint not null,
        uuid varchar(255),
        name varchar(255),
        version varchar(255),
        totalCapacity bigint,
        availableCapacity bigint,
        hosts integer,
        vms integer,
        primary key (objid)
    ) engine=InnoDB;

-- The engine's vCenter inventory (vcfoundation), as the server's vCenter lookups (VCenterDao, DataStoreUtil,
-- TopologyDaoImpl) and the virtual machine listing and topology (VMsDaoImpl, TopologyDaoImpl) read it.
CREATE DATABASE IF NOT EXISTS vmware_model CHARACTER SET utf8 COLLATE utf8_bin;

create table vmware_model.vcenter (
        objid bigint not null,
        datasourceId bigint,
        uuid varchar(255),
        name varchar(255),
        version varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table vmware_model.datastore (
        objid bigint not null,
        vcenterId bigint,
        moid varchar(255),
        uuid varchar(255),
        name varchar(255),
        type varchar(32),
        isAccessible tinyint(1),
        remoteHost varchar(255),
        remotePath varchar(1024),
        wwn varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table vmware_model.vm (
        objid bigint not null,
        vcenterId bigint,
        moid varchar(255),
        uuid varchar(255),
        name varchar(255),
        objState varchar(32),
        primary key (objid)
    ) engine=InnoDB;

create table vmware_model_view.vm_view (
        objid bigint not null,
        vcenterId bigint,
        name varchar(255),
        vcenter_name varchar(255),
        vcenter_uuid varchar(255),
        host_name varchar(255),
        host_uuid varchar(255),
        moid varchar(255),
        uuid varchar(255),
        connection_state varchar(64),
        cpu_limit integer,
        cpu_reservation integer,
        guest_address varchar(255),
        guest_family varchar(255),
        guest_state varchar(64),
        isTemplate tinyint(1),
        memory_limit integer,
        memory_mb integer,
        memory_reservation integer,
        num_cPU integer,
        power_state varchar(64),
        capacity double,
        used_size double,
        iops bigint,
        latency double,
        protocol varchar(64),
        management_status integer not null default 0,
        max_ds_iops bigint,
        max_ds_latency double,
        ds_id_list varchar(1024),
        host_iops bigint,
        host_latency double,
        datastore_id bigint,
        ds_accesible integer,
        ds_type varchar(32),
        datastore_uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

create table vmware_model_view.topology (
        vcenterId bigint,
        vm_name varchar(255),
        vm_uuid varchar(255),
        vm_readops double,
        vm_writeops double,
        vm_readlatency double,
        vm_writelatency double,
        vdisk_UUID varchar(255),
        vdisk_name varchar(255),
        vdisk_readops double,
        vdisk_writeops double,
        vdisk_readlatency double,
        vdisk_writelatency double,
        datastore_name varchar(255),
        datastore_uuid varchar(255),
        host_name varchar(255),
        host_uuid varchar(255),
        host_readops double,
        host_writeops double,
        host_readlatency double,
        host_writelatency double,
        vmdk_uuid varchar(255),
        vmdk_name varchar(1024)
    ) engine=InnoDB;

-- The inventory as the REST API's datacenter queries read it (com.soltevo.datacenter.dao): columns under the names
-- those queries give them, derived from the entities' columns where the entities hold the value; and the two tables
-- they join that no entity maps (IP spaces, QoS policy groups).
alter table netapp_model_view.aggregate
       add column state varchar(255) as (stateRaw) virtual,
       add column isRootAggregate tinyint(1) as (ifnull(hasLocalRoot, 0) or ifnull(hasPartnerRoot, 0)) virtual;
-- and of an aggregate in its listing (AggregateDao): its mirror state and SnapLock type, its creation time, hardware
-- encryption and total savings (no entity maps the last three: none collected yet)
alter table netapp_model_view.aggregate
       add column mirrorStatus varchar(255) as (mirrorStatusRaw) virtual,
       add column snapLockType varchar(255) as (snapLockTypeRaw) virtual,
       add column createTime bigint,
       add column isHardwareEncrypted bit,
       add column totalSavings bigint;

alter table netapp_model_view.export_policy
       add column policyId bigint;

alter table netapp_model_view.lun
       add column path varchar(255) as (name) virtual,
       add column multiprotocolType varchar(255) as (multiprotocolTypeRaw) virtual;

alter table netapp_model_view.qtree
       add column qtreeIdentifier bigint,
       add column status varchar(255) as (statusRaw) virtual,
       add column securityStyle varchar(255) as (securityStyleRaw) virtual,
       add column mode varchar(255);

-- a licence's scope as the LicenseScope of the API (node, cluster) and its owner's name (LicenseConfigDao)
alter table netapp_model_view.license
       add column licenseType varchar(255) as (lower(ownerType)) virtual,
       add column ownerName varchar(255);

alter table netapp_model_view.volume
       add column state varchar(255) as (stateRaw) virtual,
       add column volType varchar(255) as (volTypeRaw) virtual,
       add column tieringPolicy varchar(255) as (tieringPolicyRaw) virtual,
       add column autosizeMode varchar(255) as (autosizeModeRaw) virtual,
       add column isSnapmirrorSource bit,
       add column ontapCreationTime bigint;

alter table netapp_model_view.vserver
       add column operationalState varchar(255) as (stateRaw) virtual,
       add column subtype varchar(255) as (subTypeRaw) virtual,
       add column networkIpSpaceId bigint;

create table netapp_model_view.network_ip_space (
        clusterId bigint,
        objid bigint not null,
        name varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

-- the network ports and IP interfaces as the datacenter queries read them (EthernetPortDao, IPInterfaceDao): a port's
-- state, speed and type under the names of the API's enums (UP, PHYSICAL, ...), its broadcast domain and IPspace, the
-- broadcast domain of a failover group, the broadcast domains and their IPspace, the VLANs and their port; and what
-- they read of an export policy and its rules (ExportPolicyDao): its creation time, a rule's anonymous user and
-- superuser security
alter table netapp_model_view.network_port add column linkStatus varchar(255) as (upper(linkStatusRaw)) virtual,
       add column operationalSpeed varchar(255) as (upper(operationalSpeedRaw)) virtual,
       add column portType varchar(255) as (upper(portTypeRaw)) virtual,
       add column networkPortBroadcastDomainId bigint, add column networkIpSpaceId bigint;
alter table netapp_model_view.network_failover_group add column networkPortBroadcastDomainId bigint;
alter table netapp_model_view.network_ip_space add column updateTime bigint;
create table netapp_model_view.network_port_broadcast_domain (
        clusterId bigint,
        networkIpSpaceId bigint,
        objid bigint not null,
        updateTime bigint,
        name varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;
create table netapp_model_view.network_vlan (
        clusterId bigint,
        objid bigint not null,
        portId bigint,
        interfaceName varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;
alter table netapp_model_view.export_policy add column createTime bigint;
alter table netapp_model_view.export_rule add column anonymousUserId varchar(255), add column superUserSecurity varchar(255);
-- the FC ports and FC interfaces as the datacenter queries read them (FCPortDao, FCInterfaceDao): a port's protocol,
-- state, status and configured speed under the names of the API's enums (FCP, ONLINE, AUTO, ...; the status as the
-- resource service's FcpPortRowMapper reads it), its description, whether it
-- is enabled and its fabric established; an interface's state likewise, and whether it is enabled
alter table netapp_model_view.fcp_port add column physicalProtocol varchar(255) as (upper(physicalProtocolRaw)) virtual,
       add column state varchar(255) as (upper(stateRaw)) virtual, add column speed varchar(255) as (upper(speedRaw)) virtual,
       add column status varchar(255) as (upper(statusRaw)) virtual,
       add column statusAdmin boolean as (statusAdminRaw = 'up') virtual, add column infoName varchar(255),
       add column fabricEstablished bit;
alter table netapp_model_view.fcp_lif add column operationalStatus varchar(255) as (upper(operationalStatusRaw)) virtual,
       add column administrativeStatus boolean as (administrativeStatusRaw = 'up') virtual;
alter table netapp_model_view.nvmf_fc_lif add column operationalStatus varchar(255) as (upper(operationalStatusRaw)) virtual,
       add column administrativeStatus boolean as (administrativeStatusRaw = 'up') virtual;

create table netapp_model_view.qos_policy_group (
        clusterId bigint,
        maxThroughput varchar(255),
        minThroughput varchar(255),
        objid bigint not null,
        vserverId bigint,
        policyGroup varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;
-- the kind and settings of a QoS policy group, which the performance engine's inventory summary reads
-- (QosPolicyGroupInventoryDao)
alter table netapp_model_view.qos_policy_group add column policyGroupClass varchar(255), add column isShared bit,
       add column isAdaptive bit, add column enforceFloor bit, add column minIOPsAllocation varchar(255),
       add column minAllocation varchar(255), add column blockSize varchar(255), add column capacityUnit varchar(255);
-- the time of a QoS policy group's last change, as the other tables of the collection have it, and its allocation,
-- which the performance engine's reader of the groups reads (QosPolicyGroupRowMapper)
alter table netapp_model_view.qos_policy_group add column updateTime bigint, add column allocation varchar(255);

-- the QoS workloads of the clusters' volumes and LUNs (holderType VOLUME, LUN, ...; holderId the volume's or LUN's
-- objid), whose samples the performance engine keeps per workload (QosWorkloadRowMapper)
create table netapp_model_view.qos_workload (
        clusterId bigint,
        createtime bigint,
        holderId bigint,
        holderType varchar(255),
        name varchar(255),
        objid bigint not null,
        resourceKey varchar(255),
        updatetime bigint,
        uuid varchar(255),
        vserverId bigint,
        workloadClass varchar(255),
        primary key (objid)
    ) engine=InnoDB;
-- the volumes' QoS workloads, whose samples a volume's metrics read (VolumeSampleMetricsDao)
CREATE OR REPLACE VIEW netapp_model_view.qos_volume_workload AS SELECT objid, clusterId, holderId AS volumeId
    FROM netapp_model_view.qos_workload WHERE holderType = 'VOLUME';

-- the nodes that serve the QoS workloads, a relationship per workload and node, whose N-blade queue samples the
-- performance engine keeps per relationship (QosWorkloadNodeRelationshipRowMapper)
create table netapp_model_view.qos_workload_node_relationship (
        clusterId bigint,
        createtime bigint,
        nodeId bigint,
        objid bigint not null,
        resourceKey varchar(255),
        updatetime bigint,
        workloadId bigint,
        primary key (objid)
    ) engine=InnoDB;

-- the QoS service centers of the clusters (a node's CPU, an aggregate's disks, ...: type RESOURCE or DELAY_CENTER), which
-- the performance engine's contention analyses and events name (QosServiceCenterRowMapper)
create table netapp_model_view.qos_service_center (
        aggregateId bigint,
        clusterId bigint,
        createtime bigint,
        name varchar(255),
        nodeId bigint,
        objid bigint not null,
        parentResourceId bigint,
        resourceKey varchar(255),
        type varchar(255),
        updatetime bigint,
        uuid varchar(255),
        primary key (objid)
    ) engine=InnoDB;

-- the aggregates of the clusters' headroom resources (ResourceAggregateRowMapper)
create table netapp_model_view.resource_aggregate (
        aggregateId bigint,
        aggregateType varchar(255),
        clusterId bigint,
        objid bigint not null,
        primary key (objid)
    ) engine=InnoDB;

-- The collection's own tables of the objects that the cluster capacity query sums per protocol
-- (ClusterDao: a LIVE object is one the last collection saw); those of the clusters and the volumes at the end.
CREATE DATABASE IF NOT EXISTS netapp_model CHARACTER SET utf8 COLLATE utf8_bin;

-- the data sources whose change messages the server is reconciling (dfm.collector.ReconciliationStatus)
create table if not exists netapp_model.reconciliationStatus (
        datasourceId bigint not null,
        primary key (datasourceId)
    ) engine=InnoDB;

create table if not exists netapp_model.lun (
        clusterId bigint,
        objid bigint not null,
        size bigint,
        volumeId bigint,
        vserverId bigint,
        objState varchar(32),
        qosPolicyGroupId bigint,
        primary key (objid)
    ) engine=InnoDB;

-- (an igroup's OS type and the cluster of an igroup and of a LUN map, as the igroup OS checks read them: SANEntityManager,
-- ClusterEntityManager)
create table if not exists netapp_model.lun_map (
        clusterId bigint,
        igroupId bigint,
        lunId bigint,
        objid bigint not null,
        objState varchar(32),
        primary key (objid)
    ) engine=InnoDB;

create table if not exists netapp_model.igroup (
        clusterId bigint,
        objid bigint not null,
        osType varchar(255),
        objState varchar(32),
        primary key (objid)
    ) engine=InnoDB;

create table if not exists netapp_model.igroup_initiator (
        igroupId bigint,
        objid bigint not null,
        name varchar(255),
        objState varchar(32),
        primary key (objid)
    ) engine=InnoDB;

create table if not exists netapp_model.cifs_share (
        objid bigint not null,
        volumeId bigint,
        objState varchar(32),
        primary key (objid)
    ) engine=InnoDB;

create table if not exists netapp_model.export_policy (
        objid bigint not null,
        objState varchar(32),
        primary key (objid)
    ) engine=InnoDB;

-- The acquisition engine's settings (its ParamService: HISTORY_LIFETIME, ...) and the EMS messages it subscribes the
-- clusters to (the performance engine's EmsConfigDao reads those added: state ADDED)
create table if not exists netapp_model.param (
        param varchar(255) not null,
        value varchar(1024),
        primary key (param)
    ) engine=InnoDB;

create table if not exists netapp_model.ems_config (
        messageName varchar(255) not null,
        objectType varchar(64),
        objectAccessTag varchar(255),
        state varchar(32),
        primary key (messageName)
    ) engine=InnoDB;

-- the records that the server keeps on a cluster (its application records: the cluster's own store of name and value),
-- as the acquisition engine collects them (ClusterApplicationRecordService reads a record's value by cluster and name)
create table if not exists netapp_model_view.application_record (
        clusterId bigint not null,
        recordName varchar(255) not null,
        recordValue text,
        primary key (clusterId, recordName)
    ) engine=InnoDB;

-- whether a volume is encrypted, in software and in hardware (ClusterSecurityComplianceListener counts them)
alter table netapp_model_view.volume
       add column isEncrypt bit,
       add column isHardwareEncrypted bit;

-- what the performance engine reads of an aggregate's cloud tier (AggregateDao): its fullness threshold and the space
-- used in it
alter table netapp_model_view.aggregate_objectstore_config_mapping
       add column tieringFullnessThreshold bigint,
       add column usedSpace bigint;

-- what the performance engine reads of an aggregate (AggregateRowMapper) under names of its own
alter table netapp_model_view.aggregate
       add column aggregateType varchar(255) as (aggregateTypeRaw) virtual,
       add column raidType varchar(255) as (raidTypeRaw) virtual,
       add column aggregateDerivedType varchar(255),
       add column isInactiveDataReportingEnabled bit;

-- and of a node (NodeRowMapper)
alter table netapp_model_view.node
       add column cpuProcessorType varchar(255),
       add column memorySizeMB bigint,
       add column systemId varchar(255);

-- and of a volume (VolumeRowMapper, its enums in upper case: ENABLED, ON, VOLUME, ...; VolumeDao: whether it is a
-- constituent of a FlexGroup)
alter table netapp_model_view.volume
       add column antiRansomwareState varchar(255) as (upper(antiRansomwareStateRaw)) virtual,
       add column quotaStatus varchar(255) as (upper(quotaStatusRaw)) virtual,
       add column spaceGuarantee varchar(255) as (upper(spaceGuaranteeRaw)) virtual,
       add column antiRansomwareDryRunStartTime bigint,
       add column deduplicationSpaceShared bigint,
       add column sizeUsedPercent bigint,
       add column createtime bigint,
       add column tieringMinimumCoolingDays bigint,
       add column performanceTierInactiveData bigint,
       add column performanceTierInactiveDataPercent bigint,
       add column cachingPolicy varchar(255),
       add column cacheRetentionPriority varchar(255),
       add column isConstituent bit default 0;

-- and of an SVM (VserverRowMapper): its state under the name of the engine's enum (RUNNING, ...), its QoS policy group
-- and the space used in its volumes
alter table netapp_model_view.vserver
       add column state varchar(255) as (upper(stateRaw)) virtual,
       add column qosPolicyGroupId bigint,
       add column volumeBytesUsed bigint as (volumeBytesTotal - volumeBytesAvail) virtual;

-- the time of an object's last change (as the cluster, node, aggregate, SVM and volume tables have it), which the
-- inventory's reconcilers compare with the server's lastSync of the object (InventoryTableReconciler), and what they read
-- of a CIFS share (its qtree, volume and properties), a plex (whether it is online) and a user quota (its qtree)
alter table netapp_model_view.cifs_share add column updateTime bigint, add column qtreeId bigint, add column volumeId bigint,
       add column shareProperties varchar(255);
alter table netapp_model_view.disk add column updateTime bigint;
alter table netapp_model_view.ethernet_switch add column updateTime bigint;
alter table netapp_model_view.export_policy add column updateTime bigint;
alter table netapp_model_view.export_rule add column updateTime bigint;
alter table netapp_model_view.fcp_lif add column updateTime bigint;
alter table netapp_model_view.fcp_port add column updateTime bigint;
alter table netapp_model_view.flash_device add column updateTime bigint;
alter table netapp_model_view.igroup add column updateTime bigint;
alter table netapp_model_view.igroup_initiator add column updateTime bigint;
alter table netapp_model_view.iscsi_portal_group add column updateTime bigint;
alter table netapp_model_view.lun add column updateTime bigint;
alter table netapp_model_view.mediator add column updateTime bigint;
alter table netapp_model_view.namespace add column updateTime bigint;
alter table netapp_model_view.network_lif add column updateTime bigint;
alter table netapp_model_view.network_port add column updateTime bigint;
alter table netapp_model_view.nvmf_fc_lif add column updateTime bigint;
alter table netapp_model_view.objectstore_config add column updateTime bigint;
alter table netapp_model_view.plex add column updateTime bigint, add column isOnline bit;
alter table netapp_model_view.portset add column updateTime bigint;
alter table netapp_model_view.qtree add column updateTime bigint;
alter table netapp_model_view.sis_policy add column updateTime bigint;
alter table netapp_model_view.snap_mirror add column updateTime bigint;
alter table netapp_model_view.snapshot_policy add column updateTime bigint;
alter table netapp_model_view.storage_service add column updateTime bigint;
alter table netapp_model_view.storage_shelf add column updateTime bigint;
alter table netapp_model_view.system_health_alert add column updateTime bigint;
alter table netapp_model_view.user_quota add column updateTime bigint, add column qtreeId bigint;

-- what the security dashboard reads of a cluster (ClusterSecurityRowMapper: how its administrators sign in, whether
-- AutoSupport removes private data, OCSP) and of an SVM (SVMSecurityRowMapper: its NIS domain, SMB signing and
-- encryption, NTLM, LDAP signing and sealing of CIFS, iSCSI CHAP, an active FPolicy), and each SVM's name service
-- switch: its databases and their sources (ClusterSecurityDao)
alter table netapp_model_view.cluster
       add column ldapAdminEnabled bit, add column certAdminEnabled bit, add column localAdminEnabled bit,
       add column domainAdminEnabled bit, add column samlAdminEnabled bit, add column asupPrivateDataRemoved bit,
       add column ocspEnabled bit;
alter table netapp_model_view.vserver
       add column nisFqdn varchar(255), add column isSmbEncryptionRequired bit, add column isSmbSigningRequired bit,
       add column cifsNtlmEnabled bit, add column cifsLdapSigned bit, add column cifsLdapEncrypted bit,
       add column iscsiChapEnabled bit, add column isFpolicyStatusActive bit;
create table if not exists netapp_model.nameservice_nsswitch (
        vserverId bigint not null,
        nameserviceDatabase varchar(255) not null,
        nameserviceSources varchar(255),
        primary key (vserverId, nameserviceDatabase)
    ) engine=InnoDB;

-- The inventory as the performance engine reads it (com.soltevo.ipc DAOs, OPMSpringDao: table type "_full"): each table
-- with the state of its objects (objState), which holds the deleted objects too; the inventory here keeps the objects
-- the last collection saw, all LIVE.
CREATE OR REPLACE VIEW netapp_model_view.aggregate_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.aggregate;
CREATE OR REPLACE VIEW netapp_model_view.aggregate_objectstore_config_mapping_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.aggregate_objectstore_config_mapping;
CREATE OR REPLACE VIEW netapp_model_view.cifs_share_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.cifs_share;
CREATE OR REPLACE VIEW netapp_model_view.cluster_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.cluster;
CREATE OR REPLACE VIEW netapp_model_view.disk_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.disk;
CREATE OR REPLACE VIEW netapp_model_view.fcp_lif_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.fcp_lif;
CREATE OR REPLACE VIEW netapp_model_view.fcp_port_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.fcp_port;
CREATE OR REPLACE VIEW netapp_model_view.lun_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.lun;
CREATE OR REPLACE VIEW netapp_model_view.namespace_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.namespace;
CREATE OR REPLACE VIEW netapp_model_view.network_ip_space_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.network_ip_space;
CREATE OR REPLACE VIEW netapp_model_view.network_lif_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.network_lif;
CREATE OR REPLACE VIEW netapp_model_view.network_port_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.network_port;
CREATE OR REPLACE VIEW netapp_model_view.node_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.node;
CREATE OR REPLACE VIEW netapp_model_view.nvmf_fc_lif_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.nvmf_fc_lif;
CREATE OR REPLACE VIEW netapp_model_view.objectstore_config_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.objectstore_config;
CREATE OR REPLACE VIEW netapp_model_view.objectstore_space_detail_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.objectstore_space_detail;
CREATE OR REPLACE VIEW netapp_model_view.qos_policy_group_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.qos_policy_group;
CREATE OR REPLACE VIEW netapp_model_view.qos_service_center_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.qos_service_center;
CREATE OR REPLACE VIEW netapp_model_view.qos_workload_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.qos_workload;
CREATE OR REPLACE VIEW netapp_model_view.qos_workload_node_relationship_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.qos_workload_node_relationship;
CREATE OR REPLACE VIEW netapp_model_view.raid_group_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.raid_group;
CREATE OR REPLACE VIEW netapp_model_view.resource_aggregate_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.resource_aggregate;
CREATE OR REPLACE VIEW netapp_model_view.routing_group_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.routing_group;
-- The collection's own table of the volumes (see its tables of the clusters and the relationships further down): the
-- inventory's columns and the object's state (a volume's style may be unknown); the acquisition engine keeps a deleted
-- volume there (DEAD), which volume_full shows with the live ones
create table if not exists netapp_model.volume like netapp_model_view.volume;
alter table netapp_model.volume add column objState varchar(32), modify derivedStyle varchar(255),
       add index FK_storageServiceId (storageServiceId);
-- a volume's state, type, tiering policy and autosize mode under the names of the engine's enums (ONLINE, RW, ...;
-- VolumeRowMapper), where the table's columns hold the cluster's values that the REST API's queries read: every
-- column of the table by name (a column added to the table is added here too)
CREATE OR REPLACE VIEW netapp_model_view.volume_full AS SELECT isAtimeUpdateEnabled, isAutoSnapshotsEnabled,
       isCftPrecommit, isConvertUcodeEnabled, isCreateUcodeEnabled, isI2PEnabled, isInlineDedupeEnabled,
       isJunctionActive, isLogicalSpaceEnforcementEnabled, isLogicalSpaceReportingEnabled, isManagedByService,
       isSisCompressionEnabled, isSisInlineCompressionEnabled, isSnapDiffEnabled, isSnapDirAccessEnabled,
       isSnapshotAutoDeleteEnabled, isSnapshotCloneDependencyEnabled, isSpaceGuaranteeEnabled, isVserverRoot,
       percentLogicalSpaceUsed, percentageCompressionSpaceSaved, percentageDeduplicationSpaceSaved,
       percentageFractionalReserve, percentageSnapshotReserve, snapshotAutoDeleteTargetFreeSpace, snapshotCount,
       aggregateId, autosizeMaximumSize, cloneChildCount, cloneParentId, cloneSplitEstimate, cloudTierFootprintBytes,
       clusterId, compressionSpaceSaved, deduplicationSpaceSaved, exportPolicyId, flexcacheMinReserve, flexgroupId,
       flexgroupIndex, inodeFilesTotal, inodeFilesUsed, junctionParentId, logicalSpaceAvail, logicalSpaceUsed,
       maxDataConstituentSize, maxNamespaceConstituentSize, nodeId, objid, overwriteReserve, overwriteReserveAvail,
       overwriteReserveUsed, performanceTierFootprintBytes, quotaCommitted, quotaOverCommitted, sisLastOpSize,
       sisPolicyId, size, sizeAvail, sizeAvailableForSnapshot, sizeTotal, sizeUsed, snapshotPolicyId,
       snapshotReserveSize, storageServiceId, vserverId, derivedStyle, antiRansomwareStateRaw, autosizeModeRaw,
       constituentRoleRaw, flexgroupUuid, inodeBlockTypeRaw, instanceUUID, junctionPath, languageCode, name,
       qosPolicyGroupId, quotaStatusRaw, resourceKey, securityGroupID, securityPermissions, securityStyleRaw,
       securityUserID, sisLastOpError, sisLastOpStateRaw, sisProgress, sisSchedule, sisStateRaw, sisStatusRaw,
       sisTypeRaw, snapLockType, snapLockTypeRaw, snapshotAutoDeleteCommitmentRaw, snapshotAutoDeleteDeferDeleteRaw,
       snapshotAutoDeleteDeleteOrderRaw, snapshotAutoDeleteDestroyList, snapshotAutoDeletePrefix,
       snapshotAutoDeleteTriggerRaw, spaceGuaranteeRaw, spaceMgmtOptionTryFirstRaw, stateRaw, styleExtendedRaw,
       styleRaw, tieringPolicyRaw, uuid, volTypeRaw, oldestSnapshotTimestamp, sisLastOpBeginTimestamp,
       sisLastOpEndTimestamp, updateTime, sizeUsedBySnapshots, percentageSnapshotReserveUsed, upper(state) AS state,
       upper(volType) AS volType, upper(tieringPolicy) AS tieringPolicy, upper(autosizeMode) AS autosizeMode,
       isSnapmirrorSource, ontapCreationTime, isEncrypt, isHardwareEncrypted, antiRansomwareState, quotaStatus,
       spaceGuarantee, antiRansomwareDryRunStartTime, deduplicationSpaceShared, sizeUsedPercent, createtime,
       tieringMinimumCoolingDays, performanceTierInactiveData, performanceTierInactiveDataPercent, cachingPolicy,
       cacheRetentionPriority, isConstituent, objState FROM (SELECT *, 'LIVE' AS objState FROM netapp_model_view.volume
       UNION ALL SELECT * FROM netapp_model.volume WHERE objState = 'DEAD') volume;
CREATE OR REPLACE VIEW netapp_model_view.vserver_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.vserver;
CREATE OR REPLACE VIEW netapp_model_view.vserver_to_aggregate_full AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.vserver_to_aggregate;
-- the LIFs of every kind (IP and FC) with their state, where the LUN access analysis looks a portset's LIFs up by name
-- (LUNAccessAnalyzer)
CREATE OR REPLACE VIEW netapp_model_view.lif_full AS
    SELECT objid, clusterId, vserverId, currentNodeId, name, dataProtocols, administrativeStatusRaw, operationalStatusRaw,
           roleRaw, 'LIVE' AS objState FROM netapp_model_view.network_lif
    UNION ALL
    SELECT objid, clusterId, vserverId, currentNodeId, name, dataProtocols, administrativeStatusRaw, operationalStatusRaw,
           roleRaw, 'LIVE' AS objState FROM netapp_model_view.fcp_lif;

-- The cluster (or SVM) of an object, where the acquisition engine's performance framework finds the tables of its
-- samples (NetAppModel): the inventory's objects.
CREATE OR REPLACE VIEW netapp_model.aggregate AS SELECT * FROM netapp_model_view.aggregate;
CREATE OR REPLACE VIEW netapp_model.disk AS SELECT * FROM netapp_model_view.disk;
CREATE OR REPLACE VIEW netapp_model.fcp_lif AS SELECT * FROM netapp_model_view.fcp_lif;
CREATE OR REPLACE VIEW netapp_model.fcp_port AS SELECT * FROM netapp_model_view.fcp_port;
CREATE OR REPLACE VIEW netapp_model.namespace AS SELECT * FROM netapp_model_view.namespace;
CREATE OR REPLACE VIEW netapp_model.network_lif AS SELECT * FROM netapp_model_view.network_lif;
CREATE OR REPLACE VIEW netapp_model.network_port AS SELECT * FROM netapp_model_view.network_port;
CREATE OR REPLACE VIEW netapp_model.node AS SELECT * FROM netapp_model_view.node;
CREATE OR REPLACE VIEW netapp_model.nvmf_fc_lif AS SELECT * FROM netapp_model_view.nvmf_fc_lif;
CREATE OR REPLACE VIEW netapp_model.qos_service_center AS SELECT * FROM netapp_model_view.qos_service_center;
CREATE OR REPLACE VIEW netapp_model.qos_workload AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.qos_workload;
CREATE OR REPLACE VIEW netapp_model.qos_workload_node_relationship AS SELECT * FROM netapp_model_view.qos_workload_node_relationship;
CREATE OR REPLACE VIEW netapp_model.vserver AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.vserver;
-- and what the LUN access analysis reads of them (LUNAccessAnalyzer): the portsets, the LIFs and the change log
CREATE OR REPLACE VIEW netapp_model.portset AS SELECT *, 'LIVE' AS objState FROM netapp_model_view.portset;
CREATE OR REPLACE VIEW netapp_model.lif AS SELECT * FROM netapp_model_view.lif_full;
CREATE OR REPLACE VIEW netapp_model.change_record AS SELECT * FROM netapp_model_view.change_record;

-- The collection's own tables of the clusters, the volumes, the SnapMirror relationships (and their SVM relationship) and
-- the FlexGroups' constituents, as the reconcilers and the protection listeners read them (InventoryTableReconciler,
-- VolumeTableReconciler, SnapmirrorTableCompletionListener): the inventory's columns and the object's state (a volume's
-- style may be unknown)
create table if not exists netapp_model.cluster like netapp_model_view.cluster;
alter table netapp_model.cluster add column objState varchar(32);
create table if not exists netapp_model.snap_mirror like netapp_model_view.snap_mirror;
alter table netapp_model.snap_mirror add column objState varchar(32), add column clusterId bigint, add column volumeId bigint;
create table if not exists netapp_model.snap_mirror_self_relationship (
        objid bigint not null,
        clusterId bigint,
        vserverSnapMirrorId bigint,
        objState varchar(32),
        primary key (objid)
    ) engine=InnoDB;
create table if not exists netapp_model.volume_flexgroup_constituent_relationship (
        objid bigint not null,
        clusterId bigint,
        flexgroupId bigint,
        objState varchar(32),
        primary key (objid)
    ) engine=InnoDB;

-- the nodes through which a LUN map reports its LUN (the LUN access analysis: LUNAccessAnalyzer)
create table if not exists netapp_model_view.lun_map_reporting_node (
        objid bigint not null,
        clusterId bigint,
        lunMapId bigint,
        nodeId bigint,
        primary key (objid)
    ) engine=InnoDB;
create table if not exists netapp_model.lun_map_reporting_node like netapp_model_view.lun_map_reporting_node;
alter table netapp_model.lun_map_reporting_node add column objState varchar(32);

-- a SnapLock volume's expiry time (VolumeEntityManager.getSnapLockVolumeExpiryTime: the volume details' summary)
create table if not exists netapp_model_view.snaplock (
        volumeId bigint not null,
        volumeExpiryTime varchar(255),
        primary key (volumeId)
    ) engine=InnoDB;

-- the OS types that each cluster offers its LUNs and igroups (lun-os-type-list, igroup-os-type-list), which the
-- provisioning reads (LunOsTypeDao, IgroupOsTypeDao; SANEntityManager's checks in the full model)
create table if not exists netapp_model_view.lun_os_type (
        objid bigint not null,
        clusterId bigint,
        updateTime bigint default 0,
        osType varchar(255),
        description varchar(255),
        resourceKey varchar(255),
        primary key (objid)
    ) engine=InnoDB;
create table if not exists netapp_model_view.igroup_os_type like netapp_model_view.lun_os_type;
CREATE OR REPLACE VIEW netapp_model.lun_os_type AS SELECT * FROM netapp_model_view.lun_os_type;
CREATE OR REPLACE VIEW netapp_model.igroup_os_type AS SELECT * FROM netapp_model_view.igroup_os_type;
