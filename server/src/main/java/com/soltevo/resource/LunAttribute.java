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
  * LunAttribute class is Java mapping for LunAttribute resource.
  * LUN attributes are an extensible way of storing extra information about a LUN.
  */
public class LunAttribute extends Resource implements Serializable{

  /**
   * Gson reads and writes through this class object, and the code checks its simple name to pick
   * special URL handling for the schemas named "Cluster" and "FileInfo".
   */
  public static Class naSchema = LunAttribute.class;
  /**
   * The "{lun[uuid]}" segment is filled from the flattened "lun.uuid" field before a request, so a
   * LUN uuid must be set on the object first.
   */
  public static String naPath = "/api/storage/luns/{lun[uuid]}/attributes";

  private static final NALogger LOG = NALogger.getLogger(LunAttribute.class);

  @Expose
  @SerializedName("_links")
  private SelfLink links;

  @Expose
  @SerializedName("lun")
  private LunAttributeLun lun;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("value")
  private String value;

  /**
    * Initialize LunAttribute object with primary identifier. Rest of the resource attributes can be accessed via get/set methods.
    */
  public LunAttribute(String... args) {
    super(args);
  }

  /**
   * Field names the server may return for this resource, including the read-only "_links" block.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("lun");
    gettableFields.add("name");
    gettableFields.add("value");
    return gettableFields;
  }

  /**
   * Fields allowed in a POST body; "links" is left out because the server produces it.
   */
  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("lun");
    postableFields.add("name");
    postableFields.add("value");
    return postableFields;
  }

  /**
   * Only "lun" and "value" may be sent on PATCH, so an attribute's name cannot be changed by
   * patching it.
   */
  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("lun");
    patchableFields.add("value");
    return patchableFields;
  }

  /**
   * The identity is the LUN uuid plus the attribute name; the order matters because the remaining
   * keys are joined into the instance path in this order.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("lun.uuid");
    list.add("name");    
    return list;
  }

  /**
   * Keeps only two-part keys whose "a[b]" form appears in naPath, so "lun.uuid" is kept because
   * naPath contains "lun[uuid]" while "name" is dropped.
   */
  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();
    for (String key: keys()) {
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
    // Only fields marked with @Expose are read; the parsed copy is then merged into this instance
    // so existing references to it stay valid.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    LunAttribute temp = (LunAttribute) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  @Override
  public JsonObject getLastResponseAsObject() {
    // Round-trips the last response through this class so that only the exposed fields come back
    // in the returned object.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    LunAttribute temp = (LunAttribute) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {
    // Keys use the @SerializedName values, for example "_links" rather than "links".
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
    * Initialize object from input stream reader. User can expose their InputStreams to this method.
    * @param inputStreamReader - InputStreamReader containing resource json.
    */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    LunAttribute temp = (LunAttribute) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
    * Writes object to an output stream writer. User can expose their OutputStreams to this method.
	* @param outputStreamWriter - OutputStreamWriter where resource json is written.
    */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }  

  /**
   * Builds the single-resource URL, which is the collection path followed by each non-path key
   * value.
   */
  @Override
  protected String getInstanceLocation() {
    // With an attribute named "size" on LUN "abc", the result is the collection path for "abc"
    // followed by "/size".
    if ((keys() == null || keys().size() == 0) || ("Cluster".equals(naSchema.getSimpleName())||"FileInfo".equals(naSchema.getSimpleName()))) {
      return naGetLocation();
    } else {
      List<String> keyDiff = new ArrayList<>(keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<>();
      JsonParser parser = new JsonParser();
      // Flattening turns nested fields into dotted keys such as "lun.uuid", which match the
      // entries returned by keys().
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
      for (String naKey : keyDiff ) {
        // A key with no value set makes get() return null, so the dereference fails with a
        // NullPointerException; name must be set before calling this method.
        keyValue.add(object.get(naKey).getAsString());
      }
      
      if (keyValue == null && keyValue.size() <= 0) {
        return naGetLocation();
      }
      return  naGetLocation() + "/" + String.join("/",keyValue);
    }
  }

  /**
   * Substitutes each path key into naPath, so "lun.uuid" = "abc" gives
   * "/api/storage/luns/abc/attributes".
   */
  @Override
  protected String naGetLocation() {
    List<String> naPathKeys  = getPathKeys();
    if(naPathKeys == null || naPathKeys.size() == 0){
      return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    String naUrl = naPath;
    for (String pathKey : naPathKeys) {
      if (pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");
        // Like line 171, a missing "lun.uuid" causes a NullPointerException here instead of
        // leaving the placeholder in the URL.
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
      } else {
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
    }
    if("FileInfo".equals(naSchema.getSimpleName())){
      naUrl = naUrl+'/'+object.get("path").getAsString();
    }
    return naUrl;
  }

  /**
    * Makes GET request to OntapRest server using referenced HostConnection.
	* Gets the attributes of a LUN.
    * @return OntapRestReponse object containing request information as well as response information from OntapRest server.
	* @throws OntapRestException containing error message from OntapRest server.
    */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  /**
    * Makes POST request to OntapRest server using referenced HostConnection.
    * @param hydrate - Whether to hydrate resource with response body of POST request. Default is Config.hydrate.
	* @param poll - Whether to poll with this request. Default is Config.poll.
	* @param pollTimeout - How long to wait for complete for this request. Default is Config.pollTimeoutInSeconds.
	* @param pollInterval - Interval for checking the resource state. Default is Config.pollIntervalInSeconds.
    * @return OntapRestReponse object containing request information as well as response information from OntapRest server.
	* @throws OntapRestException containing error message from OntapRest server.
    */
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Uses the global Config defaults for hydration and polling.
   */
  public OntapRestResponse post() throws OntapRestException {
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
    * Makes PATCH request to OntapRest server using referenced HostConnection.
    * @param hydrate - Whether to hydrate resource with response body of PATCH request. Default is Config.hydrate.
	* @param poll - Whether to poll with this request. Default is Config.poll.
	* @param pollTimeout - How long to wait for complete for this request. Default is Config.pollTimeoutInSeconds.
	* @param pollInterval - Interval for checking the resource state. Default is Config.pollIntervalInSeconds.
    * @return OntapRestReponse object containing request information as well as response information from OntapRest server.
	* @throws OntapRestException containing error message from OntapRest server.
    */
  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Uses the global Config defaults for hydration and polling.
   */
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
    * Makes DELETE request to OntapRest server using referenced HostConnection.
    * @return OntapRestReponse object containing request information as well as response information from OntapRest server.
	* @throws OntapRestException containing error message from OntapRest server.
    */
  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  /**
   * Uses the global Config defaults for polling.
   */
  public OntapRestResponse delete() throws OntapRestException {
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Fetches every page by following "_links.next.href" and returns all records. The result is null
   * when no connection can be found or an IOException occurs, and an OntapRestException is thrown
   * when the server reports an error.
   */
  public static List<LunAttribute> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    LunAttribute sample = new LunAttribute(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }
    if (connection != null) {
      try {
        ArrayList<LunAttribute> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          // The caller's queryParam map is changed here, because "max_records" is written into it.
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        // Every value is sent as a separate query parameter, using names as flat dotted keys.
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request =  Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            // toString() keeps the JSON quotes around the message text.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException ("Invalid get collection request with cause : " + message,  null , restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            // A missing "_links" or "next" object makes getAsJsonObject return null, and the
            // resulting NullPointerException ends the loop after this page.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {

            //If this is thrown it is okay, just means there is not a next link to continue with.
          }
          if (nextLink != null) {
            // The next link is relative to the host, so the origin is prepended.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // A page without "records" throws a NullPointerException.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            LunAttribute obj = new LunAttribute();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Works like getCollection, but returns the final page's response with its "records" replaced by
   * the records from all pages combined.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    LunAttribute sample = new LunAttribute(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }
    if (connection != null) {
      try {
        // Page records are added here in the order the pages arrive.
        JsonArray cumulativeArray=new JsonArray();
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
          Request request =  Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException ("Invalid get collection request with cause : " + message,  null , restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {

            //If this is thrown it is okay, just means there is not a next link to continue with.
          }
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Records are collected before the loop ends, so the last page is included as well.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // cumulativeArray already holds the last page's records, so it replaces them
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

  public static List<LunAttribute> getCollection(String... args) throws OntapRestException {
    return getCollection(null, (HashMap<String,String>)null, null, args);
  }

  /**
   * Turns the set fields of the query object into flat dotted query parameters, so setting
   * lun.uuid gives "lun.uuid=<uuid>". Fields that are null are left out by Gson.
   */
  public static List<LunAttribute> getCollection(HostConnection connection, LunAttribute queryLunAttribute, Integer maxRecords, String... args) throws OntapRestException {
    if (queryLunAttribute == null) {
      // The cast picks the map overload when the query object is null.
      return getCollection(connection, (HashMap<String,String>)null, maxRecords, args);
    }
    String jsonString = queryLunAttribute.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new Gson();
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }

  /**
    * Sets links
	* links
    * @return this object
	*/
  public LunAttribute withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  /**
    * Gets links
	* links
    * @return links
	*/
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }


  /**
    * Sets lun
	* lun
    * @return this object
	*/
  public LunAttribute withLun(LunAttributeLun lun) {
    this.lun = lun;
    return this;
  }

  /**
    * Gets lun
	* lun
    * @return lun
	*/
  public LunAttributeLun getLun() {
    return lun;
  }

  public void setLun(LunAttributeLun lun) {
    this.lun = lun;
  }


  /**
    * Sets name
	* LUN attribute name
    * @return this object
	*/
  public LunAttribute withName(String name) {
    this.name = name;
    return this;
  }

  /**
    * Gets name
	* LUN attribute name
    * @return name
	*/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  /**
    * Sets value
	* LUN attribute value
    * @return this object
	*/
  public LunAttribute withValue(String value) {
    this.value = value;
    return this;
  }

  /**
    * Gets value
	* LUN attribute value
    * @return value
	*/
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }



  /**
   * Copies the fields of resourceB into resourceA, sharing the nested objects rather than cloning
   * them. If resourceA is null, the new instance is discarded, so the call has no visible effect.
   */
  public static void copyFields(LunAttribute resourceA, LunAttribute resourceB) {
    if (resourceA == null) {
      resourceA = new LunAttribute();
    }
    if (resourceA instanceof LunAttribute && resourceB instanceof LunAttribute) {
      LunAttribute lunAttributeA = resourceA;
      LunAttribute lunAttributeB = resourceB;
      // The nested copy runs first, and then the reference is replaced anyway, so resourceA ends
      // up holding resourceB's nested object.
      SelfLink.copyFields(lunAttributeA.getLinks(), lunAttributeB.getLinks());
      lunAttributeA.setLinks(lunAttributeB.getLinks());
      LunAttributeLun.copyFields(lunAttributeA.getLun(), lunAttributeB.getLun());
      lunAttributeA.setLun(lunAttributeB.getLun());
      lunAttributeA.setName(lunAttributeB.getName());
      lunAttributeA.setValue(lunAttributeB.getValue());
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
    LunAttribute lunAttribute = (LunAttribute) o;
    return
       Objects.equals(links, lunAttribute.links) &&
       Objects.equals(lun, lunAttribute.lun) &&
       Objects.equals(name, lunAttribute.name) &&
       Objects.equals(value, lunAttribute.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links, lun, name, value);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LunAttribute {\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    lun: ").append(toIndentedString(lun)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented
   * by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
