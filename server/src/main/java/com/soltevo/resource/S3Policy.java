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
 * S3Policy Resource
 * <p>
 * Create: POST /api/protocols/s3/services/{svm.uuid}/policies
 * <p>
 * Delete: DELETE /api/protocols/s3/services/{svm.uuid}/policies/{name}
 * <p>
 * Get An Instance: GET /api/protocols/s3/services/{svm.uuid}/policies/{name}
 * <p>
 * Get Collection: GET /api/protocols/s3/services/{svm.uuid}/policies
 * <p>
 * Update: PATCH /api/protocols/s3/services/{svm.uuid}/policies/{name}
 * <p>
 * A policy describes the allowed or denied access to S3 resources, such as buckets or folders, according to several conditions.
 */
public class S3Policy extends Resource implements Serializable {
    public static Class naSchema = S3Policy.class;
    /**
     * naGetLocation fills the {svm[uuid]} placeholder from svm.uuid. getPathKeys recognizes a key
     * only when it appears in this bracketed form.
     */
    public static String naPath = "/api/protocols/s3/services/{svm[uuid]}/policies";
    private final static NALogger LOG = NALogger.getLogger(S3Policy.class);

    @Expose
    @SerializedName("comment")
    private String comment = null;
    @Expose
    @SerializedName("name")
    private String name = null;
    @Expose
    @SerializedName("read-only")
    private Boolean readOnly = null;
    @Expose
    @SerializedName("statements")
    private List<S3PolicyStatement> statements = null;
    @Expose
    @SerializedName("svm")
    private Svm svm = null;

    public S3Policy(String... args) {
        super(args);
    }

    /**
     * Get gettable fields for this Resource.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("comment");
        gettableFields.add("name");
        gettableFields.add("readOnly");
        gettableFields.add("statements");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }

    /**
     * Get postable fields for this Resource.
     */
    @Override
    protected List<String> getPostableField() {
        // readOnly is reported by the server but is listed as neither postable nor patchable.
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("comment");
        postableFields.add("name");
        postableFields.add("statements");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }

    /**
     * Get patchable fields for this Resource.
     */
    @Override
    protected List<String> getPatchableField() {
        // name is one of the keys that form the instance URL and is not listed here. readOnly
        // appears only in the gettable list.
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("comment");
        patchableFields.add("statements");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    /**
     * Returns keys of this resource in list format.
     * <p>
     * Keys are fields that are unique in resource instances and are present in the url of rest api call.
     * <p>
     * User must define keys in the list for this resource.
     * <p>
     * Keys are used in prepending _links in case of HAL+JSON format.
     *
     * @return List&lt;String&gt;
     */
    @Override
    public List<String> keys() {
        // Order matters here, because getInstanceLocation appends the keys that are not path keys
        // in this order after the filled template.
        List<String> keys = new ArrayList<String>();
        keys.add("svm.uuid");
        keys.add("name");
        return keys;
    }

    /**
     * Returns keys required for making rest api called. User should not directly use this method, this method is used
     * by other methods to compute actual keys required for making rest api call.
     * <p>
     * Few Resources have different keys for different type of operation, user can override this method for this purpose.
     *
     * @return List&lt;String&gt;
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key : keys()) {
            // Only two-part dotted keys whose bracketed form appears in naPath become path keys.
            // "svm.uuid" matches "{svm[uuid]}" and "name" has no dot, so the result is
            // ["svm.uuid"].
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
     * Populate current object with the json present in JsonElement object.
     *
     * @param jsonElement - json element
     */
    @SuppressWarnings("unchecked")
    public void fromJsonElement(JsonElement jsonElement) {
        // Only @Expose fields take part in parsing, so anything else on the object is neither read
        // nor written.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        S3Policy temp = (S3Policy) gson.fromJson(jsonElement, S3Policy.naSchema);
        // Gson always builds a new instance, so its values are copied into this one to keep the
        // caller's reference.
        S3Policy.copyFields(this, temp);
    }

    /**
     * Returns lastResponse as JsonObject. Returned object is flat json.
     *
     * @return JsonObject
     */
    @SuppressWarnings("unchecked")
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The round trip through S3Policy drops any response members that have no exposed field in
        // this class.
        S3Policy temp = (S3Policy) gson.fromJson(this.getLastResponse().getRootElement(), S3Policy.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Populate json string from the current object
     *
     * @return json string
     */
    @SuppressWarnings("unchecked")
    public String toJsonString() {
        // Fields without @Expose are left out, and null fields are omitted by Gson's default
        // settings.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Populate current object with json present in inputStreamReader.
     *
     * @param inputStreamReader - input stream reader having json string
     */
    @SuppressWarnings("unchecked")
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        S3Policy temp = (S3Policy) gson.fromJson(new BufferedReader(inputStreamReader), S3Policy.naSchema);
        S3Policy.copyFields(this, temp);
    }

    /**
     * Buffers the json of current object into the output stream writer.
     *
     * @param outputStreamWriter - output stream writer
     * @return outputStreamWriter
     */
    @SuppressWarnings("unchecked")
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Gives location of resource URI for this object.
     *
     * @return String which is actually location of resource uri for this object.
     */
    @Override
    protected String getInstanceLocation() {
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return this.naGetLocation();
        }
        // Keys not filled into the path template are appended as extra segments, in keys() order.
        // With svm.uuid "abc" and name "p1" the location becomes
        // "/api/protocols/s3/services/abc/policies/p1".
        List<String> keyDiff = new ArrayList<String>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // Every remaining key must be set on this object. An unset name makes get return null
            // and getAsString throw a NullPointerException.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return this.naGetLocation();
        } else {
            return this.naGetLocation() + "/" + String.join("/", keyValue);
        }
    }

    /**
     * Resource location address can be different for different type of operation.
     * <p>
     * User can use this method to define explicit resource uri, rather than rather than by default keys present in resource.
     * <p>
     * User must override this method to provide separate resource uri.
     *
     * @return String which is actually location of resource uri for this object.
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // This replaces "{svm[uuid]}" with the flattened svm.uuid value, so svm.uuid must
                // be set. With "abc" the path becomes "/api/protocols/s3/services/abc/policies".
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }

        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }

        return naUrl;
    }

    /**
     * Retrieves a representation of an S3 policy.
     *
     * @return OntapRestResponse
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Creates an S3 policy.
     * <p>
     * <b>Required Fields:</b><br>
     * - name - Name of the policy<br>
     * - statements - An array of one or more statements<br>
     * - svm.name or svm.uuid - SVM on which the policy is defined<br>
     *
     * @param hydrate      Hydrate resource attributes.
     * @param poll
     * @param pollTimeout
     * @param pollInterval
     * @return OntapRestResponse
     */
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Creates an S3 policy.
     * <p>
     * <b>Required Fields:</b><br>
     * - name - Name of the policy<br>
     * - statements - An array of one or more statements<br>
     * - svm.name or svm.uuid - SVM on which the policy is defined<br>
     *
     * @return OntapRestResponse
     */
    public OntapRestResponse post() throws OntapRestException {
        // This falls back to the global Config defaults for hydration and polling.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Updates an S3 policy.
     *
     * @param hydrate      Hydrate resource attributes.
     * @param poll
     * @param pollTimeout
     * @param pollInterval
     * @return OntapRestResponse
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Updates an S3 policy.
     *
     * @return OntapRestResponse
     */
    public OntapRestResponse patch() throws OntapRestException {
        // This falls back to the global Config defaults for hydration and polling.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Deletes an S3 policy
     *
     * @param poll
     * @param pollTimeout
     * @param pollInterval
     * @return OntapRestResponse
     */
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * Deletes an S3 policy
     *
     * @return OntapRestResponse
     */
    public OntapRestResponse delete() throws OntapRestException {
        // This falls back to the global Config polling defaults.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Retrieves a collection of S3 policies.
     *
     * @param connection
     * @param queryParam
     * @param maxRecords
     * @param args
     * @return List&lt;S3Policy&gt;
     */
    public static List<S3Policy> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        S3Policy sample = new S3Policy(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {

            try {
                ArrayList<S3Policy> records = new ArrayList<S3Policy>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                // HttpUrl.parse returns null for a malformed URL, so the origin plus location must
                // form a valid http or https URL.
                final HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is written into the caller's map, so a map that was passed in comes
                // back holding it. An explicit maxRecords wins over the connection default.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    // OkHttp encodes each name and value, so they are passed in unescaped.
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                while (collectionUrlWithQuery != null) {

                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                    // An error page stops paging at once, and records gathered from earlier pages
                    // are discarded.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        OntapRestException e = new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                        throw e;
                    }
                    String nextLink = null;
                    try {
                        // Gson's getAsJsonObject returns null for a missing member, so a page
                        // without _links or next throws a NullPointerException here. Catching it
                        // leaves nextLink null and stops paging after this page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (java.lang.NullPointerException e) {
                    }
                    if (nextLink != null) {
                        // The next link is a path, so it is joined to the origin. queryParam only
                        // shapes the first request, and later pages use the link as given.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        S3Policy obj = new S3Policy();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        // Null means no connection was available or the request failed with an IOException. A
        // reachable server with no policies gives an empty list instead.
        return null;
    }

    /**
     * Retrieves a collection of S3 policies.
     *
     * @param connection
     * @param queryParam
     * @param maxRecords
     * @param args
     * @return OntapRestResponse
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        S3Policy sample = new S3Policy(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {

            try {
                // Records from every page are gathered here so that the returned response can
                // carry the whole collection.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                final HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // This holds the most recent page's response, and that response is the one
                // returned.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                    // An error page stops paging at once, and records gathered so far are
                    // discarded.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        OntapRestException e = new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                        throw e;
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (java.lang.NullPointerException e) {
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The cumulative array already holds the last page's records, so it replaces them.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        // Null means no connection was available or an IOException occurred.
        return null;
    }

    /**
     * Retrieves a collection of S3 policies.
     *
     * @param args
     */
    public static List<S3Policy> getCollection(String... args) throws OntapRestException {
        // The cast picks the map overload, since a bare null would fit both the map and the
        // S3Policy parameter.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Retrieves a collection of S3 policies.
     *
     * @param connection
     * @param queryS3Policy
     * @param maxRecords
     * @param args
     * @return List&lt;S3Policy&gt;
     */
    public static List<S3Policy> getCollection(HostConnection connection, S3Policy queryS3Policy, Integer maxRecords, String... args) throws OntapRestException {

        if (queryS3Policy == null) {
            // The cast sends a null query object to the map overload instead of back into this
            // one.
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        } else {
            // Gson omits null fields by default, so only the fields set on the query object become
            // query parameters.
            String jsonString = queryS3Policy.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();

            Gson gson = new Gson();
            HashMap<String, String> queryMap = null;

            // Each flattened value is read as a string, giving one query parameter per flat key.
            queryMap = gson.fromJson(flatJsonElement, type);

            return getCollection(connection, queryMap, maxRecords, args);
        }
    }

    /**
     * The comment field allows administrators to annotate policies.
     *
     * @param comment
     */
    public S3Policy withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * The comment field allows administrators to annotate policies.
     **/
    public String getComment() {
        return comment;
    }

    /**
     * The comment field allows administrators to annotate policies.
     **/
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Policy name
     *
     * @param name
     */
    public S3Policy withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Policy name
     **/
    public String getName() {
        return name;
    }

    /**
     * Policy name
     **/
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Specifies whether or not the current access policy is read only.
     *
     * @param readOnly
     */
    public S3Policy withReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    /**
     * Specifies whether or not the current access policy is read only.
     **/
    public Boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Specifies whether or not the current access policy is read only.
     **/
    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * An array of one or more statements
     *
     * @param statementsItem Add into existing statements list.
     */
    public S3Policy addStatementsItem(S3PolicyStatement statementsItem) {
        // The list is created on first add, so adding never fails on a policy that had no
        // statements.
        if (this.statements == null) {
            this.statements = new ArrayList<S3PolicyStatement>();
        }
        this.statements.add(statementsItem);
        return this;
    }

    /**
     * An array of one or more statements
     *
     * @param statements
     */
    public S3Policy withStatements(List<S3PolicyStatement> statements) {
        // The caller's list is stored as is, so later changes to it show up in this policy.
        this.statements = statements;
        return this;
    }

    /**
     * An array of one or more statements
     **/
    public List<S3PolicyStatement> getStatements() {
        return statements;
    }

    /**
     * An array of one or more statements
     **/
    public void setStatements(List<S3PolicyStatement> statements) {
        this.statements = statements;
    }

    /**
     * SVM, applies only to SVM-scoped objects.
     *
     * @param svm
     */
    public S3Policy withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * SVM, applies only to SVM-scoped objects.
     **/
    public Svm getSvm() {
        return svm;
    }

    /**
     * SVM, applies only to SVM-scoped objects.
     **/
    public void setSvm(Svm svm) {
        this.svm = svm;
    }


    /**
     * Copy fields
     *
     * @param resourceA Target object, where field needs to be populated.
     * @param resourceB Source object, from where field needs to get copied.
     */
    public static void copyFields(S3Policy resourceA, S3Policy resourceB) {
        if (resourceA == null) {
            resourceA = new S3Policy();
        }
        // A null source fails instanceof, so the target is left unchanged.
        if ((resourceA instanceof S3Policy) && (resourceB instanceof S3Policy)) {
            S3Policy s3PolicyA = resourceA;
            S3Policy s3PolicyB = resourceB;
            s3PolicyA.setComment(s3PolicyB.getComment());
            s3PolicyA.setName(s3PolicyB.getName());
            s3PolicyA.setReadOnly(s3PolicyB.isReadOnly());
            // The statements list is copied shallowly: the target gets its own list but shares the
            // S3PolicyStatement objects.
            s3PolicyA.setStatements((s3PolicyB.getStatements() != null ? new ArrayList<S3PolicyStatement>(s3PolicyB.getStatements()) : null));
            Svm.copyFields(s3PolicyA.getSvm(), s3PolicyB.getSvm());
            // The target ends up holding the source's own Svm instance, not a copy.
            s3PolicyA.setSvm(s3PolicyB.getSvm());
        }
    }

    /**
     * Checks equality by comparing each attribute.
     * @param o Object

    * @return Boolean - true or false
                              **/
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        S3Policy s3Policy = (S3Policy) o;
        // Statements compare as ordered lists, so the same statements in another order make the
        // policies unequal. A subclass instance is never equal, because the classes must match
        // exactly.
        return Objects.equals(this.comment, s3Policy.comment) &&
            Objects.equals(this.name, s3Policy.name) &&
            Objects.equals(this.readOnly, s3Policy.readOnly) &&
            Objects.equals(this.statements, s3Policy.statements) &&
            Objects.equals(this.svm, s3Policy.svm);    }

    /**
     * Computes hash code of the object;
     * @return hascode - integer
     */
    @Override
    public int hashCode() {
        // This uses the same five fields as equals, so equal policies always share a hash code.
        return Objects.hash(comment, name, readOnly, statements, svm);
    }

    /**
     * Returns string format of the object.
     * @return String 
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class S3Policy {\n");
        
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    readOnly: ").append(toIndentedString(readOnly)).append("\n");
        sb.append("    statements: ").append(toIndentedString(statements)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
        // For example, "a\nb" becomes "a\n    b", so nested toString output lines up under its
        // field name.
        return o.toString().replace("\n", "\n    ");
    }
}
