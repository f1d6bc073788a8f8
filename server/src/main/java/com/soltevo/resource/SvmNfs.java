/*
 * Keeps a single boxed enabled flag behind Gson annotations, readable but named in neither the
 * postable nor the patchable list. Every other member, from copying to equality, hashing and
 * printing, works from that one flag, so an unset flag behaves as its own value alongside true and
 * false.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SvmNfs: a part of the records of the cluster REST API.
 */
public class SvmNfs implements Serializable {

  public static Class naSchema = SvmNfs.class;

  /**
   * Boxed, so the flag has three states: true, false, or null when absent.
   */
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;

  /**
   * Names the Java field; here it matches the JSON key "enabled".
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

  public SvmNfs withEnabled(Boolean enabled) {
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
  public static void copyFields(SvmNfs resourceA, SvmNfs resourceB) {
    // A null on either side skips the copy rather than raising an error.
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
    // Requires the exact same class, so subclass instances are never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SvmNfs other = (SvmNfs) o;
    return Objects.equals(this.enabled, other.enabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(enabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SvmNfs {\n");
    // Prints "enabled: null" when the flag is unset.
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
