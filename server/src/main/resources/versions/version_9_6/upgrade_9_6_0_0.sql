-- the system-defined performance service levels (StorageServiceLevel type 1), which the engine offers for the workloads
-- (BrownfieldWorkloadSSLService, WorkloadNameSslMappingService: none available is an error), from the highest to the
-- lowest: their expected and peak IOPS per TB, least IOPS and expected latency (ms); and the system-defined conformance
-- policy they are checked against (observation windows in minutes), with the code's default capacity step and buffer
-- (ConformancePolicyProvisionService); this build's values
INSERT INTO opm.conformance_policy (uuid, name, description, latencyIncidentThresholdPercent, latencyRiskThresholdPercent,
  latencyObservationWindow, iopsCapacityStepInTB, iopsIncidentThresholdPercent, iopsCapacityBufferInTB,
  iopsRiskThresholdPercent, iopsObservationWindow, systemDefined, createTime, updateTime) VALUES
('system-conformance-policy-default', 'Default', 'Conformance of the system-defined performance service levels',
  50, 30, 60, 0.01, 50, 0.01, 30, 60, 1, UNIX_TIMESTAMP() * 1000, UNIX_TIMESTAMP() * 1000);
INSERT INTO opm.storage_service_level (uuid, name, description, peakIopsPerTB, expectedIopsPerTB, absoluteMinIops,
  expectedLatency, peakIopsAllocationPolicy, conformancePolicyUuid, type, createTime, updateTime) VALUES
('system-service-level-extreme-performance', 'Extreme Performance', 'For the most demanding workloads: the highest IOPS, the lowest latency',
  10000, 5000, 1000, 1, 'ALLOCATED_SPACE', 'system-conformance-policy-default', 1, UNIX_TIMESTAMP() * 1000, UNIX_TIMESTAMP() * 1000),
('system-service-level-performance', 'Performance', 'For workloads that need high IOPS at low latency',
  4000, 2000, 500, 2, 'ALLOCATED_SPACE', 'system-conformance-policy-default', 1, UNIX_TIMESTAMP() * 1000, UNIX_TIMESTAMP() * 1000),
('system-service-level-value', 'Value', 'For workloads with high capacity and moderate IOPS',
  500, 100, 50, 10, 'ALLOCATED_SPACE', 'system-conformance-policy-default', 1, UNIX_TIMESTAMP() * 1000, UNIX_TIMESTAMP() * 1000);
