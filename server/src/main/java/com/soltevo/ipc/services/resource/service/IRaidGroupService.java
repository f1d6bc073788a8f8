/*
 * Declares lookups of RaidGroup records by id, set of ids, resource key, aggregate and plex, with
 * batch forms that take id sets and return Maps with Long keys.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.RaidGroup;

import java.util.Map;
import java.util.Set;

public interface IRaidGroupService {

	public RaidGroup getRaidGroup(long raidGroupId);

	public Set<RaidGroup> getRaidGroups();

	public Map<Long, RaidGroup> getRaidGroups(Set<Long> raidGroupIds);

	public RaidGroup getRaidGroupByResourceKey(String resourceKey);

	public Set<RaidGroup> getRaidGroupsByAggregate(long aggregateId);

	public Map<Long, Set<RaidGroup>> getRaidGroupsByAggregates(Set<Long> aggregateIds);

	/**
	 * Filters on plex alone; getRaidGroupsByPlexIdAndAggrId below constrains by plex and aggregate
	 * together.
	 */
	public Set<RaidGroup> getRaidGroupsByPlex(long plexId);

	public Map<Long, Set<RaidGroup>> getRaidGroupsByPlexs(Set<Long> plexIds);

	/**
	 * Given dbPlexId and dbAggrId, find RaidGroups specific to it.
	 *
	 * @param dbPlexId
	 * @param dbAggrId
	 * @return
	 */
	public Set<RaidGroup> getRaidGroupsByPlexIdAndAggrId(long dbPlexId, long dbAggrId);
}
