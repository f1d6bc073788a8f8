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

public class AutoUpdateConfiguration extends Resource  implements Serializable {
    public static Class naSchema =  AutoUpdateConfiguration.class;
    public static String naPath = "/api/support/auto-update/configurations";

private static final NALogger LOG = NALogger.getLogger(AutoUpdateConfiguration.class);


    @Expose
    @SerializedName("_links")
    private SelfLink links = null;
        /**
     * Action
     */
        public enum ActionEnum {
        /**
         * The uppercase alternate lets JSON written with enum names still deserialize.
         */
        @SerializedName(value = "confirm", alternate = "CONFIRM")
        CONFIRM("confirm"),
        @SerializedName(value = "dismiss", alternate = "DISMISS")
        DISMISS("dismiss"),
        @SerializedName(value = "automatic", alternate = "AUTOMATIC")
        AUTOMATIC("automatic");

        private String value;

        ActionEnum(String value) {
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
         * Matching is by exact lowercase value. Text that matches nothing, including the uppercase
         * alternates, gives null rather than an exception.
         */
        public static ActionEnum fromValue(String text) {
        for (ActionEnum b : ActionEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
            return b;
            }
        }
        return null;
        }
    }        @Expose
        @SerializedName("action")
        private ActionEnum action = null;
    @Expose
    @SerializedName("category")
    private String category = null;
    @Expose
    @SerializedName("description")
    private ErrorArguments description = null;
    @Expose
    @SerializedName("uuid")
    private String uuid = null;

    
    public AutoUpdateConfiguration(String...args){
        super(args);
    }


    protected List<String> getGettableField(){
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("action");
                gettableFields.add("category");
        gettableFields.add("description");
        gettableFields.add("uuid");
    return gettableFields;
    }

    @Override
    protected List<String> getPostableField(){
        // No field is postable, so this resource is never created through a post.
        return new ArrayList<>();
    }

    @Override
    protected List<String> getPatchableField(){
        // Only "action" may be sent in a patch; category, description and uuid are read only.
        List<String> patchableFields = new ArrayList<>();
    patchableFields.add("action");
    return patchableFields;
    }

    /** Returns the keys 
     * @return List<String>
     **/
    public List<String> keys(){
        // uuid is the only key, and it supplies the last path segment of an instance URL.
        List<String> list = new ArrayList<>();
        list.add("uuid");
        return list;
    }


    /**
     * Only dotted keys whose "parent[child]" form appears in naPath count as path keys. "uuid" has
     * no dot, so the result is always empty here.
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {

                String[] keyList = key1.split("\\.");
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key1);
                    }
                }
            }
        }
        return pathKeys;
    }

    /** Initializes AutoUpdateConfiguration object using json element
     * @param jsonElement - JsonElement
     **/
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Only @Expose fields are read. Unknown JSON members are ignored, and absent ones stay
        // null.
        AutoUpdateConfiguration temp = (AutoUpdateConfiguration) gson.fromJson(jsonElement, AutoUpdateConfiguration.naSchema);
        // Every field of this object is overwritten by the parsed one, so fields missing from the
        // JSON are reset to null.
        copyFields(this, temp);
    }

    /** Returns last ontap rest response as AutoUpdateConfiguration object
     * @return JsonObject
     **/
    public JsonObject getLastResponseAsObject(){
        AutoUpdateConfiguration temp;
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The raw last response is parsed and serialized again, so only exposed fields of this
        // class remain in the object returned.
        temp = (AutoUpdateConfiguration) gson.fromJson(this.getLastResponse().getRootElement(), AutoUpdateConfiguration.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /** returns AutoUpdateConfiguration representation in a json string type
     * @return String
     **/
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /** Initializes AutoUpdateConfiguration object using inputStreamReader
     * @param inputStreamReader - InputStreamReader contains temporary AutoUpdateConfiguration configurations.
     **/
    public void fromStream(InputStreamReader inputStreamReader) { 
        AutoUpdateConfiguration temp;
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        temp = (AutoUpdateConfiguration) gson.fromJson(new BufferedReader(inputStreamReader), AutoUpdateConfiguration.naSchema);
        copyFields(this, temp);
    }

    /** converts AutoUpdateConfiguration to json stream data
     * @param outputStreamWriter OutputStreamWriter
     * @return outputStreamWriter OutputStreamWriter
     **/
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /** Returns the instance location built from the key values of this object
     * @return String - instance location 
     **/
    protected String getInstanceLocation(){
        // keys() here always holds "uuid", so this only goes back to the collection path for the
        // two named schemas. It never does so for this class.
        if(keys() == null ||  keys().size()==0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            return naGetLocation();
        }
        List<String> keyDiff = new ArrayList<>(keys());
        // getPathKeys() is empty for this class, so keyDiff stays ["uuid"].
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // The object is serialized and then flattened, so key names match the exposed JSON names,
        // with nested fields joined by dots.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey: keyDiff){
            keyValue.add(object.get(naKey).getAsString());
        }

        if(keyValue == null || keyValue.size() <=0){
            return naGetLocation();
        }
        // For example, uuid "abc" gives "/api/support/auto-update/configurations/abc". Key values
        // are joined with "/" in the order keys() lists them.
        return naGetLocation()+"/"+String.join("/", keyValue);
    }

    /** Returns the naLocation of the AutoUpdateConfiguration object
     * @return String -NaLocation 
     **/
    protected String naGetLocation(){
        // With no path keys, the fixed naPath is returned and the placeholder replacement below is
        // skipped.
        List<String> naPathKeys = getPathKeys();
        if(naPathKeys == null || naPathKeys.size() == 0){
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl= naPath;

        for (String pathKey: naPathKeys){
            if(pathKey.contains(".")){
                String[] keyList = pathKey.split("\\.");
                    // A dotted key replaces a "{parent[child]}" placeholder in the path, using the
                    // flattened value of that key.
                    naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]"+"}", object.get(pathKey).getAsString());
            }
            else{
                naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /** Fetch and hydrate this object from Ontap
     * @return OntapRestResponse 
     * @throws OntapRestException - Exception which provides cause used by end user.
     **/
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get(); 
    }

    /** Updates a object on Ontap
     * @param hydrate helps to fetch and hydare this object after operation.
     * @param poll helps to know wether to poll or not for operation to complete.
     * @param pollTimeout timeout to set for ontap request.
     * @param pollInterval poll interval time to set for ontap request.
     * @return OntapRestResponse
     * @throws OntapRestException - Exception which provides cause used by end user.
     **/
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /** Updates a object on Ontap
     * @return OntapRestResponse
     * @throws OntapRestException - Exception which provides cause used by end user.
     **/
    public OntapRestResponse patch()throws OntapRestException {
        // The settings in Config are read on each call, so changing them affects later patches.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /** Returns list of Obejcts matching the default query string
    * @param HostConnection HostConnection
    * @param HashMap<String , String > HashMap<String , String > query string keys and values .
    * @param maxRecord Integer
    * @param args String -set of keys in priority order.
    * @return List<AutoUpdateConfiguration> list of matching AutoUpdateConfiguration objects on success and null on failure
    * @throws OntapRestException Exception which provides cause used by end user.
    **/
    public static List<AutoUpdateConfiguration> getCollection(HostConnection connection, HashMap < String, String > queryParam, Integer maxRecords, String... args) throws OntapRestException {
        AutoUpdateConfiguration sample = new AutoUpdateConfiguration(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap < String, String > ();
        }
        if (connection != null) {
            try {
                ArrayList < AutoUpdateConfiguration > records = new ArrayList < AutoUpdateConfiguration > ();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                // The caller's queryParam map is changed in place: max_records is always written
                // into it before the URL is built.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // Use the caller's max records if given, otherwise the connection's default.
                if (maxRecords != null) {
                    // For example, maxRecords = 50 sends max_records=50. A value given by the
                    // caller in queryParam under that key is overwritten.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page. The loop ends only when a response has no
                // "_links.next.href", so the server's page size and the max_records value set the
                // number of requests.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    // set next url if exists or set null to stop further processing.
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if(restResponse.isErr()){
                        // An error response stops paging at once, and records from earlier pages
                        // are not returned. The message is taken with toString(), so it keeps its
                        // JSON quotes.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // A response without "_links", "next" or "href" throws
                        // NullPointerException here. That is caught below, nextLink stays null,
                        // and this becomes the last page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}
                    if (nextLink != null) {
                        // The next link is a path relative to the origin, so the origin is put in
                        // front of it again; the next request reuses the query string the server
                        // gave.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    } 
                    // Records are added after the next URL is chosen. A page with an empty
                    // "records" array adds nothing but still follows the next link.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record: recordArray) {
                        AutoUpdateConfiguration obj = new AutoUpdateConfiguration();
                        obj.fromJsonElement(record); 
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

    /** Generic get API to fetch list of AutoUpdateConfiguration objects
     * @param HostConnection HostConnection.
     * @param HashMap<String , String > HashMap<String , String > query string keys and values .
     * @param maxRecord Integer
     * @param args String -set of keys in priority order.
     * @return OntapRestResponse
     * @throws OntapRestException Exception which provides cause used by end user.
     **/
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap < String, String > queryParam, Integer maxRecords, String... args) throws OntapRestException {
        AutoUpdateConfiguration sample = new AutoUpdateConfiguration(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap < String, String > ();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // Use the caller's max records if given, otherwise the connection's default.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    // set next url if exists or set null to stop further processing.
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if(restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;                        
                    }
                    // Records from every page are gathered here. The response returned is the last
                    // page, with this combined array put in.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page's records are already in cumulativeArray, so replace rather than append.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

    /** Returns list of Objects mathing the default query string NULL string
    * @return List<AutoUpdateConfiguration> list of matching AutoUpdateConfiguration objects on success and null on failure
    * @throws OntapRestException - Exception which provides cause used by end user.
    **/
    public static List<AutoUpdateConfiguration> getCollection(String...args) throws OntapRestException {
        // With no connection, query or limit, the connection comes from the sample object and
        // max_records from the connection's default.
        return getCollection(null, (HashMap<String, String>) null,null,   args);
    }

    /** Returns list of Objects matching the query Object
    * @param HostConnection 
    * @param queryAutoUpdateConfiguration AutoUpdateConfiguration_query AutoUpdateConfiguration object used to match objects on Ontap.
    * @param maxRecord Integer
    * @param args String -set of keys in priority order.
    * @return List<AutoUpdateConfiguration> list of matching AutoUpdateConfiguration objects on success and null on failure
    * @throws OntapRestException - Exception which provides cause used by end user.
    **/
    public static List<AutoUpdateConfiguration> getCollection(HostConnection connection,  AutoUpdateConfiguration  queryAutoUpdateConfiguration, Integer maxRecords, String...args) throws OntapRestException{
        // A null query object means no filter, and only max_records is sent.
        if(queryAutoUpdateConfiguration==null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }

        String jsonString = queryAutoUpdateConfiguration.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The query object's non-null exposed fields become flat query parameters, so nested
        // values are sent with dotted names.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson =  new Gson();
        // Every flattened value is read as a string for the query map.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }
  

    public AutoUpdateConfiguration withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

     /**
     * Get links
     * @return links
     **/
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public AutoUpdateConfiguration withAction(ActionEnum action) {
        this.action = action;
        return this;
    }

     /**
     * Get action
     * @return action
     **/
    public ActionEnum getAction() {
        return action;
    }

    public void setAction(ActionEnum action) {
        this.action = action;
    }

    public AutoUpdateConfiguration withCategory(String category) {
        this.category = category;
        return this;
    }

 /**
     * Get category
     * @return category
     **/
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public AutoUpdateConfiguration withDescription(ErrorArguments description) {
        this.description = description;
        return this;
    }

     /**
     * Get description
     * @return description
     **/
    public ErrorArguments getDescription() {
        return description;
    }

    public void setDescription(ErrorArguments description) {
        this.description = description;
    }

    public AutoUpdateConfiguration withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

     /**
     * Get uuid
     * @return uuid
     **/
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /** Copies the fields of the second AutoUpdateConfiguration object into the first
     * @param from AutoUpdateConfiguration receiving the fields
     * @param to AutoUpdateConfiguration whose fields are copied
     **/
    public static void copyFields(AutoUpdateConfiguration from, AutoUpdateConfiguration to) {
        if (from == null) {
            from = new AutoUpdateConfiguration();
        }
        if (from instanceof AutoUpdateConfiguration && to instanceof AutoUpdateConfiguration) {
            AutoUpdateConfiguration fromObject = from;
            AutoUpdateConfiguration toObject = to;
            
            // Nested objects are first merged by their own copyFields. The reference from the
            // second argument is then stored anyway.
            SelfLink.copyFields(fromObject.getLinks(), toObject.getLinks());
            fromObject.setLinks(toObject.getLinks());

            fromObject.setAction(toObject.getAction());

            fromObject.setCategory(toObject.getCategory());

            ErrorArguments.copyFields(fromObject.getDescription(), toObject.getDescription());
            fromObject.setDescription(toObject.getDescription());

            fromObject.setUuid(toObject.getUuid());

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
        AutoUpdateConfiguration autoUpdateConfiguration = (AutoUpdateConfiguration) o;
        return Objects.equals(this.links, autoUpdateConfiguration.links) &&
            Objects.equals(this.action, autoUpdateConfiguration.action) &&
            Objects.equals(this.category, autoUpdateConfiguration.category) &&
            Objects.equals(this.description, autoUpdateConfiguration.description) &&
            Objects.equals(this.uuid, autoUpdateConfiguration.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, action, category, description, uuid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AutoUpdateConfiguration {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    action: ").append(toIndentedString(action)).append("\n");
        sb.append("    category: ").append(toIndentedString(category)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
