package com.soltevo.narwhal.topology;

import java.util.Map;
import java.util.Set;

/**
 * Supplies the edges used when building a topology.
 */
public interface TopologyRelationshipStrategy<T extends Enum<T>> {
    /**
     * 
     * @param sourceNodes the nodes to find related target nodes for
     * @param relationship the relationship to follow from the source nodes
     * @return A Map of source TopologyNodes to a Set of target TopologyNodes determined from the getNodes()
     * implementation.
     * 
     */
    public Map<ITopologyNode<T>,Set<ITopologyNode<T>>> getNodes(Set<ITopologyNode<T>> sourceNodes, Relationship<T> relationship);
}
