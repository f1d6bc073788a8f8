/*
 * Maps one iSCSI credentials record of the REST endpoint onto Gson-annotated fields and moves it
 * over HTTP through the inherited Resource operations. JSON comes in through fromJsonElement or
 * fromStream, which parse into a temporary instance and then copyFields it into this one.
 * toJsonString and toJsonStream write only the @Expose fields back out. The single-record URL is
 * naPath plus the svm.uuid and initiator values read from the object's own JSON, so both must be
 * set before getInstanceLocation is used. The static getCollection and getCollectionReponse
 * methods page through the collection with OkHttp, following each next link until a page has none.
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
 * iSCSI credentials resource: authentication type, CHAP settings, initiator, initiator address and SVM.
 */
public class IscsiCredentials extends Resource implements Serializable {

  
	/**
	 * Class handed to Gson as the target type when parsing; getInstanceLocation and naGetLocation
	 * also compare its simple name with "Cluster" and "FileInfo", and neither matches for this
	 * class.
	 */
	public static Class naSchema = IscsiCredentials.class;
	/**
	 * Collection path with no {svm[uuid]} or {initiator} placeholder, so getPathKeys finds nothing
	 * to substitute and naGetLocation returns this string unchanged.
	 */
	public static String naPath = "/api/protocols/san/iscsi/credentials";
	private final static NALogger LOG = NALogger.getLogger(IscsiCredentials.class);

  /**
   * Link block from the server: it appears in the gettable list but in neither the postable nor
   * the patchable list.
   */
  @Expose
  @SerializedName("_links")
  private SelfLink links;

  @Expose
  @SerializedName("authentication_type")
  private AuthenticationTypeEnum authenticationType;

  @Expose
  @SerializedName("chap")
  private IscsiCredentialsChap chap;

  /**
   * Together with svm.uuid, this forms the record key in keys(); it is postable but not patchable.
   */
  @Expose
  @SerializedName("initiator")
  private String initiator;

  @Expose
  @SerializedName("initiator_address")
  private IscsiCredentialsInitiatorAddress initiatorAddress;

  @Expose
  @SerializedName("svm")
  private Svm svm;

 
    /**
     * Field names a response may carry; svm is split into its sub-fields, while chap and
     * initiatorAddress are listed whole.
     */
    protected List<String> getGettableField() {
	     ArrayList<String> gettableFields = new ArrayList<String>();
	     gettableFields.add("links");
	     gettableFields.add("authenticationType");
	     gettableFields.add("chap");
	     gettableFields.add("initiator");
	     gettableFields.add("initiatorAddress");
	     gettableFields.add("svm.links");
	     gettableFields.add("svm.name");
	     gettableFields.add("svm.uuid");
	     return gettableFields;
	 }

 	 /**
 	  * The gettable list minus links and svm.links, giving the fields a create request may send.
 	  */
 	 protected List<String> getPostableField() {
	     ArrayList<String> postableFields = new ArrayList<String>();
	     postableFields.add("authenticationType");
	     postableFields.add("chap");
	     postableFields.add("initiator");
	     postableFields.add("initiatorAddress");
	     postableFields.add("svm.name");
	     postableFields.add("svm.uuid");
     return postableFields;
 }

 	 /**
 	  * Narrower than the postable list: initiator is missing here, and it is one of the keys()
 	  * values that getInstanceLocation appends to the URL.
 	  */
 	 protected List<String> getPatchableField() {
	     ArrayList<String> patchableFields = new ArrayList<String>();
	     patchableFields.add("authenticationType");
	     patchableFields.add("chap");
	     patchableFields.add("initiatorAddress");
	     patchableFields.add("svm.name");
	     patchableFields.add("svm.uuid");
     return patchableFields;
 }

	 /**
	  * Order matters: getInstanceLocation joins the values in this order, svm.uuid first and
	  * initiator second.
	  */
	 public List<String> keys() {
		 List<String> list = new ArrayList<String>();
		  list.add("svm.uuid");
 		 list.add("initiator");
 		 return list;
	 }
	 
	 /**
	  * Keeps a dotted key such as svm.uuid only when naPath contains the text svm[uuid]; keys
	  * without a dot, or with more than one dot, are never kept. For this class both keys fail the
	  * test, so the result is an empty list.
	  */
	 public  List<String> getPathKeys() {
		 List<String> pathKeys = new ArrayList<String>();
		 List<String> keys = keys();
		 for(String key:keys) {
			 if(key.contains(".")) {
				String[] keyList = key.split("\\.");
				 if(keyList.length==2) {
					String keyToReplace = keyList[0] +"["+keyList[1]+"]";
					if(naPath.contains(keyToReplace)) {
						pathKeys.add(key);
					}
				 }
			 } 
		 }
		 return pathKeys;
	 }
	 
	  public void fromJsonElement(JsonElement jsonElement) {
	    	 // Gson is built to ignore members without @Expose, so only the six API fields are
	    	 // bound from the JSON.
	    	 Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
	    	 IscsiCredentials temp = (IscsiCredentials) gson.fromJson(jsonElement, naSchema);
	        // Parsing into a fresh object and then copying keeps this instance and its inherited
	        // Resource state. All six fields are overwritten, so a member absent from the JSON
	        // becomes null here.
	        copyFields(this, temp);
	    }

		public JsonObject getLastResponseAsObject() {
            Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            // Round-trips the last response through this class: any JSON member not mapped to an
            // exposed field is dropped, and null members vanish when the result is serialized
            // again.
            IscsiCredentials temp = (IscsiCredentials) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
            JsonParser parser = new JsonParser();
            return parser.parse(temp.toJsonString()).getAsJsonObject();
        }
	 
	  public String toJsonString() {
		  Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		  // Gson leaves null fields out by default, so the output holds only the fields that are
		  // set; getInstanceLocation and the query form of getCollection rely on this.
		  return gson.toJson(this);
		 }
	  
	  public  void fromStream(InputStreamReader readerObj) {
		  Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		  // Same path as fromJsonElement, reading from a character stream instead of a parsed
		  // tree.
		  IscsiCredentials temp = (IscsiCredentials) gson.fromJson(new BufferedReader(readerObj), naSchema);
		  copyFields(this, temp);
		 }
	 
	  /**
	   * Returns the same writer it was given, so the call can be chained.
	   */
	  public OutputStreamWriter toJsonStream(OutputStreamWriter writerObj) {
		  Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		  gson.toJson(this, writerObj);
		  return writerObj;
		 }
	  
	    
    protected String getInstanceLocation() {
    	// handle the singleton resource
        List<String> keys = keys();
        // Keys are present and neither special class name matches, so for IscsiCredentials this
        // early return is not taken.
        if((keys == null) || (keys.size() == 0) || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))  {
            return naGetLocation();
        }

        // determine the keys for determining the location
        List<String> keyDiff = new ArrayList<>(keys);
        // getPathKeys is empty here, so keyDiff keeps both svm.uuid and initiator.
        List<String> pathKeys = this.getPathKeys();
        keyDiff.removeAll(pathKeys);
        
        // get the hierarchical URI
        List<String> keyValue = new ArrayList<>();
		JsonParser parser = new JsonParser();
		// The JSON is flattened so that nested values can be looked up by dotted names such as
		// svm.uuid.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
		for(String naKey: keyDiff) {
			// Each key must be present in the serialized JSON. A null field is omitted by
			// toJsonString, so object.get returns null and getAsString throws a
			// NullPointerException.
			keyValue.add(object.get(naKey).getAsString());
		}

		if(keyValue == null || keyValue.size() <= 0) {
			return naGetLocation();
		}
		else {
	        // Example: svm uuid "u1" and initiator "iqn.a" give
	        // /api/protocols/san/iscsi/credentials/u1/iqn.a.
	        return naGetLocation()+"/"+String.join("/",keyValue);
		}

    }
	  
    /**
     * Replaces each {name} or {name[sub]} placeholder in naPath with the matching flattened value.
     * Because getPathKeys is empty for this class, the first branch returns naPath as it is.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        if((naPathKeys == null) || (naPathKeys.size() == 0)){
            return naPath;
        }
        else
            {
        		JsonParser parser = new JsonParser();
        		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
            	String naUrl = naPath;
            	for(String pathKey: naPathKeys) {
            		if(pathKey.contains(".")) {
                		String[] keyList = pathKey.split("\\.");
                		naUrl = naUrl.replace("{"+keyList[0] +"["+keyList[1]+"]}", object.get(pathKey).getAsString());
            		}else{
            			naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
            		}
            	}
            	if("FileInfo".equals(naSchema.getSimpleName()))  {
            		naUrl = naUrl + '/' + object.get("path").getAsString();
            	}
            	return naUrl;
            }       
    }
    
    // Method to execute Get operation
    public OntapRestResponse get() throws OntapRestException {
      return super.get();
    }
    
    // Common method for POST. please use this method if you want to change the default value of poll parameters provided in the config file
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
       return super.post(hydrate,poll,pollTimeout,pollInterval);
    }
    
    //POST operation used default values for hydrate,poll,poll_timeout,poll_interval parameters described in config file
    public OntapRestResponse post() throws OntapRestException {
       // Reads the Config values at each call, so changes made to Config affect later calls.
       return post(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }
    // Common method for PATCH. please use this method if you want to change the default value of poll parameters provided in the config file
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate,poll,pollTimeout,pollInterval);
     }
    
    //PATCH operation used default values for hydrate,poll,poll_timeout,poll_interval parameters described in config file
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
     }
  
    // Common method for DELETE. please use this method if you want to change the default value of poll parameters provided in the config file
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
       return super.delete(poll,pollTimeout,pollInterval);
    }
    
    //DELETE operation used default values for poll,poll_timeout,poll_interval parameters described in config file
    public OntapRestResponse delete() throws OntapRestException {
       return delete(Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }
    
    /**
    * Get collection for IscsiCredentials
    * @return the records of all pages, or null if there is no connection or the request fails
    * @throws OntapRestException
    */
public static List<IscsiCredentials> getCollection(HostConnection connection, HashMap<String,String> queryParam,Integer maxRecords, String... args) throws OntapRestException {
    // The sample built from args only serves to find the default connection and the collection
    // path.
    IscsiCredentials sample = new IscsiCredentials(args);

    // With no connection given, the sample's connection is used; if that is also null, no request
    // is made and the method returns null.
    if (connection == null ) {
    connection = sample.naGetConnection();
}
    if(queryParam==null){
        queryParam = new HashMap<String,String>();
    }

    if(connection != null) {
        try {
            ArrayList<IscsiCredentials> records = new ArrayList<IscsiCredentials>();
            String collectionUrl=connection.getOrigin()+sample.naGetLocation();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            if(maxRecords != null) {
                // This writes max_records into the caller's map, so a map passed in comes back
                // holding it. An explicit maxRecords takes priority over the connection's default
                // page size.
                queryParam.put("max_records",maxRecords.toString());
            } else {
                queryParam.put("max_records",connection.getMaxRecords().toString());
            }
            for(String key : queryParam.keySet()){
                urlBuilder.addQueryParameter(key,queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // Each pass fetches one page; the loop ends once a page carries no next link.
            while(collectionUrlWithQuery != null) {
                final OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                LOG.debug("Request : " + request.toString());
                Response response = client.newCall(request).execute();
                OntapRestResponse restResponse =  new OntapRestResponse(response);
                LOG.debug("Response : " + restResponse.toString());
                
                JsonElement rootElement = restResponse.getRootElement();
                if(restResponse.isErr()) {
                    // toString keeps the JSON quotes around the message text. A failing page
                    // aborts the whole listing, and records gathered from earlier pages are
                    // discarded.
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : "+message,null,restResponse.getHttpResponseCode(), errorCode);
                }

                String nextLink = null;
                try {
                    // getAsJsonObject returns null when _links or next is absent, so the chained
                    // call throws a NullPointerException; the catch below turns that into the end
                    // of paging.
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                }catch (NullPointerException e){} // no next link on the last page
                if (nextLink != null){
                    // The href is appended to the connection origin, so it is taken as a path on
                    // the same host.
                    collectionUrlWithQuery =  connection.getOrigin()+ nextLink;
                }else{
                    collectionUrlWithQuery = null;
                }
                // Each record becomes a new instance filled through fromJsonElement, so only
                // exposed fields survive.
                JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                for(JsonElement record :recordArray){
                    IscsiCredentials obj = new IscsiCredentials();
                    obj.fromJsonElement(record);
                    records.add(obj);
                }
            }
           return records;
        } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);
        }
    }
    // Reached when no connection is available, or after an IOException has been logged above.
    return null;
}

    /**
     * Get collection response for IscsiCredentials
     * @return the last response with the records of all pages added, or null if there is no connection or the request fails
     * @throws OntapRestException
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam,Integer maxRecords, String... args) throws OntapRestException {
        // Pages through the collection the same way as getCollection, but returns raw JSON instead
        // of typed objects.
        IscsiCredentials sample = new IscsiCredentials(args);

        if (connection == null ) {
        connection = sample.naGetConnection();
            }
        if(queryParam==null){
            queryParam = new HashMap<String,String>();
        }

        if(connection != null) {
            try {
                JsonArray cumulativeArray=new JsonArray();
                String collectionUrl=connection.getOrigin()+sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if(maxRecords != null) {
                    queryParam.put("max_records",maxRecords.toString());
                } else {
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }
                for(String key : queryParam.keySet()){
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Declared outside the loop so that the last page's response is still available
                // after paging ends.
                OntapRestResponse restResponse = null;
                while(collectionUrlWithQuery != null) {
                    final OkHttpClient client = connection.getClient();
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
                    } else {
                        String nextLink = null;
                        try {
                            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                        } catch (NullPointerException e) {
                        } // no next link on the last page
                        if (nextLink != null) {
                            collectionUrlWithQuery = connection.getOrigin() + nextLink;
                        } else {
                            collectionUrlWithQuery = null;
                        }
                        // Gathers records from every page in order; example: pages holding 2, 2
                        // and 1 records yield a five-element array.
                        cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                    }
                }
               // The last response's own records array is replaced by the whole gathered array, so each
               // page's records are listed once.
               restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        }
        return null;
    }

public static List<IscsiCredentials> getCollection(String... args)  throws OntapRestException {
    // Uses the default connection, no filters and the connection's own page size.
    return getCollection(null,(HashMap<String,String>) null,null, args);
}

/**
 * Get collection for IscsiCredentials based on the query
 *
 * @param queryIscsiCredentials instance whose set fields are used as query parameters
 * @param maxRecords maximum number of records per request
 * @return the matching records
 * @throws OntapRestException
 */
public static List<IscsiCredentials> getCollection(HostConnection connection, IscsiCredentials queryIscsiCredentials, Integer maxRecords, String... args) throws OntapRestException {
    // A null query object lists everything, the same as passing no filter map.
    if(queryIscsiCredentials == null) {
        return getCollection(connection, (HashMap<String,String>) null, maxRecords, args);
    }
    String jsonString = queryIscsiCredentials.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    // Only fields set on the query object appear, because toJsonString omits nulls; nested objects
    // are flattened into single-level keys that become query parameter names.
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    Gson gson = new Gson();
    // Gson turns the flat object into a string map, which then goes to the map-based
    // getCollection.
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return  getCollection(connection, queryMap, maxRecords, args);
}


    /**
     * Set links and return this instance
     *
     */
    public IscsiCredentials withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     *
     * @return links
     */
  public  SelfLink getLinks() {
        return links;
    }

    /**
     * Set links
     *
     */
  public  void setLinks(SelfLink links) {
        this.links = links;
    }
    /**
     * Set the authentication type and return this instance
     *
     */
    public IscsiCredentials withAuthenticationType(AuthenticationTypeEnum authenticationType) {
        this.authenticationType = authenticationType;
        return this;
    }

    /**
     * The authentication type.
     *
     * @return authenticationType
     */
  public  AuthenticationTypeEnum getAuthenticationType() {
        return authenticationType;
    }

    /**
     * Set authenticationType
     *
     */
  public  void setAuthenticationType(AuthenticationTypeEnum authenticationType) {
        this.authenticationType = authenticationType;
    }
    /**
     * Set the CHAP settings and return this instance
     *
     */
    public IscsiCredentials withChap(IscsiCredentialsChap chap) {
        this.chap = chap;
        return this;
    }

    /**
     * The CHAP settings.
     *
     * @return chap
     */
  public  IscsiCredentialsChap getChap() {
        return chap;
    }

    /**
     * Set chap
     *
     */
  public  void setChap(IscsiCredentialsChap chap) {
        this.chap = chap;
    }
    /**
     * Set the initiator name and return this instance
     *
     */
    public IscsiCredentials withInitiator(String initiator) {
        this.initiator = initiator;
        return this;
    }

    /**
     * The initiator's iSCSI name.
     *
     * @return initiator
     */
  public  String getInitiator() {
        return initiator;
    }

    /**
     * Set initiator
     *
     */
  public  void setInitiator(String initiator) {
        this.initiator = initiator;
    }
    /**
     * Set the initiator address and return this instance
     *
     */
    public IscsiCredentials withInitiatorAddress(IscsiCredentialsInitiatorAddress initiatorAddress) {
        this.initiatorAddress = initiatorAddress;
        return this;
    }

    /**
     * The initiator address.
     *
     * @return initiatorAddress
     */
  public  IscsiCredentialsInitiatorAddress getInitiatorAddress() {
        return initiatorAddress;
    }

    /**
     * Set initiatorAddress
     *
     */
  public  void setInitiatorAddress(IscsiCredentialsInitiatorAddress initiatorAddress) {
        this.initiatorAddress = initiatorAddress;
    }
    /**
     * Set the SVM and return this instance
     *
     */
    public IscsiCredentials withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * The SVM.
     *
     * @return svm
     */
  public  Svm getSvm() {
        return svm;
    }

    /**
     * Set svm
     *
     */
  public  void setSvm(Svm svm) {
        this.svm = svm;
    }


    /**
     * Sets all six fields of resourceA to resourceB's values. Nested objects are then shared by
     * reference with resourceB rather than cloned, so later changes made through one are seen
     * through the other.
     */
    public static void copyFields(IscsiCredentials resourceA, IscsiCredentials resourceB) {
        if(resourceA == null){
            resourceA = new IscsiCredentials();
        }
        // Both instanceof tests fail when resourceB is null, so a null source leaves resourceA
        // untouched.
        if((resourceA instanceof IscsiCredentials)&&(resourceB instanceof IscsiCredentials)){
             IscsiCredentials iscsiCredentialsA = resourceA ;
             IscsiCredentials iscsiCredentialsB = resourceB;
            
                SelfLink.copyFields(iscsiCredentialsA.getLinks(), iscsiCredentialsB.getLinks());
                iscsiCredentialsA.setLinks(iscsiCredentialsB.getLinks());
                iscsiCredentialsA.setAuthenticationType(iscsiCredentialsB.getAuthenticationType());
                IscsiCredentialsChap.copyFields(iscsiCredentialsA.getChap(), iscsiCredentialsB.getChap());
                iscsiCredentialsA.setChap(iscsiCredentialsB.getChap());
                iscsiCredentialsA.setInitiator(iscsiCredentialsB.getInitiator());
                IscsiCredentialsInitiatorAddress.copyFields(iscsiCredentialsA.getInitiatorAddress(), iscsiCredentialsB.getInitiatorAddress());
                iscsiCredentialsA.setInitiatorAddress(iscsiCredentialsB.getInitiatorAddress());
                Svm.copyFields(iscsiCredentialsA.getSvm(), iscsiCredentialsB.getSvm());
                iscsiCredentialsA.setSvm(iscsiCredentialsB.getSvm());
            

        }
    }

    /**
     * Constructor
     * @param naResource (pass a string)
     *
     */
    public IscsiCredentials(String... naResource) {
        // The strings are passed straight to Resource; getCollection forwards its varargs here to
        // build its sample instance.
        super(naResource);
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IscsiCredentials iscsiCredentials = (IscsiCredentials) o;
        // Compares the six API fields only; inherited Resource state is left out, consistent with
        // hashCode.
        return Objects.equals(this.links, iscsiCredentials.links) &&
        Objects.equals(this.authenticationType, iscsiCredentials.authenticationType) &&
        Objects.equals(this.chap, iscsiCredentials.chap) &&
        Objects.equals(this.initiator, iscsiCredentials.initiator) &&
        Objects.equals(this.initiatorAddress, iscsiCredentials.initiatorAddress) &&
        Objects.equals(this.svm, iscsiCredentials.svm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, authenticationType, chap, initiator, initiatorAddress, svm);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IscsiCredentials {\n");
        
         
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    authenticationType: ").append(toIndentedString(authenticationType)).append("\n");
        sb.append("    chap: ").append(toIndentedString(chap)).append("\n");
        sb.append("    initiator: ").append(toIndentedString(initiator)).append("\n");
        sb.append("    initiatorAddress: ").append(toIndentedString(initiatorAddress)).append("\n");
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
        // Indents every line after the first by four spaces so that nested toString output lines
        // up inside this block.
        return o.toString().replace("\n", "\n    ");
    }
      
      public enum AuthenticationTypeEnum {
        /**
         * Gson writes the lowercase value and also accepts the uppercase alternate when reading.
         */
        @SerializedName(value="chap",alternate="CHAP")
        CHAP("chap"),
        @SerializedName(value="none",alternate="NONE")
        NONE("none"),
        @SerializedName(value="deny",alternate="DENY")
        DENY("deny");

  

      
    private String value;
    
    AuthenticationTypeEnum(String value) {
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
     * Matches case-sensitively against the lowercase value and returns null when nothing matches;
     * for example, "CHAP" gives null here, although Gson accepts it while parsing.
     */
    public static AuthenticationTypeEnum fromValue(String text) {
      for (AuthenticationTypeEnum b : AuthenticationTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
   

}
