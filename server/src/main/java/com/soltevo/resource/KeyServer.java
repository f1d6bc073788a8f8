/*
 * Represents a key server under a security key manager as a REST resource. Gson maps its JSON to
 * and from the fields, reading and writing only the fields marked @Expose. A request location is
 * built from the fields: they are turned into a flat JSON object, naGetLocation fills the manager
 * uuid into naPath, and getInstanceLocation appends the server value, so both must be set before a
 * single server is addressed. get, post, patch and delete hand off to Resource, and the
 * no-argument forms take their polling settings from Config. The static getCollection methods
 * follow each page's next link and either build one KeyServer per record or merge every page's
 * records into the final response.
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
 * Every field starts as null and stays null until it is set or parsed. Gson leaves null fields out
 * of the JSON by default, so toJsonString carries only the fields that were set, and that JSON is
 * what request bodies, path building and query maps are made from.
 */
public class KeyServer extends Resource implements Serializable {

    /**
     * Serves as the target type for every Gson parse in this class, and its simple name is checked
     * in the location methods. While it holds KeyServer, the Cluster and FileInfo branches there
     * are never taken.
     */
    public static Class naSchema = KeyServer.class;

    /**
     * The placeholder matches the key SecurityKeyManager.uuid after getPathKeys rewrites it as
     * SecurityKeyManager[uuid]; with uuid "abc" the collection path becomes
     * /api/security/key-managers/abc/key-servers.
     */
    public static String naPath = "/api/security/key-managers/{SecurityKeyManager[uuid]}/key-servers";
    
    private final static NALogger LOG = NALogger.getLogger(KeyServer.class);


    /**
     * Each Gson builder in this class uses excludeFieldsWithoutExposeAnnotation, so only annotated
     * fields are read or written, under the JSON name given by SerializedName.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links = null;

    @Expose
    @SerializedName("password")
    private String password = null;

    @Expose
    @SerializedName("records")
    private List<KeyServerNoRecords> records = null;

    @Expose
    @SerializedName("secondary_key_servers")
    private List<String> secondaryKeyServers = null;

    @Expose
    @SerializedName("server")
    private String server = null;

    @Expose
    @SerializedName("timeout")
    private Long timeout = null;

    @Expose
    @SerializedName("username")
    private String username = null;

    // Constructor
    public KeyServer(String... keyValues) {
        super(keyValues);
    }

    /**
     * Holds Java field names rather than JSON names, for example secondaryKeyServers rather than
     * secondary_key_servers; password and records are left out of this list. Each call builds a
     * new list.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("secondaryKeyServers");
        gettableFields.add("server");
        gettableFields.add("timeout");
        gettableFields.add("username");
        return gettableFields;
    }

    /**
     * Only records and server are listed for a create; password, timeout and username appear only
     * in the patchable list.
     */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<>();
        postableFields.add("records");
        postableFields.add("server");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("password");
        patchableFields.add("secondaryKeyServers");
        patchableFields.add("timeout");
        patchableFields.add("username");
        return patchableFields;
    }

    /**
     * Together these two keys pick out one key server. The first is filled into naPath by
     * naGetLocation, and getInstanceLocation appends the value of the second to the path.
     */
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("SecurityKeyManager.uuid");
        list.add("server");
        return list;
    }

    /**
     * Tracing keys(): "SecurityKeyManager.uuid" splits into SecurityKeyManager and uuid, and
     * naPath contains "SecurityKeyManager[uuid]", so it is kept; "server" has no dot and is
     * skipped. The result is ["SecurityKeyManager.uuid"].
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                // A key with more than one dot yields more than two parts, so it is never treated
                // as a path key.
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Parsing into a temporary object and copying its fields keeps this instance and its
        // Resource state. Any field missing from the JSON is left null on temp, and copyFields
        // then sets it to null here as well.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        KeyServer temp = gson.fromJson(jsonElement, (Type) naSchema);
        KeyServer.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        // Sending the last response through KeyServer and back keeps only the members that map to
        // an exposed field, so unknown members of the response are dropped from the returned
        // object.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        KeyServer temp = gson.fromJson(getLastResponse().getRootElement(), (Type) naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped but never closed here, so the caller still owns the stream.
        KeyServer temp = gson.fromJson(new BufferedReader(inputStreamReader), (Type) naSchema);
        KeyServer.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Nothing is flushed here; the caller must flush or close the returned writer, which is
        // the same writer that was passed in.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Tracing uuid "abc" and server "ks1": naGetLocation gives
     * /api/security/key-managers/abc/key-servers, and the server value is then appended to give
     * .../key-servers/ks1. Values are joined as they are, with no URL escaping.
     */
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        } else {
            // Path keys are removed first so the uuid, which is already inside naGetLocation's
            // result, is not appended a second time.
            List<String> keyDiff = new ArrayList<String>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<String>();
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                // Each remaining key must be present in the flattened JSON; if server was never
                // set, object.get returns null and getAsString throws a NullPointerException.
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue == null && keyValue.size() <= 0) {
                return naGetLocation();
            } else {
                return naGetLocation() + "/" + String.join("/", keyValue);

            }
        }
    }

    /**
     * Returns the raw template when there are no path keys. Otherwise each placeholder is replaced
     * with that key's value from the flattened JSON of this object.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // For example, the key SecurityKeyManager.uuid with the value "abc" replaces
                    // "{SecurityKeyManager[uuid]}" with "abc" in the URL.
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
    }

    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Config values are read on each call, so changes to Config take effect for later calls that
     * use the default forms.
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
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
     * The sample object is built only to find a connection and the collection path from keyValues.
     * A caller's queryParam map is changed in place: max_records is put into it, replacing any
     * value already there, and is taken from maxRecords or else from the connection.
     */
    public static List<KeyServer> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... keyValues)
            throws OntapRestException {
        KeyServer sample = new KeyServer(keyValues);

        // If no connection is passed and the sample cannot supply one, no request is made and the
        // method returns null.
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<>();
        }

        if (connection != null) {
            try {
                ArrayList<KeyServer> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                // Query parameters are added to the first URL only. Later pages use the next href
                // as it is, appended to the origin, so the href must be a path relative to the
                // origin that carries its own query.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // One request is made per page until a page has no next link. All records are
                // gathered before the method returns.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());

                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // Calling toString on the JSON message keeps its surrounding quotes in the
                        // exception text. The HTTP status and the error code are carried
                        // separately in the exception.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // If _links or next is absent, getAsJsonObject returns null and the next call
                    // in the chain throws. The exception is caught, nextLink stays null, and
                    // paging ends after this page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
                                .get("href").getAsString();
                    } catch (NullPointerException npe) {
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Every page must hold a records array; this lookup is outside the try block,
                    // so a page without records ends the method with an exception.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record is parsed into a new KeyServer made without keyValues, so
                        // only the fields in the record JSON are set on it.
                        KeyServer obj = new KeyServer();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;

            } catch (IOException e) {
                // An IOException is logged and not rethrown. The method then returns null, which
                // callers can tell apart from an empty list.
                LOG.internal("Error while making get collection request with exception " + e);

            }
        }
        return null;
    }

    /**
     * Pages like getCollection, but returns the response of the final page, with the records
     * gathered from every page in place of that response's own records array.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... keyValues) throws OntapRestException {
        KeyServer sample = new KeyServer(keyValues);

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
                // Holds the most recent page's response, so after the loop it is the final page
                // whose root is returned.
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
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
                                .get("href").getAsString();
                    } catch (NullPointerException npe) {
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Records are gathered as raw JSON rather than as KeyServer objects; pages of
                    // 2 and 1 records leave 3 elements here.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

                }
                // JsonObject.add replaces the final page's own records member with the merged
                // array.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;

            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);

            }
        }
        return null;
    }

    public static List<KeyServer> getCollection(String... keyValues) throws OntapRestException {
        // The cast picks the map overload, since a bare null would match both this and the
        // KeyServer-query overload.
        return getCollection(null, (HashMap<String, String>) null, null, keyValues);
    }

    /**
     * Turns the fields set on queryKeyServer into query parameters. For example, withServer("ks1")
     * gives the JSON {"server":"ks1"}, which becomes server=ks1, while unset fields produce no
     * parameters because Gson omits nulls.
     */
    public static List<KeyServer> getCollection(HostConnection connection, KeyServer queryKeyServer, Integer maxRecords,
                                                String... keyValues) throws OntapRestException {
        if (queryKeyServer == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, keyValues);
        } else {
            String jsonString = queryKeyServer.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new Gson();
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, keyValues);
        }
    }

    public KeyServer withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     *
     * @return links
     **/
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public KeyServer withPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * The password for the key server.
     *
     * @return password
     **/
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Creates the list on the first add, so items can be added to a freshly built object without a
     * setter call first.
     */
    public KeyServer addRecordsItem(KeyServerNoRecords recordsItem) {
        if (this.records == null) {
            this.records = new ArrayList<KeyServerNoRecords>();
        }
        this.records.add(recordsItem);
        return this;
    }

    public KeyServer withRecords(List<KeyServerNoRecords> records) {
        this.records = records;
        return this;
    }

    /**
     * Get records
     *
     * @return records
     **/
    public List<KeyServerNoRecords> getRecords() {
        return records;
    }

    public void setRecords(List<KeyServerNoRecords> records) {
        this.records = records;
    }

    /**
     * Like addRecordsItem, the list is created on the first add; duplicate entries are kept.
     */
    public KeyServer addSecondaryKeyServersItem(String secondaryKeyServersItem) {
        if (this.secondaryKeyServers == null) {
            this.secondaryKeyServers = new ArrayList<String>();
        }
        this.secondaryKeyServers.add(secondaryKeyServersItem);
        return this;
    }

    public KeyServer withSecondaryKeyServers(List<String> secondaryKeyServers) {
        this.secondaryKeyServers = secondaryKeyServers;
        return this;
    }

    /**
     * The secondary key servers.
     *
     * @return secondaryKeyServers
     **/
    public List<String> getSecondaryKeyServers() {
        return secondaryKeyServers;
    }

    public void setSecondaryKeyServers(List<String> secondaryKeyServers) {
        this.secondaryKeyServers = secondaryKeyServers;
    }

    public KeyServer withServer(String server) {
        this.server = server;
        return this;
    }

    /**
     * The primary key server.
     *
     * @return server
     **/
    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public KeyServer withTimeout(Long timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Timeout for the key server.
     *
     * @return timeout
     **/
    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public KeyServer withUsername(String username) {
        this.username = username;
        return this;
    }

    /**
     * The username for the key server.
     *
     * @return username
     **/
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Copies all seven fields from resourceB onto resourceA. The records list is copied into a new
     * ArrayList, so later adds on one object do not change the other. The secondaryKeyServers list
     * and the links object end up shared by both. If resourceB is null, the instanceof test fails
     * and nothing is copied.
     */
    public static void copyFields(KeyServer resourceA, KeyServer resourceB) {
        if (resourceA == null) {
            resourceA = new KeyServer();
        }
        if ((resourceA instanceof KeyServer) && (resourceB instanceof KeyServer)) {
            KeyServer keyServerA = resourceA;
            KeyServer keyServerB = resourceB;
            SelfLink.copyFields(keyServerA.getLinks(), keyServerB.getLinks());
            keyServerA.setLinks(keyServerB.getLinks());
            keyServerA.setPassword(keyServerB.getPassword());
            keyServerA.setRecords(keyServerB.getRecords() != null ? new ArrayList<>(keyServerB.getRecords()) : null);
            keyServerA.setSecondaryKeyServers(keyServerB.getSecondaryKeyServers());
            keyServerA.setServer(keyServerB.getServer());
            keyServerA.setTimeout(keyServerB.getTimeout());
            keyServerA.setUsername(keyServerB.getUsername());
        }
    }

    /**
     * Compares all seven fields, password included, and ignores any Resource state. Using getClass
     * instead of instanceof means a subclass instance never equals a KeyServer.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Check for Null and  compare run time Class of the Object

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyServer keyServer = (KeyServer) o;
        return Objects.equals(this.links, keyServer.links)
                && Objects.equals(this.password, keyServer.password)
                && Objects.equals(this.records, keyServer.records)
                && Objects.equals(this.secondaryKeyServers, keyServer.secondaryKeyServers)
                && Objects.equals(this.server, keyServer.server)
                && Objects.equals(this.timeout, keyServer.timeout)
                && Objects.equals(this.username, keyServer.username);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(links, password, records, secondaryKeyServers, server, timeout, username);
    }

    @Override
    public String toString() {
        // Nested values pass through toIndentedString so that their own line breaks stay inside
        // this block.
        StringBuilder sb = new StringBuilder();
        sb.append("class KeyServer {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    records: ").append(toIndentedString(records)).append("\n");
        sb.append("    secondaryKeyServers: ").append(toIndentedString(secondaryKeyServers)).append("\n");
        sb.append("    server: ").append(toIndentedString(server)).append("\n");
        sb.append("    timeout: ").append(toIndentedString(timeout)).append("\n");
        sb.append("    username: ").append(toIndentedString(username)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    // Convert the given object to string with each line indented by 4 spaces (except the first line).

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // For example, "a\nb" becomes "a\n    b", indenting every line after the first by four
        // spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
