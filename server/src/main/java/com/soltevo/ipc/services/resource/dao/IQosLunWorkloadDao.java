/*
 * Declares QoS LUN workload lookups by workload id, resource key, cluster or LUN ids. A few
 * overloads use Koloboke primitive collections so large id sets avoid Long boxing.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.QosLunWorkload;

import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.set.hash.HashLongSet;

public interface IQosLunWorkloadDao {

    public QosLunWorkload getQosLunWorkload(long workloadId);
    /**
     * includeFsaAnalytics decides whether those workloads enter the result.
     */
    public Set<QosLunWorkload> getQosLunWorkloads(boolean includeFsaAnalytics);
    public Set<QosLunWorkload> getQosLunWorkloads(long clusterId, boolean includeFsaAnalytics);
    /**
     * Returns a primitive long-to-long map for one cluster under the same includeFsaAnalytics
     * flag.
     */
    public HashLongLongMap getQosLunWorkloadAndLunIds(long clusterId, boolean includeFsaAnalytics);
    public Map<Long, QosLunWorkload> getQosLunWorkloads(Set<Long> workloadIds);
    public QosLunWorkload getQosLunWorkloadByResourceKey(String resourceKey);
    public Map<Long, QosLunWorkload> getQosLunWorkloadsByLunIds(Set<Long> lunIds);
    /**
     * Primitive overload of the method above: it takes a HashLongSet and returns a HashLongObjMap,
     * where the Set<Long> form returns a java.util Map.
     */
    public HashLongObjMap<QosLunWorkload> getQosLunWorkloadsByLunIds(HashLongSet lunIds);
}
