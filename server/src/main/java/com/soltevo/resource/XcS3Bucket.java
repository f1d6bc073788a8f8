/*
 * Models one S3 bucket record reached through an SVM peer path, and moves it between Java objects,
 * Gson JSON and HTTP calls. Bucket fields are marked @Expose, and every Gson instance here is
 * built with excludeFieldsWithoutExposeAnnotation, so only those fields are read or written. The
 * static getCollection methods resolve the collection URL from a sample instance, then follow
 * "_links.next.href" page by page, either mapping each record into a new instance through
 * fromJsonElement or merging every page into one response. Path placeholders and per-instance
 * locations are filled from this object's own JSON, so the key fields must be set before a
 * location is built.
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
 * Bucket resource whose HTTP handling, connection lookup and last-response storage come from
 * Resource; this class supplies the schema, the path template, the key names and the JSON mapping.
 */
public class XcS3Bucket  extends Resource implements Serializable {

    /**
     * Gson target type for every parse below, and the class whose simple name getInstanceLocation
     * and naGetLocation test; for this class that name is "XcS3Bucket", so the "Cluster" and
     * "FileInfo" branches are not taken.
     */
    public static Class naSchema= XcS3Bucket.class;
    /**
     * Path template; "{peer[uuid]}" is replaced in naGetLocation by the value found under the
     * flattened key "peer.uuid".
     */
    public static String naPath= "/api/svm/peers/{peer[uuid]}/protocols/s3/buckets";
    private final static NALogger LOG = NALogger.getLogger(XcS3Bucket.class);
  /**
   * Role of the S3 bucket.
   */
  public enum RoleEnum {
    /**
     * Gson writes the lowercase name and also accepts the uppercase alternate when reading, so
     * "active" and "ACTIVE" both parse to ACTIVE.
     */
    @SerializedName(value = "standalone", alternate = "STANDALONE")
    STANDALONE("standalone"),
    
    @SerializedName(value = "active", alternate = "ACTIVE")
    ACTIVE("active"),
    
    @SerializedName(value = "passive", alternate = "PASSIVE")
    PASSIVE("passive");

    private String value;

    RoleEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    public String toString() {
      
      return String.valueOf(value);
    }

    /**
     * Returns the constant whose value equals the given text, or null if none matches.
     * @param text The text representation of the enumeration  
    */
    public static RoleEnum fromValue(String text) {
      // The match is exact and case-sensitive, unlike Gson's reading: fromValue("ACTIVE") finds no
      // constant and returns null.
      for (RoleEnum b : RoleEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Performance service level name for the object store.
   */
  public enum StorageServiceLevelEnum {
    /**
     * As with RoleEnum, JSON may hold the lowercase or uppercase spelling, and output is always
     * lowercase.
     */
    @SerializedName(value = "value", alternate = "VALUE")
    VALUE("value"),
    
    @SerializedName(value = "performance", alternate = "PERFORMANCE")
    PERFORMANCE("performance"),
    
    @SerializedName(value = "extreme", alternate = "EXTREME")
    EXTREME("extreme");

    private String value;

    StorageServiceLevelEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    public String toString() {
      
      return String.valueOf(value);
    }

    /**
     * Returns the constant whose value equals the given text, or null if none matches.
     * @param text The text representation of the enumeration  
    */
    public static StorageServiceLevelEnum fromValue(String text) {
      // A case-sensitive scan over the three constants; text that matches none, including null,
      // yields null.
      for (StorageServiceLevelEnum b : StorageServiceLevelEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Bucket type can be &#39;s3&#39; or &#39;nas&#39;.
   */
  public enum TypeEnum {
    /**
     * Both spellings of "s3" and "nas" are read; serialization uses the lowercase form.
     */
    @SerializedName(value = "s3", alternate = "S3")
    S3("s3"),
    
    @SerializedName(value = "nas", alternate = "NAS")
    NAS("nas");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    public String toString() {
      
      return String.valueOf(value);
    }

    /**
     * Returns the constant whose value equals the given text, or null if none matches.
     * @param text The text representation of the enumeration  
    */
    public static TypeEnum fromValue(String text) {
      // Exact match only, so "S3" returns null even though Gson accepts it.
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * S3 Bucket versioning state.
   */
  public enum VersioningStateEnum {
    /**
     * Both spellings are read; only the lowercase one is written.
     */
    @SerializedName(value = "disabled", alternate = "DISABLED")
    DISABLED("disabled"),
    
    @SerializedName(value = "enabled", alternate = "ENABLED")
    ENABLED("enabled"),
    
    @SerializedName(value = "suspended", alternate = "SUSPENDED")
    SUSPENDED("suspended");

    private String value;

    VersioningStateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    public String toString() {
      
      return String.valueOf(value);
    }

    /**
     * Returns the constant whose value equals the given text, or null if none matches.
     * @param text The text representation of the enumeration  
    */
    public static VersioningStateEnum fromValue(String text) {
      // A case-sensitive scan; unknown text returns null rather than throwing.
      for (VersioningStateEnum b : VersioningStateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }


  /**
   * Path values go straight to Resource; getCollection passes its varargs here so that the sample
   * instance can resolve its collection URL.
   */
  public XcS3Bucket(String... pathKeyvalue) {
    super(pathKeyvalue);
  }

  /**
   * Fields that may be read, in dotted camelCase form; nested members such as "qosPolicy.uuid" are
   * listed one by one, and read-only values such as uuid, role and logicalUsedSize appear here but
   * not in the post or patch lists.
   */
  protected List<String> getGettableField() {
    List<String> gettableFields = new ArrayList<>();
    gettableFields.add("allowed");
    gettableFields.add("auditEventSelector");
    gettableFields.add("comment");
    gettableFields.add("encryption");
    gettableFields.add("logicalUsedSize");
    gettableFields.add("name");
    gettableFields.add("nasPath");
    gettableFields.add("policy");
    gettableFields.add("protectionStatus");
    gettableFields.add("qosPolicy.links");
    gettableFields.add("qosPolicy.maxThroughputIops");
    gettableFields.add("qosPolicy.maxThroughputMbps");
    gettableFields.add("qosPolicy.minThroughputIops");
    gettableFields.add("qosPolicy.minThroughputMbps");
    gettableFields.add("qosPolicy.name");
    gettableFields.add("qosPolicy.uuid");
    gettableFields.add("role");
    gettableFields.add("size");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    gettableFields.add("type");
    gettableFields.add("uuid");
    gettableFields.add("versioningState");
    gettableFields.add("volume.links");
    gettableFields.add("volume.name");
    gettableFields.add("volume.uuid");
    return gettableFields;
  }
  
  /**
   * Fields accepted on create; unlike reads this adds aggregates, constituentsPerAggregate and
   * storageServiceLevel, and leaves out uuid, role, logicalUsedSize and every "links" entry.
   */
  protected List<String> getPostableField() {
    List<String> postableFields = new ArrayList<>();
    postableFields.add("aggregates.links");
    postableFields.add("aggregates.name");
    postableFields.add("aggregates.uuid");
    postableFields.add("allowed");
    postableFields.add("auditEventSelector");
    postableFields.add("comment");
    postableFields.add("constituentsPerAggregate");
    postableFields.add("encryption");
    postableFields.add("name");
    postableFields.add("nasPath");
    postableFields.add("policy");
    postableFields.add("protectionStatus");
    postableFields.add("qosPolicy.maxThroughputIops");
    postableFields.add("qosPolicy.maxThroughputMbps");
    postableFields.add("qosPolicy.minThroughputIops");
    postableFields.add("qosPolicy.minThroughputMbps");
    postableFields.add("qosPolicy.name");
    postableFields.add("qosPolicy.uuid");
    postableFields.add("size");
    postableFields.add("storageServiceLevel");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    postableFields.add("type");
    postableFields.add("versioningState");
    postableFields.add("volume.name");
    postableFields.add("volume.uuid");
    return postableFields;
  }
  

  /**
   * Fields accepted on modify: name, svm, aggregates, constituentsPerAggregate and
   * storageServiceLevel can be set on create but are missing here.
   */
  protected List<String> getPatchableField() {
    List<String> patchableFields = new ArrayList<>();
    patchableFields.add("allowed");
    patchableFields.add("auditEventSelector");
    patchableFields.add("comment");
    patchableFields.add("encryption");
    patchableFields.add("nasPath");
    patchableFields.add("policy");
    patchableFields.add("protectionStatus");
    patchableFields.add("qosPolicy.maxThroughputIops");
    patchableFields.add("qosPolicy.maxThroughputMbps");
    patchableFields.add("qosPolicy.minThroughputIops");
    patchableFields.add("qosPolicy.minThroughputMbps");
    patchableFields.add("qosPolicy.name");
    patchableFields.add("qosPolicy.uuid");
    patchableFields.add("size");
    patchableFields.add("type");
    patchableFields.add("versioningState");
    patchableFields.add("volume.name");
    patchableFields.add("volume.uuid");
    return patchableFields;
  }
  

  /**
   * Identity keys in dotted form; getPathKeys decides which of them are path placeholders and
   * getInstanceLocation appends the rest to the URL.
   */
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("peer.uuid");
    list.add("svm.uuid");
    return list;
  }
  
  /**
   * Keeps a dotted key only when it has exactly two parts and naPath contains "part0[part1]".
   * Traced: "peer.uuid" matches "peer[uuid]" in naPath and is kept, while "svm.uuid" finds no
   * "svm[uuid]" and is dropped, so the result is ["peer.uuid"].
   */
  public List<String> getPathKeys() {
    List<String> list_not_contains_dot = new ArrayList<>();
    for (String key: keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        // Splitting on the escaped dot is required because split takes a regex, and an unescaped
        // "." would match every character.
        if ((keyList.length == 2) && naPath.contains(keyList[0]+"["+keyList[1]+"]"))
        { list_not_contains_dot.add(key); }
      }
    }
    return list_not_contains_dot;
  }
  
  /**
   * Parses into a temporary instance and copies the fields across, so this object stays the same
   * reference; any field missing from the JSON is null in the temporary and overwrites the current
   * value with null.
   */
  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    XcS3Bucket temp;
    temp = (XcS3Bucket) gson.fromJson(jsonElement, this.naSchema);
    // copyFields assigns every exposed field, so this step replaces all bucket data, not only what
    // the element contains.
    XcS3Bucket.copyFields(this, temp);
  } 
  
  /**
   * Rebuilds the last response through this class's schema, so only exposed bucket fields survive
   * and any other members of the response body are dropped.
   */
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    XcS3Bucket temp= (XcS3Bucket) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);
    JsonParser parser = new JsonParser();
    // Round-trips through toJsonString, so fields that parsed as null are left out of the returned
    // object.
    JsonElement json = parser.parse(temp.toJsonString());
    return json.getAsJsonObject();
  }

  /**
   * Gson leaves null fields out by default, so the string holds only the values that were set; the
   * location builders and the query-object getCollection depend on this.
   */
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * Reads the whole stream into a temporary instance and copies its fields here, just as
   * fromJsonElement does; the reader is wrapped in a BufferedReader and is not closed here.
   */
  public void fromStream(InputStreamReader inputStreamReader){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    XcS3Bucket temp = (XcS3Bucket) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
    XcS3Bucket.copyFields(this, temp);
  }

  /**
   * Writes exposed fields to the given writer and returns that same writer; nothing here flushes
   * or closes it, so buffered output reaches the target only when the caller flushes.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

    /**
     * Builds the URL of this one bucket by filling the path template and then appending the values
     * of the keys that are not path placeholders, in the order keys() gives them.
     */
    protected String getInstanceLocation() {
        // With no keys, or for the two special schema names, the collection location is used as
        // is; this class declares two keys, so it goes on.
        if ((keys() == null) || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()) ) { return naGetLocation(); }
        List<String> keyDiff = new ArrayList<>();
        keyDiff.addAll(keys());
        // Removing the path keys leaves the keys that belong after the collection path; here
        // keys() minus ["peer.uuid"] is ["svm.uuid"].
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(toJsonString());
        // Values are looked up by dotted name in the flattened JSON of this object, so nested
        // fields such as svm.uuid must be set before the call.
        JsonObject obj = Util.hierarchicalToFlatForRequestBody(json.getAsJsonObject(), "");
        for (String naKey: keyDiff) {
          // A key with no value makes obj.get return null and getAsString then throws
          // NullPointerException, so every non-path key is a precondition. Example: svm.uuid "s1"
          // adds "s1" to the list.
          keyValue.add(obj.get(naKey).getAsString());
        }
        if((keyValue != null) && (keyValue.size() > 0)){
          // Traced with peer.uuid "p1" and svm.uuid "s1": "/api/svm/peers/p1/protocols/s3/buckets"
          // plus "/s1" gives "/api/svm/peers/p1/protocols/s3/buckets/s1".
          return naGetLocation()+"/"+String.join("/", keyValue);
        }
        return naGetLocation();
    }

    /**
     * Produces the collection path by putting this object's values into naPath; with no path keys
     * the raw template is returned, placeholders included.
     */
    protected String naGetLocation() {
        List<String> list_not_contains_dot = getPathKeys();
        // The trailing semicolon after the block is an empty statement and has no effect.
        if ((list_not_contains_dot == null) || list_not_contains_dot.size() == 0) { return naPath; };
        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(toJsonString());
        JsonObject obj = Util.hierarchicalToFlatForRequestBody(json.getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey: list_not_contains_dot) {
          if (pathKey.contains(".")) {
          String[] keyList = pathKey.split("\\.");
          // A dotted key "a.b" fills "{a[b]}". Example: "peer.uuid" with value "p1" turns
          // "{peer[uuid]}" into "p1". The value must be present in this object's JSON, or
          // getAsString is called on null and throws.
          naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", obj.get(pathKey).getAsString());
          }
          else
          { naUrl = naUrl.replace("{"+pathKey+"}", obj.get(pathKey).getAsString()); }
        }
        // Only for a schema named "FileInfo", which this class is not, so the URL is returned
        // without a path suffix.
        if("FileInfo".equals(naSchema.getSimpleName())){
            naUrl = naUrl + '/' + obj.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * Fetches every page of the collection and returns one instance per record. It returns null
     * when no connection can be found or when an IOException occurs, and throws OntapRestException
     * when the server reports an error.
     */
    public static List<XcS3Bucket> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords,String... pathKeyvalue) throws OntapRestException {
        List<XcS3Bucket> records = null;
        XcS3Bucket sample = new XcS3Bucket(pathKeyvalue);
        // A null connection falls back to whatever the sample instance gets from naGetConnection;
        // if that is also null, the method skips the request and returns null.
        if (connection==null) { connection = sample.naGetConnection(); }
        if (queryParam==null) { queryParam = new HashMap<>(); }
        if (connection != null) {
            try {
                records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // Writes "max_records" into the passed map, so a caller's map gains or loses its
                // old value for that entry; an explicit maxRecords wins over the connection
                // default.
                if (maxRecords != null) { queryParam.put("max_records", maxRecords.toString()); }
                else {queryParam.put("max_records", connection.getMaxRecords().toString()); }
                for (String key:queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Loops while a next-page URL exists: each pass issues a GET, checks for an error,
                // reads the next link and only then maps that page's records, so an error page
                // adds nothing.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()){ 
                         // The message comes from toString on a JSON element, so a string message
                         // keeps its quotes; for example the message x is reported as "x" with
                         // quotes.
                         String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                         Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                         throw new OntapRestException("Invalid get collection request with cause : " + message, null, Integer.valueOf(restResponse.getHttpResponseCode()), errorCode);
                    }
                    String nextLink = null;
                    // If "_links", "next" or "href" is missing, a getAsJsonObject or get returns
                    // null and the chained call throws NullPointerException, which is caught so
                    // that nextLink stays null and the loop ends after this page.
                    try { nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString(); }
                    catch (java.lang.NullPointerException e) {}
                    // The link is treated as a path and appended to the connection origin, so it
                    // must not already include the scheme and host.
                    if (nextLink != null) { collectionUrlWithQuery = connection.getOrigin() + nextLink; }
                    else { collectionUrlWithQuery = null; }
                    // Each page must carry a "records" array; a page without one makes get return
                    // null and the chained call throws.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        XcS3Bucket obj = new  XcS3Bucket();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
            } catch (IOException e) {
                // Returning null here, rather than the records gathered so far, means a caller
                // cannot tell an I/O failure from a missing connection by the result alone.
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return records;
    }

    /**
     * Pages through the collection like getCollection, but keeps raw JSON: each page's records are
     * appended to one array, which then replaces "records" in the last page's response, so the
     * returned object holds every record together with the final page's other members.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords,String... pathKeyvalue) throws OntapRestException {
        XcS3Bucket sample = new XcS3Bucket(pathKeyvalue);
        if (connection==null) { connection = sample.naGetConnection(); }
        if (queryParam==null) { queryParam = new HashMap<>(); }
        if (connection != null) {
            try {
                // Gathers the records of all pages in fetch order; every page's records are added
                // inside the loop, including the last one's.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) { queryParam.put("max_records", maxRecords.toString()); }
                else {queryParam.put("max_records", connection.getMaxRecords().toString()); }
                for (String key:queryParam.keySet()) {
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
                    if (restResponse.isErr()){ 
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, Integer.valueOf(restResponse.getHttpResponseCode()), errorCode);
                    }
                    String nextLink = null;
                    try { nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString(); }
                    catch (java.lang.NullPointerException e) {}
                    if (nextLink != null) { collectionUrlWithQuery = connection.getOrigin() + nextLink; }
                    else { collectionUrlWithQuery = null; }
                    // Records are added only after the error check and next-link lookup, so a page
                    // that fails contributes nothing.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already part of the cumulative array
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // Null results mean either no connection or an IOException, the same as in
                // getCollection.
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

    /**
     * Convenience form: the connection comes from naGetConnection, there is no filter, and the
     * page size comes from the connection's default.
     */
    public static List<XcS3Bucket> getCollection(String... pathKeyvalue) throws OntapRestException {
        return getCollection((HostConnection)null, (HashMap<String, String>)  null, null,pathKeyvalue);
    }

    /**
     * Turns a sample bucket into query parameters: only its non-null exposed fields serialize, so
     * each field that is set becomes one filter. For example, a sample with only name "b1" is
     * meant to give the single filter name=b1 next to max_records.
     */
    public static  List<XcS3Bucket> getCollection(HostConnection connection, XcS3Bucket queryXcS3Bucket, Integer maxRecords,String... pathKeyvalue) throws OntapRestException {
        if ( queryXcS3Bucket == null ) { return getCollection(connection, (HashMap<String, String>) null, maxRecords, pathKeyvalue); }
        String jsonString = queryXcS3Bucket.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Nested objects are flattened by Util.hierarchicalToFlat so that each one becomes a
        // single map entry, as query parameters cannot nest.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        // The target type is a String-to-String map, so every flattened value is read into a
        // string for the query.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, pathKeyvalue);
    }

  /**
   * Starts as null instead of an empty list, so Gson leaves it out of the JSON until something
   * sets it or addAggregatesItem creates it.
   */
  @SerializedName("aggregates")
  @Expose
  private List<Aggregate> aggregates = null;

  @SerializedName("allowed")
  @Expose
  private Boolean allowed;

  @SerializedName("audit_event_selector")
  @Expose
  private S3AuditEventSelector auditEventSelector;

  @SerializedName("comment")
  @Expose
  private String comment;

  @SerializedName("constituents_per_aggregate")
  @Expose
  private Long constituentsPerAggregate;

  @SerializedName("encryption")
  @Expose
  private S3BucketEncryption encryption;

  @SerializedName("logical_used_size")
  @Expose
  private Long logicalUsedSize;

  @SerializedName("name")
  @Expose
  private String name;

  @SerializedName("nas_path")
  @Expose
  private String nasPath;

  @SerializedName("policy")
  @Expose
  private S3BucketPolicy policy;

  @SerializedName("protection_status")
  @Expose
  private S3BucketProtectionStatus protectionStatus;

  @SerializedName("qos_policy")
  @Expose
  private QosPolicy qosPolicy;

  /**
   * Listed for reads but not for create or modify.
   */
  @SerializedName("role")
  @Expose
  private RoleEnum role;

  @SerializedName("size")
  @Expose
  private Long size;

  @SerializedName("storage_service_level")
  @Expose
  private StorageServiceLevelEnum storageServiceLevel;

  @SerializedName("svm")
  @Expose
  private Svm svm;

  @SerializedName("type")
  @Expose
  private TypeEnum type;

  /**
   * Listed for reads only; it is not among keys(), so it does not appear in the URL
   * getInstanceLocation builds.
   */
  @SerializedName("uuid")
  @Expose
  private String uuid;

  @SerializedName("versioning_state")
  @Expose
  private VersioningStateEnum versioningState;

  @SerializedName("volume")
  @Expose
  private Volume volume;

  /**
   * Creates the list on first use, so adding items works on a fresh instance; returns this for
   * chaining.
   */
  public XcS3Bucket addAggregatesItem(Aggregate aggregatesItem) {
    if (this.aggregates == null) {
      this.aggregates = new ArrayList<Aggregate>();
    }
    this.aggregates.add(aggregatesItem);
    return this;
  }

   /**
   * Get aggregates
   * @return aggregates
  **/
  
  public List<Aggregate> getAggregates() {
    return aggregates;
  }

  public void setAggregates(List<Aggregate> aggregates) {
    this.aggregates = aggregates;
  }
  public XcS3Bucket withAggregates(List<Aggregate> aggregates) {
    this.aggregates = aggregates;
    return this;
  }

   /**
   * Get allowed
   * @return allowed
  **/
  
  public Boolean isAllowed() {
    return allowed;
  }

  public void setAllowed(Boolean allowed) {
    this.allowed = allowed;
  }
  public XcS3Bucket withAllowed(Boolean allowed) {
    this.allowed = allowed;
    return this;
  }

   /**
   * Get auditEventSelector
   * @return auditEventSelector
  **/
  
  public S3AuditEventSelector getAuditEventSelector() {
    return auditEventSelector;
  }

  public void setAuditEventSelector(S3AuditEventSelector auditEventSelector) {
    this.auditEventSelector = auditEventSelector;
  }
  public XcS3Bucket withAuditEventSelector(S3AuditEventSelector auditEventSelector) {
    this.auditEventSelector = auditEventSelector;
    return this;
  }

   /**
   * Can contain any additional information about the S3 bucket.
   * @return comment
  **/
  
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }
  public XcS3Bucket withComment(String comment) {
    this.comment = comment;
    return this;
  }

   /**
   * Specifies the number of constituents or FlexVol volumes per aggregate.
   * @return constituentsPerAggregate
  **/
  
  public Long getConstituentsPerAggregate() {
    return constituentsPerAggregate;
  }

  public void setConstituentsPerAggregate(Long constituentsPerAggregate) {
    this.constituentsPerAggregate = constituentsPerAggregate;
  }
  public XcS3Bucket withConstituentsPerAggregate(Long constituentsPerAggregate) {
    this.constituentsPerAggregate = constituentsPerAggregate;
    return this;
  }

   /**
   * Get encryption
   * @return encryption
  **/
  
  public S3BucketEncryption getEncryption() {
    return encryption;
  }

  public void setEncryption(S3BucketEncryption encryption) {
    this.encryption = encryption;
  }
  public XcS3Bucket withEncryption(S3BucketEncryption encryption) {
    this.encryption = encryption;
    return this;
  }

   /**
   * Get logicalUsedSize
   * @return logicalUsedSize
  **/
  
  public Long getLogicalUsedSize() {
    return logicalUsedSize;
  }

  public void setLogicalUsedSize(Long logicalUsedSize) {
    this.logicalUsedSize = logicalUsedSize;
  }
  public XcS3Bucket withLogicalUsedSize(Long logicalUsedSize) {
    this.logicalUsedSize = logicalUsedSize;
    return this;
  }

   /**
   * Specifies the S3 bucket name. Valid in POST.
   * @return name
  **/
  
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
  public XcS3Bucket withName(String name) {
    this.name = name;
    return this;
  }

   /**
   * Specifies the NAS path to which the NAS bucket corresponds to. Valid in POST.
   * @return nasPath
  **/
  
  public String getNasPath() {
    return nasPath;
  }

  public void setNasPath(String nasPath) {
    this.nasPath = nasPath;
  }
  public XcS3Bucket withNasPath(String nasPath) {
    this.nasPath = nasPath;
    return this;
  }

   /**
   * Get policy
   * @return policy
  **/
  
  public S3BucketPolicy getPolicy() {
    return policy;
  }

  public void setPolicy(S3BucketPolicy policy) {
    this.policy = policy;
  }
  public XcS3Bucket withPolicy(S3BucketPolicy policy) {
    this.policy = policy;
    return this;
  }

   /**
   * Get protectionStatus
   * @return protectionStatus
  **/
  
  public S3BucketProtectionStatus getProtectionStatus() {
    return protectionStatus;
  }

  public void setProtectionStatus(S3BucketProtectionStatus protectionStatus) {
    this.protectionStatus = protectionStatus;
  }
  public XcS3Bucket withProtectionStatus(S3BucketProtectionStatus protectionStatus) {
    this.protectionStatus = protectionStatus;
    return this;
  }

   /**
   * Get qosPolicy
   * @return qosPolicy
  **/
  
  public QosPolicy getQosPolicy() {
    return qosPolicy;
  }

  public void setQosPolicy(QosPolicy qosPolicy) {
    this.qosPolicy = qosPolicy;
  }
  public XcS3Bucket withQosPolicy(QosPolicy qosPolicy) {
    this.qosPolicy = qosPolicy;
    return this;
  }

   /**
   * Get role
   * @return role
  **/
  
  public RoleEnum getRole() {
    return role;
  }

  public void setRole(RoleEnum role) {
    this.role = role;
  }
  public XcS3Bucket withRole(RoleEnum role) {
    this.role = role;
    return this;
  }

   /**
   * Specifies the S3 bucket size.
   * @return size
  **/
  
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }
  public XcS3Bucket withSize(Long size) {
    this.size = size;
    return this;
  }

   /**
   * Performance service level name for the object store.
   * @return storageServiceLevel
  **/
  
  public StorageServiceLevelEnum getStorageServiceLevel() {
    return storageServiceLevel;
  }

  public void setStorageServiceLevel(StorageServiceLevelEnum storageServiceLevel) {
    this.storageServiceLevel = storageServiceLevel;
  }
  public XcS3Bucket withStorageServiceLevel(StorageServiceLevelEnum storageServiceLevel) {
    this.storageServiceLevel = storageServiceLevel;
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
  public XcS3Bucket withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

   /**
   * Bucket type can be &#39;s3&#39; or &#39;nas&#39;.
   * @return type
  **/
  
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }
  public XcS3Bucket withType(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Unique identifier for S3 Bucket.
   * @return uuid
  **/
  
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
  public XcS3Bucket withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * S3 Bucket versioning state.
   * @return versioningState
  **/
  
  public VersioningStateEnum getVersioningState() {
    return versioningState;
  }

  public void setVersioningState(VersioningStateEnum versioningState) {
    this.versioningState = versioningState;
  }
  public XcS3Bucket withVersioningState(VersioningStateEnum versioningState) {
    this.versioningState = versioningState;
    return this;
  }

   /**
   * Get volume
   * @return volume
  **/
  
  public Volume getVolume() {
    return volume;
  }

  public void setVolume(Volume volume) {
    this.volume = volume;
  }
  public XcS3Bucket withVolume(Volume volume) {
    this.volume = volume;
    return this;
  }
  /**
   * Copies each exposed field from resourceB into resourceA with setters. Scalars and enums are
   * assigned directly, the aggregates list is copied into a new ArrayList whose elements are
   * shared, and each nested object is first passed to its own copyFields and then set to
   * resourceB's reference, so A ends up sharing B's nested objects.
   */
  public static void copyFields(XcS3Bucket resourceA, XcS3Bucket resourceB) {
        
        if (resourceA == null) {resourceA = new XcS3Bucket();}
        if(resourceA instanceof XcS3Bucket && resourceB instanceof XcS3Bucket) {
            {
                XcS3Bucket xcS3BucketA = resourceA;
                XcS3Bucket xcS3BucketB = resourceB;
                // A new list keeps later adds to A's aggregates from changing B's list, though the
                // Aggregate elements themselves are the same objects.
                xcS3BucketA.setAggregates(xcS3BucketB.getAggregates() != null ? new ArrayList<>(xcS3BucketB.getAggregates()) : null);
                xcS3BucketA.setAllowed(xcS3BucketB.isAllowed());
                // The nested copy runs before the setter, so the setter's reference replacement
                // has the last word on the field's value.
                S3AuditEventSelector.copyFields(xcS3BucketA.getAuditEventSelector(), xcS3BucketB.getAuditEventSelector());
                xcS3BucketA.setAuditEventSelector(xcS3BucketB.getAuditEventSelector());
                xcS3BucketA.setComment(xcS3BucketB.getComment());
                xcS3BucketA.setConstituentsPerAggregate(xcS3BucketB.getConstituentsPerAggregate());
                S3BucketEncryption.copyFields(xcS3BucketA.getEncryption(), xcS3BucketB.getEncryption());
                xcS3BucketA.setEncryption(xcS3BucketB.getEncryption());
                xcS3BucketA.setLogicalUsedSize(xcS3BucketB.getLogicalUsedSize());
                xcS3BucketA.setName(xcS3BucketB.getName());
                xcS3BucketA.setNasPath(xcS3BucketB.getNasPath());
                S3BucketPolicy.copyFields(xcS3BucketA.getPolicy(), xcS3BucketB.getPolicy());
                xcS3BucketA.setPolicy(xcS3BucketB.getPolicy());
                S3BucketProtectionStatus.copyFields(xcS3BucketA.getProtectionStatus(), xcS3BucketB.getProtectionStatus());
                xcS3BucketA.setProtectionStatus(xcS3BucketB.getProtectionStatus());
                QosPolicy.copyFields(xcS3BucketA.getQosPolicy(), xcS3BucketB.getQosPolicy());
                xcS3BucketA.setQosPolicy(xcS3BucketB.getQosPolicy());
                xcS3BucketA.setRole(xcS3BucketB.getRole());
                xcS3BucketA.setSize(xcS3BucketB.getSize());
                xcS3BucketA.setStorageServiceLevel(xcS3BucketB.getStorageServiceLevel());
                Svm.copyFields(xcS3BucketA.getSvm(), xcS3BucketB.getSvm());
                xcS3BucketA.setSvm(xcS3BucketB.getSvm());
                xcS3BucketA.setType(xcS3BucketB.getType());
                xcS3BucketA.setUuid(xcS3BucketB.getUuid());
                xcS3BucketA.setVersioningState(xcS3BucketB.getVersioningState());
                Volume.copyFields(xcS3BucketA.getVolume(), xcS3BucketB.getVolume());
                xcS3BucketA.setVolume(xcS3BucketB.getVolume());
            }
        }
        
    }

  /**
   * Equality covers the twenty exposed bucket fields only; state held by Resource, such as path
   * values or the last response, is not compared.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A getClass comparison, not instanceof, so an instance of a subclass is never equal to an
    // XcS3Bucket.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    XcS3Bucket xcS3Bucket = (XcS3Bucket) o;
    return Objects.equals(this.aggregates, xcS3Bucket.aggregates) &&
        Objects.equals(this.allowed, xcS3Bucket.allowed) &&
        Objects.equals(this.auditEventSelector, xcS3Bucket.auditEventSelector) &&
        Objects.equals(this.comment, xcS3Bucket.comment) &&
        Objects.equals(this.constituentsPerAggregate, xcS3Bucket.constituentsPerAggregate) &&
        Objects.equals(this.encryption, xcS3Bucket.encryption) &&
        Objects.equals(this.logicalUsedSize, xcS3Bucket.logicalUsedSize) &&
        Objects.equals(this.name, xcS3Bucket.name) &&
        Objects.equals(this.nasPath, xcS3Bucket.nasPath) &&
        Objects.equals(this.policy, xcS3Bucket.policy) &&
        Objects.equals(this.protectionStatus, xcS3Bucket.protectionStatus) &&
        Objects.equals(this.qosPolicy, xcS3Bucket.qosPolicy) &&
        Objects.equals(this.role, xcS3Bucket.role) &&
        Objects.equals(this.size, xcS3Bucket.size) &&
        Objects.equals(this.storageServiceLevel, xcS3Bucket.storageServiceLevel) &&
        Objects.equals(this.svm, xcS3Bucket.svm) &&
        Objects.equals(this.type, xcS3Bucket.type) &&
        Objects.equals(this.uuid, xcS3Bucket.uuid) &&
        Objects.equals(this.versioningState, xcS3Bucket.versioningState) &&
        Objects.equals(this.volume, xcS3Bucket.volume);
  }

  /**
   * Hashes the same twenty fields as equals, keeping the two consistent for use in hash-based
   * collections.
   */
  @Override
  public int hashCode() {
    return Objects.hash(aggregates, allowed, auditEventSelector, comment, constituentsPerAggregate, encryption, logicalUsedSize, name, nasPath, policy, protectionStatus, qosPolicy, role, size, storageServiceLevel, svm, type, uuid, versioningState, volume);
  }


  /**
   * A multi-line dump of every field; nested values are indented through toIndentedString and
   * nulls print as "null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class XcS3Bucket {\n");
    
    sb.append("    aggregates: ").append(toIndentedString(aggregates)).append("\n");
    sb.append("    allowed: ").append(toIndentedString(allowed)).append("\n");
    sb.append("    auditEventSelector: ").append(toIndentedString(auditEventSelector)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    constituentsPerAggregate: ").append(toIndentedString(constituentsPerAggregate)).append("\n");
    sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
    sb.append("    logicalUsedSize: ").append(toIndentedString(logicalUsedSize)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nasPath: ").append(toIndentedString(nasPath)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    protectionStatus: ").append(toIndentedString(protectionStatus)).append("\n");
    sb.append("    qosPolicy: ").append(toIndentedString(qosPolicy)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    storageServiceLevel: ").append(toIndentedString(storageServiceLevel)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    versioningState: ").append(toIndentedString(versioningState)).append("\n");
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Prefixes each newline with four spaces so that a nested object's multi-line toString lines up
   * under its field label.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
}
