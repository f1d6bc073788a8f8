/*
 * Models one FPolicy engine configuration as a REST resource. The sixteen @Expose fields are read
 * and written with Gson, both for single objects and for each record of a collection. Instance
 * URLs are built by filling the svm uuid into the naPath template (naGetLocation) and then
 * appending the engine name (getInstanceLocation); both read these values from this object's own
 * flattened JSON, so svm.uuid and name must be set before get, patch or delete. Create, read,
 * update and delete go through the Resource superclass, with Config supplying the default hydrate
 * and polling settings. The static getCollection variants request the engine list page by page,
 * following each response's next link until none remains, and gather the records from every page.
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
  * \brief FPolicy engine configurations
 **/
@SuppressWarnings("all")public class FpolicyEngine extends Resource  implements Serializable  {
   /**
    * Gson uses this as the target type when parsing. getInstanceLocation and naGetLocation compare
    * its simple name with "Cluster" and "FileInfo"; neither matches this class, so those special
    * branches are never taken here.
    */
   public static Class naSchema=FpolicyEngine.class;
   /**
    * URL template for the collection. naGetLocation replaces "{svm[uuid]}" with the svm.uuid value
    * from the flattened JSON, so a uuid of "abc" gives "/api/protocols/fpolicy/abc/engines".
    */
   public static String naPath="/api/protocols/fpolicy/{svm[uuid]}/engines";
   /**
    * Used only by the collection methods, to log each request and response at debug level and I/O
    * failures as internal errors.
    */
   private final static NALogger LOG = NALogger.getLogger(FpolicyEngine.class);
   /**
    * Nested object; copyFields runs its type's own copyFields before assigning the reference.
    */
   @SerializedName("buffer_size") @Expose  private FpolicyEngineBufferSize  bufferSize;
   @SerializedName("certificate") @Expose  private FpolicyEngineCertificate  certificate;
   /**
    *\brief Format of the notification
   **/
  @SuppressWarnings("all")

   public enum FormatEnum {

     /**
      * value sets what Gson writes ("xml"); alternate also lets Gson read the upper-case spelling
      * "XML".
      */
     @SerializedName(value="xml",alternate = "XML")

  XML("xml"),

     @SerializedName(value="protobuf",alternate = "PROTOBUF")

  PROTOBUF("protobuf");

    /**
     * Lower-case wire string; toString and fromValue both use it, so toString output matches what
     * Gson writes.
     */
    private String value;
    FormatEnum(String value) {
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
     * Looks up a constant by exact, case-sensitive match on the wire string, so "xml" gives XML
     * but "XML" or null gives null, unlike Gson's alternate spelling.
     */
    public static FormatEnum fromValue(String text) {
    for(FormatEnum b : FormatEnum.values()) {
    if (String.valueOf(b.value).equals(text)) {return b;}
   }
  return null;
  }

  }@SerializedName("format") @Expose  private FormatEnum  format;
    /**
    *\brief Maximum number of server requests
   **/
  @SuppressWarnings("all")
  @SerializedName("max_server_requests") @Expose  private Long  maxServerRequests;
    /**
    *\brief Name of the FPolicy engine
   **/
  @SuppressWarnings("all")
  @SerializedName("name") @Expose  private String  name;
  /**
   * Numeric port of the engine, held as a nullable Long, so an unset port stays null and Gson
   * leaves it out of the JSON.
   */
  @SerializedName("port") @Expose  private Long  port;
    /**
    *\brief List of primary FPolicy servers
   **/
  @SuppressWarnings("all")
  @SerializedName("primary_servers") @Expose  private List<String>  primaryServers;
    /**
    *\brief Request abort timeout
   **/
  @SuppressWarnings("all")
  @SerializedName("request_abort_timeout") @Expose  private String  requestAbortTimeout;
    /**
    *\brief Request cancel timeout
   **/
  @SuppressWarnings("all")
  @SerializedName("request_cancel_timeout") @Expose  private String  requestCancelTimeout;
  /**
   * Nested object, handled in copyFields the same way as bufferSize.
   */
  @SerializedName("resiliency") @Expose  private FpolicyEngineResiliency  resiliency;
    /**
    *\brief List of secondary FPolicy servers
   **/
  @SuppressWarnings("all")
  @SerializedName("secondary_servers") @Expose  private List<String>  secondaryServers;
    /**
    *\brief Server progress timeout
   **/
  @SuppressWarnings("all")
  @SerializedName("server_progress_timeout") @Expose  private String  serverProgressTimeout;
    /**
    *\brief SSL option of the engine
   **/
  @SuppressWarnings("all")

   public enum SslOptionEnum {

     /**
      * As with FormatEnum, Gson writes the lower-case value and also accepts the upper-case
      * alternate when reading.
      */
     @SerializedName(value="no_auth",alternate = "NO_AUTH")

  NO_AUTH("no_auth"),

     @SerializedName(value="server_auth",alternate = "SERVER_AUTH")

  SERVER_AUTH("server_auth"),

     @SerializedName(value="mutual_auth",alternate = "MUTUAL_AUTH")

  MUTUAL_AUTH("mutual_auth");

    private String value;
    SslOptionEnum(String value) {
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
     * Exact, case-sensitive match on the wire string; "server_auth" gives SERVER_AUTH, while
     * "SERVER_AUTH" or an unknown string gives null.
     */
    public static SslOptionEnum fromValue(String text) {
    for(SslOptionEnum b : SslOptionEnum.values()) {
    if (String.valueOf(b.value).equals(text)) {return b;}
   }
  return null;
  }

  }@SerializedName("ssl_option") @Expose  private SslOptionEnum  sslOption;
    /**
    *\brief Interval between two consecutive status requests
   **/
  @SuppressWarnings("all")
  @SerializedName("status_request_interval") @Expose  private String  statusRequestInterval;
  /**
   * Owning svm; its uuid, flattened as "svm.uuid", fills the path placeholder in naPath.
   */
  @SerializedName("svm") @Expose  private FpolicyEngineSvm  svm;
    /**
    *\brief Operating mode of the engine
   **/
  @SuppressWarnings("all")

   public enum TypeEnum {

     /**
      * Same wire mapping as the other enums: lower-case on output, and either case accepted by
      * Gson on input.
      */
     @SerializedName(value="synchronous",alternate = "SYNCHRONOUS")

  SYNCHRONOUS("synchronous"),

     @SerializedName(value="asynchronous",alternate = "ASYNCHRONOUS")

  ASYNCHRONOUS("asynchronous");

    private String value;
    TypeEnum(String value) {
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
     * Exact match on "synchronous" or "asynchronous"; any other text, including null, returns
     * null.
     */
    public static TypeEnum fromValue(String text) {
    for(TypeEnum b : TypeEnum.values()) {
    if (String.valueOf(b.value).equals(text)) {return b;}
   }
  return null;
  }

  }@SerializedName("type") @Expose  private TypeEnum  type;
   /**
    * Forwards the key arguments unchanged to Resource; the getCollection methods build their
    * sample instance through this constructor.
    */
   public FpolicyEngine(String... args) {
  super(args);
  }

   /**
     * \brief Method to get the list of gettable fields
    **/
   protected List<String> getGettableField() {
       // The names are Java field names, not JSON names. All sixteen data fields are listed.
       ArrayList gettableFields=new ArrayList<String>();
       gettableFields.add("bufferSize");
       gettableFields.add("certificate");
       gettableFields.add("format");
       gettableFields.add("maxServerRequests");
       gettableFields.add("name");
       gettableFields.add("port");
       gettableFields.add("primaryServers");
       gettableFields.add("requestAbortTimeout");
       gettableFields.add("requestCancelTimeout");
       gettableFields.add("resiliency");
       gettableFields.add("secondaryServers");
       gettableFields.add("serverProgressTimeout");
       gettableFields.add("sslOption");
       gettableFields.add("statusRequestInterval");
       gettableFields.add("svm");
       gettableFields.add("type");
   return gettableFields;
   }
   /**
     * \brief Method to get the list of postable fields
    **/
   @Override
   protected List<String> getPostableField() {
       // Same sixteen fields as the gettable list.
       ArrayList postableFields=new ArrayList<String>();
       postableFields.add("bufferSize");
       postableFields.add("certificate");
       postableFields.add("format");
       postableFields.add("maxServerRequests");
       postableFields.add("name");
       postableFields.add("port");
       postableFields.add("primaryServers");
       postableFields.add("requestAbortTimeout");
       postableFields.add("requestCancelTimeout");
       postableFields.add("resiliency");
       postableFields.add("secondaryServers");
       postableFields.add("serverProgressTimeout");
       postableFields.add("sslOption");
       postableFields.add("statusRequestInterval");
       postableFields.add("svm");
       postableFields.add("type");
   return postableFields;
   }
   /**
     * \brief Method to get the list of patchable fields
    **/
   @Override
   protected List<String> getPatchableField() {
       // Fifteen fields: name is the only one left out, which fits its use as the trailing URL
       // segment that identifies the instance.
       ArrayList patchableFields=new ArrayList<String>();
       patchableFields.add("bufferSize");
       patchableFields.add("certificate");
       patchableFields.add("format");
       patchableFields.add("maxServerRequests");
       patchableFields.add("port");
       patchableFields.add("primaryServers");
       patchableFields.add("requestAbortTimeout");
       patchableFields.add("requestCancelTimeout");
       patchableFields.add("resiliency");
       patchableFields.add("secondaryServers");
       patchableFields.add("serverProgressTimeout");
       patchableFields.add("sslOption");
       patchableFields.add("statusRequestInterval");
       patchableFields.add("svm");
       patchableFields.add("type");
   return patchableFields;
   }
    /**
      * \brief Method to return fields required for platform rest
     **/
   @Override
   public List<String> keys() {
           // Order matters: svm.uuid is taken up by getPathKeys as the path placeholder, and name
           // becomes the trailing segment in getInstanceLocation.
           List<String> list=new ArrayList<String>();
           list.add("svm.uuid");
           list.add("name");
   return list;
   }
    /**
      * \brief Method to find fields which are required in URL
     **/
   @Override
   public List<String> getPathKeys() {
       // A key is kept only if it has exactly one dot and its bracket form appears in naPath.
       // "svm.uuid" becomes "svm[uuid]", which is found, so it is kept; "name" has no dot and is
       // dropped. The result here is ["svm.uuid"].
       List<String> pathKeys=new ArrayList<String>();
       String[] keyList;
       for(String key:keys()){
           if(key.contains(".")){
               keyList=key.split("\\.");
               if(keyList.length==2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                   pathKeys.add(key);
               }
           }
       }
   return pathKeys;
   }
    /**
      * \brief Method to build object from json object
      * @param jsonElement : json element of object
     **/
   @Override
   public void  fromJsonElement(JsonElement jsonElement) {
      // Only fields carrying @Expose are mapped, so anything else in the class is neither read nor
      // written.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      // Parsing into a separate instance and then copying keeps this object's identity and its
      // non-Expose state. Fields absent from the JSON come through as null and overwrite the
      // current values.
      FpolicyEngine temp = (FpolicyEngine) gson.fromJson(jsonElement, naSchema);
      copyFields(this,temp);
   }
    /**
      * \brief Method to get last response as json object
     * @return  json object
     **/
   @Override
   public JsonObject getLastResponseAsObject() {
       Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
       // Parses the last server response into a temporary engine and serializes it back, so the
       // result holds only members this class declares; any other members of the response are
       // dropped.
       FpolicyEngine temp = (FpolicyEngine) gson.fromJson(getLastResponse().getRootElement(), naSchema);
       JsonParser parser = new JsonParser();
  return parser.parse(temp.toJsonString()).getAsJsonObject();
   }
    /**
      * \brief Method to convert object to json string
      * @return  object as json string
     **/
   @Override
   public String  toJsonString() {
      // Gson without serializeNulls leaves unset fields out. This is why unset fields add no
      // filters in getCollection, and why a missing key makes the flattened lookups in the
      // location methods return null.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
  return gson.toJson(this);
   }
    /**
      * \brief Method to build object from inputstreamreader
      * @param inputStreamReader : object creates from inputstreamreader
     **/
   public void  fromStream(InputStreamReader inputStreamReader) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      // The reader is wrapped and read, but neither it nor the underlying stream is closed here;
      // closing stays with the caller.
      FpolicyEngine temp = (FpolicyEngine) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
      copyFields(this,temp);
   }
    /**
      * \brief Method to create json stream object passing by outputstreamwritter
      * @param  outputStreamWriter : stream to which json value is passed from object
     **/
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      // Writes into the caller's writer and returns the same writer so calls can be chained; the
      // stream stays owned and closed by the caller.
      gson.toJson(this,outputStreamWriter);
  return outputStreamWriter;
   }
    /**
      * \brief Method to return resource location
     **/
  @Override
  protected String getInstanceLocation() {
    // For this class keys() is non-empty and the schema name is neither "Cluster" nor "FileInfo",
    // so the else branch builds the URL.
    if(keys()==null || keys().size()==0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
       return naGetLocation();
    } else{
       // Subtracting the path keys leaves ["name"]: the keys that become trailing segments rather
       // than fill placeholders.
       List<String> keyDiff=new ArrayList<String>(keys());
       keyDiff.removeAll(getPathKeys());
       List<String> keyValue=new ArrayList<String>();
       JsonParser parser = new JsonParser();
       // Flattening makes nested values reachable by dotted names in a single object, the same
       // lookup form naGetLocation uses.
       JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
       for(String naKey:keyDiff) {
           keyValue.add(object.get(naKey).getAsString());
       }
       if( keyValue==null &&  (keyValue.size()<=0)) {
           return naGetLocation();
       }
       // Segments are joined with "/" in keys() order after the filled-in base path.
       return naGetLocation()+"/"+String.join("/", keyValue);
   }
  }
    /**
      * \brief Method to return base URL
     **/
  @Override
  protected String naGetLocation(){
       // Without path keys the raw template is returned with its placeholder still in it; here
       // getPathKeys always returns svm.uuid, so substitution happens.
       List<String> naPathKeys=getPathKeys();
       if(naPathKeys==null || naPathKeys.size()==0){
         return naPath;
       }
       JsonParser parser = new JsonParser();
       // Values come from this object's own serialized state, so the svm and its uuid must be set
       // before any URL is built.
       JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
       String naUrl=naPath;
       String[] keyList;
       for(String pathKey:naPathKeys){
         if(pathKey.contains(".")) {
           keyList = pathKey.split("\\.");
           // The dotted key "svm.uuid" is split to rebuild the placeholder text "{svm[uuid]}",
           // which is then replaced by the uuid string.
           naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
          } else {
            naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
         }
       }
       // Applies only when the schema is FileInfo; never taken for this class.
       if("FileInfo".equals(naSchema.getSimpleName())){
           naUrl=naUrl+'/'+object.get("path").getAsString();
       }
  return naUrl;
   }
    /**
      * \brief Method to send get request to REST Server for this particular instance
      * @return  OntapResponse : this will be having details of request sent to rest server and response received from rest server
     **/
   @Override
   public OntapRestResponse get() throws OntapRestException {
   // Delegates entirely to Resource, which uses the instance location built above.
   return super.get();
   }
    /**
      * \brief Create an FPolicy engine configuration
   **/
  @SuppressWarnings("all")
  public OntapRestResponse post() throws OntapRestException {
    // Takes the process-wide defaults from Config, so changing Config changes the behavior of
    // every no-argument create call.
    return post(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }

    /**
      * \brief Create an FPolicy engine configuration
   **/
  @SuppressWarnings("all")
  @Override
  public OntapRestResponse post(Boolean hydrate,Boolean poll,Integer pollTimeout,Integer pollInterval) throws OntapRestException {
  // Pure delegation; the explicit arguments override the Config defaults for this one call.
  return super.post(hydrate,poll,pollTimeout,pollInterval);
  }

    /**
      * \brief Update an FPolicy engine configuration
   **/
  @SuppressWarnings("all")
  public OntapRestResponse patch() throws OntapRestException {
    // Same Config defaults as post(), applied to an update of the instance addressed by svm uuid
    // and name.
    return patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }

    /**
      * \brief Update an FPolicy engine configuration
   **/
  @SuppressWarnings("all")
  @Override
  public OntapRestResponse patch(Boolean hydrate,Boolean poll,Integer pollTimeout,Integer pollInterval ) throws OntapRestException {
  // Delegates to Resource, which sends the fields in the patchable list.
  return super.patch(hydrate,poll,pollTimeout,pollInterval);
  }

    /**
      * \brief Delete an FPolicy engine configuration
   **/
  @SuppressWarnings("all")
  public OntapRestResponse delete() throws OntapRestException {
    // Deletion takes no hydrate flag, so only the polling defaults are passed.
    return delete(Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
  }

    /**
      * \brief Delete an FPolicy engine configuration
   **/
  @SuppressWarnings("all")
  @Override
  public OntapRestResponse delete(Boolean poll,Integer pollTimeout,Integer pollInterval) throws OntapRestException {
   // Delegates to Resource with the caller's polling settings.
   return super.delete(poll,pollTimeout,pollInterval);
  }

    /**
    * \brief Get FPolicy engine configurations, following all result pages
    * @param connection : HostConnection object to the rest server
    * @param queryParam : optional query parameters as field name and value pairs in the form of a HashMap
    * @param maxRecords : value sent as max_records; the connection's default is used when null
    * @return List<FpolicyEngine> : returns list of FpolicyEngine object
    *@throws OntapRestException 
    **/
  public static List<FpolicyEngine>  getCollection(HostConnection connection,HashMap<String, String> queryParam,Integer maxRecords,String... args) throws OntapRestException   {
  	// The sample instance exists only to provide the fallback connection and the collection base
  	// URL.
  	FpolicyEngine sample = new FpolicyEngine(args);
  	// A null connection falls back to the sample's connection; if that is also null, the method
  	// skips all requests and returns null.
  	if(connection==null){connection=sample.naGetConnection();;}
  	// The caller's map is used as is, so the max_records entry added below is written into that
  	// map.
  	if(queryParam==null){queryParam = new HashMap<String,String>();}
  	if(connection!=null){
	    try {
	    		ArrayList<FpolicyEngine> records=new ArrayList<FpolicyEngine>();
	    		String collectionUrl = connection.getOrigin()+sample.naGetLocation();
	    		HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
	    		// For example, maxRecords 50 puts "max_records=50" in the query; a null maxRecords
	    		// uses the connection's default value instead.
	    		if (maxRecords!=null){
	    			queryParam.put("max_records", maxRecords.toString());
	    		}else{
	    			queryParam.put("max_records", connection.getMaxRecords().toString());
	    		}
	    		// Parameters are added through HttpUrl.Builder, which encodes keys and values for
	    		// the URL.
	    		for (String key : queryParam.keySet()) {
	    			urlBuilder.addQueryParameter(key, queryParam.get(key));
	    		}
	    		String collectionUrlWithQuery = urlBuilder.toString();
	    	
	    		// Each pass fetches one page. The loop ends once a page has no _links.next.href,
	    		// because the URL is then set to null.
	    		while(collectionUrlWithQuery!=null){
	    			 OkHttpClient client = connection.getClient();
	    			 Request request = Resource.naGetRequest(connection,collectionUrlWithQuery,"get",null);
	    			 LOG.debug("Request : " + request.toString());
	    			 Response response = client.newCall(request).execute();
	    			 OntapRestResponse restResponse=new OntapRestResponse(response);
	    			 LOG.debug("Response : " + restResponse.toString());
	    			 JsonElement rootElement =restResponse.getRootElement();
	    			 // An error response stops the whole listing: records from earlier pages are
	    			 // discarded, and the exception carries the HTTP status and the server's error
	    			 // code.
	    			 if(restResponse.isErr()){
	    				 // toString on the message element keeps its JSON quotation marks in the
	    				 // text.
	    				 String message= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
	    				 Integer errorCode= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
	    				 throw new OntapRestException("Invalid get collection request with cause : "+message, null, restResponse.getHttpResponseCode(), errorCode);
					 }
	    			 String nextLink=null;
	    			 // On the last page, _links or next is absent, so a getAsJsonObject call
	    			 // returns null and the chained call throws; catching that exception leaves
	    			 // nextLink null.
	    			 try{
	    				 nextLink=rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
	    			 }catch(NullPointerException e){
	    			 }
	    			 if (nextLink!=null){
	    					// The next link is used as a path and joined to the connection's
	    					// origin, so every page is fetched from the same host.
	    					collectionUrlWithQuery=connection.getOrigin()+nextLink;
	    			 }else{
	    					collectionUrlWithQuery=null;
	    			 }
	    			 // Each record is parsed into a fresh engine through fromJsonElement. Records
	    			 // are kept in page order, then in server order within each page.
	    			 JsonArray recordArray=rootElement.getAsJsonObject().get("records").getAsJsonArray();
	    			 for (JsonElement record : recordArray) {
		    					 FpolicyEngine obj=new FpolicyEngine();
		    					 obj.fromJsonElement(record);
		    					 records.add(obj);
	    			 }
	    		}
            return records;
	    	} 
	    catch (IOException e) {
	        // An I/O failure is logged and null is returned, so a null result can mean either no
	        // connection or a failed request; an empty list means the request succeeded with no
	        // records.
	        LOG.internal("Error while making get collection request with exception " + e.toString());
	        
	        return null;
	    	}
	    }
  //connection is null
	return null;
	}
  /**
    * \brief Get FPolicy engine configurations, following all result pages
    * @param connection : HostConnection object to the rest server
    * @param queryParam : optional query parameters as field name and value pairs in the form of a HashMap
    * @param maxRecords : value sent as max_records; the connection's default is used when null
    * @return OntapRestResponse : returns response with records field value having all json records
    *@throws OntapRestException 
    **/
  public static OntapRestResponse  getCollectionReponse(HostConnection connection,HashMap<String, String> queryParam,Integer maxRecords,String... args) throws OntapRestException   {
  	// Same paging as getCollection, but it returns raw JSON records instead of parsed engine
  	// objects.
  	FpolicyEngine sample = new FpolicyEngine(args);
  	if(connection==null){connection=sample.naGetConnection();;}
  	if(queryParam==null){queryParam = new HashMap<String,String>();}
  	if(connection!=null){
	    try {
	    		JsonArray cumulativeArray=new JsonArray();
	    		String collectionUrl = connection.getOrigin()+sample.naGetLocation();
	    		HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
	    		if (maxRecords!=null){
	    			queryParam.put("max_records", maxRecords.toString());
	    		}else{
	    			queryParam.put("max_records", connection.getMaxRecords().toString());
	    		}
	    		for (String key : queryParam.keySet()) {
	    			urlBuilder.addQueryParameter(key, queryParam.get(key));
	    		}
	    		String collectionUrlWithQuery = urlBuilder.toString();
	    		// Declared outside the loop so that the last page's response is still available
	    		// once paging ends.
	    		OntapRestResponse restResponse=null;
	    		while(collectionUrlWithQuery!=null){
	    			 OkHttpClient client = connection.getClient();
	    			 Request request = Resource.naGetRequest(connection,collectionUrlWithQuery,"get",null);
	    			 LOG.debug("Request : " + request.toString());
	    			 Response response = client.newCall(request).execute();
	    			  // Overwritten on each page, so only the final page's status and headers
	    			  // reach the caller.
	    			  restResponse=new OntapRestResponse(response);
	    			 LOG.debug("Response : " + restResponse.toString());
	    			 JsonElement rootElement =restResponse.getRootElement();
	    			 if(restResponse.isErr()){
	    				 String message= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
	    				 Integer errorCode= restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
	    				 // As in getCollection, an error on any page throws and discards the
	    				 // records gathered so far.
	    				 throw new OntapRestException("Invalid get collection request with cause : "+message, null, restResponse.getHttpResponseCode(), errorCode);
					 }
	    			 String nextLink=null;
	    			 try{
	    				 // A missing next link on the last page makes this chain throw a
	    				 // NullPointerException, which is caught so that nextLink stays null.
	    				 nextLink=rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
	    			 }catch(NullPointerException e){
	    			 }
	    			 if (nextLink!=null){
	    					collectionUrlWithQuery=connection.getOrigin()+nextLink;
	    			 }else{
	    					collectionUrlWithQuery=null;
	    			 }
	    			 // Appends this page's records to the running array, which keeps the order
	    			 // across pages.
	    			 cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
	    		}
	    		// The response returned is the one from the final page. Records gathered from
	    		// every page replace that page's own records array, so the array is read
	    		// only through this object.
	    		restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
            return restResponse;
	    	} 
	    catch (IOException e) {
	        // I/O failures are logged and turned into a null return rather than an exception.
	        LOG.internal("Error while making get collection request with exception " + e.toString());
	        
	        return null;
	    	}
	    }
  //connection is null
	return null;
	}
  /**
  * \brief Get FPolicy engine configurations using the default connection
  * @return List<FpolicyEngine> : returns list of FpolicyEngine object
  * @param args : key values used to build the url endpoint, in the order they appear in the path
  *@throws OntapRestException 
  **/
  public static List<FpolicyEngine> getCollection(String... args) throws OntapRestException   {
	  // All nulls: the default connection, no filters, and the connection's default max_records.
	  return getCollection(null,(HashMap<String,String>)null,null,args);
  }
  /**
  * \brief Get FPolicy engine configurations matching the fields of a query object
  * @param connection : HostConnection object to the rest server
  * @param queryFpolicyEngine : optional query parameters given as field values of a FpolicyEngine object
  * @param maxRecords : value sent as max_records; the connection's default is used when null
  * @return List<FpolicyEngine> : returns list of FpolicyEngine object
  *@throws OntapRestException 
  **/
  public static List<FpolicyEngine> getCollection(HostConnection connection, FpolicyEngine queryFpolicyEngine,Integer maxRecords,String... args)throws OntapRestException   {
	// A null query object means no filters, through the map-based overload.
	if (queryFpolicyEngine==null) {
     return getCollection(connection,(HashMap<String,String>)null,maxRecords,args);
	}	
	// Only fields set on the query object appear, because null fields are not serialized; an empty
	// query object therefore adds no filters.
	String jsonString = queryFpolicyEngine.toJsonString();
	JsonParser parser = new JsonParser();
	JsonElement jsonElement = parser.parse(jsonString);
	// Flattening turns nested objects such as svm into separate entries, so they can be sent as
	// plain query parameters.
	JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
	Type type = new TypeToken<HashMap<String, String>>(){}.getType();
	Gson gson=new Gson();
	// Enum fields come through as their wire strings, for example format XML as "xml", because
	// Gson applied their @SerializedName values when writing.
	HashMap<String, String> queryMap = gson.fromJson(flatJsonElement,type);
  	return getCollection(connection,queryMap,maxRecords,args);
	}
   /**
    * @param bufferSize
    */
   public FpolicyEngine withBufferSize(FpolicyEngineBufferSize  bufferSize){
   this.bufferSize=bufferSize;
  return this;
  }

   public FpolicyEngineBufferSize getBufferSize(){
  return bufferSize;
  }

   public void setBufferSize(FpolicyEngineBufferSize   bufferSize){
   this.bufferSize=bufferSize;
  }

   /**
    * @param certificate
    */
   public FpolicyEngine withCertificate(FpolicyEngineCertificate  certificate){
   this.certificate=certificate;
  return this;
  }

   public FpolicyEngineCertificate getCertificate(){
  return certificate;
  }

   public void setCertificate(FpolicyEngineCertificate   certificate){
   this.certificate=certificate;
  }

   /**
    * @param format
    */
   public FpolicyEngine withFormat( FormatEnum  format){
   this.format=format;
  return this;
  }

   public FormatEnum getFormat(){
  return format;
  }

   public void setFormat( FormatEnum   format){
   this.format=format;
  }

   /**
    * @param maxServerRequests
    */
   public FpolicyEngine withMaxServerRequests(Long  maxServerRequests){
   this.maxServerRequests=maxServerRequests;
  return this;
  }

   public Long getMaxServerRequests(){
  return maxServerRequests;
  }

   public void setMaxServerRequests(Long   maxServerRequests){
   this.maxServerRequests=maxServerRequests;
  }

   /**
    * @param name
    */
   public FpolicyEngine withName(String  name){
   this.name=name;
  return this;
  }

   public String getName(){
  return name;
  }

   public void setName(String   name){
   this.name=name;
  }

   /**
    * @param port
    */
   public FpolicyEngine withPort(Long  port){
   this.port=port;
  return this;
  }

   public Long getPort(){
  return port;
  }

   public void setPort(Long   port){
   this.port=port;
  }

   /**
    * @param primaryServersItem
    */
   public FpolicyEngine addPrimaryServersItem(String primaryServersItem) {
     // The list is created on first use. The with and set methods store the caller's list
     // reference directly, so adding items afterwards changes that caller's list.
     if (this.primaryServers == null)
       this.primaryServers = new ArrayList<String>();
     this.primaryServers.add(primaryServersItem);
     return this;
   }
   public FpolicyEngine withPrimaryServers(List<String> primaryServers){
   this.primaryServers=primaryServers;
  return this;
  }

   public List<String> getPrimaryServers(){
  return primaryServers;
  }

   public void setPrimaryServers(List<String>   primaryServers){
   this.primaryServers=primaryServers;
  }

   /**
    * @param requestAbortTimeout
    */
   public FpolicyEngine withRequestAbortTimeout(String  requestAbortTimeout){
   this.requestAbortTimeout=requestAbortTimeout;
  return this;
  }

   public String getRequestAbortTimeout(){
  return requestAbortTimeout;
  }

   public void setRequestAbortTimeout(String   requestAbortTimeout){
   this.requestAbortTimeout=requestAbortTimeout;
  }

   /**
    * @param requestCancelTimeout
    */
   public FpolicyEngine withRequestCancelTimeout(String  requestCancelTimeout){
   this.requestCancelTimeout=requestCancelTimeout;
  return this;
  }

   public String getRequestCancelTimeout(){
  return requestCancelTimeout;
  }

   public void setRequestCancelTimeout(String   requestCancelTimeout){
   this.requestCancelTimeout=requestCancelTimeout;
  }

   /**
    * @param resiliency
    */
   public FpolicyEngine withResiliency(FpolicyEngineResiliency  resiliency){
   this.resiliency=resiliency;
  return this;
  }

   public FpolicyEngineResiliency getResiliency(){
  return resiliency;
  }

   public void setResiliency(FpolicyEngineResiliency   resiliency){
   this.resiliency=resiliency;
  }

   /**
    * @param secondaryServersItem
    */
   public FpolicyEngine addSecondaryServersItem(String secondaryServersItem) {
     // Same lazy creation and shared-list behavior as addPrimaryServersItem.
     if (this.secondaryServers == null)
       this.secondaryServers = new ArrayList<String>();
     this.secondaryServers.add(secondaryServersItem);
     return this;
   }
   public FpolicyEngine withSecondaryServers(List<String> secondaryServers){
   this.secondaryServers=secondaryServers;
  return this;
  }

   public List<String> getSecondaryServers(){
  return secondaryServers;
  }

   public void setSecondaryServers(List<String>   secondaryServers){
   this.secondaryServers=secondaryServers;
  }

   /**
    * @param serverProgressTimeout
    */
   public FpolicyEngine withServerProgressTimeout(String  serverProgressTimeout){
   this.serverProgressTimeout=serverProgressTimeout;
  return this;
  }

   public String getServerProgressTimeout(){
  return serverProgressTimeout;
  }

   public void setServerProgressTimeout(String   serverProgressTimeout){
   this.serverProgressTimeout=serverProgressTimeout;
  }

   /**
    * @param sslOption
    */
   public FpolicyEngine withSslOption( SslOptionEnum  sslOption){
   this.sslOption=sslOption;
  return this;
  }

   public SslOptionEnum getSslOption(){
  return sslOption;
  }

   public void setSslOption( SslOptionEnum   sslOption){
   this.sslOption=sslOption;
  }

   /**
    * @param statusRequestInterval
    */
   public FpolicyEngine withStatusRequestInterval(String  statusRequestInterval){
   this.statusRequestInterval=statusRequestInterval;
  return this;
  }

   public String getStatusRequestInterval(){
  return statusRequestInterval;
  }

   public void setStatusRequestInterval(String   statusRequestInterval){
   this.statusRequestInterval=statusRequestInterval;
  }

   /**
    * @param svm
    */
   public FpolicyEngine withSvm(FpolicyEngineSvm  svm){
   this.svm=svm;
  return this;
  }

   public FpolicyEngineSvm getSvm(){
  return svm;
  }

   public void setSvm(FpolicyEngineSvm   svm){
   this.svm=svm;
  }

   /**
    * @param type
    */
   public FpolicyEngine withType( TypeEnum  type){
   this.type=type;
  return this;
  }

   public TypeEnum getType(){
  return type;
  }

   public void setType( TypeEnum   type){
   this.type=type;
  }

   /**
    * Performs a shallow copy of all sixteen fields from source into target.
    */
   public static void copyFields(FpolicyEngine target,FpolicyEngine source){
   if(target==null)
       target=new FpolicyEngine();
   // A null source fails the instanceof test and returns here, leaving the target unchanged.
   if(!(target instanceof FpolicyEngine && source instanceof FpolicyEngine))  return;
       FpolicyEngine copyTo= target;
       FpolicyEngine copyFrom= source;
       // The nested copy runs first, and then the reference is assigned, so the target ends up
       // holding the same nested object as the source. The same sharing applies to certificate,
       // resiliency, svm and both server lists.
       FpolicyEngineBufferSize.copyFields(copyTo.getBufferSize(),copyFrom.getBufferSize());
       copyTo.setBufferSize(copyFrom.getBufferSize());
       FpolicyEngineCertificate.copyFields(copyTo.getCertificate(),copyFrom.getCertificate());
       copyTo.setCertificate(copyFrom.getCertificate());
       copyTo.setFormat(copyFrom.getFormat());
       copyTo.setMaxServerRequests(copyFrom.getMaxServerRequests());
       copyTo.setName(copyFrom.getName());
       copyTo.setPort(copyFrom.getPort());
       copyTo.setPrimaryServers(copyFrom.getPrimaryServers());
       copyTo.setRequestAbortTimeout(copyFrom.getRequestAbortTimeout());
       copyTo.setRequestCancelTimeout(copyFrom.getRequestCancelTimeout());
       FpolicyEngineResiliency.copyFields(copyTo.getResiliency(),copyFrom.getResiliency());
       copyTo.setResiliency(copyFrom.getResiliency());
       copyTo.setSecondaryServers(copyFrom.getSecondaryServers());
       copyTo.setServerProgressTimeout(copyFrom.getServerProgressTimeout());
       copyTo.setSslOption(copyFrom.getSslOption());
       copyTo.setStatusRequestInterval(copyFrom.getStatusRequestInterval());
       FpolicyEngineSvm.copyFields(copyTo.getSvm(),copyFrom.getSvm());
       copyTo.setSvm(copyFrom.getSvm());
       copyTo.setType(copyFrom.getType());
   }
   @Override
   public boolean equals(Object o) {
  if (this == o) {
   return true;
  }
  // Requires the exact same runtime class, so a subclass instance never equals an FpolicyEngine.
  if (o == null || getClass() != o.getClass()) {
   return false;
  }
  FpolicyEngine other = (FpolicyEngine) o;
            // Compares only the sixteen data fields; state held by Resource, such as the last
            // response, plays no part.
            return Objects.equals(this.bufferSize, other.bufferSize) &&
            Objects.equals(this.certificate, other.certificate) &&
            Objects.equals(this.format, other.format) &&
            Objects.equals(this.maxServerRequests, other.maxServerRequests) &&
            Objects.equals(this.name, other.name) &&
            Objects.equals(this.port, other.port) &&
            Objects.equals(this.primaryServers, other.primaryServers) &&
            Objects.equals(this.requestAbortTimeout, other.requestAbortTimeout) &&
            Objects.equals(this.requestCancelTimeout, other.requestCancelTimeout) &&
            Objects.equals(this.resiliency, other.resiliency) &&
            Objects.equals(this.secondaryServers, other.secondaryServers) &&
            Objects.equals(this.serverProgressTimeout, other.serverProgressTimeout) &&
            Objects.equals(this.sslOption, other.sslOption) &&
            Objects.equals(this.statusRequestInterval, other.statusRequestInterval) &&
            Objects.equals(this.svm, other.svm) &&
            Objects.equals(this.type, other.type);
       }

    @Override
    public int hashCode() {
        // Uses the same sixteen fields as equals, keeping the two consistent. Changing any field
        // after the object is placed in a hash-based collection changes its hash.
        return Objects.hash(bufferSize, certificate, format, maxServerRequests, name, port, primaryServers, requestAbortTimeout, requestCancelTimeout, resiliency, secondaryServers, serverProgressTimeout, sslOption, statusRequestInterval, svm, type);
    }

  @Override
  public String toString() {
        // One line per field; nested values that span several lines are indented by
        // toIndentedString so they stay visually inside the block.
        StringBuilder sb = new StringBuilder();
        sb.append("class FpolicyEngine {\n");
        sb.append("    bufferSize: ").append(toIndentedString(bufferSize)).append("\n");
        sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
        sb.append("    format: ").append(toIndentedString(format)).append("\n");
        sb.append("    maxServerRequests: ").append(toIndentedString(maxServerRequests)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
        sb.append("    primaryServers: ").append(toIndentedString(primaryServers)).append("\n");
        sb.append("    requestAbortTimeout: ").append(toIndentedString(requestAbortTimeout)).append("\n");
        sb.append("    requestCancelTimeout: ").append(toIndentedString(requestCancelTimeout)).append("\n");
        sb.append("    resiliency: ").append(toIndentedString(resiliency)).append("\n");
        sb.append("    secondaryServers: ").append(toIndentedString(secondaryServers)).append("\n");
        sb.append("    serverProgressTimeout: ").append(toIndentedString(serverProgressTimeout)).append("\n");
        sb.append("    sslOption: ").append(toIndentedString(sslOption)).append("\n");
        sb.append("    statusRequestInterval: ").append(toIndentedString(statusRequestInterval)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
  // For example, "a\nb" becomes "a\n    b": every line after the first gets four spaces of
  // indentation.
  return o.toString().replace("\n", "\n    ");
  }
}
