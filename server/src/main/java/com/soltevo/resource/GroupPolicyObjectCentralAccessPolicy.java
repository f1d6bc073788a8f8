/*
 * Maps a central access policy record from a group-policy REST endpoint onto Java fields and reads
 * such records from a server. Gson converts between JSON and the exposed fields. fromJsonElement
 * and fromStream fill the current object by parsing into a temporary instance and copying its
 * fields across with copyFields. URLs come from the naPath template: getPathKeys picks the keys
 * that appear as placeholders, naGetLocation fills them from the object's own flattened JSON, and
 * getInstanceLocation appends the remaining key values. The static getCollection methods follow
 * next links page by page, either turning each record into an object or merging all records into
 * the last page's response.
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GroupPolicyObjectCentralAccessPolicy extends Resource implements Serializable {

    /**
     * Type handed to Gson whenever JSON is parsed into this class, in fromJsonElement, fromStream
     * and getLastResponseAsObject.
     */
    public static Class naSchema = GroupPolicyObjectCentralAccessPolicy.class;
    /**
     * URL template whose {svm[uuid]} placeholder makes svm.uuid a path key in getPathKeys;
     * naGetLocation replaces it with the object's svm uuid.
     */
    public static String naPath = "/api/protocols/cifs/group-policies/{svm[uuid]}/central-access-policies";
    private final static NALogger LOG = NALogger.getLogger(GroupPolicyObjectCentralAccessPolicy.class);
    /**
     * Timestamps are kept as the raw strings from the JSON, and nothing in this class parses them.
     */
    @Expose
    @SerializedName("create_time")
    private String createTime;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Starts as null rather than an empty list, so Gson leaves it out of toJsonString until it is
     * set; addMemberRulesItem creates the list on first use.
     */
    @Expose
    @SerializedName("member_rules")
    private List<String> memberRules = null;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("sid")
    private String sid;
    /**
     * Nested object whose uuid fills the path placeholder; its fields appear as dotted names such
     * as svm.uuid in the gettable list and in keys.
     */
    @Expose
    @SerializedName("svm")
    private Svm svm;
    @Expose
    @SerializedName("update_time")
    private String updateTime;

    /**
     * The arguments go unchanged to Resource, and the static collection methods build their sample
     * instance from the same arguments.
     */
    public GroupPolicyObjectCentralAccessPolicy(String ... args) {
        super(args);
    }

    /**
     * Nested svm fields are listed as separate dotted paths, not as the whole svm object.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("createTime");
        gettableFields.add("description");
        gettableFields.add("memberRules");
        gettableFields.add("name");
        gettableFields.add("sid");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("updateTime");
        return gettableFields;
    }

    /**
     * This method and getPatchableField both return new empty lists, so no field is listed as
     * postable or patchable.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    /**
     * The order matters: getInstanceLocation appends the values of the keys that are not path keys
     * in this order.
     */
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
        list.add("svm.uuid");
        list.add("name");
        return list;
    }

    /**
     * Only two-part dotted keys count, and only when naPath holds them in bracket form; here
     * svm.uuid splits into svm and uuid, naPath contains svm[uuid], so it is kept, while name has
     * no dot and is skipped, giving [svm.uuid].
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key1 : keys()) {
            String[] keyList;
            if (key1.contains(".")) {
                keyList = key1.split("\\.");
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key1);
                    }
                }
            }
        }
        return pathKeys;
    }

    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        GroupPolicyObjectCentralAccessPolicy temp = (GroupPolicyObjectCentralAccessPolicy) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * Parses the last response into this class and serializes it again, so any JSON members that
     * have no matching exposed field are left out of the returned object.
     */
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        GroupPolicyObjectCentralAccessPolicy temp = (GroupPolicyObjectCentralAccessPolicy) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Works like fromJsonElement but reads from a stream, and closing the reader is left to the
     * caller.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        GroupPolicyObjectCentralAccessPolicy temp = (GroupPolicyObjectCentralAccessPolicy) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Returns the same writer that was passed in, so calls can be chained.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * With keys svm.uuid and name, removing the path key leaves [name], so an svm uuid of abc and
     * a name of p1 give the template path with abc in place of the placeholder followed by /p1.
     */
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0
                || "Cluster".equals(naSchema.getSimpleName())
                || "FileInfo".equals(naSchema.getSimpleName())
        ) return naGetLocation();
        List<String> keyDiff = new ArrayList<String>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Key values are read from the flattened JSON of this object, so they must be set on the
        // object before a location is requested.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        // A key missing from the flattened JSON makes get return null and getAsString throw a
        // NullPointerException.
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    /**
     * Builds the URL without the trailing instance key; the collection methods use it as the
     * collection URL.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        // The flattened object is expected to use dotted member names such as svm.uuid, which are
        // the names looked up below.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            String[] keyList;
            if (pathKey.contains(".")) {
                keyList = pathKey.split("\\.");
                // For svm.uuid this replaces the literal {svm[uuid]} in the template with the uuid
                // string; if the object has no svm uuid, the lookup throws.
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
     * Delegates straight to Resource; the instance URL is expected to come from
     * getInstanceLocation.
     */
    public OntapRestResponse get()
            throws OntapRestException {
        return super.get();
    }

    /**
     * Returns every record across all pages as objects, or null when no connection is available or
     * an IOException occurs; a server error is thrown as an OntapRestException instead.
     */
    public static List<GroupPolicyObjectCentralAccessPolicy> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... args)
            throws OntapRestException {
        // The sample exists only to supply a default connection and the collection path built from
        // its fields.
        GroupPolicyObjectCentralAccessPolicy sample = new GroupPolicyObjectCentralAccessPolicy(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<GroupPolicyObjectCentralAccessPolicy> records = new ArrayList<GroupPolicyObjectCentralAccessPolicy>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is written into the caller's map, so a map passed in keeps that
                // entry after the call; an explicit maxRecords overrides the connection default.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page, and the loop ends only when a response has no next
                // link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // The error message is taken with toString, so it keeps its JSON quotes, while
                    // the code is read as an int.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " +
                                message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    // get next link if present and set it to null if not.
                    String nextLink = null;
                    try {
                        // Any missing step in the _links.next.href chain yields a null from Gson
                        // and then the NullPointerException caught below.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException npe) {
                        // If no next is returned we will get NullPointerException. Set it to null so to avoid loop.
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        // The href is treated as a path and appended to the connection origin, not
                        // used as a full URL.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // A page without a records array fails here, before any of its records are
                    // added.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record gets a fresh instance with no constructor arguments, filled
                        // through fromJsonElement.
                        GroupPolicyObjectCentralAccessPolicy obj = new GroupPolicyObjectCentralAccessPolicy();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e.toString());
            }
        }
        return null;
    }
 
    /**
     * Same paging and error handling as getCollection, but it keeps the raw JSON records rather
     * than building objects from them.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String ... args)
            throws OntapRestException {
        GroupPolicyObjectCentralAccessPolicy sample = new GroupPolicyObjectCentralAccessPolicy(args);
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
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // The loop always runs at least once, because the URL string starts non-null, so
                // restResponse is set before it is used after the loop.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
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
                        throw new OntapRestException("Invalid get collection request with cause : " +
                                message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    // get next link if present and set it to null if not.
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException npe) {
                        // If no next is returned we will get NullPointerException. Set it to null so to avoid loop.
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each page's records are appended in page order, so the final array keeps the
                    // server's order.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The returned response is the last page's response, and the records gathered from
                // every page, including that last page, replace its own records array.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e.toString());
            }
        }
        return null;
    }
 
    /**
     * Uses the default connection, no filter and the connection's default page size.
     */
    public static List<GroupPolicyObjectCentralAccessPolicy> getCollection(String ... args)
            throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Turns a sample object into query filters: only fields that are set survive serialization, so
     * withName("p1") alone becomes the single filter name=p1.
     */
    public static List<GroupPolicyObjectCentralAccessPolicy> getCollection(HostConnection connection, GroupPolicyObjectCentralAccessPolicy queryGroupPolicyObjectCentralAccessPolicy, Integer maxRecords, String ... args)
            throws OntapRestException {
        if (queryGroupPolicyObjectCentralAccessPolicy == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString = queryGroupPolicyObjectCentralAccessPolicy.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        // Flattening turns nested fields into single-level keys, so that the result can be read as
        // a map of strings.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    public GroupPolicyObjectCentralAccessPolicy withCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public GroupPolicyObjectCentralAccessPolicy withDescription(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Creates the list on first use, so the rule can be added even when memberRules was never set.
     */
    public GroupPolicyObjectCentralAccessPolicy addMemberRulesItem(String memberRulesItem) {
        if (this.memberRules == null) {
            this.memberRules = new ArrayList<String>();
        }
        this.memberRules.add(memberRulesItem);
        return this;
    }

    /**
     * Stores the given list itself, so later changes to that list show up in this object.
     */
    public GroupPolicyObjectCentralAccessPolicy withMemberRules(List<String> memberRules) {
        this.memberRules = memberRules;
        return this;
    }

    public List<String> getMemberRules() {
        return memberRules;
    }

    public void setMemberRules(List<String> memberRules) {
        this.memberRules = memberRules;
    }

    public GroupPolicyObjectCentralAccessPolicy withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GroupPolicyObjectCentralAccessPolicy withSid(String sid) {
        this.sid = sid;
        return this;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public GroupPolicyObjectCentralAccessPolicy withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public GroupPolicyObjectCentralAccessPolicy withUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Copies every exposed field from B to A by reference, so A ends up sharing B's member rule
     * list and svm object.
     */
    public static void copyFields(GroupPolicyObjectCentralAccessPolicy resourceA, GroupPolicyObjectCentralAccessPolicy resourceB) {
        if (resourceA == null) {
            resourceA = new GroupPolicyObjectCentralAccessPolicy();
        }
        if ((resourceA instanceof GroupPolicyObjectCentralAccessPolicy) && (resourceB instanceof GroupPolicyObjectCentralAccessPolicy)) {
            GroupPolicyObjectCentralAccessPolicy groupPolicyObjectCentralAccessPolicyA = resourceA;
            GroupPolicyObjectCentralAccessPolicy groupPolicyObjectCentralAccessPolicyB = resourceB;
            groupPolicyObjectCentralAccessPolicyA.setCreateTime(groupPolicyObjectCentralAccessPolicyB.getCreateTime());
            groupPolicyObjectCentralAccessPolicyA.setDescription(groupPolicyObjectCentralAccessPolicyB.getDescription());
            groupPolicyObjectCentralAccessPolicyA.setMemberRules(groupPolicyObjectCentralAccessPolicyB.getMemberRules());
            groupPolicyObjectCentralAccessPolicyA.setName(groupPolicyObjectCentralAccessPolicyB.getName());
            groupPolicyObjectCentralAccessPolicyA.setSid(groupPolicyObjectCentralAccessPolicyB.getSid());
            // Svm.copyFields runs on A's old svm before the next line replaces A's svm with B's.
            Svm.copyFields(groupPolicyObjectCentralAccessPolicyA.getSvm(), groupPolicyObjectCentralAccessPolicyB.getSvm());
            groupPolicyObjectCentralAccessPolicyA.setSvm(groupPolicyObjectCentralAccessPolicyB.getSvm());
            groupPolicyObjectCentralAccessPolicyA.setUpdateTime(groupPolicyObjectCentralAccessPolicyB.getUpdateTime());
        }
    }

    /**
     * Compares all seven exposed fields and requires the exact same class, so a subclass instance
     * is never equal to this one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if ((o == null) || (getClass() != o.getClass())) {
                return false;
            } else {
                GroupPolicyObjectCentralAccessPolicy other = ((GroupPolicyObjectCentralAccessPolicy) o);
                return (Objects.equals(this.createTime, other.createTime) && Objects.equals(this.description, other.description) && Objects.equals(this.memberRules, other.memberRules) && Objects.equals(this.name, other.name) && Objects.equals(this.sid, other.sid) && Objects.equals(this.svm, other.svm) && Objects.equals(this.updateTime, other.updateTime));
            }
        }
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects always give the same
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(createTime, description, memberRules, name, sid, svm, updateTime);
    }

    /**
     * Nested values pass through toIndentedString, so their multi-line output stays lined up under
     * the field name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObjectCentralAccessPolicy {\n");
        sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    memberRules: ").append(toIndentedString(memberRules)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    sid: ").append(toIndentedString(sid)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Adds four spaces after each line break, so an svm rendered over several lines lines up
     * inside this block; null prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
