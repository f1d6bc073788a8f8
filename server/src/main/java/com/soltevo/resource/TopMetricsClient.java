/*
 * Maps one entry of the per-volume top clients metrics onto a Gson-bound object and fetches whole
 * collections of them from the REST path in naPath. Only fields marked @Expose take part in JSON,
 * so every parse and serialize step builds a Gson with excludeFieldsWithoutExposeAnnotation. The
 * location methods build a URL by serializing the object, flattening the JSON and putting the
 * volume uuid into the {volume[uuid]} placeholder, so volume.uuid must be set before a location or
 * collection is built. The static collection methods follow _links.next pages until none is left,
 * turning each record into a new instance through fromJsonElement and copyFields.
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

@SuppressWarnings("all")
public class TopMetricsClient extends Resource implements Serializable {

    /**
     * Class handed to Gson as the target type in fromJsonElement, fromStream and
     * getLastResponseAsObject, and whose simple name the location methods compare against special
     * cases.
     */
    public static Class naSchema = TopMetricsClient.class;
    /* The pattern of REST URL to access the resource */
    public static String naPath = "/api/storage/volumes/{volume[uuid]}/top-metrics/clients";
    /**
     * Writes each collection request and response at debug level, and reports an IOException from
     * a collection call through internal.
     */
    private static final NALogger LOG = NALogger.getLogger(TopMetricsClient.class);
    @Expose
    @SerializedName("client_ip")
    private String clientIp;
    /**
     * Nested read and write IOPS figures for this client, parsed through TopMetricsClientIops.
     */
    @Expose
    @SerializedName("iops")
    private TopMetricsClientIops iops;
    /**
     * Nested SVM reference; its links, name and uuid appear as dotted entries in the field lists
     * below.
     */
    @Expose
    @SerializedName("svm")
    private Svm svm;
    @Expose
    @SerializedName("throughput")
    private TopMetricsClientThroughput throughput;
    /**
     * Nested volume reference; its uuid is the only key and fills the {volume[uuid]} part of
     * naPath, so it must be set before naGetLocation runs.
     */
    @Expose
    @SerializedName("volume")
    private Volume volume;

    public TopMetricsClient(String... args) {
        super(args);
    }

    /**
     * Lists the readable fields, using Java field names at the top level (clientIp, not client_ip)
     * and dotted names for nested ones; clientIp and the links entries appear only here, not in
     * the postable or patchable lists.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();

        gettableFields.add("clientIp");
        gettableFields.add("iops");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("throughput");
        gettableFields.add("volume.links");
        gettableFields.add("volume.name");
        gettableFields.add("volume.uuid");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();

        postableFields.add("iops");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("throughput");
        postableFields.add("volume.name");
        postableFields.add("volume.uuid");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();

        patchableFields.add("iops");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("throughput");
        patchableFields.add("volume.name");
        patchableFields.add("volume.uuid");
        return patchableFields;
    }

    /**
     * volume.uuid is the only identifying key; getPathKeys keeps it as a path key, so it goes
     * inside the URL pattern rather than being appended after it.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<String>();

        list.add("volume.uuid");
        return list;
    }

    /**
     * Keeps each dotted key of exactly two parts whose bracket form appears in naPath; a key
     * without a dot is never kept here.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                // For volume.uuid the parts are volume and uuid, and naPath contains volume[uuid],
                // so the key is added.
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Parses into a temporary instance and copies its fields onto this one, because Gson builds a
     * new object instead of filling an existing one; JSON properties that match no exposed field
     * are ignored.
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        TopMetricsClient temp = (TopMetricsClient) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * Round-trips the last response body through this class, so the returned object holds only the
     * exposed fields, re-serialized under their JSON names.
     */
    @Override
    public JsonObject getLastResponseAsObject() {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        TopMetricsClient temp = (TopMetricsClient) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Null fields are left out, as Gson does by default, so the output holds only what has been
     * set; the query-object overload of getCollection relies on this to send only set fields as
     * filters.
     */
    @Override
    public String toJsonString() {

        /* using Expose annotation exclude needed fields from JsonPostStream */
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same parse-then-copy path as fromJsonElement, reading through a buffered reader; the reader
     * is not closed here.
     */
    public void fromStream(InputStreamReader inputStreamReader) {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        TopMetricsClient temp = (TopMetricsClient) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /* writes this object as JSON to the given OutputStreamWriter */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {

        /* using Expose annotation exclude needed fields from JsonPostStream */
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Returns naGetLocation with the values of any non-path keys appended as extra path segments.
     */
    protected String getInstanceLocation() {
        if (this.keys() == null || this.keys().size() == 0
                || "Cluster".equals(this.naSchema.getSimpleName())
                || "FileInfo".equals(this.naSchema.getSimpleName())) {
            return this.naGetLocation();
        }

        List<String> keyDiff = new ArrayList<String>(this.keys());
        // Removing the path keys leaves only keys not already inside naPath; here keys() holds
        // only volume.uuid, which is a path key, so keyDiff is empty and the result equals
        // naGetLocation().
        keyDiff.removeAll(this.getPathKeys());

        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();

        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // Each remaining key is looked up in the flattened JSON by its dotted name, so its
            // value must be set on this object.
            keyValue.add(object.get(naKey).getAsString());
        }

        if (keyValue == null || keyValue.size() <= 0) {
            return this.naGetLocation();
        } else {

            // Example: a location of /api/x with key values a and b gives /api/x/a/b.
            return this.naGetLocation() + "/" + String.join("/", keyValue);
        }


    }

    /**
     * Builds the URL path by replacing each path-key placeholder in naPath with that key's value
     * from the flattened JSON of this object.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        // With no path keys the raw pattern is returned, placeholders included.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return this.naPath;
        }


        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = this.naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // Example: volume.uuid set to abc turns
                // /api/storage/volumes/{volume[uuid]}/top-metrics/clients into
                // /api/storage/volumes/abc/top-metrics/clients; an unset uuid leaves no entry to
                // read, so the volume must carry a uuid first.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        // The extra segment is added only for a schema named FileInfo; with naSchema as
        // TopMetricsClient it is not added.
        if ("FileInfo".equals(this.naSchema.getSimpleName())) {
            naUrl += '/' + object.get("path").getAsString();
        }

        return naUrl;
    }

    /**
     * static method to return this object collection in ONTAP server
     */
    public static List<TopMetricsClient> getCollection(HostConnection connection,
                                                       HashMap<String, String> queryParam, Integer maxRecords,
                                                       String... args) throws OntapRestException {
        /* setting a sample object to use object level methods inside static method */
        TopMetricsClient sample = new TopMetricsClient(args);
        // Without a connection, the sample object's naGetConnection supplies one; if that also
        // yields null, no request is made and null is returned.
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<TopMetricsClient> records = new ArrayList<TopMetricsClient>();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is written into the caller's map, so a map passed in comes back
                // holding that entry; without maxRecords the connection's default is used.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page; the loop ends once a page carries no next link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // The message is read with toString, so it keeps its JSON quotes in the
                        // exception text; the HTTP status and the body's error code are passed to
                        // the exception as well.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // A page without _links or _links.next makes one of these lookups return null
                    // and the next call throw NullPointerException, which is caught to leave
                    // nextLink null and end the paging.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException npe) {
                    }

                    if (nextLink != null) {
                        // The next href is a path, so the connection origin is put in front of it.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Records are read after the next link has been chosen; each becomes a fresh
                    // instance filled through fromJsonElement, and pages are added in the order
                    // fetched.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        TopMetricsClient obj = new TopMetricsClient();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // An IOException is logged, not thrown, and the method falls through to return
                // null, as it also does when no connection is found.
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }
    /**
     * Same paging as getCollection, but returns the raw response with every page's records merged,
     * instead of parsed objects.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection,
                                                         HashMap<String, String> queryParam, Integer maxRecords,
                                                         String... args) throws OntapRestException {
        /* setting a sample object to use object level methods inside static method */
        TopMetricsClient sample = new TopMetricsClient(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                // Collects the records arrays of all pages in request order.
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
                    } catch (NullPointerException npe) {
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The response returned is the one from the final page, with its "records" array
                // replaced by the collected records.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }
    /**
     * static method to return this object collection in ONTAP server
     */
    public static List<TopMetricsClient> getCollection(String... args) throws OntapRestException {
        // Uses the default connection, no filters and the connection's max_records.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * static method to return this object collection in ONTAP server
     */
    public static List<TopMetricsClient> getCollection(HostConnection connection,
                                                       TopMetricsClient queryTopMetricsClient,
                                                       Integer maxRecords, String... args) throws OntapRestException {
        // A null query object means no filters.
        if (queryTopMetricsClient == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }

        String jsonString = queryTopMetricsClient.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The set fields of the query object are serialized and the nested JSON flattened into
        // single-level keys, which become query parameters once converted to a string map; unset
        // fields are absent from the JSON, so they add no filter.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // Values are read as strings; the map is then passed to getCollection, which also adds
        // max_records to it.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }


    /**
     * Fluent setter for the field clientIp
     */
    public TopMetricsClient withClientIp(String clientIp) {

        // Returns this so that setters can be chained, for example new
        // TopMetricsClient().withClientIp(ip).withVolume(volume).
        this.clientIp = clientIp;
        return this;
    }

    /**
     * Getter for the field clientIp
     */
    public String getClientIp() {

        return clientIp;
    }

    /**
     * Setter for the field clientIp
     */
    public void setClientIp(String clientIp) {

        this.clientIp = clientIp;
    }

    /**
     * Fluent setter for the field iops
     */
    public TopMetricsClient withIops(TopMetricsClientIops iops) {

        this.iops = iops;
        return this;
    }

    /**
     * Getter for the field iops
     */
    public TopMetricsClientIops getIops() {

        return iops;
    }

    /**
     * Setter for the field iops
     */
    public void setIops(TopMetricsClientIops iops) {

        this.iops = iops;
    }

    /**
     * Fluent setter for the field svm
     */
    public TopMetricsClient withSvm(Svm svm) {

        this.svm = svm;
        return this;
    }

    /**
     * Getter for the field svm
     */
    public Svm getSvm() {

        return svm;
    }

    /**
     * Setter for the field svm
     */
    public void setSvm(Svm svm) {

        this.svm = svm;
    }

    /**
     * Fluent setter for the field throughput
     */
    public TopMetricsClient withThroughput(TopMetricsClientThroughput throughput) {

        this.throughput = throughput;
        return this;
    }

    /**
     * Getter for the field throughput
     */
    public TopMetricsClientThroughput getThroughput() {

        return throughput;
    }

    /**
     * Setter for the field throughput
     */
    public void setThroughput(TopMetricsClientThroughput throughput) {

        this.throughput = throughput;
    }

    /**
     * Fluent setter for the field volume
     */
    public TopMetricsClient withVolume(Volume volume) {

        this.volume = volume;
        return this;
    }

    /**
     * Getter for the field volume
     */
    public Volume getVolume() {

        return volume;
    }

    /**
     * Setter for the field volume
     */
    public void setVolume(Volume volume) {

        this.volume = volume;
    }

    /**
     * Copies the fields of resourceB into resourceA
     */
    public static void copyFields(TopMetricsClient resourceA, TopMetricsClient resourceB) {

        if (resourceA == null) {
            resourceA = new TopMetricsClient();
        }

        // A null resourceB fails the instanceof test, so nothing is copied.
        if (resourceA instanceof TopMetricsClient && resourceB instanceof TopMetricsClient) {
            TopMetricsClient topMetricsClientA = resourceA;
            TopMetricsClient topMetricsClientB = resourceB;
            topMetricsClientA.setClientIp(topMetricsClientB.getClientIp());
            // Each nested field goes through its own copyFields and is then replaced by
            // resourceB's object, so afterwards resourceA shares resourceB's nested objects rather
            // than holding copies.
            TopMetricsClientIops.copyFields(topMetricsClientA.getIops(), topMetricsClientB.getIops());
            topMetricsClientA.setIops(topMetricsClientB.getIops());
            Svm.copyFields(topMetricsClientA.getSvm(), topMetricsClientB.getSvm());
            topMetricsClientA.setSvm(topMetricsClientB.getSvm());
            TopMetricsClientThroughput.copyFields(topMetricsClientA.getThroughput(), topMetricsClientB.getThroughput());
            topMetricsClientA.setThroughput(topMetricsClientB.getThroughput());
            Volume.copyFields(topMetricsClientA.getVolume(), topMetricsClientB.getVolume());
            topMetricsClientA.setVolume(topMetricsClientB.getVolume());
        }
    }

    /**
     * compares all fields for equality
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal to a
        // TopMetricsClient.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopMetricsClient topMetricsClient = (TopMetricsClient) o;
        return Objects.equals(clientIp, topMetricsClient.clientIp)
                && Objects.equals(iops, topMetricsClient.iops)
                && Objects.equals(svm, topMetricsClient.svm)
                && Objects.equals(throughput, topMetricsClient.throughput)
                && Objects.equals(volume, topMetricsClient.volume);
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {

        // Hashes the same five fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(clientIp, iops, svm, throughput, volume);
    }

    @Override
    public String toString() {

        // Nested objects go through toIndentedString so that their multi-line output lines up
        // under the field name.
        StringBuilder sb = new StringBuilder();
        sb.append("class TopMetricsClient {\n");
        sb.append("    clientIp: ").append(toIndentedString(clientIp)).append("\n");
        sb.append("    iops: ").append(toIndentedString(iops)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    throughput: ").append(toIndentedString(throughput)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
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
        // Example: a value printing as a, a line break, then b becomes a, a line break, four
        // spaces, then b.
        return o.toString().replace("\n", "\n    ");
    }
}
