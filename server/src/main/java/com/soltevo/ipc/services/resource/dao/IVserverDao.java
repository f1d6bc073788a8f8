package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Vserver;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lookups of vservers by key, name, uuid, cluster or resource key; the "Live" methods are kept
 * apart from the plain lookups by name.
 */
public interface IVserverDao {
  Vserver getVserver(long key);

  Set<Vserver> getVservers();

  /**
   * Results are keyed by vserver key, so each requested key maps to at most one vserver.
   */
  Map<Long, Vserver> getVservers(Set<Long> vserverKeys);

  Vserver getVserverByResourceKey(String resourceKey);

  List<Vserver> getLiveVserversByName(long cluster, String name);

  List<Vserver> getLiveVserversByNamePrefix(long cluster, String namePrefix);

  List<Vserver> getLiveVserversByName(String name);

  Vserver getVserverByUuid(String uuid);

  Set<Vserver> getVserversByCluster(long clusterId);

  /**
   * Results are grouped by cluster key, one set of vservers per cluster.
   */
  Map<Long, Set<Vserver>> getVserversByClusters(Set<Long> clusterIds);

  public long getVserverCountByCluster(long clusterKey);

  /**
   * Get the required ref keys for individual vserver
   *
   * @param vserverKey
   */
  Map<String, Object> getVserverMappings(long vserverKey);

  public Set<Vserver> getLiveVserversByType(long clusterKey, Vserver.Type type);

  /**
   * Retrieve the vserver quid and vserverKey
   * @param clusterKey
   */
  List<Map<String,Object>> getVserverIdsByCluster(long clusterKey);
  List<Map<String, Object>> getVserverProtocolsByNode(long nodeKey);
 
  /**
   * Get vserver IPS based on the vserver key
   * @param vserverKey
   */
  String getVserverIpSpace(Long vserverKey);

 /**
  * Get inactive vserver keys
  * @param clusterKey
  * */
 public List<Long> getInactiveOrDRVserversIds(long clusterKey);
}
