/*
 * Models one record of the "/api/renames" REST collection with two string fields, name and uuid,
 * and converts it to and from JSON through Gson instances that skip every field lacking @Expose.
 * The instance calls get, post, patch and delete hand off to the Resource superclass, and post,
 * patch and delete take their hydrate and polling defaults from Config; the superclass can ask
 * this class for the record URL through getInstanceLocation and naGetLocation. The static
 * getCollection and getCollectionReponse methods build a collection URL with a max_records
 * parameter and then follow each _links.next href page by page. getCollection turns every record
 * into a Rename, while getCollectionReponse merges all pages' records into the last raw response.
 * Parsed data reaches the current instance through copyFields.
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
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Rename extends Resource implements Serializable {

  /**
   * Gson parses into this class, and the location methods compare its simple name with "Cluster"
   * and "FileInfo".
   */
  public static Class naSchema = Rename.class;
  /**
   * The collection path has no "{...}" placeholders, so naGetLocation never has anything to
   * substitute and returns it as it stands.
   */
  public static String naPath = "/api/renames";
  
  private static final NALogger LOG = NALogger.getLogger(Rename.class); 
  
  /**
   * The key/value strings go to Resource unchanged; the collection methods build a sample this way
   * from their trailing args, then read its connection and location.
   */
  public Rename (String... keyValue) {
    super(keyValue);
  }

  
  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("uuid")
  private String uuid;

  /**
   * List of gettable fields in the Schema
   */	
  @Override	 
  protected List<String> getGettableField() {	
    // Both exposed fields are listed as gettable, in declaration order.
    ArrayList<String> gettableFields = new ArrayList<>();	
    gettableFields.add("name");
    gettableFields.add("uuid");

    return gettableFields;	
  }	
	
  /**
   * List of postable fields in the Schema
   */
  @Override	
  protected List<String> getPostableField() {	
    // The returned list is always empty, so no field is named as postable.
    ArrayList<String> postableFields = new ArrayList<>();	

        
    return postableFields;	
  }
  
  /**
   * List of patchable fields in the Schema
   */
  @Override	
  protected List<String> getPatchableField() {	
    // Also always empty: no field is named as patchable.
    ArrayList<String> patchableFields = new ArrayList<>();	

        
    return patchableFields;	
  }

  /**
   * The identity key is this record's own flattened member "uuid".
   */
  public List<String> keys() {
    // A new list holding only "uuid" is built on every call, so callers may change it without
    // affecting later calls.
    List<String> list = new ArrayList<String>();
    list.add("uuid");
    return list;
  }
  
  /**
   * Keeps only dotted keys with exactly two parts whose "a[b]" form appears in naPath; for example
   * "svm.name" would qualify only if naPath contained "svm[name]". The single key "uuid" has no
   * dot, so the result here is always empty.
   */
  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<String>();
    for (String key: keys()) {
      if (key.contains(".")) {
        String keyList[] = key.split("\\.");
        if (keyList.length == 2) {
          if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
            pathKeys.add(key);
          }
        }
      }
    }
    return pathKeys;
  }

  /**
   * Gson parses into a temporary Rename, and copyFields then overwrites both fields of this
   * object, so a member missing from the JSON clears the matching field.
   */
  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder()
    .excludeFieldsWithoutExposeAnnotation().create();

    Rename temp = (Rename) gson.fromJson(jsonElement, naSchema);
    copyFields(this,temp);

  }
  
  /**
   * The last response's root is passed through Rename so that only name and uuid survive; because
   * Gson omits null fields by default, the returned object holds only the members that were
   * present.
   */
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder()
    .excludeFieldsWithoutExposeAnnotation().create();

    Rename temp = (Rename) gson.fromJson(getLastResponse().getRootElement(), naSchema);

    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }


  /**
   * Null fields are left out because serializeNulls is not enabled; with only uuid set to "u1" the
   * result is {"uuid":"u1"}.
   */
  public String toJsonString() {
    Gson gson = new GsonBuilder()
    .excludeFieldsWithoutExposeAnnotation().create();
    
    return gson.toJson(this);
  }

  /**
   * The reader is wrapped in a BufferedReader and is not closed here, so the caller still owns the
   * stream.
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder()
    .excludeFieldsWithoutExposeAnnotation().create();

    Rename temp = (Rename) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);

    copyFields(this,temp);

  }

  /**
   * The same writer is returned for chaining; it is not closed here.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder()
    .excludeFieldsWithoutExposeAnnotation().create();
    
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }


  /**
   * The uuid must be set: otherwise toJsonString omits it, object.get("uuid") returns null, and
   * getAsString throws a NullPointerException.
   */
  @Override
  protected String getInstanceLocation() {
    
    // Only "/api/renames" is built here, so with the single key "uuid" this condition is
    // false and the else branch runs; the Cluster and FileInfo checks can never match because
    // naSchema is always Rename.class.
    if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
      return naGetLocation();
    } else {
      // Keys that are not already substituted into the path become trailing segments. Here
      // getPathKeys() is empty, so keyDiff stays ["uuid"].
      List<String> keyDiff = new ArrayList<>(keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<>();
      JsonParser parser = new JsonParser();
      // Serializing and reparsing this object lets the keys be looked up by JSON member names
      // rather than Java field names.
      JsonObject object = parser.parse(toJsonString()).getAsJsonObject();
      // The flattened object uses dotted names for nested members; "uuid" is a top-level member.
      object = Util.hierarchicalToFlatForRequestBody(object, "");
      for (String naKey: keyDiff) {
        keyValue.add(object.get(naKey).getAsString());
      }
      if (keyValue != null || keyValue.size() > 0) {
        // Values are joined in key order, so with uuid "abc" the result is "/api/renames/abc".
        return naGetLocation() + "/" + String.join("/", keyValue);
      }
      else {
        return naGetLocation();
      }
    }
  }

  /**
   * Each path key's value from the flattened JSON replaces its "{...}" placeholder in naPath; when
   * there are no path keys, naPath is returned as it stands.
   */
  @Override
  protected String naGetLocation() {
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys != null && naPathKeys.size() != 0) {
      JsonParser parser = new JsonParser();
      JsonObject object = parser.parse(this.toJsonString()).getAsJsonObject();
      object = Util.hierarchicalToFlatForRequestBody(object, "");
      String naUrl = naPath;
      for (String pathKey: naPathKeys) {
        if (pathKey.contains(".")) {
          String keyList[] = pathKey.split("\\.");
          // A dotted key "a.b" replaces the placeholder "{a[b]}", which matches the form
          // getPathKeys checks for.
          naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
        } else {
          naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
      }
      if ("FileInfo".equals(naSchema.getSimpleName())) {
        naUrl = naUrl +'/'+ object.get("path").getAsString();
      }
      return naUrl;
    } else {
      return naPath;
    }
  }

  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }
    
  /**
   * The hydrate flag, polling flag, timeout and interval all come from Config, whose field names
   * give the two durations in seconds.
   */
  public OntapRestResponse post() throws OntapRestException {
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }
  
  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }
    
  /**
   * Like post(), this uses the Config defaults for hydration and polling.
   */
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  /**
   * Only the polling settings apply to delete, again taken from Config.
   */
  public OntapRestResponse delete() throws OntapRestException {
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Adds max_records to the caller's queryParam map, or to a new map when none is given, so the
   * caller sees that change. Returns null if no connection can be found or an IOException occurs,
   * in which case the exception is only logged.
   */
  public static List<Rename> getCollection(HostConnection connection, HashMap<String, String> queryParam,
      Integer maxRecords, String... args) throws OntapRestException {

    Rename sample = new Rename(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }

    if (connection != null) {
      try {
        ArrayList<Rename> records = new ArrayList<Rename>();
        // The sample's location is appended to the connection origin; with no path keys this is
        // origin plus "/api/renames".
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        // An explicit maxRecords takes precedence over the connection's default, and either one
        // overwrites any max_records already in queryParam.
        if(maxRecords!=null){
          queryParam.put("max_records", maxRecords.toString());  
        }
        else{
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();

        // Follow the _links.next href until every page has been read
        while (collectionUrlWithQuery != null) {

          OkHttpClient client = connection.getClient();

          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

          LOG.debug("Request : "+request.toString());

          Response response = client.newCall(request).execute();

          OntapRestResponse restResponse = new OntapRestResponse(response);

          LOG.debug("Response : "+restResponse.toString());

          JsonElement rootElement = restResponse.getRootElement();

          // An error page ends paging at once: error.message is taken with toString, so it keeps
          // its JSON quotes, and error.code is read as an int.
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject()
            .getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject()
            .getAsJsonObject("error").get("code").getAsInt();

            String msg = "Invalid get collection request with cause : " + message;

            throw new OntapRestException(msg, null, restResponse.getHttpResponseCode(), errorCode);
          }

          String nextLink = null;

          // If _links or next is missing, the chained lookup throws a NullPointerException that is
          // caught here, so nextLink stays null and this page becomes the last one.
          try {
            nextLink =
            rootElement.getAsJsonObject().getAsJsonObject("_links")
            .getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
          }

          if (nextLink != null) {
            // The next href is a path, so it is joined to the connection origin to form an
            // absolute URL.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }

          // Every page must carry a "records" array; the records are read after nextLink is
          // decided, so the last page is included.
          JsonArray recordArray =
          rootElement.getAsJsonObject().get("records").getAsJsonArray();

          Iterator<JsonElement> iterator = recordArray.iterator();
          while (iterator.hasNext()) {
            JsonElement record = iterator.next();
            // Each record becomes a new Rename filled through fromJsonElement, keeping only name
            // and uuid.
            Rename obj = new Rename();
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
   * Pages are requested the same way as in getCollection, but the records stay as raw JSON, and
   * the last response is returned with its records replaced by those from all pages.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection,
      HashMap<String, String> queryParam, Integer maxRecords, String... args)
          throws OntapRestException {

    Rename sample = new Rename(args);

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
        if(maxRecords!=null){
          queryParam.put("max_records", maxRecords.toString());  
        } else{
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }

        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }

        String collectionUrlWithQuery = urlBuilder.toString();

        // The URL is never null on the first check, so the loop runs at least once and
        // restResponse is set before it is used after the loop.
        OntapRestResponse restResponse = null;
        while (collectionUrlWithQuery != null) {

          OkHttpClient client = connection.getClient();

          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

          LOG.debug("Request : "+request.toString());

          Response response = client.newCall(request).execute();

          restResponse = new OntapRestResponse(response);

          LOG.debug("Response : "+restResponse.toString());

          JsonElement rootElement = restResponse.getRootElement();

          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject()
            .getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject()
            .getAsJsonObject("error").get("code").getAsInt();

            String msg = "Invalid get collection request with cause : " + message;

            throw new OntapRestException(msg, null, restResponse.getHttpResponseCode(), errorCode);
          }

          String nextLink = null;
          try {
            nextLink =
            rootElement.getAsJsonObject().getAsJsonObject("_links")
            .getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
          }

          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }

          // The records of each page are appended in page order, so the final array follows the
          // server's paging order.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }

        // The last page's records are already part of cumulativeArray
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);

        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
      }
    }

    return null;
  }

  /**
   * Passes null for the connection, query map and maxRecords, so the sample's own connection and
   * the connection's default page size are used.
   */
  public static List<Rename> getCollection(String... args) throws OntapRestException {
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }

  /**
   * get collection of resource given a Rename object and a HostConnection object.
   * Fields set in the Rename object will be used as query parameters
   * @param connection containing the host name of the resource object, auth details etc.
   * @param queryRename object whose set fields are used as query parameters
   * @param maxRecords maximum number of records per request
   * @return list of resource objects
   * @throws OntapRestException if an error is returned from the cluster
   */
  public static List<Rename> getCollection(HostConnection connection, Rename queryRename, Integer maxRecords, String... args) throws OntapRestException {
    if (queryRename == null) {
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    }
    // Fields that are set become query parameters: the JSON is flattened to dotted names and read
    // as a String map. For example, name "r1" gives {"name":"r1"} and so the query name=r1, while
    // a null field is omitted and adds no filter.
    String jsonString = queryRename.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = (JsonElement) Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new Gson();
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }

  public Rename withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Rename withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


  /**
   * Overwrites both fields of resourceA with resourceB's values, nulls included; if resourceB is
   * null the instanceof check fails and nothing is copied.
   */
  public static void copyFields(Rename resourceA, Rename resourceB) {
    if (resourceA == null) {
      resourceA = new Rename();
    }
    if(resourceA instanceof Rename && resourceB instanceof Rename){	
      Rename renameA = resourceA;	
      Rename renameB = resourceB;	
        	
      renameA.setName(renameB.getName());	
      renameA.setUuid(renameB.getUuid());
    }	

  }

  /**
   * Two objects are equal only if they have exactly the same class and equal name and uuid;
   * connection or response state from Resource is not compared.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Rename rename = (Rename) o;
    return Objects.equals(name, rename.name) &&
    Objects.equals(uuid, rename.uuid);
  }

  /**
   * The hash is built from the same two fields as equals, which keeps the two consistent.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, uuid);
  }
  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Rename {\n");    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
}

  /**
   * Continuation lines are indented by four spaces so that multi-line values stay nested under
   * their field label in toString.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
}
