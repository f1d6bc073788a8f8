package com.soltevo.narwhal.contention.workloadresource;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.narwhal.contention.util.TsaUtils;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.tsaServices.AbnormalityAnalysis;
import com.soltevo.narwhal.tsa.tsaServices.ITsaStrategy;
import com.soltevo.narwhal.util.PerfTrack;
import com.soltevo.narwhal.util.Utils;
import com.soltevo.narwhal.workload.Sample;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * WorkloadResourceAnalysis contains methods that respond to a given workload's high response time by identifying and ranking 
 * the resource (e.g., Node, PortGroup, VolumeGroup) that is experiencing abnormal behavior relative to the workload (e.g., VirtualMachine, Application).
 * The resource is identified by analyzing statistics (e.g., Latency) for the resources used by the workload.
 * @param <E> The type of statistic (e.g., Latency)
 * @param <T> The type of resource that the workload executes (e.g., Node for Server, PortGroup for Switch, VolumeGroup for Storage)
 * @param <C> The type of metric
 * @param <S> The type of workload resource analysis strategy
 */
public abstract class WorkloadResourceAnalysis<E extends Enum<E>, T extends Enum<T>, C extends Enum<C>, S extends IWorkloadResourceAnalysisStrategy<E, T>> {
	private final static Log logger = LogFactory.getLog(WorkloadResourceAnalysis.class);
	protected final S workloadResourceAnalysisStrategy;
	private final E statType;
	private final PerfTrack perfTrack = new PerfTrack();

	//performance metrics
	private static final String ABNORMAL_WORKLOADS = "Abnormal workloads";
	private static final String RESOURCES = "Resources";
	private static final String WORKLOAD_RESOURCE_STATS = "Workload resource stats";
	private static final String RESOURCE_RETRIEVAL = "Resource retrieval";
	private static final String WORKLOAD_RESOURCE_STATS_RETRIEVAL = "Workload resource stats retrieval";
	private static final String RESOURCE_RANKING = "Resource ranking";
	private static final String TSA = "TSA";
	
	private ITsaStrategy<C> tsaStrategy;

	/**
	 * Create a new WorkloadResourceAnalysis.
	 * @param workloadResourceAnalysisStrategy The strategy that controls workload resource analysis.
	 * @param statType The type of statistic to analyze (e.g., Latency).
	 */
	public WorkloadResourceAnalysis(S workloadResourceAnalysisStrategy, E statType) {
		Preconditions.checkArgument(workloadResourceAnalysisStrategy != null);
		Preconditions.checkArgument(statType != null);

		this.workloadResourceAnalysisStrategy = workloadResourceAnalysisStrategy;
		this.statType = statType;
	}

	/**
	 * Find and rank resources that may be the cause of the given abnormal workloads
	 * @param abnormalWorkloadMap A mapping between components and their abnormal times
	 * @return A list of workloadResource analysis, each entry having a ranked list of resources and the ResourceDetails
	 */
	public List<WorkloadResourceAnalysisResult<E, T>> analyze(Map<ITopologyNode<T>, List<Date>> abnormalWorkloadMap) {

		// Metrics are reset on each call, so getPerformanceData only reflects the most recent
		// analyze run.
		perfTrack.clear();
		perfTrack.addObjectCount(ABNORMAL_WORKLOADS, abnormalWorkloadMap.size());

		List<WorkloadResourceAnalysisResult<E, T>> analysisResults = Lists.newArrayList(); 		
		for(Map.Entry<ITopologyNode<T>, List<Date>> entry: abnormalWorkloadMap.entrySet()) {
			for(Date abnormalTime : entry.getValue()) {
				// A workload contributes one result per abnormal time. A null result means there
				// were no resources, no stats or no details, and that time is skipped.
				WorkloadResourceAnalysisResult<E, T> workloadResult = analyzeResources(entry.getKey(), abnormalTime);
				if (workloadResult == null)
					continue;
				analysisResults.add(workloadResult);
			}
		}

		if(logger.isDebugEnabled()){
			for(WorkloadResourceAnalysisResult<E, T> a : analysisResults) {
				logger.debug(a);
			}
		}

		return analysisResults;
	}

	/**
	 * Get a ranked list of resources that may be the cause of the given abnormal workload
	 * @param workload A potentially high latency workload
	 * @param abnormalTime The time the workload had abnormal behavior
	 * @return A list of resources that may be causing the given workload to be abnormal
	 */
	private WorkloadResourceAnalysisResult<E, T> analyzeResources(ITopologyNode<T> workload, Date abnormalTime) {

		List<ResourceDetails<E, T>> unsortedResources = Lists.newArrayList(); // resource with its statType and other information
		List<ResourceDetails<E, T>> analyzedResources = Lists.newArrayList();  
		boolean isTsaPerformed = false;

		// Get the important resources of the workload for threshold analysis
		perfTrack.markTask(RESOURCE_RETRIEVAL);
		// An empty map ends the analysis for this time with null. A null map would throw here.
		Map<Long, ITopologyNode<T>> resources = workloadResourceAnalysisStrategy.getResourcesByWorkload(workload.getObjId(), abnormalTime);
		perfTrack.markTask(RESOURCE_RETRIEVAL);
		if (resources.isEmpty()) {
			logger.debug(MessageFormat.format("Couldn't find important resources for workload {0}", workload.getObjId()));				
			return null;
		}
		perfTrack.addObjectCount(RESOURCES, resources.size());

		TsaUtils tsaUtils = new TsaUtils();
		// The TSA window ends at the abnormal time and reaches back far enough to cover the
		// desired number of points at the stat period.
		Date tsaStartTime = tsaUtils.determineTsaStartTime(abnormalTime, workloadResourceAnalysisStrategy.getDesiredNumberOfPoints(), workloadResourceAnalysisStrategy.getStatTimePeriod());

		// Get the statistics for the resources
		Map<ITopologyNode<T>, Sample<E>> resourceStatMap = getWorkloadResourceStatsMap(workload.getObjId(), resources, abnormalTime);

		if(resourceStatMap.isEmpty())
		{
			if(logger.isDebugEnabled()){
				logger.debug(MessageFormat.format("No stats for workload {0} resources {1} at {2}", workload.getObjId(), resources, abnormalTime));
			}
			return null;
		}

		// Iterate through important resources running threshold analysis
		for (Map.Entry<ITopologyNode<T>, Sample<E>> resourceEntry : resourceStatMap.entrySet()) {
			ITopologyNode<T> resource = resourceEntry.getKey();
			ResourceDetails<E, T> resourceDetails = determineAbnormality(workload.getObjId(), resource, tsaStartTime, abnormalTime);
			if(resourceDetails == null) {
				//no data was available for this resource
				// Keeping the details of the component so that we do not lose if and when we need this resource for some reason.
				logger.debug(">>>>>> RESOURCE DETAILS IS NULL");
				// A resource with no usable TSA data is still kept as a non-TSA entry, so it
				// appears in the result and ranks last by contribution.
				resourceDetails = new ResourceDetails<E, T>(resource, statType, false);
			} else if (resourceDetails.isTsaPerformed()) {
				isTsaPerformed = true;
			}
			unsortedResources.add(resourceDetails);
		}

		perfTrack.markTask(RESOURCE_RANKING);
		
		List<ITopologyNode<T>> rankedResources;
		// If any resource had TSA, the rank order comes from the contribution sort. Otherwise the
		// ranked list comes from the raw statistic value, while analyzedResources still holds the
		// contribution-sorted details.
		if(isTsaPerformed) {
			// At least one of the workload's resources was analyzed with the threshold analysis (TSA was performed),
			analyzedResources = ResourceRankingAnalysis.rankAnalyzedResourcesByContribution(unsortedResources);
			rankedResources = Lists.newArrayList();
			for(ResourceDetails<E, T> a : analyzedResources) {
				rankedResources.add(a.getResource());
			}
		} else {
			logger.debug(">>>>>>>>>> SORTING BASED ON STAT TYPE");
			// No resources were analyzed with the threshold analysis, fall back on ranking by statistic value
			analyzedResources = ResourceRankingAnalysis.rankAnalyzedResourcesByContribution(unsortedResources);
			rankedResources = ResourceRankingAnalysis.rankResourcesByStatType(resourceStatMap, statType);
		}
		perfTrack.markTask(RESOURCE_RANKING);

		if (logger.isDebugEnabled()) {	
			for(ResourceDetails<E, T> a : analyzedResources) {
				// Written at error level but only when debug logging is enabled.
				logger.error(MessageFormat.format("ANALYSIS RANKING : {0} DEV: {1} FC {2}", a.getResource().getObjId(), a.getDeviation(), a.getForecastValue()));
			}
			for(ITopologyNode<T> x : rankedResources) 
				logger.error(MessageFormat.format("RANKED RESOURCE : {0}", x.getObjId()));
		}

		// analyzedResources has one entry per resource in resourceStatMap, which is non-empty at
		// this point.
		if(analyzedResources.isEmpty()){
			return null;
		}
		return new WorkloadResourceAnalysisResult<E, T>(workload, abnormalTime, rankedResources, analyzedResources);
	}

	/**
	 * Find statistics for all the resources the workload uses, and return the most recent statistic for each resource.
	 * @param workloadId ID of the workload.
	 * @param resources IDs and resources the workload uses.
	 * @param statTime Time the statistic is sampled.
	 * @return Latest workload statistic for each resource.
	 */
	private Map<ITopologyNode<T>, Sample<E>> getWorkloadResourceStatsMap(long workloadId, Map<Long, ITopologyNode<T>> resources, Date statTime) {
		perfTrack.markTask(WORKLOAD_RESOURCE_STATS_RETRIEVAL);
		// Passing statTime as both start and end asks only for samples at the abnormal instant.
		Map<ITopologyNode<T>, List<Sample<E>>> workoadResourceStatsMap = workloadResourceAnalysisStrategy.getWorkloadResourceStats(workloadId, Sets.newHashSet(resources.values()), statTime, statTime);
		perfTrack.markTask(WORKLOAD_RESOURCE_STATS_RETRIEVAL);

		perfTrack.addObjectCount(WORKLOAD_RESOURCE_STATS , Utils.getNumberOfObjects(workoadResourceStatsMap.values()));

		Map<ITopologyNode<T>, Sample<E>> resourceStatMap = new LinkedHashMap<ITopologyNode<T>, Sample<E>>();
		for(Map.Entry<ITopologyNode<T>, List<Sample<E>>> entry : workoadResourceStatsMap.entrySet())
		{
			if (entry.getValue().isEmpty())
				continue;

			List<Sample<E>> workloadResourceStats = entry.getValue();
			// Takes the last element as the most recent sample. This relies on the strategy
			// returning samples in time order. Empty lists are skipped so they never reach
			// get(-1).
			resourceStatMap.put(entry.getKey(), workloadResourceStats.get(workloadResourceStats.size() - 1));
		}

		return resourceStatMap;
	}

	/**
	 * Run threshold analysis on the workload's statistics for the given resource.
	 * @param workloadId ID of the workload.
	 * @param resource The resource to analyze.
	 * @param startTime The earliest point to search for the workload's resource statistics.
	 * @param endTime The latest point to search for the workload's resource statistics.
	 * @return The resource's statistics details, or null if no statistics were found
	 */
	private ResourceDetails<E, T> determineAbnormality(long workloadId, ITopologyNode<T> resource, Date startTime, Date endTime) {
		perfTrack.markTask(WORKLOAD_RESOURCE_STATS_RETRIEVAL);
		Map<ITopologyNode<T>, List<Sample<E>>> workloadResourceStatsMap = workloadResourceAnalysisStrategy.getWorkloadResourceStats(workloadId, Collections.singleton(resource), startTime, endTime);
		perfTrack.markTask(WORKLOAD_RESOURCE_STATS_RETRIEVAL);
		if(workloadResourceStatsMap.isEmpty()) {
			// Notify of the missing stats then move onto the next resource
			logger.debug(MessageFormat.format("No stats for workload {0} and resource {1}", workloadId, resource.getObjId()));
			return null;
		}

		perfTrack.addObjectCount(WORKLOAD_RESOURCE_STATS , Utils.getNumberOfObjects(workloadResourceStatsMap.values()));

		// Only one resource was requested, so only the first list in the map is used.
		List<TimeSeriesDataPoint> dataList = workloadResourceAnalysisStrategy.samplesToDataPoint(workloadResourceStatsMap.values().iterator().next(), statType);
		TsaUtils tsaUtils = new TsaUtils();
		// Trailing null points are dropped so that TSA's current value is the last real
		// measurement. If nothing remains, the resource is treated as having no data.
		tsaUtils.removeTrailingNulls(dataList);
		if(dataList.isEmpty()){
			logger.debug(MessageFormat.format("No stats for workload {0} and resource {1} after removing trailing nulls", workloadId, resource.getObjId()));
			return null;
		}

		// Run the resource stat values through threshold analysis to determine abnormal behavior
		perfTrack.markTask(TSA);
		AbnormalityAnalysis abnormalityAnalysis = new AbnormalityAnalysis(
				workloadResourceAnalysisStrategy.getMaxRangeChange(), 
				workloadResourceAnalysisStrategy.getStatTimePeriod(), 
				workloadResourceAnalysisStrategy.getLPPeriod(), 
				workloadResourceAnalysisStrategy.getTsaMinNumberOfDays(), 
				workloadResourceAnalysisStrategy.getDesiredNumberOfPoints());
		
		// tsaStrategy may still be null if setTsaStrategy was never called; it is passed through
		// as it is.
		abnormalityAnalysis.setTsaStrategy(tsaStrategy);
		
		boolean isAbnormal = abnormalityAnalysis.isAbnormal(dataList, false, false);
		perfTrack.markTask(TSA);

		ResourceDetails<E, T> resourceDetails;
		// TSA may decline to run, for example when there is too little history. In that case only
		// the abnormal flag is kept and the numeric details stay null.
		if (abnormalityAnalysis.isTsaPerformed()) {
			resourceDetails = new ResourceDetails<E, T>(resource, statType, isAbnormal,
					abnormalityAnalysis.getCurrentValue(), abnormalityAnalysis.getLowerThreshold(), abnormalityAnalysis.getUpperThreshold(),
					abnormalityAnalysis.getForecastValue(), abnormalityAnalysis.getDynamicChange());
		} else {
			resourceDetails = new ResourceDetails<E, T>(resource, statType, isAbnormal);
		}
		return resourceDetails;
	}
	
	/**
	 * Determine if the stat value is insignificant and should not run threshold analysis.
	 * The definition of insignificance depends on the subclass implementation
	 * @param sample The sample to be evaluated
	 * @return true if the stat can be ignored, else false
	 */
	protected abstract boolean isStatInsignificant(Sample<E> sample);

	/**
	 * Get a copy of the stored performance metrics.
	 * @return Performance metrics
	 */
	public PerfTrack getPerformanceData() {
		// A copy is returned so callers cannot change the tracked counters or timings.
		return this.perfTrack.copy();
	}

	/**
	 * Set the TSA strategy system to use to analyze the data
	 * @param strat The main TSA system
	 */
	public void setTsaStrategy(ITsaStrategy<C> strat){
		this.tsaStrategy = strat;
	}
}
