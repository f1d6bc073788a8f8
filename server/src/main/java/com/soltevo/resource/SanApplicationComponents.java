package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Data model for one SAN application component, mapped to and from JSON by Gson. Only fields
 * marked with Expose take part when Gson is built to require that annotation. The JSON names are
 * snake_case and the Java names are camelCase.
 */
public class SanApplicationComponents implements Serializable {
  /**
   * Holds this class's own type, so code that receives only this value can learn which model class
   * it describes.
   */
  public static Class naSchema = SanApplicationComponents.class;
  /**
   * iGroup Name
   */
  @SerializedName("igroup_name")
  @Expose
  private String igroupName;

  /**
   * Number of LUNs
   */
  @SerializedName("lun_count")
  @Expose
  private Long lunCount;

  /**
   * Application component name
   */
  @SerializedName("name")
  @Expose
  private String name;

  /**
   * The operating system of the LUN. <br/>   available:    <ul>      <li>AIX</li><li>HPUX</li><li>HYPER_V</li><li>LINUX</li><li>NETWARE</li><li>OPENVMS</li><li>SOLARIS</li><li>SOLARIS_EFI</li><li>VMWARE</li><li>WINDOWS</li><li>WINDOWS_2008</li><li>WINDOWS_GPT</li><li>XEN</li>     </ul>
   */
  @SerializedName("os_type")
  @Expose
  private OsTypeEnum osType;

  /**
   * Pointer to the QOS object used for the Application Component.
   */
  @SerializedName("qos")
  @Expose
  private NasQos qos;

  /**
   * Pointer to the StorageService object used for the Application Component.
   */
  @SerializedName("storage_service")
  @Expose
  private NasStorageService storageService;

  /**
   * Tiering placement
   */
  @SerializedName("tiering")
  @Expose
  private SanApplicationComponentsTiering tiering;

  /**
   * Total size of LUNs
   */
  @SerializedName("total_size")
  @Expose
  private Long totalSize;

  /**
   * Returns  available enum type  available:    <ul>      <li>AIX</li><li>HPUX</li><li>HYPER_V</li><li>LINUX</li><li>NETWARE</li><li>OPENVMS</li><li>SOLARIS</li><li>SOLARIS_EFI</li><li>VMWARE</li><li>WINDOWS</li><li>WINDOWS_2008</li><li>WINDOWS_GPT</li><li>XEN</li>     </ul>
   *
   */
  public enum OsTypeEnum {
    /**
     * Gson writes the lowercase value and reads either the lowercase or the uppercase form. Adding
     * a constant needs both names here and the matching string passed to the constructor.
     */
    @SerializedName(value = "aix", alternate = "AIX")
    AIX("aix"),
    @SerializedName(value = "hpux", alternate = "HPUX")
    HPUX("hpux"),
    @SerializedName(value = "hyper_v", alternate = "HYPER_V")
    HYPER_V("hyper_v"),
    @SerializedName(value = "linux", alternate = "LINUX")
    LINUX("linux"),
    @SerializedName(value = "netware", alternate = "NETWARE")
    NETWARE("netware"),
    @SerializedName(value = "openvms", alternate = "OPENVMS")
    OPENVMS("openvms"),
    @SerializedName(value = "solaris", alternate = "SOLARIS")
    SOLARIS("solaris"),
    @SerializedName(value = "solaris_efi", alternate = "SOLARIS_EFI")
    SOLARIS_EFI("solaris_efi"),
    @SerializedName(value = "vmware", alternate = "VMWARE")
    VMWARE("vmware"),
    @SerializedName(value = "windows", alternate = "WINDOWS")
    WINDOWS("windows"),
    @SerializedName(value = "windows_2008", alternate = "WINDOWS_2008")
    WINDOWS_2008("windows_2008"),
    @SerializedName(value = "windows_gpt", alternate = "WINDOWS_GPT")
    WINDOWS_GPT("windows_gpt"),
    @SerializedName(value = "xen", alternate = "XEN")
    XEN("xen");

    private String value;

    /**
     * The stored string should equal the primary SerializedName value, because fromValue and
     * toString use it rather than the Gson mapping.
     */
    OsTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so WINDOWS_2008 prints as
      // "windows_2008".
      return String.valueOf(value);
    }

    /**
     * To get the Enum type based on the value
     *
     * @param text
     * @returns Enum type
     */
    public static OsTypeEnum fromValue(String text) {
      // Matches exactly and is case-sensitive. "linux" gives LINUX, while "LINUX" and null give
      // null, even though Gson accepts "LINUX" when it parses.
      for (OsTypeEnum b : OsTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Callers must handle null for any unknown text.
      return null;
    }
  }


  /**
   * Lists Java field names, not JSON names, for the fields that may be read. A new list is built
   * on every call, so callers may change the result.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("igroupName");
    gettableFields.add("lunCount");
    gettableFields.add("name");
    gettableFields.add("osType");
    gettableFields.add("qos");
    gettableFields.add("storageService");
    gettableFields.add("tiering");
    gettableFields.add("totalSize");
    return gettableFields;
  }

  /**
   * Lists the Java field names allowed in a create request. It holds the same eight fields as the
   * readable list.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("igroupName");
    postableFields.add("lunCount");
    postableFields.add("name");
    postableFields.add("osType");
    postableFields.add("qos");
    postableFields.add("storageService");
    postableFields.add("tiering");
    postableFields.add("totalSize");
    return postableFields;
  }

  /**
   * Lists the fields allowed in an update request. qos is left out, so unlike every other field
   * here it is not listed as patchable.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("igroupName");
    patchableFields.add("lunCount");
    patchableFields.add("name");
    patchableFields.add("osType");
    patchableFields.add("storageService");
    patchableFields.add("tiering");
    patchableFields.add("totalSize");
    return patchableFields;
  }

  /**
   * iGroup Name
   *
   * @param igroupName
   * @return This object
   */
  public SanApplicationComponents withIgroupName(String igroupName) {
    this.igroupName = igroupName;
    return this;
  }

  /**
   * iGroup Name
   *
   * @return igroupName
   */
  public String getIgroupName() {
    return igroupName;
  }

  /**
   * iGroup Name
   *
   * @param igroupName
   */
  public void setIgroupName(String igroupName) {
    this.igroupName = igroupName;
  }

  /**
   * Number of LUNs
   *
   * @param lunCount
   * @return This object
   */
  public SanApplicationComponents withLunCount(Long lunCount) {
    this.lunCount = lunCount;
    return this;
  }

  /**
   * Number of LUNs
   *
   * @return lunCount
   */
  public Long getLunCount() {
    return lunCount;
  }

  /**
   * Number of LUNs
   *
   * @param lunCount
   */
  public void setLunCount(Long lunCount) {
    this.lunCount = lunCount;
  }

  /**
   * Application component name
   *
   * @param name
   * @return This object
   */
  public SanApplicationComponents withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Application component name
   *
   * @return name
   */
  public String getName() {
    return name;
  }

  /**
   * Application component name
   *
   * @param name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * The operating system of the LUN. <br/>   available:    <ul>      <li>AIX</li><li>HPUX</li><li>HYPER_V</li><li>LINUX</li><li>NETWARE</li><li>OPENVMS</li><li>SOLARIS</li><li>SOLARIS_EFI</li><li>VMWARE</li><li>WINDOWS</li><li>WINDOWS_2008</li><li>WINDOWS_GPT</li><li>XEN</li>     </ul>
   *
   * @param osType
   * @return This object
   */
  public SanApplicationComponents withOsType(OsTypeEnum osType) {
    this.osType = osType;
    return this;
  }

  /**
   * The operating system of the LUN. <br/>   available:    <ul>      <li>AIX</li><li>HPUX</li><li>HYPER_V</li><li>LINUX</li><li>NETWARE</li><li>OPENVMS</li><li>SOLARIS</li><li>SOLARIS_EFI</li><li>VMWARE</li><li>WINDOWS</li><li>WINDOWS_2008</li><li>WINDOWS_GPT</li><li>XEN</li>     </ul>
   *
   * @return osType
   */
  public OsTypeEnum getOsType() {
    return osType;
  }

  /**
   * The operating system of the LUN. <br/>   available:    <ul>      <li>AIX</li><li>HPUX</li><li>HYPER_V</li><li>LINUX</li><li>NETWARE</li><li>OPENVMS</li><li>SOLARIS</li><li>SOLARIS_EFI</li><li>VMWARE</li><li>WINDOWS</li><li>WINDOWS_2008</li><li>WINDOWS_GPT</li><li>XEN</li>     </ul>
   *
   * @param osType
   */
  public void setOsType(OsTypeEnum osType) {
    this.osType = osType;
  }

  /**
   * Pointer to the QOS object used for the Application Component.
   *
   * @param qos
   * @return This object
   */
  public SanApplicationComponents withQos(NasQos qos) {
    this.qos = qos;
    return this;
  }

  /**
   * Pointer to the QOS object used for the Application Component.
   *
   * @return qos
   */
  public NasQos getQos() {
    return qos;
  }

  /**
   * Pointer to the QOS object used for the Application Component.
   *
   * @param qos
   */
  public void setQos(NasQos qos) {
    this.qos = qos;
  }

  /**
   * Pointer to the StorageService object used for the Application Component.
   *
   * @param storageService
   * @return This object
   */
  public SanApplicationComponents withStorageService(NasStorageService storageService) {
    this.storageService = storageService;
    return this;
  }

  /**
   * Pointer to the StorageService object used for the Application Component.
   *
   * @return storageService
   */
  public NasStorageService getStorageService() {
    return storageService;
  }

  /**
   * Pointer to the StorageService object used for the Application Component.
   *
   * @param storageService
   */
  public void setStorageService(NasStorageService storageService) {
    this.storageService = storageService;
  }

  /**
   * Tiering placement
   *
   * @param tiering
   * @return This object
   */
  public SanApplicationComponents withTiering(SanApplicationComponentsTiering tiering) {
    this.tiering = tiering;
    return this;
  }

  /**
   * Tiering placement
   *
   * @return tiering
   */
  public SanApplicationComponentsTiering getTiering() {
    return tiering;
  }

  /**
   * Tiering placement
   *
   * @param tiering
   */
  public void setTiering(SanApplicationComponentsTiering tiering) {
    this.tiering = tiering;
  }

  /**
   * Total size of LUNs
   *
   * @param totalSize
   * @return This object
   */
  public SanApplicationComponents withTotalSize(Long totalSize) {
    this.totalSize = totalSize;
    return this;
  }

  /**
   * Total size of LUNs
   *
   * @return totalSize
   */
  public Long getTotalSize() {
    return totalSize;
  }

  /**
   * Total size of LUNs
   *
   * @param totalSize
   */
  public void setTotalSize(Long totalSize) {
    this.totalSize = totalSize;
  }

  /**
   * Copies every field from resourceB into resourceA. When resourceA is null, the new object is
   * local to this method, so the caller sees no change. Nothing is copied when resourceB is null,
   * because instanceof is false for null.
   */
  public static void copyFields(SanApplicationComponents resourceA, SanApplicationComponents resourceB) {
    if (resourceA == null) {
      resourceA = new SanApplicationComponents();
    }
    if (resourceA instanceof SanApplicationComponents && resourceB instanceof SanApplicationComponents) {
      resourceA.setIgroupName(resourceB.getIgroupName());
      resourceA.setLunCount(resourceB.getLunCount());
      resourceA.setName(resourceB.getName());
      resourceA.setOsType(resourceB.getOsType());
      // The nested copy first writes B's nested values into A's existing nested object. The setter
      // on the next line then replaces that object with B's own reference, so after this call A
      // and B share the same qos, storageService and tiering instances.
      NasQos.copyFields(resourceA.getQos(), resourceB.getQos());
      resourceA.setQos(resourceB.getQos());
      NasStorageService.copyFields(resourceA.getStorageService(), resourceB.getStorageService());
      resourceA.setStorageService(resourceB.getStorageService());
      SanApplicationComponentsTiering.copyFields(resourceA.getTiering(), resourceB.getTiering());
      resourceA.setTiering(resourceB.getTiering());
      // Scalars and enums are copied by reference. Strings, Longs and enums cannot be changed, so
      // sharing them between the two objects has no effect.
      resourceA.setTotalSize(resourceB.getTotalSize());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a base instance.
    // This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SanApplicationComponents sanApplicationComponents = (SanApplicationComponents) o;
    // Nested objects are compared with their own equals, so equality is deep whenever those
    // classes define equals by value.
    return Objects.equals(this.igroupName, sanApplicationComponents.igroupName) &&
        Objects.equals(this.lunCount, sanApplicationComponents.lunCount) &&
        Objects.equals(this.name, sanApplicationComponents.name) &&
        Objects.equals(this.osType, sanApplicationComponents.osType) &&
        Objects.equals(this.qos, sanApplicationComponents.qos) &&
        Objects.equals(this.storageService, sanApplicationComponents.storageService) &&
        Objects.equals(this.tiering, sanApplicationComponents.tiering) &&
        Objects.equals(this.totalSize, sanApplicationComponents.totalSize);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects always get equal hash
    // codes. If a field is added to one method, add it to the other too.
    return Objects.hash(igroupName, lunCount, name, osType, qos, storageService, tiering, totalSize);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump that is meant for logs, not for parsing. Nested objects are
    // indented one more level.
    StringBuilder sb = new StringBuilder();
    sb.append("class SanApplicationComponents {\n");

    sb.append("    igroupName: ").append(toIndentedString(igroupName)).append("\n");
    sb.append("    lunCount: ").append(toIndentedString(lunCount)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    qos: ").append(toIndentedString(qos)).append("\n");
    sb.append("    storageService: ").append(toIndentedString(storageService)).append("\n");
    sb.append("    tiering: ").append(toIndentedString(tiering)).append("\n");
    sb.append("    totalSize: ").append(toIndentedString(totalSize)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so nested toString output lines up under
    // its field name. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
