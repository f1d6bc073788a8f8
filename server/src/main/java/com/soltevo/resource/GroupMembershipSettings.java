/*
 * Maps the group-membership settings record of the REST API onto an object that Gson reads and
 * writes, using only fields marked @Expose and their @SerializedName wire names. Single-record
 * reads and patches go through the inherited Resource methods, which rely on the field lists, keys
 * and location builders defined here. getInstanceLocation appends the svm.uuid value to naPath.
 * The static getCollection methods build a GET URL with filters and max_records, then follow each
 * page's _links.next.href until no link is returned, turning every record into a new object
 * through fromJsonElement. Parsing always fills a temporary object first and then copies its
 * fields into the target with copyFields.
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
* The <code>GroupMembershipSettings</code> class provides access to the following ONTAP REST Endpoints
* 
* <b> /api/name-services/cache/group-membership/settings </b>
* Manage group-membership settings.
* 
*/ 
public class GroupMembershipSettings extends Resource implements Serializable {
    /**
     * Class handed to Gson as the target type whenever a JSON element, response or stream is
     * parsed into this type.
     */
    public static Class naSchema = GroupMembershipSettings.class;

    /**
     * Collection endpoint with no {placeholder} in it, so naGetLocation returns it unchanged for
     * this class.
     */
    public static String naPath = "/api/name-services/cache/group-membership/settings";
    
    private static final NALogger LOG = NALogger.getLogger(GroupMembershipSettings.class);

    /**
     * Links block returned by the server; it is only in the gettable list, so it is read from
     * responses but never posted or patched.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;
    
    /**
     * Boxed so that an unset value stays null, and the default Gson settings used here then leave
     * it out of the JSON.
     */
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    
    /**
     * Owning SVM; its uuid is the record key that getInstanceLocation appends to the path.
     */
    @Expose
    @SerializedName("svm")
    private Svm svm;
    
    /**
     * Kept as the raw string from the JSON; no format is checked in this class.
     */
    @Expose
    @SerializedName("ttl")
    private String ttl;
    
    /**
     * Create an object for GroupMembershipSettings
     */
    public GroupMembershipSettings(String... args) {
        super(args);
    }
    
    /**
     * Readable fields, with dotted paths for the nested svm members; links appears only here and
     * not in the postable or patchable lists.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        
        gettableFields.add("enabled");
        
        gettableFields.add("svm.links");
        
        gettableFields.add("svm.name");
        
        gettableFields.add("svm.uuid");
        
        gettableFields.add("ttl");
        
        return gettableFields;
    }
    
    /**
     * Fields accepted when creating a record: the two settings plus the svm name and uuid, without
     * links.
     */
    @Override()
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        
        postableFields.add("enabled");
        
        postableFields.add("svm.name");
        
        postableFields.add("svm.uuid");
        
        postableFields.add("ttl");
        
        return postableFields;
    }
    
    /**
     * Same set as the postable list, so every writable field can also be changed by a patch.
     */
    @Override()
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        
        patchableFields.add("enabled");
        
        patchableFields.add("svm.name");
        
        patchableFields.add("svm.uuid");
        
        patchableFields.add("ttl");
        
        return patchableFields;
    }
    
    /**
     * Identifying keys of a record; svm.uuid is the only one.
     */
    @Override()
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        
        list.add("svm.uuid");
        
        return list;
    }
    
    /**
     * Returns the keys that appear inside naPath as key[sub] text, for example svm[uuid]. For
     * svm.uuid the split gives svm and uuid, and naPath does not contain svm[uuid], so the result
     * for this class is an empty list.
     */
    @Override()
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                
                // Only two-level keys are tested; a key with more dots is never treated as a path
                // key.
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        
        return pathKeys;
    }
    
    /**
     * Gson builds a new instance, so the parsed values are copied into this one and the caller's
     * reference stays the one that holds the data.
     */
    @Override()
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        
        GroupMembershipSettings temp = (GroupMembershipSettings) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }
    
    /**
     * Round-trips the last response through this class, so members without a matching exposed
     * field are dropped and null fields are omitted from the returned object.
     */
    @Override()
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        
        GroupMembershipSettings temp = (GroupMembershipSettings) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }
    
    @Override()
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
    
    /**
     * Reads one whole JSON document from the reader into this object; the reader is left open.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        
        GroupMembershipSettings temp = (GroupMembershipSettings) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }
    
    /**
     * Writes the exposed fields to the given writer and returns that same writer; nothing here
     * flushes or closes it.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    
    /**
     * Builds the URL of one record from the base location plus the values of the keys that are not
     * already path keys, joined by slashes. Here keyDiff stays [svm.uuid], so an svm uuid of abc
     * gives naPath followed by /abc. The Cluster and FileInfo name checks never match this class.
     */
    @Override()
    protected String getInstanceLocation() {
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        
        List<String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        
        List<String> keyValue = new ArrayList<>();
        
        JsonParser parser = new JsonParser();
        // Flattens this object's JSON so that each key in keyDiff can be read directly; svm.uuid
        // must be set for its value to be found.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        
        return naGetLocation() + "/" + String.join("/", keyValue);
    }
    
    /**
     * Substitutes each path key's value into its {name} or {name[sub]} placeholder in naPath; when
     * there are no path keys, as for this class, naPath is returned as is.
     */
    @Override()
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        
        return naUrl;
    }
    
    /**
     * get this object data
     * @return OntapRestResponse
     *
     * @throws OntapRestException
     */
    @Override()
    public OntapRestResponse get()throws  OntapRestException {
        return super.get();
    }
    /**
     * swagger patch object
     * @param hydrate
     * @param poll
     * @param pollTimeout
     * @param pollInterval
     * @return OntapRestResponse
     *
     * @throws OntapRestException
     */
    @Override()
    public OntapRestResponse patch(Boolean hydrate,Boolean poll,Integer pollTimeout,Integer pollInterval)throws  OntapRestException {
        return super.patch(hydrate,poll,pollTimeout,pollInterval);
    }
    /**
     * patch this object
     * @return OntapRestResponse
     *
     * @throws OntapRestException
     */
    public OntapRestResponse patch()throws OntapRestException {
        // Takes hydrate, polling and timeout values from the global Config, so changing Config
        // changes every patch call made without arguments.
        return patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }

    
    /**
     * get all objects which matches the given pattern
     * @param connection HostConnection object
     * @param maxRecords Integer intended value to get from collection
     * @param queryParam  HashMap key value pair containing query that can be filtered from records
     * @param args  keys list
     * @return List&lt;GroupMembershipSettings&gt; object
     *
     * @throws OntapRestException
     */
    public static List<GroupMembershipSettings> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String...args)throws OntapRestException {
        // The sample object supplies the collection location, and also the connection when none is
        // passed; args go straight to its constructor.
        GroupMembershipSettings sample = new GroupMembershipSettings(args);
        
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        
        // If neither the argument nor the sample provides a connection, the method returns null
        // instead of throwing.
        if (connection != null) {
            try
            {
                ArrayList<GroupMembershipSettings> records = new ArrayList<>();
                
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                
                if (maxRecords != null) {
                    // max_records is written into the caller's map, so a map passed in keeps this
                    // entry after the call; an explicit maxRecords takes precedence over the
                    // connection default.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                
                // Add filters to the url
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                
                String collectionUrlWithQuery = urlBuilder.toString();
                

                
                // Each pass fetches one page. An error page throws OntapRestException with the
                // server's error message and code, and any records gathered from earlier pages are
                // discarded.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    
                    Response response = client.newCall(request).execute();
                    
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    } else {
                        String nextLink = null;
                        
                        // When the response has no _links or no next, a lookup returns null and
                        // the following call throws NullPointerException; that exception is
                        // swallowed, so nextLink stays null and this page becomes the last.
                        try {
                            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                        } catch (NullPointerException e) {
                            ;
                        }
                        
                        if (nextLink != null) {
                            // The next URL is exactly the origin plus href; the filters added
                            // above are not applied again by this code.
                            collectionUrlWithQuery =connection.getOrigin() + nextLink;
                        } else {
                            collectionUrlWithQuery = null;
                        }
                        
                        // Records are parsed after the next URL has been chosen, and each one
                        // becomes a fresh object through fromJsonElement.
                        JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                        
                        for (JsonElement record : recordArray) {
                            GroupMembershipSettings obj = new GroupMembershipSettings();
                            
                            obj.fromJsonElement(record);
                            records.add(obj);
                        }
                    }
                }
                
                return records;
            } catch (IOException e) {
                // An I/O failure is logged and reported as null, so callers must tell null apart
                // from an empty list.
                LOG.internal("Error while making get collection request with exception " + e.toString());
                return null;
            }
        } else {
            return null;
        }
    }
    
    /**
     * get all objects which matches the given pattern
     * @param connection HostConnection object
     * @param maxRecords Integer intended value to get from collection
     * @param queryParam  HashMap key value pair containing query that can be filtered from records
     * @param args  keys list
     * @return A JSON Object combining all records
     *
     * @throws OntapRestException
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args)throws OntapRestException {
        // Uses the same paging as getCollection, but keeps the records as raw JSON and appends
        // them to one array, page by page.
        GroupMembershipSettings sample = new GroupMembershipSettings(args);
        
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        
        if (connection != null) {
            try
            {
                JsonArray cumulativeArray = new JsonArray();
                
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                
                // Add filters to the url
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                
                String collectionUrlWithQuery = urlBuilder.toString();
                
                // Holds the most recent page's response; the loop always runs at least once, so
                // this is set by the time the combined records are attached.
                OntapRestResponse restResponse = null;
                
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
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
                            ;
                        }
                        
                        if (nextLink != null) {
                            collectionUrlWithQuery = connection.getOrigin() + nextLink;
                        } else {
                            collectionUrlWithQuery = null;
                        }
                        
                        JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                        
                        // addAll keeps page order, so the records come back in the order the
                        // server sent them.
                        cumulativeArray.addAll(recordArray);
                    }
                }
                
                // The last page's records are already in cumulativeArray, so the response's
                // records are replaced with the combined array.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // The returned response carries the last page's status and links alongside the
                // records from every page.
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e.toString());
                return null;
            }
        } else {
            return null;
        }
    }
    
    /**
     * get all objects which matches the given pattern
     * @param args  keys list
     * @return List&lt;GroupMembershipSettings&gt; object
     *
     * @throws OntapRestException
     */
    public static List<GroupMembershipSettings> getCollection(String... args)throws OntapRestException {
        // Uses the default connection, no filters, and the connection's max_records.
        return getCollection(null, (HashMap) null, null, args);
    }
    
    /**
     * get all objects which matches the given pattern
     * @param connection HostConnection object
     * @param queryGroupMembershipSettings GroupMembershipSettings object
     * @param maxRecords Integer intended value to get from collection
     * @param args  keys list
     * @return List&lt;GroupMembershipSettings&gt; object
     *
     * @throws OntapRestException
     */
    public static List<GroupMembershipSettings> getCollection(HostConnection connection, GroupMembershipSettings queryGroupMembershipSettings, Integer maxRecords, String...args)throws OntapRestException {
        // Builds filters from an example object by serializing, flattening and reading its exposed
        // non-null fields as a string map; for example, an object with only enabled set to true
        // becomes the filter enabled=true.
        if (queryGroupMembershipSettings == null) {
            return getCollection(connection, (HashMap) null, maxRecords, args);
        } else {
            String jsonString = queryGroupMembershipSettings.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            // A plain Gson is enough here because the input is already a flat JSON object rather
            // than this class.
            Gson gson = new Gson();
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);
        }
    }
    
    public GroupMembershipSettings withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    
    public SelfLink getLinks() {
        return links;
    }
    
    public void setLinks(SelfLink links) {
        this.links = links;
    }
    
    public GroupMembershipSettings withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    
    public Boolean isEnabled() {
        return enabled;
    }
    
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    
    public GroupMembershipSettings withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }
    
    public Svm getSvm() {
        return svm;
    }
    
    public void setSvm(Svm svm) {
        this.svm = svm;
    }
    
    public GroupMembershipSettings withTtl(String ttl) {
        this.ttl = ttl;
        return this;
    }
    
    public String getTtl() {
        return ttl;
    }
    
    public void setTtl(String ttl) {
        this.ttl = ttl;
    }
    
    /**
     * Copies B's values into A field by field. Afterwards links and svm in A are the very objects
     * held by B, so a later change to either one shows through both.
     */
    public static void copyFields(GroupMembershipSettings resourceA, GroupMembershipSettings resourceB) {
        if (resourceA == null) {
            resourceA = new GroupMembershipSettings();
        }
        
        if (resourceA instanceof GroupMembershipSettings && resourceB instanceof GroupMembershipSettings) {
            GroupMembershipSettings groupMembershipSettingsA = resourceA;
            GroupMembershipSettings groupMembershipSettingsB = resourceB;
    
            SelfLink.copyFields(groupMembershipSettingsA.getLinks(), groupMembershipSettingsB.getLinks());
            groupMembershipSettingsA.setLinks(groupMembershipSettingsB.getLinks());
            groupMembershipSettingsA.setEnabled(groupMembershipSettingsB.isEnabled());
            Svm.copyFields(groupMembershipSettingsA.getSvm(), groupMembershipSettingsB.getSvm());
            groupMembershipSettingsA.setSvm(groupMembershipSettingsB.getSvm());
            groupMembershipSettingsA.setTtl(groupMembershipSettingsB.getTtl());
        }
    }
    
    /**
     * Compares all four exposed fields and requires exactly the same class, so an instance of a
     * subclass is never equal; hashCode uses the same four fields to stay consistent with this.
     */
    @Override()
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GroupMembershipSettings other = (GroupMembershipSettings) o;
            return Objects.equals(this.links, other.links) && Objects.equals(this.enabled, other.enabled) && Objects.equals(this.svm, other.svm) && Objects.equals(this.ttl, other.ttl);
        } else {
            return false;
        }
    }
    
    @Override()
    public int hashCode() {
        return Objects.hash(new Object[]{this.links, this.enabled, this.svm, this.ttl});
    }
    
    @Override()
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupMembershipSettings {\n");
        sb.append("    links: ").append(this.toIndentedString(this.links)).append("\n");
        sb.append("    enabled: ").append(this.toIndentedString(this.enabled)).append("\n");
        sb.append("    svm: ").append(this.toIndentedString(this.svm)).append("\n");
        sb.append("    ttl: ").append(this.toIndentedString(this.ttl)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Indents every line after the first of a nested value's text so that it lines up inside this
     * object's block; a null value prints as null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }
}
