/*
 * Models an FC WWPN alias record of the ONTAP REST endpoint at naPath and moves it between Java
 * objects, JSON text and HTTP calls. Gson, restricted to Expose-annotated fields, writes and reads
 * the four fields; fromJsonElement and fromStream parse into a temporary instance, and copyFields
 * moves its values into this one. Instance URLs are built by naGetLocation and getInstanceLocation
 * from keys() and the flattened JSON of the object, so the key fields must be set before any call
 * that needs an instance path. The static getCollection methods follow next links page by page,
 * while get, post and delete hand off to Resource.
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
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WwpnAlias extends Resource implements Serializable {
    /**
     * naSchema is the Gson target type for every parse in this class. Its simple name, WwpnAlias,
     * is what getInstanceLocation and naGetLocation compare against Cluster and FileInfo, so those
     * special branches are never taken here.
     */
    public static Class naSchema = WwpnAlias.class;
    /**
     * naPath holds no {name} or name[field] placeholder, so getPathKeys finds nothing and
     * naGetLocation returns this string unchanged.
     */
    public static String naPath = "/api/network/fc/wwpn-aliases";
    private static final NALogger LOG = NALogger.getLogger(WwpnAlias.class);

    /**
     * Only Expose-annotated fields take part in toJsonString, fromJsonElement, fromStream and
     * toJsonStream; SerializedName gives the JSON member name, here _links.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("alias")
    private String alias;

    /**
     * The nested svm is addressed by dotted names such as svm.uuid, and svm.uuid is the first
     * segment that getInstanceLocation appends to the instance path.
     */
    @Expose
    @SerializedName("svm")
    private Svm svm;

    @Expose
    @SerializedName("wwpn")
    private String wwpn;

    /**
     * This method is used to construct a complete url for resource positional parameters like UUID or object key.
     * @param keys key1,key2 like path parameters are used in URL construction in same order.
     */
    public WwpnAlias(String... keys) {
        // The keys are handed to Resource unchanged; getCollection passes its own keys through
        // here to build the sample object used for the collection URL.
        super(keys);
    }

    /**
     * This returns the names of the fields that can be retrieved.
     */
    protected List<String> getGettableField() {
        // Names use dot notation for nested members, as in svm.name; links appears here but not
        // among the postable or patchable fields.
        ArrayList gettableFields = new ArrayList();
        gettableFields.add("links");
        gettableFields.add("alias");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("wwpn");
        return gettableFields;

    }

    protected List<String> getPostableField() {
        ArrayList postableFields = new ArrayList();
        postableFields.add("alias");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("wwpn");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList patchableFields = new ArrayList();
        // Only the svm members are patchable, so alias and wwpn cannot be changed through this
        // list.
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    /**
     * This return key which uniquely identifies resource instance.
     */
    public List<String> keys() {
        // Order matters: getInstanceLocation appends the key values in this order, svm.uuid first
        // and then alias.
        List<String> list = new ArrayList();
        list.add("svm.uuid");
        list.add("alias");
        return list;
    }

    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList();
        String[] keyList;
        // A key counts as a path key only when it has exactly one dot and naPath contains it
        // written as parent[child]. For svm.uuid the check looks for svm[uuid], which naPath
        // lacks, and alias has no dot, so the result is empty.
        for (String key : keys()) {
            if (key.contains(".")) {
                keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }


    /**
     * This method take output of toJson() as an input and will construct current resource object
     * @param jsonElement serialised resource
     */

    public void fromJsonElement(JsonElement jsonElement) {
        // Parsing into a fresh instance and then copying keeps this object's identity, so existing
        // references to it and its Resource state stay in place; JSON members with no exposed
        // field are ignored.
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        final WwpnAlias temp = (WwpnAlias) gson.fromJson(jsonElement, naSchema);
        copyFields(this,temp);

    }

    /**
     * This method returns JsonObject of last Ontap applicative response
     */

    public JsonObject getLastResponseAsObject() {
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Sending the stored response root through the exposed schema and back to JSON keeps only
        // _links, alias, svm and wwpn, dropping any other members the server returned.
        final WwpnAlias temp = (WwpnAlias) gson.fromJson(this.getLastResponse().getRootElement(),naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * This method returns String representation of current resource.
     */

    public String toJsonString() {
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Null fields are left out, since the builder does not enable serializeNulls; this output
        // is what the location builders flatten to find key values.
        return gson.toJson(this);
    }

    /**
     * This method constructs current resource object with serialised stream.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped in a BufferedReader and is not closed here; parsing then goes
        // through a temporary instance and copyFields, just as in fromJsonElement.
        final WwpnAlias temp = (WwpnAlias) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this,temp);
    }

    /**
     * This method stream serialised current resource object to stream .
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is returned as passed so calls can be chained, and it is not closed here, so
        // the caller still owns the stream.
        gson.toJson(this, outputStreamWriter);
        return  outputStreamWriter;
    }

    /**
     * This methods constructs url for current resource object.
     * This method works differently under keys - getPathKeys context.
     */
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // keyDiff holds the keys that naPath does not already carry. Each one is looked up in the
        // flattened JSON and appended as a path segment, so with svm.uuid u1 and alias a1 the
        // result is /api/network/fc/wwpn-aliases/u1/a1.
        List<String> keyDiff = new ArrayList(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList();
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // Gson omits null fields, so an unset key is absent from the flat object, get returns
            // null, and getAsString then throws NullPointerException; both svm.uuid and alias must
            // be set first.
            keyValue.add(object.get(naKey).getAsString());
        }
        // This branch is reached only when keyDiff is empty; with two keys and no path keys in
        // this class, keyDiff always has two entries.
        if (keyValue==null || keyValue.size() <= 0) {
            return naGetLocation();
        }
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * This method return naPath after replace with resource instance variable.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        String[] keyList;
        JsonParser parser = new JsonParser();
        JsonObject object = Util
                .hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        // Each dotted path key replaces the placeholder {parent[child]} and each plain key
        // replaces {key}; with the empty path-key list of this class, the early return above is
        // taken instead.
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}",
                        object.get(pathKey).getAsString());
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
     * This operation retrieves attributes of interest of FC WWPN alias configurations.
     */
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * This operation creates a WWPN alias for an FC port.
     */
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * This is overloaded method of post(hydrate,poll,pollTimout,pollInterval) and  default parameter values will  be taken from client config.
     */
    public OntapRestResponse post() throws OntapRestException {
        // The defaults are static Config fields read at call time, so changing them affects every
        // later call that uses this overload.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    /**
     * This operation deletes a specific WWPN alias configuration using its associated alias name.
     */
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * This is overloaded method of delete(poll,pollTimout,pollInterval) and  default parameter values will  be taken from client config.
     */
    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);

    }


    /**
     * This method returns list of resource instances which match provided query parameters
     * and resource keys which is used as part positional instance path
     */
    public static List<WwpnAlias> getCollection(HostConnection connection,HashMap<String, String> queryParam,Integer maxRecords, String... keys) throws OntapRestException {
        // The sample exists only to build the collection URL from keys. When no connection is
        // given it supplies one through naGetConnection, and if that is also null the method
        // returns null without sending any request.
        WwpnAlias sample = new WwpnAlias(keys);
        if (connection==null) {
            connection = sample.naGetConnection();
        }
        if(queryParam==null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<WwpnAlias> records = new ArrayList<WwpnAlias>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder =  HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords!=null) {
                    // The caller's map is modified in place: max_records is put into it, using
                    // maxRecords when given and the connection's default otherwise, and any
                    // max_records the caller supplied is overwritten.
                    queryParam.put("max_records",maxRecords.toString());
                }else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                Iterator<?> it= queryParam.keySet().iterator();
                while(it.hasNext()){
                    String key = it.next().toString();
                    // HashMap iteration order decides the order of the query parameters;
                    // HttpUrl.Builder encodes each key and value.
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();
                // Each pass fetches one page, and the loop ends when a page carries no
                // _links.next.href.
                while (collectionUrl!=null) {
                    OkHttpClient client = connection.getClient();
                    Request request = WwpnAlias.naGetRequest(connection,collectionUrl,"get",null);
                    LOG.debug("Request : "+request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // message is read with toString, so it keeps its JSON quotes, while code
                        // is read as an int; both come from the error object in the response body.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    try {
                        // getAsJsonObject returns null for an absent member, so a missing _links
                        // or next causes a NullPointerException on the next call in the chain, and
                        // the catch turns that into the end of paging.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch (NullPointerException e) {
                        //ignore as next link is not available, so nextLink will be null intentionally
                    }
                    if (nextLink!=null) {
                        // The next href is a path, so the origin is prefixed just as it was for
                        // the first URL.
                        collectionUrl = connection.getOrigin() + nextLink;
                    }else{
                        collectionUrl = null;
                    }
                    // Each page must carry a records array, and every element becomes a new
                    // WwpnAlias through fromJsonElement.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        WwpnAlias obj = new WwpnAlias();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            }catch(IOException e) {
                // An IOException is logged, and the method then falls through to return null, so
                // callers get null rather than an exception; server error responses throw instead.
                LOG.internal("Error while making get collection request with exception "+e);
            }
        }
        return null;
    }

    /**
     * This method returns ontap collection response for given resource and query parameter.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection,HashMap<String, String> queryParam,Integer maxRecords, String... keys) throws OntapRestException {
        WwpnAlias sample = new WwpnAlias(keys);
        if (connection==null) {
            connection = sample.naGetConnection();
        }
        if(queryParam==null) {
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                // Parameter handling and paging match getCollection, but the records of all pages
                // are gathered as raw JSON in cumulativeArray instead of being parsed into
                // objects.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder =  HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords!=null) {
                    queryParam.put("max_records",maxRecords.toString());
                }else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                Iterator<?> it= queryParam.keySet().iterator();
                while(it.hasNext()){
                    String key = it.next().toString();
                    urlBuilder.addQueryParameter(key,queryParam.get(key));
                }
                collectionUrl = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                while (collectionUrl!=null) {
                    OkHttpClient client = connection.getClient();
                    Request request = WwpnAlias.naGetRequest(connection,collectionUrl,"get",null);
                    LOG.debug("Request : "+request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch (NullPointerException e) {
                        //ignore as next link is not available, so nextLink will be null intentionally
                    }
                    if (nextLink!=null) {
                        collectionUrl = connection.getOrigin() + nextLink;
                    }else{
                        collectionUrl = null;
                    }
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the cumulative array already holds the last page's records, so it replaces them
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // Apart from records, the returned response belongs to the last page, so its
                // _links and any other members describe that page alone.
                return restResponse;
            }catch(IOException e) {
                LOG.internal("Error while making get collection request with exception "+e);
            }
        }
        return null;
    }


    /**
     * This is overloaded method of getCollection(connection,queryParam,maxRecords,keys) with the default connection and no query parameters
     */
    public static List<WwpnAlias> getCollection(String... keys) throws OntapRestException {
        // The cast selects the HashMap overload, since a bare null would match both the HashMap
        // and the WwpnAlias versions.
        return getCollection(null, (HashMap) null, null, keys);
    }

    /**
     * This method serialise resource object and convert into HashMap used for query parameter
     */
    public static List<WwpnAlias> getCollection(HostConnection connection,WwpnAlias queryWwpnAlias, Integer maxRecords, String... keys) throws OntapRestException {
        // A null query object falls back to an unfiltered listing that uses the same connection,
        // maxRecords and keys.
        if (queryWwpnAlias==null) {
            return getCollection(connection,(HashMap) null, maxRecords, keys);
        }
        String jsonString = queryWwpnAlias.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement =  parser.parse(jsonString);
        // Only non-null exposed fields reach the query map, so a query object with just alias set
        // filters on alias alone; the nested svm is flattened to single-level keys by
        // Util.hierarchicalToFlat before the map conversion.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection,queryMap, maxRecords, keys);
    }

    /**
     * The links to other objects related to this object. The set of links is dependent on the capabilities of this object.
     **/
    public WwpnAlias withLinks(SelfLink links) {
        // The with methods return this so calls can be chained, as in new
        // WwpnAlias().withAlias(a).withWwpn(w).
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * WWPN alias name.
     **/
    public WwpnAlias withAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * SVM, applies only to SVM-scoped objects.
     **/
    public WwpnAlias withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     * World Wide Port Name (WWPN).
     **/
    public WwpnAlias withWwpn(String wwpn) {
        this.wwpn = wwpn;
        return this;
    }

    public String getWwpn() {
        return wwpn;
    }

    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public static void copyFields(WwpnAlias resourceA, WwpnAlias resourceB) {
        if (resourceA == null) {
            resourceA = new WwpnAlias();
        }
        // instanceof is false for a null resourceB, so in that case nothing is copied.
        if (resourceA instanceof WwpnAlias && resourceB instanceof WwpnAlias) {
            WwpnAlias wwpnAliasA = resourceA;
            WwpnAlias wwpnAliasB = resourceB;
            // The nested copies run before the setters, and the setters then point resourceA at
            // resourceB's own SelfLink and Svm objects, so afterwards both instances share those
            // nested objects.
            SelfLink.copyFields(wwpnAliasA.getLinks(), wwpnAliasB.getLinks());
            wwpnAliasA.setLinks(wwpnAliasB.getLinks());
            wwpnAliasA.setAlias(wwpnAliasB.getAlias());
            Svm.copyFields(wwpnAliasA.getSvm(), wwpnAliasB.getSvm());
            wwpnAliasA.setSvm(wwpnAliasB.getSvm());
            wwpnAliasA.setWwpn(wwpnAliasB.getWwpn());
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
        WwpnAlias wwpnAlias_ = (WwpnAlias) o;
        // All four exposed fields, links included, take part in equality, so two aliases with the
        // same svm and alias but different links are not equal; hashCode uses the same four fields
        // to stay consistent.
        return Objects.equals(this.links, wwpnAlias_.links) &&
                Objects.equals(this.alias, wwpnAlias_.alias) &&
                Objects.equals(this.svm, wwpnAlias_.svm) &&
                Objects.equals(this.wwpn, wwpnAlias_.wwpn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, alias, svm, wwpn);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WwpnAlias {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    alias: ").append(toIndentedString(alias)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    wwpn: ").append(toIndentedString(wwpn)).append("\n");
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
        // For example, the text a, newline, b becomes a, newline, four spaces, b, so nested
        // toString output lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
