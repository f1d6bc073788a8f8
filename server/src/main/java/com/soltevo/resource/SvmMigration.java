/*
 * Models one SVM migration record of the REST collection at /api/svm/migrations and converts it
 * between Java fields and JSON with Gson, which here reads and writes only @Expose fields. Single
 * records come in through fromJsonElement or fromStream: each parses into a temporary instance and
 * then copyFields moves the values onto this one. Collections come from getCollection or
 * getCollectionReponse, which request a page and then follow each page's _links.next.href until
 * none is left. getInstanceLocation builds a record URL by appending the uuid value read from this
 * object's own JSON to the path from naGetLocation. get, post, patch and delete hand off to
 * Resource, and the no-argument forms fill in the Config defaults.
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
 * Resource supplies the request, connection and response handling used through super calls and
 * naGetConnection; Serializable lets instances be written with Java serialization.
 */
public class SvmMigration extends Resource implements Serializable {

	/**
	 * Every Gson fromJson call here is given this class, so parsing always yields an SvmMigration.
	 * getInstanceLocation and naGetLocation also test its simple name against "Cluster" and
	 * "FileInfo", and neither matches for this class.
	 */
	public static Class naSchema= SvmMigration.class;
	/**
	 * Base path of the collection. It has no brace placeholders or bracketed key segments, so
	 * getPathKeys finds nothing in it and naGetLocation returns it unchanged.
	 */
	public static String  naPath= "/api/svm/migrations";
	private static final NALogger LOG = NALogger.getLogger(SvmMigration.class);
	@SerializedName("auto_cutover")
	@Expose
	private Boolean autoCutover;
	@SerializedName("auto_source_cleanup")
	@Expose
	private Boolean autoSourceCleanup;
	@SerializedName("check_only")
	@Expose
	private Boolean checkOnly;
	@SerializedName("current_operation")
	@Expose
	private SvmMigrationOperation currentOperation;
	@SerializedName("destination")
	@Expose
	private SvmMigrationDestination destination;
	@SerializedName("ip_interface_placement")
	@Expose
	private SvmMigrationIpInterfacePlacement ipInterfacePlacement;
	@SerializedName("last_failed_state")
	@Expose
	private SvmMigrationState lastFailedState;
	/**
	 * Last operation performed on the migration
	 * 
	 */
	public enum LastOperationEnum {
	
		/**
		 * value is the spelling written to JSON. alternate lets the all-caps spelling parse to the
		 * same constant, so "CUTOVER" and "cutover" both read as CUTOVER.
		 */
		@SerializedName(value="none",alternate="NONE")
		NONE("none"),
	
		@SerializedName(value="start",alternate="START")
		START("start"),
	
		@SerializedName(value="resume",alternate="RESUME")
		RESUME("resume"),
	
		@SerializedName(value="pause",alternate="PAUSE")
		PAUSE("pause"),
	
		@SerializedName(value="cleanup",alternate="CLEANUP")
		CLEANUP("cleanup"),
	
		@SerializedName(value="cutover",alternate="CUTOVER")
		CUTOVER("cutover");
	
		/**
		 * Lower-case wire name. toString and getValue return it, so string concatenation produces
		 * the JSON spelling rather than the constant name.
		 */
		private String value;
		
		LastOperationEnum(String value) {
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
		 * Exact, case-sensitive match against the lower-case value. Unlike Gson's alternate names,
		 * "CUTOVER" returns null here. Unknown text and null text also return null, because no
		 * value equals them.
		 */
		public static LastOperationEnum fromValue(String text) {
			for (LastOperationEnum b : LastOperationEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
	@SerializedName("last_operation")
	@Expose
	private LastOperationEnum lastOperation;
	/**
	 * Stays null until a response supplies it, a setter assigns it, or addMessagesItem creates a
	 * list.
	 */
	@SerializedName("messages")
	@Expose
	private List<ErrorArguments> messages = null;
	@SerializedName("point_of_no_return")
	@Expose
	private Boolean pointOfNoReturn;
	@SerializedName("restart_count")
	@Expose
	private Long restartCount;
	@SerializedName("source")
	@Expose
	private SvmMigrationSource source;
	@SerializedName("state")
	@Expose
	private SvmMigrationState state;
	@SerializedName("throttle")
	@Expose
	private Long throttle;
	@SerializedName("time_metrics")
	@Expose
	private SvmMigrationTimeMetrics timeMetrics;
	@SerializedName("uuid")
	@Expose
	private String uuid;

	/**
	 * The arguments go to Resource unchanged. getCollection builds its sample instance with the
	 * same arguments before it resolves the connection and the path.
	 */
	public SvmMigration(String... args) {
		super(args);
	}
			
	/**
	 * The entries are Java field names, not JSON names. checkOnly is absent here even though it
	 * can be posted, and fields such as state, uuid, messages and restartCount appear only in this
	 * list.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("autoCutover");
		gettableFields.add("autoSourceCleanup");
		gettableFields.add("currentOperation");
		gettableFields.add("destination");
		gettableFields.add("ipInterfacePlacement");
		gettableFields.add("lastFailedState");
		gettableFields.add("lastOperation");
		gettableFields.add("messages");
		gettableFields.add("pointOfNoReturn");
		gettableFields.add("restartCount");
		gettableFields.add("source");
		gettableFields.add("state");
		gettableFields.add("throttle");
		gettableFields.add("timeMetrics");
		gettableFields.add("uuid");
		return gettableFields;
	}
	
	/**
	 * Holds eight fields, including checkOnly. Server-reported status such as state,
	 * currentOperation, lastFailedState, pointOfNoReturn and uuid is left out.
	 */
	@Override
	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("autoCutover");
		postableFields.add("autoSourceCleanup");
		postableFields.add("checkOnly");
		postableFields.add("destination");
		postableFields.add("ipInterfacePlacement");
		postableFields.add("source");
		postableFields.add("throttle");
		postableFields.add("timeMetrics");
		return postableFields;
	}
	
	/**
	 * Holds five fields, all of them also postable. The flags autoCutover, autoSourceCleanup and
	 * checkOnly are not in this list.
	 */
	@Override
	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("destination");
		patchableFields.add("ipInterfacePlacement");
		patchableFields.add("source");
		patchableFields.add("throttle");
		patchableFields.add("timeMetrics");
		return patchableFields;
	}
	
	/**
	 * uuid is the only key. getInstanceLocation reads its current value and appends it to the
	 * path.
	 */
	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<String>();  
		list.add("uuid");
		return list;
	} 
	
	/**
	 * A key counts as a path key only if it has one dot, as in a.b, and naPath contains the text
	 * a[b]. The only key here, "uuid", has no dot, so the list comes back empty for this class.
	 */
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		for (String key1: keys()) {
			if (key1.contains(".")) {
				String[] keyList = key1.split("\\.");
				// For example, a key "svm.uuid" would need "svm[uuid]" inside naPath. A key with
				// more than one dot splits into more than two parts and is never chosen.
				if (keyList.length==2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
					pathKeys.add(key1);
				}
			}
		}
		return pathKeys;
	}
	
	/**
	 * Parsing into a temporary instance and copying keeps this object's identity and its Resource
	 * state. Every field is overwritten by the temporary instance, so a field missing from the
	 * JSON becomes null here.
	 */
	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		SvmMigration temp = (SvmMigration) gson.fromJson(jsonElement, this.naSchema);
		this.copyFields(this, temp);
	}

	/**
	 * Round-trips the last response through the Expose-only Gson. The returned object therefore
	 * holds only this class's known fields, under their JSON names, and anything else the server
	 * sent is dropped.
	 */
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		SvmMigration temp = (SvmMigration) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);
		
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	} 

	/**
	 * Null fields are omitted, so the JSON carries only the values that are set.
	 */
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);  
	}
	
	/**
	 * Gson reads the whole document through a buffered wrapper and then copies the values as
	 * fromJsonElement does. The reader is not closed here.
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
		SvmMigration temp = (SvmMigration) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema); 
		this.copyFields(this, temp); 
	} 

	/**
	 * Writes the Expose-only JSON into the given writer and returns that same writer so the caller
	 * can keep using it.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
		gson.toJson(this, outputStreamWriter); 
		return outputStreamWriter;
	}	
	
	protected String getInstanceLocation() {
		// For this class the keys list is non-empty and the simple name is "SvmMigration", so this
		// branch is always taken.
		if (keys() != null && !(keys().size() == 0) && !(this.naSchema.getSimpleName().equals("Cluster")) && !(this.naSchema.getSimpleName().equals("FileInfo"))) {
			// Removes keys already substituted into the base path, leaving the keys to append as
			// URL segments. Here that leaves ["uuid"].
			List<String> keyDiff = new ArrayList<String>(keys());
			keyDiff.removeAll(getPathKeys());
			List<String> keyValue = new ArrayList<String>();
			
			JsonParser parser = new JsonParser();
			// uuid has to be set: its value is read from the flattened JSON of this object, and
			// Gson leaves null fields out of that JSON.
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
			for (String naKey : keyDiff) {
				// Values are added in keys() order, which fixes the order of the segments after
				// the base path.
				keyValue.add(object.get(naKey).getAsString());
			}
			if (keyValue == null && keyValue.size() <= 0) {
				return naGetLocation();
			}
			// For example, with uuid "abc" the segments join to "abc" and the result is
			// "/api/svm/migrations/abc".
			return naGetLocation() + "/" + String.join("/", keyValue);
		}
		return naGetLocation(); 
	}
	
	/**
	 * Returns naPath as it stands unless path keys exist. When they do, each placeholder is
	 * replaced with the matching value from this object's flattened JSON.
	 */
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys != null && !(naPathKeys.size() == 0)) {
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
			String naUrl = naPath;
			for (String pathKey : naPathKeys) {
				if (pathKey.contains(".")) {
					String[] keyList = pathKey.split("\\.");
					// A dotted key a.b replaces the placeholder "{a[b]}". A plain key k replaces
					// "{k}".
					naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}",
							object.get(pathKey).getAsString());
				} else {
					naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
				}
			}
			
			// Only a FileInfo schema appends its path value, so for this class the URL ends after
			// the substitutions.
			if ((this.naSchema.getSimpleName().equals("FileInfo"))) {
				naUrl = naUrl + '/' + object.get("path").getAsString();
			}
			
			return naUrl;
		}
	// This is the path every SvmMigration gets, because getPathKeys is always empty here.
	return naPath;  
	}
	
	/**
	 * Overridden only to expose Resource.get on this type. The request, response handling and any
	 * state update happen in Resource.
	 */
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	/**
	 * hydrate, poll and the timeout and interval in seconds go to Resource.post unchanged.
	 */
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Uses Config defaults, so changing Config.poll or the timeouts changes every default post.
	 */
	public OntapRestResponse post() throws OntapRestException {
		return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Uses the same Config defaults as post().
	 */
	public OntapRestResponse patch() throws OntapRestException {
		return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * delete takes no hydrate flag, only the polling settings.
	 */
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval)
		throws OntapRestException {
		return super.delete(poll, pollTimeout, pollInterval);
	}

	/**
	 * Uses Config's poll settings, so it waits or returns at once according to Config.poll.
	 */
	public OntapRestResponse delete() throws OntapRestException {
		return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * A null connection falls back to the sample's naGetConnection. Null means no connection was
	 * found or a transport IOException occurred, while an empty list means the collection has no
	 * records.
	 */
	public static List<SvmMigration> getCollection(HostConnection connection, HashMap<String, String> queryParam,
			Integer maxRecords, String... args) throws OntapRestException {
		SvmMigration sample = new SvmMigration(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			// The map can be changed below, so a fresh one is made when none is given.
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				ArrayList<SvmMigration> records = new ArrayList<>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null) {
					// Writes into the caller's map and overrides any max_records already in it. An
					// explicit maxRecords takes precedence over the connection's default.
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				// Each map entry becomes one query parameter on the first page's URL only. Later
				// pages use the server's next link as given.
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// One request per page. The loop ends once a page has no next link.
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					// Expects an error object with message and code. message is taken with
					// toString, so it keeps its JSON quotes.
					if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					// When _links or next is absent, getAsJsonObject returns null and the chained
					// call throws a NullPointerException, which is caught here to mark the last
					// page.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
								.get("href").getAsString();
					} catch (NullPointerException e) {
						nextLink = null;
					}
					if (nextLink != null) {
						// The next href is a path, so the connection origin is added in front of
						// it.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Every page must carry a records array. The records are read after the next
					// link is found, but they are still added before the loop checks again.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						// Each record gets its own instance built with no arguments and filled by
						// fromJsonElement, so the fields are parsed just as for a single record.
						SvmMigration obj = new SvmMigration();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				// Transport failures are logged instead of thrown, and control falls through to
				// the null return.
				LOG.internal("Error while making get collection request with exception " + e);
			}

		}
		return null;
	}
	
	/**
	 * Pages exactly as getCollection does, but keeps raw JSON and returns one response instead of
	 * parsed objects. It returns null in the same cases.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
			Integer maxRecords, String... args) throws OntapRestException {
		SvmMigration sample = new SvmMigration(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				
				// Gathers the records of every page in request order.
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
				// Holds the latest page's response. After the loop it is the last page, whose
				// other members such as _links are returned as they are.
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
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
								.get("href").getAsString();
					} catch (NullPointerException e) {
						nextLink = null;
					}
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Appends every page's records, the last page's included.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
					
				}
				// the last page's records are already in cumulativeArray, so replace rather than append
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				// The caller sees a single response whose records array spans all pages, for
				// example 3 pages of 20 give 60 records.
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
			}

		}
		return null;
	}

	/**
	 * No connection, no filters and the connection's default max_records.
	 */
	public static List<SvmMigration> getCollection(String... args) throws OntapRestException {
		return getCollection(null, (HashMap<String, String>) null, null, args);
	}

	/**
	 * Query by example: the set fields of the given instance become filters. A null instance means
	 * no filters.
	 */
	public static List<SvmMigration> getCollection(HostConnection connection, SvmMigration querySvmMigration,
			Integer maxRecords, String... args) throws OntapRestException {
		if (querySvmMigration == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		} else {
			// Only non-null @Expose fields appear in this JSON, so unset fields add no filter.
			String jsonString = querySvmMigration.toJsonString();
			JsonParser parser = new JsonParser();
			JsonElement jsonElement = parser.parse(jsonString);
			// Nested objects become single-level entries so that each one can be sent as a query
			// parameter. The key format is decided by Util.hierarchicalToFlat.
			JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
			Type type = new TypeToken<HashMap<String, String>>() {
			}.getType();
			Gson gson = new Gson();
			// Reads the flat object as a string map, so booleans and numbers become their text,
			// for example true becomes "true".
			HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
			return getCollection(connection, queryMap, maxRecords, args);
		}
	}
	/**
	 * The with methods set a field and return this for chaining. The set methods do the same
	 * without returning anything.
	 */
	public SvmMigration withAutoCutover(Boolean autoCutover) {
		this.autoCutover = autoCutover;
		return this;
	}
	/**
	 * If set to true, a cutover will be initiated at the appropriate time. If set to false, it requires manual initiation of cutover.
	 * 
	 */	
	public Boolean isAutoCutover() {
		return autoCutover;
	}

	public void setAutoCutover(Boolean autoCutover) {
		this.autoCutover = autoCutover;
	}

	public SvmMigration withAutoSourceCleanup(Boolean autoSourceCleanup) {
		this.autoSourceCleanup = autoSourceCleanup;
		return this;
	}
	/**
	 * Specifies whether to automatically cleanup the source volumes and source SVM after cutover. Setting this value to false disables cleanup.
	 * 
	 */	
	public Boolean isAutoSourceCleanup() {
		return autoSourceCleanup;
	}

	public void setAutoSourceCleanup(Boolean autoSourceCleanup) {
		this.autoSourceCleanup = autoSourceCleanup;
	}

	public SvmMigration withCheckOnly(Boolean checkOnly) {
		this.checkOnly = checkOnly;
		return this;
	}
	/**
	 * Specifies whether only the migration checks are performed, without migrating the SVM.
	 * 
	 */	
	public Boolean isCheckOnly() {
		return checkOnly;
	}

	public void setCheckOnly(Boolean checkOnly) {
		this.checkOnly = checkOnly;
	}

	public SvmMigration withCurrentOperation(SvmMigrationOperation currentOperation) {
		this.currentOperation = currentOperation;
		return this;
	}
	/**
	 * Get current_operation field
	 * 
	 */	
	public SvmMigrationOperation getCurrentOperation() {
		return currentOperation;
	}

	public void setCurrentOperation(SvmMigrationOperation currentOperation) {
		this.currentOperation = currentOperation;
	}

	public SvmMigration withDestination(SvmMigrationDestination destination) {
		this.destination = destination;
		return this;
	}
	/**
	 * Get destination field
	 * 
	 */	
	public SvmMigrationDestination getDestination() {
		return destination;
	}

	public void setDestination(SvmMigrationDestination destination) {
		this.destination = destination;
	}

	public SvmMigration withIpInterfacePlacement(SvmMigrationIpInterfacePlacement ipInterfacePlacement) {
		this.ipInterfacePlacement = ipInterfacePlacement;
		return this;
	}
	/**
	 * Get ipnaInterface_placement field
	 * 
	 */	
	public SvmMigrationIpInterfacePlacement getIpInterfacePlacement() {
		return ipInterfacePlacement;
	}

	public void setIpInterfacePlacement(SvmMigrationIpInterfacePlacement ipInterfacePlacement) {
		this.ipInterfacePlacement = ipInterfacePlacement;
	}

	public SvmMigration withLastFailedState(SvmMigrationState lastFailedState) {
		this.lastFailedState = lastFailedState;
		return this;
	}
	/**
	 * Get last_failed_state field
	 * 
	 */	
	public SvmMigrationState getLastFailedState() {
		return lastFailedState;
	}

	public void setLastFailedState(SvmMigrationState lastFailedState) {
		this.lastFailedState = lastFailedState;
	}

	public SvmMigration withLastOperation(LastOperationEnum lastOperation) {
		this.lastOperation = lastOperation;
		return this;
	}
	/**
	 * Last operation performed on the migration
	 * 
	 */	
	public LastOperationEnum getLastOperation() {
		return lastOperation;
	}

	public void setLastOperation(LastOperationEnum lastOperation) {
		this.lastOperation = lastOperation;
	}

	/**
	 * Creates the list on the first add, so a null list turns into a one-item list instead of
	 * failing.
	 */
	public SvmMigration addMessagesItem(ErrorArguments messagesItem) {
		if (this.messages == null) {
			this.messages = new ArrayList<>();
		}
		this.messages.add(messagesItem);
		return this;
	}

	public SvmMigration withMessages(List<ErrorArguments> messages) {
		this.messages = messages;
		return this;
	}
	/**
	 * Get messages field
	 * 
	 */	
	public List<ErrorArguments> getMessages() {
		return messages;
	}

	public void setMessages(List<ErrorArguments> messages) {
		this.messages = messages;
	}

	public SvmMigration withPointOfNoReturn(Boolean pointOfNoReturn) {
		this.pointOfNoReturn = pointOfNoReturn;
		return this;
	}
	/**
	 * Indicates when a migration has entered the point-of-no-return phase.
	 * 
	 */	
	public Boolean isPointOfNoReturn() {
		return pointOfNoReturn;
	}

	public void setPointOfNoReturn(Boolean pointOfNoReturn) {
		this.pointOfNoReturn = pointOfNoReturn;
	}

	public SvmMigration withRestartCount(Long restartCount) {
		this.restartCount = restartCount;
		return this;
	}
	/**
	 * Indicates how many times a migration workflow was restarted.
	 * 
	 */	
	public Long getRestartCount() {
		return restartCount;
	}

	public void setRestartCount(Long restartCount) {
		this.restartCount = restartCount;
	}

	public SvmMigration withSource(SvmMigrationSource source) {
		this.source = source;
		return this;
	}
	/**
	 * Get source field
	 * 
	 */	
	public SvmMigrationSource getSource() {
		return source;
	}

	public void setSource(SvmMigrationSource source) {
		this.source = source;
	}

	public SvmMigration withState(SvmMigrationState state) {
		this.state = state;
		return this;
	}
	/**
	 * Get state field
	 * 
	 */	
	public SvmMigrationState getState() {
		return state;
	}

	public void setState(SvmMigrationState state) {
		this.state = state;
	}

	public SvmMigration withThrottle(Long throttle) {
		this.throttle = throttle;
		return this;
	}
	/**
	 * Ceiling on the system resources that SVM migration operations are allowed to use.
	 * 
	 */	
	public Long getThrottle() {
		return throttle;
	}

	public void setThrottle(Long throttle) {
		this.throttle = throttle;
	}

	public SvmMigration withTimeMetrics(SvmMigrationTimeMetrics timeMetrics) {
		this.timeMetrics = timeMetrics;
		return this;
	}
	/**
	 * Get time_metrics field
	 * 
	 */	
	public SvmMigrationTimeMetrics getTimeMetrics() {
		return timeMetrics;
	}

	public void setTimeMetrics(SvmMigrationTimeMetrics timeMetrics) {
		this.timeMetrics = timeMetrics;
	}

	public SvmMigration withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}
	/**
	 * Unique identifier of the SVM being migrated.
	 * 
	 */	
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}		
	
	/**
	 * Copies each of the 16 fields of resourceB onto resourceA, nested objects and flags alike.
	 */
	public static void copyFields (SvmMigration resourceA, SvmMigration resourceB) {
		if (resourceA == null) {
			resourceA = new SvmMigration();
		}	  	
		// A null resourceB fails the instanceof test, so nothing is copied and resourceA keeps its
		// values.
		if ((resourceA instanceof SvmMigration) && (resourceB instanceof SvmMigration)){
			SvmMigration svmMigrationA = resourceA;
			SvmMigration svmMigrationB = resourceB;  	
			svmMigrationA.setAutoCutover(svmMigrationB.isAutoCutover());  	
			svmMigrationA.setAutoSourceCleanup(svmMigrationB.isAutoSourceCleanup());  	
			svmMigrationA.setCheckOnly(svmMigrationB.isCheckOnly());  	
			// The nested copyFields call runs first, then the setter replaces A's reference with
			// B's object. After the copy, A and B share nested objects such as currentOperation,
			// destination and state.
			SvmMigrationOperation.copyFields(svmMigrationA.getCurrentOperation(), svmMigrationB.getCurrentOperation());
			svmMigrationA.setCurrentOperation(svmMigrationB.getCurrentOperation());  	
			SvmMigrationDestination.copyFields(svmMigrationA.getDestination(), svmMigrationB.getDestination());
			svmMigrationA.setDestination(svmMigrationB.getDestination());  	
			SvmMigrationIpInterfacePlacement.copyFields(svmMigrationA.getIpInterfacePlacement(), svmMigrationB.getIpInterfacePlacement());
			svmMigrationA.setIpInterfacePlacement(svmMigrationB.getIpInterfacePlacement());  	
			SvmMigrationState.copyFields(svmMigrationA.getLastFailedState(), svmMigrationB.getLastFailedState());
			svmMigrationA.setLastFailedState(svmMigrationB.getLastFailedState());  	
			svmMigrationA.setLastOperation(svmMigrationB.getLastOperation());  	
			// messages gets a new list holding the same elements, so adding to one instance's list
			// later does not change the other's.
			svmMigrationA.setMessages(svmMigrationB.getMessages()!=null?new ArrayList<>(svmMigrationB.getMessages()):null);  	
			svmMigrationA.setPointOfNoReturn(svmMigrationB.isPointOfNoReturn());  	
			svmMigrationA.setRestartCount(svmMigrationB.getRestartCount());  	
			SvmMigrationSource.copyFields(svmMigrationA.getSource(), svmMigrationB.getSource());
			svmMigrationA.setSource(svmMigrationB.getSource());  	
			SvmMigrationState.copyFields(svmMigrationA.getState(), svmMigrationB.getState());
			svmMigrationA.setState(svmMigrationB.getState());  	
			svmMigrationA.setThrottle(svmMigrationB.getThrottle());  	
			SvmMigrationTimeMetrics.copyFields(svmMigrationA.getTimeMetrics(), svmMigrationB.getTimeMetrics());
			svmMigrationA.setTimeMetrics(svmMigrationB.getTimeMetrics());  	
			svmMigrationA.setUuid(svmMigrationB.getUuid());  	
		}
	}
 	/**
 	 * Compares all 16 fields, checkOnly included. The getClass test means an instance of a
 	 * subclass is never equal to an SvmMigration.
 	 */
 	@Override
	public boolean equals(Object o) {
	if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
			SvmMigration svmMigration = (SvmMigration) o;
			return Objects.equals(autoCutover, svmMigration.autoCutover)&&
			Objects.equals(autoSourceCleanup, svmMigration.autoSourceCleanup)&&
			Objects.equals(checkOnly, svmMigration.checkOnly)&&
			Objects.equals(currentOperation, svmMigration.currentOperation)&&
			Objects.equals(destination, svmMigration.destination)&&
			Objects.equals(ipInterfacePlacement, svmMigration.ipInterfacePlacement)&&
			Objects.equals(lastFailedState, svmMigration.lastFailedState)&&
			Objects.equals(lastOperation, svmMigration.lastOperation)&&
			Objects.equals(messages, svmMigration.messages)&&
			Objects.equals(pointOfNoReturn, svmMigration.pointOfNoReturn)&&
			Objects.equals(restartCount, svmMigration.restartCount)&&
			Objects.equals(source, svmMigration.source)&&
			Objects.equals(state, svmMigration.state)&&
			Objects.equals(throttle, svmMigration.throttle)&&
			Objects.equals(timeMetrics, svmMigration.timeMetrics)&&
			Objects.equals(uuid, svmMigration.uuid);
	}
	
	@Override
	public int hashCode() {
		// Hashes the same 16 fields that equals compares, so objects that are equal get equal
		// hashes.
		return Objects.hash(autoCutover, autoSourceCleanup, checkOnly, currentOperation, destination, ipInterfacePlacement, lastFailedState, lastOperation, messages, pointOfNoReturn, restartCount, source, state, throttle, timeMetrics, uuid);			
	}
	
	/**
	 * Builds one line per field. Nested values are indented by toIndentedString so they stay
	 * inside this block.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class SvmMigration {\n");
		sb.append("    autoCutover: ").append(toIndentedString(autoCutover)).append("\n");
		sb.append("    autoSourceCleanup: ").append(toIndentedString(autoSourceCleanup)).append("\n");
		sb.append("    checkOnly: ").append(toIndentedString(checkOnly)).append("\n");
		sb.append("    currentOperation: ").append(toIndentedString(currentOperation)).append("\n");
		sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
		sb.append("    ipInterfacePlacement: ").append(toIndentedString(ipInterfacePlacement)).append("\n");
		sb.append("    lastFailedState: ").append(toIndentedString(lastFailedState)).append("\n");
		sb.append("    lastOperation: ").append(toIndentedString(lastOperation)).append("\n");
		sb.append("    messages: ").append(toIndentedString(messages)).append("\n");
		sb.append("    pointOfNoReturn: ").append(toIndentedString(pointOfNoReturn)).append("\n");
		sb.append("    restartCount: ").append(toIndentedString(restartCount)).append("\n");
		sb.append("    source: ").append(toIndentedString(source)).append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
		sb.append("    timeMetrics: ").append(toIndentedString(timeMetrics)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Adds four spaces after each line break, so the lines of a nested value sit under its
		// field name.
		return o.toString().replace("\n", "\n    ");
	}
}
