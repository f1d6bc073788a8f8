/*
 * Models a licensing capacity pool record served under naPath and loads lists of them over REST.
 * fromJsonElement and fromStream parse with a Gson limited to @Expose fields into a temporary
 * instance, then copy its fields onto this one with copyFields. getCollection and
 * getCollectionReponse build the collection URL from naGetLocation plus a max_records query,
 * follow each page's _links.next.href until none is left, and throw OntapRestException when a page
 * carries an error body. An instance URL is the collection path followed by the serial number, the
 * only key this class declares.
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
 * This endpoint is used to get details about capacity pool.
 */
public class CapacityPool extends Resource implements Serializable {
    /**
    * naSchema is a static variable used while de-serializing raw JsonElement to this object instance.
    */
    public static Class naSchema = CapacityPool.class;
    /**
    *  naPath is a static variable used to create a request URL of this object.
    */
    public static String naPath = "/api/cluster/licensing/capacity-pools";

    /**
     * Logs each paged request and response at debug level, and logs the IOException when a
     * collection request fails.
     */
    private static final NALogger LOG = NALogger.getLogger(CapacityPool.class);
    /**
     * Read-only in practice: it is in the gettable list but not in the postable or patchable
     * lists.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("license_manager")
    private LicenseManager licenseManager;

    @Expose
    @SerializedName("nodes")
    private List<CapacityPoolNode> nodes;

    /**
     * The only entry in keys(), so getInstanceLocation appends this value to the collection path;
     * it has to be set before an instance URL is built.
     */
    @Expose
    @SerializedName("serial_number")
    private String serialNumber;

    public CapacityPool(String... args) {
        super(args);
    }
    

    /**
     * Entries are Java field paths rather than JSON names, for example licenseManager.uuid for the
     * uuid nested under license_manager.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("licenseManager.links");
        gettableFields.add("licenseManager.uuid");
        gettableFields.add("nodes");
        gettableFields.add("serialNumber");

        return gettableFields;
    }

    /**
     * The gettable list without links, so the self link is never among the fields sent on create.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("licenseManager.links");
        postableFields.add("licenseManager.uuid");
        postableFields.add("nodes");
        postableFields.add("serialNumber");

        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("licenseManager.links");
        patchableFields.add("licenseManager.uuid");
        patchableFields.add("nodes");
        patchableFields.add("serialNumber");

        return patchableFields;
    }

    /**
     * Keys use the JSON spelling because getInstanceLocation looks each one up in the flattened
     * JSON of this object.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
        list.add("serial_number");
        return list;
    }

    /**
     * A key counts only if it has the form a.b and naPath contains the text a[b]. serial_number
     * has no dot, so this class always returns an empty list and naGetLocation leaves naPath
     * unchanged.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys =  new ArrayList<String>();
        for (String key:this.keys()) {

            if (key.contains(".") ) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Gson fills a fresh instance and copyFields then moves its fields onto this, so the
        // caller's reference is updated in place instead of being replaced.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CapacityPool temp = (CapacityPool) gson.fromJson(jsonElement, this.naSchema);
        this.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round trip through the model: JSON members with no matching @Expose field are dropped by
        // Gson, so the returned object holds only the fields this class knows.
        CapacityPool temp = (CapacityPool) gson.fromJson(this.getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Gson skips null fields by default, so unset fields are absent from the string;
        // getInstanceLocation and the query-object getCollection both depend on this.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }


    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Reads one JSON document from the reader and merges it the same way as fromJsonElement;
        // the reader is not closed here.
        CapacityPool temp = (CapacityPool) gson.fromJson(new BufferedReader(inputStreamReader),this.naSchema);
        this.copyFields(this, temp);
    }


    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this,outputStreamWriter);
        return outputStreamWriter;
    }


    @Override
    protected String  getInstanceLocation() {
        
        // The Cluster and FileInfo checks never match, because naSchema is CapacityPool.class and
        // keys() is never empty, so execution continues below.
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())) {
                return this.naGetLocation();
        } 

        // Path keys are already substituted into the collection path by naGetLocation; only the
        // remaining keys are appended as segments.
        List<String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(this.getPathKeys());

        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        // Example: with serialNumber "X1" the single key serial_number gives the value "X1", and
        // the result is /api/cluster/licensing/capacity-pools/X1.
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }

        if (keyValue == null && keyValue.size() <= 0) {
           return this.naGetLocation();
        }
        return this.naGetLocation() + "/" + String.join("/", keyValue);
        
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        
        // This always holds for this class because getPathKeys returns nothing, so the plain
        // collection path is returned.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return this.naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = this.naPath;
        for (String pathKey:naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A key a.b replaces the placeholder {a[b]} in the path with the value taken from
                // the flattened JSON.
                naUrl = naUrl.replace("{" + keyList[0] +"["+keyList[1]+"]" + "}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }

        if ("FileInfo".equals(this.naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        
        return naUrl;
      
    }
    
    @Override
    public OntapRestResponse get() throws OntapRestException {
         return super.get();
    }

    public static List<CapacityPool> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords,
                                               String... args) throws OntapRestException {
        CapacityPool sample = new CapacityPool(args);
        // With no connection passed, the sample built from args supplies one; if that is also
        // null, the method returns null without making a request.
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        if(connection != null) {
            try{
                ArrayList<CapacityPool> records = new ArrayList<>();
                String collectionUrl = (connection.getOrigin()+sample.naGetLocation());
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is written into the caller's map, so a map passed in comes back
                // holding that entry.
                if(maxRecords != null) {
                    queryParam.put("max_records",maxRecords.toString());
                }  else {
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }
                for(String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page; the loop ends once a page has no next link.
                while(collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request  = Resource.naGetRequest(connection, collectionUrlWithQuery,"get",null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error page throws with the message and numeric code taken from the error
                    // object of the body, and pages already read are discarded.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject()
                        .getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject()
                        .getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException(
                            "Invalid get collection request with cause : "+ message, null, restResponse.getHttpResponseCode(),
                            errorCode);
                    }
                    String nextLink = null;
                    try{
                        // On the last page the next link is missing, so a getAsJsonObject call
                        // returns null and the chained call throws NullPointerException; catching
                        // it leaves nextLink null.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e) {
                    }
                    if(nextLink != null) {
                        // The next href is relative, so the connection origin is put in front of
                        // it.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        CapacityPool obj = new CapacityPool();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
               return records;
            } catch(IOException e) {
                LOG.internal("Error while making get collection request with exception " +e);
            }
        }
        return null;

    }

    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords,
                                               String... args) throws OntapRestException {
        CapacityPool sample = new CapacityPool(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        if(connection != null) {
            try{
                // Gathers records from every page so they can be returned in a single response.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = (connection.getOrigin()+sample.naGetLocation());
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if(maxRecords != null) {
                    queryParam.put("max_records",maxRecords.toString());
                }  else {
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }
                for(String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // After the loop this holds the last page's response, which becomes the returned
                // object.
                OntapRestResponse restResponse = null;
                while(collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request  = Resource.naGetRequest(connection, collectionUrlWithQuery,"get",null);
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
                        throw new OntapRestException(
                            "Invalid get collection request with cause : "+ message, null, restResponse.getHttpResponseCode(),
                            errorCode);
                    }
                    String nextLink = null;
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch(NullPointerException e) {
                    }
                    if(nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
    
    
               // the cumulative array already holds the last page's records, so it replaces them
               restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
               return restResponse;
            } catch(IOException e) {
                LOG.internal("Error while making get collection request with exception " +e);
            }
        }
        return null;

    }

    public static List<CapacityPool> getCollection(String... args) throws OntapRestException {
        // No connection, no filters and the connection's default page size.
        return getCollection(null, (HashMap<String, String>)null, null, args);

    }

    public static List<CapacityPool> getCollection(HostConnection connection, CapacityPool queryCapacityPool, Integer maxRecords,
                                               String... args) throws OntapRestException {

        // A null probe means no filters, so the call goes straight to the map-based overload.
        if (queryCapacityPool == null) {
                return getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
        }
        String jsonString = queryCapacityPool.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Fields of the probe that are set become query filters; null fields are missing from its
        // JSON, so they add no filter.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
        Gson gson = new Gson();
        // A plain Gson is enough here, as the flattened object is turned into a string map.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    public CapacityPool withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
    * Link relations.<br/>
    * @return links
    */
    public SelfLink getLinks() {
        return links;
    }

    /**
    * Link relations.<br/>
    */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public CapacityPool withLicenseManager(LicenseManager licenseManager) {
        this.licenseManager = licenseManager;
        return this;
    }

    /**
    * Get licenseManager<br/>
    * @return licenseManager
    */
    public LicenseManager getLicenseManager() {
        return licenseManager;
    }

    /**
    * Set licenseManager<br/>
    */
    public void setLicenseManager(LicenseManager licenseManager) {
        this.licenseManager = licenseManager;
    }

    /**
     * Creates the list on first use, so adding to a pool whose nodes are null starts a one-item
     * list.
     */
    public CapacityPool addNodesItem(CapacityPoolNode nodesItem) {
        if(this.nodes == null) {
            this.nodes = new ArrayList<CapacityPoolNode>();
        }
        this.nodes.add(nodesItem);
        return this;
    }
    public CapacityPool withNodes(List<CapacityPoolNode> nodes) {
        this.nodes = nodes;
        return this;
    }

    /**
    * Details of nodes present in the cluster.<br/>
    * @return nodes
    */
    public List<CapacityPoolNode> getNodes() {
        return nodes;
    }

    /**
    * Details of nodes present in the cluster.<br/>
    */
    public void setNodes(List<CapacityPoolNode> nodes) {
        this.nodes = nodes;
    }

    public CapacityPool withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
    * Serial number of system.<br/>
    * @return serialNumber
    */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
    * Serial number of system.<br/>
    */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    

    /**
     * Copies every field of resourceB onto resourceA; nested objects get their own copyFields call
     * before resourceA takes resourceB's reference.
     */
    public static void copyFields(CapacityPool resourceA, CapacityPool resourceB) {

        if(resourceA == null) {
            resourceA = new CapacityPool();
        }

        if(resourceA instanceof CapacityPool &&  resourceB instanceof CapacityPool) {

            CapacityPool capacityPoolA = resourceA;
            CapacityPool capacityPoolB = resourceB;
            com.soltevo.resource.SelfLink.copyFields(capacityPoolA.getLinks(), capacityPoolB.getLinks());
            capacityPoolA.setLinks(capacityPoolB.getLinks());

            com.soltevo.resource.LicenseManager.copyFields(capacityPoolA.getLicenseManager(), capacityPoolB.getLicenseManager());
            capacityPoolA.setLicenseManager(capacityPoolB.getLicenseManager());

            // Gives resourceA its own list object, while the node elements themselves are still
            // shared with resourceB.
            capacityPoolA.setNodes(capacityPoolB.getNodes()!= null ? new ArrayList<>(capacityPoolB.getNodes()) : null);

            capacityPoolA.setSerialNumber(capacityPoolB.getSerialNumber());

        }
    }

    /**
     * Two pools are equal only when they have the same runtime class and all four fields match,
     * null matching null.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CapacityPool capacityPool = (CapacityPool) o;
        return Objects.equals(this.links, capacityPool.links) &&
            Objects.equals(this.licenseManager, capacityPool.licenseManager) &&
            Objects.equals(this.nodes, capacityPool.nodes) &&
            Objects.equals(this.serialNumber, capacityPool.serialNumber);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal pools have the same hash code.
        return Objects.hash(links, licenseManager, nodes, serialNumber);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CapacityPool {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    licenseManager: ").append(toIndentedString(licenseManager)).append("\n");
        sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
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
        // Indents nested lines so that a nested toString, such as "a\nb", becomes "a\n    b" under
        // its field label.
        return o.toString().replace("\n", "\n    ");
    }


}
