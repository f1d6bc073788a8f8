/*
 * Declares RAID group lookups by id, resource key, aggregate or plex. Batch forms return maps
 * keyed by each requested id.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.RaidGroup;

import java.util.Map;
import java.util.Set;

public interface IRaidGroupDao {

    public RaidGroup getRaidGroup(long rgId);
    public Set<RaidGroup> getRaidGroups();
    public Map<Long, RaidGroup> getRaidGroups(Set<Long> rgIds);
    public RaidGroup getRaidGroupByResourceKey(String resourceKey);
    public Set<RaidGroup> getRaidGroupsByAggregate(long aggrId);
    public Map<Long, Set<RaidGroup>> getRaidGroupsByAggregates(Set<Long> aggrIds);
    public Set<RaidGroup> getRaidGroupsByPlex(long plexId);
    public Map<Long, Set<RaidGroup>> getRaidGroupsByPlexs(Set<Long> pIds);
    /**
     * Returns a Set for the pairing of one plex with one aggregate.
     */
    public Set<RaidGroup> getRaidGroupByPlexIdAndAggrId(long plexId,long aggrId);
}
