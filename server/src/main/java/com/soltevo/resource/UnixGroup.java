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

/**This is a representation of the resource unix-group.
 * The object can be used to access the methods, do CRUD operations.
 */
public class UnixGroup extends Resource implements Serializable {


    public static Class naSchema = UnixGroup.class;
    public static String naPath = "/api/name-services/unix-groups";
    private static final NALogger LOG = NALogger.getLogger(UnixGroup.class);

    @SerializedName("_links")
    @Expose
    private SelfLink links;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("skip_name_validation")
    @Expose
    private Boolean skipNameValidation;
    @SerializedName("svm")
    @Expose
    private Svm svm;
    @SerializedName("users")
    @Expose
    private List<UnixGroupUsersNoRecords> users;

    public UnixGroup(String... args) {
        super(args);
    }

        
    /**
     * These are the field names the server may return. users and links can be read but are never
     * sent on create or update.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("id");
        gettableFields.add("name");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("users");
        return gettableFields;
    }

    /**
     * skipNameValidation can be sent only on create; it is absent from the patchable list.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("id");
        postableFields.add("name");
        postableFields.add("skipNameValidation");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("id");
        patchableFields.add("name");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    /**
     * svm.uuid and name together identify one group, and their order here is the order of the URL
     * segments.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
        list.add("svm.uuid");
        list.add("name");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key : keys() ) {
            if (key.contains(".")){
                String[] keyList = key.split("\\.");
                // Only keys written as "prefix[suffix]" inside naPath count as path keys; naPath
                // here holds no brackets, so this list always comes back empty and every key goes
                // into the instance URL instead.
                if (keyList.length == 2 && naPath.contains(keyList[0]+ "[" + keyList[1] + "]")) { 
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    /**
     * The JSON is parsed into a throwaway instance and then copied into this one, so this object
     * keeps its identity while all exposed fields are replaced, including with nulls.
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Only @Expose fields take part, so fields inherited from Resource are neither read from
        // nor written to JSON.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        UnixGroup temp = (UnixGroup) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * The response is parsed and written back out through this class, so members the class does
     * not declare are dropped from the result.
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        UnixGroup temp = (UnixGroup) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Initialize this object from the stream of Json Object as input.
     *
     * @param inputStreamReader JsonElement of the object to initialize from
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        // The reader is wrapped in a BufferedReader for parsing; it is not closed here, so closing
        // it stays with the caller.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        UnixGroup temp = (UnixGroup) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }


    /**
     * Return a stream of Json object of this object.
     *
     * @param outputStreamWriter OutputStreamWriter to stream the json to.
     * @return The OutputStreamWriter with the json of this object in written to it.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        // The writer is neither flushed nor closed here; the caller must flush it before the
        // output is complete.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    
    /**
     * Builds the URL of one group by appending the key values in keys() order to the collection
     * path. For example, svm.uuid "abc" and name "g1" give
     * "/api/name-services/unix-groups/abc/g1".
     */
    @Override
    protected String getInstanceLocation() {
        if (keys() == null|| keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // The path keys are removed first so that a value already placed into the path is not
        // appended a second time.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattening turns nested JSON into dotted names, so "svm.uuid" can be looked up directly.
        // Both svm.uuid and name must be set before get, patch or delete, because a missing key
        // makes object.get return null here.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue != null || keyValue.size() > 0 ) {
            return naGetLocation() + "/" + String.join("/", keyValue);
        }
        return naGetLocation();
    }

    /**
     * With no path keys, as in this class, the collection path is returned unchanged and no JSON
     * is built.
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl =  naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl ;
    }

    
    /**
     * Retrieves the representation of this obejct from the ONTAP cluster
     *
     * @return an OntapRestResponse response returned from the ONTAP server in response
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Creates this object on ONTAP Cluster with a keyword parameter for hydrate, poll, pollTimeout and pollInterval
     *
     * @param hydrate A boolean value for hydrate
     * @param poll A boolean value for poll in post request
     * @param pollTimeout Integer value for timeout in polling
     * @param pollInterval Integer value for interval between each status call to job
     * @return The Ontap Rest Response which has the result of the post request
     *
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Creates this object on ONTAP Cluster with the configured hydrate, poll, pollTimeout and pollInterval.
     *
     * @return The Ontap Rest Response which has the result of the post request
     * @throws OntapRestException
     */
    public OntapRestResponse post() throws OntapRestException {
        // Uses the global Config defaults for hydrate and polling; changing Config affects every
        // later call without arguments.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
    * Updates this object on ONTAP Cluster
    *
    * @param hydrate A boolean value for hydrate
    * @param poll A boolean value to decide whether to poll the job status in case of 202 status
    * @param pollTimeout Integer value for timeout in polling
    * @param pollInterval Integer value for interval between each status call to job
    *
    * @return The Ontap Rest Response which has the result of the patch request
    * @throws OntapRestException
    */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws
        OntapRestException {
            return super.patch(hydrate, poll, pollTimeout, pollInterval);
        }

        /**
     * Updates this object on ONTAP Cluster with the configured hydrate, poll, pollTimeout and pollInterval.
     *
     * @return The Ontap Rest Response which has the result of the patch request
     * @throws OntapRestException
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Deletes this object on ONTAP Cluster
     *
     * @param poll         A boolean value to decide whether to poll the job status in case of 202 status
     * @param pollTimeout  Integer value for timeout in polling
     * @param pollInterval Integer value for interval between each status call to job
     * @return OntapRestResponse which has result of the delete request
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws
        OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }


    /**
     * Deletes this object on ONTAP Cluster with the configured poll, pollTimeout and pollInterval
     *
     * @return OntapRestResponse which has result of the delete request
     * @throws OntapRestException
     */
    public OntapRestResponse delete() throws OntapRestException {
        // Delete uses the instance URL, so svm.uuid and name must be set.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }


    
    /**
     * Returns a list of instances of UnixGroup, representing the ONTAP resource on cluster.
     * The above representation is contained in the response from the cluster.
     *
     * @param connection A HostConnection object with which the request has to be made. If null, default connection is used.
     * @param queryParam Parameter to be passed in the get request
     * @param maxRecords Maximum number of records per page. If null, the connection's value is used.
     * @param args positional arguments to instantiate the object(if any)
     * @return A list of instances of current object
     * @throws OntapRestException when the server returns an error.
     */
    public static List<UnixGroup> getCollection(HostConnection connection, HashMap<String, String> queryParam,
                                                   Integer maxRecords, String... args) throws OntapRestException {

        // The sample instance is used only to find the default connection and the collection path.
        UnixGroup sample = new UnixGroup(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        // With no connection given and no default available, null is returned and no request is
        // made.
        if (connection != null) {
            try {
                ArrayList<UnixGroup> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();                
                if (maxRecords != null) {
                    // This writes into the caller's map, so a map passed in comes back holding
                    // max_records. A null maxRecords falls back to the connection's page size.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                // The query parameters are added only to the first URL; later pages rely on the
                // server's next link to carry them forward.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // The loop follows server pagination: each page may carry _links.next.href, and
                // the loop stops on the first page that has none.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // The server error body is expected as
                        // {"error":{"message":...,"code":...}}, with code read as an integer for
                        // the exception.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // A page without _links or next ends the chain; the missing member shows up as
                    // a null somewhere along the lookup.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                                .getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }
                    if (nextLink != null) {
                        // The next href is relative to the host, so it is joined to the connection
                        // origin rather than to the previous page URL.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Every successful page must hold a "records" array; each record becomes a new
                    // UnixGroup filled through the Expose-only Gson mapping.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        UnixGroup obj = new UnixGroup();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                // A transport failure is logged and turned into a null return, so callers must
                // tell null apart from an empty list. Server errors are thrown as
                // OntapRestException instead.
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        }
        return null;
    }

    /**
     * Returns an OntapRestResponse of instances of UnixGroup, representing the ONTAP resource on cluster.
     * The above representation is contained in the response from the cluster.
     *
     * @param connection A HostConnection object with which the request has to be made. If null, default connection is used.
     * @param queryParam Parameter to be passed in the get request
     * @param maxRecords Maximum number of records per page. If null, the connection's value is used.
     * @param args positional arguments to instantiate the object(if any)
     * @return An Ontap Rest Response of the request
     * @throws OntapRestException when the server returns an error.
     */
    public static OntapRestResponse getCollectionReponse (HostConnection connection, HashMap<String, String> queryParam,
                                                             Integer maxRecords, String... args) throws OntapRestException {

        UnixGroup sample = new UnixGroup(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                // Records from every page are gathered here, so the returned response looks like
                // one page holding the full collection.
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
                // This keeps the response of the last page fetched, whose root object is the one
                // returned to the caller.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links")
                                .getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page already holds its own records; replace them with the records of all pages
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
     * Returns a list of instances of UnixGroup, representing the ONTAP resource on cluster.
     * The above representation is contained in the response from the cluster. This overloaded method takes the
     * positional arguments if any.
     *
     * @param args positional arguments to instantiate the object (if any)
     * @return A list of instances of UnixGroup
     * @throws OntapRestException when the server returns an error.
     */
    public static List<UnixGroup> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Returns a list of instances of UnixGroup, representing the ONTAP resource on cluster.
     * The above representation is contained in the response from the cluster. This overloaded method takes the
     * query params in a form of an instaces of UnixGroup object.
     *
     * @param connection A HostConnection object with which the request has to be made. If null, default connection is used.
     * @param queryUnixGroup query object which are passed in the get, It needs to be object of same type as
     * this object i.e. UnixGroup.
     * @param maxRecords Maximum number of records per page. If null, the connection's value is used.
     * @param args positional arguments to instantiate the object(if any)
     * @return A list of instances of current object matching the queryObject
     * @throws OntapRestException when the server returns an error.
     */
    public static List<UnixGroup> getCollection(HostConnection connection,
                                                UnixGroup queryUnixGroup, Integer maxRecords, String... args) throws OntapRestException {
        // A null query object means no filter, but the page size is still applied.
        if (queryUnixGroup == null) {
            return getCollection(connection,(HashMap<String, String>) null, maxRecords, args);
        }
        
        // The query object is serialised with only exposed, non-null fields, so unset fields add
        // no filter.
        String jsonString = queryUnixGroup.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement =  parser.parse(jsonString);
        // Nested fields become dotted query names. For example, svm {name "vs1"} becomes the
        // parameter svm.name=vs1.
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * Set the Self link of the instance of UnixGroup
     * @param links Self link of the UnixGroup
     * @return instance of UnixGroup after setting Self link
     */
    public UnixGroup withLinks(SelfLink links) {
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
     * Set the ID for this name service unix group entry.
     * @param id ID for this name service unix group entry.
     * @return instance of UnixGroup after setting Id
     */
    public UnixGroup withId(Long id) {
        this.id = id;
        return this;
    }

        
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    /**
     * Set the name of the UNIX group.
     * @param name The name of the UNIX group.
     * @return instance of UnixGroup after setting Name
     */
    public UnixGroup withName(String name) {
        this.name = name;
        return this;
    }

        
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * Set the Skip Name Validation
     * @param skipNameValidation Skip Name Validation
     * @return instance of UnixGroup after setting SkipNameValidation
     */
    public UnixGroup withSkipNameValidation(Boolean skipNameValidation) {
        this.skipNameValidation = skipNameValidation;
        return this;
    }

        
    public Boolean isSkipNameValidation() {
        return skipNameValidation;
    }

    public void setSkipNameValidation(Boolean skipNameValidation) {
        this.skipNameValidation = skipNameValidation;
    }
    /**
     * Set the SVM of the UnixGroup
     * @param svm SVM of the UnixGroup
     * @return instance of UnixGroup after setting Svm
     */
    public UnixGroup withSvm(Svm svm) {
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
     * Add a user to the users belonging to the group.
     * @param usersItem user belonging to the group
     * @return instance of UnixGroup after adding to Users
     */    
    public UnixGroup addUsersItem(UnixGroupUsersNoRecords usersItem) {
        // The list is created lazily, so getUsers stays null until a user is added or a list is
        // set.
        if (this.users == null) {
            this.users = new ArrayList<>();
        }
        this.users.add(usersItem);
        return this;
    }
    /**
     * Set the list of users belonging to the group.
     * @param users users belonging to the group.
     * @return instance of UnixGroup after setting Users
     */
    public UnixGroup withUsers(List<UnixGroupUsersNoRecords> users) {
        this.users = users;
        return this;
    }

        
    public List<UnixGroupUsersNoRecords> getUsers() {
        return users;
    }

    public void setUsers(List<UnixGroupUsersNoRecords> users) {
        this.users = users;
    }


    /**
     * Copies every exposed field from resourceB into resourceA. Links and svm end up as the very
     * objects held by resourceB, while users gets a new list holding the same elements.
     */
    public static void copyFields(UnixGroup resourceA, UnixGroup resourceB) {
        if (resourceA == null) {
            resourceA = new UnixGroup();
        }
        if (resourceA instanceof UnixGroup && resourceB instanceof UnixGroup) {
            UnixGroup unixGroupA = resourceA;
            UnixGroup unixGroupB = resourceB;
            SelfLink.copyFields(unixGroupA.getLinks(), unixGroupB.getLinks());
                        unixGroupA.setLinks(unixGroupB.getLinks());
            unixGroupA.setId(unixGroupB.getId());
            unixGroupA.setName(unixGroupB.getName());
            unixGroupA.setSkipNameValidation(unixGroupB.isSkipNameValidation());
            Svm.copyFields(unixGroupA.getSvm(), unixGroupB.getSvm());
                        unixGroupA.setSvm(unixGroupB.getSvm());
            // A new list is made so that later adds to one group do not change the other group's
            // list; the user objects inside are still shared.
            unixGroupA.setUsers(unixGroupB.getUsers() != null ? new ArrayList<>(unixGroupB.getUsers()) : null);
        }
    }

    /**
     * Equality covers every exposed field including links and users, so two groups with the same
     * key but different link or user data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        UnixGroup unixGroup = (UnixGroup) o;
        return Objects.equals(this.links, unixGroup.links) &&
            Objects.equals(this.id, unixGroup.id) &&
            Objects.equals(this.name, unixGroup.name) &&
            Objects.equals(this.skipNameValidation, unixGroup.skipNameValidation) &&
            Objects.equals(this.svm, unixGroup.svm) &&
            Objects.equals(this.users, unixGroup.users);
    }

    /**
     * Hashes the same fields equals compares, keeping the two consistent. Mutating a group that is
     * stored in a hash set changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, id, name, skipNameValidation, svm, users);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UnixGroup {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    skipNameValidation: ").append(toIndentedString(skipNameValidation)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    users: ").append(toIndentedString(users)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Nested values are indented so multi-line member output stays aligned inside the block.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
