/*
 * Models one firmware update history record read from the cluster's firmware history endpoint, and
 * fetches lists of such records. Gson, limited to fields marked @Expose, maps the snake_case JSON
 * names to these fields in both directions. Parsed data lands in a temporary instance, and
 * copyFields then moves it into the target. The static getCollection methods build the collection
 * URL from naPath through naGetLocation and add query parameters. They then follow each page's
 * next link and parse every record into a new instance. Because keys() is empty, no placeholder or
 * key segment is ever substituted, so the location resolves to naPath.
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

/**
 * FirmwareHistory
 */
public class FirmwareHistory extends Resource implements Serializable {
	/**
	 * Class token passed to Gson.fromJson in the parse methods, so JSON always becomes a
	 * FirmwareHistory. Its simple name is also checked in the location methods; as FirmwareHistory
	 * it skips the Cluster and FileInfo special cases there.
	 */
	public static Class naSchema = FirmwareHistory.class;
	/**
	 * Collection endpoint; it holds no "{...}" placeholders, so naGetLocation's substitution has
	 * nothing to replace.
	 */
	public static String naPath = "/api/cluster/firmware/history";
	private static final NALogger LOG = NALogger.getLogger(FirmwareHistory.class);

	@SerializedName("_links")
	@Expose
	private SelfLink links;

	@SerializedName("end_time")
	@Expose
	private String endTime;

	@SerializedName("fw_file_name")
	@Expose
	private String fwFileName;

	/**
	 * Firmware update state.
	 *
	 */
	public enum FwUpdateStateEnum {
		/**
		 * On read Gson accepts both the lower and upper case spellings; on write it emits the
		 * lower case value.
		 */
		@SerializedName(value = "downloading", alternate = {"DOWNLOADING"})
		DOWNLOADING("downloading"),

		@SerializedName(value = "moving_firmware", alternate = {"MOVING_FIRMWARE"})
		MOVING_FIRMWARE("moving_firmware"),

		@SerializedName(value = "starting_workers", alternate = {"STARTING_WORKERS"})
		STARTING_WORKERS("starting_workers"),

		@SerializedName(value = "waiting_on_workers", alternate = {"WAITING_ON_WORKERS"})
		WAITING_ON_WORKERS("waiting_on_workers"),

		@SerializedName(value = "completed", alternate = {"COMPLETED"})
		COMPLETED("completed"),

		@SerializedName(value = "failed", alternate = {"FAILED"})
		FAILED("failed");

		/**
		 * Mirrors the serialized name and is what toString and fromValue work from.
		 */
		private String value;

		FwUpdateStateEnum(String value) {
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
		 * Linear, case-sensitive match on value that returns null for null or unknown text;
		 * fromValue("completed") gives COMPLETED, but fromValue("COMPLETED") gives null even
		 * though Gson accepts that spelling.
		 */
		public static FwUpdateStateEnum fromValue(String text) {
			for (FwUpdateStateEnum b : FwUpdateStateEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * A state string from the server that matches no constant is left as null by Gson's enum
	 * handling rather than failing the parse.
	 */
	@SerializedName("fw_update_state")
	@Expose
	private FwUpdateStateEnum fwUpdateState;

	@SerializedName("job")
	@Expose
	private JobLink job;

	@SerializedName("node")
	@Expose
	private Node node;

	@SerializedName("start_time")
	@Expose
	private String startTime;

	/**
	 * Starts as null, not empty; addUpdateStatusItem creates the list on first use.
	 */
	@SerializedName("update_status")
	@Expose
	private List<FirmwareHistoryUpdateState> updateStatus = null;

	// Constructor
	public FirmwareHistory(String...naKeys) {
		// naKeys go to Resource unchanged; records parsed in getCollection are built with none.
		super(naKeys);
	}

	/**
	 * Method getGettableField.
	 * 
	 * @return List<String>
	 */
	protected List<String> getGettableField() {
		// Uses Java field names, with node's subfields as dotted paths; a fresh list is built on
		// each call.
		ArrayList<String> gettableFields = new ArrayList();
		gettableFields.add("links");
		gettableFields.add("endTime");
		gettableFields.add("fwFileName");
		gettableFields.add("fwUpdateState");
		gettableFields.add("job");
		gettableFields.add("node.links");
		gettableFields.add("node.name");
		gettableFields.add("node.uuid");
		gettableFields.add("startTime");
		gettableFields.add("updateStatus");
		return gettableFields;
	}

	/**
	 * Method getPostableField.
	 * 
	 * @return List<String>
	 */
	protected List<String> getPostableField() {
		// Empty, so no field is listed as postable.
		return new ArrayList();
	}

	/**
	 * Method getPatchableField.
	 * 
	 * @return List<String>
	 */
	protected List<String> getPatchableField() {
		// Empty, so no field is listed as patchable.
		return new ArrayList();
	}

	/**
	 * Method keys
	 * 
	 * @return List<String>
	 */
	public List<String> keys() {
		// Empty, so getPathKeys yields an empty list, naGetLocation returns naPath unchanged and
		// getInstanceLocation takes its plain branch.
		return new ArrayList<String>();
	}

	/**
	 * Method getPathKeys
	 * 
	 * @return List<String>
	 */
	public List<String> getPathKeys() {
		// Keeps only two-part dotted keys that appear in naPath as "a[b]"; a key "svm.uuid" would
		// qualify only if naPath held "svm[uuid]". Keys without a dot, or with three parts, are
		// dropped.
		List<String> pathKeys = new ArrayList<String>();
		for (String key1 : keys()) {
			if (key1.contains(".")) {
				String[] keyList = key1.split("\\.");
				if (keyList.length == 2) {
					if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
						pathKeys.add(key1);
					}
				}
			}
		}
		return pathKeys;
	}

	/**
	 * Method fromJsonElement
	 *
	 * @param JsonElement jsonElement
	 *
	 * @return void
	 */
	public void fromJsonElement(JsonElement jsonElement) {
		// A new Gson limited to exposed fields parses into a temporary instance, which is then
		// copied in. This keeps this object and its Resource state while every declared field is
		// replaced, absent ones with null.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		FirmwareHistory temp = (FirmwareHistory) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	/**
	 * Method getLastResponseAsObject
	 *
	 * @Return JsonObject
	 */
	public JsonObject getLastResponseAsObject() {
		// Round-trips the stored last response through this class and back to JSON, so the result
		// holds only exposed fields this class declares and drops other properties. A response
		// must already be stored on this instance.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		FirmwareHistory temp = (FirmwareHistory) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	/**
	 * Method toJsonString
	 *
	 * @return String
	 */
	public String toJsonString() {
		// Gson skips null fields by default, so only set fields appear; the query overload of
		// getCollection relies on this to turn only filled fields into filters.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	 * Method fromStream
	 *
	 * @param InputStreamReader inputStreamReader
	 *
	 * @return void
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		// Same parse-and-copy path as fromJsonElement, reading through a buffered wrapper around
		// the caller's reader; the reader is not closed here.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		FirmwareHistory temp = (FirmwareHistory) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	/**
	 * Method toJsonStream
	 *
	 * @return OutputStreamWriter
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		// Writes exposed, non-null fields to the caller's writer and returns that same writer
		// without closing it.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Method getInstanceLocation
	 *
	 * @return String
	 */
	@Override
	protected String getInstanceLocation() {
		// With keys() empty this returns naGetLocation(); the condition also keeps the Cluster and
		// FileInfo schemas from getting key segments.
		if (keys() != null && keys().size() != 0 && !"Cluster".equals(naSchema.getSimpleName()) && !"FileInfo".equals(naSchema.getSimpleName())) {
			// Path keys are already substituted by naGetLocation, so only the remaining keys
			// become trailing segments, read from the flattened JSON; a key "uuid" with value
			// "abc" would give naPath + "/abc".
			List<String> keyDiff = new ArrayList<String>(keys());
			keyDiff.removeAll(getPathKeys());
			List<String> keyValue = new ArrayList<String>();
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			for (String naKey : keyDiff) {
				// Each remaining key needs a value in the flattened JSON, since object.get returns
				// null for a missing one.
				keyValue.add(object.get(naKey).getAsString());
			}
			if (keyValue == null && keyValue.size() <= 0) {
				return naGetLocation();
			} else {
				return naGetLocation() + "/" + String.join("/", keyValue);
			}
		} else {
			return naGetLocation();
		}
	}

	/**
	 * Method naGetLocation
	 *
	 * @return String
	 */
	@Override
	protected String naGetLocation() {
		// Fills "{a[b]}" or "{a}" placeholders in naPath with values from this object's flattened
		// JSON; with no path keys, as here, naPath is returned as is.
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys != null && naPathKeys.size() != 0) {
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			String naUrl = naPath;
			for (String pathKey : naPathKeys) {
				if (pathKey.contains(".")) {
					String[] keyList = pathKey.split("\\.");
					naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
				} else {
					naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
				}
			}
			// Only the FileInfo schema gets its path value appended as a final segment.
			if ("FileInfo".equals(naSchema.getSimpleName())) {
				naUrl = naUrl + '/' + object.get("path").getAsString();
			}
			return naUrl;
		} else {
			return naPath;
		}
	}

	/**
	 * Method getCollection
	 *
	 * @param connection HostConnection
	 * @param queryParam HashMap<String, String>
	 * @param maxRecords Integer
	 * @param naKeys String...
	 *
	 * @return List<FirmwareHistory>
	 */
	public static List<FirmwareHistory> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... naKeys) throws OntapRestException{
		// The sample instance only serves to resolve a default connection and the collection
		// location from naKeys.
		FirmwareHistory sample = new FirmwareHistory(naKeys);
		// If no connection is given or found, no request is made and null is returned.
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				ArrayList<FirmwareHistory> records = new ArrayList<FirmwareHistory>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// An explicit maxRecords wins, else the connection's default applies. Either way,
				// it overwrites any max_records already in the map, and the caller's map itself
				// gains this entry.
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key: queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Each pass fetches one page and throws on an error body, then follows
				// _links.next.href joined to the origin; the loop ends on the first page without
				// that link.
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					// The error body must hold error.message and error.code. Records gathered from
					// earlier pages are discarded along with the exception, and message keeps its
					// JSON quotes because toString is used.
					if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " +  message,
						null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						// A missing _links, next or href makes one of these calls hit null; the
						// caught NullPointerException marks the last page.
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {}
					if (nextLink != null) {
						// The next href is treated as a path relative to the origin.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Every page, the last included, must carry a records array; each entry
					// becomes a new keyless instance filled by fromJsonElement.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record: recordArray) {
						FirmwareHistory obj = new FirmwareHistory();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Method getCollectionReponse
	 *
	 * @param connection HostConnection
	 * @param queryParam HashMap<String, String>
	 * @param maxRecords Integer
	 * @param naKeys String...
	 *
	 * @return OntapRestResponse
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... naKeys) throws OntapRestException{
		// Same URL building, paging and error handling as getCollection, but it keeps raw JSON
		// instead of building objects.
		FirmwareHistory sample = new FirmwareHistory(naKeys);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				JsonArray cumulativeArray =  new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key: queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Holds the most recent page's response, which is what gets returned.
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
						throw new OntapRestException("Invalid get collection request with cause : " +  message,
						null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {}
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Records from each page are appended in page order.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				// The last page's records are already in cumulativeArray, so replace rather than append
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				// Apart from records, the returned body, such as its _links, is that of the last
				// page fetched.
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Method getCollection
	 *
	 * @param naKeys String...
	 *
	 * @return List<FirmwareHistory>
	 */
	public static List<FirmwareHistory> getCollection(String...naKeys) throws OntapRestException{
		// The cast picks the map overload, since a bare null would match both the map and the
		// FirmwareHistory parameter.
		return getCollection(null, (HashMap<String, String>) null, null, naKeys);
	}

	/**
	 * Method getCollection
	 *
	 * @param connection HostConnection
	 * @param queryFirmwareHistory FirmwareHistory
	 * @param maxRecords Integer
	 * @param naKeys String...
	 *
	 * @return List<FirmwareHistory>
	 */
	public static List<FirmwareHistory> getCollection(HostConnection connection, FirmwareHistory queryFirmwareHistory, Integer maxRecords, String... naKeys) throws OntapRestException{
		// A null query object falls back to the map overload with no extra filters.
		if (queryFirmwareHistory == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, naKeys);
		} else {
			// Serialises the query object with null fields omitted, flattens nested objects with
			// Util.hierarchicalToFlat, and reads the result as string pairs used as query
			// parameters. An object with only fwFileName set yields a single fw_file_name filter.
			String jsonString = queryFirmwareHistory.toJsonString();
			JsonParser parser = new JsonParser();
		    JsonElement jsonElement = parser.parse(jsonString);
		    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
			Type type = new TypeToken<HashMap<String, String>>(){}.getType();
		    Gson gson = new Gson();
		    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
			return getCollection(connection, queryMap, maxRecords, naKeys);
		}
	}

/**
 * Set value for links field
 *
 * @return this FirmwareHistory
 *
 */
	public FirmwareHistory withLinks(SelfLink links) {
		// Fluent setter that returns this, so calls chain, as in new
		// FirmwareHistory().withFwFileName(name).withNode(node).
		this.links = links;
		return this;
	}

/**
 * Get value for links field
 *
 * @return Self-reference links
 *
 */
	public SelfLink getLinks() {
		return links;
	}

/**
 * Set value for links field
 *
 * @param Self-reference links

 */
	public void setLinks(SelfLink links) {
		this.links = links;
	}

/**
 * Set value for endTime field
 *
 * @return this FirmwareHistory
 *
 */
	public FirmwareHistory withEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

/**
 * Get value for endTime field
 *
 * @return The endTime field of firmwareHistory.
 *
 */
	public String getEndTime() {
		return endTime;
	}

/**
 * Set value for endTime field
 *
 * @param The endTime field of firmwareHistory.

 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

/**
 * Set value for fwFileName field
 *
 * @return this FirmwareHistory
 *
 */
	public FirmwareHistory withFwFileName(String fwFileName) {
		this.fwFileName = fwFileName;
		return this;
	}

/**
 * Get value for fwFileName field
 *
 * @return Firmware update file name
 *
 */
	public String getFwFileName() {
		return fwFileName;
	}

/**
 * Set value for fwFileName field
 *
 * @param Firmware update file name

 */
	public void setFwFileName(String fwFileName) {
		this.fwFileName = fwFileName;
	}

/**
 * Set value for fwUpdateState field
 *
 * @return this FirmwareHistory
 *
 *	Enum:["downloading","moving_firmware","starting_workers","waiting_on_workers","completed","failed"]
 */
	public FirmwareHistory withFwUpdateState(FwUpdateStateEnum fwUpdateState) {
		// The enum is written to JSON as its lower case value, such as "completed".
		this.fwUpdateState = fwUpdateState;
		return this;
	}

/**
 * Get value for fwUpdateState field
 *
 * @return Firmware update state.

 *	Enum:["downloading","moving_firmware","starting_workers","waiting_on_workers","completed","failed"]
 */
	public FwUpdateStateEnum getFwUpdateState() {
		return fwUpdateState;
	}

/**
 * Set value for fwUpdateState field
 *
 * @param Firmware update state.

 *	Enum:["downloading","moving_firmware","starting_workers","waiting_on_workers","completed","failed"]
 */
	public void setFwUpdateState(FwUpdateStateEnum fwUpdateState) {
		this.fwUpdateState = fwUpdateState;
	}

/**
 * Set value for job field
 *
 * @return this FirmwareHistory
 *
 */
	public FirmwareHistory withJob(JobLink job) {
		this.job = job;
		return this;
	}

/**
 * Get value for job field
 *
 * @return The job field of firmwareHistory.
 *
 */
	public JobLink getJob() {
		return job;
	}

/**
 * Set value for job field
 *
 * @param The job field of firmwareHistory.

 */
	public void setJob(JobLink job) {
		this.job = job;
	}

/**
 * Set value for node field
 *
 * @return this FirmwareHistory
 *
 */
	public FirmwareHistory withNode(Node node) {
		this.node = node;
		return this;
	}

/**
 * Get value for node field
 *
 * @return The node field of firmwareHistory.
 *
 */
	public Node getNode() {
		return node;
	}

/**
 * Set value for node field
 *
 * @param The node field of firmwareHistory.

 */
	public void setNode(Node node) {
		this.node = node;
	}

/**
 * Set value for startTime field
 *
 * @return this FirmwareHistory
 *
 */
	public FirmwareHistory withStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

/**
 * Get value for startTime field
 *
 * @return The startTime field of firmwareHistory.
 *
 */
	public String getStartTime() {
		return startTime;
	}

/**
 * Set value for startTime field
 *
 * @param The startTime field of firmwareHistory.

 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

/**
 * Add an item to update_status field
 *
 * @param An item for the update_status field of firmwareHistory.

 */
	public FirmwareHistory addUpdateStatusItem(FirmwareHistoryUpdateState updateStatusItem) {
		// Creates the list lazily. If a list was passed through withUpdateStatus or
		// setUpdateStatus, the item goes into that same caller-held list.
		if (this.updateStatus == null) {
			this.updateStatus = new ArrayList<FirmwareHistoryUpdateState>();
		}
		this.updateStatus.add(updateStatusItem);
		return this;
	}

/**
 * Set value for update_status field
 *
 * @return this FirmwareHistory
 *
 */
	public FirmwareHistory withUpdateStatus(List<FirmwareHistoryUpdateState> updateStatus) {
		// Stores the caller's list itself, not a copy.
		this.updateStatus = updateStatus;
		return this;
	}

/**
 * Get value for update_status field
 *
 * @return The update_status field of firmwareHistory.
 *
 */
	public List<FirmwareHistoryUpdateState> getUpdateStatus() {
		return updateStatus;
	}

/**
 * Set value for update_status field
 *
 * @param The update_status field of firmwareHistory.

 */
	public void setUpdateStatus(List<FirmwareHistoryUpdateState> updateStatus) {
		this.updateStatus = updateStatus;
	}

	/**
	 * Makes resourceA's fields match resourceB's. Scalar and enum fields are assigned, and links,
	 * job and node end up as the very objects held by B once the setter follows each nested
	 * copyFields call. If resourceB is null, the instanceof test fails and nothing is copied.
	 */
	public static void  copyFields(FirmwareHistory resourceA, FirmwareHistory resourceB) {
		if (resourceA == null) {
			resourceA = new FirmwareHistory();
		}
		if (resourceA instanceof FirmwareHistory && resourceB instanceof FirmwareHistory) {
			FirmwareHistory firmwareHistoryA = resourceA;
			FirmwareHistory firmwareHistoryB = resourceB;
			SelfLink.copyFields(firmwareHistoryA.getLinks(), firmwareHistoryB.getLinks());
			firmwareHistoryA.setLinks(firmwareHistoryB.getLinks());
			firmwareHistoryA.setEndTime(firmwareHistoryB.getEndTime());
			firmwareHistoryA.setFwFileName(firmwareHistoryB.getFwFileName());
			firmwareHistoryA.setFwUpdateState(firmwareHistoryB.getFwUpdateState());
			JobLink.copyFields(firmwareHistoryA.getJob(), firmwareHistoryB.getJob());
			firmwareHistoryA.setJob(firmwareHistoryB.getJob());
			Node.copyFields(firmwareHistoryA.getNode(), firmwareHistoryB.getNode());
			firmwareHistoryA.setNode(firmwareHistoryB.getNode());
			firmwareHistoryA.setStartTime(firmwareHistoryB.getStartTime());
			// A new list, so later adds on A's list leave B's untouched, though the items
			// themselves are shared.
			firmwareHistoryA.setUpdateStatus(firmwareHistoryB.getUpdateStatus() != null ? new ArrayList<FirmwareHistoryUpdateState>(firmwareHistoryB.getUpdateStatus()) : null);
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
		FirmwareHistory firmwareHistory = (FirmwareHistory) o;
		// Compares only the eight declared fields; inherited Resource state is not part of
		// equality, matching hashCode.
		return Objects.equals(this.links, firmwareHistory.links) &&
				Objects.equals(this.endTime, firmwareHistory.endTime) &&
				Objects.equals(this.fwFileName, firmwareHistory.fwFileName) &&
				Objects.equals(this.fwUpdateState, firmwareHistory.fwUpdateState) &&
				Objects.equals(this.job, firmwareHistory.job) &&
				Objects.equals(this.node, firmwareHistory.node) &&
				Objects.equals(this.startTime, firmwareHistory.startTime) &&
				Objects.equals(this.updateStatus, firmwareHistory.updateStatus);
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields as equals, so equal objects get equal hashes.
		return Objects.hash(links, endTime, fwFileName, fwUpdateState, job, node, startTime, updateStatus);
	}

	@Override
	public String toString() {

		// Multi-line dump where nested values are indented by toIndentedString.
		StringBuilder sb = new StringBuilder();
		sb.append("class FirmwareHistory {\n");

		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
		sb.append("    fwFileName: ").append(toIndentedString(fwFileName)).append("\n");
		sb.append("    fwUpdateState: ").append(toIndentedString(fwUpdateState)).append("\n");
		sb.append("    job: ").append(toIndentedString(job)).append("\n");
		sb.append("    node: ").append(toIndentedString(node)).append("\n");
		sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
		sb.append("    updateStatus: ").append(toIndentedString(updateStatus)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// Indents continuation lines of nested toString output by four spaces, so "a\nb" becomes
		// "a\n    b"; null prints as "null".
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
