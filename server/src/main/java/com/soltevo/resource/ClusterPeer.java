/*
 * Maps one peer record of the /api/cluster/peers REST collection between Java fields and JSON, and
 * builds the request locations for that record. Gson reads and writes only the @Expose fields,
 * under their snake_case names. Each parse first fills a temporary instance, and copyFields then
 * moves its values onto the target, so the target keeps its identity. getInstanceLocation appends
 * the uuid, read from the object's own flattened JSON, to the collection path. The static
 * getCollection and getCollectionReponse methods follow _links.next.href page by page: the first
 * builds ClusterPeer objects, and the second merges all raw records into the last page's response.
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
 * Resource subclass whose exposed fields mirror the JSON body of a peer; fields holding null stay
 * out of serialized JSON because no Gson builder here calls serializeNulls.
 */
public class ClusterPeer extends Resource implements Serializable {

    /**
     * Target type handed to the Gson fromJson calls in this class. Its simple name, "ClusterPeer",
     * is what getInstanceLocation and naGetLocation test against "Cluster" and "FileInfo", so
     * neither special case applies to this class.
     */
    static public Class naSchema = ClusterPeer.class;
    /**
     * Collection path with no "{...}" placeholders, so naGetLocation returns it unchanged and an
     * instance location is this path plus "/" and the uuid.
     */
    static public String naPath = "/api/cluster/peers";
    private static final NALogger LOG = NALogger.getLogger(ClusterPeer.class);
    @Expose
    @SerializedName("_links")
    private ClusterPeerLinks links = null;
    @Expose
    @SerializedName("authentication")
    private ClusterPeerAuthentication authentication = null;
    @Expose
    @SerializedName("encryption")
    private ClusterPeerEncryption encryption = null;
    @Expose
    @SerializedName("initial_allowed_svms")
    private List<Svm> initialAllowedSvms = null;
    @Expose
    @SerializedName("ipspace")
    private Ipspace ipspace = null;
    @Expose
    @SerializedName("local_network")
    private ClusterPeerLocalNetwork localNetwork = null;
    @Expose
    @SerializedName("name")
    private String name = null;
    @Expose
    @SerializedName("peer_applications")
    private List<SvmPeerPermissionApplications> peerApplications = null;
    @Expose
    @SerializedName("remote")
    private ClusterPeerRemote remote = null;
    @Expose
    @SerializedName("status")
    private ClusterPeerStatus status = null;
    @Expose
    @SerializedName("uuid")
    private String uuid = null;
    @Expose
    @SerializedName("version")
    private Version version = null;

    /**
     * Passes the varargs to Resource unchanged; getCollection builds its sample with the caller's
     * args before asking it for naGetConnection and naGetLocation.
     */
    public ClusterPeer(String... args) {
        super(args);
    }

    /**
     * Holds Java-side names, not JSON names, of the members a read may return. Dotted entries such
     * as "ipspace.name" name a member of a nested object, and localNetwork is absent here although
     * it is postable.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();

        gettableFields.add("links");
        gettableFields.add("authentication");
        gettableFields.add("encryption");
        gettableFields.add("initialAllowedSvms.links");
        gettableFields.add("initialAllowedSvms.name");
        gettableFields.add("initialAllowedSvms.uuid");
        gettableFields.add("ipspace.links");
        gettableFields.add("ipspace.name");
        gettableFields.add("ipspace.uuid");
        gettableFields.add("name");
        gettableFields.add("peerApplications");
        gettableFields.add("remote");
        gettableFields.add("status");
        gettableFields.add("uuid");
        gettableFields.add("version");

        return gettableFields;
    }

    /**
     * Members accepted on create: compared with the gettable list it adds localNetwork and leaves
     * out uuid, version and the links of initialAllowedSvms and ipspace.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();

        postableFields.add("links");
        postableFields.add("authentication");
        postableFields.add("encryption");
        postableFields.add("initialAllowedSvms.name");
        postableFields.add("initialAllowedSvms.uuid");
        postableFields.add("ipspace.name");
        postableFields.add("ipspace.uuid");
        postableFields.add("localNetwork");
        postableFields.add("name");
        postableFields.add("peerApplications");
        postableFields.add("remote");
        postableFields.add("status");

        return postableFields;
    }

    /**
     * Members accepted on modify: the same entries as the postable list without localNetwork.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();

        patchableFields.add("links");
        patchableFields.add("authentication");
        patchableFields.add("encryption");
        patchableFields.add("initialAllowedSvms.name");
        patchableFields.add("initialAllowedSvms.uuid");
        patchableFields.add("ipspace.name");
        patchableFields.add("ipspace.uuid");
        patchableFields.add("name");
        patchableFields.add("peerApplications");
        patchableFields.add("remote");
        patchableFields.add("status");

        return patchableFields;
    }

    /**
     * Keys that identify one peer. The single key "uuid" matches the flattened JSON name.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("uuid");

        return list;
    }

    /**
     * A key is a path key only if naPath holds it as "prefix[suffix]". The key "uuid" has no
     * dot, so this list stays empty and every key is treated as a trailing segment instead.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                // Only keys with exactly one dot qualify, so "a.b" is tested against naPath as
                // "a[b]", while "a.b.c" is skipped.
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key1);
                    }
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Decodes into a fresh instance and then copies its values onto this one. copyFields
        // overwrites every exposed field, so members missing from the JSON end up null here even
        // if this object held values before.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ClusterPeer temp = (ClusterPeer) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-tripping the last response through this schema and back keeps only members that
        // map to @Expose fields and drops null ones, so unknown members of the server reply are
        // absent from the returned object.
        ClusterPeer temp = (ClusterPeer) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Fields holding null are left out of the output, which is why a lookup into the flattened
        // form of this JSON returns null for an unset member.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Follows the same decode-then-copy path as fromJsonElement, reading the JSON from a
        // stream; the reader is wrapped but not closed here.
        ClusterPeer temp = (ClusterPeer) gson.fromJson(new BufferedReader(inputStreamReader), ClusterPeer.naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        // Writes into the caller's writer and returns that same writer for chaining; closing it is
        // left to the caller.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // For this class keys() holds "uuid" and the simple name is "ClusterPeer", so this early
        // return is not taken and the location is built from key values below.
        if ((keys() == null || keys().size() == 0) || "Cluster".equals(naSchema.getSimpleName())
                || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }

        // Path keys are substituted inside naGetLocation, so only the remaining keys are appended
        // as trailing segments; here that is just "uuid".
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Key values come from the flattened form of this object's own JSON, so uuid must be set
        // first. An unset uuid is left out of the JSON, object.get returns null, and getAsString
        // throws NullPointerException.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }

        if (keyValue != null || keyValue.size() > 0) {
            // Key values are joined with "/", so a peer with uuid "1234" yields
            // "/api/cluster/peers/1234".
            return naGetLocation() + "/" + String.join("/", keyValue);
        }

        return naGetLocation();

    }

    @Override
    protected String naGetLocation() {
        // With no path keys, the bare collection path is the location. For this class getPathKeys
        // is empty, so neither the substitution nor the FileInfo suffix below is reached.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");

        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A dotted path key "a.b" replaces the placeholder "{a[b]}" in the path with the
                // value stored under "a.b" in the flattened JSON.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }

        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }

        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        // Delegates to Resource; the shorter overload below supplies the settings.
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse post() throws OntapRestException {
        // Takes the hydrate, polling and timeout settings from the static Config values as they
        // stand at call time.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch() throws OntapRestException {
        // Uses the same Config defaults as post().
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException {
        // Uses the Config polling defaults; no hydrate flag applies to delete.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public static List<ClusterPeer> getCollection(HostConnection connection, HashMap<String, String> queryParam,
                                                  Integer maxRecords, String... args) throws OntapRestException {
        // A throwaway instance built from args supplies the default connection and the collection
        // path; its fields stay null, so it adds no filter to the query.
        ClusterPeer sample = new ClusterPeer(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        // When no connection is passed and the sample has none either, the method returns null
        // instead of throwing.
        if (connection != null) {
            try {
                ArrayList<ClusterPeer> records = new ArrayList<ClusterPeer>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // The caller's map is changed in place: max_records is always put into it, from
                // maxRecords or else from the connection's default, and it overwrites any
                // max_records the caller set.
                if (maxRecords != null)
                    queryParam.put("max_records", maxRecords.toString());
                else
                    queryParam.put("max_records", connection.getMaxRecords().toString());

                // Each map entry becomes one query parameter added through HttpUrl.Builder, which
                // encodes the value. These parameters go only on the first URL; later pages use
                // the next href exactly as the server returns it.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                // Fetches pages one at a time until a response has no next link, prefixing each
                // next href with the connection origin. The loop runs at least once, because the
                // first URL is non-null.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

                    LOG.debug("Request : " + request.toString());

                    Response response = null;
                    response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();
                    // An error response stops paging at once with an OntapRestException that
                    // carries the HTTP status and the code from the error body, and records
                    // gathered from earlier pages are dropped. The message is read with toString,
                    // so it keeps its JSON quotes.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().
                                getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().
                                getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with " + "cause : " + message,
                                null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    // getAsJsonObject returns null for a missing member, so a response without
                    // _links or next makes the following call in the chain throw
                    // NullPointerException, and catching it marks the last page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                                .getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // No next link: this is the last page
                    }
                    if (nextLink != null)
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else
                        collectionUrlWithQuery = null;

                    // A page without a records member throws here. Each record is decoded into its
                    // own new instance through fromJsonElement.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        ClusterPeer obj = new ClusterPeer();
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

    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
                                                         Integer maxRecords, String... args) throws OntapRestException {
        // Pages exactly as getCollection does, but keeps the records as raw JSON and merges them
        // into one array instead of decoding them.
        ClusterPeer sample = new ClusterPeer(args);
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

                if (maxRecords != null)
                    queryParam.put("max_records", maxRecords.toString());
                else
                    queryParam.put("max_records", connection.getMaxRecords().toString());

                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;

                // restResponse is reassigned on each page, so after the loop it holds the last
                // page's response, which is the one returned.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

                    LOG.debug("Request : " + request.toString());

                    Response response = null;
                    response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().
                                getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().
                                getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with " + "cause : " + message,
                                null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                                .getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // No next link: this is the last page
                    }
                    if (nextLink != null)
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else
                        collectionUrlWithQuery = null;

                    // Records are appended in page order, so the merged array lists first-page
                    // records first.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }

                // After the loop, the gathered records replace the records array of the
                // last page's response, which is the one returned.
                restResponse.getRootElement().getAsJsonObject()
                        .add("records", cumulativeArray);

                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                // As in getCollection, an IO failure is logged and turned into a null result.
                return null;
            }
        }
        return null;
    }

    public static List<ClusterPeer> getCollection(String... args) throws OntapRestException {
        // Uses the connection from args with no filter and the connection's default page size.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    public static List<ClusterPeer> getCollection(HostConnection connection, ClusterPeer queryClusterPeer,
                                                  Integer maxRecords, String... args) throws OntapRestException {
        // A null query object falls back to the map form with no filter.
        if (queryClusterPeer == null)
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);

        String jsonString = queryClusterPeer.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The query object's non-null fields are flattened into a single level by
        // Util.hierarchicalToFlat, so only fields that were set act as filters.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // Each flattened entry becomes one query parameter. Gson's String adapter also reads JSON
        // numbers and booleans as text, but any value still left as an object or array makes
        // fromJson throw JsonSyntaxException.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * Each with method sets its field and returns this for chained building, as in new
     * ClusterPeer().withName("p1").withUuid("u1").
     */
    public ClusterPeer withLinks(ClusterPeerLinks links) {
        this.links = links;
        return this;
    }

    public ClusterPeerLinks getLinks() {
        return links;
    }

    public void setLinks(ClusterPeerLinks links) {
        this.links = links;
    }

    public ClusterPeer withAuthentication(ClusterPeerAuthentication authentication) {
        this.authentication = authentication;
        return this;
    }

    public ClusterPeerAuthentication getAuthentication() {
        return authentication;
    }

    public void setAuthentication(ClusterPeerAuthentication authentication) {
        this.authentication = authentication;
    }

    public ClusterPeer withEncryption(ClusterPeerEncryption encryption) {
        this.encryption = encryption;
        return this;
    }

    public ClusterPeerEncryption getEncryption() {
        return encryption;
    }

    public void setEncryption(ClusterPeerEncryption encryption) {
        this.encryption = encryption;
    }

    /**
     * Creates the list on first use, so an item can be added while the field is null. A list
     * passed to withInitialAllowedSvms is added to directly, so it must accept adds.
     */
    public ClusterPeer addInitialAllowedSvmsItem(Svm initialAllowedSvmsItem) {
        if (this.initialAllowedSvms == null) {
            this.initialAllowedSvms = new ArrayList<Svm>();
        }
        this.initialAllowedSvms.add(initialAllowedSvmsItem);
        return this;
    }

    public ClusterPeer withInitialAllowedSvms(List<Svm> initialAllowedSvms) {
        this.initialAllowedSvms = initialAllowedSvms;
        return this;
    }

    public List<Svm> getInitialAllowedSvms() {
        return initialAllowedSvms;
    }

    public void setInitialAllowedSvms(List<Svm> initialAllowedSvms) {
        this.initialAllowedSvms = initialAllowedSvms;
    }

    public ClusterPeer withIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    public Ipspace getIpspace() {
        return ipspace;
    }

    public void setIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
    }

    public ClusterPeer withLocalNetwork(ClusterPeerLocalNetwork localNetwork) {
        this.localNetwork = localNetwork;
        return this;
    }

    public ClusterPeerLocalNetwork getLocalNetwork() {
        return localNetwork;
    }

    public void setLocalNetwork(ClusterPeerLocalNetwork localNetwork) {
        this.localNetwork = localNetwork;
    }

    public ClusterPeer withName(String name) {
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
     * Creates the list on first use in the same way as addInitialAllowedSvmsItem.
     */
    public ClusterPeer addPeerApplicationsItem(SvmPeerPermissionApplications peerApplicationsItem) {
        if (this.peerApplications == null) {
            this.peerApplications = new ArrayList<SvmPeerPermissionApplications>();
        }
        this.peerApplications.add(peerApplicationsItem);
        return this;
    }

    public ClusterPeer withPeerApplications(List<SvmPeerPermissionApplications> peerApplications) {
        this.peerApplications = peerApplications;
        return this;
    }

    public List<SvmPeerPermissionApplications> getPeerApplications() {
        return peerApplications;
    }

    public void setPeerApplications(List<SvmPeerPermissionApplications> peerApplications) {
        this.peerApplications = peerApplications;
    }

    public ClusterPeer withRemote(ClusterPeerRemote remote) {
        this.remote = remote;
        return this;
    }

    public ClusterPeerRemote getRemote() {
        return remote;
    }

    public void setRemote(ClusterPeerRemote remote) {
        this.remote = remote;
    }

    public ClusterPeer withStatus(ClusterPeerStatus status) {
        this.status = status;
        return this;
    }

    public ClusterPeerStatus getStatus() {
        return status;
    }

    public void setStatus(ClusterPeerStatus status) {
        this.status = status;
    }

    public ClusterPeer withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public ClusterPeer withVersion(Version version) {
        this.version = version;
        return this;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    /**
     * Copies every exposed field of resourceB onto resourceA. Afterward A holds B's nested objects
     * by reference, while the two lists are copied into new ArrayLists, so later adds to one list
     * do not show in the other, though the elements are shared.
     */
    public static void copyFields(ClusterPeer resourceA, ClusterPeer resourceB) {
        if (resourceA == null)
            resourceA = new ClusterPeer();

        // If resourceB is null, this test fails and resourceA is left unchanged.
        if (resourceA instanceof ClusterPeer && resourceB instanceof ClusterPeer) {
            ClusterPeer clusterPeerA = resourceA;
            ClusterPeer clusterPeerB = resourceB;

            ClusterPeerLinks.copyFields(clusterPeerA.getLinks(), clusterPeerB.getLinks());
            clusterPeerA.setLinks(clusterPeerB.getLinks());
            ClusterPeerAuthentication.copyFields(clusterPeerA.getAuthentication(), clusterPeerB.getAuthentication());
            clusterPeerA.setAuthentication(clusterPeerB.getAuthentication());
            ClusterPeerEncryption.copyFields(clusterPeerA.getEncryption(), clusterPeerB.getEncryption());
            clusterPeerA.setEncryption(clusterPeerB.getEncryption());
            clusterPeerA
                    .setInitialAllowedSvms(clusterPeerB.getInitialAllowedSvms() != null
                    ? new ArrayList<Svm>(clusterPeerB.getInitialAllowedSvms()) :
                    null
            );
            Ipspace.copyFields(clusterPeerA.getIpspace(), clusterPeerB.getIpspace());
            clusterPeerA.setIpspace(clusterPeerB.getIpspace());
            ClusterPeerLocalNetwork.copyFields(clusterPeerA.getLocalNetwork(), clusterPeerB.getLocalNetwork());
            clusterPeerA.setLocalNetwork(clusterPeerB.getLocalNetwork());
            clusterPeerA.setName(clusterPeerB.getName());
            clusterPeerA
                    .setPeerApplications(clusterPeerB.getPeerApplications() != null
                    ? new ArrayList<SvmPeerPermissionApplications>(clusterPeerB.getPeerApplications()) :
                    null
            );
            ClusterPeerRemote.copyFields(clusterPeerA.getRemote(), clusterPeerB.getRemote());
            clusterPeerA.setRemote(clusterPeerB.getRemote());
            ClusterPeerStatus.copyFields(clusterPeerA.getStatus(), clusterPeerB.getStatus());
            clusterPeerA.setStatus(clusterPeerB.getStatus());
            clusterPeerA.setUuid(clusterPeerB.getUuid());
            Version.copyFields(clusterPeerA.getVersion(), clusterPeerB.getVersion());
            clusterPeerA.setVersion(clusterPeerB.getVersion());

        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Equality covers the twelve exposed fields only, ignoring state held in Resource. The
        // getClass test means an instance of a subclass never equals a ClusterPeer.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterPeer clusterPeer1 = (ClusterPeer) o;
        return Objects.equals(this.links, clusterPeer1.links) && Objects.equals(this.authentication,
                clusterPeer1.authentication
        ) && Objects.equals(this.encryption, clusterPeer1.encryption) && Objects.equals(this.initialAllowedSvms,
                clusterPeer1.initialAllowedSvms
        ) && Objects.equals(this.ipspace, clusterPeer1.ipspace) &&
                Objects.equals(this.localNetwork, clusterPeer1.localNetwork) && Objects.equals(this.name,
                clusterPeer1.name
        ) && Objects.equals(this.peerApplications, clusterPeer1.peerApplications) && Objects.equals(this.remote,
                clusterPeer1.remote
        ) && Objects.equals(this.status, clusterPeer1.status) && Objects.equals(this.uuid, clusterPeer1.uuid) &&
                Objects.equals(this.version, clusterPeer1.version);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields as equals, so equal peers hash alike; the lists are hashed
        // by content.
        return Objects.hash(links, authentication, encryption, initialAllowedSvms, ipspace, localNetwork, name,
                peerApplications, remote, status, uuid, version
        );
    }

    @Override
    public String toString() {

        // Builds one labeled line per exposed field. Each nested value's own line breaks gain four
        // spaces, so a nested object's lines sit indented under its field label.
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterPeer {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    authentication: ").append(toIndentedString(authentication)).append("\n");
        sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
        sb.append("    initialAllowedSvms: ").append(toIndentedString(initialAllowedSvms)).append("\n");
        sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
        sb.append("    localNetwork: ").append(toIndentedString(localNetwork)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    peerApplications: ").append(toIndentedString(peerApplications)).append("\n");
        sb.append("    remote: ").append(toIndentedString(remote)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null rather than failing.
        if (o == null) {
            return "null";
        }
        // For example, "a\nb" becomes "a\n    b"; the first line gets no indent because it follows
        // the label on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}
