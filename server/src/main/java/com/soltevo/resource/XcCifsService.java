/*
 * Maps one CIFS service record, reached under an SVM peer, between Java fields and JSON, and
 * fetches such records over HTTP. Gson, limited to @Expose fields, turns instances into JSON and
 * back, and copyFields pours a freshly parsed temporary object into an existing one. naGetLocation
 * fills the peer uuid into the path template. The static getCollection methods build a URL from
 * that path, add query parameters and a max_records limit, then follow each page's next link until
 * none is left. Three lists name the dotted fields that may be read, posted or patched, and keys()
 * names the single key, peer.uuid, that the path needs.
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

public class XcCifsService extends Resource implements Serializable {

    /**
     * Target type for every Gson fromJson call here, and the value whose simple name
     * getInstanceLocation and naGetLocation compare; for this class that name is XcCifsService.
     */
    static public Class naSchema = XcCifsService.class;
    /**
     * Path template: naGetLocation replaces the {peer[uuid]} placeholder with the peer.uuid value,
     * and getPathKeys keeps a dotted key only when its peer[uuid] form appears in this string.
     */
    static public String naPath = "/api/svm/peers/{peer[uuid]}/protocols/cifs/services";

    /**
     * Logs each request and response at debug level, and any IOException from the collection
     * calls.
     */
    private static final NALogger LOG = NALogger.getLogger(XcCifsService.class);

    /**
     * Creates a XcCifsService Object with key-values.
     * This key-value pair will decide unique instance in collection.
     * @param keyValues pairs for existing XcCifsService
     */
    public XcCifsService(String... keyValues) {
        // The key-value strings are handed unchanged to the Resource constructor.
        super(keyValues);
    }

    /**
     * Dotted names address members of nested objects, such as svm.uuid inside the svm field; links
     * and the metric and statistics members appear only in this readable list, never in the posted
     * or patched lists.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("adDomain");
        gettableFields.add("comment");
        gettableFields.add("defaultUnixUser");
        gettableFields.add("enabled");
        gettableFields.add("groupPolicyObjectEnabled");
        gettableFields.add("metric.links");
        gettableFields.add("metric.duration");
        gettableFields.add("metric.iops");
        gettableFields.add("metric.latency");
        gettableFields.add("metric.status");
        gettableFields.add("metric.throughput");
        gettableFields.add("metric.timestamp");
        gettableFields.add("name");
        gettableFields.add("netbios");
        gettableFields.add("options");
        gettableFields.add("security");
        gettableFields.add("statistics.iopsRaw");
        gettableFields.add("statistics.latencyRaw");
        gettableFields.add("statistics.status");
        gettableFields.add("statistics.throughputRaw");
        gettableFields.add("statistics.timestamp");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }
    
    @Override
    protected List<String> getPostableField() {
        // Fields accepted when creating a record; groupPolicyObjectEnabled is left out here
        // although getPatchableField includes it.
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("adDomain");
        postableFields.add("comment");
        postableFields.add("defaultUnixUser");
        postableFields.add("enabled");
        postableFields.add("name");
        postableFields.add("netbios");
        postableFields.add("options");
        postableFields.add("security");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }
    
    @Override
    protected List<String> getPatchableField() {
        // Fields accepted on update: the ten postable ones plus groupPolicyObjectEnabled.
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("adDomain");
        patchableFields.add("comment");
        patchableFields.add("defaultUnixUser");
        patchableFields.add("enabled");
        patchableFields.add("groupPolicyObjectEnabled");
        patchableFields.add("name");
        patchableFields.add("netbios");
        patchableFields.add("options");
        patchableFields.add("security");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        // The one identifying key is peer.uuid; getPathKeys and getInstanceLocation both work from
        // this list.
        List<String> list = new ArrayList<String>();
        list.add("peer.uuid");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        // Keeps a key only if it has exactly one dot and its bracket form is in the template.
        // Example: peer.uuid splits into peer and uuid, naPath contains peer[uuid], so the result
        // is [peer.uuid]; an undotted key or one with two dots is never kept.
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()){
            if(key.contains(".")){
                String[] keyList = key.split("\\.");
                if(keyList.length == 2 && naPath.contains(keyList[0] + "["+ keyList[1] + "]"))
                    pathKeys.add(key);
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Only @Expose fields are read, under their @SerializedName names, so unknown JSON members
        // are dropped; the parsed temporary is then copied into this object, so callers keep their
        // own reference.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcCifsService temp = (XcCifsService) gson.fromJson(jsonElement,naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-trips the last response body through this class, so the returned object holds only
        // the exposed fields that parsed and drops every other member of the body, plus any field
        // the server sent as null, since toJsonString omits nulls.
        XcCifsService temp = (XcCifsService) gson.fromJson(this.getLastResponse().getRootElement(),naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Gson leaves out null fields by default, so the string holds only the fields that are
        // set, under their @SerializedName names, for example adDomain as ad_domain.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        // Reads one JSON document from the stream; closing the reader is left to the caller.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcCifsService temp = (XcCifsService) gson.fromJson(new BufferedReader(inputStreamReader),naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        // Writes without flushing or closing, and returns the same writer so the caller can flush
        // it or chain further writes.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
            return naGetLocation();

        // Keys that getPathKeys already put in the path are removed, and any others become extra
        // path segments. With keys() being just peer.uuid, which getPathKeys also returns, keyDiff
        // is empty and the result equals naGetLocation().
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();

        JsonParser parser = new JsonParser();
        // Key values come from this object's own exposed fields, looked up in the JSON object that
        // Util.hierarchicalToFlatForRequestBody returns for toJsonString.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");

        for (String naKey : keyDiff){
            // JsonObject.get returns null for an absent key, so a missing value makes getAsString
            // throw NullPointerException rather than yield a shorter path.
            keyValue.add(object.get(naKey).getAsString());
        }

        if (keyValue == null || keyValue.size() <= 0)
            return naGetLocation();
        else
            return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * Retrieves the location which contains path parameters.
     * @return String
     */
    @Override
    protected String naGetLocation() {
        // With no path keys the template is returned as is, placeholder included.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0)
            return naPath;

        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if(pathKey.contains(".")){
                String[] keyList = pathKey.split("\\.");
                // Example: for peer.uuid the text {peer[uuid]} is replaced by the value stored
                // under peer.uuid, so a value abc gives
                // /api/svm/peers/abc/protocols/cifs/services; String.replace changes every
                // occurrence.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            }else{
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * Perform GET collection http call on the server for collection of existing XcCifsService
     * @param connection The HostConnection to operate on
     * @param maxRecords Specifies the supplied value as maximum records
     * @param queryParam The HashMap of query template
     * @param keyValues pairs for existing XcCifsService
     * @return collection of existing XcCifsService
     * @throws OntapRestException if exception is thrown by server
     * 
     */
    public static List<XcCifsService> getCollection(HostConnection connection, HashMap<String, String> queryParam,
                                                            Integer maxRecords, String... keyValues) throws OntapRestException {
        // The sample instance carries only the caller's keyValues; it supplies the collection path
        // and, when no connection is given, the fallback connection.
        XcCifsService sample = new XcCifsService(keyValues);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        // The caller's map is used directly, so the max_records entry put below stays in it after
        // the call.
        if (queryParam == null)
            queryParam = new HashMap<>();

        // With no connection at all the method skips the request and returns null, the same result
        // as an IOException, so callers must handle null as well as the exception.
        if (connection != null) {
            try {
                ArrayList<XcCifsService> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                // HttpUrl.parse returns null when origin plus path is not a valid http or https
                // URL, and newBuilder then throws NullPointerException.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // An explicit maxRecords wins; otherwise the connection's default page size is
                // used. Either value replaces any max_records the caller already put in
                // queryParam.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for (String key: queryParam.keySet()) {
                    // HttpUrl.Builder percent-encodes each name and value, so callers pass them
                    // unencoded.
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();
                // Only the first request uses the URL built above; later pages use origin plus the
                // server's next href as given, without adding queryParam again.
                do {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();

                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    // An error body must carry error.message and error.code. The message is read
                    // with toString, so its JSON quotes stay in the exception text; the HTTP
                    // status and the server's code both go into the exception.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    // A missing "_links.next" means this is the last page
                    String nextLink = null;
                    try {
                        // A missing _links makes getAsJsonObject return null, and the next call on
                        // that null throws the NullPointerException caught below.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {

                    }

                    // The href is appended to the origin as given; a null href ends the do-while
                    // once this page's records are added.
                    if (nextLink != null)
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else
                        collectionUrlWithQuery = null;

                    // Each page, including an empty last one, must hold a records array; its
                    // entries are parsed one by one with fromJsonElement into new objects and
                    // appended in server order.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        XcCifsService obj = new XcCifsService();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }

                } while (collectionUrlWithQuery != null);
                // Holds every record from every page in request order; a page error throws
                // instead, so no partial list is returned.
                return records;
            } catch (IOException e) {
                // A network or read failure is only logged, and the method falls through to return
                // null.
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }

        return null;
    }

    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
    Integer maxRecords, String... keyValues) throws OntapRestException {
        // Same request flow as getCollection above, but the records stay raw JSON and are gathered
        // into one array instead of being parsed.
        XcCifsService sample = new XcCifsService(keyValues);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null)
            queryParam = new HashMap<>();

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

                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();
                // Declared outside the loop so the last page's response is still at hand when the
                // loop ends.
                OntapRestResponse restResponse =null;
                do {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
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

                    // A missing "_links.next" means this is the last page
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {

                    }

                    if (nextLink != null)
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else
                        collectionUrlWithQuery = null;

                    // addAll appends this page's records after those of earlier pages, keeping
                    // server order across pages.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

                } while (collectionUrlWithQuery != null);        
                            
                    // The gathered records replace the last page's "records" array, so
                    // every other field of the returned response comes from that last page.
                    restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);                               
                
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }

        return null;
    }

    /**
     * Perform GET collection http for existing XcCifsService
     * @param keyValues pair for existing  XcCifsService
     * @return collection of existing XcCifsService
     * @throws OntapRestException if exception is thrown by server
     */
    public static List<XcCifsService> getCollection(String... keyValues) throws OntapRestException {
        // All three nulls pick defaults: the sample's connection, the connection's max_records and
        // no other query parameters.
        return getCollection(null, (HashMap<String, String>) null, null, keyValues);
    }

    /**
     * Perform GET collection http call on the server for collection of existing XcCifsService
     * @param connection The HostConnection to operate on
     * @param queryXcCifsService The XcCifsService containing query parameters for GET
     * @param maxRecords Specifies the supplied value as maximum records
     * @param keyValues pairs for existing XcCifsService
     * @return collection of existing XcCifsService
     * @throws OntapRestException if exception is thrown by server
     */
    public static List<XcCifsService> getCollection(HostConnection connection, XcCifsService queryXcCifsService,
                                                            Integer maxRecords, String... keyValues) throws OntapRestException {
        if (queryXcCifsService == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, keyValues);
        }

        // Gson skips null fields, so only the fields set on the query object become query
        // parameters, under their JSON names.
        String jsonString = queryXcCifsService.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The JSON is flattened by Util.hierarchicalToFlat before Gson reads it as a
        // string-to-string map for the map-based getCollection.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, keyValues);
    }

    /**
     * Set the links
     * @param links sets the links
     */
    public XcCifsService withLinks(SelfLink links) {
            // Each with method assigns and returns this, so calls chain, such as
            // withName(a).withComment(b); the set methods assign without returning.
            this.links = links;
            return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * Set the adDomain
     * @param adDomain sets the adDomain
     */
    public XcCifsService withAdDomain(AdDomain adDomain) {
            this.adDomain = adDomain;
            return this;
    }

    public AdDomain getAdDomain() {
        return adDomain;
    }

    public void setAdDomain(AdDomain adDomain) {
        this.adDomain = adDomain;
    }

    /**
     * Set the comment
     * @param comment sets the comment
     */
    public XcCifsService withComment(String comment) {
            this.comment = comment;
            return this;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Set the defaultUnixUser
     * @param defaultUnixUser sets the defaultUnixUser
     */
    public XcCifsService withDefaultUnixUser(String defaultUnixUser) {
            this.defaultUnixUser = defaultUnixUser;
            return this;
    }

    public String getDefaultUnixUser() {
        return defaultUnixUser;
    }

    public void setDefaultUnixUser(String defaultUnixUser) {
        this.defaultUnixUser = defaultUnixUser;
    }

    /**
     * Set the enabled
     * @param enabled sets the enabled
     */
    public XcCifsService withEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
    }

    /**
     * The boxed Boolean is returned as stored, so null means the field was never set or was absent
     * from the parsed JSON.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Set the groupPolicyObjectEnabled
     * @param groupPolicyObjectEnabled sets the groupPolicyObjectEnabled
     */
    public XcCifsService withGroupPolicyObjectEnabled(Boolean groupPolicyObjectEnabled) {
            this.groupPolicyObjectEnabled = groupPolicyObjectEnabled;
            return this;
    }

    public Boolean isGroupPolicyObjectEnabled() {
        return groupPolicyObjectEnabled;
    }

    public void setGroupPolicyObjectEnabled(Boolean groupPolicyObjectEnabled) {
        this.groupPolicyObjectEnabled = groupPolicyObjectEnabled;
    }

    /**
     * Set the metric
     * @param metric sets the metric
     */
    public XcCifsService withMetric(PerformanceMetricSvm metric) {
            this.metric = metric;
            return this;
    }

    public PerformanceMetricSvm getMetric() {
        return metric;
    }

    public void setMetric(PerformanceMetricSvm metric) {
        this.metric = metric;
    }

    /**
     * Set the name
     * @param name sets the name
     */
    public XcCifsService withName(String name) {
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
     * Set the netbios
     * @param netbios sets the netbios
     */
    public XcCifsService withNetbios(CifsNetbios netbios) {
            this.netbios = netbios;
            return this;
    }

    public CifsNetbios getNetbios() {
        return netbios;
    }

    public void setNetbios(CifsNetbios netbios) {
        this.netbios = netbios;
    }

    /**
     * Set the options
     * @param options sets the options
     */
    public XcCifsService withOptions(CifsServiceOptions options) {
            this.options = options;
            return this;
    }

    public CifsServiceOptions getOptions() {
        return options;
    }

    public void setOptions(CifsServiceOptions options) {
        this.options = options;
    }

    /**
     * Set the security
     * @param security sets the security
     */
    public XcCifsService withSecurity(CifsServiceSecurity security) {
            this.security = security;
            return this;
    }

    public CifsServiceSecurity getSecurity() {
        return security;
    }

    public void setSecurity(CifsServiceSecurity security) {
        this.security = security;
    }

    /**
     * Set the statistics
     * @param statistics sets the statistics
     */
    public XcCifsService withStatistics(PerformanceMetricRawSvm statistics) {
            this.statistics = statistics;
            return this;
    }

    public PerformanceMetricRawSvm getStatistics() {
        return statistics;
    }

    public void setStatistics(PerformanceMetricRawSvm statistics) {
        this.statistics = statistics;
    }

    /**
     * Set the svm
     * @param svm sets the svm
     */
    public XcCifsService withSvm(Svm svm) {
            this.svm = svm;
            return this;
    }

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     * copy all the fields.
     * @param resourceA this  XcCifsService.
     * @param resourceB existing XcCifsService.
     */
    public static void copyFields(XcCifsService resourceA, XcCifsService resourceB) {
        if (resourceA == null)
            resourceA = new XcCifsService();

        if (resourceA instanceof XcCifsService && resourceB instanceof XcCifsService) {
            XcCifsService xcCifsServiceA = resourceA;
            XcCifsService xcCifsServiceB = resourceB;

            // Each nested type's copyFields runs on the pair, then A's field is pointed at B's
            // object itself, so after the call A and B share their nested objects instead of
            // holding copies.
            SelfLink.copyFields(xcCifsServiceA.getLinks(), xcCifsServiceB.getLinks());
            xcCifsServiceA.setLinks(xcCifsServiceB.getLinks());

            AdDomain.copyFields(xcCifsServiceA.getAdDomain(), xcCifsServiceB.getAdDomain());
            xcCifsServiceA.setAdDomain(xcCifsServiceB.getAdDomain());

            // Plain fields are overwritten even when B's value is null, so copying clears any
            // field B lacks.
            xcCifsServiceA.setComment(xcCifsServiceB.getComment());

            xcCifsServiceA.setDefaultUnixUser(xcCifsServiceB.getDefaultUnixUser());

            xcCifsServiceA.setEnabled(xcCifsServiceB.isEnabled());

            xcCifsServiceA.setGroupPolicyObjectEnabled(xcCifsServiceB.isGroupPolicyObjectEnabled());

            PerformanceMetricSvm.copyFields(xcCifsServiceA.getMetric(), xcCifsServiceB.getMetric());
            xcCifsServiceA.setMetric(xcCifsServiceB.getMetric());

            xcCifsServiceA.setName(xcCifsServiceB.getName());

            CifsNetbios.copyFields(xcCifsServiceA.getNetbios(), xcCifsServiceB.getNetbios());
            xcCifsServiceA.setNetbios(xcCifsServiceB.getNetbios());

            CifsServiceOptions.copyFields(xcCifsServiceA.getOptions(), xcCifsServiceB.getOptions());
            xcCifsServiceA.setOptions(xcCifsServiceB.getOptions());

            CifsServiceSecurity.copyFields(xcCifsServiceA.getSecurity(), xcCifsServiceB.getSecurity());
            xcCifsServiceA.setSecurity(xcCifsServiceB.getSecurity());

            PerformanceMetricRawSvm.copyFields(xcCifsServiceA.getStatistics(), xcCifsServiceB.getStatistics());
            xcCifsServiceA.setStatistics(xcCifsServiceB.getStatistics());

            Svm.copyFields(xcCifsServiceA.getSvm(), xcCifsServiceB.getSvm());
            xcCifsServiceA.setSvm(xcCifsServiceB.getSvm());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        XcCifsService xcCifsService = (XcCifsService) o;
        // Only the thirteen serialized fields are compared, each through Objects.equals so null
        // matches null; the getClass check keeps a subclass instance from equaling one of this
        // class.
        return Objects.equals(this.links, xcCifsService.links) &&
            Objects.equals(this.adDomain, xcCifsService.adDomain) &&
            Objects.equals(this.comment, xcCifsService.comment) &&
            Objects.equals(this.defaultUnixUser, xcCifsService.defaultUnixUser) &&
            Objects.equals(this.enabled, xcCifsService.enabled) &&
            Objects.equals(this.groupPolicyObjectEnabled, xcCifsService.groupPolicyObjectEnabled) &&
            Objects.equals(this.metric, xcCifsService.metric) &&
            Objects.equals(this.name, xcCifsService.name) &&
            Objects.equals(this.netbios, xcCifsService.netbios) &&
            Objects.equals(this.options, xcCifsService.options) &&
            Objects.equals(this.security, xcCifsService.security) &&
            Objects.equals(this.statistics, xcCifsService.statistics) &&
            Objects.equals(this.svm, xcCifsService.svm);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(links, adDomain, comment, defaultUnixUser, enabled, groupPolicyObjectEnabled, metric, name, netbios, options, security, statistics, svm);
    }

    @Override
    public String toString() {
        // Each field goes on its own line indented four spaces, and toIndentedString shifts the
        // lines of nested values under it.
        StringBuilder sb = new StringBuilder();
        sb.append("class XcCifsService {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    adDomain: ").append(toIndentedString(adDomain)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    defaultUnixUser: ").append(toIndentedString(defaultUnixUser)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    groupPolicyObjectEnabled: ").append(toIndentedString(groupPolicyObjectEnabled)).append("\n");
        sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    netbios: ").append(toIndentedString(netbios)).append("\n");
        sb.append("    options: ").append(toIndentedString(options)).append("\n");
        sb.append("    security: ").append(toIndentedString(security)).append("\n");
        sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Example: a nested value printing as x, newline, y becomes x, newline, four spaces, y, so
        // its later lines line up under the field name.
        return o.toString().replace("\n", "\n    ");
    }

       @SerializedName("_links")
       @Expose
       private SelfLink links;

       @SerializedName("ad_domain")
       @Expose
       private AdDomain adDomain;

       @SerializedName("comment")
       @Expose
       private String comment;

       @SerializedName("default_unix_user")
       @Expose
       private String defaultUnixUser;

       @SerializedName("enabled")
       @Expose
       private Boolean enabled;

       @SerializedName("group_policy_object_enabled")
       @Expose
       private Boolean groupPolicyObjectEnabled;

       /**
        * metric and statistics, below, appear only in getGettableField, so they are read from
        * responses but not listed for posting or patching.
        */
       @SerializedName("metric")
       @Expose
       private PerformanceMetricSvm metric;

       @SerializedName("name")
       @Expose
       private String name;

       @SerializedName("netbios")
       @Expose
       private CifsNetbios netbios;

       @SerializedName("options")
       @Expose
       private CifsServiceOptions options;

       @SerializedName("security")
       @Expose
       private CifsServiceSecurity security;

       @SerializedName("statistics")
       @Expose
       private PerformanceMetricRawSvm statistics;

       /**
        * svm is read from responses and, through svm.name and svm.uuid, also listed for posting
        * and patching.
        */
       @SerializedName("svm")
       @Expose
       private Svm svm;

       }
