/*
 * Finds which node-aggregate pairs can take a requested IOPS load and ranks them.
 * computeAvailableResources reduces each candidate node's headroom, utilization and IOPS series to
 * peak values through Trender, converts the requested IOPS into the utilization it would add, and,
 * for nodes with room, does the same for each of their aggregates. Qualifying pairs fill four
 * lists that share one index, and ResourceSorter turns them into orderOfAvailability, whose
 * entries are indexes into those lists. candidateResources and requestedIops must be set before a
 * run.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.soltevo.ipc.analyses.dataMining.Utils;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningAggregate;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningNode;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.Triple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResourceAnalyzer {
	
	private double requestedIops;
	
	private Map<Long, ProvisioningNode> candidateResources;
	private List<ProvisioningNode> availableNodes;
	private List<ProvisioningAggregate> availableAggregates;
	private List<Double> listOfFreeNodeHeadroom;
	private List<Double> listOfFreeAggregateHeadroom;
	private Integer [] orderOfAvailability;
	
	private double nodePercentile = 0.95;
	private double aggregatePercentile = 0.95;
			
	/**
	 * Scales linearly from the observed peak: with requestedIops 200, optimalIops 1000 and
	 * optimalUtilization 50, the result is 200*50/1000 = 10. A zero optimalIops gives Infinity for
	 * a positive request, or NaN for a zero one, and either fails the strict less-than headroom
	 * test in computeAvailableResources, so such a resource never qualifies.
	 */
	public double computeRequiredUtilization(double requestedIops, double optimalIops, double optimalUtilization) {
		return requestedIops*optimalUtilization/optimalIops;
	}
	
	public void computeAvailableResources(boolean computeTrend) {
		
		List<ProvisioningNode> availableNodesList                = new ArrayList<ProvisioningNode>();
		List<ProvisioningAggregate> availableAggregatesList      = new ArrayList<ProvisioningAggregate>();
		List<Double> listOfNodeFreeHeadroom       = new ArrayList<Double>();
		List<Double> listOfAggregateFreeHeadroom  = new ArrayList<Double>();
		
		double peakUtilization;
		double peakIops;
		double headroom;
		double optimalUtilization;
		double requiredUtilization;
		double nodeFreeHeadroom;
		double aggregateFreeHeadroom;
		
		Triple triple;
		
		// Run through node_headroom candidates
		for (ProvisioningNode node : candidateResources.values()) {
			triple = Trender.computeBasedUponHeadroom(node.getHeadroom(), node.getUtilization(), node.getIops(), nodePercentile);
			
			peakUtilization       = triple.utilization;
			peakIops              = triple.iops;
			headroom              = triple.headroom;
			
			optimalUtilization = peakUtilization + headroom;			
			requiredUtilization = computeRequiredUtilization(requestedIops, peakIops, peakUtilization);
			
			// See if it has enough free space
			if (requiredUtilization < headroom) {
				// Saved before the aggregate loop because headroom and requiredUtilization are
				// reused for each aggregate; with node headroom 30 and required 10 this records 20
				// for every pair of this node.
				nodeFreeHeadroom = headroom - requiredUtilization;
				// Run through aggregate_headroom candidates
				for (ProvisioningAggregate aggregate : node.getAggregates().values()) {

					triple = Trender.computeBasedUponHeadroom(aggregate.getHeadroom(), aggregate.getUtilization(), aggregate.getIops(), aggregatePercentile);
					
					peakUtilization       = triple.utilization;
					peakIops              = triple.iops;
					headroom              = triple.headroom;
					
					optimalUtilization = peakUtilization + headroom;			
					requiredUtilization = computeRequiredUtilization(requestedIops, peakIops, peakUtilization);
					
					// See if it has enough free space
					if (requiredUtilization < headroom) {
						aggregateFreeHeadroom = headroom - requiredUtilization;
						// There's enough free space in both the node headroom and in the aggregate headroom
						listOfNodeFreeHeadroom.add(nodeFreeHeadroom);
						listOfAggregateFreeHeadroom.add(aggregateFreeHeadroom);
						availableNodesList.add(node);
						availableAggregatesList.add(aggregate);
					}
				}
			}
		}	
		
		// With p 0.5 each pair is scored from the square roots of its two free headrooms; the
		// returned indexes point into the lists stored just below.
		setOrderOfAvailability( ResourceSorter.sortResourcePairs(
			listOfNodeFreeHeadroom, listOfAggregateFreeHeadroom, 0.5) );
		
		// Every run replaces all four results, so an empty candidate map or no qualifying pair
		// leaves empty lists rather than the previous run's.
		setAvailableAggregates(availableAggregatesList);
		setAvailableNodes(availableNodesList);
		setListOfFreeAggregateHeadroom(listOfAggregateFreeHeadroom);
		setListOfFreeNodeHeadroom(listOfNodeFreeHeadroom);
		
	}	
	
	public double getRequestedIops() {
		return requestedIops;
	}

	public void setRequestedIops(double requestedIops) {
		this.requestedIops = requestedIops;
	}
	
	public void setCandidateResources(Map<Long, ProvisioningNode> candidateResources) {
		this.candidateResources = candidateResources;
	}
	
	public Map<Long, ProvisioningNode> getCandidateResources() {
		return candidateResources;
	}
	
	public List<ProvisioningNode> getAvailableNodes() {
		return availableNodes;
	}

	public void setAvailableNodes(List<ProvisioningNode> availableNodes) {
		this.availableNodes = availableNodes;
	}

	public List<ProvisioningAggregate> getAvailableAggregates() {
		return availableAggregates;
	}

	public void setAvailableAggregates(List<ProvisioningAggregate> availableAggregates) {
		this.availableAggregates = availableAggregates;
	}


	public double getNodePercentile() {
		return nodePercentile;
	}


	public void setNodePercentile(double nodePercentile) {
		this.nodePercentile = nodePercentile;
	}


	public double getAggregatePercentile() {
		return aggregatePercentile;
	}


	public void setAggregatePercentile(double aggregatePercentile) {
		this.aggregatePercentile = aggregatePercentile;
	}


	public List<Double> getListOfFreeNodeHeadroom() {
		return listOfFreeNodeHeadroom;
	}


	public void setListOfFreeNodeHeadroom(List<Double> listOfFreeNodeHeadroom) {
		this.listOfFreeNodeHeadroom = listOfFreeNodeHeadroom;
	}


	public List<Double> getListOfFreeAggregateHeadroom() {
		return listOfFreeAggregateHeadroom;
	}


	public void setListOfFreeAggregateHeadroom(List<Double> listOfFreeAggregateHeadroom) {
		this.listOfFreeAggregateHeadroom = listOfFreeAggregateHeadroom;
	}


	public Integer[] getOrderOfAvailability() {
		return Utils.getCopyOf(orderOfAvailability);
	}


	public void setOrderOfAvailability(Integer[] orderOfAvailability) {
		this.orderOfAvailability = Utils.getCopyOf(orderOfAvailability);
	}

}
