/*
 * Models the AD domain part of an svm record as a Gson-mapped bean holding only fqdn. fqdn is
 * gettable, but the postable and patchable lists are empty, so no field is marked for create or
 * update. The rest are accessors, a copier, equality on fqdn and an indented toString.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AdDomainSvm: a part of the records of the cluster REST API.
 */
public class AdDomainSvm implements Serializable {

  public static Class naSchema = AdDomainSvm.class;

  @Expose
  @SerializedName("fqdn")
  private String fqdn;

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("fqdn");
    return gettableFields;
  }

  /**
   * The empty lists are built afresh per call, so adding to one returned list does not change
   * later results.
   */
  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  public AdDomainSvm withFqdn(String fqdn) {
    this.fqdn = fqdn;
    return this;
  }

  public String getFqdn() {
    return fqdn;
  }

  public void setFqdn(String fqdn) {
    this.fqdn = fqdn;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(AdDomainSvm resourceA, AdDomainSvm resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setFqdn(resourceB.getFqdn());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Two instances with a null fqdn are equal, and because getClass is compared a subclass never
    // equals this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdDomainSvm other = (AdDomainSvm) o;
    return Objects.equals(this.fqdn, other.fqdn);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fqdn);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AdDomainSvm {\n");
    sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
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
