/*
 * Reads plexes by id, by a batch of ids, by resource key, or grouped under one or more aggregates.
 * Each method hands the call unchanged to the plex DAO, which Spring injects through its setter.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Plex;
import com.soltevo.ipc.services.resource.dao.IPlexDao;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PlexService implements IPlexService {

	private IPlexDao plexDao;
	
	@Autowired
	public void setPlexDao(IPlexDao plexDao) {
		this.plexDao = plexDao;
	}
	
	@Override
	public Plex getPlex(long objId) {
		return plexDao.getPlex(objId);
	}

	@Override
	public Set<Plex> getPlexs() {
		return plexDao.getPlexs();
	}

	@Override
	public Map<Long, Plex> getPlexs(Set<Long> ids) {
		return plexDao.getPlexs(ids);
	}

	@Override
	public Plex getPlexByResourceKey(String resourceKey) {
		return plexDao.getPlexByResourceKey(resourceKey);
	}

	@Override
	public Set<Plex> getPlexsByAggregate(long aggregateId) {
		return plexDao.getPlexsByAggregate(aggregateId);
	}

	/**
	 * The result is keyed by aggregate id, with each value holding the set of that aggregate's
	 * plexes, as the DAO builds it.
	 */
	@Override
	public Map<Long, Set<Plex>> getPlexsByAggregates(Set<Long> aggregateIds) {
		return plexDao.getPlexsByAggregates(aggregateIds);
	}
}
