/*
 * Models an initiator group record of the REST API as a Gson-mapped Resource with seven fields,
 * two enums that carry the wire values of os_type and protocol, and field lists that tell which
 * fields are read, created and updated. post, patch and delete run the inherited calls with Config
 * defaults, and the getCollection overloads read records in bulk by query map or by query record.
 * copyFields, equals, hashCode and toString each cover all seven fields, with the nested Svm and
 * initiator items held by reference.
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
 * Igroup records of the cluster REST API, served at /api/protocols/san/igroups.
 */
public class Igroup extends Resource implements Serializable {

  public static Class naSchema = Igroup.class;
  public static String naPath = "/api/protocols/san/igroups";

  /**
   * Every field is null until it is set or parsed from JSON, and each is tied to its snake_case
   * JSON name, e.g. deleteOnUnmap to delete_on_unmap.
   */
  @Expose
  @SerializedName("initiators")
  private List<IgroupInitiatorListItem> initiators;
  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("os_type")
  private OsTypeEnum osType;
  @Expose
  @SerializedName("delete_on_unmap")
  private Boolean deleteOnUnmap;
  @Expose
  @SerializedName("protocol")
  private ProtocolEnum protocol;
  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * Values of the os_type field, as the REST API writes them.
   */
  public enum OsTypeEnum {

    /**
     * Gson writes the lowercase value and on reading also takes the uppercase alternate, so aix
     * and AIX both give AIX.
     */
    @SerializedName(value = "aix", alternate = {"AIX"})
    AIX("aix"),

    @SerializedName(value = "hpux", alternate = {"HPUX"})
    HPUX("hpux"),

    @SerializedName(value = "hyper_v", alternate = {"HYPER_V"})
    HYPER_V("hyper_v"),

    @SerializedName(value = "linux", alternate = {"LINUX"})
    LINUX("linux"),

    @SerializedName(value = "netware", alternate = {"NETWARE"})
    NETWARE("netware"),

    @SerializedName(value = "openvms", alternate = {"OPENVMS"})
    OPENVMS("openvms"),

    @SerializedName(value = "solaris", alternate = {"SOLARIS"})
    SOLARIS("solaris"),

    @SerializedName(value = "vmware", alternate = {"VMWARE"})
    VMWARE("vmware"),

    @SerializedName(value = "windows", alternate = {"WINDOWS"})
    WINDOWS("windows"),

    @SerializedName(value = "xen", alternate = {"XEN"})
    XEN("xen");

    /**
     * The wire text, fixed at construction and returned by both getValue and toString.
     */
    private String value;

    OsTypeEnum(String value) {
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
    public static OsTypeEnum fromValue(String text) {
      // The match is exact and case-sensitive: linux gives LINUX, but Linux or null gives null,
      // unlike Gson's alternate names.
      for (OsTypeEnum b : OsTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Values of the protocol field, as the REST API writes them.
   */
  public enum ProtocolEnum {

    /**
     * Uses the same wire scheme as OsTypeEnum, so fcp and FCP both read as FCP.
     */
    @SerializedName(value = "fcp", alternate = {"FCP"})
    FCP("fcp"),

    @SerializedName(value = "iscsi", alternate = {"ISCSI"})
    ISCSI("iscsi"),

    @SerializedName(value = "mixed", alternate = {"MIXED"})
    MIXED("mixed");

    private String value;

    ProtocolEnum(String value) {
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
    public static ProtocolEnum fromValue(String text) {
      // The same exact-match lookup: iscsi gives ISCSI, but ISCSI gives null.
      for (ProtocolEnum b : ProtocolEnum.values()) {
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
  public Igroup(String... args) {
    // With uuid as the only key, a single argument gives the uuid of the record.
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // The entries are Java field names such as osType and deleteOnUnmap, not JSON names, and a
    // fresh list is built on each call.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("initiators");
    gettableFields.add("uuid");
    gettableFields.add("name");
    gettableFields.add("osType");
    gettableFields.add("deleteOnUnmap");
    gettableFields.add("protocol");
    gettableFields.add("svm");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // These are the gettable names less uuid, which makes uuid the only field that is readable but
    // not postable; the patchable list below matches this one.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("initiators");
    postableFields.add("name");
    postableFields.add("osType");
    postableFields.add("deleteOnUnmap");
    postableFields.add("protocol");
    postableFields.add("svm");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("initiators");
    patchableFields.add("name");
    patchableFields.add("osType");
    patchableFields.add("deleteOnUnmap");
    patchableFields.add("protocol");
    patchableFields.add("svm");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // Key names are JSON names, unlike the field lists; uuid reads the same both ways.
    List<String> list = new ArrayList<>();
    list.add("uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // Config is read on each call, so changing its static settings changes every later post, patch
    // and delete made this way.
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
    // DELETE passes the polling settings only, with no hydrate flag.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all Igroup records, page by page; args are the values of the path keys.
   */
  public static List<Igroup> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollection(connection, queryParam, maxRecords, Igroup.class, args);
  }

  /**
   * Reads the Igroup records that match the set fields of the query record.
   */
  public static List<Igroup> getCollection(HostConnection connection, Igroup query, Integer maxRecords, String... args) throws OntapRestException {
    // The query record's set fields stand in for the query map of the other overload; both end in
    // the inherited naGetCollection with Igroup.class.
    return naGetCollection(connection, query, maxRecords, Igroup.class, args);
  }

  public Igroup addInitiatorsItem(IgroupInitiatorListItem initiatorsItem) {
    // The list is created on the first add, so adding works right after construction or after a
    // null list was set.
    if (this.initiators == null) {
      this.initiators = new ArrayList<>();
    }
    // Appends to whatever list the field already holds, which may be the caller's own list from
    // withInitiators or setInitiators.
    this.initiators.add(initiatorsItem);
    return this;
  }

  public Igroup withInitiators(List<IgroupInitiatorListItem> initiators) {
    // Stores the reference, not a copy, so later changes to the caller's list show in this record.
    this.initiators = initiators;
    return this;
  }

  public List<IgroupInitiatorListItem> getInitiators() {
    return initiators;
  }

  public void setInitiators(List<IgroupInitiatorListItem> initiators) {
    this.initiators = initiators;
  }

  public Igroup withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public Igroup withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Igroup withOsType(OsTypeEnum osType) {
    this.osType = osType;
    return this;
  }

  public OsTypeEnum getOsType() {
    return osType;
  }

  public void setOsType(OsTypeEnum osType) {
    this.osType = osType;
  }

  public Igroup withDeleteOnUnmap(Boolean deleteOnUnmap) {
    this.deleteOnUnmap = deleteOnUnmap;
    return this;
  }

  public Boolean getDeleteOnUnmap() {
    return deleteOnUnmap;
  }

  public void setDeleteOnUnmap(Boolean deleteOnUnmap) {
    this.deleteOnUnmap = deleteOnUnmap;
  }

  public Igroup withProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
    return this;
  }

  public ProtocolEnum getProtocol() {
    return protocol;
  }

  public void setProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
  }

  public Igroup withSvm(Svm svm) {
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
  public static void copyFields(Igroup resourceA, Igroup resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // The new ArrayList copies the list but not its items, so both records share the same
    // IgroupInitiatorListItem objects; a null list stays null.
    resourceA.setInitiators(resourceB.getInitiators() != null ? new ArrayList<>(resourceB.getInitiators()) : null);
    resourceA.setUuid(resourceB.getUuid());
    resourceA.setName(resourceB.getName());
    resourceA.setOsType(resourceB.getOsType());
    resourceA.setDeleteOnUnmap(resourceB.getDeleteOnUnmap());
    resourceA.setProtocol(resourceB.getProtocol());
    // Svm.copyFields receives A's previous svm and B's svm before the reference is replaced, so
    // afterwards A holds B's own Svm object.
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
    Igroup other = (Igroup) o;
    // List equality checks the items in order, so the same initiators in a different order make
    // the records unequal.
    return Objects.equals(this.initiators, other.initiators) &&
        Objects.equals(this.uuid, other.uuid) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.osType, other.osType) &&
        Objects.equals(this.deleteOnUnmap, other.deleteOnUnmap) &&
        Objects.equals(this.protocol, other.protocol) &&
        Objects.equals(this.svm, other.svm);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal records hash alike.
    return Objects.hash(initiators, uuid, name, osType, deleteOnUnmap, protocol, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Igroup {\n");
    sb.append("    initiators: ").append(toIndentedString(initiators)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    deleteOnUnmap: ").append(toIndentedString(deleteOnUnmap)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each newline in a nested value gains four spaces, e.g. an Svm's text under svm: sits one
    // level deeper; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
