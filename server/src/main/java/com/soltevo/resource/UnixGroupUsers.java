/*
 * Models a UNIX group's user membership as a REST resource. Instances turn their exposed fields
 * into JSON and build their request path by putting the SVM UUID and group name into naPath. Get,
 * post and delete are handed on to Resource. The static getCollection methods page through the
 * users collection by following each response's next link, and turn every record into a new
 * instance. Every conversion of an instance uses Gson with expose-only filtering, so only the six
 * annotated fields travel to or from JSON. Parsing writes into a temporary instance and then
 * copies its fields onto this one through copyFields.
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

public class UnixGroupUsers extends Resource implements Serializable{ 
  /**
   * Target type handed to Gson whenever JSON is parsed into an instance; it is this class itself.
   */
  public static Class naSchema = com.soltevo.resource.UnixGroupUsers.class; 
  /**
   * naGetLocation fills the {svm[uuid]} and {unix_group[name]} placeholders from the instance's
   * values, and getPathKeys matches keys against these bracketed forms.
   */
  public static String naPath = "/api/name-services/unix-groups/{svm[uuid]}/{unix_group[name]}/users"; 
  private static final NALogger LOG = NALogger.getLogger(UnixGroupUsers.class); 
  @Expose 
  @SerializedName("_links") 
  private SelfLink links; 
  @Expose 
  @SerializedName("name") 
  private String name; /* Unix user to be added */ 
  @Expose 
  @SerializedName("records") 
  private List<UnixGroupUsersNoRecords> records = null; 
  @Expose 
  @SerializedName("skip_name_validation") 
  private Boolean skipNameValidation; /* Out of characters A-Z, a-z, 0-9, and {''.'', ''-'', ''_''}, names can only contain numbers and more than just the special characters */ 
  @Expose 
  @SerializedName("svm") 
  private Svm svm; 
  @Expose 
  @SerializedName("unix_group") 
  private UnixGroupUsersUnixGroup unixGroup; 
  public UnixGroupUsers(String... uuid) {
    super(uuid);
  }
   /**
   *Get list of all fields in the UnixGroupUsers
   */
  protected List<String> getGettableField() {
    // Lists only links, name, the three svm subfields and unixGroup; records and
    // skipNameValidation appear only in the postable list.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("name");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    gettableFields.add("unixGroup");
    return gettableFields;
  }
   /**
   *Get list of all fields in the UnixGroupUsers which can be posted
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("name");
    postableFields.add("records");
    postableFields.add("skipNameValidation");
    return postableFields;
  }
   /**
   *Get list of all fields in the UnixGroupUsers which can be patched
   */
  protected List<String> getPatchableField() {
    // Empty, so no field is listed as patchable.
    return new ArrayList<String>();
  }
  /**
   * Get list of key attributes for UnixGroupUsers
   */
  public List<String> keys() {
    // Order matters: getInstanceLocation appends the keys that are not path keys in this order
    // after the filled path, so name comes last.
    List<String> list = new ArrayList<>();
    list.add("svm.uuid"); 
    list.add("unix_group.name"); 
    list.add("name"); 
    return list;
  } 
  /**
   * Get list of key attributes in the path for UnixGroupUsers
   */
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();
    // Worked through: svm.uuid becomes svm[uuid] and unix_group.name becomes unix_group[name], and
    // both are found in naPath. The key name has no dot and is skipped, so the result is
    // [svm.uuid, unix_group.name].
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
  /**
   * Deserializing a json to instance of UnixGroupUsers 
   */
  public void fromJsonElement(JsonElement jsonElement){
    Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    // Parsing into a separate instance and then copying keeps this object's identity; any exposed
    // field missing from the JSON becomes null here, because copyFields copies nulls as well.
    com.soltevo.resource.UnixGroupUsers temp  = (com.soltevo.resource.UnixGroupUsers)gson.fromJson(jsonElement,naSchema);
    copyFields(this,temp);
  }
  /**
   * Get json representation of UnixGroupUsers from the last requested response
   */
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    // Round-tripping the last response through this class drops every member that is not an
    // exposed field before the result is parsed back into a JsonObject.
    com.soltevo.resource.UnixGroupUsers temp= (com.soltevo.resource.UnixGroupUsers)gson.fromJson(getLastResponse().getRootElement(),naSchema);    
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }
  /**
   * Get json representation of UnixGroupUsers instance
   */
  public String toJsonString() {
    Gson gson = new GsonBuilder().
            excludeFieldsWithoutExposeAnnotation().
            create();    
    // Gson leaves out null fields by default, so only fields that were set appear in the output.
    return gson.toJson(this);
  }
  /**
   * Deserialize a string stream to UnixGroupUsers instance 
   */
  public void fromStream(InputStreamReader inputStreamReader){
    Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();    
    // Same copy-into-this pattern as fromJsonElement, reading the stream through a BufferedReader.
    com.soltevo.resource.UnixGroupUsers temp = (com.soltevo.resource.UnixGroupUsers)gson.fromJson(new BufferedReader(inputStreamReader),naSchema); 
    copyFields(this,temp);
  }
  /**
   * Serialize a UnixGroupUsers instance to json stream
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    // The same writer is returned and this method does not close it, so closing stays with the
    // caller.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;    
  }
  /**
   *Get  unique path associated with UnixGroupUsers instance
   *This varies when the object is created using new keyword or fetched using get or getCollection
   */
  protected String getInstanceLocation() {
    if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
    }
    // With the keys above, keyDiff is [name]. For svm uuid s1, group g1 and name u1 the result is
    // /api/name-services/unix-groups/s1/g1/users/u1. If name was never set, it is absent from the
    // JSON, object.get returns null, and getAsString throws a NullPointerException.
    List<String> keyDiff = new ArrayList<>(keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
    for (String naKey: keyDiff) {
      keyValue.add(object.get(naKey).getAsString());
    }
    if (keyValue == null && keyValue.size() <= 0) {
      return naGetLocation();
    }
    return naGetLocation() + "/" + String.join("/", keyValue);
  }
  /**
   *Get  dynamically constructed uri for UnixGroupUsers instance
   */
  protected String naGetLocation() {
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      // The template comes back unfilled only when there are no path keys; with this class's fixed
      // keys, getPathKeys yields two.
      return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
    // Each placeholder is replaced by the value stored under its dotted key in the flattened JSON.
    // For svm uuid s1 and group g1 this gives /api/name-services/unix-groups/s1/g1/users.
    String naUrl = naPath;
    for (String pathKey: naPathKeys) {
      if (pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
      } else {
        // Plain placeholders such as {name} would be replaced directly, but getPathKeys keeps only
        // dotted keys, so none of this class's path keys reach this branch.
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
    }
    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl = naUrl + '/' + object.get("path").getAsString();
    }
    return naUrl;
  }
  /**
   * Constructs an http get request using the invoking Object state and returns http response
   */
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }
  /**
   * Constructs an http post request using the invoking Object state and returns http response
   */
  public OntapRestResponse post(Boolean hydrate, Boolean poll,  Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }
  /**
   * Fills hydration and polling from the global Config defaults; the overload above takes them
   * explicitly.
   */
  public OntapRestResponse post() throws OntapRestException {
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }
  /**
   * Constructs an http delete request using the invoking Object state and returns http response
   */
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }
  /**
   * Takes polling settings from the global Config defaults, as post() does.
   */
  public OntapRestResponse delete() throws OntapRestException {
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }
  /**
   * Fetches list of all UnixGroupUsers objects from the server
  */ 
  public static List<UnixGroupUsers> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... uuid) throws OntapRestException {
    // The sample instance built from the uuid arguments supplies the fallback connection and the
    // collection path from naGetLocation.
    UnixGroupUsers sample = new UnixGroupUsers(uuid);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }
    // If neither the argument nor the sample gives a connection, the method returns null instead
    // of throwing.
    if (connection != null) {
      try{
        ArrayList<UnixGroupUsers> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          // Writes max_records into the caller's map, overwriting any value already there; an
          // explicit maxRecords takes precedence over the connection default.
          queryParam.put("max_records", maxRecords.toString());
        } else{
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for (String key: queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
      // Runs once per page: each response's _links.next.href, when present, becomes the next URL,
      // so every page is fetched before the list is returned.
      while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request =Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : "+ request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : "+restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          // An error response ends the whole fetch with an OntapRestException that carries the
          // server's message and code; records gathered from earlier pages are dropped.
          if (restResponse.isErr()) {
          String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
          Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
          throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            nextLink = null;
          }
          
          if (nextLink != null) {
            // The href is prefixed with the connection origin, just as the first URL was built.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record: recordArray) {
            // Each record gets a fresh instance, filled through fromJsonElement.
            com.soltevo.resource.UnixGroupUsers obj = new UnixGroupUsers();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e) {
        // An I/O failure on any page is logged and yields null, not a partial list.
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    }
    return null;
  }
  /**
   * Fetches list of all UnixGroupUsers objects form the server,
   * Return a http response with entire response human readable json in OntapRestResponse
   **/
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... uuid) throws OntapRestException {
    UnixGroupUsers sample = new UnixGroupUsers(uuid);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }
    if (connection != null) {
      try{
        // Same paging as getCollection, but the raw JSON records from all pages are gathered here
        // instead of being turned into instances.
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for (String key: queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // Holds the latest page's response; after the loop it is the final page, which is what the
        // caller receives.
        OntapRestResponse restResponse = null;
      while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request =Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : "+ request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : "+restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
          String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
          Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
          throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            nextLink = null;
          }
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // the last page's records are already in cumulativeArray, so replace rather than append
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
   * Fetches list of all UnixGroupUsers objects from the server
   */
  public static List<UnixGroupUsers> getCollection(String... uuid) throws OntapRestException {
    // Passing nulls makes the connection come from the sample and max_records from the connection
    // default.
    return getCollection(null, (HashMap<String, String>)null, null, uuid);
  }
  /**
   * getCollection: Fetches list of filtered UnixGroupUsers objects
   * Object is initialized using 'with' methods in UnixGroupUsers in either of two sets:
   * 1. Object is initialized with list of fields required which would be set in every object returned.
   * 2. Object is initialized with fields to be used as filters, in addition to desired fields which would be set in every object returned.
   */
  public static List<UnixGroupUsers> getCollection(HostConnection connection, com.soltevo.resource.UnixGroupUsers queryUnixGroupUsers, Integer maxRecords, String... uuid) throws OntapRestException {
    // A null query object means no filters.
    if (queryUnixGroupUsers == null) {
      return getCollection(connection, (HashMap<String, String>)null, maxRecords, uuid);
    }
    // Only fields set on the query object survive serialization. They are flattened into a string
    // map whose entries become query parameters, so a query built with withName("u1") filters by
    // name=u1.
    String jsonString = queryUnixGroupUsers.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
      JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
	      Type type = new TypeToken<HashMap<String, String>>(){}.getType();
	      Gson gson = new Gson();
	      HashMap<String, String> queryMap =  gson.fromJson(flatJsonElement, type);
	    return getCollection(connection, queryMap, maxRecords, uuid);
  }
   /**
   * Links
   */
  public com.soltevo.resource.UnixGroupUsers withLinks(SelfLink links) {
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
   * UNIX group user to be added
   */
  public com.soltevo.resource.UnixGroupUsers withName(String name) {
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
   * Name and ID of the UNIX user to be added
   */
  public com.soltevo.resource.UnixGroupUsers addRecordsItem(UnixGroupUsersNoRecords recordsItem) {
    // Creates the list on the first add, since records starts as null.
    if (this.records == null) {
      this.records = new ArrayList<UnixGroupUsersNoRecords>();
    }
    this.records.add(recordsItem);
    return this;
  }
  public com.soltevo.resource.UnixGroupUsers withRecords(List<UnixGroupUsersNoRecords> records) {
    // Stores the caller's list itself, so later changes to that list show up here.
    this.records = records;
    return this;
  }
  public List<UnixGroupUsersNoRecords> getRecords() {
    return records;
  }
  public void setRecords(List<UnixGroupUsersNoRecords> records) {
    this.records = records;
  }

  /**
   * If set to true, allows UNIX user names with more special characters. Out of characters A-Z, a-z, 0-9, and {''.'', ''-'', ''_''}, names can only contain numbers and more than just the special characters.
   */
  public com.soltevo.resource.UnixGroupUsers withSkipNameValidation(Boolean skipNameValidation) {
    this.skipNameValidation = skipNameValidation;
    return this;
  }
  public Boolean isSkipNameValidation() {
    return skipNameValidation;
  }
  public void setSkipNameValidation(Boolean skipNameValidation) {
    this.skipNameValidation = skipNameValidation;
  }

  /**
   * storage virtual machine
   */
  public com.soltevo.resource.UnixGroupUsers withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }
  public Svm getSvm() {
    return svm;
  }
  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
   * UNIX group
   */
  public com.soltevo.resource.UnixGroupUsers withUnixGroup(UnixGroupUsersUnixGroup unixGroup) {
    this.unixGroup = unixGroup;
    return this;
  }
  public UnixGroupUsersUnixGroup getUnixGroup() {
    return unixGroup;
  }
  public void setUnixGroup(UnixGroupUsersUnixGroup unixGroup) {
    this.unixGroup = unixGroup;
  }

  /**
   * A method copying the entire a instance to another instance.
   */
  public static void copyFields(com.soltevo.resource.UnixGroupUsers resourceA, com.soltevo.resource.UnixGroupUsers resourceB) {
    if (resourceA == null) {
      // A null resourceA is replaced only inside this method; the caller's reference stays null.
      resourceA = new com.soltevo.resource.UnixGroupUsers();
    }
    // When resourceB is null this check fails and resourceA is left unchanged.
    if (resourceA instanceof com.soltevo.resource.UnixGroupUsers && resourceB instanceof com.soltevo.resource.UnixGroupUsers) {
      com.soltevo.resource.UnixGroupUsers unixGroupUsersA = resourceA;
      com.soltevo.resource.UnixGroupUsers unixGroupUsersB = resourceB;
      SelfLink.copyFields(unixGroupUsersA.getLinks(), unixGroupUsersB.getLinks());
      // After the nested copy, resourceB's own object is stored, so links, svm and unixGroup end
      // up shared by both instances.
      unixGroupUsersA.setLinks(unixGroupUsersB.getLinks());
      unixGroupUsersA.setName(unixGroupUsersB.getName());
      // Records get a new list, so adding to one instance's list does not change the other's,
      // though the elements themselves are shared.
      unixGroupUsersA.setRecords(unixGroupUsersB.getRecords() != null ? new ArrayList<>(unixGroupUsersB.getRecords()): null);
      unixGroupUsersA.setSkipNameValidation(unixGroupUsersB.isSkipNameValidation());
      Svm.copyFields(unixGroupUsersA.getSvm(), unixGroupUsersB.getSvm());
      unixGroupUsersA.setSvm(unixGroupUsersB.getSvm());
      UnixGroupUsersUnixGroup.copyFields(unixGroupUsersA.getUnixGroup(), unixGroupUsersB.getUnixGroup());
      unixGroupUsersA.setUnixGroup(unixGroupUsersB.getUnixGroup());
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
    com.soltevo.resource.UnixGroupUsers unixGroupUsers = (com.soltevo.resource.UnixGroupUsers) o;
    // Compares all six exposed fields; records must match element by element in the same order.
    return Objects.equals(this.links, unixGroupUsers.links) &&
        Objects.equals(this.name, unixGroupUsers.name) &&
        Objects.equals(this.records, unixGroupUsers.records) &&
        Objects.equals(this.skipNameValidation, unixGroupUsers.skipNameValidation) &&
        Objects.equals(this.svm, unixGroupUsers.svm) &&
        Objects.equals(this.unixGroup, unixGroupUsers.unixGroup);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps the two consistent.
    return Objects.hash(links, name, records, skipNameValidation, svm, unixGroup);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UnixGroupUsers {\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    records: ").append(toIndentedString(records)).append("\n");
    sb.append("    skipNameValidation: ").append(toIndentedString(skipNameValidation)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    unixGroup: ").append(toIndentedString(unixGroup)).append("\n");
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
    // Indents each continuation line of a nested multi-line toString so it sits under its field
    // label.
    return o.toString().replace("\n", "\n    ");
  }


}
