/*
 * Spring service that returns per-object samples for the requested ExtCacheObjStatisticType values
 * by passing the call straight to its DAO, with no averaging or post-processing. The DAO is
 * injected through the setter before the first query.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.ExtCacheObjStatisticType;
import com.soltevo.ipc.services.statistics.dao.IExtCacheObjStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExtCacheObjStatService implements IExtCacheObjStatService {

	private IExtCacheObjStatDao extCacheObjStatDao;
	
	@Override
	public Map<Long, List<Sample<ExtCacheObjStatisticType>>> getPerformanceSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			ExtCacheObjStatisticType... extCacheObjStatisticTypes) {
		// The map comes back keyed by object id exactly as the DAO builds it.
		return extCacheObjStatDao.getPerformanceSamples(ids, fromTime, toTime, extCacheObjStatisticTypes);
	}
	
	@Autowired
	public void setExtCacheObjStatDao(IExtCacheObjStatDao extCacheObjStatDao){
		this.extCacheObjStatDao = extCacheObjStatDao;
	}

}
