/*
 * Maps one flexcache record of a storage REST API to a Java object and converts it to and from
 * JSON with Gson, reading and writing only the fields marked @Expose. Each JSON read goes into a
 * temporary Flexcache, whose values are then copied onto the current instance by copyFields. The
 * instance URL is naPath followed by the uuid, and post, patch and delete hand their work to
 * Resource, with defaults taken from Config. The static getCollection methods page through the
 * collection by following each response's next link and build one Flexcache per record. The with
 * and set accessors fill fields before a request.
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

public class Flexcache extends Resource implements Serializable{

    /**
     * This class is used to represent a Flexcache.
     * This class is a representation for a physical resource so classes extending Resource are mapped with one to one relationship to a physical resource.
     * Flexcache is identified by fields - uuid
     * Flexcache has following child elements: aggregates,origins,prepopulate,svm,writeback
     */

    // Schema class Name
    public static Class naSchema = Flexcache.class;

    // Resource Location path
    public static String naPath =  "/api/storage/flexcache/flexcaches";

    // Logger for the class
    private static final NALogger LOG = NALogger.getLogger(Flexcache.class);

    /**
     * Appears in the gettable list but not in the postable one.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /**
     * Only the links, name and uuid of each Aggregate appear in the field lists. copyFields puts
     * this list into a new ArrayList but keeps the same Aggregate elements.
     */
    @Expose
    @SerializedName("aggregates")
    private List<Aggregate> aggregates;

    @Expose
    @SerializedName("constituents_per_aggregate")
    private Long constituentsPerAggregate;

    @Expose
    @SerializedName("dr_cache")
    private Boolean drCache;

    @Expose
    @SerializedName("global_file_locking_enabled")
    private Boolean globalFileLockingEnabled;

    @Expose
    @SerializedName("guarantee")
    private FlexcacheGuarantee guarantee;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Gettable and postable but not patchable. copyFields copies it shallowly, like aggregates.
     */
    @Expose
    @SerializedName("origins")
    private List<FlexcacheRelationship> origins;

    @Expose
    @SerializedName("path")
    private String path;

    /**
     * Listed as postable and patchable, but left out of the gettable list.
     */
    @Expose
    @SerializedName("prepopulate")
    private FlexcachePrepopulate prepopulate;

    @Expose
    @SerializedName("size")
    private Long size;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    @Expose
    @SerializedName("use_tiered_aggregate")
    private Boolean useTieredAggregate;

    /**
     * The sole key field. getInstanceLocation appends its value to naPath, so it must be set
     * before anything builds the instance URL.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * Together with prepopulate, this is one of only two fields that getPatchableField lists.
     */
    @Expose
    @SerializedName("writeback")
    private FlexcacheWriteback writeback;

    /**
     * The varargs go to Resource unchanged. The static collection methods pass their own args
     * through here to build the sample object.
     */
    public Flexcache(String ... args){
         super(args);
    }


    /**
     * Entries use Java field names rather than JSON names, with a dot reaching into a child
     * object, e.g. svm.uuid. Among the postable fields, prepopulate is the only one missing here.
     */
    protected List<String> getGettableField() {
        ArrayList gettableFields = new ArrayList<String>();

        gettableFields.add("links");
        gettableFields.add("aggregates.links");
        gettableFields.add("aggregates.name");
        gettableFields.add("aggregates.uuid");
        gettableFields.add("constituentsPerAggregate");
        gettableFields.add("drCache");
        gettableFields.add("globalFileLockingEnabled");
        gettableFields.add("guarantee");
        gettableFields.add("name");
        gettableFields.add("origins");
        gettableFields.add("path");
        gettableFields.add("size");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("useTieredAggregate");
        gettableFields.add("uuid");
        gettableFields.add("writeback");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // Compared with the gettable list, this leaves out links, svm.links and uuid and adds
        // prepopulate.
        ArrayList postableFields = new ArrayList<String>();

        postableFields.add("aggregates.links");
        postableFields.add("aggregates.name");
        postableFields.add("aggregates.uuid");
        postableFields.add("constituentsPerAggregate");
        postableFields.add("drCache");
        postableFields.add("globalFileLockingEnabled");
        postableFields.add("guarantee");
        postableFields.add("name");
        postableFields.add("origins");
        postableFields.add("path");
        postableFields.add("prepopulate");
        postableFields.add("size");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("useTieredAggregate");
        postableFields.add("writeback");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        // Only two fields are listed. Every other field is absent from this list.
        ArrayList patchableFields = new ArrayList<String>();

        patchableFields.add("prepopulate");
        patchableFields.add("writeback");
        return patchableFields;
    }

    /*
     * Get KeyFields to build API.
     * @return: List<String> that has list of key fields.
     */
    @Override
    public List<String> keys() {
        // A new list is built on each call. getInstanceLocation still copies it before removing
        // entries, so this list is never altered.
        List list = new ArrayList();
        list.add("uuid");
        return list;
        }

    /*
     * Get KeyFields parse from API url.
     * @return: List<String> that has list of key fields obtain from the API path.
     */
    @Override
    public List<String> getPathKeys() {
        // A key counts as a path key only if it has exactly one dot and naPath contains it in a[b]
        // form. The only key, uuid, has no dot, so this class always gets an empty list, and uuid
        // is appended by getInstanceLocation instead.
        List pathKeys = new ArrayList();
        for(String key : keys()){
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if((keyList.length == 2) && (naPath.contains(keyList[0] + "[" + keyList[1] + "]"))) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Read the attributes of this object from JsonObject
     * @param jsonElement: Input JsonElement
     * @return: void
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Parses into a throwaway Flexcache and copies its values onto this instance, so the
        // object keeps its identity. Every exposed field is overwritten, and fields missing from
        // the JSON become null.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        Flexcache temp = (Flexcache) gson.fromJson(jsonElement, this.naSchema);
        this.copyFields(this,temp);
    }


    /**
     * returns JsonObject type of current object
     * @return: JsonObject of current class object
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        // Round-trips the last response through a Flexcache and back to JSON. The result therefore
        // holds only @Expose fields and drops both unknown keys and null values found in the raw
        // root element.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        Flexcache temp = (Flexcache) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * @return: Returns Json representation of the current object.
     */
    @Override
    public String toJsonString() {
        // Gson leaves null fields out by default. An object with only withUuid set therefore
        // serializes to just its uuid. getInstanceLocation, naGetLocation and the query form of
        // getCollection all read this output.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(this);
    }

    /**
     * Reads from InputStreamReader and updates the current object.
     * @param: InputStreamReader input to be parsed and object is updated.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // The reader is wrapped in a BufferedReader and is not closed here, so the caller still
        // owns the stream.
        Flexcache temp = (Flexcache) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
        this.copyFields(this,temp);

    }

    /**
     * Reads the current object and writes the JSON stream to OutputStreamWriter.
     * @param: OutputStreamWriter to which object json stream has to be written to.
     * @return: OutputStreamWriter reference of the parameter.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Returns the same writer so calls can chain. Closing the writer is left to the caller.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Constructs URL for current object
     * @return: string containing url
     */
    @Override
    protected String getInstanceLocation() {
        // With the single key uuid and no path keys, keyDiff becomes [uuid]. For example, a uuid
        // of abc yields /api/storage/flexcache/flexcaches/abc.
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Keeps only the keys that are appended after the collection URL rather than substituted
        // into it.
        List<String> keyDiff = new ArrayList<String>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // Key values are read from the flattened JSON rather than from the fields. A null uuid is
        // omitted by Gson, so object.get returns null and getAsString throws NullPointerException.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if ((keyValue == null) && (keyValue.size() <= 0)) {
            return naGetLocation();
        }
        // Several keys would be joined with slashes in the order keys() returns them.
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /*
     * @return: api location.
     */
    @Override
    protected String naGetLocation() {
        // Fills {key} or {a[b]} placeholders in naPath from the flattened JSON. getPathKeys is
        // empty for this class, so the early return below gives naPath unchanged.
        List<String> naPathKeys = this.getPathKeys();

        if(naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

        String naUrl = this.naPath;

        for(String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if("FileInfo".equals(this.naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * These overrides go straight to Resource. The no-argument variants below fill hydrate,
     * polling and timeout settings from the static Config values.
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    public OntapRestResponse post() throws OntapRestException {
        // Config is read at call time, so changing it beforehand changes these defaults.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }
    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    /**
     * Builds a sample object from args only to find the collection URL and a fallback connection.
     * It then sends one GET per page and turns every record into a new Flexcache. Returns null
     * when no connection is found or an IOException is logged, and throws OntapRestException when
     * a page reports an error.
     */
    public static List<Flexcache> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... args) throws OntapRestException {
        Flexcache sample = new Flexcache(args);
        if(connection == null) {
            connection = sample.naGetConnection();
        }
        // A null map is replaced by a fresh one. A map passed in by the caller is changed in
        // place, because max_records is put into it.
        if(queryParam == null) {
            queryParam = new HashMap<>();
        }
        if(connection != null) {
            try {
                // This will describe the response
                OntapRestResponse restResponse = null;
                // This holds the list of objects.
                ArrayList<Flexcache> records = new ArrayList<Flexcache>();
                String collectionUrl = connection.getOrigin()+sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // An explicit maxRecords takes precedence over the connection's value. The loop
                // keeps asking while the server returns a next link, so the result can hold more
                // records than this number.
                if(maxRecords != null){
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    // Consume max records given user while creating connection.
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // HashMap iteration order is unspecified, so the order of query parameters in the
                // URL may vary.
                for(String key : queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                while(collectionUrlWithQuery != null){
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : "+request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // The message is taken with toString and keeps its JSON quotes. The code must
                    // be numeric for getAsInt.
                    if (restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // Gson's getAsJsonObject returns null for a missing member. A page without
                    // _links or next therefore raises a NullPointerException, which is caught and
                    // treated as the last page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}
                    if(nextLink != null) {
                        // The next href is appended to the connection origin to form the absolute
                        // URL of the following request.
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Only IOException is caught. A page with no records member causes a
                    // NullPointerException that reaches the caller.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for(JsonElement record : recordArray) {
                        // Each record gets a new no-argument instance, so the args given to the
                        // sample are not carried into the returned objects.
                        Flexcache obj = new Flexcache();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+e);
            }
        }
        return null;
    }

    /**
     * Uses the same paging and error handling as getCollection but keeps the raw JSON. Records
     * from every page are gathered into one array, and the last page's response is returned
     * carrying that array. Returns null when no connection is found or an IOException occurs.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... args) throws OntapRestException {
        Flexcache sample = new Flexcache(args);
        if(connection == null) {
            connection = sample.naGetConnection();
        }
        if(queryParam == null) {
            queryParam = new HashMap<>();
        }
        if(connection != null) {
            try {

                // This holds the list of objects.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin()+sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if(maxRecords != null){
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    // Consume max records given user while creating connection.
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for(String key : queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // This will describe the response
                OntapRestResponse restResponse = null;
                // restResponse starts as null and is set on the first pass. That pass always runs,
                // because the built URL is never null.
                while(collectionUrlWithQuery != null){
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : "+request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}
                    if(nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each page's records are appended in the order the pages arrive.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page's records are already part of the cumulative array, so replace rather than append.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+e);
            }
        }
        return null;
    }

    /**
     * Uses the connection of the sample object, no filter, and the connection's max_records.
     */
    public static List<Flexcache> getCollection(String ... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Filters by example: the fields set on queryFlexcache become query parameters. A null query
     * falls back to an unfiltered read.
     */
    public static List<Flexcache> getCollection(HostConnection connection, Flexcache queryFlexcache, Integer maxRecords, String ... args) throws OntapRestException {
        if(queryFlexcache == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }

        String jsonString = queryFlexcache.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);

        // toJsonString leaves out null fields, so only fields set on the query object can become
        // parameters. Util flattens nested objects before the map is built.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        // The anonymous TypeToken keeps HashMap<String, String> at runtime so Gson builds a typed
        // map. Numbers and booleans are read into their string form.
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }


    /**
     * Each with method sets its field and returns this so calls chain, e.g. new
     * Flexcache().withName(n).withSvm(s). Each set method does the same without returning.
     */
    public Flexcache withLinks(SelfLink links) {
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
     * Creates the list only on the first add. A list passed to withAggregates or setAggregates is
     * stored as given, so adding afterwards changes the caller's list.
     */
    public Flexcache addAggregatesItem(Aggregate aggregatesItem) {
        if (this.aggregates == null) {
            this.aggregates = new ArrayList<>();
        }
        this.aggregates.add(aggregatesItem);
        return this;
    }
    public Flexcache withAggregates(List<Aggregate> aggregates) {
        this.aggregates = aggregates;
        return this;
    }
    public List<Aggregate> getAggregates() {
        return aggregates;
    }

    public void setAggregates(List<Aggregate> aggregates) {
        this.aggregates = aggregates;
    }

    public Flexcache withConstituentsPerAggregate(Long constituentsPerAggregate) {
        this.constituentsPerAggregate = constituentsPerAggregate;
        return this;
    }
    public Long getConstituentsPerAggregate() {
        return constituentsPerAggregate;
    }

    public void setConstituentsPerAggregate(Long constituentsPerAggregate) {
        this.constituentsPerAggregate = constituentsPerAggregate;
    }

    public Flexcache withDrCache(Boolean drCache) {
        this.drCache = drCache;
        return this;
    }
    /**
     * Returns the Boolean wrapper, which is null when the value was never set or was missing from
     * the JSON, so unboxing it directly throws.
     */
    public Boolean isDrCache() {
        return drCache;
    }

    public void setDrCache(Boolean drCache) {
        this.drCache = drCache;
    }

    public Flexcache withGlobalFileLockingEnabled(Boolean globalFileLockingEnabled) {
        this.globalFileLockingEnabled = globalFileLockingEnabled;
        return this;
    }
    public Boolean isGlobalFileLockingEnabled() {
        return globalFileLockingEnabled;
    }

    public void setGlobalFileLockingEnabled(Boolean globalFileLockingEnabled) {
        this.globalFileLockingEnabled = globalFileLockingEnabled;
    }

    public Flexcache withGuarantee(FlexcacheGuarantee guarantee) {
        this.guarantee = guarantee;
        return this;
    }
    public FlexcacheGuarantee getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(FlexcacheGuarantee guarantee) {
        this.guarantee = guarantee;
    }

    public Flexcache withName(String name) {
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
     * Creates the list on first use. As with aggregates, a list that was passed in is kept by
     * reference.
     */
    public Flexcache addOriginsItem(FlexcacheRelationship originsItem) {
        if (this.origins == null) {
            this.origins = new ArrayList<>();
        }
        this.origins.add(originsItem);
        return this;
    }
    public Flexcache withOrigins(List<FlexcacheRelationship> origins) {
        this.origins = origins;
        return this;
    }
    public List<FlexcacheRelationship> getOrigins() {
        return origins;
    }

    public void setOrigins(List<FlexcacheRelationship> origins) {
        this.origins = origins;
    }

    public Flexcache withPath(String path) {
        this.path = path;
        return this;
    }
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Flexcache withPrepopulate(FlexcachePrepopulate prepopulate) {
        this.prepopulate = prepopulate;
        return this;
    }
    public FlexcachePrepopulate getPrepopulate() {
        return prepopulate;
    }

    public void setPrepopulate(FlexcachePrepopulate prepopulate) {
        this.prepopulate = prepopulate;
    }

    public Flexcache withSize(Long size) {
        this.size = size;
        return this;
    }
    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Flexcache withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }
    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public Flexcache withUseTieredAggregate(Boolean useTieredAggregate) {
        this.useTieredAggregate = useTieredAggregate;
        return this;
    }
    public Boolean isUseTieredAggregate() {
        return useTieredAggregate;
    }

    public void setUseTieredAggregate(Boolean useTieredAggregate) {
        this.useTieredAggregate = useTieredAggregate;
    }

    /**
     * The uuid set here is the value getInstanceLocation appends to naPath.
     */
    public Flexcache withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Flexcache withWriteback(FlexcacheWriteback writeback) {
        this.writeback = writeback;
        return this;
    }
    public FlexcacheWriteback getWriteback() {
        return writeback;
    }

    public void setWriteback(FlexcacheWriteback writeback) {
        this.writeback = writeback;
    }



    /**
     * Overwrites every exposed field of resourceA with resourceB's value, nulls included. List
     * fields get a new ArrayList holding the same elements. Nested objects end up as the same
     * instances resourceB holds, after each nested copyFields call has run on the pair. A null
     * resourceB skips everything. With a null resourceA nothing reaches the caller, because the
     * new instance is only local.
     */
    public static void copyFields(Flexcache resourceA, Flexcache resourceB) {
        if(resourceA == null) {
            resourceA = new Flexcache();
        }
        if(resourceA instanceof Flexcache && resourceB instanceof Flexcache) {
            Flexcache flexcacheA = resourceA;
            Flexcache flexcacheB = resourceB;

            SelfLink.copyFields(flexcacheA.getLinks(), flexcacheB.getLinks());
            flexcacheA.setLinks(flexcacheB.getLinks());
            // A null list on resourceB stays null rather than becoming an empty list.
            flexcacheA.setAggregates(flexcacheB.getAggregates() != null ? new ArrayList<Aggregate>(flexcacheB.getAggregates()) : null);
            flexcacheA.setConstituentsPerAggregate(flexcacheB.getConstituentsPerAggregate());
            flexcacheA.setDrCache(flexcacheB.isDrCache());
            flexcacheA.setGlobalFileLockingEnabled(flexcacheB.isGlobalFileLockingEnabled());
            FlexcacheGuarantee.copyFields(flexcacheA.getGuarantee(), flexcacheB.getGuarantee());
            flexcacheA.setGuarantee(flexcacheB.getGuarantee());
            flexcacheA.setName(flexcacheB.getName());
            flexcacheA.setOrigins(flexcacheB.getOrigins() != null ? new ArrayList<FlexcacheRelationship>(flexcacheB.getOrigins()) : null);
            flexcacheA.setPath(flexcacheB.getPath());
            FlexcachePrepopulate.copyFields(flexcacheA.getPrepopulate(), flexcacheB.getPrepopulate());
            flexcacheA.setPrepopulate(flexcacheB.getPrepopulate());
            flexcacheA.setSize(flexcacheB.getSize());
            Svm.copyFields(flexcacheA.getSvm(), flexcacheB.getSvm());
            flexcacheA.setSvm(flexcacheB.getSvm());
            flexcacheA.setUseTieredAggregate(flexcacheB.isUseTieredAggregate());
            flexcacheA.setUuid(flexcacheB.getUuid());
            FlexcacheWriteback.copyFields(flexcacheA.getWriteback(), flexcacheB.getWriteback());
            flexcacheA.setWriteback(flexcacheB.getWriteback());
        }
    }
    /**
     * Compares all fifteen exposed fields with Objects.equals, which accepts nulls, and no state
     * held by Resource. Because getClass is used rather than instanceof, a subclass instance never
     * equals a Flexcache.
     */
    @Override
    public boolean equals(java.lang.Object o){
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Flexcache flexcache1 = (Flexcache) o;
        return Objects.equals(this.links, flexcache1.links) &&
               Objects.equals(this.aggregates, flexcache1.aggregates) &&
               Objects.equals(this.constituentsPerAggregate, flexcache1.constituentsPerAggregate) &&
               Objects.equals(this.drCache, flexcache1.drCache) &&
               Objects.equals(this.globalFileLockingEnabled, flexcache1.globalFileLockingEnabled) &&
               Objects.equals(this.guarantee, flexcache1.guarantee) &&
               Objects.equals(this.name, flexcache1.name) &&
               Objects.equals(this.origins, flexcache1.origins) &&
               Objects.equals(this.path, flexcache1.path) &&
               Objects.equals(this.prepopulate, flexcache1.prepopulate) &&
               Objects.equals(this.size, flexcache1.size) &&
               Objects.equals(this.svm, flexcache1.svm) &&
               Objects.equals(this.useTieredAggregate, flexcache1.useTieredAggregate) &&
               Objects.equals(this.uuid, flexcache1.uuid) &&
               Objects.equals(this.writeback, flexcache1.writeback);
     }

     /**
      * Hashes the same fifteen fields as equals, so equal objects get equal hashes. The fields are
      * mutable, so an instance used as a HashMap key must not be changed afterwards.
      */
     @Override
     public  int hashCode(){
        return Objects.hash(
        links,
        aggregates,
        constituentsPerAggregate,
        drCache,
        globalFileLockingEnabled,
        guarantee,
        name,
        origins,
        path,
        prepopulate,
        size,
        svm,
        useTieredAggregate,
        uuid,
        writeback
        );
     }

    /**
     * Prints all fifteen fields. Line breaks inside nested values are indented by toIndentedString
     * so child objects appear nested under their field.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("class Flexcache {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    aggregates: ").append(toIndentedString(aggregates)).append("\n");
        sb.append("    constituentsPerAggregate: ").append(toIndentedString(constituentsPerAggregate)).append("\n");
        sb.append("    drCache: ").append(toIndentedString(drCache)).append("\n");
        sb.append("    globalFileLockingEnabled: ").append(toIndentedString(globalFileLockingEnabled)).append("\n");
        sb.append("    guarantee: ").append(toIndentedString(guarantee)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    origins: ").append(toIndentedString(origins)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    prepopulate: ").append(toIndentedString(prepopulate)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    useTieredAggregate: ").append(toIndentedString(useTieredAggregate)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    writeback: ").append(toIndentedString(writeback)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o){
        // A null value prints as the word null instead of throwing. For example, a value printing
        // as a:1, a line break, then b:2 has four spaces inserted before b:2.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }



}
