package com.soltevo.common.graph;

import java.util.Set;

/**
 * A hierarchical object can be contained within other objects.
 *
 * @param <T>
 *          the type of object
 */
public interface HierarchicalObject<T extends HierarchicalObject<T>> {
  /**
   * @return the immediately contained objects within this object.
   */
  Set<? extends T> getSuccessors();
}
