package com.soltevo.common.graph;

import com.google.common.base.Function;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A directed graph of nodes of type T. Nodes and edges keep the order in which they were added; an edge is added
 * once however often it is given.
 */
public class Graph<T> implements Serializable {
  private static final long serialVersionUID = 1L;

  private final Map<T, Set<T>> successors = new LinkedHashMap<T, Set<T>>();
  private final Set<Edge<T>> edges = new LinkedHashSet<Edge<T>>();

  /**
   * Adds the edge source -> dest, adding either node first if it is new.
   */
  public void addEdge(T source, T dest) {
    addNode(source);
    addNode(dest);
    if (edges.add(new Edge<T>(source, dest))) {
      successors.get(source).add(dest);
    }
  }

  private void addNode(T node) {
    if (!successors.containsKey(node)) {
      successors.put(node, new LinkedHashSet<T>());
    }
  }

  public Set<T> getNodes() {
    return Collections.unmodifiableSet(successors.keySet());
  }

  public Set<Edge<T>> getEdges() {
    return Collections.unmodifiableSet(edges);
  }

  /**
   * Returns the nodes that the node has an edge to; empty for a node not in the graph.
   */
  public Set<T> getSuccessors(T node) {
    Set<T> nodeSuccessors = successors.get(node);
    return nodeSuccessors == null ? Collections.<T>emptySet() : Collections.unmodifiableSet(nodeSuccessors);
  }

  /**
   * Returns a graph of the same shape whose nodes are the function's results for the nodes of this one. Nodes the
   * function maps to equal results become one node.
   */
  public <R> Graph<R> apply(Function<T, R> function) {
    Map<T, R> mapped = new LinkedHashMap<T, R>();
    for (T node : successors.keySet()) {
      mapped.put(node, function.apply(node));
    }
    Graph<R> result = new Graph<R>();
    for (T node : successors.keySet()) {
      result.addNode(mapped.get(node));
    }
    for (Edge<T> edge : edges) {
      result.addEdge(mapped.get(edge.getSource()), mapped.get(edge.getDest()));
    }
    return result;
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(successors.keySet()).append(edges).toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Graph)) {
      return false;
    }
    Graph<?> other = (Graph<?>) obj;
    return new EqualsBuilder().append(successors.keySet(), other.successors.keySet())
        .append(edges, other.edges).isEquals();
  }

  /**
   * A directed edge from a source node to a destination node.
   */
  public static final class Edge<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private final T source;
    private final T dest;

    Edge(T source, T dest) {
      this.source = source;
      this.dest = dest;
    }

    public T getSource() {
      return source;
    }

    public T getDest() {
      return dest;
    }

    @Override
    public int hashCode() {
      return new HashCodeBuilder().append(source).append(dest).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof Edge)) {
        return false;
      }
      Edge<?> other = (Edge<?>) obj;
      return new EqualsBuilder().append(source, other.source).append(dest, other.dest).isEquals();
    }
  }
}
