package com.soltevo.ipc.services.statistics.service;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.ExtCacheObjStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.statistics.dao.INodeMetricsDao;
import com.soltevo.ipc.services.statistics.dao.INodeStatDao;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The class extends the rolling average sample stat service, and retrieves node statistics
 * from its underlying node stat DAO.
 *
 */
@Service
public class NodeStatService extends RollingAvgSampleStatService<NodeStatisticType> implements INodeStatService {

	private INodeStatDao nodeStatDao;
	private INodeMetricsDao nodeMetricsDao;
	private IAggregateService aggregateService;
	private IAggregateStatService aggregateStatService;
	private IExtCacheObjStatService extCacheObjStatService;
	private IObjTopologyService objTopologyService;

	private static final Logger LOG = LoggerFactory.getLogger(NodeStatService.class);

	/**
	 * Returns a list of performance metrics for the top performing nodes as
	 * specified by the passed parameters, the objects in the list are
	 * instances of {@link com.soltevo.ipc.domain.stats.StatisticsMetric}.
	 * 
	 * '@param' clusterId The identifier for the cluster for which the top performing
	 *  nodes are returned.
	 * '@param' statType The statistic type to use for sorting the list.
	 * '@param' fromTime The inclusive start time for the returned list
	 * '@param' toTime The exclusive end time for the returned list
	 * '@param' sortOrder Refers to the sort order for the returned list. It can be
	 * ascending or descending, depending on whether the node with the least
	 * or the most value for the specified statistic needs to be listed first.
	 * '@param' limit Refers to the number of entries to be listed.
	 * 
	 * '@return' a list of {@link com.soltevo.ipc.domain.stats.StatisticsMetric} objects.
	 */
	@Override
	public List<StatisticsMetric> getPerformanceTopNMetrics(Long clusterId,
			NodeStatisticType statType, Date fromTime, Date toTime,
			SortOrder sortOrder, Integer limit) {

		return nodeMetricsDao.getPerformanceTopNMetrics(clusterId, statType, fromTime, toTime, sortOrder, limit);
	}

	/**
	 * Sets a list of performance metrics for the top performing nodes as specified 
	 * by the passed parameters. This is similar to #getPerformanceTopNMetrics, except 
	 * it writes the numbers through the node metrics DAO.
	 * 
	 * '@param' clusterId The identifier for the cluster for which the top performing
	 *  nodes are returned.
	 * '@param' statType The statistic type to use for sorting the list.
	 * '@param' fromTime The inclusive start time for the returned list
	 * '@param' toTime The exclusive end time for the returned list
	 * '@param' sortOrder Refers to the sort order for the returned list. It can be
	 * ascending or descending, depending on whether the node with the least
	 * or the most value for the specified statistic needs to be listed first.
	 * '@param' limit Refers to the number of entries to be listed.
	 */
	@Override
	public void setPerformanceTopNMetrics(Long clusterId,
			NodeStatisticType statType, Date fromTime, Date toTime,
			SortOrder sortOrder, Integer limit) {
		nodeMetricsDao.setPerformanceTopNMetrics(clusterId, statType, fromTime, toTime, sortOrder, limit);	
	}

	@Override 
	public Map<Long, List<Sample<NodeStatisticType>>> getPerformanceSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			NodeStatisticType... nodeStatisticTypes) {

		// No cluster identifier is given here
		return getPerformanceSamples(null, ids, fromTime, toTime, nodeStatisticTypes);
	}

	/**
	 * Retrieves the aggregate layout factor for all nodes given by the input set of node
	 * identifiers, for the input time range. These rates are available as part of the
	 * aggregate stat service, but need to be converted to node samples. The layout factor
	 * is chosen as the minimum layout factor among all HDD aggregates associated with the
	 * given node.
	 * The returned map contains a key for each node returned by the aggregate service.
	 * 
	 * '@param' nodeIds The identifiers of the nodes for which the aggregate layout factor
	 * needs to be retrieved.
	 * '@param' fromTime The inclusive start time for returned samples
	 * '@param' toTime The exclusive end time for returned samples
	 * 
	 * '@return' A map, each key of which is a node identifier. The corresponding map value
	 * is a list of {@link Sample} objects, one per time stamp. Each such sample object
	 * contains the minimum layout factor among all the aggregates of the node, for the relevant
	 * time stamp.
	 * 
	 */
	@Override
	public Map<Long, List<Sample<NodeStatisticType>>> getMinAggregateLayoutFactors(
			Set<Long> nodeIds, Date fromTime, Date toTime) {

		// A null or empty node set returns an empty map at once, with no call to the aggregate
		// service.
		if (nodeIds == null || nodeIds.isEmpty()) {
			return Collections.emptyMap();
		}
		// Get all aggregates for the given set of nodes
		Map<Long,Set<Aggregate>> nodeToAggregatesMap = aggregateService.getAggregatesByNodes(nodeIds);
		if (nodeToAggregatesMap == null) {
			return Collections.emptyMap();
		}
		// Only consider aggregates of type HDD
		Map<Long, Set<Long>> nodeToAggregateIdsMap = Maps.newHashMapWithExpectedSize(nodeToAggregatesMap.size());
		Set<Long> allHDDAggregateIds = Sets.newHashSet();
		for (Map.Entry<Long, Set<Aggregate>> entry : nodeToAggregatesMap.entrySet()) {
			Long nodeId = entry.getKey();
			Set<Aggregate> aggregates = entry.getValue();
			Set<Long> aggrHDDIds = Sets.newHashSetWithExpectedSize(aggregates.size());
			for (Aggregate aggr : aggregates) {
				if (aggr.getType() != null && aggr.getType() == Aggregate.AggregateType.HDD) {
					aggrHDDIds.add(aggr.getObjId());
				}
			}
			allHDDAggregateIds.addAll(aggrHDDIds);
			nodeToAggregateIdsMap.put(nodeId, aggrHDDIds);
		}
		// When no node has any HDD aggregate, the result is empty even for nodes that exist, so
		// callers see no key at all rather than empty lists.
		if (allHDDAggregateIds.isEmpty()) {
			return Collections.emptyMap();
		}
		Map<Long, List<Sample<AggregateStatisticType>>> aggregateStatsMap =
			aggregateStatService.getSamples(allHDDAggregateIds, fromTime, toTime, AggregateStatisticType.LAYOUT_FACTOR);
		if (aggregateStatsMap == null) {
			return Collections.emptyMap();
		}
		Map<Long, List<Sample<NodeStatisticType>>> nodeLayoutFactorMap = Maps.newHashMap();
		// For each node, determine the minimum aggregate layout factor among all its aggregates, for each time stamp.
		Map<Long, AggregateLayoutFactor> minLayoutFactorMap;
		for (Map.Entry<Long, Set<Long>> entry : nodeToAggregateIdsMap.entrySet()) {
			// A TreeMap keeps the time stamps in ascending order, so the node samples built below
			// come out sorted by time even though aggregates are visited in any order.
			minLayoutFactorMap = Maps.newTreeMap();
			Set<Long> aggrIds = entry.getValue();
			for (Long aggrId : aggrIds) {
				List<Sample<AggregateStatisticType>> aggrSampleList = aggregateStatsMap.get(aggrId);
				if (aggrSampleList == null) {
					continue;
				}
				for (Sample<AggregateStatisticType> aggrSample : aggrSampleList) {
					Long time = aggrSample.getTime();
					Float aggrLayoutFactor =
						aggrSample.getStatistic(AggregateStatisticType.LAYOUT_FACTOR);
					AggregateLayoutFactor aggrLayoutFactorObj = 
						minLayoutFactorMap.get(time);
					// The first aggregate seen at a time stamp wins the slot even if its layout
					// factor is null; a later non-null value always replaces a null one.
					if (aggrLayoutFactorObj == null) {
						minLayoutFactorMap.put(time, new AggregateLayoutFactor(aggrId, aggrLayoutFactor));
					} else {
						Float minLayoutFactor = aggrLayoutFactorObj.getLayoutFactor();
						// Only a strictly smaller value replaces the current minimum, so on ties
						// the aggregate seen first keeps the slot. Example: factors 0.8, 0.5 and
						// 0.5 at one time stamp leave 0.5 from the second aggregate.
						if (aggrLayoutFactor != null && 
								(minLayoutFactor == null || aggrLayoutFactor < minLayoutFactor)) {
							minLayoutFactorMap.put(time, new AggregateLayoutFactor(aggrId, aggrLayoutFactor));
						}
					}
				}
			}
			long nodeId = entry.getKey();
			List<Sample<NodeStatisticType>> nodeLayoutFactorSamples =
				Lists.newArrayListWithExpectedSize(minLayoutFactorMap.size());
			for (Map.Entry<Long, AggregateLayoutFactor> minLayoutFactorEntry :
				minLayoutFactorMap.entrySet()) {
				AggregateLayoutFactor layoutFactorObj = minLayoutFactorEntry.getValue();
				// The sample carries the identifier of the aggregate that held the minimum, not
				// the node identifier; the node is only the map key.
				nodeLayoutFactorSamples.add(new Sample<NodeStatisticType>(NodeStatisticType.class, layoutFactorObj.getAggregateId(),
								minLayoutFactorEntry.getKey(),
								Collections.singletonMap(NodeStatisticType.CALCULATED_LAYOUT_FACTOR, layoutFactorObj.getLayoutFactor())));
			}
			// A node with no HDD aggregates, or none with samples, still gets an entry, holding an
			// empty list.
			nodeLayoutFactorMap.put(nodeId, nodeLayoutFactorSamples);
		}
		return nodeLayoutFactorMap;
	}

	/**
	 * Iterates through both the input maps of node samples and external cache samples and merges statistics from
	 * the multiple data sources into the original nodeStatMap, based on their sample timestamps.
	 *<ul>
	 * <li>Base statistics from the original Node samples will be included</li>
	 * <li>Stats from external cache samples will also be included if the sample timestamps indicate that there are overlapping time ranges</li>
	 *</ul>
	 * 
	 * '@param' nodeStatMap Must be a Map of node IDs to list of performance statistics for the node, from data source node. 
	 * The samples in it are updated in place.
	 *   
	 * '@param' flashCacheStatMap Must be a Map of node IDs to list of performance statistics for the node 
	 * from data source flash cache. Must not be null.
	 * 
	 */
	private void mergeFlashCacheStatsToNodePerformanceSamplesInPlace(Map<Long, List<Sample<NodeStatisticType>>> nodeStatMap, 
																	 Map<Long, List<Sample<ExtCacheObjStatisticType>>> flashCacheStatMap){
		// Iterate through all the nodes comparing each of the individual sample times
		// When the time stamps match between parent and child Samples ( ie. Cache Read Samples )
		// then compute the difference and add the result to the parent Samples ie. DISK_READ samples
		for (Map.Entry<Long, List<Sample<NodeStatisticType>>> entry : nodeStatMap.entrySet()) {

			Long nodeId = entry.getKey();
			List<Sample<NodeStatisticType>> nodeStatList = entry.getValue();
			List<Sample<ExtCacheObjStatisticType>> flashCacheStatList = flashCacheStatMap.get(nodeId);
			if (nodeStatList == null || nodeStatList.isEmpty()) {
				continue;
			} else if (flashCacheStatList == null || flashCacheStatList.isEmpty())  {
				// If flash cache stats are not available, just update nodeStat with the diskReads 
				// ie. just copy the readThroughput as disk reads are equal to the complete read throughput
				updateNodeStatsWithDiskReads(nodeStatList);
			} else {
				int numOfparentSamples = nodeStatList.size();
				int numOfChildSamples = flashCacheStatList.size();
				int parentSamplePosition = 0;
				int childSamplePosition = 0;

				// Both lists are walked in step like a merge, which relies on each list being
				// sorted by time in ascending order; an out-of-order sample would be skipped or
				// never paired.
				while (parentSamplePosition < numOfparentSamples) {
					Sample<NodeStatisticType> nodeSample = nodeStatList.get(parentSamplePosition);
					Sample<ExtCacheObjStatisticType> flashCacheSample = 
							(childSamplePosition < numOfChildSamples) ? flashCacheStatList.get(childSamplePosition) : null;
							// Once the cache list is exhausted, the remaining node samples
							// take their read throughput as disk reads.
							if (flashCacheSample == null) {
								updateNodeStatsWithDiskReads(nodeStatList.subList(parentSamplePosition, numOfparentSamples));
								break;
							}
							int sampleComparison = StatisticUtils.compareAcceptableSampleRange(flashCacheSample, 
									nodeSample);
							// A negative result means the cache sample lies earlier, so only the
							// cache position moves on; a positive one means the node sample has no
							// cache partner and takes its read throughput as disk reads.
							if (sampleComparison < 0) {
								childSamplePosition++;
							} else if (sampleComparison > 0) {
								updateNodeStatsWithDiskReads(nodeSample);   
								parentSamplePosition++;
							} else {
								// Both the sample times are same, so we compute the difference and update the node sample
								updateNodeSampleWithCacheSample(nodeSample, flashCacheSample);

								parentSamplePosition++;
								childSamplePosition++;

							}

				}                 
			}
		}
	}
	/**
	 * Update Node sample statistics with disk reads. The sample read throughput IO/s
	 * stat is used for this purpose. If the sample does not contain any read throughput
	 * data, then the sample is not modified.
	 *
	 * '@param' sample The sample to be updated with diskReads data.
	 */
	private void updateNodeStatsWithDiskReads(Sample<NodeStatisticType> sample) {

		if (sample != null) {

			Float readThroughput = sample.getStatistic(NodeStatisticType.READ_THROUGHPUT);
			// diskreads = read throughput since no cache reads are known for this sample

			if (readThroughput != null) {
				sample.setStatistic(NodeStatisticType.DISK_READS, readThroughput);
			}

		}
	}
	/**
	 * Update each node sample from a list with disk reads. The sample read throughput IO/s
	 * stat is used for this purpose. If a sample does not contain any read throughput
	 * data, then the sample is not modified.
	 *
	 * '@param' nodeStatList The list of node samples to be updated
	 */
	private void updateNodeStatsWithDiskReads(List<Sample<NodeStatisticType>> nodeStatList) {

		for (Sample<NodeStatisticType> sample : nodeStatList) {
			updateNodeStatsWithDiskReads(sample);
		}
	}

	/**
	 * Update the input Node sample statistics with data from the input
	 * Cache Sample. If both samples are not in the same time interval
	 * then no change is done. If either sample lacks read throughput data,
	 * the node cache read throughput is cleared and disk reads are set to the
	 * node read throughput, or cleared when that is missing as well.
	 *
	 * '@param' nodeSample The node sample to be updated
	 * '@param' cacheSample sample used to update the node statistics.
	 */
	private void updateNodeSampleWithCacheSample(Sample<NodeStatisticType> nodeSample, 
			Sample<ExtCacheObjStatisticType> cacheSample ) {

		Preconditions.checkArgument(nodeSample != null);
		Preconditions.checkArgument(cacheSample != null);


		// The range is checked again here with the arguments in the reverse order from the caller,
		// so a match there is expected to give zero here as well.
		if ( StatisticUtils.compareAcceptableSampleRange(nodeSample, cacheSample ) != 0) {

			LOG.info("The nodeSample and the cache Samples are not within an acceptable time range. NodeSample will not be modified");
		} else {

			Float readThroughput = nodeSample.getStatistic(NodeStatisticType.READ_THROUGHPUT);
			Float cacheReadThroughput = cacheSample.getStatistic(ExtCacheObjStatisticType.CACHE_READ_THROUGHPUT);

			if (readThroughput == null || cacheReadThroughput == null) {

				// With no cache reading, all reads count as disk reads; with no node read
				// throughput, neither value can be derived and both are cleared.
				if (cacheReadThroughput == null && readThroughput != null) {
					nodeSample.setStatistic(NodeStatisticType.DISK_READS, readThroughput);
					nodeSample.setStatistic(NodeStatisticType.CACHE_READ_THROUGHPUT, null);
				} else {
					nodeSample.setStatistic(NodeStatisticType.DISK_READS, null);
					nodeSample.setStatistic(NodeStatisticType.CACHE_READ_THROUGHPUT, null);
				}

				return;
			} 
			// Example: read throughput 120.0 and cache read throughput 45.0 give disk reads of
			// 75.0; with 30.0 and 45.0 the result of -15.0 is stored as 0.0.
			Float diskReads = readThroughput - cacheReadThroughput;

			if (diskReads.isNaN() || (diskReads < 0.0f)) {
				// A negative or NaN disk read rate is stored as zero.

				LOG.info("Disk Reads were less than zero as flash cache might be at peak utilization as readThroughput = {}, cacheReadThroughput = {} ",
						readThroughput, cacheReadThroughput );
				diskReads = 0.0f;
			}
			nodeSample.setStatistic(NodeStatisticType.DISK_READS, diskReads);
			// A negative or NaN cache read throughput is stored as zero as well
			if (cacheReadThroughput.isNaN() ||  (cacheReadThroughput < 0.0f)) {
				cacheReadThroughput = 0.0f;
			}
			nodeSample.setStatistic(NodeStatisticType.CACHE_READ_THROUGHPUT, cacheReadThroughput);
		}
	}

	private boolean checkifFlashCacheStatsRequired(NodeStatisticType... nodeStatisticTypes) {
		// Flash cache stats are only needed when CACHE_READ_THROUGHPUT or DISK_READS is requested;
		// for all other stat types the node stats are sufficient
		boolean requireFlashCacheStats = false;
		for(NodeStatisticType statType : nodeStatisticTypes ) {
			if (statType.equals(NodeStatisticType.CACHE_READ_THROUGHPUT) ||
					statType.equals(NodeStatisticType.DISK_READS)) {
				requireFlashCacheStats = true;
				break;
			}	
		}

		return requireFlashCacheStats;
	}


	@Override 
	public Map<Long, List<Sample<NodeStatisticType>>> getPerformanceSamples(
			Long clusterId, Set<Long> ids, Date fromTime, Date toTime,
			NodeStatisticType... statisticTypes) {

		Map<Long, List<Sample<NodeStatisticType>>> nodeSamples = null;
		// Cache read throughput is read separately from flash cache, and its difference
		// from the node read throughput is written as disk read throughput

		// Get Node samples first
		NodeStatisticType[] statisticTypesArray = statisticTypes;  
		boolean readThroughputAlreadyIncluded = checkIfReadThroughputStatTypeIsPresent(statisticTypesArray);
		boolean requireFlashCacheStats = checkifFlashCacheStatsRequired(statisticTypesArray);

		// READ_THROUGHPUT is appended only when missing, so it is never asked for twice. The
		// returned samples then hold it even if the caller did not request it.
		if ((!readThroughputAlreadyIncluded) && requireFlashCacheStats) {
			// Add the READ_THROUGHPUT into query if flash cache stats are needed, else the difference is not possible

			NodeStatisticType[] updatedStatTypeArray = new NodeStatisticType[statisticTypesArray.length + 1];
			System.arraycopy(statisticTypesArray, 0, updatedStatTypeArray, 0, statisticTypesArray.length);
			updatedStatTypeArray[statisticTypesArray.length] = NodeStatisticType.READ_THROUGHPUT;
			statisticTypesArray = updatedStatTypeArray;
		}

		// The flag passed on depends on whether the start time counts as a sample time according
		// to StatisticUtils.isSample; the stat types are the same either way.
		if (StatisticUtils.isSample(fromTime)) {
			nodeSamples = getRollingAvgPerformanceSamples(clusterId, ids, 
					fromTime, toTime, true, NodeStatisticType.class, statisticTypesArray);
		} else {
			nodeSamples = getRollingAvgPerformanceSamples(clusterId, ids, 
					fromTime, toTime, false, NodeStatisticType.class, statisticTypesArray);            
		}


		if(requireFlashCacheStats) {
			// if the query included cache read throughput or disk reads, then get the flash cache stats and add to the original NodeSamples
			// Else no further processing required
			Map<Long, List<Sample<ExtCacheObjStatisticType>>> cacheSamples = 
					extCacheObjStatService.getPerformanceSamples(ids, fromTime, toTime,ExtCacheObjStatisticType.CACHE_READ_THROUGHPUT);
			// The merge changes the node samples in place, so the returned map already holds the
			// disk read and cache read values.
			mergeFlashCacheStatsToNodePerformanceSamplesInPlace(nodeSamples, cacheSamples);
		}


		return nodeSamples;
	}

	@Override
	protected Map<Long, List<Sample<NodeStatisticType>>> getUnavgedPerformanceSamples(
			Set<Long> ids, Date fromTime, Date toTime, boolean preFillGapsWithNulls, 
			StatisticUtils.StatStartTimeType startTimeType,
			NodeStatisticType... statisticTypes) {

		Map<Long, List<Sample<NodeStatisticType>>> nodeSamples = null;
		NodeStatisticType[] statisticTypesArray = statisticTypes;  
		boolean readThroughputAlreadyIncluded = checkIfReadThroughputStatTypeIsPresent(statisticTypesArray);
		boolean requireFlashCacheStats = checkifFlashCacheStatsRequired(statisticTypesArray);

		// The same READ_THROUGHPUT step as in getPerformanceSamples is needed here, because this
		// path reads from the DAO directly and does not go through that method.
		if ((!readThroughputAlreadyIncluded) && requireFlashCacheStats) {
			// Add the READ_THROUGHPUT into query if flash cache stats are needed, else the difference is not possible

			NodeStatisticType[] updatedStatTypeArray = new NodeStatisticType[statisticTypesArray.length + 1];
			System.arraycopy(statisticTypesArray, 0, updatedStatTypeArray, 0, statisticTypesArray.length);
			updatedStatTypeArray[statisticTypesArray.length] = NodeStatisticType.READ_THROUGHPUT;
			statisticTypesArray = updatedStatTypeArray;
		} 

		// Read the node samples directly from the node stat DAO, without rolling averages
		nodeSamples = nodeStatDao.getPerformanceSamples(ids, fromTime, toTime, preFillGapsWithNulls, statisticTypesArray);


		if(requireFlashCacheStats ) {

			Map<Long, List<Sample<ExtCacheObjStatisticType>>> cacheSamples = 
					extCacheObjStatService.getPerformanceSamples(ids, fromTime, toTime,ExtCacheObjStatisticType.CACHE_READ_THROUGHPUT);

			mergeFlashCacheStatsToNodePerformanceSamplesInPlace(nodeSamples, cacheSamples);
		}

		return nodeSamples;  
	}

	private boolean checkIfReadThroughputStatTypeIsPresent(NodeStatisticType... nodeStatisticTypes) {
		// Check if READ_THROUGHPUT is present in the input query stat types
		// This is needed since we need the value of read_throughput to compute after differencing from 
		// cache read throughput
		boolean readThroughputAlreadyIncluded = false;
		for(NodeStatisticType statType : nodeStatisticTypes ) {
			if (statType.equals(NodeStatisticType.READ_THROUGHPUT)) {
				readThroughputAlreadyIncluded = true;
				break;
			}	
		}
		return readThroughputAlreadyIncluded;
	}


	// The method returns Node CPU busy stats for correlation
	@Override
	public Map<Node, List<Float>> getNodeCpuBusyStats(Set<Node> nodeSet,
			Date startTime, Date endTime) {
		
		Map<Long, List<Float>> nodeStatMapForCorrelation = new HashMap<>();
		Set<Long> nodeIdSet = ElementUtils.getElementObjIds(nodeSet);
		// No stat types are passed, so the query runs with an empty stat type list and flash cache
		// stats are never fetched.
		Map<Long, List<Sample<NodeStatisticType>>> nodeStatMap = getPerformanceSamples(nodeIdSet, startTime, endTime);
		Map<Node, List<Float>> elementNodeStatMap = Maps.newHashMap();
		
		if (nodeStatMap.isEmpty()) {
			return elementNodeStatMap;
		}
		
		for (Map.Entry<Long, List<Sample<NodeStatisticType>>> entry : nodeStatMap.entrySet()) {
			Long nodeId = entry.getKey();
			List<Sample<NodeStatisticType>> nodeStatList = entry.getValue();
			List<Float> nodeStatListForCorrelation = new ArrayList<>();
			
			for (Sample<NodeStatisticType> nodeStat : nodeStatList) {
				// Samples without a CPU_BUSY value are dropped, so the lists can be shorter than
				// the number of time stamps and are not aligned across nodes.
				if(nodeStat.getStatistic(NodeStatisticType.CPU_BUSY) != null) {
					nodeStatListForCorrelation.add(nodeStat.getStatistic(NodeStatisticType.CPU_BUSY));
				}
			}
			
			nodeStatMapForCorrelation.put(nodeId, nodeStatListForCorrelation);
		}
		
		// Every input node becomes a key; a node with no samples maps to null rather than to an
		// empty list.
		for (Node node : nodeSet) {
			List<Float> nodeStatList = nodeStatMapForCorrelation.get(node.getObjId());
			elementNodeStatMap.put(node, nodeStatList);
		}
		
		return elementNodeStatMap;
	}

	@Autowired 
	public void setNodeStatDao(INodeStatDao nodeStatDao) {
		this.nodeStatDao = nodeStatDao;
	}

	@Autowired
	public void setNodeMetricsDao(INodeMetricsDao nodeMetricsDao) {
		this.nodeMetricsDao = nodeMetricsDao;
	}

	@Autowired
	public void setAggregateService(IAggregateService aggregateService) {
		this.aggregateService = aggregateService;
	}

	@Autowired
	public void setAggregateStatService(
			IAggregateStatService aggregateStatService) {
		this.aggregateStatService = aggregateStatService;
	}

	@Autowired
	public void setExtCacheObjStatService(
			IExtCacheObjStatService extCacheObjStatService) {
		this.extCacheObjStatService = extCacheObjStatService;
	}


	/**
	 * A utility class for storing an (aggregate identifier, aggregate layout factor) pair.
	 *
	 */
	private static class AggregateLayoutFactor {
		private final long aggregateId;
		private final Float layoutFactor;

		AggregateLayoutFactor(long aggregateId, Float layoutFactor) {
			this.aggregateId = aggregateId;
			this.layoutFactor = layoutFactor;
		}

		public long getAggregateId() {
			return aggregateId;
		}

		public Float getLayoutFactor() {
			return layoutFactor;
		}
	}


	@Override
	protected Map<Long, List<Sample<NodeStatisticType>>> getUnavgedPerformanceSamples( 
			Long clusterId,Set<Long> ids, Date fromTime, Date toTime,
			boolean preFillGapsWithNulls, 
			StatisticUtils.StatStartTimeType startTimeType, NodeStatisticType... statisticTypes)  {
		// Only node samples are needed here, so the cluster identifier is not used
		return getUnavgedPerformanceSamples(ids, fromTime, toTime, false, 
				StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, statisticTypes);
	}


	@Override
	@Autowired
	protected void setConfigService(IConfigService configService) {
		this.configService = configService;
	}
	@Override
	public Map<Long, List<Sample<NodeStatisticType>>> getSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			NodeStatisticType... nodeStatisticTypes) {
		// Unlike the cluster overload, this path asks for gaps to be filled with nulls and skips
		// rolling averages.
		return getUnavgedPerformanceSamples(ids, fromTime, toTime, true, 
				StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, nodeStatisticTypes);
	}

	@Override
	public Long getTotalOpsSum(long clusterId, long time) {
		// The sum covers every node in the cluster topology at that time, not a caller-supplied
		// subset.
		Set<Long> nodeIds = objTopologyService.getClusterTopology(clusterId).getNodeIdToNode().keys();
		return nodeMetricsDao.getTotalOpsSum(nodeIds, time);
	}
	@Autowired
	public void setObjTopologyService(IObjTopologyService objTopologyService) {
		this.objTopologyService = objTopologyService;
	}

}
