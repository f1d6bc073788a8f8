/*
 * Models a cluster mediator record that is exchanged as JSON with the endpoint in naPath, and
 * fetches lists of such records. Each Gson instance here is restricted to @Expose fields and
 * converts in both directions. Parsed data lands in a temporary instance, and copyFields moves its
 * values into the target, so callers keep their own reference. Instance URLs come from
 * naGetLocation and getInstanceLocation using the uuid key. get, post and delete defer to
 * Resource, and their no-argument forms take defaults from Config; the static getCollection
 * methods page through the list endpoint by following each response's next link until none is
 * left.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Mediator extends Resource implements Serializable {

    /**
     * Handed to every Gson fromJson call as the target type, and compared by simple name in
     * getInstanceLocation and naGetLocation; its simple name is "Mediator", so the Cluster and
     * FileInfo branches are never taken here.
     */
    public static Class naSchema = Mediator.class;
    /**
     * Contains no "{...}" placeholders, so naGetLocation has nothing to substitute and the
     * collection URL is this path as written.
     */
    public static String naPath = "/api/cluster/mediators";

    private static final NALogger LOG = NALogger.getLogger(Mediator.class);

    @SerializedName("ca_certificate")
    @Expose
    private String caCertificate;
    @SerializedName("dr_group")
    @Expose
    private MetroclusterDrGroup drGroup;
    @SerializedName("ip_address")
    @Expose
    private String ipAddress;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("peer_cluster")
    @Expose
    private ClusterPeer peerCluster;
    @SerializedName("peer_mediator_connectivity")
    @Expose
    private String peerMediatorConnectivity;
    @SerializedName("port")
    @Expose
    private Long port;
    @SerializedName("reachable")
    @Expose
    private Boolean reachable;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    

    
    /**
     * The arguments are forwarded unchanged to the Resource constructor; getCollection passes its
     * own varargs through the same way.
     */
    public Mediator(String... args) {
            super(args);
        }

    /**
     * Entries use the Java field names, with dots reaching into peerCluster; caCertificate,
     * password and user appear only in the postable list below, and drGroup appears in neither
     * list.
     */
    protected List<String> getGettableField()
    {
        ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("ipAddress");
    gettableFields.add("peerCluster.links");
    gettableFields.add("peerCluster.name");
    gettableFields.add("peerCluster.uuid");
    gettableFields.add("peerMediatorConnectivity");
    gettableFields.add("port");
    gettableFields.add("reachable");
    gettableFields.add("uuid");
        return gettableFields;

    }


    @Override
    protected List<String> getPostableField()
    {
        ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("caCertificate");
    postableFields.add("ipAddress");
    postableFields.add("password");
    postableFields.add("peerCluster.links");
    postableFields.add("peerCluster.name");
    postableFields.add("peerCluster.uuid");
    postableFields.add("port");
    postableFields.add("user");
        return postableFields;

    }


    /**
     * An empty list, so no field of a mediator is offered for patching, and no patch method is
     * overridden here.
     */
    @Override
    protected List<String> getPatchableField()
    {
        return new ArrayList<String>();

    }


    /**
     * uuid is the only key, and getInstanceLocation appends its value to the collection path.
     */
    @Override
    public List<String> keys ()
	{
            List<String> list = new ArrayList<>();
            list.add("uuid");
            return list;
    }

    /**
     * A key counts as a path key only when it has exactly one dot and naPath contains "a[b]" for
     * key "a.b"; for example "svm.uuid" would need "svm[uuid]". The single key "uuid" has no dot,
     * so this returns an empty list.
     */
    @Override
    public List<String> getPathKeys(){
        List<String> pathKeys = new ArrayList<String>();
        for (String key : keys()) {
	        if (key.contains(".")) {
	            String[] keyList = key.split("\\.");
	            if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
	        }
        }
        return pathKeys;
    }


    
    /**
     * Gson fills a fresh instance and copyFields copies every field into this one, so any field
     * missing from the JSON becomes null here and earlier values are overwritten.
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
    	Gson gson =
                new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
            Mediator temp = (Mediator) gson.fromJson(jsonElement, naSchema);
            Mediator.copyFields(this, temp);
    }

    /**
     * Parsing the last response into a Mediator and serializing it again keeps only the exposed
     * fields, so unknown keys in the server reply are dropped from the returned object.
     */
    @Override 
    public JsonObject getLastResponseAsObject() {
    	Gson gson =
                new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
            Mediator temp = (Mediator) gson.fromJson(getLastResponse().getRootElement(), naSchema);
            JsonParser parser = new JsonParser();
            JsonElement json = parser.parse(temp.toJsonString());
            return json.getAsJsonObject();
        }


    /**
     * Gson leaves out null fields by default, so only fields that have been set appear, and the
     * password is included whenever it is set.
     */
    @Override
    public String toJsonString() {
        Gson gson =
            new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(this);
    }
    
    /**
     * Behaves like fromJsonElement but reads from the reader; nothing here closes the reader.
     */
    public void fromStream(InputStreamReader inputStreamReader)
		{
	        Gson gson =
				new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		        Mediator temp = (Mediator) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		        Mediator.copyFields(this, temp);
		}
    
    /**
     * Writes into the caller's writer and returns that same writer; nothing here flushes or closes
     * it, so the caller must do that before the output is complete.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter)
	{
	    Gson gson =
	        new GsonBuilder()
	            .excludeFieldsWithoutExposeAnnotation()
	            .create();
	    gson.toJson(this, outputStreamWriter);
	    return outputStreamWriter;
	}

    /**
     * Trace for this class: keys() is [uuid] and getPathKeys() is empty, so keyDiff is [uuid], and
     * a uuid of "abc" yields "/api/cluster/mediators/abc". The uuid must be set first:
     * toJsonString omits a null uuid, object.get then returns null and getAsString throws.
     */
    @Override
    protected String getInstanceLocation() {
        if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())
                || "FileInfo".equals(naSchema.getSimpleName())
            ) {
            return naGetLocation();
        }
        else{
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<String>();
            JsonParser parser = new JsonParser();
            // The object is serialized to JSON and flattened by Util so that each key name can be
            // looked up directly.
            JsonObject object= Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
                for(String naKey: keyDiff){
                    keyValue.add(object.get(naKey).getAsString());
                }
                if(keyValue == null && keyValue.size() <= 0){
                    return naGetLocation();
                }
                    // Key values are joined in the order keys() returns them, one path segment
                    // each.
                    return naGetLocation() + "/" + String.join("/", keyValue);
            }
    }



    @Override
    protected String naGetLocation() {
        // For this class the list is empty, so the first branch returns naPath; the substitution
        // branch below is only reached for path keys.
        List<String> naPathKeys = getPathKeys();
        if(naPathKeys == null || naPathKeys.size() == 0 ){
            return naPath;
        }
        else {
	        JsonParser parser = new JsonParser();
	        JsonObject object= Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
	        String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
	                String[] keyList = pathKey.split("\\.");
	                // A dotted key replaces the placeholder "{a[b]}" and a plain key replaces
	                // "{key}", each with that key's value taken from the flattened JSON.
	                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
                }
                else{
	                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
                }
            return naUrl;
        }
    }


    @Override
    
    public OntapRestResponse get() throws OntapRestException
    {
            return super.get();
        }
    
    @Override
    
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException 
		{
			return super.post(hydrate, poll, pollTimeout, pollInterval);
		}
		
    
    public OntapRestResponse post() throws OntapRestException
		{
			// Fills the poll and hydrate options from the static Config values, so changing Config
			// changes every later no-argument call.
			return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
		}


    
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException
    {
            return super.delete(poll, pollTimeout, pollInterval);
        }


    public OntapRestResponse delete() throws OntapRestException
    {
            // Same Config defaults as post(), minus hydrate, which the delete overload does not
            // take.
            return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
        }
        

    


    /**
     * Fetches all mediator records, following the "next" links page by page.
     */
    public static List <Mediator> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample instance is used only to find a connection and the collection path; it is
        // never sent.
        Mediator sample = new Mediator(args);
        if(connection == null) {
            connection = sample.naGetConnection();
        }
        if(queryParam == null) {
            queryParam = new HashMap<>();
        }
        // When neither the argument nor the sample yields a connection, no request is made and
        // null is returned.
        if (connection != null) {
            try {
                ArrayList<Mediator> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is written into queryParam, which is the caller's own map when one
                // is passed, so that map keeps the entry afterwards. For example, maxRecords 20
                // adds "max_records=20" to the first URL.
                if(maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                }
                else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                // The query parameters go only into this first URL; later pages use the server's
                // next href exactly as returned.
                String collectionUrlWithQuery = urlBuilder.toString();
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Mediator.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    // The call is synchronous, so the loop blocks for each page in turn.
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // The error body is read as error.message and error.code. Throwing here
                    // discards any records gathered from earlier pages.
                    if(restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // When _links or next is absent, getAsJsonObject returns null and the
                        // chained call throws NullPointerException, which is caught and leaves
                        // nextLink null, ending the loop after this page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }
                    catch (NullPointerException ignored) {
                        // no further page
                    }
                    if (nextLink != null) {
                        // The href is a path, so the connection origin is prefixed to make a full
                        // URL.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    }
                    else {
                        collectionUrlWithQuery = null;
                    }
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for(JsonElement record: recordArray) {
                        Mediator obj = new Mediator();
                        // Each record goes through fromJsonElement, so only exposed fields survive
                        // into the returned objects.
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            }
            catch (IOException e) {
                // After logging, control falls through to return null, so null means either no
                // connection or an I/O failure, while an empty list means the server returned no
                // records.
                LOG.internal("Error while making get collection request with exception " + e);
            }
        } 
        return null;
    }


    /**
     * Fetches all pages and returns the last response with the collected records as its records.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // Pages exactly like getCollection, but keeps the records as raw JSON instead of
        // converting them to Mediator objects.
        Mediator sample = new Mediator(args);
        if(connection == null) {
            connection = sample.naGetConnection();
        }
        if(queryParam == null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.parse(collectionUrl).newBuilder();
                if(maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                }
                else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                // collectionUrlWithQuery starts non-null, so at least one request runs and
                // restResponse is set before it is used after the loop.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Mediator.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException ignored) {
                        // no further page
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Records are appended in page order, so the combined array keeps the server's
                    // ordering across pages.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The response returned is the last page's response, with its "records" array replaced by
                // the gathered records.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            }
            catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
            }
        } 
        return null;
    }
        

    
    /**
     * Uses the default connection, no filters and the connection's max records.
     */
    public static List < Mediator > getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap <String, String>) null, null, args);
    }

    
    

    /**
     * Uses the set fields of the given mediator as query parameters.
     */
    public static List <Mediator> getCollection(HostConnection connection, Mediator queryMediator, Integer maxRecords, String... args) throws OntapRestException {
        // A null template means no filters and falls back to the map-based overload.
        if(queryMediator == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        // Only exposed, non-null fields are serialized, so fields left unset on the template add
        // no filter; keys use the JSON names, such as "ip_address" for ipAddress.
        String jsonString = queryMediator.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement= parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
        java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        // Gson reads each flattened value into a String, so numbers and booleans such as port or
        // reachable become their text form in the query.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * Each with* method sets its field and returns this, so values can be chained on a new
     * instance, for example as a query template for getCollection.
     */
    public Mediator withCaCertificate(String caCertificate) {
        this.caCertificate = caCertificate;
        return this;
    }

    public String getCaCertificate() {
        return caCertificate;
    }

    public void setCaCertificate(String caCertificate) {
        this.caCertificate = caCertificate;
    }

    public Mediator withDrGroup(MetroclusterDrGroup drGroup) {
        this.drGroup = drGroup;
        return this;
    }

    public MetroclusterDrGroup getDrGroup() {
        return drGroup;
    }

    public void setDrGroup(MetroclusterDrGroup drGroup) {
        this.drGroup = drGroup;
    }

    public Mediator withIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Mediator withPassword(String password) {
        this.password = password;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Mediator withPeerCluster(ClusterPeer peerCluster) {
        this.peerCluster = peerCluster;
        return this;
    }

    public ClusterPeer getPeerCluster() {
        return peerCluster;
    }

    public void setPeerCluster(ClusterPeer peerCluster) {
        this.peerCluster = peerCluster;
    }

    public Mediator withPeerMediatorConnectivity(String peerMediatorConnectivity) {
        this.peerMediatorConnectivity = peerMediatorConnectivity;
        return this;
    }

    public String getPeerMediatorConnectivity() {
        return peerMediatorConnectivity;
    }

    public void setPeerMediatorConnectivity(String peerMediatorConnectivity) {
        this.peerMediatorConnectivity = peerMediatorConnectivity;
    }

    public Mediator withPort(Long port) {
        this.port = port;
        return this;
    }

    public Long getPort() {
        return port;
    }

    public void setPort(Long port) {
        this.port = port;
    }

    public Mediator withReachable(Boolean reachable) {
        this.reachable = reachable;
        return this;
    }

    /**
     * Returns the boxed Boolean, which stays null until a response or setter provides a value.
     */
    public Boolean isReachable() {
        return reachable;
    }

    public void setReachable(Boolean reachable) {
        this.reachable = reachable;
    }

    public Mediator withUser(String user) {
        this.user = user;
        return this;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public Mediator withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /**
     * Copies the field values of resourceB into resourceA.
     *
     * @param resourceA Mediator
     * @param resourceB Mediator
     */
    public static void copyFields(Mediator resourceA, Mediator resourceB) {
        // Every field of resourceB is assigned, nulls included, so resourceA ends up as a full
        // copy. A null resourceA is replaced only in this local variable, so the caller's
        // reference is not filled.
        if (resourceA == null) {
            resourceA = new Mediator();
        }
        if (!(resourceA instanceof Mediator) || !(resourceB instanceof Mediator)) {
            return;
        }
        Mediator naA = resourceA;
        Mediator naB = resourceB;
        naA.setCaCertificate(naB.getCaCertificate());
        // The nested copy runs first, but setDrGroup then stores resourceB's own object, so both
        // instances share the same drGroup and peerCluster objects afterwards.
        MetroclusterDrGroup.copyFields(naA.getDrGroup(), naB.getDrGroup());
        naA.setDrGroup(naB.getDrGroup());
        naA.setIpAddress(naB.getIpAddress());
        naA.setPassword(naB.getPassword());
        ClusterPeer.copyFields(naA.getPeerCluster(), naB.getPeerCluster());
        naA.setPeerCluster(naB.getPeerCluster());
        naA.setPeerMediatorConnectivity(naB.getPeerMediatorConnectivity());
        naA.setPort(naB.getPort());
        naA.setReachable(naB.isReachable());
        naA.setUser(naB.getUser());
        naA.setUuid(naB.getUuid());
    }


    

    /**
     * Requires the exact same class and compares all ten fields, including password and the nested
     * objects through their own equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Mediator mediator = (Mediator) o;
        return Objects.equals(this.caCertificate, mediator.caCertificate) &&
            Objects.equals(this.drGroup, mediator.drGroup) &&
            Objects.equals(this.ipAddress, mediator.ipAddress) &&
            Objects.equals(this.password, mediator.password) &&
            Objects.equals(this.peerCluster, mediator.peerCluster) &&
            Objects.equals(this.peerMediatorConnectivity, mediator.peerMediatorConnectivity) &&
            Objects.equals(this.port, mediator.port) &&
            Objects.equals(this.reachable, mediator.reachable) &&
            Objects.equals(this.user, mediator.user) &&
            Objects.equals(this.uuid, mediator.uuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(caCertificate, drGroup, ipAddress, password, peerCluster, peerMediatorConnectivity, port, reachable, user, uuid);
    }


    /**
     * Prints one field per line; nested objects print their own multi-line text, which
     * toIndentedString shifts right to sit under this object.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Mediator {\n");
        
        sb.append("    caCertificate: ").append(toIndentedString(caCertificate)).append("\n");
        sb.append("    drGroup: ").append(toIndentedString(drGroup)).append("\n");
        sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    peerCluster: ").append(toIndentedString(peerCluster)).append("\n");
        sb.append("    peerMediatorConnectivity: ").append(toIndentedString(peerMediatorConnectivity)).append("\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
        sb.append("    reachable: ").append(toIndentedString(reachable)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // For example, "a\nb" becomes "a\n    b"; a null value is shown as the text "null".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
