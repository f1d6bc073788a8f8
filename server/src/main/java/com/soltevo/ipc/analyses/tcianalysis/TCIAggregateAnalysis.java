/*
 * Checks sampled aggregates against the maximum data-disk utilization TCI policy, and gathers
 * supporting results from three related policy checks for aggregates that already have TCI
 * results. monitor loads the policy's thresholds, fetches all sampled aggregates in one batch,
 * skips root and all-flash aggregates, and wraps each triggered result in its own single-element
 * list. rootCauseAction takes analysis objects that already carry aggregate TCI results and runs
 * disk reconstruction, shelf FC loop utilization and free space checks. When any of these fires,
 * their results are appended to the object's first result list. The collaborating services are set
 * through Spring setter injection, so both entry points depend on that wiring being done first.
 */
package com.soltevo.ipc.analyses.tcianalysis;

import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TCIAggregateAnalysis implements ITCIObjectAnalysis {
	private static final Logger LOG = LoggerFactory.getLogger(TCIAggregateAnalysis.class);

	private AggregateUnderDiskReconstructionPolicyService aggregateUnderDiskReconstructionPolicyService;
	private DiskShelfFCLoopUtilizationPolicyService diskShelfFCLoopUtilizationPolicyService;
	private AggregateFreeSpacePolicyService aggregateFreeSpacePolicyService;
	private IAggregateService aggregateService;
	private IObjTopologyService objTopologyService;
	private IThresholdPolicyService thresholdPolicyService;

	/**
	 * The one policy type monitor looks up; its thresholds are used for every sample in a call.
	 */
	private static final TCIPolicyType MONITOR_POLICY_TYPE = 
			TCIPolicyType.TCI_AGGREGATE_MAX_DATA_DISK_UTILIZATION_POLICY;

	@Override
	public <E extends Enum<E>> List<List<AnalysisThresholdResult>> monitor(long time, long clusterId,
			List<Sample<E>> samples) {
		List<List<AnalysisThresholdResult>> tciAggrUtilResults = Lists.newArrayList();

		Map<TCIPolicyType, ThresholdPolicy> tciPolicies = 
				thresholdPolicyService.getTCIPoliciesByPolicyTypes(Collections.singleton(MONITOR_POLICY_TYPE));
		// A missing key covers both an absent and a disabled policy, as the log says. This path
		// returns an immutable empty list, unlike the empty-samples path below, which returns the
		// mutable result list.
		if (!tciPolicies.containsKey(MONITOR_POLICY_TYPE)) {
			LOG.info("Couldn't find aggregate TCI policy or policy is disabled object for {}", 
					MONITOR_POLICY_TYPE);
			return Collections.emptyList();
		}

		List<Threshold> threshold = tciPolicies.get(MONITOR_POLICY_TYPE).getThresholds();

		// The policy lookup runs before this check, so a missing policy is logged even when there
		// are no samples.
		if (CollectionUtils.isEmpty(samples)) {
			return tciAggrUtilResults;
		}

		// Collecting into a set means duplicate sample ids are fetched only once, in a single
		// getAggregates call.
		Set<Long> aggrSampleIds = 
				samples.stream().map(a -> a.getId()).collect(Collectors.toSet());
		Map<Long, Aggregate> aggrMap = aggregateService.getAggregates(aggrSampleIds);

		for (Sample<E> aggrSample : samples) {

			// A sample whose id was not returned by getAggregates (e.g. deleted since sampling)
			// is skipped.
			Aggregate aggr = aggrMap.get(aggrSample.getId());
			if (aggr == null) continue;
			// Only non-root aggregates are checked. The cast assumes each sample's statistic enum
			// is AggregateStatisticType.
			if (!aggr.isRootAggregate()) {	// not root aggregate
				TCIThresholdResult tciAggrUtilResult = 
						checkAggrMaxDataDiskUtilizationPolicy(clusterId, (Sample<AggregateStatisticType>) aggrSample, 
								threshold);

				// A null result means the aggregate is all-flash or no threshold was triggered.
				if (null != tciAggrUtilResult)
					tciAggrUtilResults.add(Collections.singletonList(tciAggrUtilResult));
			}
		}

		return tciAggrUtilResults;
	}

	@Override
	public List<List<TCIThresholdResult>> rootCauseAction(long time, long clusterId, 
			List<AnalysisObject> analysisObjects) {

		// One Date, built from the epoch-millisecond time, is shared by all three policy checks.
		Date date = new Date(time);
		List<List<TCIThresholdResult>> analysisThresholdResults = Lists.newArrayList();

		for (AnalysisObject analysisObj : analysisObjects) {

			List<List<TCIThresholdResult>> tciAggrResults = 
					TCIUtils.getTCIResults(analysisObj, ElementType.AGGREGATE);

			// Objects without aggregate TCI results are skipped before any aggregate lookup.
			if (tciAggrResults.isEmpty()) continue;

			long aggrId = analysisObj.getObjectId();
			Aggregate aggr = aggregateService.getAggregate(aggrId);
			if (aggr == null) continue;

			List<TCIThresholdResult> aggrUnderDiskReconstructResults = 
					aggregateUnderDiskReconstructionPolicyService.checkPolicy(aggrId, date);
			// The FC loop check is keyed by the aggregate's node id, not the aggregate id.
			List<TCIThresholdResult> diskFcLoopUtilResults = 
					diskShelfFCLoopUtilizationPolicyService.checkPolicy(aggr.getNodeId(), date);
			List<TCIThresholdResult> aggrFreeSpaceResults = 
					aggregateFreeSpacePolicyService.checkPolicy(aggrId, date);

			// All three checks have already run, so their results are available even when only one
			// of them triggered. When none triggers, the object adds nothing to the output.
			if (TCIUtils.isTriggered(aggrUnderDiskReconstructResults) || 
					TCIUtils.isTriggered(diskFcLoopUtilResults) || 
					TCIUtils.isTriggered(aggrFreeSpaceResults)) {

				// Only the first result list is extended; it is the list returned by
				// getTCIResults, modified in place, and any further lists are not added to the
				// output.
				List<TCIThresholdResult> tciResults = tciAggrResults.get(0);
				tciResults.addAll(aggrUnderDiskReconstructResults);
				tciResults.addAll(diskFcLoopUtilResults);
				tciResults.addAll(aggrFreeSpaceResults);

				analysisThresholdResults.add(tciResults);
			}
		}

		return analysisThresholdResults;
	}

	private TCIThresholdResult checkAggrMaxDataDiskUtilizationPolicy(long clusterId, 
			Sample<AggregateStatisticType> aggrSample, List<Threshold> threshold) {

		// All-flash aggregates never produce a utilization result.
		if (objTopologyService.isAggregateAllFlash(clusterId, aggrSample.getId())) 
			return null;

		Float currentValue = aggrSample.getStatistic(AggregateStatisticType.MAX_DATA_DISK_UTILIZATION);
		TCIUtils.TriggeredStat utilStat = 
				TCIUtils.compareSingleStatWithThreshold(currentValue, threshold);

		// A null TriggeredStat is treated the same as a threshold that did not trigger.
		if (utilStat != null && utilStat.isTriggered()) {	// aggregate utilization greater than threshold
			TCIThresholdResult aggrMaxDataDiskUtilThresholdResult = 
					new TCIThresholdResult(aggrSample.getId(), ElementType.AGGREGATE,
							utilStat.getThresholdLevel(), utilStat.getThreshold().getId(), 
							utilStat.getThreshold().getPolicyId(), false, utilStat.getThreshold().isPrimary(), 
							aggrSample.getTime(), TCIPolicyType.TCI_AGGREGATE_MAX_DATA_DISK_UTILIZATION_POLICY);
			// The result records both the observed statistic and the threshold value it was
			// compared with.
			aggrMaxDataDiskUtilThresholdResult.addStat(StatType.MAX_DATA_DISK_UTILIZATION_PERCENT, 
					utilStat.getStatValue(), utilStat.getThresholdValue());
			return aggrMaxDataDiskUtilThresholdResult;
		}

		return null;
	}

	/**
	 * Setter injection: these setters fill the service fields that monitor, rootCauseAction and
	 * the utilization check call.
	 */
	@Autowired
	public void setAggregateUnderDiskReconstructionPolicyService(AggregateUnderDiskReconstructionPolicyService service) {
		this.aggregateUnderDiskReconstructionPolicyService = service;
	}

	@Autowired
	public void setDiskShelfFCLoopUtilizationPolicyService(DiskShelfFCLoopUtilizationPolicyService service) {
		this.diskShelfFCLoopUtilizationPolicyService = service;
	}

	@Autowired
	public void setAggregateFreeSpacePolicyService(AggregateFreeSpacePolicyService service) {
		this.aggregateFreeSpacePolicyService = service;
	}

	@Autowired
	public void setAggregateService(IAggregateService service) {
		this.aggregateService = service;
	}

	@Autowired
	public void setThresholdPolicyService(IThresholdPolicyService service) {
		this.thresholdPolicyService = service;
	}

	@Autowired
	public void setObjTopologyService(IObjTopologyService service) {
		this.objTopologyService = service;
	}

}
