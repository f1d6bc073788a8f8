/*
 * Models an ONTAP resource tag, which is a tag value plus the number of resources carrying it, and
 * moves it between Java objects, JSON and the cluster's REST collection. Gson, restricted to
 * @Expose fields, handles every conversion of the model, and parsed copies are merged into this
 * instance through copyFields. URLs are built from naPath: the bare collection location, or that
 * location plus the tag value for one instance. The static getCollection methods fetch pages with
 * OkHttp, following each _links.next href until none is left. They either build ResourceTag
 * objects or merge every page's records into the last response.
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

/**
 * Performs RESTful calls against the ONTAP resource-tags API.
 */
public class ResourceTag extends Resource implements Serializable {

    /**
     * Reference to the internal model class
     */
    public static Class naSchema = ResourceTag.class;
    /**
     * Used unchanged as the collection location, because getPathKeys finds no path keys for this
     * class; instance URLs add the tag value after it.
     */
    public static String naPath = "/api/resource-tags";
    
    /**
     * Logs each collection request and response at debug level, and IOExceptions raised while
     * fetching a collection.
     */
    private static final NALogger LOG = NALogger.getLogger(ResourceTag.class);
    /**
     * Number of resources being tagged.
     * 
     */
    @SerializedName("num_resources")
    @Expose
    private Long numResources;
    /**
     * Tag applied to resources.
     * 
     */
    @SerializedName("value")
    @Expose
    private String value;

    /**
     * The args go to Resource unchanged; getCollection builds a sample with the same args so that
     * it resolves the same connection and location.
     */
    public ResourceTag(String... args) {
        super(args);
    }

    /**
     * Lists Java field names, not JSON names; both fields are readable.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("numResources");
        gettableFields.add("value");
        return gettableFields;
    }

    /**
     * Same two fields as the gettable list; both may be sent when creating.
     */
    @Override
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<>();
        postableFields.add("numResources");
        postableFields.add("value");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("numResources");
        patchableFields.add("value");
        return patchableFields;
    }

    /**
     * "value" is the only identifying key, so getInstanceLocation appends the tag value to the
     * collection path.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("value");
        return list;
    }

    /**
     * A key counts as a path key only if it is dotted into exactly two parts a.b and naPath
     * contains "a[b]"; "value" has no dot, so this returns an empty list here.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for ( String key1 : keys()){
            if (key1.contains(".")){
                String [] keyList = key1.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")){
                    pathKeys.add(key1);
                }
            }
        }

        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Fields without @Expose are ignored; the parsed temp is then copied over, so fields
        // absent from the JSON become null in this object.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ResourceTag temp = (ResourceTag) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * Parses the body of the last response into a JSON object holding only the exposed fields
     * @return the last response as a JSON object
     */
    @Override
    public JsonObject getLastResponseAsObject(){
        // The round trip through the model keeps only the two exposed fields; a response holding
        // value, num_resources and _links comes back with just value and num_resources.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ResourceTag temp = (ResourceTag) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Gson's default omits null fields, so an object with only value "team" serializes to
        // {"value":"team"}.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Reads the whole reader as one ResourceTag; the reader is not closed here.
        ResourceTag temp = (ResourceTag) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is returned, still open, so calls can be chained.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        //If there are no keys, or the schema has no instance path, use the location of the collection
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            // For this class keys() is never empty and the simple name is ResourceTag, so this
            // branch is not taken.
            return naGetLocation();
        }

        //Otherwise append the values of the non-path keys
        List<String> keyDiff = new ArrayList<>(keys());
        // With no path keys, keyDiff stays ["value"].
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Serializing drops null fields, so value must be set: otherwise object.get("value") is
        // null and getAsString throws a NullPointerException.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey: keyDiff){
            keyValue.add(object.get(naKey).getAsString());
        }

        if(keyValue == null && keyValue.size() <= 0){
            return naGetLocation();
        }

        // With value "team" this yields "/api/resource-tags/team".
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * Method for getting the location of the collection
     * @return string of location
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        // Always true for this class, so the collection location is naPath itself.
        if (naPathKeys == null || naPathKeys.size() == 0){
            return naPath;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        // Each path key would replace its {name} or {a[b]} placeholder in naPath with the matching
        // flattened value.
        String naUrl = naPath;
        for (String pathKey : naPathKeys){
            if (pathKey.contains(".")){
                String [] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else{
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())){
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }

        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Delegates to Resource.get.
        return super.get();
    }

    /**
     * Fetches every page of the collection and returns them as ResourceTag objects in page order;
     * it returns null when no connection can be found or an IOException occurs.
     */
    public static List<ResourceTag> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        ResourceTag sample = new ResourceTag(args);
        if (connection == null){
            // Falls back to the sample's connection; if that is also null, no request is made and
            // null is returned.
            connection = sample.naGetConnection();
        }
        if(queryParam == null){
            queryParam = new HashMap<>();
        }
        if (connection != null){
            try {
                List<ResourceTag> records = new ArrayList<>();
                // The origin is prefixed to naPath to form the absolute collection URL.
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null){
                    // Written into the caller's map, replacing any max_records already there;
                    // maxRecords 20 gives max_records=20, and null uses the connection's default.
                    queryParam.put("max_records", maxRecords.toString());
                } else{
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                 for (String key : queryParam.keySet()) {
                     urlBuilder.addQueryParameter(key, queryParam.get(key));
                 }
                
                 String collectionUrlWithQuery = urlBuilder.toString();
                 
                // Iterate through all the next records and add to the same array
                while (collectionUrlWithQuery != null) {
                  
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()){
                        // The message comes from JsonElement.toString, so it keeps its JSON
                        // quotes; error bodies must hold error.message and error.code.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    
                    // Get Next Links if Exist
                    String nextLink = null;
                    try {
                        // Gson's getAsJsonObject returns null for a missing member, so when _links
                        // or next is absent the chain throws a NullPointerException, which is
                        // caught; nextLink stays null and the loop ends after this page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }
                    
                    if (nextLink != null) {
                        // The next href is a path, so the origin is put in front of it.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    
                    // Every page must hold a records array; each record becomes a new ResourceTag
                    // through fromJsonElement.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record: recordArray){
                        ResourceTag obj = new ResourceTag();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }

                return records;
            } catch (IOException e) {
                // The exception is only logged, so control reaches the null return, the same
                // result as having no connection.
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }

        return null;
    }

    /**
     * Uses the same paging as getCollection, but returns the raw response of the last page with
     * its records replaced by the records of all pages in order; other members such as num_records
     * or _links still come from the last page.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        ResourceTag sample = new ResourceTag(args);
        if (connection == null){
            connection = sample.naGetConnection();
        }
        if(queryParam == null){
            queryParam = new HashMap<>();
        }
        if (connection != null){
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null){
                    queryParam.put("max_records", maxRecords.toString());
                } else{
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                 for (String key : queryParam.keySet()) {
                     urlBuilder.addQueryParameter(key, queryParam.get(key));
                 }
                
                 String collectionUrlWithQuery = urlBuilder.toString();
                 // Kept outside the loop so that the last page's response is still available once
                 // paging ends.
                 OntapRestResponse restResponse = null;
                 
                // Iterate through all the next records and add to the same array
                while (collectionUrlWithQuery != null) {
                  
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    
                    // Get Next Links if Exist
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
                    
                    // Records are appended after the next link is read; a page without records
                    // throws before its records are added.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // replace the records of the last response with the records from all pages
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // The loop runs at least once, because urlBuilder.toString never returns null, so
                // restResponse is set here.
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }

        return null;
    }

    public static List<ResourceTag> getCollection(String... args) throws OntapRestException {
        // The casts pick the HashMap overload, since a bare null would match both four-argument
        // overloads.
        return getCollection(null, (HashMap<String,String>) null, (Integer) null, args);
    }

    public static List<ResourceTag> getCollection(HostConnection connection, ResourceTag queryResourceTag, Integer maxRecords, String... args) throws OntapRestException {
         if (queryResourceTag == null){
            return getCollection(connection, (HashMap<String,String>) null, maxRecords, args);
        }

        String jsonString = queryResourceTag.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Serializing the query object drops its null fields, so only the fields that are set
        // become filters.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        // Gson reads numeric values into String entries, so numResources 3 becomes the string "3".
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * Fluent setter that returns this so calls can be chained.
     */
    public ResourceTag withNumResources(Long numResources) {
        this.numResources = numResources;
        return this;
    }

    /**
     * Number of resources being tagged.
     *
     * @return numResources
     */
    public Long getNumResources() {
        return numResources;
    }

    /**
     * Number of resources being tagged.
     *
     * @param numResources
     */
    public void setNumResources(Long numResources) {
        this.numResources = numResources;
    }

    public ResourceTag withValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * Tag applied to resources.
     *
     * @return value
     */
    public String getValue() {
        return value;
    }

    /**
     * Tag applied to resources.
     *
     * @param value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Helper to copy fields from one object to another
     * @param resourceA is the object that should receive values from resourceB
     * @param resourceB is the object that should send the values to resourceA
     */
    public static void copyFields(ResourceTag resourceA, ResourceTag resourceB) {
        if (resourceA == null){
            resourceA = new ResourceTag();
        }
        if (resourceA instanceof ResourceTag && resourceB instanceof ResourceTag){
        ResourceTag resourceTagA = resourceA;
        ResourceTag resourceTagB = resourceB;
        // Both fields are copied even when null, so null fields in resourceB clear resourceA.
        resourceTagA.setNumResources(resourceTagB.getNumResources());
        resourceTagA.setValue(resourceTagB.getValue());

        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a ResourceTag.
        if ((o == null) || (getClass()!= o.getClass())) {
            return false;
        }
        ResourceTag resourceTag = ((ResourceTag) o);
        return (Objects.equals(numResources, resourceTag.numResources)&&Objects.equals(value, resourceTag.value));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        return Objects.hash(numResources, value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ResourceTag {\n");
        sb.append("    numResources: ").append(toIndentedString(numResources)).append("\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts the given object to string with each line indented by 4 spaces (except the first line)
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the nested lines: "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
