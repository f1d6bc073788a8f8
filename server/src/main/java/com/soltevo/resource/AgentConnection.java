/*
 * Models one agent connection record of a REST API and performs the create, update, delete and
 * list calls for the collection at naPath. Gson, limited to @Expose fields, maps JSON to the
 * fields, and the gettable, postable and patchable lists tell the Resource base class which fields
 * apply to each request. The key list holds only uuid, so an instance URL is naPath followed by
 * that uuid, and the collection URL is naPath itself. The static getCollection methods request a
 * page, follow each _links.next href until none is left, and either build one object per record or
 * merge all records into the last response. post, patch and delete hand their arguments to
 * Resource, and their no-argument forms fill them from Config.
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

public class AgentConnection extends Resource implements Serializable {

    /**
     * Target type for each fromJson call in this class; its simple name is AgentConnection, so the
     * Cluster and FileInfo checks in the location methods never match.
     */
    public static Class naSchema = AgentConnection.class;
    /**
     * Contains no {placeholder} segments, so naGetLocation returns it unchanged, and getCollection
     * appends it to the connection origin.
     */
    public static String naPath = "/api/cluster/agent/connections";

    private static final NALogger LOG = NALogger.getLogger(AgentConnection.class);

    @Expose
    @SerializedName("address_family")
    private AddressFamilyEnum addressFamily;

    /**
     * Listed as gettable only, so it is read from responses but is in neither the postable nor the
     * patchable list.
     */
    @Expose
    @SerializedName("application")
    private String application;

    /**
     * In the gettable list only, like application.
     */
    @Expose
    @SerializedName("application_url")
    private String applicationUrl;

    /**
     * Boxed Long, so null means unset; Gson by default leaves null fields out of toJsonString.
     */
    @Expose
    @SerializedName("auto_delete_error_minutes")
    private Long autoDeleteErrorMinutes;

    @Expose
    @SerializedName("baseline_schedule_state")
    private BaselineScheduleStateEnum baselineScheduleState;

    /**
     * Nested resource; only its links, name and uuid are listed as gettable, and only name and
     * uuid as postable or patchable.
     */
    @Expose
    @SerializedName("certificate")
    private SecurityCertificate certificate;

    @Expose
    @SerializedName("counters_schedule_state")
    private CountersScheduleStateEnum countersScheduleState;

    /**
     * Postable only: it is in neither the gettable nor the patchable list.
     */
    @Expose
    @SerializedName("encoded_data")
    private String encodedData;

    /**
     * Listed as gettable, postable and patchable.
     */
    @Expose
    @SerializedName("error")
    private AgentConnectionError error;

    @Expose
    @SerializedName("ipspace")
    private Ipspace ipspace;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Postable only, like subscribePath; neither can be patched through the listed fields.
     */
    @Expose
    @SerializedName("publish_path")
    private String publishPath;

    /**
     * In the gettable list only.
     */
    @Expose
    @SerializedName("state")
    private StateEnum state;

    @Expose
    @SerializedName("subscribe_path")
    private String subscribePath;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("use_proxy")
    private Boolean useProxy;

    /**
     * The single entry of keys(); getInstanceLocation appends its value to the collection path, so
     * it must be set before an instance call.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * This constructor should be used to create a new object.
     * 
     */
    public AgentConnection(String ... exclude) {
        // getCollection builds its sample object through this constructor with its own varargs,
        // while each record built from a page uses the no-argument form.
        super(exclude);
    }

    @Override
    protected List<String> getGettableField() {
        // Entries are Java field names, with dotted names such as certificate.uuid for members of
        // nested objects; encodedData, publishPath and subscribePath are absent.
        ArrayList<String> gettableFields = new ArrayList<>();

        gettableFields.add("addressFamily");
        gettableFields.add("application");
        gettableFields.add("applicationUrl");
        gettableFields.add("autoDeleteErrorMinutes");
        gettableFields.add("baselineScheduleState");
        gettableFields.add("certificate.links");
        gettableFields.add("certificate.name");
        gettableFields.add("certificate.uuid");
        gettableFields.add("countersScheduleState");
        gettableFields.add("error");
        gettableFields.add("ipspace.links");
        gettableFields.add("ipspace.name");
        gettableFields.add("ipspace.uuid");
        gettableFields.add("name");
        gettableFields.add("state");
        gettableFields.add("url");
        gettableFields.add("useProxy");
        gettableFields.add("uuid");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // Leaves out application, applicationUrl, state and uuid, which appear only in the
        // gettable list.
        ArrayList<String> postableFields = new ArrayList<>();

        postableFields.add("addressFamily");
        postableFields.add("autoDeleteErrorMinutes");
        postableFields.add("baselineScheduleState");
        postableFields.add("certificate.name");
        postableFields.add("certificate.uuid");
        postableFields.add("countersScheduleState");
        postableFields.add("encodedData");
        postableFields.add("error");
        postableFields.add("ipspace.name");
        postableFields.add("ipspace.uuid");
        postableFields.add("name");
        postableFields.add("publishPath");
        postableFields.add("subscribePath");
        postableFields.add("url");
        postableFields.add("useProxy");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        // Narrower than the postable list: name, encodedData, publishPath and subscribePath are
        // missing, so only these 11 fields are listed for an update.
        ArrayList<String> patchableFields = new ArrayList<>();

        patchableFields.add("addressFamily");
        patchableFields.add("autoDeleteErrorMinutes");
        patchableFields.add("baselineScheduleState");
        patchableFields.add("certificate.name");
        patchableFields.add("certificate.uuid");
        patchableFields.add("countersScheduleState");
        patchableFields.add("error");
        patchableFields.add("ipspace.name");
        patchableFields.add("ipspace.uuid");
        patchableFields.add("url");
        patchableFields.add("useProxy");
        return patchableFields;
    }

    @Override
    public List<String> keys(){
        // Returns a fresh list each call, holding uuid as the only identifying key.
        List<String> list = new ArrayList<String>();
        
        list.add("uuid");
        
        return list;
    }

    @Override
    public List<String> getPathKeys(){
        // Keeps only keys of the form parent.child whose parent[child] text appears in naPath;
        // uuid has no dot, so for this class the result is always empty.
        List<String> pathKeys = new ArrayList<String>();

        for(String key1: this.keys()){
            if(key1.contains(".")){
                // The dot is escaped because split takes a regular expression; a key with more
                // than one dot yields more than two parts and is skipped.
                String[] keyList = key1.split("\\.");
                if(keyList.length == 2){
                    if(this.naPath.contains(keyList[0] + "[" + keyList[1] + "]")){
                        pathKeys.add(key1);
                    }
                }
            }
        }

        return pathKeys;
    }


    @Override
    public void fromJsonElement(JsonElement jsonElement){
        // Gson fills a temporary object, and copyFields moves its values into this instance, so
        // the caller's reference and any state held by Resource stay in place.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        AgentConnection temp = (AgentConnection) gson.fromJson(jsonElement, naSchema);
        AgentConnection.copyFields(this, temp);
    }


    @Override
    public JsonObject getLastResponseAsObject(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-trips the raw last response through the model, so keys with no matching @Expose
        // field are dropped and the result uses the names from SerializedName.
        AgentConnection temp = (AgentConnection) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    
    @Override
    public String toJsonString(){
        // Gson leaves null fields out by default, so only the fields that are set appear;
        // getCollection relies on this to turn a sample object into filters.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Reads the whole JSON document from the reader; the reader is not closed here.
        AgentConnection temp = (AgentConnection) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        AgentConnection.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Writes to the given writer and returns it; flushing and closing are left to the caller.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }


    @Override
    protected String getInstanceLocation(){
        // For this class keys() is ["uuid"] and the schema name matches neither literal, so the
        // else branch always runs.
        if(this.keys() == null || this.keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName())|| "FileInfo".equals(this.naSchema.getSimpleName())){
            return this.naGetLocation();
        }else{
            // Removes the keys already placed in the path; with no path keys, keyDiff stays
            // ["uuid"].
            List<String> keyDiff = new ArrayList<>(this.keys()); 
            keyDiff.removeAll(this.getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // Serializes this object and flattens it so that each key can be looked up by name; a
            // null uuid is absent from the JSON, so the get below returns null and getAsString
            // throws a NullPointerException.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

            for(String naKey: keyDiff){
                // Values are added in key order, which fixes the order of the trailing path
                // segments.
                keyValue.add(object.get(naKey).getAsString());
            }
            if(keyValue == null && keyValue.size() > 0){
                return this.naGetLocation();
            }else{
                // Example: uuid "abc" gives "/api/cluster/agent/connections/abc", the collection
                // path plus one segment per key value.
                return this.naGetLocation() + "/" + String.join("/",keyValue);
            }
        }
    }

    @Override
    protected String naGetLocation(){
        // Empty for this class, so the method returns naPath at the next check without serializing
        // anything.
        List<String> naPathKeys = this.getPathKeys();

        if(naPathKeys == null || naPathKeys.size() == 0){
            return this.naPath;
        }

        JsonParser parser = new JsonParser();
        // Used only when path keys exist: each {key} or {parent[child]} placeholder in the path is
        // replaced by the matching value from the flattened JSON.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = this.naPath;

        for(String pathKey: naPathKeys){
            if(pathKey.contains(".")){
                String[] keyList = pathKey.split("\\.");
                // Example: a key ipspace.uuid would replace the literal text {ipspace[uuid]}; a
                // key with no value in the JSON makes get return null and throws.
                naUrl = naUrl.replace("{"+ keyList[0] + "[" + keyList[1] +"]"+"}", object.get(pathKey).getAsString());
            }else{
                naUrl = naUrl.replace("{"+ pathKey +"}", object.get(pathKey).getAsString());
            }
        }

        // Never true here, since naSchema is AgentConnection.
        if("FileInfo".equals(naSchema.getSimpleName())){
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }

        return naUrl;
    }


    @Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
		// Adds no behaviour; the body and URL come from Resource using the postable list and the
		// location methods.
		return super.post(hydrate,poll,pollTimeout,pollInterval);
	}

    public OntapRestResponse post() throws OntapRestException{
        // Uses the defaults held in Config for hydrate, polling, timeout and interval, all in
        // seconds as the Config names state.
        return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds); 
    }

    
    @Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
		// Delegates to Resource, which uses the patchable fields and the instance location.
		return super.patch(hydrate,poll,pollTimeout,pollInterval);
	}

    public OntapRestResponse patch() throws OntapRestException{
        // Same Config defaults as post().
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds); 
    }


    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
        // Delegates with the caller's polling values; there is no hydrate flag for delete.
        return super.delete(poll,pollTimeout,pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException{
        // Uses the Config polling defaults.
        return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds); 
    }

    /**
    * Gets List of AgentConnection objects present in ONTAP associated with the given host connection
    * query parameter can be use to specify filters on the fields. A new user defined connection can be used.
    * The parameter can be null, in which case the original connection present in the object is used.
    * @param connection Connection object which maps to host server. If null then original connection present in object is used.
    * @param queryParam HashMap containing key value pair describing the field name and filter to use to make specific query.
    * @return List containing object of class AgentConnection
    * @exception OntapRestException when the REST request is invalid.
    */
    public static List<AgentConnection> getCollection(HostConnection connection, HashMap<String,String> queryParam,Integer maxRecords, String ... args) throws OntapRestException {
        
        // The sample object is used only to find a default connection and the collection location;
        // it sends no fields.
        AgentConnection sample = new AgentConnection(args);

        if(connection == null){
            // If no connection is given and none can be found, the method returns null at the end
            // instead of throwing.
            connection = sample.naGetConnection();
        }

        if(queryParam == null){
            // A caller-supplied map is used directly, so it gains a max_records entry as a side
            // effect.
            queryParam = new HashMap<>();
        }

        if(connection != null){
            try {
                ArrayList<AgentConnection> records = new ArrayList<>();
                
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // The maxRecords argument wins; otherwise the connection's default is used, and
                // either way any max_records the caller put in queryParam is overwritten.
                if(maxRecords != null){
                    queryParam.put("max_records",maxRecords.toString());
                }else{
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }
                

                for(String key: queryParam.keySet()){
                    // HttpUrl.Builder encodes each name and value, so filter values may hold
                    // spaces or special characters.
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                // Each pass fetches one page; the loop stops only when a page carries no next
                // link.
                while (collectionUrlWithQuery != null){
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

                    LOG.debug("Request : " + request.toString());
                    
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());
                    
                    JsonElement rootElement = restResponse.getRootElement();
                    
                    if(restResponse.isErr()){
                        // toString on the JSON string keeps its quotes, so a message x appears as
                        // "x" in the exception text; a failure on any page ends the whole listing.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        // Carries both the HTTP status and the code from the error body; no
                        // records gathered so far are returned.
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    try{
                        // A response without _links or next makes getAsJsonObject return null, and
                        // the chained call throws the NullPointerException that marks the last
                        // page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e){
                        // no next page
                    }
                    
                    
                    if(nextLink != null){
                        // The href is joined to the origin, which shows it is taken as a path
                        // without scheme or host; it already holds the query for the next page, so
                        // queryParam is not added again.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }else{
                        collectionUrlWithQuery = null;
                    }
                    
                    // The next URL is chosen before the records are read; a page without a records
                    // member throws here, and that exception is not caught.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

                    for(JsonElement record: recordArray){
                        // A fresh object per record, filled through fromJsonElement, so nested
                        // fields are copied through copyFields.
                        AgentConnection obj = new AgentConnection();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }

                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }else{
            return null;
        }    
    }

    /**
    * Gets List of AgentConnection objects present in ONTAP associated with the given host connection
    * query parameter can be use to specify filters on the fields. A new user defined connection can be used.
    * The parameter can be null, in which case the original connection present in the object is used.
    * @param connection Connection object which maps to host server. If null then original connection present in object is used.
    * @param queryParam HashMap containing key value pair describing the field name and filter to use to make specific query.
    * @return OntapRestResponse object that hold the original REST API Response.
    * @exception OntapRestException when the REST request is invalid.
    */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam,Integer maxRecords, String ... args) throws OntapRestException {
        
        // Same connection fallback, max_records handling and paging as getCollection, but the
        // records stay as raw JSON.
        AgentConnection sample = new AgentConnection(args);

        if(connection == null){
            connection = sample.naGetConnection();
        }

        if(queryParam == null){
            queryParam = new HashMap<>();
        }

        if(connection != null){
            try {
                JsonArray cumulativeArray = new JsonArray();
                
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if(maxRecords != null){
                    queryParam.put("max_records",maxRecords.toString());
                }else{
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }
                

                for(String key: queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                // Holds the most recent page, so after the loop it is the last page's response.
                OntapRestResponse restResponse = null;

                while (collectionUrlWithQuery != null){
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

                    LOG.debug("Request : " + request.toString());
                    
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());
                    
                    JsonElement rootElement = restResponse.getRootElement();
                    
                    if(restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e){
                        // no next page
                    }
                    
                    
                    if(nextLink != null){
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }else{
                        collectionUrlWithQuery = null;
                    }
                    
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    // Appends this page's records in page order; with three pages of 2, 2 and 1
                    // records the array ends with 5.
                    cumulativeArray.addAll(recordArray);
                }

                // the last response carries the records of all pages
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);

                // The returned object is the last page's response with its records member replaced
                // by the merged array; its links and headers still belong to that last page.
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                // An I/O error is logged and gives null, as in getCollection.
                return null;
            }
        }else{
            return null;
        }    
    }

    /**
    * Gets List of AgentConnection objects present in ONTAP associated with the any available host connection
    * and return the collection without any query filter.
    * If user wishes to specify query filters and use connection mapped to any specific host then they should call AgentConnection.getCollection(connection, queryParam, maxRecords)
    * instead.
    * @return List containing object of class AgentConnection
    * @exception OntapRestException when the REST request is invalid.
    */
    public static List<AgentConnection> getCollection(String ... args) throws OntapRestException {
        // The cast to HashMap picks the map overload, since a bare null would match both
        // getCollection signatures.
        return getCollection(null, (HashMap<String, String>)null,null, args);
    } 

    /**
    * Gets List of AgentConnection objects present in ONTAP associated with the given host connection.
    * queryAgentConnection can be use to specify filters on the fields. A new user defined connection can be used.
    * The parameter can be null, in which case the original connection present in the object is used.
    * @param connection Connection object which maps to host server. If null then original connection present in object is used.
    * @param queryAgentConnection AgentConnection object containing fields from which filter is needed.
    * @return List containing object of class AgentConnection
    * @exception OntapRestException when the REST request is invalid.
    */
    public static List<AgentConnection> getCollection(HostConnection connection, AgentConnection queryAgentConnection,Integer maxRecords, String ... args) throws OntapRestException {
        
        // A null query object means no filters, only max_records.
        if(queryAgentConnection == null){
            return getCollection(connection, (HashMap<String,String>)null,maxRecords, args);
        }else{
            // Only the fields set on the query object are serialized, since Gson omits nulls, so
            // each set field becomes one filter.
            String jsonString = queryAgentConnection.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            // Nested objects are flattened into single-level keys so they fit a flat query map.
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            // Example: a query object with only name "c1" gives the map {name=c1}, and the request
            // then carries name=c1 plus max_records.
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap,maxRecords, args);
        }   
    } 


    /**
     * JSON writes the lowercase value; the alternate also lets Gson read the uppercase spelling,
     * and any other string reads as null.
     */
    public enum AddressFamilyEnum{
        @SerializedName(value="unknown",alternate="UNKNOWN")
        UNKNOWN("unknown"),
    @SerializedName(value="ipv4",alternate="IPV4")
        IPV4("ipv4"),
    @SerializedName(value="ipv6",alternate="IPV6")
        IPV6("ipv6");

        private String value;

        AddressFamilyEnum(String value) {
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
         * Matches exactly against the lowercase value, so fromValue("ipv4") gives IPV4 but
         * fromValue("IPV4") gives null, even though Gson accepts "IPV4" when reading JSON.
         */
        public static AddressFamilyEnum fromValue(String text) {
        for (AddressFamilyEnum b : AddressFamilyEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
        }
    } 

    /**
     * The with methods set one field and return this so calls can be chained, as in new
     * AgentConnection().withName("c1").withUrl(u).
     */
    public AgentConnection withAddressFamily( AddressFamilyEnum addressFamily){
        this.addressFamily = addressFamily;
        return this;
    }

    public AddressFamilyEnum getAddressFamily(){
        return this.addressFamily;
    }

    public void setAddressFamily( AddressFamilyEnum addressFamily){
        this.addressFamily = addressFamily;
    } 

    public AgentConnection withApplication( String application){
        this.application = application;
        return this;
    }

    public String getApplication(){
        return this.application;
    }

    public void setApplication( String application){
        this.application = application;
    } 

    public AgentConnection withApplicationUrl( String applicationUrl){
        this.applicationUrl = applicationUrl;
        return this;
    }

    public String getApplicationUrl(){
        return this.applicationUrl;
    }

    public void setApplicationUrl( String applicationUrl){
        this.applicationUrl = applicationUrl;
    } 

    public AgentConnection withAutoDeleteErrorMinutes( Long autoDeleteErrorMinutes){
        this.autoDeleteErrorMinutes = autoDeleteErrorMinutes;
        return this;
    }

    public Long getAutoDeleteErrorMinutes(){
        return this.autoDeleteErrorMinutes;
    }

    public void setAutoDeleteErrorMinutes( Long autoDeleteErrorMinutes){
        this.autoDeleteErrorMinutes = autoDeleteErrorMinutes;
    } 

    /**
     * Same read and write rules as AddressFamilyEnum; its four values match those of
     * CountersScheduleStateEnum but the types are separate.
     */
    public enum BaselineScheduleStateEnum{
        @SerializedName(value="waiting",alternate="WAITING")
        WAITING("waiting"),
    @SerializedName(value="running",alternate="RUNNING")
        RUNNING("running"),
    @SerializedName(value="inactive",alternate="INACTIVE")
        INACTIVE("inactive"),
    @SerializedName(value="disabled",alternate="DISABLED")
        DISABLED("disabled");

        private String value;

        BaselineScheduleStateEnum(String value) {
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
         * Exact, case-sensitive match on the lowercase value; an unknown or null text gives null
         * rather than an exception.
         */
        public static BaselineScheduleStateEnum fromValue(String text) {
        for (BaselineScheduleStateEnum b : BaselineScheduleStateEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
        }
    } 

    public AgentConnection withBaselineScheduleState( BaselineScheduleStateEnum baselineScheduleState){
        this.baselineScheduleState = baselineScheduleState;
        return this;
    }

    public BaselineScheduleStateEnum getBaselineScheduleState(){
        return this.baselineScheduleState;
    }

    public void setBaselineScheduleState( BaselineScheduleStateEnum baselineScheduleState){
        this.baselineScheduleState = baselineScheduleState;
    } 

    /**
     * Stores the given reference itself; the object is not copied.
     */
    public AgentConnection withCertificate(  SecurityCertificate certificate){
        this.certificate = certificate;
        return this;
    }

    public SecurityCertificate getCertificate(){
        return this.certificate;
    }

    public void setCertificate(  SecurityCertificate certificate){
        this.certificate = certificate;
    } 

    /**
     * Same values and read rules as BaselineScheduleStateEnum, kept as a separate type for the
     * counters field.
     */
    public enum CountersScheduleStateEnum{
        @SerializedName(value="waiting",alternate="WAITING")
        WAITING("waiting"),
    @SerializedName(value="running",alternate="RUNNING")
        RUNNING("running"),
    @SerializedName(value="inactive",alternate="INACTIVE")
        INACTIVE("inactive"),
    @SerializedName(value="disabled",alternate="DISABLED")
        DISABLED("disabled");

        private String value;

        CountersScheduleStateEnum(String value) {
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
         * Returns null for any text that is not one of the four lowercase values.
         */
        public static CountersScheduleStateEnum fromValue(String text) {
        for (CountersScheduleStateEnum b : CountersScheduleStateEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
        }
    } 

    public AgentConnection withCountersScheduleState( CountersScheduleStateEnum countersScheduleState){
        this.countersScheduleState = countersScheduleState;
        return this;
    }

    public CountersScheduleStateEnum getCountersScheduleState(){
        return this.countersScheduleState;
    }

    public void setCountersScheduleState( CountersScheduleStateEnum countersScheduleState){
        this.countersScheduleState = countersScheduleState;
    } 

    public AgentConnection withEncodedData( String encodedData){
        this.encodedData = encodedData;
        return this;
    }

    public String getEncodedData(){
        return this.encodedData;
    }

    public void setEncodedData( String encodedData){
        this.encodedData = encodedData;
    } 

    public AgentConnection withError(  AgentConnectionError error){
        this.error = error;
        return this;
    }

    public AgentConnectionError getError(){
        return this.error;
    }

    public void setError(  AgentConnectionError error){
        this.error = error;
    } 

    /**
     * Stores the reference as given; only its name and uuid are listed as postable or patchable.
     */
    public AgentConnection withIpspace(  Ipspace ipspace){
        this.ipspace = ipspace;
        return this;
    }

    public Ipspace getIpspace(){
        return this.ipspace;
    }

    public void setIpspace(  Ipspace ipspace){
        this.ipspace = ipspace;
    } 

    public AgentConnection withName( String name){
        this.name = name;
        return this;
    }

    public String getName(){
        return this.name;
    }

    public void setName( String name){
        this.name = name;
    } 

    public AgentConnection withPublishPath( String publishPath){
        this.publishPath = publishPath;
        return this;
    }

    public String getPublishPath(){
        return this.publishPath;
    }

    public void setPublishPath( String publishPath){
        this.publishPath = publishPath;
    } 

    /**
     * Connection status as read from responses; this field is in the gettable list only.
     */
    public enum StateEnum{
        @SerializedName(value="connecting",alternate="CONNECTING")
        CONNECTING("connecting"),
    @SerializedName(value="connected",alternate="CONNECTED")
        CONNECTED("connected"),
    @SerializedName(value="error",alternate="ERROR")
        ERROR("error"),
    @SerializedName(value="disabled",alternate="DISABLED")
        DISABLED("disabled");

        private String value;

        StateEnum(String value) {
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
         * Case-sensitive like the other fromValue methods: "error" maps to ERROR, "Error" gives
         * null.
         */
        public static StateEnum fromValue(String text) {
        for (StateEnum b : StateEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
        }
    } 

    public AgentConnection withState( StateEnum state){
        this.state = state;
        return this;
    }

    public StateEnum getState(){
        return this.state;
    }

    public void setState( StateEnum state){
        this.state = state;
    } 

    public AgentConnection withSubscribePath( String subscribePath){
        this.subscribePath = subscribePath;
        return this;
    }

    public String getSubscribePath(){
        return this.subscribePath;
    }

    public void setSubscribePath( String subscribePath){
        this.subscribePath = subscribePath;
    } 

    public AgentConnection withUrl( String url){
        this.url = url;
        return this;
    }

    public String getUrl(){
        return this.url;
    }

    public void setUrl( String url){
        this.url = url;
    } 

    public AgentConnection withUseProxy( Boolean useProxy){
        this.useProxy = useProxy;
        return this;
    }

    /**
     * The Boolean getter uses the is prefix; copyFields calls it by that name, so a rename must
     * change both.
     */
    public Boolean isUseProxy(){
        return this.useProxy;
    }

    public void setUseProxy( Boolean useProxy){
        this.useProxy = useProxy;
    } 

    public AgentConnection withUuid( String uuid){
        this.uuid = uuid;
        return this;
    }

    public String getUuid(){
        return this.uuid;
    }

    public void setUuid( String uuid){
        this.uuid = uuid;
    } 



    /**
     * Overwrites every field of resourceA with resourceB's value, nulls included, so fields unset
     * on resourceB are cleared on resourceA.
     */
    public static void copyFields(AgentConnection resourceA, AgentConnection resourceB) {
        if (resourceA == null) {
            resourceA = new AgentConnection();
        }

        // Both checks pass whenever both arguments are non-null; with resourceB null, nothing is
        // copied.
        if (resourceA instanceof AgentConnection && resourceB instanceof AgentConnection){
            AgentConnection agentConnectionA = resourceA;
            AgentConnection agentConnectionB = resourceB;
            agentConnectionA.setAddressFamily(agentConnectionB.getAddressFamily());
            agentConnectionA.setApplication(agentConnectionB.getApplication());
            agentConnectionA.setApplicationUrl(agentConnectionB.getApplicationUrl());
            agentConnectionA.setAutoDeleteErrorMinutes(agentConnectionB.getAutoDeleteErrorMinutes());
            agentConnectionA.setBaselineScheduleState(agentConnectionB.getBaselineScheduleState());
            // The nested copy runs on resourceA's current certificate first, then resourceA's
            // reference is replaced by resourceB's, so afterwards both share one certificate
            // object.
            SecurityCertificate.copyFields(agentConnectionA.getCertificate(), agentConnectionB.getCertificate());
            agentConnectionA.setCertificate(agentConnectionB.getCertificate());
            agentConnectionA.setCountersScheduleState(agentConnectionB.getCountersScheduleState());
            agentConnectionA.setEncodedData(agentConnectionB.getEncodedData());
            // Same two steps as for the certificate: nested copy, then resourceA takes resourceB's
            // error object.
            AgentConnectionError.copyFields(agentConnectionA.getError(), agentConnectionB.getError());
            agentConnectionA.setError(agentConnectionB.getError());
            // Same pattern: after this line both objects refer to resourceB's ipspace instance.
            Ipspace.copyFields(agentConnectionA.getIpspace(), agentConnectionB.getIpspace());
            agentConnectionA.setIpspace(agentConnectionB.getIpspace());
            agentConnectionA.setName(agentConnectionB.getName());
            agentConnectionA.setPublishPath(agentConnectionB.getPublishPath());
            agentConnectionA.setState(agentConnectionB.getState());
            agentConnectionA.setSubscribePath(agentConnectionB.getSubscribePath());
            agentConnectionA.setUrl(agentConnectionB.getUrl());
            agentConnectionA.setUseProxy(agentConnectionB.isUseProxy());
            agentConnectionA.setUuid(agentConnectionB.getUuid());
        }
    }

    @Override
    public boolean equals(Object o) {
        // Compares all 17 fields, nested objects through their own equals; getClass rather than
        // instanceof means a subclass instance never equals an AgentConnection.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentConnection  agentConnection = ( AgentConnection ) o;
        return Objects.equals(this.addressFamily, agentConnection.addressFamily) &&
            Objects.equals(this.application, agentConnection.application) &&
            Objects.equals(this.applicationUrl, agentConnection.applicationUrl) &&
            Objects.equals(this.autoDeleteErrorMinutes, agentConnection.autoDeleteErrorMinutes) &&
            Objects.equals(this.baselineScheduleState, agentConnection.baselineScheduleState) &&
            Objects.equals(this.certificate, agentConnection.certificate) &&
            Objects.equals(this.countersScheduleState, agentConnection.countersScheduleState) &&
            Objects.equals(this.encodedData, agentConnection.encodedData) &&
            Objects.equals(this.error, agentConnection.error) &&
            Objects.equals(this.ipspace, agentConnection.ipspace) &&
            Objects.equals(this.name, agentConnection.name) &&
            Objects.equals(this.publishPath, agentConnection.publishPath) &&
            Objects.equals(this.state, agentConnection.state) &&
            Objects.equals(this.subscribePath, agentConnection.subscribePath) &&
            Objects.equals(this.url, agentConnection.url) &&
            Objects.equals(this.useProxy, agentConnection.useProxy) &&
            Objects.equals(this.uuid, agentConnection.uuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same 17 fields that equals compares, so equal objects give equal hash codes.
        return Objects.hash(addressFamily, application, applicationUrl, autoDeleteErrorMinutes, baselineScheduleState, certificate, countersScheduleState, encodedData, error, ipspace, name, publishPath, state, subscribePath, url, useProxy, uuid);
    }

    
    @Override
    public String toString() {
        // Prints each field on its own line, indented four spaces, with null shown as the text
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append("class AgentConnection {\n");
        
        sb.append("    addressFamily: ").append(toIndentedString(addressFamily)).append("\n");
        sb.append("    application: ").append(toIndentedString(application)).append("\n");
        sb.append("    applicationUrl: ").append(toIndentedString(applicationUrl)).append("\n");
        sb.append("    autoDeleteErrorMinutes: ").append(toIndentedString(autoDeleteErrorMinutes)).append("\n");
        sb.append("    baselineScheduleState: ").append(toIndentedString(baselineScheduleState)).append("\n");
        sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
        sb.append("    countersScheduleState: ").append(toIndentedString(countersScheduleState)).append("\n");
        sb.append("    encodedData: ").append(toIndentedString(encodedData)).append("\n");
        sb.append("    error: ").append(toIndentedString(error)).append("\n");
        sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    publishPath: ").append(toIndentedString(publishPath)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    subscribePath: ").append(toIndentedString(subscribePath)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
        sb.append("    useProxy: ").append(toIndentedString(useProxy)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four more spaces, so a nested object's multi-line
     * toString lines up beneath its field name.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
