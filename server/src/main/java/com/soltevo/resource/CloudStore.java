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
* CloudStore information for a cloud aggregate. 
**/
@SuppressWarnings("all")
public class CloudStore extends Resource implements Serializable  {

  public static Class naSchema = CloudStore.class;
  public static String naPath="/api/storage/aggregates/{aggregate[uuid]}/cloud-stores";

	private static final NALogger LOG = NALogger.getLogger(CloudStore.class);
		@Expose
		@SerializedName("_links")
	
	  private SelfLink links;
		@Expose
		@SerializedName("aggregate")
	
	  private CloudStoreAggregate aggregate;
		@Expose
		@SerializedName("availability")
	
	
	  private AvailabilityEnum availability;
		@Expose
		@SerializedName("mirror_degraded")
	
	  private Boolean mirrorDegraded;
		@Expose
		@SerializedName("primary")
	
	  private Boolean primary;
		@Expose
		@SerializedName("target")
	
	  private CloudTarget target;
		@Expose
		@SerializedName("unavailable_reason")
	
	  private CloudStoreUnavailableReason unavailableReason;
		@Expose
		@SerializedName("unreclaimed_space_threshold")
	
	  private Long unreclaimedSpaceThreshold;
		@Expose
		@SerializedName("used")
	
	  private Long used;

	
	  public enum AvailabilityEnum {

	/**
	 * The alternate name lets Gson also accept the upper-case spelling when reading; writing
	 * always uses the lower-case value.
	 */
	@SerializedName(value = "available",alternate = "AVAILABLE")
	AVAILABLE("available"),
	@SerializedName(value = "unavailable",alternate = "UNAVAILABLE")
	UNAVAILABLE("unavailable");
	private String value;

	AvailabilityEnum(String value) {
	this.value = value;
	}
	public String getValue() {
	return this.value;
	}

	@Override
	public String toString() {
	return String.valueOf(value);
	}

	/**
	 * The match is exact and case-sensitive against the lower-case value. Unknown text and null
	 * both give null.
	 */
	public static AvailabilityEnum fromValue(String text) {
	for (AvailabilityEnum b : AvailabilityEnum.values()) {
	if (String.valueOf(String.valueOf(b.value)).equals(text)) {
	return b;
	}
	}
	return null;
	}
	}



  /**
   * Constructor
   * @param path path values in order
   */
  public CloudStore(String... path){
    super(path);
  }

  /**
   * These are Java field names, and nested fields use dotted paths. Gettable fields include
   * mirrorDegraded and used; postable and patchable fields are narrower subsets.
   */
  protected List<String> getGettableField(){
    ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("links");
			gettableFields.add("aggregate");
			gettableFields.add("availability");
			gettableFields.add("mirrorDegraded");
			gettableFields.add("primary");
			gettableFields.add("target.links");
			gettableFields.add("target.name");
			gettableFields.add("target.uuid");
			gettableFields.add("unavailableReason");
			gettableFields.add("unreclaimedSpaceThreshold");
			gettableFields.add("used");
		return gettableFields;
  };

  @Override
  protected List<String> getPostableField(){
    ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("aggregate");
			postableFields.add("primary");
			postableFields.add("target.links");
			postableFields.add("target.name");
			postableFields.add("target.uuid");
			postableFields.add("unavailableReason");
			postableFields.add("unreclaimedSpaceThreshold");
		return postableFields;
  };

  @Override
  protected List<String> getPatchableField(){
    ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("primary");
			patchableFields.add("unavailableReason");
			patchableFields.add("unreclaimedSpaceThreshold");
		return patchableFields;
  };

  @Override
  public List<String> keys(){
    List<String> list = new ArrayList<>();
		list.add("aggregate.uuid");
			list.add("target.uuid");
		return list;
  }

  @Override
  public List<String> getPathKeys(){
    List<String> pathKeys = new ArrayList<>();
    for(String key : keys()){
      // Keys without a dot can never match the "name[field]" placeholder form, so they are
      // skipped.
      if(key.contains("."))
      {
        String[] keyList = key.split("\\.");
        // "aggregate.uuid" becomes "aggregate[uuid]", which appears in naPath, so it is a path
        // key. "target.uuid" has no placeholder in naPath, so it is left out.
        if(keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]"))
          pathKeys.add(key);
      }
      else
        continue;
    }
    return pathKeys;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement){
    // Only @Expose fields take part in the mapping, so LOG and naSchema are never read from or
    // written to JSON.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    CloudStore temp = (CloudStore) gson.fromJson(jsonElement, naSchema);
    // Gson builds a new instance, so its values are copied into this object to keep the caller's
    // reference valid.
    copyFields(this, temp);
  }

  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The parse-and-reserialize round trip keeps only the fields this class declares and drops
    // anything else in the last response.
    CloudStore temp = (CloudStore) gson.fromJson(getLastResponse().getRootElement(), naSchema);

    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString(){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader){
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    CloudStore temp = (CloudStore) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  protected String getInstanceLocation(){
    // While naSchema is CloudStore.class the Cluster and FileInfo checks never match, and keys()
    // always returns two entries, so this method always goes on to build a per-instance URL.
    if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
      return naGetLocation();

    // keyDiff keeps the keys that are not already in the base path. Here that is only target.uuid,
    // because aggregate.uuid is placed into the path by naGetLocation.
    List<String> keyDiff = new ArrayList<>(keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<>();

    JsonParser parser = new JsonParser();
    // The flattened object has dotted names such as "target.uuid", so the key strings from keys()
    // can be looked up in it directly.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
    for(String naKey: keyDiff){
      // target.uuid must be set before this runs; if it is absent, object.get returns null and
      // getAsString throws a NullPointerException.
      keyValue.add(object.get(naKey).getAsString());
    }
    if(keyValue == null && keyValue.size()<=0)
      return naGetLocation();
    else
      return naGetLocation() + "/" + String.join("/", keyValue);
  }

  @Override
  protected String naGetLocation(){
    // With no path keys, the raw template is returned with its "{aggregate[uuid]}" placeholder
    // still in it.
    List<String> naPathKeys = getPathKeys();
    if(naPathKeys == null || naPathKeys.size() == 0){
      return naPath;
    }
    else{
      JsonParser parser = new JsonParser();
      // The placeholder values come from this object's own serialized fields, so aggregate.uuid
      // must be set first; otherwise object.get returns null and the call throws.
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
      String naUrl = naPath;
      for(String pathKey: naPathKeys){
        if(pathKey.contains(".")){
          String[] keyList = pathKey.split("\\.");
          // For example, "aggregate.uuid" = "a1" replaces "{aggregate[uuid]}" and gives
          // "/api/storage/aggregates/a1/cloud-stores".
          naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
        }else{
          naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
        }
      }
      // This is false while naSchema is CloudStore.class, so no "path" segment is added.
      if("FileInfo".equals(naSchema.getSimpleName())) {
        naUrl = naUrl + '/' + object.get("path").getAsString();
      }
      return naUrl;
    }
  }

  /**
  * Retrieve cloud store information for a cloud aggregate.

  * @return OntapRestResponse
  * @throws OntapRestException - If client connection object is null or bad request
  */
  @Override
  public OntapRestResponse get() throws OntapRestException{
    return super.get();
  }

  /**
  * Provision cloud store on a cloud aggregate.

  * @param hydrate actual data to be sent to server
  * @param poll poll for asynchronous call
  * @param pollTimeout timeout value for asynchronous call
  * @param pollInterval delay between sending successive poll request (GET) for getting the status of asynchronous operation
  * @return OntapRestResponse
  * @throws OntapRestException- OntapRestException If client connection object is null or bad request
  */
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse post() throws OntapRestException{
    // The no-argument form takes hydrate, polling and timeout settings from the shared Config
    // values at the time of the call.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
  * Update the primary or secondary status of a cloud store or manage volume unreclaimed space.

  * @param hydrate actual data to be sent to server
  * @param poll poll for asynchronous call
  * @param pollTimeout timeout value for asynchronous call
  * @param pollInterval delay between sending successive poll request (GET) for getting the status of asynchronous operation
  * @return OntapRestResponse
  * @throws OntapRestException- OntapRestException If client connection object is null or bad request
  */
  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse patch() throws OntapRestException{
    // The patch request carries only the patchable fields: primary, unavailableReason and
    // unreclaimedSpaceThreshold.
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
  * Remove a cloud store from a cloud aggregate.

  * @param poll poll for asynchronous call
  * @param pollTimeout timeout value for asynchronous call
  * @param pollInterval delay between sending successive poll request (GET) for getting the status of asynchronous operation
  * @return OntapRestResponse
  * @throws OntapRestException- OntapRestException If client connection object is null or bad request
  */
  @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
    return super.delete(poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse delete() throws OntapRestException{
    // The instance URL needs both aggregate.uuid and target.uuid, so both must be set before
    // deleting.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

   /**
    * Retrieve cloudStore information for a cloud aggregate.

      * @param connection Connection object
      * @param queryParam query parameters
      * @param maxRecords maximum number of records to be present in a single collection request
      * @param naPathKeys key values for building the base url
      * @return CloudStore _List
      * @throws OntapRestException- If client connection object is null or bad request
    */
    public static List<CloudStore> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... naPathKeys) throws OntapRestException{
      // The sample object exists only to resolve the connection and the base URL from the path key
      // values passed in.
      CloudStore sample = new CloudStore(naPathKeys);
      if(connection == null){
        // If neither the argument nor the sample supplies a connection, the method skips the
        // request and returns null.
        connection = sample.naGetConnection();
      }
      if (queryParam == null)
        queryParam = new HashMap<>();

      if(connection != null) {
        try {
          // Initialize url
          List<CloudStore> records = new ArrayList<CloudStore>();
          String collectionUrl = connection.getOrigin() + sample.naGetLocation();
          HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
          // The caller's map is changed in place, and any max_records it already holds is
          // overwritten. When maxRecords is null, the connection's default is used.
          if (maxRecords != null) queryParam.put("max_records", maxRecords.toString());
          else queryParam.put("max_records", connection.getMaxRecords().toString());
          for (String key : queryParam.keySet()) {
              urlBuilder.addQueryParameter(key, queryParam.get(key));
          }
          String collectionUrlWithQuery = urlBuilder.toString();

          // Follow the next links until all records are fetched
          while(collectionUrlWithQuery != null){

            OkHttpClient client = connection.getClient();
            Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
            LOG.debug("Request : " + request.toString());
            Response response = client.newCall(request).execute();
            OntapRestResponse restResponse = new OntapRestResponse(response);
            LOG.debug("Response : " + restResponse.toString());

            JsonElement rootElement = restResponse.getRootElement();
              // An error page stops collection and throws, and records gathered from earlier pages
              // are discarded.
              if(restResponse.isErr())
              {
                  String message= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                  Integer errorCode= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                  throw new OntapRestException("Invalid get collection request with cause : " + message,null,restResponse.getHttpResponseCode(),errorCode);
              }

            String nextLink = null;
            // A missing _links or next object throws a NullPointerException; it is caught here and
            // means this was the last page.
            try{
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            } catch (NullPointerException e) {};

            if(nextLink != null)
              collectionUrlWithQuery = connection.getOrigin() + nextLink;
            else
              collectionUrlWithQuery = null;

            // Every page must contain a "records" array; a page without one makes get() return
            // null and throws.
            JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
            for(JsonElement record: recordArray) {
              CloudStore obj = new CloudStore();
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
    };

    /**
      * Retrieve cloudstore information for a cloud aggregate.

        * @param connection Connection object
        * @param queryParam query parameters
        * @param maxRecords maximum number of records to be present in a single collection request
        * @param naPathKeys key values for building the base url
        * @return OntapRestResponse
        * @throws OntapRestException- If client connection object is null or bad request
      */
      public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... naPathKeys) throws OntapRestException{
          CloudStore sample = new CloudStore(naPathKeys);
          if(connection == null){
            connection = sample.naGetConnection();
          }
          if (queryParam == null)
            queryParam = new HashMap<>();

          if(connection != null) {
            try {
              // Initialize url
              JsonArray cumulativeArray = new JsonArray();
              // This follows the same URL and paging rules as getCollection, but it keeps raw JSON
              // instead of building objects.
              String collectionUrl = connection.getOrigin() + sample.naGetLocation();
              HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
              if (maxRecords != null) queryParam.put("max_records", maxRecords.toString());
              else queryParam.put("max_records", connection.getMaxRecords().toString());
              for (String key : queryParam.keySet()) {
                urlBuilder.addQueryParameter(key, queryParam.get(key));
              }
              String collectionUrlWithQuery = urlBuilder.toString();
              OntapRestResponse restResponse = null;
              // Follow the next links until all records are fetched
              while(collectionUrlWithQuery != null){

              OkHttpClient client = connection.getClient();
              Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
              LOG.debug("Request : " + request.toString());
              Response response = client.newCall(request).execute();
              restResponse = new OntapRestResponse(response);
              LOG.debug("Response : " + restResponse.toString());
              JsonElement rootElement = restResponse.getRootElement();

                if(restResponse.isErr())
                {
                  String message= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                  Integer errorCode= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                  throw new OntapRestException("Invalid get collection request with cause : " + message,null,restResponse.getHttpResponseCode(),errorCode);
                }

              String nextLink = null;
              try{
                nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();

              } catch (NullPointerException e) {};

              if(nextLink != null)
              collectionUrlWithQuery = connection.getOrigin() + nextLink;
              else
              collectionUrlWithQuery = null;

              // Each page's records are added after nextLink is read, so the final page's records
              // are collected before the loop ends.
              cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
              }
              // The returned object is the last page's response, with its "records" array
              // replaced by every collected page's records.
              restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
              return restResponse;
              } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
              }
            }
            return null;
      };

    public static List<CloudStore> getCollection(String ... keys) throws OntapRestException{
      // The cast picks the HashMap overload over the CloudStore one, since a bare null would match
      // both.
      return getCollection(null, (HashMap<String, String>) null, null, keys);
    }

      /**
       * Retrieve cloudStore information for a cloud aggregate.
       *
       * @param connection Connection object
       * @param queryCloudStore CloudStore information to be passed as query parameter
       * @param maxRecords maximum number of records to be present in a single collection request
       * @param naPathKeys key values for building the base url
       * @return CloudStore _List
       * @throws OntapRestException- If client connection object is null or bad request
       */
  public static List<CloudStore> getCollection(HostConnection connection, CloudStore queryCloudStore, Integer maxRecords, String ... naPathKeys) throws OntapRestException{
    if(queryCloudStore == null)
      return getCollection(connection, (HashMap<String, String>) null, maxRecords, naPathKeys);
    // Only @Expose fields that are set end up in the query. Nested fields become dotted keys, for
    // example target.name = "x" becomes the query "target.name=x".
    String jsonString = queryCloudStore.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    Gson gson = new Gson();
    // Gson reads numbers and booleans as their text, so Long and Boolean filter values become
    // strings such as "true".
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement,type);

    return getCollection(connection, queryMap, maxRecords, naPathKeys);
  }

		 public CloudStore withLinks(SelfLink links) {
    this.links = links;
    return this;
  }


  /**
    * Get the link.

  * @return links
    **/
    public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }
		 public CloudStore withAggregate(CloudStoreAggregate aggregate) {
    this.aggregate = aggregate;
    return this;
  }


  /**
    * Aggregate of the cloud store.
  * @return aggregate
    **/
    public CloudStoreAggregate getAggregate() {
    return aggregate;
  }

  public void setAggregate(CloudStoreAggregate aggregate) {
    this.aggregate = aggregate;
  }
		 public CloudStore withAvailability(AvailabilityEnum availability) {
    this.availability = availability;
    return this;
  }


  /**
    * Specifies the availability status of the cloud store.
Possible values are below.

available: Cloud store is available and online.

unavailable: Cloud store is unavailable and offline.

  * @return availability
    **/
    public AvailabilityEnum getAvailability() {
    return availability;
  }

  public void setAvailability(AvailabilityEnum availability) {
    this.availability = availability;
  }
		 public CloudStore withMirrorDegraded(Boolean mirrorDegraded) {
    this.mirrorDegraded = mirrorDegraded;
    return this;
  }


  /**
    * Flag indicates the state of cloud mirror on the cloud store. Only used in GET response.
  * @return mirrorDegraded
    **/
    public Boolean isMirrorDegraded() {
    return mirrorDegraded;
  }

  public void setMirrorDegraded(Boolean mirrorDegraded) {
    this.mirrorDegraded = mirrorDegraded;
  }
		 public CloudStore withPrimary(Boolean primary) {
    this.primary = primary;
    return this;
  }


  /**
    * Flag indicates the primary or secondary status of the cloud store.
  * @return primary
    **/
    public Boolean isPrimary() {
    return primary;
  }

  public void setPrimary(Boolean primary) {
    this.primary = primary;
  }
		 public CloudStore withTarget(CloudTarget target) {
    this.target = target;
    return this;
  }


  /**
    * Target of the cloud store.
  * @return target
    **/
    public CloudTarget getTarget() {
    return target;
  }

  public void setTarget(CloudTarget target) {
    this.target = target;
  }
		 public CloudStore withUnavailableReason(CloudStoreUnavailableReason unavailableReason) {
    this.unavailableReason = unavailableReason;
    return this;
  }


  /**
    * Specifies the reason for unavailability.

  * @return unavailableReason
    **/
    public CloudStoreUnavailableReason getUnavailableReason() {
    return unavailableReason;
  }

  public void setUnavailableReason(CloudStoreUnavailableReason unavailableReason) {
    this.unavailableReason = unavailableReason;
  }
		 public CloudStore withUnreclaimedSpaceThreshold(Long unreclaimedSpaceThreshold) {
    this.unreclaimedSpaceThreshold = unreclaimedSpaceThreshold;
    return this;
  }


  /**
    * Unreclaimed space threshold.
  * @return unreclaimedSpaceThreshold
    **/
    public Long getUnreclaimedSpaceThreshold() {
    return unreclaimedSpaceThreshold;
  }

  public void setUnreclaimedSpaceThreshold(Long unreclaimedSpaceThreshold) {
    this.unreclaimedSpaceThreshold = unreclaimedSpaceThreshold;
  }
		 public CloudStore withUsed(Long used) {
    this.used = used;
    return this;
  }


  /**
    * Total space currently used.
  * @return used
    **/
    public Long getUsed() {
    return used;
  }

  public void setUsed(Long used) {
    this.used = used;
  }


  /**
     * Copies the fields of resourceB into resourceA.
    * @param  resourceA  Object to copy into
    * @param  resourceB  Object to copy from
  **/
  public static void copyFields(CloudStore resourceA, CloudStore resourceB) {
    // This replacement is local only: when null is passed, the caller never sees the new object
    // and the copy has no effect for it.
    if (resourceA == null) {
      resourceA = new CloudStore();
    }
    if((resourceA instanceof CloudStore) && (resourceB instanceof CloudStore)) {
      // For fields of type Resource - call copyFields
      CloudStore cloudStoreA = resourceA;
      CloudStore cloudStoreB = resourceB;
      // The nested copy runs first, but the setter then assigns B's reference, so afterwards A
      // shares B's nested objects and does not hold copies of them.
      SelfLink.copyFields(cloudStoreA.getLinks(), cloudStoreB.getLinks());
      cloudStoreA.setLinks(cloudStoreB.getLinks());
      CloudStoreAggregate.copyFields(cloudStoreA.getAggregate(), cloudStoreB.getAggregate());
      cloudStoreA.setAggregate(cloudStoreB.getAggregate());
      // Plain fields are assigned as they are, so null values in B clear the matching fields in A.
      cloudStoreA.setAvailability(cloudStoreB.getAvailability());
      cloudStoreA.setMirrorDegraded(cloudStoreB.isMirrorDegraded());
      cloudStoreA.setPrimary(cloudStoreB.isPrimary());
      CloudTarget.copyFields(cloudStoreA.getTarget(), cloudStoreB.getTarget());
      cloudStoreA.setTarget(cloudStoreB.getTarget());
      CloudStoreUnavailableReason.copyFields(cloudStoreA.getUnavailableReason(), cloudStoreB.getUnavailableReason());
      cloudStoreA.setUnavailableReason(cloudStoreB.getUnavailableReason());
      cloudStoreA.setUnreclaimedSpaceThreshold(cloudStoreB.getUnreclaimedSpaceThreshold());
      cloudStoreA.setUsed(cloudStoreB.getUsed());
    }
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The check uses the exact class, so a subclass instance is never equal to a CloudStore.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudStore cloudStore = (CloudStore) o;
    return Objects.equals(this.links, cloudStore.links) &&
        Objects.equals(this.aggregate, cloudStore.aggregate) &&
        Objects.equals(this.availability, cloudStore.availability) &&
        Objects.equals(this.mirrorDegraded, cloudStore.mirrorDegraded) &&
        Objects.equals(this.primary, cloudStore.primary) &&
        Objects.equals(this.target, cloudStore.target) &&
        Objects.equals(this.unavailableReason, cloudStore.unavailableReason) &&
        Objects.equals(this.unreclaimedSpaceThreshold, cloudStore.unreclaimedSpaceThreshold) &&
        Objects.equals(this.used, cloudStore.used);
  }

  @Override
  public int hashCode() {
    // This hashes the same fields that equals compares, which keeps the two methods consistent.
    return Objects.hash(links, aggregate, availability, mirrorDegraded, primary, target, unavailableReason, unreclaimedSpaceThreshold, used);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class CloudStore {\n");
    
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    aggregate: ").append(toIndentedString(aggregate)).append("\n");
        sb.append("    availability: ").append(toIndentedString(availability)).append("\n");
        sb.append("    mirrorDegraded: ").append(toIndentedString(mirrorDegraded)).append("\n");
        sb.append("    primary: ").append(toIndentedString(primary)).append("\n");
        sb.append("    target: ").append(toIndentedString(target)).append("\n");
        sb.append("    unavailableReason: ").append(toIndentedString(unavailableReason)).append("\n");
        sb.append("    unreclaimedSpaceThreshold: ").append(toIndentedString(unreclaimedSpaceThreshold)).append("\n");
        sb.append("    used: ").append(toIndentedString(used)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as "null"; nested objects have their continuation lines indented to
    // match this class's layout.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
