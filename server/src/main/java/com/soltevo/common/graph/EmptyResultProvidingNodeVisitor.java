package com.soltevo.common.graph;

import java.util.Set;

/**
 * EmptyResultProvidingNodeVisitor is a convenience base class when implementing a
 * {@link ResultProvidingNodeVisitor}.
 * <p>
 * Subclasses need to override the desired behavior.
 * 
 * @param <T>
 *          Input node type within the graph
 * @param <R>
 *          Result type returned from each node visit
 */
public class EmptyResultProvidingNodeVisitor<T, R> 
implements ResultProvidingNodeVisitor<T, R> {
  /**
   * @see ResultProvidingNodeVisitor#preVisit(java.lang.Object)
   */
	@Override
	public void preVisit(final T node) {
	}

	/**
   * @see ResultProvidingNodeVisitor#postVisit(java.lang.Object, java.util.Set)
   */
	@Override
  public R postVisit(final T node, final Set<R> successorResults) {        
    // The default result is null, so a predecessor's successorResults set may contain null.
    return null;
  }
}
