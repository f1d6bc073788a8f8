/*
 * Models one snapshot of a volume as a Resource, with Gson mapping each of its 13 Java fields to a
 * snake_case JSON name and the nested enums fixing the allowed texts of owners and state. A record
 * is addressed by two keys, the owning volume's uuid and its own uuid, and naPath holds a
 * placeholder for the first. The no-argument post, patch and delete forward the current Config
 * settings to inherited overloads. The static getCollection methods pass Snapshot.class to
 * inherited readers. Three field lists name which fields may be read, sent on create and sent on
 * change.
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
 * Snapshot records of the cluster REST API, served at /api/storage/volumes/{volume[uuid]}/snapshots.
 */
public class Snapshot extends Resource implements Serializable {

  public static Class naSchema = Snapshot.class;
  /**
   * The {volume[uuid]} segment is a placeholder for a volume uuid, the value keys() names first as
   * volume.uuid.
   */
  public static String naPath = "/api/storage/volumes/{volume[uuid]}/snapshots";

  @Expose
  @SerializedName("comment")
  private String comment;
  @Expose
  @SerializedName("create_time")
  private String createTime;
  @Expose
  @SerializedName("expiry_time")
  private String expiryTime;
  @Expose
  @SerializedName("name")
  private String name;
  /**
   * Null until set or until addOwnersItem first runs; the list keeps order and allows duplicates,
   * and both count in equals.
   */
  @Expose
  @SerializedName("owners")
  private List<OwnersEnum> owners;
  /**
   * Boxed Long so that null can mean no value was given, where a primitive long would read as 0;
   * size is boxed the same way.
   */
  @Expose
  @SerializedName("reclaimable_space")
  private Long reclaimableSpace;
  @Expose
  @SerializedName("size")
  private Long size;
  @Expose
  @SerializedName("snaplock_expiry_time")
  private String snaplockExpiryTime;
  @Expose
  @SerializedName("state")
  private StateEnum state;
  @Expose
  @SerializedName("svm")
  private Svm svm;
  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("snapmirror_label")
  private String snapmirrorLabel;
  @Expose
  @SerializedName("volume")
  private Volume volume;

  /**
   * Values of the owners field, as the REST API writes them.
   */
  public enum OwnersEnum {

    /**
     * Gson writes the value text and, when reading, also accepts the upper-case alternate, so both
     * "backup" and "BACKUP" in JSON give BACKUP; every constant below follows the same pattern.
     */
    @SerializedName(value = "backup", alternate = {"BACKUP"})
    BACKUP("backup"),

    @SerializedName(value = "backup_dependent", alternate = {"BACKUP_DEPENDENT"})
    BACKUP_DEPENDENT("backup_dependent"),

    @SerializedName(value = "dump", alternate = {"DUMP"})
    DUMP("dump"),

    @SerializedName(value = "dump_dependent", alternate = {"DUMP_DEPENDENT"})
    DUMP_DEPENDENT("dump_dependent"),

    @SerializedName(value = "file_clone", alternate = {"FILE_CLONE"})
    FILE_CLONE("file_clone"),

    @SerializedName(value = "file_clone_dependent", alternate = {"FILE_CLONE_DEPENDENT"})
    FILE_CLONE_DEPENDENT("file_clone_dependent"),

    @SerializedName(value = "snap_restore", alternate = {"SNAP_RESTORE"})
    SNAP_RESTORE("snap_restore"),

    @SerializedName(value = "snap_restore_dependent", alternate = {"SNAP_RESTORE_DEPENDENT"})
    SNAP_RESTORE_DEPENDENT("snap_restore_dependent"),

    @SerializedName(value = "snaplock", alternate = {"SNAPLOCK"})
    SNAPLOCK("snaplock"),

    @SerializedName(value = "snaplock_dependent", alternate = {"SNAPLOCK_DEPENDENT"})
    SNAPLOCK_DEPENDENT("snaplock_dependent"),

    @SerializedName(value = "snapmirror", alternate = {"SNAPMIRROR"})
    SNAPMIRROR("snapmirror"),

    @SerializedName(value = "snapmirror_dependent", alternate = {"SNAPMIRROR_DEPENDENT"})
    SNAPMIRROR_DEPENDENT("snapmirror_dependent"),

    @SerializedName(value = "volume_clone", alternate = {"VOLUME_CLONE"})
    VOLUME_CLONE("volume_clone"),

    @SerializedName(value = "volume_clone_dependent", alternate = {"VOLUME_CLONE_DEPENDENT"})
    VOLUME_CLONE_DEPENDENT("volume_clone_dependent"),

    /**
     * fromValue returns UNKNOWN only for the exact text "unknown"; any other unmatched text gives
     * null, not this constant.
     */
    @SerializedName(value = "unknown", alternate = {"UNKNOWN"})
    UNKNOWN("unknown");

    private String value;

    OwnersEnum(String value) {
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
    public static OwnersEnum fromValue(String text) {
      // Scans all 15 constants in declaration order and compares case-sensitively, so "BACKUP"
      // returns null even though Gson accepts that spelling; a null text never matches because
      // equals(null) is false, and the method then returns null.
      for (OwnersEnum b : OwnersEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Values of the state field, as the REST API writes them.
   */
  public enum StateEnum {

    /**
     * Same scheme as OwnersEnum: the lower-case text is written, and the upper-case one is also
     * accepted on read.
     */
    @SerializedName(value = "valid", alternate = {"VALID"})
    VALID("valid"),

    @SerializedName(value = "invalid", alternate = {"INVALID"})
    INVALID("invalid"),

    @SerializedName(value = "partial", alternate = {"PARTIAL"})
    PARTIAL("partial");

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
      // Case-sensitive scan of the three constants: "partial" gives PARTIAL, while "Partial",
      // "PARTIAL" or null give null.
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
  public Snapshot(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // Names all 13 fields in declaration order by their Java names (createTime rather than
    // create_time), building a new list on each call.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("comment");
    gettableFields.add("createTime");
    gettableFields.add("expiryTime");
    gettableFields.add("name");
    gettableFields.add("owners");
    gettableFields.add("reclaimableSpace");
    gettableFields.add("size");
    gettableFields.add("snaplockExpiryTime");
    gettableFields.add("state");
    gettableFields.add("svm");
    gettableFields.add("uuid");
    gettableFields.add("snapmirrorLabel");
    gettableFields.add("volume");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // Lists 5 of the 13 fields; values such as createTime, size, state, svm and uuid are absent
    // here, though they appear in the gettable list.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("name");
    postableFields.add("comment");
    postableFields.add("expiryTime");
    postableFields.add("snapmirrorLabel");
    postableFields.add("volume");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // Holds the same five names as getPostableField but is built separately, so making another
    // field writable means editing both lists.
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("name");
    patchableFields.add("comment");
    patchableFields.add("expiryTime");
    patchableFields.add("snapmirrorLabel");
    patchableFields.add("volume");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // The volume uuid comes first and the snapshot uuid second; the dot in volume.uuid reaches
    // into the nested volume record. By the constructor's rule, new Snapshot("v1", "s1") pairs v1
    // with volume.uuid and s1 with uuid.
    List<String> list = new ArrayList<>();
    list.add("volume.uuid");
    list.add("uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // The four Config fields are read at the moment of each call, so changing them in Config
    // changes what later calls pass.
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
    // Passes only the three polling values; unlike post and patch, no hydrate setting goes along.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all Snapshot records, page by page; args are the values of the path keys.
   */
  public static List<Snapshot> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // Delegates to the inherited reader with Snapshot.class, and the query map and maxRecords pass
    // through unchanged.
    return naGetCollection(connection, queryParam, maxRecords, Snapshot.class, args);
  }

  /**
   * Reads the Snapshot records that match the set fields of the query record.
   */
  public static List<Snapshot> getCollection(HostConnection connection, Snapshot query, Integer maxRecords, String... args) throws OntapRestException {
    // The overload is chosen by the type of the second argument, a Snapshot here and a Map above;
    // a bare null in that place matches both and does not compile without a cast.
    return naGetCollection(connection, query, maxRecords, Snapshot.class, args);
  }

  /**
   * The answer to a read of all Snapshot records, its "records" holding those of every page.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollectionResponse(connection, queryParam, maxRecords, Snapshot.class, args);
  }

  public Snapshot withComment(String comment) {
    this.comment = comment;
    return this;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public Snapshot withCreateTime(String createTime) {
    this.createTime = createTime;
    return this;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public Snapshot withExpiryTime(String expiryTime) {
    this.expiryTime = expiryTime;
    return this;
  }

  public String getExpiryTime() {
    return expiryTime;
  }

  public void setExpiryTime(String expiryTime) {
    this.expiryTime = expiryTime;
  }

  public Snapshot withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Creates the list on first use, then appends in place. A list handed earlier to withOwners or
   * setOwners is itself changed, and an unmodifiable one makes the add throw
   * UnsupportedOperationException.
   */
  public Snapshot addOwnersItem(OwnersEnum ownersItem) {
    if (this.owners == null) {
      this.owners = new ArrayList<>();
    }
    this.owners.add(ownersItem);
    return this;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show in this record.
   */
  public Snapshot withOwners(List<OwnersEnum> owners) {
    this.owners = owners;
    return this;
  }

  public List<OwnersEnum> getOwners() {
    return owners;
  }

  public void setOwners(List<OwnersEnum> owners) {
    this.owners = owners;
  }

  public Snapshot withReclaimableSpace(Long reclaimableSpace) {
    this.reclaimableSpace = reclaimableSpace;
    return this;
  }

  public Long getReclaimableSpace() {
    return reclaimableSpace;
  }

  public void setReclaimableSpace(Long reclaimableSpace) {
    this.reclaimableSpace = reclaimableSpace;
  }

  public Snapshot withSize(Long size) {
    this.size = size;
    return this;
  }

  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public Snapshot withSnaplockExpiryTime(String snaplockExpiryTime) {
    this.snaplockExpiryTime = snaplockExpiryTime;
    return this;
  }

  public String getSnaplockExpiryTime() {
    return snaplockExpiryTime;
  }

  public void setSnaplockExpiryTime(String snaplockExpiryTime) {
    this.snaplockExpiryTime = snaplockExpiryTime;
  }

  public Snapshot withState(StateEnum state) {
    this.state = state;
    return this;
  }

  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public Snapshot withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  public Snapshot withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public Snapshot withSnapmirrorLabel(String snapmirrorLabel) {
    this.snapmirrorLabel = snapmirrorLabel;
    return this;
  }

  public String getSnapmirrorLabel() {
    return snapmirrorLabel;
  }

  public void setSnapmirrorLabel(String snapmirrorLabel) {
    this.snapmirrorLabel = snapmirrorLabel;
  }

  public Snapshot withVolume(Volume volume) {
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
  public static void copyFields(Snapshot resourceA, Snapshot resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setComment(resourceB.getComment());
    resourceA.setCreateTime(resourceB.getCreateTime());
    resourceA.setExpiryTime(resourceB.getExpiryTime());
    resourceA.setName(resourceB.getName());
    // Owners is the one field copied into a new ArrayList, so adding to A's owners afterwards
    // leaves B's unchanged; a null list stays null rather than becoming empty.
    resourceA.setOwners(resourceB.getOwners() != null ? new ArrayList<>(resourceB.getOwners()) : null);
    resourceA.setReclaimableSpace(resourceB.getReclaimableSpace());
    resourceA.setSize(resourceB.getSize());
    resourceA.setSnaplockExpiryTime(resourceB.getSnaplockExpiryTime());
    resourceA.setState(resourceB.getState());
    // Svm.copyFields runs on A's current Svm and B's Svm before the next line replaces A's
    // reference with B's own Svm object. Afterwards A and B share one Svm, and changes made
    // through either show in both.
    Svm.copyFields(resourceA.getSvm(), resourceB.getSvm());
    resourceA.setSvm(resourceB.getSvm());
    resourceA.setUuid(resourceB.getUuid());
    resourceA.setSnapmirrorLabel(resourceB.getSnapmirrorLabel());
    // Volume follows the same two steps as svm, leaving A and B sharing B's Volume object.
    Volume.copyFields(resourceA.getVolume(), resourceB.getVolume());
    resourceA.setVolume(resourceB.getVolume());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // a plain Snapshot.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Snapshot other = (Snapshot) o;
    // Compares all 13 fields with null-tolerant Objects.equals. Owners compares as lists, so the
    // same owners in another order make the records unequal, and svm and volume fall back on their
    // own equals.
    return Objects.equals(this.comment, other.comment) &&
        Objects.equals(this.createTime, other.createTime) &&
        Objects.equals(this.expiryTime, other.expiryTime) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.owners, other.owners) &&
        Objects.equals(this.reclaimableSpace, other.reclaimableSpace) &&
        Objects.equals(this.size, other.size) &&
        Objects.equals(this.snaplockExpiryTime, other.snaplockExpiryTime) &&
        Objects.equals(this.state, other.state) &&
        Objects.equals(this.svm, other.svm) &&
        Objects.equals(this.uuid, other.uuid) &&
        Objects.equals(this.snapmirrorLabel, other.snapmirrorLabel) &&
        Objects.equals(this.volume, other.volume);
  }

  @Override
  public int hashCode() {
    // Hashes the same 13 fields that equals compares, so equal records give equal hashes; null
    // fields are allowed.
    return Objects.hash(comment, createTime, expiryTime, name, owners, reclaimableSpace, size, snaplockExpiryTime, state, svm, uuid, snapmirrorLabel, volume);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Snapshot {\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    expiryTime: ").append(toIndentedString(expiryTime)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // Owners prints through the list's toString and each constant's value, so a list of BACKUP and
    // SNAPMIRROR shows as [backup, snapmirror].
    sb.append("    owners: ").append(toIndentedString(owners)).append("\n");
    sb.append("    reclaimableSpace: ").append(toIndentedString(reclaimableSpace)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    snaplockExpiryTime: ").append(toIndentedString(snaplockExpiryTime)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    snapmirrorLabel: ").append(toIndentedString(snapmirrorLabel)).append("\n");
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Adds four spaces after each line break, so a multi-line value such as a nested record's text
   * prints one level deeper: "a\nb" becomes "a\n    b". Null prints as null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
