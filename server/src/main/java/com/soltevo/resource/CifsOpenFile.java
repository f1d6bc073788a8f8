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
 * A CIFS open-file resource served from naPath. Its instance URL is built from the node uuid, svm
 * uuid, identifier, connection identifier and session identifier, in that order.
 */
public class CifsOpenFile extends Resource implements Serializable {

  public static Class naSchema = CifsOpenFile.class;

  public static String naPath = "/api/protocols/cifs/session/files";
  private static final NALogger LOG = NALogger.getLogger(CifsOpenFile.class);

  @Expose
  @SerializedName("_links")
  private SelfLink links;

  @Expose
  @SerializedName("connection")
  private CifsOpenFileConnection connection;

  /**
   * This field indicates if the CIFS open file is using
   * the continuously available feature of SMB3.<br> This feature is
   * requested by the CIFS client by creating a persistent handle.<br>
   * Once established, a continuously available handle does not close until
   * the CIFS session is closed. This allows CIFS sessions to survive hardware
   * failures and storage failover operations on the node
   * hosting the CIFS session.<br>
   */
  public enum ContinuouslyAvailableEnum {
    @SerializedName(value = "no", alternate = "NO")
    NO("no"),

    @SerializedName(value = "yes", alternate = "YES")
    YES("yes");

    private String value;

    ContinuouslyAvailableEnum(String value) {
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
     * Matching is exact and case-sensitive on the lower-case value. An unknown text or null
     * returns null rather than throwing. Gson itself also accepts the upper-case alternate form.
     */
    public static ContinuouslyAvailableEnum fromValue(String text) {
      for (ContinuouslyAvailableEnum b : ContinuouslyAvailableEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @Expose
  @SerializedName("continuously_available")
  private ContinuouslyAvailableEnum continuouslyAvailable;

  @Expose
  @SerializedName("identifier")
  private Long identifier;

  @Expose
  @SerializedName("node")
  private Node node;

  /**
   * A CIFS client can include access with the open mode.<br>
   * The open mode specifies the type of access and whether or not the access
   * is exclusive. It can have one of the following values:<br>
   *  r, R<br>
   * The open mode is read.<br>
   *  w, W<br>
   * The open mode is write.<br>
   *  d, D<br>
   * The open mode is delete.<br>
   */
  public enum OpenModeEnum {
    @SerializedName(value = "r", alternate = "R")
    R("r"),

    @SerializedName(value = "w", alternate = "W")
    W("w"),

    @SerializedName(value = "d", alternate = "D")
    D("d");

    private String value;

    OpenModeEnum(String value) {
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
     * Only "r", "w" and "d" match here. Upper-case input yields null, even though Gson
     * deserialization accepts it.
     */
    public static OpenModeEnum fromValue(String text) {
      for (OpenModeEnum b : OpenModeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @Expose
  @SerializedName("open_mode")
  private OpenModeEnum openMode;

  @Expose
  @SerializedName("path")
  private String path;

  @Expose
  @SerializedName("range_locks_count")
  private Long rangeLocksCount;

  @Expose
  @SerializedName("session")
  private CifsOpenFileSession session;

  @Expose
  @SerializedName("share")
  private CifsOpenFileShare share;

  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * Type of the open file.<br>
   * The type of open file specifies the type of rights and how the share
   * is used. It can have one of the following values: regular is a regular
   * file. directory is a directory. symlink is a symbolic link. stream is an
   * alternate data stream.<br>
   */
  public enum TypeEnum {
    @SerializedName(value = "directory", alternate = "DIRECTORY")
    DIRECTORY("directory"),

    @SerializedName(value = "regular", alternate = "REGULAR")
    REGULAR("regular"),

    @SerializedName(value = "stream", alternate = "STREAM")
    STREAM("stream"),

    @SerializedName(value = "symlink", alternate = "SYMLINK")
    SYMLINK("symlink");

    private String value;

    TypeEnum(String value) {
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
     * Returns null for any text other than the four lower-case type names.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @Expose
  @SerializedName("type")
  private TypeEnum type;

  @Expose
  @SerializedName("volume")
  private Volume volume;

  /**
   * CifsOpenFile Constructor. The args are passed on to the Resource.
   */
  public CifsOpenFile(String... args) {
    super(args);
  }

  /**
   * Field names that can be used to get specific fields of an instance of CifsOpenFile resource using get() method
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("connection");
    gettableFields.add("continuouslyAvailable");
    gettableFields.add("identifier");
    gettableFields.add("node.links");
    gettableFields.add("node.name");
    gettableFields.add("node.uuid");
    gettableFields.add("openMode");
    gettableFields.add("path");
    gettableFields.add("rangeLocksCount");
    gettableFields.add("session");
    gettableFields.add("share");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    gettableFields.add("type");
    gettableFields.add("volume.links");
    gettableFields.add("volume.name");
    gettableFields.add("volume.uuid");
    return gettableFields;
  }

  /**
   * Field names that can be used when creating an instance of CifsOpenFile resource using post() method
   */
  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("connection");
    postableFields.add("identifier");
    postableFields.add("node.name");
    postableFields.add("node.uuid");
    postableFields.add("session");
    postableFields.add("share");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    postableFields.add("volume.name");
    postableFields.add("volume.uuid");
    return postableFields;
  }

  /**
   * Field names that can be used when updating an instance of CifsOpenFile resource using patch() method
   */
  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("connection");
    patchableFields.add("identifier");
    patchableFields.add("node.name");
    patchableFields.add("node.uuid");
    patchableFields.add("session");
    patchableFields.add("share");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");
    patchableFields.add("volume.name");
    patchableFields.add("volume.uuid");
    return patchableFields;
  }


  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("node.uuid");
    list.add("svm.uuid");
    list.add("identifier");
    list.add("connection.identifier");
    list.add("session.identifier");
    return list;
  }

  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();
    for (String key : keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        // A key counts as a path key only when naPath holds it as "prefix[suffix]", e.g.
        // "svm[uuid]" for "svm.uuid". This naPath contains no brackets, so the result is always
        // empty and every key stays in keyDiff.
        if((keyList.length == 2) && (naPath.contains(keyList[0] + "[" + keyList[1] + "]"))) {
          pathKeys.add(key);
        }
      }
    } 
    return pathKeys;
  }

  /**
   * This method is used to populate CifsOpenFile object from JsonElement and used by the request and response handler to generate a CifsOpenFile instance

   * @param jsonElement This is a JsonElement which contains JSON response of an API call
   */
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The JSON is parsed into a temporary instance and then copied onto this one. This lets Gson
    // fill the fields without replacing the current object.
    CifsOpenFile temp = (CifsOpenFile) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  /**
   * Last response of the CifsOpenFile object as a JsonObject

   * @return JsonObject representation of the last response
   */
  @Override
  public JsonObject getLastResponseAsObject() {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      // The last response is passed through this type so that the returned object holds only the
      // @Expose fields this class knows.
      CifsOpenFile temp = (CifsOpenFile) gson.fromJson(getLastResponse().getRootElement(), naSchema);
      JsonParser parser = new JsonParser();
      return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * Json representation of the CifsOpenFile object

   * @return String Json representation of the CifsOpenFile instance
   */
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * This method is used to populate CifsOpenFile object from stream and used by the request and response handler to generate a CifsOpenFile instance

   * @param inputStreamReader  This is an InputStreamReader object which contains a JsonReader instance which streams JSON data
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    CifsOpenFile temp = (CifsOpenFile) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
   * Stream representation of the CifsOpenFile object

   * @return OutputStreamWriter Json representation of the CifsOpenFile instance
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
   * Return the ReST Url of this instance, with the key values appended
   */
  @Override
  protected String getInstanceLocation() {
    // Key-less resources and the two named schemas use the bare collection location. naSchema is
    // always CifsOpenFile here, so in this class only the keys() check can take effect.
    if (this.keys()==null || this.keys().size()==0 || "Cluster".equals(naSchema.getSimpleName()) ||
      "FileInfo".equals(naSchema.getSimpleName())) {
       return naGetLocation();
    }

    List<String> keyDiff;
    keyDiff = new ArrayList<>(this.keys()); 
    keyDiff.removeAll(this.getPathKeys());

    List<String> keyValue = new ArrayList<>();

    JsonParser parser = new JsonParser();
    // The instance is serialized and flattened so that nested keys such as "node.uuid" can be
    // looked up by their dotted names. Only @Expose fields take part, because toJsonString
    // excludes everything else.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

    // Every key from keys() must be present in the flattened JSON. If node, svm, connection,
    // session or identifier is null, object.get returns null and getAsString throws a
    // NullPointerException. The values are joined in keys() order, e.g. node uuid, svm uuid,
    // identifier, connection identifier, then session identifier.
    for (String naKey : keyDiff) {
      keyValue.add(object.get(naKey).getAsString());
    }

    if (keyValue==null || keyValue.size()<=0){
      return naGetLocation();
    }
    // This produces the collection path followed by one segment per key value. For example, node
    // "n1", svm "s1", identifier 5, connection 7 and session 9 give ".../files/n1/s1/5/7/9".
    return naGetLocation() + "/" + String.join("/", keyValue);
  }

  /**
   * Method to generate the ReST url for resource operations
   */
  @Override
  protected String naGetLocation() {
    List<String> naPathKeys;
    naPathKeys = this.getPathKeys();
    if (naPathKeys==null || naPathKeys.size()==0) {
      return naPath;
    }

    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    String naUrl = naPath;
    for (String pathKey : naPathKeys) {
      if (pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");
        // Each "{prefix[suffix]}" placeholder is replaced with the flattened value for the dotted
        // key. The key must be present in the flattened JSON, or getAsString fails on null.
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
      }
      else {
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
    }
    // This branch applies only to the FileInfo schema, so it never runs while naSchema is
    // CifsOpenFile.
    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl = naUrl + '/' + object.get("path").getAsString();
    }
    return naUrl;
  }

  /**
   * API method to get an instance of CifsOpenFile resource from the server using the resource default connection.
   * @return OntapRestResponse contains a CifsOpenFile instance which is populated using the API reponse.
   * @exception OntapRestException On failure, this is handled by the Resource application class.
   */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  /**
   * API method to delete an instance of CifsOpenFile resource from the server using the resource default connection.

   * @return OntapRestResponse contains the response of the API call.

   * @param poll The optional poll parameter set as true will delete the resource on the server if the delete api call is asynchronous.
   * @param pollTimeout The optional pollTimeout in seconds to poll for to check if the resource is deleted on the server.
   * @param pollInterval The optional pollInterval in seconds to use while checking if the asynchronous deletion of the resource is complete on the server.

   * @exception OntapRestException On failure, this is handled by the Resource application class.
   */
  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  /**
   * API method to delete an instance of CifsOpenFile resource from the server using the resource default connection.

   * @return OntapRestResponse contains the response of the API call.

   * @exception OntapRestException On failure, this is handled by the Resource application class.
   */
  public OntapRestResponse delete() throws OntapRestException {
    // Uses the global Config poll settings for the asynchronous delete.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);

  }

  /**
   * API method to get a collection of CifsOpenFile instances using naSchema from the server.
   * null can be passed as queryParam to get all the CifsOpenFile instances.
   * All the fields of CifsOpenFile will be populated in the returned List of CifsOpenFile instance copies

   *
   * @return List of CifsOpenFile instance copies populated with records retrieved in the API call.
   *
   * @param connection The optional connection parameter is the HostConnection instance to use for this API call.
   * @param queryParam is the optional map of query parameters to be used for this api call.
   * @param maxRecords The optional maxRecords parameter can be used to set max_records query parameter. If not set, the default connection maxRecords is used.
   * @param args The optional variable args string parameters is available to populate the instance of the Resource which can be used to override key additional query parameters to perform the get collection operation.

   * @exception OntapRestException This is handled by the Resource application class.
   */
  public static List<CifsOpenFile> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    CifsOpenFile sample = new CifsOpenFile(args);
    if (connection==null) {
      connection = sample.naGetConnection();
    }
    if (queryParam==null) {
      queryParam = new HashMap<>();
    }
    if (connection != null) {
      try {
        ArrayList<CifsOpenFile> records = new ArrayList<>();   
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          // The caller's queryParam map is changed in place: "max_records" is added to it or
          // overwritten. An explicit maxRecords argument takes priority over the connection
          // default.
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }

        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key,queryParam.get(key));
        }

        String collectionUrlWithQuery = urlBuilder.toString();
        // This loop follows "_links.next.href" page by page until the server stops sending one.
        // max_records sets the size of each page, not the total number of records returned.
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr())
          {
            // The message is taken with toString() rather than getAsString(), so it keeps its JSON
            // quotes.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }

          String nextLink = null;
          // If the "_links" or "next" object is missing, getAsJsonObject returns null and the
          // chained call throws. That exception is taken to mean this is the last page.
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            //No next link
          }
          if (nextLink != null) {
            // The next href is a path relative to the server, so the origin is prefixed to it. The
            // query it carries replaces the one built from queryParam.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Every successful page must contain a "records" array. Without one, the chained call
          // throws instead of returning an empty list.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            CifsOpenFile obj = new CifsOpenFile();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception "
            + e);
        return null;
      }
    }
    // This method also returns null when no connection is given and none can be resolved from the
    // args.
    return null;
  }
  /**
   * API method to get a collection of CifsOpenFile instances using naSchema from the server.
   * null can be passed as queryParam to get all the CifsOpenFile instances.
   * The OntapRestResponse can be used to extract the ReST API response

   *
   * @return OntapRestResponse object that can be used to access the ReST API response.
   *
   * @param connection The optional connection parameter is the HostConnection instance to use for this API call.
   * @param queryParam is the optional map of query parameters to be used for this api call.
   * @param maxRecords The optional maxRecords parameter can be used to set max_records query parameter. If not set, the default connection maxRecords is used.
   * @param args The optional variable args string parameters is available to populate the instance of the Resource which can be used to override key additional query parameters to perform the get collection operation.

   * @exception OntapRestException This is handled by the Resource application class.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    CifsOpenFile sample = new CifsOpenFile(args);
    if (connection==null) {
      connection = sample.naGetConnection();
    }
    if (queryParam==null) {
      queryParam = new HashMap<>();
    }
    if (connection != null) {
      try {
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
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
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr())
          {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            //No next link
          }
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Records from each page are collected here so that they can be merged into the final
          // response after the loop.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // The returned response is the last page, with its own records array replaced by the
        // records from every page.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception "
            + e);
        return null;
      }
    }
    return null;
  }

  /**
   * API method to get a collection of CifsOpenFile instances using naSchema from the server.
   * All the fields of CifsOpenFile will be populated in the returned List of CifsOpenFile instance copies

   *
   * @return List of CifsOpenFile instance copies populated with records retrieved in the API call.
   *
   * @param args The optional variable args string parameters is available to populate the instance of the Resource which can be used to override key additional query parameters to perform the get collection operation.

   * @exception OntapRestException This is handled by the Resource application class.
   */
  public static List<CifsOpenFile> getCollection(String... args) throws OntapRestException {
    return CifsOpenFile.getCollection(null, (HashMap<String, String>) null, null, args);
  }

  /**
   * API method to get a collection of CifsOpenFile instances using naSchema from the server.
   * null can be passed as queryCifsOpenFile to get all the CifsOpenFile instances.
   * All the fields of CifsOpenFile will be populated in the returned List of CifsOpenFile instance copies

   *
   * @return List of CifsOpenFile instance copies populated with records retrieved in the API call.
   *
   * @param connection The optional connection parameter is the HostConnection instance to use for this API call.
   * @param queryCifsOpenFile is the optional parameter to be used as query for this api call.
   * @param maxRecords The optional maxRecords parameter can be used to set max_records query parameter. If not set, the default connection maxRecords is used.
   * @param args The optional variable args string parameters is available to populate the instance of the Resource which can be used to get additional resource related to fields in the supplied queryResource.

   * @exception OntapRestException This is handled by the Resource application class.
   */
  public static List<CifsOpenFile> getCollection(HostConnection connection, CifsOpenFile queryCifsOpenFile, Integer maxRecords, String... args) throws OntapRestException {
    // A null query is treated the same as an unfiltered map-based call.
    if (queryCifsOpenFile == null) {
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    }
    String jsonString = queryCifsOpenFile.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    // The query object is flattened into dotted field names and values, which become the query
    // parameters. Only non-null @Expose fields appear, so a blank query object fetches the whole
    // collection.
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    Gson gson = new Gson();
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return CifsOpenFile.getCollection(connection, queryMap, maxRecords, args);
  }


  /**
   * Sets the links
   *
   * @return CifsOpenFile
   */
  public CifsOpenFile withLinks(SelfLink links) {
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
   * Sets the connection
   *
   * @return CifsOpenFile
   */
  public CifsOpenFile withConnection(CifsOpenFileConnection connection) {
    this.connection = connection;
    return this;
  }

  public CifsOpenFileConnection getConnection() {
    return connection;
  }

  public void setConnection(CifsOpenFileConnection connection) {
    this.connection = connection;
  }

  /**
   * This field indicates if the CIFS open file is using the continuously available feature of SMB3.<br> This feature is requested by the CIFS client by creating a persistent handle.<br> Once established, a continuously available handle does not close until the CIFS session is closed. This allows CIFS sessions to survive hardware failures and storage failover operations on the node hosting the CIFS session.<br>
   *
   * @return CifsOpenFile
   */
  public CifsOpenFile withContinuouslyAvailable(ContinuouslyAvailableEnum continuouslyAvailable) {
    this.continuouslyAvailable = continuouslyAvailable;
    return this;
  }

  public ContinuouslyAvailableEnum getContinuouslyAvailable() {
    return continuouslyAvailable;
  }

  public void setContinuouslyAvailable(ContinuouslyAvailableEnum continuouslyAvailable) {
    this.continuouslyAvailable = continuouslyAvailable;
  }

  /**
   * Each individual open file is identified by an ID that is assigned by the CIFS server when the file is opened. After a file has been opened, its ID matches the ID for any other instances regardless of the client from which the ID was sent.<br>
   * @return CifsOpenFile
   */
  public CifsOpenFile withIdentifier(Long identifier) {
    this.identifier = identifier;
    return this;
  }

  public Long getIdentifier() {
    return identifier;
  }

  public void setIdentifier(Long identifier) {
    this.identifier = identifier;
  }

  /**
   * Sets the node
   *
   * @return CifsOpenFile
   */
  public CifsOpenFile withNode(Node node) {
    this.node = node;
    return this;
  }

  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  /**
   * A CIFS client can include access with the open mode.<br> The open mode specifies the type of access and whether or not the access is exclusive. It can have one of the following values:<br>  r, R<br> The open mode is read.<br>  w, W<br> The open mode is write.<br>  d, D<br> The open mode is delete.<br>
   *
   * @return CifsOpenFile
   */
  public CifsOpenFile withOpenMode(OpenModeEnum openMode) {
    this.openMode = openMode;
    return this;
  }

  public OpenModeEnum getOpenMode() {
    return openMode;
  }

  public void setOpenMode(OpenModeEnum openMode) {
    this.openMode = openMode;
  }

  /**
   * The path of the file that is being accessed using the CIFS protocol.<br>
   * @return CifsOpenFile
   */
  public CifsOpenFile withPath(String path) {
    this.path = path;
    return this;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  /**
   * Number of range locks that the CIFS open file contains.<br>
   * @return CifsOpenFile
   */
  public CifsOpenFile withRangeLocksCount(Long rangeLocksCount) {
    this.rangeLocksCount = rangeLocksCount;
    return this;
  }

  public Long getRangeLocksCount() {
    return rangeLocksCount;
  }

  public void setRangeLocksCount(Long rangeLocksCount) {
    this.rangeLocksCount = rangeLocksCount;
  }

  /**
   * Sets the session
   *
   * @return CifsOpenFile
   */
  public CifsOpenFile withSession(CifsOpenFileSession session) {
    this.session = session;
    return this;
  }

  public CifsOpenFileSession getSession() {
    return session;
  }

  public void setSession(CifsOpenFileSession session) {
    this.session = session;
  }

  /**
   * Sets the share
   *
   * @return CifsOpenFile
   */
  public CifsOpenFile withShare(CifsOpenFileShare share) {
    this.share = share;
    return this;
  }

  public CifsOpenFileShare getShare() {
    return share;
  }

  public void setShare(CifsOpenFileShare share) {
    this.share = share;
  }

  /**
   * Sets the svm
   *
   * @return CifsOpenFile
   */
  public CifsOpenFile withSvm(Svm svm) {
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
   * Type of the open file.<br> The type of open file specifies the type of rights and how the share is used. It can have one of the following values: regular is a regular file. directory is a directory. symlink is a symbolic link. stream is an alternate data stream.<br>
   *
   * @return CifsOpenFile
   */
  public CifsOpenFile withType(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * Sets the volume
   *
   * @return CifsOpenFile
   */
  public CifsOpenFile withVolume(Volume volume) {
    this.volume = volume;
    return this;
  }

  public Volume getVolume() {
    return volume;
  }

  public void setVolume(Volume volume) {
    this.volume = volume;
  }

  /**
   * Copies every field from resourceB onto resourceA by reference, nested objects included. The
   * nested copyFields calls run first, then resourceA's field is replaced with resourceB's object.
   * If resourceA is null, a new local instance is filled and then discarded, so the caller sees no
   * change.
   */
  public static void copyFields(CifsOpenFile resourceA, CifsOpenFile resourceB) {
    if (resourceA == null) {
      resourceA = new CifsOpenFile();
    }
    // This check also stops the method when resourceB is null. In that case resourceA is left
    // unchanged and does not take on null fields.
    if ((resourceA instanceof CifsOpenFile) && (resourceB instanceof CifsOpenFile)) {
      CifsOpenFile cifsOpenFileA = resourceA;
      CifsOpenFile cifsOpenFileB = resourceB;
      SelfLink.copyFields(cifsOpenFileA.getLinks(), cifsOpenFileB.getLinks());
      cifsOpenFileA.setLinks(cifsOpenFileB.getLinks());
      CifsOpenFileConnection.copyFields(cifsOpenFileA.getConnection(), cifsOpenFileB.getConnection());
      cifsOpenFileA.setConnection(cifsOpenFileB.getConnection());
      cifsOpenFileA.setContinuouslyAvailable(cifsOpenFileB.getContinuouslyAvailable());
      cifsOpenFileA.setIdentifier(cifsOpenFileB.getIdentifier());
      Node.copyFields(cifsOpenFileA.getNode(), cifsOpenFileB.getNode());
      cifsOpenFileA.setNode(cifsOpenFileB.getNode());
      cifsOpenFileA.setOpenMode(cifsOpenFileB.getOpenMode());
      cifsOpenFileA.setPath(cifsOpenFileB.getPath());
      cifsOpenFileA.setRangeLocksCount(cifsOpenFileB.getRangeLocksCount());
      CifsOpenFileSession.copyFields(cifsOpenFileA.getSession(), cifsOpenFileB.getSession());
      cifsOpenFileA.setSession(cifsOpenFileB.getSession());
      CifsOpenFileShare.copyFields(cifsOpenFileA.getShare(), cifsOpenFileB.getShare());
      cifsOpenFileA.setShare(cifsOpenFileB.getShare());
      Svm.copyFields(cifsOpenFileA.getSvm(), cifsOpenFileB.getSvm());
      cifsOpenFileA.setSvm(cifsOpenFileB.getSvm());
      cifsOpenFileA.setType(cifsOpenFileB.getType());
      Volume.copyFields(cifsOpenFileA.getVolume(), cifsOpenFileB.getVolume());
      cifsOpenFileA.setVolume(cifsOpenFileB.getVolume());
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
    CifsOpenFile cifsOpenFile = (CifsOpenFile) o;
    return Objects.equals(this.links, cifsOpenFile.links) &&
        Objects.equals(this.connection, cifsOpenFile.connection) &&
        Objects.equals(this.continuouslyAvailable, cifsOpenFile.continuouslyAvailable) &&
        Objects.equals(this.identifier, cifsOpenFile.identifier) &&
        Objects.equals(this.node, cifsOpenFile.node) &&
        Objects.equals(this.openMode, cifsOpenFile.openMode) &&
        Objects.equals(this.path, cifsOpenFile.path) &&
        Objects.equals(this.rangeLocksCount, cifsOpenFile.rangeLocksCount) &&
        Objects.equals(this.session, cifsOpenFile.session) &&
        Objects.equals(this.share, cifsOpenFile.share) &&
        Objects.equals(this.svm, cifsOpenFile.svm) &&
        Objects.equals(this.type, cifsOpenFile.type) &&
        Objects.equals(this.volume, cifsOpenFile.volume);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links, connection, continuouslyAvailable, identifier, node, openMode, path, rangeLocksCount, session, share, svm, type, volume);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CifsOpenFile {\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    connection: ").append(toIndentedString(connection)).append("\n");
    sb.append("    continuouslyAvailable: ").append(toIndentedString(continuouslyAvailable)).append("\n");
    sb.append("    identifier: ").append(toIndentedString(identifier)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    openMode: ").append(toIndentedString(openMode)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    rangeLocksCount: ").append(toIndentedString(rangeLocksCount)).append("\n");
    sb.append("    session: ").append(toIndentedString(session)).append("\n");
    sb.append("    share: ").append(toIndentedString(share)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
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
    // Nested lines are indented by four more spaces so that multi-line child values line up inside
    // this object's toString block.
    return o.toString().replace("\n", "\n    ");
  }
}
