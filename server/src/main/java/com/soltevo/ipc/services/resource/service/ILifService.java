/*
 * Contract for LIF lookups split by kind. NvmfFcLif, FcpLif and NetworkLif each have queries by
 * id, resource key, id set and vserver, returning single objects, sets or id-keyed maps. The
 * untyped Lif queries resolve an element by id or resource key and report its ElementType. Count
 * queries cover cluster, vserver and non-management LIFs.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.NetworkLif;
import com.soltevo.ipc.domain.resource.NvmfFcLif;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ILifService {

	NvmfFcLif getNvmfFcLif(long lifId);

	NvmfFcLif getNvmfFcLifByResourceKey(String resourceKey);

	Map<Long, NvmfFcLif> getNvmfFcLifs(Set<Long> lifIds);

	Set<NvmfFcLif> getNvmfFcLifsByVserver(long vserverId);

	Map<Long, Set<NvmfFcLif>> getNvmfFcLifsByVservers(Set<Long> vserverIds);

	FcpLif getFcpLif(long lifId);

	Set<FcpLif> getFcpLifs();

	Map<Long, FcpLif> getFcpLifs(Set<Long> lifIds);

	FcpLif getFcpLifByResourceKey(String resourceKey);

	Set<FcpLif> getFcpLifsByVserver(long vserverId);

	Map<Long, Set<FcpLif>> getFcpLifsByVservers(Set<Long> vserverIds);

	NetworkLif getNetworkLif(long lifId);

	List<NetworkLif> getLiveNetworkLifsByName(long lifClusterId, String lifk);

	Set<NetworkLif> getNetworkLifs();

	Map<Long, NetworkLif> getNetworkLifs(Set<Long> lifIds);

	NetworkLif getNetworkLifByResourceKey(String resourceKey);

	Set<NetworkLif> getNetworkLifsByVserver(long vserverId);

	Set<NetworkLif> getNetworkLifsByPort(long portId);

	Map<Long, Set<NetworkLif>> getNetworkLifsByVservers(Set<Long> vserverIds);

    String getNetworkLifRoutingGroupName(Long lifId);

	long getLifCountByCluster(long clusterId);

	/**
	 * Returns related data for one LIF as a generic string-keyed map rather than a typed object.
	 */
	Map<String, Object> getLifMappings(long lifId);

	long getNonManagementLifCountByCluster(long clusterId);

	Lif getLif(String resourceKey);

	Lif getLif(long lifId);

	/**
	 * Overload for callers that already hold the LIF's ElementType alongside its id.
	 */
	Lif getLif(long lifId, ElementType lifType);

	ElementType getLifType(long lifId);

	Lif retrieveLif(String lifName);

	Lif retrieveFCPLif(String lifName);

	ElementType getLifTypeByResourceKey(String resourceKey);

	/**
	 * Returns one generic string-keyed map per row instead of Lif objects.
	 */
	List<Map<String, Object>> getLifsByCluster(long clusterId);

	long getLifCountByVserver(long vserverId);

	/**
	 * Resolves an FCP LIF's role, the enum nested in Lif, from a port name.
	 */
	Lif.Role getFcpLifRoleByPortName(String portName);

	Set<FcpLif> getFcpLifsByCluster(long clusterId);

	List<FcpLif> getLiveFcpLifByName(long clusterId, String fcpLif);

	/**
	 * Returns a list because several FCP LIFs may share one current port id.
	 */
	List<FcpLif> getFcpLifByCurrentPortId(long portId);
}
