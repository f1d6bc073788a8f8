/*
 * Models a public-key record of an authentication REST endpoint and maps it to and from JSON with
 * Gson, where only fields marked @Expose take part. The values named by keys(), which are owner
 * UUID, account name and index in that order, are appended to the collection path to form an
 * instance address. The request methods pass straight to the base class, and their no-argument
 * forms fill every argument from Config. The static getCollection methods page through the
 * collection by following each response's next link until none is left. Each record is turned into
 * an instance through fromJsonElement, which decodes into a temporary object and moves its values
 * onto the receiver with copyFields.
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

public class Publickey extends Resource implements Serializable {
    
    
    /**
     * Gson decodes into this class. The location methods compare its simple name against the
     * special cases Cluster and FileInfo, which never match here, so those branches are not taken
     * for this type.
     */
    public static Class naSchema = Publickey.class;
    
    
    /**
     * The collection path has no {placeholder} segments, so getPathKeys finds no keys and
     * naGetLocation returns this path unchanged.
     */
    public static String naPath = "/api/security/authentication/publickeys";
    
    private static final NALogger LOG = NALogger.getLogger(Publickey.class);
    
    /**
     * Arguments go unchanged to the base constructor. getCollection passes its own varargs here
     * for the sample instance it uses to build URLs.
     */
    public Publickey(String...args){
        super(args);
    }
    
    
    /**
     * Lists every property name the type can read back, with nested values in dotted form. The
     * postable and patchable lists below are both subsets of this one.
     */
    protected List<String> getGettableField(){
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("account.links");
        gettableFields.add("account.name");
        gettableFields.add("comment");
        gettableFields.add("index");
        gettableFields.add("obfuscatedFingerprint");
        gettableFields.add("owner.links");
        gettableFields.add("owner.name");
        gettableFields.add("owner.uuid");
        gettableFields.add("publicKey");
        gettableFields.add("scope");
        gettableFields.add("shaFingerprint");
        return gettableFields;
    }
    
    @Override
    protected List<String> getPostableField(){
        // Leaves out links, scope and both fingerprints, so a create request can carry the key,
        // comment, index, account and owner but none of those values.
        List<String> postableFields = new ArrayList<>();
        postableFields.add("account.links");
        postableFields.add("account.name");
        postableFields.add("comment");
        postableFields.add("index");
        postableFields.add("owner.name");
        postableFields.add("owner.uuid");
        postableFields.add("publicKey");
        return postableFields;
    }
    
    @Override
    protected List<String> getPatchableField(){
        // Index and owner are absent here even though both are postable; together with
        // account.name they form the keys() identity, yet account.name itself stays patchable.
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("account.links");
        patchableFields.add("account.name");
        patchableFields.add("comment");
        patchableFields.add("publicKey");
        return patchableFields;
    }
    
    @Override
    public List<String> keys(){
        // Order matters: getInstanceLocation joins the key values in exactly this order, owner
        // UUID, then account name, then index.
        List<String> list = new ArrayList<>();
        list.add("owner.uuid");
        list.add("account.name");
        list.add("index");
        return list;
    }
    
    @Override
    public List<String> getPathKeys(){
        // Keeps a dotted key only when naPath holds its parent[child] form, for example
        // owner[uuid]. Keys without a dot such as index are skipped outright. Because naPath here
        // contains no brackets, all three keys fail the test and the result is empty.
        List<String> pathKeys = new ArrayList<>();
        List<String> keys = keys();
        for(String key : keys) {
            if(key.contains(".")){
               String keyList[] = key.split("\\.");
               if(keyList.length == 2 && naPath.contains(keyList[0]+"[" + keyList[1] + "]")){
                pathKeys.add(key);
               }
            }
        }
        return pathKeys;
    }
    
    
    @Override
    public void fromJsonElement(JsonElement jsonElement){
        // The Expose filter limits decoding to the annotated fields, so unannotated members of the
        // class are ignored.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Publickey temp = (Publickey) gson.fromJson(jsonElement,naSchema);
        // Gson builds a fresh object, so its values are moved onto this instance. copyFields
        // overwrites every exposed field, so any property absent from the JSON ends up null here
        // even if it was set before.
        copyFields(this,temp);
    }
    
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create(); 
        // Decoding into this class and re-encoding drops any response property that has no exposed
        // field here, so the returned object holds only known fields.
        Publickey temp = (Publickey) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Only exposed fields are written, and this builder keeps Gson's default of leaving nulls
        // out, so an unset field produces no key at all.
        return gson.toJson(this);
    }
    
        
    public void fromStream(InputStreamReader inputStreamReader) { 
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped for buffering but not closed here. As in fromJsonElement, values
        // pass through a temporary instance before being copied onto this one.
        Publickey temp = (Publickey) gson.fromJson(new BufferedReader(inputStreamReader),naSchema);
        copyFields(this,temp);
    } 
    
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Writes the exposed fields to the given writer and hands the same writer back so calls
        // can be chained.
        gson.toJson(this,outputStreamWriter);
        return outputStreamWriter;
    }
    
    
    @Override
    protected String getInstanceLocation(){
        // Neither class-name test matches this type and keys() always returns three entries here,
        // so execution always continues below.
        if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            return naGetLocation();
        }
        // Path keys are removed because naGetLocation already places them into the path. Since
        // there are none here, all three keys remain.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattens the exposed JSON so nested values can be read by the same dotted names keys()
        // uses. Each key field must be set: a missing entry makes get return null, and getAsString
        // then throws.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
        for(String naKey : keyDiff){
            keyValue.add(object.get(naKey).getAsString());
        }
        // Example: with owner.uuid "abc", account.name "admin" and index 0, the result is
        // /api/security/authentication/publickeys/abc/admin/0.
        if(keyValue != null || keyValue.size() > 0){
            return naGetLocation() + "/" + String.join("/", keyValue);
        }else{
            return naGetLocation();
        }
    }
    
    
    @Override
    protected String naGetLocation(){
        // For this type getPathKeys is empty, so naPath is returned at once. The substitution loop
        // below only runs for paths that contain placeholders.
        List<String> naPathKeys = getPathKeys();
        if(naPathKeys == null || naPathKeys.size() == 0){
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
        String naUrl = naPath;
        for(String pathKey : naPathKeys){
            if(pathKey.contains(".")){
               String[] keyList = pathKey.split("\\.");
               // Replaces a {parent[child]} placeholder with the flattened value; for example,
               // {owner[uuid]} would become the owner's UUID.
               naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
            }
            else{
            naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if("FileInfo".equals(naSchema.getSimpleName())){
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }
    
    
    @Override
    public OntapRestResponse get() throws OntapRestException{
        // Passes straight to the base class, and so do the post, patch and delete overrides below.
        return super.get();
    }
    
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    
    
    public OntapRestResponse post() throws OntapRestException{
        // Defaults for hydrate, polling, poll timeout and poll interval come from the shared
        // Config values, read at the moment of the call.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
        return super.patch(hydrate, poll, pollTimeout, pollInterval);    
    }
    
    public OntapRestResponse patch() throws OntapRestException{
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);    
    }
    
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
        return super.delete(poll, pollTimeout, pollInterval);
    }
    
    public OntapRestResponse delete() throws OntapRestException{
        // Unlike post and patch, delete takes no hydrate flag, only the polling settings from
        // Config.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
    
    /**
     * Fetches every page of the collection and returns all records as instances. Returns null when
     * no connection is available or an I/O error occurs, and throws when the server reports an
     * error.
     */
    public static List<Publickey> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String...args) throws OntapRestException {
        // The sample instance only supplies the fallback connection and the collection URL, and it
        // is built with the caller's args.
        Publickey sample = new Publickey(args);
        if(connection == null){
            // Falls back to the sample's own connection. If that is also null, the method returns
            // null without sending any request.
            connection = sample.naGetConnection();
        }
        if(queryParam == null) {
            queryParam = new HashMap<>();
        }
        if(connection != null){
        String collectionUrl;
        try {
            ArrayList<Publickey> records = new ArrayList<>();
            collectionUrl = connection.getOrigin() + sample.naGetLocation();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            if(maxRecords != null){
                // max_records is written into the caller's map, so a map passed in keeps this
                // entry afterwards. An explicit maxRecords wins over the connection's default.
                queryParam.put("max_records", maxRecords.toString());
            }else{
                queryParam.put("max_records", connection.getMaxRecords().toString());
            }
            // Query parameters are attached only to the first request; later pages use the next
            // link exactly as the server gives it.
            for(String key: queryParam.keySet()){
                urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // Runs once per page, and the URL becomes null once a page has no next link.
            while(collectionUrlWithQuery != null) {
                OkHttpClient client = connection.getClient();
                Request request = naGetRequest(connection, collectionUrlWithQuery, "get",null);
                LOG.debug("Request : " + request.toString());
                Response response = client.newCall(request).execute();
                OntapRestResponse restResponse = new OntapRestResponse(response);
                LOG.debug("Response : " + restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();
                if(restResponse.isErr()){
                    // An error body must contain error.message and error.code. Throwing stops the
                    // paging, so records from earlier pages are not returned.
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message , null, restResponse.getHttpResponseCode() , errorCode);
                }
                
                String nextLink = null;
                try{
                // If any object along _links.next.href is missing, Gson returns null and the
                // chained call throws a NullPointerException, which is treated as the last page.
                nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                }catch(NullPointerException e) {
                    // no next page
                }
                if(nextLink != null){
                // The next link is appended to the connection origin, so it is expected to be a
                // path rather than a full URL.
                collectionUrlWithQuery = connection.getOrigin() + nextLink ;
                }else{
                collectionUrlWithQuery = null;
                }
                // Each page must have a records array. Every element is decoded into a new
                // instance with no args, and records are kept in server order.
                JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                for(JsonElement record : recordArray){
                    Publickey obj = new Publickey();
                    obj.fromJsonElement(record);
                    records.add(obj);
                }
            }
            return records;
        } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);
            return null;
        }
        }
        return null;
    }
    
    
    /**
     * Follows the same paging and error rules as getCollection, but returns the raw response of
     * the final page. The records gathered from all pages replace that page's own
     * "records" array.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String...args) throws OntapRestException {
        Publickey sample = new Publickey(args);
        if(connection == null){
            connection = sample.naGetConnection();
        }
        if(queryParam == null) {
            queryParam = new HashMap<>();
        }
        if(connection != null){
        String collectionUrl;
        try {
            JsonArray cumulativeArray = new JsonArray();
            collectionUrl = connection.getOrigin() + sample.naGetLocation();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
            if(maxRecords != null){
                queryParam.put("max_records", maxRecords.toString());
            }else{
                queryParam.put("max_records", connection.getMaxRecords().toString());
            }
            for(String key: queryParam.keySet()){
                urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // Null only until the first pass. The built URL is never null, so the loop runs at
            // least once and a response exists by the time records are merged below.
            OntapRestResponse restResponse = null;
            while(collectionUrlWithQuery != null) {
                OkHttpClient client = connection.getClient();
                Request request = naGetRequest(connection, collectionUrlWithQuery, "get",null);
                LOG.debug("Request : " + request.toString());
                Response response = client.newCall(request).execute();
                restResponse = new OntapRestResponse(response);
                LOG.debug("Response : " + restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();
                if(restResponse.isErr()){
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message , null, restResponse.getHttpResponseCode(), errorCode);
                }
                
                String nextLink = null;
                try{
                nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                }catch(NullPointerException e) {
                    // no next page
                }
                if(nextLink != null){
                collectionUrlWithQuery = connection.getOrigin() + nextLink ;
                }else{
                collectionUrlWithQuery = null;
                }
                // Records are gathered as raw JSON rather than decoded, so every server property
                // is kept, including ones this class does not expose.
                cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
            }
            // Only records is replaced, so any other member of this root, such as links or counts,
            // still describes the last page alone.
            restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
            return restResponse;
        } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);
            return null;
        }
        }
        return null;
    }
    
    /**
     * Uses the fallback connection, no filters and the connection's default page size.
     */
    public static List<Publickey> getCollection(String...args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }
    
    /**
     * Turns an example instance into query filters: its exposed JSON is flattened to one level and
     * read as a string map. Each set field becomes one parameter, and unset fields add none.
     */
    public static List<Publickey> getCollection(HostConnection connection, Publickey queryPublickey, Integer maxRecords, String...args) throws OntapRestException {
        HashMap<String, String> queryMap = null;
        if(queryPublickey == null){
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }else{
            String jsonString = queryPublickey.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            queryMap = gson.fromJson(flatJsonElement, type);
        }
        return getCollection(connection, queryMap, maxRecords, args);
    }
    

    /**
     * The exposed fields below use the JSON names given in SerializedName, and the same nine
     * fields drive equals, hashCode, toString and copyFields.
     */
    @SerializedName("_links")
    @Expose
    private SelfLink links;
    @SerializedName("account")
    @Expose
    private Account account;
    @SerializedName("comment")
    @Expose
    private String comment;
      /**
       * JSON values are the lower-case names, and Gson also accepts the upper-case alternates when
       * reading.
       */
      public enum ScopeEnum {
        @SerializedName(value = "cluster", alternate = "CLUSTER") CLUSTER("cluster"),
        
        @SerializedName(value = "svm", alternate = "SVM") SVM("svm");
        
        private String value;

        ScopeEnum(String value) {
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
         * Matches the lower-case value exactly and is case-sensitive, so "CLUSTER" gives null here
         * even though Gson accepts it. Any unmatched text, or null, returns null.
         */
        public static ScopeEnum fromValue(String text) {
          for (ScopeEnum b : ScopeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
    }
    
    /**
     * Public key index.
     * 
     */
    @SerializedName("index")
    @Expose
    private Long index;
    /**
     * Obfuscated fingerprint for the public key.
     * 
     */
    @SerializedName("obfuscated_fingerprint")
    @Expose
    private String obfuscatedFingerprint;
    @SerializedName("owner")
    @Expose
    private Svm owner;
    /**
     * The public key.
     * 
     */
    @SerializedName("public_key")
    @Expose
    private String publicKey;
    /**
     * Set to "svm" for public keys at the SVM scope; otherwise set to "cluster".
     * 
     */
    @SerializedName("scope")
    @Expose
    private ScopeEnum scope;
    /**
     * Public key SHA fingerprint.
     * 
     */
    @SerializedName("sha_fingerprint")
    @Expose
    private String shaFingerprint;

    /**
     * 
     * @param links
     * @return
     *     The links
     */
    public Publickey withLinks(SelfLink links) {
        // Returns this so calls can chain, for example new
        // Publickey().withComment(c).withPublicKey(k) before post().
        this.links = links;
        return this;
    }

    /**
     * 
     * @return
     *     The links
     */
    public SelfLink getLinks() {
        return links;
    }


    public void setLinks(SelfLink links) {
        this.links = links;
    }
    
    /**
     * 
     * @param account
     * @return
     *     The account
     */
    public Publickey withAccount(Account account) {
        this.account = account;
        return this;
    }

    /**
     * 
     * @return
     *     The account
     */
    public Account getAccount() {
        return account;
    }


    public void setAccount(Account account) {
        this.account = account;
    }
    
    /**
     * 
     * @param comment
     * @return
     *     The comment
     */
    public Publickey withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * 
     * @return
     *     The comment
     */
    public String getComment() {
        return comment;
    }


    public void setComment(String comment) {
        this.comment = comment;
    }
    
    /**
     * Public key index.
     * 
     * @param index
     * @return
     *     The index
     */
    public Publickey withIndex(Long index) {
        // Index is both a key and postable but not patchable, so changing it on an existing object
        // changes the address getInstanceLocation builds.
        this.index = index;
        return this;
    }

    /**
     * Public key index.
     * 
     * @return
     *     The index
     */
    public Long getIndex() {
        return index;
    }


    public void setIndex(Long index) {
        this.index = index;
    }
    
    /**
     * Obfuscated fingerprint for the public key.
     * 
     * @param obfuscatedFingerprint
     * @return
     *     The obfuscatedFingerprint
     */
    public Publickey withObfuscatedFingerprint(String obfuscatedFingerprint) {
        this.obfuscatedFingerprint = obfuscatedFingerprint;
        return this;
    }

    /**
     * Obfuscated fingerprint for the public key.
     * 
     * @return
     *     The obfuscatedFingerprint
     */
    public String getObfuscatedFingerprint() {
        return obfuscatedFingerprint;
    }


    public void setObfuscatedFingerprint(String obfuscatedFingerprint) {
        this.obfuscatedFingerprint = obfuscatedFingerprint;
    }
    
    /**
     * 
     * @param owner
     * @return
     *     The owner
     */
    public Publickey withOwner(Svm owner) {
        // The owner's UUID becomes the first segment after the collection path in the instance
        // address.
        this.owner = owner;
        return this;
    }

    /**
     * 
     * @return
     *     The owner
     */
    public Svm getOwner() {
        return owner;
    }


    public void setOwner(Svm owner) {
        this.owner = owner;
    }
    
    /**
     * The public key.
     * 
     * @param publicKey
     * @return
     *     The publicKey
     */
    public Publickey withPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    /**
     * The public key.
     * 
     * @return
     *     The publicKey
     */
    public String getPublicKey() {
        return publicKey;
    }


    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
    
    /**
     * Set to "svm" for public keys at the SVM scope; otherwise set to "cluster".
     * 
     * @param scope
     * @return
     *     The scope
     */
    public Publickey withScope(ScopeEnum scope) {
        // Scope appears in neither the postable nor the patchable list.
        this.scope = scope;
        return this;
    }

    /**
     * Set to "svm" for public keys at the SVM scope; otherwise set to "cluster".
     * 
     * @return
     *     The scope
     */
    public ScopeEnum getScope() {
        return scope;
    }


    public void setScope(ScopeEnum scope) {
        this.scope = scope;
    }
    
    /**
     * Public key SHA fingerprint.
     * 
     * @param shaFingerprint
     * @return
     *     The shaFingerprint
     */
    public Publickey withShaFingerprint(String shaFingerprint) {
        this.shaFingerprint = shaFingerprint;
        return this;
    }

    /**
     * Public key SHA fingerprint.
     * 
     * @return
     *     The shaFingerprint
     */
    public String getShaFingerprint() {
        return shaFingerprint;
    }


    public void setShaFingerprint(String shaFingerprint) {
        this.shaFingerprint = shaFingerprint;
    }

    /**
     * Copies every exposed field from source onto target by reference, so target ends up sharing
     * source's nested links, account and owner objects. A null source leaves target untouched
     * because the instanceof test fails.
     */
    public static void copyFields(Publickey target, Publickey source){
        if(target == null){
            target = new Publickey();
        }
        if(target instanceof  Publickey && source instanceof Publickey){
            Publickey t = target;
            Publickey s = source;
            // Each nested copyFields call runs first, and the setter then replaces the target's
            // nested object with the source's own instance.
            SelfLink.copyFields(t.getLinks(), s.getLinks());
            t.setLinks(s.getLinks());
            Account.copyFields(t.getAccount(), s.getAccount());
            t.setAccount(s.getAccount());
            t.setComment(s.getComment());
            t.setIndex(s.getIndex());
            t.setObfuscatedFingerprint(s.getObfuscatedFingerprint());
            Svm.copyFields(t.getOwner(), s.getOwner());
            t.setOwner(s.getOwner());
            t.setPublicKey(s.getPublicKey());
            t.setScope(s.getScope());
            t.setShaFingerprint(s.getShaFingerprint());
        }
        
    }
    
    @Override
    public boolean equals(Object o) {
        // Compares all nine exposed fields with null-safe equality. Because it tests getClass
        // rather than instanceof, a subclass instance never equals a plain Publickey.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Publickey other = (Publickey) o;
        return Objects.equals(this.links, other.links) &&
               Objects.equals(this.account, other.account) &&
               Objects.equals(this.comment, other.comment) &&
               Objects.equals(this.index, other.index) &&
               Objects.equals(this.obfuscatedFingerprint, other.obfuscatedFingerprint) &&
               Objects.equals(this.owner, other.owner) &&
               Objects.equals(this.publicKey, other.publicKey) &&
               Objects.equals(this.scope, other.scope) &&
               Objects.equals(this.shaFingerprint, other.shaFingerprint);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects always get equal hash
        // codes.
        return Objects.hash(links, account, comment, index, obfuscatedFingerprint, owner, publicKey, scope, shaFingerprint);
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Publickey {\n");
        // Each value goes through toIndentedString so that nested objects printing several lines
        // stay indented under their label.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    account: ").append(toIndentedString(account)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    index: ").append(toIndentedString(index)).append("\n");
        sb.append("    obfuscatedFingerprint: ").append(toIndentedString(obfuscatedFingerprint)).append("\n");
        sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
        sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
        sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
        sb.append("    shaFingerprint: ").append(toIndentedString(shaFingerprint)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        // Prints null as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces; for example, "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }

}
