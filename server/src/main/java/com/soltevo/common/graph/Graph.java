package com.soltevo.common.graph;

import com.google.common.base.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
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

  public Graph() {
  }

  /**
   * A copy of the other graph's nodes and edges; the nodes themselves are shared.
   */
  public Graph(Graph<T> other) {
    union(other);
  }

  public static <T> Graph<T> create() {
    return new Graph<T>();
  }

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

  /**
   * Adds the edges source -> dest for each of the dests.
   */
  @SafeVarargs
  public final void addEdges(T source, T... dests) {
    for (T dest : dests) {
      addEdge(source, dest);
    }
  }

  public void addNode(T node) {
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

  /**
   * The nodes with an edge to the node.
   */
  public Set<T> getPredecessors(T node) {
    Set<T> result = new LinkedHashSet<T>();
    for (Edge<T> edge : edges) {
      if (edge.getDest().equals(node)) {
        result.add(edge.getSource());
      }
    }
    return result;
  }

  /**
   * The nodes no edge leads to.
   */
  public Set<T> getSources() {
    Set<T> result = new LinkedHashSet<T>(successors.keySet());
    for (Edge<T> edge : edges) {
      result.remove(edge.getDest());
    }
    return result;
  }

  /**
   * The nodes no edge leaves.
   */
  public Set<T> getSinks() {
    Set<T> result = new LinkedHashSet<T>();
    for (Map.Entry<T, Set<T>> entry : successors.entrySet()) {
      if (entry.getValue().isEmpty()) {
        result.add(entry.getKey());
      }
    }
    return result;
  }

  /**
   * The nodes from which a path leads to the node, not the node itself.
   */
  public Set<T> getAncestors(T node) {
    Set<T> result = new LinkedHashSet<T>();
    Deque<T> toVisit = new ArrayDeque<T>(getPredecessors(node));
    while (!toVisit.isEmpty()) {
      T next = toVisit.pop();
      if (result.add(next)) {
        toVisit.addAll(getPredecessors(next));
      }
    }
    return result;
  }

  /**
   * The nodes a path leads to from the node, not the node itself.
   */
  public Set<T> getDescendants(T node) {
    Set<T> result = new LinkedHashSet<T>();
    Deque<T> toVisit = new ArrayDeque<T>(getSuccessors(node));
    while (!toVisit.isEmpty()) {
      T next = toVisit.pop();
      if (result.add(next)) {
        toVisit.addAll(getSuccessors(next));
      }
    }
    return result;
  }

  public void removeEdge(T source, T dest) {
    if (edges.remove(new Edge<T>(source, dest))) {
      successors.get(source).remove(dest);
    }
  }

  /**
   * Removes the node with its edges.
   */
  public void removeNode(T node) {
    successors.remove(node);
    for (Iterator<Edge<T>> it = edges.iterator(); it.hasNext();) {
      Edge<T> edge = it.next();
      if (edge.getSource().equals(node) || edge.getDest().equals(node)) {
        it.remove();
        Set<T> sourceSuccessors = successors.get(edge.getSource());
        if (sourceSuccessors != null) {
          sourceSuccessors.remove(edge.getDest());
        }
      }
    }
  }

  /**
   * Puts the replacement in the node's place, with the node's edges.
   */
  public void replace(T node, T replacement) {
    Set<T> nodePredecessors = getPredecessors(node);
    Set<T> nodeSuccessors = new LinkedHashSet<T>(getSuccessors(node));
    removeNode(node);
    addNode(replacement);
    for (T predecessor : nodePredecessors) {
      addEdge(predecessor, replacement);
    }
    for (T successor : nodeSuccessors) {
      addEdge(replacement, successor);
    }
  }

  /**
   * Adds the other graph's nodes and edges to this one.
   */
  public void union(Graph<T> other) {
    for (T node : other.successors.keySet()) {
      addNode(node);
    }
    for (Edge<T> edge : other.edges) {
      addEdge(edge.getSource(), edge.getDest());
    }
  }

  /**
   * The graph with every edge turned round.
   */
  public Graph<T> reverse() {
    Graph<T> result = new Graph<T>();
    for (T node : successors.keySet()) {
      result.addNode(node);
    }
    for (Edge<T> edge : edges) {
      result.addEdge(edge.getDest(), edge.getSource());
    }
    return result;
  }

  /**
   * The nodes ordered so that every edge goes from an earlier to a later node.
   *
   * @throws IllegalStateException if the graph has a cycle
   */
  public List<T> topologicalSort() {
    Map<T, Integer> inDegrees = new LinkedHashMap<T, Integer>();
    for (T node : successors.keySet()) {
      inDegrees.put(node, 0);
    }
    for (Edge<T> edge : edges) {
      inDegrees.put(edge.getDest(), inDegrees.get(edge.getDest()) + 1);
    }
    Deque<T> ready = new ArrayDeque<T>();
    for (Map.Entry<T, Integer> entry : inDegrees.entrySet()) {
      if (entry.getValue() == 0) {
        ready.add(entry.getKey());
      }
    }
    List<T> sorted = new ArrayList<T>(successors.size());
    while (!ready.isEmpty()) {
      T node = ready.poll();
      sorted.add(node);
      for (T successor : successors.get(node)) {
        int inDegree = inDegrees.get(successor) - 1;
        inDegrees.put(successor, inDegree);
        if (inDegree == 0) {
          ready.add(successor);
        }
      }
    }
    if (sorted.size() != successors.size()) {
      throw new IllegalStateException("The graph has a cycle");
    }
    return sorted;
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
