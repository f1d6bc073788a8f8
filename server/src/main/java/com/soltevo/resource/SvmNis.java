/*
 * Holds a domain name, a server list and a boxed enabled flag mapped through Gson. All three
 * fields are gettable, but only servers appears in the postable and patchable lists. Servers can
 * be replaced whole or grown through addServersItem, copyFields gives the target its own copy of
 * the server list while sharing the domain string, and equals, hashCode and toString cover all
 * three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SvmNis: a part of the records of the cluster REST API.
 */
public class SvmNis implements Serializable {

  public static Class naSchema = SvmNis.class;

  /**
   * Listed as gettable only, so it is left out of both the postable and patchable lists.
   */
  @Expose
  @SerializedName("domain")
  private String domain;
  @Expose
  @SerializedName("servers")
  private List<String> servers;
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("domain");
    gettableFields.add("servers");
    gettableFields.add("enabled");
    return gettableFields;
  }

  /**
   * Only "servers" is named, so of the three fields only the server list is offered for creation.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("servers");
    return postableFields;
  }

  /**
   * The patchable set matches the postable one: just "servers".
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("servers");
    return patchableFields;
  }

  public SvmNis withDomain(String domain) {
    this.domain = domain;
    return this;
  }

  public String getDomain() {
    return domain;
  }

  public void setDomain(String domain) {
    this.domain = domain;
  }

  /**
   * Builds the list on first use; an instance with null servers becomes a one-element list, while
   * a list set earlier through withServers or setServers is appended to in place.
   */
  public SvmNis addServersItem(String serversItem) {
    if (this.servers == null) {
      this.servers = new ArrayList<>();
    }
    this.servers.add(serversItem);
    return this;
  }

  /**
   * Keeps the caller's list reference, so the caller and this object share one list afterwards.
   */
  public SvmNis withServers(List<String> servers) {
    this.servers = servers;
    return this;
  }

  public List<String> getServers() {
    return servers;
  }

  public void setServers(List<String> servers) {
    this.servers = servers;
  }

  public SvmNis withEnabled(Boolean enabled) {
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
  public static void copyFields(SvmNis resourceA, SvmNis resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setDomain(resourceB.getDomain());
    // The list is copied so later adds on either instance do not show in the other; a null list
    // stays null.
    resourceA.setServers(resourceB.getServers() != null ? new ArrayList<>(resourceB.getServers()) : null);
    resourceA.setEnabled(resourceB.isEnabled());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SvmNis other = (SvmNis) o;
    // Servers are compared as ordered lists, so the same names in a different order make the
    // records unequal.
    return Objects.equals(this.domain, other.domain) &&
        Objects.equals(this.servers, other.servers) &&
        Objects.equals(this.enabled, other.enabled);
  }

  @Override
  public int hashCode() {
    // The hash follows the same three fields as equals, so equal records always hash alike.
    return Objects.hash(domain, servers, enabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SvmNis {\n");
    sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
    sb.append("    servers: ").append(toIndentedString(servers)).append("\n");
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
