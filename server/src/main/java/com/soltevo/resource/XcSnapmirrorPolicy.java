package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * SnapMirror policy is applied to a relationship, and it describes that relationship's data protection configuration. SnapMirror synchronous relationships require a strict sync-type policy or a sync-type policy. The POST request with a policy type of continuous creates a Continuous Availability Business Continuity protection relationship.
 * <br>
 * This class interacts with following URLs
 * <br>
 * POST         : /api/svm/peers/{peer[uuid]}/snapmirror/policies
 * <br>
 * GET (Collection) : /api/svm/peers/{peer[uuid]}/snapmirror/policies
 * <br>
 * Prepares a Java Object for performing operations on given resource.
 * <br>
 * Provides method for performing a GET on the collection.
 */
public class XcSnapmirrorPolicy extends Resource  implements Serializable {

  /**
   * Reference to the schema class of this URL.
   */
  public static Class naSchema = XcSnapmirrorPolicy.class;

  /**
   * Path to this URL.
   */
  public static String naPath = "/api/svm/peers/{peer[uuid]}/snapmirror/policies";

  private static final NALogger LOG = NALogger.getLogger(XcSnapmirrorPolicy.class);

  /**
   * Used to convey the type of SnapMirror policy.<br>
   * async               : Policy type for asynchronous SnapMirror relationships.<br>
   * sync                : Policy type for synchronous SnapMirror relationships.<br>
   * continuous          : Policy type for SnapMirror Continuous Availability (CA) relationships with Business Continuity.<br>
   */
  public enum TypeEnum {
    
    /**
     * The alternate upper-case name lets Gson read both "async" and "ASYNC", but it always writes
     * "async".
     */
    @SerializedName(value = "async", alternate="ASYNC")
    ASYNC("async"),

    
    @SerializedName(value = "sync", alternate="SYNC")
    SYNC("sync"),

    
    @SerializedName(value = "continuous", alternate="CONTINUOUS")
    CONTINUOUS("continuous");
    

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
     * Look up the TypeEnum constant for a string value.
     *
     * @param text the string containing valid value of enum
     * @return the matching constant, or null if none matches
     */
    public static TypeEnum fromValue(String text) {
       for (TypeEnum b : TypeEnum.values()) {
          // Matching is exact and case-sensitive on the lower-case wire value, so "ASYNC" returns
          // null here, though Gson accepts it through the alternate name. A null text also returns
          // null.
          if (String.valueOf(b.value).equals(text)) {
            return b;
          }
        }
        return null;
    }

  }
    
  /**
   * Used to convey the type of SnapMirror policy.<br>
   * async               : Policy type for asynchronous SnapMirror relationships.<br>
   * sync                : Policy type for synchronous SnapMirror relationships.<br>
   * continuous          : Policy type for SnapMirror Continuous Availability (CA) relationships with Business Continuity.<br>
   */
  @SerializedName(value = "type")
  @Expose
  private TypeEnum type;

  /**
   * The unique identifier of the SnapMirror policy.<br>
   * Snapmirror policy's uuid
   * <br>
   */
  @SerializedName(value = "uuid")
  @Expose
  private String uuid;

  /**
   * This field is returned in the response of a GET if it is valid for it to be returned. It has one or more self links associated with it. Refer to _links under response section of this endpoint and  _links under response section on any other applicable endpoint for details.
   */
  @SerializedName(value = "_links")
  @Expose
  private SelfLink links;

  /**
   * Specifies the optional schedule that determines when SnapMirror Consistency Group Snapshot copies are created on the destination.<br>
   */
  @SerializedName(value = "sync_common_snapshot_schedule")
  @Expose
  private Schedule syncCommonSnapshotSchedule;

  /**
   * Specifies whether to read-compress data prior to compressing for transfer during SnapMirror operations.The field scope must be set to svm.<br>
   */
  @SerializedName(value = "network_compression_enabled")
  @Expose
  private Boolean networkCompressionEnabled;

  /**
   * Specifies the number of Snapshot copies to be transferred from the source to the destination for the initial Snapshot transfer.<br>
   */
  @SerializedName(value = "copy_all_source_snapshots")
  @Expose
  private Boolean copyAllSourceSnapshots;

  /**
   * Specifies the number of Snapshot copies to be transferred from the source to the destination for the initial Snapshot transfer. The field scope must be set to svm.<br>
   */
  @SerializedName(value = "copy_latest_source_snapshot")
  @Expose
  private Boolean copyLatestSourceSnapshot;

  /**
   * Used to convey the type of synchronous SnapMirror policy.<br>
   * sync                : This is the default synchronous SnapMirror policy. In the case of a partial failure where an update cannot be successfully replicated to the destination, the SnapMirror relationship will be out of synchronization and I/O to the primary will continue.<br>
   * strict_sync         : If the SnapMirror replication of an I/O to the destination fails, I/O to the primary will also fail.<br>
   * automated_failover  : If the SnapMirror replication of an I/O to the destination fails, I/O to the primary will also fail.<br>
   */
  public enum SyncTypeEnum {
    
    @SerializedName(value = "sync", alternate="SYNC")
    SYNC("sync"),

    
    @SerializedName(value = "strict_sync", alternate="STRICT_SYNC")
    STRICT_SYNC("strict_sync"),

    
    @SerializedName(value = "automated_failover", alternate="AUTOMATED_FAILOVER")
    AUTOMATED_FAILOVER("automated_failover");
    

    private String value;

    SyncTypeEnum(String value) {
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
     * Look up the SyncTypeEnum constant for a string value.
     *
     * @param text the string containing valid value of enum
     * @return the matching constant, or null if none matches
     */
    public static SyncTypeEnum fromValue(String text) {
       for (SyncTypeEnum b : SyncTypeEnum.values()) {
          // Matching is exact and case-sensitive on the wire value, so an unknown or upper-case
          // text returns null.
          if (String.valueOf(b.value).equals(text)) {
            return b;
          }
        }
        return null;
    }

  }
    
  /**
   * Used to convey the type of synchronous SnapMirror policy.<br>
   * sync                : This is the default synchronous SnapMirror policy. In the case of a partial failure where an update cannot be successfully replicated to the destination, the SnapMirror relationship will be out of synchronization and I/O to the primary will continue.<br>
   * strict_sync         : If the SnapMirror replication of an I/O to the destination fails, I/O to the primary will also fail.<br>
   * automated_failover  : If the SnapMirror replication of an I/O to the destination fails, I/O to the primary will also fail.<br>
   */
  @SerializedName(value = "sync_type")
  @Expose
  private SyncTypeEnum syncType;

  /**
   * This specifies the Snapshot copy naming policy. SnapMirror policy rules with the given SnapMirror label are used to select the topmost Snapshot copies on the source that match the rules.<br>
   */
  @SerializedName(value = "retention")
  @Expose
  private List<SnapmirrorPolicyRule> retention;

  /**
   * Throttle, also known as the transfer speed limit, in kilobytes per second.<br>
   */
  @SerializedName(value = "throttle")
  @Expose
  private Long throttle;

  /**
   * Recovery point objective, in seconds. Used in a mirror-vault configuration, this determines how frequently the Snapshot copies specified in the policy are created on a mirror. The mirror fails to replicate if the replication interval specified in the SnapMirror policy changes without updating the rpo value. You must always set the rpo value to the replication interval specified in the SnapMirror policy.<br>
   */
  @SerializedName(value = "rpo")
  @Expose
  private Long rpo;

  /**
   * Specifies the policy scope. Policies with a scope of cluster can be used by all SVMs for SnapMirror relationships. Policies with a scope of svm will have to be explicitly associated with the SVMs that want to use it.<br>
   * cluster             : Specifies that the policy can be used by any SVM relationship in the cluster. "cluster" is the default scope value.<br>
   * svm                 : Specifies that the policy can be used by the associated SVM SnapMirror relationships.<br>
   */
  public enum ScopeEnum {
    
    @SerializedName(value = "svm", alternate="SVM")
    SVM("svm"),

    
    @SerializedName(value = "cluster", alternate="CLUSTER")
    CLUSTER("cluster");
    

    private String value;

    ScopeEnum(String value) {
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
     * Look up the ScopeEnum constant for a string value.
     *
     * @param text the string containing valid value of enum
     * @return the matching constant, or null if none matches
     */
    public static ScopeEnum fromValue(String text) {
       for (ScopeEnum b : ScopeEnum.values()) {
          // Matching is exact and case-sensitive on the wire value, so an unknown or upper-case
          // text returns null.
          if (String.valueOf(b.value).equals(text)) {
            return b;
          }
        }
        return null;
    }

  }
    
  /**
   * Specifies the policy scope. Policies with a scope of cluster can be used by all SVMs for SnapMirror relationships. Policies with a scope of svm will have to be explicitly associated with the SVMs that want to use it.<br>
   * cluster             : Specifies that the policy can be used by any SVM relationship in the cluster. "cluster" is the default scope value.<br>
   * svm                 : Specifies that the policy can be used by the associated SVM SnapMirror relationships.<br>
   */
  @SerializedName(value = "scope")
  @Expose
  private ScopeEnum scope;

  /**
   * Only the name and uuid of the svm can be posted; its links are read-only.
   */
  @SerializedName(value = "svm")
  @Expose
  private Svm svm;

  /**
   * Schedule for creating the transfer Snapshot copy.<br>
   */
  @SerializedName(value = "transfer_schedule")
  @Expose
  private Schedule transferSchedule;

  /**
   * Exact identity of the source cluster must be preserved on the destination cluster.
   * full                               : Replicate the identity of the source cluster with all configuration information except the settings that refer to network interface and management information. The network interface and management configurations also include any monitors and data for SVM DR or SVM Migrate relationships.<br>
   * exclude_network_config             : Same as full, but excludes the source cluster's SAN iSCSI and FC LIFs from replication. The LIFs are instead created locally on the destination cluster. You should delete the local LIF that was automatically created on the destination using the same IP addresses by the CreateDRPartner or StartSVMReverse jobs before running a job to replicate the source cluster LIFs to the destination cluster. Otherwise, the job will fail.<br>
   * exclude_network_and_protocol_config|Same as exclude_network_config but excludes all LIFs and network configurations. You should manually create the network interfaces on the destination cluster after the SnapMirror synchronous relationship is established.<br>
   */
  public enum IdentityPreservationEnum {
    
    @SerializedName(value = "full", alternate="FULL")
    FULL("full"),

    
    @SerializedName(value = "exclude_network_config", alternate="EXCLUDE_NETWORK_CONFIG")
    EXCLUDE_NETWORK_CONFIG("exclude_network_config"),

    
    @SerializedName(value = "exclude_network_and_protocol_config", alternate="EXCLUDE_NETWORK_AND_PROTOCOL_CONFIG")
    EXCLUDE_NETWORK_AND_PROTOCOL_CONFIG("exclude_network_and_protocol_config");
    

    private String value;

    IdentityPreservationEnum(String value) {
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
     * Look up the IdentityPreservationEnum constant for a string value.
     *
     * @param text the string containing valid value of enum
     * @return the matching constant, or null if none matches
     */
    public static IdentityPreservationEnum fromValue(String text) {
       for (IdentityPreservationEnum b : IdentityPreservationEnum.values()) {
          // Matching is exact and case-sensitive on the wire value, so an unknown or upper-case
          // text returns null.
          if (String.valueOf(b.value).equals(text)) {
            return b;
          }
        }
        return null;
    }

  }
    
  /**
   * Exact identity of the source cluster must be preserved on the destination cluster.
   * full                               : Replicate the identity of the source cluster with all configuration information except the settings that refer to network interface and management information. The network interface and management configurations also include any monitors and data for SVM DR or SVM Migrate relationships.<br>
   * exclude_network_config             : Same as full, but excludes the source cluster's SAN iSCSI and FC LIFs from replication. The LIFs are instead created locally on the destination cluster. You should delete the local LIF that was automatically created on the destination using the same IP addresses by the CreateDRPartner or StartSVMReverse jobs before running a job to replicate the source cluster LIFs to the destination cluster. Otherwise, the job will fail.<br>
   * exclude_network_and_protocol_config|Same as exclude_network_config but excludes all LIFs and network configurations. You should manually create the network interfaces on the destination cluster after the SnapMirror synchronous relationship is established.<br>
   */
  @SerializedName(value = "identity_preservation")
  @Expose
  private IdentityPreservationEnum identityPreservation;

  /**
   * Snapshot lock mode name.<br>
   * none                : Snapshot copies that are created by using this policy have no SnapLock expiration time.<br>
   * compliance          : Snapshot copies that are created by using this policy have the SnapLock semantics that are associated with the locking of the Snapshot copy for compliance purposes.  Snapshot copies in this mode must have a SnapLock expiry time. The expiration of Snapshot copies in this mode cannot be overridden by any user.<br>
   * enterprise          : Snapshot copies that are created by using this policy have the SnapLock semantics that are associated with the locking of the Snapshot copy.  Snapshot copies in this mode must have a SnapLock expiry time.<br>
   */
  public enum SnapshotLockModeEnum {
    
    @SerializedName(value = "none", alternate="NONE")
    NONE("none"),

    
    @SerializedName(value = "compliance", alternate="COMPLIANCE")
    COMPLIANCE("compliance"),

    
    @SerializedName(value = "enterprise", alternate="ENTERPRISE")
    ENTERPRISE("enterprise");
    

    private String value;

    SnapshotLockModeEnum(String value) {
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
     * Look up the SnapshotLockModeEnum constant for a string value.
     *
     * @param text the string containing valid value of enum
     * @return the matching constant, or null if none matches
     */
    public static SnapshotLockModeEnum fromValue(String text) {
       for (SnapshotLockModeEnum b : SnapshotLockModeEnum.values()) {
          // Matching is exact and case-sensitive on the wire value, so an unknown or upper-case
          // text returns null.
          if (String.valueOf(b.value).equals(text)) {
            return b;
          }
        }
        return null;
    }

  }
    
  /**
   * Snapshot lock mode name.<br>
   * none                : Snapshot copies that are created by using this policy have no SnapLock expiration time.<br>
   * compliance          : Snapshot copies that are created by using this policy have the SnapLock semantics that are associated with the locking of the Snapshot copy for compliance purposes.  Snapshot copies in this mode must have a SnapLock expiry time. The expiration of Snapshot copies in this mode cannot be overridden by any user.<br>
   * enterprise          : Snapshot copies that are created by using this policy have the SnapLock semantics that are associated with the locking of the Snapshot copy.  Snapshot copies in this mode must have a SnapLock expiry time.<br>
   */
  @SerializedName(value = "snapshot_lock_mode")
  @Expose
  private SnapshotLockModeEnum snapshotLockMode;

  /**
   * Archive settings of the policy.<br>
   */
  @SerializedName(value = "archive")
  @Expose
  private SnapmirrorPolicyArchive archive;

  /**
   * Specifies whether to create a snapshot on the SnapMirror source endpoint at the beginning of a SnapMirror transfer. The field scope must be set to svm.<br>
   */
  @SerializedName(value = "create_snapshot_on_source")
  @Expose
  private Boolean createSnapshotOnSource;

  /**
   * Optional text comment for this policy.<br>
   */
  @SerializedName(value = "comment")
  @Expose
  private String comment;

  /**
   * Snapmirror policy's name
   * <br>
   */
  @SerializedName(value = "name")
  @Expose
  private String name;

  /**
   * Constructor with varargs for primary keys.
   *
   * @param args The key values to identify XcSnapmirrorPolicy, i.e. the peer uuid
   */
  public XcSnapmirrorPolicy(String... args) {
    // The key values are handled by the superclass; the single expected value here is the peer
    // uuid.
    super(args);
  }

  /**
   * Used to populate the getGettableField with the list of all the fields of this resource.
   */
  protected List<String> getGettableField() {
    // The names are Java field names, with dotted names for nested members; they mirror the
    // exposed fields plus the readable members of nested objects.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("archive");
    gettableFields.add("comment");
    gettableFields.add("copyAllSourceSnapshots");
    gettableFields.add("copyLatestSourceSnapshot");
    gettableFields.add("createSnapshotOnSource");
    gettableFields.add("identityPreservation");
    gettableFields.add("name");
    gettableFields.add("networkCompressionEnabled");
    gettableFields.add("retention");
    gettableFields.add("rpo");
    gettableFields.add("scope");
    gettableFields.add("snapshotLockMode");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    gettableFields.add("syncCommonSnapshotSchedule.links");
    gettableFields.add("syncCommonSnapshotSchedule.name");
    gettableFields.add("syncCommonSnapshotSchedule.uuid");
    gettableFields.add("syncType");
    gettableFields.add("throttle");
    gettableFields.add("transferSchedule.links");
    gettableFields.add("transferSchedule.name");
    gettableFields.add("transferSchedule.uuid");
    gettableFields.add("type");
    gettableFields.add("uuid");
    return gettableFields;
  }
  
  /**
   * Used to populate the postableField with the list of the fields of this resource that can be posted.
   */
  @Override
  protected List<String> getPostableField() {
    // Read-only members such as links, scope and uuid are left out, so they are not sent when
    // creating a policy.
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("archive");
    postableFields.add("comment");
    postableFields.add("copyAllSourceSnapshots");
    postableFields.add("copyLatestSourceSnapshot");
    postableFields.add("createSnapshotOnSource");
    postableFields.add("identityPreservation");
    postableFields.add("name");
    postableFields.add("networkCompressionEnabled");
    postableFields.add("retention");
    postableFields.add("rpo");
    postableFields.add("snapshotLockMode");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    postableFields.add("syncCommonSnapshotSchedule.name");
    postableFields.add("syncCommonSnapshotSchedule.uuid");
    postableFields.add("syncType");
    postableFields.add("throttle");
    postableFields.add("transferSchedule.name");
    postableFields.add("transferSchedule.uuid");
    postableFields.add("type");
    return postableFields;
  }

  /**
   * Used to populate the patchabaleField with the list of the fields of this resource that can be patched.
   */
  @Override
  protected List<String> getPatchableField() {
    // Only these fields can be changed after creation; type, name, svm, syncType and the copy and
    // snapshot flags are fixed once posted.
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("archive");
    patchableFields.add("comment");
    patchableFields.add("identityPreservation");
    patchableFields.add("networkCompressionEnabled");
    patchableFields.add("retention");
    patchableFields.add("rpo");
    patchableFields.add("snapshotLockMode");
    patchableFields.add("syncCommonSnapshotSchedule.name");
    patchableFields.add("syncCommonSnapshotSchedule.uuid");
    patchableFields.add("throttle");
    patchableFields.add("transferSchedule.name");
    patchableFields.add("transferSchedule.uuid");
    return patchableFields;
  }

  /**
   * Used to populate key of resource.
   */
  public List<String> keys() {
       List<String> list = new ArrayList<>();
       // "peer.uuid" is the only key, and it is filled into the path rather than sent in the body.
       list.add("peer.uuid");
    return list;
  }
  
  /**
   * Retreive keys that exist in path.
   */
  public List<String> getPathKeys() {
  // A key counts as a path key only when it has exactly one dot and its "name[field]" form appears
  // in naPath. For example, "peer.uuid" matches "{peer[uuid]}".
  List<String> pathKeys = new ArrayList<>();
  for (String key1 : keys()) {
    if (key1.contains(".")) {
       String[] keyList = key1.split("\\.");
          if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
            pathKeys.add(key1);
          }
      }
    }
        return pathKeys;
  }
  
  /**
   * Convert JsonElement Object to XcSnapmirrorPolicy type Object.
   * 
   * @param jsonElement The JsonElement Object
   */
  public void fromJsonElement(JsonElement jsonElement) {
    // Only fields marked @Expose are read, so the logger and the static path fields are never
    // taken from JSON.
    Gson gson = new GsonBuilder()
             .excludeFieldsWithoutExposeAnnotation()
             .create();
    // Gson builds a separate object, and its fields are then copied into this one, so this
    // instance keeps its own identity and its key values from construction.
    XcSnapmirrorPolicy temp = (XcSnapmirrorPolicy) gson.fromJson(jsonElement,naSchema);
    copyFields(this, temp);

  }
  
  /**
   * Parse the last response as XcSnapmirrorPolicy and return it as a Json Object.
   */
  public JsonObject getLastResponseAsObject() {
     Gson gson = new GsonBuilder()
             .excludeFieldsWithoutExposeAnnotation()
             .create();
    // The last response is read as a single policy, so for a collection response the fields that
    // are not top-level policy members are dropped.
    XcSnapmirrorPolicy temp = (XcSnapmirrorPolicy) gson.fromJson(this.getLastResponse().getRootElement(),naSchema);

    JsonParser parser = new JsonParser();
    // Serializing and re-parsing turns the typed object back into a JsonObject that holds only the
    // exposed, non-null fields.
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }
  
  /**
   * Convert XcSnapmirrorPolicy type Object to JsonString Object.
   */
  public String toJsonString() {
    // Only @Expose fields are written, and null fields are omitted, so the JSON holds only what
    // has been set.
    Gson gson = new GsonBuilder()
           .excludeFieldsWithoutExposeAnnotation()
           .create();
    return gson.toJson(this);
  }

  /**
   * Convert io.InputStreamReader type Object to XcSnapmirrorPolicy type Object.
   * 
   * @param inputStreamReader The InputStreamReader object used to de-serialize
   */
  public void fromStream(java.io.InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
    // The reader is wrapped in a BufferedReader for parsing, but it is not closed here; the caller
    // owns the stream.
    XcSnapmirrorPolicy temp = (XcSnapmirrorPolicy) gson.fromJson(new java.io.BufferedReader(inputStreamReader),naSchema);
    copyFields(this, temp);
  }

  /**
   * Convert XcSnapmirrorPolicy type Object to io.OutputStreamWriter Object.
   * 
   * @param outputStreamWriter The OutputStreamWriter Object used to serialize
   */
  public java.io.OutputStreamWriter toJsonStream(java.io.OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder()
             .excludeFieldsWithoutExposeAnnotation()
             .create();
    // The writer is neither flushed nor closed here; the caller owns the stream and must flush it
    // to see the output.
    gson.toJson(this,outputStreamWriter);
    return outputStreamWriter;
  }
  
  /**
   * get object instance location.
  */
  protected String getInstanceLocation() {
    // Without keys, or for the two named schemas, the location is just the collection path with
    // its placeholders filled.
    if (keys() == null || keys().size() == 0 
           || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
    }
        
    // Keys already used in the path are removed, so only the remaining keys are appended as extra
    // path segments.
    List<String> keyDiff = new ArrayList<>(keys());
    keyDiff.removeAll(getPathKeys());
        
    List<String> keyValue = new ArrayList<>();
    
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
    for (String naKey : keyDiff) {
      // Each remaining key must be set in the flattened JSON, or get returns null and getAsString
      // throws NullPointerException.
      keyValue.add(object.get(naKey).getAsString());
    }
        
    if (keyValue == null || keyValue.size() <= 0)
        return naGetLocation();

    // For example, a base path ".../policies" and remaining key values "a" and "b" give
    // ".../policies/a/b".
    return naGetLocation() + "/" + String.join("/",keyValue);
}

  /**
   * get instance location.
  */
  protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // With no path keys, the placeholders in naPath are returned unfilled.
        if (naPathKeys == null || naPathKeys.size() == 0) 
           return naPath;
        
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
        if (pathKey.contains(".")) {  
           String[] keyList = pathKey.split("\\.");
           // Only the first dotted part and the second are used, matching the "{name[field]}"
           // placeholder form used in naPath.
           naUrl = naUrl.replace("{" + keyList[0]  + "[" + keyList[1] +  "]}", object.get(pathKey).getAsString());
        }
        else {
           naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
        }
        
        // This branch only runs when the schema's simple name is "FileInfo", so it never applies
        // to this class.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
           naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
  }

  /**
   * Used to fetch collection of all XcSnapmirrorPolicy type object.
   *
   * @param connection  HostConnection object for ONTAP cluster
   * @param queryParam  HashMap containing the key, value pair to be sent as query parameter to URL
   * @param maxRecords  Integer containing the maximum record that needs to be fetched
   * @param args        String type varargs for primary keys
   * @return List of XcSnapmirrorPolicy objects
   * @throws OntapRestException
   */
  public static List<XcSnapmirrorPolicy> getCollection(HostConnection connection,
           HashMap<String,String> queryParam, Integer maxRecords, String... args)
           throws OntapRestException {

    // The sample object exists only to carry the key values from args for building the collection
    // URL.
    XcSnapmirrorPolicy sample = new XcSnapmirrorPolicy(args);
    
    if (connection == null) {
      // When no connection is given, the one held by the resource is used; if that is also null,
      // nothing is sent and null is returned.
      connection = sample.naGetConnection();
    }
    
    if (queryParam == null) {
      // A fresh map is made so "max_records" can be added below without a null check.
      queryParam = new HashMap<String,String>();
    }
    
    if(connection != null) {
      try {
        ArrayList<XcSnapmirrorPolicy> records = new ArrayList<XcSnapmirrorPolicy>();

        // naGetLocation fills "{peer[uuid]}" from this object's flattened JSON, so the peer uuid
        // given in args must reach that JSON as "peer.uuid", or object.get returns null and the
        // call throws NullPointerException.
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        
        if (maxRecords != null) {
          // This writes into the caller's map when one is passed in, so "max_records" stays in
          // that map after the call and is overwritten on the next call.
          queryParam.put("max_records", maxRecords.toString());
        } else {
          // With no explicit limit, the connection's default page size is used, so a request is
          // never sent without "max_records".
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
 
        // HashMap iteration order is not fixed, so the order of query parameters in the URL may
        // differ between runs.
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }

        String collectionUrlWithQuery = urlBuilder.toString();

        while(collectionUrlWithQuery!=null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          // The request is sent synchronously, one page at a time; each loop pass waits for its
          // page before the next URL is known.
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if(restResponse.isErr()) {
            // The message is taken with toString(), so it keeps its JSON quotes, while the code is
            // read as an int; an error body lacking "error", "message" or "code" throws
            // NullPointerException instead of OntapRestException.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                    restResponse.getHttpResponseCode(),errorCode);
          }

          String nextLink = null;
          // A missing "_links" or "next" makes one of these getters return null, and the chained
          // call then throws NullPointerException, which is caught to mean "no further page".
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
          }
          if (nextLink != null) {
            // The next href is a path relative to the origin, so the origin is prefixed again; its
            // query already carries the paging state, so queryParam is not reapplied.
            collectionUrlWithQuery = connection.getOrigin() +  nextLink;
          } else {
            collectionUrlWithQuery = null;
          }

          // A response without a "records" member makes get() return null and this line throw
          // NullPointerException, which is not caught here.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            // Each record gets a fresh object built with no keys, so records do not carry the peer
            // uuid given in args.
            XcSnapmirrorPolicy obj = new XcSnapmirrorPolicy();
            obj.fromJsonElement(record);
            records.add(obj);
          }

        }
        return records;
      }
      catch (IOException e) {
        // An IOException is logged and swallowed, and the method then falls through to return
        // null; callers must treat null as a failed request, not as an empty collection.
        LOG.internal("Error while making get collection request with exception " + e);
      }
    }
    // Null is returned both when no connection is found and after an IOException.
    return null;
  }
  
  /**
   * Used to fetch the whole collection of XcSnapmirrorPolicy as a single response.
   *
   * @param connection  HostConnection object for ONTAP cluster
   * @param queryParam  HashMap containing the key, value pair to be sent as query parameter to URL
   * @param maxRecords  Integer containing the maximum record that needs to be fetched
   * @param args        String type varargs for primary keys
   * @return OntapRestResponse holding the records of all pages
   * @throws OntapRestException
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection,
                HashMap<String,String> queryParam, Integer maxRecords, String... args)
           throws OntapRestException {

    // The sample object exists only to carry the key values from args for building the collection
    // URL.
    XcSnapmirrorPolicy sample = new XcSnapmirrorPolicy(args);
    
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    
    if (queryParam == null) {
      queryParam = new HashMap<String,String>();
    }
    
    if(connection != null) {
      try {
        JsonArray cumulativeArray = new JsonArray();

        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }

        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }

        String collectionUrlWithQuery = urlBuilder.toString();

        // Holds the most recent page's response, which becomes the returned object after the loop.
        OntapRestResponse restResponse = null;
        while(collectionUrlWithQuery!=null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if(restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                    restResponse.getHttpResponseCode(),errorCode);
          }

          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e)  {
          }
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() +  nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Records are gathered only after the error check, so a failed page never adds to the
          // result; the exception is thrown first.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
       // The last page's response object is reused as the result, and every page's records, that
       // last page included, were already gathered in cumulativeArray, which replaces its
       // records array. For pages of 2 and 1 records the returned array holds 3 entries.
       restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
       return restResponse;
      }
      catch (IOException e) {
        // An IOException is logged and swallowed, and the method returns null; callers must treat
        // null as a failed request.
        LOG.internal("Error while making get collection request with exception " + e);
      }
    }
    return null;
  }


  /**
   * Used to fetch collection of all XcSnapmirrorPolicy type object.
   * 
   * @param args        String type varargs for primary keys
   * @return List of XcSnapmirrorPolicy objects
   * @throws OntapRestException
   */
  public static List<XcSnapmirrorPolicy> getCollection(String... args)
           throws OntapRestException {
    return getCollection(null, (HashMap) null, null, args);
  }
  
  /**
   * Used to fetch collection of all XcSnapmirrorPolicy type object.
   *
   * @param connection  HostConnection object for ONTAP cluster
   * @param queryXcSnapmirrorPolicy  The xcsnapmirrorpolicy object whose field will be sent as query parameter to URL to perform filtering.
   * @param maxRecords  Integer containing the maximum record that needs to be fetched
   * @param args        String type varargs for primary keys
   * @return List of XcSnapmirrorPolicy objects
   * @throws OntapRestException
   */
  public static List<XcSnapmirrorPolicy> getCollection(HostConnection connection,
           XcSnapmirrorPolicy queryXcSnapmirrorPolicy, Integer maxRecords, String... args)
           throws OntapRestException {
    // A null filter object means no filtering, which is passed down as a null map.
    if (queryXcSnapmirrorPolicy == null) {
      return getCollection(connection, (HashMap) null, maxRecords, args);
    }
    String jsonString = queryXcSnapmirrorPolicy.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    // Nested fields are flattened into dotted keys so each can become one query parameter. For
    // example, svm.name set to "vs1" is sent as "svm.name=vs1".
    JsonElement flatJsonElement =  Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
    // Every flattened value is read as a String, so booleans and numbers in the filter are sent in
    // their text form.
    Type type = new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new Gson();
    // Only fields that Gson writes appear in the map; null fields are left out by Gson by default,
    // so unset fields add no filter.
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap,  maxRecords, args);
  }
  
  /**
   * setter for links.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withLinks(links)
   * <br>
   * @param links corresponds to DM value "_links"
   *        SelfLink
   *        This field is returned in the response of a GET if it is valid for it to be returned. It has one or more self links associated with it. Refer to _links under response section of this endpoint and  _links under response section on any other applicable endpoint for details.
   */
  public XcSnapmirrorPolicy withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  /**
   * Getter for links.
   * API Response Structure:
   * _links (corresponds to DM MV links)
   */  
  public SelfLink getLinks() {
    return links;
  }

  /**
   * Setter for links.
   * API Request Structure:
   * _links (corresponds to DM MV links)
   */  
  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /**
   * setter for archive.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withArchive(archive)
   * <br>
   * @param archive corresponds to DM value "-"
   *        SnapmirrorPolicyArchive
   *        Archive settings of the policy.
   */
  public XcSnapmirrorPolicy withArchive(SnapmirrorPolicyArchive archive) {
    this.archive = archive;
    return this;
  }

  /**
   * Getter for archive.
   * API Response Structure:
   * archive (corresponds to DM MV -)
   */  
  public SnapmirrorPolicyArchive getArchive() {
    return archive;
  }

  /**
   * Setter for archive.
   * API Request Structure:
   * archive (corresponds to DM MV -)
   */  
  public void setArchive(SnapmirrorPolicyArchive archive) {
    this.archive = archive;
  }

  /**
   * setter for comment.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withComment(comment)
   * <br>
   * @param comment corresponds to DM value "-"
   *        String
   *        Optional text comment for this policy.
   */
  public XcSnapmirrorPolicy withComment(String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * Getter for comment.
   * API Response Structure:
   * comment (corresponds to DM MV -)
   */  
  public String getComment() {
    return comment;
  }

  /**
   * Setter for comment.
   * API Request Structure:
   * comment (corresponds to DM MV -)
   */  
  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * setter for copyAllSourceSnapshots.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withCopyAllSourceSnapshots(copyAllSourceSnapshots)
   * <br>
   * @param copyAllSourceSnapshots corresponds to DM value "-"
   *        Boolean
   *        Specifies the number of Snapshot copies to be transferred from the source to the destination for the initial Snapshot transfer.
   */
  public XcSnapmirrorPolicy withCopyAllSourceSnapshots(Boolean copyAllSourceSnapshots) {
    this.copyAllSourceSnapshots = copyAllSourceSnapshots;
    return this;
  }

  /**
   * Getter for copyAllSourceSnapshots.
   * API Response Structure:
   * copyAllSourceSnapshots (corresponds to DM MV -)
   */  
  public Boolean isCopyAllSourceSnapshots() {
    return copyAllSourceSnapshots;
  }

  /**
   * Setter for copyAllSourceSnapshots.
   * API Request Structure:
   * copyAllSourceSnapshots (corresponds to DM MV -)
   */  
  public void setCopyAllSourceSnapshots(Boolean copyAllSourceSnapshots) {
    this.copyAllSourceSnapshots = copyAllSourceSnapshots;
  }

  /**
   * setter for copyLatestSourceSnapshot.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withCopyLatestSourceSnapshot(copyLatestSourceSnapshot)
   * <br>
   * @param copyLatestSourceSnapshot corresponds to DM value "-"
   *        Boolean
   *        Specifies the number of Snapshot copies to be transferred from the source to the destination for the initial Snapshot transfer. The field scope must be set to svm.
   */
  public XcSnapmirrorPolicy withCopyLatestSourceSnapshot(Boolean copyLatestSourceSnapshot) {
    this.copyLatestSourceSnapshot = copyLatestSourceSnapshot;
    return this;
  }

  /**
   * Getter for copyLatestSourceSnapshot.
   * API Response Structure:
   * copyLatestSourceSnapshot (corresponds to DM MV -)
   */  
  public Boolean isCopyLatestSourceSnapshot() {
    return copyLatestSourceSnapshot;
  }

  /**
   * Setter for copyLatestSourceSnapshot.
   * API Request Structure:
   * copyLatestSourceSnapshot (corresponds to DM MV -)
   */  
  public void setCopyLatestSourceSnapshot(Boolean copyLatestSourceSnapshot) {
    this.copyLatestSourceSnapshot = copyLatestSourceSnapshot;
  }

  /**
   * setter for createSnapshotOnSource.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withCreateSnapshotOnSource(createSnapshotOnSource)
   * <br>
   * @param createSnapshotOnSource corresponds to DM value "-"
   *        Boolean
   *        Specifies whether to create a snapshot on the SnapMirror source endpoint at the beginning of a SnapMirror transfer. The field scope must be set to svm.
   */
  public XcSnapmirrorPolicy withCreateSnapshotOnSource(Boolean createSnapshotOnSource) {
    this.createSnapshotOnSource = createSnapshotOnSource;
    return this;
  }

  /**
   * Getter for createSnapshotOnSource.
   * API Response Structure:
   * createSnapshotOnSource (corresponds to DM MV -)
   */  
  public Boolean isCreateSnapshotOnSource() {
    return createSnapshotOnSource;
  }

  /**
   * Setter for createSnapshotOnSource.
   * API Request Structure:
   * createSnapshotOnSource (corresponds to DM MV -)
   */  
  public void setCreateSnapshotOnSource(Boolean createSnapshotOnSource) {
    this.createSnapshotOnSource = createSnapshotOnSource;
  }

  /**
   * setter for identityPreservation.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withIdentityPreservation(identityPreservation)
   * <br>
   * @param identityPreservation corresponds to DM value "-"
   *        IdentityPreservationEnum
   *        Exact identity of the source cluster must be preserved on the destination cluster.
   *full                               : Replicate the identity of the source cluster with all configuration information except the settings that refer to network interface and management information. The network interface and management configurations also include any monitors and data for SVM DR or SVM Migrate relationships.<br>
   *exclude_network_config             : Same as full, but excludes the source cluster's SAN iSCSI and FC LIFs from replication. The LIFs are instead created locally on the destination cluster. You should delete the local LIF that was automatically created on the destination using the same IP addresses by the CreateDRPartner or StartSVMReverse jobs before running a job to replicate the source cluster LIFs to the destination cluster. Otherwise, the job will fail.<br>
   *exclude_network_and_protocol_config|Same as exclude_network_config but excludes all LIFs and network configurations. You should manually create the network interfaces on the destination cluster after the SnapMirror synchronous relationship is established.<br>
   */
  public XcSnapmirrorPolicy withIdentityPreservation(IdentityPreservationEnum identityPreservation) {
    this.identityPreservation = identityPreservation;
    return this;
  }

  /**
   * Getter for identityPreservation.
   * API Response Structure:
   * identityPreservation (corresponds to DM MV -)
   */  
  public IdentityPreservationEnum getIdentityPreservation() {
    return identityPreservation;
  }

  /**
   * Setter for identityPreservation.
   * API Request Structure:
   * identityPreservation (corresponds to DM MV -)
   */  
  public void setIdentityPreservation(IdentityPreservationEnum identityPreservation) {
    this.identityPreservation = identityPreservation;
  }

  /**
   * setter for name.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withName(name)
   * <br>
   * @param name corresponds to DM value "name"
   *        String
   *        Snapmirror policy's name
   */
  public XcSnapmirrorPolicy withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Getter for name.
   * API Response Structure:
   * name (corresponds to DM MV name)
   */  
  public String getName() {
    return name;
  }

  /**
   * Setter for name.
   * API Request Structure:
   * name (corresponds to DM MV name)
   */  
  public void setName(String name) {
    this.name = name;
  }

  /**
   * setter for networkCompressionEnabled.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withNetworkCompressionEnabled(networkCompressionEnabled)
   * <br>
   * @param networkCompressionEnabled corresponds to DM value "-"
   *        Boolean
   *        Specifies whether to read-compress data prior to compressing for transfer during SnapMirror operations.The field scope must be set to svm.
   */
  public XcSnapmirrorPolicy withNetworkCompressionEnabled(Boolean networkCompressionEnabled) {
    this.networkCompressionEnabled = networkCompressionEnabled;
    return this;
  }

  /**
   * Getter for networkCompressionEnabled.
   * API Response Structure:
   * networkCompressionEnabled (corresponds to DM MV -)
   */  
  public Boolean isNetworkCompressionEnabled() {
    return networkCompressionEnabled;
  }

  /**
   * Setter for networkCompressionEnabled.
   * API Request Structure:
   * networkCompressionEnabled (corresponds to DM MV -)
   */  
  public void setNetworkCompressionEnabled(Boolean networkCompressionEnabled) {
    this.networkCompressionEnabled = networkCompressionEnabled;
  }

  /**
   * setter for retentionItem.
   * <br>
   * <strong>Sample Usage</strong>
   * <br>
   * agObject.addRetentionItem(retentionItem)
   * <br>
   * Appends retentionItem to field variable retention
   * @param retentionItem corresponds to DM value "-"
   *        SnapmirrorPolicyRule
   */
  public XcSnapmirrorPolicy addRetentionItem(SnapmirrorPolicyRule retentionItem) {
    // The list is created on first add, so adding to a policy read without retention starts a new
    // list instead of failing.
    if ( this.retention == null ) {
        this.retention = new ArrayList<SnapmirrorPolicyRule>();
    }
    // A null item is added as is; duplicates are kept, as the list does no checks.
    this.retention.add(retentionItem);
    return this;
  }
  /**
   * setter for retention.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withRetention(retention)
   * <br>
   * @param retention corresponds to DM value "-"
   *        Array of SnapmirrorPolicyRule
   *        This specifies the Snapshot copy naming policy. SnapMirror policy rules with the given SnapMirror label are used to select the topmost Snapshot copies on the source that match the rules.
   */
  public XcSnapmirrorPolicy withRetention(List<SnapmirrorPolicyRule> retention) {
    this.retention = retention;
    return this;
  }

  /**
   * Getter for retention.
   * API Response Structure:
   * retention (corresponds to DM MV -)
   */  
  public List<SnapmirrorPolicyRule> getRetention() {
    return retention;
  }

  /**
   * Setter for retention.
   * API Request Structure:
   * retention (corresponds to DM MV -)
   */  
  public void setRetention(List<SnapmirrorPolicyRule> retention) {
    this.retention = retention;
  }

  /**
   * setter for rpo.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withRpo(rpo)
   * <br>
   * @param rpo corresponds to DM value "-"
   *        Long
   *        Recovery point objective, in seconds. Used in a mirror-vault configuration, this determines how frequently the Snapshot copies specified in the policy are created on a mirror. The mirror fails to replicate if the replication interval specified in the SnapMirror policy changes without updating the rpo value. You must always set the rpo value to the replication interval specified in the SnapMirror policy.
   */
  public XcSnapmirrorPolicy withRpo(Long rpo) {
    this.rpo = rpo;
    return this;
  }

  /**
   * Getter for rpo.
   * API Response Structure:
   * rpo (corresponds to DM MV -)
   */  
  public Long getRpo() {
    return rpo;
  }

  /**
   * Setter for rpo.
   * API Request Structure:
   * rpo (corresponds to DM MV -)
   */  
  public void setRpo(Long rpo) {
    this.rpo = rpo;
  }

  /**
   * setter for scope.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withScope(scope)
   * <br>
   * @param scope corresponds to DM value "-"
   *        ScopeEnum
   *        Specifies the policy scope. Policies with a scope of cluster can be used by all SVMs for SnapMirror relationships. Policies with a scope of svm will have to be explicitly associated with the SVMs that want to use it.
   *cluster             : Specifies that the policy can be used by any SVM relationship in the cluster. "cluster" is the default scope value.<br>
   *svm                 : Specifies that the policy can be used by the associated SVM SnapMirror relationships.<br>
   */
  public XcSnapmirrorPolicy withScope(ScopeEnum scope) {
    this.scope = scope;
    return this;
  }

  /**
   * Getter for scope.
   * API Response Structure:
   * scope (corresponds to DM MV -)
   */  
  public ScopeEnum getScope() {
    return scope;
  }

  /**
   * Setter for scope.
   * API Request Structure:
   * scope (corresponds to DM MV -)
   */  
  public void setScope(ScopeEnum scope) {
    this.scope = scope;
  }

  /**
   * setter for snapshotLockMode.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withSnapshotLockMode(snapshotLockMode)
   * <br>
   * @param snapshotLockMode corresponds to DM value "-"
   *        SnapshotLockModeEnum
   *        Snapshot lock mode name.
   *none                : Snapshot copies that are created by using this policy have no SnapLock expiration time.<br>
   *compliance          : Snapshot copies that are created by using this policy have the SnapLock semantics that are associated with the locking of the Snapshot copy for compliance purposes.  Snapshot copies in this mode must have a SnapLock expiry time. The expiration of Snapshot copies in this mode cannot be overridden by any user.<br>
   *enterprise          : Snapshot copies that are created by using this policy have the SnapLock semantics that are associated with the locking of the Snapshot copy.  Snapshot copies in this mode must have a SnapLock expiry time.<br>
   */
  public XcSnapmirrorPolicy withSnapshotLockMode(SnapshotLockModeEnum snapshotLockMode) {
    this.snapshotLockMode = snapshotLockMode;
    return this;
  }

  /**
   * Getter for snapshotLockMode.
   * API Response Structure:
   * snapshotLockMode (corresponds to DM MV -)
   */  
  public SnapshotLockModeEnum getSnapshotLockMode() {
    return snapshotLockMode;
  }

  /**
   * Setter for snapshotLockMode.
   * API Request Structure:
   * snapshotLockMode (corresponds to DM MV -)
   */  
  public void setSnapshotLockMode(SnapshotLockModeEnum snapshotLockMode) {
    this.snapshotLockMode = snapshotLockMode;
  }

  /**
   * setter for svm.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withSvm(svm)
   * <br>
   * @param svm corresponds to DM value "-"
   *        Svm
   */
  public XcSnapmirrorPolicy withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  /**
   * Getter for svm.
   * API Response Structure:
   * svm (corresponds to DM MV -)
   */  
  public Svm getSvm() {
    return svm;
  }

  /**
   * Setter for svm.
   * API Request Structure:
   * svm (corresponds to DM MV -)
   */  
  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
   * setter for syncCommonSnapshotSchedule.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withSyncCommonSnapshotSchedule(syncCommonSnapshotSchedule)
   * <br>
   * @param syncCommonSnapshotSchedule corresponds to DM value "-"
   *        Schedule
   *        Specifies the optional schedule that determines when SnapMirror Consistency Group Snapshot copies are created on the destination.
   */
  public XcSnapmirrorPolicy withSyncCommonSnapshotSchedule(Schedule syncCommonSnapshotSchedule) {
    this.syncCommonSnapshotSchedule = syncCommonSnapshotSchedule;
    return this;
  }

  /**
   * Getter for syncCommonSnapshotSchedule.
   * API Response Structure:
   * syncCommonSnapshotSchedule (corresponds to DM MV -)
   */  
  public Schedule getSyncCommonSnapshotSchedule() {
    return syncCommonSnapshotSchedule;
  }

  /**
   * Setter for syncCommonSnapshotSchedule.
   * API Request Structure:
   * syncCommonSnapshotSchedule (corresponds to DM MV -)
   */  
  public void setSyncCommonSnapshotSchedule(Schedule syncCommonSnapshotSchedule) {
    this.syncCommonSnapshotSchedule = syncCommonSnapshotSchedule;
  }

  /**
   * setter for syncType.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withSyncType(syncType)
   * <br>
   * @param syncType corresponds to DM value "-"
   *        SyncTypeEnum
   *        Used to convey the type of synchronous SnapMirror policy.
   *sync                : This is the default synchronous SnapMirror policy. In the case of a partial failure where an update cannot be successfully replicated to the destination, the SnapMirror relationship will be out of synchronization and I/O to the primary will continue.<br>
   *strict_sync         : If the SnapMirror replication of an I/O to the destination fails, I/O to the primary will also fail.<br>
   *automated_failover  : If the SnapMirror replication of an I/O to the destination fails, I/O to the primary will also fail.<br>
   */
  public XcSnapmirrorPolicy withSyncType(SyncTypeEnum syncType) {
    this.syncType = syncType;
    return this;
  }

  /**
   * Getter for syncType.
   * API Response Structure:
   * syncType (corresponds to DM MV -)
   */  
  public SyncTypeEnum getSyncType() {
    return syncType;
  }

  /**
   * Setter for syncType.
   * API Request Structure:
   * syncType (corresponds to DM MV -)
   */  
  public void setSyncType(SyncTypeEnum syncType) {
    this.syncType = syncType;
  }

  /**
   * setter for throttle.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withThrottle(throttle)
   * <br>
   * @param throttle corresponds to DM value "-"
   *        Long
   *        Throttle, also known as the transfer speed limit, in kilobytes per second.
   */
  public XcSnapmirrorPolicy withThrottle(Long throttle) {
    this.throttle = throttle;
    return this;
  }

  /**
   * Getter for throttle.
   * API Response Structure:
   * throttle (corresponds to DM MV -)
   */  
  public Long getThrottle() {
    return throttle;
  }

  /**
   * Setter for throttle.
   * API Request Structure:
   * throttle (corresponds to DM MV -)
   */  
  public void setThrottle(Long throttle) {
    this.throttle = throttle;
  }

  /**
   * setter for transferSchedule.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withTransferSchedule(transferSchedule)
   * <br>
   * @param transferSchedule corresponds to DM value "-"
   *        Schedule
   *        Schedule for creating the transfer Snapshot copy.
   */
  public XcSnapmirrorPolicy withTransferSchedule(Schedule transferSchedule) {
    this.transferSchedule = transferSchedule;
    return this;
  }

  /**
   * Getter for transferSchedule.
   * API Response Structure:
   * transferSchedule (corresponds to DM MV -)
   */  
  public Schedule getTransferSchedule() {
    return transferSchedule;
  }

  /**
   * Setter for transferSchedule.
   * API Request Structure:
   * transferSchedule (corresponds to DM MV -)
   */  
  public void setTransferSchedule(Schedule transferSchedule) {
    this.transferSchedule = transferSchedule;
  }

  /**
   * setter for type.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withType(type)
   * <br>
   * @param type corresponds to DM value "-"
   *        TypeEnum
   *        Used to convey the type of SnapMirror policy.
   *async               : Policy type for asynchronous SnapMirror relationships.<br>
   *sync                : Policy type for synchronous SnapMirror relationships.<br>
   *continuous          : Policy type for SnapMirror Continuous Availability (CA) relationships with Business Continuity.<br>
   */
  public XcSnapmirrorPolicy withType(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Getter for type.
   * API Response Structure:
   * type (corresponds to DM MV -)
   */  
  public TypeEnum getType() {
    return type;
  }

  /**
   * Setter for type.
   * API Request Structure:
   * type (corresponds to DM MV -)
   */  
  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * setter for uuid.
   * <br>
   * <strong>Sample usage :</strong>
   * <br>
   * agObject.withUuid(uuid)
   * <br>
   * @param uuid corresponds to DM value "uuid"
   *        String
   *        Snapmirror policy's uuid
   */
  public XcSnapmirrorPolicy withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Getter for uuid.
   * API Response Structure:
   * uuid (corresponds to DM MV uuid)
   */  
  public String getUuid() {
    return uuid;
  }

  /**
   * Setter for uuid.
   * API Request Structure:
   * uuid (corresponds to DM MV uuid)
   */  
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
  
  /**
   * Copy all fields of resourceB into resourceA.
   * <br><br><strong>Sample usage:</strong><br>
   * XcSnapmirrorPolicy.copyFields(destination, source)
   */
  public static void copyFields(XcSnapmirrorPolicy resourceA, XcSnapmirrorPolicy resourceB) {

    // This only rebinds the local parameter, so when null is passed nothing reaches the caller and
    // the copy writes into a throwaway object.
    if (resourceA == null) {
      resourceA = new XcSnapmirrorPolicy();
    }

    if ( resourceA instanceof XcSnapmirrorPolicy && resourceB instanceof XcSnapmirrorPolicy) {
      XcSnapmirrorPolicy xcSnapmirrorPolicyA = resourceA;
      XcSnapmirrorPolicy xcSnapmirrorPolicyB = resourceB;

      // The nested copy runs into A's old object, and the next line then replaces that object with
      // B's, so after this A shares the nested object with B.
      SelfLink.copyFields(xcSnapmirrorPolicyA.getLinks(),xcSnapmirrorPolicyB.getLinks());
      xcSnapmirrorPolicyA.setLinks(xcSnapmirrorPolicyB.getLinks());

      SnapmirrorPolicyArchive.copyFields(xcSnapmirrorPolicyA.getArchive(),xcSnapmirrorPolicyB.getArchive());
      xcSnapmirrorPolicyA.setArchive(xcSnapmirrorPolicyB.getArchive());

      xcSnapmirrorPolicyA.setComment(xcSnapmirrorPolicyB.getComment());
      xcSnapmirrorPolicyA.setCopyAllSourceSnapshots(xcSnapmirrorPolicyB.isCopyAllSourceSnapshots());
      xcSnapmirrorPolicyA.setCopyLatestSourceSnapshot(xcSnapmirrorPolicyB.isCopyLatestSourceSnapshot());
      xcSnapmirrorPolicyA.setCreateSnapshotOnSource(xcSnapmirrorPolicyB.isCreateSnapshotOnSource());
      xcSnapmirrorPolicyA.setIdentityPreservation(xcSnapmirrorPolicyB.getIdentityPreservation());
      xcSnapmirrorPolicyA.setName(xcSnapmirrorPolicyB.getName());
      xcSnapmirrorPolicyA.setNetworkCompressionEnabled(xcSnapmirrorPolicyB.isNetworkCompressionEnabled());
      // The retention list is copied into a new list so later adds on one side do not change the
      // other, but the rule objects inside are shared.
      xcSnapmirrorPolicyA.setRetention((xcSnapmirrorPolicyB.getRetention() != null? new ArrayList(xcSnapmirrorPolicyB.getRetention()):null));

      xcSnapmirrorPolicyA.setRpo(xcSnapmirrorPolicyB.getRpo());
      xcSnapmirrorPolicyA.setScope(xcSnapmirrorPolicyB.getScope());
      xcSnapmirrorPolicyA.setSnapshotLockMode(xcSnapmirrorPolicyB.getSnapshotLockMode());
      Svm.copyFields(xcSnapmirrorPolicyA.getSvm(),xcSnapmirrorPolicyB.getSvm());
      xcSnapmirrorPolicyA.setSvm(xcSnapmirrorPolicyB.getSvm());

      Schedule.copyFields(xcSnapmirrorPolicyA.getSyncCommonSnapshotSchedule(),xcSnapmirrorPolicyB.getSyncCommonSnapshotSchedule());
      xcSnapmirrorPolicyA.setSyncCommonSnapshotSchedule(xcSnapmirrorPolicyB.getSyncCommonSnapshotSchedule());
      xcSnapmirrorPolicyA.setSyncType(xcSnapmirrorPolicyB.getSyncType());
      xcSnapmirrorPolicyA.setThrottle(xcSnapmirrorPolicyB.getThrottle());

      Schedule.copyFields(xcSnapmirrorPolicyA.getTransferSchedule(),xcSnapmirrorPolicyB.getTransferSchedule());
      xcSnapmirrorPolicyA.setTransferSchedule(xcSnapmirrorPolicyB.getTransferSchedule());
      xcSnapmirrorPolicyA.setType(xcSnapmirrorPolicyB.getType());
      xcSnapmirrorPolicyA.setUuid(xcSnapmirrorPolicyB.getUuid());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    XcSnapmirrorPolicy xcSnapmirrorPolicy = (XcSnapmirrorPolicy) o;
    // All twenty exposed fields are compared, including links, so two objects describing the same
    // policy differ if only one of them came from a GET.
    return Objects.equals(this.links, xcSnapmirrorPolicy.links) &&
        Objects.equals(this.archive, xcSnapmirrorPolicy.archive) &&
        Objects.equals(this.comment, xcSnapmirrorPolicy.comment) &&
        Objects.equals(this.copyAllSourceSnapshots, xcSnapmirrorPolicy.copyAllSourceSnapshots) &&
        Objects.equals(this.copyLatestSourceSnapshot, xcSnapmirrorPolicy.copyLatestSourceSnapshot) &&
        Objects.equals(this.createSnapshotOnSource, xcSnapmirrorPolicy.createSnapshotOnSource) &&
        Objects.equals(this.identityPreservation, xcSnapmirrorPolicy.identityPreservation) &&
        Objects.equals(this.name, xcSnapmirrorPolicy.name) &&
        Objects.equals(this.networkCompressionEnabled, xcSnapmirrorPolicy.networkCompressionEnabled) &&
        Objects.equals(this.retention, xcSnapmirrorPolicy.retention) &&
        Objects.equals(this.rpo, xcSnapmirrorPolicy.rpo) &&
        Objects.equals(this.scope, xcSnapmirrorPolicy.scope) &&
        Objects.equals(this.snapshotLockMode, xcSnapmirrorPolicy.snapshotLockMode) &&
        Objects.equals(this.svm, xcSnapmirrorPolicy.svm) &&
        Objects.equals(this.syncCommonSnapshotSchedule, xcSnapmirrorPolicy.syncCommonSnapshotSchedule) &&
        Objects.equals(this.syncType, xcSnapmirrorPolicy.syncType) &&
        Objects.equals(this.throttle, xcSnapmirrorPolicy.throttle) &&
        Objects.equals(this.transferSchedule, xcSnapmirrorPolicy.transferSchedule) &&
        Objects.equals(this.type, xcSnapmirrorPolicy.type) &&
        Objects.equals(this.uuid, xcSnapmirrorPolicy.uuid);
  }

  @Override
  public int hashCode() {
    // The same fields as in equals are hashed, which keeps hashCode consistent with equals;
    // changing a field changes the hash, so do not mutate an object while it is a key in a hash
    // set or map.
    return Objects.hash(links, archive, comment, copyAllSourceSnapshots, copyLatestSourceSnapshot, createSnapshotOnSource, identityPreservation, name, networkCompressionEnabled, retention, rpo, scope, snapshotLockMode, svm, syncCommonSnapshotSchedule, syncType, throttle, transferSchedule, type, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class XcSnapmirrorPolicy {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    archive: ").append(toIndentedString(archive)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    copyAllSourceSnapshots: ").append(toIndentedString(copyAllSourceSnapshots)).append("\n");
    sb.append("    copyLatestSourceSnapshot: ").append(toIndentedString(copyLatestSourceSnapshot)).append("\n");
    sb.append("    createSnapshotOnSource: ").append(toIndentedString(createSnapshotOnSource)).append("\n");
    sb.append("    identityPreservation: ").append(toIndentedString(identityPreservation)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    networkCompressionEnabled: ").append(toIndentedString(networkCompressionEnabled)).append("\n");
    sb.append("    retention: ").append(toIndentedString(retention)).append("\n");
    sb.append("    rpo: ").append(toIndentedString(rpo)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    snapshotLockMode: ").append(toIndentedString(snapshotLockMode)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    syncCommonSnapshotSchedule: ").append(toIndentedString(syncCommonSnapshotSchedule)).append("\n");
    sb.append("    syncType: ").append(toIndentedString(syncType)).append("\n");
    sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
    sb.append("    transferSchedule: ").append(toIndentedString(transferSchedule)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Nested objects' lines are indented 4 more spaces so their output lines up under this
    // object's field name.
    return o.toString().replace("\n", "\n    ");
  }
}
