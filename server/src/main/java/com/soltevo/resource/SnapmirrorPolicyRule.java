/*
 * Describes one policy rule with a count, a label, a creation schedule and a prefix, all mapped by
 * Gson. Only count and label are listed as gettable, and nothing is postable or patchable.
 * copyFields moves all four fields, but equals, hashCode and toString look only at count and
 * label. Two rules that differ only in schedule or prefix therefore compare equal and print alike.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SnapmirrorPolicyRule: a part of the records of the cluster REST API.
 */
public class SnapmirrorPolicyRule implements Serializable {

  public static Class naSchema = SnapmirrorPolicyRule.class;

  /**
   * A boxed Long, so an absent count stays null rather than becoming 0.
   */
  @Expose
  @SerializedName("count")
  private Long count;
  @Expose
  @SerializedName("label")
  private String label;
  /**
   * Holds a Schedule object, which copyFields passes across by reference rather than duplicating.
   */
  @Expose
  @SerializedName("creation_schedule")
  private Schedule creationSchedule;
  @Expose
  @SerializedName("prefix")
  private String prefix;

  /**
   * Lists only count and label; creationSchedule and prefix appear in none of the three lists.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("count");
    gettableFields.add("label");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  /**
   * Assigns and returns this so setters chain, e.g. new
   * SnapmirrorPolicyRule().withCount(7L).withLabel("daily").
   */
  public SnapmirrorPolicyRule withCount(Long count) {
    this.count = count;
    return this;
  }

  public Long getCount() {
    return count;
  }

  public void setCount(Long count) {
    this.count = count;
  }

  public SnapmirrorPolicyRule withLabel(String label) {
    this.label = label;
    return this;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public SnapmirrorPolicyRule withCreationSchedule(Schedule creationSchedule) {
    this.creationSchedule = creationSchedule;
    return this;
  }

  public Schedule getCreationSchedule() {
    return creationSchedule;
  }

  public void setCreationSchedule(Schedule creationSchedule) {
    this.creationSchedule = creationSchedule;
  }

  public SnapmirrorPolicyRule withPrefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(SnapmirrorPolicyRule resourceA, SnapmirrorPolicyRule resourceB) {
    // A null record on either side returns without copying anything.
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setCount(resourceB.getCount());
    resourceA.setLabel(resourceB.getLabel());
    // After this line A holds the very Schedule instance B holds.
    resourceA.setCreationSchedule(resourceB.getCreationSchedule());
    resourceA.setPrefix(resourceB.getPrefix());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapmirrorPolicyRule other = (SnapmirrorPolicyRule) o;
    // Schedule and prefix are not compared: two rules with count 5 and label "daily" are equal
    // whatever their prefixes.
    return Objects.equals(this.count, other.count) &&
        Objects.equals(this.label, other.label);
  }

  @Override
  public int hashCode() {
    // Covers count and label only, the same pair equals uses, so equal rules share a hash.
    return Objects.hash(count, label);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Only count and label are printed; creationSchedule and prefix never appear in the text.
    sb.append("class SnapmirrorPolicyRule {\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Null becomes "null", and embedded newlines are followed by four spaces to keep nested text
   * indented.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
