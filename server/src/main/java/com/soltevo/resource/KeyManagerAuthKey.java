/*
 * Models one authentication key under a security key manager as a REST resource. Gson reads and
 * writes its four exposed fields, and the inherited Resource calls send them to a URL built from
 * naPath. naGetLocation fills the key-manager placeholder in naPath from the object's own
 * flattened JSON, and getInstanceLocation appends the key_id value to address a single key. The
 * static getCollection methods follow "_links.next.href" page by page and turn each record into an
 * instance through fromJsonElement, which copies parsed values into the receiver with copyFields.
 * The field lists decide which properties are read, posted or patched, so passphrase can be sent
 * but is not listed as gettable.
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
 * Each instance holds one auth key's JSON fields; the varargs constructor hands its arguments to
 * Resource, and getCollection passes the same arguments to a sample instance only to build the
 * collection URL.
 */
public class KeyManagerAuthKey extends Resource implements Serializable {

    /**
     * The class Gson parses into in every fromJson call here; getInstanceLocation and
     * naGetLocation also test its simple name.
     */
    public static Class naSchema = KeyManagerAuthKey.class;
    /**
     * Collection path template. getPathKeys matches the braced placeholder and naGetLocation
     * replaces it, and a single key's URL is this path plus "/" and its key_id.
     */
    public static String naPath = "/api/security/key-managers/{security_key_manager[uuid]}/auth-keys";


    /**
     * Logger to log any message.
     */
    private static final NALogger LOG = NALogger.getLogger(KeyManagerAuthKey.class);


    /**
     * Links object returned by the server; it is listed as gettable only, never posted or patched.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /**
     * Identifier of the key, gettable only; as the non-path key in keys() it becomes the last URL
     * segment for one instance.
     */
    @Expose
    @SerializedName("key_id")
    private String keyId;

    /**
     * Tag that can be read, posted and patched.
     */
    @Expose
    @SerializedName("key_tag")
    private String keyTag;

    /**
     * Passphrase is postable and patchable but absent from getGettableField; it still takes part
     * in JSON output, equals, hashCode and toString.
     */
    @Expose
    @SerializedName("passphrase")
    private String passphrase;



    public KeyManagerAuthKey(String... args) {
        super(args);
    }

    /**
     * Names the Java fields a read may fill; passphrase is left out.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("keyId");
        gettableFields.add("keyTag");
        return gettableFields;
    }

    /**
     * Names the fields a create request may send, only keyTag and passphrase; keyId and links come
     * from the server.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("keyTag");
        postableFields.add("passphrase");
        return postableFields;
    }


    /**
     * Patchable fields are the same two as the postable ones.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("keyTag");
        patchableFields.add("passphrase");
        return patchableFields;
    }

    /**
     * Identifying keys in dotted form: "security_key_manager.uuid" belongs to the path, while
     * "key_id" is left to be appended as a URL segment.
     */
    @Override
    public List<String> keys() {
        List<String> list= new ArrayList<>();
        list.add("security_key_manager.uuid");
        list.add("key_id");

            return list;
    }


    /**
     * Keeps only two-part dotted keys whose "prefix[suffix]" form appears in naPath. For
     * "security_key_manager.uuid" the check looks for "security_key_manager[uuid]", which naPath
     * holds, while "key_id" has no dot and is skipped, giving a one-item list.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            if(key.contains(".")){
                String[] keyList =  key.split("\\.");
                if(keyList.length == 2) {
                    if(naPath.contains(keyList[0]+ "[" + keyList[1] + "]")) {
                        pathKeys.add(key);
                    }
                }
            }
        }
        return pathKeys;
    }

    /**
     * Gson builds a fresh instance from the element, and copyFields moves every field into this
     * object. The receiver keeps its identity, and any field missing from the JSON becomes null
     * rather than keeping its old value.
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        KeyManagerAuthKey temp = (KeyManagerAuthKey) gson.fromJson(jsonElement,naSchema);
        this.copyFields(this,temp);
    }

    /**
     * Runs the last response's root through the exposed-field schema and back to JSON, so only
     * _links, key_id, key_tag and passphrase survive in the returned object; a request must
     * already have set the last response.
     */
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        KeyManagerAuthKey temp = (KeyManagerAuthKey) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Only fields marked with Expose are written, and Gson omits null fields by default, so unset
     * properties do not appear.
     */
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same copy-in behaviour as fromJsonElement, reading the JSON from a stream instead.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        KeyManagerAuthKey temp = (KeyManagerAuthKey) gson.fromJson(new BufferedReader(inputStreamReader),naSchema);
        this.copyFields(this,temp);
    }

    /**
     * Writes this object's exposed fields to the writer and returns the same writer; flushing and
     * closing are left to the caller.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }


    /**
     * Builds the URL of one key: the collection location followed by the value of each key in
     * keys() that is not a path key, joined with "/". With key_id "k1" and the key-manager
     * placeholder filled with "u1", the result is "/api/security/key-managers/u1/auth-keys/k1".
     */
    @Override
    protected String getInstanceLocation() {
        if(keys()==null || keys().size() == 0 ||
                "Cluster".equals(KeyManagerAuthKey.naSchema.getSimpleName()) ||
                "FileInfo".equals(KeyManagerAuthKey.naSchema.getSimpleName())) {
            return naGetLocation();
        }
        else {
            // Path keys are already part of naGetLocation, so only the rest are appended; here
            // that leaves "key_id".
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String>  keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonObject o = parser.parse(toJsonString()).getAsJsonObject();
            // Flattening lets nested properties be read by dotted name, the same form keys() uses.
            o = Util.hierarchicalToFlatForRequestBody(o,"");
            // Every remaining key must be present in the JSON. o.get returns null for a missing
            // one and getAsString then throws NullPointerException, so key_id has to be set before
            // an instance URL is built.
            for(String naKey : keyDiff) {
                keyValue.add(o.get(naKey).getAsString());
            }

            if(keyValue != null && keyValue.size()> 0)
                return naGetLocation() + "/" + String.join("/", keyValue);
            else
                return naGetLocation();
        }
    }

    /**
     * Substitutes each path key's value into naPath; with no path keys the template is returned
     * unchanged, braces included.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonObject o = parser.parse(toJsonString()).getAsJsonObject();
            o = Util.hierarchicalToFlatForRequestBody(o,"");
            String naUrl = naPath;
            // A dotted key "a.b" replaces "{a[b]}" and a plain key replaces "{key}". As in
            // getInstanceLocation, a key with no value in the flattened JSON makes getAsString
            // throw.
            for (String pathKey : naPathKeys) {
                if(pathKey.contains(".")) {
                    String[] keyList =  pathKey.split("\\.");
                    naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", o.get(pathKey).getAsString());
                }
                else {
                    naUrl = naUrl.replace("{"+pathKey+"}", o.get(pathKey).getAsString());
                }
            }
            // Appends a "path" value only when the schema class is named FileInfo.
            if("FileInfo".equals(KeyManagerAuthKey.naSchema.getSimpleName())) {
                naUrl += '/' + o.get("path").getAsString();
            }
            return naUrl;
        }
    }


    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Creates the key; hydrate, poll, timeout and interval are passed straight to Resource.post.
     */
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    /**
     * Uses the hydrate and polling defaults from Config.
     */
    public OntapRestResponse post() throws OntapRestException {
        return  post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * Uses the polling defaults from Config.
     */
    public OntapRestResponse delete() throws OntapRestException{
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }


    /**
     * Reads every page of the collection and returns one instance per record. It returns null when
     * no connection can be found or an IOException occurs. The args only set up a sample instance
     * whose naGetLocation gives the collection URL.
     */
    public static List<KeyManagerAuthKey> getCollection
            (HostConnection connection,HashMap<String,String>
                    queryParam, Integer maxRecords, String... args) throws OntapRestException {
        KeyManagerAuthKey sample = new KeyManagerAuthKey(args);
        if(connection == null){
            connection= sample.naGetConnection();
        }
        if(queryParam == null){
            queryParam=new HashMap<>();
        }
        if(connection != null) {
            OkHttpClient client;
            Request request;
            try {
                ArrayList<KeyManagerAuthKey> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse( collectionUrl ).newBuilder();

                // max_records is put into the given map, so a caller's map is changed and a value
                // already in it is overwritten; a null maxRecords falls back to the connection's
                // default.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for(String key: queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery= urlBuilder.toString();
                // Each pass sends one GET; the loop ends once a page carries no next link.
                while (collectionUrlWithQuery != null) {
                    client = connection.getClient();
                    request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error response stops paging with an OntapRestException carrying the
                    // server's message, error code and HTTP status, and records from earlier pages
                    // are dropped. The message is taken with toString, so it keeps its JSON
                    // quotes.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message,null,restResponse.getHttpResponseCode(),errorCode);
                    }

                    String nextLink = null;
                    // A missing "_links" or "next" object makes the chained getAsJsonObject return
                    // null and the following call throw NullPointerException; catching it here
                    // marks this page as the last.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException np) {
                    }

                    if (nextLink != null) {
                        // The next href is server-relative, so the connection origin is put in
                        // front.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // This page's records are parsed after the next URL is set; a page without a
                    // "records" array throws NullPointerException out of the method.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        KeyManagerAuthKey obj = new KeyManagerAuthKey();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " +
                        e);
                return null;
            }
        }
        return null;
    }

    /**
     * Pages like getCollection but gathers the raw record JSON and returns the last page's
     * response. It returns null under the same conditions as getCollection.
     */
    public static OntapRestResponse getCollectionReponse
            (HostConnection connection,HashMap<String,String> queryParam,
             Integer maxRecords, String... args) throws OntapRestException {
        KeyManagerAuthKey sample = new KeyManagerAuthKey(args);
        if(connection == null){
            connection= sample.naGetConnection();
        }
        if(queryParam == null){
            queryParam=new HashMap<>();
        }
        if(connection != null) {
            OkHttpClient client;
            Request request;
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse( collectionUrl ).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records",connection.getMaxRecords().toString());
                }
                for(String key: queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery= urlBuilder.toString();
                // Starts as null and ends as the last page read, which then carries the merged
                // records.
                OntapRestResponse restResponse=null;
                while (collectionUrlWithQuery != null) {
                    client = connection.getClient();
                    request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()  ) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message,null,restResponse.getHttpResponseCode(),errorCode);
                    }
                    String nextLink=null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException np) {
                    }
                    if(nextLink != null) {
                        collectionUrlWithQuery= connection.getOrigin() + nextLink;
                    }
                    else {
                        collectionUrlWithQuery=null;
                    }
                    // Records are appended in page order, so the merged array keeps the server's
                    // ordering across pages.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page's own "records" array is replaced by the gathered records, so each
                // page's records appear once in the returned response.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " +
                        e);
                return null;
            }
        }
        return null;
    }

    /**
     * Lists all keys with the default connection, no filters and the default page size.
     */
    public static List<KeyManagerAuthKey> getCollection
            (String... args) throws OntapRestException {
        return getCollection (null,
                (HashMap<String,String>)null,null,args);
    }


    /**
     * Turns a sample object into query filters. Its exposed non-null fields are serialized,
     * flattened to dotted names and read into a string map that becomes the query parameters. A
     * null sample means no filters.
     */
    public static List<KeyManagerAuthKey> getCollection(HostConnection connection, KeyManagerAuthKey queryKeyManagerAuthKey, Integer maxRecords, String... args) throws OntapRestException {
        if(queryKeyManagerAuthKey == null) {
            return getCollection(connection,(HashMap<String,String>)null,maxRecords,args);
        }

        String jsonString = queryKeyManagerAuthKey.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

        // TypeToken keeps the generic HashMap<String, String> type, so Gson builds a map of
        // strings rather than a raw map.
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection,queryMap,maxRecords,args);
    }


    /**
     * Fluent setter returning this, so calls can be chained while building a request or query
     * object.
     */
    public KeyManagerAuthKey withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }


    public KeyManagerAuthKey withKeyId(String keyId) {
        this.keyId = keyId;
        return this;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }


    public KeyManagerAuthKey withKeyTag(String keyTag) {
        this.keyTag = keyTag;
        return this;
    }

    public String getKeyTag() {
        return keyTag;
    }

    public void setKeyTag(String keyTag) {
        this.keyTag = keyTag;
    }


    /**
     * External key manager passphrase.
     */
    public KeyManagerAuthKey withPassphrase(String passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }





    /**
     * Copies links, keyId, keyTag and passphrase from resourceB onto resourceA, overwriting with
     * nulls too. When resourceB is null the instanceof test fails and nothing is copied.
     */
    public static void copyFields(KeyManagerAuthKey resourceA, KeyManagerAuthKey resourceB ) {
        if ( resourceA == null ) {
            resourceA = new KeyManagerAuthKey();
        }
        if ( resourceA instanceof KeyManagerAuthKey && resourceB instanceof KeyManagerAuthKey ) {
            KeyManagerAuthKey keyManagerAuthKeyA = resourceA;
            KeyManagerAuthKey keyManagerAuthKeyB = resourceB;
            // The nested links are passed to SelfLink.copyFields before resourceA takes
            // resourceB's links object itself.
            SelfLink.copyFields(keyManagerAuthKeyA.getLinks(), keyManagerAuthKeyB.getLinks());
            keyManagerAuthKeyA.setLinks(keyManagerAuthKeyB.getLinks());
            keyManagerAuthKeyA.setKeyId(keyManagerAuthKeyB.getKeyId());
            keyManagerAuthKeyA.setKeyTag(keyManagerAuthKeyB.getKeyTag());
            keyManagerAuthKeyA.setPassphrase(keyManagerAuthKeyB.getPassphrase());
        }
    }




    /**
     * Compares all four fields, passphrase and links included, and only against objects of exactly
     * the same class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyManagerAuthKey keyManagerAuthKey = (KeyManagerAuthKey) o;
        return Objects.equals(this.links, keyManagerAuthKey.links) &&
                Objects.equals(this.keyId, keyManagerAuthKey.keyId) &&
                Objects.equals(this.keyTag, keyManagerAuthKey.keyTag) &&
                Objects.equals(this.passphrase, keyManagerAuthKey.passphrase);
    }

    /**
     * Hashes the same four fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, keyId, keyTag, passphrase);
    }

    /**
     * Prints every field, including passphrase, with nested values indented by toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class KeyManagerAuthKey {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    keyId: ").append(toIndentedString(keyId)).append("\n");
        sb.append("    keyTag: ").append(toIndentedString(keyTag)).append("\n");
        sb.append("    passphrase: ").append(toIndentedString(passphrase)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
