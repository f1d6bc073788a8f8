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
 * An object of this class represents resource_tag HalResource.
 *
 */
public class ResourceTagResource extends Resource implements Serializable {

	/**
	 * Gson deserializes into this class. getInstanceLocation and naGetLocation compare its simple
	 * name with "Cluster" and "FileInfo". Here it matches neither, so those special branches never
	 * apply.
	 */
	static public Class naSchema = ResourceTagResource.class;
    /**
     * getPathKeys matches the placeholder "{resource_tag[value]}", and naGetLocation replaces it.
     * The key "resource_tag.value" maps onto it by rewriting "a.b" as "a[b]".
     */
    static public String naPath = "/api/resource-tags/{resource_tag[value]}/resources";
    private static final NALogger LOG = NALogger.getLogger(ResourceTagResource.class);

    @Expose
    @SerializedName("href")
    private String href;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("resource_tag")
    private ResourceTag resourceTag;

    @Expose
    @SerializedName("svm")
    private Svm svm;
    
    public ResourceTagResource(String... args){
    	super(args);
    }

    /**
     * Dotted names such as "svm.name" address fields nested inside the svm object.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("href");
        gettableFields.add("label");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }
    
    @Override
    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("href");
        postableFields.add("label");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }
    
    @Override
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("href");
        patchableFields.add("label");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }
    
    @Override
    public List<String> keys() {
    	// Order matters. getInstanceLocation drops the path keys and appends the rest to the URL
    	// in this order, which leaves only "href".
    	List<String> list = new ArrayList<String>();
    	list.add("resource_tag.value");
    	list.add("href");
    	return list;
    }

    @Override
    public List<String> getPathKeys() {
    	List<String> pathKeys = new ArrayList<String>();
    	// For example, "resource_tag.value" splits into "resource_tag" and "value". Since
    	// "resource_tag[value]" appears in naPath, it becomes a path key. "href" has no dot, so it
    	// never becomes one. A key with more than one dot is skipped.
    	for (String key1 : keys()) {
    		if (key1.contains(".")) {
    			String[] keyList = key1.split("\\.");
    			if(keyList.length ==2) {
    				if(naPath.contains(keyList[0]+"["+keyList[1]+"]"))
    				  pathKeys.add(key1);
    			}
    		}
    	}
    	return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement){
        // Gson builds a new object, and its fields are copied into this instance so that callers
        // holding this reference see the parsed values.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ResourceTagResource temp = (ResourceTagResource) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The round trip through this class keeps only exposed fields. The returned object
        // therefore holds at most href, label, resource_tag and svm from the last response.
        ResourceTagResource temp = (ResourceTagResource) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return (parser.parse(temp.toJsonString())).getAsJsonObject();
    }

    @Override
    public String toJsonString(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
    
    /**
     * This method wraps the reader but never closes it, so the caller still owns the stream.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ResourceTagResource temp = (ResourceTagResource) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer passed in is returned so calls can chain. Closing it is left to the caller.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    
    @Override
    protected String getInstanceLocation() {
    	// With no keys, or for the two named schemas, the instance location is the same as the
    	// collection location.
    	if (keys()== null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
    		return naGetLocation();
    	} else {
    		List<String> keyDiff = new ArrayList<String>(keys());
    		keyDiff.removeAll(getPathKeys());
    		List<String> keyValue = new ArrayList<String>();
            JsonParser parser = new JsonParser();
            // Flattening turns nested JSON into dotted keys, so a name like "resource_tag.value"
            // can be looked up directly. If a key is absent from the JSON, get returns null and
            // getAsString then throws.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            for(String naKey : keyDiff) {
            	keyValue.add(object.get(naKey).getAsString());
            }
            if(keyValue == null && keyValue.size() <= 0) {
            	return naGetLocation();
            }

            // For example, a collection path of "/api/resource-tags/t1/resources" and an href of
            // "h" give "/api/resource-tags/t1/resources/h".
            return naGetLocation() + "/" + (String.join("/", keyValue));
    	}
    }
    
    @Override
    protected String naGetLocation() {
    	// Without path keys, the raw template is returned with its placeholder still in place.
    	List<String> naPathKeys = getPathKeys();
    	if(naPathKeys == null || naPathKeys.size() ==0) {
    		return naPath;
    	}
    	JsonParser parser = new JsonParser();
    	JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
    	String naUrl = naPath;

    	for(String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                        String[] keyList = pathKey.split("\\.");
                        // For example, a value of "t1" turns the path into
                        // "/api/resource-tags/t1/resources".
                        naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}" , object.get(pathKey).getAsString());
                } else {
                	naUrl = naUrl.replace("{"+pathKey+"}" , object.get(pathKey).getAsString());
                }
    	}

    	if("FileInfo".equals(naSchema.getSimpleName())) {
    		naUrl = naUrl + '/' + object.get("path").getAsString();
    	}
    	
    	return naUrl;
        
    }
    
    /**
     * Execute a GET operation on this object.
     *
     * @return - OntapRestResponse or null if the GET operation fails. The OntapRestResponse object contains the JsonElement response
     * @throws - OntapRestException in case of any internal error or invalid API response.
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
    	return super.get();
    }

    /**
     * Fetch all records of the collection, following the next links page by page.
     *
     * @param -    HostConnection connection on which the GET action is performed. If null is passed the underlying states corresponding to this class will be used to construct the connection.
     * @param -    HashMap<String, String> queryParams map of the query parameters which should be passed to the API
     * @param -    Integer maxRecords is the maximum number of records per request
     * @param -    String... args for each of the path key of the Object
     * @return - List of ResourceTagResource, or null if no connection is available or the request fails with an I/O error
     * @throws - OntapRestException in case of an invalid API response.
     */

    static public List<ResourceTagResource> getCollection(HostConnection connection,
                                                                               HashMap<String, String> queryParam, Integer maxRecords, String... args
    ) throws OntapRestException {

        // This throwaway instance exists only to fill the path keys from args and to find a
        // connection when none is given.
        ResourceTagResource sample = new ResourceTagResource(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }

        if (connection != null) {
            try {
            	ArrayList<ResourceTagResource> records = new ArrayList<>();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder =
                        HttpUrl.parse(collectionUrl).newBuilder();

                // "max_records" is always set, overwriting any value the caller put in the map.
                // The caller's map is changed in place.
                if(maxRecords!=null) {
                    queryParam.put("max_records",maxRecords.toString());
                }
                else{
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }

                // Query parameters are attached only to the first URL. Later pages use the
                // server's next link as given.
                for(String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                // Each pass fetches one page and follows _links.next.href until no next link is
                // returned.
                while(collectionUrlWithQuery!=null) {            	
	                OkHttpClient client = connection.getClient();
	                Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
	
	                LOG.debug("Request : " + request.toString());
	                Response response = client.newCall(request).execute();
	                OntapRestResponse restResponse = new OntapRestResponse(response);
	                LOG.debug("Response : " + restResponse.toString());
	
	                JsonElement rootElement = restResponse.getRootElement();
	
	                // An error page throws. Records gathered from earlier pages are then dropped
	                // with the exception.
	                if (restResponse.isErr()) {
	                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
	                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
	                    throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(),errorCode);
	                }

                // If "_links" or "next" is missing, getAsJsonObject returns null and the chain
                // throws. That exception is caught and taken to mean this is the last page.
                String nextLink=null;
                    try{
                        nextLink = rootElement
                                .getAsJsonObject()
                                .getAsJsonObject("_links")
                                .getAsJsonObject("next")
                                .get("href").getAsString();
                    }
                    catch (NullPointerException ignored){
                    }
                    // The next link is a path only, so the origin is prepended. A null link ends
                    // the loop.
                    if(nextLink!=null)
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    else
                        collectionUrlWithQuery = nextLink;

	                // Records are read from the page that was just fetched, even though the URL
	                // already points at the next one.
	                JsonArray recordArray = rootElement
	                                        .getAsJsonObject()
	                                        .get("records")
	                                        .getAsJsonArray();
	               
	                for(JsonElement record : recordArray) {
	                	ResourceTagResource obj = new ResourceTagResource();
	                	obj.fromJsonElement(record);
	                	records.add(obj);
	                }
                }
                // If no page returned any records, the result is an empty list rather than null.
                return records;
                
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;

            }

        } else {
            return null;
        }
    }

    /**
     * Fetch all records of the collection and return the last response with the records of all pages.
     *
     * @param -    HostConnection connection on which the GET action is performed. If null is passed the underlying states corresponding to this class will be used to construct the connection.
     * @param -    HashMap<String, String> queryParams map of the query parameters which should be passed to the API
     * @param -    Integer maxRecords is the maximum number of records per request
     * @param -    String... args for each of the path key of the Object
     * @return - OntapRestResponse or null if no connection is available or the request fails with an I/O error
     * @throws - OntapRestException in case of an invalid API response.
     */

    static public OntapRestResponse getCollectionReponse(HostConnection connection,
                                                         HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {

        ResourceTagResource sample = new ResourceTagResource(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }

        if (connection != null) {
            try {
                // Records from every page are gathered here in page order.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder =
                        HttpUrl.parse(collectionUrl).newBuilder();

                if(maxRecords!=null) {
                    queryParam.put("max_records",maxRecords.toString());
                }
                else{
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }

                for(String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                // This holds the last page's response. Its "records" are replaced with the
                // gathered array before it is returned.
                OntapRestResponse restResponse = null;

                while(collectionUrlWithQuery!=null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);

                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(),errorCode);
                    }

                    String nextLink = null;
                    try{
                        nextLink = rootElement
                                .getAsJsonObject()
                                .getAsJsonObject("_links")
                                .getAsJsonObject("next")
                                .get("href").getAsString();
                    }
                    catch (NullPointerException ignored){
                    }
                    if(nextLink!=null)
                        collectionUrlWithQuery = connection.getOrigin()+nextLink;
                    else
                        collectionUrlWithQuery = nextLink;

                    // A page without a "records" array throws here.
                    cumulativeArray.addAll(
                            rootElement
                                    .getAsJsonObject()
                                    .get("records")
                                    .getAsJsonArray()
                    );
                }

                // the accumulated records already include the last page
                restResponse.getRootElement()
                            .getAsJsonObject()
                            .add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;

            }

        } else {
            return null;
        }
    }

    static public List<ResourceTagResource> getCollection(
            String... args) throws OntapRestException {
        // Passing nulls means the connection is taken from the instance state, no filter is
        // applied, and the connection's default page size is used.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Method to filter ResourceTagResourceList by constructing hashmap of query params
     *
     * @param -    HostConnection connection on which the GET action is performed. If null is passed the underlying states corresponding to this class will be used to construct the connection.
     * @param -    ResourceTagResource queryObject object which will be converted to query HashMap.
     * @param -    Integer maxRecords is the maximum number of records per request
     * @param -    String... args for each of the path key of the Object
     * @throws - OntapRestException in case of an invalid API response.
     */
    static public List<ResourceTagResource> getCollection(HostConnection connection, ResourceTagResource queryResourceTagResource, Integer maxRecords, String... args) throws OntapRestException {
        // A null query object means the results are unfiltered.
        if (queryResourceTagResource == null)
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        String jsonString = queryResourceTagResource.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Only non-null exposed fields appear after flattening. Nested ones become dotted query
        // names, such as "svm.name".
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // Every flattened value becomes a string query parameter.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * href
     */
    public ResourceTagResource withHref(String href) 
    {
        this.href = href;
        return this;
    }

    /**
     * href
     */
    public String getHref() 
    {
        return href;
    }

    /**
     * href
     */
    public void setHref(String href) 
    {
        this.href = href;
    }

    /**
     * label
     */
    public ResourceTagResource withLabel(String label) 
    {
        this.label = label;
        return this;
    }

    /**
     * label
     */
    public String getLabel() 
    {
        return label;
    }

    /**
     * label
     */
    public void setLabel(String label) 
    {
        this.label = label;
    }

    /**
     * resource_tag
     */
    public ResourceTag getResourceTag() 
    {
        return resourceTag;
    }

    /**
     * resource_tag
     */
    public void setResourceTag(ResourceTag resourceTag) 
    {
        this.resourceTag = resourceTag;
    }

    /**
     * svm
     */
    public ResourceTagResource withSvm(Svm svm) 
    {
        this.svm = svm;
        return this;
    }

    /**
     * svm
     */
    public Svm getSvm() 
    {
        return svm;
    }

    /**
     * svm
     */
    public void setSvm(Svm svm) 
    {
        this.svm = svm;
    }
    
    /** 
     * Overwrites the field values of object B in object A \ Copies the field values from Object B to Object A
     */
    public static void copyFields(ResourceTagResource resourceA, ResourceTagResource resourceB) {
        if (resourceA == null) {
            resourceA = new ResourceTagResource();
        }
        if ((resourceA instanceof ResourceTagResource) && (resourceB instanceof ResourceTagResource)) {
	        ResourceTagResource resourceTagResourceA = resourceA;
	        ResourceTagResource resourceTagResourceB = resourceB;
	        // Every field of B is copied, nulls included, so a null in B clears the matching field
	        // in A.
	        resourceTagResourceA.setHref(resourceTagResourceB.getHref());
	        resourceTagResourceA.setLabel(resourceTagResourceB.getLabel());
	        resourceTagResourceA.setResourceTag(resourceTagResourceB.getResourceTag());
            // A's existing Svm is updated first and then replaced by B's reference. Afterwards A
            // and B share the same Svm object.
            Svm.copyFields(resourceTagResourceA.getSvm(), resourceTagResourceB.getSvm()); 
            resourceTagResourceA.setSvm(resourceTagResourceB.getSvm());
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
        ResourceTagResource resourceTagResource = (ResourceTagResource) o;
        // Equality covers only href, label and svm. State held by Resource is not compared.
        return Objects.equals(this.href, resourceTagResource.href) &&
            Objects.equals(this.label, resourceTagResource.label) &&
            Objects.equals(this.svm, resourceTagResource.svm);
    }

    @Override
    public int hashCode() {
        // This uses the same three fields as equals, so equal objects hash alike.
        return Objects.hash(href, label, svm);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ResourceTagResource {\n");
        
        sb.append("    href: ").append(toIndentedString(href)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
        // Nested objects print across several lines. Each continuation line is indented so it
        // stays under its field.
        return o.toString().replace("\n", "\n    ");
    }

}
