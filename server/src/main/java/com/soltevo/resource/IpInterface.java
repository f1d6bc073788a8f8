/*
 * Describes a network IP interface record for the REST API: eight Gson-mapped fields, three
 * field-name lists for read, create and update, the key list, and shortcuts that run the inherited
 * post, patch and delete with Config defaults. Records are read in bulk through getCollection.
 * copyFields merges nested parts through the nested types' own copyFields before pointing A at B's
 * objects. equals, hashCode and toString cover seven of the eight fields and leave out state.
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
 * IpInterface records of the cluster REST API, served at /api/network/ip/interfaces.
 */
public class IpInterface extends Resource implements Serializable {

  public static Class naSchema = IpInterface.class;
  public static String naPath = "/api/network/ip/interfaces";

  /**
   * Fields are null until set or parsed, and each is tied to its JSON name, e.g. servicePolicy to
   * service_policy.
   */
  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;
  @Expose
  @SerializedName("ip")
  private IpInfo ip;
  @Expose
  @SerializedName("location")
  private IpInterfaceLocation location;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("service_policy")
  private IpServicePolicy servicePolicy;
  @Expose
  @SerializedName("svm")
  private Svm svm;
  /**
   * state has a getter, a setter and a place in copyFields, but it appears in none of the three
   * field lists.
   */
  @Expose
  @SerializedName("state")
  private StateEnum state;

  /**
   * Values of the state field, as the REST API writes them.
   */
  public enum StateEnum {

    /**
     * Gson writes the lowercase value and on reading also accepts the uppercase alternate, so both
     * up and UP parse to UP.
     */
    @SerializedName(value = "up", alternate = {"UP"})
    UP("up"),

    @SerializedName(value = "down", alternate = {"DOWN"})
    DOWN("down");

    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * The constant whose value is the given text, or null.
     */
    public static StateEnum fromValue(String text) {
      // The match is case-sensitive: up yields UP, while UP, Up or null yields null.
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public IpInterface(String... args) {
    // With uuid as the only key, a single argument gives the record's uuid.
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // The names here are Java field names, not JSON names (servicePolicy, not service_policy), and
    // a new list is built on each call.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("uuid");
    gettableFields.add("enabled");
    gettableFields.add("ip");
    gettableFields.add("location");
    gettableFields.add("name");
    gettableFields.add("servicePolicy");
    gettableFields.add("svm");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // This is the gettable list minus uuid, so uuid is the one field that is readable but neither
    // postable nor patchable.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("enabled");
    postableFields.add("ip");
    postableFields.add("location");
    postableFields.add("name");
    postableFields.add("servicePolicy");
    postableFields.add("svm");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("enabled");
    patchableFields.add("ip");
    patchableFields.add("location");
    patchableFields.add("name");
    patchableFields.add("servicePolicy");
    patchableFields.add("svm");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // Unlike the field lists, key names are JSON names; uuid is spelled the same both ways.
    List<String> list = new ArrayList<>();
    list.add("uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // The Config fields are read on every call, so a change to Config applies to all later calls
    // made this way.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * PATCH of this record with the defaults of Config.
   */
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * DELETE of this record with the defaults of Config.
   */
  public OntapRestResponse delete() throws OntapRestException {
    // DELETE takes no hydrate flag, only the polling settings.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all IpInterface records, page by page; args are the values of the path keys.
   */
  public static List<IpInterface> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // queryParam, maxRecords and args pass unchanged to the inherited naGetCollection, with
    // IpInterface.class as the type to build.
    return naGetCollection(connection, queryParam, maxRecords, IpInterface.class, args);
  }

  public IpInterface withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public IpInterface withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public IpInterface withIp(IpInfo ip) {
    this.ip = ip;
    return this;
  }

  public IpInfo getIp() {
    return ip;
  }

  public void setIp(IpInfo ip) {
    this.ip = ip;
  }

  public IpInterface withLocation(IpInterfaceLocation location) {
    this.location = location;
    return this;
  }

  public IpInterfaceLocation getLocation() {
    return location;
  }

  public void setLocation(IpInterfaceLocation location) {
    this.location = location;
  }

  public IpInterface withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public IpInterface withServicePolicy(IpServicePolicy servicePolicy) {
    this.servicePolicy = servicePolicy;
    return this;
  }

  public IpServicePolicy getServicePolicy() {
    return servicePolicy;
  }

  public void setServicePolicy(IpServicePolicy servicePolicy) {
    this.servicePolicy = servicePolicy;
  }

  public IpInterface withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  public IpInterface withState(StateEnum state) {
    this.state = state;
    return this;
  }

  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(IpInterface resourceA, IpInterface resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setUuid(resourceB.getUuid());
    resourceA.setEnabled(resourceB.getEnabled());
    // IpInfo.copyFields writes B's family, address and netmask into A's old IpInfo before A is
    // pointed at B's. For example, if A held X and B held Y, X takes Y's strings and A then holds
    // Y itself; if either is null, only the reassignment happens.
    IpInfo.copyFields(resourceA.getIp(), resourceB.getIp());
    resourceA.setIp(resourceB.getIp());
    // The same two steps run for location, service policy and svm, each through its own type's
    // copyFields.
    IpInterfaceLocation.copyFields(resourceA.getLocation(), resourceB.getLocation());
    resourceA.setLocation(resourceB.getLocation());
    resourceA.setName(resourceB.getName());
    IpServicePolicy.copyFields(resourceA.getServicePolicy(), resourceB.getServicePolicy());
    resourceA.setServicePolicy(resourceB.getServicePolicy());
    Svm.copyFields(resourceA.getSvm(), resourceB.getSvm());
    resourceA.setSvm(resourceB.getSvm());
    // state is an enum reference, so it is copied directly.
    resourceA.setState(resourceB.getState());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IpInterface other = (IpInterface) o;
    // state takes no part in the comparison, so two records that differ only in state are equal.
    return Objects.equals(this.uuid, other.uuid) &&
        Objects.equals(this.enabled, other.enabled) &&
        Objects.equals(this.ip, other.ip) &&
        Objects.equals(this.location, other.location) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.servicePolicy, other.servicePolicy) &&
        Objects.equals(this.svm, other.svm);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal records get equal hashes.
    return Objects.hash(uuid, enabled, ip, location, name, servicePolicy, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // state is not printed.
    sb.append("class IpInterface {\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    ip: ").append(toIndentedString(ip)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    servicePolicy: ").append(toIndentedString(servicePolicy)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Every line after the first of a nested value is indented by four spaces, e.g. an IpInfo's
    // lines under ip:.
    return o.toString().replace("\n", "\n    ");
  }
}
