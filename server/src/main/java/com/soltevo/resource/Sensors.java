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
 * Client model for the cluster sensors endpoint. A sensor is identified by node.uuid together with
 * index, so both must be set before an instance URL can be built.
 */
public class Sensors extends Resource implements Serializable {

  /**
   * Used as the Gson target type whenever JSON is read back into this class.
   */
  static public Class naSchema = Sensors.class;
  /**
   * Holds no "{x[y]}" placeholder, so getPathKeys always returns an empty list and naGetLocation
   * returns this path unchanged.
   */
  static public String naPath = "/api/cluster/sensors";
  final private static NALogger LOG = NALogger.getLogger(Sensors.class);
  /**
   * Only fields marked with Expose are read or written, because every Gson used here is built with
   * excludeFieldsWithoutExposeAnnotation.
   */
  @Expose
  @SerializedName("_links")
  private SelfLink links = null;
  @Expose
  @SerializedName("critical_high_threshold")
  private Long criticalHighThreshold = null;
  @Expose
  @SerializedName("critical_low_threshold")
  private Long criticalLowThreshold = null;
  @Expose
  @SerializedName("discrete_state")
  private DiscreteStateEnum discreteState = null;
  @Expose
  @SerializedName("discrete_value")
  private String discreteValue = null;
  @Expose
  @SerializedName("index")
  private Long index = null;
  @Expose
  @SerializedName("name")
  private String name = null;
  @Expose
  @SerializedName("node")
  private Node node = null;
  @Expose
  @SerializedName("threshold_state")
  private ThresholdStateEnum thresholdState = null;
  @Expose
  @SerializedName("type")
  private TypeEnum type = null;
  @Expose
  @SerializedName("value")
  private Long value = null;
  @Expose
  @SerializedName("value_units")
  private String valueUnits = null;
  @Expose
  @SerializedName("warning_high_threshold")
  private Long warningHighThreshold = null;
  @Expose
  @SerializedName("warning_low_threshold")
  private Long warningLowThreshold = null;

  public Sensors(String... args) {
    super(args);
  }

  /**
   * Names are Java field names, and nested node fields use dotted form.
   */
  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList();
    gettableFields.add("links");
    gettableFields.add("criticalHighThreshold");
    gettableFields.add("criticalLowThreshold");
    gettableFields.add("discreteState");
    gettableFields.add("discreteValue");
    gettableFields.add("index");
    gettableFields.add("name");
    gettableFields.add("node.links");
    gettableFields.add("node.name");
    gettableFields.add("node.uuid");
    gettableFields.add("thresholdState");
    gettableFields.add("type");
    gettableFields.add("value");
    gettableFields.add("valueUnits");
    gettableFields.add("warningHighThreshold");
    gettableFields.add("warningLowThreshold");

    return gettableFields;
  }

  /**
   * Only the node reference may be sent on create. Every reading and threshold field is
   * report-only.
   */
  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList();
    postableFields.add("node.name");
    postableFields.add("node.uuid");

    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList();
    patchableFields.add("node.name");
    patchableFields.add("node.uuid");

    return patchableFields;
  }

  /**
   * Identity of the sensor.
   * <br><b>Note: </b><br> This is a keyField combination of fields ["node.uuid","index"]
   *
   * @return List:
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<String>();
    list.add("node.uuid");
    list.add("index");
    return list;
  }

  /**
   * A dotted key counts as a path key only when naPath contains "head[tail]". For node.uuid that
   * would need "node[uuid]" in naPath, which is absent, so the result is empty.
   */
  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<String>();
    // Logic to derive pathKeys from naPath && keys();
    List<String> list = keys();
    //create list of all keyfields
    for (String key : list) {
      //only dotted keys i.e key containing dot(.) can be path keys
      if (key.contains(".")) {
        String keyList[] = key.split("\\.");
        // If query on dotted fields has single '.' i.e two hierachy and in path 'phy_obj[phy_key]' format is given
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          // Add these type of keys in resource locations
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  /**
   * Parses into a fresh instance and then copies every field onto this one. Fields missing from
   * the JSON end up null here, not left at their old values.
   */
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    // Need to use expose but not serialize annotation.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    Sensors temp = (Sensors) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }

  /**
   * Round-trips the last response through this class, so the returned object keeps only exposed
   * fields and drops the rest of the server JSON.
   */
  @Override
  public JsonObject getLastResponseAsObject() {
    // Need to use expose but not serialize annotation.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    Sensors temp = (Sensors) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * Gson leaves null fields out by default, so unset members do not appear in the output.
   * getCollection relies on this when it turns a sample object into filters.
   */
  @Override
  public String toJsonString() {
    // Need to use expose but not serialize annotation.
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader) {
    // Need to use expose but not serialize annotation.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    Sensors temp = (Sensors) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
   * Writes without flushing or closing. The caller still owns the writer and must flush it.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    // Need to use expose but not serialize annotation.
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
   * Builds the URL of one sensor from its key values.
   */
  @Override
  protected String getInstanceLocation() {
    /*To get locationURL from instance data. It goes with following logic
    * 1) if defined keys location is only path i.e path template and values of keys has been taken to build actual URL
    * 2) if defined keys location is partially in path and rest in query part, then both path and those partial query part are taken to build url.
    *   example keys field =["key1", "key2", "query1", "query2"]
    *     here path template url has only key1 & key2 in path and rest others are in query part.
    *   example keys field =["key1", "key2", "query2"]
    *      here we have last keys as query part (query2)
    * 3) if all keys defined is in query then only values of those keys goes into query to build url.
    *
    * */
    if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    } else {
      // Do nothing
    }

    // Path keys are empty, so both node.uuid and index are appended as path segments, in the order
    // keys() returns them.
    List<String> keyDiff = new ArrayList<String>(this.keys());
    keyDiff.removeAll(this.getPathKeys());
    List<String> keyValue = new ArrayList<String>();
    JsonParser parser = new JsonParser();
    // Flattening gives dotted names such as "node.uuid", which match the strings in keys().
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    ;
    // Each key must be present after serialization. Because nulls are omitted, an unset uuid or
    // index makes get return null here and the call throws.
    for (String naKey : keyDiff) {
      keyValue.add(object.get(naKey).getAsString());
    }

    if (keyValue != null && keyValue.size() > 0) {
      // Worked example: node.uuid "abc" and index 3 give "/api/cluster/sensors/abc/3".
      return this.naGetLocation() + "/" + String.join("/", keyValue);
    } else {
      return this.naGetLocation();
    }
  }

  /*
   * To build instance location for post/patch/delete/get api. It picks path from naPath field of class.
   * It goes with following logic
   * 1) if organic i.e path template contains exactly keys defined in keys() method, then simply get all keys values and put it in naPath to get url
   * 2) if path is 'Subnet$Ipspace' format i.e it requires key and also dependent object key as input. naPath 'phy_obj[phy_key]' is provided
   *   example keys field =["ipspaces_objkey","key"]
   *     here ipspaces_objkey comes from ipspacesKey[key]
   * 3) if there are no path keys, naPath is returned as is
   *
   * */
  @Override
  protected String naGetLocation() {
    // With no path keys the rest of this method is never reached for Sensors.
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return this.naPath;
    } else {
      // Do nothing here
    }

    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

    String naUrl = this.naPath;
    for (String pathKey : naPathKeys) {
      if (pathKey.contains(".")) {
        String keyList[] = pathKey.split("\\.");
        // Replaces a "{head[tail]}" placeholder with the flattened value of "head.tail".
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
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
   * Retrieves sensor data for the node.
   *
   * @return OntapRestResponse
   */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  /*
   * Get Collection with supported query param
   * */
  public static List<Sensors> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    Sensors sample = new Sensors(args);

    if (connection == null) {
      // Falls back to a connection taken from the constructor arguments.
      connection = sample.naGetConnection();
    }

    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }

    if (connection != null) {
      try {
        String collectionUrlWithQuery;
        ArrayList<Sensors> records = new ArrayList<Sensors>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        // HttpUrl.parse returns null for an unparseable URL, so a bad origin fails here with a
        // NullPointerException.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        // Writes max_records into the caller's map, so a map passed in comes back with that entry
        // added or replaced. When maxRecords is null, the connection's default is used.
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        // fill query fields
        for (String key : queryParam.keySet()) {
          // addQueryParameter encodes values, so filter values are passed raw.
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        collectionUrlWithQuery = urlBuilder.toString();
        //invoke api repeatedly till report all records
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            // Error bodies must contain error.message and error.code. toString on the message
            // keeps its JSON quotes.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          } else {
            // Do nothing for now
          }
          String nextLink = null;
          try {
            // Any missing level in _links.next.href causes a NullPointerException, which marks the
            // last page.
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            // if _links or next does not exist
          }
          if (nextLink != null) {
            // The next href is relative to the server, so the origin is put in front of it.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Every successful page must contain a records array, even an empty one, or this line
          // throws.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            // Each record becomes its own instance through fromJsonElement, so only exposed fields
            // are kept.
            Sensors obj = new Sensors();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;

      } catch (IOException e) {
        // I/O failures are logged and turn into a null result, not an exception.
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    } else {
      // If no connection return null
      return null;
    }
  }

  /*
   * Get Collection returns repsonse
   * */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    Sensors sample = new Sensors(args);

    if (connection == null) {
      connection = sample.naGetConnection();
    }

    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }

    if (connection != null) {
      try {
        String collectionUrlWithQuery;
        // Collects the records of every page in the order the pages arrive.
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        // fill query fields
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        collectionUrlWithQuery = urlBuilder.toString();
        // Stays null only if the loop never runs, which cannot happen because the first URL is
        // non-null.
        OntapRestResponse restResponse=null;
        //invoke api repeatedly till report all records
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
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          } else {
            // Do nothing for now
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            // if _links or next does not exist
          }
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Throws if a page lacks a records array.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // Replaces the records array of the last response received by the collected records.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;

      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    } else {
      // If no connection return null
      return null;
    }
  }

  /*
   * Get Collection with all query param supported ONTAP
   * */
  public static List<Sensors> getCollection(String... args) throws OntapRestException {
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }

  /*
   * Get Collection for fields set on passed object
   * */
  public static List<Sensors> getCollection(HostConnection connection, Sensors querySensors, Integer maxRecords, String... args) throws OntapRestException {
    if (querySensors == null) {
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    }
    String jsonString = querySensors.toJsonString();
    // Get Json element from json string
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    // flat the json element
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>() {
    }.getType();
    // We need to convert json Element to map which can be used by  get collection
    Gson gson = new Gson();
    // Gson turns JSON numbers into their string form when the target is String. Enum fields appear
    // as their lowercase serialized names.
    HashMap<String, String> queryMap = (HashMap<String, String>) gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }

  /**
   * @param links
   * @return Sensors
   */
  public Sensors withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  /**
   * Get links
   *
   * @return links
   **/
  public SelfLink getLinks() {
    return links;
  }

  /**
   * links
   *
   * @param links
   */
  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /**
   * The critical high threshold value of the sensor.
   *
   * @param criticalHighThreshold
   * @return Sensors
   */
  public Sensors withCriticalHighThreshold(Long criticalHighThreshold) {
    this.criticalHighThreshold = criticalHighThreshold;
    return this;
  }

  /**
   * The critical high threshold value of the sensor.
   *
   * @return criticalHighThreshold
   **/
  public Long getCriticalHighThreshold() {
    return criticalHighThreshold;
  }

  /**
   * The critical high threshold value of the sensor.
   *
   * @param criticalHighThreshold
   */
  public void setCriticalHighThreshold(Long criticalHighThreshold) {
    this.criticalHighThreshold = criticalHighThreshold;
  }

  /**
   * The critical low threshold value of the sensor.
   *
   * @param criticalLowThreshold
   * @return Sensors
   */
  public Sensors withCriticalLowThreshold(Long criticalLowThreshold) {
    this.criticalLowThreshold = criticalLowThreshold;
    return this;
  }

  /**
   * The critical low threshold value of the sensor.
   *
   * @return criticalLowThreshold
   **/
  public Long getCriticalLowThreshold() {
    return criticalLowThreshold;
  }

  /**
   * The critical low threshold value of the sensor.
   *
   * @param criticalLowThreshold
   */
  public void setCriticalLowThreshold(Long criticalLowThreshold) {
    this.criticalLowThreshold = criticalLowThreshold;
  }

  /**
   * Specifies the state of the sensor.
   *
   * @param discreteState
   * @return Sensors
   */
  public Sensors withDiscreteState(DiscreteStateEnum discreteState) {
    this.discreteState = discreteState;
    return this;
  }

  /**
   * Specifies the state of the sensor.
   *
   * @return discreteState
   **/
  public DiscreteStateEnum getDiscreteState() {
    return discreteState;
  }

  /**
   * Specifies the state of the sensor.
   *
   * @param discreteState
   */
  public void setDiscreteState(DiscreteStateEnum discreteState) {
    this.discreteState = discreteState;
  }

  /**
   * Specifies the state of the sensor in English.
   *
   * @param discreteValue
   * @return Sensors
   */
  public Sensors withDiscreteValue(String discreteValue) {
    this.discreteValue = discreteValue;
    return this;
  }

  /**
   * Specifies the state of the sensor in English.
   *
   * @return discreteValue
   **/
  public String getDiscreteValue() {
    return discreteValue;
  }

  /**
   * Specifies the state of the sensor in English.
   *
   * @param discreteValue
   */
  public void setDiscreteValue(String discreteValue) {
    this.discreteValue = discreteValue;
  }

  /**
   * The index field is the hardware platform-assigned number identifying the sensor.
   *
   * @param index
   * @return Sensors
   */
  public Sensors withIndex(Long index) {
    this.index = index;
    return this;
  }

  /**
   * The index field is the hardware platform-assigned number identifying the sensor.
   *
   * @return index
   **/
  public Long getIndex() {
    return index;
  }

  /**
   * The index field is the hardware platform-assigned number identifying the sensor.
   *
   * @param index
   */
  public void setIndex(Long index) {
    this.index = index;
  }

  /**
   * The sensor name.
   *
   * @param name
   * @return Sensors
   */
  public Sensors withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * The sensor name.
   *
   * @return name
   **/
  public String getName() {
    return name;
  }

  /**
   * The sensor name.
   *
   * @param name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * This relationship contains node information.
   *
   * @param node
   * @return Sensors
   */
  public Sensors withNode(Node node) {
    this.node = node;
    return this;
  }

  /**
   * This relationship contains node information.
   *
   * @return node
   **/
  public Node getNode() {
    return node;
  }

  /**
   * This relationship contains node information.
   *
   * @param node
   */
  public void setNode(Node node) {
    this.node = node;
  }

  /**
   * Specifies the threshold state of the sensor.
   *
   * @param thresholdState
   * @return Sensors
   */
  public Sensors withThresholdState(ThresholdStateEnum thresholdState) {
    this.thresholdState = thresholdState;
    return this;
  }

  /**
   * Specifies the threshold state of the sensor.
   *
   * @return thresholdState
   **/
  public ThresholdStateEnum getThresholdState() {
    return thresholdState;
  }

  /**
   * Specifies the threshold state of the sensor.
   *
   * @param thresholdState
   */
  public void setThresholdState(ThresholdStateEnum thresholdState) {
    this.thresholdState = thresholdState;
  }

  /**
   * Specifies the type of the sensor.
   *
   * @param type
   * @return Sensors
   */
  public Sensors withType(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Specifies the type of the sensor.
   *
   * @return type
   **/
  public TypeEnum getType() {
    return type;
  }

  /**
   * Specifies the type of the sensor.
   *
   * @param type
   */
  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * The current value of the sensor.
   *
   * @param value
   * @return Sensors
   */
  public Sensors withValue(Long value) {
    this.value = value;
    return this;
  }

  /**
   * The current value of the sensor.
   *
   * @return value
   **/
  public Long getValue() {
    return value;
  }

  /**
   * The current value of the sensor.
   *
   * @param value
   */
  public void setValue(Long value) {
    this.value = value;
  }

  /**
   * Sensor value units.
   *
   * @param valueUnits
   * @return Sensors
   */
  public Sensors withValueUnits(String valueUnits) {
    this.valueUnits = valueUnits;
    return this;
  }

  /**
   * Sensor value units.
   *
   * @return valueUnits
   **/
  public String getValueUnits() {
    return valueUnits;
  }

  /**
   * Sensor value units.
   *
   * @param valueUnits
   */
  public void setValueUnits(String valueUnits) {
    this.valueUnits = valueUnits;
  }

  /**
   * The warning high threshold value of the sensor.
   *
   * @param warningHighThreshold
   * @return Sensors
   */
  public Sensors withWarningHighThreshold(Long warningHighThreshold) {
    this.warningHighThreshold = warningHighThreshold;
    return this;
  }

  /**
   * The warning high threshold value of the sensor.
   *
   * @return warningHighThreshold
   **/
  public Long getWarningHighThreshold() {
    return warningHighThreshold;
  }

  /**
   * The warning high threshold value of the sensor.
   *
   * @param warningHighThreshold
   */
  public void setWarningHighThreshold(Long warningHighThreshold) {
    this.warningHighThreshold = warningHighThreshold;
  }

  /**
   * The warning low threshold value of the sensor.
   *
   * @param warningLowThreshold
   * @return Sensors
   */
  public Sensors withWarningLowThreshold(Long warningLowThreshold) {
    this.warningLowThreshold = warningLowThreshold;
    return this;
  }

  /**
   * The warning low threshold value of the sensor.
   *
   * @return warningLowThreshold
   **/
  public Long getWarningLowThreshold() {
    return warningLowThreshold;
  }

  /**
   * The warning low threshold value of the sensor.
   *
   * @param warningLowThreshold
   */
  public void setWarningLowThreshold(Long warningLowThreshold) {
    this.warningLowThreshold = warningLowThreshold;
  }

  /*
   * Copies the fields of resourceB into resourceA
   * */
  public static void copyFields(Sensors resourceA, Sensors resourceB) {
    if (resourceA == null) {
      resourceA = new Sensors();
    }
    if (resourceA instanceof Sensors && resourceB instanceof Sensors) {
      Sensors sourceCasted = resourceA;
      Sensors destinationCasted = resourceB;
      // Runs before the setter, so it acts on the old nested objects.
      SelfLink.copyFields(sourceCasted.getLinks(), destinationCasted.getLinks());
      sourceCasted.setLinks(destinationCasted.getLinks());
      sourceCasted.setCriticalHighThreshold(destinationCasted.getCriticalHighThreshold());
      sourceCasted.setCriticalLowThreshold(destinationCasted.getCriticalLowThreshold());
      sourceCasted.setDiscreteState(destinationCasted.getDiscreteState());
      sourceCasted.setDiscreteValue(destinationCasted.getDiscreteValue());
      sourceCasted.setIndex(destinationCasted.getIndex());
      sourceCasted.setName(destinationCasted.getName());
      Node.copyFields(sourceCasted.getNode(), destinationCasted.getNode());
      sourceCasted.setNode(destinationCasted.getNode());
      sourceCasted.setThresholdState(destinationCasted.getThresholdState());
      sourceCasted.setType(destinationCasted.getType());
      sourceCasted.setValue(destinationCasted.getValue());
      sourceCasted.setValueUnits(destinationCasted.getValueUnits());
      sourceCasted.setWarningHighThreshold(destinationCasted.getWarningHighThreshold());
      sourceCasted.setWarningLowThreshold(destinationCasted.getWarningLowThreshold());

    } else {
      // Do nothing
    }
  }

  /**
   * Compares all fields, links included, and only matches objects of exactly this class. Two views
   * of one sensor with different links are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Sensors sensors = (Sensors) o;
    return Objects.equals(this.links, sensors.links) &&
            Objects.equals(this.criticalHighThreshold, sensors.criticalHighThreshold) &&
            Objects.equals(this.criticalLowThreshold, sensors.criticalLowThreshold) &&
            Objects.equals(this.discreteState, sensors.discreteState) &&
            Objects.equals(this.discreteValue, sensors.discreteValue) &&
            Objects.equals(this.index, sensors.index) &&
            Objects.equals(this.name, sensors.name) &&
            Objects.equals(this.node, sensors.node) &&
            Objects.equals(this.thresholdState, sensors.thresholdState) &&
            Objects.equals(this.type, sensors.type) &&
            Objects.equals(this.value, sensors.value) &&
            Objects.equals(this.valueUnits, sensors.valueUnits) &&
            Objects.equals(this.warningHighThreshold, sensors.warningHighThreshold) &&
            Objects.equals(this.warningLowThreshold, sensors.warningLowThreshold);
  }

  /**
   * Uses the same fields as equals, so the two stay consistent.
   */
  @Override
  public int hashCode() {
    return Objects.hash(links, criticalHighThreshold, criticalLowThreshold, discreteState, discreteValue, index, name, node, thresholdState, type, value, valueUnits, warningHighThreshold, warningLowThreshold);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Sensors {\n");

    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    criticalHighThreshold: ").append(toIndentedString(criticalHighThreshold)).append("\n");
    sb.append("    criticalLowThreshold: ").append(toIndentedString(criticalLowThreshold)).append("\n");
    sb.append("    discreteState: ").append(toIndentedString(discreteState)).append("\n");
    sb.append("    discreteValue: ").append(toIndentedString(discreteValue)).append("\n");
    sb.append("    index: ").append(toIndentedString(index)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    thresholdState: ").append(toIndentedString(thresholdState)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    valueUnits: ").append(toIndentedString(valueUnits)).append("\n");
    sb.append("    warningHighThreshold: ").append(toIndentedString(warningHighThreshold)).append("\n");
    sb.append("    warningLowThreshold: ").append(toIndentedString(warningLowThreshold)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Specifies the state of the sensor.
   */
  public enum DiscreteStateEnum {
    @SerializedName(value = "bad", alternate = "BAD")
    BAD("bad"),

    @SerializedName(value = "crit_high", alternate = "CRIT_HIGH")
    CRIT_HIGH("crit_high"),

    @SerializedName(value = "crit_low", alternate = "CRIT_LOW")
    CRIT_LOW("crit_low"),

    @SerializedName(value = "disabled", alternate = "DISABLED")
    DISABLED("disabled"),

    @SerializedName(value = "failed", alternate = "FAILED")
    FAILED("failed"),

    @SerializedName(value = "fault", alternate = "FAULT")
    FAULT("fault"),

    @SerializedName(value = "ignored", alternate = "IGNORED")
    IGNORED("ignored"),

    @SerializedName(value = "init_failed", alternate = "INIT_FAILED")
    INIT_FAILED("init_failed"),

    @SerializedName(value = "invalid", alternate = "INVALID")
    INVALID("invalid"),

    @SerializedName(value = "normal", alternate = "NORMAL")
    NORMAL("normal"),

    @SerializedName(value = "not_available", alternate = "NOT_AVAILABLE")
    NOT_AVAILABLE("not_available"),

    @SerializedName(value = "not_present", alternate = "NOT_PRESENT")
    NOT_PRESENT("not_present"),

    @SerializedName(value = "retry", alternate = "RETRY")
    RETRY("retry"),

    @SerializedName(value = "uninitialized", alternate = "UNINITIALIZED")
    UNINITIALIZED("uninitialized"),

    @SerializedName(value = "unknown", alternate = "UNKNOWN")
    UNKNOWN("unknown"),

    @SerializedName(value = "warn_high", alternate = "WARN_HIGH")
    WARN_HIGH("warn_high"),

    @SerializedName(value = "warn_low", alternate = "WARN_LOW")
    WARN_LOW("warn_low");

    private String value;

    DiscreteStateEnum(String value) {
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
     * Matching is exact and case-sensitive on the lowercase value. An unknown or null text returns
     * null instead of throwing.
     */
    public static DiscreteStateEnum fromValue(String text) {
      for (DiscreteStateEnum b : DiscreteStateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Specifies the threshold state of the sensor.
   */
  public enum ThresholdStateEnum {
    @SerializedName(value = "bad", alternate = "BAD")
    BAD("bad"),

    @SerializedName(value = "crit_high", alternate = "CRIT_HIGH")
    CRIT_HIGH("crit_high"),

    @SerializedName(value = "crit_low", alternate = "CRIT_LOW")
    CRIT_LOW("crit_low"),

    @SerializedName(value = "disabled", alternate = "DISABLED")
    DISABLED("disabled"),

    @SerializedName(value = "failed", alternate = "FAILED")
    FAILED("failed"),

    @SerializedName(value = "fault", alternate = "FAULT")
    FAULT("fault"),

    @SerializedName(value = "ignored", alternate = "IGNORED")
    IGNORED("ignored"),

    @SerializedName(value = "init_failed", alternate = "INIT_FAILED")
    INIT_FAILED("init_failed"),

    @SerializedName(value = "invalid", alternate = "INVALID")
    INVALID("invalid"),

    @SerializedName(value = "normal", alternate = "NORMAL")
    NORMAL("normal"),

    @SerializedName(value = "not_available", alternate = "NOT_AVAILABLE")
    NOT_AVAILABLE("not_available"),

    @SerializedName(value = "not_present", alternate = "NOT_PRESENT")
    NOT_PRESENT("not_present"),

    @SerializedName(value = "retry", alternate = "RETRY")
    RETRY("retry"),

    @SerializedName(value = "uninitialized", alternate = "UNINITIALIZED")
    UNINITIALIZED("uninitialized"),

    @SerializedName(value = "unknown", alternate = "UNKNOWN")
    UNKNOWN("unknown"),

    @SerializedName(value = "warn_high", alternate = "WARN_HIGH")
    WARN_HIGH("warn_high"),

    @SerializedName(value = "warn_low", alternate = "WARN_LOW")
    WARN_LOW("warn_low");

    private String value;

    ThresholdStateEnum(String value) {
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
     * Returns null for unknown text. Only the exact lowercase form matches.
     */
    public static ThresholdStateEnum fromValue(String text) {
      for (ThresholdStateEnum b : ThresholdStateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Specifies the type of the sensor.
   */
  public enum TypeEnum {
    @SerializedName(value = "agent", alternate = "AGENT")
    AGENT("agent"),

    @SerializedName(value = "battery_life", alternate = "BATTERY_LIFE")
    BATTERY_LIFE("battery_life"),

    @SerializedName(value = "counter", alternate = "COUNTER")
    COUNTER("counter"),

    @SerializedName(value = "current", alternate = "CURRENT")
    CURRENT("current"),

    @SerializedName(value = "discrete", alternate = "DISCRETE")
    DISCRETE("discrete"),

    @SerializedName(value = "fan", alternate = "FAN")
    FAN("fan"),

    @SerializedName(value = "fru", alternate = "FRU")
    FRU("fru"),

    @SerializedName(value = "minutes", alternate = "MINUTES")
    MINUTES("minutes"),

    @SerializedName(value = "nvmem", alternate = "NVMEM")
    NVMEM("nvmem"),

    @SerializedName(value = "percent", alternate = "PERCENT")
    PERCENT("percent"),

    @SerializedName(value = "thermal", alternate = "THERMAL")
    THERMAL("thermal"),

    @SerializedName(value = "unknown", alternate = "UNKNOWN")
    UNKNOWN("unknown"),

    @SerializedName(value = "voltage", alternate = "VOLTAGE")
    VOLTAGE("voltage");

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
     * Case-sensitive lookup that returns null when nothing matches.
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

}
