/*
 * Builds a Topology by expanding each added relationship from the root nodes one component step at
 * a time. For each step it asks the TopologyRelationshipStrategy for the targets of the current
 * frontier and records them per source node. Roots, relationships and a non-null strategy must be
 * present before buildTopology(), which otherwise throws IllegalStateException. Frontier nodes
 * still lacking an entry after a relationship are recorded as terminal nodes with an empty target
 * set. The result is then combined node by node with any topologies passed to merge() and returned
 * as a new Topology.
 */
package com.soltevo.narwhal.topology;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides the following API to build a Topology based on a set of relationships:
 * 
 * TopologyBuilder.of(strategy).addRoot(rootNode).add(relationship).buildTopology();
 * 
 * @see Topology
 */
public class TopologyBuilder<T extends Enum<T>> {
    private Log logger = LogFactory.getLog(TopologyBuilder.class);
    /**
     * This is a HashSet, so equal relationships collapse into one and are processed in no fixed
     * order.
     */
    private final Set<Relationship<T>> relationships = Sets.newHashSet();
    private final TopologyRelationshipStrategy<T> topologyRelationshipStrategy;
    private final Set<ITopologyNode<T>> rootNodes = Sets.newHashSet();
    /**
     * Topology does not override equals, so this set tells instances apart by identity.
     */
    private final Set<Topology<T>> topologiesToMerge = Sets.newHashSet();
 
    private TopologyBuilder(TopologyRelationshipStrategy<T> topologyRelationshipStrategy) {
        this.topologyRelationshipStrategy = topologyRelationshipStrategy;
    }
 
    public static <T extends Enum<T>> TopologyBuilder<T> of(TopologyRelationshipStrategy<T> topologyRelationshipStrategy) {
        return new TopologyBuilder<T>(topologyRelationshipStrategy);        
    }
 
    public TopologyBuilder<T> add(Relationship<T> relationship) {
        this.relationships.add(relationship);
        return this;            
    }
    
    public TopologyBuilder<T> addRoot(ITopologyNode<T> rootNode) {
        this.rootNodes.add(rootNode);
        return this;
    }
 
    public TopologyBuilder<T> merge(Topology<T> otherTopology) {
        topologiesToMerge.add(otherTopology);
        return this;
    }
 
    public Topology<T> buildTopology() {
        Preconditions.checkState(!this.rootNodes.isEmpty(), "At least one root node must be added before building the topology.");
        Preconditions.checkState(!relationships.isEmpty(), "At least one complex relationship must be specified before building the topology.");
        // The strategy given to of() may be null; it is checked only here.
        Preconditions.checkState(this.topologyRelationshipStrategy != null, "A topology relationship strategy has not been specified, this is required to build the topology.");

 
        Map<ITopologyNode<T>,Map<Relationship<T>,Set<ITopologyNode<T>>>> topologyMap = Maps.newHashMap();
        Set<ITopologyNode<T>> currentLevelNodes = Sets.newHashSet();
        currentLevelNodes.addAll(this.rootNodes);
 
        // Each added relationship is walked step by step. A step whose source type matches no
        // frontier node is skipped, and the frontier stays as it is.
        for(Relationship<T> complexRelationship : relationships) {
            for(Relationship<T> relationship : complexRelationship.getRelationships()) {
                if(isNodeTypeInSet(relationship.getSource(), currentLevelNodes)) {
                    // Holds one entry per frontier node, and several levels of entries when the
                    // step is self-referencing.
                    Map<ITopologyNode<T>,Map<Relationship<T>,Set<ITopologyNode<T>>>> sourceToRelationshipToTargetMap = getSourceToRelationshipToTargetMap(currentLevelNodes, relationship);
                    for(Map.Entry<ITopologyNode<T>,Map<Relationship<T>,Set<ITopologyNode<T>>>> nodeEntry : sourceToRelationshipToTargetMap.entrySet()) {
                        ITopologyNode<T> node = nodeEntry.getKey();
                        Map<Relationship<T>,Set<ITopologyNode<T>>> topologyRelationshipMap = topologyMap.get(node);
                        // A node already present keeps its other relationships. putAll adds this
                        // step and replaces any target set stored under an equal relationship.
                        if(topologyRelationshipMap != null) {
                            topologyRelationshipMap.putAll(sourceToRelationshipToTargetMap.get(node));
                        } else {
                            topologyMap.put(node, sourceToRelationshipToTargetMap.get(node));
                        }
                    }
                    // For a step that is not self-referencing, the new frontier is the union of
                    // the current frontier's targets, e.g. {a1} with targets {b1,b2} becomes
                    // {b1,b2}. If there are no targets, the old frontier is kept.
                    currentLevelNodes = getNextLevelNodes(sourceToRelationshipToTargetMap, currentLevelNodes, relationship);
                }
            }
            // After the last step, the frontier holds nodes reached only as targets. Each one
            // without an entry gets a placeholder relationship from its own type to a null target,
            // with an empty set. This makes it a key, so size(), getNodesByType() and isLeafNode()
            // see it.
            for(ITopologyNode<T> terminalNode : currentLevelNodes) {
                if(topologyMap.get(terminalNode) == null) {
                    Map<Relationship<T>,Set<ITopologyNode<T>>> terminalRelationshipMap = Maps.newHashMap();
                    terminalRelationshipMap.put(new SimpleRelationship<T>(terminalNode.getType(), null), new HashSet<ITopologyNode<T>>());
                    logger.debug(MessageFormat.format("Adding terminal node={0}({1}) to topology", terminalNode.getName(), terminalNode.getType()));
                    topologyMap.put(terminalNode, terminalRelationshipMap);
                }
            }
            // The frontier is reset so the next relationship again starts from the roots.
            currentLevelNodes = Sets.newHashSet();
            currentLevelNodes.addAll(this.rootNodes);
        }
 
        Topology<T> builtTopology = new Topology<T>(topologyMap);
 
        /**
         * Merge any possible topologies together.
         */
        Map<ITopologyNode<T>,Map<Relationship<T>,Set<ITopologyNode<T>>>> mergedTopologyMap = Maps.newHashMap();
        // Only the outer map is copied; the inner relationship maps are shared. The putAll below
        // therefore writes into inner maps that belong to the built topology or to a topology
        // passed to merge().
        mergedTopologyMap.putAll(builtTopology.getTopologyMap());
        
        for(Topology<T> topologyToMerge : topologiesToMerge) {
            for(ITopologyNode<T> node : topologyToMerge.getTopologyMap().keySet()) {
                
                // For a node present in both maps, relationships are combined, with later ones
                // replacing equal keys. Because topologiesToMerge is a HashSet, which merged
                // topology's set wins is not fixed.
                if(mergedTopologyMap.get(node) != null) {
                    Map<Relationship<T>,Set<ITopologyNode<T>>> relationshipMap = mergedTopologyMap.get(node);
                    relationshipMap.putAll(topologyToMerge.getTopologyMap().get(node));
                    mergedTopologyMap.put(node, relationshipMap);
                } else {
                    mergedTopologyMap.put(node, topologyToMerge.getTopologyMap().get(node));
                }
            }
        }
        
        
 
        return new Topology<T>(mergedTopologyMap);
    }
    
 
 
    /**
     * Starts a self-referencing walk with nothing visited yet.
     */
    private Map<ITopologyNode<T>,Map<Relationship<T>,Set<ITopologyNode<T>>>> getSourceToRelationshipToTargetMap(Set<ITopologyNode<T>> currentLevelNodes, Relationship<T> relationship) {
        return getSourceToRelationshipToTargetMap(currentLevelNodes, relationship, new HashSet<ITopologyNode<T>>());
    }

    private Map<ITopologyNode<T>,Map<Relationship<T>,Set<ITopologyNode<T>>>> getSourceToRelationshipToTargetMap(Set<ITopologyNode<T>> currentLevelNodes, Relationship<T> relationship, Set<ITopologyNode<T>> visitedNodes) {
        // All frontier nodes must share one type, because the strategy is asked about a single
        // relationship; mixed types throw IllegalStateException.
        Preconditions.checkState(hasSameTypes(currentLevelNodes), "All nodes passed into getNodes() must be of the same type.");
 
        Map<ITopologyNode<T>,Set<ITopologyNode<T>>> sourceToTargetNodesMap = topologyRelationshipStrategy.getNodes(currentLevelNodes, relationship);
        // A null result from the strategy throws NullPointerException. The message is formatted
        // before the check, on every call.
        Preconditions.checkNotNull(sourceToTargetNodesMap, MessageFormat.format("The implemented version of getNodes() returned a null value for parameters: nodes of type={0} and relationship={1}", relationship.getSource(), relationship));
        Map<ITopologyNode<T>,Map<Relationship<T>,Set<ITopologyNode<T>>>> sourceToRelationshipToTargetMap = Maps.newHashMap();
        for(ITopologyNode<T> node : currentLevelNodes) {
            Map<Relationship<T>,Set<ITopologyNode<T>>> relationshipToTargetNodesMap = Maps.newHashMap();
            // Every frontier node gets an entry for the relationship, holding an empty set when
            // the strategy returned nothing for it, so each one becomes a key in the topology.
            relationshipToTargetNodesMap.put(relationship, ((sourceToTargetNodesMap.get(node) != null) ? sourceToTargetNodesMap.get(node) : new HashSet<ITopologyNode<T>>()));
            logger.debug(MessageFormat.format("Adding node={0}({1}) to topology.", node.getName(), node.getType()));
            sourceToRelationshipToTargetMap.put(node, relationshipToTargetNodesMap);
        }
 
        // A self-referencing relationship is followed level by level until no new nodes are found.
        if(relationship.getSource().equals(relationship.getTarget())) {
            // Recursion continues only while the next level holds a node not yet visited. With
            // a1→{a2} and a2→{a1}, it stops after the second level. A node seen again at a deeper
            // level gets a fresh entry, which replaces the earlier one through putAll.
            visitedNodes.addAll(currentLevelNodes);
            // At this point the map holds only this level, so the result is the union of this
            // level's targets. If there are none, the result is the level itself, which is fully
            // visited and ends the recursion.
            Set<ITopologyNode<T>> nextLevelNodes = getNextLevelNodes(sourceToRelationshipToTargetMap, currentLevelNodes, relationship);
            if(!visitedNodes.containsAll(nextLevelNodes)) {
                sourceToRelationshipToTargetMap.putAll(getSourceToRelationshipToTargetMap(nextLevelNodes, relationship, visitedNodes));
            }
        }
 
        return sourceToRelationshipToTargetMap;
    }
 
 
    /**
     * Follows the relationship through the recorded map until no further targets exist or a level
     * repeats, returning the last level reached; starting with no targets returns the input set.
     */
    private Set<ITopologyNode<T>> getNextLevelNodes(Map<ITopologyNode<T>,Map<Relationship<T>,Set<ITopologyNode<T>>>> sourceToRelationshipToTargetMap, Set<ITopologyNode<T>> currentLevelNodes, Relationship<T> relationship) {
        // Levels are compared by set equality, so a cycle such as {a1}→{a2}→{a1} stops the loop
        // when add fails, returning {a1}.
        Set<Set<ITopologyNode<T>>> seenLevels = Sets.newHashSet();
        while(seenLevels.add(currentLevelNodes)) {
            Set<ITopologyNode<T>> nextLevelNodes = Sets.newHashSet();
            for(ITopologyNode<T> node : currentLevelNodes) {
                Map<Relationship<T>,Set<ITopologyNode<T>>> map = sourceToRelationshipToTargetMap.get(node);
                // Nodes without an entry in this map contribute no targets.
                if(map == null) {
                    continue;
                }
            
                if(map.get(relationship) != null) {
                    nextLevelNodes.addAll(map.get(relationship));
                }
            }
            if(nextLevelNodes.isEmpty()) {
                return currentLevelNodes;
            }
            currentLevelNodes = nextLevelNodes;
        }
        return currentLevelNodes;
    }
 
 
    /**
     * Returns true for an empty or single-node set; otherwise it compares each node's type with
     * the previous node's.
     */
    private boolean hasSameTypes(Set<ITopologyNode<T>> nodeSet) {
        ITopologyNode<T> previousNode = null;
        for(ITopologyNode<T> node : nodeSet) {
            if(previousNode != null) {
                if(!node.getType().equals(previousNode.getType())) {
                    return false;
                }
            }
            previousNode = node;
        }
 
        return true;
    }
    

 
    /**
     * One matching node is enough to run a step, even when other frontier nodes differ in type;
     * that mix then fails hasSameTypes.
     */
    private boolean isNodeTypeInSet(T topologyNodeType, Set<ITopologyNode<T>> topologyNodes) {
        for(ITopologyNode<T> topologyNode : topologyNodes) {
            if(topologyNode.getType().equals(topologyNodeType)) {
                return true;
            }
        }
        return false;
    }
}
