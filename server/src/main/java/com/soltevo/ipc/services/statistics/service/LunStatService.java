/*
 * Provides LUN performance and capacity statistics on top of the rolling-average base class.
 * Performance samples and summaries go through the base class's rolling-average entry points, and
 * this class supplies raw LUN data through its protected getUnaved* overrides, which read the LUN
 * stat DAO. getSamples skips averaging by calling the sample override directly. Top-N metrics are
 * read and written through the metrics DAO. Capacity samples are built from daily or weekly
 * capacity history, chosen by the length of the range, and carry only total and used capacity.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.CapacityHistory;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.statistics.dao.ILunMetricsDao;
import com.soltevo.ipc.services.statistics.dao.ILunStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LunStatService extends RollingAvgStatService<LunStatisticType> implements ILunStatService {

	private static final Logger LOG = LoggerFactory.getLogger(LunStatService.class);
	/**
	 * Ranges longer than this many calendar days use weekly capacity history, and ranges of 31
	 * days or fewer use daily history.
	 */
	public static final Integer NUMBER_OF_DAYS_FOR_WEELY_CAP = 31;

	private ILunStatDao lunStatDao;
	private ILunMetricsDao lunMetricsDao;
	private ILunCapacityHistoryService lunCapacityHistoryService;

	@Override
	public Map<Long, List<Sample<LunStatisticType>>> getPerformanceSamples(
			Set<Long> ids, Date from, Date to,	LunStatisticType... lunStatisticTypes) {
		return getRollingAvgPerformanceSamples(null, ids, from, to, true, LunStatisticType.class, lunStatisticTypes);
	}

	@Override
	public Map<Long, List<Sample<LunStatisticType>>> getPerformanceSummaries(
			Set<Long> ids, Date from, Date to, LunStatisticType... lunStatisticTypes) {
		// The start-time type is fixed at ACQ_INFO_START_TIME here rather than chosen by the
		// caller.
		return getRollingAvgPerformanceSummaries(null, ids, from, to, 
				StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, LunStatisticType.class, lunStatisticTypes);
	}

	@Override
	protected Map<Long, List<Sample<LunStatisticType>>> getUnavgedPerformanceSamples(
			Set<Long> ids, Date from, Date to, boolean preFillGapsWithNulls,
			StatisticUtils.StatStartTimeType startTime, LunStatisticType... statTypes) {
		// The startTime argument is not forwarded, so only the window, the gap-fill flag and the
		// types reach the DAO.
		return lunStatDao.getPerformanceSamples(ids, from, to,preFillGapsWithNulls,statTypes);
	}

	@Override
	public Map<Long, List<Sample<LunStatisticType>>> getSamples(Set<Long> ids, Date fromTime,
			Date toTime,  LunStatisticType... lunStatisticTypes) {
		// Returns raw, unaveraged DAO samples with preFillGapsWithNulls set to true.
		return getUnavgedPerformanceSamples(ids, fromTime, toTime, true, 
				StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, lunStatisticTypes);
	}
	
	@Override
	protected Map<Long, List<Sample<LunStatisticType>>> getUnavgedPerformanceSamples(
			Long clusterId, Set<Long> ids, Date fromTime, Date toTime,
			boolean preFillGapsWithNulls,
			StatisticUtils.StatStartTimeType startTimeType, LunStatisticType... statisticTypes) {
		return null;
	}

	@Override
	protected Map<Long, List<Sample<LunStatisticType>>> getUnavgedPerformanceSummaries(
			Set<Long> ids, Date from, Date to, StatisticUtils.StatStartTimeType startTime,
			LunStatisticType... statTypes) {
		// As with the sample read, the start-time type is dropped before the DAO call.
		return lunStatDao.getPerformanceSummaries(ids,from, to, statTypes);
	}
	
	@Override
	protected Map<Long, List<Sample<LunStatisticType>>> getUnavgedPerformanceSummaries(
			Long clusterId, Set<Long> ids, Date from, Date to,
			StatisticUtils.StatStartTimeType startTime,
			LunStatisticType... statTypes) {
		return Collections.emptyMap();
	}

	@Override
	public List<StatisticsMetric> getPerformanceTopNMetrics(
			long clusterId, LunStatisticType statType, Date fromTime,
			Date toTime, SortOrder sortOrder, int limit) {
		// Forwards every argument unchanged to the metrics DAO.
		return lunMetricsDao.getPerformanceTopNMetrics(clusterId,statType, fromTime, 
				toTime, sortOrder, limit);
	}

	@Override
	public void setPerformanceTopNMetrics(long clusterId,
			LunStatisticType statType, Date fromTime, Date toTime,
			SortOrder sortOrder, int limit) {
		// Returns nothing, so any stored effect is whatever the metrics DAO does with these
		// arguments.
		lunMetricsDao.setPerformanceTopNMetrics(clusterId,statType, fromTime, 
				toTime, sortOrder, limit);
	}

	@Override
	public List<Sample<LunStatisticType>> getCapacitySamples(long lunId, 
			Date startTime, Date endTime, LunStatisticType... lunStatisticTypes) {
		// When no types are requested, no history is fetched and a new empty list is returned.
		if (lunStatisticTypes.length == 0) {
			return new ArrayList<Sample<LunStatisticType>>();
		}
		
		// LocalDate drops the time of day, so this counts calendar dates in the default time zone.
		// From 23:00 to 01:00 the next day counts as 1, and an end before the start gives a
		// negative count, which leads to daily history.
		int days = Days.daysBetween(new LocalDate(startTime.getTime()), new LocalDate(endTime.getTime())).getDays();
		
		List<CapacityHistory> capacityStats;
		
		// Longer ranges use weekly history, shorter ones daily
		if (days > NUMBER_OF_DAYS_FOR_WEELY_CAP) {
			// For example, a 40-day range exceeds 31 and takes weekly history, while exactly 31
			// days falls through to daily.
			capacityStats = lunCapacityHistoryService.getWeeklyCapacityHistory(
					lunId, startTime.getTime(), endTime.getTime());
		} else {
			capacityStats = lunCapacityHistoryService.getDailyCapacityHistory(
					lunId, startTime.getTime(), endTime.getTime());
		}
		List<Sample<LunStatisticType>> capacitySamples = new ArrayList<Sample<LunStatisticType>>();
		// Each history record becomes one Sample stamped with the record's period end time, in the
		// order the history service returned them.
		for (CapacityHistory ch : capacityStats) {
			Sample<LunStatisticType> sample = new Sample<LunStatisticType>(LunStatisticType.class, 
					lunId, ch.getPeriodEndTime(), mapCapacityHistoryToLunStatType(ch, lunStatisticTypes));
			capacitySamples.add(sample);
		}
		return capacitySamples;
	}


	/**
	 * Only TOTAL_CAPACITY_KB and USED_CAPACITY_KB get values. Any other requested type is logged
	 * as an error and left out of the map, and a repeated type simply rewrites its own entry.
	 */
	private Map<LunStatisticType, Float> mapCapacityHistoryToLunStatType(
			CapacityHistory ch, LunStatisticType... lunStatisticTypes) {
		Map<LunStatisticType, Float> chMap = new HashMap<LunStatisticType, Float>();

		for (LunStatisticType lst : lunStatisticTypes) {
			
			switch (lst) {
			case TOTAL_CAPACITY_KB:
				chMap.put(LunStatisticType.TOTAL_CAPACITY_KB, ch.getCapacityTotalKB());
				break;
			case USED_CAPACITY_KB:
				chMap.put(LunStatisticType.USED_CAPACITY_KB, ch.getCapacityUsedKB());
				break;
			default:
				LOG.error("Unmapped Lun Capacity Type: {}", lst);
				break;
			}
		}
		return chMap;
	}
	

	@Autowired
	public void setLunStatDao(ILunStatDao lunStatDao) {
		this.lunStatDao = lunStatDao;
	}

	@Autowired
	public void setLunMetricsDao(ILunMetricsDao lunMetricsDao) {
		this.lunMetricsDao = lunMetricsDao;
	}
	
	@Autowired
	public void setLunCapacityHistoryService(ILunCapacityHistoryService lunCapacityHistoryService) {
		this.lunCapacityHistoryService = lunCapacityHistoryService;
	}
	
	/**
	 * @param configService the configService to set
	 */
	@Override
	@Autowired
	protected void setConfigService(IConfigService configService) {
		// Overridden so that Spring fills the configService field inherited from the base class
		// through this autowired setter.
		this.configService = configService;
	}
	
}
