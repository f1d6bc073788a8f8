/*
 * Models an event destination record at one fixed REST path. It holds a list of EmsFilter objects,
 * a destination string, a name and a type taken from TypeEnum, and name is the single key given to
 * the constructor. post, patch and delete forward to the base Resource with the current Config
 * settings, and getCollection reads many records through Resource's naGetCollection. type is
 * listed only as readable and name as readable and postable, while filters and destination also
 * appear in the PATCH list.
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
 * EmsDestination records of the cluster REST API, served at /api/support/ems/destinations.
 */
public class EmsDestination extends Resource implements Serializable {

  public static Class naSchema = EmsDestination.class;
  public static String naPath = "/api/support/ems/destinations";

  @Expose
  @SerializedName("filters")
  private List<EmsFilter> filters;
  @Expose
  @SerializedName("destination")
  private String destination;
  @Expose
  @SerializedName("name")
  private String name;
  /**
   * Gson maps this field through each constant's SerializedName, so the JSON text is the
   * lower-case value.
   */
  @Expose
  @SerializedName("type")
  private TypeEnum type;

  /**
   * Values of the type field, as the REST API writes them.
   */
  public enum TypeEnum {

    /**
     * Gson writes snmp and, through the alternate, also reads SNMP; each of the other constants
     * follows the same pattern.
     */
    @SerializedName(value = "snmp", alternate = {"SNMP"})
    SNMP("snmp"),

    @SerializedName(value = "email", alternate = {"EMAIL"})
    EMAIL("email"),

    @SerializedName(value = "syslog", alternate = {"SYSLOG"})
    SYSLOG("syslog"),

    @SerializedName(value = "rest_api", alternate = {"REST_API"})
    REST_API("rest_api");

    /**
     * The lower-case text that getValue, toString and fromValue all use.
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
      // Matching is exact and case sensitive: "email" yields EMAIL, while "EMAIL" or null yields
      // null, even though Gson accepts the upper-case alternates when parsing.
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
  public EmsDestination(String... args) {
    // keys() lists only name, so one value is passed, for example new EmsDestination("dest1").
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // All four fields are readable, and type appears only in this list.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("filters");
    gettableFields.add("destination");
    gettableFields.add("name");
    gettableFields.add("type");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // name may be sent on POST but is absent from the PATCH list below, so a created record's name
    // is not among its patchable fields.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("filters");
    postableFields.add("destination");
    postableFields.add("name");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // Only filters and destination are listed as patchable.
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("filters");
    patchableFields.add("destination");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // A new list on each call; its single entry, name, is what the constructor's one argument
    // stands for.
    List<String> list = new ArrayList<>();
    list.add("name");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * PATCH of this record with the defaults of Config.
   */
  public OntapRestResponse patch() throws OntapRestException {
    // Same Config values as post, read at call time.
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * DELETE of this record with the defaults of Config.
   */
  public OntapRestResponse delete() throws OntapRestException {
    // DELETE is given only the polling settings and no hydrate flag.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all EmsDestination records, page by page; args are the values of the path keys.
   */
  public static List<EmsDestination> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // Passes EmsDestination.class, together with the connection, query parameters, record limit
    // and key values, unchanged to naGetCollection, whose result is returned as a list of this
    // type.
    return naGetCollection(connection, queryParam, maxRecords, EmsDestination.class, args);
  }

  public EmsDestination addFiltersItem(EmsFilter filtersItem) {
    // The list is created on the first add. If one was given through withFilters or setFilters,
    // the filter is added to that caller's list.
    if (this.filters == null) {
      this.filters = new ArrayList<>();
    }
    this.filters.add(filtersItem);
    return this;
  }

  public EmsDestination withFilters(List<EmsFilter> filters) {
    // Keeps the caller's list by reference, so changes made later by either side are shared.
    this.filters = filters;
    return this;
  }

  public List<EmsFilter> getFilters() {
    return filters;
  }

  public void setFilters(List<EmsFilter> filters) {
    this.filters = filters;
  }

  public EmsDestination withDestination(String destination) {
    this.destination = destination;
    return this;
  }

  public String getDestination() {
    return destination;
  }

  public void setDestination(String destination) {
    this.destination = destination;
  }

  public EmsDestination withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public EmsDestination withType(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(EmsDestination resourceA, EmsDestination resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // The new ArrayList holds the same EmsFilter objects: the list belongs to A alone, but each
    // filter in it is shared with B.
    resourceA.setFilters(resourceB.getFilters() != null ? new ArrayList<>(resourceB.getFilters()) : null);
    // The strings and the enum constant are immutable, so A can share them without copying.
    resourceA.setDestination(resourceB.getDestination());
    resourceA.setName(resourceB.getName());
    resourceA.setType(resourceB.getType());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmsDestination other = (EmsDestination) o;
    // All four fields must match. filters is compared in order, using EmsFilter's equals for each
    // element.
    return Objects.equals(this.filters, other.filters) &&
        Objects.equals(this.destination, other.destination) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.type, other.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals, so equal records give equal hash codes.
    return Objects.hash(filters, destination, name, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmsDestination {\n");
    sb.append("    filters: ").append(toIndentedString(filters)).append("\n");
    sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // type prints through TypeEnum.toString, so the lower-case value such as syslog appears rather
    // than the constant name.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line of a multi-line value, such as an EmsFilter's own toString, by four more
    // spaces so it lines up under its field.
    return o.toString().replace("\n", "\n    ");
  }
}
