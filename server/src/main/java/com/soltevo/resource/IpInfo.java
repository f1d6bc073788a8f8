/*
 * Holds an IP address entry as family, address and netmask strings, mapped to JSON by Gson through
 * the annotated fields. The field lists mark family as readable only, while address and netmask
 * can also be posted and patched. copyFields, equals, hashCode and toString each cover all three
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * IpInfo: a part of the records of the cluster REST API.
 */
public class IpInfo implements Serializable {

  public static Class naSchema = IpInfo.class;

  /**
   * Each field stays null until it is set or filled from JSON, and the strings are stored as given
   * with no format check.
   */
  @Expose
  @SerializedName("family")
  private String family;
  @Expose
  @SerializedName("address")
  private String address;
  @Expose
  @SerializedName("netmask")
  private String netmask;

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("family");
    gettableFields.add("address");
    gettableFields.add("netmask");
    return gettableFields;
  }

  /**
   * family is left out here and from the patchable list, so of the three readable names only
   * address and netmask are postable or patchable.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("address");
    postableFields.add("netmask");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("address");
    patchableFields.add("netmask");
    return patchableFields;
  }

  public IpInfo withFamily(String family) {
    this.family = family;
    return this;
  }

  public String getFamily() {
    return family;
  }

  public void setFamily(String family) {
    this.family = family;
  }

  public IpInfo withAddress(String address) {
    this.address = address;
    return this;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public IpInfo withNetmask(String netmask) {
    this.netmask = netmask;
    return this;
  }

  public String getNetmask() {
    return netmask;
  }

  public void setNetmask(String netmask) {
    this.netmask = netmask;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(IpInfo resourceA, IpInfo resourceB) {
    // If either side is null, nothing is copied; otherwise A takes B's three strings and B is left
    // unchanged.
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setFamily(resourceB.getFamily());
    resourceA.setAddress(resourceB.getAddress());
    resourceA.setNetmask(resourceB.getNetmask());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IpInfo other = (IpInfo) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with no fields set
    // compare equal.
    return Objects.equals(this.family, other.family) &&
        Objects.equals(this.address, other.address) &&
        Objects.equals(this.netmask, other.netmask);
  }

  @Override
  public int hashCode() {
    return Objects.hash(family, address, netmask);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IpInfo {\n");
    sb.append("    family: ").append(toIndentedString(family)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    netmask: ").append(toIndentedString(netmask)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each newline in a nested value gains four spaces, so its lines sit indented inside this
    // record's output; null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }
}
