package com.soltevo.ipc.services.topology.relationship;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.narwhal.topology.ITopologyNode;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * An object that maps a set of inputted parent topology nodes to a set of
 * children nodes, using the inputted nodes and the model objects they contain.
 */
abstract class RelationshipHelper {

  /**
   * Maps each input node to its related nodes; implementations may leave out inputs with no
   * relation.
   */
  public abstract Map<ITopologyNode<ElementType>, Set<ITopologyNode<ElementType>>> getNodes(
    Set<ITopologyNode<ElementType>> topologyNodes);

  /**
   * Given a set a domain objects, package each one in a topology node
   */
  public static Set<ITopologyNode<ElementType>> createNodes(
    Set<? extends IElement> elements) {
    // Null in gives null out; an empty set gives an empty set.
    if (elements == null) {
      return null;
    }
    Set<ITopologyNode<ElementType>> nodes
      = Sets.newHashSetWithExpectedSize(elements.size());
    for (IElement element : elements) {
      nodes.add(new IpcTopologyNode(element));
    }
    return nodes;
  }

  /**
   * Index topology nodes by ID.
   */
  public static Map<Long, ITopologyNode<ElementType>> indexNodesById(
    Collection<ITopologyNode<ElementType>> nodes) {
    // Null in gives null out.
    if (nodes == null) {
      return null;
    }
    
    Map<Long, ITopologyNode<ElementType>> results
      = Maps.newHashMapWithExpectedSize(nodes.size());
    for (ITopologyNode<ElementType> node : nodes) {
      // Nodes sharing an object ID overwrite each other, so the last one in iteration order is
      // kept.
      results.put(node.getObjId(), node);
    }
    
    return results;
  }

}
