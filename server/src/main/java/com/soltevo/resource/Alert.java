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
 * Alert details with the flagged indications when detected.
 */

public class Alert extends Resource implements Serializable {

    /**
     * Used as the Gson target type and checked by simple name when locations are built.
     */
    public static Class naSchema = Alert.class;
    /**
     * Collection path. It has no placeholders, so it is used as it stands for both collection and
     * instance URLs.
     */
    public static String naPath = "/api/private/support/alerts";
    private static final NALogger LOG = NALogger.getLogger(Alert.class);

    /**
     * The server's "_links" object. It is read only and is never sent in create or patch requests.
     */
    @SerializedName("_links")
    @Expose
    private SelfLink links;
    /**
     * Set to acknowledge the alert.
     */
    @SerializedName("acknowledge")
    @Expose
    private Boolean acknowledge;
    /**
     * Name of the user who acknowledged the alert.
     */
    @SerializedName("acknowledger")
    @Expose
    private String acknowledger;
    /**
     * Set to enable ASUP notification.
     */
    @SerializedName("asup_enable")
    @Expose
    private Boolean asupEnable;
    @SerializedName("cause")
    @Expose
    private AlertMessage cause;
    @SerializedName("corrective_action")
    @Expose
    private AlertMessage correctiveAction;
    /**
     * List of labels associated with the alert.
     * May contain a variety of keys and values.
     */
    @SerializedName("labels")
    @Expose
    private List<AlertLabels> labels;
    /**
     * Name of the impacted monitor.
     */
    @SerializedName("monitor")
    @Expose
    private MonitorEnum monitor;
    /**
     * Alert short name.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("node")
    @Expose
    private Node node;
    @SerializedName("possible_effect")
    @Expose
    private AlertMessage possibleEffect;
    /**
     * Identifier of the impacted resource.
     */
    @SerializedName("resource")
    @Expose
    private String resource;
    /**
     * Set to suppress the alert.
     */
    @SerializedName("suppress")
    @Expose
    private Boolean suppress;
    /**
     * Name of the user who suppressed the alert.
     */
    @SerializedName("suppressor")
    @Expose
    private String suppressor;
    /**
     * Indicates the impact area of the alert.
     */
    @SerializedName("tags")
    @Expose
    private List<TagsEnum> tags;
    /**
     * Alert raised time.
     */
    @SerializedName("time")
    @Expose
    private String time;

    /**
     * Name of the impacted monitor.
     */
    public enum MonitorEnum {
        /**
         * Reading accepts either the API value or the constant name, for example "chassis" or
         * "CHASSIS". Writing always uses the API value.
         */
        @SerializedName(value = "chassis", alternate = "CHASSIS")
        CHASSIS("chassis"),
        
        /**
         * The API value differs from the constant name, so fromValue("CLUSTER_SWITCH") finds
         * nothing, while Gson accepts "CLUSTER_SWITCH" through the alternate.
         */
        @SerializedName(value = "clustermodelSwitch", alternate = "CLUSTER_SWITCH")
        CLUSTER_SWITCH("clustermodelSwitch"),
        
        @SerializedName(value = "controller", alternate = "CONTROLLER")
        CONTROLLER("controller"),
        
        @SerializedName(value = "example", alternate = "EXAMPLE")
        EXAMPLE("example"),
        
        @SerializedName(value = "ethernetmodelSwitch", alternate = "ETHERNET_SWITCH")
        ETHERNET_SWITCH("ethernetmodelSwitch"),
        
        @SerializedName(value = "node_connect", alternate = "NODE_CONNECT")
        NODE_CONNECT("node_connect"),
        
        @SerializedName(value = "system", alternate = "SYSTEM")
        SYSTEM("system"),
        
        @SerializedName(value = "system_connect", alternate = "SYSTEM_CONNECT")
        SYSTEM_CONNECT("system_connect");
    
        private String value;
    
        /**
         * The value is the exact string used on the wire.
         */
        MonitorEnum(String value) {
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
         * Matches only the exact API value, case-sensitive. Unknown or null text returns null
         * rather than throwing.
         */
        public static MonitorEnum fromValue(String text) {
            for (MonitorEnum b : MonitorEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Indicates the impact area of the alert.
     */
    public enum TagsEnum {
        /**
         * Reading accepts either the lower-case value or the constant name. Writing uses the
         * lower-case value.
         */
        @SerializedName(value = "communications", alternate = "COMMUNICATIONS")
        COMMUNICATIONS("communications"),
        
        @SerializedName(value = "device", alternate = "DEVICE")
        DEVICE("device"),
        
        @SerializedName(value = "environmental", alternate = "ENVIRONMENTAL")
        ENVIRONMENTAL("environmental"),
        
        @SerializedName(value = "model_change", alternate = "MODEL_CHANGE")
        MODEL_CHANGE("model_change"),
        
        @SerializedName(value = "nondisruptive_upgrade", alternate = "NONDISRUPTIVE_UPGRADE")
        NONDISRUPTIVE_UPGRADE("nondisruptive_upgrade"),
        
        @SerializedName(value = "other", alternate = "OTHER")
        OTHER("other"),
        
        @SerializedName(value = "processing_error", alternate = "PROCESSING_ERROR")
        PROCESSING_ERROR("processing_error"),
        
        @SerializedName(value = "quality_of_service", alternate = "QUALITY_OF_SERVICE")
        QUALITY_OF_SERVICE("quality_of_service"),
        
        @SerializedName(value = "security", alternate = "SECURITY")
        SECURITY("security");
    
        private String value;
    
        TagsEnum(String value) {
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
         * Matches only the exact API value. Unknown or null text returns null.
         */
        public static TagsEnum fromValue(String text) {
            for (TagsEnum b : TagsEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Alert constructor with no required parameters.
     */
    public Alert(String... args) {
        // Arguments are handed to the Resource base unchanged; this class defines no required
        // values.
        super(args);
    }

    /**
     * Gets the list of fields which can be retrieved from backend.
     * @return getable fields
     */
    protected List<String> getGettableField(){
        // Nested node fields are listed in dotted form, matching the flattened JSON names.
        ArrayList<String> gettableFields = new ArrayList<String>();
        
        gettableFields.add("links");
        gettableFields.add("acknowledge");
        gettableFields.add("acknowledger");
        gettableFields.add("asupEnable");
        gettableFields.add("cause");
        gettableFields.add("correctiveAction");
        gettableFields.add("labels");
        gettableFields.add("monitor");
        gettableFields.add("name");
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.uuid");
        gettableFields.add("possibleEffect");
        gettableFields.add("resource");
        gettableFields.add("suppress");
        gettableFields.add("suppressor");
        gettableFields.add("tags");
        gettableFields.add("time");
        
        return gettableFields;
    }
    
    /**
     * Gets the list of fields which can be sent in create requests.
     * @return postable fields
     */
    @Override
    protected List<String> getPostableField(){
        // Only these fields are sent on create. Acknowledge and suppress flags are excluded here
        // and can only be changed by patch.
        ArrayList<String> postableFields = new ArrayList<String>();
            
        postableFields.add("cause");
        postableFields.add("correctiveAction");
        postableFields.add("node.name");
        postableFields.add("node.uuid");
        postableFields.add("possibleEffect");
        
        return postableFields;
    }
    
    /**
     * Gets the list of fields which can be patched in update requests.
     * @return patchable fields
     */
    @Override
    protected List<String> getPatchableField(){
        // Fields listed here are the only ones sent in an update body. Name, monitor, resource and
        // time are never changed by patch.
        ArrayList<String> patchableFields = new ArrayList<String>();
            
        patchableFields.add("acknowledge");
        patchableFields.add("acknowledger");
        patchableFields.add("asupEnable");
        patchableFields.add("cause");
        patchableFields.add("correctiveAction");
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        patchableFields.add("possibleEffect");
        patchableFields.add("suppress");
        patchableFields.add("suppressor");
        
        return patchableFields;
    }
    
    /**
     * Gets the list of keys fields.
     * @return keyfields
     */
    @Override
    public List<String> keys(){
        List<String> list = new ArrayList<String>();
        
        list.add("node.uuid");
        list.add("monitor");
        list.add("name");
        list.add("resource");
        
        return list;
    }

    /**
     * Returns a list of composite keys that are used in building URL.
     * @return list of composite keys which are used in building URL.
     */
    @Override
    public List<String> getPathKeys() {
        // Only dotted keys with exactly two parts can become path keys. Plain keys like "monitor"
        // are never chosen here.
        List<String> pathKeys = new ArrayList<>();

        for (String key1 : this.keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                // This matches only when naPath holds a bracketed placeholder such as
                // "node[uuid]". The path "/api/private/support/alerts" has none, so for Alert this
                // method returns an empty list. Every key then ends up in the instance location
                // rather than being substituted into the path.
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key1);
                }
            }
        }

        return pathKeys;
    }

    /**
     * Method to de-serialize JsonElement object to Alert object.
     * @param jsonElement
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement){

        // Only fields marked @Expose are read, so static members such as naSchema and naPath never
        // take part in JSON mapping.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // Parsing goes into a temporary instance and is then copied over, so this object keeps its
        // identity and any state held by the Resource base class.
        Alert temp = (Alert) gson.fromJson(jsonElement, Alert.naSchema);
        Alert.copyFields(this, temp);
    }

    /**
     * Method to retrieve the Response as Object.
     */
     @Override
     public JsonObject getLastResponseAsObject(){

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The last raw response is round-tripped through Alert, so fields this class does not
        // expose are dropped from the returned object.
        Alert temp = (Alert) gson.fromJson(this.getLastResponse().getRootElement(), Alert.naSchema);

        JsonParser parser = new JsonParser();
        // Re-parsing the serialized string gives a fresh JsonObject that is not tied to the stored
        // response.
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Converts resource object into json string.
     * @return json string
     */
    @Override
    public String toJsonString(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Method to de-serialize InputStreamReader object to Alert object.
     * @param inputStreamReader
     */
    public void fromStream(InputStreamReader inputStreamReader){

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // The reader is wrapped and consumed but not closed here. Closing it is left to the
        // caller.
        Alert temp = (Alert) gson.fromJson(new BufferedReader(inputStreamReader), Alert.naSchema);
        Alert.copyFields(this, temp);
    }

    /**
     * Method to serialize this Alert object into the given OutputStreamWriter.
     * @param outputStreamWriter
     * @return the given outputStreamWriter
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Writes without flushing or closing. The caller must flush the writer for the output to
        // appear.
        gson.toJson(this,outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {

        // Resources without keys, and the Cluster and FileInfo schemas, are addressed by the
        // collection or path location alone. For Alert, naSchema is Alert, so only the key check
        // applies.
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return this.naGetLocation();
        } else {
            // Any key that is not consumed as a path placeholder is appended as a URL segment, in
            // the order given by keys(). For example, node.uuid "u1", monitor "chassis", name "n1"
            // and resource "r1" give "/api/private/support/alerts/u1/chassis/n1/r1".
            List<String> keyDiff = new ArrayList<>(this.keys());
            keyDiff.removeAll(this.getPathKeys());

            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // The JSON is flattened so nested keys such as "node.uuid" can be looked up directly.
            // Every key must be set before a location is built, because an unset value is omitted
            // from the JSON and the lookup returns nothing.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue == null && keyValue.size() <= 0) {
                return this.naGetLocation();
            }

            return this.naGetLocation() + "/" + String.join("/", keyValue);
        }
    }

    @Override
    protected String naGetLocation() {

        List<String> naPathKeys = this.getPathKeys();

        // With no path keys, which is always the case for Alert's path, the collection path is
        // returned unchanged.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

            String naUrl = naPath;
            for (String pathKey : naPathKeys) {

                // A dotted key fills a placeholder written as "{node[uuid]}", and a plain key
                // fills "{monitor}". Each placeholder is replaced with that key's value.
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            // FileInfo locations also append the file path. Since naSchema is Alert here, this
            // branch does not run.
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl += '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    /**
     * Method to retrieve a Alert resource.
     */
     @Override
     public OntapRestResponse get() throws OntapRestException {
        return super.get();
     }

    /**
     * Method to patch an existing Alert resource.
     */
     @Override
     public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate,poll,pollTimeout,pollInterval);
     }

    /**
     * Method to patch an existing Alert resource.
     */
    public OntapRestResponse patch() throws OntapRestException {
        // Uses the global Config defaults for hydration and job polling.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Method to retrieve collection of Alert resources.
     * @param connection, queryParam,maxRecords and args which provide context to construct the path.
     * @return a list Alert resources with query.
     */
    public static List<Alert> getCollection(HostConnection connection, HashMap<String,String> queryParam,Integer maxRecords,String... args) throws OntapRestException {

        Alert sample = new Alert(args);

        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if(queryParam == null) {
            queryParam = new HashMap<String,String>();
        }

		// When no connection is passed and none can be found, nothing is fetched and null is
		// returned.
		if (connection != null) {
			try {
                ArrayList<Alert> records = new ArrayList<>();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                
                // max_records is written into the caller's map, so a map passed in still carries
                // this entry after the call. An explicit maxRecords wins; otherwise the
                // connection's default page size is used.
                if(maxRecords !=null) {
                queryParam.put("max_records",maxRecords.toString());
                }
                else {
                queryParam.put("max_records",connection.getMaxRecords().toString());
                }

                for(String key: queryParam.keySet()) {
                urlBuilder.addQueryParameter(key,queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

				// Pages are followed until the response has no next link. Every page's records are
				// gathered into one list, so maxRecords limits the size of each page, not the
				// total.
				while(collectionUrlWithQuery != null) {

                OkHttpClient client = connection.getClient();
                        
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                LOG.debug("Request : " + request.toString());
                Response response = client.newCall(request).execute();
                OntapRestResponse restResponse = new OntapRestResponse(response);
                LOG.debug("Response : " + restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();

                if (restResponse.isErr()) {
                    // toString() keeps the JSON quoting of the message, so the exception text
                    // shows it inside quotes.
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                }

                String nextLink = null;
				// A missing "_links" or "next" entry yields a null along the chain, and that
				// NullPointerException is how the last page is detected.
				try { 

                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    
                } 
				catch(NullPointerException e) {
                    // no next link: this is the last page
                }
				
				if(nextLink != null) {
                    // The next href is relative to the host, so the connection origin is put in
                    // front of it.
                    collectionUrlWithQuery = connection.getOrigin() + nextLink;
                }
                else {
                    collectionUrlWithQuery = null;
                }

                // Each page must contain a "records" array.
                JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

                for( JsonElement record : recordArray ){

                    Alert obj = new Alert();
                    // Each record is parsed into its own fresh Alert, so no state is shared
                    // between records.
                    obj.fromJsonElement(record);
                    records.add(obj);
                }
            }
            return records;

            } catch (IOException e) {
                // I/O failures are logged and reported as null, not thrown. Callers must tell null
                // apart from an empty list.
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

    /**
     * Method to retrieve collection of Alert resources and response.
     * @param connection, queryParam,maxRecords and args which provide context to construct the path.
     * @return complete Ontaprest with all record 
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam,Integer maxRecords,String... args) throws OntapRestException {

        Alert sample = new Alert(args);

        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if(queryParam == null) {
            queryParam = new HashMap<String,String>();
        }

        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                
                if(maxRecords !=null) {
                    queryParam.put("max_records",maxRecords.toString());
                }
                else {
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }

                for(String key: queryParam.keySet()) {
                urlBuilder.addQueryParameter(key,queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();
                // Stays null only if the loop never runs, which cannot happen because the first
                // URL is never null.
                OntapRestResponse restResponse = null;

                while(collectionUrlWithQuery != null) {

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

                    String nextLink = null;

                    try { 
                        
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                        
                    } catch(NullPointerException e) {
                        // no next link: this is the last page
                    }

                    if(nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }
                    else {
                        collectionUrlWithQuery = null;
                    }

                    // Records are added in page order, so the combined array keeps the server's
                    // ordering across pages.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray()) ;
                    
                }

                // the last page's records are already part of cumulativeArray
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                
                return restResponse;

            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
		return null;
    }

    /**
     * Method to retrieve collection of Alert resources.
     * @param args are use to create instance and to construct the path.
     * @return a list Alert resources with query parameter read from args instance.
     */
    public static List<Alert> getCollection(String... args) throws OntapRestException {
        // No connection, no filter and no page size, so the connection's defaults and max_records
        // apply.
        return getCollection(null, (HashMap<String,String>)null, null, args);
    }

    /**
     * Method to retrieve collection of Alert resources.
     * @param connection
     * @param queryAlert is object of Alert which is used as filter of get query.
     * @param maxRecords represents the max number of records to retrieve in get query.
     * @param args are use to create instance and to construct the path.
     * @return a list Alert resources with query parameter read from parameter Alert object instance.
     */
    public static List<Alert> getCollection(HostConnection connection, Alert queryAlert,Integer maxRecords,String... args) throws OntapRestException {

        // A null filter means no query parameters beyond max_records.
        if(queryAlert == null) {
            return getCollection(connection, (HashMap<String,String>)null, maxRecords, args);
        }

        // The filter object is serialized, so only fields that were set become query parameters.
        String jsonString = queryAlert.toJsonString();

        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Nested fields flatten to dotted names. For example, node { name: "n1" } becomes the
        // query parameter node.name=n1.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");

        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        // Every flattened value is read as a string. Lists such as tags or labels may not map
        // cleanly into this map.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement ,type);

        return getCollection(connection, queryMap, maxRecords, args);
    }

    
    /**
     * The URIs that are relevant for the Alert.
     * 
     * @return links
     */
    public Alert withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    
    /**
     * The URIs that are relevant for the Alert.
     * 
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }
    
    /**
     * The URIs that are relevant for the Alert.
     * 
     * @param links
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }
    
    /**
     * Set to acknowledge the alert.
     * 
     * @return acknowledge
     */
    public Alert withAcknowledge(Boolean acknowledge) {
        this.acknowledge = acknowledge;
        return this;
    }
    
    /**
     * Set to acknowledge the alert.
     * 
     * @return acknowledge
     */
    public Boolean isAcknowledge() {
        return acknowledge;
    }
    
    /**
     * Set to acknowledge the alert.
     * 
     * @param acknowledge
     */
    public void setAcknowledge(Boolean acknowledge) {
        this.acknowledge = acknowledge;
    }
    
    /**
     * Name of the user who acknowledged the alert.
     * 
     * @return acknowledger
     */
    public Alert withAcknowledger(String acknowledger) {
        this.acknowledger = acknowledger;
        return this;
    }
    
    /**
     * Name of the user who acknowledged the alert.
     * 
     * @return acknowledger
     */
    public String getAcknowledger() {
        return acknowledger;
    }
    
    /**
     * Name of the user who acknowledged the alert.
     * 
     * @param acknowledger
     */
    public void setAcknowledger(String acknowledger) {
        this.acknowledger = acknowledger;
    }
    
    /**
     * Set to enable ASUP notification.
     * 
     * @return asupEnable
     */
    public Alert withAsupEnable(Boolean asupEnable) {
        this.asupEnable = asupEnable;
        return this;
    }
    
    /**
     * Set to enable ASUP notification.
     * 
     * @return asupEnable
     */
    public Boolean isAsupEnable() {
        return asupEnable;
    }
    
    /**
     * Set to enable ASUP notification.
     * 
     * @param asupEnable
     */
    public void setAsupEnable(Boolean asupEnable) {
        this.asupEnable = asupEnable;
    }
    
    /**
     * Alert message used to communicate with the user.
     * 
     * @return cause
     */
    public Alert withCause(AlertMessage cause) {
        this.cause = cause;
        return this;
    }
    
    /**
     * Alert message used to communicate with the user.
     * 
     * @return cause
     */
    public AlertMessage getCause() {
        return cause;
    }
    
    /**
     * Alert message used to communicate with the user.
     * 
     * @param cause
     */
    public void setCause(AlertMessage cause) {
        this.cause = cause;
    }
    
    /**
     * Alert message used to communicate with the user.
     * 
     * @return correctiveAction
     */
    public Alert withCorrectiveAction(AlertMessage correctiveAction) {
        this.correctiveAction = correctiveAction;
        return this;
    }
    
    /**
     * Alert message used to communicate with the user.
     * 
     * @return correctiveAction
     */
    public AlertMessage getCorrectiveAction() {
        return correctiveAction;
    }
    
    /**
     * Alert message used to communicate with the user.
     * 
     * @param correctiveAction
     */
    public void setCorrectiveAction(AlertMessage correctiveAction) {
        this.correctiveAction = correctiveAction;
    }
    
    /**
     * Creates the list on first use, so adding to an alert without labels does not fail.
     */
    public Alert addLabelsItem(AlertLabels labelsItem) {
        if (this.labels == null) {
            this.labels = new ArrayList<AlertLabels>();
        }
        this.labels.add(labelsItem);
        return this;
    }
    
    /**
     * List of labels associated with the alert.
     * May contain a variety of keys and values.
     * 
     * @return labels
     */
    public Alert withLabels(List<AlertLabels> labels) {
        this.labels = labels;
        return this;
    }
    
    /**
     * List of labels associated with the alert.
     * May contain a variety of keys and values.
     * 
     * @return labels
     */
    public List<AlertLabels> getLabels() {
        return labels;
    }
    
    /**
     * List of labels associated with the alert.
     * May contain a variety of keys and values.
     * 
     * @param labels
     */
    public void setLabels(List<AlertLabels> labels) {
        this.labels = labels;
    }
    
    /**
     * Name of the impacted monitor.
     * 
     * @return monitor
     */
    public Alert withMonitor(MonitorEnum monitor) {
        this.monitor = monitor;
        return this;
    }
    
    /**
     * Name of the impacted monitor.
     * 
     * @return monitor
     */
    public MonitorEnum getMonitor() {
        return monitor;
    }
    
    /**
     * Name of the impacted monitor.
     * 
     * @param monitor
     */
    public void setMonitor(MonitorEnum monitor) {
        this.monitor = monitor;
    }
    
    /**
     * Alert short name.
     * 
     * @return name
     */
    public Alert withName(String name) {
        this.name = name;
        return this;
    }
    
    /**
     * Alert short name.
     * 
     * @return name
     */
    public String getName() {
        return name;
    }
    
    /**
     * Alert short name.
     * 
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }
    
    public Alert withNode(Node node) {
        this.node = node;
        return this;
    }
    
    /**
     * Node the alert was raised on.
     */
    public Node getNode() {
        return node;
    }
    
    /**
     * Node the alert was raised on.
     */
    public void setNode(Node node) {
        this.node = node;
    }
    
    /**
     * Alert message used to communicate with the user.
     * 
     * @return possibleEffect
     */
    public Alert withPossibleEffect(AlertMessage possibleEffect) {
        this.possibleEffect = possibleEffect;
        return this;
    }
    
    /**
     * Alert message used to communicate with the user.
     * 
     * @return possibleEffect
     */
    public AlertMessage getPossibleEffect() {
        return possibleEffect;
    }
    
    /**
     * Alert message used to communicate with the user.
     * 
     * @param possibleEffect
     */
    public void setPossibleEffect(AlertMessage possibleEffect) {
        this.possibleEffect = possibleEffect;
    }
    
    /**
     * Identifier of the impacted resource.
     * 
     * @return resource
     */
    public Alert withResource(String resource) {
        this.resource = resource;
        return this;
    }
    
    /**
     * Identifier of the impacted resource.
     * 
     * @return resource
     */
    public String getResource() {
        return resource;
    }
    
    /**
     * Identifier of the impacted resource.
     * 
     * @param resource
     */
    public void setResource(String resource) {
        this.resource = resource;
    }
    
    /**
     * Set to suppress the alert.
     * 
     * @return suppress
     */
    public Alert withSuppress(Boolean suppress) {
        this.suppress = suppress;
        return this;
    }
    
    /**
     * Set to suppress the alert.
     * 
     * @return suppress
     */
    public Boolean isSuppress() {
        return suppress;
    }
    
    /**
     * Set to suppress the alert.
     * 
     * @param suppress
     */
    public void setSuppress(Boolean suppress) {
        this.suppress = suppress;
    }
    
    /**
     * Name of the user who suppressed the alert.
     * 
     * @return suppressor
     */
    public Alert withSuppressor(String suppressor) {
        this.suppressor = suppressor;
        return this;
    }
    
    /**
     * Name of the user who suppressed the alert.
     * 
     * @return suppressor
     */
    public String getSuppressor() {
        return suppressor;
    }
    
    /**
     * Name of the user who suppressed the alert.
     * 
     * @param suppressor
     */
    public void setSuppressor(String suppressor) {
        this.suppressor = suppressor;
    }
    
    /**
     * Creates the list on first use. Duplicate tags are kept as given.
     */
    public Alert addTagsItem(TagsEnum tagsItem) {
        if (this.tags == null) {
            this.tags = new ArrayList<TagsEnum>();
        }
        this.tags.add(tagsItem);
        return this;
    }
    
    /**
     * Indicates the impact area of the alert.
     * 
     * @return tags
     */
    public Alert withTags(List<TagsEnum> tags) {
        this.tags = tags;
        return this;
    }
    
    /**
     * Indicates the impact area of the alert.
     * 
     * @return tags
     */
    public List<TagsEnum> getTags() {
        return tags;
    }
    
    /**
     * Indicates the impact area of the alert.
     * 
     * @param tags
     */
    public void setTags(List<TagsEnum> tags) {
        this.tags = tags;
    }
    
    /**
     * Alert raised time.
     * 
     * @return time
     */
    public Alert withTime(String time) {
        this.time = time;
        return this;
    }
    
    /**
     * Alert raised time.
     * 
     * @return time
     */
    public String getTime() {
        return time;
    }
    
    /**
     * Alert raised time.
     * 
     * @param time
     */
    public void setTime(String time) {
        this.time = time;
    }
    
    /**
     * Method to copy values from source to destination.
     * @param resourceA is the destination
     * @param resourceB is the source       
     */
    public static void copyFields(Alert resourceA, Alert resourceB) {

        if (resourceA == null) {
            resourceA = new Alert();
        }

        // Every field is overwritten, including with null, so fields missing from the source are
        // cleared in the destination.
        if ( resourceA instanceof Alert && resourceB instanceof Alert ) {

            Alert alertA = resourceA;
            Alert alertB = resourceB;

            // The nested copy goes into the old object, and that object is then replaced by the
            // source's reference. Afterwards the destination shares links with the source.
            SelfLink.copyFields(alertA.getLinks(), alertB.getLinks());
            alertA.setLinks(alertB.getLinks());
            alertA.setAcknowledge(alertB.isAcknowledge());
            alertA.setAcknowledger(alertB.getAcknowledger());
            alertA.setAsupEnable(alertB.isAsupEnable());
            AlertMessage.copyFields(alertA.getCause(), alertB.getCause());
            alertA.setCause(alertB.getCause());
            AlertMessage.copyFields(alertA.getCorrectiveAction(), alertB.getCorrectiveAction());
            alertA.setCorrectiveAction(alertB.getCorrectiveAction());
            // Labels are copied into a new list, so later changes to the source list do not show
            // up here. The element objects themselves are still shared.
            alertA.setLabels((alertB.getLabels() != null ? new ArrayList<AlertLabels>(alertB.getLabels()) : null));
            alertA.setMonitor(alertB.getMonitor());
            alertA.setName(alertB.getName());
            // As with links and messages, the destination ends up holding the source's Node object
            // itself.
            Node.copyFields(alertA.getNode(), alertB.getNode());
            alertA.setNode(alertB.getNode());
            AlertMessage.copyFields(alertA.getPossibleEffect(), alertB.getPossibleEffect());
            alertA.setPossibleEffect(alertB.getPossibleEffect());
            alertA.setResource(alertB.getResource());
            alertA.setSuppress(alertB.isSuppress());
            alertA.setSuppressor(alertB.getSuppressor());
            // Tags are assigned by reference, so the two alerts share one list.
            alertA.setTags(alertB.getTags());
            alertA.setTime(alertB.getTime());
        }
    }
    
    /**
     * Compares this Alert instance against the specified object and returns true if the objects are equal. Two objects are equal if they have the same type and their member fields have the equivalent values. 
     * @param o object tested for equality with current instance
     * @return true if specified object is equivalent to this instance and false otherwise
     */
    @Override
    public boolean equals(Object o) {
        
        if (this == o) {
            return true;
        }
        
        // getClass() rather than instanceof, so an instance of a subclass never equals a plain
        // Alert.
        if ((o == null) || (getClass()!= o.getClass())) {
            return false;
        }
        
        Alert alert = ((Alert) o);

        // All sixteen serialized fields take part, including links and time. Two alerts that
        // differ only in their links are therefore not equal.
        return Objects.equals(links, alert.links) &&
            Objects.equals(acknowledge, alert.acknowledge) &&
            Objects.equals(acknowledger, alert.acknowledger) &&
            Objects.equals(asupEnable, alert.asupEnable) &&
            Objects.equals(cause, alert.cause) &&
            Objects.equals(correctiveAction, alert.correctiveAction) &&
            Objects.equals(labels, alert.labels) &&
            Objects.equals(monitor, alert.monitor) &&
            Objects.equals(name, alert.name) &&
            Objects.equals(node, alert.node) &&
            Objects.equals(possibleEffect, alert.possibleEffect) &&
            Objects.equals(resource, alert.resource) &&
            Objects.equals(suppress, alert.suppress) &&
            Objects.equals(suppressor, alert.suppressor) &&
            Objects.equals(tags, alert.tags) &&
            Objects.equals(time, alert.time);
        
    }
    
    /**
     * Returns instance of Alert as a hash based on all properties.
     * @return instance's hash code generated from all properties
     */
    @Override
    public int hashCode() {

        // Uses the same fields as equals, so equal alerts always have equal hashes.
        return Objects.hash(links, acknowledge, acknowledger, asupEnable, cause, correctiveAction, labels, monitor, name, node, possibleEffect, resource, suppress, suppressor, tags, time);
        
    }
    
    
    /**
     * Returns string representation of Alert object.
     * @return string representation of Alert object
     */
    @Override
    public String toString() {
        
        StringBuilder sb = new StringBuilder();
        
        sb.append("class Alert {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    acknowledge: ").append(toIndentedString(acknowledge)).append("\n");
        sb.append("    acknowledger: ").append(toIndentedString(acknowledger)).append("\n");
        sb.append("    asupEnable: ").append(toIndentedString(asupEnable)).append("\n");
        sb.append("    cause: ").append(toIndentedString(cause)).append("\n");
        sb.append("    correctiveAction: ").append(toIndentedString(correctiveAction)).append("\n");
        sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
        sb.append("    monitor: ").append(toIndentedString(monitor)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    possibleEffect: ").append(toIndentedString(possibleEffect)).append("\n");
        sb.append("    resource: ").append(toIndentedString(resource)).append("\n");
        sb.append("    suppress: ").append(toIndentedString(suppress)).append("\n");
        sb.append("    suppressor: ").append(toIndentedString(suppressor)).append("\n");
        sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
        sb.append("    time: ").append(toIndentedString(time)).append("\n");
        
        sb.append("}");
        
        return sb.toString();
    }
    
    /**
     * Converts the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        
        // Unset fields print as the text "null".
        if (o == null) {
            return "null";
        }
        
        // Nested lines are indented by four spaces. For example, "a\nb" becomes "a\n    b", so
        // nested objects line up under their field name.
        return o.toString().replace("\n", "\n    ");
    }
}
