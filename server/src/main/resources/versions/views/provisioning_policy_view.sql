-- storage efficiency policies with the number of workloads assigned to each
CREATE OR REPLACE VIEW opm.provisioning_policy_view AS
SELECT pp.id, pp.uuid, pp.name, pp.description, pp.spaceThinProvisioned, pp.deduplication, pp.compression,
       pp.autoGrow, pp.systemDefined, pp.createTime, pp.updateTime, COUNT(wpm.id) AS workloadCount
FROM opm.provisioning_policy pp
LEFT JOIN opm.workload_provision_mapping wpm ON wpm.provisioningPolicyId = pp.id
GROUP BY pp.id, pp.uuid, pp.name, pp.description, pp.spaceThinProvisioned, pp.deduplication, pp.compression,
         pp.autoGrow, pp.systemDefined, pp.createTime, pp.updateTime;
