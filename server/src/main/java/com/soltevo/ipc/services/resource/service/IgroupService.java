/*
 * Serves igroup and initiator lookups by handing each call straight to the field-injected
 * IIgroupDao, adding logic only where initiators are reduced to their names. No state is held
 * beyond the DAO reference, so calls need no particular order.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Igroup;
import com.soltevo.ipc.domain.resource.Initiator;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.resource.dao.IIgroupDao;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IgroupService implements IIgroupService {

	/**
	 * Field injection: Spring sets the DAO after construction, so an instance built with new would
	 * meet a null field on its first call.
	 */
	@Autowired
	private IIgroupDao igroupDao;

	@Override
	public List<Igroup> getLiveIgroupsByName(long clusterId, String name) {
		return igroupDao.getLiveIgroupsByName(clusterId, name);
	}

	@Override
	public Igroup getLiveIgroup(long objId) {
		return igroupDao.getLiveIgroup(objId);
	}

	@Override
	public Igroup getIgroupByResourceKey(String resourceKey) {
		return igroupDao.getIgroupByResourceKey(resourceKey);
	}

	@Override
	public List<Igroup> getIgroupsByVserver(long vserverId) {
		return igroupDao.getIgroupsByVserver(vserverId);
	}

	@Override
	public List<Initiator> getInitiators(long vserverId) {
		return igroupDao.getInitiatorsByVserverId(vserverId);
	}

	@Override
	public List<Initiator> getIgroupsWithInitiatorByIgroupId(long igroupId) {
		// Returns the igroup's Initiator objects from the same DAO query that
		// getIgroupsWithInitiatorNameByIgroupId reduces to plain names.
		return igroupDao.getInitiatorsByIgroupId(igroupId);
	}

	public List<Igroup> getIgroupsByFilter(long vserverId, String storageVMKey, int offset, int limit,
                                      List<FilterCriterion> filters) {
		return igroupDao.getIgroupsByFilter(vserverId, storageVMKey, offset, limit, filters);
	}

	public List<String> getIgroupsWithInitiatorNameByIgroupId(long igroupId) {
		// Names come out in the order the DAO lists the initiators, and duplicates are kept
		// because Collectors.toList does not deduplicate.
		List<Initiator> initiatorsByIgroupId = igroupDao.getInitiatorsByIgroupId(igroupId);
		return initiatorsByIgroupId.stream().map(
						initiator -> initiator.getName())
						.collect(Collectors.toList());
	}

	public int getIgroupsCount(long vserverId) {
		return igroupDao.getIgroupsTotalCount(vserverId);
	}
}
