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

public class NetgroupsSettings extends Resource implements Serializable {

    static public Class naSchema = NetgroupsSettings.class;
    static public String naPath = "/api/name-services/cache/netgroup/settings";

   private final static NALogger LOG = NALogger.getLogger(NetgroupsSettings.class);

   public NetgroupsSettings(String...  pathKeys) {
        super(pathKeys);
    }

    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("enabled");
        gettableFields.add("negativeCacheEnabledByhost");
        gettableFields.add("negativeTtlByhost");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("ttlByhost");
        gettableFields.add("ttlForMembers");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("enabled");
        postableFields.add("negativeCacheEnabledByhost");
        postableFields.add("negativeTtlByhost");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("ttlByhost");
        postableFields.add("ttlForMembers");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("enabled");
        patchableFields.add("negativeCacheEnabledByhost");
        patchableFields.add("negativeTtlByhost");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("ttlByhost");
        patchableFields.add("ttlForMembers");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
       list.add("svm.uuid");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key : keys()) {
            if (key.contains(".")) {
                // Only keys with exactly one dot are checked; keys with no dot or with deeper
                // nesting never become path keys.
                String[] keyList = key.split("\\.");
                if (keyList.length == 2) {
                    // A key only counts as a path key when naPath holds it in "prefix[suffix]"
                    // form, e.g. "svm[uuid]". naPath here has no such placeholder, so the returned
                    // list is always empty for this class.
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key);
                    }
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {       
        // Only @Expose fields are read, so a record's fields map onto the annotated members below
        // and nothing else is touched.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        NetgroupsSettings temp = (NetgroupsSettings) gson.fromJson(jsonElement, NetgroupsSettings.naSchema);       
        // Gson builds a new instance, and its field values are then copied into this one so the
        // caller's reference stays valid.
        copyFields(this, temp);
    }

   @Override
   public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The last raw response is passed through this schema and serialized again, which drops
        // every member that has no @Expose field here.
        NetgroupsSettings temp = (NetgroupsSettings) gson.fromJson(this.getLastResponse().getRootElement(), NetgroupsSettings.naSchema);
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
        // The reader is wrapped in a buffer for Gson. The stream is neither closed nor reset here.
        NetgroupsSettings temp = (NetgroupsSettings) gson.fromJson(new BufferedReader(inputStreamReader), NetgroupsSettings.naSchema);        
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is not flushed or closed here. The caller owns it and must flush it to see
        // the output.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // Keyless resources, and schemas named Cluster or FileInfo, are addressed by the
        // collection path alone, with no key segment appended.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())) {
            return this.naGetLocation();
        }
        // The keys left after removing path keys become trailing path segments. Here getPathKeys
        // is empty, so svm.uuid is appended: an SVM uuid of "abc" gives
        // "/api/name-services/cache/netgroup/settings/abc".
        List<String> keyDiff = new ArrayList(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // Flattening turns nested JSON into dotted keys, so the "svm" object's "uuid" member is
        // read as "svm.uuid", matching the names returned by keys().
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // This needs the key field to be set on this object. A null svm or svm uuid leaves no
            // "svm.uuid" entry, and get() then returns null.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return this.naGetLocation();
        }
        return this.naGetLocation() + "/" + String.join("/", keyValue);
    }


    @Override
    protected String naGetLocation() {     
        List<String> naPathKeys = getPathKeys();
        // With no path keys there is nothing to substitute, so naPath is returned unchanged.
        if (naPathKeys != null && naPathKeys.size() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey: naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // Dotted keys replace a "{prefix[suffix]}" placeholder in the path with the
                    // flattened field value.
                    naUrl = naUrl.replace("{" + keyList[0] +"[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl += '/' + object.get("path").getAsString();
            }
            return naUrl;       
        }
        return naPath;
    }

     public OntapRestResponse get() throws OntapRestException {
        return super.get(); 
    }

    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch() throws OntapRestException {
        // Uses the global Config defaults for hydration and job polling. The timeout and interval
        // are in seconds.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Fetches every page of the collection and returns one object per record. It returns null when
     * no connection can be found or when an IOException occurs.
     */
    public static List<NetgroupsSettings> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String...  pathKeys) throws OntapRestException {
        NetgroupsSettings sample = new NetgroupsSettings(pathKeys);
        if (connection == null) {
            // A null connection falls back to the one the sample resource resolves.
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<NetgroupsSettings> records = new ArrayList<NetgroupsSettings>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    // max_records is always written into the query map, replacing any caller
                    // value. This changes the caller's map when one is passed in.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();
                // Follows the server's "_links.next.href" links until a page has none. The href is
                // relative, so the connection origin is prefixed to it.
                while (collectionUrl != null) {            
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);            
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // A response marked as an error throws, carrying the server's error message
                    // and code together with the HTTP status.
                    if (restResponse.isErr()) {
                       String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                       Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message,
                                                        null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // A missing "_links" or "next" member makes Gson return null, so the
                        // chained call throws NullPointerException. That is taken to mean this is
                        // the last page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch(NullPointerException e) {
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        collectionUrl = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrl = null;
                    }

                    // Every successful page must contain a "records" array; this line fails on a
                    // page without one.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record gets its own fresh instance, and the path keys passed in are
                        // not applied to it.
                        NetgroupsSettings obj = new NetgroupsSettings();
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
     * Walks all pages like getCollection, but returns the raw response of the final page with the
     * records gathered across pages as its "records" array.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String...  pathKeys) throws OntapRestException {
        NetgroupsSettings sample = new NetgroupsSettings(pathKeys);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                // Records from every page are collected here in page order.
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
                collectionUrl = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                while (collectionUrl != null) {            
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);            
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                       String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                       Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message,
                                                        null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch(NullPointerException e) {
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        collectionUrl = connection.getOrigin() + nextLink;
                    } else {

                        collectionUrl = null;
                    }
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // restResponse is the last page fetched. Its records array is replaced by the cumulative
                // array, so the response returned carries every page's records once.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        } 
        return null;        
    }

    
     public static List<NetgroupsSettings> getCollection(String... pathKeys) throws OntapRestException {
       // The casts pick the map-based overload; a bare null would be ambiguous with the overload
       // that takes a NetgroupsSettings.
       return getCollection(null, (HashMap<String, String>)null, (Integer)null, pathKeys);        
    }

    /**
     * Turns a sample object into query filters. Each non-null exposed field becomes a flattened
     * "name=value" parameter, e.g. an SVM name "vs1" gives "svm.name=vs1".
     */
    public static List<NetgroupsSettings> getCollection(HostConnection connection, NetgroupsSettings queryNetgroupsSettings, Integer maxRecords, String... pathKeys) throws OntapRestException {
        // A null sample means the collection is fetched with no filters.
        if (queryNetgroupsSettings == null) {     
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, pathKeys);
        }
        String jsonString = queryNetgroupsSettings.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);                              
        // Gson leaves out null fields by default, so only the fields set on the sample become
        // filters.
        JsonElement flatJsonElement =  Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        // Values are read as strings, so a Boolean such as enabled becomes "true" or "false".
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, pathKeys);
    }
    
     /**
      * The JSON names are the snake_case REST names. Renaming a Java field is safe, but changing a
      * SerializedName changes the wire format.
      */
     @SerializedName("_links")
    @Expose
    private SelfLink links;
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;
    @SerializedName("negative_cache_enabled_byhost")
    @Expose
    private Boolean negativeCacheEnabledByhost;
    /**
     * TTL strings are kept as the server's ISO-8601 durations, e.g. "PT1H30M" for 90 minutes. They
     * are not parsed or validated here.
     */
    @SerializedName("negative_ttl_byhost")
    @Expose
    private String negativeTtlByhost;
    @SerializedName("svm")
    @Expose
    private Svm svm;
    @SerializedName("ttl_byhost")
    @Expose
    private String ttlByhost;
    @SerializedName("ttl_for_members")
    @Expose
    private String ttlForMembers;

    /**
     * 
     * @return
     *     The links
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * 
     * @param links
     *     The _links
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public NetgroupsSettings withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Specifies whether or not netgroup by host is enabled
     * 
     * @return
     *     The enabled
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Specifies whether or not netgroup by host is enabled
     * 
     * @param enabled
     *     The enabled
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public NetgroupsSettings withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Specifies whether negative caching is enabled for netgroup by host.
     * 
     * @return
     *     The negativeCacheEnabledByhost
     */
    public Boolean isNegativeCacheEnabledByhost() {
        return negativeCacheEnabledByhost;
    }

    /**
     * Specifies whether negative caching is enabled for netgroup by host.
     * 
     * @param negativeCacheEnabledByhost
     *     The negative_cache_enabled_byhost
     */
    public void setNegativeCacheEnabledByhost(Boolean negativeCacheEnabledByhost) {
        this.negativeCacheEnabledByhost = negativeCacheEnabledByhost;
    }

    public NetgroupsSettings withNegativeCacheEnabledByhost(Boolean negativeCacheEnabledByhost) {
        this.negativeCacheEnabledByhost = negativeCacheEnabledByhost;
        return this;
    }

    /**
     * Specifies the TTL value for negative entries of host objects in netgroup by host cache. Data value is in the format PnDTnHnMnS as per ISO-8601. Where 'nD' is the number of days, 'nH' is the number of hours, 'nM' is the number of minutes and 'nS' is the number of seconds and 'P', 'T', 'D', 'H', 'M', 'S' are used as separators. Divider '.' is used for separating fraction of second. Granularity of ttl_byhost is in seconds.
     * 
     * @return
     *     The negativeTtlByhost
     */
    public String getNegativeTtlByhost() {
        return negativeTtlByhost;
    }

    /**
     * Specifies the TTL value for negative entries of host objects in netgroup by host cache. Data value is in the format PnDTnHnMnS as per ISO-8601. Where 'nD' is the number of days, 'nH' is the number of hours, 'nM' is the number of minutes and 'nS' is the number of seconds and 'P', 'T', 'D', 'H', 'M', 'S' are used as separators. Divider '.' is used for separating fraction of second. Granularity of ttl_byhost is in seconds.
     * 
     * @param negativeTtlByhost
     *     The negative_ttl_byhost
     */
    public void setNegativeTtlByhost(String negativeTtlByhost) {
        this.negativeTtlByhost = negativeTtlByhost;
    }

    public NetgroupsSettings withNegativeTtlByhost(String negativeTtlByhost) {
        this.negativeTtlByhost = negativeTtlByhost;
        return this;
    }

    /**
     * 
     * @return
     *     The svm
     */
    public Svm getSvm() {
        return svm;
    }

    /**
     * 
     * @param svm
     *     The svm
     */
    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public NetgroupsSettings withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Specifies the TTL value for a host objects in the netgroup by host cache. Data value is in the format PnDTnHnMnS as per ISO-8601. Where 'nD' is the number of days, 'nH' is the number of hours, 'nM' is the number of minutes and 'nS' is the number of seconds and 'P', 'T', 'D', 'H', 'M', 'S' are used as separators. Divider '.' is used for separating fraction of second. Granularity of ttl_byhost is in seconds.
     * 
     * @return
     *     The ttlByhost
     */
    public String getTtlByhost() {
        return ttlByhost;
    }

    /**
     * Specifies the TTL value for a host objects in the netgroup by host cache. Data value is in the format PnDTnHnMnS as per ISO-8601. Where 'nD' is the number of days, 'nH' is the number of hours, 'nM' is the number of minutes and 'nS' is the number of seconds and 'P', 'T', 'D', 'H', 'M', 'S' are used as separators. Divider '.' is used for separating fraction of second. Granularity of ttl_byhost is in seconds.
     * 
     * @param ttlByhost
     *     The ttl_byhost
     */
    public void setTtlByhost(String ttlByhost) {
        this.ttlByhost = ttlByhost;
    }

    public NetgroupsSettings withTtlByhost(String ttlByhost) {
        this.ttlByhost = ttlByhost;
        return this;
    }

    /**
     * Specifies the TTL value for host objects created or renewed in the netgroup by host cache due to Data ONTAP querying the external netgroup database for resolving the netgroup members. Data value is in the format PnDTnHnMnS as per ISO-8601. Where 'nD' is the number of days, 'nH' is the number of hours, 'nM' is the number of minutes and 'nS' is the number of seconds and 'P', 'T', 'D', 'H', 'M', 'S' are used as separators. Divider '.' is used for separating fraction of second. Granularity of ttl_for_members is in seconds.
     * 
     * @return
     *     The ttlForMembers
     */
    public String getTtlForMembers() {
        return ttlForMembers;
    }

    /**
     * Specifies the TTL value for host objects created or renewed in the netgroup by host cache due to Data ONTAP querying the external netgroup database for resolving the netgroup members. Data value is in the format PnDTnHnMnS as per ISO-8601. Where 'nD' is the number of days, 'nH' is the number of hours, 'nM' is the number of minutes and 'nS' is the number of seconds and 'P', 'T', 'D', 'H', 'M', 'S' are used as separators. Divider '.' is used for separating fraction of second. Granularity of ttl_for_members is in seconds.
     * 
     * @param ttlForMembers
     *     The ttl_for_members
     */
    public void setTtlForMembers(String ttlForMembers) {
        this.ttlForMembers = ttlForMembers;
    }

    public NetgroupsSettings withTtlForMembers(String ttlForMembers) {
        this.ttlForMembers = ttlForMembers;
        return this;
    }
  
    /**
     * Copies every field from resourceB into resourceA by assignment. Afterwards A holds B's own
     * links and svm objects rather than copies.
     */
    public static void copyFields(NetgroupsSettings resourceA, NetgroupsSettings resourceB) {
        if (resourceA == null) {
            resourceA = new NetgroupsSettings();
        }
        // resourceB must not be null; a null B fails the instanceof check, and then nothing is
        // copied.
        if (resourceA instanceof NetgroupsSettings && resourceB instanceof NetgroupsSettings) {
            NetgroupsSettings netgroupsSettingsA = resourceA;
            NetgroupsSettings netgroupsSettingsB = resourceB;
            
            //copy state of _links
            com.soltevo.resource.SelfLink.copyFields(netgroupsSettingsA.getLinks(), netgroupsSettingsB.getLinks());
            netgroupsSettingsA.setLinks(netgroupsSettingsB.getLinks());
            
            netgroupsSettingsA.setEnabled(netgroupsSettingsB.isEnabled());
            
            netgroupsSettingsA.setNegativeCacheEnabledByhost(netgroupsSettingsB.isNegativeCacheEnabledByhost());
            
            netgroupsSettingsA.setNegativeTtlByhost(netgroupsSettingsB.getNegativeTtlByhost());
            
            // As with links, A ends up sharing B's svm object.
            com.soltevo.resource.Svm.copyFields(netgroupsSettingsA.getSvm(), netgroupsSettingsB.getSvm());
            netgroupsSettingsA.setSvm(netgroupsSettingsB.getSvm());
            
            netgroupsSettingsA.setTtlByhost(netgroupsSettingsB.getTtlByhost());
            
            netgroupsSettingsA.setTtlForMembers(netgroupsSettingsB.getTtlForMembers());
            
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // NetgroupsSettings.
        if (o == null || getClass() != o.getClass()) return false;
        NetgroupsSettings netgroupsSettings = (NetgroupsSettings) o;
        return Objects.equals(links, netgroupsSettings.links) && 
        Objects.equals(enabled, netgroupsSettings.enabled) && 
        Objects.equals(negativeCacheEnabledByhost, netgroupsSettings.negativeCacheEnabledByhost) && 
        Objects.equals(negativeTtlByhost, netgroupsSettings.negativeTtlByhost) && 
        Objects.equals(svm, netgroupsSettings.svm) && 
        Objects.equals(ttlByhost, netgroupsSettings.ttlByhost) && 
        Objects.equals(ttlForMembers, netgroupsSettings.ttlForMembers);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping the two consistent.
        return Objects.hash(links, enabled, negativeCacheEnabledByhost, negativeTtlByhost, svm, ttlByhost, ttlForMembers);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NetgroupsSettings {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    negativeCacheEnabledByhost: ").append(toIndentedString(negativeCacheEnabledByhost)).append("\n");
        sb.append("    negativeTtlByhost: ").append(toIndentedString(negativeTtlByhost)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    ttlByhost: ").append(toIndentedString(ttlByhost)).append("\n");
        sb.append("    ttlForMembers: ").append(toIndentedString(ttlForMembers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested objects' multi-line output is indented one extra level to line up under its field
        // name.
        return o.toString().replace("\n", "\n    ");
    }

}
