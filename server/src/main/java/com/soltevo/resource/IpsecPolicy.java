/*
 * Models one IPsec security policy of the storage REST API at /api/security/ipsec/policies,
 * mapping its JSON to typed fields and passing create, read, update and delete calls to the
 * Resource base class. Gson, limited to fields marked @Expose, converts between JSON and these
 * fields; parsed values go into a temporary instance and are then copied onto the live one by
 * copyFields. The per-object URL is built from the collection path plus the uuid read back out of
 * the object's own JSON. The static getCollection methods page through the collection by following
 * next links and build one IpsecPolicy per record. Three field-name lists, one per kind of access,
 * are handed to the base class through overrides.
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

public class IpsecPolicy extends Resource implements Serializable {

	/**
	 * Target class for every Gson parse in this file, so parsed JSON always becomes an
	 * IpsecPolicy.
	 */
	public static Class naSchema = IpsecPolicy.class;
	/**
	 * Collection path with no {...} placeholders, so naGetLocation has nothing to substitute and
	 * instance URLs are this path plus "/" and the uuid.
	 */
	public static String naPath = "/api/security/ipsec/policies";

	private static final NALogger LOG = NALogger.getLogger(IpsecPolicy.class);


	/**
	 * Names use the Java field spelling, with a dot for a nested property such as
	 * certificate.uuid; scope, uuid and the links sub-fields appear only here, as they are read
	 * but never sent.
	 */
	protected List<String> getGettableField() {
		List<String> gettableFields = new ArrayList<>();
		gettableFields.add("authenticationMethod");
		gettableFields.add("certificate.links");
		gettableFields.add("certificate.name");
		gettableFields.add("certificate.uuid");
		gettableFields.add("enabled");
		gettableFields.add("ipspace.links");
		gettableFields.add("ipspace.name");
		gettableFields.add("ipspace.uuid");
		gettableFields.add("localEndpoint");
		gettableFields.add("localIdentity");
		gettableFields.add("name");
		gettableFields.add("protocol");
		gettableFields.add("remoteEndpoint");
		gettableFields.add("remoteIdentity");
		gettableFields.add("scope");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		gettableFields.add("uuid");
		return gettableFields;
	}

	/**
	 * Unlike the get and patch lists, this one holds action and secretKey, so those two can be
	 * sent only when creating a policy.
	 */
	@Override
	protected List<String> getPostableField() {
		List<String> postableFields = new ArrayList<>();
		postableFields.add("action");
		postableFields.add("authenticationMethod");
		postableFields.add("certificate.name");
		postableFields.add("certificate.uuid");
		postableFields.add("enabled");
		postableFields.add("ipspace.name");
		postableFields.add("ipspace.uuid");
		postableFields.add("localEndpoint");
		postableFields.add("localIdentity");
		postableFields.add("name");
		postableFields.add("protocol");
		postableFields.add("remoteEndpoint");
		postableFields.add("remoteIdentity");
		postableFields.add("secretKey");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		return postableFields;
	}


	/**
	 * Same as the postable list minus action and secretKey, so neither can be changed once the
	 * policy exists.
	 */
	@Override
	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<>();
		patchableFields.add("authenticationMethod");
		patchableFields.add("certificate.name");
		patchableFields.add("certificate.uuid");
		patchableFields.add("enabled");
		patchableFields.add("ipspace.name");
		patchableFields.add("ipspace.uuid");
		patchableFields.add("localEndpoint");
		patchableFields.add("localIdentity");
		patchableFields.add("name");
		patchableFields.add("protocol");
		patchableFields.add("remoteEndpoint");
		patchableFields.add("remoteIdentity");
		return patchableFields;
	}

	/**
	 * The single identifying key; getInstanceLocation appends its value to the collection path.
	 */
	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<String>();
		list.add("uuid");
		return list;
	}

	/**
	 * A key counts as a path key only if it has exactly two dotted parts a.b and naPath contains
	 * the text a[b]; "uuid" has no dot, so this returns an empty list.
	 */
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		for(String key: keys()) {
			if(key.contains(".")) {
				String[] keyList = key.split("\\.");
				if(keyList.length==2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}

	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		IpsecPolicy temp = (IpsecPolicy) gson.fromJson(jsonElement, naSchema);
		IpsecPolicy.copyFields(this, temp);
	}

	/**
	 * Round-trips the last response through an IpsecPolicy, so only properties this class declares
	 * survive in the returned object.
	 */
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		IpsecPolicy temp = (IpsecPolicy) gson.fromJson(getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	/**
	 * Gson leaves out null fields by default, so the string holds only the properties that were
	 * set; URL and query building below depend on that.
	 */
	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	 * Reads one JSON document from the reader and copies it onto this instance, the same way
	 * fromJsonElement does; the reader is left open for the caller.
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		BufferedReader br = new BufferedReader(inputStreamReader);
		IpsecPolicy temp = (IpsecPolicy) gson.fromJson(br, naSchema);
		IpsecPolicy.copyFields(this, temp);
	}

	/**
	 * Writes the exposed fields as JSON and returns the same writer, without flushing or closing
	 * it.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Instance URL for single-object calls, made of the collection location plus each non-path key
	 * value in keys() order.
	 */
	@Override
	protected String getInstanceLocation() {
		if(keys()==null || keys().size()==0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}
		// Removes keys already used as path placeholders so they are not appended twice; here
		// nothing is removed and "uuid" remains.
		List<String> keyDiff = new ArrayList<String>(keys());
		keyDiff.removeAll(this.getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		// Flattens the object's own JSON so nested values can be looked up by dotted names; a
		// top-level key such as uuid keeps its plain name.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
		for(String naKey: keyDiff) {
			// uuid must be set beforehand: a null uuid is left out of the JSON, object.get returns
			// null and getAsString throws a NullPointerException.
			keyValue.add(object.get(naKey).getAsString());
		}
		if(keyValue==null && keyValue.size()<=0) {
			return naGetLocation();
		}
		// With uuid "u1" this yields "/api/security/ipsec/policies/u1".
		return naGetLocation() + "/" + String.join("/",keyValue);
	}

	/**
	 * Fills {name} or {a[b]} placeholders in naPath from the object's flattened JSON; with no path
	 * keys, as here, it returns naPath unchanged.
	 */
	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		if(naPathKeys==null || naPathKeys.size()==0) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
		String naUrl = naPath;
		for(String pathKey: naPathKeys) {
			if(pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				// A dotted key a.b replaces the text {a[b]} with the value found under the flat
				// key "a.b".
				naUrl = naUrl.replace('{'+keyList[0]+'['+keyList[1]+']'+'}',object.get(pathKey).getAsString());
			}
			else {
				naUrl = naUrl.replace('{'+pathKey+'}',object.get(pathKey).getAsString());
			}			
		}
		if("FileInfo".equals(naSchema.getSimpleName())) {
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		return naUrl;
	}

	/**
	 * Arguments go straight to the Resource constructor, which decides what they mean.
	 */
	public IpsecPolicy(String... args) {
		super(args);
	}

	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}

	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Uses the shared Config defaults for hydration and polling; the four-argument overload lets a
	 * caller override them per call.
	 */
	public OntapRestResponse post() throws OntapRestException {
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}

	/**
	 * Same defaults as post(), applied to an update.
	 */
	public OntapRestResponse patch() throws OntapRestException {
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.delete(poll, pollTimeout, pollInterval);
	}

	/**
	 * Deletion takes no hydrate flag, so only the polling settings come from Config.
	 */
	public OntapRestResponse delete() throws OntapRestException {
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * Fetches every page of matching policies and returns them as objects; returns null when no
	 * connection can be found or an IOException occurs, and throws OntapRestException when the
	 * server reports an error.
	 */
	public static List<IpsecPolicy> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
		IpsecPolicy sample = new IpsecPolicy(args);
		if(connection==null) {
			// A null connection falls back to whatever the base class supplies for a sample built
			// from the same args.
			connection = sample.naGetConnection();
		}
		if(queryParam==null) {
			queryParam = new HashMap<String, String>();
		}
		if(connection!=null) {
			try {
				ArrayList<IpsecPolicy> records = new ArrayList<IpsecPolicy>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// max_records is written into the caller's map, overwriting any value there; the
				// explicit argument wins over the connection default.
				if(maxRecords!=null) {
					queryParam.put("max_records", maxRecords.toString());
				}
				else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for(String key: queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				// Only the first request uses these query parameters; later pages use the server's
				// next link as given.
				String collectionUrlWithQuery = urlBuilder.toString();
				// One request per page; the loop ends once a page has no next link.
				while(collectionUrlWithQuery!=null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery,"get",null);
					LOG.debug("Request : "+request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : "+restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if(restResponse.isErr()) {
						// message is taken with toString, so the text keeps its JSON quotes; code
						// is read as an integer and passed on with the HTTP status.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message,null,restResponse.getHttpResponseCode(),errorCode);
					}
					String nextLink = null;
					// Gson returns null for a missing member, so a page without _links, next or
					// href raises a NullPointerException here, which is caught to leave nextLink
					// null and end the loop.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					}
					catch(NullPointerException e) {
					}
					if(nextLink!=null) {
						// The href is a path relative to the host, so the origin is put back in
						// front of it.
						collectionUrlWithQuery = connection.getOrigin()+nextLink;
					}
					else {
						collectionUrlWithQuery = null;
					}
					// Each page must carry a records array; without it get returns null and the
					// call fails with a NullPointerException outside the IOException handler.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for(JsonElement record: recordArray) {
						// A fresh instance per record, filled only with @Expose properties through
						// fromJsonElement.
						IpsecPolicy obj = new IpsecPolicy();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception "+e);
				return null;
			}
		}
		return null;
	}

	/**
	 * Same paging, defaults and error handling as getCollection, but returns the last page's
	 * response object rather than a list of policies.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
		IpsecPolicy sample = new IpsecPolicy(args);
		if(connection==null) {
			connection = sample.naGetConnection();
		}
		if(queryParam==null) {
			queryParam = new HashMap<String, String>();
		}
		if(connection!=null) {
			try {
				// Collects the raw JSON records of every page in request order.
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if(maxRecords!=null) {
					queryParam.put("max_records", maxRecords.toString());
				}
				else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				for(String key: queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				OntapRestResponse restResponse = null;
				while(collectionUrlWithQuery!=null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery,"get",null);
					LOG.debug("Request : "+request.toString());
					Response response = client.newCall(request).execute();
					restResponse = new OntapRestResponse(response);
					LOG.debug("Response : "+restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if(restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message,null,restResponse.getHttpResponseCode(),errorCode);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					}
					catch(NullPointerException e) {
					}
					if(nextLink!=null) {
						collectionUrlWithQuery = connection.getOrigin()+nextLink;
					}
					else {
						collectionUrlWithQuery = null;
					}
					// Records are appended after the next link is read, so a page whose records
					// field is missing throws before it is added.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				// The response returned is the last page's. Its records array is replaced by the records
				// gathered across all pages.
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			} catch (IOException e) {
				LOG.internal("Error while making get collection request with exception "+e);
				return null;
			}
		}
		return null;
	}

	/**
	 * Lists all policies using the default connection, no filters and the connection's
	 * max_records.
	 */
	public static List<IpsecPolicy> getCollection(String... args) throws OntapRestException {
		return getCollection(null , (HashMap<String, String>) null, null, args);
	}

	/**
	 * Turns a sample policy into query filters: each property set on it becomes one query
	 * parameter, and a null sample means no filter.
	 */
	public static List<IpsecPolicy> getCollection(HostConnection connection , IpsecPolicy queryIpsecPolicy, Integer maxRecords, String... args) throws OntapRestException {
		if (queryIpsecPolicy == null) {
			return getCollection(connection , (HashMap<String, String>) null, maxRecords, args);
		}
		String jsonString = queryIpsecPolicy.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// Flattening turns nested objects into dotted keys, for example svm.name, so each filter
		// is one name-value pair.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>() {}.getType();
		Gson gson = new Gson();
		// With withName("p1").withAuthenticationMethod(PSK) the map becomes name=p1 and
		// authentication_method=psk, using the JSON names and lower-case enum values.
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}



	/**
	 * Wire values for the action property; on reading, Gson accepts both the lower-case value and
	 * the upper-case constant name, while writing always uses the lower-case form.
	 */
	public enum ActionEnum {
		
		@SerializedName(value="bypass", alternate="BYPASS")
		BYPASS("bypass"),
		
		@SerializedName(value="discard", alternate="DISCARD")
		DISCARD("discard"),
		
		@SerializedName(value="esp_transport", alternate="ESP_TRANSPORT")
		ESP_TRANSPORT("esp_transport"),
		
		@SerializedName(value="esp_udp", alternate="ESP_UDP")
		ESP_UDP("esp_udp");
		

		private String value;

		ActionEnum(String value) {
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
		 * Exact, case-sensitive match on the lower-case value: "bypass" gives BYPASS, while
		 * "BYPASS" or an unknown text gives null.
		 */
		public static ActionEnum fromValue(String text) {
			for (ActionEnum b : ActionEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Sent only on create, as it appears in the postable list alone; stays null unless set or
	 * parsed.
	 */
	@Expose
	@SerializedName("action")
	private ActionEnum action = null;

	public IpsecPolicy withAction(ActionEnum action) {
		this.action = action;
		return this;
	}

	 /**
	   * Specifies the action that IPsec takes for inbound and outbound packets of the connection.
	   * @return action
	  **/

	public ActionEnum getAction() {
		return action;
	}

	public void setAction(ActionEnum action) {
		this.action = action;
	}


	/**
	 * Same reading and writing rules as ActionEnum: lower-case values are written and upper-case
	 * names are also accepted when parsing.
	 */
	public enum AuthenticationMethodEnum {
		
		@SerializedName(value="none", alternate="NONE")
		NONE("none"),
		
		@SerializedName(value="psk", alternate="PSK")
		PSK("psk"),
		
		@SerializedName(value="pki", alternate="PKI")
		PKI("pki");
		

		private String value;

		AuthenticationMethodEnum(String value) {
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
		 * Case-sensitive like ActionEnum.fromValue: "psk" gives PSK, any text not listed gives
		 * null.
		 */
		public static AuthenticationMethodEnum fromValue(String text) {
			for (AuthenticationMethodEnum b : AuthenticationMethodEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@Expose
	@SerializedName("authentication_method")
	private AuthenticationMethodEnum authenticationMethod = null;

	public IpsecPolicy withAuthenticationMethod(AuthenticationMethodEnum authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
		return this;
	}

	 /**
	   * Specifies the authentication method of the connection.
	   * @return authenticationMethod
	  **/

	public AuthenticationMethodEnum getAuthenticationMethod() {
		return authenticationMethod;
	}

	public void setAuthenticationMethod(AuthenticationMethodEnum authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
	}


	/**
	 * Nested certificate reference; on copy its fields are merged by
	 * SecurityCertificate.copyFields before the reference itself is replaced.
	 */
	@Expose
	@SerializedName("certificate")
	private SecurityCertificate certificate = null;

	public IpsecPolicy withCertificate(SecurityCertificate certificate) {
		this.certificate = certificate;
		return this;
	}

	 /**
	   * This parameter specifies the UUID or name of the certificate.
	   * @return certificate
	  **/

	public SecurityCertificate getCertificate() {
		return certificate;
	}

	public void setCertificate(SecurityCertificate certificate) {
		this.certificate = certificate;
	}


	/**
	 * A Boolean rather than a boolean, so null means not set and is left out of the JSON; the
	 * getter is isEnabled.
	 */
	@Expose
	@SerializedName("enabled")
	private Boolean enabled = null;

	public IpsecPolicy withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	 /**
	   * Specifies whether or not the IPsec is enabled.
	   * @return enabled
	  **/


	public Boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}


	/**
	 * Nested ipspace reference, flattened to ipspace.name and ipspace.uuid when used as a query
	 * filter.
	 */
	@Expose
	@SerializedName("ipspace")
	private Ipspace ipspace = null;

	public IpsecPolicy withIpspace(Ipspace ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	 /**
	   * This parameter specifies the UUID and name of the ipspace.
	   * @return ipspace
	  **/

	public Ipspace getIpspace() {
		return ipspace;
	}

	public void setIpspace(Ipspace ipspace) {
		this.ipspace = ipspace;
	}


	/**
	 * Both endpoints use the same IpsecEndpoint type, and copyFields treats each one the same way.
	 */
	@Expose
	@SerializedName("local_endpoint")
	private IpsecEndpoint localEndpoint = null;

	public IpsecPolicy withLocalEndpoint(IpsecEndpoint localEndpoint) {
		this.localEndpoint = localEndpoint;
		return this;
	}

	 /**
	   * This parameter specifies the local endpoint parameters.
	   * @return localEndpoint
	  **/

	public IpsecEndpoint getLocalEndpoint() {
		return localEndpoint;
	}

	public void setLocalEndpoint(IpsecEndpoint localEndpoint) {
		this.localEndpoint = localEndpoint;
	}


	@Expose
	@SerializedName("local_identity")
	private String localIdentity = null;

	public IpsecPolicy withLocalIdentity(String localIdentity) {
		this.localIdentity = localIdentity;
		return this;
	}

	 /**
	   * Local identity to be used for the authentication.
	   * @return localIdentity
	  **/

	public String getLocalIdentity() {
		return localIdentity;
	}

	public void setLocalIdentity(String localIdentity) {
		this.localIdentity = localIdentity;
	}


	@Expose
	@SerializedName("name")
	private String name = null;

	public IpsecPolicy withName(String name) {
		this.name = name;
		return this;
	}

	 /**
	   * IPsec security policy name.
	   * @return name
	  **/


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	/**
	 * Kept as free text; nothing in this class checks its value.
	 */
	@Expose
	@SerializedName("protocol")
	private String protocol = null;

	public IpsecPolicy withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	 /**
	   * The rule matches packets of this protocol or next-protocol for IPv6.
	   * @return protocol
	  **/


	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}


	@Expose
	@SerializedName("remote_endpoint")
	private IpsecEndpoint remoteEndpoint = null;

	public IpsecPolicy withRemoteEndpoint(IpsecEndpoint remoteEndpoint) {
		this.remoteEndpoint = remoteEndpoint;
		return this;
	}

	 /**
	   * This parameter specifies the remote endpoint parameters.
	   * @return remoteEndpoint
	  **/

	public IpsecEndpoint getRemoteEndpoint() {
		return remoteEndpoint;
	}

	public void setRemoteEndpoint(IpsecEndpoint remoteEndpoint) {
		this.remoteEndpoint = remoteEndpoint;
	}


	@Expose
	@SerializedName("remote_identity")
	private String remoteIdentity = null;

	public IpsecPolicy withRemoteIdentity(String remoteIdentity) {
		this.remoteIdentity = remoteIdentity;
		return this;
	}

	 /**
	   * Remote identity to be used for the authentication.
	   * @return remoteIdentity
	  **/

	public String getRemoteIdentity() {
		return remoteIdentity;
	}

	public void setRemoteIdentity(String remoteIdentity) {
		this.remoteIdentity = remoteIdentity;
	}


	/**
	 * Listed as gettable only, so it is read from the server and never sent.
	 */
	@Expose
	@SerializedName("scope")
	private NetworkScopeReadonly scope = null;

	public IpsecPolicy withScope(NetworkScopeReadonly scope) {
		this.scope = scope;
		return this;
	}

	 /**
	   * Defines whether the IPsec policy applies to the cluster(admin SVM) or to the data SVM.
	   * @return scope
	  **/

	public NetworkScopeReadonly getScope() {
		return scope;
	}

	public void setScope(NetworkScopeReadonly scope) {
		this.scope = scope;
	}


	/**
	 * Listed as postable only, so it is sent on create but not read back; when set, it still
	 * appears in toJsonString, equals, hashCode and toString like any other field.
	 */
	@Expose
	@SerializedName("secret_key")
	private String secretKey = null;

	public IpsecPolicy withSecretKey(String secretKey) {
		this.secretKey = secretKey;
		return this;
	}

	 /**
	   * This parameter specifies the pre-shared key for IKE negotiation.
	   * @return secretKey
	  **/

	public String getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}


	@Expose
	@SerializedName("svm")
	private Svm svm = null;

	public IpsecPolicy withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	 /**
	   * This parameter specifies the UUID and name of the SVM.
	   * @return svm
	  **/

	public Svm getSvm() {
		return svm;
	}

	public void setSvm(Svm svm) {
		this.svm = svm;
	}


	/**
	 * The only key, appended to the collection path to address one policy.
	 */
	@Expose
	@SerializedName("uuid")
	private String uuid = null;

	public IpsecPolicy withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	 /**
	   * IPsec unique identifier.
	   * @return uuid
	  **/


	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	

	/**
	 * Overwrites every field of resourceA with resourceB's value, including nulls; a null
	 * resourceB fails the instanceof check and nothing is copied.
	 */
	public static void copyFields(IpsecPolicy resourceA, IpsecPolicy resourceB) {
		if(resourceA==null) {
			resourceA = new IpsecPolicy();
		}
		if(!(resourceA instanceof IpsecPolicy) || !(resourceB instanceof IpsecPolicy))  {
			return;
		}
		IpsecPolicy ipsecPolicyA = resourceA;
		IpsecPolicy ipsecPolicyB = resourceB;
			ipsecPolicyA.setAction(ipsecPolicyB.getAction());
			ipsecPolicyA.setAuthenticationMethod(ipsecPolicyB.getAuthenticationMethod());
			// Each nested value is first merged by its own copyFields and then resourceA takes
			// resourceB's reference, so afterward both share the same nested objects.
			com.soltevo.resource.SecurityCertificate.copyFields(ipsecPolicyA.getCertificate(),ipsecPolicyB.getCertificate());
			ipsecPolicyA.setCertificate(ipsecPolicyB.getCertificate());
			ipsecPolicyA.setEnabled(ipsecPolicyB.isEnabled());
			com.soltevo.resource.Ipspace.copyFields(ipsecPolicyA.getIpspace(),ipsecPolicyB.getIpspace());
			ipsecPolicyA.setIpspace(ipsecPolicyB.getIpspace());
			com.soltevo.resource.IpsecEndpoint.copyFields(ipsecPolicyA.getLocalEndpoint(),ipsecPolicyB.getLocalEndpoint());
			ipsecPolicyA.setLocalEndpoint(ipsecPolicyB.getLocalEndpoint());
			ipsecPolicyA.setLocalIdentity(ipsecPolicyB.getLocalIdentity());
			ipsecPolicyA.setName(ipsecPolicyB.getName());
			ipsecPolicyA.setProtocol(ipsecPolicyB.getProtocol());
			com.soltevo.resource.IpsecEndpoint.copyFields(ipsecPolicyA.getRemoteEndpoint(),ipsecPolicyB.getRemoteEndpoint());
			ipsecPolicyA.setRemoteEndpoint(ipsecPolicyB.getRemoteEndpoint());
			ipsecPolicyA.setRemoteIdentity(ipsecPolicyB.getRemoteIdentity());
			com.soltevo.resource.NetworkScopeReadonly.copyFields(ipsecPolicyA.getScope(),ipsecPolicyB.getScope());
			ipsecPolicyA.setScope(ipsecPolicyB.getScope());
			ipsecPolicyA.setSecretKey(ipsecPolicyB.getSecretKey());
			com.soltevo.resource.Svm.copyFields(ipsecPolicyA.getSvm(),ipsecPolicyB.getSvm());
			ipsecPolicyA.setSvm(ipsecPolicyB.getSvm());
			ipsecPolicyA.setUuid(ipsecPolicyB.getUuid());
	}

	/**
	 * Compares all fifteen fields by value, with nested objects compared through their own equals;
	 * two instances of different classes are never equal.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		IpsecPolicy ipsecPolicy = (IpsecPolicy) o;
		return Objects.equals(this.action, ipsecPolicy.action) &&
				Objects.equals(this.authenticationMethod, ipsecPolicy.authenticationMethod) &&
				Objects.equals(this.certificate, ipsecPolicy.certificate) &&
				Objects.equals(this.enabled, ipsecPolicy.enabled) &&
				Objects.equals(this.ipspace, ipsecPolicy.ipspace) &&
				Objects.equals(this.localEndpoint, ipsecPolicy.localEndpoint) &&
				Objects.equals(this.localIdentity, ipsecPolicy.localIdentity) &&
				Objects.equals(this.name, ipsecPolicy.name) &&
				Objects.equals(this.protocol, ipsecPolicy.protocol) &&
				Objects.equals(this.remoteEndpoint, ipsecPolicy.remoteEndpoint) &&
				Objects.equals(this.remoteIdentity, ipsecPolicy.remoteIdentity) &&
				Objects.equals(this.scope, ipsecPolicy.scope) &&
				Objects.equals(this.secretKey, ipsecPolicy.secretKey) &&
				Objects.equals(this.svm, ipsecPolicy.svm) &&
				Objects.equals(this.uuid, ipsecPolicy.uuid);
	}

	/**
	 * Built from the same fifteen fields as equals, so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(action, authenticationMethod, certificate, enabled, ipspace, localEndpoint, localIdentity, name, protocol, remoteEndpoint, remoteIdentity, scope, secretKey, svm, uuid);
	}


	/**
	 * Multi-line dump of every field, with nested objects indented one level further through
	 * toIndentedString.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class IpsecPolicy {\n");

		sb.append("    action: ").append(toIndentedString(action)).append("\n");
		sb.append("    authenticationMethod: ").append(toIndentedString(authenticationMethod)).append("\n");
		sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
		sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
		sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
		sb.append("    localEndpoint: ").append(toIndentedString(localEndpoint)).append("\n");
		sb.append("    localIdentity: ").append(toIndentedString(localIdentity)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
		sb.append("    remoteEndpoint: ").append(toIndentedString(remoteEndpoint)).append("\n");
		sb.append("    remoteIdentity: ").append(toIndentedString(remoteIdentity)).append("\n");
		sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
		sb.append("    secretKey: ").append(toIndentedString(secretKey)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Prints null as the text "null" and adds four spaces after each line break, so a nested
	 * object's lines line up under its field name.
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
