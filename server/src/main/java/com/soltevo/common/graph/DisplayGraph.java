/*
 * Holds a name and a graph of DisplayNodes, and renders itself as Graphviz text through
 * GraphvizEncoder. The graph is either created empty or built by mapping another graph's nodes
 * through a DisplayNode function. Equality and hashing use only the name and the graph.
 */
package com.soltevo.common.graph;

import com.google.common.base.Function;

import java.io.StringWriter;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A DisplayGraph wraps a Graph for display purposes.
 */
public class DisplayGraph {
  private String name;
  private Graph<DisplayNode> graph;
  private DisplayNode entry;

  private DisplayGraph(String name, Graph<DisplayNode> graph) {
    this.name = name;
    this.graph = graph;
    // The entry node is only created here and handed out by getEntry. It is not added to the graph
    // here and plays no part in equals or hashCode.
    this.entry = new DisplayNode(null, "ENTRY", null);
  }

  public DisplayGraph(String name) {
    this(name, new Graph<DisplayNode>());
  }

  public static DisplayGraph fromGraph(GraphRepresentable graphRepresentable) {
    return fromGraph(ClassUtils.getShortClassName(graphRepresentable.getClass()),
        graphRepresentable.getGraph());
  }

  @SuppressWarnings("unchecked")
  public static DisplayGraph fromGraph(String name, Graph<?> graph) {
    // The cast lets the Object-typed BasicDisplayNodeFunction apply to a graph of any node type;
    // that function only calls getClass and toString on each node.
    return fromGraph(name, (Graph<Object>) graph, BasicDisplayNodeFunction.INSTANCE);
  }

  public static <T> DisplayGraph fromGraph(String name, Graph<T> graph,
                                           Function<T, DisplayNode> function) {
    return new DisplayGraph(name, graph.apply(function));
  }

  public String getName() {
    return name;
  }

  public DisplayGraph withName(String name) {
    // Renames in place and returns this for chaining. Because name feeds hashCode, renaming a
    // graph held in a hash-based collection breaks its lookup.
    this.name = name;
    return this;
  }

  public Graph<DisplayNode> getGraph() {
    return graph;
  }

  public DisplayNode getEntry() {
    return entry;
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(name).append(graph).toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof DisplayGraph) {
      if (this == obj) return true;
      DisplayGraph other = (DisplayGraph) obj;
      return new EqualsBuilder().append(this.name, other.name)
          .append(this.graph, other.graph).isEquals();
    } else {
      return false;
    }
  }

  public String toGraphviz() {
    return toGraphviz(GraphvizEncoder.RankDir.TOP_TO_BOTTOM);
  }

  public String toGraphviz(GraphvizEncoder.RankDir rankDir) {
    StringWriter stringWriter = new StringWriter();
    new GraphvizEncoder(stringWriter).encode(this, rankDir);
    return stringWriter.toString();
  }
}
