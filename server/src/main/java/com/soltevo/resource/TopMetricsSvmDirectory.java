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

public class TopMetricsSvmDirectory extends Resource implements Serializable {

    public static Class naSchema = TopMetricsSvmDirectory.class;
    /**
     * The placeholder {svm[uuid]} is filled from the flattened "svm.uuid" value by naGetLocation,
     * so the text inside the braces must match the key name as parent[child].
     */
    public static String naPath = "/api/svm/svms/{svm[uuid]}/top-metrics/directories";
    private static final NALogger LOG = NALogger.getLogger(TopMetricsSvmDirectory.class);
    @Expose
    @SerializedName("_links")
    private FileInfoLinks links;
    
 /**
  * Specifies the Top Metrics IOPS
  */
    @Expose
    @SerializedName("iops")
    private TopMetricsDirectoryIops iops;
    
 /**
  * Specifies the junction path.
  */
    @Expose
    @SerializedName("junction-path")
    private String junctionPath;
    
 /**
  * Specifies the path to directory for which the top metrics data applies.
  */
    @Expose
    @SerializedName("path")
    private String path;
    
    @Expose
    @SerializedName("svm")
    private Svm svm;
    
 /**
  * Specifies the Top Metrics THROUGHPUT - number of bytes handled
  */
    @Expose
    @SerializedName("throughput")
    private TopMetricsDirectoryThroughput throughput;
    
    @Expose
    @SerializedName("volume")
    private Volume volume;
    
    public TopMetricsSvmDirectory(String... args) { 
        super(args);
    }

    /**
    * These fields are the standard gettable fields in this class.
    * @return
    */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        
        gettableFields.add("links");
        gettableFields.add("iops");
        gettableFields.add("junctionPath");
        gettableFields.add("path");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("throughput");
        gettableFields.add("volume.links");
        gettableFields.add("volume.name");
        gettableFields.add("volume.uuid");
        
        return gettableFields;
    }

    /**
    * These fields are the standard postable fields in this class.
    * @return
    */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        
        postableFields.add("iops");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("throughput");
        postableFields.add("volume.name");
        postableFields.add("volume.uuid");
        
        return postableFields;
    }

    /**
    * These fields are the standard patchable fields in this class.
    * @return
    */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        
        patchableFields.add("iops");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("throughput");
        patchableFields.add("volume.name");
        patchableFields.add("volume.uuid");
        
        return patchableFields;
    }

    /**
    * These fields are the standard key fields in this class.
    * @return
    */
    @Override
    public List<String> keys(){
        List<String> list = new ArrayList<String>();

        list.add("svm.uuid");

        return list;
    }

    /**
     * These fields are the standard system generated key fields in this class.
     *
     * @return
    */
    @Override
    public List<String> getPathKeys(){
        // Returns the subset of keys() that are substituted into naPath rather than appended to
        // the URL.
        List<String> pathKeys = new ArrayList<String>();

        for (String key : keys()){
            if (key.contains(".")){
                String[] keyList = key.split("\\.");
                // A dotted key counts as a path key only when it has exactly two parts and naPath
                // holds "parent[child]"; "svm.uuid" matches "svm[uuid]", so it is a path key here.
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")){
                    pathKeys.add(key);
                }
            }
        }

        return pathKeys;
    }
    /**
     * Only Serialize and Deserialize the value which is annotated by @Expose
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement){

        // Both Gson reading and writing exclude fields without @Expose, so the static naSchema and
        // LOG are never serialized.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson builds a new instance, and its fields are then copied onto this one so that callers
        // keep their reference.
        TopMetricsSvmDirectory temp = (TopMetricsSvmDirectory) gson.fromJson(jsonElement, naSchema);

        // Copy the fields the child object
        copyFields(this, temp);
    }

    /**
     * This method returns the last repsonse received from the host in recognizable pojo class.
     */
    @Override
    public JsonObject getLastResponseAsObject(){

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-trips the last response through this class so that only the fields it exposes
        // reach the returned object.
        TopMetricsSvmDirectory temp = (TopMetricsSvmDirectory) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();

        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Serializes the exposed fields of this instance to a JSON string.
     *
     */
    @Override
    public String toJsonString(){

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        return gson.toJson(this);
    }

    /**
     * Reads the exposed fields of this instance from a JSON stream.
     * */
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        TopMetricsSvmDirectory temp = (TopMetricsSvmDirectory) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        //Copy value to current object
        copyFields(this, temp);
    }

    /**
    * Writes the exposed fields of this instance as JSON to the given stream.
    *
    */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * This method generate the location of the instance based on the keys and values of system generated keys
     * @return location URL
     */
    @Override
    protected String getInstanceLocation() {
        // With no keys, or for the Cluster and FileInfo schemas, the location is the resolved path
        // alone.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            return naGetLocation();
        }
        //Remove secondary keys from keys and only remain direct keys for location
        List<String> keyDiff = new ArrayList<>(keys());
        // Path keys are already inside the URL from naGetLocation; removing them stops them being
        // appended a second time. Here keys() holds only "svm.uuid", so keyDiff ends up empty.
        keyDiff.removeAll(getPathKeys());

        List<String> keyValue = new ArrayList<>();
        // Convert to flat object
        JsonParser parser = new JsonParser();
        // The flattened object is keyed by dotted names such as "svm.uuid", which is the form
        // keys() uses for lookup.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

        //To get primary key value
        for (String naKey : keyDiff){
            // A key missing from the flattened JSON returns null from get, and getAsString would
            // then throw.
            keyValue.add(object.get(naKey).getAsString());
        }
        // With no direct keys left, the location is just the resolved collection path and no
        // trailing slash is added.
        if (keyValue == null || keyValue.size() <= 0){
            return naGetLocation();
        }else {
            return naGetLocation() + "/" + String.join("/", keyValue);
        }

    }

    /**
     * This method generates the naPath based on the system keys available in object
     * @return
     */
    @Override
    protected String naGetLocation() {
        // Get the path key only
        List<String> naPathKeys = getPathKeys();

        //Check if there are any system generated key available in  the instance
        if (naPathKeys == null || naPathKeys.size() == 0){
            // No path keys means the template is returned unresolved, braces included.
            return naPath;
        }
        // Convert to flat object
        JsonParser parser = new JsonParser();
        // The flattened object must already carry every path key value, or the lookup below
        // returns null and getAsString throws before the URL is built.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

        String naUrl = naPath;

        // To check the keys available for path generation
        for (String pathKey : naPathKeys){
            if (pathKey.contains(".")){
                String[] keyList = pathKey.split("\\.");
                // Example: with svm.uuid "abc",
                // "/api/svm/svms/{svm[uuid]}/top-metrics/directories" becomes
                // "/api/svm/svms/abc/top-metrics/directories".
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            }else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        // This is handled for FileInfo
        if("FileInfo".equals(naSchema.getSimpleName())){
            // Only the FileInfo schema appends the path value; naSchema here is this class, so the
            // branch is not taken.
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }
    /**
     * These static method get the collection of the particular resource records.
     * @param connection
     * @return
     * @throws OntapRestException
     */
    public static List<TopMetricsSvmDirectory> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

        // The sample instance is used only to resolve the collection URL from args and to supply a
        // default connection.
        TopMetricsSvmDirectory sample = new TopMetricsSvmDirectory(args);

        if (connection == null){
            connection = sample.naGetConnection();
        }

        if (queryParam == null){
            queryParam = new HashMap<String, String>();
        }

        // A missing connection, including one that naGetConnection cannot supply, gives null
        // rather than an exception.
        if (connection != null){
            try {
                ArrayList<TopMetricsSvmDirectory> records = new ArrayList<>();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords != null){
                    // max_records is written into the caller's map, so a map passed in comes back
                    // changed; an explicit maxRecords wins over the connection default.
                    queryParam.put("max_records", maxRecords.toString());
                }else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for (String key : queryParam.keySet()){
                    //Added Key-Value pair to post params
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                //Make first http get call to get the collection
                String collectionUrlWithQuery = urlBuilder.toString();

                //Create loop to iterate through the next link objects
                while (collectionUrlWithQuery != null){
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    //Check if the response has error
                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()){
                        // The error message is taken with toString, so it keeps its JSON quotes.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    } else {
                    String nextLink = null;
                    // Each step of the chain returns null when an element is absent, and the
                    // NullPointerException that follows marks the last page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException  e) {
                    }
                    if (nextLink != null){
                        // The next href is relative, so the connection origin is added in front of
                        // it.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }else {
                        collectionUrlWithQuery = null;
                    }

                    // A successful page must include a "records" array, or get returns null and
                    // getAsJsonArray throws.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

                    for (JsonElement record : recordArray){
                        TopMetricsSvmDirectory obj = new TopMetricsSvmDirectory();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                 }
                }
        return records;
        } catch (IOException e){
                LOG.internal("Error while making get collection request with exception " + e);
                // An I/O failure is logged and gives null, so callers must tell null apart from an
                // empty list.
                return null;
            }
        }else {
            return null;
       }
     }

    /**
     * These static method get the collection of the particular resource records
     * as a single response holding the records of all pages.
     * @param connection
     * @return
     * @throws OntapRestException
     */

    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        TopMetricsSvmDirectory sample = new TopMetricsSvmDirectory(args);

        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        if (connection != null) {
            try {
                // Records from every page are gathered here, so the returned response holds all of
                // them in fetch order.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords != null){
                    queryParam.put("max_records", maxRecords.toString());
                }else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for (String key : queryParam.keySet()) {
                    //Added Key-Value pair to post params
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                //Make first http get call to get the collection
                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                //Create loop to iterate through the next link objects
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    //Check if the response has error
                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    } else {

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
                        cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                    }
                }
                // The last page's response is returned with its records replaced by the cumulative
                // array; its other fields, such as _links, come from that last page only.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }else {
            return null;
        }
    }

    /**
     * These static method get the collection of the particular resource records.
     * @param args
     * @return
     * @throws OntapRestException
     */
    public static List<TopMetricsSvmDirectory> getCollection(String... args) throws OntapRestException{
        // Uses the default connection, no filters and the connection's default max_records.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Gets the collection filtered by the fields set in the given query object.
     * @param connection
     * @return
     * @throws OntapRestException
     */
    public static List<TopMetricsSvmDirectory> getCollection(HostConnection connection, TopMetricsSvmDirectory queryTopMetricsSvmDirectory, Integer maxRecords,  String... args) throws OntapRestException {
        if (queryTopMetricsSvmDirectory == null){
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }

        String jsonString = queryTopMetricsSvmDirectory.toJsonString();

        JsonParser parser = new JsonParser();

        JsonElement jsonElement = parser.parse(jsonString);

        // Nested set fields become dotted query names, for example svm.name=vs1; fields left null
        // do not appear in the query.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();

        // The flattened values are read as strings, so nested arrays or objects that remain would
        // not fit this map type.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

        return getCollection(connection, queryMap, maxRecords, args);
    }



    /**
     * Sets the Links field and returns this instance
     */
    public TopMetricsSvmDirectory withLinks(FileInfoLinks links){
        this.links = links;
        return this;
    }

    public FileInfoLinks getLinks(){
        return links;
    }

    /**
     * Sets the Links field
     */
    public void setLinks(FileInfoLinks links){
        this.links = links;
    }

    /**
     * Sets the Iops field and returns this instance
     */
    public TopMetricsSvmDirectory withIops(TopMetricsDirectoryIops iops){
        this.iops = iops;
        return this;
    }

    /**
     * Specifies the Top Metrics IOPS
     * @return
     */
    public TopMetricsDirectoryIops getIops(){
        return iops;
    }

    /**
     * Sets the Iops field
     */
    public void setIops(TopMetricsDirectoryIops iops){
        this.iops = iops;
    }

    /**
     * Sets the JunctionPath field and returns this instance
     */
    public TopMetricsSvmDirectory withJunctionPath(String junctionPath){
        this.junctionPath = junctionPath;
        return this;
    }

    /**
     * Specifies the junction path.
     * @return
     */
    public String getJunctionPath(){
        return junctionPath;
    }

    /**
     * Sets the JunctionPath field
     */
    public void setJunctionPath(String junctionPath){
        this.junctionPath = junctionPath;
    }

    /**
     * Sets the Path field and returns this instance
     */
    public TopMetricsSvmDirectory withPath(String path){
        this.path = path;
        return this;
    }

    /**
     * Specifies the path to directory for which the top metrics data applies.
     * @return
     */
    public String getPath(){
        return path;
    }

    /**
     * Sets the Path field
     */
    public void setPath(String path){
        this.path = path;
    }

    /**
     * Sets the Svm field and returns this instance
     */
    public TopMetricsSvmDirectory withSvm(Svm svm){
        this.svm = svm;
        return this;
    }

    public Svm getSvm(){
        return svm;
    }

    /**
     * Sets the Svm field
     */
    public void setSvm(Svm svm){
        this.svm = svm;
    }

    /**
     * Sets the Throughput field and returns this instance
     */
    public TopMetricsSvmDirectory withThroughput(TopMetricsDirectoryThroughput throughput){
        this.throughput = throughput;
        return this;
    }

    /**
     * Specifies the Top Metrics THROUGHPUT - number of bytes handled
     * @return
     */
    public TopMetricsDirectoryThroughput getThroughput(){
        return throughput;
    }

    /**
     * Sets the Throughput field
     */
    public void setThroughput(TopMetricsDirectoryThroughput throughput){
        this.throughput = throughput;
    }

    /**
     * Sets the Volume field and returns this instance
     */
    public TopMetricsSvmDirectory withVolume(Volume volume){
        this.volume = volume;
        return this;
    }

    public Volume getVolume(){
        return volume;
    }

    /**
     * Sets the Volume field
     */
    public void setVolume(Volume volume){
        this.volume = volume;
    }

    /**
     * Sets every field of A to B's value, so null fields in B also become null on A. Nested
     * copyFields run first for each child object.
     */
    public static void copyFields(TopMetricsSvmDirectory resourceA, TopMetricsSvmDirectory resourceB){
        if (resourceA == null){
            // The new object is local only; a caller passing null never receives these values.
            resourceA = new TopMetricsSvmDirectory();
        }
        if (resourceA instanceof TopMetricsSvmDirectory && resourceB instanceof TopMetricsSvmDirectory){
            TopMetricsSvmDirectory topMetricsSvmDirectoryA = resourceA;
            TopMetricsSvmDirectory topMetricsSvmDirectoryB = resourceB;

            FileInfoLinks.copyFields(topMetricsSvmDirectoryA.getLinks(), topMetricsSvmDirectoryB.getLinks() );
            topMetricsSvmDirectoryA.setLinks(topMetricsSvmDirectoryB.getLinks());

            TopMetricsDirectoryIops.copyFields(topMetricsSvmDirectoryA.getIops(), topMetricsSvmDirectoryB.getIops() );
            topMetricsSvmDirectoryA.setIops(topMetricsSvmDirectoryB.getIops());

            topMetricsSvmDirectoryA.setJunctionPath(topMetricsSvmDirectoryB.getJunctionPath());

            topMetricsSvmDirectoryA.setPath(topMetricsSvmDirectoryB.getPath());

            Svm.copyFields(topMetricsSvmDirectoryA.getSvm(), topMetricsSvmDirectoryB.getSvm() );
            topMetricsSvmDirectoryA.setSvm(topMetricsSvmDirectoryB.getSvm());

            TopMetricsDirectoryThroughput.copyFields(topMetricsSvmDirectoryA.getThroughput(), topMetricsSvmDirectoryB.getThroughput() );
            topMetricsSvmDirectoryA.setThroughput(topMetricsSvmDirectoryB.getThroughput());

            Volume.copyFields(topMetricsSvmDirectoryA.getVolume(), topMetricsSvmDirectoryB.getVolume() );
            topMetricsSvmDirectoryA.setVolume(topMetricsSvmDirectoryB.getVolume());

        }

    }

    @Override
    public boolean equals(java.lang.Object o){
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }
    
        TopMetricsSvmDirectory topMetricsSvmDirectory = (TopMetricsSvmDirectory) o;
        // Compares all seven exposed fields; hashCode hashes the same set, so the two stay
        // consistent.
        return Objects.equals(links, topMetricsSvmDirectory.links) &&
            Objects.equals(iops, topMetricsSvmDirectory.iops) &&
            Objects.equals(junctionPath, topMetricsSvmDirectory.junctionPath) &&
            Objects.equals(path, topMetricsSvmDirectory.path) &&
            Objects.equals(svm, topMetricsSvmDirectory.svm) &&
            Objects.equals(throughput, topMetricsSvmDirectory.throughput) &&
            Objects.equals(volume, topMetricsSvmDirectory.volume);
    }

    @Override
    public int hashCode(){
        return Objects.hash(links, iops, junctionPath, path, svm, throughput, volume);  
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("class TopMetricsSvmDirectory {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    iops: ").append(toIndentedString(iops)).append("\n");
        sb.append("    junctionPath: ").append(toIndentedString(junctionPath)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    throughput: ").append(toIndentedString(throughput)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o){
        if (o == null) {
            return "null";
        }
        // Indents the nested toString output so child objects appear under their parent field.
        return o.toString().replace("\n", "\n    ");
    }
}
