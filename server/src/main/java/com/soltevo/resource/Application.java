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

public class Application extends Resource implements Serializable {
    public static Class naSchema = Application.class;
    public static String naPath = "/api/application/applications";
    private static final NALogger LOG = NALogger.getLogger(Application.class);
    
/**
 * Gets or sets the protection granularity at which data protection can be managed using configuration jobs.
 */
  public enum ProtectionGranularityEnum {
     /**
      * The alternate uppercase name lets Gson read either case from JSON, while writing always
      * uses the lowercase value.
      */
     @SerializedName(value = "application", alternate = "APPLICATION")APPLICATION("application"), 
    @SerializedName(value = "component", alternate = "COMPONENT")COMPONENT("component");


  private String value;

    ProtectionGranularityEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static ProtectionGranularityEnum fromValue(String text) {
      for (ProtectionGranularityEnum b : ProtectionGranularityEnum.values()) {
        // The match is case sensitive against the lowercase wire value, so uppercase input gives
        // null here even though Gson accepts it through the alternate name.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or null text gives null rather than an exception, so callers must check the
      // result.
      return null;
    }
  }
  
/**
 * Application state.
 */
  public enum StateEnum {
     /**
      * Gson reads either the lowercase or the uppercase form and always writes the lowercase form.
      */
     @SerializedName(value = "creating", alternate = "CREATING")CREATING("creating"), 
    @SerializedName(value = "deleting", alternate = "DELETING")DELETING("deleting"), 
    @SerializedName(value = "modifying", alternate = "MODIFYING")MODIFYING("modifying"), 
    @SerializedName(value = "online", alternate = "ONLINE")ONLINE("online"), 
    @SerializedName(value = "restoring", alternate = "RESTORING")RESTORING("restoring");


  private String value;

    StateEnum(String value) {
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
     * Lookup by the lowercase wire value; unknown, uppercase or null text returns null.
     */
    public static StateEnum fromValue(String text) {
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

    @SerializedName("_links")
  @Expose
  private ApplicationLinks links;

  @SerializedName("creation_timestamp")
  @Expose
  private String creationTimestamp;
  
/**
 * Specifies whether the storage is to be forcefully deleted.
 */
  @SerializedName("delete_data")
  @Expose
  private Boolean deleteData;

  @SerializedName("generation")
  @Expose
  private Long generation;

  @SerializedName("mongo_db_on_san")
  @Expose
  private MongoDbOnSan mongoDbOnSan;

  @SerializedName("name")
  @Expose
  private String name;

  @SerializedName("nas")
  @Expose
  private Nas nas;

  @SerializedName("nvme")
  @Expose
  private ZappNvme nvme;

  @SerializedName("oracle_on_nfs")
  @Expose
  private OracleOnNfs oracleOnNfs;

  @SerializedName("oracle_on_san")
  @Expose
  private OracleOnSan oracleOnSan;

  @SerializedName("oracle_rac_on_nfs")
  @Expose
  private OracleRacOnNfs oracleRacOnNfs;

  @SerializedName("oracle_rac_on_san")
  @Expose
  private OracleRacOnSan oracleRacOnSan;

  @SerializedName("protection_granularity")
  @Expose
  private ProtectionGranularityEnum protectionGranularity;

  @SerializedName("rpo")
  @Expose
  private ApplicationRpo rpo;
  
/**
 * Capacity information for S3 bucket provisioning.
 */
  @SerializedName("s3_bucket")
  @Expose
  private ZappS3Bucket s3Bucket;

  @SerializedName("san")
  @Expose
  private San san;

  @SerializedName("smart_container")
  @Expose
  private Boolean smartContainer;

  @SerializedName("sql_on_san")
  @Expose
  private SqlOnSan sqlOnSan;

  @SerializedName("sql_on_smb")
  @Expose
  private SqlOnSmb sqlOnSmb;

  @SerializedName("state")
  @Expose
  private StateEnum state;
    @SerializedName("statistics")
  @Expose
  private ApplicationStatistics statistics;

  @SerializedName("svm")
  @Expose
  private ApplicationSvm svm;

  @SerializedName("template")
  @Expose
  private ApplicationTemplate1 template;

  @SerializedName("uuid")
  @Expose
  private String uuid;

  @SerializedName("vdi_on_nas")
  @Expose
  private VdiOnNas vdiOnNas;

  @SerializedName("vdi_on_san")
  @Expose
  private VdiOnSan vdiOnSan;

  @SerializedName("vsi_on_nas")
  @Expose
  private VsiOnNas vsiOnNas;

  @SerializedName("vsi_on_san")
  @Expose
  private VsiOnSan vsiOnSan;
  /**
   * Creates Application with specified keys. To create singleton instance and get its
   * information, provide key values for instance.
   * @param args(optional) variable arguments to be set as values of key properties. In absence of
   * arguments, an instance of collection is created.
  */
  public Application(String... args) {
  // With no args this instance stands for the whole collection, not a single application.
  super(args);
}

  /**
   * Get Field name which are present in response body.
   * @return list of gettable field names.
  */
  protected List<String> getGettableField() {
    // Lists fields read from responses; deleteData appears only in the postable list and is not
    // returned by the server.
    ArrayList<String> field = new ArrayList<String>();
    field.add("links");
    field.add("creationTimestamp");
    field.add("generation");
    field.add("mongoDbOnSan");
    field.add("name");
    field.add("nas");
    field.add("nvme");
    field.add("oracleOnNfs");
    field.add("oracleOnSan");
    field.add("oracleRacOnNfs");
    field.add("oracleRacOnSan");
    field.add("protectionGranularity");
    field.add("rpo");
    field.add("s3Bucket");
    field.add("san");
    field.add("smartContainer");
    field.add("sqlOnSan");
    field.add("sqlOnSmb");
    field.add("state");
    field.add("statistics");
    field.add("svm");
    field.add("template");
    field.add("uuid");
    field.add("vdiOnNas");
    field.add("vdiOnSan");
    field.add("vsiOnNas");
    field.add("vsiOnSan");
    return field;
  }

  /**
   * Get Field name which are accepted in post body.
   * @return list of postable field names.
  */
  @Override
  protected List<String> getPostableField() {
    // Server-filled fields such as uuid, state, generation and creationTimestamp are left out, so
    // they are never sent in a create request; deleteData is postable but not gettable.
    ArrayList<String> field = new ArrayList<String>();
    field.add("links");
    field.add("deleteData");
    field.add("mongoDbOnSan");
    field.add("name");
    field.add("nas");
    field.add("nvme");
    field.add("oracleOnNfs");
    field.add("oracleOnSan");
    field.add("oracleRacOnNfs");
    field.add("oracleRacOnSan");
    field.add("rpo");
    field.add("s3Bucket");
    field.add("san");
    field.add("smartContainer");
    field.add("sqlOnSan");
    field.add("sqlOnSmb");
    field.add("statistics");
    field.add("svm");
    field.add("template");
    field.add("vdiOnNas");
    field.add("vdiOnSan");
    field.add("vsiOnNas");
    field.add("vsiOnSan");
    return field;
  }

  /**
   * Get Field name which are eligible to patch in patch body.
   * @return list of patchable field names.
  */
  @Override
  protected List<String> getPatchableField() {
    // Identity and create-only fields such as name, svm, smartContainer and deleteData are absent,
    // so a patch cannot change them.
    ArrayList<String> field = new ArrayList<String>();
    field.add("links");
    field.add("mongoDbOnSan");
    field.add("nas");
    field.add("nvme");
    field.add("oracleOnNfs");
    field.add("oracleOnSan");
    field.add("oracleRacOnNfs");
    field.add("oracleRacOnSan");
    field.add("rpo");
    field.add("s3Bucket");
    field.add("san");
    field.add("sqlOnSan");
    field.add("sqlOnSmb");
    field.add("statistics");
    field.add("template");
    field.add("vdiOnNas");
    field.add("vdiOnSan");
    field.add("vsiOnNas");
    field.add("vsiOnSan");
    return field;
  }

  /**
   * Get Key fields of a class that can uniquely identify instance of that resource.
   * @return list of key field names.
  */
  @Override
  public List<String> keys() {
    // The single key uuid identifies one application and becomes the last segment of its instance
    // location.
    List<String> key = new ArrayList<String>();
    key.add("uuid");
    return key;
  }

  /**
   * Key fields that appear as placeholders in the resource path.
  */
  @Override
  public List<String> getPathKeys(){
     List<String> pathKey = new ArrayList<String>();
     // Only dotted keys of exactly two parts whose bracket form appears in the path count as path
     // keys; uuid has no dot, so this class has no path keys and its path is used unchanged.
     for (String key1 : keys()) {
       if (key1.contains(".")) {
          String[] keyList = key1.split("\\.");
          if(keyList.length == 2) {
            if (naPath.contains((keyList[0] + "[" + keyList[1] + "]"))) {
              pathKey.add(key1);
           } 
         }
       }
     }
     return pathKey;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement) {
     // Only fields marked with Expose are read, and the parsed values are then copied onto this
     // instance so that references held by callers stay valid.
     Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
     Application temp = (Application) gson.fromJson(jsonElement, Application.naSchema);
     copyFields(this, temp);
  }

  @Override
  public JsonObject getLastResponseAsObject() {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      // The last response is parsed through this class and serialized again, so any member the
      // class does not declare is dropped from the returned object.
      Application temp = (Application) gson.fromJson(this.getLastResponse().getRootElement(), Application.naSchema);
      JsonParser parser = new JsonParser();
      return parser.parse(temp.toJsonString()).getAsJsonObject();
  }
  
  @Override
    public String toJsonString() {
        // Fields left null are omitted from the output because Gson skips nulls by default, so the
        // JSON holds only fields that were set.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      Application temp = (Application) gson.fromJson(new BufferedReader(inputStreamReader), Application.naSchema);
      copyFields(this, temp);
  }

  /**
   * The writer is neither flushed nor closed here; the caller owns it and must flush it to make
   * sure the output is written.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      gson.toJson(this, outputStreamWriter);
      return outputStreamWriter;
  }

   /**
   * Instance URI is formed using the resource path and the key values of the instance object.
   * @return uri for instance
  */
  @Override
  protected String getInstanceLocation() {
     // With no keys, or for the listed special schema names, the instance location is the
     // collection location itself.
     if ((keys() == null) || (keys().size() == 0) || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
       return this.naGetLocation();
     }
     // Path keys are already inside the resolved path, so only the remaining keys are appended as
     // trailing segments.
     List<String> keyDiff = new ArrayList<>(keys());
     keyDiff.removeAll(this.getPathKeys());
     List<String> keyValue=new ArrayList<>();
     JsonParser parser = new JsonParser();
     JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
     for (String naKey: keyDiff) {
       // A key with no value set on this instance is absent from the flattened JSON, so get
       // returns null and this call throws; the uuid must be set before building an instance
       // location.
       keyValue.add(object.get(naKey).getAsString());
     }
     if (keyValue == null && keyValue.size() <= 0)
       return this.naGetLocation();
     // With the single key uuid this gives the collection path plus one segment, for example the
     // path followed by a slash and the uuid value.
     return this.naGetLocation() + "/" + String.join("/", keyValue);
  }

  /**
   * Resolves the resource path, replacing path key placeholders with values of this instance.
   * @return String contains path of the resource class 
  */
  @Override
  protected String naGetLocation() {
    List<String> naPathKeys = this.getPathKeys();
    if(naPathKeys == null || naPathKeys.size() == 0) {
        return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
    String naUrl = naPath;
    for (String pathKey: naPathKeys) {
       if (pathKey.contains(".")) {
        String [] keyList = pathKey.split("\\.");
        // A dotted key such as a.b fills the placeholder written as {a[b]}, using the value
        // flattened under the key a.b.
        naUrl = naUrl.replace("{"+ keyList[0]+ "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
       } else {
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
       }    
    }
    if ("FileInfo".equals(naSchema.getSimpleName())) {
         // Only for the FileInfo schema the file path value is appended as one more segment after
         // the resolved path.
         naUrl += '/' + object.get("path").getAsString();
      }
    return naUrl;
  }
  
//resource api methods

/**
 * utility method to get instance.
 * @return OntapRestResponse having server returned json.
 * @throws OntapRestException with specific code. see related specific method.
*/
  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

/**
 * Utility method to initiate POST request to server. 
 * @param hydrate get full instance or conserve input object of resource.
 * @param poll for asynchronous request, it specifies whether to poll for job or not.
 * @param pollTimeout timeout for polling job.
 * @param pollInterval polling interval for polling job status.
 * @return OntapRestResponse having server returned json.
 * @throws OntapRestException with specific code. see related specific method.
*/
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

/**
 * Utility method to initiate POST request to server using the hydrate and polling settings from Config.
 * @return OntapRestResponse having server returned json.
 * @throws OntapRestException with specific code. see related specific method.
*/
  public OntapRestResponse post() throws OntapRestException {
    // Uses the process-wide Config defaults, so changing Config changes the behaviour of every
    // later call of this form.
    return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }
  
/**
 * utility method to initiate PATCH request to server. 
 * @param hydrate get full instance or conserve input object of resource.
 * @param poll for asynchronous request, it specifies whether to poll for job or not.
 * @param pollTimeout timeout for polling job.
 * @param pollInterval polling interval for polling job status.
 * @return OntapRestResponse having server returned json.
 * @throws OntapRestException with specific code. see related specific method.
*/
  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

/**
 * Utility method to initiate PATCH request to server using the hydrate and polling settings from Config.
 * @return OntapRestResponse having server returned json.
 * @throws OntapRestException with specific code. see related specific method.
*/
  public OntapRestResponse patch() throws OntapRestException {
    return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

/**
 * Utility method to initiate DELETE request to server to delete instance on server. 
 * @param poll for asynchronous request, it specifies whether to poll for job or not.
 * @param pollTimeout timeout for polling job.
 * @param pollInterval polling interval for polling job status.
 * @return OntapRestResponse having server returned json.
 * @throws OntapRestException with specific code. see related specific method.
*/
  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

/**
 * Utility method to initiate DELETE request to server to delete instance on server, using the
 * polling settings from Config.
 * @return OntapRestResponse having server returned json.
 * @throws OntapRestException with specific code. see related specific method.
*/
  public OntapRestResponse delete() throws OntapRestException {
    // Delete polling takes its timeout and interval from Config, in seconds going by the Config
    // field names.
    return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }
  
  
  /**
   * Utility method to initiate Get Collection request to server.
   *
   * @param connection connection instance to make request
   * @param queryParam  instance of HashMap that contains query parameter name and value to
   *                    add in GET Collection request
   * @param maxRecords  max records that can be fetched in single request.
   * @param args        variable arguments to be set as values of key properties. In
   *                    absence of
   *                    arguments, an instance of collection is created.
   * @return List of instances built from the returned records, or null if there is no connection
   * or the request fails.
   * @throws OntapRestException with specific code. see related specific method.
   */
  public static List<Application> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
      Application sample = new Application(args);
      // Without a connection argument the sample instance supplies one; if that is also null no
      // request is made and the method returns null.
      if (connection ==null){
      connection = sample.naGetConnection();
      }
      if ( queryParam == null)
      {
          queryParam = new HashMap<String,String>();
      }
      if (connection != null) {
          try {
              ArrayList<Application> records = new ArrayList<>();
              // The collection path comes from a sample built from args, so any path keys it needs
              // must be passed in args.
              String collectionUrl = connection.getOrigin()  + sample.naGetLocation();
              HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
              // An explicit maxRecords wins over the connection default, and either one overwrites
              // any max_records already placed in the caller's map, which is itself changed by
              // this put.
              if(maxRecords != null){
                  queryParam.put("max_records", maxRecords.toString());
              }
              else{
                  queryParam.put("max_records", connection.getMaxRecords().toString());
              }
              for (String key : queryParam.keySet()) {
                  urlBuilder.addQueryParameter(key, queryParam.get(key));
              }
              String collectionUrlWithQuery = urlBuilder.toString();
              // Follows the server's next-page link until a page has none; each page is one
              // request of at most max_records records, so 250 records at a max_records of 100
              // take three requests.
              while (collectionUrlWithQuery != null) {
                  OkHttpClient client = connection.getClient();
                  Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

                  LOG.debug("Request : " + request.toString());
                  Response response = client.newCall(request).execute();
                  OntapRestResponse restResponse = new OntapRestResponse(response);
                  LOG.debug("Response : " + restResponse.toString());
                  JsonElement rootElement = restResponse.getRootElement();
                  // An error page ends the whole walk with an exception; records gathered from
                  // earlier pages are discarded.
                  if (restResponse.isErr()) {
                      // The message is taken with toString, so it keeps its JSON quotes, while the
                      // code is read as a number; a body without an error object fails here
                      // instead of raising OntapRestException.
                      String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                      Integer errorCode =  restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                      throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                              restResponse.getHttpResponseCode(), errorCode);
                  }
                  String nextLink = null;
                  // A page without _links, next or href makes one of the chained calls return
                  // null, and the resulting NullPointerException is taken to mean the last page.
                  try {
                      nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                              .getAsJsonObject("next")
                              .get("href").getAsString() ;
                  }catch (NullPointerException e){
                      // no next page link
                  }
                  if (nextLink != null) {
                      // The next link is a path relative to the server, so the origin is prefixed
                      // again; the query parameters from the first request are not re-added here
                      // and come only from the link itself.
                      collectionUrlWithQuery = connection.getOrigin() + nextLink;
                  } else {
                      collectionUrlWithQuery = null;
                  }
                  // Records are read only after the loop target is updated, so a page with no
                  // records array throws here without returning earlier pages.
                  JsonArray recordArray = rootElement.getAsJsonObject().get("records")
                          .getAsJsonArray();
                  
                  for (JsonElement record : recordArray) {
                      Application obj = new Application();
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
   * Utility method to initiate Get Collection request to server.
   *
   * @param connection connection instance to make request
   * @param queryParam  instance of HashMap that contains query parameter name and value to
   *                    add in GET Collection request
   * @param maxRecords  max records that can be fetched in single request.
   * @param args        variable arguments to be set as values of key properties. In
   *                    absence of
   *                    arguments, an instance of collection is created.
   * @return last response with its records replaced by the collected records.
   * @throws OntapRestException with specific code. see related specific method.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
      Application sample = new Application(args);
      if (connection ==null){
      connection = sample.naGetConnection();
      }
      if ( queryParam == null)
      {
      queryParam = new HashMap<String,String>();
      }
      if (connection != null) {
          try {
              JsonArray cumulativeArray= new JsonArray();
              String collectionUrl = connection.getOrigin()  + sample.naGetLocation();
              HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
              if(maxRecords != null){
                  queryParam.put("max_records", maxRecords.toString());
              }
              else{
                  queryParam.put("max_records", connection.getMaxRecords().toString());
              }
              for (String key : queryParam.keySet()) {
              urlBuilder.addQueryParameter(key, queryParam.get(key));
              }
              String collectionUrlWithQuery = urlBuilder.toString();
              // Only the last page's response is kept and returned, so its status and links
              // describe the final request, not the whole walk.
              OntapRestResponse restResponse= null;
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
                      Integer errorCode =  restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                      throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                      restResponse.getHttpResponseCode(), errorCode);
                  }
                  String nextLink = null;
                  try {
                      nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                      .getAsJsonObject("next")
                      .get("href").getAsString() ;
                  }catch (NullPointerException e){
                      // no next page link
                  }
                  if (nextLink != null) {
                      collectionUrlWithQuery = connection.getOrigin() + nextLink;
                  } else {
                      collectionUrlWithQuery = null;
                  }
                  // Records from every page, including the last, are gathered here in request
                  // order.
                  cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
              }
              // The cumulative array already holds the last page's records, so it replaces that
              // page's records in the returned response.
              restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
              return restResponse;
          } catch (IOException e) {
              LOG.internal("Error while making get collection request with exception " + e);
          }
      }
          return null;
          }
          /**
           * Utility method to initiate Get Collection request to server.
           *
           * @param args        variable arguments to be set as values of key properties. In
           *                    absence of
           *                    arguments, an instance of collection is created.
           * @return List of instances built from the returned records, or null if there is no
           * connection or the request fails.
           * @throws OntapRestException with specific code. see related specific method.
           */
          public static List<Application> getCollection(String... args) throws OntapRestException {
  // Uses the default connection, no filter and the connection's default page size.
  return getCollection(null, (HashMap<String, String>) null, null, args);
  }
  /**
   * Utility method to initiate Get Collection request to server.
   *
   * @param connection       connection instance to make request
   * @param queryApplication instance of the resource whose set fields are used as query
   *                         parameters in GET Collection request
   * @param maxRecords       max records that can be fetched in single request.
   * @param args             variable arguments to be set as values of key properties. In
   *                         absence of
   *                         arguments, an instance of collection is created.
   * @return List of instances built from the returned records, or null if there is no connection
   * or the request fails.
   * @throws OntapRestException with specific code. see related specific method.
   */
  public static List<Application> getCollection(HostConnection connection, Application queryApplication, Integer maxRecords, String... args) throws OntapRestException {
  // A null query object means no filtering and only the default max_records parameter.
  if (queryApplication == null){
  return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
  }
  String jsonString = queryApplication.toJsonString();
  JsonParser parser = new JsonParser();
  JsonElement jsonElement = parser.parse(jsonString);
  // Nested fields are flattened into single keys, presumably dotted paths, so that each set field
  // becomes one query parameter; fields left null are dropped by Gson and do not filter.
  JsonElement flatJsonElement =   Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
  Type type = new TypeToken<HashMap<String, String>>() {
  }.getType();
  Gson gson = new Gson();
  // Every flattened value is read as a string, so numbers and booleans are sent as their text
  // form.
  HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
  return getCollection(connection, queryMap, maxRecords, args);
  }
  /**
   * Links to the REST API endpoints where you can obtain additional information about the application such as configuration jobs and history.
   * @param links  links to set.
   * @return current instance of object.
  */
          public Application withLinks(ApplicationLinks links) {
          this.links = links;
          return this;
         }

         
/**
 * Links to the REST API endpoints where you can obtain additional information about the application such as configuration jobs and history.
 * @return links value.
*/
 public ApplicationLinks getLinks() {
return this.links;
}
  
/**
 * Links to the REST API endpoints where you can obtain additional information about the application such as configuration jobs and history.
 * @param links  value to assign to links.
*/
 public void setLinks(ApplicationLinks links) {
this.links = links;
}


  /**
   * The application creation timestamp.
   * @param creationTimestamp  creationTimestamp to set.
   * @return current instance of object.
  */
          public Application withCreationTimestamp(String creationTimestamp) {
          this.creationTimestamp = creationTimestamp;
          return this;
         }

         
         
/**
 * The application creation timestamp.
 * @return creationTimestamp value.
*/
 public String getCreationTimestamp() {
return this.creationTimestamp;
}
  
/**
 * The application creation timestamp.
 * @param creationTimestamp  value to assign to creation_timestamp.
*/
 public void setCreationTimestamp(String creationTimestamp) {
this.creationTimestamp = creationTimestamp;
}


  /**
   * Specifies whether the storage is to be forcefully deleted.
   * @param deleteData  deleteData to set.
   * @return current instance of object.
  */
          public Application withDeleteData(Boolean deleteData) {
          this.deleteData = deleteData;
          return this;
         }

         
/**
 * Specifies whether the storage is to be forcefully deleted.
 * @return deleteData value.
*/
 public Boolean isDeleteData() {
return this.deleteData;
}
  
/**
 * Specifies whether the storage is to be forcefully deleted.
 * @param deleteData  value to assign to delete_data.
*/
 public void setDeleteData(Boolean deleteData) {
this.deleteData = deleteData;
}


  /**
   * The sequence number associated with the application.
   * @param generation  generation to set.
   * @return current instance of object.
  */
          public Application withGeneration(Long generation) {
          this.generation = generation;
          return this;
         }

         
         
/**
 * The sequence number associated with the application.
 * @return generation value.
*/
 public Long getGeneration() {
return this.generation;
}
  
/**
 * The sequence number associated with the application.
 * @param generation  value to assign to generation.
*/
 public void setGeneration(Long generation) {
this.generation = generation;
}


  /**
   * Application settings for MongoDB on SAN.
   * @param mongoDbOnSan  mongoDbOnSan to set.
   * @return current instance of object.
  */
          public Application withMongoDbOnSan(MongoDbOnSan mongoDbOnSan) {
          this.mongoDbOnSan = mongoDbOnSan;
          return this;
         }

         
/**
 * Application settings for MongoDB on SAN.
 * @return mongoDbOnSan value.
*/
 public MongoDbOnSan getMongoDbOnSan() {
return this.mongoDbOnSan;
}
  
/**
 * Application settings for MongoDB on SAN.
 * @param mongoDbOnSan  value to assign to mongo_db_on_san.
*/
 public void setMongoDbOnSan(MongoDbOnSan mongoDbOnSan) {
this.mongoDbOnSan = mongoDbOnSan;
}


  /**
   * This is a human readable label that is used to identify the application.
   * @param name  name to set.
   * @return current instance of object.
  */
          public Application withName(String name) {
          this.name = name;
          return this;
         }

         
         
/**
 * This is a human readable label that is used to identify the application.
 * @return name value.
*/
 public String getName() {
return this.name;
}
  
/**
 * This is a human readable label that is used to identify the application.
 * @param name  value to assign to name.
*/
 public void setName(String name) {
this.name = name;
}


  /**
   * Application settings for NAS.
   * @param nas  nas to set.
   * @return current instance of object.
  */
          public Application withNas(Nas nas) {
          this.nas = nas;
          return this;
         }

         
/**
 * Application settings for NAS.
 * @return nas value.
*/
 public Nas getNas() {
return this.nas;
}
  
/**
 * Application settings for NAS.
 * @param nas  value to assign to nas.
*/
 public void setNas(Nas nas) {
this.nas = nas;
}


  /**
   * Application settings for NVMe block workflows.
   * @param nvme  nvme to set.
   * @return current instance of object.
  */
          public Application withNvme(ZappNvme nvme) {
          this.nvme = nvme;
          return this;
         }

         
/**
 * Application settings for NVMe block workflows.
 * @return nvme value.
*/
 public ZappNvme getNvme() {
return this.nvme;
}
  
/**
 * Application settings for NVMe block workflows.
 * @param nvme  value to assign to nvme.
*/
 public void setNvme(ZappNvme nvme) {
this.nvme = nvme;
}


  /**
   * Application settings for Oracle on NFS.
   * @param oracleOnNfs  oracleOnNfs to set.
   * @return current instance of object.
  */
          public Application withOracleOnNfs(OracleOnNfs oracleOnNfs) {
          this.oracleOnNfs = oracleOnNfs;
          return this;
         }

         
/**
 * Application settings for Oracle on NFS.
 * @return oracleOnNfs value.
*/
 public OracleOnNfs getOracleOnNfs() {
return this.oracleOnNfs;
}
  
/**
 * Application settings for Oracle on NFS.
 * @param oracleOnNfs  value to assign to oracle_on_nfs.
*/
 public void setOracleOnNfs(OracleOnNfs oracleOnNfs) {
this.oracleOnNfs = oracleOnNfs;
}


  /**
   * Application settings for Oracle on SAN.
   * @param oracleOnSan  oracleOnSan to set.
   * @return current instance of object.
  */
          public Application withOracleOnSan(OracleOnSan oracleOnSan) {
          this.oracleOnSan = oracleOnSan;
          return this;
         }

         
/**
 * Application settings for Oracle on SAN.
 * @return oracleOnSan value.
*/
 public OracleOnSan getOracleOnSan() {
return this.oracleOnSan;
}
  
/**
 * Application settings for Oracle on SAN.
 * @param oracleOnSan  value to assign to oracle_on_san.
*/
 public void setOracleOnSan(OracleOnSan oracleOnSan) {
this.oracleOnSan = oracleOnSan;
}


  /**
   * Application settings for Oracle RAC on NFS.
   * @param oracleRacOnNfs  oracleRacOnNfs to set.
   * @return current instance of object.
  */
          public Application withOracleRacOnNfs(OracleRacOnNfs oracleRacOnNfs) {
          this.oracleRacOnNfs = oracleRacOnNfs;
          return this;
         }

         
/**
 * Application settings for Oracle RAC on NFS.
 * @return oracleRacOnNfs value.
*/
 public OracleRacOnNfs getOracleRacOnNfs() {
return this.oracleRacOnNfs;
}
  
/**
 * Application settings for Oracle RAC on NFS.
 * @param oracleRacOnNfs  value to assign to oracle_rac_on_nfs.
*/
 public void setOracleRacOnNfs(OracleRacOnNfs oracleRacOnNfs) {
this.oracleRacOnNfs = oracleRacOnNfs;
}


  /**
   * Application settings for Oracle RAC on SAN.
   * @param oracleRacOnSan  oracleRacOnSan to set.
   * @return current instance of object.
  */
          public Application withOracleRacOnSan(OracleRacOnSan oracleRacOnSan) {
          this.oracleRacOnSan = oracleRacOnSan;
          return this;
         }

         
/**
 * Application settings for Oracle RAC on SAN.
 * @return oracleRacOnSan value.
*/
 public OracleRacOnSan getOracleRacOnSan() {
return this.oracleRacOnSan;
}
  
/**
 * Application settings for Oracle RAC on SAN.
 * @param oracleRacOnSan  value to assign to oracle_rac_on_san.
*/
 public void setOracleRacOnSan(OracleRacOnSan oracleRacOnSan) {
this.oracleRacOnSan = oracleRacOnSan;
}


  /**
   * Gets or sets the protection granularity at which data protection can be managed using configuration jobs.
   * @param protectionGranularity  protectionGranularity to set.
   * @return current instance of object.
  */
          public Application withProtectionGranularity(ProtectionGranularityEnum protectionGranularity) {
          this.protectionGranularity = protectionGranularity;
          return this;
         }

         
         
/**
 * Gets or sets the protection granularity at which data protection can be managed using configuration jobs.
 * @return protectionGranularity value.
*/
 public ProtectionGranularityEnum getProtectionGranularity() {
return this.protectionGranularity;
}
  
/**
 * Gets or sets the protection granularity at which data protection can be managed using configuration jobs.
 * @param protectionGranularity  value to assign to protection_granularity.
*/
 public void setProtectionGranularity(ProtectionGranularityEnum protectionGranularity) {
this.protectionGranularity = protectionGranularity;
}


  /**
   * Application template recovery point objective policy configuration.
   * @param rpo  rpo to set.
   * @return current instance of object.
  */
          public Application withRpo(ApplicationRpo rpo) {
          this.rpo = rpo;
          return this;
         }

         
/**
 * Application template recovery point objective policy configuration.
 * @return rpo value.
*/
 public ApplicationRpo getRpo() {
return this.rpo;
}
  
/**
 * Application template recovery point objective policy configuration.
 * @param rpo  value to assign to rpo.
*/
 public void setRpo(ApplicationRpo rpo) {
this.rpo = rpo;
}


  /**
   * Capacity information for S3 bucket provisioning.
   * @param s3Bucket  s3Bucket to set.
   * @return current instance of object.
  */
          public Application withS3Bucket(ZappS3Bucket s3Bucket) {
          this.s3Bucket = s3Bucket;
          return this;
         }

         
/**
 * Capacity information for S3 bucket provisioning.
 * @return s3Bucket value.
*/
 public ZappS3Bucket getS3Bucket() {
return this.s3Bucket;
}
  
/**
 * Capacity information for S3 bucket provisioning.
 * @param s3Bucket  value to assign to s3_bucket.
*/
 public void setS3Bucket(ZappS3Bucket s3Bucket) {
this.s3Bucket = s3Bucket;
}


  /**
   * Application settings for SAN.
   * @param san  san to set.
   * @return current instance of object.
  */
          public Application withSan(San san) {
          this.san = san;
          return this;
         }

         
/**
 * Application settings for SAN.
 * @return san value.
*/
 public San getSan() {
return this.san;
}
  
/**
 * Application settings for SAN.
 * @param san  value to assign to san.
*/
 public void setSan(San san) {
this.san = san;
}


  /**
   * Specifies whether the entire application is managed as a single entity, or carved into smaller application entities.
   * @param smartContainer  smartContainer to set.
   * @return current instance of object.
  */
          public Application withSmartContainer(Boolean smartContainer) {
          this.smartContainer = smartContainer;
          return this;
         }

         
/**
 * Specifies whether the entire application is managed as a single entity, or carved into smaller application entities.
 * @return smartContainer value.
*/
 public Boolean isSmartContainer() {
return this.smartContainer;
}
  
/**
 * Specifies whether the entire application is managed as a single entity, or carved into smaller application entities.
 * @param smartContainer  value to assign to smart_container.
*/
 public void setSmartContainer(Boolean smartContainer) {
this.smartContainer = smartContainer;
}


  /**
   * Application settings for SQL on SAN.
   * @param sqlOnSan  sqlOnSan to set.
   * @return current instance of object.
  */
          public Application withSqlOnSan(SqlOnSan sqlOnSan) {
          this.sqlOnSan = sqlOnSan;
          return this;
         }

         
/**
 * Application settings for SQL on SAN.
 * @return sqlOnSan value.
*/
 public SqlOnSan getSqlOnSan() {
return this.sqlOnSan;
}
  
/**
 * Application settings for SQL on SAN.
 * @param sqlOnSan  value to assign to sql_on_san.
*/
 public void setSqlOnSan(SqlOnSan sqlOnSan) {
this.sqlOnSan = sqlOnSan;
}


  /**
   * Application settings for SQL on SMB.
   * @param sqlOnSmb  sqlOnSmb to set.
   * @return current instance of object.
  */
          public Application withSqlOnSmb(SqlOnSmb sqlOnSmb) {
          this.sqlOnSmb = sqlOnSmb;
          return this;
         }

         
/**
 * Application settings for SQL on SMB.
 * @return sqlOnSmb value.
*/
 public SqlOnSmb getSqlOnSmb() {
return this.sqlOnSmb;
}
  
/**
 * Application settings for SQL on SMB.
 * @param sqlOnSmb  value to assign to sql_on_smb.
*/
 public void setSqlOnSmb(SqlOnSmb sqlOnSmb) {
this.sqlOnSmb = sqlOnSmb;
}


  /**
   * Application state.
   * @param state  state to set.
   * @return current instance of object.
  */
          public Application withState(StateEnum state) {
          this.state = state;
          return this;
         }

         
         
/**
 * Application state.
 * @return state value.
*/
 public StateEnum getState() {
return this.state;
}
  
/**
 * Application state.
 * @param state  value to assign to state.
*/
 public void setState(StateEnum state) {
this.state = state;
}


  /**
   * Application statistics.
   * @param statistics  statistics to set.
   * @return current instance of object.
  */
          public Application withStatistics(ApplicationStatistics statistics) {
          this.statistics = statistics;
          return this;
         }

         
         
/**
 * Application statistics.
 * @return statistics value.
*/
 public ApplicationStatistics getStatistics() {
return this.statistics;
}
  
/**
 * Application statistics.
 * @param statistics  value to assign to statistics.
*/
 public void setStatistics(ApplicationStatistics statistics) {
this.statistics = statistics;
}


  /**
   * The SVM in which the application is provisioned.
   * @param svm  svm to set.
   * @return current instance of object.
  */
          public Application withSvm(ApplicationSvm svm) {
          this.svm = svm;
          return this;
         }

         
/**
 * The SVM in which the application is provisioned.
 * @return svm value.
*/
 public ApplicationSvm getSvm() {
return this.svm;
}
  
/**
 * The SVM in which the application is provisioned.
 * @param svm  value to assign to svm.
*/
 public void setSvm(ApplicationSvm svm) {
this.svm = svm;
}


  /**
   * The application template.
   * @param template  template to set.
   * @return current instance of object.
  */
          public Application withTemplate(ApplicationTemplate1 template) {
          this.template = template;
          return this;
         }

         
/**
 * The application template.
 * @return template value.
*/
 public ApplicationTemplate1 getTemplate() {
return this.template;
}
  
/**
 * The application template.
 * @param template  value to assign to template.
*/
 public void setTemplate(ApplicationTemplate1 template) {
this.template = template;
}


  /**
   * Uniquely identifies the application.
   * @param uuid  uuid to set.
   * @return current instance of object.
  */
          public Application withUuid(String uuid) {
          this.uuid = uuid;
          return this;
         }

         
         
/**
 * Uniquely identifies the application.
 * @return uuid value.
*/
 public String getUuid() {
return this.uuid;
}
  
/**
 * Uniquely identifies the application.
 * @param uuid  value to assign to uuid.
*/
 public void setUuid(String uuid) {
this.uuid = uuid;
}


  /**
   * Application settings for VDI on NAS.
   * @param vdiOnNas  vdiOnNas to set.
   * @return current instance of object.
  */
          public Application withVdiOnNas(VdiOnNas vdiOnNas) {
          this.vdiOnNas = vdiOnNas;
          return this;
         }

         
/**
 * Application settings for VDI on NAS.
 * @return vdiOnNas value.
*/
 public VdiOnNas getVdiOnNas() {
return this.vdiOnNas;
}
  
/**
 * Application settings for VDI on NAS.
 * @param vdiOnNas  value to assign to vdi_on_nas.
*/
 public void setVdiOnNas(VdiOnNas vdiOnNas) {
this.vdiOnNas = vdiOnNas;
}


  /**
   * Application settings for VDI on SAN.
   * @param vdiOnSan  vdiOnSan to set.
   * @return current instance of object.
  */
          public Application withVdiOnSan(VdiOnSan vdiOnSan) {
          this.vdiOnSan = vdiOnSan;
          return this;
         }

         
/**
 * Application settings for VDI on SAN.
 * @return vdiOnSan value.
*/
 public VdiOnSan getVdiOnSan() {
return this.vdiOnSan;
}
  
/**
 * Application settings for VDI on SAN.
 * @param vdiOnSan  value to assign to vdi_on_san.
*/
 public void setVdiOnSan(VdiOnSan vdiOnSan) {
this.vdiOnSan = vdiOnSan;
}


  /**
   * Application settings for VSI on NAS.
   * @param vsiOnNas  vsiOnNas to set.
   * @return current instance of object.
  */
          public Application withVsiOnNas(VsiOnNas vsiOnNas) {
          this.vsiOnNas = vsiOnNas;
          return this;
         }

         
/**
 * Application settings for VSI on NAS.
 * @return vsiOnNas value.
*/
 public VsiOnNas getVsiOnNas() {
return this.vsiOnNas;
}
  
/**
 * Application settings for VSI on NAS.
 * @param vsiOnNas  value to assign to vsi_on_nas.
*/
 public void setVsiOnNas(VsiOnNas vsiOnNas) {
this.vsiOnNas = vsiOnNas;
}


  /**
   * Application settings for VSI on SAN.
   * @param vsiOnSan  vsiOnSan to set.
   * @return current instance of object.
  */
          public Application withVsiOnSan(VsiOnSan vsiOnSan) {
          this.vsiOnSan = vsiOnSan;
          return this;
         }

         
/**
 * Application settings for VSI on SAN.
 * @return vsiOnSan value.
*/
 public VsiOnSan getVsiOnSan() {
return this.vsiOnSan;
}
  
/**
 * Application settings for VSI on SAN.
 * @param vsiOnSan  value to assign to vsi_on_san.
*/
 public void setVsiOnSan(VsiOnSan vsiOnSan) {
this.vsiOnSan = vsiOnSan;
}

  /** 
   * Copies the fields of one object into another.
   * @param resourceA Object to copy field to.
   * @param resourceB Object to copy field from.
  */
  public static void copyFields(Application resourceA, Application resourceB) {
    // A new target made here is local only, so with a null target the copy has no effect that a
    // caller can see.
    if(resourceA == null) {
      resourceA = new Application();
    }
    if(!(resourceA instanceof Application) || !(resourceB instanceof Application)) {
      return;
    }
    Application resourceCopyTo = resourceA;
    Application resourceCopyFrom = resourceB;
      // Nested values are first copied into the existing nested object and then the reference is
      // replaced by the source's object, so afterwards both instances share the same nested
      // objects.
      ApplicationLinks.copyFields(resourceCopyTo.getLinks(), resourceCopyFrom.getLinks());
    resourceCopyTo.setLinks(resourceCopyFrom.getLinks());
    resourceCopyTo.setCreationTimestamp(resourceCopyFrom.getCreationTimestamp());
    // Plain values, null ones included, overwrite the target, so a source with an unset field
    // clears that field on the target.
    resourceCopyTo.setDeleteData(resourceCopyFrom.isDeleteData());
    resourceCopyTo.setGeneration(resourceCopyFrom.getGeneration());
              MongoDbOnSan.copyFields(resourceCopyTo.getMongoDbOnSan(), resourceCopyFrom.getMongoDbOnSan());
    resourceCopyTo.setMongoDbOnSan(resourceCopyFrom.getMongoDbOnSan());
    resourceCopyTo.setName(resourceCopyFrom.getName());
              Nas.copyFields(resourceCopyTo.getNas(), resourceCopyFrom.getNas());
    resourceCopyTo.setNas(resourceCopyFrom.getNas());
              ZappNvme.copyFields(resourceCopyTo.getNvme(), resourceCopyFrom.getNvme());
    resourceCopyTo.setNvme(resourceCopyFrom.getNvme());
              OracleOnNfs.copyFields(resourceCopyTo.getOracleOnNfs(), resourceCopyFrom.getOracleOnNfs());
    resourceCopyTo.setOracleOnNfs(resourceCopyFrom.getOracleOnNfs());
              OracleOnSan.copyFields(resourceCopyTo.getOracleOnSan(), resourceCopyFrom.getOracleOnSan());
    resourceCopyTo.setOracleOnSan(resourceCopyFrom.getOracleOnSan());
              OracleRacOnNfs.copyFields(resourceCopyTo.getOracleRacOnNfs(), resourceCopyFrom.getOracleRacOnNfs());
    resourceCopyTo.setOracleRacOnNfs(resourceCopyFrom.getOracleRacOnNfs());
              OracleRacOnSan.copyFields(resourceCopyTo.getOracleRacOnSan(), resourceCopyFrom.getOracleRacOnSan());
    resourceCopyTo.setOracleRacOnSan(resourceCopyFrom.getOracleRacOnSan());
    resourceCopyTo.setProtectionGranularity(resourceCopyFrom.getProtectionGranularity());
              ApplicationRpo.copyFields(resourceCopyTo.getRpo(), resourceCopyFrom.getRpo());
    resourceCopyTo.setRpo(resourceCopyFrom.getRpo());
              ZappS3Bucket.copyFields(resourceCopyTo.getS3Bucket(), resourceCopyFrom.getS3Bucket());
    resourceCopyTo.setS3Bucket(resourceCopyFrom.getS3Bucket());
              San.copyFields(resourceCopyTo.getSan(), resourceCopyFrom.getSan());
    resourceCopyTo.setSan(resourceCopyFrom.getSan());
    resourceCopyTo.setSmartContainer(resourceCopyFrom.isSmartContainer());
              SqlOnSan.copyFields(resourceCopyTo.getSqlOnSan(), resourceCopyFrom.getSqlOnSan());
    resourceCopyTo.setSqlOnSan(resourceCopyFrom.getSqlOnSan());
              SqlOnSmb.copyFields(resourceCopyTo.getSqlOnSmb(), resourceCopyFrom.getSqlOnSmb());
    resourceCopyTo.setSqlOnSmb(resourceCopyFrom.getSqlOnSmb());
    resourceCopyTo.setState(resourceCopyFrom.getState());
              ApplicationStatistics.copyFields(resourceCopyTo.getStatistics(), resourceCopyFrom.getStatistics());
    resourceCopyTo.setStatistics(resourceCopyFrom.getStatistics());
              ApplicationSvm.copyFields(resourceCopyTo.getSvm(), resourceCopyFrom.getSvm());
    resourceCopyTo.setSvm(resourceCopyFrom.getSvm());
              ApplicationTemplate1.copyFields(resourceCopyTo.getTemplate(), resourceCopyFrom.getTemplate());
    resourceCopyTo.setTemplate(resourceCopyFrom.getTemplate());
    resourceCopyTo.setUuid(resourceCopyFrom.getUuid());
              VdiOnNas.copyFields(resourceCopyTo.getVdiOnNas(), resourceCopyFrom.getVdiOnNas());
    resourceCopyTo.setVdiOnNas(resourceCopyFrom.getVdiOnNas());
              VdiOnSan.copyFields(resourceCopyTo.getVdiOnSan(), resourceCopyFrom.getVdiOnSan());
    resourceCopyTo.setVdiOnSan(resourceCopyFrom.getVdiOnSan());
              VsiOnNas.copyFields(resourceCopyTo.getVsiOnNas(), resourceCopyFrom.getVsiOnNas());
    resourceCopyTo.setVsiOnNas(resourceCopyFrom.getVsiOnNas());
              VsiOnSan.copyFields(resourceCopyTo.getVsiOnSan(), resourceCopyFrom.getVsiOnSan());
    resourceCopyTo.setVsiOnSan(resourceCopyFrom.getVsiOnSan());
  }

  @Override
  public boolean equals(java.lang.Object o) {
  if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Application application = (Application) o;
    // Compares every exposed field, including server-filled ones such as links, statistics,
    // generation and state, so a freshly fetched instance and a locally built one with the same
    // settings are not equal.
    return Objects.equals(this.links, application.links) &&
        Objects.equals(this.creationTimestamp, application.creationTimestamp) &&
        Objects.equals(this.deleteData, application.deleteData) &&
        Objects.equals(this.generation, application.generation) &&
        Objects.equals(this.mongoDbOnSan, application.mongoDbOnSan) &&
        Objects.equals(this.name, application.name) &&
        Objects.equals(this.nas, application.nas) &&
        Objects.equals(this.nvme, application.nvme) &&
        Objects.equals(this.oracleOnNfs, application.oracleOnNfs) &&
        Objects.equals(this.oracleOnSan, application.oracleOnSan) &&
        Objects.equals(this.oracleRacOnNfs, application.oracleRacOnNfs) &&
        Objects.equals(this.oracleRacOnSan, application.oracleRacOnSan) &&
        Objects.equals(this.protectionGranularity, application.protectionGranularity) &&
        Objects.equals(this.rpo, application.rpo) &&
        Objects.equals(this.s3Bucket, application.s3Bucket) &&
        Objects.equals(this.san, application.san) &&
        Objects.equals(this.smartContainer, application.smartContainer) &&
        Objects.equals(this.sqlOnSan, application.sqlOnSan) &&
        Objects.equals(this.sqlOnSmb, application.sqlOnSmb) &&
        Objects.equals(this.state, application.state) &&
        Objects.equals(this.statistics, application.statistics) &&
        Objects.equals(this.svm, application.svm) &&
        Objects.equals(this.template, application.template) &&
        Objects.equals(this.uuid, application.uuid) &&
        Objects.equals(this.vdiOnNas, application.vdiOnNas) &&
        Objects.equals(this.vdiOnSan, application.vdiOnSan) &&
        Objects.equals(this.vsiOnNas, application.vsiOnNas) &&
        Objects.equals(this.vsiOnSan, application.vsiOnSan);
    }

  @Override
  public int hashCode() {
    return Objects.hash(links, creationTimestamp, deleteData, generation, mongoDbOnSan, name, nas, nvme, oracleOnNfs, oracleOnSan, oracleRacOnNfs, oracleRacOnSan, protectionGranularity, rpo, s3Bucket, san, smartContainer, sqlOnSan, sqlOnSmb, state, statistics, svm, template, uuid, vdiOnNas, vdiOnSan, vsiOnNas, vsiOnSan);
  }

  @Override
  public String toString() {
  StringBuilder sb = new StringBuilder();
    sb.append("class Application {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    creationTimestamp: ").append(toIndentedString(creationTimestamp)).append("\n");
    sb.append("    deleteData: ").append(toIndentedString(deleteData)).append("\n");
    sb.append("    generation: ").append(toIndentedString(generation)).append("\n");
    sb.append("    mongoDbOnSan: ").append(toIndentedString(mongoDbOnSan)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nas: ").append(toIndentedString(nas)).append("\n");
    sb.append("    nvme: ").append(toIndentedString(nvme)).append("\n");
    sb.append("    oracleOnNfs: ").append(toIndentedString(oracleOnNfs)).append("\n");
    sb.append("    oracleOnSan: ").append(toIndentedString(oracleOnSan)).append("\n");
    sb.append("    oracleRacOnNfs: ").append(toIndentedString(oracleRacOnNfs)).append("\n");
    sb.append("    oracleRacOnSan: ").append(toIndentedString(oracleRacOnSan)).append("\n");
    sb.append("    protectionGranularity: ").append(toIndentedString(protectionGranularity)).append("\n");
    sb.append("    rpo: ").append(toIndentedString(rpo)).append("\n");
    sb.append("    s3Bucket: ").append(toIndentedString(s3Bucket)).append("\n");
    sb.append("    san: ").append(toIndentedString(san)).append("\n");
    sb.append("    smartContainer: ").append(toIndentedString(smartContainer)).append("\n");
    sb.append("    sqlOnSan: ").append(toIndentedString(sqlOnSan)).append("\n");
    sb.append("    sqlOnSmb: ").append(toIndentedString(sqlOnSmb)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    template: ").append(toIndentedString(template)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    vdiOnNas: ").append(toIndentedString(vdiOnNas)).append("\n");
    sb.append("    vdiOnSan: ").append(toIndentedString(vdiOnSan)).append("\n");
    sb.append("    vsiOnNas: ").append(toIndentedString(vsiOnNas)).append("\n");
    sb.append("    vsiOnSan: ").append(toIndentedString(vsiOnSan)).append("\n");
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
    // Nested toString output is indented four more spaces after each line break so it lines up
    // beneath its field name.
    return o.toString().replace("\n", "\n    ");
  }
  
}
