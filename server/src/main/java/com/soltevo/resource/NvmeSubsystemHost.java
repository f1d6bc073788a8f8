/*
 * Models an NVMe subsystem host as a REST resource that Gson maps to and from JSON, and drives its
 * create, read, delete and paged listing calls through the Resource base class. Only the fields
 * marked @Expose take part in JSON, under their @SerializedName keys. URLs are built from the
 * naPath template by filling in subsystem.uuid from the object's own flattened JSON; the instance
 * URL then appends nqn. Every parse goes into a temporary instance whose values copyFields moves
 * into the target, and both collection methods follow _links.next page by page until no next link
 * remains.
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
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NvmeSubsystemHost extends Resource implements java.io.Serializable {

        /**
         * Target type for every Gson parse in this class, and the simple name that
         * getInstanceLocation and naGetLocation compare against.
         */
        public static Class naSchema = NvmeSubsystemHost.class;
        /**
         * URL template; naGetLocation replaces the {subsystem[uuid]} placeholder with the
         * subsystem.uuid value read from this object's JSON.
         */
        public static String naPath = "/api/protocols/nvme/subsystems/{subsystem[uuid]}/hosts";
 /**
  * Used for debug traces of each collection request and response, and for the internal log line
  * written when an IOException ends a listing.
  */
 private final static NALogger LOG = NALogger.getLogger(NvmeSubsystemHost.class);

        @SerializedName("_links")
    @Expose
    private SelfLink links;

        @SerializedName("dh_hmac_chap")
    @Expose
    private NvmeDhHmacChapAuthentication dhHmacChap;

        @SerializedName("io_queue")
    @Expose
    private NvmeSubsystemHostIoQueue ioQueue;

        @SerializedName("nqn")
    @Expose
    private String nqn;

        /**
         * Starts as null, and Gson leaves null fields out of toJsonString output, so records
         * appears in JSON only once it has been set or added to.
         */
        @SerializedName("records")
    @Expose
    private List<NvmeSubsystemHostNoRecords> records = null;

        @SerializedName("subsystem")
    @Expose
    private NvmeSubsystemHostSubsystem subsystem;

 public NvmeSubsystemHost(String ...args) {
        super(args);
    }

  /**
     * Returns all the gettable fields of NvmeSubsystemHost
     */
    protected List<String> getGettableField() {
        // Names the fields returned by a read; records is left out here and is listed only as
        // postable.
        ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("dhHmacChap");
    gettableFields.add("ioQueue");
    gettableFields.add("nqn");
    gettableFields.add("subsystem");
        return gettableFields;
    }

    /**
     * Returns all the postable fields of NvmeSubsystemHost
     */
    @Override
    protected List<String> getPostableField() {
        // nqn and records are accepted on create, while links is not.
        ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("dhHmacChap");
    postableFields.add("ioQueue");
    postableFields.add("nqn");
    postableFields.add("records");
    postableFields.add("subsystem");
        return postableFields;
    }

    /**
     * Returns all the patchable fields of NvmeSubsystemHost
     */
    @Override
    protected List<String> getPatchableField() {
        // nqn is absent here: it is one of the instance keys, so it is part of the URL rather than
        // something a patch body changes.
        ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("dhHmacChap");
    patchableFields.add("ioQueue");
    patchableFields.add("subsystem");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        // The order matters: getInstanceLocation appends the values of the non-path keys in this
        // order.
        List<String> list = new ArrayList<>();
                list.add("subsystem.uuid");
        list.add("nqn");
    return list;
    }

  /**
     * Returns all path keys for current class which is combination of keys and parent keys
     */
    @Override
    public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();

        // Example: "subsystem.uuid" splits into subsystem and uuid, and naPath contains
        // "subsystem[uuid]", so it is kept; "nqn" has no dot and is dropped, giving
        // [subsystem.uuid].
        for (String key: keys()){
          // Check if it has . which means embedded key
          if (key.contains(".")) {
            String[] keyList = key.split("\\.");
            if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]" )) {
              pathKeys.add(key);
            }
          }
        }
        return pathKeys;
  }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Gson builds a new object rather than filling an existing one, so the JSON goes into temp
        // and copyFields moves its values into this.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        NvmeSubsystemHost temp = (NvmeSubsystemHost) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
  public JsonObject getLastResponseAsObject(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Passing the response through the class drops any response keys that do not map to an
        // exposed field, so the returned object holds only the six known fields.
        NvmeSubsystemHost temp = (NvmeSubsystemHost) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson's default settings skip null fields, which is why the URL builders below can only
        // find keys whose values have been set.
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Same parse-then-copy pattern as fromJsonElement, reading from a buffered stream instead
        // of a parsed tree.
        NvmeSubsystemHost temp = (NvmeSubsystemHost) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Writes the exposed fields to the caller's writer and returns that same writer so calls
        // can be chained.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Returns the get instance URL
     */
    @Override
    protected String getInstanceLocation() {
    // For this class keys() holds two entries and the schema name is NvmeSubsystemHost, so
    // execution continues to the key lookup below.
    if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }
    // Instance keys minus path keys leaves [nqn]. Example: subsystem uuid u1 and nqn n1 give
    // /api/protocols/nvme/subsystems/u1/hosts/n1.
    List<String> keyDiff =  new ArrayList<>(this.keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
    JsonObject flatJsonObject = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    for (String naKey: keyDiff) {
      // Precondition: nqn must be set, because a null field is absent from the JSON and get would
      // return null, so getAsString would throw.
      keyValue.add( flatJsonObject.get(naKey).getAsString() );
    }

    if (keyValue == null && keyValue.size() <= 0) {
      return naGetLocation();
    }
    return naGetLocation() + "/" + String.join("/", keyValue);
  }

    /**
     * Get Location depending upon the keys
     * NaPath - /api/storage/disks/{uid}/{id}
     * Object - {uid:222, id: 333}
     * Return location - /api/storage/disks/222/333
     */
    @Override
    protected String naGetLocation() {
    // Both getInstanceLocation and getCollection rely on this for the collection path, so
    // subsystem.uuid must be present in this object's JSON for the placeholder to be filled.
    List<String> naPathKeys = this.getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject flatJsonObject = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

    String naUrl = naPath;
    for (String pathKey: naPathKeys) {
        if (pathKey.contains(".")) {
            String[] keyList = pathKey.split("\\.");
            // Rebuilds the "{subsystem[uuid]}" placeholder text from the dotted key and puts in
            // the flattened value, for example u1, giving /api/protocols/nvme/subsystems/u1/hosts.
            naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}" ,flatJsonObject.get(pathKey).getAsString());
        } else {
            naUrl = naUrl.replace("{" + pathKey + "}" ,flatJsonObject.get(pathKey).getAsString());
        }
    }
    // Special for FileInfo
    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl = naUrl + '/' + flatJsonObject.get("path").getAsString();
    }
    return naUrl;
  }

  @Override
    public OntapRestResponse get() throws OntapRestException {
  return super.get();
    }

  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)  throws OntapRestException {
    return super.post(hydrate,poll,pollTimeout,pollInterval);
  }

  /**
     * Make a Post request using config
     */
    public OntapRestResponse post()  throws OntapRestException {
        // Reads the Config defaults each time it is called, so later changes to Config affect
        // later calls.
        Boolean hydrate = Config.hydrate;
        Boolean poll = Config.poll;
        Integer pollTimeout = Config.pollTimeoutInSeconds;
        Integer pollInterval = Config.pollIntervalInSeconds;
    return post(hydrate, poll, pollTimeout, pollInterval);
    }

  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval)  throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

  /**
     * Make a Delete request using config
     */
    public OntapRestResponse delete()  throws OntapRestException {
        // Same as post(): the Config poll settings are read at call time.
        Boolean poll = Config.poll;
        Integer pollTimeout = Config.pollTimeoutInSeconds;
        Integer pollInterval = Config.pollIntervalInSeconds;
    return delete(poll,pollTimeout,pollInterval);
    }

  /**
   * The sample built from args is used only to find a default connection and the collection path;
   * the records come from the responses.
   */
  public static List<NvmeSubsystemHost> getCollection(com.soltevo.connection.core.HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ...args) throws OntapRestException {
        NvmeSubsystemHost sample= new NvmeSubsystemHost(args);
        // If no connection is passed and the sample cannot supply one, the method returns null
        // without sending any request.
        if (connection == null) {
      connection = sample.naGetConnection();
        }
        // A map passed in by the caller gets max_records written into it, so that entry is still
        // there after the call.
        if (queryParam == null) {
      queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<NvmeSubsystemHost> records = new ArrayList<>();
                // execute request
                // Base URL
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                // Query Params
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // add query parameters
                if (maxRecords != null) {
                  // An explicit maxRecords wins; for example 20 sends max_records=20, and
                  // otherwise the connection's own default is sent.
                  queryParam.put("max_records", maxRecords.toString());
                } else {
                  // Add default max records as well
                  queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                // Update collection Url with query parameters
                collectionUrl = urlBuilder.toString();
                // One GET per page; the loop ends once a response has no next link.
                while (collectionUrl != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection,collectionUrl, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()){
                        // toString on the message element keeps its JSON quotes, while the code is
                        // read as an int; both go into the thrown OntapRestException along with
                        // the HTTP status.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        OntapRestException exe= new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                        throw exe;
                    }

                    // Check if we got next Link or null
                    String nextLink = null;
                    // When _links or next is missing, getAsJsonObject returns null and the chained
                    // call throws NullPointerException, which is caught so that nextLink stays
                    // null and this page is the last.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}

                    // Create collection
                    if (nextLink != null) {
                        // The next href is a path only, so the origin is put in front of it again.
                        collectionUrl = connection.getOrigin() + nextLink;
                    } else {
                        // Exit
                        collectionUrl = null;
                    }

                    // Each page must carry a records array; if the key is missing, get returns
                    // null and this line throws. Each element is parsed into its own new instance.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        NvmeSubsystemHost obj = new NvmeSubsystemHost();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // An IOException yields null rather than an empty list, while an error response is
                // thrown as OntapRestException instead.
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

  /**
   * Pages the same way as getCollection, but gathers the raw JSON records instead of parsed
   * objects.
   */
  public static OntapRestResponse getCollectionReponse(com.soltevo.connection.core.HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ...args) throws OntapRestException {
        NvmeSubsystemHost sample= new NvmeSubsystemHost(args);
        if (connection == null) {
      connection = sample.naGetConnection();
        }
        if (queryParam == null) {
      queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                // execute request
                // Base URL
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                // Query Params
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // add query parameters
                if (maxRecords != null) {
                  queryParam.put("max_records", maxRecords.toString());
                } else {
                  // Add default max records as well
                  queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                // Update collection Url with query parameters
                collectionUrl = urlBuilder.toString();
                // The URL is non-null on entry, so the loop runs at least once and this is
                // assigned before it is used after the loop.
                OntapRestResponse restResponse = null;
                while (collectionUrl != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection,collectionUrl, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        OntapRestException exe= new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                        throw exe;
                    }

                    // Check if we got next Link or null
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}

                    // Create collection
                    if (nextLink != null) {
                        collectionUrl = connection.getOrigin() + nextLink;
                    } else {
                        // Exit
                        collectionUrl = null;
                    }
                    // Records from each page are appended in page order, so the combined array
                    // keeps the server's ordering across pages.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
          // The returned response is the last page's, with its own records array replaced by the
          // records of every page, that last page included.
          restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

  public static List<NvmeSubsystemHost> getCollection(String ...args ) throws OntapRestException{
        // Passes null for the connection, query map and maxRecords, so the defaults above apply
        // and every record is returned.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

  public static List<NvmeSubsystemHost> getCollection(com.soltevo.connection.core.HostConnection connection, NvmeSubsystemHost queryNvmeSubsystemHost, Integer maxRecords, String... args) throws OntapRestException {
        if (queryNvmeSubsystemHost == null) {
      // if no query nvme_subsystem_host is given get all
      return getCollection(connection, (HashMap<String, String>) null,maxRecords,args);
        }
    // Only the fields set on the query object end up in the JSON, since nulls are skipped, so they
    // alone become query parameters.
    String jsonString = queryNvmeSubsystemHost.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Nested objects are flattened into single-level keys so that each one can travel as a
        // query parameter.
        JsonElement flatJsonElement = com.soltevo.connection.core.Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
    // The flattened JSON is read as a string-to-string map, which then goes through the same path
    // as a caller-supplied query map.
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
    }



  /**
     * Add the subsystem host's links in _links template format. links also can not be patched. it will be ignored in post request payload
     * @param links
     *
     */
  public NvmeSubsystemHost withLinks(SelfLink links){
        // Returns this so that with-calls can be chained while building an object for a request.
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
     * Add the DH-HMAC-CHAP authentication configuration for the subsystem host.
     * @param dhHmacChap
     *
     */
  public NvmeSubsystemHost withDhHmacChap(NvmeDhHmacChapAuthentication dhHmacChap){
        // Chainable setter; dhHmacChap is listed as postable and patchable.
        this.dhHmacChap = dhHmacChap;
        return this;
    }
        public NvmeDhHmacChapAuthentication getDhHmacChap() {
        return dhHmacChap;
    }

    public void setDhHmacChap(NvmeDhHmacChapAuthentication dhHmacChap) {
        this.dhHmacChap = dhHmacChap;
    }



  /**
     * Add the IO-queue counts for the subsystem host.
     * @param ioQueue
     *
     */
  public NvmeSubsystemHost withIoQueue(NvmeSubsystemHostIoQueue ioQueue){
        // Chainable setter; ioQueue is listed as postable and patchable.
        this.ioQueue = ioQueue;
        return this;
    }
        public NvmeSubsystemHostIoQueue getIoQueue() {
        return ioQueue;
    }

    public void setIoQueue(NvmeSubsystemHostIoQueue ioQueue) {
        this.ioQueue = ioQueue;
    }



  /**
     * Add the NVMe qualified name (NQN) of the host.
     * @param nqn
     *
     */
  public NvmeSubsystemHost withNqn(String nqn){
        // Chainable setter; nqn also fills the last segment of the instance URL.
        this.nqn = nqn;
        return this;
    }
        public String getNqn() {
        return nqn;
    }

    public void setNqn(String nqn) {
        this.nqn = nqn;
    }



      public NvmeSubsystemHost addRecordsItem(NvmeSubsystemHostNoRecords recordsItem) {
        // records starts as null, so the list is created on the first add.
        if (this.records == null) {
            this.records = new ArrayList<NvmeSubsystemHostNoRecords>();
        }
        this.records.add(recordsItem);
        return this;
    }
        /**
     * Add the records.
     * @param records
     *
     */
  public NvmeSubsystemHost withRecords(List<NvmeSubsystemHostNoRecords> records){
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // here.
        this.records = records;
        return this;
    }
        public List<NvmeSubsystemHostNoRecords> getRecords() {
        return records;
    }

    public void setRecords(List<NvmeSubsystemHostNoRecords> records) {
        this.records = records;
    }



  /**
     * Add the subsystem host's associated NVMe subsystem.
     * @param subsystem
     *
     */
  public NvmeSubsystemHost withSubsystem(NvmeSubsystemHostSubsystem subsystem){
        this.subsystem = subsystem;
        return this;
    }
        public NvmeSubsystemHostSubsystem getSubsystem() {
        return subsystem;
    }

    public void setSubsystem(NvmeSubsystemHostSubsystem subsystem) {
        this.subsystem = subsystem;
    }

      /**
       * Moves every field from resourceB into resourceA; the object to copy into is passed as
       * resourceA.
       */
      public static void copyFields(NvmeSubsystemHost resourceA, NvmeSubsystemHost resourceB) {
        if (resourceA == null) {
            resourceA = new NvmeSubsystemHost();
        }
        // Both checks pass whenever both arguments are non-null, so a null resourceB means nothing
        // is copied.
        if (resourceA instanceof Resource && resourceB instanceof Resource) {
                NvmeSubsystemHost nvmeSubsystemHostA = resourceA;
                NvmeSubsystemHost nvmeSubsystemHostB = resourceB;
          // Nested copyFields runs on A's current value before A's reference is replaced with B's,
          // so A ends up sharing B's nested objects.
          SelfLink.copyFields(nvmeSubsystemHostA.getLinks(), nvmeSubsystemHostB.getLinks());
          nvmeSubsystemHostA.setLinks(nvmeSubsystemHostB.getLinks());
          NvmeDhHmacChapAuthentication.copyFields(nvmeSubsystemHostA.getDhHmacChap(), nvmeSubsystemHostB.getDhHmacChap());
          nvmeSubsystemHostA.setDhHmacChap(nvmeSubsystemHostB.getDhHmacChap());
          NvmeSubsystemHostIoQueue.copyFields(nvmeSubsystemHostA.getIoQueue(), nvmeSubsystemHostB.getIoQueue());
          nvmeSubsystemHostA.setIoQueue(nvmeSubsystemHostB.getIoQueue());
          nvmeSubsystemHostA.setNqn(nvmeSubsystemHostB.getNqn());
          // The records list is copied into a new ArrayList, so adding to or removing from B's
          // list does not change A; the elements themselves are shared.
          nvmeSubsystemHostA.setRecords(nvmeSubsystemHostB.getRecords() != null  ? new ArrayList<NvmeSubsystemHostNoRecords>(nvmeSubsystemHostB.getRecords()) : null);
          NvmeSubsystemHostSubsystem.copyFields(nvmeSubsystemHostA.getSubsystem(), nvmeSubsystemHostB.getSubsystem());
          nvmeSubsystemHostA.setSubsystem(nvmeSubsystemHostB.getSubsystem());
      }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means an instance of a subclass is never equal to an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        NvmeSubsystemHost nvmeSubsystemHost = (NvmeSubsystemHost) o;
        // All six exposed fields are compared, records included, so two hosts with the same nqn
        // but different io queues are not equal.
        return Objects.equals(links, nvmeSubsystemHost.links) &&
        Objects.equals(dhHmacChap, nvmeSubsystemHost.dhHmacChap) &&
        Objects.equals(ioQueue, nvmeSubsystemHost.ioQueue) &&
        Objects.equals(nqn, nvmeSubsystemHost.nqn) &&
        Objects.equals(records, nvmeSubsystemHost.records) &&
        Objects.equals(subsystem, nvmeSubsystemHost.subsystem);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects always have equal
        // hashes.
        return Objects.hash(links, dhHmacChap, ioQueue, nqn, records, subsystem);
    }


    @Override
    public String toString() {

    StringBuilder sb = new StringBuilder();
        sb.append("class NvmeSubsystemHost {\n");
        // Each nested value goes through toIndentedString so that its own lines stay indented
        // under its label.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    dhHmacChap: ").append(toIndentedString(dhHmacChap)).append("\n");
        sb.append("    ioQueue: ").append(toIndentedString(ioQueue)).append("\n");
        sb.append("    nqn: ").append(toIndentedString(nqn)).append("\n");
        sb.append("    records: ").append(toIndentedString(records)).append("\n");
        sb.append("    subsystem: ").append(toIndentedString(subsystem)).append("\n");
        sb.append("}");
        return sb.toString();

    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints null fields as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Only line breaks inside the value gain four spaces, so a value on one line is printed
        // unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
