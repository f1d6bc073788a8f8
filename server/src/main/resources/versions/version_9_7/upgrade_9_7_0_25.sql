-- the conformance policies of the cluster (ConfigService.getConformanceProperties: a row per ConformancePolicyType,
-- named after it; its description the policy as ThresholdPolicyService.PolicyInfo's JSON, from which the engine's
-- boot makes the policy and its threshold): the node utilization imbalance of a cluster and the used performance
-- capacity of a single node, each on the stat usedHeadroomNoInternalWorkloads (41), warning when above (operation 1)
-- the value over a window of 60 minutes; changed by ThresholdMgmt's updateConformanceProperty
INSERT INTO opm.config (name, description) VALUES
('CONFORMANCE_CLUSTER_IMBALANCE', '{"name":"CONFORMANCE_CLUSTER_IMBALANCE","policyElementType":"CLUSTER","thresholdElementType":"CLUSTER","description":"Cluster Imbalance Conformance","enabled":"true","duration":"60","breachPercent":"100","hidden":"true","policyType":"CONFORMANCE","type":"PRIMARY","statType":"41","operation":"1","warningValue":"30","criticalValue":"null","informationalValue":"null"}'),
('CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE', '{"name":"CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE","policyElementType":"CLUSTER_NODE","thresholdElementType":"CLUSTER_NODE","description":"PCU Single Node Conformance","enabled":"true","duration":"60","breachPercent":"100","hidden":"true","policyType":"CONFORMANCE","type":"PRIMARY","statType":"41","operation":"1","warningValue":"100","criticalValue":"null","informationalValue":"null"}');
