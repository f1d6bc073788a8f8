/*
 * Models an Active Directory account record exchanged with the REST endpoint at naPath, mapping
 * JSON through Gson while keeping only fields marked @Expose. Instances are filled either by
 * fromJsonElement or fromStream, which parse into a temporary object and then copyFields into the
 * receiver, or through the fluent with and add setters. Request URLs are built by naGetLocation
 * and getInstanceLocation from naPath and the flattened JSON of this object, with the svm.uuid
 * value appended as the last path segment. The static getCollection and getCollectionReponse
 * methods follow _links.next.href page by page over a HostConnection, either building one object
 * per record or merging every page's records into the final response.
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

public class ActiveDirectory extends Resource implements Serializable {
    
    /**
     * Each parse method deserializes into naSchema and casts the result to ActiveDirectory, so the
     * two must stay the same class; the name checks for Cluster and FileInfo below read its simple
     * name.
     */
    public static Class naSchema = ActiveDirectory.class;
    /**
     * Contains no {name} or {a[b]} placeholders, so getPathKeys finds no key to substitute and
     * naGetLocation returns this path unchanged.
     */
    public static String naPath = "/api/protocols/active-directory";
    
    

    private final static NALogger LOG = NALogger.getLogger(ActiveDirectory.class);

    
    /**
     * Stays null until a response, withDiscoveredServers or addDiscoveredServersItem sets it; Gson
     * also leaves it null when the JSON lacks the key.
     */
    @SerializedName("discovered_servers") @Expose private List<ActiveDirectoryDiscoveredServer> discoveredServers = null;
    
    @SerializedName("force_account_overwrite") @Expose private Boolean forceAccountOverwrite;
    
    @SerializedName("fqdn") @Expose private String fqdn;
    
    @SerializedName("name") @Expose private String name;
    
    @SerializedName("organizational_unit") @Expose private String organizationalUnit;
    
    /**
     * Listed as postable and patchable but not gettable, so it is sent on writes and is not among
     * the fields named for reads.
     */
    @SerializedName("password") @Expose private String password;
    
    @SerializedName("preferred_dcs") @Expose private List<ActiveDirectoryPreferredDc> preferredDcs = null;
    
    /**
     * Nested object whose uuid is the single key in keys(), so it must carry a uuid before
     * getInstanceLocation is used.
     */
    @SerializedName("svm") @Expose private Svm svm;
    
    @SerializedName("username") @Expose private String username;
    
    /**
     * The varargs go unchanged to the Resource constructor; getCollection passes its own args the
     * same way to a sample instance whose connection and location it then uses.
     */
    public ActiveDirectory(String... args) {
        super(args);
    }

    /**
     * Names, in dotted form for nested values, the fields the get side works with; svm is listed
     * by its three subfields rather than as a whole.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("discoveredServers");
        gettableFields.add("fqdn");
        gettableFields.add("name");
        gettableFields.add("organizationalUnit");
        gettableFields.add("preferredDcs");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {        
        ArrayList<String> postableFields = new ArrayList<String>();        
        postableFields.add("forceAccountOverwrite");        
        postableFields.add("fqdn");        
        postableFields.add("name");        
        postableFields.add("organizationalUnit");        
        postableFields.add("password");        
        postableFields.add("svm.name");        
        postableFields.add("svm.uuid");        
        postableFields.add("username");        
        return postableFields;    
    }
    

    @Override
    protected List<String> getPatchableField() {        
        ArrayList<String> patchableFields = new ArrayList<String>();        
        patchableFields.add("forceAccountOverwrite");        
        patchableFields.add("fqdn");        
        patchableFields.add("password");        
        patchableFields.add("username");        
        return patchableFields;        
    }


    @Override
    public List<String> keys() {
        List<String> list = new ArrayList();
        list.add("svm.uuid");
        
        return list;
    }
    
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        
        for (String key : keys()) {
            if(key.contains(".")) {
                String[] keyList = key.split("\\.");
                if(keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                    pathKeys.add(key);
                }
            }
            
        }
        
        return pathKeys;
    }
    
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ActiveDirectory temp = (ActiveDirectory) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }
    
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ActiveDirectory temp = (ActiveDirectory) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser  = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }
    
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
    
    /**
     * Same temporary-object and copyFields approach as fromJsonElement, reading from a buffered
     * wrapper around the given reader.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ActiveDirectory temp = (ActiveDirectory) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }
    
    /**
     * Writes the exposed fields into the writer and returns the same writer for chaining; it does
     * not flush or close it.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    
    @Override
    protected String getInstanceLocation() {
        
        if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Keys already substituted into the path are removed so they are not appended a second
        // time; here nothing is removed.
        List<String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser  = new JsonParser();
        // The lookup below uses dotted names such as svm.uuid, so it relies on this flattened
        // object keeping nested values under dotted keys.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for(String naKey: keyDiff) {
            // Requires each remaining key to have a value; with svm.uuid set to abc the result is
            // /api/protocols/active-directory/abc.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        return naGetLocation() + "/" + String.join("/", keyValue);   
    }
    
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        
        if(naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser  = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for(String pathKey: naPathKeys) {
            if(pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                
                // A key a.b replaces the placeholder {a[b]}, matching the a[b] form that
                // getPathKeys looked for.
                naUrl = naUrl.replace(("{"+keyList[0]+"["+keyList[1]+"]}"), object.get(pathKey).getAsString());
                
            }
            else {
                naUrl = naUrl.replace(("{"+pathKey+"}"), object.get(pathKey).getAsString());
            }
        }
        
        // Applies only when naSchema is FileInfo, which it is not here.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
        naUrl=naUrl+'/'+object.get("path").getAsString();
        }
        
        return naUrl;
        }
    
    
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }
    
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout,
            Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    
    /**
     * Uses the hydrate, poll, timeout and interval defaults from Config.
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }
    
    
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout,
            Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }
    
    /**
     * Same Config defaults as post().
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }
    
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }
    
    /**
     * Uses the poll defaults from Config; hydrate does not apply to delete.
     */
    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }
    
    
    /**
     * Returns null when no connection can be found or an IOException occurs; an error response
     * instead raises OntapRestException with the message and code from the body's error object.
     */
    public static List<ActiveDirectory> getCollection(HostConnection connection, HashMap<String, String> queryParam,
            Integer maxRecords, String ... args) throws OntapRestException {
        // The sample supplies the connection when none is passed and the collection path through
        // naGetLocation.
        ActiveDirectory sample = new ActiveDirectory(args);
        
        if(connection == null) {
            connection = sample.naGetConnection();
        }
        if(queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        // Checked after the fallback, so null is returned only when neither the argument nor the
        // sample has a connection.
        if(connection == null) {
            return null;
        }
        
        try {
            ArrayList<ActiveDirectory> records = new ArrayList<ActiveDirectory>();
            String collectionUrl = connection.getOrigin()+sample.naGetLocation();
            
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            
            // Writes max_records into the caller's map, so a map passed in keeps this entry after
            // the call; an explicit maxRecords wins over the connection default.
            if(maxRecords != null) {
                queryParam.put("max_records", maxRecords.toString());
            }
            else {
                queryParam.put("max_records", connection.getMaxRecords().toString());
            }
            
            for(String key: queryParam.keySet()) {
                urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            
            
            // Each loop pass fetches one page; the loop ends once a response carries no next link.
            while(collectionUrlWithQuery != null) {
                
                OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                LOG.debug("Request : "+request.toString());
                
                Response response = client.newCall(request).execute();
                OntapRestResponse restResponse = new OntapRestResponse(response);
                LOG.debug("Response : "+restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();
                if(restResponse.isErr()) {
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);                
                }
                String nextLink = null;
                try {
                    // Any missing step in _links.next.href yields a NullPointerException, which is
                    // taken to mean this is the last page.
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                }
                catch(NullPointerException e) {
                    // no next page
                }
                
                if(nextLink != null) {
                    // The next link holds only path and query, so the connection origin is put in
                    // front of it.
                    collectionUrlWithQuery = connection.getOrigin() + nextLink;
                }
                else {
                    collectionUrlWithQuery = null;
                }
                // Records are read after the next URL is decided; a page with no records array
                // cannot be read here.
                JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                for(JsonElement record: recordArray) {
                    // Each record becomes a fresh instance built with no args, filled through
                    // fromJsonElement.
                    ActiveDirectory obj = new ActiveDirectory();
                    obj.fromJsonElement(record);
                    records.add(obj);
                }
            }
            
            return records;
        }
        catch(IOException e) {
            LOG.internal("Error while making get collection request with exception "+e);
            return null;
        }
    }
    
    /**
     * Follows the same paging as getCollection but returns the last page's raw response, whose
     * records array is replaced with the records of every page in order.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam,
            Integer maxRecords, String ... args) throws OntapRestException {
        ActiveDirectory sample = new ActiveDirectory(args);
        
        if(connection == null) {
            connection = sample.naGetConnection();
        }
        if(queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        // As in getCollection, null means no connection was found by either route.
        if(connection == null) {
            return null;
        }
        
        try {
            JsonArray cumulativeArray = new JsonArray();
            String collectionUrl = connection.getOrigin()+sample.naGetLocation();
            
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            
            if(maxRecords != null) {
                queryParam.put("max_records", maxRecords.toString());
            }
            else {
                queryParam.put("max_records", connection.getMaxRecords().toString());
            }
            
            for(String key: queryParam.keySet()) {
                urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            
            // Holds the most recent page's response after the loop; the loop runs at least once
            // because the start URL is not null.
            OntapRestResponse restResponse = null;
            while(collectionUrlWithQuery != null) {
                
                OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                LOG.debug("Request : "+request.toString());
                
                Response response = client.newCall(request).execute();
                restResponse = new OntapRestResponse(response);
                LOG.debug("Response : "+restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();
                if(restResponse.isErr()) {
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);                
                }
                String nextLink = null;
                try {
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                }
                catch(NullPointerException e) {
                    // no next page
                }
                
                if(nextLink != null) {
                    collectionUrlWithQuery = connection.getOrigin() + nextLink;
                }
                else {
                    collectionUrlWithQuery = null;
                }
                // Appends this page's records so earlier pages are kept as later ones arrive.
                cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
            }
            // Replace the last page's records with the records of all pages.
            restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
            return restResponse;
        }
        catch(IOException e) {
            LOG.internal("Error while making get collection request with exception "+e);
            return null;
        }
    }
    
    /**
     * Uses the sample's connection, no filter and the connection's default page size.
     */
    public static List<ActiveDirectory> getCollection(String ... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>)null, null, args);
    }

    /**
     * Turns the set fields of a query object into filter parameters; a null query object means no
     * filter.
     */
    public static List<ActiveDirectory> getCollection(HostConnection connection, ActiveDirectory queryActiveDirectory, Integer maxRecords, String ... args) throws OntapRestException {
        if(queryActiveDirectory == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        // Null fields are left out of the JSON, so only fields the caller set become query
        // parameters.
        String jsonString = queryActiveDirectory.toJsonString();
        JsonParser parser  = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Nested values such as svm.name are flattened into single keys so each can be one query
        // parameter.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
        
        // Convert JsonElement to querymap HashMap<String, String>.
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }
    
    // Getters setters

    
    
    /**
    * The discoveredServers property of the ActiveDirectory.
    * 
    */
    
    public ActiveDirectory addDiscoveredServersItem(ActiveDirectoryDiscoveredServer discoveredServersItem) {
        // Creates the list on first use so items can be added to an object built without one.
        if(this.discoveredServers == null) {
            this.discoveredServers = new ArrayList<ActiveDirectoryDiscoveredServer>();
        }
        this.discoveredServers.add(discoveredServersItem);        
        return this;
    }
    
    
    /**
     * Keeps the given list itself rather than copying it.
     */
    public ActiveDirectory withDiscoveredServers(List<ActiveDirectoryDiscoveredServer> discoveredServers) {
        this.discoveredServers = discoveredServers;
        return this;
    }
    
    public List<ActiveDirectoryDiscoveredServer> getDiscoveredServers() {
        return this.discoveredServers;
    }
    
    public void setDiscoveredServers(List<ActiveDirectoryDiscoveredServer> discoveredServers) {
        this.discoveredServers = discoveredServers;
    }
    
    
    /**
    * The forceAccountOverwrite property of the ActiveDirectory.
    * 
    */
    
    
    
    public ActiveDirectory withForceAccountOverwrite(Boolean forceAccountOverwrite) {
        this.forceAccountOverwrite = forceAccountOverwrite;
        return this;
    }
    
    /**
     * Returns the Boolean wrapper, so null means the value was never set or not present in the
     * response.
     */
    public Boolean isForceAccountOverwrite() {
        return this.forceAccountOverwrite;
    }
    
    public void setForceAccountOverwrite(Boolean forceAccountOverwrite) {
        this.forceAccountOverwrite = forceAccountOverwrite;
    }
    
    
    /**
    * The fqdn property of the ActiveDirectory.
    * 
    */
    
    
    
    public ActiveDirectory withFqdn(String fqdn) {
        this.fqdn = fqdn;
        return this;
    }
    
    public String getFqdn() {
        return this.fqdn;
    }
    
    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }
    
    
    /**
    * The name property of the ActiveDirectory.
    * 
    */
    
    
    
    public ActiveDirectory withName(String name) {
        this.name = name;
        return this;
    }
    
    public String getName() {
        return this.name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    
    /**
    * The organizationalUnit property of the ActiveDirectory.
    * 
    */
    
    
    
    public ActiveDirectory withOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
        return this;
    }
    
    public String getOrganizationalUnit() {
        return this.organizationalUnit;
    }
    
    public void setOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
    }
    
    
    /**
    * The password property of the ActiveDirectory.
    * 
    */
    
    
    
    public ActiveDirectory withPassword(String password) {
        this.password = password;
        return this;
    }
    
    public String getPassword() {
        return this.password;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }
    
    
    /**
    * The preferredDcs property of the ActiveDirectory.
    * 
    */
    
    public ActiveDirectory addPreferredDcsItem(ActiveDirectoryPreferredDc preferredDcsItem) {
        // Same lazy creation as addDiscoveredServersItem.
        if(this.preferredDcs == null) {
            this.preferredDcs = new ArrayList<ActiveDirectoryPreferredDc>();
        }
        this.preferredDcs.add(preferredDcsItem);        
        return this;
    }
    
    
    public ActiveDirectory withPreferredDcs(List<ActiveDirectoryPreferredDc> preferredDcs) {
        this.preferredDcs = preferredDcs;
        return this;
    }
    
    public List<ActiveDirectoryPreferredDc> getPreferredDcs() {
        return this.preferredDcs;
    }
    
    public void setPreferredDcs(List<ActiveDirectoryPreferredDc> preferredDcs) {
        this.preferredDcs = preferredDcs;
    }
    
    
    /**
    * The svm property of the ActiveDirectory.
    * 
    */
    
    
    
    public ActiveDirectory withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }
    
    public Svm getSvm() {
        return this.svm;
    }
    
    public void setSvm(Svm svm) {
        this.svm = svm;
    }
    
    
    /**
    * The username property of the ActiveDirectory.
    * 
    */
    
    
    
    public ActiveDirectory withUsername(String username) {
        this.username = username;
        return this;
    }
    
    public String getUsername() {
        return this.username;
    }
    
    public void setUsername(String username) {
        this.username = username;
    }
    
    
    
    /**
     * Copies every exposed field of resourceB onto resourceA; when resourceB is null the
     * instanceof check fails and nothing is copied.
     */
    public static void copyFields(ActiveDirectory resourceA, ActiveDirectory resourceB) {
        if(resourceA == null) {
            resourceA = new ActiveDirectory();
        }
        if((resourceA instanceof ActiveDirectory) && (resourceB instanceof ActiveDirectory)) {
            ActiveDirectory activeDirectoryA = resourceA;
            ActiveDirectory activeDirectoryB = resourceB;
            
            // The two lists are copied into new ArrayLists, so adding to one object's list does
            // not change the other's, though the elements are shared.
            activeDirectoryA.setDiscoveredServers( activeDirectoryB.getDiscoveredServers() != null ? new ArrayList<>(activeDirectoryB.getDiscoveredServers()) : null);
            activeDirectoryA.setForceAccountOverwrite( activeDirectoryB.isForceAccountOverwrite());
            activeDirectoryA.setFqdn( activeDirectoryB.getFqdn());
            activeDirectoryA.setName( activeDirectoryB.getName());
            activeDirectoryA.setOrganizationalUnit( activeDirectoryB.getOrganizationalUnit());
            activeDirectoryA.setPassword( activeDirectoryB.getPassword());
            activeDirectoryA.setPreferredDcs( activeDirectoryB.getPreferredDcs() != null ? new ArrayList<>(activeDirectoryB.getPreferredDcs()) : null);
            // After the nested copy, resourceA is set to hold resourceB's own Svm instance, so the
            // two objects end up sharing it.
            Svm.copyFields(activeDirectoryA.getSvm(), activeDirectoryB.getSvm());
            activeDirectoryA.setSvm( activeDirectoryB.getSvm() );
            activeDirectoryA.setUsername( activeDirectoryB.getUsername());
            
        }
    }
    
    
    @Override    
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;        
        }

        // Requires the exact same class, so a subclass instance is never equal to an
        // ActiveDirectory.
        if (o == null || getClass() != o.getClass()) {
            return false;      
        }
        
        ActiveDirectory activeDirectory = (ActiveDirectory) o;
        return Objects.equals(this.discoveredServers, activeDirectory.discoveredServers) && 
        Objects.equals(this.forceAccountOverwrite, activeDirectory.forceAccountOverwrite) && 
        Objects.equals(this.fqdn, activeDirectory.fqdn) && 
        Objects.equals(this.name, activeDirectory.name) && 
        Objects.equals(this.organizationalUnit, activeDirectory.organizationalUnit) && 
        Objects.equals(this.password, activeDirectory.password) && 
        Objects.equals(this.preferredDcs, activeDirectory.preferredDcs) && 
        Objects.equals(this.svm, activeDirectory.svm) && 
        Objects.equals(this.username, activeDirectory.username);    
    }
    
    @Override    
    public int hashCode() {
        return Objects.hash(this.discoveredServers, this.forceAccountOverwrite, this.fqdn, this.name, this.organizationalUnit, this.password, this.preferredDcs, this.svm, this.username);  
    }
    
    @Override    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ActiveDirectory {\n");
        
        sb.append("    discoveredServers: ").append(toIndentedString(this.discoveredServers)).append("\n");
        sb.append("    forceAccountOverwrite: ").append(toIndentedString(this.forceAccountOverwrite)).append("\n");
        sb.append("    fqdn: ").append(toIndentedString(this.fqdn)).append("\n");
        sb.append("    name: ").append(toIndentedString(this.name)).append("\n");
        sb.append("    organizationalUnit: ").append(toIndentedString(this.organizationalUnit)).append("\n");
        sb.append("    password: ").append(toIndentedString(this.password)).append("\n");
        sb.append("    preferredDcs: ").append(toIndentedString(this.preferredDcs)).append("\n");
        sb.append("    svm: ").append(toIndentedString(this.svm)).append("\n");
        sb.append("    username: ").append(toIndentedString(this.username)).append("\n");
        sb.append("}");
        return sb.toString();    
    }

    /**
     * Indents every line after the first by four spaces, so a nested value printing a\nb becomes
     * a\n    b, and null prints as the word null.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";        
        }
        return o.toString().replace("\n", "\n    ");    
    }
    
}
