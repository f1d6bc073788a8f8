/*
 * Represents the group policies and rules waiting to be applied to one SVM, served at the CIFS
 * group-policies REST path. Its only JSON content is svm and to_be_applied, and Gson reads and
 * writes it using only @Expose fields. An instance URL is the collection path plus the SVM uuid.
 * The static getCollection overloads page through the collection by following each response's next
 * link until none is left. Parsed JSON is always built into a temporary object first and then
 * moved onto the target with copyFields.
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
 * Group policies and rules to be applied to an SVM.
 */
public class PoliciesAndRulesToBeApplied extends com.soltevo.connection.core.Resource implements Serializable {

  /**
   * Used as the Gson target class in every deserialization here and for the simple-name checks in
   * the location methods.
   */
  public static Class naSchema = PoliciesAndRulesToBeApplied.class;
  /**
   * As set here, the path holds no "{...}" placeholder, so the location methods use it unchanged
   * as the collection URL.
   */
  public static String naPath = "/api/protocols/cifs/group-policies";

  /**
   * Request and response text is logged at debug level, and I/O failures in the collection calls
   * are logged with internal.
   */
  private static final NALogger LOG = NALogger
            .getLogger(PoliciesAndRulesToBeApplied.class);

  /**
   * Written as "svm". Its uuid is this resource's only key and becomes the last segment of the
   * instance URL.
   */
  @Expose
    @SerializedName("svm")
  private Svm svm;

  /**
   * Written as "to_be_applied". It is listed as gettable but is not part of the key.
   */
  @Expose
    @SerializedName("to_be_applied")
  private PoliciesAndRulesToBeAppliedToBeApplied toBeApplied;

  /**
   * Constructs the resource PoliciesAndRulesToBeApplied.
   * @param args arguments passed to the base resource
   */
  public PoliciesAndRulesToBeApplied(String... args) {

      super(args);
  }

  /**
   * Svm subfields are named with dotted paths, while toBeApplied is listed as a whole.
   */
  protected List<String> getGettableField() {

      ArrayList<String> gettableFields = new ArrayList<>();
      gettableFields.add("svm.links");
      gettableFields.add("svm.name");
      gettableFields.add("svm.uuid");
      gettableFields.add("toBeApplied");
      return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {

  	// Both this list and the patchable list are empty, so this resource names no field as postable
  	// or patchable.
  	return new ArrayList<>();
  }

  @Override
  protected List<String> getPatchableField() {

  	return new ArrayList<>();
  }

  @Override
  public List<String> keys() {

    // The key list has one entry, svm.uuid.
    List<String> list = new ArrayList<>();
    list.add("svm.uuid");
    return list;
  }

  @Override
  public List<String> getPathKeys() {

    List<String> pathKeys = new ArrayList<>();
    for (String key : keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        // Tracing the single key: "svm.uuid" splits into "svm" and "uuid", and naPath is searched
        // for "svm[uuid]". That text is absent from the current path, so the returned list is
        // empty and svm.uuid is appended to the URL instead of substituted into it.
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement) {

    // Only @Expose fields are read, here svm and to_be_applied.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    PoliciesAndRulesToBeApplied temp = (PoliciesAndRulesToBeApplied) gson.fromJson(jsonElement, naSchema);
    // The parsed values are copied onto this object rather than replacing it, so the caller's
    // reference stays valid and state outside the two fields is untouched.
    copyFields(this, temp);
  }

  @Override
  public JsonObject getLastResponseAsObject() {

    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The last response is run back through the schema, so members this class does not declare are
    // dropped before the object is rebuilt.
    PoliciesAndRulesToBeApplied temp = (PoliciesAndRulesToBeApplied) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {

  	Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
  	// Gson omits null fields by default, so an unset svm or toBeApplied does not appear in the
  	// output.
  	return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader) {

      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      // The caller owns the reader; this method only reads from it.
      PoliciesAndRulesToBeApplied temp = (PoliciesAndRulesToBeApplied) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
      copyFields(this, temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {

    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    // The same writer is returned so the caller can chain calls or flush it.
    return outputStreamWriter;
  }

  @Override
  protected String getInstanceLocation() {

    // With svm.uuid set to "abc", the else branch returns
    // "/api/protocols/cifs/group-policies/abc".
    if (this.keys() == null ||
        this.keys().size() == 0 ||
        "Cluster".equals(naSchema.getSimpleName()) ||
        "FileInfo".equals(naSchema.getSimpleName())) {
      return this.naGetLocation();
    } else {
      List<String> keyDiff = new ArrayList<String>(this.keys());
      // Path keys have already been substituted into the base location, so only the remaining keys
      // are appended as path segments.
      keyDiff.removeAll(this.getPathKeys());
      List<String> keyValue = new ArrayList<>();
      JsonParser parser = new JsonParser();
      // The object is serialized and flattened so that nested values can be looked up by dotted
      // names such as "svm.uuid".
      JsonObject object = Util.hierarchicalToFlatForRequestBody(
          parser.parse(this.toJsonString()).getAsJsonObject(), "");
      for (String naKey : keyDiff) {
        // Precondition: each key must be present in the serialized object. An unset svm.uuid makes
        // get return null, and getAsString then throws.
        keyValue.add(object.get(naKey).getAsString());
      }
      if (keyValue != null && keyValue.size() > 0) {
        return this.naGetLocation() + "/" +  String.join("/", keyValue);
      }
      else {
        return this.naGetLocation();
      }
    }
  }

  @Override
  protected String naGetLocation() {

    // Each path key "a.b" replaces the "{a[b]}" placeholder in naPath, and an undotted key "k"
    // replaces "{k}".
    List<String> naPathKeys = this.getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    }
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(
        parser.parse(this.toJsonString()).getAsJsonObject(), "");
    String naUrl = naPath;
    for (String pathKey : naPathKeys) {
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
      naUrl += '/' + object.get("path").getAsString();
    }
    return naUrl;
  }

  @Override
  public OntapRestResponse get() throws OntapRestException {

    // Delegates to the base class, which reads from the location built by getInstanceLocation.
    return super.get();
  }

  @Override
  public OntapRestResponse patch(java.lang.Boolean hydrate,
                                    java.lang.Boolean poll,
                                    java.lang.Integer pollTimeout,
                                    java.lang.Integer pollInterval) throws OntapRestException {

    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse patch() throws OntapRestException {

    // The hydrate, poll, timeout and interval settings come from the global Config defaults.
    return this.patch(Config.hydrate, Config.poll,
                        Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Fetches every page of the collection and returns one object per record. It throws on a REST
   * error and returns null on an I/O failure or when no connection is available.
   */
  public static List<PoliciesAndRulesToBeApplied>
      getCollection(HostConnection connection, HashMap<String, String> queryParam,
            java.lang.Integer maxRecords, String... args) throws OntapRestException {

    PoliciesAndRulesToBeApplied sample =
        new PoliciesAndRulesToBeApplied(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }
    if (connection != null) {
      try {
        ArrayList<PoliciesAndRulesToBeApplied> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          // The max_records entry is written into the caller's map when one was passed, so the
          // caller sees that change.
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // Each pass fetches one page. The loop ends when a page has no next link.
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request =
              Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          com.google.gson.JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            // Calling toString on the JSON element keeps the quotes around the message text.
            String message = restResponse.getRootElement().getAsJsonObject()
                  .getAsJsonObject("error").get("message").toString();
            java.lang.Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                    .getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : "
                  + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          // When "_links" or "next" is missing, getAsJsonObject returns null and the chained call
          // throws NullPointerException, which marks the last page.
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                  .getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            // No more records to fetch.
          }
          if (nextLink != null) {
            // The next href is relative, so the connection origin is put in front of it.
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Every successful page must contain a "records" array.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (com.google.gson.JsonElement record : recordArray) {
            // Records are built with the no-argument constructor, so the args passed to this
            // method are not applied to them.
            PoliciesAndRulesToBeApplied obj = new PoliciesAndRulesToBeApplied();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception "
              + e);
        // An I/O failure is logged and turned into a null result rather than an exception.
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Pages through the collection the same way as getCollection but returns the last raw response,
   * with the records from every page merged into it.
   */
  public static OntapRestResponse
      getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
      java.lang.Integer maxRecords, String... args) throws OntapRestException {

    PoliciesAndRulesToBeApplied sample =
        new PoliciesAndRulesToBeApplied(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }
    if (connection != null) {
      try {
        // Collects the records of each page in the order the pages are fetched.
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
        // Kept outside the loop so the last page's response can be returned.
        OntapRestResponse restResponse = null;
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request =
              Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          com.google.gson.JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject()
                  .getAsJsonObject("error").get("message").toString();
            java.lang.Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                    .getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : "
                  + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                  .getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            // No more records to fetch.
          }
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records")
              .getAsJsonArray());
        }
        // The last page's records are already in cumulativeArray, which replaces that page's
        // array, so its records appear once in the returned response.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception "
              + e);
        return null;
      }
    } else {
      return null;
    }
  }

  public static List<PoliciesAndRulesToBeApplied>
      getCollection(String... args) throws OntapRestException {

    // Uses the default connection, no query filters and the connection's default page size.
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }

  public static List<PoliciesAndRulesToBeApplied>
      getCollection(HostConnection connection, PoliciesAndRulesToBeApplied queryPoliciesAndRulesToBeApplied,
      java.lang.Integer maxRecords, String... args) throws OntapRestException {

    // A null query object means no filters.
    if (queryPoliciesAndRulesToBeApplied == null) {
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    } else {
      String jsonString = queryPoliciesAndRulesToBeApplied.toJsonString();
      JsonParser parser = new JsonParser();
      com.google.gson.JsonElement jsonElement = parser.parse(jsonString);
      // The query object's set fields are flattened into one-level name and value pairs, which
      // become the query parameters.
      com.google.gson.JsonElement flatJsonElement = Util
              .hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
      Type type = new TypeToken<HashMap<String, String>>() {
      }.getType();
      Gson gson = new Gson();
      // Gson reads the flattened object as a map of strings, one entry per query parameter.
      HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
      return getCollection(connection, queryMap, maxRecords, args);
    }
  }

  /**
   * Fluent setter that returns this object so calls can be chained.
   */
  public PoliciesAndRulesToBeApplied withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  public Svm getSvm() {
    return svm;
  }

  /**
   * Sets svm.
   */
  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
   * Fluent setter that returns this object so calls can be chained.
   */
  public PoliciesAndRulesToBeApplied withToBeApplied(PoliciesAndRulesToBeAppliedToBeApplied toBeApplied) {
    this.toBeApplied = toBeApplied;
    return this;
  }

  public PoliciesAndRulesToBeAppliedToBeApplied getToBeApplied() {
    return toBeApplied;
  }

  /**
   * Sets toBeApplied.
   */
  public void setToBeApplied(PoliciesAndRulesToBeAppliedToBeApplied toBeApplied) {
    this.toBeApplied = toBeApplied;
  }

  /**
   * Nested values are copied first, then A's fields are set to B's instances, so afterwards A
   * holds the same Svm and toBeApplied objects as B.
   */
  public static void copyFields(PoliciesAndRulesToBeApplied resourceA, PoliciesAndRulesToBeApplied resourceB) {

    if (resourceA == null) {
      resourceA = new PoliciesAndRulesToBeApplied();
    }
    if (resourceA instanceof PoliciesAndRulesToBeApplied && resourceB instanceof PoliciesAndRulesToBeApplied) {
      PoliciesAndRulesToBeApplied policiesAndRulesToBeAppliedA = resourceA;
      PoliciesAndRulesToBeApplied policiesAndRulesToBeAppliedB = resourceB;
      Svm.copyFields(policiesAndRulesToBeAppliedA.getSvm(), policiesAndRulesToBeAppliedB.getSvm());
      policiesAndRulesToBeAppliedA.setSvm(policiesAndRulesToBeAppliedB.getSvm());
      PoliciesAndRulesToBeAppliedToBeApplied.copyFields(policiesAndRulesToBeAppliedA.getToBeApplied(), policiesAndRulesToBeAppliedB.getToBeApplied());
      policiesAndRulesToBeAppliedA.setToBeApplied(policiesAndRulesToBeAppliedB.getToBeApplied());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Objects of a subclass are never equal to this class, because the runtime classes are
    // compared exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PoliciesAndRulesToBeApplied other = (PoliciesAndRulesToBeApplied) o;
    // Equality depends only on the two serialized fields, matching hashCode.
    return Objects.equals(this.svm, other.svm) &&
        Objects.equals(this.toBeApplied, other.toBeApplied);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(svm, toBeApplied);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class PoliciesAndRulesToBeApplied {\n");

    // Nested objects are indented so that their multi-line toString output lines up under the
    // field name.
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    toBeApplied: ").append(toIndentedString(toBeApplied)).append("\n");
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
    // Every line after the first gains four spaces of indentation. For example, "a\nb" becomes
    // "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
