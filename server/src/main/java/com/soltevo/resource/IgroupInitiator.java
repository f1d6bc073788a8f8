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
 * An iSCSI or Fibre Channel initiator.
 **/
public class IgroupInitiator extends Resource implements Serializable {
  static public Class naSchema = IgroupInitiator.class;
  /**
   * {igroup[uuid]} is filled from the igroup's uuid when a URL is built. Without it, the request
   * goes to this path unresolved.
   */
  static public String naPath = "/api/protocols/san/igroups/{igroup[uuid]}/initiators";
  private static final NALogger LOG = NALogger.getLogger(IgroupInitiator.class);
  
  @Expose
  @SerializedName("_links")
  private SelfLink links = null;
  
  @Expose
  @SerializedName("comment")
  private String comment = null;
  
  @Expose
  @SerializedName("connectivity_tracking")
  private IgroupInitiatorConnectivityTracking connectivityTracking = null;
  
  @Expose
  @SerializedName("igroup")
  private Igroup igroup = null;
  
  @Expose
  @SerializedName("name")
  private String name = null;
  
  @Expose
  @SerializedName("records")
  private List<IgroupInitiatorNoRecords> records = null;
  
  public IgroupInitiator(String... args) {
    super(args);
  }
  
  /**
   * records is postable and patchable but not listed as gettable.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("comment");
    gettableFields.add("connectivityTracking");
    gettableFields.add("igroup.links");
    gettableFields.add("igroup.name");
    gettableFields.add("igroup.uuid");
    gettableFields.add("name");
    return gettableFields;
  }
  
  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("comment");
    postableFields.add("connectivityTracking");
    postableFields.add("igroup.name");
    postableFields.add("igroup.uuid");
    postableFields.add("name");
    postableFields.add("records");
    return postableFields;
  }
  
  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("comment");
    patchableFields.add("connectivityTracking");
    patchableFields.add("igroup.name");
    patchableFields.add("igroup.uuid");
    patchableFields.add("records");
    return patchableFields;
  }
  
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("igroup.uuid");
    list.add("name");
    return list;
  }
  
  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();
    
    for (String key : keys()) {
      if (key.contains(".")) {
        String keyList[] = key.split("\\.");
        if (keyList.length == 2) {
          // A dotted key counts as a path key only if its "prefix[suffix]" form appears in naPath.
          // Here igroup.uuid qualifies. name has no dot, so it never becomes a path key.
          if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
            pathKeys.add(key);
          }
        }
      }
    }
    
    return pathKeys;
  }
  
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    // Only @Expose fields are read or written, so naSchema, LOG and anything inherited without the
    // annotation stay out of the JSON.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
  

    // Gson always builds a new instance. Its fields are then copied into this one, and any exposed
    // field absent from the JSON becomes null here.
    IgroupInitiator temp = (IgroupInitiator) gson.fromJson(jsonElement, naSchema);
    IgroupInitiator.copyFields(this, temp);
  }
  
  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The response is round-tripped through this class. Members that map to no exposed field are
    // dropped from the returned object.
    IgroupInitiator temp = (IgroupInitiator) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }
  
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }
  
  public void fromStream(InputStreamReader inputStreamReader){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    IgroupInitiator temp = (IgroupInitiator) gson.fromJson(new BufferedReader(inputStreamReader) , naSchema);
    IgroupInitiator.copyFields(this, temp);
  }
  
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }
  
  @Override
  protected String getInstanceLocation() {
    // naSchema is IgroupInitiator and keys() always returns two entries. So in this class the
    // fallback to naGetLocation() is never taken here.
    if ((keys() == null || keys().size() == 0)  || "Cluster".equals(naSchema.getSimpleName()) ||  "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }
    
    // The keys minus the path keys leave only name, which is appended after the collection path.
    // With igroup.uuid "u1" and name "iqn.x", the location is
    // /api/protocols/san/igroups/u1/initiators/iqn.x.
    List<String> keyDiff = new ArrayList<>(keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),
        "");
        
    for (String naKey : keyDiff) {
      // Every key that is not a path key must be set. A missing value makes object.get return
      // null, and getAsString then throws NullPointerException. For this class that key is name.
      keyValue.add(object.get(naKey).getAsString());
    }
    
    if (keyValue == null && keyValue.size() <= 0) {
      return naGetLocation();
    }
    
    return naGetLocation() + "/" + String.join("/", keyValue);
  }
  
  @Override
  protected String naGetLocation() {
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    }
    
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),
        "");
    String naUrl = naPath;
    
    for (String pathKey : naPathKeys) {
      if (pathKey.contains(".")) {
        String keyList[] = pathKey.split("\\.");
        // The value for igroup.uuid is looked up by its dotted name and replaces {igroup[uuid]}.
        // If the igroup or its uuid is unset, the lookup yields null and the call throws.
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
      } else {
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
      
    }
    
    // Never matches in this class, because naSchema is IgroupInitiator.
    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl = naUrl + '/' + object.get("path").getAsString();
    }
    
    return naUrl;
  }
  
  /**
   * Retrieves a collection of initiators belonging to an iSCSI or Fibre Channel initiator group.
   * @return Rest response of the API call
   * @throws OntapRestException
   **/
  @Override
  public  OntapRestResponse get() throws OntapRestException {
    return super.get();
  }
  
  /**
   * Creates an iSCSI or Fibre Channel initiator. The initiator must be specified by an initiator name.
   * @param hydrate Set this field to true to fetch API response object from location header
   * @param poll Set this field to true to poll instead of returning resource object which is not created
   * @param pollTimeout Number of seconds after which polling should timeout, if job is not done
   * @param pollInterval Number of seconds in to be slept before polling again
   * @return Rest response of the API call
   * @throws OntapRestException
   **/
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
    
  }
  public OntapRestResponse post() throws OntapRestException {
    // Uses the global Config settings for hydrate, polling, timeout and interval. Changing Config
    // changes every call made without arguments.
    return post(Config.hydrate, Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }
  /**
   * Updates one or more attributes of an iSCSI or Fibre Channel initiator.
   * @param hydrate Set this field to true to fetch API response object from location header
   * @param poll Set this field to true to poll instead of returning resource object which is not created
   * @param pollTimeout Number of seconds after which polling should timeout, if job is not done
   * @param pollInterval Number of seconds in to be slept before polling again
   * @return Rest response of the API call
   * @throws OntapRestException
   **/
  @Override
  public  OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
    
  }
  
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }
  /**
   * Deletes an iSCSI or FC initiator.
   * @param poll Set this field to true to poll instead of returning resource object which is not created
   * @param pollTimeout Number of seconds after which polling should timeout, if job is not done
   * @param pollInterval Number of seconds in to be slept before polling again
   * @return Rest response of the API call
   * @throws OntapRestException
   **/
  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }
  
  public OntapRestResponse delete() throws OntapRestException {
    // Polling settings come from Config, the same as for post() and patch().
    return delete(Config.poll, Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }
  public static List<IgroupInitiator> getCollection(HostConnection connection, HashMap<String, String> queryParam,
      Integer maxRecords, String... args) throws OntapRestException {
    IgroupInitiator sample = new IgroupInitiator(args);
    
    
    // If no connection is given, the one from the sample instance is used. If that is also null,
    // the method returns null without any request.
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }
    
    if (connection != null) {
      try {
        ArrayList<IgroupInitiator> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        
        // HttpUrl.parse returns null for a string that is not a valid http or https URL. The
        // origin and path must therefore combine into one.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          // This writes max_records into the caller's map, so the map passed in is changed by the
          // call. When maxRecords is null, the limit comes from the connection.
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        
        // These parameters go only on the first request. Later pages use the server's next href
        // unchanged, which carries its own query.
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        
        do {
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          
          if (restResponse.isErr()) {
            // toString keeps the JSON quotes around the message text, so the exception text reads
            // as cause : "..." with quotes included.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message")
                .toString();
                
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code")
                .getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                restResponse.getHttpResponseCode(), errorCode);
            
          }
          
          String nextLink = null;
          
          try {
            // A missing _links, next or href makes this chain throw NullPointerException. That
            // ends the loop after the current page.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href")
                .getAsString();
          } catch (NullPointerException e) {
            // Ignore as next links are not mandatory.
          }
          
          if (nextLink != null) {
            // The next href is a path, so it is joined to the connection origin to form a full
            // URL.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          
          // Every successful page must hold a records array. If it is absent, get returns null and
          // this call throws.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          
          for (JsonElement record : recordArray) {
            IgroupInitiator obj = new IgroupInitiator();
            obj.fromJsonElement(record);
            records.add(obj);
          }
          
        } while (collectionUrlWithQuery != null);
        
        return records;
        
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
        // An I/O failure on any page discards the records gathered so far and returns null. Error
        // responses throw instead.
        return null;
      }
    } else {
      return null;
    }
  }
  
  
  
  
  
  /**
   * Fetches every page of the collection and returns the last response holding the records of all pages.
   **/
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
      Integer maxRecords, String... args) throws OntapRestException {
    IgroupInitiator sample = new IgroupInitiator(args);
    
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
        // Kept outside the loop so the last page's response is what gets returned, with its
        // records replaced by the combined array.
        OntapRestResponse restResponse = null;
        
        do {
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          
          LOG.debug("Response : " + restResponse.toString());
          
          JsonElement rootElement = restResponse.getRootElement();
          
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message")
                .toString();
                
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code")
                .getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                restResponse.getHttpResponseCode(), errorCode);
            
          }
          
          String nextLink = null;
          
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href")
                .getAsString();
          } catch (NullPointerException e) {
            // Ignore as next links are not mandatory.
          }
          
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          
          // Pages are appended in request order, so the combined array keeps the server's ordering
          // across pages.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
          
        } while (collectionUrlWithQuery != null);        
        
        // The last page's records are already in cumulativeArray, so replace rather than append
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        
        return restResponse;
        
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    } else {
      return null;
    }
  }
  
  /**
   * Retrieves a collection of initiators belonging to an iSCSI or Fibre Channel initiator group.
   * @param args Constructor arguments of the resource
   * @return List of Resources fetched
   * @throws OntapRestException
   **/
  public static List<IgroupInitiator> getCollection(String... args) throws OntapRestException {
    // The cast picks the HashMap overload. A bare null would be ambiguous with the overload that
    // takes an IgroupInitiator query object.
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }
  
    public static List<IgroupInitiator> getCollection(HostConnection connection,
      IgroupInitiator queryIgroupInitiator, Integer maxRecords, String... args)
      throws OntapRestException {
      
    if (queryIgroupInitiator == null) {
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    }
    
    String jsonString = queryIgroupInitiator.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    // Only fields that are set appear in the JSON, because Gson leaves out nulls by default. After
    // flattening, each one becomes a query parameter named by its dotted path, such as
    // igroup.name.
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    
    Type type = new TypeToken<HashMap<String, String>>() {
    }.getType();
    
    // A plain Gson is enough here, because the input is already JSON and every value is read as a
    // string.
    Gson gson = new Gson();
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
    
  }
  
  
  
  /**
  * Set links
  * @return this resource
  **/
  public IgroupInitiator withLinks(SelfLink links) {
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
  * Human-readable comment. You can optionally define a comment for each initiator in an initiator group.
  * @return this resource
  **/
  public IgroupInitiator withComment(String comment) {
    this.comment = comment;
    return this;
  }
  
    
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }
  
  /**
  * Set connectivityTracking
  * @return this resource
  **/
  public IgroupInitiator withConnectivityTracking(IgroupInitiatorConnectivityTracking connectivityTracking) {
    this.connectivityTracking = connectivityTracking;
    return this;
  }
  
    
  public IgroupInitiatorConnectivityTracking getConnectivityTracking() {
    return connectivityTracking;
  }

  public void setConnectivityTracking(IgroupInitiatorConnectivityTracking connectivityTracking) {
    this.connectivityTracking = connectivityTracking;
  }
  
  /**
  * Set igroup
  * @return this resource
  **/
  public IgroupInitiator withIgroup(Igroup igroup) {
    this.igroup = igroup;
    return this;
  }
  
    
  public Igroup getIgroup() {
    return igroup;
  }

  public void setIgroup(Igroup igroup) {
    this.igroup = igroup;
  }
  
  /**
  * Initiator name, the World Wide Port Name (WWPN) of an FC initiator or the iSCSI Qualified Name (IQN) of an iSCSI initiator.
  * @return this resource
  **/
  public IgroupInitiator withName(String name) {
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
  * Add an item to records
  * @return this resource
  **/
  public IgroupInitiator addRecordsItem(IgroupInitiatorNoRecords recordsItem) {
    // Created on first add, so a resource that never gets records keeps null and serializes
    // without a records member.
    if (records == null) {
      records = new ArrayList<>();
    }
    records.add(recordsItem);
    return this;
  }
    
  public IgroupInitiator withRecords(List<IgroupInitiatorNoRecords> records) {
    // The list is stored as given. Later changes to it by the caller show up in this resource.
    this.records = records;
    return this;
  }
  public List<IgroupInitiatorNoRecords> getRecords() {
    return records;
  }

  public void setRecords(List<IgroupInitiatorNoRecords> records) {
    this.records = records;
  }

  
  /**
   * Copy all fields of resource B to A.
   * @param resourceA Resource A
   * @param resourceB Resource B
   */
  public static void copyFields(IgroupInitiator resourceA, IgroupInitiator resourceB) {
    if (resourceA == null) {
      resourceA = new IgroupInitiator();
    }
    
    // When resourceB is null this test fails, and no field is touched.
    if (resourceA instanceof IgroupInitiator && resourceB instanceof IgroupInitiator) {
      IgroupInitiator igroupInitiatorA = resourceA;
      IgroupInitiator igroupInitiatorB = resourceB;
      SelfLink.copyFields(igroupInitiatorA.getLinks(), igroupInitiatorB.getLinks());
      // After this, A holds B's own SelfLink object, not a separate copy. The same holds for
      // connectivityTracking and igroup below.
      igroupInitiatorA.setLinks(igroupInitiatorB.getLinks());
      igroupInitiatorA.setComment(igroupInitiatorB.getComment());
      IgroupInitiatorConnectivityTracking.copyFields(igroupInitiatorA.getConnectivityTracking(), igroupInitiatorB.getConnectivityTracking());
      igroupInitiatorA.setConnectivityTracking(igroupInitiatorB.getConnectivityTracking());
      Igroup.copyFields(igroupInitiatorA.getIgroup(), igroupInitiatorB.getIgroup());
      igroupInitiatorA.setIgroup(igroupInitiatorB.getIgroup());
      igroupInitiatorA.setName(igroupInitiatorB.getName());
      // The records list is copied so that adding to A's list leaves B's list untouched. The
      // elements themselves are shared.
      igroupInitiatorA.setRecords(igroupInitiatorB.getRecords() != null ? new ArrayList<>(igroupInitiatorB.getRecords()) : null);
    }
  }

  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IgroupInitiator igroupInitiator = (IgroupInitiator) o;
    // Every exposed field takes part, including links and records. Two instances with the same
    // names but different links are therefore unequal. hashCode uses the same fields to stay
    // consistent.
    return Objects.equals(this.links, igroupInitiator.links) &&
        Objects.equals(this.comment, igroupInitiator.comment) &&
        Objects.equals(this.connectivityTracking, igroupInitiator.connectivityTracking) &&
        Objects.equals(this.igroup, igroupInitiator.igroup) &&
        Objects.equals(this.name, igroupInitiator.name) &&
        Objects.equals(this.records, igroupInitiator.records);
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(links, comment, connectivityTracking, igroup, name, records);
  }
  

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class IgroupInitiator {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    connectivityTracking: ").append(toIndentedString(connectivityTracking)).append("\n");
    sb.append("    igroup: ").append(toIndentedString(igroup)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    records: ").append(toIndentedString(records)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested lines so that a nested object's toString lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
