/*
 * Models one SnapMirror relationship under a cluster peer as a Gson-mapped REST resource and
 * fetches lists of them over HTTP. Only @Expose fields are read or written: JSON comes in through
 * fromJsonElement or fromStream, which parse into a temporary instance and then copyFields into
 * this one, and goes out through toJsonString. URL building flattens that JSON, puts the peer.uuid
 * value into the {peer[uuid]} placeholder of naPath, and for a single instance appends the
 * relationship uuid. The static getCollection methods page through the collection by following
 * each response's _links.next.href until none remains and build one instance per record, while
 * getCollectionReponse merges every page's records into the final response. Three field-name lists
 * name the properties offered for read, create and patch.
 */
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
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
 * XcSnapmirrorRelationship 
 * 
 * Various REST APIs for SnapMirror Consistency Group relationships.
 **/
public class XcSnapmirrorRelationship extends com.soltevo.connection.core.Resource implements Serializable {

  /**
   * Class token handed to Gson as the target type whenever JSON is turned into an instance. Its
   * simple name, XcSnapmirrorRelationship, is also compared against "Cluster" and "FileInfo" when
   * locations are built.
   */
  public static Class naSchema = XcSnapmirrorRelationship.class;

  /**
   * Collection URL template. The {peer[uuid]} placeholder matches the key "peer.uuid" split at its
   * dot, so getPathKeys treats that key as a path key and naGetLocation replaces the placeholder
   * with its value. The relationship uuid is not in the template and is appended only by
   * getInstanceLocation.
   */
  public static String naPath = "/api/cluster/peers/{peer[uuid]}/snapmirror/relationships";

  /**
   * Receives the debug lines for each collection request and response, and the internal message
   * when an IOException ends a collection fetch.
   */
  private static final NALogger LOG = NALogger.getLogger(XcSnapmirrorRelationship.class);


  /**
   * The type of consistency group for the relationship.
   */
  public enum GroupTypeEnum {
    /**
     * Gson writes each constant with its lower-case name and, when reading, also accepts the
     * upper-case alternate, so "flexgroup" and "FLEXGROUP" both map to FLEXGROUP.
     */
    @SerializedName(value = "none" ,alternate = "NONE" )
    NONE("none"),
    @SerializedName(value = "svm_dr" ,alternate = "SVM_DR" )
    SVM_DR("svm_dr"),
    @SerializedName(value = "consistency_group" ,alternate = "CONSISTENCY_GROUP" )
    CONSISTENCY_GROUP("consistency_group"),
    @SerializedName(value = "flexgroup" ,alternate = "FLEXGROUP" )
    FLEXGROUP("flexgroup");
  
    /**
     * Wire string of the constant, the same text as the lower-case serialized name; getValue and
     * toString both return it.
     */
    private String value;
  
    GroupTypeEnum(String value) {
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
     * Case-sensitive linear search over the constants by wire string. fromValue("svm_dr") gives
     * SVM_DR, but fromValue("SVM_DR") and fromValue(null) give null, unlike Gson reading, which
     * accepts the upper-case alternate.
     */
    public static GroupTypeEnum fromValue(String text) {
      for (GroupTypeEnum b : GroupTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Specifies the configuration to replicate during SnapMirror operations.
   */
  public enum IdentityPreservationEnum {
    /**
     * Same mapping scheme as GroupTypeEnum: the lower-case name is written, and the upper-case
     * alternate is also accepted on read.
     */
    @SerializedName(value = "full" ,alternate = "FULL" )
    FULL("full"),
    @SerializedName(value = "exclude_network_config" ,alternate = "EXCLUDE_NETWORK_CONFIG" )
    EXCLUDE_NETWORK_CONFIG("exclude_network_config"),
    @SerializedName(value = "exclude_network_and_protocol_config" ,alternate = "EXCLUDE_NETWORK_AND_PROTOCOL_CONFIG" )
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
     * Exact-match lookup. Any text not equal to one of the three wire strings, including null,
     * returns null rather than throwing.
     */
    public static IdentityPreservationEnum fromValue(String text) {
      for (IdentityPreservationEnum b : IdentityPreservationEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Type of last SnapMirror transfer.
   */
  public enum LastTransferTypeEnum {
    /**
     * Written in lower case; the upper-case alternate is accepted only when Gson parses JSON, not
     * by fromValue.
     */
    @SerializedName(value = "initialize" ,alternate = "INITIALIZE" )
    INITIALIZE("initialize"),
    @SerializedName(value = "update" ,alternate = "UPDATE" )
    UPDATE("update"),
    @SerializedName(value = "resync" ,alternate = "RESYNC" )
    RESYNC("resync"),
    @SerializedName(value = "restore" ,alternate = "RESTORE" )
    RESTORE("restore");
  
    private String value;
  
    LastTransferTypeEnum(String value) {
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
     * Returns null for unknown or differently cased text, so callers must handle a null result,
     * for example fromValue("Update").
     */
    public static LastTransferTypeEnum fromValue(String text) {
      for (LastTransferTypeEnum b : LastTransferTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * The SnapMirror relationship state.
   */
  public enum StateEnum {
    /**
     * Seven states share the lower-case/upper-case mapping; only the lower-case form is emitted
     * when serializing.
     */
    @SerializedName(value = "broken_off" ,alternate = "BROKEN_OFF" )
    BROKEN_OFF("broken_off"),
    @SerializedName(value = "paused" ,alternate = "PAUSED" )
    PAUSED("paused"),
    @SerializedName(value = "snapmirrored" ,alternate = "SNAPMIRRORED" )
    SNAPMIRRORED("snapmirrored"),
    @SerializedName(value = "uninitialized" ,alternate = "UNINITIALIZED" )
    UNINITIALIZED("uninitialized"),
    @SerializedName(value = "in_sync" ,alternate = "IN_SYNC" )
    IN_SYNC("in_sync"),
    @SerializedName(value = "out_of_sync" ,alternate = "OUT_OF_SYNC" )
    OUT_OF_SYNC("out_of_sync"),
    @SerializedName(value = "synchronizing" ,alternate = "SYNCHRONIZING" )
    SYNCHRONIZING("synchronizing");
  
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
     * Exact match against the wire strings; "in_sync" gives IN_SYNC, while "In_Sync" gives null.
     */
    public static StateEnum fromValue(String text) {
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
  @Expose
  @SerializedName("_links")
  private SelfLink links;

  /**
   * Nested objects like this one are handled by their own copyFields inside copyFields below.
   */
  @Expose
  @SerializedName("consistency_group_failover")
  private SnapmirrorConsistencyGroupFailover consistencyGroupFailover;

  /**
   * Listed only among the postable fields, so it is neither gettable nor patchable.
   */
  @Expose
  @SerializedName("create_destination")
  private SnapmirrorDestinationCreation createDestination;

  /**
   * Appears in all three field lists as a whole object and shares the SnapmirrorEndpoint type with
   * source.
   */
  @Expose
  @SerializedName("destination")
  private SnapmirrorEndpoint destination;

  /**
   * Gettable only, so it is absent from the postable and patchable lists.
   */
  @Expose
  @SerializedName("exported_snapshot")
  private String exportedSnapshot;

  @Expose
  @SerializedName("fabriclink")
  private SnapmirrorRelationshipFabriclink fabriclink;

  /**
   * The type of consistency group for the relationship.
   */

  @Expose
  @SerializedName("group_type")
  private GroupTypeEnum groupType;

  /**
   * A value of 'true' indicates that the relationship is healthy, a value of 'false' indicates that the
   * relationship is unhealthy, and indicates that the relationship health is unknown.
   */

  @Expose
  @SerializedName("healthy")
  private Boolean healthy;

  /**
   * Specifies the configuration to replicate during SnapMirror operations.
   */

  @Expose
  @SerializedName("identity_preservation")
  private IdentityPreservationEnum identityPreservation;

  /**
   * ISO 8601 duration between the replicated data and the source data.
   */

  @Expose
  @SerializedName("lag_time")
  private String lagTime;

  /**
   * Type of last SnapMirror transfer.
   */

  @Expose
  @SerializedName("last_transfer_type")
  private LastTransferTypeEnum lastTransferType;

  /**
   * Nested policy object, present in the gettable, postable and patchable lists.
   */
  @Expose
  @SerializedName("policy")
  private SnapmirrorRelationshipPolicy policy;

  /**
   * This field applies only when consistency group relationship is in SYNCHRONIZING state. The ONTAP enforced
   * default for this parameter is true.
   */

  @Expose
  @SerializedName("preserve")
  private Boolean preserve;

  /**
   * An optional parameter to specify whether quick resync should be used.
   */

  @Expose
  @SerializedName("quick_resync")
  private Boolean quickResync;

  /**
   * An optional parameter to enable recover after break feature.
   */

  @Expose
  @SerializedName("recover_after_break")
  private Boolean recoverAfterBreak;

  /**
   * If set to 'true', a restore transfer from a destination to a source is performed, reversing the direction of
   * the relationship. After a successful restore, reverse resync will be run on the consistency group. Reverse resync
   * is reverse update in which source and destination are not updated with any recent changes. After reverse resync
   * completion, the source will act as destination and destination will act as source. A successful reverse re-sync
   * will have established a new SnapMirror relationship with the reversed source and destination endpoints from the
   * original SnapMirror relationship. The old SnapMirror relationship will not be deleted. During RESTORE and REVERSE
   * RESYNC, destination endpoint, state, transfer_schedule and throttle fields are not allowed to be modified. To
   * perform restore, the relationship must be created beforehand.
   */

  @Expose
  @SerializedName("restore")
  private Boolean restore;

  /**
   * If set, the destination volume will be reverted to this snapshot. Volume must be offline to be reverted.
   */

  @Expose
  @SerializedName("restore_to_snapshot")
  private String restoreToSnapshot;

  /**
   * Same type as destination; copyFields treats both endpoints the same way.
   */
  @Expose
  @SerializedName("source")
  private SnapmirrorEndpoint source;

  /**
   * The SnapMirror relationship state.
   */

  @Expose
  @SerializedName("state")
  private StateEnum state;

  /**
   * Throttle, also known as Transfer speed/rate, is the maximum transfer rate used to transfer SnapMirror data.
   */

  @Expose
  @SerializedName("throttle")
  private Long throttle;

  /**
   * Present in all three field lists as a whole object, unlike transferSchedule, whose access is
   * given per sub-field.
   */
  @Expose
  @SerializedName("transfer")
  private SnapmirrorRelationshipTransfer transfer;

  /**
   * Only the name and uuid sub-fields are postable and patchable; links is additionally gettable.
   * These are written as dotted paths in the field lists.
   */
  @Expose
  @SerializedName("transfer_schedule")
  private Schedule transferSchedule;

  /**
   * Stays null until it is set or until addUnhealthyReasonItem creates the list; copyFields gives
   * the target its own ArrayList holding the same elements.
   */
  @Expose
  @SerializedName("unhealthy_reason")
  private List<SnapmirrorError> unhealthyReason;

  /**
   * The unique identifier of the relationship.
   */

  @Expose
  @SerializedName("uuid")
  private String uuid;


  /**
   * Arguments are passed unchanged to the Resource constructor. The collection methods forward
   * their trailing args here when building the sample instance that supplies the URL.
   */
  public XcSnapmirrorRelationship(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // Builds a new list on each call, so callers can change it freely. Entries are Java field
    // names rather than JSON names; createDestination, preserve, quickResync, recoverAfterBreak
    // and restoreToSnapshot are absent here.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("consistencyGroupFailover");
    gettableFields.add("destination");
    gettableFields.add("exportedSnapshot");
    gettableFields.add("fabriclink");
    gettableFields.add("groupType");
    gettableFields.add("healthy");
    gettableFields.add("identityPreservation");
    gettableFields.add("lagTime");
    gettableFields.add("lastTransferType");
    gettableFields.add("policy");
    gettableFields.add("restore");
    gettableFields.add("source");
    gettableFields.add("state");
    gettableFields.add("throttle");
    gettableFields.add("transfer");
    gettableFields.add("transferSchedule.links");
    gettableFields.add("transferSchedule.name");
    gettableFields.add("transferSchedule.uuid");
    gettableFields.add("unhealthyReason");
    gettableFields.add("uuid");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // Unlike the gettable list, this adds createDestination and drops read-only fields such as
    // links, healthy, lagTime, exportedSnapshot, fabriclink, consistencyGroupFailover,
    // unhealthyReason and uuid.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("createDestination");
    postableFields.add("destination");
    postableFields.add("groupType");
    postableFields.add("identityPreservation");
    postableFields.add("lastTransferType");
    postableFields.add("policy");
    postableFields.add("restore");
    postableFields.add("source");
    postableFields.add("state");
    postableFields.add("throttle");
    postableFields.add("transfer");
    postableFields.add("transferSchedule.name");
    postableFields.add("transferSchedule.uuid");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // Adds preserve, quickResync, recoverAfterBreak and restoreToSnapshot, which appear in no
    // other list, and omits createDestination and restore.
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("destination");
    patchableFields.add("groupType");
    patchableFields.add("identityPreservation");
    patchableFields.add("lastTransferType");
    patchableFields.add("policy");
    patchableFields.add("preserve");
    patchableFields.add("quickResync");
    patchableFields.add("recoverAfterBreak");
    patchableFields.add("restoreToSnapshot");
    patchableFields.add("source");
    patchableFields.add("state");
    patchableFields.add("throttle");
    patchableFields.add("transfer");
    patchableFields.add("transferSchedule.name");
    patchableFields.add("transferSchedule.uuid");
    return patchableFields;
  }

  @Override
  public List<String> keys() {
    // Identifying keys in order: the parent peer's uuid first, then this relationship's uuid.
    // getPathKeys and getInstanceLocation split this list into the part substituted into naPath
    // and the part appended after it.
    List<String> list = new ArrayList<String>();
    list.add("peer.uuid");
    list.add("uuid");
    return list;
  }



  @Override
  public List<String> getPathKeys() {
    // Keeps only dotted keys with exactly two parts whose bracket form appears in naPath. For
    // example, "peer.uuid" splits into peer and uuid, and "peer[uuid]" is in the template, so it
    // is kept; "uuid" has no dot and is dropped, giving ["peer.uuid"].
    List<String> pathKeys = new ArrayList<>();
    for (String key : keys()) {
      if (key.contains(".")){
        // The dot is escaped because split takes a regular expression, in which a bare dot matches
        // any character.
        String[] keyList = key.split("\\.");
        if (keyList.length == 2 && naPath.contains(keyList[0]+ "[" + keyList[1] + "]")){
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement){
    // Parses into a throwaway instance and then copies every field into this one, so this object
    // keeps its identity while all 24 exposed fields are overwritten. Members absent from the JSON
    // become null here.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    XcSnapmirrorRelationship temp = (XcSnapmirrorRelationship) gson
      .fromJson(jsonElement,
        XcSnapmirrorRelationship.naSchema);
    copyFields(this,temp);
  }

  @Override
  public JsonObject getLastResponseAsObject(){
    // Round-trips the last response body through this class. Parsing keeps only members that map
    // to exposed fields, and re-serializing drops nulls, so the result holds just the recognized,
    // non-null properties.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    XcSnapmirrorRelationship temp = (XcSnapmirrorRelationship) gson
      .fromJson(this.getLastResponse().getRootElement(),
        XcSnapmirrorRelationship.naSchema);
    JsonParser parser = new JsonParser();
    // Parsing the re-serialized string produces a fresh JsonObject, separate from the stored
    // response element.
    return parser.parse(temp.toJsonString()).getAsJsonObject();

  }

  @Override
  public String toJsonString() {
    // Emits only exposed, non-null fields under their JSON names such as "group_type"; this output
    // is the source for both URL building and the query map in getCollection.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }




  public void fromStream(InputStreamReader inputStreamReader) {
    // Reads the whole stream through a BufferedReader wrapper and merges the result into this
    // object the same way fromJsonElement does. The reader is not closed here, so the caller
    // remains responsible for it.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    XcSnapmirrorRelationship temp = (XcSnapmirrorRelationship) gson
      .fromJson(new BufferedReader(inputStreamReader),
        XcSnapmirrorRelationship.naSchema);
    copyFields(this,temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    // Writes the same JSON as toJsonString straight to the given writer and returns that writer
    // for chaining; it does not close the writer.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }


  @Override
  protected String getInstanceLocation() {
    // Falls back to the collection path when there are no keys or when the schema is one of the
    // two named classes. For this class keys() has two entries and the simple name matches
    // neither, so execution continues.
    if (this.keys() == null || this.keys().size() == 0 || "Cluster"
      .equals(XcSnapmirrorRelationship.naSchema.getSimpleName()) || "FileInfo"
      .equals(XcSnapmirrorRelationship.naSchema.getSimpleName())){
      return this.naGetLocation();
    }
    // Keys minus path keys leaves just "uuid". With peer uuid p1 and relationship uuid r1, the
    // result becomes /api/cluster/peers/p1/snapmirror/relationships/r1.
    List<String> keyDiff = new ArrayList<>(this.keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
    // Values are looked up by their dotted key names in a flattened copy of this object's JSON, so
    // each key must be present there. A missing one makes object.get return null and getAsString
    // throw.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
    for (String naKey : keyDiff){
      keyValue.add(object.get(naKey).getAsString());
    }
    if (keyValue == null && keyValue.size() <= 0){
      return this.naGetLocation();
    }
    // Joins the remaining key values with slashes after the collection path, in the order keys()
    // lists them.
    return this.naGetLocation() + "/" + String.join("/",keyValue);

  }

  @Override
  protected String naGetLocation() {
    // Fills each path key's placeholder in naPath with the matching value from the flattened JSON.
    // A dotted key a.b replaces {a[b]}, so with peer.uuid equal to p1 the template becomes
    // /api/cluster/peers/p1/snapmirror/relationships. With no path keys, the raw template is
    // returned unchanged.
    List<String> naPathKeys = getPathKeys();

    if (naPathKeys == null || naPathKeys.size() == 0){
      return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
    String naUrl = naPath;
    for (String pathKey : naPathKeys){
      if (pathKey.contains(".")){
        String[] keyList = pathKey.split("\\.");
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}",object.get(pathKey).getAsString());
      } else {
        naUrl = naUrl.replace("{" + pathKey + "}",object.get(pathKey).getAsString());
      }
    }
    if ("FileInfo".equals(XcSnapmirrorRelationship.naSchema.getSimpleName())){
      naUrl += '/' + object.get("path").getAsString();
    }
    return naUrl;
  }



  @Override
  public OntapRestResponse get()
    throws OntapRestException {

    // Delegates straight to the Resource implementation; the override adds no behavior of its own.
    return super.get();
  }


  /**
   * GET request to retrieve Collection of XcSnapmirrorRelationship resources present for the array with
   * query parameters.
   **/
  public static List<XcSnapmirrorRelationship> getCollection(HostConnection connection,
      HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // The sample instance exists only to resolve a default connection when none is given and to
    // produce the collection path through naGetLocation.
    XcSnapmirrorRelationship sample = new XcSnapmirrorRelationship(args);
    if (connection == null){
      connection = sample.naGetConnection();
    }
    if (queryParam == null){
      queryParam = new HashMap<>();
    }
    // If no connection can be found, the method skips the request and returns null instead of
    // throwing.
    if (connection != null) {
      try {
        ArrayList<XcSnapmirrorRelationship> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        // Writes max_records into the caller's map, so a map passed in comes back with this entry
        // added or overwritten. An explicit maxRecords wins over the connection's default.
        if (maxRecords != null){
          queryParam.put("max_records",maxRecords.toString());
        } else {
          queryParam.put("max_records",connection.getMaxRecords().toString());
        }

        // Every map entry becomes a query parameter on the first page only; later pages use the
        // next link exactly as the server returned it.
        for (String key : queryParam.keySet()){
          urlBuilder.addQueryParameter(key,queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // The loop always runs at least once, since the builder always yields a string, and
        // continues while each page supplies a next link.
        while (collectionUrlWithQuery != null){
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection,collectionUrlWithQuery,"get",null);
          // Request and response are logged at debug level for every page fetched.
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()){
            // The message is taken with toString, so a string message keeps its JSON quotes in the
            // exception text.
            String message = restResponse.getRootElement().
              getAsJsonObject().
              getAsJsonObject("error").
              get("message").toString();
            Integer errorCode = restResponse.getRootElement().
              getAsJsonObject().
              getAsJsonObject("error").
              get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request" +
              " with cause : " + message, null,restResponse.getHttpResponseCode(),errorCode);
          }
          String nextLink = null;
          // Any missing link in the _links.next.href chain makes getAsJsonObject return null and
          // the following call throw NullPointerException, which is caught to mean there is no
          // next page.
          try {
            nextLink = rootElement.
              getAsJsonObject().
              getAsJsonObject("_links").
              getAsJsonObject("next").
              get("href").
              getAsString();
          } catch (NullPointerException e){
          }
          if (nextLink != null){
            // The href is a path, so it is prefixed with the connection origin to form the next
            // absolute URL.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }

          // Each page must carry a records array. Every element becomes a new instance filled
          // through fromJsonElement and is appended in page order.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray){
            XcSnapmirrorRelationship obj = new XcSnapmirrorRelationship();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e){
        // An IOException from the HTTP call is logged, and the method then returns null,
        // discarding records gathered from earlier pages.
        LOG.internal("Error while making get collection request with exception " + e);
      }
    }
    return null;
  }

  /**
   * GET request to retrieve Collection of XcSnapmirrorRelationship resources present for the array with
   * query parameters.
   **/
  public static OntapRestResponse getCollectionReponse(HostConnection connection,
      HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // Same connection lookup, paging and error handling as getCollection, but it returns the final
    // page's raw response rather than parsed instances.
    XcSnapmirrorRelationship sample = new XcSnapmirrorRelationship(args);
    if (connection == null){
      connection = sample.naGetConnection();
    }
    if (queryParam == null){
      queryParam = new HashMap<>();
    }
    if (connection != null) {
      try {
        // Records from every page, including the final one, are collected here before replacing
        // the records of the last response.
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        if (maxRecords != null){
          queryParam.put("max_records",maxRecords.toString());
        } else {
          queryParam.put("max_records",connection.getMaxRecords().toString());
        }

        for (String key : queryParam.keySet()){
          urlBuilder.addQueryParameter(key,queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // Null only before the first pass; since the loop always runs once, it holds the last
        // page's response by the time the records are merged.
        OntapRestResponse restResponse = null;
        while (collectionUrlWithQuery != null){
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection,collectionUrlWithQuery,"get",null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()){
            String message = restResponse.getRootElement().
              getAsJsonObject().
              getAsJsonObject("error").
              get("message").toString();
            Integer errorCode = restResponse.getRootElement().
              getAsJsonObject().
              getAsJsonObject("error").
              get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request" +
              " with cause : " + message, null,restResponse.getHttpResponseCode(),errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.
              getAsJsonObject().
              getAsJsonObject("_links").
              getAsJsonObject("next").
              get("href").
              getAsString();
          } catch (NullPointerException e){
          }
          if (nextLink != null){
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }

          // With pages of 2, 2 and 1 records, the array grows to 2, 4 and then 5 elements, and
          // those 5 end up under the last response's records member.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // The final page's own "records" array is replaced by cumulativeArray, which holds
        // every page's records once. Callers receive that array as built here.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e){
        // As in getCollection, an I/O failure is logged and null is returned.
        LOG.internal("Error while making get collection request with exception " + e);
      }
    }
    return null;
  }

  /**
   * GET request to retrieve Collection of XcSnapmirrorRelationship resources
   * present for the array.
   **/
  public static List<XcSnapmirrorRelationship> getCollection(String... args) throws OntapRestException{
    // Uses the default connection, no filters and the connection's default page size.
    return getCollection(null,(HashMap<String,String>) null,null,args);
  }

  /**
   * GET request with XcSnapmirrorRelationship resource as query object
   * to retrieve Collection of XcSnapmirrorRelationship resources.
   *
   */
  public static List<XcSnapmirrorRelationship> getCollection(HostConnection connection,
      XcSnapmirrorRelationship queryXcSnapmirrorRelationship, Integer maxRecords, String... args) throws OntapRestException{
    // A null query object means no filters, and the call goes straight to the map-based overload.
    if (queryXcSnapmirrorRelationship == null){
      return getCollection(connection,(HashMap<String,String>) null,maxRecords,args);
    } else {
      // Only non-null exposed fields reach the JSON, so only the fields set on the query object
      // become filters. Nested objects are flattened into single-level keys before being read as a
      // string map.
      String jsonString = queryXcSnapmirrorRelationship.toJsonString();
      JsonParser parser = new JsonParser();
      JsonElement jsonElement = parser.parse(jsonString);
      JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
      // TypeToken captures the generic HashMap<String,String> type, which a plain class literal
      // cannot express, so Gson builds a map with string values.
      Type type = new TypeToken<HashMap<String,String>> () {}.getType();
      Gson gson = new Gson();
      HashMap<String,String> queryMap = gson.fromJson(flatJsonElement,type);
      return getCollection(connection,queryMap,maxRecords,args);
    }
  }

  /**
   * Fluent setter that returns this so calls can be chained when building a query object or
   * request body. The with, get and set trios below all follow this shape and store the given
   * reference without copying.
   */
  public XcSnapmirrorRelationship withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }


  public XcSnapmirrorRelationship withConsistencyGroupFailover(SnapmirrorConsistencyGroupFailover consistencyGroupFailover) {
  this.consistencyGroupFailover = consistencyGroupFailover;
    return this;
  }

  /**
  * consistencyGroupFailover of XcSnapmirrorRelationship
  */
  public SnapmirrorConsistencyGroupFailover getConsistencyGroupFailover() {
    return consistencyGroupFailover;
  }

  public void setConsistencyGroupFailover(SnapmirrorConsistencyGroupFailover consistencyGroupFailover) {
    this.consistencyGroupFailover = consistencyGroupFailover;
  }


  public XcSnapmirrorRelationship withCreateDestination(SnapmirrorDestinationCreation createDestination) {
  this.createDestination = createDestination;
    return this;
  }

  /**
  * createDestination of XcSnapmirrorRelationship
  */
  public SnapmirrorDestinationCreation getCreateDestination() {
    return createDestination;
  }

  public void setCreateDestination(SnapmirrorDestinationCreation createDestination) {
    this.createDestination = createDestination;
  }


  public XcSnapmirrorRelationship withDestination(SnapmirrorEndpoint destination) {
  this.destination = destination;
    return this;
  }

  /**
  * destination of XcSnapmirrorRelationship
  */
  public SnapmirrorEndpoint getDestination() {
    return destination;
  }

  public void setDestination(SnapmirrorEndpoint destination) {
    this.destination = destination;
  }


  public XcSnapmirrorRelationship withExportedSnapshot(String exportedSnapshot) {
  this.exportedSnapshot = exportedSnapshot;
    return this;
  }

  /**
  * exportedSnapshot of XcSnapmirrorRelationship
  */
  public String getExportedSnapshot() {
    return exportedSnapshot;
  }

  public void setExportedSnapshot(String exportedSnapshot) {
    this.exportedSnapshot = exportedSnapshot;
  }


  public XcSnapmirrorRelationship withFabriclink(SnapmirrorRelationshipFabriclink fabriclink) {
  this.fabriclink = fabriclink;
    return this;
  }

  /**
  * fabriclink of XcSnapmirrorRelationship
  */
  public SnapmirrorRelationshipFabriclink getFabriclink() {
    return fabriclink;
  }

  public void setFabriclink(SnapmirrorRelationshipFabriclink fabriclink) {
    this.fabriclink = fabriclink;
  }


  public XcSnapmirrorRelationship withGroupType(GroupTypeEnum groupType) {
  this.groupType = groupType;
    return this;
  }

  /**
  * The type of consistency group for the relationship.
  */
  public GroupTypeEnum getGroupType() {
    return groupType;
  }

  public void setGroupType(GroupTypeEnum groupType) {
    this.groupType = groupType;
  }


  public XcSnapmirrorRelationship withHealthy(Boolean healthy) {
  this.healthy = healthy;
    return this;
  }

  /**
  * A value of 'true' indicates that the relationship is healthy, a value of 'false' indicates that the relationship is unhealthy, and indicates that the relationship health is unknown.
  */
  public Boolean isHealthy() {
    // Boolean getters use the is prefix but return a boxed Boolean, which is null when the value
    // was never set or was absent from parsed JSON; unboxing it directly would throw.
    return healthy;
  }

  public void setHealthy(Boolean healthy) {
    this.healthy = healthy;
  }


  public XcSnapmirrorRelationship withIdentityPreservation(IdentityPreservationEnum identityPreservation) {
  this.identityPreservation = identityPreservation;
    return this;
  }

  /**
  * Specifies the configuration to replicate during SnapMirror operations.
  */
  public IdentityPreservationEnum getIdentityPreservation() {
    return identityPreservation;
  }

  public void setIdentityPreservation(IdentityPreservationEnum identityPreservation) {
    this.identityPreservation = identityPreservation;
  }


  public XcSnapmirrorRelationship withLagTime(String lagTime) {
  this.lagTime = lagTime;
    return this;
  }

  /**
  * ISO 8601 duration between the replicated data and the source data.
  */
  public String getLagTime() {
    return lagTime;
  }

  public void setLagTime(String lagTime) {
    this.lagTime = lagTime;
  }


  public XcSnapmirrorRelationship withLastTransferType(LastTransferTypeEnum lastTransferType) {
  this.lastTransferType = lastTransferType;
    return this;
  }

  /**
  * Type of last SnapMirror transfer.
  */
  public LastTransferTypeEnum getLastTransferType() {
    return lastTransferType;
  }

  public void setLastTransferType(LastTransferTypeEnum lastTransferType) {
    this.lastTransferType = lastTransferType;
  }


  public XcSnapmirrorRelationship withPolicy(SnapmirrorRelationshipPolicy policy) {
  this.policy = policy;
    return this;
  }

  /**
  * policy of XcSnapmirrorRelationship
  */
  public SnapmirrorRelationshipPolicy getPolicy() {
    return policy;
  }

  public void setPolicy(SnapmirrorRelationshipPolicy policy) {
    this.policy = policy;
  }


  public XcSnapmirrorRelationship withPreserve(Boolean preserve) {
  this.preserve = preserve;
    return this;
  }

  /**
  * This field applies only when consistency group relationship is in SYNCHRONIZING state. The ONTAP enforced default for this parameter is true.
  */
  public Boolean isPreserve() {
    return preserve;
  }

  public void setPreserve(Boolean preserve) {
    this.preserve = preserve;
  }


  public XcSnapmirrorRelationship withQuickResync(Boolean quickResync) {
  this.quickResync = quickResync;
    return this;
  }

  /**
  * An optional parameter to specify whether quick resync should be used.
  */
  public Boolean isQuickResync() {
    return quickResync;
  }

  public void setQuickResync(Boolean quickResync) {
    this.quickResync = quickResync;
  }


  public XcSnapmirrorRelationship withRecoverAfterBreak(Boolean recoverAfterBreak) {
  this.recoverAfterBreak = recoverAfterBreak;
    return this;
  }

  /**
  * An optional parameter to enable recover after break feature.
  */
  public Boolean isRecoverAfterBreak() {
    return recoverAfterBreak;
  }

  public void setRecoverAfterBreak(Boolean recoverAfterBreak) {
    this.recoverAfterBreak = recoverAfterBreak;
  }


  public XcSnapmirrorRelationship withRestore(Boolean restore) {
  this.restore = restore;
    return this;
  }

  /**
  * If set to 'true', a restore transfer from a destination to a source is performed, reversing the direction of the relationship. After a successful restore, reverse resync will be run on the consistency group. Reverse resync is reverse update in which source and destination are not updated with any recent changes. After reverse resync completion, the source will act as destination and destination  will act as source.  A successful reverse re-sync will have established a new SnapMirror relationship with the reversed source and destination endpoints from the original SnapMirror relationship. The old SnapMirror relationship will not be deleted. During RESTORE and REVERSE RESYNC, destination endpoint, state, transfer_schedule and throttle fields are not allowed to be modified. To perform restore, the relationship must be created beforehand.
  */
  public Boolean isRestore() {
    return restore;
  }

  public void setRestore(Boolean restore) {
    this.restore = restore;
  }


  public XcSnapmirrorRelationship withRestoreToSnapshot(String restoreToSnapshot) {
  this.restoreToSnapshot = restoreToSnapshot;
    return this;
  }

  /**
  * If set, the destination volume will be reverted to this snapshot. Volume must be offline to be reverted.
  */
  public String getRestoreToSnapshot() {
    return restoreToSnapshot;
  }

  public void setRestoreToSnapshot(String restoreToSnapshot) {
    this.restoreToSnapshot = restoreToSnapshot;
  }


  public XcSnapmirrorRelationship withSource(SnapmirrorEndpoint source) {
  this.source = source;
    return this;
  }

  /**
  * source of XcSnapmirrorRelationship
  */
  public SnapmirrorEndpoint getSource() {
    return source;
  }

  public void setSource(SnapmirrorEndpoint source) {
    this.source = source;
  }


  public XcSnapmirrorRelationship withState(StateEnum state) {
  this.state = state;
    return this;
  }

  /**
  * The SnapMirror relationship state.
  */
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }


  /**
   * A boxed Long lets an unset throttle stay null, so it is left out of the JSON rather than sent
   * as zero.
   */
  public XcSnapmirrorRelationship withThrottle(Long throttle) {
  this.throttle = throttle;
    return this;
  }

  /**
  * Throttle, also known as Transfer speed/rate, is the maximum transfer rate used to transfer SnapMirror data.
  */
  public Long getThrottle() {
    return throttle;
  }

  public void setThrottle(Long throttle) {
    this.throttle = throttle;
  }


  public XcSnapmirrorRelationship withTransfer(SnapmirrorRelationshipTransfer transfer) {
  this.transfer = transfer;
    return this;
  }

  /**
  * transfer of XcSnapmirrorRelationship
  */
  public SnapmirrorRelationshipTransfer getTransfer() {
    return transfer;
  }

  public void setTransfer(SnapmirrorRelationshipTransfer transfer) {
    this.transfer = transfer;
  }


  public XcSnapmirrorRelationship withTransferSchedule(Schedule transferSchedule) {
  this.transferSchedule = transferSchedule;
    return this;
  }

  /**
  * transferSchedule of XcSnapmirrorRelationship
  */
  public Schedule getTransferSchedule() {
    return transferSchedule;
  }

  public void setTransferSchedule(Schedule transferSchedule) {
    this.transferSchedule = transferSchedule;
  }


  /**
   * Creates the list on first use so items can be added to an unset field. If the list came from
   * withUnhealthyReason or setUnhealthyReason, items are added to that caller-supplied list
   * itself.
   */
  public XcSnapmirrorRelationship addUnhealthyReasonItem(SnapmirrorError unhealthyReasonItem) {
    if (this.unhealthyReason == null){
       this.unhealthyReason = new ArrayList<>();} 
    this.unhealthyReason.add(unhealthyReasonItem);
    return this;
  }

  /**
   * Stores the given list reference, not a copy.
   */
  public XcSnapmirrorRelationship withUnhealthyReason(List<SnapmirrorError> unhealthyReason) {
  this.unhealthyReason = unhealthyReason;
    return this;
  }

  /**
  * Get unhealthyReason
  */
  public List<SnapmirrorError> getUnhealthyReason() {
    return unhealthyReason;
  }

  public void setUnhealthyReason(List<SnapmirrorError> unhealthyReason) {
    this.unhealthyReason = unhealthyReason;
  }


  /**
   * The uuid set here is the value getInstanceLocation appends to the collection path.
   */
  public XcSnapmirrorRelationship withUuid(String uuid) {
  this.uuid = uuid;
    return this;
  }

  /**
  * The unique identifier of the relationship.
  */
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


  /**
   * Makes resourceA take on every field of resourceB. For each nested object, the type's own
   * copyFields runs first and then the target's reference is replaced by the origin's object, so
   * afterwards both instances share those nested objects; only unhealthyReason gets a fresh list,
   * holding the same elements.
   */
  public static void copyFields(XcSnapmirrorRelationship resourceA,XcSnapmirrorRelationship resourceB){
    // Reassigning a null resourceA changes only the local parameter, so the caller sees no result
    // in that case.
    if (resourceA == null){resourceA = new XcSnapmirrorRelationship();}
    // With resourceA non-null by now, this check returns early exactly when resourceB is null.
    if (! (resourceA instanceof XcSnapmirrorRelationship && resourceB instanceof XcSnapmirrorRelationship)){
      return;
    }
    XcSnapmirrorRelationship target = resourceA;
    XcSnapmirrorRelationship origin = resourceB;
    SelfLink.copyFields(target.getLinks(),origin.getLinks());
    target.setLinks(origin.getLinks());
    SnapmirrorConsistencyGroupFailover.copyFields(target.getConsistencyGroupFailover(),origin.getConsistencyGroupFailover());
    target.setConsistencyGroupFailover(origin.getConsistencyGroupFailover());
    SnapmirrorDestinationCreation.copyFields(target.getCreateDestination(),origin.getCreateDestination());
    target.setCreateDestination(origin.getCreateDestination());
    SnapmirrorEndpoint.copyFields(target.getDestination(),origin.getDestination());
    target.setDestination(origin.getDestination());
    target.setExportedSnapshot(origin.getExportedSnapshot());
    SnapmirrorRelationshipFabriclink.copyFields(target.getFabriclink(),origin.getFabriclink());
    target.setFabriclink(origin.getFabriclink());
    target.setGroupType(origin.getGroupType());
    target.setHealthy(origin.isHealthy());
    target.setIdentityPreservation(origin.getIdentityPreservation());
    target.setLagTime(origin.getLagTime());
    target.setLastTransferType(origin.getLastTransferType());
    SnapmirrorRelationshipPolicy.copyFields(target.getPolicy(),origin.getPolicy());
    target.setPolicy(origin.getPolicy());
    target.setPreserve(origin.isPreserve());
    target.setQuickResync(origin.isQuickResync());
    target.setRecoverAfterBreak(origin.isRecoverAfterBreak());
    target.setRestore(origin.isRestore());
    target.setRestoreToSnapshot(origin.getRestoreToSnapshot());
    SnapmirrorEndpoint.copyFields(target.getSource(),origin.getSource());
    target.setSource(origin.getSource());
    target.setState(origin.getState());
    target.setThrottle(origin.getThrottle());
    SnapmirrorRelationshipTransfer.copyFields(target.getTransfer(),origin.getTransfer());
    target.setTransfer(origin.getTransfer());
    Schedule.copyFields(target.getTransferSchedule(),origin.getTransferSchedule());
    target.setTransferSchedule(origin.getTransferSchedule());
    // A new ArrayList keeps later adds to one instance's list from showing up in the other, while
    // null stays null.
    target.setUnhealthyReason((origin.getUnhealthyReason() != null
      ? new ArrayList<>(origin.getUnhealthyReason()) : null));
    target.setUuid(origin.getUuid());

  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Compares all 24 exposed fields and requires the exact same runtime class, so a subclass
    // instance never equals a plain one.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    XcSnapmirrorRelationship other = (XcSnapmirrorRelationship)o;
    return Objects.equals(this.links, other.links)&& 
        Objects.equals(this.consistencyGroupFailover, other.consistencyGroupFailover)&& 
        Objects.equals(this.createDestination, other.createDestination)&& 
        Objects.equals(this.destination, other.destination)&& 
        Objects.equals(this.exportedSnapshot, other.exportedSnapshot)&& 
        Objects.equals(this.fabriclink, other.fabriclink)&& 
        Objects.equals(this.groupType, other.groupType)&& 
        Objects.equals(this.healthy, other.healthy)&& 
        Objects.equals(this.identityPreservation, other.identityPreservation)&& 
        Objects.equals(this.lagTime, other.lagTime)&& 
        Objects.equals(this.lastTransferType, other.lastTransferType)&& 
        Objects.equals(this.policy, other.policy)&& 
        Objects.equals(this.preserve, other.preserve)&& 
        Objects.equals(this.quickResync, other.quickResync)&& 
        Objects.equals(this.recoverAfterBreak, other.recoverAfterBreak)&& 
        Objects.equals(this.restore, other.restore)&& 
        Objects.equals(this.restoreToSnapshot, other.restoreToSnapshot)&& 
        Objects.equals(this.source, other.source)&& 
        Objects.equals(this.state, other.state)&& 
        Objects.equals(this.throttle, other.throttle)&& 
        Objects.equals(this.transfer, other.transfer)&& 
        Objects.equals(this.transferSchedule, other.transferSchedule)&& 
        Objects.equals(this.unhealthyReason, other.unhealthyReason)&& 
        Objects.equals(this.uuid, other.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same 24 fields that equals compares, keeping the two consistent. Because every
    // field is mutable, an instance's hash changes after any setter, so it should not be changed
    // while held in a hash-based collection.
    return java.util.Objects.hash(links, consistencyGroupFailover, createDestination, destination,exportedSnapshot,
        fabriclink, groupType, healthy, identityPreservation, lagTime, lastTransferType, policy, preserve, quickResync,
        recoverAfterBreak, restore, restoreToSnapshot, source, state, throttle, transfer, transferSchedule,
        unhealthyReason, uuid);
  }

  @Override
  public String toString() {
    // Produces a multi-line dump of every field. Nested objects' own toString output is indented
    // through toIndentedString so that their lines sit under the field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class XcSnapmirrorRelationship {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    consistencyGroupFailover: ").append(toIndentedString(consistencyGroupFailover)).append("\n");
    sb.append("    createDestination: ").append(toIndentedString(createDestination)).append("\n");
    sb.append("    destination: ").append(toIndentedString(destination)).append("\n");    
    sb.append("    exportedSnapshot: ").append(toIndentedString(exportedSnapshot)).append("\n");
    sb.append("    fabriclink: ").append(toIndentedString(fabriclink)).append("\n");
    sb.append("    groupType: ").append(toIndentedString(groupType)).append("\n");
    sb.append("    healthy: ").append(toIndentedString(healthy)).append("\n");
    sb.append("    identityPreservation: ").append(toIndentedString(identityPreservation)).append("\n");
    sb.append("    lagTime: ").append(toIndentedString(lagTime)).append("\n");
    sb.append("    lastTransferType: ").append(toIndentedString(lastTransferType)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    preserve: ").append(toIndentedString(preserve)).append("\n");
    sb.append("    quickResync: ").append(toIndentedString(quickResync)).append("\n");
    sb.append("    recoverAfterBreak: ").append(toIndentedString(recoverAfterBreak)).append("\n");
    sb.append("    restore: ").append(toIndentedString(restore)).append("\n");
    sb.append("    restoreToSnapshot: ").append(toIndentedString(restoreToSnapshot)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
    sb.append("    transfer: ").append(toIndentedString(transfer)).append("\n");
    sb.append("    transferSchedule: ").append(toIndentedString(transferSchedule)).append("\n");
    sb.append("    unhealthyReason: ").append(toIndentedString(unhealthyReason)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Each newline is followed by four spaces, so only continuation lines are shifted and the
    // first line stays beside its label.
    return o.toString().replace("\n", "\n    ");
  }

}
