/*
 * Models one port record of the collection at naPath as a Resource subclass, with six fields that
 * Gson maps to JSON names through SerializedName and Expose. The class overrides Resource hooks:
 * the gettable, postable and patchable name lists and keys(), which names uuid as the identifying
 * field. The no-argument post, patch and delete pass the static Config settings to the inherited
 * overloads, and getCollection hands Port.class with the caller's arguments to the inherited
 * naGetCollection. copyFields, equals, hashCode and toString all cover the same six fields.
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
 * Port records of the cluster REST API, served at /api/network/ethernet/ports.
 */
public class Port extends Resource implements Serializable {

  public static Class naSchema = Port.class;
  public static String naPath = "/api/network/ethernet/ports";

  /**
   * uuid appears in the gettable list but in neither the postable nor the patchable list.
   */
  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("broadcast_domain")
  private BroadcastDomain broadcastDomain;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("node")
  private Node node;
  /**
   * Gson turns the JSON type string into a TypeEnum constant through the constants' SerializedName
   * values.
   */
  @Expose
  @SerializedName("type")
  private TypeEnum type;
  @Expose
  @SerializedName("vlan")
  private PortVlan vlan;

  /**
   * Values of the type field, as the REST API writes them.
   */
  public enum TypeEnum {

    /**
     * Gson reads either "vlan" or "VLAN" into this constant but always writes "vlan"; the other
     * two constants follow the same pattern.
     */
    @SerializedName(value = "vlan", alternate = {"VLAN"})
    VLAN("vlan"),

    @SerializedName(value = "physical", alternate = {"PHYSICAL"})
    PHYSICAL("physical"),

    @SerializedName(value = "lag", alternate = {"LAG"})
    LAG("lag");

    /**
     * The lowercase wire text, returned by both getValue and toString.
     */
    private String value;

    TypeEnum(String value) {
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
    public static TypeEnum fromValue(String text) {
      // The comparison is case-sensitive against the lowercase value, so "lag" gives LAG while
      // "LAG" gives null, even though Gson accepts "LAG" when parsing.
      for (TypeEnum b : TypeEnum.values()) {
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
  public Port(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // The entries are Java field names in camelCase, such as broadcastDomain, not the snake_case
    // JSON names such as broadcast_domain.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("uuid");
    gettableFields.add("broadcastDomain");
    gettableFields.add("name");
    gettableFields.add("node");
    gettableFields.add("type");
    gettableFields.add("vlan");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    // Leaving out uuid is the only difference from the gettable list, and the patchable list below
    // is the same.
    postableFields.add("broadcastDomain");
    postableFields.add("name");
    postableFields.add("node");
    postableFields.add("type");
    postableFields.add("vlan");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("broadcastDomain");
    patchableFields.add("name");
    patchableFields.add("node");
    patchableFields.add("type");
    patchableFields.add("vlan");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // A new list per call, holding only uuid, so a single uuid value identifies one record.
    List<String> list = new ArrayList<>();
    list.add("uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // Config's static fields are read at call time, so changing them affects later calls made
    // through this overload.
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
    // delete takes no hydrate flag, so only the three polling settings are passed.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all Port records, page by page; args are the values of the path keys.
   */
  public static List<Port> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollection(connection, queryParam, maxRecords, Port.class, args);
  }

  /**
   * Each with method sets one field and returns this so calls can be chained, for example new
   * Port().withName(n).withType(TypeEnum.VLAN).
   */
  public Port withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public Port withBroadcastDomain(BroadcastDomain broadcastDomain) {
    this.broadcastDomain = broadcastDomain;
    return this;
  }

  public BroadcastDomain getBroadcastDomain() {
    return broadcastDomain;
  }

  public void setBroadcastDomain(BroadcastDomain broadcastDomain) {
    this.broadcastDomain = broadcastDomain;
  }

  public Port withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Port withNode(Node node) {
    this.node = node;
    return this;
  }

  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public Port withType(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public Port withVlan(PortVlan vlan) {
    this.vlan = vlan;
    return this;
  }

  public PortVlan getVlan() {
    return vlan;
  }

  public void setVlan(PortVlan vlan) {
    this.vlan = vlan;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(Port resourceA, Port resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // Uuid, name and type are plain value assignments.
    resourceA.setUuid(resourceB.getUuid());
    // The nested copy runs first on the object A already holds, so that object is updated in
    // place, and only then is A's reference replaced by B's, leaving A and B sharing one
    // BroadcastDomain; node and vlan go through the same two steps.
    BroadcastDomain.copyFields(resourceA.getBroadcastDomain(), resourceB.getBroadcastDomain());
    resourceA.setBroadcastDomain(resourceB.getBroadcastDomain());
    resourceA.setName(resourceB.getName());
    Node.copyFields(resourceA.getNode(), resourceB.getNode());
    resourceA.setNode(resourceB.getNode());
    resourceA.setType(resourceB.getType());
    PortVlan.copyFields(resourceA.getVlan(), resourceB.getVlan());
    resourceA.setVlan(resourceB.getVlan());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Port other = (Port) o;
    // All six fields take part, with Objects.equals handling nulls and delegating nested records
    // to their own equals.
    return Objects.equals(this.uuid, other.uuid) &&
        Objects.equals(this.broadcastDomain, other.broadcastDomain) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.node, other.node) &&
        Objects.equals(this.type, other.type) &&
        Objects.equals(this.vlan, other.vlan);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, so equal ports get equal hash codes.
    return Objects.hash(uuid, broadcastDomain, name, node, type, vlan);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Port {\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    broadcastDomain: ").append(toIndentedString(broadcastDomain)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    vlan: ").append(toIndentedString(vlan)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces so a nested record's multi-line text lines
    // up inside this one; a null field prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
