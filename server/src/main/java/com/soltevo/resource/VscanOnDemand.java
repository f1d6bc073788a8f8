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

public class VscanOnDemand extends Resource implements Serializable {

  public static Class naSchema = VscanOnDemand.class;
  public static String naPath = "/api/protocols/vscan/{svm[uuid]}/on-demand-policies";

  private static final NALogger LOG = NALogger.getLogger(VscanOnDemand.class);

  @Expose @SerializedName("log_path")
  private String logPath;

  @Expose @SerializedName("name")
  private String name;

  @Expose @SerializedName("scan_paths")
  private List<String> scanPaths;

  @Expose @SerializedName("schedule")
  private Schedule schedule;

  @Expose @SerializedName("scope")
  private VscanOnDemandScope scope;

  @Expose @SerializedName("svm")
  private Svm svm;


  public VscanOnDemand(String... args) {
    super(args);
  }

  protected List<String> getGettableField(){
    ArrayList <String> gettableFields = new ArrayList <String>();
    gettableFields.add("logPath");
    gettableFields.add("name");
    gettableFields.add("scanPaths");
    // Links are readable only, which is why they are absent from the postable and patchable lists.
    gettableFields.add("schedule.links");
    gettableFields.add("schedule.name");
    gettableFields.add("schedule.uuid");
    gettableFields.add("scope");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField(){
    ArrayList <String> postableFields = new ArrayList <String>();
    postableFields.add("logPath");
    postableFields.add("name");
    postableFields.add("scanPaths");
    postableFields.add("schedule.name");
    postableFields.add("schedule.uuid");
    postableFields.add("scope");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // name is left out, while svm.name stays in. name is a key used in the instance path, so it
    // cannot be changed by a patch.
    ArrayList <String> patchableFields = new ArrayList <String>();
    patchableFields.add("logPath");
    patchableFields.add("scanPaths");
    patchableFields.add("schedule.name");
    patchableFields.add("schedule.uuid");
    patchableFields.add("scope");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");
    return patchableFields;
  }

  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    // The order matters: path keys are filled into naPath, and the remaining keys are appended in
    // this order.
    list.add("svm.uuid");
    list.add("name");
    return list;
  }

  @Override
  public List<String> getPathKeys(){
    List<String> pathKeys = new ArrayList<>();
    for (String key: this.keys()) {
      if (!key.contains(".")) continue;
      String[] keyList = key.split("\\.");
      // A key becomes a path key only when its "x.y" form appears as "{x[y]}" in naPath. Here
      // "svm.uuid" matches "{svm[uuid]}", so it is filled into the path, while "name" has no dot
      // and is skipped.
      if (keyList.length==2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) pathKeys.add(key);
    }
    return pathKeys;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Only @Expose fields are read. The result is copied into this object, so fields absent from
    // the JSON become null here.
    VscanOnDemand temp = (VscanOnDemand) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Parsing through this class and writing it back drops any response fields that this class
    // does not expose.
    VscanOnDemand temp = (VscanOnDemand) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString(){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The reader is wrapped but never closed here, so closing the stream stays with the caller.
    VscanOnDemand temp = (VscanOnDemand) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The writer is neither flushed nor closed, so the caller must flush it before the output is
    // complete.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  @Override
  protected String getInstanceLocation(){
    // naSchema is VscanOnDemand, so the Cluster and FileInfo checks never match for this class.
    // Only the keys decide which branch runs.
    if (this.keys()==null || this.keys().size()==0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
      return this.naGetLocation();
    } else {
      // Keys that are not path keys are appended as extra path segments, in keys() order. With
      // svm.uuid "abc" and name "p1", the result is
      // "/api/protocols/vscan/abc/on-demand-policies/p1".
      List<String> keyDiff = new ArrayList<>(this.keys());
      keyDiff.removeAll(this.getPathKeys());
      List<String> keyValue = new ArrayList<>();
      JsonParser parser = new JsonParser();
      // The values come from the exposed JSON form of this object, so name must be set before an
      // instance can be located.
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
      for (String naKey : keyDiff) {
        // A key missing from the flattened JSON makes get() return null here, and getAsString then
        // throws.
        keyValue.add(object.get(naKey).getAsString());
      }
      if (keyValue != null && keyValue.size() > 0) {
        return this.naGetLocation() + "/" + String.join("/", keyValue);
      } else {
        return this.naGetLocation();
      }
    }
  }

  @Override
  protected String naGetLocation() {
    List<String> naPathKeys = this.getPathKeys();
    // With no path keys, the template is returned as is, including any unreplaced placeholders.
    if (naPathKeys == null || naPathKeys.size() == 0) return naPath;
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    String naUrl = naPath;
    for (String pathKey : naPathKeys) {
        if(pathKey.contains(".")){
        String[] keyList = pathKey.split("\\.");
        // Every path key must hold a value, because object.get(pathKey).getAsString() is called
        // with no null check.
        naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
        }else{
          naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
        }
    }
    // This branch never runs for this class, because naSchema's simple name is "VscanOnDemand".
    if("FileInfo".equals(naSchema.getSimpleName())){
      naUrl = naUrl + '/' + object.get("path").getAsString();
    }
    return naUrl;
  }

  /**
   * Gets a vscan_on_demand resource. Note: Make sure you set correct hostConnection for this call. resource.setHostConnection(hostConnection)
   * <p>
   * Retrieves the On-Demand Scan setup.
   *
   * @see HostConnection
   */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }
  /**
   * Creates a vscan_on_demand resource. Note: Make sure you set correct hostConnection for this call. resource.setHostConnection(hostConnection)
   * <p>
   * Creates On-Demand Scanner configuration.
   *
   * @see HostConnection
   */
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }
  /**
   * Creates a vscan_on_demand resource. Note: Make sure you set correct hostConnection for this call. resource.setHostConnection(hostConnection)
   * <p>
   * Creates On-Demand Scanner configuration. Values are set based on Config values.
   *
   * @see HostConnection
   */
  public OntapRestResponse post() throws OntapRestException {
    // Polling and hydration defaults are read from Config on each call, so changes to Config
    // affect later calls.
    return this.post(
        Config.hydrate,
        Config.poll,
        Config.pollTimeoutInSeconds,
        Config.pollIntervalInSeconds
    );
  }
  /**
   * Updates a vscan_on_demand resource. Note: Make sure you set correct hostConnection for this call. resource.setHostConnection(hostConnection)
   * <p>
   * Updates the On-Demand Scan setup.
   *
   * @see HostConnection
   */
  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }
  /**
   * Updates a vscan_on_demand resource. Note: Make sure you set correct hostConnection for this call. resource.setHostConnection(hostConnection)
   * <p>
   * Updates the On-Demand Scan setup. Values are set based on Config values.
   *
   * @see HostConnection
   */
  public OntapRestResponse patch() throws OntapRestException {
    return this.patch(
        Config.hydrate,
        Config.poll,
        Config.pollTimeoutInSeconds,
        Config.pollIntervalInSeconds
    );
  }
  /**
   * Deletes a vscan_on_demand resource. Note: Make sure you set correct hostConnection for this call. resource.setHostConnection(hostConnection)
   *
   * @see HostConnection
   */
  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }
  /**
   * Deletes a vscan_on_demand resource. Note: Make sure you set correct hostConnection for this call. resource.setHostConnection(hostConnection)
   * <p>
   * Values are set based on Config values.
   *
   * @see HostConnection
   */
  public OntapRestResponse delete() throws OntapRestException {
    // delete takes no hydrate flag, so only the polling settings come from Config.
    return this.delete(
        Config.poll,
        Config.pollTimeoutInSeconds,
        Config.pollIntervalInSeconds
    );
  }

  /**
   * Gets a collection of vscan_on_demand resources.
   * <p>
   * Retrieves the On-Demand Scan setup.
   *
   * @param connection        Connection object to be used in call. Optional. Leave as null to use default HostConnection.
   * @param queryParam  Object passed to query parameters and added to query string. Optional. Leave as null for no query string.
   * @param maxRecords Maximum number of records we want.
   * @param args        Strings used to formulate the url we need to reach ONTAP. Optional.
   */
  public static List<VscanOnDemand> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    VscanOnDemand sample = new VscanOnDemand(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }

    if (connection != null) {
      try {
        ArrayList<VscanOnDemand> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        // HttpUrl.parse returns null for an origin it cannot parse, and newBuilder would then
        // throw.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        /* Set default max records if not provided */
        if(maxRecords != null) {
          // max_records is always written into the map, so it overrides a caller-supplied
          // "max_records" entry and changes the caller's map.
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }        
        
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        
        /* Loop to chain all next links to get cumulative results */
        while(collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection,collectionUrlWithQuery,"get",null);
          LOG.debug("Request : "+ request.toString());
          Response response =  client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : "+ restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if(restResponse.isErr()) {
            // The error "message" uses toString(), so the text keeps its JSON quotes.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            // Any error page stops the whole walk, and records gathered from earlier pages are
            // discarded.
            throw new OntapRestException("Invalid get collection request with cause : "+message, null, restResponse.getHttpResponseCode(), errorCode);
          }

          /* Get next link from response */
          String nextLink = null;
          try {
            // A page with no "_links" or no "next" makes one of the chained calls return null. The
            // NullPointerException that follows marks the last page.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException ne) {
            // next link doesn't exist
          }

          /* Formulate url for the next request in while loop */
          if(nextLink != null){
            // The next href is treated as a path and joined to the origin. It already carries its
            // own query string, so queryParam is not applied again.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;  
          } else {
            collectionUrlWithQuery = null;
          }

          // Each page must contain a "records" array, otherwise get() returns null and the call
          // throws.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            // Each record goes into a new instance through the exposed-field Gson mapping, so JSON
            // fields with no matching @Expose field are dropped.
            VscanOnDemand obj = new VscanOnDemand();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e) {
        // An IOException from any page is logged and not rethrown, so the method falls through and
        // returns null. Callers therefore get null both here and when no connection is available.
        LOG.internal("Error while making get collection request with exception " + e);
      }
    }
    // This is reached only when no connection could be found, or after an IOException.
    return null;
  }

  /**
   * Gets the last response of a vscan_on_demand collection request, with the records of all pages.
   * <p>
   * Retrieves the On-Demand Scan setup.
   *
   * @param connection        Connection object to be used in call. Optional. Leave as null to use default HostConnection.
   * @param queryParam  Object passed to query parameters and added to query string. Optional. Leave as null for no query string.
   * @param maxRecords Maximum number of records we want.
   * @param args        Strings used to formulate the url we need to reach ONTAP. Optional.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    VscanOnDemand sample = new VscanOnDemand(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }

    if (connection != null) {
      try {
        // The same paging rules as getCollection apply here: max_records is forced into the map,
        // next links are joined to the origin, and an error page throws.
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        /* Set default max records if not provided */
        if(maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        } 
        
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
      
        String collectionUrlWithQuery = urlBuilder.toString();
        // This holds the newest page's response, so the returned object carries the status and
        // links of the last page.
        OntapRestResponse restResponse = null;
        /* Loop to chain all next links to get cumulative results */
        while(collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection,collectionUrlWithQuery,"get",null);
          LOG.debug("Request : "+ request.toString());
          Response response =  client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : "+ restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if(restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : "+message, null, restResponse.getHttpResponseCode(), errorCode);
          }

          /* Get next link from response */
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException ne) {
            // next link doesn't exist
          }

          /* Formulate url for the next request in while loop */
          if(nextLink != null){
            collectionUrlWithQuery = connection.getOrigin() + nextLink;  
          } else {
            collectionUrlWithQuery = null;
          }

          // Records are appended in page order, for example 20, 20 and 5 records giving 45 in
          // cumulativeArray.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        /* The last page's records are already in the cumulative array, so replace rather than append */
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
      }
    }
    return null;
  }
  /**
   * Gets a collection of vscan_on_demand resources using the default HostConnection.
   * <p>
   * Retrieves the On-Demand Scan setup.
   *
   * @param args        Strings used to formulate the url we need to reach ONTAP. Optional.
   */
  public static List<VscanOnDemand> getCollection(String... args) throws OntapRestException{
    // The cast to the map type picks the map overload instead of the VscanOnDemand overload.
    return getCollection(null,(HashMap<String, String>)null,null, args);
  }
  /**
   * Gets a collection of vscan_on_demand resources, but with constraints.
   * <p>
   * Retrieves the On-Demand Scan setup.
   *
   * @param connection        Connection object to be used in call. Optional. Leave as null to use default HostConnection.
   * @param queryVscanOnDemand  Object passed to query parameters and added to query string. Optional. Leave as null for no query string.
   * @param maxRecords Maximum number of records we want.
   * @param args        Strings used to formulate the url we need to reach ONTAP. Optional.
   */
  public static List<VscanOnDemand> getCollection(HostConnection connection, VscanOnDemand queryVscanOnDemand, Integer maxRecords, String... args) throws OntapRestException {

    if (queryVscanOnDemand == null) {
      // The cast chooses the map overload. Without it, a bare null would be ambiguous between the
      // two four-argument overloads.
      return getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
    }

    // Only exposed fields that are set reach the JSON, so only those become query parameters.
    // Nested fields become dotted names such as "svm.name".
    String jsonString = queryVscanOnDemand.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

    Type type = new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new Gson();
    // Every flattened value is read as a string. Arrays such as scan_paths therefore depend on how
    // hierarchicalToFlat renders them.
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

    return getCollection(connection, queryMap, maxRecords, args);
  }

  public VscanOnDemand withLogPath(String logPath){
    this.logPath = logPath;
    return this;
  }

  public  String getLogPath(){
    return logPath;
  }

  public  void setLogPath(String logPath){
    this.logPath = logPath;
  }

  public VscanOnDemand withName(String name){
    this.name = name;
    return this;
  }

  public  String getName(){
    return name;
  }

  public  void setName(String name){
    this.name = name;
  }

  public VscanOnDemand addScanPathsItem(String scanPathsItem){
    // The list is created on first use, so adding an item works even when no list was set.
    if(scanPaths == null) scanPaths = new ArrayList<>();
    this.scanPaths.add(scanPathsItem);
    return this;
  }

  public VscanOnDemand withScanPaths(List<String> scanPaths){
    this.scanPaths = scanPaths;
    return this;
  }

  public  List<String> getScanPaths(){
    return scanPaths;
  }

  public  void setScanPaths(List<String> scanPaths){
    this.scanPaths = scanPaths;
  }

  public VscanOnDemand withSchedule(Schedule schedule){
    this.schedule = schedule;
    return this;
  }

  public  Schedule getSchedule(){
    return schedule;
  }

  public  void setSchedule(Schedule schedule){
    this.schedule = schedule;
  }

  public VscanOnDemand withScope(VscanOnDemandScope scope){
    this.scope = scope;
    return this;
  }

  public  VscanOnDemandScope getScope(){
    return scope;
  }

  public  void setScope(VscanOnDemandScope scope){
    this.scope = scope;
  }

  public VscanOnDemand withSvm(Svm svm){
    this.svm = svm;
    return this;
  }

  public  Svm getSvm(){
    return svm;
  }

  public  void setSvm(Svm svm){
    this.svm = svm;
  }


  public static void copyFields(VscanOnDemand resourceA, VscanOnDemand resourceB) {
    // A null target is replaced only in this local variable, so the caller sees no change.
    if (resourceA == null) resourceA = new VscanOnDemand();
    // A null resourceB fails instanceof, so nothing is copied from a null source.
    if (!(resourceA instanceof VscanOnDemand) || !(resourceB instanceof VscanOnDemand)) {
      return;
    }
    VscanOnDemand vscanOnDemandA = resourceA;
    VscanOnDemand vscanOnDemandB = resourceB;
    vscanOnDemandA.setLogPath(vscanOnDemandB.getLogPath());
    vscanOnDemandA.setName(vscanOnDemandB.getName());
    // The list reference is shared rather than copied, so later changes through either object
    // affect both.
    vscanOnDemandA.setScanPaths(vscanOnDemandB.getScanPaths());
    // The nested copy runs first, but the setter on the next line then points A at B's object, so
    // A and B share the same Schedule instance afterwards.
    Schedule.copyFields(vscanOnDemandA.getSchedule(), vscanOnDemandB.getSchedule());
    vscanOnDemandA.setSchedule(vscanOnDemandB.getSchedule());
    // The same pattern applies as for schedule: A ends up holding B's scope object.
    VscanOnDemandScope.copyFields(vscanOnDemandA.getScope(), vscanOnDemandB.getScope());
    vscanOnDemandA.setScope(vscanOnDemandB.getScope());
    // The same pattern applies as for schedule: A ends up holding B's svm object.
    Svm.copyFields(vscanOnDemandA.getSvm(), vscanOnDemandB.getSvm());
    vscanOnDemandA.setSvm(vscanOnDemandB.getSvm());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a subclass instance is never equal to a VscanOnDemand.
    if (o == null || getClass() != o.getClass()) return false;
    VscanOnDemand vscanOnDemand = (VscanOnDemand) o;
    return Objects.equals(this.logPath, vscanOnDemand.logPath) &&
        Objects.equals(this.name, vscanOnDemand.name) &&
        Objects.equals(this.scanPaths, vscanOnDemand.scanPaths) &&
        Objects.equals(this.schedule, vscanOnDemand.schedule) &&
        Objects.equals(this.scope, vscanOnDemand.scope) &&
        Objects.equals(this.svm, vscanOnDemand.svm);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects always get equal hashes.
    return Objects.hash(logPath, name, scanPaths, schedule, scope, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VscanOnDemand {\n");
    
    sb.append("    logPath: ").append(toIndentedString(logPath)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    scanPaths: ").append(toIndentedString(scanPaths)).append("\n");
    sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
    // Nested toString output is indented one level deeper after each line break.
    return o.toString().replace("\n", "\n    ");
  }

}
