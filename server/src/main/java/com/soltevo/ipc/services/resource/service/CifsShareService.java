/*
 * Spring service that passes CIFS share lookups (by object id, by a set of ids, and by one or many
 * volume ids) straight to an injected DAO, with no logic of its own. The DAO is supplied through
 * setter injection.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.CifsShare;
import com.soltevo.ipc.services.resource.dao.ICifsShareDao;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CifsShareService implements ICifsShareService {

	private ICifsShareDao cifsShareDao;

	@Override
	public CifsShare getCifsShare(long objId) {
		return cifsShareDao.getCifsShare(objId);
	}

	@Override
	public Map<Long, CifsShare> getCifsShares(Set<Long> objIds) {
		return cifsShareDao.getCifsShares(objIds);
	}

	/**
	 * Batch form of getCifsSharesByVolume, returning the shares grouped under each volume id.
	 */
	@Override
	public Map<Long, Set<CifsShare>> getCifsSharesByVolumes(
			Set<Long> volumeIds) {
		return cifsShareDao.getCifsSharesByVolumes(volumeIds);
	}

	@Override
	public Set<CifsShare> getCifsSharesByVolume(long volumeId) {
		return cifsShareDao.getCifsSharesByVolume(volumeId);
	}

	@Autowired
	public void setCifsShareDao(ICifsShareDao cifsShareDao) {
		this.cifsShareDao = cifsShareDao;
	}

}
