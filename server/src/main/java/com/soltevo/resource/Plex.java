/*
 * Represents one plex of a storage aggregate, read from the REST collection under naPath, and
 * converts between JSON and fields with Gson limited to @Expose fields. getCollection and
 * getCollectionReponse build the collection URL from the aggregate uuid through naGetLocation and
 * page through results by following each response's _links.next.href. getCollection turns each
 * record into a Plex, while getCollectionReponse merges all records into one response.
 * fromJsonElement and fromStream have Gson fill a temporary Plex and then copy its fields into the
 * receiving instance, and getInstanceLocation adds the plex name to the collection path to address
 * a single plex.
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

public class Plex extends Resource implements Serializable {

    public static  Class naSchema = Plex.class;
    /**
     * The {aggregate[uuid]} placeholder is filled by naGetLocation from the aggregate.uuid key, so
     * an aggregate uuid must be set before any URL is built.
     */
    public static  String naPath = "/api/storage/aggregates/{aggregate[uuid]}/plexes";

  private static final NALogger LOG = NALogger.getLogger(Plex.class);

  /**
   * Gson reads either "pool0" or the alternate "POOL0" but always writes the lowercase value.
   */
  public enum PoolEnum {
    @SerializedName(value="pool0",alternate="POOL0")
    POOL0("pool0"),
    @SerializedName(value="pool1",alternate="POOL1")
    POOL1("pool1");
    private String value;
    PoolEnum(String value) {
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
     * The match is exact and case-sensitive on the lowercase value: "pool1" gives POOL1, while
     * "POOL1" or an unknown text gives null rather than an exception.
     */
    public static PoolEnum fromValue(String text) {
      for (PoolEnum b : PoolEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Works like PoolEnum: Gson accepts the lowercase value or the uppercase alternate, and
   * fromValue matches only the exact lowercase value and returns null otherwise.
   */
  public enum StateEnum {
    @SerializedName(value="normal",alternate="NORMAL")
    NORMAL("normal"),
    @SerializedName(value="failed",alternate="FAILED")
    FAILED("failed"),
    @SerializedName(value="out_of_date",alternate="OUT_OF_DATE")
    OUT_OF_DATE("out_of_date");
    private String value;
    StateEnum(String value) {
        this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static StateEnum fromValue(String text) {
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @Expose
  @SerializedName("aggregate")
  private  Aggregate aggregate;

  @Expose
  @SerializedName("name")
  private  String name;

  @Expose
  @SerializedName("online")
  private  Boolean online;

  @Expose
  @SerializedName("pool")
  private  PoolEnum pool;

  /*
   * The associated raidGroups field of the plex.
   */
  @Expose
  @SerializedName("raid_groups")
  private  List<RaidGroup> raidGroups;

  @Expose
  @SerializedName("resync")
  private  PlexResync resync;

  @Expose
  @SerializedName("state")
  private  StateEnum state;

  /**
   * getCollection builds a sample instance from the caller's args only to compute the collection
   * location; parsed records are built with no args.
   */
  public Plex(java.lang.String... args) {
    super(args);
  }


  
  /**
   * Names follow the Java field names, so the list uses raidGroups although the JSON member is
   * raid_groups; aggregate sub-fields appear as dotted paths.
   */
  protected List<String> getGettableField() {

  List<String> gettableFields = new ArrayList<>();
     gettableFields.add("aggregate.links");
     gettableFields.add("aggregate.name");
     gettableFields.add("aggregate.uuid");
     gettableFields.add("name");
     gettableFields.add("online");
     gettableFields.add("pool");
     gettableFields.add("raidGroups");
     gettableFields.add("resync");
     gettableFields.add("state");
     return gettableFields;
  }



  protected List<String> getPostableField() {
   return new ArrayList<>();
  }



  protected List<String> getPatchableField() {
   return new ArrayList<>();
  }


  /**
   * Together these two keys identify one plex: the aggregate uuid selects the collection and the
   * name selects the plex within it.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<String>();
    list.add("aggregate.uuid");
    list.add("name");
    return list;
  }

  /**
   * Keeps only two-part dotted keys whose "parent[child]" form occurs in naPath: "aggregate.uuid"
   * matches "aggregate[uuid]" and is kept, while "name" has no dot and is dropped, so the result
   * is ["aggregate.uuid"].
   */
  @Override
  public List<String> getPathKeys() {
    List<String>  pathKeys = new ArrayList<>();
    for(String key : keys()) {
      if(key.contains(".")) {
        String[] keyList = key.split("\\.");
        if ( keyList.length == 2 && naPath.contains(keyList[0]+"[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
      // Parsing into a temporary object and then copying keeps this instance's identity and
      // whatever Resource state it already holds; only @Expose fields are read.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

      Plex temp = (Plex) gson.fromJson(jsonElement, naSchema);
      copyFields(this, temp);
  }

  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    // Needs a previous request to have set the last response; the round trip through a Plex drops
    // any JSON members that do not map to an @Expose field.
    Plex temp = (Plex) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {

    // With default Gson settings, fields that are null are left out of the output rather than
    // written as null.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    Plex temp = (Plex) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);

  }

  /**
   * The writer is neither flushed nor closed here; the caller owns it and must flush or close it
   * to complete the output.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }
  @Override
  protected String getInstanceLocation() {
    if(this.keys() == null || this.keys().size() == 0 || "Cluster".equals(Plex.naSchema.getSimpleName()) || "FileInfo".equals(Plex.naSchema.getSimpleName())) {

      return naGetLocation();
    } else {
      // Keys that are not filled into the path are appended as further segments: keys minus path
      // keys leaves ["name"], so aggregate uuid "u1" and name "plex0" give
      // "/api/storage/aggregates/u1/plexes/plex0".
      List<String> keyDiff = new ArrayList<>(this.keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<>();
      JsonParser parser = new JsonParser();
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");

      for(String naKey : keyDiff ) {
        keyValue.add(object.get(naKey).getAsString());
      }

      if(keyValue == null && keyValue.size() <= 0) {
        return naGetLocation();
      } else {
        return naGetLocation() + "/" + String.join("/", keyValue);
      }
    }
  }
  @Override
  protected String naGetLocation() {

    // Each path key is looked up in the flattened JSON form of this object and replaces its
    // placeholder; with aggregate uuid "u1" the result is "/api/storage/aggregates/u1/plexes".
    List<String> naPathKeys = getPathKeys();
    if( naPathKeys == null || naPathKeys.size() == 0 ) {
      return naPath;
    } else {
      JsonParser parser = new JsonParser();
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
      String naUrl = naPath;
      for(String pathKey : naPathKeys) {
        if(pathKey.contains(".")) {
          String[] keyList = pathKey.split("\\.");

          // a path key such as "aggregate.uuid" fills the "{aggregate[uuid]}" placeholder
          naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
        } else {
          naUrl = naUrl.replace("{"+ pathKey + "}", object.get(pathKey).getAsString());
        }
      }

      if("FileInfo".equals(Plex.naSchema.getSimpleName())) {
        naUrl = naUrl + '/' + object.get("path").getAsString();
      }
      return naUrl;
    }
  }

  @Override
  public OntapRestResponse get() throws OntapRestException {
    // Overrides only to delegate, so retrieval uses the Resource implementation together with this
    // class's getInstanceLocation.
    return super.get();
  }

/**
 * Returns every record across all pages, throws OntapRestException when a page reports an error,
 * and returns null when no connection is available or an IOException occurs.
 */
public static List<Plex> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    Plex sample = new Plex(args);

    // With no connection given, the sample instance supplies one; if that is also null the method
    // skips the request and returns null.
    if(connection == null) {
      connection = sample.naGetConnection();
    }
    if(queryParam == null) {
      queryParam = new HashMap<>();
    }
    if(connection != null) {
        try {
            List<Plex> records = new ArrayList<>();
            String collectionUrl = connection.getOrigin() + sample.naGetLocation();

            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            // The caller's map is changed in place: max_records is set to maxRecords when given,
            // otherwise to the connection's default, and either value replaces one the caller put
            // there.
            if(maxRecords != null){
              queryParam.put("max_records",maxRecords.toString());
            } else {
              queryParam.put("max_records", connection.getMaxRecords().toString());
            }
            // Parameters are added in HashMap iteration order, so their order in the URL is not
            // fixed.
            for (String key : queryParam.keySet()) {
                urlBuilder.addQueryParameter(key, queryParam.get(key));
            }

            String collectionUrlWithQuery = urlBuilder.toString();

            // The URL starts non-null, so at least one request is sent; each pass fetches one page
            // and sets the URL for the next pass, or null to stop.
            while(collectionUrlWithQuery != null) {
                OkHttpClient client = connection.getClient();
                Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);

                LOG.debug("Request : " + request.toString());

                Response response = client.newCall(request).execute();
                OntapRestResponse restResponse = new OntapRestResponse(response);

                LOG.debug("Response : " + restResponse.toString());

                JsonElement rootElement = restResponse.getRootElement();

                if (restResponse.isErr()) {
                    // toString on the JSON element keeps the surrounding quotes, so the exception
                    // message shows the text quoted.
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(),errorCode);
                }

                String nextLink = null;
                try {
                    // getAsJsonObject returns null for a missing member, so the next call on it
                    // throws NullPointerException when the response has no _links or no next link.
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                } catch (NullPointerException e) {
                    // no further page
                }

                if (nextLink != null) {
                    // The next href is a path without scheme or host, so the connection origin is
                    // prepended to form a full URL.
                    collectionUrlWithQuery = connection.getOrigin() + nextLink;
                } else {
                    collectionUrlWithQuery = null;
                }

                JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

                for (JsonElement record : recordArray) {
                    Plex obj = new Plex();
                    obj.fromJsonElement(record);
                    records.add(obj);
                }
            }
            return records;
        } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);

        }
    }

    return null;
}

/**
 * Pages through the collection like getCollection but keeps the raw JSON, returning the last
 * page's response whose records hold those of every page; the null and error rules are the same as
 * getCollection.
 */
public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    Plex sample = new Plex(args);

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
            // Stays null only if no request runs, which cannot happen because the starting URL is
            // non-null.
            OntapRestResponse restResponse = null;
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
                }

                String nextLink = null;
                try {
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                } catch (NullPointerException e) {
                    // no further page
                }

                if (nextLink != null) {
                    collectionUrlWithQuery = connection.getOrigin() + nextLink;
                } else {
                    collectionUrlWithQuery = null;
                }

                cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
            }
            // the last page's records are already in cumulativeArray, so replace rather than append
            restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
            return restResponse;
        } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);

        }
    }

    return null;
}

  /**
   * Uses the sample instance's connection, no query filter and the connection's default page size.
   */
  public static List<Plex> getCollection(java.lang.String... args) throws OntapRestException {
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }

  /**
   * Builds the query from an example object: its JSON form is flattened and turned into a string
   * map, so each field that is set becomes a query parameter, and fields left null are absent
   * because Gson omits nulls.
   */
  public static List<Plex> getCollection(HostConnection connection, Plex queryPlex, Integer maxRecords, java.lang.String... args) throws OntapRestException {

    if ( queryPlex == null ) {
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
    } else {

      String jsonString = queryPlex.toJsonString();
      JsonParser parser = new JsonParser();
      JsonElement jsonElement = parser.parse(jsonString);

      JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
      // The anonymous TypeToken subclass keeps the generic type, so Gson builds a HashMap of
      // strings instead of a raw map.
      Type type = new TypeToken<HashMap<String, String>>() {
      }.getType();
      Gson gson = new Gson();
      HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

      return getCollection(connection, queryMap, maxRecords, args);
    }
  }

  public Plex withAggregate(Aggregate aggregate) { 
    this.aggregate = aggregate;
    return this;
  }

   /**
   * Get aggregate
   * @return aggregate
  */

  public Aggregate getAggregate() { 
    return aggregate;
  }
  public void setAggregate(Aggregate aggregate) {
    this.aggregate = aggregate;
  }

  public Plex withName(String name) { 
    this.name = name;
    return this;
  }

   /**
   * Plex name
   * @return name
  */

  public String getName() { 
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  public Plex withOnline(Boolean online) { 
    this.online = online;
    return this;
  }

   /**
   * Indicates if the plex is online.
   * @return online
  */

  public Boolean isOnline() { 
    return online;
  }
  public void setOnline(Boolean online) {
    this.online = online;
  }

  public Plex withPool(PoolEnum pool) { 
    this.pool = pool;
    return this;
  }

   /**
   * The plex pool.
   * @return pool
  */

  public PoolEnum getPool() { 
    return pool;
  }
  public void setPool(PoolEnum pool) {
    this.pool = pool;
  }

  /**
   * Creates the list on first use, so items can be added to an object whose raidGroups is still
   * null.
   */
  public Plex addRaidGroupsItem(RaidGroup raidGroupsItem) {
    if (this.raidGroups == null) {
      this.raidGroups = new ArrayList<>();
    }
    this.raidGroups.add(raidGroupsItem);
    return this;
  }

  public Plex withRaidGroups(List<RaidGroup> raidGroups) { 
    this.raidGroups = raidGroups;
    return this;
  }

   /**
   * Details of the raid groups for the plex.
   * @return raidGroups
  */

  public List<RaidGroup> getRaidGroups() { 
    return raidGroups;
  }
  public void setRaidGroups(List<RaidGroup> raidGroups) {
    this.raidGroups = raidGroups;
  }

  public Plex withResync(PlexResync resync) { 
    this.resync = resync;
    return this;
  }

   /**
   * Indicates resync progress/status information for the plex.
   * @return resync
  */

  public PlexResync getResync() { 
    return resync;
  }
  public void setResync(PlexResync resync) {
    this.resync = resync;
  }

  public Plex withState(StateEnum state) { 
    this.state = state;
    return this;
  }

   /**
   * Indicates operational state of the plex.
   * @return state
  */

  public StateEnum getState() { 
    return state;
  }
  public void setState(StateEnum state) {
    this.state = state;
  }


  /**
   * This method copies the field values from the resource object.
   * @param resourceA destination resource.
   * @param resourceB source resource.
  */
  public static void copyFields(Plex resourceA, Plex resourceB) {
    // The destination takes the source's aggregate and resync objects themselves after their
    // nested copyFields runs, so both instances share them; the other fields are copied value by
    // value.
    if ( resourceA == null ) {
  
      resourceA = new Plex();
    }

      
    if (resourceA instanceof Plex && resourceB instanceof Plex) {

      Plex plexA = resourceA;
      Plex plexB = resourceB;

      Aggregate.copyFields(plexA.getAggregate() , plexB.getAggregate());
      plexA.setAggregate(plexB.getAggregate());
      plexA.setName(plexB.getName());
      plexA.setOnline(plexB.isOnline());
      plexA.setPool(plexB.getPool());
      // The raid group list is copied into a new ArrayList, so adding to or removing from one
      // instance's list does not affect the other, though both hold the same RaidGroup elements.
      plexA.setRaidGroups(plexB.getRaidGroups()!=null ? new ArrayList<>(plexB.getRaidGroups()):null);
      PlexResync.copyFields(plexA.getResync() , plexB.getResync());
      plexA.setResync(plexB.getResync());
      plexA.setState(plexB.getState());
    }   
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same class, so a subclass instance is never equal to a plain Plex, and
    // all seven fields must match.
    if (o == null || getClass() != o.getClass()) return false;
    Plex other = (Plex) o;
    return
    Objects.equals(this.aggregate, other.aggregate) &&
    Objects.equals(this.name, other.name) &&
    Objects.equals(this.online, other.online) &&
    Objects.equals(this.pool, other.pool) &&
    Objects.equals(this.raidGroups, other.raidGroups) &&
    Objects.equals(this.resync, other.resync) &&
    Objects.equals(this.state, other.state);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, keeping equal objects' hash codes equal.
    return Objects.hash(aggregate, name, online, pool, raidGroups, resync, state);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class Plex {\n");
    
    sb.append("    aggregate: ").append(toIndentedString(aggregate)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    online: ").append(toIndentedString(online)).append("\n");
    sb.append("    pool: ").append(toIndentedString(pool)).append("\n");
    sb.append("    raidGroups: ").append(toIndentedString(raidGroups)).append("\n");
    sb.append("    resync: ").append(toIndentedString(resync)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null, so toString never fails on unset fields.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
