/*
 * Turns any non-null object into a DisplayNode that shows its short class name on top and its
 * toString in the middle, with an empty bottom row.
 */
package com.soltevo.common.graph;

import com.google.common.base.Function;

import org.apache.commons.lang.ClassUtils;

public class BasicDisplayNodeFunction implements Function<Object, DisplayNode> {
  public static final BasicDisplayNodeFunction INSTANCE =
      new BasicDisplayNodeFunction();

  @Override
  public DisplayNode apply(Object node) {
    return new DisplayNode(ClassUtils.getShortClassName(node.getClass()),
        node.toString(), "");
  }
}
