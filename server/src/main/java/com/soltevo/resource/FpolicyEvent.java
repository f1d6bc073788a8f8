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
 * FpolicyEvent is a Pojo class to host model for FPolicy Event information.
 */

public class FpolicyEvent extends Resource implements Serializable {

  public static Class naSchema = FpolicyEvent.class;
  public static String naPath = "/api/protocols/fpolicy/{svm[uuid]}/events";

  private static final NALogger LOG = NALogger.getLogger(FpolicyEvent.class);

  @SerializedName("file_operations")
  @Expose
  private FpolicyEventFileOperations fileOperations;
  @SerializedName("filters")
  @Expose
  private FpolicyEventFilters filters;
  @SerializedName("monitor_fileop_failure")
  @Expose
  private Boolean monitorFileopFailure;
  @SerializedName("name")
  @Expose
  private String name;

  /**
   * The protocol for which the event is configured.
   *
   */
  public enum ProtocolEnum {
    /**
     * The lowercase value is what Gson writes. The uppercase alternate is accepted only when
     * reading.
     */
    @SerializedName(value = "cifs", alternate = {"CIFS"})CIFS("cifs"),
    @SerializedName(value = "nfsv3", alternate = {"NFSV3"})NFSV3("nfsv3"),
    @SerializedName(value = "nfsv4", alternate = {"NFSV4"})NFSV4("nfsv4");

    private String value;

    ProtocolEnum(String value) {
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
     * Convert a String into ProtocolEnum.
     */
    public static ProtocolEnum fromValue(String text) {
      // The match is exact and case-sensitive on the lowercase value. Unknown text or null gives
      // null instead of an exception.
      for (ProtocolEnum b : ProtocolEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @SerializedName("protocol")
  @Expose
  private ProtocolEnum protocol;
  @SerializedName("svm")
  @Expose
  private FpolicyEngineSvm svm;
  @SerializedName("volume_monitoring")
  @Expose
  private Boolean volumeMonitoring;

  /**
   * @param args The query parameter to generate the URL for instantiation.
   **/
  public FpolicyEvent(String... args) {
    super(args);
  }

  protected List<String> getGettableField() {
    List<String> gettableFields = new ArrayList<>();

    gettableFields.add("fileOperations");
    gettableFields.add("filters");
    gettableFields.add("monitorFileopFailure");
    gettableFields.add("name");
    gettableFields.add("protocol");
    gettableFields.add("svm");
    gettableFields.add("volumeMonitoring");

    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    List<String> postableFields = new ArrayList<>();

    postableFields.add("fileOperations");
    postableFields.add("filters");
    postableFields.add("monitorFileopFailure");
    postableFields.add("name");
    postableFields.add("protocol");
    postableFields.add("svm");
    postableFields.add("volumeMonitoring");

    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // name is the last segment of the instance URL, so it is a key and is left out of the
    // patchable fields.
    List<String> patchableFields = new ArrayList<>();

    patchableFields.add("fileOperations");
    patchableFields.add("filters");
    patchableFields.add("monitorFileopFailure");
    patchableFields.add("protocol");
    patchableFields.add("svm");
    patchableFields.add("volumeMonitoring");

    return patchableFields;
  }

  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    // Order matters: path keys are filled into the template first, and the remaining keys are
    // appended in this list order.
    list.add("svm.uuid");
    list.add("name");
    return list;
  }

  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();

    for (String key : this.keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        // A dotted key counts as a path key only when the path template holds it as
        // "parent[child]". "svm.uuid" matches "{svm[uuid]}" and is filled into the path, while
        // "name" has no dot and is never a path key.
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  /**
   * Populates this object from a JsonElement
   */
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Parsing goes into a fresh instance whose fields are then copied over this one, so fields
    // missing from the JSON become null here too.
    FpolicyEvent temp = (FpolicyEvent) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The response is parsed again through this class, so fields that are not exposed are dropped
    // from the returned object.
    FpolicyEvent temp = (FpolicyEvent) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();

    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * Generates JsonString from Object
   *
   * @return JsonString
   */
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * Populates this object from an InputStream
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    FpolicyEvent temp = (FpolicyEvent) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
   * Generates JsonStream from Object
   *
   * @return Object of OutputStreamWriter
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);

    return outputStreamWriter;
  }

  @Override
  protected String getInstanceLocation() {
    // Resources with no keys, and the Cluster and FileInfo schemas, are addressed by the
    // collection path alone. For this class the schema name never matches, so only the key checks
    // matter.
    if (this.keys() == null
        || this.keys().size() == 0
        || "Cluster".equals(naSchema.getSimpleName())
        || "FileInfo".equals(naSchema.getSimpleName())) {
      return this.naGetLocation();
    }
    List<String> keyDiff = new ArrayList<>(this.keys());
    // The keys left after removing the path keys are appended as trailing segments. Here that is
    // only "name", so the result is /api/protocols/fpolicy/<svm uuid>/events/<name>.
    keyDiff.removeAll(this.getPathKeys());
    List<String> keyValue = new ArrayList<>();

    JsonParser parser = new JsonParser();
    // Keys are read from the flattened JSON of the exposed fields, so nested keys such as
    // "svm.uuid" become single entries. Gson drops null fields, so a key that is not set has no
    // entry and get() returns null here.
    JsonObject object =
        Util.hierarchicalToFlatForRequestBody(
            parser.parse(this.toJsonString()).getAsJsonObject(), "");
    for (String naKey : keyDiff) {
      // Every non-path key must be set before the instance location is built, since getAsString is
      // called on whatever get() returns.
      keyValue.add(object.get(naKey).getAsString());
    }
    if (keyValue != null && keyValue.size() > 0) {
      return this.naGetLocation() + "/" + String.join("/", keyValue);
    }
    return this.naGetLocation();
  }

  @Override
  protected String naGetLocation() {
    List<String> naPathKeys = this.getPathKeys();
    // With no path keys the template is returned as is, with its placeholders still in it.
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject object =
        Util.hierarchicalToFlatForRequestBody(
            parser.parse(this.toJsonString()).getAsJsonObject(), "");

    String naUrl = naPath;
    for (String pathKey : naPathKeys) {
      if (pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");
        // Each "{parent[child]}" placeholder is replaced by the value of "parent.child" from the
        // flattened JSON. For example, an svm uuid of "abc" turns "{svm[uuid]}" into "abc".
        // svm.uuid must be set, even when only listing the collection.
        naUrl =
            naUrl.replace(
                "{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
      } else {
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
    }
    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl = naUrl + '/' + object.get("path").getAsString();
    }
    return naUrl;
  }

  /**
   * Makes an API call to ONTAP using the FpolicyEvent data and returns a OntapRestResponse object
   * with all data needed in order to parse the response
   */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  /**
   * Makes a POST API call to Ontap using the FpolicyEvent data, and returns an OntapRestResponse
   * object with all data needed in order to parse the response
   *
   * @param hydrate       Whether to hydrate object with the response of the POST request
   * @param poll          Whether to wait until job is completed before returning response
   * @param pollTimeout   Number of seconds to poll before timing out
   * @param pollInterval  Number of seconds between polling attempts
   */
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Makes a POST API call to Ontap using the FpolicyEvent data, and returns an OntapRestResponse
   * object with all data needed in order to parse the response
   */
  public OntapRestResponse post() throws OntapRestException {
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds,
        Config.pollIntervalInSeconds);
  }

  /**
   * Makes a PATCH API call to Ontap using the FpolicyEvent data, and returns an OntapRestResponse
   * object with all data needed in order to parse the response
   *
   * @param hydrate      Whether to hydrate object with the response of the PATCH request
   * @param poll         Whether to wait until job is completed before returning response
   * @param pollTimeout  Number of seconds to poll before timing out
   * @param pollInterval Number of seconds between polling attempts
   */
  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Makes a PATCH API call to Ontap using the FpolicyEvent data, and returns an OntapRestResponse
   * object with all data needed in order to parse the response
   */
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds,
        Config.pollIntervalInSeconds);
  }

  /**
   * Makes an API call to Ontap using the FpolicyEvent data, and returns an OntapRestResponse object
   * with all data needed in order to parse the response
   *
   * @param poll         Whether to wait until job is completed before returning response
   * @param pollTimeout  Number of seconds to poll before timing out
   * @param pollInterval Number of seconds between polling attempts
   * @return OntapRestResponse
   * @throws OntapRestException
   */
  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  /**
   * Makes an API call to Ontap using the FpolicyEvent data, and returns an OntapRestResponse object
   * with all data needed in order to parse the response
   */
  public OntapRestResponse delete() throws OntapRestException {
    return delete(Config.poll, Config.pollTimeoutInSeconds,
        Config.pollIntervalInSeconds);
  }

  /**
   * Makes a GET Collection API call to Ontap, and returns the List of FpolicyEvent as
   * response
   *
   * @param connection HostConnection param
   * @param queryParam Query Parameter
   * @param maxRecords number of maximum records to return in a call
   * @return List of FpolicyEvent
   * @throws OntapRestException
   */
  @SuppressWarnings("deprecation")
  public static List<FpolicyEvent> getCollection(HostConnection connection, HashMap<String, String> queryParam,
                                                 Integer maxRecords, String... args) throws OntapRestException {
    FpolicyEvent sample = new FpolicyEvent(args);
    if (connection == null) {
      // An explicit connection takes precedence over the one the sample resource resolves.
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }
    if (connection != null) {
      try {
        ArrayList<FpolicyEvent> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          // This put writes into the caller's map when one was passed in, so max_records stays in
          // it after the call. An explicit maxRecords wins over the connection default.
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        // Keys are added in HashMap order, so the order of query parameters in the URL is not
        // fixed.
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            // toString on the JSON message keeps its surrounding quotes in the exception text. The
            // error object must have both message and code, or the error read itself fails.
            String message = restResponse.getRootElement()
                .getAsJsonObject().getAsJsonObject("error")
                .get("message").toString();
            Integer errorCode = restResponse.getRootElement()
                .getAsJsonObject().getAsJsonObject("error")
                .get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            // An absent _links, next or href makes a getter return null, and the following call
            // throws NullPointerException. That exception is caught, leaving nextLink null, and so
            // the last page ends the loop.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").
                getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException ex) {
          }
          if (nextLink != null) {
            // The next link is relative, so it is joined to the connection origin. It already
            // carries the query, so the parameters are not added again.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Records from every page are gathered in order. A page without a "records" array stops
          // the call with an exception.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            FpolicyEvent obj = new FpolicyEvent();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " +
            e);
        return null;
      }
    }
    return null;
  }

  /**
   * Makes a GET Collection API call to Ontap, and returns the response with the records of all
   * pages
   *
   * @param connection HostConnection param
   * @param queryParam Query Parameter
   * @param maxRecords number of maximum records to return in a call
   * @return OntapRestResponse holding the records of FpolicyEvent
   * @throws OntapRestException
   */
  @SuppressWarnings("deprecation")
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,
      String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    FpolicyEvent sample = new FpolicyEvent(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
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
        // Same paging as getCollection. restResponse keeps only the latest page, so its status,
        // headers and links are those of the final request.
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
                .getAsJsonObject().getAsJsonObject("error")
                .get("message").toString();
            Integer errorCode = restResponse.getRootElement()
                .getAsJsonObject().getAsJsonObject("error")
                .get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").
                getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException ex) {
          }
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // the last page's records are replaced by the records of all pages
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " +
            e);
        return null;
      }
    }
    return null;
  }


  /**
   * Makes a GET Collection API call to Ontap, and returns the List of FpolicyEvent as
   * response
   *
   * @return List of FpolicyEvent
   * @throws OntapRestException
   */
  @SuppressWarnings("deprecation")
  public static List<FpolicyEvent> getCollection(String... args) throws OntapRestException {
    // The cast picks the map overload, since a bare null would be ambiguous between the two.
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }

  /**
   * Makes a GET Collection API call to Ontap, and returns the List of FpolicyEvent as
   * response
   *
   * @param connection HostConnection param
   * @param queryFpolicyEvent Query FpolicyEvent with non null fields as fields provided in query
   * @param maxRecords number of maximum records to return in a call
   * @return List of FpolicyEvent
   * @throws OntapRestException
   */
  @SuppressWarnings("deprecation")
  public static List<FpolicyEvent> getCollection(HostConnection connection,
                                                 FpolicyEvent queryFpolicyEvent, Integer maxRecords, String... args)
      throws OntapRestException {
    if (queryFpolicyEvent == null) {
      // A null query object means no filter, not an error.
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    }
    // Only exposed, non-null fields reach the JSON, so just the fields set on the query object
    // become query parameters. Nested fields are flattened to dotted names, such as "svm.name".
    String jsonString = queryFpolicyEvent.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>() {
    }.getType();
    Gson gson = new Gson();
    // Every flattened value is read as a String, so booleans and enums go out in their JSON text
    // form, such as "true" or "cifs".
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }

  public FpolicyEvent withFileOperations(FpolicyEventFileOperations fileOperations) {
    this.fileOperations = fileOperations;
    return this;
  }

  /**
   * Get fileOperations
   *
   * @return fileOperations
   */

  public FpolicyEventFileOperations getFileOperations() {
    return fileOperations;
  }


  public void setFileOperations(FpolicyEventFileOperations fileOperations) {
    this.fileOperations = fileOperations;
  }

  public FpolicyEvent withFilters(FpolicyEventFilters filters) {
    this.filters = filters;
    return this;
  }

  /**
   * Get filters
   *
   * @return filters
   */

  public FpolicyEventFilters getFilters() {
    return filters;
  }


  public void setFilters(FpolicyEventFilters filters) {
    this.filters = filters;
  }

  public FpolicyEvent withMonitorFileopFailure(Boolean monitorFileopFailure) {
    this.monitorFileopFailure = monitorFileopFailure;
    return this;
  }

  /**
   * Whether failed file operations are also monitored.
   *
   * @return monitorFileopFailure
   */

  public Boolean isMonitorFileopFailure() {
    return monitorFileopFailure;
  }


  public void setMonitorFileopFailure(Boolean monitorFileopFailure) {
    this.monitorFileopFailure = monitorFileopFailure;
  }

  public FpolicyEvent withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Name of the FPolicy event.
   *
   * @return name
   */

  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }

  public FpolicyEvent withProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
    return this;
  }

  /**
   * The protocol for which the event is configured.
   *
   * @return protocol
   */

  public ProtocolEnum getProtocol() {
    return protocol;
  }


  public void setProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
  }

  public FpolicyEvent withSvm(FpolicyEngineSvm svm) {
    this.svm = svm;
    return this;
  }

  /**
   * Get svm
   *
   * @return svm
   */

  public FpolicyEngineSvm getSvm() {
    return svm;
  }


  public void setSvm(FpolicyEngineSvm svm) {
    this.svm = svm;
  }

  public FpolicyEvent withVolumeMonitoring(Boolean volumeMonitoring) {
    this.volumeMonitoring = volumeMonitoring;
    return this;
  }

  /**
   * Whether volume monitoring for file operations is enabled.
   *
   * @return volumeMonitoring
   */

  public Boolean isVolumeMonitoring() {
    return volumeMonitoring;
  }


  public void setVolumeMonitoring(Boolean volumeMonitoring) {
    this.volumeMonitoring = volumeMonitoring;
  }


  public static void copyFields(FpolicyEvent resourceA, FpolicyEvent resourceB) {
    // Replacing a null target only changes the local variable, so with a null target nothing is
    // seen by the caller.
    if (resourceA == null) {
      resourceA = new FpolicyEvent();
    }
    if (resourceA instanceof FpolicyEvent && resourceB instanceof FpolicyEvent) {
      FpolicyEvent fpolicyEventA = resourceA;
      FpolicyEvent fpolicyEventB = resourceB;
      // The nested copy runs first, then the field is set to B's own instance, so afterwards A and
      // B share the same nested objects rather than copies.
      FpolicyEventFileOperations.copyFields(fpolicyEventA.getFileOperations(),
          fpolicyEventB.getFileOperations());
      fpolicyEventA.setFileOperations(fpolicyEventB.getFileOperations());
      FpolicyEventFilters.copyFields(fpolicyEventA.getFilters(), fpolicyEventB.getFilters());
      fpolicyEventA.setFilters(fpolicyEventB.getFilters());
      // Each value is copied as is, null included, so A ends up matching B completely and not just
      // where B is non-null.
      fpolicyEventA.setMonitorFileopFailure(fpolicyEventB.isMonitorFileopFailure());
      fpolicyEventA.setName(fpolicyEventB.getName());
      fpolicyEventA.setProtocol(fpolicyEventB.getProtocol());
      FpolicyEngineSvm.copyFields(fpolicyEventA.getSvm(), fpolicyEventB.getSvm());
      fpolicyEventA.setSvm(fpolicyEventB.getSvm());
      fpolicyEventA.setVolumeMonitoring(fpolicyEventB.isVolumeMonitoring());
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
    FpolicyEvent fpolicyEvent = (FpolicyEvent) o;
    return Objects.equals(this.fileOperations, fpolicyEvent.fileOperations) &&
        Objects.equals(this.filters, fpolicyEvent.filters) &&
        Objects.equals(this.monitorFileopFailure, fpolicyEvent.monitorFileopFailure) &&
        Objects.equals(this.name, fpolicyEvent.name) &&
        Objects.equals(this.protocol, fpolicyEvent.protocol) &&
        Objects.equals(this.svm, fpolicyEvent.svm) &&
        Objects.equals(this.volumeMonitoring, fpolicyEvent.volumeMonitoring);
  }

  @Override
  public int hashCode() {
    return Objects
        .hash(fileOperations, filters, monitorFileopFailure, name, protocol, svm, volumeMonitoring);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class FpolicyEvent {\n");

    sb.append("    fileOperations: ").append(toIndentedString(fileOperations)).append("\n");
    sb.append("    filters: ").append(toIndentedString(filters)).append("\n");
    sb.append("    monitorFileopFailure: ").append(toIndentedString(monitorFileopFailure))
        .append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    volumeMonitoring: ").append(toIndentedString(volumeMonitoring)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Nested toString output is indented so it lines up under this object's field names.
    return o.toString().replace("\n", "\n    ");
  }

}
