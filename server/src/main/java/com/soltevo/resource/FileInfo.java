/*
 * Maps file-system entries of a volume, served at /api/storage/volumes/{volume[uuid]}/files, to
 * Gson-named fields. A record is identified by volume.uuid and then path; name, type, path,
 * unix_permissions and volume are gettable, POST may send name, path and unixPermissions, and
 * PATCH only name and unixPermissions. post and delete hand Config's defaults to Resource's longer
 * forms. Only those five core fields take part in equals, hashCode, copyFields and toString; the
 * fields from accessed_time to size have setters but, apart from size, no getters.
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
 * FileInfo records of the cluster REST API, served at /api/storage/volumes/{volume[uuid]}/files.
 */
public class FileInfo extends Resource implements Serializable {

  public static Class naSchema = FileInfo.class;
  /**
   * The {volume[uuid]} segment names the volume's uuid, the same value as the first entry of
   * keys().
   */
  public static String naPath = "/api/storage/volumes/{volume[uuid]}/files";

  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("type")
  private TypeEnum type;
  @Expose
  @SerializedName("path")
  private String path;
  /**
   * The JSON key unix_permissions is stored here, while the field-list methods name it by its Java
   * name, unixPermissions.
   */
  @Expose
  @SerializedName("unix_permissions")
  private Long unixPermissions;
  @Expose
  @SerializedName("volume")
  private Volume volume;
  /**
   * None of the fields from here through size is compared by equals, hashed, copied by copyFields
   * or printed by toString, so two records that differ only in, say, size are equal.
   */
  @Expose
  @SerializedName("accessed_time")
  private String accessedTime;
  @Expose
  @SerializedName("bytes_used")
  private Long bytesUsed;
  @Expose
  @SerializedName("changed_time")
  private String changedTime;
  @Expose
  @SerializedName("creation_time")
  private String creationTime;
  @Expose
  @SerializedName("group_id")
  private Long groupId;
  @Expose
  @SerializedName("hard_links_count")
  private Long hardLinksCount;
  @Expose
  @SerializedName("inode_generation")
  private Long inodeGeneration;
  @Expose
  @SerializedName("inode_number")
  private Long inodeNumber;
  @Expose
  @SerializedName("is_empty")
  private Boolean isEmpty;
  @Expose
  @SerializedName("is_junction")
  private Boolean isJunction;
  @Expose
  @SerializedName("is_vm_aligned")
  private Boolean isVmAligned;
  @Expose
  @SerializedName("modified_time")
  private String modifiedTime;
  @Expose
  @SerializedName("owner_id")
  private Long ownerId;
  @Expose
  @SerializedName("size")
  private Long size;

  /**
   * Values of the type field, as the REST API writes them.
   */
  public enum TypeEnum {

    /**
     * Gson writes FILE as "file" and, through the alternate name, also reads "FILE"; each constant
     * below has the same lower- and upper-case pair.
     */
    @SerializedName(value = "file", alternate = {"FILE"})
    FILE("file"),

    @SerializedName(value = "directory", alternate = {"DIRECTORY"})
    DIRECTORY("directory"),

    @SerializedName(value = "blockdev", alternate = {"BLOCKDEV"})
    BLOCKDEV("blockdev"),

    @SerializedName(value = "chardev", alternate = {"CHARDEV"})
    CHARDEV("chardev"),

    @SerializedName(value = "symlink", alternate = {"SYMLINK"})
    SYMLINK("symlink"),

    @SerializedName(value = "socket", alternate = {"SOCKET"})
    SOCKET("socket"),

    @SerializedName(value = "fifo", alternate = {"FIFO"})
    FIFO("fifo"),

    @SerializedName(value = "stream", alternate = {"STREAM"})
    STREAM("stream"),

    @SerializedName(value = "lun", alternate = {"LUN"})
    LUN("lun");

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
      for (TypeEnum b : TypeEnum.values()) {
        // Matching is exact and case-sensitive: fromValue("symlink") gives SYMLINK, but
        // fromValue("SYMLINK") and fromValue(null) fall through to null, unlike Gson's reading of
        // the alternate names.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unknown text yields null rather than an exception, so callers must check the result
      // before use.
      return null;
    }
  }

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public FileInfo(String... args) {
    // Arguments follow keys(): first the volume's uuid, then the path, as in new
    // FileInfo(volumeUuid, "/dir/a.txt").
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("name");
    // type and volume are gettable but absent from both the POST and PATCH lists below.
    gettableFields.add("type");
    gettableFields.add("path");
    gettableFields.add("unixPermissions");
    gettableFields.add("volume");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("name");
    postableFields.add("path");
    postableFields.add("unixPermissions");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    // path is postable but not patchable here, and it is also the second entry of keys().
    patchableFields.add("name");
    patchableFields.add("unixPermissions");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("volume.uuid");
    list.add("path");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * DELETE of this record with the defaults of Config.
   */
  public OntapRestResponse delete() throws OntapRestException {
    // delete takes no hydrate flag, so only Config's poll, timeout and interval settings are
    // passed.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  public FileInfo withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public FileInfo withType(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public FileInfo withPath(String path) {
    this.path = path;
    return this;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public FileInfo withUnixPermissions(Long unixPermissions) {
    this.unixPermissions = unixPermissions;
    return this;
  }

  public Long getUnixPermissions() {
    return unixPermissions;
  }

  public void setUnixPermissions(Long unixPermissions) {
    this.unixPermissions = unixPermissions;
  }

  public FileInfo withVolume(Volume volume) {
    this.volume = volume;
    return this;
  }

  public Volume getVolume() {
    return volume;
  }

  public void setVolume(Volume volume) {
    this.volume = volume;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(FileInfo resourceA, FileInfo resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setName(resourceB.getName());
    resourceA.setType(resourceB.getType());
    resourceA.setPath(resourceB.getPath());
    resourceA.setUnixPermissions(resourceB.getUnixPermissions());
    // A's current Volume is handed to Volume.copyFields with B's, and the next line then points A
    // at B's Volume object, so both records end up sharing it.
    Volume.copyFields(resourceA.getVolume(), resourceB.getVolume());
    resourceA.setVolume(resourceB.getVolume());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileInfo other = (FileInfo) o;
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.type, other.type) &&
        Objects.equals(this.path, other.path) &&
        Objects.equals(this.unixPermissions, other.unixPermissions) &&
        Objects.equals(this.volume, other.volume);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, keeping equal records at equal hashes.
    return Objects.hash(name, type, path, unixPermissions, volume);
  }

  public void setAccessedTime(String accessedTime) {
    this.accessedTime = accessedTime;
  }

  public void setBytesUsed(Long bytesUsed) {
    this.bytesUsed = bytesUsed;
  }

  public void setChangedTime(String changedTime) {
    this.changedTime = changedTime;
  }

  public void setCreationTime(String creationTime) {
    this.creationTime = creationTime;
  }

  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }

  public void setHardLinksCount(Long hardLinksCount) {
    this.hardLinksCount = hardLinksCount;
  }

  public void setInodeGeneration(Long inodeGeneration) {
    this.inodeGeneration = inodeGeneration;
  }

  public void setInodeNumber(Long inodeNumber) {
    this.inodeNumber = inodeNumber;
  }

  public void setIsEmpty(Boolean isEmpty) {
    this.isEmpty = isEmpty;
  }

  public void setIsJunction(Boolean isJunction) {
    this.isJunction = isJunction;
  }

  public void setIsVmAligned(Boolean isVmAligned) {
    this.isVmAligned = isVmAligned;
  }

  public void setModifiedTime(String modifiedTime) {
    this.modifiedTime = modifiedTime;
  }

  public void setOwnerId(Long ownerId) {
    this.ownerId = ownerId;
  }

  /**
   * size is the only field from the extra group with a getter.
   */
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileInfo {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    unixPermissions: ").append(toIndentedString(unixPermissions)).append("\n");
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break so nested text such as the volume's stays indented;
    // null prints as "null".
    return o.toString().replace("\n", "\n    ");
  }
}
