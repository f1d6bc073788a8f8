/*
 * Holds one record from the NFS connected-client-maps REST collection (client IPs, node, server
 * IP, SVM) and converts it to and from JSON with Gson, keeping only @Expose fields. The static
 * collection methods build a URL from the connection origin and naGetLocation, add max_records and
 * any query parameters, and then follow _links.next.href page by page until no next link remains.
 * getCollection turns each record into an instance through fromJsonElement and copyFields, while
 * getCollectionReponse merges every page's records into the last raw response. The query-object
 * overload serialises an instance and flattens it into a string map that becomes the query
 * parameters. Because keys() is empty, the path-key and instance-location logic always resolve to
 * the fixed naPath.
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
 * The information for SVM NFS clients for all protcol versions
 **/
public class NfsClientsMap extends Resource implements Serializable {
	/**
	 * Every parse method here tells Gson to deserialise into naSchema. naPath has no placeholders,
	 * and getPathKeys finds no keys, so naGetLocation returns it unchanged.
	 */
	public static Class naSchema = NfsClientsMap.class;
	public static String naPath = "/api/protocols/nfs/connected-client-maps";
	private static final NALogger LOG = NALogger.getLogger(NfsClientsMap.class);

	@Expose
	@SerializedName("_links")
	private SelfLink links = null;

	@Expose
	@SerializedName("client_ips")
	private List<String> clientIps = null;

	@Expose
	@SerializedName("node")
	private Node node = null;

	@Expose
	@SerializedName("server_ip")
	private String serverIp = null;

	@Expose
	@SerializedName("svm")
	private Svm svm = null;

	// Regular Constructor
	public NfsClientsMap(java.lang.String... args) {
		// The varargs go to Resource unchanged; getCollection passes its own args here to build a
		// sample instance, which it uses to find a connection and the collection path.
		super(args);
	}

	/**
	 * Get list of gettable fields
	 **/
	protected List<String> getGettableField() {
		// Names are Java field names, with nested ones written in dotted form such as node.uuid,
		// not JSON keys such as "_links".
		List<String> gettableFields = new ArrayList<>();
		gettableFields.add("links");
		gettableFields.add("clientIps");
		gettableFields.add("node.links");
		gettableFields.add("node.name");
		gettableFields.add("node.uuid");
		gettableFields.add("serverIp");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		return gettableFields;
	}

	/**
	 * Get list of postable fields
	 **/
	@Override
	protected List<String> getPostableField() {
		// Same as the gettable list but without the three links entries.
		List<String> postableFields = new ArrayList<>();
		postableFields.add("clientIps");
		postableFields.add("node.name");
		postableFields.add("node.uuid");
		postableFields.add("serverIp");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		return postableFields;
	}

	/**
	 * Get list of patchable fields
	 **/
	@Override
	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<>();
		patchableFields.add("clientIps");
		patchableFields.add("node.name");
		patchableFields.add("node.uuid");
		patchableFields.add("serverIp");
		patchableFields.add("svm.name");
		patchableFields.add("svm.uuid");
		return patchableFields;
	}

	/**
	 * Get keys of the resource
	 **/
	@Override
	public List<String> keys() {
		// Returns an empty list, so getPathKeys yields nothing and getInstanceLocation returns
		// naGetLocation at its first check.
		return new ArrayList();
	}

	/**
	 * Get path keys of the resource
	 **/
	@Override
	public List<String> getPathKeys() {
		// A key counts as a path key only if it splits into exactly two dot-separated parts and
		// naPath contains "first[second]"; for example "svm.uuid" would need "svm[uuid]" in the
		// path.
		List<String> pathKeys = new ArrayList<>();
		for (String key: keys()) {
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
		// Gson always builds a new object, so the parsed values are moved onto this instance
		// through copyFields.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		NfsClientsMap temp = gson.fromJson(jsonElement, (Type) naSchema);
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		// Parsing the last response into this class and serialising it again drops JSON keys that
		// have no matching @Expose field before the JsonObject is returned.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		NfsClientsMap temp = gson.fromJson(getLastResponse().getRootElement(), (Type) naSchema);

		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		// Gson skips null fields by default, so an instance with nothing set serialises to {}; the
		// query-object overload of getCollection depends on this to send only the fields that were
		// set.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	public void fromStream(InputStreamReader inputStreamReader) {
		// Works like fromJsonElement but reads from a stream; the reader is not closed here.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		NfsClientsMap temp = gson.fromJson(new BufferedReader(inputStreamReader), (Type) naSchema);
		copyFields(this, temp);
	}

	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		// The writer is neither created nor closed here; it is returned so that calls can be
		// chained.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation() {

		// naSchema is always NfsClientsMap here, so the two simple-name checks never match, and
		// the empty keys() list alone causes the early return.
		if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}

		// Keys that were already substituted into the path are removed; the rest become trailing
		// URL segments, in key order, read from this object's flattened JSON.
		List<String> keyDiff = new ArrayList<>(keys());
		keyDiff.removeAll(getPathKeys());

		List<String> keyValue = new ArrayList<>();

		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey: keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}

		if (keyValue == null && keyValue.size() <= 0) {
			return naGetLocation();
		}

		// For example, leftover keys whose values are x and y give naPath + "/x/y".
		return naGetLocation() + "/" + String.join("/", keyValue);
	}

	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		// When there are no path keys, the fixed path is returned without serialising this object.
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}

		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");

		String naUrl = naPath;
		for (String pathKey: naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				// A dotted key such as "svm.uuid" replaces the placeholder "{svm[uuid]}" with its
				// flattened value; a plain key replaces "{key}".
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
			}
			else {
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
			}
		}
		if ("FileInfo".equals(naSchema.getSimpleName())) {
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}

		return naUrl;
	}

	/**
	 * Get GET Collection Request Response
	 **/
	public static List<NfsClientsMap> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, java.lang.String... args) throws OntapRestException {
		// The sample instance supplies the fallback connection from Resource and the collection
		// path; if the connection is still null after this, no request is made and null is
		// returned.
		NfsClientsMap sample = new NfsClientsMap(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<>();
		}
		if (connection != null) {
			try {
				ArrayList<NfsClientsMap> records = new ArrayList<>();

				String collectionUrl = connection.getOrigin() + sample.naGetLocation();

				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null) {
					// An explicit maxRecords takes priority over the connection default. Either
					// way, max_records is written into the caller's map, so a map that is reused
					// keeps that entry.
					queryParam.put("max_records", maxRecords.toString());
				}
				else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key: queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}

				String collectionUrlWithQuery = urlBuilder.toString();

				// Each pass fetches one page. The next URL is the origin plus _links.next.href,
				// and the loop stops once a page carries no next link.
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);

					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();

					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());

					JsonElement rootElement = restResponse.getRootElement();
					// An error response throws with the JSON error message (toString keeps its
					// quotes) and the numeric error code, and the records gathered from earlier
					// pages are discarded.
					if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer code = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), code);
					}

					String nextLink = null;
					// If _links or next is absent, getAsJsonObject returns null and the chained
					// call throws NullPointerException, which is treated as reaching the last
					// page.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
						// If nextLink is null, it will throw this exception, no need to log this exception.
					}

					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					}
					else {
						collectionUrlWithQuery = null;
					}

					// Each record is parsed into its own new instance, and the records from all
					// pages are appended in the order they arrive.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

					for (JsonElement record: recordArray) {
						NfsClientsMap obj = new NfsClientsMap();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}

				return records;
			} catch (IOException e) {
				// An IOException from the HTTP call is logged, and the method then returns null
				// rather than an empty list.
				LOG.internal("Error while making get collection request with exception " + e);
			}
		}
		return null;
	}


	/**
	 * Get GET Collection Request Response
	 **/
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, java.lang.String... args) throws OntapRestException {
		// Uses the same setup and paging as getCollection but keeps the raw JSON instead of
		// building objects.
		NfsClientsMap sample = new NfsClientsMap(args);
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
				}
				else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key: queryParam.keySet()) {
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
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer code = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), code);
					}

					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
						// If nextLink is null, it will throw this exception, no need to log this exception.
					}

					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					}
					else {
						collectionUrlWithQuery = null;
					}

					// The records from every page are collected into one JSON array in the order
					// they arrive.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}

				// modify the restResponse to reflect all records
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				// Only the records array is replaced, so every other part of the returned
				// response, including _links, comes from the final page.
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
			}
		}
		return null;
	}


	/**
	 * Get GET Collection Request Response
	 **/
	public static List<NfsClientsMap> getCollection(java.lang.String... args) throws OntapRestException {
		// Uses the sample instance's connection, no filters and the connection's default
		// max_records.
		return getCollection(null, (HashMap<String, String>) null, null, args);
	}


	/**
	 * Get GET Collection Request Response
	 **/
	public static List<NfsClientsMap> getCollection(HostConnection connection, NfsClientsMap queryNfsClientsMap, Integer maxRecords, java.lang.String... args) throws OntapRestException {
		// A null query object gives an unfiltered request with the same connection and page size.
		if (queryNfsClientsMap == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		}

		String jsonString = queryNfsClientsMap.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// Only the fields set on the query object appear in the serialised JSON, so only those
		// become query parameters after flattening.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();

		Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

	public NfsClientsMap withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	 /**
	 * Get links
	 * @return links
	 **/
	public SelfLink getLinks() {
		return this.links;
	}
	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	 * The list is created lazily on the first add; a list passed to withClientIps or setClientIps
	 * is stored by reference, so later adds change that same list.
	 */
	public NfsClientsMap addClientIpsItem(String clientIpsItem) {
		if (this.clientIps == null) {
			this.clientIps = new ArrayList<String>();
		}
		this.clientIps.add(clientIpsItem);
		return this;
	}

	public NfsClientsMap withClientIps(List<String> clientIps) {
		this.clientIps = clientIps;
		return this;
	}

	 /**
	 * List of NFS clients mapped to the node.
	 * @return clientIps
	 **/
	public List<String> getClientIps() {
		return this.clientIps;
	}
	public void setClientIps(List<String> clientIps) {
		this.clientIps = clientIps;
	}

	public NfsClientsMap withNode(Node node) {
		this.node = node;
		return this;
	}

	 /**
	 * Get node
	 * @return node
	 **/
	public Node getNode() {
		return this.node;
	}
	public void setNode(Node node) {
		this.node = node;
	}

	public NfsClientsMap withServerIp(String serverIp) {
		this.serverIp = serverIp;
		return this;
	}

	 /**
	 * Address of the SVM data interface hosting NFS data traffic.
	 * @return serverIp
	 **/
	public String getServerIp() {
		return this.serverIp;
	}
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public NfsClientsMap withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	 /**
	 * Get svm
	 * @return svm
	 **/
	public Svm getSvm() {
		return this.svm;
	}
	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	/**
	 * Copies B's values onto A. The nested copyFields calls run first, and then A is given B's own
	 * links, node and svm objects, so after the call A and B share those objects. When resourceB
	 * is null, the instanceof test fails and nothing is copied.
	 */
	public static void copyFields(NfsClientsMap resourceA, NfsClientsMap resourceB) {
		if (resourceA == null) {
			resourceA = new NfsClientsMap();
		}
		if ((resourceA instanceof NfsClientsMap) && (resourceB instanceof NfsClientsMap)) {
			NfsClientsMap nfsClientsMapA = resourceA;
			NfsClientsMap nfsClientsMapB = resourceB;
			SelfLink.copyFields(nfsClientsMapA.getLinks(), nfsClientsMapB.getLinks());
			nfsClientsMapA.setLinks(nfsClientsMapB.getLinks());
			nfsClientsMapA.setClientIps(nfsClientsMapB.getClientIps());
			Node.copyFields(nfsClientsMapA.getNode(), nfsClientsMapB.getNode());
			nfsClientsMapA.setNode(nfsClientsMapB.getNode());
			nfsClientsMapA.setServerIp(nfsClientsMapB.getServerIp());
			Svm.copyFields(nfsClientsMapA.getSvm(), nfsClientsMapB.getSvm());
			nfsClientsMapA.setSvm(nfsClientsMapB.getSvm());
		}
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		NfsClientsMap other = (NfsClientsMap) o;
		// Equality covers all five fields, including links, and hashCode hashes the same five so
		// that equal objects hash alike.
		return Objects.equals(this.links, other.links) &&
		Objects.equals(this.clientIps, other.clientIps) &&
		Objects.equals(this.node, other.node) &&
		Objects.equals(this.serverIp, other.serverIp) &&
		Objects.equals(this.svm, other.svm);
	}


	@Override
	public int hashCode() {
		return Objects.hash(links, clientIps, node, serverIp, svm);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class NfsClientsMap {\n");

		// Each value goes through toIndentedString so that the multi-line toString of a nested
		// object stays indented under its label.
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    clientIps: ").append(toIndentedString(clientIps)).append("\n");
		sb.append("    node: ").append(toIndentedString(node)).append("\n");
		sb.append("    serverIp: ").append(toIndentedString(serverIp)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null value prints as "null"; otherwise every newline gains four spaces, so nested
		// blocks line up one level deeper.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
