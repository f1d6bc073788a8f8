/*
 * Models a qtree record of the storage REST API under /api/storage/qtrees and moves it between
 * Java fields, JSON and HTTP calls. Every Gson instance built here skips fields without @Expose,
 * so only the annotated fields are written or read, and parsing always goes through a temporary
 * Qtree whose values copyFields then moves onto the target. keys() names volume.uuid and id, and
 * getInstanceLocation appends their serialized values to naPath to address one qtree. The static
 * getCollection and getCollectionReponse methods page through the collection by following
 * _links.next.href. Single-record get, post, patch and delete are handed to Resource, with
 * no-argument forms that take their polling settings from Config.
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

public class Qtree extends Resource implements Serializable {
  /**
   * Read through this.naSchema as the Gson target type in the JSON methods, and by
   * getInstanceLocation and naGetLocation, whose Cluster and FileInfo name checks do not match
   * while it holds Qtree.class.
   */
  public static Class naSchema = Qtree.class;
  /**
   * Base path for both the collection URL and single records; it holds no {placeholder}, so
   * naGetLocation returns it unchanged and the per-record segments come from getInstanceLocation
   * instead.
   */
  public static String naPath = "/api/storage/qtrees";
  /**
   * Used for debug lines with each collection request and response, and to report IOExceptions
   * from the collection methods.
   */
  private static final NALogger LOG = NALogger.getLogger(Qtree.class);

  @Expose
  @SerializedName("_links")
  private SelfLink links;

  @Expose
  @SerializedName("export_policy")
  private ExportPolicy exportPolicy;

  @Expose
  @SerializedName("filesystem_path")
  private String filesystemPath;

  @Expose
  @SerializedName("group")
  private QtreeGroup group;

  /**
   * Together with volume.uuid this forms the record key returned by keys(), so its value becomes
   * the last segment of the instance URL.
   */
  @Expose
  @SerializedName("id")
  private Long id;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("nas")
  private QtreeNas nas;

  @Expose
  @SerializedName("path")
  private String path;

  @Expose
  @SerializedName("qos_policy")
  private QosPolicy qosPolicy;

  @Expose
  @SerializedName("security_style")
  private SecurityStyle securityStyle;

  @Expose
  @SerializedName("statistics")
  private QtreeStatisticsRaw statistics;

  @Expose
  @SerializedName("svm")
  private Svm svm;

  @Expose
  @SerializedName("unix_permissions")
  private Long unixPermissions;

  @Expose
  @SerializedName("user")
  private QtreeUser user;

  @Expose
  @SerializedName("volume")
  private Volume volume;

  /**
   * The args go straight to Resource; getCollection forwards its own args here when it builds the
   * sample object used for the connection and the URL.
   */
  public Qtree(String... args) {
    super(args);
  }

  /**
   * Dotted names such as qosPolicy.uuid name one property inside a nested object, while a bare
   * name such as group or nas lists the whole nested object.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("exportPolicy.links");
    gettableFields.add("exportPolicy.id");
    gettableFields.add("exportPolicy.name");
    gettableFields.add("filesystemPath");
    gettableFields.add("group");
    gettableFields.add("id");
    gettableFields.add("name");
    gettableFields.add("nas");
    gettableFields.add("path");
    gettableFields.add("qosPolicy.links");
    gettableFields.add("qosPolicy.maxThroughputIops");
    gettableFields.add("qosPolicy.maxThroughputMbps");
    gettableFields.add("qosPolicy.minThroughputIops");
    gettableFields.add("qosPolicy.minThroughputMbps");
    gettableFields.add("qosPolicy.name");
    gettableFields.add("qosPolicy.uuid");
    gettableFields.add("securityStyle");
    gettableFields.add("statistics.iopsRaw");
    gettableFields.add("statistics.status");
    gettableFields.add("statistics.throughputRaw");
    gettableFields.add("statistics.timestamp");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    gettableFields.add("unixPermissions");
    gettableFields.add("user");
    gettableFields.add("volume.links");
    gettableFields.add("volume.name");
    gettableFields.add("volume.uuid");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // Compared with the gettable list, links, id, path and statistics are absent; svm and volume
    // appear here, each by name or by uuid.
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("exportPolicy.id");
    postableFields.add("exportPolicy.name");
    postableFields.add("filesystemPath");
    postableFields.add("group");
    postableFields.add("name");
    postableFields.add("nas");
    postableFields.add("qosPolicy.maxThroughputIops");
    postableFields.add("qosPolicy.maxThroughputMbps");
    postableFields.add("qosPolicy.minThroughputIops");
    postableFields.add("qosPolicy.minThroughputMbps");
    postableFields.add("qosPolicy.name");
    postableFields.add("qosPolicy.uuid");
    postableFields.add("securityStyle");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    postableFields.add("unixPermissions");
    postableFields.add("user");
    postableFields.add("volume.name");
    postableFields.add("volume.uuid");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // Narrower than the postable list: besides the read-only values, svm.* and volume.* are left
    // out as well, so the SVM and volume holding a qtree are not in the patchable set.
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("exportPolicy.id");
    patchableFields.add("exportPolicy.name");
    patchableFields.add("filesystemPath");
    patchableFields.add("group");
    patchableFields.add("name");
    patchableFields.add("nas");
    patchableFields.add("qosPolicy.maxThroughputIops");
    patchableFields.add("qosPolicy.maxThroughputMbps");
    patchableFields.add("qosPolicy.minThroughputIops");
    patchableFields.add("qosPolicy.minThroughputMbps");
    patchableFields.add("qosPolicy.name");
    patchableFields.add("qosPolicy.uuid");
    patchableFields.add("securityStyle");
    patchableFields.add("unixPermissions");
    patchableFields.add("user");
    return patchableFields;
  }

  @Override
  public List<String> keys() {
    // Order matters: getInstanceLocation joins the values in this order, so the volume uuid comes
    // first in the URL and the id second.
    List<String> list = new ArrayList<String>();
    list.add("volume.uuid");
    list.add("id");
    return list;
  }

  @Override
  public List<String> getPathKeys(){
      List<String> pathKeys = new ArrayList<>();
      // A dotted key counts as a path key only if naPath contains it in the form volume[uuid];
      // naPath here has no such text, so for Qtree the result is an empty list and both keys are
      // handled by getInstanceLocation.
      for( String key : keys() ){
          if( key.contains(".") ){
              String[] keyList = key.split("\\.");
              if( keyList.length == 2 && naPath.contains( keyList[0] +"[" + keyList[1] + "]") ){
                  pathKeys.add(key);
              }
          }
      }
      return pathKeys;
  }


  @Override
  public void fromJsonElement( JsonElement jsonElement ){
      // The parsed temp holds only exposed fields; copyFields then moves them onto this, so a
      // member missing from the JSON is null in temp and replaces whatever value this had.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      Qtree temp = (Qtree)gson.fromJson( jsonElement, this.naSchema);
      this.copyFields( this, temp );
  }

    @Override
    public JsonObject getLastResponseAsObject(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Parsing into Qtree and serializing again keeps only the exposed fields, so members of
        // the raw response body that this class does not model are dropped from the returned
        // object.
        Qtree temp = (Qtree)gson.fromJson( this.getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse( temp.toJsonString()).getAsJsonObject();
    }


  @Override
  public String toJsonString() {
    // Gson omits null fields by default, so only values that are set appear; the query-Qtree form
    // of getCollection relies on this when turning an object into filters.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

    public void fromStream( InputStreamReader inputStreamReader ){
        // Same path as fromJsonElement, reading from a stream instead; this method does not close
        // the reader, so the caller keeps ownership of it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Qtree temp = (Qtree)gson.fromJson( new BufferedReader(inputStreamReader), this.naSchema);
        this.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream( OutputStreamWriter outputStreamWriter ){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The same writer is returned, so the caller can chain on it or flush it.
        gson.toJson( this , outputStreamWriter );
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // Cluster and FileInfo are excluded by name; with naSchema left as Qtree.class and keys()
        // holding two entries, this branch is the one taken.
        if ( this.keys() !=null && this.keys().size()!=0 && !"Cluster".equals(this.naSchema.getSimpleName()) && !"FileInfo".equals(this.naSchema.getSimpleName()) ) {
            List<String> keyDiff = new ArrayList<>(this.keys());
            // Path keys are already placed into the URL by naGetLocation, so they are removed here
            // to avoid adding them twice; for Qtree the list stays [volume.uuid, id].
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // The serialized JSON is flattened so values can be looked up by the dotted names from
            // keys().
            JsonObject object = Util.hierarchicalToFlatForRequestBody(
                    parser.parse(this.toJsonString()).getAsJsonObject(), "");
            // Each key needs a value in the serialized JSON, since get(naKey) is used directly;
            // for example volume uuid "vol-1" and id 3 give ["vol-1", "3"].
            for( String naKey : keyDiff ) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if( keyValue == null && keyValue.size() <= 0 ){
                return naGetLocation();
            }else{
                // With the values above this returns /api/storage/qtrees/vol-1/3.
                return naGetLocation() + "/" + String.join("/", keyValue);
            }

        } else {
            // Schemas with no keys, and Cluster and FileInfo, are addressed by the base location
            // alone.
            return this.naGetLocation();
        }
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        // For Qtree getPathKeys is empty, so this first branch returns naPath as is.
        if( naPathKeys == null || naPathKeys.size() == 0 ){
            return this.naPath;
        }else{
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(
                    parser.parse(this.toJsonString()).getAsJsonObject() , "");
            String naUrl = naPath;
            // Each path key replaces its {name} or {parent[child]} placeholder in the path with
            // the flattened value of that key.
            for( String pathKey : naPathKeys ) {
                if( pathKey.contains(".")){
                    String[] keyList = pathKey.split("\\.");
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}",
                            object.get(pathKey).getAsString() );
                }else{
                    naUrl = naUrl.replace("{" + pathKey + "}",
                            object.get(pathKey).getAsString() );
                }

            }

            // Only FileInfo gets its record path appended; this is not taken while naSchema is
            // Qtree.class.
            if("FileInfo".equals(this.naSchema.getSimpleName())){
              naUrl = naUrl + '/' + object.get("path").getAsString();
            }

            return naUrl;
        }
    }

    /**
     * Individual record retrieval
     *
     * @return OntapRestResponse Response object returned by Ontap server
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse post( Boolean hydrate, Boolean poll,
        Integer pollTimeout, Integer pollInterval ) throws OntapRestException{
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Takes hydrate, poll and the timeout and interval from Config, so every caller of this form
     * shares the same settings.
     */
    public OntapRestResponse post() throws OntapRestException{
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds,
                Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse patch( Boolean hydrate, Boolean poll,
        Integer pollTimeout, Integer pollInterval ) throws OntapRestException{
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Same Config defaults as post().
     */
    public OntapRestResponse patch() throws OntapRestException{
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds,
                Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse delete( Boolean poll, Integer pollTimeout,
        Integer pollInterval ) throws OntapRestException{
        return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException{
        // Same Config polling defaults as post(), without hydrate, which delete does not take.
        return delete( Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Collection retrieval
     *
     * @param connection   HostConnection object to override connection intent of an object
     * @param queryParam   HashMap to specify query parametes eg { "order_by": "name asc" }
     * @param maxRecords   Override Maximum records to be fetched in one request. Max_records set in config will be used if not explicitly specified
     * @param args         Custom path parameters in case of Resource instantiation via class Object
     * @return             List of response objects being retrieved
     */
    public static List<Qtree> getCollection( HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args ) throws OntapRestException {
        // The sample instance exists only to resolve the connection and the collection URL from
        // args.
        Qtree sample = new Qtree(args);
        // A null connection falls back to the sample's own; if that is also null, nothing is sent
        // and null is returned.
        if( connection == null ){
            connection = sample.naGetConnection();
        }
        if( queryParam == null ){
            queryParam = new HashMap<>();
        }
        if( connection!=null ){
            try {
                ArrayList<Qtree> records = new ArrayList<>();
                OkHttpClient client = null;
                Response response = null;
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is always put into the map, replacing any value it already held;
                // when the caller passed a map, that map is changed by this call.
                if( maxRecords != null ){
                    queryParam.put("max_records", maxRecords.toString());
                }else{
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    String value = queryParam.get(key);
                    urlBuilder.addQueryParameter(key, value);
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Follow the "next" links until every page has been fetched
                while( collectionUrlWithQuery != null ){
                    client = connection.getClient();
                    Request request = naGetRequest( connection, collectionUrlWithQuery,
                            "get" ,null );
                    LOG.debug( "Request : " + request.toString() );
                    response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug( "Response : " + restResponse.toString() );
                    JsonElement rootElement =  restResponse.getRootElement();
                    // An error body is read for error.message and error.code; the message is taken
                    // with toString, so it keeps its JSON quotes, and the exception ends paging
                    // with no records returned.
                    if(restResponse.isErr()==true){
                       String message =  restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                       Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                       throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode );
                    }

                    String nextLink = null;
                    // getAsJsonObject returns null for a missing member, so when _links or next is
                    // absent the chained call throws NullPointerException, which is caught and
                    // leaves nextLink null to end the loop.
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e ){}
                    if( nextLink != null ){
                        // The href is appended to the origin, so it is treated as a
                        // server-relative path; later pages take their query from it rather than
                        // from queryParam.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }else{
                        collectionUrlWithQuery = null;
                    }
                    // Each record becomes a fresh Qtree filled by fromJsonElement; records from
                    // all pages go into one list in page order.
                    JsonArray recordArray =  rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for( JsonElement record : recordArray ){
                        Qtree obj = new Qtree();
                        obj.fromJsonElement( record );
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // After logging, control falls through to return null, so callers get null both
                // for an I/O failure and for a missing connection.
                LOG.internal("Error while making get collection request with exception " + e );
            }
        }
        return null;
    }

    /**
     * Collection retrieval -- returns response body and response headers after the get all iteration is over.
     * The response body contains an array of records consolidated from multiple record fetches. Those user can use
     * any of the methods from OntapRestResponse class to extract data as intended.
     *
     * @param connection    HostConnection object to override connection intent of an object
     * @param queryParam    HashMap to specify query parameters eg. { "order_by": "name asc" }
     * @param maxRecords    Maximum records to be fetched in one request. Max_records set in config will be used if not explicitly specified
     * @param args          Custom path parameters in case of Resource instantiation via class Object
     * @return OntapRestResponse            response object being retrieved
     */
    public static OntapRestResponse getCollectionReponse( HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args ) throws OntapRestException {
        // Same setup as getCollection: the sample supplies the connection and URL, and max_records
        // is written into the map.
        Qtree sample = new Qtree(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                // Records from every page are appended here as raw JSON instead of being turned
                // into Qtree objects.
                JsonArray cumulativeArray = new JsonArray();
                OkHttpClient client = null;
                Response response = null;
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    String value = queryParam.get(key);
                    urlBuilder.addQueryParameter(key, value);
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Declared outside the loop so the last page's response is still available once
                // paging ends.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery,
                            "get", null);
                    LOG.debug("Request : " + request.toString() );
                    response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // Same error handling as getCollection: error.message and error.code become an
                    // OntapRestException and paging stops.
                    if(restResponse.isErr()==true){
                       String message =  restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                       Integer errorCode =  restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                       throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode );
                    }
                    String nextLink = null;
                    try{
                        // A missing _links or next makes the chain throw NullPointerException,
                        // which is caught and leaves nextLink null, ending the loop.
                        nextLink =  rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e ){}
                    if( nextLink != null ){
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }else{
                        collectionUrlWithQuery = null;
                    }
                    // Each page's records are appended in order, so the final array is the whole
                    // collection.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The returned response is the one for the last page fetched, with its status and
                // headers. The gathered records replace that page's own records array.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Collection retrieval
     *
     * @param args   Custom path parameters in case of Resource instantiation via class Object
     * @return List Ordered set of filled collection response objects retrieved from ONTAP
     */
    public static List<Qtree> getCollection( String... args ) throws OntapRestException {
        // The casts pick the HashMap overload; a bare null would match both the HashMap and the
        // Qtree four-argument overloads and not compile.
        return getCollection( null, (HashMap)null, null,  args);
    }

    /**
     * Collection retrieval
     *
     * @param connection   HostConnection object to override connection intent of an object
     * @param queryQtree   Using fields of schema class to be used as filters while get
     * @param maxRecords   Maximum records to be fetched in one request
     * @param args         Custom path parameters in case of Resource instantiation via class Object
     * @return List Ordered set of filled collection response objects retrieved from ONTAP
     */
    public static List<Qtree> getCollection( HostConnection connection, Qtree queryQtree, Integer maxRecords, String... args ) throws OntapRestException {
        // A null filter object means no filters and is passed on as a null map.
        if( queryQtree == null ){
            return getCollection(connection, (HashMap)null, maxRecords, args);
        }
        // Only set, exposed fields are serialized, so they alone become filters; for example
        // withName("q1") yields the query parameter name=q1 next to max_records.
        String jsonString = queryQtree.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse( jsonString );
        JsonElement flatJsonElement =  Util.hierarchicalToFlat( jsonElement.getAsJsonObject(), "" );
        // The flattened JSON is read back as a String-to-String map, which the HashMap overload
        // sends as query parameters.
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement , type );
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     *
     * Get Qtree._links.
     * The _links property of this object.
     */
    public Qtree withLinks(SelfLink links) {
    // Each with-method sets its field and returns this, so setters can be chained, for example new
    // Qtree().withVolume(v).withId(3L).
    this.links = links;
    return this;
    }

    public SelfLink getLinks(){
        return links;
    }

    public void setLinks(SelfLink links){
        this.links = links;
    }

    /**
     *
     * Get Qtree.export_policy.
     *
     */
    public Qtree withExportPolicy(ExportPolicy exportPolicy) {
        this.exportPolicy = exportPolicy;
        return this;
    }

    public ExportPolicy getExportPolicy(){
        return exportPolicy;
    }

    public void setExportPolicy(ExportPolicy exportPolicy){
        this.exportPolicy = exportPolicy;
    }

    /**
     *
     * Get Qtree.filesystem_path.
     * Filesystem path.
     */
    public Qtree withFilesystemPath(String filesystemPath) {
    this.filesystemPath = filesystemPath;
    return this;
    }

    public String getFilesystemPath(){
        return filesystemPath;
    }

    public void setFilesystemPath(String filesystemPath){
        this.filesystemPath = filesystemPath;
    }

    /**
     *
     * Get Qtree.group.
     *
     */
    public Qtree withGroup(QtreeGroup group) {
        this.group = group;
        return this;
    }

    public QtreeGroup getGroup(){
        return group;
    }

    public void setGroup(QtreeGroup group){
        this.group = group;
    }

    /**
     *
     * Get Qtree.id.
     * Unique ID of the Qtree.
     */
    public Qtree withId(Long id) {
    // id and volume.uuid together are what getInstanceLocation needs to address a single qtree, so
    // both should be set before get, patch or delete.
    this.id = id;
    return this;
    }

    public Long getId(){
        return id;
    }

    public void setId(Long id){
        this.id = id;
    }

    /**
     *
     * Get Qtree.name.
     * Qtree name
     */
    public Qtree withName(String name) {
    this.name = name;
    return this;
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    /**
     *
     * Get Qtree.nas.
     *
     */
    public Qtree withNas(QtreeNas nas) {
        this.nas = nas;
        return this;
    }

    public QtreeNas getNas(){
        return nas;
    }

    public void setNas(QtreeNas nas){
        this.nas = nas;
    }

    /**
     *
     * Get Qtree.path.
     * Path
     */
    public Qtree withPath(String path) {
    this.path = path;
    return this;
    }

    public String getPath(){
        return path;
    }

    public void setPath(String path){
        this.path = path;
    }

    /**
     *
     * Get Qtree.qos_policy.
     *
     */
    public Qtree withQosPolicy(QosPolicy qosPolicy) {
        this.qosPolicy = qosPolicy;
        return this;
    }

    public QosPolicy getQosPolicy(){
        return qosPolicy;
    }

    public void setQosPolicy(QosPolicy qosPolicy){
        this.qosPolicy = qosPolicy;
    }

    /**
     *
     * Get Qtree.security_style.
     * Security style of the Qtree
     */
    public Qtree withSecurityStyle(SecurityStyle securityStyle) {
        this.securityStyle = securityStyle;
        return this;
    }

    public SecurityStyle getSecurityStyle(){
        return securityStyle;
    }

    public void setSecurityStyle(SecurityStyle securityStyle){
        this.securityStyle = securityStyle;
    }

    /**
     *
     * Get Qtree.statistics.
     * Raw statistics for the given Qtree.
     */
    public Qtree withStatistics(QtreeStatisticsRaw statistics) {
        this.statistics = statistics;
        return this;
    }

    public QtreeStatisticsRaw getStatistics(){
        return statistics;
    }

    public void setStatistics(QtreeStatisticsRaw statistics){
        this.statistics = statistics;
    }

    /**
     *
     * Get Qtree.svm.
     *
     */
    public Qtree withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    public Svm getSvm(){
        return svm;
    }

    public void setSvm(Svm svm){
        this.svm = svm;
    }

    /**
     *
     * Get Qtree.unix_permissions.
     * Unix Permissions
     */
    public Qtree withUnixPermissions(Long unixPermissions) {
    this.unixPermissions = unixPermissions;
    return this;
    }

    public Long getUnixPermissions(){
        return unixPermissions;
    }

    public void setUnixPermissions(Long unixPermissions){
        this.unixPermissions = unixPermissions;
    }

    /**
     *
     * Get Qtree.user.
     *
     */
    public Qtree withUser(QtreeUser user) {
        this.user = user;
        return this;
    }

    public QtreeUser getUser(){
        return user;
    }

    public void setUser(QtreeUser user){
        this.user = user;
    }

    /**
     *
     * Get Qtree.volume.
     *
     */
    public Qtree withVolume(Volume volume) {
        // The volume's uuid supplies the first segment of the instance URL through keys().
        this.volume = volume;
        return this;
    }

    public Volume getVolume(){
        return volume;
    }

    public void setVolume(Volume volume){
        this.volume = volume;
    }

    public static void copyFields( Qtree resourceA, Qtree resourceB){
        // The null check replaces only the local parameter, so a null resourceA gets a new object
        // that the caller never sees.
        if( resourceA == null ) {
            resourceA = new Qtree();
        }
        // A null resourceB fails the instanceof test, so nothing is copied and resourceA keeps its
        // values.
        if( resourceA instanceof Qtree && resourceB instanceof Qtree ){
            Qtree qtreeA = resourceA;
            Qtree qtreeB= resourceB;
            // For each nested object the type's own copyFields runs first, and then the setter
            // makes resourceA refer to resourceB's nested object itself, so afterwards both Qtrees
            // share those nested instances.
            SelfLink.copyFields( qtreeA.getLinks(), qtreeB.getLinks());
            qtreeA.setLinks( qtreeB.getLinks() );
            ExportPolicy.copyFields( qtreeA.getExportPolicy(), qtreeB.getExportPolicy());
            qtreeA.setExportPolicy( qtreeB.getExportPolicy() );
            // Plain values are copied straight across, null included.
            qtreeA.setFilesystemPath( qtreeB.getFilesystemPath() );
            QtreeGroup.copyFields( qtreeA.getGroup(), qtreeB.getGroup());
            qtreeA.setGroup( qtreeB.getGroup() );
            qtreeA.setId( qtreeB.getId() );
            qtreeA.setName( qtreeB.getName() );
            QtreeNas.copyFields( qtreeA.getNas(), qtreeB.getNas());
            qtreeA.setNas( qtreeB.getNas() );
            qtreeA.setPath( qtreeB.getPath() );
            QosPolicy.copyFields( qtreeA.getQosPolicy(), qtreeB.getQosPolicy());
            qtreeA.setQosPolicy( qtreeB.getQosPolicy() );
            SecurityStyle.copyFields( qtreeA.getSecurityStyle(), qtreeB.getSecurityStyle());
            qtreeA.setSecurityStyle( qtreeB.getSecurityStyle() );
            QtreeStatisticsRaw.copyFields( qtreeA.getStatistics(), qtreeB.getStatistics());
            qtreeA.setStatistics( qtreeB.getStatistics() );
            Svm.copyFields( qtreeA.getSvm(), qtreeB.getSvm());
            qtreeA.setSvm( qtreeB.getSvm() );
            qtreeA.setUnixPermissions( qtreeB.getUnixPermissions() );
            QtreeUser.copyFields( qtreeA.getUser(), qtreeB.getUser());
            qtreeA.setUser( qtreeB.getUser() );
            Volume.copyFields( qtreeA.getVolume(), qtreeB.getVolume());
            qtreeA.setVolume( qtreeB.getVolume() );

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
        Qtree qtree = (Qtree) o;
        // All fifteen exposed fields take part, matching hashCode; no Resource state from the
        // superclass is compared.
        return Objects.equals(this.links, qtree.links) &&
        Objects.equals(this.exportPolicy, qtree.exportPolicy) &&
        Objects.equals(this.filesystemPath, qtree.filesystemPath) &&
        Objects.equals(this.group, qtree.group) &&
        Objects.equals(this.id, qtree.id) &&
        Objects.equals(this.name, qtree.name) &&
        Objects.equals(this.nas, qtree.nas) &&
        Objects.equals(this.path, qtree.path) &&
        Objects.equals(this.qosPolicy, qtree.qosPolicy) &&
        Objects.equals(this.securityStyle, qtree.securityStyle) &&
        Objects.equals(this.statistics, qtree.statistics) &&
        Objects.equals(this.svm, qtree.svm) &&
        Objects.equals(this.unixPermissions, qtree.unixPermissions) &&
        Objects.equals(this.user, qtree.user) &&
        Objects.equals(this.volume, qtree.volume);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal Qtrees hash alike.
        return Objects.hash(links, exportPolicy, filesystemPath, group, id, name, nas, path, qosPolicy, securityStyle, statistics, svm, unixPermissions, user, volume);
    }


    @Override
    public String toString() {
        // Nested objects go through toIndentedString so their own lines sit under the field name.
        StringBuilder sb = new StringBuilder();
        sb.append("class Qtree {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    exportPolicy: ").append(toIndentedString(exportPolicy)).append("\n");
        sb.append("    filesystemPath: ").append(toIndentedString(filesystemPath)).append("\n");
        sb.append("    group: ").append(toIndentedString(group)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    nas: ").append(toIndentedString(nas)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    qosPolicy: ").append(toIndentedString(qosPolicy)).append("\n");
        sb.append("    securityStyle: ").append(toIndentedString(securityStyle)).append("\n");
        sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    unixPermissions: ").append(toIndentedString(unixPermissions)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }

        /**
         * Convert the given object to string with each line indented by 4 spaces
         * (except the first line).
         */
        private String toIndentedString(java.lang.Object o) {
            // A null field prints as the word null.
            if (o == null) {
                return "null";
            }
            // Only line breaks get the extra indent, so a nested value printing "a\nb" comes out
            // as "a\n    b".
            return o.toString().replace("\n", "\n    ");
        }
}
