/*
 * Declares the volume-level QoS workload query surface: sample and summary lookups for one volume
 * or a set. Each lookup takes an instance or cluster Long and is bounded by a Date window or by a
 * start Date and int interval. Most also take varargs statistic types. Further methods return
 * resource-detail samples grouped by String key, compute a Float per Long key from such groups,
 * read and write top-N metrics, and report the latest statistics time.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IQosVolumeWorkloadStatService {

	/**
	 * Single-volume lookup returning a flat list; the next method takes a set and groups the
	 * results by Long key.
	 */
	List<Sample<QosVolumeWorkloadStatisticType>> getPerformanceSamplesByVolumeId(Long instanceId, Long volumeId, Date startTime,
			Date endTime, QosVolumeWorkloadStatisticType... statistics);

	Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamplesByVolumeIds(Long instanceId,
			Set<Long> volumeIds, Date startTime, Date endTime, QosVolumeWorkloadStatisticType... statistics);

	/**
	 * The WithPrefilledGaps variants take the same parameters as the plain ByVolumeId lookups, so
	 * only the method name changes at the call site.
	 */
	List<Sample<QosVolumeWorkloadStatisticType>> getPerformanceSamplesByVolumeIdWithPrefilledGaps(Long instanceId, Long volumeId, Date startTime,
			Date endTime, QosVolumeWorkloadStatisticType... statisticTypes);

	Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamplesByVolumeIdsWithPrefilledGaps(Long instanceId, Set<Long> volumeIds, Date startTime,
			Date endTime, QosVolumeWorkloadStatisticType... statisticTypes);

	/**
	 * This overload and the next differ only in taking one Long volumeId or a Set, and return a
	 * list or a map accordingly.
	 */
	List<Sample<QosVolumeWorkloadStatisticType>> getPerformanceSamples(final Long instanceId, final Long volumeId,
			final Date startTime, final Date endTime, final QosVolumeWorkloadStatisticType... statisticTypes);

	Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamples(final Long instanceId, final Set<Long> volumeIds,
			final Date startTime, final Date endTime, final QosVolumeWorkloadStatisticType... statisticTypes);

	/**
	 * This method and the next share one parameter list with the set overload of
	 * getPerformanceSamples, so only the name selects the time-selection mode.
	 */
	Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamplesUsingAllChangeTimes(final Long instanceId,
			final Set<Long> targetIds, final Date startTime, final Date endTime,
			final QosVolumeWorkloadStatisticType... statisticTypes);

	Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamplesUsingObjCreationTime(final Long instanceId,
			final Set<Long> targetIds, final Date startTime, final Date endTime,
			final QosVolumeWorkloadStatisticType... statisticTypes);

	/**
	 * An int fourth argument picks this interval overload, and a Date picks the end-time overload.
	 */
	Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamples(final Long instanceId, final Set<Long> volumeIds,
			final Date startTime, final int interval, final QosVolumeWorkloadStatisticType... statisticTypes);

	/**
	 * Takes a clusterId where most neighbouring methods take an instanceId; both are positional
	 * Longs, so the right kind of id must be supplied.
	 */
	Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPrefilledRawSamples(final Long clusterId, final Set<Long> volumeIds,
			final Date startTime, final Date endTime, final QosVolumeWorkloadStatisticType... statisticTypes);

	Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSummaries(final Long instanceId, final Set<Long> volumeIds,
			final Date startTime, final Date endTime, final QosVolumeWorkloadStatisticType... statisticTypes);

	/**
	 * Adding a boolean before the varargs selects this overload; without it the call resolves to
	 * the plain Date-window overload.
	 */
	Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamples(final Long instanceId, final Set<Long> volumeIds,
			final Date startTime, final Date endTime, boolean useAcqInfoTime, final QosVolumeWorkloadStatisticType... statisticTypes);

	Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPrefilledRawSamples(final Long clusterId, final Set<Long> volumeIds,
			final Date startTime, final Date endTime, boolean useAcqInfoTime, final QosVolumeWorkloadStatisticType... statisticTypes);

	/**
	 * Takes only a cluster id and a Date window with no statistic types, and returns
	 * resource-detail samples rather than volume workload samples.
	 */
	List<Sample<QosWorkloadResourceDetailStatisticType>> getTotalCPUTimeConsumedAccrossNodes(Long clusterId, Date startTime, Date endTime);

	/**
	 * Takes a Volume object rather than an id and returns resource-detail samples.
	 */
	List<Sample<QosWorkloadResourceDetailStatisticType>> getDiskUtilization(Volume volume, Date startTime, Date endTime);

	/**
	 * Returns resource-detail samples grouped by String key; the trailing QosCenterType varargs
	 * may be left empty, in which case a zero-length array is passed.
	 */
	Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSamplesForGroupedResources(Long volumeId,
			Date startTime, Date endTime, boolean includeNodes, boolean anyRead, com.soltevo.ipc.domain.resource.QosServiceCenter.QosCenterType... types);

	Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPrefilledSamplesForGroupedResources(Long volumeId,
			Date startTime, Date endTime, boolean includeNodes, boolean anyRead,
			com.soltevo.ipc.domain.resource.QosServiceCenter.QosCenterType... types);

	Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSummariesForGroupedResources(Long instanceId,
			Date startTime, Date endTime, boolean includeNodes, boolean anyRead, com.soltevo.ipc.domain.resource.QosServiceCenter.QosCenterType... types);

	/**
	 * Takes a String-keyed map of the same type the grouped-resource methods return, together with
	 * a volume workload and its Long-keyed samples. It yields a Float per Long key, and the
	 * boolean is named for smoothing the samples.
	 */
	Map<Long, Float> computeWorkloadResourceLatency(Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> samplesPerServiceCenter,
			QosVolumeWorkload volumeWorkload, Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> samplesPerVolumeWkld, boolean smoothenSamples);

	/**
	 * Has no statistic-type parameter, so callers cannot choose which statistics are read.
	 */
	List<Sample<QosVolumeWorkloadStatisticType>> getPerfSamplesForReadCacheHitMissRatio(Long instanceId, Long volumeId, Date startTime,
			Date endTime);

	/**
	 * Takes two booleans and a StatStartTimeType before the varargs; the booleans are positional,
	 * so swapping aliquotMode and fillRawSamples still compiles.
	 */
	Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamplesWithCalculatedOtherOps(final Long instanceId, final Set<Long> volumeIds,
			Date startTime, Date endTime, boolean aliquotMode, boolean fillRawSamples, StatisticUtils.StatStartTimeType statStartTimeType, QosVolumeWorkloadStatisticType... statisticTypes);

	/**
	 * Returns a boxed Long, so unboxing the result into a long throws NullPointerException if an
	 * implementation returns null.
	 */
	public Long getLatestStatisticsTime(long instanceId, long volumeId) throws NetappInterfaceException;

	/**
	 * Unlike the getPerformance methods, takes no instance id, only the volume set and the window.
	 */
	public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getSamples(Set<Long> volumeIds, Date startTime, Date endTime,
			QosVolumeWorkloadStatisticType... statisticTypes);

	/**
	 * The count is a primitive int here, so null cannot be passed, unlike the Integer count in
	 * comparable node methods.
	 */
	public List<StatisticsMetric> getPerformanceTopNMetrics(long instanceId,
			QosVolumeWorkloadStatisticType metric, Date startTime, Date endTime,
			SortOrder order, int count);

	/**
	 * Takes the same parameters as getPerformanceTopNMetrics but returns nothing.
	 */
	public void setPerformanceTopNMetrics(long instanceId,
			QosVolumeWorkloadStatisticType metric, Date startTime, Date endTime,
			SortOrder order, int count);

	/**
	 * Returns a single flat list for a cluster rather than a map keyed by Long.
	 */
	public List<Sample<QosVolumeWorkloadStatisticType>> getCapacitySamples(Long clusterId, Date startTime, Date endTime,
			QosVolumeWorkloadStatisticType... statisticTypes);

	/**
	 * Takes statistic types as a plain array rather than varargs, so callers must build the array
	 * themselves, and the signature accepts null or an empty array.
	 */
	List<Sample<QosVolumeWorkloadStatisticType>> getCloudSamples(Long clusterId, Date startTime,
															Date endTime, QosVolumeWorkloadStatisticType[] statisticTypes);

}
