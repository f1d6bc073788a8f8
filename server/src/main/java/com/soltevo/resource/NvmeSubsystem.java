/*
 * Models one NVMe subsystem as a REST resource under naPath, holding its JSON fields and moving
 * them between Java objects, JSON text and HTTP calls. Each Gson instance built here reads or
 * writes only @Expose fields; reads land in a temporary instance whose values copyFields then
 * moves into the target object. Single-object URLs are naPath plus the uuid. The field lists and
 * the create, read, update and delete overrides hand work to the Resource base class, and the
 * parameterless forms fill in Config defaults. The static getCollection methods page through the
 * collection by following each response's next link, returning either typed records or one merged
 * response.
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
 * Each instance carries one subsystem's fields; instances built by callers pass their tokens to
 * Resource, while records built during collection paging are created without tokens.
 */
public class NvmeSubsystem extends Resource implements Serializable {

    /**
     * Target type handed to Gson in every fromJson call here, and the class whose simple name
     * getInstanceLocation compares with Cluster and FileInfo; for this class neither matches.
     */
    static public Class naSchema = NvmeSubsystem.class;
    /**
     * Collection path with no placeholders, so naGetLocation returns it unchanged and a single
     * subsystem sits one path segment below it.
     */
    static public String naPath = "/api/protocols/nvme/subsystems";

    /**
     * Static, so Java serialization skips it and Gson output leaves it out.
     */
    private static final NALogger LOG = NALogger.getLogger(NvmeSubsystem.class);

    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("delete_on_unmap")
    private Boolean deleteOnUnmap;

    /**
     * Stays null until set or until addHostsItem creates the list on first use.
     */
    @Expose
    @SerializedName("hosts")
    private List<NvmeSubsystemHosts> hosts;

    @Expose
    @SerializedName("io_queue")
    private NvmeSubsystemIoQueue ioQueue;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Reading accepts either the lower-case or the upper-case name through the enum's alternates;
     * writing always emits the lower-case value.
     */
    @Expose
    @SerializedName("os_type")
    private OsTypeEnum osType;

    @Expose
    @SerializedName("serial_number")
    private String serialNumber;

    @Expose
    @SerializedName("subsystem_maps")
    private List<NvmeSubsystemSubsystemMaps> subsystemMaps;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    @Expose
    @SerializedName("target_nqn")
    private String targetNqn;

    /**
     * The only key listed by keys(), so getInstanceLocation appends it to naPath; it has to be set
     * before any call that addresses a single subsystem.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;

    @Expose
    @SerializedName("vendor_uuids")
    private List<String> vendorUuids;

    /**
     * Each constant stores the same lower-case text as its primary serialized name, so getValue,
     * toString and Gson output agree.
     */
    public enum OsTypeEnum {
        @SerializedName(value = "aix", alternate = "AIX") AIX("aix"),

        @SerializedName(value = "linux", alternate = "LINUX") LINUX("linux"),

        @SerializedName(value = "vmware", alternate = "VMWARE") VMWARE("vmware"),

        @SerializedName(value = "windows", alternate = "WINDOWS") WINDOWS("windows");

        private String value;

        OsTypeEnum (String text) {
            this.value = text;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the stored value: fromValue("linux") gives LINUX, while
         * fromValue("LINUX") or fromValue(null) gives null, unlike Gson reading, which also takes
         * the upper-case alternates.
         */
        public static OsTypeEnum fromValue(String value) {
            for(OsTypeEnum b : OsTypeEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Tokens go straight to the Resource constructor; the no-argument form is what collection
     * paging uses for each record.
     */
    public NvmeSubsystem(String... naToken) {
        super(naToken);
    }

    /**
     * Names the Java field paths that can be read back; svm appears as its three subfields rather
     * than as one whole object.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();

        gettableFields.add("links");
        gettableFields.add("comment");
        gettableFields.add("deleteOnUnmap");
        gettableFields.add("hosts");
        gettableFields.add("ioQueue");
        gettableFields.add("name");
        gettableFields.add("osType");
        gettableFields.add("serialNumber");
        gettableFields.add("subsystemMaps");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("targetNqn");
        gettableFields.add("uuid");
        gettableFields.add("vendorUuids");

        return gettableFields;
    }

    /**
     * Fields a create request may carry; uuid, serialNumber, targetNqn, subsystemMaps, links and
     * svm.links are not among them.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();

        postableFields.add("comment");
        postableFields.add("deleteOnUnmap");
        postableFields.add("hosts");
        postableFields.add("ioQueue");
        postableFields.add("name");
        postableFields.add("osType");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("vendorUuids");

        return postableFields;
    }

    /**
     * Only these three fields may be changed after creation; name, osType, hosts and svm are not
     * in this list.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();

        patchableFields.add("comment");
        patchableFields.add("deleteOnUnmap");
        patchableFields.add("ioQueue");

        return patchableFields;
    }

    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("uuid");
        return list;
    }

    /**
     * Keeps only two-part dotted keys whose a[b] form appears in naPath; keys() holds just uuid,
     * which has no dot, so the result is empty and both location methods skip placeholder
     * substitution.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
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

    /**
     * Parses into a throwaway instance, then copies every exposed field into this object, so it
     * keeps its identity while each field is overwritten, set to null where the JSON lacks that
     * key.
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        NvmeSubsystem temp = (NvmeSubsystem) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * Runs the last response's root through this class's schema and back to JSON, so the returned
     * object holds only exposed fields, with unknown keys dropped and null fields left out.
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        NvmeSubsystem temp = (NvmeSubsystem) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * The builder does not enable null serialization, so unset fields are omitted; the flattened
     * forms used for URLs and query maps therefore contain keys only for fields that have values.
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same read-then-copy path as fromJsonElement, buffering the reader; the reader is not closed
     * here.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        NvmeSubsystem temp = (NvmeSubsystem) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes the exposed fields to the given writer and returns that same writer for chaining.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Builds the URL of this single subsystem from the collection location plus the value of each
     * key not already used as a path placeholder.
     */
    @Override
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) ||
                "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Keys not consumed as path placeholders become trailing segments; here that is just uuid.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Values are taken from a flattened copy of this object's JSON, so nested keys can be
        // looked up by their flat name.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // The key must be present in the flattened JSON, which means the field must be
            // non-null, since nulls are not serialized.
            keyValue.add(object.get(naKey).getAsString());
        }

        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        // Worked example: with uuid set to u1, keyValue is [u1] and the result is
        // /api/protocols/nvme/subsystems/u1.
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * Fills any path placeholders in naPath from this object's field values; with no path keys it
     * returns naPath itself.
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A dotted key a.b replaces the placeholder {a[b]}, and a plain key replaces
                // {key}, each with the flattened field value as a string.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        // Only a FileInfo schema adds a trailing path segment; for this class the check is false.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * Override only delegates, so all request behavior comes from Resource.
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Uses the Config settings for hydration, polling, timeout and interval; change those to
     * change every parameterless create.
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Same Config defaults as post, applied to an update.
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * Like post and patch, but with no hydrate flag, since delete passes only the polling
     * settings.
     */
    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Fetches every page of the collection and turns each record into an NvmeSubsystem; the caller
     * gets the whole list at once, not a lazy view.
     */
    public static List<NvmeSubsystem> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... naToken) throws OntapRestException {
        NvmeSubsystem sample = new NvmeSubsystem(naToken);
        // A null connection falls back to the sample's connection; if that is also null, the
        // method returns null without sending any request.
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        if (connection != null) {
            try {
                ArrayList<NvmeSubsystem> records = new ArrayList<NvmeSubsystem>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is written into the caller's map, so a map passed in comes back
                // holding that entry; an explicit maxRecords wins over the connection's default.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                }
                else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // Every map entry becomes a query parameter on the first page's URL only.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                // The loop runs at least once, because the first URL is never null, and continues
                // while each response supplies a next link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error response stops paging at once with an exception carrying the HTTP
                    // status and the error code from the body; records from earlier pages are
                    // discarded.
                    if (restResponse.isErr()) {
                        // toString on a JSON string keeps its surrounding quotes, so the message
                        // text appears quoted inside the exception message.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    // A missing _links, next or href makes the chained lookups throw
                    // NullPointerException, which is caught and read as the last page.
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}
                    if (nextLink != null) {
                        // The next href is appended to the origin, so later pages use the server's
                        // link as given, and queryParam is not applied again.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }
                    else collectionUrlWithQuery = null;
                    // Each record becomes a new token-less NvmeSubsystem filled through
                    // fromJsonElement; records accumulate across pages in the order the server
                    // returns them.
                    JsonArray recordArray =  rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record: recordArray) {
                        NvmeSubsystem obj = new NvmeSubsystem();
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
        return null;
    }

    /**
     * Pages through the collection like getCollection, but returns the raw response of the last
     * page with its records replaced by the records of all pages.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... naToken) throws OntapRestException {
        NvmeSubsystem sample = new NvmeSubsystem(naToken);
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
                }
                else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Holds the most recent page's response; after the loop it becomes the returned
                // object.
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
                    } catch (NullPointerException e) {}
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }
                    else collectionUrlWithQuery = null;
                    // Appends this page's records in order; a response without a records array
                    // fails here.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already part of the cumulative array
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // Other top-level members of the last page, and its status, are left as they were;
                // only records is replaced.
                return restResponse;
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
    public static List<NvmeSubsystem> getCollection(String... naToken) throws OntapRestException {
        return getCollection(null, (HashMap)null, null, naToken);
    }

    /**
     * Turns a sample object into query filters: each set field becomes one parameter, and unset
     * fields add nothing because nulls are not serialized.
     */
    public static List<NvmeSubsystem> getCollection(HostConnection connection, NvmeSubsystem queryNvmeSubsystem, Integer maxRecords, String... naToken) throws OntapRestException {
        if (queryNvmeSubsystem == null) {
            return getCollection(connection, (HashMap) null, maxRecords, naToken);
        }
        String jsonString = queryNvmeSubsystem.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Flattening gives one level of key-value pairs, which Gson then reads as a map of strings
        // for use as query parameters.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, naToken);
    }

    public NvmeSubsystem withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public NvmeSubsystem withComment(String comment) {
        this.comment = comment;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public NvmeSubsystem withDeleteOnUnmap(Boolean deleteOnUnmap) {
        this.deleteOnUnmap = deleteOnUnmap;
        return this;
    }

    public Boolean isDeleteOnUnmap() {
        return deleteOnUnmap;
    }

    public void setDeleteOnUnmap(Boolean deleteOnUnmap) {
        this.deleteOnUnmap = deleteOnUnmap;
    }

    /**
     * Creates the list on first use so that items can be chained onto a fresh object; later calls
     * append to the same list.
     */
    public NvmeSubsystem addHostsItem(NvmeSubsystemHosts hostsItem) {
        if (this.hosts == null) {
            this.hosts = new ArrayList<NvmeSubsystemHosts>();
        }
        this.hosts.add(hostsItem);
        return this;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up in this
     * object.
     */
    public NvmeSubsystem withHosts(List<NvmeSubsystemHosts> hosts) {
        this.hosts = hosts;
        return this;
    }

    public List<NvmeSubsystemHosts> getHosts() {
        return hosts;
    }

    public void setHosts(List<NvmeSubsystemHosts> hosts) {
        this.hosts = hosts;
    }

    public NvmeSubsystem withIoQueue(NvmeSubsystemIoQueue ioQueue) {
        this.ioQueue = ioQueue;
        return this;
    }

    public NvmeSubsystemIoQueue getIoQueue() {
        return ioQueue;
    }

    public void setIoQueue(NvmeSubsystemIoQueue ioQueue) {
        this.ioQueue = ioQueue;
    }

    public NvmeSubsystem withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NvmeSubsystem withOsType(OsTypeEnum osType) {
        this.osType = osType;
        return this;
    }

    public OsTypeEnum getOsType() {
        return osType;
    }

    public void setOsType(OsTypeEnum osType) {
        this.osType = osType;
    }

    public NvmeSubsystem withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public NvmeSubsystem addSubsystemMapsItem(NvmeSubsystemSubsystemMaps subsystemMapsItem) {
        if (this.subsystemMaps == null) {
            this.subsystemMaps = new ArrayList<NvmeSubsystemSubsystemMaps>();
        }
        this.subsystemMaps.add(subsystemMapsItem);
        return this;
    }

    public NvmeSubsystem withSubsystemMaps(List<NvmeSubsystemSubsystemMaps> subsystemMaps) {
        this.subsystemMaps = subsystemMaps;
        return this;
    }

    public List<NvmeSubsystemSubsystemMaps> getSubsystemMaps() {
        return subsystemMaps;
    }

    public void setSubsystemMaps(List<NvmeSubsystemSubsystemMaps> subsystemMaps) {
        this.subsystemMaps = subsystemMaps;
    }

    public NvmeSubsystem withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public NvmeSubsystem withTargetNqn(String targetNqn) {
        this.targetNqn = targetNqn;
        return this;
    }

    public String getTargetNqn() {
        return targetNqn;
    }

    public void setTargetNqn(String targetNqn) {
        this.targetNqn = targetNqn;
    }

    public NvmeSubsystem withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public NvmeSubsystem addVendorUuidsItem(String vendorUuidsItem) {
        if (this.vendorUuids == null) {
            this.vendorUuids = new ArrayList<String>();
        }
        this.vendorUuids.add(vendorUuidsItem);
        return this;
    }

    public NvmeSubsystem withVendorUuids(List<String> vendorUuids) {
        this.vendorUuids = vendorUuids;
        return this;
    }

    public List<String> getVendorUuids() {
        return vendorUuids;
    }

    public void setVendorUuids(List<String> vendorUuids) {
        this.vendorUuids = vendorUuids;
    }

    /**
     * Overwrites every exposed field of resourceA with resourceB's value, nulls included; after
     * the nested copyFields calls, links, ioQueue and svm end up referring to resourceB's own
     * nested objects.
     */
    public static void copyFields(NvmeSubsystem resourceA, NvmeSubsystem resourceB) {
        if (resourceA == null) {
            resourceA = new NvmeSubsystem();
        }
        if (!(resourceA instanceof NvmeSubsystem)) {
            return;
        }
        // A null source fails the instanceof check, so the target is left unchanged.
        if (!(resourceB instanceof NvmeSubsystem)) {
            return;
        }
        NvmeSubsystem nvmeSubsystemA = resourceA;
        NvmeSubsystem nvmeSubsystemB = resourceB;
        // The nested copy runs first, then the reference is replaced, so resourceA ends up sharing
        // resourceB's SelfLink instance.
        SelfLink.copyFields(nvmeSubsystemA.getLinks(), nvmeSubsystemB.getLinks());
        nvmeSubsystemA.setLinks(nvmeSubsystemB.getLinks());
        nvmeSubsystemA.setComment(nvmeSubsystemB.getComment());
        nvmeSubsystemA.setDeleteOnUnmap(nvmeSubsystemB.isDeleteOnUnmap());
        // hosts and subsystemMaps get new list objects holding the same elements, so adding to one
        // object's list does not change the other's.
        nvmeSubsystemA.setHosts(nvmeSubsystemB.getHosts() != null ? new ArrayList<>(nvmeSubsystemB.getHosts()) : null);
        NvmeSubsystemIoQueue.copyFields(nvmeSubsystemA.getIoQueue(), nvmeSubsystemB.getIoQueue());
        nvmeSubsystemA.setIoQueue(nvmeSubsystemB.getIoQueue());
        nvmeSubsystemA.setName(nvmeSubsystemB.getName());
        nvmeSubsystemA.setOsType(nvmeSubsystemB.getOsType());
        nvmeSubsystemA.setSerialNumber(nvmeSubsystemB.getSerialNumber());
        nvmeSubsystemA.setSubsystemMaps(nvmeSubsystemB.getSubsystemMaps() != null ? new ArrayList<>(nvmeSubsystemB.getSubsystemMaps()) : null);
        Svm.copyFields(nvmeSubsystemA.getSvm(), nvmeSubsystemB.getSvm());
        nvmeSubsystemA.setSvm(nvmeSubsystemB.getSvm());
        nvmeSubsystemA.setTargetNqn(nvmeSubsystemB.getTargetNqn());
        nvmeSubsystemA.setUuid(nvmeSubsystemB.getUuid());
        // vendorUuids is not copied into a new list, so both objects share one list.
        nvmeSubsystemA.setVendorUuids(nvmeSubsystemB.getVendorUuids());
    }

    /**
     * Equality needs the exact same runtime class and equal values in all thirteen exposed fields,
     * nested objects and lists included.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NvmeSubsystem nvmeSubsystem = (NvmeSubsystem) o;
        return Objects.equals(this.links, nvmeSubsystem.links) &&
                Objects.equals(this.comment, nvmeSubsystem.comment) &&
                Objects.equals(this.deleteOnUnmap, nvmeSubsystem.deleteOnUnmap) &&
                Objects.equals(this.hosts, nvmeSubsystem.hosts) &&
                Objects.equals(this.ioQueue, nvmeSubsystem.ioQueue) &&
                Objects.equals(this.name, nvmeSubsystem.name) &&
                Objects.equals(this.osType, nvmeSubsystem.osType) &&
                Objects.equals(this.serialNumber, nvmeSubsystem.serialNumber) &&
                Objects.equals(this.subsystemMaps, nvmeSubsystem.subsystemMaps) &&
                Objects.equals(this.svm, nvmeSubsystem.svm) &&
                Objects.equals(this.targetNqn, nvmeSubsystem.targetNqn) &&
                Objects.equals(this.uuid, nvmeSubsystem.uuid) &&
                Objects.equals(this.vendorUuids, nvmeSubsystem.vendorUuids);
    }

    /**
     * Hashes the same thirteen fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, comment, deleteOnUnmap, hosts, ioQueue, name, osType, serialNumber, subsystemMaps, svm, targetNqn, uuid, vendorUuids);
    }

    /**
     * Prints each field on its own line; toIndentedString indents any nested multi-line output
     * beneath its label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NvmeSubsystem {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    deleteOnUnmap: ").append(toIndentedString(deleteOnUnmap)).append("\n");
        sb.append("    hosts: ").append(toIndentedString(hosts)).append("\n");
        sb.append("    ioQueue: ").append(toIndentedString(ioQueue)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("    subsystemMaps: ").append(toIndentedString(subsystemMaps)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    targetNqn: ").append(toIndentedString(targetNqn)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    vendorUuids: ").append(toIndentedString(vendorUuids)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null rather than causing an exception.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
