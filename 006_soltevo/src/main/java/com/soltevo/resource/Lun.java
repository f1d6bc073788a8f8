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
 * Lun record of the cluster REST API.
 */
public class Lun extends Resource implements Serializable {

  public static Class naSchema = Lun.class;
  public static String naPath = "/api/storage/luns";

  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;
  @Expose
  @SerializedName("auto_delete")
  private Boolean autoDelete;
  @Expose
  @SerializedName("comment")
  private String comment;
  @Expose
  @SerializedName("location")
  private LunLocation location;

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

    @SerializedName(value = "solaris_efi", alternate = {"SOLARIS_EFI"})
    SOLARIS_EFI("solaris_efi"),

    @SerializedName(value = "vmware", alternate = {"VMWARE"})
    VMWARE("vmware"),

    @SerializedName(value = "windows", alternate = {"WINDOWS"})
    WINDOWS("windows"),

    @SerializedName(value = "windows_2008", alternate = {"WINDOWS_2008"})
    WINDOWS_2008("windows_2008"),

    @SerializedName(value = "windows_gpt", alternate = {"WINDOWS_GPT"})
    WINDOWS_GPT("windows_gpt"),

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
   * Values of the property_class field, as the REST API writes them.
   */
  public enum PropertyClassEnum {

    @SerializedName(value = "regular", alternate = {"REGULAR"})
    REGULAR("regular"),

    @SerializedName(value = "protocol_endpoint", alternate = {"PROTOCOL_ENDPOINT"})
    PROTOCOL_ENDPOINT("protocol_endpoint"),

    @SerializedName(value = "vvol", alternate = {"VVOL"})
    VVOL("vvol");

    private String value;

    PropertyClassEnum(String value) {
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
    public static PropertyClassEnum fromValue(String text) {
      for (PropertyClassEnum b : PropertyClassEnum.values()) {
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
  public Lun(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("name");
    gettableFields.add("uuid");
    gettableFields.add("enabled");
    gettableFields.add("autoDelete");
    gettableFields.add("comment");
    gettableFields.add("location");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("name");
    postableFields.add("enabled");
    postableFields.add("autoDelete");
    postableFields.add("comment");
    postableFields.add("location");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("name");
    patchableFields.add("enabled");
    patchableFields.add("autoDelete");
    patchableFields.add("comment");
    patchableFields.add("location");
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
   * Reads all Lun records, page by page; args are the values of the path keys.
   */
  public static List<Lun> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollection(connection, queryParam, maxRecords, Lun.class, args);
  }

  /**
   * Reads the Lun records that match the set fields of the query record.
   */
  public static List<Lun> getCollection(HostConnection connection, Lun query, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollection(connection, query, maxRecords, Lun.class, args);
  }

  public Lun withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Lun withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public Lun withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public Lun withAutoDelete(Boolean autoDelete) {
    this.autoDelete = autoDelete;
    return this;
  }

  public Boolean getAutoDelete() {
    return autoDelete;
  }

  public void setAutoDelete(Boolean autoDelete) {
    this.autoDelete = autoDelete;
  }

  public Lun withComment(String comment) {
    this.comment = comment;
    return this;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public Lun withLocation(LunLocation location) {
    this.location = location;
    return this;
  }

  public LunLocation getLocation() {
    return location;
  }

  public void setLocation(LunLocation location) {
    this.location = location;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(Lun resourceA, Lun resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setName(resourceB.getName());
    resourceA.setUuid(resourceB.getUuid());
    resourceA.setEnabled(resourceB.getEnabled());
    resourceA.setAutoDelete(resourceB.getAutoDelete());
    resourceA.setComment(resourceB.getComment());
    LunLocation.copyFields(resourceA.getLocation(), resourceB.getLocation());
    resourceA.setLocation(resourceB.getLocation());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Lun other = (Lun) o;
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.uuid, other.uuid) &&
        Objects.equals(this.enabled, other.enabled) &&
        Objects.equals(this.autoDelete, other.autoDelete) &&
        Objects.equals(this.comment, other.comment) &&
        Objects.equals(this.location, other.location);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, uuid, enabled, autoDelete, comment, location);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Lun {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    autoDelete: ").append(toIndentedString(autoDelete)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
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
