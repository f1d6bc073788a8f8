/*
 * Models one name and value pair from an EMS event's parameter list, mapped by Gson through
 * @Expose and @SerializedName. Both fields are readable, while the postable and patchable lists
 * are empty. copyFields, equals, hashCode and toString cover both fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EmsEventParameter: a part of the records of the cluster REST API.
 */
public class EmsEventParameter implements Serializable {

  public static Class naSchema = EmsEventParameter.class;

  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("value")
  private String value;

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("name");
    gettableFields.add("value");
    return gettableFields;
  }

  /**
   * Empty, and so is the patchable list, so no field of a parameter is listed for writing.
   */
  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  public EmsEventParameter withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public EmsEventParameter withValue(String value) {
    this.value = value;
    return this;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(EmsEventParameter resourceA, EmsEventParameter resourceB) {
    // A null on either side makes this a no-op. Otherwise both strings are copied by reference,
    // which shares nothing mutable because strings cannot change.
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setName(resourceB.getName());
    resourceA.setValue(resourceB.getValue());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmsEventParameter other = (EmsEventParameter) o;
    // Uses Objects.equals, so two parameters with null names and equal values compare equal.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.value, other.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmsEventParameter {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so "p\nq" becomes "p\n    q".
    return o.toString().replace("\n", "\n    ");
  }
}
