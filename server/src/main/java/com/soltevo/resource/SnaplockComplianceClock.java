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
 * SnaplockComplianceClock
*/
public class SnaplockComplianceClock extends Resource implements Serializable {

  /**
   * Passes the arguments straight to Resource; this class never reads them itself.
   */
  public SnaplockComplianceClock(String... args){
    super(args);
  }


  /**
   * Dotted names such as "node.uuid" match the flattened form that
   * Util.hierarchicalToFlatForRequestBody gives for nested JSON.
   */
  protected List<String> getGettableField() {
  ArrayList<String> gettableFields = new ArrayList<String>();
  gettableFields.add("links");
  gettableFields.add("node.links");
  gettableFields.add("node.name");
  gettableFields.add("node.uuid");
  gettableFields.add("time");
  return gettableFields;
  }
  /**
   * Only the node can be sent when creating a clock; time and links come back from the server
   * only.
   */
  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("node.name");
    postableFields.add("node.uuid");
    return postableFields;
  }
  /**
   * An empty list means no field of this resource can be changed with PATCH.
   */
  @Override
  protected List<String> getPatchableField() {
    return new ArrayList<String>();
  }


  /**
   * List of all key parameters
  */
  @Override
  public List<String> keys() {
    // node.uuid is the only key, so one node identifies one compliance clock.
    List<String> keys = new ArrayList<String>();
    keys.add("node.uuid");
    return keys;
  }
  /**
   * List of path parameters only
  */
  @Override
  public List<String> getPathKeys() {
    // Keeps only the keys that appear as "{a[b]}" placeholders in naPath. For "node.uuid" it looks
    // for "node[uuid]", and naPath has no such placeholder, so this returns an empty list and
    // node.uuid goes into the instance location instead.
    List<String> list = new ArrayList<>();
    //All path keys that are in key list
    List<String> keySet = keys();
    for(String key: keySet) {
        //checks for "." delimited key in path
        if(key.contains(".")) {
                // Only two-part keys are checked; keys with more dots are never taken as path
                // keys.
                String[] keyList = key.split("\\.");
                //checks for key present in url formed by concatenating each key with "[]" as it is present in path param
                if(keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]"))
                        list.add(key);
        }
    }
    return list;
  }
  public static Class naSchema = SnaplockComplianceClock.class;
  public static String naPath = "/api/storage/snaplock/compliance-clocks";
  private static final NALogger LOG = NALogger.getLogger(SnaplockComplianceClock.class);

  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    // Only @Expose fields are read. The parsed copy is then moved into this object, because Gson
    // cannot fill an existing instance.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    SnaplockComplianceClock temp = (SnaplockComplianceClock) gson.fromJson(jsonElement, naSchema);
    SnaplockComplianceClock.copyFields(this,temp);
  }


  /**
   * cast the JsonObject response to an object of current class
  */
  @Override
  public JsonObject getLastResponseAsObject(){

    // Round-trips the last response through this class, so the result keeps only _links, node and
    // time.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    SnaplockComplianceClock temp = (SnaplockComplianceClock) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /*
  * Return JsonString of current object
  */
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /*
  * Create object from InputStream
  */
  public void fromStream(InputStreamReader inputStreamReader) {
    // Reads the stream through a buffer into a temporary object, then copies its fields into this
    // one.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    SnaplockComplianceClock temp = (SnaplockComplianceClock) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    SnaplockComplianceClock.copyFields(this,temp);
  }
  /*
  * Write JsonStream of current object
  */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
    // The writer is neither flushed nor closed here; the caller owns it.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
   * return location of current instance object
  */
  @Override
  protected String getInstanceLocation(){
    // Cluster and FileInfo never match here, since naSchema is always this class; only the key
    // checks decide the result.
    if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
    return naGetLocation();
    //keyDiff retrieves all keys which are not in path param
    List<String> keyDiff = new ArrayList<String>(keys());
    // Keys left after the path keys are removed become path segments. Here that is ["node.uuid"].
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<String>();
    //extracting values of other keys from object
    JsonParser parser = new JsonParser();
    // Flattening turns {"node":{"uuid":"u1"}} into {"node.uuid":"u1"}, so dotted key names can be
    // looked up directly.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
    for(String naKey:keyDiff){
                // node.uuid must be set. If it is not, get returns null and getAsString throws a
                // NullPointerException.
                keyValue.add(object.get(naKey).getAsString());
    }
    if(keyValue == null && keyValue.size() <= 0)
    return naGetLocation();
    String instanceKeyLoc = naGetLocation();
    // Example: a node uuid of u1 gives "/api/storage/snaplock/compliance-clocks/u1".
    instanceKeyLoc += "/" + String.join("/",keyValue);
    return instanceKeyLoc;
  }

  /**
   * returns instance location
   */
  @Override
  protected String naGetLocation(){
    // With no path keys, as for this class, the plain collection path is returned and the JSON is
    // never parsed.
    List<String> naPathKeys = getPathKeys();
    if(naPathKeys == null || naPathKeys.size() == 0)
      return naPath;
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
    String naUrl=naPath;
    for(String pathKey: naPathKeys) {
        if(pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // Fills a placeholder such as "{a[b]}" with the value of the flattened key "a.b".
                naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]"+"}", object.get(pathKey).getAsString());
           }
        else {
                naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
            }
        }
    if("FileInfo".equals(naSchema.getSimpleName())){
      naUrl += '/'+object.get("path").getAsString();
    }
    return naUrl;
  }


  /**
   * Invoke GET call for current object
   * @throws OntapRestException if got any error during request execution.
  */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    // Sends a GET to the instance location, so node.uuid has to be set first.
    return super.get();
  }

  /**
   * Invoke POST call for current object
   * @throws OntapRestException if got any error during request execution.
  */
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }
  public OntapRestResponse post() throws OntapRestException {
    // Uses the global Config defaults for hydrating and polling the job.
    return this.post(Config.hydrate, Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }

  /** 
    * get collection and return 
    * the responses as a list of SnaplockComplianceClock objects
    * @param connection
    * @param queryParam query parameters to be passed in collection get request
    * @param args ...
    * @return List<SnaplockComplianceClock>
    * @throws OntapRestException if got any error during request execution.
    */
   public static List<SnaplockComplianceClock> getCollection(HostConnection connection, HashMap<String , String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // The sample object exists only to supply a connection and the collection path.
    SnaplockComplianceClock sample = new SnaplockComplianceClock(args);
    if(connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }

    // Returns null when neither the argument nor the sample gives a connection.
    if (connection != null){
      try{
        ArrayList<SnaplockComplianceClock> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        // Writes into the caller's map, so a map passed in keeps the max_records entry afterwards.
        // An explicit maxRecords wins over the connection default.
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        }else{
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }

        //adding query parameter to URL builder
        for (String key : queryParam.keySet()) {
          // Query parameters go on the first URL only. Later pages follow the server's next link,
          // which is expected to carry them.
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }

        String collectionUrlWithQuery = urlBuilder.toString();
        //continue till all records fetched
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection,collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          //extracting array of records
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            // message comes from toString(), so it keeps its JSON quotes.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null,Integer.valueOf(restResponse.getHttpResponseCode()),errorCode);
          }
          String nextLink = null;
          //handling pagination
          try {
            // A missing _links or next makes getAsJsonObject return null, and the
            // NullPointerException that follows marks the last page.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException ne) {
            //next field is not present
          }
          if (nextLink != null) {
            // The next href is a path, so it is joined to the connection origin.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }

          // Each page must contain a records array; if it is absent, get returns null and this
          // line throws.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for(JsonElement record : recordArray) {
            //creating instance from those records
            SnaplockComplianceClock obj = new SnaplockComplianceClock();
            // Each record is built on a fresh instance; only @Expose fields are filled.
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      }
      catch (IOException e) {
        // An I/O failure is logged and the method falls through to return null instead of
        // throwing.
        LOG.internal("Error while making get collection request with exception " + e);
      }

    }
    return null;
  }

  /** 
    * get collection and return 
    * the responses  object
    * @param connection
    * @param queryParam query parameters to be passed in collection get request
    * @param args ...
    * @return OntapRestResponse
    * @throws OntapRestException if got any error during request execution.
    */
   public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String , String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    SnaplockComplianceClock sample = new SnaplockComplianceClock(args);
    if(connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }

    if (connection != null){
      try{
        // Collects the records from every page, including the last one.
        JsonArray cumulativeArray =  new JsonArray();
        String collectionUrl = connection.getOrigin() +  sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        OntapRestResponse restResponse = null;

        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        }else{
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }

        //adding query parameter to URL builder
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }

        String collectionUrlWithQuery = urlBuilder.toString();
        //continue till all records fetched
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection,collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);

          LOG.debug("Response : " + restResponse.toString());
          //extracting array of records
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null,Integer.valueOf(restResponse.getHttpResponseCode()),errorCode);
          }
          String nextLink = null;
          //handling pagination
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException ne) {
            //next field is not present
          }
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // The returned response is the last page's, with its own records array replaced by the
        // collected records.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;

      }
      catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
      }

    }

    return null;
  }

   /** 
    * get all records of SnaplockComplianceClock object
    * @param args ...
    * @return List<SnaplockComplianceClock>
    * @throws OntapRestException if got any error during request execution.
    */
   public static List<SnaplockComplianceClock> getCollection(String... args) throws OntapRestException {
    // Uses the sample's connection, no extra query parameters, and the connection's default
    // max_records.
    return SnaplockComplianceClock.getCollection(null, (HashMap<String , String>)null, null, args);
  }


  /** 
    * get collection as list of records according to query object
    * the responses as a list of SnaplockComplianceClock objects
    * @param connection
    * @param querySnaplockComplianceClock object whose fields are used as query parameters
    * @param args ...
    * @return List<SnaplockComplianceClock>
    * @throws OntapRestException if got any error during request execution.
    */
   public static List<SnaplockComplianceClock> getCollection(HostConnection connection, SnaplockComplianceClock querySnaplockComplianceClock, Integer maxRecords, String... args) throws OntapRestException {
     //handling if query object is not provided.
    if(querySnaplockComplianceClock == null) {
      // A null query object means an unfiltered query.
      return getCollection(connection, (HashMap<String , String>)null, maxRecords, args);
    }

    String jsonString = querySnaplockComplianceClock.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    // Nested fields become dotted query names. For example, node.name "n1" becomes the parameter
    // node.name=n1; unset fields are left out of the JSON and so add no parameter.
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
    Type type = new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new Gson();
    HashMap<String , String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }

  @SerializedName("_links")
  @Expose
  private SelfLink links;

  /**
   * node
   */
  @SerializedName("node")
  @Expose
  private Node node;

  /**
   * Compliance clock time.
   */
  @SerializedName("time")
  @Expose
  private String time;

  public SnaplockComplianceClock withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

   /**
   * Get links
   * @return links
  */
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  public SnaplockComplianceClock withNode(Node node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  */
  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public SnaplockComplianceClock withTime(String time) {
    this.time = time;
    return this;
  }

   /**
   * Compliance clock time.
   * @return time
  */
  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }


  /**
   * Field references are shared, not copied: afterwards resourceA holds the same links and node
   * objects as resourceB.
   */
  public static void copyFields(SnaplockComplianceClock resourceA, SnaplockComplianceClock resourceB) {
    if(resourceA == null) {
      resourceA = new SnaplockComplianceClock();
    }

    // When resourceB is null, nothing is copied.
    if(resourceA instanceof SnaplockComplianceClock && resourceB instanceof SnaplockComplianceClock ) {
      SnaplockComplianceClock snaplockComplianceClockA = resourceA;
      SnaplockComplianceClock snaplockComplianceClockB = resourceB;

      SelfLink.copyFields(snaplockComplianceClockA.getLinks(),snaplockComplianceClockB.getLinks());
      // Overwrites resourceA's links with resourceB's, even when resourceB's links are null.
      snaplockComplianceClockA.setLinks(snaplockComplianceClockB.getLinks());
      Node.copyFields(snaplockComplianceClockA.getNode(),snaplockComplianceClockB.getNode());
      snaplockComplianceClockA.setNode(snaplockComplianceClockB.getNode());
      snaplockComplianceClockA.setTime(snaplockComplianceClockB.getTime());

    }

  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match is required, so an instance of a subclass is never equal to an instance of
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnaplockComplianceClock snaplockComplianceClock = (SnaplockComplianceClock) o;
    return Objects.equals(this.links, snaplockComplianceClock.links) &&
        Objects.equals(this.node, snaplockComplianceClock.node) &&
        Objects.equals(this.time, snaplockComplianceClock.time);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping hashCode consistent with it.
    return Objects.hash(links, node, time);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnaplockComplianceClock {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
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
    // Nested objects' lines are indented by four spaces; "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
