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
 * Igroup record of the cluster REST API.
 */
public class Igroup extends Resource implements Serializable {

  public static Class naSchema = Igroup.class;
  public static String naPath = "/api/protocols/san/igroups";

  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * Values of the os_type field, as the REST API writes them.
   */
  public enum OsTypeEnum {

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
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("uuid");
    gettableFields.add("name");
    gettableFields.add("svm");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("uuid");
    postableFields.add("name");
    postableFields.add("svm");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("uuid");
    patchableFields.add("name");
    patchableFields.add("svm");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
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
   * PATCH of this record with the defaults of Config.
   */
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * DELETE of this record with the defaults of Config.
   */
  public OntapRestResponse delete() throws OntapRestException {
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
    return naGetCollection(connection, query, maxRecords, Igroup.class, args);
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
    resourceA.setUuid(resourceB.getUuid());
    resourceA.setName(resourceB.getName());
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
    return Objects.equals(this.uuid, other.uuid) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.svm, other.svm);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, name, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Igroup {\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
