/*
 * Spring service that answers getSamples by forwarding the ids, time range and requested types
 * unchanged to its injected DAO, with no averaging.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.services.statistics.dao.IFcpLifStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FcpLifStatService implements IFcpLifStatService {

	private IFcpLifStatDao lifStatDao;
	
	@Override
	public Map<Long, List<Sample<FcpLifStatisticType>>> getSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			FcpLifStatisticType... fcpLifStatisticTypes) {
		// The DAO's getPerformanceSamples is used even though this method is named getSamples; its
		// map is returned as is.
		return lifStatDao.getPerformanceSamples(ids, fromTime, toTime, fcpLifStatisticTypes);
	}
	
	@Autowired
	public void setLifStatDao(IFcpLifStatDao lifStatDao){
		this.lifStatDao = lifStatDao;
	}

}
