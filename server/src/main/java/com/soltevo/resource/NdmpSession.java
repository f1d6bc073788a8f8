/*
 * Models one NDMP session record at the REST collection under naPath, and converts it to and from
 * JSON with Gson using only @Expose fields and their snake_case names. getInstanceLocation builds
 * a single-session URL from the node.uuid and id values in the object's own flattened JSON, so
 * both must be set first. The static getCollection and getCollectionReponse methods send GET
 * requests page by page, following each response's _links.next.href until none remains. They then
 * either turn every record into an NdmpSession or merge the raw records into the last response.
 * Incoming JSON is parsed into a temporary object and moved into this one by copyFields, which
 * overwrites every field.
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

public class NdmpSession extends Resource implements Serializable {
/**
 * Gson deserializes into this class throughout the file, and its simple name, "NdmpSession", is
 * what the Cluster and FileInfo checks in the location methods compare against.
 */
public static Class naSchema = NdmpSession.class;
/**
 * Contains no "{...}" placeholder and no "name[key]" marker, so getPathKeys finds no path keys and
 * naGetLocation returns this string unchanged.
 */
public static String naPath = "/api/protocols/ndmp/sessions";
/**
 * Records each collection request and response at debug level, and logs I/O failures before the
 * collection methods return null.
 */
private static final NALogger LOG = NALogger.getLogger(NdmpSession.class); 

  /**
   * Gets or sets the backup engine.
   */
  public enum BackupEngineEnum {
    /**
     * Gson writes "dump" and accepts both "dump" and "DUMP" when reading, because alternate only
     * widens what deserialization accepts.
     */
    @SerializedName(value = "dump", alternate = "DUMP") DUMP("dump"),

    @SerializedName(value = "smtape", alternate = "SMTAPE") SMTAPE("smtape");

    private String value;

    BackupEngineEnum(String value) {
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
     * Matches exactly and is case-sensitive, unlike Gson's reading of the annotations:
     * fromValue("smtape") returns SMTAPE, but fromValue("SMTAPE") and fromValue(null) return null.
     */
    public static BackupEngineEnum fromValue(String text) {
      for (BackupEngineEnum b : BackupEngineEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  public NdmpSession(String... args) {
    super(args);
  }

  /**
   * Flattened names that can be read from a response. It holds the same entries as the postable
   * list plus the three link entries, links, node.links and svm.links.
   */
  protected java.util.List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
      gettableFields.add("links");      
      gettableFields.add("backupEngine");      
      gettableFields.add("clientAddress");      
      gettableFields.add("clientPort");      
      gettableFields.add("data");      
      gettableFields.add("dataPath");      
      gettableFields.add("id");      
      gettableFields.add("mover");      
      gettableFields.add("node.links");      
      gettableFields.add("node.name");      
      gettableFields.add("node.uuid");      
      gettableFields.add("scsi");      
      gettableFields.add("sourceAddress");      
      gettableFields.add("svm.links");      
      gettableFields.add("svm.name");      
      gettableFields.add("svm.uuid");      
      gettableFields.add("tapeDevice");      
      gettableFields.add("tapeMode");      
      gettableFields.add("uuid");      
      return gettableFields;
  }

  /**
   * Names accepted when creating a session. Link containers are left out, while node and svm
   * appear only through their name and uuid.
   */
  protected java.util.List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
      postableFields.add("backupEngine");      
      postableFields.add("clientAddress");      
      postableFields.add("clientPort");      
      postableFields.add("data");      
      postableFields.add("dataPath");      
      postableFields.add("id");      
      postableFields.add("mover");      
      postableFields.add("node.name");      
      postableFields.add("node.uuid");      
      postableFields.add("scsi");      
      postableFields.add("sourceAddress");      
      postableFields.add("svm.name");      
      postableFields.add("svm.uuid");      
      postableFields.add("tapeDevice");      
      postableFields.add("tapeMode");      
      postableFields.add("uuid");      
      return postableFields;
  }

  /**
   * Holds the same entries, in the same order, as the postable list.
   */
  protected java.util.List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
      patchableFields.add("backupEngine");      
      patchableFields.add("clientAddress");      
      patchableFields.add("clientPort");      
      patchableFields.add("data");      
      patchableFields.add("dataPath");      
      patchableFields.add("id");      
      patchableFields.add("mover");      
      patchableFields.add("node.name");      
      patchableFields.add("node.uuid");      
      patchableFields.add("scsi");      
      patchableFields.add("sourceAddress");      
      patchableFields.add("svm.name");      
      patchableFields.add("svm.uuid");      
      patchableFields.add("tapeDevice");      
      patchableFields.add("tapeMode");      
      patchableFields.add("uuid");      
      return patchableFields;
  }
  
  /**
   * Keys are flattened JSON names such as "node.uuid", and their order matters. getInstanceLocation
   * appends their values to the URL in this order.
   */
  public java.util.List<String> keys(){
     java.util.List<String> list = new java.util.ArrayList<>();
      list.add("node.uuid");      
      list.add("id");      
      return list;
  }

  /**
   * A dotted key counts as a path key only when naPath contains it in bracket form. For
   * "node.uuid" the split gives ["node", "uuid"] and the test looks for "node[uuid]", which naPath
   * lacks, so it is not added. "id" has no dot and is skipped, so the result here is empty.
   */
  public java.util.List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<String>();
    for (String key : keys()) {
      if (key.contains(".")) {         
        String[] keyList;
        keyList = key.split("\\.");
        // A key with more than one dot splits into three or more parts and is never treated as a
        // path key.
        if (keyList.length == 2 && this.naPath.contains(keyList[0] +"[" +keyList[1]+ "]"))
          pathKeys.add(key);
      }
    }
    return pathKeys;
  }
  
  
  /**
   * parse json string and generate resource object tree
   *
   * @param jsonElement json element
   */
  public void fromJsonElement(JsonElement jsonElement) {
    // The Expose filter limits parsing to the annotated instance fields. Because copyFields then
    // overwrites every field, any field missing from the JSON becomes null on this object instead
    // of keeping its old value.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    NdmpSession temp = (NdmpSession) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }
  

  /**
   * get the last response parsed as a NdmpSession json object
   *
   * @return JsonObject
   */
  public JsonObject getLastResponseAsObject() {
    // Round-tripping through an NdmpSession drops every JSON member that has no exposed field.
    // Gson by default also leaves null fields out of toJsonString, so those never appear in the
    // result.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    NdmpSession temp = (NdmpSession) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * convert current NdmpSession object to json string
   *
   * @return json string
   */
  public String toJsonString() {
    // Static fields are never serialized. Null fields are omitted because the builder does not
    // enable serializeNulls.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * Replaces this object's fields in the same way as fromJsonElement, reading the JSON straight
   * from the stream.
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    NdmpSession temp = (NdmpSession) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
   * Returns the writer it was given so calls can be chained.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }


   /**
   * get resource location path from resource keys and path
   *
   * @return path
   */
  protected String getInstanceLocation() {
    // With this class's two keys and its name, this guard does not return early, so the method
    // goes on to build a path with a key suffix.
    if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) 
      return naGetLocation();
    // Keys already placed in the path by naGetLocation are removed, so no value is added twice.
    // Here getPathKeys is empty, which leaves node.uuid and id in that order.
    List<String> keyDiff = new ArrayList<String>(keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<String>();
    JsonParser parser = new JsonParser();
    // Values are looked up by their flattened dotted names, so a nested node.uuid becomes one
    // "node.uuid" entry.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(
      parser.parse(toJsonString()).getAsJsonObject(), "");
    for (String naKey : keyDiff) {
      // Each key has to be set on this object. JsonObject.get returns null for an absent name, so
      // calling getAsString on it throws a NullPointerException.
      keyValue.add(object.get(naKey).getAsString());
    }
    if (keyValue == null && keyValue.size() <= 0)
      return naGetLocation();
    // Example: with node uuid "n1" and id "42", the result is
    // "/api/protocols/ndmp/sessions/n1/42".
    return naGetLocation() + "/" + String.join("/", keyValue);
  }

  protected String naGetLocation() {
    // Without path keys, naPath is returned as is, and neither the JSON serialization nor the
    // flattening below is run.
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0)
      return naPath;
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(
      parser.parse(toJsonString()).getAsJsonObject(), "");
    String naUrl = naPath;
    for (String pathKey: naPathKeys) {
      if (pathKey.contains(".")) {               
        String[] keyList;
        keyList = pathKey.split("\\.");        
        // The replaced token keeps its braces, for example "{node[uuid]}", while getPathKeys
        // tested for the bare "node[uuid]" form.
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", 
                              object.get(pathKey).getAsString());
      } else               
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
    }
    // The simple name here is "NdmpSession", so no "path" value is appended.
    if ("FileInfo".equals(naSchema.getSimpleName()))
      naUrl += '/' + object.get("path").getAsString();    
    return naUrl;
  }

  public OntapRestResponse get()
     throws OntapRestException {
     return super.get();
  }

  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval)
     throws OntapRestException {
     return super.delete(poll, pollTimeout, pollInterval);
  }
  
  public OntapRestResponse delete()
     throws OntapRestException {
     // Uses the global Config defaults for polling, its timeout and its interval, each in seconds.
     return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }
  
  /**
   * Returns null when no connection can be found and when an IOException occurs. It throws
   * OntapRestException when the server answers with an error.
   */
  public static List<NdmpSession> getCollection(HostConnection connection,HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    NdmpSession sample = new NdmpSession(args);
    if (connection == null) {
      // The connection is taken from a throwaway instance built from args, which is also what
      // decides the collection path.
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      // The map passed in is used directly, so the caller's own map gains the max_records entry
      // below.
      queryParam = new HashMap<String,String>();
    }
    if (connection != null){
      try{
        List<NdmpSession> records = new ArrayList<NdmpSession>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        // max_records limits the size of each page, not the total. Every next page is still
        // fetched, so all records are returned.
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());             
        }else   
          queryParam.put("max_records", connection.getMaxRecords().toString()); 
          for (String key : queryParam.keySet()) {
            urlBuilder.addQueryParameter(key, queryParam.get(key));
          }
          String collectionUrlWithQuery = urlBuilder.toString();    
          while (collectionUrlWithQuery != null) {          
            OkHttpClient client = connection.getClient();
            Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
            LOG.debug("Request : " + request.toString());
            // Each page is fetched synchronously on the connection's OkHttp client.
            Response response = client.newCall(request).execute();
            OntapRestResponse restResponse = new OntapRestResponse(response);
            LOG.debug("Response : " + restResponse.toString());
            JsonElement rootElement = restResponse.getRootElement();
            if (restResponse.isErr()) {
              // JsonElement.toString on the message keeps its JSON quotes. A failing response is
              // expected to carry an "error" object holding both "message" and "code".
              String message = restResponse.getRootElement()
                .getAsJsonObject()
                .getAsJsonObject("error")
                .get("message")
                .toString();
              Integer errorCode = restResponse.getRootElement()
                .getAsJsonObject()
                .getAsJsonObject("error")
                .get("code")
                .getAsInt();
              throw new OntapRestException("Invalid get collection request with cause : " + message, null,restResponse.getHttpResponseCode(), errorCode);
            }
            String nextLink  = null;
            try{
              // A missing _links or next object makes getAsJsonObject return null, and the chained
              // call throws a NullPointerException. That exception is caught and nextLink stays
              // null, which ends the loop after this page.
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            }catch (NullPointerException e){}
            if (nextLink != null ) {
              // The href is a path relative to the server, so the origin is put in front of it.
              // The query it carries replaces the original query parameters.
              collectionUrlWithQuery = connection.getOrigin() + nextLink;
            }else 
              collectionUrlWithQuery = null;            
            // Every successful page must contain a "records" array, or this line throws.
            JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
            for (JsonElement record: recordArray) {              
              NdmpSession obj = new NdmpSession();              
              // Each record becomes a fresh NdmpSession and is filled through fromJsonElement, so
              // only exposed fields are kept.
              obj.fromJsonElement(record);              
              records.add(obj);
          }
        }
        return records;
      }catch(IOException e){
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    }
    return null;
  }
 
  /**
   * Follows the same paging and error handling as getCollection, but keeps the raw JSON. It
   * returns the last page's response, with its "records" replaced by every record from every page
   * in page order.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection,HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    NdmpSession sample = new NdmpSession(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String,String>();
    }
    if (connection != null){
      try{
        
        // Collects the records from every page. The loop runs at least once, because the first URL
        // is never null.
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());             
        }else   
          queryParam.put("max_records", connection.getMaxRecords().toString()); 
        // Every query entry, including max_records, is added only to the first URL. Later pages
        // use the query from the server's next link.
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();  
        OntapRestResponse restResponse = null;  
        while (collectionUrlWithQuery != null) {          
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement()
              .getAsJsonObject()
              .getAsJsonObject("error")
              .get("message")
              .toString();
            Integer errorCode = restResponse.getRootElement()
              .getAsJsonObject()
              .getAsJsonObject("error")
              .get("code")
              .getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null,restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink  = null;
          try{
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          }catch (NullPointerException e){}
          if (nextLink != null ) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          }else 
            collectionUrlWithQuery = null;
          // The raw JSON records are appended unchanged, with no conversion to NdmpSession, so
          // members that have no exposed field are kept.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // the last page's records are already in cumulativeArray, so replace rather than append
        restResponse
          .getRootElement()
          .getAsJsonObject()
          .add("records", cumulativeArray);
        return restResponse;
      }catch(IOException e){
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    }
    return null;
  }

  /**
   * Uses the default connection, no filter, and the connection's own max_records for each page.
   */
  public static List<NdmpSession> getCollection(String... args) throws OntapRestException {
    return getCollection(null,(HashMap<String,String>)null, null, args);
  }

  /**
   * Builds the query from the exposed, non-null fields of a template object. For example, a
   * template with only id "42" gives the single parameter id=42.
   */
  public static List<NdmpSession> getCollection(HostConnection connection,NdmpSession queryNdmpSession, Integer maxRecords, String... args) throws OntapRestException {
    if (queryNdmpSession == null)
      return getCollection(connection,(HashMap<String,String>)null,maxRecords, args);

    String jsonString = queryNdmpSession.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement =  parser.parse(jsonString);
    // Flattening turns nested objects into dotted names such as "node.name", so each field becomes
    // one query parameter.
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String,String>>(){}.getType();
    Gson gson = new Gson();
    // Gson reads the flattened object into a string-to-string map, so every value becomes one
    // query string.
    HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type); 

    return getCollection(connection,queryMap,maxRecords, args);
  }
  
  /**
   * A container that can hold hypermedia REST APIs.
   **/
  @SerializedName("_links")
  @Expose
  private SelfLink links;

  /**
   * Gets or sets the backup engine.
   **/
  @SerializedName("backup_engine")
  @Expose
  private BackupEngineEnum backupEngine;

  /**
   * NDMP client address.
   **/
  @SerializedName("client_address")
  @Expose
  private String clientAddress;

  /**
   * NDMP client port number.
   **/
  @SerializedName("client_port")
  @Expose
  private Long clientPort;

  /**
   * Nested NDMP data details for the session, held as an NdmpData object.
   */
  @SerializedName("data")
  @Expose
  private NdmpData data;

  /**
   * Read and written under the JSON name data_path.
   */
  @SerializedName("data_path")
  @Expose
  private String dataPath;

  /**
   * Session identifier.
   **/
  @SerializedName("id")
  @Expose
  private String id;

  /**
   * Nested NDMP mover details for the session.
   */
  @SerializedName("mover")
  @Expose
  private NdmpMover mover;

  /**
   * The node the session belongs to. Its uuid is the first segment that getInstanceLocation adds
   * to the URL.
   */
  @SerializedName("node")
  @Expose
  private Node node;

  /**
   * Nested NDMP SCSI details for the session.
   */
  @SerializedName("scsi")
  @Expose
  private NdmpScsi scsi;

  /**
   * NDMP source address.
   **/
  @SerializedName("source_address")
  @Expose
  private String sourceAddress;

  /**
   * Reference to the svm that owns the session, carrying a name and a uuid.
   */
  @SerializedName("svm")
  @Expose
  private Svm svm;

  /**
   * Tape device name.
   **/
  @SerializedName("tape_device")
  @Expose
  private String tapeDevice;

  /**
   * Read and written under the JSON name tape_mode.
   */
  @SerializedName("tape_mode")
  @Expose
  private NdmpMoverMode tapeMode;

  /**
   * Session UUID.
   **/
  @SerializedName("uuid")
  @Expose
  private String uuid;

  /**
   * A container that can hold hypermedia REST APIs.
   *
   * @param links A container that can hold hypermedia REST APIs.
   * @return NdmpSession
   **/
  public NdmpSession withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  /**
   * A container that can hold hypermedia REST APIs.
   *
   * @return links A container that can hold hypermedia REST APIs.
   **/
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /**
   * Gets or sets the backup engine.
   *
   * @param backupEngine Gets or sets the backup engine.
   * @return NdmpSession
   **/
  public NdmpSession withBackupEngine(BackupEngineEnum backupEngine) {
    this.backupEngine = backupEngine;
    return this;
  }

  /**
   * Gets or sets the backup engine.
   *
   * @return backupEngine Gets or sets the backup engine.
   **/
  public BackupEngineEnum getBackupEngine() {
    return backupEngine;
  }

  public void setBackupEngine(BackupEngineEnum backupEngine) {
    this.backupEngine = backupEngine;
  }

  /**
   * NDMP client address.
   *
   * @param clientAddress NDMP client address.
   * @return NdmpSession
   **/
  public NdmpSession withClientAddress(String clientAddress) {
    this.clientAddress = clientAddress;
    return this;
  }

  /**
   * NDMP client address.
   *
   * @return clientAddress NDMP client address.
   **/
  public String getClientAddress() {
    return clientAddress;
  }

  public void setClientAddress(String clientAddress) {
    this.clientAddress = clientAddress;
  }

  /**
   * NDMP client port number.
   *
   * @param clientPort NDMP client port number.
   * @return NdmpSession
   **/
  public NdmpSession withClientPort(Long clientPort) {
    this.clientPort = clientPort;
    return this;
  }

  /**
   * NDMP client port number.
   *
   * @return clientPort NDMP client port number.
   **/
  public Long getClientPort() {
    return clientPort;
  }

  public void setClientPort(Long clientPort) {
    this.clientPort = clientPort;
  }

  public NdmpSession withData(NdmpData data) {
    this.data = data;
    return this;
  }

  public NdmpData getData() {
    return data;
  }

  public void setData(NdmpData data) {
    this.data = data;
  }

  public NdmpSession withDataPath(String dataPath) {
    this.dataPath = dataPath;
    return this;
  }

  public String getDataPath() {
    return dataPath;
  }

  public void setDataPath(String dataPath) {
    this.dataPath = dataPath;
  }

  /**
   * Session identifier.
   *
   * @param id Session identifier.
   * @return NdmpSession
   **/
  public NdmpSession withId(String id) {
    this.id = id;
    return this;
  }

  /**
   * Session identifier.
   *
   * @return id Session identifier.
   **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public NdmpSession withMover(NdmpMover mover) {
    this.mover = mover;
    return this;
  }

  public NdmpMover getMover() {
    return mover;
  }

  public void setMover(NdmpMover mover) {
    this.mover = mover;
  }

  public NdmpSession withNode(Node node) {
    this.node = node;
    return this;
  }

  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public NdmpSession withScsi(NdmpScsi scsi) {
    this.scsi = scsi;
    return this;
  }

  public NdmpScsi getScsi() {
    return scsi;
  }

  public void setScsi(NdmpScsi scsi) {
    this.scsi = scsi;
  }

  /**
   * NDMP source address.
   *
   * @param sourceAddress NDMP source address.
   * @return NdmpSession
   **/
  public NdmpSession withSourceAddress(String sourceAddress) {
    this.sourceAddress = sourceAddress;
    return this;
  }

  /**
   * NDMP source address.
   *
   * @return sourceAddress NDMP source address.
   **/
  public String getSourceAddress() {
    return sourceAddress;
  }

  public void setSourceAddress(String sourceAddress) {
    this.sourceAddress = sourceAddress;
  }

  public NdmpSession withSvm(Svm svm) {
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
   * Tape device name.
   *
   * @param tapeDevice Tape device name.
   * @return NdmpSession
   **/
  public NdmpSession withTapeDevice(String tapeDevice) {
    this.tapeDevice = tapeDevice;
    return this;
  }

  /**
   * Tape device name.
   *
   * @return tapeDevice Tape device name.
   **/
  public String getTapeDevice() {
    return tapeDevice;
  }

  public void setTapeDevice(String tapeDevice) {
    this.tapeDevice = tapeDevice;
  }

  public NdmpSession withTapeMode(NdmpMoverMode tapeMode) {
    this.tapeMode = tapeMode;
    return this;
  }

  public NdmpMoverMode getTapeMode() {
    return tapeMode;
  }

  public void setTapeMode(NdmpMoverMode tapeMode) {
    this.tapeMode = tapeMode;
  }

  /**
   * Session UUID.
   *
   * @param uuid Session UUID.
   * @return NdmpSession
   **/
  public NdmpSession withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Session UUID.
   *
   * @return uuid Session UUID.
   **/
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Copies every field of resourceB into resourceA, including nulls. When resourceB is null, the
   * instanceof test fails and resourceA is left untouched.
   */
  public static void copyFields(NdmpSession resourceA, NdmpSession resourceB) {
    if (resourceA == null) {
      // The new object is assigned only to the parameter, so the caller's reference does not
      // change.
      resourceA = new NdmpSession();
    }

    if (resourceA instanceof NdmpSession && resourceB instanceof NdmpSession) {
      NdmpSession ndmpSessionA = resourceA;
      NdmpSession ndmpSessionB = resourceB;
      // Each nested copy runs first, and then the setter makes A hold B's own nested object. After
      // this call both sessions share the same links, data, mover, node, scsi, svm and tapeMode
      // instances.
      SelfLink.copyFields(ndmpSessionA.getLinks(), ndmpSessionB.getLinks());
      ndmpSessionA.setLinks(ndmpSessionB.getLinks());
      ndmpSessionA.setBackupEngine(ndmpSessionB.getBackupEngine());
      ndmpSessionA.setClientAddress(ndmpSessionB.getClientAddress());
      ndmpSessionA.setClientPort(ndmpSessionB.getClientPort());
      NdmpData.copyFields(ndmpSessionA.getData(), ndmpSessionB.getData());
      ndmpSessionA.setData(ndmpSessionB.getData());
      ndmpSessionA.setDataPath(ndmpSessionB.getDataPath());
      ndmpSessionA.setId(ndmpSessionB.getId());
      NdmpMover.copyFields(ndmpSessionA.getMover(), ndmpSessionB.getMover());
      ndmpSessionA.setMover(ndmpSessionB.getMover());
      Node.copyFields(ndmpSessionA.getNode(), ndmpSessionB.getNode());
      ndmpSessionA.setNode(ndmpSessionB.getNode());
      NdmpScsi.copyFields(ndmpSessionA.getScsi(), ndmpSessionB.getScsi());
      ndmpSessionA.setScsi(ndmpSessionB.getScsi());
      ndmpSessionA.setSourceAddress(ndmpSessionB.getSourceAddress());
      Svm.copyFields(ndmpSessionA.getSvm(), ndmpSessionB.getSvm());
      ndmpSessionA.setSvm(ndmpSessionB.getSvm());
      ndmpSessionA.setTapeDevice(ndmpSessionB.getTapeDevice());
      NdmpMoverMode.copyFields(ndmpSessionA.getTapeMode(), ndmpSessionB.getTapeMode());
      ndmpSessionA.setTapeMode(ndmpSessionB.getTapeMode());
      ndmpSessionA.setUuid(ndmpSessionB.getUuid());
    } else
      return;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class is compared, so a subclass instance never equals an NdmpSession, even when
    // every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NdmpSession ndmpSession = (NdmpSession) o;
    // Compares all 15 serialized fields. Nested objects are compared with their own equals
    // methods.
    return Objects.equals(this.links, ndmpSession.links)
        && Objects.equals(this.backupEngine, ndmpSession.backupEngine)
        && Objects.equals(this.clientAddress, ndmpSession.clientAddress)
        && Objects.equals(this.clientPort, ndmpSession.clientPort)
        && Objects.equals(this.data, ndmpSession.data)
        && Objects.equals(this.dataPath, ndmpSession.dataPath)
        && Objects.equals(this.id, ndmpSession.id)
        && Objects.equals(this.mover, ndmpSession.mover)
        && Objects.equals(this.node, ndmpSession.node)
        && Objects.equals(this.scsi, ndmpSession.scsi)
        && Objects.equals(this.sourceAddress, ndmpSession.sourceAddress)
        && Objects.equals(this.svm, ndmpSession.svm)
        && Objects.equals(this.tapeDevice, ndmpSession.tapeDevice)
        && Objects.equals(this.tapeMode, ndmpSession.tapeMode)
        && Objects.equals(this.uuid, ndmpSession.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same 15 fields that equals compares, so two equal sessions always get the same
    // hash.
    return Objects.hash(
        links,
        backupEngine,
        clientAddress,
        clientPort,
        data,
        dataPath,
        id,
        mover,
        node,
        scsi,
        sourceAddress,
        svm,
        tapeDevice,
        tapeMode,
        uuid);
  }

  @Override
  public String toString() {

    // Builds a multi-line dump for debugging, with one field on each line and nested objects
    // indented one level.
    StringBuilder sb = new StringBuilder();
    sb.append("class NdmpSession {\n");

    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    backupEngine: ").append(toIndentedString(backupEngine)).append("\n");
    sb.append("    clientAddress: ").append(toIndentedString(clientAddress)).append("\n");
    sb.append("    clientPort: ").append(toIndentedString(clientPort)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    dataPath: ").append(toIndentedString(dataPath)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    mover: ").append(toIndentedString(mover)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    scsi: ").append(toIndentedString(scsi)).append("\n");
    sb.append("    sourceAddress: ").append(toIndentedString(sourceAddress)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    tapeDevice: ").append(toIndentedString(tapeDevice)).append("\n");
    sb.append("    tapeMode: ").append(toIndentedString(tapeMode)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text "null".
    if (o == null) {
      return "null";
    }
    // Indenting every line after the first keeps a nested object's own multi-line toString aligned
    // under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
