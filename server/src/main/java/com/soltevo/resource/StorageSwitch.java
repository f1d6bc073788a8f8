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

public class StorageSwitch extends Resource implements Serializable {

    public static Class naSchema = StorageSwitch.class;

    public static String naPath = "/api/storage/switches";

    private static final NALogger LOG = NALogger.getLogger(StorageSwitch.class);

    /**
     * Collection of connections between this switch and other Fibre Channel (FC)/FC-NVMe capable devices or Link Aggregation Groups (LAG) on ONTAP.
     */
    @SerializedName("connections")
    @Expose
    private List<StorageSwitchConnections> connections;

    /**
     * Indicates whether or not the switch is part of a multi-blade director class, like Brocade DCX series.
     */
    @SerializedName("director_class")
    @Expose
    private Boolean directorClass;

    /**
     * The Fibre Channel domain ID of the switch.
     */
    @SerializedName("domain_id")
    @Expose
    private Long domainId;

    /**
     * fibre channel switch errors
     */
    @SerializedName("errors")
    @Expose
    private List<StorageSwitchErrors> errors;

    /**
     * The Fibre Channel fabric name for this switch.
     */
    @SerializedName("fabric_name")
    @Expose
    private String fabricName;

    /**
     * fibre channel switch fans
     */
    @SerializedName("fans")
    @Expose
    private List<StorageSwitchFans> fans;

    /**
     * The version of firmware this switch is running.
     */
    @SerializedName("firmware_version")
    @Expose
    private String firmwareVersion;

    /**
     * The IP address of the switch.
     */
    @SerializedName("ip_address")
    @Expose
    private String ipAddress;

    /**
     * Indicates whether this FC switch is the local switch.
     */
    @SerializedName("local")
    @Expose
    private Boolean local;

    /**
     * The product model of the switch.
     */
    @SerializedName("model")
    @Expose
    private String model;

    /**
     * Applies only to multi-blade director class switches. Collection of blade numbers to monitor in addition to the management blade the ontap-system is directly connected to.
     */
    @SerializedName("monitored_blades")
    @Expose
    private List<Integer> monitoredBlades;

    /**
     * Indicates if monitoring is currently enabled for this switch.
     */
    @SerializedName("monitoring_enabled")
    @Expose
    private Boolean monitoringEnabled;

    /**
     * The name of the switch.
     */
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Routing information to other switches in the fabric.
     */
    @SerializedName("paths")
    @Expose
    private List<StorageSwitchPaths> paths;

    /**
     * ports
     */
    @SerializedName("ports")
    @Expose
    private List<StorageSwitchPorts> ports;

    /**
     * switch&#39;s power supply units
     */
    @SerializedName("power_supply_units")
    @Expose
    private List<StorageBridgePowerSupplyUnits> powerSupplyUnits;

    /**
     * The role of this switch in its fabric.
     */
    @SerializedName("role")
    @Expose
    private RoleEnum role;
    /**
     * The state of the switch. Possible values are: &#39;ok&#39;, &#39;error&#39;.
     */
    @SerializedName("state")
    @Expose
    private StateEnum state;

    /**
     * The symbolic name of the switch.
     */
    @SerializedName("symbolic_name")
    @Expose
    private String symbolicName;

    /**
     * fibre channel switch temperature sensors
     */
    @SerializedName("temperature_sensors")
    @Expose
    private List<StorageSwitchTemperatureSensors> temperatureSensors;

    /**
     * The vendor of the switch.
     */
    @SerializedName("vendor")
    @Expose
    private VendorEnum vendor;

    /**
     * virtual fabrics in the switch.
     */
    @SerializedName("vsans")
    @Expose
    private List<StorageSwitchVsans> vsans;

    /**
     * World Wide Name (WWN) of the switch.
     */
    @SerializedName("wwn")
    @Expose
    private String wwn;

    /**
     * fibre channel switch zones
     */
    @SerializedName("zones")
    @Expose
    private List<StorageSwitchZones> zones;

    /**
     * The role of this switch in its fabric.
     */
    public enum RoleEnum {
        /**
         * On reading, the upper-case alternate is also accepted; on writing, the lower-case value
         * is always emitted.
         */
        @SerializedName(value = "unknown", alternate = "UNKNOWN")
        UNKNOWN("unknown"),

        @SerializedName(value = "primary", alternate = "PRIMARY")
        PRIMARY("primary"),

        @SerializedName(value = "subordinate", alternate = "SUBORDINATE")
        SUBORDINATE("subordinate");

        private String value;

        RoleEnum(String value) {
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
         * The match is exact and case-sensitive, unlike the Gson alternates. Unknown text, or
         * null, returns null instead of throwing.
         */
        public static RoleEnum fromValue(String text) {
            for (RoleEnum b : RoleEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * The state of the switch. Possible values are: &#39;ok&#39;, &#39;error&#39;.
     */
    public enum StateEnum {
        @SerializedName(value = "ok", alternate = "OK")
        OK("ok"),

        @SerializedName(value = "error", alternate = "ERROR")
        ERROR("error");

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
         * The match is exact and case-sensitive. "OK" returns null here, even though Gson accepts
         * it during parsing.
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

    /**
     * The vendor of the switch.
     */
    public enum VendorEnum {
        @SerializedName(value = "unknown", alternate = "UNKNOWN")
        UNKNOWN("unknown"),

        @SerializedName(value = "brocade", alternate = "BROCADE")
        BROCADE("brocade"),

        @SerializedName(value = "cisco", alternate = "CISCO")
        CISCO("cisco");

        private String value;

        VendorEnum(String value) {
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
         * The match is exact and case-sensitive, and an unknown vendor returns null.
         */
        public static VendorEnum fromValue(String text) {
            for (VendorEnum b : VendorEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * The args are handed to Resource unchanged. The no-argument form is what collection parsing
     * uses for each record.
     */
    public StorageSwitch(String... args) {
        super(args);
    }

    /**
     * These are Java field names, not the JSON names; for example "domainId" is used rather than
     * "domain_id".
     */
    protected List <String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("connections");
        gettableFields.add("directorClass");
        gettableFields.add("domainId");
        gettableFields.add("errors");
        gettableFields.add("fabricName");
        gettableFields.add("fans");
        gettableFields.add("firmwareVersion");
        gettableFields.add("ipAddress");
        gettableFields.add("local");
        gettableFields.add("model");
        gettableFields.add("monitoredBlades");
        gettableFields.add("monitoringEnabled");
        gettableFields.add("name");
        gettableFields.add("paths");
        gettableFields.add("ports");
        gettableFields.add("powerSupplyUnits");
        gettableFields.add("role");
        gettableFields.add("state");
        gettableFields.add("symbolicName");
        gettableFields.add("temperatureSensors");
        gettableFields.add("vendor");
        gettableFields.add("vsans");
        gettableFields.add("wwn");
        gettableFields.add("zones");
        return gettableFields;
    }

    @Override
    protected List <String> getPostableField() {
        return new ArrayList<>();
    }

    @Override
    protected List <String> getPatchableField() {
        // No field is accepted for modification either.
        return new ArrayList<>();
    }

    @Override
    public List <String> keys(){
        // The switch name is the only key, and it forms the last segment of an instance location.
        List<String> list = new ArrayList();
        list.add("name");
        return list;
    }


    
    @Override
    public List <String> getPathKeys(){
        List<String> pathKeys =  new ArrayList<>();
        for(String key1 : keys()){
            if(key1.contains("."))
            {
                String []keyList = key1.split("\\.");
                if (keyList.length == 2) {
                       // Only a dotted key "a.b" whose form "a[b]" appears in naPath counts as a
                       // path key. Because keys() returns only "name", which has no dot, this
                       // method always returns an empty list for this class.
                       if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                            pathKeys.add(key1);
                     }
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement){
        // Only @Expose fields take part, which keeps inherited Resource state out of the JSON
        // mapping.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // This reads into a temporary instance, and copyFields then moves the values into this
        // one. Fields absent from the JSON become null here.
        StorageSwitch temp = (StorageSwitch) gson.fromJson(jsonElement, naSchema);
        copyFields(this,temp);
      
    }

    @Override
    public JsonObject getLastResponseAsObject(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The last response is parsed through the schema and written out again, so only known,
        // exposed fields survive in the returned object.
        StorageSwitch temp = (StorageSwitch) gson.fromJson(getLastResponse().getRootElement(),naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * The reader is wrapped but not closed; closing it stays with the caller.
     */
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        StorageSwitch temp= (StorageSwitch) gson.fromJson(new BufferedReader(inputStreamReader),naSchema);
        copyFields(this,temp);
    }

    /**
     * The writer is neither flushed nor closed. It is returned so the caller can flush it.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this,outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // Without keys, and for the Cluster and FileInfo schemas, the location is the collection
        // path alone. naSchema is StorageSwitch here, so only the key check can take this branch.
        if(keys()==null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            return naGetLocation();
        }
        // Path keys are already placed inside the path by naGetLocation, so only the remaining
        // keys are appended as trailing segments.
        List <String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // The flattened object is looked up by key name, so keys must match the JSON names
        // produced by toJsonString, such as "name".
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // Each remaining key contributes one segment in keys() order. For example, the name
            // "sw1" yields "/api/storage/switches/sw1".
            keyValue.add(object.get(naKey).getAsString());
        }
        // If the name key is unset it is absent from the JSON, so object.get returns null and
        // getAsString throws; set the name before asking for an instance location.
        if (keyValue == null && (keyValue.size() <= 0)) {
            return naGetLocation();
        }
        // The values are joined as they are, with no URL encoding, so a name containing "/" adds
        // extra path segments.
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // With no path keys the template has nothing to fill in, and naPath is returned unchanged.
        if(naPathKeys == null || naPathKeys.size() ==0){
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for(String pathKey : naPathKeys){
            if(pathKey.contains(".")) {
                String []keyList = pathKey.split("\\.");
                // A dotted key "a.b" fills the placeholder "{a[b]}". The value is read from the
                // flattened JSON under the dotted key itself.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" +"}", object.get(pathKey).getAsString());
            }
            else{
                // An undotted key fills "{key}". If the placeholder is missing, replace leaves the
                // URL unchanged.
                naUrl = naUrl.replace("{" + pathKey +"}", object.get(pathKey).getAsString());
            }
        }
        // FileInfo locations end with the file path
        if("FileInfo".equals(naSchema.getSimpleName())){
            // FileInfo locations end with the file path, so this appends it. For StorageSwitch
            // this branch never runs.
            naUrl = naUrl +'/'+object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     <p>Getting last status of the object by querying ONTAP</p>
     <p><b>Resource must be instantiated with proper {@link Resource#naGetConnection() that link to ONTAP server}.</b></p>
     <p><b>Resource keys should be set.</b></p>

     <p>After get() execution, {@link Resource#setLastResponse()} lastGetResponse will contain OntapRestResponse object.</p>
     <p>If (lastGetResponse.isSuccess()) resource can be populated with lastGetResponse.getRootElement();</p>

     @return OntapRestResponse
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     <p>Information related to fibre channel switches in ONTAP.</p>

     @param connection HostConnection
     @param queryParam HashMap<String, String> - query parameters to pass to remote server
     @param maxRecords Integer
     @param args List<String>
     @return List {@link StorageSwitch StorageSwitch }
     Query Parameters :

     | param | type | description |
     |---|---|---|
     |   connections | StorageSwitchConnections | query by connections |
     |   director_class | Boolean | query by director_class |
     |   domain_id | Long | query by domain_id |
     |   errors | StorageSwitchErrors | query by errors |
     |   fabric_name | String | query by fabric_name |
     |   fans | StorageSwitchFans | query by fans |
     |   firmware_version | String | query by firmware_version |
     |   ip_address | String | query by ip_address |
     |   local | Boolean | query by local |
     |   model | String | query by model |
     |   monitored_blades | Integer | query by monitored_blades |
     |   monitoring_enabled | Boolean | query by monitoring_enabled |
     |   name | String | query by name |
     |   paths | StorageSwitchPaths | query by paths |
     |   ports | StorageSwitchPorts | query by ports |
     |   power_supply_units | StorageBridgePowerSupplyUnits | query by power_supply_units |
     |   role | String | query by role |
     |   state | String | query by state |
     |   symbolic_name | String | query by symbolic_name |
     |   temperature_sensors | StorageSwitchTemperatureSensors | query by temperature_sensors |
     |   vendor | String | query by vendor |
     |   vsans | StorageSwitchVsans | query by vsans |
     |   wwn | String | query by wwn |
     |   zones | StorageSwitchZones | query by zones |

     Optional parameters

     |   type | description |
     |---|---|
     |   List<String> fields | Specify the fields to return. |
     |   Integer maxRecords | Limit the number of records returned. |
     |   String returnTimeout | The number of seconds to allow the call to execute before returning. When doing a POST, PATCH, or DELETE operation on a single record, the default is 0 seconds. This means that if an asynchronous operation is started, the server immediately returns HTTP code 202 (Accepted) along with a link to the job. If a non-zero value is specified for POST, PATCH, or DELETE operations, ONTAP waits that length of time to see if the job completes so it can return something other than 202. default value is 15 seconds |
     |   String order_by | Order the result by the given field. |

     <b>Supported Operations</b>
     *|     GET    |  Retrieves information for all fibre channel switches. |
     */
    public static List<StorageSwitch> getCollection(com.soltevo.connection.core.HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // This instance is used only to find a default connection and the collection path; its
        // field values are not sent as a query.
        StorageSwitch sample = new StorageSwitch(args);
        // If neither the caller nor the sample supplies a connection, no request is made and the
        // method returns null.
        if(connection == null){
            connection = sample.naGetConnection();
        }
        if(queryParam == null){
            queryParam =new HashMap<>();
        }
        if (connection != null) {
            try {
                List <StorageSwitch> records = new ArrayList();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                // The origin and the path must form a URL that HttpUrl.parse accepts. Otherwise
                // parse returns null and newBuilder throws.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null){
                    // max_records is written into the caller's map, so a map passed in keeps this
                    // entry after the call.
                    queryParam.put("max_records",maxRecords.toString());
                }else{
                    // Without an explicit limit, the page size comes from the connection's own
                    // default.
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }

                // HashMap iteration order is unspecified, so query parameters may appear in any
                // order in the URL.
                for(String key: queryParam.keySet()){
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                // Each pass fetches one page. The loop ends when a page has no next link, so the
                // number of requests equals the number of pages.
                while(collectionUrlWithQuery !=null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());

                    // The call is synchronous and blocks until the server answers. An IOException
                    // leaves the loop and lands in the catch below.
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    //if error get error message and throw ontap exception
                    if (restResponse.isErr()) {
                        // Because toString is used instead of getAsString, the message keeps its
                        // JSON quotes. The error body must contain error.message and error.code,
                        // or these lookups throw.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();

                        // The first failing page aborts the whole listing; records from earlier
                        // pages are discarded.
                        throw new OntapRestException("Invalid get collection request with cause : " + message,null,Integer.valueOf(restResponse.getHttpResponseCode()) , errorCode);
                    }

                    String nextLink = null;
                    try{
                        // getAsJsonObject on a missing member yields null, and the next chained
                        // call throws NullPointerException. Catching it is how a page without
                        // _links.next is recognised as the last one.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}

                    if(nextLink !=null) {
                        // The next href is a path that already carries the query string, so only
                        // the origin is prefixed and the parameters are not added again.
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    }else{
                        collectionUrlWithQuery =null;

                    }

                    // Every successful page must have a records array; without it this line
                    // throws. An empty array simply adds nothing.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record gets a fresh instance filled through fromJsonElement, so
                        // only exposed fields are set.
                        StorageSwitch obj = new StorageSwitch();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                // This returns every record from every page. The max_records value limits page
                // size, not the total.
                return records;
            } catch (IOException e) {
               LOG.internal("Error while making get collection request with exception "+e);
            }
        }
        // null, rather than an empty list, means there was no connection or an I/O error occurred.
        // A caller must tell this apart from an empty result.
        return null;
    }

    /**
     <p>Information related to fibre channel switches in ONTAP.</p>

     @param connection HostConnection
     @param queryParam HashMap<String, String> - query parameters to pass to remote server
     @param maxRecords Integer
     @param args List<String>
     @return List {@link StorageSwitch StorageSwitch }
     Query Parameters :

     | param | type | description |
     |---|---|---|
     |   connections | StorageSwitchConnections | query by connections |
     |   director_class | Boolean | query by director_class |
     |   domain_id | Long | query by domain_id |
     |   errors | StorageSwitchErrors | query by errors |
     |   fabric_name | String | query by fabric_name |
     |   fans | StorageSwitchFans | query by fans |
     |   firmware_version | String | query by firmware_version |
     |   ip_address | String | query by ip_address |
     |   local | Boolean | query by local |
     |   model | String | query by model |
     |   monitored_blades | Integer | query by monitored_blades |
     |   monitoring_enabled | Boolean | query by monitoring_enabled |
     |   name | String | query by name |
     |   paths | StorageSwitchPaths | query by paths |
     |   ports | StorageSwitchPorts | query by ports |
     |   power_supply_units | StorageBridgePowerSupplyUnits | query by power_supply_units |
     |   role | String | query by role |
     |   state | String | query by state |
     |   symbolic_name | String | query by symbolic_name |
     |   temperature_sensors | StorageSwitchTemperatureSensors | query by temperature_sensors |
     |   vendor | String | query by vendor |
     |   vsans | StorageSwitchVsans | query by vsans |
     |   wwn | String | query by wwn |
     |   zones | StorageSwitchZones | query by zones |

     Optional parameters

     |   type | description |
     |---|---|
     |   List<String> fields | Specify the fields to return. |
     |   Integer maxRecords | Limit the number of records returned. |
     |   String returnTimeout | The number of seconds to allow the call to execute before returning. When doing a POST, PATCH, or DELETE operation on a single record, the default is 0 seconds. This means that if an asynchronous operation is started, the server immediately returns HTTP code 202 (Accepted) along with a link to the job. If a non-zero value is specified for POST, PATCH, or DELETE operations, ONTAP waits that length of time to see if the job completes so it can return something other than 202. default value is 15 seconds |
     |   String order_by | Order the result by the given field. |

     <b>Supported Operations</b>
     *|     GET    |  Retrieves information for all fibre channel switches. |
     */
    public static OntapRestResponse getCollectionReponse(com.soltevo.connection.core.HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // This works the same way as the list form, but it returns the raw response with all pages
        // merged instead of typed objects.
        StorageSwitch sample = new StorageSwitch(args);
        if(connection == null){
            connection = sample.naGetConnection();
        }
        if(queryParam == null){
            queryParam =new HashMap<>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null){
                    queryParam.put("max_records",maxRecords.toString());
                }else{
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }

                for(String key: queryParam.keySet()){
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // This holds the most recent page's response; after the loop it is the last page,
                // whose root is reused as the result.
                OntapRestResponse restResponse =null;

                while(collectionUrlWithQuery !=null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());

                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    //if error get error message and throw ontap exception
                    if (restResponse.isErr()) {
                        // The message keeps its JSON quotes here as well, and the error object
                        // must carry both message and code.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();

                        throw new OntapRestException("Invalid get collection request with cause : " + message,null,Integer.valueOf(restResponse.getHttpResponseCode()) , errorCode);
                    }

                    String nextLink = null;
                    try{
                        // A missing link at any level throws NullPointerException, which marks the
                        // last page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}

                    if(nextLink !=null) {
                        // The href is relative, so the origin is prefixed and the query it already
                        // carries is kept as is.
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    }else{
                        collectionUrlWithQuery =null;

                    }

                    // Records from each page are appended in page order, so the merged array keeps
                    // server order across pages.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

                }
                // the last page already holds its own records, so replace them with all collected pages
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // All other members of the returned root, such as links or counts, come from the
                // last page only.
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+e);
            }
        }
        // null means there was no connection or an I/O error occurred, not an empty collection.
        return null;
    }

    /**
     <p>Information related to fibre channel switches in ONTAP.</p>

     @param args List<String>
     @return List {@link StorageSwitch StorageSwitch }
     Query Parameters :

     | param | type | description |
     |---|---|---|
     |   connections | StorageSwitchConnections | query by connections |
     |   director_class | Boolean | query by director_class |
     |   domain_id | Long | query by domain_id |
     |   errors | StorageSwitchErrors | query by errors |
     |   fabric_name | String | query by fabric_name |
     |   fans | StorageSwitchFans | query by fans |
     |   firmware_version | String | query by firmware_version |
     |   ip_address | String | query by ip_address |
     |   local | Boolean | query by local |
     |   model | String | query by model |
     |   monitored_blades | Integer | query by monitored_blades |
     |   monitoring_enabled | Boolean | query by monitoring_enabled |
     |   name | String | query by name |
     |   paths | StorageSwitchPaths | query by paths |
     |   ports | StorageSwitchPorts | query by ports |
     |   power_supply_units | StorageBridgePowerSupplyUnits | query by power_supply_units |
     |   role | String | query by role |
     |   state | String | query by state |
     |   symbolic_name | String | query by symbolic_name |
     |   temperature_sensors | StorageSwitchTemperatureSensors | query by temperature_sensors |
     |   vendor | String | query by vendor |
     |   vsans | StorageSwitchVsans | query by vsans |
     |   wwn | String | query by wwn |
     |   zones | StorageSwitchZones | query by zones |

     Optional parameters

     |   type | description |
     |---|---|
     |   List<String> fields | Specify the fields to return. |
     |   Integer maxRecords | Limit the number of records returned. |
     |   String returnTimeout | The number of seconds to allow the call to execute before returning. When doing a POST, PATCH, or DELETE operation on a single record, the default is 0 seconds. This means that if an asynchronous operation is started, the server immediately returns HTTP code 202 (Accepted) along with a link to the job. If a non-zero value is specified for POST, PATCH, or DELETE operations, ONTAP waits that length of time to see if the job completes so it can return something other than 202. default value is 15 seconds |
     |   String order_by | Order the result by the given field. |

     <b>Supported Operations</b>
     *|     GET    |  Retrieves information for all fibre channel switches. |
     */
    public static List<StorageSwitch> getCollection(String... args) throws OntapRestException{

        // The null is cast to HashMap to pick the map overload, since a bare null would be
        // ambiguous with the StorageSwitch overload.
        return getCollection(null, (HashMap<String, String>) null,null, args);
    }

    /**
     <p>Information related to fibre channel switches in ONTAP.</p>

     @param connection HostConnection
     @param queryStorageSwitch StorageSwitch.class query build on storageSwitch keys
     @param maxRecords Integer
     @param args List<String>
     @return List {@link StorageSwitch StorageSwitch }
     Query Parameters :

     | param | type | description |
     |---|---|---|
     |   connections | StorageSwitchConnections | query by connections |
     |   director_class | Boolean | query by director_class |
     |   domain_id | Long | query by domain_id |
     |   errors | StorageSwitchErrors | query by errors |
     |   fabric_name | String | query by fabric_name |
     |   fans | StorageSwitchFans | query by fans |
     |   firmware_version | String | query by firmware_version |
     |   ip_address | String | query by ip_address |
     |   local | Boolean | query by local |
     |   model | String | query by model |
     |   monitored_blades | Integer | query by monitored_blades |
     |   monitoring_enabled | Boolean | query by monitoring_enabled |
     |   name | String | query by name |
     |   paths | StorageSwitchPaths | query by paths |
     |   ports | StorageSwitchPorts | query by ports |
     |   power_supply_units | StorageBridgePowerSupplyUnits | query by power_supply_units |
     |   role | String | query by role |
     |   state | String | query by state |
     |   symbolic_name | String | query by symbolic_name |
     |   temperature_sensors | StorageSwitchTemperatureSensors | query by temperature_sensors |
     |   vendor | String | query by vendor |
     |   vsans | StorageSwitchVsans | query by vsans |
     |   wwn | String | query by wwn |
     |   zones | StorageSwitchZones | query by zones |

     Optional parameters

     |   type | description |
     |---|---|
     |   List<String> fields | Specify the fields to return. |
     |   Integer maxRecords | Limit the number of records returned. |
     |   String returnTimeout | The number of seconds to allow the call to execute before returning. When doing a POST, PATCH, or DELETE operation on a single record, the default is 0 seconds. This means that if an asynchronous operation is started, the server immediately returns HTTP code 202 (Accepted) along with a link to the job. If a non-zero value is specified for POST, PATCH, or DELETE operations, ONTAP waits that length of time to see if the job completes so it can return something other than 202. default value is 15 seconds |
     |   String order_by | Order the result by the given field. |

     <b>Supported Operations</b>
     *|     GET    |  Retrieves information for all fibre channel switches. |
     */
    public static List<StorageSwitch> getCollection(com.soltevo.connection.core.HostConnection connection, StorageSwitch queryStorageSwitch,Integer maxRecords, String... args) throws OntapRestException {
        if(queryStorageSwitch == null){
            // The cast is needed for the same reason: it selects the map overload rather than
            // recursing into this one.
            return getCollection(connection,(HashMap<String, String>)null,maxRecords, args);
        }
        // Only exposed, non-null fields reach the JSON, because Gson omits nulls by default. Unset
        // fields therefore add no filter.
        String jsonString = queryStorageSwitch.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Nested values are flattened by Util.hierarchicalToFlat into single-level keys, so they
        // can become plain query parameters.
        JsonElement flatJsonElement= Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        // Values are read as strings. For example, domain_id 5 becomes "5" in the query.
        HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection,queryMap,maxRecords, args);
    }

    /**
     Collection of connections between this switch and other Fibre Channel (FC)/FC-NVMe capable devices or Link Aggregation Groups (LAG) on ONTAP. Add the item 'connections' in StorageSwitch object.
     @param connectionsItem
     @return StorageSwitch object
     */
    public StorageSwitch addConnectionsItem(StorageSwitchConnections connectionsItem) {
        // The list is created on first use. After withConnections, items are added to the caller's
        // own list.
        if (this.connections == null) {
            this.connections = new ArrayList<>();
        }
        this.connections.add(connectionsItem);
        return this;
    }

    /**
     * @param connections
     * @return StorageSwitch object
     */
    public StorageSwitch withConnections(List<StorageSwitchConnections> connections) {
        // The list is stored by reference, so later changes to it show up in this object.
        this.connections = connections;
        return this;
    }

    /**
     * Collection of connections between this switch and other Fibre Channel (FC)/FC-NVMe capable devices or Link Aggregation Groups (LAG) on ONTAP.
     @return List of connections
     */
    public List<StorageSwitchConnections> getConnections() {
        return connections;
    }

    /**
     Collection of connections between this switch and other Fibre Channel (FC)/FC-NVMe capable devices or Link Aggregation Groups (LAG) on ONTAP.
      @param connections 
     */
    public void setConnections(List<StorageSwitchConnections> connections) {
        this.connections = connections;
    }


    /**
     * @param directorClass
     * @return StorageSwitch object
     */
    public StorageSwitch withDirectorClass(Boolean directorClass) {
        this.directorClass = directorClass;
        return this;
    }

    /**
     Indicates whether or not the switch is part of a multi-blade director class, like Brocade DCX series.
     @return directorClass
     */
    public Boolean isDirectorClass() {
        return directorClass;
    }

    /**
     Indicates whether or not the switch is part of a multi-blade director class, like Brocade DCX series.
      @param directorClass 
     */
    public void setDirectorClass(Boolean directorClass) {
        this.directorClass = directorClass;
    }


    /**
     * @param domainId
     * @return StorageSwitch object
     */
    public StorageSwitch withDomainId(Long domainId) {
        this.domainId = domainId;
        return this;
    }

    /**
     The Fibre Channel domain ID of the switch.
     @return domainId
     */
    public Long getDomainId() {
        return domainId;
    }

    /**
     The Fibre Channel domain ID of the switch.
      @param domainId 
     */
    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }


    /**
     fibre channel switch errors. Add the item 'errors' in StorageSwitch object.
     @param errorsItem
     @return StorageSwitch object
     */
    public StorageSwitch addErrorsItem(StorageSwitchErrors errorsItem) {
        // The list is created lazily. If the list was set from outside, it is that shared list
        // that grows.
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }
        this.errors.add(errorsItem);
        return this;
    }

    /**
     * @param errors
     * @return StorageSwitch object
     */
    public StorageSwitch withErrors(List<StorageSwitchErrors> errors) {
        this.errors = errors;
        return this;
    }

    /**
     * fibre channel switch errors
     @return List of errors
     */
    public List<StorageSwitchErrors> getErrors() {
        return errors;
    }

    /**
     fibre channel switch errors
      @param errors 
     */
    public void setErrors(List<StorageSwitchErrors> errors) {
        this.errors = errors;
    }


    /**
     * @param fabricName
     * @return StorageSwitch object
     */
    public StorageSwitch withFabricName(String fabricName) {
        this.fabricName = fabricName;
        return this;
    }

    /**
     The Fibre Channel fabric name for this switch.
     @return fabricName
     */
    public String getFabricName() {
        return fabricName;
    }

    /**
     The Fibre Channel fabric name for this switch.
      @param fabricName 
     */
    public void setFabricName(String fabricName) {
        this.fabricName = fabricName;
    }


    /**
     fibre channel switch fans. Add the item 'fans' in StorageSwitch object.
     @param fansItem
     @return StorageSwitch object
     */
    public StorageSwitch addFansItem(StorageSwitchFans fansItem) {
        // The list is created lazily and then appended to.
        if (this.fans == null) {
            this.fans = new ArrayList<>();
        }
        this.fans.add(fansItem);
        return this;
    }

    /**
     * @param fans
     * @return StorageSwitch object
     */
    public StorageSwitch withFans(List<StorageSwitchFans> fans) {
        this.fans = fans;
        return this;
    }

    /**
     * fibre channel switch fans
     @return List of fans
     */
    public List<StorageSwitchFans> getFans() {
        return fans;
    }

    /**
     fibre channel switch fans
      @param fans 
     */
    public void setFans(List<StorageSwitchFans> fans) {
        this.fans = fans;
    }


    /**
     * @param firmwareVersion
     * @return StorageSwitch object
     */
    public StorageSwitch withFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    /**
     The version of firmware this switch is running.
     @return firmwareVersion
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     The version of firmware this switch is running.
      @param firmwareVersion 
     */
    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }


    /**
     * @param ipAddress
     * @return StorageSwitch object
     */
    public StorageSwitch withIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    /**
     The IP address of the switch.
     @return ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     The IP address of the switch.
      @param ipAddress 
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }


    /**
     * @param local
     * @return StorageSwitch object
     */
    public StorageSwitch withLocal(Boolean local) {
        this.local = local;
        return this;
    }

    /**
     Indicates whether this FC switch is the local switch.
     @return local
     */
    public Boolean isLocal() {
        return local;
    }

    /**
     Indicates whether this FC switch is the local switch.
      @param local 
     */
    public void setLocal(Boolean local) {
        this.local = local;
    }


    /**
     * @param model
     * @return StorageSwitch object
     */
    public StorageSwitch withModel(String model) {
        this.model = model;
        return this;
    }

    /**
     The product model of the switch.
     @return model
     */
    public String getModel() {
        return model;
    }

    /**
     The product model of the switch.
      @param model 
     */
    public void setModel(String model) {
        this.model = model;
    }


    /**
     Applies only to multi-blade director class switches. Collection of blade numbers to monitor in addition to the management blade the ontap-system is directly connected to. Add the item 'monitoredBlades' in StorageSwitch object.
     @param monitoredBladesItem
     @return StorageSwitch object
     */
    public StorageSwitch addMonitoredBladesItem(Integer monitoredBladesItem) {
        // The list is created lazily. Null items are accepted because the list does not reject
        // them.
        if (this.monitoredBlades == null) {
            this.monitoredBlades = new ArrayList<>();
        }
        this.monitoredBlades.add(monitoredBladesItem);
        return this;
    }

    /**
     * @param monitoredBlades
     * @return StorageSwitch object
     */
    public StorageSwitch withMonitoredBlades(List<Integer> monitoredBlades) {
        this.monitoredBlades = monitoredBlades;
        return this;
    }

    /**
     * Applies only to multi-blade director class switches. Collection of blade numbers to monitor in addition to the management blade the ontap-system is directly connected to.
     @return List of monitoredBlades
     */
    public List<Integer> getMonitoredBlades() {
        return monitoredBlades;
    }

    /**
     Applies only to multi-blade director class switches. Collection of blade numbers to monitor in addition to the management blade the ontap-system is directly connected to.
      @param monitoredBlades 
     */
    public void setMonitoredBlades(List<Integer> monitoredBlades) {
        this.monitoredBlades = monitoredBlades;
    }


    /**
     * @param monitoringEnabled
     * @return StorageSwitch object
     */
    public StorageSwitch withMonitoringEnabled(Boolean monitoringEnabled) {
        this.monitoringEnabled = monitoringEnabled;
        return this;
    }

    /**
     Indicates if monitoring is currently enabled for this switch.
     @return monitoringEnabled
     */
    public Boolean isMonitoringEnabled() {
        return monitoringEnabled;
    }

    /**
     Indicates if monitoring is currently enabled for this switch.
      @param monitoringEnabled 
     */
    public void setMonitoringEnabled(Boolean monitoringEnabled) {
        this.monitoringEnabled = monitoringEnabled;
    }


    /**
     * @param name
     * @return StorageSwitch object
     */
    public StorageSwitch withName(String name) {
        this.name = name;
        return this;
    }

    /**
     The name of the switch.
     @return name
     */
    public String getName() {
        return name;
    }

    /**
     The name of the switch.
      @param name 
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     Routing information to other switches in the fabric. Add the item 'paths' in StorageSwitch object.
     @param pathsItem
     @return StorageSwitch object
     */
    public StorageSwitch addPathsItem(StorageSwitchPaths pathsItem) {
        // The list is created lazily and then appended to.
        if (this.paths == null) {
            this.paths = new ArrayList<>();
        }
        this.paths.add(pathsItem);
        return this;
    }

    /**
     * @param paths
     * @return StorageSwitch object
     */
    public StorageSwitch withPaths(List<StorageSwitchPaths> paths) {
        this.paths = paths;
        return this;
    }

    /**
     * Routing information to other switches in the fabric.
     @return List of paths
     */
    public List<StorageSwitchPaths> getPaths() {
        return paths;
    }

    /**
     Routing information to other switches in the fabric.
      @param paths 
     */
    public void setPaths(List<StorageSwitchPaths> paths) {
        this.paths = paths;
    }


    /**
     ports. Add the item 'ports' in StorageSwitch object.
     @param portsItem
     @return StorageSwitch object
     */
    public StorageSwitch addPortsItem(StorageSwitchPorts portsItem) {
        // The list is created lazily and then appended to.
        if (this.ports == null) {
            this.ports = new ArrayList<>();
        }
        this.ports.add(portsItem);
        return this;
    }

    /**
     * @param ports
     * @return StorageSwitch object
     */
    public StorageSwitch withPorts(List<StorageSwitchPorts> ports) {
        this.ports = ports;
        return this;
    }

    /**
     * ports
     @return List of ports
     */
    public List<StorageSwitchPorts> getPorts() {
        return ports;
    }

    /**
     ports
      @param ports 
     */
    public void setPorts(List<StorageSwitchPorts> ports) {
        this.ports = ports;
    }


    /**
     switch&#39;s power supply units. Add the item 'powerSupplyUnits' in StorageSwitch object.
     @param powerSupplyUnitsItem
     @return StorageSwitch object
     */
    public StorageSwitch addPowerSupplyUnitsItem(StorageBridgePowerSupplyUnits powerSupplyUnitsItem) {
        // The list is created lazily and then appended to.
        if (this.powerSupplyUnits == null) {
            this.powerSupplyUnits = new ArrayList<>();
        }
        this.powerSupplyUnits.add(powerSupplyUnitsItem);
        return this;
    }

    /**
     * @param powerSupplyUnits
     * @return StorageSwitch object
     */
    public StorageSwitch withPowerSupplyUnits(List<StorageBridgePowerSupplyUnits> powerSupplyUnits) {
        this.powerSupplyUnits = powerSupplyUnits;
        return this;
    }

    /**
     * switch&#39;s power supply units
     @return List of powerSupplyUnits
     */
    public List<StorageBridgePowerSupplyUnits> getPowerSupplyUnits() {
        return powerSupplyUnits;
    }

    /**
     switch&#39;s power supply units
      @param powerSupplyUnits 
     */
    public void setPowerSupplyUnits(List<StorageBridgePowerSupplyUnits> powerSupplyUnits) {
        this.powerSupplyUnits = powerSupplyUnits;
    }


    /**
     * @param role
     * @return StorageSwitch object
     */
    public StorageSwitch withRole(RoleEnum role) {
        this.role = role;
        return this;
    }

    /**
     The role of this switch in its fabric.
     @return role
     */
    public RoleEnum getRole() {
        return role;
    }

    /**
     The role of this switch in its fabric.
      @param role 
     */
    public void setRole(RoleEnum role) {
        this.role = role;
    }
    /**
     * @param state
     * @return StorageSwitch object
     */
    public StorageSwitch withState(StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     The state of the switch. Possible values are: &#39;ok&#39;, &#39;error&#39;.
     @return state
     */
    public StateEnum getState() {
        return state;
    }

    /**
     The state of the switch. Possible values are: &#39;ok&#39;, &#39;error&#39;.
      @param state 
     */
    public void setState(StateEnum state) {
        this.state = state;
    }


    /**
     * @param symbolicName
     * @return StorageSwitch object
     */
    public StorageSwitch withSymbolicName(String symbolicName) {
        this.symbolicName = symbolicName;
        return this;
    }

    /**
     The symbolic name of the switch.
     @return symbolicName
     */
    public String getSymbolicName() {
        return symbolicName;
    }

    /**
     The symbolic name of the switch.
      @param symbolicName 
     */
    public void setSymbolicName(String symbolicName) {
        this.symbolicName = symbolicName;
    }


    /**
     fibre channel switch temperature sensors. Add the item 'temperatureSensors' in StorageSwitch object.
     @param temperatureSensorsItem
     @return StorageSwitch object
     */
    public StorageSwitch addTemperatureSensorsItem(StorageSwitchTemperatureSensors temperatureSensorsItem) {
        // The list is created lazily and then appended to.
        if (this.temperatureSensors == null) {
            this.temperatureSensors = new ArrayList<>();
        }
        this.temperatureSensors.add(temperatureSensorsItem);
        return this;
    }

    /**
     * @param temperatureSensors
     * @return StorageSwitch object
     */
    public StorageSwitch withTemperatureSensors(List<StorageSwitchTemperatureSensors> temperatureSensors) {
        this.temperatureSensors = temperatureSensors;
        return this;
    }

    /**
     * fibre channel switch temperature sensors
     @return List of temperatureSensors
     */
    public List<StorageSwitchTemperatureSensors> getTemperatureSensors() {
        return temperatureSensors;
    }

    /**
     fibre channel switch temperature sensors
      @param temperatureSensors 
     */
    public void setTemperatureSensors(List<StorageSwitchTemperatureSensors> temperatureSensors) {
        this.temperatureSensors = temperatureSensors;
    }


    /**
     * @param vendor
     * @return StorageSwitch object
     */
    public StorageSwitch withVendor(VendorEnum vendor) {
        this.vendor = vendor;
        return this;
    }

    /**
     The vendor of the switch.
     @return vendor
     */
    public VendorEnum getVendor() {
        return vendor;
    }

    /**
     The vendor of the switch.
      @param vendor 
     */
    public void setVendor(VendorEnum vendor) {
        this.vendor = vendor;
    }


    /**
     virtual fabrics in the switch. Add the item 'vsans' in StorageSwitch object.
     @param vsansItem
     @return StorageSwitch object
     */
    public StorageSwitch addVsansItem(StorageSwitchVsans vsansItem) {
        // The list is created lazily and then appended to.
        if (this.vsans == null) {
            this.vsans = new ArrayList<>();
        }
        this.vsans.add(vsansItem);
        return this;
    }

    /**
     * @param vsans
     * @return StorageSwitch object
     */
    public StorageSwitch withVsans(List<StorageSwitchVsans> vsans) {
        this.vsans = vsans;
        return this;
    }

    /**
     * virtual fabrics in the switch.
     @return List of vsans
     */
    public List<StorageSwitchVsans> getVsans() {
        return vsans;
    }

    /**
     virtual fabrics in the switch.
      @param vsans 
     */
    public void setVsans(List<StorageSwitchVsans> vsans) {
        this.vsans = vsans;
    }


    /**
     * @param wwn
     * @return StorageSwitch object
     */
    public StorageSwitch withWwn(String wwn) {
        this.wwn = wwn;
        return this;
    }

    /**
     World Wide Name (WWN) of the switch.
     @return wwn
     */
    public String getWwn() {
        return wwn;
    }

    /**
     World Wide Name (WWN) of the switch.
      @param wwn 
     */
    public void setWwn(String wwn) {
        this.wwn = wwn;
    }


    /**
     fibre channel switch zones. Add the item 'zones' in StorageSwitch object.
     @param zonesItem
     @return StorageSwitch object
     */
    public StorageSwitch addZonesItem(StorageSwitchZones zonesItem) {
        // The list is created lazily and then appended to.
        if (this.zones == null) {
            this.zones = new ArrayList<>();
        }
        this.zones.add(zonesItem);
        return this;
    }

    /**
     * @param zones
     * @return StorageSwitch object
     */
    public StorageSwitch withZones(List<StorageSwitchZones> zones) {
        this.zones = zones;
        return this;
    }

    /**
     * fibre channel switch zones
     @return List of zones
     */
    public List<StorageSwitchZones> getZones() {
        return zones;
    }

    /**
     fibre channel switch zones
      @param zones 
     */
    public void setZones(List<StorageSwitchZones> zones) {
        this.zones = zones;
    }

    /**
     * Every field of B overwrites A, including with null. Lists get a new ArrayList, but their
     * elements stay shared.
     */
    public static void copyFields(StorageSwitch resourceA, StorageSwitch resourceB) {
        if(resourceA == null){
            resourceA = new StorageSwitch();
        }
        // This check is false when B is null, in which case nothing is copied.
        if(resourceA instanceof StorageSwitch && resourceB instanceof StorageSwitch) {
            StorageSwitch storageSwitchA = resourceA;
            StorageSwitch storageSwitchB = resourceB;
            storageSwitchA.setConnections(storageSwitchB.getConnections() != null? new ArrayList<>(storageSwitchB.getConnections()) : null);
            storageSwitchA.setDirectorClass(storageSwitchB.isDirectorClass());
            storageSwitchA.setDomainId(storageSwitchB.getDomainId());
            storageSwitchA.setErrors(storageSwitchB.getErrors() != null? new ArrayList<>(storageSwitchB.getErrors()) : null);
            storageSwitchA.setFabricName(storageSwitchB.getFabricName());
            storageSwitchA.setFans(storageSwitchB.getFans() != null? new ArrayList<>(storageSwitchB.getFans()) : null);
            storageSwitchA.setFirmwareVersion(storageSwitchB.getFirmwareVersion());
            storageSwitchA.setIpAddress(storageSwitchB.getIpAddress());
            storageSwitchA.setLocal(storageSwitchB.isLocal());
            storageSwitchA.setModel(storageSwitchB.getModel());
            // Unlike the other lists, monitoredBlades is assigned directly, so A and B share one
            // list.
            storageSwitchA.setMonitoredBlades(storageSwitchB.getMonitoredBlades());
            storageSwitchA.setMonitoringEnabled(storageSwitchB.isMonitoringEnabled());
            storageSwitchA.setName(storageSwitchB.getName());
            storageSwitchA.setPaths(storageSwitchB.getPaths() != null? new ArrayList<>(storageSwitchB.getPaths()) : null);
            storageSwitchA.setPorts(storageSwitchB.getPorts() != null? new ArrayList<>(storageSwitchB.getPorts()) : null);
            storageSwitchA.setPowerSupplyUnits(storageSwitchB.getPowerSupplyUnits() != null? new ArrayList<>(storageSwitchB.getPowerSupplyUnits()) : null);
            storageSwitchA.setRole(storageSwitchB.getRole());
            storageSwitchA.setState(storageSwitchB.getState());
            storageSwitchA.setSymbolicName(storageSwitchB.getSymbolicName());
            storageSwitchA.setTemperatureSensors(storageSwitchB.getTemperatureSensors() != null? new ArrayList<>(storageSwitchB.getTemperatureSensors()) : null);
            storageSwitchA.setVendor(storageSwitchB.getVendor());
            storageSwitchA.setVsans(storageSwitchB.getVsans() != null? new ArrayList<>(storageSwitchB.getVsans()) : null);
            storageSwitchA.setWwn(storageSwitchB.getWwn());
            storageSwitchA.setZones(storageSwitchB.getZones() != null? new ArrayList<>(storageSwitchB.getZones()) : null);
        }
    }
      
    @Override
    public boolean equals(Object o) {
        if (this == o) {
    return true;
   }
        // The comparison uses getClass, so an instance of a subclass never equals a StorageSwitch.
        if (o == null || getClass() != o.getClass()) {
    return false;
   }
        StorageSwitch storageSwitch1 = (StorageSwitch) o;
        // Every field is compared, so two fetches of the same switch differ once any reading, such
        // as a temperature, changes.
        return Objects.equals(this.connections, storageSwitch1.connections) &&
            Objects.equals(this.directorClass, storageSwitch1.directorClass) &&
            Objects.equals(this.domainId, storageSwitch1.domainId) &&
            Objects.equals(this.errors, storageSwitch1.errors) &&
            Objects.equals(this.fabricName, storageSwitch1.fabricName) &&
            Objects.equals(this.fans, storageSwitch1.fans) &&
            Objects.equals(this.firmwareVersion, storageSwitch1.firmwareVersion) &&
            Objects.equals(this.ipAddress, storageSwitch1.ipAddress) &&
            Objects.equals(this.local, storageSwitch1.local) &&
            Objects.equals(this.model, storageSwitch1.model) &&
            Objects.equals(this.monitoredBlades, storageSwitch1.monitoredBlades) &&
            Objects.equals(this.monitoringEnabled, storageSwitch1.monitoringEnabled) &&
            Objects.equals(this.name, storageSwitch1.name) &&
            Objects.equals(this.paths, storageSwitch1.paths) &&
            Objects.equals(this.ports, storageSwitch1.ports) &&
            Objects.equals(this.powerSupplyUnits, storageSwitch1.powerSupplyUnits) &&
            Objects.equals(this.role, storageSwitch1.role) &&
            Objects.equals(this.state, storageSwitch1.state) &&
            Objects.equals(this.symbolicName, storageSwitch1.symbolicName) &&
            Objects.equals(this.temperatureSensors, storageSwitch1.temperatureSensors) &&
            Objects.equals(this.vendor, storageSwitch1.vendor) &&
            Objects.equals(this.vsans, storageSwitch1.vsans) &&
            Objects.equals(this.wwn, storageSwitch1.wwn) &&
            Objects.equals(this.zones, storageSwitch1.zones);
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals, which keeps hashCode consistent with it. Mutating a
        // field changes the hash, so instances used as map keys must not be changed.
        return Objects.hash(connections, directorClass, domainId, errors, fabricName, fans, firmwareVersion, ipAddress, local, model, monitoredBlades, monitoringEnabled, name, paths, ports, powerSupplyUnits, role, state, symbolicName, temperatureSensors, vendor, vsans, wwn, zones);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StorageSwitch {\n");
        sb.append("    connections: ").append(toIndentedString(connections)).append("\n");
        sb.append("    directorClass: ").append(toIndentedString(directorClass)).append("\n");
        sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
        sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
        sb.append("    fabricName: ").append(toIndentedString(fabricName)).append("\n");
        sb.append("    fans: ").append(toIndentedString(fans)).append("\n");
        sb.append("    firmwareVersion: ").append(toIndentedString(firmwareVersion)).append("\n");
        sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
        sb.append("    local: ").append(toIndentedString(local)).append("\n");
        sb.append("    model: ").append(toIndentedString(model)).append("\n");
        sb.append("    monitoredBlades: ").append(toIndentedString(monitoredBlades)).append("\n");
        sb.append("    monitoringEnabled: ").append(toIndentedString(monitoringEnabled)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
        sb.append("    ports: ").append(toIndentedString(ports)).append("\n");
        sb.append("    powerSupplyUnits: ").append(toIndentedString(powerSupplyUnits)).append("\n");
        sb.append("    role: ").append(toIndentedString(role)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    symbolicName: ").append(toIndentedString(symbolicName)).append("\n");
        sb.append("    temperatureSensors: ").append(toIndentedString(temperatureSensors)).append("\n");
        sb.append("    vendor: ").append(toIndentedString(vendor)).append("\n");
        sb.append("    vsans: ").append(toIndentedString(vsans)).append("\n");
        sb.append("    wwn: ").append(toIndentedString(wwn)).append("\n");
        sb.append("    zones: ").append(toIndentedString(zones)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
    return "null";
   }
        // Nested multi-line values are indented by four spaces so they line up under their field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

  
    }
