/*
 * Models a single export rule of an NFS export policy as a REST resource, and moves it between
 * Java objects and JSON with Gson, using only fields marked @Expose. Instance URLs come from
 * naPath: the rule's policy.id fills the path placeholder, and its index is appended for instance
 * calls. get, post, patch and delete delegate to the Resource base class, and the no-argument
 * forms take their polling defaults from Config. The static getCollection methods follow the
 * server's _links.next.href page links until none is left, then return either parsed ExportRule
 * objects or one merged response.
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

public class ExportRule extends Resource implements Serializable { 
/**
 * Class token passed to every Gson fromJson call in this class, so parsed JSON always becomes an
 * ExportRule.
 */
public static Class naSchema = ExportRule.class;
/**
 * URL template for the rules collection; naGetLocation replaces the {policy[id]} placeholder with
 * the rule's policy.id, for example "/api/protocols/nfs/export-policies/5/rules" when policy.id is
 * 5.
 */
public static String naPath = "/api/protocols/nfs/export-policies/{policy[id]}/rules";
private static final NALogger LOG = NALogger.getLogger(ExportRule.class); 

/**
 * Constructs object with its attributes
 * @param args depends on schema (collection, instance)
 */
public ExportRule(String... args){
  super(args);
}



  /**
   * Returns the attributes of the instance retrieved from GET request
   * @return List of attributes
   */
  protected List<String> getGettableField(){
    // Names use camelCase and dotted nested paths such as svm.name, unlike the snake_case JSON
    // names on the fields below; links, index and svm.links appear only in this list and not in
    // the POST or PATCH lists.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("allowDeviceCreation");
    gettableFields.add("allowSuid");
    gettableFields.add("anonymousUser");
    gettableFields.add("chownMode");
    gettableFields.add("clients");
    gettableFields.add("index");
    gettableFields.add("ntfsUnixSecurity");
    gettableFields.add("policy");
    gettableFields.add("protocols");
    gettableFields.add("roRule");
    gettableFields.add("rwRule");
    gettableFields.add("superuser");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    return gettableFields;
  }

    /**
   * Returns the list of available POST attributes 
   * @return List of POST attributes
   */
  @Override
  protected List<String> getPostableField(){
    // Same names as the PATCH list: the read-only links, index and svm.links are left out.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("allowDeviceCreation");
    postableFields.add("allowSuid");
    postableFields.add("anonymousUser");
    postableFields.add("chownMode");
    postableFields.add("clients");
    postableFields.add("ntfsUnixSecurity");
    postableFields.add("policy");
    postableFields.add("protocols");
    postableFields.add("roRule");
    postableFields.add("rwRule");
    postableFields.add("superuser");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    return postableFields;
  }

 /**
   * Returns the attributes of the instance used in PATCH request
   * @return List of attributes
   */
  @Override
  protected List<String> getPatchableField(){
    // Identical to the POST list, so every field that can be set on create can also be changed
    // later.
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("allowDeviceCreation");
    patchableFields.add("allowSuid");
    patchableFields.add("anonymousUser");
    patchableFields.add("chownMode");
    patchableFields.add("clients");
    patchableFields.add("ntfsUnixSecurity");
    patchableFields.add("policy");
    patchableFields.add("protocols");
    patchableFields.add("roRule");
    patchableFields.add("rwRule");
    patchableFields.add("superuser");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");
    return patchableFields;
  }

  /**
   * Returns the keys that identify an instance
   * @return List of keys
   */
  @Override
  public List<String> keys(){
    // Order matters to getInstanceLocation: policy.id is consumed by the path template, and what
    // remains (index) is appended as the last URL segment.
    List<String> list = new ArrayList<>();
    list.add("policy.id");
    list.add("index");
    return list;
  }

  /**
   * Returns the keys whose values are substituted into naPath
   * @return List of path keys
   */
  @Override
  public List<String> getPathKeys(){
    List<String> pathKeys = new ArrayList<>();
    // A key is a path key only if it has exactly one dot and naPath contains it in bracket form;
    // "policy.id" becomes "policy[id]", which naPath holds, so it is kept, while "index" has no
    // dot and is skipped, giving ["policy.id"].
    for(String key:this.keys()){
      if(key.contains(".")) {
        String[] keyList = key.split("\\.");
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
 * Sets fields of this instance using jsonElement
 * @param jsonElement
 */
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    // Gson cannot fill an existing object, so it parses into a temporary instance and copyFields
    // moves the values onto this one; JSON members with no matching @Expose field are dropped.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
    ExportRule temp = (ExportRule) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);

  }

  /**
   * Parsed response body is converted to JSON object
   * @return  JsonObject
   */
  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
    // Parsing the last response into an ExportRule and serializing it back keeps only the exposed
    // fields, so the returned object has the same shape toJsonString produces.
    ExportRule temp  = (ExportRule) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }
 
  /**
 * Converts instance to json string
 * @return jsonString
 */
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
    // Fields without @Expose are excluded and, by Gson's default, null fields are omitted, so only
    // the values that have been set reach the JSON.
    return gson.toJson(this);
  }

  /**
   * Sets fields of this instance using input stream
   *
   * @param inputStreamReader
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
    // Same temporary-instance-then-copy pattern as fromJsonElement, reading from a buffered
    // stream.
    ExportRule temp = (ExportRule) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);

  }

  /**
   * Write fields of this instance to the output stream writer
   *
   * @param outputStreamWriter
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
    // Returns the same writer it was given, so the caller keeps ownership of it and decides when
    // to flush or close it.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
     * Returns the instance's location 
     * @return instance's location 
     */
  @Override
  protected String getInstanceLocation() {
    if(this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return this.naGetLocation();
    }
      // Starting from keys() without the path keys leaves ["index"]; its value is read from the
      // flattened JSON and appended, so policy.id 5 and index 3 give
      // ".../export-policies/5/rules/3". An index of null is not in the JSON, so the lookup
      // returns null and getAsString throws NullPointerException.
      List<String> keyDiff = new ArrayList<>(this.keys());
      keyDiff.removeAll(this.getPathKeys());
      List<String> keyValue = new ArrayList<>();
      JsonParser parser = new JsonParser();
      // Flattening turns nested objects into dotted keys, so "policy.id" can be looked up directly
      // as a single member.
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
      for(String naKey : keyDiff){
          keyValue.add(object.get(naKey).getAsString());
      }
      if(keyValue != null || keyValue.size() > 0) {
        return this.naGetLocation() + "/" + String.join("/", keyValue);
      }
      return this.naGetLocation();
  }

    /**
     * Returns the location of the collection
     * @return location of the collection
     */     
    @Override
    protected String naGetLocation() {
    List<String> naPathKeys = getPathKeys();
    if(naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    // Each path key's placeholder is rebuilt in bracket form and replaced by the flattened value;
    // if policy.id is unset, get returns null and the call throws NullPointerException.
    String naUrl = naPath;
    for(String pathKey:naPathKeys) {
      if (pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
      }
      else
        naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
    }
      if("FileInfo".equals(naSchema.getSimpleName())) {
        naUrl = naUrl + '/' + object.get("path").getAsString();
      }
      return naUrl;
  }
    
     /**
     * Synchronous GET request
     * 
     * @return ONTAPREST response
     */
    @Override
    public OntapRestResponse get() throws OntapRestException  { 
    return super.get();
    }

 

     @Override
     public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
     return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

          /**
      * Synchronous POST request
      * 
      * @return ONTAPREST response
      */

    public OntapRestResponse post() throws OntapRestException  {
      // Takes hydrate, polling, timeout and interval from the shared Config values, so changing
      // Config changes every no-argument POST.
      return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

         
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
      return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }
          
    /**
      * Synchronous PATCH request
      * 
      * @return ONTAPREST response
      */   

    public OntapRestResponse patch() throws OntapRestException  {
        // Uses the same Config defaults as post(), so both follow one shared polling setup.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds); 
    }
           

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException { 
    return super.delete(poll, pollTimeout, pollInterval);
   }

          /**
      * Synchronous DELETE request
      * 
      * @return ONTAPREST response
      */     

    public OntapRestResponse delete() throws OntapRestException { 
    // DELETE takes no hydrate flag and uses only the Config polling values.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
   }

    /**
     * Synchronous collection GET request to retrieve multiple resources, following all result pages
     * @param connection
     * @param queryParam
     * @param maxRecords
     * @param args
     * @return List of records
     */

    public static List<ExportRule> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords,  String... args) throws OntapRestException {
     
      // The sample instance exists only to build the collection URL from args and to supply a
      // default connection when none is passed.
      ExportRule sample = new ExportRule(args);
      if(connection == null) {
        connection = sample.naGetConnection();
      }
      // A null map is replaced here; a map passed in by the caller is changed in place, because
      // max_records is written into it.
      if(queryParam == null)
        queryParam = new HashMap<String, String>();
       if(connection != null) {
        try {
          ArrayList<ExportRule> records = new ArrayList<ExportRule>();
          String collectionUrl = connection.getOrigin() + sample.naGetLocation();
          HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
          // An explicit maxRecords wins; otherwise the connection's default page size is sent, and
          // either value overwrites any max_records the caller put in the map.
          if(maxRecords!=null)
            queryParam.put("max_records", maxRecords.toString());
          else
            queryParam.put("max_records", connection.getMaxRecords().toString());
            for(String key:queryParam.keySet())
              urlBuilder.addQueryParameter(key, queryParam.get(key));
          String collectionUrlWithQuery = urlBuilder.toString();
          // Each pass fetches one page; the loop ends only when a response has no next link.
          while(collectionUrlWithQuery!=null) {
            OkHttpClient client = connection.getClient();
            Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
            LOG.debug("Request : "+request.toString());
            Response response  = client.newCall(request).execute();
            OntapRestResponse restResponse = new OntapRestResponse(response);
            LOG.debug("Response : "+restResponse.toString());
            JsonElement rootElement = restResponse.getRootElement();
            // An error response stops paging at once and raises OntapRestException carrying the
            // HTTP status and the server's error code, so records gathered from earlier pages are
            // discarded.
            if(restResponse.isErr()) {
              String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
              Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
              throw new OntapRestException("Invalid get collection request with cause : "+message,null, restResponse.getHttpResponseCode(),errorCode);
            }
            String nextLink = null;
            // On the last page _links or next is missing, getAsJsonObject returns null, and the
            // next dereference throws NullPointerException; catching it leaves nextLink null and
            // ends the loop.
            try{
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            }catch(NullPointerException e) {
            }
            if(nextLink != null){
              // The next link is taken as a path relative to the connection origin, so it is
              // prefixed with that origin.
              collectionUrlWithQuery = connection.getOrigin() + nextLink;
            }
            else
              collectionUrlWithQuery = null;
            // Each record is turned into its own ExportRule through fromJsonElement and added in
            // page order.
            JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
            for (JsonElement record : recordArray) {
              ExportRule obj = new ExportRule();
              obj.fromJsonElement(record);
              records.add(obj);
            }
          }
          return records;
        } catch (IOException e) {  
          // An I/O failure is logged and falls through to the null return, as does a missing
          // connection, so callers must treat null as failure rather than as an empty list.
          LOG.internal("Error while making get collection request with exception " + e.toString());  
        }
      }
      return null;
   }

   /**
     * Synchronous collection GET request to retrieve multiple resources, following all result pages
     * @param connection
     * @param queryParam
     * @param maxRecords
     * @param args
     * @return collection get request response
     */

    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords,  String... args) throws OntapRestException {
     
      ExportRule sample = new ExportRule(args);
      if(connection == null) {
        connection = sample.naGetConnection();
      }
      if(queryParam == null)
        queryParam = new HashMap<String, String>();
       if(connection != null) {
        try {
          // Collects the records of every page in order, so the caller gets one array no matter
          // how many requests were made.
          JsonArray cumulativeArray=new JsonArray();
          String collectionUrl = connection.getOrigin() + sample.naGetLocation();
          HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
          if(maxRecords!=null)
            queryParam.put("max_records", maxRecords.toString());
          else
            queryParam.put("max_records", connection.getMaxRecords().toString());
          for(String key:queryParam.keySet())
            urlBuilder.addQueryParameter(key, queryParam.get(key));
          String collectionUrlWithQuery = urlBuilder.toString();
          OntapRestResponse restResponse = null;
          while(collectionUrlWithQuery!=null) {
            OkHttpClient client = connection.getClient();
            Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
            LOG.debug("Request : "+request.toString());
            Response response  = client.newCall(request).execute();
            restResponse = new OntapRestResponse(response);
            LOG.debug("Response : "+restResponse.toString());
            JsonElement rootElement = restResponse.getRootElement();
            if(restResponse.isErr()) {
              String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
              Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
              throw new OntapRestException("Invalid get collection request with cause : "+message,null, restResponse.getHttpResponseCode(),errorCode);
            }
            String nextLink = null;
            try{
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            }catch(NullPointerException e) {
            }
            if(nextLink != null){
              collectionUrlWithQuery = connection.getOrigin() + nextLink;
            }
            else
              collectionUrlWithQuery = null;
            // Appends this page's records; with two pages of 20 and 7 records the array ends with
            // 27.
            cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
          }
          // the last page's records are already in cumulativeArray, so replace rather than append
          restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
          return restResponse;
        } catch (IOException e) {  
          LOG.internal("Error while making get collection request with exception " + e.toString());  
        }
      }
      return null;
   }

      /**
     * Synchronous collection GET request to retrieve all the instances of the field
     * @param args
     * @return List of records
     */
    public static List<ExportRule> getCollection(String... args) throws OntapRestException { 
      // No connection, filters or page size: the default connection and connection.getMaxRecords()
      // are used.
      return(ExportRule.getCollection(null, (HashMap<String, String>)null,null, args));
    }
  
    public static List<ExportRule> getCollection(HostConnection connection, ExportRule queryExportRule, Integer maxRecords, String... args) throws OntapRestException {
      // A null query object means no filters, as with the HashMap overload.
      if(queryExportRule == null)
        return(ExportRule.getCollection(connection, (HashMap<String, String>)null, maxRecords, args));
      // Every field set on the query object becomes a query parameter: it is serialized, flattened
      // into dotted keys and read as a string map, so svm.name "vs1" is sent as svm.name=vs1.
      String jsonString = queryExportRule.toJsonString();
      JsonParser parser = new JsonParser();
      JsonElement jsonElement = parser.parse(jsonString);
      JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
      Type type = new TypeToken<HashMap<String, String>>(){}.getType();
      Gson gson = new Gson();
      HashMap<String, String> queryMap = gson.fromJson(flatJsonElement,type);
      return(ExportRule.getCollection(connection, queryMap, maxRecords,  args));
    }

  public ExportRule withLinks(SelfLink links) {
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

  public ExportRule withAllowDeviceCreation(Boolean allowDeviceCreation) {
    this.allowDeviceCreation = allowDeviceCreation;
    return this;
  }

  /**
   * Get allowDeviceCreation
   * @return allowDeviceCreation
  **/
  
  public Boolean isAllowDeviceCreation() {
    return allowDeviceCreation;
  }

  public void setAllowDeviceCreation(Boolean allowDeviceCreation) {
    this.allowDeviceCreation = allowDeviceCreation;
  }

  public ExportRule withAllowSuid(Boolean allowSuid) {
    this.allowSuid = allowSuid;
    return this;
  }

  /**
   * Get allowSuid
   * @return allowSuid
  **/
  
  public Boolean isAllowSuid() {
    return allowSuid;
  }

  public void setAllowSuid(Boolean allowSuid) {
    this.allowSuid = allowSuid;
  }

  public ExportRule withAnonymousUser(String anonymousUser) {
    this.anonymousUser = anonymousUser;
    return this;
  }

  /**
   * Get anonymousUser
   * @return anonymousUser
  **/
  
  public String getAnonymousUser() {
    return anonymousUser;
  }

  public void setAnonymousUser(String anonymousUser) {
    this.anonymousUser = anonymousUser;
  }

  public ExportRule withChownMode(ChownModeEnum chownMode) {
    this.chownMode = chownMode;
    return this;
  }

  /**
   * Get chownMode
   * @return chownMode
  **/
  
  public ChownModeEnum getChownMode() {
    return chownMode;
  }

  public void setChownMode(ChownModeEnum chownMode) {
    this.chownMode = chownMode;
  }

  public ExportRule addClientsItem(ExportClients clientsItem) {
    // The list is created on first add, so add*Item works on a freshly built rule; the same
    // pattern holds for protocols, roRule, rwRule and superuser.
    if (this.clients == null) {
      this.clients = new ArrayList<>();
    }
    this.clients.add(clientsItem);
    return this;
  }

  public ExportRule withClients(List<ExportClients> clients) {
    this.clients = clients;
    return this;
  }

  /**
   * Get clients
   * @return clients
  **/
  
  public List<ExportClients> getClients() {
    return clients;
  }

  public void setClients(List<ExportClients> clients) {
    this.clients = clients;
  }

  public ExportRule withIndex(Long index) {
    this.index = index;
    return this;
  }

  /**
   * Index number in export policy.
   * @return index
  **/
  
  public Long getIndex() {
    return index;
  }

  public void setIndex(Long index) {
    this.index = index;
  }

  public ExportRule withNtfsUnixSecurity(NtfsUnixSecurityEnum ntfsUnixSecurity) {
    this.ntfsUnixSecurity = ntfsUnixSecurity;
    return this;
  }

  /**
   * Get ntfsUnixSecurity
   * @return ntfsUnixSecurity
  **/
  
  public NtfsUnixSecurityEnum getNtfsUnixSecurity() {
    return ntfsUnixSecurity;
  }

  public void setNtfsUnixSecurity(NtfsUnixSecurityEnum ntfsUnixSecurity) {
    this.ntfsUnixSecurity = ntfsUnixSecurity;
  }

  public ExportRule withPolicy(ExportRulePolicy policy) {
    this.policy = policy;
    return this;
  }

  /**
   * Get policy
   * @return policy
  **/
  
  public ExportRulePolicy getPolicy() {
    return policy;
  }

  public void setPolicy(ExportRulePolicy policy) {
    this.policy = policy;
  }

  public ExportRule addProtocolsItem(ProtocolsEnum protocolsItem) {
    if (this.protocols == null) {
      this.protocols = new ArrayList<>();
    }
    this.protocols.add(protocolsItem);
    return this;
  }

  public ExportRule withProtocols(List<ProtocolsEnum> protocols) {
    this.protocols = protocols;
    return this;
  }

  /**
   * Get protocols
   * @return protocols
  **/
  
  public List<ProtocolsEnum> getProtocols() {
    return protocols;
  }

  public void setProtocols(List<ProtocolsEnum> protocols) {
    this.protocols = protocols;
  }

  public ExportRule addRoRuleItem(ExportAuthenticationFlavor roRuleItem) {
    if (this.roRule == null) {
      this.roRule = new ArrayList<>();
    }
    this.roRule.add(roRuleItem);
    return this;
  }

  public ExportRule withRoRule(List<ExportAuthenticationFlavor> roRule) {
    this.roRule = roRule;
    return this;
  }

  /**
   * Get roRule
   * @return roRule
  **/
  
  public List<ExportAuthenticationFlavor> getRoRule() {
    return roRule;
  }

  public void setRoRule(List<ExportAuthenticationFlavor> roRule) {
    this.roRule = roRule;
  }

  public ExportRule addRwRuleItem(ExportAuthenticationFlavor rwRuleItem) {
    if (this.rwRule == null) {
      this.rwRule = new ArrayList<>();
    }
    this.rwRule.add(rwRuleItem);
    return this;
  }

  public ExportRule withRwRule(List<ExportAuthenticationFlavor> rwRule) {
    this.rwRule = rwRule;
    return this;
  }

  /**
   * Get rwRule
   * @return rwRule
  **/
  
  public List<ExportAuthenticationFlavor> getRwRule() {
    return rwRule;
  }

  public void setRwRule(List<ExportAuthenticationFlavor> rwRule) {
    this.rwRule = rwRule;
  }

  public ExportRule addSuperuserItem(ExportAuthenticationFlavor superuserItem) {
    if (this.superuser == null) {
      this.superuser = new ArrayList<>();
    }
    this.superuser.add(superuserItem);
    return this;
  }

  public ExportRule withSuperuser(List<ExportAuthenticationFlavor> superuser) {
    this.superuser = superuser;
    return this;
  }

  /**
   * Get superuser
   * @return superuser
  **/
  
  public List<ExportAuthenticationFlavor> getSuperuser() {
    return superuser;
  }

  public void setSuperuser(List<ExportAuthenticationFlavor> superuser) {
    this.superuser = superuser;
  }

  public ExportRule withSvm(Svm svm) {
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





  public static void copyFields(ExportRule resourceA,  ExportRule resourceB){
  if(resourceA == null)
    resourceA = new ExportRule();
  if(resourceA instanceof ExportRule && resourceB instanceof ExportRule){
  ExportRule exportRuleA = resourceA;
  ExportRule exportRuleB = resourceB;
  // Nested values are copied into A's existing object first, then the next line replaces A's
  // reference with B's, so afterwards A shares B's links object; policy and svm work the same way.
  SelfLink.copyFields(exportRuleA.getLinks(), exportRuleB.getLinks());
  exportRuleA.setLinks(exportRuleB.getLinks());
  exportRuleA.setAllowDeviceCreation(exportRuleB.isAllowDeviceCreation());
  exportRuleA.setAllowSuid(exportRuleB.isAllowSuid());
  exportRuleA.setAnonymousUser(exportRuleB.getAnonymousUser());
  exportRuleA.setChownMode(exportRuleB.getChownMode());
  // clients, roRule, rwRule and superuser get new ArrayLists, so adding to one rule's list later
  // does not change the other's; the list elements themselves are shared.
  exportRuleA.setClients(exportRuleB.getClients() != null ? new ArrayList<ExportClients>(exportRuleB.getClients()): null);
  exportRuleA.setIndex(exportRuleB.getIndex());
  exportRuleA.setNtfsUnixSecurity(exportRuleB.getNtfsUnixSecurity());
  ExportRulePolicy.copyFields(exportRuleA.getPolicy(), exportRuleB.getPolicy());
  exportRuleA.setPolicy(exportRuleB.getPolicy());
  // protocols is assigned directly, so both rules refer to the same list object.
  exportRuleA.setProtocols(exportRuleB.getProtocols());
  exportRuleA.setRoRule(exportRuleB.getRoRule() != null ? new ArrayList<ExportAuthenticationFlavor>(exportRuleB.getRoRule()): null);
  exportRuleA.setRwRule(exportRuleB.getRwRule() != null ? new ArrayList<ExportAuthenticationFlavor>(exportRuleB.getRwRule()): null);
  exportRuleA.setSuperuser(exportRuleB.getSuperuser() != null ? new ArrayList<ExportAuthenticationFlavor>(exportRuleB.getSuperuser()): null);
  Svm.copyFields(exportRuleA.getSvm(), exportRuleB.getSvm());
  exportRuleA.setSvm(exportRuleB.getSvm());
  }
 }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExportRule exportRule = (ExportRule) o;
    // Compares all fourteen serialized fields by value; nothing from the Resource base class takes
    // part.
    return Objects.equals(this.links, exportRule.links) &&
        Objects.equals(this.allowDeviceCreation, exportRule.allowDeviceCreation) &&
        Objects.equals(this.allowSuid, exportRule.allowSuid) &&
        Objects.equals(this.anonymousUser, exportRule.anonymousUser) &&
        Objects.equals(this.chownMode, exportRule.chownMode) &&
        Objects.equals(this.clients, exportRule.clients) &&
        Objects.equals(this.index, exportRule.index) &&
        Objects.equals(this.ntfsUnixSecurity, exportRule.ntfsUnixSecurity) &&
        Objects.equals(this.policy, exportRule.policy) &&
        Objects.equals(this.protocols, exportRule.protocols) &&
        Objects.equals(this.roRule, exportRule.roRule) &&
        Objects.equals(this.rwRule, exportRule.rwRule) &&
        Objects.equals(this.superuser, exportRule.superuser) &&
        Objects.equals(this.svm, exportRule.svm);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal rules hash alike.
    return Objects.hash(links, allowDeviceCreation, allowSuid, anonymousUser, chownMode, clients, index, ntfsUnixSecurity, policy, protocols, roRule, rwRule, superuser, svm);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExportRule {\n");
    
    // Nested values go through toIndentedString, so their own line breaks gain four spaces and
    // stay inside this block.
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    allowDeviceCreation: ").append(toIndentedString(allowDeviceCreation)).append("\n");
    sb.append("    allowSuid: ").append(toIndentedString(allowSuid)).append("\n");
    sb.append("    anonymousUser: ").append(toIndentedString(anonymousUser)).append("\n");
    sb.append("    chownMode: ").append(toIndentedString(chownMode)).append("\n");
    sb.append("    clients: ").append(toIndentedString(clients)).append("\n");
    sb.append("    index: ").append(toIndentedString(index)).append("\n");
    sb.append("    ntfsUnixSecurity: ").append(toIndentedString(ntfsUnixSecurity)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    protocols: ").append(toIndentedString(protocols)).append("\n");
    sb.append("    roRule: ").append(toIndentedString(roRule)).append("\n");
    sb.append("    rwRule: ").append(toIndentedString(rwRule)).append("\n");
    sb.append("    superuser: ").append(toIndentedString(superuser)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
    // Only line breaks inside the value are indented; the first line stays at the field label's
    // position.
    return o.toString().replace("\n", "\n    ");
  }



/**
 * The JSON name is "_links", which differs from the Java field name; the other annotations map
 * snake_case JSON names onto camelCase fields.
 */
@SerializedName("_links")
    @Expose
    private SelfLink links;
@SerializedName("allow_device_creation")
    @Expose
    private Boolean allowDeviceCreation;
@SerializedName("allow_suid")
    @Expose
    private Boolean allowSuid;
@SerializedName("anonymous_user")
    @Expose
    private String anonymousUser;

/**
 * Who may change the ownership mode of a file.
 */
public enum ChownModeEnum {

  /**
   * Gson writes the lowercase value and accepts either the lowercase or the uppercase form when
   * reading, so "RESTRICTED" and "restricted" both parse to RESTRICTED.
   */
  @SerializedName(value="restricted",alternate={"RESTRICTED"})
  RESTRICTED("restricted"),
   @SerializedName(value="unrestricted",alternate={"UNRESTRICTED"})
  UNRESTRICTED("unrestricted");

  private String value;

  ChownModeEnum(String value) {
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
   * Returns the constant with the given value, or null if there is none.
   */
  public static ChownModeEnum fromValue(String text) {
    // Matching is exact and case-sensitive, unlike Gson's reading: fromValue("restricted") returns
    // RESTRICTED, while fromValue("RESTRICTED") returns null.
    for (ChownModeEnum b : ChownModeEnum.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }
}
@SerializedName("chown_mode")
    @Expose
    private ChownModeEnum chownMode;
@SerializedName("clients")
    @Expose
    private List<ExportClients> clients;
@SerializedName("index")
    @Expose
    private Long index;

/**
 * NTFS_UNIX security options.
 */
public enum NtfsUnixSecurityEnum {

  /**
   * Same scheme as ChownModeEnum: lowercase is written, and either case is accepted when reading.
   */
  @SerializedName(value="fail",alternate={"FAIL"})
  FAIL("fail"),
   @SerializedName(value="ignore",alternate={"IGNORE"})
  IGNORE("ignore");

  private String value;

  NtfsUnixSecurityEnum(String value) {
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
   * Returns the constant with the given value, or null if there is none.
   */
  public static NtfsUnixSecurityEnum fromValue(String text) {
    // Matching is exact, as in ChownModeEnum.fromValue, so "FAIL" gives null and "fail" gives
    // FAIL.
    for (NtfsUnixSecurityEnum b : NtfsUnixSecurityEnum.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }
}
@SerializedName("ntfs_unix_security")
    @Expose
    private NtfsUnixSecurityEnum ntfsUnixSecurity;
@SerializedName("policy")
    @Expose
    private ExportRulePolicy policy;

/**
 * Protocols used to access the exported volume.
 */
public enum ProtocolsEnum {

  /**
   * Each constant writes its lowercase name and accepts the uppercase form when reading.
   */
  @SerializedName(value="any",alternate={"ANY"})
  ANY("any"),
   @SerializedName(value="nfs",alternate={"NFS"})
  NFS("nfs"),
   @SerializedName(value="nfs3",alternate={"NFS3"})
  NFS3("nfs3"),
   @SerializedName(value="nfs4",alternate={"NFS4"})
  NFS4("nfs4"),
   @SerializedName(value="cifs",alternate={"CIFS"})
  CIFS("cifs"),
   @SerializedName(value="flexcache",alternate={"FLEXCACHE"})
  FLEXCACHE("flexcache");

  private String value;

  ProtocolsEnum(String value) {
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
   * Returns the constant with the given value, or null if there is none.
   */
  public static ProtocolsEnum fromValue(String text) {
    // Only the lowercase text matches, for example fromValue("nfs4") returns NFS4 and
    // fromValue("NFS4") returns null.
    for (ProtocolsEnum b : ProtocolsEnum.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }
}
/**
 * A list, so one rule can name several protocols; each entry goes through the ProtocolsEnum names
 * above.
 */
@SerializedName("protocols")
    @Expose
    private List<ProtocolsEnum> protocols;
/**
 * roRule, rwRule and superuser each hold a list of authentication flavors and are copied into
 * fresh lists by copyFields.
 */
@SerializedName("ro_rule")
    @Expose
    private List<ExportAuthenticationFlavor> roRule;
@SerializedName("rw_rule")
    @Expose
    private List<ExportAuthenticationFlavor> rwRule;
@SerializedName("superuser")
    @Expose
    private List<ExportAuthenticationFlavor> superuser;
@SerializedName("svm")
    @Expose
    private Svm svm;

 }
