/*
 * Maps one volume efficiency policy record of the storage REST API to a Java object and back, and
 * reads whole collections of such records. JSON is parsed by a Gson instance limited to @Expose
 * fields into a temporary object, whose values copyFields then moves onto the target instance;
 * serialisation uses the same Gson setup, so null fields are left out. getInstanceLocation builds
 * a single record's URL from naPath plus the uuid. The static getCollection and
 * getCollectionReponse methods follow _links.next.href page by page, always adding max_records to
 * the query.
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

/** Class representing the VolumeEfficiencyPolicy. 

This model gives information about an Efficiency Policy object and can be used to define Threshold and Scheduled efficiency policies.
*/
@SuppressWarnings("serial")
public class VolumeEfficiencyPolicy extends Resource implements Serializable {

	/* NetApp class to be passed in get,post,patch response */
	public static Class naSchema = VolumeEfficiencyPolicy.class;

	/* NetApp resource path */
	public static String naPath =
		"/api/storage/volume-efficiency-policies";

	/* To view the API requests made */
	private static final NALogger LOG =
		NALogger.getLogger(VolumeEfficiencyPolicy.class);

	/**
	 * Hyperlink block read from the record's _links key; it is in the gettable list but in neither
	 * the postable nor the patchable list.
	 */
	@Expose
	@SerializedName("_links")
	private SelfLink links;

	/** Description - Comment for the policy.
	*/
	@Expose
	@SerializedName("comment")
		private String comment;

	/** Description - Duration of the policy in hours
	*/
	@Expose
	@SerializedName("duration")
		private Long duration;

	/**
	 * Whether the policy is turned on; its getter is isEnabled rather than getEnabled, and it
	 * stays null when the JSON omits the key.
	 */
	@Expose
	@SerializedName("enabled")
		private Boolean enabled;

	/** Description - Efficiency policy name.
	*/
	@Expose
	@SerializedName("name")
		private String name;

	/** Description - Property that allows administrator to set the QoS for the efficiency policy operation.
	**/
	@Expose
	@SerializedName("qos_policy")
		private QosPolicyEnum qosPolicy;

	/**
	 * Schedule object for the policy; copyFields passes it to
	 * VolumeEfficiencyPolicySchedule.copyFields before replacing the reference.
	 */
	@Expose
	@SerializedName("schedule")
		private VolumeEfficiencyPolicySchedule schedule;

	/** Description - Property to provide the space utilization threshold in percentage to trigger the efficiency policy operation.
	*/
	@Expose
	@SerializedName("start_threshold_percent")
		private Long startThresholdPercent;

	/** Description - The SVM (formerly known as Vserver) containing the object.
	*/
	@Expose
	@SerializedName("svm")
		private Svm svm;

	/** Description - VolumeEfficiencyPolicy type
	**/
	@Expose
	@SerializedName("type")
		private TypeEnum type;

	/** Description - VolumeEfficiencyPolicy UUID
	*/
	@Expose
	@SerializedName("uuid")
		private String uuid;

	/**
	 * QoS choice for the policy run. JSON may use either the lower-case value or, through the
	 * alternate names, the upper-case constant name, so "best_effort" and "BEST_EFFORT" both read
	 * as BEST_EFFORT.
	 */
	public enum QosPolicyEnum {
		@SerializedName(value = "background", alternate = "BACKGROUND") BACKGROUND("background"),
		@SerializedName(value = "best_effort", alternate = "BEST_EFFORT") BEST_EFFORT("best_effort");
			private String value;

			QosPolicyEnum(String value) {
				this.value = value;
			}

			public String getValue() {
				return value;
			}

		@Override
		public String toString() {
			// Writes the wire value, so BEST_EFFORT prints as best_effort rather than as its
			// constant name.
			return String.valueOf(value);
		}

		/**
		 * Scans the constants and compares the exact lower-case value. The comparison is
		 * case-sensitive, so "BACKGROUND", unknown text and null all give null rather than an
		 * exception.
		 */
		public static QosPolicyEnum fromValue(String text) {
			for (QosPolicyEnum b : QosPolicyEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Policy kind, read the same way as QosPolicyEnum: "threshold" and "THRESHOLD" both map to
	 * THRESHOLD.
	 */
	public enum TypeEnum {
		@SerializedName(value = "threshold", alternate = "THRESHOLD") THRESHOLD("threshold"),
		@SerializedName(value = "scheduled", alternate = "SCHEDULED") SCHEDULED("scheduled");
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
		 * Returns the constant whose value equals text exactly; for upper-case, unknown or null
		 * input it returns null.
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


	/**
	 * No args constructor for use in serialization
	 */
	public VolumeEfficiencyPolicy(String ...args) {
		// Passes the varargs straight to Resource. With no arguments, as getCollection uses it for
		// each record, it yields an empty instance that fromJsonElement then fills.
		super(args);
	}


	/**
	 * Dotted names such as svm.name address fields inside the nested svm object. This list is the
	 * widest of the three, and it is the only one that holds links and uuid.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
				gettableFields.add("links");
				gettableFields.add("comment");
				gettableFields.add("duration");
				gettableFields.add("enabled");
				gettableFields.add("name");
				gettableFields.add("qosPolicy");
				gettableFields.add("schedule");
				gettableFields.add("startThresholdPercent");
				gettableFields.add("svm.links");
				gettableFields.add("svm.name");
				gettableFields.add("svm.uuid");
				gettableFields.add("type");
				gettableFields.add("uuid");
		return gettableFields;
	}

	/**
	 * Fields allowed in a create request: every gettable entry except links, uuid and svm.links.
	 */
	@Override
	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();
				postableFields.add("comment");
				postableFields.add("duration");
				postableFields.add("enabled");
				postableFields.add("name");
				postableFields.add("qosPolicy");
				postableFields.add("schedule");
				postableFields.add("startThresholdPercent");
				postableFields.add("svm.name");
				postableFields.add("svm.uuid");
				postableFields.add("type");
		return postableFields;
	}

	/**
	 * Fields allowed when changing an existing policy; name and the svm fields appear in the
	 * postable list but are absent here.
	 */
	@Override
	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
				patchableFields.add("comment");
				patchableFields.add("duration");
				patchableFields.add("enabled");
				patchableFields.add("qosPolicy");
				patchableFields.add("schedule");
				patchableFields.add("startThresholdPercent");
				patchableFields.add("type");
		return patchableFields;
	}

	/**
	 * The uuid alone identifies one policy, and getInstanceLocation appends its value to the
	 * collection path.
	 */
	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<String>();
		list.add("uuid");
		return list;
	}

	/**
	 * Keeps only dotted keys whose parent[child] form appears in naPath. Because keys() holds only
	 * uuid, which has no dot, the result here is always an empty list.
	 */
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		for (String key1 : keys()) {
			if (key1.contains(".")) {
				String[] keyList = key1.split("\\.");
				if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
					pathKeys.add(key1);
				}
			}
		}
		return pathKeys;
	}

	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		// This Gson instance skips every field without @Expose, so only the eleven annotated
		// fields are read from the JSON.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		VolumeEfficiencyPolicy temp = (VolumeEfficiencyPolicy) gson.fromJson(jsonElement, naSchema);
		// Parsing into a temporary object and then copying keeps this object's identity, so anyone
		// holding the reference sees the new values.
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Round-trips the last raw response through this class. Keys without a matching exposed
		// field are dropped, and the result has this model's shape.
		VolumeEfficiencyPolicy temp = (VolumeEfficiencyPolicy) gson.fromJson(getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Gson leaves out null fields by default, so only fields that are set appear in the
		// output; an instance with just the name p1 gives {"name":"p1"}.
		return gson.toJson(this);
	}

	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Takes the same temporary-then-copy path as fromJsonElement, reading the whole document
		// through a buffered reader.
		VolumeEfficiencyPolicy temp = (VolumeEfficiencyPolicy) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		// Returns the same writer it was given, after Gson has written this object to it.
		return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation() {
		// The Cluster and FileInfo checks compare against this class's own simple name,
		// VolumeEfficiencyPolicy. The branch is therefore taken whenever keys() is non-empty,
		// which it is here.
		if (keys() != null && keys().size() != 0 && ! "Cluster".equals(naSchema.getSimpleName()) && ! "FileInfo".equals(naSchema.getSimpleName())) {
			List<String> keyDiff = new ArrayList<String>(keys());
			// Removing the path keys, of which there are none here, leaves uuid as the only key
			// whose value gets appended.
			keyDiff.removeAll(getPathKeys());
			List<String> keyValue = new ArrayList<String>();
			JsonParser parser = new JsonParser();
			// The value is looked up by key in the flattened JSON of this object, and nulls are
			// absent from that JSON, so uuid must be set for a value to be found.
			JsonObject object =
				Util.hierarchicalToFlatForRequestBody(
					parser.parse(toJsonString()).getAsJsonObject(),
					"");
			for (String naKey : keyDiff) {
				keyValue.add(object.get(naKey).getAsString());
			}
			if (keyValue == null && keyValue.size() <= 0) {
				return naGetLocation();
			}
			// With uuid 1234 this yields /api/storage/volume-efficiency-policies/1234. Several
			// keys would be joined by slashes in keys() order.
			return naGetLocation() + "/" + String.join("/", keyValue);
		}
		return naGetLocation();
	}

	@Override
	protected String naGetLocation() {
		// getPathKeys is empty for this class, so naPath comes back unchanged. The substitution
		// loop below only runs when the path holds placeholders.
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys != null && naPathKeys.size() != 0) {
			JsonParser parser = new JsonParser();
			JsonObject object =
				Util.hierarchicalToFlatForRequestBody(
					parser.parse(toJsonString()).getAsJsonObject(),
					"");
			String naUrl = naPath;
			for (String pathKey : naPathKeys) {
				if (pathKey.contains(".")) {
					String[] keyList = pathKey.split("\\.");
					// A dotted key a.b replaces the placeholder written {a[b]} in the path with
					// the flattened value stored under a.b.
					naUrl = naUrl.replace(
						"{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString()
					);
				} else {
					naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
				}
			}
			if ("FileInfo".equals(naSchema.getSimpleName())) {
				naUrl = naUrl + '/' + object.get("path").getAsString();
			}
			return naUrl;
		}
		return naPath;
	}

	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	@Override
	public OntapRestResponse post(
			Boolean hydrate,Boolean poll,Integer pollTimeout,Integer pollInterval) throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Takes the hydration and job-polling settings from the global Config defaults; the
	 * four-argument form lets a caller override them for one call.
	 */
	public OntapRestResponse post() throws OntapRestException {
		return post(
			Config.hydrate,Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	@Override
	public OntapRestResponse patch(
			Boolean hydrate,Boolean poll,Integer pollTimeout,Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Applies the same Config defaults as post() to an update.
	 */
	public OntapRestResponse patch() throws OntapRestException {
		return patch(
			Config.hydrate,Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	@Override
	public OntapRestResponse delete(
			Boolean poll,Integer pollTimeout,Integer pollInterval) throws OntapRestException {
		return super.delete(poll, pollTimeout, pollInterval);
	}

	/**
	 * Delete has no hydrate flag, so only the poll setting, the timeout and the interval come from
	 * Config.
	 */
	public OntapRestResponse delete() throws OntapRestException {
		return delete(
			Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Reads every page of the collection into new objects. A null connection falls back to the one
	 * the sample instance reports; if that is also null, the method returns null without sending
	 * any request. The sample, built from args, only supplies the collection path.
	 */
	public static List<VolumeEfficiencyPolicy> getCollection(
			HostConnection connection,HashMap<String, String> queryParam,Integer maxRecords, String ...args)
			throws OntapRestException {
		VolumeEfficiencyPolicy sample = new VolumeEfficiencyPolicy(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				ArrayList<VolumeEfficiencyPolicy> records = new ArrayList<VolumeEfficiencyPolicy>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// max_records is written into the caller's map, so a map passed in comes back
				// holding it. An explicit maxRecords takes precedence over the connection's
				// getMaxRecords value.
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				// Query keys are added in the order the HashMap yields them, so that order decides
				// their order in the URL.
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Each pass fetches one page, and the loop ends once a page has no next link.
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(
						connection,
						collectionUrlWithQuery,
						"get",
						null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					// On an error status, the message and code come from the body's error object.
					// The message is taken with toString, so it keeps its JSON quotes inside the
					// exception text.
					if (restResponse.isErr()) {
						final String message = restResponse.getRootElement()
							.getAsJsonObject()
							.getAsJsonObject("error")
							.get("message")
							.toString();
						final Integer errorCode = restResponse.getRootElement()
							.getAsJsonObject()
							.getAsJsonObject("error")
							.get("code")
							.getAsInt();
						throw new OntapRestException(
							"Invalid get collection request with cause : " + message,
							null,
							restResponse.getHttpResponseCode(),
							errorCode
						);
					}
					String nextLink = null;
					// On a page without _links or next, one getAsJsonObject call returns null and
					// the following call throws NullPointerException. That exception is caught
					// here and treated as the last page.
					try {
						nextLink = rootElement.getAsJsonObject()
							.getAsJsonObject("_links")
							.getAsJsonObject("next")
							.get("href")
							.getAsString();
					} catch (NullPointerException e) {
					}
					if (nextLink != null) {
						// The next href is a path, so the connection origin is put in front of it
						// to form the full URL.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Records are read after the next link is resolved, so the URL for the
					// following pass is already set. Each record becomes a fresh object through
					// fromJsonElement.
					JsonArray recordArray =
						rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						VolumeEfficiencyPolicy obj = new VolumeEfficiencyPolicy();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				// Transport failures are logged and turned into a null result, which drops the
				// records from pages already read. API errors instead propagate as
				// OntapRestException.
				LOG.internal(
					"Error while making get collection request with exception " +
					e
				);
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Pages through the collection the same way as getCollection but keeps the raw JSON. Records
	 * from all pages are gathered into one array, and the last page's response object is returned
	 * carrying them.
	 */
	public static OntapRestResponse getCollectionReponse(
			HostConnection connection,HashMap<String, String> queryParam,Integer maxRecords, String ...args)
			throws OntapRestException {
		VolumeEfficiencyPolicy sample = new VolumeEfficiencyPolicy(args);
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
				String collectionUrlWithQuery = urlBuilder.toString();
				// Declared outside the loop so the final page's response is still available after
				// paging stops. The loop runs at least once because the first URL is never null.
				OntapRestResponse restResponse = null;
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(
						connection,
						collectionUrlWithQuery,
						"get",
						null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if (restResponse.isErr()) {
						final String message = restResponse.getRootElement()
							.getAsJsonObject()
							.getAsJsonObject("error")
							.get("message")
							.toString();
						final Integer errorCode = restResponse.getRootElement()
							.getAsJsonObject()
							.getAsJsonObject("error")
							.get("code")
							.getAsInt();
						throw new OntapRestException(
							"Invalid get collection request with cause : " + message,
							null,
							restResponse.getHttpResponseCode(),
							errorCode
						);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject()
							.getAsJsonObject("_links")
							.getAsJsonObject("next")
							.get("href")
							.getAsString();
					} catch (NullPointerException e) {
					}
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// With pages of 2, 2 and 1 records, the array ends with 5 entries in page
					// order.
					cumulativeArray.addAll(
						rootElement.getAsJsonObject().get("records").getAsJsonArray()
					);
				}
				// The last page's records are replaced by those of all pages
				restResponse.getRootElement()
					.getAsJsonObject()
					.add("records", cumulativeArray);
				return restResponse;
			} catch (IOException e) {
				LOG.internal(
					"Error while making get collection request with exception " +
					e
				);
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Default form: the connection comes from the resource, there are no filters, and max_records
	 * is the connection's value.
	 */
	public static List<VolumeEfficiencyPolicy> getCollection(String ...args) throws OntapRestException {
		return getCollection(null, (HashMap<String, String>) null, null, args);
	}

	/**
	 * Filters by example: the fields set on queryVolumeEfficiencyPolicy become query parameters.
	 * Null fields are left out because toJsonString omits them.
	 */
	public static List<VolumeEfficiencyPolicy> getCollection(
			HostConnection connection,
			VolumeEfficiencyPolicy queryVolumeEfficiencyPolicy,
			Integer maxRecords, String ...args)
			throws OntapRestException {
		if (queryVolumeEfficiencyPolicy == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		}
		String jsonString = queryVolumeEfficiencyPolicy.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// Nested objects are flattened so that Gson can read the result as a flat string map. With
		// only the name p1 set, the query becomes name=p1 plus max_records.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();
		Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}
	/**
	 * Each with-method sets one field and returns this, so calls can be chained, as in new
	 * VolumeEfficiencyPolicy().withName("p1").withType(TypeEnum.SCHEDULED).
	 */
	public VolumeEfficiencyPolicy withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * Get _links
	 * @return links
	 */
	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}


	public VolumeEfficiencyPolicy withComment(String comment) {
		this.comment = comment;
		return this;
	}

	/**
	 * Comment for the policy.
	 * @return comment
	 */
	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}


	public VolumeEfficiencyPolicy withDuration(Long duration) {
		this.duration = duration;
		return this;
	}

	/**
	 * Duration of the policy in hours
	 * @return duration
	 */
	public Long getDuration() {
		return duration;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}


	public VolumeEfficiencyPolicy withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	/**
	 * @return enabled
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}


	public VolumeEfficiencyPolicy withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Efficiency policy name.
	 * @return name
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public VolumeEfficiencyPolicy withQosPolicy(QosPolicyEnum qosPolicy) {
		this.qosPolicy = qosPolicy;
		return this;
	}

	/**
	 * Property that allows administrator to set the QoS for the efficiency policy operation.
	 * @return qosPolicy
	 */
	public QosPolicyEnum getQosPolicy() {
		return qosPolicy;
	}

	public void setQosPolicy(QosPolicyEnum qosPolicy) {
		this.qosPolicy = qosPolicy;
	}


	public VolumeEfficiencyPolicy withSchedule(VolumeEfficiencyPolicySchedule schedule) {
		this.schedule = schedule;
		return this;
	}

	/**
	 * Get schedule
	 * @return schedule
	 */
	public VolumeEfficiencyPolicySchedule getSchedule() {
		return schedule;
	}

	public void setSchedule(VolumeEfficiencyPolicySchedule schedule) {
		this.schedule = schedule;
	}


	public VolumeEfficiencyPolicy withStartThresholdPercent(Long startThresholdPercent) {
		this.startThresholdPercent = startThresholdPercent;
		return this;
	}

	/**
	 * Property to provide the space utilization threshold in percentage to trigger the efficiency policy operation.
	 * @return startThresholdPercent
	 */
	public Long getStartThresholdPercent() {
		return startThresholdPercent;
	}

	public void setStartThresholdPercent(Long startThresholdPercent) {
		this.startThresholdPercent = startThresholdPercent;
	}


	public VolumeEfficiencyPolicy withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	/**
	 * The SVM (formerly known as Vserver) containing the object.
	 * @return svm
	 */
	public Svm getSvm() {
		return svm;
	}

	public void setSvm(Svm svm) {
		this.svm = svm;
	}


	public VolumeEfficiencyPolicy withType(TypeEnum type) {
		this.type = type;
		return this;
	}

	/**
	 * VolumeEfficiencyPolicy type
	 * @return type
	 */
	public TypeEnum getType() {
		return type;
	}

	public void setType(TypeEnum type) {
		this.type = type;
	}


	public VolumeEfficiencyPolicy withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	 * VolumeEfficiencyPolicy UUID
	 * @return uuid
	 */
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Copies every exposed field from resourceB onto resourceA by reference. The nested copyFields
	 * calls run first, but each following setter then points resourceA at resourceB's nested
	 * object, so afterwards both instances share the same links, schedule and svm.
	 */
	public static void copyFields(VolumeEfficiencyPolicy resourceA, VolumeEfficiencyPolicy resourceB) {
		if (resourceA == null) {
			resourceA = new VolumeEfficiencyPolicy();
		}
		if (resourceA instanceof VolumeEfficiencyPolicy && resourceB instanceof VolumeEfficiencyPolicy) {
			VolumeEfficiencyPolicy volumeEfficiencyPolicyA = resourceA;
			VolumeEfficiencyPolicy volumeEfficiencyPolicyB = resourceB;
			SelfLink.copyFields(volumeEfficiencyPolicyA.getLinks(), volumeEfficiencyPolicyB.getLinks());
			volumeEfficiencyPolicyA.setLinks(volumeEfficiencyPolicyB.getLinks());
			volumeEfficiencyPolicyA.setComment(volumeEfficiencyPolicyB.getComment());
			volumeEfficiencyPolicyA.setDuration(volumeEfficiencyPolicyB.getDuration());
			volumeEfficiencyPolicyA.setEnabled(volumeEfficiencyPolicyB.isEnabled());
			volumeEfficiencyPolicyA.setName(volumeEfficiencyPolicyB.getName());
			volumeEfficiencyPolicyA.setQosPolicy(volumeEfficiencyPolicyB.getQosPolicy());
				VolumeEfficiencyPolicySchedule.copyFields(volumeEfficiencyPolicyA.getSchedule(), volumeEfficiencyPolicyB.getSchedule());
			volumeEfficiencyPolicyA.setSchedule(volumeEfficiencyPolicyB.getSchedule());
			volumeEfficiencyPolicyA.setStartThresholdPercent(volumeEfficiencyPolicyB.getStartThresholdPercent());
				Svm.copyFields(volumeEfficiencyPolicyA.getSvm(), volumeEfficiencyPolicyB.getSvm());
			volumeEfficiencyPolicyA.setSvm(volumeEfficiencyPolicyB.getSvm());
			volumeEfficiencyPolicyA.setType(volumeEfficiencyPolicyB.getType());
			volumeEfficiencyPolicyA.setUuid(volumeEfficiencyPolicyB.getUuid());
		}
	}

	/**
	 * Compares all eleven exposed fields with Objects.equals, so two nulls count as equal. The
	 * classes must match exactly, so a subclass instance never equals a base instance.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VolumeEfficiencyPolicy volumeEfficiencyPolicy = (VolumeEfficiencyPolicy) o;
		return
			Objects.equals(this.links, volumeEfficiencyPolicy.links) &&
        Objects.equals(this.comment, volumeEfficiencyPolicy.comment) &&
        Objects.equals(this.duration, volumeEfficiencyPolicy.duration) &&
        Objects.equals(this.enabled, volumeEfficiencyPolicy.enabled) &&
        Objects.equals(this.name, volumeEfficiencyPolicy.name) &&
        Objects.equals(this.qosPolicy, volumeEfficiencyPolicy.qosPolicy) &&
        Objects.equals(this.schedule, volumeEfficiencyPolicy.schedule) &&
        Objects.equals(this.startThresholdPercent, volumeEfficiencyPolicy.startThresholdPercent) &&
        Objects.equals(this.svm, volumeEfficiencyPolicy.svm) &&
        Objects.equals(this.type, volumeEfficiencyPolicy.type) &&
        Objects.equals(this.uuid, volumeEfficiencyPolicy.uuid);
        }

	/**
	 * Hashes the same fields that equals compares, so equal objects get equal hash codes.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(
			links,
			comment,
			duration,
			enabled,
			name,
			qosPolicy,
			schedule,
			startThresholdPercent,
			svm,
			type,
			uuid);
    }

	/**
	 * Builds a multi-line dump in which each field goes through toIndentedString, so a nested
	 * value's own lines sit one level deeper.
	 */
	@Override
	public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeEfficiencyPolicy {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    duration: ")
            .append(toIndentedString(duration))
            .append("\n");
		sb.append("    enabled: ")
            .append(toIndentedString(enabled))
            .append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    qosPolicy: ")
            .append(toIndentedString(qosPolicy))
            .append("\n");
		sb.append("    schedule: ")
            .append(toIndentedString(schedule))
            .append("\n");
		sb.append("    startThresholdPercent: ")
            .append(toIndentedString(startThresholdPercent))
            .append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    
    private String toIndentedString(Object o) {
        // A null value prints as the word null instead of causing a NullPointerException.
        if (o == null) {
			return "null";
		}
        // Only lines after the first gain four spaces, because the first line follows the field
        // label on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}
