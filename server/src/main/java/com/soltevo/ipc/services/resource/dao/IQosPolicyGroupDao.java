/*
 * Declares QoS policy group lookups by id, by volume or LUN resource key, by cluster or by
 * vserver. Collections come back as sets or as maps keyed by id.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.QosPolicyGroup;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IQosPolicyGroupDao {

    /**
     * includePredefined decides whether predefined groups can be returned.
     */
    public QosPolicyGroup getPolicyGroup(long pgId, boolean includePredefined);
    public QosPolicyGroup getPolicyGroupByVolumeResourceKey(String resourceKey);
    public QosPolicyGroup getPolicyGroupByLunResourceKey(String resourceKey);
    public Set<QosPolicyGroup> getPolicyGroups();
    /**
     * Returns every policy group in a map keyed by object id, where getPolicyGroups() returns a
     * plain set.
     */
    public Map<Long, QosPolicyGroup> getPolicyGroupsByObjId();
    public Map<Long, QosPolicyGroup> getPolicyGroups(Set<Long> pgIds, boolean includePredefined);
    public Set<QosPolicyGroup> getPolicyGroupsByCluster(long clusterId);

    /**
     * Get Qos Policy Groups of NSLM.
     *
     * @param vserverId the vserver id
     * @return the policy groups
     */
    public List<QosPolicyGroup> getQosPolicyGroupsOfNSLM(Long vserverId);
}
