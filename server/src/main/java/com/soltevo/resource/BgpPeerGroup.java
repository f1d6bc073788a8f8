/*
 * Models one BGP peer group at /api/network/ip/bgp/peer-groups and moves it between Java objects
 * and JSON, using only the fields marked @Expose. Reads go through a temporary Gson-built instance
 * whose values copyFields moves into this one. Writes use toJsonString. The instance URL comes
 * from naGetLocation (path placeholders) plus getInstanceLocation (the uuid key), and
 * get/post/patch/delete hand off to Resource. The static getCollection methods fetch pages by
 * following each response's _links.next.href until none is left, then return typed objects or one
 * merged response.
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
 * BGP peer group resource, found at /api/network/ip/bgp/peer-groups.
 */
public class BgpPeerGroup extends Resource  implements Serializable {
    /**
     * Schema class given to Gson in every fromJson call below; it is public, static and not final,
     * so the FileInfo and Cluster checks read whatever it holds.
     */
    public static Class naSchema = BgpPeerGroup.class;
    public static String naPath="/api/network/ip/bgp/peer-groups";
    private static final NALogger LOG = NALogger.getLogger(BgpPeerGroup.class);

    /**
     * Gson reads either case through the alternate names ("UP" or "up" both give UP) but always
     * writes the lowercase value.
     */
    public enum StateEnum {
        @SerializedName(value="up", alternate="UP") UP("up"),
        @SerializedName(value="down", alternate="DOWN") DOWN("down");

        private String value;

        StateEnum(String value) {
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
         * Returns the constant whose value equals the given text, or null if there is none.
         */
        public static StateEnum fromValue(String text) {
            // The match here is exact and case-sensitive, unlike Gson's alternates:
            // fromValue("up") gives UP, while fromValue("UP") gives null.
            for (StateEnum b : StateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("ipspace")
    private Ipspace ipspace;

    @Expose
    @SerializedName("local")
    private BgpPeerGroupLocal local;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("peer")
    private BgpPeerGroupPeer peer;

    @Expose
    @SerializedName("state")
    private StateEnum state;

    @Expose
    @SerializedName("uuid")
    private String uuid;

    public BgpPeerGroup(String... naPathKey) {
        super(naPathKey);
    }

    /**
     * Field names in dotted form; ipspace is limited to its links, name and uuid sub-fields, while
     * local and peer are listed whole.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("ipspace.links");
        gettableFields.add("ipspace.name");
        gettableFields.add("ipspace.uuid");
        gettableFields.add("local");
        gettableFields.add("name");
        gettableFields.add("peer");
        gettableFields.add("state");
        gettableFields.add("uuid");
        return gettableFields;
    }


    @Override
    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("ipspace.name");
        postableFields.add("ipspace.uuid");
        postableFields.add("local");
        postableFields.add("name");
        postableFields.add("peer");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("local");
        patchableFields.add("name");
        patchableFields.add("peer");
        return patchableFields;
    }


    /**
     * The uuid is the only key, and getInstanceLocation appends its value to the collection path.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("uuid");
        return list;
    }

    /**
     * Returns the dotted keys whose bracketed form appears in the resource path.
     * @return path keys
     */
    @Override
    public List<String> getPathKeys(){
        // A key counts as a path key only if it has exactly one dot and naPath holds it in bracket
        // form, as "a.b" needs "a[b]"; with the single key "uuid" this returns an empty list.
        List<String> pathKeys = new ArrayList<>();
        for (String key : this.keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length==2)
                {
                    if (naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                        pathKeys.add(key);
                    }
                }
            }
        }
        return pathKeys;
    }



    @Override
    public void fromJsonElement(
            JsonElement jsonElement) {
        // Gson builds a fresh object, so its values are copied into this instance rather than
        // replacing it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        BgpPeerGroup temp = (BgpPeerGroup) gson.fromJson(jsonElement, this.naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        // Round-tripping the last response through the exposed schema drops any response fields
        // this class does not declare before the result is parsed back into a JsonObject.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        BgpPeerGroup temp = (BgpPeerGroup) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }


    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

       public void fromStream(InputStreamReader jsonStream) {
        // Same deserialize-then-copy path as fromJsonElement, reading from a buffered stream.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        BgpPeerGroup  temp = (BgpPeerGroup) gson.fromJson(new BufferedReader(jsonStream), this.naSchema);
        copyFields(this, temp);
    }


    public OutputStreamWriter toJsonStream(OutputStreamWriter jsonStream) {
        // The writer is neither flushed nor closed here; the caller gets the same writer back and
        // must do that.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, jsonStream);
        return jsonStream;
    }

    /**
     * Returns the location of this instance: the resource location followed by the key values.
     */
    @Override
    protected String getInstanceLocation() {
        // Resources with no keys, or with the Cluster or FileInfo schema, are addressed by the
        // collection location alone.
        if (this.keys()==null||this.keys().size()==0||"Cluster".equals(this.naSchema.getSimpleName())|| "FileInfo".equals(this.naSchema.getSimpleName())){
            return this.naGetLocation();
        }
        // Path keys are already put into the URL by naGetLocation, so only the remaining keys are
        // appended; here that is uuid, giving "/api/network/ip/bgp/peer-groups/<uuid>".
        List<String> keyDiff = new ArrayList<String>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        List<String> keyValue = new ArrayList();
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        for (String naKey : keyDiff) {
            // The uuid must be set beforehand, since Gson leaves null fields out of the JSON and
            // this lookup would find no entry.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue!=null&&keyValue.size()>0) {
            return this.naGetLocation() + "/" + String.join("/", keyValue);
        } else {
            return this.naGetLocation();
        }
    }

    /* getRequestPath To get the location of api based on resource values populated during initialization.
     * Which maybe used for delete/get operation bgpPeerGroup.
     * @return stringUrl
     */
    @Override
    protected String naGetLocation() {
        // With the one "uuid" key there are no path keys, so the else branch returns naPath
        // unchanged.
        List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys!=null&&naPathKeys.size()!=0) {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
            String naUrl = naPath;
            /* Replace each path key placeholder in the path with its value */
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // A dotted key "a.b" fills the placeholder "{a[b]}", and a plain key fills
                    // "{key}", each with the value found under that key in the flattened JSON.
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            /* adding file path to the api */
            if ("FileInfo".equals(this.naSchema.getSimpleName())){
                naUrl = naUrl+'/'+object.get("path").getAsString();
            }
            return naUrl;
        } else {
            return naPath;
        }
    }

    @Override
    public OntapRestResponse get()
            throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse post()
            throws OntapRestException {
        // Takes the hydrate, poll, timeout and interval settings from the shared Config defaults.
        return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }



    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }


    public OntapRestResponse patch()
            throws OntapRestException {
        // Uses the same Config defaults as post().
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete()
            throws OntapRestException {
        // Uses Config's poll settings; delete takes no hydrate flag.
        return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Returns null when no connection can be found or when an IOException occurs, which is logged
     * rather than thrown; a server error comes back as OntapRestException.
     */
    public static List<BgpPeerGroup> getCollection(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... missingKeys)
            throws OntapRestException {
        BgpPeerGroup sample = new BgpPeerGroup(missingKeys);
        if (connection==null){
            // A null connection falls back to the one the sample resource reports; if that is also
            // null, the method skips to returning null.
            connection=sample.naGetConnection();
        }
        if (queryParam==null){
            queryParam=new HashMap<>();
        }
        if (connection!=null) {
            try {
                ArrayList<BgpPeerGroup> records= new ArrayList <BgpPeerGroup>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords!=null) {
                    // The map the caller passed in is changed here, and a maxRecords argument
                    // overrides any max_records it already held.
                    queryParam.put("max_records", maxRecords.toString());
                }
                else{
                    // Without an explicit limit, the connection's own max_records setting is sent
                    // as the page size.
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery=urlBuilder.toString();
                // One request per page: each pass fetches the current URL, appends its records,
                // and sets the next URL from the response, so the loop ends after the first page
                // that has no next link.
                while (collectionUrlWithQuery!=null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        // An error body is expected to hold error.message and error.code, which
                        // become the exception's text and error code.
                        String message  = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+message,null, restResponse.getHttpResponseCode(),errorCode);
                    }
                    String nextLink=null;
                    try {
                        // Gson's getAsJsonObject returns null for a missing member, so a response
                        // without _links or next throws NullPointerException on the next call in
                        // the chain, and the catch below treats that as the last page.
                        nextLink= rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }
                    catch (NullPointerException ex){
                        nextLink=null;
                    }
                    if (nextLink!=null) {
                        // The next link is a path without scheme or host, so the connection origin
                        // is put in front of it.
                        collectionUrlWithQuery=connection.getOrigin() + nextLink;
                    }
                    else{
                        collectionUrlWithQuery=null;
                    }
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record becomes its own instance through the same
                        // deserialize-and-copy path used for single objects.
                        BgpPeerGroup  obj = new BgpPeerGroup();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "
                        + e);
            }
        }
        return null;
    }

    /**
     * Pages the same way as getCollection, but merges every page's records into one JsonArray and
     * returns the last page's response object carrying that array.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String,String> queryParam, Integer maxRecords, String... missingKeys)
            throws OntapRestException {
        BgpPeerGroup sample = new BgpPeerGroup(missingKeys);
        if (connection==null){
            connection=sample.naGetConnection();
        }
        if (queryParam==null){
            queryParam=new HashMap<>();
        }
        if (connection!=null) {
            try {
                // Collects the records from all pages, in page order.
                JsonArray cumulativeArray= new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords!=null) {
                    queryParam.put("max_records", maxRecords.toString());
                }
                else{
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet()){
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery=urlBuilder.toString();
                OntapRestResponse restResponse =null;
                while (collectionUrlWithQuery!=null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    // Kept outside the loop so the last page's response is still at hand once
                    // paging ends.
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message  = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+message,null, restResponse.getHttpResponseCode(),errorCode );
                    }
                    String nextLink=null;
                    try {
                        nextLink= rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }
                    catch (NullPointerException ex){
                        nextLink=null;
                    }
                    if (nextLink!=null) {
                        collectionUrlWithQuery=connection.getOrigin() + nextLink;
                    }
                    else{
                        collectionUrlWithQuery=null;
                    }
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already in cumulativeArray, so replace rather than append
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "
                        + e);
            }
        }
        return null;
    }


    public static List<BgpPeerGroup> getCollection(String...missingKeys)
            throws OntapRestException {
        // No connection, query or limit: the connection comes from naGetConnection and the page
        // size from the connection.
        return getCollection(null,(HashMap<String,String>) null, null, missingKeys);
    }



    public static List<BgpPeerGroup> getCollection(HostConnection connection, BgpPeerGroup queryBgpPeerGroup, Integer maxRecords, String... missingKeys)
            throws OntapRestException {
        if (queryBgpPeerGroup==null){
            return getCollection(connection,(HashMap<String,String>) null, maxRecords, missingKeys);
        }
        // The query object's exposed, non-null fields become query parameters; for example, a
        // group with name "g1" and state DOWN gives name=g1 and state=down.
        String jsonString = queryBgpPeerGroup.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Util.hierarchicalToFlat turns the nested JSON into one level so Gson can read it as a
        // string-to-string map.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection,queryMap, maxRecords, missingKeys);   }


        /**
     * Return the IPspace that the peer group will reside in.
     **/
    public BgpPeerGroup withIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
        return this;
    }

     /**
     * Return the IPspace that the peer group will reside in.
     * @return ipspace
     **/
    public Ipspace getIpspace() {
        return ipspace;
    }

    public void setIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
    }

    /**
     * Local BGP connection details.
     **/
    public BgpPeerGroup withLocal(BgpPeerGroupLocal local) {
        this.local = local;
        return this;
    }

     /**
     * Local BGP connection details.
     * @return local
     **/
    public BgpPeerGroupLocal getLocal() {
        return local;
    }

    public void setLocal(BgpPeerGroupLocal local) {
        this.local = local;
    }

    /**
     * Return the peer group name.
     **/
    public BgpPeerGroup withName(String name) {
        this.name = name;
        return this;
    }

     /**
     * Return the peer group name.
     * @return name
     **/
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Peer connection details.
     **/
    public BgpPeerGroup withPeer(BgpPeerGroupPeer peer) {
        this.peer = peer;
        return this;
    }

     /**
     * Peer connection details.
     * @return peer
     **/
    public BgpPeerGroupPeer getPeer() {
        return peer;
    }

    public void setPeer(BgpPeerGroupPeer peer) {
        this.peer = peer;
    }

    /**
     * Return the BGP peer group state.
     **/
    public BgpPeerGroup withState(StateEnum state) {
        this.state = state;
        return this;
    }

     /**
     * Return the BGP peer group state.
     * @return state
     **/
    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    /**
     * Return the BGP peer group uuid.
     **/
    public BgpPeerGroup withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

     /**
     * Return the BGP peer group uuid.
     * @return uuid
     **/
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Moves B's values onto A. For each nested field, the nested class's copyFields runs first,
     * then A's field is set to B's own nested object, so after the call A and B share those nested
     * instances.
     */
    public static void copyFields(BgpPeerGroup resourceA, BgpPeerGroup resourceB){
        if (resourceA==null) {
            // A new object made here is only a local value; the caller's reference is not changed.
            resourceA=new BgpPeerGroup();
        }
        if (resourceA instanceof BgpPeerGroup && resourceB instanceof BgpPeerGroup) {
            BgpPeerGroup bgpPeerGroupA = resourceA;
            BgpPeerGroup bgpPeerGroupB = resourceB;
            Ipspace.copyFields(bgpPeerGroupA.getIpspace(), bgpPeerGroupB.getIpspace());
            bgpPeerGroupA.setIpspace(bgpPeerGroupB.getIpspace());
            BgpPeerGroupLocal.copyFields(bgpPeerGroupA.getLocal(), bgpPeerGroupB.getLocal());
            bgpPeerGroupA.setLocal(bgpPeerGroupB.getLocal());
            bgpPeerGroupA.setName(bgpPeerGroupB.getName());
            BgpPeerGroupPeer.copyFields(bgpPeerGroupA.getPeer(), bgpPeerGroupB.getPeer());
            bgpPeerGroupA.setPeer(bgpPeerGroupB.getPeer());
            bgpPeerGroupA.setState(bgpPeerGroupB.getState());
            bgpPeerGroupA.setUuid(bgpPeerGroupB.getUuid());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BgpPeerGroup bgpPeerGroup = (BgpPeerGroup) o;
        // Two groups are equal only if all six exposed fields match, which keeps this consistent
        // with hashCode below.
        return Objects.equals(this.ipspace, bgpPeerGroup.ipspace) &&
                Objects.equals(this.local, bgpPeerGroup.local) &&
                Objects.equals(this.name, bgpPeerGroup.name) &&
                Objects.equals(this.peer, bgpPeerGroup.peer) &&
                Objects.equals(this.state, bgpPeerGroup.state) &&
                Objects.equals(this.uuid, bgpPeerGroup.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ipspace, local, name, peer, state, uuid);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BgpPeerGroup {\n");
        sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
        sb.append("    local: ").append(toIndentedString(local)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    peer: ").append(toIndentedString(peer)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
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
        // Indents the lines after the first so a nested object's multi-line toString stays aligned
        // inside the outer block.
        return o.toString().replace("\n", "\n    ");
    }

}
