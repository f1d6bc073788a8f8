/*
 * Writes a DisplayGraph as a Graphviz digraph to the wrapped writer. It emits fixed graph, edge
 * and node style defaults, then one record-shaped node per graph node, then one arrow line per
 * edge. Nodes get sequential names node_0, node_1 and so on, in getNodes order. A map from each
 * DisplayNode to its name lets the edge lines refer to them, so nodes are written before edges.
 * The writer is flushed but never closed.
 */
package com.soltevo.common.graph;

import com.google.common.collect.Maps;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Map;

/**
 * This class knows how to encode a DisplayGraph using the GraphViz textual
 * version of a graph, which is documented at http://www.graphviz.org
 */
public class GraphvizEncoder {
  private final PrintWriter out;

  public static enum RankDir {
    TOP_TO_BOTTOM("TB"), LEFT_TO_RIGHT("LR"),
    BOTTOM_TO_TOP("BT"), RIGHT_TO_LEFT("RL");

    private String keyword;

    private RankDir(String keyword) {
      this.keyword = keyword;
    }
  }

  public GraphvizEncoder(Writer writer) {
    this.out = new PrintWriter(writer);
  }

  public void encode(DisplayGraph graph) {
    encode(graph, RankDir.TOP_TO_BOTTOM);
  }

  public void encode(DisplayGraph graph, RankDir rankDir) {
    // Graphviz lays record fields across the rank direction, so braces flip the fields to stack
    // vertically in TB and BT layouts. In LR and RL layouts the fields already stack vertically,
    // so no braces are added.
    String openBrace = (rankDir == RankDir.TOP_TO_BOTTOM
        || rankDir == RankDir.BOTTOM_TO_TOP) ? "{" : "";
    String closeBrace = (rankDir == RankDir.TOP_TO_BOTTOM
        || rankDir == RankDir.BOTTOM_TO_TOP) ? "}" : "";

    out.println("digraph G {");
    out.println();

    out.println("compound=true");
    out.println("rankdir=" + rankDir.keyword);
    out.println("bgcolor=white; fontcolor=black; fontname=Helvetica; fontsize=10.0");
    out.printf("label=\"%s\"%n", graph.getName());
    out.println();

    out.println(
        "edge [color=black, fontcolor=black, fontname=Helvetica, fontsize=10.0]");
    out.println();

    out.println("node [color=black, fontcolor=black, "
        + "fontname=\"Helvetica-Bold\", fontsize=10.0, shape=record, style=\"solid,filled\"]");
    out.println();

    Map<DisplayNode, String> nodeNameMap = Maps.newHashMap();
    int nodeId = 0;
    for (DisplayNode node : graph.getGraph().getNodes()) {
      String nodeName = "node_" + nodeId++;
      nodeNameMap.put(node, nodeName);

      out.printf("%s [%n", nodeName);

      String contentString = getContentString(node);
      out.printf("  label=\"%s%s%s\"%n", openBrace, contentString, closeBrace);
      out.printf("  fillcolor=%s%n", node.getColor());

      out.println("]");
      out.println();
    }

    for (Graph.Edge<DisplayNode> edge : graph.getGraph().getEdges()) {
      String sourceNodeName = nodeNameMap.get(edge.getSource());
      String destNodeName = nodeNameMap.get(edge.getDest());

      out.printf("%s -> %s%n", sourceNodeName, destNodeName);
    }

    out.println("}");
    out.flush();
  }

  private String escapeSpecialCharacters(String input) {
    // Prefixes < and > with a backslash so the record label shows them literally instead of
    // reading them as port markers.
    return input.replaceAll(" ", "\\ ")
        .replaceAll("<", "\\\\<")
        .replaceAll(">", "\\\\>");
  }

  /**
   * Joins the non-null rows with record field separators. For example, top Integer, middle 5 and
   * bottom empty give Integer\n|5\l|\n, where \n ends a centred line and \l ends a left-justified
   * line.
   */
  private String getContentString(DisplayNode node) {
    StringBuilder builder = new StringBuilder();
    if (node.getTopContent() != null) {
      builder.append(escapeSpecialCharacters(node.getTopContent()));
    }

    if (node.getMiddleContent() != null) {
      if (node.getTopContent() != null) {
        builder.append("\\n|");
      }
      builder.append(escapeSpecialCharacters(node.getMiddleContent()));
    }

    if (node.getBottomContent() != null) {
      if (node.getTopContent() != null || node.getMiddleContent() != null) {
        builder.append("\\l|");
      }
      builder.append(escapeSpecialCharacters(node.getBottomContent()));
      builder.append("\\n");
    }

    return builder.toString();
  }
}
