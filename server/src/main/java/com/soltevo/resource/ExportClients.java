/*
 * Models a record of the cluster REST API that holds one string, match, and lists it as gettable,
 * postable and patchable alike. The value is set through the fluent withMatch or the plain setter.
 * equals, hashCode and toString all rest on that single field.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ExportClients: a part of the records of the cluster REST API.
 */
public class ExportClients implements Serializable {

  public static Class naSchema = ExportClients.class;

  @Expose
  @SerializedName("match")
  private String match;

  protected List<String> getGettableField() {
    // Each call builds a new list, so a caller can change the returned list without affecting
    // later calls; the same holds for the postable and patchable lists.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("match");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("match");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("match");
    return patchableFields;
  }

  public ExportClients withMatch(String match) {
    this.match = match;
    return this;
  }

  public String getMatch() {
    return match;
  }

  public void setMatch(String match) {
    this.match = match;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(ExportClients resourceA, ExportClients resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // The string is assigned by reference, and a null match in B overwrites A's value with null.
    resourceA.setMatch(resourceB.getMatch());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExportClients other = (ExportClients) o;
    // Objects.equals treats two null matches as equal, so two fresh instances compare equal, and
    // hashCode below agrees because it hashes the same field.
    return Objects.equals(this.match, other.match);
  }

  @Override
  public int hashCode() {
    return Objects.hash(match);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExportClients {\n");
    sb.append("    match: ").append(toIndentedString(match)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a multi-line value nests under its
    // label; for example, a match of "a\nb" prints as "match: a" followed by "b" on a line
    // indented four spaces deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
