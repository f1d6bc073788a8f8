/*
 * Represents a Fibre Channel switch in a fabric and fetches such switches from the REST collection
 * path /api/network/fc/fabrics/{fabric[name]}/switches. Gson maps the @Expose fields to and from
 * JSON. fromJsonElement, fromStream and getLastResponseAsObject each parse into a temporary
 * instance, and copyFields then moves the values across. URLs are built from the key list:
 * getPathKeys picks the keys that appear as placeholders in naPath, naGetLocation fills them from
 * the object's own flattened JSON, and getInstanceLocation appends the remaining keys, so
 * fabric.name must be set before any location is built. The static getCollection methods page
 * through results by following each response's next link until none remains.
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

public class FcSwitch extends Resource implements Serializable {
	public static Class naSchema = FcSwitch.class;
	/**
	 * Collection path template. {fabric[name]} is replaced by the fabric's name, e.g. fabric name
	 * fab1 gives /api/network/fc/fabrics/fab1/switches.
	 */
	public static String naPath = "/api/network/fc/fabrics/{fabric[name]}/switches";
	/**
	 * Logger used for the request and response debug lines and for the IOException message in the
	 * collection methods.
	 */
	private static final NALogger LOG = NALogger.getLogger(FcSwitch.class);

	@Expose
	@SerializedName("_links")
	private SelfLink links;

	@Expose
	@SerializedName("cache")
	private FabricCache cache;

	@Expose
	@SerializedName("domain_id")
	private Long domainId;

	@Expose
	@SerializedName("fabric")
	private Fabric fabric;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("ports")
	private List<FcSwitchPort> ports;

	@Expose
	@SerializedName("release")
	private String release;

	@Expose
	@SerializedName("vendor")
	private String vendor;

	@Expose
	@SerializedName("wwn")
	private String wwn;

	/**
	 * Varargs are passed unchanged to the Resource constructor. getCollection forwards its own
	 * args here when it builds the sample instance used for the URL.
	 */
	public FcSwitch(String ... args) {
		super(args);
	}

	/**
	 * Field paths this model exposes for reading. Nested paths use dots, as in fabric.name,
	 * matching the dotted keys used for lookups elsewhere in this class.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("links");
		gettableFields.add("cache");
		gettableFields.add("domainId");
		gettableFields.add("fabric.links");
		gettableFields.add("fabric.name");
		gettableFields.add("name");
		gettableFields.add("ports");
		gettableFields.add("release");
		gettableFields.add("vendor");
		gettableFields.add("wwn");
		return gettableFields;
	}

	/**
	 * Empty here and in getPatchableField, so no field of a switch is listed as postable or
	 * patchable.
	 */
	@Override
	protected List<String> getPostableField() {
		return new ArrayList<>();
	}

	@Override
	protected List<String> getPatchableField() {
		return new ArrayList<>();
	}

	/**
	 * Identifying keys, in order: fabric.name then wwn. getPathKeys and getInstanceLocation both
	 * derive from this list, so its order decides the order of URL segments.
	 */
	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<String>();
		list.add ("fabric.name");
		list.add ("wwn");
		return list;
	}

	/**
	 * Keeps only two-part dotted keys whose bracket form appears in naPath. Traced: fabric.name
	 * splits into fabric and name, and naPath contains fabric[name], so it is kept; wwn has no dot
	 * and is dropped, giving [fabric.name].
	 */
	@Override
	public List<String> getPathKeys () {
		List<String> pathKeys = new ArrayList<>();
		for(String key1 : keys()) {
			if (key1.contains(".")) {
				String[] keyList = key1.split("\\.");
				if (keyList.length==2) {
					if (naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
						pathKeys.add(key1);
					}
				}
			}
		}
		return pathKeys;
	}

	/**
	 * Gson cannot fill an existing object, so it builds a temporary FcSwitch and copyFields moves
	 * its values into this. Inherited Resource state is left as it was, since copyFields sets only
	 * this class's fields.
	 */
	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		FcSwitch temp = (FcSwitch) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		FcSwitch temp = (FcSwitch) gson.fromJson(getLastResponse().getRootElement(),naSchema);
		JsonParser parser= new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	 * Reads one JSON object from the reader into this instance by the same temp-and-copy route as
	 * fromJsonElement. The reader is not closed here.
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		FcSwitch temp = (FcSwitch) gson.fromJson(bufferedReader, naSchema);
		copyFields(this, temp);
	}

	/**
	 * Writes the exposed fields to the given writer and returns that same writer. The writer is
	 * neither flushed nor closed here, so the caller must flush it before the output is complete.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Builds the URL of one switch: the collection path from naGetLocation, plus each key not
	 * already used in the path, joined with slashes. With fabric.name fab1 and wwn w1, keyDiff is
	 * [wwn] and the result is /api/network/fc/fabrics/fab1/switches/w1. Each remaining key must be
	 * present in the flattened JSON, otherwise object.get returns null and getAsString throws.
	 */
	@Override
	protected String getInstanceLocation() {
		if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}
		List<String> keyDiff = new ArrayList(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList();
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for(String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		if(keyValue != null || keyValue.size() > 0) {
			return naGetLocation() + "/" + String.join("/", keyValue);
		}
		return naGetLocation();
	}

	/**
	 * Fills the naPath placeholders from this object's own values. toJsonString is flattened into
	 * dotted keys, and each path key's value replaces its {a[b]} placeholder. If getPathKeys is
	 * empty, the raw template, braces included, is returned.
	 */
	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		if(naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		String naUrl = naPath;
		for(String pathKey : naPathKeys) {
			if(pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
			} else {
				naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
			}
		}
		if ("FileInfo".equals(naSchema.getSimpleName())) {
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		return naUrl;
	}

	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	/**
	 * Fetches every page of switches and returns each record as a new FcSwitch. The sample built
	 * from args supplies the URL and, when connection is null, the connection; with no connection
	 * at all the result is null. max_records is put into queryParam, so a caller's map is changed,
	 * and when maxRecords is null the page size falls back to the connection's default.
	 */
	public static List<FcSwitch> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... args) throws OntapRestException {
		FcSwitch sample = new FcSwitch(args);
		if(connection == null) {
			connection = sample.naGetConnection();
		}
		if(queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if(connection != null) {
			try {
				ArrayList<FcSwitch> records = new ArrayList<FcSwitch>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if(maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for(String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Runs once per page. Only the first request carries the parameters built above;
				// each later pass uses the server's next href as given.
				while(collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					// An error response aborts the whole collection. The message and code are read
					// from the body's error object and thrown, and any records gathered from
					// earlier pages are discarded.
					if(restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					// A last page has no _links.next. getAsJsonObject then returns null and the
					// chained call throws NullPointerException, which is swallowed, so nextLink
					// stays null and the loop ends after this page.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					}catch(NullPointerException e) {
					}
					if(nextLink != null) {
						// The href is joined to the connection origin to form the next absolute
						// URL.
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Each record becomes its own FcSwitch via fromJsonElement, appended in page
					// order.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for(JsonElement record : recordArray) {
						FcSwitch obj = new FcSwitch();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e.toString());
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * This pages the same way as getCollection but returns the last page's response object with
	 * records gathered from the pages in place of its records array.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... args) throws OntapRestException {
		FcSwitch sample = new FcSwitch(args);
		if(connection == null) {
			connection = sample.naGetConnection();
		}
		if(queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if(connection != null) {
			try {
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if(maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for(String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Holds the latest page's response. After the loop it is the final page, and its
				// root object receives the merged records array.
				OntapRestResponse restResponse = null;
				while(collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if(restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					}catch(NullPointerException e) {
					}
					if(nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Raw JSON records are appended unchanged, page after page; they are not
					// parsed into FcSwitch objects.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e.toString());
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Takes the connection from the sample instance, uses the connection's default page size and
	 * applies no filters.
	 */
	public static List<FcSwitch> getCollection(String ... args) throws OntapRestException {
		return getCollection(null, (HashMap<String, String>) null, null, args);
	}

	/**
	 * Turns a query object into filters: its exposed, non-null fields are serialized, flattened to
	 * dotted keys and read as a string map. For example, a query with name sw1 gives the parameter
	 * name=sw1. A null query means no filters.
	 */
	public static List<FcSwitch> getCollection(HostConnection connection, FcSwitch queryFcSwitch, Integer maxRecords, String ... args) throws OntapRestException {
		if(queryFcSwitch == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		}
		String jsonString = queryFcSwitch.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>() {}.getType();
		Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

	public FcSwitch withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	public SelfLink getLinks() {
		return this.links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	public FcSwitch withCache(FabricCache cache) {
		this.cache = cache;
		return this;
	}

	public FabricCache getCache() {
		return this.cache;
	}

	public void setCache(FabricCache cache) {
		this.cache = cache;
	}

	public FcSwitch withDomainId(Long domainId) {
		this.domainId = domainId;
		return this;
	}

	/**
	 * Domain ID
	 * @return domainId
	 */
	public Long getDomainId() {
		return this.domainId;
	}

	public void setDomainId(Long domainId) {
		this.domainId = domainId;
	}

	public FcSwitch withFabric(Fabric fabric) {
		this.fabric = fabric;
		return this;
	}

	public Fabric getFabric() {
		return this.fabric;
	}

	public void setFabric(Fabric fabric) {
		this.fabric = fabric;
	}

	public FcSwitch withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Switch name
	 * @return name
	 */
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Creates the list on first use, so adding a port to a switch whose ports are null works.
	 */
	public FcSwitch addPortsItem(FcSwitchPort portsItem) {
		if (this.ports == null) {
			this.ports = new ArrayList<>();
		}
		this.ports.add(portsItem);
		return this;
	}

	public FcSwitch withPorts(List<FcSwitchPort> ports) {
		this.ports = ports;
		return this;
	}

	/**
	 * Switch ports
	 * @return ports
	 */
	public List<FcSwitchPort> getPorts() {
		return this.ports;
	}

	public void setPorts(List<FcSwitchPort> ports) {
		this.ports = ports;
	}

	public FcSwitch withRelease(String release) {
		this.release = release;
		return this;
	}

	public String getRelease() {
		return this.release;
	}

	public void setRelease(String release) {
		this.release = release;
	}

	public FcSwitch withVendor(String vendor) {
		this.vendor = vendor;
		return this;
	}

	/**
	 * Switch vendor
	 * @return vendor
	 */
	public String getVendor() {
		return this.vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public FcSwitch withWwn(String wwn) {
		this.wwn = wwn;
		return this;
	}

	/**
	 * Switch WWN
	 * @return wwn
	 */
	public String getWwn() {
		return this.wwn;
	}

	public void setWwn(String wwn) {
		this.wwn = wwn;
	}

	/**
	 * Copies every field from resourceB into resourceA. After the set calls, nested objects are
	 * the same references as in resourceB. ports gets a new ArrayList holding the same
	 * FcSwitchPort elements, so adding or removing ports on one switch does not change the other's
	 * list. A null resourceB fails the instanceof test, and nothing is copied.
	 */
	public static void copyFields(FcSwitch resourceA, FcSwitch resourceB) {
		if (resourceA == null) {
			resourceA = new FcSwitch();
		}
		if ((resourceA instanceof FcSwitch) && (resourceB instanceof FcSwitch)) {
			FcSwitch fcSwitchA = resourceA;
			FcSwitch fcSwitchB = resourceB;
			SelfLink.copyFields(fcSwitchA.getLinks(), fcSwitchB.getLinks());
			fcSwitchA.setLinks(fcSwitchB.getLinks());
			FabricCache.copyFields(fcSwitchA.getCache(), fcSwitchB.getCache());
			fcSwitchA.setCache(fcSwitchB.getCache());
			fcSwitchA.setDomainId(fcSwitchB.getDomainId());
			Fabric.copyFields(fcSwitchA.getFabric(), fcSwitchB.getFabric());
			fcSwitchA.setFabric(fcSwitchB.getFabric());
			fcSwitchA.setName(fcSwitchB.getName());
			fcSwitchA.setPorts(fcSwitchB.getPorts() != null ? new ArrayList<>(fcSwitchB.getPorts()) : null);
			fcSwitchA.setRelease(fcSwitchB.getRelease());
			fcSwitchA.setVendor(fcSwitchB.getVendor());
			fcSwitchA.setWwn(fcSwitchB.getWwn());
		}
	}

	/**
	 * Requires the same concrete class and compares all nine mapped fields with null-safe
	 * Objects.equals. hashCode below uses the same fields, so equal switches hash alike.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FcSwitch fcSwitch = (FcSwitch) o;
		return Objects.equals(this.links, fcSwitch.links)
				&& Objects.equals(this.cache, fcSwitch.cache)
				&& Objects.equals(this.domainId, fcSwitch.domainId)
				&& Objects.equals(this.fabric, fcSwitch.fabric)
				&& Objects.equals(this.name, fcSwitch.name)
				&& Objects.equals(this.ports, fcSwitch.ports)
				&& Objects.equals(this.release, fcSwitch.release)
				&& Objects.equals(this.vendor, fcSwitch.vendor)
				&& Objects.equals(this.wwn, fcSwitch.wwn);
	}

	@Override
	public int hashCode() {
		return Objects.hash(links, cache, domainId, fabric, name, ports, release, vendor, wwn);
	}

	/**
	 * Multi-line dump of all mapped fields. Nested toString output is indented through
	 * toIndentedString so it lines up under its label.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class FcSwitch {\n");
		sb.append("    links: ").append(toIndentedString(this.links)).append("\n");
		sb.append("    cache: ").append(toIndentedString(this.cache)).append("\n");
		sb.append("    domainId: ").append(toIndentedString(this.domainId)).append("\n");
		sb.append("    fabric: ").append(toIndentedString(this.fabric)).append("\n");
		sb.append("    name: ").append(toIndentedString(this.name)).append("\n");
		sb.append("    ports: ").append(toIndentedString(this.ports)).append("\n");
		sb.append("    release: ").append(toIndentedString(this.release)).append("\n");
		sb.append("    vendor: ").append(toIndentedString(this.vendor)).append("\n");
		sb.append("    wwn: ").append(toIndentedString(this.wwn)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as the word null instead of throwing.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
