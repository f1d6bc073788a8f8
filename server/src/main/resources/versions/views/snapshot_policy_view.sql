-- snapshot policies with the number of workloads using them: no table of this database assigns a
-- snapshot policy to a workload, so the count is 0
CREATE OR REPLACE VIEW opm.snapshot_policy_view AS
SELECT sp.id, sp.uuid, sp.name, sp.description, sp.snapshotReservePercentage, sp.snapshotAutoDelete,
       sp.systemDefined, sp.createTime, sp.updateTime, 0 AS workloadCount
FROM opm.snapshot_policy sp;
