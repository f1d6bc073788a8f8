/*
 * Models one restricted-group entry of a CIFS group policy as a REST resource, and maps its JSON
 * members to fields through Gson so that only @Expose fields are read or written. Instance URLs
 * come from naGetLocation, which fills the {svm[uuid]} placeholder of naPath from this object's
 * own JSON, and from getInstanceLocation, which appends the remaining key values to it. The static
 * getCollection methods build a collection URL with query parameters and follow _links.next page
 * by page. Each record becomes an object through fromJsonElement, which parses into a temporary
 * instance and copies its fields over this one with copyFields. getCollectionReponse pages the
 * same way but returns the last raw response with the records of every page merged into it.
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
 * NetApp GroupPolicyObjectRestrictedGroup
 *
 */
public class GroupPolicyObjectRestrictedGroup extends Resource implements Serializable {
    /**
     * Gson deserializes into this class in fromJsonElement, fromStream and
     * getLastResponseAsObject, and the location methods test its simple name against "Cluster" and
     * "FileInfo"; for this class neither name matches, so those special branches are never taken.
     */
    public static Class naSchema = GroupPolicyObjectRestrictedGroup.class;
    /**
     * getPathKeys finds the {svm[uuid]} placeholder by matching it against the key "svm.uuid", and
     * naGetLocation replaces it with that field's value from the object's JSON.
     */
    public static String naPath = "/api/protocols/cifs/group-policies/{svm[uuid]}/restricted-groups";

    private static final NALogger LOG = NALogger.getLogger(GroupPolicyObjectRestrictedGroup.class);

    /**
     * Passes pathArgs on to the Resource constructor unchanged; how they are used is decided
     * there.
     */
    public GroupPolicyObjectRestrictedGroup(String... pathArgs) {
        super(pathArgs);
    }

    /**
     * Lists the fields this resource reports as readable, with members of the nested svm object
     * written in dotted form.
     */
    protected List<String> getGettableField() {
        ArrayList<String> getterFields = new ArrayList<String>();
        getterFields.add("groupName");
        getterFields.add("link");
        getterFields.add("members");
        getterFields.add("memberships");
        getterFields.add("policyIndex");
        getterFields.add("policyName");
        getterFields.add("svm.links");
        getterFields.add("svm.name");
        getterFields.add("svm.uuid");
        getterFields.add("version");
        return getterFields;
    }

    @Override
    protected List<String> getPostableField() {
        // Returns a fresh empty list, so no field of this resource is reported as settable on
        // create.
        return new ArrayList<String>();
    }

    @Override
    protected List<String> getPatchableField() {
        // Also returns a fresh empty list, so no field is reported as settable on update.
        return new ArrayList<String>();
    }

    @Override
    public List<String> keys() {
        // The order matters: getInstanceLocation removes the path key svm.uuid and joins the rest
        // in list order, so the URL suffix is always policy_index followed by group_name. Names
        // are the JSON (snake_case) names, because they are looked up in the serialized form.
        List<String> list=new ArrayList<>();
        list.add("svm.uuid");
        list.add("policy_index");
        list.add("group_name");
        return list;
    }

    @Override
    public List<String> getPathKeys(){
            // Keeps a key only if it has exactly one dot and its "prefix[suffix]" form appears in
            // naPath. For example, "svm.uuid" splits into "svm" and "uuid", and "svm[uuid]" occurs
            // in naPath, so it is kept; "policy_index" and "group_name" have no dot and are
            // skipped, which gives ["svm.uuid"].
            List<String> pathKeys = new ArrayList<>();
            for(String key1 : keys()){
                if(key1.contains(".")){
                    // split takes a regular expression, so the dot must be escaped to split on a
                    // literal dot.
                    String[] keyList = key1.split("\\.");
                    if(keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                        pathKeys.add(key1);
                    }
                }
            }
            return pathKeys;
        }@Override
    public void fromJsonElement(JsonElement element) {
        // Parses into a temporary instance and then copies its fields onto this, so this object
        // keeps its identity and its inherited Resource state; the Expose-only Gson leaves fields
        // without that annotation unread.
        Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        GroupPolicyObjectRestrictedGroup temp = (GroupPolicyObjectRestrictedGroup) gson.fromJson(element, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-tripping the last response through the typed class drops any JSON member that has
        // no @Expose field here and rewrites enum values in their serialized names.
        GroupPolicyObjectRestrictedGroup temp = (GroupPolicyObjectRestrictedGroup) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }
    @Override
    public String toJsonString() {
        Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Only @Expose fields are written, and Gson by default leaves out fields that are null, so
        // unset keys are missing from the result rather than present as null.
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader reader) {
        Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped for buffering but not closed here, so the caller keeps ownership
        // of the stream.
        BufferedReader bufferedReader = new BufferedReader(reader);
        GroupPolicyObjectRestrictedGroup temp = (GroupPolicyObjectRestrictedGroup) gson.fromJson(bufferedReader, naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter writer) {
        // Returns the same writer it was given, so calls can be chained on it.
        Gson gson =  new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, writer);
        return writer;
    }

    @Override
    protected String getInstanceLocation(){
        String ret = null;
        // For this class keys() always has three entries and neither special schema name matches,
        // so the else branch is always taken.
        if(this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            ret = this.naGetLocation();
        }else{
            // Subtracting the path keys leaves ["policy_index", "group_name"], the values that
            // follow the filled-in path.
            List<String> keyDiff = new ArrayList<>(this.keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // Lookups below use the key names from keys() directly against the result of this
            // call. A key whose field is null is missing from toJsonString, so get returns null
            // and getAsString throws a NullPointerException, which means policyIndex and groupName
            // must be set first.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
            for(String naKey : keyDiff){
                // getAsString turns a numeric policy_index such as 3 into the text "3".
                keyValue.add(object.get(naKey).getAsString());
            }
            if(keyValue == null && keyValue.size() <=0 ){
                ret = this.naGetLocation();
            }else{
                // Worked example: svm.uuid "abc", policy_index 3 and group_name "g1" give
                // "/api/protocols/cifs/group-policies/abc/restricted-groups" from naGetLocation,
                // plus "/3/g1".
                ret = this.naGetLocation()+"/"+String.join("/", keyValue);
            }
        }
        return ret;
    }

    @Override
    protected String naGetLocation() {
        String naUrl = null;
        List<String> naPathKeys = this.getPathKeys();
        // Without path keys the template is returned as it stands, placeholder included.
        if(naPathKeys == null || naPathKeys.size() == 0){
            naUrl = naPath;
        }else{
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            naUrl = naPath;
            for(String pathKey : naPathKeys){
                if(pathKey.contains(".")){
                    String[] keyList = pathKey.split("\\.");
                    // Replaces the literal "{svm[uuid]}" with the svm uuid from the flattened
                    // JSON, so the svm and its uuid must be set before a URL is built.
                    naUrl = naUrl.replace("{"+keyList[0] +"["+ keyList[1]+"]"+"}", object.get(pathKey).getAsString());
                }else{
                    // getPathKeys only returns dotted keys, so for this class this branch is never
                    // reached.
                    naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
                }
            }
            // The schema name here is never "FileInfo", so no path suffix is appended.
            if("FileInfo".equals(naSchema.getSimpleName())){
                naUrl = naUrl+'/'+object.get("path").getAsString();
            }
        }
        return naUrl;
   }


    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Delegates to Resource.get without changing its behaviour.
        return super.get();
    }

    /**
     * Returns null if no connection can be found or if an IOException occurs; the exception is
     * only logged in that case. An error response instead throws OntapRestException.
     */
    public static List<GroupPolicyObjectRestrictedGroup> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords,  String... pathArgs) throws OntapRestException {
        // The sample object is used only for its collection location and, when connection is null,
        // as the source of a connection.
        GroupPolicyObjectRestrictedGroup sample = new GroupPolicyObjectRestrictedGroup(pathArgs);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        // A caller's non-null map is used directly, so it is changed by the max_records entry put
        // into it below.
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<GroupPolicyObjectRestrictedGroup> records = new ArrayList<GroupPolicyObjectRestrictedGroup>();
                String collectionUrlWithQuery = null;
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records always overwrites any value already in queryParam. For example,
                // maxRecords 50 gives max_records=50; null uses the connection's default instead.
                if(maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                }else{
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    // OkHttp's addQueryParameter encodes each name and value into the URL.
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrlWithQuery = urlBuilder.toString();
                // Issues one GET per page and stops only when a response has no next link, so
                // records from every page add up in arrival order.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery , "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+ restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // The error body must contain error.message and error.code. toString on
                        // the message keeps its JSON quotes in the exception text.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        // If _links or next is missing, getAsJsonObject returns null and the next
                        // chained call throws a NullPointerException, which is caught to mark the
                        // last page.
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        // The next href is a path, so the connection origin is put in front of it
                        // to form the full URL.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each page must contain a records array. Each element is parsed into a new
                    // object through fromJsonElement.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        GroupPolicyObjectRestrictedGroup obj = new GroupPolicyObjectRestrictedGroup();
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
     * Pages exactly like getCollection, but returns the final page's response with its records
     * replaced by the records of all pages. For example, pages of 20 and 5 records give the second
     * page's response holding 25 records, while its other members, such as _links, are still those
     * of that last page.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... pathArgs) throws OntapRestException {
        GroupPolicyObjectRestrictedGroup sample = new GroupPolicyObjectRestrictedGroup(pathArgs);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrlWithQuery = null;
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if(maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                }else{
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrlWithQuery = urlBuilder.toString();
                // Held outside the loop so that the last page's response is still available after
                // paging ends.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery , "get", null);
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
                    } catch (NullPointerException e) {
                        nextLink = null;
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Appends this page's records after those of earlier pages.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());

                }
                // restResponse is non-null here, because the URL string is set before the loop, so
                // the loop runs at least once.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e.toString());
            }
        }
        return null;
    }

    public static List<GroupPolicyObjectRestrictedGroup> getCollection(String... pathArgs) throws OntapRestException {
        // Passes null for connection, query and limit, so the connection comes from the sample and
        // max_records from the connection's default.
        return getCollection(null, (HashMap<String, String>) null, null, pathArgs);
    }

    public static List<GroupPolicyObjectRestrictedGroup> getCollection(HostConnection connection, GroupPolicyObjectRestrictedGroup queryGroupPolicyObjectRestrictedGroup, Integer maxRecords, String... pathArgs) throws OntapRestException {
        // A null query object means no filtering, only the max_records parameter.
        if(queryGroupPolicyObjectRestrictedGroup == null){
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, pathArgs);
        }else{
            // Gson leaves out null fields, so only the fields set on the query object reach the
            // flattening and the query map; for example, an object with only policyName set gives
            // a single entry for policy_name.
            String jsonString = queryGroupPolicyObjectRestrictedGroup.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            // The map type is read through a TypeToken, because a plain HashMap.class would lose
            // the String and String type arguments.
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, pathArgs);
        }
    }




    /**
     * Name of this restricted group.
     *
     */
    @Expose
    @SerializedName("group_name")
    private String groupName;

    /**
     * Link describes the further change that to be done on this Restricted Group.
     *
     */
    public enum LinkEnum {
        /**
         * Reads both the lowercase value and the uppercase constant name, but always writes the
         * lowercase value.
         */
        @SerializedName(value="local", alternate="LOCAL")
        LOCAL("local"),
        @SerializedName(value="site", alternate="SITE")
        SITE("site"),
        @SerializedName(value="domain", alternate="DOMAIN")
        DOMAIN("domain"),
        @SerializedName(value="organizational_unit", alternate="ORGANIZATIONAL_UNIT")
        ORGANIZATIONAL_UNIT("organizational_unit"),
        @SerializedName(value="rsop", alternate="RSOP")
        RSOP("rsop");
        /**
         * The wire value used by toString and fromValue.
         */
        private String value;

        LinkEnum(String value) {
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
         * Returns the constant whose value matches the given text, or null if none does.
         *
         */
        public static LinkEnum fromValue(String text) {
            // Matches case-sensitively against the lowercase wire value, so "local" returns LOCAL
            // while "LOCAL" and null return null.
            for (LinkEnum b : LinkEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Gson sets this to null when the JSON has no link member or holds a value that none of the
     * constants accept.
     */
    @Expose
    @SerializedName("link")
    private LinkEnum link;

    /**
     * Members that should be part of this restricted group.
     *
     */
    @Expose
    @SerializedName("members")
    private List<String> members;

    /**
     * Memberships that should be part of this restricted group.
     *
     */
    @Expose
    @SerializedName("memberships")
    private List<String> memberships;

    /**
     * Specifies an intger value that specifies the priority order of this policy.
     *
     */
    @Expose
    @SerializedName("policy_index")
    private Long policyIndex;

    /**
     * Name of the restricted group policy.
     *
     */
    @Expose
    @SerializedName("policy_name")
    private String policyName;

    /**
     * Nested object whose uuid fills the svm placeholder in the collection and instance URLs.
     */
    @Expose
    @SerializedName("svm")
    private Svm svm;

    /**
     * Version of this restricted group.
     *
     */
    @Expose
    @SerializedName("version")
    private Long version;

    /**
     * Like every with-method here, assigns the field and returns this so that calls can be
     * chained.
     */
    public GroupPolicyObjectRestrictedGroup withGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    /**
     * Name of this restricted group.
     *
     * @return
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Name of this restricted group.
     *
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public GroupPolicyObjectRestrictedGroup withLink(LinkEnum link) {
        this.link = link;
        return this;
    }

    /**
     * Link describes the further change that to be done on this Restricted Group.
     *
     * @return
     */
    public LinkEnum getLink() {
        return link;
    }

    /**
     * Link describes the further change that to be done on this Restricted Group.
     *
     */
    public void setLink(LinkEnum link) {
        this.link = link;
    }

    /**
     * Creates the list on first use, so it works on a fresh object; later calls append to whatever
     * list is held, including one passed in through withMembers or setMembers.
     */
    public GroupPolicyObjectRestrictedGroup addMembersItem(String membersItem) {
        if (this.members == null) {
            this.members = new ArrayList<String>();
        }
        this.members.add(membersItem);
        return this;
    }

    public GroupPolicyObjectRestrictedGroup withMembers(List<String> members) {
        this.members = members;
        return this;
    }

    /**
     * Members that should be part of this restricted group.
     *
     * @return
     */
    public List<String> getMembers() {
        return members;
    }

    /**
     * Members that should be part of this restricted group.
     *
     */
    public void setMembers(List<String> members) {
        this.members = members;
    }

    /**
     * Same lazy creation as addMembersItem, applied to memberships.
     */
    public GroupPolicyObjectRestrictedGroup addMembershipsItem(String membershipsItem) {
        if (this.memberships == null) {
            this.memberships = new ArrayList<String>();
        }
        this.memberships.add(membershipsItem);
        return this;
    }

    public GroupPolicyObjectRestrictedGroup withMemberships(List<String> memberships) {
        this.memberships = memberships;
        return this;
    }

    /**
     * Memberships that should be part of this restricted group.
     *
     * @return
     */
    public List<String> getMemberships() {
        return memberships;
    }

    /**
     * Memberships that should be part of this restricted group.
     *
     */
    public void setMemberships(List<String> memberships) {
        this.memberships = memberships;
    }

    public GroupPolicyObjectRestrictedGroup withPolicyIndex(Long policyIndex) {
        this.policyIndex = policyIndex;
        return this;
    }

    /**
     * Specifies an intger value that specifies the priority order of this policy.
     *
     * @return
     */
    public Long getPolicyIndex() {
        return policyIndex;
    }

    /**
     * Specifies an intger value that specifies the priority order of this policy.
     *
     */
    public void setPolicyIndex(Long policyIndex) {
        this.policyIndex = policyIndex;
    }

    public GroupPolicyObjectRestrictedGroup withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * Name of the restricted group policy.
     *
     * @return
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Name of the restricted group policy.
     *
     */
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public GroupPolicyObjectRestrictedGroup withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Get svm
     * @return
     */
    public Svm getSvm() {
        return svm;
    }

    /**
     * Set svm
     */
    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public GroupPolicyObjectRestrictedGroup withVersion(Long version) {
        this.version = version;
        return this;
    }

    /**
     * Version of this restricted group.
     *
     * @return
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Version of this restricted group.
     *
     */
    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Copies field references, not copies of them, so after the call both objects share the same
     * member and membership lists.
     */
    public static void copyFields(GroupPolicyObjectRestrictedGroup resourceA, GroupPolicyObjectRestrictedGroup resourceB) {
        if(resourceA == null) resourceA = new GroupPolicyObjectRestrictedGroup();
        // A null resourceB fails the instanceof test, so nothing is copied and the target is left
        // as it was.
        if((resourceA instanceof GroupPolicyObjectRestrictedGroup) && (resourceB instanceof GroupPolicyObjectRestrictedGroup)){
            GroupPolicyObjectRestrictedGroup targetGroup = resourceA;
            GroupPolicyObjectRestrictedGroup sourceGroup = resourceB;
            targetGroup.setGroupName(sourceGroup.getGroupName());
            targetGroup.setLink(sourceGroup.getLink());
            targetGroup.setMembers(sourceGroup.getMembers());
            targetGroup.setMemberships(sourceGroup.getMemberships());
            targetGroup.setPolicyIndex(sourceGroup.getPolicyIndex());
            targetGroup.setPolicyName(sourceGroup.getPolicyName());
            // Whatever this call does, the next line makes the target hold the source's Svm
            // reference itself.
            Svm.copyFields(targetGroup.getSvm(), sourceGroup.getSvm());
            targetGroup.setSvm(sourceGroup.getSvm());
            targetGroup.setVersion(sourceGroup.getVersion());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Compares all eight fields with Objects.equals; inherited Resource state plays no part.
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass is never equal to an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupPolicyObjectRestrictedGroup groupPolicyObjectRestrictedGroup = (GroupPolicyObjectRestrictedGroup) o;
        return Objects.equals(this.groupName, groupPolicyObjectRestrictedGroup.groupName) &&
                Objects.equals(this.link, groupPolicyObjectRestrictedGroup.link) &&
                Objects.equals(this.members, groupPolicyObjectRestrictedGroup.members) &&
                Objects.equals(this.memberships, groupPolicyObjectRestrictedGroup.memberships) &&
                Objects.equals(this.policyIndex, groupPolicyObjectRestrictedGroup.policyIndex) &&
                Objects.equals(this.policyName, groupPolicyObjectRestrictedGroup.policyName) &&
                Objects.equals(this.svm, groupPolicyObjectRestrictedGroup.svm) &&
                Objects.equals(this.version, groupPolicyObjectRestrictedGroup.version);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so objects that are equal get equal
        // hash codes.
        return Objects.hash(groupName, link, members, memberships, policyIndex, policyName, svm, version);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObjectRestrictedGroup {\n");

        // Each value goes through toIndentedString, so a nested object's multi-line output stays
        // indented under its label.
        sb.append("    groupName: ").append(toIndentedString(groupName)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("    members: ").append(toIndentedString(members)).append("\n");
        sb.append("    memberships: ").append(toIndentedString(memberships)).append("\n");
        sb.append("    policyIndex: ").append(toIndentedString(policyIndex)).append("\n");
        sb.append("    policyName: ").append(toIndentedString(policyName)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Prints a null value as the text "null" instead of failing on it.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces by replacing each newline with a
        // newline plus four spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
