/*
 * Models the DNS settings record found at one fixed REST path: a list of domains, a list of
 * servers and an owning svm, whose svm.uuid is the record's single key. Overrides of the Resource
 * field-list methods name all three fields as readable but only domains and servers for POST and
 * PATCH. post() forwards to the base class with the current Config settings. copyFields gives A
 * its own list copies but leaves it sharing B's Svm, and equals, hashCode and toString all cover
 * the same three fields.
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
 * Dns records of the cluster REST API, served at /api/name-services/dns.
 */
public class Dns extends Resource implements Serializable {

  public static Class naSchema = Dns.class;
  public static String naPath = "/api/name-services/dns";

  @Expose
  @SerializedName("domains")
  private List<String> domains;
  @Expose
  @SerializedName("servers")
  private List<String> servers;
  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public Dns(String... args) {
    // Since keys() holds only svm.uuid, a single value is passed, for example new Dns(svmUuid).
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // svm appears only in this list, not among the POST or PATCH fields.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("domains");
    gettableFields.add("servers");
    gettableFields.add("svm");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("domains");
    postableFields.add("servers");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("domains");
    patchableFields.add("servers");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("svm.uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // The Config values are read on each call, so changes to them take effect on the next post.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  public Dns addDomainsItem(String domainsItem) {
    // The list is created lazily on the first add. If a list was supplied through withDomains or
    // setDomains, the item goes into that caller's list, which the caller then sees change.
    if (this.domains == null) {
      this.domains = new ArrayList<>();
    }
    this.domains.add(domainsItem);
    return this;
  }

  public Dns withDomains(List<String> domains) {
    // Stores the reference without copying, so later changes to the caller's list show up in this
    // record.
    this.domains = domains;
    return this;
  }

  public List<String> getDomains() {
    // Returns the internal list itself, or null if it was never set or added to.
    return domains;
  }

  public void setDomains(List<String> domains) {
    this.domains = domains;
  }

  public Dns addServersItem(String serversItem) {
    if (this.servers == null) {
      this.servers = new ArrayList<>();
    }
    this.servers.add(serversItem);
    return this;
  }

  public Dns withServers(List<String> servers) {
    this.servers = servers;
    return this;
  }

  public List<String> getServers() {
    return servers;
  }

  public void setServers(List<String> servers) {
    this.servers = servers;
  }

  public Dns withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(Dns resourceA, Dns resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // Each list is copied shallowly into a new ArrayList, so a later add to A's list leaves B's
    // unchanged; null stays null.
    resourceA.setDomains(resourceB.getDomains() != null ? new ArrayList<>(resourceB.getDomains()) : null);
    resourceA.setServers(resourceB.getServers() != null ? new ArrayList<>(resourceB.getServers()) : null);
    // Svm.copyFields receives A's current Svm before it is replaced. After the next line, A and B
    // hold the same Svm object, so a change to it is seen through both records.
    Svm.copyFields(resourceA.getSvm(), resourceB.getSvm());
    resourceA.setSvm(resourceB.getSvm());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Dns other = (Dns) o;
    // Only these three fields take part. List equality is element by element in order, so [a, b]
    // and [b, a] differ.
    return Objects.equals(this.domains, other.domains) &&
        Objects.equals(this.servers, other.servers) &&
        Objects.equals(this.svm, other.svm);
  }

  @Override
  public int hashCode() {
    return Objects.hash(domains, servers, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Dns {\n");
    sb.append("    domains: ").append(toIndentedString(domains)).append("\n");
    sb.append("    servers: ").append(toIndentedString(servers)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Shifts every line after the first by four spaces so that a nested multi-line value sits under
   * its field. For example, "class Svm {\n    name: x\n}" becomes "class Svm {\n        name: x\n
   * }".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as the word null instead of throwing.
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
