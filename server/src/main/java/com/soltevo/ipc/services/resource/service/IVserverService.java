/*
 * Declares read access to Vserver records by id, name, name prefix, resource key, uuid, cluster,
 * node and type. It also declares counts, VserverInfo lookups and a String lookup by ip space id.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.info.VserverInfo;
import com.soltevo.ipc.domain.resource.Vserver;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IVserverService {

	public Vserver getVserver(long vserverId);

	/**
	 * Returns a boxed Long cluster id, so null is a possible result.
	 */
	public Long getClusterIdFromVserver(long vserverId);

	public Set<Vserver> getVservers();

	public Map<Long, Vserver> getVservers(Set<Long> vserverIds);

	public List<Vserver> getLiveVserversByName(long clusterId, String vserverName);

	public List<Vserver> getLiveVserversByNamePrefix(long clusterId, String vserverName);

	public List<Vserver> getLiveVserversByName(String vserverName);

	public Vserver getVserverByResourceKey(String resourceKey);

	public Vserver getVserverByUuid(String uuid);

	public Set<Vserver> getVserversByCluster(long clusterId);

	public Map<Long, Set<Vserver>> getVserversByClusters(Set<Long> clusterIds);

	public Map<Long, VserverInfo> getVserverInfos(Set<Long> vserverIds);

	public long getVserverCountByCluster(long clusterId);

	public Vserver retrieveVserver(String vserverKey);

	public Map<String, Object> getVserverMappings(long dbVserverId);

	public Set<Vserver> getLiveVserversByType(long clusterId, Vserver.Type type);

	/**
	 * getVserverIdsByCluster and getVserverProtocolsByNode return rows as List<Map<String,
	 * Object>> rather than Vserver objects, so callers must know the keys and cast each value.
	 */
	public List<Map<String, Object>> getVserverIdsByCluster(long clusterId);

	public List<Map<String, Object>> getVserverProtocolsByNode(long dbNodeId);

	/**
	 * Takes a boxed Long ipSpaceId, so a null argument compiles.
	 */
	public String getVserverIpSpace(Long ipSpaceId);

	public List<Long> getInactiveOrDRVserversIds(long clusterId);
}
