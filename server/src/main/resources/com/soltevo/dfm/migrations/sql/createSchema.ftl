<#-- The server's schema (${ocum}): the tables of the entities (com.soltevo.dfm.entity) and the tables the code's SQL
     names. Hibernate's identity table (hibernate_sequences) is made by HibernateIdentityTableStep, the built-in data by
     the Java steps of database-migrations.xml. A column of a field of a primitive type defaults to 0. A Joda DateTime
     field (JodaDateTimeConverter) takes datetime(3). A Joda Duration field and a field of a type Hibernate stores serialized (resource keys)
     takes varbinary(1024). -->

-- the migration version (MigrationsManager: propertyKey, then propertyValue)
create table DatabaseProperty (
    propertyKey varchar(${global.nameLength}) not null,
    propertyValue varchar(${global.nameLength}),
    primary key (propertyKey)
) ${tableOptions};

-- the jobs and their tasks (com.soltevo.dfm.job.DatabaseJobStore)
create table Job (
    id varchar(64) not null,
    name varchar(${global.nameLength}),
    status varchar(32),
    category varchar(64),
    job longblob,
    contextObject_id bigint,
    contextObject_type varchar(${global.nameLength}),
    submittedTimestamp datetime(3),
    completedTimestamp datetime(3),
    jobType varchar(64),
    parentJobId varchar(64),
    compensationJob_id varchar(64),
    primary key (id)
) ${tableOptions};

create table Task (
    id varchar(64) not null,
    job_id varchar(64),
    name varchar(${global.nameLength}),
    status varchar(32),
    priority varchar(32),
    taskType varchar(64),
    task longblob,
    description text,
    failureReason text,
    startedTimestamp datetime(3),
    completedTimestamp datetime(3),
    dependencyOrder integer,
    data longtext,
    taskGuardName varchar(${global.nameLength}),
    reportable bit,
    primary key (id),
    key Task_job_IX (job_id)
) ${tableOptions};

-- each status a task went through, in order (TaskStatusChangeStore)
create table TaskStatusChange (
    id varchar(64) not null,
    task_id varchar(64) not null,
    timestamp datetime(3),
    status varchar(32),
    changeSequence integer,
    primary key (id),
    key TaskStatusChange_task_IX (task_id)
) ${tableOptions};

-- the tasks waiting to be retried (DatabaseJobStore, TaskRetryManager)
create table TaskRetry (
    id varchar(64) not null,
    job_id varchar(64) not null,
    task_id varchar(64) not null,
    timeRetryAt datetime(3),
    primary key (id),
    key TaskRetry_job_IX (job_id)
) ${tableOptions};

-- annotations and the objects they are put on
create table AnnotationType (
    id bigint not null auto_increment,
    objVersion integer default 0,
    name varchar(${global.nameLength}) not null,
    description text,
    isBuiltIn bit default 0,
    createdByUsername varchar(${global.nameLength}),
    createdOnTimestamp timestamp not null default current_timestamp,
    legacyName varchar(${global.nameLength}),
    primary key (id),
    unique key AnnotationType_name_UK (name)
) ${tableOptions};

create table Annotation (
    id bigint not null auto_increment,
    objVersion integer default 0,
    name varchar(${global.nameLength}) not null,
    description text,
    type_id bigint,
    isBuiltIn bit default 0,
    legacyName varchar(${global.nameLength}),
    primary key (id),
    unique key Annotation_name_UK (type_id, name)
) ${tableOptions};

create table AnnotationResourceObject (
    id bigint not null auto_increment,
    resource_id bigint,
    resource_type varchar(255),
    annotationtype_id bigint,
    annotation_id bigint,
    annotationRule_id bigint,
    primary key (id),
    key AnnotationResourceObject_resource_IX (resource_id)
) ${tableOptions};

-- the annotations put on objects by hand (AnnotationManualResourceMappingEntityManager): one value of a type per object
-- (an insert of another value of the type updates the row), which the annotation rules keep as they reapply
-- (AnnotationManualResourceMappingAction)
create table AnnotationManualResourceMapping (
    annotationTypeId bigint not null,
    annotationValueId bigint not null,
    resourceId bigint not null,
    resourceType varchar(255) not null,
    primary key (annotationTypeId, resourceId, resourceType)
) ${tableOptions};

-- the reports: the inventory views, their schedules and the report counts
create table csvreport (
    id bigint not null,
    reportName varchar(${global.nameLength}),
    reportObjectType varchar(${global.nameLength}),
    reportTimeRangeInHours integer,
    reportExportCount integer default 0,
    reportType varchar(32),
    primary key (id)
) ${tableOptions};

create table inventoryViewReport (
    id bigint not null,
    reportName varchar(${global.nameLength}),
    reportObjectType varchar(${global.nameLength}),
    reportTimeRangeInHours integer,
    reportExportCount integer default 0,
    reportType varchar(32),
    primary key (id)
) ${tableOptions};

create table inventoryView (
    id bigint not null auto_increment,
    name varchar(${global.nameLength}),
    object varchar(${global.nameLength}),
    category enum('CAPACITY','HEALTH','PERFORMANCE','RELATIONSHIP','RELATIONSHIP_TRANSFER_RATE','RELATIONSHIP_TRANSFER_STATUS','EVENTS','SECURITY','SECURITY_ANTI_RANSOMWARE','PROTECTION'),
    style varchar(32),
    filters longtext,
    search text,
    sort text,
    columns longtext,
    createdTimestamp datetime,
    createdBy varchar(${global.nameLength}),
    excelFilePath text,
    primary key (id)
) ${tableOptions};

create table inventoryViewSchedule (
    id bigint not null auto_increment,
    name varchar(${global.nameLength}),
    viewId bigint,
    recipients text,
    startTime varchar(64),
    intervalUnit varchar(32),
    day varchar(32),
    dayOfMonth integer,
    format varchar(32),
    createdTimestamp datetime,
    createdBy varchar(${global.nameLength}),
    primary key (id)
) ${tableOptions};

-- the use of the inventory views (AutoSupport's CustomViewUsageCountProvider): per report name, the custom views made of
-- it and the Excel files uploaded to them (InventoryViewUsageManager adds one, inserting the row on its first count)
create table customviewUsage (
    reportName varchar(${global.nameLength}) not null,
    reportUploadCount integer default 0,
    reportCustomViewCount integer default 0,
    primary key (reportName)
) ${tableOptions};

-- the schedules of imported reports: a report of its own query, under its name (viewName)
create table importedReportSchedule (
    id bigint not null auto_increment,
    name varchar(${global.nameLength}),
    viewName varchar(${global.nameLength}),
    query text,
    recipients text,
    startTime varchar(64),
    intervalUnit varchar(32),
    day varchar(32),
    dayOfMonth integer,
    format varchar(32),
    createdTimestamp datetime,
    createdBy varchar(${global.nameLength}),
    primary key (id)
) ${tableOptions};

-- both kinds of schedule as InventoryViewScheduleDao and ImportedReportScheduleDao read them: the id of a view's schedule
-- prefixed "vs", with its view's name, category (viewType), style and object type; the id of an imported report's
-- prefixed "is", of type IMPORTED
create view InventoryScheduleView as
select concat('vs', s.id) as id, s.name as name, s.viewId as viewId, v.name as viewName, v.category as viewType,
        v.style as viewStyle, v.object as objectType, s.recipients as recipients, s.startTime as startTime,
        s.intervalUnit as intervalUnit, s.day as day, s.dayOfMonth as dayOfMonth, s.format as format,
        s.createdTimestamp as createdTimestamp, s.createdBy as createdBy, cast(null as char) as importedReportName,
        cast(null as char) as query
    from inventoryViewSchedule s
        left join inventoryView v on v.id = s.viewId
union all
select concat('is', r.id), r.name, cast(null as signed), r.viewName, 'IMPORTED', cast(null as char), cast(null as char),
        r.recipients, r.startTime, r.intervalUnit, r.day, r.dayOfMonth, r.format, r.createdTimestamp, r.createdBy,
        r.viewName, r.query
    from importedReportSchedule r;

-- the counters of the features' use (AutoSupport): one row per name and version (CustomerUsageDao updates by id); the
-- value is a count or, for some names, a text (WFA_CONNECTION: the host)
create table customer_usage (
    id bigint not null auto_increment,
    name varchar(${global.nameLength}) not null,
    value varchar(${global.nameLength}) default '0',
    version varchar(64),
    primary key (id),
    unique key customer_usage_name_UK (name, version)
) ${tableOptions};

-- the audit log's settings (AuditLogConfigEntityManager): per configType ('filelog', 'syslog') the JSON of its
-- FilelogConfig or SyslogConfig; the code reads and updates these two rows and inserts none
create table AuditLogConfig (
    configType varchar(64) not null,
    configData text,
    primary key (configType)
) ${tableOptions};

insert into AuditLogConfig (configType, configData) values
    ('filelog', '{"maxFileSize":10485760,"totalSizeCap":1073741824,"maxHistory":13}'),
    ('syslog', '{"enabled":false,"port":514,"format":"IETF (RFC 5424)","charset":"UTF-8","tlsProtocol":"TLSv1.2"}');

-- the files of the audit log (the active one and the rolled-over ones)
create table AuditLogFile (
    id bigint not null auto_increment,
    fileName varchar(${global.nameLength}),
    fileLocation varchar(1024),
    creationDate datetime,
    rolloverDate datetime,
    isActiveFile bit default 0,
    size bigint,
    digest text,
    signature text,
    deleteType varchar(64),
    deleteReason text,
    eventRaised bit default 0,
    primary key (id)
) ${tableOptions};

-- the capacity history of the entities marked @HistoryCollected, one table per scope (dfm.da.history.HistoryScope:
-- Week, Month, Year): the entity's key, the end of the period and the samples in it, a column per @RetainHistory
-- getter (HistoryMetadata: the sampler's upsert, the consolidation into the next scope); the LUN's two capacity
-- columns are those the performance engine's LunCapacityHistoryDao reads
<#list ["Week", "Month", "Year"] as scope>
create table ClusterHistory${scope} (
    clusterId bigint not null,
    periodEndTime datetime not null,
    sampleCount integer default 0,
    rawBytesTotalSum bigint,
    rawBytesUsedSum bigint,
    primary key (clusterId, periodEndTime)
) ${tableOptions};

create table ClusterNodeHistory${scope} (
    clusterNodeId bigint not null,
    periodEndTime datetime not null,
    sampleCount integer default 0,
    rawBytesTotalSum bigint,
    rawBytesUsedSum bigint,
    primary key (clusterNodeId, periodEndTime)
) ${tableOptions};

create table VserverHistory${scope} (
    vserverId bigint not null,
    periodEndTime datetime not null,
    sampleCount integer default 0,
    kBytesUsedSum bigint,
    kBytesTotalSum bigint,
    primary key (vserverId, periodEndTime)
) ${tableOptions};

create table AggregateHistory${scope} (
    aggregateId bigint not null,
    periodEndTime datetime not null,
    sampleCount integer default 0,
    dfKBytesTotal bigint,
    dfSnapshotKBytesTotal bigint,
    dfKBytesUsedSum bigint,
    dfSnapshotKBytesUsedSum bigint,
    dfKBytesDedupeSpaceSavingsSum bigint,
    dfKBytesCompressionSpaceSavingsSum bigint,
    dfKBytesTotalCommittedSum bigint,
    primary key (aggregateId, periodEndTime)
) ${tableOptions};

<#list ["VolumeHistory", "InfiniteVolHistory"] as volumeTable>
create table ${volumeTable}${scope} (
    volumeId bigint not null,
    periodEndTime datetime not null,
    sampleCount integer default 0,
    dfKBytesCloneSpaceSavingsSum bigint,
    dfKBytesTotal bigint,
    dfSnapshotKBytesTotal bigint,
    dfKBytesUsedSum bigint,
    dfSnapshotKBytesUsedSum bigint,
    dfKBytesAvailableSum bigint,
    dfKBytesDedupeSpaceSavingsSum bigint,
    dfKBytesCompressionSpaceSavingsSum bigint,
    snapshotCount integer,
    dfKBytesLogicalSpaceUsedSum bigint,
    overwriteReserveSpaceAvailSum bigint,
    dfKBytesPerformanceTierFootprintSum bigint,
    dfKBytesCloudTierFootprintSum bigint,
    primary key (volumeId, periodEndTime)
) ${tableOptions};

</#list>
create table LUNHistory${scope} (
    lunId bigint not null,
    periodEndTime datetime not null,
    sampleCount integer default 0,
    dfKBytesUsedSum bigint,
    dfKBytesTotal bigint,
    primary key (lunId, periodEndTime)
) ${tableOptions};

create table NamespaceHistory${scope} (
    namespaceId bigint not null,
    periodEndTime datetime not null,
    sampleCount integer default 0,
    primary key (namespaceId, periodEndTime)
) ${tableOptions};

</#list>
-- the buckets of the protection summaries (ProtectionBucketsDao, ClusterProtectionDao): a range of a protection metric,
-- by the name of its ProtectionMetricType (a lag time in seconds, a share in percent of the highest Snapshot copy count)
create table protection_buckets (
    id bigint not null auto_increment,
    uuid varchar(64) not null,
    name varchar(${global.nameLength}),
    description varchar(1024),
    minRange bigint,
    maxRange bigint,
    protectionMetricType varchar(64),
    createTime bigint,
    primary key (id),
    unique key protection_buckets_uuid_UK (uuid)
) ${tableOptions};

-- the code reads and updates the buckets and inserts none: the lag times of the AutoSupport's protection table (up to
-- 15 minutes, 16 to 30, 31 to 60, over 60) and the quarters of the highest Snapshot copy count; a name is the pattern of
-- its range (ResourceProtectionBucketRangeRowMapper: {0} the least, {1} the most)
insert into protection_buckets (uuid, name, minRange, maxRange, protectionMetricType) values
    (uuid(), '0 - 15 min', 0, 900, 'SNAPMIRROR_RELATIONSHIP_LAG_TIME'),
    (uuid(), '16 - 30 min', 901, 1800, 'SNAPMIRROR_RELATIONSHIP_LAG_TIME'),
    (uuid(), '31 - 60 min', 1801, 3600, 'SNAPMIRROR_RELATIONSHIP_LAG_TIME'),
    (uuid(), 'over 60 min', 3601, 9223372036854775807, 'SNAPMIRROR_RELATIONSHIP_LAG_TIME'),
    (uuid(), '{0} - {1}', 0, 25, 'VOL_SNAPSHOT_COPIES_COUNT'),
    (uuid(), '{0} - {1}', 25, 50, 'VOL_SNAPSHOT_COPIES_COUNT'),
    (uuid(), '{0} - {1}', 50, 75, 'VOL_SNAPSHOT_COPIES_COUNT'),
    (uuid(), '{0} - {1}', 75, 100, 'VOL_SNAPSHOT_COPIES_COUNT');

-- the tables of the entities
create table vcenter (
        objid bigint not null,
        apiType varchar(255),
        apiVersion varchar(255),
        build varchar(255),
        datasourceid varchar(255),
        instanceUuid varchar(255),
        licenseProductName varchar(255),
        licenseProductVersion varchar(255),
        localeBuild varchar(255),
        localeVersion varchar(255),
        name varchar(255),
        originid varchar(255),
        osType varchar(255),
        productLineId varchar(255),
        resourceKey varchar(255),
        vendor varchar(255),
        version varchar(255),
        primary key (objid)
    ) ${tableOptions};

create table Aggregate (
        availabilityRiskLevel tinyint,
        capacityRiskLevel tinyint,
        healthStatus tinyint,
        performanceRiskLevel tinyint,
        protectionRiskLevel tinyint,
        cluster_id bigint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table AggregateCalculationsView (
        dailyGrowthRatePercent float(53),
        daysUntilFull float(53),
        dfBytesAvailPercent float(53),
        dfBytesUsedPercent float(53),
        aggregateId bigint not null,
        primary key (aggregateId)
    ) ${tableOptions};

create table AggregateGrowthRateInfo (
        meanGrowthRate float(53) default 0,
        numRates integer default 0,
        objVersion integer not null,
        sumOfSquaresOfDifferencesFromMean float(53) default 0,
        aggregate_id bigint,
        id bigint not null,
        lastSampleTime datetime(3),
        primary key (id)
    ) ${tableOptions};

create table AggregateRegressionInfo (
        bytesUsedPerDay float(53) default 0,
        meanBytesData float(53) default 0,
        meanSnapshotData float(53) default 0,
        meanTime float(53) default 0,
        objVersion integer not null,
        snapshotBytesUsedPerDay float(53) default 0,
        sumProductOfTimeAndBytesData float(53) default 0,
        sumProductOfTimeAndSnapshotData float(53) default 0,
        sumTimeSquared float(53) default 0,
        aggregate_id bigint,
        id bigint not null,
        numSamples bigint default 0,
        lastSampleTime datetime(3),
        primary key (id)
    ) ${tableOptions};

create table Alert (
        disabled bit default 0,
        objVersion integer not null,
        sendSnmpTrap bit default 0,
        id bigint not null,
        scriptId bigint,
        description text,
        eventTypeRegex varchar(255),
        name varchar(255),
        uuid varchar(255),
        excludeFilter TEXT,
        includeFilter TEXT,
        resourceTypes LONGTEXT,
        repeatDuration varbinary(1024),
        timeFrom varbinary(1024),
        timeTo varbinary(1024),
        primary key (id)
    ) ${tableOptions};

create table Alert_emailAddressRecipients (
        Alert_id bigint not null,
        emailAddress varchar(255)
    ) ${tableOptions};

create table Alert_emailAdminRecipients (
        alert_id bigint not null,
        authorizationUnit_id bigint not null,
        primary key (alert_id, authorizationUnit_id)
    ) ${tableOptions};

create table Alert_eventSeverities (
        Alert_id bigint not null,
        eventSeverity varchar(255)
    ) ${tableOptions};

create table alert_script_audit (
        eventId bigint,
        id bigint not null,
        emailAddress varchar(255),
        scriptName varchar(255),
        snmpDestination varchar(255),
        triggerTimestamp datetime(3),
        primary key (id)
    ) ${tableOptions};

create table AlertEventTypeValues (
        alert_id bigint not null,
        eventTypeValue_id bigint not null,
        primary key (alert_id, eventTypeValue_id)
    ) ${tableOptions};

create table AlertResourceObjects (
        alert_id bigint not null,
        resourceObject_id bigint not null,
        resourceObject_type varchar(255) not null,
        primary key (alert_id, resourceObject_id, resourceObject_type)
    ) ${tableOptions};

create table AnnotationRule (
        `rank` integer,
        annotationTypeId bigint default 0,
        annotationValueId bigint default 0,
        id bigint not null,
        name varchar(255),
        resourceType varchar(255),
        primary key (id)
    ) ${tableOptions};

create table AuthorizationUnit (
        id bigint not null,
        objVersion integer not null,
        name varchar(255),
        emailAddress varchar(255),
        passwordHash varchar(255),
        passwordSalt varchar(255),
        authorizationUnitType varchar(255),
        passwordResetTokenHash varchar(255),
        passwordResetTokenSalt varchar(255),
        passwordResetTokenExpirationDate datetime(3),
        loginTimeStamp datetime(3),
        loginAttempts integer default 0,
        role_id bigint,
        primary key (id)
    ) ${tableOptions};

create table BackupConsolidatedDumpInfo (
        objVersion integer not null,
        fileSize bigint default 0,
        id bigint not null,
        binLogName varchar(255),
        fileName varchar(255),
        creationTime datetime(3),
        primary key (id)
    ) ${tableOptions};

create table BackupFileInfo (
        hasIncrementalDump bit,
        incrementalBackupCount integer,
        isScheduled bit,
        objVersion integer,
        backupTotalSize bigint,
        databaseDumpSize bigint,
        id bigint not null,
        size bigint,
        binLogName varchar(255),
        fileName varchar(255),
        status varchar(255),
        uuid varchar(255),
        creationTime datetime(3),
        primary key (id)
    ) ${tableOptions};

create table Bridge (
        healthStatus tinyint,
        isBeingMonitored bit default 0,
        objVersion integer not null,
        totalTemperatureSensorCount integer default 0,
        cluster_id bigint,
        id bigint not null,
        firmware varchar(255),
        ipAddress varchar(255),
        model varchar(255),
        objectName varchar(255),
        resourceKey varchar(255),
        serialNumber varchar(255),
        wwn varchar(255),
        vendor varchar(255),
        primary key (id)
    ) ${tableOptions};

create table BridgeStackConnection (
        healthStatus tinyint,
        objVersion integer not null,
        bridge_id bigint,
        cluster_id bigint,
        id bigint not null,
        objectName varchar(255),
        resourceKey varchar(255),
        stack_id varchar(255),
        primary key (id)
    ) ${tableOptions};

create table BridgeStackLink (
        linkStatus tinyint,
        objVersion integer not null,
        bridgeStackConnection_id bigint,
        id bigint not null,
        bridgePortWWPN varchar(255),
        resourceKey varchar(255),
        shelfPort varchar(255),
        shelfPortWWPN varchar(255),
        primary key (id)
    ) ${tableOptions};

create table CifsShare (
        cluster_id bigint,
        id bigint not null,
        lastKnownQtreeId bigint,
        lastKnownVolumeId bigint,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table ClientEventDetails (
        objVersion integer not null,
        event_id bigint,
        id bigint not null,
        eventUrl varchar(255),
        primary key (id)
    ) ${tableOptions};

create table Cluster (
        availabilityRiskLevel tinyint,
        capacityRiskLevel tinyint,
        hasSingleNode bit default 0,
        healthStatus tinyint,
        isBridgeStretchConfig bit default 0,
        isHardwareSystem bit default 0,
        performanceRiskLevel tinyint,
        protectionRiskLevel tinyint,
        dataSource_id bigint,
        cluster_id bigint,
        id bigint not null,
        lastSync bigint default 0,
        certificateExpiryStatus varchar(255),
        certificateIssuerType varchar(255),
        fqdn varchar(255),
        isSecurityCompliant bit,
        totalHardwareEncryptedVolumes integer,
        totalSoftwareEncryptedVolumes integer,
        totalSoftwareAndHardwareEncryptedVolumes integer,
        totalUnencryptedVolumes integer,
        primary key (id)
    ) ${tableOptions};

create table ClusterNode (
        healthStatus tinyint,
        mtAutomaticUso bit,
        cluster_id bigint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table ClusterNodeDedicateSpareCapacityView (
        node_id bigint not null,
        rawBytesDedicatedSpare bigint,
        primary key (node_id)
    ) ${tableOptions};

create table ClusterNodeDownEventsView (
        node_id bigint not null,
        downTimestamp datetime(3),
        primary key (node_id)
    ) ${tableOptions};

create table ClusterNodeHighAvailabilityStateView (
        isSfoPairInterconnectUp bit,
        node_id bigint not null,
        haState varchar(255),
        haStateErrorReason varchar(255),
        haStatus varchar(255),
        primary key (node_id)
    ) ${tableOptions};

create table ClusterNodeRawSpareCapacityView (
        node_id bigint not null,
        rawBytesSpare bigint,
        primary key (node_id)
    ) ${tableOptions};

create table ClusterNodeRawSpareSharedCacheCapacityView (
        node_id bigint not null,
        rawBytesSharedCacheSpare bigint,
        primary key (node_id)
    ) ${tableOptions};

create table ClusterNodeRawSpareSharedDataCapacityView (
        node_id bigint not null,
        rawBytesSharedDataSpare bigint,
        primary key (node_id)
    ) ${tableOptions};

create table ConditionGroup (
        id bigint not null,
        selectionCriterionId bigint,
        primary key (id)
    ) ${tableOptions};

create table ConditionTable (
        annotationValueId bigint,
        conditionGroupId bigint,
        id bigint not null,
        operandId bigint default 0,
        value varchar(255),
        attributeType varchar(255),
        operator varchar(255),
        primary key (id)
    ) ${tableOptions};

create table CustomEventType (
        id bigint not null,
        description text,
        primary key (id)
    ) ${tableOptions};

create table CustomEventTypeValue (
        id bigint not null,
        unqualifiedPrettyName varchar(255),
        primary key (id)
    ) ${tableOptions};

create table DataPolicy (
        objVersion integer not null,
        id bigint not null,
        vserver_id bigint,
        dataPolicyExpression TEXT,
        primary key (id)
    ) ${tableOptions};

create table DataSource (
        acquisitionStatus tinyint,
        analysisStatus tinyint,
        communicationStatus tinyint,
        healthStatus tinyint,
        objVersion integer not null,
        operation tinyint,
        operationState tinyint,
        pingable bit default 0,
        id bigint not null,
        acquisitionMessage varchar(255),
        analysisMessage varchar(255),
        objectName varchar(255),
        resourceKey varchar(255),
        lastOperationFailureTime datetime(3),
        lastOperationSuccessTime datetime(3),
        objectResourceKey varbinary(1024),
        operationEndTime datetime(3),
        operationStartTime datetime(3),
        primary key (id)
    ) ${tableOptions};

create table DeferredMccResource (
        cluster_id bigint,
        id bigint not null,
        resourceId bigint,
        resourceType varchar(255),
        deferredTimestamp datetime(3),
        primary key (id)
    ) ${tableOptions};

create table DeferredOntapAlert (
        changeType tinyint,
        cluster_id bigint,
        id bigint not null,
        ontapAlert_id bigint,
        deferredTimestamp datetime(3),
        primary key (id)
    ) ${tableOptions};

create table DiskAggregateRelationship (
        lastKnownAggregateId bigint not null,
        lastKnownDiskId bigint not null,
        primary key (lastKnownAggregateId, lastKnownDiskId)
    ) ${tableOptions};

create table EfficiencyPolicy (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table EthernetSwitch (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table Event (
        isChecked bit,
        isContinuous bit,
        maintenance bit,
        notesCount integer default 0,
        objVersion integer not null,
        subType integer,
        targetType integer,
        clusterNode_id bigint,
        cluster_id bigint,
        id bigint not null,
        lastObservedTime bigint,
        obsoleteCauseEvent_id bigint,
        obsoleteCauseValue_id bigint,
        source_id bigint,
        targetId bigint,
        thresholdPolicyId bigint,
        value_id bigint,
        vserver_id bigint,
        acknowledgedBy varchar(255),
        assignedTo varchar(255),
        resolvedBy varchar(255),
        source_fullName varchar(255),
        source_resourceKey varchar(255),
        source_resourceType varchar(255),
        source_type varchar(255),
        uuid varchar(255),
        encodedArguments TEXT,
        obsoleteCauseEncodedArguments TEXT,
        acknowledgedTimestamp datetime(3),
        assignedTimestamp datetime(3),
        eventTimestamp datetime(3),
        obsoleteTimestamp datetime(3),
        resolvedTimestamp datetime(3),
        impactArea varchar(255),
        obsoleteCause varchar(255),
        state varchar(255),
        primary key (id)
    ) ${tableOptions};

create table EventNote (
        objVersion integer not null,
        event_id bigint,
        id bigint not null,
        author varchar(255),
        content varchar(255),
        createdTimestamp datetime(3),
        primary key (id)
    ) ${tableOptions};

create table EventOntapSystemHealthAlertMapping (
        alert_cluster_id bigint,
        alert_id bigint,
        cluster_id bigint,
        event_id bigint,
        event_source_id bigint default 0,
        id bigint not null,
        eventTypeValueName varchar(255),
        eventResolvedTimestamp datetime(3),
        primary key (id)
    ) ${tableOptions};

create table EventType (
        allowsBuiltInAlert bit default 0,
        ignoresDuplicates bit default 0,
        isAutoReset bit default 0,
        isMultiCurrent bit default 0,
        maxDuplicatesToIgnore integer,
        objVersion integer not null,
        ttl integer,
        id bigint not null,
        parentCategory_id bigint,
        objType varchar(255) not null,
        name varchar(255),
        category varchar(255),
        impactArea varchar(255),
        primary key (id)
    ) ${tableOptions};

create table EventTypeCategoryClosureAssociation (
        container_id bigint not null,
        eventType_id bigint not null,
        primary key (container_id, eventType_id)
    ) ${tableOptions};

create table EventTypeCategoryContainer (
        objVersion integer not null,
        id bigint not null,
        parentCategory_id bigint,
        name varchar(255),
        primary key (id)
    ) ${tableOptions};

create table EventTypeSourceTypes (
        eventType_id bigint not null,
        sourceType varchar(255),
        sourceTypeDisplayName varchar(255)
    ) ${tableOptions};

-- eventGroup: NONE for the values of the built-in event types that the steps before version 19 insert without a group
-- (the REST API's events read it as an EventGroup)
create table EventTypeValue (
        impactLevel tinyint,
        isEventGenerationEnabled bit default 1,
        objVersion integer not null,
        outboundTrapOID integer,
        severity tinyint,
        id bigint not null,
        type_id bigint,
        objType varchar(255) not null,
        eventDisplayName varchar(255),
        eventOrigin varchar(255),
        internalName varchar(255),
        uniqueName varchar(255),
        eventGroup enum('STORAGE_CAPACITY', 'PERFORMANCE_CAPACITY','WORKLOAD_PERFORMANCE','WORKLOAD_IOPS','SECURITY','PROTECTION_SNAPSHOT','PROTECTION_SNAPMIRROR','PROTECTION_SNAPVAULT','NONE') default 'NONE',
        mitigationAction enum('NONE', 'OS_UPGRADE','FIRMWARE_UPGRADE','SW_CONFIG_CHANGE','HW_CONFIG_CHANGE','HW_REPLACEMENT'),
        primary key (id)
    ) ${tableOptions};

create table ExportPolicy (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        accessProtocols varchar(255),
        primary key (id)
    ) ${tableOptions};

create table ExportRule (
        cluster_id bigint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table ExternalCache (
        hitPercentage integer default 0,
        objVersion integer not null,
        usagePercentage integer default 0,
        clusterNode_id bigint,
        externalCacheHitsPerSecond bigint default 0,
        id bigint not null,
        readRequestsPerSecond bigint default 0,
        sizeInGB bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table Favorite (
        objectId bigint not null,
        resourceId bigint,
        resourceKey varchar(255),
        resourceType varchar(255),
        resourceObject_id bigint,
        resourceObject_type varchar(255),
        timeStamp datetime(3),
        primary key (objectId)
    ) ${tableOptions};

create table FcpTarget (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        currentState varchar(255),
        previousState varchar(255),
        primary key (id)
    ) ${tableOptions};

create table FlashCard (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table GroupAction (
        priority integer default 0,
        groupId bigint,
        id bigint not null,
        description text,
        name varchar(255),
        groupActionType varchar(255),
        primary key (id)
    ) ${tableOptions};

create table GroupActionArgument (
        groupActionId bigint,
        id bigint not null,
        groupActionArgumentRawValue varchar(255),
        groupActionTypeParameter varchar(255),
        primary key (id)
    ) ${tableOptions};

-- the members of the groups by rule (dfm.impl.group.GroupMembershipRuleProcessor inserts its rules' selections:
-- group id, rule id, resource id, storage object type, in this order; GroupEntityManager reads them)
create table GroupMembership (
        groupId bigint not null,
        groupMembershipRuleId bigint not null,
        resourceId bigint not null,
        storageObjectType varchar(255),
        primary key (groupId, groupMembershipRuleId, resourceId)
    ) ${tableOptions};

create table GroupMembershipRule (
        groupId bigint,
        id bigint not null,
        name varchar(255),
        storageObjectType varchar(255),
        primary key (id)
    ) ${tableOptions};

create table IdpServerDetails (
        jwksRefreshIntervalSeconds integer,
        objVersion integer not null,
        useLocalRoles bit,
        clientId varchar(255),
        clientSecret varchar(255),
        idpName varchar(255),
        idpUri varchar(255),
        introspectionAuthenticationMethod varchar(255),
        introspectionEndpoint varchar(255),
        introspectionEndpointParams varchar(255),
        jwksLocation varchar(255),
        remoteUserClaim varchar(255),
        uuid varchar(255) not null,
        validationMethod varchar(255),
        primary key (uuid)
    ) ${tableOptions};

create table Initiator (
        cluster_id bigint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table InitiatorGroup (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table InterNodeConnection (
        healthStatus tinyint,
        objVersion integer not null,
        cluster_id bigint,
        firstNode_id bigint,
        id bigint not null,
        peercluster_id bigint,
        secondNode_id bigint,
        objectName varchar(255),
        resourceKey varchar(255),
        primary key (id)
    ) ${tableOptions};

create table InterNodeLink (
        linkStatus tinyint,
        objVersion integer not null,
        id bigint not null,
        interNodeConnection_id bigint,
        firstNodePort varchar(255),
        firstNodePortWWPN varchar(255),
        resourceKey varchar(255),
        secondNodePort varchar(255),
        secondNodePortWWPN varchar(255),
        primary key (id)
    ) ${tableOptions};

create table InterSwitchConnection (
        healthStatus tinyint,
        objVersion integer not null,
        cluster_id bigint,
        firstSwitch_id bigint,
        id bigint not null,
        peercluster_id bigint,
        secondSwitch_id bigint,
        objectName varchar(255),
        resourceKey varchar(255),
        primary key (id)
    ) ${tableOptions};

create table InterSwitchLink (
        linkStatus tinyint,
        objVersion integer not null,
        id bigint not null,
        interSwitchConnection_id bigint,
        firstSwitchPort varchar(255),
        firstSwitchPortWWPN varchar(255),
        resourceKey varchar(255),
        secondSwitchPort varchar(255),
        secondSwitchPortWWPN varchar(255),
        primary key (id)
    ) ${tableOptions};

create table JobReportView (
        status tinyint,
        id varchar(255) not null,
        jobType varchar(255),
        name varchar(255),
        parentJobId varchar(255),
        state varchar(255),
        completedTimestamp datetime(3),
        submittedTimestamp datetime(3),
        primary key (id)
    ) ${tableOptions};

create table LdapServer (
        objVersion integer not null,
        port integer,
        id bigint not null,
        address varchar(255),
        primary key (id)
    ) ${tableOptions};

create table LogicalInterface (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        owner_id bigint,
        owner_type varchar(255),
        resource_type varchar(255),
        primary key (id)
    ) ${tableOptions};

create table LUN (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table MaintenanceWindow (
        objVersion integer not null,
        endTime bigint default 0,
        id bigint not null,
        startTime bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table MaintenanceWindowObjectMapping (
        id bigint not null,
        maintenanceWindow_id bigint,
        resourceId bigint,
        resourceType varchar(255),
        primary key (id)
    ) ${tableOptions};

create table ManagedVolumeCalculationsView (
        dailyGrowthRatePercent float(53),
        dailySnapshotGrowthRatePercent float(53),
        daysUntilFull float(53),
        snapshotReserveDaysUntilFull float(53),
        volumeId bigint not null,
        primary key (volumeId)
    ) ${tableOptions};

create table ManagementStation (
        healthStatus tinyint,
        objVersion integer not null,
        id bigint not null,
        objectName varchar(255),
        resourceKey varchar(255),
        primary key (id)
    ) ${tableOptions};

create table Mediator (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table MetroClusterRelationship (
        healthStatus tinyint,
        objVersion integer not null,
        cluster_id bigint,
        id bigint not null,
        peerCluster_id bigint,
        objectName varchar(255),
        resourceKey varchar(255),
        primary key (id)
    ) ${tableOptions};

create table Namespace (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        name varchar(255),
        primary key (id)
    ) ${tableOptions};

create table NetworkPort (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        currentLinkStatus varchar(255),
        previousLinkStatus varchar(255),
        primary key (id)
    ) ${tableOptions};

create table NodeBridgeConnection (
        healthStatus tinyint,
        objVersion integer not null,
        bridge_id bigint,
        cluster_id bigint,
        id bigint not null,
        node_id bigint,
        objectName varchar(255),
        resourceKey varchar(255),
        primary key (id)
    ) ${tableOptions};

create table NodeBridgeLink (
        linkStatus tinyint,
        objVersion integer not null,
        id bigint not null,
        nodeBridgeConnection_id bigint,
        bridgePort varchar(255),
        bridgePortWWPN varchar(255),
        nodePort varchar(255),
        nodePortWWPN varchar(255),
        resourceKey varchar(255),
        primary key (id)
    ) ${tableOptions};

create table NodeStackConnection (
        healthStatus tinyint,
        isLocalAttach bit default 0,
        objVersion integer not null,
        cluster_id bigint,
        id bigint not null,
        node_id bigint,
        peercluster_id bigint,
        objectName varchar(255),
        resourceKey varchar(255),
        stack_id varchar(255),
        primary key (id)
    ) ${tableOptions};

create table NodeStackLink (
        linkStatus tinyint,
        objVersion integer not null,
        id bigint not null,
        nodeStackConnection_id bigint,
        nodePort varchar(255),
        nodePortWWPN varchar(255),
        resourceKey varchar(255),
        shelfPort varchar(255),
        shelfPortWWPN varchar(255),
        primary key (id)
    ) ${tableOptions};

create table NodeSwitchConnection (
        healthStatus tinyint,
        objVersion integer not null,
        cluster_id bigint,
        id bigint not null,
        node_id bigint,
        switch_id bigint,
        objectName varchar(255),
        resourceKey varchar(255),
        primary key (id)
    ) ${tableOptions};

create table NodeSwitchLink (
        linkStatus tinyint,
        objVersion integer not null,
        id bigint not null,
        nodeSwitchConnection_id bigint,
        nodePort varchar(255),
        nodePortWWPN varchar(255),
        resourceKey varchar(255),
        switchPort varchar(255),
        switchPortWWPN varchar(255),
        peerType varchar(255),
        primary key (id)
    ) ${tableOptions};

create table Objectstore_config (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table OcumMonitoringStatus (
        isEmsConfigured bit default 0,
        metroClusterMonitorStatus tinyint,
        cluster_id bigint,
        id bigint not null auto_increment,
        primary key (id)
    ) ${tableOptions};

create table OntapAlert (
        cluster_id bigint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table OntapEms (
        objVersion integer not null,
        cluster_id bigint,
        id bigint not null,
        clusterNodeName varchar(255),
        emsCorrectiveAction varchar(255),
        emsEvent varchar(255),
        emsGenericTriggerCondition varchar(255),
        emsMessageName varchar(255),
        emsMessageSeverity varchar(255),
        emsEmissionTimestamp datetime(3),
        recievedTimestamp datetime(3),
        primary key (id)
    ) ${tableOptions};

create table OntapEmsParameter (
        objVersion integer not null,
        id bigint not null,
        ontapEms_id bigint,
        paramName varchar(255),
        paramValue varchar(255),
        primary key (id)
    ) ${tableOptions};

create table OntapFaultInfo (
        isActiveAlert bit,
        objVersion integer not null,
        cluster_id bigint,
        id bigint not null,
        lastSync bigint default 0,
        additionalInfo varchar(255),
        alertId varchar(255),
        alertOrigin varchar(255),
        alertingResource varchar(255),
        alertingResourceName varchar(255),
        correctiveActions varchar(255),
        perceivedSeverity varchar(255),
        possibleEffect varchar(255),
        probableCause varchar(255),
        probableCauseDescription varchar(255),
        resourceKey varchar(255),
        uuid varchar(255),
        indicationTime datetime(3),
        deleteTime datetime,
        primary key (id)
    ) ${tableOptions};

create table OptionChainValue (
        objVersion integer not null,
        domainObject_id bigint,
        id bigint not null,
        domainObject_type varchar(255),
        optionName varchar(255),
        optionValue varchar(255),
        primary key (id)
    ) ${tableOptions};

create table PersistentProperty (
        objVersion integer not null,
        id bigint not null,
        propertyKey varchar(255),
        propertyValue TEXT,
        primary key (id)
    ) ${tableOptions};

create table Plex (
        cluster_id bigint,
        isOnline bit,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table PortSet (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table QTree (
        cluster_id bigint,
        healthStatus tinyint,
        quota_id bigint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table ReadyTaskWorkItemQueueEntry (
        objVersion integer not null,
        running bit default 0,
        id bigint not null,
        attributeName varchar(255),
        attributeValue varchar(255),
        workItemId varchar(255),
        workItem longblob,
        primary key (id)
    ) ${tableOptions};

create table Report (
        isScheduledOnly bit default 0,
        objVersion integer not null,
        baseReport_id bigint,
        id bigint not null,
        description text,
        name varchar(255),
        reportDesignFileName varchar(255),
        category varchar(255),
        reportType varchar(255),
        primary key (id)
    ) ${tableOptions};

create table ReportSchedule (
        objVersion integer not null,
        id bigint not null,
        cronExpression varchar(255),
        emailAddresses varchar(255),
        name varchar(255),
        reportFormat varchar(255),
        primary key (id)
    ) ${tableOptions};

create table ReportScheduleRelationship (
        reportSchedule_id bigint not null,
        report_id bigint not null
    ) ${tableOptions};

create table ResourcePool (
        objVersion integer not null,
        capacityAvailable bigint default 0,
        capacityTotal bigint default 0,
        capacityUsed bigint default 0,
        id bigint not null,
        objectName varchar(255),
        resourceKey varchar(255),
        description TEXT,
        snapLockType TEXT,
        primary key (id)
    ) ${tableOptions};

create table ResourcePoolAggregates (
        aggregate_id bigint not null,
        resourcePool_id bigint not null,
        primary key (aggregate_id, resourcePool_id)
    ) ${tableOptions};

create table Role (
        objVersion integer not null,
        id bigint not null,
        objectName varchar(255),
        primary key (id)
    ) ${tableOptions};

create table RuleTemplate (
        objVersion integer not null,
        id bigint not null,
        name varchar(255),
        expression TEXT,
        primary key (id)
    ) ${tableOptions};

create table Script (
        objVersion integer not null,
        id bigint not null,
        description text,
        name varchar(255),
        uuid varchar(255),
        primary key (id)
    ) ${tableOptions};

create table SelectionCriterion (
        annotationRuleId bigint,
        groupMembershipRuleId bigint,
        id bigint not null,
        ruleType varchar(255),
        primary key (id)
    ) ${tableOptions};

create table ServiceWorkflow (
        healthStatus tinyint,
        objVersion integer not null,
        id bigint not null,
        description text,
        objectName varchar(255),
        resourceKey varchar(255),
        type varchar(255),
        uuid varchar(255),
        primary key (id)
    ) ${tableOptions};

create table SnapMirrorRelationship (
        cluster_id bigint,
        destinationNodeCount integer,
        healthStatus tinyint,
        sourceNodeCount integer,
        calculatedLagErrorThreshold bigint,
        calculatedLagWarningThreshold bigint,
        id bigint not null,
        lastSuccessfulTransferDuration bigint,
        lastSuccessfulTransferSize bigint,
        lastSync bigint default 0,
        isVersionFlexibleReplicationEnabled varchar(255),
        name varchar(255),
        lastSuccessfulTransferEndTimestamp datetime(3),
        lagStatus varchar(255),
        overallStatus varchar(255),
        primary key (id)
    ) ${tableOptions};

create table snapmirrortransfer (
        isMissingData bit,
        objVersion integer not null,
        bytesTransferred bigint,
        id bigint not null,
        lagDuration bigint,
        lagErrorThreshold bigint,
        lagWarningThreshold bigint,
        snapMirrorRelationshipId bigint,
        transferDuration bigint,
        transferError varchar(255),
        dataCollectionTimestamp datetime(3),
        lastTransferEndTimestamp datetime(3),
        state varchar(255),
        primary key (id)
    ) ${tableOptions};

create table SnapshotBackupFileInfo (
        isScheduled bit default 0,
        objVersion integer not null,
        id bigint not null,
        size bigint default 0,
        clusterIp varchar(255),
        fileName varchar(255),
        status varchar(255),
        volumeName varchar(255),
        vserverName varchar(255),
        creationTime datetime(3),
        primary key (id)
    ) ${tableOptions};

create table SnapshotExpireRecord (
        objVersion integer not null,
        id bigint not null,
        expirationRequestTimestamp datetime(3),
        lastDeleteAttemptTimestamp datetime(3),
        snapshotResourceKey varbinary(1024),
        primary key (id)
    ) ${tableOptions};

create table SnapshotMetadata (
        objVersion integer not null,
        id bigint not null,
        fieldName varchar(255),
        fieldValue varchar(255),
        snapshotResourceKey varbinary(1024),
        primary key (id)
    ) ${tableOptions};

create table SnapshotPolicy (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table StorageArray (
        arrayId decimal(38,0),
        objVersion integer not null,
        id bigint not null,
        firmwareRevision varchar(255),
        managementAddress varchar(255),
        model varchar(255),
        prefix varchar(255),
        vendor varchar(255),
        primary key (id)
    ) ${tableOptions};

create table StorageArrayClusterAssociation (
        idOnCluster decimal(38,0),
        objVersion integer not null,
        cluster_id bigint not null,
        cluster_objid bigint,
        id bigint not null,
        storageArray_id bigint,
        nameOnCluster varchar(255),
        primary key (id)
    ) ${tableOptions};

create table StorageArrayLUNPath (
        isPrimaryPath bit default 0,
        loadPercent float(23),
        lunIops decimal(38,0),
        lunNumber integer,
        objVersion integer not null,
        id bigint not null,
        storageArrayLUN_id bigint,
        storageArrayPort_id bigint,
        diskName varchar(255),
        storageArrayPortWwpn varchar(255),
        switchName varchar(255),
        switchPort varchar(255),
        primary key (id)
    ) ${tableOptions};

create table StorageArrayPort (
        objVersion integer not null,
        id bigint not null,
        storageArray_id bigint,
        wwnn varchar(255),
        wwpn varchar(255),
        primary key (id)
    ) ${tableOptions};

create table StorageArrayPortClusterAssociation (
        cluster_id bigint not null,
        storageArrayPort_id bigint not null,
        primary key (cluster_id, storageArrayPort_id)
    ) ${tableOptions};

create table StorageClass (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table StorageGroups (
        id bigint not null,
        createdByUsername varchar(255),
        description text,
        name varchar(255),
        createdOnTimestamp datetime(3),
        primary key (id)
    ) ${tableOptions};

create table StorageService (
        healthStatus tinyint,
        isMarkedForDeletion bit default 0,
        objVersion integer not null,
        id bigint not null,
        clientTag varchar(255),
        description text,
        objectName varchar(255),
        owner varchar(255),
        resourceKey varchar(255),
        primary key (id)
    ) ${tableOptions};

create table StorageService_contacts (
        StorageService_id bigint not null,
        contact varchar(255)
    ) ${tableOptions};

create table StorageServiceConnection (
        isLagErrorEnabled bit default 0,
        isLagWarningEnabled bit default 0,
        isNetworkCompressionEnabled bit default 0,
        objVersion integer not null,
        destinationNode_id bigint,
        id bigint not null,
        maxTransferRate bigint,
        sourceNode_id bigint,
        storageService_id bigint,
        connectionType varchar(255),
        resourceKey varchar(255),
        lagErrorThreshold varbinary(1024),
        lagWarningThreshold varbinary(1024),
        primary key (id)
    ) ${tableOptions};

create table StorageServiceConnectionMember (
        objVersion integer not null,
        connection_id bigint,
        destinationNodeMember_id bigint,
        id bigint not null,
        initialRelationshipId bigint,
        relationship_id bigint,
        rootMemberInfo_id bigint,
        sourceNodeMember_id bigint,
        primary key (id)
    ) ${tableOptions};

create table StorageServiceNode (
        isThinProvision bit,
        objVersion integer not null,
        id bigint not null,
        serviceWorkflow_id bigint,
        storageService_id bigint,
        nodeName varchar(255),
        resourceKey varchar(255),
        primary key (id)
    ) ${tableOptions};

create table StorageServiceNodeMember (
        objVersion integer not null,
        id bigint not null,
        initialVolumeId bigint,
        node_id bigint,
        rootMemberInfo_id bigint,
        volume_id bigint,
        initialClusterName varchar(255),
        initialVolumeFullName varchar(255),
        initialVolumeInstanceUuid varchar(255),
        initialVolumeName varchar(255),
        initialVserverName varchar(255),
        initialVolumeResourceKey varbinary(1024),
        primary key (id)
    ) ${tableOptions};

create table StorageServiceNodeResourcePool (
        resourcePool_id bigint not null,
        storageServiceNode_id bigint not null,
        primary key (resourcePool_id, storageServiceNode_id)
    ) ${tableOptions};

create table StorageServiceRootMemberInfo (
        objVersion integer not null,
        id bigint not null,
        rootNodeMember_id bigint,
        storageService_id bigint,
        primary key (id)
    ) ${tableOptions};

create table StorageServiceSubscription (
        objVersion integer not null,
        id bigint not null,
        storageService_id bigint,
        context varchar(255),
        resourceKey varchar(255),
        primary key (id)
    ) ${tableOptions};

create table StorageServiceSubscription_metaDataFields (
        StorageServiceSubscription_id bigint not null,
        fieldName varchar(255),
        fieldValue text
    ) ${tableOptions};

create table StorageServiceSubscriptionRootMember (
        rootMemberInfo_id bigint not null,
        subscription_id bigint not null,
        primary key (rootMemberInfo_id, subscription_id)
    ) ${tableOptions};

create table StorageServiceVserverDestination (
        objVersion integer not null,
        destinationVserver_id bigint,
        id bigint not null,
        sourceVserver_id bigint,
        connectionType varchar(255),
        primary key (id)
    ) ${tableOptions};

create table StorageShelf (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        name varchar(255),
        primary key (id)
    ) ${tableOptions};

create table SubscribedEms (
        isEnabled bit,
        id bigint not null,
        description text,
        messageName varchar(255),
        status varchar(255),
        primary key (id)
    ) ${tableOptions};

create table Switch (
        healthStatus tinyint,
        objVersion integer not null,
        totalFanCount integer default 0,
        totalTemperatureSensorCount integer default 0,
        totalpowerSupplyCount integer default 0,
        cluster_id bigint,
        domainId bigint,
        id bigint not null,
        fabricName varchar(255),
        firmwareVersion varchar(255),
        ipAddress varchar(255),
        model varchar(255),
        objectName varchar(255),
        resourceKey varchar(255),
        wwn varchar(255),
        role varchar(255),
        status varchar(255),
        vendor varchar(255),
        primary key (id)
    ) ${tableOptions};

create table SwitchBridgeConnection (
        healthStatus tinyint,
        objVersion integer not null,
        bridge_id bigint,
        cluster_id bigint,
        id bigint not null,
        switch_id bigint,
        objectName varchar(255),
        resourceKey varchar(255),
        primary key (id)
    ) ${tableOptions};

create table SwitchBridgeLink (
        linkStatus tinyint,
        objVersion integer not null,
        id bigint not null,
        switchBridgeConnection_id bigint,
        bridgePort varchar(255),
        bridgePortWWPN varchar(255),
        resourceKey varchar(255),
        switchPort varchar(255),
        switchPortWWPN varchar(255),
        primary key (id)
    ) ${tableOptions};

create table SwitchInterSwitchRelationship (
        interSwitchConnection_id bigint not null,
        switch_id bigint not null,
        primary key (interSwitchConnection_id, switch_id)
    ) ${tableOptions};

create table TargetPortalGroup (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastSync bigint default 0,
        primary key (id)
    ) ${tableOptions};

create table TaskMessage (
        id varchar(255) not null,
        level varchar(255),
        task_id varchar(255),
        message TEXT,
        timestamp datetime(3),
        primary key (id)
    ) ${tableOptions};

create table TaskObjectInteraction (
        object_id bigint,
        object_fullName varchar(255),
        object_type varchar(255),
        task_id varchar(255) not null,
        object_resourceKey varbinary(1024)
    ) ${tableOptions};

create table TaskPredecessor (
        taskPredecessor_id varchar(255),
        task_id varchar(255) not null
    ) ${tableOptions};

-- the objects whose thresholds the collector's next reconciliation of their data source checks (ThresholdChecker
-- queues them, OcieJmsListener takes and clears them)
create table ThresholdObjectsToCheck (
        dataSource_id bigint not null,
        object_id bigint not null,
        object_type varchar(255) not null,
        object_FullName varchar(255),
        object_ResourceKey varchar(255),
        insertionTimestamp timestamp not null default current_timestamp,
        primary key (dataSource_id, object_id, object_type)
    ) ${tableOptions};

create table TaskReportView (
        dependencyOrder integer default 0,
        reportable bit default 0,
        status tinyint,
        failureReason varchar(255),
        id varchar(255) not null,
        internalStatus varchar(255),
        jobId varchar(255),
        name varchar(255),
        priority varchar(255),
        taskGuardName varchar(255),
        taskState varchar(255),
        taskType varchar(255),
        data TEXT,
        description TEXT,
        completedTimestamp datetime(3),
        startedTimestamp datetime(3),
        primary key (id)
    ) ${tableOptions};

create table TaskStatusChangeView (
        changeSequence integer default 0,
        status tinyint,
        id varchar(255) not null,
        taskId varchar(255),
        taskState varchar(255),
        timestamp datetime(3),
        primary key (id)
    ) ${tableOptions};

create table Trap (
        objVersion integer not null,
        event_id bigint,
        id bigint not null,
        source_id bigint,
        trapType varchar(255),
        trapTimestamp datetime(3),
        severity varchar(255),
        primary key (id)
    ) ${tableOptions};

create table TrapVarBinding (
        objVersion integer not null,
        id bigint not null,
        trap_id bigint,
        mibSymbol varchar(255),
        oid varchar(255),
        varValue varchar(255),
        primary key (id)
    ) ${tableOptions};

create table UserQuota (
        cluster_id bigint,
        healthStatus tinyint,
        isEdited bit default 0,
        id bigint not null,
        lastSync bigint default 0,
        qtree_Id bigint,
        emailAddress varchar(255),
        name varchar(255),
        emailGeneratedTime datetime(3),
        primary key (id)
    ) ${tableOptions};

create table Volume (
        aggregateCount integer,
        healthStatus tinyint,
        isSnapMirrorDestination bit default 0,
        nodeCount integer,
        dfSnapshotBytesAvail bigint,
        dfSnapshotBytesUsed bigint,
        cluster_id bigint,
        id bigint not null,
        lastSync bigint default 0,
        namespaceConstituent_id bigint,
        systemStorageClass_id bigint,
        unAvailableParentVolumeId bigint,
        primary key (id)
    ) ${tableOptions};

-- a FlexVol's calculated values (its secondary table, a row for each volume): a primary volume is one that no
-- SnapMirror relationship writes to
create view FlexVolCalculationsView as
select id as volumeId, not isSnapMirrorDestination as isPrimary from Volume;

create table VolumeAggregateCapacityMappingView (
        aggrSizeAvail bigint,
        volumeId bigint not null,
        primary key (volumeId)
    ) ${tableOptions};

create table VolumeAggregateMappingView (
        aggregateId bigint not null,
        volumeId bigint not null,
        primary key (aggregateId, volumeId)
    ) ${tableOptions};

create table VolumeCalculationsView (
        dfBytesAvailablePercent float(53),
        dfBytesUsedPercent float(53),
        dfSnapshotBytesUsedPercent float(53),
        volumeId bigint not null,
        primary key (volumeId)
    ) ${tableOptions};

create table VolumeFlexgroupAggregateRelationshipView (
        aggregateId bigint not null,
        flexgroupId bigint not null,
        primary key (aggregateId, flexgroupId)
    ) ${tableOptions};

create table VolumeGrowthRateInfo (
        meanGrowthRate float(53) default 0,
        numRates integer default 0,
        objVersion integer not null,
        sumOfSquaresOfDifferencesFromMean float(53) default 0,
        id bigint not null,
        volume_id bigint,
        lastSampleTime datetime(3),
        primary key (id)
    ) ${tableOptions};

create table VolumeJunctionPathHistory (
        objVersion integer not null,
        changedTime bigint,
        id bigint not null,
        volume_id bigint,
        junctionPath varchar(255),
        primary key (id)
    ) ${tableOptions};

create table VolumeMoveHistory (
        cluster_id bigint,
        id bigint not null,
        lastSync bigint default 0,
        moveState varchar(255),
        primary key (id)
    ) ${tableOptions};

create table VolumeRegressionInfo (
        bytesUsedPerDay float(53) default 0,
        meanBytesData float(53) default 0,
        meanSnapshotData float(53) default 0,
        meanTime float(53) default 0,
        objVersion integer not null,
        snapshotBytesUsedPerDay float(53) default 0,
        sumProductOfTimeAndBytesData float(53) default 0,
        sumProductOfTimeAndSnapshotData float(53) default 0,
        sumTimeSquared float(53) default 0,
        id bigint not null,
        numSamples bigint default 0,
        volume_id bigint,
        lastSampleTime datetime(3),
        primary key (id)
    ) ${tableOptions};

create table Vserver (
        isSecurityCompliant bit,
        availabilityRiskLevel tinyint,
        capacityRiskLevel tinyint,
        healthStatus tinyint,
        performanceRiskLevel tinyint,
        protectionRiskLevel tinyint,
        cluster_id bigint,
        id bigint not null,
        lastSync bigint default 0,
        metadataVolumeId bigint,
        volumeBytesAvail bigint,
        volumeBytesTotal bigint default 0,
        volumeBytesUsed bigint default 0,
        metadataVolumeLastUpdateTime datetime(3),
        primary key (id)
    ) ${tableOptions};

create table WAFLDisk (
        cluster_id bigint,
        healthStatus tinyint,
        id bigint not null,
        lastFailedTime bigint default 0,
        lastKnownRaidGroupId bigint,
        lastSync bigint default 0,
        lastKnownEffectiveInterfaceTypeRaw varchar(255),
        raidState varchar(255),
        role varchar(255),
        primary key (id)
    ) ${tableOptions};

alter table AggregateGrowthRateInfo 
       add constraint UKr49axh2v4t54y3wk3od9eijwq unique (aggregate_id);

alter table AggregateRegressionInfo 
       add constraint UKdkj0da6gkogqu49a6arvv3tx2 unique (aggregate_id);

alter table Bridge 
       add constraint UKb0jvk4kn0u11tncxuqbo6c7xx unique (cluster_id);

alter table BridgeStackConnection 
       add constraint UK7fvwkrj4vj2hj0vdxsrd0legp unique (bridge_id);

alter table CifsShare 
       add constraint UKhbofmcaqb7xbl29nhmo27luw9 unique (lastKnownQtreeId);

alter table ClientEventDetails 
       add constraint UKar5oprv70ja1bdkqgypm3saku unique (event_id);

alter table DataPolicy 
       add constraint UK8kixwu9sgbeasdp01nqa196b2 unique (vserver_id);

alter table Event 
       add constraint UK6bghwtd55k361b6k6ducqfv5x unique (obsoleteCauseEvent_id);

alter table ExternalCache 
       add constraint UKmdfscikb29osh3prkxxp16gok unique (clusterNode_id);

alter table MetroClusterRelationship 
       add constraint UK7e8pcm6vvkru82cl23swtfdw7 unique (cluster_id);

alter table MetroClusterRelationship 
       add constraint UKderg2wqy2bepps50lqt598j50 unique (peerCluster_id);

alter table NodeStackConnection 
       add constraint UKfal56vscvhawhegubgu8xaxft unique (node_id);

alter table ResourcePoolAggregates 
       add constraint UKc5oxlqk21y2e4f7xpsol0ijkq unique (aggregate_id);

alter table SelectionCriterion 
       add constraint UK83e6mybopcuj6r4d0jncaxuyc unique (annotationRuleId);

alter table SelectionCriterion 
       add constraint UK8211t29cch6x2s3g9lftiyps8 unique (groupMembershipRuleId);

alter table StorageServiceConnection 
       add constraint UKf41hxqtxouesi6gsfrl8cthe7 unique (destinationNode_id);

alter table StorageServiceConnectionMember 
       add constraint UKn4d1hp505iqwujpkhhureg3lg unique (destinationNodeMember_id);

alter table StorageServiceConnectionMember 
       add constraint UKhpf4akwsdd6ei8yhpykw6q290 unique (relationship_id);

alter table StorageServiceRootMemberInfo 
       add constraint UKedbe1xr5y9iqqjuqh8fk8lka unique (rootNodeMember_id);

alter table SwitchInterSwitchRelationship 
       add constraint UK4gx5e9ox8ngllaoxavjwb96w7 unique (interSwitchConnection_id);

alter table Trap 
       add constraint UKopi65yx29cucvpy2ig9iwq2kf unique (event_id);

alter table Volume 
       add constraint UKthdl9pd6cbpkqo127xgbowfb9 unique (namespaceConstituent_id);

alter table Volume 
       add constraint UKfe0cse18pdwgk8k3pa5rcann5 unique (systemStorageClass_id);

alter table Volume 
       add constraint UKojnc95sax7f5lhwdgr1e3s8ob unique (unAvailableParentVolumeId);

alter table VolumeGrowthRateInfo 
       add constraint UKkh3y0yleghl1tsu0xhhrkov7d unique (volume_id);

alter table VolumeRegressionInfo 
       add constraint UKtci0glt1c84ukrek67uwrgs53 unique (volume_id);

alter table Vserver 
       add constraint UKe7cfkmdgpgm9t1j0i75w0qujd unique (metadataVolumeId);

-- the keys the built-in event type steps update by (INSERT ... ON DUPLICATE KEY UPDATE)
alter table EventType add constraint EventType_name_UK unique (name);

alter table EventTypeValue add constraint EventTypeValue_uniqueName_UK unique (uniqueName);

-- the index that the inventory's reconcilers put on a temporary table of theirs (InventoryTableReconciler: CALL
-- createIndex(schema, table, index name, column))
create procedure createIndex(in schemaName varchar(64), in tableName varchar(64), in indexName varchar(64),
        in columnName varchar(64))
begin
    set @createIndexStatement = concat('create index ', indexName, ' on ', schemaName, '.', tableName, ' (', columnName, ')')\;
    prepare createIndexStatement from @createIndexStatement\;
    execute createIndexStatement\;
    deallocate prepare createIndexStatement\;
end;
