/*
 * Declares the data placement contract: group ids resolve to a Resource bundling node and
 * aggregate sets, and aggregate group ids map to integer priority weights.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IDataPlacementService {

	public static final class Resource {
		Set<Node> nodes;
		Set<Aggregate> aggregates;

		/**
		 * Both sets are copied, so later changes to the caller's sets never reach this Resource; a
		 * null argument throws NullPointerException.
		 */
		public Resource(Set<Node> nodes, Set<Aggregate> aggregates) {
			this.nodes = new HashSet<Node>(nodes);
			this.aggregates = new HashSet<Aggregate>(aggregates);
		}

		/**
		 * Returns the internal set itself, so a caller's edits change this Resource.
		 */
		public Set<Node> getNodes() {
			return nodes;
		}

		public Set<Aggregate> getAggregates() {
			return aggregates;
		}
	}

	Resource constructListOfResources(List<String> grpIds) throws InvalidInputException, ResourceNotFoundException;
    
	String getPSLUuidWithMedianLatency();

    Map<String, Integer> constructPriorityWeightMap(List<String> aggGroupIds) ;
}
