/*
 * Models a FlexCache origin volume record. Gson maps its @Expose fields to and from the JSON
 * member names given in @SerializedName, and the overridden Resource hooks supply field lists,
 * keys and locations. A single record is read by deserializing into a temporary object and copying
 * its fields onto the existing one with copyFields. The static getCollection methods read every
 * page of /api/storage/flexcache/origins by following each response's _links.next.href until it is
 * absent. They either turn the records into objects or merge them into one response.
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
 * Flexcache information of origin volume. 
 **/

public class FlexcacheOrigin extends Resource implements Serializable {

        
    /**
     * Class object that Gson uses as the deserialization target; its simple name, FlexcacheOrigin,
     * is also what getInstanceLocation and naGetLocation compare against Cluster and FileInfo.
     */
    static public Class naSchema = FlexcacheOrigin.class;

    /**
     * Base collection path; it contains no {placeholder}, so naGetLocation has nothing to
     * substitute in it.
     */
    static public String naPath = "/api/storage/flexcache/origins";
        
	private static final NALogger LOG = NALogger.getLogger(FlexcacheOrigin.class);   
    
        
  
    
        

    /**
     * Every field starts null, and Gson's default settings leave null fields out of toJsonString
     * output, so only values that were set are serialized.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links = null;

    @Expose
    @SerializedName("block_level_invalidation")
    private Boolean blockLevelInvalidation = null;
  
    

    /**
     * Relationship entries for this origin; copyFields copies the list container but shares its
     * elements.
     */
    @Expose
    @SerializedName("flexcaches")
    private List<FlexcacheRelationship> flexcaches = null;

    @Expose
    @SerializedName("global_file_locking_enabled")
    private Boolean globalFileLockingEnabled = null;
  
    

    @Expose
    @SerializedName("name")
    private String name = null;
  
    

    @Expose
    @SerializedName("svm")
    private Svm svm = null;
  
    

    @Expose
    @SerializedName("uuid")
    private String uuid = null;
  
    
    /**
     * Arguments go unchanged to the Resource constructor; getCollection passes its own args here
     * to build the sample object whose connection and location it uses.
     */
    public FlexcacheOrigin(String... args) {
        super(args);
    }

    /**
     * Names are Java field names, not JSON names, and nested Svm members are written with a dot,
     * as in svm.name.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        
        gettableFields.add("links");
        
        gettableFields.add("blockLevelInvalidation");
        
        gettableFields.add("flexcaches");
        
        gettableFields.add("globalFileLockingEnabled");
        
        gettableFields.add("name");
        
        gettableFields.add("svm.links");
        
        gettableFields.add("svm.name");
        
        gettableFields.add("svm.uuid");
        
        gettableFields.add("uuid");
        
        
        return gettableFields;
    }

    /**
     * Only flexcaches, name and the two svm paths are listed for creation; uuid, links and both
     * Boolean flags are not.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        
        postableFields.add("flexcaches");
        
        postableFields.add("name");
        
        postableFields.add("svm.name");
        
        postableFields.add("svm.uuid");
        
        
        return postableFields;
    }

    /**
     * blockLevelInvalidation and name are the only fields listed as changeable.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        
        patchableFields.add("blockLevelInvalidation");
        
        patchableFields.add("name");
        
        
        
        return patchableFields;
    }

    /**
     * uuid is the sole key, so getInstanceLocation appends its value to the collection path.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        
        list.add("uuid");
        
        
        return list;
    }
    
    /**
     * A key counts as a path key only if it has exactly one dot and naPath contains the text
     * parent[child]; with uuid as the only key, which has no dot, the list comes back empty.
     */
    @Override 
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();

        for (String key: keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0]+ "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }
    

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Excluding fields without @Expose limits the mapping to the annotated fields.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        
        FlexcacheOrigin temp = (FlexcacheOrigin) gson.fromJson(jsonElement, naSchema);
        // Copying into this instead of returning temp updates the caller's own object in place.
        copyFields(this, temp);
    }
    
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        
        // Passing the raw response through this class drops any JSON members that have no @Expose
        // field, so the returned object holds only the modeled fields.
        FlexcacheOrigin temp = (FlexcacheOrigin) gson.fromJson(getLastResponse().getRootElement(), naSchema);

        JsonParser parser = new JsonParser();

        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        
        
        return gson.toJson(this);
    }

    /**
     * Reads the whole JSON document from the reader and updates this object in place, as
     * fromJsonElement does; this method does not close the reader.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        FlexcacheOrigin temp = (FlexcacheOrigin) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);

        copyFields(this, temp);
    }

    /**
     * The writer is returned still open, so the caller is the one to flush or close it.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

        /**
         * Builds the single-record URL. With no path keys, keyDiff is just uuid, so a uuid of abc
         * gives /api/storage/flexcache/origins/abc. The uuid must be set first, because its value
         * is looked up by name in the flattened JSON of this object.
         */
        @Override
        protected String getInstanceLocation() {
            // With naSchema set to FlexcacheOrigin, neither the Cluster nor the FileInfo name
            // matches, so the non-empty key list leads on to the lookup below.
            if (keys() == null || keys().size() == 0 ||  "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
                return naGetLocation();
            }
    
            // Keys already placed into the path by naGetLocation are removed so their values are
            // not appended a second time.
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();
    
            JsonParser parser = new JsonParser();
        
            // Key values are read by name from the flattened JSON of this object, so only keys
            // that were set can be found.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for (String naKey: keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
    
            if (keyValue == null && keyValue.size() <= 0) {
                return naGetLocation(); 
            }
            // Values are joined with slashes in key order after the location from naGetLocation.
            return naGetLocation() + "/" + String.join("/", keyValue);
        }  

    @Override
    protected String naGetLocation()
    {
        // Returns naPath unchanged when there are no path keys, which holds for this class's key
        // list. Otherwise each {key} or {parent[child]} placeholder is replaced by that key's
        // value.
        List<String> naPathKeys = getPathKeys();

        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }

        JsonParser parser = new JsonParser();
    
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey: naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0]+ "[" + keyList[1] + "]}", object.get(pathKey).getAsString());

            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse patch( Boolean hydrate, Boolean poll,
    Integer pollTimeout, Integer pollInterval )
    throws OntapRestException
    {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Convenience form that takes hydrate, poll, timeout and interval from the Config defaults.
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Returns every record across all pages as new objects. It throws OntapRestException when the
     * server reports an error, and returns null when no connection is found or an IOException
     * occurs, which is only logged.
     */
    public static List<FlexcacheOrigin> getCollection(
    HostConnection connection, HashMap<String, String> queryParam,
    Integer maxRecords, String... args)
    throws OntapRestException {
        
        // The sample built from args only supplies the fallback connection and the collection
        // path.
        FlexcacheOrigin sample = new FlexcacheOrigin(args);
        
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        if (connection != null) {
            try {
                ArrayList<FlexcacheOrigin> records = new ArrayList<>();

                String collectionUrl = connection.getOrigin() +
                sample.naGetLocation();

                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl)
                .newBuilder();

                // max_records is written into the caller's map, so a map passed in keeps this
                // entry afterwards; an explicit maxRecords of 50 sends max_records=50, and null
                // falls back to the connection's value.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                
                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }
                
                String collectionUrlWithQuery = urlBuilder.toString();

                // Follow the "next" links until every page has been read
                while (collectionUrlWithQuery != null) {

                    OkHttpClient client = connection.getClient();

                
                    Request request =
                    Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

                    LOG.debug("Request : " + request.toString());

                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response) ;

                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                
                    // An error page ends the whole read: records from earlier pages are discarded,
                    // and the message is taken with toString, so it keeps its JSON quotes.
                    if (restResponse.isErr()) {

                        String message =
                        restResponse.getRootElement()
                        .getAsJsonObject().getAsJsonObject("error")
                        .get("message").toString();

                        Integer errorCode =
                        restResponse.getRootElement()
                        .getAsJsonObject().getAsJsonObject("error")
                        .get("code").getAsInt();

                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    // A missing _links or next member makes getAsJsonObject return null and the
                    // chain throw NullPointerException, which is caught and taken to mean this is
                    // the last page.
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();                                                            
                    } catch(NullPointerException e) { }
                
                    if(nextLink != null) {
                        // The href is joined to the connection origin to form the next absolute
                        // URL.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;                                                            
                    } else {
                        collectionUrlWithQuery = null;                                                                                
                    }

                    // Records are read after the next URL is chosen, and the loop only tests that
                    // URL on its next pass, so the last page's records are still added.
                    JsonArray recordArray =
                    rootElement.getAsJsonObject().get("records").getAsJsonArray();

                    for (JsonElement record : recordArray) {
                        // Each record gets a fresh object filled through fromJsonElement.
                        FlexcacheOrigin obj = new FlexcacheOrigin();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " +
                e.toString());
            }
        }
        return null;
    }

    /**
     * This works like getCollection but returns the raw last-page response, with records from all
     * pages in its array.
     */
    public static OntapRestResponse getCollectionReponse(
    HostConnection connection, HashMap<String, String> queryParam,
    Integer maxRecords, String... args)
    throws OntapRestException {
        
        FlexcacheOrigin sample = new FlexcacheOrigin(args);
        
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }

        if (connection != null) {
            try {
                // Records from every page accumulate here, while restResponse is overwritten on
                // each pass and ends as the last page's response.
                JsonArray cumulativeArray = new JsonArray();               

                String collectionUrl = connection.getOrigin() +
                sample.naGetLocation();

                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl)
                .newBuilder();

                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                
                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }
                
                String collectionUrlWithQuery = urlBuilder.toString();

                OntapRestResponse restResponse = null;
                
                while (collectionUrlWithQuery != null) {

                    OkHttpClient client = connection.getClient();

                
                    Request request =
                    Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);

                    LOG.debug("Request : " + request.toString());

                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response) ;

                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                
                    // As in getCollection, an error page throws, and the records gathered so far
                    // are dropped.
                    if (restResponse.isErr()) {

                        String message =
                        restResponse.getRootElement()
                        .getAsJsonObject().getAsJsonObject("error")
                        .get("message").toString();

                        Integer errorCode =
                        restResponse.getRootElement()
                        .getAsJsonObject().getAsJsonObject("error")
                        .get("code").getAsInt();

                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();                                                            
                    } catch(NullPointerException e) {
                        
                    }
                
                    if(nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink; 

                    } else {
                        collectionUrlWithQuery = null;                                                                                
                    }
                
                    // With two pages of 3 and 2 records, the array ends with 5 elements, in page
                    // order.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The cumulative array already contains the last page's records, so it replaces
                // that page's array.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " +
                e.toString());
            }
        }
        return null;
    }

    /**
     * Fetches all records with the default connection, no filter and the connection's max_records.
     */
    public static List<FlexcacheOrigin> getCollection(String... args)
        throws OntapRestException {
        return getCollection(null, (HashMap <String, String>) null, null, args);
    }

    /**
     * Turns a template object into query parameters: only fields set on it appear in its JSON, so
     * a template with only name set to vol1 gives a single name entry with value vol1.
     */
    public static List<FlexcacheOrigin> getCollection(
      HostConnection connection, FlexcacheOrigin queryFlexcacheOrigin,
      Integer maxRecords,String... args)
        throws OntapRestException {

        if (queryFlexcacheOrigin == null) {
            return getCollection(connection, (HashMap <String, String>) null, maxRecords, args);    
        }

        String jsonString = queryFlexcacheOrigin.toJsonString();

        JsonParser parser = new JsonParser();
        
        JsonElement jsonElement = parser.parse(jsonString);
        
        JsonElement flatJsonElement = Util
        .hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        
        // The flat JSON is read as a String map, and Gson turns scalar members such as Booleans
        // into their string form.
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        
        Gson gson = new Gson();

        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        
        return getCollection(connection, queryMap, maxRecords, args);
    }

    

        

            
    public FlexcacheOrigin withLinks (SelfLink links) {
        this.links = links;
        return this;
    }
 
      public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }
            

            

            
    public FlexcacheOrigin withBlockLevelInvalidation (Boolean blockLevelInvalidation) {
        this.blockLevelInvalidation = blockLevelInvalidation;
        return this;
    }
 
    public Boolean isBlockLevelInvalidation( ) {
        return blockLevelInvalidation;
    }

    public void setBlockLevelInvalidation(Boolean blockLevelInvalidation) {
        this.blockLevelInvalidation = blockLevelInvalidation;
    }
            

            

            
    /**
     * Creates the list on first use, so adding to a record whose flexcaches is null starts a
     * one-element list.
     */
    public FlexcacheOrigin addFlexcachesItem (FlexcacheRelationship flexcachesItem) {
        if (this.flexcaches == null) {
            this.flexcaches = new ArrayList<>();
        }
        this.flexcaches.add(flexcachesItem);
        return this;
    } 
    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public FlexcacheOrigin withFlexcaches (List<FlexcacheRelationship> flexcaches) {
        this.flexcaches = flexcaches;
        return this;
    }
 
      public List<FlexcacheRelationship> getFlexcaches() {
        return flexcaches;
    }

    public void setFlexcaches(List<FlexcacheRelationship> flexcaches) {
        this.flexcaches = flexcaches;
    }
            

            

            
    public FlexcacheOrigin withGlobalFileLockingEnabled (Boolean globalFileLockingEnabled) {
        this.globalFileLockingEnabled = globalFileLockingEnabled;
        return this;
    }
 
    public Boolean isGlobalFileLockingEnabled( ) {
        return globalFileLockingEnabled;
    }

    public void setGlobalFileLockingEnabled(Boolean globalFileLockingEnabled) {
        this.globalFileLockingEnabled = globalFileLockingEnabled;
    }
            

            

            
    public FlexcacheOrigin withName (String name) {
        this.name = name;
        return this;
    }
 
    public String getName( ) {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
            

            

            
    public FlexcacheOrigin withSvm (Svm svm) {
        this.svm = svm;
        return this;
    }
 
    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }
            

            

            
    public FlexcacheOrigin withUuid (String uuid) {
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
     * Copies B's values onto A. flexcaches gets a new list that holds B's elements, while links
     * and svm end up as B's own objects. If B is null, the instanceof test fails and A is left
     * unchanged.
     */
    public static void copyFields(
    FlexcacheOrigin resourceA, FlexcacheOrigin resourceB) {
        if (resourceA == null) {
            resourceA = new FlexcacheOrigin();
        }

        if (resourceA instanceof FlexcacheOrigin && resourceB instanceof FlexcacheOrigin) {
            FlexcacheOrigin flexcacheOriginA = resourceA;
            FlexcacheOrigin flexcacheOriginB = resourceB;
            
                                
        SelfLink.copyFields(flexcacheOriginA.getLinks(), flexcacheOriginB.getLinks());
        flexcacheOriginA.setLinks(flexcacheOriginB.getLinks());
                                    
                    
           flexcacheOriginA.setBlockLevelInvalidation(flexcacheOriginB.isBlockLevelInvalidation());
            
                                    
                    
           flexcacheOriginA.setFlexcaches(
            flexcacheOriginB.getFlexcaches() != null ?
         new ArrayList<>(flexcacheOriginB.getFlexcaches()) : null);
            
                                    
                    
           flexcacheOriginA.setGlobalFileLockingEnabled(flexcacheOriginB.isGlobalFileLockingEnabled());
            
                                    
                    
           flexcacheOriginA.setName(flexcacheOriginB.getName());
            
                                
        Svm.copyFields(flexcacheOriginA.getSvm(), flexcacheOriginB.getSvm());
        flexcacheOriginA.setSvm(flexcacheOriginB.getSvm());
                                    
                    
           flexcacheOriginA.setUuid(flexcacheOriginB.getUuid());
            

        }

    }

    /**
     * Equal when all seven fields match by Objects.equals, which compares the flexcaches lists
     * element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FlexcacheOrigin flexcacheOrigin = (FlexcacheOrigin) o;
        return Objects.equals(this.links, flexcacheOrigin.links) &&
                Objects.equals(this.blockLevelInvalidation, flexcacheOrigin.blockLevelInvalidation) &&
                Objects.equals(this.flexcaches, flexcacheOrigin.flexcaches) &&
                Objects.equals(this.globalFileLockingEnabled, flexcacheOrigin.globalFileLockingEnabled) &&
                Objects.equals(this.name, flexcacheOrigin.name) &&
                Objects.equals(this.svm, flexcacheOrigin.svm) &&
                Objects.equals(this.uuid, flexcacheOrigin.uuid);
    }

    /**
     * Built from the same seven fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, blockLevelInvalidation, flexcaches, globalFileLockingEnabled, name, svm, uuid);
    }


    /**
     * Multi-line nested values pass through toIndentedString so they line up under their field
     * label.
     */
    @Override
    public String toString() {
        
        StringBuilder sb = new StringBuilder();
        sb.append("class FlexcacheOrigin {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    blockLevelInvalidation: ").append(toIndentedString(blockLevelInvalidation)).append("\n");
    sb.append("    flexcaches: ").append(toIndentedString(flexcaches)).append("\n");
    sb.append("    globalFileLockingEnabled: ").append(toIndentedString(globalFileLockingEnabled)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
