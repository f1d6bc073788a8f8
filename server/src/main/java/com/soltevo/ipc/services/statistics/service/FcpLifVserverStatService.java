/*
 * Spring service that answers getSamples by forwarding the ids, time range and requested types
 * unchanged to its injected DAO, with no averaging.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.FcpLifVserverStatisticType;
import com.soltevo.ipc.services.statistics.dao.IFcpLifVserverStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FcpLifVserverStatService implements IFcpLifVserverStatService {

	private IFcpLifVserverStatDao lifStatDao;
	
	@Override
	public Map<Long, List<Sample<FcpLifVserverStatisticType>>> getSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			FcpLifVserverStatisticType... fcpLifStatisticTypes) {
		// The DAO type differs from the one in FcpLifStatService, though the field has the same
		// name; its map is returned as is.
		return lifStatDao.getPerformanceSamples(ids, fromTime, toTime, fcpLifStatisticTypes);
	}
	
	@Autowired
	public void setLifStatDao(IFcpLifVserverStatDao lifStatDao){
		this.lifStatDao = lifStatDao;
	}

}
