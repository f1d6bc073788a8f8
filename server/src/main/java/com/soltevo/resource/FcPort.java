/*
 * Models one Fibre Channel port resource of the REST collection at naPath and maps it to and from
 * JSON with Gson, reading and writing only fields marked @Expose. Single ports are filled in
 * place: fromJsonElement and fromStream parse into a temporary FcPort, then copyFields moves every
 * value into the current object. The static getCollection methods build the collection URL from
 * the connection origin and naGetLocation, add max_records, and follow each page's
 * _links.next.href until none is left. They either turn the records into FcPort objects or merge
 * them into one response. getInstanceLocation appends the uuid to the collection path to address
 * one port, so uuid must be set before it is used.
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
 * Every value field is a boxed type or an object, so null means not set, and Gson leaves null
 * fields out of the JSON it writes.
 */
public class FcPort extends Resource implements Serializable {

  /**
   * The class handed to Gson in fromJsonElement, getLastResponseAsObject and fromStream; its
   * simple name also selects the Cluster and FileInfo branches in getInstanceLocation and
   * naGetLocation, and while it holds FcPort.class neither branch is taken.
   */
  public static Class naSchema = FcPort.class;
  /**
   * Holds no {placeholder} segments, so naGetLocation returns it unchanged for every port.
   */
  public static String naPath = "/api/network/fc/ports";
  private static final NALogger LOG = NALogger.getLogger(FcPort.class);

  /**
   * Gson maps the lower-case wire value to each constant, and also accepts the upper-case
   * alternate when reading.
   */
  public enum PhysicalProtocolEnum {
    
    @SerializedName(value = "fibre_channel", alternate = {"FIBRE_CHANNEL"})
    FIBRE_CHANNEL("fibre_channel"),
    
    @SerializedName(value = "ethernet", alternate = {"ETHERNET"})
    ETHERNET("ethernet");

    private String value;

    PhysicalProtocolEnum(String value) {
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
     * Compares case-sensitively against the lower-case wire value and returns null on no match:
     * fromValue("ethernet") gives ETHERNET, but fromValue("ETHERNET") gives null even though Gson
     * accepts that spelling; null text also gives null.
     */
    public static PhysicalProtocolEnum fromValue(String text) {
      for (PhysicalProtocolEnum b : PhysicalProtocolEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
  /**
   * Protocols supported by this port
   */
  public enum SupportedProtocolsEnum {
    
    @SerializedName(value = "fcp", alternate = {"FCP"})
    FCP("fcp"),
    
    @SerializedName(value = "fc_nvme", alternate = {"FC_NVME"})
    FC_NVME("fc_nvme");

    private String value;

    SupportedProtocolsEnum(String value) {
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
     * Same case-sensitive lookup: fromValue("fc_nvme") gives FC_NVME, while "FC_NVME" or any other
     * text gives null.
     */
    public static SupportedProtocolsEnum fromValue(String text) {
      for (SupportedProtocolsEnum b : SupportedProtocolsEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
    /**
   * State of this port
   */
  public enum StateEnum {
    
    @SerializedName(value = "startup", alternate = {"STARTUP"})
    STARTUP("startup"),
    
    @SerializedName(value = "link_not_connected", alternate = {"LINK_NOT_CONNECTED"})
    LINK_NOT_CONNECTED("link_not_connected"),
    
    @SerializedName(value = "online", alternate = {"ONLINE"})
    ONLINE("online"),
    
    @SerializedName(value = "link_disconnected", alternate = {"LINK_DISCONNECTED"})
    LINK_DISCONNECTED("link_disconnected"),
    
    @SerializedName(value = "offlined_by_user", alternate = {"OFFLINED_BY_USER"})
    OFFLINED_BY_USER("offlined_by_user"),
    
    @SerializedName(value = "offlined_by_system", alternate = {"OFFLINED_BY_SYSTEM"})
    OFFLINED_BY_SYSTEM("offlined_by_system"),
    
    @SerializedName(value = "node_offline", alternate = {"NODE_OFFLINE"})
    NODE_OFFLINE("node_offline"),
    
    @SerializedName(value = "unknown", alternate = {"UNKNOWN"})
    UNKNOWN("unknown");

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
     * Text not in the list, including the upper-case forms, gives null rather than UNKNOWN;
     * fromValue("online") gives ONLINE.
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
     * Read from the server's _links member; it appears among the gettable fields only, never the
     * postable or patchable ones.
     */
    @Expose
  @SerializedName("_links")
  private SelfLink links;
  
  @Expose
  @SerializedName("description")
  private String description;
  
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;
  
  /**
   * The fabric attribute contains the properties related to the connected fabric of the port.
   */
  @Expose
  @SerializedName("fabric")
  private FcPortFabric fabric;
  
  /**
   * Number of Interfaces hosted.
   */
  @Expose
  @SerializedName("interface_count")
  private Long interfaceCount;
  
  /**
   * Performance metrics of this port.
   */
  @Expose
  @SerializedName("metric")
  private PerformanceMetricReducedThroughput metric;
  
  /**
   * Port name
   */
  @Expose
  @SerializedName("name")
  private String name;
  
  @Expose
  @SerializedName("node")
  private Node node;
  
  /**
   * Physical protocol
   */
  @Expose
  @SerializedName("physical_protocol")
  private PhysicalProtocolEnum physicalProtocol;
  
  /**
   * This is the configured speed of the port.
   */
  @Expose
  @SerializedName("speed")
  private FcPortSpeed speed;
  
  /**
   * State of this port
   */
  @Expose
  @SerializedName("state")
  private StateEnum state;
  
  /**
   * Raw performance counter values of this port.
   */
  @Expose
  @SerializedName("statistics")
  private PerformanceMetricRawReducedThroughput statistics;
  
  /**
   * Protocols supported by this port
   */
  @Expose
  @SerializedName("supported_protocols")
  private List<SupportedProtocolsEnum> supportedProtocols = null;

  @Expose
  @SerializedName("transceiver")
  private FcPortTransceiver transceiver;
  
  /**
   * The only entry in keys(); getInstanceLocation reads it from the serialized JSON to build the
   * single-port URL.
   */
  @Expose
  @SerializedName("uuid")
  private String uuid;
  
  /**
   * World Wide Node Name
   */
  @Expose
  @SerializedName("wwnn")
  private String wwnn;
  
  /**
   * World Wide Port Name
   */
  @Expose
  @SerializedName("wwpn")
  private String wwpn;
  


    /**
     * The args go unchanged to Resource; getCollection builds its sample with the caller's args,
     * while each record parsed from a page uses the no-argument form.
     */
    public FcPort(String...args) {
    super(args);
  }  

  /**
   * Names follow the Java fields rather than the JSON names, so interface_count appears as
   * interfaceCount, and node's members are listed by dotted path instead of node itself.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("description");
    gettableFields.add("enabled");
    gettableFields.add("fabric");
    gettableFields.add("interfaceCount");
    gettableFields.add("metric");
    gettableFields.add("name");
    gettableFields.add("node.links");
    gettableFields.add("node.name");
    gettableFields.add("node.uuid");
    gettableFields.add("physicalProtocol");
    gettableFields.add("speed");
    gettableFields.add("state");
    gettableFields.add("statistics");
    gettableFields.add("supportedProtocols");
    gettableFields.add("transceiver");
    gettableFields.add("uuid");
    gettableFields.add("wwnn");
    gettableFields.add("wwpn");
    return gettableFields;
  }

  /**
   * Postable and patchable lists hold the same six entries, all configuration values; read-only
   * data such as state, statistics, wwpn and uuid appear only among the gettable fields.
   */
  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("enabled");
    postableFields.add("fabric");
    postableFields.add("node.name");
    postableFields.add("node.uuid");
    postableFields.add("speed");
    postableFields.add("transceiver");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("enabled");
    patchableFields.add("fabric");
    patchableFields.add("node.name");
    patchableFields.add("node.uuid");
    patchableFields.add("speed");
    patchableFields.add("transceiver");
    return patchableFields;
  }

  /**
   * A port is identified by its uuid alone; getPathKeys and getInstanceLocation both start from
   * this list.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("uuid");
    return list;
  }
  
  /**
   * Keeps only keys of the form a.b whose a[b] text appears in naPath; "uuid" has no dot, so with
   * the list from keys() this returns an empty list.
   */
  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();
    for (String key : keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    FcPort temp = (FcPort) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  /**
   * Round-trips the last response through FcPort, so the returned object keeps only modeled,
   * exposed, non-null members, with enums written back in their lower-case form; a state of
   * "ONLINE" in the response comes back as "online".
   */
  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    FcPort temp = (FcPort) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * A port with only uuid set serializes to a single uuid member; getInstanceLocation,
   * naGetLocation and the query form of getCollection all build on this output.
   */
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }
  
  /**
   * Stream form of fromJsonElement, with the same overwrite of every field from the parsed
   * temporary object.
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    FcPort temp = (FcPort) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
 }

  /**
   * The writer is neither closed nor replaced; the same writer is handed back, so flushing and
   * closing stay with the caller.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      gson.toJson(this, outputStreamWriter);
      return outputStreamWriter;
  }
  
  /**
   * Example: with uuid "p1", keys() gives [uuid], getPathKeys removes nothing, the flattened JSON
   * yields "p1", and the result is /api/network/fc/ports/p1.
   */
  @Override
  protected String getInstanceLocation() {

    // The early return applies only with no keys or a Cluster or FileInfo schema; with keys()
    // holding uuid and naSchema set to FcPort it is skipped.
    if (keys() == null || keys().size() == 0
            || "Cluster".equals(naSchema.getSimpleName())
            || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }

    List<String> keyDiff = new ArrayList<>(keys());
    
    // Keys already used as path placeholders are dropped so they are not appended a second time;
    // for this class none are dropped.
    keyDiff.removeAll(getPathKeys());

    List<String> keyValue = new ArrayList<>();
    
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
    for (String naKey : keyDiff) {
      // object.get returns null for a key missing from the JSON, and a null uuid is left out by
      // toJsonString, so calling getAsString then throws a NullPointerException; uuid must be set
      // first.
      keyValue.add(object.get(naKey).getAsString());
    }

    if (keyValue == null && keyValue.size() <= 0) {
      return naGetLocation();
    }

    // With several keys, each value would become its own path segment, in keys() order.
    return naGetLocation() + "/" + String.join("/", keyValue);
  }
  
  /**
   * Fills {key} or {a[b]} placeholders in naPath with values from the flattened JSON; with no path
   * keys, as for this class, naPath comes back unchanged and no JSON is built.
   */
  @Override
  protected String naGetLocation() {
    
    List<String> naPathKeys = getPathKeys();
    if(naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
    String naUrl = naPath;

    for (String pathKey : naPathKeys) {
      if (pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
      } else {
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
    }
    // Only a FileInfo schema appends a path member; with naSchema set to FcPort this is skipped.
    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl = naUrl + '/' + object.get("path").getAsString();
    }
    return naUrl;
  }

  @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }
    
    /**
     * Takes hydrate, polling and timeout settings from Config's static values at the moment of the
     * call.
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    

  /**
   * Returns null if no connection is found or an IOException occurs, which is logged, and throws
   * OntapRestException on an error response; the caller's queryParam map is changed in place
   * because max_records is put into it.
   */
  public static List<FcPort> getCollection(HostConnection connection, HashMap<String, String> queryParam,
          Integer maxRecords, String...args) throws OntapRestException {
    FcPort sample = new FcPort(args);
    if (connection == null) {
      // With no connection given, the sample built from args supplies one; if that is also null
      // the whole method returns null.
      connection = sample.naGetConnection();
    }

    if (queryParam == null) {
      queryParam = new HashMap<>();
    }

    if (connection != null) {
      try {
        ArrayList<FcPort> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        // An explicit maxRecords wins over the connection default, and either one overwrites any
        // max_records the caller already put in queryParam; maxRecords 50 sends max_records=50 on
        // the first request.
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }

        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        // Only the first request carries these parameters directly; later pages use the server's
        // next href exactly as given.
        String collectionUrlWithQuery = urlBuilder.toString();

        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            // The message is taken with toString, so it keeps its JSON quotes, while the code is
            // read as an int.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                    restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            // If _links, next or href is missing, getAsJsonObject or get returns null and the
            // following call throws NullPointerException, which is caught and leaves nextLink
            // null, ending the loop.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            //do nothing
          }
          if (nextLink != null) {
            // The href is a path, so it is joined to the connection origin to form the next
            // request URL.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }

          // Records are read after the next link is chosen, so the last page's records are still
          // added; each record becomes a fresh FcPort filled through fromJsonElement.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            FcPort obj = new FcPort();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
      }
    }
    return null;
  }

  /**
   * Same paging, null returns and max_records change to queryParam as getCollection, but it
   * returns the last page's OntapRestResponse with its records holding every page's records in
   * page order.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
          Integer maxRecords, String...args) throws OntapRestException {
    FcPort sample = new FcPort(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }

    if (queryParam == null) {
      queryParam = new HashMap<>();
    }

    if (connection != null) {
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
        OntapRestResponse restResponse = null;

        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                    restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            //do nothing
          }
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Records are appended as raw JSON without passing through FcPort, so unmodeled members
          // survive here, unlike in getCollection.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // The last page's records are already in cumulativeArray, so replace rather than append
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        // restResponse is non-null here, since the URL starts non-null and the loop runs at least
        // once.
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
      }
    }
    return null;
  }
  
  /**
   * Uses the default connection from args, no filters and the connection's max_records.
   */
  public static List<FcPort> getCollection(String...args) throws OntapRestException {
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }

  /**
   * Turns a sample port into query parameters: its non-null exposed fields are serialized,
   * flattened and read as a string map, so a sample with only state ONLINE filters on state with
   * value online; a null sample means no filters.
   */
  public static List<FcPort> getCollection(HostConnection connection, FcPort queryFcPort, Integer maxRecords, String...args) throws OntapRestException {
    if (queryFcPort == null) {
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    }
    String jsonString = queryFcPort.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    Gson gson = new Gson();
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }

  
  /**
   * Each with method sets one field and returns this, so calls chain, as in new
   * FcPort().withUuid(id).withEnabled(true).
   */
  public FcPort withLinks(SelfLink links) {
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

  public FcPort withDescription(String description) {
    this.description = description;
    return this;
  }

   /**
   * Port description
   * @return description
  **/ 
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public FcPort withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

   /**
   * Enabled
   * @return enabled
  **/ 
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public FcPort withFabric(FcPortFabric fabric) {
    this.fabric = fabric;
    return this;
  }

   /**
   * The fabric attribute contains the properties related to the connected fabric of the port.
   * @return fabric
  **/ 
  public FcPortFabric getFabric() {
    return fabric;
  }

  public void setFabric(FcPortFabric fabric) {
    this.fabric = fabric;
  }

  public FcPort withInterfaceCount(Long interfaceCount) {
    this.interfaceCount = interfaceCount;
    return this;
  }

   /**
   * Number of Interfaces hosted.
   * @return interfaceCount
  **/ 
  public Long getInterfaceCount() {
    return interfaceCount;
  }

  public void setInterfaceCount(Long interfaceCount) {
    this.interfaceCount = interfaceCount;
  }

  public FcPort withMetric(PerformanceMetricReducedThroughput metric) {
    this.metric = metric;
    return this;
  }

   /**
   * Performance metrics of this port.
   * @return metric
  **/ 
  public PerformanceMetricReducedThroughput getMetric() {
    return metric;
  }

  public void setMetric(PerformanceMetricReducedThroughput metric) {
    this.metric = metric;
  }

  public FcPort withName(String name) {
    this.name = name;
    return this;
  }

   /**
   * Port name
   * @return name
  **/ 
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public FcPort withNode(Node node) {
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

  public FcPort withPhysicalProtocol(PhysicalProtocolEnum physicalProtocol) {
    this.physicalProtocol = physicalProtocol;
    return this;
  }

   /**
   * Physical protocol
   * @return physicalProtocol
  **/ 
  public PhysicalProtocolEnum getPhysicalProtocol() {
    return physicalProtocol;
  }

  public void setPhysicalProtocol(PhysicalProtocolEnum physicalProtocol) {
    this.physicalProtocol = physicalProtocol;
  }

  public FcPort withSpeed(FcPortSpeed speed) {
    this.speed = speed;
    return this;
  }

   /**
   * This is the configured speed of the port.
   * @return speed
  **/ 
  public FcPortSpeed getSpeed() {
    return speed;
  }

  public void setSpeed(FcPortSpeed speed) {
    this.speed = speed;
  }

  public FcPort withState(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * State of this port
   * @return state
  **/ 
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public FcPort withStatistics(PerformanceMetricRawReducedThroughput statistics) {
    this.statistics = statistics;
    return this;
  }

   /**
   * Raw performance counter values of this port.
   * @return statistics
  **/ 
  public PerformanceMetricRawReducedThroughput getStatistics() {
    return statistics;
  }

  public void setStatistics(PerformanceMetricRawReducedThroughput statistics) {
    this.statistics = statistics;
  }

  /**
   * Creates the list on first use, so the field stays null, and absent from the JSON, until an
   * item is added.
   */
  public FcPort addSupportedProtocolsItem(SupportedProtocolsEnum supportedProtocolsItem) {
    if (this.supportedProtocols == null) {
      this.supportedProtocols = new ArrayList<>();
    }
    this.supportedProtocols.add(supportedProtocolsItem);
    return this;
  }

  /**
   * Stores the given list itself, so later changes the caller makes to it show up in this port and
   * its JSON.
   */
  public FcPort withSupportedProtocols(List<SupportedProtocolsEnum> supportedProtocols) {
    this.supportedProtocols = supportedProtocols;
    return this;
  }

   /**
   * Protocols supported by this port
   * @return supportedProtocols
  **/ 
  public List<SupportedProtocolsEnum> getSupportedProtocols() {
    return supportedProtocols;
  }

  public void setSupportedProtocols(List<SupportedProtocolsEnum> supportedProtocols) {
    this.supportedProtocols = supportedProtocols;
  }

  public FcPort withTransceiver(FcPortTransceiver transceiver) {
    this.transceiver = transceiver;
    return this;
  }

   /**
   * Get transceiver
   * @return transceiver
  **/
  public FcPortTransceiver getTransceiver() {
    return transceiver;
  }

  public void setTransceiver(FcPortTransceiver transceiver) {
    this.transceiver = transceiver;
  }

  public FcPort withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Port UUID
   * @return uuid
  **/ 
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public FcPort withWwnn(String wwnn) {
    this.wwnn = wwnn;
    return this;
  }

   /**
   * World Wide Node Name
   * @return wwnn
  **/ 
  public String getWwnn() {
    return wwnn;
  }

  public void setWwnn(String wwnn) {
    this.wwnn = wwnn;
  }

  public FcPort withWwpn(String wwpn) {
    this.wwpn = wwpn;
    return this;
  }

   /**
   * World Wide Port Name
   * @return wwpn
  **/ 
  public String getWwpn() {
    return wwpn;
  }

  public void setWwpn(String wwpn) {
    this.wwpn = wwpn;
  }

    /**
     * Copies every field of resourceB into resourceA, overwriting even with nulls; for nested
     * types it first calls their own copyFields and then sets A's reference to B's object, so A
     * ends up sharing B's nested objects. When resourceB is null the instanceof check fails and
     * nothing is copied.
     */
    public static void copyFields(FcPort resourceA, FcPort resourceB) {
        if (resourceA == null) {
            resourceA = new FcPort();
        }
        if (resourceA instanceof FcPort && resourceB instanceof FcPort) {
            FcPort fcPortA = resourceA;
            FcPort fcPortB = resourceB;
     
            
            SelfLink.copyFields(fcPortA.getLinks(), fcPortB.getLinks());
            fcPortA.setLinks(fcPortB.getLinks());
            
            fcPortA.setDescription(fcPortB.getDescription());
            
            fcPortA.setEnabled(fcPortB.isEnabled());
            
            FcPortFabric.copyFields(fcPortA.getFabric(), fcPortB.getFabric());
            fcPortA.setFabric(fcPortB.getFabric());
            
            fcPortA.setInterfaceCount(fcPortB.getInterfaceCount());
            
            PerformanceMetricReducedThroughput.copyFields(fcPortA.getMetric(), fcPortB.getMetric());
            fcPortA.setMetric(fcPortB.getMetric());
            
            fcPortA.setName(fcPortB.getName());
            
            Node.copyFields(fcPortA.getNode(), fcPortB.getNode());
            fcPortA.setNode(fcPortB.getNode());
            
            fcPortA.setPhysicalProtocol(fcPortB.getPhysicalProtocol());
            
            FcPortSpeed.copyFields(fcPortA.getSpeed(), fcPortB.getSpeed());
            fcPortA.setSpeed(fcPortB.getSpeed());
            
            fcPortA.setState(fcPortB.getState());
            
            PerformanceMetricRawReducedThroughput.copyFields(fcPortA.getStatistics(), fcPortB.getStatistics());
            fcPortA.setStatistics(fcPortB.getStatistics());
            
            // The list reference is shared between both ports rather than copied element by
            // element.
            fcPortA.setSupportedProtocols(fcPortB.getSupportedProtocols());
            
            FcPortTransceiver.copyFields(fcPortA.getTransceiver(), fcPortB.getTransceiver());
            fcPortA.setTransceiver(fcPortB.getTransceiver());
            
            fcPortA.setUuid(fcPortB.getUuid());
            
            fcPortA.setWwnn(fcPortB.getWwnn());
            
            fcPortA.setWwpn(fcPortB.getWwpn());
        }
    
    }

  /**
   * All 17 fields are compared with Objects.equals, so nested objects match only by their own
   * equals; using getClass instead of instanceof means a subclass instance never equals an FcPort.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FcPort fcPort = (FcPort) o;
    return Objects.equals(this.links, fcPort.links) &&
        Objects.equals(this.description, fcPort.description) &&
        Objects.equals(this.enabled, fcPort.enabled) &&
        Objects.equals(this.fabric, fcPort.fabric) &&
        Objects.equals(this.interfaceCount, fcPort.interfaceCount) &&
        Objects.equals(this.metric, fcPort.metric) &&
        Objects.equals(this.name, fcPort.name) &&
        Objects.equals(this.node, fcPort.node) &&
        Objects.equals(this.physicalProtocol, fcPort.physicalProtocol) &&
        Objects.equals(this.speed, fcPort.speed) &&
        Objects.equals(this.state, fcPort.state) &&
        Objects.equals(this.statistics, fcPort.statistics) &&
        Objects.equals(this.supportedProtocols, fcPort.supportedProtocols) &&
        Objects.equals(this.transceiver, fcPort.transceiver) &&
        Objects.equals(this.uuid, fcPort.uuid) &&
        Objects.equals(this.wwnn, fcPort.wwnn) &&
        Objects.equals(this.wwpn, fcPort.wwpn);
  }

  /**
   * Hashes the same 17 fields that equals compares, so equal ports always give equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(links, description, enabled, fabric, interfaceCount, metric, name, node, physicalProtocol, speed, state, statistics, supportedProtocols, transceiver, uuid, wwnn, wwpn);
  }


  /**
   * Labels fields by their Java names, not the JSON names, and prints unset fields as null rather
   * than omitting them as the JSON does.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FcPort {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    fabric: ").append(toIndentedString(fabric)).append("\n");
    sb.append("    interfaceCount: ").append(toIndentedString(interfaceCount)).append("\n");
    sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    physicalProtocol: ").append(toIndentedString(physicalProtocol)).append("\n");
    sb.append("    speed: ").append(toIndentedString(speed)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
    sb.append("    supportedProtocols: ").append(toIndentedString(supportedProtocols)).append("\n");
    sb.append("    transceiver: ").append(toIndentedString(transceiver)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    wwnn: ").append(toIndentedString(wwnn)).append("\n");
    sb.append("    wwpn: ").append(toIndentedString(wwpn)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line after the first by four spaces, so a nested object's multi-line toString
   * output nests under its label; null prints as the text "null".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
