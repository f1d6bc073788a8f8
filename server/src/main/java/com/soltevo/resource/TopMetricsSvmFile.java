/*
 * Models one entry of a per-SVM list of most active files (file path, junction path, IOPS and
 * throughput figures, owning SVM and volume) and fetches such lists over HTTP. Gson only reads and
 * writes the fields marked @Expose, and each JSON method builds its own Gson with that rule.
 * naGetLocation fills the SVM UUID into naPath, taking it from the object's own serialized JSON.
 * The static getCollection methods request that URL, follow each _links.next page until none is
 * left, and turn every record into an instance through fromJsonElement and copyFields.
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
 * TopMetricsSvmFile is a data holder object for ONTAP REST API.
 */
public class TopMetricsSvmFile extends Resource implements Serializable {
    
    
    /**
     * Target class for every Gson parse in this file; its simple name is also compared against
     * "Cluster" and "FileInfo" when URLs are built, and neither matches here.
     */
    public static Class naSchema = TopMetricsSvmFile.class;
    
    /**
     * The {svm[uuid]} placeholder uses the object[field] form that getPathKeys searches for and
     * naGetLocation replaces.
     */
    public static String naPath = "/api/svm/svms/{svm[uuid]}/top-metrics/files";
    private final static NALogger LOG = NALogger.getLogger(TopMetricsSvmFile.class);
    
    @Expose
    @SerializedName("_links")
    private FileInfoLinks links;
    @Expose
    @SerializedName("iops")
    private TopMetricsFileIops iops;
    @Expose
    @SerializedName("junction-path")
    private String junctionPath;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("svm")
    private Svm svm;
    @Expose
    @SerializedName("throughput")
    private TopMetricsFileThroughput throughput;
    @Expose
    @SerializedName("volume")
    private Volume volume;

    /**
     * The arguments go straight to the Resource constructor. getCollection builds its URL sample
     * from them and builds each parsed record with no arguments.
     */
    public TopMetricsSvmFile(String... args) {
        super(args);
    }

   /**
    * Names use Java field names, with dots for nested members, so nested objects list only their
    * links, name and uuid.
    */
   protected List<String> getGettableField() {
       ArrayList<String> gettableFields = new ArrayList<String>();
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
     * Unlike the gettable list, links, junctionPath and path are left out here.
     */
    protected List<String> getPostableField() {
       ArrayList<String> postableFields = new ArrayList<String>();
       postableFields.add("iops");
       postableFields.add("svm.name");
       postableFields.add("svm.uuid");
       postableFields.add("throughput");
       postableFields.add("volume.name");
       postableFields.add("volume.uuid");

       return postableFields;
    } 

    protected List<String> getPatchableField() {
       ArrayList<String> patchableFields = new ArrayList<String>();
       patchableFields.add("iops");
       patchableFields.add("svm.name");
       patchableFields.add("svm.uuid");
       patchableFields.add("throughput");
       patchableFields.add("volume.name");
       patchableFields.add("volume.uuid");
       return patchableFields;
    } 
    /**
     * svm.uuid is the only key, and it also appears in naPath, so getPathKeys returns it as a path
     * key.
     */
    @Override
    public List<String> keys() {
       List<String> list = new ArrayList<String>();
       list.add("svm.uuid");

       return list;
    } 

    /**
     * Keeps a key only if it has exactly one dot and naPath holds its object[field] form. For
     * "svm.uuid", split gives ["svm","uuid"], "svm[uuid]" is found in naPath, and the key is kept.
     * Keys without a dot, or with more than one dot, are always dropped.
     */
    @Override
    public List<String> getPathKeys() {
       List<String> pathKeys = new ArrayList<String>();
       for(String key1 : keys()) {
        if(key1.contains(".")) {
        // The dot is escaped because split takes a regular expression.
        String[] keyList = key1.split("\\.");
        if(keyList.length==2) {
            if(naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                pathKeys.add(key1);
            }
        }
        }
       }
       return pathKeys;
    } 
  
    
      /**
       * Parses into a temporary instance, then copies each field into this one. The object the
       * caller holds is filled in place and is not replaced.
       */
      public void fromJsonElement(JsonElement jsonElement){
        Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
        TopMetricsSvmFile temp = (TopMetricsSvmFile) gson.fromJson(jsonElement,naSchema);
        TopMetricsSvmFile.copyFields(this,temp);
      }

    
    public  JsonObject getLastResponseAsObject(){
        Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
        // Fails if no response has been recorded yet, because getRootElement is called on the
        // result straight away.
        TopMetricsSvmFile temp = (TopMetricsSvmFile) gson.fromJson(this.getLastResponse().getRootElement(),naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

      /**
       * Gson leaves out null fields by default, so unset members are absent rather than written as
       * null. The URL builders depend on this output.
       */
      public String toJsonString(){
        Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
        return gson.toJson(this);
      }
      
      /**
       * The reader is wrapped in a BufferedReader and is not closed here. The caller owns the
       * stream.
       */
      public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
        TopMetricsSvmFile temp = (TopMetricsSvmFile) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        TopMetricsSvmFile.copyFields(this,temp);
      }
      
      /**
       * Writes without flushing and returns the same writer, so the caller must flush or close it.
       */
      public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
        gson.toJson(this,outputStreamWriter);
        return outputStreamWriter;
      }
      
    /**
     * Appends to the collection URL the values of the keys that are not already in the path. Here
     * keys() and getPathKeys() are both ["svm.uuid"], so keyDiff is empty and the bare
     * naGetLocation result comes back.
     */
    @Override
    protected String getInstanceLocation(){
        if(this.keys()==null || this.keys().size()==0 || "Cluster".equals(naSchema.getSimpleName())||"FileInfo".equals(naSchema.getSimpleName()))
            return this.naGetLocation();
        List<String> keyDiff = new ArrayList<String>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattening turns nested JSON into dotted keys, so "svm.uuid" can be read with a single
        // get.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(
            this.toJsonString()).getAsJsonObject(), "");
            for(String naKey: keyDiff) {
                // A key missing from the flattened JSON gives null here, and getAsString then
                // fails.
                keyValue.add(object.get(naKey).getAsString());
        }
        if(keyValue==null ||keyValue.size()<=0)
            return this.naGetLocation();
        // Example: with keyDiff ["name"] and name "a", the result would be naGetLocation()+"/a".
        return this.naGetLocation()+"/"+String.join("/",keyValue);
    }
    @Override
    protected String naGetLocation() {
       List<String> naPathKeys = this.getPathKeys();
        if(naPathKeys==null || naPathKeys.size() == 0)
            return naPath;
            
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(
            this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for(String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // Example: svm.uuid "1234" turns "/api/svm/svms/{svm[uuid]}/top-metrics/files"
                // into "/api/svm/svms/1234/top-metrics/files". The value comes from this object's
                // serialized svm, so svm.uuid must be set before this is called.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}",
                        object.get(pathKey).getAsString());
            } else {
                // For keys without a dot the placeholder is {key}. getPathKeys never returns such
                // a key, so this branch does not run here.
                naUrl = naUrl.replace("{" + 
                    pathKey + "}",
                    object.get(pathKey).getAsString());
            }
        }
        // The simple name here is TopMetricsSvmFile, so path is never appended for this class.
        if("FileInfo".equals(naSchema.getSimpleName())){
            naUrl = naUrl + '/' + object.get("path").getAsString();                            
        }
        return naUrl;
    }
    
        /**
     * Method used for getting collection of TopMetricsSvmFile
     *
     * @param connection HostConnection object to be used the get collection of TopMetricsSvmFile
     * @param queryParam HashMap used for adding query parameter
     * @param maxRecords Integer number of records to be retrieved
     * @param args arguments passed to the resource constructor
     * @return List of TopMetricsSvmFile or null
     * @throws OntapRestException OntapRestException
     */
    public static List<TopMetricsSvmFile> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample exists only to resolve the connection and the URL. Records are built
        // separately below.
        TopMetricsSvmFile sample = new TopMetricsSvmFile(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        // A null connection after the fallback skips the request entirely and returns null.
        if (connection != null) {
            try {
                List<TopMetricsSvmFile> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                okhttp3.HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // This writes into the caller's map when one is passed, so max_records stays in it
                // after the call. With maxRecords null the connection's default is used.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // Query values are percent-encoded by the OkHttp builder. Each key is added once
                // because a HashMap holds no duplicates.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();
                // Loops once per page. The next link from each response becomes the next URL, so
                // the loop ends on the first page that has no next link.
                while (collectionUrl != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrl, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // toString on the JSON element keeps the surrounding quotes in the
                        // message. The error code is read as an int, and both go into the thrown
                        // exception.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // Any missing level (_links, next or href) makes a call on null, and catching
                    // the NullPointerException turns that into "no next page".
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // nextLink is not present in response so no exception is required.
                    }
                    if (nextLink != null) {
                        // The href is a path only, so the connection origin is put in front of it.
                        collectionUrl = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrl = null;
                    }
                    // Records are read only after the next link, so a page without a records array
                    // throws before its results are added.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record gets a fresh instance built with no arguments, which the
                        // sample's args never reach.
                        TopMetricsSvmFile obj = new TopMetricsSvmFile();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                // An I/O failure on any page throws away the pages already read and returns null,
                // not a partial list.
                return null;
            }
        }
        return null;
    }

        /**
     * Method used for getting collection of TopMetricsSvmFile
     * This method provide the response object
     *
     * @param connection HostConnection object to be used the get collection of TopMetricsSvmFile
     * @param queryParam HashMap used for adding query parameter
     * @param maxRecords Integer number of records to be retrieved
     * @param args arguments passed to the resource constructor
     * @return OntapRestResponse or null
     * @throws OntapRestException OntapRestException
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // Makes the same paged requests as getCollection but returns the raw response, not typed
        // objects.
        TopMetricsSvmFile sample = new TopMetricsSvmFile(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                // Collects every page's records as JSON in page order.
                com.google.gson.JsonArray cumulativeArray = new com.google.gson.JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                okhttp3.HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();
                // Ends up holding the last page's response, whose root element is the one
                // returned.
                OntapRestResponse restResponse = null;
                while (collectionUrl != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrl, "get", null);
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
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // nextLink is not present in response so no exception is required.
                    }
                    if (nextLink != null) {
                        collectionUrl = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrl = null;
                    }
                    // The records array is added after the next link is read. The same "records"
                    // lookup as in getCollection applies, and it fails on a page without one.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already part of the cumulative array, so replace them
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // _links and the other top-level fields come from the last page only; records
                // covers all pages.
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }
    
     /**
     * Method used for getting collection of TopMetricsSvmFile
     *
     * @param args arguments passed to the resource constructor
     * @return List of TopMetricsSvmFile or null
     * @throws OntapRestException OntapRestException
     */
    public static List<TopMetricsSvmFile> getCollection(String... args) throws OntapRestException {
        // Uses the connection resolved from args, no extra query parameters and the connection's
        // default page size.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Method used for getting collection of TopMetricsSvmFile
     *
     * @param connection HostConnection object to be used the get collection of TopMetricsSvmFile
     * @param queryTopMetricsSvmFile TopMetricsSvmFile object used as query parameter
     * @param maxRecords Integer number of records to be retrieved
     * @param args arguments passed to the resource constructor
     * @return List of TopMetricsSvmFile or null
     * @throws OntapRestException OntapRestException
     */
  public static List<TopMetricsSvmFile>  getCollection(HostConnection connection, TopMetricsSvmFile queryTopMetricsSvmFile, Integer maxRecords, String... args) throws OntapRestException {
        // With no query object this is the same as calling with a null map.
        if (queryTopMetricsSvmFile == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString = queryTopMetricsSvmFile.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Turns exposed, non-null fields into dotted query keys. A query with svm.uuid set becomes
        // the parameter svm.uuid, leaving the URL path unchanged.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // Every flattened value is read as a string, so numbers become their text form.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);

    }
    

     /**
      * Each with-method sets one field and returns this, so calls can be chained.
      */
     public TopMetricsSvmFile withLinks(FileInfoLinks links) {
        this.links = links;
        return this;
    }

     public FileInfoLinks getLinks(){
            return links;
    }

    public void setLinks(FileInfoLinks links){
        this.links = links;
    }
     public TopMetricsSvmFile withIops(TopMetricsFileIops iops) {
        this.iops = iops;
        return this;
    }

     public TopMetricsFileIops getIops(){
            return iops;
    }

    public void setIops(TopMetricsFileIops iops){
        this.iops = iops;
    }
     public TopMetricsSvmFile withJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
        return this;
    }

     public String getJunctionPath(){
            return junctionPath;
    }

    public void setJunctionPath(String junctionPath){
        this.junctionPath = junctionPath;
    }
     public TopMetricsSvmFile withPath(String path) {
        this.path = path;
        return this;
    }

     public String getPath(){
            return path;
    }

    public void setPath(String path){
        this.path = path;
    }
     public TopMetricsSvmFile withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

     public Svm getSvm(){
            return svm;
    }

    public void setSvm(Svm svm){
        this.svm = svm;
    }
     public TopMetricsSvmFile withThroughput(TopMetricsFileThroughput throughput) {
        this.throughput = throughput;
        return this;
    }

     public TopMetricsFileThroughput getThroughput(){
            return throughput;
    }

    public void setThroughput(TopMetricsFileThroughput throughput){
        this.throughput = throughput;
    }
     public TopMetricsSvmFile withVolume(Volume volume) {
        this.volume = volume;
        return this;
    }

     public Volume getVolume(){
            return volume;
    }

    public void setVolume(Volume volume){
        this.volume = volume;
    }

    /**
     * Copies each field from B to A. For nested objects, the nested copyFields runs first, and
     * then A's reference is set to B's object, so both end up sharing the same nested instances.
     */
    public static void copyFields(TopMetricsSvmFile resourceA, TopMetricsSvmFile resourceB){
        if(resourceA==null)
            resourceA=new TopMetricsSvmFile();
        // Both instanceof checks fail when resourceB is null, and then nothing is copied.
        if(resourceA instanceof TopMetricsSvmFile && resourceB instanceof TopMetricsSvmFile){
            TopMetricsSvmFile topMetricsSvmFileA = resourceA;
            TopMetricsSvmFile topMetricsSvmFileB = resourceB;
                FileInfoLinks.copyFields(topMetricsSvmFileA.getLinks(), topMetricsSvmFileB.getLinks());
                topMetricsSvmFileA.setLinks(topMetricsSvmFileB.getLinks());
                TopMetricsFileIops.copyFields(topMetricsSvmFileA.getIops(), topMetricsSvmFileB.getIops());
                topMetricsSvmFileA.setIops(topMetricsSvmFileB.getIops());
                topMetricsSvmFileA.setJunctionPath(topMetricsSvmFileB.getJunctionPath());
                topMetricsSvmFileA.setPath(topMetricsSvmFileB.getPath());
                Svm.copyFields(topMetricsSvmFileA.getSvm(), topMetricsSvmFileB.getSvm());
                topMetricsSvmFileA.setSvm(topMetricsSvmFileB.getSvm());
                TopMetricsFileThroughput.copyFields(topMetricsSvmFileA.getThroughput(), topMetricsSvmFileB.getThroughput());
                topMetricsSvmFileA.setThroughput(topMetricsSvmFileB.getThroughput());
                Volume.copyFields(topMetricsSvmFileA.getVolume(), topMetricsSvmFileB.getVolume());
                topMetricsSvmFileA.setVolume(topMetricsSvmFileB.getVolume());
        }
    }

    /**
     * Compares all seven exposed fields with Objects.equals and requires the exact same runtime
     * class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopMetricsSvmFile topMetricsSvmFile = (TopMetricsSvmFile) o;
        return Objects.equals(this.links, topMetricsSvmFile.links) &&
        Objects.equals(this.iops, topMetricsSvmFile.iops) &&
        Objects.equals(this.junctionPath, topMetricsSvmFile.junctionPath) &&
        Objects.equals(this.path, topMetricsSvmFile.path) &&
        Objects.equals(this.svm, topMetricsSvmFile.svm) &&
        Objects.equals(this.throughput, topMetricsSvmFile.throughput) &&
        Objects.equals(this.volume, topMetricsSvmFile.volume);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal instances hash alike.
        return Objects.hash(links, iops, junctionPath, path, svm, throughput, volume);
    }

        @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TopMetricsSvmFile {\n");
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
     * Indents every line after the first by four spaces, so nested toString output lines up under
     * its field name.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
