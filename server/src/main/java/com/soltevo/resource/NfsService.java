/*
 * Models an NFS service resource keyed by its svm's uuid and moves it between Java fields and JSON
 * with Gson, reading and writing only the @Expose fields under their @SerializedName keys.
 * Single-object reads (fromJsonElement, fromStream) let Gson build a temporary instance and then
 * copy its fields onto this one through copyFields. toJsonString produces the JSON that the URL
 * builders and the query-by-example lookup parse back and flatten. The instance operations get,
 * post, patch and delete defer to Resource, and their no-argument forms supply defaults from
 * Config. The static collection methods page through the collection at naPath by following each
 * response's next link until none is left. An instance needs svm.uuid set before
 * getInstanceLocation is called.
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
 * Holds one NFS service's settings as exposed, Gson-mapped fields and inherits request handling
 * from Resource; the overrides below supply its field lists, its key and its URLs.
 */
public class NfsService extends Resource implements Serializable {

	/**
	 * Passes the variable arguments unchanged to the Resource constructor; the collection methods
	 * build their sample instance through this same path, while each record they return is built
	 * with no arguments.
	 */
	public NfsService(String... args) {
		super(args);
	}

	/**
	 * Names the fields that can be read, in Java field names, with nested members written as
	 * dotted paths such as svm.uuid. It has 25 entries: the 20 that are postable and patchable
	 * plus links, metric, state, statistics and svm.links, which appear only here. Each call
	 * builds a fresh list.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("links");
		gettableFields.add("accessCacheConfig");
		gettableFields.add("authSysExtendedGroupsEnabled");
		gettableFields.add("credentialCache");
		gettableFields.add("enabled");
		gettableFields.add("exports");
		gettableFields.add("extendedGroupsLimit");
		gettableFields.add("fileSessionIoGroupingCount");
		gettableFields.add("fileSessionIoGroupingDuration");
		gettableFields.add("metric");
		gettableFields.add("protocol");
		gettableFields.add("protocolAccessRules");
		gettableFields.add("qtree");
		gettableFields.add("root");
		gettableFields.add("rquotaEnabled");
		gettableFields.add("security");
		gettableFields.add("showmountEnabled");
		gettableFields.add("state");
		gettableFields.add("statistics");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		gettableFields.add("transport");
		gettableFields.add("vstorageEnabled");
		gettableFields.add("windows");

		return gettableFields;
	}

	@Override
	protected List<String> getPostableField() {
		// Lists 20 fields, the same ones as the patchable list, leaving out the read-only links,
		// metric, state, statistics and svm.links.
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("accessCacheConfig");
		postableFields.add("authSysExtendedGroupsEnabled");
		postableFields.add("credentialCache");
		postableFields.add("enabled");
		postableFields.add("exports");
		postableFields.add("extendedGroupsLimit");
		postableFields.add("fileSessionIoGroupingCount");
		postableFields.add("fileSessionIoGroupingDuration");
		postableFields.add("protocol");
		postableFields.add("protocolAccessRules");
		postableFields.add("qtree");
		postableFields.add("root");
		postableFields.add("rquotaEnabled");
		postableFields.add("security");
		postableFields.add("showmountEnabled");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		postableFields.add("transport");
		postableFields.add("vstorageEnabled");
		postableFields.add("windows");

		return postableFields;
	}

	@Override
	protected List<String> getPatchableField() {
		// Holds exactly the same 20 entries as the postable list, so a field added to one of them
		// usually belongs in the other as well.
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("accessCacheConfig");
		patchableFields.add("authSysExtendedGroupsEnabled");
		patchableFields.add("credentialCache");
		patchableFields.add("enabled");
		patchableFields.add("exports");
		patchableFields.add("extendedGroupsLimit");
		patchableFields.add("fileSessionIoGroupingCount");
		patchableFields.add("fileSessionIoGroupingDuration");
		patchableFields.add("protocol");
		patchableFields.add("protocolAccessRules");
		patchableFields.add("qtree");
		patchableFields.add("root");
		patchableFields.add("rquotaEnabled");
		patchableFields.add("security");
		patchableFields.add("showmountEnabled");
		patchableFields.add("svm.name");
		patchableFields.add("svm.uuid");
		patchableFields.add("transport");
		patchableFields.add("vstorageEnabled");
		patchableFields.add("windows");

		return patchableFields;
	}

	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<>();
		list.add("svm.uuid");
		return list;
	}

	@Override
	public List<String> getPathKeys() {
		// Keeps a dotted key only when naPath holds a matching placeholder part. For svm.uuid the
		// split gives svm and uuid, the check looks for svm[uuid] in /api/protocols/nfs/services,
		// finds nothing, and the list stays empty. Keys without a dot are never added.
		List<String> pathKeys = new ArrayList<>();

		for (String key : keys()) {
			String[] keyList;
			if (key.contains(".")) {
				// split takes a regular expression, so the dot is escaped; an unescaped dot would
				// match every character and leave no parts.
				keyList = key.split("\\.");
				if ((keyList.length == 2) && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}

	/**
	 * naSchema is the class that Gson builds in each parse below. naPath is the collection path,
	 * and naGetLocation fills in its placeholders. Both are static and non-final, so every
	 * instance shares them.
	 */
	public static Class naSchema = NfsService.class;
	public static String naPath = "/api/protocols/nfs/services";
	/**
	 * Receives the debug lines for each collection request and response, and the internal message
	 * when an I/O error ends a collection request.
	 */
	private static final NALogger LOG = NALogger.getLogger(NfsService.class);

	/**
	 * Populates this object from a json element
	 * 
	 * @param jsonElement source object
	 */
	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		// Gson skips every field without @Expose; all 23 instance fields here carry it. fromJson
		// returns a new object, so its values are moved onto this one with copyFields, which
		// replaces every field, including with null where the JSON had no value.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		NfsService temp = (NfsService) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	/**
	 * Populates the last response that was recieved to ONTAP as a resource object
	 * 
	 * @return Resource object type
	 */
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Round-trips the last response through a temporary NfsService, so any member that has no
		// exposed field is dropped and null fields disappear in the JSON that results. This object
		// itself is left unchanged.
		NfsService temp = (NfsService) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	/**
	 * Uses Gson to convert this object to a Json string
	 * 
	 * @return string representation
	 */
	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Gson leaves out null fields by default, so only fields that are set appear, under their
		// serialized names. For example, an object with only withEnabled(true) gives
		// {"enabled":true}. getInstanceLocation, naGetLocation and the query-by-example
		// getCollection all build on this output.
		return gson.toJson(this);
	}

	/**
	 * populates this object from an InputStreamReader object
	 * 
	 * @param inputStreamReader source object
	 * 
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

		// The caller keeps ownership of the reader, which is not closed here. Values are applied
		// through copyFields, as in fromJsonElement.
		NfsService temp = (NfsService) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	/**
	 * transforms this object into an OutputStreamWriter object
	 * 
	 * @param outputStreamWriter destination object
	 * @return OutputStreamWriter object
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

		// Writes the exposed fields to the given writer and hands back that same writer, so the
		// caller can chain calls and remains responsible for closing it.
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation() {
		// Returns the bare collection location when there are no keys or the schema is Cluster or
		// FileInfo. For NfsService the schema name matches neither, and svm.uuid is a key, so
		// control always goes on to append key values.
		if ((keys() == null) || (keys().size() == 0) || "Cluster".equals(naSchema.getSimpleName())
				|| "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}

		// The keys left over after removing the path keys become trailing path segments. Here
		// getPathKeys is empty, so svm.uuid is the one segment.
		List<String> keyDiff = new ArrayList<>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<>();

		JsonParser parser = new JsonParser();
		// The object is flattened so that a nested value can be looked up by a dotted name such as
		// svm.uuid. If svm or its uuid is unset, get returns null and the getAsString call below
		// throws NullPointerException, so svm.uuid must be set first.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString())
				.getAsJsonObject(), "");

		for (String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}

		if ((keyValue == null) && (keyValue.size() <= 0)) {
			return naGetLocation();
		} else {
			// Joins the key values with slashes after the collection location. For example, an svm
			// uuid of u1 gives /api/protocols/nfs/services/u1.
			return naGetLocation() + "/" + String.join("/", keyValue);
		}
	}

	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		// With no path keys, which is always the case for this class, naPath is returned as it
		// stands and no JSON is built.
		if ((naPathKeys == null) || (naPathKeys.size() == 0)) {
			return naPath;
		}

		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString())
				.getAsJsonObject(), "");
		String naUrl = naPath;

		// Replaces each placeholder with the value of its key. A dotted key a.b fills {a[b]}, and
		// a plain key k fills {k}. For example, a path /x/{svm[uuid]}/y with svm.uuid set to u1
		// becomes /x/u1/y.
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}",
						object.get(pathKey).getAsString());
			} else {
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
			}
		}
		// Only a FileInfo schema also appends its path value; for NfsService this check never
		// matches.
		if ("FileInfo".equals(naSchema.getSimpleName())) {

			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		return naUrl;
	}

	/**
	 * performs a GET method on this resource
	 * 
	 * @return a OntapRestResponse object
	 * @throws OntapRestException
	 */
	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		// Passes the creation options straight to Resource.post; hydrate, poll, pollTimeout and
		// pollInterval are interpreted there.
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	/** performs a POST method on this resource */
	public OntapRestResponse post() throws OntapRestException {
		// Reads the hydrate, poll, timeout and interval defaults from Config each time it is
		// called.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds,
				Config.pollIntervalInSeconds);
	}

	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		// Passes the same four options as post on to Resource.patch.
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	/** performs a PATCH method on this resource */
	public OntapRestResponse patch() throws OntapRestException {
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds,
				Config.pollIntervalInSeconds);
	}

	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		// Delete takes no hydrate flag, only the polling options, unlike post and patch.
		return super.delete(poll, pollTimeout, pollInterval);
	}

	/** performs a DELETE method on this resource */
	public OntapRestResponse delete() throws OntapRestException {
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Fetches every record of the collection, page by page. The args only shape the sample
	 * instance, which supplies the connection fallback and the collection URL. A null return means
	 * there was no connection or an I/O error occurred; a collection with no records gives an
	 * empty list.
	 */
	public static List<NfsService> getCollection(HostConnection connection, HashMap<String, String> queryParam,
			Integer maxRecords, String... args) throws OntapRestException {

		// The sample exists only to reach instance methods: naGetConnection when no connection is
		// given, and naGetLocation for the base URL.
		NfsService sample = new NfsService(args);

		if (connection == null) {
			connection = sample.naGetConnection();
		}

		// Creates the map only when none is given. A map the caller passes in is changed below,
		// because max_records is put into it.
		if (queryParam == null) {
			queryParam = new HashMap<>();
		}

		if (connection != null) {
			try {
				ArrayList<NfsService> records = new ArrayList<>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				// HttpUrl.parse returns null for a string that is not a well-formed URL, in which
				// case newBuilder throws NullPointerException.
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

				if (maxRecords != null) {
					// Overwrites any max_records the caller placed in the map. When maxRecords is
					// null, the connection's own limit is used instead.
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}

				// HashMap order is unspecified, so query parameters may appear in any order.
				// addQueryParameter encodes each name and value.
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();

				// Each pass requests one page, takes its next link, then adds its records. For
				// example, with 5 records and pages of 2, 2 and 1 that carry next links on the
				// first two, there are three requests and a list of 5.
				while (collectionUrlWithQuery != null) {

					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);

					LOG.debug("Request : " + request.toString());
					// execute blocks until the server answers. A network failure throws
					// IOException, which the outer catch handles.
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					String nextLink = null;

					// An error body ends the whole call with OntapRestException; records gathered
					// from earlier pages are not returned. The message is taken with toString, so
					// a string value keeps its JSON quotes.
					if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get(
								"message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}
					// If _links or next is missing, the chain throws NullPointerException, which
					// is caught and leaves nextLink null, so this page is the last.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get(
								"href").getAsString();
					} catch (java.lang.NullPointerException e) {
					}

					if (nextLink != null) {
						// The next href is treated as a path and prefixed with the connection
						// origin to make the full URL for the next pass.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}

					// The loop condition is set before the records are read, so the last page's
					// records are still added. A page without a records member makes get return
					// null, and getAsJsonArray then throws NullPointerException, which this method
					// does not catch.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						// Each record becomes a new NfsService built with no arguments and filled
						// through fromJsonElement.
						NfsService obj = new NfsService();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}

				return records;

			} catch (IOException e) {
				// After an I/O error the exception is logged and the method falls through to
				// return null, discarding any records already gathered.
				LOG.internal("Error while making get collection request with exception " + e);
			}

		}
		return null;
	}

	/**
	 * Pages through the collection like getCollection but returns the raw response of the last
	 * page, with the records gathered across pages as its records array.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection,
			HashMap<String, String> queryParam, Integer maxRecords, String... args)
			throws OntapRestException {

		NfsService sample = new NfsService(args);

		if (connection == null) {
			connection = sample.naGetConnection();
		}

		if (queryParam == null) {
			queryParam = new HashMap<>();
		}

		if (connection != null) {
			try {
				// Gathers raw record elements from every page rather than NfsService objects.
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
				// Keeps the latest page's response. The loop runs at least once, because the
				// starting URL from urlBuilder is never null, so this is set by the time the
				// records are merged.
				OntapRestResponse restResponse = null;

				while (collectionUrlWithQuery != null) {

					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);

					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					String nextLink = null;

					if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get(
								"message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get(
								"href").getAsString();
					} catch (java.lang.NullPointerException e) {
					}

					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}

					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					// addAll appends this page's records in page order after the records already
					// gathered.
					cumulativeArray.addAll(recordArray);
				}
				// Puts the gathered array under records on the root object of the last response
				// before that response is returned. Other members of the body stay as the last
				// page returned them.
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;

			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
			}

		}
		return null;
	}

	public static List<NfsService> getCollection(String... args)
			throws OntapRestException {

		// The cast to HashMap picks the map overload, since a bare null would also fit the
		// NfsService parameter.
		return getCollection(null, (HashMap<String, String>) null, null, args);
	}

	/**
	 * Queries by example: the fields set on queryNfsService become query parameters. A null
	 * example queries with no filters besides max_records.
	 */
	public static List<NfsService> getCollection(HostConnection connection, NfsService queryNfsService,
			Integer maxRecords, String... args) throws OntapRestException {

		if (queryNfsService == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		}

		// Only non-null exposed fields reach the JSON, so fields left unset add no filter. For
		// example, an example with only enabled set to true gives {"enabled":true}.
		String jsonString = queryNfsService.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// Flattens nested objects so that the result can be read as a one-level map of name to
		// string.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();
		Gson gson = new Gson();

		// Gson's String adapter also accepts boolean and number tokens, so the true from the
		// example above becomes the query value "true".
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

		return getCollection(connection, queryMap, maxRecords, args);
	}

	/**
	 * Appears only in the gettable list, so it is read from responses but never listed for POST or
	 * PATCH.
	 */
	@SerializedName("_links")
	@Expose
	private SelfLink links;

	/**
	 * Access cache configuration.
	 */
	@SerializedName("access_cache_config")
	@Expose
	private NfsServiceAccessCacheConfig accessCacheConfig;

	/**
	 * Enable or disable AUTH_SYS extended groups for NFSv3 authentication.
	 */
	@SerializedName("auth_sys_extended_groups_enabled")
	@Expose
	private Boolean authSysExtendedGroupsEnabled;

	/**
	 * Name service cache configuration.
	 */
	@SerializedName("credential_cache")
	@Expose
	private NfsServiceCredentialCache credentialCache;

	/**
	 * Indicates whether the service is enabled.
	 */
	@SerializedName("enabled")
	@Expose
	private Boolean enabled;

	/**
	 * Export policy configuration. &lt;br/&gt;\n Specifies the configurations related to exports policy. An export policy is a container for a set of export rules. Each rule specifies an access protocol (for example NFSv3), a client specification (for example hosts), and the supported access-control methods (such as UNIX).
	 */
	@SerializedName("exports")
	@Expose
	private NfsServiceExports exports;

	/**
	 * Maximum number of extended groups.
	 */
	@SerializedName("extended_groups_limit")
	@Expose
	private Long extendedGroupsLimit;

	/**
	 * The number of I/O operations required from a single file to group those I/O operations in an NFS file session.
	 */
	@SerializedName("file_session_io_grouping_count")
	@Expose
	private Long fileSessionIoGroupingCount;

	/**
	 * The period of time beyond which a record is deleted from the list of processed I/O operations used to create file sessions in the given data SVM.
	 */
	@SerializedName("file_session_io_grouping_duration")
	@Expose
	private Long fileSessionIoGroupingDuration;

	/**
	 * Like statistics, this field is gettable only and absent from the postable and patchable
	 * lists.
	 */
	@SerializedName("metric")
	@Expose
	private PerformanceSvmNfsMetric metric;

	/**
	 * Directory operation timeout and granular data configuration container.
	 */
	@SerializedName("protocol")
	@Expose
	private NfsServiceProtocol protocol;

	/**
	 * NFS protocol access configuration, NSM (like NLM) and status monitor ACL settings.
	 */
	@SerializedName("protocol_access_rules")
	@Expose
	private NfsServiceProtocolAccessRules protocolAccessRules;

	/**
	 * Configuration for Qtree related information. &lt;br/&gt;\n Specifies the configurations related to the per-volume Qtree statistics that are collected by default as part of FlexVol volume creation or update. Disabling the collection of these Qtree statistics can speed up volume create or update requests.
	 */
	@SerializedName("qtree")
	@Expose
	private NfsServiceQtree qtree;

	/**
	 * Appears in all three field lists, so it can be read, posted and patched.
	 */
	@SerializedName("root")
	@Expose
	private NfsServiceRoot root;

	/**
	 * Indicates whether the rquota protocol is enabled on the NFS Service.
	 */
	@SerializedName("rquota_enabled")
	@Expose
	private Boolean rquotaEnabled;

	/**
	 * Access control lists that are used during authentication and authorization.
	 */
	@SerializedName("security")
	@Expose
	private NfsServiceSecurity security;

	/**
	 * Indicates whether or not mount daemon is available.
	 */
	@SerializedName("showmount_enabled")
	@Expose
	private Boolean showmountEnabled;

	/**
	 * Possible values:
	 * &lt;ul&gt;
	 * &lt;li&gt; ONLINE -   NFS is enabled on SVM.
	 * &lt;li&gt; OFFLINE -  NFS is disabled on SVM.
	 * &lt;/ul&gt;
	 */
	public enum StateEnum {
		/**
		 * Gson reads either online or ONLINE into a constant, but always writes the lowercase
		 * value.
		 */
		@SerializedName(value = "online", alternate = { "ONLINE" }) ONLINE("online"),
		@SerializedName(value = "offline", alternate = { "OFFLINE" }) OFFLINE("offline");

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

		/**
		 * Matches the lowercase value exactly and case-sensitively. For example,
		 * fromValue("online") returns ONLINE, while fromValue("ONLINE"), null or an unknown text
		 * returns null.
		 */
		public static StateEnum fromValue(String text) {
			for (StateEnum b : StateEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Gettable only: the state is read from the server and is not in the postable or patchable
	 * lists.
	 */
	@SerializedName("state")
	@Expose
	private StateEnum state;

	@SerializedName("statistics")
	@Expose
	private PerformanceSvmNfsStatistics statistics;

	/**
	 * Its uuid is the resource key that getInstanceLocation appends to the URL. svm.name and
	 * svm.uuid can also be posted and patched, while svm.links is read-only.
	 */
	@SerializedName("svm")
	@Expose
	private Svm svm;

	/**
	 * Appears in all three field lists; equals, hashCode and toString each include it.
	 */
	@SerializedName("transport")
	@Expose
	private NfsServiceTransport transport;

	/**
	 * VMware vStorage feature enabled on NFS server.
	 */
	@SerializedName("vstorage_enabled")
	@Expose
	private Boolean vstorageEnabled;

	/**
	 * Does the NFS Service expose the NFS support for the Windows Clients?
	 */
	@SerializedName("windows")
	@Expose
	private NfsServiceWindows windows;

	/**
	 * Each with method sets its field and returns this, so calls can be chained, as in new
	 * NfsService().withSvm(svm).withEnabled(true).
	 */
	public NfsService withLinks(SelfLink links) {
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
	 * Access cache configuration.
	 * 
	 * @return this
	 **/
	public NfsService withAccessCacheConfig(NfsServiceAccessCacheConfig accessCacheConfig) {
		this.accessCacheConfig = accessCacheConfig;
		return this;
	}

	public NfsServiceAccessCacheConfig getAccessCacheConfig() {
		return accessCacheConfig;
	}

	public void setAccessCacheConfig(NfsServiceAccessCacheConfig accessCacheConfig) {
		this.accessCacheConfig = accessCacheConfig;
	}

	/**
	 * Enable or disable AUTH_SYS extended groups for NFSv3 authentication.
	 * 
	 * @return this
	 **/
	public NfsService withAuthSysExtendedGroupsEnabled(Boolean authSysExtendedGroupsEnabled) {
		this.authSysExtendedGroupsEnabled = authSysExtendedGroupsEnabled;
		return this;
	}

	public Boolean isAuthSysExtendedGroupsEnabled() {
		return authSysExtendedGroupsEnabled;
	}

	public void setAuthSysExtendedGroupsEnabled(Boolean authSysExtendedGroupsEnabled) {
		this.authSysExtendedGroupsEnabled = authSysExtendedGroupsEnabled;
	}

	/**
	 * Name service cache configuration.
	 * 
	 * @return this
	 **/
	public NfsService withCredentialCache(NfsServiceCredentialCache credentialCache) {
		this.credentialCache = credentialCache;
		return this;
	}

	public NfsServiceCredentialCache getCredentialCache() {
		return credentialCache;
	}

	public void setCredentialCache(NfsServiceCredentialCache credentialCache) {
		this.credentialCache = credentialCache;
	}

	/**
	 * Indicates whether the service is enabled.
	 * 
	 * @return this
	 **/
	public NfsService withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	/**
	 * Returns the boxed value, which is null when the field was never set or was absent from the
	 * JSON; unboxing it directly in a condition would then throw NullPointerException.
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Export policy configuration. &lt;br/&gt;\n Specifies the configurations related to exports policy. An export policy is a container for a set of export rules. Each rule specifies an access protocol (for example NFSv3), a client specification (for example hosts), and the supported access-control methods (such as UNIX).
	 * 
	 * @return this
	 **/
	public NfsService withExports(NfsServiceExports exports) {
		this.exports = exports;
		return this;
	}

	public NfsServiceExports getExports() {
		return exports;
	}

	public void setExports(NfsServiceExports exports) {
		this.exports = exports;
	}

	/**
	 * Maximum number of extended groups.
	 * 
	 * @return this
	 **/
	public NfsService withExtendedGroupsLimit(Long extendedGroupsLimit) {
		this.extendedGroupsLimit = extendedGroupsLimit;
		return this;
	}

	public Long getExtendedGroupsLimit() {
		return extendedGroupsLimit;
	}

	public void setExtendedGroupsLimit(Long extendedGroupsLimit) {
		this.extendedGroupsLimit = extendedGroupsLimit;
	}

	/**
	 * The number of I/O operations required from a single file to group those I/O operations in an NFS file session.
	 * 
	 * @return this
	 **/
	public NfsService withFileSessionIoGroupingCount(Long fileSessionIoGroupingCount) {
		this.fileSessionIoGroupingCount = fileSessionIoGroupingCount;
		return this;
	}

	public Long getFileSessionIoGroupingCount() {
		return fileSessionIoGroupingCount;
	}

	public void setFileSessionIoGroupingCount(Long fileSessionIoGroupingCount) {
		this.fileSessionIoGroupingCount = fileSessionIoGroupingCount;
	}

	/**
	 * The period of time beyond which a record is deleted from the list of processed I/O operations used to create file sessions in the given data SVM.
	 * 
	 * @return this
	 **/
	public NfsService withFileSessionIoGroupingDuration(Long fileSessionIoGroupingDuration) {
		this.fileSessionIoGroupingDuration = fileSessionIoGroupingDuration;
		return this;
	}

	public Long getFileSessionIoGroupingDuration() {
		return fileSessionIoGroupingDuration;
	}

	public void setFileSessionIoGroupingDuration(Long fileSessionIoGroupingDuration) {
		this.fileSessionIoGroupingDuration = fileSessionIoGroupingDuration;
	}

	public NfsService withMetric(PerformanceSvmNfsMetric metric) {
		this.metric = metric;
		return this;
	}

	public PerformanceSvmNfsMetric getMetric() {
		return metric;
	}

	public void setMetric(PerformanceSvmNfsMetric metric) {
		this.metric = metric;
	}

	/**
	 * Directory operation timeout and granular data configuration container.
	 * 
	 * @return this
	 **/
	public NfsService withProtocol(NfsServiceProtocol protocol) {
		this.protocol = protocol;
		return this;
	}

	public NfsServiceProtocol getProtocol() {
		return protocol;
	}

	public void setProtocol(NfsServiceProtocol protocol) {
		this.protocol = protocol;
	}

	/**
	 * NFS protocol access configuration, NSM (like NLM) and status monitor ACL settings.
	 * 
	 * @return this
	 **/
	public NfsService withProtocolAccessRules(NfsServiceProtocolAccessRules protocolAccessRules) {
		this.protocolAccessRules = protocolAccessRules;
		return this;
	}

	public NfsServiceProtocolAccessRules getProtocolAccessRules() {
		return protocolAccessRules;
	}

	public void setProtocolAccessRules(NfsServiceProtocolAccessRules protocolAccessRules) {
		this.protocolAccessRules = protocolAccessRules;
	}

	/**
	 * Configuration for Qtree related information. &lt;br/&gt;\n Specifies the configurations related to the per-volume Qtree statistics that are collected by default as part of FlexVol volume creation or update. Disabling the collection of these Qtree statistics can speed up volume create or update requests.
	 * 
	 * @return this
	 **/
	public NfsService withQtree(NfsServiceQtree qtree) {
		this.qtree = qtree;
		return this;
	}

	public NfsServiceQtree getQtree() {
		return qtree;
	}

	public void setQtree(NfsServiceQtree qtree) {
		this.qtree = qtree;
	}

	public NfsService withRoot(NfsServiceRoot root) {
		this.root = root;
		return this;
	}

	public NfsServiceRoot getRoot() {
		return root;
	}

	public void setRoot(NfsServiceRoot root) {
		this.root = root;
	}

	/**
	 * Indicates whether the rquota protocol is enabled on the NFS Service.
	 * 
	 * @return this
	 **/
	public NfsService withRquotaEnabled(Boolean rquotaEnabled) {
		this.rquotaEnabled = rquotaEnabled;
		return this;
	}

	public Boolean isRquotaEnabled() {
		return rquotaEnabled;
	}

	public void setRquotaEnabled(Boolean rquotaEnabled) {
		this.rquotaEnabled = rquotaEnabled;
	}

	/**
	 * Access control lists that are used during authentication and authorization.
	 * 
	 * @return this
	 **/
	public NfsService withSecurity(NfsServiceSecurity security) {
		this.security = security;
		return this;
	}

	public NfsServiceSecurity getSecurity() {
		return security;
	}

	public void setSecurity(NfsServiceSecurity security) {
		this.security = security;
	}

	/**
	 * Indicates whether or not mount daemon is available.
	 * 
	 * @return this
	 **/
	public NfsService withShowmountEnabled(Boolean showmountEnabled) {
		this.showmountEnabled = showmountEnabled;
		return this;
	}

	public Boolean isShowmountEnabled() {
		return showmountEnabled;
	}

	public void setShowmountEnabled(Boolean showmountEnabled) {
		this.showmountEnabled = showmountEnabled;
	}

	/**
	 * Possible values:
	 * &lt;ul&gt;
	 * &lt;li&gt; ONLINE -   NFS is enabled on SVM.
	 * &lt;li&gt; OFFLINE -  NFS is disabled on SVM.
	 * &lt;/ul&gt;
	 * 
	 * @return this
	 **/
	public NfsService withState(StateEnum state) {
		this.state = state;
		return this;
	}

	public StateEnum getState() {
		return state;
	}

	public void setState(StateEnum state) {
		this.state = state;
	}

	public NfsService withStatistics(PerformanceSvmNfsStatistics statistics) {
		this.statistics = statistics;
		return this;
	}

	public PerformanceSvmNfsStatistics getStatistics() {
		return statistics;
	}

	public void setStatistics(PerformanceSvmNfsStatistics statistics) {
		this.statistics = statistics;
	}

	public NfsService withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	public Svm getSvm() {
		return svm;
	}

	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	public NfsService withTransport(NfsServiceTransport transport) {
		this.transport = transport;
		return this;
	}

	public NfsServiceTransport getTransport() {
		return transport;
	}

	public void setTransport(NfsServiceTransport transport) {
		this.transport = transport;
	}

	/**
	 * VMware vStorage feature enabled on NFS server.
	 * 
	 * @return this
	 **/
	public NfsService withVstorageEnabled(Boolean vstorageEnabled) {
		this.vstorageEnabled = vstorageEnabled;
		return this;
	}

	public Boolean isVstorageEnabled() {
		return vstorageEnabled;
	}

	public void setVstorageEnabled(Boolean vstorageEnabled) {
		this.vstorageEnabled = vstorageEnabled;
	}

	/**
	 * Does the NFS Service expose the NFS support for the Windows Clients?
	 * 
	 * @return this
	 **/
	public NfsService withWindows(NfsServiceWindows windows) {
		this.windows = windows;
		return this;
	}

	public NfsServiceWindows getWindows() {
		return windows;
	}

	public void setWindows(NfsServiceWindows windows) {
		this.windows = windows;
	}

	/**
	 * Makes resourceA's fields refer to resourceB's objects; nested objects are shared by
	 * reference, not duplicated. Every field is overwritten, so a null field in B clears the same
	 * field in A.
	 */
	public static void copyFields(NfsService resourceA, NfsService resourceB) {
		if (resourceA == null) {
			resourceA = new NfsService();
		}
		// resourceA is not null at this point, so the check fails only when resourceB is null, and
		// then nothing is copied.
		if (!(resourceA instanceof NfsService) || !(resourceB instanceof NfsService)) {
			return;
		}
		NfsService nfsServiceA = resourceA;
		NfsService nfsServiceB = resourceB;

		// Each nested copyFields runs before the matching setter, while A still holds its own
		// nested object; once the setter runs, A holds B's object instead.
		SelfLink.copyFields(nfsServiceA.getLinks(), nfsServiceB.getLinks());
		nfsServiceA.setLinks(nfsServiceB.getLinks());
		NfsServiceAccessCacheConfig.copyFields(nfsServiceA.getAccessCacheConfig(), nfsServiceB.getAccessCacheConfig());
		nfsServiceA.setAccessCacheConfig(nfsServiceB.getAccessCacheConfig());
		nfsServiceA.setAuthSysExtendedGroupsEnabled(nfsServiceB.isAuthSysExtendedGroupsEnabled());
		NfsServiceCredentialCache.copyFields(nfsServiceA.getCredentialCache(), nfsServiceB.getCredentialCache());
		nfsServiceA.setCredentialCache(nfsServiceB.getCredentialCache());
		nfsServiceA.setEnabled(nfsServiceB.isEnabled());
		NfsServiceExports.copyFields(nfsServiceA.getExports(), nfsServiceB.getExports());
		nfsServiceA.setExports(nfsServiceB.getExports());
		nfsServiceA.setExtendedGroupsLimit(nfsServiceB.getExtendedGroupsLimit());
		nfsServiceA.setFileSessionIoGroupingCount(nfsServiceB.getFileSessionIoGroupingCount());
		nfsServiceA.setFileSessionIoGroupingDuration(nfsServiceB.getFileSessionIoGroupingDuration());
		PerformanceSvmNfsMetric.copyFields(nfsServiceA.getMetric(), nfsServiceB.getMetric());
		nfsServiceA.setMetric(nfsServiceB.getMetric());
		NfsServiceProtocol.copyFields(nfsServiceA.getProtocol(), nfsServiceB.getProtocol());
		nfsServiceA.setProtocol(nfsServiceB.getProtocol());
		NfsServiceProtocolAccessRules.copyFields(nfsServiceA.getProtocolAccessRules(), nfsServiceB
				.getProtocolAccessRules());
		nfsServiceA.setProtocolAccessRules(nfsServiceB.getProtocolAccessRules());
		NfsServiceQtree.copyFields(nfsServiceA.getQtree(), nfsServiceB.getQtree());
		nfsServiceA.setQtree(nfsServiceB.getQtree());
		NfsServiceRoot.copyFields(nfsServiceA.getRoot(), nfsServiceB.getRoot());
		nfsServiceA.setRoot(nfsServiceB.getRoot());
		nfsServiceA.setRquotaEnabled(nfsServiceB.isRquotaEnabled());
		NfsServiceSecurity.copyFields(nfsServiceA.getSecurity(), nfsServiceB.getSecurity());
		nfsServiceA.setSecurity(nfsServiceB.getSecurity());
		nfsServiceA.setShowmountEnabled(nfsServiceB.isShowmountEnabled());
		nfsServiceA.setState(nfsServiceB.getState());
		PerformanceSvmNfsStatistics.copyFields(nfsServiceA.getStatistics(), nfsServiceB.getStatistics());
		nfsServiceA.setStatistics(nfsServiceB.getStatistics());
		Svm.copyFields(nfsServiceA.getSvm(), nfsServiceB.getSvm());
		nfsServiceA.setSvm(nfsServiceB.getSvm());
		NfsServiceTransport.copyFields(nfsServiceA.getTransport(), nfsServiceB.getTransport());
		nfsServiceA.setTransport(nfsServiceB.getTransport());
		nfsServiceA.setVstorageEnabled(nfsServiceB.isVstorageEnabled());
		NfsServiceWindows.copyFields(nfsServiceA.getWindows(), nfsServiceB.getWindows());
		nfsServiceA.setWindows(nfsServiceB.getWindows());
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same class, so an instance of a subclass never equals an NfsService.
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		NfsService nfsService = (NfsService) o;
		// Compares all 23 serialized fields with Objects.equals, so two nulls count as equal.
		// Static fields and state kept in Resource take no part.
		return Objects.equals(this.links, nfsService.links)
				&& Objects.equals(this.accessCacheConfig, nfsService.accessCacheConfig)
				&& Objects.equals(this.authSysExtendedGroupsEnabled, nfsService.authSysExtendedGroupsEnabled)
				&& Objects.equals(this.credentialCache, nfsService.credentialCache)
				&& Objects.equals(this.enabled, nfsService.enabled)
				&& Objects.equals(this.exports, nfsService.exports)
				&& Objects.equals(this.extendedGroupsLimit, nfsService.extendedGroupsLimit)
				&& Objects.equals(this.fileSessionIoGroupingCount, nfsService.fileSessionIoGroupingCount)
				&& Objects.equals(this.fileSessionIoGroupingDuration, nfsService.fileSessionIoGroupingDuration)
				&& Objects.equals(this.metric, nfsService.metric)
				&& Objects.equals(this.protocol, nfsService.protocol)
				&& Objects.equals(this.protocolAccessRules, nfsService.protocolAccessRules)
				&& Objects.equals(this.qtree, nfsService.qtree) && Objects.equals(this.root, nfsService.root)
				&& Objects.equals(this.rquotaEnabled, nfsService.rquotaEnabled)
				&& Objects.equals(this.security, nfsService.security)
				&& Objects.equals(this.showmountEnabled, nfsService.showmountEnabled)
				&& Objects.equals(this.state, nfsService.state)
				&& Objects.equals(this.statistics, nfsService.statistics) && Objects.equals(this.svm, nfsService.svm)
				&& Objects.equals(this.transport, nfsService.transport)
				&& Objects.equals(this.vstorageEnabled, nfsService.vstorageEnabled)
				&& Objects.equals(this.windows, nfsService.windows);
	}

	@Override
	public int hashCode() {
		// Hashes the same 23 fields that equals compares, in the same order, so equal objects give
		// equal hash codes.
		return Objects.hash(links, accessCacheConfig, authSysExtendedGroupsEnabled, credentialCache, enabled, exports,
				extendedGroupsLimit, fileSessionIoGroupingCount, fileSessionIoGroupingDuration, metric, protocol,
				protocolAccessRules, qtree, root, rquotaEnabled, security, showmountEnabled, state, statistics, svm,
				transport, vstorageEnabled, windows);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class NfsService {\n");

		// Each nested value goes through toIndentedString, so its own lines are indented four
		// spaces under this field's label.
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    accessCacheConfig: ").append(toIndentedString(accessCacheConfig)).append("\n");
		sb.append("    authSysExtendedGroupsEnabled: ").append(toIndentedString(authSysExtendedGroupsEnabled)).append(
				"\n");
		sb.append("    credentialCache: ").append(toIndentedString(credentialCache)).append("\n");
		sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
		sb.append("    exports: ").append(toIndentedString(exports)).append("\n");
		sb.append("    extendedGroupsLimit: ").append(toIndentedString(extendedGroupsLimit)).append("\n");
		sb.append("    fileSessionIoGroupingCount: ").append(toIndentedString(fileSessionIoGroupingCount)).append("\n");
		sb.append("    fileSessionIoGroupingDuration: ").append(toIndentedString(fileSessionIoGroupingDuration)).append(
				"\n");
		sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
		sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
		sb.append("    protocolAccessRules: ").append(toIndentedString(protocolAccessRules)).append("\n");
		sb.append("    qtree: ").append(toIndentedString(qtree)).append("\n");
		sb.append("    root: ").append(toIndentedString(root)).append("\n");
		sb.append("    rquotaEnabled: ").append(toIndentedString(rquotaEnabled)).append("\n");
		sb.append("    security: ").append(toIndentedString(security)).append("\n");
		sb.append("    showmountEnabled: ").append(toIndentedString(showmountEnabled)).append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("    transport: ").append(toIndentedString(transport)).append("\n");
		sb.append("    vstorageEnabled: ").append(toIndentedString(vstorageEnabled)).append("\n");
		sb.append("    windows: ").append(toIndentedString(windows)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Returns the text null for a null value; otherwise each line break in the value's string is
	 * followed by four spaces, which indents nested blocks one level.
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
