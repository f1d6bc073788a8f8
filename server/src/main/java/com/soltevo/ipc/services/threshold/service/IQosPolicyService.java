/*
 * Declares a QoS policy handler: an init step plus callbacks for cluster addition, configuration
 * change, and policy-group add, remove, maximum-throughput and block-size changes.
 */
package com.soltevo.ipc.services.threshold.service;

public interface IQosPolicyService {

    public void init();

    public void handleClusterAdd(long clusterId);

    public void handleConfigChange();
    
    public void handlePolicyGroupMaxXputChange(long policyGroupObjId, String clusterGuid, String policyGroupUuid);

    public void handlePolicyGroupBlockSizeChange(long policyGroupObjId, String clusterGuid, String policyGroupUuid);
    
    public void handlePolicyGroupAdd(long policyGroupObjId);
    
    public void handlePolicyGroupRemove(long policyGroupObjId);
    
}
