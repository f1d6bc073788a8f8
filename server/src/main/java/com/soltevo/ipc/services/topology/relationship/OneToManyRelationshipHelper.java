/*
 * Resolves a one-to-many relationship in one batch. All source node ids go to
 * getTargetsBySourceIds in a single call, then each returned id's target set is turned into nodes
 * and paired with its source node.
 */
package com.soltevo.ipc.services.topology.relationship;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.narwhal.topology.ITopologyNode;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

abstract class OneToManyRelationshipHelper<S extends IElement, T extends IElement> extends RelationshipHelper {
    /**
     * Implementations return target sets keyed by source id; null means no results.
     */
    public abstract Map<Long, Set<T>> getTargetsBySourceIds(Set<Long> sourceIds);
    
	@Override
	public Map<ITopologyNode<ElementType>, Set<ITopologyNode<ElementType>>> getNodes(Set<ITopologyNode<ElementType>> topologyNodes) {
		Preconditions.checkNotNull(topologyNodes);
		Map<Long,ITopologyNode<ElementType>> nodesById = indexNodesById(topologyNodes);
		Set<Long> nodeIds = nodesById.keySet();
		Map<Long, Set<T>> resultsById = getTargetsBySourceIds(nodeIds);
        // A null result yields an empty map. Source nodes whose id is absent from the returned map
        // get no entry at all.
        if (resultsById == null) {
            return Collections.emptyMap();
        }

		Map<ITopologyNode<ElementType>, Set<ITopologyNode<ElementType>>> results = Maps.newHashMapWithExpectedSize(resultsById.size());
		for (Map.Entry<Long, Set<T>> entry : resultsById.entrySet()) {
			ITopologyNode<ElementType> sourceNode = nodesById.get(entry.getKey());
			Set<ITopologyNode<ElementType>> targetNodes = createNodes(entry.getValue());
			results.put(sourceNode, targetNodes);
		}
		return results;
	}
}
