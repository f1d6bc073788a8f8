/*
 * Models one transfer record under a relationship's transfers REST collection and maps it to and
 * from JSON with Gson, which reads and writes only the @Expose fields under their @SerializedName
 * keys. Each read parses into a temporary instance and then copies that into this object with
 * copyFields. naGetLocation fills the relationship placeholder in naPath from this object's own
 * flattened JSON, and getInstanceLocation adds the transfer key to that path. The static
 * collection methods page through the server's next links with OkHttp, and either build one object
 * per record or merge every page's records into the last response.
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
 * A Snapmirror Transfer
 *
 */

@SuppressWarnings("all")
public class SnapmirrorTransfer extends com.soltevo.connection.core.Resource implements Serializable {

    /**
     * Type handed to Gson in every from-JSON call, so Gson always builds a SnapmirrorTransfer.
     */
    public static Class naSchema = SnapmirrorTransfer.class;
    /**
     * URL template for the collection. getPathKeys and naGetLocation turn key relationship.uuid
     * into the text {relationship[uuid]}; with relationship uuid r1 this gives
     * /api/snapmirror/relationships/r1/transfers.
     */
    public static String naPath = "/api/snapmirror/relationships/{relationship[uuid]}/transfers";
    /**
     * Collection calls log each request and response at debug level, and log IOExceptions at
     * internal level.
     */
    private static final NALogger LOG = NALogger.getLogger(SnapmirrorTransfer.class);

    /**
     * Read from the JSON key _links; it is listed as gettable but not as postable or patchable.
     */
    @SerializedName("_links")
    @Expose
    private SelfLink links;

    /**
     * Archive retrieval priority.
     *
     */
    public enum ArchiveRetrievalPriorityEnum {

        /**
         * When Gson reads, each constant accepts both its lower-case name and the upper-case
         * alternate; when Gson writes, it uses the lower-case value.
         */
        @SerializedName(value = "standard", alternate = "STANDARD")
        STANDARD("standard"),
        @SerializedName(value = "high", alternate = "HIGH")
        HIGH("high"),
        @SerializedName(value = "low", alternate = "LOW")
        LOW("low");
        /**
         * Lower-case wire string that getValue, toString and fromValue all use.
         */
        private String value;


        ArchiveRetrievalPriorityEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Gives the wire string, such as standard, rather than the constant name.
            return String.valueOf(value);
        }

        /**
         * Unlike Gson, this is an exact, case-sensitive match on the wire string: "standard"
         * yields STANDARD, while "STANDARD" or null yields null.
         */
        public static ArchiveRetrievalPriorityEnum fromValue(String text) {
            for (ArchiveRetrievalPriorityEnum b : ArchiveRetrievalPriorityEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("archive_retrieval_priority")
    @Expose
    private ArchiveRetrievalPriorityEnum archiveRetrievalPriority;

    @SerializedName("bytes_transferred")
    @Expose
    private Long bytesTransferred;

    @SerializedName("checkpoint_size")
    @Expose
    private Long checkpointSize;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("error_info")
    @Expose
    private SnapmirrorTransferErrorInfo errorInfo;

    /**
     * Stays null until a list is set or addFilesItem creates one; it is postable but not in the
     * gettable list.
     */
    @SerializedName("files")
    @Expose
    private List<SnapmirrorTransferFiles> files = null;

    @SerializedName("relationship")
    @Expose
    private SnapmirrorTransferRelationship relationship;

    @SerializedName("snapshot")
    @Expose
    private String snapshot;

    /**
     * Postable only, as are sourceSnapshot and storageEfficiencyEnabled; none of the three is
     * gettable or patchable.
     */
    @SerializedName("snapshot_retention_period")
    @Expose
    private String snapshotRetentionPeriod;

    @SerializedName("source_snapshot")
    @Expose
    private String sourceSnapshot;

    /**
     * Transfer state.
     *
     */
    public enum StateEnum {

        @SerializedName(value = "aborted", alternate = "ABORTED")
        ABORTED("aborted"),
        @SerializedName(value = "failed", alternate = "FAILED")
        FAILED("failed"),
        @SerializedName(value = "hard_aborted", alternate = "HARD_ABORTED")
        HARD_ABORTED("hard_aborted"),
        @SerializedName(value = "queued", alternate = "QUEUED")
        QUEUED("queued"),
        @SerializedName(value = "success", alternate = "SUCCESS")
        SUCCESS("success"),
        @SerializedName(value = "transferring", alternate = "TRANSFERRING")
        TRANSFERRING("transferring");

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
         * Same exact, case-sensitive lookup as the priority enum: "queued" yields QUEUED and
         * "QUEUED" yields null.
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
     * Gettable and patchable but not postable, so it is sent on patch and not on create.
     */
    @SerializedName("state")
    @Expose
    private StateEnum state;

    @SerializedName("storage_efficiency_enabled")
    @Expose
    private Boolean storageEfficiencyEnabled;

    @SerializedName("throttle")
    @Expose
    private Long throttle;

    @SerializedName("total_duration")
    @Expose
    private String totalDuration;

    /**
     * Second key in keys(); getInstanceLocation appends it as the last path segment.
     */
    @SerializedName("uuid")
    @Expose
    private String uuid;

    /**
     * The key strings go straight to the Resource constructor; getCollection builds its sample
     * instance this way.
     */
    public SnapmirrorTransfer(String... args) {
        super(args);
    }

    @Override
    protected List<String> getGettableField() {
        // Java field names, not JSON names. files and the three post-only fields are not listed
        // here.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("archiveRetrievalPriority");
        gettableFields.add("bytesTransferred");
        gettableFields.add("checkpointSize");
        gettableFields.add("endTime");
        gettableFields.add("errorInfo");
        gettableFields.add("relationship");
        gettableFields.add("snapshot");
        gettableFields.add("state");
        gettableFields.add("throttle");
        gettableFields.add("totalDuration");
        gettableFields.add("uuid");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // Fields allowed in a create body; state is absent, and uuid and the counters are never
        // sent.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("archiveRetrievalPriority");
        postableFields.add("errorInfo");
        postableFields.add("files");
        postableFields.add("relationship");
        postableFields.add("snapshotRetentionPeriod");
        postableFields.add("sourceSnapshot");
        postableFields.add("storageEfficiencyEnabled");
        postableFields.add("throttle");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        // Fields allowed in an update body; throttle and state are among them.
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("archiveRetrievalPriority");
        patchableFields.add("errorInfo");
        patchableFields.add("relationship");
        patchableFields.add("state");
        patchableFields.add("throttle");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        // The order matters: relationship.uuid comes first and fills the path, and uuid comes
        // second and becomes the trailing segment.
        List<String> list = new ArrayList<>();
        list.add("relationship.uuid");
        list.add("uuid");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        // Keeps only dotted keys with exactly two parts whose "a[b]" form appears in naPath. Here
        // relationship.uuid becomes relationship[uuid], which is in the template, so it is kept;
        // uuid has no dot and is skipped, giving [relationship.uuid].
        List<String> pathKeys = new ArrayList<String>();
        for (String key : keys()) {                
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                } 
            } 
        }
        return pathKeys;
    }
    
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Gson fills a new instance first, and copyFields then overwrites all 16 fields of this
        // object, so any field missing from the JSON becomes null here.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnapmirrorTransfer temp = (SnapmirrorTransfer) gson.fromJson(jsonElement, SnapmirrorTransfer.naSchema);
        SnapmirrorTransfer.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        // Sending the raw response through the model keeps only the exposed fields; unknown keys
        // in the server reply are dropped from the returned object.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnapmirrorTransfer temp = (SnapmirrorTransfer) gson.fromJson(getLastResponse().getRootElement(), SnapmirrorTransfer.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject(); 
    }

    @Override
    public String toJsonString() {
        // Gson leaves null fields out by default, so unset fields are missing from the output; the
        // flattening in the location methods depends on this.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Reads the whole stream into a temporary object and copies it in; the caller keeps the
        // reader, which is not closed here.
        SnapmirrorTransfer temp = (SnapmirrorTransfer) gson.fromJson(new BufferedReader(inputStreamReader), SnapmirrorTransfer.naSchema);
        SnapmirrorTransfer.copyFields(this, temp);
    }

    /**
     * Returns the same writer so calls can be chained; it is not closed here.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {

        // With no keys, the collection location is used.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return this.naGetLocation();
        }

        // Removes the path keys from all keys, leaving [uuid]; each remaining key becomes one more
        // path segment, in key order.
        List<String> keyDiff = new ArrayList<String>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();

        // Flattens this object's JSON so that keys from keys() can be looked up directly.
        JsonObject object = com.soltevo.connection.core.Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        
        for (String naKey : keyDiff){
            // Every non-path key must be set on this object, because null fields are left out of
            // the JSON and the lookup would find nothing.
            keyValue.add(object.get(naKey).getAsString());			
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return this.naGetLocation();
        } else {
            // With relationship uuid r1 and uuid t1, this gives
            // /api/snapmirror/relationships/r1/transfers/t1; the values are put in as they are,
            // without encoding.
            return this.naGetLocation() + "/" + String.join("/", keyValue);
        }
    }

    @Override
    protected String naGetLocation() {
        // Path keys are needed only to fill placeholders; without them the raw template comes
        // back.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        // The flattened object is built from this instance, so the relationship uuid must be set
        // before a URL can be made.
        JsonObject object = com.soltevo.connection.core.Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys){
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // Rebuilds the placeholder text from the dotted key, for example relationship.uuid
                // becomes {relationship[uuid]}. String.replace swaps every occurrence.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }		
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Kept as an override with no change; the request is made by Resource.
        return super.get();
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse post() throws OntapRestException {
        // Uses the process-wide defaults in Config for hydrate, polling, timeout and poll
        // interval.
        return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch() throws OntapRestException {
        // Same defaults as post().
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Returns every record across all pages, or null when no connection can be found or an
     * IOException occurs. A non-success reply raises an exception instead.
     */
    public static List<SnapmirrorTransfer> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... naKeys) throws OntapRestException {
        // Used only to pick a fallback connection and to work out the collection path, so naKeys
        // must provide what that path needs.
        SnapmirrorTransfer sample = new SnapmirrorTransfer(naKeys);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        // A map the caller passes in is changed in place: max_records is written into it.
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<SnapmirrorTransfer> records = new ArrayList<SnapmirrorTransfer>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // An explicit maxRecords overrides any max_records in the map; otherwise the
                // connection's default is used. For example, maxRecords 20 sends max_records=20.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());   
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // One request per page. Later pages use the server's next href joined to the
                // origin, and queryParam is not added to them again.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // Throws with the message and code taken from the body's error object; records
                    // from earlier pages are dropped.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode =  restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // A missing _links, next or href causes a NullPointerException in this chain,
                    // and catching it ends the loop after this page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }
                    catch(NullPointerException e) {
                    }
                    if (nextLink != null){
                        collectionUrlWithQuery =  connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery =  null;
                    } 
                    // Each page must include a records array. Each element becomes a new instance
                    // filled by fromJsonElement.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        SnapmirrorTransfer obj = new SnapmirrorTransfer();
                        obj.fromJsonElement(record);
                        records.add(obj); 
                    }                    
                }
                return records;

            } catch(IOException e) {
                // The IOException is logged and not rethrown, so control reaches the null return
                // below.
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Same paging, error handling and query handling as getCollection, but returns raw JSON
     * instead of typed objects.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... naKeys) throws OntapRestException {
        SnapmirrorTransfer sample = new SnapmirrorTransfer(naKeys);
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
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());   
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Always set before use, because the first URL is not null and so the loop runs at
                // least once.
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
                        Integer errorCode =  restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }
                    catch(NullPointerException e) {
                    }
                    if (nextLink != null){
                        collectionUrlWithQuery =  connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery =  null;
                    } 
                    // Collects every page's records in page order.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The gathered records replace the records array of the last page's
                // response, and that response is the one returned.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;

            } catch(IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    public static List<SnapmirrorTransfer> getCollection(String... naKeys) throws OntapRestException {
        // Uses the fallback connection, no filters and the connection's default page size.
        return getCollection(null, (HashMap<String,String>) null, null, naKeys);
    }

    /**
     * Turns a sample object into query filters. Only fields that are set survive, because Gson
     * leaves nulls out; the flat JSON is then read as string pairs.
     */
    public static List<SnapmirrorTransfer> getCollection(HostConnection connection, SnapmirrorTransfer querySnapmirrorTransfer, Integer maxRecords, String... naKeys) throws OntapRestException {
        if (querySnapmirrorTransfer == null) {
            return getCollection(connection, (HashMap<String,String>) null, maxRecords, naKeys);
        } else {
            String jsonString = querySnapmirrorTransfer.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = com.soltevo.connection.core.Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            // Gson's String adapter also takes numbers and booleans, so throttle 100 becomes the
            // filter value "100", and state QUEUED becomes "queued".
            HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, naKeys);
        }
    }

    /**
     * Each with* method sets its field and returns this so calls can be chained; the matching set*
     * method does the same without returning anything.
     */
    public SnapmirrorTransfer withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }


    /**
     * Archive retrieval priority.
     *
     */
    public SnapmirrorTransfer withArchiveRetrievalPriority(ArchiveRetrievalPriorityEnum archiveRetrievalPriority) {
        this.archiveRetrievalPriority = archiveRetrievalPriority;
        return this;
    }

    public ArchiveRetrievalPriorityEnum getArchiveRetrievalPriority() {
        return archiveRetrievalPriority;
    }

    public void setArchiveRetrievalPriority(ArchiveRetrievalPriorityEnum archiveRetrievalPriority) {
        this.archiveRetrievalPriority = archiveRetrievalPriority;
    }


    /**
     * Number of bytes transferred.
     *
     */
    public SnapmirrorTransfer withBytesTransferred(Long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
        return this;
    }

    public Long getBytesTransferred() {
        return bytesTransferred;
    }

    public void setBytesTransferred(Long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }


    /**
     * Checkpoint size
     *
     */
    public SnapmirrorTransfer withCheckpointSize(Long checkpointSize) {
        this.checkpointSize = checkpointSize;
        return this;
    }

    public Long getCheckpointSize() {
        return checkpointSize;
    }

    public void setCheckpointSize(Long checkpointSize) {
        this.checkpointSize = checkpointSize;
    }


    /**
     * End time of transfer.
     *
     */
    public SnapmirrorTransfer withEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    /**
     * Error information of the transfer.
     *
     */
    public SnapmirrorTransfer withErrorInfo(SnapmirrorTransferErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
        return this;
    }

    public SnapmirrorTransferErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(SnapmirrorTransferErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * Creates the list on first use; otherwise it adds to the list object stored by withFiles or
     * setFiles, which is the caller's own list.
     */
    public SnapmirrorTransfer addFilesItem(SnapmirrorTransferFiles filesItem) {
        if (this.files == null) {
            this.files = new ArrayList<>();
        }
        this.files.add(filesItem);
        return this;
    }


    /**
     * List of files.
     *
     */
    public SnapmirrorTransfer withFiles(List<SnapmirrorTransferFiles> files) {
        this.files = files;
        return this;
    }

    public List<SnapmirrorTransferFiles> getFiles() {
        return files;
    }

    public void setFiles(List<SnapmirrorTransferFiles> files) {
        this.files = files;
    }


    /**
     * SnapMirror Relationship
     *
     */
    public SnapmirrorTransfer withRelationship(SnapmirrorTransferRelationship relationship) {
        this.relationship = relationship;
        return this;
    }

    public SnapmirrorTransferRelationship getRelationship() {
        return relationship;
    }

    public void setRelationship(SnapmirrorTransferRelationship relationship) {
        this.relationship = relationship;
    }


    /**
     * Transfer snapshot.
     *
     */
    public SnapmirrorTransfer withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }


    /**
     * Snapshot retention period
     *
     */
    public SnapmirrorTransfer withSnapshotRetentionPeriod(String snapshotRetentionPeriod) {
        this.snapshotRetentionPeriod = snapshotRetentionPeriod;
        return this;
    }

    public String getSnapshotRetentionPeriod() {
        return snapshotRetentionPeriod;
    }

    public void setSnapshotRetentionPeriod(String snapshotRetentionPeriod) {
        this.snapshotRetentionPeriod = snapshotRetentionPeriod;
    }


    /**
     * Source snapshot name.
     *
     */
    public SnapmirrorTransfer withSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
        return this;
    }

    public String getSourceSnapshot() {
        return sourceSnapshot;
    }

    public void setSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
    }


    /**
     * Transfer state.
     *
     */
    public SnapmirrorTransfer withState(StateEnum state) {
        this.state = state;
        return this;
    }

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }


    /**
     * Storage efficiency
     *
     */
    public SnapmirrorTransfer withStorageEfficiencyEnabled(Boolean storageEfficiencyEnabled) {
        this.storageEfficiencyEnabled = storageEfficiencyEnabled;
        return this;
    }

    /**
     * Returns the Boolean wrapper, so the result is null when the flag was never set or read.
     */
    public Boolean isStorageEfficiencyEnabled() {
        return storageEfficiencyEnabled;
    }

    public void setStorageEfficiencyEnabled(Boolean storageEfficiencyEnabled) {
        this.storageEfficiencyEnabled = storageEfficiencyEnabled;
    }


    /**
     * Transfer throttle.
     *
     */
    public SnapmirrorTransfer withThrottle(Long throttle) {
        this.throttle = throttle;
        return this;
    }

    public Long getThrottle() {
        return throttle;
    }

    public void setThrottle(Long throttle) {
        this.throttle = throttle;
    }


    /**
     * Total duration of the transfer.
     *
     */
    public SnapmirrorTransfer withTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
        return this;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }


    /**
     * Transfer UUID
     *
     */
    public SnapmirrorTransfer withUuid(String uuid) {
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
     * Copies the 16 fields from B into A. A ends up holding B's nested objects and B's values;
     * files alone gets a new list that holds the same items.
     */
    public static void copyFields(com.soltevo.resource.SnapmirrorTransfer resourceA, com.soltevo.resource.SnapmirrorTransfer resourceB) {
        if (resourceA == null) {
            resourceA = new com.soltevo.resource.SnapmirrorTransfer();
        }
        // A null B fails this test, so nothing is copied and A stays unchanged.
        if (resourceA instanceof com.soltevo.resource.SnapmirrorTransfer && resourceB instanceof com.soltevo.resource.SnapmirrorTransfer) {
            SnapmirrorTransfer snapmirrorTransferA = resourceA;
            SnapmirrorTransfer snapmirrorTransferB = resourceB;
            // The nested copy runs first; the next line then makes A point at B's own links
            // object.
            SelfLink.copyFields(snapmirrorTransferA.getLinks(), snapmirrorTransferB.getLinks());
            snapmirrorTransferA.setLinks(snapmirrorTransferB.getLinks());
            snapmirrorTransferA.setArchiveRetrievalPriority(snapmirrorTransferB.getArchiveRetrievalPriority());
            snapmirrorTransferA.setBytesTransferred(snapmirrorTransferB.getBytesTransferred());
            snapmirrorTransferA.setCheckpointSize(snapmirrorTransferB.getCheckpointSize());
            snapmirrorTransferA.setEndTime(snapmirrorTransferB.getEndTime());
            SnapmirrorTransferErrorInfo.copyFields(snapmirrorTransferA.getErrorInfo(), snapmirrorTransferB.getErrorInfo());
            snapmirrorTransferA.setErrorInfo(snapmirrorTransferB.getErrorInfo());
            // A new ArrayList, so later adds on one object's list do not show in the other's.
            snapmirrorTransferA.setFiles((snapmirrorTransferB.getFiles() != null ? new ArrayList<>(snapmirrorTransferB.getFiles()) : null));
            SnapmirrorTransferRelationship.copyFields(snapmirrorTransferA.getRelationship(), snapmirrorTransferB.getRelationship());
            snapmirrorTransferA.setRelationship(snapmirrorTransferB.getRelationship());
            snapmirrorTransferA.setSnapshot(snapmirrorTransferB.getSnapshot());
            snapmirrorTransferA.setSnapshotRetentionPeriod(snapmirrorTransferB.getSnapshotRetentionPeriod());
            snapmirrorTransferA.setSourceSnapshot(snapmirrorTransferB.getSourceSnapshot());
            snapmirrorTransferA.setState(snapmirrorTransferB.getState());
            snapmirrorTransferA.setStorageEfficiencyEnabled(snapmirrorTransferB.isStorageEfficiencyEnabled());
            snapmirrorTransferA.setThrottle(snapmirrorTransferB.getThrottle());
            snapmirrorTransferA.setTotalDuration(snapmirrorTransferB.getTotalDuration());
            snapmirrorTransferA.setUuid(snapmirrorTransferB.getUuid());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnapmirrorTransfer snapmirrorTransfer = (SnapmirrorTransfer) o;
        // Compares only the 16 fields declared here; files is compared as an ordered list.
        return Objects.equals(links, snapmirrorTransfer.links) &&
        Objects.equals(archiveRetrievalPriority, snapmirrorTransfer.archiveRetrievalPriority) &&
        Objects.equals(bytesTransferred, snapmirrorTransfer.bytesTransferred) &&
        Objects.equals(checkpointSize, snapmirrorTransfer.checkpointSize) &&
        Objects.equals(endTime, snapmirrorTransfer.endTime) &&
        Objects.equals(errorInfo, snapmirrorTransfer.errorInfo) &&
        Objects.equals(files, snapmirrorTransfer.files) &&
        Objects.equals(relationship, snapmirrorTransfer.relationship) &&
        Objects.equals(snapshot, snapmirrorTransfer.snapshot) &&
        Objects.equals(snapshotRetentionPeriod, snapmirrorTransfer.snapshotRetentionPeriod) &&
        Objects.equals(sourceSnapshot, snapmirrorTransfer.sourceSnapshot) &&
        Objects.equals(state, snapmirrorTransfer.state) &&
        Objects.equals(storageEfficiencyEnabled, snapmirrorTransfer.storageEfficiencyEnabled) &&
        Objects.equals(throttle, snapmirrorTransfer.throttle) &&
        Objects.equals(totalDuration, snapmirrorTransfer.totalDuration) &&
        Objects.equals(uuid, snapmirrorTransfer.uuid);
    }

    @Override
    public int hashCode() {
        // Uses the same 16 fields as equals, so equal objects get equal hashes.
        return Objects.hash(links, archiveRetrievalPriority, bytesTransferred, checkpointSize, endTime, errorInfo, files, relationship, snapshot, snapshotRetentionPeriod, sourceSnapshot, state, storageEfficiencyEnabled, throttle, totalDuration, uuid);
    }

    @Override
    public String toString() {
        // Lists Java field names, not JSON keys; fields that are unset show as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class SnapmirrorTransfer {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    archiveRetrievalPriority: ").append(toIndentedString(archiveRetrievalPriority)).append("\n");
        sb.append("    bytesTransferred: ").append(toIndentedString(bytesTransferred)).append("\n");
        sb.append("    checkpointSize: ").append(toIndentedString(checkpointSize)).append("\n");
        sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
        sb.append("    errorInfo: ").append(toIndentedString(errorInfo)).append("\n");
        sb.append("    files: ").append(toIndentedString(files)).append("\n");
        sb.append("    relationship: ").append(toIndentedString(relationship)).append("\n");
        sb.append("    snapshot: ").append(toIndentedString(snapshot)).append("\n");
        sb.append("    snapshotRetentionPeriod: ").append(toIndentedString(snapshotRetentionPeriod)).append("\n");
        sb.append("    sourceSnapshot: ").append(toIndentedString(sourceSnapshot)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    storageEfficiencyEnabled: ").append(toIndentedString(storageEfficiencyEnabled)).append("\n");
        sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
        sb.append("    totalDuration: ").append(toIndentedString(totalDuration)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // For example, a nested value printed as "a\nb" becomes "a\n    b", which keeps nested
        // lines indented under their field.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
