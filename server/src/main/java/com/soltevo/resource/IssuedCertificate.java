/*
 * Represents one certificate issued by a certificate authority as a REST resource, read and
 * written as JSON through Gson with only the @Expose fields taken into account. The request URL
 * comes from naPath: naGetLocation fills its placeholder from this object's own flattened JSON,
 * and getInstanceLocation then appends the values of the keys that are not path keys. The
 * getCollection variants send paged GET requests, following each page's _links.next href until
 * none is left. Each record becomes an instance through fromJsonElement, which parses into a
 * temporary object and copies its fields into the target with copyFields. Only GET fields are
 * declared; the POST and PATCH field lists are empty.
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

/**
 * Issued Certificate
 */
public class IssuedCertificate extends Resource implements Serializable {

  /**
   * The class type. 
   */
  public static Class naSchema = IssuedCertificate.class;

  /**
   * The resource path. 
   */
  public static String naPath = "/api/security/certificate-authorities/{security_certificate_authority[uuid]}/issued-certificates";

  /**
   * Shared by all instances; the collection methods log each request and response at debug level
   * and log swallowed IOExceptions through internal.
   */
  private static final NALogger LOG = NALogger.getLogger(IssuedCertificate.class);

  /**
   * Certificate expiration date
   */
  @SerializedName("expiry_time")
  @Expose()
  private String expiryTime;

  /**
   * Certificate revocation date
   */
  @SerializedName("revocation_time")
  @Expose()
  private String revocationTime;

  /**
   * Scope of the certificate.
   */
  public enum ScopeEnum {
    /**
     * Gson reads either "svm" or "SVM" into this constant but always writes the lowercase primary
     * name.
     */
    @SerializedName(value = "svm", alternate = {"SVM"})
    SVM("svm"),

    @SerializedName(value = "cluster", alternate = {"CLUSTER"})
    CLUSTER("cluster");

    /**
     * Holds the lowercase wire name that getValue, toString and fromValue all use.
     */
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

    /**
     * Linear scan with an exact, case-sensitive match, so "svm" gives SVM while "SVM", unknown
     * text or null give null, even though Gson accepts the uppercase alternate.
     */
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
  @Expose()
  private ScopeEnum scope;

  /**
   * Name of the issuer of the certificate.
   */
  @SerializedName("security_certificate_authority_name")
  @Expose()
  private String securityCertificateAuthorityName;

  /**
   * Serial number to uniquely identify the certificate.
   */
  @SerializedName("serial_number")
  @Expose()
  private String serialNumber;

  /**
   * Certificate activation date
   */
  @SerializedName("start_time")
  @Expose()
  private String startTime;

  /**
   * State of the certificate.
   */
  public enum StateEnum {
    /**
     * As with ScopeEnum, Gson accepts "active" or "ACTIVE" on input and writes "active".
     */
    @SerializedName(value = "active", alternate = {"ACTIVE"})
    ACTIVE("active"),

    @SerializedName(value = "revoked", alternate = {"REVOKED"})
    REVOKED("revoked");

    private String value;

    StateEnum(String value) {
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
     * Same exact-match lookup as ScopeEnum.fromValue: "revoked" gives REVOKED, while "REVOKED" or
     * null gives null.
     */
    public static StateEnum fromValue(String text) {
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @SerializedName("state")
  @Expose()
  private StateEnum state;

  /**
   * A list of subject alternative names.
   */
  @SerializedName("subject_alternatives")
  @Expose()
  private List<SubjectAlternateName> subjectAlternatives = null;

  /**
   * Name of the subject.
   */
  @SerializedName("subject_name")
  @Expose()
  private String subjectName;

  /**
   * SVM holding the certificate.
   */
  @SerializedName("svm")
  @Expose()
  private Svm svm;

  /**
   * Constructor with path segment values.
   */
	public IssuedCertificate(String... args) {
		// The path segment values are passed unchanged to Resource; this class reads none of them
		// itself.
		super(args);
	}

  /**
   * Returns the list of GET fields that are applicable for this class. 
   */
  protected List<String> getGettableField() {
    // Entries are Java field names, with the nested svm members written in dotted form. A new list
    // is built on each call, so callers may change it freely.
    ArrayList<String> gettableFields = new ArrayList<String>();

    gettableFields.add("expiryTime");
    gettableFields.add("revocationTime");
    gettableFields.add("scope");
    gettableFields.add("securityCertificateAuthorityName");
    gettableFields.add("serialNumber");
    gettableFields.add("startTime");
    gettableFields.add("state");
    gettableFields.add("subjectAlternatives");
    gettableFields.add("subjectName");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");

    return gettableFields;
  }

  /**
   * Returns the list of POST fields that are applicable for this class.
   */
  @Override
  protected List<String> getPostableField() {
    // A new empty list, so no field of this class is declared postable.
    return new ArrayList<String>();
  }

  /**
   * Returns the list of PATCH fields that are applicable for this class. 
   */
  @Override
  protected List<String> getPatchableField() {
    // A new empty list, so no field of this class is declared patchable.
    return new ArrayList<String>();
  }

  /**
   * Returns key properties of this resource class.
   */
  @Override
  public List<String> keys() {
    // Unlike the field lists above, these are JSON (snake_case) names, matched against the
    // flattened JSON. Their order fixes the order in which getInstanceLocation appends values.
    List<String> list = new ArrayList();

    list.add("security_certificate_authority.uuid");
    list.add("serial_number");

    return list;
  }

	/**
	 * Returns the keys that are filled in as path segments of naPath.
	 */
	@Override
	public List<String> getPathKeys() {
		// Trace: "security_certificate_authority.uuid" splits into two parts, and
		// "security_certificate_authority[uuid]" occurs in naPath, so it is kept; "serial_number"
		// has no dot and is skipped. A key with more than one dot is also skipped, so the result
		// here is the single uuid key.
		List<String> pathKeys = new ArrayList<String>();
		for (String key : keys()) {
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
   * Constructs object of type IssuedCertificate from JsonElement
   */
  @Override
  public void fromJsonElement(JsonElement jsonElement) {

    // With excludeFieldsWithoutExposeAnnotation, fields that lack @Expose are neither read nor
    // written.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    IssuedCertificate temp = (IssuedCertificate) gson.fromJson(jsonElement, IssuedCertificate.naSchema);
    // Parsing into a temporary object and copying keeps this instance's identity. Fields that
    // copyFields does not cover stay as they were.
    copyFields(this, temp);
  }

  @Override
  public JsonObject getLastResponseAsObject() {

    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    // Round trip through the schema: the last response root is parsed into a temporary instance
    // and then serialized again. Any member with no matching exposed field is dropped from the
    // returned object.
    IssuedCertificate temp =
        (IssuedCertificate) gson.fromJson(getLastResponse().getRootElement(), IssuedCertificate.naSchema);

    com.google.gson.JsonParser parser = new com.google.gson.JsonParser();

    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    // By Gson's default, fields that are null are left out of the output, so an unset field
    // produces no key at all.
    return gson.toJson(this);
  }

  /**
   * Same parse-then-copy pattern as fromJsonElement, reading from the given reader through a
   * BufferedReader.
   */
  public void fromStream(InputStreamReader inputStreamReader) {

    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    IssuedCertificate temp =
        (IssuedCertificate) gson.fromJson(new BufferedReader(inputStreamReader), IssuedCertificate.naSchema);
    copyFields(this, temp);
  }

  /**
   * Writes the exposed fields to the caller's writer and returns that same writer so calls can be
   * chained.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
	}

	/**
	 * This method returns the location attribute of current object
	 */
	@Override
	protected String getInstanceLocation() {
		// The class-name checks compare naSchema, which is IssuedCertificate here, so they do not
		// match. Because keys() is non-empty, the method goes on to build an instance path.
		if (keys() == null || keys().size() == 0 ||
			"Cluster".equals(naSchema.getSimpleName()) ||
			"FileInfo".equals(naSchema.getSimpleName()))
			return (naGetLocation());
		// Key set minus path keys leaves only "serial_number", the value that identifies a single
		// certificate below the collection path.
		List<String> keyDiff = new ArrayList<String>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		// Flattened JSON of this object. If serial_number is unset it is absent from the JSON,
		// object.get returns null and getAsString throws a NullPointerException, so the serial
		// number must be set before the location is needed.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		if (keyValue == null && keyValue.size() <= 0)
			return (naGetLocation());
		// Example: with collection location L and serial number "1A2B", the result is L + "/1A2B".
		// Several non-path keys would be joined with "/" in keys() order.
		return (naGetLocation() + "/" + String.join("/", keyValue));
	}

	/**
	 * This method is used for getting Java to rest API request Url.
	 */
	@Override
	protected String naGetLocation() {
		// With no path keys the raw template is returned with its braces still in it.
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}

		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		String naUrl = naPath;
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				// Replaces "{security_certificate_authority[uuid]}" with the value stored under
				// "security_certificate_authority.uuid" in the flattened JSON. If that key is
				// absent, get returns null and getAsString throws a NullPointerException.
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}",  object.get(pathKey).getAsString());
			} else {
				// Handles the plain "{key}" placeholder form for undotted path keys.
				naUrl = naUrl.replace("{" + pathKey + "}",  object.get(pathKey).getAsString());
			}
		}

		// Only a class whose schema is named FileInfo appends a path value, so this step does not
		// apply here.
		if ("FileInfo".equals(naSchema.getSimpleName()))
			naUrl = naUrl + '/' + object.get("path").getAsString();
		
		return naUrl;
	}

  @Override
  public OntapRestResponse get() throws OntapRestException {
    // Delegates to Resource.get unchanged.
    return super.get();
  }

  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout,
      Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Uses the global defaults in Config for hydration and polling, so changing Config changes what
   * this call does.
   */
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds,
        Config.pollIntervalInSeconds);
  }

  /**
   * Fetches every page of the collection. It throws OntapRestException on an error response and
   * returns null when no connection is available or an IOException occurs. A non-null queryParam
   * map belongs to the caller and is changed here, because max_records is put into it.
   */
  public static List<IssuedCertificate> getCollection(HostConnection connection,
      HashMap<String, String> queryParam, Integer maxRecords, String... args)
      throws OntapRestException {
		IssuedCertificate sample = new IssuedCertificate(args);

		// Falls back to the connection that Resource resolves for a fresh instance built from the
		// same args.
		if (connection == null)
			connection = sample.naGetConnection();
		if (queryParam == null)
			queryParam = new HashMap<String, String>();
	
		if (connection != null) {
			try {
				ArrayList<IssuedCertificate> records = new ArrayList<IssuedCertificate>();
				// naGetLocation on the sample instance fills the authority uuid placeholder before
				// the origin is prepended.
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// An explicit maxRecords wins over the connection default; for example, maxRecords
				// 50 adds "max_records=50" to the first request.
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
					}
				// addQueryParameter percent-encodes each key and value. The map's iteration order
				// decides the order of the parameters.
				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();

		// follow the "next" links until all pages are read
		while (collectionUrlWithQuery != null) {
			// Each page request gets its client and request from the connection, so per-connection
			// settings apply to every page.
			OkHttpClient client = connection.getClient();
			Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
			LOG.debug("Request : " + request.toString());
			Response response = client.newCall(request).execute();
			OntapRestResponse restResponse = new OntapRestResponse(response);
			LOG.debug("Response : " + restResponse.toString());
			JsonElement rootElement = restResponse.getRootElement();
			// The error body is read as {"error":{"message":..., "code":...}}. Because message is
			// taken with toString, it keeps its JSON quotes inside the exception text.
			if (restResponse.isErr()) {
					String message = restResponse
								.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("message").toString();
					Integer errorCode = restResponse
								.getRootElement().getAsJsonObject().getAsJsonObject("error")
								.get("code").getAsInt();
					throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
			}
			// When _links or next is absent, getAsJsonObject returns null and the chained call
			// throws a NullPointerException. Catching it leaves nextLink null, which marks the
			// last page.
			String nextLink = null;
			try {
				nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
						.getAsJsonObject("next").get("href").getAsString();
			} catch (NullPointerException e) {
						// no next page
			}
			if (nextLink != null) {
				// The next href is relative to the origin and already carries its own query
				// string, so queryParam is not added again.
				collectionUrlWithQuery = connection.getOrigin() + nextLink;
			} else {
						collectionUrlWithQuery = null;
			}
			// The page's records are appended in server order after the next URL is chosen. A
			// response without "records" throws a NullPointerException here, and that exception is
			// not caught.
			JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
			for (JsonElement record : recordArray) {
				// The no-argument constructor gives each record an instance without path segments;
				// its fields come only from the record JSON.
				IssuedCertificate obj = new IssuedCertificate();
				obj.fromJsonElement(record);
				records.add(obj);
			}
		}
		return records;
			} catch (IOException e) {
				// An I/O failure is logged and then falls through to return null. A caller can
				// tell it apart from an empty collection only because an empty collection returns
				// an empty list.
				LOG.internal(
						"Error while making get collection request with exception "
								+ e);
			}
		}
		return null;
  }

  /**
   * Uses the same paging as getCollection but returns the raw response of the last page, with its
   * "records" replaced by the records of all pages. Its other members, such as _links, are those
   * of the last page.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection,
      HashMap<String, String> queryParam, Integer maxRecords, String... args)
      throws OntapRestException {
		IssuedCertificate sample = new IssuedCertificate(args);
		if (connection == null)
			connection = sample.naGetConnection();
		if (queryParam == null)
			queryParam = new HashMap<String, String>();
	
		if (connection != null) {
			try {
				// Collects the record arrays page by page, in the order the pages were fetched.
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
				// The loop runs at least once because the starting URL is never null, so
				// restResponse is set before it is used after the loop.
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
						String message = restResponse
								.getRootElement().getAsJsonObject().getAsJsonObject("error")
							    .get("message").toString();
						Integer errorCode = restResponse
								.getRootElement().getAsJsonObject().getAsJsonObject("error")
							    .get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
				    }
				   String nextLink = null;
					try {
					   nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
								.getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
					   // no next page
					}
					if (nextLink != null) {
					   collectionUrlWithQuery = connection.getOrigin() + nextLink;
					  } else {
						   collectionUrlWithQuery = null;
					  }
					// addAll appends the elements of this page's array onto the running array.
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
		          }
				// the last response carries the records of all pages
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			}catch (IOException e) {
				LOG.internal(
						"Error while making get collection request with exception "
								+ e);
			}
		}
		return null;
  }

  public static List<IssuedCertificate> getCollection(String... args) throws OntapRestException {
    // No filter and the default connection; the cast picks the overload that takes a map.
    return getCollection(null, (HashMap<String, String>) null, null, args);
  }

  /**
   * This method supports SQI for Collection Get. This Get will get all records of this object's
   * Collection which matches the query specified.
   */
  public static List<IssuedCertificate> getCollection(HostConnection connection,
      IssuedCertificate queryIssuedCertificate, Integer maxRecords, String... args)
      throws OntapRestException {
    
		// A null query object means no filter, so this case is handed to the map overload.
		if (queryIssuedCertificate == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		}
		// The query object's exposed, non-null fields become query parameters. For example,
		// withState(REVOKED) gives state=revoked, because Gson writes the enum's primary
		// serialized name.
		String jsonString = queryIssuedCertificate.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// Nested objects such as svm are turned into flat keys by Util.hierarchicalToFlat, so the
		// map holds only top-level string pairs.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {}.getType();
		Gson gson = new Gson();
		// A plain Gson is used here because the JSON has already been filtered to exposed fields;
		// each value is read as a String.
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

  /**
   * Certificate expiration date
   */
  public IssuedCertificate withExpiryTime(String expiryTime) {
    this.expiryTime = expiryTime;
    return this;
  }

  /**
   * Certificate expiration date
   *  
   * @return expiryTime
   */
  public String getExpiryTime() {
    return expiryTime;
  }

  /**
   * Certificate expiration date
   * 
   * @param expiryTime
   */
  public void setExpiryTime(String expiryTime) {
    this.expiryTime = expiryTime;
  }

  /**
   * Certificate revocation date
   */
  public IssuedCertificate withRevocationTime(String revocationTime) {
    this.revocationTime = revocationTime;
    return this;
  }

  /**
   * Certificate revocation date
   *  
   * @return revocationTime
   */
  public String getRevocationTime() {
    return revocationTime;
  }

  /**
   * Certificate revocation date
   * 
   * @param revocationTime
   */
  public void setRevocationTime(String revocationTime) {
    this.revocationTime = revocationTime;
  }

  /**
   * Scope of the certificate.
   */
  public IssuedCertificate withScope(ScopeEnum scope) {
    this.scope = scope;
    return this;
  }

  /**
   * Scope of the certificate.
   *  
   * @return scope
   */
  public ScopeEnum getScope() {
    return scope;
  }

  /**
   * Scope of the certificate.
   * 
   * @param scope
   */
  public void setScope(ScopeEnum scope) {
    this.scope = scope;
  }

  /**
   * Name of the issuer of the certificate.
   */
  public IssuedCertificate withSecurityCertificateAuthorityName(
      String securityCertificateAuthorityName) {
    this.securityCertificateAuthorityName = securityCertificateAuthorityName;
    return this;
  }

  /**
   * Name of the issuer of the certificate.
   *  
   * @return securityCertificateAuthorityName
   */
  public String getSecurityCertificateAuthorityName() {
    return securityCertificateAuthorityName;
  }

  /**
   * Name of the issuer of the certificate.
   * 
   * @param securityCertificateAuthorityName
   */
  public void setSecurityCertificateAuthorityName(String securityCertificateAuthorityName) {
    this.securityCertificateAuthorityName = securityCertificateAuthorityName;
  }

  /**
   * Serial number to uniquely identify the certificate.
   */
  public IssuedCertificate withSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * Serial number to uniquely identify the certificate.
   *  
   * @return serialNumber
   */
  public String getSerialNumber() {
    return serialNumber;
  }

  /**
   * Serial number to uniquely identify the certificate.
   * 
   * @param serialNumber
   */
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  /**
   * Certificate activation date
   */
  public IssuedCertificate withStartTime(String startTime) {
    this.startTime = startTime;
    return this;
  }

  /**
   * Certificate activation date
   *  
   * @return startTime
   */
  public String getStartTime() {
    return startTime;
  }

  /**
   * Certificate activation date
   * 
   * @param startTime
   */
  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  /**
   * State of the certificate.
   */
  public IssuedCertificate withState(StateEnum state) {
    this.state = state;
    return this;
  }

  /**
   * State of the certificate.
   *  
   * @return state
   */
  public StateEnum getState() {
    return state;
  }

  /**
   * State of the certificate.
   * 
   * @param state
   */
  public void setState(StateEnum state) {
    this.state = state;
  }

  /**
   * Creates the list on first use and then adds to whatever list is held, which may be a list the
   * caller supplied through withSubjectAlternatives or setSubjectAlternatives.
   */
  public IssuedCertificate addSubjectAlternativesItem(SubjectAlternateName subjectAlternativesItem) {
    if (this.subjectAlternatives == null) {
      this.subjectAlternatives = new ArrayList<SubjectAlternateName>();
    }
    this.subjectAlternatives.add(subjectAlternativesItem);
    return this;
  }

  /**
   * A list of subject alternative names.
   */
  public IssuedCertificate withSubjectAlternatives(
      List<SubjectAlternateName> subjectAlternatives) {
    // Stores the caller's list reference as is, so later changes to that list show through this
    // object.
    this.subjectAlternatives = subjectAlternatives;
    return this;
  }

  /**
   * A list of subject alternative names.
   *  
   * @return subjectAlternatives
   */
  public List<SubjectAlternateName> getSubjectAlternatives() {
    return subjectAlternatives;
  }

  /**
   * A list of subject alternative names.
   * 
   * @param subjectAlternatives
   */
  public void setSubjectAlternatives(List<SubjectAlternateName> subjectAlternatives) {
    this.subjectAlternatives = subjectAlternatives;
  }

  /**
   * Name of the subject.
   */
  public IssuedCertificate withSubjectName(String subjectName) {
    this.subjectName = subjectName;
    return this;
  }

  /**
   * Name of the subject.
   *  
   * @return subjectName
   */
  public String getSubjectName() {
    return subjectName;
  }

  /**
   * Name of the subject.
   * 
   * @param subjectName
   */
  public void setSubjectName(String subjectName) {
    this.subjectName = subjectName;
  }

  /**
   * SVM holding the certificate.
   */
  public IssuedCertificate withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  /**
   * SVM holding the certificate.
   *  
   * @return svm
   */
  public Svm getSvm() {
    return svm;
  }

  /**
   * SVM holding the certificate.
   * 
   * @param svm
   */
  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
   * This method copies the fields from resourceB to resourceA 
   */
  public static void copyFields(IssuedCertificate resourceA, IssuedCertificate resourceB) {

    if (resourceA == null) {
      resourceA = new IssuedCertificate();
    }
    // Copies all ten exposed fields from resourceB onto resourceA, overwriting them even when
    // resourceB's value is null.
    if (resourceA instanceof IssuedCertificate && resourceB instanceof IssuedCertificate) {

      IssuedCertificate issuedCertificateA = resourceA;
      IssuedCertificate issuedCertificateB = resourceB;

      issuedCertificateA.setExpiryTime(issuedCertificateB.getExpiryTime());

      issuedCertificateA.setRevocationTime(issuedCertificateB.getRevocationTime());

      issuedCertificateA.setScope(issuedCertificateB.getScope());

      issuedCertificateA.setSecurityCertificateAuthorityName(issuedCertificateB
          .getSecurityCertificateAuthorityName());

      issuedCertificateA.setSerialNumber(issuedCertificateB.getSerialNumber());

      issuedCertificateA.setStartTime(issuedCertificateB.getStartTime());

      issuedCertificateA.setState(issuedCertificateB.getState());

      // The subject alternatives list is copied into a new ArrayList, so the two objects hold
      // separate lists of the same elements; null stays null.
      issuedCertificateA
          .setSubjectAlternatives(issuedCertificateB.getSubjectAlternatives() != null ? new ArrayList<SubjectAlternateName>(issuedCertificateB
              .getSubjectAlternatives()) : null);

      issuedCertificateA.setSubjectName(issuedCertificateB.getSubjectName());

      // After Svm.copyFields runs on A's current svm, A's field is replaced by B's Svm instance,
      // so A and B end up sharing one Svm object.
      Svm.copyFields(issuedCertificateA.getSvm(), issuedCertificateB.getSvm());

      issuedCertificateA.setSvm(issuedCertificateB.getSvm());
    }
  }

  /**
   * Compares if two IssuedCertificate objects are equal ( deep equality ) 
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IssuedCertificate other = (IssuedCertificate) o;
    // Deep equality over the ten exposed fields only; inherited Resource state is not compared.
    // The getClass check makes a subclass instance unequal to this class.
    return Objects.equals(this.expiryTime, other.expiryTime)
        && Objects.equals(this.revocationTime, other.revocationTime)
        && Objects.equals(this.scope, other.scope)
        && Objects.equals(this.securityCertificateAuthorityName,
            other.securityCertificateAuthorityName)
        && Objects.equals(this.serialNumber, other.serialNumber)
        && Objects.equals(this.startTime, other.startTime)
        && Objects.equals(this.state, other.state)
        && Objects.equals(this.subjectAlternatives, other.subjectAlternatives)
        && Objects.equals(this.subjectName, other.subjectName)
        && Objects.equals(this.svm, other.svm);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects give equal hash codes.
    return Objects.hash(expiryTime, revocationTime, scope, securityCertificateAuthorityName,
        serialNumber, startTime, state, subjectAlternatives, subjectName, svm);
  }

  /**
   * Returns the string format of IssuedCertificate object.
   */
  @Override
  public String toString() {

    // Multi-line layout with each field on its own line, where nested values are indented by
    // toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class IssuedCertificate {\n");

      sb.append("    expiryTime: ").append(toIndentedString(expiryTime)).append("\n");
      sb.append("    revocationTime: ").append(toIndentedString(revocationTime)).append("\n");
      sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
      sb.append("    securityCertificateAuthorityName: ")
          .append(toIndentedString(securityCertificateAuthorityName)).append("\n");
      sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
      sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
      sb.append("    state: ").append(toIndentedString(state)).append("\n");
      sb.append("    subjectAlternatives: ").append(toIndentedString(subjectAlternatives))
          .append("\n");
      sb.append("    subjectName: ").append(toIndentedString(subjectName)).append("\n");
      sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the
   * first line).
   */
  private String toIndentedString(Object o) {
    // Example: a nested value whose text is "a\nb" becomes "a\n    b", which keeps nested blocks
    // aligned under their field name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
