/*
 * Models the Vscan configuration resource and moves it between Java objects, Gson JSON and the
 * REST endpoint at naPath. Every Gson instance here skips fields without @Expose, so only the
 * seven annotated fields are read or written. Single-record calls rely on the base Resource class,
 * which uses the field lists and the location methods in this class. The static getCollection
 * methods follow "_links.next.href" from page to page until no next link is left. Parsed records
 * are copied into existing instances with copyFields, so callers keep the same object.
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
 * Vscan
 * <p>
 * &lt;p&gt;Vscan configuration&lt;/p&gt;
 */
public class Vscan extends Resource implements Serializable {
    /**
     * The class that every Gson parse in this file deserializes into; its simple name is also
     * compared against "Cluster" and "FileInfo" when a URL is built.
     */
    public static Class naSchema = Vscan.class;

    /**
     * Collection path for this resource; naGetLocation fills any "{x[y]}" placeholders in it, and
     * this path has none.
     */
    public static String naPath = "/api/protocols/vscan";

    private static final NALogger LOG = NALogger.getLogger(Vscan.class);

    @SerializedName("_links")
    @Expose
    private SelfLink links;

    @SerializedName("cache_clear")
    @Expose
    private Boolean cacheClear;

    @SerializedName("enabled")
    @Expose
    private Boolean enabled;

    @SerializedName("on_access_policies")
    @Expose
    private List<VscanOnAccess> onAccessPolicies;

    @SerializedName("on_demand_policies")
    @Expose
    private List<VscanOnDemandPolicy> onDemandPolicies;

    @SerializedName("scanner_pools")
    @Expose
    private List<ScannerPool> scannerPools;

    @SerializedName("svm")
    @Expose
    private Svm svm;


    /**
     * The arguments go straight to the base Resource constructor; getCollection passes its own
     * trailing args here so the sample instance can resolve a connection and location.
     */
    public Vscan(String... args) {
        super(args);
    }

    /**
     * Field names use Java names, with dots for nested members, so "svm.uuid" means the uuid field
     * of the svm object.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("enabled");
        gettableFields.add("onAccessPolicies");
        gettableFields.add("onDemandPolicies");
        gettableFields.add("scannerPools");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }

    /**
     * cacheClear is absent here and in the gettable list; it appears only in the patchable list.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("enabled");
        postableFields.add("onAccessPolicies");
        postableFields.add("onDemandPolicies");
        postableFields.add("scannerPools");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }

    /**
     * Only these two fields are listed for patch, so the policy lists, scanner pools and svm are
     * not among the names offered for modification.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("cacheClear");
        patchableFields.add("enabled");
        return patchableFields;
    }

    /**
     * The only key is "svm.uuid", so the instance URL needs the svm uuid, as getInstanceLocation
     * shows.
     */
    public List<String> keys() {
        List<String> temp_list = new ArrayList<>();
        temp_list.add("svm.uuid");
        return temp_list;
    }

    /**
     * Keeps only the keys whose "a.b" form appears as "a[b]" in naPath. Example: "svm.uuid" is
     * split into "svm" and "uuid", and "/api/protocols/vscan" does not contain "svm[uuid]", so the
     * result is an empty list.
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                // Keys with more than one dot never count as path keys, because the split must
                // give exactly two parts.
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Parsing into a temporary instance and copying its fields keeps this object's identity, so
     * references that callers already hold see the new values.
     */
    public void fromJsonElement(JsonElement jsonElement) {
        /* Instantiate Gson */
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        /* Parse json as resource type */
        Vscan temp = (Vscan) gson.fromJson(jsonElement, naSchema);
        /* Deep copy from temp to this */
        copyFields(this, temp);
    }

    /**
     * Sends the stored last response through the Vscan schema and back to JSON, so the returned
     * object holds only exposed Vscan fields and drops any other members of the response.
     */
    public JsonObject getLastResponseAsObject() {
        /* Instantiate Gson */
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        /* Parse json as resource type */
        Vscan temp = (Vscan) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        // Calls the instance-based JsonParser.parse; Gson marks this form deprecated in favour of
        // the static JsonParser.parseString.
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * A new Gson is built on every call; null fields are left out because the builder does not
     * enable serializeNulls.
     */
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        return gson.toJson(this);
    }

    /**
     * Same flow as fromJsonElement but reads from a stream; the BufferedReader wrapper is not
     * closed here, so the caller still owns the reader.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Vscan temp = (Vscan) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * The writer is neither flushed nor closed, so the caller must flush it before the bytes are
     * sure to reach the underlying stream.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }


    /**
     * Builds the URL of a single record by appending the values of any keys that are not already
     * path keys to the collection location.
     */
    protected String getInstanceLocation() {
        if ((keys() == null ) || (keys().size() == 0) || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()) )  {
            return naGetLocation();
        } else {
            // Path keys are removed because naGetLocation has already put their values into the
            // path.
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
           // The object is flattened to dotted names, so the lookup below finds "svm.uuid" at top
           // level rather than under "svm".
           JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            // If the flattened object has no member with that name, get returns null and
            // getAsString throws a NullPointerException, so svm.uuid must be set before this runs.
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue == null && keyValue.size() <= 0) {
                return naGetLocation();
            } else {
                // Example: with svm.uuid set to "abc", keyDiff is ["svm.uuid"] and the result is
                // "/api/protocols/vscan/abc".
                return naGetLocation() + "/" + String.join("/", keyValue);
            }
        }
    }

    /**
     * Fills naPath placeholders from this object's own field values; with no path keys, naPath is
     * returned unchanged.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if ((naPathKeys == null) || (naPathKeys.size() == 0)) {
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            // Flattening to dotted names lets the pathKey "a.b" be looked up directly as one
            // member.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // A dotted key "a.b" replaces the literal text "{a[b]}" in the path; a key
                    // without dots replaces "{key}".
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            /* To handle File and Folder URL */
             if ("FileInfo".equals(naSchema.getSimpleName())) {
	            // Appends the value of a flattened "path" member as a further segment when the
	            // schema's simple name is "FileInfo".
	            naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    /**
     * All single-record calls delegate to Resource, which uses the location and field-list methods
     * above.
     */
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * The no-argument forms take hydrate, polling and timeout settings from the static Config
     * values.
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }


    /**
     * Returns all records across every page, or null when no connection can be found or an
     * IOException occurs. A server error response raises OntapRestException instead.
     */
    public static List<Vscan> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

        // The sample instance exists only to resolve a connection and the collection location from
        // args.
        Vscan sample = new Vscan(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            // A missing map is replaced with an empty one; a map passed in by the caller is
            // changed in place, since max_records is put into it.
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<Vscan> records = new ArrayList<Vscan>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // An explicit maxRecords wins over the connection's default page size, and either
                // way it replaces any max_records entry already in the map.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page; the loop ends only when a page has no next link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
			
                    if (restResponse.isErr()) {
                        // The message comes from JsonElement.toString, so a string message keeps
                        // its surrounding quote marks in the exception text.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // If any member in the chain is missing, a getAsJsonObject or get call
                        // returns null and the next call throws a NullPointerException; catching
                        // it leaves nextLink null and ends paging.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // allow loop to terminate, do nothing here
                    }
                    if (nextLink != null) {
                        // The next link is relative, so the origin is prepended; its query string
                        // replaces the one built above.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // A page whose body has no "records" array throws a NullPointerException here,
                    // and this method does not catch it.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record gets a new instance filled through fromJsonElement, so only
                        // exposed fields are kept.
                        Vscan obj = new Vscan();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }

                return records;
            } catch (IOException e) {
                // The IOException is logged and not rethrown, so callers must treat null as a
                // failed request.
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
	} else {
                return null;
        }
    }

    /**
     * Pages through the collection the same way as getCollection, but returns the raw last
     * response with its records set to the records of every page joined in order.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

        Vscan sample = new Vscan(args);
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
                        // allow loop to terminate, do nothing here
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Records are collected in page order before the next link is followed.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page already holds its own records; replace them with all pages' records
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);

                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
	} else {
                return null;
        }
    }


    /**
     * Uses the fallback connection, no filters and the connection's default page size.
     */
    public static List<Vscan> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Turns a partly filled Vscan into query filters: its exposed, non-null fields become query
     * parameters named by their flattened paths, such as "svm.name".
     */
    public static List<Vscan> getCollection(HostConnection connection, Vscan queryVscan, Integer maxRecords, String... args) throws OntapRestException {
        if (queryVscan == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        } else {
            String jsonString = queryVscan.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            // This uses hierarchicalToFlat, not the request-body variant used for URL building, so
            // the two may not flatten in the same way.
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new Gson();
            // A plain Gson is enough here because the element is already flat JSON; each value is
            // read into a String.
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);
        }
    }

    public Vscan withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     * Get Self Link
     *
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Set links
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public Vscan withCacheClear(Boolean cacheClear) {
        this.cacheClear = cacheClear;
        return this;
    }

    /**
     * Get cacheClear
     * Clears the Vscan server cache.
     *
     * @return cacheClear
     */
    public Boolean isCacheClear() {
        return cacheClear;
    }

    /**
     * Set cacheClear
     * Clears the Vscan server cache.
     */
    public void setCacheClear(Boolean cacheClear) {
        this.cacheClear = cacheClear;
    }

    public Vscan withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Get enabled
     * Whether the Vscan feature is enabled.
     *
     * @return enabled
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Set enabled
     * Enables or disables the Vscan feature.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The list is created on the first add, so a null list becomes a one-element list instead of
     * throwing.
     */
    public Vscan addOnAccessPoliciesItem(VscanOnAccess onAccessPoliciesItem) {
        if (this.onAccessPolicies == null) {
            this.onAccessPolicies = new ArrayList<VscanOnAccess>();
        }
        this.onAccessPolicies.add(onAccessPoliciesItem);
        return this;
    }

    /**
     * The given list is stored as is, so later changes the caller makes to it also show in this
     * object.
     */
    public Vscan withOnAccessPolicies(List<VscanOnAccess> onAccessPolicies) {
        this.onAccessPolicies = onAccessPolicies;
        return this;
    }

    /**
     * An array of Vscan On Access policy configurations.
     *
     * @return onAccessPolicies
     */
    public List<VscanOnAccess> getOnAccessPolicies() {
        return onAccessPolicies;
    }

    /**
     * Set onAccessPolicies
     * An array of Vscan On Access policy configurations.
     */
    public void setOnAccessPolicies(List<VscanOnAccess> onAccessPolicies) {
        this.onAccessPolicies = onAccessPolicies;
    }

    public Vscan addOnDemandPoliciesItem(VscanOnDemandPolicy onDemandPoliciesItem) {
        if (this.onDemandPolicies == null) {
            this.onDemandPolicies = new ArrayList<VscanOnDemandPolicy>();
        }
        this.onDemandPolicies.add(onDemandPoliciesItem);
        return this;
    }

    public Vscan withOnDemandPolicies(List<VscanOnDemandPolicy> onDemandPolicies) {
        this.onDemandPolicies = onDemandPolicies;
        return this;
    }

    /**
     * An array of Vscan on-demand policy configurations.
     *
     * @return onDemandPolicies
     */
    public List<VscanOnDemandPolicy> getOnDemandPolicies() {
        return onDemandPolicies;
    }

    /**
     * Set onDemandPolicies
     * An array of Vscan on-demand policy configurations.
     */
    public void setOnDemandPolicies(List<VscanOnDemandPolicy> onDemandPolicies) {
        this.onDemandPolicies = onDemandPolicies;
    }

    /**
     * Same lazy creation as addOnAccessPoliciesItem, for scanner pools.
     */
    public Vscan addScannerPoolsItem(ScannerPool scannerPoolsItem) {
        if (this.scannerPools == null) {
            this.scannerPools = new ArrayList<ScannerPool>();
        }
        this.scannerPools.add(scannerPoolsItem);
        return this;
    }

    public Vscan withScannerPools(List<ScannerPool> scannerPools) {
        this.scannerPools = scannerPools;
        return this;
    }

    /**
     * An array of Vscan external scanner pool configurations.
     *
     * @return scannerPools
     */
    public List<ScannerPool> getScannerPools() {
        return scannerPools;
    }

    /**
     * Set scannerPools
     * An array of Vscan external scanner pool configurations.
     */
    public void setScannerPools(List<ScannerPool> scannerPools) {
        this.scannerPools = scannerPools;
    }

    public Vscan withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Get svm
     *
     * @return svm
     */
    public Svm getSvm() {
        return svm;
    }

    /**
     * Set svm
     */
    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     * Copies every field of resourceB into resourceA; the target must be non-null, because a new
     * instance made here is only a local value and is discarded.
     */
    public static void copyFields(Vscan resourceA, Vscan resourceB) {
        if (resourceA == null) {
            resourceA = new Vscan();
        }
        if (resourceA instanceof Vscan && resourceB instanceof Vscan) {
            Vscan vscanA = resourceA;
            Vscan vscanB = resourceB;
            // After this call the links object is shared by reference between the two instances
            // through setLinks.
            SelfLink.copyFields(vscanA.getLinks(), vscanB.getLinks());
            vscanA.setLinks(vscanB.getLinks());
            vscanA.setCacheClear(vscanB.isCacheClear());
            vscanA.setEnabled(vscanB.isEnabled());
            // Each list is copied into a new ArrayList, so adding or removing items on one
            // instance does not change the other, but the items themselves are shared.
            vscanA.setOnAccessPolicies((vscanB.getOnAccessPolicies() != null) ? new ArrayList<VscanOnAccess>(vscanB.getOnAccessPolicies()) : null);
            vscanA.setOnDemandPolicies((vscanB.getOnDemandPolicies() != null) ? new ArrayList<VscanOnDemandPolicy>(vscanB.getOnDemandPolicies()) : null);
            vscanA.setScannerPools((vscanB.getScannerPools() != null) ? new ArrayList<ScannerPool>(vscanB.getScannerPools()) : null);
            Svm.copyFields(vscanA.getSvm(), vscanB.getSvm());
            // As with links, the svm object ends up shared rather than duplicated.
            vscanA.setSvm(vscanB.getSvm());
        }
    }


    /**
     * Equality compares all seven serialized fields; list fields compare element by element in
     * order through List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Vscan vscan1 = (Vscan) o;
        return Objects.equals(this.links, vscan1.links) &&
                Objects.equals(this.cacheClear, vscan1.cacheClear) &&
                Objects.equals(this.enabled, vscan1.enabled) &&
                Objects.equals(this.onAccessPolicies, vscan1.onAccessPolicies) &&
                Objects.equals(this.onDemandPolicies, vscan1.onDemandPolicies) &&
                Objects.equals(this.scannerPools, vscan1.scannerPools) &&
                Objects.equals(this.svm, vscan1.svm);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal objects give equal hash codes.
        return Objects.hash(links, cacheClear, enabled, onAccessPolicies, onDemandPolicies, scannerPools, svm);
    }

    /**
     * Nested objects are indented by toIndentedString so their multi-line output lines up under
     * the field name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Vscan {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    cacheClear: ").append(toIndentedString(cacheClear)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    onAccessPolicies: ").append(toIndentedString(onAccessPolicies)).append("\n");
        sb.append("    onDemandPolicies: ").append(toIndentedString(onDemandPolicies)).append("\n");
        sb.append("    scannerPools: ").append(toIndentedString(scannerPools)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Each line break in the nested text gets four spaces after it, which indents every line
        // but the first.
        return o.toString().replace("\n", "\n    ");
    }

}
