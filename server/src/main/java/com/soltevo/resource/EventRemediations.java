/*
 * Maps one event remediation record of a REST endpoint to a Java object and back, using Gson with
 * only @Expose fields, and lists such records page by page. The protected field lists, keys() and
 * the two location methods override Resource hooks, and get and patch delegate to Resource. The
 * static getCollection and getCollectionReponse methods start from naGetLocation() plus the
 * connection origin and add max_records and the caller's query entries. They then follow
 * _links.next.href until a page has none. Each parsed record goes through fromJsonElement, which
 * deserializes into a temporary object and copies its fields into the target with copyFields.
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

public class EventRemediations extends Resource implements Serializable{

    /**
     * Target type handed to Gson in every deserialization here, and the class whose simple name
     * getInstanceLocation compares against Cluster and FileInfo; it is EventRemediations, so
     * neither of those special cases applies.
     */
    public static Class naSchema = EventRemediations.class;
    /**
     * Collection path appended to the connection origin; it holds no {placeholder} segments, so
     * naGetLocation returns it unchanged, and a single record's URL is this path plus /id.
     */
    public static String naPath = "/api/private/manage/event-remediations";

    /**
     * Debug-logs each collection request and response, and logs IOExceptions raised while paging.
     */
    private static final NALogger LOG = NALogger.getLogger(EventRemediations.class);
    /**
     * The cluster with the event.
     * 
     */
    @Expose
    @SerializedName("cluster")
    private EventRemediationsCluster cluster;
    /**
     * The date and time that the remediation was completed.
     * 
     */
    @Expose
    @SerializedName("completion_time")
    private String completionTime;
    /**
     * A description of the remediation.
     * 
     */
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The action on the remediation: either <i>perform</i> or <i>dismiss</i>.
     * 
     */
    public enum EventRemediationActionEnum {
        /**
         * The first name is the JSON spelling Gson writes; the alternate lets Gson also read the
         * upper-case form, so both perform and PERFORM deserialize to PERFORM.
         */
        @SerializedName(value = "perform", alternate = "PERFORM")
        PERFORM("perform"),  
        @SerializedName(value = "dismiss", alternate = "DISMISS")
        DISMISS("dismiss");
        /**
         * Lower-case wire value; getValue, toString and fromValue all use it.
         */
        private String value;

        private EventRemediationActionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the lower-case value, so string concatenation shows the wire spelling rather
         * than the constant name.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the lower-case value, stricter than Gson, which also
         * takes the upper-case alternate: fromValue("perform") gives PERFORM, while
         * fromValue("PERFORM") or fromValue(null) gives null.
         */
        public static EventRemediationActionEnum fromValue(String text) {
                for (EventRemediationActionEnum b : EventRemediationActionEnum.values()) {
                    if (String.valueOf(b.value).equals(text)) {
                        return b;
                    }
                }
            return null;
        }
    }

    /**
     * Read from JSON and listed as gettable and patchable, but left out of getPostableField,
     * unlike the other enum fields.
     */
    @Expose
    @SerializedName("event_remediation_action")
    private EventRemediationActionEnum eventRemediationAction;
    /**
     * Indicates whether manual or automatic steps should be taken to address the issue.
     * 
     */
    public enum EventRemediationActionTypeEnum {
        /**
         * Same reading rules as the action enum: Gson accepts manual or MANUAL, and writes manual.
         */
        @SerializedName(value = "manual", alternate = "MANUAL")
        MANUAL("manual"),  
        @SerializedName(value = "automatic", alternate = "AUTOMATIC")
        AUTOMATIC("automatic");
        private String value;

        private EventRemediationActionTypeEnum(String value) {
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
         * Returns null for unknown or differently cased text, e.g. "Manual".
         */
        public static EventRemediationActionTypeEnum fromValue(String text) {
                for (EventRemediationActionTypeEnum b : EventRemediationActionTypeEnum.values()) {
                    if (String.valueOf(b.value).equals(text)) {
                        return b;
                    }
                }
            return null;
        }
    }

    /**
     * Serialized as manual or automatic under the JSON name event_remediation_action_type.
     */
    @Expose
    @SerializedName("event_remediation_action_type")
    private EventRemediationActionTypeEnum eventRemediationActionType;
    /**
     * Indicates whether a remediation is ready to be performed or dismissed or whether an action is in progress or is completed. 
     * 
     */
    public enum EventRemediationStateEnum {
        /**
         * Six states; Gson reads both spellings of each, e.g. in_progress and IN_PROGRESS both
         * become IN_PROGRESS.
         */
        @SerializedName(value = "waiting", alternate = "WAITING")
        WAITING("waiting"),  
        @SerializedName(value = "in_progress", alternate = "IN_PROGRESS")
        IN_PROGRESS("in_progress"),  
        @SerializedName(value = "completed", alternate = "COMPLETED")
        COMPLETED("completed"),  
        @SerializedName(value = "failed", alternate = "FAILED")
        FAILED("failed"),  
        @SerializedName(value = "obsolete", alternate = "OBSOLETE")
        OBSOLETE("obsolete"),  
        @SerializedName(value = "dismissed", alternate = "DISMISSED")
        DISMISSED("dismissed");
        private String value;

        private EventRemediationStateEnum(String value) {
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
         * fromValue("in_progress") gives IN_PROGRESS, but fromValue("IN_PROGRESS") gives null,
         * because only the lower-case value is compared.
         */
        public static EventRemediationStateEnum fromValue(String text) {
                for (EventRemediationStateEnum b : EventRemediationStateEnum.values()) {
                    if (String.valueOf(b.value).equals(text)) {
                        return b;
                    }
                }
            return null;
        }
    }

    /**
     * Serialized as the lower-case value, so withEventRemediationState(WAITING) appears as
     * event_remediation_state with value waiting in toJsonString and in query maps built from a
     * sample object.
     */
    @Expose
    @SerializedName("event_remediation_state")
    private EventRemediationStateEnum eventRemediationState;
    /**
     * The name of the event.
     * 
     */
    public enum EventTypeNameEnum {
        /**
         * The single constant this enum declares, so fromValue matches only the text
         * cluster_telnet_enabled.
         */
        @SerializedName(value = "cluster_telnet_enabled", alternate = "CLUSTER_TELNET_ENABLED")
        CLUSTER_TELNET_ENABLED("cluster_telnet_enabled");
        private String value;

        private EventTypeNameEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static EventTypeNameEnum fromValue(String text) {
                for (EventTypeNameEnum b : EventTypeNameEnum.values()) {
                    if (String.valueOf(b.value).equals(text)) {
                        return b;
                    }
                }
            return null;
        }
    }

    @Expose
    @SerializedName("event_type_name")
    private EventTypeNameEnum eventTypeName;
    /**
     * The unique ID for an event remediation action.
     * 
     */
    @Expose
    @SerializedName("id")
    private Long id;
    /**
     * The solution for the event.
     * 
     */
    @Expose
    @SerializedName("solution")
    private String solution;
    /**
     * The source of the event.
     * 
     */
    @Expose
    @SerializedName("source")
    private EventRemediationsSource source;
    /**
     * The source used where event occurs.
     * 
     */
    @Expose
    @SerializedName("source_full_name")
    private String sourceFullName;
    /**
     * The type of resource for which event is detected.
     * 
     */
    public enum SourceResourceTypeEnum {
        /**
         * Single constant; Gson reads cluster or CLUSTER and writes cluster.
         */
        @SerializedName(value = "cluster", alternate = "CLUSTER")
        CLUSTER("cluster");
        private String value;

        private SourceResourceTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static SourceResourceTypeEnum fromValue(String text) {
                for (SourceResourceTypeEnum b : SourceResourceTypeEnum.values()) {
                    if (String.valueOf(b.value).equals(text)) {
                        return b;
                    }
                }
            return null;
        }
    }

    /**
     * Serialized under source_resource_type as the lower-case value.
     */
    @Expose
    @SerializedName("source_resource_type")
    private SourceResourceTypeEnum sourceResourceType;
    /**
     * The date and time that the remediation action was initiated.
     * 
     */
    @Expose
    @SerializedName("start_time")
    private String startTime;

    /**
     * Arguments go unchanged to the Resource constructor; the static collection methods pass their
     * trailing args here to build the sample object whose location they use.
     */
    public EventRemediations(String... args) {
        super(args);

    }

    /**
     * Names are Java field names, not the JSON names; all thirteen exposed fields are listed.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("cluster");
        gettableFields.add("completionTime");
        gettableFields.add("description");
        gettableFields.add("eventRemediationAction");
        gettableFields.add("eventRemediationActionType");
        gettableFields.add("eventRemediationState");
        gettableFields.add("eventTypeName");
        gettableFields.add("id");
        gettableFields.add("solution");
        gettableFields.add("source");
        gettableFields.add("sourceFullName");
        gettableFields.add("sourceResourceType");
        gettableFields.add("startTime");
        return gettableFields;
    }

    /**
     * Eleven of the thirteen fields: eventRemediationAction and id are absent here, though both
     * appear in the gettable and patchable lists.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("cluster");
        postableFields.add("completionTime");
        postableFields.add("description");
        postableFields.add("eventRemediationActionType");
        postableFields.add("eventRemediationState");
        postableFields.add("eventTypeName");
        postableFields.add("solution");
        postableFields.add("source");
        postableFields.add("sourceFullName");
        postableFields.add("sourceResourceType");
        postableFields.add("startTime");
        return postableFields;
    }

    /**
     * Same thirteen names as getGettableField, in the same order, including id and
     * eventRemediationAction.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("cluster");
        patchableFields.add("completionTime");
        patchableFields.add("description");
        patchableFields.add("eventRemediationAction");
        patchableFields.add("eventRemediationActionType");
        patchableFields.add("eventRemediationState");
        patchableFields.add("eventTypeName");
        patchableFields.add("id");
        patchableFields.add("solution");
        patchableFields.add("source");
        patchableFields.add("sourceFullName");
        patchableFields.add("sourceResourceType");
        patchableFields.add("startTime");
        return patchableFields;
    }

    /**
     * The single key is id; getInstanceLocation appends its value to the path, so a record's URL
     * is naPath followed by /id.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("id");
        return list;
    }

    /**
     * A key qualifies only if it has exactly one dot, as in a.b, and naPath contains the text
     * a[b]. keys() returns just id, which has no dot, so the result is always an empty list for
     * this class and naGetLocation does no substitution.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key1);
                    }
                }
            }
        }
        return pathKeys;
    }

    /**
     * Deserializes into a fresh object, then copies field by field into this, so the caller's
     * instance is filled in place; every field is overwritten, so fields missing from the JSON
     * become null here.
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        EventRemediations temp = (EventRemediations) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * Runs the last response through this class and serializes it back, so the returned object
     * holds only exposed fields under their JSON names; any other keys in the response are
     * dropped.
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        EventRemediations temp = (EventRemediations) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Gson leaves out null fields by default, so only set fields appear; getInstanceLocation,
     * naGetLocation and the query-object getCollection all read their values from this output.
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same in-place fill as fromJsonElement, reading JSON from the given reader; the reader is not
     * closed here.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        EventRemediations temp = (EventRemediations) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes the exposed fields to the given writer without flushing or closing it and returns
     * that same writer, so the caller must flush before the buffered text reaches the stream.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this,outputStreamWriter);
        return outputStreamWriter;
    }
    /**
     * Builds the URL of one record: keys that are not path placeholders, here just id, are read
     * from a flattened copy of toJsonString() and joined with slashes after naGetLocation(). With
     * id 42 this gives naPath + "/42". id must be set, because a null id is left out of the JSON
     * and the lookup would find no entry.
     */
    @Override
    protected String getInstanceLocation() {
        // keys() always returns one entry and naSchema is EventRemediations, so this branch is
        // taken for every instance of this class.
        if (keys() != null && keys().size() != 0 && !"Cluster".equals(naSchema.getSimpleName()) && !"FileInfo".equals(naSchema.getSimpleName())) {
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // Values come from the serialized form, so lookups use JSON names, not Java field
            // names.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                // Each value is taken as a string, so a Long id of 42 becomes the path segment 42.
                keyValue.add(object.get(naKey).getAsString());
            }
            // keyValue is never null; it is empty only when every key is also a path key.
            if (keyValue != null && keyValue.size() > 0) {
                return  naGetLocation() + "/" + String.join("/", keyValue);
            } else {
                return naGetLocation();
            }
        }
        return naGetLocation();
    }

    /**
     * Replaces each path key's placeholder in naPath, {a[b]} for dotted keys and {key} otherwise,
     * with that key's value from the flattened JSON. getPathKeys is empty for this class, so
     * naPath comes back unchanged.
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys != null && naPathKeys.size() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;

            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            // Applies only when naSchema is FileInfo, which it never is in this class.
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
        return naPath;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Uses the global Config defaults for hydrate, poll, poll timeout and poll interval, so
     * changing Config changes every later no-argument call.
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Returns every record across all pages as a list of new objects, or null when no connection
     * is found or an IOException occurs; an error body from the server throws OntapRestException
     * instead. The args build a sample object whose naGetLocation gives the path. A
     * caller-supplied queryParam map is changed, since max_records is put into it.
     */
    public static List<EventRemediations> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // Built only to resolve the connection and path; none of its fields are sent.
        EventRemediations sample = new EventRemediations(args);
        // A null connection falls back to the one the sample object reports; if that is also null
        // the method returns null without any request.
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        // A null map is replaced so the max_records put below has a map to write into.
        if(queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<EventRemediations> records = new ArrayList<EventRemediations>();
                String collectionUrl = connection.getOrigin() +  sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // An explicit maxRecords wins over the connection's default; either way it
                // overwrites any max_records already in queryParam. With maxRecords 20 and a map
                // holding event_remediation_state=waiting, the first URL is origin plus naPath
                // with both parameters, in the map's iteration order.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Loops while a next page exists; the first pass always runs, since the built URL
                // is not null.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // Error bodies must carry error.message and error.code; the message is taken
                    // with toString(), so it keeps its JSON quotes in the exception text.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // A missing _links or next object makes getAsJsonObject return null and the
                    // following chained call throw NullPointerException, which is read as the last
                    // page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // the last page has no next link
                    }
                    if (nextLink != null) {
                        // The href is joined to the origin as a path; later pages take their query
                        // only from that href, since queryParam is not applied again.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Every page, including the last, must have a records array; each element
                    // becomes a new object filled through fromJsonElement.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        EventRemediations obj = new EventRemediations();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e.toString());
                return null;
            }
        } else {

            return null;
        }
    }

    /**
     * Pages exactly like getCollection but keeps raw JSON: the records of every page are gathered
     * in cumulativeArray and put into the last page's response, which is returned. The null-return
     * and exception cases match getCollection, including the change to a caller-supplied
     * queryParam.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        EventRemediations sample = new EventRemediations(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if(queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();;
                String collectionUrl = connection.getOrigin() +  sample.naGetLocation();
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
                // Reassigned on each pass; the loop runs at least once, so it is not null when
                // records are replaced after the loop.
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
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // the last page has no next link
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Pages are appended in fetch order, e.g. pages of 20, 20 and 5 records give a
                    // combined array of 45.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray()) ;
                }
                // the last response carries the records of all pages
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e.toString());
                return null;
            }
        } else {

            return null;
        }
    }

    /**
     * No connection, query or maxRecords: the sample's connection and the connection's page size
     * are used. The cast selects the HashMap overload, not the sample-object one.
     */
    public static List<EventRemediations> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap) null, null, args);
    }

    /**
     * Builds query parameters from a sample object: its set fields are serialized, flattened and
     * read as a string map, so a sample with state WAITING filters on the value waiting. A null
     * sample means no filter at all.
     */
    public static List<EventRemediations> getCollection(HostConnection connection, EventRemediations queryEventRemediations, Integer maxRecords, String... args) throws OntapRestException {
        if (queryEventRemediations == null) {
            return getCollection(connection, (HashMap) null, maxRecords, args);
        } else {
            String jsonString = queryEventRemediations.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            // Gson reads numbers and booleans into String values as their text, so a sample id of
            // 42 becomes the query value "42".
            Type type = new TypeToken<HashMap<String, String>>() {}.getType();
            Gson gson = new Gson();
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);
        }
    }

    /**
     * The with methods set the field and return this for chaining, e.g. new
     * EventRemediations().withId(42L).withSolution(text); the get and set methods below are plain
     * accessors.
     */
    public EventRemediations withCluster(EventRemediationsCluster cluster) {
        this.cluster = cluster;
        return this;
    }
    public EventRemediationsCluster getCluster() {
        return cluster;
    }
    public void setCluster(EventRemediationsCluster cluster) {
        this.cluster = cluster;
    }

    public EventRemediations withCompletionTime(String completionTime) {
        this.completionTime = completionTime;
        return this;
    }
    public String getCompletionTime() {
        return completionTime;
    }
    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public EventRemediations withDescription(String description) {
        this.description = description;
        return this;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public EventRemediations withEventRemediationAction(EventRemediationActionEnum eventRemediationAction) {
        this.eventRemediationAction = eventRemediationAction;
        return this;
    }
    public EventRemediationActionEnum getEventRemediationAction() {
        return eventRemediationAction;
    }
    public void setEventRemediationAction(EventRemediationActionEnum eventRemediationAction) {
        this.eventRemediationAction = eventRemediationAction;
    }

    public EventRemediations withEventRemediationActionType(EventRemediationActionTypeEnum eventRemediationActionType) {
        this.eventRemediationActionType = eventRemediationActionType;
        return this;
    }
    public EventRemediationActionTypeEnum getEventRemediationActionType() {
        return eventRemediationActionType;
    }
    public void setEventRemediationActionType(EventRemediationActionTypeEnum eventRemediationActionType) {
        this.eventRemediationActionType = eventRemediationActionType;
    }

    public EventRemediations withEventRemediationState(EventRemediationStateEnum eventRemediationState) {
        this.eventRemediationState = eventRemediationState;
        return this;
    }
    public EventRemediationStateEnum getEventRemediationState() {
        return eventRemediationState;
    }
    public void setEventRemediationState(EventRemediationStateEnum eventRemediationState) {
        this.eventRemediationState = eventRemediationState;
    }

    public EventRemediations withEventTypeName(EventTypeNameEnum eventTypeName) {
        this.eventTypeName = eventTypeName;
        return this;
    }
    public EventTypeNameEnum getEventTypeName() {
        return eventTypeName;
    }
    public void setEventTypeName(EventTypeNameEnum eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    /**
     * id is the only key; it must be set before any call that needs the record's own URL.
     */
    public EventRemediations withId(Long id) {
        this.id = id;
        return this;
    }
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public EventRemediations withSolution(String solution) {
        this.solution = solution;
        return this;
    }
    public String getSolution() {
        return solution;
    }
    public void setSolution(String solution) {
        this.solution = solution;
    }

    public EventRemediations withSource(EventRemediationsSource source) {
        this.source = source;
        return this;
    }
    public EventRemediationsSource getSource() {
        return source;
    }
    public void setSource(EventRemediationsSource source) {
        this.source = source;
    }

    public EventRemediations withSourceFullName(String sourceFullName) {
        this.sourceFullName = sourceFullName;
        return this;
    }
    public String getSourceFullName() {
        return sourceFullName;
    }
    public void setSourceFullName(String sourceFullName) {
        this.sourceFullName = sourceFullName;
    }

    public EventRemediations withSourceResourceType(SourceResourceTypeEnum sourceResourceType) {
        this.sourceResourceType = sourceResourceType;
        return this;
    }
    public SourceResourceTypeEnum getSourceResourceType() {
        return sourceResourceType;
    }
    public void setSourceResourceType(SourceResourceTypeEnum sourceResourceType) {
        this.sourceResourceType = sourceResourceType;
    }

    public EventRemediations withStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }
    public String getStartTime() {
        return startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Copies every field of resourceB into resourceA. If resourceA is null a new local object
     * receives the values and the caller sees no change; if resourceB is null nothing is copied.
     */
    public static void copyFields(EventRemediations resourceA, EventRemediations resourceB) {
        if(resourceA == null) {
            resourceA = new EventRemediations();
        }
        // Both parameters are declared EventRemediations, so this only checks that neither is
        // null.
        if (resourceA instanceof EventRemediations && resourceB instanceof EventRemediations) {
            EventRemediations eventRemediationsA = resourceA;
            EventRemediations eventRemediationsB = resourceB;
            // The nested copy runs first, but the next line then points A at B's cluster object
            // itself, so A and B share that object afterwards.
            EventRemediationsCluster.copyFields(eventRemediationsA.getCluster(), eventRemediationsB.getCluster());
            eventRemediationsA.setCluster(eventRemediationsB.getCluster());

            eventRemediationsA.setCompletionTime(eventRemediationsB.getCompletionTime());

            eventRemediationsA.setDescription(eventRemediationsB.getDescription());

            eventRemediationsA.setEventRemediationAction(eventRemediationsB.getEventRemediationAction());

            eventRemediationsA.setEventRemediationActionType(eventRemediationsB.getEventRemediationActionType());

            eventRemediationsA.setEventRemediationState(eventRemediationsB.getEventRemediationState());

            eventRemediationsA.setEventTypeName(eventRemediationsB.getEventTypeName());

            eventRemediationsA.setId(eventRemediationsB.getId());

            eventRemediationsA.setSolution(eventRemediationsB.getSolution());

            // As with cluster, A ends up sharing B's source object after this pair of calls.
            EventRemediationsSource.copyFields(eventRemediationsA.getSource(), eventRemediationsB.getSource());
            eventRemediationsA.setSource(eventRemediationsB.getSource());

            eventRemediationsA.setSourceFullName(eventRemediationsB.getSourceFullName());

            eventRemediationsA.setSourceResourceType(eventRemediationsB.getSourceResourceType());

            eventRemediationsA.setStartTime(eventRemediationsB.getStartTime());

        }
    }

    /**
     * Compares all thirteen exposed fields and requires the exact same class, so an instance of a
     * subclass is never equal to one of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventRemediations eventRemediations1 = (EventRemediations) o;
        return Objects.equals(this.cluster, eventRemediations1.cluster) &&
            Objects.equals(this.completionTime, eventRemediations1.completionTime) &&
            Objects.equals(this.description, eventRemediations1.description) &&
            Objects.equals(this.eventRemediationAction, eventRemediations1.eventRemediationAction) &&
            Objects.equals(this.eventRemediationActionType, eventRemediations1.eventRemediationActionType) &&
            Objects.equals(this.eventRemediationState, eventRemediations1.eventRemediationState) &&
            Objects.equals(this.eventTypeName, eventRemediations1.eventTypeName) &&
            Objects.equals(this.id, eventRemediations1.id) &&
            Objects.equals(this.solution, eventRemediations1.solution) &&
            Objects.equals(this.source, eventRemediations1.source) &&
            Objects.equals(this.sourceFullName, eventRemediations1.sourceFullName) &&
            Objects.equals(this.sourceResourceType, eventRemediations1.sourceResourceType) &&
            Objects.equals(this.startTime, eventRemediations1.startTime);
    }

    /**
     * Uses the same thirteen fields as equals, so equal objects get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(cluster, completionTime, description, eventRemediationAction, eventRemediationActionType, eventRemediationState, eventTypeName, id, solution, source, sourceFullName, sourceResourceType, startTime);
    }

    /**
     * Lists fields by Java name, one per line; nested objects go through toIndentedString so their
     * lines stay indented.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EventRemediations {\n");
        sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
        sb.append("    completionTime: ").append(toIndentedString(completionTime)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    eventRemediationAction: ").append(toIndentedString(eventRemediationAction)).append("\n");
        sb.append("    eventRemediationActionType: ").append(toIndentedString(eventRemediationActionType)).append("\n");
        sb.append("    eventRemediationState: ").append(toIndentedString(eventRemediationState)).append("\n");
        sb.append("    eventTypeName: ").append(toIndentedString(eventTypeName)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    solution: ").append(toIndentedString(solution)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
        sb.append("    sourceFullName: ").append(toIndentedString(sourceFullName)).append("\n");
        sb.append("    sourceResourceType: ").append(toIndentedString(sourceResourceType)).append("\n");
        sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Adds four spaces after each line break so a nested object's multi-line text lines up under
     * its field; a null value prints as null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
