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
 * Model of the web statistics reported for one node, read from the collection path below. Only
 * fields marked with Expose take part in JSON conversion, so a new field without that annotation
 * is neither sent nor parsed.
 */
public class WebStatistics extends Resource implements Serializable {

    public static Class naSchema = WebStatistics.class;

    public static String naPath = "/api/cluster/web/statistics";

    private static final NALogger LOG = NALogger.getLogger(WebStatistics.class);

    @SerializedName("_links")
    @Expose
    private SelfLink links;
    @SerializedName("concurrency")
    @Expose
    private WebStatisticsConcurrency concurrency;
    @SerializedName("connection_wait_period")
    @Expose
    private WebStatisticsConnectionWaitPeriod connectionWaitPeriod;
    @SerializedName("node")
    @Expose
    private Node node;
    /**
     * health state of the reporting node. &#x60;partial&#x60;: the reporting node is up and running but one or more data aggregation services are offline. &#x60;offline&#x60;: the entire cluster is not responding or out of quorum.
     * 
     */
    // Non-editable
    public enum StateEnum {

        /**
         * Gson reads both the lower-case wire name and the upper-case alternate, but fromValue
         * below matches only the lower-case value.
         */
        @SerializedName(value = "offline", alternate = "OFFLINE") OFFLINE(("offline")), @SerializedName(value = "partial", alternate = "PARTIAL") PARTIAL(("partial")), @SerializedName(value = "mixed", alternate = "MIXED") MIXED(("mixed")), @SerializedName(value = "online", alternate = "ONLINE") ONLINE(("online")), @SerializedName(value = "unclustered", alternate = "UNCLUSTERED") UNCLUSTERED(("unclustered"));
        private String value;

        StateEnum(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * The match is exact and case-sensitive: "online" gives ONLINE, while "ONLINE", an unknown
         * value or null gives null rather than an exception.
         */
        public static StateEnum fromValue(String v) {
            for (StateEnum b : StateEnum.values()) {
                if (String.valueOf(b.value).equals(v)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("state")
    @Expose
    private StateEnum state;
    /**
     * HTTP status code used to report last worker&#39;s status
     * 
     */
    // Non-editable
    @SerializedName("status_code")
    @Expose
    private Long statusCode;
    /**
     * total bytes received over web protocols
     * 
     */
    // Non-editable
    @SerializedName("total_bytes")
    @Expose
    private Long totalBytes;
    /**
     * number of connections that arrived over the wire requiring back-end authentication
     * 
     */
    // Non-editable
    @SerializedName("total_connections")
    @Expose
    private Long totalConnections;
    /**
     * total authenticated web-services requests
     * 
     */
    // Non-editable
    @SerializedName("total_csrf_token")
    @Expose
    private Long totalCsrfToken;
    /**
     * total number of delayed connections
     * 
     */
    // Non-editable
    @SerializedName("total_delayed_connections")
    @Expose
    private Long totalDelayedConnections;
    /**
     * total from-cache responses
     * 
     */
    // Non-editable
    @SerializedName("total_hits")
    @Expose
    private Long totalHits;
    /**
     * total number of HTTP operations. REST API accesses are not included in this counter
     * 
     */
    // Non-editable
    @SerializedName("total_http_ops")
    @Expose
    private Long totalHttpOps;
    /**
     * total number of HTTPS operations. REST API access is not included in this counter
     * 
     */
    // Non-editable
    @SerializedName("total_https_ops")
    @Expose
    private Long totalHttpsOps;
    /**
     * total pending authentication
     * 
     */
    // Non-editable
    @SerializedName("total_pending_authentication")
    @Expose
    private Long totalPendingAuthentication;
    @SerializedName("total_rc")
    @Expose
    private WebStatisticsTotalRc totalRc;
    @SerializedName("workers")
    @Expose
    private WebStatisticsWorkers workers;

    /**
     * Constructor for resource object within ONTAP server, identified by it's key(UUID for example).
     *
     * @param keys keys which uniquely identify this resource in ONTAP server
     */
    public WebStatistics(String... keys) {
        super(keys);
    }


    /**
     * Names are Java field names, not wire names. Node is listed by its sub-fields, so only links,
     * name and uuid of the node count as readable here.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("concurrency");
        gettableFields.add("connectionWaitPeriod");
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.uuid");
        gettableFields.add("state");
        gettableFields.add("statusCode");
        gettableFields.add("totalBytes");
        gettableFields.add("totalConnections");
        gettableFields.add("totalCsrfToken");
        gettableFields.add("totalDelayedConnections");
        gettableFields.add("totalHits");
        gettableFields.add("totalHttpOps");
        gettableFields.add("totalHttpsOps");
        gettableFields.add("totalPendingAuthentication");
        gettableFields.add("totalRc");
        gettableFields.add("workers");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("concurrency");
        postableFields.add("connectionWaitPeriod");
        postableFields.add("node.name");
        postableFields.add("node.uuid");
        postableFields.add("totalRc");
        postableFields.add("workers");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("concurrency");
        patchableFields.add("connectionWaitPeriod");
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        patchableFields.add("totalRc");
        patchableFields.add("workers");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        return new ArrayList<String>();
    }


    /**
     * A key counts as a path key only if it has exactly one dot and the path holds it in bracket
     * form. For example, "svm.uuid" would match only if naPath contained "svm[uuid]". With keys()
     * empty the result is always empty.
     */
    @Override
    public List<String> getPathKeys() {
        //Identify keys that are in path
        List<String> pathKeys = new ArrayList<String>();
        for (String key1 : keys()) {
            if ((key1.contains("."))) {
                String keyList[] = key1.split("\\.");
                if ((keyList.length == 2) && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Constructs the object from json element, the structure of json element is same as the structure returned by ONTAP server for this resource.
     *
     * @param jsonElement json representation of this object
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        WebStatistics temp = (WebStatistics)gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }


    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        WebStatistics temp = (WebStatistics)gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * json representation of this resource object
     *
     * @return json string representing the resource object
     */
    @Override
    public String toJsonString() {
        // The Gson instance is built on each call. Excluding fields without Expose keeps fields
        // inherited from Resource out of the output.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * @param inputStreamReader InputStreamReader object that represents json representation of this object
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        WebStatistics temp = (WebStatistics)gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * @param os OutputStreamWriter object to which json representation of this object may be written
     * @return updated OutputStreamWriter object
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter os) {
        // The writer is neither flushed nor closed here; the caller owns the stream.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, os);
        return os;
    }

    @Override
    protected String getInstanceLocation() {
        // Either check on the schema name is false for this class. Because keys() is empty, this
        // branch is always taken.
        if ((keys() == null) || (keys().size() == 0) || ("Cluster".equals(naSchema.getSimpleName())) || ("FileInfo".equals(naSchema.getSimpleName()))) {
            //This resource is not identified by keys and normal location (naGetLocation) make sure correct location.
            return naGetLocation();
        } else {
            //This resource is identified by key, so returning the key specific location.
            List<String> keyDiff = new ArrayList<String>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<String>();
            JsonParser parser = new JsonParser();
            // Flattening turns nested objects into dotted names, so a key such as "node.uuid" can
            // be looked up directly in the result.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            // A key with no value in the flattened object makes get return null, and getAsString
            // then throws.
            if (keyValue != null || keyValue.size() > 0) {
                return naGetLocation() + "/" + String.join("/", keyValue);
            } else {
                return naGetLocation();
            }
        }
    }

    @Override
    protected String naGetLocation() {
        // With no path keys the fixed path is returned as is. Otherwise each "{a[b]}" or "{key}"
        // placeholder is replaced by the matching flattened field value.
        List<String> naPathKeys = getPathKeys();

        if ((naPathKeys == null) || (naPathKeys.size() == 0)) {
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if ((pathKey.contains("."))) {
                    String keyList[] = pathKey.split("\\.");
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            // for fileInfo
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                String path = object.get("path").getAsString();
                naUrl = naUrl + '/' + path;
            }
            return naUrl;
        }
    }

    /**
     * Returns every record across all pages as model objects. Returns null, not an empty list,
     * when no connection can be found or an IOException occurs. A server error becomes an
     * OntapRestException carrying the HTTP code and the error code from the body.
     */
    public static List<WebStatistics> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        WebStatistics sample = new WebStatistics(args);
        if (connection == null) {
            // A null connection falls back to the one the resource supplies. If that is also null,
            // the method skips the request and returns null.
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<WebStatistics> records = new ArrayList<WebStatistics>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    // This writes into the caller's map when one is given, so after the call that
                    // map holds max_records. An explicit maxRecords wins; otherwise the connection
                    // default sets the page size.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // Every map entry becomes a query parameter on the first request only. Later pages
                // use the server's next link as given.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                while (collectionUrlWithQuery != null) {

                    OkHttpClient client = connection.getClient();

                    Request request = naGetRequest(connection,
                        collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());

                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        // toString on the JSON element keeps the surrounding quotes of the message
                        // string in the exception text.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode =  restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request " + "with cause : " + message, null, restResponse.getHttpResponseCode(),
                            errorCode);
                    }

                    String nextLink = null;
                    try {
                        // A missing "_links" or "next" makes one of these calls return null, and
                        // the NullPointerException that follows is the signal for the last page.
                        nextLink = (rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")).get("href").getAsString();
                    } catch (NullPointerException Ex) {
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Each page must carry a "records" array. If it is missing, this throws, which
                    // ends the whole call without a partial result.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record is built through fromJsonElement, so only Expose fields are
                        // kept. Keys passed in args are not applied to these objects.
                        WebStatistics obj = new WebStatistics();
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
     * Same paging as getCollection, but returns the raw response of the last page. Its "records"
     * array holds the records of every page in request order, for example 3 + 2 records over two
     * pages gives one array of 5.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        WebStatistics sample = new WebStatistics(args);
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
                // Kept outside the loop so that the response of the final page is still available
                // once paging ends.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {

                    OkHttpClient client = connection.getClient();

                    Request request = naGetRequest(connection,
                        collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());

                    Response response1 = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response1);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode =  restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request " + "with cause : " + message, null, restResponse.getHttpResponseCode(),
                            errorCode);
                    }

                    String nextLink = null;
                    try {
                        nextLink = (rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")).get("href").getAsString();
                    } catch (NullPointerException Ex) {
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Records are gathered in page order. A page without "records" throws before
                    // anything is returned.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page's records are already in cumulativeArray, so replace rather than append
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;

            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
     * Returns collection of WebStatistics objects from ONTAP server.
     *
     * @param args indexes
     * @return List of WebStatistics objects found in ONTAP server
     */
    public static List<WebStatistics> getCollection(String... args) throws OntapRestException {
        // All defaults apply: the connection comes from the resource, there are no filters, and
        // the page size is the connection default.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Returns collection of WebStatistics objects from ONTAP server for given query parameters.
     *
     * @param connection        HostConnection object containing valid host and authentication details
     * @param queryWebStatistics Resource object with query fields initialized.
     * @param maxRecords		maximum number of objects to be retrieved in a single GET request
     * @param args              indexes
     * @return List of WebStatistics objects found in ONTAP server
     */
    public static List<WebStatistics> getCollection(HostConnection connection, WebStatistics queryWebStatistics, Integer maxRecords, String... args) throws OntapRestException{
        // With no query object, the request is sent without filters.
        if (queryWebStatistics == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        // Only non-null Expose fields appear in the JSON. Nested ones are flattened to dotted
        // names, so setting a node name yields the filter "node.name=<value>".
        String jsonString = queryWebStatistics.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // Every flattened value is read as a string, so numbers and enum values turn into their
        // text form in the query.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }


    /**
     * List of resources links.
     *
     * @param links SelfLink object that needs to be set
     * @return WebStatistics object with items of links
     */
    public WebStatistics withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     *
     * @return links The SelfLink object
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Sets the value of SelfLink
     *
     * @param links The SelfLink object
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * @param concurrency WebStatisticsConcurrency object that needs to be set
     * @return WebStatistics object with items of concurrency
     */
    public WebStatistics withConcurrency(WebStatisticsConcurrency concurrency) {
        this.concurrency = concurrency;
        return this;
    }

    /**
     * Get concurrency
     *
     * @return concurrency The WebStatisticsConcurrency object
     */
    public WebStatisticsConcurrency getConcurrency() {
        return concurrency;
    }

    /**
     * Sets the value of WebStatisticsConcurrency
     *
     * @param concurrency The WebStatisticsConcurrency object
     */
    public void setConcurrency(WebStatisticsConcurrency concurrency) {
        this.concurrency = concurrency;
    }

    /**
     * @param connectionWaitPeriod WebStatisticsConnectionWaitPeriod object that needs to be set
     * @return WebStatistics object with items of connection_wait_period
     */
    public WebStatistics withConnectionWaitPeriod(WebStatisticsConnectionWaitPeriod connectionWaitPeriod) {
        this.connectionWaitPeriod = connectionWaitPeriod;
        return this;
    }

    /**
     * Get connection_wait_period
     *
     * @return connection_wait_period The WebStatisticsConnectionWaitPeriod object
     */
    public WebStatisticsConnectionWaitPeriod getConnectionWaitPeriod() {
        return connectionWaitPeriod;
    }

    /**
     * Sets the value of WebStatisticsConnectionWaitPeriod
     *
     * @param connectionWaitPeriod The WebStatisticsConnectionWaitPeriod object
     */
    public void setConnectionWaitPeriod(WebStatisticsConnectionWaitPeriod connectionWaitPeriod) {
        this.connectionWaitPeriod = connectionWaitPeriod;
    }

    /**
     * The cluster node that is reporting the statistics.
     *
     * @param node Node object that needs to be set
     * @return WebStatistics object with items of node
     */
    public WebStatistics withNode(Node node) {
        this.node = node;
        return this;
    }

    /**
     * Get node
     *
     * @return node The Node object
     */
    public Node getNode() {
        return node;
    }

    /**
     * Sets the value of Node
     *
     * @param node The Node object
     */
    public void setNode(Node node) {
        this.node = node;
    }

    /**
     * health state of the reporting node. &#x60;partial&#x60;: the reporting node is up and running but one or more data aggregation services are offline. &#x60;offline&#x60;: the entire cluster is not responding or out of quorum.
     *
     * @param state StateEnum object that needs to be set
     * @return WebStatistics object with items of state
     */
    public WebStatistics withState(StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     * Get state
     *
     * @return state The StateEnum object
     */
    public StateEnum getState() {
        return state;
    }

    /**
     * Sets the value of StateEnum
     *
     * @param state The StateEnum object
     */
    public void setState(StateEnum state) {
        this.state = state;
    }

    /**
     * HTTP status code used to report last worker&#39;s status
     *
     * @param statusCode Long object that needs to be set
     * @return WebStatistics object with items of status_code
     */
    public WebStatistics withStatusCode(Long statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Get status_code
     *
     * @return status_code The Long object
     */
    public Long getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of Long
     *
     * @param statusCode The Long object
     */
    public void setStatusCode(Long statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * total bytes received over web protocols
     *
     * @param totalBytes Long object that needs to be set
     * @return WebStatistics object with items of total_bytes
     */
    public WebStatistics withTotalBytes(Long totalBytes) {
        this.totalBytes = totalBytes;
        return this;
    }

    /**
     * Get total_bytes
     *
     * @return total_bytes The Long object
     */
    public Long getTotalBytes() {
        return totalBytes;
    }

    /**
     * Sets the value of Long
     *
     * @param totalBytes The Long object
     */
    public void setTotalBytes(Long totalBytes) {
        this.totalBytes = totalBytes;
    }

    /**
     * number of connections that arrived over the wire requiring back-end authentication
     *
     * @param totalConnections Long object that needs to be set
     * @return WebStatistics object with items of total_connections
     */
    public WebStatistics withTotalConnections(Long totalConnections) {
        this.totalConnections = totalConnections;
        return this;
    }

    /**
     * Get total_connections
     *
     * @return total_connections The Long object
     */
    public Long getTotalConnections() {
        return totalConnections;
    }

    /**
     * Sets the value of Long
     *
     * @param totalConnections The Long object
     */
    public void setTotalConnections(Long totalConnections) {
        this.totalConnections = totalConnections;
    }

    /**
     * total authenticated web-services requests
     *
     * @param totalCsrfToken Long object that needs to be set
     * @return WebStatistics object with items of total_csrf_token
     */
    public WebStatistics withTotalCsrfToken(Long totalCsrfToken) {
        this.totalCsrfToken = totalCsrfToken;
        return this;
    }

    /**
     * Get total_csrf_token
     *
     * @return total_csrf_token The Long object
     */
    public Long getTotalCsrfToken() {
        return totalCsrfToken;
    }

    /**
     * Sets the value of Long
     *
     * @param totalCsrfToken The Long object
     */
    public void setTotalCsrfToken(Long totalCsrfToken) {
        this.totalCsrfToken = totalCsrfToken;
    }

    /**
     * total number of delayed connections
     *
     * @param totalDelayedConnections Long object that needs to be set
     * @return WebStatistics object with items of total_delayed_connections
     */
    public WebStatistics withTotalDelayedConnections(Long totalDelayedConnections) {
        this.totalDelayedConnections = totalDelayedConnections;
        return this;
    }

    /**
     * Get total_delayed_connections
     *
     * @return total_delayed_connections The Long object
     */
    public Long getTotalDelayedConnections() {
        return totalDelayedConnections;
    }

    /**
     * Sets the value of Long
     *
     * @param totalDelayedConnections The Long object
     */
    public void setTotalDelayedConnections(Long totalDelayedConnections) {
        this.totalDelayedConnections = totalDelayedConnections;
    }

    /**
     * total from-cache responses
     *
     * @param totalHits Long object that needs to be set
     * @return WebStatistics object with items of total_hits
     */
    public WebStatistics withTotalHits(Long totalHits) {
        this.totalHits = totalHits;
        return this;
    }

    /**
     * Get total_hits
     *
     * @return total_hits The Long object
     */
    public Long getTotalHits() {
        return totalHits;
    }

    /**
     * Sets the value of Long
     *
     * @param totalHits The Long object
     */
    public void setTotalHits(Long totalHits) {
        this.totalHits = totalHits;
    }

    /**
     * total number of HTTP operations. REST API accesses are not included in this counter
     *
     * @param totalHttpOps Long object that needs to be set
     * @return WebStatistics object with items of total_http_ops
     */
    public WebStatistics withTotalHttpOps(Long totalHttpOps) {
        this.totalHttpOps = totalHttpOps;
        return this;
    }

    /**
     * Get total_http_ops
     *
     * @return total_http_ops The Long object
     */
    public Long getTotalHttpOps() {
        return totalHttpOps;
    }

    /**
     * Sets the value of Long
     *
     * @param totalHttpOps The Long object
     */
    public void setTotalHttpOps(Long totalHttpOps) {
        this.totalHttpOps = totalHttpOps;
    }

    /**
     * total number of HTTPS operations. REST API access is not included in this counter
     *
     * @param totalHttpsOps Long object that needs to be set
     * @return WebStatistics object with items of total_https_ops
     */
    public WebStatistics withTotalHttpsOps(Long totalHttpsOps) {
        this.totalHttpsOps = totalHttpsOps;
        return this;
    }

    /**
     * Get total_https_ops
     *
     * @return total_https_ops The Long object
     */
    public Long getTotalHttpsOps() {
        return totalHttpsOps;
    }

    /**
     * Sets the value of Long
     *
     * @param totalHttpsOps The Long object
     */
    public void setTotalHttpsOps(Long totalHttpsOps) {
        this.totalHttpsOps = totalHttpsOps;
    }

    /**
     * total pending authentication
     *
     * @param totalPendingAuthentication Long object that needs to be set
     * @return WebStatistics object with items of total_pending_authentication
     */
    public WebStatistics withTotalPendingAuthentication(Long totalPendingAuthentication) {
        this.totalPendingAuthentication = totalPendingAuthentication;
        return this;
    }

    /**
     * Get total_pending_authentication
     *
     * @return total_pending_authentication The Long object
     */
    public Long getTotalPendingAuthentication() {
        return totalPendingAuthentication;
    }

    /**
     * Sets the value of Long
     *
     * @param totalPendingAuthentication The Long object
     */
    public void setTotalPendingAuthentication(Long totalPendingAuthentication) {
        this.totalPendingAuthentication = totalPendingAuthentication;
    }

    /**
     * @param totalRc WebStatisticsTotalRc object that needs to be set
     * @return WebStatistics object with items of total_rc
     */
    public WebStatistics withTotalRc(WebStatisticsTotalRc totalRc) {
        this.totalRc = totalRc;
        return this;
    }

    /**
     * Get total_rc
     *
     * @return total_rc The WebStatisticsTotalRc object
     */
    public WebStatisticsTotalRc getTotalRc() {
        return totalRc;
    }

    /**
     * Sets the value of WebStatisticsTotalRc
     *
     * @param totalRc The WebStatisticsTotalRc object
     */
    public void setTotalRc(WebStatisticsTotalRc totalRc) {
        this.totalRc = totalRc;
    }

    /**
     * @param workers WebStatisticsWorkers object that needs to be set
     * @return WebStatistics object with items of workers
     */
    public WebStatistics withWorkers(WebStatisticsWorkers workers) {
        this.workers = workers;
        return this;
    }

    /**
     * Get workers
     *
     * @return workers The WebStatisticsWorkers object
     */
    public WebStatisticsWorkers getWorkers() {
        return workers;
    }

    /**
     * Sets the value of WebStatisticsWorkers
     *
     * @param workers The WebStatisticsWorkers object
     */
    public void setWorkers(WebStatisticsWorkers workers) {
        this.workers = workers;
    }

    /**
     * Sets the fields of destination object(resourceA) to values in source object(resourceB)
     *
     * @param resourceA Destination object
     * @param resourceB Source object
     */
    public static void copyFields(WebStatistics resourceA, WebStatistics resourceB) {
        // Reassigning resourceA only changes this local parameter, so the caller's reference is
        // never replaced.
        if (resourceA == null) {
            resourceA = new WebStatistics();
        }
        if ((resourceA instanceof WebStatistics) && (resourceB instanceof WebStatistics)) {
            WebStatistics webStatisticsA = resourceA;
            WebStatistics webStatisticsB = resourceB;

            // After the nested copy, the setter still shares B's reference with A. That assignment
            // is what decides A's final value, and a null in B clears the field in A.
            SelfLink.copyFields(webStatisticsA.getLinks(), webStatisticsB.getLinks());
            webStatisticsA.setLinks(webStatisticsB.getLinks());

            WebStatisticsConcurrency.copyFields(webStatisticsA.getConcurrency(), webStatisticsB.getConcurrency());
            webStatisticsA.setConcurrency(webStatisticsB.getConcurrency());

            WebStatisticsConnectionWaitPeriod.copyFields(webStatisticsA.getConnectionWaitPeriod(), webStatisticsB.getConnectionWaitPeriod());
            webStatisticsA.setConnectionWaitPeriod(webStatisticsB.getConnectionWaitPeriod());

            Node.copyFields(webStatisticsA.getNode(), webStatisticsB.getNode());
            webStatisticsA.setNode(webStatisticsB.getNode());

            // Scalars are assigned directly. Null values from the source overwrite what the
            // destination held.
            webStatisticsA.setState(webStatisticsB.getState());

            webStatisticsA.setStatusCode(webStatisticsB.getStatusCode());

            webStatisticsA.setTotalBytes(webStatisticsB.getTotalBytes());

            webStatisticsA.setTotalConnections(webStatisticsB.getTotalConnections());

            webStatisticsA.setTotalCsrfToken(webStatisticsB.getTotalCsrfToken());

            webStatisticsA.setTotalDelayedConnections(webStatisticsB.getTotalDelayedConnections());

            webStatisticsA.setTotalHits(webStatisticsB.getTotalHits());

            webStatisticsA.setTotalHttpOps(webStatisticsB.getTotalHttpOps());

            webStatisticsA.setTotalHttpsOps(webStatisticsB.getTotalHttpsOps());

            webStatisticsA.setTotalPendingAuthentication(webStatisticsB.getTotalPendingAuthentication());

            WebStatisticsTotalRc.copyFields(webStatisticsA.getTotalRc(), webStatisticsB.getTotalRc());
            webStatisticsA.setTotalRc(webStatisticsB.getTotalRc());

            WebStatisticsWorkers.copyFields(webStatisticsA.getWorkers(), webStatisticsB.getWorkers());
            webStatisticsA.setWorkers(webStatisticsB.getWorkers());

        }
    }

    /**
     * @param o object to be compared with the object that this method is called on
     * @return true if both objects are of same type and all fields are of same value, false otherwise.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a WebStatistics,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WebStatistics webStatistics = (WebStatistics)o;
        // Every field is compared, including links and read-only counters, so two snapshots of the
        // same node with different counters are not equal.
        return Objects.equals(this.links, webStatistics.links) && Objects.equals(this.concurrency, webStatistics.concurrency) && Objects.equals(this.connectionWaitPeriod, webStatistics.connectionWaitPeriod) && Objects.equals(this.node, webStatistics.node) && Objects.equals(this.state, webStatistics.state) && Objects.equals(this.statusCode, webStatistics.statusCode) && Objects.equals(this.totalBytes, webStatistics.totalBytes) && Objects.equals(this.totalConnections, webStatistics.totalConnections) && Objects.equals(this.totalCsrfToken, webStatistics.totalCsrfToken) && Objects.equals(this.totalDelayedConnections, webStatistics.totalDelayedConnections) && Objects.equals(this.totalHits, webStatistics.totalHits) && Objects.equals(this.totalHttpOps, webStatistics.totalHttpOps) && Objects.equals(this.totalHttpsOps, webStatistics.totalHttpsOps) && Objects.equals(this.totalPendingAuthentication, webStatistics.totalPendingAuthentication) && Objects.equals(this.totalRc, webStatistics.totalRc) && Objects.equals(this.workers, webStatistics.workers);
    }

    /**
     * Convert the given object to hash code
     *
     * @return hash code for this object
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals so that equal objects always share a hash code. Any field
        // added to one must be added to the other.
        return Objects.hash(links, concurrency, connectionWaitPeriod, node, state, statusCode, totalBytes, totalConnections, totalCsrfToken, totalDelayedConnections, totalHits, totalHttpOps, totalHttpsOps, totalPendingAuthentication, totalRc, workers);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WebStatistics {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    concurrency: ").append(toIndentedString(concurrency)).append("\n");
        sb.append("    connectionWaitPeriod: ").append(toIndentedString(connectionWaitPeriod)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    statusCode: ").append(toIndentedString(statusCode)).append("\n");
        sb.append("    totalBytes: ").append(toIndentedString(totalBytes)).append("\n");
        sb.append("    totalConnections: ").append(toIndentedString(totalConnections)).append("\n");
        sb.append("    totalCsrfToken: ").append(toIndentedString(totalCsrfToken)).append("\n");
        sb.append("    totalDelayedConnections: ").append(toIndentedString(totalDelayedConnections)).append("\n");
        sb.append("    totalHits: ").append(toIndentedString(totalHits)).append("\n");
        sb.append("    totalHttpOps: ").append(toIndentedString(totalHttpOps)).append("\n");
        sb.append("    totalHttpsOps: ").append(toIndentedString(totalHttpsOps)).append("\n");
        sb.append("    totalPendingAuthentication: ").append(toIndentedString(totalPendingAuthentication)).append("\n");
        sb.append("    totalRc: ").append(toIndentedString(totalRc)).append("\n");
        sb.append("    workers: ").append(toIndentedString(workers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text "null" instead of failing.
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line output by four spaces. For example, "a\nb" becomes "a\n    b",
        // so nested objects line up under their field name.
        return o.toString().replace("\n", "\n    ");
    }
}
