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

public class FileDirectorySecurity extends Resource implements Serializable {
  public static Class naSchema = FileDirectorySecurity.class;
  public static String naPath = "/api/protocols/file-security/permissions";

  private static final NALogger LOG = NALogger.getLogger(FileDirectorySecurity.class);

  @Expose
  @SerializedName("access_control")
  private AccessControlEnum accessControl;
  public enum AccessControlEnum {
    /**
     * The value field is the form sent on the wire. Gson reads either the lowercase or the
     * uppercase spelling but always writes the lowercase one.
     */
    @SerializedName(value = "file_directory", alternate = "FILE_DIRECTORY") FILE_DIRECTORY("file_directory"),
    @SerializedName(value = "slag", alternate = "SLAG") SLAG("slag");
    private String value;
    AccessControlEnum(String value) {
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
     * The match is exact and case-sensitive against the lowercase wire value, and null is returned
     * for unknown text. Gson deserialization, by contrast, also accepts the uppercase alternate
     * names.
     */
    public static AccessControlEnum fromValue(String text) {
        for (AccessControlEnum b : AccessControlEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
  }

  @Expose
  @SerializedName("acls")
  private List<Acl> acls;

  @Expose
  @SerializedName("control_flags")
  private String controlFlags;

  @Expose
  @SerializedName("dos_attributes")
  private String dosAttributes;

  @Expose
  @SerializedName("effective_style")
  private EffectiveStyleEnum effectiveStyle;
  /**
   * This has the same values as SecurityStyleEnum but is a separate type, so one cannot be
   * assigned to the other without converting through getValue and fromValue.
   */
  public enum EffectiveStyleEnum {
    @SerializedName(value = "unix", alternate = "UNIX") UNIX("unix"),
    @SerializedName(value = "ntfs", alternate = "NTFS") NTFS("ntfs"),
    @SerializedName(value = "mixed", alternate = "MIXED") MIXED("mixed"),
    @SerializedName(value = "unified", alternate = "UNIFIED") UNIFIED("unified");
    private String value;
    EffectiveStyleEnum(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }
    @Override
    public String toString() {
        return String.valueOf(value);
    }
    public static EffectiveStyleEnum fromValue(String text) {
        for (EffectiveStyleEnum b : EffectiveStyleEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
  }

  @Expose
  @SerializedName("group")
  private String group;

  @Expose
  @SerializedName("group_id")
  private String groupId;

  @Expose
  @SerializedName("ignore_paths")
  private List<String> ignorePaths;

  @Expose
  @SerializedName("inode")
  private Long inode;

  @Expose
  @SerializedName("mode_bits")
  private Long modeBits;

  @Expose
  @SerializedName("owner")
  private String owner;

  @Expose
  @SerializedName("path")
  private String path;

  @Expose
  @SerializedName("propagation_mode")
  private PropagationModeEnum propagationMode;
  public enum PropagationModeEnum {
    @SerializedName(value = "propagate", alternate = "PROPAGATE") PROPAGATE("propagate"),
    @SerializedName(value = "replace", alternate = "REPLACE") REPLACE("replace");
    private String value;
    PropagationModeEnum(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }
    @Override
    public String toString() {
        return String.valueOf(value);
    }
    public static PropagationModeEnum fromValue(String text) {
        for (PropagationModeEnum b : PropagationModeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
  }

  @Expose
  @SerializedName("security_style")
  private SecurityStyleEnum securityStyle;
  public enum SecurityStyleEnum {
    @SerializedName(value = "unix", alternate = "UNIX") UNIX("unix"),
    @SerializedName(value = "ntfs", alternate = "NTFS") NTFS("ntfs"),
    @SerializedName(value = "mixed", alternate = "MIXED") MIXED("mixed"),
    @SerializedName(value = "unified", alternate = "UNIFIED") UNIFIED("unified");
    private String value;
    SecurityStyleEnum(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }
    @Override
    public String toString() {
        return String.valueOf(value);
    }
    public static SecurityStyleEnum fromValue(String text) {
        for (SecurityStyleEnum b : SecurityStyleEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
  }

  @Expose
  @SerializedName("svm")
  private Svm svm;

  @Expose
  @SerializedName("text_dos_attr")
  private String textDosAttr;

  @Expose
  @SerializedName("text_mode_bits")
  private String textModeBits;

  @Expose
  @SerializedName("user_id")
  private String userId;

  public FileDirectorySecurity(String... args) {
    super(args);
  }

  /**
   * These fields are read back from the server. accessControl, ignorePaths and propagationMode are
   * not among them, so they stay as set locally after a GET.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("acls");
    gettableFields.add("controlFlags");
    gettableFields.add("dosAttributes");
    gettableFields.add("effectiveStyle");
    gettableFields.add("group");
    gettableFields.add("groupId");
    gettableFields.add("inode");
    gettableFields.add("modeBits");
    gettableFields.add("owner");
    gettableFields.add("securityStyle");
    gettableFields.add("textDosAttr");
    gettableFields.add("textModeBits");
    gettableFields.add("userId");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    List<String> postableFields = new ArrayList<String>();
    postableFields.add("accessControl");
    postableFields.add("acls");
    postableFields.add("controlFlags");
    postableFields.add("group");
    postableFields.add("ignorePaths");
    postableFields.add("owner");
    postableFields.add("propagationMode");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    List<String> patchableFields = new ArrayList<String>();
    patchableFields.add("controlFlags");
    patchableFields.add("group");
    patchableFields.add("owner");
    return patchableFields;
  }

  /**
   * Returns the list of primary & compound keys. This list can	be used
   * to diffrentiate or uniquely identify the resources on the array.
   */
  @Override
  public List<String> keys() {
      // svm.uuid together with path identify one record. The order here is the order of the
      // segments in the instance URL.
      List<String> list = new ArrayList<String>();
      list.add("svm.uuid");
      list.add("path");
      return list;
  }

  /**
   * Returns the list of compound keys. This list can	be used
   * to create the URL to invoke the API operation from
   */
  @Override
  public List<String> getPathKeys() {
    // A dotted key becomes a path key only if naPath holds its bracket form. For example, svm.uuid
    // counts only if naPath contains "svm[uuid]". The current naPath has no brackets, so this
    // returns an empty list and both keys end up in the instance URL instead.
    List<String> pathKeys = new ArrayList<>();
    for (String key1 : keys()) {
      if (key1.contains(".")) {
        String[] keyList = key1.split("\\.");
        // Keys with more than one dot, such as a.b.c, give a length other than 2 and are never
        // treated as path keys.
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key1);
        }
      }
    }
    return pathKeys;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    // Parsing into a temporary object and then copying keeps this instance's identity, so existing
    // references see the new values. JSON members without a matching exposed field are dropped.
    Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    FileDirectorySecurity temp = (FileDirectorySecurity) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  /**
   * Returns json object for the resource from the lastResponse buffer on
   * the resource object.
   */
  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // This round trip through the class keeps only exposed fields, so members of the raw response
    // that have no field here are absent from the returned object.
    FileDirectorySecurity temp = (FileDirectorySecurity) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {
    Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * The reader is wrapped in a BufferedReader but not closed here, so closing the stream stays
   * with the caller. Every exposed field is overwritten, including with null where the JSON lacks
   * it.
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    FileDirectorySecurity temp = (FileDirectorySecurity) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
   * This writes JSON for the exposed fields only and returns the same writer. Flushing and closing
   * are left to the caller.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  @Override
  protected String getInstanceLocation() {
    // The instance URL is the collection location followed by the values of every key that is not
    // a path key, joined by "/", in the order keys() returns them. For example, svm.uuid "u1" and
    // path "dir1" give naPath + "/u1/dir1". Reordering keys() changes the URL.
    List<String> naPathKeys = keys();
    List<String> naPathKeys1;
    if (naPathKeys == null || naPathKeys.size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    } else {
      // Works on a copy, so removeAll does not change the list that keys() builds.
      naPathKeys1 = new ArrayList<>(keys());
      naPathKeys1.removeAll(getPathKeys());
    }
    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
    // Key values are looked up by their dotted names (such as "svm.uuid") in the flattened JSON of
    // the exposed fields. Every key must therefore be present there, or get() returns null for it.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
    for(String naKey: naPathKeys1) {
      keyValue.add(object.get(naKey).getAsString());
    }
    // With no remaining keys, the bare collection location is the instance location.
    if (keyValue != null && keyValue.size() > 0) {
      return naGetLocation() + "/" + String.join("/", keyValue);
    }
    else {
      return naGetLocation();
    }
  }

  @Override
  protected String naGetLocation() {
    // With no path keys, the collection URL is naPath unchanged. Otherwise each "{name[sub]}" or
    // "{name}" placeholder in naPath is replaced by that key's value from the flattened JSON.
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    }
    else {
      JsonParser parser = new JsonParser();
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
      String naUrl = naPath;
      for(String pathKey: naPathKeys) {
        if (pathKey.contains(".")) {
          String[] keyList = pathKey.split("\\.");
          // A dotted key maps to a bracketed placeholder. For example, svm.uuid with value "u1"
          // replaces "{svm[uuid]}" with "u1".
          naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
        }
        else {
          naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
      }
      // This appends the path segment only when naSchema is named FileInfo, which the assignment
      // above does not give.
      if ("FileInfo".equals(naSchema.getSimpleName())) {
        naUrl = naUrl + '/' + object.get("path").getAsString();
      }
      return naUrl;
    }
  }

  /**
   * Performs an HTTP Get operation to retrieve an instance of the resource from server to the resource instance.
   * @return GetResponse with data
   */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  /**
   * Performs an HTTP Post operation to create the resource on server.
   * @param hydrate the flag to use GET API to hydrate the resource from server
   * @param poll the flag to use get job API to poll the job
   * @param pollTimeout the time out for the poll
   * @param pollInterval the interval between polls
   * @return PostResponse with PostResponseRecord
   */
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Performs an HTTP Post operation with default value to create the resource on server.
   * @return PostResponse with PostResponseRecord
   */
  public OntapRestResponse post() throws OntapRestException {
    // Uses the global Config defaults for hydration and job polling. A change to Config affects
    // every later call that uses these overloads.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Performs an HTTP Patch operation to modify an instance of the resource on server.
   * @param hydrate the flag to use GET API to hydrate the resource from server
   * @param poll the flag to use get job API to poll the job
   * @param pollTimeout the time out for the poll
   * @param pollInterval the interval between polls
   * @return PatchResponse with the status of patch
   */
  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Performs an HTTP Patch operation with default value to modify an instance of the resource on server.
   * @return PatchResponse with the status of patch
   */
  public OntapRestResponse patch() throws OntapRestException {
    // Same Config defaults as post(). Only the patchable fields are sent.
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Performs an HTTP DELETE operation to delete an instance of the resource on server.
   * @param poll the flag to use get job API to poll the job
   * @param pollTimeout the time out for the poll
   * @param pollInterval the interval between polls
   * @return DeleteResponse with the status of delete
   */
  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  /**
   * Performs an HTTP DELETE operation with default value to delete an instance of the resource on server.
   * @return DeleteResponse with the status of delete
   */
  public OntapRestResponse delete() throws OntapRestException {
    // Delete takes no hydrate flag, so only the polling defaults from Config apply.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }



/**
   * Sets the accessControl property.
   * Access control for the ACL.
   *
   * @return this resource
   */
  public FileDirectorySecurity withAccessControl(AccessControlEnum accessControl) {
     this.accessControl = accessControl;
     return this;
  }

  public AccessControlEnum getAccessControl() {
      return accessControl;
  }

  /**
   * Sets the value of accessControl
   *
   * @param accessControl Value to assign to this.accessControl
   */
  public void setAccessControl(AccessControlEnum accessControl) {
      this.accessControl = accessControl;
  }

  /**
  * Adds a new aclsItem to the list of acls
  * @param aclsItem Value to add
  */
  public FileDirectorySecurity addAclsItem(Acl aclsItem) {
    // Creates the list on first use so items can be added after construction or after the list was
    // set to null.
    if (this.acls == null) {
      this.acls = new ArrayList<>();
    }
    this.acls.add(aclsItem);
    return this;
  }

  /**
   * Sets the acls property.
   * Array of ACLs for a file or directory.
   *
   * @return this resource
   */
  public FileDirectorySecurity withAcls(List<Acl> acls) {
     // Stores the caller's list itself, so later changes to that list show up in this resource.
     this.acls = acls;
     return this;
  }

  public List<Acl> getAcls() {
      return acls;
  }

  /**
   * Sets the value of acls
   *
   * @param acls Value to assign to this.acls
   */
  public void setAcls(List<Acl> acls) {
      this.acls = acls;
  }

  /**
   * Sets the controlFlags property.
   * (x) - 4 character hexadecimal string used to control discretionary ACL for the file or directory.<br/>
   * (y) - 4 character hexadecimal string used to control system ACL for the file or directory.
   *
   * @return this resource
   */
  public FileDirectorySecurity withControlFlags(String controlFlags) {
     this.controlFlags = controlFlags;
     return this;
  }

  public String getControlFlags() {
      return controlFlags;
  }

  /**
   * Sets the value of controlFlags
   *
   * @param controlFlags Value to assign to this.controlFlags
   */
  public void setControlFlags(String controlFlags) {
      this.controlFlags = controlFlags;
  }

  /**
   * Sets the dosAttributes property.
   *
   * @return this resource
   */
  public FileDirectorySecurity withDosAttributes(String dosAttributes) {
     this.dosAttributes = dosAttributes;
     return this;
  }

  public String getDosAttributes() {
      return dosAttributes;
  }

  /**
   * Sets the value of dosAttributes
   *
   * @param dosAttributes Value to assign to this.dosAttributes
   */
  public void setDosAttributes(String dosAttributes) {
      this.dosAttributes = dosAttributes;
  }

  /**
   * Sets the effectiveStyle property.
   * Effective style of the file or directory.<br/>
   * <i>Valid Values:</i> unix, ntfs, unified, mixed
   *
   * @return this resource
   */
  public FileDirectorySecurity withEffectiveStyle(EffectiveStyleEnum effectiveStyle) {
     this.effectiveStyle = effectiveStyle;
     return this;
  }

  public EffectiveStyleEnum getEffectiveStyle() {
      return effectiveStyle;
  }

  /**
   * Sets the value of effectiveStyle
   *
   * @param effectiveStyle Value to assign to this.effectiveStyle
   */
  public void setEffectiveStyle(EffectiveStyleEnum effectiveStyle) {
      this.effectiveStyle = effectiveStyle;
  }

  /**
   * Sets the group property.
   * UNIX group for the file or directory.
   *
   * @return this resource
   */
  public FileDirectorySecurity withGroup(String group) {
     this.group = group;
     return this;
  }

  public String getGroup() {
      return group;
  }

  /**
   * Sets the value of group
   *
   * @param group Value to assign to this.group
   */
  public void setGroup(String group) {
      this.group = group;
  }

  /**
   * Sets the groupId property.
   * UNIX group ID for the file or directory.
   *
   * @return this resource
   */
  public FileDirectorySecurity withGroupId(String groupId) {
     this.groupId = groupId;
     return this;
  }

  public String getGroupId() {
      return groupId;
  }

  /**
   * Sets the value of groupId
   *
   * @param groupId Value to assign to this.groupId
   */
  public void setGroupId(String groupId) {
      this.groupId = groupId;
  }

  /**
  * Adds a new ignorePathsItem to the list of ignorePaths
  * @param ignorePathsItem Value to add
  */
  public FileDirectorySecurity addIgnorePathsItem(String ignorePathsItem) {
    // Creates the list on first use, as addAclsItem does for acls.
    if (this.ignorePaths == null) {
      this.ignorePaths = new ArrayList<>();
    }
    this.ignorePaths.add(ignorePathsItem);
    return this;
  }

  /**
   * Sets the ignorePaths property.
   * Paths to skip for recursive NTFS ACL setting.
   *
   * @return this resource
   */
  public FileDirectorySecurity withIgnorePaths(List<String> ignorePaths) {
     this.ignorePaths = ignorePaths;
     return this;
  }

  public List<String> getIgnorePaths() {
      return ignorePaths;
  }

  /**
   * Sets the value of ignorePaths
   *
   * @param ignorePaths Value to assign to this.ignorePaths
   */
  public void setIgnorePaths(List<String> ignorePaths) {
      this.ignorePaths = ignorePaths;
  }

  /**
   * Sets the inode property.
   *
   * @return this resource
   */
  public FileDirectorySecurity withInode(Long inode) {
     this.inode = inode;
     return this;
  }

  public Long getInode() {
      return inode;
  }

  /**
   * Sets the value of inode
   *
   * @param inode Value to assign to this.inode
   */
  public void setInode(Long inode) {
      this.inode = inode;
  }

  /**
   * Sets the modeBits property.
   * UNIX mode bits, which consist of nine bits that correspond to three sets of permissions: owner, group, and other.<br/>
   * The read, write, and execute bits for each set are represented by a 1 or 0 (1 signifying that the corresponding to permission is granted).
   * For example, the octal number 754 converted to binary notation would be 111101100 and would signify
   * a mode where the owner has read/write/execute permissions, the group has read/execute permissions,
   * and others have read permissions. For more information, search for &#x27;chmod man page&#x27;.
   *
   * @return this resource
   */
  public FileDirectorySecurity withModeBits(Long modeBits) {
     this.modeBits = modeBits;
     return this;
  }

  public Long getModeBits() {
      return modeBits;
  }

  /**
   * Sets the value of modeBits
   *
   * @param modeBits Value to assign to this.modeBits
   */
  public void setModeBits(Long modeBits) {
      this.modeBits = modeBits;
  }

  /**
   * Sets the owner property.
   * Account that owns the file or directory.
   *
   * @return this resource
   */
  public FileDirectorySecurity withOwner(String owner) {
     this.owner = owner;
     return this;
  }

  public String getOwner() {
      return owner;
  }

  /**
   * Sets the value of owner
   *
   * @param owner Value to assign to this.owner
   */
  public void setOwner(String owner) {
      this.owner = owner;
  }

  public String getPath() {
      return path;
  }

  /**
   * Sets the value of path
   *
   * @param path Value to assign to this.path
   */
  public void setPath(String path) {
      this.path = path;
  }

  /**
   * Sets the propagationMode property.
   * Propagation mode when applying NTFS ACLs to nested files and directories.
   *
   * @return this resource
   */
  public FileDirectorySecurity withPropagationMode(PropagationModeEnum propagationMode) {
     this.propagationMode = propagationMode;
     return this;
  }

  public PropagationModeEnum getPropagationMode() {
      return propagationMode;
  }

  /**
   * Sets the value of propagationMode
   *
   * @param propagationMode Value to assign to this.propagationMode
   */
  public void setPropagationMode(PropagationModeEnum propagationMode) {
      this.propagationMode = propagationMode;
  }

  /**
   * Sets the securityStyle property.
   * Security style of the file or directory.<br/>
   * <i>Valid Values:</i> unix, ntfs, unified, mixed
   *
   * @return this resource
   */
  public FileDirectorySecurity withSecurityStyle(SecurityStyleEnum securityStyle) {
     this.securityStyle = securityStyle;
     return this;
  }

  public SecurityStyleEnum getSecurityStyle() {
      return securityStyle;
  }

  /**
   * Sets the value of securityStyle
   *
   * @param securityStyle Value to assign to this.securityStyle
   */
  public void setSecurityStyle(SecurityStyleEnum securityStyle) {
      this.securityStyle = securityStyle;
  }

  public Svm getSvm() {
      return svm;
  }

  /**
   * Sets the value of svm
   *
   * @param svm Value to assign to this.svm
   */
  public void setSvm(Svm svm) {
      this.svm = svm;
  }

  /**
   * Sets the textDosAttr property.
   * Text form of the file or directory DOS attributes.
   * @return this resource
   */
  public FileDirectorySecurity withTextDosAttr(String textDosAttr) {
     this.textDosAttr = textDosAttr;
     return this;
  }

  public String getTextDosAttr() {
      return textDosAttr;
  }

  /**
   * Sets the value of textDosAttr
   *
   * @param textDosAttr Value to assign to this.textDosAttr
   */
  public void setTextDosAttr(String textDosAttr) {
      this.textDosAttr = textDosAttr;
  }

  /**
   * Sets the textModeBits property.
   * Text form of the file or directory mode bits.
   * @return this resource
   */
  public FileDirectorySecurity withTextModeBits(String textModeBits) {
     this.textModeBits = textModeBits;
     return this;
  }

  public String getTextModeBits() {
      return textModeBits;
  }

  /**
   * Sets the value of textModeBits
   *
   * @param textModeBits Value to assign to this.textModeBits
   */
  public void setTextModeBits(String textModeBits) {
      this.textModeBits = textModeBits;
  }

  /**
   * Sets the userId property.
   * UNIX user ID of the file or directory.
   * @return this resource
   */
  public FileDirectorySecurity withUserId(String userId) {
     this.userId = userId;
     return this;
  }

  public String getUserId() {
      return userId;
  }

  /**
   * Sets the value of userId
   *
   * @param userId Value to assign to this.userId
   */
  public void setUserId(String userId) {
      this.userId = userId;
  }

  /**
   * Copy the respective fields from resourceB to resourceA
   *
   * @param resourceA the resource in which the fields to be updated
   * @param resourceB the resource to copy the fields from
   */
  public static void copyFields(FileDirectorySecurity resourceA, FileDirectorySecurity resourceB) {
    // Reassigning the parameter creates an object that the caller never receives. A null target
    // therefore results in no visible copy.
    if (resourceA == null) {
      resourceA = new FileDirectorySecurity();
    }
    // If resourceB is null this check fails and nothing is copied, so the target keeps all its
    // values.
    if (resourceA instanceof FileDirectorySecurity && resourceB instanceof FileDirectorySecurity) {
      FileDirectorySecurity fileDirectorySecurityA = resourceA;
      FileDirectorySecurity fileDirectorySecurityB = resourceB;
      fileDirectorySecurityA.setAccessControl(fileDirectorySecurityB.getAccessControl());
      // acls gets a new list, so adding or removing entries on either object does not affect the
      // other. The Acl elements themselves are shared.
      fileDirectorySecurityA.setAcls(fileDirectorySecurityB.getAcls() != null ? new ArrayList<>(fileDirectorySecurityB.getAcls()) : null);
      fileDirectorySecurityA.setControlFlags(fileDirectorySecurityB.getControlFlags());
      fileDirectorySecurityA.setDosAttributes(fileDirectorySecurityB.getDosAttributes());
      fileDirectorySecurityA.setEffectiveStyle(fileDirectorySecurityB.getEffectiveStyle());
      fileDirectorySecurityA.setGroup(fileDirectorySecurityB.getGroup());
      fileDirectorySecurityA.setGroupId(fileDirectorySecurityB.getGroupId());
      // ignorePaths is assigned by reference, unlike acls, so both objects share one list.
      fileDirectorySecurityA.setIgnorePaths(fileDirectorySecurityB.getIgnorePaths());
      fileDirectorySecurityA.setInode(fileDirectorySecurityB.getInode());
      fileDirectorySecurityA.setModeBits(fileDirectorySecurityB.getModeBits());
      fileDirectorySecurityA.setOwner(fileDirectorySecurityB.getOwner());
      fileDirectorySecurityA.setPath(fileDirectorySecurityB.getPath());
      fileDirectorySecurityA.setPropagationMode(fileDirectorySecurityB.getPropagationMode());
      fileDirectorySecurityA.setSecurityStyle(fileDirectorySecurityB.getSecurityStyle());
      fileDirectorySecurityA.setSvm(fileDirectorySecurityB.getSvm());
      fileDirectorySecurityA.setTextDosAttr(fileDirectorySecurityB.getTextDosAttr());
      fileDirectorySecurityA.setTextModeBits(fileDirectorySecurityB.getTextModeBits());
      fileDirectorySecurityA.setUserId(fileDirectorySecurityB.getUserId());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileDirectorySecurity fileDirectorySecurity1 = (FileDirectorySecurity) o;
    // Compares all sixteen fields but the keys svm and path, including ones not sent or received on
    // a given operation. Two objects for the same path can therefore differ after a partial GET.
    return Objects.equals(this.accessControl,fileDirectorySecurity1.accessControl) &&
        Objects.equals(this.acls,fileDirectorySecurity1.acls) &&
        Objects.equals(this.controlFlags,fileDirectorySecurity1.controlFlags) &&
        Objects.equals(this.dosAttributes,fileDirectorySecurity1.dosAttributes) &&
        Objects.equals(this.effectiveStyle,fileDirectorySecurity1.effectiveStyle) &&
        Objects.equals(this.group,fileDirectorySecurity1.group) &&
        Objects.equals(this.groupId,fileDirectorySecurity1.groupId) &&
        Objects.equals(this.ignorePaths,fileDirectorySecurity1.ignorePaths) &&
        Objects.equals(this.inode,fileDirectorySecurity1.inode) &&
        Objects.equals(this.modeBits,fileDirectorySecurity1.modeBits) &&
        Objects.equals(this.owner,fileDirectorySecurity1.owner) &&
        Objects.equals(this.propagationMode,fileDirectorySecurity1.propagationMode) &&
        Objects.equals(this.securityStyle,fileDirectorySecurity1.securityStyle) &&
        Objects.equals(this.textDosAttr,fileDirectorySecurity1.textDosAttr) &&
        Objects.equals(this.textModeBits,fileDirectorySecurity1.textModeBits) &&
        Objects.equals(this.userId,fileDirectorySecurity1.userId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares. Changing any field after inserting the object
    // into a hash-based collection makes it unfindable there.
    return Objects.hash(accessControl, acls, controlFlags, dosAttributes, effectiveStyle, group, groupId, ignorePaths, inode, modeBits, owner, propagationMode, securityStyle, textDosAttr, textModeBits, userId);
  }
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class FileDirectorySecurity {\n");

    sb.append("    accessControl: ").append(toIndentedString(accessControl)).append("\n");
    sb.append("    acls: ").append(toIndentedString(acls)).append("\n");
    sb.append("    controlFlags: ").append(toIndentedString(controlFlags)).append("\n");
    sb.append("    dosAttributes: ").append(toIndentedString(dosAttributes)).append("\n");
    sb.append("    effectiveStyle: ").append(toIndentedString(effectiveStyle)).append("\n");
    sb.append("    group: ").append(toIndentedString(group)).append("\n");
    sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
    sb.append("    ignorePaths: ").append(toIndentedString(ignorePaths)).append("\n");
    sb.append("    inode: ").append(toIndentedString(inode)).append("\n");
    sb.append("    modeBits: ").append(toIndentedString(modeBits)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    propagationMode: ").append(toIndentedString(propagationMode)).append("\n");
    sb.append("    securityStyle: ").append(toIndentedString(securityStyle)).append("\n");
    sb.append("    textDosAttr: ").append(toIndentedString(textDosAttr)).append("\n");
    sb.append("    textModeBits: ").append(toIndentedString(textModeBits)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the literal "null". Nested multi-line values are shifted 4 spaces per line so
    // they align under their field name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
