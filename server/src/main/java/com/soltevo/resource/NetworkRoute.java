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
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * NetworkRoute.
 */
@SuppressWarnings({"PMD.ExcessivePublicCount", "PMD.TooManyMethods", "PMD.TooManyFields", "PMD.NPathComplexity"
    ,"PMD.UnusedLocalVariable", "PMD.LinguisticNaming", "PMD.UnusedPrivateField", "PMD.ClassNamingConventions"})
public class NetworkRoute  extends Resource  implements Serializable {

    /** schema variable of the instance. */
    public static Class naSchema = NetworkRoute.class;

    /** path variable of the instance. */
    public static String naPath = "/api/network/ip/routes";
    private static final NALogger LOG = NALogger.getLogger(NetworkRoute.class);

    @Expose
    @SerializedName("_links")
    private SelfLink links;
    @Expose
    @SerializedName("destination")
    private IpInfo destination;
    @Expose
    @SerializedName("gateway")
    private String gateway;
    @Expose
    @SerializedName("interfaces")
    private List<IpInterface> interfaces = null;
    @Expose
    @SerializedName("ipspace")
    private Ipspace ipspace;
    @Expose
    @SerializedName("metric")
    private Long metric;
    @Expose
    @SerializedName("scope")
    private NetworkScopeReadonly scope;
    @Expose
    @SerializedName("svm")
    private Svm svm;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    public NetworkRoute(String... keys) {
        super(keys);
    }

    /**
     * to get a list of fields that can be retrieved
     * @return List of Strings represents the gettable fields
     */
    protected List<String> getGettableField() {
         // These names use dotted paths for nested members, the same form that hierarchical
         // flattening produces.
         List<String> gettableFields = new ArrayList<String>();
         gettableFields.add("links");
         gettableFields.add("destination");
         gettableFields.add("gateway");
         gettableFields.add("interfaces.links");
         gettableFields.add("interfaces.ip");
         gettableFields.add("interfaces.name");
         gettableFields.add("interfaces.uuid");
         gettableFields.add("ipspace.links");
         gettableFields.add("ipspace.name");
         gettableFields.add("ipspace.uuid");
         gettableFields.add("metric");
         gettableFields.add("scope");
         gettableFields.add("svm.links");
         gettableFields.add("svm.name");
         gettableFields.add("svm.uuid");
         gettableFields.add("uuid");
        return gettableFields;
    }

    /**
     * to get a list of fields that can be sent in a POST request
     * @return List of Strings represents the postable fields
     */
    @Override
    protected List<String> getPostableField() {
         // The POST list leaves out "uuid", "interfaces", "scope" and "_links", so those values
         // are not sent when creating a route.
         List<String> postableFields = new ArrayList<String>();
         postableFields.add("destination");
         postableFields.add("gateway");
         postableFields.add("ipspace.name");
         postableFields.add("ipspace.uuid");
         postableFields.add("metric");
         postableFields.add("svm.name");
         postableFields.add("svm.uuid");
        return postableFields;
    }

    /**
     * to get a list of fields that can be sent in a PATCH request
     * @return List of Strings represents the patchable fields
     */
    @Override
    protected List<String> getPatchableField() {
         List<String> patchableFields = new ArrayList<String>();
         patchableFields.add("destination");
         patchableFields.add("gateway");
         patchableFields.add("ipspace.name");
         patchableFields.add("ipspace.uuid");
         patchableFields.add("metric");
         patchableFields.add("svm.name");
         patchableFields.add("svm.uuid");
        return patchableFields;
    }

    
    /**
     * Retrieves the primary key fields of NetworkRoute.
     */
    @Override
    public List<String> keys() {
        List<String> list =  new ArrayList<String>();
        // The uuid is the only identifying key, so it must be set before any per-instance path is
        // built.
        list.add("uuid");
        return list;
    }

    /**
     * Retrieves the path key fields of NetworkRoute.
     * @return {@link List<String>}
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys =  new ArrayList<String>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                // A dotted key counts as a path key only when naPath holds it as "{a[b]}". naPath
                // has no such placeholder, so for this class the result is always empty.
                if (keyList.length ==2  && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }
    /**
     * It will instantiate a NetworkRoute class
     * from the String representation of json object.
     * @param jsonElement
     */
    @Override
    public void fromJsonElement(com.google.gson.JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
        // Gson builds a fresh instance from the JSON and its values are then copied into this
        // object, so callers keep their own reference. Only fields marked @Expose take part; a
        // field added without the annotation is silently ignored in both directions.
        NetworkRoute temp = (NetworkRoute) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * Getter for the last response.
     * @return last http response as com.google.gson.JsonObject.
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
        NetworkRoute temp = (NetworkRoute) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * to get JSON string representation of 'this' object
     * @return JSON String
     */
    @Override
    public  String toJsonString(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
        return gson.toJson(this);
    }

    /**
     * to extract content from InputStreamReader
     * @param inputStreamReader
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        NetworkRoute temp = (NetworkRoute) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * to write content to OutputStreamWriter
     * @param outputStreamWriter
     * @return OutputStreamWriter
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * to get the URL fragment of an object instance
     * @return the URL fragment
     */
    @Override
    protected String getInstanceLocation() {
        // With no keys, the collection path alone is returned.
        if (keys() == null || keys().size()==0  || "Cluster".equals(NetworkRoute.naSchema.getSimpleName()) ||
                "FileInfo".equals(NetworkRoute.naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Keys that are already substituted into the path are removed, so only the rest are
        // appended as trailing segments. With key "uuid" set to "abc", the result is
        // "/api/network/ip/routes/abc".
        List<String> keyDiff = new ArrayList(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // The instance is serialised and flattened so that a nested key such as "svm.uuid" can be
        // looked up as a single dotted name. A key whose value is unset has no entry, and
        // get(...).getAsString() then throws NullPointerException.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }

        return (keyValue == null && keyValue.size() <= 0) ? naGetLocation(): naGetLocation() + "/" + String.join("/" , keyValue);
    }

    /**
     * to get the url path of an object instance
     * @return the URL fragment
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // Placeholders look like "{svm[uuid]}" for the dotted key "svm.uuid", and each is
                // replaced by that key's flattened value.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}" , object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(NetworkRoute.naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * to get an object
     * @return OntapResponse response
     * @exception OntapRestException
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * to create "this" instance 
     * @param hydrate set to require the response body to be fully hydrated, true or false
     * @param poll set to require the SDK for ONTAP to wait for the job to finish, true of false
     * @param pollTimeout set to specify the timeout value in seconds
     * @param pollInterval set to specify the poll interval in seconds
     * @return resource
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse  post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException { 
       return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Configs.
     * to create "this" instance
     * @return OntapResponse response
     * @exception OntapRestException
     */
    public OntapRestResponse post() throws OntapRestException {
        // Uses the process-wide Config defaults for hydrate, polling and timeouts.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    
    /**
     * to delete "this" instance
     * @param poll set to require the SDK for ONTAP to wait for the job to finish, true of false
     * @param pollTimeout set to specify the timeout value in seconds
     * @param pollInterval set to specify the poll interval in seconds
     * @return OntapResponse response
     * @exception OntapRestException
     */
    @Override
    public OntapRestResponse  delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }
    
    /**
     * Configs.
     * to delete "this" instance
     * @return OntapResponse response
     * @exception OntapRestException
     */
    public OntapRestResponse delete() throws OntapRestException {     
        // Uses the process-wide Config defaults for polling and timeouts.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }


    /**
     * To get collection of object of NetworkRoute class
     * @param connection ontapc connection instance
     * @param queryParam additional query-parameters as map for colleciton operation
     * @param maxRecords
     * @param args assosiative key types
     * @return collection of type List<NetworkRoute>
     * @throws OntapRestException
     */
    @SuppressWarnings({"PMD.ConfusingTernary"})
    public static List<NetworkRoute> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        NetworkRoute sample = new NetworkRoute(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<NetworkRoute> records = new ArrayList<NetworkRoute>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.parse(collectionUrl).newBuilder();
                
                if (maxRecords != null) {
                    // An explicit maxRecords wins over the connection default. Either way the
                    // caller's map is changed, because "max_records" is put into the map that was
                    // passed in.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                
                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key)); 
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Pages are fetched one after another until a response has no next link. Records
                // from all pages are gathered into one list in server order.
                while (collectionUrlWithQuery != null) {
                    okhttp3.OkHttpClient client = connection.getClient();
                    okhttp3.Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " +  request.toString());
                    okhttp3.Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response); 
                    LOG.debug("Response : " +  restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // The message is read with toString(), so it keeps its JSON quotes inside
                        // the exception text, while the code is read as a number.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message , null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // When a page has no "_links" or no "next" object, one of the
                        // getAsJsonObject calls returns null and the chained call throws
                        // NullPointerException, which is caught here to mean "last page". The loop
                        // therefore relies on this catch to terminate.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        // The server's next link is a path without scheme and host, so the
                        // connection origin is prefixed. It already carries the query, so
                        // queryParam is not added again on later pages.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Every successful page must contain a "records" array; a page without one
                    // throws NullPointerException, which is not caught here.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record: recordArray) {
                        NetworkRoute obj = new NetworkRoute();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (java.io.IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        // Reached when no connection could be found, either passed in or from the sample, or after
        // an I/O failure.
        return null;
    }

    /**
     * To get the collection response of NetworkRoute with the records of all pages combined
     * @param connection ontapc connection instance
     * @param queryParam additional query-parameters as map for colleciton operation
     * @param maxRecords
     * @param args assosiative key types
     * @return the last page response holding all records
     * @throws OntapRestException
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        NetworkRoute sample = new NetworkRoute(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.parse(collectionUrl).newBuilder();
                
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
                    okhttp3.OkHttpClient client = connection.getClient();
                    okhttp3.Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " +  request.toString());
                    okhttp3.Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response); 
                    LOG.debug("Response : " +  restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message , null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each page's records are appended in order, so after the loop the array holds
                    // all pages, including the last one.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the cumulative array already holds the last page, so it replaces the records
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // The returned response is the last page's response with its "records" replaced by
                // the combined array; its "_links" and other fields still describe only that last
                // page.
                return restResponse;
            } catch (java.io.IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

    /**
    * to fetch collection of instances
    * @return collection of NetworkRoute instances
    * @throws OntapRestException
    */
    public static List<NetworkRoute> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null,
                (Integer) null, args);
    }
    
    /**
     * get the collection of objects using a sample object
     * @param connection instance of Host Connect class
     * @param queryNetworkRoute sample instance of NetworkRoute
     * @return collection of NetworkRoutes
     * @exception OntapRestException
     */
    public static List<NetworkRoute> getCollection( HostConnection connection , NetworkRoute queryNetworkRoute, Integer maxRecords, String... args) throws OntapRestException {
        if (queryNetworkRoute == null) {
            // A null sample means no filter, so only max_records is sent.
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString = queryNetworkRoute.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The sample's set fields are flattened to dotted names and used as query parameters. For
        // example, svm.name "vs1" becomes the pair "svm.name"="vs1". Unset fields are left out
        // because Gson skips nulls by default.
        JsonElement flatJsonElement =  Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }
    
    /**
     * for the NetworkRoute property  links
     * @param links
     * @return NetworkRoute
     */
    public NetworkRoute withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * links
     * @return links 
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Setter for NetworkRoute property links
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * for the NetworkRoute property  destination
     * @param destination
     * @return NetworkRoute
     */
    public NetworkRoute withDestination(IpInfo destination) {
        this.destination = destination;
        return this;
    }

    /**
     * The destination address of the route.
     * @return destination 
     */
    public IpInfo getDestination() {
        return destination;
    }

    /**
     * Setter for NetworkRoute property destination
     */
    public void setDestination(IpInfo destination) {
        this.destination = destination;
    }

    /**
     * for the NetworkRoute property  gateway
     * @param gateway
     * @return NetworkRoute
     */
    public NetworkRoute withGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    /**
     * The address of the gateway used to reach the destination.
     * @return gateway 
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * Setter for NetworkRoute property gateway
     */
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     * for the NetworkRoute property  addInterfacesItem
     * @param interfacesItem
     * @return NetworkRoute
     */
    public NetworkRoute addInterfacesItem(IpInterface interfacesItem) {
        if (this.interfaces == null) {
            // The list is created lazily, since "interfaces" stays null until the first item is
            // added.
            this.interfaces = new ArrayList();
        }
        this.interfaces.add(interfacesItem);
        return this;
    }

    /**
     * for the NetworkRoute property  interfaces
     * @param interfaces
     * @return NetworkRoute
     */
    public NetworkRoute withInterfaces(List<IpInterface> interfaces) {
        this.interfaces = interfaces;
        return this;
    }

    /**
     * The network interfaces to which the route applies.
     * @return interfaces 
     */
    public List<IpInterface> getInterfaces() {
        return interfaces;
    }

    /**
     * Setter for NetworkRoute property interfaces
     */
    public void setInterfaces(List<IpInterface> interfaces) {
        this.interfaces = interfaces;
    }

    /**
     * for the NetworkRoute property  ipspace
     * @param ipspace
     * @return NetworkRoute
     */
    public NetworkRoute withIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     * The IPspace of the route.
     * @return ipspace 
     */
    public Ipspace getIpspace() {
        return ipspace;
    }

    /**
     * Setter for NetworkRoute property ipspace
     */
    public void setIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
    }

    /**
     * for the NetworkRoute property  metric
     * @param metric
     * @return NetworkRoute
     */
    public NetworkRoute withMetric(Long metric) {
        this.metric = metric;
        return this;
    }

    /**
     * The cost metric for this route.
     * @return metric 
     */
    public Long getMetric() {
        return metric;
    }

    /**
     * Setter for NetworkRoute property metric
     */
    public void setMetric(Long metric) {
        this.metric = metric;
    }

    /**
     * for the NetworkRoute property  scope
     * @param scope
     * @return NetworkRoute
     */
    public NetworkRoute withScope(NetworkScopeReadonly scope) {
        this.scope = scope;
        return this;
    }

    /**
     * Getter for NetworkRoute property scope
     * @return scope 
     */
    public NetworkScopeReadonly getScope() {
        return scope;
    }

    /**
     * Setter for NetworkRoute property scope
     */
    public void setScope(NetworkScopeReadonly scope) {
        this.scope = scope;
    }

    /**
     * for the NetworkRoute property  svm
     * @param svm
     * @return NetworkRoute
     */
    public NetworkRoute withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * The SVM of the route.
     * @return svm 
     */
    public Svm getSvm() {
        return svm;
    }

    /**
     * Setter for NetworkRoute property svm
     */
    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     * for the NetworkRoute property  uuid
     * @param uuid
     * @return NetworkRoute
     */
    public NetworkRoute withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * The unique identifier of the network route.
     * @return uuid 
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Setter for NetworkRoute property uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * copy the field values from the second parent arg to first parent arg. 
     * @param resourceA 
     * @param resourceB
     */
    public static void copyFields(
          NetworkRoute resourceA, NetworkRoute resourceB
          )
    {
        if (resourceA == null) {
            // Reassigning the parameter has no effect for the caller, so a null target results in
            // nothing being copied anywhere visible.
            resourceA =new NetworkRoute();
        }
        if (resourceA instanceof NetworkRoute
            && resourceB instanceof NetworkRoute
        ) {
            NetworkRoute networkRouteA = resourceA;
            NetworkRoute networkRouteB = resourceB;
          
            // The nested copy runs first, but the setter that follows then replaces A's reference
            // with B's object, so afterwards both routes share that nested instance.
            SelfLink.copyFields( networkRouteA.getLinks(), networkRouteB.getLinks());        
            
            networkRouteA.setLinks(networkRouteB.getLinks());

            IpInfo.copyFields( networkRouteA.getDestination(), networkRouteB.getDestination());        
            
            networkRouteA.setDestination(networkRouteB.getDestination());

            networkRouteA.setGateway(networkRouteB.getGateway());

            // Only the list container is copied; the IpInterface elements are still shared with
            // the source.
            networkRouteA.setInterfaces(networkRouteB.getInterfaces() != null ? 
                    new ArrayList<IpInterface>(networkRouteB.getInterfaces()) : null);        
            
            Ipspace.copyFields( networkRouteA.getIpspace(), networkRouteB.getIpspace());        
            
            networkRouteA.setIpspace(networkRouteB.getIpspace());

            networkRouteA.setMetric(networkRouteB.getMetric());

            NetworkScopeReadonly.copyFields( networkRouteA.getScope(), networkRouteB.getScope());        
            
            networkRouteA.setScope(networkRouteB.getScope());

            Svm.copyFields( networkRouteA.getSvm(), networkRouteB.getSvm());        
            
            networkRouteA.setSvm(networkRouteB.getSvm());

            networkRouteA.setUuid(networkRouteB.getUuid());
        }

    }


    /**
     * Compare this NetworkRoute with another NetworkRoute <code>{@link Object}</code>.
     * @param o
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NetworkRoute networkRoute = (NetworkRoute) o;
        // Equality covers every field, including "_links", so two routes with the same uuid but
        // different link data are not equal.
        return Objects.equals(this.links, networkRoute.links) &&
            Objects.equals(this.destination, networkRoute.destination) &&
            Objects.equals(this.gateway, networkRoute.gateway) &&
            Objects.equals(this.interfaces, networkRoute.interfaces) &&
            Objects.equals(this.ipspace, networkRoute.ipspace) &&
            Objects.equals(this.metric, networkRoute.metric) &&
            Objects.equals(this.scope, networkRoute.scope) &&
            Objects.equals(this.svm, networkRoute.svm) &&
            Objects.equals(this.uuid, networkRoute.uuid);
    }

    /**
     * To get the integer hascode value of NetworkRoute.
     * @return int
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, destination, gateway, interfaces, ipspace, metric, scope, svm, uuid);
    }

    /**
     * Returns a string representation of the NetworkRoute.
     * @return stringBuilder
     **/
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NetworkRoute {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
        sb.append("    gateway: ").append(toIndentedString(gateway)).append("\n");
        sb.append("    interfaces: ").append(toIndentedString(interfaces)).append("\n");
        sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
        sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
        sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * to convert the given object to indented string.
     * @param o
     * @return String
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested lines are indented by four spaces so that multi-line toString output of child
        // objects lines up.
        return o.toString().replace("\n", "\n    ");
    }

}
