/*
 * Record of the cluster REST API with one string field, type, exposed to Gson under the JSON name
 * "type". Equality, hash, text form and copyFields all go by that field alone, and only the
 * gettable list names it.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NodeMetrocluster: a part of the records of the cluster REST API.
 */
public class NodeMetrocluster implements Serializable {

  public static Class naSchema = NodeMetrocluster.class;

  @Expose
  @SerializedName("type")
  private String type;

  protected List<String> getGettableField() {
    // type is listed here only; the postable and patchable lists stay empty.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("type");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  /**
   * Fluent setter: returns this so calls can be chained.
   */
  public NodeMetrocluster withType(String type) {
    this.type = type;
    return this;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(NodeMetrocluster resourceA, NodeMetrocluster resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // A's type takes B's string reference; a null type in B clears A's.
    resourceA.setType(resourceB.getType());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NodeMetrocluster other = (NodeMetrocluster) o;
    return Objects.equals(this.type, other.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NodeMetrocluster {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of a multi-line value by four spaces so it nests under its label;
    // null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }
}
