package com.soltevo.common.graph;

/**
 * A GraphRepresentable can represent itself as a Graph.
 */
public interface GraphRepresentable {
  /**
   * @return the graph representation
   */
  Graph<?> getGraph();
}
