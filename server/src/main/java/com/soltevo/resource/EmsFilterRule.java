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
 * EmsFilterRule
 * <p>
 * A rule of an EMS event filter, consisting of a type (include/exclude), a position index and message criteria.
 */

public class EmsFilterRule extends Resource implements Serializable {

    public static Class naSchema = EmsFilterRule.class;
    /**
     * The {EmsFilter[name]} placeholder is filled by naGetLocation from the flattened
     * "EmsFilter.name" value, so the key name in keys() must match this bracket form exactly.
     */
    public static String naPath = "/api/support/ems/filters/{EmsFilter[name]}/rules";
    private final static NALogger LOG = NALogger.getLogger(EmsFilterRule.class);
    /**
     * Type of the rule (include or exclude)
     */
    public enum TypeEnum {
        /**
         * Deserialization accepts both the lower-case wire value and the upper-case constant name,
         * while serialization always writes the lower-case value.
         */
        @SerializedName(value = "include", alternate = {"INCLUDE"})
        INCLUDE("include"),
        @SerializedName(value = "exclude", alternate = {"EXCLUDE"})
        EXCLUDE("exclude");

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
         * Returns null rather than throwing when text matches no constant, so callers must check
         * the result; the match is case-sensitive against the lower-case value only.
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
    @SerializedName("_links")

    private SelfLink links;

    @Expose
    @SerializedName("index")

    private Long index;

    @Expose
    @SerializedName("message_criteria")

    private EmsFilterRuleMessageCriteria messageCriteria;

    @Expose
    @SerializedName("type")

    private TypeEnum type;

    /**
     * These lists use Java field names, not the JSON names, so a renamed field must be updated
     * here as well as in its SerializedName annotation.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("index");
        gettableFields.add("messageCriteria");
        gettableFields.add("type");

        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("index");
        postableFields.add("messageCriteria");
        postableFields.add("type");

        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("index");
        patchableFields.add("messageCriteria");
        patchableFields.add("type");

        return patchableFields;
    }

    public EmsFilterRule(String... args) {
        super(args);
    }

    /**
     * Order matters: the dotted parent key supplies the path segment, and the remaining key,
     * index, is appended after the collection path to address one rule.
     */
    @Override
    public List<String> keys() {
        List<String> keys = new ArrayList<String>();
        keys.add("EmsFilter.name");
        keys.add("index");

        return keys;
    }

    /**
     * Only dotted keys whose "Parent[child]" form appears in naPath count as path keys; for this
     * class that is "EmsFilter.name", and "index" is left for getInstanceLocation.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();

        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");

                // Keys with more than one dot are skipped, so a deeper nesting would never be
                // substituted into the path.
                if ((keyList.length == 2) && (this.naPath.contains(keyList[0] + "[" + keyList[1] + "]"))) {
                    pathKeys.add(key);
                }
            }
        }

        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        EmsFilterRule temp = (EmsFilterRule) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * Gets last response in JsonObject format with json element excluded across naschema of each api level
     * 
     * @return JsonObject
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        // Round-trips the last response through this schema so that fields the class does not
        // declare are dropped from the returned object.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        EmsFilterRule temp = (EmsFilterRule)(gson.fromJson(this.getLastResponse().getRootElement(), naSchema));
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        EmsFilterRule temp = (EmsFilterRule) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * The instance URL is the collection path plus the values of the non-path keys in keys()
     * order, joined by "/".
     */
    @Override
    protected String getInstanceLocation() {
        String instanceUrl = null;

        // The Cluster and FileInfo checks never match here because naSchema is this class, so a
        // rule always takes the else branch.
        if ((keys() == null) || (keys().size() == 0) || ("Cluster".equals(naSchema.getSimpleName())) || ("FileInfo".equals(naSchema.getSimpleName()))) {
            instanceUrl = naGetLocation();
        }
        else {
            // Leaves only the keys not already substituted into the path, which for a rule is just
            // "index".
            List<String> keyDiff = new ArrayList<String>(keys());
            keyDiff.removeAll(getPathKeys());

            List<String> keyValue = new ArrayList<String>();
            JsonParser parser = new JsonParser();
            // Keys are read from the flattened JSON of the current state, so "EmsFilter.name" and
            // "index" must be set before calling, or responseJson.get returns null and getAsString
            // throws.
            JsonObject responseJson = Util.hierarchicalToFlatForRequestBody((parser.parse(toJsonString()).getAsJsonObject()), "");

            for(String naKey : keyDiff){
                // Example: with filter name "f1" and index 3 this yields naGetLocation()
                // "/api/support/ems/filters/f1/rules" plus "/3".
                keyValue.add(responseJson.get(naKey).getAsString());
            }

            // The condition uses && and keyValue is never null here, so it is always false and the
            // else branch always runs.
            if ((keyValue == null) && (keyValue.size() <= 0)) {
                instanceUrl = naGetLocation();
            }
            else {
                instanceUrl = naGetLocation() + "/" + String.join("/", keyValue);
            }
        }

        return instanceUrl;
    }

    /**
     * Builds the collection URL by substituting each path key value from this object's flattened
     * JSON into naPath.
     */
    @Override
    protected String naGetLocation() {
        String instanceUrl = null;
        List<String> naPathKeys = getPathKeys();

        if ((naPathKeys == null) || (naPathKeys.size() == 0)) {
            instanceUrl = naPath;
        }
        else {
            JsonParser parser = new JsonParser();
            JsonObject responseJson = Util.hierarchicalToFlatForRequestBody((parser.parse(this.toJsonString()).getAsJsonObject()), "");

            String naUrl = naPath;

            for(String pathKey : naPathKeys){
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // A dotted key "A.b" replaces the "{A[b]}" placeholder; the value is inserted
                    // as-is, with no URL encoding of characters such as "/".
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", responseJson.get(pathKey).getAsString());
                }
                else {
                    naUrl = naUrl.replace("{" + pathKey + "}", responseJson.get(pathKey).getAsString());
                }
            }

            if ("FileInfo".equals(naSchema.getSimpleName()) ) {
                naUrl = naUrl + '/' + responseJson.get("path").getAsString();
            }

            instanceUrl = naUrl;
        }
        return instanceUrl;
    }

    /**
     * Getting EmsFilterRule resource
     * This API allows you to get an instance of EmsFilterRule object from the host
     * @throws OntapRestException raised by get() API of Resource class
     * @return OntapRestResponse object if operation is successful
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Posting EmsFilterRule resource
     * This API allows you to post an instance of EmsFilterRule object to the host
     * @param hydrate boolean value
     * @param poll boolean value
     * @param pollTimeout integer value
     * @param pollInterval integer value
     * @throws OntapRestException raised by post() API of Resource class
     * @return OntapRestResponse object if operation is successful
     */
    @Override
    public OntapRestResponse post(Boolean hydrate,
                           Boolean poll,
                           Integer pollTimeout,
                           Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

     /**
     * Posting EmsFilterRule resource
     * This API allows you to post an instance of EmsFilterRule object to the host
     * @throws OntapRestException raised by post() API of Resource class
     * @return OntapRestResponse object if operation is successful
     */
    public OntapRestResponse post() throws OntapRestException {
        return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Patching EmsFilterRule resource
     * This API allows you to patch an instance of EmsFilterRule object on the host
     * @param hydrate boolean value
     * @param poll boolean value
     * @param pollTimeout integer value
     * @param pollInterval integer value
     * @throws OntapRestException raised by patch() API of Resource class
     * @return OntapRestResponse object if operation is successful
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate,
                            Boolean poll,
                            Integer pollTimeout,
                            Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

     /**
     * Patching EmsFilterRule resource
     * This API allows you to patch an instance of EmsFilterRule object on the host
     * @throws OntapRestException raised by patch() API of Resource class
     * @return OntapRestResponse object if operation is successful
     */
    public OntapRestResponse patch() throws OntapRestException {
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Deleting EmsFilterRule resource
     * This API allows you to delete an instance of EmsFilterRule object from the host
     * @param poll boolean value
     * @param pollTimeout integer value
     * @param pollInterval integer value
     * @throws OntapRestException raised by delete() API of Resource class
     * @return OntapRestResponse object if operation is successful
     */
    @Override
    public OntapRestResponse delete(Boolean poll,
                             Integer pollTimeout,
                             Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

     /**
     * Deleting EmsFilterRule resource
     * This API allows you to delete an instance of EmsFilterRule object from the host
     * @throws OntapRestException raised by delete() API of Resource class
     * @return OntapRestResponse object if operation is successful
     */
    public OntapRestResponse delete() throws OntapRestException {
        return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Getting collection of EmsFilterRule resource
     * This API allows you to get a collection of EmsFilterRule objects from the host using query param fields
     * @param connection HostConnection object. Optional param. Connection to a host
     * @param queryParam HashMap object. Optional param.
     * @param maxRecords Integer object. Optional param. Controls the number of object instances fetched in each request call
     * @param args String object. Optional param. Changes the instance to be queried on
     * @throws OntapRestException when the host returns an error response
     * @return List<EmsFilterRule> if connection is success else null
     */
    static public List<EmsFilterRule> getCollection (HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample instance is built from args only to resolve the connection and the collection
        // path, so args must supply the filter name.
        EmsFilterRule sample = new EmsFilterRule(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<EmsFilterRule> records = new ArrayList<EmsFilterRule>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl parsedUrl = HttpUrl.parse(collectionUrl);
                HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
                if (maxRecords != null) {
                    // Writes max_records into the caller's map, so a passed-in HashMap is modified
                    // by this call.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Follows _links.next.href page by page until the server omits it, collecting all
                // records across pages.
                while(collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        // The message is taken with toString(), so it keeps its JSON quotes in the
                        // exception text.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // A missing _links or next object makes the chain throw NullPointerException,
                    // which is taken as the last page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // ignore
                    }

                    if (nextLink != null) {
                        // The next href is a path relative to the host, so the connection origin
                        // is prefixed.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Every page must carry a "records" array; a page without one throws
                    // NullPointerException out of this method.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        EmsFilterRule obj = new EmsFilterRule();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                // Transport failures return null rather than throwing, so null means either no
                // connection or an I/O error.
                return null;
            }
        }
        return null;
    }

    /**
     * Getting collection reponse of EmsFilterRule resource
     * This API allows you to get a response of the collection of EmsFilterRule objects from the host using query param fields
     * @param connection HostConnection object. Optional param. Connection to a host
     * @param queryParam HashMap object. Optional param.
     * @param maxRecords Integer object. Optional param. Controls the number of object instances fetched in each request call
     * @param args String object. Optional param. Changes the instance to be queried on
     * @throws OntapRestException when the host returns an error response
     * @return OntapRestResponse if connection is success else null
     */
    static public OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        EmsFilterRule sample = new EmsFilterRule(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl parsedUrl = HttpUrl.parse(collectionUrl);
                HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                while(collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);

                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // ignore
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Records are appended before the loop exits, so the final page is included
                    // once in cumulativeArray.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // the last page's records are already part of cumulativeArray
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
     * Getting collection of EmsFilterRule resource with the default connection and no query
     * This API allows you to get a collection of EmsFilterRule objects from the host
     * @param args String object. Optional param. Changes the instance to be queried on
     * @throws OntapRestException when the host returns an error response
     * @return List<EmsFilterRule> if connection is success else null
     */
    static public List<EmsFilterRule> getCollection (String... args) throws OntapRestException {
        // The cast picks the HashMap overload over the EmsFilterRule one, which would otherwise be
        // ambiguous for null.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Getting collection of EmsFilterRule resource using a query object
     * This API allows you to get a collection of EmsFilterRule objects from the host using the fields of a query object
     * @param connection HostConnection object. Optional param. Connection to a host
     * @param queryEmsFilterRule EmsFilterRule object. Optional param.
     * @param maxRecords Integer object. Optional param. Controls the number of object instances fetched in each request call
     * @param args String object. Optional param. Changes the instance to be queried on
     * @throws OntapRestException when the host returns an error response
     * @return List<EmsFilterRule> if connection is success else null
     */
    static public List<EmsFilterRule> getCollection (HostConnection connection, EmsFilterRule queryEmsFilterRule, Integer maxRecords, String... args) throws OntapRestException {
        if (queryEmsFilterRule == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
           } else {
            String jsonString = queryEmsFilterRule.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);

            // Nested fields become dotted query names, such as "message_criteria.name_pattern",
            // using the JSON names from the annotations.
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            // The flat map is read as String to String, so numeric values such as index arrive as
            // their text form.
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

            return getCollection(connection, queryMap, maxRecords, args);
        }
    }

    public EmsFilterRule withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public EmsFilterRule withIndex(Long index) {
        this.index = index;
        return this;
    }

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public EmsFilterRule withMessageCriteria(EmsFilterRuleMessageCriteria messageCriteria) {
        this.messageCriteria = messageCriteria;
        return this;
    }

    public EmsFilterRuleMessageCriteria getMessageCriteria() {
        return messageCriteria;
    }

    public void setMessageCriteria(EmsFilterRuleMessageCriteria messageCriteria) {
        this.messageCriteria = messageCriteria;
    }

    public EmsFilterRule withType(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * copyFields
     * <p>
     * This method copies the field data of resourceB into resourceA
     */
    static public void copyFields(EmsFilterRule resourceA, EmsFilterRule resourceB) {
        if(resourceA == null){
            resourceA = new EmsFilterRule();
        }
        if (resourceA instanceof EmsFilterRule && resourceB instanceof EmsFilterRule) {
            EmsFilterRule emsFilterRuleA = resourceA;
            EmsFilterRule emsFilterRuleB = resourceB;
            // The nested copy runs first, but setLinks then assigns resourceB's object, so
            // afterwards both share the same SelfLink instance.
            SelfLink.copyFields(emsFilterRuleA.getLinks(), emsFilterRuleB.getLinks());
            emsFilterRuleA.setLinks(emsFilterRuleB.getLinks());
            emsFilterRuleA.setIndex(emsFilterRuleB.getIndex());
            EmsFilterRuleMessageCriteria.copyFields(emsFilterRuleA.getMessageCriteria(), emsFilterRuleB.getMessageCriteria());
            // As with links, resourceA ends up sharing resourceB's message criteria object rather
            // than holding a separate copy.
            emsFilterRuleA.setMessageCriteria(emsFilterRuleB.getMessageCriteria());
            emsFilterRuleA.setType(emsFilterRuleB.getType());
        }
    }

    /**
     * equals
     * <p>
     * This method checks for equality of both object instances
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EmsFilterRule emsFilterRule =(EmsFilterRule) o;
        // Includes links, so two rules with the same content but different _links are not equal;
        // hashCode uses the same fields to stay consistent.
        return Objects.equals(this.links, emsFilterRule.links) && Objects.equals(this.index, emsFilterRule.index) && Objects.equals(this.messageCriteria, emsFilterRule.messageCriteria) && Objects.equals(this.type, emsFilterRule.type);
    }

    /**
     * hashCode
     * <p>
     * This method generates the hashcode for this class
     */
    @Override
    public int hashCode() {
    return Objects.hash(links, index, messageCriteria, type);
    }
    
    /**
     * toString
     * <p>
     * This method helps in printing the class object field information
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EmsFilterRule {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    index: ").append(toIndentedString(index)).append("\n");
        sb.append("    messageCriteria: ").append(toIndentedString(messageCriteria)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * toIndentedString
     * <p>
     * This method helps in appending indentation spaces and new line characters while printing a class object using the above defined toString method
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Nested objects are indented by four spaces on each line after the first, so multi-line
        // toString output lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
