-- performance service levels with the workloads assigned to each and the capacity those use
-- (systemDefined: any type but USER_DEFINED (0))
CREATE OR REPLACE VIEW opm.storage_service_level_view AS
SELECT s.id, s.uuid, s.name, s.description, s.peakIopsPerTB, s.expectedIopsPerTB, s.absoluteMinIops,
       s.expectedLatency, s.peakIopsAllocationPolicy, s.conformancePolicyUuid, s.type, (s.type <> 0) AS systemDefined,
       s.createTime, s.updateTime, COUNT(wpm.id) AS workloadCount, CAST(COALESCE(SUM(wpm.capUsedAvg), 0) AS SIGNED) AS usedCapacity
FROM opm.storage_service_level s
LEFT JOIN opm.workload_provision_mapping wpm ON wpm.storageServiceLevelId = s.id
GROUP BY s.id, s.uuid, s.name, s.description, s.peakIopsPerTB, s.expectedIopsPerTB, s.absoluteMinIops,
         s.expectedLatency, s.peakIopsAllocationPolicy, s.conformancePolicyUuid, s.type, s.createTime, s.updateTime;
