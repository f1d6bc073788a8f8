/*
 * Immutable holder of three text rows, each of which may be null, plus a Graphviz fill colour;
 * GraphvizEncoder turns it into a record label. Equals and hashCode are not overridden, so nodes
 * with identical content stay distinct keys.
 */
package com.soltevo.common.graph;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class DisplayNode {
  private final String topContent;
  private final String middleContent;
  private final String bottomContent;
  private final String color;

  public DisplayNode(String topContent, String middleContent, String bottomContent) {
    this(topContent, middleContent, bottomContent, "lightgrey");
  }

  public DisplayNode(String topContent, String middleContent, String bottomContent, String color) {
    this.topContent = topContent;
    this.middleContent = middleContent;
    this.bottomContent = bottomContent;
    this.color = color;
  }

  public String getTopContent() {
    return topContent;
  }

  public String getMiddleContent() {
    return middleContent;
  }

  public String getBottomContent() {
    return bottomContent;
  }

  public String getColor() {
    return color;
  }

  @Override
  public String toString() {
    // The colour is left out, so two nodes that differ only in colour print alike.
    return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
        .append(topContent).append(middleContent).append(bottomContent).toString();
  }
}
