package com.soltevo.common.graph;

/**
 * NodeVisitor is a callback object to process nodes during graph traversal.
 * 
 * @param <T>
 *          Node type within the graph
 */
public interface NodeVisitor<T> {
  /**
   * preVisit is invoked for a node before any of its successors are visited.
   * <p>
   * Implementors may prevent the visitor from traversing the successors of this
   * node by returning 'false'.
   * 
   * @param node
   *          Node that will be visited
   * @return Whether to traverse the successors of this node
   */
  boolean preVisit(T node);

  /**
   * postVisit is invoked for a node after all of its successors have been
   * visited.
   * 
   * @param node
   *          Node that was visited
   */
  void postVisit(T node);
}
