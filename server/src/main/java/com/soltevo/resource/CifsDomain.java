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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * CifsDomain
 */
public class CifsDomain extends Resource implements Serializable {
  /**
   * Схема получения
   */
  public static Class naSchema = CifsDomain.class;

  /**
   * относительный URI получения
   */
  public static String naPath = "/api/protocols/cifs/domains";
  private static final NALogger LOG = NALogger.getLogger(CifsDomain.class);

  @SerializedName("discovered_servers")
  @Expose
 /**
  * A list of CIFS servers that have been discovered by the data SVM
  */
  private List<CifsDomainDiscoveredServer> discoveredServers = null;

  @SerializedName("name_mapping")
  @Expose
  private CifsDomainNameMapping nameMapping;

  @SerializedName("password_schedule")
  @Expose
  private CifsDomainPasswordSchedule passwordSchedule;

  @SerializedName("preferred_dcs")
  @Expose
 /**
  * Primary and secondary preferred domain controllers
  */
  private List<CifsDomainPreferredDc> preferredDcs = null;

  @SerializedName("svm")
  @Expose
  private Svm svm;

  @SerializedName("trust_relationships")
  @Expose
 /**
  * A list of domain trusts associated with the selected domain.
  */
  private List<CifsDomainTrust> trustRelationships = null;

  public CifsDomain(String... args) {super(args);}
  protected List<String> getGettableField(){
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("discoveredServers");
    gettableFields.add("nameMapping");
    gettableFields.add("passwordSchedule");
    gettableFields.add("preferredDcs");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    gettableFields.add("trustRelationships");
    return gettableFields;
  }

  protected List<String> getPostableField(){
    return new ArrayList<String>();
  }

  protected List<String> getPatchableField(){
    return new ArrayList<String>();
  }
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("svm.uuid");
    return list;
  }

  /**
  *
  * Method to get only Path  keys
  *
  */
  @Override
  public List<String> getPathKeys(){
    // A dotted key counts as a path key only if naPath holds it as "name[field]". For example,
    // svm.uuid needs "svm[uuid]" in the path. naPath here has no such segment, so this always
    // returns an empty list.
    List<String> pathKeys = new ArrayList<>();
    for (String key : this.keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      } 
    }
    return pathKeys;
  }

  public void fromJsonElement (JsonElement jsonElement) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    CifsDomain temp = (CifsDomain) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  public JsonObject getLastResponseAsObject () {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The last raw response is parsed into a new CifsDomain and then reserialized, so the result
    // has only the exposed fields, under their JSON names.
    CifsDomain temp = (CifsDomain) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  public String toJsonString () {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * Reads one JSON object from the reader and copies its exposed fields onto this instance. The
   * reader is not closed here.
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    CifsDomain temp = (CifsDomain) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
   * Writes the exposed fields as JSON and returns the same writer for chaining. The writer is not
   * flushed or closed, so the caller must flush it before the output is complete.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
  *
  * Method to get Location path
  *
  */
  @Override
  protected String getInstanceLocation(){
    // With no keys, or for the Cluster and FileInfo schemas, the collection location serves as the
    // instance location. Here naSchema is CifsDomain, so only the key check matters.
    if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }
    else {
      // Keys not already substituted into the path are appended as trailing segments. For example,
      // svm.uuid "abc" gives "/api/protocols/cifs/domains/abc".
      List<String> keyDiff = new ArrayList<>(this.keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<>();
      JsonParser parser = new JsonParser();
      // Nested fields are flattened into dotted names, so "svm.uuid" can be looked up directly. A
      // key with no value makes object.get return null, and getAsString then throws.
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
      for (String naKey : keyDiff) {
        keyValue.add(object.get(naKey).getAsString());
      }
      if (keyValue != null || keyValue.size() > 0) {
        return naGetLocation() + "/" + String.join("/", keyValue);
      }
    }
    return naGetLocation();
  }

  /**
   *
   * Method to get URL with path keys
   *
   */
  @Override
  protected String naGetLocation() {
    // Each path key replaces its "{name[field]}" placeholder in naPath with this object's value.
    // Because getPathKeys is empty here, naPath is returned unchanged.
    List<String> naPathKeys = this.getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    } else {
      JsonParser parser = new JsonParser();
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
      String naUrl = naPath;
      for (String pathKey : naPathKeys) {

         //Getter Setter object in resource with key containing . ex svm.uuid
        if (pathKey.contains(".")) {
          String[] keyList = pathKey.split("\\.");
          naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
        }
        else {
          naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
      }
      if ("FileInfo".equals(naSchema.getSimpleName()))
      {
        naUrl = naUrl + '/' + object.get("path").getAsString();
      }
      return naUrl;
    }
  }

  /**
  *
  * Method to perform GET operation
  *
  */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  /**
  * Get a list of CifsDomain objects
  *
  * @param connection Connection to be used for GET operation
  * @param queryParam Parameters for the GET operation query
  * @param maxRecords Maximum number of records that needs to be returned. If not mentioned then the default max_record count will be used.
  * @param args list of path keys
  * @return List of CifsDomain objects.
  * @throw OntapRestException Ontap REST exception
  */
  public static List<CifsDomain> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
    // The sample instance exists only to resolve the connection and the collection URL from the
    // path-key args.
    CifsDomain sample = new CifsDomain(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }
    // If no connection can be found, no request is sent and null is returned instead of a list.
    if(connection != null  ) {
      try{
        ArrayList<CifsDomain> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        // max_records is always written into the query map, overriding any value the caller put
        // there. Because it is put into the caller's map, the caller's map is changed too.
        if ( maxRecords != null ) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();

        // Pages are followed through _links.next.href until a response has no next link. The href
        // is relative, so the connection origin is put in front of it.
        while (collectionUrlWithQuery != null) {
          Response response;
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          // An error response is turned into an OntapRestException carrying the HTTP status and
          // the server's error code. The message is the raw JSON text, so it keeps its quotes.
          if (restResponse.isErr() == true) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException ("Invalid get collection request with cause : " + message, null, Integer.valueOf(restResponse.getHttpResponseCode()),errorCode);
          }
          String nextLink = null;
          // A page without _links or next makes one of these lookups return null. The resulting
          // NullPointerException marks the last page.
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            // Do Nothing
          }
          if(nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Records from every page are collected into one list, in server order.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            CifsDomain obj = new CifsDomain();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }

        return records;
      } catch (IOException e){
        LOG.internal("Error while making get collection request with exception "+e.toString()+" "+Arrays.toString(e.getStackTrace()));
      }
    }
    return null;
  }

  /**
  * Get a list of CifsDomain objects
  *
  * @param connection Connection to be used for GET operation
  * @param queryParam Parameters for the GET operation query
  * @param maxRecords Maximum number of records that needs to be returned. If not mentioned then the default max_record count will be used.
  * @param args list of path keys
  * @return OntapRestResponse of CifsDomain objects.
  * @throw OntapRestException Ontap REST exception
  */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
    CifsDomain sample = new CifsDomain(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }
    if(connection != null  ) {
      try{
        // Records from every page are collected here and then set as the records of the last
        // page's response, which is the one returned.
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if ( maxRecords != null ) {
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
          Response response;
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr() == true) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException ("Invalid get collection request with cause : " + message, null, Integer.valueOf(restResponse.getHttpResponseCode()),errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            // Do Nothing
          }
          if(nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // The last page's own records are replaced by the records from every page, so each
        // appears once in the returned array.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e){
        LOG.internal("Error while making get collection request with exception "+e.toString()+" "+Arrays.toString(e.getStackTrace()));
      }
    }
    return null;
  }

  public static List<CifsDomain> getCollection(String... args) throws OntapRestException{
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }
  /**
  * Get a list of CifsDomain objects
  *
  * @param connection Connection to be used for GET operation
  * @param queryCifsDomain CifsDomain object containing the fields which will be used in query.
  * @param maxRecords Maximum number of records that needs to be returned. If not mentioned then the default max_record count will be used.
  * @param args list of path keys
  * @return List of CifsDomain objects
  * @throw OntapRestException Ontap REST exception.
  */
  public static List<CifsDomain> getCollection(HostConnection connection, CifsDomain queryCifsDomain, Integer maxRecords, String... args) throws OntapRestException{
    // A null query object means no filters; the call falls back to the map form with a null map.
    if (queryCifsDomain == null) {
    return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    }
    String jsonString = queryCifsDomain.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    // The query object is flattened into dotted names, for example svm.name, and used as query
    // parameters. Only fields that are set become filters.
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    Gson gson = new Gson();
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

    return getCollection (connection, queryMap, maxRecords, args);
  }

  /**
   * A list of CIFS servers that have been discovered by the data SVM
   * @param discoveredServersItem
   * @return CifsDomain
  **/
  public CifsDomain addDiscoveredServersItem(CifsDomainDiscoveredServer discoveredServersItem) {
    // The list is created lazily on the first add. This lets a field that was never set stay null,
    // and Gson leaves null fields out of the JSON.
    if (this.discoveredServers == null) {
      this.discoveredServers = new ArrayList<>();
    }
    this.discoveredServers.add(discoveredServersItem);
    return this;
  }

  /**
   * A list of CIFS servers that have been discovered by the data SVM
   * @param discoveredServers
   * @return CifsDomain
  **/
  public CifsDomain withDiscoveredServers(List<CifsDomainDiscoveredServer> discoveredServers) {
    this.discoveredServers = discoveredServers;
    return this;
  }

 /**
   * A list of CIFS servers that have been discovered by the data SVM
   * @return discoveredServers
  **/
  public List<CifsDomainDiscoveredServer> getDiscoveredServers() {
    return discoveredServers;
  }

 /**
   * A list of CIFS servers that have been discovered by the data SVM
   * @param discoveredServers
  **/
  public void setDiscoveredServers(List<CifsDomainDiscoveredServer> discoveredServers) {
    this.discoveredServers = discoveredServers;
  }

  /**
   * Get nameMapping
   * @param nameMapping
   * @return CifsDomain
  **/
  public CifsDomain withNameMapping(CifsDomainNameMapping nameMapping) {
    this.nameMapping = nameMapping;
    return this;
  }

 /**
   * Get nameMapping
   * @return nameMapping
  **/
  public CifsDomainNameMapping getNameMapping() {
    return nameMapping;
  }

 /**
   * Get nameMapping
   * @param nameMapping
  **/
  public void setNameMapping(CifsDomainNameMapping nameMapping) {
    this.nameMapping = nameMapping;
  }

  /**
   * Get passwordSchedule
   * @param passwordSchedule
   * @return CifsDomain
  **/
  public CifsDomain withPasswordSchedule(CifsDomainPasswordSchedule passwordSchedule) {
    this.passwordSchedule = passwordSchedule;
    return this;
  }

 /**
   * Get passwordSchedule
   * @return passwordSchedule
  **/
  public CifsDomainPasswordSchedule getPasswordSchedule() {
    return passwordSchedule;
  }

 /**
   * Get passwordSchedule
   * @param passwordSchedule
  **/
  public void setPasswordSchedule(CifsDomainPasswordSchedule passwordSchedule) {
    this.passwordSchedule = passwordSchedule;
  }

  /**
   * Primary and secondary preferred domain controllers
   * @param preferredDcsItem
   * @return CifsDomain
  **/
  public CifsDomain addPreferredDcsItem(CifsDomainPreferredDc preferredDcsItem) {
    if (this.preferredDcs == null) {
      this.preferredDcs = new ArrayList<>();
    }
    this.preferredDcs.add(preferredDcsItem);
    return this;
  }

  /**
   * Primary and secondary preferred domain controllers
   * @param preferredDcs
   * @return CifsDomain
  **/
  public CifsDomain withPreferredDcs(List<CifsDomainPreferredDc> preferredDcs) {
    this.preferredDcs = preferredDcs;
    return this;
  }

 /**
   * Primary and secondary preferred domain controllers
   * @return preferredDcs
  **/
  public List<CifsDomainPreferredDc> getPreferredDcs() {
    return preferredDcs;
  }

 /**
   * Primary and secondary preferred domain controllers
   * @param preferredDcs
  **/
  public void setPreferredDcs(List<CifsDomainPreferredDc> preferredDcs) {
    this.preferredDcs = preferredDcs;
  }

  /**
   * Get svm
   * @param svm
   * @return CifsDomain
  **/
  public CifsDomain withSvm(Svm svm) {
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

 /**
   * Get svm
   * @param svm
  **/
  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
   * A list of domain trusts associated with the selected domain.
   * @param trustRelationshipsItem
   * @return CifsDomain
  **/
  public CifsDomain addTrustRelationshipsItem(CifsDomainTrust trustRelationshipsItem) {
    if (this.trustRelationships == null) {
      this.trustRelationships = new ArrayList<>();
    }
    this.trustRelationships.add(trustRelationshipsItem);
    return this;
  }

  /**
   * A list of domain trusts associated with the selected domain.
   * @param trustRelationships
   * @return CifsDomain
  **/
  public CifsDomain withTrustRelationships(List<CifsDomainTrust> trustRelationships) {
    this.trustRelationships = trustRelationships;
    return this;
  }

 /**
   * A list of domain trusts associated with the selected domain.
   * @return trustRelationships
  **/
  public List<CifsDomainTrust> getTrustRelationships() {
    return trustRelationships;
  }

 /**
   * A list of domain trusts associated with the selected domain.
   * @param trustRelationships
  **/
  public void setTrustRelationships(List<CifsDomainTrust> trustRelationships) {
    this.trustRelationships = trustRelationships;
  }

  /**
   * Copies fields from B onto A. Lists are copied shallowly, and nested objects are shared by
   * reference. If A is null, a new local object is made and then discarded, so nothing reaches the
   * caller.
   */
  public static void copyFields (CifsDomain resourceA, CifsDomain resourceB) {
    if (resourceA == null){
      resourceA = new CifsDomain();
    }
    if (resourceA instanceof CifsDomain && resourceB instanceof CifsDomain) {
      CifsDomain cifsDomainA = resourceA;
      CifsDomain cifsDomainB = resourceB;
      cifsDomainA.setDiscoveredServers(cifsDomainB.getDiscoveredServers() != null ? new ArrayList<>(cifsDomainB.getDiscoveredServers()) : null);
      // This nested copy targets A's old object, and the line below then replaces it with B's, so
      // the copy has no effect on the result.
      CifsDomainNameMapping.copyFields(cifsDomainA.getNameMapping(), cifsDomainB.getNameMapping());
      cifsDomainA.setNameMapping(cifsDomainB.getNameMapping());
      CifsDomainPasswordSchedule.copyFields(cifsDomainA.getPasswordSchedule(), cifsDomainB.getPasswordSchedule());
      cifsDomainA.setPasswordSchedule(cifsDomainB.getPasswordSchedule());
      cifsDomainA.setPreferredDcs(cifsDomainB.getPreferredDcs() != null ? new ArrayList<>(cifsDomainB.getPreferredDcs()) : null);
      com.soltevo.resource.Svm.copyFields(cifsDomainA.getSvm(), cifsDomainB.getSvm());
      cifsDomainA.setSvm(cifsDomainB.getSvm());
      cifsDomainA.setTrustRelationships(cifsDomainB.getTrustRelationships() != null ? new ArrayList<>(cifsDomainB.getTrustRelationships()) : null);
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
    CifsDomain cifsDomain = (CifsDomain) o;
    return Objects.equals(this.discoveredServers, cifsDomain.discoveredServers) &&
        Objects.equals(this.nameMapping, cifsDomain.nameMapping) &&
        Objects.equals(this.passwordSchedule, cifsDomain.passwordSchedule) &&
        Objects.equals(this.preferredDcs, cifsDomain.preferredDcs) &&
        Objects.equals(this.svm, cifsDomain.svm) &&
        Objects.equals(this.trustRelationships, cifsDomain.trustRelationships);
  }

  @Override
  public int hashCode() {
    return Objects.hash(discoveredServers, nameMapping, passwordSchedule, preferredDcs, svm, trustRelationships);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CifsDomain {\n");
    
    sb.append("    discoveredServers: ").append(toIndentedString(discoveredServers)).append("\n");
    sb.append("    nameMapping: ").append(toIndentedString(nameMapping)).append("\n");
    sb.append("    passwordSchedule: ").append(toIndentedString(passwordSchedule)).append("\n");
    sb.append("    preferredDcs: ").append(toIndentedString(preferredDcs)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    trustRelationships: ").append(toIndentedString(trustRelationships)).append("\n");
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
    // Indents the nested text so it lines up under the enclosing field name.
    return o.toString().replace("\n", "\n    ");
  }
}
