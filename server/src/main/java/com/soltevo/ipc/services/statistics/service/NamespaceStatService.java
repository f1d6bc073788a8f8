/*
 * Serves namespace performance samples through the rolling-average sample base class, with raw
 * data coming from the namespace stat DAO. getPerformanceSamples goes through the base class's
 * rolling-average path, while getSamples returns the DAO's unaveraged samples directly. Both paths
 * pass false where the LUN service passes true.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.statistics.dao.INamespaceStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NamespaceStatService extends RollingAvgSampleStatService<NamespaceStatisticType> implements INamespaceStatService {

	private INamespaceStatDao nameSpaceStatDao;

	@Override
	public Map<Long, List<Sample<NamespaceStatisticType>>> getPerformanceSamples(
			Set<Long> ids, Date from, Date to,	NamespaceStatisticType... nameSpaceStatisticTypes) {
		// Passes a null cluster id and false for the base class's boolean flag.
		return getRollingAvgPerformanceSamples(null, ids, from, to, false, NamespaceStatisticType.class, nameSpaceStatisticTypes);
	}
	
	@Override
	protected Map<Long, List<Sample<NamespaceStatisticType>>> getUnavgedPerformanceSamples(
			Set<Long> ids, Date from, Date to, boolean preFillGapsWithNulls,
			StatisticUtils.StatStartTimeType startTime, NamespaceStatisticType... statTypes) {
		// Neither preFillGapsWithNulls nor the start-time type reaches the DAO, so the values
		// chosen by getSamples do not change what this read returns.
		return nameSpaceStatDao.getPerformanceSamples(ids, from, to, statTypes);
	}
	
	@Override
	public Map<Long, List<Sample<NamespaceStatisticType>>> getSamples(Set<Long> ids,
			Date fromTime,
			Date toTime,  NamespaceStatisticType... nameSpaceStatisticTypes) {
		return getUnavgedPerformanceSamples(ids, fromTime, toTime, false, 
				StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, nameSpaceStatisticTypes);
	}

	@Override
	protected Map<Long, List<Sample<NamespaceStatisticType>>> getUnavgedPerformanceSamples(
			Long clusterId, Set<Long> ids, Date fromTime, Date toTime,
			boolean preFillGapsWithNulls,
			StatisticUtils.StatStartTimeType startTimeType, 
			NamespaceStatisticType... statisticTypes) {
		return null;
	}
	
	@Autowired
	public void setNamespaceStatDao(INamespaceStatDao nameSpaceStatDao) {
		// The only source of namespace data, so it must be injected before any sample query runs.
		this.nameSpaceStatDao = nameSpaceStatDao;
	}

	/**
	 * @param configService the configService to set
	 */
	@Override
	@Autowired
	protected void setConfigService(IConfigService configService) {
		// Fills the configService field inherited from the base class through Spring setter
		// injection.
		this.configService = configService;
	}
}
