/*
 * Models one application record reached under a peer in a REST path, and fetches lists of such
 * records over HTTP. Instances move to and from JSON through Gson, which sees only the @Expose
 * fields. Each read goes through a temporary object whose fields copyFields then pushes into this
 * one. The request path comes from the naPath template: {peer[uuid]} is filled with the peer uuid
 * found in this object's own flattened JSON, so the peer must be set before a location is asked
 * for. The static getCollection methods send GET requests through the connection's OkHttp client
 * and follow _links.next.href page by page. They turn each record into a new instance, while
 * getCollectionReponse returns the raw JSON with all pages' records merged.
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
 * Application Model
 */
public class XcApplication extends Resource implements Serializable {

    /**
     * Class handed to Gson for every parse, and whose simple name the location methods test; while
     * it stays XcApplication.class, neither the Cluster branch nor the FileInfo branch is taken.
     */
    public static Class naSchema = XcApplication.class;
    /**
     * Path template whose {peer[uuid]} placeholder matches the key peer.uuid from keys(), so
     * getPathKeys picks that key and naGetLocation swaps in the peer's uuid; for example, uuid abc
     * gives /api/svm/peers/abc/application/applications.
     */
    public static String naPath = "/api/svm/peers/{peer[uuid]}/application/applications";
    /**
     * Used by the collection methods for request and response traces at debug level and for
     * IOException reports.
     */
    private final static NALogger LOG = NALogger.getLogger(XcApplication.class);
    @Expose
    @SerializedName("_links")
    private ApplicationLinks links;
    @Expose
    @SerializedName("creation_timestamp")
    private String creationTimestamp;
    /**
     * Appears in the postable list only, not in the gettable or patchable ones.
     */
    @Expose
    @SerializedName("delete_data")
    private Boolean deleteData;
    @Expose
    @SerializedName("generation")
    private Long generation;
    @Expose
    @SerializedName("mongo_db_on_san")
    private MongoDbOnSan mongoDbOnSan;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("nas")
    private Nas nas;
    @Expose
    @SerializedName("nvme")
    private ZappNvme nvme;
    @Expose
    @SerializedName("oracle_on_nfs")
    private OracleOnNfs oracleOnNfs;
    @Expose
    @SerializedName("oracle_on_san")
    private OracleOnSan oracleOnSan;
    @Expose
    @SerializedName("oracle_rac_on_nfs")
    private OracleRacOnNfs oracleRacOnNfs;
    @Expose
    @SerializedName("oracle_rac_on_san")
    private OracleRacOnSan oracleRacOnSan;
    /**
     * Holds the uuid that fills the path. It is in none of the gettable, postable or patchable
     * lists and has no with-method, and equals, hashCode and toString leave it out.
     */
    @Expose
    @SerializedName("peer")
    private XcPeer peer;
    @Expose
    @SerializedName("protection_granularity")
    private ProtectionGranularityEnum protectionGranularity;
    @Expose
    @SerializedName("rpo")
    private ApplicationRpo rpo;
    @Expose
    @SerializedName("s3_bucket")
    private ZappS3Bucket s3Bucket;
    @Expose
    @SerializedName("san")
    private San san;
    @Expose
    @SerializedName("smart_container")
    private Boolean smartContainer;
    @Expose
    @SerializedName("sql_on_san")
    private SqlOnSan sqlOnSan;
    @Expose
    @SerializedName("sql_on_smb")
    private SqlOnSmb sqlOnSmb;
    /**
     * Listed as gettable only. Gson reads either the lowercase or the uppercase spelling, as the
     * enum's alternates allow.
     */
    @Expose
    @SerializedName("state")
    private StateEnum state;
    @Expose
    @SerializedName("statistics")
    private ApplicationStatistics statistics;
    @Expose
    @SerializedName("svm")
    private ApplicationSvm svm;
    @Expose
    @SerializedName("template")
    private ApplicationTemplate1 template;
    /**
     * In the gettable list only. It is not one of keys(), so getInstanceLocation does not append
     * it to the path.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("vdi_on_nas")
    private VdiOnNas vdiOnNas;
    @Expose
    @SerializedName("vdi_on_san")
    private VdiOnSan vdiOnSan;
    @Expose
    @SerializedName("vsi_on_nas")
    private VsiOnNas vsiOnNas;
    @Expose
    @SerializedName("vsi_on_san")
    private VsiOnSan vsiOnSan;

    /**
     * Passes the arguments straight to Resource; the collection methods build their sample
     * instance from the same args.
     */
    public XcApplication(String... args) {
        super(args);
    }

    /**
     * Lists Java field names, not JSON names; deleteData and peer are the fields left out.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("creationTimestamp");
        gettableFields.add("generation");
        gettableFields.add("mongoDbOnSan");
        gettableFields.add("name");
        gettableFields.add("nas");
        gettableFields.add("nvme");
        gettableFields.add("oracleOnNfs");
        gettableFields.add("oracleOnSan");
        gettableFields.add("oracleRacOnNfs");
        gettableFields.add("oracleRacOnSan");
        gettableFields.add("protectionGranularity");
        gettableFields.add("rpo");
        gettableFields.add("s3Bucket");
        gettableFields.add("san");
        gettableFields.add("smartContainer");
        gettableFields.add("sqlOnSan");
        gettableFields.add("sqlOnSmb");
        gettableFields.add("state");
        gettableFields.add("statistics");
        gettableFields.add("svm");
        gettableFields.add("template");
        gettableFields.add("uuid");
        gettableFields.add("vdiOnNas");
        gettableFields.add("vdiOnSan");
        gettableFields.add("vsiOnNas");
        gettableFields.add("vsiOnSan");
        return gettableFields;
    }

    /**
     * Field names allowed when creating. Compared to the gettable list it adds deleteData and
     * drops creationTimestamp, generation, protectionGranularity, state and uuid, and peer is
     * absent here too.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("links");
        postableFields.add("deleteData");
        postableFields.add("mongoDbOnSan");
        postableFields.add("name");
        postableFields.add("nas");
        postableFields.add("nvme");
        postableFields.add("oracleOnNfs");
        postableFields.add("oracleOnSan");
        postableFields.add("oracleRacOnNfs");
        postableFields.add("oracleRacOnSan");
        postableFields.add("rpo");
        postableFields.add("s3Bucket");
        postableFields.add("san");
        postableFields.add("smartContainer");
        postableFields.add("sqlOnSan");
        postableFields.add("sqlOnSmb");
        postableFields.add("statistics");
        postableFields.add("svm");
        postableFields.add("template");
        postableFields.add("vdiOnNas");
        postableFields.add("vdiOnSan");
        postableFields.add("vsiOnNas");
        postableFields.add("vsiOnSan");
        return postableFields;
    }

    /**
     * Field names allowed in an update: the postable list without deleteData, name, smartContainer
     * and svm.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("links");
        patchableFields.add("mongoDbOnSan");
        patchableFields.add("nas");
        patchableFields.add("nvme");
        patchableFields.add("oracleOnNfs");
        patchableFields.add("oracleOnSan");
        patchableFields.add("oracleRacOnNfs");
        patchableFields.add("oracleRacOnSan");
        patchableFields.add("rpo");
        patchableFields.add("s3Bucket");
        patchableFields.add("san");
        patchableFields.add("sqlOnSan");
        patchableFields.add("sqlOnSmb");
        patchableFields.add("statistics");
        patchableFields.add("template");
        patchableFields.add("vdiOnNas");
        patchableFields.add("vdiOnSan");
        patchableFields.add("vsiOnNas");
        patchableFields.add("vsiOnSan");
        return patchableFields;
    }


    /**
     * The single key peer.uuid, written in the dotted form that getPathKeys and the flattened JSON
     * lookups both rely on.
     */
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
        list.add("peer.uuid");
        return list;
    }

    /**
     * Keeps each dotted key whose two halves, written as first[second], appear in naPath. For
     * peer.uuid the text peer[uuid] is found, so the result is [peer.uuid]. A key with no dot, or
     * with more than one dot, is never kept.
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key);
                    }
                }
            }
        }
        return pathKeys;
    }


    /**
     * Parses into a throwaway instance and copies it in with copyFields, so every field here is
     * overwritten. A key missing from the JSON leaves its field null, peer included, and nested
     * objects become those of the parsed instance.
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcApplication temp = (XcApplication) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcApplication temp = (XcApplication) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Gson's default output leaves null fields out, so an unset peer adds no peer key for the
     * location methods to find.
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same copy-in step as fromJsonElement, reading from a buffered wrapper around the given
     * reader; the reader is not closed here, so the caller keeps ownership of it.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcApplication temp = (XcApplication) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes this object's exposed fields to the writer and hands back the same writer for
     * chaining.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Starts from naGetLocation and appends, separated by slashes, the values of any keys that are
     * not path keys. Here keys() holds only peer.uuid, which is a path key, so keyDiff ends up
     * empty and the result is the collection location itself.
     */
    protected String getInstanceLocation() {
        /* Without keys, or for Cluster and FileInfo, the plain location is used */
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }


        // Keys already used inside the path are removed so they are not appended a second time.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Values are read from this object's flattened JSON by dotted key; a key with no entry
        // makes get return null and getAsString throw.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        // An empty value list means nothing is appended after the location.
        if (keyValue == null || keyValue.size() <= 0) {
            return naGetLocation();
        } else {
            return naGetLocation() + "/" + String.join("/", keyValue);
        }
    }


    /**
     * Fills each {first[second]} placeholder, or {key} for an undotted key, with the value of that
     * key in this object's flattened JSON. With no path keys the raw template comes back,
     * placeholders and all.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }

        JsonParser parser = new JsonParser();
        // Serializes the current state on every call, so the peer must be set beforehand. If the
        // flattened JSON has no entry for a path key, get returns null and getAsString throws a
        // NullPointerException.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // String.replace swaps every occurrence of the placeholder, not just the first.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        // Only for a schema named FileInfo, which appends the object's path value after the filled
        // template.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }


    /**
     * Returns every record across all pages as new instances. It returns null when no connection
     * can be found or an IOException occurs, so a null result is distinct from an empty list. A
     * page the server rejects throws OntapRestException instead.
     */
    public static List<XcApplication> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample only supplies the location and, when none is passed, the connection, so its
        // peer uuid must be resolvable when naGetLocation runs.
        XcApplication sample = new XcApplication(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        if (connection != null) {
            try {
                ArrayList<XcApplication> records = new ArrayList<XcApplication>();
                // The connection's origin is put in front of the sample's location to form the
                // first page's URL.
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                // HttpUrl.parse gives null for a string it cannot parse, so a malformed URL stops
                // here with a NullPointerException.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // The caller's map is written to: max_records is put into it, replacing any value
                // already there, taken either from maxRecords or from the connection's default.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                // HashMap iteration order decides the order of the query parameters in the URL.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                // Each pass fetches one page; the loop ends once a page has no next link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+ restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // The message is taken with toString on the JSON element, so a string message
                    // keeps its quote marks. The server's numeric code and the HTTP status go into
                    // the exception.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // Any missing step of _links.next.href makes a getter return null and the
                    // following call throw a NullPointerException, which is how the last page is
                    // recognised.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException p) {
                        // no further page
                    }

                    if (nextLink != null) {
                        // The next link is appended to the origin as a path. queryParam is not
                        // added again here, so later pages use only what the next link itself
                        // contains.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Records are read after the next link is found. Each one goes through
                    // fromJsonElement on a fresh instance built with no args.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        XcApplication obj = new XcApplication();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // The error is logged and the method falls through to return null, so records
                // gathered from earlier pages are discarded.
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Same paging as getCollection, but keeps the raw JSON: each page's records array is appended
     * to one JsonArray, which then replaces the records of the final page's response. For example,
     * pages of 20 and 7 records give a returned response whose records hold 27. Every other member
     * of its root comes from the last page only.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        XcApplication sample = new XcApplication(args);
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

                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Kept outside the loop so the last page's response is still at hand once paging
                // stops.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+ restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException p) {
                        // no further page
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // addAll appends, so records keep page order, earliest page first.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already part of cumulativeArray
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                // As in getCollection, an IOException is logged and null is returned.
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Uses the sample's connection, no filters and the connection's max_records.
     */
    public static List<XcApplication> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Turns a query object into filters: its exposed, non-null fields are serialized, flattened
     * with Util.hierarchicalToFlat and read back as a string map that becomes the query
     * parameters. A null query object means no filters.
     */
    public static List<XcApplication> getCollection(HostConnection connection, XcApplication queryXcApplication, Integer maxRecords, String... args) throws OntapRestException {
        if (queryXcApplication == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        } else {
            String jsonString = queryXcApplication.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            // This flattening is a different Util call from the hierarchicalToFlatForRequestBody
            // used by the location methods.
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type that
            // Gson needs at runtime.
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new Gson();
            // A plain Gson is enough here, since its input is already JSON built with the @Expose
            // filter.
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);
        }
    }

    /**
     * Like every with-method here, sets the field and returns this so that calls can be chained.
     */
    public XcApplication withLinks(ApplicationLinks links) {
        this.links = links;
        return this;
    }

    public ApplicationLinks getLinks() {
        return links;
    }

    public void setLinks(ApplicationLinks links) {
        this.links = links;
    }

    public XcApplication withCreationTimestamp(String creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
        return this;
    }

    public String getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(String creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public XcApplication withDeleteData(Boolean deleteData) {
        this.deleteData = deleteData;
        return this;
    }

    /**
     * Boolean getters use the is prefix and may return null when the value was never set or not
     * sent.
     */
    public Boolean isDeleteData() {
        return deleteData;
    }

    public void setDeleteData(Boolean deleteData) {
        this.deleteData = deleteData;
    }

    public XcApplication withGeneration(Long generation) {
        this.generation = generation;
        return this;
    }

    public Long getGeneration() {
        return generation;
    }

    public void setGeneration(Long generation) {
        this.generation = generation;
    }

    public XcApplication withMongoDbOnSan(MongoDbOnSan mongoDbOnSan) {
        this.mongoDbOnSan = mongoDbOnSan;
        return this;
    }

    public MongoDbOnSan getMongoDbOnSan() {
        return mongoDbOnSan;
    }

    public void setMongoDbOnSan(MongoDbOnSan mongoDbOnSan) {
        this.mongoDbOnSan = mongoDbOnSan;
    }

    public XcApplication withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public XcApplication withNas(Nas nas) {
        this.nas = nas;
        return this;
    }

    public Nas getNas() {
        return nas;
    }

    public void setNas(Nas nas) {
        this.nas = nas;
    }

    public XcApplication withNvme(ZappNvme nvme) {
        this.nvme = nvme;
        return this;
    }

    public ZappNvme getNvme() {
        return nvme;
    }

    public void setNvme(ZappNvme nvme) {
        this.nvme = nvme;
    }

    public XcApplication withOracleOnNfs(OracleOnNfs oracleOnNfs) {
        this.oracleOnNfs = oracleOnNfs;
        return this;
    }

    public OracleOnNfs getOracleOnNfs() {
        return oracleOnNfs;
    }

    public void setOracleOnNfs(OracleOnNfs oracleOnNfs) {
        this.oracleOnNfs = oracleOnNfs;
    }

    public XcApplication withOracleOnSan(OracleOnSan oracleOnSan) {
        this.oracleOnSan = oracleOnSan;
        return this;
    }

    public OracleOnSan getOracleOnSan() {
        return oracleOnSan;
    }

    public void setOracleOnSan(OracleOnSan oracleOnSan) {
        this.oracleOnSan = oracleOnSan;
    }

    public XcApplication withOracleRacOnNfs(OracleRacOnNfs oracleRacOnNfs) {
        this.oracleRacOnNfs = oracleRacOnNfs;
        return this;
    }

    public OracleRacOnNfs getOracleRacOnNfs() {
        return oracleRacOnNfs;
    }

    public void setOracleRacOnNfs(OracleRacOnNfs oracleRacOnNfs) {
        this.oracleRacOnNfs = oracleRacOnNfs;
    }

    public XcApplication withOracleRacOnSan(OracleRacOnSan oracleRacOnSan) {
        this.oracleRacOnSan = oracleRacOnSan;
        return this;
    }

    public OracleRacOnSan getOracleRacOnSan() {
        return oracleRacOnSan;
    }

    public void setOracleRacOnSan(OracleRacOnSan oracleRacOnSan) {
        this.oracleRacOnSan = oracleRacOnSan;
    }

    /**
     * Peer has a getter and setter but no with-method; set it before any location is built.
     */
    public XcPeer getPeer() {
        return peer;
    }

    public void setPeer(XcPeer peer) {
        this.peer = peer;
    }

    public XcApplication withProtectionGranularity(ProtectionGranularityEnum protectionGranularity) {
        this.protectionGranularity = protectionGranularity;
        return this;
    }

    public ProtectionGranularityEnum getProtectionGranularity() {
        return protectionGranularity;
    }

    public void setProtectionGranularity(ProtectionGranularityEnum protectionGranularity) {
        this.protectionGranularity = protectionGranularity;
    }

    public XcApplication withRpo(ApplicationRpo rpo) {
        this.rpo = rpo;
        return this;
    }

    public ApplicationRpo getRpo() {
        return rpo;
    }

    public void setRpo(ApplicationRpo rpo) {
        this.rpo = rpo;
    }

    public XcApplication withS3Bucket(ZappS3Bucket s3Bucket) {
        this.s3Bucket = s3Bucket;
        return this;
    }

    public ZappS3Bucket getS3Bucket() {
        return s3Bucket;
    }

    public void setS3Bucket(ZappS3Bucket s3Bucket) {
        this.s3Bucket = s3Bucket;
    }

    public XcApplication withSan(San san) {
        this.san = san;
        return this;
    }

    public San getSan() {
        return san;
    }

    public void setSan(San san) {
        this.san = san;
    }

    public XcApplication withSmartContainer(Boolean smartContainer) {
        this.smartContainer = smartContainer;
        return this;
    }

    public Boolean isSmartContainer() {
        return smartContainer;
    }

    public void setSmartContainer(Boolean smartContainer) {
        this.smartContainer = smartContainer;
    }

    public XcApplication withSqlOnSan(SqlOnSan sqlOnSan) {
        this.sqlOnSan = sqlOnSan;
        return this;
    }

    public SqlOnSan getSqlOnSan() {
        return sqlOnSan;
    }

    public void setSqlOnSan(SqlOnSan sqlOnSan) {
        this.sqlOnSan = sqlOnSan;
    }

    public XcApplication withSqlOnSmb(SqlOnSmb sqlOnSmb) {
        this.sqlOnSmb = sqlOnSmb;
        return this;
    }

    public SqlOnSmb getSqlOnSmb() {
        return sqlOnSmb;
    }

    public void setSqlOnSmb(SqlOnSmb sqlOnSmb) {
        this.sqlOnSmb = sqlOnSmb;
    }

    public XcApplication withState(StateEnum state) {
        this.state = state;
        return this;
    }

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public XcApplication withStatistics(ApplicationStatistics statistics) {
        this.statistics = statistics;
        return this;
    }

    public ApplicationStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(ApplicationStatistics statistics) {
        this.statistics = statistics;
    }

    public XcApplication withSvm(ApplicationSvm svm) {
        this.svm = svm;
        return this;
    }

    public ApplicationSvm getSvm() {
        return svm;
    }

    public void setSvm(ApplicationSvm svm) {
        this.svm = svm;
    }

    public XcApplication withTemplate(ApplicationTemplate1 template) {
        this.template = template;
        return this;
    }

    public ApplicationTemplate1 getTemplate() {
        return template;
    }

    public void setTemplate(ApplicationTemplate1 template) {
        this.template = template;
    }

    /**
     * Setting the uuid does not change the request path, which depends only on the peer key.
     */
    public XcApplication withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public XcApplication withVdiOnNas(VdiOnNas vdiOnNas) {
        this.vdiOnNas = vdiOnNas;
        return this;
    }

    public VdiOnNas getVdiOnNas() {
        return vdiOnNas;
    }

    public void setVdiOnNas(VdiOnNas vdiOnNas) {
        this.vdiOnNas = vdiOnNas;
    }

    public XcApplication withVdiOnSan(VdiOnSan vdiOnSan) {
        this.vdiOnSan = vdiOnSan;
        return this;
    }

    public VdiOnSan getVdiOnSan() {
        return vdiOnSan;
    }

    public void setVdiOnSan(VdiOnSan vdiOnSan) {
        this.vdiOnSan = vdiOnSan;
    }

    public XcApplication withVsiOnNas(VsiOnNas vsiOnNas) {
        this.vsiOnNas = vsiOnNas;
        return this;
    }

    public VsiOnNas getVsiOnNas() {
        return vsiOnNas;
    }

    public void setVsiOnNas(VsiOnNas vsiOnNas) {
        this.vsiOnNas = vsiOnNas;
    }

    public XcApplication withVsiOnSan(VsiOnSan vsiOnSan) {
        this.vsiOnSan = vsiOnSan;
        return this;
    }

    public VsiOnSan getVsiOnSan() {
        return vsiOnSan;
    }

    public void setVsiOnSan(VsiOnSan vsiOnSan) {
        this.vsiOnSan = vsiOnSan;
    }


    /**
     * Copies every field of resourceB into resourceA, first merging each nested object but the peer
     * through its own copyFields and then setting the reference itself. After the call, A holds
     * the same nested instances as B, so a later change to one is seen through the other. A null
     * resourceB leaves A unchanged. A null resourceA is replaced only by a local object, so the caller gets
     * nothing back.
     */
    public static void copyFields(XcApplication resourceA, XcApplication resourceB) {
        if(null == resourceA){
          resourceA=new XcApplication();
        }
        // This check also rejects a null resourceB, since instanceof is false for null.
        if (resourceA instanceof XcApplication && resourceB instanceof XcApplication) {
            XcApplication xcApplicationA = resourceA;
            XcApplication xcApplicationB = resourceB;
            // Each nested copyFields runs while A still holds its old nested object; the setter
            // right after then replaces that object with B's, whatever the merge did.
            ApplicationLinks.copyFields(xcApplicationA.getLinks(), xcApplicationB.getLinks());
            xcApplicationA.setLinks(xcApplicationB.getLinks());
            xcApplicationA.setCreationTimestamp(xcApplicationB.getCreationTimestamp());
            xcApplicationA.setDeleteData(xcApplicationB.isDeleteData());
            xcApplicationA.setGeneration(xcApplicationB.getGeneration());
            MongoDbOnSan.copyFields(xcApplicationA.getMongoDbOnSan(), xcApplicationB.getMongoDbOnSan());
            xcApplicationA.setMongoDbOnSan(xcApplicationB.getMongoDbOnSan());
            xcApplicationA.setName(xcApplicationB.getName());
            Nas.copyFields(xcApplicationA.getNas(), xcApplicationB.getNas());
            xcApplicationA.setNas(xcApplicationB.getNas());
            ZappNvme.copyFields(xcApplicationA.getNvme(), xcApplicationB.getNvme());
            xcApplicationA.setNvme(xcApplicationB.getNvme());
            OracleOnNfs.copyFields(xcApplicationA.getOracleOnNfs(), xcApplicationB.getOracleOnNfs());
            xcApplicationA.setOracleOnNfs(xcApplicationB.getOracleOnNfs());
            OracleOnSan.copyFields(xcApplicationA.getOracleOnSan(), xcApplicationB.getOracleOnSan());
            xcApplicationA.setOracleOnSan(xcApplicationB.getOracleOnSan());
            OracleRacOnNfs.copyFields(xcApplicationA.getOracleRacOnNfs(), xcApplicationB.getOracleRacOnNfs());
            xcApplicationA.setOracleRacOnNfs(xcApplicationB.getOracleRacOnNfs());
            OracleRacOnSan.copyFields(xcApplicationA.getOracleRacOnSan(), xcApplicationB.getOracleRacOnSan());
            xcApplicationA.setOracleRacOnSan(xcApplicationB.getOracleRacOnSan());
            // The peer is assigned directly with no nested merge, so fromJsonElement clears it
            // when the parsed JSON has no peer.
            xcApplicationA.setPeer(xcApplicationB.getPeer());
            xcApplicationA.setProtectionGranularity(xcApplicationB.getProtectionGranularity());
            ApplicationRpo.copyFields(xcApplicationA.getRpo(), xcApplicationB.getRpo());
            xcApplicationA.setRpo(xcApplicationB.getRpo());
            ZappS3Bucket.copyFields(xcApplicationA.getS3Bucket(), xcApplicationB.getS3Bucket());
            xcApplicationA.setS3Bucket(xcApplicationB.getS3Bucket());
            San.copyFields(xcApplicationA.getSan(), xcApplicationB.getSan());
            xcApplicationA.setSan(xcApplicationB.getSan());
            xcApplicationA.setSmartContainer(xcApplicationB.isSmartContainer());
            SqlOnSan.copyFields(xcApplicationA.getSqlOnSan(), xcApplicationB.getSqlOnSan());
            xcApplicationA.setSqlOnSan(xcApplicationB.getSqlOnSan());
            SqlOnSmb.copyFields(xcApplicationA.getSqlOnSmb(), xcApplicationB.getSqlOnSmb());
            xcApplicationA.setSqlOnSmb(xcApplicationB.getSqlOnSmb());
            xcApplicationA.setState(xcApplicationB.getState());
            ApplicationStatistics.copyFields(xcApplicationA.getStatistics(), xcApplicationB.getStatistics());
            xcApplicationA.setStatistics(xcApplicationB.getStatistics());
            ApplicationSvm.copyFields(xcApplicationA.getSvm(), xcApplicationB.getSvm());
            xcApplicationA.setSvm(xcApplicationB.getSvm());
            ApplicationTemplate1.copyFields(xcApplicationA.getTemplate(), xcApplicationB.getTemplate());
            xcApplicationA.setTemplate(xcApplicationB.getTemplate());
            xcApplicationA.setUuid(xcApplicationB.getUuid());
            VdiOnNas.copyFields(xcApplicationA.getVdiOnNas(), xcApplicationB.getVdiOnNas());
            xcApplicationA.setVdiOnNas(xcApplicationB.getVdiOnNas());
            VdiOnSan.copyFields(xcApplicationA.getVdiOnSan(), xcApplicationB.getVdiOnSan());
            xcApplicationA.setVdiOnSan(xcApplicationB.getVdiOnSan());
            VsiOnNas.copyFields(xcApplicationA.getVsiOnNas(), xcApplicationB.getVsiOnNas());
            xcApplicationA.setVsiOnNas(xcApplicationB.getVsiOnNas());
            VsiOnSan.copyFields(xcApplicationA.getVsiOnSan(), xcApplicationB.getVsiOnSan());
            xcApplicationA.setVsiOnSan(xcApplicationB.getVsiOnSan());
        }
    }

    /**
     * Compares every field but the peer key, including server-reported links and statistics, so
     * two views of the same application fetched at different times may not be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // XcApplication.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        XcApplication other = (XcApplication) o;
        // Nested objects are compared through their own equals.
        return Objects.equals(this.links, other.links) &&
               Objects.equals(this.creationTimestamp, other.creationTimestamp) &&
                Objects.equals(this.deleteData, other.deleteData) &&
                Objects.equals(this.generation, other.generation) &&
                Objects.equals(this.mongoDbOnSan, other.mongoDbOnSan) &&
                Objects.equals(this.name, other.name) &&
                Objects.equals(this.nas, other.nas) &&
                Objects.equals(this.nvme, other.nvme) &&
                Objects.equals(this.oracleOnNfs, other.oracleOnNfs) &&
                Objects.equals(this.oracleOnSan, other.oracleOnSan) &&
                Objects.equals(this.oracleRacOnNfs, other.oracleRacOnNfs) &&
                Objects.equals(this.oracleRacOnSan, other.oracleRacOnSan) &&
                Objects.equals(this.protectionGranularity, other.protectionGranularity) &&
                Objects.equals(this.rpo, other.rpo) &&
                Objects.equals(this.s3Bucket, other.s3Bucket) &&
                Objects.equals(this.san, other.san) &&
                Objects.equals(this.smartContainer, other.smartContainer) &&
                Objects.equals(this.sqlOnSan, other.sqlOnSan) &&
                Objects.equals(this.sqlOnSmb, other.sqlOnSmb) &&
                Objects.equals(this.state, other.state) &&
                Objects.equals(this.statistics, other.statistics) &&
                Objects.equals(this.svm, other.svm) &&
                Objects.equals(this.template, other.template) &&
                Objects.equals(this.uuid, other.uuid) &&
                Objects.equals(this.vdiOnNas, other.vdiOnNas) &&
                Objects.equals(this.vdiOnSan, other.vdiOnSan) &&
                Objects.equals(this.vsiOnNas, other.vsiOnNas) &&
                Objects.equals(this.vsiOnSan, other.vsiOnSan);
    }

    /**
     * Uses the same fields as equals, peer left out, so equal objects hash alike. Changing any of
     * them changes the hash, which matters while an instance sits in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links,
                creationTimestamp,
                deleteData,
                generation,
                mongoDbOnSan,
                name,
                nas,
                nvme,
                oracleOnNfs,
                oracleOnSan,
                oracleRacOnNfs,
                oracleRacOnSan,
                protectionGranularity,
                rpo,
                s3Bucket,
                san,
                smartContainer,
                sqlOnSan,
                sqlOnSmb,
                state,
                statistics,
                svm,
                template,
                uuid,
                vdiOnNas,
                vdiOnSan,
                vsiOnNas,
                vsiOnSan);
    }

    /**
     * Prints the same fields as equals, peer not included. Nested values pass through
     * toIndentedString so their extra lines stay indented inside this block.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class XcApplication {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    creationTimestamp: ").append(toIndentedString(creationTimestamp)).append("\n");
        sb.append("    deleteData: ").append(toIndentedString(deleteData)).append("\n");
        sb.append("    generation: ").append(toIndentedString(generation)).append("\n");
        sb.append("    mongoDbOnSan: ").append(toIndentedString(mongoDbOnSan)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    nas: ").append(toIndentedString(nas)).append("\n");
        sb.append("    nvme: ").append(toIndentedString(nvme)).append("\n");
        sb.append("    oracleOnNfs: ").append(toIndentedString(oracleOnNfs)).append("\n");
        sb.append("    oracleOnSan: ").append(toIndentedString(oracleOnSan)).append("\n");
        sb.append("    oracleRacOnNfs: ").append(toIndentedString(oracleRacOnNfs)).append("\n");
        sb.append("    oracleRacOnSan: ").append(toIndentedString(oracleRacOnSan)).append("\n");
        sb.append("    protectionGranularity: ").append(toIndentedString(protectionGranularity)).append("\n");
        sb.append("    rpo: ").append(toIndentedString(rpo)).append("\n");
        sb.append("    s3Bucket: ").append(toIndentedString(s3Bucket)).append("\n");
        sb.append("    san: ").append(toIndentedString(san)).append("\n");
        sb.append("    smartContainer: ").append(toIndentedString(smartContainer)).append("\n");
        sb.append("    sqlOnSan: ").append(toIndentedString(sqlOnSan)).append("\n");
        sb.append("    sqlOnSmb: ").append(toIndentedString(sqlOnSmb)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    template: ").append(toIndentedString(template)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    vdiOnNas: ").append(toIndentedString(vdiOnNas)).append("\n");
        sb.append("    vdiOnSan: ").append(toIndentedString(vdiOnSan)).append("\n");
        sb.append("    vsiOnNas: ").append(toIndentedString(vsiOnNas)).append("\n");
        sb.append("    vsiOnSan: ").append(toIndentedString(vsiOnSan)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Protection granularity of the application
     */

    public enum ProtectionGranularityEnum {

        /**
         * value is the form Gson writes; alternate lets Gson also read the uppercase form, for
         * example APPLICATION.
         */
        @SerializedName(value = "application", alternate = "APPLICATION")
        APPLICATION("application"), 
        @SerializedName(value = "component", alternate = "COMPONENT")
        COMPONENT("component"); 
        private String value;

        ProtectionGranularityEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire value, so toString gives application rather than APPLICATION.
         */
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the lowercase value. Unlike Gson's reading,
         * fromValue("COMPONENT") returns null, as does any unknown or null text.
         */
        public static ProtectionGranularityEnum fromValue(String text) {
            for (ProtectionGranularityEnum b : ProtectionGranularityEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Application state
     * <p>
     * Valid values for state are: creating, deleting, modifying, online, restoring
     */

    public enum StateEnum {

        /**
         * As in ProtectionGranularityEnum, Gson writes the lowercase value and also reads the
         * uppercase alternate.
         */
        @SerializedName(value = "creating", alternate = "CREATING")
        CREATING("creating"), 
        @SerializedName(value = "deleting", alternate = "DELETING")
        DELETING("deleting"), 
        @SerializedName(value = "modifying", alternate = "MODIFYING")
        MODIFYING("modifying"), 
        @SerializedName(value = "online", alternate = "ONLINE")
        ONLINE("online"), 
        @SerializedName(value = "restoring", alternate = "RESTORING")
        RESTORING("restoring"); 
        private String value;

        StateEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same matching as ProtectionGranularityEnum.fromValue: fromValue("online") gives ONLINE,
         * while fromValue("ONLINE") gives null.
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

}
