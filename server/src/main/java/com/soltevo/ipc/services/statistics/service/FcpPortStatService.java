/*
 * Spring service for FCP port samples with two entry points that return the same data: getSamples
 * reads from the DAO, and getPerformanceSamples simply calls getSamples. Neither applies any
 * averaging.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.services.statistics.dao.IFcpPortStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FcpPortStatService implements IFcpPortStatService {

	private IFcpPortStatDao fcpPortStatDao;
	
	@Override
	public Map<Long, List<Sample<FcpPortStatisticType>>> getSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			FcpPortStatisticType... fcpPortStatisticTypes) {
		return fcpPortStatDao.getPerformanceSamples(ids, fromTime, toTime, fcpPortStatisticTypes);
	}
	
	@Override
	public Map<Long, List<Sample<FcpPortStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			FcpPortStatisticType... fcpPortStatisticTypes) {
		// Because this delegates to getSamples, both methods stay in step, and a change to the
		// read path only has to be made in getSamples.
		return this.getSamples(ids, fromTime, toTime, fcpPortStatisticTypes);
	}
	
	@Autowired
	public void setFcpPortStatDao(IFcpPortStatDao fcpPortStatDao){
		this.fcpPortStatDao = fcpPortStatDao;
	}

}
