/*
 * Maps an IP service policy of the cluster REST API onto four Gson fields, uuid, name, services
 * and svm, whose JSON names @SerializedName fixes. The three field-list overrides hand the
 * Resource base those names per operation, with uuid only gettable, and keys() makes uuid the
 * identifier. copyFields, equals, hashCode and toString all cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.connection.core.Config;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * IpServicePolicy records of the cluster REST API, served at /api/network/ip/service-policies.
 */
public class IpServicePolicy extends Resource implements Serializable {

  /**
   * Both static fields are public and not final, so any code may replace them.
   */
  public static Class naSchema = IpServicePolicy.class;
  public static String naPath = "/api/network/ip/service-policies";

  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("name")
  private String name;
  /**
   * May be null until a list is supplied; setters store the given list itself.
   */
  @Expose
  @SerializedName("services")
  private List<IpService> services;
  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public IpServicePolicy(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // Each call builds a new list, so callers may change it freely; uuid appears here but not in
    // the postable or patchable lists.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("uuid");
    gettableFields.add("name");
    gettableFields.add("services");
    gettableFields.add("svm");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("name");
    postableFields.add("services");
    postableFields.add("svm");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("name");
    patchableFields.add("services");
    patchableFields.add("svm");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // One entry only, so a record is identified by its uuid alone; the constructor's values line
    // up with this order.
    List<String> list = new ArrayList<>();
    list.add("uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all IpServicePolicy records, page by page; args are the values of the path keys.
   */
  public static List<IpServicePolicy> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // Passes this class literal along with the caller's arguments, which go through unchanged.
    return naGetCollection(connection, queryParam, maxRecords, IpServicePolicy.class, args);
  }

  public IpServicePolicy withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public IpServicePolicy withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public IpServicePolicy addServicesItem(IpService servicesItem) {
    // Creates the list on first add; after a setter stored a caller's list, items go into that
    // very list, and a fixed-size one rejects the add.
    if (this.services == null) {
      this.services = new ArrayList<>();
    }
    this.services.add(servicesItem);
    return this;
  }

  public IpServicePolicy withServices(List<IpService> services) {
    this.services = services;
    return this;
  }

  public List<IpService> getServices() {
    return services;
  }

  public void setServices(List<IpService> services) {
    this.services = services;
  }

  public IpServicePolicy withSvm(Svm svm) {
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
  public static void copyFields(IpServicePolicy resourceA, IpServicePolicy resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setUuid(resourceB.getUuid());
    resourceA.setName(resourceB.getName());
    // A new ArrayList keeps later adds or removals on either record apart, but the IpService items
    // inside stay shared; a null list stays null.
    resourceA.setServices(resourceB.getServices() != null ? new ArrayList<>(resourceB.getServices()) : null);
    // Svm.copyFields is given A's old Svm and B's Svm first; the next line then replaces A's
    // reference with B's own Svm, so afterwards both records share one Svm object.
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
    IpServicePolicy other = (IpServicePolicy) o;
    // Objects.equals makes each comparison null-safe; services are compared as lists, so the same
    // items in another order are not equal.
    return Objects.equals(this.uuid, other.uuid) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.services, other.services) &&
        Objects.equals(this.svm, other.svm);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, name, services, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IpServicePolicy {\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so a nested multi-line text sits under its label: the
    // text a, newline, b becomes a, newline, four spaces, b; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
