/*
 * Models an AD domain part of a cluster REST record as a Gson-mapped bean of fqdn, password and
 * user, with no Resource base class and no endpoint path of its own. Its three field lists are
 * identical, so each field may be read, sent on create and sent on update. The rest are fluent and
 * plain accessors, a field copier, value equality and an indented toString.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AdDomain: a part of the records of the cluster REST API.
 */
public class AdDomain implements Serializable {

  public static Class naSchema = AdDomain.class;

  @Expose
  @SerializedName("fqdn")
  private String fqdn;
  @Expose
  @SerializedName("password")
  private String password;
  @Expose
  @SerializedName("user")
  private String user;

  /**
   * Each list is built afresh per call and holds the three JSON names in the same order: fqdn,
   * password, user.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("fqdn");
    gettableFields.add("password");
    gettableFields.add("user");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("fqdn");
    postableFields.add("password");
    postableFields.add("user");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("fqdn");
    patchableFields.add("password");
    patchableFields.add("user");
    return patchableFields;
  }

  /**
   * The with* setters return this so calls chain; new AdDomain().withFqdn(f).withUser(u) sets two
   * fields and leaves password null.
   */
  public AdDomain withFqdn(String fqdn) {
    this.fqdn = fqdn;
    return this;
  }

  public String getFqdn() {
    return fqdn;
  }

  public void setFqdn(String fqdn) {
    this.fqdn = fqdn;
  }

  public AdDomain withPassword(String password) {
    this.password = password;
    return this;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public AdDomain withUser(String user) {
    this.user = user;
    return this;
  }

  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(AdDomain resourceA, AdDomain resourceB) {
    // If either side is null nothing is copied; otherwise all three strings are copied by
    // reference.
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setFqdn(resourceB.getFqdn());
    resourceA.setPassword(resourceB.getPassword());
    resourceA.setUser(resourceB.getUser());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass is compared, a subclass instance never equals an AdDomain; two objects with
    // all three fields null are equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdDomain other = (AdDomain) o;
    return Objects.equals(this.fqdn, other.fqdn) &&
        Objects.equals(this.password, other.password) &&
        Objects.equals(this.user, other.user);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fqdn, password, user);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AdDomain {\n");
    sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a value's text by four spaces so that it sits inside the
    // class block.
    return o.toString().replace("\n", "\n    ");
  }
}
