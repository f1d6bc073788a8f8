/*
 * Models a snapdiff session under a volume as a Gson-mapped object: @SerializedName ties each
 * field to its JSON key, and every Gson instance here uses excludeFieldsWithoutExposeAnnotation,
 * so only the eleven annotated fields are read or written. Data comes in through fromJsonElement
 * or fromStream, which parse into a temporary instance and then copy it into this one with
 * copyFields, or through the with/set methods. Outgoing requests go through post, and the URL is
 * built from naPath by naGetLocation and extended by getInstanceLocation. The gettable, postable
 * and patchable overrides return dotted field names, and equals, hashCode and toString cover all
 * eleven fields.
 */
package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.Config;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SnapdiffSession
 */
public class SnapdiffSession extends Resource implements Serializable {

  /**
   * Every from* method deserializes into this class. As initialized, its simple name is
   * "SnapdiffSession", so the "Cluster" and "FileInfo" checks in the location methods do not
   * match.
   */
  public static Class naSchema = SnapdiffSession.class;
  /**
   * The {volume[uuid]} placeholder is matched by getPathKeys from the key "volume.uuid" and is
   * replaced by naGetLocation with plain string substitution.
   */
  public static String naPath = "/api/storage/volumes/{volume[uuid]}/snapdiff/sessions";
  private static final NALogger LOG = NALogger.getLogger(SnapdiffSession.class);
  /**
   * Each field stays null until it is set or parsed. Gson skips null fields by default when
   * serializing, so toJsonString carries only the fields that have values.
   */
  @SerializedName("access_time")
  @Expose
  private Boolean accessTime;
  @SerializedName("application")
  @Expose
  private SnapdiffApplication application;
  @SerializedName("base_snapshot")
  @Expose
  private Snapshot baseSnapshot;
  @SerializedName("checkpoint_enabled")
  @Expose
  private Boolean checkpointEnabled;
  @SerializedName("diff_snapshot")
  @Expose
  private Snapshot diffSnapshot;
  @SerializedName("file_access_protocol")
  @Expose
  private FileAccessProtocolEnum fileAccessProtocol;
  @SerializedName("handle")
  @Expose
  private String handle;
  @SerializedName("max_diffs")
  @Expose
  private Long maxDiffs;
  @SerializedName("report_file_attributes")
  @Expose
  private Boolean reportFileAttributes;
  @SerializedName("restart_cookie")
  @Expose
  private String restartCookie;
  @SerializedName("uuid")
  @Expose
  private String uuid;

  /**
   * Constructs SnapdiffSession instance
   *
   */
  public SnapdiffSession(String ... primaryKey) {super(primaryKey);}

  /**
   * Gets gettable field names
   *
   */
  @Override
  protected List<String> getGettableField() {
    // Dotted entries such as baseSnapshot.name refer to fields of the nested Snapshot. The list
    // includes links, handle and uuid, which do not appear in the postable list.
    ArrayList gettableFields = new ArrayList<String>();
    gettableFields.add("accessTime");
    gettableFields.add("application");
    gettableFields.add("baseSnapshot.links");
    gettableFields.add("baseSnapshot.name");
    gettableFields.add("baseSnapshot.uuid");
    gettableFields.add("checkpointEnabled");
    gettableFields.add("diffSnapshot.links");
    gettableFields.add("diffSnapshot.name");
    gettableFields.add("diffSnapshot.uuid");
    gettableFields.add("fileAccessProtocol");
    gettableFields.add("handle");
    gettableFields.add("maxDiffs");
    gettableFields.add("reportFileAttributes");
    gettableFields.add("restartCookie");
    gettableFields.add("uuid");
    return gettableFields;
  }


  /**
   * Gets postable field names
   *
   */
  @Override
  protected List<String> getPostableField() {
    // Compared with the gettable list, this one leaves out handle, uuid and the snapshot links, so
    // those values come only from the server.
    ArrayList postableFields = new ArrayList<String>();
    postableFields.add("accessTime");
    postableFields.add("application");
    postableFields.add("baseSnapshot.name");
    postableFields.add("baseSnapshot.uuid");
    postableFields.add("checkpointEnabled");
    postableFields.add("diffSnapshot.name");
    postableFields.add("diffSnapshot.uuid");
    postableFields.add("fileAccessProtocol");
    postableFields.add("maxDiffs");
    postableFields.add("reportFileAttributes");
    postableFields.add("restartCookie");
    return postableFields;
  }


  /**
   * Gets patchable field names
   *
   */
  @Override
  protected List<String> getPatchableField() {
    // application is the only field returned as patchable.
    ArrayList patchableFields = new ArrayList<String>();
    patchableFields.add("application");
    return patchableFields;
  }


  /**
   * Get keys
   *
   */
  @Override
  public List<String>keys() {
    // The order matters: getInstanceLocation appends the keys that are not path keys in this
    // order.
    List<String> list = new ArrayList<String>();
    list.add("volume.uuid");
    list.add("uuid");
    return list;
  }


  /*
   * Get path keys
   *
   */
  @Override
  public List<String>getPathKeys() {
    // Keeps only keys with exactly one dot whose "a[b]" form appears in naPath. Example:
    // "volume.uuid" becomes "volume[uuid]", which is in naPath, so it is kept; "uuid" has no dot
    // and is dropped, giving ["volume.uuid"].
    List<String> pathKeys = new ArrayList<String>();
    for(String key:keys()){
      if(key.contains(".")){
        String[] keyList =key.split("\\.");
        if(keyList.length==2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")){
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }
  /**
   * Populate current class from json element
   *
   */
  @Override
  public void fromJsonElement(JsonElement jsonElement){
    // The JSON is parsed into a temporary instance and not straight into this, because Gson builds
    // a new object; copyFields then moves the values across so the caller's reference is updated.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    SnapdiffSession temp = (SnapdiffSession) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  /**
   * Gets last response as JsonObject
   *
   */
  @Override
  public JsonObject getLastResponseAsObject(){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The last response's root is parsed into a SnapdiffSession and serialized again, so the
    // returned object keeps only the exposed, non-null fields and drops any other keys in the
    // response.
    SnapdiffSession temp = (SnapdiffSession) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * Generates json string from class
   *
   */
  @Override
  public String toJsonString(){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // naGetLocation and getInstanceLocation both read key values from this string, after it is
    // flattened.
    return gson.toJson(this);
  }

  /**
   * Populate current object from InputStreamReader instance
   *
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Same temp-then-copy pattern as fromJsonElement, reading from a buffered wrapper around the
    // given reader.
    SnapdiffSession temp = (SnapdiffSession) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
   * export current object to OutputStreamWriter instance
   *
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Returns the same writer it was given, so the call can be chained.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }


  @Override
  protected String getInstanceLocation() {
    // With no keys the collection URL from naGetLocation is used, and no instance segment is
    // added.
    if (this.keys()==null || this.keys().size() == 0 || "Cluster".equals(
        naSchema.getSimpleName()) || "FileInfo".equals(
        naSchema.getSimpleName())) {
      return this.naGetLocation();
    }
    // Works on a copy, so the removal below does not change the list that keys() returns.
    List<String> keyDiff = new ArrayList<String>(this.keys());
    // Keys already placed into the path are removed so they are not appended again as trailing
    // segments. Here the session uuid is the only key left, so it is appended after
    // naGetLocation().
    keyDiff.removeAll(this.getPathKeys());
    List<String> keyValue = new ArrayList<String>();

    JsonParser parser = new JsonParser();
    // Values are looked up in the flattened object by the same dotted names that keys() returns.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    for(String naKey: keyDiff){
      // uuid must be set before this runs. A null uuid is left out of the JSON, so get returns
      // null and getAsString throws a NullPointerException.
      keyValue.add(object.get(naKey).getAsString());
    }
    // keyValue is never null here; it is empty only when every key was already a path key.
    if(keyValue==null || keyValue.size()<=0){
      return this.naGetLocation();
    }
    // Example: if naGetLocation gives "/api/storage/volumes/v1/snapdiff/sessions" and uuid is
    // "s1", the result is ".../sessions/s1".
    return this.naGetLocation() + "/" + String.join("/", keyValue);
  }


  /**
   * Gets location of current object instance
   *
   */
  @Override
  protected String naGetLocation() {
    List<String> naPathKeys = this.getPathKeys();
    // Without path keys the template is returned with its placeholder still in place.
    if (naPathKeys==null || naPathKeys.size() == 0 ) {
      return naPath;
    }
    JsonParser parser = new JsonParser();
    // Path key values are read from this object's own flattened JSON, using the dotted key as the
    // member name.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    String naUrl = naPath;
    for(String pathKey: naPathKeys){
      if(pathKey.contains(".")){
        String[] keyList =pathKey.split("\\.");
        // Example: "volume.uuid" splits into "volume" and "uuid", so the text replaced is
        // "{volume[uuid]}".
        naUrl =naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());

      }
      else{
        // getPathKeys only returns dotted keys, so this branch is not reached for this class.
        naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
      }
    }
    // The appended "path" segment only applies when the schema's simple name is FileInfo, which is
    // not the case as initialized.
    if("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl += '/' + object.get("path").getAsString();
    }
    return naUrl;
  }

  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
    // Delegates unchanged to Resource.post; hydrate, polling and timeout behaviour are left to the
    // base class.
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse post() throws OntapRestException{
    // The no-argument form uses the global Config defaults for hydration and polling.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * The with* methods assign the field and return this so calls can be chained; the matching set*
   * methods assign the same field without returning anything.
   */
  public SnapdiffSession withAccessTime(Boolean accessTime) {
    this.accessTime = accessTime;
    return this;
  }

   /**
   * Get accessTime
   * @return accessTime
  **/
  public Boolean isAccessTime() {
    // The result is a boxed Boolean that can be null, so unboxing it into a boolean can throw.
    return accessTime;
  }
  public void setAccessTime(Boolean accessTime) {
    this.accessTime = accessTime;
    }



  public SnapdiffSession withApplication(SnapdiffApplication application) {
    this.application = application;
    return this;
  }

   /**
   * Get application
   * @return application
  **/
  public SnapdiffApplication getApplication() {
    return application;
  }
  public void setApplication(SnapdiffApplication application) {
    this.application = application;
    }



  public SnapdiffSession withBaseSnapshot(Snapshot baseSnapshot) {
    this.baseSnapshot = baseSnapshot;
    return this;
  }

   /**
   * Get baseSnapshot
   * @return baseSnapshot
  **/
  public Snapshot getBaseSnapshot() {
    return baseSnapshot;
  }
  public void setBaseSnapshot(Snapshot baseSnapshot) {
    this.baseSnapshot = baseSnapshot;
    }



  public SnapdiffSession withCheckpointEnabled(Boolean checkpointEnabled) {
    this.checkpointEnabled = checkpointEnabled;
    return this;
  }

   /**
   * Snapdiff checkpoint enabling and disabling flag
   * @return checkpointEnabled
  **/
  public Boolean isCheckpointEnabled() {
    return checkpointEnabled;
  }
  public void setCheckpointEnabled(Boolean checkpointEnabled) {
    this.checkpointEnabled = checkpointEnabled;
    }



  public SnapdiffSession withDiffSnapshot(Snapshot diffSnapshot) {
    this.diffSnapshot = diffSnapshot;
    return this;
  }

   /**
   * Get diffSnapshot
   * @return diffSnapshot
  **/
  public Snapshot getDiffSnapshot() {
    return diffSnapshot;
  }
  public void setDiffSnapshot(Snapshot diffSnapshot) {
    this.diffSnapshot = diffSnapshot;
    }



  public SnapdiffSession withFileAccessProtocol(FileAccessProtocolEnum fileAccessProtocol) {
    this.fileAccessProtocol = fileAccessProtocol;
    return this;
  }

   /**
   * Snapdiff file access protocol.
   * @return fileAccessProtocol
  **/
  public FileAccessProtocolEnum getFileAccessProtocol() {
    return fileAccessProtocol;
  }
  public void setFileAccessProtocol(FileAccessProtocolEnum fileAccessProtocol) {
    this.fileAccessProtocol = fileAccessProtocol;
    }

  /**
   * Snapdiff file access protocol.
   */
  public enum FileAccessProtocolEnum {
    
    
    /**
     * Gson writes the lowercase value and, when reading, also accepts the uppercase alternate.
     */
    @SerializedName(value="nfs", alternate="NFS")
  NFS("nfs"),
    
    
    @SerializedName(value="nfsv4", alternate="NFSV4")
  NFSV4("nfsv4"),
    
    
    @SerializedName(value="cifs", alternate="CIFS")
  CIFS("cifs");
    

    /**
     * The lowercase wire string, returned by getValue and toString.
     */
    private String value;

    FileAccessProtocolEnum(String text) {
      this.value = text;
    }

    /**
     * Get value.
     *
     */
    public String getValue() {
      return value;
    }

    /**
     * To string for the class.
     *
     */
    @Override
    public String toString() {
      // Prints the wire form, for example "nfsv4" and not the constant name NFSV4.
      return String.valueOf(value);
    }
    /**
     * Get enum from string.
     *
     * @param text string value.
     */
    public static FileAccessProtocolEnum fromValue(String text) {
      // The match is exact and case-sensitive, so "NFS" returns null here even though Gson accepts
      // it as an alternate. Text that matches no constant, or null text, also returns null.
      for (FileAccessProtocolEnum b : FileAccessProtocolEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

  }

  public SnapdiffSession withHandle(String handle) {
    this.handle = handle;
    return this;
  }

   /**
   * Snapdiff session handle.
   * @return handle
  **/
  public String getHandle() {
    return handle;
  }
  public void setHandle(String handle) {
    this.handle = handle;
    }



  public SnapdiffSession withMaxDiffs(Long maxDiffs) {
    this.maxDiffs = maxDiffs;
    return this;
  }

   /**
   * Get maxDiffs
   * @return maxDiffs
  **/
  public Long getMaxDiffs() {
    return maxDiffs;
  }
  public void setMaxDiffs(Long maxDiffs) {
    this.maxDiffs = maxDiffs;
    }



  public SnapdiffSession withReportFileAttributes(Boolean reportFileAttributes) {
    this.reportFileAttributes = reportFileAttributes;
    return this;
  }

   /**
   * Snapdiff report file attributes.
   * @return reportFileAttributes
  **/
  public Boolean isReportFileAttributes() {
    return reportFileAttributes;
  }
  public void setReportFileAttributes(Boolean reportFileAttributes) {
    this.reportFileAttributes = reportFileAttributes;
    }



  public SnapdiffSession withRestartCookie(String restartCookie) {
    this.restartCookie = restartCookie;
    return this;
  }

   /**
   * Snapdiff session restart_cookie
   * @return restartCookie
  **/
  public String getRestartCookie() {
    return restartCookie;
  }
  public void setRestartCookie(String restartCookie) {
    this.restartCookie = restartCookie;
    }



  public SnapdiffSession withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  public String getUuid() {
    return uuid;
  }
  public void setUuid(String uuid) {
    this.uuid = uuid;
    }


  // Copies the fields of the second SnapdiffSession instance into the first one.
  public static void copyFields(SnapdiffSession snapdiffSession, SnapdiffSession snapdiffSession1){
    if (snapdiffSession == null) {
      snapdiffSession = new SnapdiffSession();
    }

    // Both operands are declared as SnapdiffSession, so the test fails only when the source is
    // null; a null source then leaves the target unchanged.
    if (snapdiffSession instanceof SnapdiffSession && snapdiffSession1 instanceof SnapdiffSession) {
      SnapdiffSession snapdiffSessionCasted = snapdiffSession;
      SnapdiffSession snapdiffSession1Casted = snapdiffSession1;

      // Every field is overwritten, including with nulls, so a field that is null in the source
      // clears the value in the target.
      snapdiffSessionCasted.setAccessTime(snapdiffSession1Casted.isAccessTime());

      // The nested copy runs first, but the setter on the next line then assigns the source's own
      // object, so afterwards the target shares that instance with the source.
      SnapdiffApplication.copyFields(snapdiffSessionCasted.getApplication(), snapdiffSession1Casted.getApplication());

      snapdiffSessionCasted.setApplication(snapdiffSession1Casted.getApplication());

      Snapshot.copyFields(snapdiffSessionCasted.getBaseSnapshot(), snapdiffSession1Casted.getBaseSnapshot());

      snapdiffSessionCasted.setBaseSnapshot(snapdiffSession1Casted.getBaseSnapshot());

      snapdiffSessionCasted.setCheckpointEnabled(snapdiffSession1Casted.isCheckpointEnabled());

      // diffSnapshot follows the same pattern as baseSnapshot: a nested copy, then a reference
      // taken from the source.
      Snapshot.copyFields(snapdiffSessionCasted.getDiffSnapshot(), snapdiffSession1Casted.getDiffSnapshot());

      snapdiffSessionCasted.setDiffSnapshot(snapdiffSession1Casted.getDiffSnapshot());

      snapdiffSessionCasted.setFileAccessProtocol(snapdiffSession1Casted.getFileAccessProtocol());

      snapdiffSessionCasted.setHandle(snapdiffSession1Casted.getHandle());

      snapdiffSessionCasted.setMaxDiffs(snapdiffSession1Casted.getMaxDiffs());

      snapdiffSessionCasted.setReportFileAttributes(snapdiffSession1Casted.isReportFileAttributes());

      snapdiffSessionCasted.setRestartCookie(snapdiffSession1Casted.getRestartCookie());

      snapdiffSessionCasted.setUuid(snapdiffSession1Casted.getUuid());

    }
  }

  /**
   * Returns true if both objects are equal
   *
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance is never equal to
    // a plain SnapdiffSession.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapdiffSession other = (SnapdiffSession) o;
    // Nested application and snapshots are compared with their own equals methods.
    return Objects.equals(this.accessTime, other.accessTime) &&
        Objects.equals(this.application, other.application) &&
        Objects.equals(this.baseSnapshot, other.baseSnapshot) &&
        Objects.equals(this.checkpointEnabled, other.checkpointEnabled) &&
        Objects.equals(this.diffSnapshot, other.diffSnapshot) &&
        Objects.equals(this.fileAccessProtocol, other.fileAccessProtocol) &&
        Objects.equals(this.handle, other.handle) &&
        Objects.equals(this.maxDiffs, other.maxDiffs) &&
        Objects.equals(this.reportFileAttributes, other.reportFileAttributes) &&
        Objects.equals(this.restartCookie, other.restartCookie) &&
        Objects.equals(this.uuid, other.uuid);
  }

  /**
   * To generate hash code
   *
   */
  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so objects that are equal always have
    // the same hash.
    return Objects.hash(accessTime, application, baseSnapshot, checkpointEnabled, diffSnapshot, fileAccessProtocol, handle, maxDiffs, reportFileAttributes, restartCookie, uuid);
  }

  /**
   * To print
   *
   */
  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapdiffSession {\n");
    
    // toIndentedString shifts the continuation lines of nested toString output so they sit inside
    // this block.
    sb.append("    accessTime: ").append(toIndentedString(accessTime)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    baseSnapshot: ").append(toIndentedString(baseSnapshot)).append("\n");
    sb.append("    checkpointEnabled: ").append(toIndentedString(checkpointEnabled)).append("\n");
    sb.append("    diffSnapshot: ").append(toIndentedString(diffSnapshot)).append("\n");
    sb.append("    fileAccessProtocol: ").append(toIndentedString(fileAccessProtocol)).append("\n");
    sb.append("    handle: ").append(toIndentedString(handle)).append("\n");
    sb.append("    maxDiffs: ").append(toIndentedString(maxDiffs)).append("\n");
    sb.append("    reportFileAttributes: ").append(toIndentedString(reportFileAttributes)).append("\n");
    sb.append("    restartCookie: ").append(toIndentedString(restartCookie)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Example: "a\nb" becomes "a\n    b". The first line gets no indent because the caller's label
    // already comes before it.
    return o.toString().replace("\n", "\n    ");
  }
}
