/*
 * Models one debugging fault entry of the REST collection at naPath, whose settings choose an
 * action, when it fires (start and end call, period, probability, total calls) and on which node.
 * Instances move to and from JSON through a Gson limited to @Expose fields, and the read paths
 * fromJsonElement and fromStream parse into a temporary Fiji, then copy its fields into this one
 * with copyFields. The instance URL is naPath followed by the node uuid and fault id taken from
 * the object's own serialized JSON, so both must be set before getInstanceLocation is used. The
 * static getCollection methods walk the collection page by page, following each response's next
 * link until none remains.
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
 * Represents debugging configuration. Debugging can be configured to perform a variety of actions, such as intentionally causing panics or reboots, returning error codes, causing delays, and so on.
 */
public class Fiji extends Resource  implements Serializable {

  /**
   * Target class handed to Gson in every fromJson call here; since it is Fiji.class, the Cluster
   * and FileInfo name checks in getInstanceLocation and naGetLocation never match.
   */
  public static Class naSchema = Fiji.class;

  /**
   * Base collection path; it holds no {…} placeholder, so naGetLocation returns it unchanged and
   * getCollection appends it straight to the connection origin.
   */
  public static String  naPath = "/api/test/fijis";

  /**
   * Request and response text go to debug, and IOExceptions during collection reads go to
   * internal.
   */
  private final static NALogger LOG = NALogger.getLogger(Fiji.class);


  /**
   * The severity of the fault, determining what will happen if the fault is enabled and hit.
   */
  public enum ActionEnum {
    
    /**
     * Gson writes the value name (FAULT_ACTION_SLEEP) and reads either it or the alternate short
     * name (SLEEP) into this constant.
     */
    @SerializedName(value="FAULT_ACTION_SLEEP", alternate="SLEEP") SLEEP("FAULT_ACTION_SLEEP"),
    
    @SerializedName(value="FAULT_ACTION_ABORT", alternate="ABORT") ABORT("FAULT_ACTION_ABORT"),
    
    @SerializedName(value="FAULT_ACTION_RETURNCODE", alternate="RETURNCODE") RETURNCODE("FAULT_ACTION_RETURNCODE"),

    @SerializedName(value="FAULT_ACTION_PANIC_NODE", alternate="PANIC_NODE") PANIC_NODE("FAULT_ACTION_PANIC_NODE"),

    @SerializedName(value="FAULT_ACTION_REBOOT_NODE", alternate="REBOOT_NODE") REBOOT_NODE("FAULT_ACTION_REBOOT_NODE");

    /**
     * Full wire name used by getValue, toString and fromValue; Gson itself goes by the
     * annotations, not by this field.
     */
    private String value;

    ActionEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Gives the full wire name, e.g. FAULT_ACTION_SLEEP rather than the constant name SLEEP.
     */
    @Override public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matches only the full wire name: fromValue("FAULT_ACTION_ABORT") returns ABORT, while
     * fromValue("ABORT") or fromValue(null) finds nothing and returns null, unlike Gson, which
     * also takes the alternate names.
     */
    public static ActionEnum fromValue(String text) {
      for (ActionEnum b : ActionEnum.values()) {
        if (String.valueOf(b.value).equals(text))
          return b;
      }
      return null;
    }
  }

  
  /**
   * The severity of the fault, determining what will happen if the fault is enabled and hit.
   */
  public enum FaultModeEnum {
    
    /**
     * Same wire names as ActionEnum plus NONE; the two enums are distinct types, so a constant of
     * one cannot be stored in the other's field.
     */
    @SerializedName(value="FAULT_ACTION_NONE", alternate="NONE") NONE("FAULT_ACTION_NONE"),

    @SerializedName(value="FAULT_ACTION_SLEEP", alternate="SLEEP") SLEEP("FAULT_ACTION_SLEEP"),
    
    @SerializedName(value="FAULT_ACTION_ABORT", alternate="ABORT") ABORT("FAULT_ACTION_ABORT"),

    @SerializedName(value="FAULT_ACTION_RETURNCODE", alternate="RETURNCODE") RETURNCODE("FAULT_ACTION_RETURNCODE"),

    @SerializedName(value="FAULT_ACTION_PANIC_NODE", alternate="PANIC_NODE") PANIC_NODE("FAULT_ACTION_PANIC_NODE"),

    @SerializedName(value="FAULT_ACTION_REBOOT_NODE", alternate="REBOOT_NODE") REBOOT_NODE("FAULT_ACTION_REBOOT_NODE");

    private String value;

    FaultModeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override public String toString() {
      return String.valueOf(value);
    }

    /**
     * Same exact-match lookup as ActionEnum.fromValue: fromValue("FAULT_ACTION_NONE") returns
     * NONE, and fromValue("NONE") returns null.
     */
    public static FaultModeEnum fromValue(String text) {
      for (FaultModeEnum b : FaultModeEnum.values()) {
        if (String.valueOf(b.value).equals(text))
          return b;
      }
      return null;
    }
  }

  // ---------
  // Constructors
  // ---------

  public Fiji(String... locationPaths) {
    // The location paths go to Resource unchanged; getCollection builds its sample instance this
    // way, while records built from responses get none.
    super(locationPaths);
  }

  // ---------
  // naFunction CRUD Getters / Setters
  // ---------

  protected List<String> getGettableField() {
    // Fields the server can return, with nested members written as dotted paths; links, faultId
    // and node.links appear only here, so they are read-only for post and patch.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("action");
    gettableFields.add("actionArg");
    gettableFields.add("enabled");
    gettableFields.add("endCall");
    gettableFields.add("faultId");
    gettableFields.add("faultMode");
    gettableFields.add("node.links");
    gettableFields.add("node.name");
    gettableFields.add("node.uuid");
    gettableFields.add("numCalls");
    gettableFields.add("period");
    gettableFields.add("probability");
    gettableFields.add("startCall");
    gettableFields.add("totalCalls");
    return gettableFields;
  }

  /**
   * The gettable list minus links, faultId and node.links; the node can be chosen by name or by
   * uuid.
   */
  @Override protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("action");
    postableFields.add("actionArg");
    postableFields.add("enabled");
    postableFields.add("endCall");
    postableFields.add("faultMode");
    postableFields.add("node.name");
    postableFields.add("node.uuid");
    postableFields.add("numCalls");
    postableFields.add("period");
    postableFields.add("probability");
    postableFields.add("startCall");
    postableFields.add("totalCalls");
    return postableFields;
  }

  /**
   * Identical to the postable list, so creation and update accept the same twelve fields.
   */
  @Override protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("action");
    patchableFields.add("actionArg");
    patchableFields.add("enabled");
    patchableFields.add("endCall");
    patchableFields.add("faultMode");
    patchableFields.add("node.name");
    patchableFields.add("node.uuid");
    patchableFields.add("numCalls");
    patchableFields.add("period");
    patchableFields.add("probability");
    patchableFields.add("startCall");
    patchableFields.add("totalCalls");
    return patchableFields;
  }

  // ---------
  // naFunction CRUD keys
  // ---------

  @Override public List<String> keys() {
    // Identity keys in path order, node.uuid then fault-id; they use the JSON name fault-id
    // because getInstanceLocation looks them up in the serialized JSON, not in Java fields.
    List<String> list = new ArrayList<String>();
    list.add("node.uuid");
    list.add("fault-id");
    return list;
  }

  /**
   * Picks out keys that would fill a placeholder inside naPath rather than being appended after
   * it.
   */
  @Override public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<String>();
    for (String k1 : keys()) {
      // Only a two-part dotted key such as "a.b" counts, and only when naPath contains "a[b]";
      // naPath has no such placeholder and "fault-id" has no dot, so this list is always empty here.
      if (k1.contains(".")) {
        String[] keyList = k1.split("\\.");
        if(keyList.length == 2 && naPath.contains(keyList[0] + "[" +keyList[1]+"]")) {
          pathKeys.add(k1);
        }
      }
    }
    return pathKeys;
  }

  // ---------
  // naFunction Json de/serialization helpers
  // ---------

  @Override public void fromJsonElement(JsonElement jsonElement) {
    // Parsing into a fresh Fiji and then copying keeps this instance itself, with its location
    // paths, and only overwrites the exposed fields.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    Fiji temp = (Fiji) gson.fromJson(jsonElement,naSchema);
    copyFields(this, temp);
  }

  @Override public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Round-trips the last response through Fiji so only exposed fields survive: members the class
    // does not declare are dropped, and enum text comes back in its full FAULT_ACTION_ form.
    Fiji temp = (Fiji) gson.fromJson(this.getLastResponse().getRootElement(),naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override public String toJsonString()  {
    // Gson omits null fields by default, so only fields that were set appear, under their
    // @SerializedName names such as fault-id and num-calls.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Reads the stream as one JSON object; the reader is not closed here, so the caller still owns
    // it.
    Fiji temp = (Fiji) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Writes into the caller's writer and returns that same writer for chaining; closing it is
    // left to the caller.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  // --------
  // naFunction resource functions
  // --------

  @Override protected String getInstanceLocation() {

    // For Fiji this early return is not taken, since keys() always has two entries and the
    // schema's simple name is Fiji.
    if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }

    // Keys not consumed by naPath placeholders become trailing path segments; with getPathKeys
    // empty, both node.uuid and fault-id remain, in that order.
    List<String> keyDiff = new ArrayList<String>(keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<String>();

    JsonParser parser = new JsonParser();
    // The serialized JSON is flattened so the loop below can fetch the nested node uuid under its
    // dotted name node.uuid.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
    for(String naKey : keyDiff) {
      // A key missing from the JSON (uuid or fault id never set, and nulls are not serialized)
      // makes get return null, so getAsString throws NullPointerException.
      keyValue.add(object.get(naKey).getAsString());
    }

    if(keyValue==null && keyValue.size()<=0) {
      return naGetLocation();
    } else {
      // Example: node uuid n1 and fault id f1 give /api/test/fijis/n1/f1.
      return naGetLocation() + "/" + String.join("/",keyValue);
    }
  }

  @Override protected String naGetLocation() {

    // For Fiji the path-key list is empty, so this returns naPath at once and the substitution
    // loop and FileInfo suffix below are not reached.
    List<String> naPathKeys = getPathKeys();

    if(naPathKeys == null || naPathKeys.size() ==0) {
      return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
    String naUrl = naPath;

    for(String pathKey : naPathKeys) {
      if(pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");
        // A dotted key a.b replaces the placeholder {a[b]} in the URL with the flattened value
        // stored under a.b.
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] +"]" + "}" ,object.get(pathKey).getAsString());
      } else {
        naUrl = naUrl.replace("{" + pathKey + "}" ,object.get(pathKey).getAsString());
      }
    }

    if("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl = naUrl + '/' + object.get("path").getAsString();
    }
    return naUrl;
  }

  @Override public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  /**
   * Passes the four options straight to Resource.patch; the no-argument form below supplies them.
   */
  @Override public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeoutInSeconds, Integer pollIntervalInSeconds) throws OntapRestException {
    return super.patch(hydrate,poll,pollTimeoutInSeconds,pollIntervalInSeconds);
  }


  public OntapRestResponse patch() throws OntapRestException {
    // Reads the hydrate, poll and polling timing settings from the static Config values at the
    // moment of the call.
    return patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }


  public static List<Fiji> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... locationPaths) throws OntapRestException {
    // Throwaway instance used only to find the connection and the collection location from the
    // given paths.
    Fiji sample  = new Fiji(locationPaths);

    if(connection ==null) {
      // With no explicit connection the sample's naGetConnection is asked; if that also gives
      // null, the method returns null without sending any request.
      connection = sample.naGetConnection();
    }

    if(queryParam ==null) {
      queryParam = new HashMap<>();
    }
    if(connection != null) {
      try {
        ArrayList<Fiji> records = new ArrayList<Fiji>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        if(maxRecords!=null) {
          // Writes into the caller's map, so a passed-in map keeps the max_records entry
          // afterwards; an explicit maxRecords wins over the connection's default page size.
          queryParam.put("max_records",maxRecords.toString());
        } else {
          queryParam.put("max_records",connection.getMaxRecords().toString());
        }
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        collectionUrl=urlBuilder.toString();

        // Each pass fetches one page and sets collectionUrl to the next page or to null, so the
        // loop ends after the first page without a next link.
        while(collectionUrl!=null)
        {
          OkHttpClient client = connection.getClient();
          // Each request is built through Resource.naGetRequest for the connection, and the OkHttp
          // call runs synchronously, blocking until the page arrives.
          Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
          LOG.debug("Request : "+request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : "+restResponse.toString());

          JsonElement rootElement = restResponse.getRootElement();

          if(restResponse.isErr()) {
            // An error body must carry error.message and error.code; message keeps its JSON quotes
            // because toString is used rather than getAsString, and both the HTTP and the API code
            // travel in the exception.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          } else {

            String nextLink = null;
            try
            {
              // Any missing step in _links.next.href makes Gson return null, and the next
              // dereference throws NullPointerException, which the empty catch turns into no next
              // page.
              nextLink =  rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();              
            }catch (NullPointerException e) {}


            if(nextLink!=null) {
              // The next href is joined to the origin as is; queryParam is not added again, so
              // later pages carry only what the href itself holds.
              collectionUrl = connection.getOrigin()+nextLink;
            } else {
              collectionUrl=null;
            }

            // A successful page without a records array makes get return null, and the
            // NullPointerException that follows is not caught here.
            JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();


            for(JsonElement record : recordArray) {
              // Each record becomes a fresh Fiji with no location paths, filled through
              // fromJsonElement.
              Fiji obj  = new Fiji();
              obj.fromJsonElement(record);

              records.add(obj);
            }
          }
        }
        // Records keep page order and the server's order within each page; an empty collection
        // gives an empty list, not null.
        return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception "+e.toString());
        // A transport failure mid-paging discards the records already gathered and yields null, so
        // callers must tell null (failure or no connection) apart from an empty list.
        return null;
      }
    } else return null;
  }

  /**
   * Pages exactly as getCollection does, but keeps raw JSON: records from all pages are gathered
   * into one array and returned inside the final page's response.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... locationPaths) throws OntapRestException {
    Fiji sample  = new Fiji(locationPaths);

    if(connection ==null) {
      connection = sample.naGetConnection();
    }

    if(queryParam ==null) {
      queryParam = new HashMap<>();
    }
    if(connection != null) {
      try {

        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        if(maxRecords!=null) {
          queryParam.put("max_records",maxRecords.toString());
        } else {
          queryParam.put("max_records",connection.getMaxRecords().toString());
        }
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        collectionUrl=urlBuilder.toString();
        OntapRestResponse restResponse=null;
        while(collectionUrl!=null)
        {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
          LOG.debug("Request : "+request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : "+restResponse.toString());

          JsonElement rootElement = restResponse.getRootElement();

          if(restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          } else {

            String nextLink = null;
            try
            {
              nextLink =  rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();              
            }catch (NullPointerException e) {}


            if(nextLink!=null) {
              collectionUrl = connection.getOrigin()+nextLink;
            } else {
              collectionUrl=null;
            }


            // Pages are appended in fetch order, so the combined array starts with the first
            // page's records.
            cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

          }
        }
        // the last page's records already sit in cumulativeArray, so replace rather than append
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        // Apart from records, the returned body is the last page as received, including its
        // _links.
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception "+e.toString());
        // As in getCollection, an IOException drops any pages already read and yields null.
        return null;
      }
    } else return null;
  }

  public static List<Fiji> getCollection(String... locationPaths) throws OntapRestException {
    // Uses the default connection, no filters and the connection's default page size.
    return getCollection(null,(HashMap<String,String>)null,null,locationPaths);
  }

  public static List<Fiji> getCollection(HostConnection connection, Fiji queryFiji, Integer maxRecords, String... locationPath) throws OntapRestException {
    // A null template means no filters at all.
    if(queryFiji== null) {
      return getCollection(connection,(HashMap<String,String>)null,maxRecords,locationPath);
    } else {
      // The template's set fields become query filters under their JSON names: only non-null
      // fields serialize, so withFaultId("f1") filters on fault-id=f1.
      String jsonString = queryFiji.toJsonString();
      JsonParser parser = new JsonParser();
      JsonElement jsonElement = parser.parse(jsonString);
      JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
      Type type = new TypeToken<HashMap<String, String>>() {}.getType();
      Gson gson = new Gson();
      // Each flat value is read as a String, so numbers and booleans turn into their text, e.g.
      // probability 50 becomes "50" and enabled true becomes "true".
      HashMap<String,String> queryMap = gson.fromJson(flatJsonElement,type);
      return getCollection(connection,queryMap,maxRecords,locationPath);
    }
  }

  /**
   * Gets links
   **/

  @SerializedName("_links")
  @Expose
  private SelfLink links;

  /**
   * Each with-method assigns the field and returns this, so several settings can be chained on one
   * instance.
   */
  public Fiji withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  /**
   * Get links
   * @return links
   **/

  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /**
   * Gets action
   **/

  @SerializedName("action")
  @Expose
  private ActionEnum action;

  public Fiji withAction(ActionEnum action) {
    this.action = action;
    return this;
  }

  /**
   * The severity of the fault, determining what will happen if the fault is enabled and hit.
   * @return action
   **/

  public ActionEnum getAction() {
    return action;
  }

  public void setAction(ActionEnum action) {
    this.action = action;
  }

  /**
   * Gets actionArg
   **/

  @SerializedName("action-arg")
  @Expose
  private Long actionArg;

  /**
   * Serialized as action-arg; its number is read together with the chosen action.
   */
  public Fiji withActionArg(Long actionArg) {
    this.actionArg = actionArg;
    return this;
  }

  /**
   * Parameter for the action field.
   * @return actionArg
   **/

  public Long getActionArg() {
    return actionArg;
  }

  public void setActionArg(Long actionArg) {
    this.actionArg = actionArg;
  }

  /**
   * Gets enabled
   **/

  @SerializedName("enabled")
  @Expose
  private Boolean enabled;

  public Fiji withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * If true, this fault is enabled, and will trigger however the properties specify. If false, then this fault will never trigger.
   * @return enabled
   **/

  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Gets endCall
   **/

  @SerializedName("end-call")
  @Expose
  private Long endCall;

  public Fiji withEndCall(Long endCall) {
    this.endCall = endCall;
    return this;
  }

  /**
   * Fault will stop activating at this call
   * @return endCall
   **/

  public Long getEndCall() {
    return endCall;
  }

  public void setEndCall(Long endCall) {
    this.endCall = endCall;
  }

  /**
   * Gets faultId
   **/

  @SerializedName("fault-id")
  @Expose
  private String faultId;

  /**
   * The fault id is the second path segment of the instance location but is absent from the post
   * and patch lists, so it serves to address an existing entry, not to create one.
   */
  public Fiji withFaultId(String faultId) {
    this.faultId = faultId;
    return this;
  }

  /**
   * Unique string corresponding to a specific fault.
   * @return faultId
   **/

  public String getFaultId() {
    return faultId;
  }

  public void setFaultId(String faultId) {
    this.faultId = faultId;
  }

  /**
   * Gets faultMode
   **/

  @SerializedName("fault-mode")
  @Expose
  private FaultModeEnum faultMode;

  public Fiji withFaultMode(FaultModeEnum faultMode) {
    this.faultMode = faultMode;
    return this;
  }

  /**
   * The severity of the fault, determining what will happen if the fault is enabled and hit.
   * @return faultMode
   **/

  public FaultModeEnum getFaultMode() {
    return faultMode;
  }

  public void setFaultMode(FaultModeEnum faultMode) {
    this.faultMode = faultMode;
  }

  /**
   * Gets node
   **/

  @SerializedName("node")
  @Expose
  private Node node;

  /**
   * The node's uuid is the first path segment of the instance location; of the node, only name and
   * uuid are sent on post and patch.
   */
  public Fiji withNode(Node node) {
    this.node = node;
    return this;
  }

  /**
   * Get node
   * @return node
   **/

  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  /**
   * Gets numCalls
   **/

  @SerializedName("num-calls")
  @Expose
  private Long numCalls;

  public Fiji withNumCalls(Long numCalls) {
    this.numCalls = numCalls;
    return this;
  }

  /**
   * The total number of times the fault has triggered.
   * @return numCalls
   **/

  public Long getNumCalls() {
    return numCalls;
  }

  public void setNumCalls(Long numCalls) {
    this.numCalls = numCalls;
  }

  /**
   * Gets period
   **/

  @SerializedName("period")
  @Expose
  private Long period;

  /**
   * Serialized as period; like the other call counters it is a Long, so null means unset and is
   * left out of the JSON.
   */
  public Fiji withPeriod(Long period) {
    this.period = period;
    return this;
  }

  /**
   * Fault triggers on every period-th call.
   * @return period
   **/

  public Long getPeriod() {
    return period;
  }

  public void setPeriod(Long period) {
    this.period = period;
  }

  /**
   * Gets probability
   **/

  @SerializedName("probability")
  @Expose
  private Long probability;

  /**
   * A whole-number percentage per the getter's doc, e.g. 25 meaning one call in four on average.
   */
  public Fiji withProbability(Long probability) {
    this.probability = probability;
    return this;
  }

  /**
   * Will trigger n percent of time, where n is the 'probability'.
   * @return probability
   **/

  public Long getProbability() {
    return probability;
  }

  public void setProbability(Long probability) {
    this.probability = probability;
  }

  /**
   * Gets startCall
   **/

  @SerializedName("start-call")
  @Expose
  private Long startCall;

  public Fiji withStartCall(Long startCall) {
    this.startCall = startCall;
    return this;
  }

  /**
   * Fault will start activating at this call
   * @return startCall
   **/

  public Long getStartCall() {
    return startCall;
  }

  public void setStartCall(Long startCall) {
    this.startCall = startCall;
  }

  /**
   * Gets totalCalls
   **/

  @SerializedName("total-calls")
  @Expose
  private Long totalCalls;

  public Fiji withTotalCalls(Long totalCalls) {
    this.totalCalls = totalCalls;
    return this;
  }

  /**
   * Can trigger a maximum number of times, where n is the total_calls.
   * @return totalCalls
   **/

  public Long getTotalCalls() {
    return totalCalls;
  }

  public void setTotalCalls(Long totalCalls) {
    this.totalCalls = totalCalls;
  }

  /**
   * Overwrites every exposed field of resourceA with resourceB's, nulls included, so a field unset
   * in resourceB is cleared in resourceA; when resourceB is null nothing is copied.
   */
  public static void copyFields(Fiji resourceA, Fiji resourceB) {
    if(resourceA ==null ) {
      resourceA = new Fiji();
    }
    if(resourceA instanceof Fiji && resourceB instanceof  Fiji) {
      Fiji fijiA = resourceA;
      Fiji fijiB = resourceB;
      // *-to-one a
      SelfLink.copyFields(fijiA.getLinks(), fijiB.getLinks());
      // After the nested copy, A's links is replaced by B's very SelfLink object, so the two
      // instances share it and a change through one shows through the other.
      fijiA.setLinks(fijiB.getLinks());
      // string,integer,boolean
      fijiA.setAction(fijiB.getAction());
      fijiA.setActionArg(fijiB.getActionArg());
      fijiA.setEnabled(fijiB.isEnabled());
      fijiA.setEndCall(fijiB.getEndCall());
      fijiA.setFaultId(fijiB.getFaultId());
      fijiA.setFaultMode(fijiB.getFaultMode());
      // *-to-one b
      Node.copyFields(fijiA.getNode(), fijiB.getNode());
      // As with links, A ends up holding B's own Node object after the nested copy.
      fijiA.setNode(fijiB.getNode());
      // string,integer,boolean
      fijiA.setNumCalls(fijiB.getNumCalls());
      fijiA.setPeriod(fijiB.getPeriod());
      fijiA.setProbability(fijiB.getProbability());
      fijiA.setStartCall(fijiB.getStartCall());
      fijiA.setTotalCalls(fijiB.getTotalCalls());
    }
  }

  /**
   * Compares all thirteen exposed fields with null-safe Objects.equals; location paths held by
   * Resource play no part, and a subclass instance is never equal because the classes must match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Fiji fiji = (Fiji) o;
    return Objects.equals(this.links, fiji.links) &&
        Objects.equals(this.action, fiji.action) &&
        Objects.equals(this.actionArg, fiji.actionArg) &&
        Objects.equals(this.enabled, fiji.enabled) &&
        Objects.equals(this.endCall, fiji.endCall) &&
        Objects.equals(this.faultId, fiji.faultId) &&
        Objects.equals(this.faultMode, fiji.faultMode) &&
        Objects.equals(this.node, fiji.node) &&
        Objects.equals(this.numCalls, fiji.numCalls) &&
        Objects.equals(this.period, fiji.period) &&
        Objects.equals(this.probability, fiji.probability) &&
        Objects.equals(this.startCall, fiji.startCall) &&
        Objects.equals(this.totalCalls, fiji.totalCalls);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields as equals, keeping the two consistent; the fields are
    // mutable, so an instance used as a map key must not change afterwards.
    return Objects.hash(links, action, actionArg, enabled, endCall, faultId, faultMode, node, numCalls, period, probability, startCall, totalCalls);
  }


  @Override
  public String toString() {
    // Lists every exposed field by Java name, not JSON name, one per line; unset fields print as
    // null.
    StringBuilder sb = new StringBuilder();
    sb.append("class Fiji {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    actionArg: ").append(toIndentedString(actionArg)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    endCall: ").append(toIndentedString(endCall)).append("\n");
    sb.append("    faultId: ").append(toIndentedString(faultId)).append("\n");
    sb.append("    faultMode: ").append(toIndentedString(faultMode)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    numCalls: ").append(toIndentedString(numCalls)).append("\n");
    sb.append("    period: ").append(toIndentedString(period)).append("\n");
    sb.append("    probability: ").append(toIndentedString(probability)).append("\n");
    sb.append("    startCall: ").append(toIndentedString(startCall)).append("\n");
    sb.append("    totalCalls: ").append(toIndentedString(totalCalls)).append("\n");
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
    // Shifts each following line of nested multi-line output, such as a node's own toString, four
    // spaces so it sits under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
