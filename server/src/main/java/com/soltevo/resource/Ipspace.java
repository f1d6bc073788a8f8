/*
 * Models a single IP space reachable under /api/network/ipspaces and moves it between JSON and
 * this object through Gson, reading and writing only the @Expose fields. The instance methods work
 * out the item URL from the uuid key and hand get, post, patch and delete to Resource. The static
 * getCollection methods page through the collection endpoint over the host connection, following
 * each response's next link. Filled fields can also be turned into query parameters for that
 * lookup. Single-object reads go through copyFields, so the caller's instance is updated in place
 * rather than replaced.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Ipspace extends Resource implements Serializable {
	/**
	 * The Gson target type for every deserializer in this class; its simple name is also compared
	 * against "Cluster" and "FileInfo" when URLs are built.
	 */
	public static Class naSchema = Ipspace.class;
	/**
	 * The collection path contains no {...} placeholders, so naGetLocation has nothing to
	 * substitute and returns it unchanged.
	 */
	public static String naPath = "/api/network/ipspaces";
	private static final NALogger LOG = NALogger.getLogger(Ipspace.class);

	@SerializedName("_links")
	@Expose
	private SelfLink links;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("uuid")
	@Expose
	private String uuid;

	/**
	 * Creates an Ipspace; the arguments are passed on to Resource
	 * @param args
	 */
	public Ipspace(String... args) {
		super(args);
	}

	/**
	* get list of gettable fileds in the object
	* @return List<String> 
	*/
	protected List<String> getGettableField() {
		// The entries are Java field names rather than JSON names, so the list holds "links" and
		// not "_links".
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("name");
		gettableFields.add("uuid");

		return gettableFields;
	}

	/**
	 * get list of postable fields in the object
	 * @return List<String> 
	 */
	protected List<String> getPostableField() {
		// Only name is listed here; uuid and links appear in the gettable list alone.
		List<String> postableFields = new ArrayList<String>();
		postableFields.add("name");

		return postableFields;
	}

	/**
	 * get list of patchable fields in the object
	 * @return List<String> 
	 */
	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("name");

		return patchableFields;
	}

	/**
	 * get keys of the object 
	 * @return List<String> 
	 */
	public List<String> keys() {

		// uuid is the sole key; getInstanceLocation appends its value to the collection path to
		// address one IP space.
		List<String> _hrefKeys = new ArrayList<String>();
		// Keys
		_hrefKeys.add("uuid");

		return _hrefKeys;
	}
	/**
	 * get pathKeys of the object 
	 * @return List<String> 
	 */
	@Override
	public List<String> getPathKeys() {
		// A key counts as a path key only if it has exactly one dot and its bracketed form, for
		// example "svm[uuid]" for "svm.uuid", appears in naPath. The only key here is "uuid",
		// which has no dot, so this returns an empty list.
		List<String> pathKeys = new ArrayList<>();
		for (String key : this.keys()) {
			if (key.contains(".")) {
				String[] keyList = key.split("\\.");
				if (keyList.length == 2) {
					if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
						pathKeys.add(key);
					}
				}
			}
		}
		return pathKeys;
	}

	/**
	* fetch Ipspace object from JsonElement
	* @param jsonElement
	*/
	public void fromJsonElement(JsonElement jsonElement) {
		// Gson parses into a temporary object, and its values are then copied onto this one, so
		// references the caller already holds stay valid.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		Ipspace temp = (Ipspace) gson.fromJson(jsonElement, this.naSchema);
		Ipspace.copyFields(this, temp);
		return;
	}

	/**
	* get Ipspace object from lastResponse as JsonObject
	* @return JsonObject
	*/
	public JsonObject getLastResponseAsObject() {
		JsonObject newObject;
		// The last response is round-tripped through an Ipspace, so the returned object keeps only
		// the exposed fields (_links, name, uuid) and drops anything else the server sent.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		Ipspace temp = (Ipspace) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);

		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(temp.toJsonString());
		newObject = jsonElement.getAsJsonObject();
		return newObject;
	}

	/**
	* convert the object to string
	* @return String
	*/
	public String toJsonString() {
		// Gson leaves out null fields by default, so fields that were never set do not appear in
		// the string. The URL builders and the query-map builder rely on this.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	* fetch Ipspace object from InputStreamReader
	* @param InputStreamReader inputStreamReader
	*/
	public void fromStream(InputStreamReader inputStreamReader) {
		// Works like fromJsonElement but reads from a stream; the reader is wrapped for buffering
		// and is not closed here.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		Ipspace temp = (Ipspace) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
		Ipspace.copyFields(this, temp);
		return;
	}

	/**
	* write Json Object to OutputStreamWriter
	* @param  OutputStreamWriter outputStreamWriter 
	* @return OutputStreamWriter object
	*/
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		// The writer is neither flushed nor closed; the caller owns it and must flush it to get
		// the output.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	* get InstanceLocation for current Ipspace
	* @return String
	*/
	@Override
	protected String getInstanceLocation() {

		if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())
				|| "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}

		// With the single key "uuid" and no path keys, keyDiff stays ["uuid"] after the removal
		// below.
		List<String> keyDiff = new ArrayList<>(this.keys());

		// filter out the pathKeys
		keyDiff.removeAll(getPathKeys());

		List<String> keyValue = new ArrayList<>();
		JsonParser parser = new JsonParser();
		// Each remaining key is looked up in the flattened JSON. uuid must be set, because an
		// unset field is omitted from the JSON, object.get returns null, and getAsString would
		// then throw.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),
				"");
		for (String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		if (keyValue == null && keyValue.size() <= 0) {
			return naGetLocation();
		}

		// For example, uuid "1a2b" gives "/api/network/ipspaces/1a2b".
		return naGetLocation() + "/" + String.join("/", keyValue);
	}

	/**
	* get NA location for current Ipspace
	* @return String
	*/
	@Override
	protected String naGetLocation() {
		// get pathKeys
		List<String> naPathKeys = getPathKeys();
		// With no path keys, as here, the bare collection path is the location.
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),
				"");
		String naUrl = this.naPath;
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				// A dotted key such as "svm.uuid" fills the placeholder "{svm[uuid]}" with the
				// flattened value found under "svm.uuid".
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
			} else {
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
			}
		}
		if ("FileInfo".equals(naSchema.getSimpleName())) {
			// FileInfo locations get the object's path value appended after the substituted URL.
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		return naUrl;
	}

	/**
	* make get request for Ipspace
	* @return OntapRestResponse
	*/
	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	/**
	* make post request for Ipspace
	* @return OntapRestResponse
	*/
	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	public OntapRestResponse post() throws OntapRestException {
		// The no-argument overloads of post, patch and delete take their hydrate, polling and
		// timeout settings from Config.
		return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	* make patch request for Ipspace
	* @return OntapRestResponse
	*/
	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	public OntapRestResponse patch() throws OntapRestException {
		return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	* make delete request for Ipspace
	* @return OntapRestResponse
	*/
	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.delete(poll, pollTimeout, pollInterval);
	}

	public OntapRestResponse delete() throws OntapRestException {
		return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	* make get collection request
	* @param connection
	* @param queryParam
	* @param maxRecords
	* @param keys        optional
	* @return List<Ipspace>
	*/
	public static List<Ipspace> getCollection(HostConnection connection, HashMap<String, String> queryParam,
			Integer maxRecords, String... keys) throws OntapRestException {
		// The sample object is built from the keys only to resolve a connection and the collection
		// location; it never holds any of the fetched records.
		Ipspace sample = new Ipspace(keys);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<>();
		}

		if (connection != null) {
			try {
				List<Ipspace> records = new ArrayList<>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				String collectionUrlWithQuery = null;
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// max_records is written into the caller's map, so a map passed in comes back with
				// that entry added. An explicit maxRecords wins over the connection's default.
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}

				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				collectionUrlWithQuery = urlBuilder.toString();
				// Each pass fetches one page. The loop ends when a page carries no
				// _links.next.href.
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse _response = new OntapRestResponse(response);
					LOG.debug("Response : " + _response.toString());
					JsonElement rootElement = _response.getRootElement();
					// An error response is turned into OntapRestException, carrying the server's
					// error message, its numeric code and the HTTP status.
					if (_response.isErr()) {
						String message = _response.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message")
								.toString();
						Integer errorCode = _response.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code")
								.getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								_response.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					// Gson's getAsJsonObject returns null for a missing member, so a page without
					// _links or next throws NullPointerException on the chained call. The catch
					// treats that as the last page.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href")
								.getAsString();
					} catch (NullPointerException e) {
					}
					if (nextLink != null) {
						// The next href is relative to the host, so the connection origin is put
						// in front of it.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Each record becomes a new Ipspace through fromJsonElement; records from all
					// pages end up in one list, in page order.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						Ipspace obj = new Ipspace();
						obj.fromJsonElement(record);

						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		// null is also returned when no connection was given and none could be resolved.
		return null;
	}
	/**
	* make get collection request
	* @param connection
	* @param queryParam
	* @param maxRecords
	* @param keys        optional
	* @return OntapRestResponse
	*/
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
			Integer maxRecords, String... keys) throws OntapRestException {
		Ipspace sample = new Ipspace(keys);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<>();
		}

		if (connection != null) {
			try {
				// Records from every page are gathered here, while _response is overwritten on
				// each pass and ends as the last page's response.
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				String collectionUrlWithQuery = null;
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}

				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				collectionUrlWithQuery = urlBuilder.toString();
				OntapRestResponse _response = null;
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					_response = new OntapRestResponse(response);
					LOG.debug("Response : " + _response.toString());
					JsonElement rootElement = _response.getRootElement();
					if (_response.isErr()) {
						String message = _response.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message")
								.toString();
						Integer errorCode = _response.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code")
								.getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								_response.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href")
								.getAsString();
					} catch (NullPointerException e) {
					}
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}

				// replace the last page's records with the records of all pages
				_response.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return _response;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		return null;
	}

	/**
	* make get collection request. For all collection strings are not required, sending nulls works fine
	* @return List<Ipspace>
	*/
	public static List<Ipspace> getCollection(String... keys) throws OntapRestException {
		// Uses the resolved default connection, no filters, and the connection's default page
		// size.
		return Ipspace.getCollection(null, (HashMap<String, String>) null, null, keys);
	}

	/**
	* make get collection request. 
	* For all collection strings are not required, sending nulls works fine
	* This provides query param functionality if Ipspace object is populated
	* @return List<Ipspace>
	*/
	public static List<Ipspace> getCollection(HostConnection connection, Ipspace queryIpspace, Integer maxRecords,
			String... keys) throws OntapRestException {
		// A null query object means no filters at all.
		if (queryIpspace == null) {
			return Ipspace.getCollection(connection, (HashMap<String, String>) null, maxRecords, keys);
		}

		String jsonString = queryIpspace.toJsonString();

		// prepare query map
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// Only the set fields survive serialization and are flattened into string parameters. For
		// example, withName("ips1") gives the query map {name=ips1}, and a nested field becomes a
		// dotted key.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();
		Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

		return Ipspace.getCollection(connection, queryMap, maxRecords, keys);
	}

	/**
	* 
	* @param links
	* @return Ipspace 
	*/
	public Ipspace withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	* 
	* @return SelfLink 
	*/
	public SelfLink getLinks() {
		return this.links;
	}

	/**
	* setLinks
	* @param links
	*/
	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	* 
	* @param name
	* @return Ipspace 
	*/
	public Ipspace withName(String name) {
		this.name = name;
		return this;
	}

	/**
	* 
	* @return String 
	*/
	public String getName() {
		return this.name;
	}

	/**
	* setName
	* @param name
	*/
	public void setName(String name) {
		this.name = name;
	}

	/**
	* 
	* @param uuid
	* @return Ipspace 
	*/
	public Ipspace withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	* 
	* @return String 
	*/
	public String getUuid() {
		return this.uuid;
	}

	/**
	* setUuid
	* @param uuid
	*/
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Copies name, uuid and links from resourceB onto resourceA. If resourceB is null the
	 * instanceof test fails and nothing is copied. links is copied field by field first, then A's
	 * reference is replaced by B's object anyway.
	 */
	public static void copyFields(Ipspace resourceA, Ipspace resourceB) {
		if (resourceA == null) {
			resourceA = new Ipspace();
		}

		if (resourceA instanceof Ipspace && resourceB instanceof Ipspace) {
			Ipspace resourceA1 = resourceA;
			Ipspace resourceB1 = resourceB;

			SelfLink.copyFields(resourceA1.getLinks(), resourceB1.getLinks());
			resourceA1.setLinks(resourceB1.getLinks());
			resourceA1.setName(resourceB1.getName());

			resourceA1.setUuid(resourceB1.getUuid());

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
		Ipspace ipspace = (Ipspace) o;
		// Compares all three exposed fields by value, consistent with hashCode below.
		return Objects.equals(this.links, ipspace.links) && Objects.equals(this.name, ipspace.name)
				&& Objects.equals(this.uuid, ipspace.uuid);
	}

	@Override
	public int hashCode() {
		return Objects.hash(links, name, uuid);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class Ipspace {\n");

		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	* Convert the given object to string with each line indented by 4 spaces
	* (except the first line).
	*/
	private String toIndentedString(java.lang.Object o) {
		// Indents nested multi-line toString output, so "a\nb" becomes "a\n    b"; null prints as
		// "null".
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
