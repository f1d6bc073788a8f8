/*
 * Declares lookups of Plex records by id, by a set of ids, by resource key and by aggregate; the
 * set forms return Maps with Long keys.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Plex;

import java.util.Map;
import java.util.Set;

public interface IPlexService {

	public Plex getPlex(long plexId);

	public Set<Plex> getPlexs();

	public Map<Long, Plex> getPlexs(Set<Long> plexIds);

	public Plex getPlexByResourceKey(String resourceKey);

	public Set<Plex> getPlexsByAggregate(long aggregateId);

	public Map<Long, Set<Plex>> getPlexsByAggregates(Set<Long> aggregateIds);
}
