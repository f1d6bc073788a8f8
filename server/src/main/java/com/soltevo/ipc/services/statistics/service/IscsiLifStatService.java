/*
 * Spring service that answers iSCSI LIF sample queries. It hands the id set, time window and
 * statistic types unchanged to the injected DAO and returns the DAO's map of id to samples.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.services.statistics.dao.IIscsiLifStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This service retrieves iscsi lif statistics samples from the DB
 *
 */
@Service
public class IscsiLifStatService implements IIscsiLifStatService {

	/**
	 * Set only through the autowired setter, and getSamples depends on it being injected first.
	 */
	private IIscsiLifStatDao lifStatDao;
	
	@Override
	public Map<Long, List<Sample<IscsiLifStatisticType>>> getSamples(Set<Long> ids,
			Date from,
			Date to, IscsiLifStatisticType... lifStatisticTypes) {
		return lifStatDao.getPerformanceSamples(ids, from, to,lifStatisticTypes);
	}
	
	@Autowired
	public void setLifStatDao(IIscsiLifStatDao iscsiLifStatDao) {
		this.lifStatDao = iscsiLifStatDao;
	}
	
}
