/*
 * Models one SNMP user from the /api/support/snmp/users REST collection and moves it between Java
 * fields, JSON and HTTP calls. Gson, limited to @Expose fields, parses JSON into a temporary
 * instance, and copyFields then writes that instance's values into the live one. The same filtered
 * Gson produces request bodies, instance URLs and query-by-example filters. The instance URL is
 * the collection path followed by the engine_id and name values, in that order. Single-record
 * calls go to the Resource base class, while the static getCollection methods follow _links.next
 * pages over a HostConnection until no next page remains.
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

public class SnmpUser extends Resource implements Serializable {


    /**
     * Target type handed to Gson.fromJson in the parse methods; the result is cast back to
     * SnmpUser before its fields are copied.
     */
    static public Class naSchema = SnmpUser.class;

    /**
     * Collection path with no {placeholder} segments, so naGetLocation returns it unchanged and
     * instance URLs are formed by appending key values to it.
     */
    static public String naPath = "/api/support/snmp/users";

    /**
     * Used by the collection methods to log each request and response at debug level and to report
     * IOExceptions.
     */
    private static final NALogger LOG = NALogger.getLogger(SnmpUser.class);
    /**
     * This indicates the links object for a SnmpUser
     */
    private @Expose @SerializedName(value = "_links") SelfLink links;
    /**
     * Authentication method of the SNMP user: 'community', 'usm' or 'both'.
     */
    public enum AuthenticationMethodEnum {
        /**
         * The lowercase value is what Gson writes; the uppercase alternate is only accepted when
         * reading, so "COMMUNITY" in a response still maps to COMMUNITY.
         */
        @SerializedName(value = "community", alternate = "COMMUNITY") COMMUNITY("community"),

        @SerializedName(value = "usm", alternate = "USM") USM("usm"),

        @SerializedName(value = "both", alternate = "BOTH") BOTH("both");


        private String value;

        AuthenticationMethodEnum(String value) {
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
         * Matches case-sensitively against the lowercase values and returns null when nothing
         * matches: fromValue("both") gives BOTH, while fromValue("BOTH") or fromValue(null) gives
         * null.
         */
        public static AuthenticationMethodEnum fromValue(String text) {
            for (AuthenticationMethodEnum b : AuthenticationMethodEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    /**
     * Listed as gettable and postable but not patchable.
     */
    private @Expose @SerializedName(value = "authentication_method") com.soltevo.resource.SnmpUser.AuthenticationMethodEnum authenticationMethod;
    /**
     * A comment available for use by the administrator.
     */
    private @Expose @SerializedName(value = "comment") String comment;
    /**
     * The unique identifier of the remote SNMP engine.
     */
    private @Expose @SerializedName(value = "engine_id") String engineId;
    /**
     * The user name for which this security principal is created.
     */
    private @Expose @SerializedName(value = "name") String name;
    /**
     * The owner field indicates the SVM that owns this principal.
     */
    private @Expose @SerializedName(value = "owner") com.soltevo.resource.Svm owner;
    /**
     * This indicates the scope of SNMP user.
     */
    public enum ScopeEnum {
        /**
         * As with the authentication enum, lowercase is written and the uppercase alternate is
         * only accepted on input.
         */
        @SerializedName(value = "svm", alternate = "SVM") SVM("svm"),

        @SerializedName(value = "cluster", alternate = "CLUSTER") CLUSTER("cluster");


        private String value;

        ScopeEnum(String value) {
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
         * Case-sensitive lookup on the lowercase value; fromValue("cluster") gives CLUSTER, and
         * any other text, including "Cluster", gives null.
         */
        public static ScopeEnum fromValue(String text) {
            for (ScopeEnum b : ScopeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    /**
     * Appears only in the gettable list, so it is read from responses but not offered for post or
     * patch.
     */
    private @Expose @SerializedName(value = "scope") com.soltevo.resource.SnmpUser.ScopeEnum scope;
    /**
     * Nested Usm object, listed whole rather than by sub-field in the gettable and postable lists;
     * copyFields passes it to Usm.copyFields before replacing the reference.
     */
    private @Expose @SerializedName(value = "snmpv3") com.soltevo.resource.Usm snmpv3;
    /**
     * Gettable and postable but not patchable.
     */
    private @Expose @SerializedName(value = "switch_address") String switchAddress;

    /**
     * Arguments go straight to the Resource constructor; getCollection passes its own args through
     * here to build the sample whose connection and location it uses.
     */
    public SnmpUser(String... args) {
        super(args);
    }

    @Override
    protected List<String> getGettableField() {
        // Entries are Java field names, with owner narrowed to its links, name and uuid
        // sub-fields, unlike keys(), which uses JSON names such as engine_id.
        ArrayList<String> gettableFields = new ArrayList<String> ();
        gettableFields.add("links");
        gettableFields.add("authenticationMethod");
        gettableFields.add("comment");
        gettableFields.add("engineId");
        gettableFields.add("name");
        gettableFields.add("owner.links");
        gettableFields.add("owner.name");
        gettableFields.add("owner.uuid");
        gettableFields.add("scope");
        gettableFields.add("snmpv3");
        gettableFields.add("switchAddress");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // Leaves out links and scope, so neither is offered when a user is created.
        ArrayList<String> postableFields = new ArrayList<String> ();
        postableFields.add("authenticationMethod");
        postableFields.add("comment");
        postableFields.add("engineId");
        postableFields.add("name");
        postableFields.add("owner.name");
        postableFields.add("owner.uuid");
        postableFields.add("snmpv3");
        postableFields.add("switchAddress");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        // Only comment and the owner reference are listed; engineId and name, which form the
        // instance URL, are not.
        ArrayList<String> patchableFields = new ArrayList<String> ();
        patchableFields.add("comment");
        patchableFields.add("owner.name");
        patchableFields.add("owner.uuid");
        return patchableFields;
    }


    /**
     * Key properties in JSON naming; their order fixes the order of the segments
     * getInstanceLocation appends, engine_id first and then name.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
        list.add("engine_id");
        list.add("name");
        return list;
    }

    /**
     * Keeps only keys of the form a.b whose a[b] text appears in naPath. Neither key here contains
     * a dot, so the result is empty and both keys end up in the keyDiff list of
     * getInstanceLocation.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key : this.keys()) {
            if (key.contains(".")){
                String keyList[] = key.split("\\.");
                if (keyList.length == 2 && this.naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Parses into a fresh instance rather than into this one, then copyFields overwrites every
        // field of this instance, so properties absent from the element become null here.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnmpUser temp = (SnmpUser) gson.fromJson(jsonElement, this.naSchema);
        this.copyFields(this, temp);
    }

    //Convert hydrated fields in the resource to JsonObject
    @Override
    public JsonObject getLastResponseAsObject() {
        // Re-parsing the last response through the schema drops every property that has no exposed
        // field, and serializing it back yields an object holding only the known fields.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnmpUser temp = (SnmpUser) gson.fromJson(this.getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Null fields are left out because the builder does not enable serializeNulls;
        // getInstanceLocation, naGetLocation and the query-by-example getCollection all build on
        // this output.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);

    }

    /**
     * The reader is wrapped but not closed here; parsed values replace this instance's fields
     * exactly as in fromJsonElement.
     */
    public void fromStream(InputStreamReader  inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnmpUser temp = (SnmpUser) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
        this.copyFields(this, temp);
    }

    /**
     * Gson writes into the given writer, and the same writer is returned without being flushed or
     * closed, so the caller must flush it before relying on the output.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Builds the single-record URL by reading each key not in getPathKeys from the flattened JSON
     * of this instance and appending the values in keys() order. For engineId "E1" and name "u1"
     * the result is /api/support/snmp/users/E1/u1. Both values must be set first, because each is
     * read with get(...).getAsString() from JSON that omits null fields.
     */
    @Override
    protected String getInstanceLocation() {
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())) {
            return this.naGetLocation();
        }
        // Copying keys() before removeAll keeps the caller-visible list intact; path keys are
        // removed because naGetLocation already substitutes them into the path.
        List<String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return this.naGetLocation();
        }
        // String.join puts a single slash between values, so the segments follow the collection
        // path in keys() order.
        return this.naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * With path keys, each {key} or {a[b]} placeholder in naPath is replaced by that key's value
     * from the flattened JSON; with none, as for this resource, naPath is returned as is.
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys != null && naPathKeys.size() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = this.naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")){
                    String keyList[] = pathKey.split("\\.");
                    naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
                }
                else {
                    naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(this.naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
        return this.naPath;
    }

    // Request Handler Functions
    public OntapRestResponse get () throws OntapRestException {
        return super.get();
    }

    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    /**
     * Takes hydrate and the polling settings from the static Config values, so changing Config
     * changes every later call made through this overload.
     */
    public OntapRestResponse post() throws OntapRestException{
        return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }
    /**
     * Same Config defaults as post(); only comment and owner are listed as patchable.
     */
    public OntapRestResponse patch() throws OntapRestException {
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    /**
     * Unlike post and patch, delete takes no hydrate flag, only the polling settings.
     */
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException {
        return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }


    // Collection/utility Functions
    static public List<SnmpUser> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

        SnmpUser sample = new SnmpUser(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String> ();
        }
        if (connection != null) {
            try {
                ArrayList<SnmpUser> records = new ArrayList<SnmpUser>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // The max_records entry is put into the caller's map, so a map passed in comes
                // back holding it; without maxRecords the connection's default page size is used.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                }
                //Default connection value
                else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page, and the loop ends when a page has no
                // _links.next.href. For 25 matching users and max_records 10, three requests are
                // made and the list holds 25 users.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery,"get", null);

                    LOG.debug("Request : " + request.toString());

                    Response response = client.newCall(request).execute();

                    OntapRestResponse restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());

                    com.google.gson.JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        // The message keeps its JSON quotes because toString is used rather than
                        // getAsString; the numeric error code and the HTTP status both go into the
                        // exception.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // When any link level is missing, a getAsJsonObject or get call returns null,
                    // and the resulting NullPointerException is caught, which leaves nextLink null
                    // and ends the paging.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }
                    if (nextLink != null) {
                        // The next href is a path, so the connection origin is put in front of it,
                        // as for the first URL.
                        collectionUrlWithQuery = (connection.getOrigin() + nextLink);
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each record is parsed into its own new instance through fromJsonElement and
                    // added in page order.
                    JsonArray recordArray = (rootElement.getAsJsonObject().get("records")).getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        SnmpUser obj = new SnmpUser();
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
     * Pages the same way as getCollection but returns the raw response of the last page. Records
     * gathered from all pages replace that response's "records" array.
     */
    static public OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

        SnmpUser sample = new SnmpUser(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String> ();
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
                // Declared outside the loop so the last page's response is still available
                // afterwards; the first URL is never null, so at least one request runs and this
                // is set by the end.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

                    LOG.debug("Request : " + request.toString());

                    Response response = client.newCall(request).execute();

                    restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());

                    com.google.gson.JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Records are appended before the loop test is checked again, so the last
                    // page's records are included.
                    cumulativeArray.addAll((rootElement.getAsJsonObject().get("records")).getAsJsonArray());
                }
                // Replaces the last page's records with the accumulated array; every other
                // property of the root object still comes from that last page alone.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);

                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

    /**
     * Uses the sample's connection, no filters and the connection's default page size.
     */
    static public List<SnmpUser> getCollection(String... args) throws OntapRestException {
        return SnmpUser.getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Serializes the query object and flattens it into string pairs that become query parameters,
     * so only its non-null fields act as filters. A query with name "u1" and comment "x" adds
     * name=u1 and comment=x next to max_records.
     */
    static public List<SnmpUser> getCollection(HostConnection connection, SnmpUser querySnmpUser, Integer maxRecords, String... args) throws OntapRestException {
        if (querySnmpUser == null) {
            return SnmpUser.getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        } else {
            String jsonString = querySnmpUser.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return SnmpUser.getCollection(connection, queryMap, maxRecords, args);
        }
    }


    /**
     * Fluent setter that returns this so calls can be chained, for example setting engine id and
     * name before post().
     */
    public SnmpUser withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public SnmpUser withAuthenticationMethod(AuthenticationMethodEnum authenticationMethod) {
        this.authenticationMethod = authenticationMethod;
        return this;
    }

    public AuthenticationMethodEnum getAuthenticationMethod() {
        return authenticationMethod;
    }

    public void setAuthenticationMethod(AuthenticationMethodEnum authenticationMethod) {
        this.authenticationMethod = authenticationMethod;
    }

    public SnmpUser withComment(String comment) {
        this.comment = comment;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public SnmpUser withEngineId(String engineId) {
        this.engineId = engineId;
        return this;
    }

    public String getEngineId() {
        return engineId;
    }

    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }

    public SnmpUser withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SnmpUser withOwner(Svm owner) {
        this.owner = owner;
        return this;
    }

    public Svm getOwner() {
        return owner;
    }

    public void setOwner(Svm owner) {
        this.owner = owner;
    }

    public SnmpUser withScope(ScopeEnum scope) {
        this.scope = scope;
        return this;
    }

    public ScopeEnum getScope() {
        return scope;
    }

    public void setScope(ScopeEnum scope) {
        this.scope = scope;
    }

    public SnmpUser withSnmpv3(Usm snmpv3) {
        this.snmpv3 = snmpv3;
        return this;
    }

    public Usm getSnmpv3() {
        return snmpv3;
    }

    public void setSnmpv3(Usm snmpv3) {
        this.snmpv3 = snmpv3;
    }

    public SnmpUser withSwitchAddress(String switchAddress) {
        this.switchAddress = switchAddress;
        return this;
    }

    public String getSwitchAddress() {
        return switchAddress;
    }

    public void setSwitchAddress(String switchAddress) {
        this.switchAddress = switchAddress;
    }



    /**
     * Overwrites every field of resourceA with resourceB's value, nulls included, so it is a full
     * replace rather than a merge; when resourceB is null nothing is copied. Each nested
     * copyFields call runs before the matching setter replaces that reference.
     */
    public static void copyFields(SnmpUser resourceA, SnmpUser resourceB) {
        if (resourceA == null) {
            resourceA = new SnmpUser();
        }
        if (resourceA instanceof SnmpUser && resourceB instanceof SnmpUser){
            SnmpUser snmpUserA =  resourceA;
            SnmpUser snmpUserB =  resourceB;
            SelfLink.copyFields(snmpUserA.getLinks() ,snmpUserB.getLinks());
            snmpUserA.setLinks(snmpUserB.getLinks());
            snmpUserA.setAuthenticationMethod(snmpUserB.getAuthenticationMethod());
            snmpUserA.setComment(snmpUserB.getComment());
            snmpUserA.setEngineId(snmpUserB.getEngineId());
            snmpUserA.setName(snmpUserB.getName());
            Svm.copyFields(snmpUserA.getOwner() ,snmpUserB.getOwner());
            snmpUserA.setOwner(snmpUserB.getOwner());
            snmpUserA.setScope(snmpUserB.getScope());
            Usm.copyFields(snmpUserA.getSnmpv3() ,snmpUserB.getSnmpv3());
            snmpUserA.setSnmpv3(snmpUserB.getSnmpv3());
            snmpUserA.setSwitchAddress(snmpUserB.getSwitchAddress());
        }

    }

    /**
     * Compares all nine exposed fields, links included, so two users that differ only in their
     * links are unequal; hashCode uses the same fields.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnmpUser other =  (SnmpUser) o;
        return Objects.equals(links, other.links) &&
               Objects.equals(authenticationMethod, other.authenticationMethod) &&
               Objects.equals(comment, other.comment) &&
               Objects.equals(engineId, other.engineId) &&
               Objects.equals(name, other.name) &&
               Objects.equals(owner, other.owner) &&
               Objects.equals(scope, other.scope) &&
               Objects.equals(snmpv3, other.snmpv3) &&
               Objects.equals(switchAddress, other.switchAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, authenticationMethod, comment, engineId, name, owner, scope, snmpv3, switchAddress);
    }

    /**
     * Prints each field under its Java name rather than its JSON name, with null shown as the text
     * null.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SnmpUser {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    authenticationMethod: ").append(toIndentedString(authenticationMethod)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    engineId: ").append(toIndentedString(engineId)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
        sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
        sb.append("    snmpv3: ").append(toIndentedString(snmpv3)).append("\n");
        sb.append("    switchAddress: ").append(toIndentedString(switchAddress)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents embedded newlines by four spaces so the multi-line output of a nested object lines
     * up under its field.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
