package com.soltevo.narwhal.workload;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.topology.Topology;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorkloadStatisticsService<E extends Enum<E>, T extends Enum<T>> {

	private final Class<E> enumClass;
	private final Topology<T> topology;
	private final WorkloadStatisticsStrategy<E, T> workloadStatisticsStrategy;
	private final DefaultStatisticsSplitStrategy<E, T> statisticsSplitStrategy;

	public WorkloadStatisticsService(Class<E> enumClass,
									 Topology<T> topology, 
									 WorkloadStatisticsStrategy<E, T> workloadStatisticsStrategy) {
		this.statisticsSplitStrategy = new DefaultStatisticsSplitStrategy<E, T>();
		this.enumClass = enumClass;
		this.topology = topology;
		this.workloadStatisticsStrategy = workloadStatisticsStrategy;
	}

	/**
     * Gets the workload statistics starting from the root node and traversing the topology level by level.<br/>
     * Then extracts the leaf node workloads reachable via directed graph edges based on the provided root node.
     * @param rootNode the root node to start the traversal from.
     * @param startTime the start time for which to gather stats.
     * @param endTime the end time for which to gather stats.
     * @return the map of leaf node workloads.
     */
	public Map<ITopologyNode<T>, List<Sample<E>>> getWorkloadStats(
            ITopologyNode<T> rootNode, Date startTime, Date endTime) {

		// The root must exist in the topology; otherwise getting its relationships returns null
		// and the call is rejected.
		Preconditions.checkArgument(topology.getRelationshipsByNode(rootNode) != null,
				"Root node must exist in topology to retrieve workload statistics.");
		
		Map<ITopologyNode<T>, List<Sample<E>>> nodeStatMap = getNodeStats(rootNode, startTime, endTime);
		Map<ITopologyNode<T>, List<Sample<E>>> workloadStatMap = Maps.newHashMap();
		
		//Keep only the leaf nodes, which are the workloads
		for (Map.Entry<ITopologyNode<T>, List<Sample<E>>> nodeInfo : nodeStatMap
				.entrySet()) {
			ITopologyNode<T> node = nodeInfo.getKey();
			
			//If this is a leaf node, it is a workload and we should
			//keep it
			if ( topology.isLeafNode(node) ) {
				workloadStatMap.put(node, nodeInfo.getValue());
			}
		}
		return workloadStatMap;
	}

	/**
	 * Gets the sum computed values of all statistics (both push ups, transformed statistics and additional non-workload statistics)
	 * on a specified node type over a specified range
	 * @param rootNode
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public Map<ITopologyNode<T>, List<Sample<E>>> getNodeStats(ITopologyNode<T> rootNode,
																    Date startTime, 
																    Date endTime) {
		Map<ITopologyNode<T>, List<Sample<E>>> nodeStatMap = Maps.newHashMap();
		Set<ITopologyNode<T>> currentNodes = Sets.newHashSet();
		currentNodes.add(rootNode);
				
		List<Sample<E>> initialSourceStatList =	workloadStatisticsStrategy
				.getSourcePushupStatistics(rootNode, startTime, endTime);
		// The root's push-up samples seed the split of its first level of children.
		nodeStatMap.put(rootNode, initialSourceStatList);
		
		// Later levels overwrite earlier entries for the same node, but the root is not its own
		// target, so its entry stays.
		nodeStatMap.putAll(getNodeStats(currentNodes, nodeStatMap, startTime, endTime));
		
		//Statistics for the current root node are calculated separately and added to the result
		//as a special case.
		Map<ITopologyNode<T>, List<Sample<E>>> additionalWorkloadStatistics = workloadStatisticsStrategy
				.getAdditionalWorkloadStatistics(rootNode, startTime, endTime);
		// Added last, so these statistics replace any split result computed for the same nodes.
		nodeStatMap.putAll(additionalWorkloadStatistics);
		return nodeStatMap;
	}

	/**
	 * Traverses the stat model tree splitting the parent push up statistics among associated child nodes
	 * based on the proportion of the child node stat loads when compared to the total stat
	 * load for the node level.
	 * @param currentNodes the nodes from which to retrieve the stats and split based on the model.
	 * @param pushUpStatMap the map of nodes to their respective push up statistics.
	 * @param startTime the start time of the data.
	 * @param endTime the end time of the data.
	 * @return returns the map of nodes to their child node statistics.
	 */
	private Map<ITopologyNode<T>, List<Sample<E>>> getNodeStats(
		Set<ITopologyNode<T>> currentNodes,
		Map<ITopologyNode<T>, List<Sample<E>>> pushUpStatMap,
		Date startTime, 
		Date endTime) {

		Map<ITopologyNode<T>, List<Sample<E>>> nodeStatMap = Maps.newHashMap();
		Set<ITopologyNode<T>> nodesByRelationship = Sets.newHashSet();
		for ( ITopologyNode<T> currentNode : currentNodes ) {
			Map<ITopologyNode<T>, List<Sample<E>>> statsByNodesMap = Maps
				.newHashMap();
			Set<ITopologyNode<T>> directlyRelatedTargetNodes = topology
				.getDirectlyRelatedTargetNodes(currentNode);
			
			//If no related nodes are found, we do not need to proceed.
			if ( !directlyRelatedTargetNodes.isEmpty() ) {
				// Every list in the returned map must be non-empty and of equal length, because
				// the split reads the first list's size from an arbitrary entry.
				statsByNodesMap = workloadStatisticsStrategy.
					getStatsByNodes(directlyRelatedTargetNodes,
													  		  startTime,
													  		  endTime);
				// A non-null but empty map also fails later, because the split reads an entry from
				// it.
				Preconditions.checkArgument(statsByNodesMap != null,
						"Consumer supplied getStatsByNodes() method cannot return a null map.");
				
				nodesByRelationship.addAll(directlyRelatedTargetNodes); 
				
				// A missing push-up list here is passed as null to the split, whose size() call
				// would then throw. Each parent therefore needs an entry in pushUpStatMap.
				nodeStatMap.putAll(statisticsSplitStrategy.splitStatistics(
					enumClass, statsByNodesMap, pushUpStatMap.get(currentNode)));
			}
		}
		//Base case: no related nodes found, so the recursion stops.
		if ( !nodesByRelationship.isEmpty() ) {
			// This level's split results become the push-up statistics for the next level. A node
			// reached from several parents is split once per parent, and the last result wins.
			// Recursion ends only at a level with no related targets.
			nodeStatMap.putAll(getNodeStats(nodesByRelationship, nodeStatMap, startTime, endTime));
		}
		return nodeStatMap;
	}
}
