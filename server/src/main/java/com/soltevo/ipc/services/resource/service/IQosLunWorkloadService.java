/*
 * Declares read access to QosLunWorkload records by workload id, cluster, resource key and LUN id.
 * Batch lookups come in two forms. One uses java.util collections of boxed Long. The other uses
 * Koloboke primitive long collections (HashLongSet, HashLongLongMap, HashLongObjMap), which hold
 * ids without boxing each one.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.QosLunWorkload;

import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.set.hash.HashLongSet;

public interface IQosLunWorkloadService {

	QosLunWorkload getQosLunWorkload(long wkldId);

	Set<QosLunWorkload> getQosLunWorkloads();

	Set<QosLunWorkload> getQosLunWorkloads(long clusterId);

	HashLongLongMap getQosLunWorkloadAndLunIds(long clusterId, boolean isArchive);

	Map<Long, QosLunWorkload> getQosLunWorkloads(Set<Long> wkldIds);

	QosLunWorkload getQosLunWorkloadByResourceKey(String resourceKey);

	Map<Long, QosLunWorkload> getQosLunWorkloadsByLunIds(Set<Long> dbLunIds);

	/**
	 * Same lookup as the Set<Long> overload above, but with Koloboke primitive collections in and
	 * out.
	 */
	HashLongObjMap<QosLunWorkload> getQosLunWorkloadsByLunIds(HashLongSet lunIds);

	public QosLunWorkload getQosLunWorkloadByLunId(long dbLunId);

	public Map<Long, Long> getQosLunWorkloadIdsByLunIds(Set<Long> dbLunIds);

	Set<Long> getLunIdsWithoutQosWorkload(Set<Long> lunIds);

}
