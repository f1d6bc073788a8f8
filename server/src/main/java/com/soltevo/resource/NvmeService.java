/*
 * Represents the NVMe service of one SVM as a REST resource under /api/protocols/nvme/services and
 * moves it between Java objects and JSON. Gson, limited to @Expose fields, parses JSON into a
 * temporary instance whose values copyFields then moves into the receiving object; the same Gson
 * setup writes objects out. The instance URL is built by naGetLocation and getInstanceLocation
 * from the path template and the svm.uuid value read out of the object's own JSON, while get,
 * post, patch and delete defer to the Resource base class, with unset options taken from Config.
 * The static getCollection methods page through the collection endpoint with OkHttp, following
 * _links.next until it is absent.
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

/**
 * NvmeService
 *
 */

public class NvmeService extends Resource implements Serializable {

  public static Class naSchema = NvmeService.class;
  /**
   * Holds no {...} placeholders, so naGetLocation returns it unchanged and getInstanceLocation
   * appends the SVM uuid as an extra segment.
   */
  public static String naPath = "/api/protocols/nvme/services";
  private static final NALogger LOG = NALogger.getLogger(NvmeService.class);

  /**
   * get gettable field
   *
   * @return
   */
  protected List<String> getGettableField() {
    // metric and statistics appear only in this list, so they can be read but are never sent on
    // create or update.
    List<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("enabled");
    gettableFields.add("metric");
    gettableFields.add("statistics");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    return gettableFields;
  }

  /**
   * get postable field
   *
   * @return
   */
  @Override
  protected List<String> getPostableField() {
    // enabled is the only top-level value accepted on create, next to the SVM's name and uuid.
    List<String> postableFields = new ArrayList<>();
    postableFields.add("enabled");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    return postableFields;
  }

  /**
   * get patchable field
   *
   * @return
   */
  @Override
  protected List<String> getPatchableField() {
    List<String> patchableFields = new ArrayList<>();
    patchableFields.add("enabled");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");
    return patchableFields;
  }

  /**
   * get keys
   *
   * @return
   */
  public  List<String> keys() {
    // svm.uuid is the single identifying key; getPathKeys and getInstanceLocation split the keys
    // between path placeholders and trailing URL segments.
    List<String> keys = new ArrayList<>();
    keys.add("svm.uuid");
    return keys;
  }

  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();
    // For svm.uuid the split gives svm and uuid, and the key counts as a path key only if naPath
    // contains svm[uuid]; naPath here does not, so the result is an empty list.
    for (String key: keys()) {
      if (key.contains(".")) {
        // split takes a regular expression, so the dot must be escaped to split on a literal dot.
        String[] keyList = key.split("\\.");
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  public NvmeService(String... path){
    super(path);
  }

  public void fromJsonElement(JsonElement jsonElement) {
    // Only @Expose fields are read, matching what toJsonString writes; the parsed temporary is
    // then merged into this object by copyFields so references to this instance see the new
    // values.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    final NvmeService temp = (NvmeService) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Round-trips the last response body through an NvmeService so that keys with no matching
    // @Expose field are dropped from the returned object.
    final NvmeService temp = (NvmeService) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  public String toJsonString(){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Same merge as fromJsonElement, reading from a stream wrapped in a BufferedReader.
    final NvmeService temp = (NvmeService) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Writes into the caller's writer and hands that same writer back.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
   * get instance location
   *
   * @return
   */
  protected String getInstanceLocation() {
        // With no keys the collection location itself is the instance location.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) ||
          "FileInfo".equals(naSchema.getSimpleName())) {
          return naGetLocation();
        }
        // Keys already used as path placeholders are removed and the rest become trailing
        // segments: with keys() giving svm.uuid and no path keys, an object whose SVM uuid is U
        // yields /api/protocols/nvme/services/U.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // The object's own JSON is flattened so that a dotted key like svm.uuid can be looked up
        // directly.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(
          parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey: keyDiff) {
          keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue != null || keyValue.size() > 0) {
          return naGetLocation() + "/" + String.join("/", keyValue);
        }
        return naGetLocation();
    }

    /**
     * get location
     *
     * @return
     */
    protected String naGetLocation() {
      // An empty list means the template has nothing to fill, which is the case for this class's
      // naPath.
      List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
          return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(
          parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey: naPathKeys) {
          // A dotted key a.b fills a placeholder written {a[b]}, while a plain key fills {key}.
          if (pathKey.contains(".")) {
            String[] keyList = pathKey.split("\\.");
            naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}",
              object.get(pathKey).getAsString());
          } else {
            naUrl = naUrl.replace("{" + pathKey + "}",
              object.get(pathKey).getAsString());
          }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
          naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    public OntapRestResponse get()
              throws OntapRestException{
      return super.get();
    }

    public OntapRestResponse post(Boolean hydrate, Boolean poll,
              Integer pollTimeout, Integer pollInterval)
              throws OntapRestException{
      return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse post() throws OntapRestException{
      // The defaults for hydrate, polling and timeouts are read from Config on every call.
      return post(Config.hydrate, Config.poll,
              Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public OntapRestResponse patch(Boolean hydrate, Boolean poll,
            Integer pollTimeout, Integer pollInterval)
            throws OntapRestException{
      return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch()
            throws OntapRestException{
      return patch(Config.hydrate, Config.poll,
              Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public OntapRestResponse delete(Boolean poll,
            Integer pollTimeout, Integer pollInterval)
            throws OntapRestException{
      return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException{
            return delete(Config.poll,
              Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public static List<NvmeService> getCollection(
            HostConnection connection, HashMap<String, String>
            queryParam, Integer maxRecords, String... args)
            throws OntapRestException{
      // The sample instance resolves the collection URL from args and, when none is passed in,
      // supplies the connection.
      NvmeService sample = new NvmeService(args);
      if (connection == null)
        connection = sample.naGetConnection();
      if (queryParam == null) {
        queryParam = new HashMap<>();
      }
      // If no connection can be found, the method returns null rather than throwing.
      if (connection != null) {
        try{
          ArrayList<NvmeService> records = new ArrayList<NvmeService>();
          String collectionUrl = connection.getOrigin() +
            sample.naGetLocation();
          HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl)
            .newBuilder();
          // max_records is written into the caller's map, so a map passed in comes back holding
          // that entry; an explicit maxRecords takes precedence over the connection's default.
          if (maxRecords != null) {
            queryParam.put("max_records", maxRecords.toString());
          }
          else {
            queryParam.put("max_records",
                              connection.getMaxRecords().toString());
          }
          for (String key : queryParam.keySet()) {
            urlBuilder.addQueryParameter(key, queryParam.get(key));
          }
          String collectionUrlWithQuery = urlBuilder.toString();
          // Each pass fetches one page, and the loop ends when a page carries no next link.
          do {
            OkHttpClient client = connection.getClient();
            Request request = naGetRequest(connection,
                                  collectionUrlWithQuery, "get", null);
            LOG.debug("Request : " + request.toString());
            Response response = client.newCall(request).execute();
            OntapRestResponse restResponse = new OntapRestResponse(response);
            LOG.debug("Response : " + restResponse.toString());
            JsonElement rootElement = restResponse.getRootElement();

            // An error body is expected to hold error.message and error.code, which go into the
            // thrown exception together with the HTTP status.
            if (restResponse.isErr()){
              String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
              Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
              throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
            }

            String nextLink = null;
            // A missing _links or next object makes getAsJsonObject return null and the chain
            // throw NullPointerException, which here marks the last page.
            try {
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                            .getAsJsonObject("next").get("href").getAsString();
            }catch(NullPointerException e){
              // ignore the exception and set collectionUrl next to null
            }

            if (nextLink != null) {
               // The href is joined to the origin, so it is used as a path relative to the host.
               collectionUrlWithQuery = connection.getOrigin() + nextLink;
            } else {
               collectionUrlWithQuery = null;
            }
            JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
            for (JsonElement record : recordArray) {
              // Each record becomes its own NvmeService through the same Expose-only parsing as
              // fromJsonElement.
              NvmeService obj = new NvmeService();
              obj.fromJsonElement(record);
              records.add(obj);
            }
          } while (collectionUrlWithQuery != null);
          return records;
        } catch(IOException e) {
          // An I/O failure is logged and reported as null, unlike REST errors, which throw.
          LOG.internal("Error while making get collection "
              + "request with exception " + e);
          return null;
        }
      }
      return null;
    }

    public static OntapRestResponse getCollectionReponse(
            HostConnection connection, HashMap<String, String>
            queryParam, Integer maxRecords, String... args)
            throws OntapRestException{
      NvmeService sample = new NvmeService(args);
      if (connection == null)
        connection = sample.naGetConnection();
      if (queryParam == null) {
        queryParam = new HashMap<>();
      }
      if (connection != null) {
        try{
          // Gathers the raw JSON records of every page so they can be returned in one response.
          JsonArray cumulativeArray = new JsonArray();
          String collectionUrl = connection.getOrigin() +
            sample.naGetLocation();
          HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl)
            .newBuilder();
          if (maxRecords != null) {
            queryParam.put("max_records", maxRecords.toString());
          }
          else {
            queryParam.put("max_records",
                              connection.getMaxRecords().toString());
          }
          for (String key : queryParam.keySet()) {
            urlBuilder.addQueryParameter(key, queryParam.get(key));
          }
          String collectionUrlWithQuery = urlBuilder.toString();
          // Declared outside the loop so the last page's response outlives it and can carry the
          // combined records.
          OntapRestResponse restResponse = null;
          do {
            OkHttpClient client = connection.getClient();
            Request request = naGetRequest(connection,
                                  collectionUrlWithQuery, "get", null);
            LOG.debug("Request : " + request.toString());
            Response response = client.newCall(request).execute();
            restResponse = new OntapRestResponse(response);
            LOG.debug("Response : " + restResponse.toString());
            JsonElement rootElement = restResponse.getRootElement();

            if (restResponse.isErr()){
              String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
              Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
              throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
            }

            String nextLink = null;
            try {
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                            .getAsJsonObject("next").get("href").getAsString();
            }catch(NullPointerException e){
              // ignore the exception and set collectionUrl next to null
            }

            if (nextLink != null) {
               collectionUrlWithQuery = connection.getOrigin() + nextLink;
            } else {
               collectionUrlWithQuery = null;
            }
            cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
          } while (collectionUrlWithQuery != null);
          // the last page's records are already in the cumulative array, so replace rather than append
          restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
          return restResponse;
        } catch(IOException e) {
          LOG.internal("Error while making get collection "
              + "request with exception " + e);
          return null;
        }
      }
      return null;
    }

    public static List<NvmeService> getCollection(String... args)
            throws OntapRestException{
      // The casts pick the query-map overload; the connection, query and page size all fall back
      // to defaults.
      return getCollection(null, (HashMap<String, String>)null, null, args);
    }
    /**
     * get collection by using query
     * @param connection
     * @param queryNvmeService
     * @param maxRecords
     * @return list of matching services
     */
    public static List<NvmeService> getCollection(HostConnection connection, NvmeService queryNvmeService, Integer maxRecords, String... args)
            throws OntapRestException{
       if (queryNvmeService == null) {
         return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
       }
       // The query object's set fields become query parameters: Gson leaves null fields out by
       // default, and flattening turns nested values into dotted names, so an object with only
       // svm.name set filters on svm.name alone.
       String jsonString = queryNvmeService.toJsonString();
       JsonParser parser = new JsonParser();
       JsonElement jsonElement = parser.parse(jsonString);

       JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
       Type type = new TypeToken<HashMap<String, String>>(){}.getType();
       Gson gson = new Gson();
       final HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
       return getCollection(connection,queryMap, maxRecords, args);
    }
  
  @Expose
  @SerializedName("_links")
  private com.soltevo.resource.SelfLink links;

  public NvmeService withLinks(com.soltevo.resource.SelfLink links) {
    this.links = links;
    return this;
  }

  /**
   * Get links
   * @return
   **/
  public com.soltevo.resource.SelfLink getLinks() {
    return links;
  }

  public void setLinks(com.soltevo.resource.SelfLink links) {
    this.links = links;
  }

  /**
   * The NVMe service is enabled or disabled in the SVM.
   */
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;

  public NvmeService withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * The NVMe service is enabled or disabled in the SVM.
   * @return
   **/
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  @Expose
  @SerializedName("metric")
  private com.soltevo.resource.NvmeServiceMetric metric;

  public NvmeService withMetric(com.soltevo.resource.NvmeServiceMetric metric) {
    this.metric = metric;
    return this;
  }

  /**
   * Get metric
   * @return
   **/
  public com.soltevo.resource.NvmeServiceMetric getMetric() {
    return metric;
  }

  public void setMetric(com.soltevo.resource.NvmeServiceMetric metric) {
    this.metric = metric;
  }

  @Expose
  @SerializedName("statistics")
  private com.soltevo.resource.NvmeServiceStatistics statistics;

  public NvmeService withStatistics(com.soltevo.resource.NvmeServiceStatistics statistics) {
    this.statistics = statistics;
    return this;
  }

  /**
   * Get statistics
   * @return
   **/
  public com.soltevo.resource.NvmeServiceStatistics getStatistics() {
    return statistics;
  }

  public void setStatistics(com.soltevo.resource.NvmeServiceStatistics statistics) {
    this.statistics = statistics;
  }

  @Expose
  @SerializedName("svm")
  private com.soltevo.resource.Svm svm;

  public NvmeService withSvm(com.soltevo.resource.Svm svm) {
    this.svm = svm;
    return this;
  }

  /**
   * Get svm
   * @return
   **/
  public com.soltevo.resource.Svm getSvm() {
    return svm;
  }

  public void setSvm(com.soltevo.resource.Svm svm) {
    this.svm = svm;
  }

  /**
  * copy field of one object to another
  * @param resourceA
  * @param resourceB
  * 
  */
  public static void copyFields(NvmeService resourceA, NvmeService resourceB) {
    if(resourceA == null){
      resourceA = new NvmeService();
    }
    // Both parameters are already typed, so this passes exactly when resourceB is non-null; a null
    // source changes nothing.
    if ((resourceA instanceof NvmeService) && (resourceB instanceof NvmeService)){
      NvmeService nvmeServiceA = resourceA;
      NvmeService nvmeServiceB = resourceB;
      // Each nested object is merged by its own copyFields before the setter replaces A's
      // reference with B's, leaving both instances sharing B's nested objects.
      com.soltevo.resource.SelfLink.copyFields(nvmeServiceA.getLinks(),nvmeServiceB.getLinks());
        nvmeServiceA.setLinks(nvmeServiceB.getLinks());
            nvmeServiceA.setEnabled(nvmeServiceB.isEnabled());
      com.soltevo.resource.NvmeServiceMetric.copyFields(nvmeServiceA.getMetric(),nvmeServiceB.getMetric());
        nvmeServiceA.setMetric(nvmeServiceB.getMetric());
      com.soltevo.resource.NvmeServiceStatistics.copyFields(nvmeServiceA.getStatistics(),nvmeServiceB.getStatistics());
        nvmeServiceA.setStatistics(nvmeServiceB.getStatistics());
      com.soltevo.resource.Svm.copyFields(nvmeServiceA.getSvm(),nvmeServiceB.getSvm());
        nvmeServiceA.setSvm(nvmeServiceB.getSvm());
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
    NvmeService nvmeService = (NvmeService) o;
    // All five fields are compared with Objects.equals, so matching nulls count as equal; hashCode
    // covers the same five.
    return Objects.equals(this.links, nvmeService.links) &&
        Objects.equals(this.enabled, nvmeService.enabled) &&
        Objects.equals(this.metric, nvmeService.metric) &&
        Objects.equals(this.statistics, nvmeService.statistics) &&
        Objects.equals(this.svm, nvmeService.svm);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links, enabled, metric, statistics, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NvmeService {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
    sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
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
    // Indents the continuation lines of nested objects by four spaces so they line up under their
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}
