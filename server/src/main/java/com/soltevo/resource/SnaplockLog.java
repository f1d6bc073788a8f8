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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 *SnaplockLog
 */
public  class  SnaplockLog extends Resource  implements Serializable {

    /**
     * Base path of the collection, with no "{...}" placeholders, so naGetLocation has nothing to
     * substitute here.
     */
    public static Class naSchema = SnaplockLog.class;
    public static String naPath = "/api/storage/snaplock/audit-logs";

    private static final NALogger LOG = NALogger.getLogger(SnaplockLog.class);

    public SnaplockLog(String... args){
        super(args);
    }

    /**
     * Field names readable from the server. Nested members use dotted names, such as "svm.uuid".
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("logArchive");
        gettableFields.add("logFiles");
        gettableFields.add("logVolume");
        gettableFields.add("svm.links");
		gettableFields.add("svm.name");
		gettableFields.add("svm.uuid");
        return gettableFields;
    }
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("logArchive");
        postableFields.add("logFiles");
        postableFields.add("logVolume");
        postableFields.add("svm.name");
		postableFields.add("svm.uuid");
        return postableFields;
    }
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("logArchive");
        patchableFields.add("logVolume");
        return patchableFields;
    }

    @Override
    public List<String> keys() 
    {
        List<String> list = new ArrayList<String>();
        list.add("svm.uuid");
        return list;
    }

    @Override
    public List<String> getPathKeys(){
        List<String> pathKeys = new ArrayList<>();
        for(String key1:keys()){
            if(key1.contains(".")){
                String[] keyList=key1.split("\\.");
                if(keyList.length==2){
                    if(naPath.contains(keyList[0]+"["+ keyList[1]+"]")) {
                        pathKeys.add(key1);
                    }      
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
        .create();
        SnaplockLog temp= (SnaplockLog) gson.fromJson(jsonElement,naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
        .create();
        SnaplockLog temp= (SnaplockLog) gson.fromJson(getLastResponse().getRootElement(),naSchema);

        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }    

    @Override
    public String toJsonString() {
        Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
        .create();
        return gson.toJson(this);
    }

    /**
     * The reader is wrapped in a BufferedReader but is never closed here. The caller owns the
     * stream.
     */
    public void fromStream(InputStreamReader inputStreamReader ) {    
        Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SnaplockLog temp= (SnaplockLog) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes to the given writer without flushing or closing it. The same writer is returned so
     * calls can be chained.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter ) {    
        Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        if((keys()==null)||(keys().size()==0)||
        ("Cluster".equals(naSchema.getSimpleName()))||
        ("FileInfo".equals(naSchema.getSimpleName()))){
            return naGetLocation();
        }
        // Keys already placed in the path are removed, so only the rest are appended as trailing
        // segments. Here that is "svm.uuid".
        List<String> keyDiff=new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
		JsonParser parser = new JsonParser();
		// The JSON is flattened so nested values can be looked up by dotted name, such as
		// "svm.uuid".
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse (this.toJsonString()).getAsJsonObject(), "");
        // svm.uuid must be set before this is called. Otherwise the lookup finds no value and
        // getAsString cannot be applied to it.
        for(String naKey:keyDiff){
            keyValue.add(object.get(naKey).getAsString());
        }
        if(keyValue==null && keyValue.size()<=0){
            return naGetLocation();
        }else{
            // Example: with svm uuid "u1", the result is "/api/storage/snaplock/audit-logs/u1".
            return naGetLocation()+"/"+String.join("/", keyValue);
        }
    }

    @Override
    protected String naGetLocation(){
        List<String> naPathKeys=getPathKeys();
        if((naPathKeys==null)||(naPathKeys.size()==0)){
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse (this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for(String pathKey:naPathKeys){
            if(pathKey.contains(".")){
                String[] keyList=pathKey.split("\\.");
                naUrl=naUrl.replace("{"+keyList[0]+"["+ keyList[1]+"]}",object.get(pathKey).getAsString());             
            }else{
                naUrl=naUrl.replace("{"+pathKey+"}",object.get(pathKey).getAsString());
            }
        }
        // Never true for SnaplockLog, so no file path is appended.
        if("FileInfo".equals(naSchema.getSimpleName())){
            naUrl=naUrl+'/'+object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * Sends a GET request for this resource
     *
     * @return Ontap REST response containing request result
     * @throws OntapRestException
     */
	@Override
	public OntapRestResponse get() throws OntapRestException { 
		return super.get();
	}
    /**
     * Creates a new resource with the given hydrate and poll values
     *
     * @return Ontap REST response containing request result
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException { 
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Chooses configured hydrate and poll value and creates a new resource
     *
     * @return Ontap REST response containing request result
     * @throws OntapRestException
     */
    public OntapRestResponse post() throws OntapRestException { 
        // Create with the global Config defaults for hydrate, polling, timeout and interval.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

	/**
	 * Send a request to modify these settings with the given hydrate and poll values.
	 *
	 * @return Ontap REST response containing request result
	 * @throws OntapRestException
	 */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException { 
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Send a request to modify these settings. The hydrate and poll value chooses from config.
     *
     * @return Ontap REST response containing request result
     * @throws OntapRestException
     */
    public OntapRestResponse patch() throws OntapRestException { 
        // Patch with the global Config defaults for hydrate, polling, timeout and interval.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

	/**
     * Deletes an existing resource with the given poll values
     *
     * @return Ontap REST response containing request result
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException { 
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * Chooses configured poll value and deletes an existing resource
     *
     * @return Ontap REST response containing request result
     * @throws OntapRestException
     */
    public OntapRestResponse delete() throws OntapRestException { 
        // Delete with the global Config polling settings.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
    * Fetch a collection of resources from the the ONTAP server which matches the query parameter and returns an ArrayList<SnaplockLog> object
    *
    * @param connection HostConnection to use 
    * @param queryParam A hashmap of query parameters
    * @param maxRecords
    * @param args Key values to fill in path variables during get/post/delete request to server
    * @return the ArrayList<SnaplockLog> retrieved from the server if the resource is fetched and otherwise null.
    * @throws OntapRestException Error object with error code and message
    */
    public static List<SnaplockLog> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws com.soltevo.connection.core.OntapRestException { 
		
		// A throwaway instance built from args. It supplies the default connection and the
		// collection path.
		SnaplockLog sample = new SnaplockLog(args);
		if (connection == null) {
			// Returns null, and makes no request, if neither the argument nor the default gives a
			// connection.
			connection = sample.naGetConnection();
		}
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection != null) {
			try {
				ArrayList<SnaplockLog> records = new ArrayList<SnaplockLog>();
				// The origin is prefixed here because naGetLocation returns only a path.
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.parse(collectionUrl).newBuilder();

				// max_records is written into the caller's map, so the map passed in is changed.
				// It always overrides any max_records the caller put there. If none is given, the
				// connection's default is used.
				if (maxRecords != null) {
					queryParam.put("max_records", maxRecords.toString());
				} else {
					queryParam.put("max_records", connection.getMaxRecords().toString());
				}

				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				
				// Follows the server's paging. Each response's "_links.next.href" is a path that
				// gets the origin prefixed. The loop stops on the first page that has no next
				// link.
				while (collectionUrlWithQuery != null) {
					okhttp3.OkHttpClient client = connection.getClient();

					okhttp3.Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : "+ request.toString());
					okhttp3.Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : "+ restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					// An error page throws at once, and records from earlier pages are discarded.
					// The message is taken with toString, so it keeps its JSON quotes.
					if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().
								getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().
								getAsJsonObject("error").get("code").getAsInt();
						throw new com.soltevo.connection.core.OntapRestException(
								"Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
								.get("href").getAsString();
					} catch (java.lang.NullPointerException e) {
						// Do nothing, raised when "_links" or "next" is null
					}

					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					// Every page, even a successful one, must carry a "records" array.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();

					// Each record becomes its own instance through fromJsonElement, with only
					// exposed fields kept.
					for (JsonElement record : recordArray) {

						SnaplockLog obj =  new SnaplockLog();
						obj.fromJsonElement(record);
						records.add(obj);
					}
				}
				return records;
			} catch (java.io.IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		return null;
    }
    
    /**
    * Fetch a collection of resources from the the ONTAP server which matches the query parameter and returns a single response holding all records
    *
    * @param connection HostConnection to use 
    * @param queryParam A hashmap of query parameters
    * @param maxRecords
    * @param args Key values to fill in path variables during get/post/delete request to server
    * @return the OntapRestResponse retrieved from the server if the resource is fetched and otherwise null.
    * @throws OntapRestException Error object with error code and message
    */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws com.soltevo.connection.core.OntapRestException { 
		
		// Same paging rules as getCollection, but raw records are gathered instead of typed
		// objects.
		SnaplockLog sample = new SnaplockLog(args);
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

				for (String key : queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				OntapRestResponse restResponse = null;
				
				while (collectionUrlWithQuery != null) {
					okhttp3.OkHttpClient client = connection.getClient();

					okhttp3.Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
					LOG.debug("Request : "+ request.toString());
					okhttp3.Response response = client.newCall(request).execute();
					restResponse = new OntapRestResponse(response);
					LOG.debug("Response : "+ restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					if (restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().
								getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().
								getAsJsonObject("error").get("code").getAsInt();
						throw new com.soltevo.connection.core.OntapRestException(
								"Invalid get collection request with cause : " + message, null,
								restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
								.get("href").getAsString();
					} catch (java.lang.NullPointerException e) {
						// Do nothing, raised when "_links" or "next" is null
					}
					
					if (nextLink != null) {
						collectionUrlWithQuery = connection.getOrigin() + nextLink;
					} else {
						collectionUrlWithQuery = null;
					}
					cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
				}
				
				// The gathered records replace the "records" array of the last page's
				// response, which is then returned.
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
			} catch (java.io.IOException e) {
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		}
		return null;
	}

    /**
    * Fetch a collection of resources from the the ONTAP server which matches the query parameter and returns an ArrayList<SnaplockLog> object
    *
    * @param args Key values to fill in path variables during get/post/delete request to server
    * @return the ArrayList<SnaplockLog> retrieved from the server if the resource is fetched and otherwise null.
    * @throws OntapRestException Error object with error code and message
    */
    public static  List<SnaplockLog> getCollection(String... args) throws com.soltevo.connection.core.OntapRestException { 
        // Uses the default connection, no filters and the connection's default page size.
        return getCollection(null, (HashMap<String, String>) null, null, args);
	}

	/**
    * Fetch a collection of resources from the the ONTAP server which matches the query parameter and returns an ArrayList<SnaplockLog> object
    * 
    * @param querySnaplockLog A SnaplockLog object to be used as a query parameter
    * @param connection HostConnection to use 
	* @param maxRecords
    * @param args Key values to fill in path variables during get/post/delete request to server
    * @return the ArrayList<SnaplockLog> retrieved from the server if the resource is fetched and otherwise null.
    * @throws OntapRestException Error object with error code and message
    */
    public static  List<SnaplockLog> getCollection(HostConnection connection, SnaplockLog querySnaplockLog, Integer maxRecords, String... args) throws com.soltevo.connection.core.OntapRestException { 
        // A null query object means no filters at all.
        if (querySnaplockLog == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
		} else {
			String jsonString = querySnaplockLog.toJsonString();
			JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            // The query object's exposed fields are flattened into string pairs, so nested values
            // become dotted query parameter names. Fields that are not set do not appear in the
            // JSON, so they add no filter.
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
			java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>(){}.getType();
			Gson gson = new Gson();
			HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
			return getCollection(connection, queryMap, maxRecords, args);

		}
    }

    /**
    * Set the links
    *
    * @param links
    * @return the updated SnaplockLog
    */
    public SnaplockLog withLinks(SelfLink links) {
		this.links = links;
		return this;
	}
	
	/**
	 * @return links
	 */
	public SelfLink getLinks() {
		return links;
	}
	
	/**
	 * Sets the links
	 *
	 * @param links
	 */
	public void setLinks(SelfLink links) {
		this.links = links;
	}
	
	
    /**
    * Set the logArchive
    *
    * @param logArchive 
    * @return the updated SnaplockLog
    */
    public SnaplockLog withLogArchive(SnaplockLogFile logArchive) {
		this.logArchive = logArchive;
		return this;
	}
	
	/**
	 * @return logArchive
	 */
	public SnaplockLogFile getLogArchive() {
		return logArchive;
	}
	
	/**
	 * Sets the logArchive
	 *
	 * @param logArchive 
	 */
	public void setLogArchive(SnaplockLogFile logArchive) {
		this.logArchive = logArchive;
	}
	
	
    /**
    * Add an item to the logFiles
    *
    * @param logFilesItem 
    * @return the updated SnaplockLog
    */
    public SnaplockLog addLogFilesItem(SnaplockLogFile logFilesItem) {
		// Creates the list on the first add, so adding never fails on a fresh instance.
		if (this.logFiles == null) {
			this.logFiles = new ArrayList<SnaplockLogFile>();
		}
		this.logFiles.add(logFilesItem);
		return this;
	}

    /**
     * Stores the given list itself, so later changes the caller makes to it show through.
     */
    public SnaplockLog withLogFiles(List<SnaplockLogFile> logFiles) {
		this.logFiles = logFiles;
		return this;
	}
	
	/**
	 * @return logFiles
	 */
	public List<SnaplockLogFile> getLogFiles() {
		return logFiles;
	}
	
	/**
	 * Sets the logFiles
	 *
	 * @param logFiles 
	 */
	public void setLogFiles(List<SnaplockLogFile> logFiles) {
		this.logFiles = logFiles;
	}
	
	
    /**
    * Set the logVolume
    *
    * @param logVolume 
    * @return the updated SnaplockLog
    */
    public SnaplockLog withLogVolume(SnaplockLogVolume logVolume) {
		this.logVolume = logVolume;
		return this;
	}
	
	/**
	 * @return logVolume
	 */
	public SnaplockLogVolume getLogVolume() {
		return logVolume;
	}
	
	/**
	 * Sets the logVolume
	 *
	 * @param logVolume 
	 */
	public void setLogVolume(SnaplockLogVolume logVolume) {
		this.logVolume = logVolume;
	}
	
	
    /**
    * Set the svm
    *
    * @param svm 
    * @return the updated SnaplockLog
    */
    public SnaplockLog withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}
	
	/**
	 * @return svm
	 */
	public Svm getSvm() {
		return svm;
	}
	
	/**
	 * Sets the svm
	 *
	 * @param svm 
	 */
	public void setSvm(Svm svm) {
		this.svm = svm;
	}
	
	

    /**
     * Makes resourceA share resourceB's values. Nested objects are first merged through their own
     * copyFields and then replaced by B's references, so A ends up pointing at B's nested objects.
     * If resourceB is null, nothing is copied.
     */
    public static void copyFields(SnaplockLog resourceA , SnaplockLog resourceB) {
    if(resourceA == null) {
     resourceA = new SnaplockLog();
    }
    if(resourceA instanceof SnaplockLog && resourceB instanceof SnaplockLog) {
		SnaplockLog snaplockLogA = resourceA;
		SnaplockLog snaplockLogB = resourceB;
        
		SelfLink.copyFields(snaplockLogA.getLinks(), snaplockLogB.getLinks());
		snaplockLogA.setLinks(snaplockLogB.getLinks());
		SnaplockLogFile.copyFields(snaplockLogA.getLogArchive(), snaplockLogB.getLogArchive());
		snaplockLogA.setLogArchive(snaplockLogB.getLogArchive());
		// Log files are copied into a new list, so adding to A's list leaves B's list unchanged.
		// The SnaplockLogFile items are still shared.
		snaplockLogA.setLogFiles(
                snaplockLogB.getLogFiles() != null ? new ArrayList<>(snaplockLogB.getLogFiles()) : null);
		SnaplockLogVolume.copyFields(snaplockLogA.getLogVolume(), snaplockLogB.getLogVolume());
		snaplockLogA.setLogVolume(snaplockLogB.getLogVolume());
		Svm.copyFields(snaplockLogA.getSvm(), snaplockLogB.getSvm());
		snaplockLogA.setSvm(snaplockLogB.getSvm());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnaplockLog snaplockLog1 = (SnaplockLog) o;
        return Objects.equals(this.links, snaplockLog1.links) &&
                Objects.equals(this.logArchive, snaplockLog1.logArchive) &&
                Objects.equals(this.logFiles, snaplockLog1.logFiles) &&
                Objects.equals(this.logVolume, snaplockLog1.logVolume) &&
                Objects.equals(this.svm, snaplockLog1.svm);
    }
	
	
    @Override
    public int hashCode() {
        // Uses the same fields as equals, which keeps equal objects on equal hashes.
        return Objects.hash(links, logArchive, logFiles, logVolume, svm);
    }
	
	
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SnaplockLog {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    logArchive: ").append(toIndentedString(logArchive)).append("\n");
        sb.append("    logFiles: ").append(toIndentedString(logFiles)).append("\n");
        sb.append("    logVolume: ").append(toIndentedString(logVolume)).append("\n");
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


	/**
	 * The server sends this as "_links". It is read-only, since it is absent from the postable and
	 * patchable lists.
	 */
	@SerializedName("_links")
	@Expose
	private SelfLink links;

	@SerializedName("log_archive")
	@Expose
	private SnaplockLogFile logArchive;

	/**
	 * Write-once. It can be sent on create but not on patch.
	 */
	@SerializedName("log_files")
	@Expose
	private List<SnaplockLogFile> logFiles;

	@SerializedName("log_volume")
	@Expose
	private SnaplockLogVolume logVolume;

	/**
	 * Carries the svm uuid, which getInstanceLocation uses as the identity key.
	 */
	@SerializedName("svm")
	@Expose
	private Svm svm;

}
