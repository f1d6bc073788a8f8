/*
 * Models the per-SVM NFS metrics resource as a Gson-mapped object whose only serialized field is
 * the links block, and issues paged GET requests against it. The URL is built in three steps:
 * keys() feeds getPathKeys(), and naGetLocation() then fills the placeholder in naPath from the
 * object's own flattened JSON. The getCollection overloads and getCollectionReponse build the
 * collection URL with max_records and other query parameters, then follow each page's next link
 * until none is left. Records are either turned into instances through fromJsonElement() or merged
 * into one response. Every JSON conversion uses a Gson instance that skips fields without @Expose.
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

public class PerformanceSvmNfs extends Resource implements Serializable {

/**
 * Class object handed to Gson as the target type; the schema-name checks in getInstanceLocation
 * and naGetLocation also read its simple name.
 */
public static Class naSchema = PerformanceSvmNfs.class;
  /**
   * Template for the request path; the {svm[uuid]} placeholder is matched by getPathKeys and
   * replaced in naGetLocation.
   */
  public static String naPath = "/api/protocols/nfs/services/{svm[uuid]}/metrics";
  private static final NALogger LOG = NALogger.getLogger(PerformanceSvmNfs.class);
  @Expose
  @SerializedName("_links")
  private SelfLink links;

  /**
   * Names of fields returned by GET; the postable and patchable lists are empty, so no field is
   * marked for create or update.
   */
  protected List<String> getGettableField() {
    List<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    return new ArrayList<String>();
  }

  @Override
  protected List<String> getPatchableField() {
    return new ArrayList<String>();
  }

  /**
   * Arguments are passed unchanged to the Resource constructor.
   */
  public PerformanceSvmNfs(String... args) {
    super(args);
  }

  /**
   * Key fields in dotted form; svm.uuid is the only one and it names a nested value.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("svm.uuid");

    return list;
  }

  /**
   * Keeps the keys whose two dotted parts appear in naPath as part[part]. For svm.uuid the split
   * gives svm and uuid, and naPath contains svm[uuid], so the key is returned. Keys without a dot,
   * or with more than two parts, are dropped.
   */
  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();
    String[] keyList;

    for (String key : keys()) {
      if (key.contains(".")) {
        keyList = key.split("\\.");
      } else {
        continue;
      }

      if (keyList.length == 2) {
        if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }

    return pathKeys;
  }

  /**
   * Deserializes into a temporary instance, then copies its fields onto this one, so callers keep
   * holding the same object.
   */
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create();
    PerformanceSvmNfs temp = (PerformanceSvmNfs) gson.fromJson(jsonElement, naSchema);
    this.copyFields(this, temp);
  }

  /**
   * Round-trips the last response through this class, so the returned object holds only the
   * exposed fields as re-serialized by toJsonString.
   */
  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create();
    PerformanceSvmNfs temp = (PerformanceSvmNfs) gson
        .fromJson(this.getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create();
    return gson.toJson(this);
  }

  /**
   * Reads one JSON object from the reader and copies it onto this instance, as fromJsonElement
   * does for an already parsed element.
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create();
    BufferedReader br = new BufferedReader(inputStreamReader);
    PerformanceSvmNfs temp = (PerformanceSvmNfs) gson.fromJson(br, naSchema);
    this.copyFields(this, temp);
  }

  /**
   * Writes this object's exposed fields as JSON to the writer and returns the same writer; it is
   * neither flushed nor closed here.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
   * Builds the URL of a single instance: the collection location followed by the values of the
   * non-path keys, joined by slashes. Since keys() gives only svm.uuid, which is a path key,
   * keyDiff ends up empty and the result equals naGetLocation().
   */
  @Override
  protected String getInstanceLocation() {
    if ((this.keys() == null) || (this.keys().size() == 0) ||
        "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return this.naGetLocation();
    }

    List<String> keyDiff = new ArrayList<String>(this.keys());
    keyDiff.removeAll(this.getPathKeys());

    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
    // Flattening turns nested JSON into dotted names, so a key such as svm.uuid can be looked up
    // directly.
    JsonObject object = Util
        .hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

    for (String naKey : keyDiff) {
      keyValue.add(object.get(naKey).getAsString());
    }

    if (keyValue != null && keyValue.size() > 0) {
      return this.naGetLocation() + "/" + String.join("/", keyValue);
    }

    return this.naGetLocation();
  }

  /**
   * Fills every placeholder of naPath from this object's flattened JSON: a dotted key a.b replaces
   * {a[b]}, and an undotted key replaces {key}. With no path keys the template is returned as is.
   */
  @Override
  protected String naGetLocation() {
    List<String> naPathKeys = this.getPathKeys();

    if ((naPathKeys == null) || (naPathKeys.size() == 0)) {
      return naPath;
    }

    JsonParser parser = new JsonParser();
    JsonObject object = Util
        .hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    String naUrl = naPath;

    for (String pathKey : naPathKeys) {
      String[] keyList;
      if (pathKey.contains(".")) {
        keyList = pathKey.split("\\.");
      } else {

        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        continue;
      }

      naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}",
          object.get(pathKey).getAsString());
    }

    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl += '/' + object.get("path").getAsString();
    }

    return naUrl;
  }

  /**
   * Fetches every page of the collection and returns one instance per record. A null connection
   * falls back to sample.naGetConnection(); if that is null too, null is returned. The caller's
   * queryParam map is modified, since max_records is put into it.
   */
  public static List<PerformanceSvmNfs> getCollection(HostConnection connection,
      HashMap<String, String> queryParam, Integer maxRecords, String... args)
      throws OntapRestException {
    PerformanceSvmNfs sample = new PerformanceSvmNfs(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }
    if (connection != null) {
      try {
        ArrayList<PerformanceSvmNfs> records = new ArrayList<PerformanceSvmNfs>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        // An explicit maxRecords wins; otherwise the connection's default is sent, so the page
        // size is always set.
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        collectionUrl = urlBuilder.toString();
        // Each pass requests one page; collectionUrl becomes null once a page has no next link,
        // which ends the loop.
        while (collectionUrl != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();

          // The error message is taken with toString(), so a JSON string keeps its quotes in the
          // exception text.
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                .get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                .getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message,
                null, restResponse.getHttpResponseCode(), errorCode);
          } else {

            String nextLink = null;
            // If any level of _links.next.href is absent, a getter returns null and the following
            // call throws NullPointerException. That exception is caught and leaves nextLink null,
            // which marks the last page.
            try {
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                  .getAsJsonObject("next").get("href").getAsString();
            } catch (NullPointerException e) {

            }

            if (nextLink != null) {
              // The next link is a path, so the connection origin is prefixed again.
              collectionUrl = connection.getOrigin() + nextLink;
            } else {
              collectionUrl = null;
            }
            JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

            // Each record gets its own instance, filled through fromJsonElement.
            for (JsonElement record : recordArray) {
              PerformanceSvmNfs obj = new PerformanceSvmNfs();
              obj.fromJsonElement(record);
              records.add(obj);
            }
          }
        }
        return records;
      } catch (IOException e) {
        LOG.internal(
            "Error while making get collection request with exception " + e
            .toString());
        return null;

      }
    }
    return null;
  }

  /**
   * Same paging as getCollection, but returns the raw response of the last page. Its "records"
   * array is replaced by the records gathered from all pages.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection,
      HashMap<String, String> queryParam, Integer maxRecords, String... args)
      throws OntapRestException {

    PerformanceSvmNfs sample = new PerformanceSvmNfs(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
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

        collectionUrl = urlBuilder.toString();
        // Declared outside the loop so the last page's response remains available after paging
        // ends.
        OntapRestResponse restResponse = null;
        while (collectionUrl != null) {

          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();

          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                .get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                .getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message,
                null, restResponse.getHttpResponseCode(), errorCode);
          } else {

            String nextLink = null;
            try {
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                  .getAsJsonObject("next").get("href").getAsString();
            } catch (NullPointerException e) {

            }

            if (nextLink != null) {
              collectionUrl = connection.getOrigin() + nextLink;
            } else {
              collectionUrl = null;
            }
            cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
          }
        }
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;

      } catch (IOException e) {
        LOG.internal(
            "Error while making get collection request with exception " + e
            .toString());
        return null;

      }
    }
    return null;
  }

  /**
   * Uses the default connection, no filters and the connection's default page size.
   */
  public static List<PerformanceSvmNfs> getCollection(String... args) throws OntapRestException {
    return PerformanceSvmNfs.getCollection(null, (HashMap<String, String>) null, null, args);
  }

  /**
   * Turns a sample object into query parameters. Its exposed JSON is flattened into dotted names,
   * read as a string-to-string map and passed to the map-based getCollection. A null sample means
   * no filters.
   */
  public static List<PerformanceSvmNfs> getCollection(HostConnection connection,
      PerformanceSvmNfs queryPerformanceSvmNfs, Integer maxRecords, String... args)
      throws OntapRestException {
    if (queryPerformanceSvmNfs == null) {
      return PerformanceSvmNfs.getCollection(connection, (HashMap<String, String>) null, maxRecords,
          args);
    } else {
      String jsonString = queryPerformanceSvmNfs.toJsonString();
      JsonParser parser = new JsonParser();
      JsonElement jsonElement = parser.parse(jsonString);
      JsonElement flatJsonElement = Util
          .hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
      Type type = new TypeToken<HashMap<String, String>>() {
      }.getType();
      Gson gson = new Gson();
      HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
      return PerformanceSvmNfs.getCollection(connection, queryMap, maxRecords, args);
    }

  }

  /**
   * @param links metric.links
   * @return updated PerformanceSvmNfs instance
   */
  public PerformanceSvmNfs withLinks(SelfLink links) {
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
   * Copies nested link fields first through SelfLink.copyFields, then points A at B's links
   * object, so both share it afterwards.
   */
  public static void copyFields(PerformanceSvmNfs resourceA, PerformanceSvmNfs resourceB) {
    if (resourceA == null) {
      resourceA = new PerformanceSvmNfs();
    }
    if (resourceA instanceof PerformanceSvmNfs && resourceB instanceof PerformanceSvmNfs) {
      PerformanceSvmNfs performanceSvmNfsA = resourceA;
      PerformanceSvmNfs performanceSvmNfsB = resourceB;
      SelfLink.copyFields(performanceSvmNfsA.getLinks(), performanceSvmNfsB.getLinks());
      performanceSvmNfsA.setLinks(performanceSvmNfsB.getLinks());
    }
  }

  /**
   * Equality and hashCode both use only links, matching the single serialized field.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PerformanceSvmNfs performanceSvmNfs = (PerformanceSvmNfs) o;
    return Objects.equals(this.links, performanceSvmNfs.links);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class PerformanceSvmNfs {\n");

    sb.append("    links: ").append(toIndentedString(links)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
