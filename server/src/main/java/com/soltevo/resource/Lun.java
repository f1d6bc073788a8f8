/*
 * Models a LUN record of the storage REST API at /api/storage/luns as a Gson-mapped bean whose
 * fields carry snake_case JSON names. Two nested enums translate the os_type and property_class
 * text to constants. Three overridden lists name the fields that may be read, posted or patched,
 * and keys() names uuid as the identifier. Callers fill a record through the key-value constructor
 * or the fluent with-methods, then send it with post, patch or delete using Config defaults, or
 * fetch records in bulk through getCollection. copyFields, equals, hashCode and toString walk the
 * same fourteen fields.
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
 * Lun records of the cluster REST API, served at /api/storage/luns.
 */
public class Lun extends Resource implements Serializable {

  /**
   * Public, mutable static field that holds this type's Class object.
   */
  public static Class naSchema = Lun.class;
  /**
   * Collection path of this record type on the REST API.
   */
  public static String naPath = "/api/storage/luns";

  @Expose
  @SerializedName("lun_maps")
  private List<LunLunMaps> lunMaps;
  @Expose
  @SerializedName("name")
  private String name;
  /**
   * Because this field is an enum, Gson's default enum handling turns JSON text matching no value
   * or alternate of PropertyClassEnum into null.
   */
  @Expose
  @SerializedName("property_class")
  private PropertyClassEnum propertyClass;
  @Expose
  @SerializedName("serial_number")
  private String serialNumber;
  @Expose
  @SerializedName("status")
  private LunStatus status;
  @Expose
  @SerializedName("svm")
  private Svm svm;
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
  @Expose
  @SerializedName("os_type")
  private OsTypeEnum osType;
  @Expose
  @SerializedName("qos_policy")
  private LunQosPolicy qosPolicy;
  @Expose
  @SerializedName("space")
  private LunSpace space;

  /**
   * Values of the os_type field, as the REST API writes them.
   */
  public enum OsTypeEnum {

    /**
     * Gson writes the lowercase value but also reads the constant name, so both "aix" and "AIX"
     * deserialize to AIX.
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

    /**
     * Returns the REST text rather than the constant name, so WINDOWS_GPT prints as windows_gpt.
     * Lun's toString shows osType this way.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * The constant whose value is the given text, or null.
     */
    public static OsTypeEnum fromValue(String text) {
      // This is a linear, case-sensitive scan. fromValue("linux") gives LINUX, but
      // fromValue("LINUX") falls through to null, even though Gson accepts that alternate. A null
      // text never matches and also gives null.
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

    /**
     * As with OsTypeEnum, Gson reads either "protocol_endpoint" or "PROTOCOL_ENDPOINT" into
     * PROTOCOL_ENDPOINT and writes the lowercase form.
     */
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
      // Same scan as OsTypeEnum.fromValue: only an exact lowercase match returns a constant, and
      // anything else, including null, returns null.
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
    // The key values go to Resource unchanged. keys() has a single entry, uuid, for this type.
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // These are Java field names, not the JSON names in @SerializedName. All fourteen fields are
    // readable.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("lunMaps");
    gettableFields.add("name");
    gettableFields.add("propertyClass");
    gettableFields.add("serialNumber");
    gettableFields.add("status");
    gettableFields.add("svm");
    gettableFields.add("uuid");
    gettableFields.add("enabled");
    gettableFields.add("autoDelete");
    gettableFields.add("comment");
    gettableFields.add("location");
    gettableFields.add("osType");
    gettableFields.add("qosPolicy");
    gettableFields.add("space");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // Eleven fields. propertyClass, serialNumber and uuid are left out, so they appear only in the
    // readable list.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("lunMaps");
    postableFields.add("name");
    postableFields.add("status");
    postableFields.add("svm");
    postableFields.add("enabled");
    postableFields.add("autoDelete");
    postableFields.add("comment");
    postableFields.add("location");
    postableFields.add("osType");
    postableFields.add("qosPolicy");
    postableFields.add("space");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // Same eleven fields as the POST list, so propertyClass, serialNumber and uuid are never
    // listed as patchable.
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("lunMaps");
    patchableFields.add("name");
    patchableFields.add("status");
    patchableFields.add("svm");
    patchableFields.add("enabled");
    patchableFields.add("autoDelete");
    patchableFields.add("comment");
    patchableFields.add("location");
    patchableFields.add("osType");
    patchableFields.add("qosPolicy");
    patchableFields.add("space");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // A LUN is identified by uuid alone. name is not part of the key, even though it is patchable.
    List<String> list = new ArrayList<>();
    list.add("uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // Config's static fields are read at each call, so a later change to them affects later posts.
    // They are passed in hydrate, poll, timeout, interval order.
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
    // Unlike post and patch, delete passes no hydrate flag, only the three polling settings.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all Lun records, page by page; args are the values of the path keys.
   */
  public static List<Lun> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // Passing Lun.class to naGetCollection fixes the element type of the list it returns.
    return naGetCollection(connection, queryParam, maxRecords, Lun.class, args);
  }

  /**
   * Reads the Lun records that match the set fields of the query record.
   */
  public static List<Lun> getCollection(HostConnection connection, Lun query, Integer maxRecords, String... args) throws OntapRestException {
    // This overload takes a Lun record as the query instead of a parameter map. Both overloads
    // hand the work to naGetCollection with Lun.class.
    return naGetCollection(connection, query, maxRecords, Lun.class, args);
  }

  public Lun addLunMapsItem(LunLunMaps lunMapsItem) {
    // The list is created on the first add. After that the item goes into whatever list is held,
    // including one given to withLunMaps or setLunMaps, so the caller's list is modified. An
    // unmodifiable list there makes add throw UnsupportedOperationException.
    if (this.lunMaps == null) {
      this.lunMaps = new ArrayList<>();
    }
    this.lunMaps.add(lunMapsItem);
    return this;
  }

  public Lun withLunMaps(List<LunLunMaps> lunMaps) {
    // The list is stored by reference and not copied. Every with- and set- method in this class
    // likewise assigns its argument directly.
    this.lunMaps = lunMaps;
    return this;
  }

  public List<LunLunMaps> getLunMaps() {
    return lunMaps;
  }

  public void setLunMaps(List<LunLunMaps> lunMaps) {
    this.lunMaps = lunMaps;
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

  public Lun withPropertyClass(PropertyClassEnum propertyClass) {
    this.propertyClass = propertyClass;
    return this;
  }

  public PropertyClassEnum getPropertyClass() {
    return propertyClass;
  }

  public void setPropertyClass(PropertyClassEnum propertyClass) {
    this.propertyClass = propertyClass;
  }

  public Lun withSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public Lun withStatus(LunStatus status) {
    this.status = status;
    return this;
  }

  public LunStatus getStatus() {
    return status;
  }

  public void setStatus(LunStatus status) {
    this.status = status;
  }

  public Lun withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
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

  public Lun withOsType(OsTypeEnum osType) {
    this.osType = osType;
    return this;
  }

  public OsTypeEnum getOsType() {
    return osType;
  }

  public void setOsType(OsTypeEnum osType) {
    this.osType = osType;
  }

  public Lun withQosPolicy(LunQosPolicy qosPolicy) {
    this.qosPolicy = qosPolicy;
    return this;
  }

  public LunQosPolicy getQosPolicy() {
    return qosPolicy;
  }

  public void setQosPolicy(LunQosPolicy qosPolicy) {
    this.qosPolicy = qosPolicy;
  }

  public Lun withSpace(LunSpace space) {
    this.space = space;
    return this;
  }

  public LunSpace getSpace() {
    return space;
  }

  public void setSpace(LunSpace space) {
    this.space = space;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(Lun resourceA, Lun resourceB) {
    // If either side is null, both records are left untouched.
    if (resourceA == null || resourceB == null) {
      return;
    }
    // The new ArrayList holds the same LunLunMaps elements. Adding to one list later does not
    // reach the other, but changes to a shared element show in both.
    resourceA.setLunMaps(resourceB.getLunMaps() != null ? new ArrayList<>(resourceB.getLunMaps()) : null);
    resourceA.setName(resourceB.getName());
    resourceA.setPropertyClass(resourceB.getPropertyClass());
    resourceA.setSerialNumber(resourceB.getSerialNumber());
    // The nested copy first writes B's status fields into A's current status object. The next line
    // then points A at B's object, so A ends up sharing B's status. Svm, location, qosPolicy and
    // space follow the same two-step order.
    LunStatus.copyFields(resourceA.getStatus(), resourceB.getStatus());
    resourceA.setStatus(resourceB.getStatus());
    Svm.copyFields(resourceA.getSvm(), resourceB.getSvm());
    resourceA.setSvm(resourceB.getSvm());
    resourceA.setUuid(resourceB.getUuid());
    resourceA.setEnabled(resourceB.getEnabled());
    resourceA.setAutoDelete(resourceB.getAutoDelete());
    resourceA.setComment(resourceB.getComment());
    LunLocation.copyFields(resourceA.getLocation(), resourceB.getLocation());
    resourceA.setLocation(resourceB.getLocation());
    resourceA.setOsType(resourceB.getOsType());
    LunQosPolicy.copyFields(resourceA.getQosPolicy(), resourceB.getQosPolicy());
    resourceA.setQosPolicy(resourceB.getQosPolicy());
    LunSpace.copyFields(resourceA.getSpace(), resourceB.getSpace());
    resourceA.setSpace(resourceB.getSpace());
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
    // Fields are compared one by one with Objects.equals, so two nulls match. lunMaps is compared
    // element by element, in order, through List.equals.
    return Objects.equals(this.lunMaps, other.lunMaps) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.propertyClass, other.propertyClass) &&
        Objects.equals(this.serialNumber, other.serialNumber) &&
        Objects.equals(this.status, other.status) &&
        Objects.equals(this.svm, other.svm) &&
        Objects.equals(this.uuid, other.uuid) &&
        Objects.equals(this.enabled, other.enabled) &&
        Objects.equals(this.autoDelete, other.autoDelete) &&
        Objects.equals(this.comment, other.comment) &&
        Objects.equals(this.location, other.location) &&
        Objects.equals(this.osType, other.osType) &&
        Objects.equals(this.qosPolicy, other.qosPolicy) &&
        Objects.equals(this.space, other.space);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal records get equal hashes.
    return Objects.hash(lunMaps, name, propertyClass, serialNumber, status, svm, uuid, enabled, autoDelete, comment, location, osType, qosPolicy, space);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Lun {\n");
    // Each field goes through toIndentedString, so a null prints as the text null and nested
    // multi-line text is indented under its label.
    sb.append("    lunMaps: ").append(toIndentedString(lunMaps)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    propertyClass: ").append(toIndentedString(propertyClass)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    autoDelete: ").append(toIndentedString(autoDelete)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    qosPolicy: ").append(toIndentedString(qosPolicy)).append("\n");
    sb.append("    space: ").append(toIndentedString(space)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline. For example, "class X {\n    y: 1\n}" becomes "class X
    // {\n        y: 1\n    }", which nests inside the parent's block.
    return o.toString().replace("\n", "\n    ");
  }
}
