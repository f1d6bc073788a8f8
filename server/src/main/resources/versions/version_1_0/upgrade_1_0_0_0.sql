-- The performance engine's database (opm) as the current code reads and writes it, made in one step:
-- the later upgrade files of the registry add nothing to a database made here.
-- Times are milliseconds since the epoch unless a column says otherwise.

CREATE DATABASE IF NOT EXISTS opm CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;

-- schema version (one row) and the steps that brought the database there
CREATE TABLE opm.version (
  major INT NOT NULL,
  minor INT NOT NULL,
  maintenance INT NOT NULL,
  patch INT NOT NULL
);
INSERT INTO opm.version (major, minor, maintenance, patch) VALUES (0, 0, 0, 0);

CREATE TABLE opm.upgrade_history (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  starttime BIGINT NOT NULL,
  duration BIGINT NOT NULL,
  fromMajor INT NOT NULL,
  fromMinor INT NOT NULL,
  fromMaintenance INT NOT NULL,
  fromPatch INT NOT NULL,
  toMajor INT NOT NULL,
  toMinor INT NOT NULL,
  toMaintenance INT NOT NULL,
  toPatch INT NOT NULL
);

-- settings: a key the table does not hold takes the code's default (ConfigDefault)
CREATE TABLE opm.config (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255) NOT NULL,
  value VARCHAR(1024),
  description VARCHAR(1024),
  UNIQUE KEY uk_config_name (name)
);

CREATE TABLE opm.polling_interval_history (
  changeTime BIGINT NOT NULL PRIMARY KEY,
  pollInterval INT NOT NULL
);
-- the interval (minutes) since the start: the acquisition engine's default (step 3.0.0.18's initial entry)
INSERT INTO opm.polling_interval_history (changeTime, pollInterval) VALUES (0, 5);

-- one row per collection of a cluster's samples
CREATE TABLE opm.acquisition_info (
  time BIGINT NOT NULL,
  success TINYINT(1) NOT NULL DEFAULT 0,
  clusterId BIGINT NOT NULL,
  analysisDuration BIGINT NOT NULL DEFAULT 0,
  collectionDuration BIGINT NOT NULL DEFAULT 0,
  msgRcvTime BIGINT NOT NULL DEFAULT 0,
  isHistorical TINYINT(1) NOT NULL DEFAULT 0,
  PRIMARY KEY (clusterId, time, msgRcvTime),
  KEY idx_acquisition_info_time (time),
  KEY idx_acquisition_info_msgRcvTime (msgRcvTime)
);

CREATE TABLE opm.stat_type_definition (
  id INT NOT NULL PRIMARY KEY,
  type VARCHAR(255) NOT NULL,
  name VARCHAR(255),
  min DOUBLE,
  max DOUBLE,
  unit VARCHAR(64)
);

CREATE TABLE opm.element_type_definition (
  id INT NOT NULL PRIMARY KEY,
  name VARCHAR(255) NOT NULL
);

-- threshold policies, their thresholds and the objects they apply to
CREATE TABLE opm.threshold_policy (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255) NOT NULL,
  description VARCHAR(1024),
  enabled TINYINT(1) NOT NULL DEFAULT 1,
  elementType INT NOT NULL,
  hidden TINYINT(1) NOT NULL DEFAULT 0,
  type INT NOT NULL DEFAULT 0,
  deleteTime BIGINT
);

CREATE TABLE opm.threshold (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  policyId BIGINT NOT NULL,
  name VARCHAR(255),
  elementType INT NOT NULL,
  type INT NOT NULL DEFAULT 0,
  statType INT NOT NULL,
  operation INT,
  duration INT,
  severityLevel INT,
  severityValue DECIMAL(26,6),
  breachPercent INT NOT NULL DEFAULT 100,
  KEY idx_threshold_policyId (policyId),
  CONSTRAINT fk_threshold_policy FOREIGN KEY (policyId) REFERENCES opm.threshold_policy (id) ON DELETE CASCADE
);

CREATE TABLE opm.threshold_policy_mapping (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  policyId BIGINT NOT NULL,
  elementType INT NOT NULL,
  objectId BIGINT NOT NULL,
  clusterId BIGINT,
  startTime BIGINT,
  endTime BIGINT,
  KEY idx_threshold_policy_mapping_objectId (objectId),
  KEY idx_threshold_policy_mapping_policyId (policyId),
  KEY idx_threshold_policy_mapping_clusterId (clusterId)
);

-- participants of the performance events (the events themselves are ocum.event) and their statistics
-- (the code reads the roles, stat types and states as INT and the statistics as FLOAT)
CREATE TABLE opm.continuous_event_participant (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  occurrenceId BIGINT NOT NULL,
  participantType SMALLINT NOT NULL,
  participantId BIGINT NOT NULL,
  contentionAnalysisRole INT,
  thresholdAnalysisRole INT,
  startTime BIGINT NOT NULL,
  lastObservedTime BIGINT,
  isPrimaryThreshold TINYINT(1) NOT NULL DEFAULT 0,
  analysisId BIGINT,
  actualTargetId BIGINT,
  subPolicyId BIGINT,
  isTriggered TINYINT(1),
  KEY idx_cep_occurrenceId (occurrenceId),
  KEY idx_cep_participant (participantId, startTime)
);

CREATE TABLE opm.continuous_event_participant_stats (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  eventParticipantId BIGINT NOT NULL,
  time BIGINT NOT NULL,
  statType INT NOT NULL,
  currentStatisticValue FLOAT,
  avgStatisticValue FLOAT,
  forecastStatisticValue FLOAT,
  dynamicRangeChange FLOAT,
  absChangeStatisticValue FLOAT,
  dynState INT,
  upperThreshold FLOAT,
  lowerThreshold FLOAT,
  linearTrend FLOAT,
  KEY idx_ceps_participant (eventParticipantId, time),
  CONSTRAINT fk_ceps_participant FOREIGN KEY (eventParticipantId) REFERENCES opm.continuous_event_participant (id) ON DELETE CASCADE
);

-- configuration changes seen on the clusters
CREATE TABLE opm.change_event (
  id BIGINT NOT NULL PRIMARY KEY,
  updateTime BIGINT NOT NULL,
  clusterId BIGINT,
  objId BIGINT,
  objectTypeId INT,
  changeTypeId INT,
  KEY idx_change_event_updateTime (updateTime),
  KEY idx_change_event_obj (objId, objectTypeId)
);

CREATE TABLE opm.change_event_workload (
  changeEventId BIGINT NOT NULL,
  workloadId BIGINT NOT NULL,
  workloadTypeId INT NOT NULL,
  KEY idx_change_event_workload (workloadId, workloadTypeId),
  CONSTRAINT fk_change_event_workload FOREIGN KEY (changeEventId) REFERENCES opm.change_event (id) ON DELETE CASCADE
);

CREATE TABLE opm.change_event_attribute (
  changeEventId BIGINT NOT NULL,
  attribute VARCHAR(255) NOT NULL,
  oldValue VARCHAR(1024),
  newValue VARCHAR(1024),
  CONSTRAINT fk_change_event_attribute FOREIGN KEY (changeEventId) REFERENCES opm.change_event (id) ON DELETE CASCADE
);

-- analyses' results
CREATE TABLE opm.forecast (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  objId BIGINT NOT NULL,
  objType VARCHAR(64) NOT NULL,
  time BIGINT NOT NULL,
  forecastType VARCHAR(32) NOT NULL,
  rtOps LONGBLOB,
  writeData LONGBLOB,
  KEY idx_forecast_obj_time (objId, objType, time),
  KEY idx_forecast_time (time)
);

CREATE TABLE opm.capacity_tier_analysis (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  timestamp BIGINT NOT NULL,
  objectId BIGINT NOT NULL,
  objectName VARCHAR(255),
  resourceKey VARCHAR(512),
  resourceType VARCHAR(64),
  cloudRecommendation VARCHAR(64),
  recommendationData TEXT,
  coldData BIGINT,
  coldDataPercent DOUBLE,
  zombie TINYINT(1) NOT NULL DEFAULT 0,
  KEY idx_capacity_tier_analysis_timestamp (timestamp),
  KEY idx_capacity_tier_analysis_objectId (objectId)
);

CREATE TABLE opm.trend (
  clusterId BIGINT NOT NULL,
  objId BIGINT NOT NULL,
  objType INT NOT NULL,
  statType INT NOT NULL,
  updateTime BIGINT,
  slope DOUBLE,
  intercept DOUBLE,
  buffer DOUBLE,
  daysToFull BIGINT,
  PRIMARY KEY (objId, objType, statType),
  KEY idx_trend_cluster (clusterId)
);

CREATE TABLE opm.sample_histogram (
  clusterId BIGINT NOT NULL,
  objId BIGINT NOT NULL,
  objType ENUM('VOLUME', 'LUN') NOT NULL,
  iopsDetails JSON,
  iopsHistogram BLOB,
  latencyDetails JSON,
  latencyHistogram BLOB,
  capDetails JSON,
  capHistogram BLOB,
  lastUpdateTime BIGINT,
  PRIMARY KEY (clusterId, objId, objType)
);

CREATE TABLE opm.tsa_sample_data (
  clusterId BIGINT NOT NULL,
  objId BIGINT NOT NULL,
  objType ENUM('QOS_VOLUME_WORKLOAD') NOT NULL,
  timeSeriesData BLOB,
  lastUpdateTime BIGINT,
  PRIMARY KEY (clusterId, objId, objType)
);

-- the aggregated tables the aggregation makes (opm.s_*, new_*, swp_*) and when they expire
CREATE TABLE opm.shadow_table_trail (
  shadowTableName VARCHAR(255) NOT NULL PRIMARY KEY,
  expiryTime BIGINT NOT NULL,
  bulkLoadDone VARCHAR(32) NOT NULL
);

-- blackout periods
CREATE TABLE opm.bp_event (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  resourceObjId BIGINT NOT NULL,
  resourceType INT NOT NULL,
  startTime BIGINT NOT NULL,
  endTime BIGINT,
  type VARCHAR(64),
  eventCategory VARCHAR(64),
  sourceEventId BIGINT,
  description VARCHAR(1024),
  KEY idx_bp_event_resource (resourceObjId, startTime)
);

CREATE TABLE opm.event_to_declare_bp (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  eventType VARCHAR(255) NOT NULL,
  uniqueName VARCHAR(255) NOT NULL,
  category VARCHAR(64),
  purpose VARCHAR(64),
  endBy VARCHAR(255)
);

-- data export to outside servers (Graphite)
CREATE TABLE opm.ext_server_config (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  host VARCHAR(255) NOT NULL,
  port INT NOT NULL
);

CREATE TABLE opm.ext_data_config (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  serverId INT NOT NULL,
  statGroup VARCHAR(64),
  vendorTag VARCHAR(255),
  transmitInterval INT,
  dataFormat VARCHAR(64),
  dataTransmission TINYINT(1) NOT NULL DEFAULT 1,
  CONSTRAINT fk_ext_data_config_server FOREIGN KEY (serverId) REFERENCES opm.ext_server_config (id) ON DELETE CASCADE
);

CREATE TABLE opm.feedback (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  emoteState VARCHAR(64),
  feedbackType VARCHAR(64),
  feedback TEXT,
  urlLocation VARCHAR(1024),
  sentToAsup TINYINT(1) NOT NULL DEFAULT 0,
  insertDate TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE opm.nslm_migration (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  clusterId BIGINT NOT NULL,
  UNIQUE KEY uk_nslm_migration_cluster (clusterId)
);

-- management actions for events
CREATE TABLE opm.remediation_registry (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  eventUniqueName VARCHAR(255) NOT NULL,
  scriptName VARCHAR(255),
  remediationDescription VARCHAR(1024),
  fixItSolution VARCHAR(1024),
  fixAllSolution VARCHAR(1024),
  remediationType VARCHAR(32) NOT NULL DEFAULT 'MANUAL',
  runPrecheck TINYINT(1) NOT NULL DEFAULT 0,
  upgradeTimeStamp BIGINT,
  upgradeCompleted TINYINT(1) NOT NULL DEFAULT 0,
  schedulerGroup VARCHAR(64),
  schedulerPriority INT,
  UNIQUE KEY uk_remediation_registry_event (eventUniqueName)
);

CREATE TABLE opm.event_remediation (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  eventId BIGINT NOT NULL,
  actionPlan TEXT,
  creationTimestamp TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  obsolete TINYINT(1) NOT NULL DEFAULT 0,
  obsoleteTimestamp TIMESTAMP NULL,
  dismiss TINYINT(1) NOT NULL DEFAULT 0,
  dismissTimestamp TIMESTAMP NULL,
  hidden TINYINT(1) NOT NULL DEFAULT 0,
  KEY idx_event_remediation_eventId (eventId)
);

CREATE TABLE opm.event_remediation_execution_info (
  remediationId BIGINT NOT NULL PRIMARY KEY,
  jobId VARCHAR(64),
  status INT NOT NULL DEFAULT 0,
  startTimestamp TIMESTAMP NULL,
  completedTimestamp TIMESTAMP NULL,
  scheduledTimestamp TIMESTAMP NULL,
  failureReason TEXT,
  CONSTRAINT fk_event_remediation_execution FOREIGN KEY (remediationId) REFERENCES opm.event_remediation (id) ON DELETE CASCADE
);

-- changes made to the clusters' objects by the provisioning, as the clusters confirm them
CREATE TABLE opm.coherence_change_record (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  clusterId BIGINT NOT NULL,
  objName VARCHAR(255) NOT NULL,
  objKey VARCHAR(512),
  objType VARCHAR(64) NOT NULL,
  parentName VARCHAR(255),
  changeType VARCHAR(32),
  status VARCHAR(32),
  isMappedObjInCoherence TINYINT(1) NOT NULL DEFAULT 1,
  mappedObjType VARCHAR(64),
  mappedId BIGINT,
  updateTime TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  KEY idx_coherence_change_record_cluster (clusterId, objType)
);

CREATE TABLE opm.coherence_workload (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  clusterId BIGINT NOT NULL,
  name VARCHAR(255) NOT NULL,
  `key` VARCHAR(512) NOT NULL,
  objType VARCHAR(64),
  volumeName VARCHAR(255),
  volumeKey VARCHAR(512),
  svmName VARCHAR(255),
  svmKey VARCHAR(512),
  size BIGINT,
  UNIQUE KEY uk_coherence_workload_key (`key`)
);

-- provisioning: service levels, policies, schedules, tenants
CREATE TABLE opm.conformance_policy (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  uuid VARCHAR(64) NOT NULL,
  name VARCHAR(255) NOT NULL,
  description VARCHAR(1024),
  latencyIncidentThresholdPercent INT,
  latencyRiskThresholdPercent INT,
  latencyObservationWindow BIGINT,
  iopsCapacityStepInTB DOUBLE,
  iopsIncidentThresholdPercent INT,
  iopsCapacityBufferInTB DOUBLE,
  iopsRiskThresholdPercent INT,
  iopsObservationWindow BIGINT,
  systemDefined TINYINT(1) NOT NULL DEFAULT 0,
  createTime BIGINT,
  updateTime BIGINT,
  UNIQUE KEY uk_conformance_policy_uuid (uuid)
);

CREATE TABLE opm.storage_service_level (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  uuid VARCHAR(64) NOT NULL,
  name VARCHAR(255) NOT NULL,
  description VARCHAR(1024),
  peakIopsPerTB BIGINT,
  expectedIopsPerTB BIGINT,
  absoluteMinIops BIGINT,
  expectedLatency FLOAT,
  peakIopsAllocationPolicy VARCHAR(64),
  conformancePolicyUuid VARCHAR(64),
  type INT NOT NULL DEFAULT 0,
  createTime BIGINT,
  updateTime BIGINT,
  UNIQUE KEY uk_storage_service_level_uuid (uuid),
  UNIQUE KEY uk_storage_service_level_name (name)
);

CREATE TABLE opm.provisioning_policy (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  uuid VARCHAR(64) NOT NULL,
  name VARCHAR(255) NOT NULL,
  description VARCHAR(1024),
  spaceThinProvisioned TINYINT(1) NOT NULL DEFAULT 0,
  deduplication VARCHAR(32) NOT NULL DEFAULT 'NONE',
  compression VARCHAR(32) NOT NULL DEFAULT 'NONE',
  autoGrow TINYINT(1) NOT NULL DEFAULT 0,
  systemDefined TINYINT(1) NOT NULL DEFAULT 0,
  createTime BIGINT,
  updateTime BIGINT,
  UNIQUE KEY uk_provisioning_policy_uuid (uuid),
  UNIQUE KEY uk_provisioning_policy_name (name)
);

CREATE TABLE opm.workload_provision_mapping (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  clusterId BIGINT NOT NULL,
  workloadId BIGINT,
  workloadKey VARCHAR(512),
  workloadType INT,
  qosPolicyGroupId BIGINT,
  storageServiceLevelId BIGINT,
  suggestedStorageServiceLevelId BIGINT,
  storageServiceLevelStatus VARCHAR(64) DEFAULT 'IDLE',
  lastSslUpdateTime BIGINT,
  provisioningPolicyId BIGINT,
  provisioningPolicyStatus VARCHAR(64),
  statStartTime BIGINT,
  statEndTime BIGINT,
  iops95th BIGINT, iopsAvg BIGINT, iopsMedian BIGINT, iopsMax BIGINT, iopsCustom BIGINT, iops25th BIGINT,
  latency95th DOUBLE, latencyAvg DOUBLE, latencyMedian DOUBLE, latencyMax DOUBLE, latencyCustom DOUBLE,
  capUsed95th DOUBLE, capUsedAvg DOUBLE, capUsedMedian DOUBLE, capUsedMax DOUBLE, capUsedCustom DOUBLE,
  budgetedIops BIGINT, maxBudgetedIops BIGINT, budgetedNonOverprovIops BIGINT, maxBudgetedNonOverprovIops BIGINT,
  nonConformingData FLOAT,
  UNIQUE KEY uk_workload_provision_mapping_key (workloadKey),
  KEY idx_workload_provision_mapping_workloadId (workloadId),
  KEY idx_workload_provision_mapping_cluster (clusterId),
  CONSTRAINT fk_wpm_ssl FOREIGN KEY (storageServiceLevelId) REFERENCES opm.storage_service_level (id) ON DELETE SET NULL,
  CONSTRAINT fk_wpm_suggested_ssl FOREIGN KEY (suggestedStorageServiceLevelId) REFERENCES opm.storage_service_level (id) ON DELETE SET NULL
);

CREATE TABLE opm.resource_capability_stats (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  clusterId BIGINT NOT NULL,
  resourceId BIGINT NOT NULL,
  resourceType VARCHAR(64) NOT NULL,
  iopsSeed BIGINT,
  preferredStorageServiceLevelId BIGINT,
  lastSslUpdateTime BIGINT,
  statStartTime BIGINT,
  statEndTime BIGINT,
  iops95th BIGINT, iopsAvg BIGINT, iopsMedian BIGINT, iopsMax BIGINT, iopsCustom BIGINT,
  estIops95th BIGINT, estIopsAvg BIGINT, estIopsMedian BIGINT, estIopsMax BIGINT, estIopsCustom BIGINT,
  budgetedIops BIGINT, maxBudgetedIops BIGINT,
  budgetedNoSslIops BIGINT, maxBudgetedNoSslIops BIGINT,
  budgetedNonOverprovIops BIGINT, maxBudgetedNonOverprovIops BIGINT,
  expOverprovFactor DOUBLE, maxOverprovFactor DOUBLE,
  UNIQUE KEY uk_resource_capability_stats_resource (resourceId),
  KEY idx_resource_capability_stats_cluster (clusterId),
  CONSTRAINT fk_rcs_ssl FOREIGN KEY (preferredStorageServiceLevelId) REFERENCES opm.storage_service_level (id) ON DELETE SET NULL
);

CREATE TABLE opm.node_seed_iops (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  model VARCHAR(255) NOT NULL,
  ioBlockSize INT NOT NULL,
  numOfCores INT,
  memorySizeGB INT,
  flashCacheSizeGB INT,
  hybridSsdSizeGB INT,
  readSsdIops BIGINT, writeSsdIops BIGINT,
  readSasIops BIGINT, readSataIops BIGINT, writeSataSasIops BIGINT,
  readFlashCacheIops BIGINT, readHybridIops BIGINT, overwriteHybridIops BIGINT,
  KEY idx_node_seed_iops_model (model, ioBlockSize)
);

CREATE TABLE opm.resource_budgets (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  apiRequestType VARCHAR(64),
  clusterId BIGINT,
  workloadId BIGINT,
  sslId BIGINT,
  attributeChanged VARCHAR(255),
  aggregateId BIGINT,
  aggregateExpectedBudgetedIOPS BIGINT, aggregatePeakBudgetedIOPS BIGINT,
  aggregateExpectedNonBudgetedIOPS BIGINT, aggregatePeakNonBudgetedIOPS BIGINT,
  nodeId BIGINT,
  nodeExpectedBudgetedIOPS BIGINT, nodePeakBudgetedIOPS BIGINT,
  nodeExpectedNonBudgetedIOPS BIGINT, nodePeakNonBudgetedIOPS BIGINT,
  isRecommendedAssignment TINYINT(1) NOT NULL DEFAULT 0,
  createTime BIGINT NOT NULL
);

CREATE TABLE opm.budget_summary (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  reportDate DATE,
  sslId BIGINT,
  changed_iops BIGINT,
  operationType VARCHAR(64),
  workloadCount INT
);

CREATE TABLE opm.workload_name_ssl_mapping (
  keyword VARCHAR(255) NOT NULL PRIMARY KEY,
  sslId BIGINT NOT NULL
);

CREATE TABLE opm.workload_bulk_assign_mapping (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  workloadKey VARCHAR(512) NOT NULL,
  parentJobId BIGINT NOT NULL,
  parentJobType VARCHAR(64),
  createTime BIGINT,
  jobStatus VARCHAR(32),
  KEY idx_workload_bulk_assign_mapping_job (parentJobId),
  KEY idx_workload_bulk_assign_mapping_key (workloadKey)
);

CREATE TABLE opm.schedule (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  uuid VARCHAR(64) NOT NULL,
  name VARCHAR(255) NOT NULL,
  scheduleType VARCHAR(32),
  cronMonths VARCHAR(255),
  cronDaysOfMonth VARCHAR(255),
  cronDaysOfWeek VARCHAR(255),
  cronHours VARCHAR(255),
  cronMinutes VARCHAR(255),
  `interval` BIGINT,
  prefix VARCHAR(255),
  systemDefined TINYINT(1) NOT NULL DEFAULT 0,
  createTime BIGINT,
  updateTime BIGINT,
  UNIQUE KEY uk_schedule_uuid (uuid)
);

CREATE TABLE opm.snapshot_policy (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  uuid VARCHAR(64) NOT NULL,
  name VARCHAR(255) NOT NULL,
  description VARCHAR(1024),
  snapshotReservePercentage INT,
  snapshotAutoDelete TINYINT(1) NOT NULL DEFAULT 0,
  systemDefined TINYINT(1) NOT NULL DEFAULT 0,
  createTime BIGINT,
  updateTime BIGINT,
  UNIQUE KEY uk_snapshot_policy_uuid (uuid),
  UNIQUE KEY uk_snapshot_policy_name (name)
);

CREATE TABLE opm.snapshot_policy_schedule_mapping (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  snapshotPolicyId BIGINT NOT NULL,
  scheduleId BIGINT NOT NULL,
  retentionCount INT,
  snapmirrorLabel VARCHAR(255),
  CONSTRAINT fk_spsm_policy FOREIGN KEY (snapshotPolicyId) REFERENCES opm.snapshot_policy (id) ON DELETE CASCADE,
  CONSTRAINT fk_spsm_schedule FOREIGN KEY (scheduleId) REFERENCES opm.schedule (id) ON DELETE CASCADE
);

CREATE TABLE opm.tenant (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  uuid VARCHAR(64) NOT NULL,
  name VARCHAR(255) NOT NULL,
  status VARCHAR(32),
  UNIQUE KEY uk_tenant_uuid (uuid)
);

CREATE TABLE opm.active_directory (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  uuid VARCHAR(64) NOT NULL,
  username VARCHAR(255),
  password VARCHAR(1024),
  domain VARCHAR(255),
  dns VARCHAR(255),
  tenant_id BIGINT NOT NULL DEFAULT 0,
  svm_key VARCHAR(512),
  UNIQUE KEY uk_active_directory_uuid (uuid)
);
