/*
 * Models the FPolicy configuration of one SVM as a REST resource at /api/protocols/fpolicy,
 * holding engines, events, policies, the owning svm and its links, and moves it to and from JSON
 * with Gson reading and writing only @Expose fields. Collection reads start from naGetLocation,
 * add max_records and any query parameters, then follow each page's _links.next.href until none
 * remains. Each record is parsed into a temporary instance whose fields copyFields moves into the
 * target. Instance calls use getInstanceLocation, which appends the svm.uuid value to the base
 * path. get, post and delete delegate to Resource, and their no-argument forms take their defaults
 * from Config.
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

public class Fpolicy extends Resource implements Serializable {

    /**
     * Gson is handed this class in every deserialization here, and getInstanceLocation and
     * naGetLocation test its simple name against "Cluster" and "FileInfo", neither of which
     * matches for this class.
     */
    public static Class naSchema = Fpolicy.class;
    /**
     * This is the base collection path and also the template naGetLocation searches for {a[b]}
     * placeholders; it has none, so it is always used verbatim.
     */
    public static String naPath = "/api/protocols/fpolicy";

    /**
     * Maps the JSON "_links" member. It is listed as gettable only, so it is never named as a
     * field to send.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink  links;

    @Expose
    @SerializedName("engines")
    private  List<FpolicyEngines>  engines;

    @Expose
    @SerializedName("events")
    private  List<FpolicyEvents>  events;

    @Expose
    @SerializedName("policies")
    private  List<FpolicyPolicies>  policies;

    /**
     * The owning SVM. Its uuid is the only key (see keys) and becomes the trailing path segment
     * for instance calls.
     */
    @Expose
    @SerializedName("svm")
    private  Svm  svm;

    public Fpolicy(String... args) {
        super(args);
    }


    /**
     * Nested members are named by dotted path. svm.links can be read but appears in neither the
     * postable nor the patchable list.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList();
        gettableFields.add("links");
        gettableFields.add("engines");
        gettableFields.add("events");
        gettableFields.add("policies");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }

    /**
     * Lists the fields of {@code this} resource which can be sent in a POST call.
     *
     * @return the list of postable fields.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList();
        postableFields.add("engines");
        postableFields.add("events");
        postableFields.add("policies");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }


    /**
     * Lists the fields of {@code this} resource which can be sent in a PATCH call.
     *
     * @return List of patchable fields
     */
    @Override
    protected List<String> getPatchableField() {
        // Only the svm identity is patchable. engines, events and policies can be sent on POST but
        // not on PATCH.
        ArrayList<String> patchableFields = new ArrayList();
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    /**
     * svm.uuid is the single key. getPathKeys and getInstanceLocation both start from this list.
     */
    public List<String> keys() {
        List list = new ArrayList();
        list.add("svm.uuid");
        return list;
    }

    /**
     * A dotted key counts as a path key only when naPath contains it in a[b] form. Trace:
     * "svm.uuid" splits to ["svm","uuid"], "svm[uuid]" is not found in "/api/protocols/fpolicy",
     * so the result is empty and svm.uuid is treated as a trailing segment instead.
     */
    public List<String> getPathKeys(){
        List<String> pathKeys = new ArrayList<>();
        for(String key:keys()){
            if (key.contains(".")) {
                String keyList[] = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")){
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Gson cannot fill an existing object, so the JSON is parsed into a temporary instance and
     * copied in. Any field missing from the JSON overwrites the current value with null.
     */
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Fpolicy temp = (Fpolicy) gson.fromJson(jsonElement, this.naSchema);
        copyFields(this, temp);
    }

    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Fpolicy temp = (Fpolicy) gson.fromJson(this.getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Gson omits null fields by default, so only fields that have been set appear. The query
     * overload of getCollection relies on this to send only those fields as filters.
     */
    public String toJsonString () {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same parse-then-copy path as fromJsonElement. The reader is wrapped but not closed here.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Fpolicy temp = (Fpolicy) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes the JSON without flushing or closing, so the caller must flush the returned writer
     * before the text is complete.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Generates path of the resource instance from where it can be retrieved. For API specific to
     * perticular resoruce it will make location appending values of the keys.
     *
     * @return URL location of resource instance.
     */
    protected String getInstanceLocation(){
        if (keys() == null || keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())){
            return naGetLocation();
        }
        // Keys that are not path placeholders become trailing segments. For this class that is
        // [svm.uuid].
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();

        JsonParser parser = new JsonParser();
        // The lookup below uses dotted names such as svm.uuid, so it relies on the flattened
        // object carrying keys in that form.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

        for (String naKey: keyDiff){
            // This expects svm.uuid to be present in the serialized instance. Segments are
            // appended in the order given by keys().
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0 ){
            return naGetLocation();
        }
        // Example: with svm uuid "abc" the result is "/api/protocols/fpolicy/abc".
        return naGetLocation() + "/" + String.join("/", keyValue);
    }
    /**
     * Generates location url which can be used to access API
     * @return URL location.
     */
    protected String naGetLocation(){
        // getPathKeys is empty for this class, so this always returns naPath without serializing
        // the instance.
        List naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0){
            return naPath;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");

        String naUrl = naPath;
        Iterator naIterator = naPathKeys.iterator();
        String pathKey;
        while (naIterator.hasNext()){
            pathKey = (String)naIterator.next();
            if (pathKey.contains(".")) {
                String keyList[] = pathKey.split("\\.");
                // A dotted path key such as a.b replaces the placeholder {a[b]}, and a plain key
                // replaces {key}.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }

        // The extra path segment applies only to the FileInfo schema, never to this class.
        if ("FileInfo".equals(this.naSchema.getSimpleName())){
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * The overrides below keep the Resource behaviour, and the no-argument forms fill in hydrate,
     * poll, timeout and interval from Config.
     */
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate, Config.poll,Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Every page request and response is written at debug level by the collection methods.
     */
    private static final NALogger LOG = NALogger.getLogger(Fpolicy.class);

    /**
     * Get collection of all resource objects.
     *
     * @param args collection of key/value pair as a argument so that it can craft url with supplied keys/values
     * @return List of the resource instances or null if error occur. Check the logs to find the cause of error.
     * @throws OntapRestException If error occur in creating REST request
     */
    public static List<Fpolicy> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample instance built from args supplies the fallback connection and the base
        // location.
        Fpolicy sample = new Fpolicy(args);

        // If no connection is given and none can be resolved, the method skips straight to
        // returning null without sending a request.
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<>();
        }

        String message;

        Integer errorCode = null;

        if (connection != null)
            try {

                ArrayList records = new ArrayList();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                // max_records is written into the caller's map, so a map passed in is changed by
                // this call. An explicit maxRecords takes precedence over the connection default.
                if (maxRecords != null){
                    queryParam.put("max_records", maxRecords.toString());
                }else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                // Parameters come from a HashMap, so their order in the URL is not fixed.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                collectionUrl = urlBuilder.toString();

                // One request per page. collectionUrl becomes null once a page has no next link,
                // which ends the loop.
                while (collectionUrl != null) {

                    //Get OkhttpClient
                    OkHttpClient client = connection.getClient();

                    //Create Request to get collection URL
                    Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);

                    LOG.debug("Request : " + request.toString());

                    // Sending request using rest client
                    Response response = client.newCall(request).execute();

                    //Create restresponse from okhttp response
                    OntapRestResponse restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());

                    //Get restresponse entity
                    JsonElement rootElement = restResponse.getRootElement();

                    // An error page throws with the message and code taken from the response's
                    // "error" object, and records gathered from earlier pages are discarded.
                    if (restResponse.isErr()){
                        message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    // A missing _links or next member makes the chain throw NullPointerException,
                    // which is caught here and means this is the last page.
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch (NullPointerException e){
                        //no next page
                    }

                    if (nextLink != null) {
                        // The href is a path, so it is joined onto the connection origin to form
                        // the next request.
                        collectionUrl = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrl = null;
                    }

                    //Get array of records
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();


                    //Convert json to java object
                    for (JsonElement record : recordArray) {
                        Fpolicy obj = new Fpolicy();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }

                }
                return records;

            } catch (IOException e) {
                // Only IOException is caught: it is logged and the method returns null.
                // OntapRestException from an error page propagates to the caller.
                LOG.internal("Error while making get collection request with exception "+ e.toString());
            }

        return null;
    }

    /**
     * Get collection of all resource objects.
     *
     * @param args collection of key/value pair as a argument so that it can craft url with supplied keys/values
     * @return aggregated rest response of resource instances or null if error occur. Check the logs to find the cause of error.
     * @throws OntapRestException If error occur in creating REST request
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // Follows the same request and paging rules as the list-returning getCollection, but
        // returns raw JSON instead of objects.
        Fpolicy sample = new Fpolicy(args);

        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap<>();
        }

        String message;

        Integer errorCode = null;

        if (connection != null)
            try {

                // Collects the records from all pages before they are placed into the last page's
                // response.
                JsonArray cumulativeArray = new JsonArray();

                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

                if (maxRecords != null){
                    queryParam.put("max_records", maxRecords.toString());
                }else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }

                collectionUrl = urlBuilder.toString();

                // Declared outside the loop so the last page's response is still available once
                // paging ends.
                OntapRestResponse restResponse = null;
                while (collectionUrl != null) {

                    //Get OkhttpClient
                    OkHttpClient client = connection.getClient();

                    //Create Request to get collection URL
                    Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);

                    LOG.debug("Request : " + request.toString());

                    // Sending request using rest client
                    Response response = client.newCall(request).execute();

                    //Create restresponse from okhttp response
                    restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());

                    //Get restresponse entity
                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()){
                        message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    }catch (NullPointerException e){
                        //no next page
                    }

                    if (nextLink != null) {
                        collectionUrl = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrl = null;
                    }

                    // Appends this page's records as JSON elements, without converting them to
                    // objects.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }

                // The collected records replace the final page's own records array. The
                // returned response keeps that last page's status and links.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;

            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+ e.toString());
            }

        return null;
    }

    public static List<Fpolicy> getCollection(String... args) throws OntapRestException {
        // Uses the default connection, no filters and the connection's default page size.
        return getCollection(null, (HashMap) null, null, args);
    }

    /**
     * Get collection of all resource objects. If queryObject are passed it will fetch the records on the keys which is
     * not null in queryObject.
     *
     * @param queryFpolicy  This object will be used to craft the query request
     * @param args collection of key/value pair as a argument so that it can craft url with supplied keys/values
     * @return List of the resource instances or null if error occur. Check the logs to find the cause of error.
     * @throws OntapRestException If error occur in creating REST request
     */
    public static List<Fpolicy> getCollection(HostConnection connection, Fpolicy queryFpolicy, Integer maxRecords, String... args) throws OntapRestException {
        // A null query object means an unfiltered listing.
        if (queryFpolicy == null) {
            return getCollection(connection, (HashMap) null, maxRecords, args);
        } else {
            // The query object is serialized, flattened and read back as a string map. Each member
            // it yields becomes a query parameter, and unset fields yield nothing because Gson
            // omits nulls.
            String jsonString = queryFpolicy.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);
        }
    }

    public Fpolicy withLinks( SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return this.links;
    }

    public void setLinks( SelfLink links) {
        this.links = links;
    }

    /**
     * Creates the list on first use. A list handed to withEngines or setEngines is stored as is,
     * so items added here also land in the caller's list.
     */
    public Fpolicy  addEnginesItem (  FpolicyEngines enginesItem) {
        if (this.engines == null) {
            this.engines = new ArrayList<>();
        }
        this.engines.add(enginesItem);
        return this;
    }

    /**
     * Fluent setter: it stores the given list reference and returns this for chaining.
     */
    public Fpolicy withEngines( List<FpolicyEngines> engines) {
        this.engines = engines;
        return this;
    }

    public  List<FpolicyEngines> getEngines() {
        return this.engines;
    }

    public void setEngines( List<FpolicyEngines> engines) {
        this.engines = engines;
    }

    /**
     * Same lazy creation as addEnginesItem, and the same sharing with a list set earlier.
     */
    public Fpolicy  addEventsItem (  FpolicyEvents eventsItem) {
        if (this.events == null) {
            this.events = new ArrayList<>();
        }
        this.events.add(eventsItem);
        return this;
    }

    public Fpolicy withEvents( List<FpolicyEvents> events) {
        this.events = events;
        return this;
    }

    public  List<FpolicyEvents> getEvents() {
        return this.events;
    }

    public void setEvents( List<FpolicyEvents> events) {
        this.events = events;
    }

    /**
     * Same lazy creation as addEnginesItem, and the same sharing with a list set earlier.
     */
    public Fpolicy  addPoliciesItem (  FpolicyPolicies policiesItem) {
        if (this.policies == null) {
            this.policies = new ArrayList<>();
        }
        this.policies.add(policiesItem);
        return this;
    }

    public Fpolicy withPolicies( List<FpolicyPolicies> policies) {
        this.policies = policies;
        return this;
    }

    public  List<FpolicyPolicies> getPolicies() {
        return this.policies;
    }

    public void setPolicies( List<FpolicyPolicies> policies) {
        this.policies = policies;
    }

    public Fpolicy withSvm( Svm svm) {
        this.svm = svm;
        return this;
    }

    public  Svm getSvm() {
        return this.svm;
    }

    public void setSvm( Svm svm) {
        this.svm = svm;
    }

    /**
     * Every field of resourceB is written onto resourceA, nulls included. The three lists are
     * copied shallowly into new ArrayLists, so later adds on one list do not touch the other, but
     * links and svm end up as the same objects in both.
     */
    public static void copyFields(Fpolicy resourceA, Fpolicy resourceB) {
        if (resourceA == null) {
            resourceA = new Fpolicy();
        }
        if (resourceA instanceof Fpolicy && resourceB instanceof Fpolicy) {
            Fpolicy fpolicyA = resourceA;
            Fpolicy fpolicyB = resourceB;
                SelfLink.copyFields(fpolicyA.getLinks(), fpolicyB.getLinks());
            fpolicyA.setLinks(fpolicyB.getLinks());
            fpolicyA.setEngines(fpolicyB.getEngines() != null ? new ArrayList<>(fpolicyB.getEngines()): null);
            fpolicyA.setEvents(fpolicyB.getEvents() != null ? new ArrayList<>(fpolicyB.getEvents()): null);
            fpolicyA.setPolicies(fpolicyB.getPolicies() != null ? new ArrayList<>(fpolicyB.getPolicies()): null);
                Svm.copyFields(fpolicyA.getSvm(), fpolicyB.getSvm());
            fpolicyA.setSvm(fpolicyB.getSvm());
        }
    }

    /**
     * Requires an exact class match, so a subclass instance is never equal. All five fields are
     * compared.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Fpolicy fpolicy1 = (Fpolicy)o;
            return  Objects.equals(this.links, fpolicy1.links) &&
            Objects.equals(this.engines, fpolicy1.engines) &&
            Objects.equals(this.events, fpolicy1.events) &&
            Objects.equals(this.policies, fpolicy1.policies) &&
            Objects.equals(this.svm, fpolicy1.svm);
         } else {
            return false;
        }
    }

    /**
     * Hashes the same five fields that equals compares, keeping the two consistent.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.links, this.engines, this.events, this.policies, this.svm});
    }

    /**
     * Prints each field on its own line, with nested multi-line values indented by
     * toIndentedString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Fpolicy {\n");
        sb.append("    links: ").append(this.toIndentedString(this.links)).append("\n");
        sb.append("    engines: ").append(this.toIndentedString(this.engines)).append("\n");
        sb.append("    events: ").append(this.toIndentedString(this.events)).append("\n");
        sb.append("    policies: ").append(this.toIndentedString(this.policies)).append("\n");
        sb.append("    svm: ").append(this.toIndentedString(this.svm)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces so nested objects line up under their
     * field name. A null value prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

}
