/*
 * Answers queries over a directed graph stored as a map from each source node to its outgoing
 * relationships and their target node sets. A relationship stored on a node is read directly. Any
 * other relationship is walked hop by hop through its component steps in the same map. The map is
 * kept as given rather than copied, and some results hand back the stored sets and maps
 * themselves.
 */
package com.soltevo.narwhal.topology;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Topology data structure representing a directed graph of ITopologyNode objects.
 */
public class Topology<T extends Enum<T>> {
    /**
     * The key is a source node; its value maps each relationship leaving that node to its target
     * nodes. A node reached only as a target is a key only if the builder gave it an entry.
     */
    private final Map<ITopologyNode<T>,Map<Relationship<T>,Set<ITopologyNode<T>>>> topologyMap;
    
 
    /**
     * Keeps the caller's map without copying, so later changes to that map show through here.
     */
    public Topology(Map<ITopologyNode<T>,Map<Relationship<T>,Set<ITopologyNode<T>>>> topologyMap) {
        this.topologyMap = topologyMap;
    }
    
 
    /**
     * Package-visible so TopologyBuilder can combine topologies entry by entry.
     */
    protected Map<ITopologyNode<T>,Map<Relationship<T>,Set<ITopologyNode<T>>>> getTopologyMap() {
        return topologyMap;
    }
    
 
    public Set<ITopologyNode<T>> getNodesByRelationship(ITopologyNode<T> topologyNode, Relationship<T> relationship) {
        Preconditions.checkNotNull(topologyNode);
        Preconditions.checkNotNull(relationship);          
        // The node's type must equal the relationship's source type; otherwise an
        // IllegalArgumentException is thrown.
        Preconditions.checkArgument(topologyNode.getType().equals(relationship.getSource()), "Provided node type and realtionship source type type must match.");
        Map<Relationship<T>,Set<ITopologyNode<T>>> relationshipMap = topologyMap.get(topologyNode);
        // A relationship stored on this node is answered directly, and the stored set itself is
        // returned.
        Set<ITopologyNode<T>> results = relationshipMap.get(relationship);
        if(results != null) {
            return results;
        }
        
 
        // Otherwise the component steps are followed as a frontier. For example, with steps A→B
        // then B→C, the walk starts at {a1}, moves to a1's B targets {b1,b2}, then to the union of
        // their C targets.
        Set<ITopologyNode<T>> currentNodes = Collections.singleton(topologyNode);
  
 
        for(Relationship<T> currentRelationship : relationship.getRelationships()) {
            // Each step starts a fresh result set, so a frontier that empties out ends the walk
            // with an empty set. With no component steps at all, the loop never runs and the null
            // from the direct lookup is returned.
            results = Sets.newHashSet();
            if(currentNodes == null || currentNodes.isEmpty()) {
                break;
            }
            
 
            for(ITopologyNode<T> currentNode : currentNodes) {
                // Every frontier node must be a key in the map; a node that lacks this step's
                // entry simply adds nothing.
                Set<ITopologyNode<T>> currentResults = topologyMap.get(currentNode).get(currentRelationship);
                if(currentResults != null) {
                    results.addAll(currentResults);
                }
            }
          
 
            currentNodes = results;
        }
  
 
        return results;
    }
    
 
    /**
     * Returns the stored map itself, or null for a node without an entry.
     */
    public Map<Relationship<T>,Set<ITopologyNode<T>>> getRelationshipsByNode(ITopologyNode<T> topologyNode) {        
        return topologyMap.get(topologyNode);
    }
    
 
    /**
     * Collects the union of targets across all of the node's relationships into a new set; the
     * node must have an entry.
     */
    public Set<ITopologyNode<T>> getDirectlyRelatedTargetNodes(ITopologyNode<T> topologyNode) {
        Map<Relationship<T>,Set<ITopologyNode<T>>> relationshipToTargetNodesMap = topologyMap.get(topologyNode);
        Set<ITopologyNode<T>> targetNodeSet = Sets.newHashSet();
        for(Map.Entry<Relationship<T>,Set<ITopologyNode<T>>> relationshipToTargetNodesEntry : relationshipToTargetNodesMap.entrySet()) {
            if(relationshipToTargetNodesEntry.getValue() != null && !relationshipToTargetNodesEntry.getValue().isEmpty()) {
                targetNodeSet.addAll(relationshipToTargetNodesEntry.getValue());
            }
        }
        return targetNodeSet;
    }
    
    /**
     * True if the topology node has no associated target nodes.
     */
    public boolean isLeafNode(ITopologyNode<T> topologyNode) {
        // A node missing from the map counts as a leaf, as does a node whose target sets are all
        // empty.
        Map<Relationship<T>,Set<ITopologyNode<T>>> relationshipToTargetNodesMap = topologyMap.get(topologyNode);
        Set<ITopologyNode<T>> targetNodeSet = Sets.newHashSet();
        if(relationshipToTargetNodesMap != null) {
            for(Map.Entry<Relationship<T>,Set<ITopologyNode<T>>> relationshipToTargetNodesEntry : relationshipToTargetNodesMap.entrySet()) {
                if(relationshipToTargetNodesEntry.getValue() != null && !relationshipToTargetNodesEntry.getValue().isEmpty()) {
                    targetNodeSet.addAll(relationshipToTargetNodesEntry.getValue());
                }
            }
        }
        return targetNodeSet.isEmpty();
    }
    
 
    /**
     * Scans source keys only, in linear time.
     */
    public Set<ITopologyNode<T>> getNodesByType(T nodeType) {
        Set<ITopologyNode<T>> nodesByType = Sets.newHashSet();
        for(ITopologyNode<T> topologyNode : topologyMap.keySet()) {
            if(topologyNode.getType().equals(nodeType)) {
                nodesByType.add(topologyNode);
            }
        }
        return nodesByType;
    }
    
 
    /**
     * Scans linearly and returns the first key with a matching id and type in the map's iteration
     * order, or null if none matches.
     */
    public ITopologyNode<T> getNodeByIdAndType(long objId, T nodeType) {
        for(ITopologyNode<T> topologyNode : topologyMap.keySet()) {
            if((topologyNode.getObjId() == objId) && topologyNode.getType().equals(nodeType)) {
                return topologyNode;
            }
        }
        
        return null;
    }
    
 
    /**
     * Counts nodes that have an entry, not nodes that appear only as targets.
     */
    public int size() {
        return topologyMap.keySet().size();
    }
}
