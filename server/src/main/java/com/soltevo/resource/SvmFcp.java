/*
 * Wraps a single boxed enabled flag in a Gson-mapped record, and the flag is listed as gettable
 * only, with empty postable and patchable lists. Copying, equality, hashing and the text form all
 * rest on that one value, where null, true and false are three distinct states.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SvmFcp: a part of the records of the cluster REST API.
 */
public class SvmFcp implements Serializable {

  public static Class naSchema = SvmFcp.class;

  /**
   * Stays null until it is set or read from JSON, so an absent flag is distinguishable from false.
   */
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;

  /**
   * Reports the Java field name, which here matches the JSON key.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("enabled");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  public SvmFcp withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(SvmFcp resourceA, SvmFcp resourceB) {
    // A null on either side returns without copying anything.
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setEnabled(resourceB.isEnabled());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so a subclass never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SvmFcp other = (SvmFcp) o;
    return Objects.equals(this.enabled, other.enabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(enabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SvmFcp {\n");
    // A null flag prints as the word null.
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
