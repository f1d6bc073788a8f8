/*
 * Models one event-management message definition read from the REST collection at naPath and
 * converts it to and from JSON with Gson, using only fields marked @Expose. getCollection builds
 * the collection URL from the connection origin plus naGetLocation, adds max_records, and follows
 * each page's _links.next.href until none is returned. Each record becomes a new EmsMessage:
 * fromJsonElement parses it into a temporary object, and copyFields copies its fields into the
 * target. getCollectionReponse walks the same pages but returns the final raw response with every
 * page's records merged into it. keys() and the postable and patchable lists are empty, so the
 * resource is only listed and read, and its location is always naPath.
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
 * Also carries the HostConnection lookup and request helpers inherited from Resource, which the
 * static collection methods call through a sample instance.
 */
public class EmsMessage extends Resource implements Serializable {
	/**
	 * Target type for every Gson parse in this class; its simple name is also what
	 * getInstanceLocation and naGetLocation compare against "Cluster" and "FileInfo".
	 */
	public static Class naSchema = EmsMessage.class;
	/**
	 * Has no "{...}" placeholders, so naGetLocation has nothing to substitute and returns it
	 * unchanged.
	 */
	public static String naPath = "/api/support/ems/messages";
	private static final NALogger LOG = NALogger
			.getLogger(com.soltevo.resource.EmsMessage.class);

	public enum SeverityEnum {
		@SerializedName(value = "emergency", alternate = { "EMERGENCY" })
		EMERGENCY("emergency"),

		@SerializedName(value = "alert", alternate = { "ALERT" })
		ALERT("alert"),

		@SerializedName(value = "error", alternate = { "ERROR" })
		ERROR("error"),

		@SerializedName(value = "notice", alternate = { "NOTICE" })
		NOTICE("notice"),

		@SerializedName(value = "informational", alternate = { "INFORMATIONAL" })
		INFORMATIONAL("informational"),

		@SerializedName(value = "debug", alternate = { "DEBUG" })
		DEBUG("debug");

		private String value;

		private SeverityEnum(String value) {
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
		 * Exact, case-sensitive match on the lowercase value: "error" gives ERROR, but "ERROR" or
		 * null gives null rather than an exception.
		 */
		public static SeverityEnum fromValue(String text) {
			for (SeverityEnum b : SeverityEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@Expose
	@SerializedName("severity")
	private SeverityEnum severity;
	/**
	 * Same pattern as SeverityEnum: wire values are lowercase with underscores, and the uppercase
	 * alternates are accepted only by Gson parsing.
	 */
	public enum SnmpTrapTypeEnum {
		@SerializedName(value = "standard", alternate = { "STANDARD" })
		STANDARD("standard"),

		@SerializedName(value = "built_in", alternate = { "BUILT_IN" })
		BUILT_IN("built_in"),

		@SerializedName(value = "severity_based", alternate = { "SEVERITY_BASED" })
		SEVERITY_BASED("severity_based");

		private String value;

		private SnmpTrapTypeEnum(String value) {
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
		 * Returns null for any text that is not exactly one of the three lowercase values.
		 */
		public static SnmpTrapTypeEnum fromValue(String text) {
			for (SnmpTrapTypeEnum b : SnmpTrapTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@Expose
	@SerializedName("snmp_trap_type")
	private SnmpTrapTypeEnum snmpTrapType;
	@Expose
	@SerializedName("_links")
	private SelfLink links;

	@Expose
	@SerializedName("corrective_action")
	private String correctiveAction;

	@Expose
	@SerializedName("deprecated")
	private Boolean deprecated;

	@Expose
	@SerializedName("description")
	private String description;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("stateful")
	private Boolean stateful;
	
	/**
	 * The varargs are passed straight to Resource; the collection methods pass their own args
	 * through here to build the sample used for URL and connection lookup.
	 */
	public EmsMessage(String... args) {
		super(args);
	}

	/**
	 * Holds Java field names, not JSON names, so "correctiveAction" stands for the wire key
	 * "corrective_action".
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("links");
		gettableFields.add("correctiveAction");
		gettableFields.add("deprecated");
		gettableFields.add("description");
		gettableFields.add("name");
		gettableFields.add("severity");
		gettableFields.add("snmpTrapType");
		gettableFields.add("stateful");
		return gettableFields;
	}

	/**
	 * Empty, so no field of this resource is listed as sendable in a create request.
	 */
	@Override
	protected List<String> getPostableField() {
		return new ArrayList<>();
	}

	/**
	 * Empty, so no field is listed as modifiable either.
	 */
	@Override
	protected List<String> getPatchableField() {
		return new ArrayList<>();
	}

	/**
	 * Empty key list makes getPathKeys return empty and sends getInstanceLocation straight to
	 * naGetLocation.
	 */
	@Override
	public List<String> keys() {
		return new ArrayList<>();
	}
	
	/**
	 * A dotted key such as "svm.uuid" counts as a path key only if naPath contains "svm[uuid]";
	 * keys with more than one dot are skipped, and with no keys the result is empty.
	 */
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<>();
		for (String key : keys()) {
			if (key.contains(".")) {
				String[] keyList = key.split("\\.");
				if (keyList.length != 2)
					continue;
				if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}

	/**
	 * Gson fills a fresh instance first, so copyFields overwrites every field of this object,
	 * including setting to null any field absent from the element.
	 */
	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		// Only @Expose fields take part; LOG and the static naSchema and naPath are left out as
		// well, because Gson skips static fields by default.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();	
		EmsMessage temp = (EmsMessage) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();	
		EmsMessage temp = (EmsMessage) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}
		
	/**
	 * Gson leaves out null fields by default, so an object with only name set serializes to
	 * {"name":"..."}.
	 */
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	 * Same parse-then-copy route as fromJsonElement, reading the JSON from a buffered stream.
	 */
	public void fromStream(InputStreamReader inputStreamReader){
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		EmsMessage temp = (EmsMessage) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	public OutputStreamWriter toJsonStream (OutputStreamWriter outputStreamWriter){
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}
	
	/**
	 * With keys() empty, the first test is already true and the result is naGetLocation(), which
	 * here is naPath.
	 */
	@Override
	protected String getInstanceLocation() {
		if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
			return naGetLocation();
		// When keys exist, the non-path keys are looked up in the flattened JSON of this object,
		// and their values are joined onto the location, one path segment each.
		List<String> keyDiff = new ArrayList<>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<>();
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		if (keyValue == null && keyValue.size() <= 0)
			return naGetLocation();
		return naGetLocation() + "/" + String.join("/", keyValue);
	}
	
	@Override
	protected String naGetLocation() {
		// Path keys are substituted into naPath placeholders; with none, as here, naPath is
		// returned as is.
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				// A key such as "svm.uuid" replaces the text "{svm[uuid]}" in the URL with that
				// key's value from the flattened JSON.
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
	
	/**
	 * Returns every record across all pages, or null when no connection can be found or an
	 * IOException occurs; API errors are thrown as OntapRestException instead.
	 */
	public static List<EmsMessage> getCollection(HostConnection connection,  HashMap<String, String> queryParam, Integer maxRecords, String... args)throws OntapRestException {
		EmsMessage sample = new EmsMessage(args);
		// A null connection falls back to the one the sample resolves from its args; if that is
		// also null the method returns null without any request.
		if (connection == null) { connection = sample.naGetConnection(); }
		if (queryParam == null) {queryParam = new HashMap<>(); }
		if (connection != null) {
			try {
				ArrayList<EmsMessage> records = new ArrayList<>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// Writes max_records into the caller's own map; for example maxRecords 50 gives
				// origin + naPath + "?max_records=50", and when it is null the connection's
				// default is used.
				if (maxRecords != null) {queryParam.put("max_records", maxRecords.toString());}
				else {queryParam.put("max_records", connection.getMaxRecords().toString());}
				for (String key : queryParam.keySet()) {	urlBuilder.addQueryParameter(key, queryParam.get(key)); }
				String collectionUrlWithQuery = urlBuilder.toString();
				// Each pass fetches one page; the loop ends only after a page arrives without a
				// next link.
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement(); 
					// An error body must hold error.message and error.code; the message is kept as
					// its JSON form, quotes included, since toString is used rather than
					// getAsString.
					if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : "+message, null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					// When _links or next is missing, the chained getAsJsonObject calls meet a
					// null and throw NullPointerException, which is caught so nextLink stays null
					// and paging stops.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
					}
					if (nextLink != null) {
						// The next href is taken as a path and appended to the origin, so the host
						// is not repeated.
						collectionUrlWithQuery = connection.getOrigin() + nextLink ;
					} else {
						collectionUrlWithQuery = null;
					}
					// A successful page must contain a records array; records from later pages are
					// appended after earlier ones.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray){
						// A new instance for each record, so no record shares state with another
						// or with the sample.
						EmsMessage obj = new EmsMessage();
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
		return null;
	} 
	
	/**
	 * Returns the final page's response object, with its records replaced by all the records
	 * gathered; other fields, such as num_records or _links, stay as that last page sent them.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection,  HashMap<String, String> queryParam, Integer maxRecords, String... args)throws OntapRestException {
		EmsMessage sample = new EmsMessage(args);
		if (connection == null) { connection = sample.naGetConnection(); }
		if (queryParam == null) {queryParam = new HashMap<>(); }
		if (connection != null) {
			try {
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null) {queryParam.put("max_records", maxRecords.toString());}
				else {queryParam.put("max_records", connection.getMaxRecords().toString());}
				for (String key : queryParam.keySet()) {	urlBuilder.addQueryParameter(key, queryParam.get(key)); }
				String collectionUrlWithQuery = urlBuilder.toString();
				// Holds the latest page's response after the loop, so it is never null by the time
				// records are merged into it.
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
						throw new OntapRestException("Invalid get collection request with cause : "+message, null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
					}
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink ;
					} else {
						collectionUrlWithQuery = null;
					}
					// Pages are accumulated in order, so the merged array keeps the server's
					// record order across pages.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				// the last page's records are already in the cumulative array, so replace them
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		return null;
	} 

		
	/**
	 * Uses the connection resolved from args, no filters and the connection's default page size.
	 */
	public static List<EmsMessage> getCollection(String... args
	 ) throws OntapRestException {
		return getCollection(null, (HashMap<String, String>) null, null, args);
	}
	
	/**
	 * Query by example: the JSON of the given object is flattened and each entry becomes a query
	 * parameter; since null fields are omitted, only the fields that were set act as filters.
	 */
	public static List<EmsMessage> getCollection(HostConnection connection,  EmsMessage queryEmsMessage, Integer maxRecords, String... args)throws OntapRestException { 
		if (queryEmsMessage == null)  return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		String jsonString = queryEmsMessage.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		// Values are read as strings, so a Boolean such as deprecated true is sent as "true".
		Type type = new TypeToken<HashMap<String, String>>() {}.getType();
		Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

	public EmsMessage withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	public EmsMessage withCorrectiveAction(String correctiveAction) {
		this.correctiveAction = correctiveAction;
		return this;
	}

	public String getCorrectiveAction() {
		return correctiveAction;
	}

	public void setCorrectiveAction(String correctiveAction) {
		this.correctiveAction = correctiveAction;
	}

	public EmsMessage withDeprecated(Boolean deprecated) {
		this.deprecated = deprecated;
		return this;
	}

	public Boolean isDeprecated() {
		return deprecated;
	}

	public void setDeprecated(Boolean deprecated) {
		this.deprecated = deprecated;
	}

	public EmsMessage withDescription(String description) {
		this.description = description;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public EmsMessage withName(String name) {
		this.name = name;
		return this;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public EmsMessage withSeverity(SeverityEnum severity) {
		this.severity = severity;
		return this;
	}

	public SeverityEnum getSeverity() {
		return severity;
	}

	public void setSeverity(SeverityEnum severity) {
		this.severity = severity;
	}

	public EmsMessage withSnmpTrapType(SnmpTrapTypeEnum snmpTrapType) {
		this.snmpTrapType = snmpTrapType;
		return this;
	}

	public SnmpTrapTypeEnum getSnmpTrapType() {
		return snmpTrapType;
	}

	public void setSnmpTrapType(SnmpTrapTypeEnum snmpTrapType) {
		this.snmpTrapType = snmpTrapType;
	}

	public EmsMessage withStateful(Boolean stateful) {
		this.stateful = stateful;
		return this;
	}

	public Boolean isStateful() {
		return stateful;
	}

	public void setStateful(Boolean stateful) {
		this.stateful = stateful;
	}

	/**
	 * Overwrites every field of resourceA with resourceB's value, nulls included; links ends up as
	 * the same SelfLink object held by resourceB, not a copy.
	 */
	public static void copyFields(EmsMessage resourceA, EmsMessage resourceB) {
		if (resourceA == null) {
			resourceA = new EmsMessage();
		}
		if (resourceA instanceof EmsMessage && resourceB instanceof EmsMessage) {
			EmsMessage emsMessageA = resourceA;
			EmsMessage emsMessageB = resourceB;
			SelfLink.copyFields(emsMessageA.getLinks(), emsMessageB.getLinks());
			emsMessageA.setLinks(emsMessageB.getLinks());
			emsMessageA.setCorrectiveAction(emsMessageB.getCorrectiveAction());
			emsMessageA.setDeprecated(emsMessageB.isDeprecated());
			emsMessageA.setDescription(emsMessageB.getDescription());
			emsMessageA.setName(emsMessageB.getName());
			emsMessageA.setSeverity(emsMessageB.getSeverity());
			emsMessageA.setSnmpTrapType(emsMessageB.getSnmpTrapType());
			emsMessageA.setStateful(emsMessageB.isStateful());
		}
	}

	/**
	 * Equal only for the exact same class with all eight fields equal by Objects.equals, so nulls
	 * compare as equal to nulls.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EmsMessage emsMessage1 = (EmsMessage) o;
		return Objects.equals(this.links, emsMessage1.links)
				&& Objects.equals(this.correctiveAction, emsMessage1.correctiveAction)
				&& Objects.equals(this.deprecated, emsMessage1.deprecated)
				&& Objects.equals(this.description, emsMessage1.description) && Objects.equals(this.name, emsMessage1.name)
				&& Objects.equals(this.severity, emsMessage1.severity)
				&& Objects.equals(this.snmpTrapType, emsMessage1.snmpTrapType)
				&& Objects.equals(this.stateful, emsMessage1.stateful);
	}

	/**
	 * Hashes the same eight fields that equals compares, which keeps the two consistent for use in
	 * hash sets and maps.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(links, correctiveAction, deprecated, description, name, severity, snmpTrapType,
				stateful);
	}

	/**
	 * Shows enums by their lowercase wire values, because their toString returns value.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class EmsMessage {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    correctiveAction: ").append(toIndentedString(correctiveAction)).append("\n");
		sb.append("    deprecated: ").append(toIndentedString(deprecated)).append("\n");
		sb.append("    description: ").append(toIndentedString(description)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    severity: ").append(toIndentedString(severity)).append("\n");
		sb.append("    snmpTrapType: ").append(toIndentedString(snmpTrapType)).append("\n");
		sb.append("    stateful: ").append(toIndentedString(stateful)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Indents the extra lines of a nested multi-line value, such as links, by four spaces so it
	 * lines up under its field.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
