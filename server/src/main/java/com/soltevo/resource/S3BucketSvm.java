/*
 * Models an S3 bucket that belongs to one SVM and moves it between Java objects and the REST
 * collection at /api/protocols/s3/services/{svm[uuid]}/buckets. Gson, limited to @Expose fields,
 * turns an instance into JSON and back; the parsing methods build a temporary instance and copy
 * its fields onto this one, so the caller's object keeps its identity. URLs are built by filling
 * the path placeholder from svm.uuid (naGetLocation) and, for one bucket, appending the bucket
 * uuid (getInstanceLocation), so both values must be set before any call that builds an instance
 * URL. The static getCollection methods follow next links page by page and gather every record.
 * get, post, patch and delete hand off to Resource, and their no-argument forms take hydrate and
 * polling settings from Config.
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

/**
* Defines an &#39;s3_bucket&#39; resource
*/
public class S3BucketSvm extends Resource implements Serializable {
    /**
     * Schema class handed to Gson when parsing. The location methods also compare its simple name
     * with Cluster and FileInfo, which do not match while it holds this initial value, so the
     * key-based branches run.
     */
    public static Class naSchema = S3BucketSvm.class;
    /**
     * URL template for the bucket collection. naGetLocation replaces the {svm[uuid]} placeholder
     * with the svm.uuid value, and getPathKeys looks for the svm[uuid] text inside it.
     */
    public static String naPath = "/api/protocols/s3/services/{svm[uuid]}/buckets";
    /**
     * Used for request and response debug traces and for IOException reports in the two collection
     * methods.
     */
    private static final NALogger LOG = NALogger.getLogger(S3BucketSvm.class);

    @Expose
    @SerializedName("aggregates")
    private List<Aggregate> aggregates;

    @Expose
    @SerializedName("audit_event_selector")
    private S3AuditEventSelector auditEventSelector;

    @Expose
    @SerializedName("comment")
    private String comment;

    /**
     * Appears only in the postable list, so it is sent when a bucket is created but is neither
     * read back nor patched.
     */
    @Expose
    @SerializedName("constituents_per_aggregate")
    private Long constituentsPerAggregate;

    @Expose
    @SerializedName("encryption")
    private S3BucketEncryption encryption;

    /**
     * Appears only in the gettable list: the server reports it and it is never part of a post or
     * patch body.
     */
    @Expose
    @SerializedName("logical_used_size")
    private Long logicalUsedSize;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("nas_path")
    private String nasPath;

    @Expose
    @SerializedName("policy")
    private S3BucketPolicy policy;

    @Expose
    @SerializedName("protection_status")
    private S3BucketProtectionStatus protectionStatus;

    @Expose
    @SerializedName("qos_policy")
    private QosPolicy qosPolicy;

    /**
     * Appears only in the gettable list, so it is read from responses and never sent.
     */
    @Expose
    @SerializedName("role")
    private RoleEnum role;

    @Expose
    @SerializedName("size")
    private Long size;

    /**
     * Appears only in the postable list: it can be set at creation but is neither read back nor
     * patched.
     */
    @Expose
    @SerializedName("storage_service_level")
    private StorageServiceLevelEnum storageServiceLevel;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    @Expose
    @SerializedName("type")
    private TypeEnum type;

    /**
     * Second identity key. getInstanceLocation appends it after the collection path. It is listed
     * as gettable only, so it comes from the server rather than being posted.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;

    @Expose
    @SerializedName("versioning_state")
    private VersioningStateEnum versioningState;

    @Expose
    @SerializedName("volume")
    private Volume volume;

    /**
    * S3 bucket host role.
    */
    public enum RoleEnum {
        /**
         * Gson writes the lowercase value, and because of the alternate name it also reads the
         * uppercase spelling.
         */
        @SerializedName(value = "standalone", alternate = "STANDALONE")
        STANDALONE("standalone"),

        @SerializedName(value = "active", alternate = "ACTIVE")
        ACTIVE("active"),

        @SerializedName(value = "passive", alternate = "PASSIVE")
        PASSIVE("passive");

        private String value;

        RoleEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Prints the wire value, so ACTIVE.toString() gives "active".
            return String.valueOf(value);
        }

        /**
         * Case-sensitive linear match on the lowercase value. It returns null rather than throwing
         * when nothing matches, so fromValue("STANDALONE") is null even though Gson accepts that
         * spelling.
         */
        public static RoleEnum fromValue(String text) {
            for (RoleEnum b : RoleEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
    * Specifies the performance service level for the bucket.
    */
    public enum StorageServiceLevelEnum {
        /**
         * Same lowercase-write, both-cases-read mapping as RoleEnum.
         */
        @SerializedName(value = "value", alternate = "VALUE")
        VALUE("value"),

        @SerializedName(value = "performance", alternate = "PERFORMANCE")
        PERFORMANCE("performance"),

        @SerializedName(value = "extreme", alternate = "EXTREME")
        EXTREME("extreme");

        private String value;

        StorageServiceLevelEnum(String value) {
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
         * Returns null for unknown or differently cased text, such as "Extreme".
         */
        public static StorageServiceLevelEnum fromValue(String text) {
            for (StorageServiceLevelEnum b : StorageServiceLevelEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
    * Type of bucket.
    */
    public enum TypeEnum {
        /**
         * Gson reads both "s3" and "S3" into this constant and writes "s3".
         */
        @SerializedName(value = "s3", alternate = "S3")
        S3("s3"),

        @SerializedName(value = "nas", alternate = "NAS")
        NAS("nas");

        private String value;

        TypeEnum(String value) {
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
         * Returns null when text matches neither "s3" nor "nas", including null text.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
    * Versioning state of the bucket
    */
    public enum VersioningStateEnum {
        /**
         * Gson reads both "disabled" and "DISABLED" and writes the lowercase form.
         */
        @SerializedName(value = "disabled", alternate = "DISABLED")
        DISABLED("disabled"),

        @SerializedName(value = "enabled", alternate = "ENABLED")
        ENABLED("enabled"),

        @SerializedName(value = "suspended", alternate = "SUSPENDED")
        SUSPENDED("suspended");

        private String value;

        VersioningStateEnum(String value) {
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
         * Exact lowercase match only; any other text, including null, yields null.
         */
        public static VersioningStateEnum fromValue(String text) {
            for (VersioningStateEnum b : VersioningStateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Arguments go unchanged to Resource. The static collection methods build a sample this way
     * only to get a connection and the collection URL.
     */
    public S3BucketSvm(String... args) {
        super(args);
    }

    // Override getGettableFields.
    protected List<String> getGettableField(){
        // Fields the server can return, named by Java field name, with dots for nested members.
        // logicalUsedSize, role, uuid and the three links members appear only in this list.
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("auditEventSelector");
        gettableFields.add("comment");
        gettableFields.add("encryption");
        gettableFields.add("logicalUsedSize");
        gettableFields.add("name");
        gettableFields.add("nasPath");
        gettableFields.add("policy");
        gettableFields.add("protectionStatus");
        gettableFields.add("qosPolicy.links");
        gettableFields.add("qosPolicy.maxThroughputIops");
        gettableFields.add("qosPolicy.maxThroughputMbps");
        gettableFields.add("qosPolicy.minThroughputIops");
        gettableFields.add("qosPolicy.minThroughputMbps");
        gettableFields.add("qosPolicy.name");
        gettableFields.add("qosPolicy.uuid");
        gettableFields.add("role");
        gettableFields.add("size");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("type");
        gettableFields.add("uuid");
        gettableFields.add("versioningState");
        gettableFields.add("volume.links");
        gettableFields.add("volume.name");
        gettableFields.add("volume.uuid");
        return gettableFields;
    }

    // Override getPostableFields.
    protected List<String> getPostableField(){
        // Fields accepted on create. aggregates, constituentsPerAggregate and storageServiceLevel
        // appear here and in neither of the other lists.
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("aggregates.links");
        postableFields.add("aggregates.name");
        postableFields.add("aggregates.uuid");
        postableFields.add("auditEventSelector");
        postableFields.add("comment");
        postableFields.add("constituentsPerAggregate");
        postableFields.add("encryption");
        postableFields.add("name");
        postableFields.add("nasPath");
        postableFields.add("policy");
        postableFields.add("protectionStatus");
        postableFields.add("qosPolicy.maxThroughputIops");
        postableFields.add("qosPolicy.maxThroughputMbps");
        postableFields.add("qosPolicy.minThroughputIops");
        postableFields.add("qosPolicy.minThroughputMbps");
        postableFields.add("qosPolicy.name");
        postableFields.add("qosPolicy.uuid");
        postableFields.add("size");
        postableFields.add("storageServiceLevel");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("type");
        postableFields.add("versioningState");
        postableFields.add("volume.name");
        postableFields.add("volume.uuid");
        return postableFields;
    }

    // Override getPatchableFields.
    protected List<String> getPatchableField(){
        // Fields accepted on update: the postable list minus the aggregates members,
        // constituentsPerAggregate, name and storageServiceLevel.
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("auditEventSelector");
        patchableFields.add("comment");
        patchableFields.add("encryption");
        patchableFields.add("nasPath");
        patchableFields.add("policy");
        patchableFields.add("protectionStatus");
        patchableFields.add("qosPolicy.maxThroughputIops");
        patchableFields.add("qosPolicy.maxThroughputMbps");
        patchableFields.add("qosPolicy.minThroughputIops");
        patchableFields.add("qosPolicy.minThroughputMbps");
        patchableFields.add("qosPolicy.name");
        patchableFields.add("qosPolicy.uuid");
        patchableFields.add("size");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("type");
        patchableFields.add("versioningState");
        patchableFields.add("volume.name");
        patchableFields.add("volume.uuid");
        return patchableFields;
    }

    /**
     * Identity of one bucket: the owning SVM's uuid, then the bucket uuid. getPathKeys picks out
     * the keys that fill the path template, and getInstanceLocation appends the remaining keys
     * after it.
     */
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
        list.add("svm.uuid");
        list.add("uuid");
        return list;
    }

    /**
     * Keeps only dotted keys whose a[b] form occurs in naPath. Trace: "svm.uuid" splits into svm
     * and uuid, and "svm[uuid]" is in the template, so it is kept; "uuid" has no dot and is
     * skipped. The result is ["svm.uuid"].
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                // The dot is escaped because split takes a regular expression, in which a bare dot
                // matches any character.
                String[] keyList = key1.split("\\.");
                // Keys with more than one dot, such as a.b.c, never count as path keys.
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]") ) {
                        pathKeys.add(key1);
                    }
                }
            }
        }
        return pathKeys;
    }

    /**
     * Gson builds a fresh object from the element, and copyFields moves its values onto this
     * instance. Fields absent from the JSON therefore become null here instead of keeping earlier
     * values.
     */
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        S3BucketSvm temp = (S3BucketSvm) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        S3BucketSvm temp = (S3BucketSvm) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Gson omits null fields by default, so only the fields that are set appear. The location
     * methods depend on this output to read key values.
     */
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Like fromJsonElement but reads from a stream. The reader is wrapped in a buffer and is not
     * closed here.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        S3BucketSvm temp = (S3BucketSvm) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes the exposed fields to the caller's writer and returns that same writer so calls can
     * be chained.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    
    /**
     * URL of one bucket: the filled collection path plus the non-path key values, each joined with
     * "/".
     */
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0
        || "Cluster".equals(naSchema.getSimpleName())
        || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        } else {
            // keys() minus getPathKeys() leaves ["uuid"], the part that is not already inside the
            // template.
            List<String> keyDiff = new ArrayList<String>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<String>();
            JsonParser parser = new JsonParser();
            // Flattening the serialized object lets nested values be found by dotted names such as
            // svm.uuid.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            
            for (String naKey : keyDiff) {
                // JsonObject.get returns null for a missing member, so an unset uuid makes
                // getAsString throw NullPointerException. A uuid must be set before this runs.
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue == null && keyValue.size() <= 0) {
                return naGetLocation();
            } else {
                // Example: svm.uuid "a1" and uuid "b2" give
                // /api/protocols/s3/services/a1/buckets/b2.
                return naGetLocation() + "/" + String.join("/", keyValue);
            }
        }
    }

    /**
     * Collection URL with the SVM placeholder filled in. It returns the raw template only when no
     * key matches the template's a[b] form.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            // Serializes and flattens the current fields so each path key can be read by its
            // dotted name. An unset svm.uuid makes get return null and the next getAsString throw.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;            
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // Rebuilds the {svm[uuid]} placeholder text from the key parts and replaces
                    // it. For example, svm.uuid "a1" gives /api/protocols/s3/services/a1/buckets.
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }    
            // Adds a path segment only for a FileInfo schema; with this class's naSchema the
            // branch is skipped.
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl += '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }
    
    /**
     * Delegates to Resource.get without changing the behavior.
     */
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Passes the explicit hydrate and polling options straight to Resource.post.
     */
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Uses the process-wide Config defaults for hydrate, polling, timeout and interval.
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Passes the explicit hydrate and polling options straight to Resource.patch.
     */
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Same as patch with the options taken from Config.
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }   
    
    /**
     * Delete takes no hydrate flag; only the polling options are forwarded.
     */
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * Same as delete with the polling options taken from Config.
     */
    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Reads every bucket of the SVM by following next links until none remains, parsing each
     * record into its own instance. It returns null when no connection is available or an
     * IOException occurs, and throws OntapRestException when the server reports an error.
     */
    public static List<S3BucketSvm> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample serves only to find a default connection and compute the collection URL. Its
        // fields must yield svm.uuid, or naGetLocation throws.
        S3BucketSvm sample = new S3BucketSvm(args);
        if (connection == null) {
            connection = sample.naGetConnection(); 
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        // Both the given and the default connection may be absent. That case returns null rather
        // than throwing.
        if (connection == null) {
            return null;
        } else {
            try {
                ArrayList<S3BucketSvm> records = new ArrayList<S3BucketSvm>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
    
                // Writes max_records into the caller's map, overwriting any value already there.
                // An explicit maxRecords wins over the connection's default, and the map keeps the
                // entry after the call returns.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Loop invariant: collectionUrlWithQuery holds the next page to fetch. It becomes
                // null once a response has no next link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // Reads message and code from the error object. message uses toString, so the
                    // text in the exception keeps its JSON quotes.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // When _links or next is absent, getAsJsonObject returns null and the
                        // chained call throws NullPointerException. The catch turns that into the
                        // end of paging.
                        nextLink  = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}
                    if (nextLink != null) {
                        // The next href is joined to the connection origin, so the server is
                        // expected to send it as a path with its query already included.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // A page without a records array fails here with an exception from Gson rather
                    // than being skipped.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        S3BucketSvm obj = new S3BucketSvm ();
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
    }

    /**
     * Same paging as getCollection, but it returns the last page's response with its records
     * replaced by every page's records. Example: 5 buckets with max_records 2 arrive as pages of
     * 2, 2 and 1, and the returned response holds all 5.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        S3BucketSvm sample = new S3BucketSvm(args);
        if (connection == null) {
            connection = sample.naGetConnection(); 
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection == null) {
            return null;
        } else {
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
                // Declared outside the loop so the final page's response is still available after
                // paging ends.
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
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink  = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Appends this page's records in server order, so the combined array keeps
                    // page order.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // Only the records member is replaced. The other members, such as num_records or
                // _links, keep the last page's values.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
    }

    /**
     * Uses the default connection, no filters and the connection's max_records.
     */
    public static List<S3BucketSvm> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Turns a partly filled bucket into query filters. Because Gson omits null fields, only set
     * values become parameters; for example, withName("b1") gives the query name=b1.
     */
    public static List<S3BucketSvm> getCollection(HostConnection connection, S3BucketSvm queryS3BucketSvm, Integer maxRecords, String... args) throws OntapRestException {
        if (queryS3BucketSvm == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        } else {
            String jsonString = queryS3BucketSvm.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            // Nested objects are flattened so each value can become one string-valued query entry.
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>() {}.getType();
            Gson gson = new Gson();
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);
        }
    }

    /**
     * Creates the list on first use, so a null aggregates field becomes a one-element list after a
     * single call.
     */
    public S3BucketSvm addAggregatesItem(Aggregate aggregatesItem) {
        if (this.aggregates == null) {
            this.aggregates = new ArrayList<Aggregate>();
        }
        this.aggregates.add(aggregatesItem);
        return this;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show up in this object.
     */
    public S3BucketSvm withAggregates(List<Aggregate> aggregates) {
        this.aggregates = aggregates;
        return this;
    }

    public List<Aggregate> getAggregates() {
        return aggregates;
    }

    public void setAggregates(List<Aggregate> aggregates) {
        this.aggregates = aggregates;
    }

    public S3BucketSvm withAuditEventSelector(S3AuditEventSelector auditEventSelector) {
        this.auditEventSelector = auditEventSelector;
        return this;
    }

    public S3AuditEventSelector getAuditEventSelector() {
        return auditEventSelector;
    }

    public void setAuditEventSelector(S3AuditEventSelector auditEventSelector) {
        this.auditEventSelector = auditEventSelector;
    }

    public S3BucketSvm withComment(String comment) {
        this.comment = comment;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public S3BucketSvm withConstituentsPerAggregate(Long constituentsPerAggregate) {
        this.constituentsPerAggregate = constituentsPerAggregate;
        return this;
    }

    public Long getConstituentsPerAggregate() {
        return constituentsPerAggregate;
    }

    public void setConstituentsPerAggregate(Long constituentsPerAggregate) {
        this.constituentsPerAggregate = constituentsPerAggregate;
    }

    public S3BucketSvm withEncryption(S3BucketEncryption encryption) {
        this.encryption = encryption;
        return this;
    }

    public S3BucketEncryption getEncryption() {
        return encryption;
    }

    public void setEncryption(S3BucketEncryption encryption) {
        this.encryption = encryption;
    }

    public S3BucketSvm withLogicalUsedSize(Long logicalUsedSize) {
        this.logicalUsedSize = logicalUsedSize;
        return this;
    }

    public Long getLogicalUsedSize() {
        return logicalUsedSize;
    }

    public void setLogicalUsedSize(Long logicalUsedSize) {
        this.logicalUsedSize = logicalUsedSize;
    }

    public S3BucketSvm withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public S3BucketSvm withNasPath(String nasPath) {
        this.nasPath = nasPath;
        return this;
    }

    public String getNasPath() {
        return nasPath;
    }

    public void setNasPath(String nasPath) {
        this.nasPath = nasPath;
    }

    public S3BucketSvm withPolicy(S3BucketPolicy policy) {
        this.policy = policy;
        return this;
    }

    public S3BucketPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(S3BucketPolicy policy) {
        this.policy = policy;
    }

    public S3BucketSvm withProtectionStatus(S3BucketProtectionStatus protectionStatus) {
        this.protectionStatus = protectionStatus;
        return this;
    }

    public S3BucketProtectionStatus getProtectionStatus() {
        return protectionStatus;
    }

    public void setProtectionStatus(S3BucketProtectionStatus protectionStatus) {
        this.protectionStatus = protectionStatus;
    }

    public S3BucketSvm withQosPolicy(QosPolicy qosPolicy) {
        this.qosPolicy = qosPolicy;
        return this;
    }

    public QosPolicy getQosPolicy() {
        return qosPolicy;
    }

    public void setQosPolicy(QosPolicy qosPolicy) {
        this.qosPolicy = qosPolicy;
    }

    public S3BucketSvm withRole(RoleEnum role) {
        this.role = role;
        return this;
    }

    public RoleEnum getRole() {
        return role;
    }

    public void setRole(RoleEnum role) {
        this.role = role;
    }

    public S3BucketSvm withSize(Long size) {
        this.size = size;
        return this;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public S3BucketSvm withStorageServiceLevel(StorageServiceLevelEnum storageServiceLevel) {
        this.storageServiceLevel = storageServiceLevel;
        return this;
    }

    public StorageServiceLevelEnum getStorageServiceLevel() {
        return storageServiceLevel;
    }

    public void setStorageServiceLevel(StorageServiceLevelEnum storageServiceLevel) {
        this.storageServiceLevel = storageServiceLevel;
    }

    public S3BucketSvm withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public S3BucketSvm withType(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public S3BucketSvm withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public S3BucketSvm withVersioningState(VersioningStateEnum versioningState) {
        this.versioningState = versioningState;
        return this;
    }

    public VersioningStateEnum getVersioningState() {
        return versioningState;
    }

    public void setVersioningState(VersioningStateEnum versioningState) {
        this.versioningState = versioningState;
    }

    public S3BucketSvm withVolume(Volume volume) {
        this.volume = volume;
        return this;
    }

    public Volume getVolume() {
        return volume;
    }

    public void setVolume(Volume volume) {
        this.volume = volume;
    }
    /**
     * Copies each field of resourceB onto resourceA. When resourceB is null the instanceof test
     * fails and nothing is copied.
     */
    public static void copyFields(S3BucketSvm resourceA, S3BucketSvm resourceB) {
        if (resourceA == null) {
            resourceA = new S3BucketSvm();
        }
        if (resourceA instanceof S3BucketSvm && resourceB instanceof S3BucketSvm) {
            S3BucketSvm s3BucketSvmA = resourceA;
            S3BucketSvm s3BucketSvmB = resourceB;
            // aggregates is the only field copied into a new list, so adding to A's list
            // afterwards leaves B's list unchanged.
            s3BucketSvmA.setAggregates(s3BucketSvmB.getAggregates() != null ? new ArrayList<Aggregate>(s3BucketSvmB.getAggregates()) : null);
            // The nested copy runs first, and then A's reference is replaced by B's object, so A
            // ends up sharing B's nested instances. The same pairing is used for each nested type
            // below.
            S3AuditEventSelector.copyFields(s3BucketSvmA.getAuditEventSelector(), s3BucketSvmB.getAuditEventSelector());
            s3BucketSvmA.setAuditEventSelector(s3BucketSvmB.getAuditEventSelector());
            s3BucketSvmA.setComment(s3BucketSvmB.getComment());
            s3BucketSvmA.setConstituentsPerAggregate(s3BucketSvmB.getConstituentsPerAggregate());
            S3BucketEncryption.copyFields(s3BucketSvmA.getEncryption(), s3BucketSvmB.getEncryption());
            s3BucketSvmA.setEncryption(s3BucketSvmB.getEncryption());
            s3BucketSvmA.setLogicalUsedSize(s3BucketSvmB.getLogicalUsedSize());
            s3BucketSvmA.setName(s3BucketSvmB.getName());
            s3BucketSvmA.setNasPath(s3BucketSvmB.getNasPath());
            S3BucketPolicy.copyFields(s3BucketSvmA.getPolicy(), s3BucketSvmB.getPolicy());
            s3BucketSvmA.setPolicy(s3BucketSvmB.getPolicy());
            S3BucketProtectionStatus.copyFields(s3BucketSvmA.getProtectionStatus(), s3BucketSvmB.getProtectionStatus());
            s3BucketSvmA.setProtectionStatus(s3BucketSvmB.getProtectionStatus());
            QosPolicy.copyFields(s3BucketSvmA.getQosPolicy(), s3BucketSvmB.getQosPolicy());
            s3BucketSvmA.setQosPolicy(s3BucketSvmB.getQosPolicy());
            s3BucketSvmA.setRole(s3BucketSvmB.getRole());
            s3BucketSvmA.setSize(s3BucketSvmB.getSize());
            s3BucketSvmA.setStorageServiceLevel(s3BucketSvmB.getStorageServiceLevel());
            Svm.copyFields(s3BucketSvmA.getSvm(), s3BucketSvmB.getSvm());
            s3BucketSvmA.setSvm(s3BucketSvmB.getSvm());
            s3BucketSvmA.setType(s3BucketSvmB.getType());
            s3BucketSvmA.setUuid(s3BucketSvmB.getUuid());
            s3BucketSvmA.setVersioningState(s3BucketSvmB.getVersioningState());
            Volume.copyFields(s3BucketSvmA.getVolume(), s3BucketSvmB.getVolume());
            s3BucketSvmA.setVolume(s3BucketSvmB.getVolume());
        }
    }

    /**
     * Exact class comparison, so an instance of a subclass is never equal to a plain S3BucketSvm.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        S3BucketSvm s3BucketSvm = (S3BucketSvm) o;
        // Compares all 19 exposed fields; two null values count as equal.
        return Objects.equals(this.aggregates, s3BucketSvm.aggregates) &&
            Objects.equals(this.auditEventSelector, s3BucketSvm.auditEventSelector) &&
            Objects.equals(this.comment, s3BucketSvm.comment) &&
            Objects.equals(this.constituentsPerAggregate, s3BucketSvm.constituentsPerAggregate) &&
            Objects.equals(this.encryption, s3BucketSvm.encryption) &&
            Objects.equals(this.logicalUsedSize, s3BucketSvm.logicalUsedSize) &&
            Objects.equals(this.name, s3BucketSvm.name) &&
            Objects.equals(this.nasPath, s3BucketSvm.nasPath) &&
            Objects.equals(this.policy, s3BucketSvm.policy) &&
            Objects.equals(this.protectionStatus, s3BucketSvm.protectionStatus) &&
            Objects.equals(this.qosPolicy, s3BucketSvm.qosPolicy) &&
            Objects.equals(this.role, s3BucketSvm.role) &&
            Objects.equals(this.size, s3BucketSvm.size) &&
            Objects.equals(this.storageServiceLevel, s3BucketSvm.storageServiceLevel) &&
            Objects.equals(this.svm, s3BucketSvm.svm) &&
            Objects.equals(this.type, s3BucketSvm.type) &&
            Objects.equals(this.uuid, s3BucketSvm.uuid) &&
            Objects.equals(this.versioningState, s3BucketSvm.versioningState) &&
            Objects.equals(this.volume, s3BucketSvm.volume);
    }

    @Override
    public int hashCode() {
        // Hashes the same 19 fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(aggregates, auditEventSelector, comment, constituentsPerAggregate, encryption, logicalUsedSize, name, nasPath, policy, protectionStatus, qosPolicy, role, size, storageServiceLevel, svm, type, uuid, versioningState, volume);
    }

    @Override
    public String toString()  {
        // Multi-line dump with one field per line; nested values are indented through
        // toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class S3BucketSvm {\n");
        
        sb.append("    aggregates: ").append(toIndentedString(aggregates)).append("\n");
        sb.append("    auditEventSelector: ").append(toIndentedString(auditEventSelector)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    constituentsPerAggregate: ").append(toIndentedString(constituentsPerAggregate)).append("\n");
        sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
        sb.append("    logicalUsedSize: ").append(toIndentedString(logicalUsedSize)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    nasPath: ").append(toIndentedString(nasPath)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    protectionStatus: ").append(toIndentedString(protectionStatus)).append("\n");
        sb.append("    qosPolicy: ").append(toIndentedString(qosPolicy)).append("\n");
        sb.append("    role: ").append(toIndentedString(role)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    storageServiceLevel: ").append(toIndentedString(storageServiceLevel)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    versioningState: ").append(toIndentedString(versioningState)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces (except the first line).
    */
    private String toIndentedString(Object o) {
        // Indents every line after the first by four spaces. For example, "a\nb" becomes "a\n
        // b", so nested objects line up under their field name; null prints as the text null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
