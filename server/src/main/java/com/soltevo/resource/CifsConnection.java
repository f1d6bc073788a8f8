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
 * An instance of a CIFS connection.
 *
 */

public class CifsConnection extends Resource implements Serializable {

	public static Class naSchema = CifsConnection.class;
	public static String naPath = "/api/protocols/cifs/connections";
	private static final NALogger LOG = NALogger.getLogger(CifsConnection.class);
	@Expose
	@SerializedName("client_ip")
	private String clientIp;
	@Expose
	@SerializedName("client_port")
	private Long clientPort;
	@Expose
	@SerializedName("identifier")
	private Long identifier;
	@Expose
	@SerializedName("network_context_id")
	private Long networkContextId;
	@Expose
	@SerializedName("node")
	private Node node;
	@Expose
	@SerializedName("server_ip")
	private String serverIp;
	@Expose
	@SerializedName("sessions")
	private List<CifsConnectionSessions> sessions;
	@Expose
	@SerializedName("svm")
	private Svm svm;
	

    
    /**
     * The parameter list is handed to Resource unchanged, and the collection calls below use it to
     * build a sample instance.
     */
    public CifsConnection(String... parameterList) {
		super(parameterList);
	}
    /**
    * Use this method to get the list of all Gettable fields.
    */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("clientIp");
        gettableFields.add("clientPort");
        gettableFields.add("identifier");
        gettableFields.add("networkContextId");
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.uuid");
        gettableFields.add("serverIp");
        gettableFields.add("sessions");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }

    /** 
     * Use this method to get the list of all postable fields.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("node.name");
        postableFields.add("node.uuid");
        postableFields.add("sessions");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }

    /** 
     * Use this method to get the list of all patchable fields.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        patchableFields.add("sessions");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

	/**
	 * No key fields, so an instance is always addressed by the collection path alone and never by
	 * a per-record URL suffix.
	 */
	@Override
	public List<String> keys()
	{
        return new ArrayList<String>();
	}

	/**
	 * Keeps only dotted keys written in naPath as "{a[b]}". With keys() empty this always returns
	 * an empty list.
	 */
	@Override
	public List<String> getPathKeys()
	{
        List <String> k = new ArrayList<String>();
        for (String key : keys()) {
            if (key.contains(".")) {
                //attribute belong to a class expressed as an aggregated attribute e.g. cluster.uuid
                String[] s = key.split("\\.");
                // For example, the key "svm.uuid" is kept only if naPath contains "svm[uuid]".
                if (s.length == 2 && naPath.contains(s[0] + "[" + s[1] + "]") ) {
                    k.add(key);
                }
            }
        }
        return k;
	}

	@Override
	public void fromJsonElement(JsonElement jsonElement)
	{
		// Only @Expose fields are read. The parsed copy is then merged into this instance, so the
		// object's identity stays the same.
		final GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
		final Gson gson = gsonBuilder.create();
        final CifsConnection temp = (CifsConnection) gson.fromJson(jsonElement, naSchema);
        copyFields(this,temp);
	}

    @Override
    public JsonObject getLastResponseAsObject() {
        final GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
        final Gson gson = gsonBuilder.create();
        // Round-trips the last response through this class, so the returned object holds only
        // fields this class exposes.
        final CifsConnection temp = (CifsConnection) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString()
	{
		final GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
		final Gson gson = gsonBuilder.create();
        return(gson.toJson(this));
	}

	public void fromStream(InputStreamReader inputStreamReader) {
		final GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
        final Gson gson = gsonBuilder.create();
        final CifsConnection temp = (CifsConnection) gson.fromJson(new BufferedReader(inputStreamReader),naSchema);
        copyFields(this,temp);		
	}

	public OutputStreamWriter toJsonStream (OutputStreamWriter outputStreamWriter){
		final GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
        final Gson gson = gsonBuilder.create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
	}
	/** 
     * This method helps to generate the whole part of resource's request URL
     *
     * @return This will return the location part of the Resource in proper structure.
	 */
	@Override
	protected String getInstanceLocation() {		
        // Every branch here returns naGetLocation(), because keys() is empty and the class name is
        // neither "Cluster" nor "FileInfo". The else branch would need every non-path key present
        // in the flattened JSON, or obj.get would return null.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) 
        || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        } else {
			List<String> keyDiff = new ArrayList<>(keys());
			keyDiff.removeAll(this.getPathKeys());
			List<String> keyValue = new ArrayList<>();
			JsonParser parser = new JsonParser();
			JsonObject obj =  Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
			for (String naKey : keyDiff) {
				keyValue.add(obj.get(naKey).getAsString());
			}
			if(keyValue != null && keyValue.size() > 0) {
				return naGetLocation() + "/" + String.join("/", keyValue);
			}
			return naGetLocation();
        }
	}

	/** 
     * This method helps to generate the remaining part of resource's request URL
     * by parsing the naPath for attributes in between {} and will be replaced by
     * the corresponding value set in the variable.
     *
     * @return This will return the remaining part of the Resource in proper structure.
	 */
	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = this.getPathKeys();
        // With no path keys, naPath is returned as is, with no placeholder substitution.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }  
        JsonParser parser = new JsonParser();          
        JsonObject obj =  Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) 
        {
            if (pathKey.contains(".")) {
                String s[] = pathKey.split("\\.");
                // A dotted key such as "svm.uuid" replaces the "{svm[uuid]}" placeholder with the
                // flattened value of "svm.uuid".
                naUrl = naUrl.replace("{" + s[0] + "[" + s[1] + "]" + "}",obj.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{"+pathKey+"}",obj.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + obj.get("path").getAsString();
        }
		return naUrl;
	}
	
	/**
	* Generates a GET collection request based upon provided queries in "queryParam" parameter.
	*
	* @param connection mandatory parameter which holds the connection information used to communicate with remote server
	* @param queryParam optional parameter which holds key value pair of queries and query value. E.g. "status.value"="failure"
	* @param parameterList mandatory parameter which holds info about key parameters for this resource.
	* @return This will return the list of resources, or null on failure.
	* @throws OntapRestException
	*/
	public static List<CifsConnection> getCollection (HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... parameterList) throws OntapRestException
	{
		CifsConnection sample = new CifsConnection(parameterList);
		if (connection == null) connection =  sample.naGetConnection();
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection !=null){
			try {
				List<CifsConnection> records = new ArrayList<>();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				// HttpUrl.parse returns null for a malformed origin, and newBuilder would then
				// throw a NullPointerException.
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				// Puts max_records into the caller's map, so a map passed in is changed by this
				// call. The explicit argument wins over the connection default.
				if (maxRecords != null) queryParam.put("max_records", maxRecords.toString());
				else queryParam.put("max_records", connection.getMaxRecords().toString());
				for(String key: queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				// Follows "_links.next.href" page by page until the server sends no next link.
				// Records from every page are gathered into one list.
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection,collectionUrlWithQuery, "get",null);
					LOG.debug("Request : " + request.toString());
					Response response = client.newCall(request).execute();
					OntapRestResponse restResponse = new OntapRestResponse(response);
					LOG.debug("Response : " + restResponse.toString());
					JsonElement rootElement = restResponse.getRootElement();
					
					// The server error is thrown before any records are read, so a failed page
					// discards the pages already read.
					if(restResponse.isErr()) {
						String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
						Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
						throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
					}
					String nextLink = null;
					try {
						// A missing "_links" or "next" makes getAsJsonObject return null, and the
						// chained call then throws the NullPointerException caught here. A present
						// "next" without "href" ends the loop the same way.
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
						//Do nothing, this happens when there is no next link
					}
					// The next link is relative, so it is joined to the connection origin.
					if(nextLink != null) collectionUrlWithQuery = connection.getOrigin() + nextLink;
					else collectionUrlWithQuery = null;
					// Assumes every successful page has a "records" array; otherwise this throws
					// rather than returning null.
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					for (JsonElement record: recordArray){
						CifsConnection tObj = new CifsConnection();
						tObj.fromJsonElement(record);
						records.add(tObj);
					}
			}
				return records;
			} catch (IOException e) {
				// I/O failures are logged and turned into a null result, while server errors are
				// thrown instead.
				LOG.internal("Error while making get collection request with exception " + e);
				return null;
			}
		} else {
			return null;
		}
	}
	
	/**
	* Generates a GET collection request based upon provided queries in "queryParam" parameter.
	*
	* @param connection mandatory parameter which holds the connection information used to communicate with remote server
	* @param queryParam optional parameter which holds key value pair of queries and query value. E.g. "status.value"="failure"
	* @param parameterList mandatory parameter which holds info about key parameters for this resource.
	* @return This will return the onTapRestResponse, or null on failure.
	* @throws OntapRestException
	*/
	public static OntapRestResponse getCollectionReponse (HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... parameterList) throws OntapRestException
	{
		CifsConnection sample = new CifsConnection(parameterList);
		if (connection == null) connection =  sample.naGetConnection();
		if (queryParam == null) {
			queryParam = new HashMap<String, String>();
		}
		if (connection !=null){
			try {
				// Gathers the records from every page. Only the last page's response object is
				// returned.
				JsonArray cumulativeArray = new JsonArray();
				String collectionUrl = connection.getOrigin() + sample.naGetLocation();
				HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
				if (maxRecords != null) queryParam.put("max_records", maxRecords.toString());
				else queryParam.put("max_records", connection.getMaxRecords().toString());
				for(String key: queryParam.keySet()) {
					urlBuilder.addQueryParameter(key, queryParam.get(key));
				}
				String collectionUrlWithQuery = urlBuilder.toString();
				OntapRestResponse restResponse = null;
				while (collectionUrlWithQuery != null) {
					OkHttpClient client = connection.getClient();
					Request request = Resource.naGetRequest(connection,collectionUrlWithQuery, "get",null);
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
					String nextLink = null;
					try {
						nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
					} catch (NullPointerException e) {
						//Do nothing, this happens when there is no next link
					}
					if(nextLink != null) collectionUrlWithQuery = connection.getOrigin() + nextLink;
					else collectionUrlWithQuery = null;
					JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
					cumulativeArray.addAll(recordArray);
				}
				// Replaces the last page's "records" array with all gathered records, so each
				// record appears once in the result.
				restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
				return restResponse;
				} catch (IOException e) {
					LOG.internal("Error while making get collection request with exception " + e);
					return null;
				}
		} else {
			return null;
		}
	}

	public static List<CifsConnection> getCollection( String... parameterList) throws OntapRestException
	{
		return getCollection(null, (HashMap<String, String>) null, null,parameterList);
	}
	/**
	* Generates a GET collection request based upon provided queries in "queryParam" parameter.
	*
	* @param connection mandatory parameter which holds the connection information used to communicate with remote server
	* @param queryCifsConnection optional parameter which CifsConnection object for non-paged query
	* @param parameterList mandatory parameter which holds info about key parameters for this resource.
	* @return This will return the list of resources, or null on failure.
	* @throws OntapRestException
	*/
	public static List<CifsConnection> getCollection(HostConnection connection, CifsConnection queryCifsConnection,  Integer maxRecords, String... parameterList) throws OntapRestException {
		if (queryCifsConnection == null) {
			return getCollection(connection, (HashMap<String, String>) null, maxRecords,parameterList);
		}
		String jsonString = queryCifsConnection.toJsonString();
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
		// The query object is flattened to dotted keys, for example svm.name, and each becomes a
		// query parameter. Null fields are left out by Gson and so are not sent.
		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
		// Non-string JSON values such as numbers are read into the String map as their text form.
		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();
		final Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, parameterList);
	}

	/**
	* The client IP address of the connection.
	* @return clientIp
	**/
	public CifsConnection withClientIp (String clientIp)
	{
		this.clientIp = clientIp;
		return this;
	}

	public String getClientIp()
	{
		return clientIp;
	}

	public void setClientIp(String clientIp)
	{
		this.clientIp = clientIp;
	}

	/**
	* The client port number of the connection.
	* @return clientPort
	**/
	public CifsConnection withClientPort (Long clientPort)
	{
		this.clientPort = clientPort;
		return this;
	}

	public Long getClientPort()
	{
		return clientPort;
	}

	public void setClientPort(Long clientPort)
	{
		this.clientPort = clientPort;
	}

	/**
	* The identifier field contains a CIFS server-assigned identifier for
     * the connection.
     *
	* @return identifier
	**/
	public CifsConnection withIdentifier (Long identifier)
	{
		this.identifier = identifier;
		return this;
	}

	public Long getIdentifier()
	{
		return identifier;
	}

	public void setIdentifier(Long identifier)
	{
		this.identifier = identifier;
	}

	/**
	* Network context identifier.
	* @return networkContextId
	**/
	public CifsConnection withNetworkContextId (Long networkContextId)
	{
		this.networkContextId = networkContextId;
		return this;
	}

	public Long getNetworkContextId()
	{
		return networkContextId;
	}

	public void setNetworkContextId(Long networkContextId)
	{
		this.networkContextId = networkContextId;
	}

	/**
	* Get node
	* @return node
	**/
	public CifsConnection withNode (Node node)
	{
		this.node = node;
		return this;
	}

	public Node getNode()
	{
		return node;
	}

	public void setNode(Node node)
	{
		this.node = node;
	}

	/**
	* The server IP address of the connection.
	* @return serverIp
	**/
	public CifsConnection withServerIp (String serverIp)
	{
		this.serverIp = serverIp;
		return this;
	}

	public String getServerIp()
	{
		return serverIp;
	}

	public void setServerIp(String serverIp)
	{
		this.serverIp = serverIp;
	}

	public CifsConnection addSessionsItem (CifsConnectionSessions sessionsItem)
	{
       if(this.sessions == null) {
        this.sessions = new ArrayList<>();
       }
       this.sessions.add(sessionsItem);
       return this;
    }

	public CifsConnection withSessions (List<CifsConnectionSessions> sessions)
	{
		this.sessions = sessions;
		return this;
	}
	/**
	* The CIFS sessions associated with the connection.
     *
	* @return sessions
	**/
	public List<CifsConnectionSessions> getSessions()
	{
		return sessions;
	}

	public void setSessions(List<CifsConnectionSessions> sessions)
	{
		this.sessions = sessions;
	}

	/**
	* Get svm
	* @return svm
	**/
	public CifsConnection withSvm (Svm svm)
	{
		this.svm = svm;
		return this;
	}

	public Svm getSvm()
	{
		return svm;
	}

	public void setSvm(Svm svm)
	{
		this.svm = svm;
	}


	/**
	 * Merges B into A field by field. A null A only fills a local throwaway object, and a null B
	 * makes this do nothing.
	 */
	public static void copyFields(CifsConnection resourceA, CifsConnection resourceB)
	{
	
		if(resourceA == null)
			resourceA = new CifsConnection();
        if(resourceA instanceof CifsConnection && resourceB instanceof CifsConnection){
            final CifsConnection cifsConnectionA=resourceA;
            final CifsConnection cifsConnectionB=resourceB;
            
            cifsConnectionA.setClientIp(cifsConnectionB.getClientIp())   ;
            cifsConnectionA.setClientPort(cifsConnectionB.getClientPort())   ;
            cifsConnectionA.setIdentifier(cifsConnectionB.getIdentifier())   ;
            cifsConnectionA.setNetworkContextId(cifsConnectionB.getNetworkContextId())   ;
            // Node.copyFields writes into A's current node, and the next line then replaces that
            // node with B's own instance. After the copy, A and B share the same Node and Svm
            // objects.
            Node.copyFields(cifsConnectionA.getNode(),cifsConnectionB.getNode());
            cifsConnectionA.setNode(cifsConnectionB.getNode())   ;
            cifsConnectionA.setServerIp(cifsConnectionB.getServerIp())   ;
            // Sessions get a new list holding the same session objects, so adding to one list does
            // not affect the other.
            cifsConnectionA.setSessions(cifsConnectionB.getSessions() !=null? new ArrayList<CifsConnectionSessions>(cifsConnectionB.getSessions()) :null )   ;
            Svm.copyFields(cifsConnectionA.getSvm(),cifsConnectionB.getSvm());
            cifsConnectionA.setSvm(cifsConnectionB.getSvm())   ;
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
        CifsConnection cifsConnection = (CifsConnection) o;
        return Objects.equals(this.clientIp, cifsConnection.clientIp) &&
            Objects.equals(this.clientPort, cifsConnection.clientPort) &&
            Objects.equals(this.identifier, cifsConnection.identifier) &&
            Objects.equals(this.networkContextId, cifsConnection.networkContextId) &&
            Objects.equals(this.node, cifsConnection.node) &&
            Objects.equals(this.serverIp, cifsConnection.serverIp) &&
            Objects.equals(this.sessions, cifsConnection.sessions) &&
            Objects.equals(this.svm, cifsConnection.svm) ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientIp, clientPort, identifier, networkContextId, node, serverIp, sessions, svm);
    }


    @Override
    public String toString() {
    
        StringBuilder sb = new StringBuilder();
        sb.append("class CifsConnection {\n");
        sb.append("    clientIp: ").append(toIndentedString(clientIp)).append("\n");
        sb.append("    clientPort: ").append(toIndentedString(clientPort)).append("\n");
        sb.append("    identifier: ").append(toIndentedString(identifier)).append("\n");
        sb.append("    networkContextId: ").append(toIndentedString(networkContextId)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    serverIp: ").append(toIndentedString(serverIp)).append("\n");
        sb.append("    sessions: ").append(toIndentedString(sessions)).append("\n");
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
