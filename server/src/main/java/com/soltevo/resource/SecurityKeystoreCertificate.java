/*
 * Maps one keystore certificate record of the REST collection to Gson-annotated fields and sends
 * its requests through the Resource base class. Only @Expose fields take part in JSON, because
 * every Gson built here uses excludeFieldsWithoutExposeAnnotation. Each parse goes into a
 * temporary instance whose values copyFields then moves onto the target, so one object keeps its
 * identity across reloads. Request URLs come from naPath plus the uuid key, through naGetLocation
 * and getInstanceLocation. The static getCollection variants page through the collection by
 * following each response's next link, and the query-object overload first turns a filled-in
 * instance into query parameters.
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

public class SecurityKeystoreCertificate extends Resource implements Serializable {
	/**
	 * Class handed to Gson as the target type in every fromJson call below; being static, it is
	 * skipped by Gson when serializing.
	 */
	public static Class naSchema = SecurityKeystoreCertificate.class;
	/**
	 * Collection path that naGetLocation returns as is, since it holds no {placeholder} and no
	 * parent[child] pattern for getPathKeys to match; item URLs append the uuid to it.
	 */
	public static String naPath = "/api/security/keystore-certificates";
	private static final NALogger LOG = NALogger.getLogger(SecurityKeystoreCertificate.class);
	
	@SerializedName("_links")
	@Expose
	private SelfLink links = null;
	/**
	 * Each constant serializes as its lower-case value and also parses from the upper-case
	 * alternate, so both "rsa" and "RSA" in JSON yield RSA.
	 */
	public enum AlgorithmEnum {
		@SerializedName(value="rsa", alternate="RSA")RSA("rsa"),
		
		@SerializedName(value="ec", alternate="EC")EC("ec");

		private String value;

		AlgorithmEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			// Gives the wire value, so RSA prints as rsa in string concatenation and in
			// toIndentedString.
			return String.valueOf(value);
		}

		/**
		 * Exact match on the lower-case value only, unlike Gson parsing: fromValue("ec") gives EC,
		 * while fromValue("EC") or fromValue(null) fall through the loop and return null, which
		 * callers must handle.
		 */
		public static AlgorithmEnum fromValue(String text) {
			for (AlgorithmEnum b : AlgorithmEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
	@SerializedName("algorithm")
	@Expose
	private AlgorithmEnum algorithm = null;
	@SerializedName("applications")
	@Expose
	private java.util.List<String> applications = null;
	@SerializedName("expiry_time")
	@Expose
	private String expiryTime = null;
	/**
	 * Same value and alternate scheme as AlgorithmEnum; the field below holds one constant, not a
	 * set of usages.
	 */
	public enum ExtendedKeyUsageEnum {
		@SerializedName(value="serverauth", alternate="SERVERAUTH")SERVERAUTH("serverauth"),
		
		@SerializedName(value="clientauth", alternate="CLIENTAUTH")CLIENTAUTH("clientauth"),
		
		@SerializedName(value="timestamping", alternate="TIMESTAMPING")TIMESTAMPING("timestamping"),
		
		@SerializedName(value="anyextendedkeyusage", alternate="ANYEXTENDEDKEYUSAGE")ANYEXTENDEDKEYUSAGE("anyextendedkeyusage"),
		
		@SerializedName(value="critical", alternate="CRITICAL")CRITICAL("critical");

		private String value;

		ExtendedKeyUsageEnum(String value) {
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
		 * Linear scan over the five constants; text such as "ServerAuth" matches none and yields
		 * null.
		 */
		public static ExtendedKeyUsageEnum fromValue(String text) {
			for (ExtendedKeyUsageEnum b : ExtendedKeyUsageEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
	@SerializedName("extended_key_usage")
	@Expose
	private ExtendedKeyUsageEnum extendedKeyUsage = null;
	/**
	 * Declared order is sha1, sha256, sha224, sha384, sha512, so values() and ordinal() do not
	 * follow digest size; fromValue depends only on the value strings.
	 */
	public enum HashFunctionEnum {
		@SerializedName(value="sha1", alternate="SHA1")SHA1("sha1"),
		
		@SerializedName(value="sha256", alternate="SHA256")SHA256("sha256"),
		
		@SerializedName(value="sha224", alternate="SHA224")SHA224("sha224"),
		
		@SerializedName(value="sha384", alternate="SHA384")SHA384("sha384"),
		
		@SerializedName(value="sha512", alternate="SHA512")SHA512("sha512");

		private String value;

		HashFunctionEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static HashFunctionEnum fromValue(String text) {
			for (HashFunctionEnum b : HashFunctionEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
	@SerializedName("hash_function")
	@Expose
	private HashFunctionEnum hashFunction = null;
	@SerializedName("intermediate_certificates")
	@Expose
	private java.util.List<String> intermediateCertificates = null;
	@SerializedName("issuer_subject_name")
	@Expose
	private String issuerSubjectName = null;
	/**
	 * Ten constants, each with a lower-case value and an upper-case alternate; fromValue below
	 * matches the lower-case form exactly.
	 */
	public enum KeyUsageEnum {
		@SerializedName(value="digitalsignature", alternate="DIGITALSIGNATURE")DIGITALSIGNATURE("digitalsignature"),
		
		@SerializedName(value="nonrepudiation", alternate="NONREPUDIATION")NONREPUDIATION("nonrepudiation"),
		
		@SerializedName(value="keyencipherment", alternate="KEYENCIPHERMENT")KEYENCIPHERMENT("keyencipherment"),
		
		@SerializedName(value="dataencipherment", alternate="DATAENCIPHERMENT")DATAENCIPHERMENT("dataencipherment"),
		
		@SerializedName(value="keyagreement", alternate="KEYAGREEMENT")KEYAGREEMENT("keyagreement"),
		
		@SerializedName(value="keycertsign", alternate="KEYCERTSIGN")KEYCERTSIGN("keycertsign"),
		
		@SerializedName(value="crlsign", alternate="CRLSIGN")CRLSIGN("crlsign"),
		
		@SerializedName(value="encipheronly", alternate="ENCIPHERONLY")ENCIPHERONLY("encipheronly"),
		
		@SerializedName(value="decipheronly", alternate="DECIPHERONLY")DECIPHERONLY("decipheronly"),
		
		@SerializedName(value="critical", alternate="CRITICAL")CRITICAL("critical");

		private String value;

		KeyUsageEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static KeyUsageEnum fromValue(String text) {
			for (KeyUsageEnum b : KeyUsageEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
	@SerializedName("key_usage")
	@Expose
	private KeyUsageEnum keyUsage = null;
	@SerializedName("name")
	@Expose
	private String name = null;
	/**
	 * Serialized as a plain JSON string like any other exposed field, and included in equals,
	 * hashCode and toString.
	 */
	@SerializedName("password")
	@Expose
	private String password = null;
	@SerializedName("private_key")
	@Expose
	private String privateKey = null;
	@SerializedName("public_certificate")
	@Expose
	private String publicCertificate = null;
	/**
	 * Same value and alternate scheme as the other enums; scope is listed as gettable only.
	 */
	public enum ScopeEnum {
		@SerializedName(value="svm", alternate="SVM")SVM("svm"),
		
		@SerializedName(value="cluster", alternate="CLUSTER")CLUSTER("cluster");

		private String value;

		ScopeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static ScopeEnum fromValue(String text) {
			for (ScopeEnum b : ScopeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
	@SerializedName("scope")
	@Expose
	private ScopeEnum scope = null;
	@SerializedName("security_strength")
	@Expose
	private Long securityStrength = null;
	/**
	 * Boolean wrapper, so a value the response does not carry stays null rather than false;
	 * isSelfSigned returns it unchanged, and unboxing a null into boolean throws
	 * NullPointerException.
	 */
	@SerializedName("self_signed")
	@Expose
	private Boolean selfSigned = null;
	@SerializedName("serial_number")
	@Expose
	private String serialNumber = null;
	@SerializedName("start_time")
	@Expose
	private String startTime = null;
	/**
	 * Gettable only; copyFields passes it to SubjectAlternateName.copyFields before assigning the
	 * reference.
	 */
	@SerializedName("subject_alternatives")
	@Expose
	private SubjectAlternateName subjectAlternatives = null;
	@SerializedName("subject_name")
	@Expose
	private String subjectName = null;
	/**
	 * copyFields passes this to Svm.copyFields before replacing the reference with the source's
	 * object.
	 */
	@SerializedName("svm")
	@Expose
	private Svm svm = null;
	

	/**
	 * Same null-or-Boolean rule as selfSigned; isSystemGenerated returns it unchanged.
	 */
	@SerializedName("system_generated")
	@Expose
	private Boolean systemGenerated = null;
	/**
	 * The only key from keys(), so its value becomes the last path segment of the instance URL.
	 */
	@SerializedName("uuid")
	@Expose
	private String uuid = null;

	// Constructors
	public SecurityKeystoreCertificate(String... args) {
		// args go to the Resource constructor unchanged; the static collection methods pass their
		// own args through a sample instance the same way.
		super(args);
	}

	@Override
	protected java.util.List<String> getGettableField() {
		// Names are Java field names, not wire names, so expiryTime stands for expiry_time here.
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("algorithm");
		gettableFields.add("applications");
		gettableFields.add("expiryTime");
		gettableFields.add("extendedKeyUsage");
		gettableFields.add("hashFunction");
		gettableFields.add("intermediateCertificates");
		gettableFields.add("issuerSubjectName");
		gettableFields.add("keyUsage");
		gettableFields.add("name");
		gettableFields.add("publicCertificate");
		gettableFields.add("scope");
		gettableFields.add("securityStrength");
		gettableFields.add("selfSigned");
		gettableFields.add("serialNumber");
		gettableFields.add("startTime");
		gettableFields.add("subjectAlternatives");
		gettableFields.add("subjectName");
		// Nested svm members are listed one by one as dotted paths rather than as svm itself.
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		gettableFields.add("systemGenerated");
		gettableFields.add("uuid");
		return gettableFields;
	}

	@Override
	protected java.util.List<String> getPostableField() {
		// Fields listed for create; uuid, serialNumber, selfSigned, scope, applications and
		// systemGenerated are not among them.
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("algorithm");
		postableFields.add("expiryTime");
		postableFields.add("extendedKeyUsage");
		postableFields.add("hashFunction");
		postableFields.add("intermediateCertificates");
		postableFields.add("keyUsage");
		postableFields.add("name");
		// password and privateKey are postable but absent from getGettableField, so they appear
		// only on the create side of these lists.
		postableFields.add("password");
		postableFields.add("privateKey");
		postableFields.add("publicCertificate");
		postableFields.add("securityStrength");
		postableFields.add("startTime");
		postableFields.add("subjectName");
		// svm.name and svm.uuid are postable, while svm.links is only gettable.
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		return postableFields;
	}

	@Override
	protected java.util.List<String> getPatchableField() {
		// Empty list: no field of this resource is listed as patchable.
		return new ArrayList<String>();
	}

	@Override
	public List<String> keys() {
		// Only uuid identifies an instance; getPathKeys and getInstanceLocation both iterate this
		// list.
		List<String> list = new ArrayList<>();
		list.add("uuid");
		return list;
	}

	@Override
	public List<String> getPathKeys() {
		// Keeps only dotted keys whose parent[child] form appears in naPath. The only key here is
		// uuid, which has no dot, so the result is always empty and naGetLocation returns naPath
		// unchanged.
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

	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		// A fresh Gson per call with the Expose filter; the parse lands in a temporary object and
		// copyFields moves its values onto this instance. A JSON null parses to null, which
		// copyFields ignores, leaving this instance unchanged.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		SecurityKeystoreCertificate temp = (SecurityKeystoreCertificate) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

		// Round-trips the last response through this class: members not declared here are dropped,
		// and nulls are omitted on re-serialization, so the returned object holds only known,
		// non-null members.
		SecurityKeystoreCertificate temp = (SecurityKeystoreCertificate) gson
				.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Null fields are omitted because serializeNulls is not enabled; this string feeds the URL
		// builders and the query-object overload of getCollection.
		return gson.toJson(this);
	}

	/**
	 * Reads one JSON document through a BufferedReader wrapped around the given reader and merges
	 * it like fromJsonElement; the reader is not closed here.
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		SecurityKeystoreCertificate temp = (SecurityKeystoreCertificate) gson
				.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	/**
	 * Writes JSON straight into the given writer and returns that same writer; nothing is flushed
	 * or closed here, so the caller must flush before the output is complete.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation() {
		// With keys() fixed to uuid the list is never empty, so execution continues on to build
		// the item URL.
		if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
			return naGetLocation();

		// Path keys are removed so that only keys not already placed in the path get appended;
		// here that leaves uuid.
		List<String> keyDiff = new ArrayList<>(keys());
		keyDiff.removeAll(getPathKeys());

		List<String> keyValue = new ArrayList<>();
		JsonParser parser = new JsonParser();
		// Flattens the serialized form of this object so that values can be looked up by key name;
		// an unset uuid is absent from toJsonString, so it should be set before calling.
		com.google.gson.JsonObject object = Util
				.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");

		// One value per remaining key, in keys() order; for example, a uuid of abc gives the
		// single segment abc.
		for (String naKey : keyDiff)
			keyValue.add(object.get(naKey).getAsString());

		if (keyValue == null && keyValue.size() <= 0)
			return naGetLocation();

		// Example: naPath with the segment abc gives /api/security/keystore-certificates/abc.
		return naGetLocation() + "/" + String.join("/", keyValue);
	}

	@Override
	protected String naGetLocation() {

		// Path keys are always empty for this class, so the early return hands back naPath; the
		// loop below would replace {key} or {parent[child]} placeholders with flattened values.
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys == null || naPathKeys.size() == 0)
			return naPath;

		JsonParser parser = new JsonParser();
		com.google.gson.JsonObject object = Util
				.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		String naUrl = naPath;
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}",
						object.get(pathKey).getAsString());
			} else
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
		}
		if ("FileInfo".equals(naSchema.getSimpleName()))
			naUrl = naUrl + '/' + object.get("path").getAsString();
		return naUrl;
	}

	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	public OntapRestResponse post() throws OntapRestException {
		// Every option comes from Config, so changing Config.hydrate, poll, pollTimeoutInSeconds
		// or pollIntervalInSeconds changes every no-argument post.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.delete(poll, pollTimeout, pollInterval);
	}

	public OntapRestResponse delete() throws OntapRestException {
		// Uses the same Config polling defaults as post(), without hydrate, which the delete
		// overload does not take.
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Returns all records across pages as new instances. It returns null when no connection is
	 * found or when an IOException occurs, and throws OntapRestException for an error response.
	 */
	public static java.util.List<SecurityKeystoreCertificate> getCollection(HostConnection connection,
			HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
		// The sample instance is used only to resolve the connection and the collection path from
		// args.
		SecurityKeystoreCertificate sample = new SecurityKeystoreCertificate(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		// A caller's map is reused, not copied, so max_records is written into it and stays there
		// after the call.
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				java.util.List<SecurityKeystoreCertificate> records = new ArrayList<SecurityKeystoreCertificate>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				// HttpUrl.parse returns null for a URL it cannot parse, and newBuilder on that
				// null throws NullPointerException.
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// An explicit maxRecords wins over the connection default; for example, maxRecords
				// 50 adds max_records=50 to the first URL. Later pages use the server's next link
				// as is, without re-adding these parameters.
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				collectionUrl = urlBuilder.toString();
				// One pass per page; collectionUrl becomes null when a page has no next link,
				// which ends the loop.
				while (collectionUrl != null) {
					OkHttpClient client = connection.getClient();
					// Every page uses the same connection's client and a GET built by naGetRequest
					// with no body.
					Request request = naGetRequest(connection, collectionUrl, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					// For an error status the message and code are read from the body's error
					// object and thrown; records gathered from earlier pages are discarded with
					// the local list.
					if(restResponse.isErr()) {
						// toString on the JsonElement keeps the JSON quotes around the message in
						// the exception text.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : "+ message, null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					// A missing _links or next member makes getAsJsonObject return null, and the
					// next call in the chain throws NullPointerException, which is caught as the
					// last-page signal.
					try {
						nextLink = rootElement.getAsJsonObject()
								.getAsJsonObject("_links")
								.getAsJsonObject("next")
								.get("href").getAsString();
					} catch (NullPointerException e) {
						// ignore
					}
					if (nextLink != null) {
						// The next href is appended to the connection origin, so it has to be a
						// path rather than a full URL.
						collectionUrl = connection.getOrigin() + nextLink;
					} else
						collectionUrl = null;
					// Each record becomes a new instance filled through fromJsonElement; a page
					// without a records member makes get return null and getAsJsonArray throw.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						SecurityKeystoreCertificate obj = new SecurityKeystoreCertificate();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception "
						+ e);
			}
		}
		return null;

	}
	
	/**
	 * Same paging as getCollection, but the raw response of the last page is returned. The records
	 * gathered from all pages replace that response's records array.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection,
			HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
		SecurityKeystoreCertificate sample = new SecurityKeystoreCertificate(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				// Gathers raw JsonElements from every page instead of building instances.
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
				// Holds the most recent page's response after the loop; the loop runs at least
				// once, because collectionUrl starts non-null.
				OntapRestResponse restResponse = null;
				while (collectionUrl != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrl, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if(restResponse.isErr()) {
						// Same error handling as getCollection: pages gathered so far are dropped
						// when this throws.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : "+ message, null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject()
								.getAsJsonObject("_links")
								.getAsJsonObject("next")
								.get("href").getAsString();
					} catch (NullPointerException e) {
						// ignore
					}
					if (nextLink != null) {
						collectionUrl = connection.getOrigin() + nextLink;
					} else
						collectionUrl = null;
					// Same records lookup as getCollection, kept as raw JSON.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					// addAll appends this page's elements in order, so the combined array follows
					// page order.
					cumulativeArray.addAll(recordArray);
				}
				// cumulativeArray already holds the last page's records, so it replaces that same
				// page's array here.
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				// The caller gets the last page's links and other members, with the full records
				// array in place.
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception "
						+ e);
			}
		}
		return null;

	}
	/**
	 * No connection, no filters and no record limit, so the connection comes from the sample
	 * instance and max_records from the connection default.
	 */
	public static java.util.List<SecurityKeystoreCertificate> getCollection(String... args) throws OntapRestException {
		return getCollection(null,(HashMap<String, String>) null, null, args);
	}

	public static java.util.List<SecurityKeystoreCertificate> getCollection(HostConnection connection,
			SecurityKeystoreCertificate querySecurityKeystoreCertificate, Integer maxRecords, String... args)
			throws OntapRestException {
		// A null query object falls back to the map overload with no filters.
		if (querySecurityKeystoreCertificate == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		}
		// Only exposed, non-null fields of the query object take part; for example, a query with
		// only name set serializes to a single name member before Util flattens it.
		String jsonString = querySecurityKeystoreCertificate.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();

		// A plain Gson converts the flattened object to a String map; Gson's String adapter also
		// reads JSON numbers and booleans as text, so securityStrength or selfSigned become string
		// parameters.
		Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

	/**
	 * The with methods assign and return this so that calls can be chained, as in new
	 * SecurityKeystoreCertificate().withName(n).withUuid(u).
	 */
	public SecurityKeystoreCertificate withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	
	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	public SecurityKeystoreCertificate withAlgorithm(AlgorithmEnum algorithm) {
		this.algorithm = algorithm;
		return this;
	}

	
	public AlgorithmEnum getAlgorithm() {
		return algorithm;
	}

	public void setAlgorithm(AlgorithmEnum algorithm) {
		this.algorithm = algorithm;
	}

	/**
	 * Creates the list on first use, so adding to a null field works without a prior set call.
	 */
	public SecurityKeystoreCertificate addApplicationsItem(String applicationsItem) {
		if (this.applications == null) {
			this.applications = new ArrayList<String>();
		}
		this.applications.add(applicationsItem);
		return this;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show up here and
	 * addApplicationsItem adds into it.
	 */
	public SecurityKeystoreCertificate withApplications(java.util.List<String> applications) {
		this.applications = applications;
		return this;
	}

	
	public java.util.List<String> getApplications() {
		return applications;
	}

	public void setApplications(java.util.List<String> applications) {
		this.applications = applications;
	}

	public SecurityKeystoreCertificate withExpiryTime(String expiryTime) {
		this.expiryTime = expiryTime;
		return this;
	}

	
	public String getExpiryTime() {
		return expiryTime;
	}

	public void setExpiryTime(String expiryTime) {
		this.expiryTime = expiryTime;
	}

	public SecurityKeystoreCertificate withExtendedKeyUsage(ExtendedKeyUsageEnum extendedKeyUsage) {
		this.extendedKeyUsage = extendedKeyUsage;
		return this;
	}

	
	public ExtendedKeyUsageEnum getExtendedKeyUsage() {
		return extendedKeyUsage;
	}

	public void setExtendedKeyUsage(ExtendedKeyUsageEnum extendedKeyUsage) {
		this.extendedKeyUsage = extendedKeyUsage;
	}

	public SecurityKeystoreCertificate withHashFunction(HashFunctionEnum hashFunction) {
		this.hashFunction = hashFunction;
		return this;
	}

	
	public HashFunctionEnum getHashFunction() {
		return hashFunction;
	}

	public void setHashFunction(HashFunctionEnum hashFunction) {
		this.hashFunction = hashFunction;
	}

	/**
	 * Same lazy creation as addApplicationsItem.
	 */
	public SecurityKeystoreCertificate addIntermediateCertificatesItem(String intermediateCertificatesItem) {
		if (this.intermediateCertificates == null) {
			this.intermediateCertificates = new ArrayList<String>();
		}
		this.intermediateCertificates.add(intermediateCertificatesItem);
		return this;
	}

	public SecurityKeystoreCertificate withIntermediateCertificates(
			java.util.List<String> intermediateCertificates) {
		this.intermediateCertificates = intermediateCertificates;
		return this;
	}

	
	public java.util.List<String> getIntermediateCertificates() {
		return intermediateCertificates;
	}

	public void setIntermediateCertificates(java.util.List<String> intermediateCertificates) {
		this.intermediateCertificates = intermediateCertificates;
	}

	public SecurityKeystoreCertificate withIssuerSubjectName(String issuerSubjectName) {
		this.issuerSubjectName = issuerSubjectName;
		return this;
	}

	
	public String getIssuerSubjectName() {
		return issuerSubjectName;
	}

	public void setIssuerSubjectName(String issuerSubjectName) {
		this.issuerSubjectName = issuerSubjectName;
	}

	public SecurityKeystoreCertificate withKeyUsage(KeyUsageEnum keyUsage) {
		this.keyUsage = keyUsage;
		return this;
	}

	
	public KeyUsageEnum getKeyUsage() {
		return keyUsage;
	}

	public void setKeyUsage(KeyUsageEnum keyUsage) {
		this.keyUsage = keyUsage;
	}

	public SecurityKeystoreCertificate withName(String name) {
		this.name = name;
		return this;
	}

	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public SecurityKeystoreCertificate withPassword(String password) {
		this.password = password;
		return this;
	}

	
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public SecurityKeystoreCertificate withPrivateKey(String privateKey) {
		this.privateKey = privateKey;
		return this;
	}

	
	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	public SecurityKeystoreCertificate withPublicCertificate(String publicCertificate) {
		this.publicCertificate = publicCertificate;
		return this;
	}

	
	public String getPublicCertificate() {
		return publicCertificate;
	}

	public void setPublicCertificate(String publicCertificate) {
		this.publicCertificate = publicCertificate;
	}

	public SecurityKeystoreCertificate withScope(ScopeEnum scope) {
		this.scope = scope;
		return this;
	}

	
	public ScopeEnum getScope() {
		return scope;
	}

	public void setScope(ScopeEnum scope) {
		this.scope = scope;
	}

	public SecurityKeystoreCertificate withSecurityStrength(Long securityStrength) {
		this.securityStrength = securityStrength;
		return this;
	}

	
	public Long getSecurityStrength() {
		return securityStrength;
	}

	public void setSecurityStrength(Long securityStrength) {
		this.securityStrength = securityStrength;
	}

	public SecurityKeystoreCertificate withSelfSigned(Boolean selfSigned) {
		this.selfSigned = selfSigned;
		return this;
	}

	
	public Boolean isSelfSigned() {
		return selfSigned;
	}

	public void setSelfSigned(Boolean selfSigned) {
		this.selfSigned = selfSigned;
	}

	public SecurityKeystoreCertificate withSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public SecurityKeystoreCertificate withStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public SecurityKeystoreCertificate withSubjectAlternatives(SubjectAlternateName subjectAlternatives) {
		this.subjectAlternatives = subjectAlternatives;
		return this;
	}

	
	public SubjectAlternateName getSubjectAlternatives() {
		return subjectAlternatives;
	}

	public void setSubjectAlternatives(SubjectAlternateName subjectAlternatives) {
		this.subjectAlternatives = subjectAlternatives;
	}

	public SecurityKeystoreCertificate withSubjectName(String subjectName) {
		this.subjectName = subjectName;
		return this;
	}

	
	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public SecurityKeystoreCertificate withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	
	public Svm getSvm() {
		return svm;
	}

	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	public SecurityKeystoreCertificate withSystemGenerated(Boolean systemGenerated) {
		this.systemGenerated = systemGenerated;
		return this;
	}

	
	public Boolean isSystemGenerated() {
		return systemGenerated;
	}

	public void setSystemGenerated(Boolean systemGenerated) {
		this.systemGenerated = systemGenerated;
	}

	public SecurityKeystoreCertificate withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Copies every exposed field of resourceB onto resourceA by reference, nulls included, so a
	 * field missing in B clears it in A. If resourceB is null the instanceof test fails and
	 * nothing is copied.
	 */
	public static void copyFields(SecurityKeystoreCertificate resourceA, SecurityKeystoreCertificate resourceB) {
		if (resourceA == null) {
			resourceA = new SecurityKeystoreCertificate();
		}
		if (resourceA instanceof SecurityKeystoreCertificate && resourceB instanceof SecurityKeystoreCertificate) {
			SecurityKeystoreCertificate securityKeystoreCertificateA = resourceA;
			SecurityKeystoreCertificate securityKeystoreCertificateB = resourceB;

			// The nested copy runs before the reference is replaced; the same order is used for
			// subjectAlternatives and svm.
			SelfLink.copyFields(securityKeystoreCertificateA.getLinks(), securityKeystoreCertificateB.getLinks());
			securityKeystoreCertificateA.setLinks(securityKeystoreCertificateB.getLinks());
			securityKeystoreCertificateA.setAlgorithm(securityKeystoreCertificateB.getAlgorithm());
			securityKeystoreCertificateA.setApplications(securityKeystoreCertificateB.getApplications());
			securityKeystoreCertificateA.setExpiryTime(securityKeystoreCertificateB.getExpiryTime());
			securityKeystoreCertificateA.setExtendedKeyUsage(securityKeystoreCertificateB.getExtendedKeyUsage());
			securityKeystoreCertificateA.setHashFunction(securityKeystoreCertificateB.getHashFunction());
			securityKeystoreCertificateA
					.setIntermediateCertificates(securityKeystoreCertificateB.getIntermediateCertificates());
			securityKeystoreCertificateA.setIssuerSubjectName(securityKeystoreCertificateB.getIssuerSubjectName());
			securityKeystoreCertificateA.setKeyUsage(securityKeystoreCertificateB.getKeyUsage());
			securityKeystoreCertificateA.setName(securityKeystoreCertificateB.getName());
			securityKeystoreCertificateA.setPassword(securityKeystoreCertificateB.getPassword());
			securityKeystoreCertificateA.setPrivateKey(securityKeystoreCertificateB.getPrivateKey());
			securityKeystoreCertificateA.setPublicCertificate(securityKeystoreCertificateB.getPublicCertificate());
			securityKeystoreCertificateA.setScope(securityKeystoreCertificateB.getScope());
			securityKeystoreCertificateA.setSecurityStrength(securityKeystoreCertificateB.getSecurityStrength());
			securityKeystoreCertificateA.setSelfSigned(securityKeystoreCertificateB.isSelfSigned());
			securityKeystoreCertificateA.setSerialNumber(securityKeystoreCertificateB.getSerialNumber());
			securityKeystoreCertificateA.setStartTime(securityKeystoreCertificateB.getStartTime());
			SubjectAlternateName.copyFields(securityKeystoreCertificateA.getSubjectAlternatives(),
					securityKeystoreCertificateB.getSubjectAlternatives());
			securityKeystoreCertificateA.setSubjectAlternatives(securityKeystoreCertificateB.getSubjectAlternatives());
			securityKeystoreCertificateA.setSubjectName(securityKeystoreCertificateB.getSubjectName());
			Svm.copyFields(securityKeystoreCertificateA.getSvm(), securityKeystoreCertificateB.getSvm());
			securityKeystoreCertificateA.setSvm(securityKeystoreCertificateB.getSvm());
			securityKeystoreCertificateA.setSystemGenerated(securityKeystoreCertificateB.isSystemGenerated());
			securityKeystoreCertificateA.setUuid(securityKeystoreCertificateB.getUuid());
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// getClass rather than instanceof, so a subclass instance never equals a plain one.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		SecurityKeystoreCertificate other = (SecurityKeystoreCertificate) o;
		// Compares all 23 fields, password and privateKey included, the same set hashed in
		// hashCode, so equal objects hash alike.
		return Objects.equals(this.links, other.links) && Objects.equals(this.algorithm, other.algorithm)
				&& Objects.equals(this.applications, other.applications)
				&& Objects.equals(this.expiryTime, other.expiryTime)
				&& Objects.equals(this.extendedKeyUsage, other.extendedKeyUsage)
				&& Objects.equals(this.hashFunction, other.hashFunction)
				&& Objects.equals(this.intermediateCertificates, other.intermediateCertificates)
				&& Objects.equals(this.issuerSubjectName, other.issuerSubjectName)
				&& Objects.equals(this.keyUsage, other.keyUsage) && Objects.equals(this.name, other.name)
				&& Objects.equals(this.password, other.password)
				&& Objects.equals(this.privateKey, other.privateKey)
				&& Objects.equals(this.publicCertificate, other.publicCertificate)
				&& Objects.equals(this.scope, other.scope)
				&& Objects.equals(this.securityStrength, other.securityStrength)
				&& Objects.equals(this.selfSigned, other.selfSigned)
				&& Objects.equals(this.serialNumber, other.serialNumber)
				&& Objects.equals(this.startTime, other.startTime)
				&& Objects.equals(this.subjectAlternatives, other.subjectAlternatives)
				&& Objects.equals(this.subjectName, other.subjectName) && Objects.equals(this.svm, other.svm)
				&& Objects.equals(this.systemGenerated, other.systemGenerated) && Objects.equals(this.uuid, other.uuid);
	}

	@Override
	public int hashCode() {
		// The lists are hashed by content, so adding to applications or intermediateCertificates
		// changes the hash; an instance should not be changed while it sits in a hash-based
		// collection.
		return Objects.hash(links, algorithm, applications, expiryTime, extendedKeyUsage, hashFunction,
				intermediateCertificates, issuerSubjectName, keyUsage, name, password, privateKey, publicCertificate,
				scope, securityStrength, selfSigned, serialNumber, startTime, subjectAlternatives, subjectName, svm,
				systemGenerated, uuid);
	}

	@Override
	public String toString() {
		// Prints all fields one per line, password and privateKey values included, with nested
		// objects indented by toIndentedString.
		StringBuilder sb = new StringBuilder();
		sb.append("class SecurityKeystoreCertificate {\n");

		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    algorithm: ").append(toIndentedString(algorithm)).append("\n");
		sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
		sb.append("    expiryTime: ").append(toIndentedString(expiryTime)).append("\n");
		sb.append("    extendedKeyUsage: ").append(toIndentedString(extendedKeyUsage)).append("\n");
		sb.append("    hashFunction: ").append(toIndentedString(hashFunction)).append("\n");
		sb.append("    intermediateCertificates: ").append(toIndentedString(intermediateCertificates)).append("\n");
		sb.append("    issuerSubjectName: ").append(toIndentedString(issuerSubjectName)).append("\n");
		sb.append("    keyUsage: ").append(toIndentedString(keyUsage)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    password: ").append(toIndentedString(password)).append("\n");
		sb.append("    privateKey: ").append(toIndentedString(privateKey)).append("\n");
		sb.append("    publicCertificate: ").append(toIndentedString(publicCertificate)).append("\n");
		sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
		sb.append("    securityStrength: ").append(toIndentedString(securityStrength)).append("\n");
		sb.append("    selfSigned: ").append(toIndentedString(selfSigned)).append("\n");
		sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
		sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
		sb.append("    subjectAlternatives: ").append(toIndentedString(subjectAlternatives)).append("\n");
		sb.append("    subjectName: ").append(toIndentedString(subjectName)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("    systemGenerated: ").append(toIndentedString(systemGenerated)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Indents every continuation line of a nested multi-line toString by four spaces so it nests
	 * under its field label; null prints as the word null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
