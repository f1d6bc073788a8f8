/*
 * Models one truststore certificate record at /api/security/truststore-certificates as a
 * Gson-mapped bean and runs its HTTP calls through the Resource base class. Only fields marked
 * @Expose take part in JSON. Every read or write builds a Gson that skips the other fields, and
 * each parse fills a temporary object whose values copyFields then moves onto the receiving
 * instance. The single-record URL is the collection path plus the uuid value, so uuid should be
 * set before working on one record. The static getCollection methods follow each page's
 * _links.next.href until none is given. The get, post and delete methods pass to the base class,
 * with defaults taken from Config.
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

public class SecurityTruststoreCertificate extends Resource implements Serializable{
    /**
     * The class that Gson builds when parsing. Each fromJson call in this file casts its result
     * back to SecurityTruststoreCertificate, so this has to name this class or a subclass of it.
     */
    public static Class naSchema =  SecurityTruststoreCertificate.class;
    /**
     * Base collection path. It holds no {name} placeholders, so naGetLocation has nothing to
     * substitute in it.
     */
    public static String naPath = "/api/security/truststore-certificates";

    /**
     * sec logger
     */
    private static final NALogger LOG = NALogger.getLogger(SecurityTruststoreCertificate.class);

    /**
     * The algorithm field of the security_truststore_certificate.
     * 
     */
    public enum AlgorithmEnum {
        /**
         * The value is what Gson writes; the alternate lets an upper-case "RSA" in input parse to
         * the same constant. Output is therefore normalised to lower case.
         */
        @SerializedName(value = "rsa", alternate = "RSA")
        RSA("rsa"),
        @SerializedName(value = "ec", alternate = "EC")
        EC("ec");
        /**
         * The wire spelling, kept for getValue, toString and the lookup in fromValue.
         */
        private String value;
        AlgorithmEnum(String value){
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
         * Matches text exactly against the lower-case wire values, so fromValue("rsa") returns
         * RSA, but fromValue("RSA") and fromValue(null) return null. Gson parsing, by contrast,
         * accepts both spellings through the alternate names.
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
     * Key algorithm of the certificate. Null when it is absent from the parsed JSON, and left out
     * when this object is serialized.
     */
    @Expose
    @SerializedName("algorithm")
    private AlgorithmEnum algorithm;
    
    
    /**
     * Plain strings with no enum check. copyFields passes this list on by reference, so two
     * objects filled from each other share one list.
     */
    @Expose
    @SerializedName("applications")
    private List<String> applications;
    
    /**
     * The date and time at which the certificate expires.
     */
    @Expose
    @SerializedName("expiry_time")
    private String expiryTime;
    
    /**
     * The extended_key_usage field of the security_truststore_certificate.
     * 
     */
    public enum ExtendedKeyUsageEnum {
        /**
         * As with the other enums here, only the lower-case value is written, and the upper-case
         * alternate is accepted only when reading.
         */
        @SerializedName(value = "serverauth", alternate = "SERVERAUTH")
        SERVERAUTH("serverauth"),
        @SerializedName(value = "clientauth", alternate = "CLIENTAUTH")
        CLIENTAUTH("clientauth"),
        @SerializedName(value = "timestamping", alternate = "TIMESTAMPING")
        TIMESTAMPING("timestamping"),
        @SerializedName(value = "anyextendedkeyusage", alternate = "ANYEXTENDEDKEYUSAGE")
        ANYEXTENDEDKEYUSAGE("anyextendedkeyusage"),
        @SerializedName(value = "critical", alternate = "CRITICAL")
        CRITICAL("critical");
        private String value;
        ExtendedKeyUsageEnum(String value){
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
         * Same exact, case-sensitive lookup as AlgorithmEnum.fromValue: any text that is not one
         * of the five lower-case values, including null, gives null.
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
    
    /**
     * A single enum value, not a list, so JSON input with an array here will not map onto this
     * field.
     */
    @Expose
    @SerializedName("extended_key_usage")
    private ExtendedKeyUsageEnum extendedKeyUsage;
    
    /**
     * The issuer_subject_name field of the security_truststore_certificate.
     * 
     */
    @Expose
    @SerializedName("issuer_subject_name")
    private String issuerSubjectName;
    
    /**
     * The key_usage field of the security_truststore_certificate.
     * 
     */
    public enum KeyUsageEnum {
        @SerializedName(value = "digitalsignature", alternate = "DIGITALSIGNATURE")
        DIGITALSIGNATURE("digitalsignature"),
        @SerializedName(value = "nonrepudiation", alternate = "NONREPUDIATION")
        NONREPUDIATION("nonrepudiation"),
        @SerializedName(value = "keyencipherment", alternate = "KEYENCIPHERMENT")
        KEYENCIPHERMENT("keyencipherment"),
        @SerializedName(value = "dataencipherment", alternate = "DATAENCIPHERMENT")
        DATAENCIPHERMENT("dataencipherment"),
        @SerializedName(value = "keyagreement", alternate = "KEYAGREEMENT")
        KEYAGREEMENT("keyagreement"),
        @SerializedName(value = "keycertsign", alternate = "KEYCERTSIGN")
        KEYCERTSIGN("keycertsign"),
        @SerializedName(value = "crlsign", alternate = "CRLSIGN")
        CRLSIGN("crlsign"),
        @SerializedName(value = "encipheronly", alternate = "ENCIPHERONLY")
        ENCIPHERONLY("encipheronly"),
        @SerializedName(value = "decipheronly", alternate = "DECIPHERONLY")
        DECIPHERONLY("decipheronly"),
        @SerializedName(value = "critical", alternate = "CRITICAL")
        CRITICAL("critical");
        private String value;
        KeyUsageEnum(String value){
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
         * Exact lower-case lookup over the ten constants. For example, "crlsign" gives CRLSIGN,
         * while "CrlSign" gives null.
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
     * A single value like extendedKeyUsage, parsed case-insensitively only through the listed
     * alternates.
     */
    @Expose
    @SerializedName("key_usage")
    private KeyUsageEnum keyUsage;
    
    /**
     * The name of the Truststore Certificate.
     */
    @Expose
    @SerializedName("name")
    private String name;
    
    /**
     * Certificate text sent on create. It is one of the few postable fields named in
     * getPostableField.
     */
    @Expose
    @SerializedName("public_certificate")
    private String publicCertificate;
    
    /**
     * Either 'svm' or 'cluster'.
     */
    public enum ScopeEnum {
        @SerializedName(value = "svm", alternate = "SVM")
        SVM("svm"),
        @SerializedName(value = "cluster", alternate = "CLUSTER")
        CLUSTER("cluster");
        private String value;
        ScopeEnum(String value){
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
         * Returns SVM for "svm", CLUSTER for "cluster", and null for anything else.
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
     * Scope as parsed from the response. It is listed as gettable only, so it is not among the
     * fields named for create.
     */
    @Expose
    @SerializedName("scope")
    private ScopeEnum scope;
    
    /**
     * The security_strength field of the security_truststore_certificate.
     * 
     */
    @Expose
    @SerializedName("security_strength")
    private Long securityStrength;
    
    /**
     * The self_signed field of the security_truststore_certificate.
     * 
     */
    @Expose
    @SerializedName("self_signed")
    private Boolean selfSigned;
    
    /**
     * The serial number of the Truststore Certificate.
     */
    @Expose
    @SerializedName("serial_number")
    private String serialNumber;
    
    /**
     * The date and time from which the certificate is valid.
     */
    @Expose
    @SerializedName("start_time")
    private String startTime;
    
    /**
     * Nested entries of type SubjectAlternateName. copyFields gives the target a new list holding
     * the same entry objects.
     */
    @Expose
    @SerializedName("subject_alternatives")
    private List<SubjectAlternateName> subjectAlternatives;
    
    /**
     * The subject_name field of the security_truststore_certificate.
     * 
     */
    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    
    /**
     * Owning svm reference. Its name and uuid are the only parts listed for create, while links,
     * name and uuid are listed for reading.
     */
    @Expose
    @SerializedName("svm")
    private Svm svm;
    
    /**
     * The system_installed field of the security_truststore_certificate.
     * 
     */
    @Expose
    @SerializedName("system_installed")
    private Boolean systemInstalled;
    
    /**
     * The unique identifier of the Truststore certificate.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;
    
    /**
     * Maps the JSON key _links. Field lists in this class spell it "links", the Java name.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;
    
    /**
     * Forwards any path arguments to Resource. getCollection builds a sample instance with the
     * same arguments only to find the location and a connection.
     */
    public SecurityTruststoreCertificate(String... args) {
            super(args);
    }
    /**
     * Java field names, with dots for nested svm parts, that this resource reports as readable.
     * The list holds every serialized field, including the three svm sub-fields.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        
        gettableFields.add("links");
        gettableFields.add("algorithm");
        gettableFields.add("applications");
        gettableFields.add("expiryTime");
        gettableFields.add("extendedKeyUsage");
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
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("systemInstalled");
        gettableFields.add("uuid");
        return gettableFields;
    }
    /**
     * Only four names may be sent when creating a record: name, publicCertificate, svm.name and
     * svm.uuid. Every other field is read-only from the caller's side.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        
        postableFields.add("name");
        postableFields.add("publicCertificate");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }
    /**
     * An empty list: no field of this resource is named as patchable.
     */
    @Override
     protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }
    
    /**
     * The one identifying key. getInstanceLocation appends its value to the collection path.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        
        list.add("uuid");
        
        return list;
    }
    /**
     * Picks out dotted keys of the form a.b whose a[b] pattern appears in naPath. With the single
     * key uuid, which has no dot, the list comes back empty.
     */
    @Override
    public List<String> getPathKeys(){
        List<String> pathKeys = new ArrayList<>();
        for(String key: keys()){
            if(key.contains(".")){
                String[] keyList = key.split("\\.");
                if(keyList.length == 2){
                    // A key such as svm.uuid would qualify only if naPath contained "svm[uuid]"; a
                    // key with two or more dots is never chosen.
                    if(naPath.contains(keyList[0]+"["+keyList[1]+"]")){
                        pathKeys.add(key);
                    }
                }
            }
            
        }
        return pathKeys;
    }
    /**
    * Fetch the json schema format object associated with the type
    * 
    * @param jsonElement json structure containing wafl entity configuration
    * 
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Expose-only Gson, so fields without @Expose in this class are neither read nor written
        // by these conversions.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SecurityTruststoreCertificate temp = (SecurityTruststoreCertificate) gson.fromJson(jsonElement, naSchema);
        // Values move onto this instance instead of replacing it, so callers holding this object
        // see the parsed state.
        copyFields(this, temp);
    }
    
    
    /**
    * Fetch the json string format object associated with the type
    * 
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        // Runs the raw last response through the same schema and back to JSON, which drops keys
        // this class does not declare.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SecurityTruststoreCertificate temp = (SecurityTruststoreCertificate) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        // A response holding algorithm "RSA" comes back here as "rsa", because parsing uses the
        // alternate name and writing uses the main one.
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }
    /**
    * Fetch the json string format object associated with the type
    * 
    * @return the json object associated with the transaction object
     */
    @Override
    public String toJsonString() {
        // Gson leaves out null fields by default, so only the values that are set appear, for
        // example {"name":"n1"} for an object with only a name.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
    * Fetch the json schema format object associated with the type
    * 
    * @param inputStreamReader json structure containing wafl entity configuration
    * 
     */
    public void fromStream(InputStreamReader inputStreamReader){
        // The BufferedReader wraps the caller's reader; this method does not close it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SecurityTruststoreCertificate temp = (SecurityTruststoreCertificate) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Updates the object nodes in outputStreamWriter with info from this.
     * 
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        // Writes into the caller's writer and hands the same writer back, without flushing or
        // closing it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Returns the generic api location of the resource e.g. /api/vserver/vservers 
     * 
    */
    @Override
     protected String getInstanceLocation() {
        // Without keys, or for the Cluster and FileInfo schema names, the plain location is used
        // with no identifier appended.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }

        // Path keys are already placed by naGetLocation, so only the remaining keys are appended
        // as path segments. Here that leaves ["uuid"].
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());

        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // Reads key values from this object's own serialized, flattened JSON, so a key whose field
        // is null does not appear in it.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

        // Values are appended in the order keys() lists them and joined with "/".
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        
        if(keyValue == null && keyValue.size() <= 0){
            return naGetLocation();
        }

        // With uuid "1234" this gives "/api/security/truststore-certificates/1234".
        return naGetLocation() + "/" + String.join("/", keyValue);
    }
    
    /**
     * Returns the generic api location of the resource e.g. /api/vserver/vservers 
     * Appends the Object Values to the URL
     * 
    */
    @Override
     protected String naGetLocation() {
        // No path keys means no placeholders to fill, so naPath is returned as it stands.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0 ) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        // Placeholder values come from this object's flattened JSON, the same source
        // getInstanceLocation uses.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for(String pathKey: naPathKeys){
            if(pathKey.contains(".")){
                String[] keyList = pathKey.split("\\.");
                // A dotted key such as svm.uuid would replace "{svm[uuid]}" in the path with that
                // field's string value.
                naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
            }
            else{
                naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
            }
        }
        // Adds the object's path value as a last segment, but only when naSchema's simple name is
        // FileInfo.
        if("FileInfo".equals(naSchema.getSimpleName())){
            naUrl = naUrl+'/'+object.get("path").getAsString();
        }
        return naUrl;
    }
    
    /**
     * Invokes get HTTP call to the configured host being represented by this obect
     * @return Object of type OntapRestResponse
     * @throws OntapRestException in case of non 2xx status code or any IO issue like connection failure 
     */
    @Override
    public OntapRestResponse get() throws OntapRestException{
        // Passes straight to the base class; the result depends on the location methods above.
        return super.get();
    }
    
    /**
     * Invokes post HTTP call to the configured host being represented by this obect
     * @return  returns OntapRestResponse back in case of synchronous request
     * @throws OntapRestException in case of non 2xx status code or any IO issue like connection failure 
     */
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        // The four arguments choose whether to re-read the created record and whether, how long
        // and how often to poll; their handling lives in Resource.
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    /**
     * Uses the process-wide Config defaults for hydrate, polling, timeout and interval, so
     * changing Config changes every later call that does not pass its own values.
     */
    public OntapRestResponse post() throws OntapRestException {
     return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
    /**
     * Invokes delete HTTP call to the configured host being represented by this object
     * @return returns OntapRestResponse back in case of synchronous request
     * @throws OntapRestException in case of non 2xx status code or any IO issue like connection failure 
     */
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        // Deletes the record at getInstanceLocation, so uuid needs to be set first.
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * Same Config defaults as post(), without hydrate.
     */
    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }


    /**
     * GetCollection API call for a Resource type
     * @param connection HostConnection object to used for making this http call
     * @param maxRecords integer to be used as the max  number of records
     * @param queryParam  this is a map of query fiels
     * @return List of Objects of type SecurityTruststoreCertificate
     * @throws OntapRestException in case of non 2xx status code or any IO issue like connection failure 
     */
    public static List<SecurityTruststoreCertificate> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args ) throws OntapRestException {
        // The sample exists only to supply naGetLocation and a fallback connection; records are
        // built as new objects later.
        SecurityTruststoreCertificate sample = new SecurityTruststoreCertificate(args);
        
        // A null connection falls back to the sample's own; if that is also null, nothing is
        // requested and null is returned.
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        
        // Creates a map only for null input. A map passed in is used as it is and changed, since
        // max_records is added to it.
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        
        if (connection != null) {
            try {
                ArrayList<SecurityTruststoreCertificate> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                
                
                // max_records is always set: the caller's number if given, otherwise the
                // connection's default. It overwrites any max_records already in the map.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // Each map entry becomes one query parameter. HashMap order is not fixed, so
                // parameter order in the URL can vary.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // One request per page. The next URL comes from the response, so the first page's
                // query parameters are not added again by this code.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // toString on the JSON element keeps the quotes of a string message. Any
                        // error page stops the whole fetch, and records from earlier pages are not
                        // returned.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // A missing _links, next or href makes one of these calls throw
                    // NullPointerException. It is caught here, leaving nextLink null, which ends
                    // the loop after this page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }
                    // The next link is taken as a path and prefixed with the connection's origin.
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each page must hold a records array. Each element becomes a fresh object
                    // filled through fromJsonElement and is kept in page order.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        SecurityTruststoreCertificate obj = new SecurityTruststoreCertificate();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // An IO failure is logged, not rethrown, and the method falls through to return
                // null. Callers must therefore treat null as meaning "request failed", not "no
                // records".
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }
    
    /**
     * GetCollectionResponse API call for a Resource type
     * @param connection HostConnection object to used for making this http call
     * @param maxRecords integer to be used as the max  number of records
     * @param queryParam  this is a map of query fiels
     * @return Object of type OntapRestResponse
     * @throws OntapRestException in case of non 2xx status code or any IO issue like connection failure 
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // Same paging as getCollection, but it returns the last page's response with the records
        // of all pages merged into it, instead of typed objects.
        SecurityTruststoreCertificate sample = new SecurityTruststoreCertificate(args);
        
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        
        if (connection != null) {
            try {
                // Holds the records of every page, in page order, for the final response.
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
                // Kept outside the loop so the last page's response is still available once paging
                // ends.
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
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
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
                    // addAll appends this page's array elements to the running array, so the
                    // merged count is the sum of the page sizes.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // Every page's records have already been collected into cumulativeArray, which
                // replaces the last page's own records array: for pages of 2 and 1 records, the result
                // holds 3 entries. If the loop never ran, restResponse would still be null here.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }
    
    
    /**
     * GetCollection API call for a Resource type
     * @param args path params to be used in url
     * @return List of Objects of type SecurityTruststoreCertificate
     * @throws OntapRestException in case of non 2xx status code or any IO issue like connection failure 
     */
    public static List<SecurityTruststoreCertificate> getCollection(String... args) throws OntapRestException {
        // Null connection, query map and record limit, so the defaults in the main overload apply.
        return getCollection(null, (HashMap<String,String>)null, null, args);
    }
    
    /**
     * GetCollection API call for a Resource type
     * @param connection HostConnection object to used for making this http call
     * @param querySecurityTruststoreCertificate SecurityTruststoreCertificate object for used as the query filter to this api
     * @param maxRecords integer to be used as the max  number of records
     * @return List of Objects of type SecurityTruststoreCertificate
     * @throws OntapRestException in case of non 2xx status code or any IO issue like connection failure 
     */
    public static List<SecurityTruststoreCertificate> getCollection(HostConnection connection, SecurityTruststoreCertificate querySecurityTruststoreCertificate, Integer maxRecords, String... args ) throws OntapRestException {
        // A null filter means no filtering, which is the same as passing a null map.
        if (querySecurityTruststoreCertificate == null) {
            return getCollection(connection, (HashMap<String,String>)null, maxRecords, args);
        }
        // Only fields set on the filter object are serialized, so only they become query
        // parameters.
        String jsonString = querySecurityTruststoreCertificate.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);

        // Nested parts such as svm are turned into single-level keys by Util.hierarchicalToFlat
        // before being read as a String-to-String map.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // The new map belongs to this call, so the max_records entry added later does not touch
        // the caller's filter object.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }
    
    
    /**
     * The with methods set a field and return this, so calls can be chained when building a filter
     * or a create body.
     */
    public SecurityTruststoreCertificate withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

   /**
    * Get links
    * @return links
    **/
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public SecurityTruststoreCertificate withAlgorithm(AlgorithmEnum algorithm) {
        this.algorithm = algorithm;
        return this;
    }

   /**
    * The algorithm field of the security_truststore_certificate.
    * @return algorithm
    **/
    public AlgorithmEnum getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(AlgorithmEnum algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Creates the list on first use, so the first added item leaves a one-element list instead of
     * failing on null.
     */
    public SecurityTruststoreCertificate addApplicationsItem(String applicationsItem) {
        if (this.applications == null) {
            this.applications = new ArrayList<String>();
        }
        this.applications.add(applicationsItem);
        return this;
    }

    public SecurityTruststoreCertificate withApplications(List<String> applications) {
        this.applications = applications;
        return this;
    }

   /**
    * Get applications
    * @return applications
    **/
    public List<String> getApplications() {
        return applications;
    }

    public void setApplications(List<String> applications) {
        this.applications = applications;
    }

    public SecurityTruststoreCertificate withExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
        return this;
    }

   /**
    * The date and time at which the certificate expires.
    * @return expiryTime
    **/
    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public SecurityTruststoreCertificate withExtendedKeyUsage(ExtendedKeyUsageEnum extendedKeyUsage) {
        this.extendedKeyUsage = extendedKeyUsage;
        return this;
    }

   /**
    * The extended_key_usage field of the security_truststore_certificate.
    * @return extendedKeyUsage
    **/
    public ExtendedKeyUsageEnum getExtendedKeyUsage() {
        return extendedKeyUsage;
    }

    public void setExtendedKeyUsage(ExtendedKeyUsageEnum extendedKeyUsage) {
        this.extendedKeyUsage = extendedKeyUsage;
    }

    public SecurityTruststoreCertificate withIssuerSubjectName(String issuerSubjectName) {
        this.issuerSubjectName = issuerSubjectName;
        return this;
    }

   /**
    * The issuer_subject_name field of the security_truststore_certificate.
    * @return issuerSubjectName
    **/
    public String getIssuerSubjectName() {
        return issuerSubjectName;
    }

    public void setIssuerSubjectName(String issuerSubjectName) {
        this.issuerSubjectName = issuerSubjectName;
    }

    public SecurityTruststoreCertificate withKeyUsage(KeyUsageEnum keyUsage) {
        this.keyUsage = keyUsage;
        return this;
    }

   /**
    * The key_usage field of the security_truststore_certificate.
    * @return keyUsage
    **/
    public KeyUsageEnum getKeyUsage() {
        return keyUsage;
    }

    public void setKeyUsage(KeyUsageEnum keyUsage) {
        this.keyUsage = keyUsage;
    }

    public SecurityTruststoreCertificate withName(String name) {
        this.name = name;
        return this;
    }

   /**
    * The name of the Truststore Certificate.
    * @return name
    **/
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SecurityTruststoreCertificate withPublicCertificate(String publicCertificate) {
        this.publicCertificate = publicCertificate;
        return this;
    }

   /**
    * Get publicCertificate
    * @return publicCertificate
    **/
    public String getPublicCertificate() {
        return publicCertificate;
    }

    public void setPublicCertificate(String publicCertificate) {
        this.publicCertificate = publicCertificate;
    }

    public SecurityTruststoreCertificate withScope(ScopeEnum scope) {
        this.scope = scope;
        return this;
    }

   /**
    * Either 'svm' or 'cluster'.
    * @return scope
    **/
    public ScopeEnum getScope() {
        return scope;
    }

    public void setScope(ScopeEnum scope) {
        this.scope = scope;
    }

    public SecurityTruststoreCertificate withSecurityStrength(Long securityStrength) {
        this.securityStrength = securityStrength;
        return this;
    }

   /**
    * The security_strength field of the security_truststore_certificate.
    * @return securityStrength
    **/
    public Long getSecurityStrength() {
        return securityStrength;
    }

    public void setSecurityStrength(Long securityStrength) {
        this.securityStrength = securityStrength;
    }

    public SecurityTruststoreCertificate withSelfSigned(Boolean selfSigned) {
        this.selfSigned = selfSigned;
        return this;
    }

   /**
    * The self_signed field of the security_truststore_certificate.
    * @return selfSigned
    **/
    public Boolean isSelfSigned() {
        return selfSigned;
    }

    public void setSelfSigned(Boolean selfSigned) {
        this.selfSigned = selfSigned;
    }

    public SecurityTruststoreCertificate withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

   /**
    * The serial number of the Truststore Certificate.
    * @return serialNumber
    **/
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public SecurityTruststoreCertificate withStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

   /**
    * The date and time from which the certificate is valid.
    * @return startTime
    **/
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Same lazy creation as addApplicationsItem: a null list becomes a new ArrayList before the
     * item is added.
     */
    public SecurityTruststoreCertificate addSubjectAlternativesItem(SubjectAlternateName subjectAlternativesItem) {
        if (this.subjectAlternatives == null) {
            this.subjectAlternatives = new ArrayList<SubjectAlternateName>();
        }
        this.subjectAlternatives.add(subjectAlternativesItem);
        return this;
    }

    public SecurityTruststoreCertificate withSubjectAlternatives(List<SubjectAlternateName> subjectAlternatives) {
        this.subjectAlternatives = subjectAlternatives;
        return this;
    }

   /**
    * Get subjectAlternatives
    * @return subjectAlternatives
    **/
    public List<SubjectAlternateName> getSubjectAlternatives() {
        return subjectAlternatives;
    }

    public void setSubjectAlternatives(List<SubjectAlternateName> subjectAlternatives) {
        this.subjectAlternatives = subjectAlternatives;
    }

    public SecurityTruststoreCertificate withSubjectName(String subjectName) {
        this.subjectName = subjectName;
        return this;
    }

   /**
    * The subject_name field of the security_truststore_certificate.
    * @return subjectName
    **/
    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public SecurityTruststoreCertificate withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

   /**
    * Get svm
    * @return svm
    **/
    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public SecurityTruststoreCertificate withSystemInstalled(Boolean systemInstalled) {
        this.systemInstalled = systemInstalled;
        return this;
    }

   /**
    * The system_installed field of the security_truststore_certificate.
    * @return systemInstalled
    **/
    public Boolean isSystemInstalled() {
        return systemInstalled;
    }

    public void setSystemInstalled(Boolean systemInstalled) {
        this.systemInstalled = systemInstalled;
    }

    public SecurityTruststoreCertificate withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

   /**
    * The unique identifier of the Truststore certificate.
    * @return uuid
    **/
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    
    /**
    * Copy the value of all fields from resourceB to resourceA. If resourceA is null, create a new object of the current resource schema and update resourceA.
    * 
    */
    public static void copyFields(SecurityTruststoreCertificate resourceA, SecurityTruststoreCertificate resourceB){
        // Reassigns only the local parameter. A null target therefore leaves the caller's
        // reference unchanged, and the values go to an object nothing else holds.
        if (resourceA == null) {
            resourceA = new SecurityTruststoreCertificate();
        }
        if (!(resourceA instanceof SecurityTruststoreCertificate) || !(resourceB instanceof SecurityTruststoreCertificate)) {
            return;
        }
        SecurityTruststoreCertificate securityTruststoreCertificateA = resourceA;
        SecurityTruststoreCertificate securityTruststoreCertificateB = resourceB;

        // After this nested copy, the next line points A's links at B's object itself, so the two
        // instances share it.
        SelfLink.copyFields(securityTruststoreCertificateA.getLinks(), securityTruststoreCertificateB.getLinks());
        securityTruststoreCertificateA.setLinks(securityTruststoreCertificateB.getLinks());
        securityTruststoreCertificateA.setAlgorithm(securityTruststoreCertificateB.getAlgorithm());
        // A gets B's list object, not a copy; adding to one shows in the other.
        securityTruststoreCertificateA.setApplications(securityTruststoreCertificateB.getApplications());
        securityTruststoreCertificateA.setExpiryTime(securityTruststoreCertificateB.getExpiryTime());
        securityTruststoreCertificateA.setExtendedKeyUsage(securityTruststoreCertificateB.getExtendedKeyUsage());
        securityTruststoreCertificateA.setIssuerSubjectName(securityTruststoreCertificateB.getIssuerSubjectName());
        securityTruststoreCertificateA.setKeyUsage(securityTruststoreCertificateB.getKeyUsage());
        securityTruststoreCertificateA.setName(securityTruststoreCertificateB.getName());
        securityTruststoreCertificateA.setPublicCertificate(securityTruststoreCertificateB.getPublicCertificate());
        securityTruststoreCertificateA.setScope(securityTruststoreCertificateB.getScope());
        securityTruststoreCertificateA.setSecurityStrength(securityTruststoreCertificateB.getSecurityStrength());
        securityTruststoreCertificateA.setSelfSigned(securityTruststoreCertificateB.isSelfSigned());
        securityTruststoreCertificateA.setSerialNumber(securityTruststoreCertificateB.getSerialNumber());
        securityTruststoreCertificateA.setStartTime(securityTruststoreCertificateB.getStartTime());
        // A new list is made for A, so adding or removing entries does not affect B, though the
        // SubjectAlternateName entries are shared. Null stays null.
        securityTruststoreCertificateA.setSubjectAlternatives((securityTruststoreCertificateB.getSubjectAlternatives() != null) ? new ArrayList<SubjectAlternateName>(securityTruststoreCertificateB.getSubjectAlternatives()) : null);
        securityTruststoreCertificateA.setSubjectName(securityTruststoreCertificateB.getSubjectName());
        // As with links, A ends up holding B's Svm object after this call.
        Svm.copyFields(securityTruststoreCertificateA.getSvm(), securityTruststoreCertificateB.getSvm());
        securityTruststoreCertificateA.setSvm(securityTruststoreCertificateB.getSvm());
        securityTruststoreCertificateA.setSystemInstalled(securityTruststoreCertificateB.isSystemInstalled());
        securityTruststoreCertificateA.setUuid(securityTruststoreCertificateB.getUuid());

    }

    @Override
    public boolean equals(Object o) {
        // Returns true at once for the same instance, skipping the field checks.
        if (this == o) {
        return true;
    }
    // getClass equality means an instance of a subclass is never equal to an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
        SecurityTruststoreCertificate other = (SecurityTruststoreCertificate )o;
        // All 19 serialized fields must match. Objects.equals treats two nulls as equal and
        // compares lists element by element.
        boolean eq = true;
        eq = eq && Objects.equals(this.links, other.links);
        eq = eq && Objects.equals(this.algorithm, other.algorithm);
        eq = eq && Objects.equals(this.applications, other.applications);
        eq = eq && Objects.equals(this.expiryTime, other.expiryTime);
        eq = eq && Objects.equals(this.extendedKeyUsage, other.extendedKeyUsage);
        eq = eq && Objects.equals(this.issuerSubjectName, other.issuerSubjectName);
        eq = eq && Objects.equals(this.keyUsage, other.keyUsage);
        eq = eq && Objects.equals(this.name, other.name);
        eq = eq && Objects.equals(this.publicCertificate, other.publicCertificate);
        eq = eq && Objects.equals(this.scope, other.scope);
        eq = eq && Objects.equals(this.securityStrength, other.securityStrength);
        eq = eq && Objects.equals(this.selfSigned, other.selfSigned);
        eq = eq && Objects.equals(this.serialNumber, other.serialNumber);
        eq = eq && Objects.equals(this.startTime, other.startTime);
        eq = eq && Objects.equals(this.subjectAlternatives, other.subjectAlternatives);
        eq = eq && Objects.equals(this.subjectName, other.subjectName);
        eq = eq && Objects.equals(this.svm, other.svm);
        eq = eq && Objects.equals(this.systemInstalled, other.systemInstalled);
        eq = eq && Objects.equals(this.uuid, other.uuid);
        return eq;
    }

    @Override
    public int hashCode() {
        // Hashes the same 19 fields that equals compares, so equal objects give equal hash codes.
        return Objects.hash(links, algorithm, applications, expiryTime, extendedKeyUsage, issuerSubjectName, keyUsage,
                name, publicCertificate, scope, securityStrength, selfSigned, serialNumber, startTime,
                subjectAlternatives, subjectName, svm, systemInstalled, uuid);
    }

  /**
   * Multi-line text with one field per line. Nested objects are indented by toIndentedString, and
   * null fields print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecurityTruststoreCertificate {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    algorithm: ").append(toIndentedString(algorithm)).append("\n");
    sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
    sb.append("    expiryTime: ").append(toIndentedString(expiryTime)).append("\n");
    sb.append("    extendedKeyUsage: ").append(toIndentedString(extendedKeyUsage)).append("\n");
    sb.append("    issuerSubjectName: ").append(toIndentedString(issuerSubjectName)).append("\n");
    sb.append("    keyUsage: ").append(toIndentedString(keyUsage)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    publicCertificate: ").append(toIndentedString(publicCertificate)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    securityStrength: ").append(toIndentedString(securityStrength)).append("\n");
    sb.append("    selfSigned: ").append(toIndentedString(selfSigned)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    subjectAlternatives: ").append(toIndentedString(subjectAlternatives)).append("\n");
    sb.append("    subjectName: ").append(toIndentedString(subjectName)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    systemInstalled: ").append(toIndentedString(systemInstalled)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

 
  /**
   * Returns the literal text null for null input, so a missing field never throws here.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each following line of a nested object's toString by four spaces, keeping it under
    // its field label.
    return o.toString().replace("\n", "\n    ");
  }}
