package com.soltevo.common.graph;

/**
 * EmptyNodeVisitor is a convenience base class when implementing a
 * {@link NodeVisitor}.
 * <p>
 * Subclasses need to override the desired behavior.
 * 
 * @param <T>
 *          Node type within the graph
 */
public class EmptyNodeVisitor<T> implements NodeVisitor<T> {
  /**
   * @see NodeVisitor#preVisit(java.lang.Object)
   */
  @Override
  public boolean preVisit(final T node) {
    // Returning true means every successor is traversed by default.
    return true;
  }

  /**
   * @see NodeVisitor#postVisit(java.lang.Object)
   */
  @Override
  public void postVisit(final T node) {
    // Nothing to do in base class
  }
}
