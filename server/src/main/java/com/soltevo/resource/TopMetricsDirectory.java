/*
 * Models one record of a per-volume directory collection and fetches such records over REST.
 * getCollection builds a sample instance from its args and gets the URL from naGetLocation, which
 * fills the volume uuid into naPath from the instance's own JSON values. It then follows
 * _links.next.href page by page and decodes each record through fromJsonElement, which
 * Gson-decodes into a temporary instance and copies it into the target with copyFields.
 * getCollectionReponse pages the same way but returns the last response with the records of all
 * pages merged into it. Every serialization here uses Gson limited to @Expose fields.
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
 * Top metrics of a directory within a volume, read from the volume's top-metrics/directories collection.
 */
public class TopMetricsDirectory extends Resource implements Serializable {
	/**
	 * Used for debug logs of each request and response, and for logging I/O failures in the
	 * collection calls.
	 */
	private final static NALogger LOG = NALogger.getLogger(TopMetricsDirectory.class);

	public TopMetricsDirectory(String... args) {
		// Both collection calls build their sample instance through this constructor with the
		// caller's args.
		super(args);
	}

	/**
	 * Target type for every Gson decode in this class. Its simple name is also what
	 * getInstanceLocation and naGetLocation check.
	 */
	public static Class naSchema = TopMetricsDirectory.class;
	/**
	 * URL template: getPathKeys matches the {volume[uuid]} placeholder, and naGetLocation replaces
	 * it with the instance's volume uuid.
	 */
	public static String naPath = "/api/storage/volumes/{volume[uuid]}/top-metrics/directories";

	@Expose(serialize = true, deserialize = true)
	@SerializedName("_links")
	private FileInfoLinks links;

	@Expose(serialize = true, deserialize = true)
	@SerializedName("iops")
	private TopMetricsDirectoryIops iops;

	@Expose(serialize = true, deserialize = true)
	@SerializedName("non_recursive_bytes_used")
	private Long nonRecursiveBytesUsed;

	@Expose(serialize = true, deserialize = true)
	@SerializedName("path")
	private String path;

	@Expose(serialize = true, deserialize = true)
	@SerializedName("svm")
	private Svm svm;

	@Expose(serialize = true, deserialize = true)
	@SerializedName("throughput")
	private TopMetricsDirectoryThroughput throughput;

	@Expose(serialize = true, deserialize = true)
	@SerializedName("volume")
	private Volume volume;

	protected List<String> getGettableField() {
		// Entries are Java field names, with dotted paths selecting parts of the nested svm and
		// volume objects. links, nonRecursiveBytesUsed and path appear only here, not in the
		// postable or patchable lists.
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("iops");
		gettableFields.add("nonRecursiveBytesUsed");
		gettableFields.add("path");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		gettableFields.add("throughput");
		gettableFields.add("volume.links");
		gettableFields.add("volume.name");
		gettableFields.add("volume.uuid");
		return gettableFields;
	}

	@Override
	protected List<String> getPostableField() {
		List<String> postableFields = new ArrayList<String>();
		postableFields.add("iops");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		postableFields.add("throughput");
		postableFields.add("volume.name");
		postableFields.add("volume.uuid");
		return postableFields;
	}

	@Override
	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("iops");
		patchableFields.add("svm.name");
		patchableFields.add("svm.uuid");
		patchableFields.add("throughput");
		patchableFields.add("volume.name");
		patchableFields.add("volume.uuid");
		return patchableFields;
	}

	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<String>();
		// volume.uuid is the only key. Because naPath contains volume[uuid], getPathKeys returns
		// it as a path key, so its value is placed inside the path rather than appended after it.
		list.add("volume.uuid");
		return list;
	}

	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		for (String key : keys()) {
			// Only dotted keys of exactly two parts qualify. For example, volume.uuid splits into
			// volume and uuid, and naPath contains volume[uuid], so it is kept. A key such as
			// svm.uuid would be dropped because naPath has no svm[uuid].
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
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Decoding into a temporary and then copying keeps this instance's identity, so callers
		// holding it see the new values. Fields absent from the JSON are null on the temporary and
		// therefore become null here through copyFields.
		TopMetricsDirectory temp = (TopMetricsDirectory) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Round-tripping the last response through this class keeps only the seven exposed fields.
		// Any other JSON keys are dropped before the result is parsed again into a JsonObject.
		TopMetricsDirectory temp = (TopMetricsDirectory) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	// It is assumed that the Json stream represents only this instance Object.
	public void fromStream(InputStreamReader inputStreamReader) {
		// The reader is wrapped in a BufferedReader and decoded as one object, then copied into
		// this instance as in fromJsonElement.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		TopMetricsDirectory temp = (TopMetricsDirectory) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Returns the same writer it was given, so calls can be chained.
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation() {
		// With naSchema left as this class, neither simple-name check matches. keys() as defined
		// here holds one entry, so control continues below.
		if (keys() == null || (keys().size() == 0) || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}
		// Keys not already placed in the path become extra trailing segments. Here keyDiff is
		// volume.uuid minus the path key volume.uuid, which is empty, so keyValue stays empty and
		// the plain collection location is returned.
		List<String> keyDiff = new ArrayList<String>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		if (keyValue != null && keyValue.size() > 0) {
			return naGetLocation() + "/" + String.join("/", keyValue);
		}
		return naGetLocation();
	}

	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys == null || (naPathKeys.size() == 0)) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		// The instance's current values are flattened so each path key, such as volume.uuid, can
		// be read by its dotted name. The key must be set: a missing entry makes object.get return
		// null, and getAsString then throws.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		String naUrl = naPath;
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				// Example: with volume.uuid equal to abc, {volume[uuid]} is replaced to give
				// /api/storage/volumes/abc/top-metrics/directories.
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

	static public List<TopMetricsDirectory> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords,
			String... args) throws OntapRestException {
		// The sample only resolves the collection URL from args and supplies a connection when
		// none is passed. If neither yields a connection, null is returned without any request.
		TopMetricsDirectory sample = new TopMetricsDirectory(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				ArrayList<TopMetricsDirectory> records = new ArrayList<TopMetricsDirectory>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// The max_records entry is written into the caller's map, so a map passed in gains
				// or overwrites that key. An explicit maxRecords takes precedence over the
				// connection default.
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				// Each map entry becomes one query parameter on the first URL only. Later pages
				// use the server's next link unchanged.
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if (restResponse.isErr()) {
						// The error body is read from error.message and error.code. message is
						// taken with toString, so it keeps its JSON quotes. An error on any page
						// aborts the whole call and discards the records already gathered.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						// A missing _links or next object makes getAsJsonObject return null, so
						// the next call throws NullPointerException. That exception is swallowed,
						// which marks this page as the last.
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
					}
					if (nextLink != null) {
						// The href is joined to the connection origin, so it is expected to be a
						// path.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// The next URL is settled before the records are read, so the loop ends after
					// the page that has no next link. Each record is decoded into a fresh
					// instance.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						TopMetricsDirectory obj = new TopMetricsDirectory();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				// An I/O failure is logged and falls through to return null. Callers must
				// therefore tell null (failure or no connection) apart from an empty list (no
				// records).
				LOG.internal("Error while making get collection request with exception " + e);
			}
		}
		return null;
	}

	static public OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords,
			String... args) throws OntapRestException {
		// Pages the same way as getCollection, but the records stay as JSON and are gathered into
		// one array instead of being decoded.
		TopMetricsDirectory sample = new TopMetricsDirectory(args);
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
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
					}
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// addAll appends in page order, so the records keep the server's order across
					// pages.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				// The last page's array is replaced by the cumulative array, which holds that page's
				// records once. With pages of 2 and 3 records, the returned array holds 5 entries.
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				// Only the last page's response object is returned. Its other members, such as
				// _links, come from that page alone.
				return restResponse;
			} catch (IOException e) {
				// As in getCollection, null means an I/O failure or no connection.
				LOG.internal("Error while making get collection request with exception " + e);
			}
		}
		return null;
	}

	static public List<TopMetricsDirectory> getCollection(String... args) throws OntapRestException {
		// The cast selects the map overload, since a bare null would match both this overload and
		// the query-object overload.
		return getCollection(null, (HashMap<String, String>) null, null, args);
	}

	static public List<TopMetricsDirectory> getCollection(HostConnection connection, TopMetricsDirectory queryTopMetricsDirectory,
			Integer maxRecords, String... args) throws OntapRestException {
		if (queryTopMetricsDirectory == null) {
			// A null query object means no filters, so only max_records is sent.
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		}
		String jsonString = queryTopMetricsDirectory.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// The query object's exposed fields are serialized and flattened into dotted names, then
		// read as a string map, so each set field becomes one filter. Gson omits null fields by
		// default, so unset fields add no parameter.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();
		Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

	/**
	 * Set the links
	 */
	public TopMetricsDirectory withLinks(FileInfoLinks links) {
		this.links = links;
		return this;
	}

	/**
	 * Get the links
	 *
	 */
	public FileInfoLinks getLinks() {
		return this.links;
	}

	/**
	 * Set the links
	 */
	public void setLinks(FileInfoLinks links) {
		this.links = links;
	}

	/**
	 * Set the iops
	 */
	public TopMetricsDirectory withIops(TopMetricsDirectoryIops iops) {
		this.iops = iops;
		return this;
	}

	/**
	 * Get the iops
	 *
	 */
	public TopMetricsDirectoryIops getIops() {
		return this.iops;
	}

	/**
	 * Set the iops
	 */
	public void setIops(TopMetricsDirectoryIops iops) {
		this.iops = iops;
	}

	/**
	 * Set the nonRecursiveBytesUsed
	 *
	 */
	public TopMetricsDirectory withNonRecursiveBytesUsed(Long nonRecursiveBytesUsed) {
		this.nonRecursiveBytesUsed = nonRecursiveBytesUsed;
		return this;
	}

	/**
	 * Get the nonRecursiveBytesUsed
	 *
	 */
	public Long getNonRecursiveBytesUsed() {
		return this.nonRecursiveBytesUsed;
	}

	/**
	 * Set the nonRecursiveBytesUsed
	 */
	public void setNonRecursiveBytesUsed(Long nonRecursiveBytesUsed) {
		this.nonRecursiveBytesUsed = nonRecursiveBytesUsed;
	}

	/**
	 * Set the path
	 *
	 */
	public TopMetricsDirectory withPath(String path) {
		this.path = path;
		return this;
	}

	/**
	 * Get the path
	 *
	 */
	public String getPath() {
		return this.path;
	}

	/**
	 * Set the path
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Set the svm
	 */
	public TopMetricsDirectory withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	/**
	 * Get the svm
	 *
	 */
	public Svm getSvm() {
		return this.svm;
	}

	/**
	 * Set the svm
	 */
	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	/**
	 * Set the throughput
	 */
	public TopMetricsDirectory withThroughput(TopMetricsDirectoryThroughput throughput) {
		this.throughput = throughput;
		return this;
	}

	/**
	 * Get the throughput
	 *
	 */
	public TopMetricsDirectoryThroughput getThroughput() {
		return this.throughput;
	}

	/**
	 * Set the throughput
	 */
	public void setThroughput(TopMetricsDirectoryThroughput throughput) {
		this.throughput = throughput;
	}

	/**
	 * Set the volume
	 *
	 */
	public TopMetricsDirectory withVolume(Volume volume) {
		this.volume = volume;
		return this;
	}

	/**
	 * Get the volume
	 *
	 */
	public Volume getVolume() {
		return this.volume;
	}

	/**
	 * Set the volume
	 */
	public void setVolume(Volume volume) {
		this.volume = volume;
	}

	public static void copyFields(TopMetricsDirectory resourceA, TopMetricsDirectory resourceB) {
		if (resourceA == null) {
			resourceA = new TopMetricsDirectory();
		}
		// A null resourceB fails the instanceof test and leaves resourceA unchanged. Otherwise
		// every field of A is overwritten from B, even with null.
		if ((resourceA instanceof TopMetricsDirectory) && (resourceB instanceof TopMetricsDirectory)) {
			TopMetricsDirectory topMetricsDirectoryA = resourceA;
			TopMetricsDirectory topMetricsDirectoryB = resourceB;
			// Each nested object is first passed to its own copyFields, then A takes B's
			// reference. Afterwards A shares B's nested objects rather than holding copies.
			FileInfoLinks.copyFields(topMetricsDirectoryA.getLinks(), topMetricsDirectoryB.getLinks());
			topMetricsDirectoryA.setLinks(topMetricsDirectoryB.getLinks());
			TopMetricsDirectoryIops.copyFields(topMetricsDirectoryA.getIops(), topMetricsDirectoryB.getIops());
			topMetricsDirectoryA.setIops(topMetricsDirectoryB.getIops());
			topMetricsDirectoryA.setNonRecursiveBytesUsed(topMetricsDirectoryB.getNonRecursiveBytesUsed());
			topMetricsDirectoryA.setPath(topMetricsDirectoryB.getPath());
			Svm.copyFields(topMetricsDirectoryA.getSvm(), topMetricsDirectoryB.getSvm());
			topMetricsDirectoryA.setSvm(topMetricsDirectoryB.getSvm());
			TopMetricsDirectoryThroughput.copyFields(topMetricsDirectoryA.getThroughput(), topMetricsDirectoryB.getThroughput());
			topMetricsDirectoryA.setThroughput(topMetricsDirectoryB.getThroughput());
			Volume.copyFields(topMetricsDirectoryA.getVolume(), topMetricsDirectoryB.getVolume());
			topMetricsDirectoryA.setVolume(topMetricsDirectoryB.getVolume());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o)
			return true;
		// The exact same class is required, so an instance of a subclass never equals one of this
		// class. The seven fields are then compared with the null-safe Objects.equals.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		TopMetricsDirectory topMetricsDirectory = (TopMetricsDirectory) o;
		return Objects.equals(links, topMetricsDirectory.links) && Objects.equals(iops, topMetricsDirectory.iops)
				&& Objects.equals(nonRecursiveBytesUsed, topMetricsDirectory.nonRecursiveBytesUsed) && Objects.equals(path, topMetricsDirectory.path)
				&& Objects.equals(svm, topMetricsDirectory.svm) && Objects.equals(throughput, topMetricsDirectory.throughput)
				&& Objects.equals(volume, topMetricsDirectory.volume);
	}

	@Override
	public int hashCode() {
		// Hashes the same seven fields that equals compares, so equal objects get equal hashes.
		return Objects.hash(links, iops, nonRecursiveBytesUsed, path, svm, throughput, volume);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints each field on its own line, with nested objects indented through
		// toIndentedString.
		sb.append("class TopMetricsDirectory {\n");

		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    iops: ").append(toIndentedString(iops)).append("\n");
		sb.append("    nonRecursiveBytesUsed: ").append(toIndentedString(nonRecursiveBytesUsed)).append("\n");
		sb.append("    path: ").append(toIndentedString(path)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("    throughput: ").append(toIndentedString(throughput)).append("\n");
		sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Each newline in a nested value's text gains four spaces, so a nested object's inner
		// lines and closing brace sit one level deeper under its field name.
		return o.toString().replace("\n", "\n    ");
	}
}
