package com.soltevo.ipc.services.statistics.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.statistics.dao.IVserverMetricsDao;
import com.soltevo.ipc.services.statistics.dao.IVserverStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * This class is to get the Vserver performance samples via DB look up 
 *
 */
@Service
public class VserverStatService extends RollingAvgSampleStatService<VserverStatisticType> implements IVserverStatService {

	/**
	 * A {@link org.slf4j.Logger} to be used for all log messages
	 */
	private static Logger logger = LoggerFactory.getLogger(VserverStatService.class);

	/**
	 * An {@code IVserverStatDao} for retrieving statistics
	 */
	private IVserverStatDao vserverStatDao;

	/**
	 * An Dao for retrieving metric statistics.
	 */
	private IVserverMetricsDao vserverMetricsDao;

	@Override
	public Map<Long, List<Sample<VserverStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			VserverStatisticType... vserverStatisticType) {

		// 
		// we are using a set here to eliminate potential duplicate questions.
		//
		Set<VserverStatisticType> updatedTypeList = new HashSet<VserverStatisticType>();
		// A null varargs array would fail here; duplicates collapse in the set, so each type is
		// asked for at most once no matter how often the caller repeats it.
		updatedTypeList.addAll(Arrays.asList(vserverStatisticType));

		//
		// in order to obtain the "Other" Op's we are potential extending the list of workload metrics, which will be 
		// requested, by...
		// 
		if (updatedTypeList.contains(VserverStatisticType.CALCULATED_OTHER_OPS)) {
			// ... the metrics required for "Other" OP's up to the ones that had been requested
			updatedTypeList.add(VserverStatisticType.TOTAL_OPS);
			// The calculated type stays in the set as well; the sample source receives it along
			// with the three total/read/write inputs it depends on.
			updatedTypeList.add(VserverStatisticType.TOTAL_READ_OPS);
			updatedTypeList.add(VserverStatisticType.TOTAL_WRITE_OPS);
		}

		if (updatedTypeList.contains(VserverStatisticType.CALCULATED_OTHER_THROUGHPUT)) {
			// ... the metrics required for "Other" throughput up to the ones that had been requested
			updatedTypeList.add(VserverStatisticType.TOTAL_THROUGHPUT);
			// Same pattern as for ops: the derived throughput is only computable if total, read
			// and write throughput are all fetched in the same request.
			updatedTypeList.add(VserverStatisticType.TOTAL_READ_THROUGHPUT);
			updatedTypeList.add(VserverStatisticType.TOTAL_WRITE_THROUGHPUT);
		}

		// The set has no order, so the order of types passed on can differ from call to call and
		// from the caller's order.
		VserverStatisticType[] typeArray = updatedTypeList.toArray(new VserverStatisticType[updatedTypeList.size()]);

		// The first argument is a null cluster id, and rolling averaging is requested with gap
		// pre-filling turned off.
		Map<Long, List<Sample<VserverStatisticType>>> stats = getRollingAvgPerformanceSamples(null, ids, fromTime, toTime, false, VserverStatisticType.class, typeArray);

		// add the calculated OTHER_OPS if it was requested as statistic
		if (updatedTypeList.contains(VserverStatisticType.CALCULATED_OTHER_OPS)) {
			// Runs after averaging, so "other" is derived from averaged total, read and write
			// values rather than from raw samples.
			stats = calculateOtherOPS(stats);
		}

		// add the calculated OTHER_THROUGHPUT if it was requested as statistic
		if (updatedTypeList.contains(VserverStatisticType.CALCULATED_OTHER_THROUGHPUT)) {
			// Runs on the map returned by the ops step, so when both derived types are requested
			// each sample carries both values.
			stats = calculateOtherThroughput(stats);
		}

		// Samples also hold the helper types added above even when the caller did not ask for
		// them.
		return stats;
	}

	@Override
	protected Map<Long, List<Sample<VserverStatisticType>>> getUnavgedPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTimeType, VserverStatisticType... statisticTypes) {
		// The time window is passed to the DAO as given; the gap-filling flag and start-time type
		// are not used in this path.
		return vserverStatDao.getPerformanceSamples(ids, fromTime, toTime, statisticTypes);
	}

	@Override
	protected Map<Long, List<Sample<VserverStatisticType>>> getUnavgedPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime,
			boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTimeType, VserverStatisticType... statisticTypes) {
		// This cluster-scoped overload returns null instead of a map, so any caller reaching it
		// must handle a null result.
		return null;
	}

	@Override
	public List<StatisticsMetric> getPerformanceTopNMetrics(long clusterId,
			VserverStatisticType statType, Date fromTime, Date toTime,
			SortOrder sortOrder, int limit) {
		return vserverMetricsDao.getPerformanceTopNMetrics(clusterId, statType, fromTime, toTime, sortOrder, limit);
	}

	@Override
	public void setPerformanceTopNMetrics(long clusterId,
			VserverStatisticType statType, Date fromTime, Date toTime,
			SortOrder sortOrder, int limit) {
		vserverMetricsDao.setPerformanceTopNMetrics(clusterId, statType, fromTime, toTime, sortOrder, limit);
	}

	/**
	 * Calculates the other Ops and writes them back to the samples of every SVM.
	 * @param sampleMap : Sample map for all the SVMs with Samples
	 * @return : return the SVM sample map having the calculated other Ops
	 */
	private static Map<Long, List<Sample<VserverStatisticType>>> calculateOtherOPS(Map<Long, List<Sample<VserverStatisticType>>> sampleMap) {

		// Derives "other" ops as what remains of total ops after read and write are taken out.
		logger.debug("Performing calculation of Other Ops ");

		// Builds a new map, but the Sample objects themselves are changed in place, so the input
		// map's samples also get the new value.
		Map<Long, List<Sample<VserverStatisticType>>> calculatedSampleMap = Maps.newHashMapWithExpectedSize(sampleMap.size());

		Float total = null;
		Float read = null;
		Float write = null;

		// iterate over all samples for all Svms 
		for (Map.Entry<Long, List<Sample<VserverStatisticType>>> entry : sampleMap.entrySet()) {


			Long id = entry.getKey();
			List<Sample<VserverStatisticType>> stats = entry.getValue();

			List<Sample<VserverStatisticType>> newStats = Lists.newArrayListWithCapacity(stats.size());

			// iterate over the samples for one Svm
			for (Sample<VserverStatisticType> stat : stats) {
				// A statistic missing from a sample comes back as null; the result then depends on
				// how calculateOther handles null inputs.
				total = stat.getStatistic(VserverStatisticType.TOTAL_OPS);
				read = stat.getStatistic(VserverStatisticType.TOTAL_READ_OPS);
				write = stat.getStatistic(VserverStatisticType.TOTAL_WRITE_OPS);


				Float other = StatisticUtils.calculateOther(total, read, write);

				// A negative remainder means read plus write exceeded total, for example total
				// 100, read 70, write 40 gives -10; it is logged and clamped to 0.
				if (other != null && other < 0) {
					logger.warn("Read/write/other iops doesn't add up to total iops for SVM '{}'; [sampleTime={}, read={}, write={}, tottal={}].",
							stat.getId(), stat.getTime(), read, write, total);
					// A null result is written as is; only negative values are clamped.
					other = (float) 0;
				}

				// write back the calculated other ops to sample
				stat.setStatistic(VserverStatisticType.CALCULATED_OTHER_OPS, other);
				// Sample order within each SVM's list is kept as in the input.
				newStats.add(stat);
			}

			calculatedSampleMap.put(id, newStats);
		}

		return calculatedSampleMap;		
	}

	/**
	 * Calculates the other throughput and writes it back to the samples of every SVM.
	 * @param sampleMap : Sample map for all the SVMs with Samples
	 * @return : return the SVM sample map having the calculated Other throughput
	 */
	private static Map<Long, List<Sample<VserverStatisticType>>> calculateOtherThroughput(Map<Long, List<Sample<VserverStatisticType>>> sampleMap) {

		// Same derivation as for ops, applied to the three throughput statistics.
		logger.debug("Performing calculation of Other throughput");

		Map<Long, List<Sample<VserverStatisticType>>> calculatedSampleMap = Maps.newHashMapWithExpectedSize(sampleMap.size());

		Float total = null;
		Float read = null;
		Float write = null;

		// iterate over all samples for all Svms
		for (Map.Entry<Long, List<Sample<VserverStatisticType>>> entry : sampleMap.entrySet()) {

			Long id = entry.getKey();
			// Looks the list up again by key; this gives the same list as entry.getValue().
			List<Sample<VserverStatisticType>> stats = sampleMap.get(id);       	

			List<Sample<VserverStatisticType>> newStats = Lists.newArrayListWithCapacity(stats.size());

			// iterate over the samples for one Svm
			for (Sample<VserverStatisticType> stat : stats) {
				total = stat.getStatistic(VserverStatisticType.TOTAL_THROUGHPUT);
				read = stat.getStatistic(VserverStatisticType.TOTAL_READ_THROUGHPUT);
				write = stat.getStatistic(VserverStatisticType.TOTAL_WRITE_THROUGHPUT);


				Float other = StatisticUtils.calculateOther(total, read, write);

				// For example total 500, read 300, write 250 gives -50, which is logged and stored
				// as 0.
				if (other != null && other < 0) {
					logger.warn("Read/write/other throughput doesn't add up to total throughput for SVM '{}'; [sampleTime={}, read={}, write={}, tottal={}].",
							stat.getId(), stat.getTime(), read, write, total);
					other = (float) 0;
				}

				// write back the calculated other throughput to sample
				stat.setStatistic(VserverStatisticType.CALCULATED_OTHER_THROUGHPUT, other);
				newStats.add(stat);
			}

			calculatedSampleMap.put(id, newStats);
		}

		return calculatedSampleMap;
	}


	@Autowired
	public void setVserverStatDao(IVserverStatDao vserverStatDao) {
		this.vserverStatDao = vserverStatDao;
	}

	/**
	 * Sets the configService 
	 * 
	 * @param configService to assign
	 */
	@Override
	@Autowired
	protected void setConfigService(IConfigService configService) {
		// configService is a field declared in the superclass, which is why it has no declaration
		// in this class.
		this.configService = configService;
	}

	/**
	 * Sets the vserverMetricsDao 
	 * 
	 * @param vserverMetricsDao to assign
	 */
	@Autowired
	public void setVserverMetricsDao(IVserverMetricsDao vserverMetricsDao) {
		this.vserverMetricsDao = vserverMetricsDao;
	}

}
