/*
 * Models one cluster node exchanged with the REST endpoint at naPath, mapping JSON members onto
 * the @Expose fields through Gson and offering fluent, getter and setter accessors for each.
 * Single-instance calls (get, post, patch, delete) go to Resource, which this class supplies with
 * field-name lists and with a location built from naPath plus the uuid read back from the object's
 * own JSON. The static getCollection methods build a query URL and follow each page's
 * _links.next.href until none is left, turning every element of each page's records array into a
 * Node. fromJsonElement and fromStream parse into a fresh temporary Node and then move its values
 * into this instance with copyFields. Three nested enums carry the lowercase wire values for
 * membership, state and storage configuration.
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
import com.soltevo.connection.core.Config;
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
 * Node information
 */
public class Node extends Resource implements Serializable {

  /**
   * Class handed to Gson when parsing and whose simple name getInstanceLocation and naGetLocation
   * compare against "Cluster" and "FileInfo". It is public, static and not final, so reassigning
   * it changes parsing and URL building for every Node; left as Node.class, neither name matches.
   */
  public  static Class naSchema = Node.class;

  /**
   * Base path of the resource. naGetLocation returns it unchanged when there are no path keys, and
   * collection URLs are formed as the connection origin followed by this path. Because it contains
   * no "{...}" placeholders, the replace calls in naGetLocation have nothing to substitute for
   * this class.
   */
  public  static String naPath = "/api/cluster/nodes";

  /**
   * Used only by the two collection methods: debug level for each request and response, internal
   * level when an IOException ends a collection fetch.
   */
  private static final NALogger LOG = NALogger.getLogger(Node.class);

  /**
  * Membership state for the node in the cluster
  */
  public enum MembershipEnum {

    /**
     * value is what Gson writes and the preferred name on read; the uppercase alternate is also
     * accepted when parsing, so both "available" and "AVAILABLE" in a response map to this
     * constant.
     */
    @SerializedName(value="available", alternate={"AVAILABLE"})
    AVAILABLE("available"),
    
    @SerializedName(value="joining", alternate={"JOINING"})
    JOINING("joining"),
    
    @SerializedName(value="member", alternate={"MEMBER"})
    MEMBER("member");
  
    /**
     * Lowercase wire string for the constant; getValue, toString and fromValue all work from it
     * rather than from the constant's Java name.
     */
    private String value;
  
    MembershipEnum(String value) {
      this.value = value;
    }
  
    @SuppressWarnings("unused")
    public String getValue() {
      return value;
    }
  
    /**
     * Returns the wire string, so concatenating a constant into a message or query gives "member",
     * not "MEMBER".
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  
    /**
    * Converts the String to the corresponding enum value.
    *
    * @param text String that needs to be converted to the corresponding enum value.
    */
    public static MembershipEnum fromValue(String text) {
      // Matching is exact and case-sensitive against the lowercase value only, unlike Gson's
      // alternate names. For example fromValue("joining") returns JOINING, while
      // fromValue("JOINING") finds no match even though Gson would accept that spelling in JSON.
      for (MembershipEnum b : MembershipEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Reached for any unmatched text, including null, because String.equals(null) is false;
      // callers must check for null rather than expect an exception.
      return null;
    }
  }

  /**
  * Operational state of the node (not related to availability of shelves or disks)
  */
  public enum StateEnum {

    /**
     * Same layout as MembershipEnum: lowercase primary name for writing and reading, uppercase
     * alternate accepted only on read.
     */
    @SerializedName(value="up", alternate={"UP"})
    UP("up"),
    
    @SerializedName(value="booting", alternate={"BOOTING"})
    BOOTING("booting"),
    
    @SerializedName(value="down", alternate={"DOWN"})
    DOWN("down"),
    
    /**
     * The wire value keeps the underscore, so the JSON text is "taken_over" and fromValue needs
     * that exact spelling.
     */
    @SerializedName(value="taken_over", alternate={"TAKEN_OVER"})
    TAKEN_OVER("taken_over"),
    
    @SerializedName(value="waiting_for_giveback", alternate={"WAITING_FOR_GIVEBACK"})
    WAITING_FOR_GIVEBACK("waiting_for_giveback"),
    
    @SerializedName(value="degraded", alternate={"DEGRADED"})
    DEGRADED("degraded"),
    
    /**
     * A constant named unknown is a real value the server can send; it differs from the null that
     * Gson leaves in the state field when a string matches no constant.
     */
    @SerializedName(value="unknown", alternate={"UNKNOWN"})
    UNKNOWN("unknown");
  
    /**
     * Holds the lowercase wire string shared by getValue, toString and fromValue.
     */
    private String value;
  
    StateEnum(String value) {
      this.value = value;
    }
  
    @SuppressWarnings("unused")
    public String getValue() {
      return value;
    }
  
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  
    /**
    * Converts the String to the corresponding enum value.
    *
    * @param text String that needs to be converted to the corresponding enum value.
    */
    public static StateEnum fromValue(String text) {
      // Linear scan over the seven constants with exact, case-sensitive comparison; "UP" does not
      // match, only "up" does.
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // No constant matched, or text was null; the method signals this with null instead of
      // throwing.
      return null;
    }
  }

  /**
  * Describes the connectivity and state of the disks and shelves attached to the node
  */
  public enum StorageConfigurationEnum {

    /**
     * UNKNOWN is listed first here, so it is the constant with ordinal zero; ordinal order plays
     * no part in serialization, which uses the names given here.
     */
    @SerializedName(value="unknown", alternate={"UNKNOWN"})
    UNKNOWN("unknown"),
    
    @SerializedName(value="single_path", alternate={"SINGLE_PATH"})
    SINGLE_PATH("single_path"),
    
    @SerializedName(value="multi_path", alternate={"MULTI_PATH"})
    MULTI_PATH("multi_path"),
    
    @SerializedName(value="mixed_path", alternate={"MIXED_PATH"})
    MIXED_PATH("mixed_path"),
    
    @SerializedName(value="quad_path", alternate={"QUAD_PATH"})
    QUAD_PATH("quad_path"),
    
    @SerializedName(value="single_path_ha", alternate={"SINGLE_PATH_HA"})
    SINGLE_PATH_HA("single_path_ha"),
    
    @SerializedName(value="multi_path_ha", alternate={"MULTI_PATH_HA"})
    MULTI_PATH_HA("multi_path_ha"),
    
    @SerializedName(value="mixed_path_ha", alternate={"MIXED_PATH_HA"})
    MIXED_PATH_HA("mixed_path_ha"),
    
    /**
     * The "_ha" variants are distinct wire strings, so "quad_path_ha" and "quad_path" parse to
     * different constants.
     */
    @SerializedName(value="quad_path_ha", alternate={"QUAD_PATH_HA"})
    QUAD_PATH_HA("quad_path_ha");
  
    /**
     * Wire string read by getValue, toString and fromValue for this enum.
     */
    private String value;
  
    StorageConfigurationEnum(String value) {
      this.value = value;
    }
  
    @SuppressWarnings("unused")
    public String getValue() {
      return value;
    }
  
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  
    /**
    * Converts the String to the corresponding enum value.
    *
    * @param text String that needs to be converted to the corresponding enum value.
    */
    public static StorageConfigurationEnum fromValue(String text) {
      // Case-sensitive scan: fromValue("multi_path") gives MULTI_PATH, while "Multi_Path" or
      // "MULTI_PATH" give null.
      for (StorageConfigurationEnum b : StorageConfigurationEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unmatched or null text ends here with null.
      return null;
    }
  }


  //////////////////////////////////////////////////////////////////////////////////
  //Variable declaration section.
  /////////////////////////////////////////////////////////////////////////////////

  @Expose
  @SerializedName("_links")
  private SelfLink links;

  /**
   * Single-object form, used when creating a node; it appears in the postable list but not the
   * gettable one, whereas the list form below is gettable.
   */
  @Expose
  @SerializedName("cluster_interface")
  private NodeClusterInterface clusterInterface;

  /**
   * List form returned on reads; getGettableField names its item members as
   * "clusterInterfaces.links", ".ip", ".name" and ".uuid".
   */
  @Expose
  @SerializedName("cluster_interfaces")
  private List<IpInterface> clusterInterfaces;

  @Expose
  @SerializedName("controller")
  private NodeController controller;

  /**
   * Kept as the raw JSON string; no parsing or time-zone handling happens in this class.
   */
  @Expose
  @SerializedName("date")
  private String date;

  @Expose
  @SerializedName("external_cache")
  private NodeExternalCache externalCache;

  @Expose
  @SerializedName("ha")
  private NodeHa ha;

  @Expose
  @SerializedName("hw_assist")
  private HwAssist hwAssist;

  /**
   * Boxed Boolean, so null means the member was absent; Gson's default configuration leaves null
   * fields out of toJsonString output entirely.
   */
  @Expose
  @SerializedName("is_all_flash_optimized")
  private Boolean isAllFlashOptimized;

  @Expose
  @SerializedName("is_all_flash_select_optimized")
  private Boolean isAllFlashSelectOptimized;

  @Expose
  @SerializedName("is_capacity_optimized")
  private Boolean isCapacityOptimized;

  @Expose
  @SerializedName("is_performance_optimized")
  private Boolean isPerformanceOptimized;

  @Expose
  @SerializedName("is_spares_low")
  private Boolean isSparesLow;

  /**
   * location is in both the postable and patchable lists, so it can be set on create and changed
   * on update.
   */
  @Expose
  @SerializedName("location")
  private String location;

  /**
   * Single-object counterpart of managementInterfaces, used only on create per the field lists.
   */
  @Expose
  @SerializedName("management_interface")
  private NodeManagementInterface managementInterface;

  @Expose
  @SerializedName("management_interfaces")
  private List<IpInterface> managementInterfaces;

  /**
   * If the JSON carries a string that matches no constant or alternate, Gson's enum handling
   * stores null here rather than failing the parse.
   */
  @Expose
  @SerializedName("membership")
  private MembershipEnum membership;

  @Expose
  @SerializedName("metric")
  private NodeMetrics metric;

  @Expose
  @SerializedName("metrocluster")
  private NodeMetrocluster metrocluster;

  /**
   * Appears only in the gettable list, so it is not among the fields offered for post or patch.
   */
  @Expose
  @SerializedName("model")
  private String model;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("nvram")
  private NodeNvram nvram;

  @Expose
  @SerializedName("owner")
  private String owner;

  @Expose
  @SerializedName("serial_number")
  private String serialNumber;

  @Expose
  @SerializedName("service_processor")
  private ServiceProcessor serviceProcessor;

  @Expose
  @SerializedName("snaplock")
  private NodeSnaplock snaplock;

  /**
   * Parsed through StateEnum's serialized names; an unrecognised value leaves this null, not
   * StateEnum.UNKNOWN.
   */
  @Expose
  @SerializedName("state")
  private StateEnum state;

  @Expose
  @SerializedName("statistics")
  private NodeStatistics statistics;

  @Expose
  @SerializedName("storage_configuration")
  private StorageConfigurationEnum storageConfiguration;

  @Expose
  @SerializedName("system_id")
  private String systemId;

  @Expose
  @SerializedName("system_machine_type")
  private String systemMachineType;

  /**
   * Boxed Long so that an absent member stays null instead of becoming zero.
   */
  @Expose
  @SerializedName("uptime")
  private Long uptime;

  /**
   * The only key field; getInstanceLocation reads it back from the serialized object to form the
   * instance URL, so it must be set before get, patch or delete address a single node.
   */
  @Expose
  @SerializedName("uuid")
  private String uuid;

  @Expose
  @SerializedName("vendor_serial_number")
  private String vendorSerialNumber;

  @Expose
  @SerializedName("version")
  private Version version;

  @Expose
  @SerializedName("vm")
  private NodeVm vm;


  /////////////////////////////////////////////////////////////////////////////////
  // Constructor section. Client can call any of these constructors to create an
  // instance of this schema.
  /////////////////////////////////////////////////////////////////////////////////

  /**
   * Constructs a new 'Node' object from the given arguments.
   */
  public Node(String... params) {
      // All arguments go straight to Resource; getCollection also builds its sample instance from
      // the same varargs before asking it for a location.
      super(params);
  }


  //////////////////////////////////////////////////////////////////////////////////
  // Helper methods section.
  /////////////////////////////////////////////////////////////////////////////////

  @Override
  protected List<String> getGettableField() {
    // Names are Java field names, not JSON member names (for example "serialNumber" rather than
    // "serial_number"). List fields are given member by member with dot notation, and the
    // single-object clusterInterface and managementInterface are absent here. A new ArrayList is
    // built on every call, so callers can change the result without affecting later calls.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("clusterInterfaces.links");
    gettableFields.add("clusterInterfaces.ip");
    gettableFields.add("clusterInterfaces.name");
    gettableFields.add("clusterInterfaces.uuid");
    gettableFields.add("controller");
    gettableFields.add("date");
    gettableFields.add("externalCache");
    gettableFields.add("ha");
    gettableFields.add("hwAssist");
    gettableFields.add("isAllFlashOptimized");
    gettableFields.add("isAllFlashSelectOptimized");
    gettableFields.add("isCapacityOptimized");
    gettableFields.add("isPerformanceOptimized");
    gettableFields.add("isSparesLow");
    gettableFields.add("location");
    gettableFields.add("managementInterfaces.links");
    gettableFields.add("managementInterfaces.ip");
    gettableFields.add("managementInterfaces.name");
    gettableFields.add("managementInterfaces.uuid");
    gettableFields.add("membership");
    gettableFields.add("metric");
    gettableFields.add("metrocluster");
    gettableFields.add("model");
    gettableFields.add("name");
    gettableFields.add("nvram");
    gettableFields.add("owner");
    gettableFields.add("serialNumber");
    gettableFields.add("serviceProcessor");
    gettableFields.add("snaplock");
    gettableFields.add("state");
    gettableFields.add("statistics");
    gettableFields.add("storageConfiguration");
    gettableFields.add("systemId");
    gettableFields.add("systemMachineType");
    gettableFields.add("uptime");
    gettableFields.add("uuid");
    gettableFields.add("vendorSerialNumber");
    gettableFields.add("version");
    gettableFields.add("vm");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // Fields accepted when creating a node; this list includes the two single-object interface
    // fields that the patchable list leaves out.
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("clusterInterface");
    postableFields.add("controller");
    postableFields.add("ha");
    postableFields.add("location");
    postableFields.add("managementInterface");
    postableFields.add("metrocluster");
    postableFields.add("name");
    postableFields.add("nvram");
    postableFields.add("owner");
    postableFields.add("serviceProcessor");
    postableFields.add("vm");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // Exactly the postable list minus clusterInterface and managementInterface: those two can be
    // supplied on create but not changed afterwards. Read-only values such as uptime, state or
    // serialNumber appear in neither list.
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("controller");
    patchableFields.add("ha");
    patchableFields.add("location");
    patchableFields.add("metrocluster");
    patchableFields.add("name");
    patchableFields.add("nvram");
    patchableFields.add("owner");
    patchableFields.add("serviceProcessor");
    patchableFields.add("vm");
    return patchableFields;
  }


  /**
   * Retrieves the list of fields that constitute the key
   */
  @Override
  public List<String> keys() {
    // A fresh single-element list each call; getInstanceLocation and getPathKeys both iterate it.
    List<String> list = new ArrayList<>();
    list.add("uuid");
    return list;
  }

  /**
   * Retrieves list of keys present in URI path.
   */
  @Override
  public List<String> getPathKeys() {
    // A key counts as a path key only if it is dotted as "a.b" and naPath contains "a[b]". For
    // this class the lone key "uuid" has no dot, so the result is an empty list, which makes
    // naGetLocation return naPath as is.
    List<String> pathKeys = new ArrayList<>();
    for (String key : keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        // Only keys with exactly two dotted segments are considered; a key like "a.b.c" splits
        // into three parts and is skipped.
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      } 
    }
    // Returned list is newly built and may be empty, never null, for this implementation.
    return pathKeys;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    // The builder excludes fields lacking @Expose, so only the annotated JSON fields are read;
    // static members are skipped by Gson anyway.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Parsing into a separate instance rather than into this one lets copyFields overwrite every
    // field of this object, nulls included, so members missing from jsonElement end up null here.
    Node temp = (Node) gson.fromJson(jsonElement, naSchema);
    // Because temp is thrown away afterwards, the nested objects copyFields hands over by
    // reference are owned by this instance alone.
    copyFields(this, temp);
  }

  /**
   * This method returns last response object as a JsonObject.
   */
  @Override
  public JsonObject getLastResponseAsObject() {
    // Round-trips the last response through a Node: parse the root element, then re-serialize it.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    Node temp = (Node) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    // The result holds only members that map to @Expose fields; unknown members in the raw
    // response are dropped, and null fields are omitted by Gson's default settings. The JsonParser
    // instance form is used rather than a static parse call.
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {
    // Serializes only @Expose fields and leaves out null ones, so a Node with just uuid "n-1" set
    // yields {"uuid":"n-1"}; location building and query flattening both start from this string.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * Reads one whole JSON object from the reader; the reader is wrapped for buffering but not
   * closed, so the caller keeps ownership.
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    Node temp = (Node) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    // Same overwrite-all semantics as fromJsonElement: fields absent from the stream become null
    // in this instance.
    copyFields(this, temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  @Override
  protected String getInstanceLocation() {
    // With naSchema left as Node.class and keys() holding "uuid", none of these conditions hold,
    // so the else branch builds a per-instance URL. The class-name checks only matter if naSchema
    // is reassigned.
    if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    } else {
      // Keys already placed in the path by naGetLocation are removed so they are not appended
      // twice; for Node the path-key list is empty and keyDiff stays ["uuid"].
      List<String> keyDiff = new ArrayList<>(keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<>();
      JsonParser parser = new JsonParser();
      // The object's own JSON is flattened with Util so that nested key names can be looked up
      // directly in a single-level object.
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
      for (String naKey : keyDiff) {
        // object.get returns null when the key was omitted, which happens when uuid is null
        // because null fields are not serialized; getAsString on that null then throws
        // NullPointerException. The value is added as given, with no URL encoding in this method.
        keyValue.add(object.get(naKey).getAsString());
      }
      if (keyValue != null || keyValue.size() > 0 ) {
        // Key values are joined with "/" after the base location. Example: uuid "n-1" gives
        // "/api/cluster/nodes/n-1"; a resource with two non-path keys valued "a" and "b" would get
        // "/a/b" appended.
        return naGetLocation() + "/" + String.join("/", keyValue);
      }
      return naGetLocation();
    }
  }

  /**
   * This method generates the location/URI for each resource instance.
   * After generating this URI for different resources, the URI would be used for further action by REST client.
   * 
   */
  @Override
  protected String naGetLocation() {
    // Starts from the path keys; for Node this list is empty, so the early return below applies.
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      // Collection requests use this bare path, prefixed with the connection origin in
      // getCollection.
      return naPath;
    } else {
      JsonParser parser = new JsonParser();
      // Flattened JSON of this object supplies the values substituted into placeholders; a missing
      // key would make get return null and the getAsString call fail.
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
      String naUrl = naPath;
      for (String pathKey : naPathKeys) {
        if (pathKey.contains(".")) {
          String[] keyList = pathKey.split("\\.");
          // A dotted key "a.b" replaces the placeholder "{a[b]}"; for example key "svm.uuid"
          // valued "s1" turns "/x/{svm[uuid]}/y" into "/x/s1/y". Plain keys replace "{key}".
          naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
        } else {
          naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
      }

      // Only applies when naSchema's simple name is "FileInfo"; the path value is then appended
      // after a slash.
      if ("FileInfo".equals(naSchema.getSimpleName())) {
        naUrl += '/'+object.get("path").getAsString();
      }
      return naUrl;
    }
  }

  /**
   * Invokes GET API on a single instance of this resource.
   */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    // Plain delegation to Resource, which addresses the instance through the overridden location
    // methods above.
    return super.get();
  }

  /**
   * Creates a new instance of this resource.
   */
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    // hydrate, poll and the two timing values are passed through unchanged; the no-argument
    // overload below supplies them from Config.
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Creates a new instance of this resource.
   */
  public OntapRestResponse post() throws OntapRestException {
    // Defaults are read from Config at call time, so changing Config between calls changes
    // behaviour without touching this object.
    return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Updates the instance of this resource.
   */
  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    // Delegates to Resource with caller-supplied hydrate and polling settings.
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Updates the instance of this resource.
   */
  public OntapRestResponse patch() throws OntapRestException {
    // Uses the current Config values for hydrate, poll, poll timeout and poll interval, the same
    // defaults as post().
    return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Invokes DELETE API on a single instance of this resource.
   */
  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    // Delete takes no hydrate flag, only the polling settings, and passes them to Resource
    // unchanged.
    return super.delete(poll, pollTimeout, pollInterval);
  }

  /**
   * Invokes DELETE API on a single instance of this resource.
   */
  public OntapRestResponse delete() throws OntapRestException {
    // Fills polling settings from Config, mirroring the defaults used by post() and patch().
    return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /////////////////////////////////////////////////////////////////////////////////
  // Collection GET methods (with query params) for this resource.
  /////////////////////////////////////////////////////////////////////////////////
  public static List<Node> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // The sample instance, built from args, is used only to find a connection when none was given
    // and to compute the collection location.
    Node sample = new Node(args);
    if (connection == null) {
      // Falls back to the connection Resource associates with the sample; if that is also null the
      // method skips the request and returns null at the end.
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      // A null map is replaced so max_records can be added; a map passed by the caller is written
      // to directly, so it keeps the max_records entry after the call.
      queryParam = new HashMap<>();
    }
    if (connection != null) {
      try {
        ArrayList<Node> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        // naGetLocation gives a path, so the origin is prefixed to form an absolute URL;
        // HttpUrl.parse returns null for a malformed result, and newBuilder would then throw
        // NullPointerException.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          // An explicit maxRecords overrides any max_records already in queryParam; otherwise the
          // connection's limit is used. Example: maxRecords 50 adds max_records=50 to the first
          // request.
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        // Each map entry becomes one query parameter, percent-encoded by HttpUrl.Builder; HashMap
        // iteration gives no fixed parameter order.
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // One request per page: the loop ends when a page has no next link.
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          // execute() blocks until the response arrives; the OkHttp Response is wrapped at once so
          // its body can be read through OntapRestResponse.
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            // toString() on the JSON message keeps its surrounding quotes in the exception text.
            // The body must hold error.message and error.code; if either is missing the chain
            // throws NullPointerException instead of OntapRestException.
            String message = restResponse.getRootElement().getAsJsonObject()
                    .getAsJsonObject("error")
                    .get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                    .getAsJsonObject("error")
                    .get("code").getAsInt();
            // Any error page aborts the whole fetch; records collected from earlier pages are
            // discarded with the exception.
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            // Gson's getAsJsonObject returns null for an absent member, so a missing "_links" or
            // "next" makes the next call in the chain throw NullPointerException, which the catch
            // treats as the last page.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch(NullPointerException e) {
            //Means, next link is not available
          }
          if (nextLink != null) {
            // The href is treated as a path relative to the origin; a server returning an absolute
            // URL here would produce a doubled origin.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Every page, including the last, must contain a "records" array; without it get returns
          // null and getAsJsonArray throws NullPointerException. Example: 250 records with
          // max_records 100 take three requests if the server links pages of 100, 100 and 50.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            // Each record goes into a fresh Node through fromJsonElement, so records share no
            // state with each other or with the sample.
            Node obj = new Node();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        // Records appear in page order, then in the order within each page.
        return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
        // Network or read failures are logged and reported as null, not as an exception, so
        // callers must tell null (failure or no connection) apart from an empty list (no records).
        return null;
      }
    }
    // Reached only when no connection could be found.
    return null;
  }

  /**
   * Returns consolidated Jsonarray of all collection objects
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
	    // Same paging and error handling as getCollection, but it keeps the raw JSON: records from
	    // all pages are gathered into one array, and the response of the final page is returned
	    // with that array in place of its own records.
	    Node sample = new Node(args);
	    if (connection == null) {
	      connection = sample.naGetConnection();
	    }
	    if (queryParam == null) {
	      queryParam = new HashMap<>();
	    } 
	    if (connection != null) {
	      try {
	    	// Accumulates raw record elements across pages; no Node objects are created here.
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
	        // Holds the latest page's response once the loop ends; the loop always runs at least
	        // once because the built URL string is not null.
	        OntapRestResponse restResponse = null;
	        while (collectionUrlWithQuery != null) {
	          OkHttpClient client = connection.getClient();
	          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
	          LOG.debug("Request : " + request.toString());
	          Response response = client.newCall(request).execute();
	          // Overwritten on each page, so after the loop it holds the final page, whose other
	          // members (links, counts) describe only that page.
	          restResponse = new OntapRestResponse(response);
	          LOG.debug("Response : " + restResponse.toString());
	          JsonElement rootElement = restResponse.getRootElement();
	          if (restResponse.isErr()) {
	            String message = restResponse.getRootElement().getAsJsonObject()
	                    .getAsJsonObject("error")
	                    .get("message").toString();
	            Integer errorCode = restResponse.getRootElement().getAsJsonObject()
	                    .getAsJsonObject("error")
	                    .get("code").getAsInt();
	            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
	          }
	          String nextLink = null;
	          try {
	            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
	          } catch(NullPointerException e) {
	            //Means, next link is not available
	          }
	          if (nextLink != null) {
	            collectionUrlWithQuery = connection.getOrigin() + nextLink;
	          } else {
	            collectionUrlWithQuery = null;
	          }
	          // addAll appends this page's array after earlier pages, keeping server order across
	          // pages.
	          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
	          } 
	        // The last page's records are already part of cumulativeArray, so replace rather than append
	        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
	        // The returned object is the last page's response, carrying the full cumulative
	        // records array.
	        return restResponse;
	      } catch (IOException e) {
	        LOG.internal("Error while making get collection request with exception " + e);
	        // IOException is logged and turned into null, as in getCollection.
	        return null;
	      }
	    }
	    return null;
	  }

  
  /**
   * Invokes collection GET API on this resource.
   */
  public static List<Node> getCollection(String... args) throws OntapRestException {
    // Every parameter except args is null, so the connection comes from Resource, queryParam
    // becomes a new map, and max_records comes from the connection.
    return Node.getCollection((HostConnection) null, (HashMap) null, null, args);
  }

  public static List<Node> getCollection(HostConnection connection, Node queryNode, Integer maxRecords, String... args) throws OntapRestException {
    // Without a query object the call is the same as passing a null map.
    if (queryNode == null) {
      return Node.getCollection(connection, (HashMap) null, maxRecords, args);
    } else {
      // Only non-null exposed fields of queryNode appear in this JSON, so only fields the caller
      // set become filters.
      String jsonString = queryNode.toJsonString();
      JsonParser parser = new JsonParser();
      JsonElement jsonElement = parser.parse(jsonString);
      // Nested objects are flattened by Util into one level so each value can become a single
      // query parameter; the flattened key format is whatever Util produces.
      JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
      Type type = new TypeToken<HashMap<String,String>>(){}.getType();
      Gson gson = new Gson();
      // Every flattened value is read as a String. Example: a queryNode with only name "node-a"
      // set yields {"name":"node-a"} and the request carries name=node-a.
      HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
      return Node.getCollection(connection, queryMap, maxRecords, args);
    }
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <links>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withLinks(SelfLink links) {
    // Fluent setter: stores the value and returns this, so calls can be chained when building a
    // query or create body.
    this.links = links;
    return this;
  }

  public SelfLink getLinks() {
    return this.links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <clusterInterface>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withClusterInterface(NodeClusterInterface clusterInterface) {
    this.clusterInterface = clusterInterface;
    return this;
  }

  public NodeClusterInterface getClusterInterface() {
    return this.clusterInterface;
  }

  public void setClusterInterface(NodeClusterInterface clusterInterface) {
    this.clusterInterface = clusterInterface;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <clusterInterfaces>
  /////////////////////////////////////////////////////////////////////////////////

  public Node addClusterInterfacesItem(IpInterface clusterInterfacesItem) {
    // Creates the list on first use so items can be added to a node whose list was never set or
    // was parsed as absent.
    if (this.clusterInterfaces == null) {
      this.clusterInterfaces = new ArrayList<IpInterface>();
    }
    // Appends to whatever list is held, including one passed earlier to withClusterInterfaces or
    // setClusterInterfaces, so that caller's list changes too.
    this.clusterInterfaces.add(clusterInterfacesItem);
    return this;
  }

  public Node withClusterInterfaces(List<IpInterface> clusterInterfaces) {
    this.clusterInterfaces = clusterInterfaces;
    return this;
  }

  public List<IpInterface> getClusterInterfaces() {
    return this.clusterInterfaces;
  }

  public void setClusterInterfaces(List<IpInterface> clusterInterfaces) {
    this.clusterInterfaces = clusterInterfaces;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <controller>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withController(NodeController controller) {
    this.controller = controller;
    return this;
  }

  public NodeController getController() {
    return this.controller;
  }

  public void setController(NodeController controller) {
    this.controller = controller;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <date>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withDate(String date) {
    this.date = date;
    return this;
  }

  public String getDate() {
    return this.date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <externalCache>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withExternalCache(NodeExternalCache externalCache) {
    this.externalCache = externalCache;
    return this;
  }

  public NodeExternalCache getExternalCache() {
    return this.externalCache;
  }

  public void setExternalCache(NodeExternalCache externalCache) {
    this.externalCache = externalCache;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <ha>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withHa(NodeHa ha) {
    this.ha = ha;
    return this;
  }

  public NodeHa getHa() {
    return this.ha;
  }

  public void setHa(NodeHa ha) {
    this.ha = ha;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <hwAssist>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withHwAssist(HwAssist hwAssist) {
    this.hwAssist = hwAssist;
    return this;
  }

  public HwAssist getHwAssist() {
    return this.hwAssist;
  }

  public void setHwAssist(HwAssist hwAssist) {
    this.hwAssist = hwAssist;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <isAllFlashOptimized>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withIsAllFlashOptimized(Boolean isAllFlashOptimized) {
    this.isAllFlashOptimized = isAllFlashOptimized;
    return this;
  }

  /**
   * Returns the boxed value, so it may be null when the field was absent; unboxing it into a
   * boolean would throw NullPointerException.
   */
  public Boolean isIsAllFlashOptimized() {
    return this.isAllFlashOptimized;
  }

  public void setIsAllFlashOptimized(Boolean isAllFlashOptimized) {
    this.isAllFlashOptimized = isAllFlashOptimized;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <isAllFlashSelectOptimized>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withIsAllFlashSelectOptimized(Boolean isAllFlashSelectOptimized) {
    this.isAllFlashSelectOptimized = isAllFlashSelectOptimized;
    return this;
  }

  public Boolean isIsAllFlashSelectOptimized() {
    return this.isAllFlashSelectOptimized;
  }

  public void setIsAllFlashSelectOptimized(Boolean isAllFlashSelectOptimized) {
    this.isAllFlashSelectOptimized = isAllFlashSelectOptimized;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <isCapacityOptimized>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withIsCapacityOptimized(Boolean isCapacityOptimized) {
    this.isCapacityOptimized = isCapacityOptimized;
    return this;
  }

  public Boolean isIsCapacityOptimized() {
    return this.isCapacityOptimized;
  }

  public void setIsCapacityOptimized(Boolean isCapacityOptimized) {
    this.isCapacityOptimized = isCapacityOptimized;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <isPerformanceOptimized>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withIsPerformanceOptimized(Boolean isPerformanceOptimized) {
    this.isPerformanceOptimized = isPerformanceOptimized;
    return this;
  }

  public Boolean isIsPerformanceOptimized() {
    return this.isPerformanceOptimized;
  }

  public void setIsPerformanceOptimized(Boolean isPerformanceOptimized) {
    this.isPerformanceOptimized = isPerformanceOptimized;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <isSparesLow>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withIsSparesLow(Boolean isSparesLow) {
    this.isSparesLow = isSparesLow;
    return this;
  }

  public Boolean isIsSparesLow() {
    return this.isSparesLow;
  }

  public void setIsSparesLow(Boolean isSparesLow) {
    this.isSparesLow = isSparesLow;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <location>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withLocation(String location) {
    this.location = location;
    return this;
  }

  public String getLocation() {
    return this.location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <managementInterface>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withManagementInterface(NodeManagementInterface managementInterface) {
    this.managementInterface = managementInterface;
    return this;
  }

  public NodeManagementInterface getManagementInterface() {
    return this.managementInterface;
  }

  public void setManagementInterface(NodeManagementInterface managementInterface) {
    this.managementInterface = managementInterface;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <managementInterfaces>
  /////////////////////////////////////////////////////////////////////////////////

  public Node addManagementInterfacesItem(IpInterface managementInterfacesItem) {
    // Lazily creates the list so the first added item works on an unset field.
    if (this.managementInterfaces == null) {
      this.managementInterfaces = new ArrayList<IpInterface>();
    }
    // Adds to the held list directly; a list supplied through withManagementInterfaces is
    // therefore modified by this call.
    this.managementInterfaces.add(managementInterfacesItem);
    return this;
  }

  public Node withManagementInterfaces(List<IpInterface> managementInterfaces) {
    this.managementInterfaces = managementInterfaces;
    return this;
  }

  public List<IpInterface> getManagementInterfaces() {
    return this.managementInterfaces;
  }

  public void setManagementInterfaces(List<IpInterface> managementInterfaces) {
    this.managementInterfaces = managementInterfaces;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <membership>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withMembership(MembershipEnum membership) {
    this.membership = membership;
    return this;
  }

  /**
   * Membership state for the node in the cluster
   *
   * @return membership
   */
  public MembershipEnum getMembership() {
    // May be null either because membership was absent or because the server sent a value no
    // constant matches.
    return this.membership;
  }

  public void setMembership(MembershipEnum membership) {
    this.membership = membership;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <metric>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withMetric(NodeMetrics metric) {
    this.metric = metric;
    return this;
  }

  public NodeMetrics getMetric() {
    return this.metric;
  }

  public void setMetric(NodeMetrics metric) {
    this.metric = metric;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <metrocluster>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withMetrocluster(NodeMetrocluster metrocluster) {
    this.metrocluster = metrocluster;
    return this;
  }

  public NodeMetrocluster getMetrocluster() {
    return this.metrocluster;
  }

  public void setMetrocluster(NodeMetrocluster metrocluster) {
    this.metrocluster = metrocluster;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <model>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withModel(String model) {
    this.model = model;
    return this;
  }

  /**
   * The model information of the node.
   *
   * @return model
   */
  public String getModel() {
    return this.model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <name>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Node name.
   *
   * @return name
   */
  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <nvram>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withNvram(NodeNvram nvram) {
    this.nvram = nvram;
    return this;
  }

  public NodeNvram getNvram() {
    return this.nvram;
  }

  public void setNvram(NodeNvram nvram) {
    this.nvram = nvram;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <owner>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withOwner(String owner) {
    this.owner = owner;
    return this;
  }

  /**
   * The owner information of the node.
   *
   * @return owner
   */
  public String getOwner() {
    return this.owner;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <serialNumber>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * The serial number of the node.
   *
   * @return serialNumber
   */
  public String getSerialNumber() {
    return this.serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <serviceProcessor>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withServiceProcessor(ServiceProcessor serviceProcessor) {
    this.serviceProcessor = serviceProcessor;
    return this;
  }

  public ServiceProcessor getServiceProcessor() {
    return this.serviceProcessor;
  }

  public void setServiceProcessor(ServiceProcessor serviceProcessor) {
    this.serviceProcessor = serviceProcessor;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <snaplock>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withSnaplock(NodeSnaplock snaplock) {
    this.snaplock = snaplock;
    return this;
  }

  public NodeSnaplock getSnaplock() {
    return this.snaplock;
  }

  public void setSnaplock(NodeSnaplock snaplock) {
    this.snaplock = snaplock;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <state>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withState(StateEnum state) {
    this.state = state;
    return this;
  }

  /**
   * Operational state of the node (not related to availability of shelves or disks)
   *
   * @return state
   */
  public StateEnum getState() {
    // Returns null when state was absent or unrecognised; StateEnum.UNKNOWN is returned only when
    // the server sent "unknown".
    return this.state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <statistics>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withStatistics(NodeStatistics statistics) {
    this.statistics = statistics;
    return this;
  }

  public NodeStatistics getStatistics() {
    return this.statistics;
  }

  public void setStatistics(NodeStatistics statistics) {
    this.statistics = statistics;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <storageConfiguration>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withStorageConfiguration(StorageConfigurationEnum storageConfiguration) {
    this.storageConfiguration = storageConfiguration;
    return this;
  }

  /**
   * Describes the connectivity and state of the disks and shelves attached to the node
   *
   * @return storageConfiguration
   */
  public StorageConfigurationEnum getStorageConfiguration() {
    return this.storageConfiguration;
  }

  public void setStorageConfiguration(StorageConfigurationEnum storageConfiguration) {
    this.storageConfiguration = storageConfiguration;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <systemId>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withSystemId(String systemId) {
    this.systemId = systemId;
    return this;
  }

  public String getSystemId() {
    return this.systemId;
  }

  public void setSystemId(String systemId) {
    this.systemId = systemId;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <systemMachineType>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withSystemMachineType(String systemMachineType) {
    this.systemMachineType = systemMachineType;
    return this;
  }

  public String getSystemMachineType() {
    return this.systemMachineType;
  }

  public void setSystemMachineType(String systemMachineType) {
    this.systemMachineType = systemMachineType;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <uptime>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withUptime(Long uptime) {
    this.uptime = uptime;
    return this;
  }

  public Long getUptime() {
    return this.uptime;
  }

  public void setUptime(Long uptime) {
    this.uptime = uptime;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <uuid>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Uniquely identifies the node.
   *
   * @return uuid
   */
  public String getUuid() {
    // Read by getInstanceLocation via the serialized JSON, so setting it here decides which
    // instance URL single-instance calls target.
    return this.uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <vendorSerialNumber>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withVendorSerialNumber(String vendorSerialNumber) {
    this.vendorSerialNumber = vendorSerialNumber;
    return this;
  }

  public String getVendorSerialNumber() {
    return this.vendorSerialNumber;
  }

  public void setVendorSerialNumber(String vendorSerialNumber) {
    this.vendorSerialNumber = vendorSerialNumber;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <version>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withVersion(Version version) {
    this.version = version;
    return this;
  }

  /**
   * The ONTAP version of the node.
   *
   * @return version
   */
  public Version getVersion() {
    return this.version;
  }

  public void setVersion(Version version) {
    this.version = version;
  }

  /////////////////////////////////////////////////////////////////////////////////
  //Getter setter for variable <vm>
  /////////////////////////////////////////////////////////////////////////////////

  public Node withVm(NodeVm vm) {
    this.vm = vm;
    return this;
  }

  public NodeVm getVm() {
    return this.vm;
  }

  public void setVm(NodeVm vm) {
    this.vm = vm;
  }


  ///////////////////////////////////////////////////////////////////////////////
  // copyFields(), equals(), hashCode(), toString()
  ///////////////////////////////////////////////////////////////////////////////
    public static void copyFields(Node resourceA, Node resourceB) {

      // The replacement object exists only inside this method; the caller's reference is
      // unaffected, so the copied values are not visible to the caller in this case.
      if (resourceA == null) {
        resourceA = new Node();
      }


      // A null resourceB fails instanceof, so nothing is copied and resourceA keeps all its
      // values.
      if ((resourceA instanceof Node) && (resourceB instanceof Node)) {

        Node nodeA = resourceA;
        Node nodeB = resourceB;

        // Each nested type's copyFields is run first, then the reference from B is stored in A, so
        // after the call A and B share the same nested objects.
        SelfLink.copyFields(nodeA.getLinks(), nodeB.getLinks());
        nodeA.setLinks(nodeB.getLinks());

        NodeClusterInterface.copyFields(nodeA.getClusterInterface(), nodeB.getClusterInterface());
        nodeA.setClusterInterface(nodeB.getClusterInterface());

        // Lists are copied into a new ArrayList, so adding to A's list does not affect B's; the
        // IpInterface elements themselves are shared.
        nodeA.setClusterInterfaces((nodeB.getClusterInterfaces() != null) ? new ArrayList(nodeB.getClusterInterfaces()) : null);

        NodeController.copyFields(nodeA.getController(), nodeB.getController());
        nodeA.setController(nodeB.getController());

        // Plain fields are assigned unconditionally, so a null in B overwrites a value already in
        // A.
        nodeA.setDate(nodeB.getDate());

        NodeExternalCache.copyFields(nodeA.getExternalCache(), nodeB.getExternalCache());
        nodeA.setExternalCache(nodeB.getExternalCache());

        NodeHa.copyFields(nodeA.getHa(), nodeB.getHa());
        nodeA.setHa(nodeB.getHa());

        HwAssist.copyFields(nodeA.getHwAssist(), nodeB.getHwAssist());
        nodeA.setHwAssist(nodeB.getHwAssist());

        nodeA.setIsAllFlashOptimized(nodeB.isIsAllFlashOptimized());

        nodeA.setIsAllFlashSelectOptimized(nodeB.isIsAllFlashSelectOptimized());

        nodeA.setIsCapacityOptimized(nodeB.isIsCapacityOptimized());

        nodeA.setIsPerformanceOptimized(nodeB.isIsPerformanceOptimized());

        nodeA.setIsSparesLow(nodeB.isIsSparesLow());

        nodeA.setLocation(nodeB.getLocation());

        NodeManagementInterface.copyFields(nodeA.getManagementInterface(), nodeB.getManagementInterface());
        nodeA.setManagementInterface(nodeB.getManagementInterface());

        // Same shallow copy as clusterInterfaces: new list, shared elements, null kept as null.
        nodeA.setManagementInterfaces((nodeB.getManagementInterfaces() != null) ? new ArrayList(nodeB.getManagementInterfaces()) : null);

        nodeA.setMembership(nodeB.getMembership());

        NodeMetrics.copyFields(nodeA.getMetric(), nodeB.getMetric());
        nodeA.setMetric(nodeB.getMetric());

        NodeMetrocluster.copyFields(nodeA.getMetrocluster(), nodeB.getMetrocluster());
        nodeA.setMetrocluster(nodeB.getMetrocluster());

        nodeA.setModel(nodeB.getModel());

        nodeA.setName(nodeB.getName());

        NodeNvram.copyFields(nodeA.getNvram(), nodeB.getNvram());
        nodeA.setNvram(nodeB.getNvram());

        nodeA.setOwner(nodeB.getOwner());

        nodeA.setSerialNumber(nodeB.getSerialNumber());

        ServiceProcessor.copyFields(nodeA.getServiceProcessor(), nodeB.getServiceProcessor());
        nodeA.setServiceProcessor(nodeB.getServiceProcessor());

        NodeSnaplock.copyFields(nodeA.getSnaplock(), nodeB.getSnaplock());
        nodeA.setSnaplock(nodeB.getSnaplock());

        // Enum values are immutable constants, so assigning the reference is enough.
        nodeA.setState(nodeB.getState());

        NodeStatistics.copyFields(nodeA.getStatistics(), nodeB.getStatistics());
        nodeA.setStatistics(nodeB.getStatistics());

        nodeA.setStorageConfiguration(nodeB.getStorageConfiguration());

        nodeA.setSystemId(nodeB.getSystemId());

        nodeA.setSystemMachineType(nodeB.getSystemMachineType());

        nodeA.setUptime(nodeB.getUptime());

        nodeA.setUuid(nodeB.getUuid());

        nodeA.setVendorSerialNumber(nodeB.getVendorSerialNumber());

        Version.copyFields(nodeA.getVersion(), nodeB.getVersion());
        nodeA.setVersion(nodeB.getVersion());

        NodeVm.copyFields(nodeA.getVm(), nodeB.getVm());
        nodeA.setVm(nodeB.getVm());
      }
    }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() comparison means a subclass instance never equals a Node, even with identical
    // field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Node node = (Node) o;
    // Compares every exposed field with null-safe Objects.equals; nested objects and lists rely on
    // their own equals. State held by Resource is not compared.
    return Objects.equals(this.links, node.links) && Objects.equals(this.clusterInterface, node.clusterInterface)
      && Objects.equals(this.clusterInterfaces, node.clusterInterfaces) && Objects.equals(this.controller, node.controller)
      && Objects.equals(this.date, node.date) && Objects.equals(this.externalCache, node.externalCache)
      && Objects.equals(this.ha, node.ha) && Objects.equals(this.hwAssist, node.hwAssist)
      && Objects.equals(this.isAllFlashOptimized, node.isAllFlashOptimized) && Objects.equals(this.isAllFlashSelectOptimized, node.isAllFlashSelectOptimized)
      && Objects.equals(this.isCapacityOptimized, node.isCapacityOptimized) && Objects.equals(this.isPerformanceOptimized, node.isPerformanceOptimized)
      && Objects.equals(this.isSparesLow, node.isSparesLow) && Objects.equals(this.location, node.location)
      && Objects.equals(this.managementInterface, node.managementInterface) && Objects.equals(this.managementInterfaces, node.managementInterfaces)
      && Objects.equals(this.membership, node.membership) && Objects.equals(this.metric, node.metric)
      && Objects.equals(this.metrocluster, node.metrocluster) && Objects.equals(this.model, node.model)
      && Objects.equals(this.name, node.name) && Objects.equals(this.nvram, node.nvram)
      && Objects.equals(this.owner, node.owner) && Objects.equals(this.serialNumber, node.serialNumber)
      && Objects.equals(this.serviceProcessor, node.serviceProcessor) && Objects.equals(this.snaplock, node.snaplock)
      && Objects.equals(this.state, node.state) && Objects.equals(this.statistics, node.statistics)
      && Objects.equals(this.storageConfiguration, node.storageConfiguration) && Objects.equals(this.systemId, node.systemId)
      && Objects.equals(this.systemMachineType, node.systemMachineType) && Objects.equals(this.uptime, node.uptime)
      && Objects.equals(this.uuid, node.uuid) && Objects.equals(this.vendorSerialNumber, node.vendorSerialNumber)
      && Objects.equals(this.version, node.version) && Objects.equals(this.vm, node.vm);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, in declaration order, so equal Nodes give equal hash
    // codes.
    return Objects.hash(links, clusterInterface, clusterInterfaces, controller, date, externalCache, ha, hwAssist, isAllFlashOptimized, isAllFlashSelectOptimized, isCapacityOptimized, isPerformanceOptimized, isSparesLow, location, managementInterface, managementInterfaces, membership, metric, metrocluster, model, name, nvram, owner, serialNumber, serviceProcessor, snaplock, state, statistics, storageConfiguration, systemId, systemMachineType, uptime, uuid, vendorSerialNumber, version, vm);
  }

  @Override
  public java.lang.String toString() {

    // Builds a multi-line dump with each field on its own line, indented by four spaces.
    StringBuilder sb = new StringBuilder();
    sb.append("class Node {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    clusterInterface: ").append(toIndentedString(clusterInterface)).append("\n");
    sb.append("    clusterInterfaces: ").append(toIndentedString(clusterInterfaces)).append("\n");
    sb.append("    controller: ").append(toIndentedString(controller)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    externalCache: ").append(toIndentedString(externalCache)).append("\n");
    sb.append("    ha: ").append(toIndentedString(ha)).append("\n");
    sb.append("    hwAssist: ").append(toIndentedString(hwAssist)).append("\n");
    sb.append("    isAllFlashOptimized: ").append(toIndentedString(isAllFlashOptimized)).append("\n");
    sb.append("    isAllFlashSelectOptimized: ").append(toIndentedString(isAllFlashSelectOptimized)).append("\n");
    sb.append("    isCapacityOptimized: ").append(toIndentedString(isCapacityOptimized)).append("\n");
    sb.append("    isPerformanceOptimized: ").append(toIndentedString(isPerformanceOptimized)).append("\n");
    sb.append("    isSparesLow: ").append(toIndentedString(isSparesLow)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    managementInterface: ").append(toIndentedString(managementInterface)).append("\n");
    sb.append("    managementInterfaces: ").append(toIndentedString(managementInterfaces)).append("\n");
    sb.append("    membership: ").append(toIndentedString(membership)).append("\n");
    sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
    sb.append("    metrocluster: ").append(toIndentedString(metrocluster)).append("\n");
    sb.append("    model: ").append(toIndentedString(model)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nvram: ").append(toIndentedString(nvram)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    serviceProcessor: ").append(toIndentedString(serviceProcessor)).append("\n");
    sb.append("    snaplock: ").append(toIndentedString(snaplock)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
    sb.append("    storageConfiguration: ").append(toIndentedString(storageConfiguration)).append("\n");
    sb.append("    systemId: ").append(toIndentedString(systemId)).append("\n");
    sb.append("    systemMachineType: ").append(toIndentedString(systemMachineType)).append("\n");
    sb.append("    uptime: ").append(toIndentedString(uptime)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    vendorSerialNumber: ").append(toIndentedString(vendorSerialNumber)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    vm: ").append(toIndentedString(vm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns the text "null" for null values so every field line is printed.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value's multi-line toString by four more
    // spaces, keeping nested blocks aligned under their field name.
    return o.toString().replace("\n", "\n    ");
  }

}
