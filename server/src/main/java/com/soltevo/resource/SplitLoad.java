/*
 * Models one record of the clone split-load REST collection, made of its links, load and node
 * parts, and converts it to and from JSON with Gson, keeping only @Expose fields. fromJsonElement
 * and fromStream parse into a temporary instance and then merge it into this one through
 * copyFields. Locations are built in the order keys(), getPathKeys(), naGetLocation(),
 * getInstanceLocation(); naPath has no placeholder, so the node uuid key becomes a trailing path
 * segment. The static getCollection variants build the collection URL from a sample instance, add
 * max_records, and follow the server's next links one page at a time.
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
 * This is object of SplitLoad , It will had all relevant attributes and helper method related each property according to the field type
 */
public class SplitLoad extends Resource implements Serializable
{
	public static Class naSchema = SplitLoad.class;
	/**
	 * Collection path with no "{...}" placeholders, so getPathKeys finds no path keys and
	 * naGetLocation returns this string unchanged.
	 */
	public static String naPath = "/api/storage/file/clone/split-loads";

    private static final NALogger LOG = NALogger.getLogger(SplitLoad.class);


    @SerializedName("_links")
    @Expose
    private SelfLink links;

    @SerializedName("load")
    @Expose
    private SplitLoadLoad load;

    @SerializedName("node")
    @Expose
    private Node node;

    /**
     * The arguments go unchanged to the Resource constructor; getCollection passes its own args
     * here so the sample instance can resolve the connection and location.
     */
    public SplitLoad(String... args) {
        super(args);
    }

    /**
     * Returns List of SplitLoad  Getter Fields
     */
    protected List<String> getGettableField()
    {      List<String> gettableFields = new ArrayList<String>();
		// Dotted names such as "node.uuid" refer to members of the nested Node object, not to
		// fields of this class.
		gettableFields.add("links");
		gettableFields.add("load");
		gettableFields.add("node.links");
		gettableFields.add("node.name");
		gettableFields.add("node.uuid");
    	
        return gettableFields;
    }
    
    /**
     * Returns List of SplitLoad  Postable Fields
     */
    @Override
    protected List<String> getPostableField()
    {      List<String> postableFields = new ArrayList<String>();
		// Only load and the node's name and uuid are listed here; links can be read but is never
		// posted.
		postableFields.add("load");
		postableFields.add("node.name");
		postableFields.add("node.uuid");
    	
        return postableFields;
    }

    /**
     * Returns List of SplitLoad  Patchable Fields
     */
    @Override
    protected List<String> getPatchableField()
    {      List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("load");
		patchableFields.add("node.name");
		patchableFields.add("node.uuid");
    	
        return patchableFields;
    }

    /**
    * Returns List of SplitLoad  Keys
    */
    @Override
    public List<String> keys()
    {
			List<String> list = new ArrayList<String>();
			// node.uuid is the single key, and getInstanceLocation appends its value to the
			// collection path.
			list.add("node.uuid");
        return list;
    }
    /* Return List of Path Key Fields */
    @Override
      public List<String> getPathKeys()
      {
		  List<String> pathKeys = new ArrayList<>();
		  // A key counts as a path key only when it has exactly one dot and naPath contains
		  // "part[part]"; for "node.uuid" naPath has no "node[uuid]", so the returned list is
		  // empty.
		  for( String key : this.keys()){
			   if(key.contains("."))
				{
					String[] keyList = key.split("\\.");
					if(keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
						pathKeys.add(key);
					}
				}
		  }
      	return pathKeys;
	 }
	
    /**
    * Convert provided Json Element to Object
    * @param Json Element
    */
    @Override
    public void fromJsonElement(JsonElement jsonElement){
        // excludeFieldsWithoutExposeAnnotation limits parsing to links, load and node; other JSON
        // members are dropped.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SplitLoad temp = (SplitLoad) gson.fromJson(jsonElement, naSchema);
        // The values are merged into this instance rather than replacing it; a JSON null parses to
        // null, copyFields then returns at its type check and this object keeps its values.
        copyFields(this, temp);
    }
    /**
     * Returns last created or updated request response
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The last response is parsed into the model and written out again, so the returned object
        // holds only _links, load and node, in the shape this class produces.
        SplitLoad temp = gson.fromJson(getLastResponse().getRootElement(), (Type) naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
            
    }
    /**
    * Convert java Object to JSON string
    */
    @Override
    public String toJsonString()
    {        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson skips null fields by default, so unset parts are left out of the string; the
        // query-based getCollection relies on this to send only the fields that were set.
        return gson.toJson(this);
    }
    /**
     * Convert JSON stream to java Object
     * @param Stream inputStreamReader
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Wrapping in a BufferedReader only adds buffering; the stream is read until Gson finishes
        // the object.
        SplitLoad temp = (SplitLoad) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }
    /**
     * Returns outputStreamWriter with java object as json string written to it
     * @param Stream outputStreamWriter
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter)
    {        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson writes to the writer but does not flush or close it; the caller must do that before
        // the text is guaranteed to be out.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /* Return final location of instance in Rest API */
    @Override
    protected String getInstanceLocation(){
        // This class has keys and its simple name is neither "Cluster" nor "FileInfo", so the else
        // branch is always taken here.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        } else { // handle for keys scenarios
            // Path keys are already inside naGetLocation's URL, so only the other keys are
            // appended; here that leaves ["node.uuid"].
            List<String> keyDiff = new ArrayList<>(this.keys());
            keyDiff.removeAll(getPathKeys());
            List <String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // The JSON is flattened so nested values can be read under dotted names such as
            // "node.uuid".
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(
                    this.toJsonString()).getAsJsonObject(),"");
            for (String naKey : keyDiff) {
               // node.uuid must be set before this runs; if it is missing, object.get returns null
               // and getAsString cannot be called on it.
               keyValue.add(object.get(naKey).getAsString()); 
            }
            if (keyValue == null && keyValue.size() <= 0){
                return naGetLocation();
            } else {
                // Example: with node uuid "abc" the location is
                // "/api/storage/file/clone/split-loads/abc"; with more keys the values would be
                // joined by "/" in keys() order.
                return naGetLocation() + "/"+ String.join("/", keyValue);
            }
        }
    }
    //return Resource location with path keys filled in
    @Override
    protected String naGetLocation()
    {
        List<String> naPathKeys = this.getPathKeys();
        // Always true for this class, so the placeholder replacement below is not reached and
        // naPath is returned as is.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(
                    this.toJsonString()).getAsJsonObject(),"");
            String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // A dotted path key "a.b" would fill a "{a[b]}" placeholder in the path with
                    // the flattened value found under "a.b".
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            // Only applies to a FileInfo schema; for SplitLoad nothing is added.
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    /**
    * Default request to Get resource detail, based on instance keys.
    */
     @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

        

    /**
    * Default request to Patch the Resource details.
    */
   @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
    * Patch the Resource details with the defaults from Config.
    */
    public OntapRestResponse patch() throws OntapRestException {
        // Uses the global Config defaults for hydrating, polling, poll timeout and poll interval,
        // so the settings in force when this is called are the ones applied.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /* This method will make details get request all record of specific resource  and returns Instance array with Details or Error response */
    static public List<SplitLoad> getCollection(HostConnection connection, HashMap<String, String> queryParam,
            Integer maxRecords, String... args) throws OntapRestException {
        
        // The sample instance is never sent; it only supplies the connection fallback and the
        // collection path.
        SplitLoad sample = new SplitLoad(args);
        if (connection == null) {
            // If the sample also has no connection, the method skips the request and returns null.
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            // A missing map is replaced by a new one; a map passed in is changed directly, since
            // max_records is written into it below.
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<SplitLoad> records = new ArrayList<SplitLoad>();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    // An explicit maxRecords wins; otherwise the connection's own default page
                    // size is used.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                
                String collectionUrlWithQuery = urlBuilder.toString();
                // Loops once per page; the first URL is never null, so at least one request is
                // made.
                while (collectionUrlWithQuery != null){

		            OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error response stops paging and throws; records already read from earlier
                    // pages are discarded.
                    if (restResponse.isErr()) {
                        // toString on the JSON element keeps the surrounding quotes, so the
                        // message text shows up quoted in the exception.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }

                    //get next url
                    String nextLink = null; 
                    // A missing _links, next or href makes one of the chained calls throw
                    // NullPointerException; catching it leaves nextLink null, which marks the last
                    // page.
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                                .getAsJsonObject("next").get("href").getAsString();
                    } catch(NullPointerException error) {
                    }
                    if (nextLink != null) {
                        // The href is a path relative to the server, so the connection origin is
                        // prefixed to it.
                        collectionUrlWithQuery =  connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    //get array of records
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    // Each record is parsed into its own new instance through fromJsonElement, so
                    // unexposed members are dropped per record.
                    for( JsonElement record : recordArray){
                        SplitLoad obj = new SplitLoad();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                // Holds the records of every page in server order; an empty collection gives an
                // empty list, not null.
                return records;
                
            } catch (IOException e) {
                // An I/O failure is logged, not rethrown, and the caller gets null.
                LOG.internal("Error while making get collection request with exception "+ e);
            }
        }
        return null;
    }

    /* This method will get all records of the resource collection and returns
     * the last response with every record collected, or Error response */
    static public OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
            Integer maxRecords, String... args) throws OntapRestException {
        
        SplitLoad sample = new SplitLoad(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                // Gathers the raw JSON records of every page in order, without converting them to
                // SplitLoad objects.
                JsonArray cumulativeArray = new JsonArray();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                
                String collectionUrlWithQuery = urlBuilder.toString();
                // Declared outside the loop so the last page's response is still in reach after
                // paging ends.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null){

		            OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }

                    //get next url
                    String nextLink = null; 
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                                .getAsJsonObject("next").get("href").getAsString();
                    } catch(NullPointerException error) {
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery =  connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    
                    // Records of this page are added after the next URL is worked out, so the last
                    // page's records are included before the loop ends.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The records gathered from every page replace the records array of the
                // final page's response, and that response is returned.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
                
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+ e);
            }
        }
        return null;
    }
        
    /* Default get collection call */
    static public List<SplitLoad> getCollection(String... args) throws OntapRestException {
        // The HashMap cast picks the map-based overload instead of the overload that takes a query
        // object.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /* Query parameter based get */
    static public List<SplitLoad> getCollection(HostConnection connection, SplitLoad querySplitLoad,
            Integer maxRecords, String... args) throws OntapRestException {
        if (querySplitLoad == null) {
            // A null query object means no filters, only the max_records parameter.
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString = querySplitLoad.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The query object's set fields are flattened into one level so each one becomes a single
        // query parameter.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        // Every flattened value is read as a string, because URL query parameters carry text.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
    * Sets links and returns this instance
    * @param links
    */
    public SplitLoad withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
    * Returns links
    */
    public SelfLink getLinks() {
        return links;
    }
    
    /**
    * Sets links
    *  @param links
    */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
    * Sets load and returns this instance
    * @param load
    */
    public SplitLoad withLoad(SplitLoadLoad load) {
        this.load = load;
        return this;
    }

    /**
    * Returns load
    */
    public SplitLoadLoad getLoad() {
        return load;
    }
    
    /**
    * Sets load
    *  @param load
    */
    public void setLoad(SplitLoadLoad load) {
        this.load = load;
    }

    /**
    * Sets node and returns this instance
    * @param node
    */
    public SplitLoad withNode(Node node) {
        this.node = node;
        return this;
    }

    /**
    * Returns node
    */
    public Node getNode() {
        return node;
    }
    
    /**
    * Sets node
    *  @param node
    */
    public void setNode(Node node) {
        this.node = node;
    }
        

    
    /**
	* Helper method to copy SplitLoad  fields
	* @params SplitLoad A, SplitLoad  B
	*/
	public static void copyFields(SplitLoad resourceA, SplitLoad resourceB) {
		if(resourceA == null)
		{
			resourceA = new SplitLoad();
		}
		// A null resourceB fails the instanceof test, so the method returns without changing
		// resourceA.
		if(!(resourceA instanceof SplitLoad) || !(resourceB instanceof SplitLoad))
		{
			return;
		}
		SplitLoad elementA = resourceA;
		SplitLoad elementB = resourceB;
    	// The nested copy first writes B's values into A's current SelfLink, then the setter makes
    	// A share B's instance, so the nested objects are not copied.
    	SelfLink.copyFields(elementA.getLinks(), elementB.getLinks());
				elementA.setLinks(elementB.getLinks());
		SplitLoadLoad.copyFields(elementA.getLoad(), elementB.getLoad());
				elementA.setLoad(elementB.getLoad());
		Node.copyFields(elementA.getNode(), elementB.getNode());
				elementA.setNode(elementB.getNode());
			
	}
	
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison makes a subclass instance never equal to a SplitLoad, even with
        // identical fields.
        if (o == null || this.getClass() != o.getClass()) return false;
        SplitLoad splitLoad = (SplitLoad) o;
        return Objects.equals(links, splitLoad.links) &&
            Objects.equals(load, splitLoad.load) &&
            Objects.equals(node, splitLoad.node);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects give equal hash codes.
        return Objects.hash(links, load, node);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SplitLoad {\n");
        // Nested objects print their own multi-line text, which toIndentedString shifts right to
        // sit under this block.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    load: ").append(toIndentedString(load)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Only line breaks after the first get the four-space indent, since the first line follows
        // the label on the same line.
        return o.toString().replace("\n", "\n    ");
    }
}
