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
 * A request.
 * **/
 
public class MultiAdminVerifyRequest extends Resource implements Serializable {
 
    public static Class naSchema = MultiAdminVerifyRequest.class;
    public static String naPath = "/api/security/multi-admin-verify/requests";

    private static final NALogger LOG = NALogger.getLogger(MultiAdminVerifyRequest.class); 
    public enum StateEnum {
        /**
         * Gson accepts either case when reading but always writes the lower-case value.
         */
        @SerializedName(value = "pending", alternate = "PENDING") PENDING("pending"),
        
        @SerializedName(value = "approved", alternate = "APPROVED") APPROVED("approved"),
        
        @SerializedName(value = "vetoed", alternate = "VETOED") VETOED("vetoed"),
        
        @SerializedName(value = "expired", alternate = "EXPIRED") EXPIRED("expired"),
        
        @SerializedName(value = "executed", alternate = "EXECUTED") EXECUTED("executed");

        private String value;

        StateEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Matches only the lower-case wire value such as "pending", and returns null for unknown
         * text or null.
         */
        public static StateEnum fromValue(String text) {
            for (StateEnum b : StateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }

            return null;
        }
    }

    @SerializedName(value = "approve_expiry_time")
    @Expose
    private String approveExpiryTime;

 
    @SerializedName(value = "approve_time")
    @Expose
    private String approveTime;

 
    @SerializedName(value = "approved_users")
    @Expose
    private List<String> approvedUsers = null;

 
    @SerializedName(value = "comment")
    @Expose
    private String comment;

 
    @SerializedName(value = "create_time")
    @Expose
    private String createTime;

 
    @SerializedName(value = "execution_expiry_time")
    @Expose
    private String executionExpiryTime;

 
    @SerializedName(value = "index")
    @Expose
    private Long index;

 
    @SerializedName(value = "operation")
    @Expose
    private String operation;

 
    @SerializedName(value = "owner")
    @Expose
    private Svm owner;

 
    @SerializedName(value = "pending_approvers")
    @Expose
    private Long pendingApprovers;

 
    @SerializedName(value = "permitted_users")
    @Expose
    private List<String> permittedUsers = null;

 
    @SerializedName(value = "potential_approvers")
    @Expose
    private List<String> potentialApprovers = null;

 
    @SerializedName(value = "query")
    @Expose
    private String query;

 
    @SerializedName(value = "required_approvers")
    @Expose
    private Long requiredApprovers;

 
    @SerializedName(value = "state")
    @Expose
    private StateEnum state;

 
    @SerializedName(value = "user_requested")
    @Expose
    private String userRequested;

 
    @SerializedName(value = "user_vetoed")
    @Expose
    private String userVetoed;

    /**
     * The arguments are passed on to Resource unchanged.
     */
    public MultiAdminVerifyRequest(String... args) {
        super(args);
    }

    /**
     * Dotted names point at nested fields of the owner, matching the flattened JSON names.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields =new ArrayList<>();
        gettableFields.add("approveExpiryTime");
        gettableFields.add("approveTime");
        gettableFields.add("approvedUsers");
        gettableFields.add("comment");
        gettableFields.add("createTime");
        gettableFields.add("executionExpiryTime");
        gettableFields.add("index");
        gettableFields.add("operation");
        gettableFields.add("owner.links");
        gettableFields.add("owner.name");
        gettableFields.add("owner.uuid");
        gettableFields.add("pendingApprovers");
        gettableFields.add("permittedUsers");
        gettableFields.add("potentialApprovers");
        gettableFields.add("query");
        gettableFields.add("requiredApprovers");
        gettableFields.add("state");
        gettableFields.add("userRequested");
        gettableFields.add("userVetoed");
        return gettableFields;
    }

    /**
     * Only these fields are expected in a create body; the server-set times, counters and user
     * lists are left out.
     */
    @Override
    protected List<String> getPostableField()
    {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("comment");
        postableFields.add("operation");
        postableFields.add("owner.name");
        postableFields.add("owner.uuid");
        postableFields.add("permittedUsers");
        postableFields.add("query");
        postableFields.add("state");
        return postableFields;
    }

    /**
     * Only owner and state are expected in an update body.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("owner.name");
        patchableFields.add("owner.uuid");
        patchableFields.add("state");
        return patchableFields;
    }

    /**
     * "index" is the only identifying key and is added to the instance URL.
     */
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("index");
        return list;
    }

    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for(String key1 : keys()){
            if(key1.contains(".")){
                String[] keyList = key1.split("\\.");
                if(keyList.length == 2){
                    // A dotted key counts as a path key only when naPath holds it in the form
                    // "a[b]"; naPath here has no such segment and "index" has no dot, so this list
                    // is always empty.
                    if(naPath.contains(keyList[0]+"["+keyList[1]+"]")){
                        pathKeys.add(key1);
                    }
                }
            }
        }
        return pathKeys;
    }

    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        MultiAdminVerifyRequest temp = (MultiAdminVerifyRequest) gson.fromJson(jsonElement, naSchema);
        MultiAdminVerifyRequest.copyFields(this,temp);
    }

    /**
     * Parses the last response through this class and serializes it again, so only the known
     * exposed fields remain and unknown fields are dropped.
     */
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        MultiAdminVerifyRequest temp = (MultiAdminVerifyRequest) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same as fromJsonElement, but reads the JSON from the stream; the stream is not closed here.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        MultiAdminVerifyRequest temp = (MultiAdminVerifyRequest) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        MultiAdminVerifyRequest.copyFields(this,temp);
    }

    /**
     * Writes the JSON to the writer without flushing or closing it; the caller does both.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    protected String getInstanceLocation() {
        // Only the keys not consumed by the path template are appended, in keys() order, e.g.
        // index 3 gives ".../multi-admin-verify/requests/3".
        if(keys() != null && keys().size() != 0 && !"Cluster".equals(naSchema.getSimpleName()) && !"FileInfo".equals(naSchema.getSimpleName())){
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // The JSON is flattened first so that nested keys are looked up by dotted names, e.g.
            // an owner uuid becomes "owner.uuid".
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
            for(String naKey : keyDiff){
                // Each remaining key must be present in the flattened JSON of this object; with
                // "index" unset, get returns null and getAsString throws NullPointerException.
                keyValue.add(object.get(naKey).getAsString());
            }
            // Reached only when keys() is non-empty and every key is a path key, so keyValue is an
            // empty list; the whole condition is then false and the join below adds a trailing "/"
            // to the location.
            if(keyValue == null && keyValue.size() <= 0){
                return naGetLocation();
            }
            return naGetLocation()+"/"+String.join("/",keyValue);
        } else {
            return naGetLocation();
        }
    }

    protected String naGetLocation(){
        List<String> naPathKeys = getPathKeys();
        // With no path keys, the collection path is used unchanged, which is always the case for
        // this class.
        if(naPathKeys == null || naPathKeys.size() == 0){
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
            String naUrl = naPath;
            for(String pathKey : naPathKeys){
                if(pathKey.contains(".")){
                    String[] keyList = pathKey.split("\\.");
                    // Placeholders look like "{owner[uuid]}" for a dotted key or "{index}" for a
                    // plain one, and each is replaced with the flattened value; a missing value
                    // throws.
                    naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}",object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{"+pathKey+"}",object.get(pathKey).getAsString());
                }
            }
            // Never true here, since naSchema is this class, but the check stays the same across
            // resources that share this logic.
            if("FileInfo".equals(naSchema.getSimpleName())){
                naUrl = naUrl+'/'+object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    public OntapRestResponse  get() throws OntapRestException {
        return super.get();
    }

    /**
     * Creates a MultiAdminVerifyRequest.
     **/
 
    public OntapRestResponse post(Boolean hydrate,Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate,poll,pollTimeout,pollInterval);      
    }

    /**
     * Uses the global hydrate and polling defaults from Config.
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Updates a Multi-Admin Verify Request.
     **/
 
    public OntapRestResponse patch(Boolean hydrate,Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate,poll,pollTimeout,pollInterval);       
    }

    /**
     * Uses the global hydrate and polling defaults from Config.
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Deletes a Multi-Admin Verify Request.
     **/
 
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);      
    }

    /**
     * Uses the global polling defaults from Config; there is no hydrate option for delete.
     */
    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Retrieves information about MultiAdminVerifyRequest.
     **/
 
    public static List<MultiAdminVerifyRequest> getCollection(HostConnection connection, HashMap<String, String>  queryParam, Integer maxRecords, String... ignoring) throws OntapRestException {
        // This instance exists only to resolve the connection and the collection path, and the
        // varargs go to the Resource constructor.
        MultiAdminVerifyRequest sample = new MultiAdminVerifyRequest(ignoring);
        if(connection==null) {
            connection = sample.naGetConnection();
        }
 
        if(queryParam==null) {
            queryParam = new HashMap<String, String>();
        }

        if(connection!=null)
        {
            try {
                ArrayList<MultiAdminVerifyRequest> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                // HttpUrl.parse returns null for a URL it cannot parse, which would fail on
                // newBuilder.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if(maxRecords!=null)
                {
                    // This writes into the caller's map when one is passed in, so "max_records"
                    // stays in that map after the call.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    // Without an explicit limit the connection's page size is used; each request
                    // fetches one page and the loop follows next links until none is left.
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                while(collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : "+ request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+ restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if(restResponse.isErr()){
                        // The message keeps its JSON quotes because toString is used rather than
                        // getAsString.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+ message, null, restResponse.getHttpResponseCode(), errorCode);
                    } else {
                        String nextLink = null;
                        try {
                            // A response without "_links" or "next" throws NullPointerException
                            // while navigating; catching it treats that as the last page.
                            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                        } catch (NullPointerException e ) {
                            // no next page
                        }
                        if(nextLink != null) {
                            // The next link is a path relative to the origin, so the origin is
                            // prefixed again.
                            collectionUrlWithQuery = connection.getOrigin() + nextLink;
                        } else {
                            collectionUrlWithQuery = null;
                        }
                        // A page without a "records" array throws here and ends the whole
                        // collection.
                        JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                        for(JsonElement record:recordArray) {
                            MultiAdminVerifyRequest obj = new MultiAdminVerifyRequest();
                            obj.fromJsonElement(record);
                            records.add(obj);
                        }
                    }
                }
                return records;
            } catch(IOException e) {
                LOG.internal("Error while making get collection request with exception "+ e);
                return null;
            }
        }
        // Null also results when no connection is passed and none is available from
        // naGetConnection.
        return null;
    }
 
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String>  queryParam, Integer maxRecords, String... ignoring) throws OntapRestException {
        // This instance exists only to resolve the connection and the collection path, and the
        // varargs go to the Resource constructor.
        MultiAdminVerifyRequest sample = new MultiAdminVerifyRequest(ignoring);
        if(connection==null) {
            connection = sample.naGetConnection();
        }
 
        if(queryParam==null) {
            queryParam = new HashMap<String, String>();
        }

        if(connection!=null)
        {
            try {
                JsonArray cumulativeArray=  new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();

                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if(maxRecords!=null)
                {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key: queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                OntapRestResponse restResponse = null;
                while(collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : "+ request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : "+ restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if(restResponse.isErr()){
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : "+ message, null, restResponse.getHttpResponseCode(), errorCode);
                    } else {
                        String nextLink = null;
                        try {
                            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                        } catch (NullPointerException e ) {
                            // no next page
                        }
                        if(nextLink != null) {
                            collectionUrlWithQuery = connection.getOrigin() + nextLink;
                        } else {
                            collectionUrlWithQuery = null;
                        }
                        // Records from every page are collected in page order before the last
                        // response is returned.
                        cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                    }
                }
                // The last page's own "records" array is replaced by the gathered records, which
                // already hold that page's records, so each page appears once in the result.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch(IOException e) {
                LOG.internal("Error while making get collection request with exception "+ e);
                return null;
            }
        }
        return null;
    }

    /**
     * Uses the default connection, no filters and the default page size.
     */
    public static List<MultiAdminVerifyRequest> getCollection(String... ignoring) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, ignoring);
    }

    /**
     * The query object is turned into query parameters: its JSON is flattened to dotted names and
     * read back as a string map, e.g. state pending becomes "state" = "pending".
     */
    public static List<MultiAdminVerifyRequest> getCollection(HostConnection connection, MultiAdminVerifyRequest queryMultiAdminVerifyRequest, Integer maxRecords, String... ignoring) throws OntapRestException {
        if(queryMultiAdminVerifyRequest == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, ignoring);
        } else {
            String jsonString = queryMultiAdminVerifyRequest.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(),"");
            Type type = new TypeToken<HashMap<String,String>>(){}.getType();
            Gson gson = new Gson();
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, ignoring);
        }
    }

    /**
     * A expiry time for the approve action.
     **/

    public MultiAdminVerifyRequest withApproveExpiryTime(String approveExpiryTime) {
        this.approveExpiryTime = approveExpiryTime;
        return this;
    }

    /**
     * A expiry time for the approve action.
     * @return
     **/

    public String getApproveExpiryTime() {
        return this.approveExpiryTime;
    }

    /**
     * A expiry time for the approve action.
     **/

    public void setApproveExpiryTime(String approveExpiryTime) {
        this.approveExpiryTime = approveExpiryTime;
    }

    /**
     * A approve time for the request.
     **/

    public MultiAdminVerifyRequest withApproveTime(String approveTime) {
        this.approveTime = approveTime;
        return this;
    }

    /**
     * A approve time for the request.
     * @return
     **/

    public String getApproveTime() {
        return this.approveTime;
    }

    /**
     * A approve time for the request.
     **/

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    /**
     * Adds a specific approved_users.
     **/

    public MultiAdminVerifyRequest addApprovedUsersItem(String approvedUsersItem) {

        // Creates the list on first use, because the field starts as null.
        if(this.approvedUsers == null)
            this.approvedUsers = new ArrayList<String>();
        this.approvedUsers.add(approvedUsersItem);
        return this;
    }

    /**
     * Users who has approved the request.
     **/

    public MultiAdminVerifyRequest withApprovedUsers(List<String> approvedUsers) {
        this.approvedUsers = approvedUsers;
        return this;
    }

    /**
     * Users who has approved the request.
     *@return
     **/

    public List<String> getApprovedUsers() {
        return this.approvedUsers;
    }

    /**
     * Users who has approved the request.
     **/

    public void setApprovedUsers(List<String> approvedUsers) {
        this.approvedUsers = approvedUsers;
    }

    /**
     * A comment for the request.
     **/

    public MultiAdminVerifyRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * A comment for the request.
     * @return
     **/

    public String getComment() {
        return this.comment;
    }

    /**
     * A comment for the request.
     **/

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * A create time for the request.
     **/

    public MultiAdminVerifyRequest withCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    /**
     * A create time for the request.
     * @return
     **/

    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * A create time for the request.
     **/

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * A expiry time for the execute action.
     **/

    public MultiAdminVerifyRequest withExecutionExpiryTime(String executionExpiryTime) {
        this.executionExpiryTime = executionExpiryTime;
        return this;
    }

    /**
     * A expiry time for the execute action.
     * @return
     **/

    public String getExecutionExpiryTime() {
        return this.executionExpiryTime;
    }

    /**
     * A expiry time for the execute action.
     **/

    public void setExecutionExpiryTime(String executionExpiryTime) {
        this.executionExpiryTime = executionExpiryTime;
    }

    /**
     * The unique index of the request.
     **/

    public MultiAdminVerifyRequest withIndex(Long index) {
        this.index = index;
        return this;
    }

    /**
     * The unique index of the request.
     * @return
     **/

    public Long getIndex() {
        return this.index;
    }

    /**
     * The unique index of the request.
     **/

    public void setIndex(Long index) {
        this.index = index;
    }

    /**
     * The operation which triggered the request. For example, if the user is creating a qtree, the operation will be "create", the REST API end point will be "/api/storage/qtree", and the body will contain the fields and values of the qtree being created.To see a list of Multi-Admin Verify enabled end points that can trigger a request, use the "Multi-Admin Verify Rules" REST API.
     **/

    public MultiAdminVerifyRequest withOperation(String operation) {
        this.operation = operation;
        return this;
    }

    /**
     * The operation which triggered the request. For example, if the user is creating a qtree, the operation will be "create", the REST API end point will be "/api/storage/qtree", and the body will contain the fields and values of the qtree being created.To see a list of Multi-Admin Verify enabled end points that can trigger a request, use the "Multi-Admin Verify Rules" REST API.
     * @return
     **/

    public String getOperation() {
        return this.operation;
    }

    /**
     * The operation which triggered the request. For example, if the user is creating a qtree, the operation will be "create", the REST API end point will be "/api/storage/qtree", and the body will contain the fields and values of the qtree being created.To see a list of Multi-Admin Verify enabled end points that can trigger a request, use the "Multi-Admin Verify Rules" REST API.
     **/

    public void setOperation(String operation) {
        this.operation = operation;
    }


    /**
     * The owner field is used in Multi-Admin Verify-Config to store the name and UUID of SVM that host the Multi-Admin Verify related group and rules objects.
     **/

    public MultiAdminVerifyRequest withOwner(Svm owner) {
        this.owner = owner;
        return this;
    }

    /**
     * The owner field is used in Multi-Admin Verify-Config to store the name and UUID of SVM that host the Multi-Admin Verify related group and rules objects.
     * @return
     **/

    public Svm getOwner() {
        return this.owner;
    }

    /**
     * The owner field is used in Multi-Admin Verify-Config to store the name and UUID of SVM that host the Multi-Admin Verify related group and rules objects.
     **/

    public void setOwner(Svm owner) {
        this.owner = owner;
    }
    

    /**
     * The number of approvers who have not yet approved a request even once.
     **/

    public MultiAdminVerifyRequest withPendingApprovers(Long pendingApprovers) {
        this.pendingApprovers = pendingApprovers;
        return this;
    }

    /**
     * The number of approvers who have not yet approved a request even once.
     * @return
     **/

    public Long getPendingApprovers() {
        return this.pendingApprovers;
    }

    /**
     * The number of approvers who have not yet approved a request even once.
     **/

    public void setPendingApprovers(Long pendingApprovers) {
        this.pendingApprovers = pendingApprovers;
    }

    /**
     * Adds a specific permitted_users.
     **/

    public MultiAdminVerifyRequest addPermittedUsersItem(String permittedUsersItem) {

        // Creates the list on first use, because the field starts as null.
        if(this.permittedUsers == null)
            this.permittedUsers = new ArrayList<String>();
        this.permittedUsers.add(permittedUsersItem);
        return this;
    }

    /**
     * A list of users who can approve the request.This field is only available for requests associated with Multi-Admin Verify rules for which group owners are not configured.
     **/

    public MultiAdminVerifyRequest withPermittedUsers(List<String> permittedUsers) {
        this.permittedUsers = permittedUsers;
        return this;
    }

    /**
     * A list of users who can approve the request.This field is only available for requests associated with Multi-Admin Verify rules for which group owners are not configured.
     *@return
     **/

    public List<String> getPermittedUsers() {
        return this.permittedUsers;
    }

    /**
     * A list of users who can approve the request.This field is only available for requests associated with Multi-Admin Verify rules for which group owners are not configured.
     **/

    public void setPermittedUsers(List<String> permittedUsers) {
        this.permittedUsers = permittedUsers;
    }

    /**
     * Adds a specific potential_approvers.
     **/

    public MultiAdminVerifyRequest addPotentialApproversItem(String potentialApproversItem) {

        // Creates the list on first use, because the field starts as null.
        if(this.potentialApprovers == null)
            this.potentialApprovers = new ArrayList<String>();
        this.potentialApprovers.add(potentialApproversItem);
        return this;
    }

    /**
     * A list of users who can approve the request.This field is only available for requests associated with Multi-Admin Verify rules for which group owners are configured.
     **/

    public MultiAdminVerifyRequest withPotentialApprovers(List<String> potentialApprovers) {
        this.potentialApprovers = potentialApprovers;
        return this;
    }

    /**
     * A list of users who can approve the request.This field is only available for requests associated with Multi-Admin Verify rules for which group owners are configured.
     *@return
     **/

    public List<String> getPotentialApprovers() {
        return this.potentialApprovers;
    }

    /**
     * A list of users who can approve the request.This field is only available for requests associated with Multi-Admin Verify rules for which group owners are configured.
     **/

    public void setPotentialApprovers(List<String> potentialApprovers) {
        this.potentialApprovers = potentialApprovers;
    }

    /**
     * A unique ID that describes the request.For example, the query will be "volume:volume1", if the user is trying to delete volume volume1.
     **/

    public MultiAdminVerifyRequest withQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * A unique ID that describes the request.For example, the query will be "volume:volume1", if the user is trying to delete volume volume1.
     * @return
     **/

    public String getQuery() {
        return this.query;
    }

    /**
     * A unique ID that describes the request.For example, the query will be "volume:volume1", if the user is trying to delete volume volume1.
     **/

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * The total number of users who need to approve an operation before it can be executed. This field is only available for requests associated with Multi-Admin Verify rules for which group owners are not configured.
     **/

    public MultiAdminVerifyRequest withRequiredApprovers(Long requiredApprovers) {
        this.requiredApprovers = requiredApprovers;
        return this;
    }

    /**
     * The total number of users who need to approve an operation before it can be executed. This field is only available for requests associated with Multi-Admin Verify rules for which group owners are not configured.
     * @return
     **/

    public Long getRequiredApprovers() {
        return this.requiredApprovers;
    }

    /**
     * The total number of users who need to approve an operation before it can be executed. This field is only available for requests associated with Multi-Admin Verify rules for which group owners are not configured.
     **/

    public void setRequiredApprovers(Long requiredApprovers) {
        this.requiredApprovers = requiredApprovers;
    }

    /**
     * The state of the request. If *pending*, the request is still waiting on approvers before being executable. If *approved*, the minimum number of approvers needed has been reached, and command execution is permitted. If *vetoed*, the request can not be approved or executed. This would most often be initiated by a user in the event of an unintended request. If *expired*, the request can not be approved or executed. When a request is approved, there is finite time to execute the command. If the time runs out, the request is expired. If *executed*, the request was executed and the job has been issued to the job manager.
     **/

    public MultiAdminVerifyRequest withState(StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     * The state of the request. If *pending*, the request is still waiting on approvers before being executable. If *approved*, the minimum number of approvers needed has been reached, and command execution is permitted. If *vetoed*, the request can not be approved or executed. This would most often be initiated by a user in the event of an unintended request. If *expired*, the request can not be approved or executed. When a request is approved, there is finite time to execute the command. If the time runs out, the request is expired. If *executed*, the request was executed and the job has been issued to the job manager.
     * @return
     **/

    public StateEnum getState() {
        return this.state;
    }

    /**
     * The state of the request. If *pending*, the request is still waiting on approvers before being executable. If *approved*, the minimum number of approvers needed has been reached, and command execution is permitted. If *vetoed*, the request can not be approved or executed. This would most often be initiated by a user in the event of an unintended request. If *expired*, the request can not be approved or executed. When a request is approved, there is finite time to execute the command. If the time runs out, the request is expired. If *executed*, the request was executed and the job has been issued to the job manager.
     **/

    public void setState(StateEnum state) {
        this.state = state;
    }

    /**
     * The user who requested the operation.
     **/

    public MultiAdminVerifyRequest withUserRequested(String userRequested) {
        this.userRequested = userRequested;
        return this;
    }

    /**
     * The user who requested the operation.
     * @return
     **/

    public String getUserRequested() {
        return this.userRequested;
    }

    /**
     * The user who requested the operation.
     **/

    public void setUserRequested(String userRequested) {
        this.userRequested = userRequested;
    }

    /**
     * The user who vetoed the command, if the command is vetoed.
     **/

    public MultiAdminVerifyRequest withUserVetoed(String userVetoed) {
        this.userVetoed = userVetoed;
        return this;
    }

    /**
     * The user who vetoed the command, if the command is vetoed.
     * @return
     **/

    public String getUserVetoed() {
        return this.userVetoed;
    }

    /**
     * The user who vetoed the command, if the command is vetoed.
     **/

    public void setUserVetoed(String userVetoed) {
        this.userVetoed = userVetoed;
    }


    /**
     * Copies every field of resourceB into resourceA; lists and the owner are shared, not copied.
     * When resourceA is null a new object is created locally and the caller never sees it.
     */
    public static void copyFields(MultiAdminVerifyRequest resourceA, MultiAdminVerifyRequest resourceB) {
        if(resourceA != null) {
            //do nothing if resourceA != null
        } else {
            resourceA= new MultiAdminVerifyRequest();
        }
        // When resourceB is null nothing is copied, so resourceA keeps its values.
        if(resourceA instanceof MultiAdminVerifyRequest && resourceB instanceof MultiAdminVerifyRequest) {
            MultiAdminVerifyRequest multiAdminVerifyRequestA = resourceA;
            MultiAdminVerifyRequest multiAdminVerifyRequestB = resourceB;
            multiAdminVerifyRequestA.setApproveExpiryTime(multiAdminVerifyRequestB.getApproveExpiryTime());
            multiAdminVerifyRequestA.setApproveTime(multiAdminVerifyRequestB.getApproveTime());
            multiAdminVerifyRequestA.setApprovedUsers(multiAdminVerifyRequestB.getApprovedUsers());
            multiAdminVerifyRequestA.setComment(multiAdminVerifyRequestB.getComment());
            multiAdminVerifyRequestA.setCreateTime(multiAdminVerifyRequestB.getCreateTime());
            multiAdminVerifyRequestA.setExecutionExpiryTime(multiAdminVerifyRequestB.getExecutionExpiryTime());
            multiAdminVerifyRequestA.setIndex(multiAdminVerifyRequestB.getIndex());
            multiAdminVerifyRequestA.setOperation(multiAdminVerifyRequestB.getOperation());
            // The owner is first copied field by field into A's current owner, and then A's owner
            // is replaced by B's owner object.
            Svm.copyFields(multiAdminVerifyRequestA.getOwner(), multiAdminVerifyRequestB.getOwner());
            multiAdminVerifyRequestA.setOwner(multiAdminVerifyRequestB.getOwner());
            multiAdminVerifyRequestA.setPendingApprovers(multiAdminVerifyRequestB.getPendingApprovers());
            multiAdminVerifyRequestA.setPermittedUsers(multiAdminVerifyRequestB.getPermittedUsers());
            multiAdminVerifyRequestA.setPotentialApprovers(multiAdminVerifyRequestB.getPotentialApprovers());
            multiAdminVerifyRequestA.setQuery(multiAdminVerifyRequestB.getQuery());
            multiAdminVerifyRequestA.setRequiredApprovers(multiAdminVerifyRequestB.getRequiredApprovers());
            multiAdminVerifyRequestA.setState(multiAdminVerifyRequestB.getState());
            multiAdminVerifyRequestA.setUserRequested(multiAdminVerifyRequestB.getUserRequested());
            multiAdminVerifyRequestA.setUserVetoed(multiAdminVerifyRequestB.getUserVetoed());
        }
    }

    /**
     * Returns true if this object is equal to the other. Two objects are equal if they have the same values, and have the same class.
     **/

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Objects of a subclass never count as equal, since the exact runtime class must match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MultiAdminVerifyRequest other  = (MultiAdminVerifyRequest) o;
        return Objects.equals(this.approveExpiryTime, other.approveExpiryTime) && 
                Objects.equals(this.approveTime, other.approveTime) && 
                Objects.equals(this.approvedUsers, other.approvedUsers) && 
                Objects.equals(this.comment, other.comment) && 
                Objects.equals(this.createTime, other.createTime) && 
                Objects.equals(this.executionExpiryTime, other.executionExpiryTime) && 
                Objects.equals(this.index, other.index) && 
                Objects.equals(this.operation, other.operation) && 
                Objects.equals(this.owner, other.owner) && 
                Objects.equals(this.pendingApprovers, other.pendingApprovers) && 
                Objects.equals(this.permittedUsers, other.permittedUsers) && 
                Objects.equals(this.potentialApprovers, other.potentialApprovers) && 
                Objects.equals(this.query, other.query) && 
                Objects.equals(this.requiredApprovers, other.requiredApprovers) && 
                Objects.equals(this.state, other.state) && 
                Objects.equals(this.userRequested, other.userRequested) && 
                Objects.equals(this.userVetoed, other.userVetoed);
    }


    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike; changing a field afterwards
        // changes the hash.
        return Objects.hash(approveExpiryTime, approveTime, approvedUsers, comment, createTime, executionExpiryTime, index, operation, owner, pendingApprovers, permittedUsers, potentialApprovers, query, requiredApprovers, state, userRequested, userVetoed);
    }


    /**
     * Converts the object to a string representation for main resource.
     **/

    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class MultiAdminVerifyRequest {\n");
 
        sb.append("    approveExpiryTime: ").append(toIndentedString(approveExpiryTime)).append("\n");
        sb.append("    approveTime: ").append(toIndentedString(approveTime)).append("\n");
        sb.append("    approvedUsers: ").append(toIndentedString(approvedUsers)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
        sb.append("    executionExpiryTime: ").append(toIndentedString(executionExpiryTime)).append("\n");
        sb.append("    index: ").append(toIndentedString(index)).append("\n");
        sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
        sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
        sb.append("    pendingApprovers: ").append(toIndentedString(pendingApprovers)).append("\n");
        sb.append("    permittedUsers: ").append(toIndentedString(permittedUsers)).append("\n");
        sb.append("    potentialApprovers: ").append(toIndentedString(potentialApprovers)).append("\n");
        sb.append("    query: ").append(toIndentedString(query)).append("\n");
        sb.append("    requiredApprovers: ").append(toIndentedString(requiredApprovers)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    userRequested: ").append(toIndentedString(userRequested)).append("\n");
        sb.append("    userVetoed: ").append(toIndentedString(userVetoed)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     **/

    private String toIndentedString(java.lang.Object o) {
        // Null fields are shown as the text "null".
        if (o == null) {
            return "null";
        }
        // Nested multi-line values, such as the owner, get indented so that they line up under
        // their field name.
        return o.toString().replace("\n", "\n    ");
    }

}
