/*
 * Models one switch port as a REST resource. Gson maps its exposed fields to and from their JSON
 * names, and the static getCollection variants fetch the port collection page by page from the
 * connection's origin plus naPath. A single port is located by appending its switch name, identity
 * name and identity index, read from its own flattened JSON, to naPath. fromJsonElement and
 * fromStream parse into a temporary object and move its values into this one through copyFields,
 * so an existing instance is refilled in place. Query-by-example lookups turn a partly filled
 * SwitchPort into query parameters before the collection request.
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
 * SwitchPort
 */
public class SwitchPort extends Resource implements Serializable {
    /**
     * Every Gson parse in this class targets naSchema, and the location methods compare its simple
     * name.
     */
    public static Class naSchema = SwitchPort.class;
    /**
     * Collection endpoint. It contains no bracketed "name[field]" segment, so getPathKeys keeps no
     * keys and naGetLocation returns this path unchanged.
     */
    public static String naPath = "/api/network/ethernet/switch/ports";


  /**
   * Used for request and response debug output and for I/O failures in the collection methods.
   */
  private static final NALogger LOG = NALogger.getLogger(SwitchPort.class);

  /**
   * Administrative state. Gson reads either the lower-case value or the upper-case alternate and
   * always writes the lower-case value.
   */
  public enum ConfiguredEnum {

    @SerializedName(value = "down", alternate ={"DOWN"})
    DOWN("down"),

    @SerializedName(value = "testing", alternate ={"TESTING"})
    TESTING("testing"),

    @SerializedName(value = "up", alternate ={"UP"})
    UP("up");

    private String value;

    ConfiguredEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the JSON value, so string concatenation prints "up" rather than the constant name
     * UP.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive scan of values(). fromValue("UP") returns null even though JSON "UP"
     * deserializes to UP, and null or unlisted text also yields null instead of throwing.
     */
    public static ConfiguredEnum fromValue(String text) {
      for (ConfiguredEnum b : ConfiguredEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Duplex mode, mapped by Gson with the same value and alternate rule as ConfiguredEnum.
   */
  public enum DuplexTypeEnum {

    @SerializedName(value = "full_duplex", alternate ={"FULL_DUPLEX"})
    FULL_DUPLEX("full_duplex"),

    @SerializedName(value = "half_duplex", alternate ={"HALF_DUPLEX"})
    HALF_DUPLEX("half_duplex"),

    @SerializedName(value = "unknown", alternate ={"UNKNOWN"})
    UNKNOWN("unknown");

    private String value;

    DuplexTypeEnum(String value) {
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
     * Same exact-match rule: "FULL_DUPLEX" or an unlisted string yields null.
     */
    public static DuplexTypeEnum fromValue(String text) {
      for (DuplexTypeEnum b : DuplexTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Operational state. It is a separate field from configured, so combinations such as configured
   * UP with state LOWER_LAYER_DOWN can be represented.
   */
  public enum StateEnum {

    @SerializedName(value = "dormant", alternate ={"DORMANT"})
    DORMANT("dormant"),

    @SerializedName(value = "down", alternate ={"DOWN"})
    DOWN("down"),

    @SerializedName(value = "lower_layer_down", alternate ={"LOWER_LAYER_DOWN"})
    LOWER_LAYER_DOWN("lower_layer_down"),

    @SerializedName(value = "not_present", alternate ={"NOT_PRESENT"})
    NOT_PRESENT("not_present"),

    @SerializedName(value = "testing", alternate ={"TESTING"})
    TESTING("testing"),

    @SerializedName(value = "unknown", alternate ={"UNKNOWN"})
    UNKNOWN("unknown"),

    @SerializedName(value = "up", alternate ={"UP"})
    UP("up");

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
     * Returns null for text that matches no lower-case value, including null.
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

  /**
   * Interface type of the port, with the same Gson value and alternate mapping as the other enums.
   */
  public enum TypeEnum {

    @SerializedName(value = "ethernetcsmacd", alternate ={"ETHERNETCSMACD"})
    ETHERNETCSMACD("ethernetcsmacd"),

    @SerializedName(value = "fastetherfx", alternate ={"FASTETHERFX"})
    FASTETHERFX("fastetherfx"),

    @SerializedName(value = "fibrechannel", alternate ={"FIBRECHANNEL"})
    FIBRECHANNEL("fibrechannel"),

    @SerializedName(value = "gigabitethernet", alternate ={"GIGABITETHERNET"})
    GIGABITETHERNET("gigabitethernet"),

    @SerializedName(value = "ieee8023adlag", alternate ={"IEEE8023ADLAG"})
    IEEE8023ADLAG("ieee8023adlag"),

    @SerializedName(value = "other", alternate ={"OTHER"})
    OTHER("other"),

    @SerializedName(value = "propvirtual", alternate ={"PROPVIRTUAL"})
    PROPVIRTUAL("propvirtual"),

    @SerializedName(value = "softwareloopback", alternate ={"SOFTWARELOOPBACK"})
    SOFTWARELOOPBACK("softwareloopback"),

    @SerializedName(value = "tunnel", alternate ={"TUNNEL"})
    TUNNEL("tunnel");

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
     * Returns null for text that matches no lower-case value, so callers must check the result.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }



  /**
   * Every field starts null, and Gson's default serializer omits null fields. toJsonString
   * therefore emits only what was set or parsed, which lets a partly filled object act as a query.
   */
  @SerializedName("_links")
  @Expose
  private SelfLink links = null;

  /**
   * Writable only through parsing or setters. It is absent from the postable and patchable lists.
   */
  @SerializedName("configured")
  @Expose
  private ConfiguredEnum configured = null;

  @SerializedName("duplex_type")
  @Expose
  private DuplexTypeEnum duplexType = null;

  @SerializedName("identity")
  @Expose
  private SwitchPortIdentity identity = null;

  /**
   * Boxed so that an unreported value (null) stays distinct from false. The getter is named isIsl.
   */
  @SerializedName("isl")
  @Expose
  private Boolean isl = null;

  /**
   * Kept as the raw string from JSON, with no format check here.
   */
  @SerializedName("mac_address")
  @Expose
  private String macAddress = null;

  @SerializedName("mtu")
  @Expose
  private Long mtu = null;

  @SerializedName("remote_port")
  @Expose
  private SwitchPortRemotePort remotePort = null;

  @SerializedName("speed")
  @Expose
  private Long speed = null;

  /**
   * Read-only status. It appears only in getGettableField.
   */
  @SerializedName("state")
  @Expose
  private StateEnum state = null;

  /**
   * Read-only counters. They appear only in getGettableField.
   */
  @SerializedName("statistics")
  @Expose
  private SwitchPortStatistics statistics = null;

  /**
   * The Java name differs from the JSON name "switch". Field lists below use the Java path, e.g.
   * "modelSwitch.name", while keys() uses "switch.name".
   */
  @SerializedName("switch")
  @Expose
  private ModelSwitch modelSwitch = null;

  @SerializedName("type")
  @Expose
  private TypeEnum type = null;

  /**
   * JSON array of integers. Null means absent, while an empty list serializes as [].
   */
  @SerializedName("vlan_id")
  @Expose
  private List<Integer> vlanId = null;

  /**
   * The varargs go to Resource unchanged. The collection methods build their sample object with
   * the same args and fall back to that sample's connection.
   */
  public SwitchPort(String... args){
    super(args);
  }

  /**
   * Entries are Java field paths, with nested switch members written as modelSwitch.links and
   * modelSwitch.name. Read-only data such as state, speed and statistics appear here only, not in
   * the postable or patchable lists.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("configured");
    gettableFields.add("duplexType");
    gettableFields.add("identity");
    gettableFields.add("isl");
    gettableFields.add("macAddress");
    gettableFields.add("mtu");
    gettableFields.add("remotePort");
    gettableFields.add("speed");
    gettableFields.add("state");
    gettableFields.add("statistics");
    gettableFields.add("modelSwitch.links");
    gettableFields.add("modelSwitch.name");
    gettableFields.add("type");
    gettableFields.add("vlanId");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // Holds the same five paths as getPatchableField.
    List<String> postableField = new ArrayList<>();
    postableField.add("identity");
    postableField.add("remotePort");
    postableField.add("modelSwitch.links");
    postableField.add("modelSwitch.name");
    postableField.add("vlanId");
    return postableField;
  }
  @Override
  protected List<String> getPatchableField() {
    // Only identity, remotePort, switch and vlanId entries are patchable.
    List<String> patchableField = new ArrayList<>();
    patchableField.add("identity");
    patchableField.add("remotePort");
    patchableField.add("modelSwitch.links");
    patchableField.add("modelSwitch.name");
    patchableField.add("vlanId");
    return patchableField;
  }

    @Override
    public List<String> keys() {
        List<String> list  = new ArrayList<String>();
        list.add("switch.name");
        list.add("identity.name");
        list.add("identity.index");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for(String key1 : keys()){
            if(key1.contains(".")){
                String [] keyList = key1.split("\\.");
                if(keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")){
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // The Expose filter restricts parsing to the annotated fields. Gson always returns a new
        // object, so its values are then copied into this instance.
        Gson gson  = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SwitchPort temp = (SwitchPort) gson.fromJson(jsonElement,naSchema);
        SwitchPort.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson  = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SwitchPort temp = (SwitchPort) gson.fromJson(getLastResponse().getRootElement(),naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson;
        gson  = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Allow user create switch port object from json file
     * @param inputStreamReader input stream
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson;
        gson  = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Reads one JSON object from the reader. The reader is not closed here, so the caller
        // keeps ownership of it.
        SwitchPort temp = (SwitchPort) gson.fromJson(new BufferedReader(inputStreamReader),naSchema);
        SwitchPort.copyFields(this,temp);
    }

    /**
     * Writes this object's exposed, non-null fields to the given writer and returns that same
     * writer. The caller is responsible for flushing and closing it.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson;
        gson  = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this,outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            return naGetLocation();
        }
        // keyDiff holds the keys that were not already substituted into the path. Because
        // getPathKeys is empty for this class, that is all three keys.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattens this object's JSON so nested values can be fetched by the dotted key names used
        // in keys().
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        // Each key must have a value. JsonObject.get returns null for an absent member, and
        // getAsString on that throws NullPointerException, so the switch name, identity name and
        // identity index must be set first.
        for (String naKey : keyDiff){
            keyValue.add(object.get(naKey).getAsString());
        }
        if(keyValue == null && keyValue.size() <=0){
            return naGetLocation();
        }else {
            // Values are joined with "/" after the collection path. For example, switch "sw1",
            // identity name "p1" and index 3 give "/api/network/ethernet/switch/ports/sw1/p1/3".
            return naGetLocation()+"/"+String.join("/",keyValue);
        }
    }

    @Override
    protected String naGetLocation() {
        // getPathKeys is empty for this class, so naPath comes back unchanged here.
        List<String> naPathKeys = getPathKeys();
        if(naPathKeys == null || naPathKeys.size() == 0){
            return naPath;
        }else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
            String naUrl = naPath;
            // Each path key replaces its "{a[b]}" placeholder in the URL with the value read from
            // the flattened JSON.
            for(String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String [] keyList = pathKey.split("\\.");
                    naUrl = naUrl.replace("{"+keyList[0] + "[" + keyList[1]+"]}",object.get(pathKey).getAsString());
                }else{
                    naUrl = naUrl.replace("{"+pathKey+"}",object.get(pathKey).getAsString());

                }
            }
            if("FileInfo".equals(naSchema.getSimpleName())){
                naUrl = naUrl+'/'+object.get("path").getAsString();

            }
            return naUrl;
        }
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Walks every page of the collection and returns all records as SwitchPort objects. Returns
     * null when no connection is found or an IOException occurs, and throws when the server
     * reports an error. A null maxRecords falls back to the connection's own max-records value.
     */
    public static List<SwitchPort> getCollection(HostConnection connection , HashMap<String , String> queryParam , Integer maxRecords,String... args) throws OntapRestException {
        SwitchPort sample =  new SwitchPort(args);
        // With no connection given, the connection of a sample built from args is used.
        if(connection == null)
            connection = sample.naGetConnection();
        if(queryParam == null)
            queryParam = new HashMap<>();
        if(connection != null){
            try {
                ArrayList<SwitchPort> records = new ArrayList<>();
                String collectionUrl  = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is put into the caller's map, so a map passed in is modified and
                // keeps that entry after the call.
                if(maxRecords != null) {
                    queryParam.put("max_records",maxRecords.toString());
                }else {
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }
                // Every map entry becomes a query parameter on the first URL only. Later pages use
                // the next link exactly as returned.
                for (String key : queryParam.keySet() ){
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                //Loop is used to make multiple request if response is already paginated.
                while (collectionUrlWithQuery != null){
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection,collectionUrlWithQuery,"get",null);
                    LOG.debug("Request : " + request.toString());
                    // Synchronous call. Each page blocks until its response arrives.
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error on any page stops the whole walk and discards the records gathered
                    // so far. The exception carries the HTTP status plus the "message" and "code"
                    // from the body's error object.
                    if(restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+message,null,restResponse.getHttpResponseCode(),errorCode);
                    }
                    String nextLink=null;
                    // getAsJsonObject returns null for an absent member, so a missing _links, next
                    // or href surfaces as a NullPointerException. Catching it leaves nextLink null
                    // and ends the loop after this page.
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch (NullPointerException e){

                    }
                    if (nextLink != null){
                        // The href is relative, so the connection's origin is prefixed.
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    }else{
                        collectionUrlWithQuery = null;
                    }
                    // Each page must carry a records array; this runs after the next link is read
                    // but before the loop test.
                    JsonArray recordArray =(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                    for(JsonElement record : recordArray){
                        // Each record goes through fromJsonElement, so only exposed fields are
                        // kept on the resulting object.
                        SwitchPort obj = new SwitchPort();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // An IOException is logged and turned into a null return, so callers must both
                // check for null and catch the exception.
                LOG.internal("Error while making get collection request with exception "+e);
                return null;
            }
        }
        else{
            return null;
        }
    }

    /**
     * Pages like getCollection but keeps raw JSON: each page's records are appended to one array,
     * which then becomes the records member of the last page's response. Pages of 2, 2 and 1
     * records yield one response with 5 records, whose other members come from the third page.
     * Returns null when there is no connection or an IOException occurs.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection , HashMap<String , String> queryParam , Integer maxRecords,String... args) throws OntapRestException {
        SwitchPort sample =  new SwitchPort(args);
        if(connection == null)
            connection = sample.naGetConnection();
        if(queryParam == null)
            queryParam = new HashMap<>();
        if(connection != null){
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl  = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // The caller's map is modified here as well.
                if(maxRecords != null) {
                    queryParam.put("max_records",maxRecords.toString());
                }else {
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet() ){
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // After the loop this refers to the last page fetched, which is the response that
                // gets returned.
                OntapRestResponse restResponse = null;
                //Loop is used to make multiple request if response is already paginated.
                while (collectionUrlWithQuery != null){
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection,collectionUrlWithQuery,"get",null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if(restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+message,null,restResponse.getHttpResponseCode(),errorCode);
                    }
                    String nextLink=null;
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch (NullPointerException e){

                    }
                    if (nextLink != null){
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    }else{
                        collectionUrlWithQuery = null;
                    }
                    // Appends rather than replaces, so records from earlier pages are kept.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page's records are already part of cumulativeArray, so replace rather than append.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+e);
            }
        }
        // Reached when no connection is available or after an IOException has been logged.
        return null;
    }

    /**
     * Uses every default: the connection from args, no filters, and the connection's max_records.
     */
    public static List<SwitchPort> getCollection(String... args) throws OntapRestException {
        return getCollection(null,(HashMap<String , String>)null,null,args);
    }

    /**
     * Query by example: the set fields of querySwitchPort become query parameters, since null
     * fields are left out of toJsonString. A null query behaves like no filters.
     */
    public static List<SwitchPort> getCollection(HostConnection connection , SwitchPort querySwitchPort , Integer maxRecords,String... args) throws OntapRestException {
        if (querySwitchPort == null){
            return getCollection(connection,(HashMap)null,maxRecords, args);
        }
        else {
            String jsonString = querySwitchPort.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
            // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type
            // available to Gson at runtime.
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            // Each flattened entry becomes one parameter, and Gson reads numbers as their string
            // form, so an mtu of 9000 becomes "9000".
            HashMap<String , String> queryMap = gson.fromJson(flatJsonElement , type);
            return getCollection(connection,queryMap,maxRecords, args);
        }
    }

    /**
     * The with* methods assign and return this, so calls can chain, as in new
     * SwitchPort().withMtu(9000L).withSpeed(1000L).
     */
    public SwitchPort withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /**
   * Administrative state of the port.
   **/
    public SwitchPort withConfigured(ConfiguredEnum configured) {
    this.configured = configured;
    return this;
  }

  public ConfiguredEnum getConfigured() {
    return configured;
  }

  public void setConfigured(ConfiguredEnum configured) {
    this.configured = configured;
  }

  /**
   * Duplex Mode
   **/
    public SwitchPort withDuplexType(DuplexTypeEnum duplexType) {
    this.duplexType = duplexType;
    return this;
  }

  public DuplexTypeEnum getDuplexType() {
    return duplexType;
  }

  public void setDuplexType(DuplexTypeEnum duplexType) {
    this.duplexType = duplexType;
  }

    public SwitchPort withIdentity(SwitchPortIdentity identity) {
    this.identity = identity;
    return this;
  }

  public SwitchPortIdentity getIdentity() {
    return identity;
  }

  public void setIdentity(SwitchPortIdentity identity) {
    this.identity = identity;
  }

  /**
   * Indicator for inter-switch links.
   **/
    public SwitchPort withIsl(Boolean isl) {
    this.isl = isl;
    return this;
  }

  /**
   * copyFields reads the value through this isIsl name.
   */
  public Boolean isIsl() {
    return isl;
  }

  public void setIsl(Boolean isl) {
    this.isl = isl;
  }

  /**
   * MAC address of the port.
   **/
    public SwitchPort withMacAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  public String getMacAddress() {
    return macAddress;
  }

  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  /**
   * Maximum transmission unit of the port.
   **/
    public SwitchPort withMtu(Long mtu) {
    this.mtu = mtu;
    return this;
  }

  public Long getMtu() {
    return mtu;
  }

  public void setMtu(Long mtu) {
    this.mtu = mtu;
  }

    public SwitchPort withRemotePort(SwitchPortRemotePort remotePort) {
    this.remotePort = remotePort;
    return this;
  }

  public SwitchPortRemotePort getRemotePort() {
    return remotePort;
  }

  public void setRemotePort(SwitchPortRemotePort remotePort) {
    this.remotePort = remotePort;
  }

  /**
   * Speed of the port.
   **/
    public SwitchPort withSpeed(Long speed) {
    this.speed = speed;
    return this;
  }

  public Long getSpeed() {
    return speed;
  }

  public void setSpeed(Long speed) {
    this.speed = speed;
  }

  /**
   * Port state.
   **/
    public SwitchPort withState(StateEnum state) {
    this.state = state;
    return this;
  }

  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  /**
   * Traffic statistics of the port.
   **/
    public SwitchPort withStatistics(SwitchPortStatistics statistics) {
    this.statistics = statistics;
    return this;
  }

  public SwitchPortStatistics getStatistics() {
    return statistics;
  }

  public void setStatistics(SwitchPortStatistics statistics) {
    this.statistics = statistics;
  }

    /**
     * The accessors are named after "switch", while the field and the gettable paths use
     * modelSwitch.
     */
    public SwitchPort withSwitch(ModelSwitch modelSwitch) {
    this.modelSwitch = modelSwitch;
    return this;
  }

  public ModelSwitch getSwitch() {
    return modelSwitch;
  }

  public void setSwitch(ModelSwitch modelSwitch) {
    this.modelSwitch = modelSwitch;
  }

  /**
   * Type of port being used.
   **/
    public SwitchPort withType(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * Creates the list on first use. Otherwise it adds to whatever list is held, so a list handed to
   * withVlanId or setVlanId is modified in place.
   */
  public SwitchPort addVlanIdItem(Integer vlanIdItem) {
    if (vlanId == null)
            vlanId = new ArrayList<>();
            vlanId.add(vlanIdItem);
    return this;
  }

    /**
     * Associated VLAN for the given switch port.
     **/
    public SwitchPort withVlanId(List<Integer> vlanId) {
    // Stores the caller's list itself, so later changes to that list show up here.
    this.vlanId = vlanId;
    return this;
  }

  public List<Integer> getVlanId() {
    return vlanId;
  }

  public void setVlanId(List<Integer> vlanId) {
    this.vlanId = vlanId;
  }

    /**
     * Copies every field of resourceB into resourceA. Each nested object is first passed to its
     * own copyFields, then resourceA is set to resourceB's reference, so both end up sharing
     * nested objects and the vlanId list. A null resourceB fails the instanceof test and nothing
     * is copied.
     */
    public static void copyFields(SwitchPort resourceA, SwitchPort resourceB){
        if(resourceA == null){
            resourceA = new SwitchPort();
        }
        if((resourceA instanceof SwitchPort) && (resourceB instanceof  SwitchPort)) {
            SwitchPort switchPortA = resourceA;
            SwitchPort switchPortB = resourceB;
            SelfLink.copyFields(switchPortA.getLinks(),switchPortB.getLinks());
            switchPortA.setLinks(switchPortB.getLinks());
            switchPortA.setConfigured(switchPortB.getConfigured());
            switchPortA.setDuplexType(switchPortB.getDuplexType());
            SwitchPortIdentity.copyFields(switchPortA.getIdentity(),switchPortB.getIdentity());
            switchPortA.setIdentity(switchPortB.getIdentity());
            switchPortA.setIsl(switchPortB.isIsl());
            switchPortA.setMacAddress(switchPortB.getMacAddress());
            switchPortA.setMtu(switchPortB.getMtu());
            SwitchPortRemotePort.copyFields(switchPortA.getRemotePort(),switchPortB.getRemotePort());
            switchPortA.setRemotePort(switchPortB.getRemotePort());
            switchPortA.setSpeed(switchPortB.getSpeed());
            switchPortA.setState(switchPortB.getState());
            SwitchPortStatistics.copyFields(switchPortA.getStatistics(),switchPortB.getStatistics());
            switchPortA.setStatistics(switchPortB.getStatistics());
            ModelSwitch.copyFields(switchPortA.getSwitch(),switchPortB.getSwitch());
            switchPortA.setSwitch(switchPortB.getSwitch());
            switchPortA.setType(switchPortB.getType());
            switchPortA.setVlanId(switchPortB.getVlanId());

        }

    }

  /**
   * Compares all fourteen fields with Objects.equals. Because getClass must match, a subclass
   * instance never equals a SwitchPort.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SwitchPort switchPort = (SwitchPort) o;
    return Objects.equals(this.links, switchPort.links) &&
        Objects.equals(this.configured, switchPort.configured) &&
        Objects.equals(this.duplexType, switchPort.duplexType) &&
        Objects.equals(this.identity, switchPort.identity) &&
        Objects.equals(this.isl, switchPort.isl) &&
        Objects.equals(this.macAddress, switchPort.macAddress) &&
        Objects.equals(this.mtu, switchPort.mtu) &&
        Objects.equals(this.remotePort, switchPort.remotePort) &&
        Objects.equals(this.speed, switchPort.speed) &&
        Objects.equals(this.state, switchPort.state) &&
        Objects.equals(this.statistics, switchPort.statistics) &&
        Objects.equals(this.modelSwitch, switchPort.modelSwitch) &&
        Objects.equals(this.type, switchPort.type) &&
        Objects.equals(this.vlanId, switchPort.vlanId);
  }

  /**
   * Hashes the same fourteen fields that equals compares, which keeps the two consistent.
   */
  @Override
  public int hashCode() {
    return Objects.hash(links, configured, duplexType, identity, isl, macAddress, mtu, remotePort, speed, state, statistics, modelSwitch, type, vlanId);
  }


  /**
   * Builds multi-line debug text, with nested values indented by toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SwitchPort {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    configured: ").append(toIndentedString(configured)).append("\n");
    sb.append("    duplexType: ").append(toIndentedString(duplexType)).append("\n");
    sb.append("    identity: ").append(toIndentedString(identity)).append("\n");
    sb.append("    isl: ").append(toIndentedString(isl)).append("\n");
    sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
    sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
    sb.append("    remotePort: ").append(toIndentedString(remotePort)).append("\n");
    sb.append("    speed: ").append(toIndentedString(speed)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
    sb.append("    modelSwitch: ").append(toIndentedString(modelSwitch)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    vlanId: ").append(toIndentedString(vlanId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of a nested object's toString by four spaces so they sit under
    // their field name.
    return o.toString().replace("\n", "\n    ");
  }

}
