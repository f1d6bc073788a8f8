/*
 * Models an S3 bucket resource of a storage REST API as a Gson-mapped bean and runs its create,
 * read, update, delete and paged listing calls through the Resource base class. The exposed fields
 * hold the wire properties. The gettable, postable and patchable field lists tell the base class
 * which properties each kind of request may carry. Parsed JSON lands in a temporary instance and
 * is copied onto the live one with copyFields, so the live object keeps its identity. Instance
 * URLs are the collection path plus the svm uuid and bucket uuid. The static getCollection methods
 * follow next links page by page and gather the records.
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
 * Extends Resource, which supplies the request plumbing; this class adds the field lists, location
 * builders, JSON mapping and static listing helpers that Resource calls or exposes.
 */
public class S3Bucket extends Resource implements Serializable {

    /**
     * Class token passed to every Gson parse in this class and checked by simple name in the two
     * location builders.
     */
    public static Class naSchema = S3Bucket.class;

    /**
     * Collection endpoint with no placeholder segments, so naGetLocation returns it unchanged and
     * single-bucket paths are formed by appending key values to it.
     */
    public static String naPath = "/api/protocols/s3/buckets";

    /**
     * Logs each request and response at debug level in the collection helpers, and records IO
     * failures there.
     */
    private final static NALogger LOG = NALogger.getLogger(S3Bucket.class);

    @Expose
    @SerializedName("aggregates")

    private List<Aggregate> aggregates = null;

    @Expose
    @SerializedName("allowed")

    private Boolean allowed;

    @Expose
    @SerializedName("audit_event_selector")

    private S3AuditEventSelector auditEventSelector;

    @Expose
    @SerializedName("comment")

    private String comment;

    /**
     * Listed only as postable, so it can be sent when a bucket is created but is neither requested
     * nor patched later.
     */
    @Expose
    @SerializedName("constituents_per_aggregate")

    private Long constituentsPerAggregate;

    @Expose
    @SerializedName("encryption")

    private S3BucketEncryption encryption;

    /**
     * Appears only in the gettable list, so it is read from responses and never sent on post or
     * patch.
     */
    @Expose
    @SerializedName("logical_used_size")

    private Long logicalUsedSize;

    @Expose
    @SerializedName("name")

    private String name;

    @Expose
    @SerializedName("nas_path")

    private String nasPath;

    @Expose
    @SerializedName("policy")

    private S3BucketPolicy policy;

    @Expose
    @SerializedName("protection_status")

    private S3BucketProtectionStatus protectionStatus;

    @Expose
    @SerializedName("qos_policy")

    private QosPolicy qosPolicy;

    /**
     * Read-only like logicalUsedSize: gettable, but absent from the postable and patchable lists.
     */
    @Expose
    @SerializedName("role")

    private RoleEnum role;

    @Expose
    @SerializedName("size")

    private Long size;

    /**
     * Postable only and missing from the gettable list, so the value set here is not requested
     * back.
     */
    @Expose
    @SerializedName("storage_service_level")

    private StorageServiceLevelEnum storageServiceLevel;

    @Expose
    @SerializedName("svm")

    private Svm svm;

    @Expose
    @SerializedName("type")

    private TypeEnum type;

    /**
     * Forms the instance key together with svm.uuid; it is gettable but never posted or patched.
     */
    @Expose
    @SerializedName("uuid")

    private String uuid;

    @Expose
    @SerializedName("versioning_state")

    private VersioningStateEnum versioningState;

    @Expose
    @SerializedName("volume")

    private Volume volume;

    /**
     * Creates the resource, passing the given arguments to the super class constructor
     */

    public S3Bucket(String... idArgs) {
        // Forwards the identifier arguments to Resource; getCollection builds its sample instance
        // with its own args through this constructor.
        super(idArgs);
    }

    /*
     * Any read only property is required to remove
     * while fieldSelector in OntapRestRequest constructor
     */
    @Override
    protected List<String> getGettableField() {
        // Names are Java field names, with nested members written as parent.child. The list leaves
        // out aggregates, constituentsPerAggregate and storageServiceLevel, which appear only in
        // the postable list.
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("allowed");
        gettableFields.add("auditEventSelector");
        gettableFields.add("comment");
        gettableFields.add("encryption");
        gettableFields.add("logicalUsedSize");
        gettableFields.add("name");
        gettableFields.add("nasPath");
        gettableFields.add("policy");
        gettableFields.add("protectionStatus");
        gettableFields.add("qosPolicy.links");
        gettableFields.add("qosPolicy.maxThroughputIops");
        gettableFields.add("qosPolicy.maxThroughputMbps");
        gettableFields.add("qosPolicy.minThroughputIops");
        gettableFields.add("qosPolicy.minThroughputMbps");
        gettableFields.add("qosPolicy.name");
        gettableFields.add("qosPolicy.uuid");
        gettableFields.add("role");
        gettableFields.add("size");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("type");
        gettableFields.add("uuid");
        gettableFields.add("versioningState");
        gettableFields.add("volume.links");
        gettableFields.add("volume.name");
        gettableFields.add("volume.uuid");
        return gettableFields;
    }

    /*
     * Any create only property or create required property is required to
     * add while fieldSelector in OntapRestRequest constructor
     */
    @Override
    protected List<String> getPostableField() {
        // Adds the create-only aggregates, constituentsPerAggregate and storageServiceLevel. It
        // leaves out the read-only logicalUsedSize, role and uuid, and the links members of
        // qosPolicy, svm and volume.
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("aggregates.links");
        postableFields.add("aggregates.name");
        postableFields.add("aggregates.uuid");

        postableFields.add("allowed");
        postableFields.add("auditEventSelector");
        postableFields.add("comment");
        postableFields.add("constituentsPerAggregate");
        postableFields.add("encryption");
        postableFields.add("name");

        postableFields.add("nasPath");
        postableFields.add("policy");
        postableFields.add("protectionStatus");
        postableFields.add("qosPolicy.maxThroughputIops");
        postableFields.add("qosPolicy.maxThroughputMbps");
        postableFields.add("qosPolicy.minThroughputIops");
        postableFields.add("qosPolicy.minThroughputMbps");
        postableFields.add("qosPolicy.name");
        postableFields.add("qosPolicy.uuid");

        postableFields.add("size");
        postableFields.add("storageServiceLevel");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("type");

        postableFields.add("versioningState");
        postableFields.add("volume.name");
        postableFields.add("volume.uuid");

        return postableFields;
    }

    /*
     * Properties that may be sent in a PATCH request
     */
    @Override
    protected List<String> getPatchableField() {
        // Leaves out name, svm and uuid, so a PATCH cannot change the fields that identify the
        // bucket. It also leaves out the create-only and read-only fields.
        ArrayList<String> patchableFields = new ArrayList<String>();

        patchableFields.add("allowed");
        patchableFields.add("auditEventSelector");
        patchableFields.add("comment");
        patchableFields.add("encryption");

        patchableFields.add("nasPath");
        patchableFields.add("policy");
        patchableFields.add("protectionStatus");
        patchableFields.add("qosPolicy.maxThroughputIops");
        patchableFields.add("qosPolicy.maxThroughputMbps");
        patchableFields.add("qosPolicy.minThroughputIops");
        patchableFields.add("qosPolicy.minThroughputMbps");
        patchableFields.add("qosPolicy.name");
        patchableFields.add("qosPolicy.uuid");

        patchableFields.add("size");
        patchableFields.add("type");

        patchableFields.add("versioningState");
        patchableFields.add("volume.name");
        patchableFields.add("volume.uuid");

        return patchableFields;
    }

    /**
     * Return keys for resource.<br>
     * Example:
     * 
     * <pre>
     * {@code
     * list.add("name");
     * list.add("server.name"); // Uncomment this in case of one-to-one relation
     * list.add("server[name]"); // Uncomment this in case of one-to-many relation
     * return list;
     * }
     * </pre>
     * 
     * @return list {@link java.util.List}
     */
    @Override
    public List<String> keys() {
        // Order matters: getInstanceLocation appends the values in this order, giving collection
        // path, then svm uuid, then bucket uuid.
        List<String> list = new ArrayList<String>();
        list.add("svm.uuid");
        list.add("uuid");
        return list;
    }

    /**
     * Return path keys for resource.<br>
     * Example:
     * 
     * <pre>
     * {@code
     * list.add("name");
     * list.add("server.name"); // Uncomment this in case of one-to-one relation
     * list.add("server[name]"); // Uncomment this in case of one-to-many relation
     * return list;
     * }
     * </pre>
     * 
     * @return list {@link java.util.List}
     */
    @Override
    public List<String> getPathKeys() {
        // A dotted key counts as a path key only when naPath contains parent[child]. For svm.uuid
        // that would be svm[uuid], which the collection path lacks, and uuid has no dot, so this
        // returns an empty list for this class.
        List<String> pathKeys = new ArrayList<>();
        for (String key1 : this.keys()) {
            String[] keyList;
            if (key1.contains(".")) {
                keyList = key1.split("\\.");
                if ((keyList.length == 2) && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Populate this instance from a JSON element.<br>
     * 
     * @param jsonElement
     *            {@link com.google.gson.JsonElement}
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Builds a fresh expose-only Gson per call and parses into a temporary instance, then
        // copies that onto this object so existing references stay valid. Every field is
        // overwritten, so members absent from the JSON become null here.
        Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
        S3Bucket temp = (S3Bucket) gson.fromJson(jsonElement, naSchema);
        this.copyFields(this, temp);

    }

    @Override
    public JsonObject getLastResponseAsObject() {
        // Round-trips the saved last response through this class, so the returned object holds
        // only the exposed bucket fields. Unknown members and null values are dropped on the way.
        Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
        S3Bucket temp = (S3Bucket) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Only @Expose fields are written and nulls are skipped, so the output holds just the
        // fields that were set. The location builders and the query-by-example conversion depend
        // on this.
        Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Build instance using input stream.<br>
     * 
     * @param inputStreamReader
     *            {@link java.io.Reader}
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
        // Reads the JSON through a BufferedReader without closing the stream; the caller keeps
        // ownership of the reader. As in fromJsonElement, every field is replaced.
        S3Bucket temp = (S3Bucket) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        this.copyFields(this, temp);
    }

    /**
     * Build JSON string using output stream. <br>
     * 
     * @param outputStreamWriter
     *            {@link java.io.Writer}
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
        // Writes into the caller's writer and returns that same writer, so calls can be chained.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Return instance location for resource.
     * <p>
     * See how it calculated in following example
     * 
     * <pre>
     * {@code
     * For example:
     * 
     * return /api/model/instance_one/instance_two/instance_three
     * }
     * </pre>
     * 
     * @return String {@link java.lang.String}
     */
    @Override
    protected String getInstanceLocation() {
        // Falls back to the collection path when there are no keys to append.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())
                || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Keys already substituted into the path by naGetLocation are removed so they are not
        // appended a second time. With no path keys here, both keys remain.
        List<String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // The lookups below use dotted names such as svm.uuid, so the flattened object must carry
        // nested members under those names.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(
                parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // A key missing from the JSON, for example an unset uuid, makes get return null and
            // getAsString throw, so both keys must be set. Example: svm uuid a1 and uuid b2 give
            // /api/protocols/s3/buckets/a1/b2.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue != null && keyValue.size() > 0) {
            return naGetLocation() + "/" + String.join("/", keyValue);
        }
        return naGetLocation();
    }

    @Override
    protected String naGetLocation() {
        // Replaces {key} or {parent[child]} placeholders in naPath with values from this bean.
        // With no path keys, the bare collection path comes back, which is the case for this
        // class.
        List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(
                parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            String[] keyList;
            if (pathKey.contains(".")) {
                keyList = pathKey.split("\\.");
                // A dotted path key maps to a parent[child] placeholder, and its value is looked
                // up under the full dotted name.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                continue;
            }
            naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Delegates to Resource unchanged; the override only keeps the signature visible on this
        // type.
        return super.get();
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse post() throws OntapRestException {
        // The no-argument overloads take their hydrate, polling and timeout settings from Config's
        // static values, so changing those affects every later call.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch() throws OntapRestException {
        // Same Config-driven defaults as post(), applied to a PATCH, which carries only the
        // patchable fields.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException {
        // Delete takes no hydrate flag, so only the polling settings come from Config.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);

    }

    /**
     * Lists buckets with a GET on the collection URL, then follows each _links.next.href until
     * none is left, turning every record into an S3Bucket. The caller's queryParam map is changed,
     * because max_records is put into it. It returns null when no connection is found or on an
     * IOException, and throws OntapRestException on an error response.
     */
    public static List<S3Bucket> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args)
            throws OntapRestException {
        S3Bucket sample = new S3Bucket(args);

        if (connection == null) {
            // Falls back to the connection the sample resolves, which may itself be null; that
            // leads to the null return at the end.
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<S3Bucket> records = new ArrayList<>();

                // The args went into the sample, but naGetLocation uses no path keys here, so the
                // URL is the bare collection path.
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords != null) {
                    // An explicit maxRecords wins over the connection default. The value is added
                    // only to the first URL; later pages use whatever the next link carries.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                Response response;
                OntapRestResponse restResponse;
                OkHttpClient client;
                Request request;
                String message;
                Integer errorCode;
                String nextLink = null;
                JsonElement rootElement;

                // Pages are fetched one after another, each with a blocking execute, until a page
                // has no next link.
                while (collectionUrlWithQuery != null) {
                    client = connection.getClient();
                    request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        // The message is taken with toString, so it keeps its JSON quotes; the
                        // code is read as an int. Records gathered from earlier pages are
                        // discarded when this throws.
                        message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    // Reset on every page so that a page without a link ends the loop.
                    nextLink = null;
                    try {
                        // A missing _links, next or href member yields null partway along the
                        // chain and throws NullPointerException, which is caught as the last-page
                        // signal.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException ex) {
                        // no next page link
                    }
                    if (nextLink != null) {
                        // The href is joined to the same origin. The query map is not applied
                        // again, so later pages get only the parameters the link itself carries.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Every page must carry a records array. Each element is parsed through
                    // fromJsonElement into a new instance and appended in page order.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        S3Bucket obj = new S3Bucket();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // The IOException is logged and swallowed, and callers get null rather than an
                // empty list, so they must tell a failure apart from a lack of buckets.
                LOG.internal("Error while making get collection request with exception " + e);
                return null;

            }
        } else {
            return null;
        }
    }

    /**
     * Uses the same paging, connection fallback and max_records handling as getCollection, but
     * returns the raw response of the last page. Its records member is replaced with the records
     * of all pages, while its other members stay as the last page sent them.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords,
            String... args) throws OntapRestException {
        S3Bucket sample = new S3Bucket(args);

        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                // Collects the raw record elements from every page in page order; no S3Bucket
                // objects are built.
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

                Response response;
                OntapRestResponse restResponse = null;
                OkHttpClient client;
                Request request;
                String message;
                Integer errorCode;
                String nextLink = null;
                JsonElement rootElement;

                while (collectionUrlWithQuery != null) {
                    client = connection.getClient();
                    request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException ex) {
                        // no next page link
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each page must carry a records array; its elements are appended to the
                    // running array.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already part of the cumulative array
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // The loop always runs at least once because the first URL is never null, so
                // restResponse here is the last page's response.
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
     * Shortcut with the default connection, no filters and the connection's default page size.
     */
    public static List<S3Bucket> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Query by example: each field set on queryS3Bucket becomes a filter parameter.
     */
    public static List<S3Bucket> getCollection(HostConnection connection, S3Bucket queryS3Bucket, Integer maxRecords,
            String... args) throws OntapRestException {
        // A null sample means no filters, which is the same as passing a null map.
        if (queryS3Bucket == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString = queryS3Bucket.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Flattens the nested JSON to one level so that each set field becomes a single query
        // parameter keyed by its flat name.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // Gson maps the flat object into string pairs. Only the fields set on the sample appear,
        // since nulls are not serialized; for example, a sample with name b1 yields the query
        // name=b1.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * Creates the list on first use, so adding to a bean whose list was never set still works.
     */
    public S3Bucket addAggregatesItem(Aggregate aggregatesItem) {
        if (aggregates == null) {
            aggregates = new ArrayList<Aggregate>();
        }
        this.aggregates.add(aggregatesItem);
        return this;
    }

    public S3Bucket withAggregates(List<Aggregate> aggregates) {
        // Stores the caller's list itself, not a copy, so a later addAggregatesItem appends to
        // that same list.
        this.aggregates = aggregates;
        return this;
    }

    /**
     * Get aggregates
     * 
     * @return aggregates
     **/

    public List<Aggregate> getAggregates() {
        return aggregates;
    }

    public void setAggregates(List<Aggregate> aggregates) {
        this.aggregates = aggregates;
    }

    public S3Bucket withAllowed(Boolean allowed) {
        this.allowed = allowed;
        return this;
    }

    /**
     * Specifies whether new requests are allowed on the bucket. Modifiable.
     * 
     * @return allowed
     **/

    public Boolean isAllowed() {
        // Returns the boxed value, which is null when unset or absent from the response, so
        // unboxing needs a null check.
        return allowed;
    }

    public void setAllowed(Boolean allowed) {
        this.allowed = allowed;
    }

    public S3Bucket withAuditEventSelector(S3AuditEventSelector auditEventSelector) {
        this.auditEventSelector = auditEventSelector;
        return this;
    }

    /**
     * The bucket-level auditing configuration.
     * 
     * @return auditEventSelector
     **/

    public S3AuditEventSelector getAuditEventSelector() {
        return auditEventSelector;
    }

    public void setAuditEventSelector(S3AuditEventSelector auditEventSelector) {
        this.auditEventSelector = auditEventSelector;
    }

    public S3Bucket withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * A comment available for use by the administrator.
     * 
     * @return comment
     **/

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public S3Bucket withConstituentsPerAggregate(Long constituentsPerAggregate) {
        this.constituentsPerAggregate = constituentsPerAggregate;
        return this;
    }

    /**
     * Specifies the number of constituents or FlexVol volumes per aggregate.
     * 
     * @return constituentsPerAggregate
     **/

    public Long getConstituentsPerAggregate() {
        return constituentsPerAggregate;
    }

    public void setConstituentsPerAggregate(Long constituentsPerAggregate) {
        this.constituentsPerAggregate = constituentsPerAggregate;
    }

    public S3Bucket withEncryption(S3BucketEncryption encryption) {
        this.encryption = encryption;
        return this;
    }

    /**
     * The encryption configuration of the bucket.
     * 
     * @return encryption
     **/

    public S3BucketEncryption getEncryption() {
        return encryption;
    }

    public void setEncryption(S3BucketEncryption encryption) {
        this.encryption = encryption;
    }

    public S3Bucket withLogicalUsedSize(Long logicalUsedSize) {
        this.logicalUsedSize = logicalUsedSize;
        return this;
    }

    /**
     * Specifies the bucket logical used size up to this point.
     * 
     * @return logicalUsedSize
     **/

    public Long getLogicalUsedSize() {
        return logicalUsedSize;
    }

    public void setLogicalUsedSize(Long logicalUsedSize) {
        this.logicalUsedSize = logicalUsedSize;
    }

    public S3Bucket withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the bucket.
     * 
     * @return name
     **/

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public S3Bucket withNasPath(String nasPath) {
        this.nasPath = nasPath;
        return this;
    }

    /**
     * NAS path to which the nas s3 bucket corresponds to.
     * 
     * @return nasPath
     **/

    public String getNasPath() {
        return nasPath;
    }

    public void setNasPath(String nasPath) {
        this.nasPath = nasPath;
    }

    public S3Bucket withPolicy(S3BucketPolicy policy) {
        this.policy = policy;
        return this;
    }

    /**
     * Gets or sets the bucket policy.
     * 
     * @return policy
     **/

    public S3BucketPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(S3BucketPolicy policy) {
        this.policy = policy;
    }

    public S3Bucket withProtectionStatus(S3BucketProtectionStatus protectionStatus) {
        this.protectionStatus = protectionStatus;
        return this;
    }

    /**
     * Protection status of the bucket.
     * 
     * @return protectionStatus
     **/

    public S3BucketProtectionStatus getProtectionStatus() {
        return protectionStatus;
    }

    public void setProtectionStatus(S3BucketProtectionStatus protectionStatus) {
        this.protectionStatus = protectionStatus;
    }

    public S3Bucket withQosPolicy(QosPolicy qosPolicy) {
        this.qosPolicy = qosPolicy;
        return this;
    }

    /**
     * Get qosPolicy
     * 
     * @return qosPolicy
     **/

    public QosPolicy getQosPolicy() {
        return qosPolicy;
    }

    public void setQosPolicy(QosPolicy qosPolicy) {
        this.qosPolicy = qosPolicy;
    }

    public S3Bucket withRole(RoleEnum role) {
        this.role = role;
        return this;
    }

    /**
     * Specifies the role of the bucket.
     * 
     * @return role
     **/

    public RoleEnum getRole() {
        return role;
    }

    public void setRole(RoleEnum role) {
        this.role = role;
    }

    public S3Bucket withSize(Long size) {
        this.size = size;
        return this;
    }

    /**
     * The total size of the bucket, in bytes.
     * 
     * @return size
     **/

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public S3Bucket withStorageServiceLevel(StorageServiceLevelEnum storageServiceLevel) {
        this.storageServiceLevel = storageServiceLevel;
        return this;
    }

    /**
     * Specifies the storage service level of the bucket.
     * 
     * @return storageServiceLevel
     **/

    public StorageServiceLevelEnum getStorageServiceLevel() {
        return storageServiceLevel;
    }

    public void setStorageServiceLevel(StorageServiceLevelEnum storageServiceLevel) {
        this.storageServiceLevel = storageServiceLevel;
    }

    public S3Bucket withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Get svm
     * 
     * @return svm
     **/

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public S3Bucket withType(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Specifies whether the bucket type is S3 or NAS.
     * 
     * @return type
     **/

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public S3Bucket withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * The unique identifier of the bucket.
     * 
     * @return uuid
     **/

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public S3Bucket withVersioningState(VersioningStateEnum versioningState) {
        this.versioningState = versioningState;
        return this;
    }

    /**
     * Specifies the bucket versioning state: enabled, suspended or disabled.
     * 
     * @return versioningState
     **/

    public VersioningStateEnum getVersioningState() {
        return versioningState;
    }

    public void setVersioningState(VersioningStateEnum versioningState) {
        this.versioningState = versioningState;
    }

    public S3Bucket withVolume(Volume volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Get volume
     * 
     * @return volume
     **/

    public Volume getVolume() {
        return volume;
    }

    public void setVolume(Volume volume) {
        this.volume = volume;
    }

    /**
     * Copies every field of resourceB onto resourceA, and does nothing when resourceB is null.
     * Scalars and enums are assigned directly. Aggregates get a new list holding the same
     * elements. Each nested object is first passed to its own copyFields, and then A is given B's
     * instance, so afterwards A and B share those nested objects.
     */
    public static void copyFields(S3Bucket resourceA, S3Bucket resourceB) {
        if (resourceA == null) {
            resourceA = new S3Bucket();
        }
        if (resourceA instanceof com.soltevo.resource.S3Bucket && resourceB instanceof com.soltevo.resource.S3Bucket) {
            com.soltevo.resource.S3Bucket s3BucketA = resourceA;
            com.soltevo.resource.S3Bucket s3BucketB = resourceB;
            // Copy properties of array type
            s3BucketA.setAggregates(s3BucketB.getAggregates() != null ? new ArrayList<>(s3BucketB.getAggregates()) : null);
            // Copy properties by setting this
            s3BucketA.setAllowed(s3BucketB.isAllowed());
            com.soltevo.resource.S3AuditEventSelector.copyFields(s3BucketA.getAuditEventSelector(), s3BucketB.getAuditEventSelector());
            s3BucketA.setAuditEventSelector(s3BucketB.getAuditEventSelector());

            // Copy properties by setting this
            s3BucketA.setComment(s3BucketB.getComment());

            // Copy properties by setting this
            s3BucketA.setConstituentsPerAggregate(s3BucketB.getConstituentsPerAggregate());
            com.soltevo.resource.S3BucketEncryption.copyFields(s3BucketA.getEncryption(), s3BucketB.getEncryption());
            s3BucketA.setEncryption(s3BucketB.getEncryption());

            // Copy properties by setting this
            s3BucketA.setLogicalUsedSize(s3BucketB.getLogicalUsedSize());

            // Copy properties by setting this
            s3BucketA.setName(s3BucketB.getName());

            // Copy properties by setting this
            s3BucketA.setNasPath(s3BucketB.getNasPath());
            com.soltevo.resource.S3BucketPolicy.copyFields(s3BucketA.getPolicy(), s3BucketB.getPolicy());
            s3BucketA.setPolicy(s3BucketB.getPolicy());
            com.soltevo.resource.S3BucketProtectionStatus.copyFields(s3BucketA.getProtectionStatus(), s3BucketB.getProtectionStatus());
            s3BucketA.setProtectionStatus(s3BucketB.getProtectionStatus());
            com.soltevo.resource.QosPolicy.copyFields(s3BucketA.getQosPolicy(), s3BucketB.getQosPolicy());
            s3BucketA.setQosPolicy(s3BucketB.getQosPolicy());

            // Copy properties by setting this
            s3BucketA.setRole(s3BucketB.getRole());

            // Copy properties by setting this
            s3BucketA.setSize(s3BucketB.getSize());

            // Copy properties by setting this
            s3BucketA.setStorageServiceLevel(s3BucketB.getStorageServiceLevel());
            com.soltevo.resource.Svm.copyFields(s3BucketA.getSvm(), s3BucketB.getSvm());
            s3BucketA.setSvm(s3BucketB.getSvm());

            // Copy properties by setting this
            s3BucketA.setType(s3BucketB.getType());

            // Copy properties by setting this
            s3BucketA.setUuid(s3BucketB.getUuid());

            // Copy properties by setting this
            s3BucketA.setVersioningState(s3BucketB.getVersioningState());
            com.soltevo.resource.Volume.copyFields(s3BucketA.getVolume(), s3BucketB.getVolume());
            s3BucketA.setVolume(s3BucketB.getVolume());
        }

    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Compares all twenty exposed fields. State held in Resource is not part of the
        // comparison, and the getClass check makes any subclass instance unequal.
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        com.soltevo.resource.S3Bucket s3Bucket1 = (com.soltevo.resource.S3Bucket) o;
        return Objects.equals(this.aggregates, s3Bucket1.aggregates) &&
                Objects.equals(this.allowed, s3Bucket1.allowed) &&
                Objects.equals(this.auditEventSelector, s3Bucket1.auditEventSelector) &&
                Objects.equals(this.comment, s3Bucket1.comment) &&
                Objects.equals(this.constituentsPerAggregate, s3Bucket1.constituentsPerAggregate) &&
                Objects.equals(this.encryption, s3Bucket1.encryption) &&
                Objects.equals(this.logicalUsedSize, s3Bucket1.logicalUsedSize) &&
                Objects.equals(this.name, s3Bucket1.name) &&
                Objects.equals(this.nasPath, s3Bucket1.nasPath) &&
                Objects.equals(this.policy, s3Bucket1.policy) &&
                Objects.equals(this.protectionStatus, s3Bucket1.protectionStatus) &&
                Objects.equals(this.qosPolicy, s3Bucket1.qosPolicy) &&
                Objects.equals(this.role, s3Bucket1.role) &&
                Objects.equals(this.size, s3Bucket1.size) &&
                Objects.equals(this.storageServiceLevel, s3Bucket1.storageServiceLevel) &&
                Objects.equals(this.svm, s3Bucket1.svm) &&
                Objects.equals(this.type, s3Bucket1.type) &&
                Objects.equals(this.uuid, s3Bucket1.uuid) &&
                Objects.equals(this.versioningState, s3Bucket1.versioningState) &&
                Objects.equals(this.volume, s3Bucket1.volume);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields as equals, so the two stay consistent. The fields are
        // mutable, and changing one after the bean is placed in a hash-based set or map breaks
        // lookup.
        return Objects.hash(aggregates, allowed, auditEventSelector, comment, constituentsPerAggregate, encryption, logicalUsedSize, name, nasPath,
                policy, protectionStatus, qosPolicy, role, size, storageServiceLevel, svm, type, uuid, versioningState, volume);
    }

    @Override
    public String toString() {
        // Prints one field per line, with nested objects indented through toIndentedString; enums
        // print their wire value.
        StringBuilder sb = new StringBuilder();
        sb.append("class S3Bucket {\n");

        sb.append("    aggregates: ").append(toIndentedString(aggregates)).append("\n");
        sb.append("    allowed: ").append(toIndentedString(allowed)).append("\n");
        sb.append("    auditEventSelector: ").append(toIndentedString(auditEventSelector)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    constituentsPerAggregate: ").append(toIndentedString(constituentsPerAggregate)).append("\n");
        sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
        sb.append("    logicalUsedSize: ").append(toIndentedString(logicalUsedSize)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    nasPath: ").append(toIndentedString(nasPath)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    protectionStatus: ").append(toIndentedString(protectionStatus)).append("\n");
        sb.append("    qosPolicy: ").append(toIndentedString(qosPolicy)).append("\n");
        sb.append("    role: ").append(toIndentedString(role)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    storageServiceLevel: ").append(toIndentedString(storageServiceLevel)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    versioningState: ").append(toIndentedString(versioningState)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces so that nested multi-line output lines up
     * under its field name; null prints as the word null.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Specifies the role of the bucket.
     */
    public enum RoleEnum {

        /**
         * Gson writes the lower-case value, and the alternate lets it also read the upper-case
         * form when parsing.
         */
        @SerializedName(value = "standalone", alternate = "STANDALONE")
        STANDALONE("standalone"), @SerializedName(value = "active", alternate = "ACTIVE") ACTIVE("active"),

        @SerializedName(value = "passive", alternate = "PASSIVE") PASSIVE("passive");

        private String value;

        RoleEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire value, not the constant name, so toString output shows standalone
            // rather than STANDALONE.
            return String.valueOf(value);
        }

        /**
         * Matches only the lower-case value, case-sensitively, and returns null for anything else;
         * fromValue("ACTIVE") is null, even though Gson accepts ACTIVE.
         */
        public static RoleEnum fromValue(String text) {
            for (RoleEnum b : RoleEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Specifies the storage service level of the bucket.
     */
    public enum StorageServiceLevelEnum {

        /**
         * As with RoleEnum, output uses the lower-case value and input also accepts the upper-case
         * alternate.
         */
        @SerializedName(value = "value", alternate = "VALUE")
        VALUE("value"), @SerializedName(value = "performance", alternate = "PERFORMANCE") PERFORMANCE("performance"),

        @SerializedName(value = "extreme", alternate = "EXTREME") EXTREME("extreme");

        private String value;

        StorageServiceLevelEnum(String value) {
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
         * Case-sensitive lookup by wire value; an unknown text such as EXTREME returns null
         * instead of throwing.
         */
        public static StorageServiceLevelEnum fromValue(String text) {
            for (StorageServiceLevelEnum b : StorageServiceLevelEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Specifies whether the bucket type is S3 or NAS.
     */
    public enum TypeEnum {

        /**
         * The two bucket kinds. Gson writes s3 or nas and also reads S3 or NAS.
         */
        @SerializedName(value = "s3", alternate = "S3")
        S3("s3"), @SerializedName(value = "nas", alternate = "NAS") NAS("nas");

        private String value;

        TypeEnum(String value) {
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
         * Returns null for any text other than exactly s3 or nas.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Specifies the bucket versioning state: enabled, suspended or disabled.
     */
    public enum VersioningStateEnum {

        /**
         * Gson writes the lower-case state and also reads the upper-case alternate.
         */
        @SerializedName(value = "disabled", alternate = "DISABLED")
        DISABLED("disabled"), @SerializedName(value = "enabled", alternate = "ENABLED") ENABLED("enabled"),

        @SerializedName(value = "suspended", alternate = "SUSPENDED") SUSPENDED("suspended");

        private String value;

        VersioningStateEnum(String value) {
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
         * Case-sensitive match on disabled, enabled or suspended; any other text, including the
         * upper-case forms, gives null.
         */
        public static VersioningStateEnum fromValue(String text) {
            for (VersioningStateEnum b : VersioningStateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
}
