/*
 * Checks whether the candidate nodes from a data service have room for more load, fetching the
 * candidates and helpers in initialize and then running a ResourceAnalyzer pass in
 * executeVolumeAdd or executeVolumeMove. initialize must run before either execute method, since
 * the analyzer, calculator and candidate map are null until then. Each execute method returns
 * false at the first empty result and true once at least one node-aggregate pair qualifies; the
 * pairs themselves stay in the analyzer, reached through getResourceAnalyzer.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningAggregate;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningNode;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;

import java.util.List;
import java.util.Map;

public class ProvisioningEngine {

	private ResourceAnalyzer resourceAnalyzer;
	IProvisioningDataService dataService;
	private PeakloadCalculator peakloadCalculator;
	
	private Map<Long, ProvisioningNode> candidateResources;
		
	ProvisioningEngine(IProvisioningDataService theDataService) {
		dataService = theDataService;
	}

	public boolean initialize() {
		peakloadCalculator = new PeakloadCalculator();
		resourceAnalyzer = new ResourceAnalyzer();
		candidateResources = dataService.getCandidateResources();
		return true;
	}

	public boolean executeVolumeAdd() {
		
		if (candidateResources.isEmpty()) return false;
		resourceAnalyzer.setCandidateResources(candidateResources);		
		// No requested IOPS is set here, so the analyzer uses the last value set, 0 on a fresh
		// engine, and a node then qualifies whenever its headroom is above 0 and its peak IOPS is
		// nonzero.
		resourceAnalyzer.computeAvailableResources(false);
		
		List<ProvisioningNode> availableNodes = resourceAnalyzer.getAvailableNodes();
		if (availableNodes.isEmpty()) return false;
		List<ProvisioningAggregate> availableAggregates = resourceAnalyzer.getAvailableAggregates();
		if (availableAggregates.isEmpty()) return false;
		
		Integer [] sortedIndexes = resourceAnalyzer.getOrderOfAvailability();
		if (sortedIndexes.length == 0) return false;
		
		return true;		
		
	}

	public boolean executeVolumeMove(long sourceVolumeId) {
		
		// Peak load of the volume to be moved
		TimeSeries tsVolIOPS = dataService.getIopsForVolume(sourceVolumeId);
		if (tsVolIOPS.size() == 0) return false;
		
		// This 0.95-fraction peak becomes the requested IOPS that every candidate pair must
		// absorb.
		double volPeakIOPS = peakloadCalculator.computePeakIOPS(tsVolIOPS);
		
		// Checking if we have a non-empty candidate set or not
		
		if (candidateResources.isEmpty()) return false;
		
		resourceAnalyzer.setCandidateResources(candidateResources);		
		resourceAnalyzer.setRequestedIops(volPeakIOPS);
				
		resourceAnalyzer.computeAvailableResources(false);
		
		List<ProvisioningNode> availableNodes = resourceAnalyzer.getAvailableNodes();
		if (availableNodes.isEmpty()) return false;
				
		List<ProvisioningAggregate> availableAggregates = resourceAnalyzer.getAvailableAggregates();
		if (availableAggregates.isEmpty()) return false;
		// Enough headroom on both the vertical and horizontal pools
		 
		Integer [] sortedIndexes = resourceAnalyzer.getOrderOfAvailability();
		if (sortedIndexes.length == 0) return false;
	
		
		return true;		
		
	}
		
	public ResourceAnalyzer getResourceAnalyzer() {
		return resourceAnalyzer;
	}

}
