/*
 * Models one CIFS group-policy central access rule read over a REST API, with conversion to and
 * from JSON through Gson and fetches of whole collections across pages. Only fields marked @Expose
 * take part in serialization. Each parse fills a temporary instance, and copyFields then moves its
 * values into the target. Request URLs come from naPath: naGetLocation fills the {svm[uuid]}
 * placeholder from the object's own JSON, and getInstanceLocation appends the one remaining key,
 * name. The static getCollection and getCollectionReponse methods follow _links.next.href page by
 * page until it is absent, either building objects or merging raw record arrays.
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

/**
 * Instance state is the eight exposed fields plus whatever Resource holds. The unchecked warnings
 * come from the raw Class in naSchema being passed to Gson and the result being cast back.
 */
@SuppressWarnings({"unused", "unchecked"})
public class GroupPolicyObjectCentralAccessRule extends Resource implements Serializable {
    // Class instances
    public static Class naSchema = GroupPolicyObjectCentralAccessRule.class;
    // The placeholder is written as object[member] so that getPathKeys can match the dotted key
    // svm.uuid against it, and naGetLocation can replace the whole {svm[uuid]} token with the
    // value.
    public static String naPath = "/api/protocols/cifs/group-policies/{svm[uuid]}/central-access-rules";

    // Logger instance
    private final static NALogger LOG = NALogger.getLogger(GroupPolicyObjectCentralAccessRule.class);

    // Variable declaration
    @Expose
    @SerializedName("create_time")
    private String createTime;

    // Each field maps to the snake_case JSON key in its @SerializedName. Gson leaves null fields
    // out when writing JSON, and both URL building and query-object filtering read their values
    // from that output, so an unset field is simply absent there.
    @Expose
    @SerializedName("current_permission")
    private String currentPermission;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("proposed_permission")
    private String proposedPermission;

    @Expose
    @SerializedName("resource_criteria")
    private String resourceCriteria;

    // The nested svm must carry a uuid before any instance URL is built, because naGetLocation
    // reads svm.uuid from this object's JSON.
    @Expose
    @SerializedName("svm")
    private Svm svm;

    @Expose
    @SerializedName("update_time")
    private String updateTime;

    // The arguments go unchanged to Resource. getCollection builds a sample instance from the same
    // args to resolve a connection and a path when no connection is passed in.
    public GroupPolicyObjectCentralAccessRule(String... args) {
        super(args);
    }


    /**
     * Gets all gettable fields of the object.
     *
     * @return String List of Fields.
     */
    protected List<String> getGettableField() {
        // Members of the nested svm are listed by dotted path (svm.links, svm.name, svm.uuid)
        // rather than as one svm entry. A new list is built on each call.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("createTime");
        gettableFields.add("currentPermission");
        gettableFields.add("description");
        gettableFields.add("name");
        gettableFields.add("proposedPermission");
        gettableFields.add("resourceCriteria");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("updateTime");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // Returns a fresh empty list, so no field is reported as postable. getPatchableField below
        // does the same for patchable fields.
        return new ArrayList<>();
    }

    @Override
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    @Override
    public List<String> keys() {
        // Order matters here. svm.uuid becomes the path key, and getInstanceLocation appends the
        // keys that are not path keys in this order, so name becomes the trailing URL segment.
        List<String> list = new ArrayList<>();
        list.add("svm.uuid");
        list.add("name");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        // Keeps only keys with exactly one dot whose object[member] form appears in naPath. For
        // [svm.uuid, name], svm.uuid splits into svm and uuid, and naPath contains svm[uuid], so
        // it is kept. name has no dot and is dropped, giving [svm.uuid].
        List<String> pathKeys = new ArrayList<>();
        for (String key : this.keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key);
                    }
                }
            }
        }
        return pathKeys;
    }

    public void fromJsonElement(JsonElement jsonElement) {
        // Parsing into a temporary instance and then copying lets this object keep its Resource
        // state while taking every exposed value from the JSON. A member absent from the JSON
        // arrives as null and overwrites the earlier value.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        GroupPolicyObjectCentralAccessRule temp = (GroupPolicyObjectCentralAccessRule) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-trips the last response through this class so that only exposed fields survive.
        // The root element is parsed into a temporary instance, written back to JSON and parsed
        // again as a JsonObject, so the root must be a JSON object.
        GroupPolicyObjectCentralAccessRule temp = (GroupPolicyObjectCentralAccessRule) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Uses the same copy-in approach as fromJsonElement, reading through a buffered wrapper.
        // The reader is not closed here.
        GroupPolicyObjectCentralAccessRule temp = (GroupPolicyObjectCentralAccessRule) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The same writer is returned so calls can be chained. This method does not close it.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    protected String getInstanceLocation() {
        // Neither early return applies with the keys and naSchema defined in this class, so the
        // normal path below runs.
        if (this.keys() == null || this.keys().size() == 0) {
            return this.naGetLocation();
        } else if ("Cluster".equals(naSchema.getSimpleName())) {
            return this.naGetLocation();
        } else if ("FileInfo".equals(naSchema.getSimpleName())) {
            return this.naGetLocation();
        }
        // keyDiff holds the keys not already placed in the path, which for this class is [name].
        // Each value is read from this object's flattened JSON, so name must be set: an absent key
        // makes get return null, and getAsString then throws.
        List<String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return this.naGetLocation();
        } else {
            // Example: with svm.uuid u1 and name r1, the result is
            // /api/protocols/cifs/group-policies/u1/central-access-rules/r1.
            return this.naGetLocation() + "/" + String.join("/", keyValue);
        }

    }

    protected String naGetLocation() {
        // Builds the collection path by replacing each path key's placeholder with that key's
        // value from this object's flattened JSON. If the key list is empty, the template is
        // returned with its placeholder still in place.
        List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // For svm.uuid, the text {svm[uuid]} is replaced. With uuid u1, the result is
                // /api/protocols/cifs/group-policies/u1/central-access-rules. If the uuid is
                // missing from the flattened JSON, getAsString is called on null and throws.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                // An undotted key would replace a {key} placeholder. getPathKeys only returns
                // dotted keys, so this branch does not run for this class.
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    public static List<GroupPolicyObjectCentralAccessRule> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample instance exists only to resolve the default connection and the collection
        // path from args.
        GroupPolicyObjectCentralAccessRule sample = new GroupPolicyObjectCentralAccessRule(args);
        if (connection == null) {
            // If neither the argument nor the sample yields a connection, the method returns null
            // rather than throwing.
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        try {
            if (connection != null) {
                List<GroupPolicyObjectCentralAccessRule> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    // max_records is written into the caller's map, so a map passed in is changed
                    // by this call. An explicit maxRecords overrides the connection default; for
                    // example, 50 puts max_records=50 on the first request.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", (connection.getMaxRecords()).toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Each pass fetches one page, and the loop ends when a page has no next link.
                // Later pages use the server's next link as given, appended to the origin, so this
                // code does not add the query parameters again.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // message is the JSON text of the error message, so it keeps its
                        // surrounding quotes. The exception carries both the HTTP status and the
                        // error code from the body.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // A missing _links or next member makes getAsJsonObject return null, and
                        // the following call then throws NullPointerException. That exception is
                        // caught and treated as the sign of the last page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException np) {
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Every page must contain a records array. Each entry is parsed into a fresh
                    // instance through fromJsonElement, and records keep the server's order across
                    // pages.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        GroupPolicyObjectCentralAccessRule obj = new GroupPolicyObjectCentralAccessRule();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                } // end while
                return records;
            } else {
                return null;
            }
        } catch (IOException e) {
            // An I/O failure on any page discards the records already gathered and returns null
            // instead of throwing.
            LOG.internal("Error while making get collection request with exception " + e.toString());
            return null;
        }

    }

    // Performs the same requests, paging and error handling as getCollection, but joins the raw
    // records arrays instead of turning them into objects. It also writes max_records into the
    // caller's map.
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        GroupPolicyObjectCentralAccessRule sample = new GroupPolicyObjectCentralAccessRule(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }
        try {
            if (connection != null) {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", (connection.getMaxRecords()).toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                OntapRestResponse restResponse = null;
                // restResponse is assigned on every pass. The loop runs at least once because the
                // starting URL is never null, so restResponse is non-null after the loop.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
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
                    } catch (NullPointerException np) {
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                } // end while
                // The response returned is the last page's. The records gathered from every page
                // replace that page's own records array.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } else {
                return null;
            }
        } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e.toString());
            return null;
        }
    }

    // Uses the default connection resolved from args, no filters, and the connection's default
    // max_records.
    public static List<GroupPolicyObjectCentralAccessRule> getCollection(String... args) throws OntapRestException {
        return GroupPolicyObjectCentralAccessRule.getCollection(null, (HashMap) null, null, args);
    }

    // Turns a query object into filters: its JSON, with nulls omitted, is flattened and read as a
    // string map. Setting only name to r1 therefore sends name=r1 plus max_records, and a null
    // query object means no filters.
    public static List<GroupPolicyObjectCentralAccessRule> getCollection(HostConnection connection, GroupPolicyObjectCentralAccessRule queryGroupPolicyObjectCentralAccessRule, Integer maxRecords, String... args) throws OntapRestException {
        if (queryGroupPolicyObjectCentralAccessRule == null) {
            return GroupPolicyObjectCentralAccessRule.getCollection(connection, (HashMap) null, maxRecords, args);
        } else {
            String jsonString = queryGroupPolicyObjectCentralAccessRule.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new Gson();
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return GroupPolicyObjectCentralAccessRule.getCollection(connection, queryMap, maxRecords, args);
        }
    }

     public GroupPolicyObjectCentralAccessRule withCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }
     public String getCreateTime() {
        return this.createTime;
    }
     public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
     public GroupPolicyObjectCentralAccessRule withCurrentPermission(String currentPermission) {
        this.currentPermission = currentPermission;
        return this;
    }
     public String getCurrentPermission() {
        return this.currentPermission;
    }
     public void setCurrentPermission(String currentPermission) {
        this.currentPermission = currentPermission;
    }
     public GroupPolicyObjectCentralAccessRule withDescription(String description) {
        this.description = description;
        return this;
    }
     public String getDescription() {
        return this.description;
    }
     public void setDescription(String description) {
        this.description = description;
    }
     public GroupPolicyObjectCentralAccessRule withName(String name) {
        this.name = name;
        return this;
    }
     public String getName() {
        return this.name;
    }
     public void setName(String name) {
        this.name = name;
    }
     public GroupPolicyObjectCentralAccessRule withProposedPermission(String proposedPermission) {
        this.proposedPermission = proposedPermission;
        return this;
    }
     public String getProposedPermission() {
        return this.proposedPermission;
    }
     public void setProposedPermission(String proposedPermission) {
        this.proposedPermission = proposedPermission;
    }
     public GroupPolicyObjectCentralAccessRule withResourceCriteria(String resourceCriteria) {
        this.resourceCriteria = resourceCriteria;
        return this;
    }
     public String getResourceCriteria() {
        return this.resourceCriteria;
    }
     public void setResourceCriteria(String resourceCriteria) {
        this.resourceCriteria = resourceCriteria;
    }
     public GroupPolicyObjectCentralAccessRule withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }
     public Svm getSvm() {
        return this.svm;
    }
     public void setSvm(Svm svm) {
        this.svm = svm;
    }
     public GroupPolicyObjectCentralAccessRule withUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }
     public String getUpdateTime() {
        return this.updateTime;
    }
     public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    // Copies every field of resourceB into resourceA, including nulls, so resourceA mirrors
    // resourceB afterwards. The instanceof test fails only when resourceB is null, and then
    // nothing is copied.
    public static void copyFields(GroupPolicyObjectCentralAccessRule resourceA, GroupPolicyObjectCentralAccessRule resourceB) {
        if (resourceA == null) {
            resourceA = new GroupPolicyObjectCentralAccessRule();
        }
        if (resourceA instanceof GroupPolicyObjectCentralAccessRule && resourceB instanceof GroupPolicyObjectCentralAccessRule) {
            GroupPolicyObjectCentralAccessRule ruleA = resourceA;
            GroupPolicyObjectCentralAccessRule ruleB = resourceB;
            ruleA.setCreateTime(ruleB.getCreateTime());
            ruleA.setCurrentPermission(ruleB.getCurrentPermission());
            ruleA.setDescription(ruleB.getDescription());
            ruleA.setName(ruleB.getName());
            ruleA.setProposedPermission(ruleB.getProposedPermission());
            ruleA.setResourceCriteria(ruleB.getResourceCriteria());
            // Svm.copyFields runs on the old nested objects before ruleA takes ruleB's svm
            // reference. Afterwards both rules share one Svm instance.
            Svm.copyFields(ruleA.getSvm(), ruleB.getSvm());
            ruleA.setSvm(ruleB.getSvm());
            ruleA.setUpdateTime(ruleB.getUpdateTime());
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
        GroupPolicyObjectCentralAccessRule groupPolicyObjectCentralAccessRule = (GroupPolicyObjectCentralAccessRule) o;
        // Compares all eight exposed fields with Objects.equals, so null matches null, and svm
        // uses Svm's own equals. Resource state takes no part in equality.
        return Objects.equals(this.createTime, groupPolicyObjectCentralAccessRule.createTime) &&
                Objects.equals(this.currentPermission, groupPolicyObjectCentralAccessRule.currentPermission) &&
                Objects.equals(this.description, groupPolicyObjectCentralAccessRule.description) &&
                Objects.equals(this.name, groupPolicyObjectCentralAccessRule.name) &&
                Objects.equals(this.proposedPermission, groupPolicyObjectCentralAccessRule.proposedPermission) &&
                Objects.equals(this.resourceCriteria, groupPolicyObjectCentralAccessRule.resourceCriteria) &&
                Objects.equals(this.svm, groupPolicyObjectCentralAccessRule.svm) &&
                Objects.equals(this.updateTime, groupPolicyObjectCentralAccessRule.updateTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, which keeps the two consistent.
        return Objects.hash(createTime, currentPermission, description, name, proposedPermission, resourceCriteria, svm, updateTime);
    }


    @Override
    public String toString() {
        // Nested values such as svm pass through toIndentedString, so their multi-line output
        // nests under this block.
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObjectCentralAccessRule {\n");
        sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
        sb.append("    currentPermission: ").append(toIndentedString(currentPermission)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    proposedPermission: ").append(toIndentedString(proposedPermission)).append("\n");
        sb.append("    resourceCriteria: ").append(toIndentedString(resourceCriteria)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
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
        // Example: a value that prints as a\nb becomes a\n    b, so continuation lines line up
        // under the field name. A null value becomes the text null.
        return o.toString().replace("\n", "\n    ");
    }

}
