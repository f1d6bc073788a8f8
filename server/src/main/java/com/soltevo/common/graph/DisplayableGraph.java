package com.soltevo.common.graph;

/**
 * A DisplayableGraph can convert itself to a {@link DisplayGraph}.
 */
public interface DisplayableGraph {

  /**
   * @return DisplayGraph
   */
  public DisplayGraph toDisplayGraph();
}
