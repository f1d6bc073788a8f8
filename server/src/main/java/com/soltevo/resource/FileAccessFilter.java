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
  * This class is used to either provide details or <p>parameters required to create
  * an instance of FileAccessFilter in ONTAP
  */
public class FileAccessFilter extends Resource implements Serializable  {

    static public Class naSchema = FileAccessFilter.class;

    static public String naPath = "/api/protocols/file-access-tracing/filters" ;

    private static final NALogger LOG = NALogger.getLogger(FileAccessFilter.class);

    /**
     * The protocol to which the filter applies. Valid in POST.
     */
    public enum ProtocolEnum {
        /**
         * The alternate name lets uppercase JSON values deserialize. Serialization always writes
         * the lowercase value.
         */
        @SerializedName(value = "cifs", alternate = "CIFS")
        CIFS("cifs"),

        @SerializedName(value = "nfs", alternate = "NFS")
        NFS("nfs");

        private String value;

        ProtocolEnum(String value) {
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
         * The match is exact and case-sensitive against the lowercase value, so "CIFS" returns
         * null. Unknown text and null also return null.
         */
        public static ProtocolEnum fromValue(String text) {
            for (ProtocolEnum b : ProtocolEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * File Access Filter related details
     */
    @Expose
    @SerializedName("client_ip")
    private String clientIp;

    /* Is this filter enabled or not. This is a mandatory parameter. When this filter is disabled,
    tracing stops for all file system operations matching
    this filter. Valid in POST.
    */
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    @Expose
    @SerializedName("index")
    private Long index;

    /* Filter is applied for all file system operations that matches this path, including those in any sub directory */
    @Expose
    @SerializedName("path")
    private String path;

    /* The protocol to which the filter applies. Valid in POST. */
    @Expose
    @SerializedName("protocol")
    private ProtocolEnum protocol;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    /* Should the operations that are normally allowed also be traced.
    Generally, only failed operations are recorded and
    allowed operations are not recorded. Set this field to true for tracing even the operations that are normally allowed.
     */
    @Expose
    @SerializedName("trace_allowed_ops")
    private Boolean traceAllowedOps;

    /* The UNIX user name to match. Valid in POST.
    NFS protocol filters limit tracing only
    to the matching UNIX user. You cannot specify a Windows user when the protocol is NFS.
    */
    @Expose
    @SerializedName("unix_user")
    private String unixUser;

    /* The Windows user name to match. Valid in POST.
    CIFS protocol filters limit tracing only
    to the matching Windows user. You cannot specify a UNIX user when the protocol is CIFS.
    */
    @Expose
    @SerializedName("windows_user")
    private String windowsUser;

    /* Constructor */
    public FileAccessFilter(String... args) {
        super(args);
    }

    /**
     * These names are Java field names, while svm subfields use dotted names. index appears only
     * here, so it is never sent in a POST or PATCH body and serves only as a URL key.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("clientIp");
        gettableFields.add("enabled");
        gettableFields.add("index");
        gettableFields.add("path");
        gettableFields.add("protocol");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("traceAllowedOps");
        gettableFields.add("unixUser");
        gettableFields.add("windowsUser");
        return gettableFields;
    }

    /**
     *
     * Add only POSTABLE fields for POST restcalls
     */
    @Override
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<>();
        postableFields.add("clientIp");
        postableFields.add("enabled");
        postableFields.add("path");
        postableFields.add("protocol");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("traceAllowedOps");
        postableFields.add("unixUser");
        postableFields.add("windowsUser");
        return postableFields;
    }

    /**
     *
     * Add only PATCHABLE fields for PATCH restcalls
     */
    @Override
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("clientIp");
        patchableFields.add("enabled");
        patchableFields.add("path");
        patchableFields.add("protocol");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("traceAllowedOps");
        patchableFields.add("unixUser");
        patchableFields.add("windowsUser");
        return patchableFields;
    }

    /**
     * The order of this list sets the order of the URL segments in getInstanceLocation: svm uuid
     * first, then index.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("svm.uuid");
        list.add("index");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
       List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                // A dotted key counts as a path key only if naPath holds it as "svm[uuid]". This
                // naPath has no such placeholder, so the list is always empty here.
                if (keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                   pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // Only fields marked @Expose are read, and JSON members with no matching field are
        // ignored. The result is then copied onto this instance, so the identity of the object is
        // kept.
        FileAccessFilter temp = (FileAccessFilter) gson.fromJson(jsonElement, naSchema);

        // Invoke copyField
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject () {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        FileAccessFilter temp = (FileAccessFilter) gson.fromJson(getLastResponse().getRootElement(), naSchema);

        JsonParser parser = new JsonParser();
        // The last response is turned into an object and serialized again, so only the exposed and
        // non-null fields of this class remain in the returned JSON.
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        FileAccessFilter temp = (FileAccessFilter) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);

        // Invoke copyField
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        // The writer is neither flushed nor closed here. The caller owns it and must flush it.
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // naSchema is always FileAccessFilter and keys() always holds two entries, so for this
        // class the early return is never taken.
        if ((keys() == null) || (keys().size() == 0) || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();

        JsonParser parser = new JsonParser();
        // The JSON is flattened so nested keys can be looked up by their dotted names, such as
        // "svm.uuid". toJsonString leaves out null fields, so svm.uuid and index must both be set
        // before an instance call. Otherwise object.get returns null and getAsString throws.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if ((keyValue == null) && (keyValue.size() <= 0)) {
            return naGetLocation();
        }
       // The key values are appended in keys() order. For example, svm.uuid "abc" and index 3 give
       // "/api/protocols/file-access-tracing/filters/abc/3".
       return naGetLocation()+ "/" + String.join("/", keyValue);
    }

    @Override
    protected String naGetLocation() {
       List<String> naPathKeys = getPathKeys();
       // With no path keys, the collection URL is naPath unchanged. That is always the case for
       // this class.
       if ((naPathKeys == null) || (naPathKeys.size() == 0)) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;

        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                 String[] keyList = pathKey.split("\\.");
                 naUrl =  naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
            }else {
               naUrl =  naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
            }
        }

        // This class-name check never matches for this class, so no path segment is added.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * The HTTP GET request retrieves an instance of a FileAccessFilter resource.
     *
     * @return       The response of the GET request.
     * @throws OntapRestException if GET operation returns HTTP error
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Creates an instance of FileAccessFilter
     *
     * @param hydrate           (Default "true") When POST operations contain embedded objects,
     *                          hydration with entire object GET is
     *                          done by default unless this field is set to "false"
     * @param poll              When the poll is set to true, rest api request blocks until job either
     *                          succeeds or fails or poll times out with pollTimeout value, default is "false"
     * @param pollTimeout       Poll timeout in seconds :  Rest api request blocks upto this time when the poll is set to true
     * @param pollInterval      Poll Interval in seconds : Rest api request polls for the job status till pollTimeout with this pollInterval value
     * @return
     * @throws OntapRestException If POST operation returns an HTTP error.
     */
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Creates an instance of FileAccessFilter with default values, see {@link #post}
     * @throws OntapRestException If POST operation returns an HTTP error.
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Patch the updated values of the FileAccessFilter instance
     *
     * @param hydrate           (Default "true") When POST operations contain embedded objects,
     *                          hydration with entire object GET is
     *                          done by default unless this field is set to "false"
     * @param poll              When the poll is set to true, rest api request blocks until job either
     *                          succeeds or fails or poll times out with pollTimeout value, default is "false"
     * @param pollTimeout       Poll timeout in seconds :  Rest api request blocks upto this time when the poll is set to true
     * @param pollInterval      Poll Interval in seconds : Rest api request polls for the job status till pollTimeout with this pollInterval value
     * @return
     * @throws OntapRestException If PATCH operation returns HTTP error
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Patch the updated values of the object with default fields, see {@link #patch}
     * @throws OntapRestException if PATCH operation returns HTTP error
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Deletes the FileAccessFilter configuration in the cluster.
     *
     * @param poll              When the poll is set to true, rest api request blocks until job either
     *                          succeeds or fails or poll times out with pollTimeout value, default is "false"
     * @param pollTimeout       Poll timeout in seconds :  Rest api request blocks upto this time when the poll is set to true
     * @param pollInterval      Poll Interval in seconds : Rest api request polls for the job status till pollTimeout with this pollInterval value
     * @return
     * @throws OntapRestException If DELETE operation returns HTTP error
     */
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete( poll, pollTimeout, pollInterval);
    }

    /**
     * Deletes the FileAccessFilter configuration in the cluster, see {@link #delete}
     *
     * @throws OntapRestException If DELETE operation returns HTTP error
     */
    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * The HTTP GET request retrieves a collection of File Access Filter resources.
     *
     * @param connection       Connection to be made to the corresponding cluster
     * @param args             The key arguements to be passed
     * @return                 A collection of File Access Filter resources.
     * @throws OntapRestException if GET operation returns HTTP error
     */
    public static List<FileAccessFilter> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        FileAccessFilter sample = new FileAccessFilter(args);
        if (connection == null) { // Get the default Connection if null
            // When no connection is passed and no default exists, no request is made and the
            // method returns null.
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                List<FileAccessFilter> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) { // Get the maxRecords from argument
                    // This overwrites any "max_records" entry the caller put in queryParam. The
                    // caller's map is changed in place, because the map is used directly rather
                    // than copied.
                    queryParam.put("max_records", maxRecords.toString());
                } else { // Get the maxRecords from cluster connection
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet())
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                String collectionUrlWithQuery = urlBuilder.toString();

                // Pages are fetched until a response has no "_links.next.href". The href is
                // relative, so the connection origin is put in front of it.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // The message is taken with toString, so it keeps its JSON quotes in the
                        // exception text.
                        String message = restResponse.getRootElement().getAsJsonObject()
                                .getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                                .getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // If any link along _links.next.href is absent, a NullPointerException is
                    // thrown. Catching it leaves nextLink null, which ends the loop after this
                    // page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {}

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // The records of the current page are read after the next link, so the last
                    // page's records are still collected before the loop exits.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        FileAccessFilter obj = new FileAccessFilter();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // An I/O failure is only logged, and the method then returns null. A null result
                // therefore means either that no connection was found or that a request failed at
                // the I/O level.
                LOG.internal("Error while making get collection request with exception "+ e.toString());
            }
        }
        return null;
    }


    /**
     * The HTTP GET request retrieves a collection of File Access Filter resources and returns the OntapRestResponse object built from the response of the Get collection rest call.
     *
     * @param connection       Connection to be made to the corresponding cluster
     * @param args             The key arguements to be passed
     * @return                 A collection of File Access Filter resources.
     * @throws OntapRestException if GET operation returns HTTP error
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        FileAccessFilter sample = new FileAccessFilter(args);
        if (connection == null) { // Get the default Connection if null
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray =  new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) { // Get the maxRecords from argument
                    queryParam.put("max_records", maxRecords.toString());
                } else { // Get the maxRecords from cluster connection
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet())
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject()
                                .getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                                .getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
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
                    // Each page's records are appended to cumulativeArray in page order.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page's records are already in cumulativeArray, so replace rather than append
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+ e.toString());
            }
        }
        return null;
    }

    /**
     * The HTTP GET request retrieves a collection of File Access Filter resources
     *
     * @param args             The key arguements to be passed
     * @return                 A collection of File Access Filter resources.
     * @throws OntapRestException if GET operation returns HTTP error
     */
    public static List<FileAccessFilter> getCollection(String... args) throws OntapRestException {
        // The cast is needed so that a null query picks the HashMap overload rather than the
        // FileAccessFilter one.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * The set fields of the query object become query parameters under flattened names. For
     * example, svm.name "vs1" and enabled true give "svm.name=vs1&enabled=true". Null fields are
     * left out.
     */
    public static List<FileAccessFilter> getCollection(HostConnection connection, FileAccessFilter queryFileAccessFilter, Integer maxRecords, String... args) throws OntapRestException {
        if (queryFileAccessFilter == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString = queryFileAccessFilter.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        // A plain Gson is enough here because the input is already a flat JSON object, and every
        // value is read back as a string.
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

        return getCollection(connection, queryMap, maxRecords, args);

    }
    /**
     * Set the clientIp property: Client IP address. Wildcards (* and ..) are supported. Valid in POST.
     *
     *
     * @param clientIp  Client IP address. Wildcards (* and ..) are supported. Valid in POST.
     * @return This FileAccessFilter object
     */
    public FileAccessFilter withClientIp(String clientIp){
        this.clientIp = clientIp;
        return this;
    }

    /**
     * Get the clientIp property: Client IP address. Wildcards (* and ..) are supported. Valid in POST. <p>
     *
     *  
     * @return clientIp
     */
    public String getClientIp(){
        return clientIp;
    }

    /**
     * Set the clientIp property: Client IP address. Wildcards (* and ..) are supported. Valid in POST. <p>
     *
     *  
     * @param clientIp Client IP address. Wildcards (* and ..) are supported. Valid in POST.
     */
    public void setClientIp(String clientIp){
        this.clientIp = clientIp;
    }

    /**
     * Set the enabled property: Is this filter enabled or not. This is a mandatory parameter. When this filter is
     * disabled, <p> tracing stops for all file system operations matching <p> this filter. Valid in POST. <p>
     *
     *
     * @param enabled  Is this filter enabled or not. This is a mandatory parameter. When this filter is
     *                 disabled, <p> tracing stops for all file system operations matching <p> this filter. Valid in
     *                 POST.
     * @return This FileAccessFilter object
     */
    public FileAccessFilter withEnabled(Boolean enabled){
        this.enabled = enabled;
        return this;
    }

    /**
     * Get the enabled property: Is this filter enabled or not. This is a mandatory parameter. When this filter is
     * disabled, <p> tracing stops for all file system operations matching <p> this filter. Valid in POST. <p>
     *
     *  
     * @return enabled
     */
    public Boolean isEnabled(){
        return enabled;
    }

    /**
     * Set the enabled property: Is this filter enabled or not. This is a mandatory parameter. When this filter is
     * disabled, <p> tracing stops for all file system operations matching <p> this filter. Valid in POST. <p>
     *
     *  
     * @param enabled Is this filter enabled or not. This is a mandatory parameter. When this filter is disabled,
     *                <p> tracing stops for all file system operations matching <p> this filter. Valid in POST.
     */
    public void setEnabled(Boolean enabled){
        this.enabled = enabled;
    }

    /**
     * Set the index property:  <p>
     *
     * @param index   <p>
     * @return This FileAccessFilter object
     */
    public FileAccessFilter withIndex(Long index){
        this.index = index;
        return this;
    }

    /**
     * Get the index property:  <p>
     *
     *  
     * @return index
     */
    public Long getIndex(){
        return index;
    }

    /**
     * Set the index property:  <p>
     *
     *  
     * @param index  <p>
     */
    public void setIndex(Long index){
        this.index = index;
    }

    /**
     * Set the path property: Filter is applied for all file system operations that matches this path, including those
     * in any sub directory <p>
     *
     * @param path  Filter is applied for all file system operations that matches this path, including those
     *              in any sub directory <p>
     * @return This FileAccessFilter object
     */
    public FileAccessFilter withPath(String path){
        this.path = path;
        return this;
    }

    /**
     * Get the path property: Filter is applied for all file system operations that matches this path, including those
     * in any sub directory <p>
     *
     * @return path
     */
    public String getPath(){
        return path;
    }

    /**
     * Set the path property: Filter is applied for all file system operations that matches this path, including those
     * in any sub directory <p>
     *
     *  
     * @param path  Filter is applied for all file system operations that matches this path, including those
     *              in any sub directory <p>
     */
    public void setPath(String path){
        this.path = path;
    }

    /**
     * Set the protocol property: The protocol to which the filter applies. Valid in POST. <p>
     *
     *
     * @param protocol  The protocol to which the filter applies. Valid in POST. <p>
     * @return This FileAccessFilter object
     */
    public FileAccessFilter withProtocol(ProtocolEnum protocol){
        this.protocol = protocol;
        return this;
    }

    /**
     * Get the protocol property: The protocol to which the filter applies. Valid in POST. <p>
     *
     *  
     * @return protocol
     */
    public ProtocolEnum getProtocol(){
        return protocol;
    }

    /**
     * Set the protocol property: The protocol to which the filter applies. Valid in POST. <p>
     *
     *  
     * @param protocol  The protocol to which the filter applies. Valid in POST. <p>
     */
    public void setProtocol(ProtocolEnum protocol){
        this.protocol = protocol;
    }

    /**
     * Set the svm property:  <p>
     *
     *
     * @param svm  <p>
     * @return This FileAccessFilter object
     */
    public FileAccessFilter withSvm(Svm svm){
        this.svm = svm;
        return this;
    }

    /**
     * Get the svm property: <p>
     *
     *  
     * @return svm
     */
    public Svm getSvm(){
        return svm;
    }

    /**
     * Set the svm property:  <p>
     *
     *  
     * @param svm  <p>
     */
    public void setSvm(Svm svm){
        this.svm = svm;
    }

    /**
     * Set the traceAllowedOps property: Should the operations that are normally allowed also be traced. Generally,
     * only failed operations are recorded and <p> allowed operations are not recorded. Set this field to true for
     * tracing even the operations that are normally allowed. <p>
     *
     * @param traceAllowedOps  Should the operations that are normally allowed also be traced. Generally,
     *                         only failed operations are recorded and <p> allowed operations are not recorded. Set
     *                         this field to true for tracing even the operations that are normally allowed. <p>
     * @return This FileAccessFilter object
     */
    public FileAccessFilter withTraceAllowedOps(Boolean traceAllowedOps){
        this.traceAllowedOps = traceAllowedOps;
        return this;
    }

    /**
     * Get the traceAllowedOps property: Should the operations that are normally allowed also be traced. Generally,
     * only failed operations are recorded and <p> allowed operations are not recorded. Set this field to true for
     * tracing even the operations that are normally allowed. <p>
     *
     *  
     * @return traceAllowedOps
     */
    public Boolean isTraceAllowedOps(){
        return traceAllowedOps;
    }

    /**
     * Set the traceAllowedOps property: Should the operations that are normally allowed also be traced. Generally,
     * only failed operations are recorded and <p> allowed operations are not recorded. Set this field to true for
     * tracing even the operations that are normally allowed. <p>
     *
     *  
     * @param traceAllowedOps  Should the operations that are normally allowed also be traced. Generally,
     *                         only failed operations are recorded and <p> allowed operations are not recorded. Set
     *                         this field to true for tracing even the operations that are normally allowed. <p>
     */
    public void setTraceAllowedOps(Boolean traceAllowedOps){
        this.traceAllowedOps = traceAllowedOps;
    }

    /**
     * Set the unixUser property: The UNIX user name to match. Valid in POST. NFS protocol filters limit tracing only to
     * the matching UNIX user. You cannot specify a Windows user when the protocol is NFS. <p>
     *
     * @param unixUser  The UNIX user name to match. Valid in POST. NFS protocol filters limit tracing only to
     *                  the matching UNIX user. You cannot specify a Windows user when the protocol is NFS. <p>
     * @return This FileAccessFilter object
     */
    public FileAccessFilter withUnixUser(String unixUser){
        this.unixUser = unixUser;
        return this;
    }

    /**
     * Get the unixUser property: The UNIX user name to match. Valid in POST. NFS protocol filters limit tracing only to
     * the matching UNIX user. You cannot specify a Windows user when the protocol is NFS. <p>
     *
     * @return unixUser
     */
    public String getUnixUser(){
        return unixUser;
    }

    /**
     * Set the unixUser property: The UNIX user name to match. Valid in POST. NFS protocol filters limit tracing only to
     * the matching UNIX user. You cannot specify a Windows user when the protocol is NFS. <p>
     *
     *  
     * @param unixUser  The UNIX user name to match. Valid in POST. NFS protocol filters limit tracing only to
     *                  the matching UNIX user. You cannot specify a Windows user when the protocol is NFS. <p>
     */
    public void setUnixUser(String unixUser){
        this.unixUser = unixUser;
    }

    /**
     * Set the windowsUser property: The Windows user name to match. Valid in POST. CIFS protocol filters limit tracing
     * only to the matching Windows user. You cannot specify a UNIX user when the protocol is CIFS. <p>
     *
     * @param windowsUser  The Windows user name to match. Valid in POST. CIFS protocol filters limit tracing
     *                     only to the matching Windows user. You cannot specify a UNIX user when the protocol is
     *                     CIFS. <p>
     * @return This FileAccessFilter object
     */
    public FileAccessFilter withWindowsUser(String windowsUser){
        this.windowsUser = windowsUser;
        return this;
    }

    /**
     * Get the windowsUser property: The Windows user name to match. Valid in POST. CIFS protocol filters limit tracing
     * only to the matching Windows user. You cannot specify a UNIX user when the protocol is CIFS. <p>
     *
     * @return windowsUser
     */
    public String getWindowsUser(){
        return windowsUser;
    }

    /**
     * Set the windowsUser property: The Windows user name to match. Valid in POST. CIFS protocol filters limit tracing
     * only to the matching Windows user. You cannot specify a UNIX user when the protocol is CIFS. <p>
     *
     *  
     * @param windowsUser  The Windows user name to match. Valid in POST. CIFS protocol filters limit tracing
     *                     only to the matching Windows user. You cannot specify a UNIX user when the protocol is
     *                     CIFS. <p>
     */
    public void setWindowsUser(String windowsUser){
        this.windowsUser = windowsUser;
    }
    /**
     * Populates FileAccessFilter data from source to target
     *
     * @param resourceA target object, fields are over-written with the fields from resourceB
     * @param resourceB source object, fields are copied over the fields of FileAccessFilter
     */
    public static void copyFields(FileAccessFilter resourceA, FileAccessFilter resourceB) {
        if (resourceA == null) {
            resourceA = new FileAccessFilter();
        }
        // Every field is overwritten, including with null, so a source with unset fields clears
        // those fields on the target.
        if (resourceA instanceof FileAccessFilter && resourceB instanceof FileAccessFilter) {
            FileAccessFilter fileAccessFilterA = resourceA;
            FileAccessFilter fileAccessFilterB = resourceB;
            fileAccessFilterA.setClientIp(fileAccessFilterB.getClientIp());

            fileAccessFilterA.setEnabled(fileAccessFilterB.isEnabled());

            fileAccessFilterA.setIndex(fileAccessFilterB.getIndex());

            fileAccessFilterA.setPath(fileAccessFilterB.getPath());

            fileAccessFilterA.setProtocol(fileAccessFilterB.getProtocol());

            // After this line the target holds the same Svm instance as the source, so later
            // changes to one are seen through the other.
            Svm.copyFields(fileAccessFilterA.getSvm(), fileAccessFilterB.getSvm());
            fileAccessFilterA.setSvm(fileAccessFilterB.getSvm());

            fileAccessFilterA.setTraceAllowedOps(fileAccessFilterB.isTraceAllowedOps());

            fileAccessFilterA.setUnixUser(fileAccessFilterB.getUnixUser());

            fileAccessFilterA.setWindowsUser(fileAccessFilterB.getWindowsUser());
        }
    }

    @Override
    public boolean equals(Object o) {
       // Equality and hashCode cover all nine exposed fields, index and svm included, and ignore
       // any state held in Resource.
       if (this == o) return true;
       if (o == null || getClass() != o.getClass()) return false;
       FileAccessFilter fileAccessFilter1 = (FileAccessFilter)o;
       return Objects.equals(this.clientIp, fileAccessFilter1.clientIp) &&
           Objects.equals(this.enabled, fileAccessFilter1.enabled) &&
           Objects.equals(this.index, fileAccessFilter1.index) &&
           Objects.equals(this.path, fileAccessFilter1.path) &&
           Objects.equals(this.protocol, fileAccessFilter1.protocol) &&
           Objects.equals(this.svm, fileAccessFilter1.svm) &&
           Objects.equals(this.traceAllowedOps, fileAccessFilter1.traceAllowedOps) &&
           Objects.equals(this.unixUser, fileAccessFilter1.unixUser) &&
           Objects.equals(this.windowsUser, fileAccessFilter1.windowsUser);
    }

    @Override
    public int hashCode() {
       return Objects.hash(clientIp, enabled, index, path, protocol, svm, traceAllowedOps, unixUser, windowsUser);
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class FileAccessFilter {\n");
        sb.append("    clientIp: ").append(toIndentedString(clientIp)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    index: ").append(toIndentedString(index)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    traceAllowedOps: ").append(toIndentedString(traceAllowedOps)).append("\n");
        sb.append("    unixUser: ").append(toIndentedString(unixUser)).append("\n");
        sb.append("    windowsUser: ").append(toIndentedString(windowsUser)).append("\n");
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
        // Nested multi-line values, such as svm, get every following line indented by four spaces
        // so they stay aligned under their field name.
        return o.toString().replace("\n", "\n    ");
    }
}
