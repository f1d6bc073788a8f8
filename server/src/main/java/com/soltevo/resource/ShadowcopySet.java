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
 * 
 * Contains the information about shadowcopy that the CIFS server can use to process 
 * incoming Remote Shadow Copy Protocol requests.
 *
 */
@SuppressWarnings("unused")
public class ShadowcopySet extends Resource implements Serializable {

  // naSchema is used to internally identify the parent schema to which this entity belongs
  public static Class naSchema = ShadowcopySet.class;
  // naPath is used to internally identify the action URI for this entity
  public static String naPath = "/api/protocols/cifs/shadowcopy-sets";
  /**
  * Constructor where single/ partial key is passed as parameter argument.
  * 
  * @param args String array which takes path keys which serve as input for NetApp ONTAP API.
  */
  public ShadowcopySet(String... args) {
    super(args);
  }

  private static final NALogger LOG = NALogger.getLogger(ShadowcopySet.class);

  /**
   * Only the DELETE request uses this flag, but it is still listed as postable and patchable
   * below.
   */
  @Expose
  @SerializedName("keep_snapshots")
  private Boolean keepSnapshots;
  @Expose
  @SerializedName("svm")
  private Svm svm;
  @Expose
  @SerializedName("uuid")
  private String uuid;

  /**
   * These are the fields that are recognized for get operation with this Entity.
   */
  protected List<String> getGettableField() {
    // svm.links and uuid appear only in this list, so they are read-only and never sent on create
    // or change.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("keepSnapshots");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    gettableFields.add("uuid");
    return gettableFields;
  }

  /**
   * These are the fields that are recognized for post operation with this Entity.
   */
  protected List<String> getPostableField(){
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("keepSnapshots");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    return postableFields;
  }

  /**
   * These are the fields that are recognized for patch operation with this Entity.
   */
  protected List<String> getPatchableField(){
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("keepSnapshots");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");
    return patchableFields;
  }
  
  /**
   * uuid is the only key. It is appended to naPath to address a single shadow copy set.
   */
  public List<String> keys() {
    List<String> list = new ArrayList<String>();
    list.add("uuid");
    return list;
  }
  
  /**
   * Only dotted keys of the form a.b, whose "a[b]" text appears in naPath, count as path keys.
   * keys() returns just "uuid", which has no dot, so for this class the result is always empty.
   */
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<String>();
    for(String key1: keys()) {
    	if(key1.contains(".")) {
    		String[] keyList = key1.split("\\.");
    		if(keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
    			pathKeys.add(key1);
    		}
    	}
    }
    return pathKeys;
  }

  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder()
                      .excludeFieldsWithoutExposeAnnotation()
                      .create();
    ShadowcopySet temp = (ShadowcopySet) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  /**
    * Populates Java object from the json response of the latest API response and returns a JsonObject
    */
  public JsonObject getLastResponseAsObject() {
    // Round-trips the last response through this class. The returned object therefore holds only
    // keepSnapshots, svm and uuid, and any other members of the response are dropped.
    Gson gson = new GsonBuilder()
                      .excludeFieldsWithoutExposeAnnotation()
                      .create();
    ShadowcopySet temp = (ShadowcopySet) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  public String toJsonString() {
    Gson gson = new GsonBuilder()
                      .excludeFieldsWithoutExposeAnnotation()
                      .create();
    return gson.toJson(this);
  }

  /**
   * Same as fromJsonElement, but reads from a stream. The reader is not closed here.
   */
  public void fromStream(InputStreamReader inputStreamReader){
    Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
    ShadowcopySet temp = (ShadowcopySet) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
   * Returns the same writer so that the caller can keep writing. Closing it is left to the caller.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
    Gson gson = new GsonBuilder()
                      .excludeFieldsWithoutExposeAnnotation()
                      .create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }
  
  protected String getInstanceLocation() {
	  
	  // keys() is never empty for this class and the schema name is ShadowcopySet, so the else
	  // branch is the one taken.
	  if(this.keys()==null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
		  return this.naGetLocation();
	  } else {
		  // The keys that are not path keys (here only "uuid") become extra path segments after
		  // naPath.
		  List<String> keyDiff = new ArrayList<String>(this.keys());
		  keyDiff.removeAll(this.getPathKeys());
		  List<String> keyValue = new ArrayList<String>();
		  JsonParser parser = new JsonParser();
		  // The key values are read from the serialized form, so uuid must be set before the
		  // location is built.
		  JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		  for(String naKey: keyDiff) {
			  keyValue.add(object.get(naKey).getAsString());
		  }
		  
		  if(keyValue == null && keyValue.size() <= 0) {
			  return this.naGetLocation();
		  }
		  
		  // For example, uuid "abc" gives "/api/protocols/cifs/shadowcopy-sets/abc".
		  return this.naGetLocation() + "/" +  String.join("/", keyValue);
	  }
  }

  /**
   * Replaces "{name}" or "{a[b]}" placeholders in naPath with field values. With no path keys, as
   * here, naPath is returned unchanged.
   */
  protected String naGetLocation() {
	  List<String> naPathKeys = this.getPathKeys();
      String naUrl = this.naPath;
      if( naPathKeys == null || naPathKeys.size() == 0 ) {
  	  	return this.naPath;
      } 
      else {
      	JsonParser parser = new JsonParser();
      	JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
      	for(String pathKey : naPathKeys) {
      		if(pathKey.contains(".")) {
      			String[] keyList = pathKey.split("\\.");
    		    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
      		} else {
      			naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      		}
      	}
      	// This extra path segment applies only to the FileInfo schema.
      	if("FileInfo".equals(naSchema.getSimpleName())) {
          naUrl = naUrl+'/'+object.get("path").getAsString();
        }
        return naUrl;
      } 
  }

  /**
   * This method is responsible for getting instance from HOST in the Object on which get is called.
   * <p>
   * @return ONTAP response received by invoking get
   */
  public OntapRestResponse get() throws OntapRestException{
    return super.get();
  }

  /**
   * This method is responsible for PATCHing the Entity object data to connected HOST.
   * @param hydrate <boolean> value to decide to refresh the current object
   * @param poll <boolean> value to choose if async calls should be polled
   * @param pollTimeout <Integer> timeout in seconds for polling
   * @param pollInterval <Integer> time interval in seconds for polling
   * @return ONTAP response received by invoking patch
   */
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * This method is responsible for PATCHing the Entity object data to connected HOST.
   * <p>
   * @return ONTAP response received by invoking patch
   */
  public OntapRestResponse patch() throws OntapRestException{
    // Uses the global Config defaults for hydrate, polling, poll timeout and poll interval.
    return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }
  
  
  /**
   * This method is responsible for GETting the Entity object collection from connected HOST.
   * @param connection <HostConnection> object . To override the default connection instance.
   * @param queryParam <HashMap<String, String>> object. To provide query data, to filter the get collection request.
   * <br><b>Usage:</b>To list records with type as cluster. <br>
   *  queryParam might contain <br>  type : cluster or a complete url as following -> "type" : "type=cluster" 
   * @param maxRecords <Integer> The maximum number of records to return in a single page of the response. Default value is taken from HostConnection object.
   * @param args String array which takes path keys which serve as input for NetApp ONTAP API.
   * @return List<T> list of Entity fetched from connected HOST, or null if no connection is available or an IOException occurs
   * @exception OntapRestException <br>
   *              Will throw error in case of an HTTP error response <br>
   *              Reasons for failure will be encapsulated in this exception
   */
  public static List<ShadowcopySet> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args ) throws OntapRestException{
    // sample supplies the default connection and the collection location. args fill any path keys.
    ShadowcopySet sample = new ShadowcopySet( args);
    if (connection == null )
      connection = sample.naGetConnection();
    // A map passed by the caller is modified, because max_records is written into it below.
    if(queryParam == null)
      queryParam = new HashMap<String, String>();
    if(connection!=null) {
      try{
        //Accumulator
        ArrayList<ShadowcopySet> records = new ArrayList<ShadowcopySet>();

        //For the first time we use user-supplied query url
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        // An explicit maxRecords wins. In either case, any max_records already in queryParam is
        // overwritten.
        if(maxRecords!=null)queryParam.put("max_records", maxRecords.toString());
        else queryParam.put("max_records", connection.getMaxRecords().toString());

        // The query parameters are applied only to the first request. Later pages follow the
        // server's next link as given.
        for (String key:queryParam.keySet()){
          String value = queryParam.get(key);
          urlBuilder.addQueryParameter(key, value);
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        //Start Pagination Loop
        while(collectionUrlWithQuery!=null) {
          //Build HTTP Request and execute
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          // Runs synchronously. Each page is a separate blocking HTTP call.
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();

          //Validate receiving json
          if(restResponse.isErr()){
            // toString() keeps the JSON quotes around the message text, unlike getAsString().
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }

          //Get next URL
          String nextLink = null;
          // When _links or next is absent, getAsJsonObject returns null and the chained call
          // throws NullPointerException. Catching it leaves nextLink null, which ends the loop.
          try{
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          }catch (NullPointerException e){
            //Do nothing. Received when "next" is null and there is no more page
          }
          // The next href is a path only, so the connection origin is prepended.
          if(nextLink!=null) collectionUrlWithQuery = connection.getOrigin() +nextLink;
          else collectionUrlWithQuery = null;

          //Convert each record of the page into an entity object
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          // Each record is parsed on its own, so every returned object holds only the exposed
          // fields.
          for(JsonElement record:recordArray){      
            ShadowcopySet obj = new ShadowcopySet();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        // Holds the records of all pages in server order. The list is empty when no records match.
        return records;
      } catch (IOException e) {
        // On an IOException, the records gathered from earlier pages are discarded and null is
        // returned.
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    }
    // Reached only when no connection was passed and none is available.
    return null;
  }

  /**
   * This method is responsible for GETting the Entity object collection along with getCollection response as an object from connected HOST.
   * @param connection <HostConnection> object . To override the default connection instance.
   * @param queryParam <HashMap<String, String>> object. To provide query data, to filter the get collection request.
   * <br><b>Usage:</b>To list records with type as cluster. <br>
   *  queryParam might contain <br>  type : cluster or a complete url as following -> "type" : "type=cluster" 
   * @param maxRecords <Integer> The maximum number of records to return in a single page of the response. Default value is taken from HostConnection object.
   * @param args String array which takes path keys which serve as input for NetApp ONTAP API.
   * @return <OntapRestResponse> object, or null if no connection is available or an IOException occurs
   * <br>  Response format  ->  {"records" : [ {jsonobj1} , {jsonobj2} , .... ]}
   * @exception OntapRestException <br>
   *              Will throw error in case of an HTTP error response <br>
   *              Reasons for failure will be encapsulated in this exception
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args ) throws OntapRestException{
    ShadowcopySet sample = new ShadowcopySet( args);
    if (connection == null )
      connection = sample.naGetConnection();
    if(queryParam == null)
      queryParam = new HashMap<String, String>();
    if(connection!=null) {
      try{
        // Collects the records of every page. Only the last page's response object is returned,
        // with its records replaced by this array.
        JsonArray cumulativeArray = new JsonArray();

        //For the first time we use user-supplied query url
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

        if(maxRecords!=null)queryParam.put("max_records", maxRecords.toString());
        else queryParam.put("max_records", connection.getMaxRecords().toString());

        for (String key:queryParam.keySet()){
          String value = queryParam.get(key);
          urlBuilder.addQueryParameter(key, value);
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // After the loop this holds the last page's response, so its status and links are the ones
        // the caller sees.
        OntapRestResponse restResponse = null;
        //Start Pagination Loop
        while(collectionUrlWithQuery!=null) {
          //Build HTTP Request and execute
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();

          //Validate receiving json
          if(restResponse.isErr()){
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }

          //Get next URL
          String nextLink = null;
          try{
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          }catch (NullPointerException e){
            //Do nothing. Received when "next" is null and there is no more page
          }
          if(nextLink!=null) collectionUrlWithQuery = connection.getOrigin() +nextLink;
          else collectionUrlWithQuery = null;

          //Collect the records of every page
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        //Replace the last page's records with the records of all pages
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    }
    return null;
  }

  /**
   * Uses the default connection, no filter and the connection's max_records.
   */
  public static List<ShadowcopySet> getCollection(String... args ) throws OntapRestException{
    return getCollection(null, (HashMap<String, String>) null, null, args );
  }
  
  /**
   * Query by example: the non-null exposed fields of queryShadowcopySet are flattened into a
   * string map and sent as query parameters. A null query object means no filter.
   */
  public static List<ShadowcopySet> getCollection(HostConnection connection, ShadowcopySet queryShadowcopySet, Integer maxRecords, String... args ) throws OntapRestException{
    if(queryShadowcopySet == null) return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    String jsonString = queryShadowcopySet.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type=new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new Gson();
    // Gson turns boolean values into the strings "true" or "false" when reading into a String map.
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }

  public ShadowcopySet withKeepSnapshots(Boolean keepSnapshots) {
    this.keepSnapshots = keepSnapshots;
    return this;
  }

   /**
   * Indicates whether or not to keep existing shadow copy snapshots contained in the shadow copy set when deleting the shadow copy set. To keep the snapshots when deleting the shadow copy set, specify this property as true in the DELETE request.
   * @return keepSnapshots
  **/
 
 
  public Boolean isKeepSnapshots() {
    // Returns null when the value was never set or was absent from the response.
    return keepSnapshots;
  }

  public void setKeepSnapshots(Boolean keepSnapshots) {
    this.keepSnapshots = keepSnapshots;
  }

  public ShadowcopySet withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

   /**
   * Get svm
   * @return svm
  **/
 
 
  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  public ShadowcopySet withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Shadow copy set unique identifier.
   * @return uuid
  **/
 
 
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
  /**
   * Copies keepSnapshots, svm and uuid from resourceB into resourceA, null values included. When
   * resourceB is null nothing is copied.
   */
  public static void copyFields(ShadowcopySet resourceA, ShadowcopySet resourceB) {
    if (resourceA == null) {
      resourceA = new ShadowcopySet();
    }
    if (resourceA instanceof ShadowcopySet
      && resourceB instanceof ShadowcopySet) {
      ShadowcopySet shadowcopySetA = resourceA;
      ShadowcopySet shadowcopySetB = resourceB;
      shadowcopySetA.setKeepSnapshots(shadowcopySetB.isKeepSnapshots());
      Svm.copyFields(shadowcopySetA.getSvm(), shadowcopySetB.getSvm());
      // After this call, resourceA holds the same Svm instance as resourceB, not a copy.
      shadowcopySetA.setSvm(shadowcopySetB.getSvm());
      shadowcopySetA.setUuid(shadowcopySetB.getUuid());
    }
  }

  /**
   * Equality needs the exact same class and equal keepSnapshots, svm and uuid. hashCode uses the
   * same three fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShadowcopySet other = (ShadowcopySet)o;
    return Objects.equals(this.keepSnapshots, other.keepSnapshots) &&
        Objects.equals(this.svm, other.svm) &&
        Objects.equals(this.uuid, other.uuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keepSnapshots, svm, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShadowcopySet {\n");
    
    sb.append("    keepSnapshots: ").append(toIndentedString(keepSnapshots)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
    // Indents nested lines, such as the Svm's own toString output, by four spaces under their
    // field.
    return o.toString().replace("\n", "\n    ");
  }

}
