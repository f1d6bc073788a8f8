package com.soltevo.narwhal.util;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Float list backed by primitive storage, so values are not boxed; a null Float is stored as
 * NULL_FLOAT.
 */
public class PrimitiveFloatList {

  private static final Logger LOG = LoggerFactory.getLogger(PrimitiveFloatList.class);
  /**
   * Negative infinity marks null, so a genuine negative infinity cannot be told apart from null
   * once stored.
   */
  public static final float NULL_FLOAT = Float.NEGATIVE_INFINITY; // THIS IS A GLOBALLY FIXED VALUE
  private final FloatArrayList list = new FloatArrayList();

  public void add(Float f) {
    add(f == null ? NULL_FLOAT : f.floatValue());
  }

  public void add(float f) {
    list.add(f);
  }

  /**
   * set with a Float value. The index must exist (does not check bounds and will throw
   * IndexOutOfBoundsException if the index does not exist)
   */
  public void set(int index, Float f) {
    set(index, f == null ? NULL_FLOAT : f.floatValue());
  }

  /**
   * set with a primitive value. The index must exist (does not check bounds and will throw
   * IndexOutOfBoundsException if the index does not exist)
   */
  public void set(int index, float f) {
    list.set(index, f);
  }

  public float get(int index) {
    return list.get(index);
  }

  public float remove(int index) {
    return list.removeAtIndex(index);
  }

  public int size() {
    return list.size();
  }

  public boolean isEmpty() {
    return list.size() == 0;
  }

  /**
   * Null or empty input is a no-op.
   */
  public void addAll(PrimitiveFloatList floatList) {
    if (floatList == null || floatList.isEmpty()) {
      return;
    }
    list.addAll(floatList.list);
  }

  /**
   * Returns null and logs an error instead of throwing on a bad range; fromIndex is inclusive and
   * toIndex exclusive, so equal indices give an empty list.
   */
  public PrimitiveFloatList subList(int fromIndex, int toIndex) {
    if (fromIndex < 0) {
      LOG.error("fromIndex must be bigger than or equal to zero, but got {}", fromIndex);
      return null;
    }
    if (toIndex > this.size()) {
      LOG.error("toIndex must be less than or equal to the list size {}, but got {}", this.size(), toIndex);
      return null;
    }
    if (fromIndex > toIndex) {
      LOG.error("fromIndex must not be greater than toIndex, but got fromIndex={}, toIndex={}", fromIndex, toIndex);
      return null;
    }
    PrimitiveFloatList subList = new PrimitiveFloatList();
    for (int i = fromIndex; i < toIndex; i++) {
      subList.add(this.get(i));
    }
    return subList;
  }

  public PrimitiveFloatList copy() {
    PrimitiveFloatList copy = new PrimitiveFloatList();
    copy.addAll(this);
    return copy;
  }

  /**
   * Only logs null markers; the returned array still holds negative infinity at those positions.
   */
  public float[] getFloatArray() {
    for(int i = 0; i < list.size(); i++){
      if(list.get(i) == Float.NEGATIVE_INFINITY){
        LOG.warn("Found null in the list at index {}", i);
      }
    }
    return list.toArray();
  }
}
