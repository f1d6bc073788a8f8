/*
 * Models one snapshot under an object-store endpoint as a Gson-mapped resource and turns it into
 * REST locations and collection reads. Only fields marked @Expose travel through JSON, and every
 * read path parses into a temporary instance and then copies its values into the target with
 * copyFields. Locations come from naPath: each dotted key whose parent and child appear bracketed
 * in the path fills a placeholder, and any key left over is appended as a trailing segment. The
 * static getCollection and getCollectionReponse methods build a URL from a sample instance and
 * follow each page's next link until none is left, either turning records into instances or
 * gathering the raw JSON.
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
 * SnapmirrorObjectStoreEndpointSnapshot represents a snapshot stored on an
 * endpoint of a SnapMirror object store.<br>
 **/
@SuppressWarnings("all")
public class SnapmirrorObjectStoreEndpointSnapshot extends Resource implements Serializable {

    /**
     * Target type handed to Gson when parsing, and the class whose simple name getInstanceLocation
     * and naGetLocation test; being a mutable static, it is shared by every instance.
     */
    public static Class naSchema = SnapmirrorObjectStoreEndpointSnapshot.class;

    /**
     * Both brace-and-bracket placeholders are filled by naGetLocation from the object_store.uuid
     * and endpoint.uuid values, and getPathKeys matches keys against the bracketed text inside
     * them.
     */
    public static String naPath = "/api/snapmirror/object-stores/{object_store[uuid]}/endpoints/{endpoint[uuid]}/snapshots";

    private final static NALogger LOG = NALogger.getLogger(SnapmirrorObjectStoreEndpointSnapshot.class);

    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("archived_objects")
    private Boolean archivedObjects;

    /**
     * Kept as the raw string from the JSON; no date parsing happens in this class, and the same
     * holds for retentionUntilDate.
     */
    @Expose
    @SerializedName("create_time")
    private String createTime;

    @Expose
    @SerializedName("endpoint")
    private ObjectStoreEndpoint endpoint;

    @Expose
    @SerializedName("group_member_count")
    private Long groupMemberCount;

    @Expose
    @SerializedName("logical_size")
    private Long logicalSize;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("object_store")
    private ObjectStore objectStore;

    @Expose
    @SerializedName("retention_until_date")
    private String retentionUntilDate;

    @Expose
    @SerializedName("snapmirror_label")
    private String snapmirrorLabel;

    /**
     * Read through the enum's serialized names, so both the lowercase and the uppercase spelling
     * of a state map to the same constant.
     */
    @Expose
    @SerializedName("snapshot_lock_state")
    private SnapshotLockStateEnum snapshotLockState;

    /**
     * The only key without a dot, so it never fills a placeholder; getInstanceLocation appends it
     * as the last path segment instead.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * snapshotLockState
     **/
    public enum SnapshotLockStateEnum {

        /**
         * value is the spelling Gson writes; alternate is accepted only when reading, so "LOCKED"
         * and "locked" both parse to LOCKED.
         */
        @SerializedName(value = "not_locked", alternate = "NOT_LOCKED")
        NOT_LOCKED("not_locked"),
        @SerializedName(value = "locked", alternate = "LOCKED")
        LOCKED("locked"),
        @SerializedName(value = "cannot_be_locked", alternate = "CANNOT_BE_LOCKED")
        CANNOT_BE_LOCKED("cannot_be_locked"),
        @SerializedName(value = "lock_expired", alternate = "LOCK_EXPIRED")
        LOCK_EXPIRED("lock_expired");

        /**
         * Wire spelling returned by getValue and toString and compared by fromValue.
         */
        private String value;

        SnapshotLockStateEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Linear scan comparing the stored wire value exactly, so case matters: "locked" gives
         * LOCKED, while "LOCKED", like null or unknown text, matches nothing and yields null, even
         * though Gson's reading accepts the uppercase alternate.
         */
        public static SnapshotLockStateEnum fromValue(String text) {
            for (SnapshotLockStateEnum b : SnapshotLockStateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Passes args to Resource unchanged; getCollection builds a sample this way only to resolve a
     * connection and the collection URL.
     */
    public SnapmirrorObjectStoreEndpointSnapshot(String... args) {
        super(args);
    }

    /**
     * Entries are Java field names, not the snake_case wire names, and cover all twelve exposed
     * fields.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("archivedObjects");
        gettableFields.add("createTime");
        gettableFields.add("endpoint");
        gettableFields.add("groupMemberCount");
        gettableFields.add("logicalSize");
        gettableFields.add("name");
        gettableFields.add("objectStore");
        gettableFields.add("retentionUntilDate");
        gettableFields.add("snapmirrorLabel");
        gettableFields.add("snapshotLockState");
        gettableFields.add("uuid");
        return gettableFields;
    }

    /**
     * Only the three identifier holders are listed, the same ones keys() builds the location from;
     * getPatchableField returns the identical list.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("endpoint");
        postableFields.add("objectStore");
        postableFields.add("uuid");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("endpoint");
        patchableFields.add("objectStore");
        patchableFields.add("uuid");
        return patchableFields;
    }

    /**
     * Gets the keys
     *
     * @return List<String> The list of keys
     */
    public List<String> keys() {
        // Order matters: getPathKeys keeps it, and getInstanceLocation appends the non-path keys'
        // values in this order.
        List<String> list = new ArrayList<String>();
        list.add("object_store.uuid");
        list.add("endpoint.uuid");
        list.add("uuid");
        return list;
    }

    /**
     * Gets the path keys
     *
     * @return List<String> The list of path keys
     */
    public List<String> getPathKeys() {
        // A key qualifies only if it has exactly one dot and parent[child] appears in naPath:
        // "object_store.uuid" splits into object_store and uuid and matches "object_store[uuid]",
        // endpoint.uuid matches likewise, and plain uuid is skipped, giving two path keys.
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            if (key.contains("."))
            {
                // The dot is escaped because split takes a regular expression, where an unescaped
                // dot would match every character.
                String[] keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]"))
                {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    /**
     * To deserialize the json element into this SnapmirrorObjectStoreEndpointSnapshot Object
     *
     * @param jsonElement json element
     */
    public void fromJsonElement(JsonElement jsonElement) {

        // A fresh builder on each call; excluding unexposed fields limits Gson to the twelve
        // @Expose fields.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Parsing into a separate instance and then copying keeps this object's identity; every
        // field of this is overwritten, set to null wherever the JSON lacks it.
        SnapmirrorObjectStoreEndpointSnapshot temp = (SnapmirrorObjectStoreEndpointSnapshot) gson.fromJson(jsonElement, naSchema);
        this.copyFields(this, temp);
    }

    /**
     * To get last response as json object
     *
     * @return JsonObject the last json object
     */
    public JsonObject getLastResponseAsObject() {

        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Reads the root element of the last response kept by Resource and passes it through this
        // class's exposed fields, so members the class does not map are dropped before
        // re-serializing.
        SnapmirrorObjectStoreEndpointSnapshot temp = (SnapmirrorObjectStoreEndpointSnapshot) gson.fromJson(getLastResponse().getRootElement(), naSchema);

        JsonParser parser = new JsonParser();
        // Round-tripping through toJsonString means null fields are absent from the returned
        // object, since Gson omits nulls by default.
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * To serialize SnapmirrorObjectStoreEndpointSnapshot Object into json String
     *
     * @return json String
     */
    public String toJsonString() {

        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        // Gson leaves out null fields unless serializeNulls is set, which it is not here, so the
        // JSON holds only set values; both query building and the key lookups in the location
        // methods depend on this.
        return gson.toJson(this);
    }

    /**
     * To deserialize the json input stream into this SnapmirrorObjectStoreEndpointSnapshot Object.
     *
     * @param inputStreamReader json input stream
     */
    public void fromStream(InputStreamReader inputStreamReader) {

        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // The reader is wrapped only for buffering; this method does not close it.
        SnapmirrorObjectStoreEndpointSnapshot temp = (SnapmirrorObjectStoreEndpointSnapshot) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        this.copyFields(this, temp);
    }

    /**
     * To serialize SnapmirrorObjectStoreEndpointSnapshot Object into json output stream.
     *
     * @param outputStreamWriter json output stream
     * @return the given output stream
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {

        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        // Returns the same writer so calls can chain; this method does not close it.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Gets the instance location
     */
    protected String getInstanceLocation() {

        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return this.naGetLocation();
        } else {
            // Keys left after removing the path keys are those not already placed in the URL,
            // which here is just uuid.
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(this.getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // Each remaining key is looked up by name in the flattened JSON; when its value is
            // unset the key is absent, get returns null and getAsString throws
            // NullPointerException, so uuid must be set first.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue != null && keyValue.size() > 0) {
                // With object store os1, endpoint ep1 and uuid s1 the result is
                // /api/snapmirror/object-stores/os1/endpoints/ep1/snapshots/s1.
                return this.naGetLocation() + '/' + String.join("/", keyValue);
            } else {
                return this.naGetLocation();
            }
        }
    }

    /**
     * Gets the location
     */
    protected String naGetLocation() {

        List<String> naPathKeys = this.getPathKeys();
        // With no path keys the template is returned with its placeholders still in it.
        if (naPathKeys == null || naPathKeys.size() == 0)
        {
            return naPath;
        }
        else
        {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey : naPathKeys)
            {
                // nested key
                if (pathKey.contains("."))
                {
                    String[] keyList = pathKey.split("\\.");
                    // Replaces the literal placeholder text, so {object_store[uuid]} becomes os1;
                    // both object_store.uuid and endpoint.uuid must be set, or the lookup returns
                    // null and getAsString throws.
                    naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
                }
                else{
                    naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(naSchema.getSimpleName()))
            {
                naUrl += '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    /**
     * To get the current data of the SnapmirrorObjectStoreEndpointSnapshot from cluster
     *
     * @return Response Object
     */
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * To delete the current SnapmirrorObjectStoreEndpointSnapshot from cluster
     *
     * @return Response Object
     */
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * To delete the current SnapmirrorObjectStoreEndpointSnapshot from cluster
     *
     * @return Response Object
     */
    public OntapRestResponse delete() throws OntapRestException {
        // Fills in the polling settings from the static Config values as they stand at call time.
        return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * To get a collection of the SnapmirrorObjectStoreEndpointSnapshot from cluster
     *
     * @return List of SnapmirrorObjectStoreEndpointSnapshot
     */
    public static List<SnapmirrorObjectStoreEndpointSnapshot> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

        // Used only to resolve a connection and to build the collection URL from args; it never
        // holds results.
        SnapmirrorObjectStoreEndpointSnapshot sample = new SnapmirrorObjectStoreEndpointSnapshot(args);

        if (connection == null) {
            connection = sample.naGetConnection();
        }

        // A map supplied by the caller is modified in place, so the max_records entry added below
        // stays in it after the call.
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        // With no connection passed or found, the method returns null instead of throwing.
        if (connection != null) {
            try {
                ArrayList<SnapmirrorObjectStoreEndpointSnapshot> records = new ArrayList<SnapmirrorObjectStoreEndpointSnapshot>();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                // HttpUrl.parse returns null for a malformed URL, in which case newBuilder throws
                // NullPointerException.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is always set and replaces any value the caller supplied: the
                // argument wins, otherwise the connection's default, so maxRecords 50 adds
                // max_records=50.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // Keys are added in HashMap iteration order, so the order of parameters in the URL
                // is not fixed.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                // Each pass fetches one page; the loop ends on the first page that has no next
                // link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();

                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();
                    // On an error response the error object's message and code go into the
                    // exception; the message is taken with toString, so it keeps its JSON quotes,
                    // and records from earlier pages are lost.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    try {
                        // Any missing link level makes getAsJsonObject return null and the next
                        // call throw NullPointerException, which the catch absorbs, leaving
                        // nextLink null so the loop ends.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // Do nothing
                    }

                    if (nextLink != null) {
                        // Later pages use the href as given after the origin; queryParam is
                        // applied only to the first URL.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Records are appended in the order the pages arrive, and each one is parsed
                    // into its own new instance through fromJsonElement.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        SnapmirrorObjectStoreEndpointSnapshot obj = new SnapmirrorObjectStoreEndpointSnapshot();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // An IO failure on any page is logged and yields null, dropping records from
                // earlier pages, whereas API errors throw.
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

    /**
     * To get a collection of the SnapmirrorObjectStoreEndpointSnapshot from cluster
     *
     * @return Response Object holding the collected records
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

        SnapmirrorObjectStoreEndpointSnapshot sample = new SnapmirrorObjectStoreEndpointSnapshot(args);

        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        if (connection != null) {
            try {
                // Collects raw record JSON from every page in page order, with no conversion to
                // instances.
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
                // Declared outside the loop so the last page's response survives it and can carry
                // the combined records.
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
                        // Do nothing
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // addAll appends the page's elements, so after the loop the array holds each
                    // page's records once, in order.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The gathered records replace the records array of the final page's
                // response, and that response is returned.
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
     * To get a collection of the SnapmirrorObjectStoreEndpointSnapshot from cluster
     *
     * @return List of SnapmirrorObjectStoreEndpointSnapshot
     */
    public static List<SnapmirrorObjectStoreEndpointSnapshot> getCollection(String... args) throws OntapRestException {
        // The cast picks the map overload, since a bare null would match both it and the
        // query-object overload.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * To get a collection of the SnapmirrorObjectStoreEndpointSnapshot from cluster
     *
     * @return List of SnapmirrorObjectStoreEndpointSnapshot
     */
    public static List<SnapmirrorObjectStoreEndpointSnapshot> getCollection(HostConnection connection, SnapmirrorObjectStoreEndpointSnapshot querySnapmirrorObjectStoreEndpointSnapshot, Integer maxRecords, String... args) throws OntapRestException {

        // A null query object means no filters, only max_records.
        if (querySnapmirrorObjectStoreEndpointSnapshot == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString = querySnapmirrorObjectStoreEndpointSnapshot.toJsonString();

        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);

        // Only non-null exposed fields reach the JSON, so only fields set on the query object
        // become filters; a query with just name set to daily yields name=daily.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // Values are read as strings, so numbers and booleans arrive as their text.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * The with methods set one field and return this so settings can chain; the matching set
     * methods do the same without returning.
     */
    public SnapmirrorObjectStoreEndpointSnapshot withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Gets the value of links
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Sets the value of links
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public SnapmirrorObjectStoreEndpointSnapshot withArchivedObjects(Boolean archivedObjects) {
        this.archivedObjects = archivedObjects;
        return this;
    }

    /**
     * Gets the value of archivedObjects
     */
    public Boolean isArchivedObjects() {
        // Returns the boxed value, which is null when the JSON omitted the field.
        return archivedObjects;
    }

    /**
     * Sets the value of archivedObjects
     */
    public void setArchivedObjects(Boolean archivedObjects) {
        this.archivedObjects = archivedObjects;
    }

    public SnapmirrorObjectStoreEndpointSnapshot withCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    /**
     * Gets the value of createTime
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * Sets the value of createTime
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public SnapmirrorObjectStoreEndpointSnapshot withEndpoint(ObjectStoreEndpoint endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    /**
     * Gets the endpoint
     */
    public ObjectStoreEndpoint getEndpoint() {
        return endpoint;
    }

    /**
     * Sets the value of endpoint
     */
    public void setEndpoint(ObjectStoreEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    public SnapmirrorObjectStoreEndpointSnapshot withGroupMemberCount(Long groupMemberCount) {
        this.groupMemberCount = groupMemberCount;
        return this;
    }

    /**
     * Gets the value of groupMemberCount
     */
    public Long getGroupMemberCount() {
        return groupMemberCount;
    }

    /**
     * Sets the value of groupMemberCount
     */
    public void setGroupMemberCount(Long groupMemberCount) {
        this.groupMemberCount = groupMemberCount;
    }

    public SnapmirrorObjectStoreEndpointSnapshot withLogicalSize(Long logicalSize) {
        this.logicalSize = logicalSize;
        return this;
    }

    /**
     * Gets the value of logicalSize
     */
    public Long getLogicalSize() {
        return logicalSize;
    }

    /**
     * Sets the value of logicalSize
     */
    public void setLogicalSize(Long logicalSize) {
        this.logicalSize = logicalSize;
    }

    public SnapmirrorObjectStoreEndpointSnapshot withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Gets the value of name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of name
     */
    public void setName(String name) {
        this.name = name;
    }

    public SnapmirrorObjectStoreEndpointSnapshot withObjectStore(ObjectStore objectStore) {
        this.objectStore = objectStore;
        return this;
    }

    /**
     * Gets the objectStore
     */
    public ObjectStore getObjectStore() {
        return objectStore;
    }

    /**
     * Sets the value of objectStore
     */
    public void setObjectStore(ObjectStore objectStore) {
        this.objectStore = objectStore;
    }

    public SnapmirrorObjectStoreEndpointSnapshot withRetentionUntilDate(String retentionUntilDate) {
        this.retentionUntilDate = retentionUntilDate;
        return this;
    }

    /**
     * Gets the value of retentionUntilDate
     */
    public String getRetentionUntilDate() {
        return retentionUntilDate;
    }

    /**
     * Sets the value of retentionUntilDate
     */
    public void setRetentionUntilDate(String retentionUntilDate) {
        this.retentionUntilDate = retentionUntilDate;
    }

    public SnapmirrorObjectStoreEndpointSnapshot withSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
        return this;
    }

    /**
     * Gets the value of snapmirrorLabel
     */
    public String getSnapmirrorLabel() {
        return snapmirrorLabel;
    }

    /**
     * Sets the value of snapmirrorLabel
     */
    public void setSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
    }

    public SnapmirrorObjectStoreEndpointSnapshot withSnapshotLockState(SnapshotLockStateEnum snapshotLockState) {
        this.snapshotLockState = snapshotLockState;
        return this;
    }

    /**
     * snapshotLockState
     */
    public SnapshotLockStateEnum getSnapshotLockState() {
        return snapshotLockState;
    }

    /**
     * Sets the value of snapshotLockState
     */
    public void setSnapshotLockState(SnapshotLockStateEnum snapshotLockState) {
        this.snapshotLockState = snapshotLockState;
    }

    public SnapmirrorObjectStoreEndpointSnapshot withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Gets the value of uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * copy field values from resourceB to resourceA
     *
     * @param resourceA
     * @param resourceB
     */
    public static void copyFields(SnapmirrorObjectStoreEndpointSnapshot resourceA, SnapmirrorObjectStoreEndpointSnapshot resourceB) {

        // Make new object if resourceA is null
        if (resourceA == null) {
            resourceA = new SnapmirrorObjectStoreEndpointSnapshot();
        }

        // Copy values
        if (resourceA instanceof SnapmirrorObjectStoreEndpointSnapshot && resourceB instanceof SnapmirrorObjectStoreEndpointSnapshot) {
            // Reached only when resourceB is non-null, since instanceof is false for null; a null
            // source changes nothing.
            SnapmirrorObjectStoreEndpointSnapshot snapmirrorObjectStoreEndpointSnapshotA = resourceA;
            SnapmirrorObjectStoreEndpointSnapshot snapmirrorObjectStoreEndpointSnapshotB = resourceB;

            // The nested copy runs first, then the field is pointed at resourceB's own instance,
            // so afterwards both objects share the same links, endpoint and objectStore objects.
            SelfLink.copyFields(snapmirrorObjectStoreEndpointSnapshotA.getLinks(), snapmirrorObjectStoreEndpointSnapshotB.getLinks());
            snapmirrorObjectStoreEndpointSnapshotA.setLinks(snapmirrorObjectStoreEndpointSnapshotB.getLinks());
            // Each plain field is copied even when null, so resourceA ends up mirroring resourceB
            // rather than merging with it.
            snapmirrorObjectStoreEndpointSnapshotA.setArchivedObjects(snapmirrorObjectStoreEndpointSnapshotB.isArchivedObjects());
            snapmirrorObjectStoreEndpointSnapshotA.setCreateTime(snapmirrorObjectStoreEndpointSnapshotB.getCreateTime());
            ObjectStoreEndpoint.copyFields(snapmirrorObjectStoreEndpointSnapshotA.getEndpoint(), snapmirrorObjectStoreEndpointSnapshotB.getEndpoint());
            snapmirrorObjectStoreEndpointSnapshotA.setEndpoint(snapmirrorObjectStoreEndpointSnapshotB.getEndpoint());
            snapmirrorObjectStoreEndpointSnapshotA.setGroupMemberCount(snapmirrorObjectStoreEndpointSnapshotB.getGroupMemberCount());
            snapmirrorObjectStoreEndpointSnapshotA.setLogicalSize(snapmirrorObjectStoreEndpointSnapshotB.getLogicalSize());
            snapmirrorObjectStoreEndpointSnapshotA.setName(snapmirrorObjectStoreEndpointSnapshotB.getName());
            ObjectStore.copyFields(snapmirrorObjectStoreEndpointSnapshotA.getObjectStore(), snapmirrorObjectStoreEndpointSnapshotB.getObjectStore());
            snapmirrorObjectStoreEndpointSnapshotA.setObjectStore(snapmirrorObjectStoreEndpointSnapshotB.getObjectStore());
            snapmirrorObjectStoreEndpointSnapshotA.setRetentionUntilDate(snapmirrorObjectStoreEndpointSnapshotB.getRetentionUntilDate());
            snapmirrorObjectStoreEndpointSnapshotA.setSnapmirrorLabel(snapmirrorObjectStoreEndpointSnapshotB.getSnapmirrorLabel());
            snapmirrorObjectStoreEndpointSnapshotA.setSnapshotLockState(snapmirrorObjectStoreEndpointSnapshotB.getSnapshotLockState());
            snapmirrorObjectStoreEndpointSnapshotA.setUuid(snapmirrorObjectStoreEndpointSnapshotB.getUuid());
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so a subclass instance never equals a
        // plain one.
        if (o == null || getClass() != o.getClass()) return false;
        SnapmirrorObjectStoreEndpointSnapshot snapmirrorObjectStoreEndpointSnapshot = (SnapmirrorObjectStoreEndpointSnapshot) o;
        return Objects.equals(this.links, snapmirrorObjectStoreEndpointSnapshot.links) && Objects.equals(this.archivedObjects, snapmirrorObjectStoreEndpointSnapshot.archivedObjects) && Objects.equals(this.createTime, snapmirrorObjectStoreEndpointSnapshot.createTime) && Objects.equals(this.endpoint, snapmirrorObjectStoreEndpointSnapshot.endpoint) && Objects.equals(this.groupMemberCount, snapmirrorObjectStoreEndpointSnapshot.groupMemberCount) && Objects.equals(this.logicalSize, snapmirrorObjectStoreEndpointSnapshot.logicalSize) && Objects.equals(this.name, snapmirrorObjectStoreEndpointSnapshot.name) && Objects.equals(this.objectStore, snapmirrorObjectStoreEndpointSnapshot.objectStore) && Objects.equals(this.retentionUntilDate, snapmirrorObjectStoreEndpointSnapshot.retentionUntilDate) && Objects.equals(this.snapmirrorLabel, snapmirrorObjectStoreEndpointSnapshot.snapmirrorLabel) && Objects.equals(this.snapshotLockState, snapmirrorObjectStoreEndpointSnapshot.snapshotLockState) && Objects.equals(this.uuid, snapmirrorObjectStoreEndpointSnapshot.uuid);
    }

    public int hashCode() {
        // Hashes the same twelve fields that equals compares, keeping the two consistent.
        return Objects.hash(links, archivedObjects, createTime, endpoint, groupMemberCount, logicalSize, name, objectStore, retentionUntilDate, snapmirrorLabel, snapshotLockState, uuid);
    }

    public String toString() {
        // Lists every field on its own line, with nested values indented by toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class SnapmirrorObjectStoreEndpointSnapshot {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    archivedObjects: ").append(toIndentedString(archivedObjects)).append("\n");
        sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
        sb.append("    endpoint: ").append(toIndentedString(endpoint)).append("\n");
        sb.append("    groupMemberCount: ").append(toIndentedString(groupMemberCount)).append("\n");
        sb.append("    logicalSize: ").append(toIndentedString(logicalSize)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    objectStore: ").append(toIndentedString(objectStore)).append("\n");
        sb.append("    retentionUntilDate: ").append(toIndentedString(retentionUntilDate)).append("\n");
        sb.append("    snapmirrorLabel: ").append(toIndentedString(snapmirrorLabel)).append("\n");
        sb.append("    snapshotLockState: ").append(toIndentedString(snapshotLockState)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so a nested object's multi-line
        // toString output lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
