/*
 * Models one access control entry of a CIFS share as a REST resource: Gson maps the exposed fields
 * to and from JSON, and the inherited Resource methods carry out get, post, patch and delete.
 * Request URLs are built by filling the naPath template with values read back from the object's
 * own flattened JSON. getPathKeys picks the keys that appear as placeholders, naGetLocation
 * substitutes them, and getInstanceLocation appends the remaining keys to address a single entry.
 * The static getCollection methods build a sample instance from path arguments and page through
 * the collection by following each response's next link. fromJsonElement and fromStream parse into
 * a temporary instance, and copyFields then moves its values onto the receiver.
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
 * CifsShareAcl contains details of the access control list (ACL) for a share.
 */
public class CifsShareAcl extends Resource implements Serializable {
    /**
     * Target class for every Gson parse in this class; it is static and not exposed, so it never
     * appears in the JSON.
     */
    public static Class naSchema = CifsShareAcl.class;
    /**
     * URL template whose placeholders take the form {name[property]}; getPathKeys matches keys
     * against these placeholders and naGetLocation replaces them.
     */
    public static String naPath = "/api/protocols/cifs/shares/{svm[uuid]}/{CifsShare[share]}/acls";
    /**
     * Request and response text go to debug output; an IOException during a collection fetch is
     * logged here before null is returned.
     */
    private static final NALogger LOG = NALogger.getLogger(CifsShareAcl.class);

    
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /**
     * Specifies the access rights that the user or group has on the defined CIFS share.
     * 
     */
    public enum PermissionEnum {
        /**
         * Gson accepts either the lowercase or the uppercase spelling on input and always writes
         * the lowercase value.
         */
        @SerializedName(value = "no_access", alternate = { "NO_ACCESS" })NO_ACCESS("no_access"),
        
        @SerializedName(value = "read", alternate = { "READ" })READ("read"),
        
        @SerializedName(value = "change", alternate = { "CHANGE" })CHANGE("change"),
        
        @SerializedName(value = "full_control", alternate = { "FULL_CONTROL" })FULL_CONTROL("full_control");
        
        private String value;

        PermissionEnum(String value) {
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
         * Linear search over the constants by wire value; an unknown string, an uppercase spelling
         * or null gives null, not an exception.
         */
        public static PermissionEnum fromValue(String text) {
            for (PermissionEnum b : PermissionEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("permission")
    private PermissionEnum permission;

    @Expose
    @SerializedName("share")
    private String share;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    /**
     * The type of user or group that will be granted or denied access by an ACE.
     * 
     */
    public enum TypeEnum {
        /**
         * As with PermissionEnum, both spellings are read, but only the lowercase form is written.
         */
        @SerializedName(value = "windows", alternate = { "WINDOWS" })WINDOWS("windows"),
        
        @SerializedName(value = "unix_user", alternate = { "UNIX_USER" })UNIX_USER("unix_user"),
        
        @SerializedName(value = "unix_group", alternate = { "UNIX_GROUP" })UNIX_GROUP("unix_group");
        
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
         * Returns null when no constant's wire value matches exactly, null input included.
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
    @SerializedName("type")
    private TypeEnum type;

    @Expose
    @SerializedName("user_or_group")
    private String userOrGroup;

    /**
     * Constructor for auto discrimination of  path parameters
     * @param args comma separated values for primary keys from svm.uuid,CifsShare.share,user_or_group,type for path
     */
    public CifsShareAcl(String ... args){
        // The args are passed to Resource unchanged; getCollection builds a throwaway instance
        // this way just to resolve the connection and the collection path.
        super(args);
    }

    /**
     * Names use the Java field names (userOrGroup, links) and dotted paths for properties nested
     * in svm, not the JSON names.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("permission");
        gettableFields.add("share");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("type");
        gettableFields.add("userOrGroup");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("permission");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("type");
        postableFields.add("userOrGroup");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("permission");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
        list.add("svm.uuid");
        list.add("CifsShare.share");
        list.add("user_or_group");
        list.add("type");
        return list;
    }

    @Override
    public List<String> getPathKeys(){
        List<String> pathKeys = new ArrayList();
        for(String key: keys()){
            if(key.contains(".")) {
                String[] keyList = key.split("\\.");
                if(keyList.length==2 && CifsShareAcl.naPath.contains(keyList[0]+"["+keyList[1]+"]")){
                    pathKeys.add(key);
                }
            }

        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement){
        // Gson builds a new object instead of filling this one, so the result is copied back to
        // keep this instance's identity and inherited state.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CifsShareAcl temp = (CifsShareAcl) gson.fromJson(jsonElement, CifsShareAcl.naSchema);
        CifsShareAcl.copyFields(this,temp);
    }

    @Override
    public JsonObject getLastResponseAsObject(){
        // Round-trips the raw last response through this schema, so only the exposed fields
        // survive and any other JSON members are dropped from the returned object.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CifsShareAcl temp = (CifsShareAcl) gson.fromJson(this.getLastResponse().getRootElement(), CifsShareAcl.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Converts this resource into its JSON representation string.
     */
    @Override
    public String toJsonString() {
        // Gson omits null fields by default, so only the fields that are set show up in the
        // string. This string is what the location and query builders flatten.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Same parse-then-copy pattern as fromJsonElement, with the reader buffered.
        CifsShareAcl temp = (CifsShareAcl) gson.fromJson(new BufferedReader(inputStreamReader), CifsShareAcl.naSchema);
        CifsShareAcl.copyFields(this,temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        // Writes into the caller's writer and returns that same writer without closing it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }


    @Override
    protected String getInstanceLocation(){
        // For this class the keys are non-empty and the schema name is neither of the two listed,
        // so the else branch builds the instance URL.
        if(this.keys()==null || this.keys().size() == 0 || "Cluster".equals(CifsShareAcl.naSchema.getSimpleName()) || "FileInfo".equals(CifsShareAcl.naSchema.getSimpleName())) {
            return naGetLocation();
        }else {
            // keyDiff holds the keys that are not filled into naPath, here user_or_group and type,
            // kept in keys() order.
            List<String> keyDiff = new ArrayList<>(this.keys());
            keyDiff.removeAll(this.getPathKeys());
            List<String>  keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // The values are read from this object's serialized JSON, so each key needs a value
            // set first. A missing one makes object.get return null, and getAsString then throws a
            // NullPointerException.
            JsonObject object=  Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for(String naKey: keyDiff){
                keyValue.add(object.get(naKey).getAsString());
            }
            // Example: with user_or_group "Everyone" and type windows, the collection path gets
            // "/Everyone/windows" appended.
            return (keyValue != null && keyValue.size() > 0) ? naGetLocation()+"/"+String.join("/",keyValue) : naGetLocation();
        }
    }

    @Override
    protected String naGetLocation(){
        // Only the two path keys are substituted; if the list were empty the raw template would be
        // returned with its braces intact.
        List<String> naPathKeys = getPathKeys();
        if(naPathKeys != null && naPathKeys.size() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject object=  Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for(String pathKey : naPathKeys){
                if(pathKey.contains(".")){
                    String [] keyList = pathKey.split("\\.");
                    // A dotted key such as "svm.uuid" becomes the placeholder "{svm[uuid]}" and is
                    // replaced by the flattened JSON value stored under that same dotted key.
                    naUrl=naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}",object.get(pathKey).getAsString());
                }else{
                    naUrl=naUrl.replace("{"+pathKey+"}",object.get(pathKey).getAsString());
                }
            }
            if("FileInfo".equals(CifsShareAcl.naSchema.getSimpleName())){
                naUrl=naUrl+'/'+object.get("path").getAsString();
            }
            return naUrl;
        }

        return naPath;
    }

    @Override public OntapRestResponse get() throws OntapRestException{
        return super.get();
    }

    @Override public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeoutInSeconds,Integer pollIntervalInSeconds) throws OntapRestException{
        return super.post(hydrate,poll,pollTimeoutInSeconds,pollIntervalInSeconds);
    }

    public OntapRestResponse post() throws OntapRestException{
        // The no-argument variants take hydrate, polling and timeout settings from the static
        // Config defaults.
        return  post(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }

    @Override public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeoutInSeconds,Integer pollIntervalInSeconds) throws OntapRestException{
        return super.patch(hydrate,poll,pollTimeoutInSeconds,pollIntervalInSeconds);
    }

    public OntapRestResponse patch() throws OntapRestException{
        return  patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }

    @Override public OntapRestResponse delete(Boolean poll, Integer pollTimeoutInSeconds,Integer pollIntervalInSeconds) throws OntapRestException{
        return super.delete(poll,pollTimeoutInSeconds,pollIntervalInSeconds);
    }

    public OntapRestResponse delete() throws OntapRestException{
        return  delete(Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }

    /**
     * This method filters based on the given query parameters and returns collection of resources.
     */
    public static List<CifsShareAcl> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... args) throws OntapRestException{
        // The sample exists only to resolve a connection and the collection path from args; it
        // carries no filter values.
        CifsShareAcl sample = new CifsShareAcl(args);
        if(connection == null){
            connection = sample.naGetConnection();
        }
        // A caller-supplied map is modified in place: max_records is put into it below.
        if(queryParam == null){
            queryParam = new HashMap<>();
        }
        // Stays null on every early exit: no connection available, or an IOException on any page,
        // in which case records from pages already read are discarded.
        ArrayList<CifsShareAcl> records = null;
        if(connection != null){
            try {
                records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // An explicit maxRecords overrides the page size; otherwise the connection's own
                // default is sent. Either value replaces a max_records key the caller already put
                // in the map.
                if(maxRecords != null){
                    queryParam.put("max_records",maxRecords.toString());
                }else{
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }
                for(String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();
                // One request per page. An empty collection still makes one request and gives an
                // empty list, not null.
                while(collectionUrl!= null){
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrl, "get", null);
                    LOG.debug("Request : "+request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if(restResponse.isErr()){
                        // get("message").toString() keeps the JSON quoting, so the exception text
                        // shows the message in double quotes.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+ message,null,restResponse.getHttpResponseCode(),errorCode);
                    }
                    String nextLink = null;
                    try{
                        // Any missing link along _links.next.href throws a NullPointerException,
                        // which is caught and taken to mean this is the last page.
                        nextLink=rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch (NullPointerException e){
                        // no next page
                    }
                    if(nextLink != null){
                        // The next link is taken as relative to the server and is prefixed with
                        // the connection origin.
                        collectionUrl = connection.getOrigin() + nextLink;
                    }else {
                        collectionUrl = null;
                    }
                    // Each record becomes a new instance via fromJsonElement, so only exposed
                    // fields are kept.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for(JsonElement record: recordArray){
                        CifsShareAcl obj = new CifsShareAcl();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+e);
                return null;
            }
        }else{
            return null;
        }
        return records;
    }

    /**
     * Pages the same way as getCollection but returns the response object instead of parsed
     * resources. It returns null when no connection can be found or an IOException occurs.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... args) throws OntapRestException{
        CifsShareAcl sample = new CifsShareAcl(args);
        if(connection == null){
            connection = sample.naGetConnection();
        }
        if(queryParam == null){
            queryParam = new HashMap<>();
        }
        if(connection != null){
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // As in getCollection, this writes max_records into the caller's map.
                if(maxRecords != null){
                    queryParam.put("max_records",maxRecords.toString());
                }else{
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }
                for(String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                while(collectionUrl!= null){
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrl, "get", null);
                    LOG.debug("Request : "+request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // A failing page throws immediately, so records gathered from earlier pages
                    // are not returned.
                    if(restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+ message,null,restResponse.getHttpResponseCode(),errorCode);
                    }
                    String nextLink = null;
                    try{
                        nextLink=rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch (NullPointerException e){
                        // no next page
                    }
                    if(nextLink != null){
                        collectionUrl = connection.getOrigin() + nextLink;
                    }else {
                        collectionUrl = null;
                    }
                    // Each page's records are gathered here. After the loop they replace the
                    // records array of the last page's response, and that response object is
                    // returned.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // The returned response carries the status and body of the final page, with its
                // records replaced by the combined array.
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+e);
            }
        }else{
            return null;
        }
        return null;
    }

    /**
     * This method returns the collection of resources without any query filter.
     */
    public static List<CifsShareAcl> getCollection( String ... args) throws OntapRestException{
        // Passes nulls, so the connection comes from the sample instance and the page size from
        // the connection default.
        return getCollection(null, (HashMap<String, String>)null , null, args);
    }

    /**
     * This method filters based on values in the resource which contains the query and returns collection of resources.
     */
    public static List<CifsShareAcl> getCollection(HostConnection connection, CifsShareAcl queryCifsShareAcl, Integer maxRecords, String ... args) throws OntapRestException{
        // A null query object behaves like an unfiltered fetch.
        if(queryCifsShareAcl == null){
            return getCollection(connection,(HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString = queryCifsShareAcl.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Only fields that are set survive serialization, so each one becomes a query parameter;
        // permission READ, for example, is sent as permission=read, and nested svm values appear
        // under the keys Util.hierarchicalToFlat builds.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection,queryMap, maxRecords, args);
    }

   
    /**
     * Fluent setter returning this, so calls can be chained on a new instance; the other with
     * methods follow the same pattern.
     */
    public CifsShareAcl withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

   
    public CifsShareAcl withPermission(PermissionEnum permission) {
        this.permission = permission;
        return this;
    }

    public PermissionEnum getPermission() {
        return permission;
    }

    public void setPermission(PermissionEnum permission) {
        this.permission = permission;
    }

   
    public CifsShareAcl withShare(String share) {
        this.share = share;
        return this;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

   
    public CifsShareAcl withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

   
    public CifsShareAcl withType(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

   
    public CifsShareAcl withUserOrGroup(String userOrGroup) {
        this.userOrGroup = userOrGroup;
        return this;
    }

    public String getUserOrGroup() {
        return userOrGroup;
    }

    public void setUserOrGroup(String userOrGroup) {
        this.userOrGroup = userOrGroup;
    }

    

    

    /**
     * This method copies the values from Resource B to Resource A.
     */
    public static void copyFields(CifsShareAcl resourceA, CifsShareAcl resourceB){
        if(resourceA == null){
            resourceA = new CifsShareAcl();
        }
        // A null resourceB fails the instanceof test, and nothing is copied.
        if((resourceA instanceof CifsShareAcl) && (resourceB instanceof CifsShareAcl)){
            CifsShareAcl cifsShareAclA = resourceA; 
            CifsShareAcl cifsShareAclB = resourceB; 
            // The nested copy runs first, but the setter that follows points A at B's own SelfLink
            // object, so A and B end up sharing it; the same holds for svm.
            SelfLink.copyFields(cifsShareAclA.getLinks(), cifsShareAclB.getLinks());
            cifsShareAclA.setLinks(cifsShareAclB.getLinks());
            cifsShareAclA.setPermission(cifsShareAclB.getPermission());
            cifsShareAclA.setShare(cifsShareAclB.getShare());
            Svm.copyFields(cifsShareAclA.getSvm(), cifsShareAclB.getSvm());
            cifsShareAclA.setSvm(cifsShareAclB.getSvm());
            cifsShareAclA.setType(cifsShareAclB.getType());
            cifsShareAclA.setUserOrGroup(cifsShareAclB.getUserOrGroup());
        }
    }

    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is compared rather than instanceof, so an instance of a subclass is never
        // equal to a plain CifsShareAcl.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CifsShareAcl cifsShareAcl = (CifsShareAcl) o;
        // Compares all six exposed fields, the same set hashCode uses, so equal objects always
        // hash alike.
        return Objects.equals(this.links, cifsShareAcl.links) &&
            Objects.equals(this.permission, cifsShareAcl.permission) &&
            Objects.equals(this.share, cifsShareAcl.share) &&
            Objects.equals(this.svm, cifsShareAcl.svm) &&
            Objects.equals(this.type, cifsShareAcl.type) &&
            Objects.equals(this.userOrGroup, cifsShareAcl.userOrGroup);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, permission, share, svm, type, userOrGroup);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CifsShareAcl {\n");
        // Nested values such as svm print their own multi-line form, indented one level by
        // toIndentedString.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    permission: ").append(toIndentedString(permission)).append("\n");
        sb.append("    share: ").append(toIndentedString(share)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    userOrGroup: ").append(toIndentedString(userOrGroup)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the word null rather than being left out.
        if (o == null) {
            return "null";
        }
        // Only the lines after the first get the extra four spaces, because the first line follows
        // the field label. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
