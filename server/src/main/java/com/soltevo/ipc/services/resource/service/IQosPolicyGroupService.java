/*
 * Declares read access to QosPolicyGroup records by id, control object id, volume or LUN resource
 * key and cluster. It also declares queries for the Volumes and volume workload ids tied to a
 * policy group, and an int count of its workloads.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IQosPolicyGroupService {

    QosPolicyGroup getPolicyGroup(long policyGroupId);

    QosPolicyGroup getLivePolicyGroup(long controlObjectId);

    QosPolicyGroup getPolicyGroupByVolumeResourceKey(String resourceKey);

    QosPolicyGroup getPolicyGroupByLunResourceKey(String resourceKey);

    Set<QosPolicyGroup> getPolicyGroups();

    Map<Long, QosPolicyGroup> getPolicyGroupsByObjId();

    /**
     * Takes a boxed Long control object id, while getLivePolicyGroup takes a primitive long.
     */
    List<QosPolicyGroup> getQosPolicyGroupsOfNSLM(Long controlObjectId);

    Map<Long, QosPolicyGroup> getPolicyGroups(Set<Long> policyGroupIds);

    Map<Long, QosPolicyGroup> getLivePolicyGroups(Set<Long> policyGroupIds);

    Set<QosPolicyGroup> getPolicyGroupsByCluster(long clusterId);

    public Set<Volume> getQosPolicyGroupVolumes(long dbPgroupId);

    public Set<Long> getVolumeWorkloadIdsAssociatedWithPolicyGroup(long dbPgroupId);

    public int getNumOfWorkloadsAssociatedWithPolicyGroup(long dbPgroupId, boolean isArchived);
}
