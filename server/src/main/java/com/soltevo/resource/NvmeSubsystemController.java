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
 * One client-side resource for the NVMe subsystem-controller collection. Only fields marked with
 * Expose are read from or written to JSON, because every Gson instance here is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
public class NvmeSubsystemController extends Resource  implements Serializable {
	public static Class naSchema = NvmeSubsystemController.class;
	public static String naPath = "/api/protocols/nvme/subsystem-controllers";
	private final static NALogger LOG = NALogger.getLogger(NvmeSubsystemController.class);
	
	@SerializedName("_links")
	@Expose
	private SelfLink links;
	@SerializedName("admin_queue")
	@Expose
	private NvmeSubsystemControllerAdminQueue adminQueue;
	@SerializedName("dh_hmac_chap")
	@Expose
	private NvmeSubsystemControllerDhHmacChap dhHmacChap;
	@SerializedName("host")
	@Expose
	private NvmeSubsystemControllerHost host;
	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("interface")
	@Expose
	private NvmeSubsystemControllerInterface naInterface;
	@SerializedName("io_queue")
	@Expose
	private NvmeSubsystemControllerIoQueue ioQueue;
	@SerializedName("node")
	@Expose
	private Node node;
	@SerializedName("subsystem")
	@Expose
	private NvmeSubsystem subsystem;
	@SerializedName("svm")
	@Expose
	private Svm svm;
	
/**
*  Initializes a NvmeSubsystemController object.
*/
	public NvmeSubsystemController(String... args) {
		super(args);
	}
	
	/**
	 *  Returns a List of strings representing all Readable Fields of the NvmeSubsystemController Resource.
	 **/
	
	protected List<String> getGettableField(){
		// These names are Java field names, not JSON names. For example, "naInterface" stands for
		// the JSON "interface". Nested fields use a dotted form.
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("adminQueue");
		gettableFields.add("dhHmacChap");
		gettableFields.add("host");
		gettableFields.add("id");
		gettableFields.add("naInterface");
		gettableFields.add("ioQueue");
		gettableFields.add("node.links");
		gettableFields.add("node.name");
		gettableFields.add("node.uuid");
		gettableFields.add("subsystem.links");
		gettableFields.add("subsystem.name");
		gettableFields.add("subsystem.uuid");
		gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
		return gettableFields;
	}
	
	/**
	 *  Returns a List of strings representing all Postable Fields of the NvmeSubsystemController Resource.
	 **/
	
	@Override
	protected List<String> getPostableField(){
		// links and id are left out because the server supplies them. This list also serves as the
		// patchable set below.
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("adminQueue");
		postableFields.add("dhHmacChap");
		postableFields.add("host");
		postableFields.add("naInterface");
		postableFields.add("ioQueue");
		postableFields.add("node.name");
		postableFields.add("node.uuid");
		postableFields.add("subsystem.name");
		postableFields.add("subsystem.uuid");
		postableFields.add("svm.name");
		postableFields.add("svm.uuid");
		return postableFields;
	}
	
	/**
	 *  Returns a List of strings representing all Patchable Fields of the NvmeSubsystemController Resource.
	 **/
	
	@Override
	protected List<String> getPatchableField(){
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("adminQueue");
		patchableFields.add("dhHmacChap");
		patchableFields.add("host");
		patchableFields.add("naInterface");
		patchableFields.add("ioQueue");
		patchableFields.add("node.name");
		patchableFields.add("node.uuid");
		patchableFields.add("subsystem.name");
		patchableFields.add("subsystem.uuid");
		patchableFields.add("svm.name");
		patchableFields.add("svm.uuid");
		return patchableFields;
	}
	
	/**
	*  Returns the list of key fields of the resource.
	*/
	public List<String> keys() {
		// The key order is relied on when building the instance URL: subsystem uuid first, then
		// id.
		List<String> list = new ArrayList<String>();
		list.add("subsystem.uuid");
		list.add("id");
		return list;
	}
	
	/**
	*  Returns the list of key fields present in the api path.
	*/
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		
		for (String key1 : keys()) {
			if(key1.contains(".")) {
				String[] keyList =  key1.split("\\.");
				// A dotted key counts as a path key only when naPath holds a matching
				// "name[field]" segment. The current naPath has no such segment, so this method
				// returns an empty list.
				if(keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")){
					pathKeys.add(key1);
				}	
			}
		}
		return pathKeys;
	}
	
	
	/**
	* Process input JsonElement into the current object 
	* Example: if input JsonElement: 
	*   {
	*     "uuid" : "12283958-6930-11ea-b4f7-000c29864687",
	*     "name" : "dashtest"
	*   }
	* calling fromJsonElement(jsonElement) 
	* will set all field of in the current object with corresponding values from jsonElement
	*
	* @param  jsonElement  Jsonelement representing current object
	*/
	public void fromJsonElement(JsonElement jsonElement){
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		// Gson builds a fresh instance, and its values are then copied into this object. As a
		// result, this object keeps its identity, and any field absent from the JSON becomes null.
		NvmeSubsystemController temp = (NvmeSubsystemController) gson.fromJson(jsonElement, naSchema);
		NvmeSubsystemController.copyFields(this, temp);
	}
	
	/**
	* Constructs an object in current schema representing self and returns the JsonObject representation of the instance 
	*
	* @return     A JsonObject representation of instance
	*/
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		
		// The last response is re-read through the exposed fields only. Serializing it again drops
		// any properties this class does not declare.
		NvmeSubsystemController temp = (NvmeSubsystemController) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);

		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}
	
	/**
	* Get the JsonString representation of the current object 
	*
	* @return     A JsonString representation of instance
	*/
	public String toJsonString() {
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
				
		return gson.toJson(this);
	}
	
	/**
	* Process input  InputStreamReader into the current object 
	* Example: if input jsonFile has: 
	*   {
	*     "uuid" : "12283958-6930-11ea-b4f7-000c29864687",
	*     "name" : "dashtest"
	*   }
	* calling fromStream(inputStreamReader) 
	* will set all field of in the current object with corresponding values from the stream
	*
	* @param  inputStreamReader  InputStreamReader inputStreamReader for Json representation of current object
	*/
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		// The reader is wrapped for buffering. The stream is not closed here, so the caller still
		// owns it.
		NvmeSubsystemController temp = (NvmeSubsystemController) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		NvmeSubsystemController.copyFields(this, temp);
	}
	
	/**
	* Write the current object to OutputStreamWriter
	*
	* @return     An OutputStreamWriter with the current object written to it
	*/
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		// The writer is neither flushed nor closed. The caller must do that before the output is
		// complete.
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}
	
	/**
	* Constructs Postable HREF
	*
	* @return     A String representation of postable HREF of the object
	*/
	
	protected String getInstanceLocation() {
		// These class names never match this class, so a controller always takes the key-appending
		// branch.
		if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())  || "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();
		}
		
		// Path keys are removed because naGetLocation already puts them into the URL. With the
		// current naPath none are removed, so both keys are appended.
		List<String> keyDiff =  new ArrayList<String>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();

		JsonParser parser = new JsonParser();
		// Keys are looked up in dotted form, such as "subsystem.uuid", so the nested JSON is
		// flattened first.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		// Every key not in the path must have a value in the flattened JSON. If one is unset,
		// object.get returns null and getAsString throws a NullPointerException.
		for (String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		
		// The joined key values follow the order of keys(), subsystem uuid first and id second.
		// For example, subsystem uuid "abc" and id "7" give
		// "/api/protocols/nvme/subsystem-controllers/abc/7".
		return (keyValue==null && keyValue.size()<=0)?naGetLocation():(naGetLocation()+"/"+String.join("/",keyValue));
	}
	
	/**
	* Constructs GET HREF 
	*
	* @return     A String representation of GET HREF of the object
	*/
	
	protected String naGetLocation() {
		List<String> naPathKeys =  this.getPathKeys();
		
		// With no path keys, which is the case for the current naPath, the bare collection path is
		// returned unchanged.
		if(naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
		
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		
		String naUrl = this.naPath;
		for (String pathKey : naPathKeys) {
			if(pathKey.contains(".")) {
				String[] keyList =  pathKey.split("\\.");
				// A dotted key fills a "{name[field]}" placeholder and a plain key fills "{key}".
				// The value must be present in the flattened JSON, or getAsString is called on
				// null.
				naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]"+"}", object.get(pathKey).getAsString());
			} else {
				naUrl =  naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
			}
		}
		
		// This applies only to the FileInfo schema, so it never runs for this class.
		if("FileInfo".equals(naSchema.getSimpleName())) {
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		
		return naUrl;
	}
	
	/**
	* Get the Record
	*
	* @return      Object representation of current Resource
	*/
	
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}
	/**
	* Get the Collection of Resource
	*
	* @param  connection HostConnection object to get connection of the host
	* @param  queryParam HashMap object representing queryParam for search
	* @param  maxRecords Integer value representing max number of records
	* @param  args String representing keyfields
	* @return ArrayList object of resource type representing the results of the search
	*/
	public static List<NvmeSubsystemController> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
		NvmeSubsystemController sample = new NvmeSubsystemController(args);
		if(connection == null) {
			connection = sample.naGetConnection();
		}
		if(queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		
		if(connection != null) {
			try {
				ArrayList<NvmeSubsystemController> records = new ArrayList<NvmeSubsystemController>();
				
				// The origin is prepended here. The next-page href returned by the server is
				// treated as a path and gets the same origin prepended below.
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				// Building a new URL from the collection URL
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if(maxRecords != null) {
					// This writes max_records into the caller's own map, so a map that is passed
					// in keeps that entry after the call. An explicit maxRecords takes precedence
					// over the connection default.
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}
				
				for(String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				
				// Pages are fetched until a response carries no "_links.next.href". All records
				// from every page are collected into a single list.
				while(collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();

					Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : " + request.toString());

					Response response = client.newCall(request).execute();

					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if(restResponse.isErr()) {
						// The message is taken with toString rather than getAsString, so it keeps
						// its surrounding JSON quotes in the exception text.
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
					}
					// get the nextLink from the response (if it exists)
					String nextLink = null;
					// A missing "_links" or "next" object yields null here and shows up as a
					// NullPointerException. That is the normal signal for the last page.
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					}
					catch(NullPointerException nullPointerException) {
						
					}

					// if the next link is not null, we need to modify the Url String(collectionUrlWithQuery) for further iteration
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					}
					else {
						collectionUrlWithQuery = null;
					}
					// Every successful page must have a "records" array. Without it, get returns
					// null and the next call throws.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record : recordArray) {
						// Each record is parsed through fromJsonElement, so only exposed fields
						// are kept.
						NvmeSubsystemController obj = new NvmeSubsystemController();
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
		// This is also reached when no connection is passed and none can be obtained from the
		// resource.
		return null;
	}
	/**
	* Get the Collection Response of the Resource
	*
	* @param  connection HostConnection object to get connection of the host
	* @param  queryParam HashMap object representing queryParam for search
	* @param  maxRecords Integer value representing max number of records
	* @param  args String representing keyfields
	* @return OntapRestResponse representing the collection of results of the search
	*/
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
		// This does the same paging as getCollection but returns the last raw response, with all
		// records merged into it.
		NvmeSubsystemController sample = new NvmeSubsystemController(args);
		if(connection == null) {
			connection = sample.naGetConnection();
		}
		if(queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		
		if(connection != null) {
		try {
			
			// This array collects the records of every page in order.
			JsonArray cumulativeArray = new JsonArray();
			
			String collectionUrl = connection.getOrigin() + sample.naGetLocation();
			// Building a new URL from the collection URL
			HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
			if(maxRecords != null) {
				queryParam.put("max_records", maxRecords.toString());
			} else {
				queryParam.put("max_records", connection.getMaxRecords().toString());
			}
			
			for(String key : queryParam.keySet()) {
				urlBuilder.addQueryParameter(key, queryParam.get(key));
			}
			String collectionUrlWithQuery = urlBuilder.toString();
			OntapRestResponse restResponse = null;
			
			// restResponse holds the latest page, so after the loop it is the final page. That
			// page's own links and metadata are the ones returned.
			while(collectionUrlWithQuery != null) {
				OkHttpClient client = connection.getClient();

				Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
				LOG.debug("Request : " + request.toString());

				Response response = client.newCall(request).execute();

				restResponse = new OntapRestResponse(response);
				LOG.debug("Response : " + restResponse.toString());
				JsonElement rootElement = restResponse.getRootElement();
				if(restResponse.isErr()) {
					String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
					Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
					throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
				}
				// get the nextLink from the response (if it exists)
				String nextLink = null;
				try {
					nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
				}
				catch(NullPointerException nullPointerException) {
					
				}

				// if the next link is not null, we need to modify the Url String(collectionUrlWithQuery) for further iteration
				if (nextLink != null) {
					collectionUrlWithQuery = connection.getOrigin() + nextLink;
				}
				else {
					collectionUrlWithQuery = null;
				}
				cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				
			}
	       // the last page's records are already in cumulativeArray, so replace rather than append
	       restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
	       return restResponse;
		} catch (IOException e) {
			LOG.internal("Error while making get collection request with exception " + e);
			return null;
		}
	}
	return null;
	}
	
	/**
	* Get the Collection of Resource
	*
	* @return ArrayList object of resource type representing the results of the search
	*/
	public static List<NvmeSubsystemController> getCollection(String... args) throws OntapRestException {
		// This uses the resource's own connection, no filter and the connection's default page
		// size.
		return getCollection(null, (HashMap<String,String>)null, null, args);
	}
	
	/**
	* Get the Collection of Resource
	*
	* @param  connection HostConnection object to get connection of the host
	* @param  queryNvmeSubsystemController NvmeSubsystemController object representing queryParam for search
	* @param  maxRecords Integer value representing max number of records
	* @param  args String representing keyfields
	* @return ArrayList object of resource type representing the results of the search
	*/
	public static List<NvmeSubsystemController> getCollection(HostConnection connection, NvmeSubsystemController queryNvmeSubsystemController, Integer maxRecords, String... args) throws OntapRestException {
		// A null example object means no filter at all.
		if(queryNvmeSubsystemController == null) {
			return getCollection(connection, (HashMap<String,String>) null, maxRecords, args);
		}
		// The example object's set fields become query parameters. Nested fields are flattened to
		// dotted names, and fields that are not exposed are dropped.
		String jsonString = queryNvmeSubsystemController.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), ""); 
		// Every flattened value is read as a String, so numbers and booleans are sent as their
		// text form.
		Type type = new TypeToken<HashMap<String, String>>() {}.getType();
		Gson gson =  new Gson();
		HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}
	/**
	* NvmeSubsystemControllerLinks are URLs to the subsystem-controller.
	*
	* @param links
	* @return NvmeSubsystemController
	*/
	public NvmeSubsystemController withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	* NvmeSubsystemControllerLinks are URLs to the subsystem-controller.
	*
	* @return links
	*/
	public SelfLink getLinks() {
		return links;
	}

	/**
	* NvmeSubsystemControllerLinks are URLs to the subsystem-controller.
	*
	* @param links
	*/
	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	* NvmeSubsystemControllerAdminQueue is Admin queue information.
	*
	* @param adminQueue
	* @return NvmeSubsystemController
	*/
	public NvmeSubsystemController withAdminQueue(NvmeSubsystemControllerAdminQueue adminQueue) {
		this.adminQueue = adminQueue;
		return this;
	}

	/**
	* NvmeSubsystemControllerAdminQueue is Admin queue information.
	*
	* @return adminQueue
	*/
	public NvmeSubsystemControllerAdminQueue getAdminQueue() {
		return adminQueue;
	}

	/**
	* NvmeSubsystemControllerAdminQueue is Admin queue information.
	*
	* @param adminQueue
	*/
	public void setAdminQueue(NvmeSubsystemControllerAdminQueue adminQueue) {
		this.adminQueue = adminQueue;
	}

	/**
	* NvmeSubsystemControllerDhHmacChap DH-HMAC-CHAP Authentication.
	*
	* @param dhHmacChap
	* @return NvmeSubsystemController
	*/
	public NvmeSubsystemController withDhHmacChap(NvmeSubsystemControllerDhHmacChap dhHmacChap) {
		this.dhHmacChap = dhHmacChap;
		return this;
	}

	/**
	* NvmeSubsystemControllerDhHmacChap DH-HMAC-CHAP Authentication.
	*
	* @return dhHmacChap
	*/
	public NvmeSubsystemControllerDhHmacChap getDhHmacChap() {
		return dhHmacChap;
	}

	/**
	* NvmeSubsystemControllerDhHmacChap DH-HMAC-CHAP Authentication.
	*
	* @param dhHmacChap
	*/
	public void setDhHmacChap(NvmeSubsystemControllerDhHmacChap dhHmacChap) {
		this.dhHmacChap = dhHmacChap;
	}

	/**
	* NvmeSubsystemControllerHost is Host information.
	*
	* @param host
	* @return NvmeSubsystemController
	*/
	public NvmeSubsystemController withHost(NvmeSubsystemControllerHost host) {
		this.host = host;
		return this;
	}

	/**
	* NvmeSubsystemControllerHost is Host information.
	*
	* @return host
	*/
	public NvmeSubsystemControllerHost getHost() {
		return host;
	}

	/**
	* NvmeSubsystemControllerHost is Host information.
	*
	* @param host
	*/
	public void setHost(NvmeSubsystemControllerHost host) {
		this.host = host;
	}

	/**
	* Identifier of the subsystem controller.
	*
	* @param id
	* @return NvmeSubsystemController
	*/
	public NvmeSubsystemController withId(String id) {
		this.id = id;
		return this;
	}

	/**
	* Identifier of the subsystem controller.
	*
	* @return id
	*/
	public String getId() {
		return id;
	}

	/**
	* Identifier of the subsystem controller.
	*
	* @param id
	*/
	public void setId(String id) {
		this.id = id;
	}

	/**
	* NvmeSubsystemControllerInterface is Interface information.
	*
	* @param naInterface
	* @return NvmeSubsystemController
	*/
	public NvmeSubsystemController withInterface(NvmeSubsystemControllerInterface naInterface) {
		this.naInterface = naInterface;
		return this;
	}

	/**
	* NvmeSubsystemControllerInterface is Interface information.
	*
	* @return naInterface
	*/
	public NvmeSubsystemControllerInterface getInterface() {
		return naInterface;
	}

	/**
	* NvmeSubsystemControllerInterface is Interface information.
	*
	* @param naInterface
	*/
	public void setInterface(NvmeSubsystemControllerInterface naInterface) {
		this.naInterface = naInterface;
	}

	/**
	* NvmeSubsystemControllerIoQueue IO queue information.
	*
	* @param ioQueue
	* @return NvmeSubsystemController
	*/
	public NvmeSubsystemController withIoQueue(NvmeSubsystemControllerIoQueue ioQueue) {
		this.ioQueue = ioQueue;
		return this;
	}

	/**
	* NvmeSubsystemControllerIoQueue IO queue information.
	*
	* @return ioQueue
	*/
	public NvmeSubsystemControllerIoQueue getIoQueue() {
		return ioQueue;
	}

	/**
	* NvmeSubsystemControllerIoQueue IO queue information.
	*
	* @param ioQueue
	*/
	public void setIoQueue(NvmeSubsystemControllerIoQueue ioQueue) {
		this.ioQueue = ioQueue;
	}

	/**
	* NvmeSubsystemControllerNode is NVMe Subsystem Controller Node information.
	*
	* @param node
	* @return NvmeSubsystemController
	*/
	public NvmeSubsystemController withNode(Node node) {
		this.node = node;
		return this;
	}

	/**
	* NvmeSubsystemControllerNode is NVMe Subsystem Controller Node information.
	*
	* @return node
	*/
	public Node getNode() {
		return node;
	}

	/**
	* NvmeSubsystemControllerNode is NVMe Subsystem Controller Node information.
	*
	* @param node
	*/
	public void setNode(Node node) {
		this.node = node;
	}

	/**
	* NvmeSubsystemControllerSubsystem is NVMe Subsystem information.
	*
	* @param subsystem
	* @return NvmeSubsystemController
	*/
	public NvmeSubsystemController withSubsystem(NvmeSubsystem subsystem) {
		this.subsystem = subsystem;
		return this;
	}

	/**
	* NvmeSubsystemControllerSubsystem is NVMe Subsystem information.
	*
	* @return subsystem
	*/
	public NvmeSubsystem getSubsystem() {
		return subsystem;
	}

	/**
	* NvmeSubsystemControllerSubsystem is NVMe Subsystem information.
	*
	* @param subsystem
	*/
	public void setSubsystem(NvmeSubsystem subsystem) {
		this.subsystem = subsystem;
	}

	/**
	* NvmeSubsystemControllerSvm is StorageVM used.
	*
	* @param svm
	* @return NvmeSubsystemController
	*/
	public NvmeSubsystemController withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	/**
	* NvmeSubsystemControllerSvm is StorageVM used.
	*
	* @return svm
	*/
	public Svm getSvm() {
		return svm;
	}

	/**
	* NvmeSubsystemControllerSvm is StorageVM used.
	*
	* @param svm
	*/
	public void setSvm(Svm svm) {
		this.svm = svm;
	}

	/**
	* Copy the field values of resourceB into resourceA
	*
	* @param resourceA
	* @param resourceB
	*/
	public static void copyFields(NvmeSubsystemController resourceA, NvmeSubsystemController resourceB){
		// This replacement is local to this method. A caller passing null gets nothing back.
		if(null == resourceA) {
			resourceA = new NvmeSubsystemController();
		}
		
		if((resourceA instanceof NvmeSubsystemController) && (resourceB instanceof NvmeSubsystemController)) {
			NvmeSubsystemController nvmeSubsystemControllerA = resourceA;
			NvmeSubsystemController nvmeSubsystemControllerB = resourceB;

			// Each nested object is first merged field by field and then replaced by B's
			// reference. Afterwards A shares B's nested objects, and a null in B clears the field
			// in A.
			SelfLink.copyFields(nvmeSubsystemControllerA.getLinks(),nvmeSubsystemControllerB.getLinks());
			nvmeSubsystemControllerA.setLinks(nvmeSubsystemControllerB.getLinks());

			NvmeSubsystemControllerAdminQueue.copyFields(nvmeSubsystemControllerA.getAdminQueue(),nvmeSubsystemControllerB.getAdminQueue());
			nvmeSubsystemControllerA.setAdminQueue(nvmeSubsystemControllerB.getAdminQueue());

			NvmeSubsystemControllerDhHmacChap.copyFields(nvmeSubsystemControllerA.getDhHmacChap(),nvmeSubsystemControllerB.getDhHmacChap());
			nvmeSubsystemControllerA.setDhHmacChap(nvmeSubsystemControllerB.getDhHmacChap());

			NvmeSubsystemControllerHost.copyFields(nvmeSubsystemControllerA.getHost(),nvmeSubsystemControllerB.getHost());
			nvmeSubsystemControllerA.setHost(nvmeSubsystemControllerB.getHost());

			// id is a plain String, so it is assigned directly without a nested copy.
			nvmeSubsystemControllerA.setId(nvmeSubsystemControllerB.getId());

			NvmeSubsystemControllerInterface.copyFields(nvmeSubsystemControllerA.getInterface(),nvmeSubsystemControllerB.getInterface());
			nvmeSubsystemControllerA.setInterface(nvmeSubsystemControllerB.getInterface());

			NvmeSubsystemControllerIoQueue.copyFields(nvmeSubsystemControllerA.getIoQueue(),nvmeSubsystemControllerB.getIoQueue());
			nvmeSubsystemControllerA.setIoQueue(nvmeSubsystemControllerB.getIoQueue());

			Node.copyFields(nvmeSubsystemControllerA.getNode(),nvmeSubsystemControllerB.getNode());
			nvmeSubsystemControllerA.setNode(nvmeSubsystemControllerB.getNode());

			NvmeSubsystem.copyFields(nvmeSubsystemControllerA.getSubsystem(),nvmeSubsystemControllerB.getSubsystem());
			nvmeSubsystemControllerA.setSubsystem(nvmeSubsystemControllerB.getSubsystem());

			Svm.copyFields(nvmeSubsystemControllerA.getSvm(),nvmeSubsystemControllerB.getSvm());
			nvmeSubsystemControllerA.setSvm(nvmeSubsystemControllerB.getSvm());

		}
		return;
	}
	
	/**
	* Compare current object with an object
	*
	* @param  o  Object representing the object to be compared with
	*/
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		NvmeSubsystemController nvmeSubsystemController = (NvmeSubsystemController) o;
		// Equality covers every exposed field, including links. Two controllers with the same keys
		// but different links or queue data are therefore not equal.
		return Objects.equals(links, nvmeSubsystemController.links) &&
		 Objects.equals(adminQueue, nvmeSubsystemController.adminQueue) &&
		 Objects.equals(dhHmacChap, nvmeSubsystemController.dhHmacChap) &&
		 Objects.equals(host, nvmeSubsystemController.host) &&
		 Objects.equals(id, nvmeSubsystemController.id) &&
		 Objects.equals(naInterface, nvmeSubsystemController.naInterface) &&
		 Objects.equals(ioQueue, nvmeSubsystemController.ioQueue) &&
		 Objects.equals(node, nvmeSubsystemController.node) &&
		 Objects.equals(subsystem, nvmeSubsystemController.subsystem) &&
		 Objects.equals(svm, nvmeSubsystemController.svm);
	}
	
	/**
	* Hash code representation of current object
	*/
	@Override
	public int hashCode() {
		// This hashes the same fields that equals compares, so the two stay consistent.
		return Objects.hash(links, adminQueue, dhHmacChap, host, id, naInterface, ioQueue, node, subsystem, svm);
	}
	
	
	/**
	* String representation of current object
	*/
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class NvmeSubsystemController {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    adminQueue: ").append(toIndentedString(adminQueue)).append("\n");
		sb.append("    dhHmacChap: ").append(toIndentedString(dhHmacChap)).append("\n");
		sb.append("    host: ").append(toIndentedString(host)).append("\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    naInterface: ").append(toIndentedString(naInterface)).append("\n");
		sb.append("    ioQueue: ").append(toIndentedString(ioQueue)).append("\n");
		sb.append("    node: ").append(toIndentedString(node)).append("\n");
		sb.append("    subsystem: ").append(toIndentedString(subsystem)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
		// Only the lines after the first are indented, so nested toString output lines up under
		// its field label.
		return o.toString().replace("\n", "\n    ");
	}
}
