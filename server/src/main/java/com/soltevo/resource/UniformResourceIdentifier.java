/*
 * Defines a record type with no fields, so every instance has the same state. Its field lists are
 * empty, copyFields leaves both arguments unchanged, and equality depends only on the runtime
 * class.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * UniformResourceIdentifier: a part of the records of the cluster REST API.
 */
public class UniformResourceIdentifier implements Serializable {

  public static Class naSchema = UniformResourceIdentifier.class;

  protected List<String> getGettableField() {
    return new ArrayList<>();
  }

  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(UniformResourceIdentifier resourceA, UniformResourceIdentifier resourceB) {
    // With no fields there is nothing to copy, so the method returns at this check or just after
    // it. Neither argument is changed.
    if (resourceA == null || resourceB == null) {
      return;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Objects.hash with no arguments yields 1 for every instance.
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UniformResourceIdentifier {\n");
    sb.append("}");
    return sb.toString();
  }

}
