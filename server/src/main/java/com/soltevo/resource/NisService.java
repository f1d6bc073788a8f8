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
 * <p>A NIS domain holds maps which contain information the NIS clients need.</p>
 * <p/>
 * <p>Following operations are supported</p>
 * <table>
 *  <tr><td>Create</td><td><code> {@link #post()}<br/>
 *                              {@link #post(Boolean,Boolean,Integer,Integer)} </code></td></tr>
 *  <tr><td>Update</td><td><code> {@link #patch()}<br/>
 *                              {@link #patch(Boolean,Boolean,Integer,Integer)}</code></td></tr>
 *  <tr><td>Delete</td><td><code> {@link #delete()}<br/>
 *                          {@link #delete(Boolean,Integer,Integer)}</code></td></tr>
 *  <tr><td>Get</td><td><code> {@link #get()}</code></td></tr>
 *  <tr><td>Get Collection</td><td><code> {@link #getCollection(String... args)}<br/>
 *  		 {@link #getCollection(HostConnection,HashMap,Integer,String... args)}<br/>
 *  		 {@link #getCollection(HostConnection,NisService,Integer,String... args)}</code></td></tr></table>
 *  <p>NisService can be queried using following fields : <br/>
 *  <div>
 *  <ul>
 *  <li>{@link #setLinks(com.soltevo.resource.SelfLink) links}</li>
 *  <li>{@link #setBindingDetails(java.util.List) bindingDetails}</li>
 *  <li>{@link #addBoundServersItem(String) boundServers}</li>
 *  <li>{@link #setDomain(String) domain}</li>
 *  <li>{@link #addServersItem(String) servers}</li>
 *  <li>{@link #setSvm(com.soltevo.resource.Svm) svm}</li>
 *  </ul>
 *  </div>

 */

public class NisService extends Resource implements Serializable {
	
	    
	/**
	 * naPath has no placeholders, so the collection URL needs no path key values.
	 */
	public static Class naSchema = NisService.class;
	public static String naPath = "/api/name-services/nis";
	
    private static final NALogger LOG = NALogger.getLogger(NisService.class);


	@Expose
    @SerializedName("_links")
    private SelfLink links;
    
    @Expose
    @SerializedName("binding_details")
    private List<BindingDetails> bindingDetails;
    
    @Expose
    @SerializedName("bound_servers")
    private List<String> boundServers;
    
    @Expose
    @SerializedName("domain")
    private String domain;
    
    @Expose
    @SerializedName("servers")
    private List<String> servers;
    
    @Expose
    @SerializedName("svm")
    private Svm svm;
    
    
    public NisService(String ...naPathKeys) {
    	super(naPathKeys);
    }
    
    
    
    /**
     * Nested fields are named parent.child, matching the flattened keys.
     */
    protected List<String> getGettableField(){
    	List<String> list = new ArrayList<String>();
    	list.add("links");
    	list.add("bindingDetails");
    	list.add("boundServers");
    	list.add("domain");
    	list.add("servers");
    	list.add("svm.links");
    	list.add("svm.name");
    	list.add("svm.uuid");
    	return list;
    }

    /**
     * links, bindingDetails and boundServers appear only in the gettable list, so they are
     * read-only.
     */
    protected List<String> getPostableField(){
    	List<String> list = new ArrayList<String>();
    	list.add("domain");
    	list.add("servers");
    	list.add("svm.name");
    	list.add("svm.uuid");
    	return list;
    }

    protected List<String> getPatchableField(){
    	List<String> list = new ArrayList<String>();
    	list.add("domain");
    	list.add("servers");
    	list.add("svm.name");
    	list.add("svm.uuid");
    	return list;
    }

    
    /**
     * svm.uuid identifies an instance and is the only value used to build instance URLs.
     */
    @Override
    public List<String> keys(){
    	List<String> keys = new ArrayList<String>();
    	keys.add("svm.uuid");
    	return keys;
    }
    
	/**
	 * Keeps only dotted keys whose "parent[child]" form appears in naPath. For "svm.uuid" the
	 * split gives ["svm", "uuid"] and the test looks for "svm[uuid]". naPath
	 * "/api/name-services/nis" holds no such text, so this returns an empty list and svm.uuid ends
	 * up as a trailing URL segment instead.
	 */
	@Override
	public List<String> getPathKeys(){
		List<String> naPathKeys = new ArrayList<String>();
		for(String key : keys()){
			if ( key.contains(".") ){
				// split takes a regular expression, so the dot must be escaped; an unescaped "."
				// matches every character and leaves no parts.
				String[] keyList = key.split("\\.");
				if ( keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]") ){
					naPathKeys.add(key);
				}
			}
		}
		return naPathKeys;
	}
    
    
    public void fromJsonElement(JsonElement json) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        NisService temp = (NisService) gson.fromJson(json, naSchema);
        copyFields(this,temp);
    }

    /**
     * Returns information about the last request as a JsonObject.
     * <p>After making a request this method can be called on an instance
     * to get more information in a JsonObject format.This method uses
     * GsonBuilder().excludeFieldsWithoutExposeAnnotation() to match only
     * the fields that are supported</p>
     * @return JsonObject
     */
    
    public JsonObject getLastResponseAsObject() {
        JsonObject jsonObj = null;
   		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
   		// Passing the response through this class drops every key that no exposed field maps, so
   		// the result holds only supported fields.
   		NisService temp = (NisService) gson.fromJson(getLastResponse().getRootElement(), naSchema);
   		JsonParser parser = new JsonParser();
   		jsonObj = parser.parse(temp.toJsonString()).getAsJsonObject();
        return jsonObj;
    }
    
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
    
    
    
    /**
     * Method to read object from stream
     *
     * @param inputStreamReader json source data
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped but not closed, so the caller keeps ownership of it.
        NisService temp = (NisService) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this,temp);
    }

    /**
     * Method to write object to stream
     *
     * @param outputStreamWriter target stream to store object as json
     * @return OutputStreamWriter
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        // The writer is returned open and the caller closes it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    

	
	
    
    
    /**
     * Builds the URL of one instance from the key values not already placed in the path. Here
     * keyDiff is ["svm.uuid"], so an svm uuid of "abc" gives "/api/name-services/nis/abc".
     * svm.uuid must be set before get, patch or delete reach this. If it is missing, object.get
     * returns null and the call throws NullPointerException.
     */
    protected String getInstanceLocation(){

    	// Neither special name equals "NisService", so while naSchema is this class the method
    	// goes on to append key values.
    	if( keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) 
    			|| "FileInfo".equals(naSchema.getSimpleName()) ) {
    		return naGetLocation();
    	}
    	List<String> keyDiff = new ArrayList<String>(keys());
    	keyDiff.removeAll(getPathKeys());

    	List<String> keyValue = new ArrayList<String>();
    	JsonParser parser = new JsonParser();
    	// Values are looked up by dotted key such as "svm.uuid", so the nested JSON is flattened
    	// first. Null fields are not written by Gson by default, so they are absent here.
    	JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    	for(String naKey : keyDiff) {
    		keyValue.add(object.get(naKey).getAsString());
    	}
    	if (keyValue != null && keyValue.size() > 0) {
    		return naGetLocation()+"/"+String.join( "/", keyValue);
    	}
    	return naGetLocation();
    }
	
	
    /**
     * Fills "{parent[child]}" or "{key}" placeholders in naPath with values from this object. With
     * no path keys, as for this class, naPath comes back unchanged.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || (naPathKeys != null && naPathKeys.size() == 0) ) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
        	if ( pathKey.contains(".") ){
        		String[] keyList = pathKey.split("\\.");
            	naUrl = naUrl.replace("{" + keyList[0]+"["+keyList[1]+"]" + "}", object.get(pathKey).getAsString());
        	}
        	else {
            	naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        	}
        }
        
        if ( "FileInfo".equals(naSchema.getSimpleName()) ){
        	naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }
    
    
    /**
     * <p>Get is used to retrieve an instance from ONTAP.</p>
     *
     * @return OntapRestResponse
     * @throws OntapRestException       for client side errors
     * @see OntapRestResponse
     * @see OntapRestException
     * @see HostConnection
     */

    
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * <p>Post is used to create an instance on ONTAP.</p>
     *
     * <p>Note : It is recommended to hydrate the instance if you want to get a reference
     * to the instance being created. Since there may be additional default values to the
     * instance being created , setting hydrate to false would lead to an incomplete object</p>
     *
     * @param hydrate for hydrating the instance when calling post
     * @param poll for waiting for the job to end
     * @param pollTimeout for defining when to abort polling for job
     * @param pollInterval for defining interval between polling calls
     * @return OntapRestResponse
     * @throws OntapRestException for client side errors
     * @see OntapRestResponse
     * @see OntapRestException
     * @see HostConnection
     * @see NisService#post()
     */
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) 
            throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    /**
     * widely used post, using the hydrate and polling settings from Config
     *
     * @return OntapRestResponse
     * @throws OntapRestException for client side errors
     * @see OntapRestResponse
     * @see OntapRestException
     * @see HostConnection
     * @see NisService#post(Boolean, Boolean, Integer, Integer)
     */
    
    public OntapRestResponse post() throws OntapRestException {
        // Reads the Config values on each call, so later changes to Config apply to later calls.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    
    
    
    /**
     * Patch is used to modify an instance that is already present on ONTAP,
     * using the changes in the calling object.
     *
     * <p>Note : It is recommended to set hydrate to true if you want the
     * current state of the instance being patched.The instance on which patch is
     * being called will have only have changes and no default values set when hydrated by ONTAP</p>
     *
     * @param hydrate hydrating the instance
     * @return OntapRestResponse
     * @throws OntapRestException for client side errors
     * @see HostConnection
     * @see OntapRestResponse
     * @see OntapRestException
     * @see NisService#patch()
     */
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) 
            throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }
    /**
     * widely used patch, using the hydrate and polling settings from Config
     *
     * @return OntapRestResponse
     * @throws OntapRestException for client side errors
     * @see OntapRestResponse
     * @see OntapRestException
     * @see HostConnection
     * @see NisService#patch(Boolean, Boolean, Integer, Integer)
     */
    
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
    /**
     * Delete is used to delete an instance on ONTAP.
     *
     * <p>Instance can be deleted by populating values in object's path variables.
     * If path variables are not filled in the current object, then it is required to
     * fill the variables to create URL for the API call</p>
     *
     * @return OntapRestResponse
     * @throws OntapRestException for client side errors
     * @see OntapRestResponse
     * @see OntapRestException
     * @see HostConnection
     * @see NisService#delete()
     */
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) 
            throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * widely used delete, using the polling settings from Config
     *
     * @return OntapRestResponse
     * @throws OntapRestException for client side errors
     * @see OntapRestResponse
     * @see OntapRestException
     * @see HostConnection
     * @see NisService#delete(Boolean, Integer, Integer)
     */
    
    
    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    
    
    /**
     * <p>Get Collection is used to retrieve a collection of instances from ONTAP, with
     * an optional query parameter.</p>
     * <p>HostConnection is one of the arguments of this call that helps to connect to a
     * particular host.</p>
     *
     * @param connection Connection to host
     * @param queryParam hashMap of query params
     * @param maxRecords max number of records to return
     * @param naPathKeys keyValues for this API
     * @return List of NisService obtained from GET call
     * @throws OntapRestException for errors
     * @see OntapRestResponse
     * @see OntapRestException
     * @see NisService#getCollection(String ...)
     */
    public static List<NisService> getCollection(HostConnection connection, HashMap<String, String> queryParam, 
    		    Integer maxRecords, String... naPathKeys) throws OntapRestException {
        NisService sample = new NisService(naPathKeys);
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<NisService> records = new ArrayList<NisService>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                /* Max records is added here to simplify the manual query building
                 * for max records just like for other query parameters.This is
                 * done only once per call and hence all other consecutive calls
                 * initiated internally would add the URL from next attribute
                 * of _links into links of HAL
                 */
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();
                while (collectionUrl != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrl, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse ontapResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + ontapResponse.toString());
                    JsonElement responseJson = ontapResponse.getRootElement();
                    if ( ontapResponse.isErr()){
                        // An error body must hold error.message and error.code. toString keeps the
                        // JSON quotes of the message in the exception text.
                        String message = ontapResponse.getRootElement().getAsJsonObject()
                        		.getAsJsonObject("error").get("message").toString();
                        Integer errorCode = ontapResponse.getRootElement().getAsJsonObject()
                        		.getAsJsonObject("error").get("code").getAsInt();
                       	throw new OntapRestException("Invalid get collection request with cause : " + message, 
                    			null, ontapResponse.getHttpResponseCode(), errorCode);
                    }
                    
                    String nextUrl = null;
                    // A missing level anywhere in _links.next.href raises NullPointerException,
                    // which is caught and ends paging after this page.
                    try { nextUrl =  responseJson.getAsJsonObject().getAsJsonObject("_links")
                                    .getAsJsonObject("next").get("href").getAsString();
                    } 
                    catch (NullPointerException e) {}
                   
                    
                    if (nextUrl != null) {
                        // The href is appended to the connection origin, so it must be a path on
                        // the same host.
                        collectionUrl = connection.getOrigin() + nextUrl;
                    } else {
                        collectionUrl = null;
                    }
                    // Every successful page must hold a records array; a missing one throws
                    // NullPointerException out of this method.
                    JsonArray recordsArray = responseJson.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement jsonElement : recordsArray) {
                        // Each record is parsed into a fresh object that has no path keys.
                        NisService obj = new NisService();
                        obj.fromJsonElement(jsonElement);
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


    /**
     * <p>Get Collection is used to retrieve a collection of instances from ONTAP, with
     * an optional query parameter.</p>
     * <p>HostConnection is one of the arguments of this call that helps to connect to a
     * particular host.</p>
     *
     * @param connection Connection to host
     * @param queryParam hashMap of query params
     * @param maxRecords max number of records to return
     * @param naPathKeys keyValues for this API
     * @return List of JsonObject obtained from GET call
     * @throws OntapRestException for errors
     * @see OntapRestResponse
     * @see OntapRestException
     * @see NisService#getCollection(String ...)
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, 
    		    Integer maxRecords, String... naPathKeys) throws OntapRestException {
        NisService sample = new NisService(naPathKeys);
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
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                /* Max records is added here to simplify the manual query building
                 * for max records just like for other query parameters.This is
                 * done only once per call and hence all other consecutive calls
                 * initiated internally would add the URL from next attribute
                 * of _links into links of HAL
                 */
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();
                // After the loop this holds the last page. It is always set at least once because
                // collectionUrl starts non-null, and the caller receives that page's other content
                // along with the merged records.
                OntapRestResponse ontapResponse = null;
                while (collectionUrl != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrl, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    ontapResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + ontapResponse.toString());
                    JsonElement responseJson = ontapResponse.getRootElement();
                    if ( ontapResponse.isErr()){
                        String message = ontapResponse.getRootElement().getAsJsonObject()
                        		.getAsJsonObject("error").get("message").toString();
                        Integer errorCode = ontapResponse.getRootElement().getAsJsonObject()
                        		.getAsJsonObject("error").get("code").getAsInt();
                       	throw new OntapRestException("Invalid get collection request with cause : " + message, 
                    			null, ontapResponse.getHttpResponseCode(), errorCode);
                    }
                    
                    String nextUrl = null;
                    try { nextUrl =  responseJson.getAsJsonObject().getAsJsonObject("_links")
                                    .getAsJsonObject("next").get("href").getAsString();
                    } 
                    catch (NullPointerException e) {}
                   
                    
                    if (nextUrl != null) {
                        collectionUrl = connection.getOrigin() + nextUrl;
                    } else {
                        collectionUrl = null;
                    }
                    // Records are gathered in page order.
                    cumulativeArray.addAll(responseJson.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page already holds its own records; replace them with the records of all pages
                ontapResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return ontapResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }


    
    
    
    

    /**
     * <p>Get Collection is used to retrieve a collection of instances from ONTAP, with
     * an optional query parameter.</p>
     *
     * @return List of NisService obtained from GET call
     * @throws OntapRestException for errors
     * @see OntapRestResponse
     * @see OntapRestException
     * @see NisService#getCollection(HostConnection, HashMap, Integer, String ...)
     */
    public static List<NisService> getCollection(String... naPathKeys) throws OntapRestException {
        // With every argument null, this uses the default connection, no filters and the
        // connection's page size.
        return getCollection((HostConnection)null, (HashMap<String, String>)null, null, naPathKeys);
    }

    /**
     * Similar to {@link #getCollection(String... naPathKeys) getCollection}
     *
     */
    public static List<NisService> getCollection(HostConnection connection, NisService queryNisServiceObject,
    		Integer maxRecords, String... naPathKeys) throws OntapRestException {
        if (queryNisServiceObject == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, naPathKeys);
        }
        String jsonString = queryNisServiceObject.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, naPathKeys);
    }


    public NisService withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

    /**
     * Returns the links
     */

    public SelfLink getLinks() {
        return this.links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }
    /**
     * Creates the list on first use, so items can be added to a freshly built object.
     */
    public NisService addBindingDetailsItem(BindingDetails bindingDetailsItem) {
        if (this.bindingDetails == null) {
            this.bindingDetails = new ArrayList<BindingDetails>();
        }
        this.bindingDetails.add(bindingDetailsItem);
        return this;
    }

    public NisService withBindingDetails(List<BindingDetails> bindingDetails) {
		this.bindingDetails = bindingDetails;
		return this;
	}

    /**
	Returns the bindingDetails
    */
    
    
    public List<BindingDetails> getBindingDetails() {
        return this.bindingDetails;
    }

    public void setBindingDetails(List<BindingDetails> bindingDetails) {
        this.bindingDetails = bindingDetails;
    }
    public NisService addBoundServersItem(String boundServersItem) {
        if (this.boundServers == null) {
            this.boundServers = new ArrayList<String>();
        }
        this.boundServers.add(boundServersItem);
        return this;
    }

    /**
     * @param boundServers absent, cannot be modified
     */
    public NisService withBoundServers(List<String> boundServers) {
		this.boundServers = boundServers;
		return this;
	}

    /**
	Returns the boundServers
    */
    
    
    public List<String> getBoundServers() {
        return this.boundServers;
    }

    /**
     * @param boundServers absent, cannot be modified
     */
    public void setBoundServers(List<String> boundServers) {
        this.boundServers = boundServers;
    }
    /**
     * @param domain posted
     */
    public NisService withDomain(String domain) {
		this.domain = domain;
		return this;
	}

    /**
	Returns the domain
    */
    
    
    public String getDomain() {
        return this.domain;
    }

    /**
     * @param domain posted
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }
    public NisService addServersItem(String serversItem) {
        if (this.servers == null) {
            this.servers = new ArrayList<String>();
        }
        this.servers.add(serversItem);
        return this;
    }

    /**
	Static list of IP addresses or FQDNs of NIS servers.
    */
    public NisService withServers(List<String> servers) {
		this.servers = servers;
		return this;
	}

    /**
	Returns the servers
    */
    
    
    public List<String> getServers() {
        return this.servers;
    }

    /**
	Static list of IP addresses or FQDNs of NIS servers.
    */
    public void setServers(List<String> servers) {
        this.servers = servers;
    }
    public NisService withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

    /**
	Returns the svm
    */
    
    
    public Svm getSvm() {
        return this.svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }
    /**
     * Copies every field of resourceB over resourceA, nulls included, so a field left unset in
     * resourceB clears it in resourceA. Afterwards both instances hold the same servers and
     * boundServers lists and the same links and svm objects. Adding through addServersItem on one
     * therefore changes the other. A null resourceB fails the instanceof test and nothing is
     * copied.
     */
    public static void copyFields(NisService resourceA, NisService resourceB){
    
		if(resourceA == null){
    		resourceA = new NisService();
    	}
    	
    	if(resourceA instanceof NisService && resourceB instanceof NisService){
    		NisService cA = resourceA;
    		NisService cB = resourceB;
    	
        	
              SelfLink.copyFields(cA.getLinks(),cB.getLinks());          
              
              cA.setLinks(cB.getLinks());
        	
        	// bindingDetails gets a new list, so adding to it on one instance leaves the other
        	// alone; the elements themselves are still shared.
        	cA.setBindingDetails((cB.getBindingDetails()!=null) ? new ArrayList<BindingDetails>(cB.getBindingDetails()) : null);
        	cA.setBoundServers(cB.getBoundServers());
        	cA.setDomain(cB.getDomain());
        	cA.setServers(cB.getServers());
        	
              Svm.copyFields(cA.getSvm(),cB.getSvm());          
              
              cA.setSvm(cB.getSvm());
        	
        }
	}
    
    

    /**
     * An exact class match means a subclass instance never compares equal. hashCode covers the
     * same six fields so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NisService nisService = (NisService) o;
        return Objects.equals(this.links, nisService.links) &&
                Objects.equals(this.bindingDetails, nisService.bindingDetails) &&
                Objects.equals(this.boundServers, nisService.boundServers) &&
                Objects.equals(this.domain, nisService.domain) &&
                Objects.equals(this.servers, nisService.servers) &&
                Objects.equals(this.svm, nisService.svm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, bindingDetails, boundServers, domain, servers, svm);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NisService {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    bindingDetails: ").append(toIndentedString(bindingDetails)).append("\n");
        sb.append("    boundServers: ").append(toIndentedString(boundServers)).append("\n");
        sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
        sb.append("    servers: ").append(toIndentedString(servers)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
