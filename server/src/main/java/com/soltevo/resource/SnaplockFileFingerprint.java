/*
 * Models one record of the snaplock file-fingerprint collection at naPath and moves it between
 * Java objects and JSON with Gson, which reads and writes only the @Expose fields under their
 * snake_case names. fromJsonElement and fromStream parse into a throwaway instance and then copy
 * it onto the target with copyFields. Request URLs come from naGetLocation for the collection and
 * getInstanceLocation for one record, which appends the id value read back from this object's own
 * JSON. The static getCollection methods and getCollectionReponse page through the collection by
 * following each response's _links.next.href until a page has none. get, post and delete pass
 * straight to Resource.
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

public class SnaplockFileFingerprint extends Resource implements Serializable {

    /**
     * Gson target type for every parse in this class, and the class whose simple name the location
     * methods compare against "Cluster" and "FileInfo"; that name is SnaplockFileFingerprint here,
     * so neither special case applies.
     */
    public static Class naSchema = SnaplockFileFingerprint.class;
    /**
     * Base of every URL built here; it holds no {…} placeholders, so naGetLocation returns it
     * unchanged and getInstanceLocation only appends the id.
     */
    public static String naPath = "/api/storage/snaplock/file-fingerprints";
    /**
     * Static, so Gson never serializes it; the collection methods log each request and response at
     * debug level and report IO failures through internal.
     */
    private static final NALogger LOG = NALogger.getLogger(SnaplockFileFingerprint.class);

    //Fields of SnaplockFileFingerprint.
    @SerializedName("_links")
    @Expose
    private SelfLink links;
    /**
     * One of the fields getPostableField lists, together with path and the svm and volume name and
     * uuid.
     */
    @SerializedName("algorithm")
    @Expose
    private AlgorithmEnum algorithm;
    @SerializedName("data_fingerprint")
    @Expose
    private String dataFingerprint;
    @SerializedName("file_size")
    @Expose
    private Long fileSize;
    @SerializedName("file_type")
    @Expose
    private FileTypeEnum fileType;
    /**
     * The only key of the resource (see keys()); getInstanceLocation appends its value to naPath,
     * so it has to be set before a per-record URL is built.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("metadata_fingerprint")
    @Expose
    private String metadataFingerprint;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("scope")
    @Expose
    private ScopeEnum scope;
    /**
     * Neither postable nor patchable: it is missing from getPostableField, and getPatchableField
     * is empty.
     */
    @SerializedName("state")
    @Expose
    private StateEnum state;
    /**
     * Nested object; its links, name and uuid are gettable and its name and uuid postable, listed
     * under dotted names such as svm.uuid.
     */
    @SerializedName("svm")
    @Expose
    private Svm svm;
    @SerializedName("volume")
    @Expose
    private Volume volume;

    /**
     * Gson accepts either the lowercase value or the uppercase alternate when reading, but always
     * writes the lowercase value; getValue and toString return that same string.
     */
    public enum AlgorithmEnum {
        @SerializedName(value = "md5", alternate = "MD5")
        MD5("md5"),
        @SerializedName(value = "sha256", alternate = "SHA256")
        SHA256("sha256");
        private String value;

        AlgorithmEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the lowercase value, stricter than Gson's alternates:
         * fromValue("sha256") gives SHA256, while fromValue("SHA256") and fromValue(null) both
         * give null.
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

    public enum FileTypeEnum {
        @SerializedName(value = "worm", alternate = "WORM")
        WORM("worm"),
        @SerializedName(value = "worm_appendable", alternate = "WORM_APPENDABLE")
        WORM_APPENDABLE("worm_appendable"),
        @SerializedName(value = "worm_active_log", alternate = "WORM_ACTIVE_LOG")
        WORM_ACTIVE_LOG("worm_active_log"),
        @SerializedName(value = "worm_log", alternate = "WORM_LOG")
        WORM_LOG("worm_log"),
        @SerializedName(value = "regular", alternate = "REGULAR")
        REGULAR("regular");
        private String value;

        FileTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same lookup as AlgorithmEnum.fromValue: only exact lowercase text such as "worm_log"
         * matches, and anything else yields null.
         */
        public static FileTypeEnum fromValue(String text) {
            for (FileTypeEnum b : FileTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    public enum ScopeEnum {
        @SerializedName(value = "data_and_metadata", alternate = "DATA_AND_METADATA")
        DATA_AND_METADATA("data_and_metadata"),
        @SerializedName(value = "data_only", alternate = "DATA_ONLY")
        DATA_ONLY("data_only"),
        @SerializedName(value = "metadata_only", alternate = "METADATA_ONLY")
        METADATA_ONLY("metadata_only");
        private String value;

        ScopeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Unknown or differently cased text, e.g. "DATA_ONLY", returns null rather than throwing.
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

    public enum StateEnum {
        @SerializedName(value = "in_progress", alternate = "IN_PROGRESS")
        IN_PROGRESS("in_progress"),
        @SerializedName(value = "failed", alternate = "FAILED")
        FAILED("failed"),
        @SerializedName(value = "aborting", alternate = "ABORTING")
        ABORTING("aborting"),
        @SerializedName(value = "completed", alternate = "COMPLETED")
        COMPLETED("completed");
        private String value;

        StateEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Returns null for any text other than the four lowercase values, so callers must check
         * the result.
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

    /** 
     * constructor passing the given key values to the parent constructor
     */
    public SnaplockFileFingerprint(String... keys) {
        // The no-argument form is what the collection methods use for each record before filling
        // it from JSON.
        super(keys);
    }

    /**
     * Names are the Java field names, not the JSON ones, with nested members written as dotted
     * paths such as volume.uuid.
     */
    protected List<String> getGettableField() {
        List<String> args = new ArrayList<String>();
        args.add("links");
        args.add("algorithm");
        args.add("dataFingerprint");
        args.add("fileSize");
        args.add("fileType");
        args.add("id");
        args.add("metadataFingerprint");
        args.add("path");
        args.add("scope");
        args.add("state");
        args.add("svm.links");
        args.add("svm.name");
        args.add("svm.uuid");
        args.add("volume.links");
        args.add("volume.name");
        args.add("volume.uuid");
        return args;
    }

    /**
     * Only what a create request may carry; results such as the fingerprints, size, type and state
     * are left out.
     */
    @Override
    protected List<String> getPostableField() {
        List<String> args = new ArrayList<String>();
        args.add("algorithm");
        args.add("path");
        args.add("svm.name");
        args.add("svm.uuid");
        args.add("volume.name");
        args.add("volume.uuid");
        return args;
    }

    /**
     * Empty list: no field of this resource can be changed by a patch.
     */
    @Override
    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    //composite keys fields to uniquely find the snaplock file fingerprint resource. for single key, 1 elements will be present in the List
    @Override
    public List<String> keys() {
        // id has no dot, so getPathKeys drops it and getInstanceLocation uses it as the trailing
        // URL segment.
        List<String> key = new ArrayList<String>();
        key.add("id");
        return key;
    }

    //keys that are path param in path variable. for eg /api/cloud/targets/{uuid}/m1/m2/m3. if key uuid is a path param , then it should be defined as "uuid"
    @Override
    public List<String> getPathKeys() {
        // A dotted key like svm.uuid counts as a path key only if naPath contains svm[uuid], and
        // undotted keys never do; with keys() holding only id, this returns an empty list.
        List<String> pathAndRegularKeys = new ArrayList<String>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String keyList[] = key.split("\\.");
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathAndRegularKeys.add(key);
                    }
                } else {
                    //does not yet support path keys which are not normal keys
                }
            }
        }
        return pathAndRegularKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Gson cannot fill an existing object, so the JSON is parsed into a new instance and
        // copyFields moves each field onto this one; JSON properties with no matching @Expose
        // field are dropped.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnaplockFileFingerprint temp = (SnaplockFileFingerprint) gson.fromJson(jsonElement, naSchema);
        SnaplockFileFingerprint.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        // Round-trips the last raw response through this class, so the returned object keeps only
        // the properties this class declares; this instance itself is left unchanged.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnaplockFileFingerprint temp = (SnaplockFileFingerprint) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Gson omits null fields by default, so unset fields are absent from the string rather
        // than written as null; the location methods and the template form of getCollection read
        // their values from this output.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Reads the whole stream into a temporary instance and copies it onto this one, as
        // fromJsonElement does; the reader is not closed here.
        SnaplockFileFingerprint temp = (SnaplockFileFingerprint) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        SnaplockFileFingerprint.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        // Writes to the caller's writer without flushing or closing it, so the caller must flush
        // before the output is sure to reach the underlying stream.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        String loc = null;
        // keys() is non-empty and the simple name is neither Cluster nor FileInfo, so this early
        // return is not taken for this class.
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            loc = naGetLocation();
            return loc;
        }
        // Path keys are already filled into naGetLocation's URL, so only the remaining keys become
        // trailing segments; here that leaves just id.
        List<String> keyInstance = new ArrayList<String>(this.keys());
        keyInstance.removeAll(this.getPathKeys());
        List<String> keyValues = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // Key values are read back from this object's own serialized JSON after
        // Util.hierarchicalToFlatForRequestBody, so id must be set before this runs for
        // getAsString to have a value to read.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String key : keyInstance) {
            keyValues.add(object.get(key).getAsString());
        }
        // Example: with id 42 the location is /api/storage/snaplock/file-fingerprints/42; several
        // keys would be joined with / in keys() order.
        if (keyValues != null && keyValues.size() > 0) {
            loc = naGetLocation() + "/" + String.join("/", keyValues);
        } else {
            loc = naGetLocation();
        }
        return loc;
    }

    @Override
    protected String naGetLocation() {
        // Path keys would be placeholders like {svm[uuid]} inside naPath; getPathKeys returns an
        // empty list for this class, so naPath comes back unchanged.
        List<String> pathAndRegularKeys = this.getPathKeys();
        if (pathAndRegularKeys == null || pathAndRegularKeys.size() == 0) {
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            // Each placeholder is replaced by its key's value from the flattened JSON, a dotted
            // key a.b filling {a[b]}.
            for (String pathAndRegularKey : pathAndRegularKeys) {
                if (pathAndRegularKey.contains(".")) {
                    String keyList[] = pathAndRegularKey.split("\\.");
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathAndRegularKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathAndRegularKey + "}", object.get(pathAndRegularKey).getAsString());
                }
            }

            //get collection for snaplock fileinfo will not work without path
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }

            return naUrl;
        }
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeoutInSeconds, Integer pollIntervalInSeconds) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeoutInSeconds, pollIntervalInSeconds);
    }

    public OntapRestResponse post() throws OntapRestException {
        // Takes the hydrate and polling settings from the shared Config values.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeoutInSeconds, Integer pollIntervalInSeconds) throws OntapRestException {
        return super.delete(poll, pollTimeoutInSeconds, pollIntervalInSeconds);
    }

    public OntapRestResponse delete() throws OntapRestException {
        // Takes the polling settings from the shared Config values.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Fetches every page and returns one object per record; returns null when no connection is
     * found or an IOException occurs, and throws OntapRestException on an error response.
     */
    public static List<SnaplockFileFingerprint> getCollection(HostConnection connection, HashMap<String, String> queryParams, Integer maxRecords, String... keys) throws OntapRestException {
        // This template carries the keys for naGetLocation and supplies a connection through
        // naGetConnection when none is passed.
        SnaplockFileFingerprint emptySnaplockFileFingerprint = new SnaplockFileFingerprint(keys);
        if (connection == null) {
            connection = emptySnaplockFileFingerprint.naGetConnection();
        }

        if (queryParams == null) {
            // A null map is replaced with a new one; a map passed in is changed, since max_records
            // is put into it.
            queryParams = new HashMap<String, String>();
        }

        if (connection != null) {
            try {

                List<SnaplockFileFingerprint> cloudTargets = new ArrayList<SnaplockFileFingerprint>();
                String collectionUrl = connection.getOrigin() + emptySnaplockFileFingerprint.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                Response response;
                OntapRestResponse ontapRestResponse;

                // max_records is always sent: the explicit value if given, else
                // connection.getMaxRecords(). Example: maxRecords 20 with {state=completed} adds
                // both state=completed and max_records=20, in HashMap iteration order.
                if (maxRecords != null) {
                    queryParams.put("max_records", maxRecords.toString());
                } else {
                    queryParams.put("max_records", connection.getMaxRecords().toString());
                }

                for (String key : queryParams.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParams.get(key));
                }

                collectionUrl = urlBuilder.toString();

                // Each pass fetches one page and sets collectionUrl from that page's next link;
                // the first request always runs, and the loop ends after a page without a next
                // link.
                while (collectionUrl != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
                    LOG.debug("Request : " + request.toString());
                    response = client.newCall(request).execute();
                    ontapRestResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + ontapRestResponse.toString());
                    JsonElement rootElement = ontapRestResponse.getRootElement();

                    if (ontapRestResponse.isErr()) {
                        // The message is taken with toString() on the JSON value, so it keeps its
                        // surrounding quotes in the exception text.
                        String message = ontapRestResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = ontapRestResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, ontapRestResponse.getHttpResponseCode(), errorCode);
                    }

                    //get next url
                    String nextUrl = null;
                    try {
                        // When _links or next is absent, getAsJsonObject returns null and the
                        // chained call throws NullPointerException, which is caught to mark the
                        // last page.
                        nextUrl = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) { // no next link on the last page

                    }
                    if (nextUrl != null) {
                        // href is a path, so it is joined to the connection origin; the query
                        // parameters are not added again to later pages.
                        collectionUrl = connection.getOrigin() + nextUrl;
                    } else {
                        collectionUrl = null;
                    }
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    // Records become new instances filled by fromJsonElement and are appended in
                    // page order.
                    for (JsonElement record : recordArray) {
                        SnaplockFileFingerprint snaplockFileFingerprint = new SnaplockFileFingerprint();
                        snaplockFileFingerprint.fromJsonElement(record);
                        cloudTargets.add(snaplockFileFingerprint);
                    }
                }
                return cloudTargets;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

    /**
     * Same query, paging and error handling as getCollection, but the records stay raw JSON and
     * are gathered across pages.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParams, Integer maxRecords, String... keys) throws OntapRestException {
        SnaplockFileFingerprint emptySnaplockFileFingerprint = new SnaplockFileFingerprint(keys);
        if (connection == null) {
            connection = emptySnaplockFileFingerprint.naGetConnection();
        }

        if (queryParams == null) {
            queryParams = new HashMap<String, String>();
        }

        if (connection != null) {
            try {

                JsonArray cumulativeRecordArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + emptySnaplockFileFingerprint.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                Response response;
                OntapRestResponse ontapRestResponse = null;

                if (maxRecords != null) {
                    queryParams.put("max_records", maxRecords.toString());
                } else {
                    queryParams.put("max_records", connection.getMaxRecords().toString());
                }

                for (String key : queryParams.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParams.get(key));
                }

                collectionUrl = urlBuilder.toString();

                while (collectionUrl != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
                    LOG.debug("Request : " + request.toString());
                    response = client.newCall(request).execute();
                    ontapRestResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + ontapRestResponse.toString());
                    JsonElement rootElement = ontapRestResponse.getRootElement();

                    if (ontapRestResponse.isErr()) {
                        String message = ontapRestResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = ontapRestResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, ontapRestResponse.getHttpResponseCode(), errorCode);
                    }

                    //get next url
                    String nextUrl = null;
                    try {
                        nextUrl = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) { // no next link on the last page

                    }
                    if (nextUrl != null) {
                        collectionUrl = connection.getOrigin() + nextUrl;
                    } else {
                        collectionUrl = null;
                    }
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    // addAll appends in page order, so the combined array keeps the server's
                    // record order across pages; the loop runs at least once, so ontapRestResponse
                    // is set when records are replaced below.
                    cumulativeRecordArray.addAll(recordArray);

                }
                // The returned response is the last page fetched, with the records of every page
                // in place of that page's own records array.
                ontapRestResponse.getRootElement().getAsJsonObject().add("records", cumulativeRecordArray);
                return ontapRestResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

    /**
     * Uses the default connection, no filters and the connection's max_records.
     */
    public static List<SnaplockFileFingerprint> getCollection(String... keys) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, keys);
    }

    /**
     * Builds query filters from a template: a template with only state set to COMPLETED serializes
     * to {"state":"completed"}, and its flattened entries become the query parameters; a null
     * template means no filters.
     */
    public static List<SnaplockFileFingerprint> getCollection(HostConnection connection, SnaplockFileFingerprint emptySnaplockFileFingerprint, Integer maxRecords, String... keys) throws OntapRestException {
        if (emptySnaplockFileFingerprint == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, keys);
        }

        String emptyJsonString = emptySnaplockFileFingerprint.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement emptyJsonElement = parser.parse(emptyJsonString);
        // Nested objects such as svm are flattened by Util.hierarchicalToFlat so the result can be
        // read as a map of String to String.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(emptyJsonElement.getAsJsonObject(), "");

        Type gsonType = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryParams = gson.fromJson(flatJsonElement, gsonType);

        return getCollection(connection, queryParams, maxRecords, keys);
    }

    /**
     * Each with method sets one field and returns this, so calls can be chained on one instance,
     * for example before post or as a getCollection template.
     */
    public SnaplockFileFingerprint withLinks(SelfLink links) {
        this.links = links;
        return this;

    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public SnaplockFileFingerprint withAlgorithm(AlgorithmEnum algorithm) {
        this.algorithm = algorithm;
        return this;

    }

    public AlgorithmEnum getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(AlgorithmEnum algorithm) {
        this.algorithm = algorithm;
    }

    public SnaplockFileFingerprint withDataFingerprint(String dataFingerprint) {
        this.dataFingerprint = dataFingerprint;
        return this;

    }

    public String getDataFingerprint() {
        return dataFingerprint;
    }

    public void setDataFingerprint(String dataFingerprint) {
        this.dataFingerprint = dataFingerprint;
    }

    public SnaplockFileFingerprint withFileSize(Long fileSize) {
        this.fileSize = fileSize;
        return this;

    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public SnaplockFileFingerprint withFileType(FileTypeEnum fileType) {
        this.fileType = fileType;
        return this;

    }

    public FileTypeEnum getFileType() {
        return fileType;
    }

    public void setFileType(FileTypeEnum fileType) {
        this.fileType = fileType;
    }

    public SnaplockFileFingerprint withId(Long id) {
        this.id = id;
        return this;

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SnaplockFileFingerprint withMetadataFingerprint(String metadataFingerprint) {
        this.metadataFingerprint = metadataFingerprint;
        return this;

    }

    public String getMetadataFingerprint() {
        return metadataFingerprint;
    }

    public void setMetadataFingerprint(String metadataFingerprint) {
        this.metadataFingerprint = metadataFingerprint;
    }

    public SnaplockFileFingerprint withPath(String path) {
        this.path = path;
        return this;

    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public SnaplockFileFingerprint withScope(ScopeEnum scope) {
        this.scope = scope;
        return this;

    }

    public ScopeEnum getScope() {
        return scope;
    }

    public void setScope(ScopeEnum scope) {
        this.scope = scope;
    }

    public SnaplockFileFingerprint withState(StateEnum state) {
        this.state = state;
        return this;

    }

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public SnaplockFileFingerprint withSvm(Svm svm) {
        this.svm = svm;
        return this;

    }

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public SnaplockFileFingerprint withVolume(Volume volume) {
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
     * Copies all twelve fields from B onto A. The nested copyFields calls run first, but A's
     * links, svm and volume are then set to B's references, so afterwards both instances share
     * those nested objects.
     */
    public static void copyFields(SnaplockFileFingerprint snaplockFileFingerprintA, SnaplockFileFingerprint snaplockFileFingerprintB) {
        if (snaplockFileFingerprintA == null) {
            snaplockFileFingerprintA = new SnaplockFileFingerprint();
        }
        if (snaplockFileFingerprintA instanceof SnaplockFileFingerprint && snaplockFileFingerprintB instanceof SnaplockFileFingerprint) {
            SnaplockFileFingerprint targetSnaplockFileFingerprint = snaplockFileFingerprintA;
            SnaplockFileFingerprint sourceSnaplockFileFingerprint = snaplockFileFingerprintB;
            SelfLink.copyFields(targetSnaplockFileFingerprint.getLinks(), sourceSnaplockFileFingerprint.getLinks());
            targetSnaplockFileFingerprint.setLinks(sourceSnaplockFileFingerprint.getLinks());
            targetSnaplockFileFingerprint.setAlgorithm(sourceSnaplockFileFingerprint.getAlgorithm());
            targetSnaplockFileFingerprint.setDataFingerprint(sourceSnaplockFileFingerprint.getDataFingerprint());
            targetSnaplockFileFingerprint.setFileSize(sourceSnaplockFileFingerprint.getFileSize());
            targetSnaplockFileFingerprint.setFileType(sourceSnaplockFileFingerprint.getFileType());
            targetSnaplockFileFingerprint.setId(sourceSnaplockFileFingerprint.getId());
            targetSnaplockFileFingerprint.setMetadataFingerprint(sourceSnaplockFileFingerprint.getMetadataFingerprint());
            targetSnaplockFileFingerprint.setPath(sourceSnaplockFileFingerprint.getPath());
            targetSnaplockFileFingerprint.setScope(sourceSnaplockFileFingerprint.getScope());
            targetSnaplockFileFingerprint.setState(sourceSnaplockFileFingerprint.getState());
            Svm.copyFields(targetSnaplockFileFingerprint.getSvm(), sourceSnaplockFileFingerprint.getSvm());
            targetSnaplockFileFingerprint.setSvm(sourceSnaplockFileFingerprint.getSvm());
            Volume.copyFields(targetSnaplockFileFingerprint.getVolume(), sourceSnaplockFileFingerprint.getVolume());
            targetSnaplockFileFingerprint.setVolume(sourceSnaplockFileFingerprint.getVolume());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnaplockFileFingerprint snaplockFileFingerprint = (SnaplockFileFingerprint) o;
        // Equal only when the classes match and all twelve fields are equal, nested objects
        // compared by their own equals; hashCode hashes the same twelve fields, keeping the two
        // consistent.
        return Objects.equals(this.links, snaplockFileFingerprint.links)
                && Objects.equals(this.algorithm, snaplockFileFingerprint.algorithm)
                && Objects.equals(this.dataFingerprint, snaplockFileFingerprint.dataFingerprint)
                && Objects.equals(this.fileSize, snaplockFileFingerprint.fileSize)
                && Objects.equals(this.fileType, snaplockFileFingerprint.fileType)
                && Objects.equals(this.id, snaplockFileFingerprint.id)
                && Objects.equals(this.metadataFingerprint, snaplockFileFingerprint.metadataFingerprint)
                && Objects.equals(this.path, snaplockFileFingerprint.path)
                && Objects.equals(this.scope, snaplockFileFingerprint.scope)
                && Objects.equals(this.state, snaplockFileFingerprint.state)
                && Objects.equals(this.svm, snaplockFileFingerprint.svm)
                && Objects.equals(this.volume, snaplockFileFingerprint.volume);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, algorithm, dataFingerprint, fileSize, fileType, id, metadataFingerprint, path, scope, state, svm, volume);
    }

    @Override
    public String toString() {

        // Multi-line dump with one field per line; nested values are indented through
        // toIndentedString and null fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class SnaplockFileFingerprint {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    algorithm: ").append(toIndentedString(algorithm)).append("\n");
        sb.append("    dataFingerprint: ").append(toIndentedString(dataFingerprint)).append("\n");
        sb.append("    fileSize: ").append(toIndentedString(fileSize)).append("\n");
        sb.append("    fileType: ").append(toIndentedString(fileType)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    metadataFingerprint: ").append(toIndentedString(metadataFingerprint)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first of a nested value by four spaces so it lines up under
        // its label.
        return o.toString().replace("\n", "\n    ");
    }

}
