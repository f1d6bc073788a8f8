/*
 * Models one SVM entry listed under a cluster peer, moving it between JSON and Java through Gson,
 * which only reads and writes the fields marked @Expose. The URL of an entry comes from the naPath
 * template: getPathKeys picks the dotted keys that match a placeholder, naGetLocation substitutes
 * their values, and getInstanceLocation appends the remaining key values. getCollection and
 * getCollectionReponse page through the collection at that URL, following each response's next
 * link and gathering the records of every page. copyFields is the shared step that loads parsed
 * data into an existing instance.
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

public class SvmExpanded extends Resource implements Serializable {

    /**
     * Target class for every Gson parse in this file, so each parse yields a fresh SvmExpanded
     * that copyFields then merges into the receiving object.
     */
    static public Class naSchema = SvmExpanded.class;

    /**
     * URL template whose "{peer[uuid]}" placeholder is matched by getPathKeys as the dotted key
     * "peer.uuid" and replaced with a value in naGetLocation.
     */
    public static String naPath = "/api/cluster/peers/{peer[uuid]}/svm/svms";

    private static final NALogger LOG = NALogger.getLogger(SvmExpanded.class);

    @Expose
    @SerializedName("aggregates")
    private List<Aggregate> aggregates;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("peering_permitted")
    private Boolean peeringPermitted;

    @Expose
    @SerializedName("state")
    private StateEnum state;

    @Expose
    @SerializedName("subtype")
    private SubtypeEnum subtype;

    @Expose
    @SerializedName("uuid")
    private String uuid;


    public SvmExpanded(String... args) {
        super(args);
    }

    /**
     * Dotted paths of the readable fields; aggregate members are listed individually, and
     * peering_permitted appears under its Java name peeringPermitted.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("aggregates.links");
        gettableFields.add("aggregates.name");
        gettableFields.add("aggregates.uuid");
        gettableFields.add("name");
        gettableFields.add("peeringPermitted");
        gettableFields.add("state");
        gettableFields.add("subtype");
        gettableFields.add("uuid");
        return gettableFields;
    }

    /**
     * Returns a new empty list, so no field of this resource is offered as postable.
     */
    protected List<String> getPostableField() {
        return new ArrayList<>();
    }

    /**
     * Also empty, so no field is offered as patchable.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    /**
     * Identifying keys in order; "peer.uuid" is filled into the path template, while "uuid" is
     * appended after it by getInstanceLocation.
     */
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("peer.uuid");
        list.add("uuid");
        return list;
    }

    /**
     * Keeps only the two-part dotted keys whose "first[second]" form occurs in naPath. With the
     * keys shown, "peer.uuid" becomes "peer[uuid]", which naPath contains, so it is kept; "uuid"
     * has no dot and is skipped, giving ["peer.uuid"].
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key1 : this.keys()) {
            if (key1.contains(".")) {
                String keyList[] = key1.split("\\.");
                if (keyList.length == 2 && SvmExpanded.naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Gson cannot fill an existing object, so the element is parsed into a temporary instance
     * whose six model fields are then copied onto this one; nothing else on this object is
     * touched.
     */
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SvmExpanded temp = (SvmExpanded) gson.fromJson(jsonElement, SvmExpanded.naSchema);
        SvmExpanded.copyFields(this, temp);
    }

    /**
     * Round-trips the last raw response through the model, so the returned object holds only the
     * exposed fields Gson recognised, with unknown response members dropped.
     */
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SvmExpanded temp = (SvmExpanded) gson.fromJson(this.getLastResponse().getRootElement(), SvmExpanded.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Gson skips null fields by default, so only the fields that are set appear in the output; the
     * query overload of getCollection relies on this to build its filters.
     */
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same parse-then-copy pattern as fromJsonElement, reading from a buffered wrapper around the
     * given reader.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        BufferedReader br = new BufferedReader(inputStreamReader);
        SvmExpanded temp = (SvmExpanded) gson.fromJson(br, SvmExpanded.naSchema);
        SvmExpanded.copyFields(this, temp);
    }

    /**
     * Writes into the caller's writer and returns it without flushing or closing it, so the caller
     * has to flush it before the bytes are visible.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * The key values after the path come from the JSON of this object, flattened so that dotted
     * keys such as "uuid" can be looked up directly.
     */
    protected String getInstanceLocation() {
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(SvmExpanded.naSchema.getSimpleName()) || "FileInfo".equals(SvmExpanded.naSchema.getSimpleName())) {
            return this.naGetLocation();
        } else {
            // Removes the keys already placed in the path, so only "uuid" is appended here; with a
            // uuid of "s1" the location becomes the naGetLocation result plus "/s1".
            List<String> keyDiff = new ArrayList(this.keys());
            keyDiff.removeAll(this.getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonObject object;
            JsonParser parser = new JsonParser();
            object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue == null && keyValue.size() <= 0) {
                return this.naGetLocation();
            } else {
                return this.naGetLocation() + "/" + String.join("/", keyValue);
            }
        }
    }

    /**
     * Builds the collection URL by textual replacement. For "peer.uuid" it replaces "{peer[uuid]}"
     * with the value that the flattened JSON holds under "peer.uuid", so a value of "p1" gives
     * "/api/cluster/peers/p1/svm/svms". Without path keys, the raw template is returned.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys != null && naPathKeys.size() != 0) {
            String naUrl = SvmExpanded.naPath;
            JsonObject object;
            JsonParser parser = new JsonParser();
            object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String keyList[] = pathKey.split("\\.");
                    // String.replace substitutes every occurrence of the placeholder, not just the
                    // first.
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(SvmExpanded.naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        } else {
            return SvmExpanded.naPath;
        }
    }

    /**
     * Delegates unchanged to the Resource implementation.
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Fetches every page of the collection and returns the parsed entries in server order. It
     * returns null when no connection can be found or an I/O error occurs, and throws
     * OntapRestException when a page reports an error.
     */
    static public List<SvmExpanded> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample instance is built from args only to supply a default connection and the
        // collection URL.
        SvmExpanded sample = new SvmExpanded(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                List<SvmExpanded> records = new ArrayList<SvmExpanded>();
                SvmExpanded obj;
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // The page size is always sent: the explicit maxRecords when given, otherwise the
                // connection default. A caller's map is modified in place by this entry.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet())
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page; the loop ends once a page carries no next link.
                while (collectionUrlWithQuery != null) {
                    // Create client object
                    OkHttpClient client = connection.getClient();
                    // Create request object
                    Request request = SvmExpanded.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());


                    // Make the call
                    Response response = client.newCall(request).execute();


                    // Create a reponse object
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        // The message is read with toString rather than getAsString, so it keeps
                        // its JSON quotes in the exception text.
                        String message = restResponse.getRootElement()
                                .getAsJsonObject()
                                .getAsJsonObject("error")
                                .get("message")
                                .toString();

                        Integer errorCode = restResponse.getRootElement()
                                .getAsJsonObject()
                                .getAsJsonObject("error")
                                .get("code")
                                .getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "
                                + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    // A missing "_links" or "next" member makes getAsJsonObject return null, and
                    // the chained call then throws NullPointerException, which is caught here to
                    // mean that this is the last page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // No next page link
                    }
                    if (nextLink != null) {
                        // The next href is relative, so it is prefixed with the connection origin;
                        // it already carries its own query, so the original parameters are not
                        // added again.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Each record gets a new instance filled through fromJsonElement, so the list
                    // entries carry no connection args of their own.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        obj = new SvmExpanded();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (
                    IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Runs the same paging loop as getCollection but returns raw JSON: the response object of the
     * last page is returned with its records member holding the records of all pages together. It
     * returns null in the same cases as getCollection.
     */
    static public OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        SvmExpanded sample = new SvmExpanded(args);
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
                for (String key : queryParam.keySet())
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    // Create client object
                    OkHttpClient client = connection.getClient();
                    // Create request object
                    Request request = SvmExpanded.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());

                    // Make the call
                    Response response = client.newCall(request).execute();

                    // Create a reponse object
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement()
                                .getAsJsonObject()
                                .getAsJsonObject("error")
                                .get("message")
                                .toString();

                        Integer errorCode = restResponse.getRootElement()
                                .getAsJsonObject()
                                .getAsJsonObject("error")
                                .get("code")
                                .getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "
                                + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // No next page link
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Records are appended in page order, so the combined array keeps the server's
                    // ordering.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

                }
                // Replace the last page's records with the records of all pages
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // After the loop restResponse refers to the last page fetched, so its other
                // members, such as _links, describe only that page.
                return restResponse;
            } catch (
                    IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Uses every default: the connection found through args, no filters, and the connection's max
     * records.
     */
    static public List<SvmExpanded> getCollection(String... args) throws OntapRestException {
        return SvmExpanded.getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Turns a sample object into query filters: it is serialised, which leaves out unset fields,
     * flattened into dotted keys, then read by Gson as a string map. Each set field therefore
     * becomes one query parameter; a null sample means no filters.
     */
    static public List<SvmExpanded> getCollection(HostConnection connection, SvmExpanded querySvmExpanded, Integer maxRecords, String... args) throws OntapRestException {
        if (querySvmExpanded == null) {
            return SvmExpanded.getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString;
        JsonParser parser;
        JsonElement jsonElement;
        JsonElement flatJsonElement;
        Type type;
        HashMap<String, String> queryMap;
        jsonString = querySvmExpanded.toJsonString();
        parser = new JsonParser();
        jsonElement = parser.parse(jsonString);
        flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        queryMap = gson.fromJson(flatJsonElement, type);
        return SvmExpanded.getCollection(connection, queryMap, maxRecords, args);
    }


    /**
     * Get aggregates
     *
     * @return aggregates
     **/


    public SvmExpanded addAggregatesItem(Aggregate aggregatesItem) {
        if (this.aggregates == null) {
            this.aggregates = new ArrayList<>();
        }
        this.aggregates.add(aggregatesItem);
        return this;
    }

    /**
     * Stores the given list itself rather than a copy and returns this for chaining; the other
     * with methods follow the same pattern.
     */
    public SvmExpanded withAggregates(List<Aggregate> aggregates) {
        this.aggregates = aggregates;
        return this;
    }

    public List<Aggregate> getAggregates() {
        return aggregates;
    }

    public void setAggregates(List<Aggregate> aggregates) {
        this.aggregates = aggregates;
    }

    /**
     * Gets name
     *
     * @return name
     **/


    public SvmExpanded withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Flag indicating whether peering is permitted for this SVM.
     *
     * @return peeringPermitted
     **/


    public SvmExpanded withPeeringPermitted(Boolean peeringPermitted) {
        this.peeringPermitted = peeringPermitted;
        return this;
    }

    public Boolean isPeeringPermitted() {
        return peeringPermitted;
    }

    public void setPeeringPermitted(Boolean peeringPermitted) {
        this.peeringPermitted = peeringPermitted;
    }

    /**
     * * starting - SVM is initializing.  * running - SVM is running.  * stopping - SVM is stopping.  * stopped - SVM is stopped.  * deleting - SVM is deleting itself. 
     *
     * @return state
     **/


    public SvmExpanded withState(StateEnum state) {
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
     * * default - Specifies the default subtype for an SVM  * dp_destination - Specifies an SVM with the data protection subtype  * sync_source - Specifies an SVM with the SVM Disaster Recovery source subtype  * sync_destination - Specifies an SVM with the SVM Disaster Recovery destination subtype 
     *
     * @return subtype
     **/


    public SvmExpanded withSubtype(SubtypeEnum subtype) {
        this.subtype = subtype;
        return this;
    }

    public SubtypeEnum getSubtype() {
        return subtype;
    }

    public void setSubtype(SubtypeEnum subtype) {
        this.subtype = subtype;
    }

    /**
     * Unique identifier of the SVM.
     *
     * @return uuid
     **/


    public SvmExpanded withUuid(String uuid) {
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
     * Overwrites all six model fields of resourceA with those of resourceB. The aggregates list is
     * copied into a new ArrayList, so later changes to B's list do not reach A, though the
     * Aggregate objects themselves are shared. If resourceB is null the instanceof test fails and
     * nothing is copied.
     */
    static public void copyFields(SvmExpanded resourceA, SvmExpanded resourceB) {
        SvmExpanded svmExpandedA, svmExpandedB;
        if (resourceA == null) {
            resourceA = new SvmExpanded();
        }
        if (resourceA instanceof SvmExpanded && resourceB instanceof SvmExpanded) {
            svmExpandedA = resourceA;
            svmExpandedB = resourceB;
            svmExpandedA.setAggregates(svmExpandedB.getAggregates() != null ? new ArrayList<Aggregate>(svmExpandedB.getAggregates()) : null);
            svmExpandedA.setName(svmExpandedB.getName());
            svmExpandedA.setPeeringPermitted(svmExpandedB.isPeeringPermitted());
            svmExpandedA.setState(svmExpandedB.getState());
            svmExpandedA.setSubtype(svmExpandedB.getSubtype());
            svmExpandedA.setUuid(svmExpandedB.getUuid());
        }
    }

    /**
     * Compares only the six model fields and requires the exact same class; any state held by
     * Resource is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SvmExpanded svmExpanded = (SvmExpanded) o;
        return Objects.equals(this.aggregates, svmExpanded.aggregates) &&
                Objects.equals(this.name, svmExpanded.name) &&
                Objects.equals(this.peeringPermitted, svmExpanded.peeringPermitted) &&
                Objects.equals(this.state, svmExpanded.state) &&
                Objects.equals(this.subtype, svmExpanded.subtype) &&
                Objects.equals(this.uuid, svmExpanded.uuid);
    }

    /**
     * Hashes the same six fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(aggregates, name, peeringPermitted, state, subtype, uuid);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SvmExpanded {\n");

        sb.append("    aggregates: ").append(toIndentedString(aggregates)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    peeringPermitted: ").append(toIndentedString(peeringPermitted)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    subtype: ").append(toIndentedString(subtype)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each constant is read from either the lowercase or the uppercase spelling through the
     * alternate name and is always written in lowercase. Gson gives null for any other spelling.
     */
    public enum StateEnum {
        @SerializedName(value = "starting", alternate = "STARTING")
        STARTING("starting"),

        @SerializedName(value = "running", alternate = "RUNNING")
        RUNNING("running"),

        @SerializedName(value = "stopping", alternate = "STOPPING")
        STOPPING("stopping"),

        @SerializedName(value = "stopped", alternate = "STOPPED")
        STOPPED("stopped"),

        @SerializedName(value = "deleting", alternate = "DELETING")
        DELETING("deleting");

        private String value;

        StateEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Exact, case-sensitive match on the lowercase value: "running" yields RUNNING, while
         * "RUNNING" or an unknown text yields null.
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
     * Same dual spelling as StateEnum: lowercase values are written, and either case is accepted
     * when reading.
     */
    public enum SubtypeEnum {
        @SerializedName(value = "default", alternate = "DEFAULT")
        DEFAULT("default"),

        @SerializedName(value = "dp_destination", alternate = "DP_DESTINATION")
        DP_DESTINATION("dp_destination"),

        @SerializedName(value = "sync_source", alternate = "SYNC_SOURCE")
        SYNC_SOURCE("sync_source"),

        @SerializedName(value = "sync_destination", alternate = "SYNC_DESTINATION")
        SYNC_DESTINATION("sync_destination");

        private String value;

        SubtypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Case-sensitive lookup that returns null for no match, so "DEFAULT" does not resolve here
         * even though Gson accepts it as an alternate.
         */
        public static SubtypeEnum fromValue(String text) {
            for (SubtypeEnum b : SubtypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }


}
