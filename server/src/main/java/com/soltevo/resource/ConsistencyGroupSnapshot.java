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
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ConsistencyGroupSnapshot provides the ability to get, create, update and delete
 * consistency group snapshots.
 */

public class ConsistencyGroupSnapshot extends Resource implements Serializable {

	/** 
	* Schema class of the resource
	*/ 
	public static Class naSchema = ConsistencyGroupSnapshot.class;

	/**
	 * ONTAP API endpoint for resource
	 */
	public static String naPath = "/api/application/consistency-groups/{consistency_group[uuid]}/snapshots";

	/** 
	* Logger for the class ConsistencyGroupSnapshot
	*/
	private static final NALogger LOG = NALogger.getLogger(ConsistencyGroupSnapshot.class);

	
	/** 
	* This is a container of references to the API
	*/
	@Expose
	@SerializedName("_links")
	private SelfLink links;

	
	/** 
	* An optional comment to associate with the snapshots.
	*/
	@Expose
	@SerializedName("comment")
	private String comment;

	
	/** 
	*  Consistency group to which the snapshot belongs.
	*/
	@Expose
	@SerializedName("consistency_group")
	private ConsistencyGroup consistencyGroup;

	
	/**
	* Consistency type of the snapshots. This can either be a "crash" consistent snapshot or an "application" consistent one.
	*/
	public enum ConsistencyTypeEnum {		
		/**
		 * Reading accepts both "crash" and "CRASH". Writing always emits the lowercase value.
		 */
		@SerializedName(value="crash", alternate= "CRASH") CRASH("crash"),
		@SerializedName(value="application", alternate= "APPLICATION") APPLICATION("application");
		
		private String value;
		  
		ConsistencyTypeEnum(String value) {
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
	     * Matching is exact and case-sensitive. An unknown or null text returns null instead of
	     * throwing.
	     */
	    public static ConsistencyTypeEnum fromValue(String text){
	        for (ConsistencyTypeEnum b : ConsistencyTypeEnum.values()) {
	            if (String.valueOf(b.value).equals(text)) {
	                return b;
	            }
	        }
	        return null;
	    }}
	
	@Expose
	@SerializedName("consistency_type")
	private ConsistencyTypeEnum consistencyType;

	
	/** 
	*  Creation time of the snapshot.
	*/
	@Expose
	@SerializedName("create_time")
	private String createTime;

	
	/** 
	*  Indicates whether this is a partial consistency group snapshot or not. 
	*/
	@Expose
	@SerializedName("is_partial")
	private Boolean isPartial;

	
	/** 
	*  List of volumes that are missing from the snapshot.
	*/
	@Expose
	@SerializedName("missing_volumes")
	private List<Volume> missingVolumes;

	
	/** 
	*  The consistency group snapshot name.
	*/
	@Expose
	@SerializedName("name")
	private String name;

	
	/** 
	*  The SnapMirror label to set on the snapshot.
	*/
	@Expose
	@SerializedName("snapmirror_label")
	private String snapmirrorLabel;

	
	/** 
	* Volume snapshots that make up the consistency group snapshot.
	*/
	@Expose
	@SerializedName("snapshot_volumes")
	private List<ConsistencyGroupVolumeSnapshot> snapshotVolumes;

	
	/** 
	*  SVM that owns the volume. 
	*/
	@Expose
	@SerializedName("svm")
	private Svm svm;

	
	/** 
	*  The consistency group snapshot UUID.
	*/
	@Expose
	@SerializedName("uuid")
	private String uuid;

	
	/**
	 * ConsistencyGroupSnapshot constructor
	 */
	public ConsistencyGroupSnapshot(String... scope) {
		super(scope);
	}

	// Returns gettable field of schema ConsistencyGroupSnapshot
	protected List<String> getGettableField() {
		// These are Java field paths. Nested fields are named "parent.child", for example
		// "svm.uuid".
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("links");
		gettableFields.add("comment");
		gettableFields.add("consistencyGroup.links");
		gettableFields.add("consistencyGroup.name");
		gettableFields.add("consistencyGroup.uuid");
		gettableFields.add("consistencyType");
		gettableFields.add("createTime");
		gettableFields.add("isPartial");
		gettableFields.add("missingVolumes");
		gettableFields.add("name");
		gettableFields.add("snapmirrorLabel");
		gettableFields.add("snapshotVolumes");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		gettableFields.add("uuid");
		return gettableFields;
	}

	//Returns postable field of schema ConsistencyGroupSnapshot
	@Override
	protected List<String> getPostableField() {
		// Of the nested objects, only the SVM name and UUID are sent on create. The consistency
		// group is identified through the path instead.
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("comment");
		postableFields.add("consistencyType");
		postableFields.add("name");
		postableFields.add("snapmirrorLabel");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		return postableFields;
	}

	//Returns patchable field of schema ConsistencyGroupSnapshot
	@Override
	protected List<String> getPatchableField() {
		// Fields absent here, such as comment and snapmirrorLabel, are postable but not patchable.
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("consistencyType");
		patchableFields.add("name");
		patchableFields.add("svm.name");
		patchableFields.add("svm.uuid");
		return patchableFields;
	}

	/**
	 * Returns keys of schema ConsistencyGroupSnapshot
	 * @return keys
	 */
	@Override
	public List<String> keys() {
		List<String> keys = new ArrayList<>();
		// Keys use serialized JSON names, not Java field paths, because they are looked up in the
		// flattened JSON of this object.
		keys.add("consistency_group.uuid");
		keys.add("uuid");
		return keys;
	}

	// Returns the keys that appear as placeholders in the resource path
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<>();
		for(String key: this.keys()){
			if(key.contains(".")){
				String[] keyList = key.split("\\.");
				// A dotted key counts as a path key only if the path holds it in bracket form.
				// "consistency_group.uuid" matches "{consistency_group[uuid]}", so it is the only
				// path key. "uuid" has no dot and is never one.
				if(keyList.length==2 && ConsistencyGroupSnapshot.naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}

	//Update the object attributes from the provided jsonElement parameter
	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
		// Parsing into a temporary object and copying keeps the identity of this instance. Only
		// @Expose fields are read.
		ConsistencyGroupSnapshot temp = (ConsistencyGroupSnapshot) gson.fromJson(jsonElement, this.naSchema);
		ConsistencyGroupSnapshot.copyFields(this, temp);
	}

	//Get the last get/post/patch response
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
		// The last response is round-tripped through this schema, so only exposed fields known to
		// this class survive.
		ConsistencyGroupSnapshot temp = (ConsistencyGroupSnapshot) gson.fromJson(this.getLastResponse().getRootElement(), this.naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	//Returns string object of serialized schema object
	@Override
	public String toJsonString() {
		Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	 * parse input inputStreamReader stream into the schema object
	 * @param inputStreamReader
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
		ConsistencyGroupSnapshot temp = (ConsistencyGroupSnapshot) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
		ConsistencyGroupSnapshot.copyFields(this, temp);
	}

	/**
	 * write the schema object into passed outputStreamWriter stream in json format
	 * @param outputStreamWriter
	 * @return outputStreamWriter
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Returns instance location 
	 *
	 * @return String

	 */
	@Override
	protected String getInstanceLocation(){
		if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(ConsistencyGroupSnapshot.naSchema.getSimpleName()) || "FileInfo".equals(ConsistencyGroupSnapshot.naSchema.getSimpleName())) {
			return this.naGetLocation();
		} else {
			List<String> keyDiff = new ArrayList<>(this.keys());
			// Only the keys that do not appear in the path are appended after the collection
			// location. Here that leaves just "uuid".
			keyDiff.removeAll(this.getPathKeys());
			List<String> keyValue = new ArrayList<>();
			JsonParser parser = new JsonParser();
			// Gson omits null fields by default, so every key must be set before this runs. A
			// missing key makes object.get return null, and getAsString then throws a
			// NullPointerException.
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			for (String naKey : keyDiff) {
				keyValue.add(object.get(naKey).getAsString());
			}
			if(keyValue != null && keyValue.size()>0) {
			   // Example: consistency_group.uuid "cg1" and uuid "s1" give
			   // "/api/application/consistency-groups/cg1/snapshots/s1".
			   return this.naGetLocation() + "/" + String.join("/", keyValue);
			}else {
			   return this.naGetLocation();
			}
		}
	}

	/**
	 * Return location of resource 
	 *
	 * @return String

	 */
	@Override
	protected String naGetLocation(){

		List<String> naPathKeys = this.getPathKeys();
		// With no path keys the template is returned as is, placeholder included.
		if(naPathKeys == null || naPathKeys.size() == 0){
			return naPath;
		}else{
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			String naUrl = naPath;
			String[] keyList = null;
			for(String pathKey: naPathKeys){
				if(pathKey.contains(".")){
					keyList = pathKey.split("\\.");
					// The dotted key is rebuilt into the "{consistency_group[uuid]}" placeholder
					// and replaced with its value. For example, "cg1" yields
					// "/api/application/consistency-groups/cg1/snapshots". The consistency group
					// UUID must be set, or the lookup throws.
					naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
				}else{
					naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
				}
			}
			if ("FileInfo".equals(ConsistencyGroupSnapshot.naSchema.getSimpleName())) {
				naUrl = naUrl + '/' + object.get("path").getAsString();
			}
			return naUrl;
		}
	}

	/*
	 * Get this ConsistencyGroupSnapshot instance attributes
	 */
	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	/**
	 * Create this ConsistencyGroupSnapshot instance on server
	 * @param hydrate
	 * @param poll
	 * @param pollTimeout
	 * @param pollInterval
	 */
	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}
	public OntapRestResponse post() throws OntapRestException {
		// Uses the global Config defaults for hydration and polling.
		return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * patch this ConsistencyGroupSnapshot instance on server
	 * @param hydrate
	 * @param poll
	 * @param pollTimeout
	 * @param pollInterval
	 */
	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	public OntapRestResponse patch() throws OntapRestException {
		// Uses the same Config defaults as post().
		return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Delete this ConsistencyGroupSnapshot instance on server
	 * @param poll
	 * @param pollTimeout
	 * @param pollInterval
	 */
	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
			return super.delete(poll, pollTimeout, pollInterval);
	}

	public OntapRestResponse delete() throws OntapRestException {
		// Uses the Config defaults; the delete takes no hydrate flag.
		return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/*
	 * Get the collection of this ConsistencyGroupSnapshot instances
	 * @param connection
	 * @param queryParam
	 * @param args - ancestor hierarchy of this object. Dot (.) separated.
	 * @return
	 * @throws OntapRestException
	 */
	public static List<ConsistencyGroupSnapshot> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
		ConsistencyGroupSnapshot sample = new ConsistencyGroupSnapshot(args);
		if(connection == null) {
			connection = sample.naGetConnection();
		}
		if(queryParam == null) {
			queryParam = new HashMap<>();
		}
		if(connection != null){
			try{
				ArrayList<ConsistencyGroupSnapshot> records = new ArrayList<>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

				// This writes into the caller's map, so the map passed in is modified. An explicit
				// maxRecords wins; otherwise the connection's default replaces any max_records
				// already in the map.
				if(maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				}else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				Iterator<String> qKey = queryParam.keySet().iterator();
				while(qKey.hasNext()) {
					String key = qKey.next();
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// One request per page. The loop ends when a response carries no next link.
				while(collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();

					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					// An error body is turned into an OntapRestException carrying both the HTTP
					// status and the error code from the response. No partial list is returned.
					if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						// A missing "_links" or "next" makes one of these getters return null and
						// the next call throw. That NullPointerException is the only signal for
						// the last page.
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException ex) {
						// no next page
					}
					if(nextLink != null) {
						// The next href is relative, so it is prefixed with the connection origin.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					}else {
						collectionUrlWithQuery = null;
					}
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

					for (JsonElement record : recordArray) {
						// Each record is built without scope arguments and filled only from its
						// exposed JSON fields.
						ConsistencyGroupSnapshot obj = new ConsistencyGroupSnapshot();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			}catch (IOException ex) {
				LOG.internal("Error while making get collection request with exception " + ex);
				// An I/O failure yields null rather than an empty list, so callers must tell
				// "failed" apart from "no records".
				return null;
			}
		}else{
			// Null is also returned when no connection is given and none can be obtained.
			return null;
		}
	}

	/*
	 * Get the collection response of this ConsistencyGroupSnapshot instances
	 * @param connection
	 * @param queryParam
	 * @param args - ancestor hierarchy of this object. Dot (.) separated.
	 * @return OntapRestResponse
	 * @throws OntapRestException
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
		ConsistencyGroupSnapshot sample = new ConsistencyGroupSnapshot(args);
		if(connection == null) {
			connection = sample.naGetConnection();
		}
		if(queryParam == null) {
			queryParam = new HashMap<>();
		}
		if(connection != null){
			try{
				JsonArray cumulativeArray =  new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if(maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				}else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}

				Iterator<String> qKey = queryParam.keySet().iterator();
				while(qKey.hasNext()) {
					String key = qKey.next();
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// After the loop this holds the response of the last page fetched, and that
				// response object is what gets returned.
				OntapRestResponse restResponse = null;
				while(collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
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
					} catch (NullPointerException ex) {
						// no next page
					}
					if(nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					}else {
						collectionUrlWithQuery = null;
					}
					// Records from every page are gathered here before being attached to the
					// returned response.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			}catch (IOException ex) {
				LOG.internal("Error while making get collection request with exception " + ex);
				return null;
			}
		}else{
			return null;
		}
	}

	/*
	 * Get collection of ConsistencyGroupSnapshot from server
	 * @param args - ancestor hierarchy of this object. Dot (.) separated.
	 * @return List of ConsistencyGroupSnapshot
	 * @throws OntapRestException
	 */
	public static List<ConsistencyGroupSnapshot> getCollection(String... args) throws OntapRestException {
		// The (HashMap) cast picks the query-map overload. A bare null would be ambiguous with the
		// overload that takes a query object.
		return getCollection(null, (HashMap)null, null, args);
	}

	/*
	 * Get collection of ConsistencyGroupSnapshot from server
	 * @param connection
	 * @param queryConsistencyGroupSnapshot
	 * @param maxRecords
	 * @param args
	 * @return List of ConsistencyGroupSnapshot
	 * @throws OntapRestException
	 */
	public static List<ConsistencyGroupSnapshot> getCollection(HostConnection connection, ConsistencyGroupSnapshot queryConsistencyGroupSnapshot, Integer maxRecords, String... args) throws OntapRestException {
		if(queryConsistencyGroupSnapshot == null){
			return getCollection(connection, (HashMap)null, maxRecords, args);
		}
		String jsonString = queryConsistencyGroupSnapshot.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// The query object is flattened so that each non-null exposed field becomes one
		// string-valued query parameter. Unset fields add no filter.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
		Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

	/**
				 *    This is a container of references to the API
	 */

	// links
	public ConsistencyGroupSnapshot withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	*    This is a container of references to the API
	* @return links
	*/
	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}
	/**
				 *    An optional comment to associate with the snapshots.
	 */

	// comment
	public ConsistencyGroupSnapshot withComment(String comment) {
		this.comment = comment;
		return this;
	}

	/**
	*    An optional comment to associate with the snapshots.
	* @return comment
	*/
	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
	/**
				 *     Consistency group to which the snapshot belongs.
	 */

	// consistency_group
	public ConsistencyGroupSnapshot withConsistencyGroup(ConsistencyGroup consistencyGroup) {
		this.consistencyGroup = consistencyGroup;
		return this;
	}

	/**
	*     Consistency group to which the snapshot belongs.
	* @return consistencyGroup
	*/
	public ConsistencyGroup getConsistencyGroup() {
		return consistencyGroup;
	}

	public void setConsistencyGroup(ConsistencyGroup consistencyGroup) {
		this.consistencyGroup = consistencyGroup;
	}
	/**
				 *    Consistency type of the snapshots. This can either be a \"crash\" consistent snapshot or an \"application\" consistent one.
	 */

	// consistency_type
	public ConsistencyGroupSnapshot withConsistencyType(final ConsistencyTypeEnum consistencyType) {
		this.consistencyType = consistencyType;
		return this;
	}

	/**
	*    Consistency type of the snapshots. This can either be a \"crash\" consistent snapshot or an \"application\" consistent one.
	* @return consistencyType
	*/
	public ConsistencyTypeEnum getConsistencyType() {
		return consistencyType;
	}

	public void setConsistencyType(ConsistencyTypeEnum consistencyType) {
		this.consistencyType = consistencyType;
	}
	/**
				 *     Creation time of the snapshot.
	 */

	// create_time
	public ConsistencyGroupSnapshot withCreateTime(String createTime) {
		this.createTime = createTime;
		return this;
	}

	/**
	*     Creation time of the snapshot.
	* @return createTime
	*/
	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	/**
				 *     Indicates whether this is a partial consistency group snapshot or not. 
	 */

	// is_partial
	public ConsistencyGroupSnapshot withIsPartial(Boolean isPartial) {
		this.isPartial = isPartial;
		return this;
	}

	/**
	*     Indicates whether this is a partial consistency group snapshot or not. 
	* @return isPartial
	*/
	public Boolean isIsPartial() {
		return isPartial;
	}

	public void setIsPartial(Boolean isPartial) {
		this.isPartial = isPartial;
	}
	/**
				 *    List of volumes that are missing from the snapshot.
	 */

	// missing_volumes
	public ConsistencyGroupSnapshot addMissingVolumesItem(Volume missingVolumesItem) {
			// The list is created lazily on the first add, so a snapshot with no missing volumes
			// keeps the field null. It is then omitted from JSON.
			if (this.missingVolumes == null) {
				this.missingVolumes = new ArrayList<>();
			}
			this.missingVolumes.add(missingVolumesItem);
		return this;
	}

	public ConsistencyGroupSnapshot withMissingVolumes(List<Volume> missingVolumes) {
		this.missingVolumes = missingVolumes;
		return this;
	}

	/**
	*    List of volumes that are missing from the snapshot.
	* @return missingVolumes
	*/
	public List<Volume> getMissingVolumes() {
		return missingVolumes;
	}

	public void setMissingVolumes(List<Volume> missingVolumes) {
		this.missingVolumes = missingVolumes;
	}
	/**
				 *    The consistency group snapshot name.
	 */

	// name
	public ConsistencyGroupSnapshot withName(String name) {
		this.name = name;
		return this;
	}

	/**
	*    The consistency group snapshot name.
	* @return name
	*/
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	/**
				 *    The SnapMirror label to set on the snapshot.
	 */

	// snapmirror_label
	public ConsistencyGroupSnapshot withSnapmirrorLabel(String snapmirrorLabel) {
		this.snapmirrorLabel = snapmirrorLabel;
		return this;
	}

	/**
	*    The SnapMirror label to set on the snapshot.
	* @return snapmirrorLabel
	*/
	public String getSnapmirrorLabel() {
		return snapmirrorLabel;
	}

	public void setSnapmirrorLabel(String snapmirrorLabel) {
		this.snapmirrorLabel = snapmirrorLabel;
	}

	// snapshot_volumes
	public ConsistencyGroupSnapshot addSnapshotVolumesItem(ConsistencyGroupVolumeSnapshot snapshotVolumesItem) {
			// Created lazily in the same way as missingVolumes.
			if (this.snapshotVolumes == null) {
				this.snapshotVolumes = new ArrayList<>();
			}
			this.snapshotVolumes.add(snapshotVolumesItem);
		return this;
	}

	public ConsistencyGroupSnapshot withSnapshotVolumes(List<ConsistencyGroupVolumeSnapshot> snapshotVolumes) {
		this.snapshotVolumes = snapshotVolumes;
		return this;
	}

	/**
	* @return snapshotVolumes
	*/
	public List<ConsistencyGroupVolumeSnapshot> getSnapshotVolumes() {
		return snapshotVolumes;
	}

	public void setSnapshotVolumes(List<ConsistencyGroupVolumeSnapshot> snapshotVolumes) {
		this.snapshotVolumes = snapshotVolumes;
	}
	/**
				 *     SVM that owns the volume. 
	 */

	// svm
	public ConsistencyGroupSnapshot withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	/**
	*     SVM that owns the volume. 
	* @return svm
	*/
	public Svm getSvm() {
		return svm;
	}

	public void setSvm(Svm svm) {
		this.svm = svm;
	}
	/**
				 *    The consistency group snapshot UUID.
	 */

	// uuid
	public ConsistencyGroupSnapshot withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	*    The consistency group snapshot UUID.
	* @return uuid
	*/
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	//Copy fields from source to destination object
	public static  void copyFields(ConsistencyGroupSnapshot target, ConsistencyGroupSnapshot source){
		if(target == null) {
			target = new ConsistencyGroupSnapshot();
		} 
		if(target instanceof ConsistencyGroupSnapshot && source instanceof ConsistencyGroupSnapshot){
			ConsistencyGroupSnapshot targetSnapshot = target;
			ConsistencyGroupSnapshot sourceSnapshot = source;
			SelfLink.copyFields(targetSnapshot.getLinks(), sourceSnapshot.getLinks());
			// After this line the target holds the source's SelfLink by reference. The same
			// happens for the consistency group and the SVM below.
			targetSnapshot.setLinks(sourceSnapshot.getLinks());
			targetSnapshot.setComment(sourceSnapshot.getComment());
			ConsistencyGroup.copyFields(targetSnapshot.getConsistencyGroup(), sourceSnapshot.getConsistencyGroup());
			targetSnapshot.setConsistencyGroup(sourceSnapshot.getConsistencyGroup());
			targetSnapshot.setConsistencyType(sourceSnapshot.getConsistencyType());
			targetSnapshot.setCreateTime(sourceSnapshot.getCreateTime());
			targetSnapshot.setIsPartial(sourceSnapshot.isIsPartial());
			// The list itself is copied, so later adds on either object do not affect the other.
			// The Volume elements stay shared.
			targetSnapshot.setMissingVolumes(sourceSnapshot.getMissingVolumes() != null ? new ArrayList<>(sourceSnapshot.getMissingVolumes()) : null);
			targetSnapshot.setName(sourceSnapshot.getName());
			targetSnapshot.setSnapmirrorLabel(sourceSnapshot.getSnapmirrorLabel());
			// Same as above: a separate list holding the same ConsistencyGroupVolumeSnapshot
			// elements.
			targetSnapshot.setSnapshotVolumes(sourceSnapshot.getSnapshotVolumes() != null ? new ArrayList<>(sourceSnapshot.getSnapshotVolumes()) : null);
			Svm.copyFields(targetSnapshot.getSvm(), sourceSnapshot.getSvm());
			targetSnapshot.setSvm(sourceSnapshot.getSvm());
			targetSnapshot.setUuid(sourceSnapshot.getUuid());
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
		ConsistencyGroupSnapshot consistencyGroupSnapshot = (ConsistencyGroupSnapshot) o;
		// Every field takes part, including server-set ones such as links and createTime. An
		// object fetched from the server and one built locally with the same name and UUID are
		// therefore not equal.
		return Objects.equals(links, consistencyGroupSnapshot.links) &&
				Objects.equals(comment, consistencyGroupSnapshot.comment) &&
				Objects.equals(consistencyGroup, consistencyGroupSnapshot.consistencyGroup) &&
				Objects.equals(consistencyType, consistencyGroupSnapshot.consistencyType) &&
				Objects.equals(createTime, consistencyGroupSnapshot.createTime) &&
				Objects.equals(isPartial, consistencyGroupSnapshot.isPartial) &&
				Objects.equals(missingVolumes, consistencyGroupSnapshot.missingVolumes) &&
				Objects.equals(name, consistencyGroupSnapshot.name) &&
				Objects.equals(snapmirrorLabel, consistencyGroupSnapshot.snapmirrorLabel) &&
				Objects.equals(snapshotVolumes, consistencyGroupSnapshot.snapshotVolumes) &&
				Objects.equals(svm, consistencyGroupSnapshot.svm) &&
				Objects.equals(uuid, consistencyGroupSnapshot.uuid);
	}

	@Override
	public int hashCode() {
		// Uses the same field set as equals, so the two stay consistent.
		return Objects.hash(links, comment, consistencyGroup, consistencyType, createTime, isPartial, missingVolumes, name, snapmirrorLabel, snapshotVolumes, svm, uuid);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ConsistencyGroupSnapshot {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
		sb.append("    consistencyGroup: ").append(toIndentedString(consistencyGroup)).append("\n");
		sb.append("    consistencyType: ").append(toIndentedString(consistencyType)).append("\n");
		sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
		sb.append("    isPartial: ").append(toIndentedString(isPartial)).append("\n");
		sb.append("    missingVolumes: ").append(toIndentedString(missingVolumes)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    snapmirrorLabel: ").append(toIndentedString(snapmirrorLabel)).append("\n");
		sb.append("    snapshotVolumes: ").append(toIndentedString(snapshotVolumes)).append("\n");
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
		if (o == null) {
			return "null";
		}
		// Nested multi-line toString output is shifted four spaces so it lines up under its field
		// label.
		return o.toString().replace("\n", "\n    ");
	}

}
