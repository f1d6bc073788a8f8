package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Igroup;
import com.soltevo.ipc.domain.resource.Initiator;

import java.util.List;

/**
 * Igroup lookups by name, id, resource key and vserver.
 */
public interface IIgroupService {
	/**
	 * Retrieves an igroup that belongs to the given cluster, is a member of vserver objects that belong to the given
	 * cluster and is live.
	 * <p/>
	 * 
	 * @param clusterId
	 *            the cluster id that the igroup belongs to
	 * @param igroupName
	 *            the name of the igroup
	 * @return a list of matching igroup objects satisfying the conditions
	 */
	List<Igroup> getLiveIgroupsByName(long clusterId, String igroupName);

	/**
	 * Returns only a live igroup.
	 */
	Igroup getLiveIgroup(final long igroupId);

	Igroup getIgroupByResourceKey(String resourceKey);

	List<Igroup> getIgroupsByVserver(long vserverId);

	List<Initiator> getInitiators(long igroupId);

	/**
	 * Despite the name, this returns initiators, not igroups.
	 */
	List<Initiator> getIgroupsWithInitiatorByIgroupId(long igroupId);
}
