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
 * SecurityCertificateAuthority
 * User facing model for Certificate Authority
 */
public class SecurityCertificateAuthority extends com.soltevo.connection.core.Resource implements Serializable {
    public static Class        naSchema = SecurityCertificateAuthority.class;
    public static String       naPath   = "/api/security/certificate-authorities";
    private static final NALogger LOG = NALogger.getLogger(SecurityCertificateAuthority.class);
    
    @SerializedName("_links")
    @Expose
    private SelfLink links;
    
    @SerializedName("algorithm")
    @Expose
    private AlgorithmEnum algorithm;
    
    @SerializedName("expiry_time")
    @Expose
    private String expiryTime;
    
    @SerializedName("hash_function")
    @Expose
    private HashFunctionEnum hashFunction;
    
    @SerializedName("key_usage")
    @Expose
    private KeyUsageEnum keyUsage;
    
    @SerializedName("name")
    @Expose
    private String name;
    
    @SerializedName("public_certificate")
    @Expose
    private String publicCertificate;
    
    @SerializedName("scope")
    @Expose
    private ScopeEnum scope;
    
    @SerializedName("security_strength")
    @Expose
    private Long securityStrength;
    
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    
    @SerializedName("start_time")
    @Expose
    private String startTime;
    
    @SerializedName("subject_alternatives")
    @Expose
    private SubjectAlternateName subjectAlternatives;
    
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    
    @SerializedName("svm")
    @Expose
    private Svm svm;
    
    @SerializedName("uuid")
    @Expose
    private String uuid;
    
    
    /**
     * Gets or Sets algorithm
     */
    public enum AlgorithmEnum {
        /**
         * On input, Gson accepts both the lowercase value and the uppercase alternate. On output
         * it always writes the lowercase value.
         */
        @SerializedName(value = "rsa", alternate = "RSA")
        RSA ("rsa"),
        
        @SerializedName(value = "ec", alternate = "EC")
        EC ("ec");

        private String value;

        private AlgorithmEnum(String value) {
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
         * The match is exact and case sensitive against the lowercase value. "RSA" or any unknown
         * text returns null rather than throwing, unlike the Gson mapping, which accepts the
         * uppercase alternate.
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
    
    /**
     * Gets or Sets hashFunction
     */
    public enum HashFunctionEnum {
        @SerializedName(value = "sha1", alternate = "SHA1")
        SHA1 ("sha1"),
        
        @SerializedName(value = "sha256", alternate = "SHA256")
        SHA256 ("sha256"),
        
        @SerializedName(value = "sha224", alternate = "SHA224")
        SHA224 ("sha224"),
        
        @SerializedName(value = "sha384", alternate = "SHA384")
        SHA384 ("sha384"),
        
        @SerializedName(value = "sha512", alternate = "SHA512")
        SHA512 ("sha512");

        private String value;

        private HashFunctionEnum(String value) {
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
         * The match is case sensitive, and null is returned for unknown text or for the uppercase
         * form.
         */
        public static HashFunctionEnum fromValue(String text) {
            for (HashFunctionEnum b : HashFunctionEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
    /**
     * Gets or Sets keyUsage
     */
    public enum KeyUsageEnum {
        /**
         * The lowercase value is what the server receives. The uppercase alternate is only
         * honoured when reading JSON.
         */
        @SerializedName(value = "digitalsignature", alternate = "DIGITALSIGNATURE")
        DIGITALSIGNATURE ("digitalsignature"),
        
        @SerializedName(value = "nonrepudiation", alternate = "NONREPUDIATION")
        NONREPUDIATION ("nonrepudiation"),
        
        @SerializedName(value = "keyencipherment", alternate = "KEYENCIPHERMENT")
        KEYENCIPHERMENT ("keyencipherment"),
        
        @SerializedName(value = "dataencipherment", alternate = "DATAENCIPHERMENT")
        DATAENCIPHERMENT ("dataencipherment"),
        
        @SerializedName(value = "keyagreement", alternate = "KEYAGREEMENT")
        KEYAGREEMENT ("keyagreement"),
        
        @SerializedName(value = "keycertsign", alternate = "KEYCERTSIGN")
        KEYCERTSIGN ("keycertsign"),
        
        @SerializedName(value = "crlsign", alternate = "CRLSIGN")
        CRLSIGN ("crlsign"),
        
        @SerializedName(value = "encipheronly", alternate = "ENCIPHERONLY")
        ENCIPHERONLY ("encipheronly"),
        
        @SerializedName(value = "decipheronly", alternate = "DECIPHERONLY")
        DECIPHERONLY ("decipheronly"),
        
        @SerializedName(value = "critical", alternate = "CRITICAL")
        CRITICAL ("critical");

        private String value;

        private KeyUsageEnum(String value) {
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
         * The match is case sensitive, and null is returned for unknown text or for the uppercase
         * form.
         */
        public static KeyUsageEnum fromValue(String text) {
            for (KeyUsageEnum b : KeyUsageEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
    /**
     * Gets or Sets scope
     */
    public enum ScopeEnum {
        @SerializedName(value = "svm", alternate = "SVM")
        SVM ("svm"),
        
        @SerializedName(value = "cluster", alternate = "CLUSTER")
        CLUSTER ("cluster");

        private String value;

        private ScopeEnum(String value) {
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
         * The match is case sensitive, and null is returned for unknown text or for the uppercase
         * form.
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

    /**
     * The optional cluster argument goes to the base class, where it selects the connection used
     * by the REST calls.
     */
    public SecurityCertificateAuthority(String... cluster) {
        super(cluster);
    }

    /**
     * List of fields addressable for GETs
     * @return List<String>
     */
    @Override
    protected List<String> getGettableField() {
        ArrayList naGettableFields = new ArrayList<String>();
        naGettableFields.add("links");
        naGettableFields.add("algorithm");
        naGettableFields.add("expiryTime");
        naGettableFields.add("hashFunction");
        naGettableFields.add("keyUsage");
        naGettableFields.add("name");
        naGettableFields.add("publicCertificate");
        naGettableFields.add("scope");
        naGettableFields.add("securityStrength");
        naGettableFields.add("serialNumber");
        naGettableFields.add("startTime");
        naGettableFields.add("subjectAlternatives");
        naGettableFields.add("subjectName");
        naGettableFields.add("svm.links");
        naGettableFields.add("svm.name");
        naGettableFields.add("svm.uuid");
        naGettableFields.add("uuid");
        return naGettableFields;
    }

    /**
     * List of fields addressable for POSTs
     * @return List<String>
     */
    @Override
    protected List<String> getPostableField() {
        // Server-generated values such as uuid, serial number and public certificate are not sent
        // on create.
        ArrayList naPostableFields = new ArrayList<String>();
        naPostableFields.add("algorithm");
        naPostableFields.add("expiryTime");
        naPostableFields.add("hashFunction");
        naPostableFields.add("keyUsage");
        naPostableFields.add("name");
        naPostableFields.add("securityStrength");
        naPostableFields.add("startTime");
        naPostableFields.add("subjectName");
        naPostableFields.add("svm.name");
        naPostableFields.add("svm.uuid");
        return naPostableFields;
    }

    /**
     * List of fields addressable for PATCHes
     * @return List<String>
     */
    @Override
    protected List<String> getPatchableField() {
        // No field is patchable, so any PATCH request built from this list carries no properties.
        return new ArrayList<String>();
    }
    
    /**
     * Return the naKeys for this resource
     * @return List<String>
     */
    
    @Override
    public List<String> keys() {
        List<String> naKeys = new ArrayList<String>();
        
        // uuid is the only key; it identifies one certificate authority in its instance URL.
        naKeys.add("uuid");
        
        return naKeys;
    }

    
    /**
     * Return the naPathKeys for this resource
     * @return List<String>
     */
    
    @Override
    public List<String> getPathKeys() {
        // Only dotted keys of the form "a.b" count as path keys, and only when naPath contains
        // "a[b]". keys() holds just "uuid" and naPath has no brackets, so this list is always
        // empty for this resource.
        List<String> naPathKeys = new ArrayList<String>();
          
        for(String key : keys()) {
        	if(key.contains(".")) {
        		String[] keyList = key.split("\\.");
        		if(keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]"))
        			naPathKeys.add(key);
        	}
        }
        return naPathKeys;
    }

    
    /**
     * Populate the object with JSON payload
     * @param jsonElement The json object for SecurityCertificateAuthority
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson naGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Only @Expose fields are read, so JSON members with no matching exposed field are
        // dropped. Members absent from the JSON become null. copyFields then overwrites every
        // field of this object, including ones that were set before the call.
        SecurityCertificateAuthority temp = (SecurityCertificateAuthority) naGson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }
    
    /**
     * Parse the last response into a JSON object
     * @return JsonObject
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson naGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The last response is parsed into this schema and re-serialized. The returned object
        // therefore holds only the exposed, non-null fields of this class, not every member the
        // server sent.
        SecurityCertificateAuthority temp = (SecurityCertificateAuthority) naGson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Create property JSON string
     * @return String
     */
    @Override
    public String toJsonString() {
        // Gson's default omits null fields, so the string holds only fields that have been set.
        // Enum fields are written as their lowercase @SerializedName value.
        Gson naGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return naGson.toJson(this);
    }
    
    /**
     * Populate the object with JSON payload
     * @param inputStreamReader The stream of json object for SecurityCertificateAuthority
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson naGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Same as fromJsonElement, but it reads from a stream. The reader is wrapped but not
        // closed here, so the caller still owns it.
        SecurityCertificateAuthority temp = (SecurityCertificateAuthority) naGson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }
    
    /**
     * Create property JSON stream
     * @return OutputStreamWriter
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter stream) {
        Gson naGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is neither flushed nor closed; the caller must flush it before the data is
        // guaranteed to be written out.
        naGson.toJson(this, stream);
        return stream;
    }
    
    /**
     * Retrieve the object's physical location for POST
     * @return String
     */
    @Override
    protected String getInstanceLocation() {
        // The location for a single record is the collection path plus the key values joined by
        // "/". With keys() returning only "uuid" and a uuid of "abc", the result is
        // "/api/security/certificate-authorities/abc". The schema-name checks compare against this
        // class's own simple name, so they never match here.
        if ((keys() == null) || (keys().size() == 0) || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) return naGetLocation();
        List<String> keydiff = new ArrayList<String>(keys());
        keydiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // The object is serialized and flattened so key values can be looked up by name. Gson
        // leaves out null fields, so the key field must be set before this runs: main.get returns
        // null for a missing uuid, and getAsString then throws a NullPointerException.
        JsonObject main = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

        // Path keys were removed from keydiff because naGetLocation has already substituted them
        // into the URL. Only the rest are appended, in keys() order.
        for (String naKey : keydiff){
            keyValue.add(main.get(naKey).getAsString());
        }
        if ((keyValue != null) || keyValue.size() > 0){
            return naGetLocation() + "/" + String.join("/", keyValue);
        }else{
            return naGetLocation();
        }
    }
    
    /**
     * Retrieve the object's physical location for GETs
     * @return String
     */
    @Override
    protected String naGetLocation() {
    	List<String> naPathKeys = getPathKeys();
        // An empty path-key list means naPath needs no substitution and is returned as is. That is
        // always the case for this class, as getPathKeys shows.
        if ((naPathKeys == null) || (naPathKeys.size() == 0)) return naPath;
        JsonParser parser = new JsonParser();
        JsonObject main = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys){
        	if(pathKey.contains(".")) {
        		String[] keyList = pathKey.split("\\.");
	        	// A dotted path key "a.b" fills the placeholder "{a[b]}" in the path template. Its
	        	// value comes from the flattened JSON under the full dotted key.
	        	naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", main.get(pathKey).getAsString());
        	}else {
        		naUrl = naUrl.replace("{" + pathKey + "}", main.get(pathKey).getAsString());
        	}
        }
        
        // This compares against this class's own simple name, so no "path" segment is ever added
        // here.
        if("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + main.get("path").getAsString();
        }
        
        return naUrl;
    }
    
    /**
     * Perform HTTP/REST GET [get]
     * @return OntapRestResponse
     */
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }
    
    /**
     * Perform HTTP/REST POST [post]
     * @param Boolean hydrate
     * @param Boolean poll
     * @param Integer pollTimeout
     * @param Integer pollInterval
     * @return OntapRestResponse
     */
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Perform HTTP/REST POST [post]
     * @return OntapRestResponse
     */
    public OntapRestResponse post() throws OntapRestException {
        // Hydrate, polling and timing come from the global Config defaults, read at the time of
        // the call.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
    /**
     * Perform HTTP/REST DELETE [delete]
     * @param Boolean poll
     * @param Integer pollTimeout
     * @param Integer pollInterval
     * @return OntapRestResponse
     */
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * Perform HTTP/REST DELETE [delete]
     * @return OntapRestResponse
     */
    public OntapRestResponse delete() throws OntapRestException {
        // Polling settings come from the global Config defaults, read at the time of the call.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Perform HTTP/REST GET COLLECTION (Cluster specified) [getCollection]
     * @return List<SecurityCertificateAuthority>
     */
    public static List<SecurityCertificateAuthority> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... cluster) throws OntapRestException {
        SecurityCertificateAuthority sample = new SecurityCertificateAuthority(cluster);
        
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
                
        if (connection != null) {
            try {
                ArrayList<SecurityCertificateAuthority> records = new ArrayList<>();
                // The path template never contains placeholders here, so the sample object needs
                // no fields set.
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // Add max_records to query parameters
                if (maxRecords != null) {
                    // The caller's map is modified: max_records is put into it, replacing any
                    // value already there. Reusing the map in a later call keeps that value.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    // With no explicit limit, the connection's configured page size is sent.
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // Adding query parameter
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                // One request is made per page. The loop ends only when a response carries no next
                // link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    
                    JsonElement rootElement = restResponse.getRootElement();
                    
                    // In case request fails we have to fail
                    if (restResponse.isErr()) {
                        // The error message is taken with toString, so it keeps its JSON quotes.
                        // The server's numeric error code goes into the exception. If the body has
                        // no error object, this line itself throws a runtime exception instead.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    
                    String nextLink = null;
                    try {
                        // parse next link
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // silently ignore if we don't have links field
                    }
    
                    // check the presence of next link
                    if (nextLink != null) {
                        // The next href is a path relative to the host, so the origin is put in
                        // front of it. The query in that href replaces the one built above.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    
                    // Convert each record of this page into a resource object
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        SecurityCertificateAuthority obj = new SecurityCertificateAuthority();
                        // Each record goes through the Expose-filtered parse, so unknown members
                        // are dropped.
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        // null is returned, not an empty list, when there is no connection or an I/O error occurs.
        // An empty result set gives an empty list instead.
        return null;
    }
    
    
    /**
     * This pages through the collection like getCollection but returns raw JSON. The response
     * object is the one for the last page, with its records member replaced by the records of
     * every page. Other members, such as counts and links, still come from that last page.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... cluster) throws OntapRestException {
        SecurityCertificateAuthority sample = new SecurityCertificateAuthority(cluster);
        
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
                // Add max_records to query parameters
                if (maxRecords != null) {
                    // As in getCollection, the caller's map gets max_records put into it.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // Adding query parameter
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
                    
                    // In case request fails we have to fail
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    
                    String nextLink = null;
                    try {
                        // parse next link
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // silently ignore if we don't have links field
                    }
    
                    // check the presence of next link
                    if (nextLink != null) {
                        // Relative next href, so the origin is prefixed. The original query
                        // parameters are not re-added.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    
                    // Collect the records of every page
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The "records" member of the final page is overwritten by the combined array from
                // all pages.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
                
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        // null is returned when there is no connection or an I/O error occurs.
        return null;
    }



    /**
     * Perform HTTP/REST GET COLLECTION [getCollection]
     * @return List<SecurityCertificateAuthority>
     */
    public static List<SecurityCertificateAuthority> getCollection(String... cluster) throws OntapRestException {
        // The cast picks the HashMap overload over the query-object one, since a bare null would
        // match both.
        return getCollection(null, (HashMap<String, String>)null, null, cluster);
    }


    /**
     * A query object becomes filter parameters. Only its non-null exposed fields are turned into
     * query keys, with nested objects flattened. A null query object means no filter apart from
     * max_records.
     */
    public static List<SecurityCertificateAuthority> getCollection(HostConnection connection, SecurityCertificateAuthority querySecurityCertificateAuthority, Integer maxRecords, String... cluster) throws OntapRestException {
        if (querySecurityCertificateAuthority == null) {
            return getCollection(connection, (HashMap<String, String>)null, maxRecords, cluster);
        } else {
            String jsonString = querySecurityCertificateAuthority.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString); 
            // The JSON is flattened so nested fields such as svm's name become single query keys.
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            // Each flattened value is read as a string. Enum fields arrive in their lowercase
            // form, for example "rsa" for AlgorithmEnum.RSA.
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, cluster);
        }
    }

    /**
     * End Region of Public API calls
     */

    /**
     * Get/Set methods for fields
     */

    // Start Region for Get/Set of links
    public SecurityCertificateAuthority withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    /**
     * Retrieve the value for the optional property links.
     * Get method for property links.
     * @return links
     * 
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Set the value for the property links.
     * Set method for property links.
     * @param links
     * 
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }
    // End Region of Get/Set for links

    // Start Region for Get/Set of algorithm
    public SecurityCertificateAuthority withAlgorithm(AlgorithmEnum algorithm) {
        this.algorithm = algorithm;
        return this;
    }
    /**
     * Retrieve the value for the optional property algorithm.
     * Get method for property algorithm.
     * @return algorithm
     * 
     */
    public AlgorithmEnum getAlgorithm() {
        return algorithm;
    }

    /**
     * Set the value for the property algorithm.
     * Set method for property algorithm.
     * @param algorithm
     * 
     */
    public void setAlgorithm(AlgorithmEnum algorithm) {
        this.algorithm = algorithm;
    }
    // End Region of Get/Set for algorithm

    // Start Region for Get/Set of expiryTime
    public SecurityCertificateAuthority withExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
        return this;
    }
    /**
     * Retrieve the value for the optional property expiryTime.
     * Get method for property expiryTime.
     * @return expiryTime
     * 
     */
    public String getExpiryTime() {
        return expiryTime;
    }

    /**
     * Set the value for the property expiryTime.
     * Set method for property expiryTime.
     * @param expiryTime
     * 
     */
    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }
    // End Region of Get/Set for expiryTime

    // Start Region for Get/Set of hashFunction
    public SecurityCertificateAuthority withHashFunction(HashFunctionEnum hashFunction) {
        this.hashFunction = hashFunction;
        return this;
    }
    /**
     * Retrieve the value for the optional property hashFunction.
     * Get method for property hashFunction.
     * @return hashFunction
     * 
     */
    public HashFunctionEnum getHashFunction() {
        return hashFunction;
    }

    /**
     * Set the value for the property hashFunction.
     * Set method for property hashFunction.
     * @param hashFunction
     * 
     */
    public void setHashFunction(HashFunctionEnum hashFunction) {
        this.hashFunction = hashFunction;
    }
    // End Region of Get/Set for hashFunction

    // Start Region for Get/Set of keyUsage
    public SecurityCertificateAuthority withKeyUsage(KeyUsageEnum keyUsage) {
        this.keyUsage = keyUsage;
        return this;
    }
    /**
     * Retrieve the value for the optional property keyUsage.
     * Get method for property keyUsage.
     * @return keyUsage
     * 
     */
    public KeyUsageEnum getKeyUsage() {
        return keyUsage;
    }

    /**
     * Set the value for the property keyUsage.
     * Set method for property keyUsage.
     * @param keyUsage
     * 
     */
    public void setKeyUsage(KeyUsageEnum keyUsage) {
        this.keyUsage = keyUsage;
    }
    // End Region of Get/Set for keyUsage

    // Start Region for Get/Set of name
    public SecurityCertificateAuthority withName(String name) {
        this.name = name;
        return this;
    }
    /**
     * Retrieve the value for the optional property name.
     * Get method for property name.
     * @return name
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Set the value for the property name.
     * Set method for property name.
     * @param name
     * 
     */
    public void setName(String name) {
        this.name = name;
    }
    // End Region of Get/Set for name

    // Start Region for Get/Set of publicCertificate
    public SecurityCertificateAuthority withPublicCertificate(String publicCertificate) {
        this.publicCertificate = publicCertificate;
        return this;
    }
    /**
     * Retrieve the value for the optional property publicCertificate.
     * Get method for property publicCertificate.
     * @return publicCertificate
     * 
     */
    public String getPublicCertificate() {
        return publicCertificate;
    }

    /**
     * Set the value for the property publicCertificate.
     * Set method for property publicCertificate.
     * @param publicCertificate
     * 
     */
    public void setPublicCertificate(String publicCertificate) {
        this.publicCertificate = publicCertificate;
    }
    // End Region of Get/Set for publicCertificate

    // Start Region for Get/Set of scope
    public SecurityCertificateAuthority withScope(ScopeEnum scope) {
        this.scope = scope;
        return this;
    }
    /**
     * Retrieve the value for the optional property scope.
     * Get method for property scope.
     * @return scope
     * 
     */
    public ScopeEnum getScope() {
        return scope;
    }

    /**
     * Set the value for the property scope.
     * Set method for property scope.
     * @param scope
     * 
     */
    public void setScope(ScopeEnum scope) {
        this.scope = scope;
    }
    // End Region of Get/Set for scope

    // Start Region for Get/Set of securityStrength
    public SecurityCertificateAuthority withSecurityStrength(Long securityStrength) {
        this.securityStrength = securityStrength;
        return this;
    }
    /**
     * Retrieve the value for the optional property securityStrength.
     * Get method for property securityStrength.
     * @return securityStrength
     * 
     */
    public Long getSecurityStrength() {
        return securityStrength;
    }

    /**
     * Set the value for the property securityStrength.
     * Set method for property securityStrength.
     * @param securityStrength
     * 
     */
    public void setSecurityStrength(Long securityStrength) {
        this.securityStrength = securityStrength;
    }
    // End Region of Get/Set for securityStrength

    // Start Region for Get/Set of serialNumber
    public SecurityCertificateAuthority withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }
    /**
     * Retrieve the value for the optional property serialNumber.
     * Get method for property serialNumber.
     * @return serialNumber
     * 
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Set the value for the property serialNumber.
     * Set method for property serialNumber.
     * @param serialNumber
     * 
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    // End Region of Get/Set for serialNumber

    // Start Region for Get/Set of startTime
    public SecurityCertificateAuthority withStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }
    /**
     * Retrieve the value for the optional property startTime.
     * Get method for property startTime.
     * @return startTime
     * 
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Set the value for the property startTime.
     * Set method for property startTime.
     * @param startTime
     * 
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    // End Region of Get/Set for startTime

    // Start Region for Get/Set of subjectAlternatives
    public SecurityCertificateAuthority withSubjectAlternatives(SubjectAlternateName subjectAlternatives) {
        this.subjectAlternatives = subjectAlternatives;
        return this;
    }
    /**
     * Retrieve the value for the optional property subjectAlternatives.
     * Get method for property subjectAlternatives.
     * @return subjectAlternatives
     * 
     */
    public SubjectAlternateName getSubjectAlternatives() {
        return subjectAlternatives;
    }

    /**
     * Set the value for the property subjectAlternatives.
     * Set method for property subjectAlternatives.
     * @param subjectAlternatives
     * 
     */
    public void setSubjectAlternatives(SubjectAlternateName subjectAlternatives) {
        this.subjectAlternatives = subjectAlternatives;
    }
    // End Region of Get/Set for subjectAlternatives

    // Start Region for Get/Set of subjectName
    public SecurityCertificateAuthority withSubjectName(String subjectName) {
        this.subjectName = subjectName;
        return this;
    }
    /**
     * Retrieve the value for the optional property subjectName.
     * Get method for property subjectName.
     * @return subjectName
     * 
     */
    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Set the value for the property subjectName.
     * Set method for property subjectName.
     * @param subjectName
     * 
     */
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
    // End Region of Get/Set for subjectName

    // Start Region for Get/Set of svm
    public SecurityCertificateAuthority withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }
    /**
     * Retrieve the value for the optional property svm.
     * Get method for property svm.
     * @return svm
     * 
     */
    public Svm getSvm() {
        return svm;
    }

    /**
     * Set the value for the property svm.
     * Set method for property svm.
     * @param svm
     * 
     */
    public void setSvm(Svm svm) {
        this.svm = svm;
    }
    // End Region of Get/Set for svm

    // Start Region for Get/Set of uuid
    public SecurityCertificateAuthority withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
    /**
     * Retrieve the value for the optional property uuid.
     * Get method for property uuid.
     * @return uuid
     * 
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Set the value for the property uuid.
     * Set method for property uuid.
     * @param uuid
     * 
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    // End Region of Get/Set for uuid

    /**
     * End Region of Get/Set methods for fields
     */

    /**
     * Start Region of copyFields method
     */

    /**
     * copy field values between property models
     * @param SecurityCertificateAuthority
     * 
     */
    public static void copyFields(SecurityCertificateAuthority resourceA, SecurityCertificateAuthority resourceB) {
        // Reassigning the parameter only changes the local reference, not any object the caller
        // holds.
        if (resourceA == null) {
            resourceA = new SecurityCertificateAuthority();
        }
        // A null resourceB fails the instanceof test, so nothing is copied and resourceA keeps its
        // values.
        if (resourceA instanceof SecurityCertificateAuthority && resourceB instanceof SecurityCertificateAuthority) {
            SecurityCertificateAuthority resourceSpecificA = resourceA;
            SecurityCertificateAuthority resourceSpecificB = resourceB;
            
            // Start Region of copy links
            
            com.soltevo.resource.SelfLink.copyFields(resourceSpecificA.getLinks(), resourceSpecificB.getLinks());
            resourceSpecificA.setLinks(resourceSpecificB.getLinks());
            // End Region of copy links
            // Start Region of copy algorithm
            
            resourceSpecificA.setAlgorithm(resourceSpecificB.getAlgorithm());
            // End Region of copy algorithm
            // Start Region of copy expiryTime
            
            resourceSpecificA.setExpiryTime(resourceSpecificB.getExpiryTime());
            // End Region of copy expiryTime
            // Start Region of copy hashFunction
            
            resourceSpecificA.setHashFunction(resourceSpecificB.getHashFunction());
            // End Region of copy hashFunction
            // Start Region of copy keyUsage
            
            resourceSpecificA.setKeyUsage(resourceSpecificB.getKeyUsage());
            // End Region of copy keyUsage
            // Start Region of copy name
            
            resourceSpecificA.setName(resourceSpecificB.getName());
            // End Region of copy name
            // Start Region of copy publicCertificate
            
            resourceSpecificA.setPublicCertificate(resourceSpecificB.getPublicCertificate());
            // End Region of copy publicCertificate
            // Start Region of copy scope
            
            resourceSpecificA.setScope(resourceSpecificB.getScope());
            // End Region of copy scope
            // Start Region of copy securityStrength
            
            resourceSpecificA.setSecurityStrength(resourceSpecificB.getSecurityStrength());
            // End Region of copy securityStrength
            // Start Region of copy serialNumber
            
            resourceSpecificA.setSerialNumber(resourceSpecificB.getSerialNumber());
            // End Region of copy serialNumber
            // Start Region of copy startTime
            
            resourceSpecificA.setStartTime(resourceSpecificB.getStartTime());
            // End Region of copy startTime
            // Start Region of copy subjectAlternatives
            
            com.soltevo.resource.SubjectAlternateName.copyFields(resourceSpecificA.getSubjectAlternatives(), resourceSpecificB.getSubjectAlternatives());
            // As with links, resourceA ends up sharing resourceB's SubjectAlternateName instance
            // rather than a separate copy.
            resourceSpecificA.setSubjectAlternatives(resourceSpecificB.getSubjectAlternatives());
            // End Region of copy subjectAlternatives
            // Start Region of copy subjectName
            
            resourceSpecificA.setSubjectName(resourceSpecificB.getSubjectName());
            // End Region of copy subjectName
            // Start Region of copy svm
            
            com.soltevo.resource.Svm.copyFields(resourceSpecificA.getSvm(), resourceSpecificB.getSvm());
            // resourceA ends up sharing resourceB's Svm instance, so later changes through either
            // resource show in both.
            resourceSpecificA.setSvm(resourceSpecificB.getSvm());
            // End Region of copy svm
            // Start Region of copy uuid
            
            resourceSpecificA.setUuid(resourceSpecificB.getUuid());
            // End Region of copy uuid
        }
    }
    /**
     * End Region of copyFields method
     */

    /**
     * Overides equals
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecurityCertificateAuthority securityCertificateAuthority = (SecurityCertificateAuthority) o;
        // All fields take part, links included, so two objects for the same uuid differ if any
        // fetched value differs.
        return Objects.equals(links, securityCertificateAuthority.links) &&
                Objects.equals(algorithm, securityCertificateAuthority.algorithm) &&
                Objects.equals(expiryTime, securityCertificateAuthority.expiryTime) &&
                Objects.equals(hashFunction, securityCertificateAuthority.hashFunction) &&
                Objects.equals(keyUsage, securityCertificateAuthority.keyUsage) &&
                Objects.equals(name, securityCertificateAuthority.name) &&
                Objects.equals(publicCertificate, securityCertificateAuthority.publicCertificate) &&
                Objects.equals(scope, securityCertificateAuthority.scope) &&
                Objects.equals(securityStrength, securityCertificateAuthority.securityStrength) &&
                Objects.equals(serialNumber, securityCertificateAuthority.serialNumber) &&
                Objects.equals(startTime, securityCertificateAuthority.startTime) &&
                Objects.equals(subjectAlternatives, securityCertificateAuthority.subjectAlternatives) &&
                Objects.equals(subjectName, securityCertificateAuthority.subjectName) &&
                Objects.equals(svm, securityCertificateAuthority.svm) &&
                Objects.equals(uuid, securityCertificateAuthority.uuid);
    }

    /**
     * Overides hashCode
     */
    @Override
    public int hashCode() {
        // This uses the same fields as equals, which keeps hashCode consistent with it.
        return Objects.hash(links, algorithm, expiryTime, hashFunction, keyUsage, name, publicCertificate, scope, securityStrength, serialNumber, startTime, subjectAlternatives, subjectName, svm, uuid);
    }

    /**
     * Overides toString
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SecurityCertificateAuthority {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    algorithm: ").append(toIndentedString(algorithm)).append("\n");
        sb.append("    expiryTime: ").append(toIndentedString(expiryTime)).append("\n");
        sb.append("    hashFunction: ").append(toIndentedString(hashFunction)).append("\n");
        sb.append("    keyUsage: ").append(toIndentedString(keyUsage)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    publicCertificate: ").append(toIndentedString(publicCertificate)).append("\n");
        sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
        sb.append("    securityStrength: ").append(toIndentedString(securityStrength)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
        sb.append("    subjectAlternatives: ").append(toIndentedString(subjectAlternatives)).append("\n");
        sb.append("    subjectName: ").append(toIndentedString(subjectName)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
        // Nested objects print over several lines. Their inner lines are indented four spaces so
        // they nest under the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
