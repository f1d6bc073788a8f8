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

@SuppressWarnings({ "unused" })
public class CifsService extends Resource implements Serializable {


  // Gson parses into this class in fromJsonElement, fromStream and getLastResponseAsObject, so the
  // parsed type is always CifsService.
  public static Class naSchema = CifsService.class;
  // There are no {placeholders} in this path, so getPathKeys finds nothing here and the svm.uuid
  // key is added as a trailing segment instead.
  public static String naPath = "/api/protocols/cifs/services";
  private static final NALogger LOG = NALogger.getLogger(CifsService.class);

  /*
  Fields with isGettable attribute as true
   */
  @Expose
  @SerializedName("_links")
  private SelfLink links;
  // Only fields marked @Expose are read or written, because every Gson instance here is built with
  // excludeFieldsWithoutExposeAnnotation.
  @Expose
  @SerializedName("ad_domain")
  private AdDomain adDomain;
  @Expose
  @SerializedName("comment")
  private String comment;
  @Expose
  @SerializedName("default_unix_user")
  private String defaultUnixUser;
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;
  @Expose
  @SerializedName("group_policy_object_enabled")
  private Boolean groupPolicyObjectEnabled;
  @Expose
  @SerializedName("metric")
  private PerformanceMetricSvm metric;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("netbios")
  private CifsNetbios netbios;
  @Expose
  @SerializedName("options")
  private CifsServiceOptions options;
  @Expose
  @SerializedName("security")
  private CifsServiceSecurity security;
  @Expose
  @SerializedName("statistics")
  private PerformanceMetricRawSvm statistics;
  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * Constructors
   * @param key param
   */
  public CifsService(String... key) {
    super(key);
  }

  /**
   * Returns the list of gettable fields
   */
  @Override
  protected List<String> getGettableField() {
    // Dotted names refer to fields inside nested objects. For example, "svm.uuid" is the uuid
    // field of svm. Links, metric.status and the statistics timestamps appear only here, so they
    // are read-only.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("adDomain");
    gettableFields.add("comment");
    gettableFields.add("defaultUnixUser");
    gettableFields.add("enabled");
    gettableFields.add("groupPolicyObjectEnabled");
    gettableFields.add("metric.links");
    gettableFields.add("metric.duration");
    gettableFields.add("metric.iops");
    gettableFields.add("metric.latency");
    gettableFields.add("metric.status");
    gettableFields.add("metric.throughput");
    gettableFields.add("metric.timestamp");
    gettableFields.add("name");
    gettableFields.add("netbios");
    gettableFields.add("options");
    gettableFields.add("security");
    gettableFields.add("statistics.iopsRaw");
    gettableFields.add("statistics.latencyRaw");
    gettableFields.add("statistics.status");
    gettableFields.add("statistics.throughputRaw");
    gettableFields.add("statistics.timestamp");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    return gettableFields;
  }

  /**
   * Returns the list of postable fields
   */
  @Override
  protected List<String> getPostableField() {
    // groupPolicyObjectEnabled is missing here but present in the patchable list, so it can be
    // changed on an existing service but is not set when one is created.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("adDomain");
    postableFields.add("comment");
    postableFields.add("defaultUnixUser");
    postableFields.add("enabled");
    postableFields.add("metric.iops");
    postableFields.add("metric.latency");
    postableFields.add("metric.throughput");
    postableFields.add("name");
    postableFields.add("netbios");
    postableFields.add("options");
    postableFields.add("security");
    postableFields.add("statistics.iopsRaw");
    postableFields.add("statistics.latencyRaw");
    postableFields.add("statistics.throughputRaw");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    return postableFields;
  }

  /**
   * Returns the list of patchable fields
   */
  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("adDomain");
    patchableFields.add("comment");
    patchableFields.add("defaultUnixUser");
    patchableFields.add("enabled");
    patchableFields.add("groupPolicyObjectEnabled");
    patchableFields.add("metric.iops");
    patchableFields.add("metric.latency");
    patchableFields.add("metric.throughput");
    patchableFields.add("name");
    patchableFields.add("netbios");
    patchableFields.add("options");
    patchableFields.add("security");
    patchableFields.add("statistics.iopsRaw");
    patchableFields.add("statistics.latencyRaw");
    patchableFields.add("statistics.throughputRaw");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");
    return patchableFields;
  }

  /**
   * Returns the list of keys
   */
  @Override
  public List<String> keys() {
    // The svm UUID alone identifies a CIFS service, so there is at most one per SVM.
    List<String> list = new ArrayList<>();
    list.add("svm.uuid");
    return list;
  }

  /**
   * Returns the list of keys that appear in the resource path
   */
  @Override
  public List<String> getPathKeys(){
    List<String> pathKeys = new ArrayList<>();
    // A key counts as a path key only when the path holds a "part[field]" token for it, such as
    // "svm[uuid]". naPath has no such token, so this returns an empty list for this class.
    for(String key : keys()){
      if(key.contains(".")) {
        String[] keyList = key.split("\\.");
        if(keyList.length == 2 && naPath.contains(keyList[0]+"[" + keyList[1] + "]")){
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  /**
   * Creates the CifsService object from JsonElement
   */
  @Override
  public void fromJsonElement(JsonElement jsonElement){
    // Parsing into a temporary object and copying fields over keeps this instance's identity, so
    // existing references to it stay valid.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    CifsService temp = (CifsService) gson.fromJson(jsonElement,naSchema);
    copyFields(this, temp);
  }

  /**
   * Returns the last API response of get/patch/post/delete as JsonObject
   */
  @Override
  public JsonObject getLastResponseAsObject(){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Reparsing through the exposed fields and re-serialising drops any response members this
    // class does not map. The returned object holds only the known fields.
    CifsService temp = (CifsService) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * Returns the json string for the CifsService REST call
   */
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Gson leaves out null fields by default, so unset fields are omitted from request bodies and
    // query objects.
    return gson.toJson(this);
  }

  /**
   * Creates the CifsService object from Stream
   */
  public void fromStream(InputStreamReader inputStreamReader){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    CifsService temp = (CifsService) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
   * Writes the CifsService object to OutputStreamWriter
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The writer is returned open and unflushed. The caller still owns it.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
   * Generates the location header with key value for POST instance call
   */
  @Override
  protected String getInstanceLocation(){
    String loc = null;
    // The Cluster and FileInfo names never match here, because naSchema is CifsService.
    if(keys()==null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
      loc = naGetLocation();
    }
    else {
      // With no path keys, keyDiff is simply [svm.uuid]. For example, svm.uuid "1a2b" gives
      // "/api/protocols/cifs/services/1a2b".
      List<String> keyDiff = new ArrayList<>(keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<>();
      JsonParser parser = new JsonParser();
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
      for(String naKey : keyDiff) {
        // object.get returns null for a key that is absent, so svm.uuid must be set before this
        // runs, or getAsString cannot be called.
        keyValue.add(object.get(naKey).getAsString());
      }
      if( keyValue == null && keyValue.size() <= 0){
        loc = naGetLocation();
      }else{
        loc = naGetLocation() + "/" + String.join("/", keyValue);
      }
    }
    return loc;
  }

  /**
   * Generates the location header with key value for all call without sending a API call
   */
  @Override
  protected String naGetLocation() {
    String loc = naPath;
    List<String> naPathKeys = getPathKeys();
    // For this class the path-key list is always empty, so the result is naPath unchanged.
    if(naPathKeys == null || naPathKeys.size() == 0){
      loc = naPath;
    }else {
      JsonParser parser = new JsonParser();
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
      for (String pathKey : naPathKeys) {
        if (pathKey.contains(".")) {
          String[] keyList = pathKey.split("\\.");
          // This replaces a "{part[field]}" placeholder with the flattened value of the same
          // dotted key.
          loc = loc.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
        } else {
          loc = loc.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
      }
      if ("FileInfo".equals(naSchema.getSimpleName())) {
        loc = loc + '/' + object.get("path").getAsString();
      }
    }
    return loc;
  }

  /**
   * Sends an HTTP Get request to read the CifsService
   */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  /**
   * Sends an HTTP POST request to create the CifsService
   */
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Sends an HTTP POST request to create the CifsService
   */
  public OntapRestResponse post() throws OntapRestException {
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Sends an HTTP Patch request to update the CifsService
   */
  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Sends an HTTP Patch request to update the CifsService
   */
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Sends an HTTP Delete request to delete the CifsService
   */
  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  /**
   * Sends an HTTP Delete request to delete the CifsService
   */
  public OntapRestResponse delete() throws OntapRestException {
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Gets a collection of CifsService objects based on a HashMap of query parameters and max records count
   * @param connection The connection to be used by the collection or by the resources in the collection
   * @param queryParam Query map to get a collection of resources
   * @param maxRecords Maximum number of records till the API call needs to be made
   * @return List of resources
   * @throws OntapRestException
   */
  public static List<CifsService> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
    List<CifsService> result;
    // The sample object exists only to supply a connection and the collection path built from
    // args.
    CifsService sample = new CifsService(args);
    if(connection == null){
      connection = sample.naGetConnection();
    }
    // A null queryParam is replaced with an empty map, so max_records can always be added.
    if(queryParam == null){
      queryParam = new HashMap<>();
    }
    if(connection != null){
      try {
        ArrayList<CifsService> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if(maxRecords != null) {
          // This writes max_records into the caller's map, so a map passed in is changed by this
          // call.
          queryParam.put("max_records", maxRecords.toString());
        }
        else{
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        // HashMap order is unspecified, so the order of query parameters in the URL can vary
        // between runs.
        for(String key : queryParam.keySet()){
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        JsonArray recordArray;
        // Each pass fetches one page. The loop ends when a response has no _links.next.href.
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            // message is taken with toString on a JSON element, so a string message keeps its
            // surrounding quotes in the exception text.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message,
                    null, restResponse.getHttpResponseCode(), errorCode);
          } else {
            String nextLink = null;
            try {
              // A missing _links, next or href makes one of these calls return null, and the
              // chained call then throws NullPointerException. That exception is treated as "no
              // further page".
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            }catch (NullPointerException e){
              nextLink = null;
            }
            if(nextLink != null) {
              // The next href is relative to the server, so the connection origin is put in front
              // of it.
              collectionUrlWithQuery = connection.getOrigin() + nextLink;
            }else{
              collectionUrlWithQuery = null;
            }
            recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
            for (JsonElement record : recordArray) {
              // Each record becomes its own CifsService with no connection or key arguments. Only
              // the fields present in the record are filled.
              CifsService obj = new CifsService();
              obj.fromJsonElement(record);
              records.add(obj);
            }
          }
        }
        result = records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
        // On an I/O failure, records already fetched are discarded and the caller gets null rather
        // than a partial list.
        result = null;
      }
    }else{
      // With no connection given and none available from the sample, the result is null without
      // any request being sent.
      result = null;
    }
    return result;
  }

  /**
   * Gets a collection of CifsService objects based on a HashMap of query parameters and max records count
   * @param connection The connection to be used by the collection or by the resources in the collection
   * @param queryParam Query map to get a collection of resources
   * @param maxRecords Maximum number of records till the API call needs to be made
   * @return REST response object
   * @throws OntapRestException
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
    OntapRestResponse result;
    CifsService sample = new CifsService(args);
    if(connection == null){
      connection = sample.naGetConnection();
    }
    if(queryParam == null){
      queryParam = new HashMap<>();
    }
    if(connection != null){
      try {
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if(maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        }
        else{
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for(String key : queryParam.keySet()){
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        OntapRestResponse restResponse = null;
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message,
                    null, restResponse.getHttpResponseCode(), errorCode);
          } else {
            String nextLink = null;
            try {
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            }catch (NullPointerException e){
              nextLink = null;
            }
            if(nextLink != null) {
              collectionUrlWithQuery = connection.getOrigin() + nextLink;
            }else{
              collectionUrlWithQuery = null;
            }
            // Records from every page are collected, so with max_records 20 and 45 matches there
            // are 3 requests and 45 records.
            cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
          }
        }
        // The last page's records are already part of the cumulative array
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        // The returned response is the last page's, with its _links and other members, and its
        // records array replaced by the accumulated one.
        result = restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
        result = null;
      }
    }else{
      result = null;
    }
    return  result;
  }

  /**
   * Gets a collection of CifsService objects
   * @return List of resources
   * @throws OntapRestException
   */
  public static List<CifsService> getCollection(String... key) throws OntapRestException{
    return getCollection(null, (HashMap<String, String>) null, null, key);
  }

  /**
   * Gets a collection of CifsService objects based on a request query and max records count
   * @param connection The connection to be used by the collection or by the resources in the collection
   * @param queryCifsService Resource object whose non null fields will be used for GET query
   * @param maxRecords Maximum number of records till the API call needs to be made
   * @return List of resources
   * @throws OntapRestException
   */
  public static List<CifsService> getCollection(HostConnection connection, CifsService queryCifsService, Integer maxRecords, String... key) throws OntapRestException{
    if(queryCifsService == null){
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, key);
    }else{
      // Only non-null exposed fields survive serialisation. After flattening, each becomes a
      // dotted query key, such as svm.name=vs1.
      String jsonString = queryCifsService.toJsonString();
      JsonParser parser = new JsonParser();
      JsonElement jsonElement = parser.parse(jsonString);
      JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
      Type type = new TypeToken<HashMap<String, String>>(){}.getType();
      Gson gson = new Gson();
      // Values are read as strings, so nested values must already be scalars after flattening for
      // this map to parse.
      HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
      return getCollection(connection, queryMap, maxRecords, key);
    }
  }

  // The with* methods return this, so field settings can be chained when building a query or
  // request object.
  public CifsService withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

   /**
   * The links field of the cifsService.
   * @return links
   */
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  public CifsService withAdDomain(AdDomain adDomain) {
    this.adDomain = adDomain;
    return this;
  }

   /**
   * Active Directory domain to which the CIFS server computer account belongs.
   * @return adDomain
   */
  public AdDomain getAdDomain() {
    return adDomain;
  }

  public void setAdDomain(AdDomain adDomain) {
    this.adDomain = adDomain;
  }

  public CifsService withComment(String comment) {
    this.comment = comment;
    return this;
  }

   /**
   * A descriptive text comment that is associated with the CIFS server.
   * @return comment
   */
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public CifsService withDefaultUnixUser(String defaultUnixUser) {
    this.defaultUnixUser = defaultUnixUser;
    return this;
  }

   /**
   * The UNIX user that is to be used by default for the CIFS connection in case a user does not exist in an Active Directory domain, Name Service Switch (NSS), or in the local CIFS server users database.
   * @return defaultUnixUser
   */
  public String getDefaultUnixUser() {
    return defaultUnixUser;
  }

  public void setDefaultUnixUser(String defaultUnixUser) {
    this.defaultUnixUser = defaultUnixUser;
  }

  public CifsService withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

   /**
   * Set to `true` to enable the CIFS server in the SVM.
   * @return enabled
   */
  public Boolean isEnabled() {
    // This returns the boxed value, so it is null when the field is unset. Unboxing it directly
    // can throw.
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public CifsService withGroupPolicyObjectEnabled(Boolean groupPolicyObjectEnabled) {
    this.groupPolicyObjectEnabled = groupPolicyObjectEnabled;
    return this;
  }

   /**
   * Enables support for Group Policy Objects on the CIFS server.
   * @return groupPolicyObjectEnabled
   */
  public Boolean isGroupPolicyObjectEnabled() {
    return groupPolicyObjectEnabled;
  }

  public void setGroupPolicyObjectEnabled(Boolean groupPolicyObjectEnabled) {
    this.groupPolicyObjectEnabled = groupPolicyObjectEnabled;
  }

  public CifsService withMetric(PerformanceMetricSvm metric) {
    this.metric = metric;
    return this;
  }

   /**
   * Get the metric field of the cifsService.
   * @return metric
   */
  public PerformanceMetricSvm getMetric() {
    return metric;
  }

  public void setMetric(PerformanceMetricSvm metric) {
    this.metric = metric;
  }

  public CifsService withName(String name) {
    this.name = name;
    return this;
  }

   /**
   * The name of the CIFS server.
   * @return name
   */
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CifsService withNetbios(CifsNetbios netbios) {
    this.netbios = netbios;
    return this;
  }

   /**
   * Get the netbios field of the cifsService.
   * @return netbios
   */
  public CifsNetbios getNetbios() {
    return netbios;
  }

  public void setNetbios(CifsNetbios netbios) {
    this.netbios = netbios;
  }

  public CifsService withOptions(CifsServiceOptions options) {
    this.options = options;
    return this;
  }

   /**
   * Get the options field of the cifsService.
   * @return options
   */
  public CifsServiceOptions getOptions() {
    return options;
  }

  public void setOptions(CifsServiceOptions options) {
    this.options = options;
  }

  public CifsService withSecurity(CifsServiceSecurity security) {
    this.security = security;
    return this;
  }

   /**
   * Get the security field of the cifsService.
   * @return security
   */
  public CifsServiceSecurity getSecurity() {
    return security;
  }

  public void setSecurity(CifsServiceSecurity security) {
    this.security = security;
  }

  public CifsService withStatistics(PerformanceMetricRawSvm statistics) {
    this.statistics = statistics;
    return this;
  }

   /**
   * Get the statistics field of the cifsService.
   * @return statistics
   */
  public PerformanceMetricRawSvm getStatistics() {
    return statistics;
  }

  public void setStatistics(PerformanceMetricRawSvm statistics) {
    this.statistics = statistics;
  }

  public CifsService withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

   /**
   * Get the svm field of the cifsService.
   * @return svm
   */
  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
   * Copies the field values from one object to another
   * @param resourceA The target object to which fields are to be copied
   * @param resourceB The source object from which fields are to be copied
   */
  public static void copyFields(CifsService resourceA, CifsService resourceB){
    // Reassigning the parameter does not reach the caller, so a null target leaves the caller with
    // nothing copied.
    if(resourceA == null){
      resourceA = new CifsService();
    }
    // When resourceB is null, instanceof is false and the method returns without changing
    // resourceA.
    if(!(resourceA instanceof CifsService && resourceB instanceof CifsService))
      return;
      CifsService cifsServiceA = resourceA;
      CifsService cifsServiceB = resourceB;
      // The nested copy is followed by a setter that replaces the reference. Afterwards resourceA
      // shares resourceB's nested objects, including null ones.
      SelfLink.copyFields(cifsServiceA.getLinks(), cifsServiceB.getLinks());
      cifsServiceA.setLinks(cifsServiceB.getLinks());
      AdDomain.copyFields(cifsServiceA.getAdDomain(), cifsServiceB.getAdDomain());
      cifsServiceA.setAdDomain(cifsServiceB.getAdDomain());
      // Every field is overwritten, including with null, so this is a full replace and not a
      // merge.
      cifsServiceA.setComment(cifsServiceB.getComment());
      cifsServiceA.setDefaultUnixUser(cifsServiceB.getDefaultUnixUser());
      cifsServiceA.setEnabled(cifsServiceB.isEnabled());
      cifsServiceA.setGroupPolicyObjectEnabled(cifsServiceB.isGroupPolicyObjectEnabled());
      PerformanceMetricSvm.copyFields(cifsServiceA.getMetric(), cifsServiceB.getMetric());
      cifsServiceA.setMetric(cifsServiceB.getMetric());
      cifsServiceA.setName(cifsServiceB.getName());
      CifsNetbios.copyFields(cifsServiceA.getNetbios(), cifsServiceB.getNetbios());
      cifsServiceA.setNetbios(cifsServiceB.getNetbios());
      CifsServiceOptions.copyFields(cifsServiceA.getOptions(), cifsServiceB.getOptions());
      cifsServiceA.setOptions(cifsServiceB.getOptions());
      CifsServiceSecurity.copyFields(cifsServiceA.getSecurity(), cifsServiceB.getSecurity());
      cifsServiceA.setSecurity(cifsServiceB.getSecurity());
      PerformanceMetricRawSvm.copyFields(cifsServiceA.getStatistics(), cifsServiceB.getStatistics());
      cifsServiceA.setStatistics(cifsServiceB.getStatistics());
      Svm.copyFields(cifsServiceA.getSvm(), cifsServiceB.getSvm());
      cifsServiceA.setSvm(cifsServiceB.getSvm());
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    CifsService cifsService1 = (CifsService) o;
    // links, metric and statistics take part in equality, so two copies of the same service
    // fetched at different times may compare unequal.
    return Objects.equals(links, cifsService1.links) &&
        Objects.equals(adDomain, cifsService1.adDomain) &&
        Objects.equals(comment, cifsService1.comment) &&
        Objects.equals(defaultUnixUser, cifsService1.defaultUnixUser) &&
        Objects.equals(enabled, cifsService1.enabled) &&
        Objects.equals(groupPolicyObjectEnabled, cifsService1.groupPolicyObjectEnabled) &&
        Objects.equals(metric, cifsService1.metric) &&
        Objects.equals(name, cifsService1.name) &&
        Objects.equals(netbios, cifsService1.netbios) &&
        Objects.equals(options, cifsService1.options) &&
        Objects.equals(security, cifsService1.security) &&
        Objects.equals(statistics, cifsService1.statistics) &&
        Objects.equals(svm, cifsService1.svm);
    }

  @Override
  public int hashCode() {
    // This uses the same fields as equals, which keeps the hash consistent with equality.
    return Objects.hash(links, adDomain, comment, defaultUnixUser, enabled, groupPolicyObjectEnabled, metric, name, netbios, options, security, statistics, svm);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CifsService {\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    adDomain: ").append(toIndentedString(adDomain)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    defaultUnixUser: ").append(toIndentedString(defaultUnixUser)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    groupPolicyObjectEnabled: ").append(toIndentedString(groupPolicyObjectEnabled)).append("\n");
    sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    netbios: ").append(toIndentedString(netbios)).append("\n");
    sb.append("    options: ").append(toIndentedString(options)).append("\n");
    sb.append("    security: ").append(toIndentedString(security)).append("\n");
    sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  // Multi-line nested toString output is indented one extra level so it nests under its field
  // name.
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
