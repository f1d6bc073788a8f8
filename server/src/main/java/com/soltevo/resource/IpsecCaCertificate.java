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
 * IPsec CA Certificate</br>
 * IPsec CA Certificate information.
 */
@SuppressWarnings("unchecked")
public class IpsecCaCertificate extends Resource implements Serializable {

	/**
	 * Gson uses this as the target type, and the location logic reads its simple name.
	 */
	public static Class naSchema = IpsecCaCertificate.class;
	/**
	 * This is the collection path. Instance URLs are built by appending key values to it.
	 */
	public static String naPath = "/api/security/ipsec/ca-certificates";
	

    private static final NALogger LOG = NALogger.getLogger(IpsecCaCertificate.class);
    @Expose
    @SerializedName("certificate")
    private IpsecCaCertificateUuid certificate;

    @Expose
    @SerializedName("scope")
    private NetworkScopeReadonly scope;

    @Expose
    @SerializedName("svm")
    private Svm svm;
    
	/**
	 * Constructor with any number of parameters. The parameters are the keys
	 * present in the path, passed in the same order as they appear in the path.
	 *
	 * @param args Path key values.
	 */
	public IpsecCaCertificate(String... args) {
		super(args);
	}

	/**
	 * getGettableField: This method returns gettable fields for the given object.
	 *
	 * @return List of string gettable fields.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("certificate");
		gettableFields.add("scope");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		return gettableFields;
	}

	/**
	 * This method returns postable fields for the given object.
	 *
	 * @return List of string postable fields.
	 */
	protected List<String> getPostableField() {
		// scope and svm.links are read-only. Only these fields may go in a POST body.
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("certificate");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		return postableFields;
	}

	/**
	 * This method returns patchable fields for the given object.
	 *
	 * @return An empty list, as no field is patchable.
	 */
	protected List<String> getPatchableField() {
		// Nothing can be changed in place. A change requires delete and post.
		return new ArrayList<String>();
	}

	/**
	 * Gives the list of keys to uniquely identify IpsecCaCertificate resource.
	 *
	 * @return Returns list of key field names.
	 */
	public List<String> keys() {
		// certificate.uuid alone identifies an instance. get() and delete() need it set.
		List<String> list = new ArrayList();
		list.add("certificate.uuid");
		return list;
	}

	/**
	 * Returns list of strings that contain keys present in the path.
	 *
	 * @return Returns list of path keys.
	 */
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		for (String key : keys()) {
			if (key.contains(".")) {
				String[] keyList = key.split("\\.");
				// A key counts as a path key only if naPath holds it as "name[sub]". naPath here
				// has no such placeholder, so "certificate.uuid" is never a path key and this
				// returns an empty list.
				if ((keyList.length == 2) && (naPath.contains(keyList[0] + "[" + keyList[1] + "]"))) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}

	/**
	 * Populates data members from JsonElement.
	 *
	 * @param jsonElement Json based object.
	 */
	public void fromJsonElement(JsonElement jsonElement) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Only @Expose fields take part, so LOG and static members are never read from JSON.
		IpsecCaCertificate temp = (IpsecCaCertificate) gson.fromJson(jsonElement, naSchema);
		// The parsed values are copied into this instance, because Gson can only build a new
		// object.
		copyFields(this, temp);
	}
	
	/**
	 * Used from Resource class to get JSON representation.
	 *
	 * @return Json object of the last response.
	 */
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Parsing into the schema and then serializing again drops any response keys that are not
		// exposed fields of this class.
		IpsecCaCertificate temp = (IpsecCaCertificate) gson.fromJson(getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	/**
	 * Converts this object to Json string.
	 *
	 * @return Json string based on the parsed data members.
	 */
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	 * Constructs a Schema object from the InputStreamReader.
	 *
	 * @param inputStreamReader Json InputStreamReader.
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The reader is wrapped for buffering. The stream is not closed here.
		IpsecCaCertificate temp = (IpsecCaCertificate) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	/**
	 * Converts this object to Json objectWriter.
	 *
	 * @param outputStreamWriter Json OutputStreamWriter.
	 * @return outputStreamWriter
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The writer is neither flushed nor closed. The caller owns it.
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Computes the location of this instance: the collection location followed
	 * by the values of the keys that are not part of the path.
	 *
	 * @return Location of this instance.
	 */
	protected String getInstanceLocation() {
		// Without keys, the instance location is the collection location.
		if ((keys() == null) || (keys().size() == 0) || "Cluster".equals(naSchema.getSimpleName())
				|| "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}
		List<String> keyDiff = new ArrayList(keys());
		// Path keys are already substituted into the collection location, so only the remaining
		// keys are appended.
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {
			// Each non-path key is read from the flattened JSON of this object. "certificate.uuid"
			// must therefore be set, or get() returns null and getAsString() throws.
			keyValue.add(object.get(naKey).getAsString());
		}

		if ((keyValue == null) && (keyValue.size() <= 0)) {
			return naGetLocation();
		} else {
			// With keyDiff = ["certificate.uuid"] and a uuid of "abc", this yields
			// "/api/security/ipsec/ca-certificates/abc".
			return naGetLocation() + "/" + String.join("/", keyValue);
		}
	}

	/**
	 * Computes the collection location by substituting the path key values into
	 * the path.
	 *
	 * @return The collection location.
	 */
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		// With no path keys, nothing is substituted and the bare collection path is returned.
		if ((naPathKeys != null) && (naPathKeys.size() != 0)) {
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),
					"");
			String naUrl = naPath;
			for (String pathKey : naPathKeys) {
				if (pathKey.contains(".")) {
					String[] keyList = pathKey.split("\\.");
					naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}",
							object.get(pathKey).getAsString());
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

	/**
	 * To Get IpsecCaCertificate resource from One API. MUST SET ALL "KEYS" OF THE
	 * OBJECT TO GET (PUT KEYS IN THE CONSTRUCTOR).
	 *
	 * @return The response of the get request.
	 */
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	/**
	 * To Post IpsecCaCertificate resource instance.
	 *
	 * @return The response of the post request.
	 */
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
			throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	public OntapRestResponse post() throws OntapRestException {
		// Hydrate and polling settings come from the global Config defaults.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * To Delete IpsecCaCertificate resource instance.
	 *
	 * @return The response of the delete request.
	 */
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.delete(poll, pollTimeout, pollInterval);
	}

	public OntapRestResponse delete() throws OntapRestException {
		// Polling settings come from the global Config defaults.
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * To Get IpsecCaCertificates resources from Many API. MUST SET ALL "NON-KEYS"
	 * DATA MEMBERS OF THE OBJECT TO GET (PUT KEYS IN THE CONSTRUCTOR).
	 *
	 * @return Returns list of IpsecCaCertificate if this method is successfull or
	 * Else returns null.
	 */
	public static List<IpsecCaCertificate> getCollection(HostConnection connection,
			HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
		// The sample exists only to supply path values from args, for the location and a default
		// connection.
		IpsecCaCertificate sample = new IpsecCaCertificate(args);
		if (connection == null) {
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				ArrayList<IpsecCaCertificate> records = new ArrayList<IpsecCaCertificate>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				// HttpUrl.parse returns null for a URL it cannot parse. The origin plus location
				// must form a valid URL, or newBuilder() throws.
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null) {
					// This writes into the caller's map, so a map passed in comes back holding
					// max_records. An explicit maxRecords wins over the connection default.
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				collectionUrl = urlBuilder.toString();
				// Pages are followed until a response has no _links.next.href. Every page's
				// records are gathered, not only the first max_records.
				while (collectionUrl != null) {
					OkHttpClient client = connection.getClient();
					Request request = naGetRequest(connection, collectionUrl, "get", null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if (restResponse.isErr()) {
						// toString() on the JSON primitive keeps its surrounding quotes in the
						// exception message.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("code").getAsInt();
						// A server error stops paging at once. Records gathered from earlier pages
						// are discarded.
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					// On the last page _links or next is absent, so getAsJsonObject returns null
					// and the chain throws NullPointerException. Catching it marks the end of
					// paging.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
								.get("href").getAsString();
					} catch (NullPointerException e) {
					}
					if (nextLink != null) {
						// The next href is origin-relative, so it is prefixed with the connection
						// origin.
						collectionUrl = connection.getOrigin() + nextLink;
					} else {
						collectionUrl = null;
					}

					// Each page must carry a "records" array, or this line throws.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						IpsecCaCertificate obj = new IpsecCaCertificate();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
				// An I/O failure is logged and reported as null, not thrown. Callers must handle
				// null as well as an empty list.
				return null;
			}
		}
		// Null is also returned when no connection is given and none can be obtained from the
		// sample.
		return null;
	}
	
	/**
	 * To Get IpsecCaCertificates resources from Many API. MUST SET ALL "NON-KEYS"
	 * DATA MEMBERS OF THE OBJECT TO GET (PUT KEYS IN THE CONSTRUCTOR).
	 *
	 * @return Returns OntapRestresponse with rootElement set to all the instances if this method is successfull or
	 * Else returns null.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection,
			HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
		IpsecCaCertificate sample = new IpsecCaCertificate(args);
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
				collectionUrl = urlBuilder.toString();
				OntapRestResponse restResponse = null;
				// restResponse keeps the last page's response, so the returned object carries that
				// page's status and links.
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
					}
					if (nextLink != null) {
						collectionUrl = connection.getOrigin() + nextLink;
					} else {
						collectionUrl = null;
					}

					// Records accumulate in page order across all pages.
					cumulativeArray.addAll( rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				// The last page's records are already part of cumulativeArray, so replace rather than append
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
	 * To Get IpsecCaCertificates resources from Many API. MUST SET ALL "NON-KEYS"
	 * DATA MEMBERS OF THE OBJECT TO GET (PUT KEYS IN THE CONSTRUCTOR).
	 *
	 * @return Returns list of IpsecCaCertificate if this method is successfull or
	 * Else returns null.
	 */
	public static List<IpsecCaCertificate> getCollection(String... args) throws OntapRestException {
		// The cast picks the HashMap overload, because a bare null would match both the map and
		// the sample-object variants.
		return getCollection(null, (HashMap<String, String>) null, null, args);
	}

	/**
	 * To Get IpsecCaCertificates resources from Many API using a query parameter
	 * This method can be used in a way similar to other *getCollection* methods
	 * except the constraining variables come from the query parameters instead of
	 * being placed as fields in a sample object.
	 *
	 * When calling this method, set the values you wish to see in the result in a
	 * sample object. getCollection will then use all the *non-null* values in that
	 * sample object as constraints for the get query.
	 *
	 * @param connection      Connection Object.
	 * @param queryIpsecCaCertificate Query sample ipsecCaCertificate.
	 * @param maxRecords      Maximum number of records in one get call.
	 * @return Returns list of IpsecCaCertificate if this method is successfull or
	 * Else returns null.
	 */
	public static List<IpsecCaCertificate> getCollection(HostConnection connection,
			IpsecCaCertificate queryIpsecCaCertificate, Integer maxRecords, String... args)
			throws OntapRestException {
		if (queryIpsecCaCertificate == null) {
			// A null sample means no filters: only max_records is sent.
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		}
		String jsonString = queryIpsecCaCertificate.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// Nested members become dotted keys, for example {"svm":{"name":"x"}} becomes "svm.name" =
		// "x". That matches the field names the API accepts as query filters.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();
		Gson gson = new Gson();
		// Fields left null are absent from the map, because Gson drops nulls by default when
		// serializing, so only set values constrain the query.
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

	/**
	 * Set the certificate
	 *
	 * @param certificate
	 */
	public IpsecCaCertificate withCertificate(IpsecCaCertificateUuid certificate) {
		this.certificate = certificate;
		return this;
	}

	/**
	 * Get the certificate
	 *
	 * @return certificate
	 */

	public IpsecCaCertificateUuid getCertificate() {
		return certificate;
	}

	/**
	 * Set the certificate
	 *
	 * @param certificate
	 */
	public void setCertificate(IpsecCaCertificateUuid certificate) {
		this.certificate = certificate;
	}

	/**
	 * Set the scope
	 *
	 * @param scope
	 */
	public IpsecCaCertificate withScope(NetworkScopeReadonly scope) {
		this.scope = scope;
		return this;
	}

	/**
	 * Get the scope
	 *
	 * @return scope
	 */

	public NetworkScopeReadonly getScope() {
		return scope;
	}

	/**
	 * Set the scope
	 *
	 * @param scope
	 */
	public void setScope(NetworkScopeReadonly scope) {
		this.scope = scope;
	}

	/**
	 * Set the svm
	 *
	 * @param svm
	 */
	public IpsecCaCertificate withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	/**
	 * Get the svm
	 *
	 * @return svm
	 */

	public Svm getSvm() {
		return svm;
	}

	/**
	 * Set the svm
	 *
	 * @param svm
	 */
	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	/**
	 * This will do a Shallow copy from resourceB into resourceA.
	 *
	 * @param resourceA
	 * @param resourceB
	 */
	public static void copyFields(IpsecCaCertificate resourceA, IpsecCaCertificate resourceB) {
		if (resourceA == null) {
			resourceA = new IpsecCaCertificate();
		}
		// Both arguments must be non-null instances, or nothing is copied.
		if ((resourceA instanceof IpsecCaCertificate) && (resourceB instanceof IpsecCaCertificate)) {
			IpsecCaCertificate ipsecCaCertificateA = resourceA;
			IpsecCaCertificate ipsecCaCertificateB = resourceB;
			// Nested values are merged first, then the reference is replaced by B's. In the end A
			// shares B's nested objects rather than holding copies.
			IpsecCaCertificateUuid.copyFields(ipsecCaCertificateA.getCertificate(), ipsecCaCertificateB.getCertificate());
			ipsecCaCertificateA.setCertificate(ipsecCaCertificateB.getCertificate());
			NetworkScopeReadonly.copyFields(ipsecCaCertificateA.getScope(), ipsecCaCertificateB.getScope());
			ipsecCaCertificateA.setScope(ipsecCaCertificateB.getScope());
			Svm.copyFields(ipsecCaCertificateA.getSvm(), ipsecCaCertificateB.getSvm());
			ipsecCaCertificateA.setSvm(ipsecCaCertificateB.getSvm());
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		IpsecCaCertificate other = (IpsecCaCertificate) o;
		// Equality is by value over the three exposed fields. hashCode uses the same fields so the
		// two stay consistent.
		return Objects.equals(certificate, other.certificate) && Objects.equals(scope, other.scope) && Objects.equals(svm, other.svm);
	}

	public int hashCode() {
		return Objects.hash(certificate, scope, svm);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class IpsecCaCertificate {\n");
		sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
		sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Nested toString output is indented one level under its field name.
		return o.toString().replace("\n", "\n    ");
	}

}
