/*
 * Models the UNIX user cache settings resource reached at naPath, mapping the JSON names through
 * Gson annotations that only serialise fields marked @Expose. Instances hold the JSON fields plus
 * the base paths passed to Resource. Reading an instance means parsing JSON into a temporary
 * object and copying its fields in with copyFields. The static getCollection variants build a URL
 * from naGetLocation and follow each _links.next.href until none is left, gathering records. get
 * and patch defer to Resource, which uses getInstanceLocation and the field lists below.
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

public class UnixUserSettings extends Resource implements Serializable {

	/**
	 * Target type for every Gson parse in this class, and the name that getInstanceLocation and
	 * naGetLocation test against "Cluster" and "FileInfo".
	 */
	public static Class naSchema = UnixUserSettings.class;
	/**
	 * Collection endpoint; it holds no "{...}" placeholders, so naGetLocation returns it unchanged
	 * unless it is reassigned.
	 */
	public static String naPath = "/api/name-services/cache/unix-user/settings";
	private static final NALogger LOG = NALogger.getLogger(UnixUserSettings.class);
	@Expose
	@SerializedName("_links")
	private SelfLink links;

	@Expose
	@SerializedName("enabled")
	private Boolean enabled;

	@Expose
	@SerializedName("negative_cache_enabled")
	private Boolean negativeCacheEnabled;

	@Expose
	@SerializedName("negative_ttl")
	private String negativeTtl;

	@Expose
	@SerializedName("propagation_enabled")
	private Boolean propagationEnabled;

	@Expose
	@SerializedName("svm")
	private Svm svm;

	@Expose
	@SerializedName("ttl")
	private String ttl;

	/**
	 * Base paths go to Resource; instances made from parsed records in getCollection get none.
	 */
	public UnixUserSettings(String... basePaths) {
		super(basePaths);
	}

	/**
	 * Dotted names refer to fields of the nested svm object; links and svm.links appear only here,
	 * so they are read but never sent.
	 */
	protected List<String> getGettableField() {
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("enabled");
		gettableFields.add("negativeCacheEnabled");
		gettableFields.add("negativeTtl");
		gettableFields.add("propagationEnabled");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		gettableFields.add("ttl");
		return gettableFields;
	}

	@Override
	protected List<String> getPostableField() {
		List<String> postableFields = new ArrayList<String>();
		postableFields.add("enabled");
		postableFields.add("negativeCacheEnabled");
		postableFields.add("negativeTtl");
		postableFields.add("propagationEnabled");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		postableFields.add("ttl");
		return postableFields;
	}

	@Override
	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("enabled");
		patchableFields.add("negativeCacheEnabled");
		patchableFields.add("negativeTtl");
		patchableFields.add("propagationEnabled");
		patchableFields.add("svm.name");
		patchableFields.add("svm.uuid");
		patchableFields.add("ttl");
		return patchableFields;
	}

	/**
	 * The svm uuid is the only key; getInstanceLocation appends its value to the path.
	 */
	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<String>();
		list.add("svm.uuid");
		return list;
	}

	/**
	 * A key counts as a path key only if naPath contains it as "svm[uuid]"; with naPath as
	 * initialised it does not, so this returns an empty list.
	 */
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		for (String key : keys()) {
			if (key.contains(".")) {
				String[] keyList = key.split("\\.");
				if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}

	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		// Only @Expose fields are read, and copyFields then moves them into this object, so state
		// held by Resource, such as base paths, stays as it was.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		UnixUserSettings temp = (UnixUserSettings) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Parsing into the schema and writing it back drops any response member that has no
		// @Expose field here.
		UnixUserSettings temp = (UnixUserSettings) gson.fromJson(getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		// Gson leaves out null fields by default, so only set values appear in the output.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		UnixUserSettings temp = (UnixUserSettings) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	/**
	 * The writer is neither flushed nor closed here; the caller keeps that job.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation() {
		// With naSchema as initialised neither name matches, so the short path is taken only when
		// keys() is empty.
		if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())
				|| "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}
		// Keys already placed in the path are removed; here that leaves svm.uuid, whose value is
		// appended, giving naPath followed by "/" and the uuid.
		List<String> keyDiff = new ArrayList<>(keys());
		keyDiff.removeAll(getPathKeys());

		List<String> keyValue = new ArrayList<>();
		JsonParser parser = new JsonParser();

		// The nested JSON is flattened so that a dotted key such as "svm.uuid" can be looked up
		// directly.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}

		if (keyValue == null && keyValue.size() <= 0) {
			return naGetLocation();
		}
		return naGetLocation() + "/" + String.join("/", keyValue);
	}

	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys == null || naPathKeys.size() == 0)
			return naPath;
		JsonParser parser = new JsonParser();

		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		// Each path key replaces its "{name[field]}" or "{name}" placeholder in a copy of naPath
		// with that key's value from the flattened JSON.
		String naUrl = naPath;
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
			} else {
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
			}
		}

		// Only a FileInfo schema gets its path field appended.
		if ("FileInfo".equals(naSchema.getSimpleName())) {
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		return naUrl;

	}

	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}
	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}
	/**
	 * Takes hydrate, polling and timeout settings from the global Config defaults.
	 */
	public OntapRestResponse patch() throws OntapRestException {
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * This method will return list of UnixUserSettings objects. You can pass simple
	 * query param or can pass query parameter to the filters
	 * 
	 * @param connection   Pass host connection object. Pass null to use the default
	 *                     connection object
	 * @param queryParam   Pass query param or filters
	 * @param maxRecords   Number of records needed in the result. Pass null to use
	 *                     the connection's default
	 * @param naBasePaths basePaths in order of keys defined in parent keys
	 * @return List of UnixUserSettings response object list
	 * @throws OntapRestException object
	 */
	public static List<UnixUserSettings> getCollection(HostConnection connection, HashMap<String, String> queryParam,
			Integer maxRecords, String... naBasePaths) throws OntapRestException {
		// The sample instance exists only to resolve the connection and the collection path from
		// the base paths.
		UnixUserSettings sample = new UnixUserSettings(naBasePaths);
		if (connection == null)
			connection = sample.naGetConnection();
		// When the caller passes a map, max_records is written into that map, so the caller sees
		// the added entry.
		if (queryParam == null)
			queryParam = new HashMap<String, String>();
		if (connection != null) {
			try {
				ArrayList<UnixUserSettings> records = new ArrayList<UnixUserSettings>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null)
					queryParam.put("max_records", maxRecords.toString());
				else
					queryParam.put("max_records", connection.getMaxRecords().toString());

				for (String key : queryParam.keySet()) {

					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Loops page by page; each response may give a relative next link, which is
				// prefixed with the connection origin for the next request.
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if (restResponse.isErr()) {
						// toString on the JSON value keeps the quotes around the message text.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					// A missing _links, next or href throws NullPointerException, which marks the
					// last page.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
								.get("href").getAsString();
					} catch (NullPointerException e) {
						//Do Nothing 
					}
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Each record is parsed into a fresh instance, so no record shares state with
					// another.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						UnixUserSettings obj = new UnixUserSettings();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
			}
		}
		// Reached when no connection is found or when an IOException is logged; callers get null,
		// not an empty list.
		return null;
	}

	/**
	 * Pages the same way as getCollection, but returns the raw response of the last page. Records
	 * gathered from every page replace that response's records array.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
			Integer maxRecords, String... naBasePaths) throws OntapRestException {
		UnixUserSettings sample = new UnixUserSettings(naBasePaths);
		if (connection == null)
			connection = sample.naGetConnection();
		if (queryParam == null)
			queryParam = new HashMap<String, String>();
		if (connection != null) {
			try {
				// Records from all pages are gathered here, and only the last page's response
				// object is kept.
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null)
					queryParam.put("max_records", maxRecords.toString());
				else
					queryParam.put("max_records", connection.getMaxRecords().toString());

				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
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
						//Do Nothing 
					}
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());	
				}
				// Replaces the last page's records with the full set; the other members, such as
				// _links, stay as that page returned them.
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
			}
		}
		return null;
	}

	/**
	 * This method is used to fetch list of UnixUserSettings response object list
	 * 
	 * @param naBasePaths basePaths in order of keys defined in parent keys
	 * @return List of UnixUserSettings response object list
	 * @throws OntapRestException object
	 */
	public static List<UnixUserSettings> getCollection(String... naBasePaths) throws OntapRestException {
		// The cast selects the map overload rather than the query-object overload, since both
		// would accept a null.
		return UnixUserSettings.getCollection(null, (HashMap<String, String>)null, null, naBasePaths);
	}

	public static List<UnixUserSettings> getCollection(HostConnection connection,
			UnixUserSettings queryUnixUserSettings, Integer maxRecords, String... naBasePaths)
			throws OntapRestException {
		if (queryUnixUserSettings == null) {
			return UnixUserSettings.getCollection(connection, (HashMap<String, String>)null, maxRecords, naBasePaths);
		} else {
			// Only non-null exposed fields are serialised, so each set field becomes one filter;
			// nested ones are flattened into dotted keys by Util.hierarchicalToFlat.
			String jsonString = queryUnixUserSettings.toJsonString();
			JsonParser parser = new JsonParser();
			JsonElement jsonElement = parser.parse(jsonString);

			JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
			Type type = new TypeToken<HashMap<String, String>>(){}.getType();
			Gson gson = new Gson();
			// Values are read as strings, so a Boolean true becomes the query value "true".
			HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
			return UnixUserSettings.getCollection(connection, queryMap, maxRecords, naBasePaths);
		}
	}

	/**
	 * @param links the links to set
	 */
	public UnixUserSettings withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * Get links
	 * 
	 * @return links the links
	 **/
	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	 * @param enabled the enabled to set
	 */
	public UnixUserSettings withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	/**
	 * Is UNIX user caching enabled.
	 * 
	 * @return enabled the enabled
	 **/
	public Boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @param negativeCacheEnabled the negativeCacheEnabled to set
	 */
	public UnixUserSettings withNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
		return this;
	}

	/**
	 * Specifies whether unsuccessful searches for UNIX users in UNIX user caches
	 * are maintained.
	 * 
	 * @return negativeCacheEnabled the negativeCacheEnabled
	 **/
	public Boolean isNegativeCacheEnabled() {
		return negativeCacheEnabled;
	}

	public void setNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
	}

	/**
	 * @param negativeTtl the negativeTtl to set
	 */
	public UnixUserSettings withNegativeTtl(String negativeTtl) {
		this.negativeTtl = negativeTtl;
		return this;
	}

	/**
	 * Specifies how long (negative_ttl) unsuccessful searches for UNIX users in
	 * UNIX user caches are maintained.
	 * 
	 * @return negativeTtl the negativeTtl
	 **/
	public String getNegativeTtl() {
		return negativeTtl;
	}

	public void setNegativeTtl(String negativeTtl) {
		this.negativeTtl = negativeTtl;
	}

	/**
	 * @param propagationEnabled the propagationEnabled to set
	 */
	public UnixUserSettings withPropagationEnabled(Boolean propagationEnabled) {
		this.propagationEnabled = propagationEnabled;
		return this;
	}

	/**
	 * Specifies whether to propagate UNIX user data across the cluster or node.
	 * 
	 * @return propagationEnabled the propagationEnabled
	 **/
	public Boolean isPropagationEnabled() {
		return propagationEnabled;
	}

	public void setPropagationEnabled(Boolean propagationEnabled) {
		this.propagationEnabled = propagationEnabled;
	}

	/**
	 * @param svm the svm to set
	 */
	public UnixUserSettings withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	/**
	 * Get svm
	 * 
	 * @return svm the svm
	 **/
	public Svm getSvm() {
		return svm;
	}

	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	/**
	 * @param ttl the ttl to set
	 */
	public UnixUserSettings withTtl(String ttl) {
		this.ttl = ttl;
		return this;
	}

	/**
	 * Specifies how long a UNIX user is maintained in the UNIX user cache.
	 * 
	 * @return ttl the ttl
	 **/
	public String getTtl() {
		return ttl;
	}

	public void setTtl(String ttl) {
		this.ttl = ttl;
	}
	
	/**
	 * A null target is replaced only in the local parameter, so the caller sees no change; a null
	 * source returns before anything is copied.
	 */
	public static void copyFields(UnixUserSettings resourceA, UnixUserSettings resourceB) {
		if (resourceA == null) {
			resourceA = new UnixUserSettings();
		}
		if (!(resourceA instanceof UnixUserSettings) || !(resourceB instanceof UnixUserSettings)) {
			return;
		} 
		UnixUserSettings target = resourceA;
		UnixUserSettings source = resourceB;
		// The target then takes the source's links and svm objects by reference, so the two
		// instances share them afterwards.
		SelfLink.copyFields(target.getLinks(), source.getLinks());
		target.setLinks(source.getLinks());
		target.setEnabled(source.isEnabled());
		target.setNegativeCacheEnabled(source.isNegativeCacheEnabled());
		target.setNegativeTtl(source.getNegativeTtl());
		target.setPropagationEnabled(source.isPropagationEnabled());
		Svm.copyFields(target.getSvm(), source.getSvm());
		target.setSvm(source.getSvm());
		target.setTtl(source.getTtl());
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// getClass is used rather than instanceof, so a subclass instance never equals a
		// UnixUserSettings.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		UnixUserSettings other = (UnixUserSettings) o;
		return Objects.equals(links, other.links) && Objects.equals(enabled, other.enabled)
				&& Objects.equals(negativeCacheEnabled, other.negativeCacheEnabled)
				&& Objects.equals(negativeTtl, other.negativeTtl)
				&& Objects.equals(propagationEnabled, other.propagationEnabled) && Objects.equals(svm, other.svm)
				&& Objects.equals(ttl, other.ttl);
	}

	@Override
	public int hashCode() {
		// Uses the same seven fields as equals, so equal objects hash alike.
		return Objects.hash(links, enabled, negativeCacheEnabled, negativeTtl, propagationEnabled, svm, ttl);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class UnixUserSettings {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
		sb.append("    negativeCacheEnabled: ").append(toIndentedString(negativeCacheEnabled)).append("\n");
		sb.append("    negativeTtl: ").append(toIndentedString(negativeTtl)).append("\n");
		sb.append("    propagationEnabled: ").append(toIndentedString(propagationEnabled)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("    ttl: ").append(toIndentedString(ttl)).append("\n");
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
		// Indents the nested lines of a multi-line value such as svm, keeping it aligned under its
		// label.
		return o.toString().replace("\n", "\n    ");
	}

}
