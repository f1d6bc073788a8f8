/*
 * Models the SSH server security settings of one SVM as a REST resource mapped with Gson: allowed
 * ciphers, key exchange and MAC algorithms, the authentication retry limit and the owning SVM.
 * Only fields marked @Expose are read or written, and incoming JSON is parsed into a temporary
 * instance whose values copyFields then moves into the target object. Request URLs start from
 * naPath, and for a single instance the svm.uuid value is appended. The static getCollection
 * methods follow _links.next pages, returning either built objects or one merged raw response,
 * while get and patch defer to the Resource base class.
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
 * Svm Ssh Server. <p> A complex type that contains the server-side SSH security configuration for an SVM.
 *
 */
public class SvmSshServer extends Resource implements Serializable {

    /**
     * Target type for every Gson parse in this class, and the simple name checked in
     * getInstanceLocation and naGetLocation; because it stays SvmSshServer.class, the Cluster and
     * FileInfo branches there do not match.
     */
    public static Class naSchema = SvmSshServer.class;
    /**
     * Collection path with no {..} placeholders, so naGetLocation returns it unchanged and
     * getInstanceLocation appends the SVM UUID to it.
     */
    public static String naPath = "/api/security/ssh/svms";
    
    private final static NALogger LOG = NALogger.getLogger(SvmSshServer.class);
	
	/**
	 * Links object from the response body; it is gettable but absent from the postable and
	 * patchable lists.
	 */
	@Expose
	@SerializedName("_links")
	private SelfLink links;

	@Expose
	@SerializedName("ciphers")
	private List<Cipher> ciphers = null;

	@Expose
	@SerializedName("key_exchange_algorithms")
	private List<KeyExchangeAlgorithm> keyExchangeAlgorithms = null;

	@Expose
	@SerializedName("mac_algorithms")
	private List<MacAlgorithm> macAlgorithms = null;

	@Expose
	@SerializedName("max_authentication_retry_count")
	private Long maxAuthenticationRetryCount;

	@Expose
	@SerializedName("svm")
	private Svm svm;

	/**
	 * Arguments are passed to the Resource constructor; getCollection uses them to pick the
	 * connection and URL context.
	 */
	public SvmSshServer(String... args) {
		super(args);
	}

	 /**
	  * Names are Java field names, with nested Svm members written in dotted form; unlike the
	  * postable and patchable lists, this one includes links and svm.links.
	  */
	 protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("ciphers");
        gettableFields.add("keyExchangeAlgorithms");
        gettableFields.add("macAlgorithms");
        gettableFields.add("maxAuthenticationRetryCount");        
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }

	 /**
	  * Same fields as the patchable list; read-only links are left out.
	  */
	 protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("ciphers");
        postableFields.add("keyExchangeAlgorithms");
        postableFields.add("macAlgorithms");
        postableFields.add("maxAuthenticationRetryCount");        
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }

	 protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("ciphers");
        patchableFields.add("keyExchangeAlgorithms");
        patchableFields.add("macAlgorithms");
        patchableFields.add("maxAuthenticationRetryCount");        
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    /**
     * svm.uuid is the only key identifying one instance; getInstanceLocation uses it to address a
     * single record.
     */
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
        list.add("svm.uuid");
        return list;
    }

    /**
     * Returns the dotted keys whose bracket form appears in naPath. Example: svm.uuid splits into
     * svm and uuid, and naPath does not contain svm[uuid], so the result is empty and the key goes
     * on the URL as a trailing segment.
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key : keys()) {
            if(key.contains(".")){
                String keyList[] = key.split("\\.");

                // Only two-part keys qualify, so deeper dotted names are never treated as path
                // keys.
                if(keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")){
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Sync method: Helper method to create the object attributes from JsonElement
     * 
     * @param jsonElement
     *            JsonElement object having Resource data elements
     */
    public void fromJsonElement(JsonElement jsonElement){

        // Parsing into a temporary object and copying it in keeps this instance's identity and
        // Resource state while its exposed fields are replaced.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SvmSshServer temp = (SvmSshServer) gson.fromJson(jsonElement, naSchema);

        // Lists are copied into new ArrayLists, but the links and svm objects are taken over by
        // reference from temp.
        copyFields(this, temp);
    }

    /**
     * Sync method: Get last response in JsonObject.
     * 
     * @return JsonObject
     */
    public JsonObject getLastResponseAsObject(){

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // Sending the last response through the schema drops every JSON member that does not map
        // to an @Expose field, so the returned object holds only the modelled attributes.
        SvmSshServer temp = (SvmSshServer) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();

        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Sync method: Helper method to create the json string object
     * 
     * @return Json string object
     */
    public String toJsonString() {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Null fields are left out, since the builder does not enable serializeNulls.
        return gson.toJson(this);
    }
    
    
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped but not closed here; the caller still owns the stream.
        SvmSshServer temp = (SvmSshServer) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }


    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is returned as given, so the caller decides when to flush or close it.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    protected String getInstanceLocation() {
        // Falls back to the bare collection URL when no keys exist; with naSchema fixed to this
        // class, only a missing keys list could trigger it.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        List<String> keyDiff = new ArrayList<String>(keys());
        // Keys already placed inside the path by naGetLocation are removed so they are not
        // appended a second time; here keyDiff stays as svm.uuid.
        keyDiff.removeAll(getPathKeys());

        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();

        // The object is serialized and flattened so that a dotted name such as svm.uuid can be
        // looked up directly.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // Expects the flattened JSON to hold a value under each remaining key, meaning the svm
            // UUID must be set before an instance URL is built.
            keyValue.add(object.get(naKey).getAsString());
        }

        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }

        // Example: with naPath /api/security/ssh/svms and svm UUID abc, this yields
        // /api/security/ssh/svms/abc; with several keys the values are joined in keys() order.
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * Sync method: To get the valid REST URL depending on object context
     * 
     * @return REST URL as String
     */
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        
        // With no path keys, as for this class, naPath is returned without serializing the object.
        if (naPathKeys == null || naPathKeys.size() == 0) return naPath;
        
        JsonParser parser = new JsonParser(); 
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if(pathKey.contains(".")){
                String keyList[] = pathKey.split("\\.");
                // Replaces a placeholder of the form {svm[uuid]} with the flattened value; a path
                // key that is missing from the object fails at getAsString.
                naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}",object.get(pathKey).getAsString());
            }else{
                naUrl = naUrl.replace("{"+pathKey+"}",object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }

        return naUrl;
    }

	@Override
    public OntapRestResponse get() throws OntapRestException {
        // Request building and response handling live in Resource; this override only narrows the
        // documented contract.
        return super.get();
    }

	@Override
    public OntapRestResponse patch(Boolean hydrate,Boolean poll,Integer pollTimeout,Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }
	
	public OntapRestResponse patch() throws OntapRestException {
        // Uses the global Config defaults for hydrating the object after the call and for polling,
        // timeout and interval.
        return patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }

	/**
	 * Sync Method: Helper method to create collection of SvmSshServer objects
	 *
     * @param connection connection object
     * @param queryParam query parameters
     * @param maxRecords maximum number of records per request
	 * @param args list of arguments applicable to this function
	 * @return list of SvmSshServer objects
	 */
	public static List<SvmSshServer> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException{
		// A throwaway instance built from args supplies the default connection and the collection
		// URL.
		SvmSshServer sample = new SvmSshServer(args);
        if(connection == null) connection = sample.naGetConnection();
        if(queryParam == null) queryParam = new HashMap<>();
        // Returns null instead of throwing when neither the caller nor the args resolve a
        // connection.
        if(connection == null) return null;
		try {
			ArrayList<SvmSshServer> records = new ArrayList<SvmSshServer>();
			String collectionUrl = connection.getOrigin() + sample.naGetLocation();
 			HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            if(maxRecords != null) {
                // Writes max_records into the caller's map, so a map passed in comes back
                // containing this entry; an explicit maxRecords wins over the connection default.
                queryParam.put("max_records",maxRecords.toString());
            } else {
                queryParam.put("max_records",connection.getMaxRecords().toString());
            }
			for(String key : queryParam.keySet()) {
				urlBuilder.addQueryParameter(key, queryParam.get(key));
			}
			String collectionUrlWithQuery = urlBuilder.toString();
			// Each pass fetches one page; the loop ends when a page carries no next link.
			while (collectionUrlWithQuery != null) {
                OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                LOG.debug("Request : " + request.toString());
                Response response = client.newCall(request).execute();
                OntapRestResponse restResponse = new OntapRestResponse(response);
                LOG.debug("Response : " + restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();
                if (restResponse.isErr()) {
                    // The error message is read with toString, so it keeps its JSON quotes.
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    // Any error page aborts the whole collection, and records from earlier pages
                    // are discarded.
                    throw new OntapRestException("Invalid get collection request with cause : " + message,null,restResponse.getHttpResponseCode(),errorCode);
            	}
				String nextLink = null;
				try {
					// A missing _links or next member makes a getAsJsonObject call return null,
					// and the following call throws; that exception is caught and treated as the
					// last page.
					nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
				}catch(NullPointerException e) {}
				if(nextLink != null) {
					// The href is relative, so the connection origin is prefixed to form the next
					// absolute URL.
					collectionUrlWithQuery = connection.getOrigin() + nextLink;
				}else {
					collectionUrlWithQuery = null;
				}
	       		// Every page is expected to carry a records array; each element is turned into a
	       		// new SvmSshServer through fromJsonElement.
	       		JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
	            for (JsonElement record : recordArray) {
                    SvmSshServer obj = new SvmSshServer();
		            obj.fromJsonElement(record);
		            records.add(obj);
	            }		
			}
            return records;
		} catch(IOException e) {
	            // Network and I/O failures are logged and reported as null rather than as an
	            // OntapRestException.
	            LOG.internal("Error while making get collection request with exception " + e);
			return null;
		} 
	}

	/**
	 * Runs the same paging loop as getCollection but keeps the raw JSON, returning the last page's
	 * response with the records of every page merged into it.
	 */
	public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
			Integer maxRecords, String... args) throws OntapRestException {
		SvmSshServer sample = new SvmSshServer(args);
        if (connection == null)
			connection = sample.naGetConnection();
        if (queryParam == null)
            queryParam = new HashMap<>();
        if (connection == null)
            return null;
		try {
			   // Collects the raw record elements of every page in the order they were fetched.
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
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    // Kept outside the loop so the final page's response can be returned once
                    // paging ends.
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
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
                                .get("href").getAsString();
                    } catch (NullPointerException e) {
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Appended only after the error check and the next-link lookup, so a failed
                    // page adds nothing.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
				
                // The last page's records are already in cumulativeArray, so replace rather than append
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            }
            catch (IOException e) {
                LOG.internal(
                        "Error while making get collection request with exception " +
                        e);
                return null;
            }

        }

	/**
	 * Sync Method: Helper method to create collection of SvmSshServer objects
	 *
	 * @param args list of arguments applicable to this function
	 * @return list of SvmSshServer objects
	 */
	public static List<SvmSshServer> getCollection( String... args) throws OntapRestException{
		// Uses the default connection, no filters and the connection's max_records setting.
		return getCollection(null, (HashMap<String, String>)null, null, args);
	}

	/**
	 * Sync Method: Helper method to create collection of SvmSshServer objects
	 *
     * @param connection connection object
     * @param querySvmSshServer query object
     * @param maxRecords maximum number of records per request
	 * @param args list of arguments applicable to this function
	 * @return list of SvmSshServer objects
	 */
	public static List<SvmSshServer> getCollection(HostConnection connection, SvmSshServer querySvmSshServer, Integer maxRecords, String... args) throws OntapRestException{
		// A null query object means no filters, which is the same as passing a null map.
		if(querySvmSshServer == null) return getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
		String jsonString = querySvmSshServer.toJsonString(); 
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(jsonString);
    		// Serializing and flattening the query object turns each field that is set into one
    		// flat key and value, and those pairs become query parameters; unset fields are left
    		// out of the JSON and so add no filter.
    		JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
		Gson gson = new Gson();
		// The flat object is read as a string-to-string map, so every filter value is sent as
		// text.
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
		return getCollection(connection, queryMap, maxRecords, args);
	}

	/**
	 * A collection of links related to this object.
	 * @return this object
	 */
	public SvmSshServer withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * A collection of links related to this object.
	 * @return links
	 */
  	 
	public SelfLink getLinks() {
		return links;
	}

  	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	 * Creates the list on first use so items can be added to a resource that was built without
	 * ciphers.
	 */
	public SvmSshServer addCiphersItem(Cipher ciphersItem) {
		if (this.ciphers == null) {
			this.ciphers = new ArrayList<Cipher>();
		}
		this.ciphers.add(ciphersItem);
		return this;
	}

	/**
	 * Ciphers allowed for an SSH session.
	 * @return this object
	 */
	public SvmSshServer withCiphers(List<Cipher> ciphers) {
		this.ciphers = ciphers;
		return this;
	}

	/**
	 * Ciphers allowed for an SSH session.
	 * @return ciphers
	 */
  	 
	public List<Cipher> getCiphers() {
		return ciphers;
	}

  	public void setCiphers(List<Cipher> ciphers) {
		this.ciphers = ciphers;
	}

	/**
	 * Creates the list on first use, in the same way as addCiphersItem.
	 */
	public SvmSshServer addKeyExchangeAlgorithmsItem(KeyExchangeAlgorithm keyExchangeAlgorithmsItem) {
		if (this.keyExchangeAlgorithms == null) {
			this.keyExchangeAlgorithms = new ArrayList<KeyExchangeAlgorithm>();
		}
		this.keyExchangeAlgorithms.add(keyExchangeAlgorithmsItem);
		return this;
	}

	/**
	 * Key exchange algorithms allowed for an SSH session.
	 * @return this object
	 */
	public SvmSshServer withKeyExchangeAlgorithms(List<KeyExchangeAlgorithm> keyExchangeAlgorithms) {
		this.keyExchangeAlgorithms = keyExchangeAlgorithms;
		return this;
	}

	/**
	 * Key exchange algorithms allowed for an SSH session.
	 * @return keyExchangeAlgorithms
	 */
  	 
	public List<KeyExchangeAlgorithm> getKeyExchangeAlgorithms() {
		return keyExchangeAlgorithms;
	}

  	public void setKeyExchangeAlgorithms(List<KeyExchangeAlgorithm> keyExchangeAlgorithms) {
		this.keyExchangeAlgorithms = keyExchangeAlgorithms;
	}

	/**
	 * Creates the list on first use, in the same way as addCiphersItem.
	 */
	public SvmSshServer addMacAlgorithmsItem(MacAlgorithm macAlgorithmsItem) {
		if (this.macAlgorithms == null) {
			this.macAlgorithms = new ArrayList<MacAlgorithm>();
		}
		this.macAlgorithms.add(macAlgorithmsItem);
		return this;
	}

	/**
	 * Message authentication code (MAC) algorithms allowed for an SSH session.
	 * @return this object
	 */
	public SvmSshServer withMacAlgorithms(List<MacAlgorithm> macAlgorithms) {
		this.macAlgorithms = macAlgorithms;
		return this;
	}

	/**
	 * Message authentication code (MAC) algorithms allowed for an SSH session.
	 * @return macAlgorithms
	 */
  	 
	public List<MacAlgorithm> getMacAlgorithms() {
		return macAlgorithms;
	}

  	public void setMacAlgorithms(List<MacAlgorithm> macAlgorithms) {
		this.macAlgorithms = macAlgorithms;
	}

	/**
	 * The maximum number of times a client is allowed to retry authentication.
	 * @return this object
	 */
	public SvmSshServer withMaxAuthenticationRetryCount(Long maxAuthenticationRetryCount) {
		this.maxAuthenticationRetryCount = maxAuthenticationRetryCount;
		return this;
	}

	/**
	 * The maximum number of times a client is allowed to retry authentication.
	 * @return maxAuthenticationRetryCount
	 */
  	 
	public Long getMaxAuthenticationRetryCount() {
		return maxAuthenticationRetryCount;
	}

  	public void setMaxAuthenticationRetryCount(Long maxAuthenticationRetryCount) {
		this.maxAuthenticationRetryCount = maxAuthenticationRetryCount;
	}

	/**
	 * The SVM this configuration belongs to.
	 * @return this object
	 */
	public SvmSshServer withSvm(Svm svm) {
		this.svm = svm;
		return this;
	}

	/**
	 * The SVM this configuration belongs to.
	 * @return svm
	 */
  	 
	public Svm getSvm() {
		return svm;
	}

  	public void setSvm(Svm svm) {
		this.svm = svm;
	}
    
    /**
	 * Copy fields from given source resource to given destination resource
	 *
	 * @param resourceA The Destination Resource
	 * @param resourceB The Source Resource
	 */

	public static void copyFields(SvmSshServer resourceA,SvmSshServer resourceB)
	{
		// A null destination is replaced by a local new instance, so values copied in this case
		// are not seen by the caller.
		if(resourceA == null) resourceA = new SvmSshServer();

		if(resourceA instanceof SvmSshServer && resourceB instanceof SvmSshServer)
		{
			SvmSshServer svmSshServerA = resourceA;
			SvmSshServer svmSshServerB = resourceB;

			//Field : SelfLink
			SelfLink.copyFields(svmSshServerA.getLinks(),svmSshServerB.getLinks());
			// After the nested copy, the destination is pointed at the source's SelfLink object
			// itself, so both resources share it.
			svmSshServerA.setLinks(svmSshServerB.getLinks());

			//Field : Cipher
			svmSshServerA.setCiphers(svmSshServerB.getCiphers() != null ? new ArrayList<Cipher>(svmSshServerB.getCiphers()) : null);

			//Field : KeyExchangeAlgorithm
			svmSshServerA.setKeyExchangeAlgorithms(svmSshServerB.getKeyExchangeAlgorithms() != null ? new ArrayList<KeyExchangeAlgorithm>(svmSshServerB.getKeyExchangeAlgorithms()) : null);

			//Field : MacAlgorithm
			svmSshServerA.setMacAlgorithms(svmSshServerB.getMacAlgorithms() != null ? new ArrayList<MacAlgorithm>(svmSshServerB.getMacAlgorithms()) : null);

			//Field : Long
			svmSshServerA.setMaxAuthenticationRetryCount(svmSshServerB.getMaxAuthenticationRetryCount());

			//Field : Svm
			Svm.copyFields(svmSshServerA.getSvm(),svmSshServerB.getSvm());
			svmSshServerA.setSvm(svmSshServerB.getSvm());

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
		SvmSshServer svmSshServer = (SvmSshServer) o;
		// Compares all six serialized fields, including links, so two otherwise equal
		// configurations with different links are not equal.
		return Objects.equals(this.links, svmSshServer.links) &&
				Objects.equals(this.ciphers, svmSshServer.ciphers) &&
				Objects.equals(this.keyExchangeAlgorithms, svmSshServer.keyExchangeAlgorithms) &&
				Objects.equals(this.macAlgorithms, svmSshServer.macAlgorithms) &&
				Objects.equals(this.maxAuthenticationRetryCount, svmSshServer.maxAuthenticationRetryCount) &&
				Objects.equals(this.svm, svmSshServer.svm);
	}

	@Override
	public int hashCode() {
		// Hashes the same six fields that equals compares, so equal objects give equal hashes.
		return Objects.hash(links, ciphers, keyExchangeAlgorithms, macAlgorithms, maxAuthenticationRetryCount, svm);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class SvmSshServer {\n");
		
		// Each nested value goes through toIndentedString so its own multi-line output lines up
		// under this field.
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    ciphers: ").append(toIndentedString(ciphers)).append("\n");
		sb.append("    keyExchangeAlgorithms: ").append(toIndentedString(keyExchangeAlgorithms)).append("\n");
		sb.append("    macAlgorithms: ").append(toIndentedString(macAlgorithms)).append("\n");
		sb.append("    maxAuthenticationRetryCount: ").append(toIndentedString(maxAuthenticationRetryCount)).append("\n");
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
		// Example: a value printing as a newline b becomes a, newline, four spaces, b; the first
		// line is left for the caller's prefix.
		return o.toString().replace("\n", "\n    ");
	}
}
