/*
 * Declares plex lookups by id, resource key or aggregate. Batch forms take id sets and return maps
 * keyed by id.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Plex;

import java.util.Map;
import java.util.Set;

public interface IPlexDao {

    public Plex getPlex(long plexId);
    public Set<Plex> getPlexs();
    public Map<Long, Plex> getPlexs(Set<Long> plexIds);
    public Plex getPlexByResourceKey(String resourceKey);
    public Set<Plex> getPlexsByAggregate(long aggrId);
    /**
     * Each requested aggregate id keys its set of plexes.
     */
    public Map<Long, Set<Plex>> getPlexsByAggregates(Set<Long> aggrIds);
}
