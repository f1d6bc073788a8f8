/*
 * Models one vscan on-access policy as a REST resource: four exposed fields (enabled, mandatory,
 * name, scope) are mapped to and from JSON with Gson, and request URLs are built from the object's
 * own key values. naGetLocation fills the SVM placeholder in naPath, and getInstanceLocation then
 * appends the remaining keys to address a single policy. Reading JSON always goes through a
 * temporary instance whose values copyFields moves into the receiver. Instance
 * get/post/patch/delete pass straight to Resource. The static getCollection methods follow the
 * server's next links page by page and gather every record.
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

public class VscanOnAccess extends Resource implements Serializable {
  /**
   * Serves as the Gson target type when parsing, and its simple name is tested in the location
   * methods. "VscanOnAccess" equals neither "Cluster" nor "FileInfo", so those special branches
   * never run for this class.
   */
  static public Class naSchema = VscanOnAccess.class;
  /**
   * A placeholder has the form {parent[child]}; getPathKeys finds a dotted key "parent.child" by
   * searching for "parent[child]" in this string.
   */
  static public String naPath = "/api/protocols/vscan/{svm[uuid]}/on-access-policies";
  private static final NALogger LOG = NALogger.getLogger(VscanOnAccess.class);
  
  

  @Expose
  @SerializedName("enabled")
  private Boolean enabled;

  @Expose
  @SerializedName("mandatory")
  private Boolean mandatory;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("scope")
  private VscanOnAccessScope scope;


  /**
  * Constructor : VscanOnAccess
  */
  public VscanOnAccess(String...args) {
    super(args);
    
  }

  
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();

    gettableFields.add("enabled");
    gettableFields.add("mandatory");
    gettableFields.add("name");
    gettableFields.add("scope");

    return gettableFields;
  }

  
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();

    postableFields.add("enabled");
    postableFields.add("mandatory");
    postableFields.add("name");
    postableFields.add("scope");

    return postableFields;
  }

  
  /**
   * Unlike the gettable and postable lists, this one leaves out name, which is also one of the
   * values in keys().
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();

    patchableFields.add("enabled");
    patchableFields.add("mandatory");
    patchableFields.add("scope");

    return patchableFields;
  }

  
  /**
   * Order matters: getInstanceLocation appends the non-path keys to the URL in this order.
   */
  public List<String> keys() {
    List<String> list = new ArrayList<String>();
    list.add("svm.uuid");
    
    list.add("name");
    return list;
  }

  
  /**
   * Worked example: "svm.uuid" splits into ["svm", "uuid"], and naPath contains "svm[uuid]", so it
   * is kept. "name" has no dot and is skipped. A key with more than one dot splits into three or
   * more parts and is never kept, so the result here is ["svm.uuid"].
   */
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<String>();
    
    for (String key : keys()) {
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
   * Gson cannot fill an existing object, so it parses into a new instance and copyFields copies
   * the values onto this one.
   */
  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    VscanOnAccess temp = (VscanOnAccess) gson.fromJson(jsonElement, this.naSchema);

    VscanOnAccess.copyFields(this, temp);
  }

  
  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Parsing into the schema and serializing again keeps only the exposed fields, so other
    // members of the last response are dropped from the returned object.
    VscanOnAccess temp = (VscanOnAccess) gson.fromJson(this.getLastResponse().getRootElement(), this.naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    VscanOnAccess temp = (VscanOnAccess) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
    VscanOnAccess.copyFields(this, temp);
  }

  
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /* (non-Javadoc)
  * @see com.soltevo.connection.core.Resource#getInstanceLocation()
  */
  @Override
  protected String getInstanceLocation() {
    // With no keys at all, the collection location is also the instance location.
    if (null == this.keys() || this.keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || 
        "FileInfo".equals(this.naSchema.getSimpleName())) {
      return this.naGetLocation();
    }
    // keys() minus the path keys leaves the keys that follow the path; here that is ["name"].
    List<String> keyDiff = new ArrayList(this.keys());
    keyDiff.removeAll(this.getPathKeys());
    List<String> keyValue = new ArrayList();
    JsonParser parser = new JsonParser();
    // The object's own JSON is flattened so that a key such as "svm.uuid" can be looked up by its
    // dotted name.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    
    for(String naKey : keyDiff) {
        keyValue.add(object.get(naKey).getAsString());
    }
    if (null == keyValue && keyValue.size() <= 0) {
        return this.naGetLocation();
    }
    // Example: with SVM uuid "abc" and name "p1", naGetLocation gives
    // "/api/protocols/vscan/abc/on-access-policies", and the result is that string followed by
    // "/p1".
    return (this.naGetLocation() + "/" + String.join("/", keyValue));
  }

  
  /**
   * Replaces each {parent[child]} or {key} placeholder in naPath with the matching value taken
   * from this object's flattened JSON.
   */
  protected String naGetLocation() {
    List<String> naPathKeys = this.getPathKeys();
    // With no path keys the template is returned unchanged, placeholders included.
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return this.naPath;
    }
    
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

    String naUrl = this.naPath;
    for (String pathKey : naPathKeys) {
      if (pathKey.contains(".")) {
        String keyList[] = pathKey.split("\\.");
        // For "svm.uuid" this replaces the literal "{svm[uuid]}" with the value found under
        // "svm.uuid".
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
      } else {
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
    }
    
    // Only a FileInfo schema gets a path segment added, so this branch is never taken here.
    if ("FileInfo".equals(this.naSchema.getSimpleName())) {
      naUrl = naUrl + '/' + object.get("path").getAsString();
    }

    return naUrl;
  }

  
  /**
   * The parameterless post, patch and delete below fill their hydrate and poll settings from the
   * static Config defaults.
   */
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  
  public OntapRestResponse post() throws OntapRestException {
    return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  
  public OntapRestResponse patch() throws OntapRestException {
    return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  
  public OntapRestResponse delete() throws OntapRestException {
    return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  

  /**
* Function : getCollection
*/
  public static List<VscanOnAccess> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String...args) throws OntapRestException {
    // The sample instance exists only to resolve a connection and the collection URL from the
    // given args.
    VscanOnAccess sample = new VscanOnAccess(args);
    
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }

    if (connection != null) {
      try {
        String collectionUrl;
        List<VscanOnAccess> records = new ArrayList<VscanOnAccess>();
        // The URL comes from the sample's own field values through naGetLocation, so any
        // placeholders are filled from what args set on it.
        collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        // max_records is written into the caller's map, which therefore keeps this entry after the
        // call. An explicit maxRecords takes precedence over the connection's default.
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }

        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }

        String collectionUrlWithQuery = urlBuilder.toString();

        // One request per page. The loop ends when a response carries no next link.
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            // toString() on the JSON message keeps its surrounding quotes in the exception text,
            // whereas the code is read as an int.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          // getAsJsonObject returns null when a member is absent, so a missing _links or next
          // object throws here, leaves nextLink null and ends paging after this page.
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch(NullPointerException e) {}
          
          if (nextLink != null) {
            // The next href is appended to the origin, so it is treated as a path relative to the
            // server.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }

          // Each record is parsed into a fresh instance through fromJsonElement, so only the
          // exposed fields survive.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            VscanOnAccess obj = new VscanOnAccess();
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
* Function : getCollectionReponse
*/
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String...args) throws OntapRestException {
    // Paging, query building and error handling match getCollection. Here the raw record JSON from
    // every page is gathered instead of being parsed into objects.
    VscanOnAccess sample = new VscanOnAccess(args);
    
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }

    if (connection != null) {
      try {
        String collectionUrl;
        // Holds the records of all pages in the order they were received.
        JsonArray cumulativeArray = new JsonArray();
        collectionUrl = connection.getOrigin() + sample.naGetLocation();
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
        // After the loop this holds the last page's response, which becomes the returned envelope.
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
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch(NullPointerException e) {}
          
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }

          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // The last page's records are already in cumulativeArray, so replace rather than append
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        // The caller gets the last page's response, with its other members such as _links as the
        // server sent them, but with records holding every page's records.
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
   * Uses the default connection from the args, no extra filters and the connection's max_records.
   */
  public static List<VscanOnAccess> getCollection(String...args) throws OntapRestException {
    return getCollection(null, (HashMap) null, null, args);
  }

  
  /**
   * Turns a sample object into query filters. Its exposed non-null fields are serialized,
   * flattened by Util.hierarchicalToFlat and read into a string map. For example,
   * withName("p1").withEnabled(true) yields the filters name=p1 and enabled=true, while Gson
   * leaves the null fields out. A null sample means no filters.
   */
  public static List<VscanOnAccess> getCollection(HostConnection connection, VscanOnAccess queryVscanOnAccess, Integer maxRecords, String...args) throws OntapRestException {
    if (queryVscanOnAccess == null) {
      return getCollection(connection, (HashMap) null, maxRecords, args);
    }
    String jsonString = queryVscanOnAccess.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    Gson gson = new Gson();
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }

  


    /**
   * Fluent setter for property 'enabled'.
   *
   * @return This instance.
   */
  public VscanOnAccess withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Getter for property 'enabled'.
   *
   * @return Value for property 'enabled'.
   */
  public Boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Setter for property 'enabled'.
   *
   * @param enabled   * Value to set for property 'enabled'.
   */
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  
    /**
   * Fluent setter for property 'mandatory'.
   *
   * @return This instance.
   */
  public VscanOnAccess withMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
    return this;
  }

  /**
   * Getter for property 'mandatory'.
   *
   * @return Value for property 'mandatory'.
   */
  public Boolean isMandatory() {
    return this.mandatory;
  }

  /**
   * Setter for property 'mandatory'.
   *
   * @param mandatory   * Value to set for property 'mandatory'.
   */
  public void setMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
  }

  
    /**
   * Fluent setter for property 'name'.
   *
   * @return This instance.
   */
  public VscanOnAccess withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Getter for property 'name'.
   *
   * @return Value for property 'name'.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Setter for property 'name'.
   *
   * @param name   * Value to set for property 'name'.
   */
  public void setName(String name) {
    this.name = name;
  }

  
    /**
   * Fluent setter for property 'scope'.
   *
   * @return This instance.
   */
  public VscanOnAccess withScope(VscanOnAccessScope scope) {
    this.scope = scope;
    return this;
  }

  /**
   * Getter for property 'scope'.
   *
   * @return Value for property 'scope'.
   */
  public VscanOnAccessScope getScope() {
    return this.scope;
  }

  /**
   * Setter for property 'scope'.
   *
   * @param scope   * Value to set for property 'scope'.
   */
  public void setScope(VscanOnAccessScope scope) {
    this.scope = scope;
  }

  
  
  /**
   * Copies each of the four fields from source to target. The scope is first copied field by field
   * through VscanOnAccessScope.copyFields, and then the target's scope is set to the source's
   * scope object itself. After the call, target and source share one scope instance.
   */
  public static void copyFields(VscanOnAccess target, VscanOnAccess source) {
    if (target == null) {
      target = new VscanOnAccess();
    }

    if (target instanceof VscanOnAccess && source instanceof VscanOnAccess) {
      VscanOnAccess targetVscanOnAccess = target;
      VscanOnAccess sourceVscanOnAccess = source;

      
        targetVscanOnAccess.setEnabled(sourceVscanOnAccess.isEnabled());
      
        targetVscanOnAccess.setMandatory(sourceVscanOnAccess.isMandatory());
      
        targetVscanOnAccess.setName(sourceVscanOnAccess.getName());
      
        VscanOnAccessScope.copyFields(targetVscanOnAccess.getScope(), sourceVscanOnAccess.getScope());
        targetVscanOnAccess.setScope(sourceVscanOnAccess.getScope());
      
    }
  }

  /**
   * Equality covers only the four exposed fields, and hashCode hashes the same four, so the two
   * stay consistent.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VscanOnAccess other = (VscanOnAccess) o;
    return Objects.equals(this.enabled, other.enabled) &&
      Objects.equals(this.mandatory, other.mandatory) &&
      Objects.equals(this.name, other.name) &&
      Objects.equals(this.scope, other.scope);
  }

  @Override
  public int hashCode() {
    return Objects.hash(enabled, mandatory, name, scope);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class VscanOnAccess {\n");

    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    mandatory: ").append(toIndentedString(mandatory)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  
  /**
   * Indents continuation lines so that a nested object's multi-line toString, such as scope, stays
   * aligned inside this block.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
