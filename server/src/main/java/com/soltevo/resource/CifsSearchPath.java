/*
 * Models one home-directory search-path entry of a CIFS configuration as a REST resource, with an
 * index, a path and an owning SVM, and converts it to and from JSON using only the
 * Expose-annotated fields. Instance URLs are the fixed collection path plus the SVM UUID and the
 * index, while get, post, patch and delete hand off to the Resource base class, taking unspecified
 * options from Config. The static getCollection variants page through the collection by following
 * each response's next link until none remains. They either build an instance from every record or
 * merge all records into the final response. Parsing goes into a temporary instance whose fields
 * are then copied, so an existing object can be updated in place.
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
 * Information is gathered from the home-directory search-path API, based on the HomeDirectory search paths specified
 * for an SVM.
 */
public class CifsSearchPath extends Resource implements Serializable {

    /**
     * Passes the arguments straight to the Resource constructor; getCollection builds a throwaway
     * instance from the same arguments only to obtain the connection and the collection URL.
     */
    public CifsSearchPath(String... args) {
        super(args);
    }

    /**
     * Field names use dotted form for nested SVM members; index and svm.links appear here but in
     * neither the postable nor the patchable list.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("index");
        gettableFields.add("path");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }

    /**
     * Lists Postable fields Values are Modifiable
     *
     * @returnType List<String>
     */
    protected List<String> getPostableField() {
        // Index is not listed, so a create carries only the path and the SVM identity.
        ArrayList<String> postableFields = new ArrayList<String>();

        postableFields.add("path");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");

        return postableFields;
    }

    /**
     * Path and index are not listed here, so only the SVM name and UUID are treated as changeable.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();

        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");

        return patchableFields;
    }

    /**
     * fields used to identify the resource instance
     *
     * @returnType List<String>
     */
    public List<String> keys() {
        // Order matters: getInstanceLocation appends key values in this order, so an instance URL
        // ends with the SVM UUID followed by the index.
        List<String> list = new ArrayList<String>();
        list.add("svm.uuid");
        list.add("index");
        return list;
    }

    /**
     * Keeps the dotted keys whose bracketed form, such as svm[uuid], occurs in naPath, which marks
     * keys that fill placeholders inside the path. With the current naPath nothing matches:
     * svm.uuid splits into svm and uuid but the path holds no svm[uuid], and index has no dot, so
     * the result is empty.
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key : keys()) {
            String[] keyList;
            if (key.contains(".")) {
                keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains("" + keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    /**
     * @returnType void
     */
    public void fromJsonElement(JsonElement jsonElement) {
        // Gson cannot fill an existing object, so the element is parsed into a new instance of
        // naSchema and its fields are then copied onto this one; JSON members without a matching
        // exposed field are ignored.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CifsSearchPath temp = (CifsSearchPath) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * @returnType JsonObject
     */
    public JsonObject getLastResponseAsObject() {
        // Round-trips the last response's root through this class, so the returned object holds
        // only the exposed index, path and svm members, with unknown members dropped and null
        // fields omitted.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CifsSearchPath temp = (CifsSearchPath) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * @returnType String
     */
    public String toJsonString() {
        // Gson omits null fields by default, so unset fields are absent from this string and from
        // the flattened maps and URL keys built from it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        return gson.toJson(this);
    }

    /**
     * @returnType void
     */
    public void fromStream(InputStreamReader inputStreamReader) {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Reads the stream as one JSON object into a temporary instance, then copies it onto this
        // one just as fromJsonElement does.
        CifsSearchPath temp = (CifsSearchPath) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);

    }

    /**
     * @returnType OutputStreamWriter
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {

        // Returns the same writer so calls can chain; the writer is not closed here, which leaves
        // that to the caller.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * @returnType String
     */
    protected String getInstanceLocation() {

        // Because naSchema names this class, neither the Cluster nor the FileInfo exclusion
        // applies while it keeps that value, so this key branch is taken.
        if (keys() != null && keys().size() != 0 && !"Cluster".equals(naSchema.getSimpleName()) && !"FileInfo".equals(naSchema.getSimpleName())) {

            // Keys not already substituted into the path become trailing URL segments; with
            // getPathKeys empty, both svm.uuid and index remain.
            List<String> keyDiff = new ArrayList(keys());

            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<String>();

            JsonParser parser = new JsonParser();
            // Flattening lets nested values be looked up by dotted names such as svm.uuid.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

            for (String naKey : keyDiff) {
                // Each remaining key must be set on this instance: an unset field is missing from
                // the JSON, get returns null and getAsString then throws a NullPointerException.
                keyValue.add(object.get(naKey).getAsString());
            }

            if (keyValue == null && keyValue.size() <= 0)
                return naGetLocation();
            // With svm.uuid abc and index 2 this yields
            // /api/protocols/cifs/home-directory/search-paths/abc/2.
            return naGetLocation() + "/" + String.join("/", keyValue);
        } else {

            return naGetLocation();
        }
    }

    /**
     * @returnType String
     */
    protected String naGetLocation() {

        // Fills placeholders in naPath from this instance: a dotted key a.b replaces {a[b]} and a
        // plain key k replaces {k}. Since getPathKeys is empty for this class, naPath is returned
        // unchanged and no field needs to be set.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys != null && naPathKeys.size() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;

            for (String pathKey : naPathKeys) {

                String[] keyList;
                if (pathKey.contains(".")) {
                    keyList = pathKey.split("\\.");
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
                    continue;
                }
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl += ('/' + (object.get("path").getAsString()));
            }
            return naUrl;
        }

        return naPath;
    }

    /**
     * get Resource instance with specific key fields
     *
     * @throws OntapRestException
     * @returnType OntapRestResponse
     */
    public OntapRestResponse get() throws OntapRestException {
        return super.get();

    }

    /**
     * Create resource instance
     *
     * @param hydrate
     * @param poll
     * @param pollTimeout
     * @param pollInterval
     * @throws OntapRestException
     * @returnType OntapRestResponse
     */
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);

    }

    /**
     * Create resource instance
     *
     * @returnType OntapRestResponse
     */
    public OntapRestResponse post() throws OntapRestException {
        // The four options are read from Config on each call, so changes to Config affect later
        // calls.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);

    }

    /**
     * Update Resource instance
     *
     * @param hydrate
     * @param poll
     * @param pollTimeout
     * @param pollInterval
     * @throws OntapRestException
     * @returnType OntapRestResponse
     */
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);

    }

    /**
     * Update Resource instance
     *
     * @throws OntapRestException
     * @returnType OntapRestResponse
     */
    public OntapRestResponse patch() throws OntapRestException {
        // Uses the same Config defaults as post.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);

    }

    /**
     * Delete resource instance with specified key fields
     *
     * @param poll
     * @param pollTimeout
     * @param pollInterval
     * @throws OntapRestException
     * @returnType OntapRestResponse
     */
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);

    }

    /**
     * Delete resource instance with specified key fields
     *
     * @throws OntapRestException
     * @returnType OntapRestResponse
     */
    public OntapRestResponse delete() throws OntapRestException {
        // Same Config defaults as post, without the hydrate flag.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);

    }

    /**
     * The first URL is the connection origin plus the collection path with the query map appended;
     * each later URL is the origin plus the server's next link. Returns null when no connection
     * can be found, or after logging an I/O error; an error response throws OntapRestException
     * instead.
     */
    public static List<CifsSearchPath> getCollection(HostConnection connection, HashMap<String, String> queryParam,
                                                     Integer maxRecords, String... args)
            throws OntapRestException {
        CifsSearchPath sample = new CifsSearchPath(args);
        // A null connection falls back to the one the sample instance resolves from its arguments.
        if (connection == null)
            connection = sample.naGetConnection();
        if (queryParam == null)
            queryParam = new HashMap<String, String>();
        if (connection != null) {
            try {
                ArrayList<CifsSearchPath> records = new ArrayList<CifsSearchPath>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // max_records is written into the map every time, replacing any caller value and
                // changing the caller's HashMap when one was passed.
                if (maxRecords != null)
                    queryParam.put("max_records", maxRecords.toString());
                else
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                // The loop ends only when a response lacks _links.next.href; later pages use the
                // server's next link as given, and the query map is not added again.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // message is read with toString, so the text keeps its JSON quotes, while
                        // code is read as an int.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // Gson's getAsJsonObject returns null for a missing member, so when _links
                        // or next is absent the chain throws NullPointerException, which marks the
                        // last page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // no next page
                    }
                    if (nextLink != null)
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else
                        collectionUrlWithQuery = null;
                    // Every page must carry a records array; each record becomes a fresh instance
                    // filled through fromJsonElement.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        CifsSearchPath obj = new CifsSearchPath();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;

            } catch (IOException e) {

                LOG.internal("Error while making get collection request with exception " + e);

            }

        }
        return null;
    }

    /**
     * Pages through the collection like getCollection but keeps raw JSON: records from every page
     * are appended to one array that replaces the records member of the final page's response. Any
     * other member of the returned response therefore comes from the last page only, and the
     * return is null under the same conditions as getCollection.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
                                                         Integer maxRecords, String... args)
            throws OntapRestException {
        CifsSearchPath sample = new CifsSearchPath(args);
        if (connection == null)
            connection = sample.naGetConnection();
        if (queryParam == null)
            queryParam = new HashMap<String, String>();
        if (connection != null) {
            try {

                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords != null)
                    queryParam.put("max_records", maxRecords.toString());
                else
                    queryParam.put("max_records", connection.getMaxRecords().toString());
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
                        // no next page
                    }
                    if (nextLink != null)
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else
                        collectionUrlWithQuery = null;
                    // Appending after the next link is read keeps the pages' records in request
                    // order.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already part of cumulativeArray
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;

            } catch (IOException e) {

                LOG.internal("Error while making get collection request with exception " + e);

            }

        }
        return null;
    }


    /**
     * @throws OntapRestException
     * @returnType List<CifsSearchPath>
     */
    public static List<CifsSearchPath> getCollection(String... args) throws OntapRestException {
        // Uses the default connection, no filters and the connection's own max_records.
        return CifsSearchPath.getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * @param connection
     * @param queryCifsSearchPath
     * @param maxRecords
     * @throws OntapRestException
     * @returnType List<CifsSearchPath>
     */
    public static List<CifsSearchPath> getCollection(HostConnection connection, CifsSearchPath queryCifsSearchPath,
                                                     Integer maxRecords, String... args)
            throws OntapRestException {
        // Turns a query object into filter parameters: its set fields are serialized, flattened to
        // dotted names and read back as a string map. Example: path /home with svm.name vs1 gives
        // the query parameters path=/home and svm.name=vs1.
        if (queryCifsSearchPath == null) {
            return CifsSearchPath.getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        } else {
            String jsonString = queryCifsSearchPath.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new Gson();
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return CifsSearchPath.getCollection(connection, queryMap, maxRecords, args);
        }
    }

    /**
     * Target type for every Gson parse in this class; getInstanceLocation also checks its simple
     * name.
     */
    public static Class naSchema = CifsSearchPath.class;

    /**
     * Collection endpoint; it holds no placeholders, so instance URLs are formed only by appending
     * key segments.
     */
    public static String naPath = "/api/protocols/cifs/home-directory/search-paths";

    private static final NALogger LOG = NALogger.getLogger(CifsSearchPath.class);

    /**
     * Together with svm.uuid, identifies an entry through the URL built in getInstanceLocation.
     */
    @Expose
    @SerializedName("index")
    private Long index;

    @Expose
    @SerializedName("path")
    private String path;

    /**
     * Its uuid supplies the first key segment of an instance URL.
     */
    @Expose
    @SerializedName("svm")
    private Svm svm;

    /**
     * Indicates the order of the path in a search path list. The search paths are configured based on this order during an operation.
     * <br>
     *
     * @param index
     * @return This CifsSearchPath instance
     */
    public CifsSearchPath withIndex(Long index) {
        this.index = index;
        return this;
    }

    /**
     * Indicates the order of the path in a search path list. The search paths are configured based on this order during an operation.
     * <br>
     *
     * @return index
     */
    public Long getIndex() {
        return index;
    }

    /**
     * Indicates the order of the path in a search path list. The search paths are configured based on this order during an operation.
     * <br>
     *
     * @param index
     */
    public void setIndex(Long index) {
        this.index = index;
    }

    /**
     * Indicates the search-path to be added to the list. The path can be absolute or relative to the SVM root volume. Both \ and / are acceptable path separators.
     *
     * @param path
     * @return This CifsSearchPath instance
     */
    public CifsSearchPath withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Indicates the search-path to be added to the list. The path can be absolute or relative to the SVM root volume. Both \ and / are acceptable path separators.
     *
     * @return path
     */
    public String getPath() {
        return path;
    }

    /**
     * Indicates the search-path to be added to the list. The path can be absolute or relative to the SVM root volume. Both \ and / are acceptable path separators.
     *
     * @param path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * @param svm
     * @return This CifsSearchPath instance
     */
    public CifsSearchPath withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * @return svm
     */
    public Svm getSvm() {
        return svm;
    }

    /**
     * @param svm
     */
    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     * Copy all fields from CifsSearchPath
     */
    public static void copyFields(CifsSearchPath resourceA, CifsSearchPath resourceB) {
        if (resourceA == null) {
            resourceA = new CifsSearchPath();
        }
        if (resourceA instanceof CifsSearchPath && resourceB instanceof CifsSearchPath) {
            CifsSearchPath cifsSearchPathA = resourceA;
            CifsSearchPath cifsSearchPathB = resourceB;
            // Index and path are assigned directly; Svm.copyFields runs on the two Svm values
            // before B's Svm object itself is assigned, so afterwards A and B share one Svm
            // instance.
            cifsSearchPathA.setIndex(cifsSearchPathB.getIndex());
            cifsSearchPathA.setPath(cifsSearchPathB.getPath());
            Svm.copyFields(cifsSearchPathA.getSvm(), cifsSearchPathB.getSvm());
            cifsSearchPathA.setSvm(cifsSearchPathB.getSvm());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CifsSearchPath cifsSearchPath = (CifsSearchPath) o;
        // equals and hashCode use exactly index, path and svm, so equal instances hash alike;
        // state inherited from Resource is not compared.
        return Objects.equals(index, cifsSearchPath.index) &&
                Objects.equals(path, cifsSearchPath.path) &&
                Objects.equals(svm, cifsSearchPath.svm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, path, svm);
    }

    @Override
    public String toString() {

        // Nested values such as svm pass through toIndentedString, which adds four spaces after
        // each line break so multi-line output stays aligned under its label.
        StringBuilder sb = new StringBuilder();
        sb.append("class CifsSearchPath {\n");

        sb.append("    index: ").append(toIndentedString(index)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null rather than failing on toString.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
