/*
 * Models one record of the operations collection found at naPath, and moves it between JSON and
 * Java objects. Gson, limited to fields marked @Expose, writes out the eleven fields. Responses
 * are parsed into a temporary instance, and copyFields then moves its values into the live object.
 * An instance URL is naPath plus the id. The static getCollection methods page through the
 * collection by following each response's _links.next.href until no link is left. Single-record
 * get, post and delete pass straight to the Resource superclass, and their no-argument forms take
 * their defaults from Config.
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
 * EbrOperation.
 * Snaplock Event Based Retention Operation
 */
public class EbrOperation extends Resource implements Serializable{
    // Static fields 
    public static Class naSchema = EbrOperation.class;
    /**
     * Base collection path. Because no path keys exist, it is used unchanged as the collection
     * location, and an instance location adds a slash and the id.
     */
    public static String naPath = "/api/storage/snaplock/event-retention/operations";
    private static final NALogger LOG = NALogger.getLogger(EbrOperation.class);

    /**
     * The entries are Java field names, not the snake_case JSON names such as num_files_failed. A
     * dotted entry names a field of a nested object.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("id");
        gettableFields.add("numFilesFailed");
        gettableFields.add("numFilesProcessed");
        gettableFields.add("numFilesSkipped");
        gettableFields.add("numInodesIgnored");
        gettableFields.add("path");
        gettableFields.add("policy");
        gettableFields.add("state");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("volume.links");
        gettableFields.add("volume.name");
        gettableFields.add("volume.uuid");
        return gettableFields;
    }


    /**
     * Only these six fields may go in a POST body. The id, counters, state and links appear only
     * in the gettable list.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("path");
        postableFields.add("policy");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("volume.name");
        postableFields.add("volume.uuid");
        return postableFields;
    }



    /**
     * State 
     * Provides the state of the operation.
     * Enum:["unknown","in_progress","failed","aborting","completed"] 
     */
    public enum StateEnum{
        /**
         * The value is the name Gson writes. The upper-case alternate is also accepted on reading,
         * so both in_progress and IN_PROGRESS parse to IN_PROGRESS. For any other string Gson
         * leaves the field null.
         */
        @SerializedName(value="unknown", alternate="UNKNOWN")
        UNKNOWN("unknown"),
        @SerializedName(value="in_progress", alternate="IN_PROGRESS")
        IN_PROGRESS("in_progress"),
        @SerializedName(value="failed", alternate="FAILED")
        FAILED("failed"),
        @SerializedName(value="aborting", alternate="ABORTING")
        ABORTING("aborting"),
        @SerializedName(value="completed", alternate="COMPLETED")
        COMPLETED("completed");
        private String value;
        StateEnum(String value){
            this.value=value;
        }
        public String getValue(){
            return value;
        }
        @Override
        public String toString(){
            return String.valueOf(value);
        }
        /**
         * Matches text exactly against the lower-case values. So "completed" gives COMPLETED,
         * while "COMPLETED" or null gives null, which is stricter than Gson's reading.
         */
        public static StateEnum fromValue(String text){
            for (StateEnum b:StateEnum.values()){
                if (String.valueOf(b.value).equals(text)){
                    return b;
                }
            }
            return null;
        }
    } 

    /**
     * The arguments go unchanged to the Resource constructor, and the static collection methods
     * forward their own args the same way when they build a sample object.
     */
    public EbrOperation(String... args){
        super(args);
    }
    /**
     * No field is patchable, so every call gets a new empty list.
     */
    @Override
    protected List<String> getPatchableField(){
        return new ArrayList<String>();
    }
    /**
     * The id is the only key, and it picks out one operation within the collection.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
        list.add("id"); 
        return list;
    }
    /**
     * A key counts as a path key only if it holds exactly one dot and naPath contains the text
     * name[sub] built from its two parts. The only key, id, has no dot, so this list is always
     * empty.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key1 : keys()) {
            if(key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                if(keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]") ){
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Gson cannot fill an existing object, so the element is parsed into a fresh instance
        // whose values are then copied into this one.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        EbrOperation temp = (EbrOperation) gson.fromJson(jsonElement, naSchema);
        EbrOperation.copyFields(this, temp);
    }
    @Override
    public JsonObject getLastResponseAsObject(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-tripping the raw response through this class keeps only exposed fields. Any member
        // the response carries but this class does not model is dropped from the returned object.
        EbrOperation temp = (EbrOperation) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject(); 
    }
    @Override
    public String toJsonString(){
        // Gson omits null fields by default, so members that were never set do not appear in the
        // JSON at all.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Parses the whole JSON document from the stream, then copies the result into this
        // instance the same way fromJsonElement does.
        EbrOperation temp = (EbrOperation) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        EbrOperation.copyFields(this,temp);
    }
    /**
     * Writes the exposed fields to the given writer and returns that same writer, so the caller
     * can keep using it.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    @Override
    protected String getInstanceLocation(){
        // naSchema is public and not final. While it holds EbrOperation.class, neither name check
        // matches, and keys() always returns a list holding id, so this early return is not taken.
        if(this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            //If there are no keys or the type is Cluster or Fileinfo, simple return naLocation
            return naGetLocation();
        }
        // Path keys are already part of naGetLocation's result, so only the remaining keys are
        // appended. With the current keys that leaves just id.
        List<String> keyDiff = new ArrayList<String>(this.keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // Key values are read from this object's own flattened JSON, so id has to be set before
        // the location is asked for. For an id of 42 the result is naPath followed by /42.
        JsonObject object =  Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        for(String naKey: keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if(keyValue != null && keyValue.size() > 0) {
            //In this case, keys()[0] becomes the part of naLocation 
            return naGetLocation() + "/" + String.join("/",keyValue);
        }
        //In this case, we have to return naLocation
        return naGetLocation();
    }
    @Override
    protected String naGetLocation(){
        // Each path key's value would replace its {name} or {name[sub]} placeholder in naPath. No
        // path key exists here, so naPath comes back as it is.
        List<String> naPathKeys = getPathKeys();
        //If no path keys,then return the path
        if(naPathKeys == null || naPathKeys.size() == 0) return naPath;
        JsonParser parser =new JsonParser();
        JsonObject object =  Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        String naUrl = naPath;
        for(String pathKey: naPathKeys) {
            if(pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // String.replace swaps every occurrence of the placeholder, not just the first
                // one.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}",object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}",object.get(pathKey).getAsString());
            }   
        }
        // This does not match while naSchema holds EbrOperation.class, so no path segment is
        // added.
        if("FileInfo".equals(naSchema.getSimpleName())) {
          naUrl = naUrl + '/' + object.get("path").getAsString();
        }  
        return naUrl;
    }
    /**
     * Overridden only to delegate; the request itself is built and sent by the superclass.
     */
    @Override
    public OntapRestResponse get()throws OntapRestException{
        return super.get();
    }
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)throws OntapRestException{
        return super.post(hydrate,poll,pollTimeout,pollInterval);
    }
    /**
     * Takes hydrate, polling, the poll timeout and the poll interval from the global Config values
     * at the moment of the call.
     */
    public OntapRestResponse post()throws OntapRestException{
        return post(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval)throws OntapRestException{
        return super.delete(poll,pollTimeout,pollInterval);
    }
    /**
     * Takes polling, the poll timeout and the poll interval from Config, the same way the
     * no-argument post does.
     */
    public OntapRestResponse delete()throws OntapRestException{
        return delete(Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }

    /**
     * Get Collection.
     * Retrieves full or filtered collection of EbrOperations
     *@param connection to the cluster
     * @param queryParam the contains query parameter to get collection
     * @param maxRecords the maxRecords to fetch
     * @return  the list of EbrOperations objects
     * @throws OntapRestException
     */
    public static List<EbrOperation> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample instance, built from args, supplies the collection path, and it supplies the
        // connection when none is passed in.
        EbrOperation sample= new EbrOperation(args);
        // If no connection is passed and the sample has none either, the method returns null
        // without sending any request.
        if(connection==null){
            connection = sample.naGetConnection();
        }
        if(queryParam==null){
            queryParam= new HashMap<String,String>();
        }
        if(connection != null){
            try{
                ArrayList<EbrOperation> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin()+sample.naGetLocation();
                okhttp3.HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is written into the caller's own map, overwriting any value already
                // there. An explicit maxRecords wins, and otherwise the connection's default is
                // used. Passing 50, for example, sends max_records=50 on the first request.
                if(maxRecords != null){
                    queryParam.put("max_records",maxRecords.toString());    
                }
                else{
                    queryParam.put("max_records",connection.getMaxRecords().toString());    
                }
                // Parameters go onto the URL in HashMap iteration order, which need not match the
                // order they were added.
                for(String key:queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page. The query parameters are only added to the first
                // URL, so later pages depend on the server's next link, which is joined to the
                // connection origin.
                while(collectionUrlWithQuery != null){
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection,collectionUrlWithQuery,"get",null);
                    LOG.debug("Request : "+request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error reply ends the whole fetch and discards any records gathered so
                    // far. The exception carries the error message as JSON text, quotes included,
                    // along with the HTTP code and the error code.
                    if(restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+message,null,restResponse.getHttpResponseCode(),errorCode);
                    }
                    String nextLink = null;
                    try{
                    // If _links or next is missing, getAsJsonObject returns null and the chained
                    // call throws NullPointerException. That exception is caught and taken to mean
                    // this is the last page.
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e){
                    }
                    if(nextLink != null){
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    }
                    else{
                        collectionUrlWithQuery = null;
                    }
                    // Each record gets its own new instance, filled through fromJsonElement.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record:recordArray){
                        EbrOperation obj = new EbrOperation();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                    
                }
                return records;
            }catch(IOException e){
                LOG.internal("Error while making get collection request with exception "+e.toString());
                return null;
            }
        }
        else{
            return null;
        }
    }

    /**
     * Get Collection.
     * Retrieve the entire collection from the cluster as a single OntapRestResponse
     * @param connection to the cluster
     * @param queryParam the contains query parameter to get collection
     * @param maxRecords the maxRecords to fetch
     * @return  the OntapRestResponse
     * @throws OntapRestException
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // Uses the same connection fallback, max_records handling and paging as getCollection, but
        // gathers the raw records into one JsonArray instead of parsing them into objects.
        EbrOperation sample= new EbrOperation(args);
        if(connection==null){
            connection = sample.naGetConnection();
        }
        if(queryParam==null){
            queryParam= new HashMap<String,String>();
        }
        if(connection != null){
            try{
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin()+sample.naGetLocation();
                okhttp3.HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if(maxRecords != null){
                    queryParam.put("max_records",maxRecords.toString());    
                }
                else{
                    queryParam.put("max_records",connection.getMaxRecords().toString());    
                }
                for(String key:queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Declared outside the loop so that, once the loop ends, it holds the last page's
                // response.
                OntapRestResponse restResponse = null;
                while(collectionUrlWithQuery != null){
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection,collectionUrlWithQuery,"get",null);
                    LOG.debug("Request : "+request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if(restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+message,null,restResponse.getHttpResponseCode(),errorCode);
                    }
                    String nextLink = null;
                    try{
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e){
                    }
                    if(nextLink != null){
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    }
                    else{
                        collectionUrlWithQuery = null;
                    }
                    // Records from every page are appended in the order the pages arrive.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }

                // The gathered records replace the records array of the last page's response,
                // and that response is returned.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            }catch(IOException e){
                LOG.internal("Error while making get collection request with exception "+e.toString());
                return null;
            }
        }
        else{
            return null;
        }
    }

    /**
     * Fetches every operation using the default connection and page size, with no filter.
     */
    public static List<EbrOperation> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String,String>)null, null,args);
    }

    /**
     * Turns a sample object into query filters. Its exposed, non-null fields are serialised,
     * flattened by Util.hierarchicalToFlat and read back as string pairs. A query object with only
     * state set to COMPLETED, for example, gives a one-entry map whose value is completed.
     */
    public static List<EbrOperation> getCollection(HostConnection connection, EbrOperation queryEbrOperation, Integer maxRecords, String... args) throws OntapRestException {
        if(queryEbrOperation == null){
            return getCollection(connection,(HashMap<String,String>)null, maxRecords, args);
        }
        String jsonString = queryEbrOperation.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
        Type type = new TypeToken<HashMap<String,String>>(){}.getType();
        Gson gson = new Gson();
        HashMap<String,String> queryMap = gson.fromJson(flatJsonElement,type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    @SerializedName("_links")
    @Expose
    private SelfLink links;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("num_files_failed")
    @Expose
    private Long numFilesFailed;
    @SerializedName("num_files_processed")
    @Expose
    private Long numFilesProcessed;
    @SerializedName("num_files_skipped")
    @Expose
    private Long numFilesSkipped;
    @SerializedName("num_inodes_ignored")
    @Expose
    private Long numInodesIgnored;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("policy")
    @Expose
    private SnaplockRetentionPolicy policy;
    /**
     * A state string from the server that matches no constant leaves this null instead of causing
     * a parse failure.
     */
    @SerializedName("state")
    @Expose
    private StateEnum state;
    @SerializedName("svm")
    @Expose
    private Svm svm;
    @SerializedName("volume")
    @Expose
    private Volume volume;
    /**
     * links
     * 
     * @param links
     * @return
     *     The EbrOperation object
     */
    public EbrOperation withLinks(
        SelfLink links) {
        // Each with method sets one field and returns this, so calls can be chained, for example
        // new EbrOperation().withPath(p).withPolicy(pol).
        this.links = links;
        return this;
    }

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

    /**
     * id
     * 
     * @param id
     * @return
     *     The EbrOperation object
     */
    public EbrOperation withId(
        Long id) {
        this.id = id;
        return this;
    }

    /**
     * Operation ID 
     * The operation ID.
     * 
     * @return
     *     The id
     */
    public Long getId() {
        return id;
    }

    /**
     * Operation ID 
     * The operation ID.
     * 
     * @param id
     *     The id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * num_files_failed
     * 
     * @param numFilesFailed
     * @return
     *     The EbrOperation object
     */
    public EbrOperation withNumFilesFailed(
        Long numFilesFailed) {
        this.numFilesFailed = numFilesFailed;
        return this;
    }

    /**
     * Files Failed 
     * Number of files failed to process
     * 
     * @return
     *     The numFilesFailed
     */
    public Long getNumFilesFailed() {
        return numFilesFailed;
    }

    /**
     * Files Failed 
     * Number of files failed to process
     * 
     * @param numFilesFailed
     *     The num_files_failed
     */
    public void setNumFilesFailed(Long numFilesFailed) {
        this.numFilesFailed = numFilesFailed;
    }

    /**
     * num_files_processed
     * 
     * @param numFilesProcessed
     * @return
     *     The EbrOperation object
     */
    public EbrOperation withNumFilesProcessed(
        Long numFilesProcessed) {
        this.numFilesProcessed = numFilesProcessed;
        return this;
    }

    /**
     * Files Processed 
     * Number of files processed
     * 
     * @return
     *     The numFilesProcessed
     */
    public Long getNumFilesProcessed() {
        return numFilesProcessed;
    }

    /**
     * Files Processed 
     * Number of files processed
     * 
     * @param numFilesProcessed
     *     The num_files_processed
     */
    public void setNumFilesProcessed(Long numFilesProcessed) {
        this.numFilesProcessed = numFilesProcessed;
    }

    /**
     * num_files_skipped
     * 
     * @param numFilesSkipped
     * @return
     *     The EbrOperation object
     */
    public EbrOperation withNumFilesSkipped(
        Long numFilesSkipped) {
        this.numFilesSkipped = numFilesSkipped;
        return this;
    }

    /**
     * Files Skipped 
     * Number of files skipped
     * 
     * @return
     *     The numFilesSkipped
     */
    public Long getNumFilesSkipped() {
        return numFilesSkipped;
    }

    /**
     * Files Skipped 
     * Number of files skipped
     * 
     * @param numFilesSkipped
     *     The num_files_skipped
     */
    public void setNumFilesSkipped(Long numFilesSkipped) {
        this.numFilesSkipped = numFilesSkipped;
    }

    /**
     * num_inodes_ignored
     * 
     * @param numInodesIgnored
     * @return
     *     The EbrOperation object
     */
    public EbrOperation withNumInodesIgnored(
        Long numInodesIgnored) {
        this.numInodesIgnored = numInodesIgnored;
        return this;
    }

    /**
     * Inodes Ignored 
     * Number of inodes ignored
     * 
     * @return
     *     The numInodesIgnored
     */
    public Long getNumInodesIgnored() {
        return numInodesIgnored;
    }

    /**
     * Inodes Ignored 
     * Number of inodes ignored
     * 
     * @param numInodesIgnored
     *     The num_inodes_ignored
     */
    public void setNumInodesIgnored(Long numInodesIgnored) {
        this.numInodesIgnored = numInodesIgnored;
    }

    /**
     * path
     * 
     * @param path
     * @return
     *     The EbrOperation object
     */
    public EbrOperation withPath(
        String path) {
        this.path = path;
        return this;
    }

    /**
     * Path 
     * Apply event based retention policy on this directory path 
     * 
     * @return
     *     The path
     */
    public String getPath() {
        return path;
    }

    /**
     * Path 
     * Apply event based retention policy on this directory path 
     * 
     * @param path
     *     The path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * SnapLock Retention Policy
     * 
     * @param policy
     * @return
     *     The EbrOperation object
     */
    public EbrOperation withPolicy(
        SnaplockRetentionPolicy policy) {
        this.policy = policy;
        return this;
    }

    /**
     * SnapLock Retention Policy
     * 
     * @return
     *     The policy
     */
    public SnaplockRetentionPolicy getPolicy() {
        return policy;
    }

    /**
     * SnapLock Retention Policy
     * 
     * @param policy
     *     The policy
     */
    public void setPolicy(SnaplockRetentionPolicy policy) {
        this.policy = policy;
    }

    /**
     * State 
     * Provides the state of the operation.
     * 
     * @param state
     * @return
     *     The EbrOperation object
     */
    public EbrOperation withState(
        StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     * State 
     * Provides the state of the operation.
     * 
     * @return
     *     The state
     */
    public StateEnum getState() {
        return state;
    }

    /**
     * State 
     * Provides the state of the operation.
     * 
     * @param state
     *     The state
     */
    public void setState(StateEnum state) {
        this.state = state;
    }

    /**
     * svm
     * 
     * @param svm
     * @return
     *     The EbrOperation object
     */
    public EbrOperation withSvm(
        Svm svm) {
        this.svm = svm;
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

    /**
     * Volume
     * 
     * @param volume
     * @return
     *     The EbrOperation object
     */
    public EbrOperation withVolume(
        Volume volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Volume
     * 
     * @return
     *     The volume
     */
    public Volume getVolume() {
        return volume;
    }

    /**
     * Volume
     * 
     * @param volume
     *     The volume
     */
    public void setVolume(Volume volume) {
        this.volume = volume;
    }

    /**
     * Copies every field from resourceB into resourceA. If resourceB is null, the instanceof test
     * fails and nothing is copied. Nested objects are first merged through their own copyFields,
     * and then A's reference is replaced by B's. After the call A therefore shares B's nested
     * objects rather than holding copies of them.
     */
    public static void copyFields(EbrOperation resourceA, EbrOperation resourceB){
        if(resourceA == null) resourceA = new EbrOperation();
        if(resourceA instanceof EbrOperation && resourceB instanceof EbrOperation) {
            EbrOperation ebrOperationA = resourceA;
            EbrOperation ebrOperationB = resourceB;
            SelfLink.copyFields(ebrOperationA.getLinks(),ebrOperationB.getLinks());
            ebrOperationA.setLinks(ebrOperationB.getLinks());
            ebrOperationA.setId(ebrOperationB.getId());
            ebrOperationA.setNumFilesFailed(ebrOperationB.getNumFilesFailed());
            ebrOperationA.setNumFilesProcessed(ebrOperationB.getNumFilesProcessed());
            ebrOperationA.setNumFilesSkipped(ebrOperationB.getNumFilesSkipped());
            ebrOperationA.setNumInodesIgnored(ebrOperationB.getNumInodesIgnored());
            ebrOperationA.setPath(ebrOperationB.getPath());
            SnaplockRetentionPolicy.copyFields(ebrOperationA.getPolicy(),ebrOperationB.getPolicy());
            ebrOperationA.setPolicy(ebrOperationB.getPolicy());
            ebrOperationA.setState(ebrOperationB.getState());
            Svm.copyFields(ebrOperationA.getSvm(),ebrOperationB.getSvm());
            ebrOperationA.setSvm(ebrOperationB.getSvm());
            Volume.copyFields(ebrOperationA.getVolume(),ebrOperationB.getVolume());
            ebrOperationA.setVolume(ebrOperationB.getVolume());
        }
    }

    /**
     * Compares all eleven fields, with nested objects compared through their own equals. Because
     * the test uses getClass rather than instanceof, an instance of a subclass never equals an
     * instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EbrOperation EbrOperation = (EbrOperation) o;
        return Objects.equals(links, EbrOperation.links) &&
            Objects.equals(id, EbrOperation.id) &&
            Objects.equals(numFilesFailed, EbrOperation.numFilesFailed) &&
            Objects.equals(numFilesProcessed, EbrOperation.numFilesProcessed) &&
            Objects.equals(numFilesSkipped, EbrOperation.numFilesSkipped) &&
            Objects.equals(numInodesIgnored, EbrOperation.numInodesIgnored) &&
            Objects.equals(path, EbrOperation.path) &&
            Objects.equals(policy, EbrOperation.policy) &&
            Objects.equals(state, EbrOperation.state) &&
            Objects.equals(svm, EbrOperation.svm) &&
            Objects.equals(volume, EbrOperation.volume);
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal objects always get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, id, numFilesFailed, numFilesProcessed, numFilesSkipped, numInodesIgnored, path, policy, state, svm, volume );
    }

    /**
     * Builds multi-line debug text with one line per field, indenting nested values through
     * toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EbrOperation {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    numFilesFailed: ").append(toIndentedString(numFilesFailed)).append("\n");
        sb.append("    numFilesProcessed: ").append(toIndentedString(numFilesProcessed)).append("\n");
        sb.append("    numFilesSkipped: ").append(toIndentedString(numFilesSkipped)).append("\n");
        sb.append("    numInodesIgnored: ").append(toIndentedString(numInodesIgnored)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of causing an exception.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
