/*
 * Reads QoS LUN workloads through the injected DAO, by workload id, resource key, cluster or LUN
 * id. It offers both boxed collections and primitive long collections for bulk lookups. On top of
 * the LUN-keyed batch lookup it builds single-LUN lookups, a map from LUN id to workload id, and
 * the set of LUNs that have no workload.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.QosLunWorkload;
import com.soltevo.ipc.services.resource.dao.IQosLunWorkloadDao;

import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.set.hash.HashLongSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosLunWorkloadService implements IQosLunWorkloadService {

    private IQosLunWorkloadDao qosLunWorkloadDao;

	@Override
	public QosLunWorkload getQosLunWorkload(final long objId) {
		return qosLunWorkloadDao.getQosLunWorkload(objId);
	}


    /**
     * A fixed flag of true is passed to the DAO here. The cluster variant below passes the same
     * flag.
     */
    @Override
    public Set<QosLunWorkload> getQosLunWorkloads() {
	return qosLunWorkloadDao.getQosLunWorkloads(true);
    }


	@Override
	public Set<QosLunWorkload> getQosLunWorkloads(long clusterId) {
		return qosLunWorkloadDao.getQosLunWorkloads(clusterId, true);
	}


	@Override
	public HashLongLongMap getQosLunWorkloadAndLunIds(long clusterId,
			boolean includeDeadWorkloads) {
		return qosLunWorkloadDao.getQosLunWorkloadAndLunIds(clusterId, includeDeadWorkloads);
	}


	@Override
    public Map<Long, QosLunWorkload> getQosLunWorkloads(
	    final Set<Long> ids) {
		return qosLunWorkloadDao.getQosLunWorkloads(ids);
    }


	@Override
	public QosLunWorkload getQosLunWorkloadByResourceKey(String resourceKey) {
		return qosLunWorkloadDao.getQosLunWorkloadByResourceKey(resourceKey);
	}


	@Override
	public Map<Long, QosLunWorkload> getQosLunWorkloadsByLunIds(Set<Long> lunIds) {
		return qosLunWorkloadDao.getQosLunWorkloadsByLunIds(lunIds);
	}

	/**
	 * This overload takes and returns primitive long collections, so callers can look up many LUN
	 * ids without boxing each one.
	 */
	@Override
	public HashLongObjMap<QosLunWorkload> getQosLunWorkloadsByLunIds(HashLongSet lunIds) {
		return qosLunWorkloadDao.getQosLunWorkloadsByLunIds(lunIds);
	}

    /**
     * The single LUN id is wrapped in a one-element set and reuses the batch lookup. The result is
     * null when that LUN has no workload in the returned map.
     */
    @Override
    public QosLunWorkload getQosLunWorkloadByLunId(final long lunId) {
         final Map<Long, QosLunWorkload> lunWorkloadMap = getQosLunWorkloadsByLunIds(Sets.newHashSet(lunId));
		return lunWorkloadMap.get(lunId);
	}


	/**
	 * The LUN-to-workload map is reduced to LUN id to workload objId. For example, {10 -> workload
	 * 77} becomes {10 -> 77}. LUNs with no workload have no key.
	 */
	@Override
	public Map<Long, Long> getQosLunWorkloadIdsByLunIds(Set<Long> lunIds) {
		final Map<Long, Long> lunIdsToQosWorkloadIds = Maps.newHashMap();
		final Map<Long, QosLunWorkload> lunIdToQosWorkloads = qosLunWorkloadDao.getQosLunWorkloadsByLunIds(lunIds);
		for (final Map.Entry<Long, QosLunWorkload> lunToWorkloadEntry : lunIdToQosWorkloads.entrySet()) {
			lunIdsToQosWorkloadIds.put(lunToWorkloadEntry.getKey(), lunToWorkloadEntry.getValue().getObjId());
		}
		return lunIdsToQosWorkloadIds;
	}


	/**
	 * The result is the input ids minus those that have a workload. For example, ids {1, 2, 3}
	 * with workloads for 1 and 3 give {2}. Guava's Sets.difference returns an unmodifiable view
	 * backed by lunIds, so later changes to lunIds show through.
	 */
	@Override
	public Set<Long> getLunIdsWithoutQosWorkload(Set<Long> lunIds) {
		return Sets.difference(lunIds, getQosLunWorkloadIdsByLunIds(lunIds).keySet());
	}


	@Autowired
	public void setQosLunWorkloadDao(IQosLunWorkloadDao qosLunWorkloadDao) {
		this.qosLunWorkloadDao = qosLunWorkloadDao;
	}
}
