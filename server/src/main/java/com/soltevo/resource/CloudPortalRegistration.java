/*
 * Models a cluster's cloud-portal registration, made of an HTTP proxy, an IP space and a token, as
 * a REST resource that Gson maps to and from JSON, reading and writing only @Expose fields. JSON
 * comes in through fromJsonElement or fromStream. Both parse into a temporary instance and then
 * copy its fields onto this one with copyFields, while toJsonString and toJsonStream write those
 * fields back out. URLs are built in order from the static naPath: keys feeds getPathKeys, which
 * feeds naGetLocation, which getInstanceLocation extends. The static getCollection methods GET
 * that path, follow each page's next link and turn every record into a new instance, while post
 * hands off to Resource.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The object contains information to identify cloud portal instance to be connected to.
 **/
public class CloudPortalRegistration extends Resource implements Serializable {

	/**
	 * Passes the varargs straight to the Resource constructor; the no-argument form, used when
	 * building records from JSON, passes an empty array.
	 */
	public CloudPortalRegistration(String... args) {
		super(args);

	}

	/**
	 * Target type for every Gson parse in this class; its simple name is CloudPortalRegistration,
	 * so the Cluster and FileInfo checks in the location methods never match here.
	 */
	public static Class naSchema = CloudPortalRegistration.class;
	/**
	 * Collection path for this resource; it holds no {..} placeholders, so naGetLocation has
	 * nothing to substitute and returns it unchanged.
	 */
	public static String naPath = "/api/cluster/cloud-portals";
	private static final NALogger LOG = NALogger.getLogger(CloudPortalRegistration.class);

	@Expose
	@SerializedName("http_proxy")
	private HttpProxy httpProxy;

	@Expose
	@SerializedName("ipspace")
	private Ipspace ipspace;

	/**
	 * Plain string sent and received as token; copyFields, equals, hashCode and toString treat it
	 * like the other two fields.
	 */
	@Expose
	@SerializedName("token")
	private String token;

	/**
	 * Entries are Java field names, with dots reaching into nested objects, not the snake_case
	 * JSON names; ipspace.links appears here but not in the postable or patchable lists.
	 */
	protected List<String> getGettableField(){
		ArrayList<String> getGettablefields = new ArrayList<>();
		getGettablefields.add("httpProxy");
		getGettablefields.add("ipspace.links");
		getGettablefields.add("ipspace.name");
		getGettablefields.add("ipspace.uuid");
		getGettablefields.add("token");
		return getGettablefields;
	}

	/**
	 * Same as the gettable list without ipspace.links; the patchable list below holds exactly the
	 * same four entries.
	 */
	@Override
	protected List<String> getPostableField(){
		ArrayList<String> getPostablefields = new ArrayList<>();
		getPostablefields.add("httpProxy");
		getPostablefields.add("ipspace.name");
		getPostablefields.add("ipspace.uuid");
		getPostablefields.add("token");
		return getPostablefields;
	}

	@Override
	protected List<String> getPatchableField(){
		ArrayList<String> getPatchablefields = new ArrayList<>();
		getPatchablefields.add("httpProxy");
		getPatchablefields.add("ipspace.name");
		getPatchablefields.add("ipspace.uuid");
		getPatchablefields.add("token");
		return getPatchablefields;
	}

    /**
    *
    * Returns my keys
    **/    
	@Override
    public List<String> keys() {
        // No identifying keys, so getPathKeys returns an empty list and both location methods fall
        // back to naPath.
        return new ArrayList<String>();
    }

    /**
    *
    * Returns my keys subset that required to be part of URI
    **/    
    @Override
    public List<String> getPathKeys() {
        // A key is kept only when it has exactly one dot and naPath contains its bracket form, so
        // a key svm.uuid would need svm[uuid] somewhere in naPath; keys without a dot are never
        // kept, and with keys() empty the loop never runs.
        List<String> keysList = new ArrayList<String>();
        for (String key1 : this.keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                if (keyList.length == 2)
                    if (naPath.contains("" + keyList[0] + "[" + keyList[1] + "]"))
                        keysList.add(key1);
            }

        }
        return keysList;
    }

	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		// Gson fills a throwaway instance, and copyFields then moves its three fields onto this
		// object, so state held by Resource is left in place.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		CloudPortalRegistration temp;
		temp = (CloudPortalRegistration) gson.fromJson(jsonElement, naSchema);
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Round-trips the last response through this class, so only the exposed fields survive and
		// any other members of the response body are dropped from the returned object.
		CloudPortalRegistration temp = (CloudPortalRegistration) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);

		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Writes only the @Expose fields under their serialized names; null fields are left out,
		// since a default Gson does not serialize nulls.
		return gson.toJson(this);
	}

	public void fromStream(InputStreamReader inputStreamReader){
		// Reads the whole JSON body from the reader; the reader is not closed here.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		CloudPortalRegistration temp = (CloudPortalRegistration) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}

	/**
	 * Writes JSON to the given writer and returns that same writer so calls can be chained;
	 * closing it is left to the caller.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

    /**
    *
    * Returns my Location followed by the values of my keys that are not part of the path
    **/    
	@Override
    protected String getInstanceLocation() {
    	// Returns the bare location when there are no keys, which is the case while keys() returns
    	// an empty list; otherwise the values of keys not already placed in the path are appended.
    	if (this.keys() == null || this.keys().size() == 0 ||
    		  "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
    		return naGetLocation();
    	}
    	// Keys already substituted into the path by naGetLocation are removed so their values are
    	// not added twice.
    	List<String> keyDiff = new ArrayList<>(this.keys());
    	keyDiff.removeAll(this.getPathKeys());

    	List<String> keyValue = new ArrayList<String>();
    	JsonParser parser = new JsonParser();
		// Each remaining key is looked up by name in a flattened form of this object's exposed
		// JSON, and its string value is collected in key order.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    	for (String naKey : keyDiff) {
    		keyValue.add(object.get(naKey).getAsString());
    	}
    	if (keyValue == null && keyValue.size() <= 0) {
    		return naGetLocation();
    	}
    	// For remaining keys with values x and y, the result is the location followed by /x/y.
    	return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
    *
    * Returns my Location after replacing all Path keys with values
    **/    
	@Override
    protected String naGetLocation() {
    	// Each path key either has one dot, turning key a.b into placeholder {a[b]}, or none,
    	// using {key}; the flattened JSON supplies the replacement value.
    	List<String> naPathKeys = getPathKeys();
    	if (naPathKeys == null || naPathKeys.size() == 0) {
    		return naPath;
    	}
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		String naUrl = naPath;
		for (String pathKey : naPathKeys) {
			if ((pathKey.contains("."))) {
				String[] keyList = pathKey.split("\\.");
				naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
			} else {
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
			}
		}
		// Only a FileInfo schema adds a trailing path value; with this class's naSchema the branch
		// is skipped.
		if ("FileInfo".equals(naSchema.getSimpleName())) {
    		naUrl = naUrl+'/'+ object.get("path").getAsString();
    	}
		return naUrl;
	}

	/**
     * Use this method to make POST call to create a new resource on ONTAP host.
     *
     * @param hydrate boolean indicates whether to hydrate resource object with POST response body or not.
     * @param poll boolean indicates whether to poll using the response URL to check if job is finished or not.
     * @param pollTimeout Maximum timeout value in seconds for polling.
     * @param pollInterval time interval in seconds between two consecutive polls.
     * @return OntapRestResponse
     */
	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}
    /**
     * Use this method to make POST call to create a new resource on ONTAP host,
     * using the defaults from Config.
     */
	public OntapRestResponse post() throws OntapRestException {
		// Reads the four Config values at call time, so changes made to Config before the call
		// take effect.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
     * Getting Collection method for collection type CloudPortalRegistration.
     * Follows the "next" links until all pages are read.
     * @param connection - It is type of HostConnection.
     * @param queryParam - query parameters added to the request
     * @param maxRecords - max_records query parameter
     * @return List&lt;CloudPortalRegistration&gt; 
     */
    public static List<CloudPortalRegistration> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // get sample object ref for schema
        CloudPortalRegistration sample = new CloudPortalRegistration(args);
        // A null connection is taken from the sample object; if that is still null, nothing is
        // requested and the method returns null.
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String,String>();
        }
        if (connection != null){
            try {

                ArrayList<CloudPortalRegistration> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // add specified maxRecords to query parameters, or
                // add default maxRecords of hostconnection to query parameters
                if (maxRecords != null) {
                    // max_records is written into the caller's own map, so a map passed in comes
                    // back holding this entry; an explicit maxRecords wins over the connection's
                    // default.
                    queryParam.put("max_records", maxRecords.toString());
                }else{
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                //make request url by adding query parameters
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page; the URL then becomes the origin plus that page's
                // next href, or null to stop after the last page.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    // An error body is turned into OntapRestException; the message is taken with
                    // toString, so a string message keeps its JSON quotes, while the code is read
                    // as an int.
                    if(restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+ message,null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    // Read link for next
                    String nextLink = null;
                    // A page without _links or next yields a null lookup whose following call
                    // throws NullPointerException; catching it leaves nextLink null and ends
                    // paging.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch (NullPointerException ex) {}

                    if (nextLink != null){
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }
                    else {
                        collectionUrlWithQuery = null;
                    }
                    // Records are parsed after the next link is read, but the loop condition is
                    // only checked after this, so the current page is always collected before
                    // paging stops.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        CloudPortalRegistration obj = new CloudPortalRegistration();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }

                }
                // Returns records from all pages in page order; an IOException is logged rather
                // than thrown, and the method then returns null.
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e + " " + Arrays.toString(e.getStackTrace()));
            }
        }
        return null;
    }

    /**
     * Same paging as getCollection, but keeps raw JSON: records from every page are gathered into
     * one array, which replaces the records of the last page's response before that response is
     * returned.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // get sample object ref for schema
        CloudPortalRegistration sample = new CloudPortalRegistration(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String,String>();
        }
        if (connection != null){
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // add specified maxRecords to query parameters, or
                // add default maxRecords of hostconnection to query parameters
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                }else{
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                //make request url by adding query parameters
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    if(restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+ message,null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    // Read link for next
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch (NullPointerException ex) {}

                    if (nextLink != null){
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }
                    else {
                        collectionUrlWithQuery = null;
                    }
                    // addAll appends this page's records after those of earlier pages, keeping
                    // page order in the combined array.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already part of cumulativeArray
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e + " " + Arrays.toString(e.getStackTrace()));
            }
        }
        return null;
    }

    /**
     * Uses the sample's connection, no extra query parameters and the connection's default
     * max_records.
     */
    public static List<CloudPortalRegistration> getCollection(String... args) throws OntapRestException {
        return getCollection((HostConnection)null, (HashMap<String,String>)null, null, args);
    }

    /**
     * Turns a filled-in example object into query parameters: its exposed non-null fields are
     * flattened by Util.hierarchicalToFlat and read by Gson as a string map; a null example means
     * no filters.
     */
    public static List<CloudPortalRegistration> getCollection(HostConnection connection, CloudPortalRegistration queryCloudPortalRegistration, Integer maxRecords, String... args) throws OntapRestException {

        if (queryCloudPortalRegistration == null) {
            return getCollection(connection,  (HashMap<String,String>) null, maxRecords, args);
        }
        String jsonString = queryCloudPortalRegistration.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        Type type = new TypeToken<HashMap<String,String>>(){}.getType();
        Gson gson = new Gson();
        HashMap<String,String> queryMap = gson.fromJson(flatJsonElement,type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

	public CloudPortalRegistration withHttpProxy(HttpProxy httpProxy) {
		this.httpProxy = httpProxy;
		return this;
	}

	public HttpProxy getHttpProxy() {
		return httpProxy;
	}

	public void setHttpProxy(HttpProxy httpProxy) {
		this.httpProxy = httpProxy;
	}

	public CloudPortalRegistration withIpspace(Ipspace ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	public Ipspace getIpspace() {
		return ipspace;
	}

	public void setIpspace(Ipspace ipspace) {
		this.ipspace = ipspace;
	}

	public CloudPortalRegistration withToken(String token) {
		this.token = token;
		return this;
	}

	/**
	 * Authorization token for the cloud portal instance.
	 */
	public String getToken() {
		return token;
	}

	/**
	 * Authorization token for the cloud portal instance.
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Copies B's three fields onto A: nested HttpProxy and Ipspace objects are first copied field
	 * by field, then A is pointed at B's own instances, so afterwards both objects share them;
	 * nothing is copied when resourceB is null, since the instanceof test fails.
	 */
	public static void copyFields(CloudPortalRegistration resourceA, CloudPortalRegistration resourceB) {
			if (resourceA == null) {
				resourceA = new CloudPortalRegistration();
			}
			if (resourceA instanceof CloudPortalRegistration && resourceB instanceof CloudPortalRegistration) {
				CloudPortalRegistration cloudPortalRegistrationA = resourceA;
				CloudPortalRegistration cloudPortalRegistrationB = resourceB;
			HttpProxy.copyFields(cloudPortalRegistrationA.getHttpProxy(), cloudPortalRegistrationB.getHttpProxy());
			cloudPortalRegistrationA.setHttpProxy(cloudPortalRegistrationB.getHttpProxy());
			Ipspace.copyFields(cloudPortalRegistrationA.getIpspace(), cloudPortalRegistrationB.getIpspace());
			cloudPortalRegistrationA.setIpspace(cloudPortalRegistrationB.getIpspace());
			cloudPortalRegistrationA.setToken(cloudPortalRegistrationB.getToken());
			}
	}

	@Override
	public boolean equals(Object o) {
		// Two registrations are equal when they are the same class with equal proxy, IP space and
		// token; hashCode hashes the same three fields, so equal objects hash alike.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		CloudPortalRegistration cloudPortalRegistration = (CloudPortalRegistration) o;
		return Objects.equals(httpProxy, cloudPortalRegistration.httpProxy) &&
				Objects.equals(ipspace, cloudPortalRegistration.ipspace) &&
				Objects.equals(token, cloudPortalRegistration.token);
	}

	@Override
	public int hashCode() {
		return Objects.hash(httpProxy, ipspace, token);
	}

	@Override
	public String toString() {
		// Nested objects' multi-line toString output is indented one level through
		// toIndentedString.
		StringBuilder sb = new StringBuilder();
		sb.append("class CloudPortalRegistration {\n");
		sb.append("    httpProxy: ").append(toIndentedString(httpProxy)).append("\n");
		sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
		sb.append("    token: ").append(toIndentedString(token)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// Null prints as the word null; for other values each newline gets four spaces after it,
		// so a, newline, b becomes a, newline, four spaces, b.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}


}
