/*
 * Models one record of the /api/security/key-stores collection as a Gson-mapped resource and
 * fetches such records over HTTP. Each read path (fromJsonElement, fromStream,
 * getLastResponseAsObject) has Gson build a temporary instance from JSON, reading only @Expose
 * fields, and copyFields then moves its values into the target. getCollection builds the
 * collection URL from naGetLocation, adds a max_records query parameter, then follows
 * _links.next.href page by page, turning each element of "records" into a new instance. Because
 * keys() is empty, both location helpers resolve to naPath unchanged. getCollectionReponse runs
 * the same paging loop but returns the raw last response with every page's records merged.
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

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * SecurityKeystore.java class for SecurityKeystore resource
 */

public class SecurityKeystore extends Resource  implements Serializable
{
    /**
     * Target class passed to every Gson fromJson call here, so parsed JSON always becomes a
     * SecurityKeystore; getInstanceLocation and naGetLocation also compare its simple name against
     * other resource names, which never match for this class.
     */
    public static Class naSchema = SecurityKeystore.class;
    /**
     * Collection path appended to the connection origin; it holds no {placeholder} segments, so
     * naGetLocation has nothing to substitute and returns it as is.
     */
    public static String naPath = "/api/security/key-stores";
    private static final NALogger LOG = NALogger.getLogger(SecurityKeystore.class);
    
    /**
     * 
     * The type of the key management in security key-stores.
     */
    public enum TypeEnum {
        /**
         * Gson writes the lowercase value and also accepts the uppercase alternate when reading,
         * so both "okm" and "OKM" in a response map to OKM.
         */
        @SerializedName(value = "okm", alternate = "OKM")
        OKM("okm"),
        
        @SerializedName(value = "kmip", alternate = "KMIP")
        KMIP("kmip"),
        
        @SerializedName(value = "akv", alternate = "AKV")
        AKV("akv"),
        
        @SerializedName(value = "gcp", alternate = "GCP")
        GCP("gcp"),
        
        @SerializedName(value = "aws", alternate = "AWS")
        AWS("aws"),
        
        @SerializedName(value = "ikp", alternate = "IKP")
        IKP("ikp");
    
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
         * Exact, case-sensitive match on the lowercase wire value: fromValue("kmip") returns KMIP,
         * while fromValue("KMIP") or fromValue(null) match no constant and return null.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }


    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    @Expose
    @SerializedName("type")
    private TypeEnum type;

    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * constructor for SecurityKeystore
     */
    public SecurityKeystore(String... naKeys){
        super(naKeys);
    }

    /**
     * Read-only fields such as uuid and svm.links appear here but not in the postable or patchable
     * lists, so the three lists differ only by those two entries.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("location");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("type");
        gettableFields.add("uuid");
        return gettableFields;
    }
    @Override
    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("location");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("type");
        return postableFields;
    }
    @Override
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("location");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("type");
        return patchableFields;
    }     
    
    /**
     * Returns a fresh empty list, so this resource has no identifying keys; getPathKeys and
     * getInstanceLocation both depend on this.
     */
    @Override
    public List<String> keys(){
        return new ArrayList<String>();
    }
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length ==2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]") ) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }
    
    /**
     * sets the SecurityKeystore object attributes from the jsonElement.
     * @param jsonElement contains resource(i.e SecurityKeystore) json object
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {        
        // Gson cannot fill an existing object, so it builds a temporary instance and copyFields
        // transfers its values, leaving callers holding the same this reference.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
        SecurityKeystore temp = (SecurityKeystore)gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }
    
    /**
     * Gets the attributes of the last response as a SecurityKeystore json object
     *
     * @return JsonObject contains resource(i.e SecurityKeystore) json object
     */
    @Override
    public JsonObject getLastResponseAsObject(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Re-parses the stored last response through the class schema and re-serializes it, so the
        // returned object holds only the exposed fields location, svm, type and uuid, and drops
        // any other keys the server sent.
        SecurityKeystore temp = (SecurityKeystore) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }        
    
    /**
     * returns this SecurityKeystore object as string
     *
     * @return String SecurityKeystore object as string
     */
    @Override
    public String toJsonString(){
        // Gson omits null fields by default and this builder does not enable serializeNulls, so
        // unset fields are absent from the output rather than written as null.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
    
    /**
     * extract SecurityKeystore object from inputstream
     *
     * @param inputStreamReader contains the SecurityKeystore object json
     */
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Reads the whole stream into a temporary instance and then copies it into this, the same
        // pattern as fromJsonElement; the reader is wrapped but not closed here.
        SecurityKeystore temp = (SecurityKeystore) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }    
    
    /**
     * parse SecurityKeystore object as a stream
     * @param outputStreamWriter it will contain json string of SecurityKeystore object
     * @return outputStreamWriter stream with json string populated in it
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Writes into the caller's writer and returns it without flushing, so the caller must
        // flush or close it before the text is complete.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    
    /**
     * this is helper method to get SecurityKeystore resource url for resource operations that uses
     * resource objects
     * @return location SecurityKeystore resource url
     */ 
    @Override
    protected String getInstanceLocation() {
        // With keys() always empty, the first condition is true and this returns naGetLocation(),
        // which is naPath; the else branch applies only when keys are present.
        if (keys() == null || keys().size() ==0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        } else {
            // Path keys are already substituted into the URL by naGetLocation, so only the
            // remaining keys are appended as extra segments, each looked up in the flattened JSON
            // of this object.
            List<String> keyDiff = new ArrayList<>(this.keys());
            keyDiff.removeAll(getPathKeys());

            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue != null && keyValue.size() > 0) {
                return naGetLocation()+ "/" + String.join("/", keyValue);
            } else {
                return naGetLocation();
            }
        }
    }
    
    /**
     * this is helper method to get SecurityKeystore resource url for resource operations that uses
     * resource objects
     * @return location SecurityKeystore resource url
     */ 
    @Override
    protected String naGetLocation() {
        // Fills each {name} or {a[b]} placeholder in naPath with the matching value from this
        // object's flattened JSON; with no path keys it falls through to the plain naPath.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys != null && naPathKeys.size() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            // Extra path segment used only when the schema name is FileInfo, which never holds for
            // this class.
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        } else {
            return naPath;
        }
    }
    /**
     * It will retrieve SecurityKeystore object from server matching criteria specified by queryParam.
     * <p>Example:</p>
     * 
     * String clusterName = "cluster.example";
     * 
     * HashMap<String,String> queryParam = new HashMap<>();
     * 
     * queryParam.put("name",clusterName);
     * 
     * HostConnection connection = new HostConnection(ip,user,pass);
     * 
     * List<SecurityKeystore> clusterList = SecurityKeystore.getCollection(connection,queryParam,null);
     * 
     * @param connection it requires valid connection object with ip and auth details set in it.
     * @param queryParam contains key value pair, which are used for query
     * @param maxRecords number of maximum records returned by this call
     * @param naKeys - it accepts key parameters and this length should match with Path keys parameters of the resource.
     * @return List List<SecurityKeystore> list of SecurityKeystore objects
     * @throws OntapRestException
     */
    public static List<SecurityKeystore> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... naKeys) throws OntapRestException {
        // The sample instance exists only to supply a fallback connection and the collection
        // location; it is never sent to the server.
        SecurityKeystore sample = new SecurityKeystore(naKeys);
        if(connection==null){
            connection = sample.naGetConnection();
        }
        if(queryParam==null){
            queryParam = new HashMap<>();
        }
        // Null connection (none passed and no fallback) makes the method return null rather than
        // throw, so callers must check for null as well as catch exceptions.
        if(connection!=null) {
        try {
            List<SecurityKeystore> records = new ArrayList<>();
            String collectionUrl = connection.getOrigin()+sample.naGetLocation();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            if(maxRecords!=null){
                // This puts max_records into the caller's own map, so a map passed in keeps that
                // entry after the call.
                queryParam.put("max_records",maxRecords.toString());   
            }
            else{
                queryParam.put("max_records",connection.getMaxRecords().toString());   
            }
            for(String key : queryParam.keySet()){
               urlBuilder.addQueryParameter(key,queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // Loops once per page; the URL becomes null only when a response carries no
            // _links.next.href, which ends the loop.
            while(collectionUrlWithQuery!=null) {
                OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                LOG.debug("Request : " + request.toString());
                Response response = client.newCall(request).execute();
                OntapRestResponse restResponse = new OntapRestResponse(response);
                LOG.debug("Response : "+ restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();
                // An error response throws with the server's message and numeric code, discarding
                // records already gathered from earlier pages.
                if (restResponse.isErr()) {
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                }
                String nextLink = null;
                try {
                    // Gson's getAsJsonObject returns null for a missing member, so on the last
                    // page the chain throws NullPointerException, which the empty catch turns into
                    // nextLink staying null.
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                } catch (NullPointerException e){}
                if(nextLink!=null) {
                    // The next link is a path relative to the host, so it is prefixed with the
                    // origin; query parameters it carries replace the ones built above.
                    collectionUrlWithQuery = connection.getOrigin() + nextLink;
                } else{
                    collectionUrlWithQuery = null;
                }
                // Each record is parsed into its own fresh instance via fromJsonElement, so a page
                // without a "records" array fails here with an exception.
                JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                for(JsonElement record : recordArray){
                    SecurityKeystore obj = new SecurityKeystore();
                    obj.fromJsonElement(record);
                    records.add(obj);
                }
            }
            return records;
        }
        catch (IOException e){
            LOG.internal("Error while making get collection request with exception " +e);
            return null;
        }
        }
        else{
            return null;
        }
        
    }
    
    /**
     * Same connection fallback, query building and paging as getCollection, but the result is the
     * raw response object rather than parsed instances.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... naKeys) throws OntapRestException {
        SecurityKeystore sample = new SecurityKeystore(naKeys);
        if(connection==null){
            connection = sample.naGetConnection();
        }
        if(queryParam==null){
            queryParam = new HashMap<>();
        }
        if(connection!=null) {
        try {
            // Collects the record arrays of every page in order so they can be put into the final
            // response.
            JsonArray cumulativeArray = new JsonArray();
            String collectionUrl = connection.getOrigin()+sample.naGetLocation();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            if(maxRecords!=null){
                queryParam.put("max_records",maxRecords.toString());   
            }
            else{
                queryParam.put("max_records",connection.getMaxRecords().toString());   
            }
            for(String key : queryParam.keySet()){
               urlBuilder.addQueryParameter(key,queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // Assigned on each pass, so after the loop it holds the last page's response; the loop
            // always runs at least once because the starting URL is non-null.
            OntapRestResponse restResponse = null;
            while(collectionUrlWithQuery!=null) {
                OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                LOG.debug("Request : " + request.toString());
                Response response = client.newCall(request).execute();
                restResponse = new OntapRestResponse(response);
                LOG.debug("Response : "+ restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();
                if (restResponse.isErr()) {
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                }
                String nextLink = null;
                try {
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                } catch (NullPointerException e){}
                if(nextLink!=null) {
                    collectionUrlWithQuery = connection.getOrigin() + nextLink;
                } else{
                    collectionUrlWithQuery = null;
                }
                cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
            }
            // Only the last page's response object is returned, and the records gathered from
            // every page replace that response's own records array.
            restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
            return restResponse;
        }
        catch (IOException e){
            LOG.internal("Error while making get collection request with exception " +e);
            return null;
        }
        }
        else{
            return null;
        }
        
    }
    
    /**
     * Retrieves a list of SecurityKeystore objects for given values of keys
     *
     * @param naKeys - it accepts key parameters and this length should match with Path keys parameters of the resource.
     * @return List<SecurityKeystore> list of SecurityKeystore objects
     * @throws OntapRestException
     */
    public static List<SecurityKeystore> getCollection(String... naKeys) throws OntapRestException {
        // Uses the fallback connection, no filters and the connection's default page size.
        return getCollection(null, (HashMap<String,String>) null, null, naKeys);
    }  

    public static List<SecurityKeystore> getCollection(HostConnection connection, SecurityKeystore querySecurityKeystore, Integer maxRecords,String... naKeys) throws OntapRestException{
        // A null query object means no filters, so it forwards with a null map.
        if(querySecurityKeystore==null){
            return getCollection(connection,(HashMap<String,String>) null,maxRecords,naKeys);
        }
        String jsonString = querySecurityKeystore.toJsonString();
        JsonParser parser= new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // The query object's exposed, non-null fields are flattened and converted into a string
        // map, which then serves as the query parameters; unset fields add no filter.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
        java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection,queryMap,maxRecords,naKeys);
    }

    
    public SecurityKeystore withLocation(String location){
        this.location = location;
        return this;
    }


    /**
     * Get location 
    *
    * @return location     *     */
    public String getLocation(){
        return location;
    }

    /**
        * Sets the location
        *
        * @param location
        */
    public void setLocation(String location){
        this.location = location;
    
    }


    public SecurityKeystore withSvm(Svm svm){
        this.svm = svm;
        return this;
    }


    /**
     * Get svm 
    *
    * @return svm     *     */
    public Svm getSvm(){
        return svm;
    }

    /**
        * Sets the svm
        *
        * @param svm
        */
    public void setSvm(Svm svm){
        this.svm = svm;
    
    }


    public SecurityKeystore withType(TypeEnum type){
        this.type = type;
        return this;
    }


    /**
     * The type of the key management in security key-stores.
    *
    * @return type     *     */
    public TypeEnum getType(){
        return type;
    }

    /**
        * Sets the type
        *
        * @param type
        */
    public void setType(TypeEnum type){
        this.type = type;
    
    }


    public SecurityKeystore withUuid(String uuid){
        this.uuid = uuid;
        return this;
    }


    /**
     * A unique identifier for key store.
    *
    * @return uuid     *     */
    public String getUuid(){
        return uuid;
    }

    /**
        * Sets the uuid
        *
        * @param uuid
        */
    public void setUuid(String uuid){
        this.uuid = uuid;
    
    }

    /**
     * This will copy the fields from one object to another
     * @param resourceA Resource
     * @param resourceB Resource
     */
    public static void copyFields(SecurityKeystore resourceA, SecurityKeystore resourceB){
        if(resourceA == null){
            resourceA = new SecurityKeystore();
        }
        if((resourceA instanceof SecurityKeystore) && (resourceB instanceof SecurityKeystore)){
            SecurityKeystore SecurityKeystoreA = resourceA;
            SecurityKeystore SecurityKeystoreB = resourceB;
            SecurityKeystoreA.setLocation(SecurityKeystoreB.getLocation());
            // Svm.copyFields is called on the target's current svm before the target's svm is set
            // to the source's reference, so after this line A and B share one Svm object.
            Svm.copyFields(SecurityKeystoreA.getSvm(),SecurityKeystoreB.getSvm());
            SecurityKeystoreA.setSvm(SecurityKeystoreB.getSvm());
            SecurityKeystoreA.setType(SecurityKeystoreB.getType());
            SecurityKeystoreA.setUuid(SecurityKeystoreB.getUuid());
        }
    }

    /**
     * This will compare all the fields in two objects
     * @param o  resource b
     * @return boolean true if resources are equal.
     */
    @Override
    public boolean equals(Object o){
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SecurityKeystore securityKeystore = (SecurityKeystore) o;
        // Compares the four exposed fields only; svm equality depends on Svm's own equals, and
        // null fields count as equal to each other through Objects.equals.
        return Objects.equals(this.location, securityKeystore.location) &&
            Objects.equals(this.svm, securityKeystore.svm) &&
            Objects.equals(this.type, securityKeystore.type) &&
            Objects.equals(this.uuid, securityKeystore.uuid);
    }

    /**
     *
     * @return int
     */
    @Override
    public int hashCode(){
        // Hashes the same four fields equals compares, so equal instances produce equal hash
        // codes.
        return Objects.hash(location, 
        svm, 
        type, 
        uuid);
    }

    /**
     *
     * This will get a string representation of the object
     * @return string
     */
    @Override
    public String toString(){
        // Builds a multi-line text with one indented line per field; nested values such as svm are
        // indented further by toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class SecurityKeystore {\n");
        
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o){
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so nested output lines up, e.g. "a\nb"
        // becomes "a\n    b"; a null value is shown as the text null.
        return o.toString().replace("\n", "\n    ");
    }


}
