/*
 * Models a license package record of the REST API at /api/cluster/licensing/licenses. It has two
 * String fields, state and name, which Gson maps to JSON by their annotations. The overridden
 * lists make both fields readable, only name postable and nothing patchable, and keys() identifies
 * a record by name. copyFields, equals, hashCode and toString all cover the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.connection.core.Config;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LicensePackage records of the cluster REST API, served at /api/cluster/licensing/licenses.
 */
public class LicensePackage extends Resource implements Serializable {

  public static Class naSchema = LicensePackage.class;
  /**
   * Collection path of this record type on the REST API.
   */
  public static String naPath = "/api/cluster/licensing/licenses";

  @Expose
  @SerializedName("state")
  private String state;
  @Expose
  @SerializedName("name")
  private String name;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public LicensePackage(String... args) {
    // The key values go to Resource unchanged. keys() has a single entry, name, for this type.
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    // These are Java field names, not JSON names. Both fields of the record are readable.
    gettableFields.add("state");
    gettableFields.add("name");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    // Only name may be sent on create. state appears only in the readable list.
    postableFields.add("name");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // No field is listed as patchable, so the list stays empty.
    ArrayList<String> patchableFields = new ArrayList<>();
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // A record is identified by name alone. state is not part of the key.
    List<String> list = new ArrayList<>();
    list.add("name");
    return list;
  }

  public LicensePackage withState(String state) {
    this.state = state;
    return this;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public LicensePackage withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(LicensePackage resourceA, LicensePackage resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // Both fields are immutable Strings, so assigning the references copies the values completely.
    resourceA.setState(resourceB.getState());
    resourceA.setName(resourceB.getName());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LicensePackage other = (LicensePackage) o;
    // Objects.equals treats two nulls as equal, so two records with both fields unset are equal.
    return Objects.equals(this.state, other.state) &&
        Objects.equals(this.name, other.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(state, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LicensePackage {\n");
    // A null field prints as the text null through toIndentedString.
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline, so "a\nb" becomes "a\n    b" and nested text lines
    // up under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
