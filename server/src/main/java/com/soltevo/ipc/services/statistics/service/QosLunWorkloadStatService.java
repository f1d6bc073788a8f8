/*
 * Serves QoS performance statistics for LUN workloads by filling in the LUN-specific hooks of the
 * generic workload statistics base class. Public methods either take LUN ids and go through the
 * base class's holder-id path, or take workload ids directly. Single-id variants wrap the id in a
 * singleton set and pick that id's list out of the resulting map. The base class calls back into
 * the protected overrides for stat-type constants, LUN lookup, boundary samples and raw sample or
 * summary reads, each of which goes to the DAO or a resource service. All collaborators arrive by
 * setter injection and must be set before any query runs.
 */
package com.soltevo.ipc.services.statistics.service;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosLunWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadHolder;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IQosLunWorkloadService;
import com.soltevo.ipc.services.statistics.dao.IQosLunWorkloadStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.services.util.StatisticUtils.StatStartTimeType;
import com.soltevo.narwhal.workload.Sample;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosLunWorkloadStatService extends AbstractQosWorkloadStatService<QosLunWorkloadStatisticType> implements
		IQosLunWorkloadStatService {
	
	/**
	 * Resolves LUN ids to workload ids and loads workloads, whose LUN ids are used for zero-fill
	 * config.
	 */
	private IQosLunWorkloadService qosLunWorkloadService;
	/**
	 * Source of every raw sample, summary and boundary sample read by this class.
	 */
	private IQosLunWorkloadStatDao qosLunWorkloadStatDao;
	/**
	 * Looks up the LUN that holds a workload, for the base class.
	 */
	private ILunService lunService;
	

	@Override
	public List<Sample<QosLunWorkloadStatisticType>> getPerformanceSamplesByLunId(long clusterId, long lunId, Date fromTime, Date toTime,
			QosLunWorkloadStatisticType... statTypes) {
		// Example: LUN 7 becomes the set {7}, and the list stored under key 7 in the map result is
		// returned.
		return StatisticUtils.getSamplesFromMap(getPerformanceSamplesByLunIds(clusterId, Collections.singleton(lunId), fromTime, toTime, statTypes), lunId);
	}
	
	
	@Override
	public List<Sample<QosLunWorkloadStatisticType>> getPerformanceSummariesByLunId(long clusterId, long lunId, Date fromTime, Date toTime,
			QosLunWorkloadStatisticType... statTypes) {
		// Same wrapping as the samples variant, but reads summaries through the set-based method.
		return StatisticUtils.getSamplesFromMap(getPerformanceSummariesByLunIds(clusterId, Collections.singleton(lunId), fromTime, toTime, statTypes), lunId);
	}
	
			
	@Override
	public Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSamplesByLunIds(long clusterId, Set<Long> lunIds, Date fromTime, Date toTime,
			QosLunWorkloadStatisticType... statTypes) {
		// Identical to the summaries method except the first boolean, true here and false there,
		// which selects samples over summaries.
		return this.getPerformanceSamplesByWorkloadHolderIds(clusterId, lunIds, ElementType.LUN, fromTime, toTime, true, false,
			QosLunWorkloadStatisticType.class, statTypes);
	}
	
	
	/**
	 * Unlike the methods above, this one maps LUN ids to workload ids here, averages with
	 * acquisition-info start times, and re-keys the result by LUN id.
	 */
	@Override
	public Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSamplesByLunIdsUsingAcqInfoTime(long clusterId, Set<Long> lunIds,
			Date fromTime, Date toTime, QosLunWorkloadStatisticType... statTypes) {
		//Map lun ids to workload ids.
		Map<Long, Long> lunIdsToWorkloadIds = this.getWorkloadIdsByHolderIds(lunIds);
		// No LUN has a workload, so nothing is queried and an immutable empty map comes back.
		if (lunIdsToWorkloadIds.isEmpty()) {
			return Collections.emptyMap();
		}
		// Averaging is keyed by workload id; the values go into a set, so each workload id is
		// queried once.
		Map<Long, List<Sample<QosLunWorkloadStatisticType>>> avgdSamples = this.getRollingAvgPerformanceSamples(clusterId, Sets.newHashSet(lunIdsToWorkloadIds.values()),
			fromTime, toTime, false, StatStartTimeType.ACQ_INFO_START_TIME, QosLunWorkloadStatisticType.class, statTypes);
		
		// HashBiMap.create throws IllegalArgumentException if two LUNs map to the same workload
		// id, so each workload id must belong to one LUN.
		BiMap<Long, Long> lunIdsToWorkloadIdsBiMap = HashBiMap.create(lunIdsToWorkloadIds);
		// The inverse view gives workload id to LUN id, the same shape built by hand in the
		// workload-id variant; sample mode is fixed to true here.
		this.fillInConfigForZeroFilledSamples(clusterId, true, lunIdsToWorkloadIdsBiMap.inverse(), ElementType.LUN, avgdSamples,
			QosLunWorkloadStatisticType.class, statTypes);
		
		Map<Long, List<Sample<QosLunWorkloadStatisticType>>> lunIdToWorkloadSamples = Maps.newHashMapWithExpectedSize(avgdSamples.size());
		for (Map.Entry<Long, List<Sample<QosLunWorkloadStatisticType>>> qosWorkloadSampleEntry : avgdSamples.entrySet()) {
			// Translates the workload-id key back to its LUN, e.g. LUN 7 with workload 42 turns
			// key 42 into key 7.
			Long lunId = lunIdsToWorkloadIdsBiMap.inverse().get(qosWorkloadSampleEntry.getKey());
			lunIdToWorkloadSamples.put(lunId, qosWorkloadSampleEntry.getValue());
		}
		return lunIdToWorkloadSamples;
	}
	
	
	@Override
	public Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSummariesByLunIds(long clusterId, Set<Long> lunIds, Date fromTime, Date toTime,
			QosLunWorkloadStatisticType... statTypes) {
		return this.getPerformanceSamplesByWorkloadHolderIds(clusterId, lunIds, ElementType.LUN, fromTime, toTime, false, false,
			QosLunWorkloadStatisticType.class, statTypes);
	}
	
	
	@Override
	public List<Sample<QosLunWorkloadStatisticType>> getPerformanceSamples(long clusterId, long id, Date fromTime, Date toTime,
			QosLunWorkloadStatisticType... statTypes) {
		return StatisticUtils.getSamplesFromMap(this.getPerformanceSamples(clusterId, Collections.singleton(id), fromTime, toTime, statTypes), id);
	}
	
	
	/**
	 * The ids here are workload ids: they are passed to workload lookup, and results stay keyed by
	 * workload id.
	 */
	@Override
	public Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSamples(long clusterId, Set<Long> ids, Date fromTime, Date toTime,
			QosLunWorkloadStatisticType... statTypes) {
		Map<Long, List<Sample<QosLunWorkloadStatisticType>>> stats = this.getRollingAvgPerformanceSamples(	clusterId, ids, fromTime, toTime,
			false, StatStartTimeType.ACQ_INFO_START_TIME, QosLunWorkloadStatisticType.class, statTypes);
		// The workload lookup supplies each workload's LUN id, used only for zero-fill config.
		Map<Long, QosLunWorkload> workloadMap = this.qosLunWorkloadService.getQosLunWorkloads(ids);
		Map<Long, Long> workloadIdsToLunIds = Maps.newHashMap();
		// A null workload map or a workload with no LUN id just leaves that workload out of the
		// mapping.
		if (workloadMap != null) {
			for (QosLunWorkload workload : workloadMap.values()) {
				if (workload.getLunId() != null) {
					workloadIdsToLunIds.put(workload.getObjId(), workload.getLunId());
				}
			}
		}
		// Sample versus summary mode comes from fromTime here, rather than being fixed as in the
		// LUN-id variant.
		boolean isSample = StatisticUtils.isSample(fromTime);
		this.fillInConfigForZeroFilledSamples(clusterId, isSample, workloadIdsToLunIds, ElementType.LUN, stats, QosLunWorkloadStatisticType.class, statTypes);
		return stats;
	}
	
	@Override
	public Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSamples(long clusterId, Set<Long> ids, Date toTime,
			int numberOfSamples, QosLunWorkloadStatisticType... statTypes) {
		// Count-based variant: returns the base class's rolling averages directly, with no
		// zero-fill config step.
		return this.getRollingAvgPerformanceSamples(clusterId, ids, toTime, numberOfSamples,
			QosLunWorkloadStatisticType.class, statTypes);
	}
	
	@Override
	protected QosLunWorkloadStatisticType getMinIopsStatType() {
		// These getters tell the base class which enum constants carry the min/max limits, per-TB
		// figures and logical size used in its calculations.
		return QosLunWorkloadStatisticType.MIN_IOPS;
	}

	@Override
	protected QosLunWorkloadStatisticType getMaxIopsStatType() {
		return QosLunWorkloadStatisticType.MAX_IOPS;
	}

	@Override
	protected QosLunWorkloadStatisticType getMaxMbpsStatType() {
		return QosLunWorkloadStatisticType.MAX_MBPS;
	}

	@Override
	protected QosLunWorkloadStatisticType getMinIopsPerTbStatType() {
		return QosLunWorkloadStatisticType.MIN_IOPS_PER_TB;
	}

	@Override
	protected QosLunWorkloadStatisticType getMaxIopsPerTbStatType() {
		return QosLunWorkloadStatisticType.MAX_IOPS_PER_TB;
	}

	@Override
	protected QosLunWorkloadStatisticType getIopsPerTbStatType() {
		return QosLunWorkloadStatisticType.IOPS_PER_TB;
	}

	@Override
	protected QosLunWorkloadStatisticType getLogicalSpaceType() {
		return QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES;
	}

	@Override
	protected QosWorkloadHolder getQosWorkloadHolder(long objId) {
		// objId is a LUN id; the LUN itself is returned as the workload holder.
		return this.lunService.getLun(objId);
	}

	@Override
	protected Sample<QosLunWorkloadStatisticType> getFirstSampleAfterTime(Long clusterId, long qosWorkloadId, Date time, boolean isSample)
			throws NetappInterfaceException {
		// Boundary lookups for the base class, delegated to the DAO with the same arguments.
		return this.qosLunWorkloadStatDao.getFirstSampleAfterTime(clusterId, qosWorkloadId, time, isSample);
	}

	@Override
	protected Sample<QosLunWorkloadStatisticType> getLastSampleBeforeTime(Long clusterId, long qosWorkloadId, Date time, boolean isSample)
			throws NetappInterfaceException {
		return this.qosLunWorkloadStatDao.getLastSampleBeforeTime(clusterId, qosWorkloadId, time, isSample);
	}

	@Override
	protected Map<Long, Long> getWorkloadIdsByHolderIds(Set<Long> holderIds) {
		// Returns LUN id to workload id; LUNs without a workload are the case that can leave the
		// LUN-id method with an empty map.
		return this.qosLunWorkloadService.getQosLunWorkloadIdsByLunIds(holderIds);
	}
	
	@Override
	protected Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getUnavgedPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			boolean prefilledRawSamplesOnly, StatStartTimeType startTimeType, QosLunWorkloadStatisticType... statisticTypes) {
		// prefilledRawSamplesOnly and startTimeType are not forwarded; the cluster-less variant
		// passes a null cluster id to the DAO.
		return this.qosLunWorkloadStatDao.getPerformanceSamples(null, ids, fromTime, toTime, statisticTypes);
	}
	
	@Override
	protected Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getUnavgedPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime, boolean prefilledRawSamplesOnly, StatStartTimeType startTimeType, QosLunWorkloadStatisticType... statisticTypes) {
		// Same DAO call as above with the caller's cluster id.
		return this.qosLunWorkloadStatDao.getPerformanceSamples(clusterId, ids, fromTime, toTime, statisticTypes);
	}
	
	@Override
	protected Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getUnavgedPerformanceSummaries(Set<Long> ids, Date fromTime, Date toTime,
			StatStartTimeType startTimeType, QosLunWorkloadStatisticType... statisticTypes) {
		// Summaries counterpart of the raw sample read; again startTimeType is not forwarded and
		// cluster id is null.
		return this.qosLunWorkloadStatDao.getPerformanceSummaries(null, ids, fromTime, toTime, statisticTypes);
	}
	
	
	@Override
	protected Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getUnavgedPerformanceSummaries(Long clusterId, Set<Long> ids, Date fromTime,
		Date toTime, StatStartTimeType startTimeType, QosLunWorkloadStatisticType... statisticTypes) {
		// Cluster-scoped summary read from the DAO.
		return this.qosLunWorkloadStatDao.getPerformanceSummaries(clusterId, ids, fromTime, toTime, statisticTypes);
	}
	
	//Setters for Spring autowiring
	
	@Autowired
	@Override
	public void setConfigService(IConfigService configService) {
		// configService is a field held by the base class; this override only adds the autowiring.
		this.configService = configService;
	}
	
	
	@Autowired
	public void setQosLunWorkloadStatDao(IQosLunWorkloadStatDao qosLunWorkloadStatDao) {
		this.qosLunWorkloadStatDao = qosLunWorkloadStatDao;
	}
	
	@Autowired
	public void setLunService(ILunService lunService) {
		this.lunService = lunService;
	}
	
	@Autowired
	public void setQosLunWorkloadService(IQosLunWorkloadService qosLunWorkloadService) {
		this.qosLunWorkloadService = qosLunWorkloadService;
	}

}
