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

public class NvmeInterface extends Resource implements Serializable {

    public static Class naSchema = NvmeInterface.class;
    public static String naPath = "/api/protocols/nvme/interfaces";
    private static final NALogger LOG  = NALogger.getLogger(NvmeInterface.class);
    @SerializedName("_links")
    @Expose
    private SelfLink links;
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;
    @SerializedName("fc_interface")
    @Expose
    private NvmeInterfaceFcInterface fcInterface;
    @SerializedName("interface_type")
    @Expose
    private InterfaceTypeEnum interfaceType;
    @SerializedName("ip_interface")
    @Expose
    private NvmeInterfaceIpInterface ipInterface;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("node")
    @Expose
    private Node node;
    @SerializedName("svm")
    @Expose
    private Svm svm;
    @SerializedName("transport_address")
    @Expose
    private String transportAddress;
    @SerializedName("transport_protocols")
    @Expose
    private List<TransportProtocolsEnum> transportProtocols = null;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public NvmeInterface(String... naKeys) {
        super(naKeys);
    }

    /**
     * Defines the list of fields that can be retrieved from the backend for the instance of the resource.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("enabled");
        gettableFields.add("fcInterface");
        gettableFields.add("interfaceType");
        gettableFields.add("ipInterface");
        gettableFields.add("name");
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.uuid");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("transportAddress");
        gettableFields.add("transportProtocols");
        gettableFields.add("uuid");
        return gettableFields;
    }

    /**
     * Defines the list of fields that can be sent to the backend as part of POST request for the instance of the resource.
     */
    @Override
    protected List<String> getPostableField() {
        // No fields are listed, so a POST request sends none of this resource's fields.
        return new ArrayList<>();
    }

    /**
     * Defines the list of fields that can be sent to the backend as part of PATCH request for the instance of the resource.
     */
    @Override
    protected List<String> getPatchableField() {
        // No fields are listed, so a PATCH request sends none of this resource's fields.
        return new ArrayList<>();
    }

    /**
     * The list of key fields of the resource.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        // The uuid is the only key. It forms the last segment of the instance path.
        list.add("uuid" );
        return list;
    }

    /**
     * List of keys in path of a request
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                // A dotted key counts as a path key only when naPath holds it in bracket form. For
                // "svm.uuid" that would be "svm[uuid]". keys() returns only "uuid", which has no
                // dot, so this method returns an empty list here.
                if ((keyList.length == 2) && (naPath.contains(keyList[0] + "[" + keyList[1] + "]"))) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Parse the json stream to a KA instance.
     * Note: Stream type is of JsonElement
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The JSON is parsed into a temporary object and then copied across. This instance keeps
        // its identity, and its connection state from the constructor is kept.
        NvmeInterface temp = (NvmeInterface) gson.fromJson(jsonElement,naSchema);
        copyFields(this,temp);
    }

    /**
     * Returns Last HTTP response to the operation performed on the instance in Json format
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Parsing the last response into an NvmeInterface and writing it back out drops every
        // member that has no exposed field here.
        NvmeInterface temp = (NvmeInterface) gson.fromJson(getLastResponse().getRootElement(),naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Transforms the instance to json string format that was parsed to the instance by POST, PATCH, GET requests
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Parse the json stream to a KA .
     * Note: Stream type is of InputStreamReader
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        NvmeInterface temp = (NvmeInterface) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this,temp);
    }

    /**
     * Transforms the instance to json stream format that was parsed to the instance by POST, PATCH, GET requests
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this,outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * returns instance location path
     * instance location path is a collection path if no keys are defined for the resource. If keys are defined the path is the instance path.
     */
    protected String getInstanceLocation(){
        //if a KA has no keys, then naLocation corresponds to collection path.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) ||
                "FileInfo".equals(naSchema.getSimpleName())){
            return naGetLocation();
        }

        // Keys already substituted into the path are removed, so each remaining key value is added
        // to the path only once. With uuid "abc", the instance path becomes
        // "/api/protocols/nvme/interfaces/abc".
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattening turns nested members into dotted names, so a key such as "node.uuid" can be
        // looked up directly. Only exposed, non-null fields appear in the result. The uuid must
        // therefore be set before this runs, or the lookup below yields null and getAsString
        // throws a NullPointerException.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for (String naKey: keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }

        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * Returns collection path of a KA by substituting keys in naPath with corresponding values in the instance
     */
    protected  String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys != null && naPathKeys.size() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;

            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // A dotted path key such as "node.uuid" replaces the placeholder
                    // "{node[uuid]}" with the flattened value under "node.uuid".
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                    continue;
                }

                // A plain path key replaces "{key}". Every placeholder needs a non-null value in
                // the instance.
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }

            // FileInfo locations end with the path value.
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }

            return naUrl;
        }

        // With no path keys, the collection path is naPath unchanged.
        return naPath;
    }

    /**
    * User method to make a get call on the instance.
    * This method will make get call to instance location path and populate instance fields if success response 
    * is received from backend.
    **/
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * <p><b>Description:</b></br>
     * Retrieves a collection of protocol interface resources for NVMe. The fields that can be retrieved from the collection include:
     * 
     *      <li>      name
     * 
     *      <li>      uuid
     * 
     *      <li>      svm
     * 
     *      <li>      interface_type
     * 
     *       <li>     node
     * 
     *      <li>      transport_address
     * 
     *      <li>      transport_protocols
     * 
     *       <li>     enabled
     * 
     *      <li>      ip
     * 
     *      <li>      fc       </p>
     * @param queryParam : hash map of field and corresponding value to be queried
     * @param maxRecords : maximum number of records to be retrieved in a collection
     * @param connection : HostConnection object
     **/
    public static List<NvmeInterface> getCollection(HostConnection connection , HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        NvmeInterface sample = new NvmeInterface(args);
        if (null==connection)
        {
        connection = sample.naGetConnection();
        }
        if (null==queryParam){
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            
            try {
                ArrayList<NvmeInterface> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                // HttpUrl.parse returns null for a malformed URL, so the origin must be an
                // absolute http or https URL.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (null != maxRecords) {
                    // This writes into the caller's map, so a map passed in comes back holding
                    // "max_records". An explicit maxRecords takes priority over the connection
                    // default.
                    queryParam.put("max_records", maxRecords.toString());
                }
                else
                {
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }

                 for (String key : queryParam.keySet()) {
                     // Values are added through the URL builder, which percent-encodes them. Keys
                     // with dots, such as "svm.name", are sent as they stand.
                     urlBuilder.addQueryParameter(key, queryParam.get(key));
                 }

                String collectionUrlWithQuery = urlBuilder.toString();
                
                            
                // The loop follows server paging. It runs once per page and ends when a response
                // carries no "_links.next.href".
                while( null != collectionUrlWithQuery )
                {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest( connection , collectionUrlWithQuery , "get" , null );
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall( request ).execute();
                    OntapRestResponse restResponse = new OntapRestResponse( response );
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error response stops paging at once and throws. Records collected from
                    // earlier pages are discarded. The exception carries the HTTP status and the
                    // error code from the body.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // When any part of the "_links" → "next" → "href" chain is absent, the
                        // lookup throws a NullPointerException. That is treated as the last page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }
                    catch (NullPointerException e) {
                        nextLink = null;
                    }
                    if(null != nextLink)
                    {
                        // The next link is a path relative to the origin. It already carries the
                        // query, so the original parameters are not added again.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }
                    else
                    {
                        collectionUrlWithQuery = null;
                    }
                    // Each page must have a "records" array. Each record becomes a fresh instance,
                    // and no connection arguments are passed to it.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        NvmeInterface obj = new NvmeInterface();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            }
            catch (IOException  e)
            {
                // An I/O failure is logged and yields null rather than a partial list. Callers
                // must handle null as well as an empty list.
                LOG.internal("Error while making get collection request with exception " + e);                
                return null;
            }
        }
        // A null result here means no connection was given and none could be obtained from the
        // args.
        return null;
    }

    /**
     * This does the same paging as getCollection. It returns the raw response instead of parsed
     * objects, so the status and headers are those of the last page.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection , HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        NvmeInterface sample = new NvmeInterface(args);
        if (null==connection)
        {
        connection = sample.naGetConnection();
        }
        if (null==queryParam){
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (null != maxRecords) {
                    queryParam.put("max_records", maxRecords.toString());
                }
                else
                {
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }

                 for (String key : queryParam.keySet()) {
                     urlBuilder.addQueryParameter(key, queryParam.get(key));
                 }

                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                            
                while( null != collectionUrlWithQuery )
                {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest( connection , collectionUrlWithQuery , "get" , null );
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall( request ).execute();
                    restResponse = new OntapRestResponse( response );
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
                    }
                    catch (NullPointerException e) {
                        nextLink = null;
                    }
                    if(null != nextLink)
                    {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }
                    else
                    {
                        collectionUrlWithQuery = null;
                    }
                    // Records from all pages are collected here, because only the last response
                    // object is kept once the loop ends.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // Replace the last page's records with the records of all pages.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            }
            catch (IOException  e)
            {
                LOG.internal("Error while making get collection request with exception " + e);                
                return null;
            }
        }
        return null;        
    }

    public static List<NvmeInterface> getCollection(String... args) throws OntapRestException {
        // The cast picks the map overload. A bare null would match both the map and the
        // NvmeInterface overloads.
        return getCollection(null,(HashMap<String, String>) null,null,args);

    }

     /**
     * <p><b>Description:</b></br>
     * Retrieves a collection of protocol interface resources for NVMe. The fields that can be retrieved from the collection include:
     * 
     *      <li>      name
     * 
     *      <li>      uuid
     * 
     *      <li>      svm
     * 
     *      <li>      interface_type
     * 
     *       <li>     node
     * 
     *      <li>      transport_address
     * 
     *      <li>      transport_protocols
     * 
     *       <li>     enabled
     * 
     *      <li>      ip
     * 
     *      <li>      fc       </p>
     * @param queryNvmeInterface : NvmeInterface object for passing keys and values as query parameter of a list collection request
     * @param maxRecords : maximum number of records to be retrieved in a collection
     * @param connection : HostConnection object
     **/
     public static List<NvmeInterface> getCollection(HostConnection connection , NvmeInterface queryNvmeInterface, Integer maxRecords, String... args) throws OntapRestException {
        // A null query object means no filter. Only max_records is sent.
        if (queryNvmeInterface == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
            }
        String jsonString = queryNvmeInterface.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The query object is flattened into field-value pairs. For example, svm with name "vs1"
        // becomes "svm.name" = "vs1". Unset fields are left out by Gson and are not used as
        // filters.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // The target type is String, so list fields such as transport_protocols turn into a string
        // form rather than a comma list.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap,maxRecords,args);
    }

    /**
     * The links contained in the response when an API is invoked
     * @return links
     */
    public NvmeInterface withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    /**
     * The links contained in the response when an API is invoked
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * The links contained in the response when an API is invoked
     * @param links
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     *  The status of the NVMe interface.
     * @return enabled
     */
    public NvmeInterface withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    /**
     *  The status of the NVMe interface.
     * @return enabled
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     *  The status of the NVMe interface.
     * @param enabled
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 
     * @return fcInterface
     */
    public NvmeInterface withFcInterface(NvmeInterfaceFcInterface fcInterface) {
        this.fcInterface = fcInterface;
        return this;
    }
    /**
     * 
     * @return fcInterface
     */
    public NvmeInterfaceFcInterface getFcInterface() {
        return fcInterface;
    }

    /**
     * 
     * @param fcInterface
     */
    public void setFcInterface(NvmeInterfaceFcInterface fcInterface) {
        this.fcInterface = fcInterface;
    }

    /**
     * Type of NVMe interface.
     * @return interfaceType
     */
    public NvmeInterface withInterfaceType(InterfaceTypeEnum interfaceType) {
        this.interfaceType = interfaceType;
        return this;
    }
    /**
     * Type of NVMe interface.
     * @return interfaceType
     */
    public InterfaceTypeEnum getInterfaceType() {
        return interfaceType;
    }

    /**
     * Type of NVMe interface.
     * @param interfaceType
     */
    public void setInterfaceType(InterfaceTypeEnum interfaceType) {
        this.interfaceType = interfaceType;
    }

    /**
     * 
     * @return ipInterface
     */
    public NvmeInterface withIpInterface(NvmeInterfaceIpInterface ipInterface) {
        this.ipInterface = ipInterface;
        return this;
    }
    /**
     * 
     * @return ipInterface
     */
    public NvmeInterfaceIpInterface getIpInterface() {
        return ipInterface;
    }

    /**
     * 
     * @param ipInterface
     */
    public void setIpInterface(NvmeInterfaceIpInterface ipInterface) {
        this.ipInterface = ipInterface;
    }

    /**
     * The NVMe interface name.
     * @return name
     */
    public NvmeInterface withName(String name) {
        this.name = name;
        return this;
    }
    /**
     * The NVMe interface name.
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * The NVMe interface name.
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return node
     */
    public NvmeInterface withNode(Node node) {
        this.node = node;
        return this;
    }
    /**
     * 
     * @return node
     */
    public Node getNode() {
        return node;
    }

    /**
     * 
     * @param node
     */
    public void setNode(Node node) {
        this.node = node;
    }

    /**
     * 
     * @return svm
     */
    public NvmeInterface withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }
    /**
     * 
     * @return svm
     */
    public Svm getSvm() {
        return svm;
    }

    /**
     * 
     * @param svm
     */
    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     * The NVMe interface transport address.
     * @return transportAddress
     */
    public NvmeInterface withTransportAddress(String transportAddress) {
        this.transportAddress = transportAddress;
        return this;
    }
    /**
     * The NVMe interface transport address.
     * @return transportAddress
     */
    public String getTransportAddress() {
        return transportAddress;
    }

    /**
     * The NVMe interface transport address.
     * @param transportAddress
     */
    public void setTransportAddress(String transportAddress) {
        this.transportAddress = transportAddress;
    }

    /**
     * The list of NVMe interface supported transport protocols.
     * @return transportProtocols
     */
    public NvmeInterface addTransportProtocolsItem(TransportProtocolsEnum transportProtocolsItem) {
        // The list is created on first use, because the field starts as null.
        if (this.transportProtocols == null) {
            this.transportProtocols = new ArrayList<TransportProtocolsEnum>();
        }
        this.transportProtocols.add(transportProtocolsItem);
        return this;
    }
    /**
     * The list of NVMe interface supported transport protocols.
     * @return transportProtocols
     */
    public NvmeInterface withTransportProtocols(List<TransportProtocolsEnum> transportProtocols) {
        // The list passed in is stored as given, not copied, so later changes to it show here.
        this.transportProtocols = transportProtocols;
        return this;
    }
    /**
     * The list of NVMe interface supported transport protocols.
     * @return transportProtocols
     */
    public List<TransportProtocolsEnum> getTransportProtocols() {
        return transportProtocols;
    }

    /**
     * The list of NVMe interface supported transport protocols.
     * @param transportProtocols
     */
    public void setTransportProtocols(List<TransportProtocolsEnum> transportProtocols) {
        this.transportProtocols = transportProtocols;
    }

    /**
     * The NVMe interface UUID that uniquely identifies the interface.
     * @return uuid
     */
    public NvmeInterface withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
    /**
     * The NVMe interface UUID that uniquely identifies the interface.
     * @return uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * The NVMe interface UUID that uniquely identifies the interface.
     * @param uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Copy fields of resource B to resource A (Both should be same api schema)
     * @param resourceA
     * @param resourceB
     */
    public static void copyFields(NvmeInterface resourceA, NvmeInterface resourceB) {
        // Reassigning the parameter does not reach the caller, so a null target leaves the caller
        // with nothing copied.
        if (resourceA  == null)
            resourceA = new NvmeInterface();
        if (resourceA instanceof NvmeInterface && resourceB instanceof NvmeInterface) {
        NvmeInterface nvmeInterfaceA = resourceA;
        NvmeInterface nvmeInterfaceB = resourceB;
            // Nested objects are copied into first. The reference is then replaced by B's own
            // object, so afterward A shares B's nested instances.
            SelfLink.copyFields(nvmeInterfaceA.getLinks(), nvmeInterfaceB.getLinks());
        nvmeInterfaceA.setLinks(nvmeInterfaceB.getLinks());
        // Every field is overwritten, including with nulls. A field unset in B clears the same
        // field in A.
        nvmeInterfaceA.setEnabled(nvmeInterfaceB.isEnabled());
            NvmeInterfaceFcInterface.copyFields(nvmeInterfaceA.getFcInterface(), nvmeInterfaceB.getFcInterface());
        nvmeInterfaceA.setFcInterface(nvmeInterfaceB.getFcInterface());
        nvmeInterfaceA.setInterfaceType(nvmeInterfaceB.getInterfaceType());
            NvmeInterfaceIpInterface.copyFields(nvmeInterfaceA.getIpInterface(), nvmeInterfaceB.getIpInterface());
        nvmeInterfaceA.setIpInterface(nvmeInterfaceB.getIpInterface());
        nvmeInterfaceA.setName(nvmeInterfaceB.getName());
            Node.copyFields(nvmeInterfaceA.getNode(), nvmeInterfaceB.getNode());
        nvmeInterfaceA.setNode(nvmeInterfaceB.getNode());
            Svm.copyFields(nvmeInterfaceA.getSvm(), nvmeInterfaceB.getSvm());
        nvmeInterfaceA.setSvm(nvmeInterfaceB.getSvm());
        nvmeInterfaceA.setTransportAddress(nvmeInterfaceB.getTransportAddress());
        // The list reference is shared with B, not copied.
        nvmeInterfaceA.setTransportProtocols(nvmeInterfaceB.getTransportProtocols());
        nvmeInterfaceA.setUuid(nvmeInterfaceB.getUuid());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
          return true;
        }
        if (o == null || getClass() != o.getClass()) {
          return false;
        }
        NvmeInterface nvmeInterface = (NvmeInterface) o;
        // The comparison covers all exposed fields, links included, so two records with the same
        // uuid but different links are not equal. hashCode uses the same fields to stay consistent
        // with equals.
        return Objects.equals(this.links, nvmeInterface.links) &&
        Objects.equals(this.enabled, nvmeInterface.enabled) &&
        Objects.equals(this.fcInterface, nvmeInterface.fcInterface) &&
        Objects.equals(this.interfaceType, nvmeInterface.interfaceType) &&
        Objects.equals(this.ipInterface, nvmeInterface.ipInterface) &&
        Objects.equals(this.name, nvmeInterface.name) &&
        Objects.equals(this.node, nvmeInterface.node) &&
        Objects.equals(this.svm, nvmeInterface.svm) &&
        Objects.equals(this.transportAddress, nvmeInterface.transportAddress) &&
        Objects.equals(this.transportProtocols, nvmeInterface.transportProtocols) &&
        Objects.equals(this.uuid, nvmeInterface.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, enabled, fcInterface, interfaceType, ipInterface, name, node, svm, transportAddress, transportProtocols, uuid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NvmeInterface {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    fcInterface: ").append(toIndentedString(fcInterface)).append("\n");
        sb.append("    interfaceType: ").append(toIndentedString(interfaceType)).append("\n");
        sb.append("    ipInterface: ").append(toIndentedString(ipInterface)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    transportAddress: ").append(toIndentedString(transportAddress)).append("\n");
        sb.append("    transportProtocols: ").append(toIndentedString(transportProtocols)).append("\n");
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
        // Nested output is indented four more spaces after each newline. "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }

    public enum InterfaceTypeEnum {
        /**
         * The JSON value is what the server sends. The alternate also accepts the constant name on
         * input. Gson writes only the value.
         */
        @SerializedName( value = "fc_interface" , alternate = "FC_INTERFACE" )
        FC_INTERFACE("fc_interface"),
        
        @SerializedName( value = "ip_interface" , alternate = "IP_INTERFACE" )
        IP_INTERFACE("ip_interface");
        private String value;

        InterfaceTypeEnum(String value) {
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
         * This matches the wire value only and returns null for anything else, including the
         * constant name "FC_INTERFACE".
         */
        public static InterfaceTypeEnum fromValue(String text) {
            for (InterfaceTypeEnum b : values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
        }
            }
            return null;
        }
    }    public enum TransportProtocolsEnum {
        /**
         * Both "fc_nvme" and "FC_NVME" are read. Only "fc_nvme" is written.
         */
        @SerializedName( value = "fc_nvme" , alternate = "FC_NVME" )
        FC_NVME("fc_nvme"),
        
        @SerializedName( value = "nvme_tcp" , alternate = "NVME_TCP" )
        NVME_TCP("nvme_tcp");
        private String value;

        TransportProtocolsEnum(String value) {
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
         * This matches only the lowercase wire value and returns null when no match is found.
         */
        public static TransportProtocolsEnum fromValue(String text) {
            for (TransportProtocolsEnum b : values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
        }
            }
            return null;
        }
    }
}
