/*
 * Static helpers that total the elements across lists, box a float array into a List, and copy a
 * Date.
 */
package com.soltevo.narwhal.util;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Utils {
  private Utils() {
    // make sure this class isn't instantiated
  }

  /**
   * Null lists inside the collection count as zero.
   */
  public static <E> int getNumberOfObjects(Collection<List<E>> collection) {
    int numOfObjects = 0;
    for (List<E> list : collection) {
      if (list != null) {
        numOfObjects += list.size();
      }
    }
    return numOfObjects;
  }

  /**
   * An empty array returns the shared immutable empty list rather than a new ArrayList.
   */
  public static List<Float> toList(float[] array) {
    if (array == null) {
      return null;
    } else if (array.length == 0) {
      return Collections.emptyList();
    }
    List<Float> list = Lists.newArrayListWithCapacity(array.length);
    for (float val : array) {
      list.add(val);
    }
    return list;
  }

  public static Date getCopyof(Date date) {
    return date != null ? new Date(date.getTime()) : null;
  }
}
