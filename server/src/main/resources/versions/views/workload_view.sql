-- one row per workload of the provisioning (opm.workload_provision_mapping, whose workloadType is the ElementType's
-- value: VOLUME 13, LUN 6): a volume (workloadType 0, WorkloadType's value) or a LUN (1) of the inventory
-- (netapp_model_view) of its key, with its assigned and suggested service levels and
-- policy; conformanceStatus is WorkloadView.ConformanceStatus's ordinal (UNKNOWN 0, UNASSIGNED 1,
-- NON_CONFORMING_ERROR 2, CONFORMING 3); the IOPS a level grants scale with the workload's size in TB; the volume's
-- type as the engine's enum names it (RW, DP, ...); the IOPS budgeted to it (the workloads' summaries sum them)
CREATE OR REPLACE VIEW opm.workload_view AS
SELECT wpm.id, wpm.workloadKey, CASE wpm.workloadType WHEN 13 THEN 0 WHEN 6 THEN 1 ELSE 2 END AS workloadType,
       wpm.nonConformingData, wpm.storageServiceLevelStatus,
       wpm.iops95th, wpm.iopsAvg, wpm.iopsMedian, wpm.iopsMax, wpm.budgetedIops AS iopsBudgeted,
       wpm.latency95th, wpm.latencyAvg, wpm.latencyMedian, wpm.latencyMax,
       wpm.capUsed95th, wpm.capUsedAvg, wpm.capUsedMedian, wpm.capUsedMax,
       c.name AS clusterName, c.resourceKey AS clusterKey, c.uuid AS clusterUuid,
       COALESCE(s.name, 'Unassigned') AS assignedSslName, s.uuid AS assignedSslUuid,
       ss.name AS suggestedSslName, ss.uuid AS suggestedSslUuid,
       (wpm.storageServiceLevelId = wpm.suggestedStorageServiceLevelId) AS matchedWithSuggestedSsl,
       COALESCE(pp.name, 'Unassigned') AS provisioningPolicyName, pp.uuid AS provisioningPolicyUuid,
       s.expectedLatency AS targetLatency, cp.latencyRiskThresholdPercent,
       cp.latencyObservationWindow AS latencyObservationDuration,
       CASE WHEN wpm.storageServiceLevelId IS NULL THEN 1
            WHEN wpm.nonConformingData IS NULL THEN 0
            WHEN wpm.nonConformingData > 0 THEN 2
            ELSE 3 END AS conformanceStatus,
       GREATEST(COALESCE(s.absoluteMinIops, 0), COALESCE(s.expectedIopsPerTB, 0) * COALESCE(l.size, v.size, 0) / 1099511627776) AS assignedExpectedIops,
       GREATEST(COALESCE(s.absoluteMinIops, 0), COALESCE(s.peakIopsPerTB, 0) * COALESCE(l.size, v.size, 0) / 1099511627776) AS assignedPeakIops,
       GREATEST(COALESCE(ss.absoluteMinIops, 0), COALESCE(ss.expectedIopsPerTB, 0) * COALESCE(l.size, v.size, 0) / 1099511627776) AS suggestedExpectedIops,
       GREATEST(COALESCE(ss.absoluteMinIops, 0), COALESCE(ss.peakIopsPerTB, 0) * COALESCE(l.size, v.size, 0) / 1099511627776) AS suggestedPeakIops,
       COALESCE(l.name, v.name) AS workloadName, COALESCE(l.uuid, v.uuid) AS workloadUuid,
       COALESCE(l.size, v.size) AS workloadCapacity, COALESCE(l.sizeUsed, v.sizeUsed) AS workloadCapacityUsed,
       CASE WHEN wpm.workloadType = 6 THEN l.isOnline = 1 ELSE v.state = 'online' END AS isOnline,
       vs.name AS workloadSvmName, vs.resourceKey AS workloadSvmKey, vs.uuid AS workloadSvmUuid,
       v.name AS workloadVolumeName, v.resourceKey AS workloadVolumeKey, v.uuid AS workloadVolumeUuid,
       upper(v.volType) AS workloadVolumeType
FROM opm.workload_provision_mapping wpm
LEFT JOIN netapp_model_view.lun l ON wpm.workloadType = 6 AND l.resourceKey = wpm.workloadKey
LEFT JOIN netapp_model_view.volume v
    ON CASE WHEN wpm.workloadType = 6 THEN v.objid = l.volumeId ELSE v.resourceKey = wpm.workloadKey END
LEFT JOIN netapp_model_view.vserver vs ON vs.objid = v.vserverId
LEFT JOIN netapp_model_view.cluster c ON c.objid = wpm.clusterId
LEFT JOIN opm.storage_service_level s ON s.id = wpm.storageServiceLevelId
LEFT JOIN opm.storage_service_level ss ON ss.id = wpm.suggestedStorageServiceLevelId
LEFT JOIN opm.conformance_policy cp ON cp.uuid = s.conformancePolicyUuid
LEFT JOIN opm.provisioning_policy pp ON pp.id = wpm.provisioningPolicyId;
