package com.soltevo.common.graph;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

class DepthFirstPreorderIterator<T> implements Iterator<T> {
  private Graph<T> graph;
  private Stack<T> nodesToVisit; // A frontier for the search.
  private Set<T> nodesAlreadyVisited; // Marks nodes as visited.

  DepthFirstPreorderIterator(T startNode, Graph<T> graph) {
    this.graph = graph;
    this.nodesToVisit = new Stack<T>();
    this.nodesAlreadyVisited = new HashSet<T>();
    this.nodesToVisit.push(startNode);
  }

  @Override
  public boolean hasNext() {
    while (!nodesToVisit.isEmpty() && nodesAlreadyVisited.contains(nodesToVisit.peek())) {
      nodesToVisit.pop();
    }
    return !nodesToVisit.isEmpty();
  }

  @Override
  public T next() {
    // Pops throw EmptyStackException once hasNext() is false. A node reachable along two paths can
    // be pushed twice before it is visited, so entries already visited are skipped.
    T node = nodesToVisit.pop();
    while (nodesAlreadyVisited.contains(node)) {
      node = nodesToVisit.pop();
    }

    // Mark this node as visited and add non-visited successors to nodesToVisit.
    nodesAlreadyVisited.add(node);
    // Successors are pushed in iteration order, so the last successor pushed is the first one
    // visited.
    for (T successor : graph.getSuccessors(node)) {
      if (!nodesAlreadyVisited.contains(successor)) {
        this.nodesToVisit.push(successor);
      }
    }

    return node;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
