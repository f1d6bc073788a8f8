/*
 * Models one login-message record served at the /api/security/login/messages endpoint, and maps it
 * between Java fields and JSON using Gson, with only @Expose fields taking part. The instance
 * methods turn the object to JSON and back, and work out its REST location from the uuid key for
 * the get and patch calls inherited from Resource. The static getCollection methods build a query
 * URL, follow each page's _links.next.href until none is left, and gather the records either as
 * objects or as one merged response. copyFields moves values from a freshly parsed temporary
 * object into this one, so parsing updates the object in place.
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
 * Serializable resource whose field lists, keys and location methods tell the Resource base class
 * which JSON properties to read, send and use in the URL.
 */
public class LoginMessages extends Resource implements Serializable {

    /**
     * Class handed to Gson as the target type in every parse step, and checked by simple name in
     * the location methods.
     */
    public static Class naSchema = LoginMessages.class;
    /**
     * Collection path with no {placeholder} segments, so naGetLocation has nothing to substitute
     * for this class.
     */
    public static String naPath = "/api/security/login/messages";
    private static final NALogger LOG = NALogger.getLogger(LoginMessages.class);

    @Expose
    @SerializedName("_links")
    private SelfLink links;
    @Expose
    @SerializedName("banner")
    private String banner;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("scope")
    private NetworkScope scope;
    @Expose
    @SerializedName("show_cluster_message")
    private Boolean showClusterMessage;
    @Expose
    @SerializedName("svm")
    private Svm svm;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    public LoginMessages(String... args) {
        super(args);
    }

    /**
     * Lists dotted field paths readable from the server; svm has its links, name and uuid listed
     * as separate subpaths.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("banner");
        gettableFields.add("message");
        gettableFields.add("scope");
        gettableFields.add("showClusterMessage");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("uuid");
        return gettableFields;
    }

    /**
     * Get those fields of this object which can be used in Post call.
     *
     * @return the fields that can be used in Post call.
     */
    @Override
    protected List<String> getPostableField() {
        // links and uuid are left out, so they are only ever read from responses and never sent in
        // a POST body.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("banner");
        postableFields.add("message");
        postableFields.add("scope");
        postableFields.add("showClusterMessage");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }

    /**
     * Get those fields of this object which can be used in Patch call.
     *
     * @return the fields that can be used in Patch call.
     */
    @Override
    protected List<String> getPatchableField() {
        // Matches the postable list exactly; links, uuid and svm.links are readable but cannot be
        // changed through PATCH.
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("banner");
        patchableFields.add("message");
        patchableFields.add("scope");
        patchableFields.add("showClusterMessage");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    /**
     * Get keys for this object
     *
     * @return the keys.
     */
    @Override
    public List<String> keys() {
        // uuid is the only identity key; getInstanceLocation appends its value to the collection
        // path to address one record.
        List<String> list = new ArrayList<String>();
        list.add("uuid");
        return list;
    }

    /**
     * Get keys that are used in url path for this object
     *
     * @return the path keys.
     */
    @Override
    public List<String> getPathKeys() {
        // Keeps only dotted keys whose "parent[child]" form appears in naPath; since "uuid" has no
        // dot, the list comes back empty for this class.
        List<String> pathKeys = new ArrayList<String>();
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

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Parses into a throwaway instance, then copies its fields into this one so callers
        // holding this reference see the new values.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        LoginMessages temp = (LoginMessages) gson.fromJson(jsonElement, this.naSchema);
        copyFields(this, temp);
    }

    /**
    * Returns the JsonObject form of the SDK object from the rest response
    * @return JsonObject, represents json response
    */
    @Override
    public JsonObject getLastResponseAsObject() {
        // Re-parses the raw response into this type and serializes it again, so only exposed
        // fields remain, and null ones are dropped as Gson omits nulls by default.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        LoginMessages temp = (LoginMessages) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Only @Expose fields are written and null fields are omitted, so an object with just uuid
        // set gives a one-property JSON object.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        // Stream counterpart of fromJsonElement: the reader is buffered, parsed into a temporary
        // object and copied into this one.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        LoginMessages temp = (LoginMessages) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        // Writes the exposed fields into the given writer and hands back that same writer so calls
        // can be chained.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Get the rest uri of the object.
     * To be used only when all keys are available for the restObject
     *
     * @return rest uri of the object.
     */
    @Override
    protected String getInstanceLocation() {
        // For this class the branch isn't taken, because keys() holds "uuid" and the schema name
        // is neither Cluster nor FileInfo.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName())
                || "FileInfo".equals(this.naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Keys that are not already substituted into the path become extra trailing segments; here
        // that is just uuid.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // The flattened JSON supplies key values by name, so uuid must be set or the lookup below
        // finds no entry to read.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        // Example: uuid "abc" yields "/api/security/login/messages/abc", with multiple values
        // joined by "/".
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * Get the rest uri of the object.
     *
     * @return rest uri of the object.
     */
    @Override
    protected String naGetLocation() {
        // With no path keys, the plain collection path is returned without serializing the object.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            // Dotted keys map to "{parent[child]}" placeholders, e.g. svm.uuid would replace
            // "{svm[uuid]}" with the flattened svm.uuid value.
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                continue;
            }
            naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
        // Only FileInfo gets an extra path segment; for this schema name nothing is appended.
        if ("FileInfo".equals(this.naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * Perform a Get operation using the sdk object and get the rest response.
     * To be used only when all keys are available for the sdk object.
     *
     * @return response of the get call.
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Delegates to Resource; the URL it targets comes from getInstanceLocation, so uuid has to
        // be set first.
        return super.get();
    }

    /**
     * Save the object
     *
     * @param hydrate
     * @param poll
     * @param pollTimeout
     * @param pollInterval
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        // Delegates to Resource, passing through the hydrate and polling settings unchanged.
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
    * Perform the PATCH operation using the sdk object and get the rest response.
    *
    * @return response of the patch call.
    */
    public OntapRestResponse patch() throws OntapRestException {
        // Uses the global Config defaults for hydrate, polling, timeout and interval in seconds.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Returns every record across all pages, or null when no connection can be found or an
     * IOException is logged; an error response raises OntapRestException instead.
     */
    public static List<LoginMessages> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample object exists only to resolve a default connection and the collection path
        // from the given args.
        LoginMessages sample = new LoginMessages(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<LoginMessages> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // This writes into the caller's map, so a passed map gains a max_records entry; an
                // explicit maxRecords wins over the connection's default.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Loops once per page: the first pass uses the built query URL, later passes use
                // the origin joined to the server's next link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // On an error status, the error object's message and numeric code are pulled
                    // out and thrown together with the HTTP status code.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    // Stays null when _links, next or href is absent, because the chained lookup
                    // then throws a NullPointerException that is caught and ignored, which ends
                    // the loop.
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
                                .get("href").getAsString();
                    } catch (NullPointerException ex) {
                    }
                    if (nextLink != null) {
                        // The next href is appended directly to the origin, so the server's link
                        // is expected to be a path that begins with a slash.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each record is parsed into its own new instance through fromJsonElement,
                    // keeping only exposed fields.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        LoginMessages obj = new LoginMessages();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                // Records come back in page order, then in the order they appear within each page.
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "
                        + e);
            }
        }
        return null;
    }

    /**
     * Same paging as getCollection, but keeps JSON: records from every page are merged and
     * returned inside the last page's response object.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
            Integer maxRecords, String... args) throws OntapRestException {
        LoginMessages sample = new LoginMessages(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                // Collects records from all pages; the loop always runs at least once, so
                // restResponse is set before it is used after the loop.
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
                    } catch (NullPointerException ex) {
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Appends this page's records array to the running total before the next page
                    // is requested.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // Overwrites the last page's records with the merged array, so for example pages
                // of 20 and 5 records give one response holding 25.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "
                        + e);
            }
        }
        return null;
    }

    /**
     * Uses the default connection, no filters and the connection's default max_records.
     */
    public static List<LoginMessages> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>)null, (Integer)null, args);
    }

    /**
     * Builds query parameters from a sample object, so only the fields set on it become filters.
     */
    public static List<LoginMessages> getCollection(HostConnection connection, LoginMessages queryLoginMessages, Integer maxRecords, String... args) throws OntapRestException {
        if (queryLoginMessages == null) {
            return getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
        }
        String jsonString = queryLoginMessages.toJsonString();

        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Nested objects are flattened into one level so that each property maps to a single query
        // parameter.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        // Anonymous TypeToken subclass keeps the generic HashMap<String, String> type so Gson can
        // rebuild the map.
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

        // A null query object falls back to the unfiltered call above; otherwise the flattened map
        // is passed on.
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * Set the links.
     *
     * @param links
     */
    public LoginMessages withLinks(SelfLink links) {
        // Fluent setter returning this so that several with-calls can be chained.
        this.links = links;
        return this;
    }

    /**
     * Get the links.
     *
     * @return links.
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * set the links.
     *
     * @param links
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * Set the banner.
     *
     * @param banner
     */
    public LoginMessages withBanner(String banner) {
        this.banner = banner;
        return this;
    }

    /**
     * Get the banner.
     *
     * @return banner.
     */
    public String getBanner() {
        return banner;
    }

    /**
     * set the banner.
     *
     * @param banner
     */
    public void setBanner(String banner) {
        this.banner = banner;
    }

    /**
     * Set the message.
     *
     * @param message
     */
    public LoginMessages withMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Get the message.
     *
     * @return message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * set the message.
     *
     * @param message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Set the scope.
     *
     * @param scope
     */
    public LoginMessages withScope(NetworkScope scope) {
        this.scope = scope;
        return this;
    }

    /**
     * Get the scope.
     *
     * @return scope.
     */
    public NetworkScope getScope() {
        return scope;
    }

    /**
     * set the scope.
     *
     * @param scope
     */
    public void setScope(NetworkScope scope) {
        this.scope = scope;
    }

    /**
     * Set whether the cluster message is shown.
     *
     * @param showClusterMessage
     */
    public LoginMessages withShowClusterMessage(Boolean showClusterMessage) {
        this.showClusterMessage = showClusterMessage;
        return this;
    }

    /**
     * Get whether the cluster message is shown.
     *
     * @return showClusterMessage.
     */
    public Boolean isShowClusterMessage() {
        // Boolean wrapper, so null means the value was never set or not returned, as opposed to
        // false.
        return showClusterMessage;
    }

    /**
     * set whether the cluster message is shown.
     *
     * @param showClusterMessage
     */
    public void setShowClusterMessage(Boolean showClusterMessage) {
        this.showClusterMessage = showClusterMessage;
    }

    /**
     * Set the svm.
     *
     * @param svm
     */
    public LoginMessages withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Get the svm.
     *
     * @return svm.
     */
    public Svm getSvm() {
        return svm;
    }

    /**
     * set the svm.
     *
     * @param svm
     */
    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     * Set the uuid.
     *
     * @param uuid
     */
    public LoginMessages withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Get the uuid.
     *
     * @return uuid.
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * set the uuid.
     *
     * @param uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Copies every exposed field from resourceB into resourceA; if resourceB is null the
     * instanceof test fails and nothing is copied.
     */
    public static void copyFields(LoginMessages resourceA, LoginMessages resourceB) {
        if (resourceA == null) {
            resourceA = new LoginMessages();
        }
        if (resourceA instanceof LoginMessages && resourceB instanceof LoginMessages) {
            LoginMessages loginMessagesA = resourceA;
            LoginMessages loginMessagesB = resourceB;
            // Runs the nested copy before the set call, and the set call then leaves A holding B's
            // own SelfLink object.
            SelfLink.copyFields(loginMessagesA.getLinks(), loginMessagesB.getLinks());
            loginMessagesA.setLinks(loginMessagesB.getLinks());
            loginMessagesA.setBanner(loginMessagesB.getBanner());
            loginMessagesA.setMessage(loginMessagesB.getMessage());
            // Same pattern as links: nested copy, then A's scope is replaced with B's NetworkScope
            // object.
            NetworkScope.copyFields(loginMessagesA.getScope(), loginMessagesB.getScope());
            loginMessagesA.setScope(loginMessagesB.getScope());
            loginMessagesA.setShowClusterMessage(loginMessagesB.isShowClusterMessage());
            // Same pattern for svm: nested copy, then A takes B's Svm object.
            Svm.copyFields(loginMessagesA.getSvm(), loginMessagesB.getSvm());
            loginMessagesA.setSvm(loginMessagesB.getSvm());
            loginMessagesA.setUuid(loginMessagesB.getUuid());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a subclass instance never equals a LoginMessages, even with
        // equal fields.
        if (o == null || getClass() != o.getClass()) return false;
        LoginMessages loginMessages = (LoginMessages) o;
        // Compares all seven exposed fields null-safely; nested objects rely on their own equals.
        return Objects.equals(this.links, loginMessages.links) &&
               Objects.equals(this.banner, loginMessages.banner) &&
               Objects.equals(this.message, loginMessages.message) &&
               Objects.equals(this.scope, loginMessages.scope) &&
               Objects.equals(this.showClusterMessage, loginMessages.showClusterMessage) &&
               Objects.equals(this.svm, loginMessages.svm) &&
               Objects.equals(this.uuid, loginMessages.uuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal objects always produce equal hash
        // codes.
        return Objects.hash(links, banner, message, scope, showClusterMessage, svm, uuid);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one indented line per field, used for debugging.
        StringBuilder sb = new StringBuilder();
        sb.append("class LoginMessages {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    banner: ").append(toIndentedString(banner)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
        sb.append("    showClusterMessage: ").append(toIndentedString(showClusterMessage)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null becomes the text "null", and every newline inside a nested value's text gains four
     * spaces so it stays indented under its field.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
