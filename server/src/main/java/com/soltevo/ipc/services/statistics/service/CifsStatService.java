/*
 * Serves CIFS statistic samples per id over a time range by passing each request straight to the
 * injected DAO. Both query methods end in the same DAO call, so the DAO must be set through the
 * setter before either one is used.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.ipc.services.statistics.dao.ICifsStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CifsStatService implements ICifsStatService {

	private ICifsStatDao cifsStatDao;

	@Override
	public Map<Long, List<Sample<CifsStatisticType>>> getSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			CifsStatisticType... cifsStatisticTypes) {
		return cifsStatDao.getPerformanceSamples(ids, fromTime, toTime,
				cifsStatisticTypes);
	}

	@Override
	public Map<Long, List<Sample<CifsStatisticType>>> getPerformanceSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			CifsStatisticType... cifsStatisticTypes) {
		// Forwards its arguments unchanged to getSamples, so both entry points return the same
		// result for the same input.
		return getSamples(ids, fromTime, toTime, cifsStatisticTypes);
		
	}

	@Autowired
	public void setCifsStatDao(ICifsStatDao cifsStatDao) {
		this.cifsStatDao = cifsStatDao;
	}

}
