/*
 * Provides qtree lookups as a Spring service by forwarding every call unchanged to IQtreeDao, so
 * result and missing-id behaviour come from the DAO.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Qtree;
import com.soltevo.ipc.services.resource.dao.IQtreeDao;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name qtreeServiceImpl, which wiring by name must use instead of the
 * default class-derived name.
 */
@Service("qtreeServiceImpl")
public class QtreeService implements IQtreeService {

	private IQtreeDao qtreeDao;

	/**
	 * Despite the setter's name, this injects the qtree DAO that every lookup here depends on.
	 */
	@Autowired
	public void setLunDao(IQtreeDao qtreeDao) {
		this.qtreeDao = qtreeDao;
	}

	@Override
	public Qtree getQtree(long objId) {
		return qtreeDao.getQtree(objId);
	}

	@Override
	public Set<Qtree> getQtrees() {
		return qtreeDao.getQtrees();
	}

	@Override
	public Map<Long, Qtree> getQtrees(Set<Long> ids) {
		return qtreeDao.getQtrees(ids);
	}

	@Override
	public Qtree getQtreeByResourceKey(String resourceKey) {
		return qtreeDao.getQtreeByResourceKey(resourceKey);
	}
	
    @Override
    public Set<Qtree> getQtreesByVserver(long vserverId) {
        return qtreeDao.getQtreesByVserver(vserverId);
    }
	
	@Override
    public Map<Long, Set<Qtree>> getQtreesByVservers(Set<Long> vserverIds) {
        return qtreeDao.getQtreesByVservers(vserverIds);
    }

	@Override
	public Set<Qtree> getQtreesByVolume(long volumeId) {
		return qtreeDao.getQtreesByVolume(volumeId);
	}
	
	@Override
	public Map<Long, Set<Qtree>> getQtreesByVolumes(Set<Long> volumeIds) {
        return qtreeDao.getQtreesByVolumes(volumeIds);
    }
}
