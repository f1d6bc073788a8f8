/*
 * Models one MetroCluster SVM record of the /api/cluster/metrocluster/svms REST collection and
 * converts it between JSON and Java objects. Gson, limited to @Expose fields, parses responses
 * into a temporary instance, and copyFields then moves that instance's fields onto this object;
 * the same Gson setup serializes this object for request bodies, URLs and query strings. A single
 * record's URL is the collection path followed by the cluster UUID and the SVM UUID read from the
 * object's own JSON, so both must be set before calling instance methods. The static getCollection
 * methods follow each page's next link until none is left.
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

/**
 * Every exposed field starts as null, and Gson's default settings leave null fields out, so
 * serializing a new instance gives "{}" until setters or with-methods fill it in.
 */
public class MetroclusterSvm extends Resource implements Serializable {

    /**
     * Serves as the Gson target type when parsing and as the class whose simple name the location
     * methods test. It is public and not final, so reassigning it changes what those methods
     * produce.
     */
    public static Class naSchema = MetroclusterSvm.class;
    /**
     * Contains no "{...}" placeholders, so getPathKeys finds nothing to substitute, and
     * naGetLocation returns this path unchanged.
     */
    public static String naPath = "/api/cluster/metrocluster/svms";

    private static final NALogger LOG = NALogger.getLogger(MetroclusterSvm.class);

    /**
     * Configuration state of the SVM in the MetroCluster configuration.
     */
    public enum ConfigurationStateEnum {

        /**
         * The alternate name lets Gson also read the upper-case spelling, but serialization always
         * writes the lower-case value.
         */
        @SerializedName(value = "degraded", alternate = "DEGRADED")
        DEGRADED("degraded"),
        
        @SerializedName(value = "healthy", alternate = "HEALTHY")
        HEALTHY("healthy"),
        
        @SerializedName(value = "pending_setup", alternate = "PENDING_SETUP")
        PENDING_SETUP("pending_setup"),
        
        @SerializedName(value = "pending_switchback", alternate = "PENDING_SWITCHBACK")
        PENDING_SWITCHBACK("pending_switchback"),

        @SerializedName(value = "replication_paused", alternate = "REPLICATION_PAUSED")
        REPLICATION_PAUSED("replication_paused"),
        
        @SerializedName(value = "syncing", alternate = "SYNCING")
        SYNCING("syncing"),
        
        @SerializedName(value = "unhealthy", alternate = "UNHEALTHY")
        UNHEALTHY("unhealthy");

        private String value;

        ConfigurationStateEnum(String value) {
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
         * Compares against the lower-case wire value and is case-sensitive, so "HEALTHY" or an
         * unknown text returns null rather than throwing.
         */
        public static ConfigurationStateEnum fromValue(String text) {
            for (ConfigurationStateEnum b : ConfigurationStateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    @Expose
    @SerializedName("_links")
    private SelfLink links = null;


    @Expose
    @SerializedName("cluster")
    private Cluster cluster = null;


    /**
     * Appears in the gettable list but not in the postable or patchable lists, so it is only ever
     * filled from server responses.
     */
    @Expose
    @SerializedName("configuration_state")
    private ConfigurationStateEnum configurationState = null;


    /**
     * Named Error, the same simple name as java.lang.Error, so inside this class it refers to
     * whichever Error type the package supplies.
     */
    @Expose
    @SerializedName("failed_reason")
    private Error failedReason = null;


    @Expose
    @SerializedName("partner_svm")
    private MetroclusterSvmPartnerSvm partnerSvm = null;


    @Expose
    @SerializedName("svm")
    private Svm svm = null;

    /**
     * The path arguments are passed straight to Resource. MetroclusterSvm's own location methods
     * never read them, because naPath has no placeholders.
     */
    public MetroclusterSvm(String ...pathArguments){
        super(pathArguments);

    }

    /**
     * Entries are dotted Java field paths, not JSON names; "cluster.uuid", for example, names the
     * uuid inside the cluster field. The getter and setter method lists below use the same form.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("cluster.links");
        gettableFields.add("cluster.name");
        gettableFields.add("cluster.uuid");
        gettableFields.add("configurationState");
        gettableFields.add("failedReason");
        gettableFields.add("partnerSvm");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }
    /**
     * Leaves out links, configurationState and failedReason, which the gettable list contains, so
     * those fields never go into create requests. The patchable list below is the same as this
     * one.
     */
    @Override
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<>();
        postableFields.add("cluster.links");
        postableFields.add("cluster.name");
        postableFields.add("cluster.uuid");
        postableFields.add("partnerSvm");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }
    @Override
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("cluster.links");
        patchableFields.add("cluster.name");
        patchableFields.add("cluster.uuid");
        patchableFields.add("partnerSvm");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    /**
     * Gives the order of the identifying segments in an instance URL: the cluster UUID first, then
     * the SVM UUID.
     */
    @Override
    public List<String> keys() {
            List<String> list = new ArrayList<>();
            list.add("cluster.uuid");
            list.add("svm.uuid");
            return list;
    }

    /**
     * Keeps only those keys whose "parent[child]" form appears in naPath. The placeholder syntax
     * is checked in naGetLocation.
     */
    @Override
    public List<String> getPathKeys(){

        List<String> pathKeys = new ArrayList<>();
        for(String key : keys())
        {
            if(key.contains(".")) {
                String[] keyList = key.split("\\.");
                // For "cluster.uuid" this looks for "cluster[uuid]" in naPath. The current path
                // has no such text, so the result is an empty list.
                if( keyList.length == 2 && naPath.contains(keyList[0] + "[" +keyList[1] + "]") ){
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Fills this object in place rather than returning a new one, so callers that hold a reference
     * to it see the parsed values.
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create();
        MetroclusterSvm temp = (MetroclusterSvm) gson.fromJson(jsonElement, naSchema);
        // Overwrites every exposed field with the parsed value, so a field missing from the JSON
        // becomes null instead of keeping its old value.
        copyFields(this, temp);

    }
    /**
     * Parses the last response through this schema and back, which drops any members the server
     * sent that have no exposed field here.
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create();
        MetroclusterSvm temp = (MetroclusterSvm) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Produces only exposed, non-null fields. The location methods and the query-by-example
     * getCollection both build their output from this string.
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create();
        return gson.toJson(this);
    }

    /**
     * Works like fromJsonElement but reads the JSON from a character stream.
     */
    public void fromStream(InputStreamReader inputStreamReader) {

        Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create();
        MetroclusterSvm temp = (MetroclusterSvm) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Returns the writer it was given so that calls can be chained. The serialized form matches
     * toJsonString.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    /**
     * Builds the URL of one record by appending the values of all keys that are not already placed
     * in the path by naGetLocation.
     */
    @Override
    protected String getInstanceLocation() {

        // keys() is a fixed two-element list, so while naSchema is MetroclusterSvm.class this
        // early return is not taken.
        if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            return naGetLocation();
        }

        // With no path keys, keyDiff holds both "cluster.uuid" and "svm.uuid" in that order.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());

        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattening turns the nested JSON into dotted member names, which is why a key such as
        // "svm.uuid" can be looked up directly.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // Each key must have a value in the JSON. If cluster or svm, or its uuid, is unset,
            // get returns null and getAsString throws a NullPointerException.
            keyValue.add(object.get(naKey).getAsString());
        }

        if(keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        // With cluster.uuid "c1" and svm.uuid "s1", the result is
        // "/api/cluster/metrocluster/svms/c1/s1".
        return naGetLocation() + "/" + String.join("/" ,keyValue);
    }
    /**
     * Returns the collection path with placeholders filled from this object's JSON. The instance
     * and collection requests both start from this result.
     */
    @Override
    protected String naGetLocation() {

        List<String> naPathKeys = getPathKeys();
        // With the current naPath this is always the branch taken, so none of the flattening below
        // runs.
        if( naPathKeys == null || naPathKeys.size() == 0 ){
            return naPath;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");

        String naUrl = naPath;
        for(String pathKey : naPathKeys)
        {
            if(pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A dotted key "a.b" fills the placeholder "{a[b]}", which matches the form
                // getPathKeys searches for.
                naUrl = naUrl.replace("{" + keyList[0] + "[" +keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }

        // Applies only when naSchema has been pointed at a class named FileInfo. In that case it
        // appends the object's "path" value.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }

        return naUrl;
    }
    @Override
    public OntapRestResponse get() throws OntapRestException {
            return super.get();
    }
    /**
     * Builds the first page's URL from the connection origin, the collection path and the query
     * parameters. It then repeats GET requests, following each page's next link, until a page has
     * no next link, turning every record into a new instance.
     */
    public static List<MetroclusterSvm> getCollection(HostConnection connection,
                                      HashMap<String, String> queryParam, Integer maxRecords, String ...pathArguments) throws OntapRestException {
        MetroclusterSvm sample = new MetroclusterSvm(pathArguments);

        // A null connection falls back to the one that naGetConnection supplies. If that is also
        // null, the method skips the request and returns null.
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if ( queryParam == null ) {
            queryParam = new HashMap<>();
        }

        if (connection != null) {
            try {

                ArrayList<MetroclusterSvm> records = new ArrayList<>();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                // HttpUrl.parse returns null for a malformed URL, so the origin must be a full
                // http or https URL for newBuilder to succeed.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // Writes into the caller's map when one was passed, so that map keeps the
                // max_records entry after the call. An explicit maxRecords replaces any
                // max_records value the map already held.
                if ( maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for ( String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                // Only the first request uses the built query string. Later pages use the next
                // link's href, appended to the origin, which is expected to carry its own query.
                do {

                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();

                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                    // An error response stops paging at once with an exception, and records
                    // already collected from earlier pages are discarded.
                    if(restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    // Gson's getAsJsonObject returns null for an absent member, so a missing
                    // _links or next ends in a NullPointerException. That exception is caught here
                    // and means "last page".
                    String nextLink=null;
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e){
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }
                    else{
                        collectionUrlWithQuery = null;
                    }

                    // Each page must contain a records array. Records are parsed through
                    // fromJsonElement, so each one holds only exposed fields.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

                    for (JsonElement record : recordArray) {
                        MetroclusterSvm obj = new MetroclusterSvm();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }

                } while ( collectionUrlWithQuery != null);
                return records;

            } catch (IOException e) {
                // Network failures are logged and not rethrown, so the caller gets null instead of
                // a partial list.
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }

        return null;
    }

    /**
     * Pages through the collection in the same way as getCollection, but keeps the raw JSON
     * records instead of building objects.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection,
    HashMap<String, String> queryParam, Integer maxRecords, String ...pathArguments) throws OntapRestException {

        MetroclusterSvm sample = new MetroclusterSvm(pathArguments);

        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if ( queryParam == null ) {
            queryParam = new HashMap<>();
        }

        if (connection != null) {
            try {

                // Gathers the records of every page in request order. The comment above the return
                // explains how this array is used.
                JsonArray cumulativeArray = new JsonArray();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if ( maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for ( String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                OntapRestResponse restResponse = null;

                do {

                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null );
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();

                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                    if(restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink=null;
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e){
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }
                    else{
                        collectionUrlWithQuery = null;
                    }

                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

                } while ( collectionUrlWithQuery != null );

                // The collected records replace the records array of the final page's
                // response, and that response object is the one returned.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);

                return restResponse;

            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }

        return null;
    }

    /**
     * Fetches all records with the default connection, no filters and the connection's default
     * page size.
     */
    public static List<MetroclusterSvm> getCollection(String ...pathArguments) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, pathArguments);
    }

    /**
     * Turns an example object into query filters: its exposed, non-null fields are serialized,
     * flattened to dotted names and sent as query parameters.
     */
    public static List<MetroclusterSvm> getCollection(HostConnection connection,
                                                      MetroclusterSvm queryMetroclusterSvm, Integer maxRecords, String ...pathArguments) throws OntapRestException {

        if (queryMetroclusterSvm == null ) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, pathArguments);
        }

        String jsonString = queryMetroclusterSvm.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);

        // For example, svm.name "vs1" becomes the entry "svm.name" = "vs1", which then travels as
        // the query parameter svm.name=vs1.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        // Parses the flattened members into a String map, so nested values must already be
        // flattened into single values.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

        return getCollection(connection, queryMap, maxRecords, pathArguments);
    }
    public MetroclusterSvm withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }
    public MetroclusterSvm withCluster(Cluster cluster) {
        this.cluster = cluster;
        return this;
    }

    public Cluster getCluster() {
        return cluster;
    }

    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }
    public MetroclusterSvm withConfigurationState(ConfigurationStateEnum configurationState) {
        this.configurationState = configurationState;
        return this;
    }

    public ConfigurationStateEnum getConfigurationState() {
        return configurationState;
    }

    public void setConfigurationState(ConfigurationStateEnum configurationState) {
        this.configurationState = configurationState;
    }
    public MetroclusterSvm withFailedReason(Error failedReason) {
        this.failedReason = failedReason;
        return this;
    }

    public Error getFailedReason() {
        return failedReason;
    }

    public void setFailedReason(Error failedReason) {
        this.failedReason = failedReason;
    }
    public MetroclusterSvm withPartnerSvm(MetroclusterSvmPartnerSvm partnerSvm) {
        this.partnerSvm = partnerSvm;
        return this;
    }

    public MetroclusterSvmPartnerSvm getPartnerSvm() {
        return partnerSvm;
    }

    public void setPartnerSvm(MetroclusterSvmPartnerSvm partnerSvm) {
        this.partnerSvm = partnerSvm;
    }
    public MetroclusterSvm withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }
    /**
     * Copies the state of resourceB onto resourceA. resourceA ends up holding resourceB's nested
     * objects themselves rather than copies, so later changes to those objects through either
     * instance show in both.
     */
    public static void copyFields(MetroclusterSvm resourceA, MetroclusterSvm resourceB) {
        if (resourceA == null) {
            resourceA = new MetroclusterSvm();
        }

        if (resourceA instanceof MetroclusterSvm && resourceB instanceof MetroclusterSvm ) {
            MetroclusterSvm metroclusterSvmA = resourceA;
            MetroclusterSvm metroclusterSvmB = resourceB;

            // Each nested copyFields call runs first, but the setter then replaces the whole field
            // with resourceB's reference, including null, so a field absent from resourceB clears
            // it in resourceA.
            SelfLink.copyFields(metroclusterSvmA.getLinks(), metroclusterSvmB.getLinks());
            metroclusterSvmA.setLinks(metroclusterSvmB.getLinks());
            Cluster.copyFields(metroclusterSvmA.getCluster(), metroclusterSvmB.getCluster());
            metroclusterSvmA.setCluster(metroclusterSvmB.getCluster());
            metroclusterSvmA.setConfigurationState(metroclusterSvmB.getConfigurationState());
            Error.copyFields(metroclusterSvmA.getFailedReason(), metroclusterSvmB.getFailedReason());
            metroclusterSvmA.setFailedReason(metroclusterSvmB.getFailedReason());
            MetroclusterSvmPartnerSvm.copyFields(metroclusterSvmA.getPartnerSvm(), metroclusterSvmB.getPartnerSvm());
            metroclusterSvmA.setPartnerSvm(metroclusterSvmB.getPartnerSvm());
            Svm.copyFields(metroclusterSvmA.getSvm(), metroclusterSvmB.getSvm());
            metroclusterSvmA.setSvm(metroclusterSvmB.getSvm());

        }
    }

    /**
     * The exact class comparison means a subclass instance never equals a MetroclusterSvm, even
     * when all six fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetroclusterSvm other = (MetroclusterSvm) o;
        return Objects.equals(this.links, other.links) &&
        Objects.equals(this.cluster, other.cluster) &&
        Objects.equals(this.configurationState, other.configurationState) &&
        Objects.equals(this.failedReason, other.failedReason) &&
        Objects.equals(this.partnerSvm, other.partnerSvm) &&
        Objects.equals(this.svm, other.svm);
    }

    /**
     * Uses the same six fields as equals, so objects that are equal get the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, cluster, configurationState, failedReason, partnerSvm, svm);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetroclusterSvm {\n");

            sb.append("    links: ").append(toIndentedString(links)).append("\n");
            sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
            sb.append("    configurationState: ").append(toIndentedString(configurationState)).append("\n");
            sb.append("    failedReason: ").append(toIndentedString(failedReason)).append("\n");
            sb.append("    partnerSvm: ").append(toIndentedString(partnerSvm)).append("\n");
            sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as "null". Nested objects have their line breaks followed by four
        // spaces, so a value printing as "a\nb" appears as "a\n    b" inside the block.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
