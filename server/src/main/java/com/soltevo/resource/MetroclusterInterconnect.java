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
 * MetroclusterInterconnect Resource Class
**/
public class MetroclusterInterconnect extends Resource implements Serializable {

    /**
     * Every Gson call and the class-name checks in getInstanceLocation use this as the schema.
     */
    public static Class naSchema = MetroclusterInterconnect.class;
    /**
     * Contains no placeholders, so the collection URL does not depend on any field or parent id.
     */
    public static String naPath = "/api/cluster/metrocluster/interconnects";

    private static final NALogger LOG = NALogger.getLogger(MetroclusterInterconnect.class);


    /**
     * Serialized as _links. It is read from responses but is not among the POST or PATCH fields.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /**
     * Name of the iWARP/RoCE adapter
     */
    @Expose
    @SerializedName("adapter")
    private String adapter;

    /**
     * Interface for interconnect.
     */
    @Expose
    @SerializedName("interfaces")
    private List<IpInterfaceAndGateway> interfaces;

    @Expose
    @SerializedName("mirror")
    private MetroclusterInterconnectMirror mirror;

/**
 * Specifies the multipath policy.
 */
public enum MultipathPolicyEnum {
    
        /**
         * Reads accept the lower-case wire value or the upper-case constant name. Writes always
         * use the lower-case value. A value matching neither is read as null.
         */
        @SerializedName(value = "no_mp", alternate = { "NO_MP"})
        NO_MP("no_mp"),

        @SerializedName(value = "static_map", alternate = { "STATIC_MAP"})
        STATIC_MAP("static_map"),

        @SerializedName(value = "dynamic_map", alternate = { "DYNAMIC_MAP"})
        DYNAMIC_MAP("dynamic_map"),

        @SerializedName(value = "round_robin", alternate = { "ROUND_ROBIN"})
        ROUND_ROBIN("round_robin");

    private String value;

    private MultipathPolicyEnum(String value) {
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
     * Exact, case-sensitive match on the wire value. Upper-case names, unknown text and null all
     * give null rather than an exception.
     */
    public static MultipathPolicyEnum fromValue(String text) {
    for (MultipathPolicyEnum b : values()) {
        if (String.valueOf(b.value).equals(text)) {
        return b;
        }
    }
    return null;
    }
}

    /**
     * Specifies the multipath policy.
     */
    @Expose
    @SerializedName("multipath_policy")
    private MultipathPolicyEnum multipathPolicy;

    /**
     * Only name and uuid of the node are sent on POST and PATCH. node.uuid is also the first
     * segment of the instance URL.
     */
    @Expose
    @SerializedName("node")
    private Node node;

/**
 * Specifies the partner type.
 */
public enum PartnerTypeEnum {
    
        /**
         * Same read and write rule as MultipathPolicyEnum: lower-case or upper-case on read,
         * lower-case on write.
         */
        @SerializedName(value = "aux", alternate = { "AUX"})
        AUX("aux"),

        @SerializedName(value = "dr", alternate = { "DR"})
        DR("dr"),

        @SerializedName(value = "ha", alternate = { "HA"})
        HA("ha");

    private String value;

    private PartnerTypeEnum(String value) {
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
     * Same exact, case-sensitive match as MultipathPolicyEnum.fromValue. Unknown text gives null.
     */
    public static PartnerTypeEnum fromValue(String text) {
    for (PartnerTypeEnum b : values()) {
        if (String.valueOf(b.value).equals(text)) {
        return b;
        }
    }
    return null;
    }
}

    /**
     * Specifies the partner type.
     */
    @Expose
    @SerializedName("partner_type")
    private PartnerTypeEnum partnerType;

/**
 * Indicates the interface status of interconnect.
 */
public enum StateEnum {
    
        /**
         * Same read and write rule as MultipathPolicyEnum.
         */
        @SerializedName(value = "down", alternate = { "DOWN"})
        DOWN("down"),

        @SerializedName(value = "up", alternate = { "UP"})
        UP("up");

    private String value;

    private StateEnum(String value) {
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
     * Same exact, case-sensitive match. Unknown text gives null.
     */
    public static StateEnum fromValue(String text) {
    for (StateEnum b : values()) {
        if (String.valueOf(b.value).equals(text)) {
        return b;
        }
    }
    return null;
    }
}

    /**
     * Indicates the interface status of interconnect.
     */
    @Expose
    @SerializedName("state")
    private StateEnum state;

/**
 * Type of Metrocluster Interconnect Adapter. &lt;br/&gt;One of:&lt;br/&gt;* roce&lt;br/&gt;* iwarp&lt;br/&gt;* unknown 
 */
public enum TypeEnum {
    
        /**
         * Same read and write rule as MultipathPolicyEnum.
         */
        @SerializedName(value = "roce", alternate = { "ROCE"})
        ROCE("roce"),

        @SerializedName(value = "iwarp", alternate = { "IWARP"})
        IWARP("iwarp"),

        @SerializedName(value = "unknown", alternate = { "UNKNOWN"})
        UNKNOWN("unknown");

    private String value;

    private TypeEnum(String value) {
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
     * Same exact, case-sensitive match. Unknown text gives null.
     */
    public static TypeEnum fromValue(String text) {
    for (TypeEnum b : values()) {
        if (String.valueOf(b.value).equals(text)) {
        return b;
        }
    }
    return null;
    }
}

    /**
     * Type of Metrocluster Interconnect Adapter. &lt;br/&gt;One of:&lt;br/&gt;* roce&lt;br/&gt;* iwarp&lt;br/&gt;* unknown 
     */
    @Expose
    @SerializedName("type")
    private TypeEnum type;

    /**
     * VLAN ID of the interface.
     */
    @Expose
    @SerializedName("vlan_id")
    private Long vlanId;



    /**
     * args are parent key ids handed to Resource. naPath here has no placeholders for them to
     * fill.
     */
    public MetroclusterInterconnect(String... args) {
        super(args);
    }



    /**
     * These are Java property names (multipathPolicy, vlanId), unlike keys(), which uses JSON
     * names (partner_type).
     */
    protected List<String> getGettableField() {

                        ArrayList<String> get =  new ArrayList<>();

                        get.add("links");
                        get.add("adapter");
                        get.add("interfaces");
                        get.add("mirror");
                        get.add("multipathPolicy");
                        get.add("node.links");
                        get.add("node.name");
                        get.add("node.uuid");
                        get.add("partnerType");
                        get.add("state");
                        get.add("type");
                        get.add("vlanId");

                    return get;
                }

    @Override
    protected List<String> getPostableField() {

                        ArrayList<String> post =  new ArrayList<>();

                        post.add("interfaces");
                        post.add("mirror");
                        post.add("node.name");
                        post.add("node.uuid");

                    return post;
                }

    @Override
    protected List<String> getPatchableField() {

                        ArrayList<String> patch =  new ArrayList<>();

                        patch.add("interfaces");
                        patch.add("mirror");
                        patch.add("node.name");
                        patch.add("node.uuid");

                    return patch;
                }

    @Override
    public List<String> keys() {

                    List<String> list = new ArrayList<>();

                    list.add("node.uuid");
                    list.add("partner_type");
                    list.add("adapter");

                return list;
                }

    @Override
    public List<String> getPathKeys() {

                List<String> pathKeys = new ArrayList<>();

                for (String key : keys()) {
                    if (key.contains(".")){
                        String[] keyList = key.split("\\.");
                        // A dotted key counts as a path key only when naPath holds a placeholder
                        // such as node[uuid]. This naPath has none, so the result is always empty
                        // and every key goes into the instance URL instead.
                        if (keyList.length == 2 && naPath.contains(keyList[0]+ "["+keyList[1]+"]")) {
                        pathKeys.add(key);
                    }
                    }
                }

                return pathKeys;
                }

    /**
     * Makes the resource from the JasonElement
     * @param jsonElement JsonElement which needs to be converted to resource
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Only @Expose fields are read. Gson builds a fresh object, and its fields are then copied
        // into this instance, because fromJson cannot fill an existing object.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        MetroclusterInterconnect temp = (MetroclusterInterconnect) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * Returns a JsonObject parsed from lastResponse
     * @return JsonObject parsed from lastResponse
     */
    @Override
    public JsonObject getLastResponseAsObject(){

        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Parsing through this class drops response members that have no exposed field here, so
        // the returned object holds only known fields.
        MetroclusterInterconnect temp = (MetroclusterInterconnect) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(this);
    }

    /**
     * Constructs the resource from an InputStreamReader containing its JSON representaion
     * @param inputStreamReader InputStreamReader containing the JSON representation of this resource
     */
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Same rule as fromJsonElement: only exposed fields are read, then they are copied into
        // this instance.
        MetroclusterInterconnect temp = (MetroclusterInterconnect) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Converts this resource to a JSON representation stored in the {@code OutputStreamWriter} object
     *
     * @param outputStreamWriter {@code OutputStreamWriter} object to store the JSON representation of the resource
     * @return {@code OutputStreamWriter} object with the JSON representation of the resource
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // The writer is neither flushed nor closed here; that stays with the caller.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {

                // The instance URL is the collection path followed by the values of every key not
                // already placed in the path. Since naSchema is this class, the Cluster and
                // FileInfo checks never match, and keys() is never empty here, so this branch
                // always runs.
                if (!(keys()== null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))) {
                    List<String> keyDiff = new ArrayList<>(keys());
                    keyDiff.removeAll(getPathKeys());
                    List<String> keyValue = new ArrayList<>();
                    JsonParser parser = new JsonParser();
                    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
                    // Each key is looked up by its JSON name in the flattened serialized form of
                    // this instance. node.uuid, partner_type and adapter must all be set: a null
                    // field is left out of the JSON, so get() returns null and getAsString()
                    // throws. For node uuid "n1", partner type DR and adapter "e0a" the URL is
                    // /api/cluster/metrocluster/interconnects/n1/dr/e0a.
                    for (String naKey : keyDiff) {
                        keyValue.add(object.get(naKey).getAsString());
                    }
                    return keyValue == null && keyValue.size() <=0 ? naGetLocation(): naGetLocation()+ "/" + String.join("/", keyValue);
                }else {
                    return naGetLocation();
                }
            }

    @Override
    protected String naGetLocation() {

                // For this naPath there are never path keys, so the collection URL is always
                // naPath unchanged and the replacement loop below is not reached.
                List<String> naPathKeys = getPathKeys();
                if (naPathKeys == null || naPathKeys.size() == 0) {
                    return naPath;
                }else{
                JsonParser parser = new JsonParser();
                JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
                String naUrl = naPath;
                for (String pathKey : naPathKeys) {
                    if (pathKey.contains(".")){
                        String[] keyList = pathKey.split("\\.");
                        // Placeholders take the form {parent[field]} for dotted keys and {key}
                        // otherwise. The values come from this instance's own serialized fields,
                        // so those fields must be set before the URL is built.
                        naUrl  = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}" , object.get(pathKey).getAsString());
                    } else {
                        naUrl = naUrl.replace("{"+pathKey+"}" , object.get(pathKey).getAsString());
                    }
                }
                if("FileInfo".equals(naSchema.getSimpleName())){
                    naUrl = naUrl + '/'+ object.get("path").getAsString();
                }
                return naUrl;
            }
            }


    /**
     * Get a resource instance from {@link HostConnection} defined in {@link com.soltevo.connection.core.Config}
     * @return OntapRestResponse to the GET request
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
                return super.get();
            }

    /**
     * Patch a resource instance from {@link HostConnection} defined in {@link com.soltevo.connection.core.Config}
     * @param hydrate A boolean query-parameter used to retrieve field-values that are not included by default.
     * @param poll A boolean query-parameter. If set to false, Asynchronous control will be returned to the caller.
     * @param pollTimeout Integer query-parameter, giving the max polling time to wait for async call
     * @param pollInterval Integer query-parameter, giving the max polling interval to wait for async call
     * @return OntapRestResponse to the PATCH request
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
                        return super.patch(hydrate, poll, pollTimeout, pollInterval);
                    }

    /**
     * Patch a resource instance from {@link HostConnection} defined in {@link com.soltevo.connection.core.Config}
     * @return OntapRestResponse to the PATCH request
     * @throws OntapRestException
     */
    public OntapRestResponse patch() throws OntapRestException {
                // Takes hydrate, polling and timeout settings from the global Config defaults.
                return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
            }

    /**
     * Gets the collection of MetroclusterInterconnect from the cluster.
     * @param connection Connection instance to communicate with the remote host
     * @param queryParam A HashMap of key-value pair for query parameters to GET
     * @param maxRecords Integer giving max number of MetroclusterInterconnect records to retrieve
     * @param args Parent key ids eg. Volume UUId for Snapshot endpoint, Cluster UUID for Ip Route endpoint, etc.
     * @return List of MetroclusterInterconnect instances retrieved from the remote host
     * @throws OntapRestException
     */
    public static List <MetroclusterInterconnect> getCollection (HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

                // This instance only carries the parent ids in args, so naGetLocation can build
                // the collection path.
                MetroclusterInterconnect sample = new MetroclusterInterconnect(args);
                // With no connection given, the default one is used. If there is none either, no
                // request is made and the method returns null.
                if(connection == null) connection = sample.naGetConnection();
                if (queryParam == null) queryParam = new HashMap<String,String>();
                if (connection != null) {
                    try {
                        ArrayList<MetroclusterInterconnect> records = new ArrayList<>();
                        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                        HttpUrl.Builder urlBuilder
                                = HttpUrl.parse(collectionUrl).newBuilder();

                        // This writes max_records into the caller's map, so a map passed in is
                        // changed and keeps the value after the call. Without maxRecords, the
                        // connection's own page size is used.
                        if(maxRecords !=null)  queryParam.put("max_records", maxRecords.toString());
                        else queryParam.put("max_records", connection.getMaxRecords().toString());

                        for(String key: queryParam.keySet()){
                            urlBuilder.addQueryParameter(key, queryParam.get(key));
                        }
                        String collectionUrlWithQuery = urlBuilder.toString();

                        // Follows pages until a response has no _links.next.href. The body always
                        // runs at least once, because the starting URL is never null.
                        while (collectionUrlWithQuery != null) {
                            OkHttpClient client = connection.getClient();
                            Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);

                            LOG.debug("Request : " + request.toString());
                            Response response = client.newCall(request).execute();
                            OntapRestResponse restResponse = new OntapRestResponse(response);

                            LOG.debug("Response : " + restResponse.toString());
                            JsonElement rootElement = restResponse.getRootElement();

                        // The error check runs before the next link or the records are read. A
                        // failing page throws with the HTTP status and the error code from the
                        // body, and records gathered from earlier pages are dropped. The message
                        // is taken with toString, so it keeps its JSON quotes.
                        if(restResponse.isErr()){
                            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(),  errorCode);
                        }
                            String nextLink = null;
                            try {
                            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                            } catch (NullPointerException ignored) { }
                            if (nextLink != null) {
                                // The next link is relative to the host, so the origin is
                                // prefixed.
                                collectionUrlWithQuery = connection.getOrigin() + nextLink;
                            } else collectionUrlWithQuery = null;

                            // Every page must contain a records array. A page without one throws
                            // NullPointerException, which is not caught.
                            JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                            for (JsonElement record: recordArray){
                                MetroclusterInterconnect obj = new MetroclusterInterconnect();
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
     * Gets the collection of MetroclusterInterconnect from the cluster.
     * @param connection Connection instance to communicate with the remote host
     * @param queryParam A HashMap of key-value pair for query parameters to GET
     * @param maxRecords Integer giving max number of MetroclusterInterconnect records to retrieve
     * @param args Parent key ids eg. Volume UUId for Snapshot endpoint, Cluster UUID for Ip Route endpoint, etc.
     * @return OntapRestResponse to the GET request
     * @throws OntapRestException
     */
    public static OntapRestResponse getCollectionReponse (HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

                MetroclusterInterconnect sample = new MetroclusterInterconnect(args);
                if(connection == null) connection = sample.naGetConnection();
                if (queryParam == null) queryParam = new HashMap<String,String>();
                if (connection != null) {
                    try {

                        JsonArray cumulativeArray = new JsonArray();
                        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                        HttpUrl.Builder urlBuilder
                                = HttpUrl.parse(collectionUrl).newBuilder();

                        if(maxRecords !=null)  queryParam.put("max_records", maxRecords.toString());
                        else queryParam.put("max_records", connection.getMaxRecords().toString());

                        for(String key: queryParam.keySet()){
                            urlBuilder.addQueryParameter(key, queryParam.get(key));
                        }
                        String collectionUrlWithQuery = urlBuilder.toString();

                        // Ends up holding the last page's response, which is the object returned.
                        OntapRestResponse restResponse = null;
                        while (collectionUrlWithQuery != null) {
                            OkHttpClient client = connection.getClient();
                            Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);

                            LOG.debug("Request : " + request.toString());
                            Response response = client.newCall(request).execute();
                            restResponse = new OntapRestResponse(response);

                            LOG.debug("Response : " + restResponse.toString());
                            JsonElement rootElement = restResponse.getRootElement();

                            if(restResponse.isErr()){
                                String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                                Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                                throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(),  errorCode);
                            }
                            String nextLink = null;

                            try {
                                nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                            } catch (NullPointerException ignored) { }

                            if (nextLink != null) {
                                collectionUrlWithQuery = connection.getOrigin() + nextLink;
                            } else collectionUrlWithQuery = null;

                            // Records from every page are collected here, including the last page.
                            cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                        }

                        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                        return restResponse;
                    } catch (IOException e) {
                        LOG.internal("Error while making get collection request with exception " + e);
                    }
                }
                return null;
            }

    /**
     * Gets the collection of MetroclusterInterconnect from the cluster.
     * @param args Parent key ids eg. Volume UUId for Snapshot endpoint, Cluster UUID for Ip Route endpoint, etc.
     * @return List of MetroclusterInterconnect instances retrieved from the remote host
     * @throws OntapRestException
     */
    public static List <MetroclusterInterconnect> getCollection (String... args) throws OntapRestException {
                // Uses the default connection, no filters and the connection's page size.
                return getCollection(null, (HashMap<String,String>) null, null, args);
    }

    /**
     * Gets the collection of MetroclusterInterconnect from the cluster.
     * @param connection Connection instance to communicate with the remote host
     * @param queryMetroclusterInterconnect MetroclusterInterconnect instance used to pass query parameters for GET request
     * @param maxRecords Integer giving max number of MetroclusterInterconnect records to retrieve
     * @param args Parent key ids eg. Volume UUID for Snapshot endpoint, ClusterID for Ip Route endpoint, etc.
     * @return List of MetroclusterInterconnect instances retrieved from the remote host
     * @throws OntapRestException
     */
    public static List <MetroclusterInterconnect> getCollection (HostConnection connection, MetroclusterInterconnect queryMetroclusterInterconnect, Integer maxRecords, String... args) throws OntapRestException {

                // Without a query instance, the only parameter sent is max_records.
                if(queryMetroclusterInterconnect == null){
                    return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
                }

                String jsonString = queryMetroclusterInterconnect.toJsonString();
                JsonParser parser = new JsonParser();
                JsonElement jsonElement = parser.parse(jsonString);
                // Query parameters come from the query instance's non-null exposed fields under
                // their JSON names. Gson leaves null fields out, so unset fields add no filter;
                // for example withAdapter("e0a") gives adapter=e0a.
                JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
                Type type = new TypeToken<HashMap<String, String>>(){}.getType();
                Gson gson = new Gson();
                // Every flattened value is read as a string for use as a query parameter value.
                HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
                return getCollection(connection, queryMap, maxRecords, args);
    }
    /**
     * Metrocluster  Interconnect.
     *
     * @param links
     */
    public MetroclusterInterconnect withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     *
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * Name of the iWARP/RoCE adapter
     *
     * @param adapter
     */
    public MetroclusterInterconnect withAdapter(String adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Name of the iWARP/RoCE adapter
     * @return adapter
     */
    public String getAdapter() {
        return adapter;
    }

    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    /**
     * Interface for interconnect.
     *
     * @param interfacesItem
     */

    public MetroclusterInterconnect addInterfacesItem(IpInterfaceAndGateway interfacesItem) {
                // Creates the list on first use, so items can be added to an instance whose
                // interfaces were never set.
                if (this.interfaces == null) {
                    this.interfaces = new ArrayList<>();
                }
                this.interfaces.add(interfacesItem);
                return this;
            }

    /**
     * Interface for interconnect.
     *
     * @param interfaces
     */
    public MetroclusterInterconnect withInterfaces(List<IpInterfaceAndGateway> interfaces) {
        this.interfaces = interfaces;
        return this;
    }

    /**
     * Interface for interconnect.
     * @return interfaces
     */
    public List<IpInterfaceAndGateway> getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(List<IpInterfaceAndGateway> interfaces) {
        this.interfaces = interfaces;
    }

    /**
     * Get mirror
     *
     * @param mirror
     */
    public MetroclusterInterconnect withMirror(MetroclusterInterconnectMirror mirror) {
        this.mirror = mirror;
        return this;
    }

    /**
     * Get mirror
     * @return mirror
     */
    public MetroclusterInterconnectMirror getMirror() {
        return mirror;
    }

    public void setMirror(MetroclusterInterconnectMirror mirror) {
        this.mirror = mirror;
    }

    /**
     * Specifies the multipath policy.
     *
     * @param multipathPolicy
     */
    public MetroclusterInterconnect withMultipathPolicy(MultipathPolicyEnum multipathPolicy) {
        this.multipathPolicy = multipathPolicy;
        return this;
    }

    /**
     * Specifies the multipath policy.
     * @return multipathPolicy
     */
    public MultipathPolicyEnum getMultipathPolicy() {
        return multipathPolicy;
    }

    public void setMultipathPolicy(MultipathPolicyEnum multipathPolicy) {
        this.multipathPolicy = multipathPolicy;
    }

    /**
     * Get node
     *
     * @param node
     */
    public MetroclusterInterconnect withNode(Node node) {
        this.node = node;
        return this;
    }

    /**
     * Get node
     * @return node
     */
    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    /**
     * Specifies the partner type.
     *
     * @param partnerType
     */
    public MetroclusterInterconnect withPartnerType(PartnerTypeEnum partnerType) {
        this.partnerType = partnerType;
        return this;
    }

    /**
     * Specifies the partner type.
     * @return partnerType
     */
    public PartnerTypeEnum getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(PartnerTypeEnum partnerType) {
        this.partnerType = partnerType;
    }

    /**
     * Indicates the interface status of interconnect.
     *
     * @param state
     */
    public MetroclusterInterconnect withState(StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     * Indicates the interface status of interconnect.
     * @return state
     */
    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    /**
     * Type of Metrocluster Interconnect Adapter. &lt;br/&gt;One of:&lt;br/&gt;* roce&lt;br/&gt;* iwarp&lt;br/&gt;* unknown 
     *
     * @param type
     */
    public MetroclusterInterconnect withType(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Type of Metrocluster Interconnect Adapter. &lt;br/&gt;One of:&lt;br/&gt;* roce&lt;br/&gt;* iwarp&lt;br/&gt;* unknown 
     * @return type
     */
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * VLAN ID of the interface.
     *
     * @param vlanId
     */
    public MetroclusterInterconnect withVlanId(Long vlanId) {
        this.vlanId = vlanId;
        return this;
    }

    /**
     * VLAN ID of the interface.
     * @return vlanId
     */
    public Long getVlanId() {
        return vlanId;
    }

    public void setVlanId(Long vlanId) {
        this.vlanId = vlanId;
    }

    /**
     * Copies source into target field by field. Afterwards links, mirror and node are the same
     * objects as in source. interfaces is a new list that holds the same elements. A null source
     * fails the instanceof check, so nothing is copied.
     */
    public static void copyFields(MetroclusterInterconnect target, MetroclusterInterconnect source) {
        if(target == null ){
            target = new MetroclusterInterconnect();
        }
        if (target instanceof MetroclusterInterconnect && source instanceof MetroclusterInterconnect) {
            MetroclusterInterconnect targetInterconnect = target;
            MetroclusterInterconnect sourceInterconnect = source;
            // The nested copy runs before the setter replaces the reference, so it only touches
            // the target's previous nested object.
            SelfLink.copyFields(targetInterconnect.getLinks(), sourceInterconnect.getLinks());
            targetInterconnect.setLinks(sourceInterconnect.getLinks());
            targetInterconnect.setAdapter(sourceInterconnect.getAdapter());
            // A new list, so later adds to one instance's list do not show in the other. The
            // elements themselves stay shared.
            targetInterconnect.setInterfaces(sourceInterconnect.getInterfaces()  != null ? new ArrayList<>(sourceInterconnect.getInterfaces()): null);
            MetroclusterInterconnectMirror.copyFields(targetInterconnect.getMirror(), sourceInterconnect.getMirror());
            targetInterconnect.setMirror(sourceInterconnect.getMirror());
            targetInterconnect.setMultipathPolicy(sourceInterconnect.getMultipathPolicy());
            Node.copyFields(targetInterconnect.getNode(), sourceInterconnect.getNode());
            targetInterconnect.setNode(sourceInterconnect.getNode());
            targetInterconnect.setPartnerType(sourceInterconnect.getPartnerType());
            targetInterconnect.setState(sourceInterconnect.getState());
            targetInterconnect.setType(sourceInterconnect.getType());
            targetInterconnect.setVlanId(sourceInterconnect.getVlanId());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // MetroclusterInterconnect.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MetroclusterInterconnect other = (MetroclusterInterconnect) o;
        return Objects.equals(links, other.links) &&
            Objects.equals(adapter, other.adapter) &&
            Objects.equals(interfaces, other.interfaces) &&
            Objects.equals(mirror, other.mirror) &&
            Objects.equals(multipathPolicy, other.multipathPolicy) &&
            Objects.equals(node, other.node) &&
            Objects.equals(partnerType, other.partnerType) &&
            Objects.equals(state, other.state) &&
            Objects.equals(type, other.type) &&
            Objects.equals(vlanId, other.vlanId);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal objects hash equally.
        return Objects.hash(links, adapter, interfaces, mirror, multipathPolicy, node, partnerType, state, type, vlanId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetroclusterInterconnect {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    adapter: ").append(toIndentedString(adapter)).append("\n");
        sb.append("    interfaces: ").append(toIndentedString(interfaces)).append("\n");
        sb.append("    mirror: ").append(toIndentedString(mirror)).append("\n");
        sb.append("    multipathPolicy: ").append(toIndentedString(multipathPolicy)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    partnerType: ").append(toIndentedString(partnerType)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    vlanId: ").append(toIndentedString(vlanId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first of a nested multi-line toString, so it lines up under
        // its field.
        return o.toString().replace("\n", "\n    ");
    }
  }
