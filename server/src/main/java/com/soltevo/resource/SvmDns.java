/*
 * Holds two string lists, domains and servers, as a Gson-mapped record that is readable but has no
 * postable or patchable fields. Either list can be set whole through a with or set method, or
 * grown one item at a time through its add method, which creates the list on first use. copyFields
 * gives the target its own copies of both lists, and equals, hashCode and toString are built from
 * the two lists.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SvmDns: a part of the records of the cluster REST API.
 */
public class SvmDns implements Serializable {

  public static Class naSchema = SvmDns.class;

  @Expose
  @SerializedName("domains")
  private List<String> domains;
  @Expose
  @SerializedName("servers")
  private List<String> servers;

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("domains");
    gettableFields.add("servers");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  /**
   * Creates the list lazily, so a fresh instance with null domains ends up with a one-element
   * list; if a list was passed in through withDomains, the item goes into that same caller-owned
   * list, and an unmodifiable list there would throw.
   */
  public SvmDns addDomainsItem(String domainsItem) {
    if (this.domains == null) {
      this.domains = new ArrayList<>();
    }
    this.domains.add(domainsItem);
    return this;
  }

  /**
   * Stores the reference as given, so later changes the caller makes to that list show up here.
   */
  public SvmDns withDomains(List<String> domains) {
    this.domains = domains;
    return this;
  }

  public List<String> getDomains() {
    return domains;
  }

  public void setDomains(List<String> domains) {
    this.domains = domains;
  }

  public SvmDns addServersItem(String serversItem) {
    if (this.servers == null) {
      this.servers = new ArrayList<>();
    }
    this.servers.add(serversItem);
    return this;
  }

  public SvmDns withServers(List<String> servers) {
    this.servers = servers;
    return this;
  }

  public List<String> getServers() {
    return servers;
  }

  public void setServers(List<String> servers) {
    this.servers = servers;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(SvmDns resourceA, SvmDns resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // A null source list stays null instead of becoming an empty list, which keeps absent and
    // empty apart.
    resourceA.setDomains(resourceB.getDomains() != null ? new ArrayList<>(resourceB.getDomains()) : null);
    resourceA.setServers(resourceB.getServers() != null ? new ArrayList<>(resourceB.getServers()) : null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SvmDns other = (SvmDns) o;
    // List equality depends on order: ["a","b"] does not equal ["b","a"].
    return Objects.equals(this.domains, other.domains) &&
        Objects.equals(this.servers, other.servers);
  }

  @Override
  public int hashCode() {
    return Objects.hash(domains, servers);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SvmDns {\n");
    // The list prints through its own toString, for example [a, b].
    sb.append("    domains: ").append(toIndentedString(domains)).append("\n");
    sb.append("    servers: ").append(toIndentedString(servers)).append("\n");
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
