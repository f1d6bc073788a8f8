/*
 * Models one snapshot of an application component and maps it to and from JSON for the REST path
 * built from naPath. Gson, limited to fields marked @Expose, turns JSON into a temporary instance
 * whose values copyFields then moves into this one; toJsonString goes the other way. naGetLocation
 * fills the {application[uuid]} and {component[uuid]} placeholders from the flattened JSON of this
 * object, and getInstanceLocation appends the snapshot uuid, so those values must be set before
 * any call that builds a URL. get, post and delete pass through to Resource. The static
 * getCollection methods page through the collection by following each response's _links.next.href
 * until a page has none.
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
 * ApplicationComponentSnapshot is used to manage application component snapshot business entity.
 */
public class ApplicationComponentSnapshot extends Resource implements Serializable {

  /**
   * Target class for every Gson parse in this file and the source of the simple-name checks in
   * getInstanceLocation and naGetLocation; it names this class itself.
   */
  public static Class naSchema = ApplicationComponentSnapshot.class;

  /**
   * Collection URL template; getPathKeys matches its two bracketed placeholders and naGetLocation
   * fills them, while getInstanceLocation appends the snapshot uuid after it for a single
   * instance.
   */
  public static String naPath = "/api/application/applications/{application[uuid]}/components/{component[uuid]}/snapshots";

  /**
   * Shared logger; the collection methods write each request and response at debug level and
   * swallowed IOExceptions at internal level.
   */
  private static final NALogger LOG = NALogger.getLogger(ApplicationComponentSnapshot.class);

  @SerializedName("_links")
  @Expose
  private SelfLink links;

  @SerializedName("application")
  @Expose
  private ApplicationComponentSnapshotApplication application;

  @SerializedName("comment")
  @Expose
  private String comment;

  @SerializedName("component")
  @Expose
  private ApplicationComponentSnapshotComponent component;

  @SerializedName("consistency_type")
  @Expose
  private ConsistencyTypeEnum consistencyType;

  @SerializedName("create_time")
  @Expose
  private String createTime;

  @SerializedName("is_partial")
  @Expose
  private Boolean isPartial;

  @SerializedName("name")
  @Expose
  private String name;

  @SerializedName("svm")
  @Expose
  private ApplicationComponentSnapshotSvm svm;

  @SerializedName("uuid")
  @Expose
  private String uuid;

  /**
   * Passes args unchanged to Resource; the collection methods build their sample instance the same
   * way from their own args.
   */
  public ApplicationComponentSnapshot(String... args) {
    super(args);
  }

  /**
   * Names Java fields, not JSON names; links, createTime, isPartial and uuid appear only in this
   * list and in neither the postable nor the patchable one.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("application");
    gettableFields.add("comment");
    gettableFields.add("component");
    gettableFields.add("consistencyType");
    gettableFields.add("createTime");
    gettableFields.add("isPartial");
    gettableFields.add("name");
    gettableFields.add("svm");
    gettableFields.add("uuid");
    return gettableFields;
  }

  /**
   * Lists the same six fields as getPatchableField, in the same order.
   */
  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("application");
    postableFields.add("comment");
    postableFields.add("component");
    postableFields.add("consistencyType");
    postableFields.add("name");
    postableFields.add("svm");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("application");
    patchableFields.add("comment");
    patchableFields.add("component");
    patchableFields.add("consistencyType");
    patchableFields.add("name");
    patchableFields.add("svm");
    return patchableFields;
  }

  /**
   * Identity keys in URL order; a dotted entry names a member nested inside another object, such
   * as the uuid inside application.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList();
    list.add("application.uuid");
    list.add("component.uuid");
    list.add("uuid");
    return list;
  }

  /**
   * Worked case: application.uuid splits into application and uuid, and naPath contains
   * application[uuid], so it is kept; component.uuid is kept the same way; uuid has no dot and is
   * dropped, giving [application.uuid, component.uuid].
   */
  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList();
    for (String key : keys()) {
      if (key.contains(".")) {
        // The dot is escaped because split takes a regular expression, where a bare dot would
        // match any character.
        String[] keyList = key.split("\\.");
        if ((keyList.length == 2) && (naPath.contains(keyList[0] + "[" + keyList[1] + "]"))) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  /**
   * Parses into a throwaway instance and copies its values into this one, so the caller's object
   * is updated in place; members absent from the JSON leave the matching fields null, because
   * copyFields copies nulls as well.
   */
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    ApplicationComponentSnapshot temp = (ApplicationComponentSnapshot) gson.fromJson(jsonElement, naSchema);
    ApplicationComponentSnapshot.copyFields(this, temp);
  }

  /**
   * Parses the last response through this class, then serializes and parses it again, so the
   * returned object holds only the members this class maps and drops anything else the server
   * sent.
   */
  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    ApplicationComponentSnapshot temp = (ApplicationComponentSnapshot) gson.fromJson(getLastResponse().getRootElement(),
        ApplicationComponentSnapshot.naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * Gson leaves out null fields by default, so an unset field does not appear in this string; the
   * URL builders read key values back from it, so an unset key is simply absent there.
   */
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * Same flow as fromJsonElement, but reads the JSON from a character stream wrapped in a
   * BufferedReader.
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    ApplicationComponentSnapshot temp = (ApplicationComponentSnapshot) gson.fromJson(new BufferedReader(inputStreamReader),
        naSchema);
    ApplicationComponentSnapshot.copyFields(this, temp);
  }

  /**
   * Returns the same writer it was given so the call can be chained.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
   * Builds the URL of one snapshot: keys that are not path keys, here only uuid, are read from the
   * flattened JSON and appended after the collection URL. With application a1, component c1 and
   * uuid s1 the result is /api/application/applications/a1/components/c1/snapshots/s1.
   */
  @Override
  protected String getInstanceLocation() {
    if ((keys() == null) || (keys().size() == 0) || ("Cluster".equals(naSchema.getSimpleName())) || ("FileInfo".equals(naSchema.getSimpleName())))
      return naGetLocation();
    // For this class keyDiff ends up as [uuid], the only key that goes after the collection path.
    List<String> keyDiff = new ArrayList(keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList();
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser
        .parse(toJsonString()).getAsJsonObject(), "");
    // A key missing from the JSON, such as an unset uuid, makes get return null and getAsString
    // throw a NullPointerException, so the uuid must be set before this runs.
    for (String naKey : keyDiff)
      keyValue.add(object.get(naKey).getAsString());
    if ((keyValue == null) && keyValue.size() <= 0)
      return naGetLocation();
    return naGetLocation() + "/" + String.join("/", keyValue);
  }

  /**
   * Replaces each bracketed placeholder in naPath with the value stored under the matching dotted
   * key; for application.uuid the text {application[uuid]} is replaced. An unset application or
   * component uuid leaves the member absent, and the lookup then throws a NullPointerException.
   */
  @Override
  protected String naGetLocation() {
    List<String> naPathKeys = getPathKeys();
    if ((naPathKeys == null) || (naPathKeys.size() == 0))
      return naPath;
    JsonParser parser = new JsonParser();
    // The flattened object is read with dotted names such as application.uuid, matching the
    // entries that getPathKeys returns.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser
        .parse(toJsonString()).getAsJsonObject(), "");
    String naUrl = naPath;
    for (String pathKey : naPathKeys) {
      if (pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");
        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
        continue;
      }
      naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
    }
    if ("FileInfo".equals(naSchema.getSimpleName()))
      naUrl = naUrl + '/' + object.get("path").getAsString();
    return naUrl;
  }

  /**
   * Retrieve the instance information from server and
   * assign it to self fields.
   */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  /**
   * Create the instance information on server.
   */
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout,
    Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Create the instance information on server.
   */
  public OntapRestResponse post() throws OntapRestException {
    // Each argument comes from the shared Config settings, so changing those settings changes how
    // every no-argument post behaves.
    return post(Config.hydrate, Config.poll,
        Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Delete the instance information from server.
   */
  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval)
    throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  /**
   * Delete the instance information from server.
   */
  public OntapRestResponse delete() throws OntapRestException {
    // Uses the same Config poll settings as the no-argument post; delete takes no hydrate flag.
    return delete(Config.poll, Config.pollTimeoutInSeconds,
        Config.pollIntervalInSeconds);
  }

  /**
   * Retrieve all the instances information from server that meet the query parameters.
   */
  public static List<ApplicationComponentSnapshot> getCollection(HostConnection connection,
    HashMap<String, String> queryParam, Integer maxRecords, String... args)
    throws OntapRestException {
    // The sample is never sent; it only supplies a connection when none is given and the
    // collection URL through naGetLocation, which needs the application and component uuids, so
    // args must leave those set.
    ApplicationComponentSnapshot sample = new ApplicationComponentSnapshot(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    // A null map is replaced with a new one, but a map the caller passes is changed in place,
    // because max_records is written into it below.
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }
    // With no connection available the request is skipped and the method returns null instead of
    // throwing.
    if (connection != null) {
      try {
        Response response;
        ArrayList<ApplicationComponentSnapshot> records = new ArrayList<ApplicationComponentSnapshot>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        // An explicit maxRecords wins; otherwise the connection's own limit is used, so
        // max_records is always sent. With maxRecords 20 the first URL carries max_records=20.
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // Each pass fetches one page; the loop ends when a page has no next link, and records from
        // every page are added in page order.
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery,
            "get", null);
          LOG.debug("Request : " + request.toString());
          response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            // The message is taken with toString, so its text keeps the surrounding JSON quotes
            // inside the exception message.
            String message = restResponse.getRootElement().getAsJsonObject()
                .getAsJsonObject("error")
                .get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                .getAsJsonObject("error").get("code")
                .getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message,
                null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          // Gson returns null for a missing member, so when _links or next is absent the next
          // chained call throws; the catch leaves nextLink null and this page becomes the last
          // one.
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
          }
          // The next href is joined to the connection origin, so it is treated as a path on the
          // same host.
          collectionUrlWithQuery = (nextLink != null) ? connection.getOrigin() + nextLink : null;
          JsonArray recordArray = rootElement.getAsJsonObject().get("records")
              .getAsJsonArray();
          // Each record becomes a new instance filled through fromJsonElement, so the returned
          // objects hold only the mapped members.
          for (JsonElement record : recordArray) {
            ApplicationComponentSnapshot obj = new ApplicationComponentSnapshot();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
        return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " +
            e);
      }
    }
    return null;
  }

  /**
   * Retrieve all pages of the collection and return the last response
   * with its records replaced by the gathered records.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection,
    HashMap<String, String> queryParam, Integer maxRecords, String... args)
    throws OntapRestException {
    // Pages through the collection like getCollection but keeps the raw JSON: records from all
    // pages are gathered into one array, and the final page's response is returned with that array
    // in place of its own records. The null-connection, caller-map and null-on-IOException
    // behaviour matches getCollection.
    ApplicationComponentSnapshot sample = new ApplicationComponentSnapshot(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }
    if (connection != null) {
      try {
        Response response;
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
        // Starts null but is set on the first pass, which always runs because the first URL is
        // never null, so the code after the loop can use it.
        OntapRestResponse restResponse = null;
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = Resource.naGetRequest(connection, collectionUrlWithQuery,
            "get", null);
          LOG.debug("Request : " + request.toString());
          response = client.newCall(request).execute();
          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject()
                .getAsJsonObject("error")
                .get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                .getAsJsonObject("error").get("code")
                .getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message,
                null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
          }
          collectionUrlWithQuery = (nextLink != null) ? connection.getOrigin() + nextLink : null;
          // Records are appended in page order, so with pages of 20 and 5 records the array ends
          // with 25 entries, first page first.
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records")
              .getAsJsonArray());
        }
        // The gathered records replace the records array that the last response holds.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " +
            e);
      }
    }
    return null;
  }

  /**
   * Retrieve all the instances information from server using the default connection.
   */
  public static List<ApplicationComponentSnapshot> getCollection(String... args)
    throws OntapRestException {
    // Every option is null, so the connection comes from the sample, max_records from the
    // connection, and no filter is added.
    return getCollection((HostConnection) null, (HashMap<String, String>) null,
        (Integer) null, args);
  }

  /**
   * Retrieve all the instances information from server that meet the query parameters.
   */
  public static List<ApplicationComponentSnapshot> getCollection(HostConnection connection,
    ApplicationComponentSnapshot queryApplicationComponentSnapshot,
    Integer maxRecords, String... args)
    throws OntapRestException {
    // A null query object means no filter and goes straight to the map-based overload.
    if (queryApplicationComponentSnapshot == null) {
      return getCollection(connection, (HashMap<String, String>) null,
          maxRecords, args);
    }
    // The query object's set fields become filters: Gson omits nulls, so withName("snap1") alone
    // yields just name=snap1 plus max_records. Nested members are flattened first so each one
    // becomes a single string entry in the map.
    String jsonString = queryApplicationComponentSnapshot.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    jsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>() {
    }.getType();
    Gson gson = new Gson();
    HashMap<String, String> queryMap = gson.fromJson(jsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }

  /**
   * Set links for ApplicationComponentSnapshot
   */
  public ApplicationComponentSnapshot withLinks(SelfLink links) {
    // Returns this so several with calls can be chained while building a query object or a new
    // snapshot.
    this.links = links;
    return this;
  }

  /**
   * A container holding the hyperlinks for this object.
   *
   * @return links
   */
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /**
   * Set application for ApplicationComponentSnapshot. The parent
   * application.
   */
  public ApplicationComponentSnapshot withApplication(ApplicationComponentSnapshotApplication application) {
    this.application = application;
    return this;
  }

  /**
   * The parent application.
   *
   * @return application
   */
  public ApplicationComponentSnapshotApplication getApplication() {
    return application;
  }

  public void setApplication(ApplicationComponentSnapshotApplication application) {
    this.application = application;
  }

  /**
   * Set comment for ApplicationComponentSnapshot. A comment associated
   * with the application component snapshots.
   */
  public ApplicationComponentSnapshot withComment(String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * A comment associated with the application component
   * snapshots.
   *
   * @return comment
   */
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * Set component for ApplicationComponentSnapshot. The parent
   * component.
   */
  public ApplicationComponentSnapshot withComponent(ApplicationComponentSnapshotComponent component) {
    this.component = component;
    return this;
  }

  /**
   * The parent component.
   *
   * @return component
   */
  public ApplicationComponentSnapshotComponent getComponent() {
    return component;
  }

  public void setComponent(ApplicationComponentSnapshotComponent component) {
    this.component = component;
  }

  /**
   * Set consistencyType for ApplicationComponentSnapshot. Type of the
   * application consistency.
   */
  public ApplicationComponentSnapshot withConsistencyType(ConsistencyTypeEnum consistencyType) {
    this.consistencyType = consistencyType;
    return this;
  }

  /**
   * Type of the application consistency.
   *
   * @return consistencyType
   */
  public ConsistencyTypeEnum getConsistencyType() {
    return consistencyType;
  }

  public void setConsistencyType(ConsistencyTypeEnum consistencyType) {
    this.consistencyType = consistencyType;
  }

  /**
   * Set createTime for ApplicationComponentSnapshot. Creation time of
   * the application component snapshot.
   */
  public ApplicationComponentSnapshot withCreateTime(String createTime) {
    this.createTime = createTime;
    return this;
  }

  /**
   * Creation time of the application component snapshot.
   *
   * @return createTime
   */
  public String getCreateTime() {
    // Kept as the string the server sends; nothing here parses it into a time type.
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  /**
   * Set isPartial for ApplicationComponentSnapshot. Indicates whether
   * the application component snapshot is partial.
   */
  public ApplicationComponentSnapshot withIsPartial(Boolean isPartial) {
    this.isPartial = isPartial;
    return this;
  }

  /**
   * Indicates whether the application component snapshot
   * is partial.
   *
   * @return isPartial
   */
  public Boolean isIsPartial() {
    // Returns the boxed value, which is null when the server sent no is_partial, so unboxing it
    // directly can throw.
    return isPartial;
  }

  public void setIsPartial(Boolean isPartial) {
    this.isPartial = isPartial;
  }

  /**
   * Set name for ApplicationComponentSnapshot. The name of the
   * application component snapshot.
   */
  public ApplicationComponentSnapshot withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * The name of the application component snapshot.
   *
   * @return name
   */
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Set svm for ApplicationComponentSnapshot. The parent SVM.
   */
  public ApplicationComponentSnapshot withSvm(ApplicationComponentSnapshotSvm svm) {
    this.svm = svm;
    return this;
  }

  /**
   * The parent SVM.
   *
   * @return svm
   */
  public ApplicationComponentSnapshotSvm getSvm() {
    return svm;
  }

  public void setSvm(ApplicationComponentSnapshotSvm svm) {
    this.svm = svm;
  }

  /**
   * Set uuid for ApplicationComponentSnapshot. The uuid of the
   * application component snapshot.
   */
  public ApplicationComponentSnapshot withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * The uuid of the application component snapshot.
   *
   * @return uuid
   */
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Copies the fields of resourceB into resourceA.
   */
  public static void copyFields(ApplicationComponentSnapshot resourceA,
    ApplicationComponentSnapshot resourceB) {
    // When resourceB is null the instanceof test fails and nothing is copied.
    if (resourceA == null)
      resourceA = new ApplicationComponentSnapshot();
    if (resourceA instanceof ApplicationComponentSnapshot && resourceB instanceof ApplicationComponentSnapshot) {
      ApplicationComponentSnapshot applicationComponentSnapshotA = resourceA;
      ApplicationComponentSnapshot applicationComponentSnapshotB = resourceB;
      // The nested copy runs first, then A's field is pointed at B's own object, so after the call
      // A and B share the same links, application, component and svm instances.
      SelfLink.copyFields(applicationComponentSnapshotA.getLinks(), applicationComponentSnapshotB.getLinks());
      applicationComponentSnapshotA.setLinks(applicationComponentSnapshotB.getLinks());
      ApplicationComponentSnapshotApplication.copyFields(applicationComponentSnapshotA.getApplication(), applicationComponentSnapshotB.getApplication());
      applicationComponentSnapshotA.setApplication(applicationComponentSnapshotB.getApplication());
      // Plain values are assigned directly, including nulls, so any field that B lacks is cleared
      // on A.
      applicationComponentSnapshotA.setComment(applicationComponentSnapshotB.getComment());
      ApplicationComponentSnapshotComponent.copyFields(applicationComponentSnapshotA.getComponent(), applicationComponentSnapshotB.getComponent());
      applicationComponentSnapshotA.setComponent(applicationComponentSnapshotB.getComponent());
      applicationComponentSnapshotA.setConsistencyType(applicationComponentSnapshotB.getConsistencyType());
      applicationComponentSnapshotA.setCreateTime(applicationComponentSnapshotB.getCreateTime());
      applicationComponentSnapshotA.setIsPartial(applicationComponentSnapshotB.isIsPartial());
      applicationComponentSnapshotA.setName(applicationComponentSnapshotB.getName());
      ApplicationComponentSnapshotSvm.copyFields(applicationComponentSnapshotA.getSvm(), applicationComponentSnapshotB.getSvm());
      applicationComponentSnapshotA.setSvm(applicationComponentSnapshotB.getSvm());
      applicationComponentSnapshotA.setUuid(applicationComponentSnapshotB.getUuid());
    }
  }

  /**
   * Gson reads either spelling through the alternate names but always writes the lowercase value.
   */
  public enum ConsistencyTypeEnum {

    @SerializedName(value = "crash", alternate = { "CRASH" })
    CRASH("crash"),
    @SerializedName(value = "application", alternate = { "APPLICATION" })
    APPLICATION("application");

    private String value;

    ConsistencyTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire value of this consistency type.
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Gives the wire value, so string concatenation and String.valueOf show crash or application
      // rather than the constant name.
      return String.valueOf(value);
    }

    /**
     * Matching is exact and case-sensitive: fromValue("crash") gives CRASH, while "CRASH" or null
     * gives null, unlike Gson parsing, which accepts the uppercase alternate.
     */
    public static ConsistencyTypeEnum fromValue(String text) {
      for (ConsistencyTypeEnum b : ConsistencyTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Method to perform deep comparison
   *
   * @param o to compare on
   * @return boolean
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Compares all ten mapped fields, so two snapshots with the same uuid but different comments
    // are not equal.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationComponentSnapshot applicationComponentSnapshot = (ApplicationComponentSnapshot) o;
    return Objects.equals(this.links, applicationComponentSnapshot.links) &&
        Objects.equals(this.application, applicationComponentSnapshot.application) &&
        Objects.equals(this.comment, applicationComponentSnapshot.comment) &&
        Objects.equals(this.component, applicationComponentSnapshot.component) &&
        Objects.equals(this.consistencyType, applicationComponentSnapshot.consistencyType) &&
        Objects.equals(this.createTime, applicationComponentSnapshot.createTime) &&
        Objects.equals(this.isPartial, applicationComponentSnapshot.isPartial) &&
        Objects.equals(this.name, applicationComponentSnapshot.name) &&
        Objects.equals(this.svm, applicationComponentSnapshot.svm) &&
        Objects.equals(this.uuid, applicationComponentSnapshot.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, which keeps equal objects at equal hash
    // codes.
    return Objects.hash(links, application, comment, component, consistencyType, createTime, isPartial, name, svm, uuid);
  }

  @Override
  public String toString() {
    // Multi-line dump of every field; nested values pass through toIndentedString so their inner
    // lines sit under the field label.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationComponentSnapshot {\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    component: ").append(toIndentedString(component)).append("\n");
    sb.append("    consistencyType: ").append(toIndentedString(consistencyType)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    isPartial: ").append(toIndentedString(isPartial)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // For a nested value printed over three lines, four spaces follow each of its two newlines, so
    // lines two and three are indented while the first stays after the label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
