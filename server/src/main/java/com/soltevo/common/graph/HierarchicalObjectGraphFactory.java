package com.soltevo.common.graph;

import com.soltevo.common.util.NoOpTransformer;
import com.soltevo.common.util.Transformer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HierarchicalObjectGraphFactory {

  /**
   * Given a hierarchy of objects, this method builds the graph of objects where
   * the successor/predecessor objects are connected via a directed edge. The
   * graph has a single entry node and a single exit node. All nodes with no
   * predecessors will be marked as successors of the entry node. All nodes with
   * no successors will be marked as predecessors of the exit node.
   * <p>
   * Currently, the HierarchicalObject graph is null-safe (the objects in the
   * graph are not permitted to be null objects). So, exitNode parameter can be
   * null.
   *
   * @param graph initially empty graph
   * @param entryNode is added to the graph to represent entry to any component
   * @param exitNode is added to the graph to represent exit to any component
   * @param rootHierarchicalObjects the roots of the hierarchy to construct the graph
   */
  public <S extends HierarchicalObject<S>, G extends Graph<S>>
  void buildGraph(G graph,
                  S entryNode,
                  S exitNode,
                  Set<? extends S> rootHierarchicalObjects) {
    buildGraph(graph, entryNode, exitNode, rootHierarchicalObjects, new NoOpTransformer<S>());
  }

  /**
   * Given a hierarchy of objects, this method builds the graph of objects where
   * the successor/predecessor objects are connected via a directed edge. The
   * graph has a single entry node and a single exit node. All root nodes will
   * be marked as successors of the entry node. All leaf nodes will be marked
   * as predecessors of the exit node.
   *
   * @param graph initially empty graph
   * @param entryNode is added to the graph to represent entry to any component
   * @param exitNode is added to the graph to represent exit to any component
   * @param rootHierarchicalObjects the roots of the hierarchy to construct the graph
   * @param nodeTransformer use to create new node objects from a hierarchical object
   */
  public <S extends HierarchicalObject<S>, T, G extends Graph<T>>
  void buildGraph(G graph,
                  T entryNode,
                  T exitNode,
                  Set<? extends S> rootHierarchicalObjects,
                  Transformer<S, T> nodeTransformer) {
    buildGraphHelper(graph,
        nodeTransformer,
        entryNode,
        rootHierarchicalObjects,
        new HashMap<S, T>(),
        exitNode);
  }

  private <S extends HierarchicalObject<S>, T>
  void buildGraphHelper(Graph<T> graph,
                        Transformer<S, T> nodeTransformer,
                        T predecessorNode,
                        Set<? extends S> hierarchicalObjects,
                        Map<S, T> builtNodes,
                        T exitNode) {
    // Objects already in builtNodes reuse their node, so a shared object becomes one node with
    // several incoming edges. Its subtree is still walked again on every visit, and a cycle in the
    // hierarchy recurses without end.
    for (S hierarchicalObject: hierarchicalObjects) {
      T node = builtNodes.get(hierarchicalObject);
      if (node == null) {
        node = nodeTransformer.transform(hierarchicalObject);
        builtNodes.put(hierarchicalObject, node);
      }

      // The first call passes entryNode as the predecessor, so every root hangs off the entry
      // node.
      graph.addEdge(predecessorNode, node);
      buildGraphHelper(graph, nodeTransformer, node, hierarchicalObject.getSuccessors(), builtNodes, exitNode);

      // Only objects with no successors are linked to exitNode. A null exitNode means no exit
      // edges are added.
      if (hierarchicalObject.getSuccessors().isEmpty() && exitNode != null) {
        graph.addEdge(node, exitNode);
      }
    }
  }
}
