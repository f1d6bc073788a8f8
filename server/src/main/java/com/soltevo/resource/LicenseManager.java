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
 * Resource class for the cluster Licensing Manager.
 * This resource is used to manage cluster licensing manager operations.
 **/
public class LicenseManager extends Resource implements Serializable {
    public static Class naSchema = LicenseManager.class;
    /**
     * Collection location; an instance location is this path followed by "/" and the uuid.
     */
    public static String naPath = "/api/cluster/licensing/license-managers";

    private static final NALogger LOG = NALogger.getLogger(LicenseManager.class);

    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("default")
    private Boolean naDefault;

    @Expose
    @SerializedName("uri")
    private LicenseManagerUri uri;

    @Expose
    @SerializedName("uuid")
    private String uuid;

    
    public LicenseManager(String... args) {
        super(args);
    }


    /**
     * Returns the array of fields of LicenseManager that are possible to get from cluster.
     *
     * @return List
     **/
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("naDefault");
        gettableFields.add("uri");
        gettableFields.add("uuid");
        return gettableFields;
    }

    /**
     * Returns the array of fields of LicenseManager that are possible to post to cluster.
     *
     * @return List
     **/
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        // Only uri can be sent on create or update; uuid, default and links are read-only.
        postableFields.add("uri");
        return postableFields;
    }

    /**
     * Returns the array of fields of LicenseManager that are possible to patch to cluster.
     *
     * @return List
     **/
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("uri");
        return patchableFields;
    }


    /**
     * Returns the names of the fields of LicenseManager (as a List) that identify an instance.
     *
     * @return List
     **/
    @Override
    public List<String> keys() {
        // uuid alone identifies an instance and forms the last segment of its location.
        List<String> keys = new ArrayList<String>();
        keys.add("uuid");
        return keys;
    }

    @Override
    public List<String> getPathKeys() {
        // Only dotted keys of two parts, such as "a.b", whose "a[b]" form appears in naPath count
        // as path keys. "uuid" has no dot, so this list is empty.
        List<String> pathKeys = new ArrayList<String>();
        for(String key:keys()) {
            if(key.contains(".")) {
                String []keyList=key.split("\\.");
                if(keyList.length==2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Populate LicenseManager from the given JsonElement.
     *
     * @param jsonElement
     */
    public void fromJsonElement(JsonElement jsonElement) {
        // Only @Expose fields are read, so the Gson instance must be built with this exclusion to
        // match toJsonString.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
        LicenseManager temp = (LicenseManager) gson.fromJson(jsonElement, this.naSchema);
        // The parsed copy's fields are copied onto this instance, because Gson cannot fill an
        // existing object.
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
        // Round-trips the last response through this schema, so only @Expose fields of
        // LicenseManager survive in the returned object.
        LicenseManager temp = (LicenseManager) gson.fromJson((JsonElement)getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }


    /**
     * Get LicenseManager as in JSON format.
     *
     * @return String
     **/
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
        return gson.toJson(this);
    }

    /**
     * Populate LicenseManager from the given Stream.
     *
     * @param inputStreamReader
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
        LicenseManager temp = (LicenseManager) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
        copyFields(this, temp);
    }

    /**
     * Get stream representation of LicenseManager in Json format.
     *
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // Keys that are not path keys are appended to the location as extra segments. For a uuid
        // "u1" this gives naPath + "/u1".
        if(keys() != null && keys().size() !=0 && ! "Cluster".equals(this.naSchema.getSimpleName()) && !"FileInfo".equals(this.naSchema.getSimpleName())) {
            List<String> keyDiff = new ArrayList<String>(keys());
            keyDiff.removeAll(this.getPathKeys());
            List<String> keyValue = new ArrayList<String>();
            JsonParser parser = new JsonParser();
            JsonObject object=Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
            for(String naKey:keyDiff) {
                // Each such key must be present in the flattened JSON, or get() returns null and
                // the call throws.
                keyValue.add(object.get(naKey).getAsString());
            }
            if(keyValue !=null || keyValue.size()>0) {
                return naGetLocation() + "/" + String.join("/",keyValue);
            } else {
                return naGetLocation();
            }
        }
        return naGetLocation();
    }

    @Override
    protected String naGetLocation() {
        // Path keys fill the "{name}" or "{a[b]}" placeholders in naPath with values taken from
        // the flattened JSON of this object. An empty list returns naPath as is.
        List<String> naPathKeys= this.getPathKeys();
        if(naPathKeys !=null && naPathKeys.size() !=0) {
            JsonParser parser = new JsonParser();
            JsonObject object=Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
            String naUrl= naPath;
            for(String pathKey:naPathKeys) {
                if(pathKey.contains(".")) {
                    String []keyList=pathKey.split("\\.");
                    // A dotted key "a.b" replaces the placeholder "{a[b]}" in the path template.
                    naUrl=naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}",object.get(pathKey).getAsString());
                } else {
                    naUrl=naUrl.replace("{"+pathKey+"}",object.get(pathKey).getAsString());
                }
            }
            // FileInfo resources also append their own "path" value after the filled template.
            if("FileInfo".equals(this.naSchema.getSimpleName())) {
                naUrl=naUrl+'/'+(object.get("path").getAsString());
            }
            return naUrl;
        } else {
            return naPath;
        }
    }

    /**
     * Get LicenseManager document from cluster. 
     *
     * @throws OntapRestException
     */
    public OntapRestResponse get() throws OntapRestException {
         return super.get();
    }

    /**
     * Patch this LicenseManager resource to the cluster.
     *
     * @param  hydrate
     *              @code true: create complete resource for response, @code false: create only empty resource for response.
     * @param  poll
     *              @code true: poll api response till job completes or timeout is reached, @code false: does not poll the api response.
     * @param  pollTimeout
     *              timeout for polling
     * @param  pollInterval
     *              time interval between each poll
     * @throws OntapRestException
     */
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
         return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Patch this LicenseManager resource to the cluster. Takes values from Config
     * to get values of hydrate, poll, pollTimeout and pollInterval parameters.
     *
     * @throws OntapRestException
     */
    public OntapRestResponse patch() throws OntapRestException {
        // Uses the global Config defaults for hydrate, poll, timeout and interval.
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }


    /**
     * Return the Collection of LicenseManager on the cluster which match the given query parameters(@code queryParam).
     *
     * @param connection
     *              connection object to the cluster, if null the resource's default connection is used.
     * @param queryParam
     *              query parameters for the collection request.
     * @param maxRecords
     *              maximum number of records fetched per request.
     * @param args
     *              LicenseManager keys
     * @return List<LicenseManager>
     * @throws OntapRestException
     */
    public static List<LicenseManager> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample built from args only supplies the collection location and a fallback
        // connection.
        LicenseManager sample = new LicenseManager(args);
        if(connection == null) {
            connection = sample.naGetConnection();
        }
        if(queryParam==null) {
            queryParam = new HashMap<String, String>();
        }
        // With no connection given and no default one available, the result is null rather than an
        // exception.
        if(connection == null) {
            return null;
        } else {
            try {
                ArrayList<LicenseManager> records = new ArrayList<LicenseManager>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // Always sets max_records. A caller's value takes priority over the connection
                // default, and it overwrites any max_records already in queryParam.
                if(maxRecords != null){
                    queryParam.put("max_records",maxRecords.toString());
                } else {
                   queryParam.put("max_records",connection.getMaxRecords().toString()); 
                }
                for(String key:queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();
                // Follows _links.next.href page by page until a response has no next link; every
                // page's records are collected.
                while(collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    okhttp3.Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if(restResponse.isErr()) {
                        // Error bodies must carry error.message and error.code; message is taken
                        // as raw JSON, so it keeps its quotes.
                        String message= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,restResponse.getHttpResponseCode(),errorCode);
                    }
                    String nextLink = null;
                    // A page without _links or without next ends paging; the missing member shows
                    // up as a NullPointerException, which is swallowed here.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e){}
                    if(nextLink != null) {
                        // next href is relative, so the connection origin is prepended.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Every successful page must contain a "records" array.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for(JsonElement record:recordArray) {
                        LicenseManager obj = new LicenseManager();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch(IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
    }

    
    /**
     * Return the response Collection of LicenseManager on the cluster which match the given query parameters(@code queryParam).
     *
     * @param connection
     *              connection object to the cluster, if null the resource's default connection is used.
     * @param queryParam
     *              query parameters for the collection request.
     * @param maxRecords
     *              maximum number of records fetched per request.
     * @param args
     *              LicenseManager keys
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        LicenseManager sample = new LicenseManager(args);
        if(connection == null) {
            connection = sample.naGetConnection();
        }
        if(queryParam==null) {
            queryParam = new HashMap<String, String>();
        }
        if(connection == null) {
            return null;
        } else {
            try {
                // Records from every page, the last page included, are gathered before being
                // merged into the last response.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if(maxRecords != null){
                    queryParam.put("max_records",maxRecords.toString());
                } else {
                   queryParam.put("max_records",connection.getMaxRecords().toString()); 
                }
                for(String key:queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse=null;
                while(collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    okhttp3.Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if(restResponse.isErr()) {
                        String message= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,restResponse.getHttpResponseCode(),errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e){}
                    if(nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }

                // The returned response is the last page, with its own records array replaced by all
                // gathered records.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch(IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
    }


    /**
     * Return the Collection of LicenseManager on the cluster.
     * If query filters are needed then use getCollection(HostConnection connection, LicenseManager queryLicenseManager, Integer maxRecords, String... args) instead.
     *
     * @param  args
     *              LicenseManager keys
     * @return List<LicenseManager>
     * @throws OntapRestException
     */
    public static List<LicenseManager> getCollection(String... args) throws OntapRestException {
        return LicenseManager.getCollection((HostConnection)null,(HashMap<String, String>)null,(Integer)null,args);
    }

    /**
     * Return the filtered response Collection of LicenseManager on the cluster provide following params.
     *
     * @param  connection
     *              connection object to the cluster, if null the resource's default connection is used.
     * @param  queryLicenseManager
     *              LicenseManager query, it contains query parameters for filtered fetched objects
     * @param  maxRecords
     *              maximum number of records fetched per request.
     * @param  args
     *              LicenseManager keys
     * @return List<LicenseManager>
     * @throws OntapRestException
     */
    public static List<LicenseManager> getCollection(HostConnection connection, LicenseManager queryLicenseManager, Integer maxRecords, String... args) throws OntapRestException {
        if(queryLicenseManager == null) {
            // A null query object means no filters at all.
            return LicenseManager.getCollection(connection,(HashMap<String, String>)null,maxRecords,args);
        } else {
            // The query object is serialised with only its @Expose fields and flattened into
            // string pairs, so every non-null field becomes a filter.
            String jsonString = queryLicenseManager.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return LicenseManager.getCollection(connection, queryMap, maxRecords, args);
        }
    }

    /**
     * Sets the links.
     **/
    public LicenseManager withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    
    /**
     * Returns the links.
     **/
    
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }


    /**
     * Sets whether this is the default license manager.
     **/
    public LicenseManager withDefault(Boolean naDefault) {
        this.naDefault = naDefault;
        return this;
    }

    /**
     * Returns whether this is the default license manager.
     **/
    
    public Boolean isDefault() {
        return naDefault;
    }

    public void setDefault(Boolean naDefault) {
        this.naDefault = naDefault;
    }


    /**
     * Sets the URI.
     **/
    public LicenseManager withUri(LicenseManagerUri uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Returns the URI.
     **/
    
    public LicenseManagerUri getUri() {
        return uri;
    }

    public void setUri(LicenseManagerUri uri) {
        this.uri = uri;
    }


    /**
     * Sets the license manager UUID.
     **/
    public LicenseManager withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Returns the license manager UUID.
     **/
    
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Copies B's values onto A field by field; nested objects are then set to B's references, so A
     * shares them with B.
     */
    public static void copyFields(LicenseManager resourceA, LicenseManager resourceB) {
        if(resourceA == null) {
            resourceA = new LicenseManager();
        }
        if(!(resourceA instanceof LicenseManager) || !(resourceB instanceof LicenseManager)) {
            return;
        }

        LicenseManager licenseManagerA = (LicenseManager)resourceA;
        LicenseManager licenseManagerB = (LicenseManager)resourceB;


        // A and B share the nested links object after the next line.
        SelfLink.copyFields(licenseManagerA.getLinks(), licenseManagerB.getLinks());
        licenseManagerA.setLinks(licenseManagerB.getLinks());

        licenseManagerA.setDefault(licenseManagerB.isDefault());

        LicenseManagerUri.copyFields(licenseManagerA.getUri(), licenseManagerB.getUri());
        licenseManagerA.setUri(licenseManagerB.getUri());

        licenseManagerA.setUuid(licenseManagerB.getUuid());
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LicenseManager licenseManager = (LicenseManager) o;
        return Objects.equals(this.links, licenseManager.links) &&
            Objects.equals(this.naDefault, licenseManager.naDefault) &&
            Objects.equals(this.uri, licenseManager.uri) &&
            Objects.equals(this.uuid, licenseManager.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, naDefault, uri, uuid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LicenseManager {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    naDefault: ").append(toIndentedString(naDefault)).append("\n");
        sb.append("    uri: ").append(toIndentedString(uri)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
