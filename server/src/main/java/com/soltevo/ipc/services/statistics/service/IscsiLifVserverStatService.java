/*
 * Spring service that answers iSCSI LIF vserver sample queries. It hands the ids, window and
 * statistic types unchanged to the injected vserver DAO and returns the DAO's map of id to sample
 * list.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.IscsiLifVserverStatisticType;
import com.soltevo.ipc.services.statistics.dao.IIscsiLifVserverStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This service retrieves iscsi lif vserver statistics samples from the DB
 *
 */
@Service
public class IscsiLifVserverStatService implements IIscsiLifVserverStatService {

	/**
	 * Injected only by setLifStatDao, and it is the sole source of the data getSamples returns.
	 */
	private IIscsiLifVserverStatDao lifStatDao;
	
	@Override
	public Map<Long, List<Sample<IscsiLifVserverStatisticType>>> getSamples(Set<Long> ids,
			Date from,
			Date to, IscsiLifVserverStatisticType... lifStatisticTypes) {
		return lifStatDao.getPerformanceSamples(ids, from, to,lifStatisticTypes);
	}
	
	@Autowired
	public void setLifStatDao(IIscsiLifVserverStatDao iscsiLifStatDao) {
		this.lifStatDao = iscsiLifStatDao;
	}
	
}
