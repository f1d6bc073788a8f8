/*
 * Models one fabric record from the collection at /api/network/fc/fabrics and reads such records
 * over a HostConnection; no field is listed as postable or patchable. Conversion between JSON and
 * this class uses Gson restricted to @Expose fields. Parsing first builds a temporary Fabric, and
 * copyFields then moves its values onto the target. getCollection and getCollectionReponse build
 * the URL from the connection origin plus naGetLocation, add max_records and any other query
 * parameters, then follow each page's _links.next.href until none remains. A single instance's URL
 * comes from getInstanceLocation, which appends the record's name to the collection path.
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

public class Fabric extends Resource implements Serializable {

	/**
	 * Target type for every Gson parse in this class; the location methods also test its simple
	 * name, and for Fabric.class that name, 'Fabric', matches neither 'Cluster' nor 'FileInfo'.
	 */
	public static Class naSchema = Fabric.class;
	/**
	 * Holds no {key} placeholder, so naGetLocation returns it unchanged and getPathKeys finds no
	 * key in it.
	 */
	public static String naPath = "/api/network/fc/fabrics";
	private final static NALogger LOG = NALogger.getLogger(Fabric.class);
	@SerializedName("_links")
	@Expose
	private SelfLink links;
	@SerializedName("cache")
	@Expose
	private FabricCache cache;
	/**
	 * Stays null until it is set, added to or parsed; addConnectionsItem creates the list on first
	 * use.
	 */
	@SerializedName("connections")
	@Expose
	private List<FabricConnections> connections = null;
	@SerializedName("name")
	@Expose
	private String name;

	@Expose
	@SerializedName("zoneset")
	private FabricZoneset zoneset;

	public Fabric(String... args) {
		super(args);
	}

	/**
	 * Lists Java field names rather than JSON names, so links appears here instead of _links.
	 */
	protected List<String> getGettableField() {
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("cache");
		gettableFields.add("connections");
		gettableFields.add("name");
		gettableFields.add("zoneset");

		return gettableFields;
	}

	@Override
	protected List<String> getPostableField() {
		// Empty, so no field of a fabric is listed for POST.
		return new ArrayList<String>();
	}

	@Override
	protected List<String> getPatchableField() {
		// Also empty, so no field is listed for PATCH.
		return new ArrayList<String>();
	}

	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<String>();

		// name is the only key, and getInstanceLocation uses its value as the last path segment.
		list.add("name");

		return list;
	}

	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		List<String> naKeys = keys();

		// A key counts only if it has exactly one dot and its 'a[b]' form appears in naPath;
		// 'name' has no dot, so for this class's keys the result is empty.
		for (String key : naKeys) {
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

	@Override
	public void fromJsonElement(JsonElement jsonElement) {

		// Gson fills a fresh Fabric, then copyFields moves its values onto this object, so this
		// keeps its identity while its five JSON fields are replaced, with null for keys absent
		// from the element.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		Fabric temp = (Fabric) gson.fromJson(jsonElement, naSchema);

		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Round-trips the last response through this class, so the returned object carries only
		// keys that map to @Expose fields, and any other keys in the response are dropped.
		Fabric temp = (Fabric) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();

		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		// Gson leaves out null fields by default, so unset fields do not appear; JSON names follow
		// @SerializedName, for example links is written as _links.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);

	}

	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The reader is wrapped but not closed here; the caller keeps ownership of the stream.
		Fabric temp = (Fabric) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);

		copyFields(this, temp);

	}

	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		// Returns the same writer so the caller can go on to flush or close it.
		return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation() {
		if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())
				|| "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		} else {
			// Path keys are already filled into the collection path, so they are removed; for
			// Fabric this leaves ['name']. Example: name 'fab1' gives
			// /api/network/fc/fabrics/fab1.
			List<String> keyDiff = new ArrayList<String>(keys());
			keyDiff.removeAll(getPathKeys());
			List<String> keyValue = new ArrayList<String>();
			JsonParser parser = new JsonParser();
			// The exposed JSON is flattened so each key can be looked up by its flat name; the
			// values are appended in keys() order, joined by '/'.
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),
					"");

			for (String naKey : keyDiff) {
				keyValue.add(object.get(naKey).getAsString());
			}

			if (keyValue != null && keyValue.size() > 0) {
				return naGetLocation() + "/" + String.join("/", keyValue);

			}
			return naGetLocation();
		}
	}

	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		} else {
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),
					"");
			String naUrl = naPath;
			// A dotted key a.b fills the placeholder {a[b]}, and a plain key fills {key}.
			for (String pathKey : naPathKeys) {
				if (pathKey.contains(".")) {
					String[] keyList = pathKey.split("\\.");
					naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
				} else {
					naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
				}

			}

			if ("FileInfo".equals(naSchema.getSimpleName())) {
				naUrl += '/' + object.get("path").getAsString();
			}
			return naUrl;
		}
	}

	@Override
	public OntapRestResponse get() throws OntapRestException {
		// Delegates to Resource without adding behavior.
		return super.get();
	}

	public static List<Fabric> getCollection(HostConnection connection, HashMap<String, String> queryParam,
			Integer maxRecords, String... args) throws OntapRestException {
		// sample is used only to find the default connection and the collection path for args.
		Fabric sample = new Fabric(args);

		if (connection == null)
			connection = sample.naGetConnection();

		if (queryParam == null)
			queryParam = new HashMap<String, String>();

		// With no connection available nothing is requested, and the method returns null.
		if (connection != null) {
			try {
				ArrayList<Fabric> records = new ArrayList<Fabric>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// max_records is written into queryParam, so a map passed in by the caller keeps
				// this entry afterward; an explicit maxRecords takes the place of the connection
				// default.
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}

				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}

				collectionUrl = urlBuilder.toString();

				// Each pass fetches one page, and the loop ends once a page carries no next link.
				while (collectionUrl != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrl, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();

					if (restResponse.isErr()) {
						// The message is read with toString, so the exception text keeps its JSON
						// quotes.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					// getAsJsonObject returns null for a missing member, so the chain throws
					// NullPointerException when _links, next or href is absent, which marks the
					// last page.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
								.get("href").getAsString();
					} catch (NullPointerException e) {
						// no further page
					}

					if (nextLink != null)
						collectionUrl = connection.getOrigin() + nextLink;
					else
						collectionUrl = null;
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						// Each record is parsed into its own Fabric through fromJsonElement,
						// keeping page order.
						Fabric obj = new Fabric();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;

			} catch (IOException e) {
				// An I/O failure is logged and falls through to return null, so null means no
				// connection or a failed request, while an error response throws instead.
				LOG.internal("Error while making get collection request with exception " + e.toString());
			}

		}
		return null;
	}

	/**
	 * Pages like getCollection, but returns the raw response of the final page. The records of all
	 * pages, gathered in order, replace that page's records array.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection,
			HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
		Fabric sample = new Fabric(args);
		if (connection == null)
			connection = sample.naGetConnection();

		if (queryParam == null)
			queryParam = new HashMap<String, String>();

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
				collectionUrl = urlBuilder.toString();
				// collectionUrl starts non-null, so the loop runs at least once and restResponse
				// is set before it is used after the loop.
				OntapRestResponse restResponse = null;
				while (collectionUrl != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrl, "get", null);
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
						// no further page
					}

					if (nextLink != null)
						collectionUrl = connection.getOrigin() + nextLink;
					else
						collectionUrl = null;

					// Records are appended page by page, so the combined array keeps the server's
					// order.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

				}
				// The returned body is otherwise the last page's, so members such as _links
				// describe that page only.
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;

			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e.toString());
			}

		}
		return null;
	}

	public static List<Fabric> getCollection(String... args) throws OntapRestException {
		// The cast selects the HashMap overload, since a bare null would match both the HashMap
		// and the Fabric overloads.
		return getCollection(null, (HashMap<String, String>) null, null, args);
	}

	public static List<Fabric> getCollection(HostConnection connection, Fabric queryFabric,
			Integer maxRecords, String... args) throws OntapRestException {

		// A null template means the request carries no filter.
		if (queryFabric == null)
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);

		// The template's exposed, non-null fields become the query: the JSON is flattened and read
		// as a string map, one query parameter per flattened key.
		String jsonString = queryFabric.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();

		Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

	public Fabric withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * Get links
	 * 
	 * @return links
	 **/
	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	public Fabric withCache(FabricCache cache) {
		this.cache = cache;
		return this;
	}

	/**
	 * Get cache
	 * 
	 * @return cache
	 **/
	public FabricCache getCache() {
		return cache;
	}

	public void setCache(FabricCache cache) {
		this.cache = cache;
	}

	/**
	 * Creates the list on first use, so items can be added to a fresh Fabric without calling
	 * withConnections.
	 */
	public Fabric addConnectionsItem(FabricConnections connectionsItem) {
		if (this.connections == null) {
			this.connections = new ArrayList<FabricConnections>();
		}
		this.connections.add(connectionsItem);
		return this;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show up in this object.
	 */
	public Fabric withConnections(List<FabricConnections> connections) {
		this.connections = connections;
		return this;
	}

	/**
	 * Get connections
	 * 
	 * @return connections
	 **/

	public List<FabricConnections> getConnections() {
		return connections;
	}

	public void setConnections(List<FabricConnections> connections) {
		this.connections = connections;
	}

	public Fabric withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Get name
	 * 
	 * @return name
	 **/

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Fabric withZoneset(FabricZoneset zoneset) {
		this.zoneset = zoneset;
		return this;
	}

	/**
	 * Get zoneset
	 * 
	 * @return zoneset
	 **/

	public FabricZoneset getZoneset() {
		return zoneset;
	}

	public void setZoneset(FabricZoneset zoneset) {
		this.zoneset = zoneset;
	}

	// Copies every field of resourceB onto resourceA
	public static void copyFields(Fabric resourceA, Fabric resourceB) {
		if (resourceA == null)
			resourceA = new Fabric();

		// A null resourceB fails the instanceof test, so nothing is copied.
		if ((resourceA instanceof Fabric) && (resourceB instanceof Fabric)) {
			Fabric fabricA = resourceA;
			Fabric fabricB = resourceB;

			// After each setter, resourceA refers to the same links object as resourceB; cache and
			// zoneset are handled the same way.
			SelfLink.copyFields(fabricA.getLinks(), fabricB.getLinks());
			fabricA.setLinks(fabricB.getLinks());

			FabricCache.copyFields(fabricA.getCache(), fabricB.getCache());
			fabricA.setCache(fabricB.getCache());

			// A new list holding the same elements, so adding to or removing from one list leaves
			// the other unchanged, while the FabricConnections objects themselves are shared.
			fabricA.setConnections(fabricB.getConnections() != null ? new ArrayList(fabricB.getConnections()) : null);

			fabricA.setName(fabricB.getName());

			FabricZoneset.copyFields(fabricA.getZoneset(), fabricB.getZoneset());
			fabricA.setZoneset(fabricB.getZoneset());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact class, so a subclass instance never equals a Fabric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		Fabric fabric = (Fabric) o;
		return Objects.equals(this.links, fabric.links) && Objects.equals(this.cache, fabric.cache)
				&& Objects.equals(this.connections, fabric.connections) && Objects.equals(this.name, fabric.name)
				&& Objects.equals(this.zoneset, fabric.zoneset);
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal fabrics get equal hashes.
		return Objects.hash(links, cache, connections, name, zoneset);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class Fabric {\n");

		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    cache: ").append(toIndentedString(cache)).append("\n");
		sb.append("    connections: ").append(toIndentedString(connections)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    zoneset: ").append(toIndentedString(zoneset)).append("\n");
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
		return o.toString().replace("\n", "\n    ");
	}

}
