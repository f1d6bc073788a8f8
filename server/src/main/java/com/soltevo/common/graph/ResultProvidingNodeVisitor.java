package com.soltevo.common.graph;

import java.util.Set;

/**
 * ResultProvidingNodeVisitor is a callback object to process nodes during graph traversal.
 * <p>
 * Calculating results on successor nodes can be more efficient when those results can be 
 * passed back on post-visit for use by any predecessor nodes. 
 * 
 * @param <T>
 *          Node type within the graph
 * @param <R>
 *          Result type returned from each node visit
 */
public interface ResultProvidingNodeVisitor<T, R> {
  /**
   * preVisit is invoked for a node before any of its successors are visited.
   * 
   * @param node
   *          Node that will be visited
   */
  void preVisit(T node);

  /**
   * postVisit is invoked for a node after all of its successors have been
   * visited.
   * <p></p>
   * postVisit can be invoked for a successor node when any of its predecessor 
   * nodes are traversed. If that successor node has been processed before,
   * then the same result can be passed back.
   * 
   * @param node Node that was visited
   * @param successorResults Results returned from visits to successor nodes 
   * or any locally cached results
   * @return result of the node visit
   */
  R postVisit(T node, Set<R> successorResults);
}
